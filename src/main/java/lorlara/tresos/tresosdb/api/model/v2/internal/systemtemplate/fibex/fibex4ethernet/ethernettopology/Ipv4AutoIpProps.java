package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4AutoIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Props;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Class Ipv4AutoIpProps.
 * Model object database api.
 */
public class Ipv4AutoIpProps extends AbstractARObject 
                             implements IPersistentEntity, IIpv4AutoIpProps, IConstants, IModelElementNames {
    /**
     * Bit 0 records whether tcpIpAutoIpInitTimeout holds a value. A cleared bit is stored as SQL
     * NULL and makes getValidTcpIpAutoIpInitTimeout throw.
     */
    private long m_validMask = 0L;
    protected double m_tcpIpAutoIpInitTimeout;
    
    /**
     * Instantiates a new object of type Ipv4AutoIpProps.
     */
    public Ipv4AutoIpProps() {
    }
    
    /* (non-Javadoc)
     * <br>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        // The model-facing type is the interface.
        return IIpv4AutoIpProps.class;
    }
    
    /**
     * Returns the implementation class used as key in the persistent entity cache.
     */
    @Override
    public Class<?> dbGetType() {
        // This class, not the interface, is the cache key. getEntity, isLoaded and setLoaded all
        // rely on it.
        return Ipv4AutoIpProps.class;
    }
    
    /**
     * Instantiates a new object of type Ipv4AutoIpProps and sets it TresosDB and DbId.
     * After instantiation the single attributes of the class are loaded from database.
     *
     * @param tresosDB the tresosDB
     * @param id the database id
     * @deprecated
     */
    @Deprecated
    public Ipv4AutoIpProps(TresosDB tresosDB, long id) {
        // Loads right away, so a negative ID or a null database throws here.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * Instantiates a new object of type Ipv4AutoIpProps and sets it TresosDB and DbId.
     * After instantiation the single value attributes defined by the argument listOfAttributes are loaded from the
     * passed ResultSet.
     *
     * @param tresosDB the tresosDB
     * @param id the database id
     * @param result ResultSet positioned at the row corresponding to the loaded object
     * @param listOfAttributes the List of attributes already loaded by optimized load methods
     * @deprecated
     */
    @Deprecated
    public Ipv4AutoIpProps(TresosDB tresosDB, long id, ResultSet result, List<String> listOfAttributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, listOfAttributes);
    }
    
    /**
     * Sets the TresosDB unless it is already set to the same one.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Avoids rerunning the superclass logic when the database is unchanged.
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * DbClass Loading method.
     *
     * Loads LinkedHashSet of all Ipv4AutoIpProps objects.
     *
     * @param tresosDB the tresosDB
     * @param recurse if true also load referenced objects
     * @return the LinkedHashSet of objects
     */
    public static LinkedHashSet<IIpv4AutoIpProps> dbClassLoadIpv4AutoIpProps(TresosDB tresosDB, 
                                                                               boolean recurse)
                                                                               throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Prepared statements are cached in the accessor by name and created on first use.
        PreparedStatement stmnt = accessor.getPreparedStatement("Ipv4AutoIpProps_selectIds");
        if (stmnt == null) {
           PreparedStatement selectIds = accessor.createSelectIds("SYS2_Ipv4AutoIpProps", "ID", null, null);
            stmnt = accessor.createPreparedStatement("Ipv4AutoIpProps_selectIds", selectIds);
        }
        return dbClassLoadIpv4AutoIpProps(tresosDB, stmnt, null, recurse);
    }
    
    /**
     * DbClass Loading method.
     *
     * Loads Ipv4AutoIpProps object by database id.
     *
     * @param tresosDB the tresosDB
     * @param id database id
     * @param recurse if true also load referenced objects
     * @return the object
     */
    public static IIpv4AutoIpProps dbClassLoadIpv4AutoIpProps(TresosDB tresosDB, long id, 
                                                                boolean recurse)
           throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement stmnt = accessor.createPreparedStatement("Ipv4AutoIpProps_selectClassById",
            accessor.createSelectRowById("SYS2_Ipv4AutoIpProps", "ID", null, null));
            try {
                // Parameter 1 of the row-by-id select is the ID.
                stmnt.setLong(1, id);
            } catch (SQLException e) {
                tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return null;
            }
            LinkedHashSet<IIpv4AutoIpProps> result = dbClassLoadIpv4AutoIpProps(tresosDB, stmnt, null, recurse);
            // Returns the first loaded entity, or null when no row has that ID or the load failed.
            return (result != null && result.size() > 0) ? result.iterator().next() : null;
    }
    
    /**
     * DbClass Loading method by single value attribute.
     *
     * Loads Ipv4AutoIpProps objects by statement and optional list of attributes.
     *
     * @param tresosDB the tresosDB
     * @param statement the database statement
     * @param attributes list of attributes to load
     * @param recurse if true also load referenced objects
     * @return the LinkedHashSet of objects
     */
    public static LinkedHashSet<IIpv4AutoIpProps> dbClassLoadIpv4AutoIpProps(TresosDB tresosDB, PreparedStatement statement,
                                                                               List<String> attributes,
                                                                               boolean recurse) {
        return dbClassLoadIpv4AutoIpProps(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * DbClass Loading method by single value attribute.
     *
     * Loads Ipv4AutoIpProps objects by statement and optional list of attributes.
     *
     * @param tresosDB the tresosDB
     * @param stmnt the database statement
     * @param listOfAttributes list of attributes to load
     * @param deep if true also load referenced objects
     * @param referingIds list of IDs to store corresponding Ipv4AutoIpProps and referencing entity id
     * @return the LinkedHashSet of objects
     */
    public static LinkedHashSet<IIpv4AutoIpProps> dbClassLoadIpv4AutoIpProps(TresosDB tresosDB, PreparedStatement stmnt,
                                                                               List<String> listOfAttributes,
                                                                               boolean deep,
                                                                               List<Pair<Long, IIpv4AutoIpProps>> referingIds) {
        LinkedHashSet<IIpv4AutoIpProps> result = new LinkedHashSet<IIpv4AutoIpProps>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Statement execution and reading of the result set happen under the accessor's lock.
            synchronized (accessor) {
            ResultSet set = null;
                try {
                    set = accessor.executeQuery(stmnt);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return result;
                }
                // A null result set yields an empty set, not null.
                if (set == null)
                    return result;
                // When back-references are requested, the statement's last column carries the ID
                // of the referencing entity. With three selected columns, for example, that ID is
                // read from column 3. The value -1 is never used, because reading it is guarded by
                // the same null check.
                int refingIdIdx = (referingIds != null) ? set.getMetaData().getColumnCount() : -1;
                while (set.next()) {
                    IIpv4AutoIpProps p = dbClassLoadCreateClassIpv4AutoIpProps(tresosDB, set, listOfAttributes);
                    // Rows whose entity could not be built (an SQLException already queued) are
                    // left out of the result.
                    if (p == null) continue;
                    result.add(p);
                    if (referingIds != null)
                        referingIds.add(new Pair<Long, IIpv4AutoIpProps>(Long.valueOf(set.getLong(refingIdIdx)), p));
                }
                set.close();
            }
            // Referenced objects are loaded after the lock is released and the result set is
            // closed.
            if (deep) {
                for (IIpv4AutoIpProps p : result) {
                    ((IPersistentEntity) p).dbLoadReferenced();
                }
            }
            return result;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return result;
        }
    }
    
    private static IIpv4AutoIpProps dbClassLoadCreateClassIpv4AutoIpProps(TresosDB tresosDB, 
                                                                       ResultSet result, List<String> attributes)
                                                                     throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // search object in persistent entity cache
            IIpv4AutoIpProps p = (IIpv4AutoIpProps) accessor.getPersistentEntityCache().getEntity(Ipv4AutoIpProps.class, id);
            if (p == null) {
                // Without an attribute list, each new entity runs its own single-row query. With
                // one, it reads from the current row of set.
                if (attributes == null)
                    p = new Ipv4AutoIpProps(tresosDB, id);
                else
                    p = new Ipv4AutoIpProps(tresosDB, id, result, attributes);
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) p);
            }
            return p;
       } catch (SQLException e) {
           tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
           return null;
       }
    }
    
    /**
     * Loads the single attributes from database.
     *
     * @return true if loaded, false if failed to load
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }
    
    /**
     * Loads the single attributes from database.
     * 
     * If result or listOfAttributes is 'null' the attributes are queried from the database.
     * Otherwise objects attribute values are read from the current row of result at the
     * positions given by listOfAttributes.
     * 
     * @param result database result 
     * @param listOfAttributes list of attributes to load
     * 
     * @return true if loaded, false if failed to load
     */
    public boolean dbLoad(ResultSet result, List<String> listOfAttributes) throws TresosDBException {
        // A negative ID means the entity has no row, so there is nothing to load.
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean closeResult = false;
            // If either argument is null, the row is queried here and the result set is closed
            // afterwards. A result set supplied by the caller stays open and must already be
            // positioned on the row.
            if (result == null ||  listOfAttributes == null) {
                closeResult = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("Ipv4AutoIpProps_selectClassSingleAttributes");
                String [] attributes = {"tcpIpAutoIpInitTimeout"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("Ipv4AutoIpProps_selectClassSingleAttributes",
                            accessor.createSelectRowById("SYS2_Ipv4AutoIpProps", "ID", null, attributes));
                    }
                    listOfAttributes = Arrays.asList(attributes);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false and leaves the fields unchanged.
                    if (result == null || !result.next()) 
                        return false;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                // While m_dbLoop is set, dbSave returns at once. This keeps the setters called
                // below from writing the values just read back to the database. The finally block
                // clears the flag even when reading fails.
                m_dbLoop = true;
                // Column 1 of the row is the ID, so an attribute at list index k sits in JDBC
                // column k + 2. With the default list {"tcpIpAutoIpInitTimeout"} the index is 0
                // and the value is read from column 2.
                int i = listOfAttributes.indexOf("tcpIpAutoIpInitTimeout") + 2;
                if (result.getMetaData().getColumnType(i) != java.sql.Types.NULL)
                    setTcpIpAutoIpInitTimeout(result.getDouble(i));
                else
                    setTcpIpAutoIpInitTimeoutInvalid();
                
                if (closeResult) result.close();
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Custom attributes held in memory are dropped after a successful load.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Loads the referenced elements from database.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadIpv4Props(false);
    }
	
    /**
     * Saves all elements of the object to database using the TresosDB the object is
     * alreday saved to.
     *
     */
    @Override
    public void dbSave() throws TresosDBException {
        // For an entity without a database or row this is a no-op, so setters on such an entity
        // change memory only.
        if (m_tresosDB == null || m_dbId < 0) return;
        // A null database means the current one, and 3 requests the row and the association.
        dbSave(null, DB_SAVE_BOTH);
    }
    
    /**
     * Saves all elements of the object to database.
     *
     * @param tresosDB the tresosDB
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
	
    /**
     * Saves the object to database.
     * Saves all elements according to 'ref'.
     *
     * @param tresosDB the tresosDB
     * @param refs the ref
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Set during dbLoad, so values being read in are not written back.
        if (m_dbLoop) return;
	// An entity that already has a row belongs to its database, and saving it into a different one
	// is refused.
	if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        // refs is a bit mask. 2 alone saves only the association, and 3 saves the row and then the
        // association. A value with neither bit set is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        // An entity that already has a row is not saved again through an explicitly passed
        // database unless only references are requested (refs == DB_SAVE_ASSOCIATIONS). dbSave() passes null so that
        // it reaches the update branch instead.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
        
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;
            
        IEntity iParent = (IEntity) this.modelGetParent();
        // The parent must already live in the target database before this entity can be written
        // there.
        if (iParent != null && iParent.dbGetTresosDB() != tresosDB) 
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The method joins a transaction the caller already opened. It begins and commits its own
        // only when none is active.
        boolean hasTransaction = accessor.hasTransaction();
		
        try {
            if (!hasTransaction) accessor.beginTransaction();
            // An association-only save needs an existing row.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                dbSaveIpv4Props(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    PreparedStatement stmnt = accessor.getPreparedStatement("Ipv4AutoIpProps_insertSingleAttributes");
                    try {
                        if (stmnt == null) {
                            stmnt = accessor.createPreparedStatement("Ipv4AutoIpProps_insertSingleAttributes",
                                accessor.createInsertRow("SYS2_Ipv4AutoIpProps", null, new String[] {"tcpIpAutoIpInitTimeout"}));
                        }
                        if (isTcpIpAutoIpInitTimeoutValid()) {
                            stmnt.setDouble(1, getTcpIpAutoIpInitTimeout());
                        } else {
                            // An unset attribute is written as SQL NULL. dbLoad then reads it back
                            // as invalid.
                            stmnt.setNull(1, java.sql.Types.DOUBLE);
                        }
                        // Exactly one inserted row is expected. Any other count aborts the save,
                        // and the finally block rolls back the transaction this call opened.
                        if (accessor.executeUpdate(stmnt) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " 
                                    + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated ID must be assigned before addEntity, because the cache is
                        // keyed by it.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveIpv4Props(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    PreparedStatement stmnt = accessor.getPreparedStatement("Ipv4AutoIpProps_updateSingleAttributes");
                    try {
                         if (stmnt == null) {
                             stmnt = accessor.createPreparedStatement("Ipv4AutoIpProps_updateSingleAttributes",
                               accessor.createUpdateRow("SYS2_Ipv4AutoIpProps", "ID", null, new String[] { "tcpIpAutoIpInitTimeout"}));
                         }
                         if (isTcpIpAutoIpInitTimeoutValid()) {
                             stmnt.setDouble(1, getTcpIpAutoIpInitTimeout());
                         } else {
                             stmnt.setNull(1, java.sql.Types.DOUBLE);
                         }
                         // Parameter 1 is the attribute value and parameter 2 the ID in the WHERE
                         // clause of the update.
                         stmnt.setLong(2, m_dbId);
                    
                         if (accessor.executeUpdate(stmnt) != 1) {
                             m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId 
                                     + " of SYS2_Ipv4AutoIpProps"));
                             return;
                        }
                   } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                  }
                }
            }
            if (!hasTransaction) accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // Rolls back only a transaction this call opened that is still open. That happens when
            // the commit was not reached, because of an early return after a failed insert or
            // update, or because of an exception.
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
    }

    /**
     * Deletes the object from database.
     *
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // dbDelete is a no-op for an entity without a row.
        if (!dbIsPersistent()) return;
        // Clearing the association detaches the owning Ipv4Props first. Because the link is a
        // composition, unsetting a present owner also runs dbDelete through dbUnsetIpv4Props.
        this.unsetAllIpv4Props();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        dbDeleteCustomAttributes();
        
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	boolean hasTransaction = accessor.hasTransaction();
    	
        try {
            if (!hasTransaction) accessor.beginTransaction();
                try {
                    PreparedStatement stmnt = accessor.getPreparedStatement("Ipv4AutoIpProps_removeSingleAttributes");
                    if (stmnt == null) {
                         stmnt = accessor.createPreparedStatement("Ipv4AutoIpProps_removeSingleAttributes",
                             accessor.deleteRowById("SYS2_Ipv4AutoIpProps", "ID"));
                    }
                    stmnt.setLong(1, m_dbId);
                    // The number of deleted rows is not checked.
                    accessor.executeUpdate(stmnt);
               } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            if (!hasTransaction) accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    	} finally {
    	    if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    	}
    	// Afterwards the entity is out of the cache and has ID -1. dbIsPersistent is then false,
    	// dbSave() does nothing, and dbLoad throws.
    	accessor.getPersistentEntityCache().removeEntity(this);
    	m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
    
    private IIpv4Props m_ipv4Props = null;
    
         
    /**
     * Setter for tcpIpAutoIpInitTimeout.
     * @elementtype AttributeDef
     * @param tcpIpAutoIpInitTimeout The value to set
     */
    @Override
    public synchronized void setTcpIpAutoIpInitTimeout(double tcpIpAutoIpInitTimeout) throws TresosDBException {
        m_tcpIpAutoIpInitTimeout = tcpIpAutoIpInitTimeout;
        // Setting bit 0 marks the value present. dbSave then persists it at once; it does nothing
        // for an entity without a row or while dbLoad is running.
        m_validMask |= 1L;
        dbSave();
    }
   	
    /**
     * Getter for tcpIpAutoIpInitTimeout.
     * @elementtype AttributeDef
     * @return the value
     */
    @Override
    public synchronized double getTcpIpAutoIpInitTimeout() {
        return m_tcpIpAutoIpInitTimeout;
    }
    
    /**
     * Getter for tcpIpAutoIpInitTimeout.
     * @elementtype AttributeDef
     * @return the value
     */
    @Override
    public synchronized double getValidTcpIpAutoIpInitTimeout() throws TresosDBException {

        if (!isTcpIpAutoIpInitTimeoutValid()) throw newInvalidQueryException("TcpIpAutoIpInitTimeout");
        return getTcpIpAutoIpInitTimeout();

    }
    
    /**
     * is tcpIpAutoIpInitTimeout valid.
     * @elementtype AttributeDef
     * @return true if tcpIpAutoIpInitTimeout is valid
     */
    @Override
    public synchronized boolean isTcpIpAutoIpInitTimeoutValid() {
        return ((m_validMask & 1L) == 1L);
    }
    
    /**
     * is tcpIpAutoIpInitTimeout optional.
     * @elementtype AttributeDef
     * @return true if tcpIpAutoIpInitTimeout is optional
     */
    @Override
    public synchronized boolean isTcpIpAutoIpInitTimeoutOptional() {
        return true;
    }
    
    /**
     * Remove value of tcpIpAutoIpInitTimeout.
     * @elementtype AttributeDef
     */
    @Override
    public synchronized void setTcpIpAutoIpInitTimeoutInvalid() throws TresosDBException {
        // Only the valid bit is cleared, and the old number stays in the field. Callers must check
        // isTcpIpAutoIpInitTimeoutValid, or use the getValid variant, before trusting
        // getTcpIpAutoIpInitTimeout.
        m_validMask &= ~1L;
        dbSave();
    }
   
    // 
    // Setter and getter for association 'ipv4Props'
    // 
	 	
    /**
     * Internal setter for association 'ipv4Props'.
     */
    protected void setIpv4Props_(IIpv4Props value) {
        setIpv4Props(value);
    }
    
    /**
     * Internal getter for association 'ipv4Props'.
     */
    protected Ipv4Props getIpv4Props_() {
        dbLoadIpv4Props(false);
        return (Ipv4Props) m_ipv4Props;
    }
    
    /**
     * Setter for association 'ipv4Props'.
     * This is a back reference of the one to one association 'autoIpProps'.
     * Setting this value results in removing the opposite 'autoIpProps' reference
     * if it is already set.
     *
     * @param value the value to set
     */
    @Override
    public void setIpv4Props(IIpv4Props value) throws TresosDBException {
        dbLoadIpv4Props(false);
        // Setting the current value again is a no-op and skips the checks.
        if (m_ipv4Props == value) return;
        checkSetIpv4Props(value);
        nonRecursiveSetIpv4Props(value);
    }
	
    /**
     * Non recursive setter for association 'ipv4Props'.
     * Internal use only!
     *
     * @param value the value to set
     * 
     */
    public void nonRecursiveSetIpv4Props(IIpv4Props value) throws TresosDBException {
        dbLoadIpv4Props(false);
        if (m_ipv4Props == value) return;
        // The previous owner's forward reference is cleared first, so the old Ipv4Props no longer
        // points at this entity once it is relinked.
        IIpv4Props obj = m_ipv4Props;
        if (obj instanceof Ipv4Props) {
            ((Ipv4Props) obj).nonRecursiveSetAutoIpProps(null);
        }
        // Clearing the owner ends the composition: dbUnsetIpv4Props deletes this entity's row, and
        // the entity then leaves the database.
        if (value == null) {
            m_ipv4Props = null;
            dbUnsetIpv4Props(obj);
            dbSetTresosDB(null);
        }
        m_ipv4Props = value;
        if (m_ipv4Props != null) {
            // Keeps the association one-to-one. Any other Ipv4AutoIpProps the new owner already
            // holds is detached before the owner is pointed at this entity.
            if (m_ipv4Props.getAutoIpProps() instanceof Ipv4AutoIpProps) {
                ((Ipv4AutoIpProps) m_ipv4Props.getAutoIpProps()).nonRecursiveSetIpv4Props(null);
        	}
            if (m_ipv4Props instanceof Ipv4Props) {
                ((Ipv4Props) m_ipv4Props).nonRecursiveSetAutoIpProps(this);
            }
            // The entity adopts the owner's database. dbSetTresosDB does nothing when it is
            // already the same one.
            dbSetTresosDB(m_ipv4Props.dbGetTresosDB());
            dbSetIpv4Props(m_ipv4Props);
        }
    }
	
    private void checkSetIpv4Props(IIpv4Props v) throws TresosDBException {
        if (v == null) return;
        // An entity that is stored in a database but has no parent counts as a root, and it cannot
        // be given an owner.
        if (dbGetTresosDB() != null && this.modelHasParent() == false) 
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        // Both ends must belong to the same database whenever both are stored.
        if (dbGetTresosDB() != null && v.dbGetTresosDB() != null && dbGetTresosDB() != v.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
    /**
     * Unsets the association 'ipv4Props' if set.
     *
     */
    protected void unsetAllIpv4Props() throws TresosDBException {
        setIpv4Props(null);
    }
    
    /**
     * Getter for association 'ipv4Props'.
     * This is a back reference of the one to one association 'autoIpProps'.
     *
     * @return the value
     */
    @Override
    public IIpv4Props getIpv4Props() throws TresosDBException {
        dbLoadIpv4Props(false);
        return m_ipv4Props;
    }

    /**
     * Getter for association ipv4Props.
     * This is a back reference of the one to one association 'autoIpProps'.
     * @elementtype arrow association
     */
    @Override
    public IIpv4Props getValidIpv4Props() throws TresosDBException {
        if (!isIpv4PropsValid()) throw newInvalidQueryException("Ipv4Props");
        return getIpv4Props();
    }

    /**
     * Test whether ipv4Props is valid.
     * @elementtype arrow association
     * @return true if ipv4Props is not null
     */
    @Override
    public boolean isIpv4PropsValid() throws TresosDBException {
        dbLoadIpv4Props(false);
        return m_ipv4Props != null;
    }

    /**
     * Test whether ipv4Props is optional.
     * @elementtype arrow association
     * @return true as this association is optional
     */
    @Override
    public boolean isIpv4PropsOptional() {
        return true;
    }

    /**
     * dbSetIpv4Props
     *
     */
    private void dbSetIpv4Props(IIpv4Props v) throws TresosDBException {
        // 3 is the same full-save mask that dbSave uses.
        dbSetIpv4Props(v, DB_SAVE_BOTH);
    }

    /**
     * dbSetIpv4Props
     *
     */
    private void dbSetIpv4Props(IIpv4Props v, int ref) throws TresosDBException {
        // nothing is persisted from this side of the association
    }

    /**
     * dbUnsetIpv4Props
     *
     */
     private void dbUnsetIpv4Props(IIpv4Props v) {
         // One-to-one composition association
         dbDelete();
    }

    /**
     * dbLoadIpv4Props
     *
     */
     protected void dbLoadIpv4Props(boolean recurse) throws TresosDBException {
         if (!dbIsPersistent()) return;
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
         if (!recurse) {
             // The loaded flag (key 0) is kept per type, not per instance. One join query fills
             // the back-reference of every cached Ipv4AutoIpProps, and later non-deep calls on any
             // instance return here. A deep load always requeries.
             if (cache.isLoaded(dbGetType(), 0)) return;
         }
         // An empty, non-null attribute list is passed to the Ipv4Props load, so the join selects
         // no attribute columns.
         List<String> listOfAttributes = Arrays.asList();
         PreparedStatement stmnt = accessor.getPreparedStatement("Ipv4AutoIpProps_dbLoadIpv4Props");        
         try {
            if (stmnt == null) {
                // Only runs the first time, when the join statement is created and cached.
                String [] attr = listOfAttributes.toArray(new String[listOfAttributes.size()]);
                stmnt = accessor.createPreparedStatement("Ipv4AutoIpProps_dbLoadIpv4Props",
                    accessor.createSelectIdsFromJoin("SYS2_Ipv4Props", "ID", null,
                        "SYS2_Ipv4AutoIpProps", "ID", "Ipv4AutoIpProps_Ipv4Props_ID", attr));
            }
            List<Pair<Long, IIpv4Props>> referingIds = new ArrayList<Pair<Long, IIpv4Props>>();
            Ipv4Props.dbClassLoadIpv4Props(m_tresosDB, stmnt, listOfAttributes, recurse, referingIds);
            // Reset before filling, so an entity that no Ipv4Props row refers to ends up with no
            // association. If this entity is referenced, the loop below sets the field again
            // through the cache.
            m_ipv4Props = null;
            boolean autoloaded = false;
            for (Pair<Long, IIpv4Props> p : referingIds) {
                long id = p.getFirst().longValue();
                IIpv4AutoIpProps o = (IIpv4AutoIpProps) cache.getEntity(dbGetType(), id);
                // referencing entity already in the cache
                if (o != null) {
                    if (o instanceof Ipv4AutoIpProps) {
                        ((Ipv4AutoIpProps) o).m_ipv4Props = p.getLast();        
                    }
                    continue;
                }
                // Referencing entities missing from the cache trigger one full load of all
                // Ipv4AutoIpProps, at most once per call. Entries still missing after that load
                // are skipped.
                if (!autoloaded) {
                    // load all Ipv4AutoIpProps once so the cache holds the referencing entities
                    dbClassLoadIpv4AutoIpProps(m_tresosDB, false);
                    autoloaded = true;
                    o = (IIpv4AutoIpProps) cache.getEntity(dbGetType(), id);
                }
                if (o != null) {
                	if (o instanceof Ipv4AutoIpProps) {
                        ((Ipv4AutoIpProps) o).m_ipv4Props = p.getLast();
                	}
                }
            }
            // Marked loaded only after a successful pass. A TresosDBException leaves the flag
            // unset, so the next call queries again.
            cache.setLoaded(dbGetType(), 0);
        } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        }
    }
		 			
    /* 'expose' dbSaveIpv4Props */
    protected void dbSaveIpv4Props(int ref) throws TresosDBException {		
        // This delegates to dbSetIpv4Props, which stores nothing from this side, so the owner's
        // data is saved through the Ipv4Props side.
        if (dbIsPersistent()) {
            if (m_ipv4Props != null)
                dbSetIpv4Props(m_ipv4Props, ref);
        }
    }
		 	

    // Methods for data model interface IClassEntity
    
    public static List<Class<? extends IEntity>> getParentTypes() {
        // These are the types this class declares as possible parents.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IEthIpProps.class, IIpv4Props.class);
    }
    
    /* (non-Javadoc)
     * <br>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
     */
    @Override
    public IClassEntity modelGetParent() {
        // parents
        IClassEntity parent = null;
        // The owning Ipv4Props is the only parent this method returns, and reading it may trigger
        // dbLoadIpv4Props.
        parent = (IClassEntity) this.getIpv4Props();
        if (parent != null) return parent;
        return null;
    }
    
    /**
     * Tests whether this entity has a parent.
     */
    public boolean modelHasParent() {
        // Calls modelGetParent, which may load the association from the database.
        return modelGetParent() != null;
    }
           
    /* (non-Javadoc)
     * <br>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
     */
    @Override
    public IClassEntity newInstance() {
        return new Ipv4AutoIpProps();
    }

    /* (non-Javadoc)
     * <br>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    @Override
    public String modelGetName(IClassEntity entity) {
    	// This entity has no name.
    	return null;
    }
	
    /**
     * This entity has no children.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }
    
    /* (non-Javadoc)
     * <br>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames()
     */
    @Override
    public List<String> modelGetChildNames() {
        // Matches modelGetChilds, which always returns an empty list.
        return Collections.emptyList();
    }
    
    /* (non-Javadoc)
     * <br>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds()
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<IClassEntity>();
    }
    
    /* (non-Javadoc)
     * <br>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds(java.lang.String)
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }
    
    /* (non-Javadoc)
     * <br>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // The entity has no children, so every name is rejected.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /* (non-Javadoc)
     * <br>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /* (non-Javadoc)
     * <br>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueChild(java.lang.String)
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
            
    /* (non-Javadoc)
     * <br>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildAtpSplitable(java.lang.String)
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /* (non-Javadoc)
     * <br>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildOrdered(java.lang.String)
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Returns the type of the named child.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /* (non-Javadoc)
     * <br>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceNames()
     */
    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }
 
    /**
     * Returns all references of this entity.
     */
    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }
    
    /* (non-Javadoc)
     * <br>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences(java.lang.String)
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // The entity has no association references, so every name is rejected.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }
    
    /* (non-Javadoc)
     * <br>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAtpSplitable(java.lang.String)
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
    	switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /* (non-Javadoc)
     * <br>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAutosarOrig(java.lang.String)
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /* (non-Javadoc)
     * <br>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceOrdered(java.lang.String)
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /* (non-Javadoc)
     * <br>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        // No association can be added by name, so every name is rejected.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /* (non-Javadoc)
     * <br>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /* (non-Javadoc)
     * <br>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueReference(java.lang.String)
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
        
    /**
     * Returns the type of the named association.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /* (non-Javadoc)
     * <br>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeNames()
     */
    @Override
    public List<String> modelGetAttributeNames() {
        // The list is built lazily and without a lock. Concurrent first calls may each build an
        // equal, unmodifiable list.
        if (s_modelAttributeNames == null) {
            List<String> names = Arrays.asList(new String[] {"tcpIpAutoIpInitTimeout"});
            s_modelAttributeNames = Collections.unmodifiableList(names);
        }
        return s_modelAttributeNames;
    }
    
    /* (non-Javadoc)
     * <br>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttribute(java.lang.String)
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> result = new LinkedList<Object>();
        switch (name) {
        case "tcpIpAutoIpInitTimeout" : 
            // An unset attribute yields an empty list.
            if (isTcpIpAutoIpInitTimeoutValid()) result.add(getTcpIpAutoIpInitTimeout());
            return result;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Returns the values of all valid attributes.
     */
    public List<Object> modelGetAttributes() {
        List<Object> result = new LinkedList<Object>();
        // Holds at most one value, and is empty when the timeout is unset.
        if (isTcpIpAutoIpInitTimeoutValid()) result.add(getTcpIpAutoIpInitTimeout());
        return result;
    }
       
    /* (non-Javadoc)
     * <br>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddAttribute(java.lang.String, java.lang.Object)
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "tcpIpAutoIpInitTimeout" : 
            // The value must be a Double. Any other type fails the cast, and null fails when
            // unboxed.
            setTcpIpAutoIpInitTimeout((Double) value);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /* (non-Javadoc)
     * <br>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveAttribute(java.lang.String, java.lang.Object)
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "tcpIpAutoIpInitTimeout" : 
            // The value argument is ignored, and the attribute is simply marked unset.
            setTcpIpAutoIpInitTimeoutInvalid();
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /* (non-Javadoc)
     * <br>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueAttribute(java.lang.String)
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "tcpIpAutoIpInitTimeout" : 
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Returns the type of the named attribute.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "tcpIpAutoIpInitTimeout" : 
            // The attribute is a primitive double, even though modelAddAttribute expects it boxed.
            return double.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
	
    /**
     * Verifies this entity with the given verifier and adds the findings to status.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Verification goes only through AbstractVerifier. A null verifier or any other type is
        // reported to status when status is present.
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyIpv4AutoIpProps(this, status);
        }
        else if (verifier == null) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                    "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4AutoIpProps"));
        }
        else {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                    "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4AutoIpProps"));
        }
    }
    
    /**
     * Get all AttributeDefinition from AttributeDefinitionRegistry.
     *
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the entity name
        // "Ipv4AutoIpProps".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "Ipv4AutoIpProps");
    }

    /**
     * Get single AttributeDefinition from AttributeDefinitionRegistry.
     *
     */
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "Ipv4AutoIpProps", attributeName);
   }
    
    private static List<String> s_modelAttributeNames = null;
	
}
