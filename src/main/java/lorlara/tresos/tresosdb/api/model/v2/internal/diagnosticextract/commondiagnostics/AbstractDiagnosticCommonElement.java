/*
 * Maps diagnostic common elements to and from rows of the DIA2_DiagnosticCommonElement table, and
 * keeps each element linked to its owning ARPackage. The static loaders run a query, use the type
 * discriminator to build the concrete subclass by reflection, and reuse instances already held in
 * the shared PersistentEntityCache. The parent link is loaded lazily: any getter or setter first
 * calls dbLoadARPackage, which fills the link for every cached element at once and then marks the
 * work done in the cache. Clearing the parent deletes the element, and dbDelete clears the parent,
 * so the two paths call each other.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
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

public abstract class AbstractDiagnosticCommonElement
			extends AbstractIdentifiable
			implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticCommonElement, IConstants, IModelElementNames
{

	/**
	 * The class returned here is the cache key used by dbLoadARPackage, both for the loaded flag
	 * and for looking up elements by id.
	 */
	public Class<?> dbGetType()
	{
		return AbstractDiagnosticCommonElement.class;
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning early when the database is unchanged avoids repeating the base class's work.
		// During deletion this method is called again after the database is already null, and this
		// check makes that second call do nothing.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}




	public static LinkedHashSet<IDiagnosticCommonElement> dbClassLoadAbstractDiagnosticCommonElement(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached under its name, so the SQL is built only on the first call. It
		// selects only the ID and discriminator columns, so instances are built with the
		// two-argument constructor.
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractDiagnosticCommonElement_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("AbstractDiagnosticCommonElement_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		return dbClassLoadAbstractDiagnosticCommonElement(tresosDB, selectIds, null, recurse);
	}

	public static IDiagnosticCommonElement dbClassLoadAbstractDiagnosticCommonElement(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created anew on each call rather than taken from the accessor's cache.
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractDiagnosticCommonElement_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		try {
			// If the id cannot be bound, the error is queued and null is returned, so callers
			// cannot tell this apart from a missing row.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;	
		}
		LinkedHashSet<IDiagnosticCommonElement> loadedClasses = dbClassLoadAbstractDiagnosticCommonElement(tresosDB, selectClassById, null, recurse);
		// Null is returned when no row matched or when the row's discriminator did not resolve to
		// a diagnostic common element.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IDiagnosticCommonElement> dbClassLoadAbstractDiagnosticCommonElement(TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse)
	{
		return dbClassLoadAbstractDiagnosticCommonElement(tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashSet<IDiagnosticCommonElement> dbClassLoadAbstractDiagnosticCommonElement(TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse,
			List<Pair<Long,IDiagnosticCommonElement>> referingIds)
	{
		LinkedHashSet<IDiagnosticCommonElement> classes = new LinkedHashSet<IDiagnosticCommonElement>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The lock on the accessor keeps another thread from running a query through the same
			// accessor while this result set is being read.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				// When referingIds is given, the query is expected to carry the id of the
				// referring entity in its last column. That id is paired with each built element,
				// and dbLoadARPackage relies on these pairs.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticCommonElement o = dbClassLoadCreateClassAbstractDiagnosticCommonElement(tresosDB, result, attributes);
					// Rows whose type is unknown or not a diagnostic common element are skipped,
					// not reported.
					if (o == null)
						continue;
					// The cache hands back the same instance for a repeated id, so the set keeps
					// only one entry for it.
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long,IDiagnosticCommonElement>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// Referenced entities are loaded after the lock is released and after the whole result
			// has been read, so nested queries do not run while this result set is open.
			if (recurse) 
				for (IDiagnosticCommonElement o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String,IDiagnosticCommonElement> dbClassLoadIdentifiableAbstractDiagnosticCommonElement(TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse)
	{
		return dbClassLoadIdentifiableAbstractDiagnosticCommonElement(tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashMap<String,IDiagnosticCommonElement> dbClassLoadIdentifiableAbstractDiagnosticCommonElement(TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse,
			List<Pair<Long,IDiagnosticCommonElement>> referingIds)
	{
		LinkedHashMap<String,IDiagnosticCommonElement> classes = new LinkedHashMap<String,IDiagnosticCommonElement>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticCommonElement o = dbClassLoadCreateClassAbstractDiagnosticCommonElement(tresosDB, result, attributes);
					if (o == null)
						continue;
					// Elements are keyed by short name, so a later row with the same short name
					// replaces the earlier element in the map.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long,IDiagnosticCommonElement>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse)
				for (IDiagnosticCommonElement o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Column 1 must hold the ID and column 2 the discriminator. The factory turns the
	 * discriminator into a class, and only subtypes of IDiagnosticCommonElement are accepted.
	 */
	private static IDiagnosticCommonElement dbClassLoadCreateClassAbstractDiagnosticCommonElement(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IDiagnosticCommonElement.class.isAssignableFrom(type))
				return null;

			// Looking in the cache first keeps a single instance per id. A cached instance is
			// returned as it is, even when attributes were passed.
			IDiagnosticCommonElement o = (IDiagnosticCommonElement) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if (o == null) {
		
				try {
					// Without attributes, only the id is given to the new instance. With
					// attributes, the current row is passed too, so the constructor can read those
					// attribute columns from it.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IDiagnosticCommonElement) c.newInstance(tresosDB, id);
					}
					else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IDiagnosticCommonElement) c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Reflection failures are wrapped in an unchecked exception. The loaders catch
					// only SQLException, so this exception reaches their callers.
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}
	

	public void dbLoadReferenced() throws TresosDBException
	{
		// Only the parent package is referenced, and it is loaded without recursion.
		dbLoadARPackage(false);
	}

	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
			return;
		
		// Clearing the parent calls dbUnsetARPackage, which calls dbDelete again. That inner call
		// finds the parent already null, deletes the row and clears the database, which is why
		// persistence is checked again just below.
		unsetAllARPackage();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
			
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed only when the caller has none, so a delete inside
		// a larger transaction becomes part of it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
		
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractDiagnosticCommonElement_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("AbstractDiagnosticCommonElement_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
					
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// The rollback runs only for a transaction opened here that is still open, meaning the
			// commit was never reached or failed.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// The entity is dropped from the cache and its id set to -1 even when the row delete
		// failed and only an error was queued.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}



	public ITresosDBFactory dbGetFactory() {
		// The shared factory instance is returned whatever database this element belongs to.
		return TresosDBFactory.getInstance();
	}



		
/*************************** ARPackage ***************************/
	
	
	private IARPackage m_aRPackage = null;
	
	protected void setARPackage_(IARPackage aRPackage)
	{
 		setARPackage(aRPackage);
	}

	protected ARPackage getARPackage_()
	{
		// The cast throws ClassCastException if the parent is an IARPackage that is not an
		// ARPackage.
		dbLoadARPackage(false);
		return (ARPackage) m_aRPackage;
	}

	public void setARPackage(IARPackage aRPackage) throws TresosDBException
	{
		// The link is loaded before the comparison, so a new value is compared with the stored
		// parent and not with an unloaded null.
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
			return;

		// Checks run only when the parent really changes, and a null parent always passes them.
		checkSetARPackage(aRPackage);
		
		nonRecursiveSetARPackage(aRPackage); 
	}

	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
			return;
		
		IARPackage old = m_aRPackage;
		
		// The package's non-recursive add and remove methods are used so that the package does not
		// call back into this setter.
		if (old instanceof ARPackage)
			((ARPackage)old).nonRecursiveRemoveDiagnosticCommonElement(this);

		if (aRPackage == null) {
			m_aRPackage = null;
			// Removing the parent deletes this element from the database and then detaches it from
			// the database.
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		
		m_aRPackage = aRPackage;
		if (m_aRPackage != null) {
			if (m_aRPackage instanceof ARPackage)
				((ARPackage)m_aRPackage).nonRecursiveAddDiagnosticCommonElement(this);
			// The element takes the database of its new parent, so an element with no database
			// joins the package's database when it is added.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
		
	}

	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		if (aRPackage == null)
			return;
		// A persistent element with no parent is treated as a root, and it cannot be given a
		// parent.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		// The check fails only when both sides have a database and the two differ. If either side
		// has none, it passes.
		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllARPackage() throws TresosDBException
	{
		setARPackage(null);
	}

	public IARPackage getARPackage() throws TresosDBException
	{
		dbLoadARPackage(false);
		return m_aRPackage;
	}
	
	public IARPackage getValidARPackage() throws TresosDBException
	{
		// When there is no parent, newInvalidQueryException is thrown instead of returning null.
		if (!isARPackageValid())
			throw newInvalidQueryException("ARPackage");
		return getARPackage();
	}

	public boolean isARPackageValid() throws TresosDBException
	{
		return getARPackage() != null;
	}

	public boolean isARPackageOptional()
	{
		return true;
	}

	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
	{
	}

	private void dbUnsetARPackage(IARPackage aRPackage)
	{
		// Detaching from the parent deletes this element, so setARPackage(null) on a persistent
		// element removes its row.
		dbDelete();
	}

	protected void dbLoadARPackage(boolean recurse)
	{
		// An element that is not persistent keeps its in-memory link, and no query is run.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The cache flag for this type and 45 lets the join run once for all elements, not
				// once per element. Passing recurse as true forces it to run again.
				if (recurse || !cache.isLoaded(dbGetType(), 45)) {
					PreparedStatement query;
					List<String> dbLoadAttributesARPackage = Arrays.asList("category", "uuid", "shortName");
					
					query = accessor.getPreparedStatement("AbstractDiagnosticCommonElement_dbLoadARPackage");
					try {
						if (query == null) {
							// The join returns every ARPackage referenced by any element row, with
							// the category, uuid and shortName columns and the referring element's
							// ID last. The loader collects that ID into referencedIds.
							query = accessor.createPreparedStatement("AbstractDiagnosticCommonElement_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "DIA2_DiagnosticCommonElement", "ID", "ARPackage_DiagnosticCommonElement_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
						}

						List<Pair<Long,IARPackage>> referencedIds = new ArrayList<Pair<Long,IARPackage>>();
						ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
						
						// This element's link is cleared first, so if no row refers to it, it ends
						// with no parent.
						m_aRPackage = null;
						IDiagnosticCommonElement other;
						long id;
						boolean isDbClassLoadAbstractDiagnosticCommonElement = false;
						for (Pair<Long,IARPackage> referencedId : referencedIds) {
							id = referencedId.getFirst();
							other = (IDiagnosticCommonElement) cache.getEntity(dbGetType(), id);
							// If a referenced element is not cached yet, the whole element table
							// is loaded once. The boolean keeps this from happening again. For
							// example, with rows (package P, element 7) and (package Q, element 9)
							// where 9 is not cached, the table is loaded, and then 7 gets P and 9
							// gets Q.
							if (other == null && !isDbClassLoadAbstractDiagnosticCommonElement) {
								dbClassLoadAbstractDiagnosticCommonElement(m_tresosDB, false);
								isDbClassLoadAbstractDiagnosticCommonElement = true;
								other = (IDiagnosticCommonElement) cache.getEntity(dbGetType(), id);
							}
							// The field is written directly on the other elements, bypassing the
							// setters and their delete and attach side effects.
							if (other instanceof AbstractDiagnosticCommonElement)
							{
								((AbstractDiagnosticCommonElement)other).m_aRPackage = referencedId.getLast();
							}
						}
	
						cache.setLoaded(dbGetType(), 45);
						// Short names may depend on the parent just loaded, so the short name
						// cache is cleared.
						clearShortNameCache();
					} catch (TresosDBException e) {
						// Failures are queued as update errors and the loaded flag is not set, so
						// the next call tries again.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	protected void dbSaveARPackage(int ref) throws TresosDBException
	{
		// Nothing is saved for a transient element or one with no parent.
		if (dbIsPersistent() && m_aRPackage != null)
			dbSetARPackage(m_aRPackage, ref);
	}
	
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Three parent types are declared here, but modelGetParent looks only at the ARPackage
		// link.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IDiagnosticMasterToSlaveEventMappingSet.class);
	}

	public IClassEntity modelGetParent()
	{
		// Reading the parent can start the lazy load. checkSetARPackage depends on this method to
		// find root elements.
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null)
			return parent;
		return null;
	}

	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}


	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier runs the base checks and the diagnostic common element check.
		// Any other verifier only adds a status, and nothing happens when status is null.
		if (verifier instanceof AbstractVerifier) {

			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticCommonElement(this, status);
		}
		else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement"));
		}
		else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement"));
		}
	}
	
	public void setShortName(String shortName) throws TresosDBException
	{
		// Two equal names, including two nulls, return without any rename.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
			return;

		// When m_dbLoop is set, the parent is skipped and only the stored name changes.
		if (!m_dbLoop) {
			IEntity parent = getARPackage();
			if (parent != null) {
				if (!(parent instanceof ARPackage))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+ARPackage.class.getSimpleName());
				// Under the parent's lock, the parent renames its entry before the element's own
				// name changes, so the two stay in step for other threads that lock the parent.
				synchronized(parent) {
					((ARPackage)parent).renameDiagnosticCommonElement(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		super.setShortName(shortName);
	}
}
