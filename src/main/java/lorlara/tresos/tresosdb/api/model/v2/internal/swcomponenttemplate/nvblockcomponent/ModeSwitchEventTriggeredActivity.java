/*
 * Stores one entity kind in the SWC2_ModeSwitchEventTriggeredActivity table. The row holds a
 * single string column "role" and a foreign-key column with the id of a referenced mode switch
 * event, and the entity is also linked to an owning NvBlockDescriptor parent. The static
 * dbClassLoad methods run a select, reuse or create instances through the accessor's
 * PersistentEntityCache, and can then load referenced entities. On each instance, dbLoad fills
 * role from a row, dbSave inserts or updates it, and dbDelete clears both links and then removes
 * the row. Each relation is loaded lazily by one join query covering all rows of the class and is
 * flagged in the cache so later calls skip it, while the model* methods expose role and
 * swcModeSwitchEvent to generic traversal.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.SwcModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IModeSwitchEventTriggeredActivity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent entity whose own state is m_role plus two lazily filled links; the inherited m_dbId
 * below zero means no row exists yet, and m_tresosDB names the database the object belongs to.
 */
public class ModeSwitchEventTriggeredActivity extends AbstractARObject
		implements IPersistentEntity, IModeSwitchEventTriggeredActivity, IConstants, IModelElementNames {

	/**
	 * Null means the role is absent: isRoleValid reports false and dbSave writes SQL NULL for it.
	 */
	protected String m_role = null;

	/**
	 * Creates a detached instance with no database and nothing loaded; newInstance uses it.
	 */
	public ModeSwitchEventTriggeredActivity() {
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the public interface, whereas dbGetType returns the implementation class, which
		// is the key used for cache lookups and per-relation loaded flags.
		return IModeSwitchEventTriggeredActivity.class;
	}

	public Class<?> dbGetType() {
		return ModeSwitchEventTriggeredActivity.class;
	}

	/**
	 * Loads the row at once; dbLoad throws when id is negative or tresosDB is null, so both must
	 * be valid.
	 */
	@Deprecated
	public ModeSwitchEventTriggeredActivity(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		this.dbLoad();
	}

	/**
	 * Reads role from the row the ResultSet is currently positioned on, locating its column
	 * through the attributes list, so no extra query is run.
	 */
	@Deprecated
	public ModeSwitchEventTriggeredActivity(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		this.dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// nothing to do when already attached to the same TresosDB
		if (m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	// dbClassLoad object of specified class type and it's children
	public static LinkedHashSet<IModeSwitchEventTriggeredActivity> dbClassLoadModeSwitchEventTriggeredActivity(TresosDB tresosDB,
			boolean recurse) throws TresosDBException {

		// Statements are cached in the accessor under a name, so the select over all IDs is built
		// on first use and reused afterwards.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("ModeSwitchEventTriggeredActivity_selectIds");
		if (selectIds == null) {
			PreparedStatement query = accessor.createSelectIds("SWC2_ModeSwitchEventTriggeredActivity", "ID", null,
					null);
			selectIds = accessor.createPreparedStatement("ModeSwitchEventTriggeredActivity_selectIds", query);
		}

		// Passes null attributes, so each newly created instance runs its own dbLoad query for its
		// id.
		return dbClassLoadModeSwitchEventTriggeredActivity(tresosDB, selectIds, null, recurse);
	}

	// dbClassLoad object of specified class type and it's children
	public static IModeSwitchEventTriggeredActivity dbClassLoadModeSwitchEventTriggeredActivity(TresosDB tresosDB, long id,
			boolean recurse) throws TresosDBException {

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Parameter 1 of this select is the row id, bound just below.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"ModeSwitchEventTriggeredActivity_selectClassById",
				accessor.createSelectRowById("SWC2_ModeSwitchEventTriggeredActivity", "ID", null,
						null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IModeSwitchEventTriggeredActivity> loadedClasses = dbClassLoadModeSwitchEventTriggeredActivity(tresosDB,
				selectClassById, null, recurse);
		// Yields the first loaded entity, or null when no row matched or the load failed.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	// dbClassLoad child objects with specified statement of specified class type
	public static LinkedHashSet<IModeSwitchEventTriggeredActivity> dbClassLoadModeSwitchEventTriggeredActivity(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {

		return dbClassLoadModeSwitchEventTriggeredActivity(tresosDB, statement, attributes, recurse, null);
	}

	// dbClassLoad child objects with specified statement of specified class type
	public static LinkedHashSet<IModeSwitchEventTriggeredActivity> dbClassLoadModeSwitchEventTriggeredActivity(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IModeSwitchEventTriggeredActivity>> referingIds) {

		// A LinkedHashSet keeps query order, and because the cache returns the same instance for a
		// repeated id, duplicates collapse into one entry.
		LinkedHashSet<IModeSwitchEventTriggeredActivity> classes = new LinkedHashSet<IModeSwitchEventTriggeredActivity>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// lock the database for this thread
			synchronized (accessor) {
				ResultSet result = null;

				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null) {
					return classes;
				}

				// When referring ids are requested, the last column of each row carries the id of
				// the referring row; for example, if a join result has 6 columns, getLong(6) reads
				// it.
				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				// Each row becomes an entity; a null from the creator means an SQL error was
				// already queued, and that row is skipped.
				while (result.next()) {
					IModeSwitchEventTriggeredActivity o = dbClassLoadCreateClassModeSwitchEventTriggeredActivity(tresosDB, result,
							attributes);
					if (o == null) {
						continue;
					}

					classes.add(o);

					if (referingIds != null) {
						// Records the pair (referring row id, loaded entity) so the calling
						// dbLoad* method can attach the entity to the owner with that id.
						referingIds.add(new Pair(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// Runs after the lock is released; each dbLoad* call made through dbLoadReferenced
			// takes the accessor lock again itself.
			if (recurse) {
				for (IModeSwitchEventTriggeredActivity o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	// create class object and set common fields
	private static IModeSwitchEventTriggeredActivity dbClassLoadCreateClassModeSwitchEventTriggeredActivity(
			TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 of every query used here is the ID column.
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Checking the cache first keeps one instance per id, so an already loaded object
			// keeps its in-memory state and the constructors only run for ids not seen before.
			IModeSwitchEventTriggeredActivity o = (IModeSwitchEventTriggeredActivity) accessor.getPersistentEntityCache()
					.getEntity(ModeSwitchEventTriggeredActivity.class, id);
			if (o == null) {
				// Without an attribute list, the constructor queries the row itself; with one, it
				// reads from the current row of this ResultSet.
				if (attributes == null) {
					o = new ModeSwitchEventTriggeredActivity(tresosDB, id);
				} else {
					o = new ModeSwitchEventTriggeredActivity(tresosDB, id, result, attributes);
				}
				// The new instance is registered so that later loads of the same id return it.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}

			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both preconditions must hold, because the query is bound to m_dbId and runs on
		// m_tresosDB's accessor.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// lock the database for this thread
		synchronized (accessor) {
			boolean ownQuery = false;

			// A missing ResultSet or attribute list makes this method run its own query, and
			// attributes is then replaced by the column list of that query.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement("ModeSwitchEventTriggeredActivity_selectClassSingleAttributes");

				// The order of this array fixes the column positions that the index arithmetic
				// below relies on.
				String attrs[] = { "role" };

				try {
					if (stmnt == null) {
						PreparedStatement query = accessor.createSelectRowById(
								"SWC2_ModeSwitchEventTriggeredActivity", "ID", null, attrs);
						stmnt = accessor.createPreparedStatement(
								"ModeSwitchEventTriggeredActivity_selectClassSingleAttributes", query);
					}

					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					// If no row exists for this id, the method returns false and leaves the fields
					// unchanged.
					if ((result == null) || !(result.next())) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				// While m_dbLoop is true, dbSave returns immediately, so setRole and
				// setRoleInvalid below do not write the value being loaded back to the database;
				// finally resets the flag.
				m_dbLoop = true;

				int idx;

				// Column index is the position in attributes plus 2: one for 1-based JDBC indexing
				// and one for the ID in column 1. With attributes ["role"], indexOf gives 0, so
				// role is read from column 2.
				idx = attributes.indexOf("role") + 2;
				// If the column metadata reports type NULL, role is made invalid; otherwise the
				// string read from the row is stored.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setRole(result.getString(idx));
				} else {
					this.setRoleInvalid();
				}

				// Only a ResultSet opened here is closed; a ResultSet passed in belongs to the
				// class-load loop, which keeps iterating it.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			m_customAttributes = null;
		}

		return true;
	}

	// dbClassLoad all referenced and composed entities
	public void dbLoadReferenced() throws TresosDBException {
		// Both relations are loaded non-recursively, and each issues its join query at most once
		// per class unless forced.
		dbLoadSwcModeSwitchEvent(false);
		dbLoadNvBlockDescriptor(false);
	}

	public void dbSave() throws TresosDBException {
		// Writes happen only for entities already stored, so setters on a detached object change
		// memory only. Passing null as the database also avoids the early return that dbSave(db,
		// refs) takes for persistent objects.
		if ((m_tresosDB != null) && (m_dbId >= 0)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs selects what to write: DB_SAVE_ASSOCIATIONS writes only the links, and other values
	 * that share bits with DB_SAVE_BOTH also write the row.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			return;
		}

		// An object stored in one database cannot be saved into a different one.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// don't save if don't want to save this and already persistent (saved)
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}

		// A null argument means the current database is used; otherwise the object adopts the one
		// given.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent, if any, must live in the same database; an object with no NvBlockDescriptor
		// passes this check.
		IEntity parentEntity = (IEntity) this.modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// A transaction is begun and committed here only if none is open; otherwise the work joins
		// the caller's transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// only save referenced objects
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Associations can only be written for an entity that already has a row, because
				// each link update targets m_dbId.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}

				dbSaveSwcModeSwitchEvent(DB_SAVE_ASSOCIATIONS);
				dbSaveNvBlockDescriptor(DB_SAVE_ASSOCIATIONS);
			} else {
				// A negative id means the entity has no row yet, so a new one is inserted.
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("ModeSwitchEventTriggeredActivity_insertSingleAttributes");

					try {
						if (insertSingleAttributes == null) {
							PreparedStatement query = accessor.createInsertRow(
									"SWC2_ModeSwitchEventTriggeredActivity", null,
									new String[] { "role" });
							insertSingleAttributes = accessor.createPreparedStatement(
									"ModeSwitchEventTriggeredActivity_insertSingleAttributes", query);
						}

						if (isRoleValid()) {
							insertSingleAttributes.setString(1, getRole());
						} else {
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						}

						// Exactly one inserted row is expected; anything else queues an error.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							// This returns before the commit, so the finally block rolls back the
							// transaction if this call opened it.
							return;
						}

						// Takes the generated id of the row just inserted; from now on the entity
						// counts as persistent.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();

					// The entity is cached only once it has an id.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) this);

					// The links are written after the row exists, because dbSet* only acts on
					// persistent entities and updates the row by its id.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveSwcModeSwitchEvent(DB_SAVE_ASSOCIATIONS);
						dbSaveNvBlockDescriptor(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("ModeSwitchEventTriggeredActivity_updateSingleAttributes");

					try {
						if (updateSingleAttributes == null) {
							PreparedStatement query = accessor.createUpdateRow(
									"SWC2_ModeSwitchEventTriggeredActivity", "ID", null,
									new String[] { "role" });
							updateSingleAttributes = accessor.createPreparedStatement(
									"ModeSwitchEventTriggeredActivity_updateSingleAttributes", query);
						}

						if (isRoleValid()) {
							updateSingleAttributes.setString(1, getRole());
						} else {
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}
						// Parameter 2 is the ID that selects the row to update.
						updateSingleAttributes.setLong(2, m_dbId);

						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
									+ m_dbId + " of SWC2_ModeSwitchEventTriggeredActivity"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// If this call opened a transaction and it is still open after an early return or
			// exception, the transaction is rolled back.
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
	}

	public void dbDelete() throws TresosDBException {
		// Deleting an object that has no row is a no-op.
		if (!dbIsPersistent()) {
			return;
		}

		// Clearing the parent link calls dbUnsetNvBlockDescriptor, which calls dbDelete again.
		// That inner call finds both links already null, deletes the row and sets m_dbId to -1,
		// and the check below then ends this outer call.
		unsetAllSwcModeSwitchEvent();
		unsetAllNvBlockDescriptor();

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
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("ModeSwitchEventTriggeredActivity_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					PreparedStatement query = accessor
							.deleteRowById("SWC2_ModeSwitchEventTriggeredActivity", "ID");
					removeSingleAttributes = accessor.createPreparedStatement(
							"ModeSwitchEventTriggeredActivity_removeSingleAttributes", query);
				}

				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked.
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
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}

		// The entity is dropped from the cache, and its database and id are cleared, so it counts
		// as a detached object from now on.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Filled lazily by dbLoadSwcModeSwitchEvent for persistent entities and also by loads started
	 * from other instances of this class.
	 */
	private ISwcModeSwitchEvent m_swcModeSwitchEvent = null;
	/**
	 * Filled lazily by dbLoadNvBlockDescriptor; it also serves as modelGetParent's result.
	 */
	private INvBlockDescriptor m_nvBlockDescriptor = null;

	/**
	 * Writes through to the row when the entity is persistent; on a detached object only the field
	 * changes.
	 */
	public synchronized void setRole(String role) throws TresosDBException {
		m_role = role;
		dbSave();
	}

	public synchronized String getRole() {
		return m_role;
	}

	/**
	 * Throws an invalid-query exception instead of returning null when no role is set.
	 */
	public synchronized String getValidRole() throws TresosDBException {
		if (!isRoleValid()) {
			throw newInvalidQueryException("Role");
		}

		return getRole();
	}

	public synchronized boolean isRoleValid() {
		return (m_role != null);
	}

	public synchronized boolean isRoleOptional() {
		return true;
	}

	/**
	 * Clearing the role is stored as SQL NULL on the next save, which runs immediately for
	 * persistent entities.
	 */
	public synchronized void setRoleInvalid() throws TresosDBException {
		m_role = null;
		dbSave();
	}

	protected void setSwcModeSwitchEvent_(ISwcModeSwitchEvent swcModeSwitchEvent) {
		setSwcModeSwitchEvent(swcModeSwitchEvent);
	}

	/**
	 * Returns the implementation type; the check beforehand may clear a reference whose target is
	 * no longer persistent.
	 */
	protected SwcModeSwitchEvent getSwcModeSwitchEvent_() {
		dbLoadSwcModeSwitchEvent(false);
		checkSwcModeSwitchEvent();

		return (SwcModeSwitchEvent) m_swcModeSwitchEvent;
	}

	public void setSwcModeSwitchEvent(ISwcModeSwitchEvent swcModeSwitchEvent) throws TresosDBException {
		// Loading first makes the identity comparison use the stored link rather than a
		// not-yet-loaded null.
		dbLoadSwcModeSwitchEvent(false);

		if (m_swcModeSwitchEvent == swcModeSwitchEvent) {
			return;
		}

		// must be checked at first otherwise integrity may not be held
		checkSetSwcModeSwitchEvent(swcModeSwitchEvent);

		// The old foreign key is cleared before the new one is written, because
		// dbSetSwcModeSwitchEvent skips the update while the set flag is still true.
		if (m_swcModeSwitchEvent != null) {
			dbUnsetSwcModeSwitchEvent(m_swcModeSwitchEvent);
		}

		m_swcModeSwitchEvent = swcModeSwitchEvent;

		if (m_swcModeSwitchEvent != null) {
			dbSetSwcModeSwitchEvent(m_swcModeSwitchEvent);
		}
	}

	private void checkSetSwcModeSwitchEvent(ISwcModeSwitchEvent swcModeSwitchEvent) throws TresosDBException {
		// Clearing the link needs no check.
		if (swcModeSwitchEvent == null) {
			return;
		}

		// cannot save referenced to another database (if referenced is already persistent)
		if ((this.dbGetTresosDB() != null) && (swcModeSwitchEvent.dbGetTresosDB() != null)
				&& (this.dbGetTresosDB() != swcModeSwitchEvent.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllSwcModeSwitchEvent() throws TresosDBException {
		// Passing null clears the link and writes NULL to the foreign-key column when the entity
		// is persistent.
		setSwcModeSwitchEvent(null);
	}

	public ISwcModeSwitchEvent getSwcModeSwitchEvent() throws TresosDBException {
		dbLoadSwcModeSwitchEvent(false);
		checkSwcModeSwitchEvent();

		return m_swcModeSwitchEvent;
	}

	public ISwcModeSwitchEvent getValidSwcModeSwitchEvent() throws TresosDBException {
		if (!isSwcModeSwitchEventValid()) {
			throw newInvalidQueryException("SwcModeSwitchEvent");
		}

		return getSwcModeSwitchEvent();
	}

	/**
	 * Validity is judged after dangling links are dropped, so a reference to a deleted event
	 * counts as absent.
	 */
	public boolean isSwcModeSwitchEventValid() throws TresosDBException {
		dbLoadSwcModeSwitchEvent(false);
		checkSwcModeSwitchEvent();

		return (m_swcModeSwitchEvent != null);
	}

	public boolean isSwcModeSwitchEventOptional() {
		return true;
	}

	private void checkSwcModeSwitchEvent() throws TresosDBException {
		// drop the reference once the referenced entity is no longer persistent
		if (dbIsPersistent() && (m_swcModeSwitchEvent != null) && !m_swcModeSwitchEvent.dbIsPersistent()) {
			// Goes through the normal setter, so the foreign-key column is also set to NULL.
			setSwcModeSwitchEvent(null);
		}
	}

	private void dbSetSwcModeSwitchEvent(ISwcModeSwitchEvent swcModeSwitchEvent) throws TresosDBException {
		dbSetSwcModeSwitchEvent(swcModeSwitchEvent, DB_SAVE_BOTH);
	}

	/**
	 * True while the foreign-key column is taken to hold the current reference; dbSet skips its
	 * update while it is set, dbUnset clears it, and loading sets it.
	 */
	private boolean m_dbIsSetSwcModeSwitchEvent = false;

	private void dbSetSwcModeSwitchEvent(ISwcModeSwitchEvent swcModeSwitchEvent, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			// lock the database for this thread
			synchronized (accessor) {
				// A stored entity cannot point at an event that has no row, since there is no id
				// to write.
				if (!swcModeSwitchEvent.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeSwitchEventTriggeredActivity",
									"swcModeSwitchEvent", this.getNearestIdentifiableAsPath(), "ISwcModeSwitchEvent"));
				}

				// Avoids rewriting a foreign key that is already in place; for example,
				// dbSaveSwcModeSwitchEvent after a load makes no update.
				if (!m_dbIsSetSwcModeSwitchEvent) {
					long otherId = swcModeSwitchEvent.dbGetId();

					PreparedStatement query = accessor
							.getPreparedStatement("ModeSwitchEventTriggeredActivity_dbSetSwcModeSwitchEvent");
					try {
						if (query == null) {
							PreparedStatement sql = accessor.createUpdateRow(
									"SWC2_ModeSwitchEventTriggeredActivity", "ID", null,
									new String[] { "ModeSwitchEventTriggeredActivity_SwcModeSwitchEvent_ID" });
							query = accessor.createPreparedStatement(
									"ModeSwitchEventTriggeredActivity_dbSetSwcModeSwitchEvent", sql);
						}

						// Parameter 1 is the foreign-key value and parameter 2 is this row's ID.
						query.setLong(1, otherId);

						query.setLong(2, this.m_dbId);

						this.dbExecuteUpdate(query);
						m_dbIsSetSwcModeSwitchEvent = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Shares the same named update statement as dbSet, but binds NULL as the foreign key.
	 */
	private void dbUnsetSwcModeSwitchEvent(ISwcModeSwitchEvent swcModeSwitchEvent) {
		if (this.dbIsPersistent() && m_dbIsSetSwcModeSwitchEvent) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			// lock the database for this thread
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("ModeSwitchEventTriggeredActivity_dbSetSwcModeSwitchEvent");
				try {
					if (query == null) {
						PreparedStatement sql = accessor.createUpdateRow(
								"SWC2_ModeSwitchEventTriggeredActivity", "ID", null,
								new String[] { "ModeSwitchEventTriggeredActivity_SwcModeSwitchEvent_ID" });
						query = accessor.createPreparedStatement(
								"ModeSwitchEventTriggeredActivity_dbSetSwcModeSwitchEvent", sql);
					}

					query.setNull(1, Types.INTEGER);
					query.setLong(2, this.m_dbId);

					this.dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// The flag is reset even for detached entities, so the next set on a stored entity writes
		// the foreign key.
		m_dbIsSetSwcModeSwitchEvent = false;
	}

	protected void dbLoadSwcModeSwitchEvent(boolean recurse) {
		if (!this.dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		// lock the database for this thread
		synchronized (accessor) {
			// Slot 0 is this relation's loaded flag for the whole class; once it is set, later
			// calls skip the query, and recurse forces a reload.
			if (recurse || !cache.isLoaded(this.dbGetType(), 0)) {
				// These columns are selected along with the ID and are also passed to the
				// class-load, so event instances are filled from the join rows.
				final List<String> dbLoadAttributesSwcModeSwitchEvent = Arrays.asList("category", "uuid", "shortName",
						"activation");

				PreparedStatement query = accessor
						.getPreparedStatement("ModeSwitchEventTriggeredActivity_dbLoadSwcModeSwitchEvent");
				try {
					if (query == null) {
						// Joins the event table to all activity rows through the foreign-key
						// column, with the referring activity id in the last column, where the
						// class-load reads it.
						PreparedStatement sql = accessor.createSelectIdsFromJoin(
								"CMN2_AbstractEvent", "ID", "AbstractEvent_Type",
								"SWC2_ModeSwitchEventTriggeredActivity", "ID",
								"ModeSwitchEventTriggeredActivity_SwcModeSwitchEvent_ID",
								dbLoadAttributesSwcModeSwitchEvent
										.toArray(new String[dbLoadAttributesSwcModeSwitchEvent.size()]));
						query = accessor.createPreparedStatement(
								"ModeSwitchEventTriggeredActivity_dbLoadSwcModeSwitchEvent", sql);
					}

					final List<Pair<Long, ISwcModeSwitchEvent>> referencedIds = new ArrayList<>();
					SwcModeSwitchEvent.dbClassLoadSwcModeSwitchEvent(m_tresosDB, query, dbLoadAttributesSwcModeSwitchEvent, recurse,
							referencedIds);
					// This instance's link is cleared so it stays null when no row references an
					// event; other cached instances are only assigned below, never cleared.
					m_swcModeSwitchEvent = null;
					boolean isDbClassLoadModeSwitchEventTriggeredActivity = false;
					// Each pair gives an activity id and its event. If that activity is not
					// cached, all activities are loaded once (the boolean stops repeated full
					// loads), and then the event is assigned and its foreign key is marked as set.
					for (Pair<Long, ISwcModeSwitchEvent> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IModeSwitchEventTriggeredActivity other = (IModeSwitchEventTriggeredActivity) cache.getEntity(this.dbGetType(),
								id);
						if ((other == null) && !isDbClassLoadModeSwitchEventTriggeredActivity) {
							dbClassLoadModeSwitchEventTriggeredActivity(m_tresosDB, false);
							isDbClassLoadModeSwitchEventTriggeredActivity = true;
							other = (IModeSwitchEventTriggeredActivity) cache.getEntity(this.dbGetType(), id);
						}

						if (other instanceof ModeSwitchEventTriggeredActivity) {
							((ModeSwitchEventTriggeredActivity) other).m_swcModeSwitchEvent = referencedId.getLast();
							((ModeSwitchEventTriggeredActivity) other).m_dbIsSetSwcModeSwitchEvent = true;
						}
					}
					// Marks the relation as loaded so that every instance of this class skips this
					// query from now on.
					cache.setLoaded(this.dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveSwcModeSwitchEvent(int ref) throws TresosDBException {
		// Re-sends the link only for stored entities; the set flag can turn this into a no-op.
		if (this.dbIsPersistent()) {
			if (m_swcModeSwitchEvent != null) {
				dbSetSwcModeSwitchEvent(m_swcModeSwitchEvent, ref);
			}
		}
	}

	protected void setNvBlockDescriptor_(INvBlockDescriptor nvBlockDescriptor) {
		setNvBlockDescriptor(nvBlockDescriptor);
	}

	/**
	 * Unlike the event getter, this does not check whether the linked object is still persistent.
	 */
	protected NvBlockDescriptor getNvBlockDescriptor_() {
		dbLoadNvBlockDescriptor(false);

		return (NvBlockDescriptor) m_nvBlockDescriptor;
	}

	public void setNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
		// Loads the stored parent first so that setting the same parent again returns early.
		dbLoadNvBlockDescriptor(false);

		if (m_nvBlockDescriptor == nvBlockDescriptor) {
			return;
		}

		// must be checked at first otherwise integrity may not be held
		checkSetNvBlockDescriptor(nvBlockDescriptor);

		// The check runs before any state changes, so a rejected parent leaves both sides
		// untouched.
		nonRecursiveSetNvBlockDescriptor(nvBlockDescriptor);
	}

	public void nonRecursiveSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
		// Updates both sides of the parent link through the parent's nonRecursive methods, so
		// neither side calls back into the other.
		dbLoadNvBlockDescriptor(false);

		if (m_nvBlockDescriptor == nvBlockDescriptor) {
			return;
		}

		// The old parent is kept so its child list can be updated and passed to the unset below.
		INvBlockDescriptor old = m_nvBlockDescriptor;

		// remove from previous parent
		if (old instanceof NvBlockDescriptor) {
			((NvBlockDescriptor) old).nonRecursiveRemoveModeSwitchEventTriggeredActivity(this);
		}

		// Detaching from a parent deletes this entity from the database, because
		// dbUnsetNvBlockDescriptor calls dbDelete, and afterwards the entity is detached from any
		// database.
		if (nvBlockDescriptor == null) {
			m_nvBlockDescriptor = null;

			dbUnsetNvBlockDescriptor(old);

			// for the case that object has no TresosDB but connected to parent
			this.dbSetTresosDB(null);
		}

		m_nvBlockDescriptor = nvBlockDescriptor;

		if (m_nvBlockDescriptor != null) {
			// add to new parent
			if (m_nvBlockDescriptor instanceof NvBlockDescriptor) {
				((NvBlockDescriptor) m_nvBlockDescriptor).nonRecursiveAddModeSwitchEventTriggeredActivity(this);
			}

			// A child attached to a stored parent joins the parent's database; with a detached
			// parent this passes null.
			this.dbSetTresosDB(m_nvBlockDescriptor.dbGetTresosDB());

			// Nothing is written for the parent link, because the called method has an empty body.
			dbSetNvBlockDescriptor(m_nvBlockDescriptor);
		}
	}

	private void checkSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
		// Removing the parent needs no check.
		if (nvBlockDescriptor == null) {
			return;
		}

		// rule for root objects
		if ((this.dbGetTresosDB() != null) && !modelHasParent()) {
			// An entity already in a database without a parent cannot be given one.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		// cannot save to another database (if this object and the Parent is already persistent)
		if ((this.dbGetTresosDB() != null) && (nvBlockDescriptor.dbGetTresosDB() != null)
				&& (this.dbGetTresosDB() != nvBlockDescriptor.dbGetTresosDB())) {
			// Parent and child must belong to the same database when both are already in one.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllNvBlockDescriptor() throws TresosDBException {
		setNvBlockDescriptor(null);
	}

	public INvBlockDescriptor getNvBlockDescriptor() throws TresosDBException {
		// Unlike the event getter, this does not drop a link whose target is no longer persistent.
		dbLoadNvBlockDescriptor(false);

		return m_nvBlockDescriptor;
	}

	public INvBlockDescriptor getValidNvBlockDescriptor() throws TresosDBException {
		if (!isNvBlockDescriptorValid()) {
			throw newInvalidQueryException("NvBlockDescriptor");
		}

		return getNvBlockDescriptor();
	}

	/**
	 * Calling the getter may trigger the lazy load first.
	 */
	public boolean isNvBlockDescriptorValid() throws TresosDBException {
		return (getNvBlockDescriptor() != null);
	}

	public boolean isNvBlockDescriptorOptional() {
		return true;
	}

	private void dbSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
		dbSetNvBlockDescriptor(nvBlockDescriptor, DB_SAVE_BOTH);

	}

	private void dbSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, int ref) throws TresosDBException {
		// nothing is stored for the parent link
	}

	private void dbUnsetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
		// detached from its parent, so this entity is deleted
		this.dbDelete();
	}

	/**
	 * Same scheme as dbLoadSwcModeSwitchEvent but uses slot 1 of the loaded flags, so each
	 * relation is loaded independently.
	 */
	protected void dbLoadNvBlockDescriptor(boolean recurse) {
		if (!this.dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		// lock the database for this thread
		synchronized (accessor) {
			if (recurse || !cache.isLoaded(this.dbGetType(), 1)) {
				final List<String> dbLoadAttributesNvBlockDescriptor = Arrays.asList("category", "uuid", "shortName",
						"supportDirtyFlag");

				PreparedStatement query = accessor
						.getPreparedStatement("ModeSwitchEventTriggeredActivity_dbLoadNvBlockDescriptor");
				try {
					if (query == null) {
						// Joins the descriptor table to all activity rows through
						// ModeSwitchEventTriggeredActivity_NvBlockDescriptor_ID, with the
						// referring activity id last.
						PreparedStatement sql = accessor.createSelectIdsFromJoin(
								"SWC2_NvBlockDescriptor", "ID", null,
								"SWC2_ModeSwitchEventTriggeredActivity", "ID",
								"ModeSwitchEventTriggeredActivity_NvBlockDescriptor_ID",
								dbLoadAttributesNvBlockDescriptor
										.toArray(new String[dbLoadAttributesNvBlockDescriptor.size()]));
						query = accessor.createPreparedStatement(
								"ModeSwitchEventTriggeredActivity_dbLoadNvBlockDescriptor", sql);
					}

					final List<Pair<Long, INvBlockDescriptor>> referencedIds = new ArrayList<>();
					NvBlockDescriptor.dbClassLoadNvBlockDescriptor(m_tresosDB, query, dbLoadAttributesNvBlockDescriptor,
							recurse, referencedIds);
					// This instance's parent becomes null when no row names one; other instances
					// are only assigned.
					m_nvBlockDescriptor = null;
					boolean isDbClassLoadModeSwitchEventTriggeredActivity = false;
					for (Pair<Long, INvBlockDescriptor> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IModeSwitchEventTriggeredActivity other = (IModeSwitchEventTriggeredActivity) cache.getEntity(this.dbGetType(),
								id);
						if ((other == null) && !isDbClassLoadModeSwitchEventTriggeredActivity) {
							dbClassLoadModeSwitchEventTriggeredActivity(m_tresosDB, false);
							isDbClassLoadModeSwitchEventTriggeredActivity = true;
							other = (IModeSwitchEventTriggeredActivity) cache.getEntity(this.dbGetType(), id);
						}

						// Only the field is set here; this relation has no separate set flag.
						if (other instanceof ModeSwitchEventTriggeredActivity) {
							((ModeSwitchEventTriggeredActivity) other).m_nvBlockDescriptor = referencedId.getLast();
						}
					}
					// Sets slot 1 so the descriptor join runs once per class unless recurse is
					// given.
					cache.setLoaded(this.dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveNvBlockDescriptor(int ref) throws TresosDBException {
		// Delegates to dbSetNvBlockDescriptor, whose body is empty.
		if (this.dbIsPersistent()) {
			if (m_nvBlockDescriptor != null) {
				dbSetNvBlockDescriptor(m_nvBlockDescriptor, ref);
			}
		}
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists four interface types as possible parents of this entity kind.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, INvBlockDescriptor.class,
				INvBlockSwComponentType.class);
	}
	// model functions

	public IClassEntity modelGetParent() {
		IClassEntity parent = null;

		// The parent comes from getNvBlockDescriptor, which may run the lazy descriptor load on
		// the first call.
		if (null != (parent = (IClassEntity) getNvBlockDescriptor())) {
			return parent;
		}

		return null;
	}

	/**
	 * checkSetNvBlockDescriptor uses this for its root-entity rule.
	 */
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}

	/**
	 * The new instance is detached and has no role or links.
	 */
	public IClassEntity newInstance() {
		return new ModeSwitchEventTriggeredActivity();
	}

	public String modelGetName(IClassEntity entity) {
		return null;
	}

	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		// The entity has no child elements, so each name-based child method below throws for any
		// name.
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		String modelName = name;

		// A switch on a null String throws NullPointerException before the default branch is
		// reached.
		switch (modelName) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		String modelName = name;

		switch (modelName) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		String modelName = name;

		switch (modelName) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		String modelName = name;

		switch (modelName) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		String modelName = name;

		switch (modelName) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built lazily by modelGetReferenceNames and then shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		String modelName = name;

		switch (modelName) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// Built on first call and reused; the list is unmodifiable, so callers cannot change it.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("swcModeSwitchEvent");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}

		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Each getter call re-runs the persistence check, and the lazy load only queries while the
		// relation flag is unset.
		if (getSwcModeSwitchEvent() != null) {
			results.add((IClassEntity) getSwcModeSwitchEvent());
		}

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// swcModeSwitchEvent is the only reference name; any other name throws CODE_INVALID_TYPE.
		switch (name) {
		case "swcModeSwitchEvent":
			if (getSwcModeSwitchEvent() != null) {
				results.add((IClassEntity) getSwcModeSwitchEvent());
			}
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "swcModeSwitchEvent":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "swcModeSwitchEvent":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "swcModeSwitchEvent":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "swcModeSwitchEvent":
			// The type is checked before the setter, so a wrong kind of object never reaches the
			// link.
			if (!(ref instanceof ISwcModeSwitchEvent)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ISwcModeSwitchEvent.class.getSimpleName());
			}
			setSwcModeSwitchEvent((ISwcModeSwitchEvent) ref);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "swcModeSwitchEvent":
			// Only the type of ref is checked; whatever event is currently linked is cleared.
			if (!(ref instanceof ISwcModeSwitchEvent)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ISwcModeSwitchEvent.class.getSimpleName());
			}
			setSwcModeSwitchEvent(null);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "swcModeSwitchEvent":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built lazily by modelGetAttributeNames and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * swcModeSwitchEvent maps to ISwcModeSwitchEvent; any other name throws CODE_INVALID_TYPE.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "swcModeSwitchEvent":
			return ISwcModeSwitchEvent.class;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("role");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();

		// Yields an empty list when role is absent and a one-element list when it is set.
		switch (name) {
		case "role":
			if (this.isRoleValid()) {
				results.add(getRole());
			}
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();

		// role is the only attribute, so the list has at most one element.
		if (this.isRoleValid()) {
			results.add(getRole());
		}

		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "role":

			// A value that is not a String throws ClassCastException; null clears the role just as
			// setRoleInvalid does.
			this.setRole((String) value);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "role":
			// The value argument is ignored, so any value removes the role.
			this.setRoleInvalid();
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "role":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "role":
			return String.class;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// A verifier derived from AbstractVerifier checks this entity. A null verifier or any
		// other kind only adds a status entry naming this class, and only when status is not null.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyModeSwitchEventTriggeredActivity(this, status);
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.ModeSwitchEventTriggeredActivity"));
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.ModeSwitchEventTriggeredActivity"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity name
		// "ModeSwitchEventTriggeredActivity".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"ModeSwitchEventTriggeredActivity");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Uses the same key as the map above plus the attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				"ModeSwitchEventTriggeredActivity", attributeName);
	}

}
