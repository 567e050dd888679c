package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.auxillaryobjects.SwAddrMethod;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds three optional links. Two are owned children whose tables carry the foreign key back to
 * this entity; the third is a referenced address method whose id is stored in this entity's own
 * row.
 */
public class SwDataDefProps
        extends AbstractARObject
        implements IPersistentEntity, ISwDataDefProps, IConstants, IModelElementNames {

    /**
     * Private variables for the referenced entities.
     */
    private ISwDataDependency m_swDataDependency = null;
    private ISwPointerTargetProps m_swPointerTargetProps = null;
    private ISwAddrMethod m_swAddrMethod = null;
                               
    /**
     * Null passes, since clearing the link is always allowed.
     */
    private void checkSetSwDataDependency(ISwDataDependency swDataDependency) throws TresosDBException {
        if (swDataDependency == null) {
            return;
        }
        
        IClassEntity parent = ((IClassEntity) swDataDependency).modelGetParent();
        // A target that already belongs to a TresosDB but has no parent is a root entity and
        // cannot become a child.
        if (swDataDependency.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        
        // Both entities must belong to the same TresosDB when both have one. A target that has
        // none is accepted.
        if (dbGetTresosDB() != null && swDataDependency.dbGetTresosDB() != null) {
            if (dbGetTresosDB() != swDataDependency.dbGetTresosDB()) {
                throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
            }
        }
    }
    
    /**
     * Clears through the public setter, so the usual unlinking path runs.
     */
    protected void unsetAllSwDataDependency() throws TresosDBException {
        setSwDataDependency(null);
    }

    /** @see ISwDataDefProps getSwDataDependency */
    @Override
    public ISwDataDependency getSwDataDependency() throws TresosDBException {
        dbLoadSwDataDependency(false);
        return m_swDataDependency;
    }

    /** @see ISwDataDefProps getValidSwDataDependency */
    @Override
    public ISwDataDependency getValidSwDataDependency() throws TresosDBException {
        // Throws instead of returning null when the link is absent.
        if (!isSwDataDependencyValid()) {
            throw newInvalidQueryException("SwDataDependency");
        }
        return getSwDataDependency();
    }
    
    /** @see ISwDataDefProps isSwDataDependencyValid */
    @Override
    public boolean isSwDataDependencyValid() throws TresosDBException {
        dbLoadSwDataDependency(false);
        return m_swDataDependency != null;
    }
    
    /**
     * Always true, so a missing link is a valid state.
     */
    @Override
    public boolean isSwDataDependencyOptional() {
        return true;
    }

    
    /**
     * With the default ref 3, a child is saved only if it is not yet persistent.
     */
    private void dbSetSwDataDependency(ISwDataDependency swDataDependency) throws TresosDBException {
        dbSetSwDataDependency(swDataDependency, 3);
    }
    
    private void dbSetSwDataDependency(ISwDataDependency swDataDependency, int ref) throws TresosDBException {

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // An unsaved child is saved first so that dbGetId below returns a database id.
                // With ref 2 the child is saved again even when it is already persistent.
                if (!swDataDependency.dbIsPersistent()) {
                    ((IPersistentEntity)swDataDependency).dbSave(m_tresosDB, ref); 
                }
                else if (ref == 2) {
                    ((IPersistentEntity)swDataDependency).dbSave(m_tresosDB, ref); 
                }
                
                long otherId = swDataDependency.dbGetId();
                
                // Statements are cached by name in the accessor and built on first use. Parameters
                // are bound under the accessor lock because the same statement object is shared.
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwDataDependency");
                try {
                    if (query == null) {
                        String tableName = "CMN2_SwDataDependency"; 
                        String idName = "ID"; 
                        String fkName = "SwDataDependency_SwDataDefProps_ID"; 
                        String sqlQueryString = accessor.createUpdateRow(tableName, idName, null, new String[] {
                                fkName
                        });
                        query = accessor.createPreparedStatement("SwDataDefProps_dbSetSwDataDependency", sqlQueryString);
                    }
                    // The foreign key lives in the child's table. Parameter 1 is this entity's id
                    // as the column value, and parameter 2 selects the child's row.
                    query.setLong(1, this.m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } 
                catch (SQLException e) {
                    // Failures are queued on the TresosDB instead of thrown, so the caller sees no
                    // exception and the in-memory link stays as it was set.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }            
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    /**
     * Loads the link for every cached SwDataDefProps in one query. Does nothing unless this entity
     * is persistent.
     */
    protected void dbLoadSwDataDependency(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // The loaded mark is kept per entity type and slot (0 here), not per instance. One
                // query fills the link for all cached SwDataDefProps, and later calls on any
                // instance return at once unless recurse is true.
                if (!recurse && cache.isLoaded(dbGetType(), 0)) {
                    return;
                }
                // No extra columns are requested; only the ids and the link are read.
                List<String> dbLoadAttributesSwDataDependency = Arrays.asList();
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSwDataDependency");
                try {
                    if (query == null) {
                        String tableName = "CMN2_SwDataDependency"; 
                        String idName = "ID"; 
                        String fkName = "SwDataDependency_SwDataDefProps_ID";
                        String sqlQueryString = accessor.createSelectRow(tableName, 
                                idName, null, fkName, dbLoadAttributesSwDataDependency.toArray(new String[dbLoadAttributesSwDataDependency.size()]));
                        query = accessor.createPreparedStatement("SwDataDefProps_dbLoadSwDataDependency", sqlQueryString);
                    }
                    List<Pair<Long, ISwDataDependency>> referencedIds = new ArrayList<Pair<Long, ISwDataDependency>>();
                    SwDataDependency.dbClassLoadSwDataDependency(m_tresosDB, query, dbLoadAttributesSwDataDependency, recurse, referencedIds);
                    
                    // Only this instance is reset before the loop. The loop then reassigns every
                    // cached SwDataDefProps that a row points to, so this one ends null when no
                    // row references it. Other cached instances with no matching row keep their
                    // earlier value.
                    m_swDataDependency = null;
                    
                    boolean isDbClassLoadSwDataDefProps = false;
                    for (Pair<Long, ISwDataDependency> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
                        // At most one bulk load per call. An id still missing from the cache after
                        // it is skipped.
                        if (other == null && !isDbClassLoadSwDataDefProps) {
                            dbClassLoadSwDataDefProps(m_tresosDB, false); // invoke bulk loading
                            isDbClassLoadSwDataDefProps = true;
                            other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
                        }
                        
                        if (other instanceof SwDataDefProps) {
                            ((SwDataDefProps) other).m_swDataDependency = referencedId.getLast();
                        }
                    }
                    // Reached only when the load did not fail, so after a queued error the next
                    // call queries again.
                    cache.setLoaded(dbGetType(), 0);
                } 
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
        
    /**
     * Writes nothing while this entity is not persistent or the link is null.
     */
    protected void dbSaveSwDataDependency(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swDataDependency != null) {
            dbSetSwDataDependency(m_swDataDependency, ref);
        }
    }
        
    /**
     * Delegates to the public setter, so the same checks apply.
     */
    protected void setSwPointerTargetProps_(ISwPointerTargetProps arg) {
        setSwPointerTargetProps((ISwPointerTargetProps)arg);
    }

    /**
     * Assumes the stored object is the SwPointerTargetProps class, not another
     * ISwPointerTargetProps.
     */
    protected SwPointerTargetProps getSwPointerTargetProps_() {
        dbLoadSwPointerTargetProps(false);
        return (SwPointerTargetProps)m_swPointerTargetProps;
    }
        
    /** @see ISwDataDefProps setSwPointerTargetProps */
    @Override
    public void setSwPointerTargetProps(ISwPointerTargetProps swPointerTargetProps) throws TresosDBException {
        dbLoadSwPointerTargetProps(false);
        if (m_swPointerTargetProps == swPointerTargetProps) {
            return;
        }
        
        checkSetSwPointerTargetProps(swPointerTargetProps);
        
        // The link is set from the child's side. When null is passed, m_swPointerTargetProps
        // cannot be null here, because the identity check above returns when both are null.
        if (swPointerTargetProps == null) {
            ((SwPointerTargetProps)m_swPointerTargetProps).nonRecursiveSetSwDataDefProps0(null);
        }
        else {
            ((SwPointerTargetProps)swPointerTargetProps).nonRecursiveSetSwDataDefProps0(this);
        }
    }
    
    /**
     * Performs no parent or TresosDB checks. It only stores the link and writes the foreign key.
     */
    public void nonRecursiveSetSwPointerTargetProps(ISwPointerTargetProps swPointerTargetProps) throws TresosDBException {
        dbLoadSwPointerTargetProps(false);
        if (m_swPointerTargetProps == swPointerTargetProps) {
            return;
        }
        
        // Clearing writes nothing here; only a non-null target updates the child's foreign key.
        m_swPointerTargetProps = swPointerTargetProps;
        if (m_swPointerTargetProps != null) {
            dbSetSwPointerTargetProps(m_swPointerTargetProps);
        }
    }
    
    private void checkSetSwPointerTargetProps(ISwPointerTargetProps swPointerTargetProps) throws TresosDBException {
        if (swPointerTargetProps == null) {
            return;
        }
        
        IClassEntity parent = ((IClassEntity) swPointerTargetProps).modelGetParent();
        if (swPointerTargetProps.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        
        if (dbGetTresosDB() != null && swPointerTargetProps.dbGetTresosDB() != null) {
            if (dbGetTresosDB() != swPointerTargetProps.dbGetTresosDB()) {
                throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
            }
        }
    }
    
    protected void unsetAllSwPointerTargetProps() throws TresosDBException {
        setSwPointerTargetProps(null);
    }
    
    /** @see ISwDataDefProps getSwPointerTargetProps */
    @Override
    public ISwPointerTargetProps getSwPointerTargetProps() throws TresosDBException {
        dbLoadSwPointerTargetProps(false);
        return m_swPointerTargetProps;
    }

    /** @see ISwDataDefProps getValidSwPointerTargetProps */
    @Override
    public ISwPointerTargetProps getValidSwPointerTargetProps() throws TresosDBException {
        if (!isSwPointerTargetPropsValid()) {
            throw newInvalidQueryException("SwPointerTargetProps");
        }
        return getSwPointerTargetProps();
    }
    
    /** @see ISwDataDefProps isSwPointerTargetPropsValid */
    @Override
    public boolean isSwPointerTargetPropsValid() throws TresosDBException {
        dbLoadSwPointerTargetProps(false);
        return m_swPointerTargetProps != null;
    }
    
    @Override
    public boolean isSwPointerTargetPropsOptional() {
        return true;
    }

    
    private void dbSetSwPointerTargetProps(ISwPointerTargetProps swPointerTargetProps) throws TresosDBException {
        dbSetSwPointerTargetProps(swPointerTargetProps, 3);
    }
    
    private void dbSetSwPointerTargetProps(ISwPointerTargetProps swPointerTargetProps, int ref) throws TresosDBException {

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!swPointerTargetProps.dbIsPersistent()) {
                    ((IPersistentEntity)swPointerTargetProps).dbSave(m_tresosDB, ref); 
                }
                else if (ref == 2) {
                    ((IPersistentEntity)swPointerTargetProps).dbSave(m_tresosDB, ref); 
                }
                
                long otherId = swPointerTargetProps.dbGetId();
                
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwPointerTargetProps");
                try {
                    if (query == null) {
                        String tableName = "CMN2_SwPointerTargetProps"; 
                        String idName = "ID"; 
                        String fkName = "SwPointerTargetProps_SwDataDefProps0_ID"; 
                        String sqlQueryString = accessor.createUpdateRow(tableName, idName, null, new String[] {
                                fkName
                        });
                        query = accessor.createPreparedStatement("SwDataDefProps_dbSetSwPointerTargetProps", sqlQueryString);
                    }
                    query.setLong(1, this.m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } 
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }            
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    protected void dbLoadSwPointerTargetProps(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (!recurse && cache.isLoaded(dbGetType(), 1)) {
                    return;
                }
                // Only targetCategory is requested as an extra column for each loaded
                // SwPointerTargetProps.
                List<String> dbLoadAttributesSwPointerTargetProps = Arrays.asList(
                                "targetCategory");
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSwPointerTargetProps");
                try {
                    if (query == null) {
                        String tableName = "CMN2_SwPointerTargetProps"; 
                        String idName = "ID"; 
                        String fkName = "SwPointerTargetProps_SwDataDefProps0_ID";
                        String sqlQueryString = accessor.createSelectRow(tableName, idName, null, 
                                fkName, dbLoadAttributesSwPointerTargetProps.toArray(new String[dbLoadAttributesSwPointerTargetProps.size()]));
                        query = accessor.createPreparedStatement("SwDataDefProps_dbLoadSwPointerTargetProps", sqlQueryString);
                    }
                    List<Pair<Long, ISwPointerTargetProps>> referencedIds = new ArrayList<Pair<Long, ISwPointerTargetProps>>();
                    SwPointerTargetProps.dbClassLoadSwPointerTargetProps(m_tresosDB, query, dbLoadAttributesSwPointerTargetProps, recurse, referencedIds);
                    
                    m_swPointerTargetProps = null;
                    
                    boolean isDbClassLoadSwDataDefProps = false;
                    for (Pair<Long, ISwPointerTargetProps> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadSwDataDefProps) {
                            dbClassLoadSwDataDefProps(m_tresosDB, false); // invoke bulk loading
                            isDbClassLoadSwDataDefProps = true;
                            other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
                        }
                        
                        if (other instanceof SwDataDefProps) {
                            ((SwDataDefProps) other).m_swPointerTargetProps = referencedId.getLast();
                        }
                    }
                    // Uses slot 1, which is separate from the slots of the other two links.
                    cache.setLoaded(dbGetType(), 1);
                } 
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
        
    /**
     * Writes nothing while this entity is not persistent or the link is null.
     */
    protected void dbSaveSwPointerTargetProps(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swPointerTargetProps != null) {
            dbSetSwPointerTargetProps(m_swPointerTargetProps, ref);
        }
    }

    protected void setSwAddrMethod_(ISwAddrMethod arg) {
        setSwAddrMethod((ISwAddrMethod)arg);
    }

    protected SwAddrMethod getSwAddrMethod_() {
        dbLoadSwAddrMethod(false);
        checkSwAddrMethod();
        return (SwAddrMethod) m_swAddrMethod;
    }

    /** @see ISwDataDefProps setSwAddrMethod */
    @Override
    public void setSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException {
        // Loads first so the identity check compares against the stored link rather than an
        // unloaded null.
        dbLoadSwAddrMethod(false);
        if (m_swAddrMethod == swAddrMethod) {
            return;
        }
        checkSetSwAddrMethod(swAddrMethod);
        // Unsetting first clears m_dbIsSetSwAddrMethod. Without that, dbSetSwAddrMethod would skip
        // its update and the old foreign key would stay in the table.
        if (m_swAddrMethod != null) {
            dbUnsetSwAddrMethod(m_swAddrMethod);       
        }
        this.m_swAddrMethod = swAddrMethod;
        if (m_swAddrMethod != null) {
            dbSetSwAddrMethod(m_swAddrMethod); // need to be updated in the repository
        }
    
    }

    /**
     * There is no parent check here, because an address method is a reference, not a child.
     */
    private void checkSetSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException {
        if (swAddrMethod == null) {
            return;
        }
        
        if (dbGetTresosDB() != null && swAddrMethod.dbGetTresosDB() != null) {
            if (dbGetTresosDB() != swAddrMethod.dbGetTresosDB()) {
                throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
            }
        }
    }
    
    protected void unsetAllSwAddrMethod() throws TresosDBException {
        setSwAddrMethod(null);
    }
    
    /** @see ISwDataDefProps getSwAddrMethod */
    @Override
    public ISwAddrMethod getSwAddrMethod() throws TresosDBException {
        dbLoadSwAddrMethod(false);
        checkSwAddrMethod();
        return m_swAddrMethod;
    }

    /** @see ISwDataDefProps getValidSwAddrMethod */
    @Override
    public ISwAddrMethod getValidSwAddrMethod() throws TresosDBException {
        if (!isSwAddrMethodValid()) {
            throw newInvalidQueryException("SwAddrMethod");
        }
        return getSwAddrMethod();
    }
    
    /** @see ISwDataDefProps isSwAddrMethodValid */
    @Override
    public boolean isSwAddrMethodValid() throws TresosDBException {
        dbLoadSwAddrMethod(false);
        checkSwAddrMethod();
        return m_swAddrMethod != null;
    }

    @Override
    public boolean isSwAddrMethodOptional() {
        return true;
    }

    // Drops a reference to an address method that is no longer persistent
    private void checkSwAddrMethod() throws TresosDBException {
        // Getters and isSwAddrMethodValid run this check, so reading an address method can clear
        // the link and write to the database.
        if (dbIsPersistent() && m_swAddrMethod != null) {
            if (!m_swAddrMethod.dbIsPersistent()) {
                setSwAddrMethod(null);
            }
        }
    }
    
    private void dbSetSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException {
        dbSetSwAddrMethod(swAddrMethod, 3);
    }

    /**
     * True while the database row is known to hold an address method id.
     */
    private boolean m_dbIsSetSwAddrMethod = false;
    
    private void dbSetSwAddrMethod(ISwAddrMethod swAddrMethod, int ref) throws TresosDBException {
        
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // An address method is only referenced, not owned, so it is never saved from here.
                // Unlike the child setters, this one requires the target to be persistent already.
                if (!swAddrMethod.dbIsPersistent()) {
                    // If we get a not persistent SwAddrMethod, something is wrong
                    throw new TresosDBException(
                            8,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                            "SwDataDefProps",
                                            "swAddrMethod",
                                            getNearestIdentifiableAsPath(),
                                            "ISwAddrMethod")//$NON-NLS-1$
                            );
                }
                
                // The column is written only while this flag is clear, so a changed address method
                // must pass through dbUnsetSwAddrMethod first; otherwise the new id would never
                // reach the row.
                if (!m_dbIsSetSwAddrMethod) {               
                    
                    long otherId = swAddrMethod.dbGetId();
                    
                    PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwAddrMethod");
                    try {
                        if (query == null) {
                            String tableName = "CMN2_SwDataDefProps";
                            String idName = "ID";
                            String fkName = "SwDataDefProps_SwAddrMethod_ID";

                            String sqlQueryString = accessor.createUpdateRow(tableName, idName, null, new String[] {
                                    fkName
                            });
                            query = accessor.createPreparedStatement("SwDataDefProps_dbSetSwAddrMethod", sqlQueryString);
                        }
                        // Here the foreign key lives in this entity's own row, so the parameters
                        // are the other way round from the child setters: the address method id is
                        // the value, and this id selects the row.
                        query.setLong(1, otherId);
                        query.setLong(2, this.m_dbId);
                        dbExecuteUpdate(query);
                        // Set only after the update ran. If it failed, the flag stays false and
                        // the next set writes again.
                        m_dbIsSetSwAddrMethod = true;
                    } 
                    catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }            
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetSwAddrMethod(ISwAddrMethod swAddrMethod) {
        
        if (dbIsPersistent() && m_dbIsSetSwAddrMethod) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                
                // Shares the cached statement with dbSetSwAddrMethod. Both bind the same two
                // parameters; only the value bound to the first differs.
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwAddrMethod");
                try {
                    if (query == null) {
                        String tableName = "CMN2_SwDataDefProps";
                        String idName = "ID";
                        String fkName = "SwDataDefProps_SwAddrMethod_ID";

                        String sqlQueryString = accessor.createUpdateRow(tableName, idName, null, new String[] {
                                fkName
                        });
                        query = accessor.createPreparedStatement("SwDataDefProps_dbSetSwAddrMethod", sqlQueryString);
                    }
                    // Writing NULL removes the address method link from this row.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, this.m_dbId);
                    dbExecuteUpdate(query);
                } 
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }            
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            } 
        }
        // Cleared even when this entity is not persistent, so the next dbSetSwAddrMethod always
        // writes.
        m_dbIsSetSwAddrMethod = false;
    }

    protected void dbLoadSwAddrMethod(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (!recurse && cache.isLoaded(dbGetType(), 2)) {
                    return;
                }

                List<String> dbLoadAttributesSwAddrMethod = Arrays.asList(
                                "category",
                                "uuid",
                                "shortName",
                                "memoryAllocationKeywordPolicy",
                                "sectionInitializationPolicy",
                                "sectionType");

                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSwAddrMethod");
                try {
                    if (query == null) {
                        String tableName = "CMN2_SwAddrMethod";
                        String idName = "ID";
                        String fkTableName = "CMN2_SwDataDefProps";
                        String fkIdName = "ID";
                        String fkName = "SwDataDefProps_SwAddrMethod_ID";
                        // Joins the address method table with CMN2_SwDataDefProps through the
                        // foreign key, since this link is stored on the SwDataDefProps side.
                        String sqlQueryString = accessor.createSelectIdsFromJoin(
                                tableName, 
                                idName, 
                                null, 
                                fkTableName, fkIdName, fkName, 
                                dbLoadAttributesSwAddrMethod.toArray(new String[dbLoadAttributesSwAddrMethod.size()]));
                        query = accessor.createPreparedStatement("SwDataDefProps_dbLoadSwAddrMethod", sqlQueryString);
                    }
                    List<Pair<Long, ISwAddrMethod>> referencedIds = new ArrayList<Pair<Long, ISwAddrMethod>>();
                    SwAddrMethod.dbClassLoadSwAddrMethod(m_tresosDB, query, dbLoadAttributesSwAddrMethod, recurse, referencedIds);
                    
                    m_swAddrMethod = null;
                    
                    boolean isDbClassLoadSwDataDefProps = false;
                    for (Pair<Long, ISwAddrMethod> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadSwDataDefProps) {
                            dbClassLoadSwDataDefProps(m_tresosDB, false); // invoke bulk loading
                            isDbClassLoadSwDataDefProps = true;
                            other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
                        }
                        
                        // Marking the flag tells a later setSwAddrMethod that the column already
                        // holds an id, which must be nulled before a new one is written.
                        if (other instanceof SwDataDefProps) {
                            ((SwDataDefProps) other).m_swAddrMethod = referencedId.getLast();
                            ((SwDataDefProps) other).m_dbIsSetSwAddrMethod = true;
                        }
                    }
                    // Uses slot 2. The address method link is cached independently of the two
                    // child links.
                    cache.setLoaded(dbGetType(), 2);
                } 
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

}
