/*
 * Persists one consumed service instance of the Ethernet topology model in the tables behind a
 * TresosDB and exposes it to the generic model API. Its nine scalar attributes live in one row of
 * SYS2_AbstractServiceInstance, identified by a type discriminator, and every attribute setter
 * writes that row at once through dbSave when the instance is persistent. Contained children
 * (consumed event groups, one SD client config, blocklisted versions) point back through a foreign
 * key column in their own rows. Plain references use either a column of this row or a REF2 link
 * table. Each relation is loaded lazily for all instances of the type in one query, marked as
 * loaded in the shared PersistentEntityCache, and all database work synchronizes on the
 * DatabaseAccessor.
 */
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

import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientServiceInstanceConfig;
import java.util.Collections;
import java.util.Set;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdClientServiceInstanceConfig;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Internal;
import java.util.Set;

import java.util.Set;

import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipServiceVersion;
import java.util.Set;

import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.tagwithoptionalvalue.ITagWithOptionalValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IPduActivationRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import java.util.LinkedList;
import java.util.Set;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.Collection;
/**
 * Keeps an in-memory copy of each relation together with per-relation bookkeeping of which links
 * already exist in the database, so repeated saves do not write the same link twice. The model-API
 * methods near the end map role names such as "consumedEventGroup" or "remoteUnicastAddress" onto
 * the typed accessors, which keeps every generic change going through the same checks as the typed
 * calls.
 */
public class ConsumedServiceInstance extends AbstractServiceInstance implements IPersistentEntity, IIdentifiableClassEntity,
               IConsumedServiceInstance, IConstants, IModelElementNames
{
    // Dynamic data-----------------------------------------------------------------------------------------

    private LinkedHashMap<String, IConsumedEventGroup> m_consumedEventGroups = null;

    /**
     * Single contained SD client config. The link is stored in the child's own row, in
     * SdClientConfig_ConsumedServiceInstance_ID, which holds this instance's id.
     */
    private ISdClientConfig m_sdClientConfig = null;

    /**
     * Contained service versions. The set stays null until loaded, and each member's row holds
     * this instance's id in SomeipServiceVersion_ConsumedServiceInstance_ID.
     */
    private LinkedHashSet<ISomeipServiceVersion> m_blocklistedVersions = null;

    /**
     * Validity bits for the two primitive attributes, which cannot use null as an unset marker:
     * 0x01 marks serviceIdentifier as set and 0x02 marks autoRequire. For example,
     * setAutoRequire(false) on a fresh instance turns the mask from 0 into 0x02, so
     * isAutoRequireValid reports true even though the stored value is false.
     */
    private long m_validMask = 0;

    /**
     * Creates a transient instance with a fresh random UUID and no short name. newInstance relies
     * on it, so generic model code can create an entity first and fill its attributes afterwards.
     */
    protected ConsumedServiceInstance()
    {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Constructor
     *
     * @param shortName The short name of new class.
     */
    public ConsumedServiceInstance(final String shortName)
    {
        // The short name must be non-empty because it later serves as the key under which a parent
        // holds this instance.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        // Every new instance gets its own random UUID string, independent of the short name.
        setUuid(UUID.randomUUID().toString());
    }


    /**
     * Reports the public interface rather than this implementation class, so type comparisons made
     * by callers work against IConsumedServiceInstance.
     */
    @Override
    public Class<?extends IEntity> getClassType()
    {
        return IConsumedServiceInstance.class;
    }

    /**
     * Type string that the factory maps to this class. It is written into
     * AbstractServiceInstance_Type on insert and update, and dbLoad compares it with the stored
     * value to reject rows of other types that share the same table.
     */
    public static final String DB_DISCRIMINATOR_VALUE =
        TresosDBFactory.getInstance().getType(ConsumedServiceInstance.class);

    // Dynamic data-----------------------------------------------------------------------------------------

    protected String m_instanceIdentifier;

    /**
     * Null means unset. The value is stored in the database in its toString form and read back
     * with valueOf.
     */
    protected ServiceVersionAcceptanceKindEnum m_versionDrivenFindBehavior;

    /**
     * Kept as a string and stored in the minorVersion_AnyVersionString column; null means unset.
     */
    protected String m_minorVersion;

    /**
     * Only meaningful while bit 0x01 of m_validMask is set; clearing the bit leaves the old number
     * in this field.
     */
    protected long m_serviceIdentifier;

    /**
     * Only meaningful while bit 0x02 of m_validMask is set.
     */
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
		// The database and the id must be assigned before dbLoad, which throws when either is
		// missing. The reflective loader in dbClassLoadCreateClassConsumedServiceInstance uses
		// this constructor when it has no attribute list, so the instance then runs its own
		// single-row query.
		this.m_tresosDB = tresosDB;
        this.m_dbId = id;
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
		// The reflective loader uses this constructor when its query already returned the
		// attribute columns. dbLoad then reads the current row of result instead of querying
		// again. attributes must name the columns in result order, with the first attribute at
		// column 3.
		this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        this.dbLoad(result, attributes);
	}


    /**
     * {@inheritDoc}
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returns at once when the database does not change, which also ends the recursion through
        // children that already point at it.
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
        // Passes the new database on to the contained children held in memory. A relation whose
        // field is still null has not been loaded, so it is skipped.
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
        // Selects every row of SYS2_AbstractServiceInstance together with its discriminator. Rows
        // of other types are dropped later by dbClassLoadCreateClassConsumedServiceInstance. The
        // statement is cached by name, so later calls reuse the prepared form.
        DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
        PreparedStatement stmt = dba.getPreparedStatement("ConsumedServiceInstance_selectIds");
        if (stmt == null)
            stmt = dba.createPreparedStatement("ConsumedServiceInstance_selectIds", dba.createSelectIds("SYS2_AbstractServiceInstance", "ID", "AbstractServiceInstance_Type", null));
        // With a null attribute list, each entity that is not yet cached loads itself through the
        // two-argument constructor with its own query.
        return dbClassLoadConsumedServiceInstance(tresosDB, stmt, null, recurse);
    }

    /**
     * Returns the consumed service instance with the given id, or null when no row matches, the
     * row belongs to another type, or binding the id fails; in that last case the error is queued
     * on the database instead of being thrown.
     */
    public static IConsumedServiceInstance dbClassLoadConsumedServiceInstance(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
        PreparedStatement stmt = dba.createPreparedStatement("ConsumedServiceInstance_selectClassById",
            dba.createSelectRowById("SYS2_AbstractServiceInstance", "ID", "AbstractServiceInstance_Type", null));
        try
        {
            // The row-by-id statement takes the id as its only parameter.
            stmt.setLong(1, id);
        }
        catch (SQLException ex)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
            return null;
        }
        LinkedHashSet<IConsumedServiceInstance> list = dbClassLoadConsumedServiceInstance(tresosDB, stmt, null, recurse);
        // Only the first entry matters because the query selects a single row by its id.
        return list != null && list.size() > 0 ? list.iterator().next() : null;
    }

    public static LinkedHashSet<IConsumedServiceInstance> dbClassLoadConsumedServiceInstance(TresosDB tresosDB,
        PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadConsumedServiceInstance(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the statement and turns each matching row into a cached entity, keeping row order.
     * Failures are queued on tresosDB and the entities built so far are returned, so the result is
     * never null. When referingIds is given, each entity is paired with the value of the last
     * result column, which the relation loaders of other classes use as the id of the owning
     * instance.
     */
    public static LinkedHashSet<IConsumedServiceInstance> dbClassLoadConsumedServiceInstance(TresosDB tresosDB,
        PreparedStatement stmt, List<String> attributes, boolean recurse, List<Pair<Long, IConsumedServiceInstance>> referingIds)
    {
        LinkedHashSet<IConsumedServiceInstance> set = new LinkedHashSet<IConsumedServiceInstance>();
        try
        {
            DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
            // The accessor lock serializes the query and the cache access with all other database
            // work on this TresosDB.
            synchronized (dba)
            {
                ResultSet rs = null;
                try
                {
                    // A failing query returns the empty set after queuing FAILED_SELECT.
                    rs = dba.executeQuery(stmt);
                }
                catch(TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return set;
                }
                if (rs == null) return set;
                // The id of the referring owner sits in the last column, so idCol equals the
                // column count; -1 marks that no pairs are wanted.
                int idCol = referingIds != null ? rs.getMetaData().getColumnCount() : -1;
                while (rs.next())
                {
                    IConsumedServiceInstance o = dbClassLoadCreateClassConsumedServiceInstance(tresosDB, rs, attributes);
                    if (o == null) continue;  // not loadable as this type: do not add
                    set.add(o);
                    // The pair is recorded only for rows that produced an entity, so the list
                    // never holds a null entity.
                    if (referingIds != null) referingIds.add(new Pair<Long, IConsumedServiceInstance>(new Long(rs.getLong(idCol)), o));
                }
                rs.close();
            }
            // Referenced relations are loaded only after the result set is closed and the lock is
            // released, so each nested load runs its own query.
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
        PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableConsumedServiceInstance(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same as the set-returning loader, but keys the result by short name. A later row with an
     * equal short name replaces the earlier map entry, while both entities still appear in
     * referingIds.
     */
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
                int idCol = referingIds != null ? rs.getMetaData().getColumnCount() : -1;
                while (rs.next())
                {
                    IConsumedServiceInstance o = dbClassLoadCreateClassConsumedServiceInstance(tresosDB, rs, attributes);
                    if (o == null) continue;  // not loadable as this type: do not add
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

    /**
     * Builds or reuses the entity for the current row. Column 1 holds the id and column 2 the
     * discriminator, which the factory maps to a class. Unknown discriminators and classes that do
     * not implement IConsumedServiceInstance yield null, and the callers skip such rows.
     */
    @SuppressWarnings("unchecked")
    private static IConsumedServiceInstance dbClassLoadCreateClassConsumedServiceInstance(TresosDB tresosDB,
        ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);    // Always index 1 is ID, independent of attributes
            DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
            String type = result.getString(2);
            Class<?> entityClass = tresosDB.getFactory().getClass(type);
            if (entityClass == null || !IConsumedServiceInstance.class.isAssignableFrom(entityClass))
                return null;    // Do not fail for unknown discriminators in tables
            // The cache key is AbstractServiceInstance.class, so all types stored in
            // SYS2_AbstractServiceInstance share one id space. A cached object is returned without
            // reading the row again, which keeps one object per id.
            IConsumedServiceInstance o = (IConsumedServiceInstance)dba.getPersistentEntityCache().getEntity(AbstractServiceInstance.class, id);
            if (o == null)
            {
                try
                {
                    // Without attributes, the constructor queries its row itself. With attributes,
                    // it reads the current row of result, which avoids a second query per entity.
                    if (attributes == null)
                    {
                        Constructor<?> constructor = entityClass.getConstructor(TresosDB.class, long.class);
                        o = (IConsumedServiceInstance)constructor.newInstance(tresosDB, id);
                    }
                    else
                    {
                        Constructor<?> constructor = entityClass.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IConsumedServiceInstance)constructor.newInstance(tresosDB, id, result, attributes);
                    }
                    // Adding the entity to the cache right after construction lets later rows and
                    // the relation loaders find it by id instead of building a duplicate.
                    dba.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception ex)
                {
                    // Any reflection failure, such as a missing constructor or an exception thrown
                    // inside it, becomes an unchecked IllegalStateException that carries the class
                    // name and the cause.
                    throw new IllegalStateException("Cannot access class " + entityClass.getName() + ": " + ex.getMessage(), ex);
                }
            }
            return o;
        }
        catch (SQLException ex)
        {
            // An SQL error while reading the id or the type queues FAILED_SELECT and skips the
            // row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
            return null;
        }
    }


    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Both arguments are null, so the attributes are reread through the dedicated single-row
        // query.
        return dbLoad(null, null);
    }


    @SuppressWarnings("unchecked")
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Preconditions: a database id of zero or more and a bound TresosDB. Otherwise a
        // TresosDBException with CODE_INVALID_PARAMETER is thrown before any query runs.
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();

        synchronized (dba)
        {
            // True when this method ran the query itself and therefore has to close the result set
            // afterwards.
            boolean ownResultSet = false;

            // Pre processing----------------------------------------------------------------------------------------

            if (result == null || attributes == null)
            {
                // When either argument is missing, both are replaced: cols fixes the attribute
                // order and the row for m_dbId is fetched. An empty result returns false without
                // queuing an error.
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
                    // The statement is built once and cached under its name; the column list must
                    // keep the same order as cols, because reading later relies on list positions.
                    if (stmt == null)
                        stmt = dba.createPreparedStatement("ConsumedServiceInstance_selectClassSingleAttributes",
                            dba.createSelectRowById("SYS2_AbstractServiceInstance", "ID", "AbstractServiceInstance_Type", cols));
                    attributes = Arrays.asList(cols);
                    stmt.setLong(1, m_dbId);
                    result = dba.executeQuery(stmt);
                    if (result == null || !result.next())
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
                // Column 2 holds the discriminator. A row of another type is rejected with
                // INVALID_TYPE, so attributes of a different class are never applied to this
                // object.
                String type = result.getString(2);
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
                // While m_dbLoop is true, the setters called below reach dbSave, which returns at
                // once, so loading does not write the values it has just read back to the
                // database. setShortName also skips the rename in the parent during this time.
                m_dbLoop = true;

                // Attribute columns start at 3 because column 1 is the id and column 2 the
                // discriminator. With the built-in cols list, majorVersion at list index 0 is read
                // from column 3 and autoRequire at index 8 from column 11.
                int idx = attributes.indexOf("majorVersion") + 3;
                // A column whose metadata type is Types.NULL marks the attribute as invalid
                // instead of giving it a value.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setMajorVersion(result.getLong(idx));
                else
                    setMajorVersionInvalid();
                idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setCategory(result.getString(idx));
                else
                    setCategoryInvalid();
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setUuid(result.getString(idx));
                else
                    setUuidInvalid();
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setShortName(result.getString(idx));
                else
                    setShortNameInvalid();
                idx = attributes.indexOf("instanceIdentifier_AnyServiceInstanceId") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setInstanceIdentifier(result.getString(idx));
                else
                    setInstanceIdentifierInvalid();
                idx = attributes.indexOf("versionDrivenFindBehavior") + 3;
                // The stored text must match an enum constant name exactly; otherwise valueOf
                // throws IllegalArgumentException.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setVersionDrivenFindBehavior(ServiceVersionAcceptanceKindEnum.valueOf(result.getString(idx)));
                else
                    setVersionDrivenFindBehaviorInvalid();
                idx = attributes.indexOf("minorVersion_AnyVersionString") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setMinorVersion(result.getString(idx));
                else
                    setMinorVersionInvalid();
                idx = attributes.indexOf("serviceIdentifier") + 3;
                // The numeric value is read as long, matching how dbSave binds it with setLong.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setServiceIdentifier(result.getLong(idx));
                else
                    setServiceIdentifierInvalid();
                idx = attributes.indexOf("autoRequire") + 3;
                // The boolean is read directly; setting it also sets bit 0x02 of m_validMask.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setAutoRequire(result.getBoolean(idx));
                else
                    setAutoRequireInvalid();
                // A result set passed in by the caller stays open, because the caller is still
                // iterating over its rows.
                if (ownResultSet) result.close();
            }
            catch (SQLException ex)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                return false;
            }
            finally
            {
                // Reset in finally, so a failed load does not leave later setters unable to save.
                m_dbLoop = false;
            }
            m_customAttributes = null;

            // Everything is ok
            return true;
        }
    }


    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Loads every relation of this type without recursion. Each loader fills all instances of
        // the type at once and is skipped when the cache already marks its relation as loaded.
        dbLoadMethodActivationRoutingGroup(false);
        dbLoadCapabilityRecord(false);
        dbLoadRoutingGroup(false);
        dbLoadServiceInstanceCollectionSet(false);
        dbLoadRemoteUnicastAddress(false);
        dbLoadSdClientTimerConfig(false);
        dbLoadConsumedEventGroup(false);
        dbLoadLocalUnicastAddress(false);
        dbLoadProvidedServiceInstance(false);
        dbLoadSdClientConfig(false);
        dbLoadApplicationEndpoint(false);
        dbLoadEventMulticastSubscriptionAddress(false);
        dbLoadBlocklistedVersion(false);
    }


    @Override
    public void dbSave() throws TresosDBException
    {
        // Writes only when this instance is already persistent; a transient one must first be
        // saved through dbSave(TresosDB). This is the path every attribute setter takes.
        if (m_tresosDB != null && m_dbId >= 0)
            dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Saves into tresosDB with both entity and association parts. When tresosDB is non-null
        // and this instance is already persistent, the four-argument overload returns without
        // writing anything.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Setters called during dbLoad reach this point and must not write back the values that
		// are being loaded.
		if (m_dbLoop)
			return;
		// An instance belongs to at most one database; saving a persistent instance into another
		// one throws instead of copying it.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must contain at least one of the bits in DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// An already persistent entity given an explicit TresosDB is rewritten only for a
		// reference-only save (refs == DB_SAVE_ASSOCIATIONS). Other calls return without touching the row.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		// A null argument falls back to the bound database. Otherwise this instance is bound to
		// the given database before anything is written.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// The parent must already belong to the same database, so a parent has to be saved before
		// its children.
		final IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		final DatabaseAccessor dbInterface = tresosDB.getDatabaseAccessor();
		// An enclosing transaction is joined when one is open; only a transaction begun here is
		// committed or rolled back here.
		final boolean hasTransaction = dbInterface.hasTransaction();
		try
		{
			if (!hasTransaction)
				dbInterface.beginTransaction();
			// Association-only save: the row itself stays untouched and each relation's save
			// method decides what still has to be written. This branch requires a persistent
			// instance.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveMethodActivationRoutingGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveCapabilityRecord(DB_SAVE_ASSOCIATIONS);
				dbSaveRoutingGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveServiceInstanceCollectionSet(DB_SAVE_ASSOCIATIONS);
				dbSaveRemoteUnicastAddress(DB_SAVE_ASSOCIATIONS);
				dbSaveSdClientTimerConfig(DB_SAVE_ASSOCIATIONS);
				dbSaveConsumedEventGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveLocalUnicastAddress(DB_SAVE_ASSOCIATIONS);
				dbSaveProvidedServiceInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveSdClientConfig(DB_SAVE_ASSOCIATIONS);
				dbSaveApplicationEndpoint(DB_SAVE_ASSOCIATIONS);
				dbSaveEventMulticastSubscriptionAddress(DB_SAVE_ASSOCIATIONS);
				dbSaveBlocklistedVersion(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{

				// Insert path for a transient instance. Parameter 1 is the discriminator and
				// parameters 2 to 10 follow the column list in order, each bound as SQL NULL when
				// its attribute is invalid.
				String cachedPreparedStatementName = "ConsumedServiceInstance_insertSingleAttributes";
				PreparedStatement ps = dbInterface.getPreparedStatement(cachedPreparedStatementName);
				try
				{
					if (ps == null)
					{
						ps = dbInterface.createPreparedStatement(cachedPreparedStatementName, dbInterface.createInsertRow(
								"SYS2_AbstractServiceInstance", "AbstractServiceInstance_Type", new String[]
									{ "majorVersion", "category", "uuid", "shortName",
										"instanceIdentifier_AnyServiceInstanceId", "versionDrivenFindBehavior",
										"minorVersion_AnyVersionString", "serviceIdentifier", "autoRequire" }));
					}
					ps.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isMajorVersionValid())
						ps.setLong(2, getMajorVersion());
					else
						ps.setNull(2, java.sql.Types.INTEGER);
					if (isCategoryValid())
						ps.setString(3, getCategory());
					else
						ps.setNull(3, java.sql.Types.VARCHAR);
					if (isUuidValid())
						ps.setString(4, getUuid());
					else
						ps.setNull(4, java.sql.Types.VARCHAR);
					if (isShortNameValid())
						ps.setString(5, getShortName());
					else
						ps.setNull(5, java.sql.Types.VARCHAR);

					if(isInstanceIdentifierValid())
						ps.setString(6, getInstanceIdentifier());
					else
						ps.setNull(6, java.sql.Types.VARCHAR);

					// The enum is stored in its toString form, which dbLoad reads back through
					// valueOf.
					if(isVersionDrivenFindBehaviorValid())
						ps.setString(7, getVersionDrivenFindBehavior().toString());
					else
						ps.setNull(7, java.sql.Types.VARCHAR);

					if(isMinorVersionValid())
						ps.setString(8, getMinorVersion());
					else
						ps.setNull(8, java.sql.Types.VARCHAR);

					// Bit 0x01 of m_validMask decides between the number and SQL NULL.
					if (isServiceIdentifierValid())
						ps.setLong(9, getServiceIdentifier());
					else
						ps.setNull(9, java.sql.Types.INTEGER);

					// Bit 0x02 of m_validMask decides between the flag and SQL NULL.
					if (isAutoRequireValid())
						ps.setBoolean(10, getAutoRequire());
					else
						ps.setNull(10, java.sql.Types.BOOLEAN);

					// Exactly one inserted row is expected. Any other count queues an error and
					// returns before the commit, so the finally block rolls back a transaction
					// begun here.
					if (dbInterface.executeUpdate(ps) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
								+ this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id is fetched right after the insert; the relation writers
					// below need m_dbId as the foreign key value.
					m_dbId = dbInterface.queryId();
				}
				catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Registers the new row in the cache, then saves the contained children with
				// DB_SAVE_ENTITY, so each child gets its own row pointing at m_dbId. Plain
				// references are written only in the association pass that follows.
				dbSaveCustomAttributes();
				dbInterface.getPersistentEntityCache().addEntity(this);
				dbSaveMethodActivationRoutingGroup(DB_SAVE_ENTITY);
				dbSaveCapabilityRecord(DB_SAVE_ENTITY);
				dbSaveConsumedEventGroup(DB_SAVE_ENTITY);
				dbSaveSdClientConfig(DB_SAVE_ENTITY);
				dbSaveBlocklistedVersion(DB_SAVE_ENTITY);
				// Second pass: with the association bit set, references and child associations are
				// written once every contained child has an id.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveMethodActivationRoutingGroup(DB_SAVE_ASSOCIATIONS);
					dbSaveCapabilityRecord(DB_SAVE_ASSOCIATIONS);
					dbSaveRoutingGroup(DB_SAVE_ASSOCIATIONS);
					dbSaveServiceInstanceCollectionSet(DB_SAVE_ASSOCIATIONS);
					dbSaveRemoteUnicastAddress(DB_SAVE_ASSOCIATIONS);
					dbSaveSdClientTimerConfig(DB_SAVE_ASSOCIATIONS);
					dbSaveConsumedEventGroup(DB_SAVE_ASSOCIATIONS);
					dbSaveLocalUnicastAddress(DB_SAVE_ASSOCIATIONS);
					dbSaveProvidedServiceInstance(DB_SAVE_ASSOCIATIONS);
					dbSaveSdClientConfig(DB_SAVE_ASSOCIATIONS);
					dbSaveApplicationEndpoint(DB_SAVE_ASSOCIATIONS);
					dbSaveEventMulticastSubscriptionAddress(DB_SAVE_ASSOCIATIONS);
					dbSaveBlocklistedVersion(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			// exists in database
			{
				// Update path for a persistent row: the same parameter layout as the insert, plus
				// the id as parameter 11 for the WHERE clause.
				String cachedPreparedStatementName = "ConsumedServiceInstance_updateSingleAttributes";
				PreparedStatement ps = dbInterface.getPreparedStatement(cachedPreparedStatementName);
				try
				{
					if (ps == null)
					{
						ps = dbInterface.createPreparedStatement(cachedPreparedStatementName, dbInterface.createUpdateRow(
								"SYS2_AbstractServiceInstance", "ID", "AbstractServiceInstance_Type", new String[]
									{ "majorVersion", "category", "uuid", "shortName",
										"instanceIdentifier_AnyServiceInstanceId", "versionDrivenFindBehavior",
										"minorVersion_AnyVersionString", "serviceIdentifier", "autoRequire" }));
					}
					ps.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isMajorVersionValid())
						ps.setLong(2, getMajorVersion());
					else
						ps.setNull(2, java.sql.Types.INTEGER);
					if (isCategoryValid())
						ps.setString(3, getCategory());
					else
						ps.setNull(3, java.sql.Types.VARCHAR);
					if (isUuidValid())
						ps.setString(4, getUuid());
					else
						ps.setNull(4, java.sql.Types.VARCHAR);
					if (isShortNameValid())
						ps.setString(5, getShortName());
					else
						ps.setNull(5, java.sql.Types.VARCHAR);

					if(isInstanceIdentifierValid())
						ps.setString(6, getInstanceIdentifier());
					else
						ps.setNull(6, java.sql.Types.VARCHAR);

					if(isVersionDrivenFindBehaviorValid())
						ps.setString(7, getVersionDrivenFindBehavior().toString());
					else
						ps.setNull(7, java.sql.Types.VARCHAR);

					if(isMinorVersionValid())
						ps.setString(8, getMinorVersion());
					else
						ps.setNull(8, java.sql.Types.VARCHAR);

					if (isServiceIdentifierValid())
						ps.setLong(9, getServiceIdentifier());
					else
						ps.setNull(9, java.sql.Types.INTEGER);

					if (isAutoRequireValid())
						ps.setBoolean(10, getAutoRequire());
					else
						ps.setNull(10, java.sql.Types.BOOLEAN);
					ps.setLong(11, m_dbId);
					// A count other than one, for example when the row was deleted elsewhere,
					// queues an error and skips the commit.
					if (dbInterface.executeUpdate(ps) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of "
								+ "SYS2_AbstractServiceInstance"));
						return;
					}
				} catch (TresosDBException t)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(t.getMessage()));
					return;
				}
			}
			// Commit only what was begun here; an enclosing transaction is committed by its owner.
			if (!hasTransaction)
				dbInterface.commitTransaction();
		}
		catch (final SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally
		{
			if (!hasTransaction)
			{
				// A transaction still open at this point means the commit was not reached, because
				// of an early return or an exception, so the changes made by this call are rolled
				// back.
				if (dbInterface.hasTransaction())
					dbInterface.rollbackTransaction();
			}
		}
	}


	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting a transient instance does nothing.
		if (!dbIsPersistent())
			return;
		// Children and references are detached first, which clears their foreign keys or link rows
		// while this row still exists.
		unsetAllMethodActivationRoutingGroup();
		unsetAllCapabilityRecord();
		unsetAllConsumedEventGroup();
		unsetAllSdClientConfig();
		unsetAllBlocklistedVersion();
		unsetAllRoutingGroup();
		unsetAllRemoteUnicastAddress();
		unsetAllSdClientTimerConfig();
		unsetAllLocalUnicastAddress();
		unsetAllProvidedServiceInstance();
		unsetAllEventMulticastSubscriptionAddress();
		unsetAllServiceInstanceCollectionSet();
		unsetAllApplicationEndpoint();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();
		DatabaseAccessor dbInterface = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = dbInterface.hasTransaction();
		try
		{
			if(!hasTransaction)
				dbInterface.beginTransaction();
			try
			{
				PreparedStatement ps = dbInterface
						.getPreparedStatement("ConsumedServiceInstance_removeSingleAttributes");
				if (ps == null)
				{
					ps = dbInterface.createPreparedStatement("ConsumedServiceInstance_removeSingleAttributes", dbInterface
							.deleteRowById("SYS2_AbstractServiceInstance", "ID"));
				}

				// The delete statement takes the id as its only parameter.
				ps.setLong(1, m_dbId);
				dbInterface.executeUpdate(ps);
			}
			catch(TresosDBException t)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(t.getMessage()));
			}
			if(!hasTransaction)
				dbInterface.commitTransaction();
		}
		catch(SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if(!hasTransaction)
			{
				if (dbInterface.hasTransaction())
					dbInterface.rollbackTransaction();
			}
		}
		// After the entity is removed from the cache and m_tresosDB and m_dbId are reset, dbSave()
		// writes nothing, while dbSave(TresosDB) inserts a new row with a new id.
		dbInterface.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * Plain, non-containment references held in memory. The sets stay null until their loader or
	 * writer first runs.
	 */
	private LinkedHashSet<IApplicationEndpoint> m_remoteUnicastAddresss = null;
	private ISomeipSdClientServiceInstanceConfig m_sdClientTimerConfig = null;
	private LinkedHashSet<IApplicationEndpoint> m_localUnicastAddresss = null;
	private IProvidedServiceInstance m_providedServiceInstance = null;
	private IApplicationEndpoint m_applicationEndpoint = null;
	private IApplicationEndpoint m_eventMulticastSubscriptionAddress = null;


	@Override
	public synchronized void setInstanceIdentifier(String instanceIdentifier) throws TresosDBException
	{
		// Stores the value and then writes the whole attribute row through dbSave when persistent.
		// A null value is accepted and makes the attribute invalid.
		m_instanceIdentifier = instanceIdentifier;
		dbSave();
	}

	@Override
	public synchronized String getInstanceIdentifier()
	{
		return m_instanceIdentifier;
	}

	@Override
	public synchronized String getValidInstanceIdentifier() throws TresosDBException
	{
		// Unlike the plain getter, this throws newInvalidQueryException when the value is unset,
		// so callers do not have to test for null.
		if (!isInstanceIdentifierValid())
			throw newInvalidQueryException("InstanceIdentifier");
		return getInstanceIdentifier();
	}

	@Override
	public synchronized boolean isInstanceIdentifierValid()
	{
		// String and enum attributes use null as their unset marker, so they need no bit in
		// m_validMask.
		return m_instanceIdentifier != null;
	}

	@Override
	public synchronized boolean isInstanceIdentifierOptional()
	{
		return true;
	}

	@Override
	public synchronized void setInstanceIdentifierInvalid() throws TresosDBException
	{
		// The null value is written as SQL NULL by the dbSave that follows.
		m_instanceIdentifier = null;
		dbSave();
	}

	@Override
	public synchronized void setVersionDrivenFindBehavior(ServiceVersionAcceptanceKindEnum versionDrivenFindBehavior)
			throws TresosDBException
	{
		// Same rules as setInstanceIdentifier: stored at once, and null means unset.
		m_versionDrivenFindBehavior = versionDrivenFindBehavior;
		dbSave();
	}

	@Override
	public synchronized ServiceVersionAcceptanceKindEnum getVersionDrivenFindBehavior()
	{
		return m_versionDrivenFindBehavior;
	}

	@Override
	public synchronized ServiceVersionAcceptanceKindEnum getValidVersionDrivenFindBehavior() throws TresosDBException
	{
		// Throws for an unset behavior instead of returning null.
		if (!isVersionDrivenFindBehaviorValid())
			throw newInvalidQueryException("VersionDrivenFindBehavior");
		return getVersionDrivenFindBehavior();
	}

	@Override
	public synchronized boolean isVersionDrivenFindBehaviorValid()
	{
		return m_versionDrivenFindBehavior != null;
	}

	@Override
	public synchronized boolean isVersionDrivenFindBehaviorOptional()
	{
		return true;
	}

	@Override
	public synchronized void setVersionDrivenFindBehaviorInvalid() throws TresosDBException
	{
		m_versionDrivenFindBehavior = null;
		dbSave();
	}

	@Override
	public synchronized void setMinorVersion(String minorVersion) throws TresosDBException
	{
		// Stored as given; any text, including an empty string, counts as valid because only null
		// means unset.
		m_minorVersion = minorVersion;
		dbSave();
	}

	@Override
	public synchronized String getMinorVersion()
	{
		return m_minorVersion;
	}

	@Override
	public synchronized String getValidMinorVersion() throws TresosDBException
	{
		if (!isMinorVersionValid())
			throw newInvalidQueryException("MinorVersion");
		return getMinorVersion();
	}

	@Override
	public synchronized boolean isMinorVersionValid()
	{
		return m_minorVersion != null;
	}

	@Override
	public synchronized boolean isMinorVersionOptional()
	{
		return true;
	}

	@Override
	public synchronized void setMinorVersionInvalid() throws TresosDBException
	{
		m_minorVersion = null;
		dbSave();
	}

	@Override
	public synchronized void setServiceIdentifier(long serviceIdentifier) throws TresosDBException
	{
		m_serviceIdentifier = serviceIdentifier;
		// Setting bit 0x01 marks the primitive value as present, so dbSave then binds it instead
		// of SQL NULL.
		m_validMask |= 0x01L;
		dbSave();
	}

	@Override
	public synchronized long getServiceIdentifier()
	{
		return m_serviceIdentifier;
	}

	@Override
	public synchronized long getValidServiceIdentifier() throws TresosDBException
	{
		if (!isServiceIdentifierValid())
			throw newInvalidQueryException("ServiceIdentifier");
		return getServiceIdentifier();
	}

	@Override
	public synchronized boolean isServiceIdentifierValid()
	{
		// Example: a mask of 0x03 has both bits set, so this returns true; a mask of 0x02 returns
		// false.
		return (m_validMask & 0x01L) == 0x01L;
	}

	@Override
	public synchronized boolean isServiceIdentifierOptional()
	{
		return true;
	}

	@Override
	public synchronized void setServiceIdentifierInvalid() throws TresosDBException
	{
		// Only the bit is cleared; m_serviceIdentifier keeps its old number, which
		// getServiceIdentifier still returns.
		m_validMask &= ~0x01L;
		dbSave();
	}

	@Override
	public synchronized void setAutoRequire(boolean autoRequire_) throws TresosDBException
	{
		m_autoRequire = autoRequire_;
		// Bit 0x02 records that autoRequire was set; without it, the default false could not be
		// told apart from an explicit false.
		m_validMask |= 0x02L;
		dbSave();
	}

	@Override
	public synchronized boolean getAutoRequire()
	{
		return m_autoRequire;
	}

	@Override
	public synchronized boolean getValidAutoRequire() throws TresosDBException
	{
		// Throws when bit 0x02 is clear, even though getAutoRequire would return false.
		if (!isAutoRequireValid())
			throw newInvalidQueryException( "AutoRequire" );
		return getAutoRequire();
	}

	@Override
	public synchronized boolean isAutoRequireValid()
	{
		return (m_validMask & 0x02L) == 0x02L;
	}

	@Override
	public synchronized boolean isAutoRequireOptional()
	{
		return true;
	}

	@Override
	public synchronized void setAutoRequireInvalid() throws TresosDBException
	{
		// Only the bit is cleared; getAutoRequire still returns the last value that was set.
		m_validMask &= ~0x02L;
		dbSave();
	}

	// 0..*
	protected void setRemoteUnicastAddresss_(Set<IApplicationEndpoint> remoteUnicastAddresss)
	{
		// Replaces the whole reference set. The current members are copied into a list before
		// removal, because removing from the backing set while iterating over its view would fail;
		// then each new member is added with the usual checks.
		final Set<? extends IApplicationEndpoint> entities = getRemoteUnicastAddresss();
		if (entities != null)
		{
			for (final IApplicationEndpoint entity : new ArrayList<IApplicationEndpoint>(entities))
				removeRemoteUnicastAddress(entity);
		}
		if (remoteUnicastAddresss != null)
		{
			for (final IApplicationEndpoint entity : remoteUnicastAddresss)
				addRemoteUnicastAddress(entity);
		}
	}

	/**
	 * Returns the live backing set after loading and pruning, cast to the implementation element
	 * type. Unlike the public getter, the result can be modified.
	 */
	protected LinkedHashSet<ApplicationEndpoint> getRemoteUnicastAddresss_()
	{
		dbLoadRemoteUnicastAddress(false);
		checkRemoteUnicastAddress();
		return (LinkedHashSet<ApplicationEndpoint>) (Object) m_remoteUnicastAddresss;
	}

	@Override
	public void addRemoteUnicastAddress(IApplicationEndpoint remoteUnicastAddress) throws TresosDBException
	{
		Assert.assertNotNull("remoteUnicastAddress", remoteUnicastAddress);
		// Loading first guarantees a non-null set and avoids adding a member that is already
		// stored in the database.
		dbLoadRemoteUnicastAddress(false);
		// Adding a member that is already present does nothing. Otherwise the in-memory set
		// changes first, and the link row is inserted only when this instance is persistent.
		if (m_remoteUnicastAddresss.contains(remoteUnicastAddress))
			return;
		checkAddRemoteUnicastAddress(remoteUnicastAddress);
		m_remoteUnicastAddresss.add(remoteUnicastAddress);
		dbSetRemoteUnicastAddress(remoteUnicastAddress);
	}

	private void checkAddRemoteUnicastAddress(IApplicationEndpoint remoteUnicastAddress) throws TresosDBException
	{
		// Either side may be transient; only two different non-null databases are rejected.
		if (dbGetTresosDB() != null && remoteUnicastAddress.dbGetTresosDB() != null && dbGetTresosDB() != remoteUnicastAddress.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeRemoteUnicastAddress(IApplicationEndpoint remoteUnicastAddress) throws TresosDBException
	{
		Assert.assertNotNull("remoteUnicastAddress", remoteUnicastAddress);
		dbLoadRemoteUnicastAddress(false);
		// Removing an absent member does nothing. Otherwise the link row is deleted when both
		// sides are persistent and the link is recorded as written.
		if (!m_remoteUnicastAddresss.contains(remoteUnicastAddress))
			return;
		m_remoteUnicastAddresss.remove(remoteUnicastAddress);
		dbUnsetRemoteUnicastAddress(remoteUnicastAddress);
	}

	protected void unsetAllRemoteUnicastAddress() throws TresosDBException
	{
		// The field is set to null before the delete, so the next access goes through
		// dbLoadRemoteUnicastAddress; with the relation already marked as loaded, that yields an
		// empty set without querying again.
		final Set<? extends IApplicationEndpoint> remoteUnicastAddresss = m_remoteUnicastAddresss;
		m_remoteUnicastAddresss = null;
		dbUnsetRemoteUnicastAddress(remoteUnicastAddresss);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Set<? extends IApplicationEndpoint> getRemoteUnicastAddresss() throws TresosDBException
	{
		// Loads, drops references to entities that are no longer persistent, then returns a
		// read-only view that reflects later changes to the set.
		dbLoadRemoteUnicastAddress(false);
		checkRemoteUnicastAddress();
		return Collections.unmodifiableSet(m_remoteUnicastAddresss);
	}



  // drops references to endpoints that are no longer persistent
  private void checkRemoteUnicastAddress() throws TresosDBException
  {
    // Pruning happens only for a persistent owner; a transient owner keeps its transient targets
    // until it is saved.
    if (dbIsPersistent())
    {
      Set<IApplicationEndpoint> check
          = (Set<IApplicationEndpoint>) m_remoteUnicastAddresss;
      // Dangling targets are collected first and removed afterwards, because the set cannot be
      // changed while it is being iterated.
      Set<IApplicationEndpoint> dangling = null;
      Iterator<IApplicationEndpoint> iter = check.iterator();
      while (iter.hasNext())
      {
        IApplicationEndpoint remoteUnicastAddress = iter.next();
        if (!remoteUnicastAddress.dbIsPersistent())
        {
          if (dangling == null) dangling = new HashSet<IApplicationEndpoint>();
          dangling.add(remoteUnicastAddress);
        }
      }
      if (dangling != null)
      {
        m_remoteUnicastAddresss.removeAll(dangling);
        // Besides the in-memory removal, this deletes the owner's link rows whose targets are gone
        // from the endpoint table.
        dbUnsetRemoteUnicastAddresss_Dangling(dangling);
      }
    }
  }

  @Override
  public boolean isRemoteUnicastAddressOptional()
  {
    return true;
  }

  private void dbSetRemoteUnicastAddress(IApplicationEndpoint remoteUnicastAddress)
    throws TresosDBException
  {
    // Defaults to writing both the entity and the association parts.
    dbSetRemoteUnicastAddress(remoteUnicastAddress, DB_SAVE_BOTH);
  }

  /**
   * Targets whose link row is known to exist. It keeps repeated saves from inserting duplicate
   * rows and lets unset skip targets that were never written.
   */
  private HashSet<IApplicationEndpoint> m_dbIsSetRemoteUnicastAddresss = new HashSet<IApplicationEndpoint>(4);

  private void dbSetRemoteUnicastAddress(IApplicationEndpoint remoteUnicastAddress, int ref)
    throws TresosDBException
  {
    // Nothing is written for a transient owner; its links are inserted later by
    // dbSaveRemoteUnicastAddress during the association pass of dbSave.
    if (this.dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // The link row needs the target's id, so a transient target raises CODE_STATE here instead
        // of being saved implicitly, as contained children are.
        if (!remoteUnicastAddress.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ConsumedServiceInstance", /*NON-NLS-1*/
                "remoteUnicastAddress", this.getNearestIdentifiableAsPath(),
                "IApplicationEndpoint"));
        }
  
        if (!m_dbIsSetRemoteUnicastAddresss.contains(remoteUnicastAddress))
        {
          long otherId = remoteUnicastAddress.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement(
            "ConsumedServiceInstance_dbSetRemoteUnicastAddress");/*NON-NLS-1*/
            try
            {
              if (query == null) {
                query = accessor.createPreparedStatement("ConsumedServiceInstance_dbSetRemoteUnicastAddress",
                  accessor.createInsertRow(
                    "REF2_ConsumedServiceInstance_remoteUnicastAddress", /*NON-NLS-1*/
                    null,
                    new String[] { "ID", "ConsumedServiceInstance_RemoteUnicastAddress_ID" }
                ));
              }
              
              // Parameter 1 is the owner id and parameter 2 the target id, matching the column
              // order ID, ConsumedServiceInstance_RemoteUnicastAddress_ID.
              query.setLong(1, m_dbId);
              query.setLong(2, otherId);
              dbExecuteUpdate(query);
              // Recorded only after a successful insert. On failure the error is queued, and a
              // later save tries the insert again.
              m_dbIsSetRemoteUnicastAddresss.add(remoteUnicastAddress);
            }
            catch (SQLException e)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                e.getMessage()));
            }
            catch (TresosDBException e)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                e.getMessage()));
            }
  
        }
      }
    }
  }

  private void dbUnsetRemoteUnicastAddress(IApplicationEndpoint remoteUnicastAddress)
  {
    // The delete runs only when both sides are persistent and the row is recorded as written; the
    // tracking entry is removed in every case.
    if (this.dbIsPersistent() && remoteUnicastAddress.dbIsPersistent() &&
        m_dbIsSetRemoteUnicastAddresss.contains(remoteUnicastAddress))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement(
          "ConsumedServiceInstance_dbUnSetRemoteUnicastAddress");/*NON-NLS-1*/
          try
          {
            if (query == null) {
              query = accessor.createPreparedStatement("ConsumedServiceInstance_dbUnSetRemoteUnicastAddress",
                accessor.deleteRowById2(
                  "REF2_ConsumedServiceInstance_remoteUnicastAddress", //$NON-NLS-1$
                  "ID", "ConsumedServiceInstance_RemoteUnicastAddress_ID"
              ));
            }
            // Deletes exactly one link row, identified by the owner id and the target id.
            query.setLong(1, m_dbId);
            query.setLong(2, remoteUnicastAddress.dbGetId());
            dbExecuteUpdate(query);
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
          }
        
      }
    }
    m_dbIsSetRemoteUnicastAddresss.remove(remoteUnicastAddress);
  }

  private void dbUnsetRemoteUnicastAddresss_Dangling(Set<IApplicationEndpoint> dangling)
  {
    if (this.dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement(
          "ConsumedServiceInstance_dbUnSetRemoteUnicastAddresss_Dangling");//$NON-NLS-1$
        try
        {
          // removes reference rows whose target no longer exists in SYS2_ApplicationEndpoint
          if (query == null) {
            query = accessor.createPreparedStatement("ConsumedServiceInstance_dbUnSetRemoteUnicastAddresss_Dangling",
              accessor.deleteRowByExclusionSelect(
                "REF2_ConsumedServiceInstance_remoteUnicastAddress", //$NON-NLS-1$
                "ID", "ConsumedServiceInstance_RemoteUnicastAddress_ID",
              "SYS2_ApplicationEndpoint", //$NON-NLS-1$
              "ID"
            ));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
            e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
            e.getMessage()));
        }
        
      }
    }
    // The dangling targets are forgotten in the tracking set even when the delete failed.
    m_dbIsSetRemoteUnicastAddresss.removeAll(dangling);
  }

  /**
   * Deletes every link row of this owner with one statement, then forgets only the members of the
   * given set in the tracking set; a null set leaves the tracking set unchanged.
   */
  private void dbUnsetRemoteUnicastAddress(
    Set<? extends IApplicationEndpoint> remoteUnicastAddresss)
  {
    if (this.dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement(
        "ConsumedServiceInstance_dbUnSetAllRemoteUnicastAddress"); //$NON-NLS-1$
        try
        {
          if (query == null) {
            query = accessor.createPreparedStatement("ConsumedServiceInstance_dbUnSetAllRemoteUnicastAddress",
              accessor.deleteRowById(
                "REF2_ConsumedServiceInstance_remoteUnicastAddress", "ID" //$NON-NLS-1$ //$NON-NLS-2$
              ));
          }
              
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
            e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
            e.getMessage()));
        }
        
      }
    }
    if (remoteUnicastAddresss != null) {
      Iterator<? extends IApplicationEndpoint> iter = remoteUnicastAddresss.iterator();
      while (iter.hasNext()) {
        IApplicationEndpoint remoteUnicastAddress = (IApplicationEndpoint) iter.next();
        m_dbIsSetRemoteUnicastAddresss.remove(remoteUnicastAddress);
      }
    }
  }

  /**
   * Loads the link table for all consumed service instances at once, hands each target to its
   * owner, and then marks key 4 for this type as loaded in the entity cache, so later calls only
   * make sure the set is non-null.
   */
  protected void dbLoadRemoteUnicastAddress(boolean recurse)
  {
    if (this.dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (cache.isLoaded(
          this.dbGetType(), 4)) {
          // With recurse, the set is discarded and rebuilt from the database, and the targets also
          // load their own relations.
          if (!recurse) {
            if (m_remoteUnicastAddresss == null) {
              m_remoteUnicastAddresss = new LinkedHashSet<IApplicationEndpoint>();
            }
            return;
          }
          m_remoteUnicastAddresss = null;
        }
    
        // Target columns read into each ApplicationEndpoint; the join pairs them with the owner id
        // taken from the link table.
        List<String> dbLoadAttributesRemoteUnicastAddress =
          java.util.Arrays.asList(new String[] { "category",
            "uuid", "shortName",
            "priority",
            "maxNumberOfConnections" });
    
        PreparedStatement query = accessor.getPreparedStatement(
        "ConsumedServiceInstance_dbLoadRemoteUnicastAddress"); //$NON-NLS-1$
        try
        {
          if (query == null) {
            query = accessor.createPreparedStatement("ConsumedServiceInstance_dbLoadRemoteUnicastAddress",
              accessor.createSelectIdsFromJoin(
              "SYS2_ApplicationEndpoint",//$NON-NLS-1$
              "ID", null,
              "REF2_ConsumedServiceInstance_remoteUnicastAddress",
              "ID",
              "ConsumedServiceInstance_RemoteUnicastAddress_ID",
              dbLoadAttributesRemoteUnicastAddress.toArray(
                new String[dbLoadAttributesRemoteUnicastAddress.size()])
            ));
          }
              
          List<Pair<Long, IApplicationEndpoint>> referencedIds =
            new ArrayList<Pair<Long, IApplicationEndpoint>>();
          // Fills referencedIds with pairs of owner id and endpoint; the endpoint set that the
          // call returns is not needed here.
          ApplicationEndpoint.dbClassLoadApplicationEndpoint(
            m_tresosDB, query, dbLoadAttributesRemoteUnicastAddress,
            recurse, referencedIds
          );
    
          IConsumedServiceInstance other;
          long id;
          boolean isDbClassLoadConsumedServiceInstance = false;
          Iterator<Pair<Long, IApplicationEndpoint>> itIds = 
            referencedIds.iterator();
          while(itIds.hasNext()) {
            Pair<Long, IApplicationEndpoint> referencedId =
              itIds.next();

            id = ((Long) referencedId.getFirst()).longValue();
            other = (IConsumedServiceInstance)
              cache.getEntity(this.dbGetType(), id);
    
            // An owner missing from the cache triggers one class-wide load of all consumed service
            // instances, after which the lookup is repeated; the flag keeps that class load to
            // once per call.
            if (other == null && !isDbClassLoadConsumedServiceInstance) {
              dbClassLoadConsumedServiceInstance(m_tresosDB, false);
              isDbClassLoadConsumedServiceInstance = true;
              other = (IConsumedServiceInstance)
                cache.getEntity(this.dbGetType(), id);
            }
    
            // Owners still unknown after the class load are skipped, so their links are not kept
            // in memory.
            if (other != null) {
              if (((ConsumedServiceInstance)
                  other).m_remoteUnicastAddresss == null) {
                ((ConsumedServiceInstance) other).
                  m_remoteUnicastAddresss = new LinkedHashSet
                  <IApplicationEndpoint>();
              }
              ((ConsumedServiceInstance) other).m_remoteUnicastAddresss.add(referencedId.getLast());
              ((ConsumedServiceInstance)
                other).m_dbIsSetRemoteUnicastAddresss.add(
                  referencedId.getLast());
            }
          }
        
          // The relation is marked as loaded even for owners without links, so their sets are
          // created empty by the check at the end.
          cache.setLoaded(
            this.dbGetType(), 4);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
            e.getMessage()));
        }
        
      }
    }

    // Guarantees a non-null set, even for a transient owner or after a failed query.
    if (m_remoteUnicastAddresss == null) {
      m_remoteUnicastAddresss = new LinkedHashSet<IApplicationEndpoint>();
    }
  }

  protected void dbSaveRemoteUnicastAddress(int ref)
    throws TresosDBException
  {
    // Sends every member to dbSetRemoteUnicastAddress again; members already recorded as written
    // are skipped there, so only new links are inserted.
    if (this.dbIsPersistent())
    {
      if (m_remoteUnicastAddresss != null)
      {
        Iterator<IApplicationEndpoint> iter
          = m_remoteUnicastAddresss.iterator();
        IApplicationEndpoint o;
        while (iter.hasNext()) {
          o = iter.next();
          dbSetRemoteUnicastAddress(o, ref);
        }
      }
      else
      {
        m_remoteUnicastAddresss = new LinkedHashSet
          <IApplicationEndpoint>();
      }
    }
  }

  protected void setSdClientTimerConfig_(
    ISomeipSdClientServiceInstanceConfig sdClientTimerConfig)
  {
    this.setSdClientTimerConfig(sdClientTimerConfig);
  }
  
  /**
   * Returns the reference cast to the implementation class; a target of another
   * ISomeipSdClientServiceInstanceConfig implementation would fail this cast.
   */
  protected SomeipSdClientServiceInstanceConfig getSdClientTimerConfig_()
  {
    dbLoadSdClientTimerConfig(false);
    this.checkSdClientTimerConfig();
    return (SomeipSdClientServiceInstanceConfig)
      m_sdClientTimerConfig;
  }
  
  @Override
  public void setSdClientTimerConfig(
    ISomeipSdClientServiceInstanceConfig sdClientTimerConfig)
    throws TresosDBException
  {
    // Loading first makes the comparison use the stored value; setting the same object again does
    // nothing.
    dbLoadSdClientTimerConfig(false);
    if (m_sdClientTimerConfig == sdClientTimerConfig) return;

    this.checkSetSdClientTimerConfig(sdClientTimerConfig);
    // The old column value is cleared before the new target is written; with null as argument,
    // only the clearing happens.
    if (m_sdClientTimerConfig != null)
    {
      this.dbUnsetSdClientTimerConfig(m_sdClientTimerConfig);
    }
        
    m_sdClientTimerConfig = sdClientTimerConfig;

    if (m_sdClientTimerConfig != null) {
      this.dbSetSdClientTimerConfig(m_sdClientTimerConfig);
    }
  }

  private void checkSetSdClientTimerConfig(
    ISomeipSdClientServiceInstanceConfig sdClientTimerConfig)
    throws TresosDBException
  {
    if (sdClientTimerConfig == null) return;
    if (dbGetTresosDB() != null && sdClientTimerConfig.dbGetTresosDB() != null &&
      this.dbGetTresosDB() != sdClientTimerConfig.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
    }
  }

  protected void unsetAllSdClientTimerConfig()
    throws TresosDBException
  {
    // Clearing to null resets the column to SQL NULL when this instance is persistent.
    setSdClientTimerConfig((ISomeipSdClientServiceInstanceConfig) null);
  }

  @Override
  public ISomeipSdClientServiceInstanceConfig getSdClientTimerConfig() throws TresosDBException
  {
    dbLoadSdClientTimerConfig(false);
    this.checkSdClientTimerConfig();
    return m_sdClientTimerConfig;
  }

  @Override
  public ISomeipSdClientServiceInstanceConfig getValidSdClientTimerConfig() throws TresosDBException
  {
    if (!isSdClientTimerConfigValid())
    {
      throw newInvalidQueryException("SdClientTimerConfig");
    }
    
    return getSdClientTimerConfig();
  }

  @Override
  public boolean isSdClientTimerConfigValid() throws TresosDBException
  {
    // Loads and prunes before testing, so a target deleted in the meantime counts as unset.
    dbLoadSdClientTimerConfig(false);
    this.checkSdClientTimerConfig();
    return (m_sdClientTimerConfig != null);
  }

  @Override
  public boolean isSdClientTimerConfigOptional()
  {
    return true;
  }

  private void checkSdClientTimerConfig() throws TresosDBException
  {
    // drop the reference once the target entity is no longer persistent
    if (this.dbIsPersistent())
    {
      if (m_sdClientTimerConfig != null && !m_sdClientTimerConfig.dbIsPersistent())
      {
         this.setSdClientTimerConfig((ISomeipSdClientServiceInstanceConfig) null);
      }
    }
  }

  private void dbSetSdClientTimerConfig(
    ISomeipSdClientServiceInstanceConfig sdClientTimerConfig)
    throws TresosDBException
  {
    dbSetSdClientTimerConfig(sdClientTimerConfig, DB_SAVE_BOTH);
  }

  /**
   * True while this row's column is known to hold the timer config id. The write below is skipped
   * while the flag is true, so setSdClientTimerConfig clears it through the unset before writing a
   * new target.
   */
  private boolean m_dbIsSetSdClientTimerConfig = false;

  private void dbSetSdClientTimerConfig(
    ISomeipSdClientServiceInstanceConfig sdClientTimerConfig, int ref)
    throws TresosDBException
  {
    // Unlike the link-table references, this one lives in a column of this instance's own row in
    // SYS2_AbstractServiceInstance.
    if (this.dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // A transient target has no id to store, so it raises CODE_STATE.
        if (!sdClientTimerConfig.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ConsumedServiceInstance", /*NON-NLS-1*/
                "sdClientTimerConfig", this.getNearestIdentifiableAsPath(),
                "ISomeipSdClientServiceInstanceConfig"));
        }
    
        if (!m_dbIsSetSdClientTimerConfig)
        {
          long otherId = sdClientTimerConfig.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement(
            "ConsumedServiceInstance_dbSetSdClientTimerConfig"); /*NON-NLS-1*/
          try
          {
            if (query == null) {
              query = accessor.createPreparedStatement("ConsumedServiceInstance_dbSetSdClientTimerConfig",
                accessor.createUpdateRow(
                  "SYS2_AbstractServiceInstance",
                  "ID", //$NON-NLS-1$
                  null,
                  new String[] { "ConsumedServiceInstance_SdClientTimerConfig_ID" }
              ));
            }
                
            // The update binds the new column value first and the row id second: otherId goes into
            // ConsumedServiceInstance_SdClientTimerConfig_ID of row m_dbId.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetSdClientTimerConfig = true;
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Clears the column in this row; the flag is reset even for a transient owner or when the update
   * fails.
   */
  private void dbUnsetSdClientTimerConfig(
    ISomeipSdClientServiceInstanceConfig sdClientTimerConfig)
  {
    if (this.dbIsPersistent() &&
        m_dbIsSetSdClientTimerConfig)
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // reuses the update statement of dbSetSdClientTimerConfig with a null value
        PreparedStatement query = accessor.getPreparedStatement(
                "ConsumedServiceInstance_dbSetSdClientTimerConfig"); /*NON-NLS-1*/
          try
          {
            if (query == null) {
              query = accessor.createPreparedStatement("ConsumedServiceInstance_dbSetSdClientTimerConfig",
                accessor.createUpdateRow(
                  "SYS2_AbstractServiceInstance",
                  "ID",
                  null,
                  new String[] { "ConsumedServiceInstance_SdClientTimerConfig_ID" }
              ));
            }
            query.setNull(1, 4);
            query.setLong(2, m_dbId);
            
            dbExecuteUpdate(query);
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
          }
      }
    }
    m_dbIsSetSdClientTimerConfig = false;
  }

  /**
   * Unlike the collection loaders, this one runs again whenever recurse is set, and it does not
   * create a default value; it marks key 5 for this type.
   */
  protected void dbLoadSdClientTimerConfig(boolean recurse)
  {
    if (this.dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (recurse || cache.isLoaded(
          this.dbGetType(), 5) == false)
        {
          List<String> dbLoadAttributesSdClientTimerConfig =
            java.util.Arrays.asList(new String[] { "category", "uuid", "shortName",
              "serviceFindTimeToLive",
              "priority" });
          PreparedStatement query = accessor.getPreparedStatement(
                "ConsumedServiceInstance_dbLoadSdClientTimerConfig"); //$NON-NLS-1$
          try
          {
            if (query == null) {
              // Joins the config table with this table's rows through the column that holds the
              // config id, so each pair carries the id of the owning instance.
              query = accessor.createPreparedStatement("ConsumedServiceInstance_dbLoadSdClientTimerConfig",
                accessor.createSelectIdsFromJoin(
                "SYS2_SomeipSdClientServiceInstanceConfig",
                "ID", null,
                "SYS2_AbstractServiceInstance",
                "ID",
                "ConsumedServiceInstance_SdClientTimerConfig_ID",
                dbLoadAttributesSdClientTimerConfig.toArray(
                  new String[dbLoadAttributesSdClientTimerConfig.size()])
               ));
            }
            
            List<Pair<Long, ISomeipSdClientServiceInstanceConfig>> referencedIds =
              new ArrayList<Pair<Long, ISomeipSdClientServiceInstanceConfig>>();
            SomeipSdClientServiceInstanceConfig.dbClassLoadSomeipSdClientServiceInstanceConfig(
              m_tresosDB, query, dbLoadAttributesSdClientTimerConfig,
              recurse, referencedIds
            );
            
            // Cleared before the values are handed out, so an instance whose column is now NULL
            // ends up without a reference; other owners keep their old value unless a row names
            // them.
            m_sdClientTimerConfig = null;
            
            IConsumedServiceInstance other;
            long id;
            boolean isDbClassLoadConsumedServiceInstance = false;
            Iterator<Pair<Long, ISomeipSdClientServiceInstanceConfig>> itIds =
              referencedIds.iterator();
            while(itIds.hasNext()) {
              Pair<Long, ISomeipSdClientServiceInstanceConfig> referencedId =
                itIds.next();
    
              id = ((Long) referencedId.getFirst()).longValue();
              other = (IConsumedServiceInstance)
                cache.getEntity(this.dbGetType(), id);
    
              if (other == null && !isDbClassLoadConsumedServiceInstance) {
                dbClassLoadConsumedServiceInstance(m_tresosDB, false);
                isDbClassLoadConsumedServiceInstance = true;
                other = (IConsumedServiceInstance)
                  cache.getEntity(this.dbGetType(), id);
              }
    
              // The instanceof test also skips null owners that stayed unknown after the class
              // load.
              if (other instanceof ConsumedServiceInstance) {
                ((ConsumedServiceInstance) other).m_sdClientTimerConfig =
                  (ISomeipSdClientServiceInstanceConfig) referencedId.getLast();
                ((ConsumedServiceInstance) other).m_dbIsSetSdClientTimerConfig = 
                  true;
              }
            }
          
            cache.setLoaded(this.dbGetType(), 5);
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
              e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveSdClientTimerConfig(int ref)
    throws TresosDBException
  {
    // Writes the current reference during a save; nothing happens while it is null or while the
    // instance is transient.
    if (this.dbIsPersistent())
    {
      if (m_sdClientTimerConfig != null)
      {
        this.dbSetSdClientTimerConfig(
          m_sdClientTimerConfig,
          ref);
      }
    }
  }

  // replaces all consumed event groups with the given ones
  protected void setConsumedEventGroups_(
    java.util.Map<String, IConsumedEventGroup> consumedEventGroups
  )
  {
    Map<String, ? extends IConsumedEventGroup> entities =
      this.getConsumedEventGroups();
    if (entities != null)
    {
      // The values are copied first because each removal changes the map behind the read-only
      // view.
      for (IConsumedEventGroup entity : new ArrayList<IConsumedEventGroup>(entities.values())) {
        this.removeConsumedEventGroup(entity);
      }
    }

    if (consumedEventGroups != null)
    {
      for (IConsumedEventGroup entity : consumedEventGroups.values()) {
        this.addConsumedEventGroup(entity);
      }
    }
  }



  /**
   * Live, modifiable map cast to the implementation value type, used by the child listing and by
   * verification.
   */
  protected LinkedHashMap<String, ConsumedEventGroup> getConsumedEventGroups_() {
    dbLoadConsumedEventGroup(false);
    Object result = m_consumedEventGroups;
    return (LinkedHashMap) result;
  }

  @Override
  public void addConsumedEventGroup(IConsumedEventGroup consumedEventGroup) throws TresosDBException {
    Assert.assertNotNull("consumedEventGroup", consumedEventGroup);
    // The short name is needed as the map key, so an empty one is rejected before anything is
    // loaded.
    Assert.assertNotEmpty("consumedEventGroup.getShortName()", consumedEventGroup.getShortName());
    dbLoadConsumedEventGroup(false);
    // The same object again is a no-op; a different object with the same short name throws
    // CODE_DUPLICATE_ENTRY naming the existing child's path.
    if (m_consumedEventGroups.containsKey(consumedEventGroup.getShortName())) {
      if (m_consumedEventGroups.get(consumedEventGroup.getShortName()) == consumedEventGroup) return;
      IIdentifiableClassEntity existing = (IIdentifiableClassEntity) m_consumedEventGroups.get(consumedEventGroup.getShortName());
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + consumedEventGroup.getShortName() + " already exists in " + existing.modelGetAsPath());
    }
    // Validation runs before any state changes, so a rejected child leaves both sides untouched.
    checkAddConsumedEventGroup(consumedEventGroup);
    // the child registers itself with this instance
    ((ConsumedEventGroup) consumedEventGroup).nonRecursiveSetConsumedServiceInstance(this);
  }

  /**
   * Called from the child's side of the link. It updates only this map, writes the child's foreign
   * key and clears the short-name cache, without calling back into the child.
   */
  public void nonRecursiveAddConsumedEventGroup(IConsumedEventGroup consumedEventGroup) throws TresosDBException {
    dbLoadConsumedEventGroup(false);
    // put overwrites any entry with the same short name; the duplicate check happens in
    // addConsumedEventGroup.
    m_consumedEventGroups.put(consumedEventGroup.getShortName(), consumedEventGroup);
    dbSetConsumedEventGroup(consumedEventGroup);
    clearShortNameCache();
  }

  private void checkAddConsumedEventGroup(IConsumedEventGroup consumedEventGroup) throws TresosDBException {
    if (consumedEventGroup == null) return;
    // A persistent child without a parent is a root entity and cannot be adopted; a transient
    // child may not have a parent yet.
    IClassEntity parent = ((IClassEntity) consumedEventGroup).modelGetParent();
    if (consumedEventGroup.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    // Two different non-null databases are rejected; a transient child is accepted and saved later
    // with this parent.
    if (this.dbGetTresosDB() != null && consumedEventGroup.dbGetTresosDB() != null && this.dbGetTresosDB() != consumedEventGroup.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    if (consumedEventGroup instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity) consumedEventGroup);
    }
  }

  @Override
  public void removeConsumedEventGroup(IConsumedEventGroup consumedEventGroup) throws TresosDBException {
    Assert.assertNotNull("consumedEventGroup", consumedEventGroup);
    Assert.assertNotEmpty("consumedEventGroup.getShortName()", consumedEventGroup.getShortName());
    dbLoadConsumedEventGroup(false);
    // Removes by short name, then tells the child to drop its parent and clears the child's
    // foreign key; a child whose name is not a key is ignored.
    if (m_consumedEventGroups.containsKey(consumedEventGroup.getShortName())) {
      m_consumedEventGroups.remove(consumedEventGroup.getShortName());
      consumedEventGroup.setConsumedServiceInstance(null);
      dbUnsetConsumedEventGroup(consumedEventGroup);
      clearShortNameCache();
    }
  }

  /**
   * Counterpart for the child's side: the same removal, but the child is not called back.
   */
  public void nonRecursiveRemoveConsumedEventGroup(IConsumedEventGroup consumedEventGroup) throws TresosDBException {
    Assert.assertNotNull("consumedEventGroup", consumedEventGroup);
    Assert.assertNotEmpty("consumedEventGroup.getShortName()", consumedEventGroup.getShortName());
    dbLoadConsumedEventGroup(false);
    if (m_consumedEventGroups.containsKey(consumedEventGroup.getShortName())) {
      m_consumedEventGroups.remove(consumedEventGroup.getShortName());
      dbUnsetConsumedEventGroup(consumedEventGroup);
      clearShortNameCache();
    }
  }

  @Deprecated
  @Internal
  public void renameConsumedEventGroup(IConsumedEventGroup consumedEventGroup, String newShortName) throws TresosDBException {
    // Must run before the child's own short name changes, because the lookup uses the child's
    // current name; an unknown child or a new name already in use throws.
    Assert.assertNotNull("consumedEventGroup", consumedEventGroup);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadConsumedEventGroup(false);
    if (m_consumedEventGroups.get(consumedEventGroup.getShortName()) != consumedEventGroup) {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    if (m_consumedEventGroups.containsKey(newShortName)) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    // rebuild the map to keep the order of the children
    LinkedHashMap<String, IConsumedEventGroup> newConsumedEventGroups = new LinkedHashMap<String, IConsumedEventGroup>(m_consumedEventGroups.size());
    for (IConsumedEventGroup child : m_consumedEventGroups.values()) {
      // Example: keys A, B, C with B renamed to X give A, X, C, so the position of the child is
      // kept.
      String shortname = child == consumedEventGroup ? newShortName : child.getShortName();
      newConsumedEventGroups.put(shortname, child);
    }
    m_consumedEventGroups = newConsumedEventGroups;
    clearShortNameCache();
  }

  protected void unsetAllConsumedEventGroup() throws TresosDBException {
    dbLoadConsumedEventGroup(false);
    // Iterates over a copy, so changes to the map during the loop do not disturb it; each child
    // loses its parent and its foreign key before the map is emptied.
    if (m_consumedEventGroups == null) return;
    for (IConsumedEventGroup consumedEventGroup : new ArrayList<IConsumedEventGroup>(m_consumedEventGroups.values())) {
      consumedEventGroup.setConsumedServiceInstance(null);
      dbUnsetConsumedEventGroup(consumedEventGroup);
    }
    m_consumedEventGroups.clear();
    clearShortNameCache();
  }

  @Override
  public Map<String, ? extends IConsumedEventGroup> getConsumedEventGroups() throws TresosDBException {
    dbLoadConsumedEventGroup(false);
    // Read-only view keyed by short name; it reflects later additions and removals.
    return Collections.unmodifiableMap(m_consumedEventGroups);
  }

  @Override
  public boolean isConsumedEventGroupOptional() {
    return true;
  }

  private void dbSetConsumedEventGroup(IConsumedEventGroup consumedEventGroup) throws TresosDBException {
    dbSetConsumedEventGroup(consumedEventGroup, DB_SAVE_BOTH);
  }

  /**
   * Children whose foreign key column is known to point at this instance.
   */
  private HashSet<IConsumedEventGroup> m_dbIsSetConsumedEventGroups = new HashSet<IConsumedEventGroup>(4);

  private void dbSetConsumedEventGroup(IConsumedEventGroup consumedEventGroup, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // A transient child is saved first so that it has an id to update; with
        // DB_SAVE_ASSOCIATIONS, an existing child also saves its own associations.
        if (!consumedEventGroup.dbIsPersistent()) {
          ((IPersistentEntity) consumedEventGroup).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity) consumedEventGroup).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetConsumedEventGroups.contains(consumedEventGroup)) {
          long otherId = consumedEventGroup.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ConsumedServiceInstance_dbSetConsumedEventGroup");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("ConsumedServiceInstance_dbSetConsumedEventGroup", accessor.createUpdateRow("SYS2_ConsumedEventGroup", "ID", null, new String[] { "ConsumedServiceInstance_ConsumedEventGroup_ID"}));
            }
            // Sets ConsumedServiceInstance_ConsumedEventGroup_ID of the child row otherId to this
            // instance's id; the link lives in the child's table, not in this row.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetConsumedEventGroups.add(consumedEventGroup);
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetConsumedEventGroup(IConsumedEventGroup consumedEventGroup) {
    // Resets the child's foreign key to SQL NULL through the same update statement, but only when
    // the link was written; the tracking entry is removed in every case.
    if (dbIsPersistent() && consumedEventGroup.dbIsPersistent() && m_dbIsSetConsumedEventGroups.contains(consumedEventGroup)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        long otherId = consumedEventGroup.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ConsumedServiceInstance_dbSetConsumedEventGroup");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ConsumedServiceInstance_dbSetConsumedEventGroup", accessor.createUpdateRow("SYS2_ConsumedEventGroup", "ID", null, new String[] { "ConsumedServiceInstance_ConsumedEventGroup_ID"}));
          }
          // 4 is java.sql.Types.INTEGER
          query.setNull(1, 4);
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
    m_dbIsSetConsumedEventGroups.remove(consumedEventGroup);
  }

  /**
   * Reads every event group row that carries an owner id, for all consumed service instances at
   * once, and sorts them into the owners' maps; key 6 for this type marks the work as done.
   */
  protected void dbLoadConsumedEventGroup(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (cache.isLoaded(dbGetType(), 6)) {
          if (recurse) {
            m_consumedEventGroups = null;
          } else {
            if (m_consumedEventGroups == null) {
              m_consumedEventGroups = new LinkedHashMap<String, IConsumedEventGroup>();
            }
            return;
          }
        }
        List<String> dbLoadAttributesConsumedEventGroup = Arrays.asList(new String[] { "category", "uuid", "shortName", "priority", "eventGroupIdentifier", "instanceIdentifier", "autoRequire"});
        PreparedStatement query = accessor.getPreparedStatement("ConsumedServiceInstance_dbLoadConsumedEventGroup");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ConsumedServiceInstance_dbLoadConsumedEventGroup", accessor.createSelectRow("SYS2_ConsumedEventGroup", "ID", null, "ConsumedServiceInstance_ConsumedEventGroup_ID", dbLoadAttributesConsumedEventGroup.toArray(new String[dbLoadAttributesConsumedEventGroup.size()])));
          }
          List<Pair<Long, IConsumedEventGroup>> referencedIds = new ArrayList<Pair<Long, IConsumedEventGroup>>();
          // Children are loaded by short name, with the owner id of each row collected in
          // referencedIds.
          ConsumedEventGroup.dbClassLoadIdentifiableConsumedEventGroup(m_tresosDB, query, dbLoadAttributesConsumedEventGroup, recurse, referencedIds);
          boolean isDbClassLoadConsumedServiceInstance = false;
          // the query loads the children of all instances, distribute them to their parents
          for (Pair<Long, IConsumedEventGroup> entry : referencedIds) {
            long id = entry.getFirst();
            // Own children go straight into this map without a cache lookup.
            if (id == m_dbId) {
              if (m_consumedEventGroups == null) {
                m_consumedEventGroups = new LinkedHashMap<String, IConsumedEventGroup>();
              }
              m_consumedEventGroups.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetConsumedEventGroups.add(entry.getLast());
              continue;
            }
            IConsumedServiceInstance other = (IConsumedServiceInstance) cache.getEntity(dbGetType(), id);
            // Children of other owners are handed to them through the cache, with at most one
            // class-wide load per call.
            if (other == null && !isDbClassLoadConsumedServiceInstance) {
              dbClassLoadConsumedServiceInstance(m_tresosDB, false);
              isDbClassLoadConsumedServiceInstance = true;
              other = (IConsumedServiceInstance) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof ConsumedServiceInstance) {
              if (((ConsumedServiceInstance) other).m_consumedEventGroups == null) {
                ((ConsumedServiceInstance) other).m_consumedEventGroups = new LinkedHashMap<String, IConsumedEventGroup>();
              }
              ((ConsumedServiceInstance) other).m_consumedEventGroups.put(entry.getLast().getShortName(), entry.getLast());
              ((ConsumedServiceInstance) other).m_dbIsSetConsumedEventGroups.add(entry.getLast());
            }
          }
          cache.setLoaded(dbGetType(), 6);
          // Child maps changed, so cached short-name lookups are cleared.
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Guarantees a non-null map for transient instances and after a failed query.
    synchronized (this) {
      if (m_consumedEventGroups == null) {
        m_consumedEventGroups = new LinkedHashMap<String, IConsumedEventGroup>();
      }
    }
  }

  /**
   * Saves or links each child in map order with the given mode; for a transient owner it only
   * makes sure the map exists.
   */
  protected void dbSaveConsumedEventGroup(/*IModel.Mode*/int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_consumedEventGroups != null) {
        for (IConsumedEventGroup o : m_consumedEventGroups.values()) {
          dbSetConsumedEventGroup(o, ref);
        }
      } else {
        m_consumedEventGroups = new LinkedHashMap<String, IConsumedEventGroup>();
      }
    }
  }

  /**
   * Replaces all local unicast references, copying the current members before removing them for
   * the same reason as setRemoteUnicastAddresss_.
   */
  protected void setLocalUnicastAddresss_(Set<IApplicationEndpoint> localUnicastAddresss) {
    Set<? extends IApplicationEndpoint> entities = getLocalUnicastAddresss();
    if (entities != null) {
      for (IApplicationEndpoint entity : new ArrayList<IApplicationEndpoint>(entities)) {
        removeLocalUnicastAddress(entity);
      }
    }
    if (localUnicastAddresss != null) {
      for (IApplicationEndpoint entity : localUnicastAddresss) {
        addLocalUnicastAddress(entity);
      }
    }
  }

  /**
   * Live backing set after loading and pruning, cast to the implementation element type.
   */
  protected LinkedHashSet<ApplicationEndpoint> getLocalUnicastAddresss_() {
    dbLoadLocalUnicastAddress(false);
    checkLocalUnicastAddress();
    Object result = m_localUnicastAddresss;
    return (LinkedHashSet) result;
  }

  @Override
  public void addLocalUnicastAddress(IApplicationEndpoint localUnicastAddress) throws TresosDBException {
    // Same rules as addRemoteUnicastAddress, applied to the localUnicastAddress link table:
    // duplicates are ignored, and the in-memory set changes before the row is inserted.
    Assert.assertNotNull("localUnicastAddress", localUnicastAddress);
    dbLoadLocalUnicastAddress(false);
    if (m_localUnicastAddresss.contains(localUnicastAddress)) return;
    checkAddLocalUnicastAddress(localUnicastAddress);
    m_localUnicastAddresss.add(localUnicastAddress);
    dbSetLocalUnicastAddress(localUnicastAddress);
  }

  private void checkAddLocalUnicastAddress(IApplicationEndpoint localUnicastAddress) throws TresosDBException {
    // Only two different non-null databases are rejected.
    if (this.dbGetTresosDB() != null && localUnicastAddress.dbGetTresosDB() != null && this.dbGetTresosDB() != localUnicastAddress.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  @Override
  public void removeLocalUnicastAddress(IApplicationEndpoint localUnicastAddress) throws TresosDBException {
    Assert.assertNotNull("localUnicastAddress", localUnicastAddress);
    dbLoadLocalUnicastAddress(false);
    // Removing an absent member does nothing.
    if (!m_localUnicastAddresss.contains(localUnicastAddress)) return;
    m_localUnicastAddresss.remove(localUnicastAddress);
    dbUnsetLocalUnicastAddress(localUnicastAddress);
  }

  protected void unsetAllLocalUnicastAddress() throws TresosDBException {
    // The field is set to null before all link rows are deleted, so the next access yields an
    // empty set from the already loaded relation.
    java.util.Set<? extends IApplicationEndpoint> localUnicastAddresss = m_localUnicastAddresss;
    m_localUnicastAddresss = null;
    dbUnsetLocalUnicastAddress(localUnicastAddresss);
  }

  @Override
  public java.util.Set<? extends IApplicationEndpoint> getLocalUnicastAddresss() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    dbLoadLocalUnicastAddress(false);
    checkLocalUnicastAddress();
    // Loads and prunes, then returns a read-only view.
    return java.util.Collections.unmodifiableSet(m_localUnicastAddresss);
  }

  // drops references to entities that are no longer persistent
  private void checkLocalUnicastAddress() throws TresosDBException
  {
    // Same pruning as checkRemoteUnicastAddress, applied to the local link table.
    if (!dbIsPersistent()) return;
    java.util.Set<IApplicationEndpoint> dangling = null;
    for (IApplicationEndpoint localUnicastAddress : m_localUnicastAddresss) {
      if (!localUnicastAddress.dbIsPersistent()) {
        if (dangling == null) {
          dangling = new java.util.HashSet<IApplicationEndpoint>();
        }
        dangling.add(localUnicastAddress);
      }
    }
    if (dangling != null) {
      m_localUnicastAddresss.removeAll(dangling);
      dbUnsetLocalUnicastAddresss_Dangling(dangling);
    }
  }

  @Override
  public boolean isLocalUnicastAddressOptional () {
    return true;
  }

  private void dbSetLocalUnicastAddress(IApplicationEndpoint localUnicastAddress) throws TresosDBException {
    dbSetLocalUnicastAddress(localUnicastAddress, DB_SAVE_BOTH);
  }

  /**
   * Targets whose local link row is known to exist.
   */
  private java.util.HashSet<IApplicationEndpoint> m_dbIsSetLocalUnicastAddresss = new java.util.HashSet<IApplicationEndpoint>(4);

  /**
   * Same as dbSetRemoteUnicastAddress with the checks in the other order: an already written link
   * returns early and a transient target throws CODE_STATE.
   */
  private void dbSetLocalUnicastAddress(IApplicationEndpoint localUnicastAddress, /*IModel.Mode*/int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (localUnicastAddress.dbIsPersistent()) {
          if (m_dbIsSetLocalUnicastAddresss.contains(localUnicastAddress)) return;
          long otherId = localUnicastAddress.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ConsumedServiceInstance_dbSetLocalUnicastAddress");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("ConsumedServiceInstance_dbSetLocalUnicastAddress", accessor.createInsertRow("REF2_ConsumedServiceInstance_localUnicastAddress", null, new String[] { "ID", "ConsumedServiceInstance_LocalUnicastAddress_ID"}));
            }
            // Parameter 1 is the owner id and parameter 2 the target id, matching the insert's
            // column order.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetLocalUnicastAddresss.add(localUnicastAddress);
          }
          catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        } else {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ConsumedServiceInstance", "localUnicastAddress", this.getNearestIdentifiableAsPath(), "IApplicationEndpoint"));
        }
      }
    }
  }

  private void dbUnsetLocalUnicastAddress(IApplicationEndpoint localUnicastAddress) {
    // Deletes the single link row only when it is recorded as written; the tracking entry is
    // dropped in every case.
    if (dbIsPersistent() && localUnicastAddress.dbIsPersistent() && m_dbIsSetLocalUnicastAddresss.contains(localUnicastAddress)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("ConsumedServiceInstance_dbUnSetLocalUnicastAddress");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ConsumedServiceInstance_dbUnSetLocalUnicastAddress", accessor.deleteRowById2("REF2_ConsumedServiceInstance_localUnicastAddress", "ID", "ConsumedServiceInstance_LocalUnicastAddress_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, localUnicastAddress.dbGetId());
          dbExecuteUpdate(query);
        }
        catch (java.sql.SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetLocalUnicastAddresss.remove(localUnicastAddress);
  }

    /**
     * Deletes this owner's local link rows whose target no longer exists in
     * SYS2_ApplicationEndpoint, then forgets the given dangling targets.
     */
    private void dbUnsetLocalUnicastAddresss_Dangling(Set<IApplicationEndpoint> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            synchronized (dbAccessor) {
                String statementId = "ConsumedServiceInstance_dbUnSetLocalUnicastAddresss_Dangling";
                PreparedStatement stmt = dbAccessor.getPreparedStatement(statementId);
                try {
                    if (stmt == null) {
                        stmt = dbAccessor.createPreparedStatement(statementId
                                , dbAccessor.deleteRowByExclusionSelect("REF2_ConsumedServiceInstance_localUnicastAddress", "ID", "ConsumedServiceInstance_LocalUnicastAddress_ID", "SYS2_ApplicationEndpoint", "ID"));
                    }
                    stmt.setLong(1, m_dbId);
                    dbExecuteUpdate(stmt);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetLocalUnicastAddresss.removeAll(dangling);
    }

    /**
     * Deletes all local link rows of this owner with one statement and forgets only the given
     * members in the tracking set.
     */
    private void dbUnsetLocalUnicastAddress(Set<? extends IApplicationEndpoint> localUnicastAddresss) {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            synchronized (dbAccessor) {
                String statementId = "ConsumedServiceInstance_dbUnSetAllLocalUnicastAddress";
                PreparedStatement stmt = dbAccessor.getPreparedStatement(statementId);
                try {
                    if (stmt == null) {
                        stmt = dbAccessor.createPreparedStatement(statementId
                                , dbAccessor.deleteRowById("REF2_ConsumedServiceInstance_localUnicastAddress", "ID"));
                    }
                    stmt.setLong(1, m_dbId);
                    dbExecuteUpdate(stmt);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        if (localUnicastAddresss != null) {
            for (IApplicationEndpoint localUnicastAddress : localUnicastAddresss) {
                m_dbIsSetLocalUnicastAddresss.remove(localUnicastAddress);
            }
        }
    }

    /**
     * Same scheme as dbLoadRemoteUnicastAddress, with the local link table and key 7 for this
     * type.
     */
    protected void dbLoadLocalUnicastAddress(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache entityCache = dbAccessor.getPersistentEntityCache();
            synchronized (dbAccessor) {
                if (entityCache.isLoaded(dbGetType(), 7)) {
                    if (recurse) {
                         m_localUnicastAddresss = null;
                    } else {
                        if (m_localUnicastAddresss == null) {
                            m_localUnicastAddresss = new LinkedHashSet<IApplicationEndpoint>();
                        }
                        return;
                    }
                }
                List<String> dbLoadAttributesLocalUnicastAddress = Arrays.asList("category", "uuid", "shortName", "priority", "maxNumberOfConnections");
                String statementId = "ConsumedServiceInstance_dbLoadLocalUnicastAddress";
                PreparedStatement stmt = dbAccessor.getPreparedStatement(statementId);
                try {
                    if (stmt == null) {
                        stmt = dbAccessor.createPreparedStatement(statementId
                                , dbAccessor.createSelectIdsFromJoin("SYS2_ApplicationEndpoint", "ID", null, "REF2_ConsumedServiceInstance_localUnicastAddress", "ID", "ConsumedServiceInstance_LocalUnicastAddress_ID", dbLoadAttributesLocalUnicastAddress.toArray(new String[dbLoadAttributesLocalUnicastAddress.size()])));
                    }
                    List<Pair<Long, IApplicationEndpoint>> referencedIds = new ArrayList<Pair<Long, IApplicationEndpoint>>();
                    ApplicationEndpoint.dbClassLoadApplicationEndpoint(m_tresosDB, stmt, dbLoadAttributesLocalUnicastAddress, recurse, referencedIds);
                    boolean isDbClassLoadConsumedServiceInstance = false;
                    for (Pair<Long, IApplicationEndpoint> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IConsumedServiceInstance other = (IConsumedServiceInstance) entityCache.getEntity(dbGetType(), id);
                        if (other == null) {
                            if (!isDbClassLoadConsumedServiceInstance) {
                                // call load-method on type-owner
                                dbClassLoadConsumedServiceInstance(m_tresosDB, false);
                                isDbClassLoadConsumedServiceInstance = true;
                                other = (IConsumedServiceInstance) entityCache.getEntity(dbGetType(), id);
                            }
                        }
                        // Each owner found gets the target appended and recorded as written, so
                        // later saves skip it.
                        if (other != null) {
                            if (((ConsumedServiceInstance) other).m_localUnicastAddresss == null) {
                                // create Collection
                                ((ConsumedServiceInstance) other).m_localUnicastAddresss = new LinkedHashSet<IApplicationEndpoint>();
                            }
                            // add referenced identifiable
                            (((ConsumedServiceInstance) other).m_localUnicastAddresss).add(referencedId.getLast());
                            // mark as set in database
                            ((ConsumedServiceInstance) other).m_dbIsSetLocalUnicastAddresss.add(referencedId.getLast());
                        }
                    }
                    entityCache.setLoaded(dbGetType(), 7);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // check list
        if (m_localUnicastAddresss == null) {
            m_localUnicastAddresss = new LinkedHashSet<IApplicationEndpoint>();
        }
    }

    /**
     * Sends every member to dbSetLocalUnicastAddress; already written links are skipped there.
     */
    protected void dbSaveLocalUnicastAddress(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_localUnicastAddresss != null) {
                for (IApplicationEndpoint o : m_localUnicastAddresss) {
                    dbSetLocalUnicastAddress(o, ref);
                }
            } else {
                m_localUnicastAddresss = new LinkedHashSet<IApplicationEndpoint>();
            }
        }
    }

    protected void setProvidedServiceInstance_(IProvidedServiceInstance providedServiceInstance) {
        setProvidedServiceInstance(providedServiceInstance);
    }

    /**
     * Live reference after loading and pruning, cast to the implementation class.
     */
    protected ProvidedServiceInstance getProvidedServiceInstance_() {
        dbLoadProvidedServiceInstance(false);
        checkProvidedServiceInstance();
        return (ProvidedServiceInstance) m_providedServiceInstance;
    }

    @Override
    public void setProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance) throws TresosDBException {
        // The reference is kept in ConsumedServiceInstance_ProvidedServiceInstance_ID of this row;
        // setting the same object is a no-op, and the old value is cleared before the new one is
        // written.
        dbLoadProvidedServiceInstance(false);
        if (m_providedServiceInstance == providedServiceInstance) {
            return;
        }
        checkSetProvidedServiceInstance(providedServiceInstance);
        if (m_providedServiceInstance != null) {
            dbUnsetProvidedServiceInstance(m_providedServiceInstance);
        }
        m_providedServiceInstance = providedServiceInstance;
        if (m_providedServiceInstance != null) {
            dbSetProvidedServiceInstance(m_providedServiceInstance);
        }
    }

    /**
     * Rejects only a target bound to a different database; null and transient targets pass.
     */
    private void checkSetProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance) throws TresosDBException {
        if (providedServiceInstance == null) {
            return;
        }
        if (dbGetTresosDB() != null) {
            if (providedServiceInstance.dbGetTresosDB() != null) {
                if (dbGetTresosDB() != providedServiceInstance.dbGetTresosDB()) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
                }
            }
        }
    }

    protected void unsetAllProvidedServiceInstance() throws TresosDBException {
        // Clearing to null resets the column when the link was written.
        setProvidedServiceInstance(null);
    }

    @Override
    public IProvidedServiceInstance getProvidedServiceInstance() throws TresosDBException {
        dbLoadProvidedServiceInstance(false);
        checkProvidedServiceInstance();
        return m_providedServiceInstance;
    }

    @Override
    public IProvidedServiceInstance getValidProvidedServiceInstance() throws TresosDBException {
        // Throws when no provided instance is set or the stored one is no longer persistent.
        if (!isProvidedServiceInstanceValid()) {
            throw newInvalidQueryException("ProvidedServiceInstance");
        }
        return getProvidedServiceInstance();
    }

    @Override
    public boolean isProvidedServiceInstanceValid() throws TresosDBException {
        dbLoadProvidedServiceInstance(false);
        checkProvidedServiceInstance();
        return m_providedServiceInstance != null;
    }

    @Override
    public boolean isProvidedServiceInstanceOptional() {
        return true;
    }

    /**
     * A target that is no longer persistent is dropped, which also clears the column when the link
     * was written.
     */
    private void checkProvidedServiceInstance() throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_providedServiceInstance != null) {
                if (!m_providedServiceInstance.dbIsPersistent()) {
                    setProvidedServiceInstance(null);
                }
            }
        }
    }

    private void dbSetProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance) throws TresosDBException {
        dbSetProvidedServiceInstance(providedServiceInstance, DB_SAVE_BOTH);
    }

    /**
     * True while this row's column is known to hold the provided instance id.
     */
    private boolean m_dbIsSetProvidedServiceInstance = false;

    private void dbSetProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            synchronized (dbAccessor) {
                // Throws CODE_STATE for a transient target; otherwise writes the target id into
                // this row once, guarded by the flag.
                if (!providedServiceInstance.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ConsumedServiceInstance", "providedServiceInstance", getNearestIdentifiableAsPath(), "IProvidedServiceInstance"));
                } else if (!m_dbIsSetProvidedServiceInstance) {
                    long otherId = providedServiceInstance.dbGetId();
                    String statementId = "ConsumedServiceInstance_dbSetProvidedServiceInstance";
                    PreparedStatement stmt = dbAccessor.getPreparedStatement(statementId);
                    try {
                        if (stmt == null) {
                            stmt = dbAccessor.createPreparedStatement(statementId
                                    , dbAccessor.createUpdateRow("SYS2_AbstractServiceInstance", "ID", null, new String[] {"ConsumedServiceInstance_ProvidedServiceInstance_ID"}));
                        }
                        stmt.setLong(1, otherId);
                        stmt.setLong(2, m_dbId);
                        dbExecuteUpdate(stmt);
                        m_dbIsSetProvidedServiceInstance = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance) {
        if (dbIsPersistent()) {
            if (m_dbIsSetProvidedServiceInstance) {
                DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
                synchronized (dbAccessor) {
                    String statementId = "ConsumedServiceInstance_dbSetProvidedServiceInstance";
                    PreparedStatement stmt = dbAccessor.getPreparedStatement(statementId);
                    try {
                        if (stmt == null) {
                            stmt = dbAccessor.createPreparedStatement(statementId
                                    , dbAccessor.createUpdateRow("SYS2_AbstractServiceInstance", "ID", null, new String[] {"ConsumedServiceInstance_ProvidedServiceInstance_ID"}));
                        }
                        // Clearing binds SQL NULL as the column value and this row's id as the
                        // key.
                        stmt.setNull(1, java.sql.Types.INTEGER);
                        stmt.setLong(2, m_dbId);
                        dbExecuteUpdate(stmt);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        m_dbIsSetProvidedServiceInstance = false;
    }

    /**
     * Self-join of SYS2_AbstractServiceInstance: target rows are matched through the owner rows'
     * ConsumedServiceInstance_ProvidedServiceInstance_ID column; key 8 for this type marks it as
     * loaded.
     */
    protected void dbLoadProvidedServiceInstance(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache entityCache = dbAccessor.getPersistentEntityCache();
            synchronized (dbAccessor) {
                if (recurse || !entityCache.isLoaded(dbGetType(), 8)) {
                    List<String> dbLoadAttributesProvidedServiceInstance = Arrays.asList("majorVersion", "category", "uuid", "shortName", "instanceIdentifier_Integer", "priority", "loadBalancingPriority", "loadBalancingWeight", "serviceIdentifier", "autoAvailable", "minorVersion_Integer");
                    String statementId = "ConsumedServiceInstance_dbLoadProvidedServiceInstance";
                    PreparedStatement stmt = dbAccessor.getPreparedStatement(statementId);
                    try {
                        if (stmt == null) {
                            stmt = dbAccessor.createPreparedStatement(statementId
                                    , dbAccessor.createSelectIdsFromJoin("SYS2_AbstractServiceInstance", "ID", "AbstractServiceInstance_Type", "SYS2_AbstractServiceInstance", "ID", "ConsumedServiceInstance_ProvidedServiceInstance_ID", dbLoadAttributesProvidedServiceInstance.toArray(new String[dbLoadAttributesProvidedServiceInstance.size()])));
                        }
                        List<Pair<Long, IProvidedServiceInstance>> referencedIds = new ArrayList<Pair<Long, IProvidedServiceInstance>>();
                        ProvidedServiceInstance.dbClassLoadProvidedServiceInstance(m_tresosDB, stmt, dbLoadAttributesProvidedServiceInstance, recurse, referencedIds);
                        // Cleared before the values are handed out, so a NULL column leaves this
                        // instance without a target.
                        m_providedServiceInstance = null;
                        boolean isDbClassLoadConsumedServiceInstance = false;
                        for (Pair<Long, IProvidedServiceInstance> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            IConsumedServiceInstance other = (IConsumedServiceInstance) entityCache.getEntity(dbGetType(), id);
                            if (other == null) {
                                if (!isDbClassLoadConsumedServiceInstance) {
                                    // call load-method on type-owner
                                    dbClassLoadConsumedServiceInstance(m_tresosDB, false);
                                    isDbClassLoadConsumedServiceInstance = true;
                                    other = (IConsumedServiceInstance) entityCache.getEntity(dbGetType(), id);
                                }
                            }
                            if (other instanceof ConsumedServiceInstance) {
                                // set referenced value
                                ((ConsumedServiceInstance) other).m_providedServiceInstance = referencedId.getLast();
                                // mark as set in database
                                ((ConsumedServiceInstance) other).m_dbIsSetProvidedServiceInstance = true;
                            }
                        }
                        entityCache.setLoaded(dbGetType(), 8);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes the current reference during a save; a null reference or a transient owner writes
     * nothing.
     */
    protected void dbSaveProvidedServiceInstance(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_providedServiceInstance != null) {
                dbSetProvidedServiceInstance(m_providedServiceInstance, ref);
            }
        }
    }

    protected void setSdClientConfig_(ISdClientConfig sdClientConfig) {
        setSdClientConfig(sdClientConfig);
    }

    /**
     * Unlike the plain references, the contained config is not pruned when it stops being
     * persistent.
     */
    protected SdClientConfig getSdClientConfig_() {
        dbLoadSdClientConfig(false);
        return (SdClientConfig) m_sdClientConfig;
    }

    @Override
    public void setSdClientConfig(ISdClientConfig sdClientConfig) throws TresosDBException {
        // Containment setter: the change goes through the child's
        // nonRecursiveSetConsumedServiceInstance rather than through this field directly.
        dbLoadSdClientConfig(false);
        if (m_sdClientConfig == sdClientConfig) {
            return;
        }
        checkSetSdClientConfig(sdClientConfig);
        // Reaching this point with null means a current child exists, because equal values
        // returned above; that child is detached.
        if (sdClientConfig == null) {
            ((SdClientConfig) m_sdClientConfig).nonRecursiveSetConsumedServiceInstance(null);
        } else {
            ((SdClientConfig) sdClientConfig).nonRecursiveSetConsumedServiceInstance(this);
        }
    }

    /**
     * Stores the new child and writes this id into its row; a null argument only clears the field,
     * without a database update here.
     */
    public void nonRecursiveSetSdClientConfig(ISdClientConfig sdClientConfig) throws TresosDBException {
        dbLoadSdClientConfig(false);
        if (m_sdClientConfig == sdClientConfig) {
            return;
        }
        m_sdClientConfig = sdClientConfig;
        if (m_sdClientConfig != null) {
            dbSetSdClientConfig(m_sdClientConfig);
        }
        clearShortNameCache();
    }

    private void checkSetSdClientConfig(ISdClientConfig sdClientConfig) throws TresosDBException {
        if (sdClientConfig == null) {
            return;
        }
        // A persistent config without a parent is a root and cannot become a child; the database
        // and short-name checks follow.
        IClassEntity parent = ((IClassEntity) sdClientConfig).modelGetParent();
        if (sdClientConfig.dbGetTresosDB() != null) {
            if (parent == null) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
            }
        }
        if (dbGetTresosDB() != null) {
            if (sdClientConfig.dbGetTresosDB() != null) {
                if (dbGetTresosDB() != sdClientConfig.dbGetTresosDB()) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
                }
            }
        }
        if (sdClientConfig instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) sdClientConfig);
        }
    }

    protected void unsetAllSdClientConfig() throws TresosDBException {
        // Detaches the current config, if any, through the child's side.
        setSdClientConfig(null);
    }

    @Override
    public ISdClientConfig getSdClientConfig() throws TresosDBException {
        dbLoadSdClientConfig(false);

        return m_sdClientConfig;
    }

    @Override
    public ISdClientConfig getValidSdClientConfig() throws TresosDBException {
        if (!isSdClientConfigValid()) {
            throw newInvalidQueryException("SdClientConfig");
        }
        return getSdClientConfig();
    }

    @Override
    public boolean isSdClientConfigValid() throws TresosDBException {
        dbLoadSdClientConfig(false);

        // Loads first, so a config stored in the database counts as valid even before the first
        // get.
        return m_sdClientConfig != null;
    }

    @Override
    public boolean isSdClientConfigOptional() {
        return true;
    }

    private void dbSetSdClientConfig(ISdClientConfig sdClientConfig) throws TresosDBException {
        dbSetSdClientConfig(sdClientConfig, DB_SAVE_BOTH);
    }

    /**
     * Saves a transient child first, then writes this id into the child's
     * SdClientConfig_ConsumedServiceInstance_ID; no tracking flag exists, so every call issues the
     * update.
     */
    private void dbSetSdClientConfig(ISdClientConfig sdClientConfig, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            synchronized (dbAccessor) {
                if (!sdClientConfig.dbIsPersistent()) {
                    // save contained entity, if not persistent
                    ((IPersistentEntity) sdClientConfig).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    // update containment reference
                    ((IPersistentEntity) sdClientConfig).dbSave(m_tresosDB, ref);
                }
                long otherId = sdClientConfig.dbGetId();
                String statementId = "ConsumedServiceInstance_dbSetSdClientConfig";
                PreparedStatement stmt = dbAccessor.getPreparedStatement(statementId);
                try {
                    if (stmt == null) {
                        stmt = dbAccessor.createPreparedStatement(statementId
                                , dbAccessor.createUpdateRow("SYS2_SdClientConfig", "ID", null, new String[] {"SdClientConfig_ConsumedServiceInstance_ID"}));
                    }
                    stmt.setLong(1, m_dbId);
                    stmt.setLong(2, otherId);
                    dbExecuteUpdate(stmt);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

	
	/**
	 * Selects config rows by their owner column for all instances, hands each config to its owner
	 * and marks key 9 for this type; this field is cleared first, so no matching row means no
	 * child.
	 */
	protected void dbLoadSdClientConfig( boolean recurse )
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized( accessor )
			{
				if (recurse || !cache.isLoaded( dbGetType(), 9))
				{
					List< String > dbLoadAttributesSdClientConfig = Arrays.asList("clientServiceMajorVersion", "clientServiceMinorVersion", "ttl");
					PreparedStatement query = accessor.getPreparedStatement("ConsumedServiceInstance_dbLoadSdClientConfig");
					
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ConsumedServiceInstance_dbLoadSdClientConfig", accessor.createSelectRow("SYS2_SdClientConfig", "ID", null, "SdClientConfig_ConsumedServiceInstance_ID", dbLoadAttributesSdClientConfig.toArray(new String[dbLoadAttributesSdClientConfig.size()])));
						}
						
						List< Pair< Long, ISdClientConfig > > referencedIds = new ArrayList<Pair<Long,ISdClientConfig>>();
						SdClientConfig.dbClassLoadSdClientConfig(m_tresosDB, query, dbLoadAttributesSdClientConfig, recurse, referencedIds);
						
						m_sdClientConfig = null;
						boolean isDbClassLoadConsumedServiceInstance = false;
						for (Pair< Long, ISdClientConfig > referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IConsumedServiceInstance other = (IConsumedServiceInstance)cache.getEntity( dbGetType(), id);
							
							if (other == null && !isDbClassLoadConsumedServiceInstance)
							{
								dbClassLoadConsumedServiceInstance(m_tresosDB, false);
								isDbClassLoadConsumedServiceInstance = true;
								other = (IConsumedServiceInstance)cache.getEntity( dbGetType(), id);
							}
							if (other instanceof ConsumedServiceInstance)
							{
								((ConsumedServiceInstance)other).m_sdClientConfig = referencedId.getLast();
							}
						}
						
						cache.setLoaded( dbGetType(), 9);
						clearShortNameCache();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Writes the link of the current config during a save; nothing happens while it is null.
	 */
	protected void dbSaveSdClientConfig( int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_sdClientConfig != null)
		{
			dbSetSdClientConfig(m_sdClientConfig, ref);
		}
	}
	
	
	protected void setApplicationEndpoint_( IApplicationEndpoint applicationEndpoint)
	{
		setApplicationEndpoint(applicationEndpoint);
	}
	
	/**
	 * Live parent endpoint after loading, cast to the implementation class.
	 */
	protected ApplicationEndpoint getApplicationEndpoint_()
	{
		dbLoadApplicationEndpoint(false);
		return (ApplicationEndpoint)m_applicationEndpoint;
	}
	
	
	/**
	 * Sets the endpoint that acts as the parent of this instance; validation happens here, and the
	 * two-sided update happens in nonRecursiveSetApplicationEndpoint.
	 */
	public void setApplicationEndpoint( IApplicationEndpoint applicationEndpoint) throws TresosDBException
	{
		dbLoadApplicationEndpoint(false);
		
		if (m_applicationEndpoint == applicationEndpoint)
			return;

		checkSetApplicationEndpoint(applicationEndpoint);
		nonRecursiveSetApplicationEndpoint(applicationEndpoint);
	}
	
	public void nonRecursiveSetApplicationEndpoint( IApplicationEndpoint applicationEndpoint) throws TresosDBException
	{
		dbLoadApplicationEndpoint(false);
		
		if (m_applicationEndpoint == applicationEndpoint)
			return;

		// The old parent first removes this instance from its own collection.
		IApplicationEndpoint old = m_applicationEndpoint;
		if (old instanceof ApplicationEndpoint)
		{
			((ApplicationEndpoint)old).nonRecursiveRemoveConsumedServiceInstance(this);
		}
		
		// Detaching from the parent deletes this instance's row through dbUnsetApplicationEndpoint
		// and unbinds it from the database.
		if (applicationEndpoint == null)
		{
			m_applicationEndpoint = null;
			dbUnsetApplicationEndpoint(old);
			dbSetTresosDB(null);
		}
		
		// The new parent registers this instance, and this instance moves to the parent's
		// database.
		m_applicationEndpoint = applicationEndpoint;
		if (m_applicationEndpoint != null)
		{
			if (m_applicationEndpoint instanceof ApplicationEndpoint)
			{
				((ApplicationEndpoint)m_applicationEndpoint).nonRecursiveAddConsumedServiceInstance(this);
			}
			dbSetTresosDB( m_applicationEndpoint.dbGetTresosDB());
			dbSetApplicationEndpoint(m_applicationEndpoint);
		}
	}
	
	/**
	 * A persistent instance without a parent is a root and cannot be given one; different
	 * databases are rejected, and null always passes.
	 */
	private void checkSetApplicationEndpoint( IApplicationEndpoint applicationEndpoint) throws TresosDBException
	{
		if (applicationEndpoint == null)
			return;
		
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		
		if (dbGetTresosDB() != null && applicationEndpoint.dbGetTresosDB() != null && dbGetTresosDB() != applicationEndpoint.dbGetTresosDB())
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllApplicationEndpoint() throws TresosDBException
	{
		// Clearing the parent goes through the same path as any other change, including the delete
		// of this row.
		setApplicationEndpoint(null);
	}
	
	public IApplicationEndpoint getApplicationEndpoint() throws TresosDBException
	{
		dbLoadApplicationEndpoint(false);		
		return m_applicationEndpoint;
	}
	
	public IApplicationEndpoint getValidApplicationEndpoint() throws TresosDBException
	{
		if (!isApplicationEndpointValid())
			throw newInvalidQueryException( "ApplicationEndpoint");
		return getApplicationEndpoint();
	}
	
	public boolean isApplicationEndpointValid() throws TresosDBException
	{
		// Loads before testing, so a parent stored in the database counts even before the first
		// get.
		return getApplicationEndpoint() != null;
	}
	
	public boolean isApplicationEndpointOptional()
	{
		return true;
	}
	
	private void dbSetApplicationEndpoint( IApplicationEndpoint applicationEndpoint) throws TresosDBException
	{
		dbSetApplicationEndpoint( applicationEndpoint, DB_SAVE_BOTH);
	}
	
	private void dbSetApplicationEndpoint( IApplicationEndpoint applicationEndpoint, int ref) throws TresosDBException
	{
		/* Intentionally empty: nothing is written for this reference here. */
	}
	
	private void dbUnsetApplicationEndpoint( IApplicationEndpoint applicationEndpoint)
	{
		dbDelete();
	}
	
	/**
	 * Reads the endpoints joined through the ApplicationEndpoint_ConsumedServiceInstance_ID column
	 * for all instances, assigns each one to its instance and marks key 10 for this type.
	 */
	protected void dbLoadApplicationEndpoint( boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized( accessor )
			{
				if (recurse || !cache.isLoaded( dbGetType(), 10))
				{
					List< String > dbLoadAttributesApplicationEndpoint = Arrays.asList("category", "uuid", "shortName", "priority", "maxNumberOfConnections");
					PreparedStatement query = accessor.getPreparedStatement("ConsumedServiceInstance_dbLoadApplicationEndpoint");
					
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ConsumedServiceInstance_dbLoadApplicationEndpoint", accessor.createSelectIdsFromJoin("SYS2_ApplicationEndpoint", "ID", null, "SYS2_AbstractServiceInstance", "ID", "ApplicationEndpoint_ConsumedServiceInstance_ID", dbLoadAttributesApplicationEndpoint.toArray(new String[dbLoadAttributesApplicationEndpoint.size()])));
						}
						
						List< Pair< Long, IApplicationEndpoint > > referencedIds = new ArrayList<Pair<Long,IApplicationEndpoint>>();
						ApplicationEndpoint.dbClassLoadApplicationEndpoint(m_tresosDB, query, dbLoadAttributesApplicationEndpoint, recurse, referencedIds);
						
						// Cleared before the values are handed out, so an instance without a
						// matching row ends up without a parent.
						m_applicationEndpoint = null;
						boolean isDbClassLoadConsumedServiceInstance = false;
						for (Pair< Long, IApplicationEndpoint > referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IConsumedServiceInstance other = (IConsumedServiceInstance)cache.getEntity( dbGetType(), id);
							
							if (other == null && !isDbClassLoadConsumedServiceInstance)
							{
								dbClassLoadConsumedServiceInstance(m_tresosDB, false);
								isDbClassLoadConsumedServiceInstance = true;
								other = (IConsumedServiceInstance)cache.getEntity( dbGetType(), id);
							}
							if (other instanceof ConsumedServiceInstance)
							{
								((ConsumedServiceInstance)other).m_applicationEndpoint = referencedId.getLast();
							}
						}
						
						cache.setLoaded( dbGetType(), 10);
						clearShortNameCache();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Saves the parent link only when a parent is set.
	 */
	protected void dbSaveApplicationEndpoint( int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_applicationEndpoint != null)
		{
			dbSetApplicationEndpoint(m_applicationEndpoint, ref);
		}
	}
	
	
	protected void setEventMulticastSubscriptionAddress_( IApplicationEndpoint eventMulticastSubscriptionAddress)
	{
		setEventMulticastSubscriptionAddress(eventMulticastSubscriptionAddress);
	}
	
	/**
	 * Live reference after loading and pruning, cast to the implementation class.
	 */
	protected ApplicationEndpoint getEventMulticastSubscriptionAddress_()
	{
		dbLoadEventMulticastSubscriptionAddress(false);
		checkEventMulticastSubscriptionAddress();
		return (ApplicationEndpoint)m_eventMulticastSubscriptionAddress;
	}
	
	
	public void setEventMulticastSubscriptionAddress( IApplicationEndpoint eventMulticastSubscriptionAddress) throws TresosDBException
	{
		// A plain single reference kept in
		// ConsumedServiceInstance_EventMulticastSubscriptionAddress_ID of this row; it follows the
		// same pattern as setSdClientTimerConfig.
		dbLoadEventMulticastSubscriptionAddress(false);
		
		if (m_eventMulticastSubscriptionAddress == eventMulticastSubscriptionAddress)
			return;

		checkSetEventMulticastSubscriptionAddress(eventMulticastSubscriptionAddress);

		if ( m_eventMulticastSubscriptionAddress != null )
		{
			dbUnsetEventMulticastSubscriptionAddress( m_eventMulticastSubscriptionAddress );
		}

		m_eventMulticastSubscriptionAddress = eventMulticastSubscriptionAddress;
		if ( m_eventMulticastSubscriptionAddress != null )
		{
			dbSetEventMulticastSubscriptionAddress( m_eventMulticastSubscriptionAddress );
		}
	}
	
	private void checkSetEventMulticastSubscriptionAddress( IApplicationEndpoint eventMulticastSubscriptionAddress) throws TresosDBException
	{
		if (eventMulticastSubscriptionAddress == null)
			return;
		
		// Only two different non-null databases are rejected.
		if (dbGetTresosDB() != null && eventMulticastSubscriptionAddress.dbGetTresosDB() != null && dbGetTresosDB() != eventMulticastSubscriptionAddress.dbGetTresosDB())
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllEventMulticastSubscriptionAddress() throws TresosDBException
	{
		setEventMulticastSubscriptionAddress(null);
	}
	
	public IApplicationEndpoint getEventMulticastSubscriptionAddress() throws TresosDBException
	{
		dbLoadEventMulticastSubscriptionAddress(false);
		checkEventMulticastSubscriptionAddress();
		
		return m_eventMulticastSubscriptionAddress;
	}
	
	public IApplicationEndpoint getValidEventMulticastSubscriptionAddress() throws TresosDBException
	{
		if (!isEventMulticastSubscriptionAddressValid())
			throw newInvalidQueryException( "EventMulticastSubscriptionAddress");
		return getEventMulticastSubscriptionAddress();
	}
	
	public boolean isEventMulticastSubscriptionAddressValid() throws TresosDBException
	{
		// Loads and prunes before testing, so a deleted endpoint counts as unset.
		dbLoadEventMulticastSubscriptionAddress(false);
		checkEventMulticastSubscriptionAddress();
		
		return m_eventMulticastSubscriptionAddress != null;
	}
	
	public boolean isEventMulticastSubscriptionAddressOptional()
	{
		return true;
	}
	
	private void checkEventMulticastSubscriptionAddress() throws TresosDBException
	{
		// A target that stopped being persistent is dropped, which also clears the column when the
		// link was written.
		if (dbIsPersistent() && m_eventMulticastSubscriptionAddress != null && !m_eventMulticastSubscriptionAddress.dbIsPersistent())
		{
			setEventMulticastSubscriptionAddress(null);
		}
	}
	
	private void dbSetEventMulticastSubscriptionAddress( IApplicationEndpoint eventMulticastSubscriptionAddress) throws TresosDBException
	{
		dbSetEventMulticastSubscriptionAddress( eventMulticastSubscriptionAddress, DB_SAVE_BOTH);
	}
	
	/**
	 * True while this row's column is known to hold the multicast endpoint id.
	 */
	private boolean m_dbIsSetEventMulticastSubscriptionAddress = false;
	
	private void dbSetEventMulticastSubscriptionAddress( IApplicationEndpoint eventMulticastSubscriptionAddress, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized( accessor )
			{
				// A transient endpoint has no id to store, so it raises CODE_STATE.
				if (!eventMulticastSubscriptionAddress.dbIsPersistent())
					throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "ConsumedServiceInstance", "eventMulticastSubscriptionAddress", getNearestIdentifiableAsPath(), "IApplicationEndpoint"));

				if (!m_dbIsSetEventMulticastSubscriptionAddress)
				{
					long otherId = eventMulticastSubscriptionAddress.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ConsumedServiceInstance_dbSetEventMulticastSubscriptionAddress");
					
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ConsumedServiceInstance_dbSetEventMulticastSubscriptionAddress", accessor.createUpdateRow("SYS2_AbstractServiceInstance", "ID", null, new String[] {"ConsumedServiceInstance_EventMulticastSubscriptionAddress_ID"}));
						}
						
						// The new column value comes first and this row's id second.
						query.setLong( 1, otherId);
						query.setLong( 2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetEventMulticastSubscriptionAddress = true;
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetEventMulticastSubscriptionAddress( IApplicationEndpoint eventMulticastSubscriptionAddress)
	{
		// Clears the column only when the link was written; the flag is reset in every case.
		if (dbIsPersistent() && m_dbIsSetEventMulticastSubscriptionAddress)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized( accessor )
			{
				PreparedStatement query = accessor.getPreparedStatement("ConsumedServiceInstance_dbSetEventMulticastSubscriptionAddress");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ConsumedServiceInstance_dbSetEventMulticastSubscriptionAddress", accessor.createUpdateRow("SYS2_AbstractServiceInstance", "ID", null, new String[] {"ConsumedServiceInstance_EventMulticastSubscriptionAddress_ID"}));
					}
					
					query.setNull( 1, java.sql.Types.INTEGER);
					query.setLong( 2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetEventMulticastSubscriptionAddress = false;
	}
	
	/**
	 * Same join scheme as the timer config, using the multicast column and key 11 for this type;
	 * this field is cleared before the values are handed out.
	 */
	protected void dbLoadEventMulticastSubscriptionAddress( boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized( accessor )
			{
				if (recurse || !cache.isLoaded( dbGetType(), 11))
				{
					List< String > dbLoadAttributesEventMulticastSubscriptionAddress = Arrays.asList("category", "uuid", "shortName", "priority", "maxNumberOfConnections");
					PreparedStatement query = accessor.getPreparedStatement("ConsumedServiceInstance_dbLoadEventMulticastSubscriptionAddress");
					
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ConsumedServiceInstance_dbLoadEventMulticastSubscriptionAddress", accessor.createSelectIdsFromJoin("SYS2_ApplicationEndpoint", "ID", null, "SYS2_AbstractServiceInstance", "ID", "ConsumedServiceInstance_EventMulticastSubscriptionAddress_ID", dbLoadAttributesEventMulticastSubscriptionAddress.toArray(new String[dbLoadAttributesEventMulticastSubscriptionAddress.size()])));
						}
						
						List< Pair< Long, IApplicationEndpoint > > referencedIds = new ArrayList<Pair<Long,IApplicationEndpoint>>();
						ApplicationEndpoint.dbClassLoadApplicationEndpoint(m_tresosDB, query, dbLoadAttributesEventMulticastSubscriptionAddress, recurse, referencedIds);
						m_eventMulticastSubscriptionAddress = null;
						
						boolean isDbClassLoadConsumedServiceInstance = false;
						for (Pair< Long, IApplicationEndpoint > referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IConsumedServiceInstance other = (IConsumedServiceInstance)cache.getEntity( dbGetType(), id);
							
							if (other == null && !isDbClassLoadConsumedServiceInstance)
							{
								dbClassLoadConsumedServiceInstance(m_tresosDB, false);
								isDbClassLoadConsumedServiceInstance = true;
								other = (IConsumedServiceInstance)cache.getEntity( dbGetType(), id);
							}
							if (other instanceof ConsumedServiceInstance)
							{
								((ConsumedServiceInstance)other).m_eventMulticastSubscriptionAddress = referencedId.getLast();
								((ConsumedServiceInstance)other).m_dbIsSetEventMulticastSubscriptionAddress = true;
							}
						}
						
						cache.setLoaded( dbGetType(), 11);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Writes the current reference during a save; nothing happens while it is null.
	 */
	protected void dbSaveEventMulticastSubscriptionAddress( int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_eventMulticastSubscriptionAddress != null)
		{
			dbSetEventMulticastSubscriptionAddress(m_eventMulticastSubscriptionAddress, ref);
		}
	}
	
	
	protected void setBlocklistedVersions_( Set< ISomeipServiceVersion > blocklistedVersions)
	{
		// Replaces all blocklisted versions, copying the current members before removing them.
		Set< ? extends ISomeipServiceVersion > entities = getBlocklistedVersions();
		
		if (entities != null)
		{
			for (ISomeipServiceVersion entity : new ArrayList<ISomeipServiceVersion>(entities))
			{
				removeBlocklistedVersion( entity);
			}
		}
		
		if (blocklistedVersions != null)
		{
			for (ISomeipServiceVersion entity : blocklistedVersions)
			{
				addBlocklistedVersion( entity);
			}
		}
	}
	
	/**
	 * Live, modifiable set cast to the implementation element type, used by the child listing and
	 * by verification.
	 */
	protected LinkedHashSet<SomeipServiceVersion> getBlocklistedVersions_()
	{
		dbLoadBlocklistedVersion(false);
		Object result = m_blocklistedVersions;
		return (LinkedHashSet<SomeipServiceVersion>)result;
	}
	
	
	/**
	 * A version already present is ignored; otherwise, after validation, the version links itself
	 * to this instance through nonRecursiveSetConsumedServiceInstance.
	 */
	public void addBlocklistedVersion( ISomeipServiceVersion blocklistedVersion) throws TresosDBException
	{
		Assert.assertNotNull( "blocklistedVersion", blocklistedVersion);
		
		dbLoadBlocklistedVersion(false);
		if (m_blocklistedVersions.contains( blocklistedVersion))
			return;

		checkAddBlocklistedVersion(blocklistedVersion);
		((SomeipServiceVersion)blocklistedVersion).nonRecursiveSetConsumedServiceInstance(this);
	}
	

        /**
         * Callback from the version's side: adds it to the set, writes this id into its row and
         * clears the short-name cache.
         */
        public void nonRecursiveAddBlocklistedVersion(ISomeipServiceVersion blocklistedVersion) throws TresosDBException {
                dbLoadBlocklistedVersion(false);
                m_blocklistedVersions.add(blocklistedVersion);
                dbSetBlocklistedVersion(blocklistedVersion);
                clearShortNameCache();
        }

        /**
         * throws an Exception in case the containment structure was broken and abort was possible
         */
        private void checkAddBlocklistedVersion(ISomeipServiceVersion blocklistedVersion) throws TresosDBException {
                if (blocklistedVersion == null)
                        return;
                IClassEntity parent = ((IClassEntity)blocklistedVersion).modelGetParent();
                // A persistent version without a parent is a root and cannot become a child.
                if (blocklistedVersion.dbGetTresosDB() != null && parent == null )
                        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
                if (dbGetTresosDB() != null && blocklistedVersion.dbGetTresosDB() != null
                    && dbGetTresosDB() != blocklistedVersion.dbGetTresosDB())
                        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
                if (blocklistedVersion instanceof IIdentifiableClassEntity)
                        checkAddNewShortNameChild((IIdentifiableClassEntity)blocklistedVersion);
                
        }

        @Override
        public void removeBlocklistedVersion(ISomeipServiceVersion blocklistedVersion) throws TresosDBException {
                Assert.assertNotNull("blocklistedVersion", blocklistedVersion); //$NON-NLS-1$
                dbLoadBlocklistedVersion(false);
                // Detaches the version from this parent and clears its foreign key; an absent
                // version is ignored.
                if (m_blocklistedVersions.contains(blocklistedVersion)) {
                        m_blocklistedVersions.remove(blocklistedVersion);
                        blocklistedVersion.setConsumedServiceInstance(null);
                        dbUnsetBlocklistedVersion(blocklistedVersion);
                        clearShortNameCache();
                }
        }

        /**
         * Counterpart for the version's side: the same removal, without calling back into the
         * version.
         */
        public void nonRecursiveRemoveBlocklistedVersion(ISomeipServiceVersion blocklistedVersion) throws TresosDBException {
                Assert.assertNotNull("blocklistedVersion", blocklistedVersion); //$NON-NLS-1$
                dbLoadBlocklistedVersion(false);
                if (m_blocklistedVersions.contains(blocklistedVersion)) {
                        m_blocklistedVersions.remove(blocklistedVersion);
                        dbUnsetBlocklistedVersion(blocklistedVersion);
                        clearShortNameCache();
                }
        }

        protected void unsetAllBlocklistedVersion() throws TresosDBException {
                dbLoadBlocklistedVersion(false);
                if (m_blocklistedVersions == null)
                        return;
                // Iterates over a copy while each version loses its parent and its foreign key,
                // then empties the set.
                for (ISomeipServiceVersion blocklistedVersion : new ArrayList<ISomeipServiceVersion>(m_blocklistedVersions)) {
                        blocklistedVersion.setConsumedServiceInstance(null);
                        dbUnsetBlocklistedVersion(blocklistedVersion);
                }
                m_blocklistedVersions.clear();
                clearShortNameCache();
        }

        @Override
        public Set<? extends ISomeipServiceVersion> getBlocklistedVersions() throws TresosDBException {
                dbLoadBlocklistedVersion(false);
                // Read-only view that reflects later additions and removals.
                return Collections.unmodifiableSet(m_blocklistedVersions);
        }

        @Override
        public boolean isBlocklistedVersionOptional() {
                return true;
        }

        private void dbSetBlocklistedVersion(ISomeipServiceVersion blocklistedVersion) throws TresosDBException {
                dbSetBlocklistedVersion(blocklistedVersion, DB_SAVE_BOTH);
        }

        /**
         * Versions whose foreign key column is known to point at this instance.
         */
        private HashSet<ISomeipServiceVersion> m_dbIsSetBlocklistedVersions = new HashSet<ISomeipServiceVersion>(4);

        /**
         * Saves a transient version first so that it has an id; the link is the version row's
         * SomeipServiceVersion_ConsumedServiceInstance_ID, set to this id.
         */
        private void dbSetBlocklistedVersion(ISomeipServiceVersion blocklistedVersion, int ref) throws TresosDBException {
                if (dbIsPersistent()) {
                        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                        synchronized(accessor) {
                                // make sure other has an id
                                if (!blocklistedVersion.dbIsPersistent())
                                        ((IPersistentEntity)blocklistedVersion).dbSave(m_tresosDB, ref);
                                else if (ref == DB_SAVE_ASSOCIATIONS)
                                    ((IPersistentEntity)blocklistedVersion).dbSave(m_tresosDB, ref);
                                if (!m_dbIsSetBlocklistedVersions.contains(blocklistedVersion)) {
                                        long otherId = blocklistedVersion.dbGetId();
                                        PreparedStatement query = accessor.getPreparedStatement("ConsumedServiceInstance_dbSetBlocklistedVersion");
                                        try {
                                                if (query == null) // create cached prepared statement if it does not exist yet
                                                        query = accessor.createPreparedStatement("ConsumedServiceInstance_dbSetBlocklistedVersion",
                                                                accessor.createUpdateRow("SYS2_SomeipServiceVersion", "ID", null,  //$NON-NLS-1$
                                                                        new String[] {"SomeipServiceVersion_ConsumedServiceInstance_ID"})); //$NON-NLS-1$
                                                // Parameter 1 is the new owner id and parameter 2
                                                // the version row's id.
                                                query.setLong(1, m_dbId);
                                                query.setLong(2, otherId);
                                                dbExecuteUpdate(query);
                                                m_dbIsSetBlocklistedVersions.add(blocklistedVersion);
                                        } catch (SQLException e) {
                                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                                        } catch (TresosDBException e) {
                                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                                        }
                                }
                        }
                }
        }

        private void dbUnsetBlocklistedVersion(ISomeipServiceVersion blocklistedVersion) {
                // Resets the version's foreign key to SQL NULL only when the link was written; the
                // tracking entry is dropped in every case.
                if (dbIsPersistent() && blocklistedVersion.dbIsPersistent()
                        && m_dbIsSetBlocklistedVersions.contains(blocklistedVersion)) {
                        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                        synchronized(accessor) {
                                long otherId = blocklistedVersion.dbGetId();
                                PreparedStatement query = accessor.getPreparedStatement("ConsumedServiceInstance_dbSetBlocklistedVersion");
                                try {
                                        if (query == null) // create cached prepared statement if it does not exist yet
                                                query = accessor.createPreparedStatement("ConsumedServiceInstance_dbSetBlocklistedVersion",
                                                        accessor.createUpdateRow("SYS2_SomeipServiceVersion", "ID", null,  //$NON-NLS-1$
                                                                new String[] {"SomeipServiceVersion_ConsumedServiceInstance_ID"})); //$NON-NLS-1$
                                        query.setNull(1, 4);
                                        query.setLong(2, otherId);
                                        dbExecuteUpdate(query);
                                } catch (SQLException e) {
                                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                                } catch (TresosDBException e) {
                                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                                }
                        }
                }
                m_dbIsSetBlocklistedVersions.remove(blocklistedVersion);
        }

        /**
         * Selects version rows by their owner column for all instances and sorts them into the
         * owners' sets; key 12 for this type marks it as loaded, and with recurse the set is
         * rebuilt.
         */
        protected void dbLoadBlocklistedVersion(boolean recurse) {
                if (dbIsPersistent()) {
                        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                        PersistentEntityCache cache = accessor.getPersistentEntityCache();
                        synchronized(accessor) {
                                if (cache.isLoaded(dbGetType(), 12)) {
                                        if (!recurse) {
                                                if (m_blocklistedVersions == null)
                                                        m_blocklistedVersions = new LinkedHashSet<ISomeipServiceVersion>();
                                                return;
                                        }
                                        m_blocklistedVersions = null;   
                                }
                                List<String> dbLoadAttributesBlocklistedVersion = Arrays.asList(
                                                new String[] {"majorVersion", //$NON-NLS-1$
                                                        "minorVersion"}); //$NON-NLS-1$
                                PreparedStatement query = accessor.getPreparedStatement("ConsumedServiceInstance_dbLoadBlocklistedVersion");
                                try {
                                        if (query == null) // create cached prepared statement if it does not exist yet
                                                query = accessor.createPreparedStatement("ConsumedServiceInstance_dbLoadBlocklistedVersion",
                                                        accessor.createSelectRow("SYS2_SomeipServiceVersion", "ID", null,  //$NON-NLS-1$
                                                                "SomeipServiceVersion_ConsumedServiceInstance_ID", //$NON-NLS-1$
                                                                dbLoadAttributesBlocklistedVersion.toArray(new String[dbLoadAttributesBlocklistedVersion.size()])));
                                        // perform load
                                        List<Pair<Long, ISomeipServiceVersion>> referencedIds = new ArrayList<Pair<Long, ISomeipServiceVersion>>();
                                        SomeipServiceVersion.dbClassLoadSomeipServiceVersion(m_tresosDB, query, dbLoadAttributesBlocklistedVersion, recurse,
                                                                                                                                   referencedIds);
                                        boolean isDbClassLoadConsumedServiceInstance = false;
                                        for (Pair<Long, ISomeipServiceVersion> referencedId : referencedIds) {
                                                long id = referencedId.getFirst().longValue();
                                                IConsumedServiceInstance other = (IConsumedServiceInstance)cache.getEntity(dbGetType(), id);
                                                if (other == null && !isDbClassLoadConsumedServiceInstance) {
                                                        // if not in cache and not already loaded class, try to load by type
                                                        ConsumedServiceInstance.dbClassLoadConsumedServiceInstance(m_tresosDB, false);
                                                        isDbClassLoadConsumedServiceInstance = true;
                                                        other = (IConsumedServiceInstance)cache.getEntity(dbGetType(), id);
                                                }
                                                if (other instanceof ConsumedServiceInstance) {
                                                        if (((ConsumedServiceInstance)other).m_blocklistedVersions == null)
                                                                ((ConsumedServiceInstance)other).m_blocklistedVersions = new LinkedHashSet<ISomeipServiceVersion>();
                                                        ((ConsumedServiceInstance)other).m_blocklistedVersions.add(referencedId.getLast());
                                                        ((ConsumedServiceInstance)other).m_dbIsSetBlocklistedVersions.add(referencedId.getLast());
                                                }
                                        }
                                        cache.setLoaded(dbGetType(), 12);
                                        clearShortNameCache();
                                } catch (TresosDBException e) {
                                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                                }
                        }
                }
                // Guarantees a non-null set, also for transient instances and after a failed
                // query.
                synchronized (this) {
                        if (m_blocklistedVersions == null)
                                m_blocklistedVersions = new LinkedHashSet<ISomeipServiceVersion>();
                }
        }

        /**
         * Saves or links each version with the given mode; for a transient owner it only makes
         * sure the set exists.
         */
        protected void dbSaveBlocklistedVersion(int ref) throws TresosDBException {
                if (dbIsPersistent()) {
                        if (m_blocklistedVersions != null)
                                for (ISomeipServiceVersion o : m_blocklistedVersions)
                                        dbSetBlocklistedVersion(o, ref);
                        else
                                m_blocklistedVersions = new LinkedHashSet<ISomeipServiceVersion>();
                }
        }

        /**
         * Lists the eight entity interfaces that can contain a consumed service instance, as a new
         * fixed-size list on each call.
         */
        public static List<Class<? extends IEntity>> getParentTypes() {
                return Arrays.asList(new Class[] { IARPackage.class,
                                                                                         IAUTOSAR.class,
                                                                                         IApplicationEndpoint.class,
                                                                                         ICommunicationCluster.class,
                                                                                         IEthernetPhysicalChannel.class,
                                                                                         IServiceInstanceCollectionSet.class,
                                                                                         ISoAdConfig.class,
                                                                                         ISocketAddress.class });
        }

        @Override
		public IClassEntity modelGetParent() {
			// The service instance collection set takes precedence, and the application endpoint
			// is consulted only when none is set; null marks a root entity.
			IClassEntity parent = (IClassEntity)getServiceInstanceCollectionSet();
			if (parent != null)
				return parent;
			parent = (IClassEntity)getApplicationEndpoint();
			if (parent != null)
				return parent;
			return null;
		}

        @Override
		public boolean modelHasParent() {
			return modelGetParent() != null;
		}
        
        @Override
		public IClassEntity newInstance() {
			// Creates a transient instance with a random UUID and no short name.
			return new ConsumedServiceInstance();
		}

        @Override
		public String modelGetName(IClassEntity entity) {
			// Maps a child to its role name: single-valued roles compare against the current
			// value, while collection roles check that the child's parent is this instance; any
			// other entity yields null.
			if (entity instanceof IPduActivationRoutingGroup && getMethodActivationRoutingGroup() == entity)
				return "methodActivationRoutingGroup";
			if (entity instanceof ITagWithOptionalValue && entity.modelGetParent() == this)
				return "capabilityRecord";
			if (entity instanceof IConsumedEventGroup && entity.modelGetParent() == this)
				return "consumedEventGroup";
			if (entity instanceof ISdClientConfig && getSdClientConfig() == entity)
				return "sdClientConfig";
			if (entity instanceof ISomeipServiceVersion && entity.modelGetParent() == this)
				return "blocklistedVersion";
			return null;
		}

        public boolean modelAcceptsChilds() {
                return true;
        }

        /**
         * Built on first use and shared by all instances.
         */
        private static List<String> s_modelChildNames = null;
    	@Override
		public List<String> modelGetChildNames() {
    		if (s_modelChildNames == null) {
    			List<String> modelChildNames = Arrays.asList("methodActivationRoutingGroup",
    					    															   "capabilityRecord",
    					    															   "consumedEventGroup",
    					    															   "sdClientConfig",
    					    															   "blocklistedVersion");
    			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    		}
    		return s_modelChildNames;
    	}

    	@Override
		public List<IClassEntity> modelGetChilds() {
			// Collects the children in the fixed role order of modelGetChildNames, skipping
			// single-valued roles that are unset.
			List<IClassEntity> results = new LinkedList<IClassEntity>();
			IClassEntity methodActivationRoutingGroup = (IClassEntity)getMethodActivationRoutingGroup();
			if (methodActivationRoutingGroup != null)
				results.add(methodActivationRoutingGroup);
			results.addAll(getCapabilityRecords_());
			results.addAll(getConsumedEventGroups_().values());
			IClassEntity sdClientConfig = (IClassEntity)getSdClientConfig();
			if (sdClientConfig != null)
				results.add(sdClientConfig);
			results.addAll(getBlocklistedVersions_());
			return results;
		}
    	
		@Override
		public List<IClassEntity> modelGetChilds(String name) {
			// Children of one role; an unknown role name throws CODE_INVALID_TYPE, while an empty
			// list means the role has no children.
			List<IClassEntity> results = new LinkedList<IClassEntity>();
			switch(name) {
			case "methodActivationRoutingGroup":
				IClassEntity methodActivationRoutingGroup = (IClassEntity)getMethodActivationRoutingGroup();
				if (methodActivationRoutingGroup != null)
					results.add(methodActivationRoutingGroup);
				break;
			case "capabilityRecord":
				results.addAll(getCapabilityRecords_());
				break;
			case "consumedEventGroup":
				results.addAll(getConsumedEventGroups_().values());
				break;
			case "sdClientConfig":
				IClassEntity sdClientConfig = (IClassEntity)getSdClientConfig();
				if (sdClientConfig != null)
					results.add(sdClientConfig);
				break;
			case "blocklistedVersion":
				results.addAll(getBlocklistedVersions_());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
			return results;
		}
		
		@Override
		public void modelAddChild(String name, IClassEntity child) {
			// Checks the child's type for the role, then uses the setter for single-valued roles
			// and the adder for collections, so the usual duplicate and database checks apply.
			switch(name) {
			case "methodActivationRoutingGroup":
				if (!(child instanceof IPduActivationRoutingGroup))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPduActivationRoutingGroup.class.getSimpleName());
				setMethodActivationRoutingGroup((IPduActivationRoutingGroup)child);
				break;
			case "capabilityRecord":
				if (!(child instanceof ITagWithOptionalValue))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITagWithOptionalValue.class.getSimpleName());
				addCapabilityRecord((ITagWithOptionalValue)child);
				break;
			case "consumedEventGroup":
				if (!(child instanceof IConsumedEventGroup))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IConsumedEventGroup.class.getSimpleName());
				addConsumedEventGroup((IConsumedEventGroup)child);
				break;
			case "sdClientConfig":
				if (!(child instanceof ISdClientConfig))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISdClientConfig.class.getSimpleName());
				setSdClientConfig((ISdClientConfig)child);
				break;
			case "blocklistedVersion":
				if (!(child instanceof ISomeipServiceVersion))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISomeipServiceVersion.class.getSimpleName());
				addBlocklistedVersion((ISomeipServiceVersion)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
		
		@Override
		public void modelRemoveChild(String name, IClassEntity child) {
			// For single-valued roles, the current value is cleared after the type check, whatever
			// child is passed.
			switch(name) {
			case "methodActivationRoutingGroup":
				if (!(child instanceof IPduActivationRoutingGroup))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPduActivationRoutingGroup.class.getSimpleName());
				setMethodActivationRoutingGroup(null);
				break;
			case "capabilityRecord":
				if (!(child instanceof ITagWithOptionalValue))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITagWithOptionalValue.class.getSimpleName());
				removeCapabilityRecord((ITagWithOptionalValue)child);
				break;
			case "consumedEventGroup":
				if (!(child instanceof IConsumedEventGroup))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IConsumedEventGroup.class.getSimpleName());
				removeConsumedEventGroup((IConsumedEventGroup)child);
				break;
			case "sdClientConfig":
				if (!(child instanceof ISdClientConfig))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISdClientConfig.class.getSimpleName());
				setSdClientConfig(null);
				break;
			case "blocklistedVersion":
				if (!(child instanceof ISomeipServiceVersion))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISomeipServiceVersion.class.getSimpleName());
				removeBlocklistedVersion((ISomeipServiceVersion)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
		
		@Override
		public boolean modelIsSingleValueChild(String name) {
			// Matches modelAddChild: methodActivationRoutingGroup and sdClientConfig are set,
			// while the other three roles are collections.
			switch(name) {
			case "methodActivationRoutingGroup":
				return true;
			case "capabilityRecord":
				return false;
			case "consumedEventGroup":
				return false;
			case "sdClientConfig":
				return true;
			case "blocklistedVersion":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

		@Override
		public boolean modelIsChildAtpSplitable(String name) {
			// No child role of this type is splittable.
			switch(name) {
			case "methodActivationRoutingGroup":
				return false;
			case "capabilityRecord":
				return false;
			case "consumedEventGroup":
				return false;
			case "sdClientConfig":
				return false;
			case "blocklistedVersion":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

		@Override
		public boolean modelIsChildOrdered(String name) {
			// No child role keeps an order.
			switch(name) {
			case "methodActivationRoutingGroup":
				return false;
			case "capabilityRecord":
				return false;
			case "consumedEventGroup":
				return false;
			case "sdClientConfig":
				return false;
			case "blocklistedVersion":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
		
		private static List<String> s_modelReferenceNames = null;
		
		/**
		 * Interface each child of a role must implement, as checked by modelAddChild.
		 */
		public Class<?> modelGetChildType(String name) {
			switch(name) {
			case "methodActivationRoutingGroup":
				return IPduActivationRoutingGroup.class;
			case "capabilityRecord":
				return ITagWithOptionalValue.class;
			case "consumedEventGroup":
				return IConsumedEventGroup.class;
			case "sdClientConfig":
				return ISdClientConfig.class;
			case "blocklistedVersion":
				return ISomeipServiceVersion.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}			
		}

  @Override
  public List<String> modelGetReferenceNames() {
    // Six plain reference roles, built on first use and shared by all instances.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames =
          Arrays.asList(new String[] { "routingGroup", "remoteUnicastAddress",
              "sdClientTimerConfig", "localUnicastAddress", "providedServiceInstance",
              "eventMulticastSubscriptionAddress" });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<>();
    // The double cast through the raw Collection type changes only the element type seen by the
    // compiler, without copying the set.
    results.addAll((Collection<? extends IClassEntity>) (Collection) getRoutingGroups());
    results.addAll((Collection<? extends IClassEntity>) (Collection) getRemoteUnicastAddresss());
    // The getter is called twice, but after the first call the relation is already loaded, so the
    // second call does not query again.
    if (getSdClientTimerConfig() != null) {
      results.add((IClassEntity) getSdClientTimerConfig());
    }
    results.addAll((Collection<? extends IClassEntity>) (Collection) getLocalUnicastAddresss());
    if (getProvidedServiceInstance() != null) {
      results.add((IClassEntity) getProvidedServiceInstance());
    }
    if (getEventMulticastSubscriptionAddress() != null) {
      results.add((IClassEntity) getEventMulticastSubscriptionAddress());
    }
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    // References of one role; an unknown role name throws CODE_INVALID_TYPE.
    List<IClassEntity> results = new LinkedList<>();
    switch (name) {
    case "routingGroup":
      results.addAll((Collection<? extends IClassEntity>) (Collection) getRoutingGroups());
      break;
    case "remoteUnicastAddress":
      results.addAll((Collection<? extends IClassEntity>) (Collection) getRemoteUnicastAddresss());
      break;
    case "sdClientTimerConfig":
      if (getSdClientTimerConfig() != null) {
        results.add((IClassEntity) getSdClientTimerConfig());
      }
      break;
    case "localUnicastAddress":
      results.addAll((Collection<? extends IClassEntity>) (Collection) getLocalUnicastAddresss());
      break;
    case "providedServiceInstance":
      if (getProvidedServiceInstance() != null) {
        results.add((IClassEntity) getProvidedServiceInstance());
      }
      break;
    case "eventMulticastSubscriptionAddress":
      if (getEventMulticastSubscriptionAddress() != null) {
        results.add((IClassEntity) getEventMulticastSubscriptionAddress());
      }
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    case "routingGroup":
      return false;
    case "remoteUnicastAddress":
      return false;
    case "sdClientTimerConfig":
      return false;
    case "localUnicastAddress":
      return false;
    case "providedServiceInstance":
      return false;
    case "eventMulticastSubscriptionAddress":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    // Every reference role reports true.
    switch (name) {
    case "routingGroup":
      return true;
    case "remoteUnicastAddress":
      return true;
    case "sdClientTimerConfig":
      return true;
    case "localUnicastAddress":
      return true;
    case "providedServiceInstance":
      return true;
    case "eventMulticastSubscriptionAddress":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    case "routingGroup":
      return false;
    case "remoteUnicastAddress":
      return false;
    case "sdClientTimerConfig":
      return false;
    case "localUnicastAddress":
      return false;
    case "providedServiceInstance":
      return false;
    case "eventMulticastSubscriptionAddress":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    // Validates the reference type, then adds to collection roles or replaces single-valued roles
    // through the public setters.
    switch (name) {
    case "routingGroup":
      if (!(ref instanceof ISoAdRoutingGroup)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoAdRoutingGroup.class
            .getSimpleName());
      }
      addRoutingGroup((ISoAdRoutingGroup) ref);
      break;
    case "remoteUnicastAddress":
      if (!(ref instanceof IApplicationEndpoint)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationEndpoint.class
            .getSimpleName());
      }
      addRemoteUnicastAddress((IApplicationEndpoint) ref);
      break;
    case "sdClientTimerConfig":
      if (!(ref instanceof ISomeipSdClientServiceInstanceConfig)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + ISomeipSdClientServiceInstanceConfig.class.getSimpleName());
      }
      setSdClientTimerConfig((ISomeipSdClientServiceInstanceConfig) ref);
      break;
    case "localUnicastAddress":
      if (!(ref instanceof IApplicationEndpoint)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationEndpoint.class
            .getSimpleName());
      }
      addLocalUnicastAddress((IApplicationEndpoint) ref);
      break;
    case "providedServiceInstance":
      if (!(ref instanceof IProvidedServiceInstance)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IProvidedServiceInstance.class.getSimpleName());
      }
      setProvidedServiceInstance((IProvidedServiceInstance) ref);
      break;
    case "eventMulticastSubscriptionAddress":
      if (!(ref instanceof IApplicationEndpoint)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationEndpoint.class
            .getSimpleName());
      }
      setEventMulticastSubscriptionAddress((IApplicationEndpoint) ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    // Single-valued roles are cleared whatever reference is passed, after the type check.
    switch (name) {
    case "routingGroup":
      if (!(ref instanceof ISoAdRoutingGroup)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoAdRoutingGroup.class
            .getSimpleName());
      }
      removeRoutingGroup((ISoAdRoutingGroup) ref);
      break;
    case "remoteUnicastAddress":
      if (!(ref instanceof IApplicationEndpoint)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationEndpoint.class
            .getSimpleName());
      }
      removeRemoteUnicastAddress((IApplicationEndpoint) ref);
      break;
    case "sdClientTimerConfig":
      if (!(ref instanceof ISomeipSdClientServiceInstanceConfig)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + ISomeipSdClientServiceInstanceConfig.class.getSimpleName());
      }
      setSdClientTimerConfig(null);
      break;
    case "localUnicastAddress":
      if (!(ref instanceof IApplicationEndpoint)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationEndpoint.class
            .getSimpleName());
      }
      removeLocalUnicastAddress((IApplicationEndpoint) ref);
      break;
    case "providedServiceInstance":
      if (!(ref instanceof IProvidedServiceInstance)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IProvidedServiceInstance.class.getSimpleName());
      }
      setProvidedServiceInstance(null);
      break;
    case "eventMulticastSubscriptionAddress":
      if (!(ref instanceof IApplicationEndpoint)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationEndpoint.class
            .getSimpleName());
      }
      setEventMulticastSubscriptionAddress(null);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    // Matches modelAddReference: sdClientTimerConfig, providedServiceInstance and
    // eventMulticastSubscriptionAddress hold one target, while the others are sets.
    switch (name) {
    case "routingGroup":
      return false;
    case "remoteUnicastAddress":
      return false;
    case "sdClientTimerConfig":
      return true;
    case "localUnicastAddress":
      return false;
    case "providedServiceInstance":
      return true;
    case "eventMulticastSubscriptionAddress":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

    /**
     * Interface each reference of a role must implement, as checked by modelAddReference.
     */
    public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    case "routingGroup":
      return ISoAdRoutingGroup.class;
    case "remoteUnicastAddress":
      return IApplicationEndpoint.class;
    case "sdClientTimerConfig":
      return ISomeipSdClientServiceInstanceConfig.class;
    case "localUnicastAddress":
      return IApplicationEndpoint.class;
    case "providedServiceInstance":
      return IProvidedServiceInstance.class;
    case "eventMulticastSubscriptionAddress":
      return IApplicationEndpoint.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public List<String> modelGetAttributeNames() {
    // Model-level names; instanceIdentifier and minorVersion differ from the column names used in
    // dbLoad and dbSave.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames =
          Arrays.asList(new String[] { "majorVersion", "category", "uuid", "shortName",
              "instanceIdentifier", "versionDrivenFindBehavior", "minorVersion",
              "serviceIdentifier", "autoRequire" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    // Returns a list with the single value when the attribute is valid and an empty list
    // otherwise; primitive values are boxed.
    List<Object> results = new LinkedList<>();
    switch (name) {
    case "majorVersion":
      if (isMajorVersionValid()) {
        results.add(getMajorVersion());
      }
      break;
    case "category":
      if (isCategoryValid()) {
        results.add(getCategory());
      }
      break;
    case "uuid":
      if (isUuidValid()) {
        results.add(getUuid());
      }
      break;
    case "shortName":
      if (isShortNameValid()) {
        results.add(getShortName());
      }
      break;
    case "instanceIdentifier":
      if (isInstanceIdentifierValid()) {
        results.add(getInstanceIdentifier());
      }
      break;
    case "versionDrivenFindBehavior":
      if (isVersionDrivenFindBehaviorValid()) {
        results.add(getVersionDrivenFindBehavior());
      }
      break;
    case "minorVersion":
      if (isMinorVersionValid()) {
        results.add(getMinorVersion());
      }
      break;
    case "serviceIdentifier":
      if (isServiceIdentifierValid()) {
        results.add(getServiceIdentifier());
      }
      break;
    case "autoRequire":
      if (isAutoRequireValid()) {
        results.add(getAutoRequire());
      }
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  public List<Object> modelGetAttributes() {
    // Only valid attributes are added, so positions shift: with majorVersion set and category
    // unset, the uuid lands at index 1 instead of 2.
    List<Object> results = new LinkedList<>();
    if (isMajorVersionValid()) {
      results.add(getMajorVersion());
    }
    if (isCategoryValid()) {
      results.add(getCategory());
    }
    if (isUuidValid()) {
      results.add(getUuid());
    }
    if (isShortNameValid()) {
      results.add(getShortName());
    }
    if (isInstanceIdentifierValid()) {
      results.add(getInstanceIdentifier());
    }
    if (isVersionDrivenFindBehaviorValid()) {
      results.add(getVersionDrivenFindBehavior());
    }
    if (isMinorVersionValid()) {
      results.add(getMinorVersion());
    }
    if (isServiceIdentifierValid()) {
      results.add(getServiceIdentifier());
    }
    if (isAutoRequireValid()) {
      results.add(getAutoRequire());
    }
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    // Casts value to the attribute's type, so a value of the wrong type raises ClassCastException,
    // and a null for serviceIdentifier or autoRequire raises NullPointerException on unboxing;
    // each setter saves at once.
    switch (name) {
    case "majorVersion":
      setMajorVersion((Long) value);
      break;
    case "category":
      setCategory((String) value);
      break;
    case "uuid":
      setUuid((String) value);
      break;
    case "shortName":
      setShortName((String) value);
      break;
    case "instanceIdentifier":
      setInstanceIdentifier((String) value);
      break;
    case "versionDrivenFindBehavior":
      setVersionDrivenFindBehavior((ServiceVersionAcceptanceKindEnum) value);
      break;
    case "minorVersion":
      setMinorVersion((String) value);
      break;
    case "serviceIdentifier":
      setServiceIdentifier((Long) value);
      break;
    case "autoRequire":
      setAutoRequire((Boolean) value);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    // value is ignored; the named attribute becomes invalid and is saved as SQL NULL.
    switch (name) {
    case "majorVersion":
      setMajorVersionInvalid();
      break;
    case "category":
      setCategoryInvalid();
      break;
    case "uuid":
      setUuidInvalid();
      break;
    case "shortName":
      setShortNameInvalid();
      break;
    case "instanceIdentifier":
      setInstanceIdentifierInvalid();
      break;
    case "versionDrivenFindBehavior":
      setVersionDrivenFindBehaviorInvalid();
      break;
    case "minorVersion":
      setMinorVersionInvalid();
      break;
    case "serviceIdentifier":
      setServiceIdentifierInvalid();
      break;
    case "autoRequire":
      setAutoRequireInvalid();
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    // Every attribute holds a single value.
    switch (name) {
    case "majorVersion":
      return true;
    case "category":
      return true;
    case "uuid":
      return true;
    case "shortName":
      return true;
    case "instanceIdentifier":
      return true;
    case "versionDrivenFindBehavior":
      return true;
    case "minorVersion":
      return true;
    case "serviceIdentifier":
      return true;
    case "autoRequire":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    // The primitive class objects match the return types of the getters.
    switch (name) {
    case "majorVersion":
      return long.class;
    case "category":
      return String.class;
    case "uuid":
      return String.class;
    case "shortName":
      return String.class;
    case "instanceIdentifier":
      return String.class;
    case "versionDrivenFindBehavior":
      return ServiceVersionAcceptanceKindEnum.class;
    case "minorVersion":
      return String.class;
    case "serviceIdentifier":
      return long.class;
    case "autoRequire":
      return boolean.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier can check this type: the inherited checks run first, then the
    // type-specific check, then, when recursive, the contained event groups, SD client config and
    // blocklisted versions.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyConsumedServiceInstance(this, status);
      if (recursive) {
        for (IConsumedEventGroup child : getConsumedEventGroups_().values()) {
          child.verify(verifier, true, status);
        }
        if (getSdClientConfig() != null) {
          getSdClientConfig().verify(verifier, true, status);
        }
        for (ISomeipServiceVersion child : getBlocklistedVersions_()) {
          child.verify(verifier, true, status);
        }

      }
    } else if (verifier == null) {
      // A null or foreign verifier adds a status entry instead of throwing, and adds nothing when
      // status is null.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.ConsumedServiceInstance"));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass()
            .getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.ConsumedServiceInstance"));
      }
    }
  }
  
  @Override
  public Map<String,AbstractAttributeDefinition>  getCustomAttributeDefinitions() {
    // Looked up by the factory's model type and the entity name, so definitions registered for
    // ConsumedServiceInstance apply.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
        "ConsumedServiceInstance");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)  {
    // Same registry lookup for a single attribute name.
    return AttributeDefinitionRegistry
      .getAttributeDefinition(dbGetFactory().getModelType(),
      "ConsumedServiceInstance", attributeName);
  }

  @Override
  public void setShortName(final String shortName) throws TresosDBException {
    // An unchanged name, whether the same reference or an equal string, is ignored.
    if (m_shortName != shortName) {
      if (m_shortName == null || !m_shortName.equals(shortName)) {
      	// Outside dbLoad, a parent endpoint must re-key this instance under the new name; both
      	// steps run under the parent's lock, so the parent's map and this name change together.
      	if ( !m_dbLoop ) {
          IEntity parent = getApplicationEndpoint();
	  if (parent != null) {
	    if (!(parent instanceof ApplicationEndpoint)) {
	      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ApplicationEndpoint.class.getSimpleName());
	    } else {
	      synchronized(parent) {
		((ApplicationEndpoint)parent).renameConsumedServiceInstance(this, shortName);
		super.setShortName(shortName);
	      }
	      return;
	    }
	  }
	}
	// Without a parent endpoint, or while loading, only the name itself changes.
	super.setShortName(shortName);
      }
    }
  }

  @Deprecated
  @Override
  public void addBlacklistedVersion( final ISomeipServiceVersion blacklistedVersion ) throws TresosDBException {
    // Deprecated alias with exactly the behaviour of addBlocklistedVersion.
    addBlocklistedVersion(blacklistedVersion);
  }

  @Deprecated
  public void nonRecursiveAddBlacklistedVersion( final ISomeipServiceVersion blacklistedVersion) throws TresosDBException {
    // Deprecated alias for nonRecursiveAddBlocklistedVersion.
    nonRecursiveAddBlocklistedVersion(blacklistedVersion);
  }

  @Deprecated
  @Override
  public void removeBlacklistedVersion( final ISomeipServiceVersion blacklistedVersion ) throws TresosDBException {
    // Deprecated alias with exactly the behaviour of removeBlocklistedVersion.
    removeBlocklistedVersion(blacklistedVersion);
  }

  @Deprecated
  public void nonRecursiveRemoveBlacklistedVersion( final ISomeipServiceVersion blacklistedVersion ) throws TresosDBException {
    // Deprecated alias for nonRecursiveRemoveBlocklistedVersion.
    nonRecursiveRemoveBlocklistedVersion(blacklistedVersion);
  }

  @Deprecated
  @Override
  public Set<? extends ISomeipServiceVersion> getBlacklistedVersions() throws TresosDBException {
    // Deprecated alias returning the same read-only view as getBlocklistedVersions.
    return getBlocklistedVersions();
  }

  @Deprecated
  @Override
  public boolean isBlacklistedVersionOptional() {
    // Deprecated alias; the role is optional, as for blocklisted versions.
    return isBlocklistedVersionOptional();
  }
}
