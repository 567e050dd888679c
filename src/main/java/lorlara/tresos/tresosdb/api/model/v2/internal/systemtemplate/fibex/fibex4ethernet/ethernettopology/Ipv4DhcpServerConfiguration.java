package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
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
 * <h2>IPv4 DHCP Server Configuration.</h2>
 */
public class Ipv4DhcpServerConfiguration extends AbstractARObject implements IIpv4DhcpServerConfiguration, IConstants, IModelElementNames, IPersistentEntity {

    /**
     * Bit 0 marks defaultLeaseTime as valid. The String attributes need no bit, because null marks
     * them invalid.
     */
    private long m_validMask = 0;
    
    /**
     * Plain constructor for Ipv4DhcpServerConfiguration.
     */
    public Ipv4DhcpServerConfiguration() { }
    
    /**
     * Callers see the interface type. The entity cache is keyed by the class that dbGetType
     * returns.
     */
    public Class<? extends IEntity> getClassType() {
        return IIpv4DhcpServerConfiguration.class;
    }
    
    /* PERSISTENCY START */

    public Class<?> dbGetType() {
        // This value is used as the key for the entity cache and for the class-wide loaded flag.
        return Ipv4DhcpServerConfiguration.class;
    }
    
    /**
     * Constructor for Ipv4DhcpServerConfiguration which restores objects from the database.
     * 
     * @param tresosDB Reference to database API object.
     * @param id ID of corresponding database entry. 
     */
    @Deprecated
    public Ipv4DhcpServerConfiguration(TresosDB tresosDB, long id) {
        // This constructor reads the row at once, so the ID must already be set and the row must
        // already exist.
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        dbLoad();
    }
    
    /**
     * Constructor for Ipv4DhcpServerConfiguration for class loads with preloaded single attributes.
     * 
     * @param tresosDB Reference to database API object.
     * @param id ID of the corresponding database entry.
     * @param result Result set with preloaded data
     * @param attributes List of attributes which were preloaded and need not to be loaded from DB individually
     */
    @Deprecated
    public Ipv4DhcpServerConfiguration(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Setting the same database again is a no-op. nonRecursiveSetDhcpServerConfiguration calls
        // this every time the parent changes.
        if(m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }
    
    /**
     * Static helper method which loads all objects of class Ipv4DhcpServerConfiguration from the database.
     * 
     * @param tresosDB Reference to database API object.
     * @param recurse If set to true, performs a deep load (i.e. loads whole subtree), otherwise just creates
     * objects for the first of this type. 
     * @return Set of created Ipv4DhcpServerConfiguration objects.
     * @throws TresosDBException If an unexpected event occurs.
     */
    public static LinkedHashSet<IIpv4DhcpServerConfiguration> dbClassLoadIpv4DhcpServerConfiguration(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
        PreparedStatement stmnt = dbAccessor.getPreparedStatement("Ipv4DhcpServerConfiguration_selectIds");
        if (stmnt==null) {
            // The statement is built once and kept in the accessor under this name, and later
            // calls reuse it.
            stmnt = dbAccessor.createPreparedStatement("Ipv4DhcpServerConfiguration_selectIds", dbAccessor.createSelectIds("SYS2_Ipv4DhcpServerConfiguration", "ID", null, null));
        }
        return dbClassLoadIpv4DhcpServerConfiguration(tresosDB, stmnt, null, recurse);
    }

    /**
     * Static helper method which creates the object with the given id
     * 
     * @param tresosDB Reference to database API object.
     * @param id ID of the object in the database
     * @param recurse If set to true, performs a deep load (i.e. loads whole subtree), otherwise just creates
     * the single object for the given id. 
     * @return Ipv4DhcpServerConfiguration objects with the given id or null if not found in the database.
     * @throws TresosDBException 
     */
    public static IIpv4DhcpServerConfiguration dbClassLoadIpv4DhcpServerConfiguration(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
        PreparedStatement stmnt = dbAccessor.createPreparedStatement("Ipv4DhcpServerConfiguration_selectClassById", dbAccessor.createSelectRowById("SYS2_Ipv4DhcpServerConfiguration", "ID", null, null));
        try {
            stmnt.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IIpv4DhcpServerConfiguration> result = dbClassLoadIpv4DhcpServerConfiguration(tresosDB, stmnt, null, recurse);
        // An empty result gives null.
        return result != null? (result.size() > 0? result.iterator().next() : null) : null;
    }
    
    /**
     * Static helper method which creates all objects using the given
     * PreparedStatement and all attributes of the class. Used by the functions in this class and also by the load conditions to add specialized restrictions.
     * 
     * @param tresosDB  Reference to database API object
     * @param statement PreparedStatement which selects IDs of class Ipv4DhcpServerConfiguration
     * @param attributes List of attribute names that are preloaded, may be null
     * @param recurse If set to true, performs a deep load (i.e. loads whole subtree), otherwise just creates
     * the single object for the given id. 
     * @return Ipv4DhcpServerConfiguration objects matching the given query. 
     */
    public static LinkedHashSet<IIpv4DhcpServerConfiguration> dbClassLoadIpv4DhcpServerConfiguration(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIpv4DhcpServerConfiguration(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Static helper method (this is the base method) which creates all objects using the given
     * PreparedStatement and all attributes of the class. Used by the functions in this class and also by the load conditions to add specialized restrictions.
     * 
     * @param tresosDB  Reference to database API object
     * @param statement PreparedStatement which selects IDs of class Ipv4DhcpServerConfiguration
     * @param attributes List of attribute names that are preloaded, may be null
     * @param recurse If set to true, performs a deep load (i.e. loads whole subtree), otherwise just creates
     * the single object for the given id. 
     * @param referingIds This must be an initialized list to which the according ids of referring entries 
     * of the result set are added. May be null.
     * @return Ipv4DhcpServerConfiguration objects matching the given query. 
     */ 
    public static LinkedHashSet<IIpv4DhcpServerConfiguration> dbClassLoadIpv4DhcpServerConfiguration(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IIpv4DhcpServerConfiguration>> referingIds) {
        int columns = -1;
        LinkedHashSet<IIpv4DhcpServerConfiguration> objects = new LinkedHashSet<IIpv4DhcpServerConfiguration>();
        try {
            DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
            // All users share the accessor and its prepared statements, so the query and the row
            // loop are run while holding the accessor's lock.
            synchronized(dbAccessor) {
                ResultSet result = null;
                try {
                    result = dbAccessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query is reported through the queued error, and the method returns
                    // an empty set instead of throwing.
                    return objects;
                }
                if (result == null) {
                    return objects;
                }
                // The column count is read only when referring IDs are wanted, because the
                // referring ID is taken from the last column of each row.
                if (referingIds != null) {
                    columns = result.getMetaData().getColumnCount(); 
                }
                while (result.next()) {
                    IIpv4DhcpServerConfiguration o = dbClassLoadCreateClassIpv4DhcpServerConfiguration(tresosDB, result, attributes);
                    // A null result means the row's ID could not be read. That row is skipped and
                    // an error has already been queued.
                    if (o == null) {
                        continue;
                    }
                    // The LinkedHashSet keeps the rows in query order and drops repeated IDs,
                    // which map to the same cached instance.
                    objects.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IIpv4DhcpServerConfiguration>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced data is loaded only after the result set has been closed and the lock
            // released, because these loads run their own queries.
            if (recurse) {
                for (IIpv4DhcpServerConfiguration o : objects) {
                    IPersistentEntity p = (IPersistentEntity)o;
                    p.dbLoadReferenced();
                }
            }
            return objects;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return objects;
    }
    
    /**
     * Static helper method which creates the Ipv4DhcpServerConfiguration object for current row
     * in given result set. In addition single class attributes are preloaded.
     * 
     * @param tresosDB Reference to database API object.
     * @param result ResultSet on which the result set is iterated.
     * @param attributes List of selected attributes.
     * @return Ipv4DhcpServerConfiguration objects with the id in current row of given ResultSet. 
     * @throws TresosDBException If an unexpected event occurs.
     */
    private static IIpv4DhcpServerConfiguration dbClassLoadCreateClassIpv4DhcpServerConfiguration(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
            // The cache keeps one instance per ID. An object that is already cached is returned as
            // it is, without being reloaded, even if attributes were preloaded.
            IIpv4DhcpServerConfiguration o = (IIpv4DhcpServerConfiguration) dbAccessor.getPersistentEntityCache().getEntity(Ipv4DhcpServerConfiguration.class, id);
            if (o == null) {
                // Without preloaded attributes, the constructor runs its own single-row query.
                // Otherwise it reads the columns of the current row.
                if (attributes == null) {
                    o = new Ipv4DhcpServerConfiguration(tresosDB, id);
                } else {
                    o = new Ipv4DhcpServerConfiguration(tresosDB, id, result, attributes);
                }
                // The new object is registered only after its constructor has loaded it.
                dbAccessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }
    
    /**
     * Reads all single attributes of the object from the database.
     * 
     * @throws TresosDBException If id or TresosDB is not set.
     */
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }
    
    /**
     * Loads the remaining single attributes of the Ipv4DhcpServerConfiguration object from the database.
     * 
     * @param result Result set with preloaded data
     * @param attributes List of attributes which were preloaded and need not to be loaded from DB individually
     * @throws TresosDBException If an unexpected event occurs.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException { 
        // A negative ID means the object has no row yet.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
        synchronized(dbAccessor) {
            // query the single attributes if no preloaded result was given
            boolean createOwnQuery = false;
            // If either the preloaded rows or the attribute list is missing, the object's own row
            // is queried, and the attribute list is replaced by the full set of names.
            if (result == null || attributes == null) 
            {
                createOwnQuery = true;
                PreparedStatement stmnt = dbAccessor.getPreparedStatement("Ipv4DhcpServerConfiguration_selectClassSingleAttributes");
                // The order of these names sets the column positions used by the index arithmetic
                // below. It matches the column order of the insert and update statements in
                // dbSave.
                String[] attrTemp = {"addressRangeLowerBound", "addressRangeUpperBound", "defaultGateway", "defaultLeaseTime", "networkMask"};
                try {
                    if (stmnt == null) {
                        stmnt = dbAccessor.createPreparedStatement("Ipv4DhcpServerConfiguration_selectClassSingleAttributes", dbAccessor.createSelectRowById("SYS2_Ipv4DhcpServerConfiguration", "ID", null, attrTemp));
                    }
                    attributes = Arrays.asList(attrTemp);
                    stmnt.setLong(1, m_dbId);
                    result = dbAccessor.executeQuery(stmnt);
                    // A missing row reports false instead of throwing.
                    if (result == null || result.next() == false) {
                        return false; // no data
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
                // Setting m_dbLoop makes every setter's dbSave() call return at once, so applying
                // the loaded values does not write them straight back. The finally block clears it
                // again even if reading a column fails.
                m_dbLoop = true;
                int idx;
                // Column index is the attribute's position in the list plus 2, because JDBC
                // columns start at 1 and column 1 holds the ID. For example
                // "addressRangeLowerBound" at position 0 reads column 2, and "networkMask" at
                // position 4 reads column 6.
                idx = attributes.indexOf("addressRangeLowerBound") + 2;
                // A value counts as absent when the column's metadata type is Types.NULL. The
                // attribute is then marked invalid instead of being set to a value.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setAddressRangeLowerBound ( result.getString(idx) );
                } else {
                    setAddressRangeLowerBoundInvalid();
                }
                idx = attributes.indexOf("addressRangeUpperBound") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setAddressRangeUpperBound ( result.getString(idx) );
                } else {
                    setAddressRangeUpperBoundInvalid();
                }
                idx = attributes.indexOf("defaultGateway") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setDefaultGateway ( result.getString(idx) );
                } else {
                    setDefaultGatewayInvalid();
                }
                idx = attributes.indexOf("defaultLeaseTime") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setDefaultLeaseTime ( result.getDouble(idx) );
                } else {
                    setDefaultLeaseTimeInvalid();
                }
                idx = attributes.indexOf("networkMask") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNetworkMask ( result.getString(idx) );
                } else {
                    setNetworkMaskInvalid();
                }
                // Only a result set this method opened itself is closed. A preloaded one belongs
                // to the caller, who is still iterating over its rows.
                if(createOwnQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            
            // flush all multi attributes
            flushDnsServerAddress();
            
            // drop cached custom attributes
            m_customAttributes = null;
            // By this point the dnsServerAddress list and the custom attributes have been dropped,
            // so both are read again from the database on their next access.
            return true;
        }
    }

    /**
     * Loads all associations from the database. Called after all objects are created
     * 
     * @throws TresosDBException If an unexpected event occurs.
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadDhcpServerConfiguration(false);
    }

    /**
     * Loads multi attribute dnsServerAddress from the database.
     * @throws TresosDBException If an unexpected event occurs.
     */
    private void dbLoadDnsServerAddresss() throws TresosDBException {
        // Only the "already loaded" check and the transient case run under this object's lock. The
        // database read below holds the accessor's lock instead.
        synchronized(this) {
            if(m_dnsServerAddresss != null) {
                return;
            }
            // If not already done, create m_dnsServerAddress also in case of non-persistent state
            if(!dbIsPersistent()) {
                setDnsServerAddresss_(new ArrayList<String>());
                return;
            }
        }
        DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
        synchronized(dbAccessor) {
	        PreparedStatement stmnt = dbAccessor.getPreparedStatement("Ipv4DhcpServerConfiguration_selectMultiAttributeDnsServerAddress");
	        try {
	            if (stmnt == null) {
	                stmnt = dbAccessor.createPreparedStatement("Ipv4DhcpServerConfiguration_selectMultiAttributeDnsServerAddress", dbAccessor.createSelectRowById("ATR2_Ipv4DhcpServerConfiguration_DnsServerAddress", "Ipv4DhcpServerConfiguration_ID", null, "ROWID", new String[] {"dnsServerAddress"}));
	            }
	            ArrayList<String> v = new ArrayList<String>();
	            stmnt.setLong(1, m_dbId);
	            ResultSet result = dbAccessor.executeQuery(stmnt);
	            if(result != null) {
	                while (result.next()) {
	                    // Each value is read from column 2 of the row.
	                    v.add(result.getString(2));
	                }
	            }
	            // If the query fails, this line is never reached, so the list stays null and the
	            // next access tries the load again.
	            setDnsServerAddresss_(v);
	            result.close();
	        } catch (SQLException e) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	        } catch (TresosDBException e) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	        }
        }
    }


    /**
     * Saves the object. Has no effect on non-persistent objects which
     * belong to no Tresos-DB.
     * 
     * @throws TresosDBException If an unexpected event occurs.
     */
    public void dbSave() throws TresosDBException {
        // This does nothing until the object has a database and an ID. Setters on a new object
        // therefore only change memory, and the first row is written by dbSave(tresosDB).
        if(m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }
    
    /**
     * Saves the object.
     * See also dbSave().
     * 
     * @param tresosDB Reference to the database API to which to save. If set to null, the current one is used.
     * @throws TresosDBException If an unexpected event occurs.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Saves the object.
     * See also dbSave().
     * 
     * @param tresosDB Reference to the database API to which to save. If set to null, the current one is used.
     * @param refs Flags selecting what is saved.
     * @throws TresosDBException If an unexpected event occurs.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // This method is re-entered through the setters while dbLoad applies column values, and it
        // returns at once in that case.
        if(m_dbLoop) {
            return;
        }
        // An object that is already persistent in one TresosDB cannot be saved into another.
        if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs is a bit set: bit 1 saves the object's own data and bit 2 saves the parent link, so
        // 3 means both. A value with neither bit set is rejected.
        if((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An object that is already persistent, saved with an explicit TresosDB, needs no work
        // unless only the link is being stored (refs == DB_SAVE_ASSOCIATIONS). Plain updates arrive through dbSave(),
        // which passes null.
        if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return; // object is already created in DB, no need for invalidation
        }
        // Passing null means "use the current database". A non-null value is taken over as this
        // object's database.
        if(tresosDB == null) {
            tresosDB = m_tresosDB; // store to new variable, member may not be set yet
        } else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent, if there is one, must already live in the same database. An object without a
        // parent passes this check.
        if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        
        // now store data
        DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
        // If the caller already has a transaction open, this save joins it. Only a transaction
        // started here is committed here.
        boolean newTransaction = !dbAccessor.hasTransaction();
        try {
            if(newTransaction) {
                dbAccessor.beginTransaction();
            }
            
	        // store invalidations only
	        if(refs == DB_SAVE_ASSOCIATIONS) {
	            // A link-only save requires that the row already exists.
	            if(m_dbId < 0) {
	                throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
	            }
	            dbSaveDhcpServerConfiguration(DB_SAVE_ASSOCIATIONS);
	        } else {
	            PreparedStatement stmnt;
	            // first, update single attributes in own table
	            if(m_dbId >= 0) {
	                // update single attributes
	                stmnt = dbAccessor.getPreparedStatement("Ipv4DhcpServerConfiguration_updateSingleAttributes");
	                try {
	                    if (stmnt == null) {
	                        // Parameters 1 to 5 follow the column array in order, and the ID is
	                        // bound as parameter 6 below.
	                        stmnt = dbAccessor.createPreparedStatement("Ipv4DhcpServerConfiguration_updateSingleAttributes", dbAccessor.createUpdateRow("SYS2_Ipv4DhcpServerConfiguration", "ID", null, new String[] {"addressRangeLowerBound", "addressRangeUpperBound", "defaultGateway", "defaultLeaseTime", "networkMask"}));
	                    }
	                    if (isAddressRangeLowerBoundValid() == true) {
	                        stmnt.setString(1, this.getAddressRangeLowerBound());
	                    } else {
	                        stmnt.setNull(1, Types.VARCHAR);
	                    }
	                    if (isAddressRangeUpperBoundValid() == true) {
	                        stmnt.setString(2, this.getAddressRangeUpperBound());
	                    } else {
	                        stmnt.setNull(2, Types.VARCHAR);
	                    }
	                    if (isDefaultGatewayValid() == true) {
	                        stmnt.setString(3, this.getDefaultGateway());
	                    } else {
	                        stmnt.setNull(3, Types.VARCHAR);
	                    }
	                    if (isDefaultLeaseTimeValid() == true) {
	                        stmnt.setDouble(4, this.getDefaultLeaseTime());
	                    } else {
	                        stmnt.setNull(4, Types.DOUBLE);
	                    }
	                    if (isNetworkMaskValid() == true) {
	                        stmnt.setString(5, this.getNetworkMask());
	                    } else {
	                        stmnt.setNull(5, Types.VARCHAR);
	                    }
	                    stmnt.setLong(6, m_dbId);
	                    // Exactly one row must be updated. Otherwise an error is queued and the
	                    // method returns without committing.
	                    if(dbAccessor.executeUpdate(stmnt) != 1) {
	                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_Ipv4DhcpServerConfiguration"));
	                        return;
	                    }
	                } catch (TresosDBException e) {
	                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                    return;
	                }
	                
	                // update multi attributes
	                dbLoadDnsServerAddresss();
	                stmnt = dbAccessor.getPreparedStatement("Ipv4DhcpServerConfiguration_deleteMultiAttributeDnsServerAddress");
	                try {
	                    if (stmnt == null) {
	                        stmnt = dbAccessor.createPreparedStatement("Ipv4DhcpServerConfiguration_deleteMultiAttributeDnsServerAddress", dbAccessor.deleteRowById("ATR2_Ipv4DhcpServerConfiguration_DnsServerAddress", "Ipv4DhcpServerConfiguration_ID"));
	                    }
	                    stmnt.setLong(1, m_dbId);
	                    dbAccessor.executeUpdate(stmnt);
	                } catch (TresosDBException e) {
	                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                }
	                stmnt = dbAccessor.getPreparedStatement("Ipv4DhcpServerConfiguration_insertMultiAttributeDnsServerAddress");
	                try {
	                    if (stmnt == null) {
	                        stmnt = dbAccessor.createPreparedStatement("Ipv4DhcpServerConfiguration_insertMultiAttributeDnsServerAddress", dbAccessor.createInsertRow("ATR2_Ipv4DhcpServerConfiguration_DnsServerAddress", null, new String[] {"Ipv4DhcpServerConfiguration_ID","dnsServerAddress"}));
	                    }
	                    for (String value : this.getDnsServerAddresss()) {
	                        stmnt.setLong(1, m_dbId);
	                        stmnt.setString(2, value);
	                        if(dbAccessor.executeUpdate(stmnt) != 1) {
	                        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute dnsServerAddress"));
	                        	return;
	                        }
	                    }
	                } catch (TresosDBException e) {
	                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                    return;
	                }
	                
	            } else { // dbId < 0
	                // insert to database, insert single attributes
	                stmnt = dbAccessor.getPreparedStatement("Ipv4DhcpServerConfiguration_insertSingleAttributes");
	                try {
	                    if (stmnt == null) {
	                        stmnt = dbAccessor.createPreparedStatement("Ipv4DhcpServerConfiguration_insertSingleAttributes", dbAccessor.createInsertRow("SYS2_Ipv4DhcpServerConfiguration", null, new String[] {"addressRangeLowerBound", "addressRangeUpperBound", "defaultGateway", "defaultLeaseTime", "networkMask"}));
	                    }
	                    if (isAddressRangeLowerBoundValid() == true) {
	                        stmnt.setString(1, this.getAddressRangeLowerBound());
	                    } else {
	                        stmnt.setNull(1, Types.VARCHAR);
	                    }
	                    if (isAddressRangeUpperBoundValid() == true) {
	                        stmnt.setString(2, this.getAddressRangeUpperBound());
	                    } else {
	                        stmnt.setNull(2, Types.VARCHAR);
	                    }
	                    if (isDefaultGatewayValid() == true) {
	                        stmnt.setString(3, this.getDefaultGateway());
	                    } else {
	                        stmnt.setNull(3, Types.VARCHAR);
	                    }
	                    if (isDefaultLeaseTimeValid() == true) {
	                        stmnt.setDouble(4, this.getDefaultLeaseTime());
	                    } else {
	                        stmnt.setNull(4, Types.DOUBLE);
	                    }
	                    if (isNetworkMaskValid() == true) {
	                        stmnt.setString(5, this.getNetworkMask());
	                    } else {
	                        stmnt.setNull(5, Types.VARCHAR);
	                    }
	                    if(dbAccessor.executeUpdate(stmnt) != 1) {
	                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
	                        return;
	                    }
	                    // The ID must be set right after the insert. The multi-attribute rows
	                    // written below use it, and so does the entity cache registration, which
	                    // is keyed by it.
	                    m_dbId = dbAccessor.queryId();
	                } catch (TresosDBException e) {
	                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                    return;
	                }
	                
	                // Custom attributes are saved only now, because they need the new ID.
	                dbSaveCustomAttributes();
	
	                // register the object in the entity cache of dbAccessor
	                dbAccessor.getPersistentEntityCache().addEntity(this);
	                
	                // insert multi attributes
	                stmnt = dbAccessor.getPreparedStatement("Ipv4DhcpServerConfiguration_insertMultiAttributeDnsServerAddress");
	                try {
	                    if (stmnt == null) {
	                        stmnt = dbAccessor.createPreparedStatement("Ipv4DhcpServerConfiguration_insertMultiAttributeDnsServerAddress", dbAccessor.createInsertRow("ATR2_Ipv4DhcpServerConfiguration_DnsServerAddress", null, new String[] {"Ipv4DhcpServerConfiguration_ID","dnsServerAddress"}));
	                    }
	                    for (String value : this.getDnsServerAddresss()) {
	                        stmnt.setLong(1, m_dbId);
	                        stmnt.setString(2, value);
	                        if(dbAccessor.executeUpdate(stmnt) != 1) {
	                        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
	                        	return;
	                        }
	                    }
	                } catch (TresosDBException e) {
	                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                    return;
	                }
                
                    // now save the reference to the parent as well if requested
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        // The parent link is stored only when bit 2 of refs is set. This class's
                        // side of the link writes nothing (see dbSetDhcpServerConfiguration).
                        dbSaveDhcpServerConfiguration(DB_SAVE_ASSOCIATIONS);
                    }
                }
                
	        }
            if(newTransaction) {
                dbAccessor.commitTransaction();
            }
            
        } catch (SQLException e) {
        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // A transaction still open at this point was started here but never reached its
            // commit, because of an early return or an exception, so it is rolled back.
            if(newTransaction && dbAccessor.hasTransaction()) {
                dbAccessor.rollbackTransaction();
            }
        }
    }
    
    /**
     * Deletes all corresponding entries in the database and sets dbId to -1.
     * 
     * @throws TresosDBException If an unexpected event occurs.
     */
    public void dbDelete() throws TresosDBException {
        if(!dbIsPersistent()) {
            return;
        }
        
        // detach from parent and delete custom attributes
        unsetAllDhcpServerConfiguration();
        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent()) {
            return;
        }
        dbDeleteCustomAttributes();
       
        // delete own rows
        DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
        boolean newTransaction = !dbAccessor.hasTransaction();
        try {
            if(newTransaction) {
                dbAccessor.beginTransaction();
            }

            PreparedStatement stmnt;
            // delete multi attributes
            stmnt = dbAccessor.getPreparedStatement("Ipv4DhcpServerConfiguration_removeMultiAttributeDnsServerAddress");
            // Rows keyed by this object's ID are removed first, and then the object's own row.
            try {
                if (stmnt == null) {
                    stmnt = dbAccessor.createPreparedStatement("Ipv4DhcpServerConfiguration_removeMultiAttributeDnsServerAddress", dbAccessor.deleteRowById("ATR2_Ipv4DhcpServerConfiguration_DnsServerAddress", "Ipv4DhcpServerConfiguration_ID"));
                }
                stmnt.setLong(1, m_dbId);
                dbAccessor.executeUpdate(stmnt);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            
            // delete (own) single attributes
            try {
                stmnt = dbAccessor.getPreparedStatement("Ipv4DhcpServerConfiguration_removeSingleAttributes");
                if (stmnt == null) {
                    stmnt = dbAccessor.createPreparedStatement("Ipv4DhcpServerConfiguration_removeSingleAttributes", dbAccessor.deleteRowById("SYS2_Ipv4DhcpServerConfiguration", "ID"));
                }
                stmnt.setLong(1, m_dbId);
                dbAccessor.executeUpdate(stmnt);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            
            if(newTransaction) {
                dbAccessor.commitTransaction();
            }
            
        } catch (SQLException e) {
        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if(newTransaction && dbAccessor.hasTransaction()) {
                dbAccessor.rollbackTransaction();
            }
        }
        // The object is removed from the cache and given ID -1 even if a delete step only queued
        // an error. After that, dbSave() does nothing.
        dbAccessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /* PERSISTENCY END */

    /**
     * Sets the lower bound of the IPv4 address range.
     */
    @Override
    public synchronized void setAddressRangeLowerBound(String addressRangeLowerBound) throws TresosDBException  {
        // Each setter also saves, and that save rewrites all single attributes and all
        // dnsServerAddress rows. Passing null has the same effect as calling
        // setAddressRangeLowerBoundInvalid.
        this.m_addressRangeLowerBound = addressRangeLowerBound;
        dbSave();
    }    
    
    protected String m_addressRangeLowerBound;
    @Override
    public synchronized String getAddressRangeLowerBound() {
        return this.m_addressRangeLowerBound;
    }
    @Override
    public synchronized String getValidAddressRangeLowerBound() throws TresosDBException  {
        if(!isAddressRangeLowerBoundValid()) {
            throw newInvalidQueryException("AddressRangeLowerBound");
        }
        return getAddressRangeLowerBound();
    }
    @Override
    public synchronized boolean isAddressRangeLowerBoundValid() {
        return this.m_addressRangeLowerBound != null;
    }
    /**
     * @return True, as the attribute addressRangeLowerBound is optional in model.
     */
    @Override
    public synchronized boolean isAddressRangeLowerBoundOptional() {
        return true;
    }
    @Override
    public synchronized void setAddressRangeLowerBoundInvalid() throws TresosDBException  {
        this.m_addressRangeLowerBound = null;
        dbSave();
    }

    /**
     * Sets the upper bound of the IPv4 address range.
     */
    @Override
    public synchronized void setAddressRangeUpperBound(String addressRangeUpperBound) throws TresosDBException  {
        this.m_addressRangeUpperBound = addressRangeUpperBound;
        dbSave();
    }    
    
    protected String m_addressRangeUpperBound;
    @Override
    public synchronized String getAddressRangeUpperBound() {
        return this.m_addressRangeUpperBound;
    }
    @Override
    public synchronized String getValidAddressRangeUpperBound() throws TresosDBException  {
        if(!isAddressRangeUpperBoundValid()) {
            throw newInvalidQueryException("AddressRangeUpperBound");
        }
        return getAddressRangeUpperBound();
    }
    @Override
    public synchronized boolean isAddressRangeUpperBoundValid() {
        return this.m_addressRangeUpperBound != null;
    }
    /**
     * @return True, as the attribute addressRangeUpperBound is optional in model.
     */
    @Override
    public synchronized boolean isAddressRangeUpperBoundOptional() {
        return true;
    }
    @Override
    public synchronized void setAddressRangeUpperBoundInvalid() throws TresosDBException  {
        this.m_addressRangeUpperBound = null;
        dbSave();
    }

    /**
     * Sets the default gateway.
     */
    @Override
    public synchronized void setDefaultGateway(String defaultGateway) throws TresosDBException  {
        this.m_defaultGateway = defaultGateway;
        dbSave();
    }    
    
    protected String m_defaultGateway;
    @Override
    public synchronized String getDefaultGateway() {
        return this.m_defaultGateway;
    }
    @Override
    public synchronized String getValidDefaultGateway() throws TresosDBException  {
        if(!isDefaultGatewayValid()) {
            throw newInvalidQueryException("DefaultGateway");
        }
        return getDefaultGateway();
    }
    @Override
    public synchronized boolean isDefaultGatewayValid() {
        return this.m_defaultGateway != null;
    }
    /**
     * @return True, as the attribute defaultGateway is optional in model.
     */
    @Override
    public synchronized boolean isDefaultGatewayOptional() {
        return true;
    }
    @Override
    public synchronized void setDefaultGatewayInvalid() throws TresosDBException  {
        this.m_defaultGateway = null;
        dbSave();
    }

    /**
     * Sets the default lease time; validity is tracked in bit 0 of the valid mask.
     */
    @Override
    public synchronized void setDefaultLeaseTime(double defaultLeaseTime) throws TresosDBException  {
        this.m_defaultLeaseTime = defaultLeaseTime;
        // A double has no null, so the validity of defaultLeaseTime is kept in bit 0 of
        // m_validMask. For example, setting 3600.0 turns the mask from 0 into 1, and invalidating
        // it turns the mask back to 0.
        this.m_validMask |= 1L;
        dbSave();
    }    
    
    protected double m_defaultLeaseTime;
    @Override
    public synchronized double getDefaultLeaseTime() {
        return this.m_defaultLeaseTime;
    }
    @Override
    public synchronized double getValidDefaultLeaseTime() throws TresosDBException  {
        if(!isDefaultLeaseTimeValid()) {
            throw newInvalidQueryException("DefaultLeaseTime");
        }
        return getDefaultLeaseTime();
    }
    @Override
    public synchronized boolean isDefaultLeaseTimeValid() {
        return (this.m_validMask & 1L) == 1L;
    }
    /**
     * @return True, as the attribute defaultLeaseTime is optional in model.
     */
    @Override
    public synchronized boolean isDefaultLeaseTimeOptional() {
        return true;
    }
    @Override
    public synchronized void setDefaultLeaseTimeInvalid() throws TresosDBException  {
        // Only the validity bit is cleared. The old number stays in m_defaultLeaseTime and is
        // still returned by getDefaultLeaseTime, while getValidDefaultLeaseTime throws.
        this.m_validMask &= ~1L;
        dbSave();
    }

    /**
     * Multi attribute dnsServerAddress, loaded lazily from the database.
     */
    protected void setDnsServerAddresss_(List<String> dnsServerAddress) {
        this.m_dnsServerAddresss = dnsServerAddress;
    }
    
    protected List<String> m_dnsServerAddresss = null;
    protected List<String> getDnsServerAddresss_() {
        dbLoadDnsServerAddresss();
        return m_dnsServerAddresss;
    }
    @Override
    public synchronized List<? extends String> getDnsServerAddresss() {
        dbLoadDnsServerAddresss();
        // The view is read-only, so changes have to go through add and remove, which also save
        // them.
        return Collections.unmodifiableList(m_dnsServerAddresss);
    }
    @Override
    public synchronized void addDnsServerAddress(String dnsServerAddress) throws TresosDBException  {
        // A null address is rejected. The same address may be added twice.
        Assert.assertNotNull("dnsServerAddress", dnsServerAddress);
        dbLoadDnsServerAddresss();
        try {
            m_dnsServerAddresss.add(dnsServerAddress);
        } catch (ClassCastException e) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Tried to use model element not generated by factory", e);
        }
        dbSave();
    }
    @Override
    public synchronized void removeDnsServerAddress(String dnsServerAddress) throws TresosDBException  {
        Assert.assertNotNull("dnsServerAddress", dnsServerAddress);
        dbLoadDnsServerAddresss();
        // Only the first matching entry is removed. Nothing is saved if the address is not in the
        // list.
        if(m_dnsServerAddresss.contains(dnsServerAddress)) {
            m_dnsServerAddresss.remove(dnsServerAddress);
            dbSave();
        }
    }
    /**
     * Setting the list to null makes the next access reload it from the database.
     */
    protected void flushDnsServerAddress() {
        m_dnsServerAddresss = null;
    }
    /**
     * @return True, as the multi attribute dnsServerAddress is optional in model.
     */
    @Override
    public synchronized boolean isDnsServerAddressOptional() {
        return true;
    }

    /**
     * Sets the network mask.
     */
    @Override
    public synchronized void setNetworkMask(String networkMask) throws TresosDBException  {
        this.m_networkMask = networkMask;
        dbSave();
    }    
    
    protected String m_networkMask;
    @Override
    public synchronized String getNetworkMask() {
        return this.m_networkMask;
    }
    @Override
    public synchronized String getValidNetworkMask() throws TresosDBException  {
        if(!isNetworkMaskValid()) {
            throw newInvalidQueryException("NetworkMask");
        }
        return getNetworkMask();
    }
    @Override
    public synchronized boolean isNetworkMaskValid() {
        return this.m_networkMask != null;
    }
    /**
     * @return True, as the attribute networkMask is optional in model.
     */
    @Override
    public synchronized boolean isNetworkMaskOptional() {
        return true;
    }
    @Override
    public synchronized void setNetworkMaskInvalid() throws TresosDBException  {
        this.m_networkMask = null;
        dbSave();
    }

    /**
     * Association to the owning DHCP server configuration.
     */
    protected void setDhcpServerConfiguration_(IDhcpServerConfiguration dhcpServerConfiguration) {
        // This goes through the public setter, so the same checks and the same linking are
        // applied.
        setDhcpServerConfiguration(dhcpServerConfiguration);
    }
    
    protected DhcpServerConfiguration getDhcpServerConfiguration_() {
        dbLoadDhcpServerConfiguration(false);
        return (DhcpServerConfiguration) m_dhcpServerConfiguration;
    }
    /**
     * @param dhcpServerConfiguration The owning DHCP server configuration, or null to detach
     * this element.
     */
    @Override
    public void setDhcpServerConfiguration(IDhcpServerConfiguration dhcpServerConfiguration) throws TresosDBException {
        dbLoadDhcpServerConfiguration(false);
        if (m_dhcpServerConfiguration == dhcpServerConfiguration) {
            return;
        }
        // The checks come before any state is changed, so an invalid link leaves both objects as
        // they were.
        checkSetDhcpServerConfiguration(dhcpServerConfiguration);
        nonRecursiveSetDhcpServerConfiguration(dhcpServerConfiguration);
    }
    
    public void nonRecursiveSetDhcpServerConfiguration(IDhcpServerConfiguration dhcpServerConfiguration) throws TresosDBException {
        dbLoadDhcpServerConfiguration(false);
        if (m_dhcpServerConfiguration == dhcpServerConfiguration) {
            return;
        }
    
        // The link is one-to-one and held on both sides. The old parent's back reference is
        // cleared first, then the new parent is pointed at this object.
        IDhcpServerConfiguration old = m_dhcpServerConfiguration;
        
        // first unset the old element
        if(old instanceof DhcpServerConfiguration) {
            ((DhcpServerConfiguration)old).nonRecursiveSetIpv4DhcpServerConfiguration(null);
        }

        // unset old and delete this element if new is null
        if (dhcpServerConfiguration == null) {
            // Passing null detaches the object. dbUnsetDhcpServerConfiguration then deletes it
            // from the database, and this object leaves its TresosDB.
            m_dhcpServerConfiguration = null;
            dbUnsetDhcpServerConfiguration(old);
            dbSetTresosDB(null);
        } 
        
        // set the new element or change in DB, if new is not null
        m_dhcpServerConfiguration = dhcpServerConfiguration;
        if (m_dhcpServerConfiguration != null) {
            // If the new parent already holds another IPv4 configuration, that one is detached.
            // Being left without a parent, it is deleted from the database through the null path
            // above.
            if(m_dhcpServerConfiguration.getIpv4DhcpServerConfiguration() instanceof Ipv4DhcpServerConfiguration) {
                ((Ipv4DhcpServerConfiguration) m_dhcpServerConfiguration.getIpv4DhcpServerConfiguration()).nonRecursiveSetDhcpServerConfiguration(null);
            }
            if(m_dhcpServerConfiguration instanceof DhcpServerConfiguration) {
                ((DhcpServerConfiguration) m_dhcpServerConfiguration).nonRecursiveSetIpv4DhcpServerConfiguration(this);
            }
            // A child takes on the TresosDB of its parent, so attaching a transient object to a
            // persistent parent moves it into that database.
            dbSetTresosDB(m_dhcpServerConfiguration.dbGetTresosDB());
            dbSetDhcpServerConfiguration(m_dhcpServerConfiguration);
        }
    }
    
    private void checkSetDhcpServerConfiguration(IDhcpServerConfiguration dhcpServerConfiguration) throws TresosDBException {
        if(dhcpServerConfiguration == null) {
            return;
        }
        // An object that is already in a database but has no parent is a root, and it cannot be
        // given a parent afterwards.
        if(dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // A check is made only when both sides belong to a database, and then it must be the same
        // one. If either side is transient, the link is allowed.
        if(dbGetTresosDB() != null && dhcpServerConfiguration.dbGetTresosDB() != null) {
            if(dbGetTresosDB() != dhcpServerConfiguration.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    protected void unsetAllDhcpServerConfiguration() throws TresosDBException {
        setDhcpServerConfiguration(null);
    }
    @Override
    public IDhcpServerConfiguration getDhcpServerConfiguration() throws TresosDBException {
        dbLoadDhcpServerConfiguration(false);
        return m_dhcpServerConfiguration;
    }
    @Override
    public IDhcpServerConfiguration getValidDhcpServerConfiguration() throws TresosDBException {
        if (!isDhcpServerConfigurationValid()) {
            throw newInvalidQueryException("DhcpServerConfiguration");
        }
        return getDhcpServerConfiguration();
    }
    @Override
    public boolean isDhcpServerConfigurationValid() throws TresosDBException {
        dbLoadDhcpServerConfiguration(false);
        return m_dhcpServerConfiguration != null;
    }
    /**
     * @return True, as the association dhcpServerConfiguration is optional in model.
     */
    @Override
    public boolean isDhcpServerConfigurationOptional() {
        return true;
    }

    private IDhcpServerConfiguration m_dhcpServerConfiguration = null;

    private void dbSetDhcpServerConfiguration(IDhcpServerConfiguration dhcpServerConfiguration) throws TresosDBException {
        dbSetDhcpServerConfiguration(dhcpServerConfiguration, DB_SAVE_BOTH);
    }
    private void dbSetDhcpServerConfiguration(IDhcpServerConfiguration dhcpServerConfiguration, int ref) throws TresosDBException {
        // nothing to store here
    }
    private void dbUnsetDhcpServerConfiguration(IDhcpServerConfiguration dhcpServerConfiguration) {
        // an element without parent is deleted
        dbDelete();
    }

    protected void dbLoadDhcpServerConfiguration(boolean recurse) throws TresosDBException {
        if(!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache persistentEntityCache = dbAccessor.getPersistentEntityCache();
        synchronized(dbAccessor) {
            // The association for the whole class is loaded in one joined query. The cache flag
            // (type, slot 0) records that this was done, so later calls skip the query unless
            // recurse forces it.
            if(recurse || !persistentEntityCache.isLoaded(dbGetType(), 0)) {
                PreparedStatement stmnt;
                // class associations
        	    List<String> dbLoadAttributesDhcpServerConfiguration = Arrays.asList();
        	    stmnt = dbAccessor.getPreparedStatement("Ipv4DhcpServerConfiguration_dbLoadDhcpServerConfiguration");
        	    try {
                    if (stmnt == null) {
        	            stmnt = dbAccessor.createPreparedStatement("Ipv4DhcpServerConfiguration_dbLoadDhcpServerConfiguration", dbAccessor.createSelectIdsFromJoin("SYS2_DhcpServerConfiguration", "ID", null, "SYS2_Ipv4DhcpServerConfiguration", "ID", "Ipv4DhcpServerConfiguration_DhcpServerConfiguration_ID", dbLoadAttributesDhcpServerConfiguration.toArray(new String[dbLoadAttributesDhcpServerConfiguration.size()])));
        	        }
        	        List<Pair<Long, IDhcpServerConfiguration>> referingIds = new ArrayList<Pair<Long, IDhcpServerConfiguration>>();
        	        DhcpServerConfiguration.dbClassLoadDhcpServerConfiguration(m_tresosDB, stmnt, dbLoadAttributesDhcpServerConfiguration, recurse, referingIds);
        	        // This object's own link is cleared before the rebuild. If no joined row
        	        // refers to it, it ends up with no parent.
        	        m_dhcpServerConfiguration = null;
        	        boolean isDbClassLoadIpv4DhcpServerConfiguration = false;
        	        for (Pair<Long, IDhcpServerConfiguration> referencedId : referingIds) {
        	            // The first value of each pair is the ID of an Ipv4DhcpServerConfiguration
        	            // row, and the second is the parent loaded for that row.
        	            long id = referencedId.getFirst();
                        IIpv4DhcpServerConfiguration t = (IIpv4DhcpServerConfiguration) persistentEntityCache.getEntity(dbGetType(), id);
        	            // On the first cache miss, every object of this class is loaded once and
        	            // the lookup is tried again. IDs still missing after that are skipped.
        	            if (t == null && !isDbClassLoadIpv4DhcpServerConfiguration) {
        	                dbClassLoadIpv4DhcpServerConfiguration(m_tresosDB, false);
        	                isDbClassLoadIpv4DhcpServerConfiguration = true;
                            t = (IIpv4DhcpServerConfiguration) persistentEntityCache.getEntity(dbGetType(), id);
        	            }
        	            // The link is written straight into the field of the cached instance. This
        	            // avoids the setters, which would save and re-link.
        	            if (t instanceof Ipv4DhcpServerConfiguration) {
                            ((Ipv4DhcpServerConfiguration)t).m_dhcpServerConfiguration = (IDhcpServerConfiguration)referencedId.getLast();
        	            }
        	        }
        	        persistentEntityCache.setLoaded(dbGetType(), 0);
        	    } catch (TresosDBException e) {
        	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        	    }
            }
        }
    }    
    protected void dbSaveDhcpServerConfiguration(int ref) throws TresosDBException {
        if(!dbIsPersistent()) {
            return;
        }
        // Nothing is saved while there is no parent.
        if (m_dhcpServerConfiguration != null) {
            dbSetDhcpServerConfiguration(m_dhcpServerConfiguration, ref);
        }
    }

    /**
    * @return List of Types allowed as parents of Ipv4DhcpServerConfiguration instances
    */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(
            IARPackage.class,IAUTOSAR.class,ICommunicationCluster.class,ICouplingElement.class,ICouplingPort.class,IDhcpServerConfiguration.class,IEcuInstance.class,IEthernetCommunicationController.class,IEthernetPhysicalChannel.class,IInfrastructureServices.class,INetworkEndpoint.class,IVlanMembership.class      
        );
    }
    
    /** 
     * Provides access to parent of given element
     * @return Parent (NULL if element has no parent)
     */
    public IClassEntity modelGetParent() {
        { // oneToOne
            // The only possible parent is the DHCP server configuration. Reading it may query the
            // database.
            IClassEntity parent = (IClassEntity)getDhcpServerConfiguration();
            if (parent != null) {
                return parent;
            }
        }
        return null;
    }

    /**
     * Checks whether element has parent
     * @return True if parent is not NULL
     */
    public boolean modelHasParent() {
        // This may query the database, because it reads the parent link.
        return (modelGetParent() != null);
    }
    
    /** 
     * Creates a new instance of Ipv4DhcpServerConfiguration
     * @return Instance
     */
    public IClassEntity newInstance() {
        return new Ipv4DhcpServerConfiguration();
    }
	
    /**
     * Ipv4DhcpServerConfiguration has no name.
     * @return Always null
     */
    public String modelGetName(IClassEntity entity) {
        
        
        return null;
    	
    }
    
    /**
     * Checks whether element takes other entities as children
     * @return True if element takes other entities as children
     */
    public boolean modelAcceptsChilds() { 
        // This type has no children, so every name-based child query throws with code 2.
        return false;
    }
    
    /**
     * Provides list of names of child entities
     * 
     * @return List of names of child entities
     */
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }
    
    /**
     * Provides access to all children of the entity
     * 
     * @return List of all children of the entity
     */
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> result = new LinkedList<IClassEntity>();
        
        return result;
    }
    
    /**
     * Provides access to all children associated to the given name
     * 
     * @param name
     *            of child
     * @return List of children associated to the given name
     */
    @SuppressWarnings("unchecked")
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> result = new LinkedList<IClassEntity>();
        
        return result;
    }

    /**
     * Add given entity as child.
     * 
     * @param name
     *            Name of child
     * @param child
     *            Entity instance(s)
     *
     * @throws TresosDBException with severity ERROR_ILLEGAL_ARGUMENT if name does not exist
     */
    public void modelAddChild(String name, IClassEntity child) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    /**
     * Remove given entity instances as child.
     * 
     * @param name
     *            Name of child
     * @param child
     *            Entity instance(s)
     *
     * @throws TresosDBException with severity ERROR_ILLEGAL_ARGUMENT if name does not exist
     */
    public void modelRemoveChild(String name, IClassEntity child) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    /**
     * Checks whether child entities associated to given name are single-value arguments
     * @param name
     *            Name of child
     * @return TRUE if single-value arguments
     *      
     * @throws TresosDBException if name does not exist
     */
    public boolean modelIsSingleValueChild(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }
    
    /**
     * 
     * @param name
     *            Name of child
     * @return TRUE if child takes part in splittable-semantics
     *      
     * @throws TresosDBException if name does not exist
     */
    public boolean modelIsChildAtpSplitable(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }
    
 
    /**
     * 
     * @param name
     *            Name of child
     * @return TRUE if child takes part in ordered-semantics
     *      
     * @throws TresosDBException if name does not exist
     */
    public boolean modelIsChildOrdered(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }
 
    public Class<?> modelGetChildType(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }
        
    /**
     * Provides list of names of referenced entities
     * @return List of names of referenced entities
     */
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }
  
    /**
     * Provides access to all references of the entity
     * @return List of all references of the entity
     */
    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }
    
    /**
     * Provides access to all referenced entities associated to the given name
     * @param name
     *            of reference
     * @return List of entities associated to the given name
     *      
     * @throws TresosDBException with severity ERROR_ILLEGAL_ARGUMENT if name does not exist
     */
    @SuppressWarnings("unchecked")
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
    }

    /**
     * 
     * @param name
     *            Name of referenced entity
     * @return TRUE if referenced entity takes part in splittable-semantics
     *      
     * @throws TresosDBException if name does not exist
     */
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }
    
    /**
     * 
     * @param name
     *            Name of referenced entity
     * @return TRUE if referenced entity takes part in autosar-orig-semantics
     *      
     * @throws TresosDBException if name does not exist
     */
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }
    
    /**
     * 
     * @param name
     *            Name of referenced entity
     * @return TRUE if referenced entity takes part in ordered semantics
     *      
     * @throws TresosDBException if name does not exist
     */
    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }
 
    /**
     * Add reference
     * 
     * @param name
     *            Name of reference
     * @param ref
     *            Reference(s)
     *
     * @throws TresosDBException with severity ERROR_ILLEGAL_ARGUMENT if name does not exist
     */
    public void modelAddReference(String name, IClassEntity ref) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    /**
     * Remove reference
     * 
     * @param name
     *            Name of reference
     * @param ref
     *            Reference(s)
     *
     * @throws TresosDBException with severity ERROR_ILLEGAL_ARGUMENT if name does not exist
     */
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }
    
    /**
     * Checks whether referenced entities associated to given name are single-value arguments
     * 
     * @param name
     *            Name of reference
     * @return TRUE if single-value arguments
     *      
     * @throws TresosDBException if name does not exist
     */
    public boolean modelIsSingleValueReference(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    public Class<?> modelGetReferenceType(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    
    private static List<String> s_modelAttributeNames = null;

    /**
     * Provides list of names of attributes
     * 
     * @return List of names of attributes
     */
    public List<String> modelGetAttributeNames() {
        // The list is built lazily without locking. Two threads calling this at the same time may
        // each build one, but the two lists are equal.
        if(s_modelAttributeNames == null) {
            List<String> tempList = Arrays.asList(
                    "addressRangeLowerBound",
                    "addressRangeUpperBound",
                    "defaultGateway",
                    "defaultLeaseTime",
                    "dnsServerAddress",
                    "networkMask"
            );
            s_modelAttributeNames = Collections.unmodifiableList(tempList);
        }
        return s_modelAttributeNames;
    }
    
    /**
     * Get the value of the attribute associated to the given name
     * 
     * @param name
     *            Name of attribute(s)
     *
     * @return List of values associated to the given name
     * @throws TresosDBException with severity ERROR_ILLEGAL_ARGUMENT if name does not exist
     */
    public List<Object> modelGetAttribute(String name) {      
        List<Object> result = new LinkedList<Object>();
        switch(name) {
        case "addressRangeLowerBound":
            if(isAddressRangeLowerBoundValid()) result.add( getAddressRangeLowerBound() );
            break;
        case "addressRangeUpperBound":
            if(isAddressRangeUpperBoundValid()) result.add( getAddressRangeUpperBound() );
            break;
        case "defaultGateway":
            if(isDefaultGatewayValid()) result.add( getDefaultGateway() );
            break;
        case "defaultLeaseTime":
            if(isDefaultLeaseTimeValid()) result.add( Double.valueOf( getDefaultLeaseTime() ) );
            break;
        case "dnsServerAddress":
            // The multi attribute adds all of its values, possibly none.
            result.addAll( getDnsServerAddresss_() );
            break;
        case "networkMask":
            if(isNetworkMaskValid()) result.add( getNetworkMask() );
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
        return result;
    }

    
    /**
     * Get the value of all attributes
     * 
     * @return Values for all attributes
     */
    public List<Object> modelGetAttributes() {      
        // Invalid attributes are left out, so positions in the result are not fixed. For example,
        // with only defaultGateway set and two DNS servers, the result has 3 entries: the gateway
        // and then both addresses.
        List<Object> result = new LinkedList<Object>();
        if(isAddressRangeLowerBoundValid()) result.add( getAddressRangeLowerBound() );
        if(isAddressRangeUpperBoundValid()) result.add( getAddressRangeUpperBound() );
        if(isDefaultGatewayValid()) result.add( getDefaultGateway() );
        if(isDefaultLeaseTimeValid()) result.add( Double.valueOf( getDefaultLeaseTime() ) );
        result.addAll( getDnsServerAddresss_() );
        if(isNetworkMaskValid()) result.add( getNetworkMask() );
        return result;
    }
    
    /**
     * Add a value to the given attribute
     * 
     * @param name
     *            Name of an attribute
     * @param value
     *            Value to add
     */
    public void modelAddAttribute(String name, Object value) {      
        switch(name) {
        case "addressRangeLowerBound":
            setAddressRangeLowerBound( (String) value );
            break;
        case "addressRangeUpperBound":
            setAddressRangeUpperBound( (String) value );
            break;
        case "defaultGateway":
            setDefaultGateway( (String) value );
            break;
        case "defaultLeaseTime":
            // The value is cast to Double and unboxed. A null value throws NullPointerException,
            // and an Integer throws ClassCastException.
            setDefaultLeaseTime( (Double) value );
            break;
        case "dnsServerAddress":
            // dnsServerAddress appends to its list, while the other attributes overwrite their
            // single value.
            addDnsServerAddress( (String) value);
            break;
        case "networkMask":
            setNetworkMask( (String) value );
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    /**
     * Remove a value from the given attribute
     * 
     * @param name
     *            Name of an attribute
     * @param value
     *            Value to remove
     */
    public void modelRemoveAttribute(String name, Object value) {      
        switch(name) {
        case "addressRangeLowerBound":
            // For single attributes the value is ignored, and whatever is set is marked invalid.
            setAddressRangeLowerBoundInvalid();
            break;
        case "addressRangeUpperBound":
            setAddressRangeUpperBoundInvalid();
            break;
        case "defaultGateway":
            setDefaultGatewayInvalid();
            break;
        case "defaultLeaseTime":
            setDefaultLeaseTimeInvalid();
            break;
        case "dnsServerAddress":
            removeDnsServerAddress((String) value);
            break;
        case "networkMask":
            setNetworkMaskInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }
	
    /** 
     * Check whether attribute is a single-value argument
     * @param name
     * 					  Attribute
     * @return TRUE if single-value argument
     * @throws TresosDBException with severity ERROR_ILLEGAL_ARGUMENT if name does not exist
     */	
    public boolean modelIsSingleValueAttribute(String name) {
        switch(name) {
        case "addressRangeLowerBound":
            return true;
        case "addressRangeUpperBound":
            return true;
        case "defaultGateway":
            return true;
        case "defaultLeaseTime":
            return true;
        case "dnsServerAddress":
            return false;
        case "networkMask":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }
	
    public Class<?> modelGetAttributeType(String name) {
        switch(name) {
        case "addressRangeLowerBound":
            return String.class;
        case "addressRangeUpperBound":
            return String.class;
        case "defaultGateway":
            return String.class;
        case "defaultLeaseTime":
            // The primitive type is reported here, although modelGetAttribute returns the value
            // boxed as a Double.
            return double.class;
        case "dnsServerAddress":
            return String.class;
        case "networkMask":
            return String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }
	


    /**
     * Verify element
     * @param verifier Verifier object
     * @param recursive Recursive
     * @param status    Optional status object
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier can check this type. A null or foreign verifier is only
        // reported, and nothing is reported when status is null.
        if(verifier instanceof AbstractVerifier) {
            ((AbstractVerifier)verifier).verifyIpv4DhcpServerConfiguration(this, status);
        } else if(verifier == null) {
            if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4DhcpServerConfiguration"));
            }
        } else {
            if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4DhcpServerConfiguration"));
            }
        }
    }

    /**
     * @return Custom attribute definitions registered for Ipv4DhcpServerConfiguration
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // The definitions are looked up by the factory's model type and the plain class name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "Ipv4DhcpServerConfiguration");
    }

    /**
     * @return Custom attribute definition with the given name registered for Ipv4DhcpServerConfiguration
     */
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "Ipv4DhcpServerConfiguration", attributeName);
    }

}
