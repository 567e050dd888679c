package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.pncmapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.PortGroupInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IPortGroupInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PncMapping extends AbstractARObject implements IPersistentEntity, IPncMapping, IConstants, IModelElementNames
{
    //
    // optional entities
    //
    @Override
    public synchronized boolean isPncWakeupEnableOptional()
    {
        return true;
    }

    @Override
    public synchronized void setPncWakeupEnableInvalid() throws TresosDBException
    {
        // bit 0x2 marks pncWakeupEnable as valid
        m_validMask &= ~2L;
        // The change is persisted at once. The mask is not left to a later save.
        dbSave();
    }

    /**
     * The validity mask indicates which data fields of this entity contain
     * valid values.
     */
    private long                                                 m_validMask    = 0L;

    //
    // relations
    //

    /** ONE_TO_MANY relation with IPortGroupInSystemInstanceRef */
    private LinkedHashSet<IPortGroupInSystemInstanceRef>         m_vfcs         = null;

    /** MANY_TO_MANY relation with IFrameTriggering */
    private LinkedHashSet<IFrameTriggering>                      m_wakeupFrames = null;

    protected void setVfcs_(Set<IPortGroupInSystemInstanceRef> elements)
    {
        // This replaces the whole relation: the current children are removed, then each given one
        // is added. A null argument only clears.
        final Set<? extends IPortGroupInSystemInstanceRef> childEntitys = this
                .getVfcs();
        if (childEntitys != null)
        {
            for (final IPortGroupInSystemInstanceRef instance : childEntitys)
            {
                this.removeVfc(instance);
            }
        }

        if (elements != null)
        {
            for (final IPortGroupInSystemInstanceRef entity : elements)
            {
                addVfc(entity);
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected LinkedHashSet<PortGroupInSystemInstanceRef> getVfcs_()
    {
        dbLoadVfc(false);
        // The double cast changes only the static element type. Elements are not checked, so a
        // wrong element type would fail only when it is read.
        return (LinkedHashSet<PortGroupInSystemInstanceRef>) (Object) m_vfcs;
    }

    @Override
    public void addVfc(IPortGroupInSystemInstanceRef vfc) throws TresosDBException
    {
        Assert.assertNotNull("vfc", vfc); //$NON-NLS-1$
        dbLoadVfc(false);
        // Adding a vfc that is already present returns before any checks run, so a repeated add
        // does nothing.
        if (m_vfcs.contains(vfc))
        {
            return;
        }
        // m_vfcs is not changed here. The link is made only through the child's
        // nonRecursiveSetPncMapping.
        this.checkAddVfc(vfc);
        // PncMapping_Vfc
        ((PortGroupInSystemInstanceRef) vfc).nonRecursiveSetPncMapping(this);
    }

    public void nonRecursiveAddVfc(IPortGroupInSystemInstanceRef vfc) throws TresosDBException
    {
        // PncMapping_Vfc
        dbLoadVfc(false);
        m_vfcs.add(vfc);
        this.dbSetVfc(vfc);
    }

    private void checkAddVfc(IPortGroupInSystemInstanceRef vfc) throws TresosDBException
    {
        if (null == vfc)
            return;
        final IClassEntity parent = ((IClassEntity) vfc).modelGetParent();
        // A persistent entity with no parent is a root, and a root cannot become a child.
        if (vfc.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        // A reference is refused only when both entities belong to different TresosDB instances.
        // If either one has none, the reference is allowed.
        if (dbGetTresosDB() != null && vfc.dbGetTresosDB() != null && dbGetTresosDB() != vfc.dbGetTresosDB())
        {
            throw new TresosDBException(3,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeVfc(IPortGroupInSystemInstanceRef vfc) throws TresosDBException
    {
        Assert.assertNotNull("vfc", vfc); //$NON-NLS-1$
        dbLoadVfc(false);
        if (m_vfcs.contains(vfc))
        {
            // The vfc leaves m_vfcs before vfc.setPncMapping(null) runs. A re-entrant removal of
            // the same vfc on this mapping then finds it absent and does nothing.
            m_vfcs.remove(vfc);
            vfc.setPncMapping(null);
            this.dbUnsetVfc(vfc);
        }
    }

    public void nonRecursiveRemoveVfc(IPortGroupInSystemInstanceRef vfc) throws TresosDBException
    {
        Assert.assertNotNull("vfc", vfc); //$NON-NLS-1$
        dbLoadVfc(false);
        if (m_vfcs.contains(vfc))
        {
            m_vfcs.remove(vfc);
            this.dbUnsetVfc(vfc);
        }
    }

    protected void unsetAllVfc() throws TresosDBException
    {
        dbLoadVfc(false);
        if (m_vfcs == null)
            return;

        // This loops over a copy because ref.setPncMapping(null) may change m_vfcs while the loop
        // runs.
        for (IPortGroupInSystemInstanceRef ref : new ArrayList<IPortGroupInSystemInstanceRef>(m_vfcs))
        {
            ref.setPncMapping(null);
            this.dbUnsetVfc(ref);

        }
        m_vfcs.clear();
    }

    @Override
    public Set<? extends IPortGroupInSystemInstanceRef> getVfcs() throws TresosDBException
    {
        dbLoadVfc(false);
        // This returns a read-only view, not a copy. Later changes to m_vfcs show through it,
        // unless the field itself is replaced by a recursive load.
        return Collections.unmodifiableSet(m_vfcs);
    }

    @Override
    public boolean isVfcOptional()
    {
        return true;
    }

    //
    // persistence
    //
    private void dbSetVfc(IPortGroupInSystemInstanceRef vfc) throws TresosDBException
    {
        dbSetVfc(vfc, 3);
    }

    /**
     * These are the children whose foreign key is known to hold this mapping's ID in the database.
     */
    private HashSet<IPortGroupInSystemInstanceRef> m_dbIsSetVfcs = new HashSet<IPortGroupInSystemInstanceRef>(4);

    private void dbSetVfc(IPortGroupInSystemInstanceRef vfc, final int saveRecursive) throws TresosDBException
    {
        if (dbIsPersistent())
        { // only do this if we are in a tresosDB.
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            // Prepared statements are shared by name through the accessor. Holding its lock keeps
            // the parameter setting and the execute from interleaving with other entities that use
            // the same statement.
            synchronized (accessor)
            {
                // The child row must exist before its foreign key can be written, so a transient
                // vfc is saved into this mapping's database first.
                if (!vfc.dbIsPersistent())
                {
                    // the referenced entity has to be persistent before the
                    // reference can be stored
                    ((IPersistentEntity) vfc).dbSave(this.m_tresosDB, saveRecursive);
                } else {
                    // With saveRecursive 2, an already-persistent vfc is saved again. Any other
                    // value saves it only when it is not yet persistent.
                    if (saveRecursive == 2)
                    {
                        ((IPersistentEntity) vfc).dbSave(this.m_tresosDB, saveRecursive);
                    }
                }

                // The relation lives in a column of the child table, not in a link table. The
                // UPDATE runs only for children not yet recorded as pointing here.
                if (!m_dbIsSetVfcs.contains(vfc))
                {
                    long otherId = vfc.dbGetId();
                    // PncMapping_Vfc
                    PreparedStatement updateVfc = accessor.getPreparedStatement("PncMapping_dbSetVfc");
                    try
                    {
                        if (updateVfc == null)
                        {
                            updateVfc = accessor
                                    .createPreparedStatement(
                                            "PncMapping_dbSetVfc",
                                            accessor.createUpdateRow(
                                                    "SYS2_PortGroupInSystemInstanceRef",
                                                    "ID",
                                                    null,
                                                    new String[] { "PortGroupInSystemInstanceRef_PncMapping_ID" }));
                        }
                        // Parameter 1 sets PortGroupInSystemInstanceRef_PncMapping_ID to this
                        // mapping's ID. Parameter 2 selects the child row by its ID.
                        updateVfc.setLong(1, this.m_dbId);
                        updateVfc.setLong(2, otherId);
                        this.dbExecuteUpdate(updateVfc);
                        // A child is recorded only after a successful update. Failures are queued
                        // on the TresosDB rather than thrown, and the child stays unrecorded, so a
                        // later save tries again.
                        m_dbIsSetVfcs.add(vfc);
                    }
                    catch (final SQLException e)
                    {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }

                }
            }
        }
    }

    private void dbUnsetVfc(IPortGroupInSystemInstanceRef vfc)
    {
        if (dbIsPersistent() && vfc.dbIsPersistent() && m_dbIsSetVfcs.contains(vfc))
        {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                long otherId = vfc.dbGetId();
                // PncMapping_Vfc
                PreparedStatement updateVfc = accessor.getPreparedStatement("PncMapping_dbSetVfc");
                try
                {
                    if(updateVfc == null)
                    {
                        updateVfc = accessor.createPreparedStatement("PncMapping_dbSetVfc", accessor.createUpdateRow("SYS2_PortGroupInSystemInstanceRef","ID",null,new String[] {"PortGroupInSystemInstanceRef_PncMapping_ID"}));
                    }
                    // This reuses the same UPDATE as dbSetVfc, but writes NULL into the foreign
                    // key column.
                    updateVfc.setNull(1, Types.INTEGER);
                    updateVfc.setLong(2, otherId);
                    this.dbExecuteUpdate(updateVfc);

                }
                catch (final SQLException e)
                {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The tracking entry is dropped even when no statement ran or the update failed.
        m_dbIsSetVfcs.remove(vfc);
    }

    // DATABASE FIELDS FOR VFC
    protected void dbLoadVfc(boolean recursive)
    {
        if (dbIsPersistent())
        { // only do this if we are in a tresosDB.
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // The relation is marked loaded per entity type, not per instance. Once any
                // mapping has run the query, a non-recursive call only makes sure m_vfcs is
                // non-null, because the earlier bulk load already filled every cached parent.
                if (cache.isLoaded(dbGetType(), 0))
                {
                    if (!recursive)
                    {
                        if (m_vfcs == null)
                            m_vfcs = new LinkedHashSet<IPortGroupInSystemInstanceRef>();
                        return;
                    }
                    // A recursive load drops only this instance's set before reloading. Other
                    // parents keep theirs, and re-adding the same children to them does nothing
                    // because they are sets.
                    m_vfcs = null;
                }
                // The attribute list is empty, so the select reads only the ID and parent ID
                // columns.
                List<String> dbLoadAttributesVfc = Arrays.asList(new String[0]);
                PreparedStatement selectVfc;
                selectVfc = accessor.getPreparedStatement("PncMapping_dbLoadVfc");
                try
                {
                    if (selectVfc == null)
                    {
                        selectVfc = accessor.createPreparedStatement("PncMapping_dbLoadVfc",
                                accessor.createSelectRow("SYS2_PortGroupInSystemInstanceRef", "ID", null,
                                                "PortGroupInSystemInstanceRef_PncMapping_ID", dbLoadAttributesVfc.toArray(new String[dbLoadAttributesVfc.size()])));
                    }
                    List<Pair<Long, IPortGroupInSystemInstanceRef>> listVfc = new ArrayList<Pair<Long, IPortGroupInSystemInstanceRef>>();
                    // One query loads every PortGroupInSystemInstanceRef with its PncMapping ID,
                    // not just this mapping's children. Each tuple's first value is the parent
                    // mapping ID, and the loop files each child into the cached parent it belongs
                    // to.
                    PortGroupInSystemInstanceRef.dbClassLoadPortGroupInSystemInstanceRef(m_tresosDB, selectVfc, dbLoadAttributesVfc, recursive, listVfc);
                    boolean isDbClassLoadPncMapping = false;
                    for (Pair<Long, IPortGroupInSystemInstanceRef> tuple : listVfc)
                    {
                        long id = tuple.getFirst().longValue();
                        IPncMapping parentInstance = (IPncMapping) cache.getEntity(dbGetType(), id);
                        // Parents missing from the cache are bulk-loaded at most once per call. If
                        // a parent is still missing afterwards, instanceof fails on null and that
                        // tuple is skipped.
                        if (parentInstance == null && !isDbClassLoadPncMapping)
                        {
                            // load the parent instances once if one is missing in the cache
                            PncMapping.dbClassLoadPncMapping(m_tresosDB, false);
                            isDbClassLoadPncMapping = true;
                            parentInstance = (IPncMapping) cache.getEntity(dbGetType(), id);
                        }

                        if (parentInstance instanceof PncMapping) {
                            if (((PncMapping) parentInstance).m_vfcs == null)
                                ((PncMapping) parentInstance).m_vfcs = new LinkedHashSet<IPortGroupInSystemInstanceRef>();
                            ((PncMapping) parentInstance).m_vfcs.add(tuple.getLast());
                            ((PncMapping) parentInstance).m_dbIsSetVfcs.add(tuple.getLast());
                        }
                    }
                    // The type is marked loaded only when the load succeeds. On a
                    // TresosDBException the error is queued instead, so the next call runs the
                    // query again.
                    cache.setLoaded(dbGetType(), 0);
                }
                catch (TresosDBException e)
                {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }
        }
        // Every path leaves m_vfcs non-null, including a non-persistent mapping and a failed load.
        // Callers such as addVfc rely on this and use the set without a null check.
        synchronized (this)
        {
            if (m_vfcs == null)
                m_vfcs = new LinkedHashSet<IPortGroupInSystemInstanceRef>();
        }
    }

    protected void dbSaveVfc(final int saveRecursive) throws TresosDBException
    {
        // This writes every link held in m_vfcs. Children already recorded skip the UPDATE but may
        // still be saved again, depending on saveRecursive.
        if (dbIsPersistent())
        {
            if (m_vfcs != null)
            {
                for (IPortGroupInSystemInstanceRef entity : m_vfcs)
                {
                    this.dbSetVfc(entity, saveRecursive);
                }
            }
            else
            {
                m_vfcs = new LinkedHashSet<IPortGroupInSystemInstanceRef>();
            }
        }
    }

    protected void setWakeupFrames_(Set<IFrameTriggering> elements)
    {
        // This replaces the whole relation: the current frames are removed, then each given one is
        // added. A null argument only clears.
        final Set<? extends IFrameTriggering> childEntitys = this.getWakeupFrames();
        if (childEntitys != null)
        {
            for (final IFrameTriggering instance : childEntitys)
            {
                this.removeWakeupFrame(instance);
            }
        }

        if (elements != null)
        {
            for (final IFrameTriggering entity : elements)
            {
                addWakeupFrame(entity);
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected LinkedHashSet<AbstractFrameTriggering> getWakeupFrames_()
    {
        dbLoadWakeupFrame(false);
        this.checkWakeupFrame();
        return (LinkedHashSet<AbstractFrameTriggering>) (Object) m_wakeupFrames;
    }

    @Override
    public void addWakeupFrame(IFrameTriggering wakeupFrame) throws TresosDBException
    {
        Assert.assertNotNull("wakeupFrame", wakeupFrame); //$NON-NLS-1$
        dbLoadWakeupFrame(false);
        if (m_wakeupFrames.contains(wakeupFrame))
        {
            return;
        }
        this.checkAddWakeupFrame(wakeupFrame);
        // The frame joins the set before the database row is written. dbSetWakeupFrame can still
        // throw after this point.
        m_wakeupFrames.add(wakeupFrame);
        this.dbSetWakeupFrame(wakeupFrame);
    }

    private void checkAddWakeupFrame(IFrameTriggering wakeupFrame) throws TresosDBException
    {
        if (dbGetTresosDB() != null && wakeupFrame.dbGetTresosDB() != null && dbGetTresosDB() != wakeupFrame.dbGetTresosDB())
        {
            throw new TresosDBException(3,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeWakeupFrame(IFrameTriggering wakeupFrame) throws TresosDBException
    {
        Assert.assertNotNull("wakeupFrame", wakeupFrame); //$NON-NLS-1$
        dbLoadWakeupFrame(false);
        if (!m_wakeupFrames.contains(wakeupFrame))
        {
            return;
        }

        m_wakeupFrames.remove(wakeupFrame);
        this.dbUnsetWakeupFrame(wakeupFrame);
    }

    protected void unsetAllWakeupFrame() throws TresosDBException
    {
        Set<? extends IFrameTriggering> wakeupFrames = m_wakeupFrames;
        // The field is nulled before the rows are deleted, so the next access has to rebuild the
        // set.
        m_wakeupFrames = null;
        this.dbUnsetWakeupFrame(wakeupFrames);
    }

    @Override
    public Set<? extends IFrameTriggering> getWakeupFrames() throws TresosDBException
    {
        dbLoadWakeupFrame(false);
        this.checkWakeupFrame();
        return Collections.unmodifiableSet(m_wakeupFrames);
    }

    private void checkWakeupFrame() throws TresosDBException
    {
        if (dbIsPersistent())
        {
            Set<IFrameTriggering> dangling = null;
            // Frames that are no longer persistent are dropped from the set. Their link rows are
            // removed in one statement.
            for (IFrameTriggering wakeupFrame : m_wakeupFrames)
            {
                if (!wakeupFrame.dbIsPersistent())
                {
                    if (dangling == null)
                    {
                        dangling = new HashSet<IFrameTriggering>();
                    }
                    dangling.add(wakeupFrame);
                }
            }
            if (dangling != null)
            {
                m_wakeupFrames.removeAll(dangling);
                this.dbUnsetWakeupFrames_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isWakeupFrameOptional()
    {
        return true;
    }

    private void dbSetWakeupFrame(IFrameTriggering wakeupFrame) throws TresosDBException
    {
        dbSetWakeupFrame(wakeupFrame, 3);
    }

    /**
     * These are the frames that have a row in REF2_PncMapping_wakeupFrame for this mapping.
     */
    private HashSet<IFrameTriggering> m_dbIsSetWakeupFrames = new HashSet<IFrameTriggering>(4);

    private void dbSetWakeupFrame(IFrameTriggering wakeupFrame, final int saveRecursive) throws TresosDBException
    {
        if (dbIsPersistent())
        { // only do this if we are in a tresosDB.
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // Unlike a vfc, a transient frame is not saved here. The exception is thrown
                // outside the try, so it reaches the caller instead of being queued.
                if (!wakeupFrame.dbIsPersistent())
                {
                    throw new TresosDBException(8,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PncMapping", "wakeupFrame",
                                    this.getNearestIdentifiableAsPath(), "IFrameTriggering"));
                }
                if (!m_dbIsSetWakeupFrames.contains(wakeupFrame))
                {
                    long otherId = wakeupFrame.dbGetId();
                    // PncMapping_WakeupFrame
                    PreparedStatement updateWakeupFrame = accessor.getPreparedStatement("PncMapping_dbSetWakeupFrame");
                    try
                    {
                        if (updateWakeupFrame == null)
                        {
                            updateWakeupFrame = accessor
                                    .createPreparedStatement(
                                            "PncMapping_dbSetWakeupFrame",
                                            accessor.createInsertRow(
                                                    "REF2_PncMapping_wakeupFrame",
                                                    null,
                                                    new String[] { "ID", "PncMapping_WakeupFrame_ID" }));
                        }
                        updateWakeupFrame.setLong(1, this.m_dbId);
                        updateWakeupFrame.setLong(2, otherId);
                        this.dbExecuteUpdate(updateWakeupFrame);
                        m_dbIsSetWakeupFrames.add(wakeupFrame);
                    }
                    catch (final SQLException e)
                    {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }

                }
            }
        }
    }

    private void dbUnsetWakeupFrame(IFrameTriggering wakeupFrame)
    {
        if (dbIsPersistent() && wakeupFrame.dbIsPersistent() && m_dbIsSetWakeupFrames.contains(wakeupFrame))
        {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // PncMapping_WakeupFrame
                PreparedStatement deleteWakeupFrame = accessor.getPreparedStatement("PncMapping_dbUnSetWakeupFrame");
                try
                {
                    if (deleteWakeupFrame == null)
                    {
                        // This deletes exactly one link row, matched on both the mapping ID and
                        // the frame ID.
                        deleteWakeupFrame = accessor.createPreparedStatement("PncMapping_dbUnSetWakeupFrame",
                                accessor.deleteRowById2("REF2_PncMapping_wakeupFrame", "ID", "PncMapping_WakeupFrame_ID"));
                    }
                    deleteWakeupFrame.setLong(1, this.m_dbId);
                    deleteWakeupFrame.setLong(2, wakeupFrame.dbGetId());
                    this.dbExecuteUpdate(deleteWakeupFrame);

                }
                catch (final SQLException e)
                {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetWakeupFrames.remove(wakeupFrame);
    }

    private void dbUnsetWakeupFrames_Dangling(Set<IFrameTriggering> dangling)
    {
        if (dbIsPersistent())
        {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // PncMapping_WakeupFrame
                PreparedStatement deleteWakeupFrame = accessor
                        .getPreparedStatement("PncMapping_dbUnSetWakeupFrames_Dangling");
                try
                {
                    if (deleteWakeupFrame == null)
                    {
                        // Only the mapping ID is bound. Which rows go is decided by the exclusion
                        // select against SYS2_FrameTriggering, not by the frames in the dangling
                        // set.
                        deleteWakeupFrame = accessor.createPreparedStatement("PncMapping_dbUnSetWakeupFrames_Dangling",
                                accessor.deleteRowByExclusionSelect(
                                        "REF2_PncMapping_wakeupFrame",
                                        "ID",
                                        "PncMapping_WakeupFrame_ID",
                                        "SYS2_FrameTriggering",
                                        "ID"));
                    }
                    deleteWakeupFrame.setLong(1, this.m_dbId);
                    this.dbExecuteUpdate(deleteWakeupFrame);

                }
                catch (final SQLException e)
                {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetWakeupFrames.removeAll(dangling);
    }

    private void dbUnsetWakeupFrame(Set<? extends IFrameTriggering> wakeupFrames)
    {
        if (dbIsPersistent())
        {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // PncMapping_WakeupFrame
                PreparedStatement deleteWakeupFrame = accessor.getPreparedStatement("PncMapping_dbUnSetAllWakeupFrame");
                try
                {
                    if (deleteWakeupFrame == null)
                    {
                        // One DELETE by mapping ID removes all of this mapping's link rows,
                        // whatever the given set holds. The set only drives the clearing of
                        // tracking entries.
                        deleteWakeupFrame = accessor.createPreparedStatement("PncMapping_dbUnSetAllWakeupFrame",
                                accessor.deleteRowById("REF2_PncMapping_wakeupFrame", "ID"));
                    }
                    deleteWakeupFrame.setLong(1, this.m_dbId);
                    this.dbExecuteUpdate(deleteWakeupFrame);

                }
                catch (final SQLException e)
                {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // When no set was loaded, the rows are still deleted, but no tracking entries are cleared.
        if (wakeupFrames != null)
        {
            for (IFrameTriggering wakeupFrame : wakeupFrames)
            {
                m_dbIsSetWakeupFrames.remove(wakeupFrame);
            }
        }
    }

}
