/*
 * Maps the less-or-equal data filter entity onto rows of the shared CMN_DataFilter table, using
 * only the ID column and the DataFilter_Type discriminator. The static loaders run a prepared
 * select and turn each row into an instance by reflection on the class the discriminator names.
 * They reuse instances already held in the accessor's persistent entity cache and can load
 * referenced parents afterwards. dbSave inserts or updates the discriminator row inside a
 * transaction it opens only when none is active, and dbDelete unlinks both possible parents before
 * removing the row. The generic model-access methods expose no children, references or attributes,
 * and their name-based lookups throw.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsLessOrEqual;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * internal implementation of lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsLessOrEqual
 */
public class NewIsLessOrEqual extends AbstractDataFilter implements IPersistentEntity,INewIsLessOrEqual, IConstants, IModelElementNames {
    /**
     * Creates an entity with no database link; newInstance uses it, and it gets a row only when
     * dbSave runs with a database.
     */
    public NewIsLessOrEqual() {
    }
    

    /**
     * Returns the public interface rather than this implementation class, so callers keyed on API
     * types match it.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return INewIsLessOrEqual.class;
    }

    /** value of the Discriminator entry for this class in the database */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(NewIsLessOrEqual.class);

    /**
     * create a new instance and load it from database
     * @param parent TresosDB to load from
     * @param id id of the item to load
     */
    @Deprecated
    public NewIsLessOrEqual(TresosDB parent, long id)
    {
        // Both fields are set before dbLoad because dbLoad throws when the id is negative or the
        // database is null.
        m_tresosDB = parent;
        m_dbId = id;
        dbLoad();
    }

    /**
     * create a new instance and load it from database
     * @param parent TresosDB to load from
     * @param id id of the item to load
     * @param result ResultSet to load data from
     * @param tagList list of tags to load
     */
    @Deprecated
    public NewIsLessOrEqual(TresosDB parent, long id, ResultSet result, List<String> tagList)
    {
        // The row and tag list are passed on to dbLoad, which the ResultSet-based reflective
        // creation path relies on.
        m_tresosDB = parent;
        m_dbId = id;
        dbLoad(result,tagList);
    }


    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
      
      // Compares by reference; only a change to a different database instance reaches the
      // superclass handling.
      if (m_tresosDB == tresosDB) {
          return;
      }
      super.dbSetTresosDB(tresosDB);
    }


    /** 
     * load instances of the class NewIsLessOrEqual from database
     * @param tresosDB TresosDB to load from
     * @param recurse load instances owned by the loaded instances
     * @return Set of loaded items
     */
    public static LinkedHashSet<INewIsLessOrEqual> dbClassLoadNewIsLessOrEqual(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is cached in the accessor under a fixed key and built only on first use,
        // so later calls reuse it.
        PreparedStatement statement = accessor.getPreparedStatement("NewIsLessOrEqual_selectIds");
        if (statement == null) {
            // The resulting rows must carry the ID in column 1 and the discriminator in column 2,
            // the layout the row reader reads.
            statement = accessor.createPreparedStatement("NewIsLessOrEqual_selectIds",
                                                        accessor.createSelectIds(
                                                                               "CMN_DataFilter",
                                                                               "ID",
                                                                               "DataFilter_Type",
                                                                               null)
                                                        );       
        }
        // A null tag list makes each new instance use the two-argument constructor, which loads
        // without a ResultSet.
        return dbClassLoadNewIsLessOrEqual(tresosDB,statement,null,recurse);
    }


    /** 
     * load single instance of the class NewIsLessOrEqual from database
     * @param tresosDB TresosDB to load from
     * @param id id of the item to load
     * @param recurse load instances owned by the loaded instance
     * @return Loaded instance or null
     */
    public static INewIsLessOrEqual dbClassLoadNewIsLessOrEqual(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the all-ids loader, this statement is created on every call rather than looked up
        // in the cache first.
        PreparedStatement statement = accessor.createPreparedStatement("NewIsLessOrEqual_selectClassById",
                                                                     accessor.createSelectRowById(
                                                                               "CMN_DataFilter",
                                                                               "ID",
                                                                               "DataFilter_Type",
                                                                               null)
                                                                     );
        try {
            // An SQLException while binding the id is queued as a failed select, and null is
            // returned rather than thrown.
            statement.setLong(1,id);
        }
        catch (SQLException ex) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
            return null;
        }
        LinkedHashSet<INewIsLessOrEqual> resultList = dbClassLoadNewIsLessOrEqual(tresosDB,statement,null,recurse);
        // Returns the first row's instance, or null when no row matched, the discriminator named
        // another type, or the query failed, because the helper returns an empty set on errors.
        return resultList == null || resultList.size() <=0 ? null :resultList.iterator().next();
    }


    /**
     * load instances of the class NewIsLessOrEqual from database
     * executing the given statement
     * @param parent TresosDB to load from
     * @param statement SQL prepared statement
     * @param aTagList list of tags to load
     * @param recurse load instances owned by the loaded instances
     * @return Even empty Set in case of errors
     */
    @SuppressWarnings("unchecked")
    public static LinkedHashSet<INewIsLessOrEqual> dbClassLoadNewIsLessOrEqual(final TresosDB tresosDB,
                                                                                PreparedStatement statement,
                                                                                final List<String> attributes,
                                                                                boolean recurse)
    {
        // Passes no referencing-id list, so no id pairs are collected.
        return dbClassLoadNewIsLessOrEqual(tresosDB, statement, attributes, recurse,null);
    }

    /**
     * load instances of the class NewIsLessOrEqual from database
     * executing the given statement
     * @param parent TresosDB to load from
     * @param statement SQL prepared statement
     * @param aTagList list of tags to load
     * @param recurse load instances owned by the loaded instances
     * @param referencingIdList referencing instances Ids
     * @return Even empty Set in case of errors
     */
    @SuppressWarnings("unchecked")
    public static LinkedHashSet<INewIsLessOrEqual> dbClassLoadNewIsLessOrEqual(final TresosDB parent,
                                                                                PreparedStatement statement,
                                                                                final List<String> aTagList,
                                                                                boolean recurse,
                                                                                final List<Pair<Long,INewIsLessOrEqual>> referencingIdList)
    {

        // The set is created first so every error path can return it empty instead of null;
        // LinkedHashSet keeps row order and holds a cached object once even if two rows yield it.
        LinkedHashSet<INewIsLessOrEqual> resultList = new LinkedHashSet<INewIsLessOrEqual>();
        try
        {
            DatabaseAccessor accessor = parent.getDatabaseAccessor();
            // Query execution and row reading run under the accessor lock, the same lock dbLoad
            // takes.
            synchronized (accessor)
            {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException ex) {
                    // A failed query is queued, and the empty set is returned without propagating
                    // the exception.
                    parent.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    return resultList;
                }
                if (null == result)
                {
                    return resultList;
                }
                                // When pairs are requested, the last column is read as the
                                // referencing id; for example, a 3-column row gives count 3 and
                                // getLong(3). The value -1 is never read.
                                int count = referencingIdList != null ? result.getMetaData().getColumnCount() : -1;                
                while (result.next()) 
                {
                    // Rows whose discriminator maps to another class give null and are skipped, so
                    // a query over the shared table may yield fewer objects than rows.
                    INewIsLessOrEqual o = dbClassLoadCreateClassNewIsLessOrEqual(parent,result,aTagList);
                    if (o==null) 
                    {
                        continue;
                    }
                    resultList.add(o);
                    if (referencingIdList != null)
                    {
                        // Each pair links the referencing id to the loaded object in row order; an
                        // object returned for two rows gets two pairs but appears once in the set.
                        referencingIdList.add(new Pair(new Long(result.getLong(count)),o));         
                    }
                }
                result.close();
            }
            // Parents are loaded only after every row is read and the lock is released, so each
            // object is already in the set before its references are fetched.
            if (recurse)
            {
                for (INewIsLessOrEqual obj : resultList)
                {
                    ((IPersistentEntity)obj).dbLoadReferenced();
                }
            }
            return resultList;
        } catch (SQLException e) {
            // SQLExceptions from metadata, row stepping or close are queued, and the objects added
            // before the failure are still returned.
            parent.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
        }
        return resultList;
    }
        
    /**
     * load single instance of the class NewIsLessOrEqual from database
     * from the already acquired ResultSet row
     * @param parent TresosDB to load from
     * @param result ResultSet containing row to be returned 
     * @param aTagList list of tags to load
     */
    @SuppressWarnings("unchecked")
    private static INewIsLessOrEqual dbClassLoadCreateClassNewIsLessOrEqual(TresosDB tresosDB, ResultSet result, final List<String> attributes) throws TresosDBException {
       try {
            // Column 1 holds the row ID and column 2 the discriminator string, matching the select
            // built by the loaders.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> cls = tresosDB.getFactory().getClass(discriminator);
            // isAssignableFrom accepts any class implementing the interface; an unknown or
            // unrelated discriminator returns null so the caller skips the row.
            if (cls == null || !INewIsLessOrEqual.class.isAssignableFrom(cls))
            {
                return null;
            }
            // The cache is keyed by the base class AbstractDataFilter plus the row id; a hit is
            // returned as is, without reading the row again.
            INewIsLessOrEqual obj = (INewIsLessOrEqual) accessor.getPersistentEntityCache().getEntity(AbstractDataFilter.class,id);
            if (obj == null)
            {
                try {
                    // Without tags the (TresosDB, long) constructor is used; with tags, the
                    // four-argument one receives the current row. getConstructor finds only public
                    // constructors, so the target class must declare the matching one.
                    if (attributes == null) {
                        Constructor constructor = cls.getConstructor(new Class[]{TresosDB.class,long.class});
                        obj = (INewIsLessOrEqual)constructor.newInstance(new Object[]{tresosDB,new Long(id)});
                    } else {
                        Constructor constructor = cls.getConstructor(new Class[]{TresosDB.class,long.class,ResultSet.class,List.class});
                        obj = (INewIsLessOrEqual)constructor.newInstance(new Object[]{tresosDB,new Long(id),result,attributes});
                    }
                    // Registering the new instance lets later loads of the same id reuse it.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)obj);
                } 
                catch (Exception e) {
                    // Any reflection or constructor failure becomes an unchecked
                    // IllegalStateException, including a TresosDBException from dbLoad, which
                    // arrives wrapped in InvocationTargetException.
                    throw new IllegalStateException("Cannot access class "+cls.getName()+": "+e.getMessage(),e);
                }
            }
            return obj;
        } catch (SQLException e) {
            // A read error on the id or discriminator is queued, and null makes the caller skip
            // the row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }


    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Loads with no ResultSet and no tag filter.
        return dbLoad(null, null);
    }

    /**
     * load this item from database
     * @param result ResultSet to load data from
     * @param attributes list of tags to load
     */
    public boolean dbLoad(ResultSet result,final List<String> attributes) throws TresosDBException
    {
        // The id check runs before the database check; both values must be set by a constructor or
        // by dbSave beforehand.
        if (m_dbId<0) 
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
        }
        if (null == m_tresosDB) 
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Clearing the custom attribute cache under the accessor lock is the only load step. The
        // row carries no fields beyond ID and discriminator, so true is returned once both checks
        // pass.
        synchronized (accessor)
        {
            {
                m_customAttributes = null;
            }
        }
        return true;
    }


    @Override
    public void dbLoadReferenced() throws TresosDBException 
    {
        // Loads both parent links, in the same order modelGetParent checks them.
        dbLoadReceiverComSpec(false);
        dbLoadTransmissionModeCondition(false);

    }


    @Override
    public void dbSave() throws TresosDBException
    {
        // Returns silently when the entity is detached or not persistent; passing null keeps the
        // current database.
        if (null != m_tresosDB && m_dbId >= 0) {
            dbSave(null,DB_SAVE_BOTH);
        }
    }


    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException 
    {
        // Saves both the row and the associations.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }


    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException 
    {
        // Returns at once while the inherited m_dbLoop flag is set, before any validation.
        if (m_dbLoop) {
            return;
        }
      // A persistent entity cannot move to a different database; passing the same database or null
      // is allowed.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                    "Object is already saved to another TresosDB");
      }
        // refs must share at least one bit with DB_SAVE_BOTH; for example, refs of 0 is rejected
        // here.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
        }
        // With an explicit database and an existing row, only an associations-only request goes
        // on; any other refs value returns without writing.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument means the current database, while a non-null one attaches the entity, so
        // later argument-free calls use it.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The parent, if any, must already belong to the same database; an entity without a parent
        // passes this check.
        IEntity tresosParent = (IEntity)modelGetParent();
        if (tresosParent != null && tresosParent.dbGetTresosDB() != tresosDB) 
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

                // The method begins and commits its own transaction only when none is active;
                // otherwise the caller's transaction owns commit and rollback.
                boolean commit = !accessor.hasTransaction();
        try {
            if (commit) 
            {
                accessor.beginTransaction();
            }

            // An associations-only save needs an existing row and rewrites only the two parent
            // links.
            if (refs == DB_SAVE_ASSOCIATIONS) {

                if (m_dbId<0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
                dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);

            } 
            else 
            {

                // A negative id means no row exists yet, so a row is inserted.
                if (m_dbId<0) {
                    PreparedStatement statement = accessor.getPreparedStatement("NewIsLessOrEqual_insertSingleAttributes");
                    try {
                        if (statement == null) 
                        {
                            statement = accessor.createPreparedStatement("NewIsLessOrEqual_insertSingleAttributes",
                                                        accessor.createInsertRow(
                                                                                          "CMN_DataFilter",
                                                                                          "DataFilter_Type",
                                                                                          new String[0])
                                                                );
                        }
                                                // Only the discriminator is bound, as parameter 1,
                                                // because the insert names no other columns.
                                                statement.setString(1,DB_DISCRIMINATOR_VALUE);
                                                if (accessor.executeUpdate(statement) == 1) {
                                                    // The new id is queried only when exactly one row
                                                    // was inserted. Any other count queues an error and
                                                    // returns with the id still negative, and the
                                                    // finally block rolls back a transaction this method
                                                    // opened.
                                                    m_dbId = accessor.queryId();
                                                } else {
                                                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
                                                    return;
                                                }
                    } catch (TresosDBException ex) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                        return;
                    }
                    // Custom attributes and cache registration follow the insert, once m_dbId
                    // holds the new row id.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    // With DB_SAVE_BOTH, the parent links are written in the same transaction as
                    // the new row.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
                        dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
                    }
                } 
                else 
                {
                    // For an existing row only the discriminator is rewritten; this branch saves
                    // no associations.
                    PreparedStatement statement = accessor.getPreparedStatement("NewIsLessOrEqual_updateSingleAttributes");
                    try {
                        if (statement == null) {
                            statement = accessor.createPreparedStatement("NewIsLessOrEqual_updateSingleAttributes",
                                                        accessor.createUpdateRow(
                                                                                          "CMN_DataFilter",
                                                                                          "ID",
                                                                                          "DataFilter_Type",
                                                                                          new String[0])
                                                                );
                        }
                                                statement.setString(1,DB_DISCRIMINATOR_VALUE);
                        // Parameter 1 is the discriminator and parameter 2 the ID that selects the
                        // row.
                        statement.setLong(2,m_dbId);
                                                // Exactly one row must change; for example, a count
                                                // of 0 for an ID that no longer exists queues an
                                                // error and returns.
                                                if (accessor.executeUpdate(statement) != 1) {
                                                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_DataFilter" ));
                                                    return;
                                                }
                    } catch (TresosDBException ex) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                        return;
                    }

                }
            }
            if (commit) 
            {
                // Only a transaction this method opened is committed; the finally block rolls back
                // only if that transaction is still open after an early return or an exception.
                accessor.commitTransaction();
            }
        } 
        catch (SQLException e) {
            // An SQLException is queued as a failed update instead of being thrown.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (commit && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }


    @Override
    public void dbDelete() throws TresosDBException
    {
        // A non-persistent entity has no row, so there is nothing to delete.
        if (!dbIsPersistent()) {
            return;
        }
        // Both parents are unlinked first; the row delete and cache removal below run only if the
        // entity is still persistent after that.
        unsetAllReceiverComSpec();
        unsetAllTransmissionModeCondition();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row and before the transaction below begins.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            boolean commit = !accessor.hasTransaction();
        try {
            if (commit) 
            {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement statement = accessor.getPreparedStatement("NewIsLessOrEqual_removeSingleAttributes");
                {
                    if (statement == null) {
                        statement = accessor.createPreparedStatement("NewIsLessOrEqual_removeSingleAttributes",
                                                        accessor.deleteRowById(
                                                                                          "CMN_DataFilter",
                                                                                          "ID")
                                                                );
                    }
                    // The only parameter is the row ID.
                    statement.setLong(1,m_dbId);
                }
                // The affected-row count is not checked, so deleting zero rows still commits.
                accessor.executeUpdate(statement);
            } catch (TresosDBException ex) {
                 // A TresosDBException from preparing or executing is queued, and the transaction
                 // is still committed.
                 m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
            if (commit) 
            {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (commit && accessor.hasTransaction()) 
            {
                accessor.rollbackTransaction();
            }
        }
      // These steps run whatever errors were queued: the entity leaves the cache and is detached,
      // and the id of -1 makes a later dbSave with a database insert a fresh row.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
    }


    @Override
        public ITresosDBFactory dbGetFactory() 
        {
            // The shared singleton factory, the same one that provides DB_DISCRIMINATOR_VALUE and
            // the model type for custom attribute lookups.
            return TresosDBFactory.getInstance();
        }


    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Arrays.asList gives a new fixed-size list of twelve interface types on each call.
        return Arrays.<Class<? extends IEntity>> asList(
                                                        IARPackage.class,
                                                        IAUTOSAR.class,
                                                        ICommunicationCluster.class,
                                                        IComponentType.class,
                                                        IIPduTiming.class,
                                                        IIPduTriggering.class,
                                                        IPhysicalChannel.class,
                                                        IRPortPrototype.class,
                                                        IReceiverComSpec.class,
                                                        ISignalIPdu.class,
                                                        ITransmissionModeCondition.class,
                                                        ITransmissionModeDeclaration.class
                                                        );
    }


    @Override
    public IClassEntity modelGetParent() 
    {
        IClassEntity parent = null;
        
        // The receiver com spec is checked first, so if both links are set it is returned and the
        // transmission mode condition is ignored.
        parent = (IClassEntity)getReceiverComSpec();
        if (parent != null) {
                return parent;
        }
        parent = (IClassEntity)getTransmissionModeCondition();
        if (parent != null) {
                return parent;
        }
        return null;
    }


    @Override
    public boolean modelHasParent() {
        // Recomputed on each call from the two parent links.
        return modelGetParent() != null;
    }


    @Override
    public IClassEntity newInstance() {
        // The new instance has no database link and no parents.
        return new NewIsLessOrEqual();
    }


    @Override
    public String modelGetName(IClassEntity entity) {
        // This entity has no name, so null is returned for any argument.
        return null;
    }


    public boolean modelAcceptsChilds() {
        // Matches the empty child lists and throwing child accessors below.
        return false;
    }


    @Override
    public List<String> modelGetChildNames() {
        // The list is immutable, while modelGetChilds returns a new mutable empty list each call.
        return Collections.<String>emptyList();
    }


    @Override
    public List<IClassEntity> modelGetChilds() 
    {
        List<IClassEntity> result = new LinkedList<IClassEntity>();
    
        return result;
    }


    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        // Returns an empty list for any name and does not throw, unlike the other name-based child
        // methods.
        return new LinkedList<IClassEntity>();
      }


  @Override
    public void modelAddChild(String name, IClassEntity child) {
        // The switch has only a default branch, so every name throws TresosDBException, and a null
        // name throws NullPointerException because a String switch dereferences it.
        switch (name) {
                default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }
      }


  @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
                default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }
      }


  @Override
    public boolean modelIsSingleValueChild(String name) {
        // Any name throws here too, so callers must check modelGetChildNames, which is empty,
        // before asking.
        switch (name) {
                default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }
      }


  @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
                default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }
      }


  @Override
    public boolean modelIsChildOrdered(String name) {
        // Any child name throws, as in the child methods above.
        switch (name) {
                default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }
      }


    /**
     * Sorting is never possible, since no ordered children exist; any name throws.
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
                default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }
      }


    /**
     * No child type is defined, so every name throws.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
                default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }
      }


  @Override
    public List<String> modelGetReferenceNames() {
        // No reference names are defined, so the name-based reference methods below reject every
        // input.
        return Collections.<String>emptyList();
    }


        public List<IClassEntity> modelGetReferences() 
        {
            // A new mutable empty list is returned on each call.
            List<IClassEntity> result = new LinkedList<IClassEntity>();
    
            return result;
        }


  @Override
    public List<IClassEntity> modelGetReferences(String name) {
            // Throws without checking the name, whereas the other reference methods go through a
            // switch with only a default branch.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name+" is not an association reference");
      }


  @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        // Any reference name, including null through the String switch, ends in an exception.
        switch (name) {
        
                default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
        }
      }


        @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        
                default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
        }
      }


        @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        
                default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
        }
      }


    /**
     * No ordered references exist to sort; any name throws.
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
        
                default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
        }
      }


  @Override
    public void modelAddReference(String name, IClassEntity ref) {
        // Adding a reference always fails, because the switch has only a default branch.
        switch (name) {
        
                default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
        }
    }


  @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        // Removing a reference fails for every name, as adding does.
        switch (name) {
        
                default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
        }
      }


  @Override
        public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        
                default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
        }
      }

  
    /**
     * No reference type is defined for any name.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
                
        
                default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
        }
      }
    

    @Override
    public List<String> modelGetAttributeNames()
    {
        // No model attributes are defined, so the attribute accessors below throw for every name.
        return Collections.<String>emptyList();
    }


    @Override 
    public List<Object> modelGetAttribute(String name)
    {
        // Throws for any name, including null, without a switch.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name+" is not an attribute");
    }
    
    
    public List<Object> modelGetAttributes() {
        // Returns a new mutable empty list on each call.
        List<Object> result = new LinkedList<Object>();
        
        return result;
      }


  @Override
    public void modelAddAttribute(String name, Object value) {
        // Adding an attribute fails for every name; a null name throws NullPointerException
        // through the String switch.
        switch (name) {
                default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
        }
      }


  @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
                default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
        }
      }


  /**
   * Any attribute name throws here too.
   */
  @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
                default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
        }
      }


    /**
     * No attribute type is defined for any name.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
                default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
        }
      }
    
    
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // A compatible verifier runs the superclass checks first, then the class-specific check,
        // with both writing into the same status.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyNewIsLessOrEqual(this, status);
        } 
        else if (verifier == null)
        {
            // A null verifier is reported as missing when a status is given; with a null status
            // nothing is recorded and nothing is thrown.
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                                                                             "lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsLessOrEqual"));
            }
        }
        else
        {
            // Any other verifier type is reported as incompatible, naming both the verifier class
            // and this class.
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                                                              "lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsLessOrEqual"));
            }
        }
    }  


    @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
      // Definitions are looked up on each call by the factory's model type and the fixed entity
      // name.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"NewIsLessOrEqual");
    }


    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
      // Single-attribute lookup by the same model type and entity name, plus the attribute name.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"NewIsLessOrEqual",attributeName);
    }


}
