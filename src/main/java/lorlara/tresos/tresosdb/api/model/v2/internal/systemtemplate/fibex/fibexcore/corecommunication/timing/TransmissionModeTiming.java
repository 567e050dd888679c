/*
 * Stores and links a transmission-mode-timing entity, a row of SYS2_TransmissionModeTiming with no
 * columns besides ID, that owns up to one event-controlled timing and one cyclic timing and sits
 * under a transmission mode declaration as its false or true timing. Static loaders run a query,
 * reuse instances cached by id in the accessor's PersistentEntityCache, and create the rest. Each
 * relation is filled lazily by a dbLoad method that loads it for every cached instance at once and
 * then sets a per-type cache flag, indexed 0 to 3. Setters update both sides of a link, and dbSave
 * and dbDelete open a transaction only when none is active.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeTiming;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class TransmissionModeTiming extends AbstractARObject implements IPersistentEntity, ITransmissionModeTiming, IConstants, IModelElementNames
{
    //Default Constructor
    public TransmissionModeTiming()
    {
        super();
    }
    
    /**
     * Returns the public interface type. The cache lookups and loaded flags in this class use
     * dbGetType instead, so both must stay consistent with how instances are registered.
     */
    @Override 
    public Class<? extends IEntity> getClassType() 
    {
        return ITransmissionModeTiming.class;
    }
    
    /**
     * This implementation class is the key under which instances are stored in the
     * PersistentEntityCache. It is also the key for the four relation loaded flags (indexes 0 to
     * 3) that the dbLoad relation methods set.
     */
    @Override
    public Class<?> dbGetType()
    {
        return TransmissionModeTiming.class;
    }
    
    
    /**
     * Do not use this constructor, use the factory instead
     *
     * @param tresosDB
     * @param id
     */
    @Deprecated
    public TransmissionModeTiming(TresosDB tresosDB, long id)
    {
        super();
        // The database and id are assigned before dbLoad runs, because dbLoad throws when the id
        // is negative or the TresosDB is null.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * Do not use this constructor, use the factory instead
     *
     * @param tresosDB
     * @param id
     * @param result
     * @param attributes
     */
    @Deprecated
    public TransmissionModeTiming(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        // The row-based load takes the current result-set row and attribute list. This class has
        // no columns of its own to read, so only the custom attribute reset in dbLoad happens.
        dbLoad(result, attributes);
    }
    
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // The identity check returns early when the database is unchanged. This stops repeated
        // propagation when several links hand the same TresosDB down the tree.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        // The new database is passed on only to the two owned children. Parent declarations are
        // not touched, so moving a timing does not move its parent.
        if (m_eventControlledTiming != null) ((AbstractARObject)m_eventControlledTiming).dbSetTresosDB(tresosDB);
        if (m_cyclicTiming != null) ((AbstractARObject)m_cyclicTiming).dbSetTresosDB(tresosDB);
    }
    
    /**
     * <p>Loads all persistent TransmissionModeTiming objects</p>
     *
     * @param tresosDB
     * @param recurse recursively load all associated classes
     * @return
     * @throws TresosDBException
     */
    public static LinkedHashSet<ITransmissionModeTiming> dbClassLoadTransmissionModeTiming(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // Prepared statements are cached in the accessor by name and built on first use only. The
        // select-ids query returns just the ID column, and the attributes argument passed below is
        // null. As a result, each new instance is built by the constructor that calls dbLoad().
        PreparedStatement ps = accessor.getPreparedStatement("TransmissionModeTiming_selectIds");
        if (ps == null)
        {
            ps = accessor.createPreparedStatement("TransmissionModeTiming_selectIds", accessor.createSelectIds("SYS2_TransmissionModeTiming", "ID", null, null));
        }
        
        return dbClassLoadTransmissionModeTiming(tresosDB, ps, null, recurse);
    }
    
    /**
     * Loads a TransmissionModeTiming by its id
     *
     * @param tresosDB
     * @param id
     * @param recurse recursively load all associated classes
     * @return
     * @throws TresosDBException
     */
    public static ITransmissionModeTiming dbClassLoadTransmissionModeTiming(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // A statement is created on every call here instead of being fetched by name. The id is
        // bound as its single parameter.
        PreparedStatement ps = accessor.createPreparedStatement("TransmissionModeTiming_selectClassById", accessor.createSelectRowById("SYS2_TransmissionModeTiming", "ID", null, null));
        try
        {
            ps.setLong(1, id);
        }
        catch (SQLException e)
        {
            // A bind failure is queued on the TresosDB, not thrown. The caller sees null, exactly
            // as when no row matches.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        LinkedHashSet<ITransmissionModeTiming> loadedClasses = dbClassLoadTransmissionModeTiming(tresosDB, ps, null, recurse);
        
        // At most one row can match an id. The first element of the insertion-ordered set is
        // returned, or null when nothing loaded.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }
    
    /**
     * <p>Loads all TransmissionModeTiming objects corresponding to the given Statement.</p>
     * <p>DO NOT USE THIS METHOD UNLESS YOU ACTUALLY KNOW WHAT YOU ARE DOING.</p>
     * <p>Query has to return a list of self table ids as first column and after that all attributes in the order of the
     * list attributes appended by references
     * <p>
     * <p>Query signature: (ID, [List&lt;String&gt;attributes])</p>
     *
     * @param tresosDB
     * @param statement
     * @param attributes
     * @param recurse recursively load all associated classes
     * @return
     */
    public static LinkedHashSet<ITransmissionModeTiming> dbClassLoadTransmissionModeTiming(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse)
    {
        return dbClassLoadTransmissionModeTiming(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * <p>Loads all TransmissionModeTiming objects corresponding to the given Statement.</p>
     * <p>DO NOT USE THIS METHOD UNLESS YOU ACTUALLY KNOW WHAT YOU ARE DOING.</p>
     * <p>Query has to return a list of [0..n] reference ids as last columns of the query and before that all
     * attributes in the
     * order of the list attributes
     * <p>
     * <p>Query must be something like this:
     * <p>SELECT t1.ID, t1.** FROM TABLE1 AS t1
     * <p>INNER JOIN TABLE2 AS t2 ON t2.ID=t1.REFERNCED_ID WHERE ...
     * <p>
     * <p>Query signature: (ID, [List&lt;String&gt;attributes])</p>
     *
     * @param tresosDB
     * @param statement
     * @param attributes
     * @param recurse recursively load all associated classes
     * @param referingIds (referedId, referring class)
     * @return
     */
    public static LinkedHashSet<ITransmissionModeTiming> dbClassLoadTransmissionModeTiming(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse, List<Pair<Long, ITransmissionModeTiming>> referingIds)
    {
        // A LinkedHashSet keeps rows in query order. It also collapses duplicates when two rows
        // resolve to the same cached instance.
        LinkedHashSet<ITransmissionModeTiming> classes = new LinkedHashSet<>();
        
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The query and the walk over its rows run under the accessor's lock. Recursive
            // loading of related entities happens only after the lock is released.
            synchronized (accessor)
            {
                ResultSet result = null;
                
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    // A failed query is queued as a select error, and the caller gets the empty
                    // set.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                
                if (result == null)
                {
                    return classes;
                }
                
                // The column count is read only when the caller wants referencing ids, because the
                // referenced id is always taken from the last column. Example: a query returning
                // ID and one referenced id gives columns 2, and each pair holds getLong(2).
                int columns = -1;
                if (referingIds != null)
                {
                    ResultSetMetaData meta = result.getMetaData();
                    columns = meta.getColumnCount();
                }
                
                while (result.next())
                {
                    ITransmissionModeTiming o = dbClassLoadCreateClassTransmissionModeTiming(tresosDB, result, attributes);
                    // A row whose instance could not be created, after an SQL error already
                    // queued, is skipped. The remaining rows are still processed.
                    if (o == null)
                    {
                        continue;
                    }
                    
                    classes.add(o);
                    
                    if (referingIds != null)
                    {
                        // Each pair joins the referenced id from the row with the instance. The
                        // relation loaders use these pairs to attach the instance to the entity
                        // that refers to it.
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }
                
                result.close();
            }
            
            // With recurse set, every loaded instance loads all four of its relations. This
            // happens outside the synchronized block above.
            if (recurse)
            {
                for (ITransmissionModeTiming o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            // An SQL error while reading metadata or rows is queued. Whatever instances were
            // collected before it are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return classes;
    }
    
    private static ITransmissionModeTiming dbClassLoadCreateClassTransmissionModeTiming(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            // Column 1 of every query handed to these loaders must be the entity ID.
            long id = result.getLong(1);
            
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            // The cache is checked first so that one database row always maps to one Java object.
            // A cached instance is returned as it is, without reading the current row into it.
            ITransmissionModeTiming o = (ITransmissionModeTiming) accessor.getPersistentEntityCache().getEntity(TransmissionModeTiming.class, id);
            if (o == null)
            {
                // With no attribute list, the instance loads itself by id. Otherwise it is built
                // from the current result-set row.
                if (attributes == null)
                {
                    o = new TransmissionModeTiming(tresosDB, id);
                }
                else
                // create instance by using the attributes and the result set
                {
                    o = new TransmissionModeTiming(tresosDB, id, result, attributes);
                }
                // The new instance is cached at once, so later rows and relation loaders that see
                // the same id reuse it.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            
            return o;
            
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }
    
    /**
     * <p>Load object from database</p>
     *
     * @param result result set containing all fields of this class table or only the ID
     * @param attributes list of attributes used to load the result set
     * @return
     * @throws TresosDBException
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // A negative id marks a transient entity, which dbDelete also produces by setting -1.
        // Loading such an entity is rejected with an exception, not queued.
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            // This entity has no stored attributes. Loading therefore only drops any cached custom
            // attribute values, under the accessor lock.
            m_customAttributes = null;
            // No attributes available to load
        }
        
        return true;
    }
    
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // All four relations are loaded without forcing. Each call returns at once when its loaded
        // flag for this type is already set in the cache.
        dbLoadEventControlledTiming(false);
        dbLoadCyclicTiming(false);
        dbLoadTransmissionModeDeclarationOfTransmissionModeFalseTiming(false);
        dbLoadTransmissionModeDeclarationOfTransmissionModeTrueTiming(false);
    }
    
    /**
     * Save object to database.
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        // A detached or transient entity returns silently. Otherwise the save runs against the
        // entity's own database with DB_SAVE_BOTH. For a persistent entity that path inserts
        // nothing, because the insert branch requires a negative id.
        if (m_tresosDB == null || m_dbId < 0)
        {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }
    
    /**
     * Save object to database.
     *
     * @param tresosDB
     * @see #dbSave(TresosDB tresosDB, int refs)
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Save object to database.
     *
     * @param tresosDB
     * @param refs can be 0x01 (only attributes are saved) or
     *            0x02 (only references are saved) or both together
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        if (m_dbLoop)
        {
            return;
        }
        
        // A persistent entity cannot be written into a different TresosDB than the one it belongs
        // to. A transient entity may be saved into any database passed in.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        
        // A refs value that shares no bit with DB_SAVE_BOTH is rejected. For example, refs 0
        // throws before any database work.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        
        // Work is done only when the entity is not yet saved, when no database is passed, or when
        // refs is exactly 2. For example, dbSave(db, DB_SAVE_BOTH) on an entity that is already persistent
        // does nothing. dbSave(db, DB_SAVE_ASSOCIATIONS) re-saves only its references.
        if (tresosDB == null || m_dbId < 0 || refs == DB_SAVE_ASSOCIATIONS)
        {
            // A null argument means the entity's own database. A non-null one becomes the entity's
            // database before the parent check, so a transient entity is adopted by the target
            // here.
            if (tresosDB == null)
            {
                tresosDB = m_tresosDB;
            }
            else
            {
                m_tresosDB = tresosDB;
            }
            
            // check if parent object is set before saving the object
            IEntity parentEntity = (IEntity) modelGetParent();
            // The parent comes from modelGetParent, meaning one of the two transmission mode
            // declarations. It must already belong to the same database.
            if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
            
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // If the caller already holds a transaction, this save joins it. Only a transaction
            // begun here is committed or rolled back here.
            boolean hasTransaction = accessor.hasTransaction();
            
            try
            {
                if (!hasTransaction)
                {
                    // begin transaction
                    accessor.beginTransaction();
                }
                
                // The references-only save needs an existing id. It re-saves the links to both
                // children and both declarations, without inserting a row.
                if (refs == DB_SAVE_ASSOCIATIONS)
                {
                    if (m_dbId < 0)
                    {
                        throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                    }
                    dbSaveEventControlledTiming(DB_SAVE_ASSOCIATIONS);
                    dbSaveCyclicTiming(DB_SAVE_ASSOCIATIONS);
                    dbSaveTransmissionModeDeclarationOfTransmissionModeFalseTiming(DB_SAVE_ASSOCIATIONS);
                    dbSaveTransmissionModeDeclarationOfTransmissionModeTrueTiming(DB_SAVE_ASSOCIATIONS);
                }
                else
                {
                    // The insert branch runs only for a transient entity. A persistent entity
                    // saved with DB_SAVE_BOTH or DB_SAVE_ENTITY passes through without any write.
                    if (m_dbId < 0)
                    {
                        PreparedStatement ps = accessor.getPreparedStatement("TransmissionModeTiming_insertSingleAttributes");
                        try
                        {
                            if (ps == null)
                            {
                                // The insert lists no columns, because the only column is the ID
                                // the database generates.
                                ps = accessor.createPreparedStatement("TransmissionModeTiming_insertSingleAttributes", accessor.createInsertRow("SYS2_TransmissionModeTiming", null, new String[] {  }));
                            }
                            
                            // Exactly one affected row counts as success. Any other count queues
                            // an error and returns. The finally block then rolls back the
                            // transaction if this call began it.
                            if (accessor.executeUpdate(ps) != 1)
                            {
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                                return;
                            }
                            
                            // The generated id must be set before the entity is cached, since the
                            // cache is keyed by id. It must also be set before the children are
                            // saved, because their link updates write m_dbId and do nothing while
                            // this entity is transient.
                            m_dbId = accessor.queryId();
                        }
                        catch (TresosDBException e)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                            return;
                        }
                        dbSaveCustomAttributes();
                        accessor.getPersistentEntityCache().addEntity(this);
                        // Children are saved as entities first so that each gets an id. Their
                        // links are written in the association step that follows.
                        dbSaveEventControlledTiming(DB_SAVE_ENTITY);
                        dbSaveCyclicTiming(DB_SAVE_ENTITY);
                        
                        // With DB_SAVE_ENTITY alone, the link step is skipped. DB_SAVE_BOTH writes
                        // the links of both children and both declarations right after the insert.
                        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                        {
                            dbSaveEventControlledTiming(DB_SAVE_ASSOCIATIONS);
                            dbSaveCyclicTiming(DB_SAVE_ASSOCIATIONS);
                            dbSaveTransmissionModeDeclarationOfTransmissionModeFalseTiming(DB_SAVE_ASSOCIATIONS);
                            dbSaveTransmissionModeDeclarationOfTransmissionModeTrueTiming(DB_SAVE_ASSOCIATIONS);
                        }
                    }
                }
                
                if (!hasTransaction)
                {
                    accessor.commitTransaction();
                }
            }
            finally
            {
                // A transaction still open here was begun by this call and never committed,
                // because of an exception or an early return. Example: an insert affecting 0 rows
                // returns at the count check and is rolled back here.
                if (!hasTransaction && accessor.hasTransaction())
                {
                    accessor.rollbackTransaction();
                }
            }
        }
    }
    
    /**
     * Delete object from database
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent())
        {
            return;
        }
        
        
        // Clearing the children detaches them through their own setters. Clearing either
        // declaration goes through dbUnset, which calls dbDelete again.
        unsetAllEventControlledTiming();
        unsetAllCyclicTiming();
        unsetAllTransmissionModeDeclarationOfTransmissionModeFalseTiming();
        unsetAllTransmissionModeDeclarationOfTransmissionModeTrueTiming();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        // Custom attributes are removed before the entity row. This step is outside the
        // transaction opened below.
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            
            try
            {
                PreparedStatement ps = accessor.getPreparedStatement("TransmissionModeTiming_removeSingleAttributes");
                
                if (ps == null)
                {
                    ps = accessor.createPreparedStatement("TransmissionModeTiming_removeSingleAttributes", accessor.deleteRowById("SYS2_TransmissionModeTiming", "ID"));
                }
                
                // The entity id is the single parameter of the delete. An SQLException from
                // binding is handled by the outer catch, which queues it.
                ps.setLong(1, m_dbId);
                accessor.executeUpdate(ps);
            }
            catch (TresosDBException e)
            {
                // A failed delete is queued, not thrown. The transaction begun here is still
                // committed, and the entity is still removed from the cache below.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
        // After removal from the cache, the entity is reset to the detached, transient state.
        // dbLoad and dbSave test for that state with m_tresosDB == null or m_dbId < 0.
        accessor.getPersistentEntityCache().removeEntity(this);
        
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // The factory singleton also provides the model type used to look up the custom attribute
        // definitions at the end of this class.
        return TresosDBFactory.getInstance();
    }
    
    /**
     * The owned event-controlled timing, if any. It is null until loaded or set, and its row
     * stores this entity's id in its owner column.
     */
    private IEventControlledTiming m_eventControlledTiming = null;
    /**
     * The owned cyclic timing, if any. It is linked to its owner the same way as the
     * event-controlled timing, through an owner column in the child's table.
     */
    private ICyclicTiming m_cyclicTiming = null;
    /**
     * The declaration that holds this entity as its false timing. modelGetParent checks this field
     * first.
     */
    private ITransmissionModeDeclaration m_transmissionModeDeclarationOfTransmissionModeFalseTiming = null;
    /**
     * The declaration that holds this entity as its true timing. modelGetParent uses it only when
     * no false-timing declaration is set.
     */
    private ITransmissionModeDeclaration m_transmissionModeDeclarationOfTransmissionModeTrueTiming = null;
    
    protected void setEventControlledTiming_(IEventControlledTiming eventControlledTiming)
    {
        setEventControlledTiming(eventControlledTiming);
    }
    
    /**
     * Returns the concrete child type for callers in the implementation layer. The relation is
     * loaded first, as in the public getter.
     */
    protected EventControlledTiming getEventControlledTiming_()
    {
        dbLoadEventControlledTiming(false);
        return (EventControlledTiming)m_eventControlledTiming;
    }
    
    @Override
    public void setEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException
    {
        // The relation is loaded before comparing. Otherwise an unloaded null field would wrongly
        // differ from, or match, the argument.
        dbLoadEventControlledTiming(false);
        
        if (m_eventControlledTiming == eventControlledTiming)
        {
            return;
        }
        
        checkSetEventControlledTiming(eventControlledTiming);
        
        // A null argument can reach here only when a child is currently set, because the both-null
        // case returned above. This object's field is not written here. The change goes through
        // the child's nonRecursiveSetTransmissionModeTiming, either on the old child with null or
        // on the new child with this.
        if (eventControlledTiming == null)
        {
            ((EventControlledTiming)m_eventControlledTiming).nonRecursiveSetTransmissionModeTiming(null);
        }
        else
        {
            ((EventControlledTiming)eventControlledTiming).nonRecursiveSetTransmissionModeTiming(this);
        }
    }
    
    /**
     * Updates only this side of the link. Setting a non-null child also writes its owner column.
     * Setting null writes nothing to the database from here.
     */
    public void nonRecursiveSetEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException
    {
        dbLoadEventControlledTiming(false);
        
        if (m_eventControlledTiming == eventControlledTiming)
        {
            return;
        }
        
        m_eventControlledTiming = eventControlledTiming;
        
        if (m_eventControlledTiming != null)
        {
            // The owner column is written only when this entity is persistent. A transient owner
            // leaves the link to be written when dbSave runs.
            dbSetEventControlledTiming(m_eventControlledTiming);
        }
    }
    
    private void checkSetEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException
    {
        if (eventControlledTiming == null)
        {
            return;
        }
        
        // A child that belongs to a database but has no parent is a root entity and cannot be
        // adopted. A child not yet in any database is accepted.
        IClassEntity parent = ((IClassEntity) eventControlledTiming).modelGetParent();
        if (eventControlledTiming.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        
        // The cross-database rule applies only when both sides are attached. A transient side
        // passes this check.
        if (dbGetTresosDB() != null && eventControlledTiming.dbGetTresosDB() != null && dbGetTresosDB() != eventControlledTiming.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * dbDelete uses this to detach the child before removing this entity's row.
     */
    protected void unsetAllEventControlledTiming() throws TresosDBException
    {
        setEventControlledTiming(null);
    }
    
    
    @Override
    public IEventControlledTiming getEventControlledTiming() throws TresosDBException
    {
        dbLoadEventControlledTiming(false);
        return m_eventControlledTiming;
    }
    
    
    @Override
    public IEventControlledTiming getValidEventControlledTiming() throws TresosDBException
    {
        // The valid getter throws a named invalid-query exception when the relation is absent. The
        // plain getter returns null instead.
        if (!isEventControlledTimingValid()) {
            throw newInvalidQueryException("EventControlledTiming");
        }
        return getEventControlledTiming();
    }
    
    @Override
    public boolean isEventControlledTimingValid() throws TresosDBException
    {
        dbLoadEventControlledTiming(false);
        return m_eventControlledTiming != null;
    }
    
    @Override
    public boolean isEventControlledTimingOptional()
    {
        // This child is optional, so null is a valid state for it.
        return true;
    }
    
private void dbSetEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException
{
    dbSetEventControlledTiming(eventControlledTiming, DB_SAVE_BOTH);
}

/**
 * Nothing is written while this entity is transient. Once it is saved, its dbSave writes the child
 * links. A transient child is saved first so that it has an id. A persistent child is saved again
 * only for reference-only saves (ref == DB_SAVE_ASSOCIATIONS).
 */
private void dbSetEventControlledTiming(IEventControlledTiming eventControlledTiming, int ref) throws TresosDBException
{
    if (dbIsPersistent())
    {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            // A transient child is saved with the same ref so that it gets an id. A persistent
            // child is saved again only for a references-only save.
            if (!eventControlledTiming.dbIsPersistent())
            {
                ((IPersistentEntity) eventControlledTiming).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS)
            {
                ((IPersistentEntity) eventControlledTiming).dbSave(m_tresosDB, ref);
            }

            // The child's id is read after the save above, because saving a transient child is
            // what assigns it.
            long otherId = eventControlledTiming.dbGetId();
            
                PreparedStatement query = accessor.getPreparedStatement("TransmissionModeTiming_dbSetEventControlledTiming");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("TransmissionModeTiming_dbSetEventControlledTiming", accessor.createUpdateRow("SYS2_EventControlledTiming", "ID", null, new String[] { "EventControlledTiming_TransmissionModeTiming_ID" }));
                    }
                    // This entity's id is bound first and the child's id second. The update writes
                    // EventControlledTiming_TransmissionModeTiming_ID of that child's row in
                    // SYS2_EventControlledTiming. SQL and database errors are both queued, not
                    // thrown.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) 
                {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            
        }
    }
}

    
        protected void dbLoadEventControlledTiming(boolean recurse)
        {
            // A transient entity has no rows to load, so its in-memory field is left unchanged.
            if (!dbIsPersistent())
            {
                return;
            }
            
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor)
            {
                // Flag index 0 marks this relation as loaded for every instance of the type at
                // once. Passing recurse as true bypasses the flag and reloads.
                if (!recurse && cache.isLoaded(dbGetType(), 0))
                {
                    return;
                }
                
                // numberOfRepetitions is selected with each child row, so the child is built from
                // the row and does not need a second query.
                List<String> dbLoadAttributesEventControlledTiming = Arrays.asList(new String[]{ "numberOfRepetitions" });
                
                PreparedStatement ps = accessor.getPreparedStatement("TransmissionModeTiming_dbLoadEventControlledTiming");
                
                try
                {
                    if (ps == null)
                    {
                        // The query selects every event-controlled timing row together with its
                        // owner column. The owner column is the last column, which the loader
                        // reads as the referenced id.
                        ps = accessor.createPreparedStatement("TransmissionModeTiming_dbLoadEventControlledTiming", accessor.createSelectRow("SYS2_EventControlledTiming", "ID", null, "EventControlledTiming_TransmissionModeTiming_ID", dbLoadAttributesEventControlledTiming.toArray(new String[dbLoadAttributesEventControlledTiming.size()])));
                    }
                    
                    List<Pair<Long, IEventControlledTiming>> referencedIds = new ArrayList<>();
                    EventControlledTiming.dbClassLoadEventControlledTiming(m_tresosDB, ps, dbLoadAttributesEventControlledTiming, recurse, referencedIds);
                    
                    // Only this instance's field is cleared first. If no row names this entity as
                    // owner, the field stays null after the loop.
                    m_eventControlledTiming = null;
                    
                    // The flag limits the work to one bulk load of all TransmissionModeTiming rows
                    // per call. Example: three children whose owners are not cached trigger one
                    // bulk load, and all three lookups then use the cache.
                    boolean isDbClassLoadTransmissionModeTiming = false;
                    
                    for (Pair<Long, IEventControlledTiming> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        ITransmissionModeTiming other = (ITransmissionModeTiming) cache.getEntity(dbGetType(), id);
                        
                        if (other == null  && isDbClassLoadTransmissionModeTiming == false)
                        {
                            dbClassLoadTransmissionModeTiming(m_tresosDB, false);
                            isDbClassLoadTransmissionModeTiming = true;
                            other = (ITransmissionModeTiming) cache.getEntity(dbGetType(), id);
                        }
                        
                        // An owner that is still missing after the bulk load is skipped. The field
                        // is written directly, so no setter checks run and no database writes
                        // happen.
                        if (other instanceof TransmissionModeTiming)
                        {
                            ((TransmissionModeTiming) other).m_eventControlledTiming = referencedId.getLast();
                        }
                    }
                    
                    // The flag is set only after a successful pass. A queued error leaves it
                    // unset, so the next access retries the load.
                    cache.setLoaded(dbGetType(), 0);
                }
                
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        protected void dbSaveEventControlledTiming(int ref) throws TresosDBException
        {
            // Saving the link needs both a persistent owner and a set child. Otherwise nothing is
            // written.
            if (dbIsPersistent() && m_eventControlledTiming != null)
    {
        dbSetEventControlledTiming(m_eventControlledTiming, ref);
    }
}

    
    
    protected void setCyclicTiming_(ICyclicTiming cyclicTiming)
    {
        setCyclicTiming(cyclicTiming);
    }
    
    protected CyclicTiming getCyclicTiming_()
    {
        dbLoadCyclicTiming(false);
        return (CyclicTiming)m_cyclicTiming;
    }
    
    @Override
    public void setCyclicTiming(ICyclicTiming cyclicTiming) throws TresosDBException
    {
        // The relation is loaded first so the comparison sees the stored child rather than an
        // unloaded null.
        dbLoadCyclicTiming(false);
        
        if (m_cyclicTiming == cyclicTiming)
        {
            return;
        }
        
        checkSetCyclicTiming(cyclicTiming);
        
        // As for the event-controlled timing, null reaches here only when a child is set. The link
        // is changed from the child's side through its nonRecursiveSetTransmissionModeTiming.
        if (cyclicTiming == null)
        {
            ((CyclicTiming)m_cyclicTiming).nonRecursiveSetTransmissionModeTiming(null);
        }
        else
        {
            ((CyclicTiming)cyclicTiming).nonRecursiveSetTransmissionModeTiming(this);
        }
    }
    
    public void nonRecursiveSetCyclicTiming(ICyclicTiming cyclicTiming) throws TresosDBException
    {
        dbLoadCyclicTiming(false);
        
        if (m_cyclicTiming == cyclicTiming)
        {
            return;
        }
        
        // Only this side is updated. A non-null child also gets its owner column written when this
        // entity is persistent.
        m_cyclicTiming = cyclicTiming;
        
        if (m_cyclicTiming != null)
        {
            dbSetCyclicTiming(m_cyclicTiming);
        }
    }
    
    private void checkSetCyclicTiming(ICyclicTiming cyclicTiming) throws TresosDBException
    {
        if (cyclicTiming == null)
        {
            return;
        }
        
        // A cyclic timing that belongs to a database but has no parent is a root and is rejected.
        // A child from a different TresosDB is rejected as well.
        IClassEntity parent = ((IClassEntity) cyclicTiming).modelGetParent();
        if (cyclicTiming.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        
        if (dbGetTresosDB() != null && cyclicTiming.dbGetTresosDB() != null && dbGetTresosDB() != cyclicTiming.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllCyclicTiming() throws TresosDBException
    {
        setCyclicTiming(null);
    }
    
    
    @Override
    public ICyclicTiming getCyclicTiming() throws TresosDBException
    {
        dbLoadCyclicTiming(false);
        return m_cyclicTiming;
    }
    
    
    @Override
    public ICyclicTiming getValidCyclicTiming() throws TresosDBException
    {
        if (!isCyclicTimingValid()) {
            // Throws when no cyclic timing is linked, since the plain getter would return null.
            throw newInvalidQueryException("CyclicTiming");
        }
        return getCyclicTiming();
    }
    
    @Override
    public boolean isCyclicTimingValid() throws TresosDBException
    {
        dbLoadCyclicTiming(false);
        return m_cyclicTiming != null;
    }
    
    @Override
    public boolean isCyclicTimingOptional()
    {
        return true;
    }
    
private void dbSetCyclicTiming(ICyclicTiming cyclicTiming) throws TresosDBException
{
    dbSetCyclicTiming(cyclicTiming, DB_SAVE_BOTH);
}

/**
 * Nothing is written while this entity is transient. A transient child is saved first so that it
 * has an id. A persistent child is saved again only for reference-only saves (ref == DB_SAVE_ASSOCIATIONS).
 */
private void dbSetCyclicTiming(ICyclicTiming cyclicTiming, int ref) throws TresosDBException
{
    if (dbIsPersistent())
    {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            // A transient cyclic timing is saved first so it has an id. A persistent one is saved
            // again only when ref is DB_SAVE_ASSOCIATIONS.
            if (!cyclicTiming.dbIsPersistent())
            {
                ((IPersistentEntity) cyclicTiming).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS)
            {
                ((IPersistentEntity) cyclicTiming).dbSave(m_tresosDB, ref);
            }

            long otherId = cyclicTiming.dbGetId();
            
                PreparedStatement query = accessor.getPreparedStatement("TransmissionModeTiming_dbSetCyclicTiming");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("TransmissionModeTiming_dbSetCyclicTiming", accessor.createUpdateRow("SYS2_CyclicTiming", "ID", null, new String[] { "CyclicTiming_TransmissionModeTiming_ID" }));
                    }
                    // This entity's id is bound first and the child's id second. The update writes
                    // CyclicTiming_TransmissionModeTiming_ID of the child row in
                    // SYS2_CyclicTiming.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) 
                {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            
        }
    }
}

    
        protected void dbLoadCyclicTiming(boolean recurse)
        {
            if (!dbIsPersistent())
            {
                return;
            }
            
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor)
            {
                // Flag index 1 belongs to this relation. Once it is set, later calls without
                // recurse skip the query for every instance.
                if (!recurse && cache.isLoaded(dbGetType(), 1))
                {
                    return;
                }
                
                // The attribute list is empty, so the query carries only the child ID and the
                // owner column, which is read as the referenced id.
                List<String> dbLoadAttributesCyclicTiming = Arrays.asList(new String[]{  });
                
                PreparedStatement ps = accessor.getPreparedStatement("TransmissionModeTiming_dbLoadCyclicTiming");
                
                try
                {
                    if (ps == null)
                    {
                        ps = accessor.createPreparedStatement("TransmissionModeTiming_dbLoadCyclicTiming", accessor.createSelectRow("SYS2_CyclicTiming", "ID", null, "CyclicTiming_TransmissionModeTiming_ID", dbLoadAttributesCyclicTiming.toArray(new String[dbLoadAttributesCyclicTiming.size()])));
                    }
                    
                    List<Pair<Long, ICyclicTiming>> referencedIds = new ArrayList<>();
                    CyclicTiming.dbClassLoadCyclicTiming(m_tresosDB, ps, dbLoadAttributesCyclicTiming, recurse, referencedIds);
                    
                    m_cyclicTiming = null;
                    
                    boolean isDbClassLoadTransmissionModeTiming = false;
                    
                    for (Pair<Long, ICyclicTiming> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        ITransmissionModeTiming other = (ITransmissionModeTiming) cache.getEntity(dbGetType(), id);
                        
                        // As in the event-controlled loader, a missing owner triggers at most one
                        // bulk load of this type per call. The owner is then looked up again.
                        if (other == null  && isDbClassLoadTransmissionModeTiming == false)
                        {
                            dbClassLoadTransmissionModeTiming(m_tresosDB, false);
                            isDbClassLoadTransmissionModeTiming = true;
                            other = (ITransmissionModeTiming) cache.getEntity(dbGetType(), id);
                        }
                        
                        if (other instanceof TransmissionModeTiming)
                        {
                            ((TransmissionModeTiming) other).m_cyclicTiming = referencedId.getLast();
                        }
                    }
                    
                    // The relation is marked loaded only after every pair has been assigned to its
                    // owner.
                    cache.setLoaded(dbGetType(), 1);
                }
                
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        protected void dbSaveCyclicTiming(int ref) throws TresosDBException
        {
            // Saving the link needs both a persistent owner and a set cyclic timing.
            if (dbIsPersistent() && m_cyclicTiming != null)
    {
        dbSetCyclicTiming(m_cyclicTiming, ref);
    }
}

    
    
    protected void setTransmissionModeDeclarationOfTransmissionModeFalseTiming_(ITransmissionModeDeclaration transmissionModeDeclarationOfTransmissionModeFalseTiming)
    {
        setTransmissionModeDeclarationOfTransmissionModeFalseTiming(transmissionModeDeclarationOfTransmissionModeFalseTiming);
    }
    
    protected TransmissionModeDeclaration getTransmissionModeDeclarationOfTransmissionModeFalseTiming_()
    {
        dbLoadTransmissionModeDeclarationOfTransmissionModeFalseTiming(false);
        return (TransmissionModeDeclaration)m_transmissionModeDeclarationOfTransmissionModeFalseTiming;
    }
    
    @Override
    public void setTransmissionModeDeclarationOfTransmissionModeFalseTiming(ITransmissionModeDeclaration transmissionModeDeclarationOfTransmissionModeFalseTiming) throws TresosDBException
    {
        dbLoadTransmissionModeDeclarationOfTransmissionModeFalseTiming(false);
        
        if (m_transmissionModeDeclarationOfTransmissionModeFalseTiming == transmissionModeDeclarationOfTransmissionModeFalseTiming)
        {
            return;
        }
        
        checkSetTransmissionModeDeclarationOfTransmissionModeFalseTiming(transmissionModeDeclarationOfTransmissionModeFalseTiming);
        
        // Unlike the child setters, this parent setter updates this side directly through the
        // non-recursive method. That method also updates the declaration side.
        nonRecursiveSetTransmissionModeDeclarationOfTransmissionModeFalseTiming(transmissionModeDeclarationOfTransmissionModeFalseTiming);
    }
    
    public void nonRecursiveSetTransmissionModeDeclarationOfTransmissionModeFalseTiming(ITransmissionModeDeclaration transmissionModeDeclarationOfTransmissionModeFalseTiming) throws TresosDBException
    {
        dbLoadTransmissionModeDeclarationOfTransmissionModeFalseTiming(false);
        
        if (m_transmissionModeDeclarationOfTransmissionModeFalseTiming == transmissionModeDeclarationOfTransmissionModeFalseTiming)
        {
            return;
        }
        
        // The previous declaration is kept so it can be detached, and passed to the unset step
        // when clearing.
        ITransmissionModeDeclaration old = m_transmissionModeDeclarationOfTransmissionModeFalseTiming;
        
        if (old instanceof TransmissionModeDeclaration)
        {
            ((TransmissionModeDeclaration) old).nonRecursiveSetTransmissionModeFalseTiming(null);
        }
        
        // Clearing the parent detaches this entity from its database. The unset step calls
        // dbDelete, and dbSetTresosDB(null) then detaches the database.
        if (transmissionModeDeclarationOfTransmissionModeFalseTiming == null)
        {
            m_transmissionModeDeclarationOfTransmissionModeFalseTiming = null;
            dbUnsetTransmissionModeDeclarationOfTransmissionModeFalseTiming(old);
            dbSetTresosDB(null);
        }
        
        m_transmissionModeDeclarationOfTransmissionModeFalseTiming = transmissionModeDeclarationOfTransmissionModeFalseTiming;

        if (m_transmissionModeDeclarationOfTransmissionModeFalseTiming != null)
        {
            // Any timing the new declaration already holds as its false timing is detached from it
            // first. This way the declaration keeps at most one false timing.
            if (m_transmissionModeDeclarationOfTransmissionModeFalseTiming.getTransmissionModeFalseTiming() instanceof TransmissionModeTiming)
            {
                ((TransmissionModeTiming) m_transmissionModeDeclarationOfTransmissionModeFalseTiming.getTransmissionModeFalseTiming()).nonRecursiveSetTransmissionModeDeclarationOfTransmissionModeFalseTiming(null);
            }

            if (m_transmissionModeDeclarationOfTransmissionModeFalseTiming instanceof TransmissionModeDeclaration)
            {
                ((TransmissionModeDeclaration) m_transmissionModeDeclarationOfTransmissionModeFalseTiming).nonRecursiveSetTransmissionModeFalseTiming(this);
            }

            // The entity takes the declaration's database. dbSetTresosDB passes it on to both
            // owned children.
            dbSetTresosDB(m_transmissionModeDeclarationOfTransmissionModeFalseTiming.dbGetTresosDB());
            
            dbSetTransmissionModeDeclarationOfTransmissionModeFalseTiming(m_transmissionModeDeclarationOfTransmissionModeFalseTiming);
        }
    }
    
    private void checkSetTransmissionModeDeclarationOfTransmissionModeFalseTiming(ITransmissionModeDeclaration transmissionModeDeclarationOfTransmissionModeFalseTiming) throws TresosDBException
    {
        if (transmissionModeDeclarationOfTransmissionModeFalseTiming == null)
        {
            return;
        }

        // An attached entity with no parent is a root and cannot be placed under a declaration. A
        // transient entity may be.
        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        // The cross-database rule applies only when both the entity and the declaration are
        // attached.
        if (dbGetTresosDB() != null && transmissionModeDeclarationOfTransmissionModeFalseTiming.dbGetTresosDB() != null && dbGetTresosDB() != transmissionModeDeclarationOfTransmissionModeFalseTiming.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllTransmissionModeDeclarationOfTransmissionModeFalseTiming() throws TresosDBException
    {
        // dbDelete calls this. Clearing this parent leads back to dbDelete through dbUnset, which
        // is why dbDelete checks persistence again after its unset calls.
        setTransmissionModeDeclarationOfTransmissionModeFalseTiming(null);
    }
    
    
    @Override
    public ITransmissionModeDeclaration getTransmissionModeDeclarationOfTransmissionModeFalseTiming() throws TresosDBException
    {
        dbLoadTransmissionModeDeclarationOfTransmissionModeFalseTiming(false);
        return m_transmissionModeDeclarationOfTransmissionModeFalseTiming;
    }
    
    
    @Override
    public ITransmissionModeDeclaration getValidTransmissionModeDeclarationOfTransmissionModeFalseTiming() throws TresosDBException
    {
        if (!isTransmissionModeDeclarationOfTransmissionModeFalseTimingValid()) {
            // Throws when no declaration holds this entity as its false timing.
            throw newInvalidQueryException("TransmissionModeDeclarationOfTransmissionModeFalseTiming");
        }
        return getTransmissionModeDeclarationOfTransmissionModeFalseTiming();
    }
    
    @Override
    public boolean isTransmissionModeDeclarationOfTransmissionModeFalseTimingValid() throws TresosDBException
    {
        dbLoadTransmissionModeDeclarationOfTransmissionModeFalseTiming(false);
        return m_transmissionModeDeclarationOfTransmissionModeFalseTiming != null;
    }
    
    @Override
    public boolean isTransmissionModeDeclarationOfTransmissionModeFalseTimingOptional()
    {
        return true;
    }
    
private void dbSetTransmissionModeDeclarationOfTransmissionModeFalseTiming(ITransmissionModeDeclaration transmissionModeDeclarationOfTransmissionModeFalseTiming) throws TresosDBException
{
    dbSetTransmissionModeDeclarationOfTransmissionModeFalseTiming(transmissionModeDeclarationOfTransmissionModeFalseTiming, DB_SAVE_BOTH);
}

private void dbSetTransmissionModeDeclarationOfTransmissionModeFalseTiming(ITransmissionModeDeclaration transmissionModeDeclarationOfTransmissionModeFalseTiming, int ref) throws TresosDBException
{
}

private void dbUnsetTransmissionModeDeclarationOfTransmissionModeFalseTiming(ITransmissionModeDeclaration transmissionModeDeclarationOfTransmissionModeFalseTiming)
{
    // Removing the parent link deletes this entity, along with its custom attributes and row.
    dbDelete();
}
                
        protected void dbLoadTransmissionModeDeclarationOfTransmissionModeFalseTiming(boolean recurse) throws TresosDBException
        {
            if (!dbIsPersistent())
            {
                return;
            }
            
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor)
            {
                // Flag index 2 belongs to the false-timing parent relation. It is shared by all
                // instances of this type.
                if (!recurse && cache.isLoaded(dbGetType(), 2))
                {
                    return;
                }
                
                List<String> dbLoadAttributesTransmissionModeDeclarationOfTransmissionModeFalseTiming = Arrays.asList(new String[]{  });
                
                PreparedStatement ps = accessor.getPreparedStatement("TransmissionModeTiming_dbLoadTransmissionModeDeclarationOfTransmissionModeFalseTiming");
                
                try
                {
                    if (ps == null)
                    {
                        // The join selects each declaration together with the id of the timing
                        // that references it through the false-timing column. The loop reads that
                        // id as the referenced id.
                        ps = accessor.createPreparedStatement("TransmissionModeTiming_dbLoadTransmissionModeDeclarationOfTransmissionModeFalseTiming", accessor.createSelectIdsFromJoin("SYS2_TransmissionModeDeclaration", "ID", null, "SYS2_TransmissionModeTiming", "ID", "TransmissionModeTiming_TransmissionModeDeclarationOfTransmissionModeFalseTiming_ID", dbLoadAttributesTransmissionModeDeclarationOfTransmissionModeFalseTiming.toArray(new String[dbLoadAttributesTransmissionModeDeclarationOfTransmissionModeFalseTiming.size()])));
                    }
                    
                    List<Pair<Long, ITransmissionModeDeclaration>> referencedIds = new ArrayList<>();
                    TransmissionModeDeclaration.dbClassLoadTransmissionModeDeclaration(m_tresosDB, ps, dbLoadAttributesTransmissionModeDeclarationOfTransmissionModeFalseTiming, recurse, referencedIds);
                    
                    // This instance's field is cleared first. It stays null when no declaration
                    // row points at this entity.
                    m_transmissionModeDeclarationOfTransmissionModeFalseTiming = null;
                    
                    boolean isDbClassLoadTransmissionModeTiming = false;
                    
                    for (Pair<Long, ITransmissionModeDeclaration> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        ITransmissionModeTiming other = (ITransmissionModeTiming) cache.getEntity(dbGetType(), id);
                        
                        if (other == null  && isDbClassLoadTransmissionModeTiming == false)
                        {
                            dbClassLoadTransmissionModeTiming(m_tresosDB, false);
                            isDbClassLoadTransmissionModeTiming = true;
                            other = (ITransmissionModeTiming) cache.getEntity(dbGetType(), id);
                        }
                        
                        // Each declaration is written directly into the timing found by id. A
                        // timing that is still missing after the one bulk load is skipped.
                        if (other instanceof TransmissionModeTiming)
                        {
                            ((TransmissionModeTiming) other).m_transmissionModeDeclarationOfTransmissionModeFalseTiming = referencedId.getLast();
                        }
                    }
                    
                    cache.setLoaded(dbGetType(), 2);
                }
                
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        protected void dbSaveTransmissionModeDeclarationOfTransmissionModeFalseTiming(int ref) throws TresosDBException
        {
            // Saving the parent link needs a persistent entity and a set false-timing declaration.
            if (dbIsPersistent() && m_transmissionModeDeclarationOfTransmissionModeFalseTiming != null)
    {
        dbSetTransmissionModeDeclarationOfTransmissionModeFalseTiming(m_transmissionModeDeclarationOfTransmissionModeFalseTiming, ref);
    }
}

    
    
    protected void setTransmissionModeDeclarationOfTransmissionModeTrueTiming_(ITransmissionModeDeclaration transmissionModeDeclarationOfTransmissionModeTrueTiming)
    {
        setTransmissionModeDeclarationOfTransmissionModeTrueTiming(transmissionModeDeclarationOfTransmissionModeTrueTiming);
    }
    
    protected TransmissionModeDeclaration getTransmissionModeDeclarationOfTransmissionModeTrueTiming_()
    {
        dbLoadTransmissionModeDeclarationOfTransmissionModeTrueTiming(false);
        return (TransmissionModeDeclaration)m_transmissionModeDeclarationOfTransmissionModeTrueTiming;
    }
    
    @Override
    public void setTransmissionModeDeclarationOfTransmissionModeTrueTiming(ITransmissionModeDeclaration transmissionModeDeclarationOfTransmissionModeTrueTiming) throws TresosDBException
    {
        dbLoadTransmissionModeDeclarationOfTransmissionModeTrueTiming(false);
        
        if (m_transmissionModeDeclarationOfTransmissionModeTrueTiming == transmissionModeDeclarationOfTransmissionModeTrueTiming)
        {
            return;
        }
        
        checkSetTransmissionModeDeclarationOfTransmissionModeTrueTiming(transmissionModeDeclarationOfTransmissionModeTrueTiming);
        
        // This updates both sides through the non-recursive method, in the same way as the
        // false-timing parent.
        nonRecursiveSetTransmissionModeDeclarationOfTransmissionModeTrueTiming(transmissionModeDeclarationOfTransmissionModeTrueTiming);
    }
    
    public void nonRecursiveSetTransmissionModeDeclarationOfTransmissionModeTrueTiming(ITransmissionModeDeclaration transmissionModeDeclarationOfTransmissionModeTrueTiming) throws TresosDBException
    {
        dbLoadTransmissionModeDeclarationOfTransmissionModeTrueTiming(false);
        
        if (m_transmissionModeDeclarationOfTransmissionModeTrueTiming == transmissionModeDeclarationOfTransmissionModeTrueTiming)
        {
            return;
        }
        
        ITransmissionModeDeclaration old = m_transmissionModeDeclarationOfTransmissionModeTrueTiming;
        
        if (old instanceof TransmissionModeDeclaration)
        {
            ((TransmissionModeDeclaration) old).nonRecursiveSetTransmissionModeTrueTiming(null);
        }
        
        // Clearing the true-timing parent deletes this entity through dbUnset, then detaches it
        // from its database.
        if (transmissionModeDeclarationOfTransmissionModeTrueTiming == null)
        {
            m_transmissionModeDeclarationOfTransmissionModeTrueTiming = null;
            dbUnsetTransmissionModeDeclarationOfTransmissionModeTrueTiming(old);
            dbSetTresosDB(null);
        }
        
        m_transmissionModeDeclarationOfTransmissionModeTrueTiming = transmissionModeDeclarationOfTransmissionModeTrueTiming;

        if (m_transmissionModeDeclarationOfTransmissionModeTrueTiming != null)
        {
            // The new declaration's current true timing, if it is another TransmissionModeTiming,
            // is detached first. This keeps one true timing per declaration.
            if (m_transmissionModeDeclarationOfTransmissionModeTrueTiming.getTransmissionModeTrueTiming() instanceof TransmissionModeTiming)
            {
                ((TransmissionModeTiming) m_transmissionModeDeclarationOfTransmissionModeTrueTiming.getTransmissionModeTrueTiming()).nonRecursiveSetTransmissionModeDeclarationOfTransmissionModeTrueTiming(null);
            }

            if (m_transmissionModeDeclarationOfTransmissionModeTrueTiming instanceof TransmissionModeDeclaration)
            {
                ((TransmissionModeDeclaration) m_transmissionModeDeclarationOfTransmissionModeTrueTiming).nonRecursiveSetTransmissionModeTrueTiming(this);
            }

            // The entity adopts the declaration's database, and the owned children receive it
            // through dbSetTresosDB.
            dbSetTresosDB(m_transmissionModeDeclarationOfTransmissionModeTrueTiming.dbGetTresosDB());
            
            dbSetTransmissionModeDeclarationOfTransmissionModeTrueTiming(m_transmissionModeDeclarationOfTransmissionModeTrueTiming);
        }
    }
    
    private void checkSetTransmissionModeDeclarationOfTransmissionModeTrueTiming(ITransmissionModeDeclaration transmissionModeDeclarationOfTransmissionModeTrueTiming) throws TresosDBException
    {
        if (transmissionModeDeclarationOfTransmissionModeTrueTiming == null)
        {
            return;
        }

        // An attached root entity cannot be given a parent. A cross-database declaration is also
        // rejected.
        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if (dbGetTresosDB() != null && transmissionModeDeclarationOfTransmissionModeTrueTiming.dbGetTresosDB() != null && dbGetTresosDB() != transmissionModeDeclarationOfTransmissionModeTrueTiming.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllTransmissionModeDeclarationOfTransmissionModeTrueTiming() throws TresosDBException
    {
        setTransmissionModeDeclarationOfTransmissionModeTrueTiming(null);
    }
    
    
    @Override
    public ITransmissionModeDeclaration getTransmissionModeDeclarationOfTransmissionModeTrueTiming() throws TresosDBException
    {
        dbLoadTransmissionModeDeclarationOfTransmissionModeTrueTiming(false);
        return m_transmissionModeDeclarationOfTransmissionModeTrueTiming;
    }
    
    
    @Override
    public ITransmissionModeDeclaration getValidTransmissionModeDeclarationOfTransmissionModeTrueTiming() throws TresosDBException
    {
        if (!isTransmissionModeDeclarationOfTransmissionModeTrueTimingValid()) {
            // Throws when no declaration holds this entity as its true timing.
            throw newInvalidQueryException("TransmissionModeDeclarationOfTransmissionModeTrueTiming");
        }
        return getTransmissionModeDeclarationOfTransmissionModeTrueTiming();
    }
    
    @Override
    public boolean isTransmissionModeDeclarationOfTransmissionModeTrueTimingValid() throws TresosDBException
    {
        dbLoadTransmissionModeDeclarationOfTransmissionModeTrueTiming(false);
        return m_transmissionModeDeclarationOfTransmissionModeTrueTiming != null;
    }
    
    @Override
    public boolean isTransmissionModeDeclarationOfTransmissionModeTrueTimingOptional()
    {
        return true;
    }
    
private void dbSetTransmissionModeDeclarationOfTransmissionModeTrueTiming(ITransmissionModeDeclaration transmissionModeDeclarationOfTransmissionModeTrueTiming) throws TresosDBException
{
    dbSetTransmissionModeDeclarationOfTransmissionModeTrueTiming(transmissionModeDeclarationOfTransmissionModeTrueTiming, DB_SAVE_BOTH);
}

private void dbSetTransmissionModeDeclarationOfTransmissionModeTrueTiming(ITransmissionModeDeclaration transmissionModeDeclarationOfTransmissionModeTrueTiming, int ref) throws TresosDBException
{
}

private void dbUnsetTransmissionModeDeclarationOfTransmissionModeTrueTiming(ITransmissionModeDeclaration transmissionModeDeclarationOfTransmissionModeTrueTiming)
{
    // Removing the true-timing parent link deletes this entity from the database.
    dbDelete();
}
                
        protected void dbLoadTransmissionModeDeclarationOfTransmissionModeTrueTiming(boolean recurse) throws TresosDBException
        {
            if (!dbIsPersistent())
            {
                return;
            }
            
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor)
            {
                // Flag index 3 belongs to the true-timing parent relation.
                if (!recurse && cache.isLoaded(dbGetType(), 3))
                {
                    return;
                }
                
                List<String> dbLoadAttributesTransmissionModeDeclarationOfTransmissionModeTrueTiming = Arrays.asList(new String[]{  });
                
                PreparedStatement ps = accessor.getPreparedStatement("TransmissionModeTiming_dbLoadTransmissionModeDeclarationOfTransmissionModeTrueTiming");
                
                try
                {
                    if (ps == null)
                    {
                        // The join pairs each declaration with the timing id stored in the
                        // true-timing column. That id is read as the referenced id.
                        ps = accessor.createPreparedStatement("TransmissionModeTiming_dbLoadTransmissionModeDeclarationOfTransmissionModeTrueTiming", accessor.createSelectIdsFromJoin("SYS2_TransmissionModeDeclaration", "ID", null, "SYS2_TransmissionModeTiming", "ID", "TransmissionModeTiming_TransmissionModeDeclarationOfTransmissionModeTrueTiming_ID", dbLoadAttributesTransmissionModeDeclarationOfTransmissionModeTrueTiming.toArray(new String[dbLoadAttributesTransmissionModeDeclarationOfTransmissionModeTrueTiming.size()])));
                    }
                    
                    List<Pair<Long, ITransmissionModeDeclaration>> referencedIds = new ArrayList<>();
                    TransmissionModeDeclaration.dbClassLoadTransmissionModeDeclaration(m_tresosDB, ps, dbLoadAttributesTransmissionModeDeclarationOfTransmissionModeTrueTiming, recurse, referencedIds);
                    
                    // This instance's field is reset before the pairs are applied.
                    m_transmissionModeDeclarationOfTransmissionModeTrueTiming = null;
                    
                    boolean isDbClassLoadTransmissionModeTiming = false;
                    
                    for (Pair<Long, ITransmissionModeDeclaration> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        ITransmissionModeTiming other = (ITransmissionModeTiming) cache.getEntity(dbGetType(), id);
                        
                        if (other == null  && isDbClassLoadTransmissionModeTiming == false)
                        {
                            dbClassLoadTransmissionModeTiming(m_tresosDB, false);
                            isDbClassLoadTransmissionModeTiming = true;
                            other = (ITransmissionModeTiming) cache.getEntity(dbGetType(), id);
                        }
                        
                        // Each declaration is assigned directly to its timing, which is found in
                        // the cache or after one bulk load.
                        if (other instanceof TransmissionModeTiming)
                        {
                            ((TransmissionModeTiming) other).m_transmissionModeDeclarationOfTransmissionModeTrueTiming = referencedId.getLast();
                        }
                    }
                    
                    cache.setLoaded(dbGetType(), 3);
                }
                
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        protected void dbSaveTransmissionModeDeclarationOfTransmissionModeTrueTiming(int ref) throws TresosDBException
        {
            // Saving the parent link needs a persistent entity and a set true-timing declaration.
            if (dbIsPersistent() && m_transmissionModeDeclarationOfTransmissionModeTrueTiming != null)
    {
        dbSetTransmissionModeDeclarationOfTransmissionModeTrueTiming(m_transmissionModeDeclarationOfTransmissionModeTrueTiming, ref);
    }
}

    
    
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists five possible parent types. modelGetParent itself checks only the two transmission
        // mode declaration links.
        return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IIPduTiming.class, IISignalIPdu.class, ITransmissionModeDeclaration.class);
    }
    
    @Override
    public IClassEntity modelGetParent()
    {
            // The false-timing declaration is checked first. Example: if both declarations are
            // set, the false-timing one is returned. If neither is set, the result is null and the
            // entity counts as a root.
            IClassEntity parent = null;
            parent = (IClassEntity)getTransmissionModeDeclarationOfTransmissionModeFalseTiming();
            if (parent != null)
            {
                return parent;
            }
        
            parent = (IClassEntity)getTransmissionModeDeclarationOfTransmissionModeTrueTiming();
            if (parent != null)
            {
                return parent;
            }
        
        return null;
    }
    
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance()
    {
        return new TransmissionModeTiming();
    }
    
    @Override
    public String modelGetName(IClassEntity entity)
    {
        // Children are matched by identity, not equality. Any entity that is not one of the two
        // current children, such as a parent declaration, yields null.
        if (entity instanceof IEventControlledTiming && getEventControlledTiming() == entity)
        {
            return "eventControlledTiming";
        }
        if (entity instanceof ICyclicTiming && getCyclicTiming() == entity)
        {
            return "cyclicTiming";
        }
        return null;
    }
    
    public boolean modelAcceptsChilds() 
    { 
        return true;
    }
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames()
    {
        // The name list is built once on first call and then shared. It is wrapped so callers
        // cannot modify it.
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList(new String[] {"eventControlledTiming", "cyclicTiming"});
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
    
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Children are returned in a fixed order, event-controlled first and cyclic second. The
        // list holds zero to two entries.
        IClassEntity eventControlledTiming = (IClassEntity)getEventControlledTiming();
        if (eventControlledTiming != null)
        {
            results.add(eventControlledTiming);
        }
        
        IClassEntity cyclicTiming = (IClassEntity)getCyclicTiming();
        if (cyclicTiming != null)
        {
            results.add(cyclicTiming);
        }
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Only the two child names are known. Any other name throws, rather than returning an
        // empty list.
        switch (name)
        {
            case "eventControlledTiming":
            {
                IClassEntity eventControlledTiming = (IClassEntity)getEventControlledTiming();
                if (eventControlledTiming != null)
                {
                    results.add(eventControlledTiming);
                }
                break;
            }
            case "cyclicTiming":
            {
                IClassEntity cyclicTiming = (IClassEntity)getCyclicTiming();
                if (cyclicTiming != null)
                {
                    results.add(cyclicTiming);
                }
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
            case "eventControlledTiming":
                if (!(child instanceof IEventControlledTiming))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEventControlledTiming.class.getSimpleName());
                } 
                // Adding goes through the public setter, so the root and cross-database checks and
                // the two-sided linking all apply.
                setEventControlledTiming((IEventControlledTiming)child);
                break;
            case "cyclicTiming":
                if (!(child instanceof ICyclicTiming))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICyclicTiming.class.getSimpleName());
                } 
                setCyclicTiming((ICyclicTiming)child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
            case "eventControlledTiming":
                if (!(child instanceof IEventControlledTiming))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEventControlledTiming.class.getSimpleName());
                }
                // The passed child is only type-checked. The current slot is cleared even when a
                // different instance of the same type is given.
                setEventControlledTiming((IEventControlledTiming)null);
                break;
            case "cyclicTiming":
                if (!(child instanceof ICyclicTiming))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICyclicTiming.class.getSimpleName());
                }
                setCyclicTiming((ICyclicTiming)null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        // Both children are single-valued, which matches the one field each holds.
        switch (name)
        {
            case "eventControlledTiming":
                return true;
            case "cyclicTiming":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        // Neither child slot is splittable.
        switch (name)
        {
            case "eventControlledTiming":
                return false;
            case "cyclicTiming":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        // Neither child slot is ordered, since each holds at most one entity.
        switch (name)
        {
            case "eventControlledTiming":
                return false;
            case "cyclicTiming":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name)
    { 
        switch (name)
        {
            case "eventControlledTiming":
                return IEventControlledTiming.class;
            case "cyclicTiming":
                return ICyclicTiming.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    
    
    @Override
    public List<String> modelGetReferenceNames()
    {
        // This entity has no association references. The name list is empty, and every name-based
        // reference query below throws.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences()
    {
        // A new empty mutable list is returned on each call.
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    
    
    @Override
    public List<String> modelGetAttributeNames()
    {
        // This entity has no model attributes. Every name-based attribute query below throws.
        return Collections.emptyList();
    }
    
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    public List<Object> modelGetAttributes()
    {
        // A new empty mutable list is returned on each call, matching the empty attribute name
        // list.
        return new LinkedList<Object>();
    }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier can check this type. A null verifier and any other verifier
        // type each add a distinct status, and only when a status collector was passed in.
        if (verifier instanceof AbstractVerifier)
        {
            ((AbstractVerifier)verifier).verifyTransmissionModeTiming(this, status);
            
            if (recursive)
            {
                // Recursion descends only into the two owned children. Parent declarations are not
                // verified from here.
                if (getEventControlledTiming() != null)
                    getEventControlledTiming().verify(verifier, true, status);
                if (getCyclicTiming() != null)
                    getCyclicTiming().verify(verifier, true, status);
            }
        }
        else if (verifier == null)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeTiming"));
            }
        }
        else
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeTiming"));
            }
        }
    }
    
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the literal entity name.
        // Renaming the class would not change this key.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TransmissionModeTiming");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TransmissionModeTiming", attributeName);
    }
}
