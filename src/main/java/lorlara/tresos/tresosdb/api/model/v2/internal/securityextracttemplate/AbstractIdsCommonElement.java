package lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * This class combines all attributes shared by all
 * classes derived from {@link IIdsCommonElement}.
 */
public abstract class AbstractIdsCommonElement extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, IIdsCommonElement, IConstants, IModelElementNames {

	
	/***************************/
	/* OVERRIDDEN METHODS      */
	/***************************/

	/**
	 * Get the base type used as key in the entity cache.
	 */
	@Override
	public Class<?> dbGetType() {
		// All subclasses report this base class, so cache lookups and the loaded flag use one key
		// for every IIdsCommonElement type.
		return AbstractIdsCommonElement.class;
	}

	/**
	 * Avoid propagation of TresosDB changes.
	 * @param tresosDB
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early for the same instance avoids another propagation through the superclass.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}
	

	/***************************/
	/* ACCESS METHODS          */
	/***************************/
	
	/**
	 * Load all instances of this class from the database.
	 * @param tresosDB the TresosDB that will keep the data
	 * @param recurse if true, load dependencies and referenced objects as well
	 * @return set of all instances of this class
	 * @throws TresosDBException
	 */
	@SuppressWarnings("rawtypes")
	public static LinkedHashSet<IIdsCommonElement> dbClassLoadAbstractIdsCommonElement(
		TresosDB tresosDB,
		boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is created once and then reused by name.
		PreparedStatement query = accessor.getPreparedStatement("AbstractIdsCommonElement_selectIds");
		if (query == null) {
			query = accessor.createPreparedStatement("AbstractIdsCommonElement_selectIds", 
				accessor.createSelectIds("IdsCommonElement", "ID", "IdsCommonElement_Type", null));
		}
		return dbClassLoadAbstractIdsCommonElement(tresosDB, query, null, recurse);
	}

	/**
	 * Load an object using a database ID.
	 * @param tresosDB
	 * @param id
	 * @param recurse load all dependent objects as well
	 * @return the object or null if no object with the given ID exists
	 */
	@SuppressWarnings("rawtypes")
	public static IIdsCommonElement dbClassLoadAbstractIdsCommonElement(
		TresosDB tresosDB,
		long id,
		boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// create prepared statement
		PreparedStatement query = accessor.createPreparedStatement("AbstractIdsCommonElement_selectClassById", 
			accessor.createSelectRowById("IdsCommonElement", "ID", "IdsCommonElement_Type", null));
		// set context
		try {
			// The by-ID statement has a single parameter, the ID.
			query.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IIdsCommonElement> loadedClasses = dbClassLoadAbstractIdsCommonElement(tresosDB, query, null, recurse);
		// return loaded object _or_ null, if no object was loaded.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Internal loader function.
	 * @param tresosDB the TresosDB that will keep the data
	 * @param statement
	 * @param recurse
	 * @return set of selected and loaded objects
	 */
	public static LinkedHashSet<IIdsCommonElement> dbClassLoadAbstractIdsCommonElement(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse) {
		return dbClassLoadAbstractIdsCommonElement(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Internal loader function.
	 * @param tresosDB the TresosDB that will keep the data
	 * @param statement statement that selects the IDs of all IIdsCommonElements
	 * @param recurse load all dependent objects as well
	 * @param referingIds added pairs with the key being the referenced and the value the referring id. May be NULL!
	 * @return set of selected and loaded objects
	 */
	@SuppressWarnings("rawtypes")
	public static LinkedHashSet<IIdsCommonElement> dbClassLoadAbstractIdsCommonElement(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse,
		List<Pair<Long,IIdsCommonElement>> referingIds) {
		LinkedHashSet<IIdsCommonElement> classes = new LinkedHashSet<IIdsCommonElement>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Locking the accessor serializes query execution, result iteration and cache access
			// with other code that locks the same accessor.
			synchronized(accessor) {
				// execute query and loop over result
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				// Only when referring pairs are requested is the column count read, because the
				// referring ID is always taken from the last column of the result. The statement
				// must therefore put that ID last.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IIdsCommonElement o = dbClassLoadCreateClassAbstractIdsCommonElement(tresosDB, result, attributes);
					// Rows whose discriminator maps to no class, or to a class outside
					// IIdsCommonElement, are skipped and produce no referring pair.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long,IIdsCommonElement>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// recurse
			if (recurse) {
				for (IIdsCommonElement o: classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Internal loader function.
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param recurse
	 * @return map of selected and loaded objects by short name
	 */
	public static LinkedHashMap<String,IIdsCommonElement> dbClassLoadIdentifiableAbstractIdsCommonElement(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse) {
		return dbClassLoadIdentifiableAbstractIdsCommonElement(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Internal loader function.
	 * @param tresosDB the TresosDB that will keep the data
	 * @param statement statement that selects the IDs of all IIdsCommonElements
	 * @param recurse load all dependent objects as well
	 * @param referingIds added pairs with the key being the referenced and the value the referring id. May be NULL!
	 * @return map of selected and loaded objects by short name
	 */
	@SuppressWarnings("rawtypes")
	public static LinkedHashMap<String,IIdsCommonElement> dbClassLoadIdentifiableAbstractIdsCommonElement(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse,
		List<Pair<Long,IIdsCommonElement>> referingIds) {
		LinkedHashMap<String,IIdsCommonElement> classes = new LinkedHashMap<String,IIdsCommonElement>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// execute query and loop over result
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IIdsCommonElement o = dbClassLoadCreateClassAbstractIdsCommonElement(tresosDB, result, attributes);
					if (o == null) continue;
					// Rows are keyed by short name. For a duplicate name, the later object
					// replaces the earlier one but keeps the first insertion position.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long,IIdsCommonElement>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// recurse
			if (recurse) {
				for (IIdsCommonElement o: classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Internal loader function: create the single loaded object.
	 * @param tresosDB
	 * @param result result set
	 * @return the loaded object or null if it cannot be created
	 */
	private static IIdsCommonElement dbClassLoadCreateClassAbstractIdsCommonElement(
		TresosDB tresosDB,
		ResultSet result,
		List<String> attributes) throws TresosDBException {
		long id;
		try {
			// get ID
			id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// get class type from database and instantiate object using reflection
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null) return null;
			if (!IIdsCommonElement.class.isAssignableFrom(type)) return null;
			// get class instance from repository
			IIdsCommonElement o = (IIdsCommonElement)accessor.getPersistentEntityCache().getEntity(AbstractIdsCommonElement.class, id);
			// EXISTS?
			if (o == null) {
				try {
					// With no attribute list, the subclass needs a public (TresosDB, long)
					// constructor. Otherwise it needs a public (TresosDB, long, ResultSet, List)
					// constructor, because getConstructor only finds public ones.
					if (attributes == null) {
						// create new empty object
						@SuppressWarnings({ "unchecked", "rawtypes" })
						Constructor<?> c = type.getConstructor(
							TresosDB.class, long.class);
						o = (IIdsCommonElement)c.newInstance(
							tresosDB, id);
					} else {
						// create new object from result set
						@SuppressWarnings({ "unchecked", "rawtypes" })
						Constructor<?> c = type.getConstructor(
							TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IIdsCommonElement)c.newInstance(
							tresosDB, id, result, attributes);
					}
					// The object is cached right after creation, so a later row or query with the
					// same ID yields this same instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// A reflection failure is rethrown unchecked instead of queued, so it escapes
					// the loaders, whose catch blocks only handle SQLException.
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	
	/**
	 * Load all referenced elements.
	 * @throws TresosDBException 
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadARPackage(false);
	}

	/**
	 * Delete this entry from the database.
	 * Elements are partially lazy-loaded; only single attributes are deleted
	 * and the object is removed from all referencing objects.
	 * After calling this method the object is removed from the database and the 
	 * entity cache. It cannot be restored but will be garbage-collected, as soon
	 * as the last reference is released.
	 * Calling a method on a deleted object causes a NPE, as the TresosDB object instance
	 * will be set to null to prevent further calls.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Objects that are not persistent are left untouched.
		if (!dbIsPersistent()) return;
		// first - remove all references
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// delete custom attributes
		dbDeleteCustomAttributes();
		// delete single attributes
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A transaction is begun, committed or rolled back here only if none was open. Inside a
		// caller's transaction, this delete joins it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			try {
				// delete single attributes
				PreparedStatement statement = accessor.getPreparedStatement("AbstractIdsCommonElement_removeSingleAttributes");
				if (statement == null) {
					statement = accessor.createPreparedStatement("AbstractIdsCommonElement_removeSingleAttributes", 
						accessor.deleteRowById("IdsCommonElement", "ID"));
				}
				// set context
				statement.setLong(1, m_dbId);
				accessor.executeUpdate(statement);
			} catch (TresosDBException e) {
				// The failure is queued rather than rethrown, so the commit below still runs.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// assure transaction is finished
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		// remove from caches and delete reference to TresosDB instance
		accessor.getPersistentEntityCache().removeEntity(this);
		// From here on, calls that use the TresosDB fail, and an ID of -1 marks the object as no
		// longer stored.
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Get the model element factory.
	 * @return the factory instance
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance returns the same factory, whatever TresosDB it belongs to.
		return TresosDBFactory.getInstance();
	}


	/***************************/
	/* ATTRIBUTE ACCESSORS     */
	/***************************/

	private IARPackage m_aRPackage = null;
	
	/**
	 * Set a reference to a IARPackage.
	 * @param aRPackage
	 */
	protected void setARPackage_(IARPackage aRPackage) {
		setARPackage(aRPackage);
	}
	
	/**
	 * Get the ARPackage.
	 * @return the parent ARPackage
	 */
	protected ARPackage getARPackage_() {
		dbLoadARPackage(false);
		return (ARPackage)m_aRPackage;
	}
	
	/**
	 * Set a reference to a IARPackage and forward the call to the referenced ARPackage.
	 * @param aRPackage
	 */
	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		// make sure the reference is loaded
		dbLoadARPackage(false);
		// is it already set?
		if (m_aRPackage == aRPackage) return;
		// check, if the referenced object allows this call
		checkSetARPackage(aRPackage);
		// forward the call to the referenced ARPackage
		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Set a ARPackage relation to a IARPackage but do not forward
	 * this call to the referenced ARPackage.
	 * @param aRPackage
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		// make sure the reference is loaded
		dbLoadARPackage(false);
		// is it already set?
		if (m_aRPackage == aRPackage) return;
		// remember old object
		IARPackage old = m_aRPackage;
		// unset old reference
		if (old instanceof ARPackage) ((ARPackage)old).nonRecursiveRemoveIdsCommonElement(this);
		// Removing the parent also deletes this object from the database and detaches it from the
		// TresosDB.
		if (aRPackage == null) {
			// reset parent
			m_aRPackage = null;
			// delete relation from database
			dbUnsetARPackage(old);
			// delete reference to TresosDB instance, as the parent is removed
			dbSetTresosDB(null);
		}
		// set new reference
		m_aRPackage = aRPackage;
		if (m_aRPackage != null) {
			// other side: means ARPackage side
			// this set refers to the model entity of type IARPackage
			if (m_aRPackage instanceof ARPackage) ((ARPackage)m_aRPackage).nonRecursiveAddIdsCommonElement(this);
			// propagate TresosDB instance
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			// update database
			dbSetARPackage(m_aRPackage);
		}
	}

	/**
	 * Check, if the referenced instance allows this call.
	 * @param aRPackage
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		// delete allowed?
		if (aRPackage == null) return;
		// hierarchy > 1
		if (dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		// same TresosDB
		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Unset a reference to a IARPackage.
	 */
	protected void unsetAllARPackage() throws TresosDBException {
		setARPackage(null);
	}
	
	/**
	 * Get the parent IARPackage.
	 * @return the parent IARPackage or null
	 */	
	@Override
	public IARPackage getARPackage() throws TresosDBException {
		dbLoadARPackage(false);
		return m_aRPackage;
	}
	
	/**
	 * Get a valid IARPackage.
	 * @return the parent IARPackage
	 * @throws TresosDBException if the reference is not valid
	 */
	@Override
	public IARPackage getValidARPackage() throws TresosDBException {
		if (!isARPackageValid()) throw newInvalidQueryException("ARPackage");
		return getARPackage();
	}
	
	/**
	 * Check if the ARPackage is valid.
	 * @return true - if the reference is valid; false - if the reference is invalid 
	 */
	@Override
	public boolean isARPackageValid() throws TresosDBException {
	    return getARPackage() != null;
	}
	
	/**
	 * Check whether the ARPackage is optional.
	 * @return true - if the reference is optional; false - if the reference is mandatory
	 */
	@Override
	public boolean isARPackageOptional() {
	    return true;
	}
	
	/**
	 * Link this object in the database to a referenced IARPackage.
	 * @param aRPackage
	 */
	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}
	
	/**
	 * Link this object in the database to a referenced IARPackage.
	 * @param aRPackage
	 */
	@SuppressWarnings("unused")
	private void dbSetARPackage(IARPackage aRPackage, int ref)
		throws TresosDBException {
		// intentionally empty: no partial saving of single objects, the
		// relation is saved together with the referencing objects.
	}

	/**
	 * Delete relations to a referenced IARPackage.
	 * This object and all sub-objects are deleted from the database.
	 * @param aRPackage unused
	 */
	@SuppressWarnings("unused")
	private void dbUnsetARPackage(IARPackage aRPackage) {
		// delete the this object and all sub-objects from the database!
		dbDelete();
	}

	/**
	 * Load ARPackage from database.
	 * @param recurse
	 */
	@SuppressWarnings("unchecked")
	protected void dbLoadARPackage(boolean recurse) {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			// loaded?
			if (!recurse && cache.isLoaded(dbGetType(), 0)) return;
			// load attributes
			List<String> dbLoadAttributesARPackage = Arrays.asList("category","uuid","shortName");
			// get or create query
			PreparedStatement query = accessor.getPreparedStatement("AbstractIdsCommonElement_dbLoadARPackage");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("AbstractIdsCommonElement_dbLoadARPackage", 
						accessor.createSelectIdsFromJoin(
							"CMN2_ARPackage", "ID", 
							null, 
							"IdsCommonElement", "ID", "ARPackage_IdsCommonElement_ID",
							dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])
					));
				}
				@SuppressWarnings("rawtypes")
				List<Pair<Long,IARPackage>> referencedIds = new ArrayList<Pair<Long,IARPackage>>();
				ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
				// set parents of loaded children
				m_aRPackage = null;
				boolean abstractIdsCommonElementLoaded = false;
				for (Pair<Long,IARPackage> referencedId: referencedIds) {
					long id = referencedId.getFirst();
					// get base class from cache
					IIdsCommonElement other = (IIdsCommonElement)cache.getEntity(dbGetType(), id);
					// NOT LOADED? 
					if (other == null && !abstractIdsCommonElementLoaded) {
						// load all data and try again - cache should be filled for next call
						dbClassLoadAbstractIdsCommonElement(m_tresosDB, false);
						abstractIdsCommonElementLoaded = true;
						other = (IIdsCommonElement)cache.getEntity(dbGetType(), id);
					}
					// update object with recursively loaded parent
					if (other instanceof AbstractIdsCommonElement) ((AbstractIdsCommonElement)other).m_aRPackage = referencedId.getLast();
				}
				// set query to loaded
				cache.setLoaded(dbGetType(), 0);
				// Parents may have changed, so cached short-name lookups are cleared.
				clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * Save ARPackage to the database with the given references.
	 */
	protected void dbSaveARPackage(int ref) throws TresosDBException {
		// Nothing is saved for objects that are not persistent or have no package.
		if (!dbIsPersistent()) return;
		if (m_aRPackage != null) {
			dbSetARPackage(m_aRPackage, ref);
		}
	}

	/***************************/
	/* ENTITY ACCESSORS        */
	/***************************/

	/**
	 * @return a list of possible parent entity types.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// The parent types are listed in this order: ARPackage first, then AUTOSAR.
		return Arrays.asList((Class<? extends IEntity>)IARPackage.class,(Class<? extends IEntity>)IAUTOSAR.class);
	}

	/***************************/
	/* ENTITY METHODS          */
	/***************************/

	/**
	 * Get the parent model element.
	 * @return parent model element or null if no parent is available.
	 */
	@Override
	public IClassEntity modelGetParent() {
		{ IClassEntity parent = (IClassEntity)getARPackage();
			if (parent != null) return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		// This lazily loads the package reference.
		return modelGetParent() != null;
	}
	

	/***************************/
	/* OPERATIONS    		           */
	/***************************/
	

	/**
	 * Verify this object.
	 * Forwards to the type-specific method.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// The generic checks of the superclass run before the type-specific verifier method.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyIdsCommonElement(this, status);
		} else
		if (verifier == null) {
			// Without a status object, a missing or incompatible verifier goes unreported.
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(AbstractIdsCommonElement.class.getName()));
		} else {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), AbstractIdsCommonElement.class.getName()));
		}
	}

	/**
	 * set short name.
	 * Parent classes are notified about rename operations.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// nothing to do if the short name is unchanged
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) return;
		// rename in parent elements
		if (m_dbLoop) {
			// within a loop this method is called during db load of parents
			// but as a element loaded during parent load only occurs once
			// we can safely set the short name without taking care of parent
			super.setShortName(shortName);
			// During a database loop, the parent is not notified.
			return;
		}
		// notify parents
		IEntity parent = getARPackage();
		if (parent != null) {
			// Renames must go through ARPackage.renameIdsCommonElement, so any other parent type
			// is rejected with code 2.
			if (!(parent instanceof ARPackage)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
			// lock parent and this object
			synchronized (parent) {
				((ARPackage)parent).renameIdsCommonElement(this, shortName);
				// The parent updates its entry before the own name changes, and both happen under
				// the parent's lock.
				super.setShortName(shortName);
			}
			return;
		}
		super.setShortName(shortName);
	}

}
