package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswClientPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent internal behavior. Each child collection is loaded lazily from the shared
 * BSW2_BswApiOptions table. Membership is stored as a foreign key column on the child row, not in
 * a join table.
 */
public class BswInternalBehavior extends AbstractInternalBehavior implements IPersistentEntity, IIdentifiableClassEntity, IBswInternalBehavior, IConstants, IModelElementNames
{
    private LinkedHashSet<IIncludedDataTypeSet> m_includedDataTypeSets = null;
    
    private LinkedHashSet<IBswExclusiveAreaPolicy> m_exclusiveAreaPolicys = null;
    
    /**
     * Policies whose foreign key row is known to point at this behavior already, so saving them
     * again issues no update.
     */
    private HashSet<IBswExclusiveAreaPolicy> m_dbIsSetExclusiveAreaPolicys = new HashSet<IBswExclusiveAreaPolicy>(4);
    
    /**
     * Loads exclusive area policies for every behavior of this type in one query, not just for
     * this instance. Each row is handed to the owner found in the cache. On return the set is
     * never null, even when not persistent or after a failed load.
     */
    protected void dbLoadExclusiveAreaPolicy(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = dba.getPersistentEntityCache();
            
            synchronized (dba)
            {
                // Once the class-wide load has run, a non-recursive call only makes sure the set
                // exists. Rows already sit in each owner's set.
                if (cache.isLoaded(dbGetType(), 39))
                {
                    if (!recurse)
                    {
                        if (m_exclusiveAreaPolicys == null)
                        {
                            m_exclusiveAreaPolicys = new LinkedHashSet<IBswExclusiveAreaPolicy>();
                        }
                        return;
                    }
                    // A recursive call drops this instance's set and rebuilds it from the
                    // database. Other owners' sets only have rows added to them.
                    m_exclusiveAreaPolicys = null;
                }
                // Only these columns are read for each policy. The client policy load reads only
                // enableTakeAddress.
                List<String> dbLoadAttributesExclusiveAreaPolicy = Arrays.asList("enableTakeAddress", "apiPrinciple");
                PreparedStatement sel = dba.getPreparedStatement("BswInternalBehavior_dbLoadExclusiveAreaPolicy");
                try
                {
                    if (sel == null)
                    {
                        sel = dba.createPreparedStatement("BswInternalBehavior_dbLoadExclusiveAreaPolicy", dba.createSelectRow("BSW2_BswApiOptions", "ID", "BswApiOptions_Type", "BswExclusiveAreaPolicy_BswInternalBehavior_ID", dbLoadAttributesExclusiveAreaPolicy.toArray(new String[dbLoadAttributesExclusiveAreaPolicy.size()])));
                    }
                    List<Pair<Long, IBswExclusiveAreaPolicy>> referencedIds = new ArrayList<Pair<Long, IBswExclusiveAreaPolicy>>();
                    // Fills referencedIds with pairs of owner ID and loaded policy, one pair for
                    // each row that has this foreign key column.
                    BswExclusiveAreaPolicy.dbClassLoadBswExclusiveAreaPolicy(m_tresosDB, sel, dbLoadAttributesExclusiveAreaPolicy, recurse, referencedIds);
                    boolean isDbClassLoadBswInternalBehavior = false;
                    for (Pair<Long, IBswExclusiveAreaPolicy> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IBswInternalBehavior other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
                        // Owners missing from the cache trigger at most one class-wide load of
                        // behaviors, however many rows miss.
                        if (other == null && !isDbClassLoadBswInternalBehavior)
                        {
                            dbClassLoadBswInternalBehavior(m_tresosDB, false);
                            isDbClassLoadBswInternalBehavior = true;
                            other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
                        }
                        // If the owner still cannot be found after that load, the row is dropped
                        // from every set.
                        if (other instanceof BswInternalBehavior)
                        {
                            if (((BswInternalBehavior)other).m_exclusiveAreaPolicys == null)
                            {
                                ((BswInternalBehavior)other).m_exclusiveAreaPolicys = new LinkedHashSet<IBswExclusiveAreaPolicy>();
                            }
                            ((BswInternalBehavior)other).m_exclusiveAreaPolicys.add(referencedId.getLast());
                            ((BswInternalBehavior)other).m_dbIsSetExclusiveAreaPolicys.add(referencedId.getLast());
                        }
                    }
                    // The loaded flag is reached only when no exception was thrown, so a failed
                    // load is tried again on the next call.
                    cache.setLoaded(dbGetType(), 39);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    // Failures are queued on the database rather than thrown, and callers then see
                    // whatever was loaded so far.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE (e.getMessage()));
                }
            }
        }
        // Guarantees a non-null set for the add, remove and contains calls that follow dbLoad.
        synchronized (this)
        {
            if (m_exclusiveAreaPolicys == null)
            {
                m_exclusiveAreaPolicys = new LinkedHashSet<IBswExclusiveAreaPolicy>();
            }
        }
    }
               
    /**
     * Writes the foreign key for every held policy, passing ref through to the child save. If
     * nothing was ever loaded, it only creates an empty set and writes nothing.
     */
    protected void dbSaveExclusiveAreaPolicy(int ref) throws TresosDBException    
    {
        if (dbIsPersistent())
        {
            if (m_exclusiveAreaPolicys != null)
            {
                for (IBswExclusiveAreaPolicy o : m_exclusiveAreaPolicys)
                {
                    dbSetExclusiveAreaPolicy(o, ref);
                }
            }
            else
            {
                m_exclusiveAreaPolicys = new LinkedHashSet<IBswExclusiveAreaPolicy>();
            }
        }
    }
    
    /**
     * Replaces all client policies by removing each current one, then adding each given one. Null
     * adds nothing.
     */
    protected void setClientPolicys_(Set<IBswClientPolicy> clientPolicys)
    {
        Set<? extends IBswClientPolicy> entities = getClientPolicys();
        if (entities != null)
        {
            for (IBswClientPolicy entity : entities)
            {
                removeClientPolicy(entity);
            }
        }
        if (clientPolicys != null)
        {
            for (IBswClientPolicy entity : clientPolicys)
            {
                addClientPolicy(entity);
            }
        }
    }
    
    /**
     * Returns the live internal set, not a copy. The cast does not check that the elements really
     * are BswClientPolicy.
     */
    protected LinkedHashSet<BswClientPolicy> getClientPolicys_()
    {
        dbLoadClientPolicy(false);
        Object result = m_clientPolicys;
        return (LinkedHashSet) result;
    }
    
    /**
     * Null is rejected and an already held policy is ignored. This method does not add to the set
     * itself: after validation it sets the back-reference through the policy's non-recursive
     * setter.
     */
    @Override
    public void addClientPolicy(IBswClientPolicy clientPolicy) throws TresosDBException
    {
        Assert.assertNotNull("clientPolicy", clientPolicy);
        dbLoadClientPolicy(false);
        if (m_clientPolicys.contains(clientPolicy))
        {
           return;
        }
        // Validation runs before any change, so a rejected policy leaves both sides untouched.
        checkAddClientPolicy(clientPolicy);
        ((BswClientPolicy)clientPolicy).nonRecursiveSetBswInternalBehavior(this);
    }
    
    /**
     * Skips the null and validation checks of addClientPolicy. It records the policy and writes
     * its foreign key, without touching the policy's back-reference.
     */
    public void nonRecursiveAddClientPolicy(IBswClientPolicy clientPolicy) throws TresosDBException
    {
        dbLoadClientPolicy(false);
        m_clientPolicys.add(clientPolicy);
        dbSetClientPolicy(clientPolicy);
        clearShortNameCache();
    }
    
    /**
     * Rules for a new child: a policy that belongs to a database but has no parent counts as a
     * root and is refused. Both sides must use the same database when both have one. Identifiable
     * children must pass the short-name check.
     */
    private void checkAddClientPolicy(IBswClientPolicy clientPolicy) throws TresosDBException
    {
        if (clientPolicy == null)
        {
            return;
        }
        IClassEntity parent = ((IClassEntity) clientPolicy).modelGetParent();
        if (clientPolicy.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(3,
                    "Cannot add root entity as child" );
        }
        if (dbGetTresosDB() != null
                && clientPolicy.dbGetTresosDB() != null
                && dbGetTresosDB() != clientPolicy.dbGetTresosDB())
        {
            throw new TresosDBException(3,
                    "Cannot add reference to entity in another TresosDB" );
        }
        if (clientPolicy instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity)
                (clientPolicy));
        }
    }
    
    /**
     * Removal from the set happens before the policy's own setter is called. Any call back into
     * this behavior then finds the policy already gone.
     */
    @Override
    public void removeClientPolicy(IBswClientPolicy clientPolicy) throws TresosDBException
    {
        Assert.assertNotNull("clientPolicy", clientPolicy);
        dbLoadClientPolicy(false);
        if (m_clientPolicys.contains(clientPolicy))
        {
            m_clientPolicys.remove(clientPolicy);
            clientPolicy.setBswInternalBehavior(null);
            dbUnsetClientPolicy(clientPolicy);
            clearShortNameCache();
        }
    }
    
    /**
     * Like removeClientPolicy but leaves the policy's back-reference unchanged.
     */
    public void nonRecursiveRemoveClientPolicy(IBswClientPolicy clientPolicy) throws TresosDBException
    {
        Assert.assertNotNull("clientPolicy", clientPolicy);
        dbLoadClientPolicy(false);
        if (m_clientPolicys.contains(clientPolicy))
        {
            m_clientPolicys.remove(clientPolicy);
            dbUnsetClientPolicy(clientPolicy);
            clearShortNameCache();
        }
    }
    
    /**
     * Clears every client policy, including each back-reference and foreign key.
     */
    protected void unsetAllClientPolicy() throws TresosDBException
    {
        dbLoadClientPolicy(false);
        if (m_clientPolicys == null)
        {
            return;
        } 
        // Iterates over a copy, since the set may change while the loop runs.
        for (IBswClientPolicy clientPolicy : new ArrayList<IBswClientPolicy>(m_clientPolicys))
        {
            clientPolicy.setBswInternalBehavior(null);
            dbUnsetClientPolicy(clientPolicy);
        }
        m_clientPolicys.clear();
        clearShortNameCache();
    }
    
    @Override
    public Set<? extends IBswClientPolicy> getClientPolicys() throws TresosDBException
    {
        dbLoadClientPolicy(false);
        // Read-only view of the live set, so later changes show through it.
        return Collections.unmodifiableSet(m_clientPolicys);
    }
    
    @Override
    public boolean isClientPolicyOptional()
    {
        return true;
    }
    
    /**
     * A ref of 3 is passed for single adds. Only ref 2 forces an already persistent policy to be
     * saved again.
     */
    private void dbSetClientPolicy(IBswClientPolicy clientPolicy) throws TresosDBException
    {
        dbSetClientPolicy(clientPolicy, 3);
    }
    
    /**
     * Initial capacity 4. Entries are added only after a successful update or load, and removed on
     * every unset.
     */
    private HashSet<IBswClientPolicy> m_dbIsSetClientPolicys = new HashSet<IBswClientPolicy>(4);
    
    private void dbSetClientPolicy(IBswClientPolicy clientPolicy, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
            synchronized (dba)
            {
                // An unsaved policy is saved first so it has a database ID for the update.
                if (!(clientPolicy).dbIsPersistent())
                {
                    ((IPersistentEntity)clientPolicy).dbSave(m_tresosDB, ref);
                }
                else if (ref == 2)
                {
                    ((IPersistentEntity)clientPolicy).dbSave(m_tresosDB, ref);
                }
                // Skips the update when the foreign key is already known to point here.
                if (!m_dbIsSetClientPolicys.contains(clientPolicy))
                {
                    long otherId = (clientPolicy).dbGetId();
                    PreparedStatement upd = dba.getPreparedStatement("BswInternalBehavior_dbSetClientPolicy");
                    try
                    {
                        if (upd == null) 
                        {
                            upd = dba.createPreparedStatement("BswInternalBehavior_dbSetClientPolicy", dba.createUpdateRow("BSW2_BswApiOptions", "ID", null, new String[]{"BswClientPolicy_BswInternalBehavior_ID"}));
                        }
                        // Parameter 1 is the new foreign key value and parameter 2 is the row ID
                        // of the policy.
                        upd.setLong(1, m_dbId);
                        upd.setLong(2, otherId);
                        dbExecuteUpdate(upd);
                        // Marked only after the update succeeded. A failed update is written again
                        // on the next save.
                        m_dbIsSetClientPolicys.add(clientPolicy);
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE (e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE (e.getMessage()));
                    }
                }
            }
        }
    }
    
    /**
     * Clears the foreign key only when both sides are persistent and it was marked as set. It uses
     * the same prepared statement as dbSetClientPolicy.
     */
    private void dbUnsetClientPolicy(IBswClientPolicy clientPolicy)
    {
        if (dbIsPersistent() && (clientPolicy).dbIsPersistent() && m_dbIsSetClientPolicys.contains(clientPolicy))
        {
            DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
            synchronized (dba)
            {
                long otherId = (clientPolicy).dbGetId();
                PreparedStatement upd = dba.getPreparedStatement("BswInternalBehavior_dbSetClientPolicy");
                try
                {
                    if (upd == null)
                    {
                        upd = dba.createPreparedStatement("BswInternalBehavior_dbSetClientPolicy", dba.createUpdateRow("BSW2_BswApiOptions", "ID", null, new String[]{"BswClientPolicy_BswInternalBehavior_ID"}));
                    }
                    // Sets the foreign key column to SQL NULL, using JDBC type code 4.
                    upd.setNull(1, 4);
                    upd.setLong(2, otherId);
                    dbExecuteUpdate(upd);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE (e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE (e.getMessage()));
                }
            }
        }
        // The marker is dropped even when no update ran or the update failed.
        m_dbIsSetClientPolicys.remove(clientPolicy);
    }
    
    private LinkedHashSet<IBswClientPolicy> m_clientPolicys = null;
    
    /**
     * Same class-wide lazy load as dbLoadExclusiveAreaPolicy, keyed by the client policy foreign
     * key column and its own loaded flag.
     */
    protected void dbLoadClientPolicy(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = dba.getPersistentEntityCache();
            
            synchronized (dba)
            {
                if (cache.isLoaded(dbGetType(), 40))
                {
                    if (!recurse)
                    {
                        if (m_clientPolicys == null)
                        {
                            m_clientPolicys = new LinkedHashSet<IBswClientPolicy>();
                        }
                        return;
                    }
                    m_clientPolicys = null;
                }
                List<String> dbLoadAttributesClientPolicy = Arrays.asList("enableTakeAddress");
                PreparedStatement sel = dba.getPreparedStatement("BswInternalBehavior_dbLoadClientPolicy");
                try
                {
                    if (sel == null) 
                    {
                        sel = dba.createPreparedStatement("BswInternalBehavior_dbLoadClientPolicy", dba.createSelectRow("BSW2_BswApiOptions", "ID", "BswApiOptions_Type", "BswClientPolicy_BswInternalBehavior_ID", dbLoadAttributesClientPolicy.toArray(new String[dbLoadAttributesClientPolicy.size()])));
                    }
                    List<Pair<Long, IBswClientPolicy>> referencedIds = new ArrayList<Pair<Long, IBswClientPolicy>>();
                    BswClientPolicy.dbClassLoadBswClientPolicy(m_tresosDB, sel, dbLoadAttributesClientPolicy, recurse, referencedIds);
                    boolean isDbClassLoadBswInternalBehavior = false;
                    for (Pair<Long, IBswClientPolicy> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IBswInternalBehavior other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadBswInternalBehavior)
                        {
                            dbClassLoadBswInternalBehavior(m_tresosDB, false);
                            isDbClassLoadBswInternalBehavior = true;
                            other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof BswInternalBehavior)
                        {
                            if (((BswInternalBehavior)other).m_clientPolicys == null)
                            {
                                ((BswInternalBehavior)other).m_clientPolicys = new LinkedHashSet<IBswClientPolicy>();
                            }
                            ((BswInternalBehavior)other).m_clientPolicys.add(referencedId.getLast());
                            ((BswInternalBehavior)other).m_dbIsSetClientPolicys.add(referencedId.getLast());
                        }
                    }
                    cache.setLoaded(dbGetType(), 40);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE (e.getMessage()));
                }
            }
        }
        synchronized (this)
        {
            if (m_clientPolicys == null)
            {
                m_clientPolicys = new LinkedHashSet<IBswClientPolicy>();
            }
        }
    }
               
    /**
     * Same rules as dbSaveExclusiveAreaPolicy, for client policies.
     */
    protected void dbSaveClientPolicy(int ref) throws TresosDBException    
    {
        if (dbIsPersistent())
        {
            if (m_clientPolicys != null)
            {
                for (IBswClientPolicy o : m_clientPolicys)
                {
                    dbSetClientPolicy(o, ref);
                }
            }
            else
            {
                m_clientPolicys = new LinkedHashSet<IBswClientPolicy>();
            }
        }
    }
    
    /**
     * Same replace semantics as setClientPolicys_, for included data type sets.
     */
    protected void setIncludedDataTypeSets_(Set<IIncludedDataTypeSet> includedDataTypeSets)
    {
        Set<? extends IIncludedDataTypeSet> entities = getIncludedDataTypeSets();
        if (entities != null)
        {
            for (IIncludedDataTypeSet entity : entities)
            {
                removeIncludedDataTypeSet(entity);
            }
        }
        if (includedDataTypeSets != null)
        {
            for (IIncludedDataTypeSet entity : includedDataTypeSets)
            {
                addIncludedDataTypeSet(entity);
            }
        }
    }
    
    /**
     * Returns the live internal set without checking the element type.
     */
    protected LinkedHashSet<IncludedDataTypeSet> getIncludedDataTypeSets_()
    {
        dbLoadIncludedDataTypeSet(false);
        Object result = m_includedDataTypeSets;
        return (LinkedHashSet) result;
    }
    
    /**
     * Same rules as addClientPolicy. The back-reference is set through IncludedDataTypeSet, so
     * other implementations throw ClassCastException.
     */
    @Override
    public void addIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet) throws TresosDBException
    {
        Assert.assertNotNull("includedDataTypeSet", includedDataTypeSet);
        dbLoadIncludedDataTypeSet(false);
        if (m_includedDataTypeSets.contains(includedDataTypeSet))
        {
           return;
        }
        checkAddIncludedDataTypeSet(includedDataTypeSet);
        ((IncludedDataTypeSet)includedDataTypeSet).nonRecursiveSetBswInternalBehavior(this);
    }
    
    /**
     * Unchecked add: records the set and writes its foreign key without touching its
     * back-reference.
     */
    public void nonRecursiveAddIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet) throws TresosDBException
    {
        dbLoadIncludedDataTypeSet(false);
        m_includedDataTypeSets.add(includedDataTypeSet);
        dbSetIncludedDataTypeSet(includedDataTypeSet);
        clearShortNameCache();
    }
    
    /**
     * Same root, database and short-name rules as checkAddClientPolicy.
     */
    private void checkAddIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet) throws TresosDBException
    {
        if (includedDataTypeSet == null)
        {
            return;
        }
        IClassEntity parent = ((IClassEntity) includedDataTypeSet).modelGetParent();
        if (includedDataTypeSet.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(3,
                    "Cannot add root entity as child" );
        }
        if (dbGetTresosDB() != null
                && includedDataTypeSet.dbGetTresosDB() != null
                && dbGetTresosDB() != includedDataTypeSet.dbGetTresosDB())
        {
            throw new TresosDBException(3,
                    "Cannot add reference to entity in another TresosDB" );
        }
        if (includedDataTypeSet instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity)
                (includedDataTypeSet));
        }
    }
    
    /**
     * Removes locally first, then clears the back-reference, then clears the foreign key.
     */
    @Override
    public void removeIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet) throws TresosDBException
    {
        Assert.assertNotNull("includedDataTypeSet", includedDataTypeSet);
        dbLoadIncludedDataTypeSet(false);
        if (m_includedDataTypeSets.contains(includedDataTypeSet))
        {
            m_includedDataTypeSets.remove(includedDataTypeSet);
            includedDataTypeSet.setBswInternalBehavior(null);
            dbUnsetIncludedDataTypeSet(includedDataTypeSet);
            clearShortNameCache();
        }
    }
    
    /**
     * Leaves the back-reference of the included set unchanged.
     */
    public void nonRecursiveRemoveIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet) throws TresosDBException
    {
        Assert.assertNotNull("includedDataTypeSet", includedDataTypeSet);
        dbLoadIncludedDataTypeSet(false);
        if (m_includedDataTypeSets.contains(includedDataTypeSet))
        {
            m_includedDataTypeSets.remove(includedDataTypeSet);
            dbUnsetIncludedDataTypeSet(includedDataTypeSet);
            clearShortNameCache();
        }
    }
    
    /**
     * Iterates a copy, because the set may change during the loop.
     */
    protected void unsetAllIncludedDataTypeSet() throws TresosDBException
    {
        dbLoadIncludedDataTypeSet(false);
        if (m_includedDataTypeSets == null)
        {
            return;
        } 
        for (IIncludedDataTypeSet includedDataTypeSet : new ArrayList<IIncludedDataTypeSet>(m_includedDataTypeSets))
        {
            includedDataTypeSet.setBswInternalBehavior(null);
            dbUnsetIncludedDataTypeSet(includedDataTypeSet);
        }
        m_includedDataTypeSets.clear();
        clearShortNameCache();
    }
    
    @Override
    public Set<? extends IIncludedDataTypeSet> getIncludedDataTypeSets() throws TresosDBException
    {
        dbLoadIncludedDataTypeSet(false);
        return Collections.unmodifiableSet(m_includedDataTypeSets);
    }
    
    @Override
    public boolean isIncludedDataTypeSetOptional()
    {
        return true;
    }
    
    /**
     * Single adds pass ref 3, so an already persistent set is not saved again.
     */
    private void dbSetIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet) throws TresosDBException
    {
        dbSetIncludedDataTypeSet(includedDataTypeSet, 3);
    }
    
    private HashSet<IIncludedDataTypeSet> m_dbIsSetIncludedDataTypeSets = new HashSet<IIncludedDataTypeSet>(4);
    
}
