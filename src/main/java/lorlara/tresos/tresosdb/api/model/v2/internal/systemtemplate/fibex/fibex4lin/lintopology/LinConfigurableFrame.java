/*
 * Persists LIN configurable frame entities in the SYS2_LinConfigurableFrame table and exposes them
 * through the generic model interface. The static dbClassLoad methods run a query and reuse
 * instances from the accessor's PersistentEntityCache, or build and register new ones, so each row
 * id maps to one object; they can also record a referring id per row for association loading. Each
 * instance holds one scalar, the message id, and three single-valued links. The frame is a
 * reference stored as a foreign-key column, while the communication connector and the slave config
 * serve as parents. All three links are loaded lazily and in bulk for every cached instance,
 * guarded by per-type loaded flags 0, 1 and 2. Setters write through at once via dbSave, except
 * while dbLoad fills fields with m_dbLoop set.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.AbstractLinFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinConfigurableFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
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
 * Each instance is either detached (no TresosDB, id below zero) or persistent with a row id; most
 * db* methods check that state first and do nothing for detached objects.
 */
public class LinConfigurableFrame extends AbstractARObject implements IPersistentEntity, ILinConfigurableFrame, IConstants, IModelElementNames {

	/**
	 * Null means the message id is unset; isMessageIdValid tests exactly that, and null is written
	 * as SQL NULL.
	 */
	protected Long m_messageId;

	/**
	 * Creates a detached instance with no database binding; newInstance uses it.
	 */
	public LinConfigurableFrame() {
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return ILinConfigurableFrame.class;
	}

	@Override
	public Class<?> dbGetType() {
		return LinConfigurableFrame.class;
	}

	/**
	 * Binds to the database and row id, then runs dbLoad with no result set, so the constructor
	 * issues its own single-row query for messageId.
	 */
	@Deprecated
	public LinConfigurableFrame(final TresosDB tresosDB, final long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		this.dbLoad();

	}

	/**
	 * Reads the attributes from the row the given result set is already positioned on, instead of
	 * querying; the attribute list must match the result's column order after the ID column.
	 */
	@Deprecated
	public LinConfigurableFrame(final TresosDB tresosDB, final long id, final ResultSet result,
			final List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		this.dbLoad(result, attributes);

	}

	/**
	 * Returns without calling the superclass when the same database is already set, so
	 * nonRecursiveSet* can call it on every link change.
	 */
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table. The select statement is cached in the accessor under a fixed
	 * key and built only on first use. Null attributes make each newly created instance run its
	 * own dbLoad query.
	 */
	public static LinkedHashSet<ILinConfigurableFrame> dbClassLoadLinConfigurableFrame(final TresosDB tresosDB,
			final boolean recurse) throws TresosDBException {

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("LinConfigurableFrame_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("LinConfigurableFrame_selectIds",
					accessor.createSelectIds("SYS2_LinConfigurableFrame", "ID", null, null));
		}

		return LinConfigurableFrame.dbClassLoadLinConfigurableFrame(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one row by id. A new prepared statement is created on each call. The id is bound as
	 * parameter 1. The result is the first entity of the loaded set, or null when no row matched
	 * or binding failed, in which case the error is queued.
	 */
	public static ILinConfigurableFrame dbClassLoadLinConfigurableFrame(final TresosDB tresosDB, final long id,
			final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		final PreparedStatement selectClassById = accessor.createPreparedStatement("LinConfigurableFrame_selectClassById",
				accessor.createSelectRowById("SYS2_LinConfigurableFrame", "ID", null, null));

		try {
			selectClassById.setLong(1, id);

		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		final LinkedHashSet<ILinConfigurableFrame> loadedClasses = LinConfigurableFrame.dbClassLoadLinConfigurableFrame(tresosDB, selectClassById,
				null, recurse);
		return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Overload for callers that do not need the referring ids collected.
	 */
	public static LinkedHashSet<ILinConfigurableFrame> dbClassLoadLinConfigurableFrame(final TresosDB tresosDB,
			final PreparedStatement statement, final List<String> attributes, final boolean recurse) {

		return LinConfigurableFrame.dbClassLoadLinConfigurableFrame(tresosDB, statement, attributes, recurse, null);

	}

	/**
	 * Core loader: executes the statement while holding the accessor lock, turns each row into a
	 * cached or new entity, and returns them in row order. Failures are queued on the TresosDB
	 * rather than thrown, so the caller may receive an empty or partial set.
	 */
	public static LinkedHashSet<ILinConfigurableFrame> dbClassLoadLinConfigurableFrame(final TresosDB tresosDB,
			final PreparedStatement statement, final List<String> attributes, final boolean recurse,
			final List<Pair<Long, ILinConfigurableFrame>> referingIds) {
		final LinkedHashSet<ILinConfigurableFrame> classes = new LinkedHashSet<>();

		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);

				} catch (final TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;

				}

				if (result == null) {
					return classes;
				}

				// With referringIds requested, the last column of each row holds the id of the
				// referring entity. For example, a join selecting ID, four attributes and the
				// referring ID has 6 columns, so getLong(6) is read.
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					final ILinConfigurableFrame o = LinConfigurableFrame.dbClassLoadCreateClassLinConfigurableFrame(tresosDB, result,
							attributes);
					// A row whose entity could not be created has already queued a SQL error and
					// is skipped.
					if (o == null) {
						continue;
					}

					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// Referenced associations are loaded after the synchronized block, once every entity
			// of this query is in the cache.
			if (recurse) {
				for (final ILinConfigurableFrame o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

		}

		return classes;
	}

	/**
	 * Column 1 is always the row ID. An entity already in the cache is returned as is, without
	 * refreshing its fields from this row.
	 */
	private static ILinConfigurableFrame dbClassLoadCreateClassLinConfigurableFrame(final TresosDB tresosDB, final ResultSet result,
			final List<String> attributes) throws TresosDBException {

		try {
			final long id = result.getLong(1);

			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ILinConfigurableFrame o = (ILinConfigurableFrame) accessor.getPersistentEntityCache().getEntity(LinConfigurableFrame.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new LinConfigurableFrame(tresosDB, id);
				} else {
					o = new LinConfigurableFrame(tresosDB, id, result, attributes);
				}

				// New entities are registered right away, so later rows or association loads with
				// the same id get this same object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}

			return o;

		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Without a result set, dbLoad runs its own query.
		return this.dbLoad(null, null);

	}

	/**
	 * Fills messageId from the given row, or runs its own query when either argument is null.
	 * Returns false when the row is missing or a SQL error was queued, and throws when the id or
	 * the database is not set.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// The own query selects only messageId, and the attribute list is replaced to match
			// it, so the column lookup below works for both paths.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("LinConfigurableFrame_selectClassSingleAttributes");
				final String attrs[] = new String[] { "messageId" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("LinConfigurableFrame_selectClassSingleAttributes",
								accessor.createSelectRowById("SYS2_LinConfigurableFrame", "ID", null, attrs));
					}

					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					// Positions the cursor on the single expected row; if there is none, the
					// method reports false and leaves the fields unchanged.
					if ((result == null) || !result.next()) {
						return false;
					}
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;

				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// While this flag is set, the dbSave inside setMessageId returns at once, so
				// loading a value does not write it back to the database; finally resets it.
				m_dbLoop = true;
				// JDBC columns are 1-based and column 1 is the ID, so attribute list index i maps
				// to column i + 2; messageId at index 0 reads column 2.
				int idx = attributes.indexOf("messageId") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// The value is stored as a string column and parsed back into a Long.
					this.setMessageId(Long.valueOf(result.getString(idx)));
				} else {
					this.setMessageIdInvalid();
				}

				// Only a result set opened here is closed; a caller's result is left open for its
				// remaining rows.
				if (ownQuery) {
					result.close();
				}
			} catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			m_customAttributes = null;
			return true;
		}

	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each association load checks a per-type loaded flag, so after the first instance has
		// loaded, these calls return immediately for every other instance.
		this.dbLoadFrame(false);
		this.dbLoadLinCommunicationConnector(false);
		this.dbLoadLinSlaveConfig(false);

	}

	@Override
	public void dbSave() throws TresosDBException {
		// Detached objects are ignored, which lets setters run on transient instances without
		// touching any database.
		if ((m_tresosDB == null) || (m_dbId < 0)) {
			return;
		}

		this.dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException {
		// Binds the entity to the given database on first save and writes attributes and
		// associations.
		this.dbSave(tresosDB, DB_SAVE_BOTH);

	}

	/**
	 * refs is a bitmask. DB_SAVE_ASSOCIATIONS alone rewrites only the link columns of an already
	 * persistent entity. Otherwise a new entity is inserted (and its associations saved when that
	 * bit is present), and a persistent one gets its messageId updated.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
		// Guards against writes issued by setters while dbLoad is filling fields.
		if (m_dbLoop) {
			return;
		}

		// An entity already stored in one TresosDB cannot be saved into a different one.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}

		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// An explicit save into the database that already holds this entity is a no-op unless only
		// associations are requested.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}

		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent, derived from the connector or slave config, must live in the same database
		// before this entity is written.
		final IEntity parentEntity = (IEntity) this.modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");

		}

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Joins a transaction the caller already opened; otherwise it opens its own, commits it at
		// the end, and the finally block rolls it back if it is still open after an early return
		// or exception.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}

				this.dbSaveFrame(DB_SAVE_ASSOCIATIONS);

				this.dbSaveLinCommunicationConnector(DB_SAVE_ASSOCIATIONS);

				this.dbSaveLinSlaveConfig(DB_SAVE_ASSOCIATIONS);

			} else if (m_dbId < 0) {

				PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement("LinConfigurableFrame_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("LinConfigurableFrame_insertSingleAttributes",
								accessor.createInsertRow("SYS2_LinConfigurableFrame", null, new String[] { "messageId" }));
					}

					if (this.isMessageIdValid()) {
						// The Long is stored through its string form; an unset id becomes a
						// VARCHAR NULL.
						insertSingleAttributes.setString(1, this.getMessageId().toString());
					} else {
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					}

					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}

					// Reading back the generated id makes the entity persistent, which the
					// association saves below require, since they skip non-persistent entities.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				this.dbSaveCustomAttributes();

				// Registering after the insert lets later loads by id return this same instance.
				accessor.getPersistentEntityCache().addEntity(this);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					this.dbSaveFrame(DB_SAVE_ASSOCIATIONS);

					this.dbSaveLinCommunicationConnector(DB_SAVE_ASSOCIATIONS);

					this.dbSaveLinSlaveConfig(DB_SAVE_ASSOCIATIONS);

				}
			} else {

				PreparedStatement updateSingleAttributes = accessor
						.getPreparedStatement("LinConfigurableFrame_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("LinConfigurableFrame_updateSingleAttributes",
								accessor.createUpdateRow("SYS2_LinConfigurableFrame", "ID", null,
										new String[] { "messageId" }));
					}

					if (this.isMessageIdValid()) {
						updateSingleAttributes.setString(1, this.getMessageId().toString());
					} else {
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					}

					// Parameter 1 is the single updated column, parameter 2 the ID matched in the
					// WHERE clause.
					updateSingleAttributes.setLong(2, m_dbId);

					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to update row " + m_dbId + " of SYS2_LinConfigurableFrame"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

			}

			if (!hasTransaction) {

				accessor.commitTransaction();

			}

		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;

		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Detached entities have no row to delete.
		if (!this.dbIsPersistent()) {
			return;
		}

		// Clearing each link first: the frame column is nulled, and clearing a parent link calls
		// back into dbDelete through dbUnset*, which may complete the deletion.
		this.unsetAllFrame();

		this.unsetAllLinCommunicationConnector();

		this.unsetAllLinSlaveConfig();

		// Unsetting the parent may already have deleted this entity.
		if (!this.dbIsPersistent()) {
			return;
		}
		// Custom attributes are deleted before the main row.
		this.dbDeleteCustomAttributes();
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {

				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("LinConfigurableFrame_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("LinConfigurableFrame_removeSingleAttributes",
							accessor.deleteRowById("SYS2_LinConfigurableFrame", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);

				// The affected-row count of the delete is not checked here.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}

		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// Cache removal and detaching run after the transaction block; afterwards the object is
		// detached with id -1 and no database.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance uses the shared factory singleton.
		return TresosDBFactory.getInstance();
	}

	// association: ILinConfigurableFrame#frame
	private ILinFrame m_frame = null;

	// association: ILinConfigurableFrame#linCommunicationConnector
	private ILinCommunicationConnector m_linCommunicationConnector = null;

	// association: ILinConfigurableFrame#linSlaveConfig
	private ILinSlaveConfig m_linSlaveConfig = null;

	/**
	 * Writes through to the database when persistent; passing null has the same effect as
	 * setMessageIdInvalid.
	 */
	@Override
	public synchronized void setMessageId(final Long messageId) throws TresosDBException {
		m_messageId = messageId;

		this.dbSave();
	}

	@Override
	public synchronized Long getMessageId() {
		return m_messageId;
	}

	@Override
	public synchronized Long getValidMessageId() throws TresosDBException {
		if (!this.isMessageIdValid()) {
			throw newInvalidQueryException("MessageId");
		}
		return this.getMessageId();
	}

	@Override
	public synchronized boolean isMessageIdValid() {
		return (m_messageId != null);
	}

	@Override
	public synchronized boolean isMessageIdOptional() {
		// The message id may be left unset.
		return true;
	}

	@Override
	public synchronized void setMessageIdInvalid() throws TresosDBException {
		m_messageId = null;

		this.dbSave();
	}

	// to Internal Methods:

	// to Frame:

	protected void setFrame_(final ILinFrame frame) {
		// Internal setter used by other model classes; it runs the same checks and writes as
		// setFrame.
		this.setFrame(frame);
	}

	/**
	 * Loads and checks like getFrame, then casts; a frame of another ILinFrame implementation
	 * causes a ClassCastException.
	 */
	protected AbstractLinFrame getFrame_() {
		this.dbLoadFrame(false);
		this.checkFrame();

		return (AbstractLinFrame) m_frame;
	}

	@Override
	public void setFrame(final ILinFrame frame) throws TresosDBException {
		this.dbLoadFrame(false);
		if (m_frame == frame) {
			return;
		}
		checkSetFrame(frame);

		if (m_frame != null) {
			dbUnsetFrame(m_frame);
		}

		m_frame = frame;

		if (m_frame != null) {
			dbSetFrame(m_frame);
		}

	}

	/**
	 * Null is always accepted. Otherwise both entities must share a database whenever both are
	 * bound to one.
	 */
	private void checkSetFrame(final ILinFrame frame) throws TresosDBException {
		if (frame == null) {
			return;
		}

		if ((this.dbGetTresosDB() != null) && (frame.dbGetTresosDB() != null)
				&& (this.dbGetTresosDB() != frame.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}

	}

	protected void unsetAllFrame() throws TresosDBException {
		// Setting null clears the frame column, if it was written.
		this.setFrame(null);
	}

	@Override
	public ILinFrame getFrame() throws TresosDBException {
		this.dbLoadFrame(false);
		this.checkFrame();

		return m_frame;
	}

	@Override
	public ILinFrame getValidFrame() throws TresosDBException {
		if (!this.isFrameValid()) {
			throw newInvalidQueryException("Frame");
		}
		return this.getFrame();
	}

	@Override
	public boolean isFrameValid() throws TresosDBException {
		// Validity is tested after loading and after dropping a frame that is no longer
		// persistent.
		this.dbLoadFrame(false);
		this.checkFrame();
		return m_frame != null;
	}

	@Override
	public boolean isFrameOptional() {
		return false;
	}

	/**
	 * If this entity is persistent but its frame has been deleted, the stale reference and its
	 * column are cleared through setFrame(null).
	 */
	private void checkFrame() throws TresosDBException {
		if (this.dbIsPersistent() && (m_frame != null) && !m_frame.dbIsPersistent()) {
			this.setFrame(null);

		}
	}

	private void dbSetFrame(final ILinFrame frame) throws TresosDBException {
		this.dbSetFrame(frame, DB_SAVE_BOTH);

	}

	/**
	 * True once the frame column holds the current frame's id, either after a write or after a
	 * bulk load; it keeps dbSetFrame from issuing the update again and is reset by dbUnsetFrame.
	 */
	private boolean m_dbIsSetFrame = false;

	/**
	 * Only persistent entities write; a transient one keeps m_frame in memory, and dbSaveFrame
	 * writes it after the insert. The target frame must already be persistent, otherwise a state
	 * exception is thrown.
	 */
	private void dbSetFrame(final ILinFrame frame, final int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!frame.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("LinConfigurableFrame", "frame",
									this.getNearestIdentifiableAsPath(), "ILinFrame"));

				}

				if (!m_dbIsSetFrame) {

					final long otherId = frame.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("LinConfigurableFrame_dbSetFrame");

					try {
						if (query == null) {
							query = accessor.createPreparedStatement("LinConfigurableFrame_dbSetFrame",
									accessor.createUpdateRow("SYS2_LinConfigurableFrame", "ID", null,
											new String[] { "LinConfigurableFrame_Frame_ID" }));
						}

						// Parameter 1 is the new foreign key, parameter 2 this entity's row ID.
						query.setLong(1, otherId);

						query.setLong(2, m_dbId);

						this.dbExecuteUpdate(query);

						// The flag is set only after a successful update; on failure the error is
						// queued and a later save tries again.
						m_dbIsSetFrame = true;

					} catch (final SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;

					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
		}

	}

	/**
	 * Writes NULL into the frame column only if it was previously set. The flag is cleared in
	 * every case, so the next dbSetFrame always writes.
	 */
	private void dbUnsetFrame(final ILinFrame frame) {
		if (this.dbIsPersistent() && m_dbIsSetFrame) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
				// Shares the prepared statement key with dbSetFrame, since both update the same
				// column with the same parameter layout.
				PreparedStatement query = accessor.getPreparedStatement("LinConfigurableFrame_dbSetFrame");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("LinConfigurableFrame_dbSetFrame",
								accessor.createUpdateRow("SYS2_LinConfigurableFrame", "ID", null,
										new String[] { "LinConfigurableFrame_Frame_ID" }));
					}

					query.setNull(1, Types.INTEGER);

					query.setLong(2, m_dbId);

					this.dbExecuteUpdate(query);

				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetFrame = false;
	}

	/**
	 * One join query loads the frame link of every LinConfigurableFrame row at once and assigns it
	 * to every matching cached instance. Loaded flag slot 0 for this type makes later calls return
	 * immediately unless recurse is true.
	 */
	protected void dbLoadFrame(final boolean recurse) {
		if (this.dbIsPersistent()) {

			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(this.dbGetType(), 0)) {

					return;
				}

				// These frame columns are selected so the frame loader can build frame objects
				// from the joined rows without its own queries.
				final List<String> dbLoadAttributesFrame = Arrays.asList("frameLength",
						"category",
						"uuid",
						"shortName"

				);

				PreparedStatement query = accessor.getPreparedStatement("LinConfigurableFrame_dbLoadFrame");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("LinConfigurableFrame_dbLoadFrame",
								accessor.createSelectIdsFromJoin("SYS2_Frame", "ID",
										"Frame_Type", "SYS2_LinConfigurableFrame",
										"ID", "LinConfigurableFrame_Frame_ID",
										dbLoadAttributesFrame.toArray(new String[dbLoadAttributesFrame.size()])));
					}

					final List<Pair<Long, ILinFrame>> referencedIds = new ArrayList<>();
					AbstractLinFrame.dbClassLoadAbstractLinFrame(m_tresosDB, query, dbLoadAttributesFrame,
							recurse, referencedIds);
					// This instance is cleared first, so it ends with no frame when no row refers
					// to it.
					m_frame = null;
					boolean isDbClassLoadLinConfigurableFrame = false;
					for (final Pair<Long, ILinFrame> referencedId : referencedIds) {
						final long id = referencedId.getFirst();

						// The pair's first value is the id of the LinConfigurableFrame row. If
						// that entity is not cached, the whole table is loaded once per call and
						// the lookup retried; ids still missing afterwards are skipped.
						ILinConfigurableFrame other = (ILinConfigurableFrame) cache.getEntity(this.dbGetType(), id);
						if ((other == null) && !isDbClassLoadLinConfigurableFrame) {
							dbClassLoadLinConfigurableFrame(m_tresosDB, false);
							isDbClassLoadLinConfigurableFrame = true;
							other = (ILinConfigurableFrame) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof LinConfigurableFrame) {
							((LinConfigurableFrame) other).m_frame = referencedId.getLast();
							((LinConfigurableFrame) other).m_dbIsSetFrame = true;
						}
					}

					// The loaded flag is set only after success; on an error it stays unset and
					// the next call retries the query.
					cache.setLoaded(this.dbGetType(), 0);

				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return;
				}
			}
		}
	}

	/**
	 * Called after an insert or for an association-only save; the write is skipped when the flag
	 * says the column already holds the frame.
	 */
	protected void dbSaveFrame(final int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			if (m_frame != null) {
				this.dbSetFrame(m_frame, ref);

			}
		}
	}

	// to LinCommunicationConnector:

	protected void setLinCommunicationConnector_(final ILinCommunicationConnector linCommunicationConnector) {
		// Internal setter used by other model classes; it runs the same checks and bookkeeping as
		// the public setter.
		this.setLinCommunicationConnector(linCommunicationConnector);
	}

	/**
	 * Loads the link and casts it to the concrete connector class.
	 */
	protected LinCommunicationConnector getLinCommunicationConnector_() {
		this.dbLoadLinCommunicationConnector(false);

		return (LinCommunicationConnector) m_linCommunicationConnector;
	}

	@Override
	public void setLinCommunicationConnector(final ILinCommunicationConnector linCommunicationConnector)
			throws TresosDBException {
		this.dbLoadLinCommunicationConnector(false);
		if (m_linCommunicationConnector == linCommunicationConnector) {
			return;
		}

		this.checkSetLinCommunicationConnector(linCommunicationConnector);
		nonRecursiveSetLinCommunicationConnector(linCommunicationConnector);
	}
	
	/**
	 * Updates both sides of the parent link without going through the connector's public setter:
	 * the old connector drops this frame and the new one adds it via their nonRecursive methods.
	 * No-op when the connector is unchanged.
	 */
	public void nonRecursiveSetLinCommunicationConnector(final ILinCommunicationConnector linCommunicationConnector)
			throws TresosDBException {
		this.dbLoadLinCommunicationConnector(false);
		if (m_linCommunicationConnector == linCommunicationConnector) {
			return;
		}

		final ILinCommunicationConnector old = m_linCommunicationConnector;
		if (old instanceof LinCommunicationConnector) {
			((LinCommunicationConnector) old).nonRecursiveRemoveLinConfigurableFrame(this);
		}
		// Clearing the parent runs dbUnsetLinCommunicationConnector, which calls dbDelete on this
		// entity, then detaches it from its database. The field is nulled first, so the nested
		// unsetAllLinCommunicationConnector inside dbDelete sees no change and returns.
		if (linCommunicationConnector == null) {
			m_linCommunicationConnector = null;
			this.dbUnsetLinCommunicationConnector(old);
			dbSetTresosDB (null);
		} 
		
		
		m_linCommunicationConnector = linCommunicationConnector;

		if (m_linCommunicationConnector != null) {
			if (m_linCommunicationConnector instanceof LinCommunicationConnector) {
				((LinCommunicationConnector) m_linCommunicationConnector)
						.nonRecursiveAddLinConfigurableFrame(this);
			}
			// Adopts the connector's database, so a detached frame becomes bound to it once
			// attached.
			dbSetTresosDB(m_linCommunicationConnector.dbGetTresosDB());
			this.dbSetLinCommunicationConnector(m_linCommunicationConnector);

		}

	}

	/**
	 * A frame bound to a database with no parent counts as a root and cannot be given one. Both
	 * entities must share a database whenever both are bound.
	 */
	private void checkSetLinCommunicationConnector(final ILinCommunicationConnector linCommunicationConnector)
			throws TresosDBException {
		if (linCommunicationConnector == null) {
			return;
		}

		if ((this.dbGetTresosDB() != null) && !this.modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}

		if ((this.dbGetTresosDB() != null) && (linCommunicationConnector.dbGetTresosDB() != null)
				&& (this.dbGetTresosDB() != linCommunicationConnector.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}

	}

	protected void unsetAllLinCommunicationConnector() throws TresosDBException {
		// Clearing the parent link deletes this entity from the database through dbUnset.
		this.setLinCommunicationConnector(null);
	}

	@Override
	public ILinCommunicationConnector getLinCommunicationConnector() throws TresosDBException {
		this.dbLoadLinCommunicationConnector(false);

		// Returns the link after the bulk load, or null when none is set.
		return m_linCommunicationConnector;

	}

	@Override
	public ILinCommunicationConnector getValidLinCommunicationConnector() throws TresosDBException {
		if (!this.isLinCommunicationConnectorValid()) {
			// Throws rather than returning null when no connector is set.
			throw newInvalidQueryException("LinCommunicationConnector");
		}
		return this.getLinCommunicationConnector();
	}

	@Override
	public boolean isLinCommunicationConnectorValid() throws TresosDBException {
		// Triggers the same lazy bulk load as the getter.
		return this.getLinCommunicationConnector() != null;
	}

	@Override
	public boolean isLinCommunicationConnectorOptional() {
		// A frame may exist without this parent.
		return true;
	}

	private void dbSetLinCommunicationConnector(final ILinCommunicationConnector linCommunicationConnector)
			throws TresosDBException {
		this.dbSetLinCommunicationConnector(linCommunicationConnector, DB_SAVE_BOTH);

	}

	private void dbSetLinCommunicationConnector(final ILinCommunicationConnector linCommunicationConnector,
			final int ref) throws TresosDBException {
		
	}

	/**
	 * Removing this parent deletes the frame's own row; the given connector is not used.
	 */
	private void dbUnsetLinCommunicationConnector(final ILinCommunicationConnector linCommunicationConnector)
			throws TresosDBException {
		this.dbDelete();
	}

	/**
	 * Bulk loader for the connector link, in the same pattern as dbLoadFrame but with loaded flag
	 * slot 1. The join includes the connector type column, so the connector loader can build the
	 * right kind of entity.
	 */
	protected void dbLoadLinCommunicationConnector(final boolean recurse) {
		if (this.dbIsPersistent()) {

			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(this.dbGetType(), 1)) {

					return;
				}

				// Connector columns selected in the join, so connectors are built from the joined
				// rows.
				final List<String> dbLoadAttributesLinCommunicationConnector = Arrays.asList("pncGatewayType",
						"createEcuWakeupSource", "dynamicPncToChannelMappingEnabled",
						"category", "uuid", "shortName", "initialNad",
						"scheduleChangeNextTimeBase"

				);

				PreparedStatement query = accessor.getPreparedStatement("LinConfigurableFrame_dbLoadLinCommunicationConnector");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("LinConfigurableFrame_dbLoadLinCommunicationConnector",
								accessor.createSelectIdsFromJoin("SYS2_CommunicationConnector",
										"ID", "CommunicationConnector_Type",
										"SYS2_LinConfigurableFrame", "ID",
										"LinConfigurableFrame_LinCommunicationConnector_ID",
										dbLoadAttributesLinCommunicationConnector
												.toArray(new String[dbLoadAttributesLinCommunicationConnector.size()])));
					}

					final List<Pair<Long, ILinCommunicationConnector>> referencedIds = new ArrayList<>();
					LinCommunicationConnector.dbClassLoadLinCommunicationConnector(m_tresosDB, query,
							dbLoadAttributesLinCommunicationConnector, recurse, referencedIds);
					// Cleared first, so this instance ends with null when no row refers to it.
					m_linCommunicationConnector = null;
					boolean isDbClassLoadLinConfigurableFrame = false;
					for (final Pair<Long, ILinCommunicationConnector> referencedId : referencedIds) {
						final long id = referencedId.getFirst();

						// Looks up the referring frame by id and loads the whole table at most
						// once per call when it is missing.
						ILinConfigurableFrame other = (ILinConfigurableFrame) cache.getEntity(this.dbGetType(), id);
						if ((other == null) && !isDbClassLoadLinConfigurableFrame) {
							dbClassLoadLinConfigurableFrame(m_tresosDB, false);
							isDbClassLoadLinConfigurableFrame = true;
							other = (ILinConfigurableFrame) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof LinConfigurableFrame) {
							((LinConfigurableFrame) other).m_linCommunicationConnector = referencedId.getLast();
						}
					}

					// Set only after success, so a failed load is retried on the next access.
					cache.setLoaded(this.dbGetType(), 1);

				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
		}
	}

	/**
	 * Runs on persistent entities with a connector set, after an insert or for an association-only
	 * save.
	 */
	protected void dbSaveLinCommunicationConnector(final int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			if (m_linCommunicationConnector != null) {
				this.dbSetLinCommunicationConnector(m_linCommunicationConnector, ref);

			}
		}
	}

	// to LinSlaveConfig:

	protected void setLinSlaveConfig_(final ILinSlaveConfig linSlaveConfig) {
		// Internal setter used by other model classes; it runs the same checks and bookkeeping as
		// the public setter.
		this.setLinSlaveConfig(linSlaveConfig);
	}

	/**
	 * Loads the link and casts it to the concrete slave config class.
	 */
	protected LinSlaveConfig getLinSlaveConfig_() {
		this.dbLoadLinSlaveConfig(false);

		return (LinSlaveConfig) m_linSlaveConfig;
	}

	@Override
	public void setLinSlaveConfig(final ILinSlaveConfig linSlaveConfig) throws TresosDBException {
		this.dbLoadLinSlaveConfig(false);
		if (m_linSlaveConfig == linSlaveConfig) {
			return;
		}

		this.checkSetLinSlaveConfig(linSlaveConfig);
		nonRecursiveSetLinSlaveConfig(linSlaveConfig);
	}
	
	/**
	 * Mirrors the connector case: the old slave config drops this frame, the new one adds it, and
	 * each side is updated through nonRecursive methods only. No-op when the slave config is
	 * unchanged.
	 */
	public void nonRecursiveSetLinSlaveConfig(final ILinSlaveConfig linSlaveConfig)
			throws TresosDBException {
		this.dbLoadLinSlaveConfig(false);
		if (m_linSlaveConfig == linSlaveConfig) {
			return;
		}

		final ILinSlaveConfig old = m_linSlaveConfig;
		if (old instanceof LinSlaveConfig) {
			((LinSlaveConfig) old).nonRecursiveRemoveLinConfigurableFrame(this);
		}
		// Clearing this parent deletes the entity through dbUnsetLinSlaveConfig and detaches it.
		// The field is nulled first, so the nested unsetAllLinSlaveConfig inside dbDelete returns
		// immediately.
		if (linSlaveConfig == null) {
			m_linSlaveConfig = null;
			this.dbUnsetLinSlaveConfig(old);
			dbSetTresosDB (null);
		} 
		
		
		m_linSlaveConfig = linSlaveConfig;

		if (m_linSlaveConfig != null) {
			if (m_linSlaveConfig instanceof LinSlaveConfig) {
				((LinSlaveConfig) m_linSlaveConfig)
						.nonRecursiveAddLinConfigurableFrame(this);
			}
			// Adopts the slave config's database, binding a detached frame to it.
			dbSetTresosDB(m_linSlaveConfig.dbGetTresosDB());
			this.dbSetLinSlaveConfig(m_linSlaveConfig);

		}

	}
	/**
	 * Same rules as for the connector: no parent for a root bound to a database, and no link
	 * across databases.
	 */
	private void checkSetLinSlaveConfig(final ILinSlaveConfig linSlaveConfig) throws TresosDBException {
		if (linSlaveConfig == null) {
			return;
		}

		if ((this.dbGetTresosDB() != null) && !this.modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}

		if ((this.dbGetTresosDB() != null) && (linSlaveConfig.dbGetTresosDB() != null)
				&& (this.dbGetTresosDB() != linSlaveConfig.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}

	}

	protected void unsetAllLinSlaveConfig() throws TresosDBException {
		// Clearing this parent link also deletes this entity from the database through dbUnset.
		this.setLinSlaveConfig(null);
	}

	@Override
	public ILinSlaveConfig getLinSlaveConfig() throws TresosDBException {
		this.dbLoadLinSlaveConfig(false);

		// Returns the link after the bulk load, or null when none is set.
		return m_linSlaveConfig;

	}

	@Override
	public ILinSlaveConfig getValidLinSlaveConfig() throws TresosDBException {
		if (!this.isLinSlaveConfigValid()) {
			// Throws rather than returning null when no slave config is set.
			throw newInvalidQueryException("LinSlaveConfig");
		}
		return this.getLinSlaveConfig();
	}

	@Override
	public boolean isLinSlaveConfigValid() throws TresosDBException {
		// Triggers the same lazy bulk load as the getter.
		return this.getLinSlaveConfig() != null;
	}

	@Override
	public boolean isLinSlaveConfigOptional() {
		// A frame may exist without this parent.
		return true;
	}

	private void dbSetLinSlaveConfig(final ILinSlaveConfig linSlaveConfig) throws TresosDBException {
		this.dbSetLinSlaveConfig(linSlaveConfig, DB_SAVE_BOTH);

	}

	private void dbSetLinSlaveConfig(final ILinSlaveConfig linSlaveConfig, final int ref) throws TresosDBException {
		
	}

	/**
	 * Removing this parent deletes the frame's own row; the given slave config is not used.
	 */
	private void dbUnsetLinSlaveConfig(final ILinSlaveConfig linSlaveConfig) throws TresosDBException {
		this.dbDelete();
	}

	/**
	 * Bulk loader for the slave config link with loaded flag slot 2. Its join passes no type
	 * column, unlike the frame and connector joins.
	 */
	protected void dbLoadLinSlaveConfig(final boolean recurse) {
		if (this.dbIsPersistent()) {

			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(this.dbGetType(), 2)) {

					return;
				}

				// Slave config columns selected in the join, so slave configs are built from the
				// joined rows.
				final List<String> dbLoadAttributesLinSlaveConfig = Arrays.asList("configuredNad",
						"functionId", "supplierId",
						"variantId", "protocolVersion", "initialNad"

				);

				PreparedStatement query = accessor.getPreparedStatement("LinConfigurableFrame_dbLoadLinSlaveConfig");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("LinConfigurableFrame_dbLoadLinSlaveConfig",
								accessor.createSelectIdsFromJoin("SYS2_LinSlaveConfig",
										"ID", null, "SYS2_LinConfigurableFrame",
										"ID", "LinConfigurableFrame_LinSlaveConfig_ID",
										dbLoadAttributesLinSlaveConfig.toArray(new String[dbLoadAttributesLinSlaveConfig.size()])));
					}

					final List<Pair<Long, ILinSlaveConfig>> referencedIds = new ArrayList<>();
					LinSlaveConfig.dbClassLoadLinSlaveConfig(m_tresosDB, query, dbLoadAttributesLinSlaveConfig, recurse,
							referencedIds);
					// Cleared first, so this instance ends with null when no row refers to it.
					m_linSlaveConfig = null;
					boolean isDbClassLoadLinConfigurableFrame = false;
					for (final Pair<Long, ILinSlaveConfig> referencedId : referencedIds) {
						final long id = referencedId.getFirst();

						// Looks up the referring frame by id and loads the whole table at most
						// once per call when it is missing.
						ILinConfigurableFrame other = (ILinConfigurableFrame) cache.getEntity(this.dbGetType(), id);
						if ((other == null) && !isDbClassLoadLinConfigurableFrame) {
							dbClassLoadLinConfigurableFrame(m_tresosDB, false);
							isDbClassLoadLinConfigurableFrame = true;
							other = (ILinConfigurableFrame) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof LinConfigurableFrame) {
							((LinConfigurableFrame) other).m_linSlaveConfig = referencedId.getLast();
						}
					}

					// Set only after success, so a failed load is retried on the next access.
					cache.setLoaded(this.dbGetType(), 2);

				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
		}
	}

	/**
	 * Runs on persistent entities with a slave config set, after an insert or for an
	 * association-only save.
	 */
	protected void dbSaveLinSlaveConfig(final int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			if (m_linSlaveConfig != null) {
				this.dbSetLinSlaveConfig(m_linSlaveConfig, ref);

			}
		}
	}

	/**
	 * Returns a fixed list of six interface types.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IEcuInstance.class,
				ILinCommunicationConnector.class, ILinMaster.class, ILinSlaveConfig.class });

	}

	@Override
	public IClassEntity modelGetParent() {
		// When both parent links are set, the connector wins over the slave config. Either getter
		// may trigger a bulk load.
		IClassEntity parent;

		parent = (IClassEntity) this.getLinCommunicationConnector();
		if (parent != null) {
			return parent;

		}

		parent = (IClassEntity) this.getLinSlaveConfig();
		if (parent != null) {
			return parent;

		}

		return null;
	}

	/**
	 * Used by the checkSet* methods to detect a root entity.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// Creates a detached instance.
		return new LinConfigurableFrame();
	}

	/**
	 * The entity is unnamed, so null is returned for any argument.
	 */
	@Override
	public String modelGetName(final IClassEntity entity) {
		// No name!
		return null;

	}

	public boolean modelAcceptsChilds() {
		// This entity accepts no children.
		return false;

	}

	@Override
	public List<String> modelGetChildNames() {
		// No child names exist.
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// The list is always empty.
		final List<IClassEntity> results = new LinkedList<>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		// Any name yields a new empty list.
		return new LinkedList<>();
	}

	@Override
	public void modelAddChild(final String name, final IClassEntity child) {
		// With only a default branch, every child operation below throws for any name; a null name
		// throws a NullPointerException from the string switch.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(final String name, final IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(final String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(final String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}
	
	
	/**
	 * Lazily built on first call and then shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * No child types exist, so every name throws.
	 */
	public Class<?> modelGetChildType(final String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {

			final List<String> modelReferenceNames = Arrays.asList(
					"frame"

					);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Holds zero or one element; each getFrame call runs the lazy load and the stale-frame check.
	 */
	public List<IClassEntity> modelGetReferences() {
		final List<IClassEntity> results = new LinkedList<>();

		if (this.getFrame() != null) {
			results.add((IClassEntity) this.getFrame());
		}

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		final List<IClassEntity> results = new LinkedList<>();
		switch (name) {
			case "frame": {

				if (this.getFrame() != null) {
					results.add((IClassEntity) this.getFrame());
				}
				return results;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
		switch (name) {
			case "frame":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
		switch (name) {
			case "frame":
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		switch (name) {
			case "frame":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {
		switch (name) {
			case "frame": {
				if (!(ref instanceof ILinFrame)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from " + ILinFrame.class.getSimpleName());
				}

				this.setFrame((ILinFrame) ref);

				return;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {
		switch (name) {
			case "frame": {
				if (!(ref instanceof ILinFrame)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from " + ILinFrame.class.getSimpleName());
				}

				this.setFrame(null);

				return;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(final String name) {
		switch (name) {
			case "frame":
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown association " + name);
		}
	}

	/**
	 * Lazily built attribute name list, shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * The frame reference is typed ILinFrame.
	 */
	public Class<?> modelGetReferenceType(final String name) {
		switch (name) {
			case "frame":
				return ILinFrame.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {

			final List<String> modelAttributeNames = Arrays.asList(
					"messageId"

					);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(final String name) {
		final List<Object> results = new LinkedList<>();
		switch (name) {
			case "messageId": {

				if (this.isMessageIdValid()) {
					results.add(this.getMessageId());
				}

				return results;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name);
		}
	}

	/**
	 * Holds the message id when set, otherwise nothing.
	 */
	public List<Object> modelGetAttributes() {
		final List<Object> results = new LinkedList<>();

		if (this.isMessageIdValid()) {
			results.add(this.getMessageId());
		}

		return results;
	}

	@Override
	public void modelAddAttribute(final String name, final Object value) {
		switch (name) {
			case "messageId": {
				this.setMessageId((Long) value);
				return;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
		switch (name) {
			case "messageId": {
				this.setMessageIdInvalid();
				return;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
		switch (name) {
			case "messageId":
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name);
		}
	}

	/**
	 * The message id is typed Long.
	 */
	public Class<?> modelGetAttributeType(final String name) {
		switch (name) {
			case "messageId":
				return Long.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name);
		}
	}

	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyLinConfigurableFrame(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinConfigurableFrame"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinConfigurableFrame"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(),
				"LinConfigurableFrame");

	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(),
				"LinConfigurableFrame", attributeName);

	}

}
