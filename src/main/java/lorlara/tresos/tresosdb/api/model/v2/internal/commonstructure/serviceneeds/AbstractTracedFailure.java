/*
 * Persists traced-failure entities and links each one to the error-tracer-needs entity that owns
 * it. The static loaders run a SQL query, build one object per row through the factory's
 * discriminator class and the shared entity cache, and can optionally load each object's parent
 * afterwards. Parent links are loaded lazily for all traced failures in one join query, guarded by
 * a cache flag, and they are written through the setters, which also keep the parent's own
 * collection in step. Detaching an entity from its parent deletes its row and releases it from the
 * database.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * A failure to be traced.
 */
public abstract class AbstractTracedFailure
    extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, ITracedFailure, IConstants, IModelElementNames {

    /**
     * Bit 0 records whether m_id holds a value; setId sets it, setIdInvalid clears it, and
     * isIdValid tests only that bit.
     */
    private long m_validMask = 0L;
    protected long m_id;
    
    //Return class to cache
    public Class<?> dbGetType() {
        // The same key, AbstractTracedFailure.class, is used when rows are cached in
        // dbClassLoadCreateClassAbstractTracedFailure, so lookups by dbGetType() find objects of
        // any concrete subtype.
        return AbstractTracedFailure.class;
    }
    
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returning early on the same instance avoids repeating the base class's attach work when
        // a parent in the same database is set again.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }
    
    //==============================================
    //  DbLoadClass 
    //==============================================
        
    public static LinkedHashSet<ITracedFailure> dbClassLoadAbstractTracedFailure
        (TresosDB tresosDB, boolean recurse) throws TresosDBException {

        // Loads every traced-failure row, using only the id and type columns, so each object is
        // built without preloaded attributes.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        PreparedStatement selectIds = accessor.getPreparedStatement("AbstractTracedFailure_selectIds");
        // The statement is created once under a fixed name and reused from the accessor
        // afterwards.
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("AbstractTracedFailure_selectIds",
                accessor.createSelectIds("CMN2_TracedFailure", "ID", "TracedFailure_Type", null));
        }
        
        return dbClassLoadAbstractTracedFailure(tresosDB, selectIds, null, recurse);
    }
    
    public static ITracedFailure dbClassLoadAbstractTracedFailure
        (TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the bulk loader, this registers the by-id statement again on every call instead
        // of reusing a stored one.
        PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractTracedFailure_selectClassById",
            accessor.createSelectRowById("CMN2_TracedFailure", "ID", "TracedFailure_Type", null));
        
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // A failure to bind the id is queued on the database rather than thrown, and the
            // caller gets null.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        LinkedHashSet<ITracedFailure> loadedClasses = dbClassLoadAbstractTracedFailure(tresosDB, 
            selectClassById, null, recurse);
        
        // An id matches at most one row, so the first element is the result; an empty set, such as
        // an unknown id or a type the factory rejects, gives null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    
    public static LinkedHashSet<ITracedFailure> dbClassLoadAbstractTracedFailure
        (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
            // Passes no referring-id list, so no extra column is read from the rows.
            return dbClassLoadAbstractTracedFailure(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Core loader: each row must carry the id in column 1 and the discriminator in column 2; rows
     * whose type is unknown or is not a traced failure are skipped rather than failing the load.
     */
    public static LinkedHashSet<ITracedFailure> dbClassLoadAbstractTracedFailure
        (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, 
            boolean recurse, List<Pair<Long, ITracedFailure>> referingIds) {

        LinkedHashSet<ITracedFailure> classes = new LinkedHashSet<ITracedFailure>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The lock on the shared accessor keeps other loaders from running statements while
            // this result set is read.
            synchronized (accessor) {
                
                ResultSet result = null;
                try {
                  result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                  tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                  // A query that fails is reported through the error queue, and an empty set is
                  // returned instead of an exception.
                  return classes;
                }
    
                if (result == null)
                    return classes;
        
                // When the caller wants referring ids, the last column of each row is read as the
                // owning id; for example, with five columns, getLong(5) is paired with that row's
                // object.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ITracedFailure o = dbClassLoadCreateClassAbstractTracedFailure(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ITracedFailure>(new Long(result.getLong(columns)), o));
                    }
                }
                // The result set is closed only on this normal path; an SQLException thrown while
                // reading skips this call and goes to the catch below.
                result.close();
            }
        
            // Referenced entities are loaded after the lock is released, so nested loads that lock
            // the accessor again start from a clean state.
            if (recurse) {
                for (ITracedFailure o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            
            return classes;
        
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            // On an SQL error, the objects built before the failing row are still returned, so the
            // caller may receive a partial set.
            return classes;
        }
    }
    
    public static LinkedHashMap<String, ITracedFailure> dbClassLoadIdentifiableAbstractTracedFailure
        (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
            // Passes no referring-id list, so no extra column is read from the rows.
            return dbClassLoadIdentifiableAbstractTracedFailure(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Same flow as the set-based loader, but results are keyed by short name; if two rows share a
     * short name, the later object replaces the earlier one in the map.
     */
    public static LinkedHashMap<String, ITracedFailure> dbClassLoadIdentifiableAbstractTracedFailure
        (TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse, List<Pair<Long, ITracedFailure>> referingIds) {

        LinkedHashMap<String, ITracedFailure> classes = new LinkedHashMap<String, ITracedFailure>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
    
                if (result == null)
                    return classes;
        
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ITracedFailure o = dbClassLoadCreateClassAbstractTracedFailure(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // LinkedHashMap keeps a replaced key in its first position, so the iteration
                    // order follows the first row that had each short name.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ITracedFailure>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
        
            if (recurse) {
                for (ITracedFailure o : classes.values()) {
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
     * Resolves one row to an object: it reuses the instance already cached under this id, or else
     * creates one by reflection and caches it, so each id maps to a single object in memory.
     */
    private static ITracedFailure dbClassLoadCreateClassAbstractTracedFailure
        (TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // The factory turns the stored discriminator string into the concrete subclass to
            // instantiate.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            
            if (type == null || !ITracedFailure.class.isAssignableFrom(type)) {
                return null;
            }
    
            ITracedFailure o = (ITracedFailure) accessor.getPersistentEntityCache().getEntity(AbstractTracedFailure.class, id);
            if (o == null) {
                try {
                    // Without an attribute list, only the (TresosDB, long) constructor is used;
                    // with one, the four-argument constructor receives the live ResultSet so it
                    // can read those columns from the current row.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
                        o = (ITracedFailure)c.newInstance(new Object[] { tresosDB, new Long(id) });
                    } else {
                        Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class,
                            ResultSet.class, List.class });
                        o = (ITracedFailure)c.newInstance(new Object[] { tresosDB, new Long(id), result,
                            attributes });
                    }
                    // The object is cached right after it is built, so a second row or a later
                    // lookup with the same id returns this instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } 
                catch (Exception e) {
                    // Any reflection failure, such as a missing constructor of the required
                    // signature, is turned into an unchecked exception that stops the whole load.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    
    @Override
    public void dbLoadReferenced() throws TresosDBException {
    	// The only referenced entity here is the parent, loaded with the shared once-per-cache
    	// guard.
    	dbLoadErrorTracerNeeds(false);
    }
    
    //==============================================
    //  DbDelete
    //==============================================
    
    @Override
    public void dbDelete() throws TresosDBException {
        // An entity that was never stored, or was already deleted, needs no work.
        if (!dbIsPersistent()) return;
                   
         // Clearing a parent calls dbDelete again through dbUnsetErrorTracerNeeds; on that inner
         // call the parent is already null, so it skips straight to deleting the row.
         unsetAllErrorTracerNeeds();

         
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        dbDeleteCustomAttributes();


        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // A transaction is opened only if none is active, so a delete inside a caller's
        // transaction is committed or rolled back by that caller.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                    PreparedStatement removeSingleAttributes =
                        accessor.getPreparedStatement("AbstractTracedFailure_removeSingleAttributes");
                    if (removeSingleAttributes == null) {
                        removeSingleAttributes = accessor.createPreparedStatement("AbstractTracedFailure_removeSingleAttributes",
                            accessor.deleteRowById("CMN2_TracedFailure", "ID"));
                    }
                    removeSingleAttributes.setLong(1, m_dbId);
                    accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed row delete is queued, and the transaction is still committed.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // If this method opened the transaction and it is still open here, the commit did not
            // happen, so it is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // After the row is gone, the entity is removed from the cache and marked non-persistent by
        // clearing its database and setting its id to -1.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    
    public ITresosDBFactory dbGetFactory() {
      // Every instance returns the one shared factory singleton.
      return TresosDBFactory.getInstance();
    }
                        
    /**
     * Cached parent link, filled lazily by dbLoadErrorTracerNeeds; null means no parent once
     * loading has run.
     */
    private IErrorTracerNeeds m_errorTracerNeeds = null;

    
    public synchronized void setId(long id) throws TresosDBException {
        m_id = id;
        m_validMask |= 1L;
       dbSave(); // always write-through into the database
    }
    
    public synchronized long getId() {
        return m_id;
    }
    
    public synchronized long getValidId() throws TresosDBException {
        // Unlike getId, this rejects an unset id instead of returning whatever value m_id holds.
        if (!isIdValid()) {
            throw newInvalidQueryException("Id");
        }
        return getId();
    }
    
    public synchronized boolean isIdValid() {
        return (m_validMask & 1L) == 1L;
    }
    
    public synchronized boolean isIdOptional() {
        return true;
    }
    
    public synchronized void setIdInvalid() throws TresosDBException {
        // Only the validity bit is cleared; m_id keeps its old value, so getId still returns it
        // while getValidId throws.
        m_validMask &= ~1L;
       dbSave(); // always write-through into the database
    }
    
    protected void setErrorTracerNeeds_(IErrorTracerNeeds errorTracerNeeds) {
        setErrorTracerNeeds(errorTracerNeeds);
    }
            

    /**
     * The cast assumes the parent is the concrete ErrorTracerNeeds class; any other implementation
     * causes a ClassCastException.
     */
    protected ErrorTracerNeeds getErrorTracerNeeds_() {
        dbLoadErrorTracerNeeds(false);
        return (ErrorTracerNeeds)m_errorTracerNeeds;
    }
            
    
    public void setErrorTracerNeeds(IErrorTracerNeeds errorTracerNeeds) throws TresosDBException {
        // The persisted parent is loaded first, so that the equality check compares against the
        // stored link and not an unloaded null.
        dbLoadErrorTracerNeeds(false);
        if (m_errorTracerNeeds == errorTracerNeeds) {
            return;
        }
        // The checks run only on this public path; nonRecursiveSetErrorTracerNeeds can be called
        // directly without them.
        checkSetErrorTracerNeeds(errorTracerNeeds);
        nonRecursiveSetErrorTracerNeeds(errorTracerNeeds);
    }
    
    /**
     * Moves the link in both directions, but calls only the parent's non-recursive add and remove
     * methods, so the parent does not call back into this setter.
     */
    public void nonRecursiveSetErrorTracerNeeds(IErrorTracerNeeds errorTracerNeeds) throws TresosDBException {
        dbLoadErrorTracerNeeds(false);
        if (m_errorTracerNeeds == errorTracerNeeds) {
            return;
        }
        IErrorTracerNeeds old = m_errorTracerNeeds;
        if (old instanceof ErrorTracerNeeds) {
            ((ErrorTracerNeeds)old).nonRecursiveRemoveTracedFailure(this);
        }
        
        // Setting null means detaching: the row is deleted and the entity leaves its database, so
        // a detached traced failure is never left stored without a parent.
        if (errorTracerNeeds == null) {
            m_errorTracerNeeds = null;

            
            dbUnsetErrorTracerNeeds(old);
            
            dbSetTresosDB(null);
        }
        
        // After a detach this assigns null again and skips the block below.
        m_errorTracerNeeds = errorTracerNeeds;
        if (m_errorTracerNeeds != null) {
            if (m_errorTracerNeeds instanceof ErrorTracerNeeds) {
	            ((ErrorTracerNeeds)m_errorTracerNeeds).nonRecursiveAddTracedFailure(this);
	        }
            
            // A child takes its database from the new parent; an entity created in memory becomes
            // persistent when it is attached to a stored parent.
            dbSetTresosDB(m_errorTracerNeeds.dbGetTresosDB());
            dbSetErrorTracerNeeds(m_errorTracerNeeds);
        }
    } 
    
    private void checkSetErrorTracerNeeds(IErrorTracerNeeds errorTracerNeeds) throws TresosDBException {
        if (errorTracerNeeds == null) return;
        // An entity that is already in a database but has no parent counts as a root, and its
        // parent cannot be set.
        if (dbGetTresosDB() != null && !this.modelHasParent()) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // The check applies only when both sides already belong to a database; if either has none,
        // the link is allowed.
        if (dbGetTresosDB() != null && errorTracerNeeds.dbGetTresosDB() != null
              && dbGetTresosDB() != errorTracerNeeds.dbGetTresosDB()) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllErrorTracerNeeds()
              throws TresosDBException {
        setErrorTracerNeeds(null);
    }
    
    public IErrorTracerNeeds getErrorTracerNeeds() throws TresosDBException {
        dbLoadErrorTracerNeeds(false);
        return m_errorTracerNeeds;
    }
    
    public IErrorTracerNeeds getValidErrorTracerNeeds() throws TresosDBException {
        if (!isErrorTracerNeedsValid()) {
            throw newInvalidQueryException("ErrorTracerNeeds");
        }
        return getErrorTracerNeeds();
    }
    
    public boolean isErrorTracerNeedsValid() throws TresosDBException {
        // Validity means only that a parent is present; reading it may trigger the lazy load.
        return getErrorTracerNeeds() != null;
    }
    
    public boolean isErrorTracerNeedsOptional() {
        return true;
    }

    
    private void dbSetErrorTracerNeeds(IErrorTracerNeeds errorTracerNeeds) throws TresosDBException {
        dbSetErrorTracerNeeds(errorTracerNeeds, DB_SAVE_BOTH);
    }
    
    private void dbSetErrorTracerNeeds(IErrorTracerNeeds errorTracerNeeds, int ref) throws TresosDBException {
    }
    
    // detaching from the parent removes this entity from the database
    private void dbUnsetErrorTracerNeeds(IErrorTracerNeeds errorTracerNeeds) {
        dbDelete();
    }
    
    /**
     * Loads parent links for all persisted traced failures at once and sets each one's field
     * directly, bypassing the setters, so nothing is written back and no parent collection
     * changes.
     */
    protected void dbLoadErrorTracerNeeds(boolean recurse) {

        if(dbIsPersistent()) {
            
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
              
                // The cache flag, stored under this type with key 0, makes the join run once per
                // cache; a recursive load runs it again regardless of the flag.
                if (!recurse) {
                    if (cache.isLoaded(dbGetType(), 0)) {
                        return;
                    }
                }
            
                // The parent rows are built with these three attribute columns preloaded, so later
                // reads of the short name and related fields need no extra query.
                List<String> dbLoadAttributesErrorTracerNeeds = Arrays.asList(new String[] {
                        "category", "uuid", "shortName"
                    });
                PreparedStatement query = accessor.getPreparedStatement("AbstractTracedFailure_dbLoadErrorTracerNeeds");
            
                try {
					if(query == null) {
						query = accessor.createPreparedStatement("AbstractTracedFailure_dbLoadErrorTracerNeeds", 
						    accessor.createSelectIdsFromJoin("CMN2_ServiceNeeds", "ID",
						        "ServiceNeeds_Type", "CMN2_TracedFailure", "ID", "ErrorTracerNeeds_TracedFailure_ID",
						        dbLoadAttributesErrorTracerNeeds.toArray(new String[dbLoadAttributesErrorTracerNeeds.size()])));
					}
                    
                    List<Pair<Long, IErrorTracerNeeds>> referencedIds = new ArrayList<Pair<Long, IErrorTracerNeeds>>();
                    // referencedIds collects pairs of (child id from the last column, loaded
                    // parent), which the loop below uses to attach each parent to its child.
                    ErrorTracerNeeds.dbClassLoadErrorTracerNeeds(m_tresosDB, query, dbLoadAttributesErrorTracerNeeds, recurse, referencedIds);

                    // Cleared first, so that if no row names this entity it ends up with no parent
                    // rather than a stale one.
                    m_errorTracerNeeds = null;
                    
                        boolean isDbClassLoadAbstractTracedFailure = false;
                        for (Pair<Long, IErrorTracerNeeds> referencedId : referencedIds) {
                            
                            long id = referencedId.getFirst().longValue();
                            // first test cache
                            ITracedFailure other = (ITracedFailure)cache.getEntity(dbGetType(), id);
                            
                            // On the first child missing from the cache, every traced failure is
                            // loaded once; the flag stops this bulk load from repeating for later
                            // missing ids.
                            if (other == null && !isDbClassLoadAbstractTracedFailure) {
                                dbClassLoadAbstractTracedFailure(m_tresosDB, false);
                                isDbClassLoadAbstractTracedFailure = true;
                                
                                other = (ITracedFailure)cache.getEntity(dbGetType(), id);
                            }
                            // Ids that still have no cached object after the bulk load are
                            // skipped.
                            if (other instanceof AbstractTracedFailure) {
                                ((AbstractTracedFailure)other).m_errorTracerNeeds = referencedId.getLast();
                            }
                        }
                        cache.setLoaded(dbGetType(), 0);
                        // The short-name cache is cleared because the parents just assigned may
                        // change how names are resolved.
                        clearShortNameCache();

                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    protected void dbSaveErrorTracerNeeds(int ref) throws TresosDBException {
        // Only a stored entity that has a parent is written; nothing is saved for a detached or
        // in-memory one.
        if(dbIsPersistent() && m_errorTracerNeeds != null) {
            dbSetErrorTracerNeeds(m_errorTracerNeeds, ref); 
        }
    }
   
   public static List<Class<? extends IEntity>> getParentTypes() {
       // Lists the interface types declared as possible parents; modelGetParent itself resolves
       // only the error-tracer-needs link.
       return Arrays.asList(new Class[] { 
        IARPackage.class, 
        IAUTOSAR.class, 
        IAtomicSwComponentType.class, 
        IBswInternalBehavior.class, 
        IBswModuleDependency.class, 
        IBswModuleDescription.class, 
        IBswServiceDependency.class,
        
        IErrorTracerNeeds.class,
        
        ISwcInternalBehavior.class, 
        ISwcServiceDependency.class, 
         
       });
   }
            
    @Override
    public IClassEntity modelGetParent() {                                
      // This may trigger the lazy parent load, so modelHasParent and checkSetErrorTracerNeeds can
      // read from the database.
      IErrorTracerNeeds errorTracerNeeds = getErrorTracerNeeds();
      if (errorTracerNeeds != null) {
        return (IClassEntity) errorTracerNeeds;
      }    
      
      
      return null;
    }

    @Override
    public boolean modelHasParent() {
      return modelGetParent() != null;
    }
    
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Only AbstractVerifier subclasses can check this type; they run the inherited checks first
      // and then the traced-failure checks.
      if (verifier instanceof AbstractVerifier) {
        super.verify(verifier, recursive, status);
        ((AbstractVerifier)verifier).verifyTracedFailure((ITracedFailure)this, status);
      } else {
        // When status is null, a missing or incompatible verifier is not reported at all.
        if (verifier == null) {
          if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.AbstractTracedFailure"));
        } else {
          if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.AbstractTracedFailure"));
        }
      }
    }

  	@Override
  	public void setShortName(String shortName) throws TresosDBException {
		
		// A change is detected by reference or by equals, so null to null and equal strings are
		// no-ops, and null to a name or a name to null counts as a change.
		if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
			
			// While m_dbLoop is set, the parent is not asked to rename, and the name is set
			// directly below.
			if (!m_dbLoop) {
				IEntity parent = this.getErrorTracerNeeds();
				if (parent != null) {
					// A parent of another IErrorTracerNeeds implementation cannot rename its
					// children, so the rename is refused with an invalid-type error.
					if (! (parent instanceof ErrorTracerNeeds)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ErrorTracerNeeds.class.getSimpleName());
					}
					// The lock on the parent keeps its child index and this name in step; the
					// parent is updated first, so it can act on the old name still held here.
					synchronized (parent) {
						((ErrorTracerNeeds)parent).renameTracedFailure(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
			}
		
			// Without a parent, or during a database loop, only the inherited setter runs.
			super.setShortName(shortName);
		}
	}
      }
