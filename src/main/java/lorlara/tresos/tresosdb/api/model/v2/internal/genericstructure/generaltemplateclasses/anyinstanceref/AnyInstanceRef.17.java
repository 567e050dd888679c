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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection.ICollection;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.elementcollection.Collection;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.PortGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.AbstractSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AnyInstanceRef extends AbstractARObject implements IPersistentEntity, IAnyInstanceRef, IConstants,
        IModelElementNames {

    /**
     * These references load lazily. Each getter reads the database once per entity type before
     * returning the field.
     */
    private ICollection m_collectionOfCollectedInstance = null;
    private ICollection m_collectionOfSourceInstance = null;
    private ISwConnector m_targetSwConnector = null;
    private IPortGroup m_targetPortGroup = null;

    @Override
    public ICollection getCollectionOfCollectedInstance() throws TresosDBException {
        this.dbLoadCollectionOfCollectedInstance(false);
        return this.m_collectionOfCollectedInstance;
    }

    @Override
    public ICollection getValidCollectionOfCollectedInstance() throws TresosDBException {
        // Throws when the reference is null, whether it was never set or nothing was loaded.
        if (!this.isCollectionOfCollectedInstanceValid()) {
            throw this.newInvalidQueryException("CollectionOfCollectedInstance");
        }
        return this.getCollectionOfCollectedInstance();
    }

    @Override
    public boolean isCollectionOfCollectedInstanceValid() throws TresosDBException {
        return this.getCollectionOfCollectedInstance() != null;
    }

    @Override
    public boolean isCollectionOfCollectedInstanceOptional() {
        return true;
    }

    private void dbSetCollectionOfCollectedInstance(ICollection collectionOfCollectedInstance)
            throws TresosDBException {
        this.dbSetCollectionOfCollectedInstance(collectionOfCollectedInstance, 3);
    }

    private void dbSetCollectionOfCollectedInstance(ICollection collectionOfCollectedInstance, int ref)
            throws TresosDBException {
    }

    private void dbUnsetCollectionOfCollectedInstance(ICollection collectionOfCollectedInstance)
            throws TresosDBException {
        // Clearing the collected-instance link deletes this entity's own row.
        this.dbDelete();
    }

    protected void dbLoadCollectionOfCollectedInstance(boolean recurse) {
        // A transient entity has no row, so the in-memory field is already the whole state.
        if (!this.dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        // The loaded-flag check, the query and the field updates run under one lock on the
        // accessor, so two threads sharing it cannot load the same type twice at once.
        synchronized (accessor) {
            // The number is a per-type cache key and must match the one passed to setLoaded below.
            // One load fills this field for every cached AnyInstanceRef, so later calls return
            // here unless recurse is true.
            if (!recurse && cache.isLoaded(this.dbGetType(), 23)) {
                return;
            }

            // This list builds the SELECT and is also passed to the loader, so both see the same
            // columns in the same order.
            List<String> dbLoadAttributesCollectionOfCollectedInstance = Arrays.asList(new String[] {
                            "category", "uuid", "shortName",
                            "autoCollect", "elementRole",
                            "collectionSemantics" });
            // The statement is created once under this name and reused on later calls.
            PreparedStatement query = accessor
                    .getPreparedStatement("AnyInstanceRef_dbLoadCollectionOfCollectedInstance");
            try {
                if (query == null) {
                    query = accessor
                            .createPreparedStatement("AnyInstanceRef_dbLoadCollectionOfCollectedInstance",
                                    accessor.createSelectIdsFromJoin("CMN2_Collection", "ID", null,
                                            "CMN2_AnyInstanceRef", "ID",
                                            "AnyInstanceRef_CollectionOfCollectedInstance_ID",
                                            dbLoadAttributesCollectionOfCollectedInstance
                                                    .toArray(new String[dbLoadAttributesCollectionOfCollectedInstance
                                                            .size()])));
                }

                List<Pair<Long, ICollection>> referencedIds = new ArrayList<Pair<Long, ICollection>>();
                Collection.dbClassLoadCollection(m_tresosDB, query, dbLoadAttributesCollectionOfCollectedInstance,
                        recurse, referencedIds);
                // Cleared before the loop because only rows that reference a collection reassign
                // it. If no row names this entity, the field ends up null instead of keeping an
                // old value.
                this.m_collectionOfCollectedInstance = null;
                boolean isDbClassLoadAnyInstanceRef = false;
                for (Pair<Long, ICollection> referencedId : referencedIds) {
                    long id = referencedId.getFirst().longValue();

                    // try to find the related object in the entity cache
                    IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(this.dbGetType(), id);
                    // At most one bulk load per call. Ids still missing from the cache afterwards
                    // give null and are skipped by the instanceof test below.
                    if (other == null && !isDbClassLoadAnyInstanceRef) {
                        // not cached yet, load all of them once
                        dbClassLoadAnyInstanceRef(m_tresosDB, false);
                        isDbClassLoadAnyInstanceRef = true;
                        other = (IAnyInstanceRef) cache.getEntity(this.dbGetType(), id);
                    }
                    // instanceof is false for null, so uncached ids and other IAnyInstanceRef
                    // implementations are ignored.
                    if (other instanceof AnyInstanceRef) {
                        ((AnyInstanceRef) other).m_collectionOfCollectedInstance = referencedId.getLast();
                    }
                }

                // Reached only when no exception was thrown. After a failed load the flag stays
                // unset and the next call queries again.
                cache.setLoaded(this.dbGetType(), 23);
            } catch (TresosDBException e) {
                // Load errors are queued on the database instead of thrown, so the getter returns
                // whatever the field holds.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    protected void dbSaveCollectionOfCollectedInstance(int ref) throws TresosDBException {
        // Nothing is written for a transient entity or an empty reference.
        if (!this.dbIsPersistent() || this.m_collectionOfCollectedInstance == null) {
            return;
        }
        this.dbSetCollectionOfCollectedInstance(this.m_collectionOfCollectedInstance, ref);
    }

    protected void setCollectionOfSourceInstance_(ICollection collectionOfSourceInstance) {
        // No throws clause is needed, because TresosDBException is unchecked.
        this.setCollectionOfSourceInstance(collectionOfSourceInstance);
    }

    protected Collection getCollectionOfSourceInstance_() {
        this.dbLoadCollectionOfSourceInstance(false);
        // Throws ClassCastException if the field holds an ICollection that is not a Collection.
        return (Collection) this.m_collectionOfSourceInstance;
    }

    @Override
    public void setCollectionOfSourceInstance(ICollection collectionOfSourceInstance) throws TresosDBException {
        this.dbLoadCollectionOfSourceInstance(false);
        // Compared by identity. Setting the current value again does nothing and skips the checks.
        if (m_collectionOfSourceInstance == collectionOfSourceInstance) {
            return;
        }
        this.checkSetCollectionOfSourceInstance(collectionOfSourceInstance);
        this.nonRecursiveSetCollectionOfSourceInstance(collectionOfSourceInstance);
    }

    /**
     * @see #setCollectionOfSourceInstance(ICollection)
     */
    public void nonRecursiveSetCollectionOfSourceInstance(ICollection collectionOfSourceInstance)
            throws TresosDBException {
        this.dbLoadCollectionOfSourceInstance(false);
        // Compared by identity, so re-setting the same collection neither removes nor re-adds this
        // entity.
        if (m_collectionOfSourceInstance == collectionOfSourceInstance) {
            return;
        }
        ICollection old = m_collectionOfSourceInstance;
        // The old collection drops this entity before the new one adds it, so it is never listed
        // as a source instance of two collections.
        if (old instanceof Collection) {
            ((Collection) old).nonRecursiveRemoveSourceInstance(this);
        }
        // Detaching deletes this entity's row through dbDelete, then unbinds it from its database.
        // Assigning null again below has no further effect.
        if (collectionOfSourceInstance == null) {
            m_collectionOfSourceInstance = null;
            this.dbUnsetCollectionOfSourceInstance(old);
            this.dbSetTresosDB(null);
        }
        m_collectionOfSourceInstance = collectionOfSourceInstance;
        if (m_collectionOfSourceInstance != null) {
            if (m_collectionOfSourceInstance instanceof Collection) {
                ((Collection) m_collectionOfSourceInstance).nonRecursiveAddSourceInstance(this);
            }
            // The entity joins the new parent's database before the reference is recorded.
            this.dbSetTresosDB(m_collectionOfSourceInstance.dbGetTresosDB());
            this.dbSetCollectionOfSourceInstance(m_collectionOfSourceInstance);
        }
    }

    private void checkSetCollectionOfSourceInstance(ICollection collectionOfSourceInstance) throws TresosDBException {
        if (collectionOfSourceInstance == null) {
            return;
        }
        // An entity that already belongs to a database but has no model parent is a root and
        // cannot be given a parent.
        if (this.dbGetTresosDB() != null && !this.modelHasParent()) {
            throw new TresosDBException(3, "Cannot set parent of root entity");
        }
        // Rejected only when both sides belong to databases and they differ. If either side is not
        // bound yet, the link is allowed.
        if (this.dbGetTresosDB() != null && collectionOfSourceInstance.dbGetTresosDB() != null
                && this.dbGetTresosDB() != collectionOfSourceInstance.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllCollectionOfSourceInstance() throws TresosDBException {
        // A null argument goes through the normal path, which removes this entity from its
        // collection and deletes its row.
        this.setCollectionOfSourceInstance(null);
    }

    @Override
    public ICollection getCollectionOfSourceInstance() throws TresosDBException {
        this.dbLoadCollectionOfSourceInstance(false);
        return this.m_collectionOfSourceInstance;
    }

    @Override
    public ICollection getValidCollectionOfSourceInstance() throws TresosDBException {
        if (!this.isCollectionOfSourceInstanceValid()) {
            throw this.newInvalidQueryException("CollectionOfSourceInstance");
        }
        return this.getCollectionOfSourceInstance();
    }

    @Override
    public boolean isCollectionOfSourceInstanceValid() throws TresosDBException {
        return this.getCollectionOfSourceInstance() != null;
    }

    @Override
    public boolean isCollectionOfSourceInstanceOptional() {
        return true;
    }

    private void dbSetCollectionOfSourceInstance(ICollection collectionOfSourceInstance) throws TresosDBException {
        this.dbSetCollectionOfSourceInstance(collectionOfSourceInstance, 3);
    }

    private void dbSetCollectionOfSourceInstance(ICollection collectionOfSourceInstance, int ref)
            throws TresosDBException {
    }

    private void dbUnsetCollectionOfSourceInstance(ICollection collectionOfSourceInstance) throws TresosDBException {
        // Clearing the parent collection deletes this entity's own row.
        this.dbDelete();
    }

    protected void dbLoadCollectionOfSourceInstance(boolean recurse) {
        if (!this.dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {
            if (!recurse && cache.isLoaded(this.dbGetType(), 24)) {
                return;
            }

            List<String> dbLoadAttributesCollectionOfSourceInstance = Arrays.asList(new String[] {
                            "category", "uuid", "shortName",
                            "autoCollect", "elementRole",
                            "collectionSemantics" });
            PreparedStatement query = accessor
                    .getPreparedStatement("AnyInstanceRef_dbLoadCollectionOfSourceInstance");
            try {
                if (query == null) {
                    query = accessor
                            .createPreparedStatement("AnyInstanceRef_dbLoadCollectionOfSourceInstance",
                                    accessor.createSelectIdsFromJoin("CMN2_Collection", "ID", null,
                                            "CMN2_AnyInstanceRef", "ID",
                                            "AnyInstanceRef_CollectionOfSourceInstance_ID",
                                            dbLoadAttributesCollectionOfSourceInstance
                                                    .toArray(new String[dbLoadAttributesCollectionOfSourceInstance
                                                            .size()])));
                }

                List<Pair<Long, ICollection>> referencedIds = new ArrayList<Pair<Long, ICollection>>();
                Collection.dbClassLoadCollection(m_tresosDB, query, dbLoadAttributesCollectionOfSourceInstance,
                        recurse, referencedIds);
                this.m_collectionOfSourceInstance = null;
                boolean isDbClassLoadAnyInstanceRef = false;
                for (Pair<Long, ICollection> referencedId : referencedIds) {
                    long id = referencedId.getFirst().longValue();

                    // try to find the related object in the entity cache
                    IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(this.dbGetType(), id);
                    if (other == null && !isDbClassLoadAnyInstanceRef) {
                        // not cached yet, load all of them once
                        dbClassLoadAnyInstanceRef(m_tresosDB, false);
                        isDbClassLoadAnyInstanceRef = true;
                        other = (IAnyInstanceRef) cache.getEntity(this.dbGetType(), id);
                    }
                    if (other instanceof AnyInstanceRef) {
                        ((AnyInstanceRef) other).m_collectionOfSourceInstance = referencedId.getLast();
                    }
                }

                cache.setLoaded(this.dbGetType(), 24);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    protected void dbSaveCollectionOfSourceInstance(int ref) throws TresosDBException {
        if (!this.dbIsPersistent() || this.m_collectionOfSourceInstance == null) {
            return;
        }
        this.dbSetCollectionOfSourceInstance(this.m_collectionOfSourceInstance, ref);
    }

    protected void setTargetSwConnector_(ISwConnector targetSwConnector) {
        this.setTargetSwConnector(targetSwConnector);
    }

    protected AbstractSwConnector getTargetSwConnector_() {
        this.dbLoadTargetSwConnector(false);
        // Loads first and then checks, so a stale link to a non-persistent connector is dropped
        // before it is returned.
        this.checkTargetSwConnector();
        // Throws ClassCastException if the field holds an ISwConnector that is not an
        // AbstractSwConnector.
        return (AbstractSwConnector) this.m_targetSwConnector;
    }

    @Override
    public void setTargetSwConnector(ISwConnector targetSwConnector) throws TresosDBException {
        this.dbLoadTargetSwConnector(false);
        if (m_targetSwConnector == targetSwConnector) {
            return;
        }
        this.checkSetTargetSwConnector(targetSwConnector);
        // The old link is cleared first. That resets m_dbIsSetTargetSwConnector, so
        // dbSetTargetSwConnector writes the new id instead of skipping.
        if (m_targetSwConnector != null) {
            this.dbUnsetTargetSwConnector(m_targetSwConnector);
        }
        m_targetSwConnector = targetSwConnector;
        if (m_targetSwConnector != null) {
            this.dbSetTargetSwConnector(m_targetSwConnector);
        }
    }

    private void checkSetTargetSwConnector(ISwConnector targetSwConnector) throws TresosDBException {
        if (targetSwConnector == null) {
            return;
        }
        if (this.dbGetTresosDB() != null && targetSwConnector.dbGetTresosDB() != null
                && this.dbGetTresosDB() != targetSwConnector.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllTargetSwConnector() throws TresosDBException {
        this.setTargetSwConnector(null);
    }

    @Override
    public ISwConnector getTargetSwConnector() throws TresosDBException {
        this.dbLoadTargetSwConnector(false);
        this.checkTargetSwConnector();
        return this.m_targetSwConnector;
    }

    @Override
    public ISwConnector getValidTargetSwConnector() throws TresosDBException {
        if (!this.isTargetSwConnectorValid()) {
            throw this.newInvalidQueryException("TargetSwConnector");
        }
        return this.getTargetSwConnector();
    }

    @Override
    public boolean isTargetSwConnectorValid() throws TresosDBException {
        this.dbLoadTargetSwConnector(false);
        this.checkTargetSwConnector();
        return m_targetSwConnector != null;
    }

    @Override
    public boolean isTargetSwConnectorOptional() {
        return true;
    }

    private void checkTargetSwConnector() throws TresosDBException {
        // A persistent entity may not keep a link to a non-persistent connector. The link is
        // dropped and the column is set to NULL in the database.
        if (this.dbIsPersistent() && m_targetSwConnector != null && !m_targetSwConnector.dbIsPersistent()) {
            this.setTargetSwConnector(null);
        }
    }

    private void dbSetTargetSwConnector(ISwConnector targetSwConnector) throws TresosDBException {
        this.dbSetTargetSwConnector(targetSwConnector, 3);
    }

    /**
     * True once the target column in this row holds the current connector's id, either written
     * here or read by dbLoadTargetSwConnector. While it is true, dbSetTargetSwConnector skips the
     * UPDATE. dbUnsetTargetSwConnector clears it, so the next set writes again.
     */
    private boolean m_dbIsSetTargetSwConnector = false;

    private void dbSetTargetSwConnector(ISwConnector targetSwConnector, int ref) throws TresosDBException {
        if (!this.dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor) {
            // A persistent entity can only point at a persistent connector. Otherwise error code 8
            // is thrown instead of writing an id that does not exist.
            if (targetSwConnector.dbIsPersistent()) {
                if (!m_dbIsSetTargetSwConnector) {
                    long otherId = targetSwConnector.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetSwConnector");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetSwConnector",
                                    accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null,
                                            new String[] { "AnyInstanceRef_TargetSwConnector_ID" }));
                        }
                        // Parameter 1 is the new value of the target column and parameter 2
                        // selects the row by ID.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId); /* WHERE ID = m_dbId */
                        dbExecuteUpdate(query);
                        // Set only after the UPDATE succeeds. On an SQL or database error the
                        // error is queued, the flag stays false, and a later
                        // dbSaveTargetSwConnector writes the column again.
                        m_dbIsSetTargetSwConnector = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            } else {
                throw new TresosDBException(8,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef", "targetSwConnector", this
                                .getNearestIdentifiableAsPath(), "ISwConnector"));
            }

        }
    }

    private void dbUnsetTargetSwConnector(ISwConnector targetSwConnector) {
        if (this.dbIsPersistent() && m_dbIsSetTargetSwConnector) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Uses the same named statement as dbSetTargetSwConnector. The UPDATE is the same
                // and only the bound value differs.
                PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetSwConnector");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetSwConnector", accessor
                                .createUpdateRow("CMN2_AnyInstanceRef", "ID", null,
                                        new String[] { "AnyInstanceRef_TargetSwConnector_ID" }));
                    }
                    // Setting the target column to NULL removes the link in this row without
                    // deleting any row.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId); /* WHERE ID = m_dbId */
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Cleared even when this entity is not persistent or no UPDATE ran, so the next set never
        // trusts a stale flag.
        m_dbIsSetTargetSwConnector = false;
    }

    protected void dbLoadTargetSwConnector(boolean recurse) {
        if (!this.dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {
            if (!recurse && cache.isLoaded(this.dbGetType(), 25)) {
                return;
            }

            List<String> dbLoadAttributesTargetSwConnector = Arrays.asList(new String[] { "category",
                            "uuid", "shortName" });
            PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadTargetSwConnector");
            try {
                if (query == null) {
                    query = accessor
                            .createPreparedStatement("AnyInstanceRef_dbLoadTargetSwConnector",
                                    accessor.createSelectIdsFromJoin("SWC2_SwConnector", "ID", "SwConnector_Type",
                                            "CMN2_AnyInstanceRef", "ID", "AnyInstanceRef_TargetSwConnector_ID",
                                            dbLoadAttributesTargetSwConnector
                                                    .toArray(new String[dbLoadAttributesTargetSwConnector.size()])));
                }

                List<Pair<Long, ISwConnector>> referencedIds = new ArrayList<Pair<Long, ISwConnector>>();
                AbstractSwConnector.dbClassLoadAbstractSwConnector(m_tresosDB, query, dbLoadAttributesTargetSwConnector,
                        recurse, referencedIds);
                this.m_targetSwConnector = null;
                boolean isDbClassLoadAnyInstanceRef = false;
                for (Pair<Long, ISwConnector> referencedId : referencedIds) {
                    long id = referencedId.getFirst().longValue();

                    // try to find the related object in the entity cache
                    IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(this.dbGetType(), id);
                    if (other == null && !isDbClassLoadAnyInstanceRef) {
                        // not cached yet, load all of them once
                        dbClassLoadAnyInstanceRef(m_tresosDB, false);
                        isDbClassLoadAnyInstanceRef = true;
                        other = (IAnyInstanceRef) cache.getEntity(this.dbGetType(), id);
                    }
                    if (other instanceof AnyInstanceRef) {
                        ((AnyInstanceRef) other).m_targetSwConnector = referencedId.getLast();
                        ((AnyInstanceRef) other).m_dbIsSetTargetSwConnector = true;
                    }
                }

                cache.setLoaded(this.dbGetType(), 25);
            } catch (TresosDBException e) {
                // This load queues a select failure, while the two collection loads queue an
                // update failure.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    protected void dbSaveTargetSwConnector(int ref) throws TresosDBException {
        if (!this.dbIsPersistent() || this.m_targetSwConnector == null) {
            return;
        }
        this.dbSetTargetSwConnector(this.m_targetSwConnector, ref);
    }

    protected void setTargetPortGroup_(IPortGroup targetPortGroup) {
        this.setTargetPortGroup(targetPortGroup);
    }

    protected PortGroup getTargetPortGroup_() {
        this.dbLoadTargetPortGroup(false);
        this.checkTargetPortGroup();
        // Throws ClassCastException if the field holds an IPortGroup that is not a PortGroup.
        return (PortGroup) this.m_targetPortGroup;
    }

    @Override
    public void setTargetPortGroup(IPortGroup targetPortGroup) throws TresosDBException {
        this.dbLoadTargetPortGroup(false);
        if (m_targetPortGroup == targetPortGroup) {
            return;
        }
        this.checkSetTargetPortGroup(targetPortGroup);
        if (m_targetPortGroup != null) {
            this.dbUnsetTargetPortGroup(m_targetPortGroup);
        }
        m_targetPortGroup = targetPortGroup;
        if (m_targetPortGroup != null) {
            this.dbSetTargetPortGroup(m_targetPortGroup);
        }
    }

    private void checkSetTargetPortGroup(IPortGroup targetPortGroup) throws TresosDBException {
        if (targetPortGroup == null) {
            return;
        }
        if (this.dbGetTresosDB() != null && targetPortGroup.dbGetTresosDB() != null
                && this.dbGetTresosDB() != targetPortGroup.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllTargetPortGroup() throws TresosDBException {
        this.setTargetPortGroup(null);
    }

    @Override
    public IPortGroup getTargetPortGroup() throws TresosDBException {
        this.dbLoadTargetPortGroup(false);
        this.checkTargetPortGroup();
        return this.m_targetPortGroup;
    }

}
