package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractDiagnosticAbstractDataIdentifier
	extends AbstractDiagnosticCommonElement
	implements IPersistentEntity, 
	IIdentifiableClassEntity, 
	IDiagnosticAbstractDataIdentifier, 
	IConstants, 
	IModelElementNames
{
	/**
	 * Bit 0 records whether m_id is valid. It starts cleared, so the Id counts as invalid until
	 * setId is called.
	 */
	private long m_validMask = 0L;
	

	/** value of the Id attribute of the model object */
	protected long m_id;

	/**
	 * Sets the {@link TresosDB} the object is connected to. Nothing is done
	 * if the object is already connected to the given database.
	 * @param tresosDB the {@link TresosDB} the object is connected to
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Compared by identity, so reconnecting to the same database skips the super class work.
		if (m_tresosDB == tresosDB) {
			// already set, nothing to do
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	public static LinkedHashSet<IDiagnosticAbstractDataIdentifier> dbClassLoadAbstractDiagnosticAbstractDataIdentifier(TresosDB tresosDB, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
		// The statement is cached by name in the accessor and is only built the first time.
		PreparedStatement selectIds = dba.getPreparedStatement("AbstractDiagnosticAbstractDataIdentifier_selectIds");
		if (selectIds == null) {
			selectIds = dba.createPreparedStatement("AbstractDiagnosticAbstractDataIdentifier_selectIds", 
					dba.createSelectIds("DIA2_DiagnosticCommonElement", 
					"ID", 
					"DiagnosticCommonElement_Type", 
					null));
		}
		// With no attribute list, every object is built from its ID alone.
		return dbClassLoadAbstractDiagnosticAbstractDataIdentifier(tresosDB, selectIds, null, recurse);
	}

	public static IDiagnosticAbstractDataIdentifier dbClassLoadAbstractDiagnosticAbstractDataIdentifier(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = dba.createPreparedStatement("AbstractDiagnosticAbstractDataIdentifier_selectClassById", 
				dba.createSelectRowById("DIA2_DiagnosticCommonElement", 
					"ID", 
					"DiagnosticCommonElement_Type", 
					null));
		try {
			// Parameter 1 of the row-by-id select is the ID.
			selectClassById.setLong(1, id);
		}
		catch (SQLException exc) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticAbstractDataIdentifier> loadedClasses = 
			dbClassLoadAbstractDiagnosticAbstractDataIdentifier(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded object, or null if the row is missing, has a non-matching type
		// or could not be read.
		return ((loadedClasses != null) && (loadedClasses.size() > 0) ? 
				loadedClasses.iterator().next() : null);
	}

	public static LinkedHashSet<IDiagnosticAbstractDataIdentifier> dbClassLoadAbstractDiagnosticAbstractDataIdentifier(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadAbstractDiagnosticAbstractDataIdentifier(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IDiagnosticAbstractDataIdentifier> dbClassLoadAbstractDiagnosticAbstractDataIdentifier(TresosDB tresosDB, PreparedStatement selectClasses, List<String> attributes, boolean loadReferenced, List<Pair<Long, IDiagnosticAbstractDataIdentifier>> referringIds)
	{
		LinkedHashSet<IDiagnosticAbstractDataIdentifier> classes = new LinkedHashSet<IDiagnosticAbstractDataIdentifier>();
		try {
			DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
			// The accessor's monitor is held while the statement runs and its rows are read.
			synchronized (dba) {
				ResultSet result = null;
				try {
					result = dba.executeQuery(selectClasses);
				}
				catch (TresosDBException exc) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
					// A failed query gives an empty set. The queued error is the only way to tell
					// it apart from "no rows".
					return classes;
				}
				
				if (result == null) {
					return classes;
				}
				// When referring ids are requested, the statement must put the referring id in its
				// last column. This is read per row into the pairs.
				int idIndex = (referringIds != null ? result.getMetaData().getColumnCount() : -1);
				IDiagnosticAbstractDataIdentifier o = null;
				while (result.next()) {
					o = dbClassLoadCreateClassAbstractDiagnosticAbstractDataIdentifier(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// The set drops repeats, so a row that resolves to an already cached instance
					// appears only once.
					classes.add(o);
					// if requested load ID as well
					if (referringIds != null) {
						referringIds.add(
							new Pair<Long, IDiagnosticAbstractDataIdentifier>(new Long(result.getLong(idIndex)), o));
					}
				}
				result.close();
			}
			// Referenced data is loaded only after the lock is released and the result set is
			// closed.
			if (loadReferenced) {
				for (IDiagnosticAbstractDataIdentifier ce : classes) {
					((IPersistentEntity)ce).dbLoadReferenced();
				}
			}
		}
		catch (SQLException exc) {
			// An SQL error during iteration returns whatever was collected up to that point.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
		}
		return classes;
	}

	/**
	* Loads all objects identified by the given statement. The returned
	* map contains all the objects that are identified by the statement,
	* keyed by their short name.
	* @param statement a prepared statement that selects a set of rows
	* @param attributes a list of all attributes of the statement to load
	*         into the object
	* @return a map of objects that are created identified by the 
	*         given prepared statement
	*/
	public static LinkedHashMap<String, IDiagnosticAbstractDataIdentifier> dbClassLoadIdentifiableAbstractDiagnosticAbstractDataIdentifier(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableAbstractDiagnosticAbstractDataIdentifier(
			tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IDiagnosticAbstractDataIdentifier> dbClassLoadIdentifiableAbstractDiagnosticAbstractDataIdentifier(TresosDB tresosDB, PreparedStatement selectClasses, List<String> attributes, boolean loadReferenced, List<Pair<Long, IDiagnosticAbstractDataIdentifier>> referringIds)
	{
		LinkedHashMap<String, IDiagnosticAbstractDataIdentifier> classes = new LinkedHashMap<String, IDiagnosticAbstractDataIdentifier>();
		try {
			DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
			synchronized (dba) {
				ResultSet result = null;
				try {
					result = dba.executeQuery(selectClasses);
				}
				catch (TresosDBException exc) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
					return classes;
				}
				
				if (result == null) {
					return classes;
				}
				int idIndex = (referringIds != null ? result.getMetaData().getColumnCount() : -1);
				IDiagnosticAbstractDataIdentifier o = null;
				while (result.next()) {
					o = dbClassLoadCreateClassAbstractDiagnosticAbstractDataIdentifier(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// Rows with the same short name overwrite each other. The later object wins,
					// but it keeps the first one's iteration position. The pair list still
					// receives every row.
					classes.put(o.getShortName(), o);
					// if requested load ID as well
					if (referringIds != null) {
						referringIds.add(
							new Pair<Long, IDiagnosticAbstractDataIdentifier>(new Long(result.getLong(idIndex)), o));
					}
				}
				result.close();
			}
			if (loadReferenced) {
				for (IDiagnosticAbstractDataIdentifier o :  classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException exc) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
		}
		return classes;
	}


	/**
	 * Creates a new model object for the current row of the result set, or
	 * returns the object already held in the cache for that row.
	 * @param result the {@link ResultSet} with the values from the database
	 * @param attributes the list of names of the attributes to read from the
	 *                   statement which can be <code>null</code> in which case
	 *                   all values are read
	 * @return the instance of the class or <code>null</code> if the row does
	 * not describe a matching type or cannot be read
	 */
	private static IDiagnosticAbstractDataIdentifier dbClassLoadCreateClassAbstractDiagnosticAbstractDataIdentifier(TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		try {
			// Every select fed to this method must return the row ID in column 1 and the
			// DiagnosticCommonElement_Type name in column 2.
			long dbId = result.getLong(1);
			DatabaseAccessor dba = tresosDB.getDatabaseAccessor();

			// create a new class object
			IDiagnosticAbstractDataIdentifier o = null;
			
			// access DiagnosticCommonElement_Type from query and create correct subclass
			String value = result.getString(2);
			// The stored type name picks the concrete subclass. Unknown types, or types that are
			// not data identifiers, give null, and callers skip that row.
			Class<?> clazz = tresosDB.getFactory().getClass(value);
			
			if ((clazz == null) ||
					!IDiagnosticAbstractDataIdentifier.class.isAssignableFrom(clazz)) {
				return null;
			}
			
			// The cache is checked before anything is constructed, so a row already loaded yields
			// the same instance rather than a second object for one ID.
			o = (IDiagnosticAbstractDataIdentifier)dba.getPersistentEntityCache().getEntity(
				AbstractDiagnosticCommonElement.class, dbId);
			if (o == null) {
				try {
					// With no attribute list, the subclass is built from its ID alone. Otherwise
					// it reads the listed columns from the current row. Both constructors must be
					// public, because getConstructor only finds public ones.
					if (attributes == null) {
						Constructor<?> co = clazz.getConstructor(TresosDB.class, long.class);
						o = (IDiagnosticAbstractDataIdentifier)co.newInstance(tresosDB, dbId);
					}
					else {
						Constructor<?> co = clazz.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = 
							(IDiagnosticAbstractDataIdentifier)co.newInstance(tresosDB, dbId, result, attributes);
					}
					dba.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception exc) {
					// Reflection failures escape as an unchecked exception instead of being queued
					// like SQL errors.
					throw new IllegalStateException("Cannot access class " +
							clazz.getName() + ": " + 
							exc.getMessage(), exc);
				}
			}

			// return the model object
			return o;
		}
		catch (SQLException exc) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
			return null;
		}
	}

	/**
	 * Loads all data from the database that is referenced by this model 
	 * object, i.e. its ARPackage.
	 * @throws TresosDBException if an error occurs
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadARPackage(false);
	}

	/**
	 * Deletes the database representation of the object. 
	 * @throws TresosDBException if an error occurs
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// do not call delete on unsaved entities
		if (!dbIsPersistent()) {
			// Unsaved objects are left untouched, including their cache entry and database link.
			return;
		}
		
		// remove object from referenced objects
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// delete data of custom attributes
		dbDeleteCustomAttributes();

		// remove all data in this class
		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		// A transaction is only opened and committed here if the caller has none running.
		// Otherwise the delete joins the caller's transaction.
		boolean terminateTransaction = !dba.hasTransaction();
		try {
			if (terminateTransaction) {
				dba.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = dba.getPreparedStatement("AbstractDiagnosticAbstractDataIdentifier_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = dba.createPreparedStatement("AbstractDiagnosticAbstractDataIdentifier_removeSingleAttributes", 
							dba.deleteRowById("DIA2_DiagnosticCommonElement", 
									"ID"));
				}
				removeSingleAttributes.setLong(1, this.m_dbId);
				dba.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException exc) {
				// A failed delete is queued as an error, but the commit below still runs.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
			}

			if (terminateTransaction) {
				dba.commitTransaction();
			}
		}
		catch (SQLException exc) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
		}
		finally {
			// Still having a transaction here means the commit was not reached. The transaction
			// opened above is then rolled back.
			if (terminateTransaction && dba.hasTransaction()) {
				dba.rollbackTransaction();
			}
		}

		// remove this object from cache
		dba.getPersistentEntityCache().removeEntity(this);

		// everything is deleted now, disconnect from object store
		m_tresosDB = null;
		// The object is now detached from the database and the cache.
		m_dbId = -1;
	}

	/**
	 * Returns the factory that can create instances of objects in this
	 * model, i.e. the {@link TresosDBFactory}.
	 * @return a factory that can create instances of objects in this model
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Sets the terminator(s) defining the Id of an entity. 
	 * @param id the unique identifier for the entity
	 * @throws TresosDBException if an error occurs
	 * @see IIdentifiableClassEntity
	 */
	@Override
	public synchronized void setId (long id) throws TresosDBException
	{
		m_id = id;
		// Setting the Id marks it valid and persists immediately through dbSave.
		m_validMask |= 0x1L;
		dbSave();
	}
	/**
	 * Returns the terminator(s) defining the Id of an entity, if it does not have  
	 * any the value is <code>0</code>. 
	 * @return the Id of the entity
	 * @see IIdentifiableClassEntity
	 */
	@Override
	public synchronized long getId ()
	{
		// This returns the stored value even when the Id is invalid. setIdInvalid only clears the
		// flag, so the old number stays readable here.
		return m_id;
	}
	
	/**
	 * Returns the Id of this class if it is valid. If this method is invoked for 
	 * an invalid ID an exception is thrown, to access potentially invalid Ids use 
	 * the method {@link #getId()}. 
	 * @return the ID
	 * @throws TresosDBException exception if the ID is not valid
	 */
	@Override
	public synchronized long getValidId() throws TresosDBException {
		if (isIdValid() == false) {
			throw newInvalidQueryException("Id");
		}
		return getId();
	}

	/**
	 * Returns <code>true</code> if the Id of the class is valid and 
	 * <code>false</code> otherwise.
	 * @return <code>true</code> if the Id of the class is valid
	 */
	@Override
	public synchronized boolean isIdValid() {
		return ((m_validMask & 0x1L) == 0x1L);
	}

	/**
	 * Returns <code>true</code> if the attribute Id of this class entity is
	 * optional, i.e. if it is allowed that instances of this class do not have 
	 * the attribute Id. 
	 * @return <code>true</code> if the attribute is optional 
	 */
	@Override
	public synchronized boolean isIdOptional() {
		// The Id is always optional for this type.
		return true;
	}

	/**
	 * Invalidates the Id of a class. After this operation the Id cannot be
	 * accessed with {@link #getValidId()} anymore, attempts to do so result
	 * in an exception. 
	 * @throws TresosDBException if an error occurs
	 */
	@Override
	public synchronized void setIdInvalid() throws TresosDBException {
		// remove the valid mask
		m_validMask &= 0xFFFFFFFFFFFFFFFEL;   // clears the lowest bit only

		// finally persist all changes to the database
		dbSave();
	}

	/**
	 * Returns a list with the types of parents this model object can have, 
	 * i.e. IARPackage or IAUTOSAR. 
	 * @return a list with the types of parents this model object can have
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {

		// A new fixed-size list is built on each call, so callers cannot add to it.
		return Arrays.asList(new Class[] {
				IARPackage.class, 
				IAUTOSAR.class });
	}

	/**
	 * Returns the parent of this class entity.
	 * @return the parent of this class entity
	 */
	@Override
	public IClassEntity modelGetParent() {

		// only one parent is found, check that for null - null otherwise
		IClassEntity ce = (IClassEntity) getARPackage();
		if (ce != null) {
			return ce;
		}

		// no parent found
		return null;
	}

	/**
	 * Returns <code>true</code> if this class entity has a parent.
	 * @return <code>true</code> if this class entity has a parent
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * This method is internally used to perform a validation to check the
	 * model and its hierarchy to verify if all attributes seem to be okay.
	 * This method is not to be intended to be called by the classic user
	 * of the TresosDB API.
	 * @param verifier the verifier, expected to be an {@link AbstractVerifier}
	 * @param recursive whether to verify recursively, passed on to the super class
	 * @param status the status that collects the verification messages
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// The super class verification and the type-specific check run only for an
		// AbstractVerifier. A null or foreign verifier is reported as a status, or ignored if no
		// status is given.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticAbstractDataIdentifier(this, status);
		}
		else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
					"lorlara.tresos.tresosdb.api.model." +
					"v2.internal.diagnosticextract.commondiagnostics." +
					"AbstractDiagnosticAbstractDataIdentifier"));
			}			
		}
		else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
					verifier.getClass().getName(), 
					"lorlara.tresos.tresosdb.api.model." +
					"v2.internal.diagnosticextract.commondiagnostics." +
					"AbstractDiagnosticAbstractDataIdentifier"));
			}
		}
	}	
}
