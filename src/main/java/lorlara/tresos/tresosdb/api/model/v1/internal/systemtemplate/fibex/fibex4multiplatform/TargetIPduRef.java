/*
 * Persists and navigates one target-PDU reference entity in a TresosDB database, stored as a row
 * in SYS_TargetIPduRef that gets no attribute columns on insert. The entity has three relations: a
 * plain reference to a PDU triggering, stored as a foreign key in its own row; a contained default
 * value, whose row points back here; and a parent PDU mapping, found through a join column. Each
 * relation is loaded lazily for every instance of the class at once, then marked as loaded in the
 * shared entity cache under slot 0, 1 or 2. Saving inserts the row, then writes the child and the
 * associations inside one transaction. The model* methods expose the same relations by name to
 * generic tree code.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Loaders check the entity cache before they construct an object, so a row that is already loaded
 * is reused rather than duplicated. The three relation fields below are filled from bulk queries
 * that cover all instances of the class.
 */
public class TargetIPduRef extends AbstractARObject implements IPersistentEntity, ITargetIPduRef, IConstants, IModelElementNames {
	/**
	 * Returns the public interface that identifies the model type, while dbGetType returns the
	 * implementation class.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ITargetIPduRef.class;
	}

	/**
	 * @return The class type where the methods of this instance of entity are implemented
	 */
	@Override
	public Class<?> dbGetType() {
		// Used as the cache key in getEntity, isLoaded and setLoaded throughout this class, so it
		// must stay the concrete class.
		return TargetIPduRef.class;
	}

	/**
	 * Used by newInstance; the object is attached to a database only when dbSave is given one.
	 */
	public TargetIPduRef() {
	}


	/**
	 * Constructor for delayed loading
	 * @param tresosDB the database to use
	 * @param id the id of the entity in the database
	 */
	@Deprecated
	public TargetIPduRef(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// With no result set, dbLoad only checks that the id and the database are set and then
		// resets the custom attributes; relations stay unloaded until they are first read.
		dbLoad();
	}

	/**
	 * Constructor for immediate loading
	 * @param tresosDB the database to use
	 * @param id the id of the entity in the database
	 * @param result database result set where recursive elements can be found
	 */
	@Deprecated
	public TargetIPduRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// dbLoad does not read columns from the given row, so this behaves like the delayed
		// constructor apart from the arguments passed.
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when nothing changes also stops repeated propagation into the
		// default-value child.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		// The contained default value follows its owner into the same database; the target
		// triggering and the parent mapping are not moved.
		if (m_defaultValue != null) {
			((AbstractARObject)m_defaultValue).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * The select-all-ids statement is created once under the name TargetIPduRef_selectIds and
	 * fetched by that name afterwards.
	 */
	public static LinkedHashSet<ITargetIPduRef> dbClassLoadTargetIPduRef(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("TargetIPduRef_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("TargetIPduRef_selectIds", accessor.createSelectIds("SYS_TargetIPduRef", "ID", null, null));
		}
		return dbClassLoadTargetIPduRef(tresosDB, selectIds, null, recurse);
	}

	public static ITargetIPduRef dbClassLoadTargetIPduRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the select-all statement, this one is created on every call rather than looked up
		// by name first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("TargetIPduRef_selectClassById", accessor.createSelectRowById("SYS_TargetIPduRef", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// A failure to bind the id is reported through the database's error queue and yields
			// null rather than an exception.
			return null;
		}
		LinkedHashSet<ITargetIPduRef> loadedClasses = dbClassLoadTargetIPduRef(tresosDB, selectClassById, null, recurse);
		// Only the first loaded entity is returned; an empty or null set gives null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	public static LinkedHashSet<ITargetIPduRef> dbClassLoadTargetIPduRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadTargetIPduRef(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the query while holding the accessor's lock and turns each row into an entity, reusing
	 * cached ones. When referingIds is given, the last column of each row is read as the id of the
	 * referring object and paired with the entity. For example, a row whose first column is 12 and
	 * last column is 7 adds the pair (7, entity 12), and the relation loaders use these pairs to
	 * fill each owner's field. The set keeps row order and drops repeats.
	 */
	public static LinkedHashSet<ITargetIPduRef> dbClassLoadTargetIPduRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITargetIPduRef>> referingIds) {
		LinkedHashSet<ITargetIPduRef> classes = new LinkedHashSet<>();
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
				if (result == null) { return classes; }
				// -1 is a placeholder, because the column count is needed only when pairs are
				// collected.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ITargetIPduRef o = dbClassLoadCreateClassTargetIPduRef(tresosDB, result, attributes);
					// Rows whose id cannot be read are skipped; their error is already queued.
					if (o == null) { continue; }
					classes.add(o);
					if(referingIds != null) {
						referingIds.add(new Pair<Long, ITargetIPduRef>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// References are loaded after the lock is released. Each dbLoadReferenced call checks
			// the per-relation loaded flags, so after the first entity marks them, the rest skip
			// their queries.
			if (recurse) {
				for (ITargetIPduRef o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			// An SQLException while iterating lands here: the error is queued and the entities
			// collected so far are returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Column 1 is the entity id. A cached instance wins; otherwise a new one is built, by the
	 * loading constructor when attributes is null and from the current row otherwise. It is then
	 * registered in the cache so later loads of the same id reuse it.
	 */
	private static ITargetIPduRef dbClassLoadCreateClassTargetIPduRef(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		ITargetIPduRef o;
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			o = (ITargetIPduRef)accessor.getPersistentEntityCache().getEntity(TargetIPduRef.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new TargetIPduRef(tresosDB, id);
				}
				else {
					o = new TargetIPduRef(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		return o;
	}

	/**
	 * Loads the object from the database
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Loads the object from the database
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id marks a non-persistent entity, so there is nothing to load.
		if (m_dbId < 0) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); }
		if (m_tresosDB == null) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); }
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// No column of this row is read here; the foreign keys are read by the relation
			// loaders, and loading only clears m_customAttributes under the accessor lock.
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Loads all references to other database objects
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each loader runs with recurse=false, so a relation already loaded for the class is not
		// queried again.
		dbLoadTargetIPdu(false);
		dbLoadDefaultValue(false);
		dbLoadIPduMapping(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Without a database or an id there is nothing to update, so this overload never inserts;
		// dbSave(TresosDB) is the way to attach a new entity.
		if (m_tresosDB == null || m_dbId < 0) { return; }
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs selects what to write: the row and the child (entity part), the references (association
	 * part), or both. A first save with DB_SAVE_BOTH inserts the row, saves the default value,
	 * then writes all associations. A later call with DB_SAVE_ASSOCIATIONS only rewrites
	 * associations and needs the row to exist.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			return;
		}
		// An entity belongs to one database: once it has an id there, saving it into a different
		// one is refused.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH; zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// A persistent entity given an explicit database already has its row, so only an
		// associations-only pass does any work. For example, dbSave(db) on a saved entity passes
		// DB_SAVE_BOTH and returns here.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// A null database means the one already held; otherwise the given one is adopted before
		// any write.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent mapping must already be in the same database, so parents are saved before
		// their children.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// An outer transaction is joined rather than nested; only a transaction begun here is
		// committed or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Associations refer to this row's id, so they cannot be written before the row
				// exists.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveTargetIPdu(DB_SAVE_ASSOCIATIONS);
				dbSaveDefaultValue(DB_SAVE_ASSOCIATIONS);
				dbSaveIPduMapping(DB_SAVE_ASSOCIATIONS);
			}
			else {
				// An entity that already has an id skips this whole branch, associations included.
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TargetIPduRef_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							// The insert names no attribute columns, and queryId then reads back
							// the id of the new row.
							insertSingleAttributes = accessor.createPreparedStatement("TargetIPduRef_insertSingleAttributes",
								accessor.createInsertRow("SYS_TargetIPduRef", null
							, new String[0]
							));
						}
							// Any row count other than 1 counts as failure. Returning from inside
							// the try leaves a transaction begun here still open, so the finally
							// block rolls it back.
							if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							 m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							 return;
						}
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes and the cache entry need the new id. The default value is
					// saved as an entity, which also writes its link back to this row, before the
					// association pass runs.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					dbSaveDefaultValue(DB_SAVE_ENTITY);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveTargetIPdu(DB_SAVE_ASSOCIATIONS);
						dbSaveDefaultValue(DB_SAVE_ASSOCIATIONS);
						dbSaveIPduMapping(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} finally {
			// Still open here only if this method began the transaction and did not reach the
			// commit, whether through an exception or an early return.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Nothing to delete for a non-persistent entity.
		if (!dbIsPersistent()) {
			return;
		}
		// The three relations are cleared before the row is removed. Unsetting the parent mapping
		// calls dbDelete again through dbUnsetIPduMapping, and that nested call can do the removal
		// itself.
		unsetAllDefaultValue();
		unsetAllTargetIPdu();
		unsetAllIPduMapping();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row that owns them.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TargetIPduRef_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("TargetIPduRef_removeSingleAttributes",
						accessor.deleteRowById("SYS_TargetIPduRef", "ID")
					);
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// A failed delete is queued as an error, and the transaction is still committed.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// The object is then detached: it leaves the cache, has no database, and gets id -1, which
		// matches the negative-id checks used throughout.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Relation values filled lazily by the dbLoad* methods; null means no target, no default value
	 * or no parent.
	 */
	private IIPduTriggering m_targetIPdu = null;
	private IPduMappingDefaultValue m_defaultValue = null;
	private IIPduMapping m_iPduMapping = null;

	/**
	 * The underscore variants accept or return the implementation types for code in this package.
	 */
	protected void setTargetIPdu_(IIPduTriggering targetIPdu) {
		setTargetIPdu(targetIPdu);
	}

	protected IPduTriggering getTargetIPdu_() {
		dbLoadTargetIPdu(false);
		checkTargetIPdu();
		return (IPduTriggering)m_targetIPdu;
	}

	/**
	 * Loads the current value first, so the comparison and the database unset see the stored
	 * reference. The old link's column is cleared before the new id is written; for a
	 * non-persistent entity only the field changes.
	 */
	@Override
	public void setTargetIPdu(IIPduTriggering targetIPdu) throws TresosDBException {
		dbLoadTargetIPdu(false);
		if (m_targetIPdu == targetIPdu) {
			return;
		}
		checkSetTargetIPdu(targetIPdu);
		if (m_targetIPdu != null) {
			dbUnsetTargetIPdu(m_targetIPdu);
		}
		m_targetIPdu = targetIPdu;
		if (m_targetIPdu != null) {
			dbSetTargetIPdu(m_targetIPdu);
		}
	}

	private void checkSetTargetIPdu(IIPduTriggering targetIPdu) throws TresosDBException {
		if (targetIPdu == null) {
			return;
		}
		// A reference may link entities of only one database; either side without a database is
		// accepted, and null always passes.
		if (dbGetTresosDB() != null && targetIPdu.dbGetTresosDB() != null && dbGetTresosDB() != targetIPdu.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllTargetIPdu() throws TresosDBException {
		setTargetIPdu(null);
	}

	@Override
	public IIPduTriggering getTargetIPdu() throws TresosDBException {
		dbLoadTargetIPdu(false);
		checkTargetIPdu();
		return m_targetIPdu;
	}

	@Override
	public boolean isTargetIPduValid() throws TresosDBException {
		dbLoadTargetIPdu(false);
		checkTargetIPdu();
		return m_targetIPdu != null;
	}

	@Override
	public boolean isTargetIPduOptional() {
		return true;
	}

	/**
	 * A target deleted since it was loaded is dropped here, which also clears the stored column,
	 * so getters never return a triggering that is no longer persistent.
	 */
	private void checkTargetIPdu() throws TresosDBException {
		if (dbIsPersistent() && m_targetIPdu != null && !m_targetIPdu.dbIsPersistent()) {
			setTargetIPdu(null);
		}
	}

	private void dbSetTargetIPdu(IIPduTriggering targetIPdu) throws TresosDBException {
		dbSetTargetIPdu(targetIPdu, DB_SAVE_BOTH);
	}

	/**
	 * True once the foreign-key column holds m_targetIPdu, so repeated saves skip the update; the
	 * unset and the loader keep this flag in step.
	 */
	private boolean m_dbIsSetTargetIPdu = false;

	/**
	 * Writes the triggering's id into this row's TargetIPduRef_TargetIPdu_ID column; parameter 1
	 * is the new value and parameter 2 the row id. Referencing a triggering that is not yet saved
	 * is an error, not an implicit save, and the ref argument does not change what is written.
	 */
	private void dbSetTargetIPdu(IIPduTriggering targetIPdu, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!targetIPdu.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("TargetIPduRef", "targetIPdu", getNearestIdentifiableAsPath(), "IIPduTriggering"));
			}
			// Checked after the persistence test, so an unsaved target still throws even when the
			// flag is set.
			if (m_dbIsSetTargetIPdu) {
				return;
			}
			long otherId = targetIPdu.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("TargetIPduRef_dbSetTargetIPdu");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("TargetIPduRef_dbSetTargetIPdu",
						accessor.createUpdateRow("SYS_TargetIPduRef", "ID", null
									, new String[]{"TargetIPduRef_TargetIPdu_ID"}
						)
					);
				}
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);
				// The flag is set only after a successful update; on failure the error is queued
				// and the next save tries again.
				m_dbIsSetTargetIPdu = true;
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Reuses the set statement with SQL NULL bound as the value. The flag is cleared even when
	 * this entity is not persistent, so a later save writes the new target.
	 */
	private void dbUnsetTargetIPdu(IIPduTriggering targetIPdu) {
		if (dbIsPersistent() && m_dbIsSetTargetIPdu) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("TargetIPduRef_dbSetTargetIPdu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("TargetIPduRef_dbSetTargetIPdu",
							accessor.createUpdateRow("SYS_TargetIPduRef", "ID", null
										, new String[]{"TargetIPduRef_TargetIPdu_ID"}
							)
						);
					}
					query.setNull(1, 4);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetTargetIPdu = false;
	}

	/**
	 * One join query loads the targets of every TargetIPduRef row at once, pairing each owner id
	 * with its triggering. An owner missing from the cache triggers a single load of all
	 * TargetIPduRef rows so that the lookup can succeed. Cache slot 0 marks the relation as loaded
	 * for the class, and recurse=true forces a reload.
	 */
	protected void dbLoadTargetIPdu(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 0)) {
				return;
			}
			// These columns are handed to the triggering loader so it can build each triggering
			// from the joined row.
			List<String> dbLoadAttributesTargetIPdu = Arrays.asList("category"
						, "shortName"
						, "uuid"
			);
			PreparedStatement query = accessor.getPreparedStatement("TargetIPduRef_dbLoadTargetIPdu");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("TargetIPduRef_dbLoadTargetIPdu",
						accessor.createSelectIdsFromJoin("SYS_IPduTriggering", "ID", null,
						  "SYS_TargetIPduRef", "ID", "TargetIPduRef_TargetIPdu_ID",
						  dbLoadAttributesTargetIPdu.toArray(new String[dbLoadAttributesTargetIPdu.size()])));
				}
				List<Pair<Long, IIPduTriggering>> referencedIds = new ArrayList<>();
				IPduTriggering.dbClassLoadIPduTriggering(m_tresosDB, query, dbLoadAttributesTargetIPdu, recurse, referencedIds);
				// Reset before the results are distributed, so this object ends up with no target
				// when the query has no row for it.
				m_targetIPdu = null;
				boolean isDbClassLoadTargetIPduRef = false;
				for (Pair<Long, IIPduTriggering> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ITargetIPduRef other = (ITargetIPduRef)cache.getEntity(this.dbGetType(), id);
					// The full class load runs at most once per call, however many owners are
					// missing.
					if (other == null && !isDbClassLoadTargetIPduRef) {
						dbClassLoadTargetIPduRef(m_tresosDB, false);
						isDbClassLoadTargetIPduRef = true;
						other = (ITargetIPduRef)cache.getEntity(this.dbGetType(), id);
					}
					// The flag records that the column already holds this value, so
					// dbSetTargetIPdu will not rewrite it.
					if (other instanceof TargetIPduRef) {
						((TargetIPduRef)other).m_targetIPdu = referencedId.getLast();
						((TargetIPduRef)other).m_dbIsSetTargetIPdu = true;
					}
				}
				cache.setLoaded(this.dbGetType(), 0);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
			}
		}
	}

	protected void dbSaveTargetIPdu(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_targetIPdu != null) {
			dbSetTargetIPdu(m_targetIPdu, ref);
		}
	}

	protected void setDefaultValue_(IPduMappingDefaultValue defaultValue) {
		setDefaultValue(defaultValue);
	}

	protected PduMappingDefaultValue getDefaultValue_() {
		dbLoadDefaultValue(false);
		return (PduMappingDefaultValue)m_defaultValue;
	}

	/**
	 * The field is not assigned here; the change is handed to the child's
	 * nonRecursiveSetTargetIPduRef, which is given this object or null. When null is passed, the
	 * early return has already ruled out a null current value for the cast.
	 */
	@Override
	public void setDefaultValue(IPduMappingDefaultValue defaultValue) throws TresosDBException {
		dbLoadDefaultValue(false);
		if (m_defaultValue == defaultValue) {
			return;
		}
		checkSetDefaultValue(defaultValue);
		if (defaultValue == null) {
			((PduMappingDefaultValue)m_defaultValue).nonRecursiveSetTargetIPduRef(null);
		}
		else {
			((PduMappingDefaultValue)defaultValue).nonRecursiveSetTargetIPduRef(this);
		}
	}

	/**
	 * Assigns the field without touching the child's back link. For a persistent owner it saves
	 * the new child if needed and writes the child's foreign key; setting null only clears the
	 * field and leaves the old child's row unchanged here.
	 */
	public void nonRecursiveSetDefaultValue(IPduMappingDefaultValue defaultValue) throws TresosDBException {
		dbLoadDefaultValue(false);
		if (m_defaultValue == defaultValue) {
			return;
		}
		m_defaultValue = defaultValue;
		if (m_defaultValue != null) {
			dbSetDefaultValue(m_defaultValue);
		}
	}

	private void checkSetDefaultValue(IPduMappingDefaultValue defaultValue) throws TresosDBException {
		if (defaultValue == null) {
			return;
		}
		// A child already in a database without a parent is a root, and a root cannot be adopted.
		IClassEntity parent = ((IClassEntity)defaultValue).modelGetParent();
		if (defaultValue.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && defaultValue.dbGetTresosDB() != null && dbGetTresosDB() != defaultValue.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllDefaultValue() throws TresosDBException {
		setDefaultValue(null);
	}

	@Override
	public IPduMappingDefaultValue getDefaultValue() throws TresosDBException {
		dbLoadDefaultValue(false);
		return m_defaultValue;
	}

	@Override
	public boolean isDefaultValueValid() throws TresosDBException {
		dbLoadDefaultValue(false);
		return m_defaultValue != null;
	}

	@Override
	public boolean isDefaultValueOptional() {
		return true;
	}

	private void dbSetDefaultValue(IPduMappingDefaultValue defaultValue) throws TresosDBException {
		dbSetDefaultValue(defaultValue, DB_SAVE_BOTH);
	}

	/**
	 * Saves an unsaved child into this database first, or reruns its association pass when ref
	 * asks for associations. It then writes this id into the child's
	 * PduMappingDefaultValue_TargetIPduRef_ID column, with parameter 1 as this id and parameter 2
	 * as the child's row id.
	 */
	private void dbSetDefaultValue(IPduMappingDefaultValue defaultValue, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!defaultValue.dbIsPersistent()) {
				((IPersistentEntity)defaultValue).dbSave(m_tresosDB, ref);
			}
			else {
				if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)defaultValue).dbSave(m_tresosDB, ref);
				}
			}
			long otherId = defaultValue.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("TargetIPduRef_dbSetDefaultValue");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("TargetIPduRef_dbSetDefaultValue",
						accessor.createUpdateRow("SYS_PduMappingDefaultValue", "ID", null
									, new String[]{"PduMappingDefaultValue_TargetIPduRef_ID"}
						)
					);
				}
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Selects PduMappingDefaultValue rows by their back-link column, pairs each with its owning
	 * id, and assigns each owner's field; cache slot 1 marks the relation as loaded for the whole
	 * class. No extra columns are requested.
	 */
	protected void dbLoadDefaultValue(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 1)) {
				return;
			}
			List<String> dbLoadAttributesDefaultValue = Arrays.asList();
			PreparedStatement query = accessor.getPreparedStatement("TargetIPduRef_dbLoadDefaultValue");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("TargetIPduRef_dbLoadDefaultValue",
						accessor.createSelectRow("SYS_PduMappingDefaultValue", "ID", null
						,"PduMappingDefaultValue_TargetIPduRef_ID"
						,dbLoadAttributesDefaultValue.toArray(new String[dbLoadAttributesDefaultValue.size()])));
				}
				List<Pair<Long, IPduMappingDefaultValue>> referencedIds = new ArrayList<>();
				PduMappingDefaultValue.dbClassLoadPduMappingDefaultValue(m_tresosDB, query, dbLoadAttributesDefaultValue, recurse, referencedIds);
				// Reset first, so this object has no default value unless a row names it.
				m_defaultValue = null;
				boolean isDbClassLoadTargetIPduRef = false;
				for (Pair<Long, IPduMappingDefaultValue> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ITargetIPduRef other = (ITargetIPduRef)cache.getEntity(this.dbGetType(), id);
					if (other == null && !isDbClassLoadTargetIPduRef) {
						dbClassLoadTargetIPduRef(m_tresosDB, false);
						isDbClassLoadTargetIPduRef = true;
						other = (ITargetIPduRef)cache.getEntity(this.dbGetType(), id);
					}
					if (other instanceof TargetIPduRef) {
						((TargetIPduRef)other).m_defaultValue = referencedId.getLast();
					}
				}
				cache.setLoaded(this.dbGetType(), 1);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
			}
		}
	}

	protected void dbSaveDefaultValue(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_defaultValue != null) {
			dbSetDefaultValue(m_defaultValue, ref);
		}
	}

	protected void setIPduMapping_(IIPduMapping iPduMapping) {
		setIPduMapping(iPduMapping);
	}

	protected IPduMapping getIPduMapping_() {
		dbLoadIPduMapping(false);
		return (IPduMapping)m_iPduMapping;
	}

	/**
	 * Loads the stored parent, rejects invalid moves, then lets nonRecursiveSetIPduMapping update
	 * both ends.
	 */
	@Override
	public void setIPduMapping(IIPduMapping iPduMapping) throws TresosDBException {
		dbLoadIPduMapping(false);
		if (m_iPduMapping == iPduMapping) {
			return;
		}
		checkSetIPduMapping(iPduMapping);
		nonRecursiveSetIPduMapping(iPduMapping);
	}

	/**
	 * Keeps the one-to-one link with the mapping consistent: the old mapping loses its target, the
	 * new mapping's previous target is detached, and the new mapping is pointed here. Setting null
	 * deletes this entity through dbUnsetIPduMapping and then detaches it from any database. The
	 * field is cleared first, so the nested dbDelete finds no parent left to unset.
	 */
	public void nonRecursiveSetIPduMapping(IIPduMapping iPduMapping) throws TresosDBException {
		dbLoadIPduMapping(false);
		if (m_iPduMapping == iPduMapping) {
			return;
		}
		IIPduMapping old = m_iPduMapping;
		if (old instanceof IPduMapping) {
			((IPduMapping)old).nonRecursiveSetTargetIPdu(null);
		}
		if (iPduMapping == null) {
			m_iPduMapping = null;
			dbUnsetIPduMapping(old);
			dbSetTresosDB(null);
		}
		m_iPduMapping = iPduMapping;
		if (m_iPduMapping != null) {
			// A mapping holds one target, so a TargetIPduRef it held before is detached from it,
			// which deletes that other entity's row if it is persistent.
			if (m_iPduMapping.getTargetIPdu() instanceof TargetIPduRef) {
				((TargetIPduRef)m_iPduMapping.getTargetIPdu()).nonRecursiveSetIPduMapping(null);
			}
			if (m_iPduMapping instanceof IPduMapping) {
				((IPduMapping)m_iPduMapping).nonRecursiveSetTargetIPdu(this);
			}
			// This entity, and through dbSetTresosDB its default value, moves into the mapping's
			// database.
			dbSetTresosDB(m_iPduMapping.dbGetTresosDB());
			dbSetIPduMapping(m_iPduMapping);
		}
	}

	/**
	 * An entity already in a database with no parent counts as a root and cannot be given one.
	 */
	private void checkSetIPduMapping(IIPduMapping iPduMapping) throws TresosDBException {
		if (iPduMapping == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && iPduMapping.dbGetTresosDB() != null && dbGetTresosDB() != iPduMapping.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllIPduMapping() throws TresosDBException {
		setIPduMapping(null);
	}

	@Override
	public IIPduMapping getIPduMapping() throws TresosDBException {
		dbLoadIPduMapping(false);
		return m_iPduMapping;
	}

	@Override
	public boolean isIPduMappingValid() throws TresosDBException {
		dbLoadIPduMapping(false);
		return m_iPduMapping != null;
	}

	@Override
	public boolean isIPduMappingOptional() {
		return true;
	}

	private void dbSetIPduMapping(IIPduMapping iPduMapping) throws TresosDBException {
		dbSetIPduMapping(iPduMapping, DB_SAVE_BOTH);
	}

	private void dbSetIPduMapping(IIPduMapping iPduMapping, int ref) throws TresosDBException {
	}

	private void dbUnsetIPduMapping(IIPduMapping iPduMapping) {
		dbDelete();
	}

	/**
	 * Joins SYS_IPduMapping against this table on TargetIPduRef_IPduMapping_ID and assigns each
	 * owner its mapping; cache slot 2 marks the relation as loaded for the class.
	 */
	protected void dbLoadIPduMapping(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 2)) {
				return;
			}
			List<String> dbLoadAttributesIPduMapping = Arrays.asList();
			PreparedStatement query = accessor.getPreparedStatement("TargetIPduRef_dbLoadIPduMapping");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("TargetIPduRef_dbLoadIPduMapping",
						accessor.createSelectIdsFromJoin("SYS_IPduMapping", "ID", null,
						"SYS_TargetIPduRef", "ID", "TargetIPduRef_IPduMapping_ID",
						dbLoadAttributesIPduMapping.toArray(new String[dbLoadAttributesIPduMapping.size()])));
				}
				List<Pair<Long, IIPduMapping>> referencedIds = new ArrayList<>();
				IPduMapping.dbClassLoadIPduMapping(m_tresosDB, query, dbLoadAttributesIPduMapping, recurse, referencedIds);
				m_iPduMapping = null;
				boolean isDbClassLoadTargetIPduRef = false;
				for (Pair<Long, IIPduMapping> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ITargetIPduRef other = (ITargetIPduRef)cache.getEntity(this.dbGetType(), id);
					if (other == null && !isDbClassLoadTargetIPduRef) {
						dbClassLoadTargetIPduRef(m_tresosDB, false);
						isDbClassLoadTargetIPduRef = true;
						other = (ITargetIPduRef)cache.getEntity(this.dbGetType(), id);
					}
					if (other instanceof TargetIPduRef) {
						((TargetIPduRef)other).m_iPduMapping = referencedId.getLast();
					}
				}
				cache.setLoaded(this.dbGetType(), 2);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
			}
		}
	}

	protected void dbSaveIPduMapping(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_iPduMapping != null) {
			dbSetIPduMapping(m_iPduMapping, ref);
		}
	}

	/**
	 * Lists the types that may contain this entity; modelGetParent itself resolves only through
	 * the PDU mapping.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IGateway.class, IIPduMapping.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// getIPduMapping loads the parent lazily. Without a mapping the entity reports no parent,
		// and checkSetIPduMapping treats it as a root.
		IClassEntity parent = (IClassEntity)getIPduMapping();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new TargetIPduRef();
	}


	@Override
	public String modelGetName(IClassEntity entity) {
		// Only the current default value is named; any other entity gives null.
		if (entity instanceof IPduMappingDefaultValue && getDefaultValue() == entity) {
			return "defaultValue";
		}
		return null;
	}


	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on first use and shared by all instances, then wrapped read-only so callers cannot
	 * change it.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
				"defaultValue"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// Holds at most one element, the default value if set.
		List<IClassEntity> results = new LinkedList<>();
		IClassEntity defaultValue = (IClassEntity)getDefaultValue();
		if (defaultValue != null) {
			results.add(defaultValue);
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<>();
		// Any name other than defaultValue falls through to the exception below.
		switch (name) {
			case "defaultValue":
				IClassEntity defaultValue = (IClassEntity)getDefaultValue();
				if (defaultValue != null) {
					results.add(defaultValue);
				}
				return results;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);	}


	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Type-checks the child, then replaces any existing default value.
		switch (name) {
			case "defaultValue":
				if (!(child instanceof IPduMappingDefaultValue)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPduMappingDefaultValue.class.getSimpleName());
				}
				setDefaultValue((IPduMappingDefaultValue)child);
				return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "defaultValue":
				if (!(child instanceof IPduMappingDefaultValue)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPduMappingDefaultValue.class.getSimpleName());
				}
				// The given child is only type-checked; whatever default value is set is removed.
				setDefaultValue(null);
				return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "defaultValue":
				return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "defaultValue":
				return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "defaultValue":
				return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	/**
	 * The one containment is single-valued, so sorting is refused for every name.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			case "defaultValue":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "defaultValue":
				return IPduMappingDefaultValue.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);	}

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
				"targetIPdu"
			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Each getTargetIPdu call may drop a target that is no longer persistent, so the list holds at
	 * most one persistent triggering.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<>();
		if (getTargetIPdu() != null) {
			results.add((IClassEntity)getTargetIPdu());
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<>();
		switch (name) {
			case "targetIPdu":
				if (getTargetIPdu() != null) {
					results.add((IClassEntity)getTargetIPdu());
				}
				return results;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);	}


	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "targetIPdu":
				return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "targetIPdu":
				return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "targetIPdu":
				return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			case "targetIPdu":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			case "targetIPdu":
				if (!(ref instanceof IIPduTriggering)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPduTriggering.class.getSimpleName());
				}
				setTargetIPdu((IIPduTriggering)ref);
				return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "targetIPdu":
				if (!(ref instanceof IIPduTriggering)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPduTriggering.class.getSimpleName());
				}
				// Whatever target is set is cleared, regardless of which triggering was passed.
				setTargetIPdu(null);
				return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "targetIPdu":
				return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "targetIPdu":
				return IIPduTriggering.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}


	@Override
	public List<String> modelGetAttributeNames() {
		// The entity has no model attributes, so every attribute accessor below rejects any name.
		return Collections.emptyList();
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
		return new LinkedList<>();
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		// The switch has no cases, so every name is rejected.
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyTargetIPduRef(this, status);
			if (recursive &&  getDefaultValue() != null) {
				getDefaultValue().verify(verifier, true, status);
			}
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.TargetIPduRef"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.TargetIPduRef"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are keyed by the factory's model type and the entity name TargetIPduRef.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TargetIPduRef");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TargetIPduRef", attributeName);
	}
}
