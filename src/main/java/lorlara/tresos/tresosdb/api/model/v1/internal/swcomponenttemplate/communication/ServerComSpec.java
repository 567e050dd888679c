package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.OperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
 * Java model object for "ServerComSpec".
 * This object is derived from {@link IPersistentEntity}, and implements the interface
 * {@link IServerComSpec}.
 */
public class ServerComSpec extends AbstractPPortComSpec implements IPersistentEntity, IServerComSpec,
		IConstants, IModelElementNames
{
	/** Bit mask of the attributes which hold a valid value. */
	private long m_validMask = 0L;

	/**
	 * Default constructor which creates a non persistent instance in the memory.
	 */
	public ServerComSpec() {
		super();
	}

	/** {@inheritDoc} */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IServerComSpec.class;
	}

	/** The descriminator value used to classify the object when stored in the database. */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ServerComSpec.class);

	/** The attribute value. May be invalid. */
	protected long m_queueLength;

	/**
	 * Constructor.
	 * Creates an instance for the given database ID and loads it from the database.
	 * @param tresosDB The container.
	 * @param id The database ID.
	 */
	@Deprecated
	public ServerComSpec(TresosDB tresosDB, long id) {
		// Loads immediately and throws when id is negative or tresosDB is null.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Constructor.
	 * This class is used internally by the API
	 * @param tresosDB The container.
	 * @param id The database ID.
	 * @param rs A {@link ResultSet} representing a row of table SWC_PPortComSpec having ID equal to
	 * <code>id</code>.
	 * @param customAttributeColumns The columns of <code>rs</code> which belong to custom attributes.
	 */
	@Deprecated
	public ServerComSpec(TresosDB tresosDB, long id, ResultSet rs, List<String> customAttributeColumns) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(rs, customAttributeColumns);
	}

	/** {@inheritDoc} */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Reattaching to the same TresosDB is a no-op.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	* Load all persistent instances of {@link ServerComSpec} and its derived classes into memory.
	* @param tresosDB The container.
	* @param recurse If true, all referenced objects are loaded as well.
	* @return The instances.
	* @throws TresosDBException
	*/
	public static LinkedHashSet<IServerComSpec> dbClassLoadServerComSpec(TresosDB tresosDB, boolean recurse)
			throws TresosDBException
	{
		DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
		PreparedStatement statementSelectIds = dba.getPreparedStatement("ServerComSpec_selectIds");
		if (statementSelectIds == null) {
			// The statement selects only the ID and the discriminator. Called with null custom
			// columns, each new instance then queries its own row.
			statementSelectIds = dba.createPreparedStatement("ServerComSpec_selectIds",
					dba.createSelectIds("SWC_PPortComSpec", "ID", "PPortComSpec_Type", null));
		}
		return dbClassLoadServerComSpec(tresosDB, statementSelectIds, null, recurse);
	}

	/**
	 * Load the instance of {@link ServerComSpec} and its derived classes into memory
	 * which has the specified primary key.
	 * @param tresosDB The container.
	 * @param id The primary key.
	 * @param recurse If true, all referenced objects are loaded as well.
	 * @return The instance.
	 * @throws TresosDBException
	 */
	public static IServerComSpec dbClassLoadServerComSpec(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException
	{
		DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
		PreparedStatement statementSelectClassById = dba.createPreparedStatement(
				"ServerComSpec_selectClassById",
				dba.createSelectRowById("SWC_PPortComSpec", "ID", "PPortComSpec_Type", null));
		try {
			statementSelectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IServerComSpec> classes = dbClassLoadServerComSpec(
				tresosDB, statementSelectClassById, null, recurse);
		// Yields null when no row matched, the row had another type, or the query failed.
		return (classes != null && classes.size() > 0) ? classes.iterator().next() : null;
	}

	/**
	* Load all persistent instances of {@link ServerComSpec} and its derived classes into memory.
	* @param tresosDB The container.
	* @param statement The {@link PreparedStatement} which will be executed. The SQL query of the statement must
	* select the row ID and the discriminator in the first two columns.
	* @param attributes Additional columns of <code>statement</code> which belong to custom attributes.
	* @param recurse If true, all referenced objects are loaded as well.
	* @return The instances.
	*/
	public static LinkedHashSet<IServerComSpec> dbClassLoadServerComSpec(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadServerComSpec(tresosDB, statement, attributes, recurse, null);
	}

	/**
	* Load all persistent instances of the class {@link ServerComSpec} and its derived classes into memory.
	* @param tresosDB The container.
	* @param statement The {@link PreparedStatement} which will be executed. The SQL query of the statement must
	* select the row ID and the discriminator in the first two columns.
	* @param customAttributeColumns Additional columns of <code>statement</code> which belong to custom attributes.
	* @param recursive If true, all referenced objects are loaded as well.
	* @param referencedIds If this is not null each entry will store a {@link Pair} containing the value of
	* the last column of the row and the instance itself.
	* @return The instances.
	*/
	public static LinkedHashSet<IServerComSpec> dbClassLoadServerComSpec(TresosDB tresosDB,
			PreparedStatement statement, List<String> customAttributeColumns, boolean recursive,
			List<Pair<Long, IServerComSpec>> referencedIds)
	{
		LinkedHashSet<IServerComSpec> classes = new LinkedHashSet<IServerComSpec>();
		try {
			DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
			// The query and the walk over its ResultSet run under the accessor's lock, because
			// prepared statements are cached by name in the accessor and shared.
			synchronized(dba) {
				ResultSet rs = null;
				try {
					rs = dba.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// Errors are queued on the TresosDB and not thrown; the caller gets the set
					// collected so far, which is empty at this point.
					return classes;
				}
				if (rs == null) {
					return classes;
				}
				int colRefId = -1;
				if (referencedIds != null) {
					// The referenced ID is always read from the last column; with 5 columns,
					// column 5 is used.
					colRefId = rs.getMetaData().getColumnCount();
				}
				while (true) {
					if (!rs.next())
						break;
					IServerComSpec cl = dbClassLoadCreateClassServerComSpec(tresosDB, rs, customAttributeColumns);
					if (cl != null) {
						classes.add(cl);
						if (referencedIds != null) {
							referencedIds.add(new Pair<Long, IServerComSpec>(new Long(rs.getLong(colRefId)), cl));
						}
					}
				}
				rs.close();
			}
			// Referenced objects are loaded only after the lock section has ended and the
			// ResultSet is closed.
			if (recursive) {
				for (IServerComSpec cl : classes) {
					((IPersistentEntity)cl).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Create a persistent instances of {@link ServerComSpec} and load field
	 * values from a {@link ResultSet}. The discriminator is extracted from the
	 * ResultSet at column 2.
	 * @param tresosDB The container.
	 * @param result The {@link ResultSet} containing the row to load.
	 * @param attributes List of columns which belong to custom attributes.
	 * If null, the instance loads itself from the database. If not null, the values will be
	 * queried from \c rs.
	 * @return The instance or null.
	 */
	private static IServerComSpec dbClassLoadCreateClassServerComSpec(TresosDB tresosDB,
			ResultSet result, List<String> attributes) throws TresosDBException
	{
		try {
			long id = result.getLong(1);
			DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
			final String dbDiscriminator = result.getString(2);
			// A discriminator that maps to no class, or to a class outside IServerComSpec, skips
			// the row with a null result.
			Class<?> cl = tresosDB.getFactory().getClass(dbDiscriminator);
			if (cl == null || !IServerComSpec.class.isAssignableFrom(cl))
				return null;
			// The cache is looked up under AbstractPPortComSpec for the row ID. An instance
			// already loaded for this row is therefore returned and not built twice.
			IServerComSpec ins = (IServerComSpec)dba.getPersistentEntityCache().getEntity(
					AbstractPPortComSpec.class, id);
			if (ins == null) {
				try {
					Constructor<?> c;
					// Without custom attribute columns, the (TresosDB, long) constructor runs its
					// own query. Otherwise the constructor reads the current row of rs.
					if (attributes == null) {
						c = cl.getConstructor(new Class[] { TresosDB.class, long.class });
						ins = (IServerComSpec)c.newInstance(new Object[] { tresosDB, id });
					} else {
						c = cl.getConstructor(new Class[] { TresosDB.class, long.class,
								ResultSet.class, List.class });
						ins = (IServerComSpec)c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					// The new instance is cached at once, so later lookups of this row resolve to
					// it.
					dba.getPersistentEntityCache().addEntity((IPersistentEntity)ins);
				} catch (Exception e) {
					// Reflection failures are raised as an unchecked exception, while SQL failures
					// below are only queued as errors.
					throw new IllegalStateException("Cannot access class " + cl.getName() + ": " + e.getMessage(), e);
				}
			}
			return ins;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Query the row by the primary key of this object and load all fields from the database.
	 * If a field is not set at all, the field will be marked as invalid.
	 * @param result The {@link ResultSet} containing the row to load, or null.
	 * @param attributes List of the attribute columns of \c rs, or null.
	 * If \c rs or \c customAttributeColumns is null, the row is queried from the database.
	 * @return true if the object was loaded.
	 * @throws TresosDBException
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// A negative ID marks an object that is not persistent; dbDelete sets it back to -1.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		synchronized(dba) {
			boolean ownQuery = false;
			// A ResultSet passed in must already sit on the row for m_dbId. If either argument is
			// null, the row is queried here and the cursor is moved onto it.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement statementSelectSingleAttributes = dba.getPreparedStatement(
						"ServerComSpec_selectClassSingleAttributes");
				String[] attrs = new String[] { "queueLength" };
				try {
					if (statementSelectSingleAttributes == null) {
						statementSelectSingleAttributes = dba.createPreparedStatement(
								"ServerComSpec_selectClassSingleAttributes",
								dba.createSelectRowById("SWC_PPortComSpec", "ID",
								"PPortComSpec_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					statementSelectSingleAttributes.setLong(1, m_dbId);
					result = dba.executeQuery(statementSelectSingleAttributes);
					if (result == null) {
						return false;
					}
					if (!result.next()) {
						return false;
					}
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
				String discriminator = result.getString(2);
				// The row must carry exactly this class's discriminator. A row of any other type
				// in SWC_PPortComSpec is refused with INVALID_TYPE instead of being loaded into
				// this object.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
							getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While this flag is set, dbSave returns at once, so the setter calls below only
				// fill the fields and do not write the loaded values back; the finally block
				// clears it even when reading fails.
				m_dbLoop = true;
				// attribute columns follow the ID and discriminator columns
				int indexSet = attributes.indexOf("queueLength") + 3;
				// JDBC columns are 1-based; with attributes of ["queueLength"], indexOf gives
				// 0 and the value is read from column 3. A column whose reported type is NULL
				// marks the attribute invalid.
				if (result.getMetaData().getColumnType(indexSet) != java.sql.Types.NULL) {
					setQueueLength(result.getLong(indexSet));
				} else {
					setQueueLengthInvalid();
				}
				// Only a ResultSet opened here is closed; a caller's ResultSet still belongs to
				// the caller's row loop.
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
			return true;
		}
	}

	/** {@inheritDoc} */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadPPortPrototype(false);
		dbLoadOperation(false);
	}

	/**
	 * Update this object in its TresosDB if it is already persistent.
	 * @throws TresosDBException
	 * @see #dbSave(TresosDB)
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// For an object that is not persistent this does nothing, so setters on in-memory objects
		// never touch a database.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Insert or update this object in the TresosDB.
	 * @param tresosDB If not null, the object will be connected with \c tresosDB before
	 * it is stored.
	 * @throws TresosDBException
	 * @see #dbSave(TresosDB, int)
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Insert or update this object in the TresosDB.
	 * @param tresosDB If not null, the object will be connected with \c tresosDB before
	 * it is stored.
	 * @param refs Determine if and which associations shall be stored. If it is 2, only the
	 * references of the persistent object are stored. <code>refs</code> cannot be 0.
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Saves are skipped while dbLoad is filling fields, so loading never writes back.
		if (m_dbLoop) {
			return;
		}
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already " +
					"saved to another TresosDB");
		}
		// refs is a bit set: 1 stores the attributes and 2 stores the references. 3 stores both,
		// and 0 or a value such as 4 is rejected here.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An object that is already persistent only accepts an explicit TresosDB when refs is 2.
		// Any other call of that kind returns without writing; the check above has already ruled
		// out a different TresosDB.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		if (tresosDB != null) {
			m_tresosDB = tresosDB;
		} else {
			tresosDB = m_tresosDB;
		}
		IEntity parent = (IEntity)modelGetParent();
		if (parent != null && parent.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
				"Parent element is not part of the database");
		}
		DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
		// A transaction is only opened and committed here when none is active, so nested saves
		// join the caller's transaction.
		boolean hasTransaction = dba.hasTransaction();
		try {
			if (!hasTransaction) {
				dba.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}
				dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveOperation(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					PreparedStatement statementInsertSingleAttributes = dba.getPreparedStatement(
							"ServerComSpec_insertSingleAttributes");
					try {
						if (statementInsertSingleAttributes == null) {
							statementInsertSingleAttributes = dba.createPreparedStatement(
									"ServerComSpec_insertSingleAttributes",
									dba.createInsertRow("SWC_PPortComSpec", "PPortComSpec_Type",
											new String[] { "queueLength" }));
						}
						statementInsertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isQueueLengthValid()) {
							statementInsertSingleAttributes.setLong(2, getQueueLength());
						} else {
							// An invalid queueLength is stored as NULL.
							statementInsertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
						}
						// The insert must affect exactly one row. Returning here skips the commit,
						// so the finally block rolls back a transaction opened by this call.
						if (dba.executeUpdate(statementInsertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The ID has to be set before custom attributes, the cache entry and
						// references are saved, because those steps use it as the key.
						m_dbId = dba.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					dba.getPersistentEntityCache().addEntity(this);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveOperation(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					PreparedStatement statementUpdateSingleAttributes = dba.getPreparedStatement(
							"ServerComSpec_updateSingleAttributes");
					try {
						if (statementUpdateSingleAttributes == null) {
							statementUpdateSingleAttributes = dba.createPreparedStatement(
									"ServerComSpec_updateSingleAttributes",
									dba.createUpdateRow("SWC_PPortComSpec", "ID",
											"PPortComSpec_Type",
											new String[] { "queueLength" }));
						}
						statementUpdateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isQueueLengthValid()) {
							statementUpdateSingleAttributes.setLong(2, getQueueLength());
						} else {
							statementUpdateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
						}
						// Parameter 3 is the row ID in the WHERE clause.
						statementUpdateSingleAttributes.setLong(3, m_dbId);
						if (dba.executeUpdate(statementUpdateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to update row " + m_dbId + " of SWC_PPortComSpec"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			if (!hasTransaction) {
				dba.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// The rollback runs only when this call opened a transaction that is still open, which
			// happens after an early return or an exception.
			if (!hasTransaction) {
				if (dba.hasTransaction()) {
					dba.rollbackTransaction();
				}
			}
		}
	}

	/**
	 * Remove the object from the database.
	 * @throws TresosDBException In case of persistence error.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent()) {
			return;
		}
		// References are cleared while the row still exists, since clearing them updates that row.
		unsetAllOperation();
		unsetAllPPortPrototype();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = dba.hasTransaction();
		try {
			if (!hasTransaction) {
				dba.beginTransaction();
			}
			try {
				PreparedStatement statementRemoveSingleAttributes = dba.getPreparedStatement(
						"ServerComSpec_removeSingleAttributes");
				if (statementRemoveSingleAttributes == null) {
					statementRemoveSingleAttributes = dba.createPreparedStatement(
							"ServerComSpec_removeSingleAttributes",
							dba.deleteRowById("SWC_PPortComSpec", "ID"));
				}
				statementRemoveSingleAttributes.setLong(1, m_dbId);
				dba.executeUpdate(statementRemoveSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				dba.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction) {
				if (dba.hasTransaction()) {
					dba.rollbackTransaction();
				}
			}
		}
		// The cache entry is dropped and the object becomes non-persistent even when the delete
		// statement queued an error.
		dba.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/** {@inheritDoc} */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	private IOperationPrototype m_operation = null;

	/** {@inheritDoc} */
	@Override
	public synchronized void setQueueLength(final long queueLength) throws TresosDBException
	{
		m_queueLength = queueLength;
		// Bit 0 of m_validMask marks queueLength as set. dbSave then writes the new value through
		// at once for a persistent object.
		m_validMask |= 1L;
		dbSave();
	}

	@Override
	public synchronized long getQueueLength()
	{
		return m_queueLength;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean isQueueLengthValid()
	{
		// Only bit 0 is tested; the field value is kept even while the attribute is invalid.
		return (m_validMask & 1L) == 1L;
	}

	/**
	 * Return true if the attribute is optional in the implementation.
	 */
	@Override
	public synchronized boolean isQueueLengthOptional()
	{
		return false;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized void setQueueLengthInvalid() throws TresosDBException
	{
		m_validMask &= ~1L;
		dbSave();
	}

	protected void setOperation_(IOperationPrototype ref)
	{
		setOperation(ref);
	}

	protected OperationPrototype getOperation_()
	{
		// The cast fails with ClassCastException when the reference is another IOperationPrototype
		// implementation.
		dbLoadOperation(false);
		checkOperation();
		return (OperationPrototype)m_operation;
	}

	/** {@inheritDoc} */
	@Override
	public void setOperation(IOperationPrototype ref) throws TresosDBException
	{
		// The reference is loaded first so that the comparison sees the stored value. Setting the
		// same reference again causes no database write.
		dbLoadOperation(false);
		if (m_operation == ref) {
			return;
		}
		checkSetOperation(ref);
		// The old reference is cleared in the database before the new one is written.
		if (m_operation != null) {
			dbUnsetOperation(m_operation);
		}
		m_operation = ref;
		if (m_operation != null) {
			dbSetOperation(m_operation);
		}
	}

	private void checkSetOperation(IOperationPrototype operation) throws TresosDBException
	{
		if (operation == null)
			return;
		// A reference is refused only when both entities are attached to different TresosDB
		// instances. A null or unattached target passes this check.
		if (dbGetTresosDB() != null && operation.dbGetTresosDB() != null &&
			dbGetTresosDB() != operation.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllOperation() throws TresosDBException
	{
		setOperation(null);
	}

	/** {@inheritDoc} */
	@Override
	public IOperationPrototype getOperation() throws TresosDBException
	{
		dbLoadOperation(false);
		checkOperation();
		return m_operation;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isOperationValid() throws TresosDBException
	{
		dbLoadOperation(false);
		checkOperation();
		return m_operation != null;
	}

	/**
	 * Return true if the association is optional in the implementation.
	 */
	@Override
	public boolean isOperationOptional()
	{
		return false;
	}

	private void checkOperation() throws TresosDBException
	{
		// A reference to an entity that is no longer persistent is cleared, which also sets its
		// column to NULL.
		if (dbIsPersistent()) {
			if (m_operation != null) {
				if (!m_operation.dbIsPersistent()) {
					setOperation(null);
				}
			}
		}
	}

	private void dbSetOperation(IOperationPrototype ref) throws TresosDBException
	{
		dbSetOperation(ref, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetOperation = false;

	private void dbSetOperation(IOperationPrototype ref, int refs) throws TresosDBException
	{
		if (dbIsPersistent()) {
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			synchronized(dba) {
				// The referenced entity must already be persistent, because its database ID is
				// stored in the reference column.
				if (!ref.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"ServerComSpec", "operation",
							getNearestIdentifiableAsPath(), "IOperationPrototype"));
				}
				// The flag prevents the column from being written again when the reference is
				// already stored. It is only set after the update succeeded.
				if (!m_dbIsSetOperation) {
    				long otherId = ref.dbGetId();
    				PreparedStatement statementSetReference = dba.getPreparedStatement(
    						"ServerComSpec_dbSetOperation");
    				try {
    					if (statementSetReference == null) {
    						statementSetReference = dba.createPreparedStatement(
    								"ServerComSpec_dbSetOperation",
    									dba.createUpdateRow("SWC_PPortComSpec", "ID", null,
    											new String[] { "ServerComSpec_Operation_ID" }));
    					}
    					// Parameter 1 is the new column value and parameter 2 is the row ID in the
    					// WHERE clause.
    					statementSetReference.setLong(1, otherId);
    					statementSetReference.setLong(2, m_dbId);
    					dbExecuteUpdate(statementSetReference);
    					m_dbIsSetOperation = true;
    				} catch (SQLException e) {
    					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    				} catch (TresosDBException e) {
    					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    				}
				}
			}
		}
	}

	private void dbUnsetOperation(IOperationPrototype ref)
	{
		if (dbIsPersistent() && m_dbIsSetOperation) {
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			synchronized(dba) {
				PreparedStatement statementSetReference = dba.getPreparedStatement(
						"ServerComSpec_dbSetOperation");
				try {
					if (statementSetReference == null) {
						statementSetReference = dba.createPreparedStatement(
								"ServerComSpec_dbSetOperation",
									dba.createUpdateRow("SWC_PPortComSpec", "ID", null,
											new String[] { "ServerComSpec_Operation_ID" }));
					}
					statementSetReference.setNull(1, java.sql.Types.INTEGER);
					statementSetReference.setLong(2, m_dbId);
					dbExecuteUpdate(statementSetReference);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The flag is cleared even for a non-persistent object, so a later dbSetOperation writes
		// the column again.
		m_dbIsSetOperation = false;
	}

	/**
	* Load the referenced instance of {@code operation}.
	* @param recurse If true, all referenced objects are loaded as well.
	*/
	protected void dbLoadOperation(boolean recurse)
	{
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = dba.getPersistentEntityCache();
		synchronized(dba) {
		    // Once the loaded flag for this type is set at the end of this method, non-recursive
		    // calls return at once; recursive calls always query again.
		    if (!recurse && cache.isLoaded(dbGetType(), 5)) {
		        return;
		    }
    		List<String> dbLoadAttributesOperation = Arrays.asList(new String[] {
    	    		"category", "shortName", "uuid" });
    		PreparedStatement statementLoadReference = dba.getPreparedStatement(
    				"ServerComSpec_dbLoadOperation");
    			try {
    				if (statementLoadReference == null) {
    					statementLoadReference = dba.createPreparedStatement(
    							"ServerComSpec_dbLoadOperation",
    								dba.createSelectIdsFromJoin("SWC_OperationPrototype", "ID", null, 
    								"SWC_PPortComSpec", "ID", "ServerComSpec_Operation_ID",
    								dbLoadAttributesOperation.toArray(new String[dbLoadAttributesOperation.size()])));
    				}
    				List<Pair<Long, IOperationPrototype>> referencedIds = new ArrayList<Pair<Long, IOperationPrototype>>();
    				// The join statement has no ID parameter, so it returns the operation
    				// references of every ServerComSpec row at once. Each pair holds the referring
    				// row's ID, taken from the last column, and the loaded operation.
    				OperationPrototype.dbClassLoadOperationPrototype(m_tresosDB, statementLoadReference, 
    						dbLoadAttributesOperation, recurse, referencedIds);
    				// The field is cleared first; it stays null when no row of the join refers to
    				// this object.
    				m_operation = null;
    				boolean loadedReferers = false;
    				for (Pair<Long,IOperationPrototype> refId : referencedIds) {
    					final long id = refId.getFirst();
    					IServerComSpec ref = (IServerComSpec)cache.getEntity(dbGetType(), id);
    					// A referrer missing from the cache triggers one bulk load of all
    					// ServerComSpec instances. This happens at most once per call, and the
    					// cache is then asked again.
    					if (ref == null && !loadedReferers) {
    						dbClassLoadServerComSpec(m_tresosDB, false);
    						loadedReferers = true;
    						ref = (IServerComSpec)cache.getEntity(dbGetType(), id);
    					}
    					// The instanceof check also skips a null result and entities of other
    					// implementations.
    					if (ref instanceof ServerComSpec) {
    						// the reference is already stored in the database for the referring entity
    						((ServerComSpec)ref).m_operation = refId.getLast();
    						((ServerComSpec)ref).m_dbIsSetOperation = true;
    					}
    				}
    				cache.setLoaded(dbGetType(), 5);
    			} catch (TresosDBException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    			}
		}
	}

	/**
	 * Store the reference to {@code operation} in the database.
	 */
	protected void dbSaveOperation(int ref) throws TresosDBException
	{
		// Nothing is written while the operation is unset.
		if (dbIsPersistent() && m_operation != null) {
			dbSetOperation(m_operation, ref);
		}
	}

	/**
	 * Get the types of the entities which can be the parent of this entity.
	 * @return The parent types.
	 */
	 public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IComponentType.class,
				IPPortPrototype.class);
	}

	/**
	 * Get parent of this object.
	 * @return The parent entity or null, if this entity does not belong to a parent.
	 * @see IClassEntity#modelGetParent()
	 */
	@Override
	@SuppressWarnings("fallthrough")
	public IClassEntity modelGetParent() {
		// Only the PPortPrototype is taken as parent; without it the entity has none.
		IClassEntity result = (IClassEntity)getPPortPrototype();
		if (result != null)
			return result;
		return null;
	}

	/**
	* Returns true if the element has a parent.
	* @see IClassEntity#modelHasParent()
	*/
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Create a new empty instance of this object class which does not belong
	 * to any TresosDB.
	 * @return The instance.
	 */
	@Override
	public IClassEntity newInstance() {
		return new ServerComSpec();
	}

	/**
	 * Get the preferred name of this object.
	 * This entity has no name, so the result is always null.
	 * @param entity The model where the entity belongs to.
	 * @return null.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	* Get if the object accepts childs.
	* @return true if class can contain child elements.
	*/
	public boolean modelAcceptsChilds() {
		return false;
	}

	/**
	 * Shall return the name of all child groups that can belong to this element.
	 */
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	/**
	 * Get all model childs.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	/** {@inheritDoc} */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Add a child.
	 */
	 @Override
	 public void modelAddChild(String name, IClassEntity child) {
		// This class has no children, so every name is rejected.
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Remove a child.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * True if the given child has at most 1 allowed occurrences.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * True when the child is ATP splitable.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * True when the child must/can be ordered.
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * For lists of child elements, sort the list by
	 * using the provided comparator to determine the order of the elements.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Determine the class type of the child denoted by \c name.
	 * @param name The name of the child.
	 * @return The class type.
	 */
	public Class<?> modelGetChildType(String name) {
		switch(name) {
			default:
		    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String>s_modelReferenceNames = null;

	/**
	 * Get name of all association groups that can belong to this object.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		// Built on first use and shared by all instances; the list is unmodifiable.
		if (s_modelReferenceNames == null) {
			List<String> refs = Arrays.asList(new String[] { "operation"});
			s_modelReferenceNames = Collections.unmodifiableList(refs);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Get all associations of the object.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Each getOperation call runs the load and persistence checks again.
		if (getOperation() != null) results.add((IClassEntity)getOperation());
		return results;
	}

	/**
	* Get all references of the element with the given name.
	* @param name The name of the reference.
	*/
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
			case "operation":
				if (getOperation() != null) results.add((IClassEntity)getOperation());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	/**
	* Return true if a specified reference is ATP splitable.
	*/
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
			case "operation":
				return false;
			 default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * True if the given reference is present in the Autosar XML serialization.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
			case "operation":
				return true;
			 default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * True when the reference must/can be ordered.
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
			case "operation":
				return false;
			 default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	* For lists of references, sort the list by
	* using the provided comparator to determine the order of the elements.
	* @param name The reference name.
	* @param comparator The method used to compare two instances.
	*/
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
			case "operation":
				// The single-valued operation reference cannot be sorted, so both branches throw.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Containment reference " + name + " is not ordered");
			 default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Add a reference to an existing element.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
			case "operation":
				if (!(ref instanceof IOperationPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from " + IOperationPrototype.class.getSimpleName());
				}
				setOperation((IOperationPrototype)ref);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Remove a reference from this object to another object.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
			case "operation":
				if (!(ref instanceof IOperationPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from " + IOperationPrototype.class.getSimpleName());
				}
				// The given reference is not compared with the current one; any
				// IOperationPrototype clears the reference.
				setOperation(null);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * True if the given reference has at most 1 allowed occurrences.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
			case "operation":
				return true;
			 default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	/**
	 * Determine the class type of the reference denoted by \c name.
	 * @param name The name of the reference.
	 * @return The class type.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
			case "operation":
				return IOperationPrototype.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Get name of all attribute value that can belong to this object.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> atts = Arrays.asList(new String[] { "queueLength"});
			s_modelAttributeNames = Collections.unmodifiableList(atts);
		}
		return s_modelAttributeNames;
	}

	/**
	* Get the attribute with the given name.
	* @param name The name of the attribute.
	*/
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch(name) {
			case "queueLength":
				if (isQueueLengthValid()) results.add(getQueueLength());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	* Get all attributes of the object.
	*/
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isQueueLengthValid()) results.add(getQueueLength());
		return results;
	}

	/**
	* Set the attribute of the given name to the given value.
	* @param name Name of the attribute.
	* @param value Value added to the attribute.
	*/
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
			case "queueLength":
				// The cast unboxes a Long only; a null value or another Number type throws.
				setQueueLength((long)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	* Remove an attribute value.
	* @param name Name of the attribute.
	* @param value Value to be removed.
	*/
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
			case "queueLength":
				// The value is not compared; the attribute is marked invalid whatever is passed.
				setQueueLengthInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * True if the given attribute has at most 1 allowed occurrences.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
			case "queueLength":
			    return true;
			 default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	* Determine the class type of the attribute denoted by \c name.
	* @param name The name of the attribute.
	* @return The class type.
	*/
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
			case "queueLength":
				return long.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	/**
	 * Verify the element.
	 * @param verifier The verifier.
	 * @param recursive If true, the verification is passed on to the base class verification as well.
	 * @param status The results of the verification.
	 * @see IEntity#verify(IVerifier, boolean, APIOperationStatus)
	 */
	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status)
	{
		// An AbstractVerifier runs the base class checks before the ServerComSpec checks. A null
		// or foreign verifier only adds a status, and only when status is not null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyServerComSpec(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.ServerComSpec"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.ServerComSpec"));
			}
		}
	}

	/**
	 * Get all custom attribute definitions belonging to this class.
	 * @return The custom attribute definitions.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(), "ServerComSpec");
	}

	/**
	 * Get the definition of a custom attribute without loading the attribute's value.
	 * @param attributeName The name returned from the custom attribute definition.
	 * @return The attribute definition or null.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				"ServerComSpec", attributeName);
	}
}
