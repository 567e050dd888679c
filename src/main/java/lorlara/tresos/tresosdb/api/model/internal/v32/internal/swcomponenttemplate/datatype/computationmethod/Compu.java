/*
 * Maps a computation entry (a default constant plus a set of scales, owned by one of two
 * compu-method links) onto the relational table SWC_Compu and its child tables, and keeps the
 * in-memory links and the database rows in step. Loading goes through the static dbClassLoadCompu
 * overloads, which return cached instances from the PersistentEntityCache before creating new
 * ones; each dbLoadX method then fetches one relation for every Compu at once and marks it loaded
 * in a per-type cache slot (0 to 3). Setters route changes through the child's nonRecursive
 * methods, and the db helpers write the child's foreign-key column. Saving, deleting and loading
 * all lock on the shared DatabaseAccessor. A transaction is opened only when none is active, so
 * nested saves and deletes join the caller's transaction.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.computationmethod;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuScale;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Persistent model entity whose own row stores nothing but its id; all content lives in child rows
 * that point back to it or in the compu-method row that points to it. The same instance is shared
 * through the entity cache, so the fields below are visible to every holder of this object.
 */
public class Compu 
extends AbstractARObject
implements IPersistentEntity, ICompu, IConstants, IModelElementNames{

    /**
     * Creates a detached instance with no TresosDB and no id; it becomes persistent only through
     * dbSave or through a setter that adopts a parent's TresosDB.
     */
    public Compu() {
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // Returns the public interface type, while dbGetType returns the concrete class used as
        // the key in the entity cache and its loaded-slot flags.
        return ICompu.class;
    }
    
    
    
    @Override
    public Class<?> dbGetType(){
        // This key is shared by all Compu instances, so isLoaded/setLoaded on it mark a relation
        // as loaded for the whole class, not for a single object.
        return Compu.class;
    }
    
    /* internal constructors needed for the loader */
    /**
     * Constructor to create a Java Representation from the loaded Database Entry for the 
     * Object in the table "SWC_Compu" with the primary key id.
     * 
     * @param tresosDB {@link TresosDB} 
     * @param id id of the object to load.
     * 
     * @deprecated
     */
    @Deprecated
    public Compu(TresosDB tresosDB, long id) { 
        // Both fields must be set before dbLoad runs, because dbLoad throws when the id is
        // negative or the TresosDB is null.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Constructor to create a Java Representation from the loaded Database Entry for the 
     * Object in the table "SWC_Compu" with the primary key id. 
     * @param tresosDB
     * @param id
     * @param result
     * @param attributes
     * @deprecated
     */
    @Deprecated
    public Compu(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // The result set and attribute list are passed on to dbLoad, which does not read them for
        // this entity.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    /**
     * {@inheritDoc}
     * @param tresosDB
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB){
        // Returning early when the database is unchanged keeps repeated calls from walking the
        // whole child tree again.
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);

        // Only children already held in memory are moved to the new database; relations that have
        // not been loaded yet are not fetched here.
        if (m_compuDefaultValue != null) ((AbstractARObject) m_compuDefaultValue).dbSetTresosDB(tresosDB);

        if (m_compuScales != null) for (ICompuScale child : m_compuScales) ((AbstractARObject) child).dbSetTresosDB(tresosDB);

    }
    
    /**
     * Loads every row of SWC_Compu. The prepared statement is built once under the key
     * Compu_selectIds and reused from the accessor on later calls.
     */
    public static LinkedHashSet<ICompu> dbClassLoadCompu(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        PreparedStatement selectIds = accessor.getPreparedStatement("Compu_selectIds");
        
        if (selectIds == null){
            selectIds = accessor.createPreparedStatement("Compu_selectIds", accessor.createSelectIds("SWC_Compu", "ID", null, null));                    
        }
               
        return dbClassLoadCompu(tresosDB, selectIds, null, recurse);        
    }
    
    /**
     * Loads one Compu by primary key and returns the first entity found, or null when the row is
     * missing or binding the id fails.
     */
    public static ICompu dbClassLoadCompu(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
       
        // Unlike the other loaders, this statement is created on every call rather than looked up
        // first under its key.
        PreparedStatement selectClassById = accessor.createPreparedStatement("Compu_selectClassById", accessor.createSelectRowById("SWC_Compu", "ID" , null , null));
       
        try {
            // Binds the id to the single parameter of the select-by-id statement; a failure is
            // queued on the TresosDB as a failed select instead of being thrown.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        LinkedHashSet<ICompu> loadedClasses = dbClassLoadCompu(tresosDB, selectClassById, null, recurse);
        
        // An empty set means that no row matched or that the query failed and its error was
        // queued.
        if (loadedClasses == null || loadedClasses.size() <= 0){
            return null;
        } else {
            return loadedClasses.iterator().next();
        }
    }
    
    /**
     * 
     * @param tresosDB
     * @param statement
     * @param attributes
     * @param recurse
     */
    public static LinkedHashSet<ICompu> dbClassLoadCompu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse){
        // Passing null for referingIds skips collecting the (owner id, entity) pairs.
        return dbClassLoadCompu(tresosDB, statement, attributes, recurse, null);
    }
         
    /**
     * Executes a prepared select, turns each row into a cached Compu and, when referingIds is
     * given, also records the value in the last column as the id of the referencing entity. Query
     * and SQL errors are queued on the TresosDB; whatever was collected up to that point is still
     * returned.
     */
    public static LinkedHashSet<ICompu> dbClassLoadCompu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICompu>> referingIds){
        LinkedHashSet<ICompu> classes = new LinkedHashSet<ICompu>();
        
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Reading rows and touching the entity cache happen under the accessor lock, because
            // prepared statements and the cache are shared by all entities of this database.
            synchronized(accessor){
                /*** (1) Read all rows and create  ***/
                ResultSet result = null;
                try {
                    // An executeQuery failure returns the empty set at once, so recurse loading is
                    // skipped as well.
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null) {
                    return classes;
                }                                       
                
                // The metadata lookup is only needed to find the last column, which holds the
                // referencing id; -1 marks it as unused when no pairs are collected.
                int columns = (referingIds != null) ?result.getMetaData().getColumnCount() : -1;
                
                // Each row becomes one entity. A duplicate id yields the same cached instance, so
                // the LinkedHashSet keeps it only once, in first-seen order.
                while (result.next()){
                    // A null result means the row could not be read; the row is skipped and the
                    // loop goes on with the next one.
                    ICompu o = Compu.dbClassLoadCreateClassCompu(tresosDB, result, attributes);
                    if (o == null) continue;
                    classes.add(o);
                    // Example: for a row whose last column holds 42, the pair (42, o) tells the
                    // caller that the entity with id 42 refers to o.
                    if (referingIds != null) referingIds.add(new Pair<Long, ICompu>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            /*** (2) load the recursive attributes ***/
            if (recurse){
                // Referenced relations are loaded after the lock is released and only once every
                // row has been read, so nested loads do not run while this result set is still
                // open.
                for (ICompu o : classes){
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return classes;
    }        

    /**
     * Loads a Compu from the given ResultSet. The result set needs to be in the correct state, i.e. next was already called!
     * @param tresosDB
     * @param result
     * @param attributes
     * @return
     * @throws TresosDBException
     */

    private static ICompu dbClassLoadCreateClassCompu(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Column 1 of every select built for this table is the primary key, as the cache
            // lookup below depends on it.
            long id = result.getLong(1); // column 1 holds the id of the entity
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // test if the cache already contains this entity
            ICompu o = (ICompu) accessor.getPersistentEntityCache().getEntity(Compu.class, id); 
            
            // if not create new and add it to the cache
            if (o == null) {
                // Without an attribute list the entity is built through dbLoad alone; with one,
                // the current row is handed to the row-based constructor.
                if (attributes == null){
                    o = new Compu(tresosDB, id);
                } else {
                    o = new Compu(tresosDB, id, result, attributes);
                }
                // Caching the new instance makes later loads of the same id return this object
                // instead of creating a second copy.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        } 
        return null;
    }       


    @Override
    public boolean dbLoad() throws TresosDBException {
        // Null row and attribute list mean there is nothing to read from an open query.
        return dbLoad(null, null);
    }
    
    /**
     * 
     * @param result
     * @param attributes
     * @return
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative id marks an entity that has never been saved, so there is no row to load.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        } 
        
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
               
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Compu has no single-valued columns of its own, so loading only drops the cached custom
        // attributes; this happens under the accessor lock so it does not race other database
        // work.
        synchronized (accessor) {
            // no single attributes to load, only reset the custom attributes
            m_customAttributes = null;
        }
        
        return true;
    }
    
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Each relation is loaded without forcing a reload, so a relation that is already marked
        // loaded for the class costs only a flag check.
        dbLoadCompuDefaultValue(false);
        dbLoadCompuScale(false);
        dbLoadCompuMethodOfCompuInternalToPhys(false);
        dbLoadCompuMethodOfCompuPhysToInternal(false);
    }    
    
    @Override
    public void dbSave() throws TresosDBException {
        // A detached or never-saved entity is silently left unsaved here; saving it for the first
        // time needs the overload that takes a TresosDB.
        if (m_tresosDB == null || m_dbId < 0) return;
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException{
        // m_dbLoop comes from the superclass; while it is set, a nested save of this entity
        // returns without doing anything.
        if (m_dbLoop) return;
        
        // An entity that is already persistent in one TresosDB cannot be saved into another.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0){
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        
        // refs is a bit mask; it must contain at least one of the bits in DB_SAVE_BOTH, otherwise
        // nothing would be saved.
        if ((refs & DB_SAVE_BOTH) == 0){
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        
        // Saving an already persistent entity into a given TresosDB only continues when
        // associations alone are asked for; any request that includes the entity bit returns here.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }         
        
        // A null argument means "use the current database"; a non-null one binds this entity to
        // that database before any row is written.
        if (tresosDB == null){
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
              
        /* check for Parent */
       
        IEntity parentEntity = (IEntity) modelGetParent();       
       
        // A parent that lives in another database, or in none, is rejected before any transaction
        // starts.
        if (parentEntity != null) {
            if (parentEntity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }
               
        /*** (1) Begin a transaction if none is active ***/
       
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The transaction is owned here only when none was active; the commit below and the
        // rollback in finally are both guarded by this flag.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            // Opening the transaction only when none is active lets a parent's save include this
            // one in its own transaction.
            if (!hasTransaction){
                accessor.beginTransaction();
            }
            
            /*** (2) check, if we are already in the Database ***/
            // insert all attributes and receive new id of model object in Database
                        
            if (refs == DB_SAVE_ASSOCIATIONS){
                // An association-only save needs the id of the existing row, since the child rows
                // are linked to it.
                if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

                dbSaveCompuDefaultValue(DB_SAVE_ASSOCIATIONS);
                dbSaveCompuScale(DB_SAVE_ASSOCIATIONS);
                dbSaveCompuMethodOfCompuInternalToPhys(DB_SAVE_ASSOCIATIONS);
                dbSaveCompuMethodOfCompuPhysToInternal(DB_SAVE_ASSOCIATIONS);
                
                    
            } else if(m_dbId < 0) {
                // INSERT SINGLE OBJECT ATTRIBUTES
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("Compu_insertSingleAttributes");
                
                try {
                    if (insertSingleAttributes == null) {
                        // The insert has no column list because the row carries nothing but its
                        // generated id.
                        insertSingleAttributes = accessor.createPreparedStatement("Compu_insertSingleAttributes", accessor.createInsertRow("SWC_Compu", null, null));
                    }
                    
                    
                    // Anything other than exactly one inserted row is queued as a failure. The
                    // return skips the commit, so the finally block rolls back the transaction
                    // this method opened.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1){
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    } else {
                        // The generated key becomes the entity id; from here on dbIsPersistent is
                        // true and the child links below can write this id into their rows.
                        m_dbId = accessor.queryId();
                    }
                    
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                
                
                
                // Custom attributes are written only after the id exists, since they are stored
                // against it.
                dbSaveCustomAttributes();
                
                // okay so add the entity to the cache, after it is successful in the database!
                accessor.getPersistentEntityCache().addEntity(this);
            
                // Children are saved after the parent row so their foreign-key column can take the
                // new id. Children that are not yet persistent are inserted first by
                // dbSetCompuDefaultValue and dbSetCompuScale.
                dbSaveCompuDefaultValue(DB_SAVE_ENTITY);
                dbSaveCompuScale(DB_SAVE_ENTITY);
                
                
                // With DB_SAVE_BOTH both bits are set, so a first save also links every relation;
                // DB_SAVE_ENTITY alone stops after the contained children.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0){
                
                    dbSaveCompuDefaultValue(DB_SAVE_ASSOCIATIONS);
                    dbSaveCompuScale(DB_SAVE_ASSOCIATIONS);
                    dbSaveCompuMethodOfCompuInternalToPhys(DB_SAVE_ASSOCIATIONS);
                    dbSaveCompuMethodOfCompuPhysToInternal(DB_SAVE_ASSOCIATIONS);
                
                }
            }
            
            // The commit is reached only when no return or exception left the block early.
            if (!hasTransaction){
                accessor.commitTransaction();
            }
        } finally {
            // If the commit was not reached, the transaction this method opened is still active
            // and is rolled back; a transaction owned by the caller is left alone.
            if (!hasTransaction && accessor.hasTransaction()){
                accessor.rollbackTransaction();
            }    
        }
    }
    
    @Override 
    public void dbDelete() throws TresosDBException{
        // Deleting a detached or unsaved entity does nothing.
        if (!dbIsPersistent()) return;
        // All links are removed before the row is deleted, so child rows stop pointing at this id.
        // Clearing a compu-method link runs dbDelete again through dbUnset, which is why
        // persistence is checked a second time below.
        unsetAllCompuDefaultValue();
        unsetAllCompuScale();
        unsetAllCompuMethodOfCompuInternalToPhys();
        unsetAllCompuMethodOfCompuPhysToInternal();  
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // Custom attributes are removed before the row itself, outside the transaction opened
        // below.
        dbDeleteCustomAttributes();
              
        // m_tresosDB is read again here because the unset calls above may have changed it; the
        // second persistence check guards this line.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        
        try {
            if (!hasTransaction){
                accessor.beginTransaction();
            }
            
        try {
            
            // DELETE OBJECT ATTRIBUTES
            
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("Compu_removeSingleAttributes");
            
            if (removeSingleAttributes == null){
                // deleteRowById builds a statement whose only parameter is the primary key, which
                // is bound below.
                removeSingleAttributes = accessor.createPreparedStatement("Compu_removeSingleAttributes", accessor.deleteRowById("SWC_Compu", "ID"));
            }

            // A TresosDBException from the delete is queued and the commit still runs; only an
            // SQLException skips the commit and leads to a rollback.
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
            
        } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
            
            // Commits only the transaction this method opened, the same rule that dbSave follows.
            if (!hasTransaction){
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()){
                accessor.rollbackTransaction();
            }    
        }
        
        
        // The entity is removed from the cache and reset to the unsaved state (id -1, no
        // TresosDB), so a later dbSave would insert it again as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
      
    }
    
    @Override
    public ITresosDBFactory dbGetFactory() {        
        // All model types here are created through this one shared factory, whose model type also
        // keys the custom-attribute registry.
        return TresosDBFactory.getInstance();
    }
    
    
    /* set accociated values */
/**
* Protected ONLY! Do not use it in the normal object context. It will result
* in unexpected behavior!
*
* @param compuDefaultValue
*/
    protected void setCompuDefaultValue_(ICompuConst compuDefaultValue) {
            // Same path as the public setter; the throws clause of setCompuDefaultValue is not
            // declared here, so TresosDBException must be unchecked for this to compile.
            setCompuDefaultValue(compuDefaultValue);
            
    }    
    
/**
* Protected ONLY! Do not use it in the normal object context. It will result
* in unexpected behavior!
*
* @return CompuConst
*/
    
    protected CompuConst getCompuDefaultValue_(){
        // Loads the relation first so the field holds the database state; the cast expects the
        // concrete CompuConst class.
        dbLoadCompuDefaultValue(false);
        return (CompuConst) m_compuDefaultValue;
    }
    /**
* @param compuDefaultValue ICompuConst
* @throws TresosDBException
*/
 
    @Override
    
    public void setCompuDefaultValue(ICompuConst compuDefaultValue) throws TresosDBException {
        /* Load the element. Only modifying database if compuDefaultValue was loaded */
        dbLoadCompuDefaultValue(false);
        
        // Comparison is by identity, so setting the current value again, or null when none is set,
        // does nothing.
        if (m_compuDefaultValue == compuDefaultValue) {
            return;
        }
        
        // Validation runs before either side of the link changes, so a rejected child leaves both
        // objects untouched.
        checkSetCompuDefaultValue(compuDefaultValue);
        
        // The field here is not assigned directly; both branches go through the CompuConst's
        // nonRecursiveSetCompu. For null, the current value is non-null at this point because
        // equal values returned above, so the old child is told to drop this owner.
        if (compuDefaultValue == null) {
            ((CompuConst) m_compuDefaultValue).nonRecursiveSetCompu(null);
        } else {
            ((CompuConst) compuDefaultValue).nonRecursiveSetCompu(this);
        }
    }
    
    /**
     * 
     * @param compuDefaultValue
     * @throws TresosDBException
     */
    public void nonRecursiveSetCompuDefaultValue(ICompuConst compuDefaultValue) throws TresosDBException{
        // Loads first so the identity check below compares against the stored value, not against
        // an unloaded null.
        dbLoadCompuDefaultValue(false);
                
        if (m_compuDefaultValue == compuDefaultValue){
            return;
        }
                
        // Only the in-memory field changes when the value is null; the old child's foreign-key
        // column is not written here.
        this.m_compuDefaultValue = compuDefaultValue;
        
        // For a non-null child the database link is written at once, provided this Compu is
        // persistent.
        if (m_compuDefaultValue != null){
            dbSetCompuDefaultValue(m_compuDefaultValue);
        }
        
    }

    /**
     * Rejects a child that is persistent but has no parent, meaning it is a root entity, and a
     * child held by another TresosDB. Null always passes.
     */
    private void checkSetCompuDefaultValue(ICompuConst compuDefaultValue) throws TresosDBException{
        if (compuDefaultValue == null) return;
        IClassEntity parent = (IClassEntity) ((IClassEntity) compuDefaultValue).modelGetParent();
    
        // Only persistent children are checked for a parent; a new, detached child may have none.
        if (compuDefaultValue.dbGetTresosDB() != null){
            if (parent == null){
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
            }
        }
        
        // The database check applies only when both sides are attached somewhere; a detached side
        // is adopted by the other's database later.
        if (this.dbGetTresosDB() != null && compuDefaultValue.dbGetTresosDB() != null){
            if (this.dbGetTresosDB() != compuDefaultValue.dbGetTresosDB()){
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }
    
    protected void unsetAllCompuDefaultValue() throws TresosDBException{
        // Runs the full setter with null, so the current child is detached through its own
        // nonRecursiveSetCompu.
        setCompuDefaultValue((ICompuConst) null);
    }
    
/**
* return compuDefaultValue
*/

    @Override
    
    public ICompuConst getCompuDefaultValue() throws TresosDBException {
        // Every read loads the relation first; after the first load the class-wide loaded flag
        // turns this into a flag check.
        dbLoadCompuDefaultValue(false);
        
        return this.m_compuDefaultValue;
    }
    @Override
    public boolean isCompuDefaultValueValid() throws TresosDBException {
        dbLoadCompuDefaultValue(false);
        
        return this.m_compuDefaultValue != null;
    }
    
    @Override
    public boolean isCompuDefaultValueOptional(){
        return true;
    }
        
    private void dbSetCompuDefaultValue(ICompuConst compuDefaultValue) throws TresosDBException{
        // DB_SAVE_BOTH makes a not-yet-persistent child save its own row and associations before
        // being linked.
        dbSetCompuDefaultValue(compuDefaultValue, DB_SAVE_BOTH);  
    }
    
    private void dbSetCompuDefaultValue(ICompuConst compuDefaultValue, int ref) throws TresosDBException{
        // A detached Compu has no id to store, so the link is only kept in memory until dbSave
        // writes it.
        if (!dbIsPersistent()) return;
            
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor){
            // The child needs an id before its foreign key can be updated, so an unsaved child is
            // inserted first with the same ref bits.
            if (!compuDefaultValue.dbIsPersistent()) {
                ((IPersistentEntity) compuDefaultValue).dbSave(m_tresosDB, ref);
            } else {
                // An already persistent child is saved again only for association passes;
                // entity-only passes leave it as it is.
                if (ref == DB_SAVE_ASSOCIATIONS) ((IPersistentEntity) compuDefaultValue).dbSave(m_tresosDB, ref);
            }
                    
                    long otherId = compuDefaultValue.dbGetId(); 
                    PreparedStatement query = accessor.getPreparedStatement("Compu_dbSetCompuDefaultValue");
                    try {
                        if (query == null) {
                            // The update statement sets CompuConst_Compu_ID on the SWC_CompuConst
                            // row with the given ID.
                            query = accessor.createPreparedStatement("Compu_dbSetCompuDefaultValue", accessor.createUpdateRow("SWC_CompuConst", "ID", null, new String[] {"CompuConst_Compu_ID"}));
                        }
                        
                        // Parameter 1 is the new column value and parameter 2 selects the row.
                        // Example: Compu 7 and CompuConst 12 give CompuConst_Compu_ID = 7 on row
                        // 12.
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
    
    

    // ------------------------------------------------------------
 
        protected void dbLoadCompuDefaultValue(boolean recurse){
            
            // Detached entities have nothing to load; their field keeps its in-memory value.
            if (!dbIsPersistent()) return;

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized(accessor){
            	// Slot 0 marks the default-value relation as loaded for every Compu; a
            	// non-recursive call returns at once once it is set.
            	if (!recurse && cache.isLoaded(dbGetType(), 0)) return;

                // These are the CompuConst columns read together with each row, so the CompuConst
                // entities are filled without a second query.
                List<String> dbLoadAttributesCompuDefaultValue = Arrays.asList("v", "vt", "vtXmlspace"); 

                PreparedStatement query = accessor.getPreparedStatement("Compu_dbLoadCompuDefaultValue");

                try {
                
                    if (query == null) {
                        // The select has no parameter for the owner id, so one query returns the
                        // default values of all Compu rows, with CompuConst_Compu_ID as the last
                        // column.
                        query = accessor.createPreparedStatement("Compu_dbLoadCompuDefaultValue", accessor.createSelectRow("SWC_CompuConst", "ID", null, "CompuConst_Compu_ID", dbLoadAttributesCompuDefaultValue.toArray(new String[dbLoadAttributesCompuDefaultValue.size()])));
                    }
                    
                    // Collects (owning Compu id, CompuConst) pairs from the last column of each
                    // row.
                    List<Pair<Long, ICompuConst>> referencedIds = new ArrayList<Pair<Long, ICompuConst>>();
    
                    // Loading goes through CompuConst's class loader, so instances already in the
                    // cache are reused rather than duplicated.
                    CompuConst.dbClassLoadCompuConst(m_tresosDB, query, dbLoadAttributesCompuDefaultValue, recurse, referencedIds);
                       
                    // first set to null!
                    this.m_compuDefaultValue = null;
                    
                    // Ensures that all Compu rows are loaded at most once per pass. Example: with
                    // three pairs whose owners 4 and 9 are not cached, the first miss loads every
                    // Compu and the second miss finds 9 in the cache.
                    boolean isDbClassLoadCompu = false;
                    
                    // then distribute
                    for (Pair<Long, ICompuConst> referencedId : referencedIds){
                        // The pair's first value is the id of the owning Compu, not of the
                        // CompuConst.
                        long id = referencedId.getFirst();
                        
                        ICompu other = (ICompu) cache.getEntity(dbGetType(), id);                        
                        
                        // An owner id that is still missing after the full load is skipped,
                        // because the instanceof check below fails on null.
                        if (other == null && !isDbClassLoadCompu){
                            Compu.dbClassLoadCompu(m_tresosDB, false);
                            isDbClassLoadCompu = true;
                            other = (ICompu) cache.getEntity(dbGetType(), id);
                        }
                        // Each owner gets its own default value; owners without a row keep what
                        // they had, and only this instance was reset to null above.
                        if (other instanceof Compu){
                            ((Compu) other).m_compuDefaultValue = referencedId.getLast();
                        }
                    }
                    
                    // Set only after a query without errors; on a queued failure the slot stays
                    // unset and the next access tries again.
                    cache.setLoaded(dbGetType(), 0);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }    
            }
        }
        
        protected void dbSaveCompuDefaultValue(int ref) throws TresosDBException {
            // A detached entity writes nothing; the link is written during its first dbSave
            // instead.
            if (!dbIsPersistent()) return;
            // With no default value there is no child row to link, so nothing is written.
            if (m_compuDefaultValue == null) return;
            dbSetCompuDefaultValue(m_compuDefaultValue, ref);
        }

    /* set accociated values */
/**
* Protected ONLY! Do not use it in the normal object context. It will result
* in unexpected behavior!
*
* @param compuScales
*/
    protected void setCompuScales_(Set<ICompuScale> compuScales) {
            // Every existing scale is removed first, going through a copy so removal does not
            // disturb the iteration.
            Set<? extends ICompuScale> entities = getCompuScales();
            if (entities != null) {
                 // Removal goes through the public remover, which also clears the scale's back
                 // link and its foreign key.
                 for (ICompuScale entity : new ArrayList<ICompuScale>(entities)) {
                         removeCompuScale(entity);
                 }
            }
            // A null set leaves the Compu with no scales at all.
            if (compuScales != null) {
                 for (ICompuScale entity : compuScales) {
                         addCompuScale(entity);
                 }
            }
    }
    
/**
* Protected ONLY! Do not use it in the normal object context. It will result
* in unexpected behavior!
*
* @return LinkedHashSet<CompuScale>
*/
    
    protected LinkedHashSet<CompuScale> getCompuScales_(){
        // Makes sure m_compuScales is non-null and loaded before it is handed out.
        dbLoadCompuScale(false);

        // trick the type cast, to implement the interface
        Object result = this.m_compuScales;
        // Returns the live internal set, not a copy, so callers see and can cause later changes.
        return (LinkedHashSet<CompuScale>) result;
    }
    /**
* 
* Adds an instance of compuScale
*
* @param compuScale ICompuScale
* @throws TresosDBException
*/
 
    @Override
    
    public void addCompuScale(ICompuScale compuScale) throws TresosDBException {
        // Null is rejected by an assertion rather than ignored.
        Assert.assertNotNull("compuScale", compuScale);  
        
        /* Load the element. Only modifying database if compuScale was loaded */
        dbLoadCompuScale(false);
               
        // Adding a scale that is already present does nothing, so the link is not written twice.
        if (m_compuScales.contains(compuScale)){
            return;
        }
        
        // Same rules as for the default value: no persistent root entity and no entity from
        // another TresosDB.
        checkAddCompuScale(compuScale);
        
        ((CompuScale) compuScale).nonRecursiveSetCompu(this);
            
        
    }
    /**
     * Adds the scale to the set and writes its foreign key without touching the scale's own owner
     * field. dbSetCompuScale skips the update for a scale already recorded in
     * m_dbIsSetCompuScales.
     */
    public void nonRecursiveAddCompuScale(ICompuScale compuScale) throws TresosDBException{
        dbLoadCompuScale(false);
                
        // No duplicate check is needed, because the LinkedHashSet ignores a scale it already
        // holds.
        this.m_compuScales.add(compuScale);   
        
            // The write is skipped entirely while this Compu is not persistent.
            dbSetCompuScale(compuScale);

    }

    /**
     * Same checks as checkSetCompuDefaultValue, applied to a scale.
     */
    private void checkAddCompuScale(ICompuScale compuScale) throws TresosDBException{
        if (compuScale == null) return;
        IClassEntity parent = (IClassEntity) ((IClassEntity) compuScale).modelGetParent();
    
        if (compuScale.dbGetTresosDB() != null){
            if (parent == null){
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
            }
        }
        
        if (this.dbGetTresosDB() != null && compuScale.dbGetTresosDB() != null){
            if (this.dbGetTresosDB() != compuScale.dbGetTresosDB()){
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }    
    
/**
* 
* Removes an instance of compuScale
*
* @param compuScale ICompuScale
* @throws TresosDBException
*/
 
    @Override
    
    public void removeCompuScale(ICompuScale compuScale) throws TresosDBException {
        // The owner field on the scale is cleared as well, unlike nonRecursiveRemoveCompuScale.
        Assert.assertNotNull("compuScale", compuScale);
        /* Load the element. Only modifying database if compuScale was loaded */
        dbLoadCompuScale(false);
        
        if (! m_compuScales.contains(compuScale)) {
            return;
        }
        
        // Removed from the set before the scale is told to drop its owner.
        m_compuScales.remove(compuScale);
        // Clears the owner on the scale side, keeping the two ends of the link consistent.
        compuScale.setCompu(null);
        
        // Nulls the scale's foreign-key column when that link was written to the database.
        dbUnsetCompuScale(compuScale);
    }
     
    /**
     * Removes only this side of the link plus the database column; the scale's own owner field is
     * not changed.
     */
    public void nonRecursiveRemoveCompuScale(ICompuScale compuScale) throws TresosDBException{
        Assert.assertNotNull("compuScale", compuScale);
        /* Load the element. Only modifying database if compuScale was loaded */
        dbLoadCompuScale(false);
        
        if (! m_compuScales.contains(compuScale)) {
            return;
        }
        
        // The set entry is dropped before the column is cleared, matching removeCompuScale.
        m_compuScales.remove(compuScale);
        
        dbUnsetCompuScale(compuScale);

    }
     
    protected void unsetAllCompuScale() throws TresosDBException{

        // Loads first so that scales stored in the database, not only those in memory, are
        // detached.
        dbLoadCompuScale(false);

        if (m_compuScales == null){
            return;
        }
        
        // Iterates over a copy, so changes to m_compuScales made during the loop do not disturb
        // it.
        for (ICompuScale compuScale : new ArrayList<>(m_compuScales)) {
            compuScale.setCompu((ICompu) null);
            dbUnsetCompuScale(compuScale);
        }
        // The set is cleared at the end whatever the loop left in it.
        m_compuScales.clear();
    }
    
/**
* return compuScales
*/

    @Override
    
    public Set<? extends ICompuScale> getCompuScales() throws TresosDBException {
        // Guarantees a non-null set, so the wrapper below never wraps null.
        dbLoadCompuScale(false);
        
        // Callers get a read-only view of the live set; changes go through addCompuScale and
        // removeCompuScale.
        return Collections.unmodifiableSet(m_compuScales);
    }
    @Override
    public boolean isCompuScaleOptional(){
        return true;
    }
    
    private void dbSetCompuScale(ICompuScale compuScale) throws TresosDBException{
        dbSetCompuScale(compuScale, DB_SAVE_BOTH);
    }
    
    /**
     * Holds the scales whose foreign key in the database already points at this Compu. It lets
     * dbSetCompuScale skip repeated updates and lets dbUnsetCompuScale clear only links that were
     * actually written.
     */
    private HashSet<ICompuScale> m_dbIsSetCompuScales = new HashSet<ICompuScale>(4);
    
    /**
     * Inserts the scale if needed, then writes its foreign key once; later calls for the same
     * scale only repeat the save of associations.
     */
    private void dbSetCompuScale(ICompuScale compuScale, int ref) throws TresosDBException{
        if (!dbIsPersistent()) return;
            
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor){
            // An unsaved scale gets its row first, so dbGetId below returns a real id.
            if (!compuScale.dbIsPersistent()) {
                ((IPersistentEntity) compuScale).dbSave(m_tresosDB, ref);
            } else {
                if (ref == DB_SAVE_ASSOCIATIONS) ((IPersistentEntity) compuScale).dbSave(m_tresosDB, ref);
            }
            
            // The update runs only the first time for a given scale. Example: saving a Compu twice
            // with the same scale runs a single UPDATE.
            if (!m_dbIsSetCompuScales.contains(compuScale)) {
                
                    
                    long otherId = compuScale.dbGetId(); 
                    PreparedStatement query = accessor.getPreparedStatement("Compu_dbSetCompuScale");
                    
                    try {
                    
                        if (query == null) {
                            query = accessor.createPreparedStatement("Compu_dbSetCompuScale", accessor.createUpdateRow("SWC_CompuScale", "ID", null, new String[] {"CompuScale_Compu_ID"}));
                        }
                    
                        // Parameter 1 is the owner id to write and parameter 2 is the scale row's
                        // primary key.
                        query.setLong(1, m_dbId); 
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);       
                        // Recorded only after the update succeeded; a queued failure leaves the
                        // scale unrecorded, so a later call tries again.
                        m_dbIsSetCompuScales.add(compuScale);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
        }
    }
    
    /**
     * Nulls the scale's owner column when all three hold: this Compu is persistent, the scale is
     * persistent, and the link was written. The in-memory record is removed in every case.
     */
    private void dbUnsetCompuScale(ICompuScale compuScale){
        // A scale that was never linked in the database is not updated, which avoids clearing a
        // column that points at another Compu.
        if (dbIsPersistent() && compuScale.dbIsPersistent() && m_dbIsSetCompuScales.contains(compuScale)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor){
                long otherId = compuScale.dbGetId(); 
                PreparedStatement query = accessor.getPreparedStatement("Compu_dbSetCompuScale");
                
                try {
                
                    if (query == null) {
                        query = accessor.createPreparedStatement("Compu_dbSetCompuScale", accessor.createUpdateRow("SWC_CompuScale", "ID", null, new String[] {"CompuScale_Compu_ID"}));
                    }
                
                    // The owner column is set to SQL NULL and the same update statement is reused,
                    // parameter 2 still being the scale id.
                    query.setNull(1, Types.INTEGER); 
                    query.setLong(2, otherId); 
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Dropped in every case, so a scale that is added again later gets its foreign key written
        // anew.
        m_dbIsSetCompuScales.remove(compuScale);
    }
    
// ------------------------------------------------------------
    
    protected void dbLoadCompuScale(boolean recurse) {
        
        // Slot 1 of the class-wide cache flags covers the scale relation of all Compu instances.
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            /**
             * Do load only from SQL if the loaded flag is not yet set. UNLESS! We do a recurse operation on the object.
             */
            
            synchronized(accessor){
                // If scales are already loaded for the class, a plain call only makes sure the set
                // exists; a recurse call discards this instance's set and reads again from the
                // database.
                if (cache.isLoaded(dbGetType(), 1)){
                    if (recurse){
                        m_compuScales = null;
                    } else {
                        // An instance created after the class-wide load still gets an empty set
                        // here rather than null.
                        if (m_compuScales == null){
                            m_compuScales = new LinkedHashSet<ICompuScale>();
                        }
                        return;
                    }
                } 
                          
                // Scale columns read along with each row so the CompuScale entities are filled in
                // a single query.
                List<String> dbLoadAttributesCompuScale = Arrays.asList("shortLabel", "symbol", "upperLimit", "upperLimitIntervalType", "lowerLimit", "lowerLimitIntervalType"); 

                PreparedStatement query = accessor.getPreparedStatement("Compu_dbLoadCompuScale");
                
                try {
                
                    if (query == null) {
                        // As for the default value, this select returns the scales of all Compu
                        // rows, with CompuScale_Compu_ID as the last column.
                        query = accessor.createPreparedStatement("Compu_dbLoadCompuScale", accessor.createSelectRow("SWC_CompuScale", "ID", null, "CompuScale_Compu_ID", dbLoadAttributesCompuScale.toArray(new String[dbLoadAttributesCompuScale.size()])));
                    }
                    
                    List<Pair<Long, ICompuScale>> referencedIds = new ArrayList<Pair<Long, ICompuScale>>();
    
                    // Fills referencedIds with (owning Compu id, CompuScale) pairs.
                    CompuScale.dbClassLoadCompuScale(m_tresosDB, query, dbLoadAttributesCompuScale, recurse, referencedIds);
                    
                    boolean isDbClassLoadCompu = false;

                    // Each scale is added to its owner's set; owners missing from the cache cause
                    // one full load of all Compus, as in dbLoadCompuDefaultValue.
                    for (Pair<Long, ICompuScale> referencedId : referencedIds){
                        long id = referencedId.getFirst();
                        
                        ICompu other = (ICompu) cache.getEntity(dbGetType(), id);
                        
                        if (other == null && !isDbClassLoadCompu){
                            Compu.dbClassLoadCompu(m_tresosDB, false);
                            isDbClassLoadCompu = true;
                            other = (ICompu) cache.getEntity(dbGetType(), id);
                        }
                        // Marking the loaded scale as already linked means a later save does not
                        // run the update again for it.
                        if (other instanceof Compu){
                            if (((Compu) other).m_compuScales == null) ((Compu) other).m_compuScales = new LinkedHashSet<ICompuScale>();
                            ((Compu) other).m_compuScales.add(referencedId.getLast());  
                            ((Compu) other).m_dbIsSetCompuScales.add(referencedId.getLast());

                        }
                    }

                    // Set only when no error was queued, so a failed load is retried on the next
                    // access.
                    cache.setLoaded(dbGetType(), 1);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }                    
            }
        }
        
        // Runs for detached entities too, so every caller afterwards sees a non-null set.
        synchronized(this){
            if (m_compuScales == null){
                m_compuScales = new LinkedHashSet<ICompuScale>();
            }
        }
    }
    /**
     * Links every scale currently in memory with the given ref bits; already linked scales skip
     * the update but may still be saved again for associations.
     */
    protected void dbSaveCompuScale(int ref) throws TresosDBException {
        if (!dbIsPersistent()) return;
        if (m_compuScales != null) {
            // A raw iterator with casts; the elements are ICompuScale instances.
            Iterator iterator = m_compuScales.iterator();
            while (iterator.hasNext()) {
                ICompuScale o = (ICompuScale) iterator.next();               
                // so set it all!
                dbSetCompuScale(o, ref);
            }
        } else {
           // A null set here means nothing was loaded or added, so an empty set is created rather
           // than writing anything.
           m_compuScales = new LinkedHashSet<ICompuScale>();
        }
    }

    /* set accociated values */
/**
* Protected ONLY! Do not use it in the normal object context. It will result
* in unexpected behavior!
*
* @param compuMethodOfCompuInternalToPhys
*/
    protected void setCompuMethodOfCompuInternalToPhys_(ICompuMethod compuMethodOfCompuInternalToPhys) {
            // Unchecked path to the public setter, like setCompuDefaultValue_.
            setCompuMethodOfCompuInternalToPhys(compuMethodOfCompuInternalToPhys);
            
    }    
    
/**
* Protected ONLY! Do not use it in the normal object context. It will result
* in unexpected behavior!
*
* @return CompuMethod
*/
    
    protected CompuMethod getCompuMethodOfCompuInternalToPhys_(){
        dbLoadCompuMethodOfCompuInternalToPhys(false);
        return (CompuMethod) m_compuMethodOfCompuInternalToPhys;
    }
    /**
* @param compuMethodOfCompuInternalToPhys ICompuMethod
* @throws TresosDBException
*/
 
    @Override
    
    public void setCompuMethodOfCompuInternalToPhys(ICompuMethod compuMethodOfCompuInternalToPhys) throws TresosDBException {
        /* Load the element. Only modifying database if compuMethodOfCompuInternalToPhys was loaded */
        dbLoadCompuMethodOfCompuInternalToPhys(false);
        
        // Identity comparison; setting the same method, or null when none is set, returns without
        // any change.
        if (m_compuMethodOfCompuInternalToPhys == compuMethodOfCompuInternalToPhys) {
            return;
        }
        
        // Validation comes first so that a rejected method leaves both objects unchanged.
        checkSetCompuMethodOfCompuInternalToPhys(compuMethodOfCompuInternalToPhys);
        // Unlike the default value, the link is changed from this side, and the method's back link
        // is updated inside.
        nonRecursiveSetCompuMethodOfCompuInternalToPhys(compuMethodOfCompuInternalToPhys);
        
    }
    /**
     * Moves the internal-to-phys link from the old method to the new one and keeps both back links
     * in step. A null argument removes this Compu from the database, because the method link is
     * what it depends on.
     */
    public void nonRecursiveSetCompuMethodOfCompuInternalToPhys(ICompuMethod compuMethodOfCompuInternalToPhys) throws TresosDBException{
        dbLoadCompuMethodOfCompuInternalToPhys(false);
        
        if (m_compuMethodOfCompuInternalToPhys == compuMethodOfCompuInternalToPhys){
            return;
        }
                
        /* Remove refereance to old */
        ICompuMethod old = m_compuMethodOfCompuInternalToPhys;
        // The old method drops its back link first, without calling back into this object.
        if (old instanceof CompuMethod) ((CompuMethod) old).nonRecursiveSetCompuInternalToPhys(null);
        // Clearing the link calls dbDelete on this Compu and then detaches it; dbDelete has
        // already reset m_tresosDB, so dbSetTresosDB(null) returns at its identity check.
        if (compuMethodOfCompuInternalToPhys == null) {
            m_compuMethodOfCompuInternalToPhys = null;
            dbUnsetCompuMethodOfCompuInternalToPhys(old);
            // After this call the entity is detached, so later writes to the database through it
            // are skipped.
            dbSetTresosDB(null);
        }
        
        /* Set Reference to new */
        m_compuMethodOfCompuInternalToPhys = compuMethodOfCompuInternalToPhys;
        // Example: method M already holds Compu A and B takes M. A's link is cleared (which
        // deletes A through the null path above), M then points to B, and B adopts M's TresosDB
        // along with its loaded children.
        if (m_compuMethodOfCompuInternalToPhys != null){
            /* set the revers Reference */
            if (m_compuMethodOfCompuInternalToPhys.getCompuInternalToPhys() instanceof Compu) ((Compu) m_compuMethodOfCompuInternalToPhys.getCompuInternalToPhys()).nonRecursiveSetCompuMethodOfCompuInternalToPhys(null);
            if (m_compuMethodOfCompuInternalToPhys instanceof CompuMethod) (( CompuMethod) compuMethodOfCompuInternalToPhys).nonRecursiveSetCompuInternalToPhys(this);
            // The Compu joins the method's database, which may be null when the method itself is
            // detached.
            dbSetTresosDB(m_compuMethodOfCompuInternalToPhys.dbGetTresosDB());
            // The writer is a no-op for this relation, so the link is not written to the database
            // from this side.
            dbSetCompuMethodOfCompuInternalToPhys( m_compuMethodOfCompuInternalToPhys);
        }
    }        
    
    /**
     * Rejects giving a method owner to a persistent Compu that has no parent (a root entity), and
     * linking across two TresosDB instances.
     */
    private void checkSetCompuMethodOfCompuInternalToPhys(ICompuMethod compuMethodOfCompuInternalToPhys) throws TresosDBException{
        if (compuMethodOfCompuInternalToPhys == null) return;
        
        // modelHasParent reads both method links, which may load them from the database.
        if (this.dbGetTresosDB() != null){
            if (!this.modelHasParent()){
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
            }
        }
        
        // Detached sides skip the database check, as in the other validators.
        if (this.dbGetTresosDB() != null && compuMethodOfCompuInternalToPhys.dbGetTresosDB() != null){
            if (this.dbGetTresosDB() != compuMethodOfCompuInternalToPhys.dbGetTresosDB()){
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }    
    
    
    protected void unsetAllCompuMethodOfCompuInternalToPhys() throws TresosDBException{
        // Runs the full setter, so clearing the link also deletes this Compu from the database, as
        // described for the null branch.
        setCompuMethodOfCompuInternalToPhys((ICompuMethod) null);
    }
    
/**
* return compuMethodOfCompuInternalToPhys
*/

    @Override
    
    public ICompuMethod getCompuMethodOfCompuInternalToPhys() throws TresosDBException {
        dbLoadCompuMethodOfCompuInternalToPhys(false);
        
        return this.m_compuMethodOfCompuInternalToPhys;
    }
    @Override
    public boolean isCompuMethodOfCompuInternalToPhysValid() throws TresosDBException {
        dbLoadCompuMethodOfCompuInternalToPhys(false);
        
        return this.m_compuMethodOfCompuInternalToPhys != null;
    }
    
    @Override
    public boolean isCompuMethodOfCompuInternalToPhysOptional(){
        return true;
    }
        
    /**
     * Both writers for this relation do nothing, so dbSave never writes the method link.
     */
    private void dbSetCompuMethodOfCompuInternalToPhys(ICompuMethod compuMethodOfCompuInternalToPhys) throws TresosDBException{
        dbSetCompuMethodOfCompuInternalToPhys(compuMethodOfCompuInternalToPhys, DB_SAVE_BOTH);  
    }

    private void dbSetCompuMethodOfCompuInternalToPhys(ICompuMethod compuMethodOfCompuInternalToPhys, int ref) throws TresosDBException{
        // intentionally empty, nothing is written for this reference
    }
    

    /**
     * Removing the method link deletes this Compu's row; the argument is not used.
     */
    private void dbUnsetCompuMethodOfCompuInternalToPhys(ICompuMethod compuMethodOfCompuInternalToPhys){
        dbDelete();
    }
    
    

    // ------------------------------------------------------------
 
        protected void dbLoadCompuMethodOfCompuInternalToPhys(boolean recurse) throws TresosDBException{
            
            // Detached entities keep their in-memory link unchanged.
            if (!dbIsPersistent()) return;

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized(accessor){
            	// Slot 2 marks the internal-to-phys relation as loaded for all Compu instances.
            	if (!recurse && cache.isLoaded(dbGetType(), 2)) return;

                List<String> dbLoadAttributesCompuMethodOfCompuInternalToPhys = Arrays.asList("shortName", "category", "uuid", "displayFormat"); 

                PreparedStatement query = accessor.getPreparedStatement("Compu_dbLoadCompuMethodOfCompuInternalToPhys");
                
                try {
                
                    if (query == null) {
                        // Joins SWC_CompuMethod with SWC_Compu on the column
                        // Compu_CompuMethodOfCompuInternalToPhys_ID, so the reference is stored in
                        // the Compu row and the Compu id comes back as the last column.
                        query = accessor.createPreparedStatement("Compu_dbLoadCompuMethodOfCompuInternalToPhys", accessor.createSelectIdsFromJoin("SWC_CompuMethod", "ID", null, "SWC_Compu", "ID", "Compu_CompuMethodOfCompuInternalToPhys_ID", dbLoadAttributesCompuMethodOfCompuInternalToPhys.toArray(new String[dbLoadAttributesCompuMethodOfCompuInternalToPhys.size()])));
                    }
                    
                    List<Pair<Long, ICompuMethod>> referencedIds = new ArrayList<Pair<Long, ICompuMethod>>();
    
                    // CompuMethod instances are created or reused through that class's own cached
                    // loader.
                    CompuMethod.dbClassLoadCompuMethod(m_tresosDB, query, dbLoadAttributesCompuMethodOfCompuInternalToPhys, recurse, referencedIds);
                       
                    // first set to null!
                    this.m_compuMethodOfCompuInternalToPhys = null;
                    
                    boolean isDbClassLoadCompu = false;
                    
                    // then distribute
                    for (Pair<Long, ICompuMethod> referencedId : referencedIds){
                        long id = referencedId.getFirst();
                        
                        ICompu other = (ICompu) cache.getEntity(dbGetType(), id);                        
                        
                        // Calls the static loader unqualified; as with the other relations, all
                        // Compus are loaded at most once per pass.
                        if (other == null && !isDbClassLoadCompu){
                            dbClassLoadCompu(m_tresosDB, false);
                            isDbClassLoadCompu = true;
                            other = (ICompu) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof Compu){
                            ((Compu) other).m_compuMethodOfCompuInternalToPhys = referencedId.getLast();
                        }
                    }
                    
                    // Marked only after a query without errors, like the other slots.
                    cache.setLoaded(dbGetType(), 2);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }    
            }       
        }
        
    /**
     * Hands the current method to the writer that does nothing, so no column is written for this
     * relation.
     */
    protected void dbSaveCompuMethodOfCompuInternalToPhys(int ref) throws TresosDBException {
        if (!dbIsPersistent()) return;
        if (m_compuMethodOfCompuInternalToPhys == null) return;
        dbSetCompuMethodOfCompuInternalToPhys(m_compuMethodOfCompuInternalToPhys, ref);
    }

    /* set accociated values */
/**
* Protected ONLY! Do not use it in the normal object context. It will result
* in unexpected behavior!
*
* @param compuMethodOfCompuPhysToInternal
*/
    protected void setCompuMethodOfCompuPhysToInternal_(ICompuMethod compuMethodOfCompuPhysToInternal) {
            setCompuMethodOfCompuPhysToInternal(compuMethodOfCompuPhysToInternal);
            
    }    
    
/**
* Protected ONLY! Do not use it in the normal object context. It will result
* in unexpected behavior!
*
* @return CompuMethod
*/
    
    protected CompuMethod getCompuMethodOfCompuPhysToInternal_(){
        dbLoadCompuMethodOfCompuPhysToInternal(false);
        return (CompuMethod) m_compuMethodOfCompuPhysToInternal;
    }
    /**
* @param compuMethodOfCompuPhysToInternal ICompuMethod
* @throws TresosDBException
*/
 
    @Override
    
    public void setCompuMethodOfCompuPhysToInternal(ICompuMethod compuMethodOfCompuPhysToInternal) throws TresosDBException {
        /* Load the element. Only modifying database if compuMethodOfCompuPhysToInternal was loaded */
        dbLoadCompuMethodOfCompuPhysToInternal(false);
        
        if (m_compuMethodOfCompuPhysToInternal == compuMethodOfCompuPhysToInternal) {
            return;
        }
        
        checkSetCompuMethodOfCompuPhysToInternal(compuMethodOfCompuPhysToInternal);
        nonRecursiveSetCompuMethodOfCompuPhysToInternal(compuMethodOfCompuPhysToInternal);
        
    }
    /**
     * Mirrors nonRecursiveSetCompuMethodOfCompuInternalToPhys for the phys-to-internal link,
     * including deleting this Compu from the database when the link is cleared.
     */
    public void nonRecursiveSetCompuMethodOfCompuPhysToInternal(ICompuMethod compuMethodOfCompuPhysToInternal) throws TresosDBException{
        dbLoadCompuMethodOfCompuPhysToInternal(false);
        
        if (m_compuMethodOfCompuPhysToInternal == compuMethodOfCompuPhysToInternal){
            return;
        }
                
        /* Remove refereance to old */
        ICompuMethod old = m_compuMethodOfCompuPhysToInternal;
        // The old method loses its back link first, without calling back into this object.
        if (old instanceof CompuMethod) ((CompuMethod) old).nonRecursiveSetCompuPhysToInternal(null);
        if (compuMethodOfCompuPhysToInternal == null) {
            m_compuMethodOfCompuPhysToInternal = null;
            // Deletes this Compu's row through dbDelete, the same as the internal-to-phys path.
            dbUnsetCompuMethodOfCompuPhysToInternal(old);
            dbSetTresosDB(null);
        }
        
        /* Set Reference to new */
        m_compuMethodOfCompuPhysToInternal = compuMethodOfCompuPhysToInternal;
        if (m_compuMethodOfCompuPhysToInternal != null){
            /* set the revers Reference */
            if (m_compuMethodOfCompuPhysToInternal.getCompuPhysToInternal() instanceof Compu) ((Compu) m_compuMethodOfCompuPhysToInternal.getCompuPhysToInternal()).nonRecursiveSetCompuMethodOfCompuPhysToInternal(null);
            if (m_compuMethodOfCompuPhysToInternal instanceof CompuMethod) (( CompuMethod) compuMethodOfCompuPhysToInternal).nonRecursiveSetCompuPhysToInternal(this);
            // The Compu adopts the method's database, which may be null.
            dbSetTresosDB(m_compuMethodOfCompuPhysToInternal.dbGetTresosDB());
            dbSetCompuMethodOfCompuPhysToInternal( m_compuMethodOfCompuPhysToInternal);
        }
    }        
    
    /**
     * Same rules as checkSetCompuMethodOfCompuInternalToPhys.
     */
    private void checkSetCompuMethodOfCompuPhysToInternal(ICompuMethod compuMethodOfCompuPhysToInternal) throws TresosDBException{
        if (compuMethodOfCompuPhysToInternal == null) return;
        
        if (this.dbGetTresosDB() != null){
            if (!this.modelHasParent()){
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
            }
        }
        
        if (this.dbGetTresosDB() != null && compuMethodOfCompuPhysToInternal.dbGetTresosDB() != null){
            if (this.dbGetTresosDB() != compuMethodOfCompuPhysToInternal.dbGetTresosDB()){
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }    
    
    
    protected void unsetAllCompuMethodOfCompuPhysToInternal() throws TresosDBException{
        // Clearing through the full setter also deletes this Compu from the database.
        setCompuMethodOfCompuPhysToInternal((ICompuMethod) null);
    }
    
/**
* return compuMethodOfCompuPhysToInternal
*/

    @Override
    
    public ICompuMethod getCompuMethodOfCompuPhysToInternal() throws TresosDBException {
        dbLoadCompuMethodOfCompuPhysToInternal(false);
        
        return this.m_compuMethodOfCompuPhysToInternal;
    }
    @Override
    public boolean isCompuMethodOfCompuPhysToInternalValid() throws TresosDBException {
        dbLoadCompuMethodOfCompuPhysToInternal(false);
        
        return this.m_compuMethodOfCompuPhysToInternal != null;
    }
    
    @Override
    public boolean isCompuMethodOfCompuPhysToInternalOptional(){
        return true;
    }
        
    private void dbSetCompuMethodOfCompuPhysToInternal(ICompuMethod compuMethodOfCompuPhysToInternal) throws TresosDBException{
        dbSetCompuMethodOfCompuPhysToInternal(compuMethodOfCompuPhysToInternal, DB_SAVE_BOTH);  
    }

    /**
     * Like its internal-to-phys counterpart, nothing is written for this reference on save.
     */
    private void dbSetCompuMethodOfCompuPhysToInternal(ICompuMethod compuMethodOfCompuPhysToInternal, int ref) throws TresosDBException{
        // intentionally empty, nothing is written for this reference
    }
    

    private void dbUnsetCompuMethodOfCompuPhysToInternal(ICompuMethod compuMethodOfCompuPhysToInternal){
        // The argument is ignored; this Compu's own row is deleted.
        dbDelete();
    }
    
    

    // ------------------------------------------------------------
 
        protected void dbLoadCompuMethodOfCompuPhysToInternal(boolean recurse) throws TresosDBException{
            
            if (!dbIsPersistent()) return;

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized(accessor){
            	// Slot 3 covers the phys-to-internal relation, alongside slot 2 for
            	// internal-to-phys.
            	if (!recurse && cache.isLoaded(dbGetType(), 3)) return;

                List<String> dbLoadAttributesCompuMethodOfCompuPhysToInternal = Arrays.asList("shortName", "category", "uuid", "displayFormat"); 

                PreparedStatement query = accessor.getPreparedStatement("Compu_dbLoadCompuMethodOfCompuPhysToInternal");
                
                try {
                
                    if (query == null) {
                        // The same join as slot 2, on Compu_CompuMethodOfCompuPhysToInternal_ID
                        // instead.
                        query = accessor.createPreparedStatement("Compu_dbLoadCompuMethodOfCompuPhysToInternal", accessor.createSelectIdsFromJoin("SWC_CompuMethod", "ID", null, "SWC_Compu", "ID", "Compu_CompuMethodOfCompuPhysToInternal_ID", dbLoadAttributesCompuMethodOfCompuPhysToInternal.toArray(new String[dbLoadAttributesCompuMethodOfCompuPhysToInternal.size()])));
                    }
                    
                    List<Pair<Long, ICompuMethod>> referencedIds = new ArrayList<Pair<Long, ICompuMethod>>();
    
                    CompuMethod.dbClassLoadCompuMethod(m_tresosDB, query, dbLoadAttributesCompuMethodOfCompuPhysToInternal, recurse, referencedIds);
                       
                    // first set to null!
                    this.m_compuMethodOfCompuPhysToInternal = null;
                    
                    boolean isDbClassLoadCompu = false;
                    
                    // then distribute
                    for (Pair<Long, ICompuMethod> referencedId : referencedIds){
                        long id = referencedId.getFirst();
                        
                        ICompu other = (ICompu) cache.getEntity(dbGetType(), id);                        
                        
                        if (other == null && !isDbClassLoadCompu){
                            // Missing owners trigger a single full load of all Compus per pass.
                            dbClassLoadCompu(m_tresosDB, false);
                            isDbClassLoadCompu = true;
                            other = (ICompu) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof Compu){
                            ((Compu) other).m_compuMethodOfCompuPhysToInternal = referencedId.getLast();
                        }
                    }
                    
                    // Marked loaded only when no error was queued.
                    cache.setLoaded(dbGetType(), 3);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }    
            }       
        }
        
    protected void dbSaveCompuMethodOfCompuPhysToInternal(int ref) throws TresosDBException {
        if (!dbIsPersistent()) return;
        // Nothing to link when no method is set; otherwise the call reaches the writer that does
        // nothing.
        if (m_compuMethodOfCompuPhysToInternal == null) return;
        dbSetCompuMethodOfCompuPhysToInternal(m_compuMethodOfCompuPhysToInternal, ref);
    }

/**
 * Contained default value; its row stores this Compu's id in CompuConst_Compu_ID. It is null until
 * set or loaded.
 */
private ICompuConst    m_compuDefaultValue   = null;    

/**
 * Contained scales in insertion order. It stays null until dbLoadCompuScale or dbSaveCompuScale
 * creates it, so code goes through those first.
 */
private LinkedHashSet<ICompuScale> m_compuScales = null;    

/**
 * Owning method for the internal-to-phys direction; modelGetParent checks it first.
 */
private ICompuMethod    m_compuMethodOfCompuInternalToPhys   = null;    

/**
 * Owning method for the phys-to-internal direction, checked second by modelGetParent.
 */
private ICompuMethod    m_compuMethodOfCompuPhysToInternal   = null;    

    
    /**
     * Lists three parent types, while modelGetParent only returns one of the two compu-method
     * links.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        List<Class<? extends IEntity>> types = Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class,
            ICompuMethod.class
         );
        return types;
    }
    
      /**
      * {@inheritDoc}
      */
      
    @Override
    public IClassEntity modelGetParent(){
                                            
            // The internal-to-phys method wins when both links are set; the getters may load the
            // relation from the database.
            IClassEntity parent =  (IClassEntity) this.getCompuMethodOfCompuInternalToPhys();
            if (parent != null) {
                return parent;
            }
                                            
            parent =  (IClassEntity) this.getCompuMethodOfCompuPhysToInternal();
            if (parent != null) {
                return parent;
            }
                
        return null;
    }
    
    /**
     * Goes through both getters, so it may trigger database loads.
     */
    public boolean modelHasParent(){
        return this.modelGetParent() != null;
    }
    
    /**
      * {@inheritDoc}
      */
     
    @Override
    public IClassEntity newInstance(){
        // Creates a detached, empty instance for generic model code.
        return new Compu();
    }
    
    /**
      * {@inheritDoc}
      */
     
    @Override
    public String modelGetName(IClassEntity entity){
        
        // The name is returned only for the very instance held as default value; any other
        // CompuConst yields null.
        if (entity instanceof ICompuConst){
            if (this.getCompuDefaultValue() == entity) return "compuDefaultValue";
        }
                        
        // A scale is named only if its own parent link points back to this Compu.
        if (entity instanceof ICompuScale){
            if (entity.modelGetParent() == this) return "compuScale";
        }
        return null;
    }

    /* ************************************************************* */
    /* Childs                                                           */
    /* ************************************************************* */

    
    public boolean modelAcceptsChilds(){
        return true;
    }
    
    /**
     * Built lazily once and shared by all instances; the list never changes after it is built.
     */
    private static List<String> s_modelChildNames = null; 

    /**
       * {@inheritDoc}
       */
    @Override
    public List<String> modelGetChildNames(){
        // Concurrent first calls may each build the list; both builds give equal, read-only lists.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(
                "compuDefaultValue"
                ,
                "compuScale"
                 
            );
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
    
    /**
     * {@inheritDoc}
     */
    
    @Override
    public List<IClassEntity> modelGetChilds(){
        // Default value first, if present, then the scales in set order.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        {
        IClassEntity compuDefaultValue =  (IClassEntity) getCompuDefaultValue();
            if (compuDefaultValue != null) {
                results.add(compuDefaultValue);
            }
        } 
        
        {
        Set<CompuScale> compuScales = getCompuScales_();
        results.addAll(compuScales);
        } 
        
        return results;
    }
    
    /**
     * {@inheritDoc}
     */
    
    @Override
    public List<IClassEntity> modelGetChilds(String name){
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Names are the same strings as in modelGetChildNames; any other name throws.
        switch (name){
            
            case "compuDefaultValue": {
                IClassEntity compuDefaultValue =  (IClassEntity) getCompuDefaultValue();
                if (compuDefaultValue != null) {
                    results.add(compuDefaultValue);
                }
                break;
            }
            
            case "compuScale": {
                Set<CompuScale> compuScales = getCompuScales_();
                results.addAll(compuScales);
                break;
            }
            
            default:{
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);    
            }
        }
                
        return results;
        
    }
    
    /**
     * {@inheritDoc}
     */
    
    @Override
    public void modelAddChild(String name, IClassEntity child){
        
        // Each name is mapped to the typed setter or adder, after checking the child's type.
        switch(name){
            
            case "compuDefaultValue": {
                if (!(child instanceof ICompuConst)){
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuConst.class.getSimpleName());
                }
                this.setCompuDefaultValue((ICompuConst) child);
                break;
            }
            
            case "compuScale": {
                if (!(child instanceof ICompuScale)){
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuScale.class.getSimpleName());
                }
                this.addCompuScale((ICompuScale) child);
                break;
            }
            
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child){
        
        switch(name){
            
            // Removing the default value clears whatever value is set; the child is only
            // type-checked, not compared with the current value.
            case "compuDefaultValue": {
                if (!(child instanceof ICompuConst)){
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuConst.class.getSimpleName());
                }
                // Goes through the full setter, so the current child drops its owner too.
                this.setCompuDefaultValue((ICompuConst) null);
                break;
            }
            
            case "compuScale": {
                if (!(child instanceof ICompuScale)){
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuScale.class.getSimpleName());
                }
                this.removeCompuScale((ICompuScale) child);
                break;
            }
            
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
        
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsSingleValueChild(String name){
        // compuDefaultValue holds a single child, compuScale a set.
        switch(name){
            
            case "compuDefaultValue": {
                return true;
            }
            
            case "compuScale": {
                return false;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);    
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name){
        
        // Neither containment can be split.
        switch(name){
            
            case "compuDefaultValue": {
                return false;
            }
            
            case "compuScale": {
                return false;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }
        
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsChildOrdered(String name){
        
        // Neither containment keeps an order, so sorting either one throws in
        // modelSortOrderedChilds.
        switch(name){
            
            case "compuDefaultValue": {
                return false;
            }
            
            case "compuScale": {
                return false;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }
        
    /**
     * No child list of this entity can be sorted; every name, known or not, throws.
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator){

        switch(name){

            case "compuDefaultValue": {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            }
            
            case "compuScale": {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            }

            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }
    
    /**
     * Returns the interface type a child must implement for each name.
     */
    public Class<?> modelGetChildType(String name){
        switch(name){
            
            case "compuDefaultValue": {
                return ICompuConst.class;
            }
            
            case "compuScale": {
                return ICompuScale.class;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);    
            }
        }
        
    }
            
    /* ************************************************************* */
    /* References                                                        */
    /* ************************************************************* */
    
      /**
      * {@inheritDoc}
      */
    
    @Override
    public List<String> modelGetReferenceNames(){
        // Compu has no association references, so every reference query below throws for any name.
        return Collections.emptyList();
    }
    
    /**
     * Always a new empty list, consistent with having no reference names.
     */
    public List<IClassEntity> modelGetReferences(){
        return new LinkedList<IClassEntity>();
        
    }
    
    /**
     * {@inheritDoc}
     */
    
    @Override
    public List<IClassEntity> modelGetReferences(String name){
        // Thrown for every name, since no association reference exists.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
        
    }

    /**
      * {@inheritDoc}
      */
     
    @Override
    public boolean modelIsReferenceAtpSplitable(String name){
        // A switch with only a default case: any name is rejected.
        switch(name){
            
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);    
            }
        }
        
    }
            
    /**
      * {@inheritDoc}
      */
     
    @Override
    public boolean modelIsReferenceAutosarOrig(String name){
        switch(name){
            
            default: {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }
            
    /**
     * {@inheritDoc}
     */
    
    @Override
    public boolean modelIsReferenceOrdered(String name){
       
        switch(name){
            
            default: {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }
    
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator){

        switch(name){

            
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }
    
    /**
     * {@inheritDoc}
     */
       
    @Override
    public void modelAddReference(String name, IClassEntity ref){
        switch (name){
            
            default:{ 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
            }
        }
    }
    
    /**
      * {@inheritDoc}
      */
     
    @Override
    public void modelRemoveReference(String name, IClassEntity ref){
        switch (name){
             
            default:{ 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    
    @Override
    public boolean modelIsSingleValueReference(String name){
        switch(name){
            
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }
    
    public Class<?> modelGetReferenceType(String name){
        switch(name){
            
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);    
            }
        }
        
    }
    
    /* ************************************************************* */
    /* Attributes                                                    */
    /* ************************************************************* */
    
      /**
      * {@inheritDoc}
      */
     
    @Override
    public List<String> modelGetAttributeNames(){
        // No plain attributes; custom attributes are handled through the attribute-definition
        // registry instead.
        return Collections.emptyList();
    }
    
    /**
     * {@inheritDoc}
     */
       
    @Override
    public List<Object> modelGetAttribute(String name){
        // Thrown for every name, in line with the empty attribute-name list.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }
    
    /**
     * Returns a fresh empty list on each call.
     */
    public List<Object> modelGetAttributes(){
        return new LinkedList<Object>();
    }
    
    /**
      * {@inheritDoc}
      */
     
    @Override
    public void modelAddAttribute(String name, Object value){
        // With no attributes defined, adding one by any name throws.
        switch (name){
            
            default: {
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }
    
    
    /**
     * {@inheritDoc}
     */
    
    @Override
    public void modelRemoveAttribute(String name, Object value){
        switch (name){
           
            default: {
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }
    
    /**
      * {@inheritDoc}
      */
    
    @Override
    public boolean modelIsSingleValueAttribute(String name){
        switch(name){
             
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }
        
    /**
     * No attribute types exist, so every lookup throws.
     */
    public Class<?> modelGetAttributeType(String name){
        switch(name){
            
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }
    
    /**
     * {@inheritDoc}
     */
     
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status){
          // Verification only records that it is not supported; nothing is checked, and a null
          // status means nothing is reported.
          if (status != null) status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(Compu.class.getName()));
    }
    
    /**
      * {@inheritDoc}
      */
     
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions(){
        // Custom attributes are looked up by the factory's model type and the fixed entity key
        // "Compu".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "Compu");
    }
    
    /**
     * {@inheritDoc}
     */
      
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName){
        // A single definition is looked up by the same model type and entity key plus the
        // attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "Compu", attributeName);
    }
}
