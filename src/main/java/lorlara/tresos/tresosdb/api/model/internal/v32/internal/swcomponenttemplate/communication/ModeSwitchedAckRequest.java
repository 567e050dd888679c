/*
 * Maps one mode-switched acknowledgement request onto a row of the SWC_ModeSwitchedAckRequest
 * table. The row holds a single double timeout, and the entity links to its owning mode-switch com
 * spec. Static dbClassLoad methods run select statements, reuse entities from the accessor's
 * persistent entity cache and build missing ones through the id constructors, which read the
 * timeout via dbLoad. Setters write back at once through dbSave, which inserts or updates the row
 * inside a transaction it opens only when none is running; the m_dbLoop flag keeps that write-back
 * quiet while a row is being applied. The com spec link is loaded lazily for every request at once
 * by a join, kept in step from both ends by nonRecursiveSetModeSwitchComSpec, and clearing it
 * deletes this entity. The model methods expose timeout as the sole attribute and the com spec as
 * parent, and reject every child and reference name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IModeSwitchComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPPortPrototype;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implementation of ModeSwitchedAckRequest.
 */
public class ModeSwitchedAckRequest extends AbstractARObject implements IPersistentEntity, IModeSwitchedAckRequest, IConstants, IModelElementNames
{
    
    // mask of set/unset attributes, references, etc
    private long m_validMask = 1L;
    
    
    
    
    /**
     * Constructor for an non persistent ModeSwitchedAckRequest.
     */
    public ModeSwitchedAckRequest()
    {
    }

	/**
	 * Reports the model interface as the entity's type, while dbGetType below reports the
	 * implementation class that the persistent entity cache lookups and the loaded marker in this
	 * class are keyed by.
	 */
	@Override
	public Class<? extends IEntity> getClassType(){
		return IModeSwitchedAckRequest.class;
	}

    @Override
    public Class< ? > dbGetType()
    {
        return ModeSwitchedAckRequest.class;
    }
    
    /**
     * Create an instance from a row in the database.
     * @deprecated
     */
    @Deprecated
    public ModeSwitchedAckRequest(TresosDB tresosDB, long id) 
    {
        // Database and id are set before dbLoad because dbLoad throws when the id is below zero or
        // the database is null; with them set it runs its own single-row select for the timeout.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * Create an instance from a row in the database.
     * @deprecated
     */
    @Deprecated
    public ModeSwitchedAckRequest(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) 
    {
        // Used when the caller's result set is already on this entity's row and the attribute list
        // names its columns; dbLoad then reads the timeout from that row instead of querying
        // again, and leaves closing the result set to the caller.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    /**
     * Sets the tresos database. 
     */
     @Override    public void dbSetTresosDB(TresosDB tresosDB)    {        if (m_tresosDB == tresosDB)        {            return;        }                super.dbSetTresosDB(tresosDB);    }
     
    /**
     * Loads every ModeSwitchedAckRequest row. The ids-only select is prepared once under the name
     * ModeSwitchedAckRequest_selectIds and looked up on later calls. Because no attribute list is
     * passed, each entity not yet cached fetches its timeout through its own query in the id
     * constructor.
     */
    public static LinkedHashSet<IModeSwitchedAckRequest> dbClassLoadModeSwitchedAckRequest(TresosDB tresosDB, boolean recurse)
        throws TresosDBException
    {        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("ModeSwitchedAckRequest_selectIds");
        
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("ModeSwitchedAckRequest_selectIds",
                    accessor.createSelectIds("SWC_ModeSwitchedAckRequest", "ID", null, null));
        }
        return dbClassLoadModeSwitchedAckRequest(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * Loads one entity by id. It returns null when the row is missing, the id cannot be bound or
     * the query fails, with errors queued on the database rather than thrown. Unlike the load-all
     * variant, it prepares its statement on every call instead of looking it up first.
     */
    public static IModeSwitchedAckRequest dbClassLoadModeSwitchedAckRequest(TresosDB tresosDB, long id, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("ModeSwitchedAckRequest_selectClassById",
                accessor.createSelectRowById("SWC_ModeSwitchedAckRequest", "ID", null, null));
            
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e) 
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IModeSwitchedAckRequest> loadedClasses =
                dbClassLoadModeSwitchedAckRequest(tresosDB, selectClassById, null, recurse);
        // An empty set, from no matching row or from a queued select error, maps to null;
        // otherwise the first entity in insertion order is returned.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }
    
    public static LinkedHashSet<IModeSwitchedAckRequest> dbClassLoadModeSwitchedAckRequest(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Passing null for the referring-id list means no extra column is read from the rows.
        return dbClassLoadModeSwitchedAckRequest(tresosDB, statement, attributes, recurse, (List<Pair<Long, IModeSwitchedAckRequest>>) null);
    }
        
    /**
     * Core loader shared by the overloads. While holding the accessor's lock it runs the statement
     * and turns each row into a cached or new entity. When referingIds is given, the value of the
     * row's last column is paired with the entity for the caller. Referenced data is loaded only
     * after the lock block, and only when recurse is set.
     */
    public static LinkedHashSet<IModeSwitchedAckRequest> dbClassLoadModeSwitchedAckRequest(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IModeSwitchedAckRequest>> referingIds)
    {
        LinkedHashSet<IModeSwitchedAckRequest> classes = new LinkedHashSet<IModeSwitchedAckRequest>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Other code in this class that synchronizes on the same accessor cannot run its
            // queries until this result set has been read and closed.
            synchronized(accessor)
            {
                ResultSet result = null;
                
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query yields an empty set with the error queued, so callers can
                    // tell it apart from a table without rows only through the queued errors.
                    return classes;
                }
                
                if (result == null)
                {
                    return classes;
                }
                // The column count is fetched only when pairs are wanted, and it is the index of
                // the last column: a three-column row gives 3, and the pair takes getLong(3).
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                
                while (result.next())
                {
                    IModeSwitchedAckRequest o = dbClassLoadCreateClassModeSwitchedAckRequest(tresosDB, result, attributes);
                    // A null entity means the row's id could not be read; that error is already
                    // queued, so the row is skipped.
                    if (o == null)
                    {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IModeSwitchedAckRequest>(result.getLong(columns), o));
                    }
                }
                result.close();
            }
            // Referenced entities are loaded after the result set is closed and the lock is
            // released.
            if (recurse)
            {
                for(IModeSwitchedAckRequest o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e) 
        {
            // Any SQL error, including one from the metadata or from advancing the cursor, keeps
            // the entities gathered so far and queues the error.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }
    
    /**
     * Create an instance from a row in the database.
     */
    private static IModeSwitchedAckRequest dbClassLoadCreateClassModeSwitchedAckRequest(TresosDB tresosDB,
            ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        try
        {
            // The id is always taken from the first column. A cached entity wins, so a row already
            // loaded is not re-read, and its values in this result set are ignored.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            IModeSwitchedAckRequest o = (IModeSwitchedAckRequest)accessor.getPersistentEntityCache().
                    getEntity(ModeSwitchedAckRequest.class, id);
            if (o == null)
            {
                // Without an attribute list, the new entity runs its own query for the timeout;
                // with one, it reads the timeout from the current row.
                if (attributes == null)
                {
                    o = new ModeSwitchedAckRequest(tresosDB, id);
                }
                else
                {
                    o = new ModeSwitchedAckRequest(tresosDB, id, result, attributes);
                }
                // Registering the new entity lets later loads of the same id, and the lookup in
                // dbLoadModeSwitchComSpec, return this same object.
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
    
    /**
     * Passing nulls forces dbLoad to prepare and run its own single-row select.
     */
    @Override    public boolean dbLoad() throws TresosDBException    {        return dbLoad(null, null);    }
    /**
     * Reads the timeout for m_dbId, either from a row the caller supplies or from its own query.
     * It throws when the id or database is not set. It returns false when the row is missing or a
     * query fails, and returns true once the value is applied. It also discards pending custom
     * attribute changes by clearing m_customAttributes.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "id is not set");
        }
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "TresosDB is not set");
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor)
        {
            boolean ownQuery = false;
            
            // Both the result set and its attribute list are needed to find the timeout column, so
            // if either is missing the method runs its own query and closes that result set
            // afterwards.
            if ((result == null) || (attributes == null))
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("ModeSwitchedAckRequest_selectClassSingleAttributes");
                final String[] attrs = {"timeout", };
                
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement(
                            "ModeSwitchedAckRequest_selectClassSingleAttributes",
                            accessor.createSelectRowById(
                                "SWC_ModeSwitchedAckRequest", "ID", null, attrs)
                        );
                    }
                    
                    // The attribute list is replaced with the columns this statement selects, so
                    // the index lookup below matches them.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    
                    // next() moves onto the single row; a missing row means no entity has this id,
                    // and it is reported as false without a queued error.
                    if ((result == null) || (!result.next()))
                    {
                        return false;
                    }
                }
                catch (SQLException e) 
                { 
                    m_tresosDB.queueError(
                           TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
                    );
                    return false;
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
                    );
                    return false;            
                }
            }
    
            try 
            {
                // keep the setters from saving while loading
                m_dbLoop = true;
                
    			// timeout
    			
    			{
    			    // Column 1 holds the ID and the attribute columns follow in list order, so
    			    // timeout at list position 0 is read from column 2.
    			    int idx = attributes.indexOf("timeout") + 2;
    			    // When the metadata reports a NULL column type the timeout is marked unset;
    			    // otherwise its double value is applied. Both setters call dbSave, which
    			    // returns at once while m_dbLoop is true.
    			    if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
    			    {
                        setTimeout(result.getDouble(idx));
    			    }
    			    else
    			    {
    			        setTimeoutInvalid();
    			    }
    			}
                
                // Only a result set this method opened is closed; a caller's result set stays open
                // for its remaining rows.
                if (ownQuery)
                {
                    result.close();
                }
            } 
            catch (SQLException e) 
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                // Reset in finally so that a failed load does not leave the setters unable to
                // save.
                m_dbLoop = false;
            }
        
            // no changes to custom attributes
            m_customAttributes = null;
            
            return true;
        }
    }    
    
    /**
     * Loading referenced data only fills in the com spec link; with recurse false, the class-wide
     * join is skipped once its loaded marker is set.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadModeSwitchComSpec(false);
    }
    
    /**
     * Saves both the row and the link, but only for an entity that already has a database and an
     * id; a new entity has to be saved with a database passed in.
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        if ((m_tresosDB != null) && (m_dbId >= 0))
        {
            dbSave(null, DB_SAVE_BOTH);
        }
    }
    
    /**
     * Saves into the given database, or into the current one when null, covering both attributes
     * and associations.
     */
    @Override    public void dbSave(TresosDB tresosDB) throws TresosDBException    {        dbSave(tresosDB, DB_SAVE_BOTH);    }
    
    /**
     * Writes this entity as refs selects. It returns silently while a load is applying values. It
     * throws when the entity is already persistent in another database or when refs names neither
     * part. Otherwise it inserts or updates the row, or saves the com spec link, inside a
     * transaction it owns unless one is already open.
     */
    @Override    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {        if (m_dbLoop)
        {
            return;
        }

        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Object is already saved to another TresosDB");
        }
        
        // refs must carry at least one of the bits in DB_SAVE_BOTH.
        if (((refs & DB_SAVE_BOTH) == 0))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "refs is not set");            
        }
        
        // When a database is passed explicitly and the entity already has an id, only a
        // references-only save (refs == DB_SAVE_ASSOCIATIONS) goes on.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
        {
            return;
        }
        
        // A null argument means the current database; a non-null one becomes this entity's
        // database from here on.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        
        // The com spec is the parent; a parent whose database differs from the target, including a
        // parent with none, is rejected before anything is written.
        IEntity parentEntity = (IEntity)((IClassEntity)this).modelGetParent();
        
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Remembered so this call commits or rolls back only a transaction it began itself,
        // leaving an outer caller's transaction alone.
        boolean hasTransaction = accessor.hasTransaction(); 
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            
            // An associations-only save needs an entity that already has an id and writes nothing
            // to SWC_ModeSwitchedAckRequest itself.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, 
                        "Entity is not persistent");
                }
                
                dbSaveModeSwitchComSpec(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                // A negative id means no row exists yet, so a row is inserted and its generated id
                // adopted; otherwise the existing row is updated.
                if (m_dbId < 0)
                {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ModeSwitchedAckRequest_insertSingleAttributes");
                    
                    try
                    {                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement(
                                "ModeSwitchedAckRequest_insertSingleAttributes",
                                accessor.createInsertRow("SWC_ModeSwitchedAckRequest", 
                                    null,
                                    new String[] {"timeout", })
                            );
                        }
    
                        // timeout
                        
                        if (isTimeoutValid())
                        {
                            // An unset timeout is written as SQL NULL of type DOUBLE rather than
                            // as the 0 held in m_timeout.
                            insertSingleAttributes.setDouble(1, getTimeout());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(1, java.sql.Types.DOUBLE);
                        }
    
                        
                        // Anything other than exactly one inserted row queues an error and returns
                        // before the commit; the finally block then rolls back the transaction
                        // this call began.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(
                                   TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +
                                    this.getClass().getSimpleName() + " to database")
                            );
                            return;
                        }
                        
                        // The new id comes from the accessor right after the insert, and it is set
                        // before the entity is added to the entity cache, which this class looks
                        // up by class and id.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {   m_tresosDB.queueError(
                               TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())
                        );
                        
                        return;
                    }
                    
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    
                    // With refs == DB_SAVE_BOTH, bit 2 is set, so references are saved right after the first
                    // insert.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveModeSwitchComSpec(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ModeSwitchedAckRequest_updateSingleAttributes");
                    
                    try 
                    {                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement(
                                "ModeSwitchedAckRequest_updateSingleAttributes",
                                accessor.createUpdateRow(
                                    "SWC_ModeSwitchedAckRequest", "ID", null,
                                    new String[] {"timeout", })
                            );
                        }
                        
                        // timeout
                        
                        if (isTimeoutValid())
                        {
                            updateSingleAttributes.setDouble(1, getTimeout());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(1, java.sql.Types.DOUBLE);
                        }
                        
                        // The id goes into parameter 2, after the single timeout column in
                        // parameter 1.
                        updateSingleAttributes.setLong(2, m_dbId);
                        
                        // The update must hit exactly one row; zero rows, for example when no row
                        // has this id, queues an error, and finally rolls back the transaction
                        // this call began.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(
                               TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " +
                                    m_dbId + " of SWC_ModeSwitchedAckRequest")
                            );
                            return;
                        }
                    }
                    catch (TresosDBException e)
                    {                        m_tresosDB.queueError(
                               TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())
                        );
                        return;
                    }
                }
            }
            
            // Commit only when this call opened the transaction; an outer transaction is left for
            // its owner to commit.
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
            // Runs on every exit. If this call began a transaction that is still open, an early
            // return or an exception left it uncommitted, so it is rolled back.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }
    
    /**
     * Removes the entity in order: first the parent link, then the custom attributes, then the
     * row, and at last the cache entry, database and id, so the object ends non-persistent. It
     * does nothing for an entity that is not persistent.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent())
        {
            return;
        }

        // Delete aggregations
        
        unsetAllModeSwitchComSpec();
        
        // Unsetting the parent link may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        
        // delete custom attributes
        
        dbDeleteCustomAttributes();
        
        // delete single attributes
        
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
                PreparedStatement removeSingleAttributes =
                        accessor.getPreparedStatement("ModeSwitchedAckRequest_removeSingleAttributes");
	            // The delete statement is prepared once under its name and looked up on later
	            // calls.
	            if (removeSingleAttributes == null)
	            {
	                removeSingleAttributes = accessor.createPreparedStatement(
	                    "ModeSwitchedAckRequest_removeSingleAttributes", 
	                    accessor.deleteRowById("SWC_ModeSwitchedAckRequest", "ID"));
	            }	
	            
                removeSingleAttributes.setLong(
	                1 /* parameter index */,
	                m_dbId /* parameter value */
	            );
	            
	            // The affected row count is not checked here, unlike in dbSave.
	            accessor.executeUpdate(removeSingleAttributes);
            }
	        catch (TresosDBException e)
	        { 
	            // A failed delete is queued, and the commit and the detaching below still run.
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
                
        // Cache removal and the reset run even after a queued error; an id of -1 fails the m_dbId
        // >= 0 tests in dbSave, so later setter calls no longer write.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Returns the shared factory instance, whose model type keys the custom attribute lookups
        // at the end of this class.
        return TresosDBFactory.getInstance();
    }
	
/**
     * timeout of [ModeSwitchedAckRequest]
     */
    protected double m_timeout = 0;


    /**
     * modeSwitchComSpec of [ModeSwitchedAckRequest]
     */
    private IModeSwitchComSpec m_modeSwitchComSpec = null;


	/**
	 * Set method for attribute timeout.
	 */
	@Override
	public synchronized void setTimeout(double timeout) throws TresosDBException
    {
			m_timeout = timeout;
			// Bit 0 of m_validMask marks timeout as set; the mask starts at 1, so a new entity has
			// a valid timeout of 0.
			m_validMask |= 1;
			// Writes through only when the entity has a database and an id, and not while dbLoad
			// is applying values.
			dbSave();
	}

    /**
	 * Get or unique access method for attribute timeout.
	 */	
	@Override
	public synchronized double getTimeout()
    {
		return m_timeout;
	}

    /**
	 * Check if attribute timeout is set.
	 */
	@Override
	public synchronized boolean isTimeoutValid()
	{
		// Only bit 0 is tested; no other bit of the mask is read in this class.
		return (m_validMask & 1) == 1;
	}

    /**
	 * Check if attribute timeout is optional.
	 */
    @Override
	public synchronized boolean isTimeoutOptional()
	{
		return false;
	}	
	
    @Override
	public synchronized void setTimeoutInvalid() throws TresosDBException
	{
		// Clears bit 0 but keeps m_timeout, so getTimeout still returns the old value; dbSave and
		// the model accessors check isTimeoutValid first.
		m_validMask &= ~1;
        dbSave();
	}
    
    protected void setModeSwitchComSpec_(IModeSwitchComSpec modeSwitchComSpec)
    {
        // Protected alias that runs the same load, identity check and validation as the public
        // setter.
        setModeSwitchComSpec(modeSwitchComSpec);        
    }
    
    protected ModeSwitchComSpec getModeSwitchComSpec_()
    {
        // Casts to the concrete class, so a com spec of another IModeSwitchComSpec implementation
        // throws ClassCastException here.
        dbLoadModeSwitchComSpec(false);
        return (ModeSwitchComSpec)m_modeSwitchComSpec;
    }


    @Override
    public void setModeSwitchComSpec(IModeSwitchComSpec modeSwitchComSpec) throws TresosDBException
    {
		// The link is loaded first so that the identity check compares with the stored value and
		// not an unloaded null; setting the same object again does nothing.
		dbLoadModeSwitchComSpec(false);
		if (m_modeSwitchComSpec == modeSwitchComSpec)
        {
			return;
        }
    	// Validation runs only on this public path; callers of the non-recursive method, such as
    	// the displacing branch below, skip it.
    	checkSetModeSwitchComSpec(modeSwitchComSpec);
		nonRecursiveSetModeSwitchComSpec(modeSwitchComSpec);
    }
	
	/**
	 * Keeps both ends of the one-to-one link in step without going back through the public
	 * setters. Example: linking spec S, whose ack request is R, first clears this entity's old
	 * spec, then makes R drop S, then points S at this entity and adopts S's database.
	 */
	public void nonRecursiveSetModeSwitchComSpec(IModeSwitchComSpec modeSwitchComSpec) throws TresosDBException
    {
		dbLoadModeSwitchComSpec(false);
		
		if (m_modeSwitchComSpec == modeSwitchComSpec)
        {
			return;
        }
		
		IModeSwitchComSpec old = m_modeSwitchComSpec;

		// The old spec's back-reference is cleared first, so it no longer points at this entity.
		if (old instanceof ModeSwitchComSpec)
        {
			((ModeSwitchComSpec)old).nonRecursiveSetModeSwitchedAck(null);
        }

		// Removing the parent deletes this entity from the database, since it cannot exist without
		// a com spec, and then detaches it from any database.
		if (modeSwitchComSpec == null)
		{
			m_modeSwitchComSpec = null;
			dbUnsetModeSwitchComSpec(old);
            dbSetTresosDB(null);
		}

		m_modeSwitchComSpec = modeSwitchComSpec;
		
		if (m_modeSwitchComSpec != null)
        {
			// A spec already linked to another request loses it: that request is unlinked through
			// the null branch above, which deletes it when it is persistent.
			if (m_modeSwitchComSpec.getModeSwitchedAck() instanceof ModeSwitchedAckRequest)
            {
				((ModeSwitchedAckRequest)m_modeSwitchComSpec.getModeSwitchedAck()).
						nonRecursiveSetModeSwitchComSpec(null);
            }
			
			if (m_modeSwitchComSpec instanceof ModeSwitchComSpec)
            {
				((ModeSwitchComSpec)m_modeSwitchComSpec).nonRecursiveSetModeSwitchedAck(this);
            }
			
            // The entity follows its parent into the parent's database; dbSetTresosDB skips the
            // call when the database is already the same.
            dbSetTresosDB(m_modeSwitchComSpec.dbGetTresosDB());
			dbSetModeSwitchComSpec(m_modeSwitchComSpec);
        }
    }
	
    /**
     * Null is always allowed. A persistent entity with no parent counts as a root and cannot be
     * given one. Both sides must be in the same database when each has one.
     */
    private void checkSetModeSwitchComSpec(IModeSwitchComSpec modeSwitchComSpec) throws TresosDBException
    {
        if (modeSwitchComSpec == null)
        {
            return;
        }
    	if ((dbGetTresosDB() != null) && (!modelHasParent()))
    	{
    	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
    	            "Cannot set parent of root entity");
    	}
    
        if ((dbGetTresosDB() != null) && (modeSwitchComSpec.dbGetTresosDB() != null)
                && (dbGetTresosDB() != modeSwitchComSpec.dbGetTresosDB()))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
        
    }

    /**
     * Used by dbDelete; it clears the link through the public setter, so the spec's back-reference
     * is dropped too.
     */
    protected void unsetAllModeSwitchComSpec() throws TresosDBException
    {
        setModeSwitchComSpec(null);
    }
    
    @Override
    public IModeSwitchComSpec getModeSwitchComSpec() throws TresosDBException
    {
        // The link is loaded lazily, so the first read on a persistent entity may run the
        // class-wide join.
        dbLoadModeSwitchComSpec(false);
        return m_modeSwitchComSpec;
    }
    
    @Override
    public boolean isModeSwitchComSpecValid() throws TresosDBException
    {
        // A null link after loading means the entity has no parent.
        dbLoadModeSwitchComSpec(false);
        return (m_modeSwitchComSpec != null);
    }
    
    @Override
    public boolean isModeSwitchComSpecOptional()
    {
        return false;
    }
    
    private void dbSetModeSwitchComSpec(IModeSwitchComSpec modeSwitchComSpec) throws TresosDBException
    {
        dbSetModeSwitchComSpec(modeSwitchComSpec, DB_SAVE_BOTH);
    }
    
    private void dbSetModeSwitchComSpec(IModeSwitchComSpec modeSwitchComSpec, int ref) throws TresosDBException
    {
    }
    
    private void dbUnsetModeSwitchComSpec(IModeSwitchComSpec modeSwitchComSpec)
    {
        // without its parent this entity is deleted
        dbDelete();
    }
    
    /**
     * Loads the com spec link for every persistent request in one join instead of one query per
     * entity. It then sets a loaded marker for this class, so later calls without recurse return
     * at once. Each returned pair holds the id of a referring request and the com spec loaded for
     * it, with its queueLength.
     */
    protected void dbLoadModeSwitchComSpec(boolean recurse) throws TresosDBException
    {
        if (!dbIsPersistent())
        {
            return;
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        
        synchronized(accessor)
        {
            // The marker lives in the shared entity cache per class, so once any instance has
            // loaded, no instance queries again unless recurse is true.
            if (!recurse && cache.isLoaded(dbGetType(), 0))
            {
                return;
            }
            
            final List<String> dbLoadAttributesModeSwitchComSpec = Arrays.asList(new String[] {"queueLength", });
            
            PreparedStatement query = accessor.getPreparedStatement("ModeSwitchedAckRequest_dbLoadModeSwitchComSpec");
 
            try 
            {
                if (query == null)
                {
                    query = accessor.createPreparedStatement(
                        "ModeSwitchedAckRequest_dbLoadModeSwitchComSpec", 
                        accessor.createSelectIdsFromJoin(
                            "SWC_PPortComSpec", "ID", 
                            "PPortComSpec_Type", "SWC_ModeSwitchedAckRequest", "ID",
                            "ModeSwitchedAckRequest_ModeSwitchComSpec_ID",
							dbLoadAttributesModeSwitchComSpec.toArray(new String[dbLoadAttributesModeSwitchComSpec.size()])
                        )
                    );
                }
                
	            List<Pair<Long, IModeSwitchComSpec>> referencedIds = new ArrayList<Pair<Long, IModeSwitchComSpec>>();
	            
	    	    ModeSwitchComSpec.dbClassLoadModeSwitchComSpec(
	                m_tresosDB, query, dbLoadAttributesModeSwitchComSpec, recurse, referencedIds);

                // This entity's link is cleared first; a pair naming its id sets it again in the
                // loop, and with no such pair the entity ends with no spec.
                m_modeSwitchComSpec = null; 
                
                boolean isDbClassLoadModeSwitchedAckRequest = false;
                
	            for (Pair<Long, IModeSwitchComSpec> referencedId : referencedIds)
	            {
	                long id = referencedId.getFirst();
	                IModeSwitchedAckRequest other = (IModeSwitchedAckRequest)cache.getEntity(dbGetType(), id);
	                
	                // A request id missing from the cache triggers one load of all request rows,
	                // at most once per call, and then the lookup is retried; ids still missing are
	                // skipped.
	                if (other == null && !isDbClassLoadModeSwitchedAckRequest)
                    {
                        dbClassLoadModeSwitchedAckRequest(m_tresosDB, false);
                        isDbClassLoadModeSwitchedAckRequest = true;
	                    other = (IModeSwitchedAckRequest)cache.getEntity(dbGetType(), id);
	                } 
	                // The field is set directly on each referring request, bypassing the setters
	                // so that no save or deletion is triggered.
	                if (other instanceof ModeSwitchedAckRequest)
                    {
                        ((ModeSwitchedAckRequest)other).m_modeSwitchComSpec = referencedId.getLast();
                    }
                }
                // Set only after every pair is applied; a TresosDBException skips it, so the next
                // call loads again.
                cache.setLoaded(dbGetType(), 0);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
    
    /**
     * Writes the link only for a persistent entity that has a spec; dbSave calls it after an
     * insert and for associations-only saves.
     */
    protected void dbSaveModeSwitchComSpec(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && (m_modeSwitchComSpec != null))
       {
            dbSetModeSwitchComSpec(m_modeSwitchComSpec, ref);
        }
     }


	/**
	 * Returns the five parent types declared for this entity, as a new fixed-size list on each
	 * call.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
    {	
		return Arrays.asList(new Class[] {
            IARPackage.class, 
            IAUTOSAR.class, 
            IComponentType.class, 
            IModeSwitchComSpec.class, 
            IPPortPrototype.class});
	}

    @Override
    public IClassEntity modelGetParent()
    {
        // The com spec is the only parent, so this lazily loads the link; null marks a root for
        // checkSetModeSwitchComSpec.
        IClassEntity parent = (IClassEntity)getModeSwitchComSpec();
        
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
		// A new non-persistent instance, with a valid timeout of 0 and no spec.
		return new ModeSwitchedAckRequest();
	}

	@Override
	public String modelGetName(IClassEntity entity)
    {
		// The entity has no name, so null is returned for any argument.
		return null;
	}
	
	public boolean modelAcceptsChilds()
	{
		// The entity has no children, so the child methods below return empty results or throw.
		return false;
	}
	
    @Override	
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}

    @Override
	public List<IClassEntity> modelGetChilds()
	{
		// A new empty list on each call, so callers may add to it without affecting this entity.
		return new LinkedList<IClassEntity>();
	}

    @Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

    @Override
	public void modelAddChild(String name, IClassEntity child)
	{		
		// No child names exist, so every name throws CODE_INVALID_TYPE, and a null name throws
		// NullPointerException from the string switch.
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
										 "Unknown child type " + name);
		}		
	}	

    @Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
										 "Unknown child type " + name);
		}		
	}

    @Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
										 "Unknown child type " + name);
		}		
	}
	
    @Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
										 "Unknown child type " + name);
		}		
	}

    @Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
										 "Unknown child type " + name);
		}		
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
										 "Unknown child type " + name);
		}		
	}
    
    public Class< ? > modelGetChildType(String name)
    {
        switch (name)
        {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                         "Unknown child type " + name);
        }       
    }
	
    @Override
	public List<String> modelGetReferenceNames()
	{
		// The entity has no association references.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}
	
    @Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		// Throws for every name, since no association references exist.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				name + " is not an association reference");
	}

    @Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name)
		{
			default:
				// Every reference name is unknown here, so each one throws CODE_INVALID_TYPE.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
										  "Unknown reference type " + name);
		}
	}
	
    @Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
										  "Unknown reference type " + name);
		}
	}
	
    @Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
										  "Unknown reference type " + name);
		}
	}
	
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
										  "Unknown reference type " + name);
		}
	}
	
    @Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}
	
    @Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}
	
    @Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}
	
    /**
     * Shared attribute-name list, built on the first call to modelGetAttributeNames and then
     * returned as the same unmodifiable list.
     */
    private static List<String> s_modelAttributeNames = null;
	
    public Class< ? > modelGetReferenceType(String name)
    {
        switch (name)
        {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }
    
    @Override
	public List<String> modelGetAttributeNames()
    {
        // Built only on first use; later calls return the stored list.
        if (s_modelAttributeNames == null)
        {
		    final List<String> modelAttributeNames = Arrays.asList(new String[] {
                "timeout", 
		    });
		    s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
	    return s_modelAttributeNames;
	}

    @Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();		
		switch (name)
		{

			case "timeout":
			{
				// An unset timeout gives an empty list rather than a value, so the result has zero
				// or one element.
				if (isTimeoutValid())
                {
					results.add(Double.valueOf(getTimeout()));
                }
				return results;			
			}
			
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
										 "Unknown attribute " + name);
		}			
	}

	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
    	// Holds the same values as modelGetAttribute for timeout, the only attribute.
    	if (isTimeoutValid())
        {
		    results.add(Double.valueOf(getTimeout()));
        }	
		return results;
	}

    @Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{

			case "timeout":
				// The value must be a Double: another type throws ClassCastException and null
				// throws NullPointerException on unboxing. setTimeout saves at once for a
				// persistent entity.
				setTimeout(((Double)value).doubleValue());
				break;
			
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			                                        "Unknown attribute " + name);
		}			
	}

    @Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{

			case "timeout":
				// The value argument is ignored; any removal marks timeout unset and keeps the
				// stored number.
				setTimeoutInvalid();
				break;
			
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
														"Unknown attribute " + name);
		}			
	}

    @Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{

			case "timeout":
				// timeout holds one value, matching the zero-or-one list from modelGetAttribute.
				return true;
			
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
														"Unknown attribute " + name);
		}
	}
	
    public Class< ? > modelGetAttributeType(String name)
    {
        switch (name)
        {
            case "timeout":
                // Reports the primitive double type, while modelGetAttribute returns boxed Double
                // values.
                return double.class;
                
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                        "Unknown attribute " + name);
        }
    }
    
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Verification is not implemented for this type, and this is reported on the status only
        // when one is given.
        if (status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
                "lorlara.tresos.tresosdb.api.model.internal."
              + "v32.internal.swcomponenttemplate.communication.ModeSwitchedAckRequest"));
        }
    }
    
    /**
     * Custom attribute definitions come from the registry, looked up by the factory's model type
     * and the entity name ModeSwitchedAckRequest, either all at once or for one attribute.
     */
    @Override    public Map< String, AbstractAttributeDefinition > getCustomAttributeDefinitions()    {        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ModeSwitchedAckRequest");    }        @Override    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)    {        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ModeSwitchedAckRequest", attributeName);    }}
