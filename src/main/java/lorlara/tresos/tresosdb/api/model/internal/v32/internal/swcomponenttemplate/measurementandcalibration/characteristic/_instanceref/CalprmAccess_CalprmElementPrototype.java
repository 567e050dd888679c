package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic._instanceref;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmAccess;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic._instanceref.ICalprmAccess_CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CalprmAccess_CalprmElementPrototype extends AbstractARObject implements IPersistentEntity, ICalprmAccess_CalprmElementPrototype, IConstants, IModelElementNames {

	/**
	 * Used by newInstance. It sets neither database nor id itself, so the entity keeps the
	 * defaults inherited from AbstractARObject until dbSave binds it.
	 */
	public CalprmAccess_CalprmElementPrototype() {
	}

	/**
	 * Reports the public interface type, while dbGetType returns the concrete class. The concrete
	 * class is the key this class uses for entity cache lookups and for the loaded-slot flags.
	 */
	public Class<? extends IEntity> getClassType() {
		return ICalprmAccess_CalprmElementPrototype.class;
	}

	@Override
	public Class<?> dbGetType(){
		return CalprmAccess_CalprmElementPrototype.class;
	}


	/**
	 * CalprmAccess_CalprmElementPrototype constructor for setting m_tresosDB and m_dbId.
	 * 
	 * @param tresosDB The TresosDB in which the object is stored.
	 * @param id The database id of the object.
	 */
	@Deprecated
	public CalprmAccess_CalprmElementPrototype(TresosDB tresosDB, long id){
		// Both fields must be set before dbLoad, which throws TresosDBException when the id is
		// negative or the database is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * CalprmAccess_CalprmElementPrototype constructor for setting m_tresosDB and m_dbId.
	 * 
	 * @param tresosDB The TresosDB in which the object is stored.
	 * @param id The database id of the object.
	 * @param result The ResultSet where the attribute values can be found.
	 * @param attributes A List containing the attribute names.
	 */
	@Deprecated
	public CalprmAccess_CalprmElementPrototype(TresosDB tresosDB, long id, ResultSet result, List<String> attributes){
		// Same as the two-argument form, but hands the row and attribute names on to
		// dbLoad(ResultSet, List). dbClassLoadCreateClassCalprmAccess_CalprmElementPrototype picks
		// this form whenever the caller supplied an attribute list.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returns early when the database is unchanged. For example, dbSetTresosDB(null) after
	 * dbDelete has already cleared m_tresosDB skips the superclass work.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB){
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table. The select statement is built once and kept in the accessor
	 * under its name. Null attributes make each new entity come from the two-argument constructor.
	 */
	public static LinkedHashSet<ICalprmAccess_CalprmElementPrototype> dbClassLoadCalprmAccess_CalprmElementPrototype(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("CalprmAccess_CalprmElementPrototype_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("CalprmAccess_CalprmElementPrototype_selectIds", accessor.createSelectIds("SWC_CalprmAccess_CalprmElementPrototype","ID",null,null));

		return dbClassLoadCalprmAccess_CalprmElementPrototype(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads the single entity with the given id; recurse decides whether its links are loaded too.
	 * A failed id binding queues FAILED_SELECT and returns null. A missing row yields an empty
	 * set, so the result is null then as well.
	 */
	public static ICalprmAccess_CalprmElementPrototype dbClassLoadCalprmAccess_CalprmElementPrototype(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("CalprmAccess_CalprmElementPrototype_selectClassById", accessor.createSelectRowById("SWC_CalprmAccess_CalprmElementPrototype", "ID", null, null));
		try{
			selectClassById.setLong(1, id);
		}catch (SQLException e){
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ICalprmAccess_CalprmElementPrototype> loadedClasses = dbClassLoadCalprmAccess_CalprmElementPrototype(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0)? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<ICalprmAccess_CalprmElementPrototype> dbClassLoadCalprmAccess_CalprmElementPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadCalprmAccess_CalprmElementPrototype(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Main loader: runs the statement under the accessor lock and turns each row into an entity,
	 * so a row whose entity is already cached returns that same object. The LinkedHashSet keeps
	 * row order and drops repeated entities, while referingIds gets one pair per row. Two owner
	 * rows naming the same target therefore give one set element but two pairs. SQL and query
	 * errors are queued on the TresosDB, and the caller gets whatever was collected before the
	 * failure.
	 */
	public static LinkedHashSet<ICalprmAccess_CalprmElementPrototype> dbClassLoadCalprmAccess_CalprmElementPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ICalprmAccess_CalprmElementPrototype>> referingIds) {
		LinkedHashSet<ICalprmAccess_CalprmElementPrototype> classes = new LinkedHashSet<ICalprmAccess_CalprmElementPrototype>();
		try{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor){
				ResultSet result = null;
				try{
					result = accessor.executeQuery(statement);
				}catch (TresosDBException e){
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;

				// With referingIds, the last column of each row holds the referring id; for a
				// 5-column row, getLong(5) is paired with the entity built from that row. Without
				// referingIds the value stays -1 and is not read.
				int columns = (referingIds!=null)? result.getMetaData().getColumnCount() : -1;
				while (result.next()){// go through resultset and create objects
					ICalprmAccess_CalprmElementPrototype o = dbClassLoadCreateClassCalprmAccess_CalprmElementPrototype(tresosDB, result, attributes);
					if (o == null) // creation has failed -> continue with next row
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long,ICalprmAccess_CalprmElementPrototype>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}

			// Links are loaded only after the lock block has ended and the result set is closed,
			// one entity at a time through dbLoadReferenced.
			if (recurse){ // load referenced objects
				for (Iterator<ICalprmAccess_CalprmElementPrototype> iter = classes.iterator(); iter.hasNext();)
					((IPersistentEntity)iter.next()).dbLoadReferenced();
			}
		}catch (SQLException e){
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Column 1 is always the entity id. Looking in the cache first keeps one object per id, so
	 * entities already in memory keep their current field values instead of being rebuilt. A new
	 * entity is added to the cache right after construction. An SQLException queues FAILED_SELECT
	 * and returns null, and the caller skips that row.
	 */
	private static ICalprmAccess_CalprmElementPrototype dbClassLoadCreateClassCalprmAccess_CalprmElementPrototype(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ICalprmAccess_CalprmElementPrototype o = (ICalprmAccess_CalprmElementPrototype)accessor.getPersistentEntityCache().getEntity(CalprmAccess_CalprmElementPrototype.class, id);
			if (o == null){
				if (attributes == null)
					o = new CalprmAccess_CalprmElementPrototype(tresosDB, id);
				else
					o = new CalprmAccess_CalprmElementPrototype(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		}catch (SQLException e){
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Loads without a row, passing null for both the result and the attributes.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException{
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException{
		// Both checks throw instead of queuing an error, so the constructors fail fast on an
		// entity with no id or no database. After the checks the method reads no columns: it only
		// drops the cached custom attributes under the accessor lock and reports true.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");


		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor){
			// reset cached custom attributes
			m_customAttributes = null;
		}

		return true;
	}

	/**
	 * Runs all four lazy loaders with recurse false, so each one runs its join only when its slot
	 * is not yet marked loaded for this type. Calling this for many entities costs at most one
	 * join per link, plus one full class load when an owner is missing from the cache.
	 */
	public void dbLoadReferenced() throws TresosDBException {

		dbLoadComponentPrototype(false);

		dbLoadPortPrototype(false);

		dbLoadCalprmElementPrototype(false);

		dbLoadCalprmAccess(false);

	}

	/**
	 * Saves the row and the links, but only for an entity already bound to a database with a valid
	 * id; otherwise it returns without doing anything.
	 */
	public void dbSave()  throws TresosDBException{
		if(m_tresosDB == null || m_dbId < 0) // save only if this object is part of a tresosDB
			return;
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Binds the entity to the given database and saves it there. A null argument falls back to the
	 * entity's own database inside dbSave(TresosDB, int).
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * After the guards there are three cases. A persistent entity with refs exactly
	 * DB_SAVE_ASSOCIATIONS rewrites its four links; with refs set that way and no row yet, it
	 * throws CODE_STATE. A non-persistent entity (id below 0) gets a new row, its custom
	 * attributes, a cache entry and, when refs has the DB_SAVE_ASSOCIATIONS bit, its links. Any
	 * other combination makes no writes. Because the parent must already belong to the target
	 * database, parents have to be saved before their children.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs)  throws TresosDBException  {
		// prevent infinite recursion
		if (m_dbLoop)
			return;


		// A saved entity cannot move to another database. An unsaved entity (id below 0) may be
		// given any database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must share at least one bit with DB_SAVE_BOTH; a value with none of those bits
		// throws.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// An entity that already has an id in this database is not inserted again. Only a
		// reference-only save (refs == DB_SAVE_ASSOCIATIONS) goes on from here.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// A non-null argument rebinds the entity before the parent check, so the parent must
		// belong to that same database.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// modelGetParent reads the calprm access link, which may itself query the database. An
		// entity with no parent passes this check.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Records whether a caller's transaction is already open. Only a transaction opened here
		// is committed here, and the finally block rolls it back if the commit was not reached, as
		// after the early returns on a failed insert. Inside a caller's transaction, failures are
		// only queued and the caller decides what to do.
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				// Update references
				dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
				dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveCalprmElementPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveCalprmAccess(DB_SAVE_ASSOCIATIONS);

			}else if (m_dbId < 0) {
				// Insert new object.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CalprmAccess_CalprmElementPrototype_insertSingleAttributes");

				try {
					// The insert lists no attribute columns. The links are written afterwards by
					// separate update statements.
					if (insertSingleAttributes == null)
						insertSingleAttributes = accessor.createPreparedStatement("CalprmAccess_CalprmElementPrototype_insertSingleAttributes", accessor.createInsertRow("SWC_CalprmAccess_CalprmElementPrototype", null, new String[] { }));

					// Success means exactly one inserted row. Any other count queues FAILED_UPDATE
					// and returns, which leaves m_dbId unchanged and the entity unsaved.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE("Failed to add "
										+ getClass().getSimpleName()
										+ " to database"));
						return;
					}
					// The new id comes from the accessor right after the insert. It must be set
					// before the link updates, which bind m_dbId as the row key and check
					// dbIsPersistent.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
					return;
				}

// save Custom Attributes here.
				dbSaveCustomAttributes();

				// Registering the entity in the cache makes later class loads return this same
				// object for the new id.
				accessor.getPersistentEntityCache().addEntity(this);

				// With this bit set, the links assigned while the entity was unsaved are written
				// now. The setters skipped those writes earlier because dbIsPersistent was false
				// at the time.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					// insert references
					dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
					dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveCalprmElementPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveCalprmAccess(DB_SAVE_ASSOCIATIONS);

				}


			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

	}

	/**
	 * Deletes in this order: the three references and the parent link, then custom attributes,
	 * then the row, then the cache entry and the id. Clearing the parent calls dbDelete again
	 * through dbUnsetCalprmAccess. That inner call performs the whole removal, so the outer call
	 * stops at the second dbIsPersistent check.
	 */
	@Override
	public void dbDelete() throws TresosDBException{
		if (!dbIsPersistent()) return;

		// delete references
		unsetAllComponentPrototype();
		unsetAllPortPrototype();
		unsetAllCalprmElementPrototype();
		unsetAllCalprmAccess();
		// Unsetting the parent link may already have deleted this entity.
		if (!dbIsPersistent()) return;

// delete Custom Attributes of this object.
		dbDeleteCustomAttributes();

		// delete object
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Same transaction pattern as dbSave: commit only what this method began, and roll it back
		// in finally when the commit was not reached.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			try{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CalprmAccess_CalprmElementPrototype_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("CalprmAccess_CalprmElementPrototype_removeSingleAttributes", accessor.deleteRowById("SWC_CalprmAccess_CalprmElementPrototype","ID"));

				removeSingleAttributes.setLong(1, m_dbId);

				accessor.executeUpdate(removeSingleAttributes);
			}catch (TresosDBException e){
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		}catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}finally{
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// The cache removal and the reset to no database with id -1 happen even when the DELETE
		// failed and only queued an error.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}


	//  References

	/******************* componentPrototype Reference **************/

	private IComponentPrototype m_componentPrototype = null;
	
	/**
	 * Protected bridge to setComponentPrototype. It declares no exception because
	 * TresosDBException is thrown unchecked, as the undeclared throws in the model methods below
	 * also require.
	 */
	protected void setComponentPrototype_(IComponentPrototype componentPrototype) {
		setComponentPrototype(componentPrototype);
	}

	/**
	 * Returns the target cast to the concrete ComponentPrototype class, after the same lazy load
	 * and persistence check as getComponentPrototype. A target of any other IComponentPrototype
	 * implementation makes the cast throw ClassCastException.
	 */
	protected ComponentPrototype getComponentPrototype_() {
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		return (ComponentPrototype)m_componentPrototype;
	}

	@Override
	public void setComponentPrototype(IComponentPrototype componentPrototype)  throws TresosDBException {
		// Loading first makes the equality test compare against the stored target rather than the
		// unloaded null. It also sets m_dbIsSetComponentPrototype for a target that is already in
		// the database.
		dbLoadComponentPrototype(false);
		if (m_componentPrototype == componentPrototype)
			return;

		// check params - throws exception
		checkSetComponentPrototype(componentPrototype);

		// The old column value is cleared before the new one is written. dbUnset resets
		// m_dbIsSetComponentPrototype, and without that reset dbSet would skip its update. For
		// example, changing target A to B on a saved entity writes NULL, then B's id.
		if (m_componentPrototype != null)
			dbUnsetComponentPrototype(m_componentPrototype);

		m_componentPrototype = componentPrototype;

		if (m_componentPrototype != null)
			dbSetComponentPrototype(m_componentPrototype);

	}

	/**
	 * Null always passes, and so does a target or owner that has no database yet. Only two
	 * different non-null databases are rejected.
	 */
	private void checkSetComponentPrototype(IComponentPrototype componentPrototype)  throws TresosDBException {
		if (componentPrototype == null)
			return;
		// check if object is from a different TresosDB
		if (dbGetTresosDB()!= null && componentPrototype.dbGetTresosDB() != null && dbGetTresosDB() != componentPrototype.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

	}

	/**
	 * Unsets componentPrototype from this object.
	 */
	protected void unsetAllComponentPrototype() throws TresosDBException{
		setComponentPrototype(null);
	}

	/** Return value of association 'componentPrototype' */
	public IComponentPrototype getComponentPrototype() throws TresosDBException {
		// The load runs before the check, so a target just read from the database is also tested
		// for persistence. A target that has since been deleted is dropped, and its column is set
		// to NULL before the getter returns.
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		return m_componentPrototype;
	}

	/** Checks if componentPrototype is valid -> has reference */
	public boolean isComponentPrototypeValid() throws TresosDBException {
		// Like the getter, this may first run the join and drop a deleted target, so it can change
		// state as well as report it.
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		return m_componentPrototype != null;
	}

	/**
	 * Checks if association componentPrototype is optional according to meta model.
	 * 
	 * @return true, if optional; false, if mandatory 
	 */
	public boolean isComponentPrototypeOptional() {
		// The only one of the four links reported as optional; portPrototype,
		// calprmElementPrototype and calprmAccess all return false.
		return true;
	}

	/**
	 * Runs only for a persistent owner, so an unsaved owner keeps a non-persistent target until
	 * dbSave. If the target is still not persistent at that point, dbSetComponentPrototype throws
	 * CODE_STATE.
	 */
	private void checkComponentPrototype() throws TresosDBException {
		// if object should exist in the database and has been deleted from it, unset the reference
		if (dbIsPersistent()) {
			if (m_componentPrototype != null && !m_componentPrototype.dbIsPersistent())
				setComponentPrototype(null);
		}
	}

	/***  Serialization of componentPrototype  */

	private void dbSetComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		// Setters write through this form with DB_SAVE_BOTH; dbSave passes DB_SAVE_ASSOCIATIONS
		// instead.
		dbSetComponentPrototype(componentPrototype, DB_SAVE_BOTH);
	}

	/**
	 * True when the column already holds the current target, either after a successful update or
	 * after the join loader filled the field from the database. It lets dbSet skip a second
	 * identical update and tells dbUnset whether a NULL write is needed.
	 */
	private boolean m_dbIsSetComponentPrototype = false;

	/**
	 * For a persistent owner, binds the target id as the new column value and this entity's id as
	 * the row key. A target that is not persistent throws CODE_STATE even before the flag is
	 * checked. SQL and update errors are only queued and leave the flag false, so a later call
	 * tries the write again.
	 */
	private void dbSetComponentPrototype(IComponentPrototype componentPrototype, int ref)  throws TresosDBException {
		if (!dbIsPersistent()) // we are not yet saved so this reference will be saved with dbSave
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			if (!componentPrototype.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CalprmAccess_CalprmElementPrototype","componentPrototype", getNearestIdentifiableAsPath(), "IComponentPrototype"));

			if (m_dbIsSetComponentPrototype)
				return;

			long otherId = componentPrototype.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("CalprmAccess_CalprmElementPrototype_dbSetComponentPrototype");
			try{
				if (query == null){
					query = accessor.createPreparedStatement("CalprmAccess_CalprmElementPrototype_dbSetComponentPrototype", accessor.createUpdateRow("SWC_CalprmAccess_CalprmElementPrototype", "ID", null, new String[]{"CalprmAccess_CalprmElementPrototype_ComponentPrototype_ID"}));
				}

				query.setLong(1, otherId);
				query.setLong(2, m_dbId);

				dbExecuteUpdate(query);

				m_dbIsSetComponentPrototype = true;
			}catch (SQLException e){
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}catch (TresosDBException e){
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Writes NULL to the column only when this entity is persistent and the column is marked as
	 * set. The flag is cleared in every case, so a later dbSet writes again.
	 */
	private void dbUnsetComponentPrototype(IComponentPrototype componentPrototype) {
		if (dbIsPersistent() && m_dbIsSetComponentPrototype) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("CalprmAccess_CalprmElementPrototype_dbSetComponentPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CalprmAccess_CalprmElementPrototype_dbSetComponentPrototype", accessor.createUpdateRow("SWC_CalprmAccess_CalprmElementPrototype", "ID", null, new String[]{"CalprmAccess_CalprmElementPrototype_ComponentPrototype_ID"}));
					}

					// Reuses the same named statement as dbSet, with an SQL NULL of type INTEGER
					// in place of the target id.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);

				}catch (SQLException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch (TresosDBException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetComponentPrototype = false;
	}

	/**
	 * Bulk loader for slot 0 of this type: one join over SWC_ComponentPrototype and the owner
	 * table returns the target of every owner at once. recurse forces a new join even when the
	 * slot is already marked, and it is also passed on to the target loader.
	 */
	protected void dbLoadComponentPrototype(boolean recurse) {
		if (dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor){
				if (recurse || !cache.isLoaded(dbGetType(), 0)){
					List<String> dbLoadAttributesComponentPrototype = Arrays.asList(new String[]{"shortName", "category", "uuid"});
					PreparedStatement query = accessor.getPreparedStatement("CalprmAccess_CalprmElementPrototype_dbLoadComponentPrototype");
					try{
						if (query == null){
							query = accessor.createPreparedStatement("CalprmAccess_CalprmElementPrototype_dbLoadComponentPrototype", accessor.createSelectIdsFromJoin("SWC_ComponentPrototype", "ID", null, "SWC_CalprmAccess_CalprmElementPrototype", "ID", "CalprmAccess_CalprmElementPrototype_ComponentPrototype_ID", dbLoadAttributesComponentPrototype.toArray(new String[dbLoadAttributesComponentPrototype.size()])));
						}

						List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<Pair<Long, IComponentPrototype>>();
						ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, query, dbLoadAttributesComponentPrototype, recurse, referencedIds);

						// This entity's field is reset first so that it ends null when no pair
						// names it. Other entities' fields are only overwritten when a pair names
						// them. For example, pairs (10, A) and (12, B) on entity 12 leave entity
						// 12 with B and entity 10 with A.
						m_componentPrototype = null;

						boolean isDbClassLoadCalprmAccess_CalprmElementPrototype = false;
						for (Pair<Long, IComponentPrototype> referencedId: referencedIds){
							long id = referencedId.getFirst();
							ICalprmAccess_CalprmElementPrototype other = (ICalprmAccess_CalprmElementPrototype)cache.getEntity(dbGetType(), id);
							// An owner id absent from the cache triggers one full load of this
							// type, after which the lookup is retried. The boolean limits that
							// full load to once per join, even if several ids are missing.
							if (other == null && !isDbClassLoadCalprmAccess_CalprmElementPrototype){ // force loading of all
								dbClassLoadCalprmAccess_CalprmElementPrototype(m_tresosDB, false);
								isDbClassLoadCalprmAccess_CalprmElementPrototype = true;
								other = (ICalprmAccess_CalprmElementPrototype)cache.getEntity(dbGetType(), id);
							}
							// Setting the flag as well records that the column already holds this
							// value, so a later dbUnset knows there is something to clear.
							if (other instanceof CalprmAccess_CalprmElementPrototype){
								((CalprmAccess_CalprmElementPrototype)other).m_componentPrototype = referencedId.getLast();
								((CalprmAccess_CalprmElementPrototype)other).m_dbIsSetComponentPrototype = true;
							}
						}
						// The slot is marked after the loop even when some owners were not found,
						// so the next call for any entity of this type skips the join. On a
						// TresosDBException the slot stays unmarked, and the next call runs the
						// join again.
						cache.setLoaded(dbGetType(), 0);
					}catch (TresosDBException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * dbSave calls this only after the row exists. A null target writes nothing here, so clearing
	 * a link depends on the earlier NULL write from dbUnset.
	 */
	protected void dbSaveComponentPrototype(int ref) throws TresosDBException {
		// write reference into database
		if (dbIsPersistent() && m_componentPrototype != null)
			dbSetComponentPrototype(m_componentPrototype, ref);

	}

	/******************* portPrototype Reference **************/

	private IPortPrototype m_portPrototype = null;
	
	/**
	 * Same bridge as for componentPrototype; the setter checks the database and writes the
	 * PortPrototype_ID column.
	 */
	protected void setPortPrototype_(IPortPrototype portPrototype) {
		setPortPrototype(portPrototype);
	}

	/**
	 * Casts to AbstractPortPrototype, the class whose loader builds the targets in
	 * dbLoadPortPrototype.
	 */
	protected AbstractPortPrototype getPortPrototype_() {
		dbLoadPortPrototype(false);
		checkPortPrototype();
		return (AbstractPortPrototype)m_portPrototype;
	}

	@Override
	public void setPortPrototype(IPortPrototype portPrototype)  throws TresosDBException {
		// Loads before comparing, for the same reason as setComponentPrototype: an unloaded field
		// would read as null and hide the stored port.
		dbLoadPortPrototype(false);
		if (m_portPrototype == portPrototype)
			return;

		// check params - throws exception
		checkSetPortPrototype(portPrototype);

		// Same clear-then-write order as the component link: NULL first, then the new id, and each
		// write happens only when the entity is persistent.
		if (m_portPrototype != null)
			dbUnsetPortPrototype(m_portPrototype);

		m_portPrototype = portPrototype;

		if (m_portPrototype != null)
			dbSetPortPrototype(m_portPrototype);

	}

	private void checkSetPortPrototype(IPortPrototype portPrototype)  throws TresosDBException {
		if (portPrototype == null)
			return;
		// check if object is from a different TresosDB
		if (dbGetTresosDB()!= null && portPrototype.dbGetTresosDB() != null && dbGetTresosDB() != portPrototype.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

	}

	/**
	 * Unsets portPrototype from this object.
	 */
	protected void unsetAllPortPrototype() throws TresosDBException{
		setPortPrototype(null);
	}

	/** Return value of association 'portPrototype' */
	public IPortPrototype getPortPrototype() throws TresosDBException {
		dbLoadPortPrototype(false);
		checkPortPrototype();
		return m_portPrototype;
	}

	/** Checks if portPrototype is valid -> has reference */
	public boolean isPortPrototypeValid() throws TresosDBException {
		dbLoadPortPrototype(false);
		checkPortPrototype();
		return m_portPrototype != null;
	}

	/**
	 * Checks if association portPrototype is optional according to meta model.
	 * 
	 * @return true, if optional; false, if mandatory 
	 */
	public boolean isPortPrototypeOptional() {
		// The flag is only reported. The setter and dbSave in this class accept an unset port all
		// the same.
		return false;
	}

	/**
	 * Dropping a deleted port goes through setPortPrototype(null), so the column is set to NULL as
	 * well.
	 */
	private void checkPortPrototype() throws TresosDBException {
		// if object should exist in the database and has been deleted from it, unset the reference
		if (dbIsPersistent()) {
			if (m_portPrototype != null && !m_portPrototype.dbIsPersistent())
				setPortPrototype(null);
		}
	}

	/***  Serialization of portPrototype  */

	private void dbSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
		dbSetPortPrototype(portPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Same meaning as m_dbIsSetComponentPrototype, for the PortPrototype_ID column.
	 */
	private boolean m_dbIsSetPortPrototype = false;

	/**
	 * Same steps as dbSetComponentPrototype: persistence guard, target check, flag check, then an
	 * update keyed by m_dbId.
	 */
	private void dbSetPortPrototype(IPortPrototype portPrototype, int ref)  throws TresosDBException {
		if (!dbIsPersistent()) // we are not yet saved so this reference will be saved with dbSave
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			if (!portPrototype.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CalprmAccess_CalprmElementPrototype","portPrototype", getNearestIdentifiableAsPath(), "IPortPrototype"));

			if (m_dbIsSetPortPrototype)
				return;

			long otherId = portPrototype.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("CalprmAccess_CalprmElementPrototype_dbSetPortPrototype");
			try{
				if (query == null){
					query = accessor.createPreparedStatement("CalprmAccess_CalprmElementPrototype_dbSetPortPrototype", accessor.createUpdateRow("SWC_CalprmAccess_CalprmElementPrototype", "ID", null, new String[]{"CalprmAccess_CalprmElementPrototype_PortPrototype_ID"}));
				}

				query.setLong(1, otherId);
				query.setLong(2, m_dbId);

				dbExecuteUpdate(query);

				m_dbIsSetPortPrototype = true;
			}catch (SQLException e){
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}catch (TresosDBException e){
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	private void dbUnsetPortPrototype(IPortPrototype portPrototype) {
		if (dbIsPersistent() && m_dbIsSetPortPrototype) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("CalprmAccess_CalprmElementPrototype_dbSetPortPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CalprmAccess_CalprmElementPrototype_dbSetPortPrototype", accessor.createUpdateRow("SWC_CalprmAccess_CalprmElementPrototype", "ID", null, new String[]{"CalprmAccess_CalprmElementPrototype_PortPrototype_ID"}));
					}

					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);

				}catch (SQLException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch (TresosDBException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetPortPrototype = false;
	}

	/**
	 * Slot 1 loader. This join is the only one that passes a non-null third argument
	 * (PortPrototype_Type) to createSelectIdsFromJoin, and it builds targets through
	 * AbstractPortPrototype's loader.
	 */
	protected void dbLoadPortPrototype(boolean recurse) {
		if (dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor){
				if (recurse || !cache.isLoaded(dbGetType(), 1)){
					List<String> dbLoadAttributesPortPrototype = Arrays.asList(new String[]{"shortName", "category", "uuid"});
					PreparedStatement query = accessor.getPreparedStatement("CalprmAccess_CalprmElementPrototype_dbLoadPortPrototype");
					try{
						if (query == null){
							query = accessor.createPreparedStatement("CalprmAccess_CalprmElementPrototype_dbLoadPortPrototype", accessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", "PortPrototype_Type", "SWC_CalprmAccess_CalprmElementPrototype", "ID", "CalprmAccess_CalprmElementPrototype_PortPrototype_ID", dbLoadAttributesPortPrototype.toArray(new String[dbLoadAttributesPortPrototype.size()])));
						}

						List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
						AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesPortPrototype, recurse, referencedIds);

						// Reset so that this entity ends without a port when no pair names it;
						// other owners are set only from their own pairs.
						m_portPrototype = null;

						boolean isDbClassLoadCalprmAccess_CalprmElementPrototype = false;
						for (Pair<Long, IPortPrototype> referencedId: referencedIds){
							long id = referencedId.getFirst();
							ICalprmAccess_CalprmElementPrototype other = (ICalprmAccess_CalprmElementPrototype)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadCalprmAccess_CalprmElementPrototype){ // force loading of all
								dbClassLoadCalprmAccess_CalprmElementPrototype(m_tresosDB, false);
								isDbClassLoadCalprmAccess_CalprmElementPrototype = true;
								other = (ICalprmAccess_CalprmElementPrototype)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof CalprmAccess_CalprmElementPrototype){
								((CalprmAccess_CalprmElementPrototype)other).m_portPrototype = referencedId.getLast();
								((CalprmAccess_CalprmElementPrototype)other).m_dbIsSetPortPrototype = true;
							}
						}
						// Marking slot 1 makes later getPortPrototype calls on any entity of this
						// type read the fields directly.
						cache.setLoaded(dbGetType(), 1);
					}catch (TresosDBException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Part of the link writes in dbSave, second after the component link.
	 */
	protected void dbSavePortPrototype(int ref) throws TresosDBException {
		// write reference into database
		if (dbIsPersistent() && m_portPrototype != null)
			dbSetPortPrototype(m_portPrototype, ref);

	}

	/******************* calprmElementPrototype Reference **************/

	private ICalprmElementPrototype m_calprmElementPrototype = null;
	
	/**
	 * Bridge to setCalprmElementPrototype without a declared exception.
	 */
	protected void setCalprmElementPrototype_(ICalprmElementPrototype calprmElementPrototype) {
		setCalprmElementPrototype(calprmElementPrototype);
	}

	/**
	 * Same lazy load and persistence check as the public getter, then a cast to the concrete
	 * CalprmElementPrototype class.
	 */
	protected CalprmElementPrototype getCalprmElementPrototype_() {
		dbLoadCalprmElementPrototype(false);
		checkCalprmElementPrototype();
		return (CalprmElementPrototype)m_calprmElementPrototype;
	}

	@Override
	public void setCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype)  throws TresosDBException {
		// Loading first lets the unchanged-value test and the following NULL write see the stored
		// target.
		dbLoadCalprmElementPrototype(false);
		if (m_calprmElementPrototype == calprmElementPrototype)
			return;

		// check params - throws exception
		checkSetCalprmElementPrototype(calprmElementPrototype);

		// The NULL write happens before the field changes, because dbUnset must run while the flag
		// still describes the old value.
		if (m_calprmElementPrototype != null)
			dbUnsetCalprmElementPrototype(m_calprmElementPrototype);

		m_calprmElementPrototype = calprmElementPrototype;

		if (m_calprmElementPrototype != null)
			dbSetCalprmElementPrototype(m_calprmElementPrototype);

	}

	private void checkSetCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype)  throws TresosDBException {
		if (calprmElementPrototype == null)
			return;
		// check if object is from a different TresosDB
		if (dbGetTresosDB()!= null && calprmElementPrototype.dbGetTresosDB() != null && dbGetTresosDB() != calprmElementPrototype.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

	}

	/**
	 * Unsets calprmElementPrototype from this object.
	 */
	protected void unsetAllCalprmElementPrototype() throws TresosDBException{
		setCalprmElementPrototype(null);
	}

	/** Return value of association 'calprmElementPrototype' */
	public ICalprmElementPrototype getCalprmElementPrototype() throws TresosDBException {
		dbLoadCalprmElementPrototype(false);
		checkCalprmElementPrototype();
		return m_calprmElementPrototype;
	}

	/** Checks if calprmElementPrototype is valid -> has reference */
	public boolean isCalprmElementPrototypeValid() throws TresosDBException {
		dbLoadCalprmElementPrototype(false);
		checkCalprmElementPrototype();
		return m_calprmElementPrototype != null;
	}

	/**
	 * Checks if association calprmElementPrototype is optional according to meta model.
	 * 
	 * @return true, if optional; false, if mandatory 
	 */
	public boolean isCalprmElementPrototypeOptional() {
		// Reported as mandatory, like portPrototype; this value is only reported and not checked
		// by the setters or by dbSave here.
		return false;
	}

	/**
	 * Same rule as for the other references: a target gone from the database is removed, and its
	 * column is cleared.
	 */
	private void checkCalprmElementPrototype() throws TresosDBException {
		// if object should exist in the database and has been deleted from it, unset the reference
		if (dbIsPersistent()) {
			if (m_calprmElementPrototype != null && !m_calprmElementPrototype.dbIsPersistent())
				setCalprmElementPrototype(null);
		}
	}

	/***  Serialization of calprmElementPrototype  */

	private void dbSetCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype) throws TresosDBException {
		dbSetCalprmElementPrototype(calprmElementPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Same meaning as m_dbIsSetComponentPrototype, for the CalprmElementPrototype_ID column.
	 */
	private boolean m_dbIsSetCalprmElementPrototype = false;

	/**
	 * Same write path as the other two references, keyed by m_dbId and guarded by
	 * m_dbIsSetCalprmElementPrototype.
	 */
	private void dbSetCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype, int ref)  throws TresosDBException {
		if (!dbIsPersistent()) // we are not yet saved so this reference will be saved with dbSave
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			if (!calprmElementPrototype.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CalprmAccess_CalprmElementPrototype","calprmElementPrototype", getNearestIdentifiableAsPath(), "ICalprmElementPrototype"));

			if (m_dbIsSetCalprmElementPrototype)
				return;

			long otherId = calprmElementPrototype.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("CalprmAccess_CalprmElementPrototype_dbSetCalprmElementPrototype");
			try{
				if (query == null){
					query = accessor.createPreparedStatement("CalprmAccess_CalprmElementPrototype_dbSetCalprmElementPrototype", accessor.createUpdateRow("SWC_CalprmAccess_CalprmElementPrototype", "ID", null, new String[]{"CalprmAccess_CalprmElementPrototype_CalprmElementPrototype_ID"}));
				}

				query.setLong(1, otherId);
				query.setLong(2, m_dbId);

				dbExecuteUpdate(query);

				m_dbIsSetCalprmElementPrototype = true;
			}catch (SQLException e){
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}catch (TresosDBException e){
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	private void dbUnsetCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype) {
		if (dbIsPersistent() && m_dbIsSetCalprmElementPrototype) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("CalprmAccess_CalprmElementPrototype_dbSetCalprmElementPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CalprmAccess_CalprmElementPrototype_dbSetCalprmElementPrototype", accessor.createUpdateRow("SWC_CalprmAccess_CalprmElementPrototype", "ID", null, new String[]{"CalprmAccess_CalprmElementPrototype_CalprmElementPrototype_ID"}));
					}

					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);

				}catch (SQLException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch (TresosDBException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetCalprmElementPrototype = false;
	}

	/**
	 * Slot 2 loader, a join over SWC_CalprmElementPrototype through the CalprmElementPrototype_ID
	 * column, with the same fill-all-owners loop as slot 0.
	 */
	protected void dbLoadCalprmElementPrototype(boolean recurse) {
		if (dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor){
				if (recurse || !cache.isLoaded(dbGetType(), 2)){
					List<String> dbLoadAttributesCalprmElementPrototype = Arrays.asList(new String[]{"shortName", "category", "uuid"});
					PreparedStatement query = accessor.getPreparedStatement("CalprmAccess_CalprmElementPrototype_dbLoadCalprmElementPrototype");
					try{
						if (query == null){
							query = accessor.createPreparedStatement("CalprmAccess_CalprmElementPrototype_dbLoadCalprmElementPrototype", accessor.createSelectIdsFromJoin("SWC_CalprmElementPrototype", "ID", null, "SWC_CalprmAccess_CalprmElementPrototype", "ID", "CalprmAccess_CalprmElementPrototype_CalprmElementPrototype_ID", dbLoadAttributesCalprmElementPrototype.toArray(new String[dbLoadAttributesCalprmElementPrototype.size()])));
						}

						List<Pair<Long, ICalprmElementPrototype>> referencedIds = new ArrayList<Pair<Long, ICalprmElementPrototype>>();
						CalprmElementPrototype.dbClassLoadCalprmElementPrototype(m_tresosDB, query, dbLoadAttributesCalprmElementPrototype, recurse, referencedIds);

						// Reset so that this entity ends null when no pair names it.
						m_calprmElementPrototype = null;

						boolean isDbClassLoadCalprmAccess_CalprmElementPrototype = false;
						for (Pair<Long, ICalprmElementPrototype> referencedId: referencedIds){
							long id = referencedId.getFirst();
							ICalprmAccess_CalprmElementPrototype other = (ICalprmAccess_CalprmElementPrototype)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadCalprmAccess_CalprmElementPrototype){ // force loading of all
								dbClassLoadCalprmAccess_CalprmElementPrototype(m_tresosDB, false);
								isDbClassLoadCalprmAccess_CalprmElementPrototype = true;
								other = (ICalprmAccess_CalprmElementPrototype)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof CalprmAccess_CalprmElementPrototype){
								((CalprmAccess_CalprmElementPrototype)other).m_calprmElementPrototype = referencedId.getLast();
								((CalprmAccess_CalprmElementPrototype)other).m_dbIsSetCalprmElementPrototype = true;
							}
						}
						// Slot 2 is marked even when owners were missing, so the join runs once
						// per type unless recurse is set.
						cache.setLoaded(dbGetType(), 2);
					}catch (TresosDBException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Third link written by dbSave.
	 */
	protected void dbSaveCalprmElementPrototype(int ref) throws TresosDBException {
		// write reference into database
		if (dbIsPersistent() && m_calprmElementPrototype != null)
			dbSetCalprmElementPrototype(m_calprmElementPrototype, ref);

	}

	/******************* calprmAccess Reference **************/

	private ICalprmAccess m_calprmAccess = null;
	
		/**
		 * Bridge to setCalprmAccess. The calprm access is this entity's parent, so passing null
		 * can delete the entity through nonRecursiveSetCalprmAccess.
		 */
		protected void setCalprmAccess_(ICalprmAccess calprmAccess) {
		setCalprmAccess(calprmAccess);
	}

	/**
	 * Unlike the three references, no persistence check runs here: a parent that has left the
	 * database is still returned.
	 */
	protected CalprmAccess getCalprmAccess_() {
		dbLoadCalprmAccess(false);
		return (CalprmAccess)m_calprmAccess;
	}

	@Override
	public void setCalprmAccess(ICalprmAccess calprmAccess)  throws TresosDBException {
		// Validation needs the loaded link, because checkSetCalprmAccess calls modelHasParent,
		// which reads it.
		dbLoadCalprmAccess(false);
		if (m_calprmAccess == calprmAccess)
			return;

		// check params - throws exception
		checkSetCalprmAccess(calprmAccess);

		nonRecursiveSetCalprmAccess(calprmAccess);
	}

	/**
	 * Updates both sides of the parent link. Setting null on a persistent entity deletes it: the
	 * field is cleared first, then dbUnsetCalprmAccess runs dbDelete. Inside dbDelete,
	 * unsetAllCalprmAccess finds the field already null and returns, so the row is removed only
	 * once.
	 */
	public void nonRecursiveSetCalprmAccess(ICalprmAccess calprmAccess)  throws TresosDBException {
		dbLoadCalprmAccess(false);
		if (m_calprmAccess == calprmAccess)
			return;

		ICalprmAccess old = m_calprmAccess;

		// unset old parent
		if(old instanceof CalprmAccess)
			((CalprmAccess)old).nonRecursiveSetCalprmAccess(null);

		if(calprmAccess == null) {
			// Cleared before dbUnsetCalprmAccess so that the nested dbDelete sees no parent and
			// does not enter this branch again.
			m_calprmAccess = null;
			dbUnsetCalprmAccess(old);
			// unset the tresosDB
			dbSetTresosDB(null);
		}

		// For null this assignment leaves the field null. For a new parent, the new parent's
		// previous child is detached first if it is one of these entities, and the parent is then
		// told about this entity, so the parent ends up pointing at this entity.
		m_calprmAccess = calprmAccess;

		// set new parent
		if(m_calprmAccess != null){
			// unset old parents of the new
			if(m_calprmAccess.getCalprmAccess() instanceof CalprmAccess_CalprmElementPrototype)
				((CalprmAccess_CalprmElementPrototype)m_calprmAccess.getCalprmAccess()).nonRecursiveSetCalprmAccess(null);

			// set new parent
			if(m_calprmAccess instanceof CalprmAccess)
				((CalprmAccess)m_calprmAccess).nonRecursiveSetCalprmAccess(this);
			
			// The entity is rebound to the new parent's database, and dbSetTresosDB skips the call
			// when the database is unchanged.
			dbSetTresosDB(m_calprmAccess.dbGetTresosDB());
			dbSetCalprmAccess(m_calprmAccess);
		}

	}

	/**
	 * Null always passes, so detaching never fails at this check.
	 */
	private void checkSetCalprmAccess(ICalprmAccess calprmAccess)  throws TresosDBException {
		if (calprmAccess == null)
			return;
		// a stored entity without parent is a root and cannot get a parent
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		// check if object is from a different TresosDB
		if (dbGetTresosDB()!= null && calprmAccess.dbGetTresosDB() != null && dbGetTresosDB() != calprmAccess.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

	}

	/**
	 * Unsets calprmAccess from this object.
	 */
	protected void unsetAllCalprmAccess() throws TresosDBException{
		setCalprmAccess(null);
	}

	/** Return value of association 'calprmAccess' */
	public ICalprmAccess getCalprmAccess() throws TresosDBException {
		// May run the slot-3 join first. The result is the same parent that modelGetParent
		// returns.
		dbLoadCalprmAccess(false);
		return m_calprmAccess;
	}

	/** Checks if calprmAccess is valid -> has reference */
	public boolean isCalprmAccessValid() throws TresosDBException {
		dbLoadCalprmAccess(false);
		return m_calprmAccess != null;
	}

	/**
	 * Checks if association calprmAccess is optional according to meta model.
	 * 
	 * @return true, if optional; false, if mandatory 
	 */
	public boolean isCalprmAccessOptional() {
		return false;
	}


	/***  Serialization of calprmAccess  */

	private void dbSetCalprmAccess(ICalprmAccess calprmAccess) throws TresosDBException {
		dbSetCalprmAccess(calprmAccess, DB_SAVE_BOTH);
	}

	private void dbSetCalprmAccess(ICalprmAccess calprmAccess, int ref)  throws TresosDBException {
	}

	/**
	 * Removing the parent removes the entity: the row and its links are deleted through dbDelete.
	 */
	private void dbUnsetCalprmAccess(ICalprmAccess calprmAccess) {
		dbDelete();
	}

	/**
	 * Slot 3 loader for the parent link, read from the CalprmAccess_ID column. It sets no
	 * written-flag, because this link has none.
	 */
	protected void dbLoadCalprmAccess(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor){
				if (recurse || !cache.isLoaded(dbGetType(), 3)){
					List<String> dbLoadAttributesCalprmAccess = Arrays.asList(new String[]{"shortName", "category", "uuid"});
					PreparedStatement query = accessor.getPreparedStatement("CalprmAccess_CalprmElementPrototype_dbLoadCalprmAccess");
					try{
						if (query == null){
							query = accessor.createPreparedStatement("CalprmAccess_CalprmElementPrototype_dbLoadCalprmAccess", accessor.createSelectIdsFromJoin("SWC_CalprmAccess", "ID", null, "SWC_CalprmAccess_CalprmElementPrototype", "ID", "CalprmAccess_CalprmElementPrototype_CalprmAccess_ID", dbLoadAttributesCalprmAccess.toArray(new String[dbLoadAttributesCalprmAccess.size()])));
						}

						List<Pair<Long, ICalprmAccess>> referencedIds = new ArrayList<Pair<Long, ICalprmAccess>>();
						CalprmAccess.dbClassLoadCalprmAccess(m_tresosDB, query, dbLoadAttributesCalprmAccess, recurse, referencedIds);

						// Reset so that this entity ends without a parent when no pair names it.
						m_calprmAccess = null;

						boolean isDbClassLoadCalprmAccess_CalprmElementPrototype = false;
						for (Pair<Long, ICalprmAccess> referencedId: referencedIds){
							long id = referencedId.getFirst();
							ICalprmAccess_CalprmElementPrototype other = (ICalprmAccess_CalprmElementPrototype)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadCalprmAccess_CalprmElementPrototype){ // force loading of all
								dbClassLoadCalprmAccess_CalprmElementPrototype(m_tresosDB, false);
								isDbClassLoadCalprmAccess_CalprmElementPrototype = true;
								other = (ICalprmAccess_CalprmElementPrototype)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof CalprmAccess_CalprmElementPrototype){
								((CalprmAccess_CalprmElementPrototype)other).m_calprmAccess = referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 3);
					}catch (TresosDBException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Last link written by dbSave; it hands the parent to dbSetCalprmAccess.
	 */
	protected void dbSaveCalprmAccess(int ref) throws TresosDBException {
		// write reference into database
		if (dbIsPersistent() && m_calprmAccess != null)
			dbSetCalprmAccess(m_calprmAccess, ref);

	}


	// get all possible parent types
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the five types the meta model allows as parents; modelGetParent in this class
		// consults only the calprm access link.
		return Arrays.asList(new Class[]{
					IARPackage.class, 
					IAUTOSAR.class, 
					ICalprmAccess.class, 
					IInternalBehavior.class, 
					IRunnableEntity.class
		});
	}

	/**
	 * The parent is the calprm access link, loaded on demand. Null marks an entity without a
	 * parent, which checkSetCalprmAccess treats as a root once the entity is stored.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		if ((parent = (IClassEntity)getCalprmAccess()) != null)
			return parent;

		return null;
	}

	public boolean modelHasParent(){
		return modelGetParent() != null;
	}

	/**
	 * Creates a blank entity of the same class, with no database.
	 */
	public IClassEntity newInstance() {
		return new CalprmAccess_CalprmElementPrototype();
	}

	/**
	 * No entity name is derived for this type, so every argument gives null.
	 */
	public String modelGetName(IClassEntity entity) {

		return null; // no name handling
	}

	/**
	 * No containments: the child queries return empty lists, and every other child method throws
	 * for any name.
	 */
	public boolean modelAcceptsChilds(){
		return false; // no containments
	}

	public List<String> modelGetChildNames(){
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetChilds(){
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetChilds(String name){
		return new LinkedList<IClassEntity>();
	}

	/**
	 * The switch has only a default branch, so every name throws CODE_INVALID_TYPE; the same holds
	 * for the child methods that follow.
	 */
	public void modelAddChild(String name, IClassEntity child){
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	public void modelRemoveChild(String name, IClassEntity child){
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	public boolean modelIsSingleValueChild(String name){
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	public boolean modelIsChildAtpSplitable(String name){
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	public boolean modelIsChildOrdered(String name){
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator){
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Cache for modelGetReferenceNames, built on the first call.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name){
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Lists the three plain references in a fixed order; the calprm access parent link is not
	 * among them. The list is unmodifiable and shared by every instance.
	 */
	public List<String> modelGetReferenceNames(){
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[]{
				"componentPrototype",
				"portPrototype",
				"calprmElementPrototype"
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Collects the set targets in the order componentPrototype, portPrototype,
	 * calprmElementPrototype, skipping null ones, so the result has 0 to 3 entries. Each getter
	 * may first load its link and drop a deleted target, and each is called twice per link.
	 */
	public List<IClassEntity> modelGetReferences(){
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if(getComponentPrototype() != null)
			results.add((IClassEntity)getComponentPrototype());
		if(getPortPrototype() != null)
			results.add((IClassEntity)getPortPrototype());
		if(getCalprmElementPrototype() != null)
			results.add((IClassEntity)getCalprmElementPrototype());
		return results;
	}

	/**
	 * Returns an empty or one-element list for a known name. Any other name, including the parent
	 * link name calprmAccess, throws.
	 */
	public List<IClassEntity> modelGetReferences(String name){
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "componentPrototype":
				if(getComponentPrototype() != null){
					results.add((IClassEntity)getComponentPrototype());
				}
				break;
			case "portPrototype":
				if(getPortPrototype() != null){
					results.add((IClassEntity)getPortPrototype());
				}
				break;
			case "calprmElementPrototype":
				if(getCalprmElementPrototype() != null){
					results.add((IClassEntity)getCalprmElementPrototype());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
		return results;
	}

	/**
	 * All three references answer false here and in modelIsReferenceOrdered, and true in
	 * modelIsReferenceAutosarOrig.
	 */
	public boolean modelIsReferenceAtpSplitable(String name){
		switch (name) {
			case "componentPrototype":
				return false;
			case "portPrototype":
				return false;
			case "calprmElementPrototype":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name){
		switch (name) {
			case "componentPrototype":
				return true;
			case "portPrototype":
				return true;
			case "calprmElementPrototype":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	public boolean modelIsReferenceOrdered(String name){
		switch (name) {
			case "componentPrototype":
				return false;
			case "portPrototype":
				return false;
			case "calprmElementPrototype":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * None of the references is ordered, so every name throws, known or not; only the message
	 * differs.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator){
		switch (name) {
			case "componentPrototype":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$
			case "portPrototype":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$
			case "calprmElementPrototype":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Sets the single-valued link after a type check, replacing any current target. An unknown
	 * name or wrong type throws CODE_INVALID_TYPE, and a null ref fails instanceof and throws too.
	 */
	public void modelAddReference(String name, IClassEntity ref){
		switch (name) {
			case "componentPrototype":
				if (!(ref instanceof IComponentPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
				setComponentPrototype((IComponentPrototype)ref);
				break;
			case "portPrototype":
				if (!(ref instanceof IPortPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
				setPortPrototype((IPortPrototype)ref);
				break;
			case "calprmElementPrototype":
				if (!(ref instanceof ICalprmElementPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICalprmElementPrototype.class.getSimpleName());
				setCalprmElementPrototype((ICalprmElementPrototype)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	/**
	 * ref is only type-checked, never compared with the current target: removing any
	 * IPortPrototype under portPrototype clears whatever port is set. A null ref fails the check
	 * and throws.
	 */
	public void modelRemoveReference(String name, IClassEntity ref){
		switch (name) {
			case "componentPrototype":
				if (!(ref instanceof IComponentPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
				setComponentPrototype(null);
				break;
			case "portPrototype":
				if (!(ref instanceof IPortPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
				setPortPrototype(null);
				break;
			case "calprmElementPrototype":
				if (!(ref instanceof ICalprmElementPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICalprmElementPrototype.class.getSimpleName());
				setCalprmElementPrototype(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Each reference holds at most one target, matching the single fields above.
	 */
	public boolean modelIsSingleValueReference(String name){
		switch (name) {
			case "componentPrototype":
				return true;
			case "portPrototype":
				return true;
			case "calprmElementPrototype":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Returns the interface a ref must implement to pass modelAddReference under that name.
	 */
	public Class<?> modelGetReferenceType(String name){
		switch (name) {
			case "componentPrototype":
				return IComponentPrototype.class;
			case "portPrototype":
				return IPortPrototype.class;
			case "calprmElementPrototype":
				return ICalprmElementPrototype.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	/**
	 * The entity has no model attributes: the name list is empty, reading any attribute throws,
	 * and the add, remove and type queries below throw for every name.
	 */
	public List<String> modelGetAttributeNames(){
		return Collections.emptyList();
	}

	public List<Object> modelGetAttribute(String name){
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute"); //$NON-NLS-1$
	}

	/**
	 * Always a fresh, empty list.
	 */
	public List<Object> modelGetAttributes(){
		return new LinkedList<Object>();
	}

	public void modelAddAttribute(String name, Object value){
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	public void modelRemoveAttribute(String name, Object value){
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	public boolean modelIsSingleValueAttribute(String name){
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	public Class<?> modelGetAttributeType(String name){
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}


	/**
	 * This is a default verification implementation, which returns:
	 * 'Verification is not supported' status   
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status){
		// Adds one VERIFICATION_NOT_SUPPORTED entry naming this class when status is given.
		// verifier and recursive are not consulted, and a null status makes the call do nothing.
		if(status != null){
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(CalprmAccess_CalprmElementPrototype.class.getName()));
		}
	}
	/**
	 * Definitions are looked up by the factory's model type and a fixed entity name, so every
	 * instance of this class gets the same set.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				this.dbGetFactory().getModelType(), "CalprmAccess_CalprmElementPrototype");
	}
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(
				this.dbGetFactory().getModelType(), "CalprmAccess_CalprmElementPrototype",
				attributeName);
	}



}
