/*
 * Maps one transport-protocol connection entity of the model onto the SYS2_TpConnection table and
 * two REF2 link tables, and exposes it through the generic model API. The static dbClassLoad
 * methods run selects and filter rows by discriminator. They reuse cached instances from the
 * shared PersistentEntityCache or construct new ones by reflection, and dbLoad copies the single
 * attribute connectionPrioPdus into the fields. Single references (multicast, reversedTpSdu,
 * source, directTpSdu, flowControlPdu) live in columns of the connection row, and set references
 * (targets, transmitPdus) live in link rows; each is loaded lazily by one join that fills every
 * cached connection of this type at once. Setters write through immediately when the entity is
 * persistent, while dbSave inserts or updates the row and, in a references pass, writes what was
 * kept only in memory. The channel is the parent, and clearing it deletes the connection.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection.AbstractTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractIPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * class implements model element FlexrayArTpConnection.
 */
public class FlexrayArTpConnection
extends AbstractTpConnection
implements IPersistentEntity, IFlexrayArTpConnection, IConstants, IModelElementNames {

	/**
	 * Reports the model interface rather than the implementation class, so type-based lookups see
	 * IFlexrayArTpConnection for instances of this class.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IFlexrayArTpConnection.class;
	}

	/**
	 * the discriminator value.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FlexrayArTpConnection.class);

	/**
	 * default constructor.
	 */
	public FlexrayArTpConnection() {
	}

	/**
	 * constructor with TresosDB, loads the entity by id.
	 * @param tresosDB
	 * @param id
	 * @deprecated
	 */
	@Deprecated
	public FlexrayArTpConnection(final TresosDB tresosDB, final long id) {
		// The database and id are assigned before dbLoad, which throws TresosDBException when
		// either is unset; if no row matches, dbLoad returns false and the object keeps default
		// values, 0 and invalid for connectionPrioPdus.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * constructor with TresosDB, ResultSet and shared attribute.
	 * @param tresosDB
	 * @param id
	 * @param result
	 * @param attributes
	 * @deprecated
	 */
	@Deprecated
	public FlexrayArTpConnection(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
		// Used when a select that is already positioned on this row is shared: dbLoad reads the
		// discriminator and attribute columns from result instead of running its own query, and
		// leaves result open so the caller can advance it.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Skips the superclass work when the database is unchanged; nonRecursiveSetFlexrayArTpChannel
	 * calls this with the channel's database each time a channel is set, so repeated calls with
	 * the same database cost nothing.
	 */
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * load all FlexrayArTpConnections.
	 * @param tresosDB
	 * @param recurse
	 * @return
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IFlexrayArTpConnection> dbClassLoadFlexrayArTpConnection(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
		// Selects ID and TpConnection_Type of every SYS2_TpConnection row; rows of other
		// connection types are dropped later by the discriminator check in
		// dbClassLoadCreateClassFlexrayArTpConnection, so the returned set holds only connections
		// of this kind.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayArTpConnection_selectIds");
		// The statement is built once per accessor and then fetched by its key on later calls.
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("FlexrayArTpConnection_selectIds", accessor.createSelectIds("SYS2_TpConnection", "ID", //
					"TpConnection_Type", null));
		}
		return dbClassLoadFlexrayArTpConnection(tresosDB, selectIds, null, recurse);
	}

	/**
	 * load a single FlexrayArTpConnection by id.
	 * @param tresosDB
	 * @param id
	 * @param recurse
	 * @return
	 * @throws TresosDBException
	 */
	public static IFlexrayArTpConnection dbClassLoadFlexrayArTpConnection(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the all-rows variant, this statement is created on every call instead of being
		// looked up by key first; the id is bound as its only parameter.
		PreparedStatement selectClassById = accessor.createPreparedStatement("FlexrayArTpConnection_selectClassById", accessor.createSelectRowById(//
				"SYS2_TpConnection", "ID", "TpConnection_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IFlexrayArTpConnection> loadedClasses = dbClassLoadFlexrayArTpConnection(tresosDB, selectClassById, null, recurse);
		// The id matches at most one row, so the first element is the answer; an unknown id, a row
		// of another connection type, or a failed select all yield null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * create and load FlexrayArTpConnection(s) specified by select statement.
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param recurse
	 * @return
	 */
	public static LinkedHashSet<IFlexrayArTpConnection> dbClassLoadFlexrayArTpConnection(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		// Delegates with no referring-id list, so no column count is read and no pairs are
		// collected.
		return dbClassLoadFlexrayArTpConnection(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * create and load FlexrayArTpConnection(s) specified by select statement.
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param recurse
	 * @param referingIds
	 * @return
	 */
	public static LinkedHashSet<IFlexrayArTpConnection> dbClassLoadFlexrayArTpConnection(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, //
			final List<Pair<Long, IFlexrayArTpConnection>> referingIds) {
		// A LinkedHashSet keeps the row order of the select, and a row that resolves to an already
		// collected cached instance is not added twice.
		LinkedHashSet<IFlexrayArTpConnection> classes = new LinkedHashSet<IFlexrayArTpConnection>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock is held while the result set is open, so other loaders on the same
			// accessor cannot run statements in between this iteration.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result yields the empty set without an error being queued.
				if (result == null) {
					return classes;
				}
				// When the caller collects referring ids, the join places the referring row's id
				// in the last column and the column count gives its index. For example, a join
				// returning ID, type, three attributes and the referring id has six columns, so
				// getLong(6) is read for each row.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IFlexrayArTpConnection connection = dbClassLoadCreateClassFlexrayArTpConnection(tresosDB, result, attributes);
					// Rows whose discriminator maps to no class, or to a class outside
					// IFlexrayArTpConnection, come back as null and are skipped without an error.
					if (connection == null) {
						continue;
					}
					classes.add(connection);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IFlexrayArTpConnection>(new Long(result.getLong(columns)), connection));
					}
				}
				result.close();
			}

			// References are loaded only after the lock block has ended and the result is closed,
			// because dbLoadReferenced runs further queries for each loaded connection.
			if (recurse) {
				for (Iterator<IFlexrayArTpConnection> it = classes.iterator(); it.hasNext();) {
					IFlexrayArTpConnection connection = it.next();
					((IPersistentEntity) connection).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			// An SQLException from iteration or metadata is queued as a failed select, and
			// whatever was collected up to that point is still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * create new FlexrayArTpConnection object.
	 * @param tresosDB
	 * @param result
	 * @param attributes
	 * @return
	 * @throws TresosDBException
	 */
	private static IFlexrayArTpConnection dbClassLoadCreateClassFlexrayArTpConnection(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
		// Resolves one result row to an instance, with column 1 as the id and column 2 as the
		// discriminator. An instance already in the persistent entity cache is reused, so every
		// load path hands out the same object for the same id.
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// The discriminator is mapped through the database's factory to a class, and the row
			// belongs here only when that class implements IFlexrayArTpConnection.
			if (type == null || !IFlexrayArTpConnection.class.isAssignableFrom(type)) {
				return null;
			}

			// get object from cache if exists (!)
			IFlexrayArTpConnection connection = (IFlexrayArTpConnection) accessor.getPersistentEntityCache().getEntity(AbstractTpConnection.class, id);
			// The cache is keyed by AbstractTpConnection.class because all connection kinds share
			// the SYS2_TpConnection id space; the found object is cast without another type check.
			if (connection == null) {

				// create new object
				try {
					// The constructor is looked up on the resolved class, so that class must offer
					// the same two constructor signatures as this one. Without an attribute list
					// each new object runs its own single-row query in dbLoad; with one it reads
					// straight from the shared result row.
					if (attributes == null) {
						Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class);
						connection = (IFlexrayArTpConnection) constructor.newInstance(tresosDB, id);
					} else {
						Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						connection = (IFlexrayArTpConnection) constructor.newInstance(tresosDB, id, result, attributes);
					}
					// Registering the object at once lets later rows, and loaders that look up
					// referring connections, find it instead of building a duplicate.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) connection);
				} catch (Exception e) {
					// Reflection failures, including an exception thrown by the constructor's own
					// dbLoad, surface as an unchecked IllegalStateException rather than as a
					// queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return connection;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Passing neither a result nor an attribute list makes dbLoad select this row by its own id.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * load class FlexrayArTpConnection.
	 * @param result
	 * @param attributes
	 * @return
	 * @throws TresosDBException
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// These precondition failures throw; failures of the query itself are queued on the
		// database and reported as a false return.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A caller's result is used only together with its attribute list; if either is
			// missing, the row is selected here, and ownQuery records that this method must close
			// that result.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayArTpConnection_selectClassSingleAttributes");
				String[] attrs = new String[] { // single attributes
						"connectionPrioPdus"
				};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("FlexrayArTpConnection_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_TpConnection", //
								"ID", "TpConnection_Type", attrs));
					}
					// The attribute list is replaced by the one the statement was built from, so
					// the column index computed below agrees with the query that actually ran.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// The result opened here must be advanced onto its row, while a caller's
					// result is already positioned. A missing row returns false without queuing an
					// error.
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

			try {
				// check if discriminator match with class
				String discriminator = result.getString(2);
				// Only the exact discriminator of this class is accepted; a row of any other
				// connection type is reported as INVALID_TYPE and nothing is copied into the
				// fields.
				if (!FlexrayArTpConnection.DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			// m_dbLoop makes dbSave return at once, so the setter calls below only change fields
			// and do not write the values just read back to the row; the finally block clears it
			// on every path, including exceptions.
			try {
				// suppress saving while the attributes are being set
				m_dbLoop = true;

				// Columns 1 and 2 hold the id and the discriminator, so attribute number i of the
				// list, counted from 0, sits in column i + 3. With the list [connectionPrioPdus]
				// the value is read from column 3.
				int idx;

				// single attributes

				idx = attributes.indexOf("connectionPrioPdus") + 3;
				// When the result metadata reports the column's type as NULL the attribute is
				// marked invalid; otherwise the long value is stored and its valid bit is set.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setConnectionPrioPdus(result.getLong(idx));
				} else {
					setConnectionPrioPdusInvalid();
				}

				// Only the result opened by this method is closed; a shared result belongs to the
				// loop in dbClassLoadFlexrayArTpConnection, which still calls next on it.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Reached only after a successful load; every failure path returns before
			// m_customAttributes is reset.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Resolves every association of this connection; each loader returns at once when the cache
	 * already marks its association as loaded for this type. dbClassLoadFlexrayArTpConnection
	 * calls this for each loaded connection when recurse is true.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {

		dbLoadIdent(false);

		dbLoadMulticast(false);

		dbLoadReversedTpSdu(false);

		dbLoadSource(false);

		dbLoadDirectTpSdu(false);

		dbLoadTarget(false);

		dbLoadTransmitPdu(false);

		dbLoadFlowControlPdu(false);

		dbLoadFlexrayArTpChannel(false);

	}

	/**
	 * The attribute setters call this after each change. A transient entity, with no database or a
	 * negative id, is left alone, so changes before the first save stay in memory until dbSave(db)
	 * inserts the row.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Writes this entity according to refs: an insert when it has no id yet, an update of the
	 * single attribute when it has one, or only reference columns and link rows when refs is
	 * DB_SAVE_ASSOCIATIONS.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Suppressed while dbLoad copies values into the fields, which would otherwise write an
		// update for every setter call.
		if (m_dbLoop) {
			return;
		}

		// A persistent entity cannot move to another database; a transient one may be saved into
		// any database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && //
				m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs must share at least one bit with DB_SAVE_BOTH; a value with none of those bits is
		// rejected before any state changes.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// When a database is passed explicitly and the row already exists, only a references-only
		// pass (refs == DB_SAVE_ASSOCIATIONS) continues. Any other refs value is treated as already saved. For
		// example, dbSave(db) on a persistent entity passes 3 and returns here.
		if (tresosDB != null && m_dbId >= 0 && //
				refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// With no database passed, the one already attached is used; otherwise the passed database
		// becomes this entity's database before the parent check runs.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// validate parent
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent, which is the channel, must already belong to the target database; a
		// connection without a channel has no parent and passes this check.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// A transaction the caller already opened is joined; only when none is open does this
		// method begin one and take charge of committing it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// A references-only pass needs an existing row, because every reference write binds
			// m_dbId.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				// save the references
				dbSaveIdent(DB_SAVE_ASSOCIATIONS);

				dbSaveMulticast(DB_SAVE_ASSOCIATIONS);

				dbSaveReversedTpSdu(DB_SAVE_ASSOCIATIONS);

				dbSaveSource(DB_SAVE_ASSOCIATIONS);

				dbSaveDirectTpSdu(DB_SAVE_ASSOCIATIONS);

				dbSaveTarget(DB_SAVE_ASSOCIATIONS);

				dbSaveTransmitPdu(DB_SAVE_ASSOCIATIONS);

				dbSaveFlowControlPdu(DB_SAVE_ASSOCIATIONS);

				dbSaveFlexrayArTpChannel(DB_SAVE_ASSOCIATIONS);

			} else if (m_dbId < 0) {
				// insert
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexrayArTpConnection_insertSingleAttributes");
				// The insert statement is created once per accessor and reused under its key.
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("FlexrayArTpConnection_insertSingleAttributes", //
								accessor.createInsertRow("SYS2_TpConnection", "TpConnection_Type", new String[] { // single attributes
										"connectionPrioPdus"
								}));
					}
					// Parameter 1 of the insert is the discriminator and parameter 2 the
					// attribute; an invalid attribute is written as SQL NULL of type INTEGER.
					insertSingleAttributes.setString(1, FlexrayArTpConnection.DB_DISCRIMINATOR_VALUE);

					// single attributes

					if (isConnectionPrioPdusValid()) {
						insertSingleAttributes.setLong(2, getConnectionPrioPdus());
					} else {
						insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
					}
					// Anything but exactly one inserted row queues an error and returns; commit is
					// then skipped, and the finally block rolls back a transaction this method
					// began.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id is read straight after the insert; the reference writes
					// that follow bind it as the row key.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Custom attributes are saved only once the row exists and has its id, and the
				// object enters the cache after that.
				dbSaveCustomAttributes();

				// add object to cache
				accessor.getPersistentEntityCache().addEntity(this);

				// insert referenced objects
				dbSaveIdent(DB_SAVE_ENTITY);

				// The ident is always saved with 1 on insert. References are written only when bit
				// 2 is set; with refs 1 alone the reference columns stay NULL until a later
				// dbSave(db, DB_SAVE_ASSOCIATIONS).
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveIdent(DB_SAVE_ASSOCIATIONS);

					dbSaveMulticast(DB_SAVE_ASSOCIATIONS);

					dbSaveReversedTpSdu(DB_SAVE_ASSOCIATIONS);

					dbSaveSource(DB_SAVE_ASSOCIATIONS);

					dbSaveDirectTpSdu(DB_SAVE_ASSOCIATIONS);

					dbSaveTarget(DB_SAVE_ASSOCIATIONS);

					dbSaveTransmitPdu(DB_SAVE_ASSOCIATIONS);

					dbSaveFlowControlPdu(DB_SAVE_ASSOCIATIONS);

					dbSaveFlexrayArTpChannel(DB_SAVE_ASSOCIATIONS);

				}
			} else {
				// update
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexrayArTpConnection_updateSingleAttributes");
				// The update rewrites discriminator and attribute of the row with this id, which
				// is bound as parameter 3.
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("FlexrayArTpConnection_updateSingleAttributes", //
								accessor.createUpdateRow("SYS2_TpConnection", "ID", "TpConnection_Type", new String[] { // single attributes
										"connectionPrioPdus"
								}));
					}
					updateSingleAttributes.setString(1, FlexrayArTpConnection.DB_DISCRIMINATOR_VALUE);

					// single attributes

					if (isConnectionPrioPdusValid()) {
						updateSingleAttributes.setLong(2, getConnectionPrioPdus());
					} else {
						updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
					}

					updateSingleAttributes.setLong(3, m_dbId);
					// A count other than one, for example when the row was removed outside this
					// object, queues an error, and a transaction begun here is rolled back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_TpConnection"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			// Commits only a transaction begun here; when the caller owns the transaction, the
			// writes stay pending in it.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Runs after every return and exception: if this method began the transaction and it
			// is still open, nothing was committed, so it is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Clears all references, removes custom attributes and the row, drops the object from the
	 * cache, and makes it transient by setting the database to null and the id to -1. On a
	 * transient entity it does nothing.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		// unset references before deleting the row

		unsetAllIdent();

		// Single references are cleared through their setters, which write NULL into their
		// columns; set references delete all link rows of this connection.
		unsetAllMulticast();

		unsetAllReversedTpSdu();

		unsetAllSource();

		unsetAllDirectTpSdu();

		unsetAllTarget();

		unsetAllTransmitPdu();

		unsetAllFlowControlPdu();
		// If a channel is set, clearing it passes through nonRecursiveSetFlexrayArTpChannel into
		// dbUnsetFlexrayArTpChannel, which calls dbDelete again. That nested call finds no
		// channel, deletes the row and resets the id, so the check below sees a transient entity
		// and returns.
		unsetAllFlexrayArTpChannel();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}

		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// Same transaction ownership as in dbSave: a transaction is begun and committed here only
		// when the caller has none open.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// delete all rows
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexrayArTpConnection_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("FlexrayArTpConnection_removeSingleAttributes", //
							accessor.deleteRowById("SYS2_TpConnection", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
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
		// The cache entry is removed even when the delete queued an error, and the object becomes
		// transient so later setters no longer write to the database.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Returns the shared factory instance; dbClassLoadCreateClassFlexrayArTpConnection instead
	 * resolves classes through the factory of the database it is given.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * cached references.
	 */
	private ITpAddress m_multicast = null;
	private IIPdu m_reversedTpSdu = null;
	private IFlexrayArTpNode m_source = null;
	private IIPdu m_directTpSdu = null;
	/**
	 * The two sets stay null until dbLoadTarget or dbLoadTransmitPdu creates them, so methods that
	 * read them directly call the matching loader first.
	 */
	private LinkedHashSet<IFlexrayArTpNode> m_targets = null;
	private LinkedHashSet<INPdu> m_transmitPdus = null;
	private INPdu m_flowControlPdu = null;
	private IFlexrayArTpChannel m_flexrayArTpChannel = null;

	// Single attributes

	/**
	 * valid-mask.
	 */
	private long m_validMask = 0;

	/** value of attribute connectionPrioPdus. */
	protected long m_connectionPrioPdus;

	/**
	 * Stores the value, marks it valid and writes it through when the entity is persistent; during
	 * dbLoad that write is suppressed.
	 */
	@Override
	public synchronized void setConnectionPrioPdus(final long connectionPrioPdus) throws TresosDBException {
		m_connectionPrioPdus = connectionPrioPdus;
		// Bit 0x0001 of m_validMask is the valid flag of connectionPrioPdus; the stored long is
		// kept even after the flag is cleared.
		m_validMask |= 0x0001;
		dbSave();
	}

	@Override
	public synchronized long getConnectionPrioPdus() {
		return m_connectionPrioPdus;
	}

	/**
	 * Throws instead of returning the field when the attribute is unset, whereas
	 * getConnectionPrioPdus returns the stored value, 0 for an attribute never set.
	 */
	@Override
	public synchronized long getValidConnectionPrioPdus() throws TresosDBException {
		if (!isConnectionPrioPdusValid()) {
			throw newInvalidQueryException("ConnectionPrioPdus");
		}
		return getConnectionPrioPdus();
	}

	@Override
	public synchronized boolean isConnectionPrioPdusValid() {
		return (m_validMask & 0x0001) == 0x0001;
	}

	@Override
	public synchronized boolean isConnectionPrioPdusOptional() {
		return true;
	}

	/**
	 * Clears only the valid bit; the next save writes SQL NULL for the column while the old value
	 * stays in the field.
	 */
	@Override
	public synchronized void setConnectionPrioPdusInvalid() throws TresosDBException {
		m_validMask &= ~0x0001;
		dbSave();
	}

	/**
	 * set protected multicast reference (for subclass).
	 * @param multicast
	 */
	protected void setMulticast_(final ITpAddress multicast) {
		setMulticast(multicast);
	}

	/**
	 * get protected multicast reference (for subclass).
	 * @return
	 */
	protected TpAddress getMulticast_() {
		// The cast to TpAddress expects that implementation; another ITpAddress implementation
		// fails here with ClassCastException.
		dbLoadMulticast(false);
		checkMulticast();
		return (TpAddress) m_multicast;
	}

	/**
	 * Replaces the single multicast reference and keeps the FlexrayArTpConnection_Multicast_ID
	 * column of this row in step when the entity is persistent.
	 */
	@Override
	public void setMulticast(final ITpAddress multicast) throws TresosDBException {
		// The association is loaded first, so the comparison and the unset below act on the stored
		// value rather than on a field not yet read.
		dbLoadMulticast(false);
		// The same object means no change and no write; the comparison is by reference, not by
		// equals.
		if (m_multicast == multicast) {
			return;
		}
		checkSetMulticast(multicast);

		// The old column value is cleared first, which also resets m_dbIsSetMulticast; without
		// that reset dbSetMulticast would return early and the column would keep the old id.
		if (m_multicast != null) {
			dbUnsetMulticast(m_multicast);
		}

		m_multicast = multicast;

		// A null argument ends after the unset, leaving the column NULL.
		if (m_multicast != null) {
			dbSetMulticast(m_multicast);
		}
	}

	/**
	 * check if set of multicast association is valid.
	 * @param multicast
	 * @throws TresosDBException
	 */
	private void checkSetMulticast(final ITpAddress multicast) throws TresosDBException {
		// null is accepted without checks, since it only clears the reference.
		if (multicast == null) {
			return;
		}

		// Entities from two different databases cannot be linked; the check is skipped when either
		// side is not yet in a database.
		if (dbGetTresosDB() != null && multicast.dbGetTresosDB() != null && dbGetTresosDB() != multicast.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	}

	/**
	 * unset all multicast intersection association.
	 * @throws TresosDBException
	 */
	protected void unsetAllMulticast() throws TresosDBException {
		// Called by dbDelete; for a persistent entity this writes NULL into the multicast column.
		setMulticast(null);
	}

	/**
	 * Loads the association if needed and drops a reference whose target is no longer persistent
	 * before returning it.
	 */
	@Override
	public ITpAddress getMulticast() throws TresosDBException {
		dbLoadMulticast(false);
		checkMulticast();
		return m_multicast;
	}

	/**
	 * Throws when no multicast is set instead of returning null; the check runs the same load and
	 * dangling cleanup as the getter.
	 */
	@Override
	public ITpAddress getValidMulticast() throws TresosDBException {
		if (!isMulticastValid()) {
			throw newInvalidQueryException("Multicast");
		}
		return getMulticast();
	}

	@Override
	public boolean isMulticastValid() throws TresosDBException {
		dbLoadMulticast(false);
		checkMulticast();
		return m_multicast != null;
	}

	@Override
	public boolean isMulticastOptional() {
		return true;
	}

	/**
	 * check if reference multicast is ok.
	 * @throws TresosDBException
	 */
	private void checkMulticast() throws TresosDBException {
		// An address deleted after being linked no longer counts as persistent and is cleared
		// through setMulticast(null), which also writes NULL to the column. A transient connection
		// keeps such references untouched.
		if (dbIsPersistent() && m_multicast != null) {
			if (!m_multicast.dbIsPersistent()) {
				// clear dangling reference (must be persistent)
				setMulticast(null);
			}
		}
	}

	/**
	 * Setter path: delegates with DB_SAVE_BOTH as refs.
	 */
	private void dbSetMulticast(final ITpAddress multicast) throws TresosDBException {
		dbSetMulticast(multicast, DB_SAVE_BOTH);
	}

	/**
	 * whether the multicast reference row is set.
	 */
	private boolean m_dbIsSetMulticast = false;

	/**
	 * Writes the referenced id into FlexrayArTpConnection_Multicast_ID of this row. A transient
	 * connection returns at once and keeps the reference only in memory until the references pass
	 * of dbSave calls dbSaveMulticast.
	 */
	private void dbSetMulticast(final ITpAddress multicast, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// A persistent connection may only point at a persistent address; the error message
			// carries the nearest identifiable path of this connection.
			if (!multicast.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, //
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexrayArTpConnection", "multicast", getNearestIdentifiableAsPath(), "ITpAddress"));
			}

			// The flag says the column already holds the current value, so the write is skipped;
			// setMulticast clears the flag before it assigns a new target.
			if (m_dbIsSetMulticast) {
				return;
			}

			long otherId = multicast.dbGetId();

			PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConnection_dbSetMulticast");
			try {
				// This update statement is shared with dbUnsetMulticast under the same key; both
				// bind the column value as parameter 1 and the row id as parameter 2.
				if (query == null) {
					query = accessor.createPreparedStatement("FlexrayArTpConnection_dbSetMulticast", //
							accessor.createUpdateRow("SYS2_TpConnection", "ID", null, new String[] { //
									"FlexrayArTpConnection_Multicast_ID" //
							}));
				}
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);

				// The flag is set only after a successful update; on failure the error is queued
				// and a later save tries the write again.
				m_dbIsSetMulticast = true;
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * persistently remove multicast reference row.
	 * @param multicast
	 */
	private void dbUnsetMulticast(final ITpAddress multicast) {
		// Only a column this object knows it wrote is cleared; the flag is reset afterwards in
		// every case, also for a transient entity.
		if (dbIsPersistent() && m_dbIsSetMulticast) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConnection_dbSetMulticast");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayArTpConnection_dbSetMulticast", //
								accessor.createUpdateRow("SYS2_TpConnection", "ID", null, new String[] { //
										"FlexrayArTpConnection_Multicast_ID" //
								}));
					}
					// The column is set to SQL NULL with the INTEGER type.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetMulticast = false;
	}

	/**
	 * load multicast reference row from database.
	 * @param recurse
	 */
	protected void dbLoadMulticast(boolean recurse) {
		// Loads the multicast reference of all connections of this type with one join and stores
		// each on its connection object, then marks the association loaded in the cache. A
		// transient entity skips all of this and keeps its in-memory reference.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {

				// do not cleanup already loaded objects

				if (!recurse) {
					// Key 32 is the cache flag used for this association; the same key is set
					// after the loop. With recurse the join runs again even when the flag is set.
					if (cache.isLoaded(dbGetType(), 32)) {
						return;
					}
				}

				// These names fix the selected columns after ID and are handed to the TpAddress
				// loader, so each address is built from the joined row without a query of its own.
				List<String> dbLoadAttributesMulticast = Arrays.asList(new String[] { // FlexrayArTpConnection->multicast;
						"category", //
						"uuid", //
						"shortName", //
						"tpAddress" }); //$NON-NLS-1$

				PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConnection_dbLoadMulticast");
				try {
					// Joins SYS2_TpAddress to SYS2_TpConnection over
					// FlexrayArTpConnection_Multicast_ID; no discriminator column is passed for
					// the address side.
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayArTpConnection_dbLoadMulticast", //
								accessor.createSelectIdsFromJoin(//
										"SYS2_TpAddress", "ID", null, // multicast
										"SYS2_TpConnection", "ID", "FlexrayArTpConnection_Multicast_ID", //
										dbLoadAttributesMulticast.toArray(new String[dbLoadAttributesMulticast.size()])));
					}
					// Each pair holds the id of the referring connection first and the loaded
					// address last.
					List<Pair<Long, ITpAddress>> referencedIds = new ArrayList<Pair<Long, ITpAddress>>();
					TpAddress.dbClassLoadTpAddress(m_tresosDB, query, dbLoadAttributesMulticast, recurse, referencedIds);

					// Cleared before results are distributed, so a connection that no row refers
					// from ends up with no multicast.
					m_multicast = null;
					boolean isDbClassLoadFlexrayArTpConnection = false;
					for (Iterator<Pair<Long, ITpAddress>> it = referencedIds.iterator(); it.hasNext();) {
						Pair<Long, ITpAddress> referencedId = it.next();
						long id = referencedId.getFirst().longValue();

						// The referring connection is looked up in the cache; if it is missing,
						// all connections of this type are loaded once, and the flag keeps a
						// second full load from running when several ids are missing.
						IFlexrayArTpConnection other = (IFlexrayArTpConnection) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadFlexrayArTpConnection) {
							dbClassLoadFlexrayArTpConnection(m_tresosDB, false);
							isDbClassLoadFlexrayArTpConnection = true;
							other = (IFlexrayArTpConnection) cache.getEntity(dbGetType(), id);
						}

						// Only objects of this class receive the value; field and flag are set
						// directly, not through setters, so nothing is written back.
						if (other instanceof FlexrayArTpConnection) {
							((FlexrayArTpConnection) other).m_multicast = referencedId.getLast();
							((FlexrayArTpConnection) other).m_dbIsSetMulticast = true;
						}
					}
					// Set even when no row matched, so later calls skip the join until recurse
					// forces it.
					cache.setLoaded(dbGetType(), 32);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * save multicast reference(s).
	 * @param ref
	 * @throws TresosDBException
	 */
	protected void dbSaveMulticast(int ref) throws TresosDBException {
		// References pass of dbSave: writes the column only when it is not already marked as
		// written.
		if (dbIsPersistent() && m_multicast != null) {
			dbSetMulticast(m_multicast, ref);
		}
	}

	/**
	 * set protected reversedTpSdu reference (for subclass).
	 * @param reversedTpSdu
	 */
	protected void setReversedTpSdu_(final IIPdu reversedTpSdu) {
		setReversedTpSdu(reversedTpSdu);
	}

	/**
	 * get protected reversedTpSdu reference (for subclass).
	 * @return
	 */
	protected AbstractIPdu getReversedTpSdu_() {
		dbLoadReversedTpSdu(false);
		checkReversedTpSdu();
		return (AbstractIPdu) m_reversedTpSdu;
	}

	/**
	 * Same replace-and-write sequence as setMulticast, on FlexrayArTpConnection_ReversedTpSdu_ID;
	 * unsetting first resets m_dbIsSetReversedTpSdu so the new id gets written.
	 */
	@Override
	public void setReversedTpSdu(final IIPdu reversedTpSdu) throws TresosDBException {
		dbLoadReversedTpSdu(false);
		if (m_reversedTpSdu == reversedTpSdu) {
			return;
		}
		checkSetReversedTpSdu(reversedTpSdu);

		if (m_reversedTpSdu != null) {
			dbUnsetReversedTpSdu(m_reversedTpSdu);
		}

		m_reversedTpSdu = reversedTpSdu;

		if (m_reversedTpSdu != null) {
			dbSetReversedTpSdu(m_reversedTpSdu);
		}
	}

	/**
	 * check if set of reversedTpSdu association is valid.
	 * @param reversedTpSdu
	 * @throws TresosDBException
	 */
	private void checkSetReversedTpSdu(final IIPdu reversedTpSdu) throws TresosDBException {
		if (reversedTpSdu == null) {
			return;
		}

		if (dbGetTresosDB() != null && reversedTpSdu.dbGetTresosDB() != null && dbGetTresosDB() != reversedTpSdu.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	}

	/**
	 * unset all reversedTpSdu intersection association.
	 * @throws TresosDBException
	 */
	protected void unsetAllReversedTpSdu() throws TresosDBException {
		setReversedTpSdu(null);
	}

	@Override
	public IIPdu getReversedTpSdu() throws TresosDBException {
		dbLoadReversedTpSdu(false);
		checkReversedTpSdu();
		return m_reversedTpSdu;
	}

	@Override
	public IIPdu getValidReversedTpSdu() throws TresosDBException {
		if (!isReversedTpSduValid()) {
			throw newInvalidQueryException("ReversedTpSdu");
		}
		return getReversedTpSdu();
	}

	@Override
	public boolean isReversedTpSduValid() throws TresosDBException {
		dbLoadReversedTpSdu(false);
		checkReversedTpSdu();
		return m_reversedTpSdu != null;
	}

	@Override
	public boolean isReversedTpSduOptional() {
		return true;
	}

	/**
	 * check if reference reversedTpSdu is ok.
	 * @throws TresosDBException
	 */
	private void checkReversedTpSdu() throws TresosDBException {
		// Clears a reversed SDU whose entity is no longer persistent, writing NULL to the column
		// through setReversedTpSdu.
		if (dbIsPersistent() && m_reversedTpSdu != null) {
			if (!m_reversedTpSdu.dbIsPersistent()) {
				// clear dangling reference (must be persistent)
				setReversedTpSdu(null);
			}
		}
	}

	private void dbSetReversedTpSdu(final IIPdu reversedTpSdu) throws TresosDBException {
		dbSetReversedTpSdu(reversedTpSdu, DB_SAVE_BOTH);
	}

	/**
	 * whether the reversedTpSdu reference row is set.
	 */
	private boolean m_dbIsSetReversedTpSdu = false;

	/**
	 * Writes the referenced PDU id into this row. A transient connection keeps the reference in
	 * memory for dbSaveReversedTpSdu, and a transient PDU under a persistent connection is
	 * rejected.
	 */
	private void dbSetReversedTpSdu(final IIPdu reversedTpSdu, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!reversedTpSdu.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, //
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexrayArTpConnection", "reversedTpSdu", getNearestIdentifiableAsPath(), "IIPdu"));
			}

			if (m_dbIsSetReversedTpSdu) {
				return;
			}

			long otherId = reversedTpSdu.dbGetId();

			PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConnection_dbSetReversedTpSdu");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("FlexrayArTpConnection_dbSetReversedTpSdu", //
							accessor.createUpdateRow("SYS2_TpConnection", "ID", null, new String[] { //
									"FlexrayArTpConnection_ReversedTpSdu_ID" //
							}));
				}
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);

				m_dbIsSetReversedTpSdu = true;
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * persistently remove reversedTpSdu reference row.
	 * @param reversedTpSdu
	 */
	private void dbUnsetReversedTpSdu(final IIPdu reversedTpSdu) {
		// Clears the column only if this object wrote it, then resets the written flag whatever
		// happened.
		if (dbIsPersistent() && m_dbIsSetReversedTpSdu) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConnection_dbSetReversedTpSdu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayArTpConnection_dbSetReversedTpSdu", //
								accessor.createUpdateRow("SYS2_TpConnection", "ID", null, new String[] { //
										"FlexrayArTpConnection_ReversedTpSdu_ID" //
								}));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetReversedTpSdu = false;
	}

	/**
	 * load reversedTpSdu reference row from database.
	 * @param recurse
	 */
	protected void dbLoadReversedTpSdu(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {

				// do not cleanup already loaded objects

				if (!recurse) {
					// Key 33 is the cache flag for the reversed SDU association.
					if (cache.isLoaded(dbGetType(), 33)) {
						return;
					}
				}

				// Passed unchanged to AbstractIPdu.dbClassLoadAbstractIPdu together with the query
				// built from it, so list order and column order agree.
				List<String> dbLoadAttributesReversedTpSdu = Arrays.asList(new String[] { // FlexrayArTpConnection->reversedTpSdu;
						"length", //
						"metaDataLength", //
						"hasDynamicLength", //
						"category", //
						"uuid", //
						"shortName", //
						"diagPduType", //
						"selectorFieldByteOrder", //
						"selectorFieldStartPosition", //
						"selectorFieldLength", //
						"unusedBitPattern", //
						"triggerMode", //
						"unusedBitPattern", //
						"cddType", //
						"diagnosticMessageType", //
						"containerTimeout", //
						"containerTrigger", //
						"headerType", //
						"rxAcceptContainedIPdu", //
						"thresholdSize", //
						"unusedBitPattern", //
						"minimumTxContainerQueueSize", //
						"minimumRxContainerQueueSize", //
						"useAsCryptographicIPdu", //
						"useSecuredPduHeader", //
						"dynamicRuntimeLengthHandling" }); //$NON-NLS-1$

				PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConnection_dbLoadReversedTpSdu");
				try {
					if (query == null) {
						// The PDU side passes Pdu_Type as its discriminator column, unlike the
						// address and node joins which pass null.
						query = accessor.createPreparedStatement("FlexrayArTpConnection_dbLoadReversedTpSdu", //
								accessor.createSelectIdsFromJoin(//
										"SYS2_Pdu", "ID", "Pdu_Type", // reversedTpSdu
										"SYS2_TpConnection", "ID", "FlexrayArTpConnection_ReversedTpSdu_ID", //
										dbLoadAttributesReversedTpSdu.toArray(new String[dbLoadAttributesReversedTpSdu.size()])));
					}
					List<Pair<Long, IIPdu>> referencedIds = new ArrayList<Pair<Long, IIPdu>>();
					AbstractIPdu.dbClassLoadAbstractIPdu(m_tresosDB, query, dbLoadAttributesReversedTpSdu, recurse, referencedIds);

					// Reset before distribution, as for multicast, so a connection with no
					// matching row ends with no reversed SDU.
					m_reversedTpSdu = null;
					boolean isDbClassLoadFlexrayArTpConnection = false;
					for (Iterator<Pair<Long, IIPdu>> it = referencedIds.iterator(); it.hasNext();) {
						Pair<Long, IIPdu> referencedId = it.next();
						long id = referencedId.getFirst().longValue();

						IFlexrayArTpConnection other = (IFlexrayArTpConnection) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadFlexrayArTpConnection) {
							dbClassLoadFlexrayArTpConnection(m_tresosDB, false);
							isDbClassLoadFlexrayArTpConnection = true;
							other = (IFlexrayArTpConnection) cache.getEntity(dbGetType(), id);
						}

						if (other instanceof FlexrayArTpConnection) {
							((FlexrayArTpConnection) other).m_reversedTpSdu = referencedId.getLast();
							((FlexrayArTpConnection) other).m_dbIsSetReversedTpSdu = true;
						}
					}
					cache.setLoaded(dbGetType(), 33);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * save reversedTpSdu reference(s).
	 * @param ref
	 * @throws TresosDBException
	 */
	protected void dbSaveReversedTpSdu(int ref) throws TresosDBException {
		// Writes the column in the references pass of dbSave when a reversed SDU is set and not
		// yet marked as written.
		if (dbIsPersistent() && m_reversedTpSdu != null) {
			dbSetReversedTpSdu(m_reversedTpSdu, ref);
		}
	}

	/**
	 * set protected source reference (for subclass).
	 * @param source
	 */
	protected void setSource_(final IFlexrayArTpNode source) {
		setSource(source);
	}

	/**
	 * get protected source reference (for subclass).
	 * @return
	 */
	protected FlexrayArTpNode getSource_() {
		dbLoadSource(false);
		checkSource();
		return (FlexrayArTpNode) m_source;
	}

	/**
	 * Replaces the source node in FlexrayArTpConnection_Source_ID with the same unset-then-set
	 * sequence as the other single references.
	 */
	@Override
	public void setSource(final IFlexrayArTpNode source) throws TresosDBException {
		dbLoadSource(false);
		if (m_source == source) {
			return;
		}
		checkSetSource(source);

		if (m_source != null) {
			dbUnsetSource(m_source);
		}

		m_source = source;

		if (m_source != null) {
			dbSetSource(m_source);
		}
	}

	/**
	 * check if set of source association is valid.
	 * @param source
	 * @throws TresosDBException
	 */
	private void checkSetSource(final IFlexrayArTpNode source) throws TresosDBException {
		if (source == null) {
			return;
		}

		if (dbGetTresosDB() != null && source.dbGetTresosDB() != null && dbGetTresosDB() != source.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	}

	/**
	 * unset all source intersection association.
	 * @throws TresosDBException
	 */
	protected void unsetAllSource() throws TresosDBException {
		setSource(null);
	}

	@Override
	public IFlexrayArTpNode getSource() throws TresosDBException {
		dbLoadSource(false);
		checkSource();
		return m_source;
	}

	@Override
	public IFlexrayArTpNode getValidSource() throws TresosDBException {
		if (!isSourceValid()) {
			throw newInvalidQueryException("Source");
		}
		return getSource();
	}

	@Override
	public boolean isSourceValid() throws TresosDBException {
		dbLoadSource(false);
		checkSource();
		return m_source != null;
	}

	/**
	 * Source is reported as required, unlike multicast; the setters still accept null, so this
	 * answer is for callers and verifiers.
	 */
	@Override
	public boolean isSourceOptional() {
		return false;
	}

	/**
	 * check if reference source is ok.
	 * @throws TresosDBException
	 */
	private void checkSource() throws TresosDBException {
		if (dbIsPersistent() && m_source != null) {
			if (!m_source.dbIsPersistent()) {
				// clear dangling reference (must be persistent)
				setSource(null);
			}
		}
	}

	private void dbSetSource(final IFlexrayArTpNode source) throws TresosDBException {
		dbSetSource(source, DB_SAVE_BOTH);
	}

	/**
	 * whether the source reference row is set.
	 */
	private boolean m_dbIsSetSource = false;

	/**
	 * Write-through for the source column; a transient node is rejected while this connection is
	 * persistent, and a transient connection defers the write.
	 */
	private void dbSetSource(final IFlexrayArTpNode source, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!source.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, //
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexrayArTpConnection", "source", getNearestIdentifiableAsPath(), "IFlexrayArTpNode"));
			}

			if (m_dbIsSetSource) {
				return;
			}

			long otherId = source.dbGetId();

			PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConnection_dbSetSource");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("FlexrayArTpConnection_dbSetSource", //
							accessor.createUpdateRow("SYS2_TpConnection", "ID", null, new String[] { //
									"FlexrayArTpConnection_Source_ID" //
							}));
				}
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);

				m_dbIsSetSource = true;
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * persistently remove source reference row.
	 * @param source
	 */
	private void dbUnsetSource(final IFlexrayArTpNode source) {
		if (dbIsPersistent() && m_dbIsSetSource) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConnection_dbSetSource");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayArTpConnection_dbSetSource", //
								accessor.createUpdateRow("SYS2_TpConnection", "ID", null, new String[] { //
										"FlexrayArTpConnection_Source_ID" //
								}));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetSource = false;
	}

	/**
	 * load source reference row from database.
	 * @param recurse
	 */
	protected void dbLoadSource(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {

				// do not cleanup already loaded objects

				if (!recurse) {
					// Key 34 is the cache flag for the source association.
					if (cache.isLoaded(dbGetType(), 34)) {
						return;
					}
				}

				List<String> dbLoadAttributesSource = Arrays.asList(new String[] { // FlexrayArTpConnection->source;
						"category", //
						"uuid", //
						"shortName" }); //$NON-NLS-1$

				PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConnection_dbLoadSource");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayArTpConnection_dbLoadSource", //
								accessor.createSelectIdsFromJoin(//
										"SYS2_FlexrayArTpNode", "ID", null, // source
										"SYS2_TpConnection", "ID", "FlexrayArTpConnection_Source_ID", //
										dbLoadAttributesSource.toArray(new String[dbLoadAttributesSource.size()])));
					}
					List<Pair<Long, IFlexrayArTpNode>> referencedIds = new ArrayList<Pair<Long, IFlexrayArTpNode>>();
					// Nodes are built by FlexrayArTpNode from the joined rows, reading only
					// category, uuid and shortName.
					FlexrayArTpNode.dbClassLoadFlexrayArTpNode(m_tresosDB, query, dbLoadAttributesSource, recurse, referencedIds);

					m_source = null;
					boolean isDbClassLoadFlexrayArTpConnection = false;
					for (Iterator<Pair<Long, IFlexrayArTpNode>> it = referencedIds.iterator(); it.hasNext();) {
						Pair<Long, IFlexrayArTpNode> referencedId = it.next();
						long id = referencedId.getFirst().longValue();

						IFlexrayArTpConnection other = (IFlexrayArTpConnection) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadFlexrayArTpConnection) {
							dbClassLoadFlexrayArTpConnection(m_tresosDB, false);
							isDbClassLoadFlexrayArTpConnection = true;
							other = (IFlexrayArTpConnection) cache.getEntity(dbGetType(), id);
						}

						if (other instanceof FlexrayArTpConnection) {
							((FlexrayArTpConnection) other).m_source = referencedId.getLast();
							((FlexrayArTpConnection) other).m_dbIsSetSource = true;
						}
					}
					cache.setLoaded(dbGetType(), 34);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * save source reference(s).
	 * @param ref
	 * @throws TresosDBException
	 */
	protected void dbSaveSource(int ref) throws TresosDBException {
		// References pass of dbSave for the source column.
		if (dbIsPersistent() && m_source != null) {
			dbSetSource(m_source, ref);
		}
	}

	/**
	 * set protected directTpSdu reference (for subclass).
	 * @param directTpSdu
	 */
	protected void setDirectTpSdu_(final IIPdu directTpSdu) {
		setDirectTpSdu(directTpSdu);
	}

	/**
	 * get protected directTpSdu reference (for subclass).
	 * @return
	 */
	protected AbstractIPdu getDirectTpSdu_() {
		dbLoadDirectTpSdu(false);
		checkDirectTpSdu();
		return (AbstractIPdu) m_directTpSdu;
	}

	/**
	 * Same unset-then-set sequence for FlexrayArTpConnection_DirectTpSdu_ID.
	 */
	@Override
	public void setDirectTpSdu(final IIPdu directTpSdu) throws TresosDBException {
		dbLoadDirectTpSdu(false);
		if (m_directTpSdu == directTpSdu) {
			return;
		}
		checkSetDirectTpSdu(directTpSdu);

		if (m_directTpSdu != null) {
			dbUnsetDirectTpSdu(m_directTpSdu);
		}

		m_directTpSdu = directTpSdu;

		if (m_directTpSdu != null) {
			dbSetDirectTpSdu(m_directTpSdu);
		}
	}

	/**
	 * check if set of directTpSdu association is valid.
	 * @param directTpSdu
	 * @throws TresosDBException
	 */
	private void checkSetDirectTpSdu(final IIPdu directTpSdu) throws TresosDBException {
		if (directTpSdu == null) {
			return;
		}

		if (dbGetTresosDB() != null && directTpSdu.dbGetTresosDB() != null && dbGetTresosDB() != directTpSdu.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	}

	/**
	 * unset all directTpSdu intersection association.
	 * @throws TresosDBException
	 */
	protected void unsetAllDirectTpSdu() throws TresosDBException {
		setDirectTpSdu(null);
	}

	@Override
	public IIPdu getDirectTpSdu() throws TresosDBException {
		dbLoadDirectTpSdu(false);
		checkDirectTpSdu();
		return m_directTpSdu;
	}

	@Override
	public IIPdu getValidDirectTpSdu() throws TresosDBException {
		if (!isDirectTpSduValid()) {
			throw newInvalidQueryException("DirectTpSdu");
		}
		return getDirectTpSdu();
	}

	@Override
	public boolean isDirectTpSduValid() throws TresosDBException {
		dbLoadDirectTpSdu(false);
		checkDirectTpSdu();
		return m_directTpSdu != null;
	}

	/**
	 * Direct SDU is reported as required, like source.
	 */
	@Override
	public boolean isDirectTpSduOptional() {
		return false;
	}

	/**
	 * check if reference directTpSdu is ok.
	 * @throws TresosDBException
	 */
	private void checkDirectTpSdu() throws TresosDBException {
		if (dbIsPersistent() && m_directTpSdu != null) {
			if (!m_directTpSdu.dbIsPersistent()) {
				// clear dangling reference (must be persistent)
				setDirectTpSdu(null);
			}
		}
	}

	private void dbSetDirectTpSdu(final IIPdu directTpSdu) throws TresosDBException {
		dbSetDirectTpSdu(directTpSdu, DB_SAVE_BOTH);
	}

	/**
	 * whether the directTpSdu reference row is set.
	 */
	private boolean m_dbIsSetDirectTpSdu = false;

	/**
	 * Write-through for the direct SDU column, with the same persistence rules as the other single
	 * references.
	 */
	private void dbSetDirectTpSdu(final IIPdu directTpSdu, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!directTpSdu.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, //
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexrayArTpConnection", "directTpSdu", getNearestIdentifiableAsPath(), "IIPdu"));
			}

			if (m_dbIsSetDirectTpSdu) {
				return;
			}

			long otherId = directTpSdu.dbGetId();

			PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConnection_dbSetDirectTpSdu");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("FlexrayArTpConnection_dbSetDirectTpSdu", //
							accessor.createUpdateRow("SYS2_TpConnection", "ID", null, new String[] { //
									"FlexrayArTpConnection_DirectTpSdu_ID" //
							}));
				}
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);

				m_dbIsSetDirectTpSdu = true;
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * persistently remove directTpSdu reference row.
	 * @param directTpSdu
	 */
	private void dbUnsetDirectTpSdu(final IIPdu directTpSdu) {
		if (dbIsPersistent() && m_dbIsSetDirectTpSdu) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConnection_dbSetDirectTpSdu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayArTpConnection_dbSetDirectTpSdu", //
								accessor.createUpdateRow("SYS2_TpConnection", "ID", null, new String[] { //
										"FlexrayArTpConnection_DirectTpSdu_ID" //
								}));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetDirectTpSdu = false;
	}

	/**
	 * load directTpSdu reference row from database.
	 * @param recurse
	 */
	protected void dbLoadDirectTpSdu(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {

				// do not cleanup already loaded objects

				if (!recurse) {
					// Key 35 is the cache flag for the direct SDU association.
					if (cache.isLoaded(dbGetType(), 35)) {
						return;
					}
				}

				List<String> dbLoadAttributesDirectTpSdu = Arrays.asList(new String[] { // FlexrayArTpConnection->directTpSdu;
						"length", //
						"metaDataLength", //
						"hasDynamicLength", //
						"category", //
						"uuid", //
						"shortName", //
						"diagPduType", //
						"selectorFieldByteOrder", //
						"selectorFieldStartPosition", //
						"selectorFieldLength", //
						"unusedBitPattern", //
						"triggerMode", //
						"unusedBitPattern", //
						"cddType", //
						"diagnosticMessageType", //
						"containerTimeout", //
						"containerTrigger", //
						"headerType", //
						"rxAcceptContainedIPdu", //
						"thresholdSize", //
						"unusedBitPattern", //
						"minimumTxContainerQueueSize", //
						"minimumRxContainerQueueSize", //
						"useAsCryptographicIPdu", //
						"useSecuredPduHeader", //
						"dynamicRuntimeLengthHandling" }); //$NON-NLS-1$

				PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConnection_dbLoadDirectTpSdu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayArTpConnection_dbLoadDirectTpSdu", //
								accessor.createSelectIdsFromJoin(//
										"SYS2_Pdu", "ID", "Pdu_Type", // directTpSdu
										"SYS2_TpConnection", "ID", "FlexrayArTpConnection_DirectTpSdu_ID", //
										dbLoadAttributesDirectTpSdu.toArray(new String[dbLoadAttributesDirectTpSdu.size()])));
					}
					List<Pair<Long, IIPdu>> referencedIds = new ArrayList<Pair<Long, IIPdu>>();
					// Uses the same attribute list shape as the reversed SDU, so both joins read
					// PDUs through the same loader in the same way.
					AbstractIPdu.dbClassLoadAbstractIPdu(m_tresosDB, query, dbLoadAttributesDirectTpSdu, recurse, referencedIds);

					m_directTpSdu = null;
					boolean isDbClassLoadFlexrayArTpConnection = false;
					for (Iterator<Pair<Long, IIPdu>> it = referencedIds.iterator(); it.hasNext();) {
						Pair<Long, IIPdu> referencedId = it.next();
						long id = referencedId.getFirst().longValue();

						IFlexrayArTpConnection other = (IFlexrayArTpConnection) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadFlexrayArTpConnection) {
							dbClassLoadFlexrayArTpConnection(m_tresosDB, false);
							isDbClassLoadFlexrayArTpConnection = true;
							other = (IFlexrayArTpConnection) cache.getEntity(dbGetType(), id);
						}

						if (other instanceof FlexrayArTpConnection) {
							((FlexrayArTpConnection) other).m_directTpSdu = referencedId.getLast();
							((FlexrayArTpConnection) other).m_dbIsSetDirectTpSdu = true;
						}
					}
					cache.setLoaded(dbGetType(), 35);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * save directTpSdu reference(s).
	 * @param ref
	 * @throws TresosDBException
	 */
	protected void dbSaveDirectTpSdu(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_directTpSdu != null) {
			dbSetDirectTpSdu(m_directTpSdu, ref);
		}
	}

	protected void setTargets_(final Set<IFlexrayArTpNode> targets) {
		Set<? extends IFlexrayArTpNode> entities = getTargets();
		// The current targets are copied into an ArrayList before removal because getTargets
		// returns a view of m_targets, which removeTarget changes during the loop. Passing null
		// only clears the targets.
		if (entities != null) {
			// clear set references
			for (Iterator<? extends IFlexrayArTpNode> it = new ArrayList<IFlexrayArTpNode>(entities).iterator(); it.hasNext();) {
				removeTarget(it.next());
			}
		}
		if (targets != null) {
			for (Iterator<IFlexrayArTpNode> it = targets.iterator(); it.hasNext();) {
				addTarget(it.next());
			}
		}
	}

	/**
	 * return set of protected targets references (for subclass).
	 * @return
	 */
	protected LinkedHashSet<FlexrayArTpNode> getTargets_() {
		// The raw cast hands out the live m_targets set, so changes made to it directly skip the
		// link table.
		dbLoadTarget(false);
		checkTarget();
		return (LinkedHashSet) m_targets;
	}

	/**
	 * Adds a node to the target set and inserts its link row when persistent; a node already
	 * present is ignored.
	 */
	@Override
	public void addTarget(final IFlexrayArTpNode target) throws TresosDBException {
		// A null target is rejected before anything is loaded.
		Assert.assertNotNull("target", target);

		dbLoadTarget(false);
		if (m_targets.contains(target)) {
			return;
		}
		checkAddTarget(target);
		// The set is changed before the row insert; if the insert fails, the node stays in memory
		// without an entry in m_dbIsSetTargets, so the next dbSaveTarget tries it again.
		m_targets.add(target);

		dbSetTarget(target);
	}

	/**
	 * check if add target is ok.
	 * @param target
	 * @throws TresosDBException
	 */
	private void checkAddTarget(final IFlexrayArTpNode target) throws TresosDBException {
		if (dbGetTresosDB() != null && target.dbGetTresosDB() != null && dbGetTresosDB() != target.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes the node from the set and deletes its link row; a node not in the set is ignored.
	 */
	@Override
	public void removeTarget(final IFlexrayArTpNode target) throws TresosDBException {
		Assert.assertNotNull("target", target);

		dbLoadTarget(false);
		if (!m_targets.contains(target)) {
			return;
		}
		m_targets.remove(target);

		dbUnsetTarget(target);
	}

	/**
	 * unset all target intersection association.
	 * @throws TresosDBException
	 */
	protected void unsetAllTarget() throws TresosDBException {
		// m_targets is nulled before the delete, so the next dbLoadTarget starts from an empty
		// set; all link rows of this connection are deleted with one statement.
		Set<? extends IFlexrayArTpNode> targets = m_targets;
		m_targets = null;
		dbUnsetTarget(targets);
	}

	/**
	 * Returns a read-only view after loading and dangling cleanup; changes go through addTarget
	 * and removeTarget.
	 */
	@Override
	public Set<? extends IFlexrayArTpNode> getTargets() throws TresosDBException {
		dbLoadTarget(false);
		checkTarget();
		return Collections.unmodifiableSet(m_targets);
	}

	/**
	 * check if all target references are valid.
	 * @throws TresosDBException
	 */
	private void checkTarget() throws TresosDBException {
		// Targets that are no longer persistent are first collected and then removed, so the set
		// is not changed while it is being iterated; their link rows are then deleted.
		if (dbIsPersistent()) {
			Set<IFlexrayArTpNode> dangling = null;
			for (Iterator<IFlexrayArTpNode> it = m_targets.iterator(); it.hasNext();) {
				IFlexrayArTpNode target = it.next();
				if (!target.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IFlexrayArTpNode>();
					}
					dangling.add(target);
				}
			}
			if (dangling != null) {
				// clear dangling references (must be persistent)
				m_targets.removeAll(dangling);
				dbUnsetTargets_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isTargetOptional() {
		return false;
	}

	private void dbSetTarget(final IFlexrayArTpNode target) throws TresosDBException {
		dbSetTarget(target, DB_SAVE_BOTH);
	}

	/**
	 * targets whose reference rows are set.
	 */
	private HashSet<IFlexrayArTpNode> m_dbIsSetTargets = new HashSet<IFlexrayArTpNode>(4);

	/**
	 * Inserts the row (this id, target id) into REF2_FlexrayArTpConnection_target unless
	 * m_dbIsSetTargets already holds the node.
	 */
	private void dbSetTarget(final IFlexrayArTpNode target, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!target.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, //
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexrayArTpConnection", "target", getNearestIdentifiableAsPath(), "IFlexrayArTpNode"));
			}

			if (m_dbIsSetTargets.contains(target)) {
				return;
			}

			long otherId = target.dbGetId();

			PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConnection_dbSetTarget");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("FlexrayArTpConnection_dbSetTarget", //
							accessor.createInsertRow(//
									"REF2_FlexrayArTpConnection_target", null, new String[] { //
											"ID", //
											"FlexrayArTpConnection_Target_ID" //
									}));
				}
				// Parameter 1 is this connection's id, parameter 2 the target's id.
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
				m_dbIsSetTargets.add(target);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	private void dbUnsetTarget(final IFlexrayArTpNode target) {
		// The target must still be persistent because its id is bound into the delete; deleted
		// targets are handled by dbUnsetTargets_Dangling instead.
		if (dbIsPersistent() && target.dbIsPersistent() && m_dbIsSetTargets.contains(target)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConnection_dbUnSetTarget");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayArTpConnection_dbUnSetTarget", //
								accessor.deleteRowById2(//
										"REF2_FlexrayArTpConnection_target", //
										"ID", //
										"FlexrayArTpConnection_Target_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, target.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The tracking entry is dropped in every case, so adding the node again inserts a fresh
		// row.
		m_dbIsSetTargets.remove(target);
	}

	/**
	 * clear dangling (non-persistent) target reference.
	 * @param dangling
	 */
	private void dbUnsetTargets_Dangling(final Set<IFlexrayArTpNode> dangling) {
		// The delete binds only this connection's id and no target ids, since dangling targets may
		// no longer have a usable id.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConnection_dbUnSetTargets_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayArTpConnection_dbUnSetTargets_Dangling", //
								accessor.deleteRowByExclusionSelect(//
										"REF2_FlexrayArTpConnection_target", //
										"ID", //
										"FlexrayArTpConnection_Target_ID", //
										"SYS2_FlexrayArTpNode", //
										"ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetTargets.removeAll(dangling);
	}

	/**
	 * persistently remove target reference row.
	 * @param targets
	 */
	private void dbUnsetTarget(final Set<? extends IFlexrayArTpNode> targets) {
		// Deletes every link row of this connection, then drops exactly the passed nodes from the
		// tracking set. A null set only skips that second step.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConnection_dbUnSetAllTarget");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayArTpConnection_dbUnSetAllTarget", //
								accessor.deleteRowById(//
										"REF2_FlexrayArTpConnection_target", //
										"ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (targets != null) {
			for (Iterator<? extends IFlexrayArTpNode> it = targets.iterator(); it.hasNext();) {
				m_dbIsSetTargets.remove(it.next());
			}
		}
	}

	/**
	 * Loads targets of all connections of this type with one join over the link table and adds
	 * each node to its connection's set. Unlike the single references, recurse discards this
	 * object's current set before reloading.
	 */
	protected void dbLoadTarget(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {

				// do not cleanup already loaded objects

				if (cache.isLoaded(dbGetType(), 36)) {
					// Already loaded and no recurse: only makes sure this object has a set,
					// because a connection without link rows never receives one in the loop.
					if (!recurse) {
						if (m_targets == null) {
							m_targets = new LinkedHashSet<IFlexrayArTpNode>();
						}
						return;
					}
					// cleanup old objects
					m_targets = null;
				}

				List<String> dbLoadAttributesTarget = Arrays.asList(new String[] { // FlexrayArTpConnection->target;
						"category", //
						"uuid", //
						"shortName" }); //$NON-NLS-1$

				PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConnection_dbLoadTarget");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayArTpConnection_dbLoadTarget", //
								accessor.createSelectIdsFromJoin(//
										"SYS2_FlexrayArTpNode", "ID", null, // target
										"REF2_FlexrayArTpConnection_target", "ID", "FlexrayArTpConnection_Target_ID", //
										dbLoadAttributesTarget.toArray(new String[dbLoadAttributesTarget.size()])));
					}
					List<Pair<Long, IFlexrayArTpNode>> referencedIds = new ArrayList<Pair<Long, IFlexrayArTpNode>>();
					FlexrayArTpNode.dbClassLoadFlexrayArTpNode(m_tresosDB, query, dbLoadAttributesTarget, recurse, referencedIds);

					boolean isDbClassLoadFlexrayArTpConnection = false;
					for (Iterator<Pair<Long, IFlexrayArTpNode>> it = referencedIds.iterator(); it.hasNext();) {
						Pair<Long, IFlexrayArTpNode> referencedId = it.next();
						long id = referencedId.getFirst().longValue();

						IFlexrayArTpConnection other = (IFlexrayArTpConnection) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadFlexrayArTpConnection) {
							dbClassLoadFlexrayArTpConnection(m_tresosDB, false);
							isDbClassLoadFlexrayArTpConnection = true;
							other = (IFlexrayArTpConnection) cache.getEntity(dbGetType(), id);
						}

						// Each pair adds one node, so a connection with three link rows receives
						// three pairs and ends with three targets, each also marked as written.
						if (other != null) {
							if (((FlexrayArTpConnection) other).m_targets == null) {
								((FlexrayArTpConnection) other).m_targets = new LinkedHashSet<IFlexrayArTpNode>();
							}
							((FlexrayArTpConnection) other).m_targets.add(referencedId.getLast());
							((FlexrayArTpConnection) other).m_dbIsSetTargets.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 36);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null set even for a transient entity, so addTarget and getTargets can
		// use m_targets at once.
		if (m_targets == null) {
			m_targets = new LinkedHashSet<IFlexrayArTpNode>();
		}
	}

	/**
	 * References pass: inserts a link row for each target not yet marked as written; a null set is
	 * replaced by an empty one.
	 */
	protected void dbSaveTarget(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_targets != null) {
				for (Iterator<IFlexrayArTpNode> it = m_targets.iterator(); it.hasNext();) {
					dbSetTarget(it.next(), ref);
				}
			} else {
				m_targets = new LinkedHashSet<IFlexrayArTpNode>();
			}
		}
	}

	/**
	 * Same clear-then-add replacement as setTargets_, over the transmit PDU set; the copy into an
	 * ArrayList protects the loop from removeTransmitPdu.
	 */
	protected void setTransmitPdus_(final Set<INPdu> transmitPdus) {
		Set<? extends INPdu> entities = getTransmitPdus();
		if (entities != null) {
			// clear set references
			for (Iterator<? extends INPdu> it = new ArrayList<INPdu>(entities).iterator(); it.hasNext();) {
				removeTransmitPdu(it.next());
			}
		}
		if (transmitPdus != null) {
			for (Iterator<INPdu> it = transmitPdus.iterator(); it.hasNext();) {
				addTransmitPdu(it.next());
			}
		}
	}

	/**
	 * return set of protected transmitPdus references (for subclass).
	 * @return
	 */
	protected LinkedHashSet<NPdu> getTransmitPdus_() {
		dbLoadTransmitPdu(false);
		checkTransmitPdu();
		return (LinkedHashSet) m_transmitPdus;
	}

	/**
	 * Adds a PDU to the set and inserts its row in REF2_FlexrayArTpConnection_transmitPdu when
	 * persistent; duplicates are ignored and null is rejected.
	 */
	@Override
	public void addTransmitPdu(final INPdu transmitPdu) throws TresosDBException {
		Assert.assertNotNull("transmitPdu", transmitPdu);

		dbLoadTransmitPdu(false);
		if (m_transmitPdus.contains(transmitPdu)) {
			return;
		}
		checkAddTransmitPdu(transmitPdu);
		m_transmitPdus.add(transmitPdu);

		dbSetTransmitPdu(transmitPdu);
	}

	/**
	 * check if add transmitPdu is ok.
	 * @param transmitPdu
	 * @throws TresosDBException
	 */
	private void checkAddTransmitPdu(final INPdu transmitPdu) throws TresosDBException {
		if (dbGetTresosDB() != null && transmitPdu.dbGetTresosDB() != null && dbGetTresosDB() != transmitPdu.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeTransmitPdu(final INPdu transmitPdu) throws TresosDBException {
		Assert.assertNotNull("transmitPdu", transmitPdu);

		dbLoadTransmitPdu(false);
		if (!m_transmitPdus.contains(transmitPdu)) {
			return;
		}
		m_transmitPdus.remove(transmitPdu);

		dbUnsetTransmitPdu(transmitPdu);
	}

	/**
	 * unset all transmitPdu intersection association.
	 * @throws TresosDBException
	 */
	protected void unsetAllTransmitPdu() throws TresosDBException {
		// Mirrors unsetAllTarget: the set is nulled, all link rows of this connection are deleted,
		// and the tracking entries of the old members are dropped.
		Set<? extends INPdu> transmitPdus = m_transmitPdus;
		m_transmitPdus = null;
		dbUnsetTransmitPdu(transmitPdus);
	}

	@Override
	public Set<? extends INPdu> getTransmitPdus() throws TresosDBException {
		dbLoadTransmitPdu(false);
		checkTransmitPdu();
		return Collections.unmodifiableSet(m_transmitPdus);
	}

	/**
	 * check if all transmitPdu references are valid.
	 * @throws TresosDBException
	 */
	private void checkTransmitPdu() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<INPdu> dangling = null;
			for (Iterator<INPdu> it = m_transmitPdus.iterator(); it.hasNext();) {
				INPdu transmitPdu = it.next();
				if (!transmitPdu.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<INPdu>();
					}
					dangling.add(transmitPdu);
				}
			}
			if (dangling != null) {
				// clear dangling references (must be persistent)
				m_transmitPdus.removeAll(dangling);
				dbUnsetTransmitPdus_Dangling(dangling);
			}
		}
	}

	/**
	 * Transmit PDUs are optional, so an empty set is acceptable.
	 */
	@Override
	public boolean isTransmitPduOptional() {
		return true;
	}

	private void dbSetTransmitPdu(final INPdu transmitPdu) throws TresosDBException {
		dbSetTransmitPdu(transmitPdu, DB_SAVE_BOTH);
	}

	/**
	 * transmitPdus whose reference rows are set.
	 */
	private HashSet<INPdu> m_dbIsSetTransmitPdus = new HashSet<INPdu>(4);

	/**
	 * A transient PDU is rejected while this connection is persistent; each PDU gets at most one
	 * inserted row as long as it stays in m_dbIsSetTransmitPdus.
	 */
	private void dbSetTransmitPdu(final INPdu transmitPdu, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!transmitPdu.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, //
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexrayArTpConnection", "transmitPdu", getNearestIdentifiableAsPath(), "INPdu"));
			}

			if (m_dbIsSetTransmitPdus.contains(transmitPdu)) {
				return;
			}

			long otherId = transmitPdu.dbGetId();

			PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConnection_dbSetTransmitPdu");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("FlexrayArTpConnection_dbSetTransmitPdu", //
							accessor.createInsertRow(//
									"REF2_FlexrayArTpConnection_transmitPdu", null, new String[] { //
											"ID", //
											"FlexrayArTpConnection_TransmitPdu_ID" //
									}));
				}
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
				m_dbIsSetTransmitPdus.add(transmitPdu);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Deletes the single link row picked by both ids, then forgets the PDU in the tracking set in
	 * every case.
	 */
	private void dbUnsetTransmitPdu(final INPdu transmitPdu) {
		if (dbIsPersistent() && transmitPdu.dbIsPersistent() && m_dbIsSetTransmitPdus.contains(transmitPdu)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConnection_dbUnSetTransmitPdu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayArTpConnection_dbUnSetTransmitPdu", //
								accessor.deleteRowById2(//
										"REF2_FlexrayArTpConnection_transmitPdu", //
										"ID", //
										"FlexrayArTpConnection_TransmitPdu_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, transmitPdu.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetTransmitPdus.remove(transmitPdu);
	}

	/**
	 * clear dangling (non-persistent) transmitPdu reference.
	 * @param dangling
	 */
	private void dbUnsetTransmitPdus_Dangling(final Set<INPdu> dangling) {
		// Deletes link rows of this connection through the exclusion delete against SYS2_Pdu,
		// binding only this connection's id.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConnection_dbUnSetTransmitPdus_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayArTpConnection_dbUnSetTransmitPdus_Dangling", //
								accessor.deleteRowByExclusionSelect(//
										"REF2_FlexrayArTpConnection_transmitPdu", //
										"ID", //
										"FlexrayArTpConnection_TransmitPdu_ID", //
										"SYS2_Pdu", //
										"ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetTransmitPdus.removeAll(dangling);
	}

	/**
	 * persistently remove transmitPdu reference row.
	 * @param transmitPdus
	 */
	private void dbUnsetTransmitPdu(final Set<? extends INPdu> transmitPdus) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConnection_dbUnSetAllTransmitPdu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayArTpConnection_dbUnSetAllTransmitPdu", //
								accessor.deleteRowById(//
										"REF2_FlexrayArTpConnection_transmitPdu", //
										"ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (transmitPdus != null) {
			for (Iterator<? extends INPdu> it = transmitPdus.iterator(); it.hasNext();) {
				m_dbIsSetTransmitPdus.remove(it.next());
			}
		}
	}

	/**
	 * Key 37; loads PDUs through NPdu with a shorter attribute list than the reversed and direct
	 * SDUs, and fills the set of every referring connection, ending with a non-null set for this
	 * object.
	 */
	protected void dbLoadTransmitPdu(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {

				// do not cleanup already loaded objects

				if (cache.isLoaded(dbGetType(), 37)) {
					if (!recurse) {
						if (m_transmitPdus == null) {
							m_transmitPdus = new LinkedHashSet<INPdu>();
						}
						return;
					}
					// cleanup old objects
					m_transmitPdus = null;
				}

				List<String> dbLoadAttributesTransmitPdu = Arrays.asList(new String[] { // FlexrayArTpConnection->transmitPdu;
						"length", //
						"metaDataLength", //
						"hasDynamicLength", //
						"category", //
						"uuid", //
						"shortName" }); //$NON-NLS-1$

				PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConnection_dbLoadTransmitPdu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayArTpConnection_dbLoadTransmitPdu", //
								accessor.createSelectIdsFromJoin(//
										"SYS2_Pdu", "ID", "Pdu_Type", // transmitPdu
										"REF2_FlexrayArTpConnection_transmitPdu", "ID", "FlexrayArTpConnection_TransmitPdu_ID", //
										dbLoadAttributesTransmitPdu.toArray(new String[dbLoadAttributesTransmitPdu.size()])));
					}
					List<Pair<Long, INPdu>> referencedIds = new ArrayList<Pair<Long, INPdu>>();
					NPdu.dbClassLoadNPdu(m_tresosDB, query, dbLoadAttributesTransmitPdu, recurse, referencedIds);

					boolean isDbClassLoadFlexrayArTpConnection = false;
					for (Iterator<Pair<Long, INPdu>> it = referencedIds.iterator(); it.hasNext();) {
						Pair<Long, INPdu> referencedId = it.next();
						long id = referencedId.getFirst().longValue();

						IFlexrayArTpConnection other = (IFlexrayArTpConnection) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadFlexrayArTpConnection) {
							dbClassLoadFlexrayArTpConnection(m_tresosDB, false);
							isDbClassLoadFlexrayArTpConnection = true;
							other = (IFlexrayArTpConnection) cache.getEntity(dbGetType(), id);
						}

						if (other != null) {
							if (((FlexrayArTpConnection) other).m_transmitPdus == null) {
								((FlexrayArTpConnection) other).m_transmitPdus = new LinkedHashSet<INPdu>();
							}
							((FlexrayArTpConnection) other).m_transmitPdus.add(referencedId.getLast());
							((FlexrayArTpConnection) other).m_dbIsSetTransmitPdus.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 37);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (m_transmitPdus == null) {
			m_transmitPdus = new LinkedHashSet<INPdu>();
		}
	}

	/**
	 * References pass: inserts missing link rows for every transmit PDU not yet marked as written.
	 */
	protected void dbSaveTransmitPdu(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_transmitPdus != null) {
				for (Iterator<INPdu> it = m_transmitPdus.iterator(); it.hasNext();) {
					dbSetTransmitPdu(it.next(), ref);
				}
			} else {
				m_transmitPdus = new LinkedHashSet<INPdu>();
			}
		}
	}

	/**
	 * set protected flowControlPdu reference (for subclass).
	 * @param flowControlPdu
	 */
	protected void setFlowControlPdu_(final INPdu flowControlPdu) {
		setFlowControlPdu(flowControlPdu);
	}

	/**
	 * get protected flowControlPdu reference (for subclass).
	 * @return
	 */
	protected NPdu getFlowControlPdu_() {
		dbLoadFlowControlPdu(false);
		checkFlowControlPdu();
		return (NPdu) m_flowControlPdu;
	}

	/**
	 * The flow control PDU follows the single-reference pattern on
	 * FlexrayArTpConnection_FlowControlPdu_ID.
	 */
	@Override
	public void setFlowControlPdu(final INPdu flowControlPdu) throws TresosDBException {
		dbLoadFlowControlPdu(false);
		if (m_flowControlPdu == flowControlPdu) {
			return;
		}
		checkSetFlowControlPdu(flowControlPdu);

		if (m_flowControlPdu != null) {
			dbUnsetFlowControlPdu(m_flowControlPdu);
		}

		m_flowControlPdu = flowControlPdu;

		if (m_flowControlPdu != null) {
			dbSetFlowControlPdu(m_flowControlPdu);
		}
	}

	/**
	 * check if set of flowControlPdu association is valid.
	 * @param flowControlPdu
	 * @throws TresosDBException
	 */
	private void checkSetFlowControlPdu(final INPdu flowControlPdu) throws TresosDBException {
		if (flowControlPdu == null) {
			return;
		}

		if (dbGetTresosDB() != null && flowControlPdu.dbGetTresosDB() != null && dbGetTresosDB() != flowControlPdu.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	}

	/**
	 * unset all flowControlPdu intersection association.
	 * @throws TresosDBException
	 */
	protected void unsetAllFlowControlPdu() throws TresosDBException {
		setFlowControlPdu(null);
	}

	@Override
	public INPdu getFlowControlPdu() throws TresosDBException {
		dbLoadFlowControlPdu(false);
		checkFlowControlPdu();
		return m_flowControlPdu;
	}

	@Override
	public INPdu getValidFlowControlPdu() throws TresosDBException {
		if (!isFlowControlPduValid()) {
			throw newInvalidQueryException("FlowControlPdu");
		}
		return getFlowControlPdu();
	}

	@Override
	public boolean isFlowControlPduValid() throws TresosDBException {
		dbLoadFlowControlPdu(false);
		checkFlowControlPdu();
		return m_flowControlPdu != null;
	}

	@Override
	public boolean isFlowControlPduOptional() {
		return true;
	}

	/**
	 * check if reference flowControlPdu is ok.
	 * @throws TresosDBException
	 */
	private void checkFlowControlPdu() throws TresosDBException {
		if (dbIsPersistent() && m_flowControlPdu != null) {
			if (!m_flowControlPdu.dbIsPersistent()) {
				// clear dangling reference (must be persistent)
				setFlowControlPdu(null);
			}
		}
	}

	private void dbSetFlowControlPdu(final INPdu flowControlPdu) throws TresosDBException {
		dbSetFlowControlPdu(flowControlPdu, DB_SAVE_BOTH);
	}

	/**
	 * whether the flowControlPdu reference row is set.
	 */
	private boolean m_dbIsSetFlowControlPdu = false;

	/**
	 * Write-through for the flow control column with the same persistence rules as the other
	 * single references.
	 */
	private void dbSetFlowControlPdu(final INPdu flowControlPdu, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!flowControlPdu.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, //
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexrayArTpConnection", "flowControlPdu", getNearestIdentifiableAsPath(), "INPdu"));
			}

			if (m_dbIsSetFlowControlPdu) {
				return;
			}

			long otherId = flowControlPdu.dbGetId();

			PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConnection_dbSetFlowControlPdu");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("FlexrayArTpConnection_dbSetFlowControlPdu", //
							accessor.createUpdateRow("SYS2_TpConnection", "ID", null, new String[] { //
									"FlexrayArTpConnection_FlowControlPdu_ID" //
							}));
				}
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);

				m_dbIsSetFlowControlPdu = true;
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * persistently remove flowControlPdu reference row.
	 * @param flowControlPdu
	 */
	private void dbUnsetFlowControlPdu(final INPdu flowControlPdu) {
		if (dbIsPersistent() && m_dbIsSetFlowControlPdu) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConnection_dbSetFlowControlPdu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayArTpConnection_dbSetFlowControlPdu", //
								accessor.createUpdateRow("SYS2_TpConnection", "ID", null, new String[] { //
										"FlexrayArTpConnection_FlowControlPdu_ID" //
								}));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetFlowControlPdu = false;
	}

	/**
	 * load flowControlPdu reference row from database.
	 * @param recurse
	 */
	protected void dbLoadFlowControlPdu(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {

				// do not cleanup already loaded objects

				if (!recurse) {
					// Key 38 is the cache flag for the flow control association.
					if (cache.isLoaded(dbGetType(), 38)) {
						return;
					}
				}

				List<String> dbLoadAttributesFlowControlPdu = Arrays.asList(new String[] { // FlexrayArTpConnection->flowControlPdu;
						"length", //
						"metaDataLength", //
						"hasDynamicLength", //
						"category", //
						"uuid", //
						"shortName" }); //$NON-NLS-1$

				PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConnection_dbLoadFlowControlPdu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayArTpConnection_dbLoadFlowControlPdu", //
								accessor.createSelectIdsFromJoin(//
										"SYS2_Pdu", "ID", "Pdu_Type", // flowControlPdu
										"SYS2_TpConnection", "ID", "FlexrayArTpConnection_FlowControlPdu_ID", //
										dbLoadAttributesFlowControlPdu.toArray(new String[dbLoadAttributesFlowControlPdu.size()])));
					}
					List<Pair<Long, INPdu>> referencedIds = new ArrayList<Pair<Long, INPdu>>();
					// Loaded through NPdu with the same attribute list as the transmit PDUs.
					NPdu.dbClassLoadNPdu(m_tresosDB, query, dbLoadAttributesFlowControlPdu, recurse, referencedIds);

					m_flowControlPdu = null;
					boolean isDbClassLoadFlexrayArTpConnection = false;
					for (Iterator<Pair<Long, INPdu>> it = referencedIds.iterator(); it.hasNext();) {
						Pair<Long, INPdu> referencedId = it.next();
						long id = referencedId.getFirst().longValue();

						IFlexrayArTpConnection other = (IFlexrayArTpConnection) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadFlexrayArTpConnection) {
							dbClassLoadFlexrayArTpConnection(m_tresosDB, false);
							isDbClassLoadFlexrayArTpConnection = true;
							other = (IFlexrayArTpConnection) cache.getEntity(dbGetType(), id);
						}

						if (other instanceof FlexrayArTpConnection) {
							((FlexrayArTpConnection) other).m_flowControlPdu = referencedId.getLast();
							((FlexrayArTpConnection) other).m_dbIsSetFlowControlPdu = true;
						}
					}
					cache.setLoaded(dbGetType(), 38);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * save flowControlPdu reference(s).
	 * @param ref
	 * @throws TresosDBException
	 */
	protected void dbSaveFlowControlPdu(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_flowControlPdu != null) {
			dbSetFlowControlPdu(m_flowControlPdu, ref);
		}
	}

	/**
	 * Delegates to setFlexrayArTpChannel, so the root and cross-database checks apply.
	 */
	protected void setFlexrayArTpChannel_(final IFlexrayArTpChannel flexrayArTpChannel) {
		setFlexrayArTpChannel(flexrayArTpChannel);
	}

	/**
	 * return protected flexrayArTpChannel references (for subclass).
	 * @return
	 */
	protected FlexrayArTpChannel getFlexrayArTpChannel_() {
		// Unlike the other getters, no dangling check runs for the channel.
		dbLoadFlexrayArTpChannel(false);
		return (FlexrayArTpChannel) m_flexrayArTpChannel;
	}

	/**
	 * Public entry point: after the root and cross-database checks, the change itself is made by
	 * nonRecursiveSetFlexrayArTpChannel.
	 */
	@Override
	public void setFlexrayArTpChannel(final IFlexrayArTpChannel flexrayArTpChannel) throws TresosDBException {
		dbLoadFlexrayArTpChannel(false);
		if (m_flexrayArTpChannel == flexrayArTpChannel) {
			return;
		}
		checkSetFlexrayArTpChannel(flexrayArTpChannel);

		nonRecursiveSetFlexrayArTpChannel(flexrayArTpChannel);
	}

	/**
	 * Moves this connection between channels. It leaves the old channel's list, then either is
	 * deleted when the new channel is null, or joins the new channel and takes over its database.
	 * The channel side is changed only through its nonRecursive methods.
	 */
	public void nonRecursiveSetFlexrayArTpChannel(final IFlexrayArTpChannel flexrayArTpChannel) throws TresosDBException {
		dbLoadFlexrayArTpChannel(false);
		if (m_flexrayArTpChannel == flexrayArTpChannel) {
			return;
		}

		IFlexrayArTpChannel old = m_flexrayArTpChannel;
		if (old instanceof FlexrayArTpChannel) {
			((FlexrayArTpChannel) old).nonRecursiveRemoveTpConnection(this);
		}
		// Passing null deletes the connection through dbUnsetFlexrayArTpChannel and then detaches
		// its database; for a transient connection dbDelete returns at once and only the detach
		// happens.
		if (flexrayArTpChannel == null) {
			// flexrayArTpChannel removed / deleted
			m_flexrayArTpChannel = null;
			dbUnsetFlexrayArTpChannel(old);

			// remove changed model tresos db
			dbSetTresosDB(null);
		}
		m_flexrayArTpChannel = flexrayArTpChannel;
		if (m_flexrayArTpChannel != null) {
			// Only FlexrayArTpChannel instances are told about the new member; other
			// IFlexrayArTpChannel implementations are just referenced.
			if (m_flexrayArTpChannel instanceof FlexrayArTpChannel) {
				((FlexrayArTpChannel) m_flexrayArTpChannel).nonRecursiveAddTpConnection(this);
			}
			// set model changed object TresosDB (for new flexrayArTpChannel)
			dbSetTresosDB(m_flexrayArTpChannel.dbGetTresosDB());
			// Delegates to dbSetFlexrayArTpChannel, whose body writes nothing for this
			// reverse-referenced association.
			dbSetFlexrayArTpChannel(m_flexrayArTpChannel);
		}
	}

	/**
	 * check if set of flexrayArTpChannel association is valid.
	 * @param flexrayArTpChannel
	 * @throws TresosDBException
	 */
	private void checkSetFlexrayArTpChannel(final IFlexrayArTpChannel flexrayArTpChannel) throws TresosDBException {
		if (flexrayArTpChannel == null) {
			return;
		}

		// A persistent connection without a channel counts as a root and cannot be given a
		// channel.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if (dbGetTresosDB() != null && flexrayArTpChannel.dbGetTresosDB() != null && dbGetTresosDB() != flexrayArTpChannel.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	}

	/**
	 * unset all flexrayArTpChannel intersection association.
	 * @throws TresosDBException
	 */
	protected void unsetAllFlexrayArTpChannel() throws TresosDBException {
		// Used by dbDelete; when a channel is set this leads back into dbDelete, as traced there.
		setFlexrayArTpChannel(null);
	}

	@Override
	public IFlexrayArTpChannel getFlexrayArTpChannel() throws TresosDBException {
		dbLoadFlexrayArTpChannel(false);
		return m_flexrayArTpChannel;
	}

	@Override
	public IFlexrayArTpChannel getValidFlexrayArTpChannel() throws TresosDBException {
		if (!isFlexrayArTpChannelValid()) {
			throw newInvalidQueryException("FlexrayArTpChannel");
		}
		return getFlexrayArTpChannel();
	}

	/**
	 * A channel counts as valid when one is set after the association is loaded.
	 */
	@Override
	public boolean isFlexrayArTpChannelValid() throws TresosDBException {
		return getFlexrayArTpChannel() != null;
	}

	@Override
	public boolean isFlexrayArTpChannelOptional() {
		return true;
	}

	private void dbSetFlexrayArTpChannel(final IFlexrayArTpChannel flexrayArTpChannel) throws TresosDBException {
		dbSetFlexrayArTpChannel(flexrayArTpChannel, DB_SAVE_BOTH);
	}

	private void dbSetFlexrayArTpChannel(final IFlexrayArTpChannel flexrayArTpChannel, final int ref) throws TresosDBException {
		// flexrayArTpChannel is reverse referenced
		// no implementation
	}

	/**
	 * Losing the channel deletes this connection's row together with its references.
	 */
	private void dbUnsetFlexrayArTpChannel(final IFlexrayArTpChannel flexrayArTpChannel) throws TresosDBException {
		dbDelete();
	}

	/**
	 * load flexrayArTpChannel association from cache or database.
	 * @param recurse
	 */
	protected void dbLoadFlexrayArTpChannel(boolean recurse) {
		// Key 39; loads the channel of all connections of this type with a join on
		// FlexrayArTpConnection_FlexrayArTpChannel_ID and assigns each channel to its connection.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {

				// do not cleanup already loaded objects

				if (!recurse) {
					if (cache.isLoaded(dbGetType(), 39)) {
						return;
					}
				}

				List<String> dbLoadAttributesFlexrayArTpChannel = Arrays.asList(new String[] { // FlexrayArTpConnection->flexrayArTpChannel;
						"ackType", //
						"extendedAddressing", //
						"maxAr", //
						"maxAs", //
						"maxBs", //
						"maxBufferRequest", //
						"maxFrIf", //
						"maximumMessageLength", //
						"maxRetries", //
						"minimumSeparationTime", //
						"multicastSegmentation", //
						"timeBr", //
						"timeBuffer", //
						"timeCs", //
						"timeFrIf", //
						"timeoutAr", //
						"timeoutAs", //
						"timeoutBs", //
						"timeoutCr", //
						"transmitCancellation", //
						"maxFcWait", //
						"minimumMulticastSeperationTime", //
						"cancellation" }); //$NON-NLS-1$

				PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpConnection_dbLoadFlexrayArTpChannel");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayArTpConnection_dbLoadFlexrayArTpChannel", //
								accessor.createSelectIdsFromJoin(//
										"SYS2_FlexrayArTpChannel", "ID", null, // flexrayArTpChannel
										"SYS2_TpConnection", "ID", "FlexrayArTpConnection_FlexrayArTpChannel_ID", //
										dbLoadAttributesFlexrayArTpChannel.toArray(new String[dbLoadAttributesFlexrayArTpChannel.size()])));
					}
					List<Pair<Long, IFlexrayArTpChannel>> referencedIds = new ArrayList<Pair<Long, IFlexrayArTpChannel>>();
					FlexrayArTpChannel.dbClassLoadFlexrayArTpChannel(m_tresosDB, query, dbLoadAttributesFlexrayArTpChannel, recurse, referencedIds);

					m_flexrayArTpChannel = null;
					boolean isDbClassLoadFlexrayArTpConnection = false;
					for (Iterator<Pair<Long, IFlexrayArTpChannel>> it = referencedIds.iterator(); it.hasNext();) {
						Pair<Long, IFlexrayArTpChannel> referencedId = it.next();
						long id = referencedId.getFirst().longValue();

						IFlexrayArTpConnection other = (IFlexrayArTpConnection) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadFlexrayArTpConnection) {
							dbClassLoadFlexrayArTpConnection(m_tresosDB, false);
							isDbClassLoadFlexrayArTpConnection = true;
							other = (IFlexrayArTpConnection) cache.getEntity(dbGetType(), id);
						}

						// Only the field is set; there is no written-flag for the channel because
						// this class does not write its column.
						if (other instanceof FlexrayArTpConnection) {
							((FlexrayArTpConnection) other).m_flexrayArTpChannel = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 39);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Called in the references pass of dbSave and ends in the empty dbSetFlexrayArTpChannel.
	 */
	protected void dbSaveFlexrayArTpChannel(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_flexrayArTpChannel != null) {
			dbSetFlexrayArTpChannel(m_flexrayArTpChannel, ref);
		}
	}

	/**
	 * return this class specific parent classes.
	 * @return
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists four possible parent types, while modelGetParent here consults only the channel.
		return Arrays.asList(new Class[] { //
				IARPackage.class, //
						IAUTOSAR.class, //
						IFlexrayArTpChannel.class, //
						IFlexrayArTpConfig.class, //
				});
	}

	/**
	 * return parent element if exists.
	 * @return parent element or null
	 */
	@Override
	public IClassEntity modelGetParent() {
		// The channel is the only parent considered; both branches return null when it is unset.
		IClassEntity parent = (IClassEntity) getFlexrayArTpChannel();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		// Goes through getFlexrayArTpChannel, so it may load the channel association first.
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// Returns a new, transient instance with no database or id.
		return new FlexrayArTpConnection();
	}

	@Override
	public String modelGetName(final IClassEntity entity) {
		// Only the current ident, compared by identity, is given a name; any other entity gets
		// null.
		if (entity instanceof ITpConnectionIdent && getIdent() == entity) {
			return "ident";
		}
		return null;
	}

	/**
	 * @return true if child elements are allowed.
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * child names.
	 */
	private static List<String> s_modelChildNames = null;

	/**
	 * return names of possible aggregate childs.
	 * @return
	 */
	@Override
	public List<String> modelGetChildNames() {
		// Built once on first use and shared by all instances as an unmodifiable list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] { //
					"ident" //
					});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * return all selected model aggregate childs.
	 * @return
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		// The ident is the only aggregated child, and the list is empty when none is set.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity ident = (IClassEntity) getIdent();
		if (ident != null) {
			results.add(ident);
		}
		return results;
	}

	/**
	 * return all selected model aggregate childs.
	 * @param name
	 * @return
	 */
	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Names other than ident throw TresosDBException; a null name throws NullPointerException
		// from the string switch.
		switch (name) {
		case "ident": {
			IClassEntity ident = (IClassEntity) getIdent();
			if (ident != null) {
				results.add(ident);
			}
		}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * add new child.
	 * @param name
	 * @param child
	 * @throws TresosDBException
	 */
	@Override
	public void modelAddChild(final String name, final IClassEntity child) {
		switch (name) {
		case "ident":
			if (!(child instanceof ITpConnectionIdent)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
						"child is not derived from " + ITpConnectionIdent.class.getSimpleName());
			}
			// Adding replaces any existing ident, since ident is single-valued.
			setIdent((ITpConnectionIdent) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * remove child from aggregation.
	 * @param name
	 * @param child
	 * @throws TresosDBException
	 */
	@Override
	public void modelRemoveChild(final String name, final IClassEntity child) {
		switch (name) {
		case "ident":
			if (!(child instanceof ITpConnectionIdent)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
						"child is not derived from " + ITpConnectionIdent.class.getSimpleName());
			}
			// Any ITpConnectionIdent argument clears the current ident; the argument itself is
			// only type-checked.
			setIdent(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * is there only one value for child supported.
	 * @param name
	 * @return
	 * @throws TresosDBException
	 */
	@Override
	public boolean modelIsSingleValueChild(final String name) {
		// ident is the only child name and holds a single value.
		switch (name) {
		case "ident":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * is child atp-splitable.
	 * @param name
	 * @return
	 * @throws TresosDBException
	 */
	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
		// The ident child is not splitable.
		switch (name) {
		case "ident":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * is child ordered.
	 * @param name
	 * @return
	 * @throws TresosDBException
	 */
	@Override
	public boolean modelIsChildOrdered(final String name) {
		// The ident child is not ordered.
		switch (name) {
		case "ident":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	/**
	 * Gives the declared interface of the ident child, matching the instanceof check in
	 * modelAddChild.
	 */
	public Class<?> modelGetChildType(final String name) {
		switch (name) {
		case "ident":
			return ITpConnectionIdent.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * return name list of reference names.
	 * @return
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		// Lists the seven references in a fixed order; the parent channel is not among them.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] { //
					"multicast", //
							"reversedTpSdu", //
							"source", //
							"directTpSdu", //
							"target", //
							"transmitPdu", //
							"flowControlPdu" //
					});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * return list of references.
	 * @return
	 */
	public List<IClassEntity> modelGetReferences() {
		// Collects the current referenced entities in the order of modelGetReferenceNames and
		// skips unset single references. Each getter runs the lazy load and dangling cleanup
		// first, so the list reflects deletions made since the last read.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		if (getMulticast() != null) {
			results.add((IClassEntity) getMulticast());
		}

		if (getReversedTpSdu() != null) {
			results.add((IClassEntity) getReversedTpSdu());
		}

		if (getSource() != null) {
			results.add((IClassEntity) getSource());
		}

		if (getDirectTpSdu() != null) {
			results.add((IClassEntity) getDirectTpSdu());
		}

		// multi valued
		results.addAll((Collection<? extends IClassEntity>) (Collection) getTargets());

		// multi valued
		results.addAll((Collection<? extends IClassEntity>) (Collection) getTransmitPdus());

		// The flow control PDU is added last, after the two set references.
		if (getFlowControlPdu() != null) {
			results.add((IClassEntity) getFlowControlPdu());
		}

		return results;
	}

	/**
	 * return list of references.
	 * @param name
	 * @return
	 */
	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		// Same collection for one reference name; unknown names throw TresosDBException.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "multicast":

			if (getMulticast() != null) {
				results.add((IClassEntity) getMulticast());
			}
			break;
		case "reversedTpSdu":

			if (getReversedTpSdu() != null) {
				results.add((IClassEntity) getReversedTpSdu());
			}
			break;
		case "source":

			if (getSource() != null) {
				results.add((IClassEntity) getSource());
			}
			break;
		case "directTpSdu":

			if (getDirectTpSdu() != null) {
				results.add((IClassEntity) getDirectTpSdu());
			}
			break;
		case "target":

			// multi valued
			results.addAll((Collection<? extends IClassEntity>) (Collection) getTargets());
			break;
		case "transmitPdu":

			// multi valued
			results.addAll((Collection<? extends IClassEntity>) (Collection) getTransmitPdus());
			break;
		case "flowControlPdu":

			if (getFlowControlPdu() != null) {
				results.add((IClassEntity) getFlowControlPdu());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	/**
	 * is reference atp-splitable.
	 * @param name
	 * @return
	 * @throws TresosDBException
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
		// All seven references answer false; unknown names throw.
		switch (name) {
		case "multicast":
			return false;
		case "reversedTpSdu":
			return false;
		case "source":
			return false;
		case "directTpSdu":
			return false;
		case "target":
			return false;
		case "transmitPdu":
			return false;
		case "flowControlPdu":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * is reference origin from autosar.
	 * @param name
	 * @return
	 * @throws TresosDBException
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
		// All seven references answer true; unknown names throw.
		switch (name) {
		case "multicast":
			return true;
		case "reversedTpSdu":
			return true;
		case "source":
			return true;
		case "directTpSdu":
			return true;
		case "target":
			return true;
		case "transmitPdu":
			return true;
		case "flowControlPdu":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		// No reference is reported as ordered, although the two sets keep insertion order in
		// memory through LinkedHashSet.
		switch (name) {
		case "multicast":
			return false;
		case "reversedTpSdu":
			return false;
		case "source":
			return false;
		case "directTpSdu":
			return false;
		case "target":
			return false;
		case "transmitPdu":
			return false;
		case "flowControlPdu":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * add new association.
	 * @param name
	 * @param ref
	 * @throws TresosDBException
	 */
	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {
		// Checks the entity type for the name, then uses the regular setter or adder, so
		// write-through and cross-database checks apply. For a single reference this replaces the
		// current target.
		switch (name) {
		case "multicast":
			if (!(ref instanceof ITpAddress)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
						"ref is not derived from " + ITpAddress.class.getSimpleName());
			}
			setMulticast((ITpAddress) ref);
			break;
		case "reversedTpSdu":
			if (!(ref instanceof IIPdu)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
						"ref is not derived from " + IIPdu.class.getSimpleName());
			}
			setReversedTpSdu((IIPdu) ref);
			break;
		case "source":
			if (!(ref instanceof IFlexrayArTpNode)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
						"ref is not derived from " + IFlexrayArTpNode.class.getSimpleName());
			}
			setSource((IFlexrayArTpNode) ref);
			break;
		case "directTpSdu":
			if (!(ref instanceof IIPdu)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
						"ref is not derived from " + IIPdu.class.getSimpleName());
			}
			setDirectTpSdu((IIPdu) ref);
			break;
		case "target":
			if (!(ref instanceof IFlexrayArTpNode)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
						"ref is not derived from " + IFlexrayArTpNode.class.getSimpleName());
			}
			addTarget((IFlexrayArTpNode) ref);
			break;
		case "transmitPdu":
			if (!(ref instanceof INPdu)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
						"ref is not derived from " + INPdu.class.getSimpleName());
			}
			addTransmitPdu((INPdu) ref);
			break;
		case "flowControlPdu":
			if (!(ref instanceof INPdu)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
						"ref is not derived from " + INPdu.class.getSimpleName());
			}
			setFlowControlPdu((INPdu) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * remove association.
	 * @param name
	 * @param ref
	 * @throws TresosDBException
	 */
	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {
		// For single references the passed entity is only type-checked and the current reference
		// is cleared whatever it is; for target and transmitPdu exactly the passed entity is
		// removed.
		switch (name) {
		case "multicast":
			if (!(ref instanceof ITpAddress)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
						"ref is not derived from " + ITpAddress.class.getSimpleName());
			}
			setMulticast(null);
			break;
		case "reversedTpSdu":
			if (!(ref instanceof IIPdu)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
						"ref is not derived from " + IIPdu.class.getSimpleName());
			}
			setReversedTpSdu(null);
			break;
		case "source":
			if (!(ref instanceof IFlexrayArTpNode)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
						"ref is not derived from " + IFlexrayArTpNode.class.getSimpleName());
			}
			setSource(null);
			break;
		case "directTpSdu":
			if (!(ref instanceof IIPdu)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
						"ref is not derived from " + IIPdu.class.getSimpleName());
			}
			setDirectTpSdu(null);
			break;
		case "target":
			if (!(ref instanceof IFlexrayArTpNode)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
						"ref is not derived from " + IFlexrayArTpNode.class.getSimpleName());
			}
			removeTarget((IFlexrayArTpNode) ref);
			break;
		case "transmitPdu":
			if (!(ref instanceof INPdu)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
						"ref is not derived from " + INPdu.class.getSimpleName());
			}
			removeTransmitPdu((INPdu) ref);
			break;
		case "flowControlPdu":
			if (!(ref instanceof INPdu)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
						"ref is not derived from " + INPdu.class.getSimpleName());
			}
			setFlowControlPdu(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * is reference single valued.
	 * @param name
	 * @return
	 * @throws TresosDBException
	 */
	@Override
	public boolean modelIsSingleValueReference(final String name) {
		// Only target and transmitPdu hold several values.
		switch (name) {
		case "multicast":
			return true;
		case "reversedTpSdu":
			return true;
		case "source":
			return true;
		case "directTpSdu":
			return true;
		case "target":
			return false;
		case "transmitPdu":
			return false;
		case "flowControlPdu":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	/**
	 * Returns the interface each reference accepts, matching the instanceof checks in
	 * modelAddReference.
	 */
	public Class<?> modelGetReferenceType(final String name) {
		switch (name) {
		case "multicast":
			return ITpAddress.class;
		case "reversedTpSdu":
			return IIPdu.class;
		case "source":
			return IFlexrayArTpNode.class;
		case "directTpSdu":
			return IIPdu.class;
		case "target":
			return IFlexrayArTpNode.class;
		case "transmitPdu":
			return INPdu.class;
		case "flowControlPdu":
			return INPdu.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// Built once and shared; connectionPrioPdus is the only plain attribute.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { //
					"connectionPrioPdus" //
					});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(final String name) {
		// The list holds one Long when the attribute is valid and is empty otherwise.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "connectionPrioPdus":
			if (isConnectionPrioPdusValid()) {
				results.add(new Long(getConnectionPrioPdus()));
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Same rule over all attributes, so with only connectionPrioPdus the list has at most one
		// element.
		List<Object> results = new LinkedList<Object>();

		// single attributes

		if (isConnectionPrioPdusValid()) {
			results.add(new Long(getConnectionPrioPdus()));
		}
		return results;
	}

	@Override
	public void modelAddAttribute(final String name, final Object value) {
		switch (name) {
		case "connectionPrioPdus":
			// The value must be a Long; another type throws ClassCastException and null throws
			// NullPointerException on unboxing.
			setConnectionPrioPdus(((Long) value).longValue());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
		switch (name) {
		case "connectionPrioPdus":
			// Removing ignores the passed value and only clears the valid bit.
			setConnectionPrioPdusInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
		switch (name) {
		case "connectionPrioPdus":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Reports the primitive long type for connectionPrioPdus.
	 */
	public Class<?> modelGetAttributeType(final String name) {
		switch (name) {
		case "connectionPrioPdus":
			return long.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * verify consistency.
	 */
	@Override
	public void verify(IVerifier verifier, final boolean recursive, APIOperationStatus status) {
		// An AbstractVerifier first runs the superclass checks and then this class's own check; a
		// null verifier or one of another kind only adds a status, and only when a status object
		// was passed.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyFlexrayArTpConnection(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayArTpConnection"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayArTpConnection"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and the element
		// name FlexrayArTpConnection.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FlexrayArTpConnection");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
		// Looks up one custom attribute definition by name under the same model type and element
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FlexrayArTpConnection", attributeName);
	}
}
