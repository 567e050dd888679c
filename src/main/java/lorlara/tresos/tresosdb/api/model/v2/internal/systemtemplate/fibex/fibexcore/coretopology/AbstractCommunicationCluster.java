/*
 * Maps a communication cluster to database rows: it holds four scalar attributes, a parent package
 * and a map of physical channels keyed by short name. Static loaders run a prepared query while
 * holding the accessor's lock. They build one cached entity per row by reflection, chosen by the
 * row's discriminator, and can load referenced data afterwards. Channel and package links are
 * loaded lazily in one query covering all clusters, marked by cache flags 1 and 2 on the shared
 * base type, and handed to each owning cluster. Mutators update the in-memory maps on both sides
 * before writing or clearing the foreign key column.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.math.BigInteger;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Base for concrete cluster types; subclasses are found through the factory by discriminator and
 * must offer the public (TresosDB, long) and (TresosDB, long, ResultSet, List) constructors that
 * the loader invokes by reflection.
 */
public abstract class AbstractCommunicationCluster extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, 
ICommunicationCluster, IConstants, IModelElementNames
{
    /* @see IPersistentEntity#dbGetType() */
    public Class<?> dbGetType()
    {
        // Returning the base class rather than getClass() makes every subclass share one cache
        // key, so entity lookups by id and the loaded flags 1 and 2 cover all cluster types at
        // once.
        return AbstractCommunicationCluster.class;
    }

    /* @see IPersistentEntity#dbSetTresosDB(TresosDB) */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returning early when the database is unchanged avoids walking the children again, which
        // matters because parent changes call this repeatedly along the tree.
        if (m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
        // Only children already loaded into the map are updated; a null map means no channels have
        // been loaded yet, so none need the new database.
        if (m_physicalChannels != null)
        {
            for (IPhysicalChannel child : m_physicalChannels.values())
            {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Loads every cluster row. The select statement is built once and then reused from the
     * accessor under its string key.
     */
    public static LinkedHashSet<ICommunicationCluster> dbClassLoadAbstractCommunicationCluster(TresosDB tresosDB, boolean recurse)
    throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("AbstractCommunicationCluster_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("AbstractCommunicationCluster_selectIds", accessor.createSelectIds("SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type", null));
        }
        
        return dbClassLoadAbstractCommunicationCluster(tresosDB, selectIds, null, recurse);
    }

    /**
     * Looks up one cluster by database id. The statement is created on each call under a fixed key
     * and not fetched from the accessor first, unlike the load-all variant.
     */
    public static ICommunicationCluster dbClassLoadAbstractCommunicationCluster(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractCommunicationCluster_selectClassById",
                accessor.createSelectRowById("SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type", null));
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            // A failed parameter bind is queued as an error and reported as null, not thrown.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ICommunicationCluster> loadedClasses = dbClassLoadAbstractCommunicationCluster(tresosDB, selectClassById, null, recurse);
        // The set holds at most one entity for a single id; an empty set, for example when the
        // discriminator names an unknown type, yields null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next():null;
    }
    
    /**
     * Same as the five-argument form without collecting owner ids.
     */
    public static LinkedHashSet<ICommunicationCluster> dbClassLoadAbstractCommunicationCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadAbstractCommunicationCluster(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Rows map to entities in query order. When referingIds is given, each entity is paired with
     * the value of the row's last column, which callers use as the owning entity's id. The set
     * also drops a repeated entity, since cached instances are reused.
     */
    public static LinkedHashSet<ICommunicationCluster> dbClassLoadAbstractCommunicationCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICommunicationCluster>> referingIds)
    {
        LinkedHashSet<ICommunicationCluster> classes = new LinkedHashSet<ICommunicationCluster>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The query and the row walk run while holding the accessor's lock, so the shared
            // prepared statement and its result set are not used by two threads at once.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    // A query failure is queued on the database and an empty set is returned;
                    // callers cannot tell this apart from a query with no rows.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;
                // With referingIds the owner id is read from the last column: for a five-column
                // row that is getLong(5). Without it the value -1 is never used.
                int columns = referingIds != null ? result.getMetaData().getColumnCount():-1;
                while (result.next())
                {
                    ICommunicationCluster o = dbClassLoadCreateClassAbstractCommunicationCluster(tresosDB, result, attributes);
                    // Rows whose discriminator does not resolve to a cluster type are skipped
                    // rather than failing the whole load.
                    if (o == null)
                        continue;
                    classes.add(o);
                    // process insert into joint table
                    if (referingIds != null)
                        referingIds.add(new Pair<Long, ICommunicationCluster>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            // not synchronized
            if (recurse)
            {
                // Referenced data is loaded after the lock is released and the result set is
                // closed, because dbLoadReferenced runs its own queries that take the same lock.
                for (ICommunicationCluster o : classes)
                    ((IPersistentEntity)o).dbLoadReferenced();
            }
            return classes;
        }
        catch (SQLException e)
        {
            // Any SQL error while reading rows keeps the entities built so far and returns them
            // after queuing the error.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }
    
    /**
     * Same as the five-argument form without collecting owner ids.
     */
    public static LinkedHashMap<String, ICommunicationCluster> dbClassLoadIdentifiableAbstractCommunicationCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableAbstractCommunicationCluster(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Works like the set loader but keys entities by short name. Two rows with the same short name
     * leave only the later entity, stored at the position where the name first appeared.
     */
    public static LinkedHashMap<String, ICommunicationCluster> dbClassLoadIdentifiableAbstractCommunicationCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICommunicationCluster>> referingIds)
    {
        LinkedHashMap<String, ICommunicationCluster> classes = new LinkedHashMap<String, ICommunicationCluster>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;
                int columns = referingIds != null ? result.getMetaData().getColumnCount():-1;
                while (result.next())
                {
                    ICommunicationCluster o = dbClassLoadCreateClassAbstractCommunicationCluster(tresosDB, result,  attributes);
                    if (o == null)
                        continue;
                    // Keying by short name requires each entity's short name to be available right
                    // after construction, so the attribute list must include it when one is
                    // passed.
                    classes.put(o.getShortName(), o);
                    // process insert into joint table
                    if (referingIds != null)
                        referingIds.add(new Pair<Long, ICommunicationCluster>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            // not synchronized
            if (recurse)
            {
                for (ICommunicationCluster o : classes.values())
                    ((IPersistentEntity)o).dbLoadReferenced();
            }
            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }
    
    /**
     * Column 1 must hold the id and column 2 the discriminator. The entity cache is checked first,
     * so a cluster already in memory is returned as the same instance and its fields are not
     * refreshed from this row.
     */
    private static ICommunicationCluster dbClassLoadCreateClassAbstractCommunicationCluster(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // get the discriminator value from the result set
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            
            // A null or non-cluster type makes the caller skip the row. For example, a
            // discriminator naming a physical channel type returns null here.
            if (type == null || !ICommunicationCluster.class.isAssignableFrom(type))
                return null;

            ICommunicationCluster o = (ICommunicationCluster)accessor.getPersistentEntityCache().getEntity(AbstractCommunicationCluster.class, id);
            if (o == null)
            {
                try
                {
                    // Without an attribute list only id and database are passed and the fields are
                    // left for later loading; with one, the constructor reads those named columns
                    // from the current row.
                    if (attributes == null)
                    {
                        Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class});
                        o = (ICommunicationCluster) c.newInstance(new Object[]{tresosDB, id});
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class, ResultSet.class, List.class});
                        o = (ICommunicationCluster) c.newInstance(new Object[]{tresosDB, id, result, attributes});
                    }
                    // Registering the new instance in the cache is what later lets channel and
                    // package loaders find this cluster by id.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception e)
                {
                    // Reflection failures become an unchecked exception, so unlike SQL errors they
                    // are not queued and they pass through the callers' SQLException handlers.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /* @see IPersistentEntity#dbLoadReferenced() */
    public void dbLoadReferenced()
    throws TresosDBException
    {
        // Uses the lazy, non-recursive loaders, so data already marked as loaded is not queried
        // again.
        this.dbLoadPhysicalChannel(false);
        this.dbLoadARPackage(false);
    }

    /* @see IPersistentEntity#dbDelete() */
    public void dbDelete()
    throws TresosDBException
    {
        // An entity that was never saved or is already deleted has no row, so there is nothing to
        // do.
        if (!dbIsPersistent())
            return;
        // unlink referenced objects
        unsetAllPhysicalChannel();
        // Clearing the parent goes through nonRecursiveSetARPackage, which calls dbUnsetARPackage
        // and so calls this method again; that nested call deletes the row, and the check below
        // then stops this outer call.
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        // delete custom attributes
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // A transaction is opened and committed here only if the caller has none, so a delete
        // inside a larger transaction joins it and does not commit it early.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractCommunicationCluster_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("AbstractCommunicationCluster_removeSingleAttributes", accessor.deleteRowById("SYS2_CommunicationCluster", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                // A failed delete is queued, but the commit below still runs for any other work in
                // the transaction.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // Rolls back only a transaction this method opened and did not commit, which happens
            // when an SQL exception skipped the commit.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
        // remove the entity from the cache
        accessor.getPersistentEntityCache().removeEntity(this);
        // unset the database id
        m_tresosDB = null;
        // Cache removal and the id reset happen even if the delete failed, so the object counts as
        // non-persistent from here on.
        m_dbId = -1;
    }

    /* @see IPersistentEntity#dbGetFactory() */
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    /** 
     * This field represents the class's attribute ProtocolName.
     * @see ICommunicationCluster#getProtocolName()
     */
    protected String m_protocolName;

    /** 
     * This field represents the class's attribute ProtocolVersion.
     * @see ICommunicationCluster#getProtocolVersion()
     */
    protected String m_protocolVersion;

    /**
     * Bit 0x1 records whether speed has been set, because a primitive long cannot use null for
     * "unset" as the String and BigInteger attributes do.
     */
    private long m_validMask = 0;

    /** 
     * This field represents the class's attribute Speed.
     * @see ICommunicationCluster#getSpeed()
     */
    protected long m_speed;

    /** 
     * This field represents the class's attribute Baudrate.
     * @see ICommunicationCluster#getBaudrate()
     */
    protected BigInteger m_baudrate;

    /**
     * Null means channels have not been attached to this instance yet. Keys are short names and
     * iteration follows insertion order.
     */
    private LinkedHashMap<String, IPhysicalChannel> m_physicalChannels = null;

    /* @see ICommunicationCluster#setProtocolName(java.lang.String) */
    public synchronized void setProtocolName(String protocolName) throws TresosDBException {
        m_protocolName = protocolName;
        dbSave();
    }

    /* @see ICommunicationCluster#getProtocolName() */
    public synchronized java.lang.String getProtocolName() {
        return m_protocolName;
    }

    /* @see ICommunicationCluster#getProtocolName() */
    public synchronized java.lang.String getValidProtocolName() throws TresosDBException {
        // The plain getter returns null for an unset name, while this one turns that into an
        // invalid-query exception.
        if (!isProtocolNameValid())
            throw newInvalidQueryException("ProtocolName");
        return getProtocolName();
    }

    /* @see ICommunicationCluster#isProtocolNameValid() */
    public synchronized boolean isProtocolNameValid() {
        return m_protocolName != null;
    }

    /* @see ICommunicationCluster#isProtocolNameOptional() */
    public synchronized boolean isProtocolNameOptional() {
        return true;
    }

    /* @see ICommunicationCluster#setProtocolNameInvalid() */
    public synchronized void setProtocolNameInvalid() throws TresosDBException {
        // For String attributes, null is the unset state, so making the value invalid and clearing
        // it are the same step.
        m_protocolName = null;
        dbSave();
    }

    /* @see ICommunicationCluster#setProtocolVersion(java.lang.String) */
    public synchronized void setProtocolVersion(String protocolVersion) throws TresosDBException {
        m_protocolVersion = protocolVersion;
        dbSave();
    }

    /* @see ICommunicationCluster#getProtocolVersion() */
    public synchronized java.lang.String getProtocolVersion() {
        return m_protocolVersion;
    }

    /* @see ICommunicationCluster#getProtocolVersion() */
    public synchronized java.lang.String getValidProtocolVersion() throws TresosDBException {
        if (!isProtocolVersionValid())
            throw newInvalidQueryException("ProtocolVersion");
        return getProtocolVersion();
    }

    /* @see ICommunicationCluster#isProtocolVersionValid() */
    public synchronized boolean isProtocolVersionValid() {
        return m_protocolVersion != null;
    }

    /* @see ICommunicationCluster#isProtocolVersionOptional() */
    public synchronized boolean isProtocolVersionOptional() {
        return true;
    }

    /* @see ICommunicationCluster#setProtocolVersionInvalid() */
    public synchronized void setProtocolVersionInvalid() throws TresosDBException {
        m_protocolVersion = null;
        dbSave();
    }

    /* @see ICommunicationCluster#setSpeed(long) */
    public synchronized void setSpeed(long speed) throws TresosDBException {
        m_speed = speed;
        // Setting the value also marks it valid. Starting from mask 0, setSpeed(500) gives mask 1,
        // and isSpeedValid returns true.
        m_validMask |= (long)0x1;
        dbSave();
    }

    /* @see ICommunicationCluster#getSpeed() */
    public synchronized long getSpeed() {
        return m_speed;
    }

    /* @see ICommunicationCluster#getSpeed() */
    public synchronized long getValidSpeed() throws TresosDBException {
        if (!isSpeedValid())
            throw newInvalidQueryException("Speed");
        return getSpeed();
    }

    /* @see ICommunicationCluster#isSpeedValid() */
    public synchronized boolean isSpeedValid() {
        return (m_validMask & (long)0x1) == (long)0x1;
    }

    /* @see ICommunicationCluster#isSpeedOptional() */
    public synchronized boolean isSpeedOptional() {
        return true;
    }

    /* @see ICommunicationCluster#setSpeedInvalid() */
    public synchronized void setSpeedInvalid() throws TresosDBException {
        // Only the flag is cleared; m_speed keeps its old value. For example, after setSpeed(500)
        // then this call, getSpeed still returns 500 while getValidSpeed throws.
        m_validMask &= ~(long)0x1;
        dbSave();
    }

    /* @see ICommunicationCluster#setBaudrate(java.math.BigInteger) */
    public synchronized void setBaudrate(java.math.BigInteger baudrate) throws TresosDBException {
        m_baudrate = baudrate;
        dbSave();
    }

    /* @see ICommunicationCluster#getBaudrate() */
    public synchronized java.math.BigInteger getBaudrate() {
        return m_baudrate;
    }

    /* @see ICommunicationCluster#getBaudrate() */
    public synchronized java.math.BigInteger getValidBaudrate() throws TresosDBException {
        if (!isBaudrateValid())
            throw newInvalidQueryException("Baudrate");
        return getBaudrate();
    }

    /* @see ICommunicationCluster#isBaudrateValid() */
    public synchronized boolean isBaudrateValid() {
        return m_baudrate != null;
    }

    /* @see ICommunicationCluster#isBaudrateOptional() */
    public synchronized boolean isBaudrateOptional() {
        return true;
    }

    /* @see ICommunicationCluster#setBaudrateInvalid() */
    public synchronized void setBaudrateInvalid() throws TresosDBException {
        m_baudrate = null;
        dbSave();
    }

    protected void setPhysicalChannels_(Map<String, IPhysicalChannel> physicalChannels)
    {
        // Existing channels are removed through the public remove path, so each child's back
        // reference and its database link are cleared too.
        Map<String, ? extends IPhysicalChannel> entities = getPhysicalChannels();
        if (entities != null)
        {
            // Iterates over a copy because removePhysicalChannel deletes from the live map during
            // the loop.
            for (IPhysicalChannel entity : new ArrayList<IPhysicalChannel>(entities.values()))
                removePhysicalChannel(entity);
        }

        if( physicalChannels != null )
        {
            for (IPhysicalChannel entity : physicalChannels.values())
                addPhysicalChannel(entity);
        }
    }
    
    protected LinkedHashMap<String, AbstractPhysicalChannel> getPhysicalChannels_()
    {
        // The unchecked cast is only a view change; the map holds the same objects as
        // IPhysicalChannel values.
        dbLoadPhysicalChannel(false); // lazy load
        @SuppressWarnings("unchecked")
        LinkedHashMap<String, AbstractPhysicalChannel> result = (LinkedHashMap<String, AbstractPhysicalChannel>)(Object)m_physicalChannels;
        return result;
    }

    public void addPhysicalChannel(IPhysicalChannel physicalChannel)
    throws TresosDBException
    {
        Assert.assertNotNull( "physicalChannel", physicalChannel);
        // The short name is the map key, so an empty name is rejected before any lookup.
        Assert.assertNotEmpty( "physicalChannel.getShortName()", physicalChannel.getShortName());
        
        dbLoadPhysicalChannel(false); // lazy load, may throw exception
        
        if (m_physicalChannels.containsKey(physicalChannel.getShortName()))
        {
            // Adding the same instance twice under its name is a no-op; a different instance with
            // that name is a duplicate.
            if (m_physicalChannels.get(physicalChannel.getShortName()) == physicalChannel)
                return;
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_physicalChannels.get(physicalChannel.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + physicalChannel.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        // This method does not put the child into the map itself; it validates and then sets the
        // child's cluster reference through nonRecursiveSetCommunicationCluster.
        checkAddPhysicalChannel( physicalChannel);
        ((AbstractPhysicalChannel)physicalChannel).nonRecursiveSetCommunicationCluster(this);
    }

    /**
     * Adds the child to this cluster without updating the child's parent reference.
     */
    public void nonRecursiveAddPhysicalChannel(IPhysicalChannel physicalChannel)
    throws TresosDBException
    {
        dbLoadPhysicalChannel(false); // lazy load, may throw exception
        // No duplicate or validity checks happen here, so an existing entry with the same short
        // name is replaced.
        m_physicalChannels.put( physicalChannel.getShortName(), physicalChannel);
        dbSetPhysicalChannel(physicalChannel);
        clearShortNameCache();
    }
    
    private void checkAddPhysicalChannel(IPhysicalChannel physicalChannel)
    throws TresosDBException
    {
        if (physicalChannel == null) return;
        // A persistent channel without a parent is a root entity and may not become a child.
        IClassEntity parent = ((IClassEntity)physicalChannel).modelGetParent();
        // parent may be null if this not yet persistent or physicalChannel is the root.
        if (physicalChannel.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        // The database check is skipped if either side is not yet persistent, so detached objects
        // can be linked before saving.
        if (dbGetTresosDB() != null && physicalChannel.dbGetTresosDB() != null && dbGetTresosDB() != physicalChannel.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (physicalChannel instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild( (IIdentifiableClassEntity)physicalChannel);
        }
    }
    
    public void removePhysicalChannel(IPhysicalChannel physicalChannel)
    throws TresosDBException
    {
        Assert.assertNotNull("physicalChannel", physicalChannel);
        Assert.assertNotEmpty("physicalChannel.getShortName()", physicalChannel.getShortName());
        dbLoadPhysicalChannel(false); // lazy load, may throw exception
        // Lookup is by short name only. The passed channel is detached and unlinked in the
        // database only if its name is present as a key.
        if (m_physicalChannels.containsKey(physicalChannel.getShortName()))
        {
            m_physicalChannels.remove(physicalChannel.getShortName());
            // Clears the child's back reference to this cluster before the foreign key column is
            // reset.
            physicalChannel.setCommunicationCluster(null);
            dbUnsetPhysicalChannel(physicalChannel);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemovePhysicalChannel(IPhysicalChannel physicalChannel)
    throws TresosDBException
    {
        Assert.assertNotNull("physicalChannel", physicalChannel);
        Assert.assertNotEmpty("physicalChannel.getShortName()", physicalChannel.getShortName());
        dbLoadPhysicalChannel(false); // lazy load, may throw exception
        if (m_physicalChannels.containsKey(physicalChannel.getShortName()))
        {
            // Unlike removePhysicalChannel, the child's own reference to this cluster is left
            // untouched.
            m_physicalChannels.remove(physicalChannel.getShortName());
            dbUnsetPhysicalChannel(physicalChannel);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renamePhysicalChannel(IPhysicalChannel physicalChannel, String newShortName)
    throws TresosDBException
    {
        Assert.assertNotNull("physicalChannel", physicalChannel);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadPhysicalChannel(false); // lazy load, may throw exception
        // The channel must be stored under its current short name as this very instance; otherwise
        // the rename is refused.
        if (m_physicalChannels.get(physicalChannel.getShortName()) != physicalChannel)
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        if (m_physicalChannels.containsKey(newShortName))
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        // A LinkedHashMap cannot re-key an entry in place, so the map is rebuilt to keep order.
        // For example, {A, B, C} with B renamed to X becomes {A, X, C}. The channel's own short
        // name is not changed here.
        LinkedHashMap<String, IPhysicalChannel> newPhysicalChannels = new LinkedHashMap<String, IPhysicalChannel>(m_physicalChannels.size());
        for (IPhysicalChannel child : m_physicalChannels.values())
        {
            String shortname = (child == physicalChannel) ? newShortName:child.getShortName();
            newPhysicalChannels.put(shortname, child);
        }
        m_physicalChannels = newPhysicalChannels;
        clearShortNameCache();
    }

    protected void unsetAllPhysicalChannel()
    throws TresosDBException
    {
        dbLoadPhysicalChannel(false); // lazy load, may throw exception
        if (m_physicalChannels == null)
            return;
        // The copy allows each child's setter to change the map during iteration; the map is then
        // cleared in one step.
        for (IPhysicalChannel physicalChannel : new ArrayList<IPhysicalChannel>(m_physicalChannels.values()))
        {            
            physicalChannel.setCommunicationCluster(null);
            dbUnsetPhysicalChannel(physicalChannel);
        }
        m_physicalChannels.clear();
        clearShortNameCache();
    }
    
    public Map<String, ? extends IPhysicalChannel> getPhysicalChannels()
    throws TresosDBException
    {
        dbLoadPhysicalChannel(false); // lazy load, may throw exception
        // Callers get a read-only view of the live map, so later adds or removes on this cluster
        // show through it.
        return Collections.unmodifiableMap((LinkedHashMap<String, ? extends IPhysicalChannel>)m_physicalChannels);
    }

    public boolean isPhysicalChannelOptional()
    {
        return false;
    }

    private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel)
    throws TresosDBException
    {
        dbSetPhysicalChannel(physicalChannel, DB_SAVE_BOTH);
    }

    /**
     * Records channels whose foreign key column already points at this cluster, so repeated saves
     * do not issue the same update again.
     */
    private HashSet<IPhysicalChannel> m_dbIsSetPhysicalChannels = new HashSet<IPhysicalChannel>(4);

    private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel, int ref)
    throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // A child that is not yet persistent is saved first so it has an id for the
                // update; a persistent child is saved again only when associations are being
                // saved.
                if (!physicalChannel.dbIsPersistent())
                {
                    ((IPersistentEntity)physicalChannel).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity)physicalChannel).dbSave(m_tresosDB, ref); 
                }
                if (!m_dbIsSetPhysicalChannels.contains(physicalChannel))
                {
                    long otherId = physicalChannel.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("AbstractCommunicationCluster_dbSetPhysicalChannel");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("AbstractCommunicationCluster_dbSetPhysicalChannel", accessor.createUpdateRow("SYS2_PhysicalChannel", "ID", null, new String[]{"CommunicationCluster_PhysicalChannel_ID"}));
                        }
                        // Parameter 1 is the new owner id written into
                        // CommunicationCluster_PhysicalChannel_ID, and parameter 2 selects the
                        // channel row by ID.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // A channel is recorded only after a successful update, so a failed write
                        // is retried the next time the link is saved.
                        m_dbIsSetPhysicalChannels.add(physicalChannel);
                    }
                    catch (SQLException e )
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

    private void dbUnsetPhysicalChannel(IPhysicalChannel physicalChannel)
    {
        // Only links this instance knows it wrote are cleared in the database; others just leave
        // the tracking set.
        if (dbIsPersistent() && physicalChannel.dbIsPersistent() && m_dbIsSetPhysicalChannels.contains(physicalChannel))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                long otherId = physicalChannel.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("AbstractCommunicationCluster_dbSetPhysicalChannel");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("AbstractCommunicationCluster_dbSetPhysicalChannel", accessor.createUpdateRow("SYS2_PhysicalChannel", "ID", null, new String[]{"CommunicationCluster_PhysicalChannel_ID"}));
                    }
                    // Reuses the link statement with a NULL owner, detaching the channel row from
                    // any cluster.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e )
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Runs even when nothing was written, so a non-persistent child never stays marked as
        // linked.
        m_dbIsSetPhysicalChannels.remove(physicalChannel);
    }

    protected void dbLoadPhysicalChannel(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Flag 1 on the shared base type means channels for all clusters were already
                // given out; with recurse the map is reset and everything is queried again.
                if (cache.isLoaded(dbGetType(), 1))
                {
                    if (!recurse)
                    {
                        if (m_physicalChannels == null)
                            m_physicalChannels = new LinkedHashMap<String, IPhysicalChannel>();
                        return;
                    }
                    m_physicalChannels = null;
                }
                List<String> dbLoadAttributesPhysicalChannel = Arrays.asList("category", "uuid", "shortName", "channelName", "busIdleTimeoutPeriod");
                PreparedStatement query = accessor.getPreparedStatement("AbstractCommunicationCluster_dbLoadPhysicalChannel");
                try
                {
                    if (query == null)
                    {
                        // The select includes the owner column as the last column, and the loader
                        // pairs each channel with that owner id.
                        query = accessor.createPreparedStatement("AbstractCommunicationCluster_dbLoadPhysicalChannel", accessor.createSelectRow("SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type", "CommunicationCluster_PhysicalChannel_ID", dbLoadAttributesPhysicalChannel.toArray(new String[dbLoadAttributesPhysicalChannel.size()])));
                    }
                    List<Pair<Long, IPhysicalChannel>> referencedIds = new ArrayList<Pair<Long, IPhysicalChannel>>();
                    AbstractPhysicalChannel.dbClassLoadIdentifiableAbstractPhysicalChannel(m_tresosDB, query, dbLoadAttributesPhysicalChannel, recurse, referencedIds);
                    
                    boolean clusterClassLoaded = false;
                    for(Pair<Long, IPhysicalChannel> entry : referencedIds)
                    {
                        long id = entry.getFirst().longValue();
                        // the channel belongs to this cluster
                        if (id == m_dbId)
                        {
                            if (m_physicalChannels == null)
                                m_physicalChannels = new LinkedHashMap<String, IPhysicalChannel>();
                            m_physicalChannels.put(entry.getLast().getShortName(), (IPhysicalChannel)entry.getLast());
                            m_dbIsSetPhysicalChannels.add(entry.getLast());
                        }
                        else
                        {
                            ICommunicationCluster other = (ICommunicationCluster) cache.getEntity(dbGetType(), id);
                            // Owners missing from the cache trigger at most one load of all
                            // cluster rows, then the lookup is retried; owners still not found are
                            // skipped.
                            if (other == null && !clusterClassLoaded)
                            {
                                dbClassLoadAbstractCommunicationCluster(m_tresosDB, false);
                                clusterClassLoaded = true;
                                // try again
                                other = (ICommunicationCluster) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof AbstractCommunicationCluster)
                            {
                                // fill the other cluster's list cache
                                if (((AbstractCommunicationCluster)other).m_physicalChannels == null)
                                    ((AbstractCommunicationCluster)other).m_physicalChannels = new LinkedHashMap<String, IPhysicalChannel>();
                                ((AbstractCommunicationCluster)other).m_physicalChannels.put(entry.getLast().getShortName(), (IPhysicalChannel)entry.getLast());
                                ((AbstractCommunicationCluster)other).m_dbIsSetPhysicalChannels.add(entry.getLast());
                            }
                        }
                    }
                    cache.setLoaded(dbGetType(), 1);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Runs for persistent and non-persistent clusters alike, so after this call the map is
        // never null.
        synchronized (this)
        {
            if (m_physicalChannels == null)
                m_physicalChannels = new java.util.LinkedHashMap<String, IPhysicalChannel>();
        }
    }

    protected void dbSavePhysicalChannel(int ref)
    throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_physicalChannels != null)
            {
                // Re-links every loaded child with the given save mode; children already recorded
                // in the tracking set skip the foreign key update.
                for (IPhysicalChannel o : m_physicalChannels.values())
                {
                    dbSetPhysicalChannel( o, ref);
                }
            }
            else
            {
                // With nothing loaded there is nothing to save; the empty map marks that this
                // instance has no pending children.
                m_physicalChannels = new LinkedHashMap<String, IPhysicalChannel>();
            }
        }
    }

    private IARPackage m_aRPackage = null;

    protected void setARPackage_(IARPackage aRPackage)
    {
        setARPackage(aRPackage);
    }

    protected ARPackage getARPackage_()
    {
        dbLoadARPackage(false); // lazy load
        return (ARPackage)m_aRPackage;
    }

    public void setARPackage(IARPackage aRPackage)
    throws TresosDBException
    {
        dbLoadARPackage(false); // lazy load, may throw exception
        // Setting the current package again is a no-op, which also ends the mutual calls between
        // this cluster and its package.
        if (m_aRPackage == aRPackage)
            return;
        checkSetARPackage(aRPackage);
        nonRecursiveSetARPackage(aRPackage);
    }
    
    /**
     * Sets the parent package, updating the child lists of the old and the new package.
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage)
    throws TresosDBException
    {
        dbLoadARPackage(false); // lazy load, may throw exception
        if (m_aRPackage == aRPackage)
            return;
        // The old package's child list is updated first, so it no longer lists this cluster before
        // the link changes.
        IARPackage old = m_aRPackage;
        // remove this cluster from the old package's child list
        if (old instanceof ARPackage)
            ((ARPackage)old).nonRecursiveRemoveCommunicationCluster(this);
        // Detaching from the package removes the cluster's row through dbUnsetARPackage, then
        // detaches this cluster and its loaded channels from the database.
        if (aRPackage == null)
        {
            m_aRPackage = null;
            dbUnsetARPackage(old);
            dbSetTresosDB(null);
        }
        
        m_aRPackage = aRPackage;
        if (m_aRPackage != null)
        {
            if (m_aRPackage instanceof ARPackage)
                ((ARPackage)m_aRPackage).nonRecursiveAddCommunicationCluster(this);
            // A cluster with a package takes on that package's database, which also spreads it to
            // the loaded channels.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB()); 
            dbSetARPackage(m_aRPackage);
        }
    }
    
    private void checkSetARPackage(IARPackage aRPackage)
    throws TresosDBException
    {
        if (aRPackage == null)
            return;
        // A persistent cluster with no parent counts as a root, and roots cannot be moved under a
        // package.
        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllARPackage()
    throws TresosDBException
    {
        // Setting a null parent also deletes this cluster's row through dbUnsetARPackage.
        setARPackage(null);
    }

    /* @see ICommunicationCluster#getARPackage() */
    public IARPackage getARPackage()
    throws TresosDBException
    {
        dbLoadARPackage(false); // lazy load, may throw exception
        return m_aRPackage;
    }

    /* @see ICommunicationCluster#getValidARPackage() */
    public IARPackage getValidARPackage() throws TresosDBException
    {
        if (!isARPackageValid())
            throw newInvalidQueryException("ARPackage" );
        return getARPackage();
    }

    /* @see ICommunicationCluster#isARPackageValid() */
    public boolean isARPackageValid()
    throws TresosDBException
    {
        // Validity triggers the lazy load, so it reflects the database and not only what is in
        // memory.
        return getARPackage() != null;
    }

    /* @see ICommunicationCluster#isARPackageOptional() */
    public boolean isARPackageOptional()
    {
        return true;
    }

    private void dbSetARPackage(IARPackage aRPackage)
    throws TresosDBException
    {
        // The parent link has no separate update; it is written as part of this cluster's own row.
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
    {
        // no separate update for the parent reference
    }

    private void dbUnsetARPackage(IARPackage aRPackage)
    {
        // A cluster cannot exist without its package row link, so unlinking it deletes the cluster
        // itself.
        dbDelete();
    }

    protected void dbLoadARPackage(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache(); 
            synchronized (accessor)
            {
                // Flag 2 on the shared base type records that packages were given to all clusters;
                // recurse forces a new query.
                if (!recurse && cache.isLoaded(dbGetType(), 2))
                {
                    return;
                }
                List<String> dbLoadAttributesARPackage = Arrays.asList("category", "uuid", "shortName");
                PreparedStatement query = accessor.getPreparedStatement("AbstractCommunicationCluster_dbLoadARPackage");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("AbstractCommunicationCluster_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_CommunicationCluster", "ID", "ARPackage_CommunicationCluster_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                    }
                    List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
                    // Each pair joins a package to the id of a cluster that lists it through
                    // ARPackage_CommunicationCluster_ID.
                    ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
                    // Cleared first so that, if no row names this cluster, its package ends up
                    // null and not stale.
                    m_aRPackage = null;
                    boolean clusterClassLoaded = false;
                    for (Pair<Long, IARPackage> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst().longValue();
                        ICommunicationCluster other = (ICommunicationCluster)cache.getEntity(dbGetType(), id);
                        if (other == null && !clusterClassLoaded )
                        {
                            dbClassLoadAbstractCommunicationCluster(m_tresosDB, false);
                            clusterClassLoaded = true;
                            // try again
                            other = (ICommunicationCluster) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof AbstractCommunicationCluster)
                        {
                            ((AbstractCommunicationCluster)other).m_aRPackage = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 2);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
            // A non-persistent cluster keeps whatever package was set in memory, since there is
            // nothing to load.
            return;
        }
    }

    protected void dbSaveARPackage(int ref)
    throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_aRPackage != null)
            {
                dbSetARPackage(m_aRPackage, ref);
            }
        }
    }

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // A cluster may sit under a package or, per this list, directly under the top-level
        // structure, though modelGetParent only returns the package.
        return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class});
    }
    /* @see IEntity#modelGetParent() */
    public IClassEntity modelGetParent()
    {
        // Reads through the lazy loader, so the parent may be fetched from the database here.
        IClassEntity parent = (IClassEntity)getARPackage();
        if (parent != null)
            return parent;
        return null;
    }
    
    /* @see IEntity#modelHasParent() */
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /* @see ICommunicationCluster#verify(IVerifier, boolean, APIOperationStatus) */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        if (verifier instanceof AbstractVerifier)
        {
            // Common checks of the superclass run before the cluster-specific ones, then each
            // channel is verified recursively when asked.
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyCommunicationCluster(this, status);
            if (recursive)
            {
                for (IPhysicalChannel child : getPhysicalChannels_().values())
                {
                    child.verify(verifier, true, status);
                }
            }
        }
        else if (verifier == null)
        {
            // A missing or foreign verifier is only reported when a status is given; with a null
            // status the call does nothing.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(AbstractCommunicationCluster.class.getName()));
        }
        else if (status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), AbstractCommunicationCluster.class.getName()));
        }
    }
    
    /* @see AbstractIdentifiable#setShortName(java.lang.String) */
    public void setShortName(String shortName) throws TresosDBException
    {
        // Compares by reference first and then with equals, so null to null and equal strings are
        // no-ops without a rename.
        if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName)))
        {
            if (!m_dbLoop)
            {
                IEntity parent = getARPackage();
                if (parent != null)
                {
                    // Renaming needs the parent's own child map, which only the ARPackage class
                    // provides.
                    if (!(parent instanceof ARPackage))
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
                    // Locking the parent keeps its map key and this short name changing together.
                    // For example, renaming CanA to CanB first re-keys the package's entry; if
                    // that fails on a duplicate name, this cluster keeps CanA.
                    synchronized (parent)
                    {
                        ((ARPackage)parent).renameCommunicationCluster(this, shortName);
                        super.setShortName(shortName);
                    }
                }
                else
                {
                    super.setShortName(shortName);
                }
            }
            else
            {
                // With m_dbLoop set, only this object's name is changed and the parent map is left
                // alone.
                super.setShortName(shortName);
            }
        }
    }
}
