/*
 * Stores one IPSec rule in SQL tables and exposes it as a model node. Its sixteen scalar
 * attributes sit in one SYS2_IPSecRule row. Remote IP addresses and remote and local certificates
 * go in join tables, the pre-shared key in a column of that row, and the parent IPSecConfig link
 * is read through a join with the rule table. Static dbClassLoad methods run a query, reuse
 * instances from the PersistentEntityCache by ID and can then load references; dbLoad fills
 * attributes from a row, dbSave inserts or updates the row inside a transaction, and dbDelete
 * clears references, the row and the cache entry. Reference loaders read the join data for every
 * rule at once, hand each pair to the cached rule that owns it, and mark a numbered slot as loaded
 * so later calls skip the query. Setters write through only once the entity has an ID and a
 * database, and m_dbLoop stops that write-back while a row is being loaded.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.NetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.CommunicationDirectionType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceCertificate;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecRule;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IPsecHeaderTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IPsecIpProtocolEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IPsecModeEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IPsecPolicyEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IkeAuthenticationMethodEnum;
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
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
    Implementation of {@link IIPSecRule}.
*/
public class IPSecRule extends AbstractIdentifiable
                              implements IPersistentEntity,
                                         IIdentifiableClassEntity,
                                         IIPSecRule,
                                         IConstants,
                                         IModelElementNames
{
    /**
     * Bits marking which of the primitive attributes are set.
     */
    private long m_validMask = 0L;

    /**
     * Enum and String attributes use null to mean unset, so their validity is simply a non-null
     * check; the five long attributes cannot hold null and keep their validity in bits of
     * m_validMask instead.
     */
    protected IkeAuthenticationMethodEnum m_ikeAuthenticationMethod;
    /**
     * Validity bits: remotePortRangeStart 0x01, localPortRangeStart 0x02, localPortRangeEnd 0x04,
     * remotePortRangeEnd 0x08, priority 0x10. With all five set the mask is 0x1F = 31; with only
     * remotePortRangeStart and priority it is 0x11 = 17.
     */
    protected long m_remotePortRangeStart;
    protected long m_localPortRangeStart;
    protected IPsecModeEnum m_mode;
    protected CommunicationDirectionType m_direction;
    protected IPsecIpProtocolEnum m_ipProtocol;
    /**
     * localPortRangeEnd is validity bit 0x04 even though it is declared after the other port
     * fields; the bit order follows the setters, not this field order.
     */
    protected long m_localPortRangeEnd;
    protected IPsecHeaderTypeEnum m_headerType;
    protected long m_remotePortRangeEnd;
    /**
     * Example: setPriority(5) then setPriorityInvalid() leaves m_priority at 5 but clears bit
     * 0x10. getPriority() still returns 5, isPriorityValid() is false, and the next save writes
     * NULL to column 13.
     */
    protected long m_priority;
    protected IPsecPolicyEnum m_policy;
    /**
     * localId and remoteId are plain strings: null means unset, and any non-null string, including
     * an empty one, counts as valid.
     */
    protected String m_localId;
    protected String m_remoteId;

    /**
        Create a new {@link IPSecRule}.

        The constructed object is only in memory and considered to be not
        persistent.
    */
    protected IPSecRule()
    {
        // Only the UUID is assigned here; the short name stays unset. newInstance uses this
        // constructor, so blank copies start with a fresh UUID, no database and no ID.
        setUuid(UUID.randomUUID().toString());
    }

    /**
        Create a new {@link IPSecRule} with given short name.

        The constructed object is only in memory and considered to be not
        persistent.

        @param    shortName    Short name of the {@link IPSecRule} to
                               construct.
    */
    public IPSecRule(String shortName)
    {
        // The name is checked through Assert before any field of the new object is touched.
        Assert.assertNotEmpty("shortName",
                              shortName);

        // The name is set before the UUID. No database is attached yet, so setShortName finds no
        // parent through getIPSecConfig and hands the name straight to the superclass.
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
        @see IIdentifiableClassEntity#getClassType()
    */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Returns the public interface type used by API callers, while dbGetType returns the
        // implementation class that keys the entity cache and the loaded-slot flags.
        return IIPSecRule.class;
    }

    /**
        @see IPersistentEntity#dbGetType()
    */
    @Override
    public Class<?> dbGetType()
    {
        // This class object is the key under which the cache stores rule instances and marks slots
        // 0 to 4 as loaded, so every cache call in this class passes it.
        return IPSecRule.class;
    }

    /**
        Construct a {@link IPSecRule} from database.

        Contains all of its attributes and containment members but no
        associations.

        @param  tresosDB  The database where the object is stored.
        @param  id        Id of the object in the database.
    */
    @Deprecated
    public IPSecRule(TresosDB tresosDB,
                     long id)
    {
        // The database and the ID must be assigned before dbLoad, which throws when m_dbId is
        // negative or m_tresosDB is null.
        m_tresosDB = tresosDB;
        m_dbId = id;
        // The boolean result is dropped. A missing row therefore leaves the attributes at their
        // defaults: null enums and strings, and zero longs with no validity bit set.
        dbLoad();
    }

    /**
        Construct a {@link IPSecRule} from database.

        Contains the attributes given in a certain attribute list plus id
        plus containment members but no associations.

        <code>result</code> and <code>attrs</code> have to fit together.
        <code>result</code> contains the values of the fields given by
        <code>attrs</code>. Usually these objects are returned by a query. A
        query has to retrieve all data like described in <code>attrs</code>.

        Sequence of values in <code>result</code> has to be id plus attributes
        plus containment members, but no associations.

        @param  tresosDB  The database where the object is stored.
        @param  id        Id of the object in the database.
        @param  result    Values of the object in the database.
        @param  attrs     Attribute list describing the values in
                          <code>result</code>.
    */
    @Deprecated
    public IPSecRule(TresosDB tresosDB,
                     long id,
                     ResultSet result,
                     List<String> attrs)
    {
        // Both fields are set before dbLoad reads the row. The caller must already have moved
        // result onto the row for this ID, because dbLoad does not call next on a supplied result
        // set.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result,
               attrs);
    }

    /**
        @see IPersistentEntity#dbSetTresosDB(TresosDB)
    */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Identity comparison: passing the database this entity already holds returns at once, and
        // the superclass is not called.
        if(m_tresosDB == tresosDB)
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }    
    
    /**
        Loads all {@link IIPSecRule}s of a Database.

        @param    tresosDB    Database containing the {@link IIPSecRule}s.
        @param    recurse         Load all levels below the entities too.

        @return    <true>All {@link IIPSecRule}s of the Database.</true>
    */
    public static LinkedHashSet<IIPSecRule> dbClassLoadIPSecRule(TresosDB tresosDB,
                                                                 boolean recurse)
        throws TresosDBException
    {
        // The ID-only select is built once and registered in the accessor under
        // IPSecRule_selectIds; later calls find it there and reuse the same prepared statement.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("IPSecRule_selectIds");
        if (selectIds == null)
        {
            PreparedStatement stmt = accessor.createSelectIds("SYS2_IPSecRule",
                                                   "ID",
                                                   null,
                                                   null);
            selectIds = accessor.createPreparedStatement("IPSecRule_selectIds",
                                                         stmt);
        }
        // Null attributes make each new instance load its full row with its own query in
        // dbClassLoadCreateClassIPSecRule; instances already in the cache are returned as they
        // are.
        return dbClassLoadIPSecRule(tresosDB,
                                    selectIds,
                                    null,
                                    recurse);
    }

    /**
        Loads a specific {@link IIPSecRule} by its DB-ID.

        @param    tresosDB    Database containing the {@link IIPSecRule}.
        @param    id          DB-ID of the {@link IIPSecRule} to load.
        @param    recurse         Load all levels below the entity too.
        
        @return   <true>The {@link IIPSecRule}.</true>
    */
    public static IIPSecRule dbClassLoadIPSecRule(TresosDB tresosDB,
                                                  long id,
                                                  boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This variant builds the select-by-ID statement on every call and registers it under
        // IPSecRule_selectClassById before binding the ID.
        PreparedStatement stmt = accessor.createSelectRowById("SYS2_IPSecRule",
                                                   "ID",
                                                   null,
                                                   null);
        PreparedStatement selectClassById = accessor.createPreparedStatement("IPSecRule_selectClassById",
                                                                             stmt);
        try
        {
            // Parameter 1 of the select-by-ID statement is the row ID.
            selectClassById.setLong(1,
                                    id);
        }
        catch(SQLException ex)
        {
            // A binding failure is queued on the database as a select failure instead of being
            // thrown, and the caller receives null.
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
            return null;
        }
        LinkedHashSet<IIPSecRule> loadedClasses = dbClassLoadIPSecRule(tresosDB,
                                                                       selectClassById,
                                                                       null,
                                                                       recurse);
        // At most one row can match an ID. An empty or null result yields null; otherwise the
        // single loaded entity is returned.
        return (loadedClasses != null && loadedClasses.size() > 0) ?
                    loadedClasses.iterator().next() :
                    null;

    }

    /**
     * Loads a {@link List} of {@link IPSecRule}s.
     * 
     * @param tresosDB   the {@link TresosDB}.
     * @param statement  the statement.
     * @param attributes the requested attributes.
     * @param recurse        load all referenced objects.
     * 
     * @return <true>the result {@link LinkedHashSet}</true>.
     */
    public static LinkedHashSet<IIPSecRule> dbClassLoadIPSecRule(TresosDB tresosDB,
                                                                 PreparedStatement statement,
                                                                 List<String> attributes,
                                                                 boolean recurse)
    {
        // Delegates with no referring-ID list, so no column count is read and no pairs are built.
        return dbClassLoadIPSecRule(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Loads a {@link List} of {@link IPSecRule}s.
     * 
     * @param tresosDB    the {@link TresosDB}.
     * @param statement   the statement.
     * @param attributes  the requested attributes.
     * @param all         load all referenced objects.
     * @param referingIds if non-null, for each loaded object the value of the
     *                    last result column is stored in this list together
     *                    with the object.
     *                     
     * @return <true>the result {@link LinkedHashSet}</true>.
     */
    public static LinkedHashSet<IIPSecRule> dbClassLoadIPSecRule(TresosDB tresosDB,
                                                                 PreparedStatement statement,
                                                                 List<String> attributes,
                                                                 boolean all,
                                                                 List<Pair<Long, IIPSecRule>> referingIds)
    {   
        // The LinkedHashSet keeps query order. Because instances come from the cache, an ID
        // returned twice by the query maps to the same object and appears once.
        LinkedHashSet<IIPSecRule> classes = new LinkedHashSet<IIPSecRule>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Every database step in this class synchronises on the accessor, so holding it here
            // keeps the shared prepared statement and its result set from being reused by another
            // thread while rows are read.
            synchronized(accessor)
            {
                ResultSet result = null;
                try
                {
                    // TresosDBException is unchecked here, since methods in this class throw it
                    // without declaring it; a failed execute is caught and queued below.
                    result = accessor.executeQuery(statement);
                }
                catch(TresosDBException ex)
                {
                    tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    // A failed query returns the empty set; the error is placed on the database's
                    // queue.
                    return classes;
                }
                // A null result set is treated like an empty one.
                if(result == null)
                {
                    return classes;
                }
                // The referring ID is read from the last column, so the column count is fetched
                // only when a list is supplied; -1 marks it unused.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while(result.next())
                {
                    // May return an instance already cached for this row's ID instead of building
                    // a new one.
                    IIPSecRule o = dbClassLoadCreateClassIPSecRule(tresosDB,
                                                                   result,
                                                                   attributes);
                    if(o == null)
                    {
                        // Exception while create instance of o -> go on
                        continue;
                    }
                    // Set semantics: a cached instance returned again for a repeated ID does not
                    // grow the set.
                    classes.add(o);
                    if (referingIds != null)
                    {
                        // Each pair holds the value of the last column together with the entity.
                        // The reference loaders in this file treat that first value as the ID of
                        // the entity on the other side of the join.
                        referingIds.add(new Pair<Long, IIPSecRule>
                                        (
                                            new Long(result.getLong(columns)), 
                                            o
                                        ));
                    }
                }
                // Closed while the lock is still held. The early returns above leave before any
                // rows are read, either because the query failed or because it returned no result
                // set.
                result.close();
            }
            // Referenced objects are loaded after the lock is released, one entity at a time; each
            // dbLoadReferenced takes the lock again inside its own loaders.
            if(all)
            {
                for(IIPSecRule o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch(SQLException ex)
        {
            // A JDBC error while reading rows returns whatever was collected up to that row.
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
            return classes;
        }
        // The normal exit returns the set in query order, including instances taken from the
        // cache.
        return classes;
    }

    /**
     * Loads a {@link LinkedHashMap} of {@link IIPSecRule}s mapped by their short name.
     * 
     * @param tresosDB    the {@link TresosDB}.
     * @param statement   the statement.
     * @param attributes  the requested attributes.
     * @param recurse         load all referenced objects.
     * 
     * @return <true>the result {@link LinkedHashMap}</true>.
     */
    public static LinkedHashMap<String, IIPSecRule> dbClassLoadIdentifiableIPSecRule(TresosDB tresosDB,
                                                                                     PreparedStatement statement,
                                                                                     List<String> attributes,
                                                                                     boolean recurse)
    {
        // Delegates with no referring-ID list.
        return dbClassLoadIdentifiableIPSecRule(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Loads a {@link LinkedHashMap} of {@link IIPSecRule}s mapped by their short name.
     * 
     * @param tresosDB    the {@link TresosDB}.
     * @param statement   the statement.
     * @param attributes  the requested attributes.
     * @param all         load all referenced objects.
     * @param referingIds if non-null, for each loaded object the value of the
     *                    last result column is stored in this list together
     *                    with the object.
     * 
     * @return <true>the result {@link LinkedHashMap}</true>.
     */
    public static LinkedHashMap<String, IIPSecRule> dbClassLoadIdentifiableIPSecRule(TresosDB tresosDB,
                                                                                     PreparedStatement statement,
                                                                                     List<String> attributes,
                                                                                     boolean all,
                                                                                     List<Pair<Long, IIPSecRule>> referingIds)
    {   
        // Keyed by short name. Two rows with the same name leave only the later entity in the map,
        // at the position where the name was first inserted, while referingIds still receives both
        // pairs.
        LinkedHashMap<String, IIPSecRule> classes = new LinkedHashMap<String, IIPSecRule>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch(TresosDBException ex)
                {
                    tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    return classes;
                }

                if(result == null)
                {
                    return classes;
                }

                // As in the set variant, the last column's index is needed only when referring IDs
                // are collected.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while(result.next())
                {
                    IIPSecRule o = dbClassLoadCreateClassIPSecRule(tresosDB,
                                                                   result,
                                                                   attributes);
                    if(o == null)
                    {
                        // Exception while create instance of o -> go on
                        continue;
                    }
                    // getShortName may be null for a row whose shortName column was NULL; that
                    // entity is then stored under a null key, which LinkedHashMap allows.
                    classes.put(o.getShortName(),
                                o);

                    if (referingIds != null)
                    {
                        referingIds.add(
                                new Pair<Long, IIPSecRule>(
                                        new Long(result.getLong(columns)), 
                                        o));
                    }
                }
                // The result set is closed inside the lock, before any referenced objects are
                // loaded.
                result.close();
            }
            // References are loaded after the lock is released, over the map's values only, so an
            // entity replaced by a duplicate name is not loaded here.
            if (all)
            {
                for (IIPSecRule o : classes.values())
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch(SQLException ex)
        {
            // A JDBC error returns the map collected so far.
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
            return classes;
        }
        return classes;
    }

    /**
     * Creates an instance of IIPSecRule if necessary.
     * 
     * @param tresosDB     the {@link TresosDB}.
     * @param result       the result set.
     * @param attributes   the requested attribute.
     * 
     * @return the {@link IIPSecRule}.
     */
    private static IIPSecRule dbClassLoadCreateClassIPSecRule(TresosDB tresosDB,
                                                              ResultSet result,
                                                              List<String> attributes)
        throws TresosDBException
    {
        try
        {
            // Column 1 of every query passed to these loaders holds the row ID; attribute columns
            // start at 2.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache lookup keeps one instance per ID. A row whose ID is already cached reuses
            // that object and its in-memory state, and its attribute columns are not read again.
            IIPSecRule o = (IIPSecRule)accessor.getPersistentEntityCache().getEntity(IPSecRule.class,
                                                                                     id);
            if(o == null)
            {
                // With no attribute list the deprecated constructor runs its own select for this
                // ID. Otherwise the current row of result supplies the values, in the order given
                // by attributes.
                if(attributes == null)
                {
                    o = new IPSecRule(tresosDB,
                                      id);
                }
                else
                {
                    o = new IPSecRule(tresosDB,
                                      id,
                                      result,
                                      attributes);
                }
                // Registered right after construction, so later rows with the same ID and the
                // reference loaders find this instance.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        }
        catch(SQLException ex)
        {
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
            // null tells the calling loop to skip this row and continue with the next.
            return null;
        }
    }

    /**
        @see IPersistentEntity#dbLoad()
    */
    @Override
    public boolean dbLoad()
        throws TresosDBException
    {
        // Null arguments make dbLoad run its own single-row query with the fixed attribute list.
        return dbLoad(null,
                      null);
    }

    /**
    * Load the attributes of this entity from the given result set, or query
    * them from the database if no result set or attribute list is given.
    */
    public boolean dbLoad(ResultSet result,
                          List<String> attrs)
        throws TresosDBException
    {
        // A negative ID marks an entity that has never been inserted or has been deleted.
        if(m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "id is not set");
        }
        if(m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor)
        {
            boolean ownQuery = false;

            // If either argument is null, both are replaced by an own query and the sixteen names
            // below; a supplied result set without a list is not read.
            if(result == null || attrs == null)
            {
                ownQuery = true;

                // The single-row select is created once and cached under
                // IPSecRule_selectClassSingleAttributes.
                PreparedStatement stmnt = accessor.getPreparedStatement("IPSecRule_selectClassSingleAttributes");

                // The order of this array fixes the column order of the select: position i becomes
                // column i + 2, after the ID.
                String[] attributes =
                {
                    "category",
                    "uuid",
                    "shortName",
                    "ikeAuthenticationMethod",
                    "remotePortRangeStart",
                    "localPortRangeStart",
                    "mode",
                    "direction",
                    "ipProtocol",
                    "localPortRangeEnd",
                    "headerType",
                    "remotePortRangeEnd",
                    "priority",
                    "policy",
                    "localId",
                    "remoteId"
                };

                try
                {
                    if(stmnt == null)
                    {
                        // The statement selects these attribute columns for the row whose ID
                        // matches parameter 1.
                        PreparedStatement sql = accessor.createSelectRowById("SYS2_IPSecRule",
                                                                     "ID",
                                                                     null,
                                                                     attributes);
                        stmnt = accessor.createPreparedStatement("IPSecRule_selectClassSingleAttributes",
                                                                 sql);
                    }

                    // attrs is replaced so that the index arithmetic below works on the same list
                    // the select was built from.
                    attrs = Arrays.asList(attributes);

                    // Parameter 1 is this entity's own ID.
                    stmnt.setLong(1,
                                  m_dbId);

                    result = accessor.executeQuery(stmnt);

                    if (result != null)
                    {
                        // The own query must be moved to its first row here. No row means the ID
                        // is absent from the table, and false is returned without changing any
                        // attribute.
                        if (!result.next())
                        {
                            return false;
                        }
                    }
                    else
                    {
                        // A null result from the accessor also counts as not found.
                        return false;
                    }

                }
                catch(SQLException ex)
                {
                    // A JDBC error while preparing or running the own query is queued and reported
                    // as false.
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    return false;
                }
                catch(TresosDBException ex)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    return false;
                }
            }

            try
            {
                // While m_dbLoop is true each setter's dbSave returns at once and setShortName
                // skips the parent rename, so loading never writes back; finally clears the flag
                // on every exit.
                m_dbLoop = true;
                int idx;

                // Index arithmetic: attrs index 0 ("category") maps to column 2 and index 15
                // ("remoteId") to column 17. A name missing from attrs gives -1 + 2 = 1, which is
                // the ID column.
                idx = attrs.indexOf("category") + 2;
                // The test uses the column type reported by the result set metadata; when it is
                // Types.NULL the attribute is marked unset instead of being read.
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }

                // The UUID stored in the row replaces the random one given by the constructor.
                idx = attrs.indexOf("uuid") + 2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }

                // setShortName runs with m_dbLoop true, so the parent is not asked to rename and
                // the name goes straight to the superclass.
                idx = attrs.indexOf("shortName") + 2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }

                idx = attrs.indexOf("ikeAuthenticationMethod") + 2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    // Enums are stored by constant name, so valueOf turns the text back into a
                    // constant; text that names no constant makes valueOf throw
                    // IllegalArgumentException, which is not caught here.
                    setIkeAuthenticationMethod(IkeAuthenticationMethodEnum.valueOf(result.getString(idx)));
                }
                else
                {
                    setIkeAuthenticationMethodInvalid();
                }

                idx = attrs.indexOf("remotePortRangeStart") + 2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    // The setter also sets validity bit 0x01; its dbSave returns at once because
                    // m_dbLoop is true.
                    setRemotePortRangeStart(result.getLong(idx));
                }
                else
                {
                    setRemotePortRangeStartInvalid();
                }

                idx = attrs.indexOf("localPortRangeStart") + 2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    // The setter sets validity bit 0x02.
                    setLocalPortRangeStart(result.getLong(idx));
                }
                else
                {
                    setLocalPortRangeStartInvalid();
                }

                idx = attrs.indexOf("mode") + 2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    // Same name-based decoding as for the authentication method.
                    setMode(IPsecModeEnum.valueOf(result.getString(idx)));
                }
                else
                {
                    setModeInvalid();
                }

                idx = attrs.indexOf("direction") + 2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    // The direction type comes from the communication package but is stored and
                    // decoded the same way as the IPsec enums.
                    setDirection(CommunicationDirectionType.valueOf(result.getString(idx)));
                }
                else
                {
                    setDirectionInvalid();
                }

                idx = attrs.indexOf("ipProtocol") + 2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setIpProtocol(IPsecIpProtocolEnum.valueOf(result.getString(idx)));
                }
                else
                {
                    setIpProtocolInvalid();
                }

                idx = attrs.indexOf("localPortRangeEnd") + 2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    // The setter sets validity bit 0x04.
                    setLocalPortRangeEnd(result.getLong(idx));
                }
                else
                {
                    setLocalPortRangeEndInvalid();
                }

                idx = attrs.indexOf("headerType") + 2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setHeaderType(IPsecHeaderTypeEnum.valueOf(result.getString(idx)));
                }
                else
                {
                    setHeaderTypeInvalid();
                }

                idx = attrs.indexOf("remotePortRangeEnd") + 2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    // The setter sets validity bit 0x08.
                    setRemotePortRangeEnd(result.getLong(idx));
                }
                else
                {
                    setRemotePortRangeEndInvalid();
                }

                idx = attrs.indexOf("priority") + 2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    // The setter sets validity bit 0x10.
                    setPriority(result.getLong(idx));
                }
                else
                {
                    setPriorityInvalid();
                }

                idx = attrs.indexOf("policy") + 2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setPolicy(IPsecPolicyEnum.valueOf(result.getString(idx)));
                }
                else
                {
                    setPolicyInvalid();
                }

                idx = attrs.indexOf("localId") + 2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    // The string is stored as read; an empty string becomes a valid value.
                    setLocalId(result.getString(idx));
                }
                else
                {
                    setLocalIdInvalid();
                }

                idx = attrs.indexOf("remoteId") + 2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setRemoteId(result.getString(idx));
                }
                else
                {
                    setRemoteIdInvalid();
                }

                // Only a result set opened here is closed; a caller-supplied one stays open for
                // the caller's loop over further rows.
                if(ownQuery)
                {
                    result.close();
                }
            }
            catch(SQLException ex)
            {
                // On a read error the attributes already set keep their new values and false is
                // returned.
                m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }
            // Reached only after every column was read: the custom attribute store is reset to
            // null.
            m_customAttributes = null;
        }
        return true;
    }

    /**
    * @see IPersistentEntity#dbLoadReferenced()
    */
    @Override
    public void dbLoadReferenced()
        throws TresosDBException
    {
        // Each loader runs with recurse false, so a slot already marked loaded costs no query; the
        // first call for a slot fills that reference for every cached rule at once.
        dbLoadRemoteIpAddress(false);
        dbLoadIPSecConfig(false);
        dbLoadPreSharedKey(false);
        dbLoadRemoteCertificate(false);
        dbLoadLocalCertificate(false);
    }

    /**
    * @see IPersistentEntity#dbSave()
    */
    @Override
    public void dbSave()
        throws TresosDBException
    {
        // Every setter ends here. A rule without an ID or without a database is changed only in
        // memory, and its values reach the database at the insert in dbSave(TresosDB, int).
        if(m_tresosDB != null && m_dbId >= 0)
        {
            // A null database means the entity's own m_tresosDB is used.
            dbSave(null,
                   DB_SAVE_BOTH);
        }
    }

    /**
    * @see IPersistentEntity#dbSave(TresosDB)
    */
    @Override
    public void dbSave(TresosDB tresosDB)
        throws TresosDBException
    {
        // Saves the row and the associations together.
        dbSave(tresosDB,
               DB_SAVE_BOTH);
    }

    /**
    * @see IPersistentEntity#dbSave(TresosDB, int)
    */
    @Override
    public void dbSave(TresosDB tresosDB,
                       int refs)
        throws TresosDBException
    {
        // Re-entered from setters during dbLoad; returning here keeps loading from writing the row
        // it is reading.
        if(m_dbLoop)
        {
            return;
        }

        // An already persisted entity cannot be saved into a different database.
        if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Object is already saved to another TresosDB");
        }

        // refs must carry at least one of the bits in DB_SAVE_BOTH, otherwise nothing would be
        // saved.
        if((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "refs is not set");
        }

        // An explicit database with an already inserted entity saves nothing unless only
        // associations are requested, so dbSave(db) on a persisted rule returns without writing.
        if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }

        // From here on tresosDB and m_tresosDB are the same object; an explicit database is
        // adopted by this entity.
        if(tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // The parent, if there is one, must already belong to the target database; the check uses
        // identity.
        IEntity parentEntity = (IEntity)modelGetParent();
        if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                                        "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Nested saves join an open transaction; only the call that began one commits it, and only
        // that call may roll it back.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if(!hasTransaction)
            {
                accessor.beginTransaction();
            }

            // Association-only save: requires an existing ID and writes the join rows, the
            // pre-shared key column and the parent link.
            if(refs == DB_SAVE_ASSOCIATIONS)
            {
                if(m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                                                "Entity is not persistent");
                }

                dbSaveRemoteIpAddress(DB_SAVE_ASSOCIATIONS);
                dbSaveIPSecConfig(DB_SAVE_ASSOCIATIONS);
                dbSavePreSharedKey(DB_SAVE_ASSOCIATIONS);
                dbSaveRemoteCertificate(DB_SAVE_ASSOCIATIONS);
                dbSaveLocalCertificate(DB_SAVE_ASSOCIATIONS);
            }
            else if(m_dbId < 0)
            {
                // Insert path for an entity without an ID; the insert statement is created once
                // and cached.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("IPSecRule_insertSingleAttributes");

                try
                {
                    if(insertSingleAttributes == null)
                    {
                        // These column names set parameter positions 1 to 16; the set calls below
                        // must use the same order, or values land in the wrong columns.
                        PreparedStatement stmnt = accessor.createInsertRow("SYS2_IPSecRule",
                                                                null,
                                                                new String[]{"category",
                                                                             "uuid",
                                                                             "shortName",
                                                                             "ikeAuthenticationMethod",
                                                                             "remotePortRangeStart",
                                                                             "localPortRangeStart",
                                                                             "mode",
                                                                             "direction",
                                                                             "ipProtocol",
                                                                             "localPortRangeEnd",
                                                                             "headerType",
                                                                             "remotePortRangeEnd",
                                                                             "priority",
                                                                             "policy",
                                                                             "localId",
                                                                             "remoteId"});
                        insertSingleAttributes = accessor.createPreparedStatement("IPSecRule_insertSingleAttributes",
                                                                                  stmnt);
                    }
                    // Each unset attribute is written as SQL NULL so that dbLoad marks it unset
                    // again.
                    if(isCategoryValid())
                    {
                        insertSingleAttributes.setString(1, getCategory());
                    }
                    else
                    {
                        // Strings and enums are bound as VARCHAR when NULL, the five long
                        // attributes as INTEGER.
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    }

                    if(isUuidValid())
                    {
                        insertSingleAttributes.setString(2, getUuid());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }

                    if(isShortNameValid())
                    {
                        insertSingleAttributes.setString(3, getShortName());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }

                    if(isIkeAuthenticationMethodValid())
                    {
                        // Enums are stored by toString(), which dbLoad turns back with valueOf.
                        insertSingleAttributes.setString(4, getIkeAuthenticationMethod().toString());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(4, Types.VARCHAR);
                    }

                    if(isRemotePortRangeStartValid())
                    {
                        // For long attributes the mask bit decides between the value and NULL, so
                        // a zero that was explicitly set is written as 0.
                        insertSingleAttributes.setLong(5, getRemotePortRangeStart());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(5, Types.INTEGER);
                    }

                    if(isLocalPortRangeStartValid())
                    {
                        insertSingleAttributes.setLong(6, getLocalPortRangeStart());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(6, Types.INTEGER);
                    }

                    if(isModeValid())
                    {
                        insertSingleAttributes.setString(7, getMode().toString());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(7, Types.VARCHAR);
                    }

                    if(isDirectionValid())
                    {
                        insertSingleAttributes.setString(8, getDirection().toString());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(8, Types.VARCHAR);
                    }

                    if(isIpProtocolValid())
                    {
                        insertSingleAttributes.setString(9, getIpProtocol().toString());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(9, Types.VARCHAR);
                    }

                    if(isLocalPortRangeEndValid())
                    {
                        insertSingleAttributes.setLong(10, getLocalPortRangeEnd());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(10, Types.INTEGER);
                    }

                    if(isHeaderTypeValid())
                    {
                        insertSingleAttributes.setString(11, getHeaderType().toString());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(11, Types.VARCHAR);
                    }

                    if(isRemotePortRangeEndValid())
                    {
                        insertSingleAttributes.setLong(12, getRemotePortRangeEnd());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(12, Types.INTEGER);
                    }

                    if(isPriorityValid())
                    {
                        insertSingleAttributes.setLong(13, getPriority());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(13, Types.INTEGER);
                    }

                    if(isPolicyValid())
                    {
                        insertSingleAttributes.setString(14, getPolicy().toString());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(14, Types.VARCHAR);
                    }

                    if(isLocalIdValid())
                    {
                        insertSingleAttributes.setString(15, getLocalId());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(15, Types.VARCHAR);
                    }

                    if(isRemoteIdValid())
                    {
                        insertSingleAttributes.setString(16, getRemoteId());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(16, Types.VARCHAR);
                    }

                    // Exactly one row must be inserted. Otherwise the error is queued and the
                    // early return leaves the open transaction to the rollback in finally when
                    // this call opened it.
                    if(accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }

                    // The new ID is read from the accessor right after the insert; from here on
                    // dbIsPersistent can succeed.
                    m_dbId = accessor.queryId();
                }
                catch(TresosDBException ex)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    return;
                }

                // Custom attributes are saved after the ID is assigned.
                dbSaveCustomAttributes();

                // Cached only once persistent, so loaders looking up this ID find this instance.
                accessor.getPersistentEntityCache().addEntity(this);

                // When refs includes DB_SAVE_ASSOCIATIONS the references are written right after
                // the row; otherwise they are left for a later association save.
                if((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    dbSaveRemoteIpAddress(DB_SAVE_ASSOCIATIONS);
                    dbSaveIPSecConfig(DB_SAVE_ASSOCIATIONS);
                    dbSavePreSharedKey(DB_SAVE_ASSOCIATIONS);
                    dbSaveRemoteCertificate(DB_SAVE_ASSOCIATIONS);
                    dbSaveLocalCertificate(DB_SAVE_ASSOCIATIONS);
                }
            }
            else
            {
                // Update path: all sixteen columns are rewritten, so a single setter call on a
                // persistent entity issues a full-row update.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("IPSecRule_updateSingleAttributes");

                try
                {
                    if(updateSingleAttributes == null)
                    {
                        // The update uses the same sixteen columns in the same order as the
                        // insert, followed by the ID in the WHERE clause.
                        PreparedStatement stmnt = accessor.createUpdateRow("SYS2_IPSecRule",
                                                                "ID",
                                                                null,
                                                                new String[]{"category",
                                                                             "uuid",
                                                                             "shortName",
                                                                             "ikeAuthenticationMethod",
                                                                             "remotePortRangeStart",
                                                                             "localPortRangeStart",
                                                                             "mode",
                                                                             "direction",
                                                                             "ipProtocol",
                                                                             "localPortRangeEnd",
                                                                             "headerType",
                                                                             "remotePortRangeEnd",
                                                                             "priority",
                                                                             "policy",
                                                                             "localId",
                                                                             "remoteId"});
                        updateSingleAttributes = accessor.createPreparedStatement("IPSecRule_updateSingleAttributes",
                                                                                  stmnt);
                    }
                    if(isCategoryValid())
                    {
                        updateSingleAttributes.setString(1, getCategory());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(1, Types.VARCHAR);
                    }

                    if(isUuidValid())
                    {
                        updateSingleAttributes.setString(2, getUuid());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }

                    if(isShortNameValid())
                    {
                        updateSingleAttributes.setString(3, getShortName());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }

                    if(isIkeAuthenticationMethodValid())
                    {
                        updateSingleAttributes.setString(4, getIkeAuthenticationMethod().toString());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(4, Types.VARCHAR);
                    }

                    if(isRemotePortRangeStartValid())
                    {
                        updateSingleAttributes.setLong(5, getRemotePortRangeStart());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(5, Types.INTEGER);
                    }

                    if(isLocalPortRangeStartValid())
                    {
                        updateSingleAttributes.setLong(6, getLocalPortRangeStart());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(6, Types.INTEGER);
                    }

                    if(isModeValid())
                    {
                        updateSingleAttributes.setString(7, getMode().toString());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(7, Types.VARCHAR);
                    }

                    if(isDirectionValid())
                    {
                        updateSingleAttributes.setString(8, getDirection().toString());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(8, Types.VARCHAR);
                    }

                    if(isIpProtocolValid())
                    {
                        updateSingleAttributes.setString(9, getIpProtocol().toString());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(9, Types.VARCHAR);
                    }

                    if(isLocalPortRangeEndValid())
                    {
                        updateSingleAttributes.setLong(10, getLocalPortRangeEnd());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(10, Types.INTEGER);
                    }

                    if(isHeaderTypeValid())
                    {
                        updateSingleAttributes.setString(11, getHeaderType().toString());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(11, Types.VARCHAR);
                    }

                    if(isRemotePortRangeEndValid())
                    {
                        updateSingleAttributes.setLong(12, getRemotePortRangeEnd());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(12, Types.INTEGER);
                    }

                    if(isPriorityValid())
                    {
                        updateSingleAttributes.setLong(13, getPriority());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(13, Types.INTEGER);
                    }

                    if(isPolicyValid())
                    {
                        updateSingleAttributes.setString(14, getPolicy().toString());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(14, Types.VARCHAR);
                    }

                    if(isLocalIdValid())
                    {
                        updateSingleAttributes.setString(15, getLocalId());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(15, Types.VARCHAR);
                    }

                    if(isRemoteIdValid())
                    {
                        updateSingleAttributes.setString(16, getRemoteId());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(16, Types.VARCHAR);
                    }

                    // Parameter 17 is the row ID for the WHERE clause, after the sixteen value
                    // columns.
                    updateSingleAttributes.setLong(17, m_dbId);

                    // Zero or several updated rows count as failure; the error is queued, and the
                    // early return triggers the rollback when this call opened the transaction.
                    if(accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_IPSecRule"));
                        return;
                    }
                }
                catch(TresosDBException ex)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    return;
                }
            }
            // Commit only when this call began the transaction; a caller's transaction is left
            // open.
            if(!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch(SQLException ex)
        {
            // A JDBC error is queued as an update failure rather than thrown.
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
        finally
        {
            // A transaction this call began and did not commit, because of an early return or an
            // exception, is rolled back here.
            if(!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
    * @see IPersistentEntity#dbDelete()
    */
    @Override
    public void dbDelete()
        throws TresosDBException
    {
        // An entity that is not persistent has no row to delete.
        if(!dbIsPersistent())
        {
            return;
        }

        // References are cleared while the ID is still valid for deleting their rows. The parent
        // goes last because detaching from it calls dbDelete again.
        unsetAllRemoteIpAddress();
        unsetAllPreSharedKey();
        unsetAllRemoteCertificate();
        unsetAllLocalCertificate();
        unsetAllIPSecConfig();

        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent())
        {
            return;
        }
        // Custom attributes are removed before the entity row.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();

        try
        {
            if(!hasTransaction)
            {
                // Only a call that began its own transaction commits or rolls back below.
                accessor.beginTransaction();
            }

            try
            {
                {
                    PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("IPSecRule_removeSingleAttributes");
                    if(removeSingleAttributes == null)
                    {
                        // Deletes the rule row by its ID; the number of deleted rows is not
                        // checked.
                        PreparedStatement stmnt = accessor.deleteRowById("SYS2_IPSecRule",
                                                              "ID");
                        removeSingleAttributes = accessor.createPreparedStatement("IPSecRule_removeSingleAttributes",
                                                                                  stmnt);
                    }
                    removeSingleAttributes.setLong(1, m_dbId);
                    accessor.executeUpdate(removeSingleAttributes);
                }
            }
            catch(TresosDBException ex)
            {
                // A failed delete is queued, and the method still commits and drops the cache
                // entry.
                m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }

            if(!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch(SQLException ex)
        {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
        finally
        {
            // Rolls back a transaction this call began but did not commit.
            if(!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }

        // The cache entry and database fields are cleared even if the delete failed, so the entity
        // is left in memory only.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        // ID -1 makes dbIsPersistent false for every later call on this object.
        m_dbId = -1;
    }

    /**
     * @see IPersistentEntity#dbGetFactory()
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Every rule shares the single factory instance.
        return TresosDBFactory.getInstance();
    }

    /**
     * Set of all the references of type RemoteIpAddress to entities of type
     * {@link INetworkEndpoint}.
     */
    private LinkedHashSet<INetworkEndpoint> m_remoteIpAddresss = null;

    /**
     * Reference to an entity of type {@link IIPSecConfig}. {@code null} if
     * not set.
     */
    private IIPSecConfig m_iPSecConfig = null;

    /**
     * Reference to an entity of type {@link ICryptoServiceKey}. {@code null}
     * if not set.
     */
    private ICryptoServiceKey m_preSharedKey = null;

    /**
     * Set of all the references of type RemoteCertificate to entities of type
     * {@link ICryptoServiceCertificate}.
     */
    private LinkedHashSet<ICryptoServiceCertificate> m_remoteCertificates = null;

    /**
     * Set of all the references of type LocalCertificate to entities of type
     * {@link ICryptoServiceCertificate}.
     */
    private LinkedHashSet<ICryptoServiceCertificate> m_localCertificates = null;

    /**
     * @see IIPSecRule#setIkeAuthenticationMethod(IkeAuthenticationMethodEnum)
     */
    @Override
    public synchronized void setIkeAuthenticationMethod(IkeAuthenticationMethodEnum ikeAuthenticationMethod)
        throws TresosDBException
    {
        // Null is accepted and has the same effect as setIkeAuthenticationMethodInvalid.
        m_ikeAuthenticationMethod = ikeAuthenticationMethod;
        // Writes the whole row when the entity is persistent; during dbLoad the call returns at
        // once.
        dbSave();
    }

    /**
     * @see IIPSecRule#getIkeAuthenticationMethod()
     */
    @Override
    public synchronized IkeAuthenticationMethodEnum getIkeAuthenticationMethod()
    {
        // May return null when the attribute is unset; getValidIkeAuthenticationMethod throws
        // instead.
        return m_ikeAuthenticationMethod;
    }

    /**
     * @see IIPSecRule#getIkeAuthenticationMethod()
     */
    @Override
    public synchronized IkeAuthenticationMethodEnum getValidIkeAuthenticationMethod()
        throws TresosDBException
    {
        // Throws instead of returning null when the attribute is unset.
        if(isIkeAuthenticationMethodValid() == false)
        {
            throw newInvalidQueryException("IkeAuthenticationMethod");
        }
        return getIkeAuthenticationMethod();
    }

    /**
     * @see IIPSecRule#isIkeAuthenticationMethodValid()
     */
    @Override
    public synchronized boolean isIkeAuthenticationMethodValid()
    {
        // For enum attributes validity is a plain non-null test.
        return m_ikeAuthenticationMethod != null;
    }

    /**
     * @see IIPSecRule#isIkeAuthenticationMethodOptional()
     */
    @Override
    public synchronized boolean isIkeAuthenticationMethodOptional()
    {
        // Every attribute and reference of this class reports itself as optional.
        return true;
    }

    /**
     * @see IIPSecRule#setIkeAuthenticationMethodInvalid()
     */
    @Override
    public synchronized void setIkeAuthenticationMethodInvalid()
        throws TresosDBException
    {
        // Clearing the field is what makes the attribute invalid; the save then writes NULL.
        m_ikeAuthenticationMethod = null;
        dbSave();
    }

    /**
     * @see IIPSecRule#setRemotePortRangeStart(long)
     */
    @Override
    public synchronized void setRemotePortRangeStart(long remotePortRangeStart)
        throws TresosDBException
    {
        // Stored as long with no range check, so values outside the port range are kept as given.
        m_remotePortRangeStart = remotePortRangeStart;
        // Setting bit 0x01 is what makes the value count; 0 becomes a valid port value once it is
        // set here.
        m_validMask |= 0x01;
        // A persistent entity writes the full row on each set, including the other fifteen
        // columns.
        dbSave();
    }

    /**
     * @see IIPSecRule#getRemotePortRangeStart()
     */
    @Override
    public synchronized long getRemotePortRangeStart()
    {
        // Returns the field even when bit 0x01 is clear: the default 0, or the last value before
        // it was made invalid.
        return m_remotePortRangeStart;
    }

    /**
     * @see IIPSecRule#getRemotePortRangeStart()
     */
    @Override
    public synchronized long getValidRemotePortRangeStart()
        throws TresosDBException
    {
        // The valid getter is the one that tells an unset value apart from 0.
        if(isRemotePortRangeStartValid() == false)
        {
            throw newInvalidQueryException("RemotePortRangeStart");
        }
        return getRemotePortRangeStart();
    }

    /**
     * @see IIPSecRule#isRemotePortRangeStartValid()
     */
    @Override
    public synchronized boolean isRemotePortRangeStartValid()
    {
        // Example: with a mask of 0x11 this returns true, since 0x11 & 0x01 = 0x01.
        return ((m_validMask & 0x01) == 0x01);
    }

    /**
     * @see IIPSecRule#isRemotePortRangeStartOptional()
     */
    @Override
    public synchronized boolean isRemotePortRangeStartOptional()
    {
        return true;
    }

    /**
     * @see IIPSecRule#setRemotePortRangeStartInvalid()
     */
    @Override
    public synchronized void setRemotePortRangeStartInvalid()
        throws TresosDBException
    {
        // Clearing the bit keeps the old value in the field; only validity changes, and the save
        // writes NULL.
        m_validMask &= ~0x01;
        dbSave();
    }

    /**
     * @see IIPSecRule#setLocalPortRangeStart(long)
     */
    @Override
    public synchronized void setLocalPortRangeStart(long localPortRangeStart)
        throws TresosDBException
    {
        m_localPortRangeStart = localPortRangeStart;
        // Bit 0x02 marks localPortRangeStart valid.
        m_validMask |= 0x02;
        dbSave();
    }

    /**
     * @see IIPSecRule#getLocalPortRangeStart()
     */
    @Override
    public synchronized long getLocalPortRangeStart()
    {
        // Returns the field regardless of bit 0x02.
        return m_localPortRangeStart;
    }

    /**
     * @see IIPSecRule#getLocalPortRangeStart()
     */
    @Override
    public synchronized long getValidLocalPortRangeStart()
        throws TresosDBException
    {
        if(isLocalPortRangeStartValid() == false)
        {
            // The exception names the attribute with an upper-case first letter.
            throw newInvalidQueryException("LocalPortRangeStart");
        }
        return getLocalPortRangeStart();
    }

    /**
     * @see IIPSecRule#isLocalPortRangeStartValid()
     */
    @Override
    public synchronized boolean isLocalPortRangeStartValid()
    {
        // Example: with a mask of 0x03 both start ports are valid, since 0x03 & 0x02 = 0x02.
        return ((m_validMask & 0x02) == 0x02);
    }

    /**
     * @see IIPSecRule#isLocalPortRangeStartOptional()
     */
    @Override
    public synchronized boolean isLocalPortRangeStartOptional()
    {
        return true;
    }

    /**
     * @see IIPSecRule#setLocalPortRangeStartInvalid()
     */
    @Override
    public synchronized void setLocalPortRangeStartInvalid()
        throws TresosDBException
    {
        // Only bit 0x02 is cleared; the other four bits keep their state.
        m_validMask &= ~0x02;
        dbSave();
    }

    /**
     * @see IIPSecRule#setMode(IPsecModeEnum)
     */
    @Override
    public synchronized void setMode(IPsecModeEnum mode)
        throws TresosDBException
    {
        // Null is accepted and equals setModeInvalid.
        m_mode = mode;
        dbSave();
    }

    /**
     * @see IIPSecRule#getMode()
     */
    @Override
    public synchronized IPsecModeEnum getMode()
    {
        // May return null when unset.
        return m_mode;
    }

    /**
     * @see IIPSecRule#getMode()
     */
    @Override
    public synchronized IPsecModeEnum getValidMode()
        throws TresosDBException
    {
        if(isModeValid() == false)
        {
            throw newInvalidQueryException("Mode");
        }
        return getMode();
    }

    /**
     * @see IIPSecRule#isModeValid()
     */
    @Override
    public synchronized boolean isModeValid()
    {
        // Mode validity is a non-null test.
        return m_mode != null;
    }

    /**
     * @see IIPSecRule#isModeOptional()
     */
    @Override
    public synchronized boolean isModeOptional()
    {
        return true;
    }

    /**
     * @see IIPSecRule#setModeInvalid()
     */
    @Override
    public synchronized void setModeInvalid()
        throws TresosDBException
    {
        // A save after this writes NULL to column 7.
        m_mode = null;
        dbSave();
    }

    /**
     * @see IIPSecRule#setDirection(CommunicationDirectionType)
     */
    @Override
    public synchronized void setDirection(CommunicationDirectionType direction)
        throws TresosDBException
    {
        // Null is accepted and equals setDirectionInvalid.
        m_direction = direction;
        dbSave();
    }

    /**
     * @see IIPSecRule#getDirection()
     */
    @Override
    public synchronized CommunicationDirectionType getDirection()
    {
        return m_direction;
    }

    /**
     * @see IIPSecRule#getDirection()
     */
    @Override
    public synchronized CommunicationDirectionType getValidDirection()
        throws TresosDBException
    {
        if(isDirectionValid() == false)
        {
            throw newInvalidQueryException("Direction");
        }
        return getDirection();
    }

    /**
     * @see IIPSecRule#isDirectionValid()
     */
    @Override
    public synchronized boolean isDirectionValid()
    {
        // Direction validity is a non-null test.
        return m_direction != null;
    }

    /**
     * @see IIPSecRule#isDirectionOptional()
     */
    @Override
    public synchronized boolean isDirectionOptional()
    {
        return true;
    }

    /**
     * @see IIPSecRule#setDirectionInvalid()
     */
    @Override
    public synchronized void setDirectionInvalid()
        throws TresosDBException
    {
        // A save after this writes NULL to column 8.
        m_direction = null;
        dbSave();
    }

    /**
     * @see IIPSecRule#setIpProtocol(IPsecIpProtocolEnum)
     */
    @Override
    public synchronized void setIpProtocol(IPsecIpProtocolEnum ipProtocol)
        throws TresosDBException
    {
        // Null is accepted and equals setIpProtocolInvalid.
        m_ipProtocol = ipProtocol;
        dbSave();
    }

    /**
     * @see IIPSecRule#getIpProtocol()
     */
    @Override
    public synchronized IPsecIpProtocolEnum getIpProtocol()
    {
        return m_ipProtocol;
    }

    /**
     * @see IIPSecRule#getIpProtocol()
     */
    @Override
    public synchronized IPsecIpProtocolEnum getValidIpProtocol()
        throws TresosDBException
    {
        if(isIpProtocolValid() == false)
        {
            throw newInvalidQueryException("IpProtocol");
        }
        return getIpProtocol();
    }

    /**
     * @see IIPSecRule#isIpProtocolValid()
     */
    @Override
    public synchronized boolean isIpProtocolValid()
    {
        // IP protocol validity is a non-null test.
        return m_ipProtocol != null;
    }

    /**
     * @see IIPSecRule#isIpProtocolOptional()
     */
    @Override
    public synchronized boolean isIpProtocolOptional()
    {
        return true;
    }

    /**
     * @see IIPSecRule#setIpProtocolInvalid()
     */
    @Override
    public synchronized void setIpProtocolInvalid()
        throws TresosDBException
    {
        // A save after this writes NULL to column 9.
        m_ipProtocol = null;
        dbSave();
    }

    /**
     * @see IIPSecRule#setLocalPortRangeEnd(long)
     */
    @Override
    public synchronized void setLocalPortRangeEnd(long localPortRangeEnd)
        throws TresosDBException
    {
        m_localPortRangeEnd = localPortRangeEnd;
        // Bit 0x04 marks localPortRangeEnd valid; no ordering against localPortRangeStart is
        // checked.
        m_validMask |= 0x04;
        dbSave();
    }

    /**
     * @see IIPSecRule#getLocalPortRangeEnd()
     */
    @Override
    public synchronized long getLocalPortRangeEnd()
    {
        // Returns the field regardless of bit 0x04.
        return m_localPortRangeEnd;
    }

    /**
     * @see IIPSecRule#getLocalPortRangeEnd()
     */
    @Override
    public synchronized long getValidLocalPortRangeEnd()
        throws TresosDBException
    {
        if(isLocalPortRangeEndValid() == false)
        {
            throw newInvalidQueryException("LocalPortRangeEnd");
        }
        return getLocalPortRangeEnd();
    }

    /**
     * @see IIPSecRule#isLocalPortRangeEndValid()
     */
    @Override
    public synchronized boolean isLocalPortRangeEndValid()
    {
        // Example: with a mask of 0x06 this returns true, since 0x06 & 0x04 = 0x04.
        return ((m_validMask & 0x04) == 0x04);
    }

    /**
     * @see IIPSecRule#isLocalPortRangeEndOptional()
     */
    @Override
    public synchronized boolean isLocalPortRangeEndOptional()
    {
        return true;
    }

    /**
     * @see IIPSecRule#setLocalPortRangeEndInvalid()
     */
    @Override
    public synchronized void setLocalPortRangeEndInvalid()
        throws TresosDBException
    {
        // Only bit 0x04 is cleared.
        m_validMask &= ~0x04;
        dbSave();
    }

    /**
     * @see IIPSecRule#setHeaderType(IPsecHeaderTypeEnum)
     */
    @Override
    public synchronized void setHeaderType(IPsecHeaderTypeEnum headerType)
        throws TresosDBException
    {
        // Null is accepted and equals setHeaderTypeInvalid.
        m_headerType = headerType;
        dbSave();
    }

    /**
     * @see IIPSecRule#getHeaderType()
     */
    @Override
    public synchronized IPsecHeaderTypeEnum getHeaderType()
    {
        return m_headerType;
    }

    /**
     * @see IIPSecRule#getHeaderType()
     */
    @Override
    public synchronized IPsecHeaderTypeEnum getValidHeaderType()
        throws TresosDBException
    {
        if(isHeaderTypeValid() == false)
        {
            throw newInvalidQueryException("HeaderType");
        }
        return getHeaderType();
    }

    /**
     * @see IIPSecRule#isHeaderTypeValid()
     */
    @Override
    public synchronized boolean isHeaderTypeValid()
    {
        // Header type validity is a non-null test.
        return m_headerType != null;
    }

    /**
     * @see IIPSecRule#isHeaderTypeOptional()
     */
    @Override
    public synchronized boolean isHeaderTypeOptional()
    {
        return true;
    }

    /**
     * @see IIPSecRule#setHeaderTypeInvalid()
     */
    @Override
    public synchronized void setHeaderTypeInvalid()
        throws TresosDBException
    {
        // A save after this writes NULL to column 11.
        m_headerType = null;
        dbSave();
    }

    /**
     * @see IIPSecRule#setRemotePortRangeEnd(long)
     */
    @Override
    public synchronized void setRemotePortRangeEnd(long remotePortRangeEnd)
        throws TresosDBException
    {
        m_remotePortRangeEnd = remotePortRangeEnd;
        // Bit 0x08 marks remotePortRangeEnd valid; it is not compared with remotePortRangeStart.
        m_validMask |= 0x08;
        dbSave();
    }

    /**
     * @see IIPSecRule#getRemotePortRangeEnd()
     */
    @Override
    public synchronized long getRemotePortRangeEnd()
    {
        // Returns the field regardless of bit 0x08.
        return m_remotePortRangeEnd;
    }

    /**
     * @see IIPSecRule#getRemotePortRangeEnd()
     */
    @Override
    public synchronized long getValidRemotePortRangeEnd()
        throws TresosDBException
    {
        if(isRemotePortRangeEndValid() == false)
        {
            throw newInvalidQueryException("RemotePortRangeEnd");
        }
        return getRemotePortRangeEnd();
    }

    /**
     * @see IIPSecRule#isRemotePortRangeEndValid()
     */
    @Override
    public synchronized boolean isRemotePortRangeEndValid()
    {
        // Example: with a mask of 0x09 this returns true, since 0x09 & 0x08 = 0x08.
        return ((m_validMask & 0x08) == 0x08);
    }

    /**
     * @see IIPSecRule#isRemotePortRangeEndOptional()
     */
    @Override
    public synchronized boolean isRemotePortRangeEndOptional()
    {
        return true;
    }

    /**
     * @see IIPSecRule#setRemotePortRangeEndInvalid()
     */
    @Override
    public synchronized void setRemotePortRangeEndInvalid()
        throws TresosDBException
    {
        // Only bit 0x08 is cleared.
        m_validMask &= ~0x08;
        dbSave();
    }

    /**
     * @see IIPSecRule#setPriority(long)
     */
    @Override
    public synchronized void setPriority(long priority)
        throws TresosDBException
    {
        m_priority = priority;
        // Bit 0x10 marks priority valid.
        m_validMask |= 0x10;
        dbSave();
    }

    /**
     * @see IIPSecRule#getPriority()
     */
    @Override
    public synchronized long getPriority()
    {
        // Returns the field regardless of bit 0x10.
        return m_priority;
    }

    /**
     * @see IIPSecRule#getPriority()
     */
    @Override
    public synchronized long getValidPriority()
        throws TresosDBException
    {
        if(isPriorityValid() == false)
        {
            throw newInvalidQueryException("Priority");
        }
        return getPriority();
    }

    /**
     * @see IIPSecRule#isPriorityValid()
     */
    @Override
    public synchronized boolean isPriorityValid()
    {
        // Example: with a mask of 0x0F this returns false, since 0x0F & 0x10 = 0.
        return ((m_validMask & 0x10) == 0x10);
    }

    /**
     * @see IIPSecRule#isPriorityOptional()
     */
    @Override
    public synchronized boolean isPriorityOptional()
    {
        return true;
    }

    /**
     * @see IIPSecRule#setPriorityInvalid()
     */
    @Override
    public synchronized void setPriorityInvalid()
        throws TresosDBException
    {
        // Only bit 0x10 is cleared; the stored priority survives until the next setPriority.
        m_validMask &= ~0x10;
        dbSave();
    }

    /**
     * @see IIPSecRule#setPolicy(IPsecPolicyEnum)
     */
    @Override
    public synchronized void setPolicy(IPsecPolicyEnum policy)
        throws TresosDBException
    {
        // Null is accepted and equals setPolicyInvalid.
        m_policy = policy;
        dbSave();
    }

    /**
     * @see IIPSecRule#getPolicy()
     */
    @Override
    public synchronized IPsecPolicyEnum getPolicy()
    {
        return m_policy;
    }

    /**
     * @see IIPSecRule#getPolicy()
     */
    @Override
    public synchronized IPsecPolicyEnum getValidPolicy()
        throws TresosDBException
    {
        if(isPolicyValid() == false)
        {
            throw newInvalidQueryException("Policy");
        }
        return getPolicy();
    }

    /**
     * @see IIPSecRule#isPolicyValid()
     */
    @Override
    public synchronized boolean isPolicyValid()
    {
        // Policy validity is a non-null test.
        return m_policy != null;
    }

    /**
     * @see IIPSecRule#isPolicyOptional()
     */
    @Override
    public synchronized boolean isPolicyOptional()
    {
        return true;
    }

    /**
     * @see IIPSecRule#setPolicyInvalid()
     */
    @Override
    public synchronized void setPolicyInvalid()
        throws TresosDBException
    {
        // A save after this writes NULL to column 14.
        m_policy = null;
        dbSave();
    }

    /**
     * @see IIPSecRule#setLocalId(String)
     */
    @Override
    public synchronized void setLocalId(String localId)
        throws TresosDBException
    {
        // Null is accepted and equals setLocalIdInvalid.
        m_localId = localId;
        dbSave();
    }

    /**
     * @see IIPSecRule#getLocalId()
     */
    @Override
    public synchronized String getLocalId()
    {
        return m_localId;
    }

    /**
     * @see IIPSecRule#getLocalId()
     */
    @Override
    public synchronized String getValidLocalId()
        throws TresosDBException
    {
        if(isLocalIdValid() == false)
        {
            throw newInvalidQueryException("LocalId");
        }
        return getLocalId();
    }

    /**
     * @see IIPSecRule#isLocalIdValid()
     */
    @Override
    public synchronized boolean isLocalIdValid()
    {
        // localId validity is a non-null test, so an empty string is valid.
        return m_localId != null;
    }

    /**
     * @see IIPSecRule#isLocalIdOptional()
     */
    @Override
    public synchronized boolean isLocalIdOptional()
    {
        return true;
    }

    /**
     * @see IIPSecRule#setLocalIdInvalid()
     */
    @Override
    public synchronized void setLocalIdInvalid()
        throws TresosDBException
    {
        // A save after this writes NULL to column 15.
        m_localId = null;
        dbSave();
    }

    /**
     * @see IIPSecRule#setRemoteId(String)
     */
    @Override
    public synchronized void setRemoteId(String remoteId)
        throws TresosDBException
    {
        // Null is accepted and equals setRemoteIdInvalid.
        m_remoteId = remoteId;
        dbSave();
    }

    /**
     * @see IIPSecRule#getRemoteId()
     */
    @Override
    public synchronized String getRemoteId()
    {
        return m_remoteId;
    }

    /**
     * @see IIPSecRule#getRemoteId()
     */
    @Override
    public synchronized String getValidRemoteId()
        throws TresosDBException
    {
        if(isRemoteIdValid() == false)
        {
            throw newInvalidQueryException("RemoteId");
        }
        return getRemoteId();
    }

    /**
     * @see IIPSecRule#isRemoteIdValid()
     */
    @Override
    public synchronized boolean isRemoteIdValid()
    {
        // remoteId validity is a non-null test.
        return m_remoteId != null;
    }

    /**
     * @see IIPSecRule#isRemoteIdOptional()
     */
    @Override
    public synchronized boolean isRemoteIdOptional()
    {
        return true;
    }

    /**
     * @see IIPSecRule#setRemoteIdInvalid()
     */
    @Override
    public synchronized void setRemoteIdInvalid()
        throws TresosDBException
    {
        // A save after this writes NULL to column 16.
        m_remoteId = null;
        dbSave();
    }

    /**
     * Replace all remoteIpAddress references by the given ones.
     */
    protected void setRemoteIpAddresss_(Set<INetworkEndpoint> remoteIpAddresss)
    {
        // getRemoteIpAddresss loads the set and prunes dangling entries first, so the removal loop
        // starts from the current state.
        Set<? extends INetworkEndpoint> entities = getRemoteIpAddresss();
        if (entities != null)
        {
            // Copied to a list because removeRemoteIpAddress changes the set behind the
            // unmodifiable view; iterating the view directly would end in
            // ConcurrentModificationException.
            for (INetworkEndpoint entity : new ArrayList<INetworkEndpoint>(entities))
            {
                removeRemoteIpAddress(entity);
            }
        }
        // A null argument clears every reference and adds none.
        if (remoteIpAddresss != null)
        {
            for (INetworkEndpoint entity : remoteIpAddresss)
            {
                // Each add goes through the duplicate, database and persistence checks of
                // addRemoteIpAddress.
                addRemoteIpAddress(entity);
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected LinkedHashSet<NetworkEndpoint> getRemoteIpAddresss_()
    {
        // The load ensures the field is non-null before it is pruned and returned.
        dbLoadRemoteIpAddress(false);
        checkRemoteIpAddress();
        // Cast through Object to hand out the live set typed as the implementation class; callers
        // get the mutable backing set, not a copy.
        Object result = m_remoteIpAddresss;
        return (LinkedHashSet<NetworkEndpoint>)result;
    }

    @Override
    public void addRemoteIpAddress(INetworkEndpoint remoteIpAddress)
        throws TresosDBException
    {
        // A null endpoint is rejected through Assert before any loading.
        Assert.assertNotNull("remoteIpAddress", remoteIpAddress);
        // Loading guarantees m_remoteIpAddresss is non-null before contains is called.
        dbLoadRemoteIpAddress(false);
        // Duplicates are ignored, so adding the same endpoint twice writes one join row.
        if (m_remoteIpAddresss.contains(remoteIpAddress))
        {
            return;
        }
        // Rejects an endpoint that belongs to a different database; entities without a database
        // pass.
        checkAddRemoteIpAddress(remoteIpAddress);
        m_remoteIpAddresss.add(remoteIpAddress);
        // Writes the join row only when this rule is persistent; otherwise the reference lives in
        // memory until dbSaveRemoteIpAddress runs after the insert.
        dbSetRemoteIpAddress(remoteIpAddress);
    }

    /**
     * Check validity of add remoteIpAddress.
     *
     * @throws TresosDBException if invalid
     */
    private void checkAddRemoteIpAddress(INetworkEndpoint remoteIpAddress)
        throws TresosDBException
    {
        // The check applies only when both sides are attached to a database.
        if (dbGetTresosDB() != null && remoteIpAddress.dbGetTresosDB() != null)
        {
            if (dbGetTresosDB() != remoteIpAddress.dbGetTresosDB())
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                            "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    @Override
    public void removeRemoteIpAddress(INetworkEndpoint remoteIpAddress)
        throws TresosDBException
    {
        // A null endpoint is rejected through Assert.
        Assert.assertNotNull("remoteIpAddress", remoteIpAddress);
        dbLoadRemoteIpAddress(false);
        // Removing an endpoint that is not referenced is a no-op.
        if (!m_remoteIpAddresss.contains(remoteIpAddress))
        {
            return;
        }
        m_remoteIpAddresss.remove(remoteIpAddress);
        // Deletes the join row if it was recorded as written, and always drops the tracking entry.
        dbUnsetRemoteIpAddress(remoteIpAddress);
    }

    /**
     * Unset all RemoteIpAddress references.
     */
    protected void unsetAllRemoteIpAddress()
        throws TresosDBException
    {
        // The field is set to null before the database call, so the next dbLoadRemoteIpAddress
        // starts from null and gives an empty set when slot 0 is already marked loaded.
        Set<? extends INetworkEndpoint> remoteIpAddresss = m_remoteIpAddresss;
        m_remoteIpAddresss = null;
        // Deletes every join row of this rule in one statement; the saved set is used only to
        // clear tracking entries.
        dbUnsetRemoteIpAddress(remoteIpAddresss);
    }

    @Override
    public Set<? extends INetworkEndpoint> getRemoteIpAddresss()
        throws TresosDBException
    {
        // Loading and pruning run on every call, so the result reflects deletions of referenced
        // endpoints.
        dbLoadRemoteIpAddress(false);
        checkRemoteIpAddress();
        // The unmodifiable view wraps the live set, so later adds and removes show through it.
        return Collections.unmodifiableSet(m_remoteIpAddresss);
    }

    /**
     * Check for dangling remoteIpAddresss.
     *
     * @throws TresosDBException
     */
    private void checkRemoteIpAddress()
        throws TresosDBException
    {
        // Pruning runs only for a persistent rule; a rule that lives only in memory keeps
        // references to unsaved entities.
        if (dbIsPersistent())
        {
            Set<INetworkEndpoint> dangling = null;
            for (INetworkEndpoint remoteIpAddress : m_remoteIpAddresss)
            {
                // A target that is no longer persistent, for example one that was deleted, counts
                // as dangling.
                if (!remoteIpAddress.dbIsPersistent())
                {
                    if (dangling == null)
                    {
                        dangling = new HashSet<INetworkEndpoint>();
                    }
                    dangling.add(remoteIpAddress);
                }
            }
            if (dangling != null)
            {
                // Dangling entries are removed from memory first, then from the database with one
                // statement.
                m_remoteIpAddresss.removeAll(dangling);
                dbUnsetRemoteIpAddresss_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isRemoteIpAddressOptional()
    {
        return true;
    }

    /**
     * Save the reference remoteIpAddress to the database. The entity which is
     * referenced by remoteIpAddress has to be saved first.
     */
    private void dbSetRemoteIpAddress(INetworkEndpoint remoteIpAddress)
        throws TresosDBException
    {
        // Delegates with DB_SAVE_BOTH.
        dbSetRemoteIpAddress(remoteIpAddress,
                             DB_SAVE_BOTH);
    }

    /**
     * Set of all referenced remoteIpAddresss. Optimization to eliminate
     * unnecessary add calls to the database
     */
    private HashSet<INetworkEndpoint> m_dbIsSetRemoteIpAddresss = new HashSet<INetworkEndpoint>(4);

    /**
     * Save the reference remoteIpAddress to the database. The entity which is
     * referenced by remoteIpAddress has to be saved first.
     */
    private void dbSetRemoteIpAddress(INetworkEndpoint remoteIpAddress,
                                      int ref)
        throws TresosDBException
    {
        // Nothing is written for a rule without an ID; the in-memory set already holds the
        // reference.
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                // A persistent rule may only point at a persistent endpoint, since the join row
                // needs its ID; this case is thrown, not queued.
                if(!remoteIpAddress.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                                                TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("IPSecRule",
                                                                                                  "remoteIpAddress",
                                                                                                  getNearestIdentifiableAsPath(),
                                                                                                  "INetworkEndpoint"));
                }
                // The tracking set stops the same join row from being inserted twice; an endpoint
                // already recorded, for example by dbLoadRemoteIpAddress, is skipped.
                if(!m_dbIsSetRemoteIpAddresss.contains(remoteIpAddress))
                {
                    long otherId = remoteIpAddress.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("IPSecRule_dbSetRemoteIpAddress");
                    try
                    {
                        if(query == null)
                        {
                            // Join row columns: this rule's ID, then the endpoint's ID, matching
                            // parameters 1 and 2 below.
                            PreparedStatement insertStmnt = accessor.createInsertRow("REF2_IPSecRule_remoteIpAddress",
                                                                          null,
                                                                          new String[]{"ID","IPSecRule_RemoteIpAddress_ID"});
                            query = accessor.createPreparedStatement("IPSecRule_dbSetRemoteIpAddress",
                                                                     insertStmnt);
                        }
                        query.setLong(1,
                                      m_dbId);
                        query.setLong(2,
                                      otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after the insert ran, so a failed insert is tried again on
                        // the next save.
                        m_dbIsSetRemoteIpAddresss.add(remoteIpAddress);
                    }
                    catch(SQLException ex)
                    {
                        // Insert errors are queued, not thrown, and leave the endpoint untracked.
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                    catch(TresosDBException ex)
                    {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Remove the database connection between both referenced entities.
     */
    private void dbUnsetRemoteIpAddress(INetworkEndpoint remoteIpAddress)
    {
        // The delete is attempted only if both sides are persistent and the row is recorded as
        // written.
        if(dbIsPersistent() && remoteIpAddress.dbIsPersistent())
        {
            if(m_dbIsSetRemoteIpAddresss.contains(remoteIpAddress))
            {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized(accessor)
                {
                    PreparedStatement query = accessor.getPreparedStatement("IPSecRule_dbUnSetRemoteIpAddress");
                    try
                    {
                        if(query == null)
                        {
                            // Deletes by both IDs, so only the row for this pair is removed.
                            PreparedStatement deleteStmnt = accessor.deleteRowById2("REF2_IPSecRule_remoteIpAddress",
                                                                         "ID",
                                                                         "IPSecRule_RemoteIpAddress_ID");
                            query = accessor.createPreparedStatement("IPSecRule_dbUnSetRemoteIpAddress",
                                                                     deleteStmnt);
                        }
                        query.setLong(1,
                                      m_dbId);
                        query.setLong(2,
                                      remoteIpAddress.dbGetId());
                        dbExecuteUpdate(query);
                    }
                    catch(SQLException ex)
                    {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                    catch(TresosDBException ex)
                    {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                }
            }
        }
        // The tracking entry is dropped in every case, even when no delete was attempted.
        m_dbIsSetRemoteIpAddresss.remove(remoteIpAddress);
    }

    /**
     * Remove all dangling database connection between two referenced entities.
     */
    private void dbUnsetRemoteIpAddresss_Dangling(Set<INetworkEndpoint> dangling)
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("IPSecRule_dbUnSetRemoteIpAddresss_Dangling");
                try
                {
                    if(query == null)
                    {
                        // One statement parameterised only by this rule's ID, built against
                        // SYS2_NetworkEndpoint; the dangling set itself never reaches SQL.
                        PreparedStatement deleteStmnt = accessor.deleteRowByExclusionSelect("REF2_IPSecRule_remoteIpAddress",
                                                                                 "ID",
                                                                                 "IPSecRule_RemoteIpAddress_ID",
                                                                                 "SYS2_NetworkEndpoint",
                                                                                 "ID");
                        query = accessor.createPreparedStatement("IPSecRule_dbUnSetRemoteIpAddresss_Dangling",
                                                                 deleteStmnt);
                    }
                    query.setLong(1,
                                  m_dbId);
                    dbExecuteUpdate(query);
                }
                catch(SQLException ex)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
                catch(TresosDBException ex)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        // The dangling set is used only to clear tracking entries.
        m_dbIsSetRemoteIpAddresss.removeAll(dangling);
    }

    /**
     * Remove all database connections to a list of referenced entities.
     */
    private void dbUnsetRemoteIpAddress(Set<? extends INetworkEndpoint> remoteIpAddresss)
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("IPSecRule_dbUnSetAllRemoteIpAddress");
                try
                {
                    if(query == null)
                    {
                        // Deletes all join rows whose ID column holds this rule's ID.
                        PreparedStatement deleteStmnt = accessor.deleteRowById("REF2_IPSecRule_remoteIpAddress",
                                                                    "ID");
                        query = accessor.createPreparedStatement("IPSecRule_dbUnSetAllRemoteIpAddress",
                                                                 deleteStmnt);
                    }
                    query.setLong(1,
                                  m_dbId);
                    dbExecuteUpdate(query);
                }
                catch(SQLException ex)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
                catch(TresosDBException ex)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        // null is allowed, for example when the field was never loaded before
        // unsetAllRemoteIpAddress.
        if (remoteIpAddresss != null)
        {
            for (INetworkEndpoint remoteIpAddress : remoteIpAddresss)
            {
                // Clearing tracking entries lets a later add write the join rows again.
                m_dbIsSetRemoteIpAddresss.remove(remoteIpAddress);
            }
        }
    }

    /**
     * Load all references of type remoteIpAddress from the database.
     *
     * @param recurse  All of the referenced entities should be loaded with.
     */
    protected void dbLoadRemoteIpAddress(boolean recurse)
    {
        // For a rule without an ID nothing is read; the set is just created empty at the end.
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
                // Slot 0 of the cache's loaded flags covers remoteIpAddress for all rules of this
                // class; once set, a non-recursive call only makes sure this rule's set exists.
                if (cache.isLoaded(dbGetType(), 0))
                {
                    if (!recurse)
                    {
                        if (m_remoteIpAddresss == null)
                        {
                            m_remoteIpAddresss = new LinkedHashSet<INetworkEndpoint>();
                        }
                        return;
                    }
                    else
                    {
                        // A recursive call discards this rule's set and runs the class-wide query
                        // again.
                        m_remoteIpAddresss = null;
                    }
                }
                // select attributes
                List<String> attributes =
                    Arrays.asList
                    (
                        new String[]
                        {
                            "category",
                            "uuid",
                            "shortName",
                            "fullyQualifiedDomainName",
                            "priority"
                        }
                    );
                // The join select is created once and cached under
                // IPSecRule_dbLoadRemoteIpAddress.
                PreparedStatement query = accessor.getPreparedStatement("IPSecRule_dbLoadRemoteIpAddress");
                try
                {
                    if(query == null)
                    {
                        // Selects endpoints joined with the reference table; the referring IDs the
                        // loader returns are used below as rule IDs.
                        PreparedStatement selectStatement = accessor.createSelectIdsFromJoin("SYS2_NetworkEndpoint",
                                                                                  "ID",
                                                                                  null,
                                                                                  "REF2_IPSecRule_remoteIpAddress",
                                                                                  "ID",
                                                                                  "IPSecRule_RemoteIpAddress_ID",
                                                                                  attributes.toArray(new String[attributes.size()]));
                        query = accessor.createPreparedStatement("IPSecRule_dbLoadRemoteIpAddress",
                                                                 selectStatement);
                    }
                    List<Pair<Long, INetworkEndpoint>> referencedIds = new ArrayList<Pair<Long, INetworkEndpoint>>();
                    // recurse is passed on, so a recursive call also loads each endpoint's own
                    // references.
                    NetworkEndpoint.dbClassLoadNetworkEndpoint(m_tresosDB,
                                                             query,
                                                             attributes,
                                                             recurse,
                                                             referencedIds);
                    // Guards the fallback below so that all rules are loaded at most once per
                    // call.
                    boolean isDbClassLoadIPSecRule = false;
                    for (Pair<Long, INetworkEndpoint> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        // The pair's first value is the ID of the rule that owns this reference.
                        IIPSecRule other = (IIPSecRule)cache.getEntity(dbGetType(), id);

                        // cache of this DB needs to contain this class
                        if(other == null && !isDbClassLoadIPSecRule)
                        {
                            // A rule ID missing from the cache triggers one load of all rules, so
                            // their instances exist to receive references.
                            dbClassLoadIPSecRule(m_tresosDB, false);
                            isDbClassLoadIPSecRule = true;
                            other = (IIPSecRule)cache.getEntity(dbGetType(), id);
                        }
                        
                        // IDs still absent after that are skipped.
                        if (other != null)
                        {
                            if (((IPSecRule)other).m_remoteIpAddresss == null)
                            {
                                ((IPSecRule)other).m_remoteIpAddresss = new LinkedHashSet<INetworkEndpoint>();
                            }
                            ((IPSecRule)other).m_remoteIpAddresss.add(referencedId.getLast());
                            ((IPSecRule)other).m_dbIsSetRemoteIpAddresss.add(referencedId.getLast());
                        }
                    }
                    // Marks slot 0 so later calls for any rule skip the query.
                    cache.setLoaded(dbGetType(),
                                    0);
                }
                catch(TresosDBException ex)
                {
                    // A failure is queued as an update failure and slot 0 stays unmarked, so the
                    // next call tries again.
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        // Gives callers a non-null set on every path, including rules without an ID.
        if (m_remoteIpAddresss == null)
        {
            m_remoteIpAddresss = new LinkedHashSet<INetworkEndpoint>();
        }
    }

    /**
     * Save all remoteIpAddress references of this entity.
     *
     * Only used for recursive saves.
     *
     * @param ref  the reference mode.
     */
    protected void dbSaveRemoteIpAddress(int ref)
        throws TresosDBException
    {
        // Used by dbSave after the insert or for association saves; each endpoint goes through
        // dbSetRemoteIpAddress, whose tracking set skips rows already written.
        if(dbIsPersistent())
        {
            if (m_remoteIpAddresss != null)
            {
                for (INetworkEndpoint o : m_remoteIpAddresss)
                {
                    dbSetRemoteIpAddress(o, ref);
                }
            }
            else
            {
                // A rule saved before its references were ever loaded ends up with an empty set.
                m_remoteIpAddresss = new LinkedHashSet<INetworkEndpoint>();
            }
        }
    }

    /**
     * Goes through setIPSecConfig with all of its checks.
     */
    protected void setIPSecConfig_(IIPSecConfig iPSecConfig)
    {
        setIPSecConfig(iPSecConfig);
    }

    protected IPSecConfig getIPSecConfig_()
    {
        // Loads parent links for all rules if slot 1 is not yet marked.
        dbLoadIPSecConfig(false);
        // The cast assumes the IPSecConfig implementation; any other IIPSecConfig would make it
        // throw ClassCastException.
        return (IPSecConfig)m_iPSecConfig;
    }

    @Override
    public void setIPSecConfig(IIPSecConfig iPSecConfig)
        throws TresosDBException
    {
        // Loading first makes the identity comparison see the stored parent.
        dbLoadIPSecConfig(false);
        // Setting the same parent again, including null over null, is a no-op.
        if (m_iPSecConfig == iPSecConfig)
        {
            return;
        }
        // Checks run before any state changes, so a rejected parent leaves the rule untouched.
        checkSetIPSecConfig(iPSecConfig);
        nonRecursiveSetIPSecConfig(iPSecConfig);
    }

    /**
     * Set the parent without the validity checks of setIPSecConfig.
     *
     * @see IPSecRule#setIPSecConfig(IIPSecConfig)
     */
    public void nonRecursiveSetIPSecConfig(IIPSecConfig iPSecConfig)
        throws TresosDBException
    {
        // Repeats the load and identity test, since callers can reach this method without
        // setIPSecConfig.
        dbLoadIPSecConfig(false);
        if (m_iPSecConfig == iPSecConfig)
        {
            return;
        }
        // The old parent is kept so it can be told to drop this rule and passed to
        // dbUnsetIPSecConfig.
        IIPSecConfig old = m_iPSecConfig;
        // Only an IPSecConfig implementation is told to drop this rule from its list; other
        // IIPSecConfig types get no callback.
        if (old instanceof IPSecConfig)
        {
            ((IPSecConfig)old).nonRecursiveRemoveIpSecRule(this);
        }
        // Detaching deletes this rule from the database through dbUnsetIPSecConfig, then detaches
        // the database reference; the field is nulled first so the delete sees no parent.
        if (iPSecConfig == null)
        {
            m_iPSecConfig = null;
            dbUnsetIPSecConfig(old);
            dbSetTresosDB(null);
        }
        // For null this keeps the field null; otherwise it records the new parent before the
        // callbacks below.
        m_iPSecConfig = iPSecConfig;
        if (m_iPSecConfig != null)
        {
            // Adds this rule to the new parent's list without calling back into this method.
            if (m_iPSecConfig instanceof IPSecConfig)
            {
                ((IPSecConfig)m_iPSecConfig).nonRecursiveAddIpSecRule(this);
            }
            // The rule joins the parent's database, then dbSetIPSecConfig is called for the link.
            dbSetTresosDB(m_iPSecConfig.dbGetTresosDB());
            dbSetIPSecConfig(m_iPSecConfig);
        }
    }

    /**
     * Check validity of setting iPSecConfig.
     *
     * @throws TresosDBException  if invalid
     */
    private void checkSetIPSecConfig(IIPSecConfig iPSecConfig)
        throws TresosDBException
    {
        // Null means detach and needs no checks.
        if (iPSecConfig == null)
        {
            return;
        }
        // A rule already in a database without a parent is a root entity and cannot be given a
        // parent.
        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot set parent of root entity");
        }
        // Cross-database parents are refused when both sides are attached.
        if (dbGetTresosDB() != null && iPSecConfig.dbGetTresosDB() != null)
        {
            if (dbGetTresosDB() != iPSecConfig.dbGetTresosDB())
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                            "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    /**
     * Unset all IPSecConfig references.
     */
    protected void unsetAllIPSecConfig()
        throws TresosDBException
    {
        // Routes through setIPSecConfig, so detaching a persistent rule ends in dbDelete.
        setIPSecConfig((IIPSecConfig)null);
    }

    @Override
    public IIPSecConfig getIPSecConfig()
        throws TresosDBException
    {
        // Loads parent links for all rules on first use.
        dbLoadIPSecConfig(false);
        return m_iPSecConfig;
    }

    @Override
    public IIPSecConfig getValidIPSecConfig()
        throws TresosDBException
    {
        // Throws when the rule has no parent.
        if(isIPSecConfigValid() == false)
        {
            throw newInvalidQueryException("IPSecConfig");
        }
        return getIPSecConfig();
    }

    @Override
    public boolean isIPSecConfigValid()
        throws TresosDBException
    {
        // Validity loads the parent first, so this call may query the database.
        return getIPSecConfig() != null;
    }

    @Override
    public boolean isIPSecConfigOptional()
    {
        // The parent reference reports itself as optional like every other reference.
        return true;
    }

    /**
     * Save the reference iPSecConfig to the database. The entity which is
     * referenced by iPSecConfig has to be saved first.
     */
    private void dbSetIPSecConfig(IIPSecConfig iPSecConfig)
        throws TresosDBException
    {
        // Delegates with DB_SAVE_BOTH.
        dbSetIPSecConfig(iPSecConfig, DB_SAVE_BOTH);
    }

    /**
     * Save the reference iPSecConfig to the database. The entity which is
     * referenced by iPSecConfig has to be saved first.
     */
    private void dbSetIPSecConfig(IIPSecConfig iPSecConfig,
                                  int ref)
        throws TresosDBException
    {
        // Intentionally empty.
    }

    private void dbUnsetIPSecConfig(IIPSecConfig iPSecConfig)
    {
        // Losing the parent deletes this rule: the argument is not used, and dbDelete removes
        // references, the row and the cache entry.
        dbDelete();
    }

    /**
     * Load all references of type iPSecConfig from the database.
     *
     * @param recurse  All of the referenced entities should be loaded with.
     */
    protected void dbLoadIPSecConfig(boolean recurse)
    {
        // A rule without an ID keeps whatever parent is held in memory.
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
                // Slot 1 marks the parent link as loaded for all rules; unlike the set loaders
                // this returns without touching the field.
                if (!recurse && cache.isLoaded(dbGetType(), 1))
                {
                    return;
                }

                // select attributes
                List<String> attributes = Arrays.asList(new String[]{});

                // The join select is created once and cached under IPSecRule_dbLoadIPSecConfig.
                PreparedStatement query = accessor.getPreparedStatement("IPSecRule_dbLoadIPSecConfig");
                try
                {
                    if(query == null)
                    {
                        // The parent ID is the IPSecConfig_IpSecRule_ID column of SYS2_IPSecRule;
                        // the join pairs each config with the ID of a rule that points at it.
                        PreparedStatement selectStatement = accessor.createSelectIdsFromJoin("SYS2_IPSecConfig",
                                                                                  "ID",
                                                                                  null,
                                                                                  "SYS2_IPSecRule",
                                                                                  "ID",
                                                                                  "IPSecConfig_IpSecRule_ID",
                                                                                  attributes.toArray(new String[attributes.size()]));
                        query = accessor.createPreparedStatement("IPSecRule_dbLoadIPSecConfig",
                                                                 selectStatement);
                    }
                    List<Pair<Long, IIPSecConfig>> referencedIds = new ArrayList<Pair<Long, IIPSecConfig>>();
                    // No attribute names are passed, so a newly met config goes through the loader
                    // with an empty attribute list.
                    IPSecConfig.dbClassLoadIPSecConfig(m_tresosDB,
                                                       query,
                                                       attributes,
                                                       recurse,
                                                       referencedIds);
          
                    // Cleared first, so a rule with no matching row ends with null.
                    m_iPSecConfig = null;
                    boolean isDbClassLoadIPSecRule = false;
                    for (Pair<Long, IIPSecConfig> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IIPSecRule other = (IIPSecRule)cache.getEntity(dbGetType(), id);

                        // cache of this DB needs to contain this class
                        if(other == null && !isDbClassLoadIPSecRule)
                        {
                            // Loads all rules once so the owners of the returned IDs are present
                            // in the cache.
                            dbClassLoadIPSecRule(m_tresosDB, false);
                            isDbClassLoadIPSecRule = true;
                            other = (IIPSecRule)cache.getEntity(dbGetType(), id);
                        }
                        
                        // instanceof also filters out an ID that is still absent from the cache.
                        if(other instanceof IPSecRule)
                        {
                            ((IPSecRule)other).m_iPSecConfig = referencedId.getLast();
                        }
                    }
                    // Marks slot 1 for every rule of this class.
                    cache.setLoaded(dbGetType(),
                                    1);
                    // Called after the parent links have been assigned.
                    clearShortNameCache();
                }
                catch(TresosDBException ex)
                {
                    // A failure leaves slot 1 unmarked, so the next call queries again.
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
    }

    /**
     * Save the iPSecConfig reference of this entity.
     *
     * Only used for recursive saves.
     *
     * @param ref  the reference mode.
     */
    protected void dbSaveIPSecConfig(int ref)
        throws TresosDBException
    {
        // Only a persistent rule with a parent reaches dbSetIPSecConfig.
        if(dbIsPersistent() && m_iPSecConfig != null)
        {
            dbSetIPSecConfig(m_iPSecConfig, ref);
        }
    }

    protected void setPreSharedKey_(ICryptoServiceKey preSharedKey)
    {
        // Goes through setPreSharedKey with its checks.
        setPreSharedKey(preSharedKey);
    }

    protected CryptoServiceKey getPreSharedKey_()
    {
        dbLoadPreSharedKey(false);
        // Prunes a key that is no longer persistent before returning.
        checkPreSharedKey();
        // The cast assumes the CryptoServiceKey implementation; any other ICryptoServiceKey would
        // make it throw ClassCastException.
        return (CryptoServiceKey)m_preSharedKey;
    }

    @Override
    public void setPreSharedKey(ICryptoServiceKey preSharedKey)
        throws TresosDBException
    {
        // Loading first makes the identity comparison see the stored key.
        dbLoadPreSharedKey(false);
        // Setting the same key again, including null over null, is a no-op.
        if (m_preSharedKey == preSharedKey)
        {
            return;
        }
        // Checks run before the old key is unset, so a rejected key leaves the old one in place.
        checkSetPreSharedKey(preSharedKey);
        // The old key's column is cleared first; this also resets m_dbIsSetPreSharedKey, without
        // which dbSetPreSharedKey would skip writing the new key.
        if (m_preSharedKey != null)
        {
            dbUnsetPreSharedKey(m_preSharedKey);
        }
        m_preSharedKey = preSharedKey;
        if (m_preSharedKey != null)
        {
            // For a persistent rule the new key must itself be persistent, or dbSetPreSharedKey
            // throws.
            dbSetPreSharedKey(m_preSharedKey);
        }
    }

    /**
     * Check validity of setting preSharedKey.
     *
     * @throws TresosDBException  if invalid
     */
    private void checkSetPreSharedKey(ICryptoServiceKey preSharedKey)
        throws TresosDBException
    {
        // Null means clear the key and needs no checks.
        if (preSharedKey == null)
        {
            return;
        }
        // Cross-database keys are refused when both sides are attached.
        if (dbGetTresosDB() != null && preSharedKey.dbGetTresosDB() != null)
        {
            if (dbGetTresosDB() != preSharedKey.dbGetTresosDB())
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                            "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    /**
     * Unset all PreSharedKey references.
     */
    protected void unsetAllPreSharedKey()
        throws TresosDBException
    {
        // Clears the key through setPreSharedKey, which also nulls the column of a persistent
        // rule.
        setPreSharedKey((ICryptoServiceKey)null);
    }

    @Override
    public ICryptoServiceKey getPreSharedKey()
        throws TresosDBException
    {
        dbLoadPreSharedKey(false);
        // checkPreSharedKey may clear a key that was deleted, so the result can be null after a
        // non-null load.
        checkPreSharedKey();
        return m_preSharedKey;
    }

    @Override
    public ICryptoServiceKey getValidPreSharedKey()
        throws TresosDBException
    {
        if(isPreSharedKeyValid() == false)
        {
            throw newInvalidQueryException("PreSharedKey");
        }
        // Loads the key a second time, which costs no query once slot 2 is marked.
        return getPreSharedKey();
    }

    @Override
    public boolean isPreSharedKeyValid()
        throws TresosDBException
    {
        // Validity loads and prunes, so a deleted key makes this return false.
        dbLoadPreSharedKey(false);
        checkPreSharedKey();
        return m_preSharedKey != null;
    }

    @Override
    public boolean isPreSharedKeyOptional()
    {
        return true;
    }

    /**
     * Check whether reference is dangling.
     *
     * @throws TresosDBException
     */
    private void checkPreSharedKey()
        throws TresosDBException
    {
        // A key that is no longer persistent is cleared through setPreSharedKey, which also nulls
        // the column.
        if (dbIsPersistent() && m_preSharedKey != null && !m_preSharedKey.dbIsPersistent())
        {
            setPreSharedKey((ICryptoServiceKey)null);
        }
    }

    /**
     * Save the reference preSharedKey to the database. The entity which is
     * referenced by preSharedKey has to be saved first.
     */
    private void dbSetPreSharedKey(ICryptoServiceKey preSharedKey)
        throws TresosDBException
    {
        // Delegates with DB_SAVE_BOTH.
        dbSetPreSharedKey(preSharedKey, DB_SAVE_BOTH);
    }

    /**
     * True, if referenced preSharedKey is already in database. Optimization to
     * eliminate unnecessary add calls to the database
     */
    private boolean m_dbIsSetPreSharedKey = false;

    /**
     * Save the reference preSharedKey to the database. The entity which is
     * referenced by preSharedKey has to be saved first.
     */
    private void dbSetPreSharedKey(ICryptoServiceKey preSharedKey,
                                   int ref)
        throws TresosDBException
    {
        // Nothing is written for a rule without an ID; the key then lives only in the field.
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                // A persistent rule may only reference a persistent key, since the column stores
                // its ID; this case is thrown.
                if(!preSharedKey.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                                                TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("IPSecRule",
                                                                                                  "preSharedKey",
                                                                                                  getNearestIdentifiableAsPath(),
                                                                                                  "ICryptoServiceKey"));
                }
                // A single flag takes the place of a tracking set because the reference is
                // single-valued.
                if(!m_dbIsSetPreSharedKey)
                {
                    long otherId = preSharedKey.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("IPSecRule_dbSetPreSharedKey");
                    try
                    {
                        if(query == null)
                        {
                            // Updates the key column: parameter 1 is the key ID, parameter 2 the
                            // rule ID in the WHERE clause.
                            PreparedStatement updateStmnt = accessor.createUpdateRow("SYS2_IPSecRule",
                                                                          "ID",
                                                                          null,
                                                                          new String[]{"IPSecRule_PreSharedKey_ID"});
                            query = accessor.createPreparedStatement("IPSecRule_dbSetPreSharedKey",
                                                                     updateStmnt);
                        }
                        query.setLong(1,
                                      otherId);
                        query.setLong(2,
                                      m_dbId);
                        dbExecuteUpdate(query);
                        // Set only after the update ran, so a failed update is tried again on the
                        // next save.
                        m_dbIsSetPreSharedKey = true;
                    }
                    catch(SQLException ex)
                    {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                    catch(TresosDBException ex)
                    {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Remove the database connection between both referenced entities.
     */
    private void dbUnsetPreSharedKey(ICryptoServiceKey preSharedKey)
    {
        // Nothing is written unless the column is known to be set.
        if(dbIsPersistent() && m_dbIsSetPreSharedKey)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                // Shares the cached update statement with dbSetPreSharedKey; only parameter 1
                // differs, NULL here.
                PreparedStatement query = accessor.getPreparedStatement("IPSecRule_dbSetPreSharedKey");
                try
                {
                    if(query == null)
                    {
                        PreparedStatement updateStmnt = accessor.createUpdateRow("SYS2_IPSecRule",
                                                                      "ID",
                                                                      null,
                                                                      new String[]{"IPSecRule_PreSharedKey_ID"});
                        query = accessor.createPreparedStatement("IPSecRule_dbSetPreSharedKey",
                                                                 updateStmnt);
                    }
                    // NULL is bound as INTEGER to match an ID column.
                    query.setNull(1,
                                  Types.INTEGER);
                    query.setLong(2,
                                  m_dbId);
                    dbExecuteUpdate(query);
                }
                catch(SQLException ex)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
                catch(TresosDBException ex)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        // The flag is cleared in every case so the next dbSetPreSharedKey writes.
        m_dbIsSetPreSharedKey = false;
    }

    /**
     * Load the entity which is referenced by this entity.
     *
     * @param recurse  All of the referenced entities should be loaded with.
     */
    protected void dbLoadPreSharedKey(boolean recurse)
    {
        // A rule without an ID keeps the key held in memory.
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
                // Slot 2 of the loaded flags covers the pre-shared key of all rules.
                if (!recurse && cache.isLoaded(dbGetType(), 2))
                {
                    return;
                }

                // select attributes
                List<String> attributes =
                    Arrays.asList
                    (
                        new String[]
                        {
                            "category",
                            "uuid",
                            "shortName",
                            "algorithmFamily",
                            "length",
                            "keyGeneration",
                            "keyStorageType"
                        }
                    );
                PreparedStatement query = accessor.getPreparedStatement("IPSecRule_dbLoadPreSharedKey");
                try
                {
                    if(query == null)
                    {
                        // Joins keys with SYS2_IPSecRule through its IPSecRule_PreSharedKey_ID
                        // column, so each row pairs a key with a rule that uses it.
                        PreparedStatement selectStatement = accessor.createSelectIdsFromJoin("SYS2_CryptoServiceKey",
                                                                                  "ID",
                                                                                  null,
                                                                                  "SYS2_IPSecRule",
                                                                                  "ID",
                                                                                  "IPSecRule_PreSharedKey_ID",
                                                                                  attributes.toArray(new String[attributes.size()]));
                        query = accessor.createPreparedStatement("IPSecRule_dbLoadPreSharedKey",
                                                                 selectStatement);
                    }
                    List<Pair<Long, ICryptoServiceKey>> referencedIds = new ArrayList<Pair<Long, ICryptoServiceKey>>();
                    CryptoServiceKey.dbClassLoadCryptoServiceKey(m_tresosDB,
                                                                 query,
                                                                 attributes,
                                                                 recurse,
                                                                 referencedIds);
          
                    // Cleared first, so a rule with no key row ends with null.
                    m_preSharedKey = null;
                    boolean isDbClassLoadIPSecRule = false;
                    for (Pair<Long, ICryptoServiceKey> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IIPSecRule other = (IIPSecRule)cache.getEntity(dbGetType(), id);

                        // cache of this DB needs to contain this class
                        if(other == null && !isDbClassLoadIPSecRule)
                        {
                            // Loads all rules once so the owners of the returned IDs are in the
                            // cache.
                            dbClassLoadIPSecRule(m_tresosDB, false);
                            isDbClassLoadIPSecRule = true;
                            other = (IIPSecRule)cache.getEntity(dbGetType(), id);
                        }
                        
                        // Both the field and the written flag are set, so a later setPreSharedKey
                        // with another key first clears the column.
                        if(other instanceof IPSecRule)
                        {
                            ((IPSecRule)other).m_preSharedKey = referencedId.getLast();
                            ((IPSecRule)other).m_dbIsSetPreSharedKey = true;
                        }
                    }
                    // Marks slot 2 for every rule of this class.
                    cache.setLoaded(dbGetType(),
                                    2);
                }
                catch(TresosDBException ex)
                {
                    // This loader queues a select failure; slot 2 stays unmarked.
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                }
            }
        }
    }

    /**
     * Save the preSharedKey reference of this entity.
     *
     * Only used for recursive saves.
     *
     * @param ref  the reference mode.
     */
    protected void dbSavePreSharedKey(int ref)
        throws TresosDBException
    {
        // Only a persistent rule with a key reaches dbSetPreSharedKey; the flag then avoids a
        // second update.
        if(dbIsPersistent() && m_preSharedKey != null)
        {
            dbSetPreSharedKey(m_preSharedKey, ref);
        }
    }

    /**
     * Replace all remoteCertificate references by the given ones.
     */
    protected void setRemoteCertificates_(Set<ICryptoServiceCertificate> remoteCertificates)
    {
        // getRemoteCertificates loads the set and prunes dangling entries before the removal loop
        // starts.
        Set<? extends ICryptoServiceCertificate> entities = getRemoteCertificates();
        if (entities != null)
        {
            // Copied to a list because removeRemoteCertificate changes the set behind the
            // unmodifiable view.
            for (ICryptoServiceCertificate entity : new ArrayList<ICryptoServiceCertificate>(entities))
            {
                removeRemoteCertificate(entity);
            }
        }
        // A null argument clears every remote certificate reference.
        if (remoteCertificates != null)
        {
            for (ICryptoServiceCertificate entity : remoteCertificates)
            {
                addRemoteCertificate(entity);
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected LinkedHashSet<CryptoServiceCertificate> getRemoteCertificates_()
    {
        // The load ensures the field is non-null before pruning.
        dbLoadRemoteCertificate(false);
        checkRemoteCertificate();
        // Cast through Object to hand out the live set typed as the implementation class, not a
        // copy.
        Object result = m_remoteCertificates;
        return (LinkedHashSet<CryptoServiceCertificate>)result;
    }

    @Override
    public void addRemoteCertificate(ICryptoServiceCertificate remoteCertificate)
        throws TresosDBException
    {
        // A null certificate is rejected through Assert.
        Assert.assertNotNull("remoteCertificate", remoteCertificate);
        // Loading guarantees m_remoteCertificates is non-null before contains.
        dbLoadRemoteCertificate(false);
        // Adding a certificate that is already referenced writes nothing.
        if (m_remoteCertificates.contains(remoteCertificate))
        {
            return;
        }
        // Rejects a certificate from a different database.
        checkAddRemoteCertificate(remoteCertificate);
        m_remoteCertificates.add(remoteCertificate);
        // Writes the join row only for a persistent rule; an in-memory rule keeps the certificate
        // until dbSaveRemoteCertificate.
        dbSetRemoteCertificate(remoteCertificate);
    }

    /**
     * Check validity of add remoteCertificate.
     *
     * @throws TresosDBException if invalid
     */
    private void checkAddRemoteCertificate(ICryptoServiceCertificate remoteCertificate)
        throws TresosDBException
    {
        // The check applies only when both sides are attached to a database.
        if (dbGetTresosDB() != null && remoteCertificate.dbGetTresosDB() != null)
        {
            if (dbGetTresosDB() != remoteCertificate.dbGetTresosDB())
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                            "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    @Override
    public void removeRemoteCertificate(ICryptoServiceCertificate remoteCertificate)
        throws TresosDBException
    {
        Assert.assertNotNull("remoteCertificate", remoteCertificate);
        dbLoadRemoteCertificate(false);
        // Removing a certificate that is not referenced is a no-op.
        if (!m_remoteCertificates.contains(remoteCertificate))
        {
            return;
        }
        m_remoteCertificates.remove(remoteCertificate);
        // Deletes the join row if it was written, and always drops the tracking entry.
        dbUnsetRemoteCertificate(remoteCertificate);
    }

    /**
     * Unset all RemoteCertificate references.
     */
    protected void unsetAllRemoteCertificate()
        throws TresosDBException
    {
        // The set is detached before the database call, so the next load starts from null.
        Set<? extends ICryptoServiceCertificate> remoteCertificates = m_remoteCertificates;
        m_remoteCertificates = null;
        // One statement deletes every remote certificate row of this rule.
        dbUnsetRemoteCertificate(remoteCertificates);
    }

    @Override
    public Set<? extends ICryptoServiceCertificate> getRemoteCertificates()
        throws TresosDBException
    {
        // Loading and pruning run on every call.
        dbLoadRemoteCertificate(false);
        checkRemoteCertificate();
        // An unmodifiable view over the live set.
        return Collections.unmodifiableSet(m_remoteCertificates);
    }

    /**
     * Check for dangling remoteCertificates.
     *
     * @throws TresosDBException
     */
    private void checkRemoteCertificate()
        throws TresosDBException
    {
        // Pruning runs only for a persistent rule.
        if (dbIsPersistent())
        {
            Set<ICryptoServiceCertificate> dangling = null;
            for (ICryptoServiceCertificate remoteCertificate : m_remoteCertificates)
            {
                // A certificate that is no longer persistent counts as dangling.
                if (!remoteCertificate.dbIsPersistent())
                {
                    if (dangling == null)
                    {
                        dangling = new HashSet<ICryptoServiceCertificate>();
                    }
                    dangling.add(remoteCertificate);
                }
            }
            if (dangling != null)
            {
                // Dangling certificates leave memory first, then the database.
                m_remoteCertificates.removeAll(dangling);
                dbUnsetRemoteCertificates_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isRemoteCertificateOptional()
    {
        return true;
    }

    /**
     * Save the reference remoteCertificate to the database. The entity which is
     * referenced by remoteCertificate has to be saved first.
     */
    private void dbSetRemoteCertificate(ICryptoServiceCertificate remoteCertificate)
        throws TresosDBException
    {
        // Delegates with DB_SAVE_BOTH.
        dbSetRemoteCertificate(remoteCertificate,
                               DB_SAVE_BOTH);
    }

    /**
     * Set of all referenced remoteCertificates. Optimization to eliminate
     * unnecessary add calls to the database
     */
    private HashSet<ICryptoServiceCertificate> m_dbIsSetRemoteCertificates = new HashSet<ICryptoServiceCertificate>(4);

    /**
     * Save the reference remoteCertificate to the database. The entity which is
     * referenced by remoteCertificate has to be saved first.
     */
    private void dbSetRemoteCertificate(ICryptoServiceCertificate remoteCertificate,
                                      int ref)
        throws TresosDBException
    {
        // Nothing is written for a rule without an ID.
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                // A persistent rule may only reference persistent certificates; this case is
                // thrown.
                if(!remoteCertificate.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                                                TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("IPSecRule",
                                                                                                  "remoteCertificate",
                                                                                                  getNearestIdentifiableAsPath(),
                                                                                                  "ICryptoServiceCertificate"));
                }
                // The tracking set skips certificates whose row is already written, including
                // those recorded by the loader.
                if(!m_dbIsSetRemoteCertificates.contains(remoteCertificate))
                {
                    long otherId = remoteCertificate.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("IPSecRule_dbSetRemoteCertificate");
                    try
                    {
                        if(query == null)
                        {
                            // Join row columns: this rule's ID, then the certificate's ID.
                            PreparedStatement insertStmnt = accessor.createInsertRow("REF2_IPSecRule_remoteCertificate",
                                                                          null,
                                                                          new String[]{"ID","IPSecRule_RemoteCertificate_ID"});
                            query = accessor.createPreparedStatement("IPSecRule_dbSetRemoteCertificate",
                                                                     insertStmnt);
                        }
                        query.setLong(1,
                                      m_dbId);
                        query.setLong(2,
                                      otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after the insert ran.
                        m_dbIsSetRemoteCertificates.add(remoteCertificate);
                    }
                    catch(SQLException ex)
                    {
                        // Errors are queued and leave the certificate untracked.
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                    catch(TresosDBException ex)
                    {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Remove the database connection between both referenced entities.
     */
    private void dbUnsetRemoteCertificate(ICryptoServiceCertificate remoteCertificate)
    {
        // The delete needs both sides persistent and the row recorded as written.
        if(dbIsPersistent() && remoteCertificate.dbIsPersistent())
        {
            if(m_dbIsSetRemoteCertificates.contains(remoteCertificate))
            {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized(accessor)
                {
                    PreparedStatement query = accessor.getPreparedStatement("IPSecRule_dbUnSetRemoteCertificate");
                    try
                    {
                        if(query == null)
                        {
                            // Deletes by both IDs, so only this pair's row goes.
                            PreparedStatement deleteStmnt = accessor.deleteRowById2("REF2_IPSecRule_remoteCertificate",
                                                                         "ID",
                                                                         "IPSecRule_RemoteCertificate_ID");
                            query = accessor.createPreparedStatement("IPSecRule_dbUnSetRemoteCertificate",
                                                                     deleteStmnt);
                        }
                        query.setLong(1,
                                      m_dbId);
                        query.setLong(2,
                                      remoteCertificate.dbGetId());
                        dbExecuteUpdate(query);
                    }
                    catch(SQLException ex)
                    {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                    catch(TresosDBException ex)
                    {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                }
            }
        }
        // The tracking entry is dropped in every case.
        m_dbIsSetRemoteCertificates.remove(remoteCertificate);
    }

    /**
     * Remove all dangling database connection between two referenced entities.
     */
    private void dbUnsetRemoteCertificates_Dangling(Set<ICryptoServiceCertificate> dangling)
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("IPSecRule_dbUnSetRemoteCertificates_Dangling");
                try
                {
                    if(query == null)
                    {
                        // One statement parameterised by this rule's ID, built against
                        // SYS2_CryptoServiceCertificate; the dangling set is not passed to SQL.
                        PreparedStatement deleteStmnt = accessor.deleteRowByExclusionSelect("REF2_IPSecRule_remoteCertificate",
                                                                                 "ID",
                                                                                 "IPSecRule_RemoteCertificate_ID",
                                                                                 "SYS2_CryptoServiceCertificate",
                                                                                 "ID");
                        query = accessor.createPreparedStatement("IPSecRule_dbUnSetRemoteCertificates_Dangling",
                                                                 deleteStmnt);
                    }
                    query.setLong(1,
                                  m_dbId);
                    dbExecuteUpdate(query);
                }
                catch(SQLException ex)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
                catch(TresosDBException ex)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        // The dangling set only clears tracking entries.
        m_dbIsSetRemoteCertificates.removeAll(dangling);
    }

    /**
     * Remove all database connections to a list of referenced entities.
     */
    private void dbUnsetRemoteCertificate(Set<? extends ICryptoServiceCertificate> remoteCertificates)
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("IPSecRule_dbUnSetAllRemoteCertificate");
                try
                {
                    if(query == null)
                    {
                        // Deletes all remote certificate rows whose ID column holds this rule's
                        // ID.
                        PreparedStatement deleteStmnt = accessor.deleteRowById("REF2_IPSecRule_remoteCertificate",
                                                                    "ID");
                        query = accessor.createPreparedStatement("IPSecRule_dbUnSetAllRemoteCertificate",
                                                                 deleteStmnt);
                    }
                    query.setLong(1,
                                  m_dbId);
                    dbExecuteUpdate(query);
                }
                catch(SQLException ex)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
                catch(TresosDBException ex)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        // null is allowed when the field was never loaded.
        if (remoteCertificates != null)
        {
            for (ICryptoServiceCertificate remoteCertificate : remoteCertificates)
            {
                m_dbIsSetRemoteCertificates.remove(remoteCertificate);
            }
        }
    }

    /**
     * Load all references of type remoteCertificate from the database.
     *
     * @param recurse  All of the referenced entities should be loaded with.
     */
    protected void dbLoadRemoteCertificate(boolean recurse)
    {
        // For a rule without an ID the set is created empty at the end.
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
                // Slot 3 of the loaded flags covers remote certificates of all rules; once set, a
                // non-recursive call only makes sure this rule's set exists.
                if (cache.isLoaded(dbGetType(), 3))
                {
                    if (!recurse)
                    {
                        if (m_remoteCertificates == null)
                        {
                            m_remoteCertificates = new LinkedHashSet<ICryptoServiceCertificate>();
                        }
                        return;
                    }
                    else
                    {
                        // A recursive call discards this rule's set and queries again.
                        m_remoteCertificates = null;
                    }
                }
                // select attributes
                List<String> attributes =
                    Arrays.asList
                    (
                        new String[]
                        {
                            "category",
                            "uuid",
                            "shortName",
                            "maximumLength",
                            "format",
                            "algorithmFamily",
                            "serverNameIdentification"
                        }
                    );
                PreparedStatement query = accessor.getPreparedStatement("IPSecRule_dbLoadRemoteCertificate");
                try
                {
                    if(query == null)
                    {
                        // Selects certificates joined with the remote certificate table; the
                        // returned referring IDs are used below as rule IDs.
                        PreparedStatement selectStatement = accessor.createSelectIdsFromJoin("SYS2_CryptoServiceCertificate",
                                                                                  "ID",
                                                                                  null,
                                                                                  "REF2_IPSecRule_remoteCertificate",
                                                                                  "ID",
                                                                                  "IPSecRule_RemoteCertificate_ID",
                                                                                  attributes.toArray(new String[attributes.size()]));
                        query = accessor.createPreparedStatement("IPSecRule_dbLoadRemoteCertificate",
                                                                 selectStatement);
                    }
                    List<Pair<Long, ICryptoServiceCertificate>> referencedIds = new ArrayList<Pair<Long, ICryptoServiceCertificate>>();
                    // recurse is passed on, so a recursive call also loads each certificate's own
                    // references.
                    CryptoServiceCertificate.dbClassLoadCryptoServiceCertificate(m_tresosDB,
                                                                                 query,
                                                                                 attributes,
                                                                                 recurse,
                                                                                 referencedIds);

                    // Guards the fallback so all rules are loaded at most once per call.
                    boolean isDbClassLoadIPSecRule = false;
                    for (Pair<Long, ICryptoServiceCertificate> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        // The pair's first value is the ID of the owning rule.
                        IIPSecRule other = (IIPSecRule)cache.getEntity(dbGetType(), id);

                        // cache of this DB needs to contain this class
                        if(other == null && !isDbClassLoadIPSecRule)
                        {
                            // A rule missing from the cache triggers one load of all rules.
                            dbClassLoadIPSecRule(m_tresosDB, false);
                            isDbClassLoadIPSecRule = true;
                            other = (IIPSecRule)cache.getEntity(dbGetType(), id);
                        }
                        
                        // IDs still absent after that are skipped.
                        if (other != null)
                        {
                            if (((IPSecRule)other).m_remoteCertificates == null)
                            {
                                ((IPSecRule)other).m_remoteCertificates = new LinkedHashSet<ICryptoServiceCertificate>();
                            }
                            ((IPSecRule)other).m_remoteCertificates.add(referencedId.getLast());
                            ((IPSecRule)other).m_dbIsSetRemoteCertificates.add(referencedId.getLast());
                        }
                    }
                    // Marks slot 3 so later calls for any rule skip the query.
                    cache.setLoaded(dbGetType(),
                                    3);
                }
                catch(TresosDBException ex)
                {
                    // A failure leaves slot 3 unmarked.
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        // Gives callers a non-null set on every path.
        if (m_remoteCertificates == null)
        {
            m_remoteCertificates = new LinkedHashSet<ICryptoServiceCertificate>();
        }
    }

    /**
     * Save all remoteCertificate references of this entity.
     *
     * Only used for recursive saves.
     *
     * @param ref  the reference mode.
     */
    protected void dbSaveRemoteCertificate(int ref)
        throws TresosDBException
    {
        // Writes each remote certificate through dbSetRemoteCertificate; already tracked rows are
        // skipped.
        if(dbIsPersistent())
        {
            if (m_remoteCertificates != null)
            {
                for (ICryptoServiceCertificate o : m_remoteCertificates)
                {
                    dbSetRemoteCertificate(o, ref);
                }
            }
            else
            {
                // A rule saved before its certificates were loaded gets an empty set.
                m_remoteCertificates = new LinkedHashSet<ICryptoServiceCertificate>();
            }
        }
    }

    /**
     * Replace all localCertificate references by the given ones.
     */
    protected void setLocalCertificates_(Set<ICryptoServiceCertificate> localCertificates)
    {
        // getLocalCertificates loads the set and prunes dangling entries before the removal loop
        // starts.
        Set<? extends ICryptoServiceCertificate> entities = getLocalCertificates();
        if (entities != null)
        {
            // Copied to a list because removeLocalCertificate changes the set behind the
            // unmodifiable view.
            for (ICryptoServiceCertificate entity : new ArrayList<ICryptoServiceCertificate>(entities))
            {
                removeLocalCertificate(entity);
            }
        }
        // A null argument clears every local certificate reference.
        if (localCertificates != null)
        {
            for (ICryptoServiceCertificate entity : localCertificates)
            {
                addLocalCertificate(entity);
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected LinkedHashSet<CryptoServiceCertificate> getLocalCertificates_()
    {
        // The load ensures the field is non-null before pruning.
        dbLoadLocalCertificate(false);
        checkLocalCertificate();
        // Cast through Object to hand out the live set typed as the implementation class, not a
        // copy.
        Object result = m_localCertificates;
        return (LinkedHashSet<CryptoServiceCertificate>)result;
    }

    @Override
    public void addLocalCertificate(ICryptoServiceCertificate localCertificate)
        throws TresosDBException
    {
        // A null certificate is rejected through Assert.
        Assert.assertNotNull("localCertificate", localCertificate);
        // Loading guarantees m_localCertificates is non-null before contains.
        dbLoadLocalCertificate(false);
        // Adding a certificate that is already referenced writes nothing.
        if (m_localCertificates.contains(localCertificate))
        {
            return;
        }
        // Rejects a certificate from a different database.
        checkAddLocalCertificate(localCertificate);
        m_localCertificates.add(localCertificate);
        // Writes the join row only for a persistent rule.
        dbSetLocalCertificate(localCertificate);
    }

    /**
     * Check validity of add localCertificate.
     *
     * @throws TresosDBException if invalid
     */
    private void checkAddLocalCertificate(ICryptoServiceCertificate localCertificate)
        throws TresosDBException
    {
        // The check applies only when both sides are attached.
        if (dbGetTresosDB() != null && localCertificate.dbGetTresosDB() != null)
        {
            if (dbGetTresosDB() != localCertificate.dbGetTresosDB())
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                            "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    @Override
    public void removeLocalCertificate(ICryptoServiceCertificate localCertificate)
        throws TresosDBException
    {
        Assert.assertNotNull("localCertificate", localCertificate);
        dbLoadLocalCertificate(false);
        // Removing a certificate that is not referenced is a no-op.
        if (!m_localCertificates.contains(localCertificate))
        {
            return;
        }
        m_localCertificates.remove(localCertificate);
        // Deletes the join row if recorded, and always drops the tracking entry.
        dbUnsetLocalCertificate(localCertificate);
    }

    /**
     * Unset all LocalCertificate references.
     */
    protected void unsetAllLocalCertificate()
        throws TresosDBException
    {
        // The set is detached before the database call, so the next load starts from null.
        Set<? extends ICryptoServiceCertificate> localCertificates = m_localCertificates;
        m_localCertificates = null;
        // One statement deletes every local certificate row of this rule.
        dbUnsetLocalCertificate(localCertificates);
    }

    @Override
    public Set<? extends ICryptoServiceCertificate> getLocalCertificates()
        throws TresosDBException
    {
        // Loading and pruning run on every call.
        dbLoadLocalCertificate(false);
        checkLocalCertificate();
        // An unmodifiable view over the live set.
        return Collections.unmodifiableSet(m_localCertificates);
    }

    /**
     * Check for dangling localCertificates.
     *
     * @throws TresosDBException
     */
    private void checkLocalCertificate()
        throws TresosDBException
    {
        // Pruning runs only for a persistent rule.
        if (dbIsPersistent())
        {
            Set<ICryptoServiceCertificate> dangling = null;
            for (ICryptoServiceCertificate localCertificate : m_localCertificates)
            {
                // A certificate that is no longer persistent counts as dangling.
                if (!localCertificate.dbIsPersistent())
                {
                    if (dangling == null)
                    {
                        dangling = new HashSet<ICryptoServiceCertificate>();
                    }
                    dangling.add(localCertificate);
                }
            }
            if (dangling != null)
            {
                // Dangling certificates leave memory first, then the database.
                m_localCertificates.removeAll(dangling);
                dbUnsetLocalCertificates_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isLocalCertificateOptional()
    {
        return true;
    }

    /**
     * Save the reference localCertificate to the database. The entity which is
     * referenced by localCertificate has to be saved first.
     */
    private void dbSetLocalCertificate(ICryptoServiceCertificate localCertificate)
        throws TresosDBException
    {
        // Delegates with DB_SAVE_BOTH.
        dbSetLocalCertificate(localCertificate,
                              DB_SAVE_BOTH);
    }

    /**
     * Set of all referenced localCertificates. Optimization to eliminate
     * unnecessary add calls to the database
     */
    private HashSet<ICryptoServiceCertificate> m_dbIsSetLocalCertificates = new HashSet<ICryptoServiceCertificate>(4);

    /**
     * Save the reference localCertificate to the database. The entity which is
     * referenced by localCertificate has to be saved first.
     */
    private void dbSetLocalCertificate(ICryptoServiceCertificate localCertificate,
                                      int ref)
        throws TresosDBException
    {
        // Nothing is written for a rule without an ID.
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                // A persistent rule may only reference persistent certificates; this case is
                // thrown.
                if(!localCertificate.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                                                TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("IPSecRule",
                                                                                                  "localCertificate",
                                                                                                  getNearestIdentifiableAsPath(),
                                                                                                  "ICryptoServiceCertificate"));
                }
                // The tracking set skips certificates whose row is already written.
                if(!m_dbIsSetLocalCertificates.contains(localCertificate))
                {
                    long otherId = localCertificate.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("IPSecRule_dbSetLocalCertificate");
                    try
                    {
                        if(query == null)
                        {
                            // Join row columns: this rule's ID, then the certificate's ID.
                            PreparedStatement insertStmnt = accessor.createInsertRow("REF2_IPSecRule_localCertificate",
                                                                          null,
                                                                          new String[]{"ID","IPSecRule_LocalCertificate_ID"});
                            query = accessor.createPreparedStatement("IPSecRule_dbSetLocalCertificate",
                                                                     insertStmnt);
                        }
                        query.setLong(1,
                                      m_dbId);
                        query.setLong(2,
                                      otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after the insert ran.
                        m_dbIsSetLocalCertificates.add(localCertificate);
                    }
                    catch(SQLException ex)
                    {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                    catch(TresosDBException ex)
                    {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Remove the database connection between both referenced entities.
     */
    private void dbUnsetLocalCertificate(ICryptoServiceCertificate localCertificate)
    {
        // The delete needs both sides persistent and the row recorded as written.
        if(dbIsPersistent() && localCertificate.dbIsPersistent())
        {
            if(m_dbIsSetLocalCertificates.contains(localCertificate))
            {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized(accessor)
                {
                    PreparedStatement query = accessor.getPreparedStatement("IPSecRule_dbUnSetLocalCertificate");
                    try
                    {
                        if(query == null)
                        {
                            // Deletes by both IDs, so only this pair's row goes.
                            PreparedStatement deleteStmnt = accessor.deleteRowById2("REF2_IPSecRule_localCertificate",
                                                                         "ID",
                                                                         "IPSecRule_LocalCertificate_ID");
                            query = accessor.createPreparedStatement("IPSecRule_dbUnSetLocalCertificate",
                                                                     deleteStmnt);
                        }
                        query.setLong(1,
                                      m_dbId);
                        query.setLong(2,
                                      localCertificate.dbGetId());
                        dbExecuteUpdate(query);
                    }
                    catch(SQLException ex)
                    {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                    catch(TresosDBException ex)
                    {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                }
            }
        }
        // The tracking entry is dropped in every case.
        m_dbIsSetLocalCertificates.remove(localCertificate);
    }

    /**
     * Remove all dangling database connection between two referenced entities.
     */
    private void dbUnsetLocalCertificates_Dangling(Set<ICryptoServiceCertificate> dangling)
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("IPSecRule_dbUnSetLocalCertificates_Dangling");
                try
                {
                    if(query == null)
                    {
                        // One statement parameterised by this rule's ID, built against
                        // SYS2_CryptoServiceCertificate; the dangling set is not passed to SQL.
                        PreparedStatement deleteStmnt = accessor.deleteRowByExclusionSelect("REF2_IPSecRule_localCertificate",
                                                                                 "ID",
                                                                                 "IPSecRule_LocalCertificate_ID",
                                                                                 "SYS2_CryptoServiceCertificate",
                                                                                 "ID");
                        query = accessor.createPreparedStatement("IPSecRule_dbUnSetLocalCertificates_Dangling",
                                                                 deleteStmnt);
                    }
                    query.setLong(1,
                                  m_dbId);
                    dbExecuteUpdate(query);
                }
                catch(SQLException ex)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
                catch(TresosDBException ex)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        // The dangling set only clears tracking entries.
        m_dbIsSetLocalCertificates.removeAll(dangling);
    }

    /**
     * Remove all database connections to a list of referenced entities.
     */
    private void dbUnsetLocalCertificate(Set<? extends ICryptoServiceCertificate> localCertificates)
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("IPSecRule_dbUnSetAllLocalCertificate");
                try
                {
                    if(query == null)
                    {
                        // Deletes all local certificate rows whose ID column holds this rule's ID.
                        PreparedStatement deleteStmnt = accessor.deleteRowById("REF2_IPSecRule_localCertificate",
                                                                    "ID");
                        query = accessor.createPreparedStatement("IPSecRule_dbUnSetAllLocalCertificate",
                                                                 deleteStmnt);
                    }
                    query.setLong(1,
                                  m_dbId);
                    dbExecuteUpdate(query);
                }
                catch(SQLException ex)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
                catch(TresosDBException ex)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        // null is allowed when the field was never loaded.
        if (localCertificates != null)
        {
            for (ICryptoServiceCertificate localCertificate : localCertificates)
            {
                m_dbIsSetLocalCertificates.remove(localCertificate);
            }
        }
    }

    /**
     * Load all references of type localCertificate from the database.
     *
     * @param recurse  All of the referenced entities should be loaded with.
     */
    protected void dbLoadLocalCertificate(boolean recurse)
    {
        // For a rule without an ID the set is created empty at the end.
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
                // Slot 4 of the loaded flags covers local certificates of all rules; once set, a
                // non-recursive call only makes sure this rule's set exists.
                if (cache.isLoaded(dbGetType(), 4))
                {
                    if (!recurse)
                    {
                        if (m_localCertificates == null)
                        {
                            m_localCertificates = new LinkedHashSet<ICryptoServiceCertificate>();
                        }
                        return;
                    }
                    else
                    {
                        // A recursive call discards this rule's set and queries again.
                        m_localCertificates = null;
                    }
                }
                // select attributes
                List<String> attributes =
                    Arrays.asList
                    (
                        new String[]
                        {
                            "category",
                            "uuid",
                            "shortName",
                            "maximumLength",
                            "format",
                            "algorithmFamily",
                            "serverNameIdentification"
                        }
                    );
                PreparedStatement query = accessor.getPreparedStatement("IPSecRule_dbLoadLocalCertificate");
                try
                {
                    if(query == null)
                    {
                        // Same certificate columns as the remote loader, but joined through the
                        // local certificate table.
                        PreparedStatement selectStatement = accessor.createSelectIdsFromJoin("SYS2_CryptoServiceCertificate",
                                                                                  "ID",
                                                                                  null,
                                                                                  "REF2_IPSecRule_localCertificate",
                                                                                  "ID",
                                                                                  "IPSecRule_LocalCertificate_ID",
                                                                                  attributes.toArray(new String[attributes.size()]));
                        query = accessor.createPreparedStatement("IPSecRule_dbLoadLocalCertificate",
                                                                 selectStatement);
                    }
                    List<Pair<Long, ICryptoServiceCertificate>> referencedIds = new ArrayList<Pair<Long, ICryptoServiceCertificate>>();
                    // recurse is passed on to the certificate loader.
                    CryptoServiceCertificate.dbClassLoadCryptoServiceCertificate(m_tresosDB,
                                                                                 query,
                                                                                 attributes,
                                                                                 recurse,
                                                                                 referencedIds);

                    // Guards the fallback so all rules are loaded at most once per call.
                    boolean isDbClassLoadIPSecRule = false;
                    for (Pair<Long, ICryptoServiceCertificate> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        // The pair's first value is the ID of the owning rule.
                        IIPSecRule other = (IIPSecRule)cache.getEntity(dbGetType(), id);

                        // cache of this DB needs to contain this class
                        if(other == null && !isDbClassLoadIPSecRule)
                        {
                            // A rule missing from the cache triggers one load of all rules.
                            dbClassLoadIPSecRule(m_tresosDB, false);
                            isDbClassLoadIPSecRule = true;
                            other = (IIPSecRule)cache.getEntity(dbGetType(), id);
                        }
                        // IDs still absent after that are skipped.
                        if (other != null)
                        {
                            if (((IPSecRule)other).m_localCertificates == null)
                            {
                                ((IPSecRule)other).m_localCertificates = new LinkedHashSet<ICryptoServiceCertificate>();
                            }
                            ((IPSecRule)other).m_localCertificates.add(referencedId.getLast());
                            ((IPSecRule)other).m_dbIsSetLocalCertificates.add(referencedId.getLast());
                        }
                    }
                    // Marks slot 4 so later calls for any rule skip the query.
                    cache.setLoaded(dbGetType(),
                                    4);
                }
                catch(TresosDBException ex)
                {
                    // A failure leaves slot 4 unmarked.
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        // Gives callers a non-null set on every path.
        if (m_localCertificates == null)
        {
            m_localCertificates = new LinkedHashSet<ICryptoServiceCertificate>();
        }
    }

    /**
     * Save all localCertificate references of this entity.
     *
     * Only used for recursive saves.
     *
     * @param ref  the reference mode.
     */
    protected void dbSaveLocalCertificate(int ref)
        throws TresosDBException
    {
        // Writes each local certificate through dbSetLocalCertificate; already tracked rows are
        // skipped.
        if(dbIsPersistent())
        {
            if (m_localCertificates != null)
            {
                for (ICryptoServiceCertificate o : m_localCertificates)
                {
                    dbSetLocalCertificate(o, ref);
                }
            }
            else
            {
                // A rule saved before its certificates were loaded gets an empty set.
                m_localCertificates = new LinkedHashSet<ICryptoServiceCertificate>();
            }
        }
    }

    /**
     * Returns the possible parent types of this entity.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists six parent types, while modelGetParent below follows only the IPSecConfig link.
        return Arrays.asList(IARPackage.class, 
                             IAUTOSAR.class, 
                             ICommunicationCluster.class, 
                             IEthernetPhysicalChannel.class, 
                             IIPSecConfig.class, 
                             INetworkEndpoint.class);
    }

    /**
     * @see IClassEntity#modelGetParent()
     */
    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent;
        // getIPSecConfig may load parent links for all rules on first use.
        parent = (IClassEntity)getIPSecConfig();
        if (parent != null)
        {
            return parent;
        }
        // A rule without an IPSecConfig reports no parent.
        return null;
    }

    /**
     * @see IClassEntity#modelHasParent()
     */
    @Override
    public boolean modelHasParent()
    {
        // Same lookup as modelGetParent, so it may query the database.
        return modelGetParent() != null;
    }

    /**
     * @see IClassEntity#newInstance()
     */
    @Override
    public IClassEntity newInstance()
    {
        // A blank instance with a fresh UUID, no short name and no database.
        return new IPSecRule();
    }

    /**
     * @see IClassEntity#modelGetName(IClassEntity)
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {

        // Returns null for every entity passed in.
        return null;
            
    }

    /**
     * Returns whether the model object accepts childs.
     */
    public boolean modelAcceptsChilds()
    {
        // The rule has no child slots.
        return false;
    }

    /**
     * @see IClassEntity#modelGetChildNames()
     */
    @Override
    public List<String> modelGetChildNames()
    {
        // A shared immutable empty list, since no child names exist.
        return Collections.emptyList();
    }

    /**
     * @see IClassEntity#modelGetChilds()
     */
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // A new mutable empty list on each call.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    /**
     * @see IClassEntity#modelGetChilds(String)
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        // Any name gets a new empty list rather than an exception.
        return new LinkedList<IClassEntity>();
    }

    /**
     * @see IClassEntity#modelAddChild(String, IClassEntity)
     */
    @SuppressWarnings("unchecked")
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        // No child kinds exist, so every name reaches default and throws TresosDBException.
        switch(name)
        {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
    }

    /**
     * @see IClassEntity#modelRemoveChild(String, IClassEntity)
     */
    @SuppressWarnings("unchecked")
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        // Every name is rejected, as for adding a child.
        switch(name)
        {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
    }

    /**
     * @see IClassEntity#modelIsSingleValueChild(String)
     */
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        // No name is known, so this always throws.
        switch(name)
        {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
    }
    
    /**
     * @see IClassEntity#modelIsChildAtpSplitable(String)
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        // No name is known, so this always throws.
        switch(name)
        {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
    }

    /**
     * @see IClassEntity#modelIsChildOrdered(String)
     */
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        // No name is known, so this always throws.
        switch(name)
        {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
    }

    /**
     * Internal storage for automatically generated list
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * @see IClassEntity#modelGetChildType(String)
     */
    public Class<?> modelGetChildType(String name)
    {
        // No child type exists for any name.
        switch(name)
        {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
    } 
    
    /**
     * @see IClassEntity#modelGetReferenceNames()
     */
    @Override
    public List<String> modelGetReferenceNames()
    {
        // Built lazily without synchronisation; concurrent first calls may each build the list,
        // with equal content.
        if(s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList(
                "remoteIpAddress",
                "preSharedKey",
                "remoteCertificate",
                "localCertificate");
            // Wrapped so callers cannot change the shared list.
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }

        return s_modelReferenceNames;
    }

    /**
     * @see IClassEntity#modelGetReferences()
     */
    @SuppressWarnings("unchecked")
    public List<IClassEntity> modelGetReferences()
    {
        // A new list on each call, filled in a fixed order.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Order: remote IP addresses, pre-shared key, remote certificates, local certificates;
        // each getter loads and prunes dangling entries first.
        results.addAll((Collection<? extends IClassEntity>)(Collection<?>)getRemoteIpAddresss());
        // The key getter also loads and prunes, so a deleted key is left out.
        if(getPreSharedKey() != null)
        {
            results.add((IClassEntity)getPreSharedKey());
        }
        results.addAll((Collection<? extends IClassEntity>)(Collection<?>)getRemoteCertificates());
        results.addAll((Collection<? extends IClassEntity>)(Collection<?>)getLocalCertificates());
        return results;
    }

    /**
     * @see IClassEntity#modelGetReferences(String)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // The reference name selects the getter; an unknown name throws.
        switch(name)
        {
            case "remoteIpAddress":
                results.addAll((Collection<? extends IClassEntity>)(Collection<?>)getRemoteIpAddresss());
                break;
            case "preSharedKey":
                // Single-valued: the list holds the key or stays empty.
                if(getPreSharedKey() != null)
                {
                    results.add((IClassEntity)getPreSharedKey());
                }
                break;
            case "remoteCertificate":
                results.addAll((Collection<? extends IClassEntity>)(Collection<?>)getRemoteCertificates());
                break;
            case "localCertificate":
                results.addAll((Collection<? extends IClassEntity>)(Collection<?>)getLocalCertificates());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown reference type " + name);
        }
        return results;
    }

    /**
     * @see IClassEntity#modelIsReferenceAtpSplitable(String)
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // All four references answer false.
        switch(name)
        {

            case "remoteIpAddress":
                return false;

            case "preSharedKey":
                return false;

            case "remoteCertificate":
                return false;

            case "localCertificate":
                return false;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown reference type " + name);
        }
    }

    /**
     * @see IClassEntity#modelIsReferenceAutosarOrig(String)
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        // All four references answer true.
        switch(name)
        {

            case "remoteIpAddress":
                return true;

            case "preSharedKey":
                return true;

            case "remoteCertificate":
                return true;

            case "localCertificate":
                return true;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown reference type " + name);
        }
    }    

    /**
     * @see IClassEntity#modelIsReferenceOrdered(String)
     */
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        // All four references answer false.
        switch(name)
        {

            case "remoteIpAddress":
                return false;

            case "preSharedKey":
                return false;

            case "remoteCertificate":
                return false;

            case "localCertificate":
                return false;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown reference type " + name);
        }
    }

    /**
     * @see IClassEntity#modelAddReference(String, IClassEntity)
     */
    @Override
    public void modelAddReference(String name,
                                  IClassEntity ref)
    {
        switch(name)
        {
            case "remoteIpAddress":
                // The type check before the cast turns a wrong type into TresosDBException instead
                // of ClassCastException.
                if(!(ref instanceof INetworkEndpoint))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " + INetworkEndpoint.class.getSimpleName());
                }
                // Duplicates are ignored by addRemoteIpAddress.
                addRemoteIpAddress((INetworkEndpoint)ref);
                break;

            case "preSharedKey":
                if(!(ref instanceof ICryptoServiceKey))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " + ICryptoServiceKey.class.getSimpleName());
                }
                // Single-valued: adding replaces any current key and clears its column first.
                setPreSharedKey((ICryptoServiceKey)ref);
                break;

            case "remoteCertificate":
                if(!(ref instanceof ICryptoServiceCertificate))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " + ICryptoServiceCertificate.class.getSimpleName());
                }
                // Duplicates are ignored by addRemoteCertificate.
                addRemoteCertificate((ICryptoServiceCertificate)ref);
                break;

            case "localCertificate":
                if(!(ref instanceof ICryptoServiceCertificate))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " + ICryptoServiceCertificate.class.getSimpleName());
                }
                // Duplicates are ignored by addLocalCertificate.
                addLocalCertificate((ICryptoServiceCertificate)ref);
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown association " + name);
        }
    }

    /**
     * @see IClassEntity#modelRemoveReference(String, IClassEntity)
     */
    @Override
    public void modelRemoveReference(String name,
                                     IClassEntity ref)
    {
        switch(name)
        {
            case "remoteIpAddress":
                // Type check before the cast, as for adding.
                if(!(ref instanceof INetworkEndpoint))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " + INetworkEndpoint.class.getSimpleName());
                }
                removeRemoteIpAddress((INetworkEndpoint)ref);
                break;

            case "preSharedKey":
                if(!(ref instanceof ICryptoServiceKey))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " + ICryptoServiceKey.class.getSimpleName());
                }
                // Clears the key whatever entity ref is, once its type matches.
                setPreSharedKey((ICryptoServiceKey)null);
                break;

            case "remoteCertificate":
                if(!(ref instanceof ICryptoServiceCertificate))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " + ICryptoServiceCertificate.class.getSimpleName());
                }
                removeRemoteCertificate((ICryptoServiceCertificate)ref);
                break;

            case "localCertificate":
                if(!(ref instanceof ICryptoServiceCertificate))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " + ICryptoServiceCertificate.class.getSimpleName());
                }
                removeLocalCertificate((ICryptoServiceCertificate)ref);
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown association " + name);
        }
    }

    /**
     * @see IClassEntity#modelIsSingleValueReference(String)
     */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        // Only preSharedKey is single-valued; the three others are sets.
        switch(name)
        {

            case "remoteIpAddress":
                return false;

            case "preSharedKey":
                return true;

            case "remoteCertificate":
                return false;

            case "localCertificate":
                return false;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown association " + name);
        }
    }

    /**
     * Internal storage for automatically generated list
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Return the type of a reference with a certain name.
     *
     * @param  name  Name of the reference to search type for.
     *
     * @return Java type of the reference.
     */
    public Class<?> modelGetReferenceType(String name)
    {
        // Maps each reference name to its interface type; both certificate kinds share one type.
        switch(name)
        {
            case "remoteIpAddress":
                return INetworkEndpoint.class;

            case "preSharedKey":
                return ICryptoServiceKey.class;

            case "remoteCertificate":
                return ICryptoServiceCertificate.class;

            case "localCertificate":
                return ICryptoServiceCertificate.class;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown association " + name);
                
        }
    }

    /**
     * @see IClassEntity#modelGetAttributeNames()
     */
    @Override
    public List<String> modelGetAttributeNames()
    {
        // Built lazily like the reference name list; concurrent first calls produce equal lists.
        if(s_modelAttributeNames == null)
        {
            // Same names and order as the database columns in dbLoad and dbSave.
            List<String> modelAttributeNames = Arrays.asList(
                "category",
                "uuid",
                "shortName",
                "ikeAuthenticationMethod",
                "remotePortRangeStart",
                "localPortRangeStart",
                "mode",
                "direction",
                "ipProtocol",
                "localPortRangeEnd",
                "headerType",
                "remotePortRangeEnd",
                "priority",
                "policy",
                "localId",
                "remoteId");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    /**
     * @see IClassEntity#modelGetAttribute(String)
     */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // The result holds zero or one value: it is empty when the attribute is unset, and long
        // values are boxed as Long.
        List<Object> results = new LinkedList<Object>();
        switch(name)
        {
            case "category":
                if(isCategoryValid() == true)
                {
                    results.add(getCategory());
                }
                break;
            case "uuid":
                if(isUuidValid() == true)
                {
                    results.add(getUuid());
                }
                break;
            case "shortName":
                if(isShortNameValid() == true)
                {
                    results.add(getShortName());
                }
                break;
            case "ikeAuthenticationMethod":
                if(isIkeAuthenticationMethodValid() == true)
                {
                    results.add(getIkeAuthenticationMethod());
                }
                break;
            case "remotePortRangeStart":
                if(isRemotePortRangeStartValid() == true)
                {
                    // Boxed only when bit 0x01 is set, so an unset port yields an empty list
                    // rather than 0.
                    results.add(Long.valueOf(getRemotePortRangeStart()));
                }
                break;
            case "localPortRangeStart":
                if(isLocalPortRangeStartValid() == true)
                {
                    results.add(Long.valueOf(getLocalPortRangeStart()));
                }
                break;
            case "mode":
                if(isModeValid() == true)
                {
                    results.add(getMode());
                }
                break;
            case "direction":
                if(isDirectionValid() == true)
                {
                    results.add(getDirection());
                }
                break;
            case "ipProtocol":
                if(isIpProtocolValid() == true)
                {
                    results.add(getIpProtocol());
                }
                break;
            case "localPortRangeEnd":
                if(isLocalPortRangeEndValid() == true)
                {
                    results.add(Long.valueOf(getLocalPortRangeEnd()));
                }
                break;
            case "headerType":
                if(isHeaderTypeValid() == true)
                {
                    results.add(getHeaderType());
                }
                break;
            case "remotePortRangeEnd":
                if(isRemotePortRangeEndValid() == true)
                {
                    results.add(Long.valueOf(getRemotePortRangeEnd()));
                }
                break;
            case "priority":
                if(isPriorityValid() == true)
                {
                    results.add(Long.valueOf(getPriority()));
                }
                break;
            case "policy":
                if(isPolicyValid() == true)
                {
                    results.add(getPolicy());
                }
                break;
            case "localId":
                if(isLocalIdValid() == true)
                {
                    results.add(getLocalId());
                }
                break;
            case "remoteId":
                if(isRemoteIdValid() == true)
                {
                    results.add(getRemoteId());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Returns the values of all valid attributes.
     */
    public List<Object> modelGetAttributes()
    {
        // Values follow the attribute name order, but unset ones are left out, so positions do not
        // map to names.
        List<Object> results = new LinkedList<Object>();
        if(isCategoryValid() == true)
        {
            results.add(getCategory());
        }
        if(isUuidValid() == true)
        {
            results.add(getUuid());
        }
        if(isShortNameValid() == true)
        {
            results.add(getShortName());
        }
        if(isIkeAuthenticationMethodValid() == true)
        {
            results.add(getIkeAuthenticationMethod());
        }
        if(isRemotePortRangeStartValid() == true)
        {
            results.add(Long.valueOf(getRemotePortRangeStart()));
        }
        if(isLocalPortRangeStartValid() == true)
        {
            results.add(Long.valueOf(getLocalPortRangeStart()));
        }
        if(isModeValid() == true)
        {
            results.add(getMode());
        }
        if(isDirectionValid() == true)
        {
            results.add(getDirection());
        }
        if(isIpProtocolValid() == true)
        {
            results.add(getIpProtocol());
        }
        if(isLocalPortRangeEndValid() == true)
        {
            results.add(Long.valueOf(getLocalPortRangeEnd()));
        }
        if(isHeaderTypeValid() == true)
        {
            results.add(getHeaderType());
        }
        if(isRemotePortRangeEndValid() == true)
        {
            results.add(Long.valueOf(getRemotePortRangeEnd()));
        }
        if(isPriorityValid() == true)
        {
            results.add(Long.valueOf(getPriority()));
        }
        if(isPolicyValid() == true)
        {
            results.add(getPolicy());
        }
        if(isLocalIdValid() == true)
        {
            results.add(getLocalId());
        }
        if(isRemoteIdValid() == true)
        {
            results.add(getRemoteId());
        }
        return results;
    }

    /**
     * @see IClassEntity#modelAddAttribute(String, Object)
     */
    @Override
    public void modelAddAttribute(String name,
                                  Object value)
    {
        // value must have the attribute's Java type; long attributes need a Long, and null for
        // them fails on unboxing with NullPointerException.
        switch(name)
        {
            case "category":
                setCategory((String)value);
                break;
            case "uuid":
                setUuid((String)value);
                break;
            case "shortName":
                setShortName((String)value);
                break;
            case "ikeAuthenticationMethod":
                setIkeAuthenticationMethod((IkeAuthenticationMethodEnum)value);
                break;
            case "remotePortRangeStart":
                // Setting through this path also sets the validity bit, so a persistent rule
                // writes its row.
                setRemotePortRangeStart(((Long)value).longValue());
                break;
            case "localPortRangeStart":
                setLocalPortRangeStart(((Long)value).longValue());
                break;
            case "mode":
                setMode((IPsecModeEnum)value);
                break;
            case "direction":
                setDirection((CommunicationDirectionType)value);
                break;
            case "ipProtocol":
                setIpProtocol((IPsecIpProtocolEnum)value);
                break;
            case "localPortRangeEnd":
                setLocalPortRangeEnd(((Long)value).longValue());
                break;
            case "headerType":
                setHeaderType((IPsecHeaderTypeEnum)value);
                break;
            case "remotePortRangeEnd":
                setRemotePortRangeEnd(((Long)value).longValue());
                break;
            case "priority":
                setPriority(((Long)value).longValue());
                break;
            case "policy":
                setPolicy((IPsecPolicyEnum)value);
                break;
            case "localId":
                setLocalId((String)value);
                break;
            case "remoteId":
                setRemoteId((String)value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown attribute " + name);
        }
    }

    /**
     * @see IClassEntity#modelRemoveAttribute(String, Object)
     */
    @Override
    public void modelRemoveAttribute(String name,
                                     Object value)
    {
        // value is not used; the named attribute is marked unset.
        switch(name)
        {
            case "category":
                setCategoryInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            case "shortName":
                setShortNameInvalid();
                break;
            case "ikeAuthenticationMethod":
                setIkeAuthenticationMethodInvalid();
                break;
            case "remotePortRangeStart":
                setRemotePortRangeStartInvalid();
                break;
            case "localPortRangeStart":
                setLocalPortRangeStartInvalid();
                break;
            case "mode":
                setModeInvalid();
                break;
            case "direction":
                setDirectionInvalid();
                break;
            case "ipProtocol":
                setIpProtocolInvalid();
                break;
            case "localPortRangeEnd":
                setLocalPortRangeEndInvalid();
                break;
            case "headerType":
                setHeaderTypeInvalid();
                break;
            case "remotePortRangeEnd":
                setRemotePortRangeEndInvalid();
                break;
            case "priority":
                setPriorityInvalid();
                break;
            case "policy":
                setPolicyInvalid();
                break;
            case "localId":
                setLocalIdInvalid();
                break;
            case "remoteId":
                setRemoteIdInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown attribute " + name);
        }
    }

    /**
     * @see IClassEntity#modelIsSingleValueAttribute(String)
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        // Every attribute is single-valued.
        switch(name)
        {
            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;
            case "ikeAuthenticationMethod":
                return true;
            case "remotePortRangeStart":
                return true;
            case "localPortRangeStart":
                return true;
            case "mode":
                return true;
            case "direction":
                return true;
            case "ipProtocol":
                return true;
            case "localPortRangeEnd":
                return true;
            case "headerType":
                return true;
            case "remotePortRangeEnd":
                return true;
            case "priority":
                return true;
            case "policy":
                return true;
            case "localId":
                return true;
            case "remoteId":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown attribute " + name);
        }
    }

     /**
     * Return the type of an attribute with a certain name.
     *
     * @param  name  Name of the attribute to search type for.
     *
     * @return Java type of the attribute.
     */
    public  Class<?> modelGetAttributeType(String name)
    {
        // Long attributes report primitive long.class, while modelAddAttribute expects them boxed
        // as Long.
        switch(name)
        {
            case "category":
                return String.class;

            case "uuid":
                return String.class;

            case "shortName":
                return String.class;

            case "ikeAuthenticationMethod":
                return IkeAuthenticationMethodEnum.class;

            case "remotePortRangeStart":
                return long.class;

            case "localPortRangeStart":
                return long.class;

            case "mode":
                return IPsecModeEnum.class;

            case "direction":
                return CommunicationDirectionType.class;

            case "ipProtocol":
                return IPsecIpProtocolEnum.class;

            case "localPortRangeEnd":
                return long.class;

            case "headerType":
                return IPsecHeaderTypeEnum.class;

            case "remotePortRangeEnd":
                return long.class;

            case "priority":
                return long.class;

            case "policy":
                return IPsecPolicyEnum.class;

            case "localId":
                return String.class;

            case "remoteId":
                return String.class;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown attribute " + name);
        }
    }

    /**
     * {@InheritDoc}
     * 
     * @see AbstractIdentifiable#verify(IVerifier, boolean,
     *      APIOperationStatus)
     */
    @Override
    public void verify(IVerifier verifier,
                       boolean recursive,
                       APIOperationStatus status)
    {
        // Only AbstractVerifier is supported: general checks from the superclass run first, then
        // the rule-specific verifier.
        if(verifier instanceof AbstractVerifier)
        {
            super.verify(verifier,
                         recursive,
                         status);
            ((AbstractVerifier)verifier).verifyIPSecRule(this,
                                                                 status);
        }
        else if(verifier == null)
        {
            // A missing verifier is reported only when a status sink is given; otherwise the call
            // does nothing.
            if(status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.IPSecRule"));
            }
        }
        else
        {
            // Any other verifier type is reported by its class name and nothing is checked.
            if(status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                                                                          "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.IPSecRule"));
            }
        }
    }

    /**
     * Returns the custom attribute definitions of this entity.
     * 
     * @return the attribute definitions.
     * @category ATTRIBUTES
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by model type and the fixed entity name IPSecRule.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IPSecRule");
    }

    /**
     * Returns the custom attribute definition for the specified attributeName.
     * 
     * @param attributeName the attribute definition.
     * @return the custom attribute definition for the specified attributeName.
     * @category Attributes
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Same registry lookup, narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "IPSecRule", attributeName);
    }
    
    /**
     * @see AbstractIdentifiable#setShortName(String)
     */
    @Override
    public void setShortName(String shortName)
        throws TresosDBException
    {
        // Equal names, including both null, return without any rename or save.
        if(m_shortName == shortName ||
           (m_shortName != null && m_shortName.equals(shortName)))
        {
            return;
        }

        // During dbLoad the parent is not consulted, so loading a name does not call into the
        // parent.
        if(!m_dbLoop)
        {
            // getIPSecConfig may load parent links for all rules.
            IEntity parent = (IEntity)getIPSecConfig();
            if(parent != null)
            {
                // A parent of another IIPSecConfig type is rejected before any change.
                if(!(parent instanceof IPSecConfig))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "parent is not derived from " + IPSecConfig.class.getSimpleName());
                }
                // Locking the parent keeps its rename and this rule's own name change together for
                // other code that synchronises on the same parent.
                synchronized(parent)
                {
                    ((IPSecConfig)parent).renameIpSecRule(this,
                                                          shortName);
                    // The superclass stores the name only after the parent accepted the rename.
                    super.setShortName(shortName);
                }
                return;
            }
        }

        // Without a parent, or while loading, the superclass stores the name directly.
        super.setShortName(shortName);
    }
}
