package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of ICouplingPortConnection.
 */
public class CouplingPortConnection extends AbstractARObject implements IPersistentEntity, ICouplingPortConnection,
		IConstants, IModelElementNames {

	/**
	 * Bit 0 (value 1) marks plcaLocalNodeCount as present and bit 1 (value 2) marks
	 * plcaTransmitOpportunityTimer; a clear bit means the attribute is absent and is saved as SQL
	 * NULL. Example: setting both gives 3, and setPlcaLocalNodeCountInvalid then leaves 2.
	 */
	private long m_validMask = 0L;

	/**
	 * Raw value, meaningful only while bit 0 of m_validMask is set; clearing the bit keeps the
	 * last assigned number here (0 for a new object), but it is then ignored.
	 */
	protected long m_plcaLocalNodeCount;

	/**
	 * Raw value, meaningful only while bit 1 of m_validMask is set, with the same rule as the node
	 * count.
	 */
	protected long m_plcaTransmitOpportunityTimer;

	/**
	 * Constructor for transient entity.
	 */
	public CouplingPortConnection() {
		// Creates an entity with no database attached; dbSave() does nothing for it, and it is
		// written only by a later dbSave(TresosDB) call.
		super();
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the public interface type, while dbGetType returns this implementation class,
		// which is the key used for the entity cache and its loaded flags.
		return ICouplingPortConnection.class;
	}

	@Override
	public Class<?> dbGetType() {
		return CouplingPortConnection.class;
	}

	/**
	 * Constructor for persistent entity (lazily loaded). Objects created that
	 * way are not part of the cache. This shall only be called from a cache
	 * miss!
	 */
	@Deprecated
	public CouplingPortConnection(final TresosDB tresosDB, final long id) {
		// Both fields must be assigned before dbLoad, which throws if the ID is negative or the
		// database is missing. The boolean result is dropped, so a missing row leaves default
		// values and an empty valid mask.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Constructor for persistent entity (custom query). Objects created that
	 * way are not part of the cache. This shall only be called from a cache
	 * miss!
	 */
	@Deprecated
	public CouplingPortConnection(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
		// Reads the attributes from the row on which the caller's result set is already
		// positioned, using attributes to locate the columns; no query of its own is run.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Sets database for an entity.
	 */
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// Assigning the same database again is a no-op, so the superclass logic runs only on an
		// actual change.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all persistent instances of classs into the cache.
	 * 
	 * @param tresosDB
	 *            database to load from
	 * @return all loaded persistent objects
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<ICouplingPortConnection> dbClassLoadCouplingPortConnection(final TresosDB tresosDB, final boolean recurse)
			throws TresosDBException {
		// Selects every ID of the table through a statement kept in the accessor under a fixed key
		// and created on first use. Then delegates with no custom attributes, so each new instance
		// loads its row through its own query.
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("CouplingPortConnection_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("CouplingPortConnection_selectIds", //$NON-NLS-1$
					accessor.createSelectIds("SYS2_CouplingPortConnection", "ID", null, null));
		}
		return dbClassLoadCouplingPortConnection(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads single persistent instance of class into the cache.
	 * 
	 * @param tresosDB
	 *            database to load from
	 * @param id
	 *            ID of the entity
	 * @return all loaded persistent object.
	 * @throws TresosDBException
	 */
	public static ICouplingPortConnection dbClassLoadCouplingPortConnection(final TresosDB tresosDB, final long id, final boolean recurse)
			throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The select-by-ID statement has one parameter, which is bound to the requested ID below.
		final PreparedStatement selectClassById = accessor.createPreparedStatement(
				"CouplingPortConnection_selectClassById", accessor.createSelectRowById("SYS2_CouplingPortConnection", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A binding failure is queued as an error on the database rather than thrown, and null
			// is returned, the same as when no row matches.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		final LinkedHashSet<ICouplingPortConnection> loadedClasses = dbClassLoadCouplingPortConnection(tresosDB, selectClassById, null, recurse);
		// A set loaded for a single ID holds at most one entry, so its first element is the
		// result; an empty or null set yields null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Loads query results into the cache, if not already loaded. A custom query
	 * can be used by specifying the selected attributes in <code>attributes</code>
	 * parameter.
	 * 
	 * @param tresosDB
	 *            database to load from
	 * @param statement
	 *            query statement
	 * @param attributes
	 *            selected attributes of entity
	 */
	public static LinkedHashSet<ICouplingPortConnection> dbClassLoadCouplingPortConnection(final TresosDB tresosDB, final PreparedStatement statement,
			final List<String> attributes, final boolean recurse) {
		// Delegates with no referring-ID list, so the extra last result column is never read.
		return dbClassLoadCouplingPortConnection(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads query results into the cache, if not already loaded. A custom query
	 * can be used by specifying the selected attributes in <code>attributes</code>
	 * parameter.
	 * 
	 * @param tresosDB
	 *            database to load from
	 * @param statement
	 *            query statement
	 * @param attributes
	 *            selected attributes of entity
	 */
	public static LinkedHashSet<ICouplingPortConnection> dbClassLoadCouplingPortConnection(final TresosDB tresosDB, final PreparedStatement statement,
			final List<String> attributes, final boolean recurse, final List<Pair<Long, ICouplingPortConnection>> referingIds) {
		// The set keeps the row order of the query, and an entity returned twice is kept once.
		final LinkedHashSet<ICouplingPortConnection> classes = new LinkedHashSet<ICouplingPortConnection>();

		// execute passed query
		ResultSet result = null;
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock keeps the query and the walk over its result from interleaving
			// with the other load and save methods of this class, which lock the same object.
			synchronized (accessor) {
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					// A failed query is reported through the error queue and an empty set is
					// returned, so this method never returns null.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}

				// create objects
				final int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					// Returns the cached instance for the row's ID, or creates, loads and caches
					// one; null appears only after a SQL error, and that row is skipped.
					final ICouplingPortConnection o = dbClassLoadCreateClassCouplingPortConnection(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						// later on used for filling the reference
						referingIds.add(new Pair<Long, ICouplingPortConnection>(new Long(result.getLong(columns)), o));
					}
				}
				// The result set is closed only on the normal path; a SQLException inside the loop
				// skips this line and is handled below.
				result.close();
			}
			// load children
			if (recurse) {
				// Referenced relations are loaded after the lock block, once the result set is
				// closed, so the nested queries run while no cursor of this method is open.
				for (ICouplingPortConnection o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	private static ICouplingPortConnection dbClassLoadCreateClassCouplingPortConnection(final TresosDB tresosDB, final ResultSet result,
			final List<String> attributes) throws TresosDBException {
		try {
			// Column 1 is read as the entity ID, and the attribute columns of a custom query start
			// at column 2.
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache lookup keeps one instance per ID, so an entity already in memory is reused
			// and its current field values are not overwritten from this row.
			ICouplingPortConnection o = (ICouplingPortConnection) accessor.getPersistentEntityCache().getEntity(
					CouplingPortConnection.class, id);
			if (o == null) {
				// Without an attribute list the lazy constructor runs its own select for the row;
				// with one, the attributes are read from the current result row.
				if (attributes == null) {
					o = new CouplingPortConnection(tresosDB, id);
				} else {
					o = new CouplingPortConnection(tresosDB, id, result, attributes);
				}
				// The constructors do not register the new instance, so it is added to the cache
				// here, and later lookups for the same ID return it.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	/**
	 * Loads direct attributes from database to object.
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes the two-argument overload run its own select by m_dbId.
		return dbLoad(null, null);
	}

	/**
	 * Loads direct attributes from database to object. A custom query can be
	 * used by specifying the selected attributes in <code>attributes</code>
	 * parameter.
	 * 
	 * @param result
	 *            custom query result set to load from
	 * @param attributes
	 *            custom query selected attributes of entity
	 * @return true if an object has been loaded
	 * @throws TresosDBException
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both checks throw instead of queuing an error, because without an ID or a database there
		// is no row to read.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is missing, a cached single-row select is used and attributes is
			// replaced by the fixed list below, so the column positions match that query.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("CouplingPortConnection_selectClassSingleAttributes"); //$NON-NLS-1$
				// The order matters: the index of each name in this array decides its column in
				// the result set.
				final String[] attrs = { "plcaLocalNodeCount", "plcaTransmitOpportunityTimer" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("CouplingPortConnection_selectClassSingleAttributes", //$NON-NLS-1$
								accessor.createSelectRowById("SYS2_CouplingPortConnection", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No result or no matching row returns false and leaves the fields unchanged.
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
				// While m_dbLoop is true the setters' dbSave calls return at once, so values just
				// read are not written back as an UPDATE; the finally block resets it even on
				// error.
				m_dbLoop = true;

				// "plcaLocalNodeCount" attribute
				int idx = attributes.indexOf("plcaLocalNodeCount") + 2; //$NON-NLS-1$
				// A column whose reported type is Types.NULL clears the valid bit instead of
				// setting a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setPlcaLocalNodeCount(result.getLong(idx));
				} else {
					setPlcaLocalNodeCountInvalid();
				}

				// "plcaTransmitOpportunityTimer" attribute
				idx = attributes.indexOf("plcaTransmitOpportunityTimer") + 2; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setPlcaTransmitOpportunityTimer(result.getLong(idx));
				} else {
					setPlcaTransmitOpportunityTimerInvalid();
				}

				// release query if it is ours
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// m_customAttributes, inherited from the superclass, is cleared after every successful
			// load.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads indirect attributes from database to object.
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each relation is loaded with recurse false, so a relation whose class-wide loaded flag
		// is already set is not queried again.
		dbLoadSecondPort(false);

		dbLoadFirstPort(false);

		dbLoadEthernetCluster(false);

		dbLoadNodePort(false);
	}

	/**
	 * Saves object to associated database.
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// A transient entity or one without a database is not saved by this overload. Every
		// attribute setter takes this path, so setters on an unsaved entity only change memory.
		if ((m_tresosDB == null) || (m_dbId < 0)) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Save object to a possible database and saves direct attributes if not
	 * already there.
	 * 
	 * @param tresosDB
	 *            database to save to
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException {
		// Requests both direct attributes and associations; the three-argument overload decides
		// between insert, update and returning early.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves object to a database.
	 * 
	 * @param tresosDB
	 *            database to save to or null if save to original database
	 * @param refs
	 *            indicates which references should be saved as well (see
	 *            TresosDB)
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
		// Set while dbLoad copies row values into the fields, so loading never triggers writes.
		if (m_dbLoop) {
			return;
		}
		// check TresosDB state
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must carry at least one bit of DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving to an explicit database when the entity is already persistent does nothing,
		// unless only references are requested (refs == DB_SAVE_ASSOCIATIONS).
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}
		// A null argument means the current database; a non-null one is adopted by the entity
		// before any write, so later calls use it.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// The parent, which is the Ethernet cluster, must use the same database; an entity without
		// a cluster skips this check.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null) {
			if (parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only if none is active. In that case this method commits it, and
		// the finally block rolls it back if an early return or an exception left it open.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// Association-only saving rewrites the reference columns and link rows but never the
			// attribute row, so it needs an existing ID.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				// save direct sub-elements
				dbSaveSecondPort(DB_SAVE_ASSOCIATIONS);

				dbSaveFirstPort(DB_SAVE_ASSOCIATIONS);

				dbSaveEthernetCluster(DB_SAVE_ASSOCIATIONS);

				dbSaveNodePort(DB_SAVE_ASSOCIATIONS);
			} else {
				// A negative ID means no row exists yet, so a new row is inserted; otherwise the
				// existing row is updated.
				if (m_dbId < 0) {
					// insert single valued attributes
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CouplingPortConnection_insertSingleAttributes"); //$NON-NLS-1$
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("CouplingPortConnection_insertSingleAttributes", //$NON-NLS-1$
									accessor.createInsertRow(
											"SYS2_CouplingPortConnection",
											null,
											new String[] { "plcaLocalNodeCount", "plcaTransmitOpportunityTimer" }));
						}
						// Parameter 1 is plcaLocalNodeCount and parameter 2 is
						// plcaTransmitOpportunityTimer, in the order of the column array; an
						// attribute whose valid bit is clear is bound as NULL.
						if (isPlcaLocalNodeCountValid()) {
							insertSingleAttributes.setLong(1, getPlcaLocalNodeCount());
						} else {
							insertSingleAttributes.setNull(1, Types.INTEGER);
						}
						if (isPlcaTransmitOpportunityTimerValid()) {
							insertSingleAttributes.setLong(2, getPlcaTransmitOpportunityTimer());
						} else {
							insertSingleAttributes.setNull(2, Types.INTEGER);
						}
						// Anything other than exactly one inserted row is queued as an error and
						// returns with the ID still negative; the finally block then rolls back a
						// transaction opened by this call.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
									+ this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The new ID must be stored before custom attributes, the cache entry and
						// the associations are written, because each of them is keyed by m_dbId.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// insert custom attributes
					dbSaveCustomAttributes();

					// add object to cache
					accessor.getPersistentEntityCache().addEntity(this);

					// insert sub elements
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// References set while the entity was transient are written now that it
						// has an ID; each dbSave* method skips links already marked as stored.
						dbSaveSecondPort(DB_SAVE_ASSOCIATIONS);

						dbSaveFirstPort(DB_SAVE_ASSOCIATIONS);

						dbSaveEthernetCluster(DB_SAVE_ASSOCIATIONS);

						dbSaveNodePort(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// update single valued attributes
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CouplingPortConnection_updateSingleAttributes"); //$NON-NLS-1$
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("CouplingPortConnection_updateSingleAttributes", //$NON-NLS-1$
									accessor.createUpdateRow("SYS2_CouplingPortConnection", "ID", null, new String[] {
											"plcaLocalNodeCount", "plcaTransmitOpportunityTimer" }));
						}
						if (isPlcaLocalNodeCountValid()) {
							updateSingleAttributes.setLong(1, getPlcaLocalNodeCount());
						} else {
							updateSingleAttributes.setNull(1, Types.INTEGER);
						}
						if (isPlcaTransmitOpportunityTimerValid()) {
							updateSingleAttributes.setLong(2, getPlcaTransmitOpportunityTimer());
						} else {
							updateSingleAttributes.setNull(2, Types.INTEGER);
						}
						// Parameter 3 is the row ID for the WHERE clause, after the two attribute
						// values.
						updateSingleAttributes.setLong(3, m_dbId);
						// Exactly one row must change; otherwise an error is queued and the method
						// returns, which rolls back a transaction opened here.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
									+ " of SYS2_CouplingPortConnection"));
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
			// SQL errors are queued, not thrown; a transaction opened here and not yet committed
			// is rolled back in the finally block.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction) {
				// roll back if the transaction started here is still open
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
	}

	/**
	 * Deletes dependent entities from database. Do not call that method
	 * directly.
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// entity is not persistent
		if (!dbIsPersistent()) {
			// There is nothing to delete for an entity that has no row.
			return;
		}

		// References are cleared before the row is removed: the two port columns are set to NULL
		// and the node-port link rows deleted, and the cluster is unset last.
		unsetAllSecondPort();

		unsetAllFirstPort();

		unsetAllNodePort();

		// Unsetting a non-null cluster detaches this entity and calls dbUnsetEthernetCluster,
		// which re-enters dbDelete; that inner call deletes the row, removes the cache entry and
		// clears m_tresosDB and m_dbId.
		unsetAllEthernetCluster();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are deleted before the own row; this point is reached when no cluster
		// was set.
		dbDeleteCustomAttributes();

		// delete own record from DB
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				// Deletes the single row with this ID; the number of affected rows is not checked.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CouplingPortConnection_removeSingleAttributes"); //$NON-NLS-1$
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("CouplingPortConnection_removeSingleAttributes", //$NON-NLS-1$
							accessor.deleteRowById("SYS2_CouplingPortConnection", "ID"));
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
			if (!hasTransaction) {
				// roll back if the transaction started here is still open
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
		// The cache entry is removed even when the delete failed and only an error was queued.
		accessor.getPersistentEntityCache().removeEntity(this);

		// clear object
		m_tresosDB = null;
		// With the ID at -1 and no database, a later dbSave(TresosDB) takes the insert path again.
		m_dbId = -1;
	}

	/**
	 * Returns the ITresosDBFactory of v2 model package.
	 * 
	 * @return the factory.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Returns the shared factory, whose model type also selects the custom attribute
		// definitions at the end of this class.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Cached single reference; null means unset or not loaded yet, and dbLoadSecondPort fills it
	 * for every cached instance at once.
	 */
	private ICouplingPort m_secondPort = null;

	private ICouplingPort m_firstPort = null;

	/**
	 * The parent; modelGetParent returns only this field's value.
	 */
	private IEthernetCluster m_ethernetCluster = null;

	/**
	 * Null until dbLoadNodePort or dbSaveNodePort creates it; every public accessor loads first
	 * and therefore sees a non-null set.
	 */
	private LinkedHashSet<ICouplingPort> m_nodePorts = null;

	// ------------------------------------------------------------------------
	//
	// PLCA local node Count
	//
	// ------------------------------------------------------------------------
	@Override
	public synchronized void setPlcaLocalNodeCount(final long plcaLocalNodeCount) throws TresosDBException {
		m_plcaLocalNodeCount = plcaLocalNodeCount;
		// Sets bit 0 so the value counts as present; dbSave then updates the row at once for a
		// persistent entity.
		m_validMask |= 0x0000000000000001;
		dbSave();
	}

	@Override
	public synchronized long getPlcaLocalNodeCount() {
		return m_plcaLocalNodeCount;
	}

	@Override
	public synchronized long getValidPlcaLocalNodeCount() throws TresosDBException {
		// Throws when the bit is clear instead of returning the stale field value.
		if (!isPlcaLocalNodeCountValid()) {
			throw newInvalidQueryException("PlcaLocalNodeCount");
		}
		return getPlcaLocalNodeCount();
	}

	@Override
	public synchronized boolean isPlcaLocalNodeCountValid() {
		return (m_validMask & 0x0000000000000001) == 0x0000000000000001;
	}

	@Override
	public synchronized boolean isPlcaLocalNodeCountOptional() {
		return true;
	}

	@Override
	public synchronized void setPlcaLocalNodeCountInvalid() throws TresosDBException {
		// Clears only the bit; the old number stays in the field but is ignored and saved as NULL.
		m_validMask &= (~0x0000000000000001);
		dbSave();
	}

	// ------------------------------------------------------------------------
	//
	// PLCA Transmit opportunity timer
	//
	// ------------------------------------------------------------------------
	@Override
	public synchronized void setPlcaTransmitOpportunityTimer(final long plcaTransmitOpportunityTimer) throws TresosDBException {
		m_plcaTransmitOpportunityTimer = plcaTransmitOpportunityTimer;
		// Bit 1 (value 2) is this attribute's valid flag and is independent of bit 0.
		m_validMask |= 0x0000000000000002;
		dbSave();
	}

	@Override
	public synchronized long getPlcaTransmitOpportunityTimer() {
		return m_plcaTransmitOpportunityTimer;
	}

	@Override
	public synchronized long getValidPlcaTransmitOpportunityTimer() throws TresosDBException {
		if (!isPlcaTransmitOpportunityTimerValid()) {
			throw newInvalidQueryException("PlcaTransmitOpportunityTimer");
		}
		return getPlcaTransmitOpportunityTimer();
	}

	@Override
	public synchronized boolean isPlcaTransmitOpportunityTimerValid() {
		return (m_validMask & 0x0000000000000002) == 0x0000000000000002;
	}

	@Override
	public synchronized boolean isPlcaTransmitOpportunityTimerOptional() {
		return true;
	}

	@Override
	public synchronized void setPlcaTransmitOpportunityTimerInvalid() throws TresosDBException {
		// Clears only bit 1 and saves, so the column becomes NULL for a persistent entity.
		m_validMask &= (~0x0000000000000002);
		dbSave();
	}

	// ------------------------------------------------------------------------
	//
	// Second port
	//
	// ------------------------------------------------------------------------

	protected void setSecondPort_(final ICouplingPort secondPort) {
		// Protected hook that forwards to the public setter, including its database write.
		setSecondPort(secondPort);
	}

	/**
	 * Loads and checks like getSecondPort but casts to the implementation class, which throws
	 * ClassCastException for another ICouplingPort implementation.
	 */
	protected CouplingPort getSecondPort_() {
		dbLoadSecondPort(false);
		checkSecondPort();
		return (CouplingPort) m_secondPort;
	}

	@Override
	public void setSecondPort(final ICouplingPort secondPort) throws TresosDBException {
		// Loading first makes m_secondPort reflect the database, so the identity test and the
		// unset below act on the stored reference.
		dbLoadSecondPort(false);
		// Identity comparison: assigning the same object again writes nothing.
		if (m_secondPort == secondPort) {
			return;
		}

		// The check runs before any change, so a rejected port leaves the old reference and its
		// column untouched.
		checkSetSecondPort(secondPort);

		// The column for the old port is cleared first; that also resets m_dbIsSetSecondPort,
		// which lets dbSetSecondPort write the new ID.
		if (m_secondPort != null) {
			dbUnsetSecondPort(m_secondPort);
		}

		m_secondPort = secondPort;

		if (m_secondPort != null) {
			dbSetSecondPort(m_secondPort);
		}
	}

	private void checkSetSecondPort(final ICouplingPort secondPort) throws TresosDBException {
		// nothing to check when unsetting
		if (secondPort == null) {
			return;
		}
		// both entities must belong to the same database
		if (dbGetTresosDB() != null) {
			if (secondPort.dbGetTresosDB() != null) {
				if (dbGetTresosDB() != secondPort.dbGetTresosDB()) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
				}
			}
		}

	}

	protected void unsetAllSecondPort() throws TresosDBException {
		// Setting null clears the field and, for a persistent entity, writes NULL to the column.
		setSecondPort(null);
	}

	@Override
	public ICouplingPort getSecondPort() throws TresosDBException {
		dbLoadSecondPort(false);
		// checkSecondPort may clear a reference to a port that is no longer persistent, so the
		// result can be null after that port was deleted.
		checkSecondPort();
		return m_secondPort;
	}

	@Override
	public ICouplingPort getValidSecondPort() throws TresosDBException {
		// isSecondPortValid already loads and checks, so the port is non-null when getSecondPort
		// runs next.
		if (!isSecondPortValid()) {
			throw newInvalidQueryException("SecondPort");
		}
		return getSecondPort();
	}

	@Override
	public boolean isSecondPortValid() throws TresosDBException {
		dbLoadSecondPort(false);
		checkSecondPort();
		// Valid simply means that a port is set.
		return m_secondPort != null;
	}

	@Override
	public boolean isSecondPortOptional() {
		return true;
	}

	private void checkSecondPort() throws TresosDBException {
		// Only a persistent connection drops such references; a transient one keeps references to
		// transient ports.
		if (dbIsPersistent()) {
			if ((m_secondPort != null) && !m_secondPort.dbIsPersistent()) {
				setSecondPort(null);
			}
		}
	}

	private void dbSetSecondPort(final ICouplingPort secondPort) throws TresosDBException {
		dbSetSecondPort(secondPort, DB_SAVE_BOTH);
	}

	/**
	 * True once the SecondPort column of this row holds the current port's ID; it prevents
	 * repeated UPDATEs and tells dbUnsetSecondPort whether there is anything to clear.
	 */
	private boolean m_dbIsSetSecondPort = false;

	/**
	 * For a transient connection nothing is written; dbSave later calls dbSaveSecondPort once an
	 * ID exists.
	 */
	private void dbSetSecondPort(final ICouplingPort secondPort, final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A persistent connection may not point at a port without a row, since the column
				// stores the port's ID.
				if (!secondPort.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"CouplingPortConnection", "secondPort", this.getNearestIdentifiableAsPath(), "ICouplingPort"));
				}
				if (!m_dbIsSetSecondPort) {
					final long otherId = secondPort.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("CouplingPortConnection_dbSetSecondPort"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("CouplingPortConnection_dbSetSecondPort", accessor.createUpdateRow(
									"SYS2_CouplingPortConnection", "ID", null, new String[] { "CouplingPortConnection_SecondPort_ID" }));
						}
						// Parameter 1 is the port's ID for the reference column and parameter 2 is
						// this row's ID for the WHERE clause.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// The flag is set only when the update ran without an exception; a failure
						// is queued and leaves it false, so a later save tries again.
						m_dbIsSetSecondPort = true;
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
	 * Writes NULL through the statement cached under the same key as dbSetSecondPort, which
	 * targets the same column.
	 */
	private void dbUnsetSecondPort(final ICouplingPort secondPort) {
		if (dbIsPersistent()) {
			if (m_dbIsSetSecondPort) {
				final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("CouplingPortConnection_dbSetSecondPort"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("CouplingPortConnection_dbSetSecondPort", accessor.createUpdateRow(
									"SYS2_CouplingPortConnection", "ID", null, new String[] { "CouplingPortConnection_SecondPort_ID" }));
						}
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// Reset even for a transient entity, so the next dbSetSecondPort writes the new ID.
		m_dbIsSetSecondPort = false;
	}

	/**
	 * Loads the secondPort relation for all cached connections with one join and marks slot 0 of
	 * the class-wide loaded flags; recurse forces the query even when the flag is set.
	 */
	protected void dbLoadSecondPort(final boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Slot 0 belongs to secondPort, 1 to firstPort, 2 to ethernetCluster and 3 to
			// nodePort; once a slot is set, the query for that relation is skipped.
			if (!recurse && cache.isLoaded(dbGetType(), 0)) {
				return;
			}

			// get direct attributes
			final List<String> dbLoadAttributesSecondPort = Arrays.asList(new String[] { "category", "uuid", "shortName",
					"connectionNegotiationBehavior", "couplingPortSpeed", "physicalLayerType", "couplingPortRole", "macLayerType",
					"receiveActivity" });

			PreparedStatement query = accessor.getPreparedStatement("CouplingPortConnection_dbLoadSecondPort"); //$NON-NLS-1$
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("CouplingPortConnection_dbLoadSecondPort",
							accessor.createSelectIdsFromJoin("SYS2_CouplingPort", "ID", null, "SYS2_CouplingPortConnection", "ID",
									"CouplingPortConnection_SecondPort_ID", dbLoadAttributesSecondPort.toArray(new String[dbLoadAttributesSecondPort
											.size()])));
				}
				// Receives pairs of referring connection ID and port, one per row of the join.
				final List<Pair<Long, ICouplingPort>> referencedIds = new ArrayList<Pair<Long, ICouplingPort>>();
				CouplingPort.dbClassLoadCouplingPort(m_tresosDB, query, dbLoadAttributesSecondPort, recurse, referencedIds);

				// Reset before the pairs are handed out, so when no row refers to this instance
				// its reference ends up null.
				m_secondPort = null;
				boolean isDbClassLoadCouplingPortConnection = false;
				for (Pair<Long, ICouplingPort> referencedId : referencedIds) {
					final long id = referencedId.getFirst();
					ICouplingPortConnection other = (ICouplingPortConnection) cache.getEntity(dbGetType(), id);
					// If a referring connection is not cached yet, all connections are loaded into
					// the cache once; a later miss in the same pass is not retried and its pair is
					// dropped.
					if ((other == null) && !isDbClassLoadCouplingPortConnection) {
						/*
						 * Loads all own objects into cache. This may be only
						 * called once. Otherwise it might occur the case, where
						 * in the cache are already some objects (e.g. from
						 * other thread), but entity was not yet loaded from
						 * DB.
						 */
						dbClassLoadCouplingPortConnection(m_tresosDB, false);
						isDbClassLoadCouplingPortConnection = true;
						other = (ICouplingPortConnection) cache.getEntity(dbGetType(), id);
					}
					// instanceof also rejects null, so pairs without a cached instance are
					// skipped; a match gets its port and is marked as already stored in the
					// column.
					if (other instanceof CouplingPortConnection) {
						((CouplingPortConnection) other).m_secondPort = referencedId.getLast();
						((CouplingPortConnection) other).m_dbIsSetSecondPort = true;
					}
				}
				// Marked even when some pairs were dropped; calls with recurse false then never
				// query this relation again.
				cache.setLoaded(dbGetType(), 0);
			} catch (TresosDBException e) {
				// A load error is queued and the flag is left unset, so the next access runs the
				// query again.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Called from dbSave after an insert or for association saves; the column is written only if
	 * it is not already marked as stored.
	 */
	protected void dbSaveSecondPort(final int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_secondPort != null) {
			dbSetSecondPort(m_secondPort, ref);
		}
	}

	// ------------------------------------------------------------------------
	//
	// First port
	//
	// ------------------------------------------------------------------------

	protected void setFirstPort_(final ICouplingPort firstPort) {
		setFirstPort(firstPort);
	}

	/**
	 * Same as getFirstPort, but cast to the implementation class.
	 */
	protected CouplingPort getFirstPort_() {
		dbLoadFirstPort(false);
		checkFirstPort();
		return (CouplingPort) m_firstPort;
	}

	@Override
	public void setFirstPort(final ICouplingPort firstPort) throws TresosDBException {
		// Loads slot 1 first so that the identity test sees the stored reference.
		dbLoadFirstPort(false);
		if (m_firstPort == firstPort) {
			return;
		}

		// Rejects a port from another database before anything changes.
		checkSetFirstPort(firstPort);

		// The old column value is cleared before the new one is written, the same order as in
		// setSecondPort.
		if (m_firstPort != null) {
			dbUnsetFirstPort(m_firstPort);
		}

		m_firstPort = firstPort;

		if (m_firstPort != null) {
			dbSetFirstPort(m_firstPort);
		}
	}

	private void checkSetFirstPort(final ICouplingPort firstPort) throws TresosDBException {
		// nothing to check when unsetting
		if (firstPort == null) {
			return;
		}
		// both entities must belong to the same database
		if (dbGetTresosDB() != null) {
			if (firstPort.dbGetTresosDB() != null) {
				if (dbGetTresosDB() != firstPort.dbGetTresosDB()) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
				}
			}
		}

	}

	protected void unsetAllFirstPort() throws TresosDBException {
		// Clears the field and, for a persistent entity, the FirstPort column.
		setFirstPort(null);
	}

	@Override
	public ICouplingPort getFirstPort() throws TresosDBException {
		dbLoadFirstPort(false);
		// May drop a reference to a port that has lost its row.
		checkFirstPort();
		return m_firstPort;
	}

	@Override
	public ICouplingPort getValidFirstPort() throws TresosDBException {
		if (!isFirstPortValid()) {
			throw newInvalidQueryException("FirstPort");
		}
		return getFirstPort();
	}

	@Override
	public boolean isFirstPortValid() throws TresosDBException {
		dbLoadFirstPort(false);
		checkFirstPort();
		return m_firstPort != null;
	}

	@Override
	public boolean isFirstPortOptional() {
		return true;
	}

	private void checkFirstPort() throws TresosDBException {
		if (dbIsPersistent()) {
			if ((m_firstPort != null) && !m_firstPort.dbIsPersistent()) {
				// Dropping goes through the public setter, so the column is set to NULL as well.
				setFirstPort(null);
			}
		}
	}

	private void dbSetFirstPort(final ICouplingPort firstPort) throws TresosDBException {
		dbSetFirstPort(firstPort, DB_SAVE_BOTH);
	}

	/**
	 * True once the FirstPort column of this row holds the current port's ID.
	 */
	private boolean m_dbIsSetFirstPort = false;

	private void dbSetFirstPort(final ICouplingPort firstPort, final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The column stores the port's ID, so a port without a row is refused.
				if (!firstPort.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"CouplingPortConnection", "firstPort", this.getNearestIdentifiableAsPath(), "ICouplingPort"));
				}
				if (!m_dbIsSetFirstPort) {
					final long otherId = firstPort.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("CouplingPortConnection_dbSetFirstPort"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("CouplingPortConnection_dbSetFirstPort", accessor.createUpdateRow(
									"SYS2_CouplingPortConnection", "ID", null, new String[] { "CouplingPortConnection_FirstPort_ID" }));
						}
						// Binds the port ID first and this row's ID second.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetFirstPort = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetFirstPort(final ICouplingPort firstPort) {
		if (dbIsPersistent()) {
			if (m_dbIsSetFirstPort) {
				final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("CouplingPortConnection_dbSetFirstPort"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("CouplingPortConnection_dbSetFirstPort", accessor.createUpdateRow(
									"SYS2_CouplingPortConnection", "ID", null, new String[] { "CouplingPortConnection_FirstPort_ID" }));
						}
						// NULL is written through the statement cached under the set key.
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// Reset in every case, so the next set writes the column again.
		m_dbIsSetFirstPort = false;
	}

	/**
	 * Same class-wide join load as for the second port, using slot 1 and the FirstPort column.
	 */
	protected void dbLoadFirstPort(final boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 1)) {
				return;
			}

			// get direct attributes
			final List<String> dbLoadAttributesFirstPort = Arrays.asList(new String[] { "category", "uuid", "shortName",
					"connectionNegotiationBehavior", "couplingPortSpeed", "physicalLayerType", "couplingPortRole", "macLayerType",
					"receiveActivity" });

			PreparedStatement query = accessor.getPreparedStatement("CouplingPortConnection_dbLoadFirstPort"); //$NON-NLS-1$
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("CouplingPortConnection_dbLoadFirstPort",
							accessor.createSelectIdsFromJoin("SYS2_CouplingPort", "ID", null, "SYS2_CouplingPortConnection", "ID",
									"CouplingPortConnection_FirstPort_ID", dbLoadAttributesFirstPort.toArray(new String[dbLoadAttributesFirstPort
											.size()])));
				}
				final List<Pair<Long, ICouplingPort>> referencedIds = new ArrayList<Pair<Long, ICouplingPort>>();
				CouplingPort.dbClassLoadCouplingPort(m_tresosDB, query, dbLoadAttributesFirstPort, recurse, referencedIds);

				// Reset first, so an instance that no row refers to keeps null.
				m_firstPort = null;
				boolean isDbClassLoadCouplingPortConnection = false;
				for (Pair<Long, ICouplingPort> referencedId : referencedIds) {
					final long id = referencedId.getFirst();
					ICouplingPortConnection other = (ICouplingPortConnection) cache.getEntity(dbGetType(), id);
					// The class is loaded into the cache at most once per pass; a second miss
					// drops its pair.
					if ((other == null) && !isDbClassLoadCouplingPortConnection) {
						/*
						 * Loads all own objects into cache. This may be only
						 * called once. Otherwise it might occur the case, where
						 * in the cache are already some objects (e.g. from
						 * other thread), but entity was not yet loaded from
						 * DB.
						 */
						dbClassLoadCouplingPortConnection(m_tresosDB, false);
						isDbClassLoadCouplingPortConnection = true;
						other = (ICouplingPortConnection) cache.getEntity(dbGetType(), id);
					}
					// Stores the port and marks the column as already holding it.
					if (other instanceof CouplingPortConnection) {
						((CouplingPortConnection) other).m_firstPort = referencedId.getLast();
						((CouplingPortConnection) other).m_dbIsSetFirstPort = true;
					}
				}
				// Later calls with recurse false skip this query.
				cache.setLoaded(dbGetType(), 1);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Writes the column only for a persistent entity with a port that is not yet marked as stored.
	 */
	protected void dbSaveFirstPort(final int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_firstPort != null) {
			dbSetFirstPort(m_firstPort, ref);
		}
	}

	// ------------------------------------------------------------------------
	//
	// Ethernet cluster
	//
	// ------------------------------------------------------------------------

	protected void setEthernetCluster_(final IEthernetCluster ethernetCluster) {
		setEthernetCluster(ethernetCluster);
	}

	/**
	 * Unlike the port getters, no persistence check follows the load.
	 */
	protected EthernetCluster getEthernetCluster_() {
		dbLoadEthernetCluster(false);
		return (EthernetCluster) m_ethernetCluster;
	}

	@Override
	public void setEthernetCluster(final IEthernetCluster ethernetCluster) throws TresosDBException {
		// The load makes the identity test compare against the stored parent.
		dbLoadEthernetCluster(false);
		if (m_ethernetCluster == ethernetCluster) {
			return;
		}
		// Validation happens only here; nonRecursiveSetEthernetCluster is public and skips it.
		checkSetEthernetCluster(ethernetCluster);
		nonRecursiveSetEthernetCluster(ethernetCluster);
	}

	/**
	 * Moves this connection from the old cluster to the new one: the old cluster's removal method
	 * is called, a null target deletes a persistent entity's row, and a non-null target gives the
	 * entity that cluster's database.
	 */
	public void nonRecursiveSetEthernetCluster(final IEthernetCluster ethernetCluster) throws TresosDBException {
		dbLoadEthernetCluster(false);
		if (m_ethernetCluster == ethernetCluster) {
			return;
		}
		// The old cluster is kept so it can still be passed to dbUnsetEthernetCluster after the
		// field is cleared.
		IEthernetCluster old = m_ethernetCluster;

		// Only the implementation class offers the non-recursive removal; another IEthernetCluster
		// implementation is not notified.
		if (old instanceof EthernetCluster) {
			((EthernetCluster) old).nonRecursiveRemoveCouplingPortConnection(this);
		}

		// With no new parent, a persistent entity is deleted from the database, and the entity is
		// then detached from any database.
		if (ethernetCluster == null) {
			// The field must be null before dbDelete runs, because dbDelete unsets the cluster and
			// would otherwise enter this path again.
			m_ethernetCluster = null;
			dbUnsetEthernetCluster(old);
			dbSetTresosDB(null);
		}

		m_ethernetCluster = ethernetCluster;

		if (m_ethernetCluster != null) {
			if (m_ethernetCluster instanceof EthernetCluster) {
				((EthernetCluster) m_ethernetCluster).nonRecursiveAddCouplingPortConnection(this);
			}
			// The entity takes over the cluster's database, which may be null for a transient
			// cluster.
			dbSetTresosDB(m_ethernetCluster.dbGetTresosDB());
			// Writes nothing, because the parent link is not stored from this side.
			dbSetEthernetCluster(m_ethernetCluster);
		}
	}

	private void checkSetEthernetCluster(final IEthernetCluster ethernetCluster) throws TresosDBException {
		// nothing to check when unsetting
		if (ethernetCluster == null) {
			return;
		}
		// a persistent entity without parent is a root entity
		if (dbGetTresosDB() != null) {
			if (!modelHasParent()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
			}
		}
		// both entities must belong to the same database
		if (dbGetTresosDB() != null) {
			if (ethernetCluster.dbGetTresosDB() != null) {
				if (dbGetTresosDB() != ethernetCluster.dbGetTresosDB()) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
				}
			}
		}

	}

	protected void unsetAllEthernetCluster() throws TresosDBException {
		// Setting null runs the removal path, which deletes a persistent entity.
		setEthernetCluster(null);
	}

	@Override
	public IEthernetCluster getEthernetCluster() throws TresosDBException {
		dbLoadEthernetCluster(false);
		return m_ethernetCluster;
	}

	@Override
	public IEthernetCluster getValidEthernetCluster() throws TresosDBException {
		if (!isEthernetClusterValid()) {
			throw newInvalidQueryException("EthernetCluster");
		}
		return getEthernetCluster();
	}

	@Override
	public boolean isEthernetClusterValid() throws TresosDBException {
		// Valid means a cluster is set; getEthernetCluster loads the relation first.
		return (getEthernetCluster() != null);
	}

	@Override
	public boolean isEthernetClusterOptional() {
		return true;
	}

	private void dbSetEthernetCluster(final IEthernetCluster ethernetCluster) throws TresosDBException {
		dbSetEthernetCluster(ethernetCluster, DB_SAVE_BOTH);
	}

	private void dbSetEthernetCluster(final IEthernetCluster ethernetCluster, final int ref) throws TresosDBException {
		// nothing is written for the parent link on this side
	}

	private void dbUnsetEthernetCluster(final IEthernetCluster ethernetCluster) throws TresosDBException {
		// losing the parent deletes this entity
		dbDelete();
	}

	/**
	 * Same class-wide load as for the port relations, using slot 2 and a join over the
	 * communication cluster table with a type column argument.
	 */
	protected void dbLoadEthernetCluster(final boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 2)) {
				return;
			}
			// get direct attributes
			final List<String> dbLoadAttributesEthernetCluster = Arrays.asList(new String[] { "protocolName", "protocolVersion",
					"speed", "baudrate", "category", "uuid", "shortName", "couplingPortSwitchoffDelay", "couplingPortStartupActiveTime" });

			PreparedStatement query = accessor.getPreparedStatement("CouplingPortConnection_dbLoadEthernetCluster"); //$NON-NLS-1$
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("CouplingPortConnection_dbLoadEthernetCluster",
							accessor.createSelectIdsFromJoin("SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type",
									"SYS2_CouplingPortConnection", "ID", "CouplingPortConnection_EthernetCluster_ID",
									dbLoadAttributesEthernetCluster.toArray(new String[dbLoadAttributesEthernetCluster.size()])));
				}
				final List<Pair<Long, IEthernetCluster>> referencedIds = new ArrayList<Pair<Long, IEthernetCluster>>();
				EthernetCluster.dbClassLoadEthernetCluster(m_tresosDB, query, dbLoadAttributesEthernetCluster, recurse, referencedIds);

				// Reset before distribution; there is no stored-flag for the parent, because
				// nothing is written for it.
				m_ethernetCluster = null;
				boolean isDbClassLoadCouplingPortConnection = false;
				for (Pair<Long, IEthernetCluster> referencedId : referencedIds) {
					final long id = referencedId.getFirst();
					ICouplingPortConnection other = (ICouplingPortConnection) cache.getEntity(dbGetType(), id);
					if ((other == null) && !isDbClassLoadCouplingPortConnection) {
						/*
						 * Loads all own objects into cache. This may be only
						 * called once. Otherwise it might occur the case, where
						 * in the cache are already some objects (e.g. from
						 * other thread), but entity was not yet loaded from
						 * DB.
						 */
						dbClassLoadCouplingPortConnection(m_tresosDB, false);
						isDbClassLoadCouplingPortConnection = true;
						other = (ICouplingPortConnection) cache.getEntity(dbGetType(), id);
					}
					// A matching cached connection receives its cluster; unmatched pairs are
					// skipped.
					if (other instanceof CouplingPortConnection) {
						((CouplingPortConnection) other).m_ethernetCluster = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 2);
			} catch (TresosDBException e) {
				// Errors are queued and the loaded flag stays unset, so the next access queries
				// again.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Calls the empty dbSetEthernetCluster, so saving writes nothing for the parent.
	 */
	protected void dbSaveEthernetCluster(final int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_ethernetCluster != null) {
			dbSetEthernetCluster(m_ethernetCluster, ref);
		}
	}

	// ------------------------------------------------------------------------
	//
	// Node ports
	//
	// ------------------------------------------------------------------------

	protected void setNodePorts_(final Set<ICouplingPort> nodePorts) {
		// Replaces the whole set: every current port is removed while iterating a copy, since
		// removeNodePort changes the set behind the unmodifiable view, then each new port is
		// added; a null argument just clears.
		final Set<? extends ICouplingPort> entities = getNodePorts();
		if (entities != null) {
			for (ICouplingPort entity : new ArrayList<ICouplingPort>(entities)) {
				removeNodePort(entity);
			}
		}
		if (nodePorts != null) {
			for (ICouplingPort entity : nodePorts) {
				addNodePort(entity);
			}
		}
	}

	/**
	 * Returns the internal set itself after loading and checking, not the read-only view, so
	 * changes made through it skip the database writes of add and remove.
	 */
	protected LinkedHashSet<CouplingPort> getNodePorts_() {
		dbLoadNodePort(false);
		checkNodePort();
		final Object result = m_nodePorts;
		return (LinkedHashSet<CouplingPort>) result;
	}

	@Override
	public void addNodePort(final ICouplingPort nodePort) throws TresosDBException {
		// A null port is rejected before anything is loaded.
		Assert.assertNotNull("nodePort", nodePort);
		dbLoadNodePort(false);
		// A port already in the set is ignored, so a duplicate never produces a second link row
		// from here.
		if (m_nodePorts.contains(nodePort)) {
			return;
		}
		// Checked before the add, so a port from another database changes nothing.
		checkAddNodePort(nodePort);
		m_nodePorts.add(nodePort);
		// For a persistent connection this inserts the link row, and it throws if the port itself
		// has no row.
		dbSetNodePort(nodePort);
	}

	private void checkAddNodePort(final ICouplingPort nodePort) throws TresosDBException {
		// both entities must belong to the same database
		if (dbGetTresosDB() != null) {
			if (nodePort.dbGetTresosDB() != null) {
				if (dbGetTresosDB() != nodePort.dbGetTresosDB()) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
				}
			}
		}

	}

	@Override
	public void removeNodePort(final ICouplingPort nodePort) throws TresosDBException {
		Assert.assertNotNull("nodePort", nodePort);
		dbLoadNodePort(false);
		// Removing a port that is not in the set does nothing.
		if (!m_nodePorts.contains(nodePort)) {
			return;
		}
		m_nodePorts.remove(nodePort);
		// Deletes only this pair's link row, and only if it was recorded as stored.
		dbUnsetNodePort(nodePort);
	}

	/**
	 * Used by dbDelete: the field is nulled first, one statement deletes all link rows of this
	 * connection, and the old members leave the tracking set.
	 */
	protected void unsetAllNodePort() throws TresosDBException {
		// remove all elements
		// avoid concurrent modification
		final Set<? extends ICouplingPort> nodePorts = m_nodePorts;
		m_nodePorts = null;
		dbUnsetNodePort(nodePorts); // can only be null or filled
	}

	@Override
	public Set<? extends ICouplingPort> getNodePorts() throws TresosDBException {
		dbLoadNodePort(false);
		checkNodePort();
		// Read-only view over the live set, so it reflects later adds and removes.
		return Collections.unmodifiableSet(m_nodePorts);
	}

	private void checkNodePort() throws TresosDBException {
		if (dbIsPersistent()) {
			// dangling references
			Set<ICouplingPort> dangling = null;
			// Ports that lost their row are gathered into a separate set first, since removing
			// from m_nodePorts while iterating it would fail.
			for (ICouplingPort nodePort : m_nodePorts) {
				if (!nodePort.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<ICouplingPort>();
					}
					dangling.add(nodePort);
				}
			}
			if (dangling != null) {
				m_nodePorts.removeAll(dangling);
				// Deletes this connection's link rows through one statement built from the link
				// and port tables, then forgets the removed ports in the tracking set.
				dbUnsetNodePorts_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isNodePortOptional() {
		return true;
	}

	private void dbSetNodePort(final ICouplingPort nodePort) throws TresosDBException {
		dbSetNodePort(nodePort, DB_SAVE_BOTH);
	}

	/**
	 * Ports whose link row is known to exist for this connection; dbSetNodePort skips these, and
	 * dbUnsetNodePort deletes rows only for these.
	 */
	private HashSet<ICouplingPort> m_dbIsSetNodePorts = new HashSet<ICouplingPort>(4);

	private void dbSetNodePort(final ICouplingPort nodePort, final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A link row stores the port's ID, so a port without a row is refused.
				if (!nodePort.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"CouplingPortConnection", "nodePort", this.getNearestIdentifiableAsPath(), "ICouplingPort"));
				}
				if (!m_dbIsSetNodePorts.contains(nodePort)) {
					final long otherId = nodePort.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("CouplingPortConnection_dbSetNodePort"); //$NON-NLS-1$
					try {
						if (query == null) {
							// Each link is one row of connection ID and port ID in the link table.
							query = accessor.createPreparedStatement("CouplingPortConnection_dbSetNodePort", accessor.createInsertRow(
									"REF2_CouplingPortConnection_nodePort", null, new String[] { "ID",
											"CouplingPortConnection_NodePort_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Recorded only when the insert ran without an exception.
						m_dbIsSetNodePorts.add(nodePort);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetNodePort(final ICouplingPort nodePort) {
		// Both sides must be persistent for a row to be deleted; in every case the port is then
		// dropped from the tracking set.
		if (dbIsPersistent() && nodePort.dbIsPersistent()) {
			if (m_dbIsSetNodePorts.contains(nodePort)) {
				final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("CouplingPortConnection_dbUnSetNodePort"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("CouplingPortConnection_dbUnSetNodePort", accessor.deleteRowById2(
									"REF2_CouplingPortConnection_nodePort", "ID", "CouplingPortConnection_NodePort_ID"));
						}
						// Deletes the row matching both the connection ID and the port ID.
						query.setLong(1, m_dbId);
						query.setLong(2, nodePort.dbGetId());
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetNodePorts.remove(nodePort);
	}

	private void dbUnsetNodePorts_Dangling(final Set<ICouplingPort> dangling) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("CouplingPortConnection_dbUnSetNodePorts_Dangling"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CouplingPortConnection_dbUnSetNodePorts_Dangling",
								accessor.deleteRowByExclusionSelect("REF2_CouplingPortConnection_nodePort", "ID",
										"CouplingPortConnection_NodePort_ID", "SYS2_CouplingPort", "ID"));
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
		m_dbIsSetNodePorts.removeAll(dangling);
	}

	/**
	 * Deletes every link row of this connection whichever ports are passed; the argument only
	 * selects which entries leave the tracking set, and null skips that step.
	 */
	private void dbUnsetNodePort(final Set<? extends ICouplingPort> nodePorts) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("CouplingPortConnection_dbUnSetAllNodePort"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CouplingPortConnection_dbUnSetAllNodePort",
								accessor.deleteRowById("REF2_CouplingPortConnection_nodePort", "ID"));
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
		if (nodePorts != null) {
			for (ICouplingPort nodePort : nodePorts) {
				m_dbIsSetNodePorts.remove(nodePort);
			}
		}
	}

	/**
	 * Unlike the other loaders, this one always leaves m_nodePorts non-null, for transient and
	 * persistent entities alike.
	 */
	protected void dbLoadNodePort(final boolean recurse) {
		if (!dbIsPersistent()) {
			// transient entities still need an empty set
			if (m_nodePorts == null) {
				m_nodePorts = new LinkedHashSet<ICouplingPort>();
			}
			return;
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// With slot 3 already set and no recurse, the existing set is kept; with recurse, this
			// instance's set is dropped and rebuilt from the query.
			if (cache.isLoaded(dbGetType(), 3)) {
				if (!recurse) {
					if (m_nodePorts == null) {
						m_nodePorts = new LinkedHashSet<ICouplingPort>();
					}
					return;
				}
				m_nodePorts = null;
			}
			// get direct attributes
			final List<String> dbLoadAttributesNodePort = Arrays.asList(new String[] { "category", "uuid", "shortName",
					"connectionNegotiationBehavior", "couplingPortSpeed", "physicalLayerType", "couplingPortRole", "macLayerType",
					"receiveActivity" });

			PreparedStatement query = accessor.getPreparedStatement("CouplingPortConnection_dbLoadNodePort"); //$NON-NLS-1$
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("CouplingPortConnection_dbLoadNodePort",
							accessor.createSelectIdsFromJoin("SYS2_CouplingPort", "ID", null, "REF2_CouplingPortConnection_nodePort", "ID",
									"CouplingPortConnection_NodePort_ID", dbLoadAttributesNodePort.toArray(new String[dbLoadAttributesNodePort
											.size()])));
				}
				final List<Pair<Long, ICouplingPort>> referencedIds = new ArrayList<Pair<Long, ICouplingPort>>();
				CouplingPort.dbClassLoadCouplingPort(m_tresosDB, query, dbLoadAttributesNodePort, recurse, referencedIds);

				// Tracks whether the one-time class load has already run in this pass.
				boolean isDbClassLoadCouplingPortConnection = false;
				for (Pair<Long, ICouplingPort> referencedId : referencedIds) {
					final long id = referencedId.getFirst();
					ICouplingPortConnection other = (ICouplingPortConnection) cache.getEntity(dbGetType(), id);
					// A referring connection missing from the cache triggers one load of all
					// connections; a later miss in the same pass drops its pair.
					if ((other == null) && !isDbClassLoadCouplingPortConnection) {
						/*
						 * Loads all own objects into cache. This may be only
						 * called once. Otherwise it might occur the case, where
						 * in the cache are already some objects (e.g. from
						 * other thread), but entity was not yet loaded from
						 * DB.
						 */
						dbClassLoadCouplingPortConnection(m_tresosDB, false);
						isDbClassLoadCouplingPortConnection = true;
						other = (ICouplingPortConnection) cache.getEntity(dbGetType(), id);
					}
					// Each pair adds one port to the referring connection's set and records its
					// link row as stored; several pairs can target the same connection, so the set
					// is created on the first one.
					if (other != null) {
						if (((CouplingPortConnection) other).m_nodePorts == null) {
							((CouplingPortConnection) other).m_nodePorts = new LinkedHashSet<ICouplingPort>();
						}
						((CouplingPortConnection) other).m_nodePorts.add(referencedId.getLast());
						((CouplingPortConnection) other).m_dbIsSetNodePorts.add(referencedId.getLast());
					}
				}
				// Later calls with recurse false keep the sets filled here.
				cache.setLoaded(dbGetType(), 3);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
		// A connection with no link rows ends up with an empty set.
		if (m_nodePorts == null) {
			m_nodePorts = new LinkedHashSet<ICouplingPort>();
		}
	}

	/**
	 * Writes a link row for each port in memory that is not yet recorded; a null set is replaced
	 * by an empty one.
	 */
	protected void dbSaveNodePort(final int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_nodePorts != null) {
			for (ICouplingPort o : m_nodePorts) {
				dbSetNodePort(o, ref);
			}
		} else {
			m_nodePorts = new LinkedHashSet<ICouplingPort>();
		}
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Types that may act as parent of this entity in the model; the list is built anew on each
		// call.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IEthernetCluster.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// Loading the cluster relation may run a query; a transient entity returns the in-memory
		// field.
		IClassEntity parent = (IClassEntity) getEthernetCluster();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		// Used by checkSetEthernetCluster to treat a persistent entity without a parent as a root.
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// A fresh transient instance, neither cached nor loaded.
		return new CouplingPortConnection();
	}

	@Override
	public String modelGetName(final IClassEntity entity) {
		return null;
	}

	public boolean modelAcceptsChilds() {
		// No child roles exist, so every model*Child method that takes a role name throws.
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new empty list on each call, so callers may modify it.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Adds child <code>child</code> with role <code>name</code>. This entity
	 * has no child roles.
	 * 
	 * @param name
	 *            Name of the child
	 * @param child
	 *            child to add
	 */
	@Override
	public void modelAddChild(final String name, final IClassEntity child) {
		// A string switch with only a default branch throws for every name; a null name throws
		// NullPointerException first.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Removes child <code>child</code> with role <code>name</code>. This
	 * entity has no child roles.
	 * 
	 * @param name
	 *            Name of the child
	 * @param child
	 *            child to remove
	 */
	@Override
	public void modelRemoveChild(final String name, final IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns if child role with given <code>name</code> is a single value
	 * role. In that case, only a single call to
	 * {@link #modelAddChild(String, IClassEntity)} is allowed.
	 * 
	 * @param name
	 *            role name
	 * @return true, if role is single valued
	 */
	@Override
	public boolean modelIsSingleValueChild(final String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns if child role with given <code>name</code> is a split object and
	 * therefore specialization lookup is performed when evaluating it.
	 * 
	 * @param name
	 *            role name
	 * @return true, if role is splitable
	 */
	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns if child role with given <code>name</code> is a value and is
	 * oredered.
	 * 
	 * @param name
	 *            role name
	 * @return true, if role is ordered
	 */
	@Override
	public boolean modelIsChildOrdered(final String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built lazily and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * Returns the type of the child role with given <code>name</code>.
	 * 
	 * @param name
	 *            role name
	 * @return IClassEntity typed element
	 */
	public Class<?> modelGetChildType(final String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// Built on the first call and wrapped read-only; the order matches modelGetReferences.
		if (s_modelReferenceNames == null) {
			final List<String> modelReferenceNames = Arrays.asList(new String[] { "secondPort", "firstPort", "nodePort" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Result order is second port, first port, then node ports in set order; unset single
		// ports are left out.
		if (getSecondPort() != null) {
			results.add((IClassEntity) getSecondPort());
		}
		if (getFirstPort() != null) {
			results.add((IClassEntity) getFirstPort());
		}
		results.addAll((Collection<? extends IClassEntity>) (Collection) getNodePorts());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Unknown names throw; a null name throws NullPointerException from the string switch.
		switch (name) {
			case "secondPort":
				if (getSecondPort() != null) {
					results.add((IClassEntity) getSecondPort());
				}
				break;
			case "firstPort":
				if (getFirstPort() != null) {
					results.add((IClassEntity) getFirstPort());
				}
				break;
			case "nodePort":
				results.addAll((Collection<? extends IClassEntity>) (Collection) getNodePorts());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	/**
	 * Returns if reference role with given <code>name</code> is a split object
	 * and therefore specialization lookup is performed when evaluating it.
	 * 
	 * @param name
	 *            role name
	 * @return true, if role is splitable
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
		// Only the multi-valued nodePort role is marked splitable.
		switch (name) {
			case "secondPort":
				return false;
			case "firstPort":
				return false;
			case "nodePort":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Returns whether reference role with given <code>name</code> is created in
	 * AUTOSAR or user (Note: CUSTOM is not considered).
	 * 
	 * @param name
	 *            role name
	 * @return true if reference is created in AUTOSAR
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
		switch (name) {
			case "secondPort":
				return true;
			case "firstPort":
				return true;
			case "nodePort":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Returns if child role with given <code>name</code> is a value and is
	 * oredered.
	 * 
	 * @param name
	 *            role name
	 * @return true, if role is ordered
	 */
	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		switch (name) {
			case "secondPort":
				return false;
			case "firstPort":
				return false;
			case "nodePort":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Adds element <code>ref</code> as new reference with role
	 * <code>name</code> to this model element.
	 * 
	 * @param name
	 *            name of new reference
	 * @param ref
	 *            model element the reference points to
	 */
	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {
		// Each role checks the element type before delegating; a null ref also throws
		// TresosDBException here, since instanceof is false for null.
		switch (name) {
			case "secondPort":
				if (!(ref instanceof ICouplingPort)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
							+ ICouplingPort.class.getSimpleName());
				}
				// Single-valued roles replace the current port rather than adding one.
				setSecondPort((ICouplingPort) ref);
				break;
			case "firstPort":
				if (!(ref instanceof ICouplingPort)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
							+ ICouplingPort.class.getSimpleName());
				}
				setFirstPort((ICouplingPort) ref);
				break;
			case "nodePort":
				if (!(ref instanceof ICouplingPort)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
							+ ICouplingPort.class.getSimpleName());
				}
				addNodePort((ICouplingPort) ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Removes reference <code>ref</code>.
	 * 
	 * @param name
	 *            name of reference
	 * @param ref
	 *            model element the reference points to
	 */
	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {
		// For single-valued roles the passed element is only type-checked; the current port is
		// cleared whichever port it is.
		switch (name) {
			case "secondPort":
				if (!(ref instanceof ICouplingPort)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
							+ ICouplingPort.class.getSimpleName());
				}
				setSecondPort(null);
				break;
			case "firstPort":
				if (!(ref instanceof ICouplingPort)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
							+ ICouplingPort.class.getSimpleName());
				}
				setFirstPort(null);
				break;
			case "nodePort":
				if (!(ref instanceof ICouplingPort)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
							+ ICouplingPort.class.getSimpleName());
				}
				// The multi-valued role removes just the given port.
				removeNodePort((ICouplingPort) ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Returns if reference role with given <code>name</code> is a single value
	 * role. In that case, only a single call to
	 * {@link #modelAddReference(String, IClassEntity)} is allowed.
	 * 
	 * @param name
	 *            role name
	 * @return true, if role is single valued
	 */
	@Override
	public boolean modelIsSingleValueReference(final String name) {
		// Matches the setters: first and second port replace, node ports accumulate.
		switch (name) {
			case "secondPort":
				return true;
			case "firstPort":
				return true;
			case "nodePort":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	/**
	 * Returns the type of the reference role with given <code>name</code>.
	 * 
	 * @param name
	 *            role name
	 * @return IClassEntity typed element
	 */
	public Class<?> modelGetReferenceType(final String name) {
		switch (name) {
			case "secondPort":
				return ICouplingPort.class;
			case "firstPort":
				return ICouplingPort.class;
			case "nodePort":
				return ICouplingPort.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			// Fixed order, the same as the columns used by dbLoad and dbSave.
			final List<String> modelAttributeNames = Arrays.asList(new String[] { "plcaLocalNodeCount", "plcaTransmitOpportunityTimer" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(final String name) {
		// Returns an empty list for an invalid attribute and a one-element list otherwise.
		final List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "plcaLocalNodeCount":
				if (isPlcaLocalNodeCountValid()) {
					results.add(Long.valueOf(getPlcaLocalNodeCount()));
				}
				break;
			case "plcaTransmitOpportunityTimer":
				if (isPlcaTransmitOpportunityTimerValid()) {
					results.add(Long.valueOf(getPlcaTransmitOpportunityTimer()));
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Returns all attributes of the model element
	 * 
	 * @return List<Object> of attribute values
	 */
	public List<Object> modelGetAttributes() {
		// Invalid attributes are left out, so the list can be shorter than modelGetAttributeNames,
		// and positions then do not tell which attribute a value belongs to.
		final List<Object> results = new LinkedList<Object>();
		if (isPlcaLocalNodeCountValid()) {
			results.add(Long.valueOf(getPlcaLocalNodeCount()));
		}
		if (isPlcaTransmitOpportunityTimerValid()) {
			results.add(Long.valueOf(getPlcaTransmitOpportunityTimer()));
		}
		return results;
	}

	@Override
	public void modelAddAttribute(final String name, final Object value) {
		switch (name) {
			case "plcaLocalNodeCount":
				// The value is unboxed: null throws NullPointerException and a non-Long throws
				// ClassCastException; a valid value sets the bit and saves.
				setPlcaLocalNodeCount((Long) value);
				break;
			case "plcaTransmitOpportunityTimer":
				setPlcaTransmitOpportunityTimer((Long) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
		// The value is not compared; removing clears the valid bit and saves.
		switch (name) {
			case "plcaLocalNodeCount":
				setPlcaLocalNodeCountInvalid();
				break;
			case "plcaTransmitOpportunityTimer":
				setPlcaTransmitOpportunityTimerInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
		switch (name) {
			case "plcaLocalNodeCount":
				return true;
			case "plcaTransmitOpportunityTimer":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(final String name) {
		switch (name) {
			case "plcaLocalNodeCount":
				// Primitive long, since the fields are primitives and presence is kept in the
				// mask.
				return long.class;
			case "plcaTransmitOpportunityTimer":
				return long.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		// Dispatches to the verifier's type-specific method; with no verifier or a foreign one, a
		// status entry is added only when a status object is given.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyCouplingPortConnection(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortConnection"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortConnection"));
			}
		}
	}

	/**
	 * Returns all attribute definitions for custom attributes of this entity
	 * type.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CouplingPortConnection");
	}

	/**
	 * Returns the attribute definition for the custom attribute
	 * <code>attributeName</code> of this entity type.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CouplingPortConnection", attributeName);
	}
}
