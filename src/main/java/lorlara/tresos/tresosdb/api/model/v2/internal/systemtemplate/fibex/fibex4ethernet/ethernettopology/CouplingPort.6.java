package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.pncmapping.PncMappingIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMappingIdent;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CouplingPort extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
        ICouplingPort, IConstants, IModelElementNames {
    
    /*----------------------------------------------------
     * private attributes
     *----------------------------------------------------*/
    
    /**
     * Reference to {@link ICouplingPortDetails}.
     */
    private ICouplingPortDetails m_couplingPortDetails = null;
    
    /**
     * Reference set to {@link IPncMappingIdent}.
     */
    private LinkedHashSet<IPncMappingIdent> m_pncMappings = null;
    
    /*----------------------------------------------------
     *----------------------------------------------------*/
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void setCouplingPortDetails(ICouplingPortDetails couplingPortDetails) throws TresosDBException {
        
        // Load first so that the identity check compares against the value stored in the database
        // and not against an unloaded null.
        dbLoadCouplingPortDetails(false);
        
        if (m_couplingPortDetails == couplingPortDetails) {
            return;
        }
        
        checkSetCouplingPortDetails(couplingPortDetails);
        
        // The early return above guarantees that the current value is non-null when the argument
        // is null, so the cast below cannot see null. This method does not write
        // m_couplingPortDetails itself; the field changes only through
        // nonRecursiveSetCouplingPortDetails.
        if (couplingPortDetails == null) {
            // get->setter-reset
            ((CouplingPortDetails) m_couplingPortDetails).nonRecursiveSetCouplingPort(null);
            
        } else {
            // get->setter-set
            ((CouplingPortDetails) couplingPortDetails).nonRecursiveSetCouplingPort(this);
        }
        
    }
    
    /**
     * non recursive setter of private instance field.
     */
    public void nonRecursiveSetCouplingPortDetails(ICouplingPortDetails couplingPortDetails) throws TresosDBException {
        
        dbLoadCouplingPortDetails(false);
        
        if (m_couplingPortDetails == couplingPortDetails) {
            return;
        }
        m_couplingPortDetails = couplingPortDetails;
        
        // Only a non-null value is written to the database here.
        if (m_couplingPortDetails != null) {
            dbSetCouplingPortDetails(m_couplingPortDetails);
        }
        
        // The short-name cache is cleared on every actual change because the child set of this
        // entity has changed.
        clearShortNameCache();
    }
    
    /**
     * Checks whether the given details may be set as child of this entity.
     */
    private void checkSetCouplingPortDetails(ICouplingPortDetails couplingPortDetails) throws TresosDBException {
        if (couplingPortDetails == null) {
            return;
        }
        
        // A details object that already belongs to a TresosDB but has no model parent is treated
        // as a root entity and is rejected.
        IClassEntity parent = ((IClassEntity) couplingPortDetails).modelGetParent();
        
        if (couplingPortDetails.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child"); //$NON-NLS-1$
        }
        
        // Cross-database references are refused only when both sides are attached to a TresosDB; a
        // detached entity on either side passes.
        if (dbGetTresosDB() != null && couplingPortDetails.dbGetTresosDB() != null
                && dbGetTresosDB() != couplingPortDetails.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
        }
        
        if (couplingPortDetails instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) couplingPortDetails);
        }
    }
    
    /**
     * Set this to null without throwing exceptions.
     * 
     * @throws TresosDBException
     *             an error occurred during changing a TresosDB-persistent ClassEntity
     */
    protected void unsetAllCouplingPortDetails() throws TresosDBException {
        setCouplingPortDetails(null);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public ICouplingPortDetails getCouplingPortDetails() throws TresosDBException {
        
        dbLoadCouplingPortDetails(false);
        
        return m_couplingPortDetails;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public ICouplingPortDetails getValidCouplingPortDetails() throws TresosDBException {
        // Throws instead of returning null when no details are set.
        if (!isCouplingPortDetailsValid()) {
            throw newInvalidQueryException("CouplingPortDetails"); //$NON-NLS-1$
        }
        return getCouplingPortDetails();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isCouplingPortDetailsValid() throws TresosDBException {
        dbLoadCouplingPortDetails(false);
        
        return (m_couplingPortDetails != null);
    }
    
    /**
     * The details reference may be null; getValidCouplingPortDetails is the accessor that requires
     * it.
     */
    @Override
    public boolean isCouplingPortDetailsOptional() {
        return true;
    }
    
    /*----------------------------------------------------
     * database methods
     *----------------------------------------------------*/
    
    /**
     * Set the relation in the DB.
     * 
     * @param couplingPortDetails
     *            the item to relate
     * @throws TresosDBException
     *             an error occurred during changing a TresosDB-persistent ClassEntity
     */
    private void dbSetCouplingPortDetails(ICouplingPortDetails couplingPortDetails) throws TresosDBException {
        dbSetCouplingPortDetails(couplingPortDetails, 3);
    }
    
    /**
     * Set the relation in the DB.
     * 
     * @param couplingPortDetails
     *            the item to relate
     * @param ref
     *            an optional save depth
     * @throws TresosDBException
     *             an error occurred during changing a TresosDB-persistent ClassEntity
     */
    private void dbSetCouplingPortDetails(ICouplingPortDetails couplingPortDetails, int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // save if not yet persistent or on save depth 2
            if (!couplingPortDetails.dbIsPersistent()) {
                ((IPersistentEntity) couplingPortDetails).dbSave(m_tresosDB, ref);
            } else if (ref == 2) {
                ((IPersistentEntity) couplingPortDetails).dbSave(m_tresosDB, ref);
            }
            
            long otherId = couplingPortDetails.dbGetId();
            
            PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbSetCouplingPortDetails"); //$NON-NLS-1$
            try {
                // Prepared statements are cached in the accessor by name and created on first use
                // only.
                if (query == null) {
                    query = accessor.createPreparedStatement("CouplingPort_dbSetCouplingPortDetails", //$NON-NLS-1$
                            accessor.createUpdateRow("SYS2_CouplingPortDetails", //$NON-NLS-1$
                                                     "ID", //$NON-NLS-1$
                                                     null,
                                                     new String[] { "CouplingPortDetails_CouplingPort_ID" })); //$NON-NLS-1$
                }
                
                // The foreign key lives in the details table: parameter 1 is this port's id,
                // written into CouplingPortDetails_CouplingPort_ID, and parameter 2 is the details
                // row's ID.
                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                
                dbExecuteUpdate(query);
            } catch (SQLException e) {
                // Database failures are queued on the TresosDB instead of being thrown, so callers
                // carry on with the in-memory state.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
    
    /**
     * Load the IdentifiableClassEntity-ref from DB, if not already loaded.
     * 
     * @param recurse
     *            the choice of recursively loading the db
     */
    protected void dbLoadCouplingPortDetails(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // The loaded flag (slot 6) is kept per entity type, not per instance: one query fills
            // the details of every CouplingPort in the cache, so later calls on any port return
            // here. With recurse set the load always runs again.
            if (!recurse && cache.isLoaded(dbGetType(), 6)) {
                return;
            }
            
            List<String> dbLoadAttributesCouplingPortDetails = Arrays.asList(new String[] {});
            
            
            PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbLoadCouplingPortDetails"); //$NON-NLS-1$
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("CouplingPort_dbLoadCouplingPortDetails", //$NON-NLS-1$
                            accessor.createSelectRow("SYS2_CouplingPortDetails", //$NON-NLS-1$
                                                     "ID", //$NON-NLS-1$
                                                     null,
                                                     "CouplingPortDetails_CouplingPort_ID", //$NON-NLS-1$
                                                     dbLoadAttributesCouplingPortDetails.toArray(new String[dbLoadAttributesCouplingPortDetails.size()])));
                }
                
                // for referenced CouplingPortDetails
                List<Pair<Long, ICouplingPortDetails>> referencedIds = new ArrayList<Pair<Long, ICouplingPortDetails>>();
                CouplingPortDetails.dbClassLoadCouplingPortDetails(m_tresosDB,
                                                                   query,
                                                                   dbLoadAttributesCouplingPortDetails,
                                                                   recurse,
                                                                   referencedIds);
                
                // new IdentifiableClassEntity, reset
                m_couplingPortDetails = null;
                boolean isDbClassLoadCouplingPort = false;
                // Each pair holds the id of the owning CouplingPort and its details, so the loop
                // fills the field of whichever port the row belongs to, which is usually not this
                // instance.
                for (Pair<Long, ICouplingPortDetails> referencedId : referencedIds) {
                    // add for fields
                    long id = referencedId.getFirst();
                    ICouplingPort other = (ICouplingPort) cache.getEntity(dbGetType(), id);
                    // load other-side
                    if (other == null && !isDbClassLoadCouplingPort) {
                        dbClassLoadCouplingPort(m_tresosDB, false);
                        isDbClassLoadCouplingPort = true;
                        other = (ICouplingPort) cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof CouplingPort) {
                        ((CouplingPort) other).m_couplingPortDetails = referencedId.getLast();
                    }
                }
                // This is reached only when no exception was queued, so a failed load leaves the
                // flag unset and the next access tries again.
                cache.setLoaded(dbGetType(), 6);
                
                // The loaded details may change which short names exist below this entity.
                clearShortNameCache();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
    
    /**
     * Set the ref, only if neccessary.
     * 
     * @param ref
     *            an optional save depth
     * @throws TresosDBException
     *             an error occurred during changing a TresosDB-persistent ClassEntity
     */
    protected void dbSaveCouplingPortDetails(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        
        // Nothing is written when no details are set.
        if (m_couplingPortDetails != null) {
            dbSetCouplingPortDetails(m_couplingPortDetails, ref);
        }
    }
    
    /**
     * Setter of set-reference.
     * 
     * @param pncMappings
     *            the items to set
     */
    protected void setPncMappings_(Set<IPncMappingIdent> pncMappings) {
        
        // All current mappings are removed before the new ones are added, so a mapping present in
        // both sets loses its reference row and gets it back.
        Set<? extends IPncMappingIdent> entities = getPncMappings();
        if (entities != null) {
            for (IPncMappingIdent entity: entities) {
                removePncMapping(entity);
            }
        }
        
        if (pncMappings != null) {
            for (IPncMappingIdent entity: pncMappings) {
                addPncMapping(entity);
            }
        }
    }
    
    /**
     * Internal getter of private container field.
     * 
     * @return the list
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashSet<PncMappingIdent> getPncMappings_() {
        dbLoadPncMapping(false);
        checkPncMapping();
        
        // The cast goes through Object because the generic types differ; with erasure it is
        // unchecked at runtime.
        Object result = m_pncMappings;
        return (LinkedHashSet<PncMappingIdent>) result;
    }
    
    @Override
    public void addPncMapping(IPncMappingIdent pncMapping) throws TresosDBException {
        Assert.assertNotNull("pncMapping", pncMapping); //$NON-NLS-1$
        
        dbLoadPncMapping(false);
        
        // no changes
        if (m_pncMappings.contains(pncMapping)) {
            return;
        }
        
        checkAddPncMapping(pncMapping);
        
        // The in-memory set is updated before the database write.
        m_pncMappings.add(pncMapping);
        
        dbSetPncMapping(pncMapping);
    }
    
    /**
     * Only the same-database rule applies, because this is a reference and not a containment, so
     * no parent or short-name checks are made.
     */
    private void checkAddPncMapping(IPncMappingIdent pncMapping) throws TresosDBException {
        if (dbGetTresosDB() != null && pncMapping.dbGetTresosDB() != null
                && dbGetTresosDB() != pncMapping.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
        }
    }
    
    @Override
    public void removePncMapping(IPncMappingIdent pncMapping) throws TresosDBException {
        Assert.assertNotNull("pncMapping", pncMapping); //$NON-NLS-1$
        
        dbLoadPncMapping(false);
        
        // no changes
        if (!m_pncMappings.contains(pncMapping)) {
            return;
        }
        
        m_pncMappings.remove(pncMapping);
        
        dbUnsetPncMapping(pncMapping);
    }
    
    /**
     * Clears all m_pncMapping list as a whole, without checking the cascade pattern.
     * 
     * @throws TresosDBException
     *             an error occurred during changing a TresosDB-persistent ClassEntity
     */
    protected void unsetAllPncMapping() throws TresosDBException {
        // swap
        Set<? extends IPncMappingIdent> pncMappings = m_pncMappings;
        // After this the field is null; the next load recreates it empty when the loaded flag is
        // set, without reading the database again.
        m_pncMappings = null;
        
        // to nothing
        dbUnsetPncMapping(pncMappings);
    }
    
    @Override
    public Set<? extends IPncMappingIdent> getPncMappings() throws TresosDBException {
        dbLoadPncMapping(false);
        checkPncMapping();
        
        // Callers get a read-only view; changes must go through addPncMapping and
        // removePncMapping.
        return (Collections.<IPncMappingIdent>unmodifiableSet(m_pncMappings));
    }
    
    private void checkPncMapping() throws TresosDBException {
        // Only a persistent port drops members that are no longer persistent; for a detached port
        // such members stay.
        if (dbIsPersistent()) {
            Set<IPncMappingIdent> dangling = null;
            // Non-persistent members are collected first and removed afterwards, so the set is not
            // modified while it is being iterated.
            for (IPncMappingIdent pncMapping: m_pncMappings) {
                if (!pncMapping.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<IPncMappingIdent>();
                    }
                    dangling.add(pncMapping);
                }
            }
            
            if (dangling != null) {
                // this
                m_pncMappings.removeAll(dangling);
                // to nothing
                dbUnsetPncMappings_Dangling(dangling);
            }
        }
    }
    
    @Override
    public boolean isPncMappingOptional() {
        return true;
    }
    
    /**
     * Dedicated method for adding a reference to the db, without additional checks.
     * 
     * @param pncMapping
     *            the item to add
     * @throws TresosDBException
     *             an error occurred during changing a TresosDB-persistent ClassEntity
     */
    private void dbSetPncMapping(IPncMappingIdent pncMapping) throws TresosDBException {
        dbSetPncMapping(pncMapping, 3);
    }
    
    // tracks the pncMappings already stored in the reference table, so that they
    // are not inserted a second time
    private HashSet<IPncMappingIdent> m_dbIsSetPncMappings = new HashSet<IPncMappingIdent>(4);
    
    /**
     * Dedicated method for adding a reference to the db, without additional checks.
     * 
     * @param pncMapping
     *            the item to add
     * @param ref
     *            an optional save depth
     * @throws TresosDBException
     *             an error occurred during changing a TresosDB-persistent ClassEntity
     */
    private void dbSetPncMapping(IPncMappingIdent pncMapping, int ref) throws TresosDBException {
        // A detached port writes nothing and tracks nothing, so the row is inserted only by a
        // later call made once it is persistent.
        if (!dbIsPersistent()) {
            // note: no save if this entity is not persistent.
            return;
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // Referencing a non-persistent mapping from a persistent port is thrown as error 8
            // rather than queued, because the row would have no target id.
            if (!pncMapping.dbIsPersistent()) {
                throw new TresosDBException(8,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( //
                                "CouplingPort", "pncMapping", getNearestIdentifiableAsPath(), "IPncMappingIdent")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
            
            // don't add pncMapping if already tracked
            if (m_dbIsSetPncMappings.contains(pncMapping)) {
                return;
            }
            
            long otherId = pncMapping.dbGetId();
            
            PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbSetPncMapping"); //$NON-NLS-1$
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("CouplingPort_dbSetPncMapping", //$NON-NLS-1$
                            accessor.createInsertRow("REF2_CouplingPort_pncMapping", //$NON-NLS-1$
                                                     null,
                                                     new String[] { "ID", //$NON-NLS-1$
                                                                   "CouplingPort_PncMapping_ID" })); //$NON-NLS-1$
                }
                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                
                dbExecuteUpdate(query);
                // save on success
                m_dbIsSetPncMappings.add(pncMapping);
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
    
    /**
     * Dedicated method for removing a reference from the db, without additional checks.
     * 
     * @param pncMapping
     *            the item to remove
     */
    private void dbUnsetPncMapping(IPncMappingIdent pncMapping) {
        // check only if set in the db
        if (dbIsPersistent() && pncMapping.dbIsPersistent()) {
            // A delete is issued only for rows this port has stored or loaded; the mapping is
            // untracked in every case.
            if (m_dbIsSetPncMappings.contains(pncMapping)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbUnSetPncMapping"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("CouplingPort_dbUnSetPncMapping", //$NON-NLS-1$
                                    accessor.deleteRowById2("REF2_CouplingPort_pncMapping", //$NON-NLS-1$
                                                           "ID", //$NON-NLS-1$
                                                           "CouplingPort_PncMapping_ID")); //$NON-NLS-1$
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, pncMapping.dbGetId());
                        
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        
        // no longer tracked
        m_dbIsSetPncMappings.remove(pncMapping);
    }
    
    /**
     * Dedicated method for removing dangling references from the db, without additional checks.
     * 
     * @param dangling
     *            the items to remove
     */
    private void dbUnsetPncMappings_Dangling(Set<IPncMappingIdent> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbUnSetPncMappings_Dangling"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CouplingPort_dbUnSetPncMappings_Dangling", //$NON-NLS-1$
                                accessor.deleteRowByExclusionSelect("REF2_CouplingPort_pncMapping", //$NON-NLS-1$
                                                                    "ID", //$NON-NLS-1$
                                                                    "CouplingPort_PncMapping_ID", //$NON-NLS-1$
                                                                    "SYS2_PncMappingIdent", //$NON-NLS-1$
                                                                    "ID")); //$NON-NLS-1$
                    }
                    
                    // The statement is bound to this port's id only; the dangling set is used just
                    // to update the tracking set below.
                    query.setLong(1, m_dbId);
                    
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        
        // no longer tracked
        m_dbIsSetPncMappings.removeAll(dangling);
    }
    
    /**
     * Dedicated method for removing all references from the db, without additional checks.
     * 
     * @param pncMappings
     *            the items to remove
     */
    private void dbUnsetPncMapping(Set<? extends IPncMappingIdent> pncMappings) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbUnSetAllPncMapping"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CouplingPort_dbUnSetAllPncMapping", //$NON-NLS-1$
                                accessor.deleteRowById("REF2_CouplingPort_pncMapping", //$NON-NLS-1$
                                                      "ID")); //$NON-NLS-1$
                    }
                    
                    query.setLong(1, m_dbId);
                    
                    // One delete keyed only by this port's id removes all of its reference rows;
                    // the set passed in is used only to update the tracking set.
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        
        // no longer tracked
        if (pncMappings != null) {
            for (IPncMappingIdent pncMapping: pncMappings) {
                m_dbIsSetPncMappings.remove(pncMapping);
            }
        }
    }
    
    /**
     * Load the set-ref from DB, if not already done.
     * 
     * @param recurse
     *            the choice of recursively loading the db
     */
    protected void dbLoadPncMapping(boolean recurse) {
        // A detached port skips the database and only gets an empty set below.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 7 is the per-type loaded flag for the pncMapping references. Once it is
                // set, a non-recursive call only makes sure the set exists, so an entity loaded
                // later starts with an empty set instead of querying again.
                if (cache.isLoaded(dbGetType(), 7)) {
                    if (!recurse) {
                        // just assure instance
                        if (m_pncMappings == null) {
                            m_pncMappings = new LinkedHashSet<IPncMappingIdent>();
                        }
                        return;
                    }
                    // reload
                    m_pncMappings = null;
                }
                
                List<String> dbLoadAttributesPncMapping = Arrays.asList(new String[] { "shortName" }); //$NON-NLS-1$
                PreparedStatement query = accessor.getPreparedStatement("CouplingPort_dbLoadPncMapping"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CouplingPort_dbLoadPncMapping", //$NON-NLS-1$
                                accessor.createSelectIdsFromJoin("SYS2_PncMappingIdent", //$NON-NLS-1$
                                                                 "ID", //$NON-NLS-1$
                                                                 null,
                                                                 "REF2_CouplingPort_pncMapping", //$NON-NLS-1$
                                                                 "ID", //$NON-NLS-1$
                                                                 "CouplingPort_PncMapping_ID", //$NON-NLS-1$
                                                                 dbLoadAttributesPncMapping.toArray(new String[dbLoadAttributesPncMapping.size()])));
                    }
                    
                    // for referenced pncMappings
                    List<Pair<Long, IPncMappingIdent>> referencedIds = new ArrayList<Pair<Long, IPncMappingIdent>>();
                    
                    PncMappingIdent.dbClassLoadPncMappingIdent(m_tresosDB,
                                                               query,
                                                               dbLoadAttributesPncMapping,
                                                               recurse,
                                                               referencedIds);
                    
                    boolean isDbClassLoadCouplingPort = false;
                    // Like the details load, this distributes the rows to every CouplingPort of
                    // the type by the id in the first element of each pair.
                    for (Pair<Long, IPncMappingIdent> referencedId : referencedIds) {
                        // add for fields
                        long id = ((Long) referencedId.getFirst()).longValue();
                        ICouplingPort other = (ICouplingPort) cache.getEntity(dbGetType(), id);
                        // load other-side
                        if (other == null && !isDbClassLoadCouplingPort) {
                            dbClassLoadCouplingPort(m_tresosDB, false);
                            isDbClassLoadCouplingPort = true;
                            other = (ICouplingPort) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            if (((CouplingPort) other).m_pncMappings == null) {
                                ((CouplingPort) other).m_pncMappings = new LinkedHashSet<IPncMappingIdent>();
                            }
                            ((CouplingPort) other).m_pncMappings.add(referencedId.getLast());
                            ((CouplingPort) other).m_dbIsSetPncMappings.add(referencedId.getLast());
                        }
                    }
                    cache.setLoaded(dbGetType(), 7);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        
        // nonPersistent, instantiate
        if (m_pncMappings == null) {
            m_pncMappings = new LinkedHashSet<IPncMappingIdent>();
        }
    }
}
