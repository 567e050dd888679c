/*
 * Keeps one socket-address entity in memory in step with its row in SYS2_SocketAddress and with
 * the rows that link it to children, references and a SoAdConfig parent. Static dbClassLoad
 * methods turn query results into instances, looking each ID up in the PersistentEntityCache first
 * so that one instance stands for one row, and dbLoad copies the eleven attribute columns in while
 * m_dbLoop stops the setters from writing back. Each association is loaded lazily by its own
 * dbLoad method, which fetches the links of every SocketAddress at once and then marks a numbered
 * cache slot (0 to 6) as loaded. Attribute setters write through with dbSave, children are saved
 * together with this entity, referenced entities must already be stored, and the model methods
 * give name-based access to all of it.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.ApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.StaticSocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIPv6ExtHeaderFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.UdpChecksumCalculationEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IStaticSocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * Entity with eleven single-valued attributes, a map of static socket connection children keyed by
 * short name, one optional application endpoint child, three single references, one multi-valued
 * multicast reference and a SoAdConfig parent. Persistence state is held in the inherited
 * m_tresosDB and m_dbId; a negative m_dbId means no row exists yet, and most database methods test
 * this through dbIsPersistent before touching the accessor.
 */
@SuppressWarnings({"checkstyle:OneTopLevelClass", "checkstyle:TypeName"})
public class SocketAddress
   extends
      AbstractIdentifiable
   implements 
      IPersistentEntity,
      IIdentifiableClassEntity,
      ISocketAddress,
      IConstants,
      IModelElementNames
   {

   // Validity bits for the six primitive attributes, which cannot use null to mean unset: 0x1
   // portAddress, 0x2 differentiatedServiceField, 0x4 flowLabel, 0x8 pathMtuDiscoveryEnabled, 0x10
   // pduCollectionMaxBufferSize, 0x20 pduCollectionTimeout. Example: setFlowLabel followed by
   // setPortAddress leaves 0x5, and setPortAddressInvalid then clears it to 0x4. The start value 0
   // makes every primitive attribute invalid until set.
   private long m_validMask = 0;
      
   // Null means the IP address is unset; unlike the primitive attributes it needs no bit in
   // m_validMask, so isIpAddressValid is a plain null test.
   protected String m_ipAddress;
   // Holds the last port value even after setPortAddressInvalid clears bit 0x1, so getPortAddress
   // can return a stale number; only getValidPortAddress checks the bit.
   protected long m_portAddress;
   // Value guarded by bit 0x2 of m_validMask; stays unchanged when that bit is cleared.
   protected long m_differentiatedServiceField;
   // Value guarded by bit 0x4 of m_validMask; stays unchanged when that bit is cleared.
   protected long m_flowLabel;
   // Guarded by bit 0x8; a fresh instance reads false here while also being invalid, so callers
   // must ask isPathMtuDiscoveryEnabledValid to tell unset from false.
   protected boolean m_pathMtuDiscoveryEnabled;
   // Value guarded by bit 0x10 of m_validMask; stored as long and written with setLong under SQL
   // type INTEGER when null.
   protected long m_pduCollectionMaxBufferSize;
   // Value guarded by bit 0x20 of m_validMask; the only floating-point attribute, written with
   // setDouble or as a DOUBLE null.
   protected double m_pduCollectionTimeout;
   // Null means unset; a set value is stored in the database as the enum constant's name and read
   // back with valueOf.
   protected UdpChecksumCalculationEnum m_udpChecksumHandling;
   // Used by newInstance; the entity gets a fresh random UUID but no short name and no database,
   // so it stays transient until saved with a TresosDB.
   protected SocketAddress() {
           setUuid(UUID.randomUUID().toString());
   }

   // The non-empty assertion runs before anything is assigned, so an empty name leaves no
   // half-built entity; the new entity has no parent yet, so setShortName goes straight to the
   // inherited setter.
   public SocketAddress(java.lang.String shortName) {
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   
   
   
   // Reports the public interface type, whereas dbGetType below reports the implementation class
   // that the entity cache and the loaded-slot flags are keyed by.
   @Override
      public Class<?extends IEntity> getClassType() {
         return ISocketAddress.class;
      }
   
      /**
       * @exclude
       */
     @Override
     public Class<?> dbGetType() {
         // Every cache lookup and every isLoaded or setLoaded call in this class passes this
         // value, so all SocketAddress instances of one database share the same seven loaded
         // slots.
         return SocketAddress.class;
     }
     
    /*************************************************************************
     * CONSTRUCTORS FOR LOADING
     *************************************************************************/
    
    /**
     * Create the instance with given database id and load it.
     *
     * @param tresosDB
     *            The {@link TresosDB} instance
     * @param id
     *            database id
     */
    @Deprecated
    public SocketAddress(TresosDB tresosDB, long id) {
       // Loads at once through dbLoad(), which runs its own select by m_dbId; a row that is
       // missing leaves the attributes as they were and dbLoad returns false, which this
       // constructor ignores.
       m_tresosDB = tresosDB;
       m_dbId = id;
       dbLoad();
    }
    
    /**
     * @exclude
     */
    @Deprecated
    public SocketAddress(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
       // Copies the attributes from the row the caller has already positioned, without a query of
       // its own; column positions come from the attributes list as explained in dbLoad.
       m_tresosDB = tresosDB;
       m_dbId = id;
       dbLoad(result, attributes);
    }
    
    
      /**
       * @exclude
       */
      @Override
      public void dbSetTresosDB(TresosDB tresosDB) {
         // Returns at once when the database is unchanged, so repeated calls along the parent and
         // child chain stop here instead of walking the children again.
         if(m_tresosDB == tresosDB) return;
         super.dbSetTresosDB(tresosDB);

         // children
         if(m_staticSocketConnections != null) {
            // Only children already held in memory are moved to the new database; a map that was
            // never loaded is null and is skipped rather than loaded.
            for(IStaticSocketConnection child : m_staticSocketConnections.values()) {
               ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
         }
         // The single application endpoint child follows the same rule; the references and the
         // SoAdConfig parent are not touched.
         if(m_applicationEndpoint != null) {
            ((AbstractARObject) m_applicationEndpoint).dbSetTresosDB(tresosDB);
         }
      }     

    /**
     * Load ISocketAddress instances from database.
     *
     * @param tresosDB
     *            The {@link TresosDB} instance
     * @param recurse
     *            <code>true</code> to load associations
     * @return The set of ISocketAddress instances
     * @throws TresosDBException If an error occurs
     */
    public static LinkedHashSet<ISocketAddress> dbClassLoadSocketAddress(
          TresosDB tresosDB, boolean recurse) 
          throws TresosDBException {
        // Fetches the statement that selects every ID of SYS2_SocketAddress from the accessor's
        // named cache and builds and registers it on first use, so later calls reuse the same
        // PreparedStatement.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("SocketAddress_selectIds");
        if(selectIds == null) {
            selectIds = accessor.createPreparedStatement("SocketAddress_selectIds", 
                accessor.createSelectIds("SYS2_SocketAddress", "ID", null, null));
        }
        // Null attributes make each instance that is not yet cached run its own attribute query in
        // dbClassLoadCreateClassSocketAddress, since the ID-only select carries no attribute
        // columns.
        return dbClassLoadSocketAddress(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * Load single ISocketAddress instance from database.
     *
     * @param tresosDB
     *            The {@link TresosDB} instance
     * @param id
     *            database id
     * @param recurse
     *            <code>true</code> to load associations
     * @return The ISocketAddress instance
     * @throws TresosDBException If an error occurs
     */
    public static ISocketAddress dbClassLoadSocketAddress(TresosDB tresosDB, long id, boolean recurse)
          throws TresosDBException {
        // Unlike the other loaders this one creates and registers a fresh by-id statement on every
        // call instead of fetching a stored one.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement(
              "SocketAddress_selectClassById", 
              accessor.createSelectRowById("SYS2_SocketAddress", "ID", null, null));
        try {
           // Binds the requested ID to the only parameter of the by-id select.
           selectClassById.setLong(1, id);
        }
        catch (SQLException e) {
           // A binding failure is queued on the database's error list and the method returns null
           // instead of throwing.
           tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
           return null;
        }
          
        LinkedHashSet<ISocketAddress> loadedClasses = dbClassLoadSocketAddress(tresosDB, 
              selectClassById, null, recurse);
        // Returns the first instance of the loaded set, or null when the row is absent, the query
        // failed or nothing could be created.
        return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Load ISocketAddress instances from database.
     *
     * @param tresosDB
     *            The {@link TresosDB} instance
     * @param statement
     *            <code>PreparedStatement</code> that selects database ids
     * @param attributes
     *            attributes
     * @param recurse
     *            <code>true</code> to load associations
     * @return The set of ISocketAddress instances
     */
    public static LinkedHashSet<ISocketAddress> dbClassLoadSocketAddress(
          TresosDB tresosDB, PreparedStatement statement,
          List<String> attributes, boolean recurse) {
        // Same load with no referring IDs collected, so the result rows are taken to hold no extra
        // link column.
        return dbClassLoadSocketAddress(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * @exclude
     */ 
    public static LinkedHashSet<ISocketAddress> dbClassLoadSocketAddress(
          TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
          boolean recurse, List<Pair<Long, ISocketAddress>> referingIds) {        
        // A LinkedHashSet keeps row order, and an instance served from the cache for two rows
        // appears only once.
        LinkedHashSet<ISocketAddress> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock is held only while the result set is read and closed; associations
            // are loaded afterwards, outside the lock.
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    // A failed query is queued as a select error and the empty set is returned.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result set is treated like an empty one.
                if(result == null) return classes;
                // When referring IDs are wanted, the last column of each row is read as the ID of
                // the entity that points at the loaded one: with a 6-column row, getLong(6) is
                // used. Without referring IDs the value -1 is stored and never read.
                int columns = ((referingIds != null) ? result.getMetaData()
                      .getColumnCount() : -1);                
                    
                // Each row yields one instance; rows are read until next() returns false.
                while(result.next()) {
                    ISocketAddress o = dbClassLoadCreateClassSocketAddress(tresosDB, result, attributes);
                    // A null comes back when the row's ID could not be read; that row is skipped
                    // and the loop goes on.
                    if(o == null) continue;
                    classes.add(o);
                    // remember id so that we can later load the associations
                    if(referingIds != null) referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                }
                // Closed while still under the lock, before any association query is issued.
                result.close();
            }
            // load associations
            if(recurse) {
               // Each loaded instance then fetches all seven of its associations, non-recursively,
               // through dbLoadReferenced.
               for(ISocketAddress o : classes) ((IPersistentEntity) o).dbLoadReferenced();
            }
        } catch(SQLException e) {
            // SQL errors from metadata, next or close are queued, and whatever was collected so
            // far is returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }    
          
    /**
     * Load ISocketAddress instances from database.
     *
     * @param tresosDB
     *            The {@link TresosDB} instance
     * @param statement
     *            <code>PreparedStatement</code> that selects database ids
     * @param attributes
     *            attributes
     * @param recurse
     *            <code>true</code> to load associations
     * @return The ISocketAddress instances by short name
     */
    public static LinkedHashMap<String, ISocketAddress> dbClassLoadIdentifiableSocketAddress(
              TresosDB tresosDB, PreparedStatement statement,
              List<String> attributes, boolean recurse) {
        // Same as the set loader, but the result is keyed by short name.
        return dbClassLoadIdentifiableSocketAddress(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * @exclude
     */ 
    public static LinkedHashMap<String, ISocketAddress> dbClassLoadIdentifiableSocketAddress(
          TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
          boolean recurse, List<Pair<Long, ISocketAddress>> referingIds) {        
        // Keyed by short name in row order; when two rows carry the same short name, the later
        // instance replaces the earlier value while the key keeps its first position.
        LinkedHashMap<String, ISocketAddress> classes = new LinkedHashMap<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result set gives an empty map.
                if(result == null) return classes;
                int columns = ((referingIds != null) ? result.getMetaData()
                      .getColumnCount() : -1);                
                    
                while(result.next()) {
                    ISocketAddress o = dbClassLoadCreateClassSocketAddress(tresosDB, result, attributes);
                    if(o == null) continue;
                    // The short name is read from the instance after its attributes have been
                    // loaded, so a row with an invalid short name is stored under the key null.
                    classes.put(o.getShortName(), o);
                    // remember id so that we can later load the associations
                    if(referingIds != null) referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                }
                // The result set is closed before the lock is released and before associations are
                // loaded.
                result.close();
            }
            // load associations
            if(recurse) {
               // Recursion walks the map's values, so an instance displaced by a duplicate short
               // name does not get its associations loaded here.
               for(ISocketAddress o : classes.values()) ((IPersistentEntity) o).dbLoadReferenced();
            }
        } catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }    
    
    
    /*
     * Create a new instance of this class from the database. The cache of the database is first checked.
     */
    private static ISocketAddress dbClassLoadCreateClassSocketAddress(
          TresosDB tresosDB, ResultSet result, List<String> attributes) 
          throws TresosDBException {
        // Turns the current result row into an instance, reusing the cached one when the ID is
        // already known so that one row maps to one object per database.
        ISocketAddress o;
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Column 1 of every select used here holds the row ID; the cache is asked first so
            // that a second query for the same row returns the instance already in memory with its
            // unsaved state.
            o = (ISocketAddress) accessor.getPersistentEntityCache().getEntity(SocketAddress.class, id);
            if(o == null) {
                // Without an attribute list the constructor runs its own select; with one it reads
                // the attribute columns straight from this row.
                if(attributes == null) o = new SocketAddress(tresosDB, id);
                else o = new SocketAddress(tresosDB, id, result, attributes);
                // The new instance is cached right after loading, so the association loaders below
                // can find it by ID.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }            
        } catch(SQLException e) {
            // A failed getLong is queued and null returned; the callers skip that row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        return o;
    }  

    
    /*************************************************************************
     * LOADING, SAVING AND DELETING
     *************************************************************************/       
    
    /**
     * Load all attributes of this object from the table row identified
     * by {@link #dbGetId()}.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes the two-argument overload run its own select by m_dbId.
        return dbLoad(null, null);
    }
    
    /**
     * Load all attributes of this object from the given table row and extra SQL attributes.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both checks throw rather than queue, because without an ID or a database there is
        // nothing to select.
        if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        // m_tresosDB must be set before any load; the loading constructors assign it first.
        if(m_tresosDB == null)  throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            boolean ownQuery = false;
            // If either the result set or the attribute list is missing, both are replaced by this
            // method's own query and fixed attribute list, so a caller's half-filled pair is not
            // mixed with it.
            if(result == null || attributes == null) {
                ownQuery = true;
                // The statement is looked up by name and only built when the accessor does not yet
                // hold it.
                PreparedStatement stmnt = accessor.getPreparedStatement("SocketAddress_selectClassSingleAttributes");
                String[] attrs = {
                    "category",
                    "uuid",
                    "shortName",
                    "ipAddress",
                    "portAddress",
                    "differentiatedServiceField",
                    "flowLabel",
                    "pathMtuDiscoveryEnabled",
                    "pduCollectionMaxBufferSize",
                    "pduCollectionTimeout",
                    "udpChecksumHandling"
                };
                try {
                    // The select returns the ID in column 1 followed by the eleven attributes in
                    // the order of attrs.
                    if(stmnt == null) stmnt = accessor.createPreparedStatement("SocketAddress_selectClassSingleAttributes", 
                            accessor.createSelectRowById("SYS2_SocketAddress", "ID", null, attrs));
                    // The list is replaced so that the index arithmetic below matches the columns
                    // of this select.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    // Binds m_dbId and runs the select; a failure is queued and false returned.
                    result = accessor.executeQuery(stmnt);
                    // No row for m_dbId gives false and leaves every field as it was.
                    if(result == null || !result.next()) return false;
                } catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            
            // Everything below reads columns of the current row, whether it came from this
            // method's own query or from the caller.
            try {
                // While m_dbLoop is true every setter's dbSave() call ends at the first check in
                // the four-argument dbSave, so loading writes nothing back, and setShortName skips
                // renaming in the parent; the finally block clears the flag even after an SQL
                // error.
                m_dbLoop = true;
                int idx;
                // Category
                idx = attributes.indexOf("category")+2;
                // A column whose metadata type is NULL marks the attribute invalid; any other type
                // calls the setter with the read value.
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
                    setCategory(result.getString(idx));
                else setCategoryInvalid();
                // Uuid
                idx = attributes.indexOf("uuid")+2;
                // The UUID column overrides the random UUID set by the constructor, or clears it
                // when the column type is NULL.
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
                    setUuid(result.getString(idx));
                else setUuidInvalid();
                // ShortName
                idx = attributes.indexOf("shortName")+2;
                // During loading setShortName goes straight to the inherited setter because
                // m_dbLoop is set.
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
                    setShortName(result.getString(idx));
                else setShortNameInvalid();
                // IpAddress
                idx = attributes.indexOf("ipAddress")+2;
                // A NULL-typed column calls setIpAddressInvalid, which nulls the field.
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
                    setIpAddress(result.getString(idx));
                else setIpAddressInvalid();
                // PortAddress
                idx = attributes.indexOf("portAddress")+2;
                // The setter both stores the value and sets bit 0x1, so a loaded port is valid.
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
                    setPortAddress(result.getLong(idx));
                else setPortAddressInvalid();
                // DifferentiatedServiceField
                idx = attributes.indexOf("differentiatedServiceField")+2;
                // Sets bit 0x2 on a value, clears it on a NULL-typed column.
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
                    setDifferentiatedServiceField(result.getLong(idx));
                else setDifferentiatedServiceFieldInvalid();
                // FlowLabel
                idx = attributes.indexOf("flowLabel")+2;
                // Sets bit 0x4 on a value, clears it on a NULL-typed column.
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
                    setFlowLabel(result.getLong(idx));
                else setFlowLabelInvalid();
                // PathMtuDiscoveryEnabled
                idx = attributes.indexOf("pathMtuDiscoveryEnabled")+2;
                // Read with getBoolean and guarded by bit 0x8.
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
                    setPathMtuDiscoveryEnabled(result.getBoolean(idx));
                else setPathMtuDiscoveryEnabledInvalid();
                // PduCollectionMaxBufferSize
                idx = attributes.indexOf("pduCollectionMaxBufferSize")+2;
                // Read with getLong and guarded by bit 0x10.
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
                    setPduCollectionMaxBufferSize(result.getLong(idx));
                else setPduCollectionMaxBufferSizeInvalid();
                // PduCollectionTimeout
                idx = attributes.indexOf("pduCollectionTimeout")+2;
                // Read with getDouble and guarded by bit 0x20.
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
                    setPduCollectionTimeout(result.getDouble(idx));
                else setPduCollectionTimeoutInvalid();
                // UdpChecksumHandling
                idx = attributes.indexOf("udpChecksumHandling")+2;
                // valueOf needs the exact constant name saved by dbSave; any other text throws
                // IllegalArgumentException out of this method.
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
                    setUdpChecksumHandling(UdpChecksumCalculationEnum.valueOf(result.getString(idx)));
                else setUdpChecksumHandlingInvalid();
                // Only a result set opened here is closed; a caller's result set is still being
                // iterated by the caller.
                if(ownQuery) result.close();
            } catch(SQLException e) {
                // A failed read is queued and false returned; fields set before the failure keep
                // their new values.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Cleared in finally so that a failed load does not leave the entity unable to
                // save.
                m_dbLoop = false;
            }
            // The inherited m_customAttributes field is reset after every successful load.
            m_customAttributes = null;
        }
        return true;
    }
    
    /**
     * Load all referenced object of this object from database.
     */
    @Override
    public void dbLoadReferenced() 
       throws TresosDBException {
       // Loads the seven associations in a fixed order, each non-recursively; each call does
       // nothing more once its cache slot is marked loaded.
       dbLoadStaticSocketConnection(false);       
       dbLoadApplicationEndpoint(false);       
       dbLoadAllowedIPv6ExtHeaders(false);       
       dbLoadAllowedTcpOptions(false);       
       dbLoadConnector(false);       
       dbLoadMulticastConnector(false);       
       dbLoadSoAdConfig(false);       
    }

    /**
     * Save all attributes and associations of this object to database.
     */
    @Override
    public void dbSave() throws TresosDBException {
        // Does nothing for an entity without a database or row. Otherwise it passes null, which
        // makes the four-argument overload take its update branch for the existing row. Every
        // attribute setter calls this.
        if(m_tresosDB != null && m_dbId >= 0) dbSave(null, DB_SAVE_BOTH);
    }
    
    /**
     * Save all attributes and associations of this object to database.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
       // With a non-null database and an entity that already has a row, the four-argument overload
       // skips all work, so this cannot be used to re-save an existing entity.
       dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Save object to database.
     * @param refs whether referenced objects are saved as well.
     */
    @Override
    public void dbSave(
          TresosDB tresosDB, int refs) 
          throws TresosDBException {
        
        // Set by dbLoad; the setters called during loading land here and return without writing.
        if(m_dbLoop) return;
        
        // An entity with a row in one TresosDB cannot be saved into another; passing the same
        // database or null is allowed.
        if(tresosDB != null && m_tresosDB != null && 
           tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH; anything else is rejected before any
        // work is done.
        if((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        
        // only save objects that are not yet saved to this database
        if(tresosDB == null || m_dbId < 0 || refs == DB_SAVE_ASSOCIATIONS) {
            // Entered when no database is passed (an update from a setter), when no row exists yet
            // (an insert), or when only associations are requested. A null argument reuses
            // m_tresosDB; a non-null one is adopted.
            if(tresosDB == null) tresosDB = m_tresosDB;
            else m_tresosDB = tresosDB;
            
            // the parent must be part of the same database
            IEntity parentEntity = (IEntity) modelGetParent();
            // The parent, derived from the SoAdConfig link, must already belong to the target
            // database; otherwise the save throws before a transaction starts.
            if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
            

            // All statements below use the accessor of the chosen database, not necessarily the
            // one held before the call.
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Remembers whether an outer transaction is open, so that this method only begins,
            // commits or rolls back one that it began itself.
            boolean hasTransaction = accessor.hasTransaction();
            try {
               // A new transaction is begun only when no outer one is open.
               if(!hasTransaction) accessor.beginTransaction();

               // The associations-only pass writes link rows and columns for an entity that
               // already has a row.
               if(refs == DB_SAVE_ASSOCIATIONS) {
                   // Links need this entity's ID, so an entity without a row cannot save
                   // associations alone.
                   if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

                   // save references to entities
                   dbSaveStaticSocketConnection(DB_SAVE_ASSOCIATIONS); dbSaveApplicationEndpoint(DB_SAVE_ASSOCIATIONS); dbSaveAllowedIPv6ExtHeaders(DB_SAVE_ASSOCIATIONS); dbSaveAllowedTcpOptions(DB_SAVE_ASSOCIATIONS); dbSaveConnector(DB_SAVE_ASSOCIATIONS); dbSaveMulticastConnector(DB_SAVE_ASSOCIATIONS); dbSaveSoAdConfig(DB_SAVE_ASSOCIATIONS);
               } else {

                   // Insert branch for an entity without a row.
                   if(m_dbId < 0) {   
                       PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
                             "SocketAddress_insertSingleAttributes");
                       try {
                           // The insert statement is built once with eleven parameters in the same
                           // order as the select in dbLoad.
                           if(insertSingleAttributes == null) {
                               insertSingleAttributes = accessor.createPreparedStatement("SocketAddress_insertSingleAttributes",
                                      accessor.createInsertRow("SYS2_SocketAddress", null, 
                               new String[]{                                   
                                   "category",   
                                   "uuid",
                                   "shortName",
                                   "ipAddress",
                                   "portAddress",
                                   "differentiatedServiceField",
                                   "flowLabel",
                                   "pathMtuDiscoveryEnabled",
                                   "pduCollectionMaxBufferSize",
                                   "pduCollectionTimeout",
                                   "udpChecksumHandling"
                               }));
                           }
                           
                           // Category
                           if(isCategoryValid()) insertSingleAttributes.setString(1, getCategory());
                           else insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);                           
                           // Uuid
                           if(isUuidValid()) insertSingleAttributes.setString(2, getUuid());
                           else insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);                           
                           // ShortName
                           if(isShortNameValid()) insertSingleAttributes.setString(3, getShortName());
                           else insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                           // IpAddress
                           if(isIpAddressValid()) insertSingleAttributes.setString(4, getIpAddress());
                           else insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                           // PortAddress
                           if(isPortAddressValid()) insertSingleAttributes.setLong(5, getPortAddress());
                           else insertSingleAttributes.setNull(5, java.sql.Types.INTEGER);
                           // DifferentiatedServiceField
                           if(isDifferentiatedServiceFieldValid()) insertSingleAttributes.setLong(6, getDifferentiatedServiceField());
                           else insertSingleAttributes.setNull(6, java.sql.Types.INTEGER);
                           // FlowLabel
                           if(isFlowLabelValid()) insertSingleAttributes.setLong(7, getFlowLabel());
                           else insertSingleAttributes.setNull(7, java.sql.Types.INTEGER);
                           // PathMtuDiscoveryEnabled
                           if(isPathMtuDiscoveryEnabledValid()) insertSingleAttributes.setBoolean(8, getPathMtuDiscoveryEnabled());
                           else insertSingleAttributes.setNull(8, java.sql.Types.BOOLEAN);
                           // PduCollectionMaxBufferSize
                           if(isPduCollectionMaxBufferSizeValid()) insertSingleAttributes.setLong(9, getPduCollectionMaxBufferSize());
                           else insertSingleAttributes.setNull(9, java.sql.Types.INTEGER);
                           // PduCollectionTimeout
                           if(isPduCollectionTimeoutValid()) insertSingleAttributes.setDouble(10, getPduCollectionTimeout());
                           else insertSingleAttributes.setNull(10, java.sql.Types.DOUBLE);
                           // UdpChecksumHandling
                           if(isUdpChecksumHandlingValid()) insertSingleAttributes.setString(11, getUdpChecksumHandling().toString());
                           else insertSingleAttributes.setNull(11, java.sql.Types.VARCHAR);
                           
                           // The insert must report exactly one row; otherwise the error is queued
                           // and the early return leaves the transaction to the finally block,
                           // which rolls it back.
                           if(accessor.executeUpdate(insertSingleAttributes) != 1) {
                               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                               return;
                           }
                           // The new ID must be known before the children are saved, because their
                           // link columns are filled with it.
                           m_dbId = accessor.queryId();
                       } catch(TresosDBException e) {
                           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                           return;
                       }                        
                       
                       // Custom attributes are saved only once the row ID exists.
                       dbSaveCustomAttributes();   
                       // Caching here lets the association loaders that run later find this
                       // instance by ID instead of creating a second one.
                       accessor.getPersistentEntityCache().addEntity(this);  
                       
                       // save associations
                       dbSaveStaticSocketConnection(DB_SAVE_ENTITY); dbSaveApplicationEndpoint(DB_SAVE_ENTITY);
                       // The child saves above with DB_SAVE_ENTITY only store the children and
                       // write their links; when refs also carries the associations bit, a second
                       // pass saves every association.
                       if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                           dbSaveStaticSocketConnection(DB_SAVE_ASSOCIATIONS); dbSaveApplicationEndpoint(DB_SAVE_ASSOCIATIONS); dbSaveAllowedIPv6ExtHeaders(DB_SAVE_ASSOCIATIONS); dbSaveAllowedTcpOptions(DB_SAVE_ASSOCIATIONS); dbSaveConnector(DB_SAVE_ASSOCIATIONS); dbSaveMulticastConnector(DB_SAVE_ASSOCIATIONS); dbSaveSoAdConfig(DB_SAVE_ASSOCIATIONS);
                       }
                   } else {   
                       // Update branch for an entity that already has a row; associations are not
                       // saved here.
                       PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(
                             "SocketAddress_updateSingleAttributes");
                       try {
                           if(updateSingleAttributes == null) {
                               updateSingleAttributes = accessor.createPreparedStatement("SocketAddress_updateSingleAttributes",
                                      accessor.createUpdateRow("SYS2_SocketAddress", "ID", null, new String[]{                                   
                                   "category",
                                   "uuid",
                                   "shortName",
                                   "ipAddress",
                                   "portAddress",
                                   "differentiatedServiceField",
                                   "flowLabel",
                                   "pathMtuDiscoveryEnabled",
                                   "pduCollectionMaxBufferSize",
                                   "pduCollectionTimeout",
                                   "udpChecksumHandling"
                                   }));
                           }
                
                           // Category
                           if(isCategoryValid()) updateSingleAttributes.setString(1, getCategory());
                           else updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                           // Uuid
                           if(isUuidValid()) updateSingleAttributes.setString(2, getUuid());
                           else updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                           // ShortName
                           if(isShortNameValid()) updateSingleAttributes.setString(3, getShortName());
                           else updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                           // IpAddress
                           if(isIpAddressValid()) updateSingleAttributes.setString(4, getIpAddress());
                           else updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                           // PortAddress
                           if(isPortAddressValid()) updateSingleAttributes.setLong(5, getPortAddress());
                           else updateSingleAttributes.setNull(5, java.sql.Types.INTEGER);
                           // DifferentiatedServiceField
                           if(isDifferentiatedServiceFieldValid()) updateSingleAttributes.setLong(6, getDifferentiatedServiceField());
                           else updateSingleAttributes.setNull(6, java.sql.Types.INTEGER);
                           // FlowLabel
                           if(isFlowLabelValid()) updateSingleAttributes.setLong(7, getFlowLabel());
                           else updateSingleAttributes.setNull(7, java.sql.Types.INTEGER);
                           // PathMtuDiscoveryEnabled
                           if(isPathMtuDiscoveryEnabledValid()) updateSingleAttributes.setBoolean(8, getPathMtuDiscoveryEnabled());
                           else updateSingleAttributes.setNull(8, java.sql.Types.BOOLEAN);
                           // PduCollectionMaxBufferSize
                           if(isPduCollectionMaxBufferSizeValid()) updateSingleAttributes.setLong(9, getPduCollectionMaxBufferSize());
                           else updateSingleAttributes.setNull(9, java.sql.Types.INTEGER);
                           // PduCollectionTimeout
                           if(isPduCollectionTimeoutValid()) updateSingleAttributes.setDouble(10, getPduCollectionTimeout());
                           else updateSingleAttributes.setNull(10, java.sql.Types.DOUBLE);
                           // UdpChecksumHandling
                           if(isUdpChecksumHandlingValid()) updateSingleAttributes.setString(11, getUdpChecksumHandling().toString());
                           else updateSingleAttributes.setNull(11, java.sql.Types.VARCHAR);
                           
                           // The row ID is bound last, as parameter 12, after the eleven attribute
                           // values.
                           updateSingleAttributes.setLong(12, m_dbId);
                           // Anything but one updated row is queued as a failure and the
                           // transaction is left to the finally block.
                           if(accessor.executeUpdate(updateSingleAttributes) != 1) {
                               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " 
                                     + m_dbId + " of SYS2_SocketAddress"));
                               return;
                           }
                       } catch(TresosDBException e) {
                           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                           return;
                       }
                   }
               }  
               // Only a transaction begun by this call is committed; an outer one is left for its
               // owner.
               if(!hasTransaction) {
                  accessor.commitTransaction();
               }
            } catch(SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            } finally {
               // Rolls back a transaction this call began but did not commit, which happens after
               // an early return or an exception.
               if(!hasTransaction && accessor.hasTransaction()) {
                  accessor.rollbackTransaction();
               }
            }              
        }
    }
       
     
    @Override
    public void dbDelete() 
          throws TresosDBException {
        // An entity without a row has nothing to delete.
        if(!dbIsPersistent()) return;

        // remove associations
        unsetAllStaticSocketConnection();           
        // Children are detached rather than deleted: each loses its parent and its link column is
        // set to NULL. References are cleared with NULL writes or link-row deletes.
        // unsetAllSoAdConfig comes last and can itself delete this entity through
        // dbUnsetSoAdConfig.
        unsetAllApplicationEndpoint();           
        unsetAllAllowedIPv6ExtHeaders();           
        unsetAllAllowedTcpOptions();           
        unsetAllConnector();           
        unsetAllMulticastConnector();           
        // Clearing the parent link goes through nonRecursiveSetSoAdConfig, whose null branch calls
        // dbDelete again.
        unsetAllSoAdConfig();           

        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent()) return;
        // Custom attributes are removed before the row they belong to.
        dbDeleteCustomAttributes();
        
        // m_tresosDB is still set here, because the check above returned if a nested delete had
        // already cleared it.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Same transaction rule as in dbSave: only a transaction begun here is committed or rolled
        // back here.
        boolean hasTransaction = accessor.hasTransaction();
        try {
           if(!hasTransaction) accessor.beginTransaction();
            
            try {
                PreparedStatement removeSingleAttributes = 
                    accessor.getPreparedStatement("SocketAddress_removeSingleAttributes");
                if(removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                          "SocketAddress_removeSingleAttributes",
                          accessor.deleteRowById("SYS2_SocketAddress", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked.
                accessor.executeUpdate(removeSingleAttributes);
            } catch(TresosDBException e) {
                // A failed delete is queued, and the cache removal and reset below still happen.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
    
            if(!hasTransaction) {
               accessor.commitTransaction();
            }
        } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
           if(!hasTransaction && accessor.hasTransaction()) {
              accessor.rollbackTransaction();
           }
        }              
           
        // Runs after the attempt, whatever its outcome, so the entity leaves the cache and becomes
        // transient with m_dbId -1.
        accessor.getPersistentEntityCache().removeEntity(this);
        // Clearing both fields makes dbIsPersistent false, which turns the other db methods into
        // no-ops for this instance.
        m_tresosDB = null; m_dbId = -1;
    }          
          
    @Override
    public ITresosDBFactory dbGetFactory() {
       // Hands out the shared factory singleton; its model type selects the custom attribute
       // definitions below.
       return TresosDBFactory.getInstance();
    }
    
    
    // Children keyed by short name in insertion order; null until first loaded, after which the
    // load methods keep it non-null.
    private LinkedHashMap<String, IStaticSocketConnection> m_staticSocketConnections 
       = null;
    
    // The single optional child; its link column lives in the child's row.
    private IApplicationEndpoint m_applicationEndpoint 
       = null;
    
    // Single reference whose link column SocketAddress_AllowedIPv6ExtHeaders_ID lives in this
    // entity's row.
    private IIPv6ExtHeaderFilterList m_allowedIPv6ExtHeaders 
       = null;
    
    // Single reference whose link column SocketAddress_AllowedTcpOptions_ID lives in this entity's
    // row.
    private ITcpOptionFilterList m_allowedTcpOptions 
       = null;
    
    // Single reference whose link column SocketAddress_Connector_ID lives in this entity's row.
    private IEthernetCommunicationConnector m_connector 
       = null;
    
    // Multi-valued reference stored as rows of REF2_SocketAddress_multicastConnector; insertion
    // order is kept, duplicates are ignored by the set.
    private LinkedHashSet<IEthernetCommunicationConnector> m_multicastConnectors 
       = null;
    
    // The parent; modelGetParent derives the parent from this field alone.
    private ISoAdConfig m_soAdConfig 
       = null;
    

   /**
    * Set the value of IpAddress attribute.
    * 
    * @param ipAddress the ipAddress 
    * @throws TresosDBException If an error occurs
    */
   @Override
   public synchronized void setIpAddress(java.lang.String ipAddress) throws TresosDBException {
      // Null is accepted and makes the attribute invalid, the same as setIpAddressInvalid; on a
      // persistent entity the whole row is rewritten.
      m_ipAddress = ipAddress;
      dbSave();
   }
   
   /**
    * Get the value of IpAddress attribute.
    * 
    * @return the ipAddress
    */
   @Override
   public synchronized java.lang.String getIpAddress() {
      // Returns the stored string or null; no database access.
      return m_ipAddress;
   }
   
    /**
     * Get the valid value of IpAddress attribute.
     * 
     * @throws TresosDBException If attribute is invalid
     * @return the ipAddress 
     */
   @Override
   public synchronized java.lang.String getValidIpAddress() throws TresosDBException {
      // Throws through the inherited newInvalidQueryException when no address is set.
      if(!isIpAddressValid()) throw newInvalidQueryException("IpAddress");
      return getIpAddress();
   }
   
     /**
     * Check whether the IpAddress attribute is valid.
     *
     * @return <code>true</code> attribute is valid
     */
   @Override
   public synchronized boolean isIpAddressValid() {
      // Validity is a null test here, not a mask bit.
      return m_ipAddress != null;
   }
   
    /**
     * Check whether the IpAddress attribute is optional.
     * 
     * @return <code>true</code> attribute is optional
     */
   @Override
   public synchronized boolean isIpAddressOptional() {
      // Every attribute of this class reports itself optional, so no attribute is needed for a
      // save.
      return true;
   }

    /**
     * Set IpAddress attribute to invalid.
     *
     * @throws TresosDBException If an error occurs
     */
   @Override
   public synchronized void setIpAddressInvalid() throws TresosDBException {
      // Nulls the field and writes NULL into the row on the next save.
      m_ipAddress = null;
      dbSave();
   }


   /**
    * Set the value of PortAddress attribute.
    * 
    * @param portAddress the portAddress 
    * @throws TresosDBException If an error occurs
    */
   @Override
   public synchronized void setPortAddress(long portAddress) throws TresosDBException {
      // Stores the value and sets bit 0x1 before the write-through, so the row update sees a valid
      // port.
      m_portAddress = portAddress;
      // OR-ing keeps the other five bits as they are.
      m_validMask |= 0x1;
      dbSave();
   }
   
   /**
    * Get the value of PortAddress attribute.
    * 
    * @return the portAddress
    */
   @Override
   public synchronized long getPortAddress() {
      // Returns the raw field even when bit 0x1 is clear, which is 0 on a fresh entity.
      return m_portAddress;
   }
   
    /**
     * Get the valid value of PortAddress attribute.
     * 
     * @throws TresosDBException If attribute is invalid
     * @return the portAddress 
     */
   @Override
   public synchronized long getValidPortAddress() throws TresosDBException {
      // Checks bit 0x1 before returning, so an unset port throws rather than returning a stale
      // number.
      if(!isPortAddressValid()) throw newInvalidQueryException("PortAddress");
      return getPortAddress();
   }
   
     /**
     * Check whether the PortAddress attribute is valid.
     *
     * @return <code>true</code> attribute is valid
     */
   @Override
   public synchronized boolean isPortAddressValid() {
      // True only when bit 0x1 is set.
      return (m_validMask & 0x1) == 0x1;
   }
   
    /**
     * Check whether the PortAddress attribute is optional.
     * 
     * @return <code>true</code> attribute is optional
     */
   @Override
   public synchronized boolean isPortAddressOptional() {
      return true;
   }

    /**
     * Set PortAddress attribute to invalid.
     *
     * @throws TresosDBException If an error occurs
     */
   @Override
   public synchronized void setPortAddressInvalid() throws TresosDBException {
      // Clears only bit 0x1; the stored number is kept but no longer reported by the valid getter
      // or saved.
      m_validMask &= ~0x1;
      dbSave();
   }


   /**
    * Set the value of DifferentiatedServiceField attribute.
    * 
    * @param differentiatedServiceField the differentiatedServiceField 
    * @throws TresosDBException If an error occurs
    */
   @Override
   public synchronized void setDifferentiatedServiceField(long differentiatedServiceField) throws TresosDBException {
      // Stores the value and sets bit 0x2 before saving.
      m_differentiatedServiceField = differentiatedServiceField;
      m_validMask |= 0x2;
      dbSave();
   }
   
   /**
    * Get the value of DifferentiatedServiceField attribute.
    * 
    * @return the differentiatedServiceField
    */
   @Override
   public synchronized long getDifferentiatedServiceField() {
      // Returns the raw field regardless of bit 0x2.
      return m_differentiatedServiceField;
   }
   
    /**
     * Get the valid value of DifferentiatedServiceField attribute.
     * 
     * @throws TresosDBException If attribute is invalid
     * @return the differentiatedServiceField 
     */
   @Override
   public synchronized long getValidDifferentiatedServiceField() throws TresosDBException {
      if(!isDifferentiatedServiceFieldValid()) throw newInvalidQueryException("DifferentiatedServiceField");
      return getDifferentiatedServiceField();
   }
   
     /**
     * Check whether the DifferentiatedServiceField attribute is valid.
     *
     * @return <code>true</code> attribute is valid
     */
   @Override
   public synchronized boolean isDifferentiatedServiceFieldValid() {
      // True only when bit 0x2 is set.
      return (m_validMask & 0x2) == 0x2;
   }
   
    /**
     * Check whether the DifferentiatedServiceField attribute is optional.
     * 
     * @return <code>true</code> attribute is optional
     */
   @Override
   public synchronized boolean isDifferentiatedServiceFieldOptional() {
      return true;
   }

    /**
     * Set DifferentiatedServiceField attribute to invalid.
     *
     * @throws TresosDBException If an error occurs
     */
   @Override
   public synchronized void setDifferentiatedServiceFieldInvalid() throws TresosDBException {
      // Clears bit 0x2 and saves, which writes an INTEGER NULL into the column.
      m_validMask &= ~0x2;
      dbSave();
   }


   /**
    * Set the value of FlowLabel attribute.
    * 
    * @param flowLabel the flowLabel 
    * @throws TresosDBException If an error occurs
    */
   @Override
   public synchronized void setFlowLabel(long flowLabel) throws TresosDBException {
      // Stores the value and sets bit 0x4 before saving.
      m_flowLabel = flowLabel;
      m_validMask |= 0x4;
      dbSave();
   }
   
   /**
    * Get the value of FlowLabel attribute.
    * 
    * @return the flowLabel
    */
   @Override
   public synchronized long getFlowLabel() {
      return m_flowLabel;
   }
   
    /**
     * Get the valid value of FlowLabel attribute.
     * 
     * @throws TresosDBException If attribute is invalid
     * @return the flowLabel 
     */
   @Override
   public synchronized long getValidFlowLabel() throws TresosDBException {
      // Throws when bit 0x4 is clear.
      if(!isFlowLabelValid()) throw newInvalidQueryException("FlowLabel");
      return getFlowLabel();
   }
   
     /**
     * Check whether the FlowLabel attribute is valid.
     *
     * @return <code>true</code> attribute is valid
     */
   @Override
   public synchronized boolean isFlowLabelValid() {
      // True only when bit 0x4 is set.
      return (m_validMask & 0x4) == 0x4;
   }
   
    /**
     * Check whether the FlowLabel attribute is optional.
     * 
     * @return <code>true</code> attribute is optional
     */
   @Override
   public synchronized boolean isFlowLabelOptional() {
      return true;
   }

    /**
     * Set FlowLabel attribute to invalid.
     *
     * @throws TresosDBException If an error occurs
     */
   @Override
   public synchronized void setFlowLabelInvalid() throws TresosDBException {
      // Clears bit 0x4 and saves NULL for the column.
      m_validMask &= ~0x4;
      dbSave();
   }


   /**
    * Set the value of PathMtuDiscoveryEnabled attribute.
    * 
    * @param pathMtuDiscoveryEnabled the pathMtuDiscoveryEnabled 
    * @throws TresosDBException If an error occurs
    */
   @Override
   public synchronized void setPathMtuDiscoveryEnabled(boolean pathMtuDiscoveryEnabled) throws TresosDBException {
      // Stores the flag and sets bit 0x8, so an explicit false is told apart from unset.
      m_pathMtuDiscoveryEnabled = pathMtuDiscoveryEnabled;
      m_validMask |= 0x8;
      dbSave();
   }
   
   /**
    * Get the value of PathMtuDiscoveryEnabled attribute.
    * 
    * @return the pathMtuDiscoveryEnabled
    */
   @Override
   public synchronized boolean getPathMtuDiscoveryEnabled() {
      // Returns false for an unset attribute as well; isPathMtuDiscoveryEnabledValid tells the two
      // apart.
      return m_pathMtuDiscoveryEnabled;
   }
   
    /**
     * Get the valid value of PathMtuDiscoveryEnabled attribute.
     * 
     * @throws TresosDBException If attribute is invalid
     * @return the pathMtuDiscoveryEnabled 
     */
   @Override
   public synchronized boolean getValidPathMtuDiscoveryEnabled() throws TresosDBException {
      if(!isPathMtuDiscoveryEnabledValid()) throw newInvalidQueryException("PathMtuDiscoveryEnabled");
      return getPathMtuDiscoveryEnabled();
   }
   
     /**
     * Check whether the PathMtuDiscoveryEnabled attribute is valid.
     *
     * @return <code>true</code> attribute is valid
     */
   @Override
   public synchronized boolean isPathMtuDiscoveryEnabledValid() {
      // True only when bit 0x8 is set.
      return (m_validMask & 0x8) == 0x8;
   }
   
    /**
     * Check whether the PathMtuDiscoveryEnabled attribute is optional.
     * 
     * @return <code>true</code> attribute is optional
     */
   @Override
   public synchronized boolean isPathMtuDiscoveryEnabledOptional() {
      return true;
   }

    /**
     * Set PathMtuDiscoveryEnabled attribute to invalid.
     *
     * @throws TresosDBException If an error occurs
     */
   @Override
   public synchronized void setPathMtuDiscoveryEnabledInvalid() throws TresosDBException {
      // Clears bit 0x8 and saves a BOOLEAN NULL.
      m_validMask &= ~0x8;
      dbSave();
   }


   /**
    * Set the value of PduCollectionMaxBufferSize attribute.
    * 
    * @param pduCollectionMaxBufferSize the pduCollectionMaxBufferSize 
    * @throws TresosDBException If an error occurs
    */
   @Override
   public synchronized void setPduCollectionMaxBufferSize(long pduCollectionMaxBufferSize) throws TresosDBException {
      // Stores the value and sets bit 0x10 before saving.
      m_pduCollectionMaxBufferSize = pduCollectionMaxBufferSize;
      m_validMask |= 0x10;
      dbSave();
   }
   
   /**
    * Get the value of PduCollectionMaxBufferSize attribute.
    * 
    * @return the pduCollectionMaxBufferSize
    */
   @Override
   public synchronized long getPduCollectionMaxBufferSize() {
      // Returns the raw field regardless of bit 0x10.
      return m_pduCollectionMaxBufferSize;
   }
   
    /**
     * Get the valid value of PduCollectionMaxBufferSize attribute.
     * 
     * @throws TresosDBException If attribute is invalid
     * @return the pduCollectionMaxBufferSize 
     */
   @Override
   public synchronized long getValidPduCollectionMaxBufferSize() throws TresosDBException {
      if(!isPduCollectionMaxBufferSizeValid()) throw newInvalidQueryException("PduCollectionMaxBufferSize");
      return getPduCollectionMaxBufferSize();
   }
   
     /**
     * Check whether the PduCollectionMaxBufferSize attribute is valid.
     *
     * @return <code>true</code> attribute is valid
     */
   @Override
   public synchronized boolean isPduCollectionMaxBufferSizeValid() {
      // True only when bit 0x10 is set.
      return (m_validMask & 0x10) == 0x10;
   }
   
    /**
     * Check whether the PduCollectionMaxBufferSize attribute is optional.
     * 
     * @return <code>true</code> attribute is optional
     */
   @Override
   public synchronized boolean isPduCollectionMaxBufferSizeOptional() {
      return true;
   }

    /**
     * Set PduCollectionMaxBufferSize attribute to invalid.
     *
     * @throws TresosDBException If an error occurs
     */
   @Override
   public synchronized void setPduCollectionMaxBufferSizeInvalid() throws TresosDBException {
      // Clears bit 0x10 and saves NULL.
      m_validMask &= ~0x10;
      dbSave();
   }


   /**
    * Set the value of PduCollectionTimeout attribute.
    * 
    * @param pduCollectionTimeout the pduCollectionTimeout 
    * @throws TresosDBException If an error occurs
    */
   @Override
   public synchronized void setPduCollectionTimeout(double pduCollectionTimeout) throws TresosDBException {
      // Stores the value and sets bit 0x20 before saving.
      m_pduCollectionTimeout = pduCollectionTimeout;
      m_validMask |= 0x20;
      dbSave();
   }
   
   /**
    * Get the value of PduCollectionTimeout attribute.
    * 
    * @return the pduCollectionTimeout
    */
   @Override
   public synchronized double getPduCollectionTimeout() {
      // Returns the raw field regardless of bit 0x20.
      return m_pduCollectionTimeout;
   }
   
    /**
     * Get the valid value of PduCollectionTimeout attribute.
     * 
     * @throws TresosDBException If attribute is invalid
     * @return the pduCollectionTimeout 
     */
   @Override
   public synchronized double getValidPduCollectionTimeout() throws TresosDBException {
      if(!isPduCollectionTimeoutValid()) throw newInvalidQueryException("PduCollectionTimeout");
      return getPduCollectionTimeout();
   }
   
     /**
     * Check whether the PduCollectionTimeout attribute is valid.
     *
     * @return <code>true</code> attribute is valid
     */
   @Override
   public synchronized boolean isPduCollectionTimeoutValid() {
      // True only when bit 0x20 is set.
      return (m_validMask & 0x20) == 0x20;
   }
   
    /**
     * Check whether the PduCollectionTimeout attribute is optional.
     * 
     * @return <code>true</code> attribute is optional
     */
   @Override
   public synchronized boolean isPduCollectionTimeoutOptional() {
      return true;
   }

    /**
     * Set PduCollectionTimeout attribute to invalid.
     *
     * @throws TresosDBException If an error occurs
     */
   @Override
   public synchronized void setPduCollectionTimeoutInvalid() throws TresosDBException {
      // Clears bit 0x20 and saves a DOUBLE NULL.
      m_validMask &= ~0x20;
      dbSave();
   }


   /**
    * Set the value of UdpChecksumHandling attribute.
    * 
    * @param udpChecksumHandling the udpChecksumHandling 
    * @throws TresosDBException If an error occurs
    */
   @Override
   public synchronized void setUdpChecksumHandling(UdpChecksumCalculationEnum udpChecksumHandling) throws TresosDBException {
      // Null is accepted and acts like setUdpChecksumHandlingInvalid; a set value is saved as the
      // constant's name.
      m_udpChecksumHandling = udpChecksumHandling;
      dbSave();
   }
   
   /**
    * Get the value of UdpChecksumHandling attribute.
    * 
    * @return the udpChecksumHandling
    */
   @Override
   public synchronized UdpChecksumCalculationEnum getUdpChecksumHandling() {
      // Returns the enum constant or null.
      return m_udpChecksumHandling;
   }
   
    /**
     * Get the valid value of UdpChecksumHandling attribute.
     * 
     * @throws TresosDBException If attribute is invalid
     * @return the udpChecksumHandling 
     */
   @Override
   public synchronized UdpChecksumCalculationEnum getValidUdpChecksumHandling() throws TresosDBException {
      if(!isUdpChecksumHandlingValid()) throw newInvalidQueryException("UdpChecksumHandling");
      return getUdpChecksumHandling();
   }
   
     /**
     * Check whether the UdpChecksumHandling attribute is valid.
     *
     * @return <code>true</code> attribute is valid
     */
   @Override
   public synchronized boolean isUdpChecksumHandlingValid() {
      // Validity is a null test, like the IP address.
      return m_udpChecksumHandling != null;
   }
   
    /**
     * Check whether the UdpChecksumHandling attribute is optional.
     * 
     * @return <code>true</code> attribute is optional
     */
   @Override
   public synchronized boolean isUdpChecksumHandlingOptional() {
      return true;
   }

    /**
     * Set UdpChecksumHandling attribute to invalid.
     *
     * @throws TresosDBException If an error occurs
     */
   @Override
   public synchronized void setUdpChecksumHandlingInvalid() throws TresosDBException {
      // Nulls the field and saves a VARCHAR NULL.
      m_udpChecksumHandling = null;
      dbSave();
   }

 
   // Replaces all children with the given ones: current children are removed one by one, then the
   // new map's values are added. A null argument just empties the map.
   protected void setStaticSocketConnections_(Map<String, IStaticSocketConnection> staticSocketConnections) {      
        Map<String, ? extends IStaticSocketConnection> entities = getStaticSocketConnections();
        if(entities != null) {
            // Iterates over a copy because removeStaticSocketConnection changes the live map
            // behind the unmodifiable view.
            for(IStaticSocketConnection entity : new ArrayList<IStaticSocketConnection>(entities.values())) {
                removeStaticSocketConnection(entity);
            }
        }  
        // Each new child goes through the public add, so its duplicate and database checks still
        // run.
        if(staticSocketConnections != null) {        
            for(IStaticSocketConnection entity : staticSocketConnections.values()) {
                addStaticSocketConnection(entity);
            }
        }
    }


   // Returns the live map after loading, cast to the concrete child type; callers that change it
   // bypass the database link writes.
   protected LinkedHashMap<String, StaticSocketConnection> getStaticSocketConnections_() {
      dbLoadStaticSocketConnection(false);
      Object result = m_staticSocketConnections;
      // The double cast lets the map of interface types be handed out as a map of the
      // implementation type without copying.
      return (LinkedHashMap<String, StaticSocketConnection>) result;
   }

         
     /**
      * Add StaticSocketConnection to this SocketAddress.
      * 
      * @param staticSocketConnection the staticSocketConnection to add
      * @throws TresosDBException If an error occurs
      */
    @Override
    public void addStaticSocketConnection(IStaticSocketConnection staticSocketConnection) 
          throws TresosDBException {
        // The short name is the map key, so an empty one is rejected before the map is touched.
        Assert.assertNotNull("staticSocketConnection", staticSocketConnection);
        Assert.assertNotEmpty("staticSocketConnection.getShortName()", staticSocketConnection.getShortName());
        
        // Ensures the map is loaded and non-null before the duplicate check.
        dbLoadStaticSocketConnection(false);
        
        // A key that already exists is either this same child, which is a no-op, or a different
        // child, which is rejected.
        if(m_staticSocketConnections.containsKey(staticSocketConnection.getShortName())) {
               // a child with this short name exists already
            if(m_staticSocketConnections.get(staticSocketConnection.getShortName()) == 
                  staticSocketConnection) {
                // nothing to do
                return;
            }
            // The existing child's model path is put in the error message to show where the clash
            // is.
            IIdentifiableClassEntity iIdentifiableClassEntity = 
                  (IIdentifiableClassEntity) m_staticSocketConnections
                  .get(staticSocketConnection.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " 
                  + staticSocketConnection.getShortName() + " already exists in "
                  + iIdentifiableClassEntity.modelGetAsPath());
        }
        
        // After the checks, the child sets its parent itself through nonRecursiveSetSocketAddress
        // instead of being put into the map here.
        checkAddStaticSocketConnection(staticSocketConnection);
        
        ((StaticSocketConnection) staticSocketConnection).nonRecursiveSetSocketAddress(this);        
      }
    
     
    /**
     * Non recursive helper method to add child.
     */
    public void nonRecursiveAddStaticSocketConnection(IStaticSocketConnection staticSocketConnection)
          throws TresosDBException {
        // Inserts without the duplicate check of addStaticSocketConnection; a child with an
        // already used short name replaces the map entry under that key.
        dbLoadStaticSocketConnection(false);
        // The short name read now becomes the key; later renames must go through
        // renameStaticSocketConnection to keep the key in step.
        m_staticSocketConnections.put(staticSocketConnection.getShortName(), staticSocketConnection);        
        // Writes the child's link column, saving the child first if it has no row; on a transient
        // parent nothing is written.
        dbSetStaticSocketConnection(staticSocketConnection);
        // Drops the inherited short-name cache because the set of named children changed.
        clearShortNameCache();
    } 
    
    // Rejects root entities and entities of another database, then runs the inherited short-name
    // check on the child.
    private void checkAddStaticSocketConnection(IStaticSocketConnection staticSocketConnection) 
          throws TresosDBException {
        // Null passes here without error; addStaticSocketConnection has already asserted non-null.
        if(staticSocketConnection == null) return;
        
        // A child that is stored but has no parent is a root entity and may not be moved under
        // this one.
        IClassEntity parent = ((IClassEntity) staticSocketConnection).modelGetParent();
        if(staticSocketConnection.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        // A child belonging to a different TresosDB is rejected; a child with no database yet is
        // accepted.
        if(dbGetTresosDB() != null && staticSocketConnection.dbGetTresosDB() != null && 
           dbGetTresosDB() != staticSocketConnection.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        // Only identifiable children take part in the short-name check.
        if(staticSocketConnection instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) staticSocketConnection);
        }
     }
      
 
     /**
      * Remove StaticSocketConnection from this SocketAddress.
      * 
      * @param staticSocketConnection the staticSocketConnection to remove
      * @throws TresosDBException If an error occurs
      */
   @Override
   public void removeStaticSocketConnection(IStaticSocketConnection staticSocketConnection)
         throws TresosDBException {
       // Both assertions run before loading; the short name is needed to find the map entry.
       Assert.assertNotNull("staticSocketConnection", staticSocketConnection);
       Assert.assertNotEmpty("staticSocketConnection.getShortName()", staticSocketConnection.getShortName());
       
        // Loads the map before looking up the key.
        dbLoadStaticSocketConnection(false);

        // Unknown children are ignored silently.
        if(m_staticSocketConnections.containsKey(staticSocketConnection.getShortName())) {
            m_staticSocketConnections.remove(staticSocketConnection.getShortName());
            // The key is removed first, so if the child calls back into
            // nonRecursiveRemoveStaticSocketConnection, its containsKey check finds nothing and
            // does nothing.
            staticSocketConnection.setSocketAddress(null);
            dbUnsetStaticSocketConnection(staticSocketConnection);        
            clearShortNameCache();
        }
   }
    
    /**
     * Non recursive helper method to remove child.
     */
   public void nonRecursiveRemoveStaticSocketConnection(IStaticSocketConnection staticSocketConnection)
         throws TresosDBException {
       // Same removal as removeStaticSocketConnection without telling the child; meant for the
       // child side of the link.
       Assert.assertNotNull("staticSocketConnection", staticSocketConnection);
       Assert.assertNotEmpty("staticSocketConnection.getShortName()", staticSocketConnection.getShortName());

        dbLoadStaticSocketConnection(false);
        
        // Removes the map entry, clears the child's link column and drops the short-name cache;
        // unknown children are ignored.
        if(m_staticSocketConnections.containsKey(staticSocketConnection.getShortName())) {
            m_staticSocketConnections.remove(staticSocketConnection.getShortName());
            dbUnsetStaticSocketConnection(staticSocketConnection);
            clearShortNameCache();
        }
    }

     /**
      * Rename child.
      */
    @Deprecated
    @Internal
    public void renameStaticSocketConnection(IStaticSocketConnection staticSocketConnection, java.lang.String newShortName)
         throws TresosDBException {
       // Renames by key only; the child's own short name is not changed here.
       Assert.assertNotNull("staticSocketConnection", staticSocketConnection);
       Assert.assertNotEmpty("newShortName", newShortName);
       
       dbLoadStaticSocketConnection(false);
       
       // The child must be the exact instance stored under its current short name.
       if(m_staticSocketConnections.get(staticSocketConnection.getShortName()) != staticSocketConnection) {
           throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
       }
       // A name already used by another child is rejected before anything changes.
       if(m_staticSocketConnections.containsKey(newShortName)) {
           throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
       }

       // rebuild map with new short name
       LinkedHashMap<String, IStaticSocketConnection> newStaticSocketConnections = 
                new LinkedHashMap<>(m_staticSocketConnections.size());
       // Rebuilding keeps the position of the renamed child. Example: keys a, b, c with b renamed
       // to x give a, x, c, where a remove and put would give a, c, x.
       for(IStaticSocketConnection child : m_staticSocketConnections.values()) {
           String shortname = (child == staticSocketConnection) ? newShortName : child.getShortName();
           newStaticSocketConnections.put(shortname, child);
       }
       // The new map replaces the old one; the link set and the database rows are unaffected
       // because they are keyed by child instance and ID.
       m_staticSocketConnections = newStaticSocketConnections;
       clearShortNameCache();
    }

       
    // Detaches every child: each one's parent is cleared and its link column set to NULL, then the
    // map is emptied.
    protected void unsetAllStaticSocketConnection()
          throws TresosDBException {
       dbLoadStaticSocketConnection(false);
       // The load leaves a non-null map, so this return only guards against a missing map.
       if(m_staticSocketConnections == null) return;
       // Iterates over a copy because clearing the child's parent can change the map.
       for(IStaticSocketConnection staticSocketConnection : new ArrayList<>(m_staticSocketConnections.values())) {
             staticSocketConnection.setSocketAddress(null);
             dbUnsetStaticSocketConnection(staticSocketConnection);
       }
       // Clears any entries the per-child calls left behind.
       m_staticSocketConnections.clear();
       clearShortNameCache();
    }

    /**
     * Return the StaticSocketConnection children of this class.
     * 
     * @return an unmodifiable map of children by short name
     * @throws TresosDBException If an error occurs
     */
     @Override
    public Map<String, ? extends IStaticSocketConnection> getStaticSocketConnections()
          throws TresosDBException {
        // Returns a read-only view of the live map, so later adds and removes show through it.
        dbLoadStaticSocketConnection(false);
        return Collections.unmodifiableMap(m_staticSocketConnections);
    }

    /**
     * Return cardinality of composition StaticSocketConnection
     * 
     * @return whether StaticSocketConnection composition is optional or can accept more child elements
     */
    @Override
    public boolean isStaticSocketConnectionOptional() {
       return true;
    }

     // Plain link write that saves an unsaved child with both entity and associations.
     private void dbSetStaticSocketConnection(IStaticSocketConnection staticSocketConnection) throws TresosDBException {
        dbSetStaticSocketConnection(staticSocketConnection, DB_SAVE_BOTH);
     }
     
     // Children whose link column is known to point at this row; it stops repeated UPDATEs and is
     // filled by loads and successful writes.
     private HashSet<IStaticSocketConnection> m_dbIsSetStaticSocketConnections
        = new HashSet<>(4);
        
     // Writes the child's link column to this entity's ID, saving the child first when needed.
     private void dbSetStaticSocketConnection(IStaticSocketConnection staticSocketConnection, int ref) 
          throws TresosDBException {
        
        // A parent that isn't stored yet writes no link. dbSaveStaticSocketConnection(DB_SAVE_ENTITY) writes
        // the links once this entity has an ID.
        if(!dbIsPersistent()) return;

        // Synchronised on the shared accessor so that the save and the link update do not
        // interleave with other database work.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
           // An unsaved child is saved with the given refs; a stored child is saved again only
           // during an associations pass.
           if(!staticSocketConnection.dbIsPersistent()) {
               ((IPersistentEntity) staticSocketConnection).dbSave(m_tresosDB, ref);
           } else if(ref == DB_SAVE_ASSOCIATIONS) {
               ((IPersistentEntity) staticSocketConnection).dbSave(m_tresosDB, ref);
           }
           // A link already written is not written again, but the child save above still happens.
           if(m_dbIsSetStaticSocketConnections.contains(staticSocketConnection)) return;
          
           // The child's ID is read after its save, so a child just inserted has its new ID here.
           long otherId = staticSocketConnection.dbGetId();
           PreparedStatement query = accessor.getPreparedStatement("SocketAddress_dbSetStaticSocketConnection");
           try {
               if(query == null) {
                   query = accessor.createPreparedStatement("SocketAddress_dbSetStaticSocketConnection", 
                         accessor.createUpdateRow("SYS2_StaticSocketConnection", "ID", null, 
                               new String[]{
                                   "SocketAddress_StaticSocketConnection_ID"
                               }));
               }
               // Parameter 1 is the new link value, this entity's ID; parameter 2 selects the
               // child's row by its ID.
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
               
               // The child is recorded only after the update succeeded.
               m_dbIsSetStaticSocketConnections.add(staticSocketConnection);
               
           } catch (SQLException e) {
               // Errors are queued, not thrown, and the child stays unrecorded so that the next
               // save tries again.
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
           } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
     }     
     
     // Clears the child's link column when both sides have rows and the link is recorded as
     // written.
     private void dbUnsetStaticSocketConnection(IStaticSocketConnection staticSocketConnection) {
        // With either side transient or the link never written, only the in-memory record is
        // dropped.
        if(dbIsPersistent() && staticSocketConnection.dbIsPersistent()
              && m_dbIsSetStaticSocketConnections.contains(staticSocketConnection)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
               long otherId = staticSocketConnection.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("SocketAddress_dbSetStaticSocketConnection");
               try {
                   if(query == null) {
                       query = accessor.createPreparedStatement("SocketAddress_dbSetStaticSocketConnection", 
                             accessor.createUpdateRow("SYS2_StaticSocketConnection", "ID", null, new String[]{
                                  "SocketAddress_StaticSocketConnection_ID"
                                  }));
                   }
                   query.setNull(1, java.sql.Types.INTEGER);
                   query.setLong(2, otherId);
                   dbExecuteUpdate(query);
               } catch (SQLException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
        }
        // The record is dropped in every case, so a later set writes the link again.
        m_dbIsSetStaticSocketConnections.remove(staticSocketConnection);        
     }     


    // Loads the children of every SocketAddress in one query and hands each child to its parent's
    // map; later calls return early once slot 0 is marked loaded.
    protected void dbLoadStaticSocketConnection(boolean recurse) {
        // A transient entity skips the query and only gets an empty map at the end.
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {        
                // Slot 0 of this class's loaded flags stands for the static socket connection
                // children.
                if(cache.isLoaded(dbGetType(), 0)) {
                   // Without recursion a loaded slot just ensures a non-null map; with recursion
                   // this entity's map is dropped and the query runs again.
                   if(!recurse) {
                      if(m_staticSocketConnections == null) {
                          m_staticSocketConnections = new LinkedHashMap<>();
                      }
                      return;
                   } else {
                      // reset so that all children are reloaded
                      m_staticSocketConnections = null;
                   }
               }
                   
               // load objects
               List<String> dbLoadAttributesStaticSocketConnection = 
                  Arrays.asList(new String[]{ 
                      "category",
                      "uuid",
                      "shortName",
                      "tcpRole",
                      "tcpConnectTimeout"
                  }); 
               // No parameter is bound, so the statement covers the child rows of every
               // SocketAddress; the loop below sorts them by the referring ID in each pair.
               PreparedStatement query = accessor.getPreparedStatement("SocketAddress_dbLoadStaticSocketConnection");
               try {
                   if(query == null) query = accessor.createPreparedStatement("SocketAddress_dbLoadStaticSocketConnection", 
                         accessor.createSelectRow("SYS2_StaticSocketConnection", "ID", 
                               null, "SocketAddress_StaticSocketConnection_ID", 
                               dbLoadAttributesStaticSocketConnection.toArray(
                                     new String[dbLoadAttributesStaticSocketConnection.size()])));
                   
                   // Filled by the child loader with pairs of the referring SocketAddress ID and
                   // the loaded child.
                   List<Pair<Long, IStaticSocketConnection>> referencedIds 
                      = new ArrayList<>();
                   StaticSocketConnection.dbClassLoadIdentifiableStaticSocketConnection(
                         m_tresosDB, query, dbLoadAttributesStaticSocketConnection, recurse, referencedIds);

                   // set references
                   boolean isDbClassLoadSocketAddress = false;
                   // Example: children whose link columns hold 7, 7 and 9, loaded by the entity
                   // with ID 7: the first two go into this map, the third goes to the cached
                   // SocketAddress 9.
                   for(Pair<Long, IStaticSocketConnection> entry : referencedIds) {
                       long id = entry.getFirst();
                       // Children of this entity go straight into its own map and link set.
                       if(id == m_dbId) {
                           if(m_staticSocketConnections == null) {
                               m_staticSocketConnections = new LinkedHashMap<>();                           
                           }
                           m_staticSocketConnections.put(entry.getLast().getShortName(), entry.getLast());
                           m_dbIsSetStaticSocketConnections.add(entry.getLast());
                       } else {
                           // Children of other SocketAddresses are handed to those instances when
                           // they are in the cache.
                           ISocketAddress other = (ISocketAddress) cache.getEntity(dbGetType(), id);
                           // On the first miss every SocketAddress is loaded once, after which the
                           // cache is asked again; further misses are not retried.
                           if(other == null && !isDbClassLoadSocketAddress) {
                               SocketAddress.dbClassLoadSocketAddress(m_tresosDB, false);
                               isDbClassLoadSocketAddress = true;
                               // try again
                               other = (ISocketAddress) cache.getEntity(dbGetType(), id);
                           }
                           // A parent that still cannot be found leaves the child unassigned.
                           if(other instanceof SocketAddress) {
                              if(((SocketAddress) other).m_staticSocketConnections == null) {
                                  ((SocketAddress) other).m_staticSocketConnections = new LinkedHashMap<>();
                              }                         
                              ((SocketAddress) other).m_staticSocketConnections.put(entry.getLast().getShortName(), entry.getLast());
                              ((SocketAddress) other).m_dbIsSetStaticSocketConnections.add(entry.getLast());
                           }
                       }
                   }               
                   
                   // Marked loaded only after the distribution, so the slot covers all
                   // SocketAddresses of the database, not just this one.
                   cache.setLoaded(dbGetType(), 0);
                   clearShortNameCache();
               } catch(TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
           }
        }
        // Any path that did not create the map leaves it empty instead of null.
        synchronized(this) {
            if(m_staticSocketConnections == null) m_staticSocketConnections = new LinkedHashMap<>();
        }                 
    } 

    // Writes the link of every held child with the given refs; children never loaded are not
    // touched.
    protected void dbSaveStaticSocketConnection(int ref)
          throws TresosDBException {
        if(dbIsPersistent()) {
           if(m_staticSocketConnections != null) {
              for(IStaticSocketConnection o : m_staticSocketConnections.values()) {
                  dbSetStaticSocketConnection(o, ref);
              }
           } else {
              // A transient-to-persistent entity with no map gets an empty one.
              m_staticSocketConnections = new LinkedHashMap<>();
           }
        }
    }
   // Package-facing setter that goes through the full public setter with its checks.
   protected void setApplicationEndpoint_(IApplicationEndpoint applicationEndpoint) {
      setApplicationEndpoint(applicationEndpoint);
   }


   // Loads, then casts the held endpoint to the implementation type.
   protected ApplicationEndpoint getApplicationEndpoint_() {
      dbLoadApplicationEndpoint(false);
      return (ApplicationEndpoint) m_applicationEndpoint;
   }

         
     /**
      * Set ApplicationEndpoint of this SocketAddress.
      * 
      * @param applicationEndpoint the applicationEndpoint to set
      * @throws TresosDBException If an error occurs
      */
   @Override
   public void setApplicationEndpoint(IApplicationEndpoint applicationEndpoint)
         throws TresosDBException {
      // Loads first so the equality check compares against the stored endpoint.
      dbLoadApplicationEndpoint(false);
      // Setting the current value is a no-op; this also means clearing when nothing is set never
      // reaches the cast below with null.
      if(m_applicationEndpoint == applicationEndpoint) return;
      
      // Checks the new endpoint only; null passes.
      checkSetApplicationEndpoint(applicationEndpoint);
      
      // Both branches let the endpoint side update the link: the old endpoint drops its parent, or
      // the new one takes this entity as parent.
      if(applicationEndpoint == null) {
          ((ApplicationEndpoint) m_applicationEndpoint)
                        .nonRecursiveSetSocketAddress(null);
      } else {
          ((ApplicationEndpoint) applicationEndpoint)
                       .nonRecursiveSetSocketAddress(this);
      }
    }
    
     
    /**
     * Non recursive helper method to set child.
     */
    public void nonRecursiveSetApplicationEndpoint(IApplicationEndpoint applicationEndpoint)
          throws TresosDBException {
        // Updates this side only; the endpoint has already been told.
        dbLoadApplicationEndpoint(false);
        if(m_applicationEndpoint == applicationEndpoint) return;

        // A new endpoint replaces the old one in memory; the old endpoint's link column is not
        // cleared from this side.
        m_applicationEndpoint = applicationEndpoint;
        // Only a non-null endpoint has its link written; clearing writes nothing here.
        if(m_applicationEndpoint != null) dbSetApplicationEndpoint(m_applicationEndpoint);
        clearShortNameCache();
    } 
    
    // Same checks as for static socket connections: no root entity, no other database, and the
    // inherited short-name check.
    private void checkSetApplicationEndpoint(IApplicationEndpoint applicationEndpoint) 
          throws TresosDBException {
        // Null is allowed and means the endpoint is being cleared.
        if(applicationEndpoint == null) return;
        
        // A stored endpoint without a parent counts as a root entity and is rejected.
        IClassEntity parent = ((IClassEntity) applicationEndpoint).modelGetParent();
        if(applicationEndpoint.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if(dbGetTresosDB() != null && applicationEndpoint.dbGetTresosDB() != null && 
           dbGetTresosDB() != applicationEndpoint.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        if(applicationEndpoint instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) applicationEndpoint);
        }
     }
      
 
       
    // Clears the endpoint through the public setter, so the endpoint side also drops its parent.
    protected void unsetAllApplicationEndpoint()
          throws TresosDBException {
       setApplicationEndpoint(null);
    }

    /**
     * Return the ApplicationEndpoint child of this class.
     * 
     * @return the child or <code>null</code>
     * @throws TresosDBException If an error occurs
     */
     @Override
    public IApplicationEndpoint getApplicationEndpoint()
          throws TresosDBException {
        // Loads the endpoint on first access, then returns the held value or null.
        dbLoadApplicationEndpoint(false);
        return m_applicationEndpoint;
    }
  
     /**
      * Get valid ApplicationEndpoint of this SocketAddress.
      * 
      * @throws TresosDBException If an error occurs
      */
     @Override
     public IApplicationEndpoint getValidApplicationEndpoint()
           throws TresosDBException {
         // Throws when no endpoint is set.
         if(!isApplicationEndpointValid()) throw newInvalidQueryException("ApplicationEndpoint");
         return getApplicationEndpoint();
     }
     
     /**
      * If this method returns false, then the ApplicationEndpoint is not set.
      * 
      * @return true if property is set
      * @throws TresosDBException If an error occurs
      */
     @Override
     public boolean isApplicationEndpointValid()
           throws TresosDBException {
         // Loads before testing, so an endpoint stored in the database counts even before it was
         // first read.
         dbLoadApplicationEndpoint(false);
         return m_applicationEndpoint != null;
     }
      
    /**
     * Return cardinality of child ApplicationEndpoint
     * 
     * @return whether ApplicationEndpoint child is optional
     */
    @Override
    public boolean isApplicationEndpointOptional() {
       // The endpoint child is optional.
       return true;
    }


     // Plain link write with both entity and associations for an unsaved endpoint.
     private void dbSetApplicationEndpoint(IApplicationEndpoint applicationEndpoint) throws TresosDBException {
        dbSetApplicationEndpoint(applicationEndpoint, DB_SAVE_BOTH);
     }
     
           
     // Writes the endpoint's link column to this entity's ID; unlike the static connections there
     // is no record of links already written, so each call issues the UPDATE.
     private void dbSetApplicationEndpoint(IApplicationEndpoint applicationEndpoint, int ref) 
          throws TresosDBException {
        
        // A transient entity has no ID to write; dbSave writes the link later through
        // dbSaveApplicationEndpoint.
        if(!dbIsPersistent()) return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
           // An unsaved endpoint is saved first; a stored one only during an associations pass.
           if(!applicationEndpoint.dbIsPersistent()) {
               ((IPersistentEntity) applicationEndpoint).dbSave(m_tresosDB, ref);
           } else if(ref == DB_SAVE_ASSOCIATIONS) {
               ((IPersistentEntity) applicationEndpoint).dbSave(m_tresosDB, ref);
           }
          
           // Read after the save, so a just-inserted endpoint's new ID is used.
           long otherId = applicationEndpoint.dbGetId();
           PreparedStatement query = accessor.getPreparedStatement("SocketAddress_dbSetApplicationEndpoint");
           try {
               if(query == null) {
                   query = accessor.createPreparedStatement("SocketAddress_dbSetApplicationEndpoint", 
                         accessor.createUpdateRow("SYS2_ApplicationEndpoint", "ID", null, 
                               new String[]{
                                   "ApplicationEndpoint_SocketAddress_ID"
                               }));
               }
               // Parameter 1 is this entity's ID as the link value, parameter 2 the endpoint's row
               // ID.
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
           } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
           } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
     }    
     
    // Loads the endpoints of all SocketAddresses in one query and gives each to its SocketAddress;
    // slot 1 marks the work done.
    protected void dbLoadApplicationEndpoint(boolean recurse) {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {        
                // Without recursion a loaded slot returns at once, even if this entity's endpoint
                // is still null.
                if(!recurse && cache.isLoaded(dbGetType(), 1)) return;
                   
                // load objects
                List<String> dbLoadAttributesApplicationEndpoint = 
                  Arrays.asList(new String[]{ 
                      "category",
                      "uuid",
                      "shortName",
                      "priority",
                      "maxNumberOfConnections"
                  }); 
               // No parameter is bound; the statement selects every endpoint row with its
               // referring SocketAddress ID.
               PreparedStatement query = accessor.getPreparedStatement("SocketAddress_dbLoadApplicationEndpoint");
               try {
                   if(query == null) query = accessor.createPreparedStatement("SocketAddress_dbLoadApplicationEndpoint", 
                         accessor.createSelectRow("SYS2_ApplicationEndpoint", "ID", 
                               null, "ApplicationEndpoint_SocketAddress_ID", 
                               dbLoadAttributesApplicationEndpoint.toArray(
                                     new String[dbLoadAttributesApplicationEndpoint.size()])));
                   
                   // Pairs of referring SocketAddress ID and loaded endpoint.
                   List<Pair<Long, IApplicationEndpoint>> referencedIds 
                      = new ArrayList<>();
                   ApplicationEndpoint.dbClassLoadApplicationEndpoint(
                         m_tresosDB, query, dbLoadAttributesApplicationEndpoint, recurse, referencedIds);

                   // set references
                   m_applicationEndpoint = null;
                   // This entity's endpoint was reset to null just above, so an entity with no
                   // endpoint row ends up with null; each pair then sets the endpoint of the
                   // SocketAddress with the pair's ID, loading all SocketAddresses once on the
                   // first cache miss.
                   boolean isDbClassLoadSocketAddress = false;
                   for(Pair<Long, IApplicationEndpoint> referencedId : referencedIds) {
                       long id = referencedId.getFirst();
                       ISocketAddress other = (ISocketAddress) cache.getEntity(dbGetType(), id);
                       if(other == null && !isDbClassLoadSocketAddress) {
                           SocketAddress.dbClassLoadSocketAddress(m_tresosDB, false);
                           isDbClassLoadSocketAddress = true;
                           // try again
                           other = (ISocketAddress) cache.getEntity(dbGetType(), id);
                       }
                       // Only instances of this class receive an endpoint; a lookup that still
                       // fails leaves that endpoint unassigned.
                       if(other instanceof SocketAddress) {
                           ((SocketAddress) other).m_applicationEndpoint = referencedId.getLast();                               
                       }
                   }               
                   
                   // Slot 1 is marked after the distribution, covering every SocketAddress of the
                   // database.
                   cache.setLoaded(dbGetType(), 1);
                   clearShortNameCache();
               } catch(TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
        }
      }
    }

    // Writes the endpoint link during a save when an endpoint is held and this entity has a row.
    protected void dbSaveApplicationEndpoint(int ref)
          throws TresosDBException {
        // A null endpoint writes nothing, so a cleared endpoint's old link is not touched here.
        if(dbIsPersistent() && m_applicationEndpoint != null) {
           dbSetApplicationEndpoint(m_applicationEndpoint, ref);
        }
    }
   // Forwards to the public setter so the database checks and link writes run.
   protected void setAllowedIPv6ExtHeaders_(IIPv6ExtHeaderFilterList allowedIPv6ExtHeaders) {
      setAllowedIPv6ExtHeaders(allowedIPv6ExtHeaders);
   }


   // Loads the reference and drops it if the target is no longer stored, then casts to the
   // implementation type.
   protected IPv6ExtHeaderFilterList getAllowedIPv6ExtHeaders_() {
      dbLoadAllowedIPv6ExtHeaders(false);
      // May clear the reference, which writes NULL into this entity's row.
      checkAllowedIPv6ExtHeaders();
      return (IPv6ExtHeaderFilterList) m_allowedIPv6ExtHeaders;
   }

         
     /**
      * Set AllowedIPv6ExtHeaders of this SocketAddress.
      * 
      * @param allowedIPv6ExtHeaders the allowedIPv6ExtHeaders to set
      * @throws TresosDBException If an error occurs
      */
   @Override
   public void setAllowedIPv6ExtHeaders(IIPv6ExtHeaderFilterList allowedIPv6ExtHeaders)
         throws TresosDBException {
      // Loads first so the equality check sees the stored reference.
      dbLoadAllowedIPv6ExtHeaders(false);
      // Setting the same instance again is a no-op.
      if(m_allowedIPv6ExtHeaders == allowedIPv6ExtHeaders) return;
      
      // A target in another TresosDB is rejected before anything changes.
      checkSetAllowedIPv6ExtHeaders(allowedIPv6ExtHeaders);
      
      // The old link is cleared before assigning, which also resets the written flag so the new
      // link below is actually written.
      if(m_allowedIPv6ExtHeaders != null) dbUnsetAllowedIPv6ExtHeaders(m_allowedIPv6ExtHeaders);
      m_allowedIPv6ExtHeaders = allowedIPv6ExtHeaders;
      // Writing throws when the new target has no row, after the field has already been changed.
      if(m_allowedIPv6ExtHeaders != null) dbSetAllowedIPv6ExtHeaders(m_allowedIPv6ExtHeaders);
    }
    
    // Only the database check applies to references; there is no parent or short-name check.
    private void checkSetAllowedIPv6ExtHeaders(IIPv6ExtHeaderFilterList allowedIPv6ExtHeaders) 
          throws TresosDBException {
        if(allowedIPv6ExtHeaders == null) return;
        
        // A target with no database yet passes, but writing its link then fails while this entity
        // is persistent.
        if(dbGetTresosDB() != null && allowedIPv6ExtHeaders.dbGetTresosDB() != null && 
           dbGetTresosDB() != allowedIPv6ExtHeaders.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    
     }
      
 
       
    // Clears the reference, writing NULL when a link was written.
    protected void unsetAllAllowedIPv6ExtHeaders()
          throws TresosDBException {
       setAllowedIPv6ExtHeaders(null);
    }

    /**
     * Return the AllowedIPv6ExtHeaders reference of this class.
     * 
     * @return the referenced entity or <code>null</code>
     * @throws TresosDBException If an error occurs
     */
     @Override
    public IIPv6ExtHeaderFilterList getAllowedIPv6ExtHeaders()
          throws TresosDBException {
        dbLoadAllowedIPv6ExtHeaders(false);
      // Drops a reference whose target has lost its row before returning it.
      checkAllowedIPv6ExtHeaders();
        return m_allowedIPv6ExtHeaders;
    }
  
     /**
      * Get valid AllowedIPv6ExtHeaders of this SocketAddress.
      * 
      * @throws TresosDBException If an error occurs
      */
     @Override
     public IIPv6ExtHeaderFilterList getValidAllowedIPv6ExtHeaders()
           throws TresosDBException {
         // Throws when no reference is set after loading and the dangling check.
         if(!isAllowedIPv6ExtHeadersValid()) throw newInvalidQueryException("AllowedIPv6ExtHeaders");
         return getAllowedIPv6ExtHeaders();
     }
     
     /**
      * If this method returns false, then the AllowedIPv6ExtHeaders is not set.
      * 
      * @return true if property is set
      * @throws TresosDBException If an error occurs
      */
     @Override
     public boolean isAllowedIPv6ExtHeadersValid()
           throws TresosDBException {
         // Loads and drops a dangling target before answering.
         dbLoadAllowedIPv6ExtHeaders(false);
         checkAllowedIPv6ExtHeaders();
         return m_allowedIPv6ExtHeaders != null;
     }
      
    /**
     * Return cardinality of reference AllowedIPv6ExtHeaders
     * 
     * @return whether AllowedIPv6ExtHeaders reference is optional or can accept more references
     */
    @Override
    public boolean isAllowedIPv6ExtHeadersOptional() {
       return true;
    }

    /**
     * Check attribute and unset if not persistent
     */
    private void checkAllowedIPv6ExtHeaders() throws TresosDBException {
       // Only a persistent entity clears references to targets that have no row; a transient one
       // keeps them until it is saved.
       if(dbIsPersistent() && m_allowedIPv6ExtHeaders != null && 
             !m_allowedIPv6ExtHeaders.dbIsPersistent()) {
            // Clearing goes through the setter, which writes NULL into the link column if the link
            // had been written.
            setAllowedIPv6ExtHeaders(null);
       }          
    }

     private void dbSetAllowedIPv6ExtHeaders(IIPv6ExtHeaderFilterList allowedIPv6ExtHeaders) throws TresosDBException {
        dbSetAllowedIPv6ExtHeaders(allowedIPv6ExtHeaders, DB_SAVE_BOTH);
     }
     
     // True when SocketAddress_AllowedIPv6ExtHeaders_ID in this row is known to hold the current
     // target; set by loads and successful writes, cleared by unset.
     private boolean m_dbIsSetAllowedIPv6ExtHeaders
        = false;
        
     private void dbSetAllowedIPv6ExtHeaders(IIPv6ExtHeaderFilterList allowedIPv6ExtHeaders, int ref) 
          throws TresosDBException {
        
        // Nothing is written for a transient entity; dbSave writes the link later through
        // dbSaveAllowedIPv6ExtHeaders.
        if(!dbIsPersistent()) return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
           // References are never saved on demand: an unsaved target throws a state error naming
           // the attribute and this entity's nearest identifiable path.
           if(!allowedIPv6ExtHeaders.dbIsPersistent()) {
             throw new TresosDBException(TresosDBException.CODE_STATE, 
                    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                          "SocketAddress", "allowedIPv6ExtHeaders", 
                          getNearestIdentifiableAsPath(), "IIPv6ExtHeaderFilterList"));
           }
           // When the flag is already set the UPDATE is skipped.
           if(!m_dbIsSetAllowedIPv6ExtHeaders) {
               long otherId = allowedIPv6ExtHeaders.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("SocketAddress_dbSetAllowedIPv6ExtHeaders");
               try {
                   if(query == null) {
                       query = accessor.createPreparedStatement("SocketAddress_dbSetAllowedIPv6ExtHeaders", 
                             accessor.createUpdateRow("SYS2_SocketAddress", "ID", null, 
                                   new String[]{
                                       "SocketAddress_AllowedIPv6ExtHeaders_ID"
                                   }));
                   }
                   // Parameter 1 is the target's ID as the new column value, parameter 2 selects
                   // this entity's row.
                   query.setLong(1, otherId);
                   query.setLong(2, m_dbId);
                   dbExecuteUpdate(query);
                   // Set only after the UPDATE ran without error, so a failure is retried on the
                   // next save.
                   m_dbIsSetAllowedIPv6ExtHeaders = true;  
               } catch (SQLException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
           }
        }
     }     
     
     // Writes NULL into the link column only when this entity has a row and the link is recorded
     // as written.
     private void dbUnsetAllowedIPv6ExtHeaders(IIPv6ExtHeaderFilterList allowedIPv6ExtHeaders) {
        if(dbIsPersistent() && m_dbIsSetAllowedIPv6ExtHeaders) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
               PreparedStatement query = accessor.getPreparedStatement("SocketAddress_dbSetAllowedIPv6ExtHeaders");
               try {
                   if(query == null) {
                       query = accessor.createPreparedStatement("SocketAddress_dbSetAllowedIPv6ExtHeaders", 
                             accessor.createUpdateRow("SYS2_SocketAddress", "ID", null, new String[]{
                                  "SocketAddress_AllowedIPv6ExtHeaders_ID"
                                  }));
                   }
                   // The same named statement as the set; a NULL value clears the link.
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
        // The flag is reset in every case, so a following set writes its link.
        m_dbIsSetAllowedIPv6ExtHeaders = false;              
     }     
     
    protected void dbLoadAllowedIPv6ExtHeaders(boolean recurse) {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {        
                // Slot 2 stands for this reference; without recursion a loaded slot returns at
                // once.
                if(!recurse && cache.isLoaded(dbGetType(), 2)) return;
                   
                // load objects
                List<String> dbLoadAttributesAllowedIPv6ExtHeaders = 
                  Arrays.asList(new String[]{ 
                      "category",
                      "uuid",
                      "shortName"
                  }); 
               // Joins the filter-list table with SYS2_SocketAddress on
               // SocketAddress_AllowedIPv6ExtHeaders_ID, with no parameter bound, so the links of
               // every SocketAddress come back at once.
               PreparedStatement query = accessor.getPreparedStatement("SocketAddress_dbLoadAllowedIPv6ExtHeaders");
               try {
                   if(query == null) 
                       query = accessor.createPreparedStatement("SocketAddress_dbLoadAllowedIPv6ExtHeaders", 
                         accessor.createSelectIdsFromJoin(
                              "SYS2_IPv6ExtHeaderFilterList", "ID", null, 
                               "SYS2_SocketAddress", "ID", 
                                "SocketAddress_AllowedIPv6ExtHeaders_ID",
                                dbLoadAttributesAllowedIPv6ExtHeaders.toArray(
                                     new String[dbLoadAttributesAllowedIPv6ExtHeaders.size()])));
                   
                   // Pairs of the SocketAddress ID holding the link and the loaded filter list.
                   List<Pair<Long, IIPv6ExtHeaderFilterList>> referencedIds 
                      = new ArrayList<>();
                   IPv6ExtHeaderFilterList.dbClassLoadIPv6ExtHeaderFilterList(
                         m_tresosDB, query, dbLoadAttributesAllowedIPv6ExtHeaders, recurse, referencedIds);

                   // set references
                   m_allowedIPv6ExtHeaders = null;
                   // This entity's reference was reset to null just above; each pair then sets the
                   // target and the written flag on the SocketAddress with the pair's ID, loading
                   // all SocketAddresses once on the first cache miss.
                   boolean isDbClassLoadSocketAddress = false;
                   for(Pair<Long, IIPv6ExtHeaderFilterList> referencedId : referencedIds) {
                       long id = referencedId.getFirst();
                       ISocketAddress other = (ISocketAddress) cache.getEntity(dbGetType(), id);
                       if(other == null && !isDbClassLoadSocketAddress) {
                           SocketAddress.dbClassLoadSocketAddress(m_tresosDB, false);
                           isDbClassLoadSocketAddress = true;
                           // try again
                           other = (ISocketAddress) cache.getEntity(dbGetType(), id);
                       }
                       // Marks the link as written because it was read from the database.
                       if(other instanceof SocketAddress) {
                           ((SocketAddress) other).m_allowedIPv6ExtHeaders = referencedId.getLast();                               
                           ((SocketAddress) other).m_dbIsSetAllowedIPv6ExtHeaders = true;
                       }
                   }               
                   // Slot 2 is marked after the distribution.
                   cache.setLoaded(dbGetType(), 2);
               } catch(TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               }
        }
      }
    }

    // During a save the link column is written for a held target; the written flag stops a repeat
    // UPDATE.
    protected void dbSaveAllowedIPv6ExtHeaders(int ref)
          throws TresosDBException {
        if(dbIsPersistent() && m_allowedIPv6ExtHeaders != null) {
           dbSetAllowedIPv6ExtHeaders(m_allowedIPv6ExtHeaders, ref);
        }
    }
   // Forwards to the public setter.
   protected void setAllowedTcpOptions_(ITcpOptionFilterList allowedTcpOptions) {
      setAllowedTcpOptions(allowedTcpOptions);
   }


   // Same pattern as the IPv6 filter list: load, drop a target without a row, cast.
   protected TcpOptionFilterList getAllowedTcpOptions_() {
      dbLoadAllowedTcpOptions(false);
      checkAllowedTcpOptions();
      return (TcpOptionFilterList) m_allowedTcpOptions;
   }

         
     /**
      * Set AllowedTcpOptions of this SocketAddress.
      * 
      * @param allowedTcpOptions the allowedTcpOptions to set
      * @throws TresosDBException If an error occurs
      */
   @Override
   public void setAllowedTcpOptions(ITcpOptionFilterList allowedTcpOptions)
         throws TresosDBException {
      // Loads first so the equality check uses the stored reference.
      dbLoadAllowedTcpOptions(false);
      if(m_allowedTcpOptions == allowedTcpOptions) return;
      
      checkSetAllowedTcpOptions(allowedTcpOptions);
      
      // Clearing the old link first resets m_dbIsSetAllowedTcpOptions so the new link is written.
      if(m_allowedTcpOptions != null) dbUnsetAllowedTcpOptions(m_allowedTcpOptions);
      m_allowedTcpOptions = allowedTcpOptions;
      if(m_allowedTcpOptions != null) dbSetAllowedTcpOptions(m_allowedTcpOptions);
    }
    
    // Only the other-database check applies.
    private void checkSetAllowedTcpOptions(ITcpOptionFilterList allowedTcpOptions) 
          throws TresosDBException {
        if(allowedTcpOptions == null) return;
        
        if(dbGetTresosDB() != null && allowedTcpOptions.dbGetTresosDB() != null && 
           dbGetTresosDB() != allowedTcpOptions.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    
     }
      
 
       
    // Clears the reference through the public setter.
    protected void unsetAllAllowedTcpOptions()
          throws TresosDBException {
       setAllowedTcpOptions(null);
    }

    /**
     * Return the AllowedTcpOptions reference of this class.
     * 
     * @return the referenced entity or <code>null</code>
     * @throws TresosDBException If an error occurs
     */
     @Override
    public ITcpOptionFilterList getAllowedTcpOptions()
          throws TresosDBException {
        dbLoadAllowedTcpOptions(false);
      // A target that lost its row is dropped before the value is returned.
      checkAllowedTcpOptions();
        return m_allowedTcpOptions;
    }
  
     /**
      * Get valid AllowedTcpOptions of this SocketAddress.
      * 
      * @throws TresosDBException If an error occurs
      */
     @Override
     public ITcpOptionFilterList getValidAllowedTcpOptions()
           throws TresosDBException {
         // Throws when no TCP option filter list is set.
         if(!isAllowedTcpOptionsValid()) throw newInvalidQueryException("AllowedTcpOptions");
         return getAllowedTcpOptions();
     }
     
     /**
      * If this method returns false, then the AllowedTcpOptions is not set.
      * 
      * @return true if property is set
      * @throws TresosDBException If an error occurs
      */
     @Override
     public boolean isAllowedTcpOptionsValid()
           throws TresosDBException {
         dbLoadAllowedTcpOptions(false);
         checkAllowedTcpOptions();
         return m_allowedTcpOptions != null;
     }
      
    /**
     * Return cardinality of reference AllowedTcpOptions
     * 
     * @return whether AllowedTcpOptions reference is optional or can accept more references
     */
    @Override
    public boolean isAllowedTcpOptionsOptional() {
       return true;
    }

    /**
     * Check attribute and unset if not persistent
     */
    private void checkAllowedTcpOptions() throws TresosDBException {
       // A persistent entity clears a reference whose target has no row.
       if(dbIsPersistent() && m_allowedTcpOptions != null && 
             !m_allowedTcpOptions.dbIsPersistent()) {
            setAllowedTcpOptions(null);
       }          
    }

     private void dbSetAllowedTcpOptions(ITcpOptionFilterList allowedTcpOptions) throws TresosDBException {
        dbSetAllowedTcpOptions(allowedTcpOptions, DB_SAVE_BOTH);
     }
     
     // Written flag for SocketAddress_AllowedTcpOptions_ID in this entity's row.
     private boolean m_dbIsSetAllowedTcpOptions
        = false;
        
     private void dbSetAllowedTcpOptions(ITcpOptionFilterList allowedTcpOptions, int ref) 
          throws TresosDBException {
        
        if(!dbIsPersistent()) return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
           // An unsaved target throws a state error instead of being saved.
           if(!allowedTcpOptions.dbIsPersistent()) {
             throw new TresosDBException(TresosDBException.CODE_STATE, 
                    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                          "SocketAddress", "allowedTcpOptions", 
                          getNearestIdentifiableAsPath(), "ITcpOptionFilterList"));
           }
           // The UPDATE is skipped while the flag says the link is written.
           if(!m_dbIsSetAllowedTcpOptions) {
               long otherId = allowedTcpOptions.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("SocketAddress_dbSetAllowedTcpOptions");
               try {
                   if(query == null) {
                       query = accessor.createPreparedStatement("SocketAddress_dbSetAllowedTcpOptions", 
                             accessor.createUpdateRow("SYS2_SocketAddress", "ID", null, 
                                   new String[]{
                                       "SocketAddress_AllowedTcpOptions_ID"
                                   }));
                   }
                   // Target ID first, this entity's row ID second.
                   query.setLong(1, otherId);
                   query.setLong(2, m_dbId);
                   dbExecuteUpdate(query);
                   m_dbIsSetAllowedTcpOptions = true;  
               } catch (SQLException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
           }
        }
     }     
     
     // Writes NULL only for a persistent entity whose link was written; the flag is reset in every
     // case.
     private void dbUnsetAllowedTcpOptions(ITcpOptionFilterList allowedTcpOptions) {
        if(dbIsPersistent() && m_dbIsSetAllowedTcpOptions) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
               PreparedStatement query = accessor.getPreparedStatement("SocketAddress_dbSetAllowedTcpOptions");
               try {
                   if(query == null) {
                       query = accessor.createPreparedStatement("SocketAddress_dbSetAllowedTcpOptions", 
                             accessor.createUpdateRow("SYS2_SocketAddress", "ID", null, new String[]{
                                  "SocketAddress_AllowedTcpOptions_ID"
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
        // Reset here so the next set writes its link.
        m_dbIsSetAllowedTcpOptions = false;              
     }     
     
    protected void dbLoadAllowedTcpOptions(boolean recurse) {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {        
                // Slot 3 stands for this reference.
                if(!recurse && cache.isLoaded(dbGetType(), 3)) return;
                   
                // load objects
                List<String> dbLoadAttributesAllowedTcpOptions = 
                  Arrays.asList(new String[]{ 
                      "category",
                      "uuid",
                      "shortName"
                  }); 
               // Join on SocketAddress_AllowedTcpOptions_ID, covering every SocketAddress of the
               // database.
               PreparedStatement query = accessor.getPreparedStatement("SocketAddress_dbLoadAllowedTcpOptions");
               try {
                   if(query == null) 
                       query = accessor.createPreparedStatement("SocketAddress_dbLoadAllowedTcpOptions", 
                         accessor.createSelectIdsFromJoin(
                              "SYS2_TcpOptionFilterList", "ID", null, 
                               "SYS2_SocketAddress", "ID", 
                                "SocketAddress_AllowedTcpOptions_ID",
                                dbLoadAttributesAllowedTcpOptions.toArray(
                                     new String[dbLoadAttributesAllowedTcpOptions.size()])));
                   
                   List<Pair<Long, ITcpOptionFilterList>> referencedIds 
                      = new ArrayList<>();
                   TcpOptionFilterList.dbClassLoadTcpOptionFilterList(
                         m_tresosDB, query, dbLoadAttributesAllowedTcpOptions, recurse, referencedIds);

                   // set references
                   m_allowedTcpOptions = null;
                   // Reset just above for this entity; each pair then sets the target and flag on
                   // the matching SocketAddress, with one bulk load of SocketAddresses on the
                   // first miss.
                   boolean isDbClassLoadSocketAddress = false;
                   for(Pair<Long, ITcpOptionFilterList> referencedId : referencedIds) {
                       long id = referencedId.getFirst();
                       ISocketAddress other = (ISocketAddress) cache.getEntity(dbGetType(), id);
                       if(other == null && !isDbClassLoadSocketAddress) {
                           SocketAddress.dbClassLoadSocketAddress(m_tresosDB, false);
                           isDbClassLoadSocketAddress = true;
                           // try again
                           other = (ISocketAddress) cache.getEntity(dbGetType(), id);
                       }
                       // Only SocketAddress instances receive the target.
                       if(other instanceof SocketAddress) {
                           ((SocketAddress) other).m_allowedTcpOptions = referencedId.getLast();                               
                           ((SocketAddress) other).m_dbIsSetAllowedTcpOptions = true;
                       }
                   }               
                   // Slot 3 is marked after the distribution.
                   cache.setLoaded(dbGetType(), 3);
               } catch(TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               }
        }
      }
    }

    // During a save, writes the link for a held target.
    protected void dbSaveAllowedTcpOptions(int ref)
          throws TresosDBException {
        if(dbIsPersistent() && m_allowedTcpOptions != null) {
           dbSetAllowedTcpOptions(m_allowedTcpOptions, ref);
        }
    }
   // Forwards to the public setter.
   protected void setConnector_(IEthernetCommunicationConnector connector) {
      setConnector(connector);
   }


   // Load, drop a connector that has no row, then cast to the implementation type.
   protected EthernetCommunicationConnector getConnector_() {
      dbLoadConnector(false);
      checkConnector();
      return (EthernetCommunicationConnector) m_connector;
   }

         
     /**
      * Set Connector of this SocketAddress.
      * 
      * @param connector the connector to set
      * @throws TresosDBException If an error occurs
      */
   @Override
   public void setConnector(IEthernetCommunicationConnector connector)
         throws TresosDBException {
      // Loads first so the equality check uses the stored connector.
      dbLoadConnector(false);
      if(m_connector == connector) return;
      
      checkSetConnector(connector);
      
      // The old link is cleared first so m_dbIsSetConnector is reset and the new link gets
      // written.
      if(m_connector != null) dbUnsetConnector(m_connector);
      m_connector = connector;
      if(m_connector != null) dbSetConnector(m_connector);
    }
    
    // Only the other-database check applies to the connector.
    private void checkSetConnector(IEthernetCommunicationConnector connector) 
          throws TresosDBException {
        if(connector == null) return;
        
        if(dbGetTresosDB() != null && connector.dbGetTresosDB() != null && 
           dbGetTresosDB() != connector.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    
     }
      
 
       
    // Clears the connector through the public setter.
    protected void unsetAllConnector()
          throws TresosDBException {
       setConnector(null);
    }

    /**
     * Return the Connector reference of this class.
     * 
     * @return the referenced entity or <code>null</code>
     * @throws TresosDBException If an error occurs
     */
     @Override
    public IEthernetCommunicationConnector getConnector()
          throws TresosDBException {
        dbLoadConnector(false);
      // Drops a connector without a row before returning.
      checkConnector();
        return m_connector;
    }
  
     /**
      * Get valid Connector of this SocketAddress.
      * 
      * @throws TresosDBException If an error occurs
      */
     @Override
     public IEthernetCommunicationConnector getValidConnector()
           throws TresosDBException {
         // Throws when no connector is set.
         if(!isConnectorValid()) throw newInvalidQueryException("Connector");
         return getConnector();
     }
     
     /**
      * If this method returns false, then the Connector is not set.
      * 
      * @return true if property is set
      * @throws TresosDBException If an error occurs
      */
     @Override
     public boolean isConnectorValid()
           throws TresosDBException {
         dbLoadConnector(false);
         checkConnector();
         return m_connector != null;
     }
      
    /**
     * Return cardinality of reference Connector
     * 
     * @return whether Connector reference is optional or can accept more references
     */
    @Override
    public boolean isConnectorOptional() {
       return true;
    }

    /**
     * Check attribute and unset if not persistent
     */
    private void checkConnector() throws TresosDBException {
       // A persistent entity clears a connector whose row has gone.
       if(dbIsPersistent() && m_connector != null && 
             !m_connector.dbIsPersistent()) {
            setConnector(null);
       }          
    }

     private void dbSetConnector(IEthernetCommunicationConnector connector) throws TresosDBException {
        dbSetConnector(connector, DB_SAVE_BOTH);
     }
     
     // Written flag for SocketAddress_Connector_ID in this entity's row.
     private boolean m_dbIsSetConnector
        = false;
        
     private void dbSetConnector(IEthernetCommunicationConnector connector, int ref) 
          throws TresosDBException {
        
        if(!dbIsPersistent()) return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
           // An unsaved connector throws a state error; it has to be stored before it can be
           // referenced.
           if(!connector.dbIsPersistent()) {
             throw new TresosDBException(TresosDBException.CODE_STATE, 
                    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                          "SocketAddress", "connector", 
                          getNearestIdentifiableAsPath(), "IEthernetCommunicationConnector"));
           }
           // Skips the UPDATE while the flag says the link is written.
           if(!m_dbIsSetConnector) {
               long otherId = connector.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("SocketAddress_dbSetConnector");
               try {
                   if(query == null) {
                       query = accessor.createPreparedStatement("SocketAddress_dbSetConnector", 
                             accessor.createUpdateRow("SYS2_SocketAddress", "ID", null, 
                                   new String[]{
                                       "SocketAddress_Connector_ID"
                                   }));
                   }
                   // Connector ID as the new value, this entity's row ID as the key.
                   query.setLong(1, otherId);
                   query.setLong(2, m_dbId);
                   dbExecuteUpdate(query);
                   m_dbIsSetConnector = true;  
               } catch (SQLException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
           }
        }
     }     
     
     // NULL is written only for a persistent entity with a written link; the flag is reset in
     // every case.
     private void dbUnsetConnector(IEthernetCommunicationConnector connector) {
        if(dbIsPersistent() && m_dbIsSetConnector) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
               PreparedStatement query = accessor.getPreparedStatement("SocketAddress_dbSetConnector");
               try {
                   if(query == null) {
                       query = accessor.createPreparedStatement("SocketAddress_dbSetConnector", 
                             accessor.createUpdateRow("SYS2_SocketAddress", "ID", null, new String[]{
                                  "SocketAddress_Connector_ID"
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
        // Reset so that the next set writes its link.
        m_dbIsSetConnector = false;              
     }     
     
    protected void dbLoadConnector(boolean recurse) {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {        
                // Slot 4 stands for the connector reference.
                if(!recurse && cache.isLoaded(dbGetType(), 4)) return;
                   
                // load objects
                List<String> dbLoadAttributesConnector = 
                  Arrays.asList(new String[]{ 
                      "pncGatewayType",
                      "createEcuWakeupSource",
                      "dynamicPncToChannelMappingEnabled",
                      "category",
                      "uuid",
                      "shortName",
                      "ipV6PathMtuEnabled",
                      "ipV6PathMtuTimeout",
                      "maximumTransmissionUnit",
                      "pncFilterDataMask",
                      "neighborCacheSize",
                      "pathMtuEnabled",
                      "pathMtuTimeout"
                  }); 
               // Join on SocketAddress_Connector_ID against SYS2_CommunicationConnector, passing
               // its type column to the select builder; no parameter is bound.
               PreparedStatement query = accessor.getPreparedStatement("SocketAddress_dbLoadConnector");
               try {
                   if(query == null) 
                       query = accessor.createPreparedStatement("SocketAddress_dbLoadConnector", 
                         accessor.createSelectIdsFromJoin(
                              "SYS2_CommunicationConnector", "ID", "CommunicationConnector_Type", 
                               "SYS2_SocketAddress", "ID", 
                                "SocketAddress_Connector_ID",
                                dbLoadAttributesConnector.toArray(
                                     new String[dbLoadAttributesConnector.size()])));
                   
                   // Pairs of the referring SocketAddress ID and the loaded connector.
                   List<Pair<Long, IEthernetCommunicationConnector>> referencedIds 
                      = new ArrayList<>();
                   EthernetCommunicationConnector.dbClassLoadEthernetCommunicationConnector(
                         m_tresosDB, query, dbLoadAttributesConnector, recurse, referencedIds);

                   // set references
                   m_connector = null;
                   // Reset just above for this entity; each pair then sets the connector and flag
                   // on its SocketAddress, with one bulk load on the first miss.
                   boolean isDbClassLoadSocketAddress = false;
                   for(Pair<Long, IEthernetCommunicationConnector> referencedId : referencedIds) {
                       long id = referencedId.getFirst();
                       ISocketAddress other = (ISocketAddress) cache.getEntity(dbGetType(), id);
                       if(other == null && !isDbClassLoadSocketAddress) {
                           SocketAddress.dbClassLoadSocketAddress(m_tresosDB, false);
                           isDbClassLoadSocketAddress = true;
                           // try again
                           other = (ISocketAddress) cache.getEntity(dbGetType(), id);
                       }
                       // Only SocketAddress instances receive the connector.
                       if(other instanceof SocketAddress) {
                           ((SocketAddress) other).m_connector = referencedId.getLast();                               
                           ((SocketAddress) other).m_dbIsSetConnector = true;
                       }
                   }               
                   // Slot 4 is marked after the distribution.
                   cache.setLoaded(dbGetType(), 4);
               } catch(TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               }
        }
      }
    }

    // During a save, writes the link for a held connector.
    protected void dbSaveConnector(int ref)
          throws TresosDBException {
        if(dbIsPersistent() && m_connector != null) {
           dbSetConnector(m_connector, ref);
        }
    }

    // Replaces all multicast connectors: the current ones are removed one by one, then the new
    // ones are added; null just empties the set.
    protected void setMulticastConnectors_(Set<IEthernetCommunicationConnector> multicastConnectors) {            
        Set<? extends IEthernetCommunicationConnector> entities = getMulticastConnectors();
        if(entities != null) {
            // A copy is iterated because removeMulticastConnector changes the live set.
            for(IEthernetCommunicationConnector entity : new ArrayList<IEthernetCommunicationConnector>(entities)) {
                removeMulticastConnector(entity);
            }
        }   
        // Each new connector goes through addMulticastConnector and so through its database
        // checks.
        if(multicastConnectors != null) {
            for(IEthernetCommunicationConnector entity : multicastConnectors) {
                addMulticastConnector(entity);
            }
        }
    }


    // Load, drop connectors without a row, and hand out the live set cast to the implementation
    // type.
    protected LinkedHashSet<EthernetCommunicationConnector> getMulticastConnectors_() {
        dbLoadMulticastConnector(false);
        checkMulticastConnector();
       Object result = m_multicastConnectors;
       // The double cast avoids copying the set.
       return (LinkedHashSet<EthernetCommunicationConnector>) result;
    }
          
     /**
      * Add a multicast connector to this SocketAddress.
      * 
      * @param multicastConnector the multicastConnector to add
      * @throws TresosDBException If an error occurs
      */
    @Override
    public void addMulticastConnector(IEthernetCommunicationConnector multicastConnector)
          throws TresosDBException {
        // Null is rejected before loading.
        Assert.assertNotNull("multicastConnector", multicastConnector);
        
        dbLoadMulticastConnector(false);
        // A connector already in the set is a no-op.
        if(m_multicastConnectors.contains(multicastConnector)) return;
        
        // A connector in another database is rejected before the set is changed.
        checkAddMulticastConnector(multicastConnector);
        
        // add to association and make persistent
        m_multicastConnectors.add(multicastConnector);
        // Inserts a link row; an unsaved connector on a persistent entity throws after it was
        // already added to the set.
        dbSetMulticastConnector(multicastConnector);
    }
    
    
     // Only the other-database check applies.
     private void checkAddMulticastConnector(IEthernetCommunicationConnector multicastConnector) 
         throws TresosDBException {
        if(dbGetTresosDB() != null && multicastConnector.dbGetTresosDB() != null && 
           dbGetTresosDB() != multicastConnector.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
     }     
     
   
    /**
     * Remove a multicast connector from this SocketAddress.
     * 
     * @param multicastConnector the multicastConnector to remove
     * @throws TresosDBException If an error occurs
     */
    @Override
    public void removeMulticastConnector(IEthernetCommunicationConnector multicastConnector)
      throws TresosDBException {
        // Null is rejected before loading.
        Assert.assertNotNull("multicastConnector", multicastConnector);
        
        dbLoadMulticastConnector(false);
        // A connector not in the set is ignored.
        if(!m_multicastConnectors.contains(multicastConnector)) return;

        // Removed in memory first, then the link row is deleted.
        m_multicastConnectors.remove(multicastConnector);
        // Deletes only this connector's link row, and only when the row is recorded as written.
        dbUnsetMulticastConnector(multicastConnector);
    }
    
   
    // Drops every multicast link of this entity at once instead of removing connectors one by one.
    protected void unsetAllMulticastConnector()
          throws TresosDBException {
       Set<? extends IEthernetCommunicationConnector> multicastConnectors = m_multicastConnectors;
        // The field is nulled first; the next access sees slot 5 loaded and creates an empty set,
        // so the old connectors are not read back.
        m_multicastConnectors = null;
       // Deletes all link rows of this entity and forgets their written records.
       dbUnsetMulticastConnector(multicastConnectors);
    }

    /**
     * Return the multicast connectors referenced by this class.
     * 
     * @return an unmodifiable set of references
     * @throws TresosDBException If an error occurs
     */
     
    @Override
    public Set<? extends IEthernetCommunicationConnector> getMulticastConnectors()
          throws TresosDBException {
        // Loads, drops connectors without a row, then returns a read-only view of the live set.
        dbLoadMulticastConnector(false);
        checkMulticastConnector();
        // The view shows later adds and removes.
        return Collections.unmodifiableSet(m_multicastConnectors);
    }

    /**
     * Remove references to connectors that are no longer persistent.
     */
    private void checkMulticastConnector() throws TresosDBException {
       // Only a persistent entity drops connectors that have lost their row.
       if(dbIsPersistent()) {      
           Set<IEthernetCommunicationConnector> dangling = null;
           // Collects the dangling connectors first so the set is not changed while being
           // iterated.
           for(IEthernetCommunicationConnector multicastConnector : m_multicastConnectors) {
               if(!multicastConnector.dbIsPersistent()) {
                   if(dangling == null) dangling = new HashSet<>();
                   dangling.add(multicastConnector);
               }
           }
           // The dangling set is created lazily, so with no dangling connectors nothing is changed
           // or written.
           if(dangling != null) {
               m_multicastConnectors.removeAll(dangling);
               // Removes the link rows selected by the exclusion delete and forgets the dangling
               // connectors' written records.
               dbUnsetMulticastConnectors_Dangling(dangling);
           }
       }
    }
    
    /**
     * Return cardinality of repeated reference MulticastConnector
     * 
     * @return boolean flag true for references that are optional or can have multiple instances
     */
    @Override
    public boolean isMulticastConnectorOptional() {
       // The multicast reference is optional and may hold several connectors.
       return true;
    }


     // Plain link write with both entity and associations.
     private void dbSetMulticastConnector(IEthernetCommunicationConnector multicastConnector) throws TresosDBException {
        dbSetMulticastConnector(multicastConnector, DB_SAVE_BOTH);
     }
     
     // Connectors whose link row is known to exist; stops repeated INSERTs of the same pair.
     private HashSet<IEthernetCommunicationConnector> m_dbIsSetMulticastConnectors
        = new HashSet<>(4);
        
     // Inserts one row pairing this entity's ID with the connector's ID.
     private void dbSetMulticastConnector(IEthernetCommunicationConnector multicastConnector, int ref) 
          throws TresosDBException {
        
        if(!dbIsPersistent()) return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
           // An unsaved connector throws a state error instead of being saved.
           if(!multicastConnector.dbIsPersistent()) {
               throw new TresosDBException(TresosDBException.CODE_STATE, 
                    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                          "SocketAddress", "multicastConnector", 
                          getNearestIdentifiableAsPath(), "IEthernetCommunicationConnector"));
           }
           // nothing to do if already set
           if(m_dbIsSetMulticastConnectors.contains(multicastConnector)) return;
      
           // The connector's ID becomes the second column of the new link row.
           long otherId = multicastConnector.dbGetId();
           PreparedStatement query = accessor.getPreparedStatement("SocketAddress_dbSetMulticastConnector");
           try {
               if(query == null) {
                   query = accessor.createPreparedStatement("SocketAddress_dbSetMulticastConnector", 
                         accessor.createInsertRow("REF2_SocketAddress_multicastConnector", null, 
                               new String[]{
                                   "ID",
                                   "SocketAddress_MulticastConnector_ID"
                               }));
               }
               // Parameter 1 is this entity's ID, parameter 2 the connector's ID, matching the
               // column list ID, SocketAddress_MulticastConnector_ID.
               query.setLong(1, m_dbId);
               query.setLong(2, otherId);
               dbExecuteUpdate(query);
               
               // Recorded only after the insert succeeded, so a failed insert is retried on the
               // next save.
               m_dbIsSetMulticastConnectors.add(multicastConnector);
               
           } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
           } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
     }     
     
     // Deletes the single link row only when both sides have rows and the row is recorded as
     // written.
     private void dbUnsetMulticastConnector(IEthernetCommunicationConnector multicastConnector) {
        if(dbIsPersistent() && multicastConnector.dbIsPersistent()
              && m_dbIsSetMulticastConnectors.contains(multicastConnector)) {
           DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
           synchronized(accessor) {
               // The delete selects the row by both IDs, so other connectors' links of this entity
               // stay.
               PreparedStatement query = accessor.getPreparedStatement("SocketAddress_dbUnSetMulticastConnector");
               try {
                   if(query == null) {
                       query = accessor.createPreparedStatement("SocketAddress_dbUnSetMulticastConnector", 
                             accessor.deleteRowById2("REF2_SocketAddress_multicastConnector", "ID", 
                                   "SocketAddress_MulticastConnector_ID"));
                   }
                   // This entity's ID, then the connector's ID.
                   query.setLong(1, m_dbId);
                   query.setLong(2, multicastConnector.dbGetId());
                   dbExecuteUpdate(query);
               } catch (SQLException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
        }
        // The record is dropped in every case.
        m_dbIsSetMulticastConnectors.remove(multicastConnector);           
     }     


     // remove dangling associations
     private void dbUnsetMulticastConnectors_Dangling(Set<IEthernetCommunicationConnector> dangling) {
        // Only a persistent entity issues the delete; the in-memory records are dropped in every
        // case.
        if(dbIsPersistent()) {
           DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
           synchronized(accessor) {
               // A named delete built from the link table and the connector table, taking only
               // this entity's ID.
               PreparedStatement query = accessor.getPreparedStatement("SocketAddress_dbUnSetMulticastConnectors_Dangling");
               try {
                   if(query == null) {
                       query = accessor.createPreparedStatement("SocketAddress_dbUnSetMulticastConnectors_Dangling",
                             accessor.deleteRowByExclusionSelect(
                                   "REF2_SocketAddress_multicastConnector", "ID",
                                   "SocketAddress_MulticastConnector_ID", 
                                   "SYS2_CommunicationConnector", "ID"));
                   }
                   // The only parameter is this entity's ID.
                   query.setLong(1, m_dbId);
                   dbExecuteUpdate(query);
               } catch (SQLException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
        }
        // Forgets the written records of the dangling connectors.
        m_dbIsSetMulticastConnectors.removeAll(dangling);         
     }
     
     // remove all associations
     private void dbUnsetMulticastConnector(Set<? extends IEthernetCommunicationConnector> multicastConnectors) {
        // Deletes every link row carrying this entity's ID in one statement.
        if(dbIsPersistent()) {
           DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
           synchronized(accessor) {
            // delete rows from REF2 table
               PreparedStatement query = accessor.getPreparedStatement("SocketAddress_dbUnSetAllMulticastConnector");
               try {
                   if(query == null) {
                       query = accessor.createPreparedStatement("SocketAddress_dbUnSetAllMulticastConnector",
                             accessor.deleteRowById("REF2_SocketAddress_multicastConnector", "ID"));
                   }
                   // Binds this entity's ID as the only parameter.
                   query.setLong(1, m_dbId);
                   dbExecuteUpdate(query);
               } catch (SQLException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
        }     
        // The written records are dropped for the connectors that were held; a null set was never
        // loaded and leaves the records as they are.
        if(multicastConnectors != null) {
            for(IEthernetCommunicationConnector multicastConnector : multicastConnectors) {
                m_dbIsSetMulticastConnectors.remove(multicastConnector);
            }
        }
     }
     

    // Loads the multicast links of every SocketAddress in one query and adds each connector to its
    // SocketAddress; slot 5 marks the work done.
    protected void dbLoadMulticastConnector(boolean recurse) {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {        
                // Slot 5 stands for the multicast reference.
                if(cache.isLoaded(dbGetType(), 5)) {
                   // Without recursion a loaded slot only ensures a non-null set.
                   if(!recurse) {
                      if(m_multicastConnectors == null) {
                          m_multicastConnectors = new LinkedHashSet<>();
                      }
                      return;
                   } else {
                      // With recursion this entity's set is dropped so that it is rebuilt from the
                      // query.
                      m_multicastConnectors = null;
                   }
                }
               // load objects
               List<String> dbLoadAttributesMulticastConnector = 
                  Arrays.asList(new String[]{
                      "pncGatewayType",
                      "createEcuWakeupSource",
                      "dynamicPncToChannelMappingEnabled",
                      "category",
                      "uuid",
                      "shortName",
                      "ipV6PathMtuEnabled",
                      "ipV6PathMtuTimeout",
                      "maximumTransmissionUnit",
                      "pncFilterDataMask",
                      "neighborCacheSize",
                      "pathMtuEnabled",
                      "pathMtuTimeout"
                  }); 
               // Joins the connector table with REF2_SocketAddress_multicastConnector on its
               // connector column, with no parameter bound.
               PreparedStatement query = accessor.getPreparedStatement("SocketAddress_dbLoadMulticastConnector");
               try {
                   if(query == null) 
                       query = accessor.createPreparedStatement("SocketAddress_dbLoadMulticastConnector", 
                         accessor.createSelectIdsFromJoin(
                               "SYS2_CommunicationConnector", "ID", "CommunicationConnector_Type", 
                               "REF2_SocketAddress_multicastConnector", "ID", "SocketAddress_MulticastConnector_ID",
                                dbLoadAttributesMulticastConnector.toArray(
                                     new String[dbLoadAttributesMulticastConnector.size()])));
                   
                   List<Pair<Long, IEthernetCommunicationConnector>> referencedIds 
                      = new ArrayList<>();
                   EthernetCommunicationConnector.dbClassLoadEthernetCommunicationConnector(
                         m_tresosDB, query, dbLoadAttributesMulticastConnector, recurse, referencedIds);

                   // set references
                   boolean isDbClassLoadSocketAddress = false;
                   // Each pair adds one connector to the set of the SocketAddress with the pair's
                   // ID, loading all SocketAddresses once on the first miss. Example: link rows
                   // (7, 20) and (7, 21) give SocketAddress 7 the connectors 20 and 21 in that
                   // order.
                   for(Pair<Long, IEthernetCommunicationConnector> referencedId : referencedIds) {
                       long id = referencedId.getFirst();
                       ISocketAddress other = (ISocketAddress) cache.getEntity(dbGetType(), id);
                       if(other == null && !isDbClassLoadSocketAddress) {
                           SocketAddress.dbClassLoadSocketAddress(m_tresosDB, false);
                           isDbClassLoadSocketAddress = true;
                           // try again
                           other = (ISocketAddress) cache.getEntity(dbGetType(), id);
                       }
                       // Unlike the other loaders this one casts after a null check instead of an
                       // instanceof check.
                       if(other != null) {
                           if(((SocketAddress) other).m_multicastConnectors == null) {
                               ((SocketAddress) other).m_multicastConnectors = new LinkedHashSet<>();
                           }
                           ((SocketAddress) other).m_multicastConnectors.add(referencedId.getLast());
                           ((SocketAddress) other).m_dbIsSetMulticastConnectors.add(referencedId.getLast());
                       }
                   }               
                   // Slot 5 is marked after all links have been handed out.
                   cache.setLoaded(dbGetType(), 5);
               } catch(TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
           }
        }
        // Any path that left the set null, including a transient entity, ends with an empty set.
        if(m_multicastConnectors == null) m_multicastConnectors = new LinkedHashSet<>();
    } 

    // During a save, inserts a link row for each held connector not yet recorded.
    protected void dbSaveMulticastConnector(int ref)
          throws TresosDBException {
        if(dbIsPersistent()) {
           if(m_multicastConnectors != null) {
              for(IEthernetCommunicationConnector o : m_multicastConnectors) {
                  dbSetMulticastConnector(o, ref);
              }
           } else {
              m_multicastConnectors = new LinkedHashSet<>();
           }
        }
    }
   // Forwards to the public setter.
   protected void setSoAdConfig_(ISoAdConfig soAdConfig) {
      setSoAdConfig(soAdConfig);
   }


   // Loads the parent link, then casts it to the implementation type.
   protected SoAdConfig getSoAdConfig_() {
      dbLoadSoAdConfig(false);
      return (SoAdConfig) m_soAdConfig;
   }

         
     /**
      * Set SoAdConfig of this SocketAddress.
      * 
      * @param soAdConfig the soAdConfig to set
      * @throws TresosDBException If an error occurs
      */
   @Override
   public void setSoAdConfig(ISoAdConfig soAdConfig)
         throws TresosDBException {
      // Loads first so the equality check sees the stored parent.
      dbLoadSoAdConfig(false);

      // Setting the current parent again is a no-op.
      if(m_soAdConfig == soAdConfig) return;
      
      // Checks the new parent only; null passes and means detaching.
      checkSetSoAdConfig(soAdConfig);
      
      // The same helper is used when the parent side initiates the change.
      nonRecursiveSetSoAdConfig(soAdConfig);
    }
    
     
    /**
     * Non recursive helper method to set the parent.
     */
    public void nonRecursiveSetSoAdConfig(ISoAdConfig soAdConfig)
          throws TresosDBException {
        // Loads first and returns early when nothing changes, so repeated calls between parent and
        // child stop here.
        dbLoadSoAdConfig(false);
        if(m_soAdConfig == soAdConfig) return;
        
        // remove from old parent
        ISoAdConfig old = m_soAdConfig;
        // The old parent drops this entity from its own list.
        if(old instanceof SoAdConfig) {
            ((SoAdConfig) old).nonRecursiveRemoveSocketAddress(this);
        }


         // Detaching deletes this entity from the database: dbUnsetSoAdConfig calls dbDelete. The
         // field is nulled first, so the unsetAllSoAdConfig call inside that dbDelete finds no
         // change and returns at once, the nested delete removes the row, and the outer dbDelete
         // then sees the entity no longer persistent.
         if(soAdConfig == null) {
            // Nulled before the delete so the nested setSoAdConfig(null) sees no change.
            m_soAdConfig = null;
            // Receives the old parent, though the delete does not use it.
            dbUnsetSoAdConfig(old);
            // The detached entity and its children leave the database.
            dbSetTresosDB(null);
        }

         
        // add to new parent
        m_soAdConfig = soAdConfig;
        // The new parent records this entity, then this entity and its children adopt the parent's
        // database.
        if(m_soAdConfig != null) {
            // Only the implementation type keeps a list of SocketAddresses to add to.
            if( m_soAdConfig instanceof SoAdConfig) {
                ((SoAdConfig) m_soAdConfig).nonRecursiveAddSocketAddress(
                      this);        
            }
            
            // Moves this entity and its children into the parent's database.
            dbSetTresosDB(m_soAdConfig.dbGetTresosDB());
            // This call writes nothing; the parent link is not stored from this side.
            dbSetSoAdConfig(m_soAdConfig);
        }          
    } 
    
    // Rejects re-parenting a stored root entity and parents from another database.
    private void checkSetSoAdConfig(ISoAdConfig soAdConfig) 
          throws TresosDBException {
        if(soAdConfig == null) return;
        
        // A stored entity with no parent is a root entity and cannot be given one.
        if(dbGetTresosDB() != null && !modelHasParent()) { 
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        
        // A parent in another TresosDB is rejected; one with no database yet passes.
        if(dbGetTresosDB() != null && soAdConfig.dbGetTresosDB() != null && 
           dbGetTresosDB() != soAdConfig.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
     }
      
 
       
    // Detaching through the public setter, which deletes this entity from the database.
    protected void unsetAllSoAdConfig()
          throws TresosDBException {
       setSoAdConfig(null);
    }

    /**
     * Return the parent SoAdConfig of this class.
     * 
     * @return the parent or <code>null</code>
     * @throws TresosDBException If an error occurs
     */
     @Override
    public ISoAdConfig getSoAdConfig()
          throws TresosDBException {
        // Loads the parent link on first access.
        dbLoadSoAdConfig(false);
        return m_soAdConfig;
    }
  
     /**
      * Get valid SoAdConfig of this SocketAddress.
      * 
      * @throws TresosDBException If an error occurs
      */
     @Override
     public ISoAdConfig getValidSoAdConfig()
           throws TresosDBException {
         // Throws when no parent is set.
         if(!isSoAdConfigValid()) throw newInvalidQueryException("SoAdConfig");
         return getSoAdConfig();
     }
     
     /**
      * If this method returns false, then the SoAdConfig is not set.
      * 
      * @return true if property is set
      * @throws TresosDBException If an error occurs
      */
     @Override
     public boolean isSoAdConfigValid()
           throws TresosDBException {
         // Goes through getSoAdConfig, so the parent link is loaded first.
         return getSoAdConfig() != null;
     }
      
    /**
     * Return cardinality of reference SoAdConfig
     * 
     * @return whether SoAdConfig reference is optional or can accept more references
     */
    @Override
    public boolean isSoAdConfigOptional() {
       return true;
    }


     // Kept with the same shape as the other link writers.
     private void dbSetSoAdConfig(ISoAdConfig soAdConfig) throws TresosDBException {
        dbSetSoAdConfig(soAdConfig, DB_SAVE_BOTH);
     }
     
           
     // The parent link is not written from this side.
     private void dbSetSoAdConfig(ISoAdConfig soAdConfig, int ref) 
          throws TresosDBException {
        // intentionally empty
     }     
     
     // Unsetting the parent deletes this entity, see nonRecursiveSetSoAdConfig.
     private void dbUnsetSoAdConfig(ISoAdConfig soAdConfig) {
        // Any error is handled inside dbDelete.
        dbDelete();
     }     
     
    // Loads the parent link of every SocketAddress in one query; slot 6 marks the work done.
    protected void dbLoadSoAdConfig(boolean recurse) {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {        
                // Slot 6 stands for the SoAdConfig parent.
                if(!recurse && cache.isLoaded(dbGetType(), 6)) return;
                   
                // load objects
                List<String> dbLoadAttributesSoAdConfig = 
                  Arrays.asList(new String[]{  
                  }); 
               // Joins SYS2_SoAdConfig with SYS2_SocketAddress on SoAdConfig_SocketAddress_ID and
               // asks for no attribute columns, with no parameter bound.
               PreparedStatement query = accessor.getPreparedStatement("SocketAddress_dbLoadSoAdConfig");
               try {
                   if(query == null) 
                       query = accessor.createPreparedStatement("SocketAddress_dbLoadSoAdConfig", 
                         accessor.createSelectIdsFromJoin(
                              "SYS2_SoAdConfig", "ID", null, 
                               "SYS2_SocketAddress", "ID", 
                                "SoAdConfig_SocketAddress_ID",
                                dbLoadAttributesSoAdConfig.toArray(
                                     new String[dbLoadAttributesSoAdConfig.size()])));
                   
                   List<Pair<Long, ISoAdConfig>> referencedIds 
                      = new ArrayList<>();
                   // Pairs of the SocketAddress ID and its SoAdConfig; the attribute list is
                   // empty, so parents not yet cached load themselves.
                   SoAdConfig.dbClassLoadSoAdConfig(
                         m_tresosDB, query, dbLoadAttributesSoAdConfig, recurse, referencedIds);

                   // set references
                   m_soAdConfig = null;
                   // This entity's parent was reset just above; each pair then sets the parent of
                   // the matching SocketAddress, with one bulk load on the first miss.
                   boolean isDbClassLoadSocketAddress = false;
                   for(Pair<Long, ISoAdConfig> referencedId : referencedIds) {
                       long id = referencedId.getFirst();
                       ISocketAddress other = (ISocketAddress) cache.getEntity(dbGetType(), id);
                       if(other == null && !isDbClassLoadSocketAddress) {
                           SocketAddress.dbClassLoadSocketAddress(m_tresosDB, false);
                           isDbClassLoadSocketAddress = true;
                           // try again
                           other = (ISocketAddress) cache.getEntity(dbGetType(), id);
                       }
                       // Only SocketAddress instances receive a parent.
                       if(other instanceof SocketAddress) {
                           ((SocketAddress) other).m_soAdConfig = referencedId.getLast();                               
                       }
                   }               
                   // Slot 6 is marked, then the short-name cache is dropped because the parent may
                   // have changed.
                   cache.setLoaded(dbGetType(), 6);
                   clearShortNameCache();
               } catch(TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
        }
      }
    }

    // Calls the parent link writer, which writes nothing.
    protected void dbSaveSoAdConfig(int ref)
          throws TresosDBException {
        if(dbIsPersistent() && m_soAdConfig != null) {
           dbSetSoAdConfig(m_soAdConfig, ref);
        }
    }
   

   /**
    * Get possible parent types of this class.
    * 
    * @return List of possible parent classes
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      // A new list is built on every call.
      return  Arrays.asList(new Class[]{
                  IARPackage.class,
                  IAUTOSAR.class,
                  ICommunicationCluster.class,
                  IEthernetPhysicalChannel.class,
                  ISoAdConfig.class
      });
   }
   

   /**
    * Get the parent of this entity.
    * 
    * @return parent or <code>null</code> if entity has no parent
    */
   @Override
   public IClassEntity modelGetParent() {
      // Derives the parent from the SoAdConfig link alone, loading it if needed.
      IClassEntity parent;
      // A parent that is not an IClassEntity would fail this cast.
      parent = (IClassEntity) getSoAdConfig();
      if(parent != null) return parent;
      return null;
   }
   
   
   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelHasParent() {
      // Loads the parent link to answer.
      return modelGetParent() != null;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IClassEntity newInstance() {
      // The new instance is transient and has no short name yet.
      return new SocketAddress();
   }
   
  
   /**
    * {@inheritDoc}
    */
   @Override
   public String modelGetName(IClassEntity entity) {      
      // Names the role a child plays under this entity; a static socket connection counts only if
      // its parent is this entity.
      if(entity instanceof IStaticSocketConnection &&
            entity.modelGetParent() == this) {
         return "staticSocketConnection";
      }
      // An endpoint counts only if it is the one currently held.
      if(entity instanceof IApplicationEndpoint &&
            getApplicationEndpoint() == entity) {
         return "applicationEndpoint";
      }
   // Any other entity gets null.
   return null;
   }
   

   // This entity can hold children.
   public boolean modelAcceptsChilds() {
      return true;
   }
        
   // Built on the first call and then shared by all instances as an unmodifiable list.
   private static List<String> s_modelChildNames = null;
   
   /**
    * {@inheritDoc}
    */
   @Override
   public List<String> modelGetChildNames() {
      // The list is built once and cached in the static field.
      if(s_modelChildNames == null) {         
         List<String> modelChildNames = Arrays.asList(new String[]{
            "staticSocketConnection",
            "applicationEndpoint"
         });
         // Wrapped read-only so callers cannot change the shared list.
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }
   
   
   /**
    * {@inheritDoc}
    */
   @Override
   public List<IClassEntity> modelGetChilds() {
      // Static socket connections come first in map order, then the endpoint if there is one.
      List<IClassEntity> results = new LinkedList<>();
      // Goes through getStaticSocketConnections_, which loads the map on first use.
      results.addAll(getStaticSocketConnections_().values());
      // Loads the endpoint on first use.
      IClassEntity applicationEndpoint = (IClassEntity) getApplicationEndpoint();
      if(applicationEndpoint != null) results.add(applicationEndpoint);
      return results;
   }


   
   /**
    * {@inheritDoc}
    */
   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      // The list is empty when the named role holds nothing.
      List<IClassEntity> results = new LinkedList<>();
      switch(name) {
                  case "staticSocketConnection":
                           results.addAll(getStaticSocketConnections_().values());
            break;            
                  case "applicationEndpoint":
         IClassEntity applicationEndpoint = (IClassEntity) getApplicationEndpoint();
         if(applicationEndpoint != null) results.add(applicationEndpoint);
            break;            
            default:
                  // An unknown role name throws an invalid-type error.
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      return results;
   }

   
   /**
    * {@inheritDoc}
    */
   @Override
   public void modelAddChild(String name, IClassEntity child) {
      // Dispatches by role name after a type check on the child.
      switch(name) {
                  case "staticSocketConnection":
            if(!(child instanceof IStaticSocketConnection)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                     "child is not derived from " + IStaticSocketConnection.class.getSimpleName());
            }
            // Goes through the public add, with its duplicate and database checks.
            addStaticSocketConnection((IStaticSocketConnection) child);
            break;            
                  case "applicationEndpoint":
            if(!(child instanceof IApplicationEndpoint)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                     "child is not derived from " + IApplicationEndpoint.class.getSimpleName());
            }
            // Replaces any current endpoint.
            setApplicationEndpoint((IApplicationEndpoint) child);
            break;            
            default:
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   
   /**
    * {@inheritDoc}
    */
   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      // Dispatches by role name after a type check on the child.
      switch(name) {
                  case "staticSocketConnection":
            if(!(child instanceof IStaticSocketConnection)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                     "child is not derived from " + IStaticSocketConnection.class.getSimpleName());
            }
            // Ignored when the child is not in the map.
            removeStaticSocketConnection((IStaticSocketConnection) child);
            break;            
                  case "applicationEndpoint":
            if(!(child instanceof IApplicationEndpoint)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                     "child is not derived from " + IApplicationEndpoint.class.getSimpleName());
            }
            // Clears whatever endpoint is held; the passed child is only type-checked.
            setApplicationEndpoint(null);
            break;            
            default:
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   
   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsSingleValueChild(String name) {
   // Static socket connections are many, the endpoint is single.
   switch(name) {
                   case "staticSocketConnection":
                        return false;
                  case "applicationEndpoint":
                        return true;
               default:
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   
   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      // No child role can be split.
      switch(name) {
                  case "staticSocketConnection":
                        return false;
                  case "applicationEndpoint":
                        return false;
               default:
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   
   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsChildOrdered(String name) {
      // No child role is ordered.
      switch(name) {
                  case "staticSocketConnection":
                        return false;
                  case "applicationEndpoint":
                        return false;
               default:
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
    
   
   // Lazily filled by modelGetReferenceNames and then shared by all instances.
   private static List<String> s_modelReferenceNames = null;
   
   
      // Returns the interface type expected for each child role.
      public Class<?> modelGetChildType(String name) {
        switch(name) {
                  case "staticSocketConnection":
                        return IStaticSocketConnection.class;
                  case "applicationEndpoint":
                        return IApplicationEndpoint.class;
               default:
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }   
   }
   

   /**
    * {@inheritDoc}
    */
   @Override
   public List<String> modelGetReferenceNames() {
      // Built once as an unmodifiable list of the four reference names.
      if(s_modelReferenceNames == null) {         
         List<String> modelReferenceNames = Arrays.asList(new String[]{
            "allowedIPv6ExtHeaders",
            "allowedTcpOptions",
            "connector",
            "multicastConnector"
         });
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }
   
    
   // Single references come first in a fixed order, then the multicast connectors in set order.
   public List<IClassEntity> modelGetReferences() {
      List<IClassEntity> results = new LinkedList<>();
            // Each getter may drop a target without a row before it is added.
            if(getAllowedIPv6ExtHeaders() != null) {
                     results.add((IClassEntity) getAllowedIPv6ExtHeaders());
                  }
         if(getAllowedTcpOptions() != null) {
                     results.add((IClassEntity) getAllowedTcpOptions());
                  }
         if(getConnector() != null) {
                     results.add((IClassEntity) getConnector());
                  }
                  
        // The raw cast lets the set of connector interfaces be added as class entities.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getMulticastConnectors());
      return results;
    }


   /**
    * {@inheritDoc}
    */
   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      // The list is empty when the named reference holds nothing.
      List<IClassEntity> results = new LinkedList<>();
      switch(name) {
                  case "allowedIPv6ExtHeaders":
                        if(getAllowedIPv6ExtHeaders() != null) {
                     results.add((IClassEntity) getAllowedIPv6ExtHeaders());
                  }
            break;            
                  case "allowedTcpOptions":
                        if(getAllowedTcpOptions() != null) {
                     results.add((IClassEntity) getAllowedTcpOptions());
                  }
            break;            
                  case "connector":
                        if(getConnector() != null) {
                     results.add((IClassEntity) getConnector());
                  }
            break;            
                  case "multicastConnector":
                        
        // Adds all multicast connectors after the dangling check.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getMulticastConnectors());
            break;            
            default:
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      return results;
   }

   
   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      // No reference can be split.
      switch(name) {
                  case "allowedIPv6ExtHeaders":
                        return false;
                  case "allowedTcpOptions":
                        return false;
                  case "connector":
                        return false;
                  case "multicastConnector":
                        return false;
               default:
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   
   
   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      // Every reference reports true.
      switch(name) {
                  case "allowedIPv6ExtHeaders":
                        return true;
                  case "allowedTcpOptions":
                        return true;
                  case "connector":
                        return true;
                  case "multicastConnector":
                        return true;
               default:
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
       
   
   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsReferenceOrdered(String name) {
      // No reference is ordered.
      switch(name) {
                  case "allowedIPv6ExtHeaders":
                        return false;
                  case "allowedTcpOptions":
                        return false;
                  case "connector":
                        return false;
                  case "multicastConnector":
                        return false;
               default:
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }


   // Dispatches by reference name after a type check; single references are replaced, multicast
   // connectors are added.
   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      switch(name) {
                  case "allowedIPv6ExtHeaders":
            if(!(ref instanceof IIPv6ExtHeaderFilterList)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                     "ref is not derived from " + IIPv6ExtHeaderFilterList.class.getSimpleName());
            }
            // Replaces any current IPv6 filter list.
            setAllowedIPv6ExtHeaders((IIPv6ExtHeaderFilterList) ref);
            break;            
                  case "allowedTcpOptions":
            if(!(ref instanceof ITcpOptionFilterList)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                     "ref is not derived from " + ITcpOptionFilterList.class.getSimpleName());
            }
            setAllowedTcpOptions((ITcpOptionFilterList) ref);
            break;            
                  case "connector":
            if(!(ref instanceof IEthernetCommunicationConnector)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                     "ref is not derived from " + IEthernetCommunicationConnector.class.getSimpleName());
            }
            setConnector((IEthernetCommunicationConnector) ref);
            break;            
                  case "multicastConnector":
            if(!(ref instanceof IEthernetCommunicationConnector)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                     "ref is not derived from " + IEthernetCommunicationConnector.class.getSimpleName());
            }
            // Adds to the set; a connector already held is a no-op.
            addMulticastConnector((IEthernetCommunicationConnector) ref);
            break;            
            default:
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   // Dispatches by reference name after a type check.
   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch(name) {
                  case "allowedIPv6ExtHeaders":
            if(!(ref instanceof IIPv6ExtHeaderFilterList)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                     "ref is not derived from " + IIPv6ExtHeaderFilterList.class.getSimpleName());
            }
            // Clears the single reference whatever target was passed.
            setAllowedIPv6ExtHeaders(null);
            break;            
                  case "allowedTcpOptions":
            if(!(ref instanceof ITcpOptionFilterList)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                     "ref is not derived from " + ITcpOptionFilterList.class.getSimpleName());
            }
            setAllowedTcpOptions(null);
            break;            
                  case "connector":
            if(!(ref instanceof IEthernetCommunicationConnector)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                     "ref is not derived from " + IEthernetCommunicationConnector.class.getSimpleName());
            }
            setConnector(null);
            break;            
                  case "multicastConnector":
            if(!(ref instanceof IEthernetCommunicationConnector)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                     "ref is not derived from " + IEthernetCommunicationConnector.class.getSimpleName());
            }
            // Removes only the passed connector.
            removeMulticastConnector((IEthernetCommunicationConnector) ref);
            break;            
            default:
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   
   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsSingleValueReference(String name) {
      // Only the multicast reference holds more than one value.
      switch(name) {
                       case "allowedIPv6ExtHeaders":
                        return true;
                  case "allowedTcpOptions":
                        return true;
                  case "connector":
                        return true;
                  case "multicastConnector":
                        return false;
               default:
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }


   // Lazily filled by modelGetAttributeNames and then shared by all instances.
   private static List<String> s_modelAttributeNames = null;
   
   // Returns the interface type expected for each reference.
   public Class<?> modelGetReferenceType(String name) {
        switch(name) {
                  case "allowedIPv6ExtHeaders":
                        return IIPv6ExtHeaderFilterList.class;
                  case "allowedTcpOptions":
                        return ITcpOptionFilterList.class;
                  case "connector":
                        return IEthernetCommunicationConnector.class;
                  case "multicastConnector":
                        return IEthernetCommunicationConnector.class;
               default:
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);        
      }
   }

   
   /**
    * {@inheritDoc}
    */
   @Override
   public List<String> modelGetAttributeNames() {
      // Built once, in the same order as the columns written by dbSave.
      if(s_modelAttributeNames == null) {         
         List<String> modelAttributeNames = Arrays.asList(new String[]{
            "category",
            "uuid",
            "shortName",
            "ipAddress",
            "portAddress",
            "differentiatedServiceField",
            "flowLabel",
            "pathMtuDiscoveryEnabled",
            "pduCollectionMaxBufferSize",
            "pduCollectionTimeout",
            "udpChecksumHandling"
         });
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }
   
   
   /**
    * {@inheritDoc}
    */
   @Override
   public List<Object> modelGetAttribute(String name) {
      // Gives a one-element list for a valid attribute and an empty list otherwise; primitives are
      // boxed.
      List<Object> results = new LinkedList<>();
      switch(name) {
                  case "category":
            if(isCategoryValid()) results.add(getCategory());
            break;            
                  case "uuid":
            if(isUuidValid()) results.add(getUuid());
            break;            
                  case "shortName":
            if(isShortNameValid()) results.add(getShortName());
            break;            
                  case "ipAddress":
            if(isIpAddressValid()) results.add(getIpAddress());
            break;            
                  case "portAddress":
            // The port is reported only while bit 0x1 is set.
            if(isPortAddressValid()) results.add(getPortAddress());
            break;            
                  case "differentiatedServiceField":
            if(isDifferentiatedServiceFieldValid()) results.add(getDifferentiatedServiceField());
            break;            
                  case "flowLabel":
            if(isFlowLabelValid()) results.add(getFlowLabel());
            break;            
                  case "pathMtuDiscoveryEnabled":
            if(isPathMtuDiscoveryEnabledValid()) results.add(getPathMtuDiscoveryEnabled());
            break;            
                  case "pduCollectionMaxBufferSize":
            if(isPduCollectionMaxBufferSizeValid()) results.add(getPduCollectionMaxBufferSize());
            break;            
                  case "pduCollectionTimeout":
            if(isPduCollectionTimeoutValid()) results.add(getPduCollectionTimeout());
            break;            
                  case "udpChecksumHandling":
            if(isUdpChecksumHandlingValid()) results.add(getUdpChecksumHandling());
            break;            
            default:
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }

   
   // Concatenates the valid values without names, so positions shift: with only uuid and
   // portAddress valid the list is [uuid, port].
   public List<Object> modelGetAttributes() {
      List<Object> results = new LinkedList<>();
      if(isCategoryValid()) results.add(getCategory());
      if(isUuidValid()) results.add(getUuid());
      if(isShortNameValid()) results.add(getShortName());
      if(isIpAddressValid()) results.add(getIpAddress());
      // Primitive values appear only when their mask bit is set.
      if(isPortAddressValid()) results.add(getPortAddress());
      if(isDifferentiatedServiceFieldValid()) results.add(getDifferentiatedServiceField());
      if(isFlowLabelValid()) results.add(getFlowLabel());
      if(isPathMtuDiscoveryEnabledValid()) results.add(getPathMtuDiscoveryEnabled());
      if(isPduCollectionMaxBufferSizeValid()) results.add(getPduCollectionMaxBufferSize());
      if(isPduCollectionTimeoutValid()) results.add(getPduCollectionTimeout());
      if(isUdpChecksumHandlingValid()) results.add(getUdpChecksumHandling());
      return results;
   }

   
   /**
    * {@inheritDoc}
    */
   @Override
   public void modelAddAttribute(String name, Object value) {
      // Casts the value to the attribute's type and calls its setter; a non-null value of the
      // matching wrapper type is needed.
      switch(name) {
                  case "category":
            setCategory((java.lang.String) value);
            break;            
                  case "uuid":
            setUuid((java.lang.String) value);
            break;            
                  case "shortName":
            setShortName((java.lang.String) value);
            break;            
                  case "ipAddress":
            setIpAddress((java.lang.String) value);
            break;            
                  case "portAddress":
            // The value must be a Long; an Integer fails the cast, and a null fails on unboxing.
            setPortAddress((Long) value);
            break;            
                  case "differentiatedServiceField":
            setDifferentiatedServiceField((Long) value);
            break;            
                  case "flowLabel":
            setFlowLabel((Long) value);
            break;            
                  case "pathMtuDiscoveryEnabled":
            setPathMtuDiscoveryEnabled((Boolean) value);
            break;            
                  case "pduCollectionMaxBufferSize":
            setPduCollectionMaxBufferSize((Long) value);
            break;            
                  case "pduCollectionTimeout":
            setPduCollectionTimeout((Double) value);
            break;            
                  case "udpChecksumHandling":
            // The value must be a UdpChecksumCalculationEnum constant or null.
            setUdpChecksumHandling((UdpChecksumCalculationEnum) value);
            break;            
            default:
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   
   /**
    * {@inheritDoc}
    */
   @Override
   public void modelRemoveAttribute(String name, Object value) {
      // Marks the named attribute invalid; the value argument is not used.
      switch(name) {
                  case "category":
            setCategoryInvalid();
            break;            
                  case "uuid":
            setUuidInvalid();
            break;            
                  case "shortName":
            setShortNameInvalid();
            break;            
                  case "ipAddress":
            setIpAddressInvalid();
            break;            
                  case "portAddress":
            // Clears bit 0x1 and saves.
            setPortAddressInvalid();
            break;            
                  case "differentiatedServiceField":
            setDifferentiatedServiceFieldInvalid();
            break;            
                  case "flowLabel":
            setFlowLabelInvalid();
            break;            
                  case "pathMtuDiscoveryEnabled":
            setPathMtuDiscoveryEnabledInvalid();
            break;            
                  case "pduCollectionMaxBufferSize":
            setPduCollectionMaxBufferSizeInvalid();
            break;            
                  case "pduCollectionTimeout":
            setPduCollectionTimeoutInvalid();
            break;            
                  case "udpChecksumHandling":
            setUdpChecksumHandlingInvalid();
            break;            
            default:
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }


   /**
    * {@inheritDoc}
    */
   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      // Every attribute is single-valued.
      switch(name) {
                  case "category":
                        return true;
                  case "uuid":
                        return true;
                  case "shortName":
                        return true;
                  case "ipAddress":
                        return true;
                  case "portAddress":
                        return true;
                  case "differentiatedServiceField":
                        return true;
                  case "flowLabel":
                        return true;
                  case "pathMtuDiscoveryEnabled":
                        return true;
                  case "pduCollectionMaxBufferSize":
                        return true;
                  case "pduCollectionTimeout":
                        return true;
                  case "udpChecksumHandling":
                        return true;
               default:
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }
   

   // Primitive attributes report primitive class types, such as long.class for the port.
   public Class<?> modelGetAttributeType(String name) {
      switch(name) {
                  case "category":
                        return java.lang.String.class;
                  case "uuid":
                        return java.lang.String.class;
                  case "shortName":
                        return java.lang.String.class;
                  case "ipAddress":
                        return java.lang.String.class;
                  case "portAddress":
                        // Reported as long.class, while modelAddAttribute expects a boxed Long.
                        return long.class;
                  case "differentiatedServiceField":
                        return long.class;
                  case "flowLabel":
                        return long.class;
                  case "pathMtuDiscoveryEnabled":
                        return boolean.class;
                  case "pduCollectionMaxBufferSize":
                        return long.class;
                  case "pduCollectionTimeout":
                        return double.class;
                  case "udpChecksumHandling":
                        return UdpChecksumCalculationEnum.class;
               default:
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }   
   }
   
   /** 
    * {@inheritDoc}
    */
   @Override
   public void verify(
         IVerifier verifier, boolean recursive, APIOperationStatus status)
   {


      // Runs the inherited checks, then this class's own check, then, when recursive, the children
      // only; references are not visited.
      if(verifier instanceof AbstractVerifier) {
         // Inherited checks come first.
         super.verify(verifier, recursive, status);
         
         ((AbstractVerifier) verifier).verifySocketAddress(this, status);
         
         // Recursion covers the static socket connections and the endpoint.
         if(recursive) {
               for(IStaticSocketConnection child : getStaticSocketConnections_().values()) {
                  child.verify(verifier, recursive, status);
               }
               if(getApplicationEndpoint() != null) {
                  getApplicationEndpoint().verify(verifier, recursive, status);
               }
         }
      } else if(verifier == null) {
         // A null verifier is reported only when a status collector was given.
         if(status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SocketAddress"));
         }
      } else {
         // A verifier of another type is reported as incompatible, naming both classes.
         if(status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SocketAddress"));
         }
      }
   }
   
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Looks up the custom attribute definitions for this entity name in the factory's model
      // type.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SocketAddress");
   }
   
   
   /**
    * Convenience method to get the definition of a custom attribute.
    *  
    * @param attributeName attribute definition name of the custom attribute
    * @return AbstractAttributeDefinition
    */
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      // A single custom attribute definition by name for this entity.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SocketAddress", attributeName);
   }
   
   
    /**
     * Set the short name and rename this entry in the parent SoAdConfig as well.
     */
   @Override
    public void setShortName(java.lang.String shortName) throws TresosDBException {
       // only act if the short name changes
       if(m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
           // while loading from the database the parent is not updated
           if(!m_dbLoop) {
               // Outside loading, a SocketAddress under a parent is renamed in the parent first.
               IEntity parent = getSoAdConfig();
               if(parent != null) {
                   // Only a parent of the implementation type can be renamed in; any other parent
                   // type throws.
                   if(!(parent instanceof SoAdConfig)) {
                       throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + 
                               SoAdConfig.class.getSimpleName());
                   } 
                   // rename in the parent and here under the parent's lock
                   synchronized(parent) {
                       ((SoAdConfig) parent).renameSocketAddress(this, shortName);
                       // Renaming in the parent and here happens under the parent's lock, so the
                       // parent's key and this short name change together.
                       super.setShortName(shortName);   
                   }
                   // Returns so the name is not set twice.
                   return;
               }
           }
           // Without a parent, or while loading, only this entity's short name changes.
           super.setShortName(shortName);
       }
    }
   
}
