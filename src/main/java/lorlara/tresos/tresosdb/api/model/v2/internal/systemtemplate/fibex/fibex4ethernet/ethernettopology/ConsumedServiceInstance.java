package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipServiceVersion;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ServiceVersionAcceptanceKindEnum;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

public class ConsumedServiceInstance extends AbstractServiceInstance implements IPersistentEntity, IIdentifiableClassEntity,
               IConsumedServiceInstance, IConstants, IModelElementNames
{
    // Dynamic data-----------------------------------------------------------------------------------------

    private LinkedHashMap<String, IConsumedEventGroup> m_consumedEventGroups = null;

    private ISdClientConfig m_sdClientConfig = null;

    private LinkedHashSet<ISomeipServiceVersion> m_blocklistedVersions = null;

    private long m_validMask = 0;

    protected ConsumedServiceInstance()
    {
        // Leaves the short name unset; only the UUID is assigned.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Constructor
     *
     * @param shortName The short name of new class.
     */
    public ConsumedServiceInstance(final String shortName)
    {
        // A null or empty short name is rejected before any field is set.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        // Every new instance gets a fresh random UUID. Loading from the database later overwrites
        // it with the stored one.
        setUuid(UUID.randomUUID().toString());
    }


    @Override
    public Class<?extends IEntity> getClassType()
    {
        return IConsumedServiceInstance.class;
    }

    /**
     * Compared with column 2 of a loaded row to check that the row belongs to this class.
     */
    public static final String DB_DISCRIMINATOR_VALUE =
        TresosDBFactory.getInstance().getType(ConsumedServiceInstance.class);

    // Dynamic data-----------------------------------------------------------------------------------------

    protected String m_instanceIdentifier;

    protected ServiceVersionAcceptanceKindEnum m_versionDrivenFindBehavior;

    protected String m_minorVersion;

    protected long m_serviceIdentifier;

    protected boolean m_autoRequire;

    /**
     * Constructor for a persistent instance
     *
     * @param tresosDB The tresos DB
     * @param id The database ID of class
     */
    @Deprecated
	public ConsumedServiceInstance(TresosDB tresosDB, long id)
    {
		this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        // Loads immediately by ID. A missing row leaves the attributes at their defaults, because
        // the result of dbLoad is ignored.
        this.dbLoad();
	}

    /**
     * Constructor for a persistent instance
     *
     * @param tresosDB The tresos DB
     * @param id The database ID of class
     * @param result The result set with all loaded attributes of the table of class
     * @param attributes The names of the attributes in the result set
     */
    @Deprecated
	public ConsumedServiceInstance(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
		this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        // Reads the attributes from the caller's current row. The result set stays open for the
        // caller.
        this.dbLoad(result, attributes);
	}


    /**
     * {@inheritDoc}
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // An unchanged database ends the call here, before the walk into the child objects.
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
        // Child collections may still be null when they were not loaded. Only loaded children move
        // to the new database.
        if (m_consumedEventGroups != null)
            for (IConsumedEventGroup o : m_consumedEventGroups.values())
                ((AbstractARObject)o).dbSetTresosDB(tresosDB);
        if (m_sdClientConfig != null)
            ((AbstractARObject)m_sdClientConfig).dbSetTresosDB(tresosDB);
        if (m_blocklistedVersions != null)
            for (ISomeipServiceVersion o : m_blocklistedVersions)
                ((AbstractARObject)o).dbSetTresosDB(tresosDB);
        return;
    }

    // Ordered collection. Preserves insertion order
    public static LinkedHashSet<IConsumedServiceInstance> dbClassLoadConsumedServiceInstance(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
        PreparedStatement stmt = dba.getPreparedStatement("ConsumedServiceInstance_selectIds");
        // Created on first use and then found by name on later calls.
        if (stmt == null)
            stmt = dba.createPreparedStatement("ConsumedServiceInstance_selectIds", dba.createSelectIds("SYS2_AbstractServiceInstance", "ID", "AbstractServiceInstance_Type", null));
        return dbClassLoadConsumedServiceInstance(tresosDB, stmt, null, recurse);
    }

    public static IConsumedServiceInstance dbClassLoadConsumedServiceInstance(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
        // Unlike the ID list query, this statement is created anew on every call instead of being
        // looked up by name.
        PreparedStatement stmt = dba.createPreparedStatement("ConsumedServiceInstance_selectClassById",
            dba.createSelectRowById("SYS2_AbstractServiceInstance", "ID", "AbstractServiceInstance_Type", null));
        try
        {
            stmt.setLong(1, id);
        }
        catch (SQLException ex)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
            return null;
        }
        LinkedHashSet<IConsumedServiceInstance> list = dbClassLoadConsumedServiceInstance(tresosDB, stmt, null, recurse);
        // Returns the first loaded entity, or null when the row is missing or not of a consumed
        // type.
        return list != null && list.size() > 0 ? list.iterator().next() : null;
    }

    public static LinkedHashSet<IConsumedServiceInstance> dbClassLoadConsumedServiceInstance(TresosDB tresosDB,
        PreparedStatement stmt, List<String> attributes, boolean recurse)
    {
        return dbClassLoadConsumedServiceInstance(tresosDB, stmt, attributes, recurse, null);
    }

    public static LinkedHashSet<IConsumedServiceInstance> dbClassLoadConsumedServiceInstance(TresosDB tresosDB,
        PreparedStatement stmt, List<String> attributes, boolean recurse, List<Pair<Long, IConsumedServiceInstance>> referingIds)
    {
        LinkedHashSet<IConsumedServiceInstance> set = new LinkedHashSet<IConsumedServiceInstance>();
        try
        {
            DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
            // Prepared statements are looked up by name on the shared accessor. Running and
            // reading a query therefore happens under its lock.
            synchronized (dba)
            {
                ResultSet rs = null;
                try
                {
                    rs = dba.executeQuery(stmt);
                }
                catch(TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return set;
                }
                if (rs == null) return set;
                // When referring IDs are collected, the statement must put them in its last
                // column.
                int idCol = referingIds != null ? rs.getMetaData().getColumnCount() : -1;
                while (rs.next())
                {
                    IConsumedServiceInstance o = dbClassLoadCreateClassConsumedServiceInstance(tresosDB, rs, attributes);
                    if (o == null) continue;  // not loadable as this type: do not add
                    set.add(o);
                    // Each pair holds the referring ID from that last column and the entity built
                    // from the same row.
                    if (referingIds != null) referingIds.add(new Pair<Long, IConsumedServiceInstance>(new Long(rs.getLong(idCol)), o));
                }
                rs.close();
            }
            // Referenced data is loaded after the lock is released and the result set is closed,
            // so those loads run their own queries.
            if (recurse)
                for (IConsumedServiceInstance o : set)
                    ((IPersistentEntity)o).dbLoadReferenced();
            return set;
        }
        catch (SQLException ex)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
            return set;
        }
    }

    public static LinkedHashMap<String, IConsumedServiceInstance> dbClassLoadIdentifiableConsumedServiceInstance(TresosDB tresosDB,
        PreparedStatement stmt, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableConsumedServiceInstance(tresosDB, stmt, attributes, recurse, null);
    }

    public static LinkedHashMap<String, IConsumedServiceInstance> dbClassLoadIdentifiableConsumedServiceInstance(TresosDB tresosDB,
        PreparedStatement stmt, List<String> attributes, boolean recurse, List<Pair<Long, IConsumedServiceInstance>> referingIds)
    {
        LinkedHashMap<String, IConsumedServiceInstance> map = new LinkedHashMap<String, IConsumedServiceInstance>();
        try
        {
            DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
            synchronized (dba)
            {
                ResultSet rs = null;
                try
                {
                    rs = dba.executeQuery(stmt);
                }
                catch(TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return map;
                }
                if (rs == null) return map;
                // When referring IDs are collected, the statement must put them in its last
                // column.
                int idCol = referingIds != null ? rs.getMetaData().getColumnCount() : -1;
                while (rs.next())
                {
                    IConsumedServiceInstance o = dbClassLoadCreateClassConsumedServiceInstance(tresosDB, rs, attributes);
                    if (o == null) continue;  // not loadable as this type: do not add
                    // Keyed by short name. A later row with the same name replaces the earlier
                    // entity but keeps the first row's position.
                    map.put(o.getShortName(), o);
                    if (referingIds != null) referingIds.add(new Pair<Long, IConsumedServiceInstance>(new Long(rs.getLong(idCol)), o));
                }
                rs.close();
            }
            if (recurse)
                for (IConsumedServiceInstance o : map.values())
                    ((IPersistentEntity)o).dbLoadReferenced();
            return map;
        }
        catch (SQLException ex)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
            return map;
        }
    }

    @SuppressWarnings("unchecked")
    private static IConsumedServiceInstance dbClassLoadCreateClassConsumedServiceInstance(TresosDB tresosDB,
        ResultSet rs, List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = rs.getLong(1);    // Always index 1 is ID, independent of attributes
            DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
            String type = rs.getString(2);
            Class<?> entityClass = tresosDB.getFactory().getClass(type);
            // Null makes the callers skip the row. Any type assignable to IConsumedServiceInstance
            // is built through its own class.
            if (entityClass == null || !IConsumedServiceInstance.class.isAssignableFrom(entityClass))
                return null;    // Do not fail for unknown discriminators in tables
            // The cache is keyed by the base class and the ID, so a row already in the cache
            // returns that object without reading this row's values.
            IConsumedServiceInstance o = (IConsumedServiceInstance)dba.getPersistentEntityCache().getEntity(AbstractServiceInstance.class, id);
            if (o == null)
            {
                try
                {
                    // Without an attribute list, the entity runs its own query by ID. Otherwise it
                    // reads from the current row of rs.
                    if (attributes == null)
                    {
                        Constructor<?> constructor = entityClass.getConstructor(TresosDB.class, long.class);
                        o = (IConsumedServiceInstance)constructor.newInstance(tresosDB, id);
                    }
                    else
                    {
                        Constructor<?> constructor = entityClass.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IConsumedServiceInstance)constructor.newInstance(tresosDB, id, rs, attributes);
                    }
                    dba.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception ex)
                {
                    // Reflection failures are not queued like SQL errors. They leave the loaders
                    // as an unchecked exception.
                    throw new IllegalStateException("Cannot access class " + entityClass.getName() + ": " + ex.getMessage(), ex);
                }
            }
            return o;
        }
        catch (SQLException ex)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
            return null;
        }
    }


    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }


    @SuppressWarnings("unchecked")
    public boolean dbLoad(ResultSet rs, List<String> attributes) throws TresosDBException
    {
        // A negative ID means the entity has no row to load.
        if (m_dbId < 0)
            throw new TresosDBException(3, "id is not set");

        if (m_tresosDB == null)
            throw new TresosDBException(3, "TresosDB is not set");

        DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();

        synchronized (dba)
        {
            boolean ownResultSet = false;

            // Pre processing----------------------------------------------------------------------------------------

            if (rs == null || attributes == null)
            {
                ownResultSet = true;
                PreparedStatement stmt = dba.getPreparedStatement("ConsumedServiceInstance_selectClassSingleAttributes");
                String[] cols =
                {
                    "majorVersion",
                    "category",
                    "uuid",
                    "shortName",
                    "instanceIdentifier_AnyServiceInstanceId",
                    "versionDrivenFindBehavior",
                    "minorVersion_AnyVersionString",
                    "serviceIdentifier",
                    "autoRequire",
                };
                try
                {
                    if (stmt == null)
                        stmt = dba.createPreparedStatement("ConsumedServiceInstance_selectClassSingleAttributes",
                            dba.createSelectRowById("SYS2_AbstractServiceInstance", "ID", "AbstractServiceInstance_Type", cols));
                    attributes = Arrays.asList(cols);
                    stmt.setLong(1, m_dbId);
                    rs = dba.executeQuery(stmt);
                    // An ID with no row returns false without queueing an error.
                    if (rs == null || !rs.next())
                        return false;
                }
                catch (SQLException ex)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    return false;
                }
                catch(TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try
            {
                String type = rs.getString(2);
                // Only the exact discriminator of this class is accepted. A row of any other type,
                // including a subtype, is reported as INVALID_TYPE.
                if (!DB_DISCRIMINATOR_VALUE.equals(type))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            // Load attributes----------------------------------------------------------------------------------------

            try
            {
                // Set only while the setters run. The finally block clears it again, even when a
                // read fails or an enum name does not parse.
                m_dbLoop = true;

                // Columns 1 and 2 hold the ID and the type, so attribute values start at column 3:
                // the position in attributes plus 3. For example, "category" at position 1 is read
                // from column 4. attributes must list every name read below.
                int idx = attributes.indexOf("majorVersion") + 3;
                // A column whose type reports as NULL marks the attribute invalid instead of
                // storing a default value.
                if (rs.getMetaData().getColumnType(idx) != Types.NULL)
                    setMajorVersion(rs.getLong(idx));
                else
                    setMajorVersionInvalid();
                idx = attributes.indexOf("category") + 3;
                if (rs.getMetaData().getColumnType(idx) != Types.NULL)
                    setCategory(rs.getString(idx));
                else
                    setCategoryInvalid();
                idx = attributes.indexOf("uuid") + 3;
                if (rs.getMetaData().getColumnType(idx) != Types.NULL)
                    setUuid(rs.getString(idx));
                else
                    setUuidInvalid();
                idx = attributes.indexOf("shortName") + 3;
                if (rs.getMetaData().getColumnType(idx) != Types.NULL)
                    setShortName(rs.getString(idx));
                else
                    setShortNameInvalid();
                idx = attributes.indexOf("instanceIdentifier_AnyServiceInstanceId") + 3;
                if (rs.getMetaData().getColumnType(idx) != Types.NULL)
                    setInstanceIdentifier(rs.getString(idx));
                else
                    setInstanceIdentifierInvalid();
                idx = attributes.indexOf("versionDrivenFindBehavior") + 3;
                // valueOf accepts only exact constant names of the enum. Any other text throws out
                // of this method.
                if (rs.getMetaData().getColumnType(idx) != Types.NULL)
                    setVersionDrivenFindBehavior(ServiceVersionAcceptanceKindEnum.valueOf(rs.getString(idx)));
                else
                    setVersionDrivenFindBehaviorInvalid();
                idx = attributes.indexOf("minorVersion_AnyVersionString") + 3;
                if (rs.getMetaData().getColumnType(idx) != Types.NULL)
                    setMinorVersion(rs.getString(idx));
                else
                    setMinorVersionInvalid();
                idx = attributes.indexOf("serviceIdentifier") + 3;
                if (rs.getMetaData().getColumnType(idx) != Types.NULL)
                    setServiceIdentifier(rs.getLong(idx));
                else
                    setServiceIdentifierInvalid();
                idx = attributes.indexOf("autoRequire") + 3;
                if (rs.getMetaData().getColumnType(idx) != Types.NULL)
                    setAutoRequire(rs.getBoolean(idx));
                else
                    setAutoRequireInvalid();
                // Only a result set opened by this method is closed. A caller's set stays open so
                // it can move on to its next row.
                if (ownResultSet) rs.close();
            }
            catch (SQLException ex)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }
            // Reached only after every attribute was read. A failed load leaves this field
            // unchanged.
            m_customAttributes = null;

            // Everything is ok
            return true;
        }
    }


    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Each referenced element is loaded with its flag set to true.
        dbLoadMethodActivationRoutingGroup(true);
        dbLoadCapabilityRecord(true);
        dbLoadRoutingGroup(true);
        dbLoadServiceInstanceCollectionSet(true);
        dbLoadRemoteUnicastAddress(true);
        dbLoadSdClientTimerConfig(true);
        dbLoadConsumedEventGroup(true);
        dbLoadLocalUnicastAddress(true);
        dbLoadProvidedServiceInstance(true);
        dbLoadSdClientConfig(true);
        dbLoadApplicationEndpoint(true);
        dbLoadEventMulticastSubscriptionAddress(true);
        dbLoadBlocklistedVersion(true);
    }


    @Override
    public void dbSave() throws TresosDBException
    {
        // Saves only when the entity is attached to a database and has an ID. Otherwise nothing
        // happens.
        if (m_tresosDB != null && m_dbId >= 0)
            dbSave(null, 3);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Unlike the no-argument form, this always delegates, whatever the current database and
        // ID.
        dbSave(tresosDB, 3);
    }

}
