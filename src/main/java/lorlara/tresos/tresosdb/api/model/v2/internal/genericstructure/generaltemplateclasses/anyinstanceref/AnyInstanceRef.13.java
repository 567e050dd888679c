package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.RootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AnyInstanceRef extends AbstractARObject
                            implements IPersistentEntity, IAnyInstanceRef, IConstants, IModelElementNames {

    /**
     * Null means no target is set, or the reference has not been loaded yet. Callers go through
     * the dbLoad methods before reading these fields.
     */
    private IRootSwCompositionPrototype m_targetRootSwCompositionPrototype = null;
    private ISwComponentPrototype m_targetSwComponentPrototype = null;
    private IPortPrototype m_targetPortPrototype = null;

    /**
     * True means the database row already holds this reference. The dbSet method then writes
     * nothing.
     */
    private boolean m_dbIsSetTargetRootSwCompositionPrototype = false;

    protected void dbLoadTargetRootSwCompositionPrototype(boolean recurse) {
        // lazy
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // The same cache slot number must be used here and in setLoaded below. Passing recurse
            // as true forces a reload even after a completed load.
            if (recurse || !cache.isLoaded(dbGetType(), 14)) {
                // This list is passed both to the cached statement's creation and to the class
                // load below. The statement is built once per accessor under its name, so both
                // uses must keep the same list.
                List<String> dbLoadAttributesTargetRootSwCompositionPrototype = Arrays.asList(
                    new String[] { "category", "uuid", "shortName" });
                PreparedStatement query = accessor.getPreparedStatement( "AnyInstanceRef_dbLoadTargetRootSwCompositionPrototype");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement( "AnyInstanceRef_dbLoadTargetRootSwCompositionPrototype",
                                    accessor.createSelectIdsFromJoin( "SYS2_RootSwCompositionPrototype", "ID", null,
                                    "CMN2_AnyInstanceRef", "ID", "AnyInstanceRef_TargetRootSwCompositionPrototype_ID",
                                    dbLoadAttributesTargetRootSwCompositionPrototype.toArray( new String[dbLoadAttributesTargetRootSwCompositionPrototype.size()])));
                    }
                    // Load associated entities
                    List<Pair<Long, IRootSwCompositionPrototype>> referencedIds = new ArrayList<Pair<Long, IRootSwCompositionPrototype>>();
                    //   -> TargetRootSwCompositionPrototype
                    RootSwCompositionPrototype.dbClassLoadRootSwCompositionPrototype( m_tresosDB, query, dbLoadAttributesTargetRootSwCompositionPrototype, recurse, referencedIds);
                    // Set loaded entities
                    m_targetRootSwCompositionPrototype = null;
                    // The whole AnyInstanceRef class is loaded at most once per pass, even if many
                    // referencing ids are missing from the cache. An id still missing after that
                    // load is skipped.
                    boolean isDbClassLoadAnyInstanceRef = false;
                    // One query returns the target for every AnyInstanceRef row that has one, so
                    // each cached instance is filled in, not only this one. This instance was
                    // reset to null above, so it stays null if no row names a target.
                    for ( Pair<Long, IRootSwCompositionPrototype> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IAnyInstanceRef other = (IAnyInstanceRef)cache.getEntity( this.dbGetType(), id);
                        if (other == null && !isDbClassLoadAnyInstanceRef) {
                            // load whole class (the opposite was not loaded)
                            dbClassLoadAnyInstanceRef( m_tresosDB, false);
                            isDbClassLoadAnyInstanceRef = true;
                            other = (IAnyInstanceRef)cache.getEntity( this.dbGetType(), id);
                        }
                        // The instanceof test also skips ids that are still null after the class
                        // load.
                        if (other instanceof AnyInstanceRef) {
                            ((AnyInstanceRef)other).m_targetRootSwCompositionPrototype = referencedId.getLast();
                            ((AnyInstanceRef)other).m_dbIsSetTargetRootSwCompositionPrototype = true;
                        }
                    }
                    // This is reached only if the load did not fail. After a queued
                    // TresosDBException the slot stays unloaded, so the next access runs the query
                    // again.
                    cache.setLoaded(this.dbGetType(), 14);
                } catch (TresosDBException e) {
                    // Load failures are queued on the TresosDB, not thrown. The caller then sees
                    // the field as null.
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * This writes the in-memory target to the row. It does nothing while this object is not
     * persistent or has no target.
     */
    protected void dbSaveTargetRootSwCompositionPrototype(int ref) throws TresosDBException {
        if (!dbIsPersistent() || m_targetRootSwCompositionPrototype == null) {
            return;
        }
        dbSetTargetRootSwCompositionPrototype( m_targetRootSwCompositionPrototype, ref);
    }

    protected void setTargetSwComponentPrototype_(ISwComponentPrototype targetSwComponentPrototype) {
        setTargetSwComponentPrototype( targetSwComponentPrototype);
    }

    /**
     * The cast requires the stored target to be a SwComponentPrototype. Any other
     * ISwComponentPrototype implementation fails here with ClassCastException.
     */
    protected SwComponentPrototype getTargetSwComponentPrototype_() {
        dbLoadTargetSwComponentPrototype( false);
        checkTargetSwComponentPrototype();
        return (SwComponentPrototype)m_targetSwComponentPrototype;
    }

    private boolean m_dbIsSetTargetSwComponentPrototype = false;

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef#setTargetSwComponentPrototype(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype)
     */
    @Override
    public void setTargetSwComponentPrototype( ISwComponentPrototype targetSwComponentPrototype) throws TresosDBException {
        // The reference is loaded first, so the comparison below sees the stored target rather
        // than an unloaded null.
        dbLoadTargetSwComponentPrototype( false);
        // This compares identity only. An equal but different object still goes through the unset
        // and set steps.
        if (m_targetSwComponentPrototype == targetSwComponentPrototype) { return; }
        checkSetTargetSwComponentPrototype( targetSwComponentPrototype);
        // First unset - prevent redundant updates with to be set reference
        if (m_targetSwComponentPrototype != null) {
            // The unset step also clears m_dbIsSetTargetSwComponentPrototype. If it were skipped,
            // dbSet would see the flag still true and never write the new id.
            dbUnsetTargetSwComponentPrototype( m_targetSwComponentPrototype);
        }
        // Set
        m_targetSwComponentPrototype = targetSwComponentPrototype;
        if (m_targetSwComponentPrototype != null) {
            dbSetTargetSwComponentPrototype( m_targetSwComponentPrototype);
        }
    }

    private void checkSetTargetSwComponentPrototype( ISwComponentPrototype targetSwComponentPrototype) throws TresosDBException {
        if (targetSwComponentPrototype == null) { return; }
        // check that both entities are from the same TresosDB
        if (dbGetTresosDB() != null && targetSwComponentPrototype.dbGetTresosDB() != null && dbGetTresosDB() != targetSwComponentPrototype.dbGetTresosDB()) {
            throw new TresosDBException( 3, "Cannot add reference to entity in another TresosDB");
        }
    } // checkSetTargetSwComponentPrototype

    /**
     * Unset all TargetSwComponentPrototype references.
     */
    protected void unsetAllTargetSwComponentPrototype() throws TresosDBException {
        // This goes through the setter, so a persistent row also gets its column set to NULL.
        setTargetSwComponentPrototype( null);
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef#getTargetSwComponentPrototype()
     */
    @Override
    public ISwComponentPrototype getTargetSwComponentPrototype() throws TresosDBException {
        dbLoadTargetSwComponentPrototype( false);
        // The reference is loaded before the check, so a target that is no longer persistent is
        // cleared before it is returned.
        checkTargetSwComponentPrototype();
        return m_targetSwComponentPrototype;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef#getValidTargetSwComponentPrototype()
     */
    @Override
    public ISwComponentPrototype getValidTargetSwComponentPrototype() throws TresosDBException {
        // This throws when no target is set. Use getTargetSwComponentPrototype to get null
        // instead.
        if (!isTargetSwComponentPrototypeValid()) {
            throw newInvalidQueryException( "TargetSwComponentPrototype");
        }
        return getTargetSwComponentPrototype();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef#isTargetSwComponentPrototypeValid()
     */
    @Override
    public boolean isTargetSwComponentPrototypeValid() throws TresosDBException {
        dbLoadTargetSwComponentPrototype( false);
        checkTargetSwComponentPrototype();
        return m_targetSwComponentPrototype != null;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef#isTargetSwComponentPrototypeOptional()
     */
    @Override
    public boolean isTargetSwComponentPrototypeOptional() {
        // A null target is allowed.
        return true;
    }

    private void checkTargetSwComponentPrototype() throws TresosDBException {
        if (!dbIsPersistent() || m_targetSwComponentPrototype == null) { return; }
        // A target that is no longer persistent is dropped on access. Through the setter, this
        // also writes NULL to the row.
        if (!m_targetSwComponentPrototype.dbIsPersistent()) {
            setTargetSwComponentPrototype( null);
        }
    }
    
    private void dbSetTargetSwComponentPrototype( ISwComponentPrototype targetSwComponentPrototype) throws TresosDBException {
        dbSetTargetSwComponentPrototype( targetSwComponentPrototype, 3);
    }
    
    private void dbSetTargetSwComponentPrototype( ISwComponentPrototype targetSwComponentPrototype, int ref) throws TresosDBException {
        // A non-persistent instance keeps the target only in memory. dbSave writes it once the
        // instance is persistent.
        if (!dbIsPersistent()) { return; }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Prepared statements are cached per accessor and shared. Binding parameters and executing
        // must not interleave with other threads.
        synchronized (accessor) {
            // A persistent instance may not point to a non-persistent target. In that case error
            // code 8 is thrown, not queued.
            if (!targetSwComponentPrototype.dbIsPersistent()) {
                throw new TresosDBException( 8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(AnyInstanceRef.class.getSimpleName(), "targetSwComponentPrototype", getNearestIdentifiableAsPath(), ISwComponentPrototype.class.getSimpleName()));
            }
            // Is updated ?
            if (m_dbIsSetTargetSwComponentPrototype) {
                return;
            }
            // Parameter 1 is the column value and parameter 2 the row ID, in the order
            // createUpdateRow builds them.
            long otherId = targetSwComponentPrototype.dbGetId(); 
            // Update row
            PreparedStatement query = accessor.getPreparedStatement( "AnyInstanceRef_dbSetTargetSwComponentPrototype");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement( "AnyInstanceRef_dbSetTargetSwComponentPrototype", accessor.createUpdateRow( "CMN2_AnyInstanceRef", "ID", null,
                            new String[] { "AnyInstanceRef_TargetSwComponentPrototype_ID" }));
                }
                // Set
                query.setLong( 1, otherId);
                // Update where
                query.setLong( 2, m_dbId);
                // Execute
                dbExecuteUpdate( query);
                // Set state
                m_dbIsSetTargetSwComponentPrototype = true;
            } catch (SQLException e) {
                // SQL failures are queued, not thrown. The set flag stays false, so a later save
                // tries the write again.
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    private void dbUnsetTargetSwComponentPrototype( ISwComponentPrototype targetSwComponentPrototype) {
        if (dbIsPersistent() && m_dbIsSetTargetSwComponentPrototype) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Update row
                PreparedStatement query = accessor.getPreparedStatement( "AnyInstanceRef_dbSetTargetSwComponentPrototype");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement( "AnyInstanceRef_dbSetTargetSwComponentPrototype", accessor.createUpdateRow( "CMN2_AnyInstanceRef", "ID", null,
                                new String[] { "AnyInstanceRef_TargetSwComponentPrototype_ID" }));
                    }
                    // Set
                    query.setNull( 1, java.sql.Types.INTEGER);
                    // Update where
                    query.setLong( 2, m_dbId);
                    // Execute
                    dbExecuteUpdate( query);
                } catch (SQLException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The flag is cleared even when nothing was written or the update failed. The next dbSet
        // then always writes.
        m_dbIsSetTargetSwComponentPrototype = false;
    }

    protected void dbLoadTargetSwComponentPrototype(boolean recurse) {
        // lazy
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Slot 15 is the loaded flag for this reference. It must match the setLoaded call
            // below.
            if (recurse || !cache.isLoaded(dbGetType(), 15)) {
                List<String> dbLoadAttributesTargetSwComponentPrototype = Arrays.asList(
                    new String[] { "category", "uuid", "shortName" });
                PreparedStatement query = accessor.getPreparedStatement( "AnyInstanceRef_dbLoadTargetSwComponentPrototype");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement( "AnyInstanceRef_dbLoadTargetSwComponentPrototype",
                                    accessor.createSelectIdsFromJoin( "SWC2_SwComponentPrototype", "ID", null,
                                    "CMN2_AnyInstanceRef", "ID", "AnyInstanceRef_TargetSwComponentPrototype_ID",
                                    dbLoadAttributesTargetSwComponentPrototype.toArray( new String[dbLoadAttributesTargetSwComponentPrototype.size()])));
                    }
                    // Load associated entities
                    List<Pair<Long, ISwComponentPrototype>> referencedIds = new ArrayList<Pair<Long, ISwComponentPrototype>>();
                    //   -> TargetSwComponentPrototype
                    SwComponentPrototype.dbClassLoadSwComponentPrototype( m_tresosDB, query, dbLoadAttributesTargetSwComponentPrototype, recurse, referencedIds);
                    // Set loaded entities
                    m_targetSwComponentPrototype = null;
                    boolean isDbClassLoadAnyInstanceRef = false;
                    // This has the same fill-all-instances logic as the root composition load.
                    // Missing ids trigger at most one class load.
                    for ( Pair<Long, ISwComponentPrototype> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IAnyInstanceRef other = (IAnyInstanceRef)cache.getEntity( this.dbGetType(), id);
                        if (other == null && !isDbClassLoadAnyInstanceRef) {
                            // load whole class (the opposite was not loaded)
                            dbClassLoadAnyInstanceRef( m_tresosDB, false);
                            isDbClassLoadAnyInstanceRef = true;
                            other = (IAnyInstanceRef)cache.getEntity( this.dbGetType(), id);
                        }
                        if (other instanceof AnyInstanceRef) {
                            ((AnyInstanceRef)other).m_targetSwComponentPrototype = referencedId.getLast();
                            ((AnyInstanceRef)other).m_dbIsSetTargetSwComponentPrototype = true;
                        }
                    }
                    // This is skipped on a queued failure, so the load is retried on the next
                    // access.
                    cache.setLoaded(this.dbGetType(), 15);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveTargetSwComponentPrototype(int ref) throws TresosDBException {
        if (!dbIsPersistent() || m_targetSwComponentPrototype == null) {
            return;
        }
        dbSetTargetSwComponentPrototype( m_targetSwComponentPrototype, ref);
    }

    //---------------------------------------------
    protected void setTargetPortPrototype_(IPortPrototype targetPortPrototype) {
        setTargetPortPrototype( targetPortPrototype);
    }

    /**
     * The cast requires the stored target to be an AbstractPortPrototype.
     */
    protected AbstractPortPrototype getTargetPortPrototype_() {
        dbLoadTargetPortPrototype( false);
        checkTargetPortPrototype();
        return (AbstractPortPrototype)m_targetPortPrototype;
    }

    private boolean m_dbIsSetTargetPortPrototype = false;

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef#setTargetPortPrototype(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype)
     */
    @Override
    public void setTargetPortPrototype( IPortPrototype targetPortPrototype) throws TresosDBException {
        dbLoadTargetPortPrototype( false);
        // This compares identity after loading, as for the component prototype setter.
        if (m_targetPortPrototype == targetPortPrototype) { return; }
        checkSetTargetPortPrototype( targetPortPrototype);
        // First unset - prevent redundant updates with to be set reference
        if (m_targetPortPrototype != null) {
            // The unset must come first. It resets m_dbIsSetTargetPortPrototype, without which
            // dbSet would skip writing the new id.
            dbUnsetTargetPortPrototype( m_targetPortPrototype);
        }
        // Set
        m_targetPortPrototype = targetPortPrototype;
        if (m_targetPortPrototype != null) {
            dbSetTargetPortPrototype( m_targetPortPrototype);
        }
    }

    private void checkSetTargetPortPrototype( IPortPrototype targetPortPrototype) throws TresosDBException {
        if (targetPortPrototype == null) { return; }
        // check that both entities are from the same TresosDB
        if (dbGetTresosDB() != null && targetPortPrototype.dbGetTresosDB() != null && dbGetTresosDB() != targetPortPrototype.dbGetTresosDB()) {
            throw new TresosDBException( 3, "Cannot add reference to entity in another TresosDB");
        }
    } // checkSetTargetPortPrototype

    /**
     * Unset all TargetPortPrototype references.
     */
    protected void unsetAllTargetPortPrototype() throws TresosDBException {
        // This clears both the field and, for a persistent row, the column.
        setTargetPortPrototype( null);
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef#getTargetPortPrototype()
     */
    @Override
    public IPortPrototype getTargetPortPrototype() throws TresosDBException {
        dbLoadTargetPortPrototype( false);
        checkTargetPortPrototype();
        return m_targetPortPrototype;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef#getValidTargetPortPrototype()
     */
    @Override
    public IPortPrototype getValidTargetPortPrototype() throws TresosDBException {
        // This throws when no port target is set.
        if (!isTargetPortPrototypeValid()) {
            throw newInvalidQueryException( "TargetPortPrototype");
        }
        return getTargetPortPrototype();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef#isTargetPortPrototypeValid()
     */
    @Override
    public boolean isTargetPortPrototypeValid() throws TresosDBException {
        dbLoadTargetPortPrototype( false);
        checkTargetPortPrototype();
        return m_targetPortPrototype != null;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef#isTargetPortPrototypeOptional()
     */
    @Override
    public boolean isTargetPortPrototypeOptional() {
        return true;
    }

    private void checkTargetPortPrototype() throws TresosDBException {
        if (!dbIsPersistent() || m_targetPortPrototype == null) { return; }
        // A target that is no longer persistent is cleared on access, and the row is updated.
        if (!m_targetPortPrototype.dbIsPersistent()) {
            setTargetPortPrototype( null);
        }
    }
    
    private void dbSetTargetPortPrototype( IPortPrototype targetPortPrototype) throws TresosDBException {
        dbSetTargetPortPrototype( targetPortPrototype, 3);
    }
    
    private void dbSetTargetPortPrototype( IPortPrototype targetPortPrototype, int ref) throws TresosDBException {
        // A non-persistent instance does not touch the database. Its target is written later
        // through the save path.
        if (!dbIsPersistent()) { return; }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // A reference to a non-persistent port throws error code 8 rather than queueing it.
            if (!targetPortPrototype.dbIsPersistent()) {
                throw new TresosDBException( 8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(AnyInstanceRef.class.getSimpleName(), "targetPortPrototype", getNearestIdentifiableAsPath(), IPortPrototype.class.getSimpleName()));
            }
            // Is updated ?
            if (m_dbIsSetTargetPortPrototype) {
                return;
            }
            long otherId = targetPortPrototype.dbGetId(); 
            // Update row
            PreparedStatement query = accessor.getPreparedStatement( "AnyInstanceRef_dbSetTargetPortPrototype");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement( "AnyInstanceRef_dbSetTargetPortPrototype", accessor.createUpdateRow( "CMN2_AnyInstanceRef", "ID", null,
                            new String[] { "AnyInstanceRef_TargetPortPrototype_ID" }));
                }
                // Set
                query.setLong( 1, otherId);
                // Update where
                query.setLong( 2, m_dbId);
                // Execute
                dbExecuteUpdate( query);
                // Set state
                m_dbIsSetTargetPortPrototype = true;
            } catch (SQLException e) {
                // Update failures are queued, and the flag stays false, so the write is retried
                // later.
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    private void dbUnsetTargetPortPrototype( IPortPrototype targetPortPrototype) {
        if (dbIsPersistent() && m_dbIsSetTargetPortPrototype) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Update row
                PreparedStatement query = accessor.getPreparedStatement( "AnyInstanceRef_dbSetTargetPortPrototype");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement( "AnyInstanceRef_dbSetTargetPortPrototype", accessor.createUpdateRow( "CMN2_AnyInstanceRef", "ID", null,
                                new String[] { "AnyInstanceRef_TargetPortPrototype_ID" }));
                    }
                    // Set
                    query.setNull( 1, java.sql.Types.INTEGER);
                    // Update where
                    query.setLong( 2, m_dbId);
                    // Execute
                    dbExecuteUpdate( query);
                } catch (SQLException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The flag is reset unconditionally, even if the update failed or the row is not
        // persistent.
        m_dbIsSetTargetPortPrototype = false;
    }

    protected void dbLoadTargetPortPrototype(boolean recurse) {
        // lazy
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Slot 16 must match the setLoaded call below.
            if (recurse || !cache.isLoaded(dbGetType(), 16)) {
                // Unlike the other two loads, this list includes "mayBeUnconnected".
                List<String> dbLoadAttributesTargetPortPrototype = Arrays.asList(
                    new String[] { "category", "uuid", "shortName", "mayBeUnconnected" });
                PreparedStatement query = accessor.getPreparedStatement( "AnyInstanceRef_dbLoadTargetPortPrototype");
                try {
                    if (query == null) {
                        // This passes "PortPrototype_Type" where the other two loads pass null.
                        query = accessor.createPreparedStatement( "AnyInstanceRef_dbLoadTargetPortPrototype",
                                    accessor.createSelectIdsFromJoin( "SWC2_PortPrototype", "ID", "PortPrototype_Type",
                                    "CMN2_AnyInstanceRef", "ID", "AnyInstanceRef_TargetPortPrototype_ID",
                                    dbLoadAttributesTargetPortPrototype.toArray( new String[dbLoadAttributesTargetPortPrototype.size()])));
                    }
                    // Load associated entities
                    List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
                    //   -> TargetPortPrototype
                    AbstractPortPrototype.dbClassLoadAbstractPortPrototype( m_tresosDB, query, dbLoadAttributesTargetPortPrototype, recurse, referencedIds);
                    // Set loaded entities
                    m_targetPortPrototype = null;
                    boolean isDbClassLoadAnyInstanceRef = false;
                    // Each cached AnyInstanceRef named in the result gets its port target, and the
                    // class load runs at most once.
                    for ( Pair<Long, IPortPrototype> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IAnyInstanceRef other = (IAnyInstanceRef)cache.getEntity( this.dbGetType(), id);
                        if (other == null && !isDbClassLoadAnyInstanceRef) {
                            // load whole class (the opposite was not loaded)
                            dbClassLoadAnyInstanceRef( m_tresosDB, false);
                            isDbClassLoadAnyInstanceRef = true;
                            other = (IAnyInstanceRef)cache.getEntity( this.dbGetType(), id);
                        }
                        if (other instanceof AnyInstanceRef) {
                            ((AnyInstanceRef)other).m_targetPortPrototype = referencedId.getLast();
                            ((AnyInstanceRef)other).m_dbIsSetTargetPortPrototype = true;
                        }
                    }
                    // This is reached only after a successful pass. A queued failure leaves the
                    // slot unloaded for a retry.
                    cache.setLoaded(this.dbGetType(), 16);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

}
