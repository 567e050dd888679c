package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.BswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.NvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;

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
 * Persistent model object with an optional target NvBlockDescriptor, an optional target
 * BswServiceDependencyIdent and a set of context BswServiceDependencyIdents. References are loaded
 * lazily from the database and written through as soon as they change.
 */
public class AnyInstanceRef extends AbstractARObject implements IPersistentEntity, IAnyInstanceRef, IConstants
, IModelElementNames
{

    private INvBlockDescriptor m_targetNvBlockDescriptor = null;
    private IBswServiceDependencyIdent m_targetBswServiceDependencyIdent = null;
    
    /**
     * True while the reference column in the database row holds the in-memory target. A set call
     * skips the update while this is true.
     */
    private boolean m_dbIsSetTargetNvBlockDescriptor = false;
    
    private void dbUnsetTargetNvBlockDescriptor(INvBlockDescriptor targetNvBlockDescriptor)
    {
        // Nothing is written for a transient object or when the column was never set. The flag is
        // still cleared below, so a later save writes the value again.
        if (dbIsPersistent() && m_dbIsSetTargetNvBlockDescriptor)
        {
        
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // Prepared statements are shared through the accessor, so binding parameters and
            // executing must stay under its lock.
            synchronized (accessor)
            {
                // Set and unset share one cached update statement. Binding null to parameter 1
                // clears the column. Parameter 2 is the row ID for the "ID" key.
                PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetNvBlockDescriptor"); //$NON-NLS-1$
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetNvBlockDescriptor", //$NON-NLS-1$
                             accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, new String[] {"AnyInstanceRef_TargetNvBlockDescriptor_ID"}));
                    }
                    
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    // Failures are queued on the database, not thrown. The flag is still cleared
                    // afterwards.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetTargetNvBlockDescriptor = false;
    }
    
    protected void dbLoadTargetNvBlockDescriptor(boolean recurse)
    {
        if (!dbIsPersistent())
        {
            return;
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        
        synchronized (accessor)
        {
            // The 55 marks this reference as loaded for the whole entity type, not for this
            // instance. It must match the key passed to setLoaded below. A recursive load ignores
            // the marker and queries again.
            if (!recurse && cache.isLoaded(dbGetType(), 55))
            {
                return;
            }
        
            // The same list drives both the select column list and the class loader, so the two
            // stay in step.
            final List<String> dbLoadAttributesTargetNvBlockDescriptor = Arrays.asList(new String[] {
                    "category",
                    "uuid",
                    "shortName",
                    "supportDirtyFlag",
                } );
            PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadTargetNvBlockDescriptor");
            try
            {
                if (query == null)
                {
                    // Joins the target table to CMN2_AnyInstanceRef over the reference column. One
                    // query therefore returns the targets of every AnyInstanceRef row, not only
                    // this one.
                    query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadTargetNvBlockDescriptor",
                        accessor.createSelectIdsFromJoin("SWC2_NvBlockDescriptor", "ID", null, "CMN2_AnyInstanceRef", "ID", "AnyInstanceRef_TargetNvBlockDescriptor_ID", dbLoadAttributesTargetNvBlockDescriptor.toArray(new String[dbLoadAttributesTargetNvBlockDescriptor.size()])));
                }
                
                final List<Pair<Long, INvBlockDescriptor>> referencedIds = new ArrayList<Pair<Long, INvBlockDescriptor>>();
                NvBlockDescriptor.dbClassLoadNvBlockDescriptor(m_tresosDB, query, dbLoadAttributesTargetNvBlockDescriptor, recurse, referencedIds);
                
                // Cleared first, so this object ends up with no target when no joined row names
                // it.
                m_targetNvBlockDescriptor = null;
                boolean isDbClassLoadAnyInstanceRef = false;
                for (final Pair<Long, INvBlockDescriptor> referencedId : referencedIds)
                {
                    final long id = referencedId.getFirst();
                    IAnyInstanceRef other = (IAnyInstanceRef)cache.getEntity(this.dbGetType(), id);
                        
                    // An owner missing from the cache triggers one class-wide load of
                    // AnyInstanceRef. The flag stops that load from repeating for each further ID.
                    // Owners still missing after that are skipped.
                    if (other == null && !isDbClassLoadAnyInstanceRef)
                    {
                        this.dbClassLoadAnyInstanceRef(m_tresosDB, false);
                        isDbClassLoadAnyInstanceRef = true;
                        other = (IAnyInstanceRef)cache.getEntity(this.dbGetType(), id);
                    }
                    if (other instanceof AnyInstanceRef)
                    {
                        final AnyInstanceRef otherImpl = (AnyInstanceRef)other; 
                        otherImpl.m_targetNvBlockDescriptor = referencedId.getLast();
                        otherImpl.m_dbIsSetTargetNvBlockDescriptor = true;
                    }
                    
                }
                // Reached only when no exception occurred. After a failed select the type stays
                // unmarked, and the next access retries.
                cache.setLoaded(this.dbGetType(), 55);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }
    
    protected void dbSaveTargetNvBlockDescriptor(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            // Only non-null targets are written. Saving never clears a column.
            if (m_targetNvBlockDescriptor != null)
            {
                dbSetTargetNvBlockDescriptor(m_targetNvBlockDescriptor, ref);
            }
        }
    }
    
    protected void setTargetBswServiceDependencyIdent_(IBswServiceDependencyIdent targetBswServiceDependencyIdent)
    {
        setTargetBswServiceDependencyIdent((IBswServiceDependencyIdent)targetBswServiceDependencyIdent);
    }
    
    protected BswServiceDependencyIdent getTargetBswServiceDependencyIdent_()
    {
        dbLoadTargetBswServiceDependencyIdent(false);
        checkTargetBswServiceDependencyIdent();
        
        return (BswServiceDependencyIdent)m_targetBswServiceDependencyIdent; 
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef#setTargetBswServiceDependencyIdent(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent)
     */
    @Override
    public void setTargetBswServiceDependencyIdent(IBswServiceDependencyIdent targetBswServiceDependencyIdent) throws TresosDBException
    {
        dbLoadTargetBswServiceDependencyIdent(false);
        
        // Identity comparison. Setting the current object again returns before any check or
        // database write. The load above must run first, or an unloaded null would be compared.
        if (m_targetBswServiceDependencyIdent==targetBswServiceDependencyIdent)
        {
            return;
        }
        
        // Checked before the old value is touched. A rejected target leaves the previous reference
        // intact in memory and in the database.
        checkSetTargetBswServiceDependencyIdent(targetBswServiceDependencyIdent);
        
        //check old value / delete it
        if (m_targetBswServiceDependencyIdent != null)
        {
            // Clears the column flag, so the set below actually issues an update.
            dbUnsetTargetBswServiceDependencyIdent(m_targetBswServiceDependencyIdent);
        }
        
        //set new value
        m_targetBswServiceDependencyIdent = targetBswServiceDependencyIdent;
        
        if (m_targetBswServiceDependencyIdent != null)
        {   
            dbSetTargetBswServiceDependencyIdent(m_targetBswServiceDependencyIdent);
        }
    }
    
    private void checkSetTargetBswServiceDependencyIdent(IBswServiceDependencyIdent targetBswServiceDependencyIdent) throws TresosDBException
    {
        if (targetBswServiceDependencyIdent == null)
            return;
        
        // The cross-database rule applies only when both sides belong to a TresosDB. Null targets
        // always pass.
        if (dbGetTresosDB() != null && targetBswServiceDependencyIdent.dbGetTresosDB() != null)
        {
            if (dbGetTresosDB() != targetBswServiceDependencyIdent.dbGetTresosDB())
            {
                throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
            }
        }
    }
    
    protected void unsetAllTargetBswServiceDependencyIdent() throws TresosDBException
    {
        setTargetBswServiceDependencyIdent((IBswServiceDependencyIdent)null);
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef#getTargetBswServiceDependencyIdent()
     */
    @Override
    public IBswServiceDependencyIdent getTargetBswServiceDependencyIdent() throws TresosDBException
    {
        dbLoadTargetBswServiceDependencyIdent(false);
        checkTargetBswServiceDependencyIdent();
        
        return m_targetBswServiceDependencyIdent;
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef#getValidTargetBswServiceDependencyIdent()
     */
    @Override
    public IBswServiceDependencyIdent getValidTargetBswServiceDependencyIdent() throws TresosDBException
    {
        // Unlike the plain getter, an absent target throws here instead of returning null.
        if (!isTargetBswServiceDependencyIdentValid())
        {
            throw newInvalidQueryException("TargetBswServiceDependencyIdent");
        }
        return getTargetBswServiceDependencyIdent();
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef#isTargetBswServiceDependencyIdentValid()
     */
    @Override
    public boolean isTargetBswServiceDependencyIdentValid() throws TresosDBException
    {
        dbLoadTargetBswServiceDependencyIdent(false);
        checkTargetBswServiceDependencyIdent();
        
        return m_targetBswServiceDependencyIdent != null;
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef#isTargetBswServiceDependencyIdentOptional()
     */
    @Override
    public boolean isTargetBswServiceDependencyIdentOptional()
    {
        return true;
    }
    
    /**
     * A persistent owner drops a target that is no longer persistent. It goes through the setter,
     * so the column is cleared too. Getters call this after loading, so they never hand out such a
     * target.
     */
    private void checkTargetBswServiceDependencyIdent() throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_targetBswServiceDependencyIdent != null)
            {
                if (!m_targetBswServiceDependencyIdent.dbIsPersistent())
                {
                    setTargetBswServiceDependencyIdent((IBswServiceDependencyIdent)null);
                }
            }
        }
    }
    
    /**
     * Overload used by the setter. Save passes its own ref instead.
     */
    private void dbSetTargetBswServiceDependencyIdent(IBswServiceDependencyIdent targetBswServiceDependencyIdent) throws TresosDBException
    {
        dbSetTargetBswServiceDependencyIdent(targetBswServiceDependencyIdent, 3);
    }
    private boolean m_dbIsSetTargetBswServiceDependencyIdent = false;
    
    private void dbSetTargetBswServiceDependencyIdent(IBswServiceDependencyIdent targetBswServiceDependencyIdent, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
        
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // Referencing a transient target from a persistent owner throws with code 8
                // instead of being queued. Transient owners skip this check.
                if (!targetBswServiceDependencyIdent.dbIsPersistent())
                {
                    throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef", "targetBswServiceDependencyIdent", getNearestIdentifiableAsPath(), "IBswServiceDependencyIdent"));
                }
                
                
                // Writes only when the column is not already marked as set. The setter relies on
                // the preceding unset to clear the mark.
                if (!m_dbIsSetTargetBswServiceDependencyIdent)
                {
                    long otherId = targetBswServiceDependencyIdent.dbGetId();
            
                    PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetBswServiceDependencyIdent"); //$NON-NLS-1$
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetBswServiceDependencyIdent", //$NON-NLS-1$
                                 accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, new String[] {"AnyInstanceRef_TargetBswServiceDependencyIdent_ID"}));
                        }
                        
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        
                        dbExecuteUpdate(query);
                        // Set only after a successful update. A queued failure leaves the flag
                        // false, so a later save tries again.
                        m_dbIsSetTargetBswServiceDependencyIdent = true;
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    private void dbUnsetTargetBswServiceDependencyIdent(IBswServiceDependencyIdent targetBswServiceDependencyIdent)
    {
        if (dbIsPersistent() && m_dbIsSetTargetBswServiceDependencyIdent)
        {
        
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // Uses the same statement name as the set path, so whichever runs first creates
                // the shared statement.
                PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetBswServiceDependencyIdent"); //$NON-NLS-1$
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetBswServiceDependencyIdent", //$NON-NLS-1$
                             accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, new String[] {"AnyInstanceRef_TargetBswServiceDependencyIdent_ID"}));
                    }
                    
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetTargetBswServiceDependencyIdent = false;
    }
    
    protected void dbLoadTargetBswServiceDependencyIdent(boolean recurse)
    {
        if (!dbIsPersistent())
        {
            return;
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        
        synchronized (accessor)
        {
            // The 56 is the loaded-marker key for this reference. It must match setLoaded below.
            // Like the other target, it is kept per entity type.
            if (!recurse && cache.isLoaded(dbGetType(), 56))
            {
                return;
            }
        
            final List<String> dbLoadAttributesTargetBswServiceDependencyIdent = Arrays.asList(new String[] {
                    "category",
                    "uuid",
                    "shortName",
                } );
            PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadTargetBswServiceDependencyIdent");
            try
            {
                if (query == null)
                {
                    query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadTargetBswServiceDependencyIdent",
                        accessor.createSelectIdsFromJoin("DIA2_BswServiceDependencyIdent", "ID", null, "CMN2_AnyInstanceRef", "ID", "AnyInstanceRef_TargetBswServiceDependencyIdent_ID", dbLoadAttributesTargetBswServiceDependencyIdent.toArray(new String[dbLoadAttributesTargetBswServiceDependencyIdent.size()])));
                }
                
                final List<Pair<Long, IBswServiceDependencyIdent>> referencedIds = new ArrayList<Pair<Long, IBswServiceDependencyIdent>>();
                BswServiceDependencyIdent.dbClassLoadBswServiceDependencyIdent(m_tresosDB, query, dbLoadAttributesTargetBswServiceDependencyIdent, recurse, referencedIds);
                
                // Reset before distribution, so an owner without a joined row reads null.
                m_targetBswServiceDependencyIdent = null;
                boolean isDbClassLoadAnyInstanceRef = false;
                for (final Pair<Long, IBswServiceDependencyIdent> referencedId : referencedIds)
                {
                    final long id = referencedId.getFirst();
                    IAnyInstanceRef other = (IAnyInstanceRef)cache.getEntity(this.dbGetType(), id);
                        
                    // At most one class-wide AnyInstanceRef load per call, however many IDs are
                    // missing from the cache.
                    if (other == null && !isDbClassLoadAnyInstanceRef)
                    {
                        this.dbClassLoadAnyInstanceRef(m_tresosDB, false);
                        isDbClassLoadAnyInstanceRef = true;
                        other = (IAnyInstanceRef)cache.getEntity(this.dbGetType(), id);
                    }
                    if (other instanceof AnyInstanceRef)
                    {
                        final AnyInstanceRef otherImpl = (AnyInstanceRef)other; 
                        otherImpl.m_targetBswServiceDependencyIdent = referencedId.getLast();
                        otherImpl.m_dbIsSetTargetBswServiceDependencyIdent = true;
                    }
                    
                }
                // Not reached when the select throws, so a failed load is retried on the next
                // access.
                cache.setLoaded(this.dbGetType(), 56);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }
    
    protected void dbSaveTargetBswServiceDependencyIdent(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_targetBswServiceDependencyIdent != null)
            {
                dbSetTargetBswServiceDependencyIdent(m_targetBswServiceDependencyIdent, ref);
            }
        }
    }
    
    protected void setContextElementBswServiceDependencyIdents_(Set<IBswServiceDependencyIdent> contextElementBswServiceDependencyIdents)
    {
        Set<? extends IBswServiceDependencyIdent> entities = getContextElementBswServiceDependencyIdents();
        if (entities != null)
        {
            for (IBswServiceDependencyIdent entity : entities)
            {
                removeContextElementBswServiceDependencyIdent(entity);
            }
        }
        
        if (contextElementBswServiceDependencyIdents != null)
        {
            for (IBswServiceDependencyIdent entity : contextElementBswServiceDependencyIdents)
            {
                addContextElementBswServiceDependencyIdent(entity);
            }
        }
    }
    
    protected LinkedHashSet<BswServiceDependencyIdent> getContextElementBswServiceDependencyIdents_()
    {
        dbLoadContextElementBswServiceDependencyIdent(false);
        checkContextElementBswServiceDependencyIdent();
        
        // Going through Object lets the set be cast to the implementation element type, with an
        // unchecked warning. Callers receive the live set, not a copy.
        Object result = m_contextElementBswServiceDependencyIdents;
        return (LinkedHashSet<BswServiceDependencyIdent>) result;
    }
    
    private LinkedHashSet<IBswServiceDependencyIdent> m_contextElementBswServiceDependencyIdents = null;
    /**
     * Tracks which context elements already have a database row, sized for a few entries.
     */
    private HashSet<IBswServiceDependencyIdent> m_dbIsSetContextElementBswServiceDependencyIdents = new HashSet<IBswServiceDependencyIdent>(4);
    
    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef#addContextElementBswServiceDependencyIdent(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent)
     */
    @Override
    public void addContextElementBswServiceDependencyIdent(IBswServiceDependencyIdent contextElementBswServiceDependencyIdent) throws TresosDBException
    {
        // Null elements are rejected. The load must run before contains, or the set may not be
        // populated yet.
        Assert.assertNotNull("contextElementBswServiceDependencyIdent", contextElementBswServiceDependencyIdent);
        dbLoadContextElementBswServiceDependencyIdent(false);
        
        // Duplicates are ignored silently, with no check and no write.
        if (m_contextElementBswServiceDependencyIdents.contains(contextElementBswServiceDependencyIdent))
            return;
        
        // Checked before adding, so an element from another TresosDB never enters the in-memory
        // set.
        checkAddContextElementBswServiceDependencyIdent(contextElementBswServiceDependencyIdent);   
    
        //add new value
        m_contextElementBswServiceDependencyIdents.add(contextElementBswServiceDependencyIdent);
        
        dbSetContextElementBswServiceDependencyIdent(contextElementBswServiceDependencyIdent);
    }
    
    private void checkAddContextElementBswServiceDependencyIdent(IBswServiceDependencyIdent contextElementBswServiceDependencyIdent) throws TresosDBException
    {
        // Only enforced when both sides belong to a TresosDB.
        if (dbGetTresosDB() != null && contextElementBswServiceDependencyIdent.dbGetTresosDB() != null)
        {
            if (dbGetTresosDB() != contextElementBswServiceDependencyIdent.dbGetTresosDB())
            {
                throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
            }
        }
        
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef#removeContextElementBswServiceDependencyIdent(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent)
     */
    @Override
    public void removeContextElementBswServiceDependencyIdent(IBswServiceDependencyIdent contextElementBswServiceDependencyIdent) throws TresosDBException
    {
        Assert.assertNotNull("contextElementBswServiceDependencyIdent", contextElementBswServiceDependencyIdent);
        dbLoadContextElementBswServiceDependencyIdent(false);
        
        // Removing an element that is not present is a no-op and issues no database write.
        if (!m_contextElementBswServiceDependencyIdents.contains(contextElementBswServiceDependencyIdent))
        {
            return;
        }
        
        //delete value
        m_contextElementBswServiceDependencyIdents.remove(contextElementBswServiceDependencyIdent);
        
        dbUnsetContextElementBswServiceDependencyIdent(contextElementBswServiceDependencyIdent);
    }
    
    
    protected void unsetAllContextElementBswServiceDependencyIdent() throws TresosDBException
    {
        // The old set is taken before the field is nulled. The database unset then works on that
        // snapshot.
        Set<? extends IBswServiceDependencyIdent> contextElementBswServiceDependencyIdents = m_contextElementBswServiceDependencyIdents;
        m_contextElementBswServiceDependencyIdents = null;
        dbUnsetContextElementBswServiceDependencyIdent(contextElementBswServiceDependencyIdents);
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef#getContextElementBswServiceDependencyIdents()
     */
    @Override
    public Set<? extends IBswServiceDependencyIdent> getContextElementBswServiceDependencyIdents() throws TresosDBException
    {
        dbLoadContextElementBswServiceDependencyIdent(false);
        checkContextElementBswServiceDependencyIdent();
        
        // The view is read-only but not a snapshot. It reflects later adds and removes.
        return Collections.unmodifiableSet(m_contextElementBswServiceDependencyIdents);
    }
    
    private void checkContextElementBswServiceDependencyIdent() throws TresosDBException
    {
        if (dbIsPersistent())
        {
            // Dangling elements are collected first and removed after the loop. Removing inside
            // the for-each would throw ConcurrentModificationException.
            Set<IBswServiceDependencyIdent>  dangling = null;
            for (IBswServiceDependencyIdent contextElementBswServiceDependencyIdent : m_contextElementBswServiceDependencyIdents)
            {
                if (!contextElementBswServiceDependencyIdent.dbIsPersistent())
                {
                    if (dangling == null)
                    {
                        dangling = new HashSet<IBswServiceDependencyIdent>();
                    }
                    dangling.add(contextElementBswServiceDependencyIdent);
                }
            }
            
            if (dangling != null)
            {
                m_contextElementBswServiceDependencyIdents.removeAll(dangling);
                // Only the entries found non-persistent are cleared in the database. Valid
                // elements keep their rows.
                dbUnsetContextElementBswServiceDependencyIdents_Dangling(dangling);
            }
        }
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef#isContextElementBswServiceDependencyIdentOptional()
     */
    @Override
    public boolean isContextElementBswServiceDependencyIdentOptional()
    {
        return true;
    }
    
    /**
     * Overload used by add. It passes the same default ref as the single-target setter.
     */
    private void dbSetContextElementBswServiceDependencyIdent(IBswServiceDependencyIdent contextElementBswServiceDependencyIdent) throws TresosDBException
    {
        dbSetContextElementBswServiceDependencyIdent(contextElementBswServiceDependencyIdent, 3);
    }
    
}
