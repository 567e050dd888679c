package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwArraysize;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwPointer;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.auxillaryobjects.SwRecordLayout;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.DataConstr;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Persistent SwDataDefProps with four single-valued references. DataConstr and SwRecordLayout are
 * referenced from this side. SwArraysize and SwPointer children hold the key pointing back here.
 * Getters lazily load the reference before returning it.
 */
public class SwDataDefProps extends AbstractARObject implements IPersistentEntity, ISwDataDefProps, IConstants, IModelElementNames
{
    private IDataConstr m_dataConstr = null;
    
    private ISwArraysize m_swValueBlockSize = null;
    
    private ISwPointer m_swPointer = null;
    
    private ISwRecordLayout m_swRecordLayout = null;
    
    private boolean m_dbIsSetDataConstr = false;

    protected void setSwValueBlockSize_(final ISwArraysize swValueBlockSize)
    {
        setSwValueBlockSize(swValueBlockSize);
    }

    /**
     * Loads before returning, so callers see the persisted value even when nothing was set in
     * memory.
     */
    protected SwArraysize getSwValueBlockSize_()
    {
        dbLoadSwValueBlockSize(false);
        return (SwArraysize)m_swValueBlockSize;
    }

    protected void setSwPointer_(final ISwPointer swPointer)
    {
        setSwPointer(swPointer);
    }

    protected SwPointer getSwPointer_()
    {
        dbLoadSwPointer(false);
        return (SwPointer)m_swPointer;
    }

    protected void setSwRecordLayout_(final ISwRecordLayout swRecordLayout)
    {
        setSwRecordLayout(swRecordLayout);
    }

    /**
     * The layout is loaded and passed to checkSwRecordLayout before the cast.
     */
    protected SwRecordLayout getSwRecordLayout_()
    {
        dbLoadSwRecordLayout(false);
        checkSwRecordLayout();
        return (SwRecordLayout)m_swRecordLayout;
    }

    private void dbSetDataConstr(final IDataConstr dataConstr, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // Prepared statements are cached in the accessor by name and shared. The lookup,
            // creation and parameter binding therefore stay under the accessor lock, so concurrent
            // callers cannot interleave bindings.
            synchronized(accessor)
            {
                if (!(dataConstr.dbIsPersistent()))
                {
                    // This is thrown outside the try, so it reaches the caller instead of being
                    // queued. SQL and update failures below are only queued and leave the flag
                    // unset.
                    throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwDataDefProps", "dataConstr", getNearestIdentifiableAsPath(), "IDataConstr"));
                }
                // The flag records that the column already holds the reference, so repeated saves
                // skip the update. Changing the referenced DataConstr without clearing the flag
                // first writes nothing.
                if (!m_dbIsSetDataConstr)
                {
                    long otherId = dataConstr.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetDataConstr");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement(
                                "SwDataDefProps_dbSetDataConstr",
                                accessor.createUpdateRow("CMN_SwDataDefProps",
                                    "ID",
                                    null,
                                    new String[]
                                    {
                                      "SwDataDefProps_DataConstr_ID"
                                    }));
                        }
                        // The foreign key lives in this entity's row in CMN_SwDataDefProps.
                        // Parameter 1 is the referenced id and parameter 2 selects the row by this
                        // entity's ID.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetDataConstr = true;
                    }
                    catch (SQLException e)
                    {
                        final String message = e.getMessage();
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(message));
                    } catch (TresosDBException e)
                    {
                        final String message = e.getMessage();
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(message));
                    }
                }
            }
        }
    }

    private void dbUnsetDataConstr(final IDataConstr dataConstr)
    {
        if ((dbIsPersistent()) && (m_dbIsSetDataConstr))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                // This reuses the statement cached for setting, binding SQL NULL instead of an id,
                // so both share one cached entry.
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetDataConstr");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement(
                            "SwDataDefProps_dbSetDataConstr",
                            accessor.createUpdateRow("CMN_SwDataDefProps",
                                "ID",
                                null,
                                new String[]
                                {
                                  "SwDataDefProps_DataConstr_ID"
                                }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    final String message = e.getMessage();
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(message));
                }
                catch (TresosDBException e)
                {
                    final String message = e.getMessage();
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(message));
                }
            }
        }
        // The flag is cleared even when nothing was written, for example when the entity is not
        // persistent, so the next save writes the column again.
        m_dbIsSetDataConstr = false;
    }

    protected void dbLoadDataConstr(final boolean recurse)
    {
        // only proceed, if entity has persistent state
        if (!(dbIsPersistent())) { return; }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            // only proceed, if this method or all (recursiveLoadAll) is not already called
            if (!(recurse || (!cache.isLoaded(this.dbGetType(), 13)))) { return; }
            
            // These DataConstr attributes are read in the same joined query, so one pass loads the
            // referenced entities as well as the links.
            List<String> dbLoadAttributesDataConstr = Arrays.asList(
                "shortName",
                "category",
                "uuid"
            );
            
            PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadDataConstr");
            try
            {
                if (query == null)
                {
                    query = accessor.createPreparedStatement(
                        "SwDataDefProps_dbLoadDataConstr",
                        accessor.createSelectIdsFromJoin("CMN_DataConstr",
                            "ID",
                            null,
                            "CMN_SwDataDefProps",
                            "ID",
                            "SwDataDefProps_DataConstr_ID",
                            dbLoadAttributesDataConstr.toArray(new String[dbLoadAttributesDataConstr.size()])));
                }
                List<Pair<Long, IDataConstr>> referencedIds = new ArrayList<Pair<Long, IDataConstr>>();
                
                DataConstr.dbClassLoadDataConstr(
                    m_tresosDB,
                    query,
                    dbLoadAttributesDataConstr,
                    recurse,
                    referencedIds);
                
                // load references in referenced entities. Logic is dependend on multiplicities
                m_dataConstr = null;
                // This entity's own field was cleared just above, so it stays null when no joined
                // row points back to it. The flag allows at most one class-wide load of
                // SwDataDefProps per pass, however many ids are missing from the cache.
                boolean isDbClassLoadSwDataDefProps = false;
                for (Pair<Long, IDataConstr> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst();
                    ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
                    if (other == null)
                    {
                        if (!(isDbClassLoadSwDataDefProps))
                        {
                            dbClassLoadSwDataDefProps(m_tresosDB, false);
                            isDbClassLoadSwDataDefProps = true;
                            other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
                        }
                    }
                    // An id still missing after the class load gives null here and is skipped,
                    // because instanceof is false for null.
                    if (!(other instanceof SwDataDefProps)) { continue; }
                    ((SwDataDefProps) other).m_dataConstr = referencedId.getLast();
                    ((SwDataDefProps) other).m_dbIsSetDataConstr = true;
                }
                
                // The loaded flag is set only after the whole pass succeeds. If a
                // TresosDBException is queued, the flag stays unset and the next call retries the
                // query.
                cache.setLoaded(this.dbGetType(), 13);
            }
            catch (TresosDBException e)
            {
                final String message = e.getMessage();
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(message));
            }
        }
    }

    /**
     * Writes only when persistent and a DataConstr is held; a null reference leaves the stored
     * column as it is.
     */
    protected void dbSaveDataConstr(int ref) throws TresosDBException
    {
        if ((dbIsPersistent()) && (m_dataConstr != null))
        {
            dbSetDataConstr(m_dataConstr, ref);
        }
    }

    /**
     * Assigns only this side without notifying the child. The current value is loaded first so the
     * identity check compares against persisted state. Setting null clears the field but writes
     * nothing to the database.
     */
    public void nonRecursiveSetSwValueBlockSize(final ISwArraysize swValueBlockSize) throws TresosDBException
    {
        dbLoadSwValueBlockSize(false);
        if (m_swValueBlockSize == swValueBlockSize)
        {
            return;
        }
        m_swValueBlockSize = swValueBlockSize;
        if (m_swValueBlockSize != null)
        {
            dbSetSwValueBlockSize(m_swValueBlockSize);
        }
    }

    /**
     * Null always passes. A child that already belongs to a TresosDB but has no parent is rejected
     * as a root entity. Entities from two different non-null TresosDBs are rejected. Either side
     * without a TresosDB passes.
     */
    private void checkSetSwValueBlockSize(final ISwArraysize swValueBlockSize) throws TresosDBException
    {
        if (swValueBlockSize == null)
        {
            return;
        }

        IClassEntity parent = ((IClassEntity)swValueBlockSize).modelGetParent();
        
        if ((swValueBlockSize.dbGetTresosDB() != null) && (parent == null))
        {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        if ((this.dbGetTresosDB() != null) && (swValueBlockSize.dbGetTresosDB() != null) && (this.dbGetTresosDB() != swValueBlockSize.dbGetTresosDB()))
        {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Clearing goes through the public setter, so the same loading, validation and opposite-side
     * update apply as for an explicit null.
     */
    protected void unsetAllSwValueBlockSize() throws TresosDBException
    {
        // unset this reference in referenced entity and the entity itself
        // logic dependends on multiplicities
        setSwValueBlockSize(null);
    }

    @Override
    public void setSwValueBlockSize(final ISwArraysize swValueBlockSize) throws TresosDBException
    {
        dbLoadSwValueBlockSize(false);
        if (m_swValueBlockSize == swValueBlockSize)
        {
            return;
        }
        // Validation runs before anything changes, so a rejected argument leaves both sides
        // untouched. The field is not assigned here; both branches pass the change to the
        // SwArraysize side.
        checkSetSwValueBlockSize(swValueBlockSize);
        if (swValueBlockSize == null)
        {
            ((SwArraysize)m_swValueBlockSize).nonRecursiveSetSwDataDefProps(null);
        }
        else
        {
            ((SwArraysize)swValueBlockSize).nonRecursiveSetSwDataDefProps(this);
        }
    }

    @Override
    public ISwArraysize getSwValueBlockSize() throws TresosDBException
    {
        dbLoadSwValueBlockSize(false);
        return m_swValueBlockSize;
    }

    @Override
    public boolean isSwValueBlockSizeValid() throws TresosDBException
    {
        dbLoadSwValueBlockSize(false);
        return (m_swValueBlockSize != null);
    }

    @Override
    public boolean isSwValueBlockSizeOptional()
    {
        return true;
    }

    /**
     * A ref of 3 is used for ordinary assignment, which saves the child only if it is not yet
     * persistent.
     */
    private void dbSetSwValueBlockSize(final ISwArraysize swValueBlockSize) throws TresosDBException
    {
        dbSetSwValueBlockSize(swValueBlockSize, 3);
    }

    private void dbSetSwValueBlockSize(final ISwArraysize swValueBlockSize, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                // An unsaved child is saved first so that dbGetId below returns a database id. A
                // ref of 2 also re-saves a child that is already persistent; other values leave it
                // as stored.
                if (!(swValueBlockSize.dbIsPersistent()))
                {
                    ((IPersistentEntity)swValueBlockSize).dbSave(m_tresosDB, ref);
                }
                else
                {
                    if (ref == 2)
                    {
                        ((IPersistentEntity)swValueBlockSize).dbSave(m_tresosDB, ref);
                    }
                }
                long otherId = swValueBlockSize.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwValueBlockSize");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement(
                            "SwDataDefProps_dbSetSwValueBlockSize",
                            accessor.createUpdateRow("CMN_SwArraysize",
                                "ID",
                                null,
                                new String[]
                                {
                                  "SwArraysize_SwDataDefProps_ID"
                                }));
                    }
                    // Here the foreign key lives in the child's CMN_SwArraysize row. Parameter 1
                    // is this entity's id, and parameter 2 selects the child row. This is the
                    // reverse of the DataConstr update.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    final String message = e.getMessage();
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(message));
                }
                catch (TresosDBException e)
                {
                    final String message = e.getMessage();
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(message));
                }
            }
        }
    }

    protected void dbLoadSwValueBlockSize(final boolean recurse)
    {
        // only proceed, if entity has persistent state
        if (!(dbIsPersistent())) { return; }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            // only proceed, if this method or all (recursiveLoadAll) is not already called
            if (!(recurse || (!cache.isLoaded(this.dbGetType(), 14)))) { return; }
            
            // No attributes are requested, so the select returns only ids keyed by
            // SwArraysize_SwDataDefProps_ID.
            List<String> dbLoadAttributesSwValueBlockSize = Arrays.asList(new String[0]);
            
            PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSwValueBlockSize");
            try
            {
                if (query == null)
                {
                    query = accessor.createPreparedStatement(
                        "SwDataDefProps_dbLoadSwValueBlockSize",
                        accessor.createSelectRow("CMN_SwArraysize",
                            "ID",
                            null,
                            "SwArraysize_SwDataDefProps_ID",
                            dbLoadAttributesSwValueBlockSize.toArray(new String[dbLoadAttributesSwValueBlockSize.size()])));
                }
                List<Pair<Long, ISwArraysize>> referencedIds = new ArrayList<Pair<Long, ISwArraysize>>();
                
                SwArraysize.dbClassLoadSwArraysize(
                    m_tresosDB,
                    query,
                    dbLoadAttributesSwValueBlockSize,
                    recurse,
                    referencedIds);
                
                // load references in referenced entities. Logic is dependend on multiplicities
                m_swValueBlockSize = null;
                boolean isDbClassLoadSwDataDefProps = false;
                for (Pair<Long, ISwArraysize> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst();
                    ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
                    if (other == null)
                    {
                        if (!(isDbClassLoadSwDataDefProps))
                        {
                            dbClassLoadSwDataDefProps(m_tresosDB, false);
                            isDbClassLoadSwDataDefProps = true;
                            other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
                        }
                    }
                    if (!(other instanceof SwDataDefProps)) { continue; }
                    ((SwDataDefProps) other).m_swValueBlockSize = referencedId.getLast();
                }
                
                cache.setLoaded(this.dbGetType(), 14);
            }
            catch (TresosDBException e)
            {
                final String message = e.getMessage();
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(message));
            }
        }
    }

    /**
     * A null value block size writes nothing, so saving never clears a stored link.
     */
    protected void dbSaveSwValueBlockSize(int ref) throws TresosDBException
    {
        if ((dbIsPersistent()) && (m_swValueBlockSize != null))
        {
            dbSetSwValueBlockSize(m_swValueBlockSize, ref);
        }
    }

    public void nonRecursiveSetSwPointer(final ISwPointer swPointer) throws TresosDBException
    {
        dbLoadSwPointer(false);
        if (m_swPointer == swPointer)
        {
            return;
        }
        m_swPointer = swPointer;
        if (m_swPointer != null)
        {
            dbSetSwPointer(m_swPointer);
        }
    }

    private void checkSetSwPointer(final ISwPointer swPointer) throws TresosDBException
    {
        if (swPointer == null)
        {
            return;
        }

        IClassEntity parent = ((IClassEntity)swPointer).modelGetParent();
        
        if ((swPointer.dbGetTresosDB() != null) && (parent == null))
        {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        if ((this.dbGetTresosDB() != null) && (swPointer.dbGetTresosDB() != null) && (this.dbGetTresosDB() != swPointer.dbGetTresosDB()))
        {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Clearing goes through setSwPointer, with the same loading, validation and opposite-side
     * update as an explicit null.
     */
    protected void unsetAllSwPointer() throws TresosDBException
    {
        // unset this reference in referenced entity and the entity itself
        // logic dependends on multiplicities
        setSwPointer(null);
    }

    @Override
    public void setSwPointer(final ISwPointer swPointer) throws TresosDBException
    {
        dbLoadSwPointer(false);
        if (m_swPointer == swPointer)
        {
            return;
        }
        // Same validation order as for the value block size; the change is passed to the SwPointer
        // side through nonRecursiveSetSwDataDefProps0.
        checkSetSwPointer(swPointer);
        if (swPointer == null)
        {
            ((SwPointer)m_swPointer).nonRecursiveSetSwDataDefProps0(null);
        }
        else
        {
            ((SwPointer)swPointer).nonRecursiveSetSwDataDefProps0(this);
        }
    }

    @Override
    public ISwPointer getSwPointer() throws TresosDBException
    {
        dbLoadSwPointer(false);
        return m_swPointer;
    }

    @Override
    public boolean isSwPointerValid() throws TresosDBException
    {
        dbLoadSwPointer(false);
        return (m_swPointer != null);
    }

    @Override
    public boolean isSwPointerOptional()
    {
        return true;
    }

    /**
     * A ref of 3 is used for ordinary assignment, as for the value block size.
     */
    private void dbSetSwPointer(final ISwPointer swPointer) throws TresosDBException
    {
        dbSetSwPointer(swPointer, 3);
    }

    private void dbSetSwPointer(final ISwPointer swPointer, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                // Same ordering as for the value block size: the child is saved before its id is
                // read, and a ref of 2 forces a re-save.
                if (!(swPointer.dbIsPersistent()))
                {
                    ((IPersistentEntity)swPointer).dbSave(m_tresosDB, ref);
                }
                else
                {
                    if (ref == 2)
                    {
                        ((IPersistentEntity)swPointer).dbSave(m_tresosDB, ref);
                    }
                }
                long otherId = swPointer.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwPointer");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement(
                            "SwDataDefProps_dbSetSwPointer",
                            accessor.createUpdateRow("CMN_SwPointer",
                                "ID",
                                null,
                                new String[]
                                {
                                  "SwPointer_SwDataDefProps0_ID"
                                }));
                    }
                    // The key column SwPointer_SwDataDefProps0_ID is in CMN_SwPointer, so
                    // parameter 1 is this entity's id and parameter 2 selects the pointer row.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    final String message = e.getMessage();
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(message));
                }
                catch (TresosDBException e)
                {
                    final String message = e.getMessage();
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(message));
                }
            }
        }
    }

    protected void dbLoadSwPointer(final boolean recurse)
    {
        // only proceed, if entity has persistent state
        if (!(dbIsPersistent())) { return; }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            // only proceed, if this method or all (recursiveLoadAll) is not already called
            if (!(recurse || (!cache.isLoaded(this.dbGetType(), 15)))) { return; }
            
            List<String> dbLoadAttributesSwPointer = Arrays.asList(new String[0]);
            
            PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSwPointer");
            try
            {
                if (query == null)
                {
                    query = accessor.createPreparedStatement(
                        "SwDataDefProps_dbLoadSwPointer",
                        accessor.createSelectRow("CMN_SwPointer",
                            "ID",
                            null,
                            "SwPointer_SwDataDefProps0_ID",
                            dbLoadAttributesSwPointer.toArray(new String[dbLoadAttributesSwPointer.size()])));
                }
                List<Pair<Long, ISwPointer>> referencedIds = new ArrayList<Pair<Long, ISwPointer>>();
                
                SwPointer.dbClassLoadSwPointer(
                    m_tresosDB,
                    query,
                    dbLoadAttributesSwPointer,
                    recurse,
                    referencedIds);
                
                // load references in referenced entities. Logic is dependend on multiplicities
                m_swPointer = null;
                boolean isDbClassLoadSwDataDefProps = false;
                for (Pair<Long, ISwPointer> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst();
                    ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
                    if (other == null)
                    {
                        if (!(isDbClassLoadSwDataDefProps))
                        {
                            dbClassLoadSwDataDefProps(m_tresosDB, false);
                            isDbClassLoadSwDataDefProps = true;
                            other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
                        }
                    }
                    if (!(other instanceof SwDataDefProps)) { continue; }
                    ((SwDataDefProps) other).m_swPointer = referencedId.getLast();
                }
                
                cache.setLoaded(this.dbGetType(), 15);
            }
            catch (TresosDBException e)
            {
                final String message = e.getMessage();
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(message));
            }
        }
    }

    /**
     * A null pointer writes nothing, so saving never clears a stored link.
     */
    protected void dbSaveSwPointer(int ref) throws TresosDBException
    {
        if ((dbIsPersistent()) && (m_swPointer != null))
        {
            dbSetSwPointer(m_swPointer, ref);
        }
    }

    @Override
    public void setSwRecordLayout(final ISwRecordLayout swRecordLayout) throws TresosDBException
    {
        dbLoadSwRecordLayout(false);
        if (m_swRecordLayout == swRecordLayout)
        {
            return;
        }
        checkSetSwRecordLayout(swRecordLayout);
        // The old reference is unset before the field is replaced, so the database column is
        // cleared for the previous layout first and then written for the new one.
        if (m_swRecordLayout != null)
        {
            dbUnsetSwRecordLayout(m_swRecordLayout);
        }
        m_swRecordLayout = swRecordLayout;
        if (m_swRecordLayout != null)
        {
            dbSetSwRecordLayout(m_swRecordLayout);
        }
    }

    /**
     * Only the cross-TresosDB rule applies here; there is no root-entity check as for the pointer
     * and value block size.
     */
    private void checkSetSwRecordLayout(final ISwRecordLayout swRecordLayout) throws TresosDBException
    {
        if (swRecordLayout == null)
        {
            return;
        }
        if ((this.dbGetTresosDB() != null) && (swRecordLayout.dbGetTresosDB() != null) && (this.dbGetTresosDB() != swRecordLayout.dbGetTresosDB()))
        {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }
}
