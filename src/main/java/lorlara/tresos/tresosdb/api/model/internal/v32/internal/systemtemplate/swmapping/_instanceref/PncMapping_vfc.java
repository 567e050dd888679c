/*
 * Maps one row of the SYS_PncMapping_vfc table to an entity with two single references (a software
 * composition, and a port group held as vfc), a set of component prototypes kept in the link table
 * REF_PncMapping_vfc_componentPrototype, and a parent PncMapping. References load lazily and
 * class-wide: the first dbLoadX call for a reference runs one join query, hands each target to its
 * owning PncMapping_vfc through the shared PersistentEntityCache, and marks a per-type slot (0 to
 * 3) as loaded so later calls skip the query. Setters change the field and write the database at
 * once when this entity is persistent, with m_dbIsSet flags to avoid writing a reference twice;
 * for an entity without a row, dbSave can later insert the row and write the references. Database
 * work locks on the DatabaseAccessor and joins a caller's open transaction. Clearing the parent
 * deletes the entity, and the generic model methods expose the three references by name while
 * reporting no children or attributes.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping._instanceref;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.PortGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.SoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.PncMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref.IPncMapping_vfc;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * m_tresosDB, m_dbId and m_customAttributes are not declared in this class. A negative m_dbId is
 * treated here as having no row yet: dbLoad throws, and dbSave takes the insert path.
 */
public class PncMapping_vfc
	extends AbstractARObject
	implements IPersistentEntity, IPncMapping_vfc, IConstants, IModelElementNames
{
	/**
	* Empty constructor
	* Required for generic implementation
	*/
	public PncMapping_vfc() {
		// empty
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.IEntity#getClassType()
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface type, while dbGetType returns the implementation class,
		// which is the key for cache lookups and for the per-reference loaded slots.
		return IPncMapping_vfc.class;
	}
	
	/**
	 * Returns the PncMapping_vfc class type of the entity.
	 * 
	 * @return PncMapping_vfc class type.
	 */
	@Override
	public Class<?> dbGetType() {
		return PncMapping_vfc.class;
	}
	
	/**
	* ctor, used to create an instance from an persistant object
	*/
	@Deprecated
	public PncMapping_vfc(TresosDB tresosDB, long id)
	{
		// Both fields must be assigned before dbLoad, which throws when the id is negative or the
		// database is missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	@Deprecated
	public PncMapping_vfc(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		// dbLoad does not read the result row or the attribute list, so this leaves the entity in
		// the same state as the two-argument constructor.
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returns early when already attached to this database, so the superclass is only called
		// for an actual change; nonRecursiveSetPncMapping calls this on every parent change.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	* load all persistant instances of this class
	*/
	public static LinkedHashSet<IPncMapping_vfc> dbClassLoadPncMapping_vfc(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// Loads every row of SYS_PncMapping_vfc, reusing cached instances. With recurse set, each
		// loaded entity then loads its references.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// The statement is registered with the accessor under this name, created on first use and
		// reused by later calls.
		PreparedStatement prSelectIds = accessor.getPreparedStatement("PncMapping_vfc_selectIds");
		if (prSelectIds == null) {
			// Selects only the ID column, with no filter, so each row yields one entity id.
			prSelectIds = accessor.createPreparedStatement("PncMapping_vfc_selectIds", accessor.createSelectIds("SYS_PncMapping_vfc","ID",null,null));
		}
		
		// Passing null for attributes sends new entities through the constructor that runs dbLoad.
		// Passing null for referingIds skips collecting owner ids.
		return dbClassLoadPncMapping_vfc(tresosDB, prSelectIds, null, recurse);
	}
	
	public static IPncMapping_vfc dbClassLoadPncMapping_vfc(TresosDB tresosDB,  long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Unlike the all-rows loader, this builds and registers a new statement on every call. Its
		// single parameter is the wanted id.
		PreparedStatement prSelectClassById = accessor.createPreparedStatement("PncMapping_vfc_selectClassById", accessor.createSelectRowById("SYS_PncMapping_vfc","ID",null,null));
		try {
			prSelectClassById.setLong(1,id);
		}
		catch (SQLException e) {
			// A failure to bind the id is queued as an error and reported as null, not thrown.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IPncMapping_vfc> loadedClasses = dbClassLoadPncMapping_vfc(tresosDB, prSelectClassById, null, recurse);
		
		// Returns the single matching entity, or null if no row has this id. For example, asking
		// for id 9 when only rows 5 and 7 exist returns null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<IPncMapping_vfc> dbClassLoadPncMapping_vfc(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Delegates with no referingIds list, so owner ids are not collected.
		return dbClassLoadPncMapping_vfc(tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashSet<IPncMapping_vfc> dbClassLoadPncMapping_vfc(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,  List<Pair<Long, IPncMapping_vfc>> referingIds)
	{
		// Keeps query order. Rows with the same id resolve to one cached object, so they collapse
		// to a single element.
		LinkedHashSet<IPncMapping_vfc> classes = new LinkedHashSet<IPncMapping_vfc>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the full walk over its rows run under the accessor lock, which the
			// other database methods here also take before using shared statements and the cache.
			synchronized (accessor)
			{
				ResultSet result = null;
				try {
					// If the query fails, the error is queued and the empty set is returned, so
					// callers cannot tell a failure from an empty table.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}	
				if (result == null) return classes;
				
				int columns = -1;
				if (referingIds != null) {
					// The column count is needed only to find the last column, which holds the
					// referring owner's id. For example, a five-column row yields the owner id
					// from column 5.
					columns = result.getMetaData().getColumnCount();
				}
				
				while (result.next())
				{
					// A null result means that row raised an SQL error, which is already queued;
					// the row is skipped.
					IPncMapping_vfc o = dbClassLoadCreateClassPncMapping_vfc(tresosDB, result, attributes);
					if (o != null)
					{
						classes.add(o);
						if (referingIds != null) {
							// Pairs the referring id with the loaded entity. The dbLoadX methods
							// use these pairs to attach each target to its owner.
							referingIds.add(new Pair<Long, IPncMapping_vfc>(new Long(result.getLong(columns)), o));
						}
					}
				}
				
				result.close();
			}
			
			// Referenced objects are loaded after the lock block is left, one entity at a time
			// through dbLoadReferenced.
			if (recurse) {
				for (IPncMapping_vfc o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e)
		{
			// An SQL error mid-scan returns the entities built so far, and queues the error.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	private static IPncMapping_vfc dbClassLoadCreateClassPncMapping_vfc(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 of every statement passed here must be the entity id.
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// Checking the cache first keeps one object per id, so a reference loaded twice points
			// to the same instance.
			IPncMapping_vfc o = ((IPncMapping_vfc) accessor.getPersistentEntityCache().getEntity(PncMapping_vfc.class, id));
			if (o == null)
			{
				// Both constructors run dbLoad. The attribute list only picks which constructor is
				// used.
				if (attributes == null) {
					o = new PncMapping_vfc(tresosDB, id);
				}
				else {
					o = new PncMapping_vfc(tresosDB, id, result,attributes);
				}
				// Registering the new object lets later rows and the dbLoadX distribution loops
				// find it by id.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	/**
	* load this instance from the persistant storage
	*/
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Loading from scratch and loading from a row take the same path; neither argument is
		// used.
		return dbLoad(null, null);
	}
	
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Both checks throw, so a caller must attach the entity and give it an id before loading.
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// Only the custom attribute cache is reset. References are not read here; the dbLoadX
			// methods fetch them lazily on first access.
			m_customAttributes = null;
		}
		
		return true;
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each call is a no-op once its class-wide slot is marked loaded. Otherwise it runs one
		// join query that fills this reference for all cached PncMapping_vfc instances.
		dbLoadSoftwareComposition(false);
		dbLoadVfc(false);
		dbLoadComponentPrototype(false);
		dbLoadPncMapping(false);
	}
	
	/**
	* store this instance in the persistant storage
	*/
	@Override
	public void dbSave() throws TresosDBException
	{
		// A detached or row-less entity is left alone. Inserting needs the dbSave overload that
		// takes a database.
		if (m_tresosDB == null || m_dbId < 0) {
			return; // not connected to DB or is not persistent
		}
		
		// A null database means keeping the current one. Because m_dbId is already set, the insert
		// branch below is skipped.
		dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if (m_dbLoop) return; // break recursion loop
		
		// Throws only when a different, non-null database is passed for an entity that already has
		// a row in its own database.
		if (!(tresosDB == null || m_tresosDB == null || tresosDB == m_tresosDB || m_dbId < 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		
		// At least one bit of DB_SAVE_BOTH must be set in refs, otherwise the call throws.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// target table already set and not deleting -> nothing to do
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		
		// After this, tresosDB and m_tresosDB are the same. Passing a database also attaches the
		// entity to it.
		if (tresosDB == null) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;
		
		// parent must be element of the database
		IEntity parentEntity = ((IEntity)modelGetParent());
		// The parent comes from modelGetParent, which is the PncMapping reference. An entity with
		// no parent passes this check.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// A nested save joins the caller's transaction. Only a call that finds no transaction
		// begins and commits one.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			
			// Association-only mode needs an existing row. It writes the software composition and
			// vfc columns and the component prototype link rows, while the parent step writes
			// nothing.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				
				dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
				dbSaveVfc(DB_SAVE_ASSOCIATIONS);
				dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
				dbSavePncMapping(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0) {
				// Insert path: the entity has no row yet in this database.
				PreparedStatement prInsertSingleAttributes = accessor.getPreparedStatement("PncMapping_vfc_insertSingleAttributes");
				try {
					if ( prInsertSingleAttributes == null ) {
						// The column list is empty, so the new row holds only its generated ID.
						// References are written afterwards by the dbSaveX calls, as UPDATEs or
						// link-row INSERTs.
						prInsertSingleAttributes = accessor.createPreparedStatement("PncMapping_vfc_insertSingleAttributes",
							accessor.createInsertRow("SYS_PncMapping_vfc",null,new String[]{
							
							}));
					}
					// Exactly one inserted row is expected. Either early return skips the commit,
					// so the finally block rolls back a transaction this call opened.
					if ( accessor.executeUpdate(prInsertSingleAttributes) != 1 ) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
						return;
					}
					
					// The generated id becomes m_dbId. From here a later dbSave with a database
					// argument returns early instead of inserting again.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				// Custom attributes are saved only once the row id is known.
				dbSaveCustomAttributes();
				
				// Caching the new entity lets the class-wide loaders find this instance instead of
				// building a second object for the same id.
				accessor.getPersistentEntityCache().addEntity(this);
				
				// References are written only when refs includes the DB_SAVE_ASSOCIATIONS bit.
				// Each dbSaveX skips targets its m_dbIsSet tracking already marks as written.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
					dbSaveVfc(DB_SAVE_ASSOCIATIONS);
					dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
					dbSavePncMapping(DB_SAVE_ASSOCIATIONS);
				}
			}
			
			if (!hasTransaction) accessor.commitTransaction();
		} finally {
			// Rolls back only a transaction this call began that is still open, which happens
			// after an exception or an early return.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}
	
	/**
	* delete this instance in the persistant storage
	*/
	@Override
	public void dbDelete() throws TresosDBException
	{
		// A row-less entity has nothing to delete and keeps its references.
		if (!dbIsPersistent()) return;
		
		// References are cleared while m_dbId is still valid, because each unset writes by this
		// row's id. The parent is cleared last.
		unsetAllSoftwareComposition();
		unsetAllVfc();
		unsetAllComponentPrototype();
		// With a parent set, this re-enters dbDelete through nonRecursiveSetPncMapping and
		// dbUnsetPncMapping. The inner call finds the other references already cleared and the
		// parent already null, deletes the row and sets m_dbId to -1, so the check below ends the
		// outer call.
		unsetAllPncMapping();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Custom attributes are removed before the entity's own row.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			
			try {
				PreparedStatement prRemoveSingleAttributes = accessor.getPreparedStatement("PncMapping_vfc_removeSingleAttributes");
				if ( prRemoveSingleAttributes == null ) {
					prRemoveSingleAttributes = accessor.createPreparedStatement("PncMapping_vfc_removeSingleAttributes",
							accessor.deleteRowById("SYS_PncMapping_vfc","ID"));
				}
				// The only parameter is this entity's id.
				prRemoveSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(prRemoveSingleAttributes);
			} catch (TresosDBException e) {
				// A failed DELETE is queued, and the transaction is still committed when this call
				// opened it.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction) accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			// Reached when binding the id throws an SQLException.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		
		// Reached whenever no exception escapes: the entity leaves the cache, is detached from its
		// database and gets id -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	/**
	* Returns ITresosDBFactory.
	* 
	* @return ITresosDBFactory.
	*/
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Returns the shared factory instance, which also supplies the model type for the custom
		// attribute lookups.
		return TresosDBFactory.getInstance();
	}
	
	
	/**
	 * Null means no software composition. Loaded lazily by dbLoadSoftwareComposition, which sets
	 * it for all cached instances together.
	 */
	private ISoftwareComposition m_softwareComposition = null;
	
	/**
	 * Protected variant that forwards to the public setter.
	 */
	protected void setSoftwareComposition_(ISoftwareComposition softwareComposition) {
		setSoftwareComposition(softwareComposition);
	}
	
	protected SoftwareComposition getSoftwareComposition_() {
		// Same load and stale check as the public getter, but cast to the implementation class.
		dbLoadSoftwareComposition(false);
		checkSoftwareComposition();
		return (SoftwareComposition)m_softwareComposition;
	}
	
	@Override
	public void setSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException {
		// Loading first makes the comparison see the stored reference, not a not-yet-loaded null.
		dbLoadSoftwareComposition(false);
		// Setting the same instance again writes nothing.
		if (m_softwareComposition == softwareComposition) return;
		
		// check for the association
		checkSetSoftwareComposition(softwareComposition);
		
		if(m_softwareComposition != null) {
			// The old reference must be unset first. dbUnsetSoftwareComposition clears
			// m_dbIsSetSoftwareComposition, and without that dbSetSoftwareComposition would skip
			// writing the new id.
			dbUnsetSoftwareComposition(m_softwareComposition);
		}
		m_softwareComposition = softwareComposition;
		if(m_softwareComposition != null) {
			dbSetSoftwareComposition(m_softwareComposition);
		}
	}
	
	private void checkSetSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException {
		// Null is allowed and clears the reference.
		if (softwareComposition == null) return;
		
		// Rejects only entities attached to a different database. Either side may still be
		// detached.
		if (dbGetTresosDB() != null && softwareComposition.dbGetTresosDB() != null &&
				dbGetTresosDB() != softwareComposition.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllSoftwareComposition() throws TresosDBException {
		// Goes through the public setter so a persistent entity also gets its column set to NULL.
		setSoftwareComposition(null);
	}
	
	@Override
	public ISoftwareComposition getSoftwareComposition() throws TresosDBException {
		dbLoadSoftwareComposition(false);
		checkSoftwareComposition();
		return m_softwareComposition;
	}
	
	@Override
	public boolean isSoftwareCompositionValid() throws TresosDBException {
		// Valid means non-null after the stale check, which may clear a reference to a deleted
		// entity.
		dbLoadSoftwareComposition(false);
		
		checkSoftwareComposition();
		return m_softwareComposition != null;
	}
	
	@Override
	public boolean isSoftwareCompositionOptional() {
		// The reference is required. isSoftwareCompositionValid tells whether it is present.
		return false;
	}
	
	private void checkSoftwareComposition() throws TresosDBException
	{
		// A target that lost its row is dropped, and setSoftwareComposition(null) also sets this
		// row's column to NULL.
		if (dbIsPersistent() && m_softwareComposition != null &&
				!m_softwareComposition.dbIsPersistent())
		{
			setSoftwareComposition(null);
		}
	}
	
	private void dbSetSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException {
		// The two-argument form does not read its ref argument.
		dbSetSoftwareComposition(softwareComposition, DB_SAVE_BOTH);
	}
	
	/**
	 * True when the database column already holds the current reference. It is set after a
	 * successful write and by the loader, and cleared by dbUnsetSoftwareComposition.
	 */
	private boolean m_dbIsSetSoftwareComposition = false;
	private void dbSetSoftwareComposition(ISoftwareComposition softwareComposition, int ref) throws TresosDBException
	{
		// For a row-less entity nothing is written here; dbSave writes the reference later through
		// dbSaveSoftwareComposition.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// A target without a row has no id to store, so this throws instead of writing.
				if (!softwareComposition.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PncMapping_vfc", "softwareComposition", getNearestIdentifiableAsPath(),"ISoftwareComposition"));
				}
				if (!m_dbIsSetSoftwareComposition)
				{
					long otherId = softwareComposition.dbGetId();
					
					PreparedStatement prDbSetSoftwareComposition = accessor.getPreparedStatement("PncMapping_vfc_dbSetSoftwareComposition");
					try {
						if (prDbSetSoftwareComposition == null) {
							// Parameter 1 is the new column value and parameter 2 this row's ID.
							// For example, pointing entity 7 at composition 42 stores 42 in row 7.
							prDbSetSoftwareComposition = accessor.createPreparedStatement("PncMapping_vfc_dbSetSoftwareComposition", accessor.createUpdateRow("SYS_PncMapping_vfc","ID", null, new String[]{"PncMapping_vfc_SoftwareComposition_ID"}));
						}
						prDbSetSoftwareComposition.setLong(1, otherId);
						prDbSetSoftwareComposition.setLong(2, m_dbId);
						dbExecuteUpdate(prDbSetSoftwareComposition);
						// The flag is set only after the UPDATE succeeds. On failure the error is
						// queued, the flag stays false and a later save retries.
						m_dbIsSetSoftwareComposition = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetSoftwareComposition(ISoftwareComposition softwareComposition) {
		if (dbIsPersistent())
		{
			if (m_dbIsSetSoftwareComposition)
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor)
				{
					PreparedStatement prDbSetSoftwareComposition = accessor.getPreparedStatement("PncMapping_vfc_dbSetSoftwareComposition");
					try {
						if (prDbSetSoftwareComposition == null) {
							prDbSetSoftwareComposition = accessor.createPreparedStatement("PncMapping_vfc_dbSetSoftwareComposition", accessor.createUpdateRow("SYS_PncMapping_vfc","ID", null, new String[]{"PncMapping_vfc_SoftwareComposition_ID"}));
						}
						// Reuses the set statement, binding NULL as the column value.
						prDbSetSoftwareComposition.setNull(1, java.sql.Types.INTEGER);
						prDbSetSoftwareComposition.setLong(2, m_dbId);
						dbExecuteUpdate(prDbSetSoftwareComposition);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// The flag is cleared even when nothing was written, so the next dbSetSoftwareComposition
		// writes its value.
		m_dbIsSetSoftwareComposition = false;
	}
	
	/**
	* read object from database
	*/
	protected void dbLoadSoftwareComposition(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Slot 0 of this type's loaded flags covers this reference for all instances at
				// once; recurse forces a new query.
				if (recurse || !cache.isLoaded(this.dbGetType(), 0))
				{
					// These attributes of the referenced composition are fetched in the same
					// query.
					List<String> dbLoadAttributes = Arrays.asList("shortName","category","uuid");
					PreparedStatement prDbLoad = accessor.getPreparedStatement("PncMapping_vfc_dbLoadSoftwareComposition");
					try {
						if ( prDbLoad == null ) {
							prDbLoad = accessor.createPreparedStatement("PncMapping_vfc_dbLoadSoftwareComposition",
								accessor.createSelectIdsFromJoin("SYS_SoftwareComposition","ID",null,"SYS_PncMapping_vfc","ID", "PncMapping_vfc_SoftwareComposition_ID", dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
						}
						
						List<Pair<Long,ISoftwareComposition>> referencedIds = new ArrayList<Pair<Long,ISoftwareComposition>>();
						// Fills referencedIds with pairs of (owning PncMapping_vfc id from the
						// last column, composition).
						SoftwareComposition.dbClassLoadSoftwareComposition(m_tresosDB,  prDbLoad, dbLoadAttributes, recurse, referencedIds);
						// This entity's field is cleared first, so it stays null if no row
						// references a composition for it.
						m_softwareComposition = null;
						boolean isDbClassLoadPncMapping_vfc = false;
						for (Pair<Long,ISoftwareComposition> referencedId : referencedIds) {
							long id = referencedId.getFirst().longValue();
							IPncMapping_vfc other = (IPncMapping_vfc) cache.getEntity(this.dbGetType(), id);
							// An owner missing from the cache triggers one load of all
							// PncMapping_vfc rows, guarded by the flag. For example, with pairs
							// (5, A) and (7, B) and only entity 5 cached, the second pair causes
							// that load and entity 7 then gets B.
							if (other == null && !isDbClassLoadPncMapping_vfc) {
								dbClassLoadPncMapping_vfc(m_tresosDB, false);
								isDbClassLoadPncMapping_vfc = true;
								other = (IPncMapping_vfc) cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof PncMapping_vfc) {
								((PncMapping_vfc)other).m_softwareComposition = referencedId.getLast();
								((PncMapping_vfc)other).m_dbIsSetSoftwareComposition = true;
							}
						}
						// Marked as loaded even when no rows were found, so empty references are
						// not queried again.
						cache.setLoaded(this.dbGetType(), 0);
					}
					catch (TresosDBException e) {
						// A failure leaves slot 0 unmarked, so the next access queries again.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	* save object to database
	*/
	protected void dbSaveSoftwareComposition(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			// Without a reference nothing is written, and the column keeps its current value.
			if (m_softwareComposition != null) {
				// dbSetSoftwareComposition skips the UPDATE when its flag shows the column is
				// already written.
				dbSetSoftwareComposition(m_softwareComposition, ref);
			}
		}
	}
	
	
	/**
	 * Same lazy single-reference scheme as softwareComposition, stored in the
	 * PncMapping_vfc_Vfc_ID column and tracked by slot 1.
	 */
	private IPortGroup m_vfc = null;
	
	/**
	 * Protected variant that forwards to the public setter.
	 */
	protected void setVfc_(IPortGroup vfc) {
		setVfc(vfc);
	}
	
	protected PortGroup getVfc_() {
		// Same load and stale check as getVfc, but cast to PortGroup.
		dbLoadVfc(false);
		checkVfc();
		return (PortGroup)m_vfc;
	}
	
	@Override
	public void setVfc(IPortGroup vfc) throws TresosDBException {
		// Loading first makes the comparison see the stored port group.
		dbLoadVfc(false);
		if (m_vfc == vfc) return;
		
		// check for the association
		checkSetVfc(vfc);
		
		if(m_vfc != null) {
			// Unsetting first clears m_dbIsSetVfc, which dbSetVfc needs in order to write the new
			// id.
			dbUnsetVfc(m_vfc);
		}
		m_vfc = vfc;
		if(m_vfc != null) {
			dbSetVfc(m_vfc);
		}
	}
	
	private void checkSetVfc(IPortGroup vfc) throws TresosDBException {
		// Null is allowed and clears the reference.
		if (vfc == null) return;
		
		// Rejects only port groups attached to a different database.
		if (dbGetTresosDB() != null && vfc.dbGetTresosDB() != null &&
				dbGetTresosDB() != vfc.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllVfc() throws TresosDBException {
		// Goes through setVfc so the column is also set to NULL.
		setVfc(null);
	}
	
	@Override
	public IPortGroup getVfc() throws TresosDBException {
		dbLoadVfc(false);
		checkVfc();
		return m_vfc;
	}
	
	@Override
	public boolean isVfcValid() throws TresosDBException {
		// Valid means non-null after the stale check.
		dbLoadVfc(false);
		
		checkVfc();
		return m_vfc != null;
	}
	
	@Override
	public boolean isVfcOptional() {
		// The reference is required. isVfcValid tells whether it is present.
		return false;
	}
	
	private void checkVfc() throws TresosDBException
	{
		// A port group that lost its row is dropped, which also sets this row's column to NULL.
		if (dbIsPersistent() && m_vfc != null &&
				!m_vfc.dbIsPersistent())
		{
			setVfc(null);
		}
	}
	
	private void dbSetVfc(IPortGroup vfc) throws TresosDBException {
		// The two-argument form does not read its ref argument.
		dbSetVfc(vfc, DB_SAVE_BOTH);
	}
	
	/**
	 * True when the PncMapping_vfc_Vfc_ID column already holds the current port group's id.
	 */
	private boolean m_dbIsSetVfc = false;
	private void dbSetVfc(IPortGroup vfc, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// A port group without a row has no id to store, so this throws.
				if (!vfc.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PncMapping_vfc", "vfc", getNearestIdentifiableAsPath(),"IPortGroup"));
				}
				if (!m_dbIsSetVfc)
				{
					long otherId = vfc.dbGetId();
					
					PreparedStatement prDbSetVfc = accessor.getPreparedStatement("PncMapping_vfc_dbSetVfc");
					try {
						if (prDbSetVfc == null) {
							prDbSetVfc = accessor.createPreparedStatement("PncMapping_vfc_dbSetVfc", accessor.createUpdateRow("SYS_PncMapping_vfc","ID", null, new String[]{"PncMapping_vfc_Vfc_ID"}));
						}
						// Parameter 1 is the port group id and parameter 2 this row's ID.
						prDbSetVfc.setLong(1, otherId);
						prDbSetVfc.setLong(2, m_dbId);
						dbExecuteUpdate(prDbSetVfc);
						// Set only after a successful UPDATE, so a failed write is retried by the
						// next save.
						m_dbIsSetVfc = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetVfc(IPortGroup vfc) {
		if (dbIsPersistent())
		{
			if (m_dbIsSetVfc)
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor)
				{
					PreparedStatement prDbSetVfc = accessor.getPreparedStatement("PncMapping_vfc_dbSetVfc");
					try {
						if (prDbSetVfc == null) {
							prDbSetVfc = accessor.createPreparedStatement("PncMapping_vfc_dbSetVfc", accessor.createUpdateRow("SYS_PncMapping_vfc","ID", null, new String[]{"PncMapping_vfc_Vfc_ID"}));
						}
						// Writes NULL through the same statement used for setting.
						prDbSetVfc.setNull(1, java.sql.Types.INTEGER);
						prDbSetVfc.setLong(2, m_dbId);
						dbExecuteUpdate(prDbSetVfc);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// Cleared whether or not a write happened, so the next dbSetVfc writes.
		m_dbIsSetVfc = false;
	}
	
	/**
	* read object from database
	*/
	protected void dbLoadVfc(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Slot 1 of the loaded flags; recurse forces a new query.
				if (recurse || !cache.isLoaded(this.dbGetType(), 1))
				{
					List<String> dbLoadAttributes = Arrays.asList("shortName","category","uuid");
					PreparedStatement prDbLoad = accessor.getPreparedStatement("PncMapping_vfc_dbLoadVfc");
					try {
						if ( prDbLoad == null ) {
							prDbLoad = accessor.createPreparedStatement("PncMapping_vfc_dbLoadVfc",
								accessor.createSelectIdsFromJoin("SWC_PortGroup","ID",null,"SYS_PncMapping_vfc","ID", "PncMapping_vfc_Vfc_ID", dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
						}
						
						List<Pair<Long,IPortGroup>> referencedIds = new ArrayList<Pair<Long,IPortGroup>>();
						// Pairs each loaded port group with the id of the PncMapping_vfc row that
						// references it.
						PortGroup.dbClassLoadPortGroup(m_tresosDB,  prDbLoad, dbLoadAttributes, recurse, referencedIds);
						// Cleared first so this entity stays null when no row references a port
						// group for it.
						m_vfc = null;
						boolean isDbClassLoadPncMapping_vfc = false;
						for (Pair<Long,IPortGroup> referencedId : referencedIds) {
							long id = referencedId.getFirst().longValue();
							IPncMapping_vfc other = (IPncMapping_vfc) cache.getEntity(this.dbGetType(), id);
							// One full load of PncMapping_vfc rows at most, for owners not yet
							// cached.
							if (other == null && !isDbClassLoadPncMapping_vfc) {
								dbClassLoadPncMapping_vfc(m_tresosDB, false);
								isDbClassLoadPncMapping_vfc = true;
								other = (IPncMapping_vfc) cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof PncMapping_vfc) {
								((PncMapping_vfc)other).m_vfc = referencedId.getLast();
								((PncMapping_vfc)other).m_dbIsSetVfc = true;
							}
						}
						// Marked loaded even when nothing matched.
						cache.setLoaded(this.dbGetType(), 1);
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	* save object to database
	*/
	protected void dbSaveVfc(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_vfc != null) {
				// Writes the column only when m_dbIsSetVfc is false.
				dbSetVfc(m_vfc, ref);
			}
		}
	}
	
	
	/**
	 * Null until dbLoadComponentPrototype runs, which leaves it non-null.
	 * unsetAllComponentPrototype sets it back to null.
	 */
	private LinkedHashSet<IComponentPrototype> m_componentPrototypes = null;
	
	protected void setComponentPrototypes_(Set<IComponentPrototype> componentPrototypes) {
		// remove old entries
		Set<? extends IComponentPrototype> entities = getComponentPrototypes();
		if (entities != null ) {
			for (IComponentPrototype entity : new ArrayList<IComponentPrototype>(entities)) {
				this.removeComponentPrototype(entity);
			}
		}
		
		// add new entries
		if(componentPrototypes != null) {
			for (IComponentPrototype entity : componentPrototypes) {
				// Each entry passes the same checks as a direct add, and duplicates in the input
				// are skipped.
				this.addComponentPrototype(entity);
			}
		}
	}
	
	protected LinkedHashSet<ComponentPrototype> getComponentPrototypes_() {
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		// Raw cast of the live set, not a copy.
		return (LinkedHashSet)m_componentPrototypes;
	}
	
	@Override
	public void addComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		// Null is rejected before anything is loaded.
		Assert.assertNotNull("componentPrototype", componentPrototype);
		dbLoadComponentPrototype(false);
		// An entity already in the set adds no second link row.
		if (m_componentPrototypes.contains(componentPrototype)) return;
		
		// check for the association
		checkAddComponentPrototype(componentPrototype);
		
		// The set is updated first. A row-less owner gets no link row now; dbSave writes it later
		// through dbSaveComponentPrototype.
		m_componentPrototypes.add(componentPrototype);
		
		dbSetComponentPrototype(componentPrototype);
	}
	
	private void checkAddComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		// Rejects only prototypes attached to a different database.
		if (dbGetTresosDB() != null && componentPrototype.dbGetTresosDB() != null &&
				dbGetTresosDB() != componentPrototype.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}	
	
	@Override
	public void removeComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		Assert.assertNotNull("componentPrototype", componentPrototype);
		dbLoadComponentPrototype(false);
		// Removing an entity that is not in the set does nothing.
		if (!m_componentPrototypes.contains(componentPrototype)) return;
		
		m_componentPrototypes.remove(componentPrototype);
		
		// Deletes the single link row for this pair, if one was written.
		dbUnsetComponentPrototype(componentPrototype);
	}
	
	protected void unsetAllComponentPrototype() throws TresosDBException {
		// The old set is kept so its members can be dropped from m_dbIsSetComponentPrototypes
		// after the rows are deleted.
		Set<? extends IComponentPrototype> componentPrototypes = m_componentPrototypes;
		// The next dbLoadComponentPrototype replaces the null with an empty set.
		m_componentPrototypes = null;
		// One DELETE removes every link row of this owner.
		dbUnsetComponentPrototype(componentPrototypes);
	}
	
	@Override
	public Set<? extends IComponentPrototype> getComponentPrototypes() throws TresosDBException {
		// Makes sure m_componentPrototypes is non-null before it is wrapped.
		dbLoadComponentPrototype(false);
		
		// check for dangling references
		checkComponentPrototype();
		// Callers cannot change the set through this view; they must use add and remove so link
		// rows stay in step.
		return Collections.unmodifiableSet(m_componentPrototypes);
	}
	
	private void checkComponentPrototype() throws TresosDBException
	{
		// Only a persistent owner can hold stored links to deleted prototypes.
		if (dbIsPersistent())
		{
			Set<IComponentPrototype> dangling = null;
			for (IComponentPrototype componentPrototype : m_componentPrototypes) {
				// A prototype without a row has been deleted or never saved.
				if (!componentPrototype.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IComponentPrototype>();
					}
					dangling.add(componentPrototype);
				}
			}
			if (dangling != null) {
				// Stale entries are removed from memory and from the link table.
				m_componentPrototypes.removeAll(dangling);
				dbUnsetComponentPrototypes_Dangling(dangling);
			}
		}
	}
	
	@Override
	public boolean isComponentPrototypeOptional() { return true; }
	
	
	private void dbSetComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		dbSetComponentPrototype(componentPrototype, DB_SAVE_BOTH);
	}
	
	/**
	 * Prototypes whose link row for this owner is known to exist. It prevents duplicate INSERTs.
	 */
	private HashSet<IComponentPrototype> m_dbIsSetComponentPrototypes = new HashSet<IComponentPrototype>(4);
	private void dbSetComponentPrototype(IComponentPrototype componentPrototype, int ref) throws TresosDBException
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!componentPrototype.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PncMapping_vfc", "componentPrototype", getNearestIdentifiableAsPath(),"IComponentPrototype"));
				}
				// Skips prototypes already linked in the database.
				if (!m_dbIsSetComponentPrototypes.contains(componentPrototype))
				{
					long otherId = componentPrototype.dbGetId();
					
					PreparedStatement prDbSetComponentPrototype = accessor.getPreparedStatement("PncMapping_vfc_dbSetComponentPrototype");
					try {
						if (prDbSetComponentPrototype == null) {
							// Parameter 1 is the owner's ID and parameter 2 the prototype's. For
							// example, linking prototype 12 to owner 7 inserts (7, 12).
							prDbSetComponentPrototype = accessor.createPreparedStatement("PncMapping_vfc_dbSetComponentPrototype", accessor.createInsertRow("REF_PncMapping_vfc_componentPrototype",null,new String[]{"ID","PncMapping_vfc_ComponentPrototype_ID"}));
						}
						prDbSetComponentPrototype.setLong(1,  m_dbId);
						prDbSetComponentPrototype.setLong(2,  otherId);
						dbExecuteUpdate(prDbSetComponentPrototype);
						// Tracked only after a successful INSERT, so a failed write is retried on
						// the next save.
						m_dbIsSetComponentPrototypes.add(componentPrototype);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetComponentPrototype(IComponentPrototype componentPrototype) {
		// A link row is written only when both sides have rows, so a DELETE is tried only then.
		// Deleted prototypes are handled by the dangling cleanup.
		if (dbIsPersistent() && componentPrototype.dbIsPersistent())
		{
			if (m_dbIsSetComponentPrototypes.contains(componentPrototype))
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor)
				{
					PreparedStatement prDbUnSetComponentPrototype = accessor.getPreparedStatement("PncMapping_vfc_dbUnSetComponentPrototype");
					try {
						if (prDbUnSetComponentPrototype == null) {
							// Matches the row on both columns, owner ID and prototype ID.
							prDbUnSetComponentPrototype = accessor.createPreparedStatement("PncMapping_vfc_dbUnSetComponentPrototype", accessor.deleteRowById2("REF_PncMapping_vfc_componentPrototype","ID","PncMapping_vfc_ComponentPrototype_ID"));
						}
						prDbUnSetComponentPrototype.setLong(1, m_dbId);
						prDbUnSetComponentPrototype.setLong(2, componentPrototype.dbGetId());
						dbExecuteUpdate(prDbUnSetComponentPrototype);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// Tracking is dropped even when no DELETE ran.
		m_dbIsSetComponentPrototypes.remove(componentPrototype);
	}
	
	private void dbUnsetComponentPrototypes_Dangling(Set<IComponentPrototype> dangling) {
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement prDbUnSetComponentPrototypes_Dangling = accessor.getPreparedStatement("PncMapping_vfc_dbUnSetComponentPrototypes_Dangling");
				try {
					if (prDbUnSetComponentPrototypes_Dangling == null) {
						// Only the owner id is bound. This owner's link rows are removed by an
						// exclusion select against SWC_ComponentPrototype IDs, without the
						// dangling prototypes' own ids.
						prDbUnSetComponentPrototypes_Dangling = accessor.createPreparedStatement("PncMapping_vfc_dbUnSetComponentPrototypes_Dangling", accessor.deleteRowByExclusionSelect("REF_PncMapping_vfc_componentPrototype","ID","PncMapping_vfc_ComponentPrototype_ID","SWC_ComponentPrototype","ID"));
					}
					prDbUnSetComponentPrototypes_Dangling.setLong(1, m_dbId);
					dbExecuteUpdate(prDbUnSetComponentPrototypes_Dangling);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Removes the dangling prototypes from tracking even if the DELETE failed or the owner has
		// no row.
		m_dbIsSetComponentPrototypes.removeAll(dangling);
	}
	
	private void dbUnsetComponentPrototype(Set<? extends IComponentPrototype> componentPrototypes) {
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement prDbUnSetAllComponentPrototype = accessor.getPreparedStatement("PncMapping_vfc_dbUnSetAllComponentPrototype");
				try {
					if (prDbUnSetAllComponentPrototype == null) {
						// A delete keyed on the owner ID alone.
						prDbUnSetAllComponentPrototype = accessor.createPreparedStatement("PncMapping_vfc_dbUnSetAllComponentPrototype",accessor.deleteRowById("REF_PncMapping_vfc_componentPrototype","ID"));
					}
					prDbUnSetAllComponentPrototype.setLong(1, m_dbId);
					dbExecuteUpdate(prDbUnSetAllComponentPrototype);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// A null set, from a field that was never loaded, leaves the tracking unchanged.
		if (componentPrototypes != null ) {
			for (IComponentPrototype componentPrototype : componentPrototypes) {
				m_dbIsSetComponentPrototypes.remove(componentPrototype);
			}
		}
	}
	
	/**
	* read object from database
	*/
	protected void dbLoadComponentPrototype(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Slot 2 of the loaded flags; the query runs once for all owners unless recurse
				// asks for a reload.
				if (cache.isLoaded(this.dbGetType(), 2))
				{
					if(!recurse) {
						// When already loaded, an owner with no links got no set from the
						// distribution loop, so one is created here.
						if (m_componentPrototypes == null) {
							m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
						}
						return;
					}
					
					// On reload this owner's set is rebuilt. Other owners' sets are added to, and
					// LinkedHashSet drops repeats.
					m_componentPrototypes = null;
				}
				List<String>  dbLoadAttributes = Arrays.asList("shortName","category","uuid");
				PreparedStatement prDbLoadComponentPrototype = accessor.getPreparedStatement("PncMapping_vfc_dbLoadComponentPrototype");
				try {
					if (prDbLoadComponentPrototype == null) {
						prDbLoadComponentPrototype = accessor.createPreparedStatement("PncMapping_vfc_dbLoadComponentPrototype",
								accessor.createSelectIdsFromJoin("SWC_ComponentPrototype","ID",null,"REF_PncMapping_vfc_componentPrototype","ID", "PncMapping_vfc_ComponentPrototype_ID", dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
					}
					
					List<Pair<Long,IComponentPrototype>> referencedIds = new ArrayList<Pair<Long,IComponentPrototype>>();
					// Fills referencedIds with (owner id, prototype) pairs, one per link row.
					ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, prDbLoadComponentPrototype, dbLoadAttributes, recurse, referencedIds);
					boolean isDbClassLoadPncMapping_vfc = false;
					for (Pair<Long,IComponentPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IPncMapping_vfc other = (IPncMapping_vfc) cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadPncMapping_vfc) {
							dbClassLoadPncMapping_vfc(m_tresosDB, false);
							isDbClassLoadPncMapping_vfc = true;
							other = (IPncMapping_vfc) cache.getEntity(this.dbGetType(), id);
						}
						// Adds the prototype to its owner and marks the link row as present. For
						// example, link rows (5, P1), (5, P2) and (7, P1) give owner 5 {P1, P2}
						// and owner 7 {P1}.
						if (other != null) {
							if (((PncMapping_vfc)other).m_componentPrototypes == null) {
								((PncMapping_vfc)other).m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
							}
							((PncMapping_vfc)other).m_componentPrototypes.add(referencedId.getLast());
							((PncMapping_vfc)other).m_dbIsSetComponentPrototypes.add(referencedId.getLast());
						}
					}
					// Marked loaded even when the link table has no rows.
					cache.setLoaded(this.dbGetType(), 2);
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Row-less owners and failed loads still get an empty set, so contains and add work
		// without null checks.
		if (m_componentPrototypes == null) {
			m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
		}
	}
	
	/**
	* save object to database
	*/
	protected void dbSaveComponentPrototype(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			// Inserts link rows for untracked prototypes and throws if one of them has no row.
			if (m_componentPrototypes != null) {
				for (IComponentPrototype o : m_componentPrototypes) {
					dbSetComponentPrototype(o, ref);
				}
			}
			else {
				// A null set is replaced by an empty one; no rows are written.
				m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
			}
		}
	}
	
	
	/**
	 * The owning PncMapping. This class writes no column for this link, so it has no m_dbIsSet
	 * flag.
	 */
	private IPncMapping m_pncMapping = null;
	
	/**
	 * Protected variant that forwards to setPncMapping.
	 */
	protected void setPncMapping_(IPncMapping pncMapping) {
		setPncMapping(pncMapping);
	}
	
	protected PncMapping getPncMapping_() {
		// Unlike the other reference getters, there is no stale check here.
		dbLoadPncMapping(false);
		return (PncMapping)m_pncMapping;
	}
	
	@Override
	public void setPncMapping(IPncMapping pncMapping) throws TresosDBException {
		dbLoadPncMapping(false);
		// Setting the same parent again has no effect.
		if (m_pncMapping == pncMapping) return;
		// check for the association
		checkSetPncMapping(pncMapping);
		
		// The checks ran above; the change itself is shared with callers of
		// nonRecursiveSetPncMapping.
		nonRecursiveSetPncMapping(pncMapping);
	}
	
	/**
	 * Updates this side and tells the old and new parent through nonRecursiveRemoveVfc and
	 * nonRecursiveAddVfc. The checks of setPncMapping are not applied here.
	 */
	public void nonRecursiveSetPncMapping(IPncMapping pncMapping) throws TresosDBException {
		dbLoadPncMapping(false);
		if (m_pncMapping == pncMapping) return;
		
		IPncMapping old = m_pncMapping;
		// Only a parent of the implementation class PncMapping is told about the removal.
		if (old instanceof PncMapping) {
			((PncMapping)old).nonRecursiveRemoveVfc(this);
		}
		// Clearing the parent deletes this entity. m_pncMapping is set to null before
		// dbUnsetPncMapping, so setPncMapping(null) inside the nested dbDelete returns at once
		// instead of recursing.
		if (pncMapping == null) {
			m_pncMapping = null;
			dbUnsetPncMapping(old);
			this.dbSetTresosDB(null);
		}
		// For a null argument this assigns null again, and the block below is skipped.
		m_pncMapping = pncMapping;
		if(m_pncMapping != null) {
			if (m_pncMapping instanceof PncMapping) {
				((PncMapping)m_pncMapping).nonRecursiveAddVfc(this);
			}
			// The child adopts the parent's database; a detached parent leaves the child detached.
			this.dbSetTresosDB(m_pncMapping.dbGetTresosDB());
			dbSetPncMapping(m_pncMapping);
		}
	}
	
	private void checkSetPncMapping(IPncMapping pncMapping) throws TresosDBException {
		if (pncMapping == null) return;
		
		// A persisted entity without a parent cannot be given one.
		if (dbGetTresosDB() != null && !this.modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		
		// Rejects only a parent attached to a different database.
		if (dbGetTresosDB() != null && pncMapping.dbGetTresosDB() != null &&
				dbGetTresosDB() != pncMapping.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllPncMapping() throws TresosDBException {
		// Clearing the parent deletes this entity through dbUnsetPncMapping.
		setPncMapping(null);
	}
	
	@Override
	public IPncMapping getPncMapping() throws TresosDBException {
		dbLoadPncMapping(false);
		return m_pncMapping;
	}
	
	@Override
	public boolean isPncMappingValid() throws TresosDBException {
		// Loads the parent if needed, then tests it for null.
		return getPncMapping() != null;
	}
	
	@Override
	public boolean isPncMappingOptional() {
		// A parent is required.
		return false;
	}
	
	private void dbSetPncMapping(IPncMapping pncMapping) throws TresosDBException {
		dbSetPncMapping(pncMapping, DB_SAVE_BOTH);
	}
	
	/**
	 * The body is empty. The loader below reads the parent link from the
	 * PncMapping_vfc_PncMapping_ID column, which this class does not write.
	 */
	private void dbSetPncMapping(IPncMapping pncMapping, int ref) throws TresosDBException {
		// no action required
	}
	
	/**
	 * Losing the parent deletes this entity's row. The parent argument is not used.
	 */
	private void dbUnsetPncMapping(IPncMapping pncMapping) throws TresosDBException {
		// remove from database
		dbDelete();
	}
	
	/**
	* read object from database
	*/
	protected void dbLoadPncMapping(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Slot 3 of the loaded flags.
				if (recurse || !cache.isLoaded(this.dbGetType(), 3))
				{
					// Besides the common attributes, the parent's pncIdentifier is fetched in the
					// same query.
					List<String> dbLoadAttributes = Arrays.asList("shortName","category","uuid","pncIdentifier");
					PreparedStatement prDbLoad = accessor.getPreparedStatement("PncMapping_vfc_dbLoadPncMapping");
					try {
						if ( prDbLoad == null ) {
							prDbLoad = accessor.createPreparedStatement("PncMapping_vfc_dbLoadPncMapping",
								accessor.createSelectIdsFromJoin("SYS_PncMapping","ID",null,"SYS_PncMapping_vfc","ID", "PncMapping_vfc_PncMapping_ID", dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
						}
						
						List<Pair<Long,IPncMapping>> referencedIds = new ArrayList<Pair<Long,IPncMapping>>();
						PncMapping.dbClassLoadPncMapping(m_tresosDB,  prDbLoad, dbLoadAttributes, recurse, referencedIds);
						// Cleared first so this entity has no parent if no row links it.
						m_pncMapping = null;
						boolean isDbClassLoadPncMapping_vfc = false;
						for (Pair<Long,IPncMapping> referencedId : referencedIds) {
							long id = referencedId.getFirst().longValue();
							IPncMapping_vfc other = (IPncMapping_vfc) cache.getEntity(this.dbGetType(), id);
							if (other == null && !isDbClassLoadPncMapping_vfc) {
								dbClassLoadPncMapping_vfc(m_tresosDB, false);
								isDbClassLoadPncMapping_vfc = true;
								other = (IPncMapping_vfc) cache.getEntity(this.dbGetType(), id);
							}
							// Sets only the parent field; there is no write flag for this link.
							if (other instanceof PncMapping_vfc) {
								((PncMapping_vfc)other).m_pncMapping = referencedId.getLast();
							}
						}
						// Marked loaded even if no rows matched.
						cache.setLoaded(this.dbGetType(), 3);
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	* save object to database
	*/
	protected void dbSavePncMapping(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_pncMapping != null) {
				// dbSetPncMapping writes nothing, so saving the parent link has no database effect
				// here.
				dbSetPncMapping(m_pncMapping, ref);
			}
		}
	}
	
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Five parent types are listed, while modelGetParent below returns only the PncMapping
		// reference.
		return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class, IPncMapping.class, ISystem.class, ISystemMapping.class});
	}
	
	@Override
	public IClassEntity modelGetParent() {
		// Reading the parent may run the class-wide parent load.
		IClassEntity parent = (IClassEntity)getPncMapping();
		if (parent != null) {
			return parent;
		}
		return null;
	}
	
	public boolean modelHasParent() {
		// A detached or orphaned entity has no parent; checkSetPncMapping uses this to reject
		// reparenting a stored root.
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {
		// The new entity has no database and no id.
		return new PncMapping_vfc();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		// This entity type has no name and returns null for any argument.
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		// No children: the name-based child methods below throw for any name.
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames() {
		// No child names.
		return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new empty list on each call, so callers may modify it.
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		// A new empty list for any name.
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Only the default case exists, so any name throws. A null name fails with a
		// NullPointerException from the switch itself.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		// Any name throws; there are no children to remove.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		// Any name throws.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		// Any name throws.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		// Any name throws.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		// Any name throws.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Built on the first call to modelGetReferenceNames and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			// Any name throws.
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			// The three reference names, in this order. The parent link is not listed.
			List<String> modelReferenceNames = Arrays.asList("softwareComposition", "vfc", "componentPrototype");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Each getter is called twice; after the first load the second call only repeats the stale
		// check.
		if (getSoftwareComposition() != null) {
			results.add((IClassEntity)getSoftwareComposition());
		}
		if (getVfc() != null) {
			results.add((IClassEntity)getVfc());
		}
		// The double cast converts the prototype set to a collection of IClassEntity without
		// copying it first.
		results.addAll((Collection<? extends IClassEntity>)(Collection)getComponentPrototypes());
		// Order: software composition, then vfc, then the component prototypes in set order.
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			// Returns at most one element for single references.
			case "softwareComposition":
				if (getSoftwareComposition() != null) {
					results.add((IClassEntity)getSoftwareComposition());
				}
				break;
			case "vfc":
				if (getVfc() != null) {
					results.add((IClassEntity)getVfc());
				}
				break;
			case "componentPrototype":
				// Returns all component prototypes in set order.
				results.addAll((Collection<? extends IClassEntity>)(Collection)getComponentPrototypes());
				break;
			default:
				// A name outside the three references throws.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "softwareComposition":
				// None of the three references can be split.
				return false;
			case "vfc":
				return false;
			case "componentPrototype":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "softwareComposition":
				// All three references report true.
				return true;
			case "vfc":
				return true;
			case "componentPrototype":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "softwareComposition":
				// None of the three references is ordered.
				return false;
			case "vfc":
				return false;
			case "componentPrototype":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			case "softwareComposition":
				// Each known reference throws because none is ordered; unknown names throw as
				// well.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "vfc":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "componentPrototype":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			case "softwareComposition":
				// The type is checked before the setter runs, so a wrong type never reaches the
				// database code.
				if (!(ref instanceof ISoftwareComposition)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoftwareComposition.class.getSimpleName());
				}
				// Replaces any current composition.
				setSoftwareComposition((ISoftwareComposition)ref);
				break;
			case "vfc":
				if (!(ref instanceof IPortGroup)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortGroup.class.getSimpleName());
				}
				setVfc((IPortGroup)ref);
				break;
			case "componentPrototype":
				if (!(ref instanceof IComponentPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
				}
				// Adds to the set; an entity already present is ignored.
				addComponentPrototype((IComponentPrototype)ref);
				break;
			default:
				// Names outside the three references throw.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "softwareComposition":
				if (!(ref instanceof ISoftwareComposition)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoftwareComposition.class.getSimpleName());
				}
				// The argument is only type-checked. The current composition is cleared whichever
				// entity is passed.
				setSoftwareComposition(null);
				break;
			case "vfc":
				if (!(ref instanceof IPortGroup)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortGroup.class.getSimpleName());
				}
				// As above, the current port group is cleared regardless of which one is passed.
				setVfc(null);
				break;
			case "componentPrototype":
				if (!(ref instanceof IComponentPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
				}
				// If ref is not in the set, nothing happens.
				removeComponentPrototype((IComponentPrototype)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "softwareComposition":
				// Single-valued references: softwareComposition and vfc.
				return true;
			case "vfc":
				return true;
			case "componentPrototype":
				// componentPrototype holds many values.
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "softwareComposition":
				// Returns the interface type that modelAddReference checks for this name.
				return ISoftwareComposition.class;
			case "vfc":
				return IPortGroup.class;
			case "componentPrototype":
				return IComponentPrototype.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public List<String> modelGetAttributeNames() {
		// This type has no plain attributes.
		return Collections.emptyList();
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		// Any name throws.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}
	
	public List<Object> modelGetAttributes() {
		// A new empty list on each call.
		return new LinkedList<Object>();
	}
	
	@Override
	public void modelAddAttribute(String name, Object value) {
		// Any name throws.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// Any name throws.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// Any name throws.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name) {
		// Any name throws.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Verification is not implemented; a null status is allowed and leaves nothing recorded.
		if(status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping._instanceref.PncMapping_vfc"));
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// The definitions are looked up by the factory's model type and the fixed entity name
		// PncMapping_vfc.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PncMapping_vfc");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// The same lookup as above, narrowed to a single attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PncMapping_vfc", attributeName);
	}	
}
