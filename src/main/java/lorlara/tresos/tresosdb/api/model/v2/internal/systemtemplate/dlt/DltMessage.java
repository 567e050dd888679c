/*
 * Maps one message entity of the model onto a database table row and keeps its links to children
 * and parents in step with foreign-key columns. Static loaders run select statements under the
 * accessor lock and go through the shared entity cache, so a row id yields one object. dbLoad
 * fills the plain attributes. Per-relation loaders fetch arguments, the privacy level and the two
 * possible parent sets for all messages at once and mark each relation loaded. Setters write
 * through dbSave once the entity is persistent, and a loop flag suppresses that write-back while a
 * load is filling fields. Generic model methods dispatch by name onto the typed accessors.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.LogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.PrivacyLevel;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IPrivacyLevel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * Validity is tracked two ways. messageId and messageLineNumber are primitive longs that cannot be
 * null, so they use bits of m_validMask: 0x01 for messageId and 0x02 for messageLineNumber.
 * messageSourceFile and messageTypeInfo count as valid whenever the field is non-null. An m_dbId
 * below zero means the row has not been written: dbLoad refuses such an id, dbSave inserts instead
 * of updating, and dbDelete puts the id back to -1.
 */
@SuppressWarnings("all")
public class DltMessage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IDltMessage, IConstants, IModelElementNames {

    ///////////////////////////////////////////////////////////////////////////////
    // construct / destruct
    ///////////////////////////////////////////////////////////////////////////////


    /// bitmask designating which are valid
    private long m_validMask = 0;
    
    /// \see getMessageId
    protected long m_messageId;

    /// \see getMessageLineNumber
    protected long m_messageLineNumber;

    /// \see getMessageSourceFile
    protected String m_messageSourceFile;

    /// \see getMessageTypeInfo
    protected String m_messageTypeInfo;


    /**
     * Used by newInstance to create a blank entity. It gets a fresh random UUID but no short name,
     * and it has neither a database handle nor a row id yet, so nothing is written until it is
     * saved.
     */
    protected DltMessage() {
        setUuid(UUID.randomUUID().toString());
    }

    public DltMessage(String shortName) {
        // The short name must be non-empty because parents key their child maps by it, as the
        // argument map in this class does.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Returns the public interface type, while dbGetType returns the concrete class; the concrete
     * class is the key used for the entity cache lookups and the relation loaded flags below.
     */
    public Class<? extends IEntity> getClassType() {
        return IDltMessage.class;
    }
    
    public Class<?> dbGetType() {
        return lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltMessage.class;
    }

    ///////////////////////////////////////////////////////////////////////////////
    // persistency
    ///////////////////////////////////////////////////////////////////////////////

    /**
     * @deprecated Only for internal use.
     */
    @Deprecated
    public DltMessage(TresosDB tresosDB, long id) {
        // The handle and id must be assigned before dbLoad runs, because dbLoad throws when either
        // is missing. This constructor has no result row to reuse, so dbLoad issues its own
        // single-row query.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * @deprecated Only for internal use.
     */
    @Deprecated
    public DltMessage(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Reuses a row that an outer query has already positioned. The attributes list gives the
        // column layout: the attribute at list index i is read from column i + 2.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    public void dbSetTresosDB(TresosDB tresosDB) {
        // The identity check ends propagation early, so a child and parent pushing the same handle
        // to each other do not keep recursing.
        if(m_tresosDB == tresosDB)
            return;

        // call super method internal from Identifiable
        super.dbSetTresosDB(tresosDB);

        // Set TresosDB at all child elements and aggregations
        if(m_dltArguments != null)
            for(IDltArgument child : m_dltArguments.values())
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
        // The children are reached through the fields directly, without lazy loading, so arguments
        // or a privacy level that have not been loaded yet do not receive the new handle here.
        if(m_privacyLevel != null)
            ((AbstractARObject)m_privacyLevel).dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every message row in the table. Only IDs are selected and null is passed as the
     * attributes list, so each object not already cached loads its own attributes through dbLoad.
     */
    public static LinkedHashSet<IDltMessage> dbClassLoadDltMessage(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // The select statement is built once and registered under a fixed name in the accessor, so
        // later calls reuse it; the per-relation loaders call this method when a parent id is
        // missing from the cache.
        PreparedStatement selectIds = accessor.getPreparedStatement("DltMessage_selectIds");
        if(selectIds == null) {
            PreparedStatement queryIds = accessor.createSelectIds("DltMessage",
                    "ID",
                    null, /*joins*/
                    null /*additionalWhereConditions*/);
            selectIds = accessor.createPreparedStatement("DltMessage_selectIds",
                    queryIds);
        }
        // Returns the set from the statement-based loader, which may be empty after a queued
        // error.
        return dbClassLoadDltMessage(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * Looks up one message by row id. It returns the first object loaded, or null when the row
     * does not exist or when binding the parameter fails; in that failure case the error is queued
     * on the handle.
     */
    public static IDltMessage dbClassLoadDltMessage(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // select class entity
        PreparedStatement statement = accessor.createPreparedStatement("DltMessage_selectClassById",
                accessor.createSelectRowById("DltMessage"
                        , "ID"
                        , null /* joins */
                        , null /* attributes */));
        try {
            // The prepared single-row select has the id as its only parameter, number 1.
            statement.setLong(1, id);
        }
        catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDltMessage> loadedClasses = dbClassLoadDltMessage(tresosDB, statement, null, recurse);
        // The set can only be empty or hold one element, because the select is by primary key.
        return (loadedClasses != null && loadedClasses.size() > 0)
                ? loadedClasses.iterator().next()
                : null;
    }
    
    public static LinkedHashSet<IDltMessage> dbClassLoadDltMessage(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Passes null for referingIds, so no column count is read and no referring-id pairs are
        // collected.
        return dbClassLoadDltMessage(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Central loader shared by the overloads above. It runs the statement, turns each row into a
     * cached or newly created message, and optionally records for each row the id held in its last
     * column, which relation loaders use to attach children to their parents. Failures are queued
     * on the handle rather than thrown, so callers get whatever was collected before the error.
     */
    public static LinkedHashSet<IDltMessage> dbClassLoadDltMessage(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDltMessage>> referingIds) {
        LinkedHashSet<IDltMessage> classes = new LinkedHashSet<IDltMessage>();

        try {
            
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            // read the results while holding the accessor lock
            synchronized (accessor) {                
                
                // execute query
                ResultSet result = null;
                try {
                    // A failed execution is queued and yields an empty set. The lock is still
                    // released when the synchronized block is left by this return.
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                
                // check for query successed                
                if(result==null)
                    return classes;
            
                // The column count is only needed to find the last column. For example, a select
                // of ID, three attributes and a referring id has five columns, and the referring
                // id is read from column 5.
                int columns = referingIds!=null
                        ? result.getMetaData().getColumnCount()
                        : -1;
            
                // select all result attributes
                while(result.next()) {
                    // A null result means the row could not be read and the error was already
                    // queued; the row is skipped and the loop continues.
                    IDltMessage o = dbClassLoadCreateClassDltMessage(tresosDB, result, attributes);
                    if(o == null)
                        continue;

                    // LinkedHashSet keeps the order of the result rows and ignores a second
                    // occurrence of the same cached object.
                    classes.add(o);
                    
                    // the last column holds the id of the referring entity
                    if(referingIds!=null)
                        referingIds.add(new Pair<Long, IDltMessage>(new Long(result.getLong(columns)), o));
                }
                // The result set is closed inside the lock, before any recursive loading starts.
                result.close();
            }
            
            // load referenced objects if necessary
            if(recurse)
                for(IDltMessage o : classes) {
                    IPersistentEntity pe = (IPersistentEntity)o;
                    // Recursive loading of children and parents runs after the accessor lock has
                    // been released. Each loader takes the lock again itself.
                    pe.dbLoadReferenced();
                }

        }
        catch(SQLException e) {
            // An SQLException from metadata, row stepping or closing is queued, and the set
            // collected so far is returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Short-name-keyed variant of the loader, used by parents that hold messages in a name map.
     */
    public static LinkedHashMap<String, IDltMessage> dbClassLoadIdentifiableDltMessage(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableDltMessage(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Same flow as the set loader, but objects are keyed by short name. A later row with a short
     * name already in the map replaces the earlier value, and the key keeps its original position
     * in the LinkedHashMap.
     */
    public static LinkedHashMap<String, IDltMessage> dbClassLoadIdentifiableDltMessage(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDltMessage>> referingIds) {
        LinkedHashMap<String, IDltMessage> classes = new LinkedHashMap<String, IDltMessage>();

        try {
            
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            // read the results while holding the accessor lock
            synchronized (accessor) {                
                
                // execute query
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                
                // check for query successed                
                if(result==null)
                    return classes;
            
                int columns = referingIds!=null
                        ? result.getMetaData().getColumnCount()
                        : -1;
            
                // select all result attributes
                while(result.next()) {
                    IDltMessage o = dbClassLoadCreateClassDltMessage(tresosDB, result, attributes);
                    if(o == null)
                        continue;
    
                    // The short name has already been filled at this point, either by the
                    // constructor's dbLoad or by the earlier load of the cached object.
                    classes.put(o.getShortName(), o);
                    
                    // the last column holds the id of the referring entity
                    if(referingIds!=null)
                        referingIds.add(new Pair<Long, IDltMessage>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            
            // load referenced objects if necessary
            if(recurse)
                for(IDltMessage o : classes.values()) {
                    IPersistentEntity pe = (IPersistentEntity)o;
                    pe.dbLoadReferenced();
                }

        }
        catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Resolves one result row to a message object, using the cache so that two loads of the same
     * id return the same instance.
     */
    private static IDltMessage dbClassLoadCreateClassDltMessage(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Column 1 holds the row ID in every select these loaders use. The attribute columns
            // start at column 2.
            long id = result.getLong(1);
            
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            // find cache entity or create new
            IDltMessage o = (IDltMessage)(accessor.getPersistentEntityCache()
                    .getEntity(DltMessage.class, id));
            // A cache miss creates the object and loads it immediately. With no attributes list,
            // the constructor runs its own query; otherwise it reads the current row.
            if(o == null) {
                if(attributes==null)
                    o = new DltMessage(tresosDB, id);
                else
                    o = new DltMessage(tresosDB, id, result, attributes);
                // The new object is registered so that later lookups by class and id find it
                // instead of creating a duplicate.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        }
        catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Loads the object from the database.
     */
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes dbLoad build or reuse its own single-row query with the fixed
        // attribute list.
        return dbLoad(null, null);
    }
    
    /**
     * Loads the object from the database, using the given result row if present.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both guards throw instead of queueing, because without an id or a handle there is
        // nothing to load from.
        if(m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

        if(m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
            
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        // The lock covers both running the query and reading the columns, so the row is read
        // before another thread uses the same accessor.
        synchronized (accessor) {                

            boolean ownQuery = false;
            // If either the row or the column list is missing, both are replaced, so that the
            // fixed attrs order below always matches the statement being read.
            if(result == null || attributes == null){
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("DltMessage_selectClassSingleAttributes");
                // The order here fixes the select's column order and therefore the column index of
                // each attribute.
                final String attrs[] = new String[] {
                        "category",
                        "uuid",
                        "shortName",
                        "messageId",
                        "messageLineNumber",
                        "messageSourceFile",
                        "messageTypeInfo",
                    };
                try {
                    if(stmnt == null) {
                        PreparedStatement selectAttributes = accessor.createSelectRowById(
                                "DltMessage",
                                "ID",
                                null /*joins*/,
                                attrs);
                        stmnt = accessor.createPreparedStatement("DltMessage_selectClassSingleAttributes", 
                                selectAttributes);
                    }
                    // The caller's attributes argument is overwritten with this list, so the index
                    // arithmetic below matches the own query.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without touching any field.
                    if(result==null || !result.next())
                        return false;
                }
                catch (SQLException e) 
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e) 
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            
            try {
                // With m_dbLoop set, each setter's dbSave returns at once, so filling fields does
                // not write them straight back. setShortName also skips its parent rename while
                // the flag is set.
                m_dbLoop = true;
                
                int idx = 0;
                
                //		attribute: category	(String)
                idx = attributes.indexOf( "category" )+2;
                // The branch is chosen by the column type that the result metadata reports. A
                // column reported as Types.NULL marks the attribute invalid instead of assigning a
                // value.
                if(result.getMetaData().getColumnType(idx)  != java.sql.Types.NULL)  
                    setCategory( result.getString(idx) );
                else
                    setCategoryInvalid();
                
                //		attribute: uuid	(String)
                idx = attributes.indexOf( "uuid" )+2;
                if(result.getMetaData().getColumnType(idx)  != java.sql.Types.NULL)  
                    setUuid( result.getString(idx) );
                else
                    setUuidInvalid();
                
                //		attribute: shortName	(String)
                idx = attributes.indexOf( "shortName" )+2;
                if(result.getMetaData().getColumnType(idx)  != java.sql.Types.NULL)  
                    setShortName( result.getString(idx) );
                else
                    setShortNameInvalid();
                
                //		attribute: messageId	(long)
                idx = attributes.indexOf( "messageId" )+2;
                // For the long attributes, the invalid path clears the mask bit, because the long
                // field itself cannot express "unset".
                if(result.getMetaData().getColumnType(idx)  != java.sql.Types.NULL)  
                    setMessageId( result.getLong(idx) );
                else
                    setMessageIdInvalid();
                
                //		attribute: messageLineNumber	(long)
                idx = attributes.indexOf( "messageLineNumber" )+2;
                if(result.getMetaData().getColumnType(idx)  != java.sql.Types.NULL)  
                    setMessageLineNumber( result.getLong(idx) );
                else
                    setMessageLineNumberInvalid();
                
                //		attribute: messageSourceFile	(String)
                idx = attributes.indexOf( "messageSourceFile" )+2;
                if(result.getMetaData().getColumnType(idx)  != java.sql.Types.NULL)  
                    setMessageSourceFile( result.getString(idx) );
                else
                    setMessageSourceFileInvalid();
                
                //		attribute: messageTypeInfo	(String)
                idx = attributes.indexOf( "messageTypeInfo" )+2;
                if(result.getMetaData().getColumnType(idx)  != java.sql.Types.NULL)  
                    setMessageTypeInfo( result.getString(idx) );
                else
                    setMessageTypeInfoInvalid();
            
                // Only a result this method opened is closed. A result passed in belongs to the
                // calling loader, which closes it after its row loop.
                if(ownQuery)
                    result.close();
            }
            catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally {
                // The flag is cleared in finally, so an exception while reading cannot leave later
                // setters unable to save.
                m_dbLoop = false;
            }

            // Clears the inherited custom attribute field after a successful load, so it does not
            // carry values from before the reload.
            m_customAttributes = null;
            
            return true;
        }
    }
    
    /**
     * Loads all children and associations of this entity.
     */
    public void dbLoadReferenced() throws TresosDBException {
        // Each relation loader returns early once its loaded flag is set in the cache, so after
        // the first message has been loaded these calls cost little for the other messages.
        dbLoadDltArgument(false);
        dbLoadDltMessageCollectionSet(false);
        dbLoadLogAndTraceMessageCollectionSet(false);
        dbLoadPrivacyLevel(false);
    }

    /**
     * Saves this entity if it is already persistent.
     */
    public void dbSave() throws TresosDBException {
        // A plain dbSave only writes entities that already have a row and a handle. As a result,
        // setters called on an unsaved object only change memory.
        if(m_tresosDB==null || m_dbId<0)
            return;
        // Passing null as the handle reuses m_tresosDB and skips the "already stored" early return
        // in the full overload, so a persistent entity reaches the update branch.
        dbSave(null, DB_SAVE_BOTH);
    }

    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Saves attributes and associations. A not-yet-stored entity is inserted into the given
        // database; one already stored there returns early.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves this entity to the given TresosDB.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

        // avoids loops while saving by other classes
        if(m_dbLoop)
            return;
            
        // ensure not stored at another database
        if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >=0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        
        // ensure that refs paramater is correct
        if((refs & DB_SAVE_BOTH) == 0)  
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        
        // check if our self should be saved or is invalid
        if(tresosDB != null && m_dbId >=0 && refs!=DB_SAVE_ASSOCIATIONS)
            return;
        
        // ensure TresosDB
        if(tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;

        // ensure saved to same database
        IEntity parentEntity = (IEntity) modelGetParent();
        // Reaching this point means the loop flag is off, refs contains a DB_SAVE_BOTH bit, and a
        // stored entity is only re-saved when it came through plain dbSave or when refs is exactly
        // DB_SAVE_ASSOCIATIONS. The parent found through modelGetParent must belong to the same
        // database, so a child cannot be stored before its parent.
        if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();        
        // Only the outermost save opens and commits a transaction. Nested saves of children run
        // inside it and leave committing to the caller.
        boolean hasTransaction = accessor.hasTransaction();

        try {
            // Start a new transaction if we do not 
            // already have one
            if(!hasTransaction)
                accessor.beginTransaction();

            // save references respectively aggregations
            if(refs == DB_SAVE_ASSOCIATIONS)  {
                // The associations-only pass needs an existing row, because every foreign key it
                // writes refers to this entity's id.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                // Re-saves arguments and the privacy level with associations, then runs the two
                // parent saves. Those parent saves write nothing, because the parent reference is
                // stored on the parent side.
                dbSaveDltArgument(DB_SAVE_ASSOCIATIONS);
                dbSaveDltMessageCollectionSet(DB_SAVE_ASSOCIATIONS);
                dbSaveLogAndTraceMessageCollectionSet(DB_SAVE_ASSOCIATIONS);
                dbSavePrivacyLevel(DB_SAVE_ASSOCIATIONS);
            } // save object itself
            else if( m_dbId < 0 )
            {
                // add to database first
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DltMessage_insertSingleAttributes");
                // Insert path: the statement is built once under a fixed name, and the seven
                // values are bound in the same order as the column list. Invalid attributes are
                // bound as SQL NULL.
                try {
                    // create stmnt if we do not have one so far
                    if( insertSingleAttributes == null) {
                        
                        // This column list must stay in the same order as the parameter bindings
                        // that follow. Adding an attribute means changing both places, and the
                        // matching select and update lists too.
                        PreparedStatement insertRow = accessor.createInsertRow("DltMessage"
                                    , null
                                    , new String[] { 
                                        "category",
                                        "uuid",
                                        "shortName",
                                        "messageId",
                                        "messageLineNumber",
                                        "messageSourceFile",
                                        "messageTypeInfo",
                                        });
                        insertSingleAttributes =  accessor.createPreparedStatement("DltMessage_insertSingleAttributes",
                            insertRow);
                    }
                    
                    // count for parameters 
                    int idx = 0;
                    
                    //    attribute: category (String)
                    if(isCategoryValid())
                        insertSingleAttributes.setString(++idx, getCategory());
                    else
                        insertSingleAttributes.setNull(++idx, java.sql.Types.VARCHAR);
                    
                    //    attribute: uuid (String)
                    if(isUuidValid())
                        insertSingleAttributes.setString(++idx, getUuid());
                    else
                        insertSingleAttributes.setNull(++idx, java.sql.Types.VARCHAR);
                    
                    //    attribute: shortName (String)
                    if(isShortNameValid())
                        insertSingleAttributes.setString(++idx, getShortName());
                    else
                        insertSingleAttributes.setNull(++idx, java.sql.Types.VARCHAR);
                    
                    //    attribute: messageId (long)
                    if(isMessageIdValid())
                        insertSingleAttributes.setLong(++idx, getMessageId());
                    else
                        insertSingleAttributes.setNull(++idx, java.sql.Types.INTEGER);
                    
                    //    attribute: messageLineNumber (long)
                    if(isMessageLineNumberValid())
                        insertSingleAttributes.setLong(++idx, getMessageLineNumber());
                    else
                        insertSingleAttributes.setNull(++idx, java.sql.Types.INTEGER);
                    
                    //    attribute: messageSourceFile (String)
                    if(isMessageSourceFileValid())
                        insertSingleAttributes.setString(++idx, getMessageSourceFile());
                    else
                        insertSingleAttributes.setNull(++idx, java.sql.Types.VARCHAR);
                    
                    //    attribute: messageTypeInfo (String)
                    if(isMessageTypeInfoValid())
                        insertSingleAttributes.setString(++idx, getMessageTypeInfo());
                    else
                        insertSingleAttributes.setNull(++idx, java.sql.Types.VARCHAR);
                    
                    // Exactly one inserted row is expected. Otherwise the error is queued and the
                    // method returns, and the finally block rolls back the transaction this call
                    // opened.
                    if (accessor.executeUpdate(insertSingleAttributes)!= 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return ;
                    }
                    // m_dbId takes the id reported by accessor.queryId right after the insert, and
                    // from then on the entity counts as persistent. After that come, in order:
                    // custom attributes, adding to the cache, saving the children as entities,
                    // and, when refs asks for it, the association pass.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e) {
                    // An insert failure is queued rather than thrown; the rollback again happens
                    // in finally.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return ;
                }


                // insert CustomAttributes
                dbSaveCustomAttributes();
                
                // add to cache
                accessor.getPersistentEntityCache().addEntity(this);
    
                // save 1:n aggregations in any case
                dbSaveDltArgument(DB_SAVE_ENTITY);
                
                // save 1:1 aggregations in any case
                dbSavePrivacyLevel(DB_SAVE_ENTITY);
    
                // save references only if explicitely asked to do
                if( (refs & DB_SAVE_ASSOCIATIONS) != 0) 
                {
                    // save 1:n aggregations
                    dbSaveDltArgument(DB_SAVE_ASSOCIATIONS);
                    // save parent association
                    dbSaveDltMessageCollectionSet(DB_SAVE_ASSOCIATIONS);
                    // save parent association
                    dbSaveLogAndTraceMessageCollectionSet(DB_SAVE_ASSOCIATIONS);
                    // save 1:1 aggregations
                    dbSavePrivacyLevel(DB_SAVE_ASSOCIATIONS);
                    
                }
            }
            else // we have db-object
            {
                // Update path for an entity that already has a row. It binds the same seven
                // attributes in the same order as the insert.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DltMessage_updateSingleAttributes");
                try {
                    // create stmnt if we do not have one so far
                    if( updateSingleAttributes == null) {

                        // The update's WHERE clause is on the ID column, so the row id is bound
                        // after the seven attribute values.
                        PreparedStatement updateRow = accessor.createUpdateRow("DltMessage"
                                , "ID"
                                , null
                                , new String[] { 
                                    "category",
                                    "uuid",
                                    "shortName",
                                    "messageId",
                                    "messageLineNumber",
                                    "messageSourceFile",
                                    "messageTypeInfo",
                                    });
                        updateSingleAttributes =  accessor.createPreparedStatement("DltMessage_updateSingleAttributes",
                            updateRow);
                    }
                    
                    // count for parameters 
                    int idx = 0;
                    
                    //    attribute: category (String)
                    if(isCategoryValid())
                        updateSingleAttributes.setString(++idx, getCategory());
                    else
                        updateSingleAttributes.setNull(++idx, java.sql.Types.VARCHAR);
                    
                    //    attribute: uuid (String)
                    if(isUuidValid())
                        updateSingleAttributes.setString(++idx, getUuid());
                    else
                        updateSingleAttributes.setNull(++idx, java.sql.Types.VARCHAR);
                    
                    //    attribute: shortName (String)
                    if(isShortNameValid())
                        updateSingleAttributes.setString(++idx, getShortName());
                    else
                        updateSingleAttributes.setNull(++idx, java.sql.Types.VARCHAR);
                    
                    //    attribute: messageId (long)
                    if(isMessageIdValid())
                        updateSingleAttributes.setLong(++idx, getMessageId());
                    else
                        updateSingleAttributes.setNull(++idx, java.sql.Types.INTEGER);
                    
                    //    attribute: messageLineNumber (long)
                    if(isMessageLineNumberValid())
                        updateSingleAttributes.setLong(++idx, getMessageLineNumber());
                    else
                        updateSingleAttributes.setNull(++idx, java.sql.Types.INTEGER);
                    
                    //    attribute: messageSourceFile (String)
                    if(isMessageSourceFileValid())
                        updateSingleAttributes.setString(++idx, getMessageSourceFile());
                    else
                        updateSingleAttributes.setNull(++idx, java.sql.Types.VARCHAR);
                    
                    //    attribute: messageTypeInfo (String)
                    if(isMessageTypeInfoValid())
                        updateSingleAttributes.setString(++idx, getMessageTypeInfo());
                    else
                        updateSingleAttributes.setNull(++idx, java.sql.Types.VARCHAR);
                    
                    //the id
                    updateSingleAttributes.setLong(++idx, m_dbId);
                    
                    // With seven attribute parameters, the id is parameter 8. The update must hit
                    // exactly one row, and a miss is queued as a failed update.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DltMessage" ) );
                        return ;
                    }
                }
                catch (TresosDBException e ) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return ;
                }            
            }
            
            // The commit is only issued when this call started the transaction. An enclosing
            // transaction stays open for its owner.
            if(!hasTransaction)  
                accessor.commitTransaction();

        }
        catch( SQLException e ) 
        {
            // A queued SQLException leaves the transaction open, so the finally block rolls back
            // the transaction that this call started.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally 
        {
            // rollback if no transaction available
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    /**
     * Removes this entity from its database and unsets its children and parents.
     */
    public void dbDelete() throws TresosDBException {
        // Deletion order matters: children are detached first, then the parents, and only then are
        // the custom attributes and the row itself removed.
        if(!dbIsPersistent())
            return;

        // unset the children
        unsetAllDltArgument();
        // Detaches each argument and the privacy level, which clears their foreign keys to this
        // row before the row disappears.
        unsetAllPrivacyLevel();
        
        // unset references
        unsetAllDltMessageCollectionSet();
        // Clearing a parent goes through nonRecursiveSet…(null) and dbUnset…, and that calls
        // dbDelete again. The nested call can therefore finish the deletion, which the persistence
        // check that follows detects.
        unsetAllLogAndTraceMessageCollectionSet();
        
        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent())
            return;
        // remove custom attributes
        dbDeleteCustomAttributes();        
        
        // From here on, the steps delete only this entity's own row, using the same transaction
        // handling as dbSave.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        boolean hasTransaction = accessor.hasTransaction();
        try {
            // Start a new transaction if we do not 
            // already have one
            if(!hasTransaction)
                accessor.beginTransaction();

            try {
                // remove from database
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DltMessage_removeSingleAttributes");
                
                // The delete-by-id statement is created once and cached under its name.
                if(removeSingleAttributes == null)
                    removeSingleAttributes = accessor.createPreparedStatement("DltMessage_removeSingleAttributes", 
                            accessor.deleteRowById("DltMessage", "ID"));
                
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected row count is not inspected; a missing row only leaves nothing
                // deleted.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e) {
                // A failure of the delete itself is queued, but the transaction is still committed
                // when this call started it.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        
            if(!hasTransaction)  
                accessor.commitTransaction();
        }
        catch( SQLException e ) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            // rollback if no transaction available
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }

        // remove element from database cache 
        accessor.getPersistentEntityCache().removeEntity(this);

        // Handle and id are reset after the cache entry is removed, so the object counts as not
        // persistent and a later dbSave would insert it as a new row.
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    ///////////////////////////////////////////////////////////////////////////////
    // attributes and references
    ///////////////////////////////////////////////////////////////////////////////

    public ITresosDBFactory dbGetFactory() {
        // All messages share the one factory instance, which also supplies the model type for
        // custom attribute lookups.
        return TresosDBFactory.getInstance();
    }
    
    /**
     * `[aggregation] [0..*] [ordered] dltArguments`
     * 
     *  \see DltArgument#dltMessage
     */
    private LinkedHashMap<String, IDltArgument> m_dltArguments = null;

    /**
     * `[0..1] dltMessageCollectionSet` (parent)
     * 
     * \see DltMessageCollectionSet#dltMessages
     */
    private IDltMessageCollectionSet m_dltMessageCollectionSet = null;


    /**
     * `[0..1] logAndTraceMessageCollectionSet` (parent)
     * 
     * \see LogAndTraceMessageCollectionSet#dltMessages
     */
    private ILogAndTraceMessageCollectionSet m_logAndTraceMessageCollectionSet = null;

    /**
     * `[aggregation] [0..1] [unordered] privacyLevel`
     * 
     *  \see PrivacyLevel#dltMessage
     */
    private IPrivacyLevel m_privacyLevel = null;

    ///////////////////////////////////////////////////////////////////////////////
    // messageId
    ///////////////////////////////////////////////////////////////////////////////
    
    /** 
     * see \ref getValidMessageId, \ref setMessageId, \ref isMessageIdValid, \ref isMessageIdOptional 
     */
    public synchronized void setMessageId(long messageId) throws TresosDBException {
        
        // set values
        m_messageId = messageId;
        // Sets bit 0x01 alongside the value. For example, a mask of 0x02 becomes 0x03, which makes
        // both long attributes valid.
        m_validMask |= 0x01;
        
        // save in database
        dbSave();
    }
    
    /**
     * see \ref getValidMessageId, \ref setMessageId, \ref isMessageIdValid, \ref isMessageIdOptional 
     */
    public synchronized long getMessageId()  {
        // Returns the field whether or not it is valid. Before any set or load, this is the long
        // default 0; getValidMessageId is the checked form.
        return m_messageId;
    }

    /**
     * see \ref getMessageId, \ref setMessageId, \ref isMessageIdValid, \ref isMessageIdOptional 
     */ 
    public synchronized long getValidMessageId() throws TresosDBException {
        // is valid == is set
        if (!isMessageIdValid())
            throw newInvalidQueryException("MessageId");
        
        // Reached only when bit 0x01 is set.
        return getMessageId();
    }

    /**
     * see \ref getMessageId, \ref setMessageId, \ref getValidMessageId, \ref isMessageIdOptional 
     */
    public synchronized boolean isMessageIdValid() {
        // For example, a mask of 0x02 gives 0x02 & 0x01 = 0, so messageId counts as unset even if
        // the field holds a number.
        return (m_validMask & 0x01) == 0x01;
    }

    /**
     * see \ref getMessageId, \ref setMessageId, \ref getValidMessageId, \ref isMessageIdValid 
     */
    public synchronized boolean isMessageIdOptional() {
        // Always optional: the insert and update statements bind SQL NULL when the attribute is
        // not valid.
        return true;
    }

    /**
     * see \ref getMessageId, \ref setMessageId, \ref getValidMessageId, \ref isMessageIdValid 
     */
    public synchronized void setMessageIdInvalid() throws TresosDBException {
        
        // reset value
        m_validMask &= ~(0x01);
        
        // save in database
        dbSave();
    }

    ///////////////////////////////////////////////////////////////////////////////
    // messageLineNumber
    ///////////////////////////////////////////////////////////////////////////////
    
    /** 
     * see \ref getValidMessageLineNumber, \ref setMessageLineNumber, \ref isMessageLineNumberValid, \ref isMessageLineNumberOptional 
     */
    public synchronized void setMessageLineNumber(long messageLineNumber) throws TresosDBException {
        
        // set values
        m_messageLineNumber = messageLineNumber;
        // Sets bit 0x02. For example, a mask of 0x01 becomes 0x03.
        m_validMask |= 0x02;
        
        // save in database
        dbSave();
    }
    
    /**
     * see \ref getValidMessageLineNumber, \ref setMessageLineNumber, \ref isMessageLineNumberValid, \ref isMessageLineNumberOptional 
     */
    public synchronized long getMessageLineNumber()  {
        // Unchecked read; the field stays 0 until it is set or loaded.
        return m_messageLineNumber;
    }

    /**
     * see \ref getMessageLineNumber, \ref setMessageLineNumber, \ref isMessageLineNumberValid, \ref isMessageLineNumberOptional 
     */ 
    public synchronized long getValidMessageLineNumber() throws TresosDBException {
        // is valid == is set
        if (!isMessageLineNumberValid())
            throw newInvalidQueryException("MessageLineNumber");
        
        // Only runs after isMessageLineNumberValid has confirmed bit 0x02.
        return getMessageLineNumber();
    }

    /**
     * see \ref getMessageLineNumber, \ref setMessageLineNumber, \ref getValidMessageLineNumber, \ref isMessageLineNumberOptional 
     */
    public synchronized boolean isMessageLineNumberValid() {
        // For example, a mask of 0x01 gives 0x01 & 0x02 = 0, so the line number counts as unset.
        return (m_validMask & 0x02) == 0x02;
    }

    /**
     * see \ref getMessageLineNumber, \ref setMessageLineNumber, \ref getValidMessageLineNumber, \ref isMessageLineNumberValid 
     */
    public synchronized boolean isMessageLineNumberOptional() {
        // Always optional, like the other attributes of this class.
        return true;
    }

    /**
     * see \ref getMessageLineNumber, \ref setMessageLineNumber, \ref getValidMessageLineNumber, \ref isMessageLineNumberValid 
     */
    public synchronized void setMessageLineNumberInvalid() throws TresosDBException {
        
        // reset value
        m_validMask &= ~(0x02);
        
        // save in database
        dbSave();
    }

    ///////////////////////////////////////////////////////////////////////////////
    // messageSourceFile
    ///////////////////////////////////////////////////////////////////////////////
    
    /** 
     * see \ref getValidMessageSourceFile, \ref setMessageSourceFile, \ref isMessageSourceFileValid, \ref isMessageSourceFileOptional 
     */
    public synchronized void setMessageSourceFile(String messageSourceFile) throws TresosDBException {
        
        // set values
        m_messageSourceFile = messageSourceFile;
        
        // save in database
        dbSave();
    }
    
    /**
     * see \ref getValidMessageSourceFile, \ref setMessageSourceFile, \ref isMessageSourceFileValid, \ref isMessageSourceFileOptional 
     */
    public synchronized String getMessageSourceFile()  {
        // Unchecked read; returns null while the attribute is unset.
        return m_messageSourceFile;
    }

    /**
     * see \ref getMessageSourceFile, \ref setMessageSourceFile, \ref isMessageSourceFileValid, \ref isMessageSourceFileOptional 
     */ 
    public synchronized String getValidMessageSourceFile() throws TresosDBException {
        // is valid == is set
        if (!isMessageSourceFileValid())
            throw newInvalidQueryException("MessageSourceFile");
        
        // Only runs after isMessageSourceFileValid has confirmed the field is non-null.
        return getMessageSourceFile();
    }

    /**
     * see \ref getMessageSourceFile, \ref setMessageSourceFile, \ref getValidMessageSourceFile, \ref isMessageSourceFileOptional 
     */
    public synchronized boolean isMessageSourceFileValid() {
        // String attributes need no mask bit: validity is the non-null field. Passing null to
        // setMessageSourceFile therefore has the same effect as setMessageSourceFileInvalid.
        return m_messageSourceFile != null;
    }

    /**
     * see \ref getMessageSourceFile, \ref setMessageSourceFile, \ref getValidMessageSourceFile, \ref isMessageSourceFileValid 
     */
    public synchronized boolean isMessageSourceFileOptional() {
        // Always optional: an unset value is stored as SQL NULL.
        return true;
    }

    /**
     * see \ref getMessageSourceFile, \ref setMessageSourceFile, \ref getValidMessageSourceFile, \ref isMessageSourceFileValid 
     */
    public synchronized void setMessageSourceFileInvalid() throws TresosDBException {
        
        // reset value
        m_messageSourceFile = null;
        
        // save in database
        dbSave();
    }

    ///////////////////////////////////////////////////////////////////////////////
    // messageTypeInfo
    ///////////////////////////////////////////////////////////////////////////////
    
    /** 
     * see \ref getValidMessageTypeInfo, \ref setMessageTypeInfo, \ref isMessageTypeInfoValid, \ref isMessageTypeInfoOptional 
     */
    public synchronized void setMessageTypeInfo(String messageTypeInfo) throws TresosDBException {
        
        // set values
        m_messageTypeInfo = messageTypeInfo;
        
        // save in database
        dbSave();
    }
    
    /**
     * see \ref getValidMessageTypeInfo, \ref setMessageTypeInfo, \ref isMessageTypeInfoValid, \ref isMessageTypeInfoOptional 
     */
    public synchronized String getMessageTypeInfo()  {
        // Unchecked read; returns null while the attribute is unset.
        return m_messageTypeInfo;
    }

    /**
     * see \ref getMessageTypeInfo, \ref setMessageTypeInfo, \ref isMessageTypeInfoValid, \ref isMessageTypeInfoOptional 
     */ 
    public synchronized String getValidMessageTypeInfo() throws TresosDBException {
        // is valid == is set
        if (!isMessageTypeInfoValid())
            throw newInvalidQueryException("MessageTypeInfo");
        
        // Only runs after isMessageTypeInfoValid has confirmed the field is non-null.
        return getMessageTypeInfo();
    }

    /**
     * see \ref getMessageTypeInfo, \ref setMessageTypeInfo, \ref getValidMessageTypeInfo, \ref isMessageTypeInfoOptional 
     */
    public synchronized boolean isMessageTypeInfoValid() {
        // As with messageSourceFile, a null field means unset; m_validMask plays no part here.
        return m_messageTypeInfo != null;
    }

    /**
     * see \ref getMessageTypeInfo, \ref setMessageTypeInfo, \ref getValidMessageTypeInfo, \ref isMessageTypeInfoValid 
     */
    public synchronized boolean isMessageTypeInfoOptional() {
        // Always optional: an unset value is stored as SQL NULL.
        return true;
    }

    /**
     * see \ref getMessageTypeInfo, \ref setMessageTypeInfo, \ref getValidMessageTypeInfo, \ref isMessageTypeInfoValid 
     */
    public synchronized void setMessageTypeInfoInvalid() throws TresosDBException {
        
        // reset value
        m_messageTypeInfo = null;
        
        // save in database
        dbSave();
    }

    ///////////////////////////////////////////////////////////////////////////////
    // dltArguments
    ///////////////////////////////////////////////////////////////////////////////
    
    /*
     * see \ref addDltArgument, \ref removeDltArgument, \ref getDltArguments, \ref isDltArgumentOptional
     */
    protected void setDltArguments_(Map<String, IDltArgument> dltArguments) {
    
        // remove old arguments
        Map<String, ? extends IDltArgument> entities = getDltArguments();
        // The old values are copied into a list before removing, because removeDltArgument changes
        // m_dltArguments, and getDltArguments returns a view of that same map.
        if(entities!=null)
            for(IDltArgument entity : new ArrayList<IDltArgument>(entities.values()))
                removeDltArgument(entity);
    
        // insert new arguments
        if(dltArguments!=null)
            for(IDltArgument entity : dltArguments.values())
                addDltArgument(entity);
    }
    
    /*
     * see \ref addDltArgument, \ref removeDltArgument, \ref getDltArguments, \ref isDltArgumentOptional
     */
    protected LinkedHashMap<String, DltArgument> getDltArguments_() {
        // The load guarantees a non-null map. The cast through Object reuses the map as holding
        // DltArgument values, which matches addDltArgument, since that method itself casts every
        // added argument to DltArgument.
        dbLoadDltArgument(false);
        Object result = m_dltArguments;
        return (LinkedHashMap<String, DltArgument>) result;
    }
    
    /*
     * see \ref removeDltArgument, \ref getDltArguments, \ref isDltArgumentOptional
     */
    public void addDltArgument(IDltArgument dltArgument) throws TresosDBException {
        
        // ensure value
        Assert.assertNotNull("dltArgument", dltArgument);
        // The short name is the map key, so an empty name is rejected before the map is touched.
        Assert.assertNotEmpty("dltArgument.getShortName()", dltArgument.getShortName());
        
        // load
        dbLoadDltArgument(false);
        
        // value already added?
        if(m_dltArguments.containsKey(dltArgument.getShortName())) {
            // Adding the same instance again is a no-op. A different instance under an existing
            // name is a duplicate and throws with the existing child's model path.
            if(m_dltArguments.get(dltArgument.getShortName()) == dltArgument)
                return;
            else {
                IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_dltArguments.get(dltArgument.getShortName());
                // When the checks pass, the add is handed to the child's
                // nonRecursiveSetDltMessage; this method never puts the child into the map itself.
                // nonRecursiveAddDltArgument is the map-side entry, which adds the child, writes
                // its foreign key and clears the short-name cache.
                throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name "+dltArgument.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath());
            }
        }

        // check parent and associations of new value
        checkAddDltArgument(dltArgument);

        // add this as new parent and save in database
        ((DltArgument) dltArgument).nonRecursiveSetDltMessage(this);
    }
    
    /**
     * \cond INTERNAL
     */
    public void nonRecursiveAddDltArgument(IDltArgument dltArgument) throws TresosDBException {
        
        // load
        dbLoadDltArgument(false);
        
        // add to map
        m_dltArguments.put(dltArgument.getShortName(), dltArgument);
        
        // update database
        dbSetDltArgument(dltArgument);

        // invalidate cache
        clearShortNameCache();
    }
    /**
     * \endcond
     */
    
    private void checkAddDltArgument(IDltArgument dltArgument) throws TresosDBException {
        
        // exit if null
        if(dltArgument == null)
            return;

        // The checks are skipped for null. A child that is stored but has no parent counts as a
        // root and is refused. Handles must match when both are set. Identifiable children also
        // pass the inherited short-name check.
        IClassEntity parent = ((IClassEntity) dltArgument).modelGetParent();
        
        // if parent of new object is root and it is different from this
        if (dltArgument.dbGetTresosDB() != null && parent==null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
            
        //cannot add elements from other tresosdbs
        if(dbGetTresosDB() != null && dltArgument.dbGetTresosDB() != null && dbGetTresosDB() != dltArgument.dbGetTresosDB()) 
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

        // Non-identifiable arguments skip the short-name check entirely.
        if(dltArgument instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild( (IIdentifiableClassEntity) dltArgument );
    }
    
    /**
     * see \ref addDltArgument, \ref getDltArguments, \ref isDltArgumentOptional
     */
    public void removeDltArgument(IDltArgument dltArgument) throws TresosDBException {
        
        // ensure value
        Assert.assertNotNull("dltArgument", dltArgument);
        // Removal needs the short name, because the map lookup is by name rather than by instance.
        Assert.assertNotEmpty("dltArgument.getShortName()", dltArgument.getShortName());
        
        // load
        dbLoadDltArgument(false);
        
        // contained?
        if(m_dltArguments.containsKey(dltArgument.getShortName()))
        {
            // remove from the map
            m_dltArguments.remove(dltArgument.getShortName());

            // remove this as parent and save in database
            dltArgument.setDltMessage(null);
            
            // update database side
            dbUnsetDltArgument(dltArgument);
            
            // An argument whose name is not in the map is ignored silently. Otherwise the steps
            // are: remove it from the map, clear the child's back pointer, clear its foreign key,
            // then clear the cache.
            clearShortNameCache();
        }
    }
    
    /**
     * \cond INTERNAL
     */
    public void nonRecursiveRemoveDltArgument(IDltArgument dltArgument) throws TresosDBException {
        
        // ensure value
        Assert.assertNotNull("dltArgument", dltArgument);
        // Unlike removeDltArgument, this variant leaves the child's own back pointer alone. It
        // only updates this side and the database column.
        Assert.assertNotEmpty("dltArgument.getShortName()", dltArgument.getShortName());
        
        // load
        dbLoadDltArgument(false);

        // contained?
        if(m_dltArguments.containsKey(dltArgument.getShortName()))
        {
            // remove from the map
            m_dltArguments.remove(dltArgument.getShortName());
        
            // update reference
            dbUnsetDltArgument(dltArgument);
            
            // Clearing the cache keeps name-based lookups from returning the removed argument.
            clearShortNameCache();
        }
    }
    /**
     * \endcond
     */
    
    @Deprecated
    @Internal
    public void renameDltArgument(IDltArgument dltArgument, String newShortName) throws TresosDBException {
        
        // ensure value
        Assert.assertNotNull("dltArgument", dltArgument);
        // Renaming only rekeys this map; the child's own short name and its row are not changed
        // here.
        Assert.assertNotEmpty("newShortName", newShortName);
        
        // load
        dbLoadDltArgument(false);
        
        // child already added?
        if(m_dltArguments.get(dltArgument.getShortName()) != dltArgument)
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");

        // The new name must be free among the siblings, otherwise two children would share one
        // key.
        if(m_dltArguments.containsKey(newShortName))
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");

        // rebuild the map to keep the order of the children
        LinkedHashMap<String, IDltArgument> newDltArguments = new LinkedHashMap<String, IDltArgument>(m_dltArguments.size());
        
        // LinkedHashMap cannot rename a key in place, so the map is rebuilt in the same order. For
        // example, keys a, b, c with b renamed to x become a, x, c.
        for(IDltArgument child : m_dltArguments.values()) {
            String shortname = (child==dltArgument) ?  newShortName : child.getShortName();
            newDltArguments.put(shortname, child);
        }
        // The rebuilt map replaces the old one. A view returned earlier by getDltArguments still
        // shows the old map.
        m_dltArguments = newDltArguments;

        // Cleared so that lookups by the old name stop finding this child.
        clearShortNameCache();
    }
    
    /*
     * see \ref addDltArgument, \ref removeDltArgument, \ref getDltArguments, \ref isDltArgumentOptional
     */
    protected void unsetAllDltArgument() throws TresosDBException {
        
        // Loads first, so children not yet in memory are detached too.
        dbLoadDltArgument(false);
        
        if (m_dltArguments==null)
            return;

        // Iterates over a copy, so calls made on each child do not affect the loop over the live
        // map. Each child loses its back pointer and its foreign key.
        for (IDltArgument dltArgument : new ArrayList<IDltArgument>(m_dltArguments.values()) ) {
            dltArgument.setDltMessage(null);
            dbUnsetDltArgument(dltArgument);
        }
        
        // The map is emptied only after every child has been handled.
        m_dltArguments.clear();
        
        clearShortNameCache();
    }

    /**
     * see \ref addDltArgument, \ref removeDltArgument, \ref isDltArgumentOptional
     */
    public Map<String, ? extends IDltArgument> getDltArguments() throws TresosDBException {
        
        // (lazy) loading children
        dbLoadDltArgument(false);
        
        // An unmodifiable view of the live map: later adds and removes show through it, but
        // callers cannot change it.
        return Collections.unmodifiableMap(m_dltArguments);
    }
    
    /**
     * see \ref addDltArgument, \ref removeDltArgument, \ref getDltArguments
     */
    public boolean isDltArgumentOptional() {
        // Always optional: the argument map may be empty.
        return true;
    }
    
    /// writes the parent reference of the argument to the database
    private void dbSetDltArgument(IDltArgument dltArgument) throws TresosDBException {
        // Uses DB_SAVE_BOTH, so a child that is not yet stored is saved with its own associations.
        dbSetDltArgument(dltArgument, DB_SAVE_BOTH);
    }
    
    /// arguments whose parent reference is already stored in the database
    private HashSet<IDltArgument> m_dbIsSetDltArguments = new HashSet<IDltArgument>(4);

    /**
     * \cond INTERNAL
     */
    private void dbSetDltArgument(IDltArgument dltArgument, int ref) throws TresosDBException {
        // set in database
        if(dbIsPersistent()) {

            // Only a persistent parent writes. For a parent not yet stored, children stay in
            // memory until dbSave runs dbSaveDltArgument.
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            synchronized (accessor) {

                // A child with no row is saved first so that it has an id for the foreign key. A
                // stored child is saved again only on the associations pass.
                if(!dltArgument.dbIsPersistent())
                    ((IPersistentEntity)dltArgument).dbSave(m_tresosDB,ref); /* This is a contains relationship*/
                else
                    if(ref == DB_SAVE_ASSOCIATIONS)
                        ((IPersistentEntity)dltArgument).dbSave(m_tresosDB,ref); /* This is a contains relationship*/
                
                // The foreign key is written once per child, tracked in m_dbIsSetDltArguments, so
                // repeated saves do not repeat the update.
                if(!m_dbIsSetDltArguments.contains(dltArgument)) {
                    long otherId = ((IPersistentEntity)dltArgument).dbGetId();
                    PreparedStatement query;
                    query = accessor.getPreparedStatement("DltMessage_dbSetDltArgument");
                    try {
                        if (query == null) {
                            // Updates the argument table: parameter 1 is the new value of the
                            // foreign-key column, and parameter 2 is the argument's row id in the
                            // WHERE clause.
                            PreparedStatement updateRow = accessor.createUpdateRow("DltArgument", "ID", null, new String[] { "DltMessage_DltArgument_ID" } );
                            query = accessor.createPreparedStatement("DltMessage_dbSetDltArgument", updateRow);
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        
                        // The child is recorded only after the update has run. A queued exception
                        // skips this line, so the next save tries again.
                        m_dbIsSetDltArguments.add(dltArgument);
                    }
                    catch(SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    /// clears the parent reference of the argument in the database
    private void dbUnsetDltArgument(IDltArgument dltArgument) {
        // set in database
        if(dbIsPersistent() && dltArgument.dbIsPersistent() && m_dbIsSetDltArguments.contains(dltArgument)) {

            // Only foreign keys this object recorded as written are cleared, and only while both
            // sides are stored.
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            synchronized (accessor) {

                long otherId = ((IPersistentEntity)dltArgument).dbGetId();
                PreparedStatement query;
                query = accessor.getPreparedStatement("DltMessage_dbSetDltArgument");
                try {
                    if (query == null) {
                        PreparedStatement updateRow = accessor.createUpdateRow("DltArgument", "ID", null, new String[] { "DltMessage_DltArgument_ID" } );
                        query = accessor.createPreparedStatement("DltMessage_dbSetDltArgument", updateRow);
                    }
                    // The same cached statement as for setting is used, with NULL bound as the
                    // column value.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        
        // The tracking entry is dropped even when no database update ran, so a later set writes
        // the foreign key again.
        m_dbIsSetDltArguments.remove(dltArgument);
    }
    
    /// loads the arguments of all messages of this database at once
    protected void dbLoadDltArgument(boolean recurse) {
        // Loads the arguments of all messages with one query, then distributes them by the
        // foreign-key value, so each later message only needs the loaded flag.
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor) {
                
                // already loaded?
                if(cache.isLoaded(dbGetType(), 0)) {
                    // Slot 0 of the cache's loaded flags stands for this relation. When it is set
                    // and recurse is false, only the map is ensured. When recurse is true, this
                    // message's map is dropped and rebuilt from the query.
                    if(!recurse) {
                        if (m_dltArguments==null)
                            m_dltArguments = new LinkedHashMap<String, IDltArgument>();
                        return;
                    }
                    // drop cached value
                    m_dltArguments = null;
                }
                
                // get attributes
                final java.util.List<String> dbLoadAttributesDltArgument =
                    java.util.Arrays.asList(new String[] { 
                            "category",
                            "uuid",
                            "shortName",
                            "length",
                            "variableLength",
                            "predefinedText",
                            "optional",
                        });
                PreparedStatement query;
                query = accessor.getPreparedStatement("DltMessage_dbLoadDltArgument");
                try {
                    if (query == null) {
                        // Selects argument rows with the foreign-key column appended last. That
                        // last column is what the class loader records as the referring id.
                        PreparedStatement selectQuery = accessor.createSelectRow("DltArgument"
                                    , "ID"
                                    , null
                                    , "DltMessage_DltArgument_ID" 
                                    , dbLoadAttributesDltArgument.toArray(new String[dbLoadAttributesDltArgument.size()]));
                        query = accessor.createPreparedStatement("DltMessage_dbLoadDltArgument", selectQuery);
                    }

                    java.util.List<Pair<Long, IDltArgument>> referencedIds = new java.util.ArrayList<Pair<Long, IDltArgument>>();
                    // Fills referencedIds with pairs of (foreign-key value, argument). The loader
                    // also creates or reuses the cached argument objects.
                    DltArgument.dbClassLoadIdentifiableDltArgument(m_tresosDB, query, dbLoadAttributesDltArgument, recurse, referencedIds);
                    
                    // Makes sure the whole message table is loaded at most once per call, even if
                    // several parent ids are missing from the cache.
                    boolean isDbClassLoadDltMessage = false;
                    for (Pair<Long, IDltArgument> entry: referencedIds) {
                        // The pair's first value is the parent id. For example, an argument row
                        // whose foreign key equals m_dbId belongs to this message.
                        long id = entry.getFirst().longValue();

                        // child is part of aggreagation
                        if (id==m_dbId) {
                            if (m_dltArguments==null) {
                                m_dltArguments = new LinkedHashMap<String, IDltArgument>();
                            }
                            // Own arguments are keyed by short name and marked as having their
                            // foreign key stored, so dbSetDltArgument does not rewrite it.
                            m_dltArguments.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetDltArguments.add(entry.getLast());
                            continue;
                        }

                        // child belongs to another message
                        IDltMessage other = (IDltMessage)cache.getEntity(dbGetType(), id);
                            
                        // load parent class if not found
                        if (other == null && !isDbClassLoadDltMessage) {
                            // Loading all messages puts every parent into the cache, so the
                            // retried lookup can succeed. If it still fails, the argument is
                            // skipped.
                            DltMessage.dbClassLoadDltMessage(m_tresosDB, false);
                            isDbClassLoadDltMessage = true;
                            other = (IDltMessage)cache.getEntity(dbGetType(), id);
                        }

                        // set association
                        if (other instanceof DltMessage) {
                            // Other messages get their maps filled directly, which is what lets
                            // one query serve the whole relation.
                            if (((DltMessage)other).m_dltArguments == null) {
                                ((DltMessage)other).m_dltArguments = new LinkedHashMap<String, IDltArgument>();
                            }
                            ((DltMessage)other).m_dltArguments.put(entry.getLast().getShortName(), entry.getLast());
                            ((DltMessage)other).m_dbIsSetDltArguments.add(entry.getLast());
                        }
                    }
                    
                    // set loaded state
                    cache.setLoaded(dbGetType(), 0);
                    
                    // invalidate short names cache
                    clearShortNameCache();
                }
                catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // make sure map is initialized
        synchronized (this) {
            // Runs even when the entity is not persistent, so callers of the load can rely on a
            // non-null map.
            if (m_dltArguments==null)
                m_dltArguments = new LinkedHashMap<String, IDltArgument>();
        }
    }
        
    /// saves the parent reference of all arguments
    protected void dbSaveDltArgument(int ref) throws TresosDBException {
        // Writes the foreign key of each argument in memory. For a persistent parent without a
        // map, it only creates an empty one.
        if(dbIsPersistent()) {
            if (m_dltArguments!=null) {
                for(IDltArgument o : m_dltArguments.values())
                    dbSetDltArgument(o, ref);
            }
            else {
                // Avoids a null map after saving, although nothing was loaded.
                m_dltArguments = new LinkedHashMap<String, IDltArgument>();
            }
        }
    }
    /**
     * \endcond
     */
    
    ///////////////////////////////////////////////////////////////////////////////
    // dltMessageCollectionSet
    ///////////////////////////////////////////////////////////////////////////////
    
    protected void setDltMessageCollectionSet_(IDltMessageCollectionSet dltMessageCollectionSet) {
        // Protected alias that runs the full setter with its checks.
        setDltMessageCollectionSet(dltMessageCollectionSet);
        return;
    }
    
    /**
     * Lazy-loads the parent first and then returns it cast to the concrete class.
     */
    protected DltMessageCollectionSet getDltMessageCollectionSet_() {
        dbLoadDltMessageCollectionSet(false);
        return (DltMessageCollectionSet)m_dltMessageCollectionSet;
    }
    
    /*
     * see \ref getDltMessageCollectionSet, \ref isDltMessageCollectionSetValid, \ref isDltMessageCollectionSetOptional
     */
    public void setDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException {
        
        // load
        dbLoadDltMessageCollectionSet(false);
        
        // return if nothing to do
        if(m_dltMessageCollectionSet == dltMessageCollectionSet)
            return;

        // check parent and associations of new object
        checkSetDltMessageCollectionSet(dltMessageCollectionSet);

        // set back pointer and save in database
        nonRecursiveSetDltMessageCollectionSet(dltMessageCollectionSet);
    }
    
    /**
     * \cond INTERNAL
     */
    public void nonRecursiveSetDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException {

        // load
        dbLoadDltMessageCollectionSet(false);

        // return if nothing to do
        if(m_dltMessageCollectionSet == dltMessageCollectionSet)
            return;

        // remove from old
        IDltMessageCollectionSet old = m_dltMessageCollectionSet;
        // The old parent drops this message from its children on its side only, so it does not
        // call back here.
        if(old instanceof DltMessageCollectionSet)
            ((DltMessageCollectionSet) old).nonRecursiveRemoveDltMessage(this);

        // Clearing this parent deletes the entity: dbUnsetDltMessageCollectionSet calls dbDelete.
        // After that the handle is detached, and the message exists only in memory.
        if(dltMessageCollectionSet==null) {
            m_dltMessageCollectionSet = null;
            dbUnsetDltMessageCollectionSet(old);
            dbSetTresosDB(null);
        }
        
        // set reference
        m_dltMessageCollectionSet = dltMessageCollectionSet;
        // With a new parent, the parent adds this message on its side and this entity takes over
        // the parent's database handle.
        if(m_dltMessageCollectionSet!=null) {
            // This is a reverse reference or an aggregate so must be 1:n relation.
            if(m_dltMessageCollectionSet instanceof DltMessageCollectionSet)
                ((DltMessageCollectionSet)m_dltMessageCollectionSet).nonRecursiveAddDltMessage(this);
    
            dbSetTresosDB(m_dltMessageCollectionSet.dbGetTresosDB());
            // No database write happens here, because the matching set method is empty: the
            // reference is held on the parent side.
            dbSetDltMessageCollectionSet(m_dltMessageCollectionSet);
        }
    }
    /**
     * \endcond
     */

    private void checkSetDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException {
        // null ok
        if(dltMessageCollectionSet == null)
            return;

        //the new value was saved to the database -> setters are no longer available
        if(dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
            
        //cannot reference elements from other tresosdbs
        if(dbGetTresosDB() != null && dltMessageCollectionSet.dbGetTresosDB() != null && dbGetTresosDB() != dltMessageCollectionSet.dbGetTresosDB()) 
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
    /**
     * Used by dbDelete; this goes through the full setter, so the old parent is informed.
     */
    protected void unsetAllDltMessageCollectionSet() throws TresosDBException {
        setDltMessageCollectionSet(null);
    }
    
    /**
     * Lazy-loads the parent relation for all messages, then returns this entity's field.
     */
    public IDltMessageCollectionSet getDltMessageCollectionSet() throws TresosDBException {
        
        // (lazy) loading
        dbLoadDltMessageCollectionSet(false);
        
        // return value
        return m_dltMessageCollectionSet;
    }
    
    /**
     * see \ref setDltMessageCollectionSet, \ref isDltMessageCollectionSetValid  
     */
    public IDltMessageCollectionSet getValidDltMessageCollectionSet() throws TresosDBException {
            
        // is valid == is set
        if (!isDltMessageCollectionSetValid())
            throw newInvalidQueryException("DltMessageCollectionSet");
        
        // Reached only when a parent exists.
        return getDltMessageCollectionSet();
    }
    /**
     * see \ref setDltMessageCollectionSet, \ref getValidDltMessageCollectionSet,  \ref isDltMessageCollectionSetOptional
     */
    public boolean isDltMessageCollectionSetValid() throws TresosDBException {
        
        // Validity is just a non-null parent after loading.
        IDltMessageCollectionSet ref = getDltMessageCollectionSet();
        
        return ( ref != null );
    }

    /**
     * see \ref setDltMessageCollectionSet, \ref isDltMessageCollectionSetValid, \ref getValidDltMessageCollectionSet  
     */
    public boolean isDltMessageCollectionSetOptional() {
        // Always optional: the entity may have no parent of this kind.
        return true;
    }

    private void dbSetDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException {
        // Uses DB_SAVE_BOTH, although the method it calls writes nothing.
        dbSetDltMessageCollectionSet(dltMessageCollectionSet, DB_SAVE_BOTH);
    }
    
    /**
     * \cond INTERNAL
     */
    // the reference is stored on the parent side, nothing to write here
    private void dbSetDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet, int ref) throws TresosDBException {
    }

    /**
     * Unsetting this parent removes the whole entity from the database, not just a reference.
     */
    private void dbUnsetDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) {

        dbDelete();
    }

    /**
     * Bulk parent load using loaded-flag slot 1. Every message's m_dltMessageCollectionSet is
     * assigned from one join query.
     */
    protected void dbLoadDltMessageCollectionSet(boolean recurse) {
        if(dbIsPersistent()) {
            
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                // recursive loading?
                if(!recurse && cache.isLoaded(dbGetType(), 1)) 
                    return;
    
                // get attributes
                final java.util.List<String> dbLoadAttributesDltMessageCollectionSet =
                    java.util.Arrays.asList(new String[] { 
                            "category",
                            "uuid",
                            "shortName",
                        });
                java.sql.PreparedStatement query;
                query = accessor.getPreparedStatement("DltMessage_dbLoadDltMessageCollectionSet");
                try {
                    if (query == null) {
                        // Joins the set table to this table through the set's foreign-key column.
                        // The result gives each set row together with the id of the message it
                        // refers to.
                        PreparedStatement selectQuery = accessor.createSelectIdsFromJoin("DltMessageCollectionSet"
                                , "ID"
                                , null
                                , "DltMessage"
                                , "ID"
                                , "DltMessageCollectionSet_DltMessage_ID"
                                , dbLoadAttributesDltMessageCollectionSet.toArray(new String[dbLoadAttributesDltMessageCollectionSet.size()]));
                        query = accessor.createPreparedStatement("DltMessage_dbLoadDltMessageCollectionSet", selectQuery);
                    }
                                        
                    java.util.List<Pair<Long, IDltMessageCollectionSet>> referencedIds = new java.util.ArrayList<Pair<Long, IDltMessageCollectionSet>>();
                    // Collects pairs of (message id, set), and creates or reuses the set objects
                    // through that class's own loader.
                    DltMessageCollectionSet.dbClassLoadDltMessageCollectionSet(m_tresosDB, query, dbLoadAttributesDltMessageCollectionSet, recurse, referencedIds);

                    // drop cached references
                    m_dltMessageCollectionSet = null;
                    
                    // The field on this entity is reset just before this loop. It is refilled only
                    // if one of the pairs refers to this message's id.
                    boolean isDbClassLoadDltMessage = false;
                    for (Pair<Long, IDltMessageCollectionSet> entry: referencedIds) {
                        long id = entry.getFirst().longValue();
                        // The cache lookup includes this entity itself when the id matches m_dbId.
                        IDltMessage other = (IDltMessage)cache.getEntity(dbGetType(), id);
                            
                        // load parent class if not found
                        if (other == null && !isDbClassLoadDltMessage) {
                            // A missing id causes one full message load; ids still missing
                            // afterwards are skipped.
                            DltMessage.dbClassLoadDltMessage(m_tresosDB, false);
                            isDbClassLoadDltMessage = true;
                            other = (IDltMessage)cache.getEntity(dbGetType(), id);
                        }

                        // set association
                        if (other instanceof DltMessage) {
                            ((DltMessage)other).m_dltMessageCollectionSet = entry.getLast(); 
                        }
                    }
                    
                    // set loaded state
                    cache.setLoaded(dbGetType(), 1);
                    
                    // invalidate short names cache
                    clearShortNameCache();
                }
                catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
                
        }
    }
        
    /**
     * Calls the empty set method, so an associations pass for this parent does not touch the
     * database.
     */
    protected void dbSaveDltMessageCollectionSet(int ref) throws TresosDBException {
        if(dbIsPersistent() && m_dltMessageCollectionSet!=null) {
            dbSetDltMessageCollectionSet(m_dltMessageCollectionSet,ref);
        }
    }
    /**
    * \endcond
    */

    ///////////////////////////////////////////////////////////////////////////////
    // logAndTraceMessageCollectionSet
    ///////////////////////////////////////////////////////////////////////////////
    
    protected void setLogAndTraceMessageCollectionSet_(ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet) {
        // Protected alias for the full setter.
        setLogAndTraceMessageCollectionSet(logAndTraceMessageCollectionSet);
        return;
    }
    
    protected LogAndTraceMessageCollectionSet getLogAndTraceMessageCollectionSet_() {
        dbLoadLogAndTraceMessageCollectionSet(false);
        // Lazy-loads, then casts to the concrete class.
        return (LogAndTraceMessageCollectionSet)m_logAndTraceMessageCollectionSet;
    }
    
    /*
     * see \ref getLogAndTraceMessageCollectionSet, \ref isLogAndTraceMessageCollectionSetValid, \ref isLogAndTraceMessageCollectionSetOptional
     */
    public void setLogAndTraceMessageCollectionSet(ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet) throws TresosDBException {
        
        // load
        dbLoadLogAndTraceMessageCollectionSet(false);
        
        // return if nothing to do
        if(m_logAndTraceMessageCollectionSet == logAndTraceMessageCollectionSet)
            return;

        // check parent and associations of new object
        checkSetLogAndTraceMessageCollectionSet(logAndTraceMessageCollectionSet);

        // set back pointer and save in database
        nonRecursiveSetLogAndTraceMessageCollectionSet(logAndTraceMessageCollectionSet);
    }
    
    /**
     * \cond INTERNAL
     */
    public void nonRecursiveSetLogAndTraceMessageCollectionSet(ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet) throws TresosDBException {

        // load
        dbLoadLogAndTraceMessageCollectionSet(false);

        // return if nothing to do
        if(m_logAndTraceMessageCollectionSet == logAndTraceMessageCollectionSet)
            return;

        // remove from old
        ILogAndTraceMessageCollectionSet old = m_logAndTraceMessageCollectionSet;
        // Same flow as for the other parent set: the old set only drops this message on its own
        // side.
        if(old instanceof LogAndTraceMessageCollectionSet)
            ((LogAndTraceMessageCollectionSet) old).nonRecursiveRemoveDltMessage(this);

        if(logAndTraceMessageCollectionSet==null) {
            m_logAndTraceMessageCollectionSet = null;
            // Clearing this parent also deletes the entity from the database and then detaches its
            // handle.
            dbUnsetLogAndTraceMessageCollectionSet(old);
            dbSetTresosDB(null);
        }
        
        // set reference
        m_logAndTraceMessageCollectionSet = logAndTraceMessageCollectionSet;
        if(m_logAndTraceMessageCollectionSet!=null) {
            // This is a reverse reference or an aggregate so must be 1:n relation.
            if(m_logAndTraceMessageCollectionSet instanceof LogAndTraceMessageCollectionSet)
                ((LogAndTraceMessageCollectionSet)m_logAndTraceMessageCollectionSet).nonRecursiveAddDltMessage(this);
    
            // This entity takes over the new parent's handle; the call after it writes nothing.
            dbSetTresosDB(m_logAndTraceMessageCollectionSet.dbGetTresosDB());
            dbSetLogAndTraceMessageCollectionSet(m_logAndTraceMessageCollectionSet);
        }
    }
    /**
     * \endcond
     */

    private void checkSetLogAndTraceMessageCollectionSet(ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet) throws TresosDBException {
        // null ok
        if(logAndTraceMessageCollectionSet == null)
            return;

        //the new value was saved to the database -> setters are no longer available
        if(dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
            
        //cannot reference elements from other tresosdbs
        if(dbGetTresosDB() != null && logAndTraceMessageCollectionSet.dbGetTresosDB() != null && dbGetTresosDB() != logAndTraceMessageCollectionSet.dbGetTresosDB()) 
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
    protected void unsetAllLogAndTraceMessageCollectionSet() throws TresosDBException {
        // Called by dbDelete; goes through the checked setter.
        setLogAndTraceMessageCollectionSet(null);
    }
    
    /**
     * Lazy-loads this parent relation for all messages, then returns the field.
     */
    public ILogAndTraceMessageCollectionSet getLogAndTraceMessageCollectionSet() throws TresosDBException {
        
        // (lazy) loading
        dbLoadLogAndTraceMessageCollectionSet(false);
        
        // return value
        return m_logAndTraceMessageCollectionSet;
    }
    
    /**
     * see \ref setLogAndTraceMessageCollectionSet, \ref isLogAndTraceMessageCollectionSetValid  
     */
    public ILogAndTraceMessageCollectionSet getValidLogAndTraceMessageCollectionSet() throws TresosDBException {
            
        // is valid == is set
        if (!isLogAndTraceMessageCollectionSetValid())
            throw newInvalidQueryException("LogAndTraceMessageCollectionSet");
        
        // Reached only when the parent is set.
        return getLogAndTraceMessageCollectionSet();
    }
    /**
     * see \ref setLogAndTraceMessageCollectionSet, \ref getValidLogAndTraceMessageCollectionSet,  \ref isLogAndTraceMessageCollectionSetOptional
     */
    public boolean isLogAndTraceMessageCollectionSetValid() throws TresosDBException {
        
        ILogAndTraceMessageCollectionSet ref = getLogAndTraceMessageCollectionSet();
        
        // Valid means a non-null parent after loading.
        return ( ref != null );
    }

    /**
     * see \ref setLogAndTraceMessageCollectionSet, \ref isLogAndTraceMessageCollectionSetValid, \ref getValidLogAndTraceMessageCollectionSet  
     */
    public boolean isLogAndTraceMessageCollectionSetOptional() {
        // Always optional: the entity may have no parent of this kind.
        return true;
    }

    private void dbSetLogAndTraceMessageCollectionSet(ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet) throws TresosDBException {
        // Uses DB_SAVE_BOTH, although the target method is empty.
        dbSetLogAndTraceMessageCollectionSet(logAndTraceMessageCollectionSet, DB_SAVE_BOTH);
    }
    
    /**
     * \cond INTERNAL
     */
    // the reference is stored on the parent side, nothing to write here
    private void dbSetLogAndTraceMessageCollectionSet(ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet, int ref) throws TresosDBException {
    }

    /**
     * Unsetting this parent deletes the whole entity row.
     */
    private void dbUnsetLogAndTraceMessageCollectionSet(ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet) {

        dbDelete();
    }

    /**
     * Uses loaded-flag slot 2, with the same join and distribution steps as the other parent
     * loader.
     */
    protected void dbLoadLogAndTraceMessageCollectionSet(boolean recurse) {
        if(dbIsPersistent()) {
            
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                // recursive loading?
                if(!recurse && cache.isLoaded(dbGetType(), 2)) 
                    return;
    
                // get attributes
                final java.util.List<String> dbLoadAttributesLogAndTraceMessageCollectionSet =
                    java.util.Arrays.asList(new String[] { 
                            "category",
                            "uuid",
                            "shortName",
                        });
                java.sql.PreparedStatement query;
                query = accessor.getPreparedStatement("DltMessage_dbLoadLogAndTraceMessageCollectionSet");
                try {
                    if (query == null) {
                        // Joins the log-and-trace set table to this table through that set's
                        // foreign-key column.
                        PreparedStatement selectQuery = accessor.createSelectIdsFromJoin("LogAndTraceMessageCollectionSet"
                                , "ID"
                                , null
                                , "DltMessage"
                                , "ID"
                                , "LogAndTraceMessageCollectionSet_DltMessage_ID"
                                , dbLoadAttributesLogAndTraceMessageCollectionSet.toArray(new String[dbLoadAttributesLogAndTraceMessageCollectionSet.size()]));
                        query = accessor.createPreparedStatement("DltMessage_dbLoadLogAndTraceMessageCollectionSet", selectQuery);
                    }
                                        
                    java.util.List<Pair<Long, ILogAndTraceMessageCollectionSet>> referencedIds = new java.util.ArrayList<Pair<Long, ILogAndTraceMessageCollectionSet>>();
                    // Produces pairs of (message id, set) for every row of the join.
                    LogAndTraceMessageCollectionSet.dbClassLoadLogAndTraceMessageCollectionSet(m_tresosDB, query, dbLoadAttributesLogAndTraceMessageCollectionSet, recurse, referencedIds);

                    // drop cached references
                    m_logAndTraceMessageCollectionSet = null;
                    
                    // Ensures the message table is loaded at most once while resolving ids.
                    boolean isDbClassLoadDltMessage = false;
                    for (Pair<Long, ILogAndTraceMessageCollectionSet> entry: referencedIds) {
                        long id = entry.getFirst().longValue();
                        // The id is resolved through the cache and may be this entity itself.
                        IDltMessage other = (IDltMessage)cache.getEntity(dbGetType(), id);
                            
                        // load parent class if not found
                        if (other == null && !isDbClassLoadDltMessage) {
                            // After one full load, the lookup is retried; ids still missing are
                            // skipped.
                            DltMessage.dbClassLoadDltMessage(m_tresosDB, false);
                            isDbClassLoadDltMessage = true;
                            other = (IDltMessage)cache.getEntity(dbGetType(), id);
                        }

                        // set association
                        if (other instanceof DltMessage) {
                            ((DltMessage)other).m_logAndTraceMessageCollectionSet = entry.getLast(); 
                        }
                    }
                    
                    // set loaded state
                    cache.setLoaded(dbGetType(), 2);
                    
                    // invalidate short names cache
                    clearShortNameCache();
                }
                catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
                
        }
    }
        
    protected void dbSaveLogAndTraceMessageCollectionSet(int ref) throws TresosDBException {
        if(dbIsPersistent() && m_logAndTraceMessageCollectionSet!=null) {
            // Does nothing to the database, because the target set method is empty.
            dbSetLogAndTraceMessageCollectionSet(m_logAndTraceMessageCollectionSet,ref);
        }
    }
    /**
    * \endcond
    */

    ///////////////////////////////////////////////////////////////////////////////
    // privacyLevel
    ///////////////////////////////////////////////////////////////////////////////
    
    protected void setPrivacyLevel_(IPrivacyLevel privacyLevel) {
        // Alias for the checked setter.
        setPrivacyLevel(privacyLevel);
    }

    protected PrivacyLevel getPrivacyLevel_() {
        dbLoadPrivacyLevel(false);
        // Lazy-loads via slot 3, then casts to the concrete class.
        return (PrivacyLevel)m_privacyLevel;
    }
    /*
     * see \ref getPrivacyLevel, \ref isPrivacyLevelValid, \ref isPrivacyLevelOptional
     */
    public void setPrivacyLevel(IPrivacyLevel privacyLevel) throws TresosDBException {

        // load
        dbLoadPrivacyLevel(false);
        
        // return if nothing to do
        if(m_privacyLevel == privacyLevel)
            return;

        // check child and associations of new object
        checkSetPrivacyLevel(privacyLevel);

        // set new activeParent and save in database
        if(privacyLevel == null)
            ((PrivacyLevel)m_privacyLevel).nonRecursiveSetDltMessage(null);
        else
            ((PrivacyLevel)privacyLevel).nonRecursiveSetDltMessage(this);
    }
    
    /**
     * \cond INTERNAL
     */
    public void nonRecursiveSetPrivacyLevel(IPrivacyLevel privacyLevel) throws TresosDBException {

        // load
        dbLoadPrivacyLevel(false);

        // equals current?
        if(m_privacyLevel == privacyLevel)
            return;

        // new child
        m_privacyLevel = privacyLevel;
        // Only this side is updated here: the field is set and, when non-null, its foreign key is
        // written. setPrivacyLevel instead passes the change to the child's
        // nonRecursiveSetDltMessage, with null meaning "detach the current child", and does not
        // assign the field itself.
        if(m_privacyLevel!=null)
            dbSetPrivacyLevel(m_privacyLevel);

        // The privacy level counts as a named child, so the short-name cache is cleared.
        clearShortNameCache();
    }
    /**
     * \endcond
     */
    
    private void checkSetPrivacyLevel(IPrivacyLevel privacyLevel) throws TresosDBException {
        // null ok
        if(privacyLevel == null)
            return;

        // a persistent new object must not be a root entity
        IClassEntity parent = ((IClassEntity) privacyLevel).modelGetParent();
        // A stored privacy level without a parent counts as a root and cannot be attached as a
        // child.
        if ((privacyLevel.dbGetTresosDB() != null && parent==null))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
            
        //cannot add elements from other tresosdbs
        if( dbGetTresosDB() != null && privacyLevel.dbGetTresosDB() != null && dbGetTresosDB() != privacyLevel.dbGetTresosDB()) 
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        // Identifiable privacy levels also go through the inherited short-name check.
        if( privacyLevel instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild( (IIdentifiableClassEntity)privacyLevel );
    }
    
    protected void unsetAllPrivacyLevel() throws TresosDBException {
        // setPrivacyLevel returns at once when the current value is already null, so this is a
        // no-op for a message without a privacy level.
        setPrivacyLevel(null);
    }

    /**
     * Lazy-loads the privacy level relation for all messages, then returns this entity's field.
     */
    public IPrivacyLevel getPrivacyLevel() throws TresosDBException {
        
        // (lazy) loading
        dbLoadPrivacyLevel(false);
        
        // return value
        return m_privacyLevel;
    }
    
    /**
     * see \ref setPrivacyLevel, \ref isPrivacyLevelValid
     */
    public IPrivacyLevel getValidPrivacyLevel() throws TresosDBException {
            
        // is valid == is set
        if (!isPrivacyLevelValid())
            throw newInvalidQueryException("PrivacyLevel");
        
        // Reached only after the load has found a non-null child.
        return getPrivacyLevel();
    } 
            
    /**
     * see \ref setPrivacyLevel, \ref getValidPrivacyLevel, \ref isPrivacyLevelOptional
     */
    public boolean isPrivacyLevelValid() throws TresosDBException {
        // Loads before testing, so an unloaded child is not reported as missing.
        dbLoadPrivacyLevel(false);
        return (m_privacyLevel!=null);
    }

    /**
     * see \ref setPrivacyLevel, \ref getValidPrivacyLevel, \ref isPrivacyLevelValid  
     */
    public boolean isPrivacyLevelOptional() {
        // Always optional: a message may have no privacy level.
        return true;
    }

    /// writes the parent reference of the privacy level to the database
    private void dbSetPrivacyLevel(IPrivacyLevel privacyLevel) throws TresosDBException {
        // Uses DB_SAVE_BOTH, so a new child is saved together with its associations.
        dbSetPrivacyLevel(privacyLevel, DB_SAVE_BOTH);
    }
    
    /**
     * \cond INTERNAL
     */
    private void dbSetPrivacyLevel(IPrivacyLevel privacyLevel, int ref) throws TresosDBException {
        // set in database
        if(dbIsPersistent()) {
        
            // Only a persistent parent writes anything; otherwise dbSavePrivacyLevel handles the
            // child later.
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            synchronized (accessor) {

                // The child is saved first when it has no row, and again on the associations pass.
                if(!privacyLevel.dbIsPersistent()) {
                    ((IPersistentEntity)privacyLevel).dbSave(m_tresosDB,ref); /* This is a contains relationship*/
                } else
                    if(ref == DB_SAVE_ASSOCIATIONS)
                        ((IPersistentEntity)privacyLevel).dbSave(m_tresosDB,ref); /* This is a contains relationship*/
                
                // Unlike the arguments, there is no tracking set here, so the foreign key is
                // rewritten on every call.
                long otherId = ((IPersistentEntity)privacyLevel).dbGetId();
                PreparedStatement query;
                query = accessor.getPreparedStatement("DltMessage_dbSetPrivacyLevel");
                try {
                    if (query == null) {
                        // Parameter 1 is this message's id, stored in the privacy level's
                        // foreign-key column; parameter 2 is the privacy level's row id.
                        PreparedStatement updateRow = accessor.createUpdateRow("PrivacyLevel", "ID", null, new String[] { "PrivacyLevel_DltMessage_ID" } );
                        query = accessor.createPreparedStatement("DltMessage_dbSetPrivacyLevel", updateRow);
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    /// loads the privacy levels of all messages of this database at once
    protected void dbLoadPrivacyLevel(boolean recurse) {
        // Loads the privacy levels of all messages with one query, using loaded-flag slot 3.
        // Unless recurse is true, nothing happens once the flag is set.
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor) {
                
                // recursive loading?
                if(recurse || !cache.isLoaded(dbGetType(), 3)) {
                
                    // get attributes
                    final java.util.List<String> dbLoadAttributesPrivacyLevel =
                        java.util.Arrays.asList(new String[] { 
                                "privacyLevel",
                            });
                    PreparedStatement query;
                    query = accessor.getPreparedStatement("DltMessage_dbLoadPrivacyLevel");
                    try {
                    if (query == null) {
                        // Selects privacy level rows with the foreign-key column last, which
                        // becomes the first value of each pair.
                        PreparedStatement selectQuery = accessor.createSelectRow("PrivacyLevel"
                                    , "ID"
                                    , null
                                    , "PrivacyLevel_DltMessage_ID" 
                                    , dbLoadAttributesPrivacyLevel.toArray(new String[dbLoadAttributesPrivacyLevel.size()]));
                        query = accessor.createPreparedStatement("DltMessage_dbLoadPrivacyLevel", selectQuery);
                    }

                    java.util.List<Pair<Long, IPrivacyLevel>> referencedIds = new java.util.ArrayList<Pair<Long, IPrivacyLevel>>();
                    // Creates or reuses the cached privacy level objects and records their parent
                    // ids.
                    PrivacyLevel.dbClassLoadPrivacyLevel(m_tresosDB, query, dbLoadAttributesPrivacyLevel, recurse, referencedIds);
                    
                    // drop cached references
                    m_privacyLevel = null;
                    
                    boolean isDbClassLoadDltMessage = false;
                    for (Pair<Long, IPrivacyLevel> entry: referencedIds) {
                        long id = entry.getFirst().longValue();

                        // Looks up the owner in the cache; the lookup can return this entity
                        // itself.
                        IDltMessage other = (IDltMessage)cache.getEntity(dbGetType(), id);

                        // load parent class if not found
                        if (other == null && !isDbClassLoadDltMessage) {
                            // One full load of the message table at most; owners still missing are
                            // skipped.
                            DltMessage.dbClassLoadDltMessage(m_tresosDB, false);
                            isDbClassLoadDltMessage = true;

                            other = (IDltMessage)cache.getEntity(dbGetType(), id);
                        }
                        // Assigns the child directly on each owning message, so one query covers
                        // all messages.
                        if (other instanceof DltMessage) {
                            ((DltMessage)other).m_privacyLevel = entry.getLast();
                        }
                    }
                    
                    // set loaded state
                    cache.setLoaded(dbGetType(), 3);
                    
                    // invalidate short names cache
                    clearShortNameCache();
                }
                catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                }
            }
        }

    }
        
    /// saves the parent reference of the privacy level
    protected void dbSavePrivacyLevel(int ref) throws TresosDBException {
        // Writes the child's foreign key only when both this entity and a child exist.
        if(dbIsPersistent() && m_privacyLevel!=null) {
            dbSetPrivacyLevel(m_privacyLevel, ref);
        }
    }
    /**
     * \endcond
     */

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists four parent interfaces in a fixed order; modelGetParent itself only consults the
        // two collection-set parents.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IDltMessageCollectionSet.class, ILogAndTraceMessageCollectionSet.class);
    }
    
    ///////////////////////////////////////////////////////////////////////////////
    // Framework Methods
    ///////////////////////////////////////////////////////////////////////////////
    

    public IClassEntity modelGetParent() {
        // The DltMessageCollectionSet parent is checked first. The log-and-trace set is returned
        // only when the first is null, and null means no parent.
        IClassEntity parent;
        
        parent = (IClassEntity)getDltMessageCollectionSet();
        if(parent != null)
            return parent;
        parent = (IClassEntity)getLogAndTraceMessageCollectionSet();
        if(parent != null)
            return parent;
        return null;
    }
    
    public boolean modelHasParent() {
        // Each call re-reads the parents through the lazy getters.
        return modelGetParent() != null;
    }

    public IClassEntity newInstance() {
        // Produces a blank, unsaved copy for generic model code; none of this entity's data is
        // carried over.
        return new DltMessage();
    }

    public String modelGetName(IClassEntity entity) {
        // Names a child by its role. An argument qualifies only if this message is its parent, and
        // a privacy level only if it is the current one; anything else yields null.
        if(entity instanceof IDltArgument && entity.modelGetParent()==this)
            return "dltArgument";
        if(entity instanceof IPrivacyLevel && getPrivacyLevel() == entity)
            return "privacyLevel";
        return null;
    }
    
    /**
     * This entity can hold children: arguments and the privacy level.
     */
    public boolean modelAcceptsChilds() {
        return true;
    }

    /** 
     * Don't alter the result of this method!
     */
    private static List<String> s_modelChildNames = null;
    public List<String> modelGetChildNames() {
        // The list is built once on first use and shared by all instances.
        if(s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] { "dltArgument", "privacyLevel", });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        
        return s_modelChildNames;
    }
    
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // Arguments come first, in map order, followed by the privacy level if one is set.
        results.addAll(getDltArguments_().values());

        IClassEntity privacyLevel = (IClassEntity) getPrivacyLevel();
        if(privacyLevel != null)
            results.add(privacyLevel);

        return results;
    }

    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // Dispatches on the child role name; an unknown name throws instead of returning an empty
        // list.
        switch(name) {
        case "dltArgument": {
            results.addAll(getDltArguments_().values()); 
        } break;
        case "privacyLevel": {
            IClassEntity privacyLevel = (IClassEntity) getPrivacyLevel();
            if(privacyLevel != null)
                results.add(privacyLevel);
            } break;
        default:
            // The same unknown-name exception is used by all the name-dispatch methods below.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    public void modelAddChild(String name, IClassEntity child) {
        switch(name) {
        case "dltArgument": {
            // The type check runs before the typed add, so a wrong class fails with a clear
            // message instead of a cast error.
            if(!(child instanceof IDltArgument))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IDltArgument.class.getSimpleName());
            addDltArgument((IDltArgument)child); 
        } break;
        case "privacyLevel": {
            if(!(child instanceof IPrivacyLevel))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IPrivacyLevel.class.getSimpleName());
            // Adding a privacy level replaces any existing one, because the relation holds a
            // single value.
            setPrivacyLevel((IPrivacyLevel)child); 
            } break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    public void modelRemoveChild(String name, IClassEntity child) {
        switch(name) {
        case "dltArgument": {
            if(!(child instanceof IDltArgument))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IDltArgument.class.getSimpleName());
            removeDltArgument((IDltArgument)child); 
        } break;
        case "privacyLevel": {
            if(!(child instanceof IPrivacyLevel))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IPrivacyLevel.class.getSimpleName());
            // The child argument is ignored here: the current privacy level is cleared whatever
            // object is passed.
            setPrivacyLevel((IPrivacyLevel)null); 
            } break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsSingleValueChild(String name) {
        switch(name) {
        case "dltArgument": {
            // Arguments form a list; the privacy level is a single value.
            return false;
        }
        case "privacyLevel": {
            return true;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildAtpSplitable(String name) {
        switch(name) {
        case "dltArgument": {
            // Neither child role can be split.
            return false;
        }
        case "privacyLevel": {
            return false;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    public boolean modelIsChildOrdered(String name) {
        switch(name) {
        case "dltArgument": {
            // Arguments keep the order of the map; the privacy level has no order.
            return true;
        }
        case "privacyLevel": {
            return false;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name) {
        switch(name) {
        case "dltArgument": {
            // Returns the interface types that the add methods check against.
            return IDltArgument.class;
        }
        case "privacyLevel": {
            return IPrivacyLevel.class;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public List<String> modelGetReferenceNames() {
        // This entity has no association references, so every reference method below either
        // returns nothing or throws.
        return Collections.emptyList();
    }
    
    public List<IClassEntity> modelGetReferences() {
        // Returns a fresh empty list on each call.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }
    
    public List<IClassEntity> modelGetReferences(String name) {
        // Any name is rejected, because there are no references.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }
    
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
        default:
            // A switch with only a default case: every name throws.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch(name) {
        default:
            // Every name throws, as for the other reference queries.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
        default:
            // Every name throws.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    public void modelAddReference(String name, IClassEntity ref) {
        switch(name) {
        default:
            // Every association name throws.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch(name) {
        default:
            // Every association name throws.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public boolean modelIsSingleValueReference(String name) {
        switch(name) {
        default:
            // Every association name throws.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name) {
        switch(name) {
        default:
            // Every association name throws.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    public List<String> modelGetAttributeNames() {
        if(s_modelAttributeNames == null) {
            // Built once and shared; this order matches the columns used by load, insert and
            // update.
            List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName", "messageId", "messageLineNumber", "messageSourceFile", "messageTypeInfo", });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        
        return s_modelAttributeNames;
    }

    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        // Returns an empty list for an unset attribute and a one-element list when it is set; long
        // values are boxed.
        switch(name) {
        case "category": {
            if(isCategoryValid())
                results.add(getCategory()); 
        } break;
        case "uuid": {
            if(isUuidValid())
                results.add(getUuid()); 
        } break;
        case "shortName": {
            if(isShortNameValid())
                results.add(getShortName()); 
        } break;
        case "messageId": {
            // Validity comes from the mask bit, not from the field value.
            if(isMessageIdValid())
                results.add(Long.valueOf(getMessageId())); 
        } break;
        case "messageLineNumber": {
            if(isMessageLineNumberValid())
                results.add(Long.valueOf(getMessageLineNumber())); 
        } break;
        case "messageSourceFile": {
            if(isMessageSourceFileValid())
                results.add(getMessageSourceFile()); 
        } break;
        case "messageTypeInfo": {
            if(isMessageTypeInfoValid())
                results.add(getMessageTypeInfo()); 
        } break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    @SuppressWarnings("unchecked")
    public List<Object> modelGetAttributes() {
        // Unset attributes are left out, so positions in the result do not line up with
        // modelGetAttributeNames.
        List<Object> results = new LinkedList<Object>();

        if(isCategoryValid())
            results.add(getCategory());
        if(isUuidValid())
            results.add(getUuid());
        if(isShortNameValid())
            results.add(getShortName());
        if(isMessageIdValid())
            results.add(Long.valueOf(getMessageId()));
        if(isMessageLineNumberValid())
            results.add(Long.valueOf(getMessageLineNumber()));
        if(isMessageSourceFileValid())
            results.add(getMessageSourceFile());
        if(isMessageTypeInfoValid())
            results.add(getMessageTypeInfo());

        return results;
    }

    public void modelAddAttribute(String name, Object value) {
        switch(name) {
        case "category": {
            // The value is cast without checking; a value of the wrong type fails with a
            // ClassCastException.
            setCategory((String)value); 
        } break;
        case "uuid": {
            setUuid((String)value); 
        } break;
        case "shortName": {
            setShortName((String)value); 
        } break;
        case "messageId": {
            // The Long is unboxed into the long setter, so a null value fails with a
            // NullPointerException.
            setMessageId((Long)value); 
        } break;
        case "messageLineNumber": {
            setMessageLineNumber((Long)value); 
        } break;
        case "messageSourceFile": {
            setMessageSourceFile((String)value); 
        } break;
        case "messageTypeInfo": {
            setMessageTypeInfo((String)value); 
        } break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    public void modelRemoveAttribute(String name, Object value) {
        switch(name) {
        case "category": {
            // The value argument is ignored: removing an attribute marks it unset.
            setCategoryInvalid(); 
        } break;
        case "uuid": {
            setUuidInvalid(); 
        } break;
        case "shortName": {
            setShortNameInvalid(); 
        } break;
        case "messageId": {
            setMessageIdInvalid(); 
        } break;
        case "messageLineNumber": {
            setMessageLineNumberInvalid(); 
        } break;
        case "messageSourceFile": {
            setMessageSourceFileInvalid(); 
        } break;
        case "messageTypeInfo": {
            setMessageTypeInfoInvalid(); 
        } break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    public boolean modelIsSingleValueAttribute(String name) {
        switch(name) {
        case "category": {
            // Every attribute of this entity holds a single value.
            return true;
        }
        case "uuid": {
            return true;
        }
        case "shortName": {
            return true;
        }
        case "messageId": {
            return true;
        }
        case "messageLineNumber": {
            return true;
        }
        case "messageSourceFile": {
            return true;
        }
        case "messageTypeInfo": {
            return true;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch(name) {
        case "category": {
            return String.class;
        }
        case "uuid": {
            return String.class;
        }
        case "shortName": {
            return String.class;
        }
        case "messageId": {
            // The long attributes report the primitive type, while modelGetAttribute returns them
            // boxed.
            return Long.TYPE;
        }
        case "messageLineNumber": {
            return Long.TYPE;
        }
        case "messageSourceFile": {
            return String.class;
        }
        case "messageTypeInfo": {
            return String.class;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * \cond INTERNAL
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier is used. It runs the inherited checks, then the message checks,
        // and with recursive set also the arguments and the privacy level.
        if(verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyDltMessage(this, status);

            if(recursive) {
                for (IDltArgument child : getDltArguments_().values())
                    child.verify(verifier, true, status);
                if (getPrivacyLevel()!=null)
                    getPrivacyLevel().verify(verifier, true, status);
            }
        } else
        if(verifier == null) {
            // A null verifier adds a status only when a status object is given.
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltMessage"));
        } else {
            // An unsupported verifier class is reported by name instead of being used.
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltMessage"));
        }
    }

    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DltMessage");
    }

    /**
    * \endcond
    */

    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Same lookup, narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DltMessage", attributeName);
    }

    /**
     * {@inheritDoc}
     */
    public void setShortName(String shortName) throws TresosDBException {
        // if the shortName really has to be changed
        if(m_shortName == shortName) return;
        // An unchanged name returns early: identical references are caught first, then equal
        // strings.
        if (m_shortName != null && m_shortName.equals(shortName)) return;
        
        // in persistency loop this test is not necessary
        if (!m_dbLoop) {
            // Outside a load, the parent must rename its entry first, so its name map and this
            // field change together under the parent's lock.
            IEntity parent = (IEntity)getDltMessageCollectionSet();
            if(parent != null) {
                if(!(parent instanceof DltMessageCollectionSet))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"parent is not derived from " + DltMessageCollectionSet.class.getSimpleName());
    
                // The parent rename runs before the field changes. If the rename throws, this name
                // is left unchanged.
                synchronized (parent) {
                    ((DltMessageCollectionSet) parent).renameDltMessage(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
            // The log-and-trace set is checked only when there is no DltMessageCollectionSet
            // parent.
            parent = (IEntity)getLogAndTraceMessageCollectionSet();
            if(parent != null) {
                if(!(parent instanceof LogAndTraceMessageCollectionSet))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"parent is not derived from " + LogAndTraceMessageCollectionSet.class.getSimpleName());
    
                synchronized (parent) {
                    ((LogAndTraceMessageCollectionSet) parent).renameDltMessage(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        // Reached when there is no parent or during a load; only the field is changed.
        super.setShortName(shortName);
    }
}
