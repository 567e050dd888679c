/*
 * Persists one client identifier definition set as a row of SYS2_ClientIdDefinitionSet (category,
 * uuid, shortName) and keeps its two model links in memory: a map of ClientIdDefinition children
 * keyed by short name, and one ARPackage parent. The static dbClassLoad methods turn query rows
 * into instances through the accessor's PersistentEntityCache, so each database id maps to a
 * single object. Links are loaded lazily: the first read of children or parent runs one query that
 * fills that link on every cached set, then sets a class-wide loaded flag in the cache (index 0
 * for children, 1 for the parent). dbSave inserts or updates the row and writes the children's
 * foreign keys, while clearing the parent ends in dbDelete. The model* methods expose the same
 * data by role or attribute name to generic tree code.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The client identifier definition set is used to separate the allowed client identifiers.<br>
 * For example, in an AUTOSAR Service Component description it is possible to show which client
 *  identifiers can be provided to a Service Port Prototype facing that Service Component.<br>
 * Together with the client identifier this defines which Rpte Invocation Points can be mapped
 *  to the actual Rpte Server Invocation Point provided by this Service Component via the Service
 *  Port Prototype.<br>
 */

public class ClientIdDefinitionSet extends AbstractIdentifiable implements IPersistentEntity,IIdentifiableClassEntity,IClientIdDefinitionSet,IConstants,IModelElementNames
    {
    /**
     * Required by the dblayer
     */
    protected ClientIdDefinitionSet()
        {
        // Even the no-argument instance, which newInstance returns, gets a fresh random UUID;
        // short name and TresosDB stay unset until dbLoad or the setters fill them.
        setUuid(UUID.randomUUID().toString());
        }
    /**
     * Constructs a new identifiable instance but does not add it to a TresosDB.<br>
     * <br>
     * @param shortName
     *          The short name is used per default to identify the object inside the database. It is the 'key'.
     */
    public ClientIdDefinitionSet(String shortName)
        {
        // Assert.assertNotEmpty stops construction when the short name is missing, so a set built
        // here always carries the key that parent and child maps use.
        Assert.assertNotEmpty("shortName",shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
        }
    @Override
    public Class<? extends IEntity> getClassType()
        {
        // The public interface is returned here, while dbGetType returns the implementation class;
        // the latter is what PersistentEntityCache lookups and the per-class loaded flags are
        // keyed on.
        return IClientIdDefinitionSet.class;
        }
    
    /*
     * DBLayer methods
     */
    
    /**
     * Returns the class type.<br>
     * <br>
     * @return With other words, this method can be used to get the derived class type.
     */
    @Override
    public Class<?> dbGetType()
        {
        return ClientIdDefinitionSet.class;
        }
   
    @Deprecated
    public ClientIdDefinitionSet(TresosDB tresosDB,long id)
        {
        // The row for this id is read at once through dbLoad(), which runs its own query; its
        // boolean result is ignored, so a missing row leaves the attributes unset.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
        }

    @Deprecated
    public ClientIdDefinitionSet(TresosDB tresosDB,long id, ResultSet result, List<String> attributes)
        {
        // Attributes come from the row the caller's ResultSet already stands on; the list names
        // the selected columns in the order that follows the ID column.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
        }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
        {
        // prevent recursion
        if( m_tresosDB == tresosDB)
            {
            return;
            }
        // Children are moved to the same TresosDB right after this entity, so a whole subtree
        // shares one database; the identity check above ends the walk at an entity that is already
        // on the target.
        super.dbSetTresosDB(tresosDB);
        if( m_clientIdDefinitions != null)
            {
            for( IClientIdDefinition o : m_clientIdDefinitions.values())
                {
                ((AbstractARObject)o).dbSetTresosDB(tresosDB);
                }
            }
        }
    public static LinkedHashSet<IClientIdDefinitionSet> dbClassLoadClientIdDefinitionSet(TresosDB tresosDB, boolean recurse) throws TresosDBException
        {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement that selects every ID of the table is built once and then fetched by name.
        // Since no attribute list is passed on, each row not yet in the cache becomes an object
        // that runs its own dbLoad query.
        PreparedStatement selectIds = accessor.getPreparedStatement("ClientIdDefinitionSet_selectIds");
        if( selectIds == null)
            {
            selectIds = accessor.createPreparedStatement("ClientIdDefinitionSet_selectIds",accessor.createSelectIds("SYS2_ClientIdDefinitionSet","ID",null, (String) null));
            }
        return dbClassLoadClientIdDefinitionSet(tresosDB,selectIds,null, recurse);
        }
    public static IClientIdDefinitionSet dbClassLoadClientIdDefinitionSet(TresosDB tresosDB,long id, boolean recurse) throws TresosDBException
        {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other loaders, this statement is created on every call rather than looked up
        // by name first; its only parameter is the id bound below.
        PreparedStatement selectClassById = accessor.createPreparedStatement("ClientIdDefinitionSet_selectClassById",accessor.createSelectRowById("SYS2_ClientIdDefinitionSet","ID",null,(String[]) null));
        try
            {
            selectClassById.setLong(1,id);
            }
        catch( SQLException e)
            {
            // A failed bind is queued on the TresosDB error queue and yields null, the same result
            // as an id without a row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
            }
        LinkedHashSet<IClientIdDefinitionSet> loadedClasses = dbClassLoadClientIdDefinitionSet(tresosDB,selectClassById,null, recurse);
        // Only the first object is returned; a null or empty set gives null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
        }
    public static LinkedHashSet<IClientIdDefinitionSet> dbClassLoadClientIdDefinitionSet(TresosDB tresosDB, PreparedStatement statement,List<String> attributes, boolean recurse)
        {
        return dbClassLoadClientIdDefinitionSet(tresosDB,statement,attributes, recurse,null);
        }
    public static LinkedHashSet<IClientIdDefinitionSet> dbClassLoadClientIdDefinitionSet(TresosDB tresosDB, PreparedStatement statement,List<String> attributes, boolean recurse, List<Pair<Long,IClientIdDefinitionSet>> referingIds)
        {
        // Runs the statement under the accessor's lock and turns each row into a cached or new
        // instance, kept in row order. Errors are queued on tresosDB rather than thrown, and
        // whatever was collected before the failure is returned, so an empty set can mean either
        // no rows or a failed query.
        LinkedHashSet<IClientIdDefinitionSet> classes = new LinkedHashSet<IClientIdDefinitionSet>();
        try
            {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized( accessor)
                {
                ResultSet result = null;
                try
                    {
                    result = accessor.executeQuery(statement);
                    }
                catch( TresosDBException e)
                    {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                    }
                // A null result from executeQuery is treated like a query with no rows.
                if( result == null)
                    {
                    return classes;
                    }
                // The column count is only needed to address the last column, which holds the
                // referring id; -1 marks that no referring id is read.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while( result.next())
                    {
                    IClientIdDefinitionSet o = dbClassLoadCreateClassClientIdDefinitionSet(tresosDB,result,attributes);
                    // Rows that could not be turned into an object (the create helper returned
                    // null after queuing an SQL error) are skipped, not added as null.
                    if( o == null)
                    	{
                    	continue;
                    	}
                    classes.add(o);
                    if( referingIds != null)
                        {
                        // The referring id is read from the current row before the cursor moves
                        // on, because it is not kept on the object; dbLoadClientIdDefinition and
                        // dbLoadARPackage use these pairs to learn which set a row belongs to.
                        referingIds.add(new Pair<Long,IClientIdDefinitionSet>(new Long(result.getLong(columns)),o));
                        }
                    }
                result.close();
                }
            // Referenced links are loaded only after the lock block ends and the result is closed,
            // with one dbLoadReferenced call per object.
            if( recurse)
                {
                for( IClientIdDefinitionSet o : classes)
                    {
                    ((IPersistentEntity)o).dbLoadReferenced();
                    }
                }
            }
        catch( SQLException e)
            {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        return classes;
        }
    public static LinkedHashMap<String,IClientIdDefinitionSet> dbClassLoadIdentifiableClientIdDefinitionSet(TresosDB tresosDB, PreparedStatement statement,List<String> attributes, boolean recurse)
        {
        return dbClassLoadIdentifiableClientIdDefinitionSet(tresosDB,statement,attributes, recurse,null);
        }
    public static LinkedHashMap<String,IClientIdDefinitionSet> dbClassLoadIdentifiableClientIdDefinitionSet(TresosDB tresosDB, PreparedStatement statement,List<String> attributes, boolean recurse, List<Pair<Long,IClientIdDefinitionSet>> referingIds)
        {
        // Same flow as dbClassLoadClientIdDefinitionSet, but keyed by short name: a later row with
        // an already used short name replaces the earlier value while keeping its position, though
        // both still appear in referingIds.
        LinkedHashMap<String,IClientIdDefinitionSet> classes = new LinkedHashMap<String,IClientIdDefinitionSet>();
        try
            {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized( accessor)
                {
                ResultSet result = null;
                try
                    {
                    result = accessor.executeQuery(statement);
                    }
                catch( TresosDBException e)
                    {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                    }
                if( result == null)
                    {
                    return classes;
                    }
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while( result.next())
                    {
                    IClientIdDefinitionSet o = dbClassLoadCreateClassClientIdDefinitionSet(tresosDB,result,attributes);
                    if( o == null)
                    	{
                    	continue;
                    	}
                    classes.put(o.getShortName(),o);
                    if( referingIds != null)
                        {
                        referingIds.add(new Pair<Long,IClientIdDefinitionSet>(new Long(result.getLong(columns)),o));
                        }
                    }
                result.close();
                }
            if( recurse)
                {
                for( IClientIdDefinitionSet o : classes.values())
                    {
                    ((IPersistentEntity)o).dbLoadReferenced();
                    }
                }
            }
        catch( SQLException e)
            {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        return classes;
        }
    
    
    private static IClientIdDefinitionSet dbClassLoadCreateClassClientIdDefinitionSet(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
        {
    	try
            {
	        // Column 1 holds the database ID. The cache is checked first, so an entity already in
	        // memory is reused as it is and the other columns of this row are ignored for it.
	        long id = result.getLong(1);
	        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	        IClientIdDefinitionSet o = (IClientIdDefinitionSet)accessor.getPersistentEntityCache().getEntity(ClientIdDefinitionSet.class,id);
	        if( o == null)
	            {
	            // Without an attribute list the new object queries its own row; with one it reads
	            // the current row, which saves a second query per entity.
	            if( attributes == null)
	                {
	                o = new ClientIdDefinitionSet(tresosDB,id);
	                }
	            else
	                {
	                o = new ClientIdDefinitionSet(tresosDB,id,result,attributes);
	                }
	            // Registering the new object makes later loads of the same id return this very
	            // instance.
	            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
	            }
	        return o;
            }
        catch( SQLException e)
            {
            // An SQL error is queued and null is returned, which the calling loops skip.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
    	return null;
        }
    @Override
    public boolean dbLoad() throws TresosDBException
        {
        // Passing nulls makes the load run its own single-row query for m_dbId.
        return dbLoad(null, null);
        }
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
        {
        // An entity that was never saved has a negative id and cannot be loaded; a missing
        // TresosDB is rejected the same way.
        if( m_dbId < 0)
            {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
            }
        if( m_tresosDB == null)
            {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
            }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized( accessor)
            {
            boolean ownQuery = false;
            // If either the row or its column list is missing, a fresh query for this id is run
            // and the column list becomes the three attributes that query selects.
            if( result == null || attributes == null)
                {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("ClientIdDefinitionSet_selectClassSingleAttributes");
                String[] attrs = new String[] {"category","uuid","shortName", };
                try
                    {
                    if(stmnt == null )
                        {
                        stmnt = accessor.createPreparedStatement("ClientIdDefinitionSet_selectClassSingleAttributes",accessor.createSelectRowById("SYS2_ClientIdDefinitionSet","ID",null,attrs));
                        }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1,m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // The cursor is moved onto the row here, so a caller-supplied result must
                    // already stand on its row. No row means the entity was not found and false is
                    // returned.
                    if( result == null || !result.next())
                        {
                        return false;
                        }
                    }
                catch( SQLException e)
                    {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                    }
                catch( TresosDBException e)
                    {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                    }
                }
            try
                {
                // While m_dbLoop is set, setShortName skips the parent rename and dbSave returns
                // at once, so values coming from the database are neither pushed to the parent nor
                // written back. The finally block resets it on every path.
                m_dbLoop = true;
                
                // Column 1 is the ID, so the attribute at list index i sits in column i + 2: for
                // category, uuid, shortName that gives columns 2, 3 and 4. A caller's list may
                // hold more columns in another order, which is why each position is looked up by
                // name.
                int idx = attributes.indexOf("category") + 2;
                // The column's declared SQL type decides: unless it is Types.NULL the string is
                // read into the attribute, otherwise the attribute is marked invalid instead of
                // being set.
                if( result.getMetaData().getColumnType(idx) != Types.NULL)
                    {
                    setCategory(result.getString(idx));
                    }
                else
                    {
                    setCategoryInvalid();
                    }

                idx = attributes.indexOf("uuid") + 2;
                if( result.getMetaData().getColumnType(idx) != Types.NULL)
                    {
                    setUuid(result.getString(idx));
                    }
                else
                    {
                    setUuidInvalid();
                    }

                idx = attributes.indexOf("shortName") + 2;
                if( result.getMetaData().getColumnType(idx) != Types.NULL)
                    {
                    setShortName(result.getString(idx));
                    }
                else
                    {
                    setShortNameInvalid();
                    }

                // Only a result opened by this method is closed; a caller's result stays open for
                // its next row.
                if( ownQuery)
                    {
                    result.close();
                    }
                }
            catch( SQLException e)
                {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
                }
            finally
                {
                m_dbLoop = false;
                }
            // The in-memory custom attributes are cleared after every successful load.
            m_customAttributes = null;
            return true;
            }
        }
    @Override
    public void dbLoadReferenced() throws TresosDBException
        {
        // Both loaders get recurse false, so each returns at once when its class-wide loaded flag
        // is already set.
        dbLoadClientIdDefinition(false);
        dbLoadARPackage(false);
        }    
    @Override
    public void dbSave() throws TresosDBException
        {
        // A never-saved entity is left alone here; inserting it needs dbSave with a TresosDB.
        if( m_tresosDB == null || m_dbId < 0L)
            {
            return;
            }
        // The null TresosDB makes the full dbSave fall back to m_tresosDB, and since the id is set
        // this leads to the update path.
        dbSave(null,DB_SAVE_BOTH);
        }
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
        {
        dbSave(tresosDB,DB_SAVE_BOTH);
        }
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
        {
        // Saves triggered while dbLoad is filling attributes are suppressed, so loaded values are
        // not written back.
        if( m_dbLoop)
            {
            return;
            }
        // An entity saved into one TresosDB cannot later be saved into a different one.
        if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
            }
        // refs must contain at least one of the bits of DB_SAVE_BOTH, otherwise the call is
        // rejected.
        if( (refs & DB_SAVE_BOTH) == 0)
            {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
            }
        // With an explicit TresosDB, an already persistent entity is only processed in
        // association-only mode; any other mode returns without writing.
        if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            {
            return;
            }
        if( tresosDB == null)
            {
            tresosDB = m_tresosDB;
            }
        else
            {
            m_tresosDB = tresosDB;
            }
        // The parent must already belong to the target TresosDB, so a parent has to be saved
        // before its child.
        IEntity parentEntity = ((IEntity)modelGetParent());
        if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
            }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when none is running, and then this method also commits it;
        // the finally block rolls it back when an early return or exception left it open. Inside a
        // caller's transaction neither happens.
        boolean hasTransaction = accessor.hasTransaction();
        try
            {
            if( !hasTransaction)
                {
                accessor.beginTransaction();
                }
            // Association-only mode requires an existing row and only rewrites the children's
            // foreign keys and the parent link.
            if( refs == DB_SAVE_ASSOCIATIONS)
                {
                if( m_dbId < 0)
                    {
                    throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
                    }
                
                dbSaveClientIdDefinition(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                }
            else
                {
                if( m_dbId < 0)
                    {
                    // Insert path: the statement is built once per accessor and bound in the order
                    // category, uuid, shortName, with invalid attributes stored as SQL NULL.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ClientIdDefinitionSet_insertSingleAttributes");
                    try
                        {
                        if( insertSingleAttributes == null)
                            {
                            insertSingleAttributes = accessor.createPreparedStatement("ClientIdDefinitionSet_insertSingleAttributes",accessor.createInsertRow("SYS2_ClientIdDefinitionSet",null,new String[] {"category","uuid","shortName"}));
                            }
                        
                        if( isCategoryValid())
                            {
                            insertSingleAttributes.setString(1,getCategory());
                            }
                        else
                            {
                            insertSingleAttributes.setNull(1, Types.VARCHAR);
                            }

                        if( isUuidValid())
                            {
                            insertSingleAttributes.setString(2,getUuid());
                            }
                        else
                            {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                            }

                        if( isShortNameValid())
                            {
                            insertSingleAttributes.setString(3,getShortName());
                            }
                        else
                            {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                            }
                        
                        // Exactly one inserted row counts as success; anything else is queued as
                        // an error, and the return leaves the open transaction to the rollback in
                        // the finally block.
                        if( accessor.executeUpdate(insertSingleAttributes) != 1)
                            {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                            }
                        // m_dbId takes the value of accessor.queryId(), after which the rest of
                        // this branch sees the entity as saved.
                        m_dbId = accessor.queryId();
                        }
                    catch( TresosDBException e)
                        {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                        }
                    
                    // Custom attributes and the cache entry need the new id, so they come after
                    // the insert.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    
                    // Children are first saved as entities, which also sets their foreign key to
                    // this row; the association pass for children and parent runs only when refs
                    // includes DB_SAVE_ASSOCIATIONS.
                    dbSaveClientIdDefinition(DB_SAVE_ENTITY);
                    if( (refs & DB_SAVE_ASSOCIATIONS) != 0)
                        {
                        dbSaveClientIdDefinition(DB_SAVE_ASSOCIATIONS);
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        }
                    }
                else
                    {
                    // Update path: the same three columns are bound, and parameter 4 takes the row
                    // id. Children are not written on this path.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ClientIdDefinitionSet_updateSingleAttributes");
                    try
                        {
                        if( updateSingleAttributes == null)
                            {
                            updateSingleAttributes = accessor.createPreparedStatement("ClientIdDefinitionSet_updateSingleAttributes",accessor.createUpdateRow("SYS2_ClientIdDefinitionSet","ID",null,new String[] {"category","uuid","shortName"}));
                            }
                        
                        if( isCategoryValid())
                            {
                            updateSingleAttributes.setString(1,getCategory());
                            }
                        else
                            {
                            updateSingleAttributes.setNull(1, Types.VARCHAR);
                            }

                        if( isUuidValid())
                            {
                            updateSingleAttributes.setString(2,getUuid());
                            }
                        else
                            {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                            }

                        if( isShortNameValid())
                            {
                            updateSingleAttributes.setString(3,getShortName());
                            }
                        else
                            {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                            }
                        updateSingleAttributes.setLong(4,m_dbId);
                        
                        // An update that does not affect exactly one row is queued as an error and
                        // the transaction is left to the rollback.
                        if( accessor.executeUpdate(updateSingleAttributes) != 1)
                            {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_ClientIdDefinitionSet"));
                            return;
                            }
                        }
                    catch( TresosDBException e)
                        {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                        }
                    }
                }
            if( !hasTransaction)
                {
                accessor.commitTransaction();
                }
            }
        catch( SQLException e)
            {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        finally
            {
            if( !hasTransaction && accessor.hasTransaction())
                {
                accessor.rollbackTransaction();
                }
            }
        }

    @Override
    public void dbDelete() throws TresosDBException
        {
        // Deleting a never-saved entity does nothing.
        if( !dbIsPersistent())
            {
            return;
            }
        
        // Children are detached first, which clears their foreign keys and their parent link,
        // before the parent link of this set is dropped.
        unsetAllClientIdDefinition();
        
        // setARPackage(null) reaches dbUnsetARPackage, which calls dbDelete again; that nested
        // call finds the parent already null, deletes the row and resets m_tresosDB and m_dbId.
        unsetAllARPackage();
        				    
        // Unsetting the parent may already have deleted this entity.
        if( !dbIsPersistent())
            {
            return;
            }
        // Custom attributes are removed before the entity row itself.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
            {
            if( !hasTransaction)
                {
                accessor.beginTransaction();
                }
            try
                {
			    PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ClientIdDefinitionSet_removeSingleAttributes");
				if( removeSingleAttributes == null)
					{
					removeSingleAttributes = accessor.createPreparedStatement("ClientIdDefinitionSet_removeSingleAttributes",accessor.deleteRowById("SYS2_ClientIdDefinitionSet","ID"));
					}
				removeSingleAttributes.setLong(1,m_dbId);
				// The row count of the delete is not checked; a TresosDBException is queued but
				// the transaction is still committed.
				accessor.executeUpdate(removeSingleAttributes);
                }
            catch( TresosDBException e)
                {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            if( !hasTransaction)
                {
                accessor.commitTransaction();
                }
            }
        catch( SQLException e)
            {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        finally
            {
            if( !hasTransaction && accessor.hasTransaction())
                {
                accessor.rollbackTransaction();
                }
            }
        // The cache entry, TresosDB and id are cleared even when the SQL failed, so a later dbSave
        // treats the object as unsaved.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1L;
        }

    @Override
    public ITresosDBFactory dbGetFactory()
        {
        return TresosDBFactory.getInstance();
        }

    
    
    /*
     * Class model methods
     */
    private LinkedHashMap<String,IClientIdDefinition> m_clientIdDefinitions = null;
    
    /**
     * The parent package; for a saved set it stays null until dbLoadARPackage has run.
     */
    private IARPackage m_aRPackage = null;

    /*
     * Direct attribute access
     */
    protected void setClientIdDefinitions_(Map<String,IClientIdDefinition> clientIdDefinitions)
        {
        // The children are read through getClientIdDefinitions, a read-only view of the live map;
        // its values are copied first because removeClientIdDefinition changes the map behind that
        // view during the loop.
        Map<String,? extends IClientIdDefinition> entities = getClientIdDefinitions();
        if( entities != null)
            {
            for( IClientIdDefinition entity: new ArrayList<IClientIdDefinition>(entities.values()))
                {
                removeClientIdDefinition(entity);
                }
            }
        // A null argument leaves the set with no children.
        if( clientIdDefinitions != null)
            {
            for( IClientIdDefinition entity: clientIdDefinitions.values())
                {
                addClientIdDefinition(entity);
                }
            }
        }

    @SuppressWarnings("unchecked")
    protected LinkedHashMap<String,ClientIdDefinition> getClientIdDefinitions_()
        {
        // Loads the children if needed and returns the live map itself under an unchecked cast,
        // without a copy; changing it directly bypasses the foreign-key updates of the add and
        // remove methods.
        dbLoadClientIdDefinition(false);
        Object result = m_clientIdDefinitions;
        return (LinkedHashMap<String,ClientIdDefinition>)result;
        }

    
    @Override
    public void addClientIdDefinition(IClientIdDefinition clientIdDefinition) throws TresosDBException
        {
        // Null children and children without a short name are rejected, since the short name is
        // the map key.
        Assert.assertNotNull("clientIdDefinition",clientIdDefinition);
        Assert.assertNotEmpty("clientIdDefinition.getShortName()",clientIdDefinition.getShortName());
        dbLoadClientIdDefinition(false);
        // Adding the same instance again does nothing; a different object under a taken short name
        // raises CODE_DUPLICATE_ENTRY naming the existing child's path.
        if( m_clientIdDefinitions.containsKey(clientIdDefinition.getShortName()))
            {
            if(m_clientIdDefinitions.get(clientIdDefinition.getShortName()) == clientIdDefinition)
                {
                return;
                }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_clientIdDefinitions.get(clientIdDefinition.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with the short name " + clientIdDefinition.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
            }
        // After the checks the child is handed this set through
        // nonRecursiveSetClientIdDefinitionSet; this method does not put it into
        // m_clientIdDefinitions itself.
        checkAddClientIdDefinition(clientIdDefinition);
        ((ClientIdDefinition)clientIdDefinition).nonRecursiveSetClientIdDefinitionSet(this);
        }
    public void nonRecursiveAddClientIdDefinition(IClientIdDefinition clientIdDefinition) throws TresosDBException
        {
        dbLoadClientIdDefinition(false);
        // No checks here: an entry with the same short name is replaced, the foreign key is
        // written when this set is saved, and the short-name cache is dropped.
        m_clientIdDefinitions.put(clientIdDefinition.getShortName(),clientIdDefinition);
        dbSetClientIdDefinition(clientIdDefinition);
        clearShortNameCache();
        }

    private void checkAddClientIdDefinition(IClientIdDefinition clientIdDefinition) throws TresosDBException
        {
        if( clientIdDefinition == null)
            {
            return;
            }
        // A child that is in a TresosDB but has no parent is a root entity and cannot be moved
        // under this set.
        IClassEntity parent = ((IClassEntity)clientIdDefinition).modelGetParent();
        if( clientIdDefinition.dbGetTresosDB() != null && parent == null)
            {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
            }
        // When both sides are in a TresosDB it must be the same one; an unsaved side passes this
        // check.
        if( dbGetTresosDB() != null && clientIdDefinition.dbGetTresosDB() != null && dbGetTresosDB() != clientIdDefinition.dbGetTresosDB())
            {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        if( clientIdDefinition instanceof IIdentifiableClassEntity)
            {
            checkAddNewShortNameChild((IIdentifiableClassEntity)clientIdDefinition);
            }
        }
    
    @Override
    public void removeClientIdDefinition(IClientIdDefinition clientIdDefinition) throws TresosDBException
        {
        Assert.assertNotNull("clientIdDefinition",clientIdDefinition);
        Assert.assertNotEmpty("clientIdDefinition.getShortName()",clientIdDefinition.getShortName());
        dbLoadClientIdDefinition(false);
        // A child whose short name is not in the map is not a member and is ignored.
        if(!m_clientIdDefinitions.containsKey(clientIdDefinition.getShortName()))
            {
            return;
            }
        // The entry goes before setClientIdDefinitionSet(null) is called, so any call back into
        // either remove method for the same name stops at the containsKey check.
        m_clientIdDefinitions.remove(clientIdDefinition.getShortName());
        clientIdDefinition.setClientIdDefinitionSet(null);
        // The foreign key is cleared only when both sides are saved and the link was written or
        // loaded.
        dbUnsetClientIdDefinition(clientIdDefinition);
        clearShortNameCache();
        }
    public void nonRecursiveRemoveClientIdDefinition(IClientIdDefinition clientIdDefinition) throws TresosDBException
        {
        Assert.assertNotNull("clientIdDefinition",clientIdDefinition);
        Assert.assertNotEmpty("clientIdDefinition.getShortName()",clientIdDefinition.getShortName());
        dbLoadClientIdDefinition(false);
        if(!m_clientIdDefinitions.containsKey(clientIdDefinition.getShortName()))
            {
            return;
            }
        // Same as removeClientIdDefinition but without calling back into the child to clear its
        // parent.
        m_clientIdDefinitions.remove(clientIdDefinition.getShortName());
        dbUnsetClientIdDefinition(clientIdDefinition);
        clearShortNameCache();
        }
    
    @Deprecated
    @Internal
    public void renameClientIdDefinition(IClientIdDefinition clientIdDefinition, String newShortName) throws TresosDBException
        {
        Assert.assertNotNull("clientIdDefinition",clientIdDefinition);
        Assert.assertNotEmpty("newShortName",newShortName);
        dbLoadClientIdDefinition(false);
        // The child must be the very object stored under its current short name, so this has to
        // run before the child's name changes, and the new name must be free.
        if( m_clientIdDefinitions.get(clientIdDefinition.getShortName()) != clientIdDefinition)
            {
            throw new TresosDBException(TresosDBException.CODE_MODEL,"unknown child");
            }
        if(m_clientIdDefinitions.containsKey(newShortName))
            {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with this short name already exists");
            }
        // The map is rebuilt rather than re-keyed so the child keeps its position: renaming B to X
        // in {A, B, C} gives {A, X, C}, whereas remove and put would move it to the end.
        LinkedHashMap<String,IClientIdDefinition> newClientIdDefinitions = new LinkedHashMap<String,IClientIdDefinition>(m_clientIdDefinitions.size());
        for( IClientIdDefinition child: m_clientIdDefinitions.values())
            {
            String shortname = child == clientIdDefinition ? newShortName : child.getShortName();
            newClientIdDefinitions.put(shortname,child);
            }
        // Only the key changes; the child's own short name and the database are not touched here.
        m_clientIdDefinitions = newClientIdDefinitions;
        clearShortNameCache();
        }
    
    protected void unsetAllClientIdDefinition() throws TresosDBException
        {
        dbLoadClientIdDefinition(false);
        if( m_clientIdDefinitions == null)
            {
            return;
            }
        // iterate over a copy of the children
        for( IClientIdDefinition clientIdDefinition : new ArrayList<IClientIdDefinition>(m_clientIdDefinitions.values()))
            {
            // setClientIdDefinitionSet(null) on a child may change this map, hence the copy; each
            // link's foreign key is cleared, then the map is emptied in one step.
            clientIdDefinition.setClientIdDefinitionSet(null);
            dbUnsetClientIdDefinition(clientIdDefinition);
            }
        m_clientIdDefinitions.clear();
        clearShortNameCache();
        }
    
    @Override
    public Map<String,? extends IClientIdDefinition> getClientIdDefinitions() throws TresosDBException
        {
        	// The view stays linked to the live map, so later additions and removals show through
        	// it.
        	dbLoadClientIdDefinition(false);
        	return Collections.unmodifiableMap(m_clientIdDefinitions);
        }
    
    @Override
    public boolean isClientIdDefinitionOptional()
        {
        return true;
        }
	private void dbSetClientIdDefinition(IClientIdDefinition clientIdDefinition) throws TresosDBException
	    {
	    dbSetClientIdDefinition(clientIdDefinition, DB_SAVE_BOTH);
	    }
    /**
     * Children whose foreign key is known to point at this row, either written by
     * dbSetClientIdDefinition or read by dbLoadClientIdDefinition; it prevents repeat UPDATEs and
     * gates dbUnsetClientIdDefinition.
     */
    private HashSet<IClientIdDefinition> m_dbIsSetClientIdDefinitions = new HashSet<IClientIdDefinition>(4);
	private void dbSetClientIdDefinition(IClientIdDefinition clientIdDefinition, int ref) throws TresosDBException
	    {
	    // Nothing is written while this set is unsaved; dbSave later walks the map through
	    // dbSaveClientIdDefinition.
	    if( !dbIsPersistent())
	        {
	        return;
	        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor)
			{
			// An unsaved child is saved first so it gets an id; an already saved child is saved
			// again only in association-only mode.
			if( !clientIdDefinition.dbIsPersistent())
			    {
			    ((IPersistentEntity)clientIdDefinition).dbSave(m_tresosDB,ref);
			    }
			else
			if( ref == DB_SAVE_ASSOCIATIONS)
			    {
			    ((IPersistentEntity)clientIdDefinition).dbSave(m_tresosDB,ref);
			    }
			// Once a link is recorded its foreign key is not written again.
			if( m_dbIsSetClientIdDefinitions.contains(clientIdDefinition))
			    {
			    return;
			    }
            long otherId = clientIdDefinition.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("ClientIdDefinitionSet_dbSetClientIdDefinition");
            try
                {
                if( query == null)
                    {
                    // The UPDATE sets the child's ClientIdDefinitionSet_ClientIdDefinition_ID
                    // column to this set's id (parameter 1) in the row with the child's ID
                    // (parameter 2).
                    query = accessor.createPreparedStatement("ClientIdDefinitionSet_dbSetClientIdDefinition",accessor.createUpdateRow("SYS2_ClientIdDefinition", "ID", null, new String[] {"ClientIdDefinitionSet_ClientIdDefinition_ID",}));
            	    }
            	query.setLong(1, m_dbId);
    			query.setLong(2, otherId);
        		dbExecuteUpdate(query);
        		// The child is recorded only after the update ran without an exception; a queued
        		// failure leaves it unrecorded, so a later save writes it again.
        		m_dbIsSetClientIdDefinitions.add(clientIdDefinition);
                }
            catch( SQLException e)
                {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            catch( TresosDBException e)
                {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
			}
		}
    private void dbUnsetClientIdDefinition(IClientIdDefinition clientIdDefinition)
        {
        // Without both rows saved and a recorded link no SQL runs.
        if( dbIsPersistent() && clientIdDefinition.dbIsPersistent() && m_dbIsSetClientIdDefinitions.contains(clientIdDefinition))
            {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
                {
                long otherId = clientIdDefinition.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ClientIdDefinitionSet_dbSetClientIdDefinition");
                try
                    {
                    if( query == null)
                        {
                        query = accessor.createPreparedStatement("ClientIdDefinitionSet_dbSetClientIdDefinition",accessor.createUpdateRow("SYS2_ClientIdDefinition", "ID", null, new String[] {"ClientIdDefinitionSet_ClientIdDefinition_ID",}));
                        }
                    // The named UPDATE of dbSetClientIdDefinition is reused with NULL as the
                    // foreign key value.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                    }
                catch( SQLException e)
                    {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                catch( TresosDBException e)
                    {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        // The record is dropped in every case, even when the UPDATE was skipped or failed.
        m_dbIsSetClientIdDefinitions.remove(clientIdDefinition);
        }
    protected void dbLoadClientIdDefinition( boolean recurse)
        {
        // Loads the children of all sets at once. With loaded flag 0 set and recurse false it only
        // makes sure a map exists; with recurse true and the flag set, this set's map is discarded
        // and the children are read again.
        if( dbIsPersistent())
            {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
                {
                if( cache.isLoaded(dbGetType(),0))
                    {
                    if( !recurse)
                        {
                        if( m_clientIdDefinitions == null)
                            {
                            m_clientIdDefinitions = new LinkedHashMap<String,IClientIdDefinition>();
                            }
                        return;
                        }
                    m_clientIdDefinitions = null;
                    }
                // clientId is a column of the child rows; the list is passed on so
                // ClientIdDefinition can fill its attributes from the same row.
                List<String> dbLoadAttributesClientIdDefinition = Arrays.asList(
                    "category",
                    "uuid",
                    "shortName",
                    "clientId"
                    ); 
                PreparedStatement query = accessor.getPreparedStatement("ClientIdDefinitionSet_dbLoadClientIdDefinition");
                try
                    {
                    if( query == null)
                        {
                        // No parameter is bound to this statement, and the loop below files each
                        // row under whichever set its foreign key names, so one run can fill the
                        // maps of several sets.
                        query = accessor.createPreparedStatement("ClientIdDefinitionSet_dbLoadClientIdDefinition",accessor.createSelectRow("SYS2_ClientIdDefinition", "ID", null, "ClientIdDefinitionSet_ClientIdDefinition_ID",dbLoadAttributesClientIdDefinition.toArray(new String[dbLoadAttributesClientIdDefinition.size()])));
                        }
                    List<Pair<Long,IClientIdDefinition>> referencedIds = new ArrayList<Pair<Long,IClientIdDefinition>>();
                    // Each pair holds the foreign key from the row's last column and the loaded
                    // child.
                    ClientIdDefinition.dbClassLoadIdentifiableClientIdDefinition(m_tresosDB,query,dbLoadAttributesClientIdDefinition,recurse,referencedIds);
                    boolean isDbClassLoadClientIdDefinitionSet = false;
                    for( Pair<Long,IClientIdDefinition> entry: referencedIds)
                        {
                        long id = entry.getFirst().longValue();
                        // Rows naming this set go straight into its map and are recorded as
                        // linked.
                        if( id == m_dbId)
                            {
                            if( m_clientIdDefinitions == null)
                                {
                                m_clientIdDefinitions = new LinkedHashMap<String,IClientIdDefinition>();
                                }
                            m_clientIdDefinitions.put(entry.getLast().getShortName(),entry.getLast());
                            m_dbIsSetClientIdDefinitions.add(entry.getLast());
                            continue;
                            }
                        IClientIdDefinitionSet other = (IClientIdDefinitionSet)cache.getEntity(dbGetType(),id);
                        // When another set is not cached yet, all sets are loaded once and the
                        // lookup is retried; later misses in the same run trigger no further load,
                        // and children whose set is still not found are left out.
                        if( other == null && !isDbClassLoadClientIdDefinitionSet)
                            {
                            dbClassLoadClientIdDefinitionSet(m_tresosDB,false);
                            isDbClassLoadClientIdDefinitionSet = true;
                            other = (IClientIdDefinitionSet)cache.getEntity(dbGetType(),id);
                            }
                        if( other instanceof ClientIdDefinitionSet)
                            {
                            if( ((ClientIdDefinitionSet)other).m_clientIdDefinitions == null)
                                {
                                ((ClientIdDefinitionSet)other).m_clientIdDefinitions = new LinkedHashMap<String,IClientIdDefinition>();
                                }
                            ((ClientIdDefinitionSet)other).m_clientIdDefinitions.put(entry.getLast().getShortName(),entry.getLast());
                            ((ClientIdDefinitionSet)other).m_dbIsSetClientIdDefinitions.add(entry.getLast());
                            }
                        }
                    // The flag is set only after the whole batch is distributed; an exception
                    // skips it, so the next call queries again.
                    cache.setLoaded(dbGetType(),0);
                    clearShortNameCache();
                    }
                catch( TresosDBException e)
                    {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        // On every path the map ends up non-null, so callers can use m_clientIdDefinitions right
        // after this call even for an unsaved set.
        synchronized( this)
            {
            if( m_clientIdDefinitions == null)
                {
                m_clientIdDefinitions = new LinkedHashMap<String,IClientIdDefinition>();
                }
            }
        }
    protected void dbSaveClientIdDefinition(int ref) throws TresosDBException
        {
        // For a saved set each child link is written through dbSetClientIdDefinition in the given
        // mode; a null map is replaced by an empty one.
        if( dbIsPersistent())
            {
            if( m_clientIdDefinitions != null)
                {
                for( IClientIdDefinition o: m_clientIdDefinitions.values())
                    {
                    dbSetClientIdDefinition(o,ref);
                    }
                }
            else
                {
                m_clientIdDefinitions = new LinkedHashMap<String,IClientIdDefinition>();
                }
            }
        }
    
    protected void setARPackage_(
        IARPackage aRPackage
        )
        {
        // Goes through the public setter, so the parent checks and links apply here too.
        setARPackage(aRPackage);
        }
    
    protected ARPackage getARPackage_()
        {
        dbLoadARPackage(false);
        // The cast needs the stored parent to be an ARPackage; any other IARPackage throws
        // ClassCastException.
        return (ARPackage) m_aRPackage;
        }
    
    
    @Override
    public void setARPackage(IARPackage aRPackage) throws TresosDBException
        {
        // The parent is loaded first so the identity comparison sees the stored value; setting the
        // current parent again does nothing.
        dbLoadARPackage(false);
        if( m_aRPackage == aRPackage)
            {
            return;
            }
        // The checks run only on this path; nonRecursiveSetARPackage skips them.
        checkSetARPackage(aRPackage);
        nonRecursiveSetARPackage(aRPackage);
        }

    public void  nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
        {
        dbLoadARPackage(false);
        if( m_aRPackage == aRPackage)
            {
            return;
            }
        IARPackage old = m_aRPackage;
        
        // The set leaves the old parent's child list through the non-recursive call, so the old
        // parent does not call back into this setter.
        if( old instanceof ARPackage)
            {
            ((ARPackage)old).nonRecursiveRemoveClientIdDefinitionSet(this);
            }
        // With no new parent the set is deleted through dbUnsetARPackage and then detached by
        // dbSetTresosDB(null); when the delete ran, m_tresosDB is already null and that call
        // returns at its guard.
        if( aRPackage == null)
            {
            m_aRPackage = null;
            dbUnsetARPackage(old);
            dbSetTresosDB(null);
            }
        // In the null case this assignment leaves m_aRPackage null again.
        m_aRPackage = aRPackage;
        if( m_aRPackage != null)
            {
            
            // Only the ARPackage implementation is told about its new child; the set then moves
            // into the parent's TresosDB, which also moves its children.
            if( m_aRPackage instanceof ARPackage)
                {
                ((ARPackage)m_aRPackage).nonRecursiveAddClientIdDefinitionSet(this);
                }
            
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
            }
        }
    
    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
        {
        if( aRPackage == null)
            {
            return;
            }
        // A set that is in a TresosDB without a parent is a root entity and cannot be placed under
        // a package.
        if( dbGetTresosDB() != null && !modelHasParent())
            {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
            }
        // Both sides must share a TresosDB when both are in one.
        if( dbGetTresosDB() != null && (aRPackage).dbGetTresosDB() != null && dbGetTresosDB() != (aRPackage).dbGetTresosDB())
            {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    protected void unsetAllARPackage() throws TresosDBException
        {
        // Clearing the parent uses the checked setter, which for a saved set ends in dbDelete.
        setARPackage(null);
        }

    @Override
    public IARPackage getARPackage() throws TresosDBException
        {
        dbLoadARPackage(false);
        return m_aRPackage;
        }

    @Override
    public IARPackage getValidARPackage() throws TresosDBException
        {
        if( !isARPackageValid())
            {
            // When no parent exists, the exception from newInvalidQueryException is thrown instead
            // of returning null.
            throw newInvalidQueryException("ARPackage");
            }
        return getARPackage();
        }

    @Override
    public boolean isARPackageValid() throws TresosDBException
        {
        return getARPackage() != null;
        }
    @Override
    public boolean isARPackageOptional()
        {
        return true;
        }
    
    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
        {
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
        }    
    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
        {
        }    
    
    private void dbUnsetARPackage(IARPackage aRPackage)
        {
        // Dropping the parent link deletes this set from the database.
        dbDelete();
        }
    protected void dbLoadARPackage( boolean recurse)
        {
        if( dbIsPersistent())
            {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized( accessor)
                {
                // Loads the parents of all sets at once under loaded flag 1; unlike the children
                // loader, recurse true just forces a new query.
                if( !recurse && cache.isLoaded(dbGetType(),1))
                    {
                    return;
                    }
                List<String> dbLoadAttributesARPackage = Arrays.asList(
                    "category",
                    "uuid",
                    "shortName"
                    ); 
                PreparedStatement query = accessor.getPreparedStatement("ClientIdDefinitionSet_dbLoadARPackage");
                try
                    {
                    if( query == null)
                        {
                        // The join selects packages linked to sets through
                        // ARPackage_ClientIdDefinitionSet_ID, so each pair carries a set id and
                        // that set's package.
                        query = accessor.createPreparedStatement("ClientIdDefinitionSet_dbLoadARPackage",accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_ClientIdDefinitionSet", "ID", "ARPackage_ClientIdDefinitionSet_ID",dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                        }
                    List<Pair<Long,IARPackage>> referencedIds = new ArrayList<Pair<Long,IARPackage>>();
                    ARPackage.dbClassLoadARPackage(m_tresosDB,query,dbLoadAttributesARPackage,recurse,referencedIds);
                    // This set's parent is cleared first, so it stays null when no row names this
                    // set.
                    m_aRPackage = null;
                    boolean isDbClassLoadClientIdDefinitionSet = false;
                    for( Pair<Long,IARPackage> entry: referencedIds)
                        {
                        long id = entry.getFirst().longValue();
                        IClientIdDefinitionSet other = (IClientIdDefinitionSet)cache.getEntity(dbGetType(),id);
                        // As in the children loader, a missing set triggers one load of all sets
                        // per run.
                        if( other == null && !isDbClassLoadClientIdDefinitionSet)
                            {
                            dbClassLoadClientIdDefinitionSet(m_tresosDB,false);
                            isDbClassLoadClientIdDefinitionSet = true;
                            other = (IClientIdDefinitionSet)cache.getEntity(dbGetType(),id);
                            }
                        // Each cached set gets its package assigned directly, without setARPackage
                        // and its side effects.
                        if( other instanceof ClientIdDefinitionSet)
                            {
                            ((ClientIdDefinitionSet)other).m_aRPackage = entry.getLast();
                            }
                        }
                    // The flag is set only when the whole batch succeeded.
                    cache.setLoaded(dbGetType(),1);
                    clearShortNameCache();
                    }
                catch( TresosDBException e)
                    {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    protected void dbSaveARPackage(int ref) throws TresosDBException
        {
        // The parent link is written only for a saved set that has a parent.
        if( dbIsPersistent() && m_aRPackage != null)
            {
            dbSetARPackage(m_aRPackage,ref);
            }
        }
    /*
     * Model methods
     */
    
    public static List<Class<? extends IEntity>> getParentTypes()
        {
        // Both package and AUTOSAR are listed as parent types, while modelGetParent below follows
        // only the ARPackage link.
        return Arrays.asList
            (
            IARPackage.class, 
            IAUTOSAR.class
            );
        }
    
    @Override
    public IClassEntity modelGetParent()
        {
        IClassEntity parent;
        // getARPackage may run the lazy parent load, so asking a saved set for its parent can
        // issue a query.
        parent = (IClassEntity)getARPackage();
        if( parent != null)
            {
            return parent;
            }
        return null;
        }
    
    @Override
    public boolean modelHasParent()
        {
        return modelGetParent() != null;
        }
    
    @Override
    public IClassEntity newInstance()
        {
        // The protected constructor yields an unsaved instance with a fresh UUID and no short
        // name.
        return new ClientIdDefinitionSet();
        }
    
    
    @Override
    public String modelGetName(IClassEntity entity)
        {
		  // Only children whose parent is this very set get the role name; anything else gives
		  // null.
		  if( entity instanceof IClientIdDefinition && entity.modelGetParent() == this) { return "clientIdDefinition"; }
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
        
        // The list is built on first use and then shared, unmodifiable, by all instances.
        if( s_modelChildNames == null)
            {
            List<String> modelChildNames = Arrays.asList(
                "clientIdDefinition"
                );
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
            }
        
        return s_modelChildNames;
        }
    @Override
    public List<IClassEntity> modelGetChilds()
        {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
		  // getClientIdDefinitions_ loads children on demand; they are copied into a new list the
		  // caller may change.
		  results.addAll(getClientIdDefinitions_().values());
		  
        return results;
        }
    @SuppressWarnings("unchecked")
    @Override
    public List<IClassEntity> modelGetChilds(String name)
        {
        
			List<IClassEntity> results = new LinkedList<IClassEntity>();
			// A switch on a null String throws NullPointerException; unknown names raise
			// CODE_INVALID_TYPE.
			switch( name)
				{
				case "clientIdDefinition":
					{
		  			results.addAll(getClientIdDefinitions_().values());
					 break;
					 }
	    		 default:
	    		 	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
				}
			return results;
        
        }
    @SuppressWarnings("unchecked")
    @Override
    public void modelAddChild(String name, IClassEntity child)
        {
        
			switch(name)
				{
				case "clientIdDefinition":
						// The role name alone is not enough: the child must implement
						// IClientIdDefinition before addClientIdDefinition runs its own checks.
						if( !(child instanceof IClientIdDefinition))
							{
							throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IClientIdDefinition.class.getSimpleName());
							}
						addClientIdDefinition((IClientIdDefinition)child);
				    return;
				
				default:
		    		 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
				}
        }
    @SuppressWarnings("unchecked")
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
        {
			switch(name)
				{
				case "clientIdDefinition":
					
						if( !(child instanceof IClientIdDefinition))
							{
							throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IClientIdDefinition.class.getSimpleName());
							}
						// Removal by role goes through removeClientIdDefinition, so the child's
						// parent and foreign key are cleared too.
						removeClientIdDefinition((IClientIdDefinition)child);
				    return;
				
				}
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    @Override
    public boolean modelIsSingleValueChild(String name)
        {
        
			switch(name)
				{
				case "clientIdDefinition":
					// clientIdDefinition is a multi-valued role.
					return false;
				
				default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
				}
        
        }
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    	{
		switch(name)
			{
			case "clientIdDefinition":
				return true;
				
			}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    	}
    @Override
    public boolean modelIsChildOrdered(String name)
        {
		switch(name)
			{
			case "clientIdDefinition":
				return false;
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
			}
        }
    public Class<?> modelGetChildType(String name)
    	{
		switch(name)
			{
			case "clientIdDefinition":
				return IClientIdDefinition.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
			}
    	}
      
    @Override
    public List<String> modelGetReferenceNames()
        {
        // The set has no association references: this list is empty and every reference method
        // below that takes a name throws CODE_INVALID_TYPE for any name.
        return Collections.emptyList();
        }
    
  
    public List<IClassEntity> modelGetReferences()
        {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        return results;
        }
    
    @Override
    public List<IClassEntity> modelGetReferences(String name)
        {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name + " is not an association reference");
        }
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    	{
        switch(name)
       	 { 
       	 }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
    	}
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
        {
        switch(name)
	       	 { 
        	 }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
    	}
    @Override
    public boolean modelIsReferenceOrdered(String name)
        {
        switch(name)
        	{ 
       		}
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
        }
    @Override
    public void modelAddReference(String name, IClassEntity ref)
        {
				switch( name)
					{ 
					}
       	 		 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
        }
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
        {
				switch( name)
					{ 
					}
       	 		 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
        }
    @Override
    public boolean modelIsSingleValueReference(String name)
        {
				switch( name)
					{ 
					}
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
        }
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name)
    	{
			switch( name)
				{
				}
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
    	}
    
    @Override
    public List<String> modelGetAttributeNames()
        {
        
        // Built on first use like the child name list and shared as an unmodifiable list.
        if( s_modelAttributeNames == null)
            {
            List<String> modelAttributeNames = Arrays.asList(
                "category",
                "uuid",
                "shortName"
                );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
            }
        return s_modelAttributeNames;
        }
    @Override
    public List<Object> modelGetAttribute(String name)
        {
        // Each attribute yields zero or one value: an empty list when it is invalid, otherwise its
        // string.
        List<Object> results = new LinkedList<Object>();
			
			switch( name)
	            { 
				case "category":
				{
							 if( isCategoryValid())
							 	{
							    results.add(getCategory());
							    }
							 break;
	            }
			case "uuid":
				{
							 if( isUuidValid())
							 	{
							    results.add(getUuid());
							    }
							 break;
	            }
			case "shortName":
				{
							 if( isShortNameValid())
							 	{
							    results.add(getShortName());
							    }
							 break;
	            }
        	default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
			}
			return results;
        
        }
   
    public List<Object> modelGetAttributes()
	    {
	    // Values come in the order category, uuid, shortName, but invalid ones are skipped, so
	    // positions are not fixed: with category invalid the result is [uuid, shortName].
	    List<Object> results = new LinkedList<Object>();
		
		 if( isCategoryValid())
		 	{
		    results.add(getCategory());
		    }
		 if( isUuidValid())
		 	{
		    results.add(getUuid());
		    }
		 if( isShortNameValid())
		 	{
		    results.add(getShortName());
		    }
		
	    return results;
	    }
    @Override
    public void modelAddAttribute(String name, Object value)
        {
        
			switch( name)
				{
				 case "category":
				 	// The value is cast to String, so another type throws ClassCastException.
				 	setCategory((String)value);
				 	 break;
				 case "uuid":
				 	setUuid((String)value);
				 	 break;
				 case "shortName":
				 	// shortName goes through setShortName of this class, so a parent package is
				 	// renamed along with it.
				 	setShortName((String)value);
				 	 break;
				
    			 default:
    			 	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
   			 	}
        
        }
    @Override
    public void modelRemoveAttribute(String name, Object value)
        {
        
			switch( name)
				{
				 case "category":
				 	// The value argument is ignored; removing an attribute marks it invalid.
				 	setCategoryInvalid();
				 	 break;
				 case "uuid":
				 	setUuidInvalid();
				 	 break;
				 case "shortName":
				 	setShortNameInvalid();
				 	 break;
				
    			 default:
    			 	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
   			 	}
        
        }
    @Override
    public boolean modelIsSingleValueAttribute(String name)
        {
        
			switch( name)
				{
				 case "category":
				 	return true;
				 case "uuid":
				 	return true;
				 case "shortName":
				 	return true;
				
    			 default:
    			 	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
   			 	}
        
        }
    public Class<?> modelGetAttributeType(String name)
    	{
				switch( name)
					{
					 case "category":
					 	// All three attributes are strings.
					 	return String.class;
					 case "uuid":
					 	return String.class;
					 case "shortName":
					 	return String.class;
					
					default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
					}
    	}
    
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
        {
        // Only an AbstractVerifier can check this type: the inherited checks run first, then the
        // set-specific ones, then each child with recursion forced on.
        if( verifier instanceof AbstractVerifier)
            {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyClientIdDefinitionSet(this,status);
            if( recursive)
                {
                for( IClientIdDefinition child : getClientIdDefinitions_().values())
                    {
                    child.verify(verifier, true, status);
                    }
                }
            }
        else
            {
            // Without a usable verifier only a status entry is added, and with no status object
            // nothing is reported.
            if( verifier == null)
                {
                if( status != null)
                    {
                    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(ClientIdDefinitionSet.class.getName()));
                    }
                }
            else
                {
                if( status != null)
                    {
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),ClientIdDefinitionSet.class.getName()));
                    }
                }
            }
        }
    
    @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
        {
        // Definitions are looked up by the factory's model type and the entity name
        // ClientIdDefinitionSet.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"ClientIdDefinitionSet");
        }
    
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
        {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"ClientIdDefinitionSet", attributeName);
        }
    
    
    @Override
    public void setShortName(String shortName) throws TresosDBException
        {
        // Setting the same name again, null to null included, does nothing.
        if( m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
            {
            return;
            }
        // Outside dbLoad a parent package renames its entry before the new name is stored, both
        // under the parent's lock; renameClientIdDefinition in this file shows why such a rename
        // must still see the old name. getARPackage may first run the lazy parent load.
        if( !m_dbLoop)
            {
            IEntity parent = ((IEntity)getARPackage());
            if( parent != null)
                {
                // A parent of another IARPackage type cannot be renamed, so the call fails with
                // CODE_INVALID_TYPE.
                if( !(parent instanceof ARPackage))
                    {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"parent is not derived from " + ARPackage.class.getSimpleName());
                    }
                synchronized( parent)
                    {
                    ((ARPackage)parent).renameClientIdDefinitionSet(this,shortName);
                    super.setShortName(shortName);
                    }
                return;
                }
            }
        // Without a parent, or while dbLoad is running, only the stored name changes.
        super.setShortName(shortName);
        }
    }
