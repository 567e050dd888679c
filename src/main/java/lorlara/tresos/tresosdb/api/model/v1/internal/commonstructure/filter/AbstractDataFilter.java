package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.AbstractReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Tresos DB API class AbstractDataFilter.
 * It is the base class for all classes implementing the IDataFilter interface.<br>
 * <!-- begin-model-doc -->
 * This element is used as a filter to select relevant data in different scenarios. 
 * <!-- end-model-doc -->
 * @generated
 */
public abstract class AbstractDataFilter extends AbstractARObject implements
        IPersistentEntity, IDataFilter, IConstants, IModelElementNames {

    /**
     * Gets the class object for this type.
     * @return the class object for this type
     */
    public Class<?> dbGetType() {
        return AbstractDataFilter.class;
    }

    /**
     * Sets the new TresosDB instance for all containees.
     * If a subclass is a container it has to redefine this operation
     * to consider its containees too.
     * @param tresosDB
     * @generated
     */
    public void dbSetTresosDB(TresosDB tresosDB) {
        // only change if tresosDB has really changed
        if (m_tresosDB == tresosDB) {
            return;
        }
        
        super.dbSetTresosDB(tresosDB);
    }

    /** 
     *  Loader class returning the data structure used for caching 
     * @param tresosDB current data base
     * @param recurse forces loading of children
     * @generated
     */
    public static LinkedHashSet<IDataFilter> dbClassLoadAbstractDataFilter(TresosDB tresosDB, boolean recurse)
    throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement statement = accessor.getPreparedStatement("AbstractDataFilter_selectIds");
        if (statement == null) {
            statement = accessor.createPreparedStatement("AbstractDataFilter_selectIds", 
                    accessor.createSelectIds("CMN_DataFilter", "ID", "DataFilter_Type", null));
        }
        return dbClassLoadAbstractDataFilter(tresosDB, statement, null, recurse);
    }
    
    /**
     * Loader class returning a single instance of type AbstractDataFilter
     * @param tresosDB current data base instance
     * @param id
     * @param recurse forces loading of children
     * @return
     */
    public static IDataFilter dbClassLoadAbstractDataFilter(TresosDB tresosDB, long id, boolean recurse) 
        throws TresosDBException{
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement statement = accessor.createPreparedStatement("AbstractDataFilter_selectClassById",
                accessor.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", null));
        
        try {
            statement.setLong(1, id);
        } catch (SQLException exc) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
            return null;
        }
        
        LinkedHashSet<IDataFilter> l = dbClassLoadAbstractDataFilter(tresosDB, statement, null, recurse);
        return l != null && l.size() > 0 ? l.iterator().next() : null;
    }    
    
    /** 
     * Implementation of the loader which using the passed statement, 
     * returning the data required to create the operation model
     *
     * @param tresosDB tresos database instance
     * @param statement the prepared statement for the data loading
     * @param attributes additional attributes to be loaded
     * @param recurse forces loading of children
     * @generated
     */
    static public LinkedHashSet<IDataFilter> dbClassLoadAbstractDataFilter(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes,
            boolean recurse) {
        
        return dbClassLoadAbstractDataFilter(tresosDB, statement, attributes, recurse, 
                (List<Pair<Long,IDataFilter>>) null);
    }
    
    /** 
     * Implementation of the loader which using the passed statement, 
     * returning the data required to create the operation model
     *
     * @param tresosDB tresos database instance
     * @param statement the prepared statement for the data loading
     * @param attributes additional attributes to be loaded
     * @param recurse forces loading of children
     * @param referringIds list of referred ids
     * @generated
     */
    static public LinkedHashSet<IDataFilter> dbClassLoadAbstractDataFilter(TresosDB tresosDB,
             PreparedStatement statement, List<String> attributes,
            boolean recurse, List<Pair<Long, IDataFilter>> referringIds) {
        LinkedHashSet<IDataFilter> classes = new LinkedHashSet<IDataFilter>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
            synchronized (accessor) {
                ResultSet result = null;            
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException exc) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                
                int columns = referringIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IDataFilter o = dbClassLoadCreateClassAbstractDataFilter(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    
                    classes.add(o);                    
                    if (referringIds != null) {
                        referringIds.add(new Pair<Long,IDataFilter>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            
            // recurse to get full depth of project
            if (recurse) {
                for (IDataFilter o: classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }            
            }
            return classes;
        } catch (SQLException exc) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
            return classes;
        }        
    }

    
    /** 
     * Class loader which is used to create the correct instance for the given result
     * 
     * @param tresosDB database instance
     * @param result data row
     * @param attributes additional attributes
     * @return filled instance or null in case of errors
     * @throws TresosDBException
     * @generated
     */
    private static IDataFilter dbClassLoadCreateClassAbstractDataFilter(TresosDB tresosDB,
            ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // then find correct constructor and create class
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IDataFilter.class.isAssignableFrom(type)) {
                return null;
            }
            
            IDataFilter o = (IDataFilter) accessor.getPersistentEntityCache().getEntity(AbstractDataFilter.class, id);
            if (o == null) {
                try {
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IDataFilter) c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IDataFilter) c.newInstance(tresosDB, id, result, attributes);
                    }
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception exc) {
                    throw new IllegalStateException("Cannot access class " + type.getName()+ ": " +
                            exc.getMessage(), exc);
                }
            }
        
            return o;
        } catch (SQLException exc) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
            return null;
        }
    }

    /**
     * Loads all unloaded children and references of the entity
     *
     * @throws TresosDBException
     * @generated
     */
    public void dbLoadReferenced() throws TresosDBException {    
        dbLoadReceiverComSpec(false);
        dbLoadTransmissionModeCondition(false);
    }

    /**
     * Recursively remove the object and all objects it contains from the DB
     *
     * @throws TresosDBException
     * @generated
     */
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
    
        // Unset the container reference
        unsetAllReceiverComSpec();
        unsetAllTransmissionModeCondition();
    
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        dbDeleteCustomAttributes();                
        
        // and delete this object
        DatabaseAccessor accessor =  m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }            
            
            try {
                PreparedStatement statement = accessor.getPreparedStatement("AbstractDataFilter_removeSingleAttributes");
                if (statement == null) {
                    statement = accessor.createPreparedStatement("AbstractDataFilter_removeSingleAttributes", 
                            accessor.deleteRowById("CMN_DataFilter", "ID"));
                }
                statement.setLong(1, m_dbId);
                accessor.executeUpdate(statement);
                
            } catch (TresosDBException exc) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
            }
            
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException exc) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        accessor.getPersistentEntityCache().removeEntity(this);        
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    /**
     * @return an factory instance to create classes
     * @generated
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }



    
    /**
     * member variables 
     * @generated
     */
    private IReceiverComSpec m_receiverComSpec = null;
    private ITransmissionModeCondition m_transmissionModeCondition = null;



    /**
     * Sets the optional containment relationship <code>receiverComSpec</code>
     * @param receiverComSpec
     * @throws TresosDBException
     * @generated
     */
    protected void setReceiverComSpec_(IReceiverComSpec receiverComSpec) {
        setReceiverComSpec(receiverComSpec);
    }
    
    /**
     * Gets the optional containment relationship <code>AbstractReceiverComSpec</code>
     * @return <code>AbstractReceiverComSpec</code>
     * @generated
     */
    protected AbstractReceiverComSpec getReceiverComSpec_() {
        dbLoadReceiverComSpec(false);
        return (AbstractReceiverComSpec) m_receiverComSpec; //lint !e1774 Cast is always legal
    }

    
    /**
     * Sets the optional containment relationship <code>receiverComSpec</code>
     * @param receiverComSpec
     * @throws TresosDBException
     * @generated
     */
    public void setReceiverComSpec(IReceiverComSpec receiverComSpec) throws TresosDBException {
        dbLoadReceiverComSpec(false);
        if (m_receiverComSpec == receiverComSpec) {
            return;
        }
        
        checkSetReceiverComSpec(receiverComSpec);
        
        nonRecursiveSetReceiverComSpec(receiverComSpec);    
    } 
    
    /**
     * Support for bidirectional reference.
     * 
     * @generated
     */
    public void nonRecursiveSetReceiverComSpec(IReceiverComSpec receiverComSpec) throws TresosDBException {
        dbLoadReceiverComSpec(false);
        if (m_receiverComSpec == receiverComSpec) {
            return;
        }
        
        IReceiverComSpec old = m_receiverComSpec;        
        if (old instanceof AbstractReceiverComSpec) {
            // if necessary update the inverse reference
            ((AbstractReceiverComSpec) old).nonRecursiveSetFilter(null);
        }
        
        if (receiverComSpec == null) {
            m_receiverComSpec = null;
            dbUnsetReceiverComSpec(old);
            dbSetTresosDB(null);
        }
    
        // update cache
        m_receiverComSpec = receiverComSpec;                     
    
        // update class reference
        if (m_receiverComSpec != null) {
            // first update the inverse reference ofthe new element            
            if (m_receiverComSpec.getFilter() instanceof AbstractDataFilter) {
                ((AbstractDataFilter) m_receiverComSpec.getFilter()).nonRecursiveSetReceiverComSpec(null);
            }
            
            if (m_receiverComSpec instanceof AbstractReceiverComSpec) {
                // and then set the correct new cross reference                 
                ((AbstractReceiverComSpec) m_receiverComSpec).nonRecursiveSetFilter(this);
            }
            
            dbSetTresosDB(m_receiverComSpec.dbGetTresosDB());
            dbSetReceiverComSpec(m_receiverComSpec);
        }
    }
    
    /**
     * Checks the operation precondition for setReceiverComSpec
     * @generated
     */
    private void checkSetReceiverComSpec(IReceiverComSpec receiverComSpec) throws TresosDBException {
        // check whether values to be set are already existing in current saved model
        if (receiverComSpec == null) {
            return;
        }
        
        // check root
        if (dbGetTresosDB() != null && !modelHasParent()) {
            // cant set parent for root entity. It is an dbDelete operation
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER
                    , "Cannot set parent of root entity");
        }
    
        // check cross model reference
        if (dbGetTresosDB() != null && receiverComSpec.dbGetTresosDB() != null
                && dbGetTresosDB() != receiverComSpec.dbGetTresosDB()) {
            // added entity is in another model
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER
                        , "Cannot add reference to entity in another TresosDB");
        }    
    }
    
    /**
     * Sets the optional containment relationship <code>receiverComSpec</code>
     * @throws TresosDBException
     * @generated
     */
    protected void unsetAllReceiverComSpec() throws TresosDBException {
        setReceiverComSpec(null);
    }
    
    /**
     * Gets the composition relationship <code>IReceiverComSpec</code>
     * @return <code>IReceiverComSpec</code>
     * @generated
     */
     public IReceiverComSpec getReceiverComSpec() throws TresosDBException {    
        dbLoadReceiverComSpec(false);    
        return m_receiverComSpec;
    }



    /**
     * checks if the optional composition relationship <code>IReceiverComSpec</code> is valid
     * @return boolean, true if the relationship exists, false otherwise.
     * @generated
     */
     public boolean isReceiverComSpecValid() throws TresosDBException {
        dbLoadReceiverComSpec(false);    
        return m_receiverComSpec != null;
    }
    
    
    
    
    /**
     * checks if the optional relationship <code>IReceiverComSpec</code> is optional in model
     * @return boolean, true if the relationship is optional, false otherwise.
     * @generated
     */
    public boolean isReceiverComSpecOptional() {
        return true;
    }
    
    
    
    
    /**
     * delegation operation to change DB contents for <code>setReceiverComSpec</code>
     * @generated
     */
    private void dbSetReceiverComSpec(IReceiverComSpec receiverComSpec) throws TresosDBException {
        dbSetReceiverComSpec(receiverComSpec, DB_SAVE_BOTH);
    } 
    
    
    /**
     * operation to change DB contents for <code>setReceiverComSpec</code>; nothing is written by this class
     * @generated
     */
    private void dbSetReceiverComSpec(IReceiverComSpec receiverComSpec, int ref) throws TresosDBException {
    }

    
    /**
     * operation to delete DB contents for <code>unsetReceiverComSpec</code>
     * @generated
     */
    private void dbUnsetReceiverComSpec(IReceiverComSpec receiverComSpec) {
        // delete object when calling this method
    	dbDelete();
    }


    /**
     * Reloads InverseRefs of this object from database iff not already loaded
     * @param recurse whether to load children too
     * @throws TresosDBException
     * @generated
     */
    protected void dbLoadReceiverComSpec(boolean recurse) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();        
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        
        synchronized (accessor) {
            if (!recurse && cache.isLoaded(dbGetType(), 0)) {
                return;
            }
            
            List<String> dbLoadAttributesReceiverComSpec = Arrays.asList(new String[] {
                  "resyncTime"
                , "aliveTimeout"
                , "handleInvalid"
                , "queueLength"
            });
                            
            PreparedStatement query = accessor.getPreparedStatement("AbstractDataFilter_dbLoadReceiverComSpec");            
            try {  
                if (query == null) {
                    // create dbLoad statement
                    query = accessor.createPreparedStatement("AbstractDataFilter_dbLoadReceiverComSpec",
                        accessor.createSelectIdsFromJoin("SWC_RPortComSpec", "ID", "RPortComSpec_Type", 
                        "CMN_DataFilter", "ID", "DataFilter_ReceiverComSpec_ID"                                    
                        , dbLoadAttributesReceiverComSpec.toArray(new String[dbLoadAttributesReceiverComSpec.size()])));
                }
                List<Pair<Long, IReceiverComSpec>> referencedIds = new ArrayList<Pair<Long, IReceiverComSpec>>();
                AbstractReceiverComSpec.dbClassLoadAbstractReceiverComSpec(m_tresosDB, query, dbLoadAttributesReceiverComSpec
                    , recurse, referencedIds);
                
                // fill back reference into model
                m_receiverComSpec = null;       
                boolean isDbClassLoadAbstractDataFilter = false;        
                for (Pair<Long, IReceiverComSpec> referencedId : referencedIds) {
                    long id = referencedId.getFirst().longValue();
                    IDataFilter other = (IDataFilter) cache.getEntity(
                            dbGetType(), id);
                    if (other == null && !isDbClassLoadAbstractDataFilter) {
                        // somethine wrong on loading identitity cache
                        dbClassLoadAbstractDataFilter(m_tresosDB, false);
                        isDbClassLoadAbstractDataFilter = true;
                        other = (IDataFilter) cache.getEntity(
                                dbGetType(), id);
                    }
                    if (other instanceof AbstractDataFilter) {
                        //at most one object in this property, so we directly set it
                        ((AbstractDataFilter) other).m_receiverComSpec = referencedId.getLast();
                    }
                }
                cache.setLoaded(dbGetType(), 0);        
            } catch (TresosDBException exc) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
            }
        }    
    }
    
    /**
     * Saves the current state of the optional containment <code>ReceiverComSpec</code>
     * 
     * @param ref type of reference
     * @throws TresosDBException
     * @generated
     */
    protected void dbSaveReceiverComSpec(int ref) throws TresosDBException {    
        if (dbIsPersistent() && m_receiverComSpec != null) {
            dbSetReceiverComSpec(m_receiverComSpec, ref);
        }
    }





    
    /**
     * Sets the optional containment relationship <code>transmissionModeCondition</code>
     * @param transmissionModeCondition
     * @throws TresosDBException
     * @generated
     */
    protected void setTransmissionModeCondition_(ITransmissionModeCondition transmissionModeCondition) {
        setTransmissionModeCondition(transmissionModeCondition);
    }
    
    /**
     * Gets the optional containment relationship <code>TransmissionModeCondition</code>
     * @return <code>TransmissionModeCondition</code>
     * @generated
     */
    protected TransmissionModeCondition getTransmissionModeCondition_() {
        dbLoadTransmissionModeCondition(false);
        return (TransmissionModeCondition) m_transmissionModeCondition; //lint !e1774 Cast is always legal
    }

    
    /**
     * Sets the optional containment relationship <code>transmissionModeCondition</code>
     * @param transmissionModeCondition
     * @throws TresosDBException
     * @generated
     */
    public void setTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition) throws TresosDBException {
        dbLoadTransmissionModeCondition(false);
        if (m_transmissionModeCondition == transmissionModeCondition) {
            return;
        }
        
        checkSetTransmissionModeCondition(transmissionModeCondition);
        
        nonRecursiveSetTransmissionModeCondition(transmissionModeCondition);    
    } 
    
    /**
     * Support for bidirectional reference.
     * 
     * @generated
     */
    public void nonRecursiveSetTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition) throws TresosDBException {
        dbLoadTransmissionModeCondition(false);
        if (m_transmissionModeCondition == transmissionModeCondition) {
            return;
        }
        
        ITransmissionModeCondition old = m_transmissionModeCondition;        
        if (old instanceof TransmissionModeCondition) {
            // if necessary update the inverse reference
            ((TransmissionModeCondition) old).nonRecursiveSetDataFilter(null);
        }
        
        if (transmissionModeCondition == null) {
            m_transmissionModeCondition = null;
            dbUnsetTransmissionModeCondition(old);
            dbSetTresosDB(null);
        }
    
        // update cache
        m_transmissionModeCondition = transmissionModeCondition;                     
    
        // update class reference
        if (m_transmissionModeCondition != null) {
            // first update the inverse reference ofthe new element            
            if (m_transmissionModeCondition.getDataFilter() instanceof AbstractDataFilter) {
                ((AbstractDataFilter) m_transmissionModeCondition.getDataFilter()).nonRecursiveSetTransmissionModeCondition(null);
            }
            
            if (m_transmissionModeCondition instanceof TransmissionModeCondition) {
                // and then set the correct new cross reference                 
                ((TransmissionModeCondition) m_transmissionModeCondition).nonRecursiveSetDataFilter(this);
            }
            
            dbSetTresosDB(m_transmissionModeCondition.dbGetTresosDB());
            dbSetTransmissionModeCondition(m_transmissionModeCondition);
        }
    }
    
    /**
     * Checks the operation precondition for setTransmissionModeCondition
     * @generated
     */
    private void checkSetTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition) throws TresosDBException {
        // check whether values to be set are already existing in current saved model
        if (transmissionModeCondition == null) {
            return;
        }
        
        // check root
        if (dbGetTresosDB() != null && !modelHasParent()) {
            // cant set parent for root entity. It is an dbDelete operation
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER
                    , "Cannot set parent of root entity");
        }
    
        // check cross model reference
        if (dbGetTresosDB() != null && transmissionModeCondition.dbGetTresosDB() != null
                && dbGetTresosDB() != transmissionModeCondition.dbGetTresosDB()) {
            // added entity is in another model
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER
                        , "Cannot add reference to entity in another TresosDB");
        }    
    }
    
    /**
     * Sets the optional containment relationship <code>transmissionModeCondition</code>
     * @throws TresosDBException
     * @generated
     */
    protected void unsetAllTransmissionModeCondition() throws TresosDBException {
        setTransmissionModeCondition(null);
    }
    
    /**
     * Gets the composition relationship <code>ITransmissionModeCondition</code>
     * @return <code>ITransmissionModeCondition</code>
     * @generated
     */
     public ITransmissionModeCondition getTransmissionModeCondition() throws TresosDBException {    
        dbLoadTransmissionModeCondition(false);    
        return m_transmissionModeCondition;
    }



    /**
     * checks if the optional composition relationship <code>ITransmissionModeCondition</code> is valid
     * @return boolean, true if the relationship exists, false otherwise.
     * @generated
     */
     public boolean isTransmissionModeConditionValid() throws TresosDBException {
        dbLoadTransmissionModeCondition(false);    
        return m_transmissionModeCondition != null;
    }
    
    
    
    
    /**
     * checks if the optional relationship <code>ITransmissionModeCondition</code> is optional in model
     * @return boolean, true if the relationship is optional, false otherwise.
     * @generated
     */
    public boolean isTransmissionModeConditionOptional() {
        return true;
    }
    
    
    
    
    /**
     * delegation operation to change DB contents for <code>setTransmissionModeCondition</code>
     * @generated
     */
    private void dbSetTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition) throws TresosDBException {
        dbSetTransmissionModeCondition(transmissionModeCondition, DB_SAVE_BOTH);
    } 
    
    
    /**
     * operation to change DB contents for <code>setTransmissionModeCondition</code>; nothing is written by this class
     * @generated
     */
    private void dbSetTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition, int ref) throws TresosDBException {
    }

    
    /**
     * operation to delete DB contents for <code>unsetTransmissionModeCondition</code>
     * @generated
     */
    private void dbUnsetTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition) {
        // delete object when calling this method
    	dbDelete();
    }


    /**
     * Reloads InverseRefs of this object from database iff not already loaded
     * @param recurse whether to load children too
     * @throws TresosDBException
     * @generated
     */
    protected void dbLoadTransmissionModeCondition(boolean recurse) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();        
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        
        synchronized (accessor) {
            if (!recurse && cache.isLoaded(dbGetType(), 1)) {
                return;
            }
            
            List<String> dbLoadAttributesTransmissionModeCondition = Arrays.asList(new String[] {
                
            });
                            
            PreparedStatement query = accessor.getPreparedStatement("AbstractDataFilter_dbLoadTransmissionModeCondition");            
            try {  
                if (query == null) {
                    // create dbLoad statement
                    query = accessor.createPreparedStatement("AbstractDataFilter_dbLoadTransmissionModeCondition",
                        accessor.createSelectIdsFromJoin("SYS_TransmissionModeCondition", "ID", null, 
                        "CMN_DataFilter", "ID", "DataFilter_TransmissionModeCondition_ID"                                    
                        , dbLoadAttributesTransmissionModeCondition.toArray(new String[dbLoadAttributesTransmissionModeCondition.size()])));
                }
                List<Pair<Long, ITransmissionModeCondition>> referencedIds = new ArrayList<Pair<Long, ITransmissionModeCondition>>();
                TransmissionModeCondition.dbClassLoadTransmissionModeCondition(m_tresosDB, query, dbLoadAttributesTransmissionModeCondition
                    , recurse, referencedIds);
                
                // fill back reference into model
                m_transmissionModeCondition = null;       
                boolean isDbClassLoadAbstractDataFilter = false;        
                for (Pair<Long, ITransmissionModeCondition> referencedId : referencedIds) {
                    long id = referencedId.getFirst().longValue();
                    IDataFilter other = (IDataFilter) cache.getEntity(
                            dbGetType(), id);
                    if (other == null && !isDbClassLoadAbstractDataFilter) {
                        // somethine wrong on loading identitity cache
                        dbClassLoadAbstractDataFilter(m_tresosDB, false);
                        isDbClassLoadAbstractDataFilter = true;
                        other = (IDataFilter) cache.getEntity(
                                dbGetType(), id);
                    }
                    if (other instanceof AbstractDataFilter) {
                        //at most one object in this property, so we directly set it
                        ((AbstractDataFilter) other).m_transmissionModeCondition = referencedId.getLast();
                    }
                }
                cache.setLoaded(dbGetType(), 1);        
            } catch (TresosDBException exc) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
            }
        }    
    }
    
    /**
     * Saves the current state of the optional containment <code>TransmissionModeCondition</code>
     * 
     * @param ref type of reference
     * @throws TresosDBException
     * @generated
     */
    protected void dbSaveTransmissionModeCondition(int ref) throws TresosDBException {    
        if (dbIsPersistent() && m_transmissionModeCondition != null) {
            dbSetTransmissionModeCondition(m_transmissionModeCondition, ref);
        }
    }




    /**
     * Get list of all valid parent types of <code>AbstractDataFilter</code>
     *
     * @return list of classes implementing interface
     * @generated
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] {
              IARPackage.class
            , IAUTOSAR.class
            , ICommunicationCluster.class
            , IComponentType.class
            , IIPduTiming.class
            , IIPduTriggering.class
            , IPhysicalChannel.class
            , IRPortPrototype.class
            , IReceiverComSpec.class
            , ISignalIPdu.class
            , ITransmissionModeCondition.class
            , ITransmissionModeDeclaration.class
        });
    }




    public IClassEntity modelGetParent() {
        
        IClassEntity parent = null;
        
        parent = (IClassEntity) getReceiverComSpec();
        if (parent != null) {
            return parent;
        }
        
        parent = (IClassEntity) getTransmissionModeCondition();
        if (parent != null) {
            return parent;
        }
        
        return null;
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent()
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Delegation to verifier
     * @generated
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyDataFilter(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(
                    TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.AbstractDataFilter"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                                        verifier.getClass().getName(),
                                        "lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.AbstractDataFilter"));
            }
        }
    }

}
