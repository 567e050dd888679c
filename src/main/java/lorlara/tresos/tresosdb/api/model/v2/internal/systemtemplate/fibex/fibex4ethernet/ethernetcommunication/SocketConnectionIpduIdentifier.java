package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionBundle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionIpduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.PduCollectionSemanticsEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.PduCollectionTriggerEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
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
 * Concrete implementation of a ISocketConnectionIpduIdentifier.
 * 
 * SocketConnectionIpduIdentifier class.
 * 
 */
public class SocketConnectionIpduIdentifier extends AbstractARObject implements IPersistentEntity, ISocketConnectionIpduIdentifier, IConstants, IModelElementNames {

    /**
    * A 64 bit vector indicating which primitive fields of the class are valid.
    * Bit 0 (mask 0x0000000000000001L) marks "PduCollectionPduTimeoutValid".
    */
    private long m_validMask = 0L;

    /**
     * Default constructor.
    */
    public SocketConnectionIpduIdentifier() {
        super();
    }

    /**
     * Implementation of abstract method in @{link AbstractARObject}.
    */
    @Override
    public Class<? extends IEntity> getClassType() {
        return ISocketConnectionIpduIdentifier.class;
    }

    /**
     * returns the class type of this object as Class&lt; ? &gt;.
     * @return the class type
    */
    @Override
    public Class< ? > dbGetType() {
        return SocketConnectionIpduIdentifier.class;
    }

    /**
     * Creates this object with a given id and loads its data.
     * @deprecated
     * @param tresosDB a {@link TresosDB} instance that holds this object
     * @param id the id of this object
     */
    @Deprecated
    public SocketConnectionIpduIdentifier(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Creates this object and sets a given id and an attribute list.
     * @deprecated
     * @param tresosDB a {@link TresosDB} instance that holds this object
     * @param id the id of this object
     * @param result the result
     * @param attributes the attributes
     */
    @Deprecated
    public SocketConnectionIpduIdentifier(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Setting the same database again returns before the superclass logic runs a second time.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        
    }

    /**
     * Loads instances of this class from the database. This method loads all
     * instances of the class.
     * 
     * @param tresosDB the {@link TresosDB} where the instances are stored
     * @param recurse loads the occurrences recursively if true
     * 
     * @return a {@link java.util.LinkedHashSet} of instances of this class
     * 
     * @throws TresosDBException if the operation cannot be performed
     * 
     * @see TresosDB
     * 
     */
    public static LinkedHashSet<ISocketConnectionIpduIdentifier> dbClassLoadSocketConnectionIpduIdentifier(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The prepared statement is cached in the accessor by name and built only on first use.
        PreparedStatement selectIds = accessor.getPreparedStatement("SocketConnectionIpduIdentifier_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("SocketConnectionIpduIdentifier_selectIds", accessor.createSelectIds("SYS2_SocketConnectionIpduIdentifier", "ID", null, null));
        }
        return dbClassLoadSocketConnectionIpduIdentifier(tresosDB, selectIds, null, recurse);
        
    }

    /**
     * Loads instances of this class from the database. This method loads one
     * specific instance specified by the parameter id.
     * 
     * @param tresosDB the {@link TresosDB} where the instances are stored
     * @param id the internal id of the loaded instance
     * @param recurse loads the occurrences recursively if true
     * 
     * @return an instance of this class
     * 
     * @throws TresosDBException if the operation cannot be performed
     * 
     * @see TresosDB
     * 
     */
    public static ISocketConnectionIpduIdentifier dbClassLoadSocketConnectionIpduIdentifier(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This statement is created on each call, unlike the cached selectIds statement in the
        // other loader.
        PreparedStatement selectClassById = accessor.createPreparedStatement("SocketConnectionIpduIdentifier_selectClassById", accessor.createSelectRowById("SYS2_SocketConnectionIpduIdentifier", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ISocketConnectionIpduIdentifier> loadedClasses = dbClassLoadSocketConnectionIpduIdentifier(tresosDB, selectClassById, null, recurse);
        // The query selects a single ID, so the first element is the instance; null means no row
        // or a queued error.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
        
    }

    /**
     * Loads instances of this class from the database.
     * 
     * @param tresosDB the {@link TresosDB} where the instances are retrieved
     * @param statement the query for the elements to load
     * @param attributes the attributes to load
     * @param recurse loads the occurrences recursively if true
     * 
     * @return a {@link java.util.LinkedHashSet} of instances of this class
     * 
     */
    public static LinkedHashSet<ISocketConnectionIpduIdentifier> dbClassLoadSocketConnectionIpduIdentifier(
            TresosDB tresosDB, 
            PreparedStatement statement, 
            List<String> attributes, 
            boolean recurse) {
        return dbClassLoadSocketConnectionIpduIdentifier(tresosDB, statement, attributes, recurse, null) ;
    }
    
    /**
     * Loads instances of this class from the database.
     * 
     * @param tresosDB the {@link TresosDB} where the instances are retrieved
     * @param statement the query for the elements to load
     * @param attributes the attributes to load
     * @param recurse loads the occurrences recursively if true
     * @param referingIds A list that gets filled with the ids of the objects referenced by the current objects.
     * 
     * @return a {@link java.util.LinkedHashSet} of instances of this class
     * 
     */
    public static LinkedHashSet<ISocketConnectionIpduIdentifier> dbClassLoadSocketConnectionIpduIdentifier(
            TresosDB tresosDB, 
            PreparedStatement statement,
            List<String> attributes, 
            boolean recurse,
            List<Pair<Long, ISocketConnectionIpduIdentifier>> referingIds) {
        LinkedHashSet<ISocketConnectionIpduIdentifier> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The result set is read under the accessor lock. Referenced objects are loaded after
            // the lock is released, at line 251.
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
                // The column count is only read when referring IDs are wanted. The last column of
                // the join query then carries the ID of the referring row, for example column 5
                // when four columns are selected.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ISocketConnectionIpduIdentifier o = dbClassLoadCreateClassSocketConnectionIpduIdentifier(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // Each pair links the referring row's ID to the loaded instance, so
                        // callers can attach the instance to the right owner.
                        referingIds.add(new Pair<>(result.getLong(columns), o));
                    }
                }
                result.close();
            }

            // Recursive loading runs only after all rows are read and the result set is closed.
            if (recurse) {
                for (ISocketConnectionIpduIdentifier o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        
    }

    /**
     * Loads an instance of this class from the database.
     * 
     * @param tresosDB the {@link TresosDB} where the instances are retrieved
     * @param result the result of an sql statement
     * @param attributes the attributes to load 
     * 
     * @return a loaded instance of this class or null on error
     * 
     */
    private static ISocketConnectionIpduIdentifier dbClassLoadCreateClassSocketConnectionIpduIdentifier(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache is checked first, so each database ID maps to a single instance. A cached
            // instance is returned unchanged, and values in the current row are not applied to it.
            ISocketConnectionIpduIdentifier o = (ISocketConnectionIpduIdentifier) accessor.getPersistentEntityCache().getEntity(SocketConnectionIpduIdentifier.class, id);
            if (o == null) {
                // Without an attribute list the constructor runs its own single-row query. With a
                // list it reads the values from the current row of the caller's result set.
                if (attributes == null) {
                    o = new SocketConnectionIpduIdentifier(tresosDB, id);
                } else {
                    o = new SocketConnectionIpduIdentifier(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
    }

    /**
     * Loads the data of this instance from the database.
     * The id must be set.
     * All direct attributes are loaded.
     * 
     * @returns true if object was loaded successfully.
     */
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
        
    }

    /**
     * Loads the direct attributes from the given result, or queries them if no result is given.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative ID means the entity is not persistent, and loading then needs an ID.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either the result set or the attribute list is missing, this method queries the
            // row itself with a fixed attribute order.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("SocketConnectionIpduIdentifier_selectClassSingleAttributes");
                String[] attrs = new String[] {"headerId", 
                    "pduCollectionPduTimeout", 
                    "pduCollectionTrigger", 
                    "pduCollectionSemantics" };
                try {
                    if (stmnt == null) {
                            stmnt = accessor.createPreparedStatement("SocketConnectionIpduIdentifier_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_SocketConnectionIpduIdentifier", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No row for this ID returns false, and no fields are changed.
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
                // m_dbLoop stays set while the setters below run, so their dbSave() calls return
                // at once instead of writing the values just read back to the database; the
                // finally block clears it on every exit path.
                m_dbLoop = true;
                
                // Column positions are the attribute's index in the list plus 2: JDBC columns
                // start at 1 and column 1 holds the ID, so "headerId" at index 0 is read from
                // column 2 and "pduCollectionSemantics" at index 3 from column 5.
                int idx = attributes.indexOf("headerId")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {    
                    // headerId is stored as a string and parsed back with Long.valueOf.
                    setHeaderId(Long.valueOf(result.getString(idx)));
                } else {
                    setHeaderIdInvalid();
                }
            
                idx = attributes.indexOf("pduCollectionPduTimeout")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {    
                    setPduCollectionPduTimeout(result.getDouble(idx));
                } else {
                    setPduCollectionPduTimeoutInvalid();
                }
            
                idx = attributes.indexOf("pduCollectionTrigger")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {    
                    // Enums are stored by toString() and read back with valueOf(), so the stored
                    // text must match the constant names. An unknown name throws
                    // IllegalArgumentException, and that exception is not caught here.
                    setPduCollectionTrigger(PduCollectionTriggerEnum.valueOf(result.getString(idx)));
                } else {
                    setPduCollectionTriggerInvalid();
                }
            
                idx = attributes.indexOf("pduCollectionSemantics")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {    
                    setPduCollectionSemantics(PduCollectionSemanticsEnum.valueOf(result.getString(idx)));
                } else {
                    setPduCollectionSemanticsInvalid();
                }
            
                // Only a result set opened by this method is closed. A result set passed in by the
                // caller stays open so the caller can move on to the next row.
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

    /**
     * Loads all referenced objects if any.
     * The object must be persistent.
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadPduTriggering(false);
        dbLoadRoutingGroup(false);
        dbLoadPdu(false);
        dbLoadSocketConnection(false);
        dbLoadSocketConnectionBundle(false);
    }

    /**
     * Saves this object to its database if it is persistent.
     */
    public void dbSave() throws TresosDBException {
        // A transient object or one that has no database is not saved. This is why setters on such
        // objects only change the fields in memory.
        if (m_tresosDB == null || m_dbId < 0) { 
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
        
    }

    /**
     * Saves this object to the given {@link TresosDB}.
     * If this object is not persistent, a new database entry is created and a new ID is assigned.
     * If this object is persistent and is saved to an another database an exception is thrown.
     * This object is registered in the cache within the {@link DatabaseAccessor}.
     * @param tresosDB the {@link TresosDB} where this object gets saved
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
        
    }

    /**
     * Updates the database
     * 
     * @param tresosDB the tresosDB where the changes are saved to or null
     * @param refs 3 to save the object, 2 to save only its references
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // During dbLoad the setters call back into here, and this early return stops them from
        // writing the row that is being read.
        if (m_dbLoop) {
            return;
        }
        
        // A persistent object cannot be moved to a second TresosDB. A transient one may be given
        // any database.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        
        // refs must have bit 0 or bit 1 set: 3 writes the row and the references, and 2 writes
        // only the references.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        
        // An explicit save of an object that is already persistent does nothing, except when only
        // its references are to be saved.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent must live in the same TresosDB, or the row would point into another database.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); 
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is only opened and committed here when the caller has none. Inside an
        // outer transaction the caller controls the commit.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            
            // refs == DB_SAVE_ASSOCIATIONS needs an existing row, because the references are stored against m_dbId.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSavePduTriggering(DB_SAVE_ASSOCIATIONS);
                dbSaveRoutingGroup(DB_SAVE_ASSOCIATIONS);
                dbSavePdu(DB_SAVE_ASSOCIATIONS);
                dbSaveSocketConnection(DB_SAVE_ASSOCIATIONS);
                dbSaveSocketConnectionBundle(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SocketConnectionIpduIdentifier_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                    insertSingleAttributes = accessor.createPreparedStatement("SocketConnectionIpduIdentifier_insertSingleAttributes", accessor.createInsertRow(
                        "SYS2_SocketConnectionIpduIdentifier", null, new String[] {
                            "headerId", 
                            "pduCollectionPduTimeout", 
                            "pduCollectionTrigger", 
                            "pduCollectionSemantics"         }));
                    }
                    
                    // Unset attributes are written as SQL NULL. The parameter order 1 to 4 must
                    // match the column list passed to createInsertRow.
                    if (isHeaderIdValid()) {
                        insertSingleAttributes.setString(1, getHeaderId().toString());
                    } else {
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    if (isPduCollectionPduTimeoutValid()) {
                        insertSingleAttributes.setDouble(2, getPduCollectionPduTimeout());
                    } else {
                        insertSingleAttributes.setNull(2, Types.DOUBLE);
                    }
                    if (isPduCollectionTriggerValid()) {
                        insertSingleAttributes.setString(3, getPduCollectionTrigger().toString());
                    } else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if (isPduCollectionSemanticsValid()) {
                        insertSingleAttributes.setString(4, getPduCollectionSemantics().toString());
                    } else {
                        insertSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    
                    // Exactly one inserted row is expected. On any other count the error is queued
                    // and the early return leaves the transaction open, so the finally block rolls
                    // it back.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The new ID is fetched straight after the insert. Custom attributes and the
                    // cache entry below depend on it.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            
                dbSaveCustomAttributes();
                // The entity is cached only after it has an ID, so later loads of this ID return
                // this instance.
                accessor.getPersistentEntityCache().addEntity(this);
            
                // With refs 3 both bits are set, so a first save also writes the references.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSavePduTriggering(DB_SAVE_ASSOCIATIONS);
                    dbSaveRoutingGroup(DB_SAVE_ASSOCIATIONS);
                    dbSavePdu(DB_SAVE_ASSOCIATIONS);
                    dbSaveSocketConnection(DB_SAVE_ASSOCIATIONS);
                    dbSaveSocketConnectionBundle(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SocketConnectionIpduIdentifier_updateSingleAttributes");
                try {
                if (updateSingleAttributes == null) {
                    updateSingleAttributes = accessor.createPreparedStatement("SocketConnectionIpduIdentifier_updateSingleAttributes", accessor.createUpdateRow(
                        "SYS2_SocketConnectionIpduIdentifier", "ID", null, new String[] {
                            "headerId", 
                            "pduCollectionPduTimeout", 
                            "pduCollectionTrigger", 
                            "pduCollectionSemantics"         }));
                }
                
                if (isHeaderIdValid()) {
                    updateSingleAttributes.setString(1, getHeaderId().toString());
                } else {
                    updateSingleAttributes.setNull(1, Types.VARCHAR);
                }
                if (isPduCollectionPduTimeoutValid()) {
                    updateSingleAttributes.setDouble(2, getPduCollectionPduTimeout());
                } else {
                    updateSingleAttributes.setNull(2, Types.DOUBLE);
                }
                if (isPduCollectionTriggerValid()) {
                    updateSingleAttributes.setString(3, getPduCollectionTrigger().toString());
                } else {
                    updateSingleAttributes.setNull(3, Types.VARCHAR);
                }
                if (isPduCollectionSemanticsValid()) {
                    updateSingleAttributes.setString(4, getPduCollectionSemantics().toString());
                } else {
                    updateSingleAttributes.setNull(4, Types.VARCHAR);
                }
                // Parameter 5 is the ID in the WHERE clause, after the four value columns.
                updateSingleAttributes.setLong(5, m_dbId);
                // An update must hit exactly one row. Otherwise the early return leaves the
                // transaction to the rollback in finally.
                if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_SocketConnectionIpduIdentifier"));
                    return;
                }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
            
            
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // If this method opened the transaction and it is still active, nothing was committed
            // (early return or exception), so it is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        
    }

    /**
     * Deletes the data for this object.
     */
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        
        // References and parents are detached before the row is deleted, so no link rows or
        // foreign keys are left pointing at the removed ID.
        unsetAllPduTriggering();
        unsetAllRoutingGroup();
        unsetAllPdu();
        unsetAllSocketConnection();
        unsetAllSocketConnectionBundle();
        
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed while m_dbId is still set, because they are located by it.
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SocketConnectionIpduIdentifier_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("SocketConnectionIpduIdentifier_removeSingleAttributes", accessor.deleteRowById("SYS2_SocketConnectionIpduIdentifier", "ID"));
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
        // The cache entry is dropped and the ID reset even when the delete failed with a queued
        // error. Afterwards dbIsPersistent() is false and later saves are no-ops.
        accessor.getPersistentEntityCache().removeEntity(this);
        
        m_tresosDB = null;
        m_dbId = -1L;
        
    }

    /**
     * See {@link IPersistentEntity#dbGetFactory()}.
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
        
    }

    private IPduTriggering m_pduTriggering = null;
    private LinkedHashSet<ISoAdRoutingGroup> m_routingGroups = null;
    private IPdu m_pdu = null;
    private ISocketConnection m_socketConnection = null;
    private ISocketConnectionBundle m_socketConnectionBundle = null;

    /**
     * Implementation of ISocketConnectionIpduIdentifier.setHeaderId.
     */
    public synchronized void setHeaderId(Long headerId) throws TresosDBException {
        m_headerId = headerId;
        dbSave();
        
    }

    /**
     * Implementation of ISocketConnectionIpduIdentifier.getHeaderId.
     */
    public synchronized Long getHeaderId() {
        return m_headerId;
        
    }

    /**
     * Returns the optional attribute m_headerId guaranteed to be valid.
     * 
     * @return the attribute
     * 
     * @throws TresosDBException if attribute is not valid
     * 
     */
    public synchronized Long getValidHeaderId() throws TresosDBException {
        if (!isHeaderIdValid()) {
            throw newInvalidQueryException("HeaderId");
        }
        return getHeaderId();
        
    }

    /**
     * Returns if the attribute m_headerId is set.
     * 
     * @return true if this attribute is set.
     * 
     */
    public synchronized boolean isHeaderIdValid() {
        // For the object-typed attributes, null means not set. setHeaderIdInvalid writes null, and
        // the save stores SQL NULL.
        return m_headerId != null;
        
    }
    
    public synchronized boolean isHeaderIdOptional() {
        return true;
    }

    protected Long m_headerId;
    /**
     * Implementation of ISocketConnectionIpduIdentifier.setHeaderIdInvalid.
     */
    public synchronized void setHeaderIdInvalid() throws TresosDBException {
        m_headerId = null;
        dbSave();
        
    }

    /**
     * Implementation of ISocketConnectionIpduIdentifier.setPduCollectionPduTimeout.
     */
    public synchronized void setPduCollectionPduTimeout(double pduCollectionPduTimeout) throws TresosDBException {
        m_pduCollectionPduTimeout = pduCollectionPduTimeout;
        // Bit 0 of m_validMask is the only validity marker for the primitive double, which cannot
        // hold null. The other attributes use null instead.
        m_validMask |= 1L;
        dbSave();
        
    }

    /**
     * Implementation of ISocketConnectionIpduIdentifier.getPduCollectionPduTimeout.
     */
    public synchronized double getPduCollectionPduTimeout() {
        return m_pduCollectionPduTimeout;
        
    }

    /**
     * Returns the optional attribute m_pduCollectionPduTimeout guaranteed to be valid.
     * 
     * @return the attribute
     * 
     * @throws TresosDBException if attribute is not valid
     * 
     */
    public synchronized double getValidPduCollectionPduTimeout() throws TresosDBException {
        if (!isPduCollectionPduTimeoutValid()) {
            throw newInvalidQueryException("PduCollectionPduTimeout");
        }
        return getPduCollectionPduTimeout();
        
    }

    /**
     * Returns if the attribute m_pduCollectionPduTimeout is set.
     * 
     * @return true if this attribute is set.
     * 
     */
    public synchronized boolean isPduCollectionPduTimeoutValid() {
        // The timeout is valid only while bit 0 is set; the stored double value does not count.
        return (m_validMask & 1L) == 1L;
        
    }
    
    public synchronized boolean isPduCollectionPduTimeoutOptional() {
        return true;
    }

    protected double m_pduCollectionPduTimeout;
    /**
     * Implementation of ISocketConnectionIpduIdentifier.setPduCollectionPduTimeoutInvalid.
     */
    public synchronized void setPduCollectionPduTimeoutInvalid() throws TresosDBException {
        // Clearing bit 0 leaves the old double in the field. Readers must check
        // isPduCollectionPduTimeoutValid() first.
        m_validMask &= ~1L;
        dbSave();
        
    }

    /**
     * Implementation of ISocketConnectionIpduIdentifier.setPduCollectionTrigger.
     */
    public synchronized void setPduCollectionTrigger(PduCollectionTriggerEnum pduCollectionTrigger) throws TresosDBException {
        m_pduCollectionTrigger = pduCollectionTrigger;
        dbSave();
        
    }

    /**
     * Implementation of ISocketConnectionIpduIdentifier.getPduCollectionTrigger.
     */
    public synchronized PduCollectionTriggerEnum getPduCollectionTrigger() {
        return m_pduCollectionTrigger;
        
    }

    /**
     * Returns the optional attribute m_pduCollectionTrigger guaranteed to be valid.
     * 
     * @return the attribute
     * 
     * @throws TresosDBException if attribute is not valid
     * 
     */
    public synchronized PduCollectionTriggerEnum getValidPduCollectionTrigger() throws TresosDBException {
        if (!isPduCollectionTriggerValid()) {
            throw newInvalidQueryException("PduCollectionTrigger");
        }
        return getPduCollectionTrigger();
        
    }

    /**
     * Returns if the attribute m_pduCollectionTrigger is set.
     * 
     * @return true if this attribute is set.
     * 
     */
    public synchronized boolean isPduCollectionTriggerValid() {
        return m_pduCollectionTrigger != null;
        
    }
    
    public synchronized boolean isPduCollectionTriggerOptional() {
        return true;
    }

    protected PduCollectionTriggerEnum m_pduCollectionTrigger;
    /**
     * Implementation of ISocketConnectionIpduIdentifier.setPduCollectionTriggerInvalid.
     */
    public synchronized void setPduCollectionTriggerInvalid() throws TresosDBException {
        m_pduCollectionTrigger = null;
        dbSave();
        
    }

    /**
     * Implementation of ISocketConnectionIpduIdentifier.setPduCollectionSemantics.
     */
    public synchronized void setPduCollectionSemantics(PduCollectionSemanticsEnum pduCollectionSemantics) throws TresosDBException {
        m_pduCollectionSemantics = pduCollectionSemantics;
        dbSave();
        
    }

    /**
     * Implementation of ISocketConnectionIpduIdentifier.getPduCollectionSemantics.
     */
    public synchronized PduCollectionSemanticsEnum getPduCollectionSemantics() {
        return m_pduCollectionSemantics;
        
    }

    /**
     * Returns the optional attribute m_pduCollectionSemantics guaranteed to be valid.
     * 
     * @return the attribute
     * 
     * @throws TresosDBException if attribute is not valid
     * 
     */
    public synchronized PduCollectionSemanticsEnum getValidPduCollectionSemantics() throws TresosDBException {
        if (!isPduCollectionSemanticsValid()) {
            throw newInvalidQueryException("PduCollectionSemantics");
        }
        return getPduCollectionSemantics();
        
    }

    /**
     * Returns if the attribute m_pduCollectionSemantics is set.
     * 
     * @return true if this attribute is set.
     * 
     */
    public synchronized boolean isPduCollectionSemanticsValid() {
        return m_pduCollectionSemantics != null;
        
    }
    
    public synchronized boolean isPduCollectionSemanticsOptional() {
        return true;
    }

    protected PduCollectionSemanticsEnum m_pduCollectionSemantics;
    /**
     * Implementation of ISocketConnectionIpduIdentifier.setPduCollectionSemanticsInvalid.
     */
    public synchronized void setPduCollectionSemanticsInvalid() throws TresosDBException {
        m_pduCollectionSemantics = null;
        dbSave();
        
    }

    /**
     * Sets INTERNAL the PduTriggering relation.
     * 
     * @param pduTriggering the element to set
     * 
     */
    protected void setPduTriggering_(IPduTriggering pduTriggering) {
        setPduTriggering(pduTriggering);
        
    }

    /**
     * Returns INTERNAL the PduTriggering relation.
     * 
     * @return the element
     * 
     */
    protected PduTriggering getPduTriggering_() {
        dbLoadPduTriggering(false);
        checkPduTriggering();
        return (PduTriggering) m_pduTriggering;
        
    }

    /**
     * Sets the PduTriggering relation.
     * 
     * @param pduTriggering the element to set
     * 
     * @see IPduTriggering
     * 
     */
    public void setPduTriggering(IPduTriggering pduTriggering) throws TresosDBException {
        dbLoadPduTriggering(false);
        // Setting the same instance again returns before any database write.
        if (m_pduTriggering == pduTriggering) {
            return;
        }
        checkSetPduTriggering(pduTriggering);
        // The old reference is unset before the new one is written, so the stored-flag is false
        // and dbSetPduTriggering writes the new key.
        if (m_pduTriggering != null) {
            dbUnsetPduTriggering(m_pduTriggering);
        }
        m_pduTriggering = pduTriggering;
        if (m_pduTriggering != null) {
            dbSetPduTriggering(m_pduTriggering);
        }
        
    }

    /**
     * Checks if it is allowed to sets the PduTriggering relation.
     * 
     * @param pduTriggering the element to add as a reference
     * 
     * @see IPduTriggering
     * 
     */
    private void checkSetPduTriggering(IPduTriggering pduTriggering) throws TresosDBException {
        if (pduTriggering == null) {
            return;
        }
        if (dbGetTresosDB() != null && pduTriggering.dbGetTresosDB() != null && dbGetTresosDB() != pduTriggering.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        
    }

    /**
     * Unsets all references in the association PduTriggering.
     * 
     * @see IPduTriggering
     * 
     */
    protected void unsetAllPduTriggering() throws TresosDBException {
        setPduTriggering(null);
        
    }

    /**
     * Returns the PduTriggering relation.
     * 
     * @return the element or null
     * 
     * @see IPduTriggering
     * 
     */
    public IPduTriggering getPduTriggering() throws TresosDBException {
        dbLoadPduTriggering(false);
        checkPduTriggering();
        return m_pduTriggering;
        
    }

    /**
     * Returns the PduTriggering relation guaranteed to be valid.
     * 
     * @return the element
     * 
     * @throws TresosDBException if the query is not valid
     * 
     * @see IPduTriggering
     * 
     */
    public IPduTriggering getValidPduTriggering() throws TresosDBException {
        if (!isPduTriggeringValid()) {
            throw newInvalidQueryException("PduTriggering");
        }
        return getPduTriggering();
        
    }

    /**
     * Returns true iff the PduTriggering relation is set.
     * 
     * @return true if the association is set
     * 
     * @see IPduTriggering
     * 
     */
    public boolean isPduTriggeringValid() throws TresosDBException {
        dbLoadPduTriggering(false);
        checkPduTriggering();
        return m_pduTriggering != null;
        
    }

    /**
     * Returns if the PduTriggering relation is optional.
     * 
     * @return true, the association is optional
     * 
     * @see IPduTriggering
     * 
     */
    public boolean isPduTriggeringOptional() {
        return true;
        
    }

    /**
     * Check if the PduTriggering cache relation is valid.
     * 
     */
    private void checkPduTriggering() throws TresosDBException {
        // A reference whose target is no longer persistent, for example because it was deleted, is
        // dropped when this entity is persistent. Transient entities keep such references.
        if (dbIsPersistent() && m_pduTriggering != null && !m_pduTriggering.dbIsPersistent()) {
            setPduTriggering(null);
        }
        
    }

    /**
     * Sets the pduTriggering.
     * 
     * @param pduTriggering the element to set
     * 
     * @see SocketConnectionIpduIdentifier#setPduTriggering(IPduTriggering)
     * 
     */
    private void dbSetPduTriggering(IPduTriggering pduTriggering) throws TresosDBException {
        dbSetPduTriggering(pduTriggering, DB_SAVE_BOTH);
        
    }

    /**
     * Whether the pduTriggering reference is stored in the database.
     */
    private boolean m_dbIsSetPduTriggering = false;
    /**
     * Sets the pduTriggering.
     * 
     * @param pduTriggering the element to set
     * 
     * @param ref determines if the childs are saved or not
     * 
     * @see SocketConnectionIpduIdentifier#setPduTriggering(IPduTriggering)
     * 
     */
    private void dbSetPduTriggering(IPduTriggering pduTriggering, int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // A persistent entity may only reference persistent targets, because the foreign key
            // needs the target's ID.
            if (!pduTriggering.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SocketConnectionIpduIdentifier", "pduTriggering", getNearestIdentifiableAsPath(), "IPduTriggering"));
            }
            // m_dbIsSetPduTriggering avoids writing the same foreign key again. setPduTriggering
            // clears it through dbUnsetPduTriggering before a new target is set.
            if (!m_dbIsSetPduTriggering) {
                long otherId = pduTriggering.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SocketConnectionIpduIdentifier_dbSetPduTriggering");
                try {
                    if (query == null) {
                    query = accessor.createPreparedStatement("SocketConnectionIpduIdentifier_dbSetPduTriggering", accessor.createUpdateRow("SYS2_SocketConnectionIpduIdentifier", "ID", null, new String[] {  "SocketConnectionIpduIdentifier_PduTriggering_ID"}));
                    }
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                    // The flag is set only after the update succeeds. After a queued failure the
                    // next save tries again.
                    m_dbIsSetPduTriggering = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                
            }
        }
        
    }

    /**
     * Unsets the pduTriggering.
     * 
     * @param pduTriggering the element to remove
     * 
     */
    private void dbUnsetPduTriggering(IPduTriggering pduTriggering) {
        if (dbIsPersistent() && m_dbIsSetPduTriggering) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Unsetting reuses the set statement and binds NULL to the foreign key column.
                PreparedStatement query = accessor.getPreparedStatement("SocketConnectionIpduIdentifier_dbSetPduTriggering");
                try {
                if (query == null) {
                    query = accessor.createPreparedStatement("SocketConnectionIpduIdentifier_dbSetPduTriggering", accessor.createUpdateRow("SYS2_SocketConnectionIpduIdentifier", "ID", null, new String[] {  "SocketConnectionIpduIdentifier_PduTriggering_ID"}));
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
        // The flag is cleared even for transient entities, so a later persistent set writes the
        // key.
        m_dbIsSetPduTriggering = false;
        
    }

    /**
     * Loads the pduTriggering references of all instances of this class.
     * 
     * @param recurse specifies if the load is recursive or not
     * 
     */
    protected void dbLoadPduTriggering(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Flag 0 in the entity cache marks that the PduTriggering references of all instances
            // of this class were loaded by one join. Without recurse, later calls return here;
            // recurse forces a new query.
            if (!recurse && cache.isLoaded(dbGetType(), 0)) {
                return;
            }
            List<String> dbLoadAttributesPduTriggering = Arrays.asList( "category", "uuid",  "shortName");
            PreparedStatement query = accessor.getPreparedStatement("SocketConnectionIpduIdentifier_dbLoadPduTriggering");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("SocketConnectionIpduIdentifier_dbLoadPduTriggering", accessor.createSelectIdsFromJoin("SYS2_PduTriggering", "ID", null, "SYS2_SocketConnectionIpduIdentifier", "ID", "SocketConnectionIpduIdentifier_PduTriggering_ID", dbLoadAttributesPduTriggering.toArray(new String[dbLoadAttributesPduTriggering.size()])));
                }
                
                List<Pair<Long, IPduTriggering>> referencedIds = new ArrayList<>();
                PduTriggering.dbClassLoadPduTriggering(m_tresosDB, query, dbLoadAttributesPduTriggering, recurse, referencedIds);
                
                // This instance is reset first, so it stays null when the join has no row for it.
                // The loop sets the reference on every instance that appears in the result, this
                // one included.
                m_pduTriggering = null;
                boolean isDbClassLoadSocketConnectionIpduIdentifier = false;
                for (Pair<Long, IPduTriggering> referencedId : referencedIds) {
                    // The first value of each pair is the ID of the SocketConnectionIpduIdentifier
                    // row that holds the reference, read from the last result column in
                    // dbClassLoadSocketConnectionIpduIdentifier.
                    long id = referencedId.getFirst();
                    ISocketConnectionIpduIdentifier other = (ISocketConnectionIpduIdentifier)cache.getEntity(dbGetType(), id);
                    // When a referring instance is missing from the cache, all instances of the
                    // class are loaded once; the flag stops a full reload for every further
                    // missing ID.
                    if (other == null && !isDbClassLoadSocketConnectionIpduIdentifier) {
                        dbClassLoadSocketConnectionIpduIdentifier(m_tresosDB, false);
                        isDbClassLoadSocketConnectionIpduIdentifier = true;
                        other = (ISocketConnectionIpduIdentifier)cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof SocketConnectionIpduIdentifier) {
                        ((SocketConnectionIpduIdentifier) other).m_pduTriggering = referencedId.getLast();
                        ((SocketConnectionIpduIdentifier) other).m_dbIsSetPduTriggering = true;
                    }
                }
                // The class-wide flag is only set after every referring instance has been given
                // its reference.
                cache.setLoaded(dbGetType(), 0);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
        
    }

    /**
     * Saves the pduTriggering reference.
     * 
     * @param ref determines if the childs are saved or not
     * 
     */
    protected void dbSavePduTriggering(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_pduTriggering != null) {
            dbSetPduTriggering(m_pduTriggering, ref);
        }
        
    }

    /**
     * Sets INTERNAL the complete collection of routingGroups.
     * 
     * @param routingGroups the elements to set
     * 
     */
    protected void setRoutingGroups_(Set<ISoAdRoutingGroup> routingGroups) {
        Set<? extends ISoAdRoutingGroup> entities = getRoutingGroups();
        if (entities != null) {
            for (ISoAdRoutingGroup entity : new ArrayList<ISoAdRoutingGroup>(entities)) {
                removeRoutingGroup(entity);
            }
        }
        if (routingGroups != null) {
            for (ISoAdRoutingGroup entity : routingGroups) {
                addRoutingGroup(entity);
             }
         }
         
     }

    /**
     * Returns INTERNAL the complete collection of routingGroups.
     * 
     * @return the complete collection of routingGroups
     * 
     * @see ISoAdRoutingGroup
     * 
     */
    protected LinkedHashSet<SoAdRoutingGroup> getRoutingGroups_() {
        dbLoadRoutingGroup(false);
        checkRoutingGroup();
        @SuppressWarnings({"unchecked", "rawtypes"})
        LinkedHashSet<SoAdRoutingGroup> result = (LinkedHashSet) m_routingGroups;
        return result;
        
    }

    /**
     * Adds the routingGroup to the complete collection.
     * 
     * @param entity the element to add
     * 
     * @see ISoAdRoutingGroup
     * 
     */
    public void addRoutingGroup(ISoAdRoutingGroup entity) throws TresosDBException {
        Assert.assertNotNull("routingGroup", entity);
        // Loading first ensures m_routingGroups is not null and already holds the stored groups,
        // so the contains check sees duplicates that are only in the database.
        dbLoadRoutingGroup(false);
        if (m_routingGroups.contains(entity)) {
            return;
        }
        checkAddRoutingGroup(entity);
        // The group is added to memory before the link row is written. A non-persistent group then
        // throws from dbSetRoutingGroup after it has already been added to the set.
        m_routingGroups.add(entity);
        dbSetRoutingGroup(entity);
        
    }

    /**
     * Checks if it is allowed to add the routingGroup to the complete collection.
     * 
     * @param routingGroup the element to add
     * 
     * @see ISoAdRoutingGroup
     * 
     */
    private void checkAddRoutingGroup(ISoAdRoutingGroup routingGroup) throws TresosDBException {
    if (dbGetTresosDB() != null && routingGroup.dbGetTresosDB() != null && dbGetTresosDB() != routingGroup.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
         }
     }

    /**
     * Removes the routingGroup from the complete collection.
     * 
     * @param entity the element to delete
     * 
     * @see ISoAdRoutingGroup
     * 
     */
    public void removeRoutingGroup(ISoAdRoutingGroup entity) throws TresosDBException {
        Assert.assertNotNull("routingGroup", entity);
        dbLoadRoutingGroup(false);
        // Only groups in the set are removed, so removing an absent group does nothing.
        if (!m_routingGroups.contains(entity)) {
            return;
         }
         m_routingGroups.remove(entity);
        dbUnsetRoutingGroup(entity);
        
    }

    /**
     * Removes all elements from the collection.
     * 
     * @see ISoAdRoutingGroup
     * 
     */
    protected void unsetAllRoutingGroup() throws TresosDBException {
        // The whole set is dropped. The next access rebuilds it through dbLoadRoutingGroup.
        Set<? extends ISoAdRoutingGroup> oldRefs = m_routingGroups;
        m_routingGroups = null;
        dbUnsetRoutingGroup(oldRefs);
        
    }

    /**
     * Returns the complete collection of routingGroups.
     * 
     * @return the complete collection of routingGroups
     * 
     * @see ISoAdRoutingGroup
     * 
     */
    public Set<? extends ISoAdRoutingGroup> getRoutingGroups() throws TresosDBException {
        dbLoadRoutingGroup(false);
        checkRoutingGroup();
        return Collections.unmodifiableSet(m_routingGroups);
        
    }

    /**
     * Checks if dangling references should be removed.
     * 
     * @see ISoAdRoutingGroup
     * 
     */
    private void checkRoutingGroup() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<ISoAdRoutingGroup> dangling = null;
            // Groups that are no longer persistent are first collected and then removed, because
            // removing them from the set while iterating over it is not allowed.
            for (ISoAdRoutingGroup entity : m_routingGroups) {
                if (!entity.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<>();
                }
                    dangling.add(entity);
                }
            }
            if (dangling != null) {
                m_routingGroups.removeAll(dangling);
                dbUnsetRoutingGroups_Dangling(dangling);
            }
        }
         
    }

    /**
     * Returns the routingGroup as optional.
     * 
     * @return true, the routingGroups are optional
     * 
     * @see ISoAdRoutingGroup
     * 
     */
    public boolean isRoutingGroupOptional() {
        return true;
        
    }

    /**
     * Adds a routingGroup.
     * 
     * @param routingGroup the element to add
     * 
     * @see SocketConnectionIpduIdentifier#addRoutingGroup(ISoAdRoutingGroup)
     * 
     */
    private void dbSetRoutingGroup(ISoAdRoutingGroup routingGroup) throws TresosDBException {
        dbSetRoutingGroup(routingGroup, DB_SAVE_BOTH);
        
    }

    /**
     * Routing groups whose reference is stored in the database.
     */
    private HashSet<ISoAdRoutingGroup> m_dbIsSetRoutingGroups = new HashSet<>(4);
    /**
     * Sets the ref.
     * 
     * @param routingGroup the element to add
     * 
     * @param ref determines if the childs are saved or not
     * 
     * @see SocketConnectionIpduIdentifier#addRoutingGroup(ISoAdRoutingGroup)
     * 
     */
    private void dbSetRoutingGroup(ISoAdRoutingGroup routingGroup, int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
                if (!routingGroup.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SocketConnectionIpduIdentifier", "routingGroup", getNearestIdentifiableAsPath(), "ISoAdRoutingGroup"));
            }
            // Link rows go into REF2_SocketConnectionIpduIdentifier_routingGroup. The set of
            // stored groups prevents inserting a duplicate link row.
            if (!m_dbIsSetRoutingGroups.contains(routingGroup)) {
                long otherId = routingGroup.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SocketConnectionIpduIdentifier_dbSetRoutingGroup");
                try {
                if (query == null) {
                    query = accessor.createPreparedStatement("SocketConnectionIpduIdentifier_dbSetRoutingGroup", accessor.createInsertRow("REF2_SocketConnectionIpduIdentifier_routingGroup", null, new String[] {"ID", "SocketConnectionIpduIdentifier_RoutingGroup_ID"}));
                }
                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                dbExecuteUpdate(query);
                m_dbIsSetRoutingGroups.add(routingGroup);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
         
    }

    /**
     * Unsets all references which refer to the object argument.
     * 
     * @param routingGroup the element to match
     * 
     * @see SocketConnectionIpduIdentifier#removeRoutingGroup(ISoAdRoutingGroup)
     * 
     */
    private void dbUnsetRoutingGroup(ISoAdRoutingGroup routingGroup) {
        // A group that is no longer persistent has no usable ID to match. Its link row is left to
        // dbUnsetRoutingGroups_Dangling.
        if (dbIsPersistent() && routingGroup.dbIsPersistent() && m_dbIsSetRoutingGroups.contains(routingGroup)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("SocketConnectionIpduIdentifier_dbUnSetRoutingGroup");
                try {
                if (query == null) {
                    query = accessor.createPreparedStatement("SocketConnectionIpduIdentifier_dbUnSetRoutingGroup", accessor.deleteRowById2("REF2_SocketConnectionIpduIdentifier_routingGroup", "ID",   "SocketConnectionIpduIdentifier_RoutingGroup_ID"));
                }
                query.setLong(1, m_dbId);
                query.setLong(2, routingGroup.dbGetId());
                dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetRoutingGroups.remove(routingGroup);
        
    }

    /**
     * Unsets all dangling references to the objects argument.
     * 
     * @param elements the elements to match
     * 
     */
    private void dbUnsetRoutingGroups_Dangling(Set<ISoAdRoutingGroup> elements) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("SocketConnectionIpduIdentifier_dbUnSetRoutingGroups_Dangling");
                try {
                if (query == null) {
                    query = accessor.createPreparedStatement("SocketConnectionIpduIdentifier_dbUnSetRoutingGroups_Dangling", accessor.deleteRowByExclusionSelect("REF2_SocketConnectionIpduIdentifier_routingGroup", "ID",  "SocketConnectionIpduIdentifier_RoutingGroup_ID", "SYS2_SoAdRoutingGroup" , "ID" ));
                }
                // The statement is bound only to this entity's ID, so the dangling set given here
                // is used only to clear the in-memory stored flags below.
                query.setLong(1, m_dbId);
                dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetRoutingGroups.removeAll(elements);
        
    }

    /**
     * Removes all references to the objects argument.
     * 
     * @param elements the elements to match
     * 
     */
    private void dbUnsetRoutingGroup(Set<? extends ISoAdRoutingGroup> elements) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("SocketConnectionIpduIdentifier_dbUnSetAllRoutingGroup");
                try {
                if (query == null) {
                    query = accessor.createPreparedStatement("SocketConnectionIpduIdentifier_dbUnSetAllRoutingGroup", accessor.deleteRowById("REF2_SocketConnectionIpduIdentifier_routingGroup", "ID" ));
                }
                // One statement removes every link row of this entity, whatever set is passed in.
                query.setLong(1, m_dbId);
                dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The set may be null when the routing groups were never loaded.
        if (elements != null) {
            for (ISoAdRoutingGroup element : elements) {
                m_dbIsSetRoutingGroups.remove(element);
        }
        }
         
    }

    /**
     * Loads all references.
     * 
     * @param recurse specifies if the load is recursive or not
     * 
     * @see SocketConnectionIpduIdentifier#dbLoadRoutingGroup(boolean)
     * 
     */
    protected void dbLoadRoutingGroup(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Flag 1 marks that the routing groups are loaded. Without recurse a loaded class
                // only needs a non-null set. With recurse this instance's set is dropped and
                // rebuilt from the join.
                if (cache.isLoaded(dbGetType(), 1)) {
                    if (!recurse) {
                        if (m_routingGroups == null) {
                        m_routingGroups = new LinkedHashSet<>();
                    }
                        return;
                    }
                    m_routingGroups = null;
                }
                
                List<String> dbLoadAttributesRoutingGroup = Arrays.asList( "category", "uuid",  "shortName", "eventGroupControlType");
                PreparedStatement query = accessor.getPreparedStatement("SocketConnectionIpduIdentifier_dbLoadRoutingGroup");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SocketConnectionIpduIdentifier_dbLoadRoutingGroup", accessor.createSelectIdsFromJoin("SYS2_SoAdRoutingGroup", "ID", null, "REF2_SocketConnectionIpduIdentifier_routingGroup", "ID", "SocketConnectionIpduIdentifier_RoutingGroup_ID", dbLoadAttributesRoutingGroup.toArray(new String[dbLoadAttributesRoutingGroup.size()])));
                }
                
                List<Pair<Long, ISoAdRoutingGroup>> referencedIds = new ArrayList<>();
                SoAdRoutingGroup.dbClassLoadSoAdRoutingGroup(m_tresosDB, query, dbLoadAttributesRoutingGroup, recurse, referencedIds);
                
                boolean isDbClassLoadSocketConnectionIpduIdentifier = false;
                for (Pair<Long, ISoAdRoutingGroup> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    ISocketConnectionIpduIdentifier other = (ISocketConnectionIpduIdentifier)cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadSocketConnectionIpduIdentifier) {
                        dbClassLoadSocketConnectionIpduIdentifier(m_tresosDB, false);
                        isDbClassLoadSocketConnectionIpduIdentifier = true;
                        other = (ISocketConnectionIpduIdentifier)cache.getEntity(dbGetType(), id);
                    }
                    // Routing groups collect into a set per referring instance, because one
                    // identifier can have many link rows, each giving one pair.
                    if (other != null) {
                        if (((SocketConnectionIpduIdentifier) other).m_routingGroups == null) {
                            ((SocketConnectionIpduIdentifier) other).m_routingGroups = new LinkedHashSet<>();
                        }
                        ((SocketConnectionIpduIdentifier) other).m_routingGroups.add(referencedId.getLast());
                        ((SocketConnectionIpduIdentifier) other).m_dbIsSetRoutingGroups.add(referencedId.getLast());
                    }
                }
                
                cache.setLoaded(dbGetType(), 1);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // After this method m_routingGroups is never null, which addRoutingGroup,
        // removeRoutingGroup and checkRoutingGroup rely on. A transient entity gets an empty set
        // here.
        if (m_routingGroups == null) {
            m_routingGroups = new LinkedHashSet<>();
        }
         
    }

    /**
     * Saves all references.
     * 
     * @param ref determines if the childs are saved or not
     * 
     * @see SocketConnectionIpduIdentifier#dbSaveRoutingGroup(int)
     * 
     */
    protected void dbSaveRoutingGroup(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_routingGroups != null) {
                // Each group is written through dbSetRoutingGroup, which skips groups already
                // stored and throws for groups that are not persistent.
                for (ISoAdRoutingGroup entity : m_routingGroups) {
                    dbSetRoutingGroup(entity, ref);
                }
            } else {
                m_routingGroups = new LinkedHashSet<>();
            }
        }
         
    }

    /**
     * Sets INTERNAL the Pdu relation.
     * 
     * @param pdu the element to set
     * 
     */
    protected void setPdu_(IPdu pdu) {
        setPdu(pdu);
        
    }

    /**
     * Returns INTERNAL the Pdu relation.
     * 
     * @return the element
     * 
     */
    protected AbstractPdu getPdu_() {
        dbLoadPdu(false);
        checkPdu();
        return (AbstractPdu) m_pdu;
        
    }

    /**
     * Sets the Pdu relation.
     * 
     * @param pdu the element to set
     * 
     * @see IPdu
     * 
     */
    public void setPdu(IPdu pdu) throws TresosDBException {
        dbLoadPdu(false);
        // Setting the same instance again returns before any database write.
        if (m_pdu == pdu) {
            return;
        }
        checkSetPdu(pdu);
        // The old reference is unset first, which clears m_dbIsSetPdu so the new key is written.
        if (m_pdu != null) {
            dbUnsetPdu(m_pdu);
        }
        m_pdu = pdu;
        if (m_pdu != null) {
            dbSetPdu(m_pdu);
        }
        
    }

    /**
     * Checks if it is allowed to sets the Pdu relation.
     * 
     * @param pdu the element to add as a reference
     * 
     * @see IPdu
     * 
     */
    private void checkSetPdu(IPdu pdu) throws TresosDBException {
        if (pdu == null) {
            return;
        }
        if (dbGetTresosDB() != null && pdu.dbGetTresosDB() != null && dbGetTresosDB() != pdu.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        
    }

    /**
     * Unsets all references in the association Pdu.
     * 
     * @see IPdu
     * 
     */
    protected void unsetAllPdu() throws TresosDBException {
        setPdu(null);
        
    }

    /**
     * Returns the Pdu relation.
     * 
     * @return the element or null
     * 
     * @see IPdu
     * 
     */
    public IPdu getPdu() throws TresosDBException {
        dbLoadPdu(false);
        checkPdu();
        return m_pdu;
        
    }

    /**
     * Returns the Pdu relation guaranteed to be valid.
     * 
     * @return the element
     * 
     * @throws TresosDBException if the query is not valid
     * 
     * @see IPdu
     * 
     */
    public IPdu getValidPdu() throws TresosDBException {
        if (!isPduValid()) {
            throw newInvalidQueryException("Pdu");
        }
        return getPdu();
        
    }

    /**
     * Returns true iff the Pdu relation is set.
     * 
     * @return true if the association is set
     * 
     * @see IPdu
     * 
     */
    public boolean isPduValid() throws TresosDBException {
        dbLoadPdu(false);
        checkPdu();
        return m_pdu != null;
        
    }

    /**
     * Returns if the Pdu relation is optional.
     * 
     * @return true, the association is optional
     * 
     * @see IPdu
     * 
     */
    public boolean isPduOptional() {
        return true;
        
    }

    /**
     * Check if the Pdu cache relation is valid.
     * 
     */
    private void checkPdu() throws TresosDBException {
        if (dbIsPersistent() && m_pdu != null && !m_pdu.dbIsPersistent()) {
            setPdu(null);
        }
        
    }

    /**
     * Sets the pdu.
     * 
     * @param pdu the element to set
     * 
     * @see SocketConnectionIpduIdentifier#setPdu(IPdu)
     * 
     */
    private void dbSetPdu(IPdu pdu) throws TresosDBException {
        dbSetPdu(pdu, DB_SAVE_BOTH);
        
    }

    /**
     * Whether the pdu reference is stored in the database.
     */
    private boolean m_dbIsSetPdu = false;
    /**
     * Sets the pdu.
     * 
     * @param pdu the element to set
     * 
     * @param ref determines if the childs are saved or not
     * 
     * @see SocketConnectionIpduIdentifier#setPdu(IPdu)
     * 
     */
    private void dbSetPdu(IPdu pdu, int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            if (!pdu.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SocketConnectionIpduIdentifier", "pdu", getNearestIdentifiableAsPath(), "IPdu"));
            }
            // The foreign key is written only once per target; dbUnsetPdu clears the flag when the
            // target changes.
            if (!m_dbIsSetPdu) {
                long otherId = pdu.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SocketConnectionIpduIdentifier_dbSetPdu");
                try {
                    if (query == null) {
                    query = accessor.createPreparedStatement("SocketConnectionIpduIdentifier_dbSetPdu", accessor.createUpdateRow("SYS2_SocketConnectionIpduIdentifier", "ID", null, new String[] {  "SocketConnectionIpduIdentifier_Pdu_ID"}));
                    }
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                    m_dbIsSetPdu = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                
            }
        }
        
    }

    /**
     * Unsets the pdu.
     * 
     * @param pdu the element to remove
     * 
     */
    private void dbUnsetPdu(IPdu pdu) {
        if (dbIsPersistent() && m_dbIsSetPdu) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Unsetting reuses the set statement and binds NULL to the Pdu foreign key.
                PreparedStatement query = accessor.getPreparedStatement("SocketConnectionIpduIdentifier_dbSetPdu");
                try {
                if (query == null) {
                    query = accessor.createPreparedStatement("SocketConnectionIpduIdentifier_dbSetPdu", accessor.createUpdateRow("SYS2_SocketConnectionIpduIdentifier", "ID", null, new String[] {  "SocketConnectionIpduIdentifier_Pdu_ID"}));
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
        m_dbIsSetPdu = false;
        
    }

    /**
     * Loads the pdu references of all instances of this class.
     * 
     * @param recurse specifies if the load is recursive or not
     * 
     */
    protected void dbLoadPdu(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Flag 2 marks that the Pdu references of all instances are loaded. The flags 0 to 4
            // are kept apart per relation, and reusing one number would skip another relation's
            // load.
            if (!recurse && cache.isLoaded(dbGetType(), 2)) {
                return;
            }
            List<String> dbLoadAttributesPdu = Arrays.asList( "category", "uuid",  "shortName",  "length",  "metaDataLength",  "hasDynamicLength",  "diagPduType",  "selectorFieldByteOrder",  "selectorFieldStartPosition",  "selectorFieldLength",  "unusedBitPattern",  "triggerMode",  "nmVoteInformation",  "nmDataInformation",  "unusedBitPattern",  "unusedBitPattern",  "cddType",  "cddType", "diagnosticMessageType", "containerTimeout", "containerTrigger", "headerType", "rxAcceptContainedIPdu", "thresholdSize", "unusedBitPattern", "minimumTxContainerQueueSize", "minimumRxContainerQueueSize", "useAsCryptographicIPdu", "useSecuredPduHeader", "dynamicRuntimeLengthHandling");
            PreparedStatement query = accessor.getPreparedStatement("SocketConnectionIpduIdentifier_dbLoadPdu");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("SocketConnectionIpduIdentifier_dbLoadPdu", accessor.createSelectIdsFromJoin("SYS2_Pdu", "ID", "Pdu_Type", "SYS2_SocketConnectionIpduIdentifier", "ID", "SocketConnectionIpduIdentifier_Pdu_ID", dbLoadAttributesPdu.toArray(new String[dbLoadAttributesPdu.size()])));
                }
                
                List<Pair<Long, IPdu>> referencedIds = new ArrayList<>();
                AbstractPdu.dbClassLoadAbstractPdu(m_tresosDB, query, dbLoadAttributesPdu, recurse, referencedIds);
                
                // This instance is reset first, so it stays null when the join has no row for it.
                m_pdu = null;
                boolean isDbClassLoadSocketConnectionIpduIdentifier = false;
                for (Pair<Long, IPdu> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    ISocketConnectionIpduIdentifier other = (ISocketConnectionIpduIdentifier)cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadSocketConnectionIpduIdentifier) {
                        dbClassLoadSocketConnectionIpduIdentifier(m_tresosDB, false);
                        isDbClassLoadSocketConnectionIpduIdentifier = true;
                        other = (ISocketConnectionIpduIdentifier)cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof SocketConnectionIpduIdentifier) {
                        ((SocketConnectionIpduIdentifier) other).m_pdu = referencedId.getLast();
                        ((SocketConnectionIpduIdentifier) other).m_dbIsSetPdu = true;
                    }
                }
                cache.setLoaded(dbGetType(), 2);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
        
    }

    /**
     * Saves the pdu reference.
     * 
     * @param ref determines if the childs are saved or not
     * 
     */
    protected void dbSavePdu(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_pdu != null) {
            dbSetPdu(m_pdu, ref);
        }
        
    }

    /**
     * Sets INTERNAL the SocketConnection parent.
     * 
     * @param socketConnection the element
     * 
     * @throws TresosDBException if the parent cannot be set.
     * 
     */
    protected void setSocketConnection_(ISocketConnection socketConnection) {
        setSocketConnection(socketConnection);
        
    }

    /**
     * Returns INTERNAL the SocketConnection parent.
     * 
     * @return the element
     * 
     */
    protected SocketConnection getSocketConnection_() {
        dbLoadSocketConnection(false);
        return (SocketConnection) m_socketConnection;
        
    }

    /**
     * Sets the SocketConnection parent.
     * 
     * @param socketConnection the element
     * 
     * @throws TresosDBException if the parent cannot be set.
     * 
     * @see ISocketConnection
     * 
     */
    public void setSocketConnection(ISocketConnection socketConnection) throws TresosDBException {
        dbLoadSocketConnection(false);
        // Setting the same parent again returns before any change.
        if (m_socketConnection == socketConnection) {
            return;
        }
        checkSetSocketConnection(socketConnection);
        nonRecursiveSetSocketConnection(socketConnection);
        
    }

    /**
     * Sets the SocketConnection parent instance pointer only.
     * 
     * 
     * @see ISocketConnection
     * 
     */
    public void nonRecursiveSetSocketConnection(ISocketConnection parent) throws TresosDBException {
    dbLoadSocketConnection(false);
        if (m_socketConnection == parent) {
            return;
         }
        ISocketConnection old = m_socketConnection;
    // The old parent's child list is updated through its non-recursive method, so it does not call
    // back into this setter.
    if (old instanceof SocketConnection) {
            ((SocketConnection)old).nonRecursiveRemovePdu(this);
         }
        // Clearing the parent removes this entity's row from the database, because
        // dbUnsetSocketConnection calls dbDelete; it is not only an unlink.
        if (parent == null) {
            // The parent field is cleared before dbUnsetSocketConnection runs, because that call
            // deletes this entity and dbDelete detaches the parents again; with the field already
            // null there is no parent left to detach a second time.
            m_socketConnection = null;
            this.dbUnsetSocketConnection(old);
        this.dbSetTresosDB(null);
        }
        m_socketConnection = parent;
    if (m_socketConnection != null) {
        if (m_socketConnection instanceof SocketConnection) {
                ((SocketConnection)m_socketConnection).nonRecursiveAddPdu(this);
            }
            // The child takes over the parent's TresosDB before the reference is written, so the
            // persistence checks that follow see the parent's database.
            this.dbSetTresosDB(m_socketConnection.dbGetTresosDB());
            dbSetSocketConnection(m_socketConnection);
         }
         
     }

    /**
     * Checks if it is allowed to set ISocketConnection as the parent.
     * 
     * @param socketConnection the potential parent object
     * 
     * @see ISocketConnection
     * 
     */
    private void checkSetSocketConnection(ISocketConnection socketConnection) throws TresosDBException {
        if (socketConnection == null) {
            return;
        }
        // A persistent entity with no parent is a root and cannot be given a parent.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // Parent and child must belong to the same TresosDB when both have one.
        if (dbGetTresosDB() != null && socketConnection.dbGetTresosDB() != null && dbGetTresosDB() != socketConnection.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        
    }

    /**
     * Unsets SocketConnection parent.
     * 
     * @throws TresosDBException if the parent cannot be removed.
     * 
     * @see ISocketConnection
     * 
     */
    protected void unsetAllSocketConnection() throws TresosDBException {
        setSocketConnection(null);
        
    }

    /**
     * Returns the SocketConnection parent.
     * 
     * @return the parent or null
     * 
     * @see ISocketConnection
     * 
     */
    public ISocketConnection getSocketConnection() throws TresosDBException {
        dbLoadSocketConnection(false);
        return m_socketConnection;
        
    }

    /**
     * Returns the optional SocketConnection parent guaranteed to be valid.
     * 
     * @return the valid parent 
     * 
     * @see ISocketConnection
     * 
     */
    public ISocketConnection getValidSocketConnection() throws TresosDBException {
        if (!isSocketConnectionValid()) {
            throw newInvalidQueryException("SocketConnection");
        }
        return getSocketConnection();
        
    }

    /**
     * Returns true iff the SocketConnection parent is set.
     * 
     * @return true if a parent is set
     * 
     * @see ISocketConnection
     * 
     */
    public boolean isSocketConnectionValid() throws TresosDBException {
        return getSocketConnection() != null;
        
    }

    /**
     * Returns if the SocketConnection parent is optional.
     * 
     * @return false if a parent is mandatory
     * 
     * @see ISocketConnection
     * 
     */
    public boolean isSocketConnectionOptional() {
        return true;
        
    }

    /**
     * Sets the socketConnection.
     * 
     * @param socketConnection the element to set
     * 
     * @see SocketConnectionIpduIdentifier#setSocketConnection(ISocketConnection)
     * 
     */
    private void dbSetSocketConnection(ISocketConnection socketConnection) throws TresosDBException {
        dbSetSocketConnection(socketConnection, DB_SAVE_BOTH);
        
    }

    /**
     * Sets the socketConnection.
     * 
     * @param socketConnection the element to set
     * 
     * @param ref determines if the childs are saved or not
     * 
     * @see SocketConnectionIpduIdentifier#setSocketConnection(ISocketConnection)
     * 
     */
    private void dbSetSocketConnection(ISocketConnection socketConnection, int ref) throws TresosDBException {
        
    }

    /**
     * Deletes the socketConnection. There exists at most one of those objects so the object get deleted from the database.
     * 
     * @param socketConnection the element to remove
     * 
     */
    private void dbUnsetSocketConnection(ISocketConnection socketConnection) throws TresosDBException {
        this.dbDelete();
        
    }

    /**
     * Loads the socketConnection parents of all instances of this class.
     * 
     * @param recurse specifies if the load is recursive or not
     * 
     */
    protected void dbLoadSocketConnection(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Flag 3 marks that the SocketConnection parents of all instances have been loaded by
            // the join below.
            if (!recurse && cache.isLoaded(dbGetType(), 3)) {
                return;
            }
            List<String> dbLoadAttributesSocketConnection = Arrays.asList( "autosarConnector", "clientIpAddrFromConnectionRequest", "clientPortFromConnectionRequest", "pduCollectionMaxBufferSize", "pduCollectionTimeout", "runtimeIpAddressConfiguration", "runtimePortConfiguration", "socketProtocol", "shortLabel");
            PreparedStatement query = accessor.getPreparedStatement("SocketConnectionIpduIdentifier_dbLoadSocketConnection");
            try {
                if (query == null) {
                query = accessor.createPreparedStatement("SocketConnectionIpduIdentifier_dbLoadSocketConnection", accessor.createSelectIdsFromJoin("SYS2_SocketConnection", "ID", null, "SYS2_SocketConnectionIpduIdentifier", "ID", "SocketConnectionIpduIdentifier_SocketConnection_ID", dbLoadAttributesSocketConnection.toArray(new String[dbLoadAttributesSocketConnection.size()])));
                }
                
                List<Pair<Long, ISocketConnection>> referencedIds = new ArrayList<>();
                SocketConnection.dbClassLoadSocketConnection(m_tresosDB, query, dbLoadAttributesSocketConnection, recurse, referencedIds);
                
                // This instance is reset first, so it stays null when the join has no row for it.
                m_socketConnection = null;
                boolean isDbClassLoadSocketConnectionIpduIdentifier = false;
                for (Pair<Long, ISocketConnection> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    ISocketConnectionIpduIdentifier other = (ISocketConnectionIpduIdentifier)cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadSocketConnectionIpduIdentifier) {
                        dbClassLoadSocketConnectionIpduIdentifier(m_tresosDB, false);
                        isDbClassLoadSocketConnectionIpduIdentifier = true;
                        other = (ISocketConnectionIpduIdentifier)cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof SocketConnectionIpduIdentifier) {
                        ((SocketConnectionIpduIdentifier) other).m_socketConnection = referencedId.getLast();
                    }
                }
                cache.setLoaded(dbGetType(), 3);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
        
    }

    /**
     * Saves the socketConnection parent reference.
     * 
     * @param ref determines if the childs are saved or not
     * 
     */
    protected void dbSaveSocketConnection(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_socketConnection != null) {
            dbSetSocketConnection(m_socketConnection, ref);
        }
        
    }

    /**
     * Sets INTERNAL the SocketConnectionBundle parent.
     * 
     * @param socketConnectionBundle the element
     * 
     * @throws TresosDBException if the parent cannot be set.
     * 
     */
    protected void setSocketConnectionBundle_(ISocketConnectionBundle socketConnectionBundle) {
        setSocketConnectionBundle(socketConnectionBundle);
        
    }

    /**
     * Returns INTERNAL the SocketConnectionBundle parent.
     * 
     * @return the element
     * 
     */
    protected SocketConnectionBundle getSocketConnectionBundle_() {
        dbLoadSocketConnectionBundle(false);
        return (SocketConnectionBundle) m_socketConnectionBundle;
        
    }

    /**
     * Sets the SocketConnectionBundle parent.
     * 
     * @param socketConnectionBundle the element
     * 
     * @throws TresosDBException if the parent cannot be set.
     * 
     * @see ISocketConnectionBundle
     * 
     */
    public void setSocketConnectionBundle(ISocketConnectionBundle socketConnectionBundle) throws TresosDBException {
        dbLoadSocketConnectionBundle(false);
        // Setting the same parent again returns before any change.
        if (m_socketConnectionBundle == socketConnectionBundle) {
            return;
        }
        checkSetSocketConnectionBundle(socketConnectionBundle);
        nonRecursiveSetSocketConnectionBundle(socketConnectionBundle);
        
    }

    /**
     * Sets the SocketConnectionBundle parent instance pointer only.
     * 
     * 
     * @see ISocketConnectionBundle
     * 
     */
    public void nonRecursiveSetSocketConnectionBundle(ISocketConnectionBundle parent) throws TresosDBException {
    dbLoadSocketConnectionBundle(false);
        if (m_socketConnectionBundle == parent) {
            return;
         }
        ISocketConnectionBundle old = m_socketConnectionBundle;
    // The old bundle drops this child through its non-recursive method, so it does not call back
    // into this setter.
    if (old instanceof SocketConnectionBundle) {
            ((SocketConnectionBundle)old).nonRecursiveRemovePdu(this);
         }
        // Clearing the bundle parent deletes this entity from the database through
        // dbUnsetSocketConnectionBundle, in the same way as for SocketConnection.
        if (parent == null) {
            // The field is set to null before the delete so that the nested
            // unsetAllSocketConnectionBundle in dbDelete finds no parent left to detach.
            m_socketConnectionBundle = null;
            this.dbUnsetSocketConnectionBundle(old);
        this.dbSetTresosDB(null);
        }
        m_socketConnectionBundle = parent;
    if (m_socketConnectionBundle != null) {
        if (m_socketConnectionBundle instanceof SocketConnectionBundle) {
                ((SocketConnectionBundle)m_socketConnectionBundle).nonRecursiveAddPdu(this);
            }
            // The child takes over the bundle's TresosDB before the reference is recorded.
            this.dbSetTresosDB(m_socketConnectionBundle.dbGetTresosDB());
            dbSetSocketConnectionBundle(m_socketConnectionBundle);
         }
         
     }

    /**
     * Checks if it is allowed to set ISocketConnectionBundle as the parent.
     * 
     * @param socketConnectionBundle the potential parent object
     * 
     * @see ISocketConnectionBundle
     * 
     */
    private void checkSetSocketConnectionBundle(ISocketConnectionBundle socketConnectionBundle) throws TresosDBException {
        if (socketConnectionBundle == null) {
            return;
        }
        // A persistent entity with no parent is a root and cannot be given a parent.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && socketConnectionBundle.dbGetTresosDB() != null && dbGetTresosDB() != socketConnectionBundle.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        
    }

    /**
     * Unsets SocketConnectionBundle parent.
     * 
     * @throws TresosDBException if the parent cannot be removed.
     * 
     * @see ISocketConnectionBundle
     * 
     */
    protected void unsetAllSocketConnectionBundle() throws TresosDBException {
        setSocketConnectionBundle(null);
        
    }

    /**
     * Returns the SocketConnectionBundle parent.
     * 
     * @return the parent or null
     * 
     * @see ISocketConnectionBundle
     * 
     */
    public ISocketConnectionBundle getSocketConnectionBundle() throws TresosDBException {
        dbLoadSocketConnectionBundle(false);
        return m_socketConnectionBundle;
        
    }

    /**
     * Returns the optional SocketConnectionBundle parent guaranteed to be valid.
     * 
     * @return the valid parent 
     * 
     * @see ISocketConnectionBundle
     * 
     */
    public ISocketConnectionBundle getValidSocketConnectionBundle() throws TresosDBException {
        if (!isSocketConnectionBundleValid()) {
            throw newInvalidQueryException("SocketConnectionBundle");
        }
        return getSocketConnectionBundle();
        
    }

    /**
     * Returns true iff the SocketConnectionBundle parent is set.
     * 
     * @return true if a parent is set
     * 
     * @see ISocketConnectionBundle
     * 
     */
    public boolean isSocketConnectionBundleValid() throws TresosDBException {
        return getSocketConnectionBundle() != null;
        
    }

    /**
     * Returns if the SocketConnectionBundle parent is optional.
     * 
     * @return false if a parent is mandatory
     * 
     * @see ISocketConnectionBundle
     * 
     */
    public boolean isSocketConnectionBundleOptional() {
        return true;
        
    }

    /**
     * Sets the socketConnectionBundle.
     * 
     * @param socketConnectionBundle the element to set
     * 
     * @see SocketConnectionIpduIdentifier#setSocketConnectionBundle(ISocketConnectionBundle)
     * 
     */
    private void dbSetSocketConnectionBundle(ISocketConnectionBundle socketConnectionBundle) throws TresosDBException {
        dbSetSocketConnectionBundle(socketConnectionBundle, DB_SAVE_BOTH);
        
    }

    /**
     * Sets the socketConnectionBundle.
     * 
     * @param socketConnectionBundle the element to set
     * 
     * @param ref determines if the childs are saved or not
     * 
     * @see SocketConnectionIpduIdentifier#setSocketConnectionBundle(ISocketConnectionBundle)
     * 
     */
    private void dbSetSocketConnectionBundle(ISocketConnectionBundle socketConnectionBundle, int ref) throws TresosDBException {
        
    }

    /**
     * Deletes the socketConnectionBundle. There exists at most one of those objects so the object get deleted from the database.
     * 
     * @param socketConnectionBundle the element to remove
     * 
     */
    private void dbUnsetSocketConnectionBundle(ISocketConnectionBundle socketConnectionBundle) throws TresosDBException {
        this.dbDelete();
        
    }

    /**
     * Loads the socketConnectionBundle parents of all instances of this class.
     * 
     * @param recurse specifies if the load is recursive or not
     * 
     */
    protected void dbLoadSocketConnectionBundle(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Flag 4 marks that the SocketConnectionBundle parents of all instances have been
            // loaded by the join below.
            if (!recurse && cache.isLoaded(dbGetType(), 4)) {
                return;
            }
            List<String> dbLoadAttributesSocketConnectionBundle = Arrays.asList( "shortName", "flowLabel", "pathMtuDiscoveryEnabled", "differentiatedServiceField", "udpChecksumHandling");
            PreparedStatement query = accessor.getPreparedStatement("SocketConnectionIpduIdentifier_dbLoadSocketConnectionBundle");
            try {
                if (query == null) {
                query = accessor.createPreparedStatement("SocketConnectionIpduIdentifier_dbLoadSocketConnectionBundle", accessor.createSelectIdsFromJoin("SYS2_SocketConnectionBundle", "ID", null, "SYS2_SocketConnectionIpduIdentifier", "ID", "SocketConnectionIpduIdentifier_SocketConnectionBundle_ID", dbLoadAttributesSocketConnectionBundle.toArray(new String[dbLoadAttributesSocketConnectionBundle.size()])));
                }
                
                List<Pair<Long, ISocketConnectionBundle>> referencedIds = new ArrayList<>();
                SocketConnectionBundle.dbClassLoadSocketConnectionBundle(m_tresosDB, query, dbLoadAttributesSocketConnectionBundle, recurse, referencedIds);
                
                // This instance is reset first, so it stays null when the join has no row for it.
                m_socketConnectionBundle = null;
                boolean isDbClassLoadSocketConnectionIpduIdentifier = false;
                for (Pair<Long, ISocketConnectionBundle> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    ISocketConnectionIpduIdentifier other = (ISocketConnectionIpduIdentifier)cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadSocketConnectionIpduIdentifier) {
                        dbClassLoadSocketConnectionIpduIdentifier(m_tresosDB, false);
                        isDbClassLoadSocketConnectionIpduIdentifier = true;
                        other = (ISocketConnectionIpduIdentifier)cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof SocketConnectionIpduIdentifier) {
                        ((SocketConnectionIpduIdentifier) other).m_socketConnectionBundle = referencedId.getLast();
                    }
                }
                cache.setLoaded(dbGetType(), 4);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
        
    }

    /**
     * Saves the socketConnectionBundle parent reference.
     * 
     * @param ref determines if the childs are saved or not
     * 
     */
    protected void dbSaveSocketConnectionBundle(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_socketConnectionBundle != null) {
            dbSetSocketConnectionBundle(m_socketConnectionBundle, ref);
        }
        
    }

    /**
     * Returns the types of all classes which are able to have elements of this class as children.
     * 
     * @return the parent types.
     * 
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IEthernetPhysicalChannel.class, ISoAdConfig.class, ISocketConnection.class, ISocketConnectionBundle.class);
        
    }


    /**
     * {@inheritDoc}.
     */
    public IClassEntity modelGetParent() {
        // When both parents are set, SocketConnection wins over SocketConnectionBundle.
        IClassEntity parent = (IClassEntity) getSocketConnection();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getSocketConnectionBundle();
        if (parent != null) {
            return parent;
        }
        return null;
        
    }

    /**
     * Does this object have a parent?
     * 
     * @return true if this object has a parent.
     * 
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
        
    }

    /**
     * Creates a new {@link IClassEntity} object with the same type and return it.
     * 
     * @return the new {@link IClassEntity}
     * 
     */
    public IClassEntity newInstance() {
        return new SocketConnectionIpduIdentifier();
        
    }
    
    /**
     * {@inheritDoc}.
     */
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    /**
     * {@inheritDoc}.
     */
    public boolean modelAcceptsChilds() {
        return false;
        
    }

    /**
     * {@inheritDoc}.
     */
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
        
    }

    /**
     * {@inheritDoc}.
     */
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<>();
        
    }

    /**
     * {@inheritDoc}.
     */
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<>();
        
    }

    /**
     * {@inheritDoc}.
     */
    public void modelAddChild(String name, IClassEntity child) {
        // This class has no child elements, so every name is rejected.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        
    }

    /**
     * {@inheritDoc}.
     */
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        
    }

    /**
     * {@inheritDoc}.
     */
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        
    }

    /**
     * {@inheritDoc}.
     */
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        
    }

    /**
     * {@inheritDoc}.
     */
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        
    }

    private static List<String> s_modelReferenceNames = null;

    /**
     * {@inheritDoc}.
     */
    public Class< ? > modelGetChildType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        
    }

    /**
     * {@inheritDoc}.
     */
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            // The list is built on first use and shared as an unmodifiable list. Its names match
            // the cases in the reference switches below.
            List<String> modelReferenceNames = Arrays.asList("pduTriggering", "routingGroup", "pdu");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
         return s_modelReferenceNames;
        
    }

    /**
     * {@inheritDoc}.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<>();
        if (getPduTriggering() != null) {
            results.add((IClassEntity)getPduTriggering());
        }
        // Every routing group is added, so a result can hold several entries for this one name.
        results.addAll((Collection<? extends IClassEntity>) (Collection) this.getRoutingGroups());
        if (getPdu() != null) {
            results.add((IClassEntity)getPdu());
        }
        return results;
        
    }

    /**
     * {@inheritDoc}.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<>();
        switch (name) {
            case "pduTriggering":
                   if (getPduTriggering() != null) {
                results.add((IClassEntity)getPduTriggering());
                   }
                break;
            case "routingGroup":
                results.addAll((Collection<? extends IClassEntity>) (Collection) this.getRoutingGroups());
                   break;
            case "pdu":
                   if (getPdu() != null) {
                results.add((IClassEntity)getPdu());
                   }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
        
    }

    /**
     * {@inheritDoc}.
     */
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "pduTriggering":
                return false;
            case "routingGroup":
                return false;
            case "pdu":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        
    }

    /**
     * {@inheritDoc}.
     */
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "pduTriggering":
                return true;
            case "routingGroup":
                return true;
            case "pdu":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        
    }

    /**
     * {@inheritDoc}.
     */
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "pduTriggering":
                return false;
            case "routingGroup":
                return false;
            case "pdu":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        
    }

    /**
     * {@inheritDoc}.
     */
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "pduTriggering":
                if (!(ref instanceof IPduTriggering)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
                }
                setPduTriggering((IPduTriggering)ref);
                break;
            case "routingGroup":
                if (!(ref instanceof ISoAdRoutingGroup)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoAdRoutingGroup.class.getSimpleName());
                }
                addRoutingGroup((ISoAdRoutingGroup)ref);
                break;
            case "pdu":
                if (!(ref instanceof IPdu)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPdu.class.getSimpleName());
                }
                setPdu((IPdu)ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
        
    }

    /**
     * {@inheritDoc}.
     */
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            case "pduTriggering":
                if (!(ref instanceof IPduTriggering)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
                }
                // The argument is only type-checked; the single reference is cleared whatever
                // target is given.
                setPduTriggering(null);
                break;
            case "routingGroup":
                if (!(ref instanceof ISoAdRoutingGroup)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoAdRoutingGroup.class.getSimpleName());
                }
                removeRoutingGroup((ISoAdRoutingGroup)ref);
                break;
            case "pdu":
                if (!(ref instanceof IPdu)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPdu.class.getSimpleName());
                }
                setPdu(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
        
    }

    /**
     * {@inheritDoc}.
     */
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "pduTriggering":
                return true;
            case "routingGroup":
                return false;
            case "pdu":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
        
    }

    private static List<String> s_modelAttributeNames = null;

    /**
     * {@inheritDoc}.
     */
    public Class< ? > modelGetReferenceType(String name) {
        switch (name) {
            case "pduTriggering":
                return IPduTriggering.class;
            case "routingGroup":
                return ISoAdRoutingGroup.class;
            case "pdu":
                return IPdu.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
        
    }

    /**
     * {@inheritDoc}.
     */
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            // The order matches the column order used by dbLoad and dbSave.
            List<String> modelAttributeNames = Arrays.asList(
             "headerId",
             "pduCollectionPduTimeout",
             "pduCollectionTrigger",
             "pduCollectionSemantics");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
         return s_modelAttributeNames;
        
    }

    /**
     * {@inheritDoc}.
     */
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<>();
        switch (name) {
            case "headerId":
                   if (isHeaderIdValid()) {
                            results.add(getHeaderId());
                }
                break;
            case "pduCollectionPduTimeout":
                   if (isPduCollectionPduTimeoutValid()) {
                            results.add(getPduCollectionPduTimeout());
                }
                break;
            case "pduCollectionTrigger":
                   if (isPduCollectionTriggerValid()) {
                            results.add(getPduCollectionTrigger());
                }
                break;
            case "pduCollectionSemantics":
                   if (isPduCollectionSemanticsValid()) {
                            results.add(getPduCollectionSemantics());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
        
    }

    /**
     * {@inheritDoc}.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<>();
        if (isHeaderIdValid()) {
            results.add(getHeaderId());
        }
        if (isPduCollectionPduTimeoutValid()) {
            results.add(getPduCollectionPduTimeout());
        }
        if (isPduCollectionTriggerValid()) {
            results.add(getPduCollectionTrigger());
        }
        if (isPduCollectionSemanticsValid()) {
            results.add(getPduCollectionSemantics());
        }
        return results;
        
    }

    /**
     * {@inheritDoc}.
     */
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "headerId":
                   // The value must be a Long; null is accepted and stores SQL NULL on the next
                   // save.
                   setHeaderId((Long)value);
                break;
            case "pduCollectionPduTimeout":
                   // The cast unboxes, so the value must be a Double; null throws
                   // NullPointerException.
                   setPduCollectionPduTimeout((double)value);
                break;
            case "pduCollectionTrigger":
                   setPduCollectionTrigger((PduCollectionTriggerEnum)value);
                break;
            case "pduCollectionSemantics":
                   setPduCollectionSemantics((PduCollectionSemanticsEnum)value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        
    }

    /**
     * {@inheritDoc}.
     */
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case "headerId":
                   // The value is ignored, because each attribute has a single value and is simply
                   // marked not set.
                   setHeaderIdInvalid();
                break;
            case "pduCollectionPduTimeout":
                   setPduCollectionPduTimeoutInvalid();
                break;
            case "pduCollectionTrigger":
                   setPduCollectionTriggerInvalid();
                break;
            case "pduCollectionSemantics":
                   setPduCollectionSemanticsInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        
    }

    /**
     * {@inheritDoc}.
     */
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "headerId":
                   return true;
            case "pduCollectionPduTimeout":
                   return true;
            case "pduCollectionTrigger":
                   return true;
            case "pduCollectionSemantics":
                   return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        
    }

    /**
     * {@inheritDoc}.
     */
    public Class< ? > modelGetAttributeType(String name) {
        switch (name) {
            case "headerId":
                   return Long.class;
            case "pduCollectionPduTimeout":
                   return double.class;
            case "pduCollectionTrigger":
                   return PduCollectionTriggerEnum.class;
            case "pduCollectionSemantics":
                   return PduCollectionSemanticsEnum.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        
    }

    /**
     * Runs an test on this instance.
     * 
     * @param verifier the test to perform
     * 
     * @param recursive tests the referenced instances recursive if true
     * 
     * @param status contains the result of the test
     * 
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only AbstractVerifier subclasses can check this type. A null or foreign verifier only
        // adds a status, and only when a status object is given.
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier)verifier).verifySocketConnectionIpduIdentifier(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SocketConnectionIpduIdentifier"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SocketConnectionIpduIdentifier"));
        }
    }
    }
    
    /**
     * {@inheritDoc}.
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
            dbGetFactory().getModelType(), "SocketConnectionIpduIdentifier");
    }
    
    /**
     * {@inheritDoc}.
     */
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(
            dbGetFactory().getModelType(), "SocketConnectionIpduIdentifier", attributeName);
    }
}
