/*
 * Maps one CAN identifier range, a lower and an upper id, to a row of the SYS_RxIdentifierRange
 * table and to the single CanFrameTriggering that aggregates it. The static dbClassLoad methods
 * run id queries and reuse instances from the accessor's PersistentEntityCache, or build new ones
 * that pull their two values through dbLoad. dbLoadCanFrameTriggering resolves the parent link for
 * all ranges in one joined query. Each attribute setter ends in dbSave, which inserts, updates or
 * does nothing depending on whether the object has a database and an id, while m_dbLoop stops
 * loading from writing back. Setting the parent keeps both sides of the link consistent, clearing
 * a set parent deletes the row, and the model* methods expose the two values as generic attributes
 * and report no children or references.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4can.cancommunication;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cancommunication.IRxIdentifierRange;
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
 * Persistent range of CAN identifiers (lowerCanId to upperCanId), aggregated by a CanFrameTriggering.
 */
@SuppressWarnings("unused")
public class RxIdentifierRange extends AbstractARObject implements IPersistentEntity, IRxIdentifierRange, IConstants, IModelElementNames {
	/**
	 * Validity bits for the two attributes: bit value 1 marks lowerCanId as set and 2 marks
	 * upperCanId. A fresh instance holds 0, so both read as invalid; setLowerCanId then
	 * setUpperCanId gives 3, and a later setLowerCanIdInvalid leaves 2.
	 */
	private long m_validMask = 0;

	/**
	 * {@inheritDoc}.
	 */
	public java.lang.Class<? extends IEntity> getClassType() {
		// Reports the public interface type, whereas dbGetType returns the concrete class that is
		// used as the cache key and the loaded-flag key.
		return IRxIdentifierRange.class;
	}

@Override 	public Class<?> dbGetType() { return RxIdentifierRange.class; }

	/**
	 * Creates a new RxIdentifierRange instance.
	 */
	public RxIdentifierRange() {
		super();
	}

	/**
	 * Creates a RxIdentifierRange instance and loads the values from the database.
	 */
	@Deprecated
	public RxIdentifierRange(TresosDB tresosDB, long id) {
		super();
		// Both fields must be set before dbLoad runs, because dbLoad throws when the id is
		// negative or the TresosDB is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Creates a RxIdentifierRange instance and loads the values from the database.
	 *
	 * @param result
	 *            Obtained result set.
	 * @param attributes
	 *            Saved attribute names. All names must be supported by the result set.
	 */
	@Deprecated
	@SuppressWarnings("unchecked")
	public RxIdentifierRange(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;

		// Reads lowerCanId and upperCanId from the current row of result instead of running its
		// own query; the caller keeps ownership of the result set, which dbLoad leaves open.
		dbLoad(result, attributes);
	}

	/**
	 * Sets/changes TresosDB.
	 *
	 * @param tresosDB
	 *            TresosDB to set this entity into.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skips the base-class call when the same database, or null twice, is passed.
		if (m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);

	}

	/**
	 * Loads all <code>RxIdentifierRange</code>s from the database.
	 *
	 * @param tresosDB
	 * @param recurse
	 * @return A set of all <code>RxIdentifierRange</code>s in the database.
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IRxIdentifierRange> dbClassLoadRxIdentifierRange(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The prepared statement is cached on the accessor under this name, so it is built on the
		// first call and reused afterwards.
		PreparedStatement selectIds = accessor.getPreparedStatement("RxIdentifierRange_selectIds");

		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("RxIdentifierRange_selectIds",
					accessor.createSelectIds("SYS_RxIdentifierRange", "ID", null, null));
		}

		// Null attributes make each new instance load its values with its own per-id query.
		return RxIdentifierRange.dbClassLoadRxIdentifierRange(tresosDB, selectIds, /*attributes*/null, recurse);
	}

	/**
	 * Loads a <code>RxIdentifierRange</code> with the given id from the database.
	 *
	 * @param tresosDB
	 * @param id
	 * @param recurse
	 * @return Found <code>RxIdentifierRange</code>, or <code>null</code> if none is found.
	 * @throws TresosDBException
	 */
	public static IRxIdentifierRange dbClassLoadRxIdentifierRange(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement("RxIdentifierRange_selectClassById",
				accessor.createSelectRowById("SYS_RxIdentifierRange", "ID", null, null));

		try {
			// Binds the id as the single parameter of the by-id select; a failure is queued as an
			// error and yields null instead of an exception.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

			return null;
		}

		LinkedHashSet<IRxIdentifierRange> loadedClasses = RxIdentifierRange.dbClassLoadRxIdentifierRange(tresosDB, selectClassById, /*attributes*/null, recurse);
		// Returns the first loaded element, or null when nothing was loaded.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Loads <code>RxIdentifierRange</code> instances from the database.
	 *
	 * @param tresosDB
	 *            Loaded values are added to this tresosDB.
	 * @param statement
	 *            An sql statement which yields <code>RxIdentifierRange</code> ids as results.
	 * @param attributes
	 *            All saved attributes as Strings.
	 * @param recurse
	 *            True to load dependent classes too.
	 * @return A collection of <code>RxIdentifierRange</code>s loaded.
	 */
	public static LinkedHashSet<IRxIdentifierRange> dbClassLoadRxIdentifierRange(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse) {
		// Delegates with no collection for referring ids.
		return dbClassLoadRxIdentifierRange(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads <code>RxIdentifierRange</code> instances from the database.
	 *
	 * @param tresosDB
	 *            Loaded values are added to this tresosDB.
	 * @param statement
	 *            An sql statement which yields <code>RxIdentifierRange</code> ids as results.
	 * @param attributes
	 *            All saved attributes as Strings.
	 * @param recurse
	 *            True to load dependent classes too.
	 * @param referingIds
	 *            If non-<code>null</code>, receives the id of the last result column paired with each loaded entity.
	 * @return A collection of <code>RxIdentifierRange</code>s loaded.
	 */
	public static LinkedHashSet<IRxIdentifierRange> dbClassLoadRxIdentifierRange(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, IRxIdentifierRange>> referingIds) {
		// SQL and query failures are queued on the TresosDB rather than thrown, and the set loaded
		// up to that point, possibly empty, is returned.
		LinkedHashSet<IRxIdentifierRange> classes = new LinkedHashSet<IRxIdentifierRange>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Locks the shared accessor, as dbLoad and dbLoadCanFrameTriggering also do, so the
			// query and the row iteration don't interleave with other users of the same accessor.
			synchronized (accessor) {
				/* execute query */
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

					return classes;
				}

				// Without a result set there is nothing to load, and the empty set is returned.
				if (result == null) {
					return classes;
				}

				// The column count is needed only to address the last column, which carries the
				// referring id; -1 marks it as unused.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				// Each row's first column is the range id, and a row whose id cannot be read gives
				// null and is skipped. The LinkedHashSet keeps query order and stores an id seen
				// twice only once, since both rows map to the same cached object.
				while (result.next()) {
					/* add class */
					IRxIdentifierRange o = dbClassLoadCreateClassRxIdentifierRange(tresosDB, result, attributes);

					if (o == null) {
						continue;
					}

					classes.add(o);

					if (referingIds != null) {
						// Records the last column's value together with the entity, for callers
						// that need to know which row referred to it.
						referingIds.add(new Pair<Long, IRxIdentifierRange>(new Long(result.getLong(columns)), o));
					}
				}

				/* close result set */
				result.close();
			}

			// Referenced entities are loaded only after the result set is closed and the
			// synchronized block has ended.
			if (recurse) {
				for (IRxIdentifierRange o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Creates the class instance and fills the values.
	 */
	private static IRxIdentifierRange dbClassLoadCreateClassRxIdentifierRange(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// The entity id is read from column 1.
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache keeps one instance per class and id, so a range already in memory is
			// returned as it is, without reloading its values.
			IRxIdentifierRange o = (IRxIdentifierRange)accessor.getPersistentEntityCache().getEntity(RxIdentifierRange.class, id);

			if (o == null) {
				// Without an attribute list the constructor runs its own single-row query; with
				// one it reads from the current row of result.
				if (attributes == null) {
					o = new RxIdentifierRange(tresosDB, id);
				} else {
					o = new RxIdentifierRange(tresosDB, id, result, attributes);
				}

				// Registering the new instance makes later loads of the same id return this
				// object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}

			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

			return null;
		}
	}

	/**
	 * Loads the values of <code>RxIdentifierRange</code> from the database.
	 *
	 * @throws TresosDBException
	 */
	public boolean dbLoad() throws TresosDBException {
		return this.dbLoad(null, null);
	}

	/**
	 * Loads the values of <code>RxIdentifierRange</code> from the database.
	 *
	 * @param result
	 *            Contains attribute values, if not <code>null</code>.
	 * @param attributes
	 *            List of attributes the result contains, if not <code>null</code>.
	 * @throws TresosDBException
	 * @return <code>true</code> on success, <code>false</code> otherwise.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id marks a non-persistent entity; -1 is the value dbDelete leaves behind.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor) {

			/* load */
			boolean ownQuery = false;

			// If either argument is missing, the caller has no usable row, so the values are
			// fetched with a dedicated select for this id and attributes is replaced by the fixed
			// two-name list.
			if (result == null || attributes == null) {
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("RxIdentifierRange_selectClassSingleAttributes");
				// The order here fixes the column positions used below: lowerCanId first,
				// upperCanId second.
				String[] attrs = { "lowerCanId", "upperCanId"};

				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("RxIdentifierRange_selectClassSingleAttributes",
								accessor.createSelectRowById("SYS_RxIdentifierRange", "ID", null, /*fields*/attrs));
					}

					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);

					// Returns false when no row has this id; the values in memory stay as they
					// were.
					if (result == null || !result.next()) {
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

			/* set values */
			try {
				// The setters called below end in dbSave, and with m_dbLoop set dbSave returns at
				// once, so loading a value does not write it straight back to the row it came
				// from. The finally block clears the flag even when loading fails.
				m_dbLoop = true;

				// Column index = position in attributes + 2: one for JDBC's 1-based columns and
				// one for the id in column 1. With the default list, lowerCanId at index 0 reads
				// column 2 and upperCanId at index 1 reads column 3.
				int idx;

				/* set attributes */
				idx = attributes.indexOf("lowerCanId") + 2;
				// A column whose reported type is SQL NULL leaves the attribute marked invalid
				// instead of giving it a value.
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setLowerCanId(result.getLong(idx));
				} else {
					setLowerCanIdInvalid();
				}
				idx = attributes.indexOf("upperCanId") + 2;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUpperCanId(result.getLong(idx));
				} else {
					setUpperCanIdInvalid();
				}

				/* close result set */
				if (ownQuery) {
					// A result set supplied by the caller is left open, because the caller is
					// still stepping through its rows.
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

				return false;
			} finally {
				m_dbLoop = false;
			}

			/* force reloading */
			m_customAttributes = null;

			// Reached only when both values were applied; each failure above returns false before
			// this point.
			return true;
		}
	}

	/**
	 * Loads all dependent classes of <code>RxIdentifierRange</code>.
	 *
	 * @throws TresosDBException
	 */
	public void dbLoadReferenced() throws TresosDBException {
		// The aggregating CanFrameTriggering is the only referenced entity, and its loading is
		// skipped once the shared loaded flag is set.
		dbLoadCanFrameTriggering(false);
	}

	/**
	 * Saves the <code>RxIdentifierRange</code> within it's TresosDB, if it is already persistent.
	 *
	 * @throws TresosDBException
	 */
	public void dbSave() throws TresosDBException {
		// A transient instance, with no database or a negative id, is not saved here, so setters
		// change only memory until the entity is saved with an explicit TresosDB.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null /*tresosDB*/, DB_SAVE_BOTH);
		}
	}

	/**
	 * Saves the <code>RxIdentifierRange</code> to the given TresosDB.
	 *
	 * @param tresosDB
	 *            TresosDB to save to.
	 * @throws TresosDBException
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves the <code>RxIdentifierRange</code> to the given TresosDB.
	 * <br />
	 * If tresosDB is <code>null</code> it is taken from <code>RxIdentifierRange</code>.
	 *
	 * @param tresosDB
	 *            The TresosDB to save to. Must be the specified TresosDB if already saved.
	 * @param refs
	 *            Flags for referenced classes to be saved.
	 * @throws TresosDBException
	 *             if <code>tresosDB</code> is not <code>null</code> and differs from already saved TresosDB.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set while dbLoad applies values read from the database; see the setters.
		if (m_dbLoop) {
			return;
		}

		// An entity already persisted in one TresosDB cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
				&& m_dbId >= 0) {

			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs must share at least one bit with DB_SAVE_BOTH, otherwise the call throws.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// An explicit database for an entity that is already persistent causes no row update, and
		// only an associations-only save continues. The no-argument dbSave passes null, so it
		// reaches the update path.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// Null means the current database; otherwise the given one is adopted, which is how a
		// transient instance gets its database on its first save.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// A parent in another database, or in none while this entity has one, makes the save
		// throw.
		IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is running, so a save inside a caller's
		// transaction joins it and leaves commit or rollback to the caller.
		boolean hasTransaction = accessor.hasTransaction();

		try {
			/* begin transaction */
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// Associations-only mode writes no attribute row and therefore needs an existing id.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveCanFrameTriggering(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// With no id yet, a new row is inserted with both values as parameters 1 and 2,
				// and invalid values are written as SQL NULL.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RxIdentifierRange_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor
								.createPreparedStatement(
										"RxIdentifierRange_insertSingleAttributes",
										accessor.createInsertRow("SYS_RxIdentifierRange", /*id*/null, /*parametrized fields*/new String[] { "lowerCanId",
												"upperCanId"}));
					}

					if (this.isLowerCanIdValid()) {
						insertSingleAttributes.setLong(1, this.getLowerCanId());
					} else {
						insertSingleAttributes.setNull(1, Types.INTEGER);
					}
					if (this.isUpperCanIdValid()) {
						insertSingleAttributes.setLong(2, this.getUpperCanId());
					} else {
						insertSingleAttributes.setNull(2, Types.INTEGER);
					}

					// Exactly one inserted row is expected; any other count queues an error and
					// returns before the commit, so the finally block rolls back a transaction
					// opened here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));

						return;
					}

					// The accessor's queryId supplies the new row's id, and from here on dbSave
					// takes the update path.
					m_dbId = accessor.queryId();

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

					return;
				}

				// Custom attributes and the cache entry need the id, so they come after the
				// insert.
				dbSaveCustomAttributes();

				accessor.getPersistentEntityCache().addEntity(this);

				/** save aggregated references */
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveCanFrameTriggering(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// For a persistent entity, both columns of the row with this id are overwritten.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RxIdentifierRange_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor
								.createPreparedStatement(
										"RxIdentifierRange_updateSingleAttributes",
										accessor.createUpdateRow("SYS_RxIdentifierRange", "ID", /*where*/null, /*parametrized fields*/new String[] { "lowerCanId",
												"upperCanId"}));
					}

					if (this.isLowerCanIdValid()) {
						updateSingleAttributes.setLong(1, this.getLowerCanId());
					} else {
						updateSingleAttributes.setNull(1, Types.INTEGER);
					}
					if (this.isUpperCanIdValid()) {
						updateSingleAttributes.setLong(2, this.getUpperCanId());
					} else {
						updateSingleAttributes.setNull(2, Types.INTEGER);
					}

					// The id is the third parameter, after the two field values, and selects the
					// row to update.
					updateSingleAttributes.setLong(3, m_dbId);

					// Any count other than one, e.g. 0 when no row has this id, is queued as a
					// failure, and the early return skips the commit.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_RxIdentifierRange"));

						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

					return;
				}
			}

			/* end transaction */
			if (!hasTransaction) {
				// Committed only when this call opened the transaction.
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

			return;
		} finally {
			/* rollback transaction if required */
			if (!hasTransaction && accessor.hasTransaction()) {
				// A transaction that this call opened and that is still open after an early return
				// or an exception is rolled back.
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Deletes the instance from the database.
	 * Make sure all referencing entities have been set to valid values!
	 *
	 * @throws TresosDBException
	 */
	@SuppressWarnings("unchecked")
	public void dbDelete() throws TresosDBException {
		// Deleting a transient instance does nothing.
		if (!dbIsPersistent()) {
			return;
		}

		// Unlinking a set parent reaches dbDelete again through dbUnsetCanFrameTriggering, and
		// that nested call performs the whole deletion; the check below then stops this outer
		// call.
		unsetAllCanFrameTriggering();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the entity's own row.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			/* begin transaction */
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RxIdentifierRange_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("RxIdentifierRange_removeSingleAttributes",
							accessor.deleteRowById("SYS_RxIdentifierRange", "ID"));
				}

				// Binds the id as the only parameter of the delete-by-id statement.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			/* end transaction */
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			/* rollback transaction if required */
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// Runs after the transaction block whatever its outcome, so the object leaves the cache
		// either way.
		accessor.getPersistentEntityCache().removeEntity(this);

		/* reset reference object */
		m_tresosDB = null;
		// With id -1 and no database the object counts as transient again, so dbSave skips it and
		// dbLoad throws.
		m_dbId = -1;
	}

	/**
	 * {@inheritDoc}.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/** Member attribute */
	protected long m_lowerCanId;

	/** Member attribute */
	protected long m_upperCanId;

	/** Master-Slave aggregation */
	private ICanFrameTriggering m_canFrameTriggering = null;

	/**
	 * Each setter writes through: the field and its validity bit change first, then dbSave stores
	 * the row when the entity is persistent and not being loaded.
	 */
	public synchronized void setLowerCanId(long lowerCanId) throws TresosDBException {
		m_lowerCanId = lowerCanId;
		m_validMask |= 1L;
		dbSave();
	}

	public synchronized long getLowerCanId() {
		return m_lowerCanId;
	}

	public synchronized boolean isLowerCanIdValid() {
		// Tests only bit 1 of m_validMask; the bit for upperCanId has no effect on it.
		return (m_validMask & 1L) == 1L;
	}

	public synchronized boolean isLowerCanIdOptional() {
		return false;
	}

	public synchronized void setLowerCanIdInvalid() throws TresosDBException {
		// Clears bit 1 and keeps the stored number, but modelGetAttribute then omits it and saves
		// write SQL NULL instead.
		m_validMask &= ~1L;
		dbSave();
	}

	public synchronized void setUpperCanId(long upperCanId) throws TresosDBException {
		m_upperCanId = upperCanId;
		// Bit 2 tracks upperCanId independently of bit 1.
		m_validMask |= 2L;
		dbSave();
	}

	public synchronized long getUpperCanId() {
		return m_upperCanId;
	}

	public synchronized boolean isUpperCanIdValid() {
		return (m_validMask & 2L) == 2L;
	}

	public synchronized boolean isUpperCanIdOptional() {
		return false;
	}

	public synchronized void setUpperCanIdInvalid() throws TresosDBException {
		// Clears only bit 2, so for example a mask of 3 becomes 1.
		m_validMask &= ~2L;
		dbSave();
	}

	/**
	 * Sets this object as aggregated entity to <code>canFrameTriggering</code>.
	 *
	 * @param canFrameTriggering
	 *            New value to set.
	 */
	protected void setCanFrameTriggering_(ICanFrameTriggering canFrameTriggering) {
		this.setCanFrameTriggering(canFrameTriggering);
	}

	/**
	 * Returns the aggregating <code>CanFrameTriggering</code>, loading it from the database if required.
	 */
	protected CanFrameTriggering getCanFrameTriggering_() {
		// Loads the link first so the field is current; the cast expects the concrete
		// CanFrameTriggering class.
		this.dbLoadCanFrameTriggering(false);
		return (CanFrameTriggering)m_canFrameTriggering;
	}

	/**
	 * Sets new value for <code>canFrameTriggering</code>.
	 *
	 * @param canFrameTriggering
	 *            New value to set.
	 * @throws TresosDBException
	 *             if the value cannot be set.
	 */
	public void setCanFrameTriggering(ICanFrameTriggering canFrameTriggering) throws TresosDBException {
		// The link is loaded before the comparison so that a parent stored in the database is seen
		// even when the field has not been filled yet.
		this.dbLoadCanFrameTriggering(false);

		// Setting the current parent again does nothing and skips the checks.
		if (m_canFrameTriggering == canFrameTriggering) {
			return;
		}

		// Validation happens before any state changes, so a rejected parent leaves both sides
		// untouched.
		checkSetCanFrameTriggering(canFrameTriggering);

		nonRecursiveSetCanFrameTriggering(canFrameTriggering);
	}

	/**
	 * Sets new value for <code>canFrameTriggering</code> without the checks done by
	 * {@link #setCanFrameTriggering(ICanFrameTriggering)}.
	 *
	 * @param canFrameTriggering
	 *            New value to set.
	 * @throws TresosDBException
	 */
	public void nonRecursiveSetCanFrameTriggering(ICanFrameTriggering canFrameTriggering) throws TresosDBException {
		// Also invoked on the range that a new parent held before, to detach it; neither direction
		// runs the checks of setCanFrameTriggering.
		this.dbLoadCanFrameTriggering(false);

		// The identity check ends the mutual calls between the two sides once both already agree.
		if (m_canFrameTriggering == canFrameTriggering) {
			return;
		}

		// The old parent's back reference is cleared first, so it no longer points at this range.
		ICanFrameTriggering old = m_canFrameTriggering;

		/* remove reference from old object to this */
		if (old instanceof CanFrameTriggering) {
			((CanFrameTriggering)old).nonRecursiveSetRxIdentifierRange(null);
		}

		// Clearing the parent deletes this range's row and detaches it from its database, so a
		// range without a parent is not kept in the database.
		if (canFrameTriggering == null) {
			/* unset */
			m_canFrameTriggering = null;

			dbUnsetCanFrameTriggering(old);

			dbSetTresosDB(null);
		}

		m_canFrameTriggering = canFrameTriggering;

		if (m_canFrameTriggering != null) {
			// A CanFrameTriggering holds one range; any range it held before is detached first,
			// which by the branch above deletes that range's row.
			if(m_canFrameTriggering.getRxIdentifierRange() instanceof RxIdentifierRange) {
				((RxIdentifierRange)m_canFrameTriggering.getRxIdentifierRange()).nonRecursiveSetCanFrameTriggering(null);
			}

			// The parent is then pointed at this range, which completes the two-way link.
			if(m_canFrameTriggering instanceof CanFrameTriggering) {
				((CanFrameTriggering)m_canFrameTriggering).nonRecursiveSetRxIdentifierRange(this);
			}

			// The range adopts the parent's database, which is null for a transient parent.
			dbSetTresosDB(m_canFrameTriggering.dbGetTresosDB());

			dbSetCanFrameTriggering(m_canFrameTriggering);
		}
	}

	/**
	 * Verifies the values before setting <code>m_canFrameTriggering</code>.
	 */
	private void checkSetCanFrameTriggering(ICanFrameTriggering canFrameTriggering) throws TresosDBException {
		// Clearing the parent is always allowed.
		if (canFrameTriggering == null) {
			return;
		}

		// An entity that is already in a database but has no parent cannot be given one.
		if ((this.dbGetTresosDB() != null) && (!modelHasParent())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		// Both sides must share a database when both have one; a transient side is accepted.
		if ((this.dbGetTresosDB() != null) && (canFrameTriggering.dbGetTresosDB() != null) && (this.dbGetTresosDB() != canFrameTriggering.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllCanFrameTriggering() throws TresosDBException {
		// Uses the checked setter with null, which deletes the row when a parent was set.
		this.setCanFrameTriggering(null);
	}

	/**
	 * Returns the value of <code>canFrameTriggering</code>.
	 *
	 * @return Referenced object, or <code>null</code> if none is set.
	 */
	public ICanFrameTriggering getCanFrameTriggering() throws TresosDBException {
		this.dbLoadCanFrameTriggering(false);

		return m_canFrameTriggering;
	}

	/**
	 * Returns <code>true</code> if <code>canFrameTriggering</code> is valid.
	 *
	 * @return <code>true</code> if <code>canFrameTriggering</code> is valid.
	 */
	public boolean isCanFrameTriggeringValid() throws TresosDBException {
		this.dbLoadCanFrameTriggering(false);

		return m_canFrameTriggering != null;
	}

	public boolean isCanFrameTriggeringOptional() {
		// Reported as mandatory, like both CAN id attributes.
		return false;
	}

	private void dbSetCanFrameTriggering(ICanFrameTriggering canFrameTriggering) throws TresosDBException {
		dbSetCanFrameTriggering(canFrameTriggering, DB_SAVE_BOTH);
	}

	private void dbSetCanFrameTriggering(ICanFrameTriggering canFrameTriggering, int ref) throws TresosDBException {

	}

	private void dbUnsetCanFrameTriggering(ICanFrameTriggering canFrameTriggering) {
		dbDelete();
	}

	@SuppressWarnings("unchecked")
	protected void dbLoadCanFrameTriggering(boolean recurse) throws TresosDBException {
		// Transient ranges have no stored link to load, and the field keeps whatever was set in
		// memory.
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor) {
			// One flag per class in the shared cache covers all ranges: the first call loads every
			// range's parent in one query, and later calls skip it unless recurse forces a reload.
			if (recurse || !cache.isLoaded(dbGetType(), 0)) {
				// Attribute columns requested for each CanFrameTriggering row. They are passed
				// both to the join and to the loader, which, as in this class's own loader, lets
				// instances read their values from the row when the list is non-null.
				List<String> dbLoadAttributesCanFrameTriggering = Arrays.asList(new String[] {
						"shortName",
						"category",
						"uuid",
						"canAddressingMode",
						"identifier",
				});

				/* get query */
				PreparedStatement query = accessor.getPreparedStatement("RxIdentifierRange_dbLoadCanFrameTriggering");
				try {
					if (query == null) {
						// Joins FrameTriggering rows to RxIdentifierRange rows through
						// RxIdentifierRange_CanFrameTriggering_ID; the loader reads the referring
						// range id from the last column.
						query = accessor.createPreparedStatement(
								"RxIdentifierRange_dbLoadCanFrameTriggering",
								accessor.createSelectIdsFromJoin(
										"SYS_FrameTriggering", "ID",
										"FrameTriggering_Type",
										"SYS_RxIdentifierRange", "ID",
										"RxIdentifierRange_CanFrameTriggering_ID",
										/* Attributes */ dbLoadAttributesCanFrameTriggering
										.toArray(new String[dbLoadAttributesCanFrameTriggering.size()])));
					}

					// Collects (range id, CanFrameTriggering) pairs, one per returned row.
					List<Pair<Long, ICanFrameTriggering>> referencedIds = new ArrayList<Pair<Long, ICanFrameTriggering>>();

					CanFrameTriggering.dbClassLoadCanFrameTriggering(m_tresosDB,
							query, dbLoadAttributesCanFrameTriggering,
							recurse, referencedIds);

					// Cleared first so that a range with no referring row ends up with no parent.
					m_canFrameTriggering = null;

					/* resolve references */
					boolean isDbClassLoadRxIdentifierRange = false;
					// Each pair names the range by its id. A range not yet in memory triggers one
					// full load of all ranges, and the flag keeps that load from repeating for
					// later misses.
					for (Pair<Long, ICanFrameTriggering> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();

						IRxIdentifierRange other = (IRxIdentifierRange)cache.getEntity(dbGetType(), id);

						if ((other == null) && (!isDbClassLoadRxIdentifierRange)) {
							RxIdentifierRange.dbClassLoadRxIdentifierRange(m_tresosDB, false);
							isDbClassLoadRxIdentifierRange = true;

							/* retry to find currently created referenced object */
							other = (IRxIdentifierRange)cache.getEntity(dbGetType(), id);
						}

						// Assigned directly to the field, bypassing the setter, so resolving the
						// link neither validates nor saves; a range still absent after the full
						// load is skipped.
						if (other instanceof RxIdentifierRange) {
							((RxIdentifierRange)other).m_canFrameTriggering = referencedId.getLast();
						}
					}

					// The flag is set only after success, so a queued failure leaves it unset and
					// the next call tries again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveCanFrameTriggering(int ref) throws TresosDBException {
		// Only a persistent range with a parent has a link to store.
		if ((dbIsPersistent()) && (m_canFrameTriggering != null)) {
			dbSetCanFrameTriggering(m_canFrameTriggering, ref);
		}
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Returns a fixed list of five interface types.
		return Arrays.asList(
				IARPackage.class, IAUTOSAR.class,
				ICanFrameTriggering.class, ICommunicationCluster.class, IPhysicalChannel.class);
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public IClassEntity modelGetParent() {

		IClassEntity aggregatingEntity;

		// The CanFrameTriggering is the only aggregator consulted, and reading it may run the
		// shared link query.
		if ((aggregatingEntity = (IClassEntity) getCanFrameTriggering()) != null) {
			return aggregatingEntity;
		}

		return null;
	}

	public boolean modelHasParent() {
		// Worked out on every call, so it can trigger the link load.
		return modelGetParent() != null;
	}

	/**
	 * {@inheritDoc}
	 */
	public IClassEntity newInstance() {
		// Returns a blank transient instance with both attributes invalid.
		return new RxIdentifierRange();
	}

	public String modelGetName(IClassEntity entity) {
		// No name is derived for any entity.
		return null;
	}

	public boolean modelAcceptsChilds() {
		// Ranges take no children: the child list methods return empty lists, and each name-based
		// child method throws for any name.
		return false;
	}

	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	public void modelAddChild(String name, IClassEntity child) {
		// The switch has only a default branch, so every name is rejected.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
	}

	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
	}

	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
	}


	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
 	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
	}

	public List<String> modelGetReferenceNames() {
		// There are no association references, and the name-based reference methods throw for any
		// name.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	public List<IClassEntity> modelGetReferences(String name) {
		// Throws for every name.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);

		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);

		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);

		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);

		}
	}

	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

		}
	}

	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

		}
	}

	private static List<String> s_modelAttributeNames = null;

	public List<String> modelGetAttributeNames() {
		// Built on the first call and kept in a static field shared by all instances; the
		// unmodifiable wrapper stops callers from changing it.
		if (s_modelAttributeNames == null) {
			// Same order as the columns read by dbLoad.
			List<String> modelAttributeNames = Arrays.asList(
					"lowerCanId",
					"upperCanId");

			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	public List<Object> modelGetAttribute(String name) {
		// An invalid attribute gives an empty list and a valid one a single Long; unknown names
		// throw.
		List<Object> results = new LinkedList<Object>();

		switch (name) {
			case "lowerCanId":
				if(isLowerCanIdValid()) {
					results.add(Long.valueOf(getLowerCanId()));
				}
				break;
			case "upperCanId":
				if(isUpperCanIdValid()) {
					results.add(Long.valueOf(getUpperCanId()));
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}


	public List<Object> modelGetAttributes() {
		// Holds values only, lower before upper, and leaves out invalid ones. With only upperCanId
		// valid the result has one element, so its position alone does not say which attribute it
		// is.
		List<Object> results = new LinkedList<Object>();

		if(isLowerCanIdValid()) {
			results.add(Long.valueOf(getLowerCanId()));
		}
		if(isUpperCanIdValid()) {
			results.add(Long.valueOf(getUpperCanId()));
		}

		return results;
	}

	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "lowerCanId":
				// value must be a Long: another type fails the cast and null fails the unboxing.
				// The setter also saves when the entity is persistent.
				setLowerCanId(((Long)value).longValue());
				break;
			case "upperCanId":
				setUpperCanId(((Long)value).longValue());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

		}
	}

	public void modelRemoveAttribute(String name, Object value) {
		// value is ignored; the attribute is marked invalid and saved.
		switch (name) {
			case "lowerCanId":
				setLowerCanIdInvalid();
				break;
			case "upperCanId":
				setUpperCanIdInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

		}
	}

	/**
	 * Each of the two attributes holds one value.
	 */
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "lowerCanId":
				return true;
			case "upperCanId":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "lowerCanId":
				// Reported as primitive long, while modelGetAttribute wraps the values in Long.
				return long.class;
			case "upperCanId":
				return long.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

		}
	}

	/** {@inheritDoc} **/
 	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Nothing is checked: a non-null status only receives a not-supported entry naming this
		// class.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4can.cancommunication.RxIdentifierRange"));
		}
	}


	/** {@inheritDoc} **/
 	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type together with the fixed name
		// RxIdentifierRange.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RxIdentifierRange");
	}


	/** {@inheritDoc} **/
 	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RxIdentifierRange", attributeName);
	}


}
