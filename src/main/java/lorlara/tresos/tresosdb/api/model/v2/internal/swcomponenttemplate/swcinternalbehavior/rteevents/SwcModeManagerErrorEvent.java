/*
 * Stores one kind of AUTOSAR runtime event as a row of the CMN2_AbstractEvent table and exposes it
 * through a generic model interface of children, references and attributes. The static dbClassLoad
 * methods run a query and turn each row into an instance through a reflective constructor, sharing
 * objects through the accessor's PersistentEntityCache, and can then load each instance's
 * references. On an instance, dbLoad reads the category, uuid and shortName columns. dbSave
 * inserts or updates that row and then links children, and dbDelete unlinks children and
 * references before it removes the row. The optional mode-group child is held in m_modeGroup,
 * filled lazily by dbLoadModeGroup, and linked in the database by writing this event's id into the
 * child's own row. Most database failures are queued on the TresosDB as operation statuses instead
 * of being thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.PModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Acts as both a persistent row wrapper (IPersistentEntity) and a generic model node
 * (IClassEntity). The persistence methods keep m_tresosDB and m_dbId; the model methods dispatch
 * on string names such as "modeGroup" and "shortName".
 */
public class SwcModeManagerErrorEvent
extends AbstractRTEEvent
implements
    IPersistentEntity,
    IIdentifiableClassEntity,
    ISwcModeManagerErrorEvent,
    IConstants,
    IModelElementNames
{
    /**
     * Creates a new {@link SwcModeManagerErrorEvent} which is not added to the database yet.
     * The SHORT-NAME is not set.
     */
    protected SwcModeManagerErrorEvent()
    {
        // The no-argument constructor is what newInstance returns; it leaves SHORT-NAME unset and
        // only assigns a fresh random UUID, which dbLoad or modelAddAttribute can overwrite later.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Creates a new {@link SwcModeManagerErrorEvent} which is not added to the database yet.
     * @param shortName the SHORT-NAME
     */
    public SwcModeManagerErrorEvent(String shortName)
    {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        // The UUID is generated after the name is stored, so every new in-memory event starts with
        // its own random uuid until it is saved or overwritten.
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Returns the public interface rather than the concrete class, so callers that compare
        // types see ISwcModeManagerErrorEvent for this class and for any subclass that does not
        // override it.
        return ISwcModeManagerErrorEvent.class;
    }

// discriminator value
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SwcModeManagerErrorEvent.class);


    /**
     * These two constructors must stay public with exactly the parameter lists (TresosDB, long)
     * and (TresosDB, long, ResultSet, List), because
     * dbClassLoadCreateClassSwcModeManagerErrorEvent finds them with Class.getConstructor, which
     * only sees public constructors. This one runs its own select through dbLoad().
     */
    @Deprecated
    public SwcModeManagerErrorEvent(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
// use this constructor for single loading of elements - using of cache
    @Deprecated
    public SwcModeManagerErrorEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // The four-argument form reads from the current row of a result set that the caller has
        // already positioned, with attributes naming the selected attribute columns in order.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Use this method to set the TresosDB manually (this is performed automatically on database load)
     * @param tresosDB the new TresosDB instance to be used (may be null)
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // The identity check returns early when the database is unchanged; otherwise the
        // mode-group child, if one is held, is moved to the same database so parent and child
        // follow each other.
        if (m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
        if (m_modeGroup != null)
            ((AbstractARObject)m_modeGroup).dbSetTresosDB(tresosDB);

    }

    /**
     * Loads every event row of this type. The select statement is cached in the accessor under a
     * fixed key and built on first use. attributes is passed as null, so each new instance runs
     * its own dbLoad select. Rows whose discriminator maps to a class that is not an
     * ISwcModeManagerErrorEvent are dropped during row conversion.
     */
    public static LinkedHashSet<ISwcModeManagerErrorEvent> dbClassLoadSwcModeManagerErrorEvent(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement("SwcModeManagerErrorEvent_selectIds");
        if (selectIds == null)
            selectIds = accessor.createPreparedStatement("SwcModeManagerErrorEvent_selectIds", accessor.createSelectIds("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));
        return dbClassLoadSwcModeManagerErrorEvent(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one event by id. This variant creates its prepared statement on every call instead of
     * looking it up first. It returns the first loaded instance, or null when binding fails, when
     * the id has no row, or when the row belongs to another event type.
     */
    public static ISwcModeManagerErrorEvent dbClassLoadSwcModeManagerErrorEvent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("SwcModeManagerErrorEvent_selectClassById", accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));
        try
        {
            // Parameter 1 is the ID placeholder of the row-by-id select.
            selectClassById.setLong(1, id);
        }
        catch (SQLException  e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ISwcModeManagerErrorEvent> loadedClasses = dbClassLoadSwcModeManagerErrorEvent(tresosDB, selectClassById, null, recurse);
        // The set holds at most one element for a select by id, so taking the first element is
        // enough; an empty set maps to null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience overload with no list of referring ids, so no owner column is read.
     */
    public static LinkedHashSet<ISwcModeManagerErrorEvent> dbClassLoadSwcModeManagerErrorEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadSwcModeManagerErrorEvent(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader. The caller's statement must return ID in column 1 and AbstractEvent_Type in
     * column 2; when referingIds is given, the id of the referring owner must be the last column.
     * Query errors are queued and whatever was collected so far is returned, possibly an empty
     * set, never null.
     */
    public static LinkedHashSet<ISwcModeManagerErrorEvent> dbClassLoadSwcModeManagerErrorEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcModeManagerErrorEvent>> referingIds)
    {
        LinkedHashSet<ISwcModeManagerErrorEvent> classes = new LinkedHashSet<ISwcModeManagerErrorEvent>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor is locked while the result set is open, which serializes this loop with
            // any other code that locks the same accessor.
            synchronized(accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failing query yields an empty set, not an exception; callers detect the
                    // failure only through the queued status.
                    return classes;
                }
    
                if (result == null)
                    return classes;
                // the referring id is taken from the last column
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    ISwcModeManagerErrorEvent o = dbClassLoadCreateClassSwcModeManagerErrorEvent(tresosDB, result, attributes);
                    // Null means the discriminator named another class, the factory knew no class
                    // for it, or the row could not be read; such rows are skipped silently.
                    if (o == null)
                        continue;
                    // The LinkedHashSet keeps the query's row order.
                    classes.add(o);
                    if (referingIds != null)
                    {
                        // Each pair records the owner id read from the last column together with
                        // the loaded object; dbLoadModeGroup uses such pairs to hand children to
                        // their owners.
                        referingIds.add(new Pair<Long, ISwcModeManagerErrorEvent>(new Long(result.getLong(columns)), o));
                    }
                }
                // The result set is closed here on the normal path, before the lock is released.
                result.close();
            }
            // References are loaded only after the loop has finished and the lock is released, so
            // each nested query from dbLoadReferenced runs with no result set of this loop still
            // open.
            if (recurse)
            {
                for (ISwcModeManagerErrorEvent o : classes)
                    ((IPersistentEntity)o).dbLoadReferenced();
            }
        }
        catch (SQLException  e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        return classes;
    }

    /**
     * Same as the set loader but keyed by short name; the overload passes no referring-id list.
     */
    public static LinkedHashMap<String, ISwcModeManagerErrorEvent> dbClassLoadIdentifiableSwcModeManagerErrorEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableSwcModeManagerErrorEvent(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Returns a map from short name to event in row order. Query failures return the map collected
     * so far, possibly empty.
     */
    public static LinkedHashMap<String, ISwcModeManagerErrorEvent> dbClassLoadIdentifiableSwcModeManagerErrorEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcModeManagerErrorEvent>> referingIds)
    {
        LinkedHashMap<String, ISwcModeManagerErrorEvent> classes = new LinkedHashMap<String, ISwcModeManagerErrorEvent>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
    
                if (result == null)
                    return classes;
                // the referring id is taken from the last column
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    ISwcModeManagerErrorEvent o = dbClassLoadCreateClassSwcModeManagerErrorEvent(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    // A later row with the same short name replaces the earlier value while
                    // keeping the first key's position in the LinkedHashMap; events whose short
                    // name is null all share the single null key.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, ISwcModeManagerErrorEvent>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse)
            {
                for (ISwcModeManagerErrorEvent o : classes.values())
                    ((IPersistentEntity)o).dbLoadReferenced();
            }
        }
        catch (SQLException  e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        return classes;
    }

    /**
     * Converts the current row into an instance. The factory maps the discriminator string to a
     * class, which must be assignable to ISwcModeManagerErrorEvent. The cache is consulted first;
     * only on a miss is a new object built by reflection. Reflection failures are rethrown as
     * IllegalStateException with the class name, while SQL errors are queued and null is returned.
     */
    private static ISwcModeManagerErrorEvent dbClassLoadCreateClassSwcModeManagerErrorEvent(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            // Both column positions are fixed by the select builders used in this class: ID first,
            // the type discriminator second.
            long id = result.getLong(1); // assume 'ID' to be the first column!
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2); // assume 'AbstractEvent_Type' to be the second column!
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // Returning null instead of throwing lets a query over the shared event table mix
            // event types; the callers simply skip rows of other types.
            if (type == null || !ISwcModeManagerErrorEvent.class.isAssignableFrom(type))
                return null;
    
            // The cache key is AbstractEvent.class plus the row id, not this class, so an object
            // already cached for that id is returned as is.
            ISwcModeManagerErrorEvent o = (ISwcModeManagerErrorEvent)accessor.getPersistentEntityCache().getEntity(AbstractEvent.class, id);
            if (o == null)
            {
                try
                {
                    // With no attribute list the two-argument constructor runs its own select;
                    // with one, the four-argument constructor reads the already positioned row and
                    // avoids a second query.
                    if (attributes == null)
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (ISwcModeManagerErrorEvent)c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (ISwcModeManagerErrorEvent)c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Only a fully constructed object is added to the cache, so later lookups by
                    // the same id in this class use the same key as the getEntity call above.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception e)
                {
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch(SQLException  e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Passing nulls makes dbLoad run its own single-row select.
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    { 
        return dbLoad(null, null);
    }

    /**
     * Load this object from database
     * After your working on this object, it is gently necessary to call dbLoadReferenced() to do a full loading
     *
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException 
    {
        // Both preconditions throw TresosDBException instead of queuing a status: an id below zero
        // means the object was never loaded or saved, and a missing database gives nothing to
        // query.
        if (m_dbId<0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor)
        {
            boolean ownQuery = false;
            // If either argument is null, the method runs its own query and ignores the other one.
            // The attribute list is then fixed to category, uuid and shortName so that the column
            // arithmetic below matches the select.
            if (result == null || attributes == null)
            {
                ownQuery = true;
        
                PreparedStatement stmnt = accessor.getPreparedStatement("SwcModeManagerErrorEvent_selectClassSingleAttributes");
                String [] attrs = new String[]
                {
"category", "uuid", "shortName"
                };
                try
                {
                    if (stmnt ==  null)
                        stmnt = accessor.createPreparedStatement("SwcModeManagerErrorEvent_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", attrs));
                    attributes = Arrays.asList(attrs);
                    //      SELECT ID, AbstractEvent_Type, CATEGORY, UUID, SHORT_NAME
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next() positions the result on the single row; a missing row returns false
                    // without queuing anything. A caller-supplied result must already be
                    // positioned, since this method does not call next() on it.
                    if (result == null || !result.next())
                        return false;
                } catch (SQLException   e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
        
            try
            {
                String discriminator = result.getString(2); // assume 'AbstractEvent_Type' to be the second column!
                // The type string must equal this class's discriminator exactly; a row written for
                // a subclass with a different discriminator is rejected with INVALID_TYPE, unlike
                // the assignability test used by the static loaders.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch(SQLException  e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
        
            try
            {
                // While m_dbLoop is true, dbSave returns immediately, so setters called during
                // loading do not write back to the database; the finally block resets the flag
                // even when a read fails.
                m_dbLoop = true;
    
                int idx;
                
                //      SELECT ID, AbstractEvent_Type, CATEGORY, UUID, SHORT_NAME
        
                idx = attributes.indexOf("category")+3;
                // The column is the attribute's list index plus 3, because JDBC columns count from
                // 1 and columns 1 and 2 hold ID and type. Example: category at index 0 gives
                // column 3, uuid at 1 gives 4, shortName at 2 gives 5. The column's metadata type,
                // not the row value, decides between the setter and the invalid marker.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setCategory(result.getString(idx));
                else
                    setCategoryInvalid();
        
                idx = attributes.indexOf("uuid")+3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setUuid(result.getString(idx));
                else
                    setUuidInvalid();
        
                idx = attributes.indexOf("shortName")+3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setShortName(result.getString(idx));
                else
                    setShortNameInvalid();
        
                // Only a result set opened by this method is closed; a caller's result stays open
                // for the caller's own next() loop.
                if (ownQuery)
                    result.close();
            }
            catch(SQLException  e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }
            // Custom attributes held from before the load are dropped after every successful load.
            m_customAttributes = null;
            
            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Each association and child is loaded with recurse false; each dbLoad* method may return
        // at once when the cache already marks its slot as loaded, so repeated calls are cheap.
        dbLoadActivationReasonRepresentation(false);
        dbLoadStartOnEvent(false);
        dbLoadSwcInternalBehavior(false);
        dbLoadDisabledMode(false);
        dbLoadModeGroup(false);
    }

    @Override
    public void dbSave() throws TresosDBException 
    { 
        // With a persistent entity and a null database, dbSave(TresosDB, int) skips its early
        // no-op check and reaches the update branch, so this overload rewrites only this entity's
        // own row.
        if (m_tresosDB != null && m_dbId >= 0)
            dbSave(null, DB_SAVE_BOTH); // only for already added objects
        // otherwise it is not known who is the parent of this element
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException 
    { 
        // When a database is passed and the entity already has an id, the early check in
        // dbSave(TresosDB, int) returns before anything is written, so in practice this only
        // inserts new entities.
        dbSave(tresosDB, DB_SAVE_BOTH); 
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Guards against writes triggered while dbLoad is applying column values.
        if (m_dbLoop)
            return;

        // The check against a second database applies only to entities that already have a row; a
        // non-persistent entity can be rebound to any database.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        // refs must contain at least one of the bits in DB_SAVE_BOTH; zero is rejected.
        if ((refs&DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        // A call that passes a database is a no-op for an entity that is already persistent,
        // unless only references are requested (refs == DB_SAVE_ASSOCIATIONS). Updating the row of a persistent
        // entity goes through dbSave() instead, which passes null.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            return; // already saved, and only references are not requested

        // A null argument reuses the bound database; a non-null one becomes the bound database
        // from here on.
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;

        // The parent must already belong to the same database. An entity with no parent passes the
        // check, because the comparison is skipped when modelGetParent returns null.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when none is active, and committed only when this call
        // opened it; an outer transaction is left for its owner to commit or roll back.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();

            // refs works as a bit set. Bit 1 writes this entity's own row. Bit 2 saves
            // references and children. A value of exactly 2 saves references only and needs an
            // existing row. The update branch below never saves references, even when refs is
            // 3.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // A references-only save needs an existing row, since the child and reference
                // savers link by this entity's id.
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");

                dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
                dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
                dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
                dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
                dbSaveModeGroup(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                // In this method m_dbId below zero is the test for a missing row, so a negative id
                // takes the insert path.
                if (m_dbId < 0) // insert
                {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcModeManagerErrorEvent_insertSingleAttributes");
                    try
                    {
                        if (insertSingleAttributes ==  null)
                            insertSingleAttributes = accessor.createPreparedStatement("SwcModeManagerErrorEvent_insertSingleAttributes", accessor.createInsertRow("CMN2_AbstractEvent", "AbstractEvent_Type", new String[]
                            { "category", "uuid", "shortName"}));
                        // The placeholders are the discriminator at 1, then category, uuid and
                        // shortName at 2 to 4, in the order given to createInsertRow; an invalid
                        // attribute is written as a VARCHAR NULL.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid())
                        insertSingleAttributes.setString(2, getCategory());
                        else
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                        if (isUuidValid())
                        insertSingleAttributes.setString(3, getUuid());
                        else
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                        if (isShortNameValid())
                        insertSingleAttributes.setString(4, getShortName());
                        else
                        insertSingleAttributes.setNull(4, Types.VARCHAR);
                        // An affected-row count other than 1 queues an error and returns before
                        // the commit; the finally block then rolls back the transaction this call
                        // opened.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // From here on m_dbId is non-negative, so the child savers below see this
                        // entity as persistent and can write its id into child rows.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Custom attributes are written and the entity is cached only after the row id
                    // exists.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);

                    // Children are written with DB_SAVE_ENTITY only after m_dbId is known, because
                    // dbSetModeGroup stores this id in the child's row. A second pass with the
                    // associations bit writes references. Example: refs = DB_SAVE_BOTH runs both
                    // passes, while refs = DB_SAVE_ENTITY saves the child rows but not the
                    // references.
                    dbSaveDisabledMode(DB_SAVE_ENTITY);
                    dbSaveModeGroup(DB_SAVE_ENTITY);

                    if ((refs&DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
                        dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
                        dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
                        dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
                        dbSaveModeGroup(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    // The update path rewrites the discriminator and the three attribute columns;
                    // children and references are not touched here.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcModeManagerErrorEvent_updateSingleAttributes");
                    try
                    {
                        if (updateSingleAttributes ==  null)
                            updateSingleAttributes = accessor.createPreparedStatement("SwcModeManagerErrorEvent_updateSingleAttributes", accessor.createUpdateRow("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", new String[]
                            { "category", "uuid", "shortName"}));
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid())
                        updateSingleAttributes.setString(2, getCategory());
                        else
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                        if (isUuidValid())
                        updateSingleAttributes.setString(3, getUuid());
                        else
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                        if (isShortNameValid())
                        updateSingleAttributes.setString(4, getShortName());
                        else
                        updateSingleAttributes.setNull(4, Types.VARCHAR);
                        // Placeholder 5 is the row id of the WHERE clause, after the four SET
                        // values.
                        updateSingleAttributes.setLong(5, m_dbId);
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            // A count other than 1 means the row was not found or not changed; the
                            // error is queued and the uncommitted transaction is rolled back in
                            // the finally block.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_AbstractEvent"));
                            return;
                        }
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch(SQLException  e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // Rolls back only a transaction this call opened that is still active, which happens
            // after an early return or an exception before the commit.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    @Override
    public void dbDelete() throws TresosDBException
    {
        // Deleting an entity without a row does nothing.
        if (!dbIsPersistent())
            return;

        // Children are unlinked first, then the references and the parent link, before the row
        // itself is removed.
        unsetAllDisabledMode();
        unsetAllModeGroup();
        unsetAllActivationReasonRepresentation();
        unsetAllStartOnEvent();
        unsetAllSwcInternalBehavior();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        // Custom attributes are removed before this entity's row is deleted.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcModeManagerErrorEvent_removeSingleAttributes");
                if (removeSingleAttributes ==  null)
                    removeSingleAttributes = accessor.createPreparedStatement("SwcModeManagerErrorEvent_removeSingleAttributes", accessor.deleteRowById("CMN2_AbstractEvent", "ID"));
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected-row count is not checked, so deleting an id with no row produces no
                // queued error.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch(SQLException  e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }

        // The entity is removed from the cache and detached even when the delete queued an error.
        // Resetting m_tresosDB and m_dbId means a later dbSave with a database inserts a new row,
        // while dbSave() without one does nothing.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Every instance uses the shared factory singleton, which also supplies the model type for
        // the custom attribute lookups at the end of the class.
        return TresosDBFactory.getInstance();
    }

/* optional child: modeGroup */
    private IPModeGroupInAtomicSwcInstanceRef m_modeGroup = null;
    // framework method: define a method to overwrite
    protected void setModeGroup_(IPModeGroupInAtomicSwcInstanceRef modeGroup)
    {
        // Overridable hook that forwards to the public setter, so the checks and linking below
        // always apply.
        setModeGroup(modeGroup);
    }
// internal getter
    protected PModeGroupInAtomicSwcInstanceRef getModeGroup_()
    {
        // Loads the child before reading it and casts to the concrete class; a different
        // implementation of the interface stored in m_modeGroup would raise ClassCastException
        // here.
        dbLoadModeGroup(false);
        return (PModeGroupInAtomicSwcInstanceRef)m_modeGroup;
    }
    @Override
    public void setModeGroup(IPModeGroupInAtomicSwcInstanceRef modeGroup) throws TresosDBException
    {
        // Loading first makes the identity comparison use the database state rather than a stale
        // field value.
        dbLoadModeGroup(false);

        if (m_modeGroup == modeGroup)
            return;
        
        // Validation runs before any link changes, so a rejected child leaves the current one in
        // place.
        checkSetModeGroup(modeGroup);
        // When modeGroup is null here, m_modeGroup cannot also be null, because equal values
        // already returned above; the current child is told to drop its owner. Otherwise the new
        // child is told to take this event as owner; this method never assigns m_modeGroup itself.
        if (modeGroup == null)
        {
            ((PModeGroupInAtomicSwcInstanceRef)m_modeGroup).nonRecursiveSetSwcModeManagerErrorEvent(null);
        }
        else
        {
            ((PModeGroupInAtomicSwcInstanceRef)modeGroup).nonRecursiveSetSwcModeManagerErrorEvent(this);
        }
    }
    /**
     * Stores the field without calling back into the child. A non-null child is also linked in the
     * database, but clearing to null writes nothing here. The short-name cache is cleared because
     * the set of children changed.
     */
    public void nonRecursiveSetModeGroup(IPModeGroupInAtomicSwcInstanceRef modeGroup) throws TresosDBException
    {
        dbLoadModeGroup(false);

        if (m_modeGroup == modeGroup)
            return;
        
        m_modeGroup = modeGroup;
        if (m_modeGroup != null)
            dbSetModeGroup(m_modeGroup);
        clearShortNameCache();
    }

    private void checkSetModeGroup(IPModeGroupInAtomicSwcInstanceRef modeGroup) throws TresosDBException
    {
        // A null child needs no checks; clearing is always allowed.
        if (modeGroup == null)
            return;

        // Rejects a child that is already in a database but has no parent, that is a persistent
        // root entity.
        IClassEntity parent = ((IClassEntity)modeGroup).modelGetParent();
        if (modeGroup.dbGetTresosDB() != null && parent == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        // The database comparison applies only when both sides are bound; an unsaved child can be
        // attached to any event.
        if (dbGetTresosDB() != null && modeGroup.dbGetTresosDB() != null 
                && dbGetTresosDB() != modeGroup.dbGetTresosDB() )
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        // Identifiable children are checked against this event's other children for a clashing
        // short name.
        if (modeGroup instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity)modeGroup);
    }

    protected void unsetAllModeGroup() throws TresosDBException
    {
        // The cast selects the interface overload of setModeGroup; passing null clears the current
        // child.
        setModeGroup((PModeGroupInAtomicSwcInstanceRef)null);
    }

    @Override
    public IPModeGroupInAtomicSwcInstanceRef getModeGroup() throws TresosDBException
    {
        dbLoadModeGroup(false);
        // Returns null when no mode group exists; getValidModeGroup is the throwing variant.
        return m_modeGroup;
    }

    @Override
    public IPModeGroupInAtomicSwcInstanceRef getValidModeGroup() throws TresosDBException
    {
        // Throws the exception built by newInvalidQueryException instead of returning null, so
        // callers should check isModeGroupValid first when absence is expected.
        if (!isModeGroupValid())
            throw newInvalidQueryException("ModeGroup");

        return getModeGroup();
    }

    @Override
    public boolean isModeGroupValid() throws TresosDBException
    {
        dbLoadModeGroup(false);
        return m_modeGroup != null;
    }

    @Override
    public boolean isModeGroupOptional()
    {
        // Fixed to true: an event may exist with no mode group.
        return true;
    }

    private void dbSetModeGroup(IPModeGroupInAtomicSwcInstanceRef modeGroup) throws TresosDBException
    { 
        // A new link saves both the child's row and its references.
        dbSetModeGroup(modeGroup, DB_SAVE_BOTH); 
    }
    private void dbSetModeGroup(IPModeGroupInAtomicSwcInstanceRef modeGroup, int ref) throws TresosDBException
    {
        // Only a persistent event writes the link; for a new event, dbSave writes it later through
        // dbSaveModeGroup once m_dbId exists.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                // An unsaved child is saved first so that it has an id to update; an already
                // persistent child is saved again only for a references-only request.
                if (!modeGroup.dbIsPersistent())
                    ((IPersistentEntity)modeGroup).dbSave(m_tresosDB, ref);
                else if (ref == DB_SAVE_ASSOCIATIONS)
                    ((IPersistentEntity)modeGroup).dbSave(m_tresosDB, ref);
                
                long otherId = modeGroup.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SwcModeManagerErrorEvent_dbSetModeGroup");
                try
                {
                    if (query == null)
                        query = accessor.createPreparedStatement("SwcModeManagerErrorEvent_dbSetModeGroup", accessor.createUpdateRow("SWC2_ModeGroupInAtomicSwcInstanceRef", "ID", null, new String[]
                        { "PModeGroupInAtomicSwcInstanceRef_SwcModeManagerErrorEvent_ID"}));
                    //UPDATE SWC2_ModeGroupInAtomicSwcInstanceRef SET PModeGroupInAtomicSwcInstanceRef_SwcModeManagerErrorEvent_ID=? WHERE ID=?
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    // Both SQL and TresosDB errors of the update are queued rather than thrown, so
                    // the in-memory link stays set even when the database write fails.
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
    }

    protected void dbLoadModeGroup(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
                // The loaded flag is kept per entity type and slot 13, not per instance, so one
                // load distributes mode groups to every cached event of this type; recurse true
                // bypasses the flag and reloads.
                if (!recurse && cache.isLoaded(dbGetType(), 13))
                    return; // loaded

                // The empty list means only the ID, type and owner columns are selected for each
                // mode group.
                List<String> dbLoadAttributesModeGroup = Arrays.asList(new String[]{ });

                PreparedStatement query = accessor.getPreparedStatement("SwcModeManagerErrorEvent_dbLoadModeGroup");
                try
                {
                    if (query == null)
                        query = accessor.createPreparedStatement("SwcModeManagerErrorEvent_dbLoadModeGroup", accessor.createSelectRow("SWC2_ModeGroupInAtomicSwcInstanceRef", "ID", "ModeGroupInAtomicSwcInstanceRef_Type", 
                            "PModeGroupInAtomicSwcInstanceRef_SwcModeManagerErrorEvent_ID", dbLoadAttributesModeGroup.toArray(new String[dbLoadAttributesModeGroup.size()])));
                    
                    List<Pair<Long, IPModeGroupInAtomicSwcInstanceRef>> referencedIds = new ArrayList<Pair<Long, IPModeGroupInAtomicSwcInstanceRef>>();
                    // The owner column is the last one of this select, so each loaded mode group
                    // comes back paired with the id of the event that owns it.
                    PModeGroupInAtomicSwcInstanceRef.dbClassLoadPModeGroupInAtomicSwcInstanceRef(m_tresosDB, query, dbLoadAttributesModeGroup, recurse, referencedIds);
                    // Only this instance is cleared before distribution; it stays null when no row
                    // names it as owner.
                    m_modeGroup = null;
                    boolean isDbClassLoadSwcModeManagerErrorEvent = false;
                    for (Pair<Long, IPModeGroupInAtomicSwcInstanceRef> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        ISwcModeManagerErrorEvent other = (ISwcModeManagerErrorEvent)cache.getEntity(dbGetType(), id);
                        // If an owner is missing from the cache, all events of this type are
                        // loaded once, and the flag prevents a second full load within the same
                        // call.
                        if (other == null && !isDbClassLoadSwcModeManagerErrorEvent)
                        {
                            dbClassLoadSwcModeManagerErrorEvent(m_tresosDB, false); // load all referenced objects
                            isDbClassLoadSwcModeManagerErrorEvent = true;
                            other = (ISwcModeManagerErrorEvent)cache.getEntity(dbGetType(), id);
                        }
                        // The instanceof test also filters out a null result when the owner is
                        // still not found after the full load.
                        if (other instanceof SwcModeManagerErrorEvent)
                        {
                            ((SwcModeManagerErrorEvent)other).m_modeGroup = referencedId.getLast();
                        }
                    }
                    // The slot is marked loaded only after distribution, so a failed query leaves
                    // it unmarked and a later call tries again.
                    cache.setLoaded(dbGetType(), 13);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveModeGroup(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            // Nothing is written for a non-persistent event or when there is no mode group.
            if (m_modeGroup != null)
            {
                dbSetModeGroup(m_modeGroup, ref);
            }
        }
    }

//parent types
    public static List<Class<? extends IEntity>>  getParentTypes()
    {
        // Fixed list of the four entity types that can contain this event.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, 
                ISwcInternalBehavior.class);
    }

    @Override
    public IClassEntity modelGetParent()
    {
        // Only the internal behavior is used as parent; without one the event is treated as a
        // root.
        IClassEntity parent = (IClassEntity)getSwcInternalBehavior();
        if (parent != null)
            return parent;
        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance()
    {
        return new SwcModeManagerErrorEvent();
    }

    @Override
    public String modelGetName(IClassEntity entity)
    {
        // A disabled mode is recognized by its parent pointing at this event, while the mode group
        // is recognized by identity with the current child; any other entity gets null.
        if (entity instanceof IRModeInAtomicSwcInstanceRef && entity.modelGetParent() == this)
            return "disabledMode";
        if (entity instanceof IPModeGroupInAtomicSwcInstanceRef && getModeGroup() == entity)
            return "modeGroup";
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        return true;
    }
    
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames()
    {
        // The list is built on the first call and reused after that; it cannot be modified by
        // callers.
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList(new String[]
                {
                    "disabledMode",
                    "modeGroup"
                });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Children come back in a fixed order: all disabled modes first, then the mode group if
        // present.
        results.addAll(getDisabledModes_());
        IClassEntity modeGroup = (IClassEntity)getModeGroup();
        if (modeGroup != null)
            results.add(modeGroup);

        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // Like every switch on a name in this class, a null name throws NullPointerException from
        // the string switch, and an unknown name throws TresosDBException with CODE_INVALID_TYPE.
        switch (name)
        {
            case "disabledMode":
                results.addAll(getDisabledModes_());
                break;
            case "modeGroup":
                {
                    IClassEntity modeGroup = (IClassEntity)getModeGroup();
                    if (modeGroup != null)
                        results.add(modeGroup);
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
            case "disabledMode":
                if (!(child instanceof IRModeInAtomicSwcInstanceRef))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRModeInAtomicSwcInstanceRef.class.getSimpleName());
                // Adding a disabled mode appends to the multi-valued child, while adding a mode
                // group below replaces the single current one.
                addDisabledMode((IRModeInAtomicSwcInstanceRef)child);
                break;
            case "modeGroup":
                if (!(child instanceof IPModeGroupInAtomicSwcInstanceRef))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPModeGroupInAtomicSwcInstanceRef.class.getSimpleName());
                setModeGroup((IPModeGroupInAtomicSwcInstanceRef)child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
            case "disabledMode":
                if (!(child instanceof IRModeInAtomicSwcInstanceRef))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRModeInAtomicSwcInstanceRef.class.getSimpleName());
                removeDisabledMode((IRModeInAtomicSwcInstanceRef)child);
                break;
            case "modeGroup":
                if (!(child instanceof IPModeGroupInAtomicSwcInstanceRef))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPModeGroupInAtomicSwcInstanceRef.class.getSimpleName());
                // Removing a mode group clears whatever child is current; the passed child is only
                // type-checked, not compared.
                setModeGroup((IPModeGroupInAtomicSwcInstanceRef)null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
            case "disabledMode":
                return false;
            case "modeGroup":
                // Only modeGroup is single-valued; disabledMode can hold several entries.
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
            case "disabledMode":
                // Only disabledMode is marked splittable.
                return true;
            case "modeGroup":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
            case "disabledMode":
                return false;
            case "modeGroup":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Like the other static name lists here, it stays null until its getter first builds it.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            case "disabledMode":
                return IRModeInAtomicSwcInstanceRef.class;
            case "modeGroup":
                return IPModeGroupInAtomicSwcInstanceRef.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList(new String[]
                {
                    "activationReasonRepresentation",
                    "startOnEvent"
                });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Each getter is called twice, once for the null test and once for the value; a null
        // reference is simply left out of the list.
        if (getActivationReasonRepresentation() != null)
            results.add((IClassEntity)getActivationReasonRepresentation());
        if (getStartOnEvent() != null)
            results.add((IClassEntity)getStartOnEvent());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch (name)
        {
            case "activationReasonRepresentation":
                if (getActivationReasonRepresentation() != null)
                    results.add((IClassEntity)getActivationReasonRepresentation());
                break;
            case "startOnEvent":
                if (getStartOnEvent() != null)
                    results.add((IClassEntity)getStartOnEvent());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
            case "activationReasonRepresentation":
                return false;
            case "startOnEvent":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
            case "activationReasonRepresentation":
                return true;
            case "startOnEvent":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
            case "activationReasonRepresentation":
                return false;
            case "startOnEvent":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case "activationReasonRepresentation":
                if (!(ref instanceof IExecutableEntityActivationReason))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
                // Adding a reference replaces the current target, since both references are
                // single-valued.
                setActivationReasonRepresentation((IExecutableEntityActivationReason)ref);
                break;
            case "startOnEvent":
                if (!(ref instanceof IRunnableEntity))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
                setStartOnEvent((IRunnableEntity)ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case "activationReasonRepresentation":
                if (!(ref instanceof IExecutableEntityActivationReason))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
                // Removing a reference clears it whatever target is passed, as long as the passed
                // object has the right type.
                setActivationReasonRepresentation((IExecutableEntityActivationReason)null);
                break;
            case "startOnEvent":
                if (!(ref instanceof IRunnableEntity))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
                setStartOnEvent((IRunnableEntity)null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
            case "activationReasonRepresentation":
                return true;
            case "startOnEvent":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            case "activationReasonRepresentation":
                return IExecutableEntityActivationReason.class;
            case "startOnEvent":
                return IRunnableEntity.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(new String[]
                {
                    "category",
                    "uuid",
                    "shortName"
                });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();

        switch (name)
        {
            case "category":
                // An invalid attribute yields an empty list rather than null or a list holding
                // null.
                if (isCategoryValid())
                    results.add((Object)getCategory());
                break;
            case "uuid":
                if (isUuidValid())
                    results.add((Object)getUuid());
                break;
            case "shortName":
                if (isShortNameValid())
                    results.add((Object)getShortName());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }

    /**
     * The attribute values are listed without names in the order category, uuid, shortName; an
     * invalid one is left out, so positions can shift.
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
        if (isCategoryValid())
            results.add((Object)getCategory());
        if (isUuidValid())
            results.add((Object)getUuid());
        if (isShortNameValid())
            results.add((Object)getShortName());

        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
            case "category":
                // The value is cast to String, so any other type throws ClassCastException; null
                // is passed on to the setter unchanged.
                setCategory((java.lang.String)value);
                break;
            case "uuid":
                setUuid((java.lang.String)value);
                break;
            case "shortName":
                setShortName((java.lang.String)value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
            case "category":
                // Removal ignores the passed value and marks the attribute invalid.
                setCategoryInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            case "shortName":
                setShortNameInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
            case "category":
                return java.lang.String.class;
            case "uuid":
                return java.lang.String.class;
            case "shortName":
                return java.lang.String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Three cases: a compatible verifier checks the superclass part, this event and, when
        // recursive is set, its mode group; a null or incompatible verifier only records a status.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifySwcModeManagerErrorEvent(this, status);

            // In recursive mode this method descends only into the mode group, with recursion kept
            // on for its subtree.
            if (recursive && getModeGroup() != null)
                getModeGroup().verify(verifier, true, status);
            
        }
        else if (verifier == null)
        {
            // Without a status object nothing is recorded for a missing verifier.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.SwcModeManagerErrorEvent"));
        }
        else
        {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.SwcModeManagerErrorEvent"));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // The custom attribute definitions are looked up by the factory's model type and this
        // entity's name string, not by its Java class.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwcModeManagerErrorEvent");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Looks up one definition by attribute name, using the same model type and entity name as
        // the map above.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwcModeManagerErrorEvent", attributeName);
    }

}
