/*
 * Maps transport-protocol channels (ITpChannel) onto rows of SYS_TpChannel, whose TpChannel_Type
 * discriminator picks the concrete class to build. The static dbClassLoad methods run a prepared
 * query, turn each row into a cached entity, and may collect reverse-reference ids. Each channel's
 * single parent, a physical channel, is loaded lazily for all channels at once by
 * dbLoadPhysicalChannel, which every parent accessor calls first. Setting the parent keeps the
 * physical channel's reverse list in step and adopts its database; setting it to null deletes the
 * row through dbDelete and detaches the entity.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ITpChannel;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractTpChannel
    extends AbstractARObject
    implements IPersistentEntity, ITpChannel, IConstants, IModelElementNames
{
    @Override
    public Class<?> dbGetType()
    {
        // The loaders store and look up channels in the entity cache under this key, so
        // dbLoadPhysicalChannel's cache lookups only find them while this stays
        // AbstractTpChannel.class.
        return AbstractTpChannel.class;
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returning early also makes the dbSetTresosDB(null) in nonRecursiveSetPhysicalChannel a
        // no-op once dbDelete has already cleared m_tresosDB.
        if (m_tresosDB == tresosDB)
        {
            return;
        }

        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of SYS_TpChannel; the id and discriminator select is built once and then
     * reused from the accessor under "AbstractTpChannel_selectIds".
     */
    public static LinkedHashSet<ITpChannel> dbClassLoadAbstractTpChannel(TresosDB tresosDB,
            boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("AbstractTpChannel_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor
                    .createPreparedStatement("AbstractTpChannel_selectIds", accessor
                            .createSelectIds("SYS_TpChannel", "ID", "TpChannel_Type", null));
        }
        return dbClassLoadAbstractTpChannel(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one channel by primary key; a setLong failure is queued and gives null, as does an id
     * with no row or a discriminator that names no ITpChannel class.
     */
    public static ITpChannel dbClassLoadAbstractTpChannel(TresosDB tresosDB, long id,
            boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                "AbstractTpChannel_selectClassById", accessor
                        .createSelectRowById("SYS_TpChannel", "ID", "TpChannel_Type", null));
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ITpChannel> loadedClasses = dbClassLoadAbstractTpChannel(tresosDB,
                selectClassById, null, recurse);
        return loadedClasses != null && loadedClasses.size() > 0
                ? loadedClasses.iterator().next()
                : null;
    }

    /**
     * Same as the main loader but collects no reverse-reference ids.
     */
    public static LinkedHashSet<ITpChannel> dbClassLoadAbstractTpChannel(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadAbstractTpChannel(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashSet<ITpChannel> dbClassLoadAbstractTpChannel(TresosDB tresosDB,
            PreparedStatement stmt, List<String> attributes, boolean recurse,
            List<Pair<Long, ITpChannel>> referingIds)
    {
        final LinkedHashSet<ITpChannel> classes = new LinkedHashSet<ITpChannel>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Query and row iteration run under the accessor lock, serialized with
            // dbLoadPhysicalChannel, which locks the same object; recursive loading happens only
            // after the lock is released.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(stmt);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query is queued as an error and gives an empty set rather than
                    // throwing.
                    return classes;
                }

                if (result == null)
                {
                    return classes;
                }

                // The column count is needed only to read the referring id from the last column of
                // each row; for a row of 7 columns, result.getLong(7) is paired with the loaded
                // channel.
                int columns = -1;
                if (referingIds != null)
                {
                    columns = result.getMetaData().getColumnCount();
                }

                while (result.next())
                {
                    ITpChannel o = dbClassLoadCreateClassAbstractTpChannel(tresosDB, result,
                            attributes);
                    if (o == null)
                    {
                        // Rows whose discriminator maps to no ITpChannel class are skipped without
                        // an error.
                        continue;
                    }

                    // The set keeps query order, and because cached instances are reused, a
                    // repeated id adds nothing.
                    classes.add(o);

                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, ITpChannel>(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            // After the result is closed, each channel loads its physical channel through
            // dbLoadReferenced.
            if (recurse)
            {
                for (ITpChannel o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;

        }
        catch (SQLException e)
        {
            // On an SQL failure mid-iteration the channels read so far are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Column 1 holds the id and column 2 the discriminator the factory maps to a class; a cached
     * instance is reused so one id has one object, otherwise the two-argument constructor is used
     * without attributes and the four-argument one, which can read them from the current row, with
     * attributes.
     */
    private static ITpChannel dbClassLoadCreateClassAbstractTpChannel(TresosDB tresosDB,
            ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);

            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);

            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !ITpChannel.class.isAssignableFrom(type))
            {
                return null;
            }

            ITpChannel o = (ITpChannel) accessor.getPersistentEntityCache().getEntity(
                    AbstractTpChannel.class, id);
            if (o == null)
            {
                try
                {
                    if (attributes == null)
                    {
                        Constructor<?> c = type.getConstructor(
                                new Class<?>[] { TresosDB.class, long.class });
                        o = (ITpChannel) c.newInstance(new Object[] { tresosDB, id });
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class,
                            long.class, ResultSet.class, List.class });
                        o = (ITpChannel) c
                                .newInstance(new Object[] { tresosDB, id, result, attributes });
                    }
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception e)
                {
                    // Reflection failures such as a missing constructor or an abstract type are
                    // rethrown unchecked, not queued, so they pass through the callers'
                    // SQLException handling.
                    throw new IllegalStateException(
                            "Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }

            return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return null;
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Passing false lets an earlier completed bulk load of the reference return at once.
        dbLoadPhysicalChannel(false);
    }

    @Override
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent())
        {
            return;
        }

        // Detaching reaches nonRecursiveSetPhysicalChannel(null), which calls
        // dbUnsetPhysicalChannel and so re-enters this method when a parent was set.
        unsetAllPhysicalChannel();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // An enclosing transaction is joined; otherwise this method opens its own and commits it
        // here.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            try
            {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("AbstractTpChannel_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "AbstractTpChannel_removeSingleAttributes",
                            accessor.deleteRowById("SYS_TpChannel", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                // A failed row delete is only queued; the transaction is still committed and the
                // cache entry still removed.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // Only a transaction this method opened and that is still open, meaning a SQLException
            // came before the commit, is rolled back.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }

        accessor.getPersistentEntityCache().removeEntity(this);

        // Clearing m_tresosDB and setting the id to -1 detaches the Java object from the deleted
        // row.
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    /**
     * Parent reference; for a persistent entity it is meaningful only after dbLoadPhysicalChannel
     * has run, which is why each accessor calls that first.
     */
    private IPhysicalChannel m_physicalChannel = null;

    protected void setPhysicalChannel_(IPhysicalChannel physicalChannel)
    {
        setPhysicalChannel(physicalChannel);
    }

    protected PhysicalChannel getPhysicalChannel_()
    {
        dbLoadPhysicalChannel(false);
        // The cast throws ClassCastException if the parent is an IPhysicalChannel that is not a
        // PhysicalChannel.
        return (PhysicalChannel) m_physicalChannel;
    }

    @Override
    public void setPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
    {
        // Loading first makes the comparison use the stored parent instead of a not-yet-loaded
        // null.
        dbLoadPhysicalChannel(false);

        if (m_physicalChannel == physicalChannel)
        {
            return;
        }

        // Validation happens only here; the public nonRecursiveSetPhysicalChannel performs no
        // check.
        checkSetPhysicalChannel(physicalChannel);
        nonRecursiveSetPhysicalChannel(physicalChannel);
    }

    public void nonRecursiveSetPhysicalChannel(IPhysicalChannel physicalChannel)
            throws TresosDBException
    {
        dbLoadPhysicalChannel(false);

        if (m_physicalChannel == physicalChannel)
        {
            return;
        }

        // Both sides are updated through the physical channels' non-recursive methods so they do
        // not call back into this setter.
        IPhysicalChannel old = m_physicalChannel;

        // remove old from reverse list
        if (old instanceof PhysicalChannel)
        {
            ((PhysicalChannel) old).nonRecursiveRemoveTpChannel(this);
        }
        // A null parent deletes this channel's row via dbUnsetPhysicalChannel and dbDelete, then
        // detaches the entity.
        if (physicalChannel == null)
        {
            m_physicalChannel = null;

            dbUnsetPhysicalChannel(old);

            // detach as tresos db entity
            dbSetTresosDB(null);
        }

        // set new
        m_physicalChannel = physicalChannel;

        // add new to reverse list
        if (m_physicalChannel != null)
        {
            if (m_physicalChannel instanceof PhysicalChannel)
            {
                ((PhysicalChannel) m_physicalChannel).nonRecursiveAddTpChannel(this);
            }

            // Adopting the parent's database attaches a channel that was created detached once it
            // gets a persistent parent.
            dbSetTresosDB(m_physicalChannel.dbGetTresosDB());

            dbSetPhysicalChannel(m_physicalChannel);
        }
    }

    /**
     * Null is always accepted. A channel attached to a database but without a parent counts as
     * root and is refused; a parent from database B for a channel in database A is refused; a
     * detached channel or a detached parent passes.
     */
    private void checkSetPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
    {
        if (physicalChannel == null)
        {
            return;
        }

        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }

        if (dbGetTresosDB() != null && physicalChannel.dbGetTresosDB() != null
                && dbGetTresosDB() != physicalChannel.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unsetting the parent also deletes and detaches this channel when it had one.
     */
    protected void unsetAllPhysicalChannel() throws TresosDBException
    {
        setPhysicalChannel(null);
    }

    @Override
    public IPhysicalChannel getPhysicalChannel() throws TresosDBException
    {
        dbLoadPhysicalChannel(false);
        return m_physicalChannel;
    }

    @Override
    public boolean isPhysicalChannelValid() throws TresosDBException
    {
    	// Valid exactly when a physical channel is set, after loading it.
    	return getPhysicalChannel() != null ? true : false;
    }
    
    @Override
    public boolean isPhysicalChannelOptional() 
    {
        // The physical channel reference is mandatory for a tp channel.
        return false;
    }

    private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
    {
        // Delegates with DB_SAVE_BOTH as the save mode.
        dbSetPhysicalChannel(physicalChannel, DB_SAVE_BOTH);
    }

    private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel, int ref)
            throws TresosDBException
    {
    }

    private void dbUnsetPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
    {
        // Losing the parent deletes this entity; the argument is not used.
        dbDelete();
    }

    /**
     * Loads the parent reference for every tp channel in one join, not just this one. Cache flag 6
     * marks it loaded for the whole type, so later non-recursive calls from any channel return at
     * once, while recurse forces a reload.
     */
    protected void dbLoadPhysicalChannel(boolean recurse)
    {
        if (!dbIsPersistent())
        {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            if (!recurse && cache.isLoaded(dbGetType(), 6))
            {
                return;
            }

            // One list both picks the joined columns and tells
            // PhysicalChannel.dbClassLoadPhysicalChannel to build from the row, so query and
            // construction stay in step.
            List<String> dbLoadAttributesPhysicalChannel = Arrays
                    .asList(new String[] { "shortName", "category", "uuid", "channelName" });

            PreparedStatement query = accessor
                    .getPreparedStatement("AbstractTpChannel_dbLoadPhysicalChannel");
            try
            {
                if (query == null)
                {
                    query = accessor.createPreparedStatement("AbstractTpChannel_dbLoadPhysicalChannel",
                            accessor.createSelectIdsFromJoin("SYS_PhysicalChannel", "ID",
                                    "PhysicalChannel_Type", "SYS_TpChannel", "ID",
                                    "TpChannel_PhysicalChannel_ID",
                                    dbLoadAttributesPhysicalChannel.toArray(
                                            new String[dbLoadAttributesPhysicalChannel.size()])));
                }
                // Each pair holds the tp channel id read from the joined row's last column and the
                // physical channel built from that row.
                List<Pair<Long, IPhysicalChannel>> referencedIds = new ArrayList<Pair<Long, IPhysicalChannel>>();

                PhysicalChannel.dbClassLoadPhysicalChannel(
                        m_tresosDB, query, dbLoadAttributesPhysicalChannel, recurse, referencedIds);

                // reset all
                m_physicalChannel = null;

                ITpChannel other;
                boolean isDbClassLoadAbstractTpChannel = false;
                for (Pair<Long, IPhysicalChannel> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst();
                    // Looked up under dbGetType(), the same key the class loader caches channels
                    // with.
                    other = (ITpChannel) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadAbstractTpChannel)
                    {
                        // other is not loaded yet which is a condition of this loading thread but
                        // is never finished by this thread -> load all dependencies
                        dbClassLoadAbstractTpChannel(m_tresosDB, false);

                        // try again
                        isDbClassLoadAbstractTpChannel = true;
                        other = (ITpChannel) cache.getEntity(dbGetType(), id);
                    }

                    // Assigning the field directly, not through the setter, avoids reverse-list
                    // updates and database writes during loading.
                    if (other instanceof AbstractTpChannel)
                    {
                        ((AbstractTpChannel) other).m_physicalChannel = (IPhysicalChannel) referencedId
                                .getLast();
                    }
                }

                // Reached only without a TresosDBException; after a failure the flag stays unset
                // and the next call retries.
                cache.setLoaded(dbGetType(), 6);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Does nothing for detached entities or when no parent is set.
     */
    protected void dbSavePhysicalChannel(int ref) throws TresosDBException
    {
        if (!dbIsPersistent())
        {
            return;
        }

        if (m_physicalChannel != null)
        {
            dbSetPhysicalChannel(m_physicalChannel, ref);
        }
    }

    static public List<Class<? extends IEntity>> getParentTypes()
    {
        // Entity types that can be ancestors of a tp channel; the immediate parent returned by
        // modelGetParent is only the physical channel.
        return Arrays.asList((Class<? extends IEntity>)
            IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IPhysicalChannel.class);
    }

    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent = null;

        // Loads the parent on demand; a null result makes checkSetPhysicalChannel treat the
        // channel as a root entity.
        parent = (IClassEntity) getPhysicalChannel();
        if (parent != null)
        {
            return parent;
        }

        return null;
    }

    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Verification is not implemented; it is only reported, and only when a status collector
        // is given.
        if (status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
                    "lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols.AbstractTpChannel"));
        }
    }
}
