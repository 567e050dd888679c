/*
 * Represents one FlexRay FIFO configuration held in the table SYS2_FlexrayFifoConfiguration. It
 * has six scalar attributes with validity bits, a single reference to a FlexRay physical channel,
 * a set of owned FIFO range children, and a parent communication controller. Static loaders run
 * prepared statements and reuse objects from the accessor's persistent entity cache. Setters
 * change memory first and then call dbSave, which inserts or updates the row inside a transaction,
 * opening one only when none is already open. Each association loads lazily with one class-wide
 * query, hands the results to the matching cached instances, and is then marked loaded in the
 * cache under slot 0 (channel), 1 (FIFO ranges) or 2 (controller).
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraytopology;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Shared state that the methods below depend on: m_tresosDB and m_dbId decide whether the object
 * is persistent, and m_dbLoop suppresses writes while values are being read from the database. The
 * three association fields start out unloaded and are filled from the cache-driven loaders.
 */
public class FlexrayFifoConfiguration extends AbstractARObject implements
		IPersistentEntity, IFlexrayFifoConfiguration, IConstants,
		IModelElementNames {

	/**
	 * Creates a transient instance with no database attached. newInstance returns one of these,
	 * and none of the database helpers write anything for it until it is saved.
	 */
	public FlexrayFifoConfiguration() {
	}

	/**
	 * Reports the public model interface. dbGetType below reports the concrete class, and that
	 * class is the key used for cache lookups and loaded flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IFlexrayFifoConfiguration.class;
	}

	/**
	 * Used as the cache key in getEntity, isLoaded and setLoaded. Loaded state is therefore
	 * tracked per concrete class rather than per instance.
	 */
	@Override
	public Class<?> dbGetType() {
		return FlexrayFifoConfiguration.class;
	}

	/**
	 * Binds the object to a row and immediately runs dbLoad's own single-row query. A negative id
	 * makes dbLoad throw, and a missing row leaves every attribute invalid.
	 */
	@Deprecated
	public FlexrayFifoConfiguration(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reads the attributes from a row that the caller has already positioned. attributes lists the
	 * selected columns in order, after the ID in column 1, and the result set stays open for the
	 * caller.
	 */
	@Deprecated
	public FlexrayFifoConfiguration(TresosDB tresosDB, long id,
			ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returning early when the database is unchanged keeps the children from being visited again.
	 * Only the owned FIFO ranges follow this object into the new database; the channel and the
	 * controller are not owned, so they are left alone.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);

		if (m_fifoRanges != null)
			for (IFlexrayFifoRange child : m_fifoRanges)
				((AbstractARObject) child).dbSetTresosDB(tresosDB);

	}

	/**
	 * Loads every FIFO configuration row. The select statement is looked up by name and created
	 * under that name when the lookup finds none. attributes is passed as null, so each object
	 * that is not yet cached runs its own attribute query through the deprecated id constructor.
	 */
	public static LinkedHashSet<IFlexrayFifoConfiguration> dbClassLoadFlexrayFifoConfiguration(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor
				.getPreparedStatement("FlexrayFifoConfiguration_selectIds");
		if (selectIds == null)
			selectIds = accessor
					.createPreparedStatement(
							"FlexrayFifoConfiguration_selectIds",
							accessor.createSelectIds(
									"SYS2_FlexrayFifoConfiguration", "ID",
									null, null));
		return dbClassLoadFlexrayFifoConfiguration(tresosDB, selectIds, null,
				recurse);
	}

	/**
	 * Loads a single row by id. Unlike the other loaders, this one creates its statement on every
	 * call without a prior lookup. A failure while binding the id is queued as FAILED_SELECT and
	 * null is returned.
	 */
	public static IFlexrayFifoConfiguration dbClassLoadFlexrayFifoConfiguration(
			TresosDB tresosDB, long id, boolean recurse)
					throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor
				.createPreparedStatement(
						"FlexrayFifoConfiguration_selectClassById",
						accessor.createSelectRowById(
								"SYS2_FlexrayFifoConfiguration", "ID", null,
								null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus
					.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IFlexrayFifoConfiguration> loadedClasses = dbClassLoadFlexrayFifoConfiguration(
				tresosDB, selectClassById, null, recurse);
		// Selecting by ID yields at most one object, so an empty or null set maps to null.
		return loadedClasses != null && loadedClasses.size() > 0 ?
				loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IFlexrayFifoConfiguration> dbClassLoadFlexrayFifoConfiguration(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadFlexrayFifoConfiguration(tresosDB, statement,
				attributes, recurse, null);
	}

	/**
	 * Runs the query and maps each row to a cached or newly created entity, keeping the rows in
	 * result order. When referingIds is given, the last column of each row is taken as the id of
	 * the entity that points at this one. For example, with four columns a row whose column 4
	 * holds 12 adds the pair (12, entity). SQL errors are queued and the entities gathered so far
	 * are returned.
	 */
	public static LinkedHashSet<IFlexrayFifoConfiguration> dbClassLoadFlexrayFifoConfiguration(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IFlexrayFifoConfiguration>> referingIds) {
		LinkedHashSet<IFlexrayFifoConfiguration> classes =
				new LinkedHashSet<IFlexrayFifoConfiguration>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock serializes use of the shared prepared statements and the cursor.
			// Loading the referenced entities happens after the lock is released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;

				// -1 is only a placeholder, because the column count is read only when referingIds
				// is non-null.
				int columns = referingIds != null ?
						result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IFlexrayFifoConfiguration o =
							dbClassLoadCreateClassFlexrayFifoConfiguration(
									tresosDB, result, attributes);
					// A null comes from a row whose SQLException was already queued. That row is
					// skipped and the remaining rows are still processed.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IFlexrayFifoConfiguration>(
								new Long(result.getLong(columns)), o));
				}
				// Closed here because this method opened the result set. The per-row loads in the
				// loop have already read their columns.
				result.close();
			}

			// Each loaded entity resolves its channel, FIFO ranges and controller. Those loads are
			// class-wide and guarded by the cache flags, so in practice they run once per class.
			if (recurse) {
				for (IFlexrayFifoConfiguration o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus
					.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}

	/**
	 * Column 1 is always the row ID. A cached object with the same id is returned as is, which
	 * keeps exactly one instance per row. Otherwise a new one is built, by its own query when
	 * attributes is null or from the current row when it is not, and then registered in the cache.
	 */
	private static IFlexrayFifoConfiguration dbClassLoadCreateClassFlexrayFifoConfiguration(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
					throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IFlexrayFifoConfiguration o = (IFlexrayFifoConfiguration) accessor
					.getPersistentEntityCache().getEntity(
							FlexrayFifoConfiguration.class, id);
			if (o == null) {
				// Check if this is FlexrayFifoConfiguration or derived
				if (attributes == null)
					o = new FlexrayFifoConfiguration(tresosDB, id);
				else
					o = new FlexrayFifoConfiguration(tresosDB, id, result,
							attributes);
				// Registering after construction means that later loads of the same id, including
				// those made by the association loaders, receive this very object.
				accessor.getPersistentEntityCache().addEntity(
						(IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus
					.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Requires m_dbId >= 0 and an attached database, and throws CODE_INVALID_PARAMETER otherwise.
	 * Without a result or an attribute list it queries the six attribute columns itself and
	 * returns false when no row exists or the query fails. Column indices are the position in
	 * attributes plus 2, because JDBC columns start at 1 and column 1 is ID. For example,
	 * "baseCycle" at list index 3 is read from column 5.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement(
								"FlexrayFifoConfiguration_selectClassSingleAttributes");
				String attrs[] = { "msgIdMatch", "msgIdMask", "admitWithoutMessageId",
						"baseCycle", "cycleRepetition", "fifoDepth" };
				try {
					if (stmnt == null)
						stmnt = accessor
								.createPreparedStatement(
										"FlexrayFifoConfiguration_selectClassSingleAttributes",
										accessor.createSelectRowById(
												"SYS2_FlexrayFifoConfiguration", "ID",
												null, attrs));
					// From here on the local list stands in for the caller's, so the index
					// arithmetic below works the same for both paths.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null || !result.next())
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				// While m_dbLoop is true, each setter's dbSave call returns at once, so loading
				// does not write the six values back row by row. The finally block resets the flag
				// even when reading fails.
				m_dbLoop = true;
				int idx = attributes.indexOf("msgIdMatch") + 2;
				// A column whose reported type is Types.NULL clears the attribute's valid bit
				// instead of setting a value. The same pattern repeats for the other five
				// attributes.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setMsgIdMatch(result.getLong(idx));
				else
					setMsgIdMatchInvalid();

				idx = attributes.indexOf("msgIdMask") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setMsgIdMask(result.getLong(idx));
				else
					setMsgIdMaskInvalid();

				idx = attributes.indexOf("admitWithoutMessageId") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setAdmitWithoutMessageId(result.getBoolean(idx));
				else
					setAdmitWithoutMessageIdInvalid();

				idx = attributes.indexOf("baseCycle") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setBaseCycle(result.getLong(idx));
				else
					setBaseCycleInvalid();

				idx = attributes.indexOf("cycleRepetition") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCycleRepetition(result.getLong(idx));
				else
					setCycleRepetitionInvalid();

				idx = attributes.indexOf("fifoDepth") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setFifoDepth(result.getLong(idx));
				else
					setFifoDepthInvalid();

				// A result set that the caller passed in stays open, because the caller's loop
				// still advances it with next().
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// Reached only on success; every failure path above returns before this reset.
			m_customAttributes = null;

			return true;
		}
	}

	/**
	 * Uses recurse=false, so each association is queried only if its cache slot for this class is
	 * not yet marked loaded.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadChannel(false);
		dbLoadFifoRange(false);
		dbLoadFlexrayCommunicationController(false);
	}

	/**
	 * Does nothing for transient or detached objects. Attribute setters on a fresh instance
	 * therefore change only memory until dbSave(TresosDB) is called.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Writes the row and, depending on refs, its associations. It has three paths: associations
	 * only (the row must already exist), insert when m_dbId < 0, or update. It begins and commits
	 * a transaction only when none is open. If this call opened the transaction, the finally block
	 * rolls back whatever was not committed, which covers every early return and exception.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Guard against writes triggered by setters while dbLoad is filling fields.
		if (m_dbLoop)
			return;
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
				&& m_dbId >= 0)
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		// refs must share at least one bit with DB_SAVE_BOTH; zero is rejected as a missing
		// argument.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Passing a database to an object that is already persistent does nothing, unless only the
		// references are to be saved (refs == DB_SAVE_ASSOCIATIONS).
		if (tresosDB != null && m_dbId >= 0
				&& refs != DB_SAVE_ASSOCIATIONS)
			return;
		// A null argument means reuse the current database; otherwise the object adopts the one
		// passed in.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// The parent is the communication controller. A controller attached to a different
		// database, or to none, blocks the save, while an object without a parent passes.
		IEntity parentEntity = (IEntity) this.modelGetParent();
		if (parentEntity != null
				&& parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(
					TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			// refs == DB_SAVE_ASSOCIATIONS on its own requires an existing row and touches only the associations.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							"Entity is not persistent");

				// All three association writers run here, but the controller writer does nothing,
				// so in effect only the channel column and the FIFO range links are written.
				dbSaveChannel(DB_SAVE_ASSOCIATIONS);

				dbSaveFifoRange(DB_SAVE_ASSOCIATIONS);

				dbSaveFlexrayCommunicationController(DB_SAVE_ASSOCIATIONS);

			} else if (m_dbId < 0) {
				// Parameters 1 to 6 follow the column order in the insert list. An invalid
				// attribute is stored as SQL NULL, typed INTEGER for the long columns and BOOLEAN
				// for the flag, so dbLoad reads it back as invalid.
				PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement(
								"FlexrayFifoConfiguration_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null)
						insertSingleAttributes = accessor
							.createPreparedStatement(
									"FlexrayFifoConfiguration_insertSingleAttributes",
									accessor.createInsertRow(
											"SYS2_FlexrayFifoConfiguration",
											null, new String[] { "msgIdMatch", "msgIdMask", 
												"admitWithoutMessageId", "baseCycle", 
												"cycleRepetition", "fifoDepth" }));
					if (isMsgIdMatchValid())
						insertSingleAttributes.setLong(1, getMsgIdMatch());
					else
						insertSingleAttributes.setNull(1, Types.INTEGER);
					if (isMsgIdMaskValid())
						insertSingleAttributes.setLong(2, getMsgIdMask());
					else
						insertSingleAttributes.setNull(2, Types.INTEGER);
					if (isAdmitWithoutMessageIdValid())
						insertSingleAttributes.setBoolean(3, getAdmitWithoutMessageId());
					else
						insertSingleAttributes.setNull(3, Types.BOOLEAN);
					if (isBaseCycleValid())
						insertSingleAttributes.setLong(4, getBaseCycle());
					else
						insertSingleAttributes.setNull(4, Types.INTEGER);
					if (isCycleRepetitionValid())
						insertSingleAttributes.setLong(5, getCycleRepetition());
					else
						insertSingleAttributes.setNull(5, Types.INTEGER);
					if (isFifoDepthValid())
						insertSingleAttributes.setLong(6, getFifoDepth());
					else
						insertSingleAttributes.setNull(6, Types.INTEGER);
					// Exactly one inserted row is accepted. Any other count queues FAILED_UPDATE
					// and returns, and the finally block rolls back a transaction opened here.
					if (accessor.executeUpdate(insertSingleAttributes) == 1) {
						// The generated key becomes this object's identity and is bound as the row
						// key by every later statement.
						m_dbId = accessor.queryId();
					} else {
						m_tresosDB
							.queueError(TresosDBOperationStatus
									.FAILED_UPDATE("Failed to add " + this.getClass()
									.getSimpleName() + " to database"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// The order matters. Custom attributes and cache registration come first. The
				// child ranges are then saved as entities so they have ids, and only after that
				// are the foreign-key links written when refs includes DB_SAVE_ASSOCIATIONS.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) this);

				dbSaveFifoRange(DB_SAVE_ENTITY);

				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveChannel(DB_SAVE_ASSOCIATIONS);

					dbSaveFifoRange(DB_SAVE_ASSOCIATIONS);

					dbSaveFlexrayCommunicationController(DB_SAVE_ASSOCIATIONS);

				}
			} else {
				// Rewrites all six columns at once, whichever attribute changed. Parameter 7 binds
				// this row's ID as the key of the update.
				PreparedStatement updateSingleAttributes = accessor
					.getPreparedStatement(
							"FlexrayFifoConfiguration_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null)
						updateSingleAttributes = accessor
						.createPreparedStatement(
								"FlexrayFifoConfiguration_updateSingleAttributes",
								accessor.createUpdateRow(
										"SYS2_FlexrayFifoConfiguration", "ID", null,
										new String[] { "msgIdMatch", "msgIdMask", 
											"admitWithoutMessageId", "baseCycle", 
											"cycleRepetition", "fifoDepth" }));
					if (isMsgIdMatchValid())
						updateSingleAttributes.setLong(1, getMsgIdMatch());
					else
						updateSingleAttributes.setNull(1, Types.INTEGER);
					if (isMsgIdMaskValid())
						updateSingleAttributes.setLong(2, getMsgIdMask());
					else
						updateSingleAttributes.setNull(2, Types.INTEGER);
					if (isAdmitWithoutMessageIdValid())
						updateSingleAttributes.setBoolean(3, getAdmitWithoutMessageId());
					else
						updateSingleAttributes.setNull(3, Types.BOOLEAN);
					if (isBaseCycleValid())
						updateSingleAttributes.setLong(4, getBaseCycle());
					else
						updateSingleAttributes.setNull(4, Types.INTEGER);
					if (isCycleRepetitionValid())
						updateSingleAttributes.setLong(5, getCycleRepetition());
					else
						updateSingleAttributes.setNull(5, Types.INTEGER);
					if (isFifoDepthValid())
						updateSingleAttributes.setLong(6, getFifoDepth());
					else
						updateSingleAttributes.setNull(6, Types.INTEGER);
					updateSingleAttributes.setLong(7, m_dbId);
					// Anything other than exactly one updated row, for example a row deleted
					// elsewhere, queues FAILED_UPDATE and returns without committing.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE("Failed to update row "
												+ m_dbId
												+ " of SYS2_FlexrayFifoConfiguration"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
					return;
				}

			}
			// Commits only a transaction that this call began; an outer transaction stays with its
			// owner.
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus
					.FAILED_UPDATE(e.getMessage()));
		} finally {
			// The transaction is still open here only if this call began it and did not reach the
			// commit, so it is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Detaches the children, the channel and the parent before removing the row itself. Does
	 * nothing for an object that is not persistent.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;

		// delete relations
		unsetAllFifoRange();
		unsetAllChannel();
		// When a parent exists, clearing it goes through
		// nonRecursiveSetFlexrayCommunicationController(null), which calls
		// dbUnsetFlexrayCommunicationController and then dbDelete again. That inner call finds no
		// parent left, deletes the row and resets m_dbId to -1, which is why persistence is
		// checked again right after.
		unsetAllFlexrayCommunicationController();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the main row.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement(
								"FlexrayFifoConfiguration_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor
							.createPreparedStatement(
									"FlexrayFifoConfiguration_removeSingleAttributes",
									accessor.deleteRowById(
											"SYS2_FlexrayFifoConfiguration", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected-row count is not inspected here; only exceptions are reported.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus
					.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// The object leaves the cache and becomes transient again: no database and id -1. Its
		// in-memory attribute values are kept.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Every instance shares the single factory returned by TresosDBFactory.getInstance().
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	//Attributes

	private long m_validMask = 0;

	/**
	 * Each value field counts only while its bit in m_validMask is set: 0x1 msgIdMatch, 0x2
	 * msgIdMask, 0x4 admitWithoutMessageId, 0x8 baseCycle, 0x10 cycleRepetition, 0x20 fifoDepth.
	 * The mask starts at 0, so all six are invalid on a new object.
	 */
	protected long m_msgIdMatch;

	protected long m_msgIdMask;

	protected boolean m_admitWithoutMessageId;

	protected long m_baseCycle;

	protected long m_cycleRepetition;

	protected long m_fifoDepth;

	/**
	 * Stores the value, sets bit 0x1, then calls dbSave. For a persistent object that rewrites the
	 * whole row. For a transient one, or during dbLoad, the save does nothing.
	 */
	@Override
	public synchronized void setMsgIdMatch(long msgIdMatch)
			throws TresosDBException {
		m_msgIdMatch = msgIdMatch;
		m_validMask |= 0x1;
		dbSave();
	}

	@Override
	public synchronized long getMsgIdMatch() {
		return m_msgIdMatch;
	}


	/**
	 * Throws the exception built by newInvalidQueryException when bit 0x1 is clear, instead of
	 * returning a meaningless field value.
	 */
	@Override
	public synchronized long getValidMsgIdMatch() throws TresosDBException {
	if(!isMsgIdMatchValid())
		throw newInvalidQueryException("MsgIdMatch");
		return getMsgIdMatch();
	}

	@Override
	public synchronized boolean isMsgIdMatchValid() {
		return (m_validMask & 0x1) == 0x1;
	}

	/**
	 * All six attributes report as not optional.
	 */
	@Override
	public synchronized boolean isMsgIdMatchOptional() {
		return false;
	}
	
	/**
	 * Clearing the bit leaves the old number in the field. ~0x1 keeps every other bit, so a mask
	 * of 0x3 becomes 0x2, and dbSave then writes NULL to this column.
	 */
	@Override
	public synchronized void setMsgIdMatchInvalid() throws TresosDBException {
		m_validMask &= ~0x1;
		dbSave();
	}


	/**
	 * Same pattern as msgIdMatch, using bit 0x2 and parameter 2 of the insert and update
	 * statements.
	 */
	@Override
	public synchronized void setMsgIdMask(long msgIdMask)
			throws TresosDBException {
		m_msgIdMask = msgIdMask;
		m_validMask |= 0x2;
		dbSave();
	}

	@Override
	public synchronized long getMsgIdMask() {
		return m_msgIdMask;
	}


	@Override
	public synchronized long getValidMsgIdMask() throws TresosDBException {
	if(!isMsgIdMaskValid())
		throw newInvalidQueryException("MsgIdMask");
		return getMsgIdMask();
	}

	@Override
	public synchronized boolean isMsgIdMaskValid() {
		return (m_validMask & 0x2) == 0x2;
	}

	@Override
	public synchronized boolean isMsgIdMaskOptional() {
		return false;
	}
	
	/**
	 * Clears only bit 0x2; the other five attributes keep their validity.
	 */
	@Override
	public synchronized void setMsgIdMaskInvalid() throws TresosDBException {
		m_validMask &= ~0x2;
		dbSave();
	}


	/**
	 * Bit 0x4. This is the only boolean attribute, so it is stored with setBoolean and nulled with
	 * Types.BOOLEAN.
	 */
	@Override
	public synchronized void setAdmitWithoutMessageId(boolean admitWithoutMessageId)
			throws TresosDBException {
		m_admitWithoutMessageId = admitWithoutMessageId;
		m_validMask |= 0x4;
		dbSave();
	}

	@Override
	public synchronized boolean getAdmitWithoutMessageId() {
		return m_admitWithoutMessageId;
	}


	/**
	 * A stored false and an invalid value both read as false through getAdmitWithoutMessageId;
	 * only this method tells them apart, by throwing.
	 */
	@Override
	public synchronized boolean getValidAdmitWithoutMessageId() throws TresosDBException {
	if(!isAdmitWithoutMessageIdValid())
		throw newInvalidQueryException("AdmitWithoutMessageId");
		return getAdmitWithoutMessageId();
	}

	@Override
	public synchronized boolean isAdmitWithoutMessageIdValid() {
		return (m_validMask & 0x4) == 0x4;
	}

	@Override
	public synchronized boolean isAdmitWithoutMessageIdOptional() {
		return false;
	}
	
	@Override
	public synchronized void setAdmitWithoutMessageIdInvalid() throws TresosDBException {
		m_validMask &= ~0x4;
		dbSave();
	}


	/**
	 * Bit 0x8; persisted as parameter 4.
	 */
	@Override
	public synchronized void setBaseCycle(long baseCycle)
			throws TresosDBException {
		m_baseCycle = baseCycle;
		m_validMask |= 0x8;
		dbSave();
	}

	@Override
	public synchronized long getBaseCycle() {
		return m_baseCycle;
	}


	@Override
	public synchronized long getValidBaseCycle() throws TresosDBException {
	if(!isBaseCycleValid())
		throw newInvalidQueryException("BaseCycle");
		return getBaseCycle();
	}

	@Override
	public synchronized boolean isBaseCycleValid() {
		return (m_validMask & 0x8) == 0x8;
	}

	@Override
	public synchronized boolean isBaseCycleOptional() {
		return false;
	}
	
	@Override
	public synchronized void setBaseCycleInvalid() throws TresosDBException {
		m_validMask &= ~0x8;
		dbSave();
	}


	/**
	 * Bit 0x10; persisted as parameter 5.
	 */
	@Override
	public synchronized void setCycleRepetition(long cycleRepetition)
			throws TresosDBException {
		m_cycleRepetition = cycleRepetition;
		m_validMask |= 0x10;
		dbSave();
	}

	@Override
	public synchronized long getCycleRepetition() {
		return m_cycleRepetition;
	}


	@Override
	public synchronized long getValidCycleRepetition() throws TresosDBException {
	if(!isCycleRepetitionValid())
		throw newInvalidQueryException("CycleRepetition");
		return getCycleRepetition();
	}

	@Override
	public synchronized boolean isCycleRepetitionValid() {
		return (m_validMask & 0x10) == 0x10;
	}

	@Override
	public synchronized boolean isCycleRepetitionOptional() {
		return false;
	}
	
	@Override
	public synchronized void setCycleRepetitionInvalid() throws TresosDBException {
		m_validMask &= ~0x10;
		dbSave();
	}


	/**
	 * Bit 0x20; persisted as parameter 6, the last attribute column.
	 */
	@Override
	public synchronized void setFifoDepth(long fifoDepth)
			throws TresosDBException {
		m_fifoDepth = fifoDepth;
		m_validMask |= 0x20;
		dbSave();
	}

	@Override
	public synchronized long getFifoDepth() {
		return m_fifoDepth;
	}


	@Override
	public synchronized long getValidFifoDepth() throws TresosDBException {
	if(!isFifoDepthValid())
		throw newInvalidQueryException("FifoDepth");
		return getFifoDepth();
	}

	@Override
	public synchronized boolean isFifoDepthValid() {
		return (m_validMask & 0x20) == 0x20;
	}

	@Override
	public synchronized boolean isFifoDepthOptional() {
		return false;
	}
	
	/**
	 * Clearing bit 0x20 makes isFifoDepthValid false and causes dbSave to write NULL to the
	 * fifoDepth column.
	 */
	@Override
	public synchronized void setFifoDepthInvalid() throws TresosDBException {
		m_validMask &= ~0x20;
		dbSave();
	}


	// Associations

	private IFlexrayPhysicalChannel m_channel = null;

	/**
	 * Protected entry point for setChannel that adds nothing beyond it.
	 */
	protected void setChannel_(IFlexrayPhysicalChannel channel) {
		setChannel(channel);
	}

	/**
	 * Returns the loaded reference as the concrete channel class, after a target that is no longer
	 * persistent has been dropped.
	 */
	protected FlexrayPhysicalChannel getChannel_() {
		dbLoadChannel(false);
		checkChannel();
		return (FlexrayPhysicalChannel) m_channel;
	}

	/**
	 * Loads first, so the comparison sees the stored reference and not an unloaded null. Setting
	 * the same object does nothing. Otherwise the old link is cleared in the database before the
	 * new one is written, and passing null just clears it.
	 */
	@Override
	public void setChannel(IFlexrayPhysicalChannel channel)
			throws TresosDBException {
		dbLoadChannel(false);
		if (m_channel == channel)
			return;
		checkSetChannel(channel);
		if (m_channel != null)
			dbUnsetChannel(m_channel);
		m_channel = channel;
		if (m_channel != null)
			dbSetChannel(m_channel);
	}

	/**
	 * Rejects only when both objects are attached to different databases. Transient objects on
	 * either side pass.
	 */
	private void checkSetChannel(IFlexrayPhysicalChannel channel)
			throws TresosDBException {
		if (channel == null)
			return;
		if (dbGetTresosDB() != null && channel.dbGetTresosDB() != null &&
				dbGetTresosDB() != channel.dbGetTresosDB())
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Used by dbDelete to clear the channel column before the row is removed.
	 */
	protected void unsetAllChannel() throws TresosDBException {
		setChannel(null);
	}


	/**
	 * May clear the stored reference as a side effect, when the channel has stopped being
	 * persistent.
	 */
	@Override
	public IFlexrayPhysicalChannel getChannel() throws TresosDBException {
		dbLoadChannel(false);
		checkChannel();
		return m_channel;
	}

	@Override
	public IFlexrayPhysicalChannel getValidChannel() throws TresosDBException {
		if(!isChannelValid())
			throw newInvalidQueryException("Channel");
		return getChannel();
	}

	/**
	 * Valid means a channel is set after loading and after any target that is no longer persistent
	 * has been dropped.
	 */
	@Override
	public boolean isChannelValid() throws TresosDBException {
		dbLoadChannel(false);
		checkChannel();
		return m_channel != null;
	}

	@Override
	public boolean isChannelOptional() {
		return true;
	}

	/**
	 * Applies only while this object is persistent. A channel that has left the database, for
	 * instance by being deleted, is cleared through setChannel(null), which also writes NULL to
	 * the column.
	 */
	private void checkChannel() throws TresosDBException {
		if (!dbIsPersistent() || m_channel == null || m_channel.dbIsPersistent())
			return;
		setChannel(null);
	}

	private void dbSetChannel(IFlexrayPhysicalChannel channel)
			throws TresosDBException {
		dbSetChannel(channel, DB_SAVE_BOTH); 
	}

	/**
	 * True while the foreign-key column is known to hold m_channel. It stops dbSetChannel from
	 * repeating the update and lets dbUnsetChannel skip a write when nothing was stored. The
	 * loader sets it as well.
	 */
	private boolean m_dbIsSetChannel = false;

	/**
	 * The ref argument is not read here. A transient owner writes nothing, while a channel that is
	 * not yet persistent raises CODE_STATE rather than being saved, unlike the FIFO ranges.
	 * Parameter 1 is the channel id and parameter 2 is this row's ID.
	 */
	private void dbSetChannel(IFlexrayPhysicalChannel channel, int ref) throws TresosDBException {
		if (!dbIsPersistent()) return; // don't refer to anything if we are not persistent
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!channel.dbIsPersistent())
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"FlexrayFifoConfiguration", "channel",
									this.getNearestIdentifiableAsPath(),
									"IFlexrayPhysicalChannel"));
			// Failures are queued and leave the flag false, so a later call retries the update.
			if (!m_dbIsSetChannel) {
				long otherId = channel.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement(
						"FlexrayFifoConfiguration_dbSetChannel");
				try {
					if (query == null)
						query = accessor.createPreparedStatement(
								"FlexrayFifoConfiguration_dbSetChannel",
								accessor.createUpdateRow("SYS2_FlexrayFifoConfiguration",
										"ID", null,
										new String[] {
									"FlexrayFifoConfiguration_Channel_ID" }));
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					m_dbIsSetChannel = true;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Reuses the statement registered by dbSetChannel but binds NULL, clearing this row's channel
	 * column. The flag is reset in all cases, including for transient objects.
	 */
	private void dbUnsetChannel(IFlexrayPhysicalChannel channel) {
		if (dbIsPersistent() && m_dbIsSetChannel) { // if we are not persistent, then there is no need to update
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("FlexrayFifoConfiguration_dbSetChannel");
				try {
					if (query == null)
						query = accessor.createPreparedStatement(
								"FlexrayFifoConfiguration_dbSetChannel",
								accessor.createUpdateRow("SYS2_FlexrayFifoConfiguration",
										"ID", null,
										new String[] {
									"FlexrayFifoConfiguration_Channel_ID" }));
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetChannel = false;
	}

	/**
	 * Slot 0 of the cache's loaded flags covers the channel of every FIFO configuration. A single
	 * join returns each referenced channel together with the id of the configuration row pointing
	 * to it. Each pair is assigned to that configuration's cached instance; if an id is missing
	 * from the cache, all configurations are loaded once and the lookup is retried. For example,
	 * rows 7 and 9 both pointing to channel 3 yield the pairs (7, c3) and (9, c3).
	 */
	protected void dbLoadChannel(boolean recurse) {
		if (!dbIsPersistent()) return; // we are not persistent yet, so we don't have anything to load
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (recurse || !cache.isLoaded(dbGetType(), 0)) {
				List<String> dbLoadAttributesChannel = Arrays.asList(new String[] { "category", "uuid", "shortName", "channelName" });
				PreparedStatement query = accessor.getPreparedStatement(
						"FlexrayFifoConfiguration_dbLoadChannel");
				try {
					if (query == null)
						query = accessor.createPreparedStatement(
								"FlexrayFifoConfiguration_dbLoadChannel",
								accessor
								.createSelectIdsFromJoin("SYS2_PhysicalChannel", "ID",
										"PhysicalChannel_Type",
										"SYS2_FlexrayFifoConfiguration", "ID",
										"FlexrayFifoConfiguration_Channel_ID",
										dbLoadAttributesChannel.toArray(
												new String[dbLoadAttributesChannel
												           .size()])));
					List<Pair<Long, IFlexrayPhysicalChannel>> referencedIds =
							new ArrayList<Pair<Long, IFlexrayPhysicalChannel>>();
					FlexrayPhysicalChannel.dbClassLoadFlexrayPhysicalChannel(
							m_tresosDB, query, dbLoadAttributesChannel, recurse,
							referencedIds);
					// Reset so that this instance ends with null when no pair names it. Other
					// cached instances are only updated by pairs that name them.
					m_channel = null;
					boolean isDbClassLoadFlexrayFifoConfiguration = false;
					for (Pair<Long, IFlexrayPhysicalChannel> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IFlexrayFifoConfiguration other = (IFlexrayFifoConfiguration)
								cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadFlexrayFifoConfiguration) {
							dbClassLoadFlexrayFifoConfiguration(m_tresosDB, false);
							isDbClassLoadFlexrayFifoConfiguration = true;
							other = (IFlexrayFifoConfiguration) cache.getEntity(
									this.dbGetType(), id);
						}
						if (other instanceof FlexrayFifoConfiguration) {
							((FlexrayFifoConfiguration) other).m_channel =
									referencedId.getLast();
							((FlexrayFifoConfiguration) other).m_dbIsSetChannel = true;
						}
					}
					// Set even when no rows matched, so later calls skip the query until recurse
					// forces a reload.
					cache.setLoaded(this.dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Rewrites the stored channel link. dbSetChannel skips the update when the link is already
	 * recorded as written.
	 */
	protected void dbSaveChannel(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_channel != null)
			dbSetChannel(m_channel, ref);
	}

	/**
	 * Null until the first dbLoadFifoRange call, which always leaves a set behind. The
	 * LinkedHashSet keeps insertion order, and modelGetChilds follows that order.
	 */
	private LinkedHashSet<IFlexrayFifoRange> m_fifoRanges = null;

	/**
	 * Works on a copy of the current ranges because removeFifoRange shrinks m_fifoRanges during
	 * the loop. A null argument simply leaves the set empty.
	 */
	protected void setFifoRanges_(Set<IFlexrayFifoRange> fifoRanges) {
		Set<? extends IFlexrayFifoRange> entities = getFifoRanges();
		if (entities != null)
			for (IFlexrayFifoRange entity : new ArrayList<IFlexrayFifoRange>(entities))
				this.removeFifoRange(entity);
		if (fifoRanges != null)
			for (IFlexrayFifoRange entity : fifoRanges)
				this.addFifoRange(entity);
	}

	/**
	 * The cast relies on every element being the concrete range class; the set itself is returned,
	 * not a copy.
	 */
	protected LinkedHashSet<FlexrayFifoRange> getFifoRanges_() {
		dbLoadFifoRange(false);
		Object result = m_fifoRanges;
		return (LinkedHashSet<FlexrayFifoRange>) result;
	}

	/**
	 * Null throws through Assert.assertNotNull and a range already present is ignored. The link is
	 * made from the range's side via nonRecursiveSetFlexrayFifoConfiguration; this method itself
	 * does not add to m_fifoRanges, which nonRecursiveAddFifoRange does.
	 */
	@Override
	public void addFifoRange(IFlexrayFifoRange fifoRange)
			throws TresosDBException {
		Assert.assertNotNull("fifoRange", fifoRange);
		dbLoadFifoRange(false);
		if (m_fifoRanges.contains(fifoRange))
			return;

		checkAddFifoRange(fifoRange);
		((FlexrayFifoRange) fifoRange)
				.nonRecursiveSetFlexrayFifoConfiguration(this);
	}

	/**
	 * Adds to the set and writes the range's foreign key. A range that is not yet persistent is
	 * saved first by dbSetFifoRange.
	 */
	public void nonRecursiveAddFifoRange(IFlexrayFifoRange fifoRange)
			throws TresosDBException {
		dbLoadFifoRange(false);
		m_fifoRanges.add(fifoRange);
		dbSetFifoRange(fifoRange);
	}

	/**
	 * A range already in a database but without a parent counts as a root and cannot be adopted. A
	 * range from a different database is also refused.
	 */
	private void checkAddFifoRange(IFlexrayFifoRange fifoRange)
			throws TresosDBException {
		if (fifoRange == null)
			return;
		IClassEntity parent = ((IClassEntity) fifoRange).modelGetParent();
		if (fifoRange.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		if (dbGetTresosDB() != null && fifoRange.dbGetTresosDB() != null &&
				dbGetTresosDB() != fifoRange.dbGetTresosDB())
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Removes the range locally, tells the range to clear its configuration, then sets its
	 * foreign-key column to NULL. A range not in the set is ignored.
	 */
	@Override
	public void removeFifoRange(IFlexrayFifoRange fifoRange)
			throws TresosDBException {
		Assert.assertNotNull("fifoRange", fifoRange);
		dbLoadFifoRange(false);
		if (m_fifoRanges.contains(fifoRange)) {
			m_fifoRanges.remove(fifoRange);
			fifoRange.setFlexrayFifoConfiguration(null);
			dbUnsetFifoRange(fifoRange);
		}
	}

	/**
	 * Same as removeFifoRange but does not call back into the range. It suits the range's own side
	 * of the link.
	 */
	public void nonRecursiveRemoveFifoRange(IFlexrayFifoRange fifoRange)
			throws TresosDBException {
		Assert.assertNotNull("fifoRange", fifoRange);
		dbLoadFifoRange(false);
		if (m_fifoRanges.contains(fifoRange)) {
			m_fifoRanges.remove(fifoRange);
			dbUnsetFifoRange(fifoRange);
		}
	}

	/**
	 * Iterates a copy so the set may change while each range is detached, then empties the set in
	 * one step.
	 */
	protected void unsetAllFifoRange() throws TresosDBException {
		dbLoadFifoRange(false);
		if (m_fifoRanges == null)
			return;
		for (IFlexrayFifoRange fifoRange : new ArrayList<IFlexrayFifoRange>
		(m_fifoRanges)) {
			fifoRange.setFlexrayFifoConfiguration(null);
			dbUnsetFifoRange(fifoRange);
		}
		m_fifoRanges.clear();
	}

	/**
	 * The returned set is a read-only view of the live set, so later add and remove calls show
	 * through it.
	 */
	@Override
	public Set<? extends IFlexrayFifoRange> getFifoRanges() throws TresosDBException {
		dbLoadFifoRange(false);
		return Collections.unmodifiableSet(m_fifoRanges);
	}

	/**
	 * At least one FIFO range is expected; this reports the association as mandatory.
	 */
	@Override
	public boolean isFifoRangeOptional() {
		return false;
	}

	private void dbSetFifoRange(IFlexrayFifoRange fifoRange) throws TresosDBException {
		dbSetFifoRange(fifoRange, DB_SAVE_BOTH);
	}

	/**
	 * FIFO ranges whose foreign-key column is known to point at this row. It serves the same
	 * purpose as m_dbIsSetChannel, but per range.
	 */
	private HashSet<IFlexrayFifoRange> m_dbIsSetFifoRanges = new HashSet<IFlexrayFifoRange>(4);

	/**
	 * A transient range is first saved with the same ref. A persistent one is saved again only for
	 * associations-only saves, so its own links are written too. Then the range's row gets this
	 * ID: parameter 1 is this ID and parameter 2 is the range's ID. The update is skipped once the
	 * link is recorded.
	 */
	private void dbSetFifoRange(IFlexrayFifoRange fifoRange, int ref) throws TresosDBException {
		if (!dbIsPersistent()) return; // don't refer to anything if we are not persistent
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!fifoRange.dbIsPersistent())
				((IPersistentEntity) fifoRange).dbSave(m_tresosDB, ref);
			else if (ref == DB_SAVE_ASSOCIATIONS)
				((IPersistentEntity) fifoRange).dbSave(m_tresosDB, ref);
			if (!m_dbIsSetFifoRanges.contains(fifoRange)) {
				long otherId = fifoRange.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement(
						"FlexrayFifoConfiguration_dbSetFifoRange");
				try {
					if (query == null)
						query = accessor.createPreparedStatement(
								"FlexrayFifoConfiguration_dbSetFifoRange",
								accessor.createUpdateRow("SYS2_FlexrayFifoRange",
										"ID", null,
										new String[] {
									"FlexrayFifoRange_FlexrayFifoConfiguration_ID" }));
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					m_dbIsSetFifoRanges.add(fifoRange);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes only when both sides are persistent and the link was recorded. It then sets the range
	 * row's foreign key to NULL. The range is forgotten from the tracking set in every case.
	 */
	private void dbUnsetFifoRange(IFlexrayFifoRange fifoRange) {
		if (dbIsPersistent() && fifoRange.dbIsPersistent() && m_dbIsSetFifoRanges.contains(fifoRange)) { // if we are not persistent, then there is no need to update
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = fifoRange.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement(
						"FlexrayFifoConfiguration_dbSetFifoRange");
				try {
					if (query == null)
						query = accessor.createPreparedStatement(
								"FlexrayFifoConfiguration_dbSetFifoRange",
								accessor.createUpdateRow("SYS2_FlexrayFifoRange",
										"ID", null,
										new String[] {
									"FlexrayFifoRange_FlexrayFifoConfiguration_ID" }));
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetFifoRanges.remove(fifoRange);
	}

	/**
	 * Slot 1 covers the FIFO ranges of every configuration. Once the slot is marked loaded, a
	 * non-recursive call only ensures the set exists. A recursive call discards this instance's
	 * set and queries again. One select fetches every range row with its owner's ID as the
	 * trailing column, and each range is added to its owner's set and recorded as linked.
	 */
	protected void dbLoadFifoRange(boolean recurse) {
		if (dbIsPersistent()) { // if not persistent, there is nothing to load
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 1)) {
					if (recurse)
						m_fifoRanges = null;
					else {
						if (m_fifoRanges == null)
							m_fifoRanges = new LinkedHashSet<IFlexrayFifoRange>();
						return;
					}
				}
				// The loader only reads these two columns into each range.
				List<String> dbLoadAttributesFifoRange = Arrays.asList(new String[] { "rangeMin", "rangeMax" });
				PreparedStatement query = accessor.getPreparedStatement(
						"FlexrayFifoConfiguration_dbLoadFifoRange");
				try {
					if (query == null)
						query = accessor.createPreparedStatement(
								"FlexrayFifoConfiguration_dbLoadFifoRange",
								accessor
								.createSelectRow("SYS2_FlexrayFifoRange", "ID", null,
										"FlexrayFifoRange_FlexrayFifoConfiguration_ID",
										dbLoadAttributesFifoRange.toArray(
												new String[dbLoadAttributesFifoRange
												           .size()])));
					List<Pair<Long, IFlexrayFifoRange>> referencedIds =
							new ArrayList<Pair<Long, IFlexrayFifoRange>>();
					FlexrayFifoRange.dbClassLoadFlexrayFifoRange(
							m_tresosDB, query, dbLoadAttributesFifoRange, recurse,
							referencedIds);
					boolean isDbClassLoadFlexrayFifoConfiguration = false;
					for (Pair<Long, IFlexrayFifoRange> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IFlexrayFifoConfiguration other = (IFlexrayFifoConfiguration)
								cache.getEntity(this.dbGetType(), id);
						// Loads all configurations at most once per call, so an owner missing from
						// the cache can still receive its ranges.
						if (other == null && !isDbClassLoadFlexrayFifoConfiguration) {
							dbClassLoadFlexrayFifoConfiguration(m_tresosDB, false);
							isDbClassLoadFlexrayFifoConfiguration = true;
							other = (IFlexrayFifoConfiguration) cache.getEntity(
									this.dbGetType(), id);
						}
						if (other instanceof FlexrayFifoConfiguration) {
							if (((FlexrayFifoConfiguration) other).m_fifoRanges == null)
								((FlexrayFifoConfiguration) other).m_fifoRanges = new LinkedHashSet<IFlexrayFifoRange>();
							((FlexrayFifoConfiguration) other).m_fifoRanges.add(
									referencedId.getLast());
							((FlexrayFifoConfiguration) other).m_dbIsSetFifoRanges
							.add(referencedId.getLast());
						}
					}
					// Marked loaded only after every pair has been distributed; on failure the
					// slot stays unset.
					cache.setLoaded(this.dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Also runs for transient objects and after failures, so every caller can use m_fifoRanges
		// without a null check.
		synchronized (this) {
			if (m_fifoRanges == null)
				m_fifoRanges = new LinkedHashSet<IFlexrayFifoRange>();
		}
	}

	/**
	 * Writes the link for each child, saving transient children on the way. When the set was never
	 * created, it is created empty instead.
	 */
	protected void dbSaveFifoRange(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_fifoRanges != null)
				for (IFlexrayFifoRange o : m_fifoRanges)
					dbSetFifoRange(o, ref);
			else
				m_fifoRanges = new LinkedHashSet<IFlexrayFifoRange>();
		}
	}

	/**
	 * The owning controller. modelGetParent returns it, and clearing it deletes this entity from
	 * the database.
	 */
	private IFlexrayCommunicationController m_flexrayCommunicationController = null;

	protected void setFlexrayCommunicationController_(IFlexrayCommunicationController flexrayCommunicationController) {
		this.setFlexrayCommunicationController(flexrayCommunicationController);
	}

	/**
	 * Loads the controller association, then casts it to the concrete controller class.
	 */
	protected FlexrayCommunicationController getFlexrayCommunicationController_() {
		dbLoadFlexrayCommunicationController(false);
		return (FlexrayCommunicationController)
				m_flexrayCommunicationController;
	}

	/**
	 * Loads before comparing, returns on no change, validates, then performs the two-sided update
	 * in nonRecursiveSetFlexrayCommunicationController.
	 */
	@Override
	public void setFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController) throws TresosDBException {
		dbLoadFlexrayCommunicationController(false);
		if (m_flexrayCommunicationController == flexrayCommunicationController)
			return;
		checkSetFlexrayCommunicationController(flexrayCommunicationController);
		nonRecursiveSetFlexrayCommunicationController(flexrayCommunicationController);
	}

	/**
	 * Detaches from the old controller's list first. With null, the field is cleared, the row is
	 * deleted through dbUnsetFlexrayCommunicationController, and the database is detached. With a
	 * new controller, this object joins its list and adopts its database, and dbSetTresosDB passes
	 * that database down to the ranges. Moving from controller A to B therefore keeps the row,
	 * while clearing the parent removes it.
	 */
	public void nonRecursiveSetFlexrayCommunicationController
	(IFlexrayCommunicationController flexrayCommunicationController)
			throws TresosDBException {
		dbLoadFlexrayCommunicationController(false);
		if (m_flexrayCommunicationController == flexrayCommunicationController)
			return;

		IFlexrayCommunicationController old = m_flexrayCommunicationController;
		if (old instanceof FlexrayCommunicationController)
			((FlexrayCommunicationController) old)
					.nonRecursiveRemoveFlexrayFifo(this);
		if (flexrayCommunicationController == null) {
			m_flexrayCommunicationController = null;
			dbUnsetFlexrayCommunicationController(old);
			dbSetTresosDB(null);
		}
		m_flexrayCommunicationController = flexrayCommunicationController;
		if (m_flexrayCommunicationController != null) {
			if (m_flexrayCommunicationController instanceof FlexrayCommunicationController)
				((FlexrayCommunicationController) m_flexrayCommunicationController)
						.nonRecursiveAddFlexrayFifo(this);
			this.dbSetTresosDB(m_flexrayCommunicationController.dbGetTresosDB());
			dbSetFlexrayCommunicationController(m_flexrayCommunicationController);
		}
	}

	/**
	 * An entity already in a database with no parent is a root and cannot be given one. A
	 * controller in another database is refused. Null always passes.
	 */
	private void checkSetFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController) throws TresosDBException {
		if (flexrayCommunicationController == null)
			return;
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		if (dbGetTresosDB() != null &&
				flexrayCommunicationController.dbGetTresosDB() != null &&
				dbGetTresosDB() != flexrayCommunicationController.dbGetTresosDB())
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Called by dbDelete; when a parent exists, this triggers the nested delete that dbDelete
	 * checks for afterwards.
	 */
	protected void unsetAllFlexrayCommunicationController() throws TresosDBException {
		setFlexrayCommunicationController(null);
	}


	@Override
	public IFlexrayCommunicationController getFlexrayCommunicationController() throws TresosDBException {
		dbLoadFlexrayCommunicationController(false);
		return m_flexrayCommunicationController;
	}

	@Override
	public IFlexrayCommunicationController getValidFlexrayCommunicationController() throws TresosDBException {
		if(!isFlexrayCommunicationControllerValid())
			throw newInvalidQueryException("FlexrayCommunicationController");
		return getFlexrayCommunicationController();
	}

	/**
	 * Valid simply means a parent controller is set after loading.
	 */
	@Override
	public boolean isFlexrayCommunicationControllerValid()
			throws TresosDBException {
		return getFlexrayCommunicationController() != null;
	}

	@Override
	public boolean isFlexrayCommunicationControllerOptional() {
		return true;
	}

	private void dbSetFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController) throws TresosDBException {
		dbSetFlexrayCommunicationController(flexrayCommunicationController, DB_SAVE_BOTH);
	}

	private void dbSetFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController, int ref) throws TresosDBException {
		//nothing to be done if the parent is saved already anyway
	}

	private void dbUnsetFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController) throws TresosDBException {
		//we are a child -> we should be deleted
		dbDelete();
	}

	/**
	 * Slot 2 covers the parent controller of every configuration. The join selects controller rows
	 * through this table's controller foreign key and passes the long attribute list, so the
	 * controller loader can build full controller objects from the joined columns. Pairs are
	 * distributed to cached configurations, with all configurations loaded at most once when an
	 * owner is missing.
	 */
	protected void dbLoadFlexrayCommunicationController(boolean recurse) {
		if (!dbIsPersistent()) return; //we are not persistent yet -> nothing to be loaded
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (recurse || !cache.isLoaded(dbGetType(), 2)) {
				List<String> dbLoadAttributesFlexrayCommunicationController = Arrays.asList(new String[] { "wakeUpByControllerSupported", 
					"category", "uuid", "shortName", "microPerCycle", "externRateCorrection", 
					"keySlotUsedForStartUp", "delayCompensationB", 
					"delayCompensationA", "keySlotUsedForSync", "clusterDriftDamping", 
					"microInitialOffsetB", "acceptedStartupRange", "latestTX", 
					"microtickDuration", "listenTimeout", "allowHaltDueToClock", "allowPassiveToActive", 
					"maximumDynamicPayloadLength", "wakeUpPattern", "keySlotID", 
					"samplesPerMicrotick", "externOffsetCorrection", "microInitialOffsetA", 
					"decodingCorrection", "macroInitialOffsetA", "macroInitialOffsetB", 
					"offsetCorrectionOut", "rateCorrectionOut", "nmVectorEarlyUpdate", 
					"secondKeySlotId", "twoKeySlotMode", "fallBackInternal", 
					"keySlotOnlyEnabled", "externalSync" });
				PreparedStatement query = accessor
						.getPreparedStatement(
								"FlexrayFifoConfiguration_dbLoadFlexrayCommunicationController");
				try {
					if (query == null)
						query = accessor
								.createPreparedStatement(
										"FlexrayFifoConfiguration_dbLoadFlexrayCommunicationController",
										accessor
												.createSelectIdsFromJoin(
														"SYS2_CommunicationController",
														"ID",
														"CommunicationController_Type",
														"SYS2_FlexrayFifoConfiguration",
														"ID",
														"FlexrayFifoConfiguration_FlexrayCommunicationController_ID",
														dbLoadAttributesFlexrayCommunicationController
																.toArray(new String[dbLoadAttributesFlexrayCommunicationController
																		.size()])));
					List<Pair<Long, IFlexrayCommunicationController>> referencedIds =
							new ArrayList<Pair<Long, IFlexrayCommunicationController>>();
					FlexrayCommunicationController.dbClassLoadFlexrayCommunicationController(
							m_tresosDB, query,
							dbLoadAttributesFlexrayCommunicationController, recurse,
							referencedIds);
					// Cleared first so that this instance ends with null when no joined row names
					// it.
					m_flexrayCommunicationController = null;
					boolean isDbClassLoadFlexrayFifoConfiguration = false;
					for (Pair<Long, IFlexrayCommunicationController> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IFlexrayFifoConfiguration other = (IFlexrayFifoConfiguration) cache
								.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadFlexrayFifoConfiguration) {
							dbClassLoadFlexrayFifoConfiguration(m_tresosDB, false);
							isDbClassLoadFlexrayFifoConfiguration = true;
							other = (IFlexrayFifoConfiguration) cache.getEntity(
									this.dbGetType(), id);
						}
						if (other instanceof FlexrayFifoConfiguration) {
							((FlexrayFifoConfiguration) other).m_flexrayCommunicationController = referencedId
									.getLast();
						}
					}
					cache.setLoaded(this.dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Calls dbSetFlexrayCommunicationController, which writes nothing; the link is stored on the
	 * parent's side.
	 */
	protected void dbSaveFlexrayCommunicationController(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_flexrayCommunicationController != null)
			dbSetFlexrayCommunicationController(m_flexrayCommunicationController, ref);
	}

	/**
	 * Lists four possible parent types, although modelGetParent here only ever returns the
	 * communication controller.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class,
				IEcuInstance.class, IFlexrayCommunicationController.class });
	}

	/**
	 * Goes through getFlexrayCommunicationController, so asking for the parent of a persistent
	 * object may run the class-wide controller load.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity) getFlexrayCommunicationController();
		if (parent != null)
			return parent;
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new FlexrayFifoConfiguration();
	}

	/**
	 * Names only FIFO ranges whose parent is this object. Anything else, including a range owned
	 * elsewhere, gets null.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof IFlexrayFifoRange &&
				entity.modelGetParent() == this)
			return "fifoRange";
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	/**
	 * Built once and shared by all instances as an unmodifiable list.
	 */
	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] { "fifoRange" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Returns a new list, so callers may change it without touching m_fifoRanges; the ranges keep
	 * their insertion order.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getFifoRanges_());
		return results;
	}

	/**
	 * "fifoRange" is the only child name. Any other name throws CODE_INVALID_TYPE, and a null name
	 * throws NullPointerException from the string switch, as do the switches below.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "fifoRange":
			results.addAll(getFifoRanges_());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Checks the type before delegating to addFifoRange, which links the range and persists it
	 * when this object is persistent.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "fifoRange":
			if (!(child instanceof IFlexrayFifoRange))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " +
								IFlexrayFifoRange.class.getSimpleName());
			addFifoRange((IFlexrayFifoRange) child);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/**
	 * Delegates to removeFifoRange; a range that is not a child is silently ignored there.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "fifoRange":
			if (!(child instanceof IFlexrayFifoRange))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " +
								IFlexrayFifoRange.class.getSimpleName());
			removeFifoRange((IFlexrayFifoRange) child);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/**
	 * FIFO ranges form a multi-valued child list.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "fifoRange":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "fifoRange":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/**
	 * Child order is not significant for FIFO ranges.
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "fifoRange":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/**
	 * Returns the interface type expected for the child, not the concrete class.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "fifoRange": return IFlexrayFifoRange.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	/**
	 * "channel" is the only reference name, built once and shared.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] { "channel" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Yields zero or one element, since the channel is single-valued. Each getChannel call may
	 * drop a channel that is no longer persistent.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getChannel() != null)
			results.add((IClassEntity) (getChannel()));
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "channel":
			if (getChannel() != null)
				results.add((IClassEntity) (getChannel()));
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "channel":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	/**
	 * The channel reference is reported as an AUTOSAR-original reference.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "channel":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "channel":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	/**
	 * Since the reference is single-valued, adding a channel replaces any existing one through
	 * setChannel.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "channel":
			if (!(ref instanceof IFlexrayPhysicalChannel))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " +
								IFlexrayPhysicalChannel.class.getSimpleName());
			setChannel((IFlexrayPhysicalChannel) ref);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	/**
	 * Clears the channel whatever object is passed, provided it is a channel; the argument is not
	 * compared with the stored reference.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "channel":
			if (!(ref instanceof IFlexrayPhysicalChannel))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " +
								IFlexrayPhysicalChannel.class.getSimpleName());
			setChannel((IFlexrayPhysicalChannel) null);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "channel":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	/**
	 * Returns the interface type expected for the "channel" reference.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "channel": return IFlexrayPhysicalChannel.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	/**
	 * The names follow the same order as the database columns and as modelGetAttributes.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "msgIdMatch", "msgIdMask", 
				"admitWithoutMessageId", "baseCycle", 
				"cycleRepetition", "fifoDepth" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an invalid attribute and one boxed value otherwise, so an empty
	 * list and an unset value mean the same thing.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "msgIdMatch":
			if (isMsgIdMatchValid()) results.add(Long.valueOf(getMsgIdMatch()));
			break;
		case "msgIdMask":
			if (isMsgIdMaskValid()) results.add(Long.valueOf(getMsgIdMask()));
			break;
		case "admitWithoutMessageId":
			if (isAdmitWithoutMessageIdValid()) results.add(Boolean.valueOf(getAdmitWithoutMessageId()));
			break;
		case "baseCycle":
			if (isBaseCycleValid()) results.add(Long.valueOf(getBaseCycle()));
			break;
		case "cycleRepetition":
			if (isCycleRepetitionValid()) results.add(Long.valueOf(getCycleRepetition()));
			break;
		case "fifoDepth":
			if (isFifoDepthValid()) results.add(Long.valueOf(getFifoDepth()));
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Skips invalid attributes, so positions shift. With only baseCycle and fifoDepth valid, the
	 * list holds two Longs, and index 0 is baseCycle, not msgIdMatch.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isMsgIdMatchValid()) results.add(Long.valueOf(getMsgIdMatch()));
		if (isMsgIdMaskValid()) results.add(Long.valueOf(getMsgIdMask()));
		if (isAdmitWithoutMessageIdValid()) results.add(Boolean.valueOf(getAdmitWithoutMessageId()));
		if (isBaseCycleValid()) results.add(Long.valueOf(getBaseCycle()));
		if (isCycleRepetitionValid()) results.add(Long.valueOf(getCycleRepetition()));
		if (isFifoDepthValid()) results.add(Long.valueOf(getFifoDepth()));
		return results;
	}

	/**
	 * The value must be a Long, or a Boolean for admitWithoutMessageId. Any other type throws
	 * ClassCastException and null throws NullPointerException. Each setter also persists the row.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "msgIdMatch": setMsgIdMatch(((Long) value).longValue()); break;
			case "msgIdMask": setMsgIdMask(((Long) value).longValue()); break;
			case "admitWithoutMessageId": setAdmitWithoutMessageId(((Boolean) value).booleanValue()); break;
			case "baseCycle": setBaseCycle(((Long) value).longValue()); break;
			case "cycleRepetition": setCycleRepetition(((Long) value).longValue()); break;
			case "fifoDepth": setFifoDepth(((Long) value).longValue()); break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; removing an attribute only clears its valid bit and saves.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			case "msgIdMatch": setMsgIdMatchInvalid(); break;
			case "msgIdMask": setMsgIdMaskInvalid(); break;
			case "admitWithoutMessageId": setAdmitWithoutMessageIdInvalid(); break;
			case "baseCycle": setBaseCycleInvalid(); break;
			case "cycleRepetition": setCycleRepetitionInvalid(); break;
			case "fifoDepth": setFifoDepthInvalid(); break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	/**
	 * Every attribute holds a single value.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "msgIdMatch": return true;
			case "msgIdMask": return true;
			case "admitWithoutMessageId": return true;
			case "baseCycle": return true;
			case "cycleRepetition": return true;
			case "fifoDepth": return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	/**
	 * Reports primitive types, matching the setter parameters rather than the boxed values in
	 * modelGetAttribute.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "msgIdMatch": return long.class;
		case "msgIdMask": return long.class;
		case "admitWithoutMessageId": return boolean.class;
		case "baseCycle": return long.class;
		case "cycleRepetition": return long.class;
		case "fifoDepth": return long.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	/**
	 * An AbstractVerifier checks this entity and, when recursive, each FIFO range in turn. A null
	 * verifier records MISSING_VERIFIER and any other kind records INCOMPATIBLE_VERIFIER, but only
	 * when status is non-null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyFlexrayFifoConfiguration(this, status);
			if (recursive) {
				for (IFlexrayFifoRange child : this.getFifoRanges_())
					child.verify(verifier, true, status);
			}
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayFifoConfiguration"));
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus
						.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
								"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayFifoConfiguration"));
		}
	}
	
			/**
			 * Definitions are looked up in the registry by the factory's model type and the fixed
			 * entity name "FlexrayFifoConfiguration".
			 */
			@Override
			public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
				return AttributeDefinitionRegistry
						.getAttributeDefinitionsOfEntity(dbGetFactory()
								.getModelType(), "FlexrayFifoConfiguration");
			}

			/**
			 * Looks up a single definition in the registry by the same model type and entity name
			 * plus attributeName.
			 */
			@Override
			public AbstractAttributeDefinition getCustomAttributeDefinition(
					String attributeName) {
				return AttributeDefinitionRegistry.getAttributeDefinition(
						dbGetFactory().getModelType(), "FlexrayFifoConfiguration",
						attributeName);
			}


}
