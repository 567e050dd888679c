package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Module CommunicationCluster.
 * 
 */
public class CommunicationCluster extends AbstractIdentifiable
		implements IPersistentEntity, IIdentifiableClassEntity, ICommunicationCluster, IConstants, IModelElementNames {

	/**
	 * Validity bits for the primitive attributes, which cannot hold null: 0x1 speed, 0x2
	 * maxFrameLength, 0x4 nmNodeDetectionEnabled, 0x8 nmNodeIdEnabled, 0x10
	 * nmRepeatMessageSupport. Setting only speed and nmNodeIdEnabled gives 0x9. String attributes
	 * use null for invalid instead.
	 */
	private long m_validMask = 0;

	/**
	 * Used by newInstance(). Every new object gets a random UUID.
	 */
	protected CommunicationCluster() {
		super();
		setUuid(UUID.randomUUID().toString());
	}

	public CommunicationCluster(String shortName) {
		super();
		// An empty or null short name is rejected. No package is set yet, so setShortName takes no
		// rename path here.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return ICommunicationCluster.class;
	}

	/**
	 * Computed once, when the class loads, from the factory's type name for this class. The same
	 * value is written on insert and update and is checked on load.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CommunicationCluster.class);

	/**
	 * Gets discriminator name for database.
	 * 
	 * @return Database discriminator name
	 */
	@Override
	public Class<?> dbGetType() {
		// Used as the cache key and as the type for the loaded flags, including for instances
		// loaded through subclasses.
		return CommunicationCluster.class;
	}

	/**
	 * Constructor.
	 * 
	 * @param tresosDB database connection
	 * @param id the id in the database
	 */
	@Deprecated
	public CommunicationCluster(TresosDB tresosDB, long id) {
		// Called reflectively by dbClassLoadCreateClassCommunicationCluster, so this signature
		// must stay. The row is loaded immediately.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Constructor.
	 * 
	 * @param tresosDB database connection
	 * @param id the id in the database
	 */
	@Deprecated
	public CommunicationCluster(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Called reflectively with the caller's open ResultSet, already positioned on the row to
		// read. This constructor does not advance or close it.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns on the same instance, so repeated propagation through parent and children stops
		// here.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);

		// Set tresosDB for all (already) loaded children
		if (m_physicalChannels != null) {
			// Only children already loaded are updated here.
			for (IPhysicalChannel child : m_physicalChannels.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Loads all CommunicationCluster objects from a database.
	 * 
	 * @param tresosDB
	 *            database connection
	 * @param recurse
	 *            also recurse to contained objects
	 * @return list of objects
	 * @throws TresosDBException
	 * 
	 */
	public static LinkedHashSet<ICommunicationCluster> dbClassLoadCommunicationCluster(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached on the accessor by name, so the SQL is built only on
		// first use.
		PreparedStatement selectIds = accessor.getPreparedStatement("CommunicationCluster_selectIds");
		if (selectIds == null) {
			PreparedStatement sql = accessor.createSelectIds("SYS_CommunicationCluster", "ID", "CommunicationCluster_Type", null);
			selectIds = accessor.createPreparedStatement("CommunicationCluster_selectIds", sql);
		}
		// The attribute list is null, so each row found is loaded by its own row query through the
		// (TresosDB, long) constructor.
		return dbClassLoadCommunicationCluster(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a CommunicationCluster by it's object ID from a database.
	 * 
	 * @param tresosDB
	 *            database connection
	 * @param id
	 *            object ID
	 * @param recurse
	 *            also recurse to contained objects
	 * @return the CommunicationCluster object, or null for an error
	 * @throws TresosDBException
	 */
	public static ICommunicationCluster dbClassLoadCommunicationCluster(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Each call creates the statement again through createPreparedStatement.
		PreparedStatement selectClassById = accessor.createPreparedStatement("CommunicationCluster_selectClassById",
				accessor.createSelectRowById("SYS_CommunicationCluster", "ID", "CommunicationCluster_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ICommunicationCluster> loadedClasses = dbClassLoadCommunicationCluster(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded object, or null when no row matched or the query failed.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Loads CommunicationCluster objects from a database.
	 * 
	 * @param tresosDB
	 *            database connection
	 * @param statement
	 *            SQL query
	 * @return list of loaded CommunicationCluster objects
	 * @param recurse
	 *            also recurse to contained objects
	 */
	public static LinkedHashSet<ICommunicationCluster> dbClassLoadCommunicationCluster(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {

		return dbClassLoadCommunicationCluster(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads CommunicationCluster objects from a database.
	 * 
	 * @param tresosDB
	 *            database connection
	 * @param statement
	 *            SQL query
	 * @param referingIds
	 *            the IDs and the CommunicationCluster objects of the queried roles, may be null.
	 * @return list of loaded CommunicationCluster objects
	 * @param recurse
	 *            also recurse to contained objects
	 */
	public static LinkedHashSet<ICommunicationCluster> dbClassLoadCommunicationCluster(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, ICommunicationCluster>> referingIds) {

		LinkedHashSet<ICommunicationCluster> classes = new LinkedHashSet<ICommunicationCluster>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// On a failed query the error is queued and an empty set is returned. An empty
					// result and a failure can only be told apart through the queue.
					return classes;
				}
				if (result == null) {
					return classes;
				}

				// The referring id is always read from the last column. The value -1 is only used
				// when referingIds is null, and then it is never read.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {

					ICommunicationCluster o = dbClassLoadCreateClassCommunicationCluster(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// Since the cache yields one instance per id, repeated rows for the same id
					// appear once, and query order is kept.
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ICommunicationCluster>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// Referenced objects are loaded after the result set is closed and outside the
			// accessor lock, so nested loads do not run while this result is open.
			if (recurse) {
				for (ICommunicationCluster o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			// An SQLException partway through returns the objects read before it, and the error is
			// queued.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Loads CommunicationCluster objects from a database.
	 * 
	 * @param tresosDB
	 *            database connection
	 * @param statement
	 *            SQL query
	 * @return list of loaded CommunicationCluster objects
	 * @param recurse
	 *            also recurse to contained objects
	 */
	public static LinkedHashMap<String, ICommunicationCluster> dbClassLoadIdentifiableCommunicationCluster(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {

		return dbClassLoadIdentifiableCommunicationCluster(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads CommunicationCluster objects from a database.
	 * 
	 * @param tresosDB
	 *            database connection
	 * @param statement
	 *            SQL query
	 * @param referingIds
	 *            the IDs and the CommunicationCluster objects of the queried roles, may be null.
	 * @return list of loaded CommunicationCluster objects
	 * @param recurse
	 *            also recurse to contained objects
	 */
	public static LinkedHashMap<String, ICommunicationCluster> dbClassLoadIdentifiableCommunicationCluster(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICommunicationCluster>> referingIds) {

		LinkedHashMap<String, ICommunicationCluster> classes = new LinkedHashMap<String, ICommunicationCluster>();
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
				if (result == null) {
					return classes;
				}

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {

					ICommunicationCluster o = dbClassLoadCreateClassCommunicationCluster(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// Keyed by short name. A later row with an equal short name replaces the
					// earlier object but keeps the earlier position in the map.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ICommunicationCluster>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			if (recurse) {
				for (ICommunicationCluster o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Gets a CommunicationCluster object from a ResultSet.
	 * 
	 * If the object was already loaded into the cache, it is used. Otherwise a new object is created.
	 * 
	 * @param tresosDB database connection
	 * @param result ResultSet with object data
	 * @param attributes list of attributes or null if all attributes are included in ResultSet
	 * @return the CommunicationCluster object
	 */
	private static ICommunicationCluster dbClassLoadCreateClassCommunicationCluster(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {

		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Rows whose discriminator maps to no class, or to a class that is not an
			// ICommunicationCluster, give null, and callers skip them.
			if (type == null || !ICommunicationCluster.class.isAssignableFrom(type)) {
				return null;
			}

			// The cache is keyed by CommunicationCluster.class and id. An instance already cached
			// is returned as is, and its fields are not refreshed from this row.
			ICommunicationCluster o = (ICommunicationCluster) accessor.getPersistentEntityCache().getEntity(CommunicationCluster.class,
					id);
			if (o == null) {
				try {
					// With no attribute list, the (TresosDB, long) constructor runs its own
					// single-row query. Otherwise the values come from the current row. Every
					// concrete type returned by the factory must declare these public constructor
					// signatures; a reflection failure becomes an IllegalStateException.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
						o = (ICommunicationCluster) c.newInstance(new Object[] { tresosDB, id });
					} else {
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (ICommunicationCluster) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					accessor.getPersistentEntityCache().addEntity(((IPersistentEntity) o));
				} catch (Exception e) {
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
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Loads database row.
	 * 
	 * @return success
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

		// A negative id marks an object that is not persistent; dbDelete sets it to -1.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;

			// Without both a result and an attribute list, the row is fetched here with the fixed
			// attribute order below, and only such a self-issued result is closed at the end.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("CommunicationCluster_selectClassSingleAttributes");

				String[] attrs = new String[] { "category", "shortName", "uuid", "protocolName", "protocolVersion", "speed",
						"maxFrameLength", "nmNodeDetectionEnabled", "nmNodeIdEnabled", "nmRepeatMessageSupport" };
				try {
					if (stmnt == null) {
						PreparedStatement sql = accessor.createSelectRowById("SYS_CommunicationCluster", "ID", "CommunicationCluster_Type", attrs);
						stmnt = accessor.createPreparedStatement("CommunicationCluster_selectClassSingleAttributes", sql);
					}

					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queuing an error.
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
				String discriminator = result.getString(2);
				// Compared with the value for CommunicationCluster itself. A row of any other type
				// fails with INVALID_TYPE and leaves the fields untouched.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// While m_dbLoop is set, each setter's dbSave() returns at once, and setShortName
				// skips the parent rename. Loading therefore only fills fields and writes nothing
				// back. The finally block clears the flag on every exit.
				m_dbLoop = true;
				// Column 1 is the ID and column 2 the discriminator, so the attribute at list
				// index i sits in JDBC column i + 3. With the default list, "category" (index 0)
				// reads column 3 and "nmRepeatMessageSupport" (index 9) reads column 12. Every
				// name read below must be in the attributes list.
				int idx = attributes.indexOf("category") + 3;
				// The null test uses the column's metadata type. Types.NULL marks the attribute
				// invalid, and any other type stores the value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();

				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();

				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();

				idx = attributes.indexOf("protocolName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setProtocolName(result.getString(idx));
				else
					setProtocolNameInvalid();

				idx = attributes.indexOf("protocolVersion") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setProtocolVersion(result.getString(idx));
				else
					setProtocolVersionInvalid();

				idx = attributes.indexOf("speed") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setSpeed(result.getLong(idx));
				else
					setSpeedInvalid();

				idx = attributes.indexOf("maxFrameLength") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setMaxFrameLength(result.getLong(idx));
				else
					setMaxFrameLengthInvalid();

				idx = attributes.indexOf("nmNodeDetectionEnabled") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setNmNodeDetectionEnabled(result.getBoolean(idx));
				else
					setNmNodeDetectionEnabledInvalid();

				idx = attributes.indexOf("nmNodeIdEnabled") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setNmNodeIdEnabled(result.getBoolean(idx));
				else
					setNmNodeIdEnabledInvalid();

				idx = attributes.indexOf("nmRepeatMessageSupport") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setNmRepeatMessageSupport(result.getBoolean(idx));
				else
					setNmRepeatMessageSupportInvalid();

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

	@Override
	public void dbLoadReferenced() throws TresosDBException {

		dbLoadPhysicalChannel(false);
		dbLoadARPackage(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Only attached, persistent objects are written. Setters on a new object change fields
		// alone until the first explicit save.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

		// Skip saving while attributes are being loaded
		if (m_dbLoop) {
			return;
		}

		// A persistent object cannot be moved to a second TresosDB. Passing the same instance or
		// null is allowed.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// Bit 1 saves this object's own row and children, bit 2 saves references; 3 does both. A
		// value with neither bit set, such as 0 or 4, is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// With an explicit TresosDB, a persistent object is only saved again for a references-only
		// pass (refs == DB_SAVE_ASSOCIATIONS). dbSave() passes null here, so that is the path that runs the UPDATE
		// below.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// nothing to do
			return;
		}

		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already belong to the same TresosDB, so a child cannot be saved before
		// its package. The check fails with code 6.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Begin, commit and rollback happen only when no outer transaction exists; an outer caller
		// keeps control of its own transaction. Any early return after a queued error skips the
		// commit, so the finally block rolls back the transaction begun here.
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS) {

				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				// Save referenced elements
				dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			} else {

				if (m_dbId < 0) {
					// New object
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CommunicationCluster_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							PreparedStatement sql = accessor.createInsertRow("SYS_CommunicationCluster", "CommunicationCluster_Type",
									new String[] { "category", "shortName", "uuid", "protocolName", "protocolVersion", "speed",
											"maxFrameLength", "nmNodeDetectionEnabled", "nmNodeIdEnabled", "nmRepeatMessageSupport" });
							insertSingleAttributes = accessor.createPreparedStatement("CommunicationCluster_insertSingleAttributes", sql);
						}

						// Parameter 1 is the discriminator, and 2 to 11 follow the attribute array
						// above in the same order. Changing that array means renumbering every
						// parameter here and in the update below.
						insertSingleAttributes.setString(1, CommunicationCluster.DB_DISCRIMINATOR_VALUE);
						// category
						if (isCategoryValid())
							insertSingleAttributes.setString(2, getCategory());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);

						// shortName
						if (isShortNameValid())
							insertSingleAttributes.setString(3, getShortName());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);

						// uuid
						if (isUuidValid())
							insertSingleAttributes.setString(4, getUuid());
						else
							insertSingleAttributes.setNull(4, Types.VARCHAR);

						// protocolName
						if (isProtocolNameValid())
							insertSingleAttributes.setString(5, getProtocolName());
						else
							insertSingleAttributes.setNull(5, Types.VARCHAR);

						// protocolVersion
						if (isProtocolVersionValid())
							insertSingleAttributes.setString(6, getProtocolVersion());
						else
							insertSingleAttributes.setNull(6, Types.VARCHAR);

						// speed
						if (isSpeedValid())
							insertSingleAttributes.setLong(7, getSpeed());
						else
							insertSingleAttributes.setNull(7, Types.INTEGER);

						// maxFrameLength
						if (isMaxFrameLengthValid())
							insertSingleAttributes.setLong(8, getMaxFrameLength());
						else
							insertSingleAttributes.setNull(8, Types.INTEGER);

						// nmNodeDetectionEnabled
						if (isNmNodeDetectionEnabledValid())
							insertSingleAttributes.setBoolean(9, getNmNodeDetectionEnabled());
						else
							insertSingleAttributes.setNull(9, Types.BOOLEAN);

						// nmNodeIdEnabled
						if (isNmNodeIdEnabledValid())
							insertSingleAttributes.setBoolean(10, getNmNodeIdEnabled());
						else
							insertSingleAttributes.setNull(10, Types.BOOLEAN);

						// nmRepeatMessageSupport
						if (isNmRepeatMessageSupportValid())
							insertSingleAttributes.setBoolean(11, getNmRepeatMessageSupport());
						else
							insertSingleAttributes.setNull(11, Types.BOOLEAN);

						// Exactly one affected row counts as success. Anything else queues an
						// error and leaves through the rollback in finally.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// Reads the generated ID of the row just inserted, so nothing may run on
						// the accessor between the insert and this call.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					// The object is cached under its new id, so a later load by that id returns
					// this instance instead of a copy.
					accessor.getPersistentEntityCache().addEntity(this);

					// Children are inserted and linked by foreign key before any reference pass.
					// References are written only when bit 2 of refs is set.
					dbSavePhysicalChannel(DB_SAVE_ENTITY);

					// Save referenced elements
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					}

				} else {
					// Update existing object
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CommunicationCluster_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							PreparedStatement sql = accessor.createUpdateRow("SYS_CommunicationCluster", "ID", "CommunicationCluster_Type",
									new String[] { "category", "shortName", "uuid", "protocolName", "protocolVersion", "speed",
											"maxFrameLength", "nmNodeDetectionEnabled", "nmNodeIdEnabled", "nmRepeatMessageSupport" });
							updateSingleAttributes = accessor.createPreparedStatement("CommunicationCluster_updateSingleAttributes", sql);
						}

						updateSingleAttributes.setString(1, CommunicationCluster.DB_DISCRIMINATOR_VALUE);
						// category
						if (isCategoryValid())
							updateSingleAttributes.setString(2, getCategory());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);

						// shortName
						if (isShortNameValid())
							updateSingleAttributes.setString(3, getShortName());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);

						// uuid
						if (isUuidValid())
							updateSingleAttributes.setString(4, getUuid());
						else
							updateSingleAttributes.setNull(4, Types.VARCHAR);

						// protocolName
						if (isProtocolNameValid())
							updateSingleAttributes.setString(5, getProtocolName());
						else
							updateSingleAttributes.setNull(5, Types.VARCHAR);

						// protocolVersion
						if (isProtocolVersionValid())
							updateSingleAttributes.setString(6, getProtocolVersion());
						else
							updateSingleAttributes.setNull(6, Types.VARCHAR);

						// speed
						if (isSpeedValid())
							updateSingleAttributes.setLong(7, getSpeed());
						else
							updateSingleAttributes.setNull(7, Types.INTEGER);

						// maxFrameLength
						if (isMaxFrameLengthValid())
							updateSingleAttributes.setLong(8, getMaxFrameLength());
						else
							updateSingleAttributes.setNull(8, Types.INTEGER);

						// nmNodeDetectionEnabled
						if (isNmNodeDetectionEnabledValid())
							updateSingleAttributes.setBoolean(9, getNmNodeDetectionEnabled());
						else
							updateSingleAttributes.setNull(9, Types.BOOLEAN);

						// nmNodeIdEnabled
						if (isNmNodeIdEnabledValid())
							updateSingleAttributes.setBoolean(10, getNmNodeIdEnabled());
						else
							updateSingleAttributes.setNull(10, Types.BOOLEAN);

						// nmRepeatMessageSupport
						if (isNmRepeatMessageSupportValid())
							updateSingleAttributes.setBoolean(11, getNmRepeatMessageSupport());
						else
							updateSingleAttributes.setNull(11, Types.BOOLEAN);

						// Parameter 12 is the WHERE ID, after the discriminator and the ten
						// attributes.
						updateSingleAttributes.setLong(12, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(
									TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_CommunicationCluster"));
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
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {

		if (!dbIsPersistent()) {
			return;
		}

		// Unset all referenced objects
		unsetAllPhysicalChannel();
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {

				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CommunicationCluster_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					PreparedStatement sql = accessor.deleteRowById("SYS_CommunicationCluster", "ID");
					removeSingleAttributes = accessor.createPreparedStatement("CommunicationCluster_removeSingleAttributes", sql);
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

		// The cache no longer returns this instance for its old id.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		// With id -1, a later dbSave(tresosDB) takes the insert path and creates a new row.
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Atribute protocolName *
	 */
	protected String m_protocolName;
	/**
	 * Atribute protocolVersion *
	 */
	protected String m_protocolVersion;
	/**
	 * Atribute speed *
	 */
	protected long m_speed;
	/**
	 * Atribute maxFrameLength *
	 */
	protected long m_maxFrameLength;
	/**
	 * Atribute nmNodeDetectionEnabled *
	 */
	protected boolean m_nmNodeDetectionEnabled;
	/**
	 * Atribute nmNodeIdEnabled *
	 */
	protected boolean m_nmNodeIdEnabled;
	/**
	 * Atribute nmRepeatMessageSupport *
	 */
	protected boolean m_nmRepeatMessageSupport;
	/**
	 * Containment reference physicalChannel *
	 */
	private LinkedHashMap<String, IPhysicalChannel> m_physicalChannels = null;
	/**
	 * Association reference aRPackage *
	 */
	private IARPackage m_aRPackage = null;

	/**
	 * Sets the protocolName attribute value.
	 * 
	 * @param protocolName New value of the protocolName attribute
	 * @throws TresosDBException database exception
	 */
	@Override
	public synchronized void setProtocolName(String protocolName) throws TresosDBException {
		m_protocolName = protocolName;
		// Each setter writes the row at once when the object is persistent.
		dbSave();
	}

	/**
	 * Gets the protocolName attribute value.
	 * 
	 * @return value of the protocolName attribute
	 */
	@Override
	public synchronized String getProtocolName() {
		return m_protocolName;
	}

	/**
	 * Gets the validity information of the protocolName attribute.
	 * 
	 * @return true, if valid
	 */
	@Override
	public synchronized boolean isProtocolNameValid() {
		// A null value is the invalid state, so setProtocolName(null) acts like
		// setProtocolNameInvalid().
		return m_protocolName != null;
	}

	/**
	 * Gets if a value is optional.
	 * 
	 * @return true, if the value is optional
	 */
	@Override
	public synchronized boolean isProtocolNameOptional() {
		return true;
	}

	/**
	 * Set the protocolName attribute as invalid.
	 * 
	 * @throws TresosDBException database exception
	 */
	@Override
	public synchronized void setProtocolNameInvalid() throws TresosDBException {
		m_protocolName = null;
		dbSave();
	}

	/**
	 * Sets the protocolVersion attribute value.
	 * 
	 * @param protocolVersion New value of the protocolVersion attribute
	 * @throws TresosDBException database exception
	 */
	@Override
	public synchronized void setProtocolVersion(String protocolVersion) throws TresosDBException {
		m_protocolVersion = protocolVersion;
		dbSave();
	}

	/**
	 * Gets the protocolVersion attribute value.
	 * 
	 * @return value of the protocolVersion attribute
	 */
	@Override
	public synchronized String getProtocolVersion() {
		return m_protocolVersion;
	}

	/**
	 * Gets the validity information of the protocolVersion attribute.
	 * 
	 * @return true, if valid
	 */
	@Override
	public synchronized boolean isProtocolVersionValid() {
		return m_protocolVersion != null;
	}

	/**
	 * Gets if a value is optional.
	 * 
	 * @return true, if the value is optional
	 */
	@Override
	public synchronized boolean isProtocolVersionOptional() {
		return true;
	}

	/**
	 * Set the protocolVersion attribute as invalid.
	 * 
	 * @throws TresosDBException database exception
	 */
	@Override
	public synchronized void setProtocolVersionInvalid() throws TresosDBException {
		m_protocolVersion = null;
		dbSave();
	}

	/**
	 * Sets the speed attribute value.
	 * 
	 * @param speed New value of the speed attribute
	 * @throws TresosDBException database exception
	 */
	@Override
	public synchronized void setSpeed(long speed) throws TresosDBException {
		m_speed = speed;
		// The value is stored before the bit is set and the row is saved.
		m_validMask |= 0x1;
		dbSave();
	}

	/**
	 * Gets the speed attribute value.
	 * 
	 * @return value of the speed attribute
	 */
	@Override
	public synchronized long getSpeed() {
		return m_speed;
	}

	/**
	 * Gets the validity information of the speed attribute.
	 * 
	 * @return true, if valid
	 */
	@Override
	public synchronized boolean isSpeedValid() {
		return (m_validMask & 0x1) == 0x1;
	}

	/**
	 * Gets if a value is optional.
	 * 
	 * @return true, if the value is optional
	 */
	@Override
	public synchronized boolean isSpeedOptional() {
		return true;
	}

	/**
	 * Set the speed attribute as invalid.
	 * 
	 * @throws TresosDBException database exception
	 */
	@Override
	public synchronized void setSpeedInvalid() throws TresosDBException {
		// Only the bit is cleared; getSpeed() still returns the old number, so callers must check
		// isSpeedValid() first.
		m_validMask &= ~0x1;
		dbSave();
	}

	/**
	 * Sets the maxFrameLength attribute value.
	 * 
	 * @param maxFrameLength New value of the maxFrameLength attribute
	 * @throws TresosDBException database exception
	 */
	@Override
	public synchronized void setMaxFrameLength(long maxFrameLength) throws TresosDBException {
		m_maxFrameLength = maxFrameLength;
		m_validMask |= 0x2;
		dbSave();
	}

	/**
	 * Gets the maxFrameLength attribute value.
	 * 
	 * @return value of the maxFrameLength attribute
	 */
	@Override
	public synchronized long getMaxFrameLength() {
		return m_maxFrameLength;
	}

	/**
	 * Gets the validity information of the maxFrameLength attribute.
	 * 
	 * @return true, if valid
	 */
	@Override
	public synchronized boolean isMaxFrameLengthValid() {
		return (m_validMask & 0x2) == 0x2;
	}

	/**
	 * Gets if a value is optional.
	 * 
	 * @return true, if the value is optional
	 */
	@Override
	public synchronized boolean isMaxFrameLengthOptional() {
		return true;
	}

	/**
	 * Set the maxFrameLength attribute as invalid.
	 * 
	 * @throws TresosDBException database exception
	 */
	@Override
	public synchronized void setMaxFrameLengthInvalid() throws TresosDBException {
		m_validMask &= ~0x2;
		dbSave();
	}

	/**
	 * Sets the nmNodeDetectionEnabled attribute value.
	 * 
	 * @param nmNodeDetectionEnabled New value of the nmNodeDetectionEnabled attribute
	 * @throws TresosDBException database exception
	 */
	@Override
	public synchronized void setNmNodeDetectionEnabled(boolean nmNodeDetectionEnabled) throws TresosDBException {
		m_nmNodeDetectionEnabled = nmNodeDetectionEnabled;
		m_validMask |= 0x4;
		dbSave();
	}

	/**
	 * Gets the nmNodeDetectionEnabled attribute value.
	 * 
	 * @return value of the nmNodeDetectionEnabled attribute
	 */
	@Override
	public synchronized boolean getNmNodeDetectionEnabled() {
		return m_nmNodeDetectionEnabled;
	}

	/**
	 * Gets the validity information of the nmNodeDetectionEnabled attribute.
	 * 
	 * @return true, if valid
	 */
	@Override
	public synchronized boolean isNmNodeDetectionEnabledValid() {
		return (m_validMask & 0x4) == 0x4;
	}

	/**
	 * Gets if a value is optional.
	 * 
	 * @return true, if the value is optional
	 */
	@Override
	public synchronized boolean isNmNodeDetectionEnabledOptional() {
		return true;
	}

	/**
	 * Set the nmNodeDetectionEnabled attribute as invalid.
	 * 
	 * @throws TresosDBException database exception
	 */
	@Override
	public synchronized void setNmNodeDetectionEnabledInvalid() throws TresosDBException {
		m_validMask &= ~0x4;
		dbSave();
	}

	/**
	 * Sets the nmNodeIdEnabled attribute value.
	 * 
	 * @param nmNodeIdEnabled New value of the nmNodeIdEnabled attribute
	 * @throws TresosDBException database exception
	 */
	@Override
	public synchronized void setNmNodeIdEnabled(boolean nmNodeIdEnabled) throws TresosDBException {
		m_nmNodeIdEnabled = nmNodeIdEnabled;
		m_validMask |= 0x8;
		dbSave();
	}

	/**
	 * Gets the nmNodeIdEnabled attribute value.
	 * 
	 * @return value of the nmNodeIdEnabled attribute
	 */
	@Override
	public synchronized boolean getNmNodeIdEnabled() {
		return m_nmNodeIdEnabled;
	}

	/**
	 * Gets the validity information of the nmNodeIdEnabled attribute.
	 * 
	 * @return true, if valid
	 */
	@Override
	public synchronized boolean isNmNodeIdEnabledValid() {
		return (m_validMask & 0x8) == 0x8;
	}

	/**
	 * Gets if a value is optional.
	 * 
	 * @return true, if the value is optional
	 */
	@Override
	public synchronized boolean isNmNodeIdEnabledOptional() {
		return true;
	}

	/**
	 * Set the nmNodeIdEnabled attribute as invalid.
	 * 
	 * @throws TresosDBException database exception
	 */
	@Override
	public synchronized void setNmNodeIdEnabledInvalid() throws TresosDBException {
		m_validMask &= ~0x8;
		dbSave();
	}

	/**
	 * Sets the nmRepeatMessageSupport attribute value.
	 * 
	 * @param nmRepeatMessageSupport New value of the nmRepeatMessageSupport attribute
	 * @throws TresosDBException database exception
	 */
	@Override
	public synchronized void setNmRepeatMessageSupport(boolean nmRepeatMessageSupport) throws TresosDBException {
		m_nmRepeatMessageSupport = nmRepeatMessageSupport;
		m_validMask |= 0x10;
		dbSave();
	}

	/**
	 * Gets the nmRepeatMessageSupport attribute value.
	 * 
	 * @return value of the nmRepeatMessageSupport attribute
	 */
	@Override
	public synchronized boolean getNmRepeatMessageSupport() {
		return m_nmRepeatMessageSupport;
	}

	/**
	 * Gets the validity information of the nmRepeatMessageSupport attribute.
	 * 
	 * @return true, if valid
	 */
	@Override
	public synchronized boolean isNmRepeatMessageSupportValid() {
		return (m_validMask & 0x10) == 0x10;
	}

	/**
	 * Gets if a value is optional.
	 * 
	 * @return true, if the value is optional
	 */
	@Override
	public synchronized boolean isNmRepeatMessageSupportOptional() {
		return true;
	}

	/**
	 * Set the nmRepeatMessageSupport attribute as invalid.
	 * 
	 * @throws TresosDBException database exception
	 */
	@Override
	public synchronized void setNmRepeatMessageSupportInvalid() throws TresosDBException {
		m_validMask &= ~0x10;
		dbSave();
	}

	/**
	 * Sets the physicalChannels reference. This operation removes all existing children that are not part of the new value. <br>
	 * @param physicalChannels New value of the physicalChannels reference
	 * @see CommunicationCluster#addPhysicalChannel(IPhysicalChannel)
	 * @see CommunicationCluster#removePhysicalChannel(IPhysicalChannel)
	 */
	protected void setPhysicalChannels_(Map<String, IPhysicalChannel> physicalChannels) {

		// Remove old children
		Map<String, ? extends IPhysicalChannel> entities = getPhysicalChannels();
		if (entities != null) {
			// Copies the values, because each removal changes the map behind the unmodifiable
			// view.
			for (IPhysicalChannel entity : new ArrayList<IPhysicalChannel>(entities.values())) {
				removePhysicalChannel(entity);
			}
		}

		// Add new children
		if (physicalChannels != null) {
			for (IPhysicalChannel entity : physicalChannels.values()) {
				addPhysicalChannel(entity);
			}
		}
	}

	/**
	 * Gets the physicalChannels reference.
	 * 
	 * @return value of the physicalChannels reference
	 */
	protected LinkedHashMap<String, PhysicalChannel> getPhysicalChannels_() {
		// Returns the internal map itself, not a copy. Changes made through it skip the
		// foreign-key and short-name bookkeeping of add and remove.
		dbLoadPhysicalChannel(false);
		Object o = m_physicalChannels;
		return (LinkedHashMap) o;
	}

	/**
	 * Adds a physicalChannel reference.<br>
	 * @param physicalChannel child to be added
	 * @throws TresosDBException already part of another parent, or <br>
	 *             parent is persistent but element is not, or <br>
	 *             different short name
	 * @see CommunicationCluster#setPhysicalChannels_(Map)
	 */
	@Override
	public void addPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException {
		Assert.assertNotNull("physicalChannel", physicalChannel);
		Assert.assertNotEmpty("physicalChannel.getShortName()", physicalChannel.getShortName());

		dbLoadPhysicalChannel(false);

		// Adding the same instance again does nothing. A different instance under an existing
		// short name fails with code 1.
		if (m_physicalChannels.containsKey(physicalChannel.getShortName())) {
			if (m_physicalChannels.get(physicalChannel.getShortName()) == physicalChannel) {
				return;
			}
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// This method does not put the child into m_physicalChannels itself;
		// nonRecursiveAddPhysicalChannel does that.
		checkAddPhysicalChannel(physicalChannel);
		((PhysicalChannel) physicalChannel).nonRecursiveSetCommunicationCluster(this);
	}

	/**
	 * Adds a physicalChannel reference.<br>
	 * Must only be called from PhysicalChannel
	 * 
	 * @param physicalChannel new element
	 * @throws TresosDBException database exception
	 */
	public void nonRecursiveAddPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException {
		dbLoadPhysicalChannel(false);
		// Replaces any child with the same short name without a check. Duplicates are rejected in
		// addPhysicalChannel before this call.
		m_physicalChannels.put(physicalChannel.getShortName(), physicalChannel);
		dbSetPhysicalChannel(physicalChannel);
		clearShortNameCache();
	}

	/**
	 * Checks if the child can be added.
	 * 
	 * @param physicalChannel child to be added
	 * @throws TresosDBException already part of another parent
	 */
	private void checkAddPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException {
		if (physicalChannel == null) {
			return;
		}

		IClassEntity parent = ((IClassEntity) physicalChannel).modelGetParent();
		// A persistent entity without a parent is a root and cannot become a child.
		if (physicalChannel.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if (dbGetTresosDB() != null && physicalChannel.dbGetTresosDB() != null && dbGetTresosDB() != physicalChannel.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		if (physicalChannel instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild(((IIdentifiableClassEntity) physicalChannel));
		}
	}

	/**
	 * Removes an element from physicalChannel reference.
	 * 
	 * @param physicalChannel element to remove
	 * @throws TresosDBException wrong parent, or removal from child is not allowed
	 */
	@Override
	public void removePhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException {
		Assert.assertNotNull("physicalChannel", physicalChannel);
		Assert.assertNotEmpty("physicalChannel.getShortName()", physicalChannel.getShortName());

		dbLoadPhysicalChannel(false);
		if (!m_physicalChannels.containsKey(physicalChannel.getShortName())) {
			return;
		}

		// Removing the key first makes any nonRecursiveRemovePhysicalChannel call arriving during
		// setCommunicationCluster(null) return at its containsKey check.
		m_physicalChannels.remove(physicalChannel.getShortName());
		physicalChannel.setCommunicationCluster(null);
		dbUnsetPhysicalChannel(physicalChannel);
		clearShortNameCache();
	}

	/**
	 * Removes an element from physicalChannel reference.<br>
	 * Must only be called from PhysicalChannel
	 * 
	 * @param physicalChannel element to remove
	 * @throws TresosDBException database exception
	 */
	public void nonRecursiveRemovePhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException {
		Assert.assertNotNull("physicalChannel", physicalChannel);
		Assert.assertNotEmpty("physicalChannel.getShortName()", physicalChannel.getShortName());

		dbLoadPhysicalChannel(false);
		if (!m_physicalChannels.containsKey(physicalChannel.getShortName())) {
			return;
		}

		m_physicalChannels.remove(physicalChannel.getShortName());
		dbUnsetPhysicalChannel(physicalChannel);
		clearShortNameCache();
	}

	/**
	 * Renames an element from physicalChannel reference.<br>
	 * The element is stored under the new short name, keeping the order of the children.<br>
	 * It must only be called from <code>setShortName</code> of the element.<br>
	 * 
	 * @param physicalChannel element to be renamed
	 * @param newShortName the new short name
	 * @throws TresosDBException unknown child, or a child with the new short name already exists
	 */
	@Deprecated
	@Internal
	public void renamePhysicalChannel(IPhysicalChannel physicalChannel, String newShortName) throws TresosDBException {
		Assert.assertNotNull("physicalChannel", physicalChannel);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadPhysicalChannel(false);
		// The child is looked up under its current short name, so this must run before the child's
		// own name field changes. It must be the same instance.
		if (m_physicalChannels.get(physicalChannel.getShortName()) != physicalChannel) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_physicalChannels.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		// A LinkedHashMap cannot re-key an entry in place, so the map is rebuilt to keep child
		// order. For children A, B, C, renaming B to X gives A, X, C, not A, C, X.
		LinkedHashMap<String, IPhysicalChannel> newPhysicalChannels = new LinkedHashMap<String, IPhysicalChannel>(m_physicalChannels.size());
		for (IPhysicalChannel child : m_physicalChannels.values()) {
			String shortname = (child == physicalChannel) ? newShortName : child.getShortName();
			newPhysicalChannels.put(shortname, child);
		}
		m_physicalChannels = newPhysicalChannels;
		clearShortNameCache();
	}

	/**
	 * Unsets all references to physicalChannel elements.
	 * 
	 * @throws TresosDBException wrong parent, or removal from child is not allowed
	 */
	protected void unsetAllPhysicalChannel() throws TresosDBException {
		dbLoadPhysicalChannel(false);
		if (m_physicalChannels == null) {
			return;
		}
		// Iterates over a copy, because setCommunicationCluster(null) may remove the child from
		// m_physicalChannels while the loop runs.
		for (IPhysicalChannel physicalChannel : new ArrayList<IPhysicalChannel>(m_physicalChannels.values())) {
			physicalChannel.setCommunicationCluster(null);
			dbUnsetPhysicalChannel(physicalChannel);
		}
		m_physicalChannels.clear();
		clearShortNameCache();
	}

	/**
	 * Gets an unmodifiable view of the physicalChannels reference.
	 * 
	 * @see CommunicationCluster#addPhysicalChannel(IPhysicalChannel)
	 * @see CommunicationCluster#removePhysicalChannel(IPhysicalChannel)
	 * @return children
	 */
	@Override
	public Map<String, ? extends IPhysicalChannel> getPhysicalChannels() throws TresosDBException {
		dbLoadPhysicalChannel(false);
		// A read-only live view; later adds and removes show through it.
		return Collections.unmodifiableMap(m_physicalChannels);
	}

	/**
	 * Gets if physicalChannel can be null.
	 * 
	 * @return true if element is optional
	 */
	@Override
	public boolean isPhysicalChannelOptional() {
		return true;
	}

	/**
	 * Connects children (and sub-children) with the database. *
	 */
	private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException {
		dbSetPhysicalChannel(physicalChannel, DB_SAVE_BOTH);
	}

	/**
	 * Loop detection for dbSetPhysicalChannel *
	 */
	private HashSet<IPhysicalChannel> m_dbIsSetPhysicalChannels = new HashSet<IPhysicalChannel>(4);

	/**
	 * Connects children (and sub-children) with the database. *
	 */
	private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			// A child that is not yet persistent is saved with the given ref. A persistent child
			// is saved again only on a references pass (ref == DB_SAVE_ASSOCIATIONS).
			if (!physicalChannel.dbIsPersistent()) {
				((IPersistentEntity) physicalChannel).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity) physicalChannel).dbSave(m_tresosDB, ref);
			}

			// The foreign key of each child is written once and remembered in
			// m_dbIsSetPhysicalChannels until dbUnsetPhysicalChannel removes it.
			if (!m_dbIsSetPhysicalChannels.contains(physicalChannel)) {

				long otherId = physicalChannel.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("CommunicationCluster_dbSetPhysicalChannel");

				try {
					if (query == null) {
						PreparedStatement sql = accessor.createUpdateRow("SYS_PhysicalChannel", "ID", null,
								new String[] { "CommunicationCluster_PhysicalChannel_ID" });
						query = accessor.createPreparedStatement("CommunicationCluster_dbSetPhysicalChannel", sql);
					}

					// Parameter 1 receives this cluster's id as the child's parent column, and
					// parameter 2 the child's id.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);

					dbExecuteUpdate(query);
					// Recorded only after the update succeeds. After a failure the error is queued
					// and the next call tries again.
					m_dbIsSetPhysicalChannels.add(physicalChannel);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Disconnects children (and sub-children) from the database. *
	 */
	private void dbUnsetPhysicalChannel(IPhysicalChannel physicalChannel) {
		if (dbIsPersistent() && physicalChannel.dbIsPersistent() && m_dbIsSetPhysicalChannels.contains(physicalChannel)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = physicalChannel.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("CommunicationCluster_dbSetPhysicalChannel");

				try {
					if (query == null) {
						PreparedStatement sql = accessor.createUpdateRow("SYS_PhysicalChannel", "ID", null,
								new String[] { "CommunicationCluster_PhysicalChannel_ID" });
						query = accessor.createPreparedStatement("CommunicationCluster_dbSetPhysicalChannel", sql);
					}

					// The same statement as the set path, with NULL clearing the parent column of
					// that child row.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);

					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Forgotten even when nothing was written, so a later add writes the link again.
		m_dbIsSetPhysicalChannels.remove(physicalChannel);
	}

	/**
	 * Loads children from the database. *
	 */
	protected void dbLoadPhysicalChannel(boolean recurse) {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {

				// The loaded flag is kept per type, not per instance. Slot 1 is physicalChannel
				// and slot 2 is aRPackage. One query fills the children of every cached cluster,
				// so later calls on any cluster skip the query. With recurse the map is dropped
				// and rebuilt from the database.
				if (cache.isLoaded(dbGetType(), 1)) {
					if (!recurse) {
						if (m_physicalChannels == null) {
							m_physicalChannels = new LinkedHashMap<String, IPhysicalChannel>();
						}
						return;
					}
					m_physicalChannels = null;
				}

				// The order must match the columns the query returns: ID, type, these four, then
				// the referring id in the last column.
				List<String> dbLoadAttributesPhysicalChannel = Arrays.asList(new String[] { "category", "shortName", "uuid", "channelName" });

				PreparedStatement query = accessor.getPreparedStatement("CommunicationCluster_dbLoadPhysicalChannel");

				try {
					if (query == null) {
						PreparedStatement sql = accessor.createSelectRow("SYS_PhysicalChannel", "ID", "PhysicalChannel_Type",
								"CommunicationCluster_PhysicalChannel_ID",
								dbLoadAttributesPhysicalChannel.toArray(new String[dbLoadAttributesPhysicalChannel.size()]));
						query = accessor.createPreparedStatement("CommunicationCluster_dbLoadPhysicalChannel", sql);
					}

					List<Pair<Long, IPhysicalChannel>> referencedIds = new ArrayList<Pair<Long, IPhysicalChannel>>();
					PhysicalChannel.dbClassLoadIdentifiablePhysicalChannel(m_tresosDB, query, dbLoadAttributesPhysicalChannel, recurse,
							referencedIds);
					boolean isDbClassLoadCommunicationCluster = false;

					// Rows can belong to other clusters. Each row is routed by the referring id
					// read from the last result column. Rows for this id go into this map; the
					// rest go to the matching cached cluster.
					for (Pair<Long, IPhysicalChannel> entry : referencedIds) {
						long id = entry.getFirst();

						if (id == m_dbId) {
							if (m_physicalChannels == null) {
								m_physicalChannels = new LinkedHashMap<String, IPhysicalChannel>();
							}
							m_physicalChannels.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetPhysicalChannels.add(entry.getLast());
						} else {
							ICommunicationCluster other = (ICommunicationCluster) cache.getEntity(dbGetType(), id);
							// At most one bulk load of all clusters (without recursion) is made
							// per pass, on the first unknown parent id. Ids that still resolve to
							// no CommunicationCluster are dropped.
							if (other == null && !isDbClassLoadCommunicationCluster) {
								dbClassLoadCommunicationCluster(m_tresosDB, false);
								isDbClassLoadCommunicationCluster = true;
								other = (ICommunicationCluster) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof CommunicationCluster) {
								if (((CommunicationCluster) other).m_physicalChannels == null) {
									((CommunicationCluster) other).m_physicalChannels = new LinkedHashMap<String, IPhysicalChannel>();
								}
								((CommunicationCluster) other).m_physicalChannels.put(entry.getLast().getShortName(), entry.getLast());
								((CommunicationCluster) other).m_dbIsSetPhysicalChannels.add(entry.getLast());
							}
						}
					}

					// Set only after all rows are distributed, so a failure before this point
					// leaves the type unloaded and the next call queries again.
					cache.setLoaded(dbGetType(), 1);

					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Runs for non-persistent objects as well. After this call m_physicalChannels is never
		// null, which addPhysicalChannel and the other callers rely on.
		synchronized (this) {
			if (m_physicalChannels == null) {
				m_physicalChannels = new LinkedHashMap<String, IPhysicalChannel>();
			}
		}
	}

	/**
	 * Saves children to the database. *
	 */
	protected void dbSavePhysicalChannel(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_physicalChannels != null) {
				for (IPhysicalChannel o : m_physicalChannels.values()) {
					dbSetPhysicalChannel(o, ref);
				}
			} else {
				// A map that was never loaded becomes empty, so later code can iterate it without
				// a null check.
				m_physicalChannels = new LinkedHashMap<String, IPhysicalChannel>();
			}
		}
	}

	/**
	 * Sets the aRPackage reference.<br>
	 * @param aRPackage New value for the aRPackage reference
	 */
	protected void setARPackage_(IARPackage aRPackage) {
		// Goes through the same checks and linking as setARPackage.
		setARPackage(aRPackage);
	}

	/**
	 * Gets the aRPackage reference. <br>
	 * @return value of the aRPackage reference
	 */
	protected ARPackage getARPackage_() {
		dbLoadARPackage(false);
		return (ARPackage) m_aRPackage;
	}

	/**
	 * Sets the aRPackage reference.<br>
	 * @param aRPackage the new value of the aRPackage reference
	 * @throws TresosDBException already part of another parent, or parent is not allowed
	 */
	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) {
			return;
		}
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Sets the aRPackage reference.<br>
	 * <p>
	 * Must only be called from ARPackage
	 * </p>
	 * 
	 * @param aRPackage the new value of the aRPackage reference
	 * @throws TresosDBException database exception
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) {
			return;
		}
		IARPackage old = m_aRPackage;
		// The old package drops this cluster before the new one is linked.
		if (old instanceof ARPackage) {
			((ARPackage) old).nonRecursiveRemoveCommunicationCluster(this);
		}
		if (aRPackage == null) {
			m_aRPackage = null;
			dbUnsetARPackage(old);
			// dbUnsetARPackage deletes this entity's row, so removing the package reference ends
			// persistence. This object and its loaded children are then detached from the
			// TresosDB.
			dbSetTresosDB(null);
		}
		m_aRPackage = aRPackage;
		if (m_aRPackage != null) {
			if (m_aRPackage instanceof ARPackage) {
				((ARPackage) m_aRPackage).nonRecursiveAddCommunicationCluster(this);
			}
			// Joining a package adopts its TresosDB, which is also passed to every child already
			// loaded.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	/**
	 * Determines whether a value can be added. 
	 * @throws TresosDBException already part of another parent
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if (aRPackage == null) {
			return;
		}

		// An attached entity without a parent is a root, and a root cannot be given a package.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		// Both sides must use the same TresosDB when both are attached. An unattached side is
		// allowed.
		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Unsets the aRPackage reference.
	 * @throws TresosDBException wrong parent, or removal from child is not allowed
	 */
	protected void unsetAllARPackage() throws TresosDBException {
		setARPackage(null);
	}

	/**
	 * Gets the aRPackage reference.
	 * 
	 * @return the referenced element
	 * @throws TresosDBException database exception
	 */
	@Override
	public IARPackage getARPackage() throws TresosDBException {
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	/**
	 * Gets the validity of the aRPackage reference.
	 * 
	 * @return true if the element is valid
	 * @throws TresosDBException database exception
	 */
	@Override
	public boolean isARPackageValid() throws TresosDBException {
		// May run the package load when the reference is not yet loaded.
		return getARPackage() != null;
	}

	/**
	 * Gets if a reference may be null.
	 * 
	 * @return true if the reference is optional
	 */
	@Override
	public boolean isARPackageOptional() {
		return true;
	}

	/**
	 * Connects reference to the database. *
	 */
	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {

		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	/**
	 * Nothing is stored for this reference. *
	 */
	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
	}

	/**
	 * Deletes this entity from the database when the reference is removed. *
	 */
	private void dbUnsetARPackage(IARPackage aRPackage) {

		dbDelete();
	}

	/**
	 * Loads reference from the database. *
	 */
	protected void dbLoadARPackage(boolean recurse) {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {

				// Skipped once loaded for the type, unless a recursive load asks for fresh data.
				if (!recurse && cache.isLoaded(dbGetType(), 2)) {
					return;
				}

				List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] { "category", "shortName", "uuid" });

				PreparedStatement query = accessor.getPreparedStatement("CommunicationCluster_dbLoadARPackage");

				try {
					if (query == null) {
						PreparedStatement sql = accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null, "SYS_CommunicationCluster", "ID",
								"ARPackage_CommunicationCluster_ID",
								dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()]));
						query = accessor.createPreparedStatement("CommunicationCluster_dbLoadARPackage", sql);
					}

					List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
					ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
					// Only this instance is reset. Other cached clusters are changed only when a
					// row names them.
					m_aRPackage = null;
					boolean isDbClassLoadCommunicationCluster = false;

					for (Pair<Long, IARPackage> referencedId : referencedIds) {
						long id = referencedId.getFirst();

						ICommunicationCluster other = (ICommunicationCluster) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadCommunicationCluster) {
							dbClassLoadCommunicationCluster(m_tresosDB, false);
							isDbClassLoadCommunicationCluster = true;
							other = (ICommunicationCluster) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof CommunicationCluster) {
							((CommunicationCluster) other).m_aRPackage = referencedId.getLast();
						}
					}

					cache.setLoaded(dbGetType(), 2);

					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Saves reference to the database. *
	 */
	protected void dbSaveARPackage(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_aRPackage != null) {
			dbSetARPackage(m_aRPackage, ref);
		}
	}

	/**
	 * Gets a list of all parent classes that may contain objects of this type.
	 * 
	 * @return list of all parent classes
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
	}

	/**
	 * Gets the parent object or <code>null</code> for a root object.
	 * <p>
	 * Mostly the parent object is derived from IClassEntity, but not always.
	 * </p>
	 * 
	 * @return the parent object
	 */
	@Override
	public IClassEntity modelGetParent() {

		// Goes through getARPackage(), so asking for the parent can run a database load.
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/**
	 * Gets if the current model element has a parent.
	 * 
	 * @return <code>true</code> if the current model element has a parent
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Creates a new instance of this class in a tree form as <code>IClassEntity</code>.
	 * 
	 * @return the newly created <code>IClassEntity</code>
	 */
	@Override
	public IClassEntity newInstance() {
		return new CommunicationCluster();
	}

	/**
	 * Gets the name of a child or reference element.
	 * 
	 * @param entity child or reference
	 * @return name, or <code>null</code> if unknown
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		// Only children whose parent is this cluster get a name; any other entity gives null.
		if (entity instanceof IPhysicalChannel && entity.modelGetParent() == this) {
			return "physicalChannel";
		}
		return null;
	}

	/**
	 * Gets if the current model element may have child elements.
	 * 
	 * @return <code>true</code> if the current model element may have child elements
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * List of names of model children (sub-elements).
	 */
	private static List<String> s_modelChildNames = null;

	/**
	 * Gets a list of names of model children (sub-elements).
	 * 
	 * @return list of child names
	 */
	@Override
	public List<String> modelGetChildNames() {
		// Concurrent first calls may each build a list, and every such list is equal.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] { "physicalChannel" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Gets the children (sub-elements) of the current model element.
	 * 
	 * @return list of child elements
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		results.addAll(getPhysicalChannels_().values());
		return results;
	}

	/**
	 * Gets the children (sub-elements) of the current model element with a given type.
	 * 
	 * @param name name of child reference
	 * @return list of child elements
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// A switch on a null name throws NullPointerException; unknown names fail with code 2.
		switch (name) {
		case "physicalChannel":
			results.addAll(getPhysicalChannels_().values());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Adds a child.
	 * 
	 * @param name name of child reference
	 * @param child element to add
	 * @throws TresosDBException child is not acceptable, or already part of another parent
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {

		switch (name) {
		case "physicalChannel":
			if (!(child instanceof IPhysicalChannel)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IPhysicalChannel.class.getSimpleName());
			}
			addPhysicalChannel((IPhysicalChannel) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Removes a child.
	 * 
	 * @param name name of child reference
	 * @param child element to remove
	 * @throws TresosDBException child is not acceptable, or removal from parent is not allowed
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {

		switch (name) {
		case "physicalChannel":
			if (!(child instanceof IPhysicalChannel)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IPhysicalChannel.class.getSimpleName());
			}
			removePhysicalChannel((IPhysicalChannel) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Gets if the current model element is a single-value element or a list.
	 * 
	 * @param name name of child reference
	 * @return <code>true</code> if the element is a single-value element, <br>
	 *         <code>false</code> if the element is a list
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {

		switch (name) {
		case "physicalChannel":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Gets if the current model element is declared as atp.Splitable.
	 * 
	 * @param name name of child reference
	 * @return <code>true</code> if the element is atp.Splitable, <br>
	 *         <code>false</code> otherwise
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {

		switch (name) {
		case "physicalChannel":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Gets if the current model element is ordered. <br>
	 * This is the case only if the model element has a child element derived from <code>IOrderedClassEntity</code>.
	 * 
	 * @param name name of child reference
	 * @return <code>true</code> if the current model element contains an ordered list
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {

		switch (name) {
		case "physicalChannel":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Orders the children (sub-elements) according to a comparator.
	 * 
	 * @param name name of child reference
	 * @param comparator comparator
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {

		switch (name) {
		case "physicalChannel":
			// Throws for every name, because physicalChannel is not ordered.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Gets the type of a given child.
	 * 
	 * @param name name of child reference
	 * @return class of the child element
	 */
	public Class<?> modelGetChildType(String name) {

		switch (name) {
		case "physicalChannel":
			return IPhysicalChannel.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	/**
	 * Gets the associations of the current model element.
	 * 
	 * @return the associations.
	 */
	public List<IClassEntity> modelGetReferences() {

		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	/**
	 * Gets the associations of the current model element with a given type.
	 * 
	 * @param name name of the association
	 * @throws TresosDBException always, this element has no associations
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {

		// Always throws, because this element has no associations.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	/**
	 * Gets if the current model element is declared as atp.Splitable.
	 * 
	 * @param name name of the association
	 * @return <code>true</code> if the element is atp.Splitable, <br>
	 *         <code>false</code> otherwise
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {

		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Gets if the current model element is declared as autosar.Orig.
	 * 
	 * @param name name of the association
	 * @return <code>true</code> if the element is autosar.Orig, <br>
	 *         <code>false</code> otherwise
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {

		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Gets if the current model element is ordered. <br>
	 * This is the case only if the model element has an association derived from <code>IOrderedClassEntity</code>.
	 * 
	 * @param name name of the reference
	 * @return <code>true</code> if the current model element contains an ordered association list
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {

		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Orders the associations according to a comparator.
	 * 
	 * @param name name of the reference
	 * @param comparator comparator
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {

		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Adds an association.
	 * 
	 * @param name name of the reference
	 * @param ref element for the association
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {

		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Removes an association.
	 * 
	 * @param name name of the reference
	 * @param ref optional element for a list of associations, <code>null</code> for a single-value reference
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {

		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Gets if the current model element is a single-value element or a list.
	 * 
	 * @param name name of the reference
	 * @return <code>true</code> if the element is a single-value element, <br>
	 *         <code>false</code> if the element is a list
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {

		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * List of names of model attributes.
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * Gets the type of an association.
	 * 
	 * @param name name of the association
	 * @return class of the association
	 * @throws TresosDBException unknown association
	 */
	public Class<?> modelGetReferenceType(String name) {

		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Gets a list of names of model attributes.
	 * 
	 * @return list of attribute names
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "shortName", "uuid", "protocolName",
					"protocolVersion", "speed", "maxFrameLength", "nmNodeDetectionEnabled", "nmNodeIdEnabled",
					"nmRepeatMessageSupport" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Gets the attributes of the current model element.<br>
	 * The value of the attribute is returned in a list. A single-value attribute has at most one element.<br>
	 * 
	 * @param name name of the attribute
	 * @return value of the attribute
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		// Empty for an invalid attribute, otherwise exactly one value.
		List<Object> results = new LinkedList<Object>();

		switch (name) {
		case "category":
			if (isCategoryValid())
				results.add(getCategory());
			break;

		case "shortName":
			if (isShortNameValid())
				results.add(getShortName());
			break;

		case "uuid":
			if (isUuidValid())
				results.add(getUuid());
			break;

		case "protocolName":
			if (isProtocolNameValid())
				results.add(getProtocolName());
			break;

		case "protocolVersion":
			if (isProtocolVersionValid())
				results.add(getProtocolVersion());
			break;

		case "speed":
			if (isSpeedValid())
				results.add(getSpeed());
			break;

		case "maxFrameLength":
			if (isMaxFrameLengthValid())
				results.add(getMaxFrameLength());
			break;

		case "nmNodeDetectionEnabled":
			if (isNmNodeDetectionEnabledValid())
				results.add(getNmNodeDetectionEnabled());
			break;

		case "nmNodeIdEnabled":
			if (isNmNodeIdEnabledValid())
				results.add(getNmNodeIdEnabled());
			break;

		case "nmRepeatMessageSupport":
			if (isNmRepeatMessageSupportValid())
				results.add(getNmRepeatMessageSupport());
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Gets all attributes including uuid, category and short-name of the current model element.
	 * 
	 * @return value of all attribute
	 */
	public List<Object> modelGetAttributes() {

		// Invalid attributes are left out, so positions shift. If speed is invalid, maxFrameLength
		// takes its place.
		List<Object> results = new LinkedList<Object>();

		if (isCategoryValid())
			results.add(getCategory());

		if (isShortNameValid())
			results.add(getShortName());

		if (isUuidValid())
			results.add(getUuid());

		if (isProtocolNameValid())
			results.add(getProtocolName());

		if (isProtocolVersionValid())
			results.add(getProtocolVersion());

		if (isSpeedValid())
			results.add(getSpeed());

		if (isMaxFrameLengthValid())
			results.add(getMaxFrameLength());

		if (isNmNodeDetectionEnabledValid())
			results.add(getNmNodeDetectionEnabled());

		if (isNmNodeIdEnabledValid())
			results.add(getNmNodeIdEnabled());

		if (isNmRepeatMessageSupportValid())
			results.add(getNmRepeatMessageSupport());

		return results;
	}

	/**
	 * Adds an attribute value.
	 * 
	 * @param name name of the attribute
	 * @param value value of the attribute
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {

		switch (name) {
		case "category":
			setCategory((String) value);
			break;
		case "shortName":
			setShortName((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		case "protocolName":
			setProtocolName((String) value);
			break;
		case "protocolVersion":
			setProtocolVersion((String) value);
			break;
		case "speed":
			// The value must be boxed: a null Long or Boolean throws NullPointerException when
			// unboxed, and a wrong type throws ClassCastException.
			setSpeed((Long) value);
			break;
		case "maxFrameLength":
			setMaxFrameLength((Long) value);
			break;
		case "nmNodeDetectionEnabled":
			setNmNodeDetectionEnabled((Boolean) value);
			break;
		case "nmNodeIdEnabled":
			setNmNodeIdEnabled((Boolean) value);
			break;
		case "nmRepeatMessageSupport":
			setNmRepeatMessageSupport((Boolean) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Removes an attribute value.
	 * 
	 * @param name name of the attribute
	 * @param value optional value of the attribute
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {

		// The value is ignored; the whole single value is made invalid.
		switch (name) {
		case "category":
			setCategoryInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "protocolName":
			setProtocolNameInvalid();
			break;
		case "protocolVersion":
			setProtocolVersionInvalid();
			break;
		case "speed":
			setSpeedInvalid();
			break;
		case "maxFrameLength":
			setMaxFrameLengthInvalid();
			break;
		case "nmNodeDetectionEnabled":
			setNmNodeDetectionEnabledInvalid();
			break;
		case "nmNodeIdEnabled":
			setNmNodeIdEnabledInvalid();
			break;
		case "nmRepeatMessageSupport":
			setNmRepeatMessageSupportInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Gets if the current model element is a single-value attribute or a list.
	 * 
	 * @param name name of the attribute
	 * @return <code>true</code> if the element is a single-value element, <br>
	 *         <code>false</code> if the element is a list
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {

		switch (name) {
		case "category":
			return true;
		case "shortName":
			return true;
		case "uuid":
			return true;
		case "protocolName":
			return true;
		case "protocolVersion":
			return true;
		case "speed":
			return true;
		case "maxFrameLength":
			return true;
		case "nmNodeDetectionEnabled":
			return true;
		case "nmNodeIdEnabled":
			return true;
		case "nmRepeatMessageSupport":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Gets the type of an attribute.
	 * 
	 * @param name name of the attribute
	 * @return class of the attribute
	 * @throws TresosDBException unknown attribute
	 */
	public Class<?> modelGetAttributeType(String name) {

		switch (name) {
		case "category":
			return String.class;
		case "shortName":
			return String.class;
		case "uuid":
			return String.class;
		case "protocolName":
			return String.class;
		case "protocolVersion":
			return String.class;
		case "speed":
			return long.class;
		case "maxFrameLength":
			return long.class;
		case "nmNodeDetectionEnabled":
			return boolean.class;
		case "nmNodeIdEnabled":
			return boolean.class;
		case "nmRepeatMessageSupport":
			return boolean.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Verify all attributes, associations and children of this entity against a verifier.
	 * 
	 * @param verifier The verifier that performs the verification. The verifier collects the errors and warnings
	 * @param recursive Whether the verification should be recursive (to children). If <code>false</code> only the current entity is verified.
	 * @param status Operation status. If flag <code>verifier</code> == null then an missing verifier error is added.
	 * If flag <code>verifier</code> != null then an incompatible verifier error is added.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier checks anything. Children are checked with recursive set to
		// true. For other verifiers, a status is recorded only when status is not null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyCommunicationCluster(this, status);

			if (recursive) {
				for (IPhysicalChannel child : getPhysicalChannels_().values()) {
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			// Missing verifier
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(CommunicationCluster.class.getName()));
			}
		} else {
			// Incompatible verifier
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), CommunicationCluster.class.getName()));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CommunicationCluster");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CommunicationCluster", attributeName);
	}

	/**
	 * Sets the (possibly new) short name of the element.<br>
	 * 
	 * A new short name triggers a rename in the parent.
	 * @param shortName New value for shortName attribute
	 * @see IIdentifiableClassEntity#setShortName
	 * @throws TresosDBException unresolvable index, or renaming is not allowed
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// No-op when the name is unchanged, compared by reference first and then with equals. Null
		// to a name, or a name to null, counts as a change.
		if (m_shortName != shortName && !(m_shortName != null && m_shortName.equals(shortName))) {
			// Skipped while loading, because the parent's child map is filled from the database
			// afterwards.
			if (!m_dbLoop) {
				// The child of the ARPackage?
				IEntity parent = getARPackage();
				if (parent != null) {
					// A parent that is not an ARPackage cannot be renamed through, and fails with
					// code 2.
					if (!(parent instanceof ARPackage)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
								"parent is not derived from " + ARPackage.class.getSimpleName());
					}
					synchronized (parent) {
						// Use a synchronized block to ensure that renameCommunicationCluster is only called in the same thread as the actual setting
						// of the shortname attribute
						((ARPackage) parent).renameCommunicationCluster(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
			}
			super.setShortName(shortName);
		}
	}
}
