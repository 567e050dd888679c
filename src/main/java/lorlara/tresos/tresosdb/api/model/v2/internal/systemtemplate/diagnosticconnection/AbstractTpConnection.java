/*
 * Persists a transport-protocol connection and its optional ident in the TresosDB tables. Static
 * loaders run a prepared query, read the concrete type from the discriminator column, build
 * instances by reflection and register them in the shared entity cache. The ident link is two-way:
 * setIdent goes through the ident's side, while nonRecursiveSetIdent stores the field and writes
 * the foreign key onto the ident's row. The ident is loaded lazily in one batch for all
 * connections, and a cache flag stops repeated loads. Deletion unlinks the ident, removes the row
 * in a transaction, drops the cache entry and detaches from the database.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractTpConnection extends AbstractARObject implements IPersistentEntity, ITpConnection, IConstants, IModelElementNames {

	/**
	 * Every subclass reports this abstract class, so the cache key and the loaded flag are shared
	 * across all concrete connection types.
	 */
	@Override
	public Class<?> dbGetType() {
		return AbstractTpConnection.class;
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when the database is unchanged stops the change from being passed on to
		// the ident more than once.
		if (m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);

		if (m_ident != null) {
			((AbstractARObject) m_ident).dbSetTresosDB(tresosDB);
		}
	}

	public static LinkedHashSet<ITpConnection> dbClassLoadAbstractTpConnection(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		// Selects the id and discriminator of every row in the base table. The statement is built
		// once and reused through the accessor's named statement store.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractTpConnection_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("AbstractTpConnection_selectIds", 
					accessor.createSelectIds("SYS2_TpConnection",
							"ID", "TpConnection_Type", null));
		}
		return dbClassLoadAbstractTpConnection(tresosDB, selectIds, null, recurse);
	}

	public static ITpConnection dbClassLoadAbstractTpConnection(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created again on each call rather than looked up first. The id is
		// bound as its only parameter.
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractTpConnection_selectClassById",
				accessor.createSelectRowById("SYS2_TpConnection",
						"ID", "TpConnection_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ITpConnection> loadedClasses = dbClassLoadAbstractTpConnection(tresosDB, selectClassById,
				null, recurse);
		// The set holds at most one entry for a single id, so the first element, or null when
		// empty, is the result.
		return loadedClasses != null && loadedClasses.size() > 0 ?
				loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<ITpConnection> dbClassLoadAbstractTpConnection(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractTpConnection(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<ITpConnection> dbClassLoadAbstractTpConnection(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, ITpConnection>> referingIds) {
		// The LinkedHashSet keeps rows in query order and drops an instance that appears twice,
		// which can happen because cached instances are returned again.
		LinkedHashSet<ITpConnection> classes = new LinkedHashSet<ITpConnection>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's lock keeps the query and the reading of its results atomic
			// against other users of the same connection.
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
				// When owner ids are wanted, the last column of each row holds the id that the
				// pair records. The value -1 is only a placeholder, since it is read only in that
				// case.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ITpConnection o = dbClassLoadCreateClassAbstractTpConnection(tresosDB, result, attributes);
					if (o == null) {
						// Rows whose discriminator does not map to a connection class are skipped
						// silently.
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ITpConnection>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced data is loaded after the lock is released and only after every row has
			// been read.
			if (recurse) {
				for (ITpConnection o: classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Create an instance of specific type using the retrieved column 
	 * "TpConnection_Type" while selecting with the base table name 
	 * 'SYS2_TpConnection'.
	 */
	private static ITpConnection dbClassLoadCreateClassAbstractTpConnection(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {
		try {
			// Column 1 is the row id and column 2 the discriminator, matching the select built by
			// the callers.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// An unknown discriminator, or one that maps to a class that is not a connection,
			// yields null, and the row is skipped.
			if (type == null || !ITpConnection.class.isAssignableFrom(type)) {
				return null;
			}
			// might be already loaded (if loaded recursive from referenced instances):
			ITpConnection o = (ITpConnection) accessor.getPersistentEntityCache().getEntity(AbstractTpConnection.class, id);
			if (o == null) {
				try {
					// Without an attribute list the two-argument constructor is used. With one,
					// the four-argument constructor reads those attributes from the current row.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (ITpConnection) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (ITpConnection) c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection failures, such as a missing constructor, are rethrown unchecked
					// and are not queued.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadIdent(false);
	}

	@Override
	public void dbDelete() throws TresosDBException { 
		if (!dbIsPersistent()) {
			return;
		}
		unsetAllIdent();
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// A transaction is opened only if the caller has none, so a delete inside a larger
			// transaction joins it and does not commit it.
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractTpConnection_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("AbstractTpConnection_removeSingleAttributes",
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
			// Reached with an open transaction of our own only when the commit did not happen, so
			// that work is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// After this the object is transient: no database, id -1, and no longer in the cache.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	private ITpConnectionIdent m_ident = null;

	protected void setIdent_(ITpConnectionIdent ident) {
		setIdent(ident);
	}

	protected TpConnectionIdent getIdent_() {
		// Forces the lazy load before the field is read. The cast assumes the concrete
		// TpConnectionIdent type.
		dbLoadIdent(false);
		return (TpConnectionIdent) m_ident;
	}

	@Override
	public void setIdent(ITpConnectionIdent ident) throws TresosDBException {
		// The field is not assigned here. The ident side's nonRecursiveSetTpConnection carries the
		// change, and passing null detaches the current ident.
		dbLoadIdent(false);
		if (m_ident == ident) {
			return;
		}
		checkSetIdent(ident);
		if (ident == null) {
			((TpConnectionIdent) m_ident).nonRecursiveSetTpConnection(null);
		} else {
			((TpConnectionIdent) ident).nonRecursiveSetTpConnection(this);
		}
	}

	/**
	 * Sets the field directly and, when non-null, writes the link to the database. It is meant for
	 * the ident side's setter so the two do not call each other without end.
	 */
	public void nonRecursiveSetIdent(ITpConnectionIdent ident) throws TresosDBException {
		dbLoadIdent(false);
		if (m_ident == ident) {
			return;
		}
		m_ident = ident;
		if (m_ident != null) {
			dbSetIdent(m_ident);
		}
	}

	private void checkSetIdent(ITpConnectionIdent ident) throws TresosDBException {
		if (ident == null) {
			return;
		}
		// An ident already attached to a database but without a parent counts as a root entity and
		// is rejected.
		IClassEntity parent = ((IClassEntity) ident).modelGetParent();
		if (ident.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// Links across two different databases are refused. A side with no database yet is
		// allowed.
		if (dbGetTresosDB() != null && ident.dbGetTresosDB() != null && this.dbGetTresosDB() != ident.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllIdent() throws TresosDBException {
		setIdent(null);
	}

	@Override
	public ITpConnectionIdent getIdent() throws TresosDBException {
		dbLoadIdent(false);
		return m_ident;
	}

	@Override
	public ITpConnectionIdent getValidIdent() throws TresosDBException {
		// Throws instead of returning null when no ident is linked.
		if (!isIdentValid()) {
			throw newInvalidQueryException("Ident");
		}
		return getIdent();
	}

	@Override
	public boolean isIdentValid() throws TresosDBException {
		dbLoadIdent(false);
		return m_ident != null;
	}

	@Override
	public boolean isIdentOptional() {
		return true;
	}

	private void dbSetIdent(ITpConnectionIdent ident) throws TresosDBException {
		dbSetIdent(ident, DB_SAVE_BOTH);
	}

	/**
	 * The ident is saved first if it has no id yet, or saved again when only associations are
	 * requested, so that its id is valid for the update.
	 */
	private void dbSetIdent(ITpConnectionIdent ident, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!ident.dbIsPersistent()) {
				((IPersistentEntity) ident).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity) ident).dbSave(m_tresosDB, ref);
			}
			// persist unidirectional reference:
			long otherId = ident.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("AbstractTpConnection_dbSetIdent");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("AbstractTpConnection_dbSetIdent", accessor.createUpdateRow(
								"SYS2_TpConnectionIdent", "ID", null,
								new String[] {"TpConnectionIdent_TpConnection_ID"}));
				}
				// Binds this connection's id first and the ident's id second. The reference lives
				// on the ident's row, not on this table.
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
			} catch (SQLException e1) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Loads the idents of all connections in one query, not just this one. Later calls return at
	 * once unless recurse is true.
	 */
	protected void dbLoadIdent(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// avoid multiple attempts:
			if (recurse || !cache.isLoaded(dbGetType(), 42)) {
				// Only shortName is read for each ident.
				List<String> dbLoadAttributesIdent = Arrays.asList(new String[] {
						"shortName"
				});
				PreparedStatement query = accessor.getPreparedStatement("AbstractTpConnection_dbLoadIdent");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractTpConnection_dbLoadIdent", 
								accessor.createSelectRow("SYS2_TpConnectionIdent", "ID", null, 
										"TpConnectionIdent_TpConnection_ID", dbLoadAttributesIdent.toArray(new String[dbLoadAttributesIdent.size()])));
					}
					List<Pair<Long, ITpConnectionIdent>> referencedIds = new ArrayList<Pair<Long, ITpConnectionIdent>>();
					TpConnectionIdent.dbClassLoadTpConnectionIdent(m_tresosDB, query, 
							dbLoadAttributesIdent, recurse, referencedIds);
					// Cleared first so this connection ends up with no ident if no row points to
					// it.
					m_ident = null;
					boolean isDbClassLoadAbstractTpConnection = false;
					for (Pair<Long, ITpConnectionIdent> referencedId: referencedIds) {
						long id = referencedId.getFirst().longValue();
						// The first element of each pair is used as the id of the owning
						// connection. If it is not cached, all connections are loaded once, and
						// then the lookup is tried again.
						ITpConnection other = (ITpConnection) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadAbstractTpConnection) {
							dbClassLoadAbstractTpConnection(m_tresosDB, false);
							isDbClassLoadAbstractTpConnection = true;
							other = (ITpConnection) cache.getEntity(dbGetType(), id);
						}
						// Each owner's field is assigned directly, so one query fills in the
						// idents of every cached connection.
						if (other instanceof AbstractTpConnection) {
							((AbstractTpConnection) other).m_ident = referencedId.getLast();
						}
					}
					// Set only on success. A failed load leaves the flag clear so a later call
					// tries again.
					cache.setLoaded(dbGetType(), 42);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes the existing link again during a save, with the save mode passed in as ref.
	 */
	protected void dbSaveIdent(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_ident != null) {
			dbSetIdent(m_ident, ref);
		}
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the ten entity types that may contain a connection.
		return Arrays.asList(
			IARPackage.class,
			IAUTOSAR.class,
			ICanTpConfig.class,
			IDoIpTpConfig.class,
			IEthTpConfig.class,
			IFlexrayArTpChannel.class,
			IFlexrayArTpConfig.class,
			IFlexrayTpConfig.class,
			IJ1939TpConfig.class,
			ILinTpConfig.class
		);
	}

	@Override
	public IClassEntity modelGetParent() {
		// Always null here, so modelHasParent is false unless a subclass overrides this method.
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier subclasses can check connections. A recursive check then goes on
		// to the ident.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyTpConnection(this, status);
			if (recursive) {
				if (getIdent() != null) {
					getIdent().verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			// A null verifier or one of another kind is reported through the status, and only if
			// one is given.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection.AbstractTpConnection"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection.AbstractTpConnection"));
			}
		}
	}
	
}
