/*
 * Persists one model element in the SYS_CyclicTiming table and exposes it as a node of a generic
 * model tree. Its one scalar attribute, finalRepetitions, is paired with a bit mask that separates
 * set from unset. Two TimeRangeType children point back to this row by foreign key, and one of
 * three owner types acts as its parent. Each relation loads lazily: the first read fills it for
 * every cached CyclicTiming in one query and flags it in the shared PersistentEntityCache. Setters
 * write through at once when the entity is stored, and the class-level loaders build entities
 * through that cache, so repeated loads of an id reuse one instance.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeFalseTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent entity whose row identity is m_dbId, negative while no row exists, and whose database
 * is m_tresosDB. Queries and relation loads lock the shared DatabaseAccessor. Database errors are
 * mostly queued on the TresosDB instead of being thrown, so callers must check the queued status
 * to notice a failed load or save.
 */
@SuppressWarnings("unused")
public class CyclicTiming extends AbstractARObject implements IPersistentEntity, ICyclicTiming, IConstants, IModelElementNames
{
	/**
	 * Bit 0 (0x1) records whether finalRepetitions holds a value, and no other bit is used here.
	 * For example, after setFinalRepetitions(3) the mask is 1. After setFinalRepetitionsInvalid it
	 * is 0 again, while m_finalRepetitions still holds 3.
	 */
	private long	m_validMask		= 0L;

	/**
	 * Raw value of finalRepetitions. It is meaningful only while bit 0 of m_validMask is set,
	 * because the getters' callers, the save paths and the model attribute methods all test that
	 * bit before using it.
	 */
	protected long	m_finalRepetitions;

	/**
	 * Creates an instance that is not yet bound to a database. newInstance uses it for generic
	 * model creation, and it reaches the database only through dbSave with a TresosDB or by
	 * adopting an owner's database in one of the owner setters.
	 */
	public CyclicTiming() {
	}

	/**
	 * Reports the public interface, whereas dbGetType reports this implementation class. The
	 * implementation class is the key used for the entity cache and for its per-relation loaded
	 * flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ICyclicTiming.class;
	}

	@Override
	public Class<?> dbGetType() {
		return CyclicTiming.class;
	}

	/**
	 * Binds to an existing row and reads its attributes at once with a query of its own. dbLoad
	 * throws if id is negative or tresosDB is null, and returns false, with the error queued, when
	 * the row is missing.
	 */
	@Deprecated
	public CyclicTiming(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}

	/**
	 * Binds to a row and copies its attributes from the caller's current result row. Column 1 must
	 * be the id, and the later columns must follow the order of attributes. The caller keeps
	 * ownership of result and is responsible for advancing and closing it.
	 */
	@Deprecated
	public CyclicTiming(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}

	/**
	 * Moves this entity and its two contained children to another database. The identity check at
	 * the top ends the walk when nothing changes. Owners are not touched, so binding an owner's
	 * database pulls the children along, but binding a child does not affect this entity.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) { return; }
		super.dbSetTresosDB(tresosDB);
		if (m_repeatingTime != null) {
			((AbstractARObject)m_repeatingTime).dbSetTresosDB(tresosDB);
		}
    if (m_startingTime != null) {
			((AbstractARObject)m_startingTime).dbSetTresosDB(tresosDB);
		}
  }

	/**
	 * Loads every row of SYS_CyclicTiming. The ids-only select is prepared once and afterwards
	 * found in the accessor under a fixed name. Because no attribute list is passed, each entity
	 * not yet in the cache is built with the id constructor, which issues its own attribute query.
	 */
	public static LinkedHashSet<ICyclicTiming> dbClassLoadCyclicTiming(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("CyclicTiming_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("CyclicTiming_selectIds", accessor.createSelectIds("SYS_CyclicTiming", "ID", null,
					null));
		}
		return dbClassLoadCyclicTiming(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one entity by id and returns it, or null when the row is missing or the query failed.
	 * Parameter errors are queued on tresosDB rather than thrown.
	 */
	public static ICyclicTiming dbClassLoadCyclicTiming(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("CyclicTiming_selectClassById",
				accessor.createSelectRowById("SYS_CyclicTiming", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ICyclicTiming> loadedClasses = dbClassLoadCyclicTiming(tresosDB, selectClassById, null, recurse);
		// The set keeps query order, so its first element is the row for this id. An empty or null
		// set yields null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Same load without collecting pairs of referring id and entity.
	 */
	public static LinkedHashSet<ICyclicTiming> dbClassLoadCyclicTiming(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse) {
		return dbClassLoadCyclicTiming(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Shared loader behind the class-level loads. Rows are read under the accessor lock, and each
	 * row becomes an entity through the cache, so an id already cached returns the existing
	 * instance and the set holds no duplicates. When referingIds is given, the value in each row's
	 * last column is paired with that row's entity. SQL errors are queued, and whatever was
	 * collected up to that point is returned.
	 */
	public static LinkedHashSet<ICyclicTiming> dbClassLoadCyclicTiming(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, ICyclicTiming>> referingIds) {
		LinkedHashSet<ICyclicTiming> classes = new LinkedHashSet<ICyclicTiming>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
        }
				if (result == null) { return classes; }
        // The column count is needed only to read the last column for referingIds. The -1
        // placeholder is never used, because the read below happens only when referingIds is
        // non-null.
        int columns = (referingIds != null)?result.getMetaData().getColumnCount():-1;
				while (result.next()) {
					ICyclicTiming o = dbClassLoadCreateClassCyclicTiming(tresosDB, result, attributes);
					// A null entity means reading the id failed and the error is already queued,
					// so the row is skipped and the rest are still read.
					if (null == o) { continue; }
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ICyclicTiming>(new Long(result.getLong(columns)), o));
          }
        }
        // The result is closed while the lock is still held, before any referenced data is loaded.
        result.close();
			}

			// Referenced objects are loaded after the result set is closed, so their own queries
			// never run while this one is still open.
			if (recurse) {
				for (ICyclicTiming o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Returns the cached instance for the id in column 1, or builds, loads and caches a new one. A
	 * cache hit returns the existing object unchanged, without refreshing its attributes from this
	 * row.
	 */
	private static ICyclicTiming dbClassLoadCreateClassCyclicTiming(TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ICyclicTiming o = (ICyclicTiming)accessor.getPersistentEntityCache().getEntity(CyclicTiming.class, id);
			if (o == null) {
				// With no attribute list the row carries only ids, so the new entity queries its
				// own row. Otherwise it copies the attribute columns from this row.
				if (attributes == null) {
					o = new CyclicTiming(tresosDB, id);
				}
				else {
					o = new CyclicTiming(tresosDB, id, result, attributes);
				}
				// Registering right after construction lets later lookups for the same id,
				// including those in the relation loaders, find this instance instead of building
				// a second one.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	/**
	 * Reloads the attributes with a fresh query for this id.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Returns true when the row was found and its attributes applied. It returns false when the
	 * row is missing or a query failed, with the error queued. It throws only when the id or the
	 * database is unset. The whole read runs under the accessor lock, like the other queries on
	 * the shared prepared statements.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); }
		if (m_tresosDB == null) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); }

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// Without both a result row and its attribute list, the method runs its own query.
			// ownQuery records that this method, not the caller, must close that result.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("CyclicTiming_selectClassSingleAttributes");
        String[] attrs = new String[] { "finalRepetitions" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("CyclicTiming_selectClassSingleAttributes",
								accessor.createSelectRowById("SYS_CyclicTiming", "ID", null, attrs));
					}
          // The attribute list is replaced by the one used to build the query, so the column
          // lookup below matches the selected columns.
          attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					// next moves to the single expected row. False means no row has this id, and
					// the method reports that as a plain false without queuing an error.
					if (result == null || !result.next()) { return false; }
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				// While m_dbLoop is true, dbSave returns at once. The setters called below
				// therefore only change memory and do not write the freshly loaded value straight
				// back to the row.
				m_dbLoop = true;
				// column 1 holds the ID, the attributes follow
				int idx = attributes.indexOf("finalRepetitions") + 2;
				// The test reads the column type from the result metadata. When that type is NULL
				// the attribute is marked unset instead of being read as 0.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setFinalRepetitions(result.getLong(idx));
				}
				else {
					setFinalRepetitionsInvalid();
				}
				// A result supplied by the caller stays open, so the caller can go on reading
				// further rows from it.
				if (ownQuery)
					result.close();
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				// The reset sits in finally so that an SQL error cannot leave the entity in load
				// mode, where every save would be skipped.
				m_dbLoop = false;
			}
			// Only reached after a successful read. Failed loads return earlier and leave this
			// field as it was.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Pulls in all five relations without forcing a reload. Each call returns at once when its
	 * relation is already flagged as loaded in the cache.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {

    dbLoadRepeatingTime(false);

    dbLoadStartingTime(false);

    dbLoadIPduTiming(false);

    dbLoadISignalTriggering(false);

    dbLoadTransmissionModeFalseTiming(false);
  }

	/**
	 * Saves only an entity that is already bound to a database and stored. On a transient entity
	 * it does nothing, which is why the attribute setters can call it at any time before the first
	 * save.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0) { return; }
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves the entity and its relations into tresosDB, inserting a row if it has no id yet.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs selects what is written. DB_SAVE_ASSOCIATIONS alone re-saves only the relation links of
	 * a stored entity. Any other accepted value inserts or updates the row, and on insert it also
	 * writes the links when the DB_SAVE_ASSOCIATIONS bit is set. Failures after the checks are
	 * queued on m_tresosDB, not thrown.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// During dbLoad this stops the setters from writing the values they are being loaded with.
		if (m_dbLoop) { return; }

		// An entity already stored in one database may not be saved into another one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) { throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); }
		if ((refs & DB_SAVE_BOTH) == 0) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); }
		// Passing a database to an entity that is already stored does nothing unless only
		// associations are requested. Plain re-saves come through dbSave() with a null database
		// instead.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) { return; }

		// From here on, tresosDB is the target and m_tresosDB points at it, so a transient entity
		// becomes bound to the database it is saved into.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		// make sure the parent element is part of the same database or we'll get
		// a broken tree inside the db
		IEntity parentEntity = (IEntity) modelGetParent();
    if ( (parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB) ) { throw new TresosDBException(
				TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); }

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction opened here is committed or rolled back here. A transaction already
		// opened by a caller is left for that caller to finish.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// An associations-only save requires the row to exist already.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) { throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); }

            dbSaveRepeatingTime(DB_SAVE_ASSOCIATIONS);

            dbSaveStartingTime(DB_SAVE_ASSOCIATIONS);

            dbSaveIPduTiming(DB_SAVE_ASSOCIATIONS);

            dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);

            dbSaveTransmissionModeFalseTiming(DB_SAVE_ASSOCIATIONS);
      }
			else {
				// A negative id means no row exists yet, so this branch inserts one.
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CyclicTiming_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("CyclicTiming_insertSingleAttributes",
									accessor.createInsertRow("SYS_CyclicTiming", null, new String[] { "finalRepetitions" }));
						}

						// An unset attribute is written as SQL NULL rather than as whatever old
						// number m_finalRepetitions still holds.
						if (isFinalRepetitionsValid()) {
							insertSingleAttributes.setLong(1, getFinalRepetitions());
						}
						else {
							insertSingleAttributes.setNull(1, Types.INTEGER);
						}

						// Any count other than one row aborts the save. Returning inside the try
						// lets the finally block roll back a transaction opened here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB
									.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}

						// The generated key becomes this entity's id. The child writes below need
						// it, because it is the foreign-key value they store.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();

          // The entity is cached before the children are saved, so lookups by this id during those
          // saves find this instance.
          accessor.getPersistentEntityCache().addEntity(this);

          // Each contained child is saved with DB_SAVE_ENTITY. That stores the child if it is new
          // and writes this new id into the child's foreign-key column.
          dbSaveRepeatingTime(DB_SAVE_ENTITY);

          dbSaveStartingTime(DB_SAVE_ENTITY);

          // With the association bit set, all five relations are saved again with
          // DB_SAVE_ASSOCIATIONS. For the two children this re-saves them, even though they were
          // stored just above.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveRepeatingTime(DB_SAVE_ASSOCIATIONS);

            dbSaveStartingTime(DB_SAVE_ASSOCIATIONS);

            dbSaveIPduTiming(DB_SAVE_ASSOCIATIONS);

            dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);

            dbSaveTransmissionModeFalseTiming(DB_SAVE_ASSOCIATIONS);
          }
        }
        else {
					// For a stored entity only the attribute column is updated, and relation links
					// are not rewritten on this path.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CyclicTiming_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("CyclicTiming_updateSingleAttributes",
									accessor.createUpdateRow("SYS_CyclicTiming", "ID", null, new String[] { "finalRepetitions" }));
						}

						if (isFinalRepetitionsValid()) {
							updateSingleAttributes.setLong(1, getFinalRepetitions());
						}
						else {
							updateSingleAttributes.setNull(1, Types.INTEGER);
						}

						// Parameter 1 holds the new value and parameter 2 selects the row by id.
						updateSingleAttributes.setLong(2, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(
									TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_CyclicTiming"));
							return;
						}
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

				}
			}
			// Committing closes the transaction, so the finally block below finds none open and
			// skips the rollback.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// A transaction is still open here only when this method began it and left before
			// committing, through an early return or an exception. That work is then undone.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Removes this entity. It first detaches both children and all three owners, then deletes the
	 * custom attributes and the row, drops the entity from the cache and unbinds it. It does
	 * nothing on an entity that is not stored.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) { return; }

    // Clearing a child role hands the unlink to the child object through the normal setter.
    unsetAllRepeatingTime();

    unsetAllStartingTime();

    unsetAllIPduTiming();

    unsetAllISignalTriggering();

    unsetAllTransmissionModeFalseTiming();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) { return; }
    dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CyclicTiming_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("CyclicTiming_removeSingleAttributes",
							accessor.deleteRowById("SYS_CyclicTiming", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				// A failed delete is only queued. The entity is still removed from the cache and
				// unbound below.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// After removal, a later load of this id builds a new instance instead of returning this
		// one.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		// With a negative id, a later dbSave with a database takes the insert path and stores a
		// new row.
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Returns the shared factory instance. Its model type also selects the custom attribute
		// definitions at the end of the class.
		return TresosDBFactory.getInstance();
	}

  /**
   * Cached repeating-time child. It is filled by dbLoadRepeatingTime and read by the accessors
   * only after that load has run.
   */
  private ITimeRangeType m_repeatingTime = null;

  /**
   * Cached starting-time child, filled by dbLoadStartingTime.
   */
  private ITimeRangeType m_startingTime = null;

  /**
   * Cached IPduTiming owner, one of the three possible parents, filled by dbLoadIPduTiming.
   */
  private IIPduTiming m_iPduTiming = null;

  /**
   * Cached ISignalTriggering owner, filled by dbLoadISignalTriggering.
   */
  private IISignalTriggering m_iSignalTriggering = null;

  /**
   * Cached TransmissionModeFalseTiming owner, filled by dbLoadTransmissionModeFalseTiming.
   */
  private ITransmissionModeFalseTiming m_transmissionModeFalseTiming = null;

  @Override
  public synchronized void setFinalRepetitions(long finalRepetitions) throws TresosDBException {
    this.m_finalRepetitions = finalRepetitions;
    m_validMask |= 0x1L;
    dbSave();
  }

  @Override
  public synchronized long getFinalRepetitions() {
    return m_finalRepetitions;
  }

  @Override
  public synchronized boolean isFinalRepetitionsValid() {
    return (m_validMask & 0x1L) == 0x1L;
  }

  @Override
  public synchronized boolean isFinalRepetitionsOptional() {
    return true;
  }

  @Override
  public synchronized void setFinalRepetitionsInvalid() throws TresosDBException {
    m_validMask &= ~0x1L;
    dbSave();
  }

  protected void setRepeatingTime_(ITimeRangeType repeatingTime) {
    setRepeatingTime(repeatingTime);
  }

  /**
   * Returns the loaded child cast to the concrete class. Any other implementation of the interface
   * fails here with ClassCastException.
   */
  protected TimeRangeType getRepeatingTime_() {
    dbLoadRepeatingTime(false);
    return (TimeRangeType)m_repeatingTime;
  }

  @Override
  public void setRepeatingTime(ITimeRangeType repeatingTime) throws TresosDBException {
    dbLoadRepeatingTime(false);
    if (m_repeatingTime == repeatingTime) { return; }
    checkSetRepeatingTime(repeatingTime);
    if (repeatingTime == null) {
      ((TimeRangeType)m_repeatingTime).nonRecursiveSetCyclicTimingOfRepeatingTime(null);
    }
    else {
      ((TimeRangeType)repeatingTime).nonRecursiveSetCyclicTimingOfRepeatingTime(this);
    }
  }

  /**
   * Updates only this side of the link. It assigns the field and, for a non-null child, writes
   * this id into the child's foreign-key column. Clearing writes nothing here.
   */
  public void nonRecursiveSetRepeatingTime(ITimeRangeType repeatingTime) throws TresosDBException {
    dbLoadRepeatingTime(false);
    if (m_repeatingTime == repeatingTime) { return; }
    m_repeatingTime = repeatingTime;
    if (m_repeatingTime != null) {
      dbSetRepeatingTime(m_repeatingTime);
    }
  }

  /**
   * Refuses a child that is already stored but has no parent, because that makes it a root
   * element. It also refuses a child stored in a different database. Transient children pass, as
   * does any child while this entity is unbound.
   */
  private void checkSetRepeatingTime(ITimeRangeType repeatingTime) throws TresosDBException {
    if (repeatingTime == null) { return; }
    IClassEntity parent = ((IClassEntity)repeatingTime).modelGetParent();
    if ( (repeatingTime.dbGetTresosDB() != null) && (parent == null) ) {
    	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if ( (dbGetTresosDB() != null) && (repeatingTime.dbGetTresosDB() != null) && (dbGetTresosDB() != repeatingTime.dbGetTresosDB()) ) {
    	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Used by dbDelete to detach the child before this row is deleted.
   */
  protected void unsetAllRepeatingTime() throws TresosDBException {
    setRepeatingTime(null);
  }

  @Override
  public ITimeRangeType getRepeatingTime() throws TresosDBException {
    dbLoadRepeatingTime(false);
    return m_repeatingTime;
  }

  @Override
  public boolean isRepeatingTimeValid() throws TresosDBException {
    dbLoadRepeatingTime(false);
    return m_repeatingTime != null;
  }

  @Override
  public boolean isRepeatingTimeOptional() {
    return false;
  }

  private void dbSetRepeatingTime(ITimeRangeType repeatingTime) throws TresosDBException {
    dbSetRepeatingTime(repeatingTime, DB_SAVE_BOTH);
  }

  /**
   * Writes the link from the child's row to this one. It does nothing until this entity is stored,
   * because m_dbId is the value being written. A transient child is saved first so it has an id,
   * and a stored child is re-saved only when associations are requested. The UPDATE sets the
   * child's foreign-key column to this id where the child's ID matches. Errors are queued.
   */
  private void dbSetRepeatingTime(ITimeRangeType repeatingTime, int ref) throws TresosDBException {
    if (!dbIsPersistent()) { return; }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      if (!repeatingTime.dbIsPersistent()) {
        ((IPersistentEntity)repeatingTime).dbSave(m_tresosDB, ref);
      }else if(ref == DB_SAVE_ASSOCIATIONS){
    	  ((IPersistentEntity)repeatingTime).dbSave(m_tresosDB, ref);
      }
      long otherId = repeatingTime.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement("CyclicTiming_dbSetRepeatingTime");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("CyclicTiming_dbSetRepeatingTime", accessor.createUpdateRow("SYS_TimeRangeType", "ID", null, new String[] {"TimeRangeType_CyclicTimingOfRepeatingTime_ID" }));
        }
        query.setLong(1, m_dbId);
        query.setLong(2, otherId);
        dbExecuteUpdate(query);
      }
      catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  /**
   * Fills m_repeatingTime for every cached CyclicTiming in one query, not for this object alone.
   * With recurse false it returns at once when slot 0 of this class's loaded flags is set. With
   * recurse true it reloads anyway and also loads what the children reference.
   */
  protected void dbLoadRepeatingTime(boolean recurse) {
    if (!dbIsPersistent()) { return; }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      if (!recurse && cache.isLoaded(dbGetType(), 0)) { return; }
    	List<String> dbLoadAttributesRepeatingTime = Arrays.asList("value" );
      PreparedStatement query = accessor.getPreparedStatement("CyclicTiming_dbLoadRepeatingTime");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("CyclicTiming_dbLoadRepeatingTime", accessor.createSelectRow("SYS_TimeRangeType", "ID", null, "TimeRangeType_CyclicTimingOfRepeatingTime_ID", dbLoadAttributesRepeatingTime.toArray(new String[dbLoadAttributesRepeatingTime.size()])));
        }
        // Each pair holds the id of the referring CyclicTiming, read from the row's last column,
        // and the child built from that row.
        List<Pair<Long, ITimeRangeType>> referencedIds = new ArrayList<Pair<Long, ITimeRangeType>>();
        TimeRangeType.dbClassLoadTimeRangeType(m_tresosDB, query, dbLoadAttributesRepeatingTime, recurse, referencedIds);
        // Cleared first, so this object ends with null when no row points at it. Other cached
        // instances keep their value unless a row names them.
        m_repeatingTime = null;
        boolean isDbClassLoadCyclicTiming = false;
        for (Pair<Long, ITimeRangeType> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          ICyclicTiming other = (ICyclicTiming)cache.getEntity(this.dbGetType(), id);
          if (null == other) {
            // A referring owner missing from the cache triggers one load of all CyclicTiming rows,
            // and the flag prevents a second full load in the same pass. An owner still not found
            // has its row skipped.
            if(!isDbClassLoadCyclicTiming){
              dbClassLoadCyclicTiming(this.m_tresosDB, false);
              isDbClassLoadCyclicTiming = true;
              other = (ICyclicTiming)cache.getEntity(this.dbGetType(), id);
            }
          }
          // The field is assigned directly on the owner, so no setter runs and nothing is written
          // back.
          if(other instanceof CyclicTiming){
            ((CyclicTiming)other).m_repeatingTime = referencedId.getLast();
          }
        }
        // Slot 0 stands for this relation, and slots 1 to 4 belong to the other four relations.
        cache.setLoaded(this.dbGetType(), 0);
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  protected void dbSaveRepeatingTime(int ref) throws TresosDBException {
    // Re-saves the link only for a stored entity that has a child.
    if (!dbIsPersistent() || m_repeatingTime == null) { return; }
    dbSetRepeatingTime(m_repeatingTime, ref);
  }

  protected void setStartingTime_(ITimeRangeType startingTime) {
    setStartingTime(startingTime);
  }

  /**
   * Returns the loaded starting-time child cast to the concrete class. Another implementation of
   * the interface fails with ClassCastException.
   */
  protected TimeRangeType getStartingTime_() {
    dbLoadStartingTime(false);
    return (TimeRangeType)m_startingTime;
  }

  @Override
  public void setStartingTime(ITimeRangeType startingTime) throws TresosDBException {
    dbLoadStartingTime(false);
    if (m_startingTime == startingTime) { return; }
    checkSetStartingTime(startingTime);
    if (startingTime == null) {
      ((TimeRangeType)m_startingTime).nonRecursiveSetCyclicTimingOfStartingTime(null);
    }
    else {
      ((TimeRangeType)startingTime).nonRecursiveSetCyclicTimingOfStartingTime(this);
    }
  }

  /**
   * Updates only this side of the starting-time link. A non-null child gets its foreign-key column
   * pointed at this id, while null only clears the field.
   */
  public void nonRecursiveSetStartingTime(ITimeRangeType startingTime) throws TresosDBException {
    dbLoadStartingTime(false);
    if (m_startingTime == startingTime) { return; }
    m_startingTime = startingTime;
    if (m_startingTime != null) {
      dbSetStartingTime(m_startingTime);
    }
  }

  /**
   * Same rules as for the repeating time: no stored root element and no child from another
   * database.
   */
  private void checkSetStartingTime(ITimeRangeType startingTime) throws TresosDBException {
    if (startingTime == null) { return; }
    IClassEntity parent = ((IClassEntity)startingTime).modelGetParent();
    if ( (startingTime.dbGetTresosDB() != null) && (parent == null) ) {
    	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if ( (dbGetTresosDB() != null) && (startingTime.dbGetTresosDB() != null) && (dbGetTresosDB() != startingTime.dbGetTresosDB()) ) {
    	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Used by dbDelete to detach the starting-time child first.
   */
  protected void unsetAllStartingTime() throws TresosDBException {
    setStartingTime(null);
  }

  @Override
  public ITimeRangeType getStartingTime() throws TresosDBException {
    dbLoadStartingTime(false);
    return m_startingTime;
  }

  @Override
  public boolean isStartingTimeValid() throws TresosDBException {
    dbLoadStartingTime(false);
    return m_startingTime != null;
  }

  @Override
  public boolean isStartingTimeOptional() {
    return true;
  }

  private void dbSetStartingTime(ITimeRangeType startingTime) throws TresosDBException {
    dbSetStartingTime(startingTime, DB_SAVE_BOTH);
  }

  /**
   * Same write as for the repeating time, but into TimeRangeType_CyclicTimingOfStartingTime_ID. A
   * transient child is stored first so its id exists, and nothing happens while this entity has no
   * row.
   */
  private void dbSetStartingTime(ITimeRangeType startingTime, int ref) throws TresosDBException {
    if (!dbIsPersistent()) { return; }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      if (!startingTime.dbIsPersistent()) {
        ((IPersistentEntity)startingTime).dbSave(m_tresosDB, ref);
      }else if(ref == DB_SAVE_ASSOCIATIONS){
    	  ((IPersistentEntity)startingTime).dbSave(m_tresosDB, ref);
      }
      long otherId = startingTime.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement("CyclicTiming_dbSetStartingTime");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("CyclicTiming_dbSetStartingTime", accessor.createUpdateRow("SYS_TimeRangeType", "ID", null, new String[] {"TimeRangeType_CyclicTimingOfStartingTime_ID" }));
        }
        query.setLong(1, m_dbId);
        query.setLong(2, otherId);
        dbExecuteUpdate(query);
      }
      catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  /**
   * Fills m_startingTime for all cached CyclicTiming objects in one query, flagged in slot 1. It
   * follows the same miss handling as the repeating-time load: at most one full class load per
   * pass, and unresolved owners are skipped.
   */
  protected void dbLoadStartingTime(boolean recurse) {
    if (!dbIsPersistent()) { return; }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      if (!recurse && cache.isLoaded(dbGetType(), 1)) { return; }
    	List<String> dbLoadAttributesStartingTime = Arrays.asList("value" );
      PreparedStatement query = accessor.getPreparedStatement("CyclicTiming_dbLoadStartingTime");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("CyclicTiming_dbLoadStartingTime", accessor.createSelectRow("SYS_TimeRangeType", "ID", null, "TimeRangeType_CyclicTimingOfStartingTime_ID", dbLoadAttributesStartingTime.toArray(new String[dbLoadAttributesStartingTime.size()])));
        }
        List<Pair<Long, ITimeRangeType>> referencedIds = new ArrayList<Pair<Long, ITimeRangeType>>();
        TimeRangeType.dbClassLoadTimeRangeType(m_tresosDB, query, dbLoadAttributesStartingTime, recurse, referencedIds);
        m_startingTime = null;
        boolean isDbClassLoadCyclicTiming = false;
        for (Pair<Long, ITimeRangeType> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          ICyclicTiming other = (ICyclicTiming)cache.getEntity(this.dbGetType(), id);
          if (null == other) {
            if(!isDbClassLoadCyclicTiming){
              dbClassLoadCyclicTiming(this.m_tresosDB, false);
              isDbClassLoadCyclicTiming = true;
              other = (ICyclicTiming)cache.getEntity(this.dbGetType(), id);
            }
          }
          if(other instanceof CyclicTiming){
            ((CyclicTiming)other).m_startingTime = referencedId.getLast();
          }
        }
        cache.setLoaded(this.dbGetType(), 1);
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  protected void dbSaveStartingTime(int ref) throws TresosDBException {
    // Re-saves the starting-time link only when this entity is stored and has that child.
    if (!dbIsPersistent() || m_startingTime == null) { return; }
    dbSetStartingTime(m_startingTime, ref);
  }

  protected void setIPduTiming_(IIPduTiming iPduTiming) {
    setIPduTiming(iPduTiming);
  }

  /**
   * Returns the loaded owner cast to the concrete class. Another implementation of the interface
   * fails with ClassCastException.
   */
  protected IPduTiming getIPduTiming_() {
    dbLoadIPduTiming(false);
    return (IPduTiming)m_iPduTiming;
  }

  @Override
  public void setIPduTiming(IIPduTiming iPduTiming) throws TresosDBException {
    dbLoadIPduTiming(false);
    if (m_iPduTiming == iPduTiming) { return; }
    checkSetIPduTiming(iPduTiming);
    nonRecursiveSetIPduTiming(iPduTiming);
  }

  /**
   * Rewires both sides of the owner link. The old owner loses its back reference first. Clearing
   * deletes this entity through dbUnsetIPduTiming and unbinds it. A new owner first has its
   * previous CyclicTiming cleared through that CyclicTiming's own null path, which deletes it when
   * stored. The owner is then pointed at this entity. For example, moving this entity from owner A
   * to owner B leaves A without a cyclic timing and deletes B's former one.
   */
  public void nonRecursiveSetIPduTiming(IIPduTiming iPduTiming) throws TresosDBException {
    dbLoadIPduTiming(false);
    if (m_iPduTiming == iPduTiming) { return; }
    IIPduTiming old = m_iPduTiming;
    if (old instanceof IPduTiming) {
      ((IPduTiming)old).nonRecursiveSetCyclicTiming(null);
    }
    if (iPduTiming == null) {
      m_iPduTiming = null;
      dbUnsetIPduTiming(old);
      dbSetTresosDB(null);
    }
    m_iPduTiming = iPduTiming;
    if (m_iPduTiming != null) {
      if (m_iPduTiming.getCyclicTiming() instanceof CyclicTiming) {
        ((CyclicTiming)m_iPduTiming.getCyclicTiming()).nonRecursiveSetIPduTiming(null);
      }
      if (m_iPduTiming instanceof IPduTiming) {
        ((IPduTiming)m_iPduTiming).nonRecursiveSetCyclicTiming(this);
      }
      // Binds this entity and its children to the owner's database, so a transient entity attached
      // to a stored owner joins that database.
      dbSetTresosDB(m_iPduTiming.dbGetTresosDB());
      dbSetIPduTiming(m_iPduTiming);
    }
  }

  /**
   * Refuses the change when this entity is stored but has no parent, and when both sides are
   * stored in different databases. Clearing with null skips all checks.
   */
  private void checkSetIPduTiming(IIPduTiming iPduTiming) throws TresosDBException {
    if (iPduTiming == null) { return; }
    if ( (dbGetTresosDB() != null) && (!this.modelHasParent()) ) {
    	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if ( (dbGetTresosDB() != null) && (iPduTiming.dbGetTresosDB() != null) && (dbGetTresosDB() != iPduTiming.dbGetTresosDB()) ) {
    	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Used by dbDelete. With a current owner, this path itself deletes the entity.
   */
  protected void unsetAllIPduTiming() throws TresosDBException {
    setIPduTiming(null);
  }

  @Override
  public IIPduTiming getIPduTiming() throws TresosDBException {
    // Returns the IPduTiming owner once that relation is loaded, or null.
    dbLoadIPduTiming(false);
    return m_iPduTiming;
  }

  @Override
  public boolean isIPduTimingValid() throws TresosDBException {
    dbLoadIPduTiming(false);
    return m_iPduTiming != null;
  }

  @Override
  public boolean isIPduTimingOptional() {
    return true;
  }

  private void dbSetIPduTiming(IIPduTiming iPduTiming) throws TresosDBException {
    dbSetIPduTiming(iPduTiming, DB_SAVE_BOTH);
  }

  private void dbSetIPduTiming(IIPduTiming iPduTiming, int ref) throws TresosDBException {
  }

  private void dbUnsetIPduTiming(IIPduTiming iPduTiming) {
    // Without its parent this entity is deleted
    dbDelete();
  }

  /**
   * Fills m_iPduTiming for all cached CyclicTiming objects by joining SYS_IPduTiming with
   * SYS_CyclicTiming over CyclicTiming_IPduTiming_ID. It reads minimumDelay for the owners it
   * builds and uses flag slot 2. Owners missing from the cache are handled as in the other
   * relation loads.
   */
  protected void dbLoadIPduTiming(boolean recurse) throws TresosDBException {
    if (!dbIsPersistent()) { return; }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      if (!recurse && cache.isLoaded(dbGetType(), 2)) { return; }
    	List<String> dbLoadAttributesIPduTiming = Arrays.asList("minimumDelay" );
      PreparedStatement query = accessor.getPreparedStatement("CyclicTiming_dbLoadIPduTiming");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("CyclicTiming_dbLoadIPduTiming", accessor.createSelectIdsFromJoin("SYS_IPduTiming", "ID", null, "SYS_CyclicTiming", "ID", "CyclicTiming_IPduTiming_ID", dbLoadAttributesIPduTiming.toArray(new String[dbLoadAttributesIPduTiming.size()])));
        }
        List<Pair<Long, IIPduTiming>> referencedIds = new ArrayList<Pair<Long, IIPduTiming>>();
        IPduTiming.dbClassLoadIPduTiming(m_tresosDB, query, dbLoadAttributesIPduTiming, recurse, referencedIds);
        m_iPduTiming = null;
        boolean isDbClassLoadCyclicTiming = false;
        for (Pair<Long, IIPduTiming> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          ICyclicTiming other = (ICyclicTiming)cache.getEntity(this.dbGetType(), id);
          if (null == other) {
            if(!isDbClassLoadCyclicTiming){
              dbClassLoadCyclicTiming(this.m_tresosDB, false);
              isDbClassLoadCyclicTiming = true;
              other = (ICyclicTiming)cache.getEntity(this.dbGetType(), id);
            }
          }
          if(other instanceof CyclicTiming){
            ((CyclicTiming)other).m_iPduTiming = referencedId.getLast();
          }
        }
        cache.setLoaded(this.dbGetType(), 2);
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  protected void dbSaveIPduTiming(int ref) throws TresosDBException {
    if (!dbIsPersistent() || m_iPduTiming == null) { return; }
    dbSetIPduTiming(m_iPduTiming, ref);
  }

  protected void setISignalTriggering_(IISignalTriggering iSignalTriggering) {
    setISignalTriggering(iSignalTriggering);
  }

  /**
   * Returns the loaded owner cast to the concrete class. Another implementation of the interface
   * fails with ClassCastException.
   */
  protected ISignalTriggering getISignalTriggering_() {
    dbLoadISignalTriggering(false);
    return (ISignalTriggering)m_iSignalTriggering;
  }

  @Override
  public void setISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException {
    dbLoadISignalTriggering(false);
    if (m_iSignalTriggering == iSignalTriggering) { return; }
    checkSetISignalTriggering(iSignalTriggering);
    nonRecursiveSetISignalTriggering(iSignalTriggering);
  }

  /**
   * Same rewiring as for IPduTiming. The old owner is unlinked. Null deletes and unbinds this
   * entity. A new owner's previous CyclicTiming is cleared, and deleted when stored, before the
   * owner is pointed here and this entity adopts the owner's database.
   */
  public void nonRecursiveSetISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException {
    dbLoadISignalTriggering(false);
    if (m_iSignalTriggering == iSignalTriggering) { return; }
    IISignalTriggering old = m_iSignalTriggering;
    if (old instanceof ISignalTriggering) {
      ((ISignalTriggering)old).nonRecursiveSetCyclicTiming(null);
    }
    if (iSignalTriggering == null) {
      m_iSignalTriggering = null;
      dbUnsetISignalTriggering(old);
      dbSetTresosDB(null);
    }
    m_iSignalTriggering = iSignalTriggering;
    if (m_iSignalTriggering != null) {
      if (m_iSignalTriggering.getCyclicTiming() instanceof CyclicTiming) {
        ((CyclicTiming)m_iSignalTriggering.getCyclicTiming()).nonRecursiveSetISignalTriggering(null);
      }
      if (m_iSignalTriggering instanceof ISignalTriggering) {
        ((ISignalTriggering)m_iSignalTriggering).nonRecursiveSetCyclicTiming(this);
      }
      dbSetTresosDB(m_iSignalTriggering.dbGetTresosDB());
      dbSetISignalTriggering(m_iSignalTriggering);
    }
  }

  /**
   * Same rules as for IPduTiming: no re-parenting of a stored root and no owner from another
   * database.
   */
  private void checkSetISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException {
    if (iSignalTriggering == null) { return; }
    if ( (dbGetTresosDB() != null) && (!this.modelHasParent()) ) {
    	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if ( (dbGetTresosDB() != null) && (iSignalTriggering.dbGetTresosDB() != null) && (dbGetTresosDB() != iSignalTriggering.dbGetTresosDB()) ) {
    	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Used by dbDelete. With an existing owner, clearing it deletes this entity.
   */
  protected void unsetAllISignalTriggering() throws TresosDBException {
    setISignalTriggering(null);
  }

  @Override
  public IISignalTriggering getISignalTriggering() throws TresosDBException {
    dbLoadISignalTriggering(false);
    return m_iSignalTriggering;
  }

  @Override
  public boolean isISignalTriggeringValid() throws TresosDBException {
    dbLoadISignalTriggering(false);
    return m_iSignalTriggering != null;
  }

  @Override
  public boolean isISignalTriggeringOptional() {
    return true;
  }

  private void dbSetISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException {
    dbSetISignalTriggering(iSignalTriggering, DB_SAVE_BOTH);
  }

  private void dbSetISignalTriggering(IISignalTriggering iSignalTriggering, int ref) throws TresosDBException {
  }

  private void dbUnsetISignalTriggering(IISignalTriggering iSignalTriggering) {
    // Without its parent this entity is deleted
    dbDelete();
  }

  /**
   * Fills m_iSignalTriggering for all cached CyclicTiming objects via the join over
   * CyclicTiming_ISignalTriggering_ID. It reads shortName, category and uuid for the owners it
   * builds and uses flag slot 3.
   */
  protected void dbLoadISignalTriggering(boolean recurse) throws TresosDBException {
    if (!dbIsPersistent()) { return; }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      if (!recurse && cache.isLoaded(dbGetType(), 3)) { return; }
    	List<String> dbLoadAttributesISignalTriggering = Arrays.asList("shortName", "category", "uuid" );
      PreparedStatement query = accessor.getPreparedStatement("CyclicTiming_dbLoadISignalTriggering");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("CyclicTiming_dbLoadISignalTriggering", accessor.createSelectIdsFromJoin("SYS_ISignalTriggering", "ID", null, "SYS_CyclicTiming", "ID", "CyclicTiming_ISignalTriggering_ID", dbLoadAttributesISignalTriggering.toArray(new String[dbLoadAttributesISignalTriggering.size()])));
        }
        List<Pair<Long, IISignalTriggering>> referencedIds = new ArrayList<Pair<Long, IISignalTriggering>>();
        ISignalTriggering.dbClassLoadISignalTriggering(m_tresosDB, query, dbLoadAttributesISignalTriggering, recurse, referencedIds);
        m_iSignalTriggering = null;
        boolean isDbClassLoadCyclicTiming = false;
        for (Pair<Long, IISignalTriggering> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          ICyclicTiming other = (ICyclicTiming)cache.getEntity(this.dbGetType(), id);
          if (null == other) {
            if(!isDbClassLoadCyclicTiming){
              dbClassLoadCyclicTiming(this.m_tresosDB, false);
              isDbClassLoadCyclicTiming = true;
              other = (ICyclicTiming)cache.getEntity(this.dbGetType(), id);
            }
          }
          if(other instanceof CyclicTiming){
            ((CyclicTiming)other).m_iSignalTriggering = referencedId.getLast();
          }
        }
        cache.setLoaded(this.dbGetType(), 3);
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  protected void dbSaveISignalTriggering(int ref) throws TresosDBException {
    if (!dbIsPersistent() || m_iSignalTriggering == null) { return; }
    dbSetISignalTriggering(m_iSignalTriggering, ref);
  }

  protected void setTransmissionModeFalseTiming_(ITransmissionModeFalseTiming transmissionModeFalseTiming) {
    setTransmissionModeFalseTiming(transmissionModeFalseTiming);
  }

  /**
   * Returns the loaded owner cast to the concrete class. Another implementation of the interface
   * fails with ClassCastException.
   */
  protected TransmissionModeFalseTiming getTransmissionModeFalseTiming_() {
    dbLoadTransmissionModeFalseTiming(false);
    return (TransmissionModeFalseTiming)m_transmissionModeFalseTiming;
  }

  @Override
  public void setTransmissionModeFalseTiming(ITransmissionModeFalseTiming transmissionModeFalseTiming) throws TresosDBException {
    dbLoadTransmissionModeFalseTiming(false);
    if (m_transmissionModeFalseTiming == transmissionModeFalseTiming) { return; }
    checkSetTransmissionModeFalseTiming(transmissionModeFalseTiming);
    nonRecursiveSetTransmissionModeFalseTiming(transmissionModeFalseTiming);
  }

  /**
   * Same rewiring as the other two owner setters. Clearing deletes this entity, and taking a new
   * owner clears, and deletes when stored, that owner's previous CyclicTiming.
   */
  public void nonRecursiveSetTransmissionModeFalseTiming(ITransmissionModeFalseTiming transmissionModeFalseTiming) throws TresosDBException {
    dbLoadTransmissionModeFalseTiming(false);
    if (m_transmissionModeFalseTiming == transmissionModeFalseTiming) { return; }
    ITransmissionModeFalseTiming old = m_transmissionModeFalseTiming;
    if (old instanceof TransmissionModeFalseTiming) {
      ((TransmissionModeFalseTiming)old).nonRecursiveSetCyclicTiming(null);
    }
    if (transmissionModeFalseTiming == null) {
      m_transmissionModeFalseTiming = null;
      dbUnsetTransmissionModeFalseTiming(old);
      dbSetTresosDB(null);
    }
    m_transmissionModeFalseTiming = transmissionModeFalseTiming;
    if (m_transmissionModeFalseTiming != null) {
      if (m_transmissionModeFalseTiming.getCyclicTiming() instanceof CyclicTiming) {
        ((CyclicTiming)m_transmissionModeFalseTiming.getCyclicTiming()).nonRecursiveSetTransmissionModeFalseTiming(null);
      }
      if (m_transmissionModeFalseTiming instanceof TransmissionModeFalseTiming) {
        ((TransmissionModeFalseTiming)m_transmissionModeFalseTiming).nonRecursiveSetCyclicTiming(this);
      }
      dbSetTresosDB(m_transmissionModeFalseTiming.dbGetTresosDB());
      dbSetTransmissionModeFalseTiming(m_transmissionModeFalseTiming);
    }
  }

  /**
   * Same owner checks as the other two: no stored root may be re-parented, and no owner may come
   * from another database.
   */
  private void checkSetTransmissionModeFalseTiming(ITransmissionModeFalseTiming transmissionModeFalseTiming) throws TresosDBException {
    if (transmissionModeFalseTiming == null) { return; }
    if ( (dbGetTresosDB() != null) && (!this.modelHasParent()) ) {
    	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if ( (dbGetTresosDB() != null) && (transmissionModeFalseTiming.dbGetTresosDB() != null) && (dbGetTresosDB() != transmissionModeFalseTiming.dbGetTresosDB()) ) {
    	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Used by dbDelete. With an existing owner, clearing it deletes this entity.
   */
  protected void unsetAllTransmissionModeFalseTiming() throws TresosDBException {
    setTransmissionModeFalseTiming(null);
  }

  @Override
  public ITransmissionModeFalseTiming getTransmissionModeFalseTiming() throws TresosDBException {
    dbLoadTransmissionModeFalseTiming(false);
    return m_transmissionModeFalseTiming;
  }

  @Override
  public boolean isTransmissionModeFalseTimingValid() throws TresosDBException {
    dbLoadTransmissionModeFalseTiming(false);
    return m_transmissionModeFalseTiming != null;
  }

  @Override
  public boolean isTransmissionModeFalseTimingOptional() {
    return true;
  }

  private void dbSetTransmissionModeFalseTiming(ITransmissionModeFalseTiming transmissionModeFalseTiming) throws TresosDBException {
    dbSetTransmissionModeFalseTiming(transmissionModeFalseTiming, DB_SAVE_BOTH);
  }

  private void dbSetTransmissionModeFalseTiming(ITransmissionModeFalseTiming transmissionModeFalseTiming, int ref) throws TresosDBException {
  }

  private void dbUnsetTransmissionModeFalseTiming(ITransmissionModeFalseTiming transmissionModeFalseTiming) {
    // Without its parent this entity is deleted
    dbDelete();
  }

  /**
   * Fills m_transmissionModeFalseTiming for all cached CyclicTiming objects via the join over
   * CyclicTiming_TransmissionModeFalseTiming_ID, using flag slot 4.
   */
  protected void dbLoadTransmissionModeFalseTiming(boolean recurse) throws TresosDBException {
    if (!dbIsPersistent()) { return; }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      if (!recurse && cache.isLoaded(dbGetType(), 4)) { return; }
    	// An empty list selects no attribute columns for the owners built by this query.
    	List<String> dbLoadAttributesTransmissionModeFalseTiming = Arrays.asList(new String[0]);
      PreparedStatement query = accessor.getPreparedStatement("CyclicTiming_dbLoadTransmissionModeFalseTiming");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("CyclicTiming_dbLoadTransmissionModeFalseTiming", accessor.createSelectIdsFromJoin("SYS_TransmissionModeFalseTiming", "ID", null, "SYS_CyclicTiming", "ID", "CyclicTiming_TransmissionModeFalseTiming_ID", dbLoadAttributesTransmissionModeFalseTiming.toArray(new String[dbLoadAttributesTransmissionModeFalseTiming.size()])));
        }
        List<Pair<Long, ITransmissionModeFalseTiming>> referencedIds = new ArrayList<Pair<Long, ITransmissionModeFalseTiming>>();
        TransmissionModeFalseTiming.dbClassLoadTransmissionModeFalseTiming(m_tresosDB, query, dbLoadAttributesTransmissionModeFalseTiming, recurse, referencedIds);
        m_transmissionModeFalseTiming = null;
        boolean isDbClassLoadCyclicTiming = false;
        for (Pair<Long, ITransmissionModeFalseTiming> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          ICyclicTiming other = (ICyclicTiming)cache.getEntity(this.dbGetType(), id);
          if (null == other) {
            if(!isDbClassLoadCyclicTiming){
              dbClassLoadCyclicTiming(this.m_tresosDB, false);
              isDbClassLoadCyclicTiming = true;
              other = (ICyclicTiming)cache.getEntity(this.dbGetType(), id);
            }
          }
          if(other instanceof CyclicTiming){
            ((CyclicTiming)other).m_transmissionModeFalseTiming = referencedId.getLast();
          }
        }
        cache.setLoaded(this.dbGetType(), 4);
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  protected void dbSaveTransmissionModeFalseTiming(int ref) throws TresosDBException {
    if (!dbIsPersistent() || m_transmissionModeFalseTiming == null) { return; }
    dbSetTransmissionModeFalseTiming(m_transmissionModeFalseTiming, ref);
  }

  /**
   * Lists ten types the model may place above this element. modelGetParent below consults only the
   * three owner relations.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IIPduTiming.class, IIPduTriggering.class, IISignalTriggering.class, IPhysicalChannel.class, ISignalIPdu.class, ITransmissionModeDeclaration.class, ITransmissionModeFalseTiming.class );
  }

  @Override
  public IClassEntity modelGetParent() {
      IClassEntity parent = null;
      parent = (IClassEntity)getIPduTiming();
      if (parent != null) {
        return parent;
      }
      parent = (IClassEntity)getISignalTriggering();
      if (parent != null) {
        return parent;
      }
      parent = (IClassEntity)getTransmissionModeFalseTiming();
      if (parent != null) {
        return parent;
      }
      return null;
    }

    /**
     * Used by the owner checks. It may load all three owner relations when they are not yet
     * loaded.
     */
    public boolean modelHasParent() {
      return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
      return new CyclicTiming();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
      if (entity instanceof ITimeRangeType) {
        if (getRepeatingTime() == entity) {
          return "repeatingTime";
        }
      }
      if (entity instanceof ITimeRangeType) {
        if (getStartingTime() == entity) {
          return "startingTime";
        }
      }
      return null;
    }

    public boolean modelAcceptsChilds() {
      return true;
    }

    /**
     * Built on first use and shared by all instances as a read-only list.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
      if (s_modelChildNames == null) {
        List<String> modelChildNames = Arrays.asList("repeatingTime","startingTime");
        s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      IClassEntity repeatingTime = (IClassEntity)getRepeatingTime();
      if (repeatingTime != null) {
        results.add(repeatingTime);
      }
      IClassEntity startingTime = (IClassEntity)getStartingTime();
      if (startingTime != null) {
        results.add(startingTime);
      }
      return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch (name) {
      case "repeatingTime":
        {
          IClassEntity repeatingTime = (IClassEntity)getRepeatingTime();
          if (repeatingTime != null) {
            results.add(repeatingTime);
          }
          break;
        }
      case "startingTime":
        {
          IClassEntity startingTime = (IClassEntity)getStartingTime();
          if (startingTime != null) {
            results.add(startingTime);
          }
          break;
        }
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
      switch (name) {
      case "repeatingTime":
        if (! (child instanceof ITimeRangeType) ) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeRangeType.class.getSimpleName());
        }
        setRepeatingTime((ITimeRangeType)child);
        break;
      case "startingTime":
        if (! (child instanceof ITimeRangeType) ) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeRangeType.class.getSimpleName());
        }
        setStartingTime((ITimeRangeType)child);
        break;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
      switch (name) {
      case "repeatingTime":
        if (! (child instanceof ITimeRangeType) ) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeRangeType.class.getSimpleName());
        }
        setRepeatingTime(null);
        break;
      case "startingTime":
        if (! (child instanceof ITimeRangeType) ) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeRangeType.class.getSimpleName());
        }
        setStartingTime(null);
        break;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
      switch (name) {
      case "repeatingTime":
        return true;
      case "startingTime":
        return true;
      default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
      }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
      switch (name) {
      case "repeatingTime":
        return false;
      case "startingTime":
        return false;
      default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
      }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
      switch (name) {
      case "repeatingTime":
        return false;
      case "startingTime":
        return false;
      default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
      }
    }

    /**
     * Throws for every name. The known roles are unordered, and any other name is unknown.
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
    case "repeatingTime":
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,"Containment reference "+name+" is not ordered");
    case "startingTime":
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,"Containment reference "+name+" is not ordered");
  		default:
  		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
      }
    }

    /**
     * Both roles hold ITimeRangeType.
     */
    public Class<?> modelGetChildType(String name) {
      switch (name) {
      case "repeatingTime":
        return ITimeRangeType.class;
      case "startingTime":
        return ITimeRangeType.class;
      default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
      }
    }

    @Override
    public List<String> modelGetReferenceNames() {
      return Collections.emptyList();
    }

    /**
     * Returns a new mutable empty list on each call, unlike the shared empty list from
     * modelGetReferenceNames.
     */
    public List<IClassEntity> modelGetReferences() {
      return new LinkedList<IClassEntity>();

    }
    @Override
    public List<IClassEntity> modelGetReferences(String name)  {
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
      String referenceName = name;
  		int index = -1;
  		switch(referenceName.hashCode()) {
  		}
    switch (index) {
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
      }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
      String referenceName = name;
  		int index = -1;
  		switch(referenceName.hashCode()) {
  		}
      switch (index) {
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
      }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
      String referenceName = name;
  		int index = -1;
  		switch(referenceName.hashCode()) {
  		}
      switch (index) {
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
      }
    }

    /**
     * Throws for any name, because no reference exists to sort.
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
      String referenceName = name;
      int index = -1;
      switch (referenceName.hashCode()) {
      }
      switch (index) {
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
      }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
      String referenceName = name;
  		int index = -1;
  		switch(referenceName.hashCode()) {
  		}
      switch (index) {
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name);
      }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
      String referenceName = name;
  		int index = -1;
  		switch(referenceName.hashCode()) {
  		}
      switch (index) {
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name);
      }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
      String referenceName = name;
  		int index = -1;
  		switch(referenceName.hashCode()) {
  		}
      switch (index) {
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name);
      }
    }

  	/**
  	 * Attribute name list, built lazily and shared like the child names.
  	 */
  	private static List<String> s_modelAttributeNames = null;

    /**
     * Throws for any name, because no association exists.
     */
    public Class<?> modelGetReferenceType(String name) {
      String referenceName = name;
  		int index = -1;
  		switch(referenceName.hashCode()) {
  		}
    switch (index) {
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name);
      }
    }

 	@Override
	public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList("finalRepetitions");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    switch (name) {
    case "finalRepetitions":
      if (isFinalRepetitionsValid()) {
        results.add(getFinalRepetitions());
      }
      return results;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * With the single attribute, the result holds zero or one entry.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    if (isFinalRepetitionsValid()) {
      results.add(getFinalRepetitions());
    }
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
    case "finalRepetitions":
      setFinalRepetitions((long)value);
    	break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
    case "finalRepetitions":
      setFinalRepetitionsInvalid();
    	break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    case "finalRepetitions":
      return true;
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    // Reports the primitive long type, matching the getter's return type.
    switch (name) {
    case "finalRepetitions":
      return Long.TYPE;
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(CyclicTiming.class.getName()));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(),"CyclicTiming");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "CyclicTiming", attributeName);
	}

}
