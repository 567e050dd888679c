/*
 * Persists and exposes one ISignalIPdu model element in the database. Its seven scalar attributes
 * live in a row of the shared SYS2_Pdu table, told apart by the Pdu_Type discriminator column. Its
 * replication, timing and counter children and its short-name keyed signal-to-PDU mappings live in
 * their own tables, each with a column that points back at this row's ID. The static dbClassLoad
 * methods run a query, map each row's discriminator to a class, and reuse or reflectively build
 * instances through the PersistentEntityCache. dbLoad then fills the scalar attributes. The dbLoad
 * child methods lazily fill the child fields of every loaded ISignalIPdu at once, guarded by a
 * per-type loaded flag in the cache. Setters, add and remove link children and write foreign keys.
 * dbSave inserts or updates the row inside a transaction. The model methods give generic by-name
 * access for tree walkers and verifiers.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainedIPduProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduReplication;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Besides the generated interface IISignalIPdu, the class implements IPersistentEntity, which the
 * static loaders rely on when they put new instances into the cache and call dbLoadReferenced on
 * them.
 */
public class ISignalIPdu extends AbstractIPdu 
implements  IPersistentEntity, 
            IIdentifiableClassEntity, 
            IISignalIPdu, 
            IConstants, 
            IModelElementNames {

    /**
     * Holds validity flags for the attributes declared in this class; only bit 0x1 is used, for
     * unusedBitPattern. It starts at 0, so a new object reports unusedBitPattern as invalid until
     * it is set or loaded from a non-NULL column.
     */
    private long m_validMask = 0;
    /*
     *  Creates an empty entity; used by newInstance().
     */
     protected  ISignalIPdu () {
        // Gives every instance made by newInstance() a fresh random UUID at once; the short name
        // stays unset until a caller assigns it.
        setUuid(UUID.randomUUID().toString());
    }
    /*
     *  Normally this constructor should be used for creating an 
     *  invidiual object.
     */
    public ISignalIPdu (final String shortName )
    {
        // check the input pre-conditions
        Assert.assertNotEmpty("shortName", shortName); 
        // assertNotEmpty rejects a null or empty short name before any state is touched, so a
        // half-initialised object is never returned.
        setShortName(shortName);    
        setUuid(UUID.randomUUID().toString());
    }
            /**
     * Returns the type of this class.
     * 
     * This might be overridden by derived classes.
     */
    public Class<? extends IEntity> getClassType () {
        // Returns the interface rather than getClass(), so type checks built on this value treat
        // every implementation of IISignalIPdu alike.
        return IISignalIPdu.class;
    }

    
    /*
     * WARNING: Modifications of the following string constants are not allowed!
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ISignalIPdu.class);

    /**
     * Meaningful only while bit 0x1 of m_validMask is set; the getter returns it either way, so an
     * invalid attribute reads as the default 0 or as a stale value.
     */
    protected long m_unusedBitPattern;

    // -------------------------------------------------------------------------
    /** Initializing constructor
     * @param tresosDB 
     * @param id 
     */
    @Deprecated
    public ISignalIPdu (TresosDB tresosDB, long id)
    {
        // m_tresosDB and m_dbId are assigned before dbLoad because dbLoad throws when either is
        // unset. dbClassLoadCreateClassISignalIPdu finds this constructor by reflection, by its
        // exact (TresosDB, long) signature, whenever the caller passes no attribute list. If the
        // row is absent or has another type, dbLoad reports this only through its return value and
        // the queued error, so the object is still built.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    

    // -------------------------------------------------------------------------
    /** Initializing constructor
     * @param result 
     * @param attributes 
     * @param tresosDB 
     * @param id 
     */
    @Deprecated
    public ISignalIPdu (TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Found reflectively by the (TresosDB, long, ResultSet, List) signature when a loader
        // passes attribute names. dbLoad reads the columns of the row the caller's cursor is on;
        // it neither advances nor closes that ResultSet, because the caller's while loop still
        // owns it.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    
    // -------------------------------------------------------------------------
    /**
     * @see lorlara.tresos.tresosdb.api.model.IEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
     */
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // The identity check makes the call idempotent and stops repeated walks when parent and
        // child point at each other. Without it every call would descend the whole subtree again.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        // Rebinds the inherited state first, then each child that is already in memory. No dbLoad
        // method is called here, so children that were never loaded are not rebound.
        super.dbSetTresosDB(tresosDB);
        if (m_pduReplication != null)
        {
            ((AbstractARObject)m_pduReplication).dbSetTresosDB(tresosDB);
        }
        if (m_iPduTimingSpecification != null)
        {
            ((AbstractARObject)m_iPduTimingSpecification).dbSetTresosDB(tresosDB);
        }
        if (m_pduCounter != null)
        {
            ((AbstractARObject)m_pduCounter).dbSetTresosDB(tresosDB);
        }
        if (m_iSignalToPduMappings != null)
        {
            for (IISignalToIPduMapping child : m_iSignalToPduMappings.values())
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }
    

    // -------------------------------------------------------------------------
    /** Load all persistent objects from the database. Use this function with caution!
     * @param tresosDB 
     * @param recurse 
     * @return  all persistent objects from the database
     * @throws TresosDBException 
     */
    public static LinkedHashSet<IISignalIPdu> dbClassLoadISignalIPdu(TresosDB tresosDB, boolean recurse)
    throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // Prepared statements are cached by name in the accessor and built only on first use. Each
        // later call reuses the same statement object, which is one reason the loaders hold the
        // accessor's lock while they execute it.
        PreparedStatement selectIds = accessor.getPreparedStatement("ISignalIPdu_selectIds");
        if (selectIds == null)
        {
            // The query selects ID and Pdu_Type over the whole of SYS2_Pdu with no attribute list.
            // The loader therefore builds each object through the two-argument constructor, and
            // that constructor runs its own dbLoad query. Rows whose discriminator does not map to
            // an IISignalIPdu class are dropped in dbClassLoadCreateClassISignalIPdu, so rows of
            // other PDU types stored in the same table are skipped.
            selectIds = accessor.createPreparedStatement("ISignalIPdu_selectIds", accessor.createSelectIds("SYS2_Pdu", "ID", "Pdu_Type", null));
        }
        return dbClassLoadISignalIPdu(tresosDB, selectIds, null, recurse);
    }
    

    // -------------------------------------------------------------------------
    /** Load one persistent object from the database. This function is used when the 
     * object is used as reference class of another one. So we load an instance of one of
     * the derived classes (or this in the case i am the reference class).
     * @param tresosDB 
     * @param id 
     * @param recurse 
     * @return  one persistent object from the database.
     * @throws TresosDBException 
     */
    public static IISignalIPdu dbClassLoadISignalIPdu(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
        // Unlike the other loaders, this one calls createPreparedStatement on every call instead
        // of looking the statement up first.
        PreparedStatement selectClassById = accessor.createPreparedStatement("ISignalIPdu_selectClassById", accessor.createSelectRowById("SYS2_Pdu", "ID", "Pdu_Type", null));
        try
        {
            // The only parameter of the select-by-id statement is the row ID. A failure to bind it
            // is queued as FAILED_SELECT and gives null rather than an exception.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IISignalIPdu> loadedClasses = dbClassLoadISignalIPdu(tresosDB, selectClassById, null, recurse);
        // An ID lookup yields at most one element. Null covers both no matching row and a row
        // whose discriminator is not an ISignalIPdu type.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    
    
    // -------------------------------------------------------------------------
    /** Load all objects which match (all needed IDs and attributes must be selected!).
     * This function is used when the object is used as a reference class of another one. 
     * So we load an instance of one of the derived classes (or this in the case I am the 
     * reference class).
     * @param statement 
     * @param attributes 
     * @param recurse 
     * @param tresosDB 
     * @return   all matching objects
     */
    public static LinkedHashSet<IISignalIPdu> dbClassLoadISignalIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadISignalIPdu(tresosDB, statement, attributes, recurse, null);
    }
    
    
    // -------------------------------------------------------------------------
    /** Load all objects which match (all needed IDs and attributes must be selected!).
     * This function is used when the object is used as a reference class of another one.
     * So we load an instance of one of the derived classes (or this in the case I am the
     * reference class).
     * @param attributes 
     * @param referingIds 
     * @param recurse 
     * @param tresosDB
     * @param statement
     * @return  all matching objects
     */
    public static LinkedHashSet<IISignalIPdu> dbClassLoadISignalIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, 
    boolean recurse, 
    List<Pair<Long, IISignalIPdu>> referingIds)

    {
        // A LinkedHashSet keeps the order of the result rows and ignores a second add of the same
        // cached instance.
        LinkedHashSet<IISignalIPdu> classes = new LinkedHashSet<IISignalIPdu>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The lock is taken on the shared accessor because its cached statements and their
            // result sets are shared by every caller. The recursive dbLoadReferenced pass runs
            // after the lock is released.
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
                {
                    return classes;
                }

                // The referring parent ID is read from the last column of each row, so statements
                // passed with referingIds must put it there. For example, if a statement returns 6
                // columns, getLong(6) is paired with each object.
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    // Column 1 is the row ID and column 2 the discriminator, for every statement
                    // given to these loaders. A null here means a foreign type or an SQL error,
                    // and the row is skipped.
                    IISignalIPdu o = dbClassLoadCreateClassISignalIPdu(tresosDB,  result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null)
                    {
                        // The foreign key is read while the cursor is still on the same row that
                        // produced the object, which keeps each pair consistent.
                        referingIds.add(new Pair<Long, IISignalIPdu>(new Long(result.getLong(columns)), o));
                    }
                }
                // Closed only on the normal path. An SQLException thrown by next() or by the
                // metadata call jumps straight to the outer catch.
                result.close();
            }

            // With recurse set, each loaded object also loads its children after the lock is
            // released. This can trigger further class-wide loads, one for each child type.
            if (recurse)
            {
                for (IISignalIPdu o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        }
        catch (SQLException e)
        {
            // Errors are queued on the database rather than thrown. The caller gets whatever
            // objects were collected before the failing row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }
    
    
    // -------------------------------------------------------------------------
    /**
     * @see #dbClassLoadISignalIPdu(TresosDB, PreparedStatement,List,boolean)
     */
    public static LinkedHashMap<String, IISignalIPdu> dbClassLoadIdentifiableISignalIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableISignalIPdu(tresosDB, statement, attributes,recurse, null);
    }
    
    
    // -------------------------------------------------------------------------
    /**
     * @see #dbClassLoadISignalIPdu(TresosDB, PreparedStatement,List, boolean,List)
     */
    public static LinkedHashMap<String, IISignalIPdu> dbClassLoadIdentifiableISignalIPdu(TresosDB tresosDB, 
    PreparedStatement statement, List<String> attributes, boolean recurse,
    List<Pair<Long, IISignalIPdu>> referingIds)

    {
        // Works like the set-returning loader but keys the objects by short name. If two rows
        // share a short name, say both "A", put keeps only the later one in the map, while both
        // still appear in referingIds.
        LinkedHashMap<String, IISignalIPdu> classes = new LinkedHashMap<String, IISignalIPdu>();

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
                {
                    return classes;
                }

                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next())
                {
                    IISignalIPdu o = dbClassLoadCreateClassISignalIPdu(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    // The key is the short name the object has at this point, after its attributes
                    // were loaded from the row.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IISignalIPdu>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            if (recurse)
            {
                for (IISignalIPdu o : classes.values())
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }
    
    
    // -------------------------------------------------------------------------
    /** @see #dbClassLoadISignalIPdu(TresosDB, PreparedStatement, List, boolean) */
    @SuppressWarnings("unchecked")
    private static IISignalIPdu dbClassLoadCreateClassISignalIPdu(TresosDB tresosDB, ResultSet result, List<String> attributes)
    throws TresosDBException
    {
        try
        {
            // The ID comes from column 1 and the discriminator from column 2. The factory turns
            // the discriminator into a Java class, which may be a subclass of ISignalIPdu.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2); //class_discriminator
            
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // Rejecting unknown or foreign types here lets the class-wide queries run over
            // SYS2_Pdu, a table shared with other PDU types.
            if (type == null || !IISignalIPdu.class.isAssignableFrom(type))
            {
                return null;
            }
            
            @SuppressWarnings("rawtypes")
            IISignalIPdu o = (IISignalIPdu) accessor.getPersistentEntityCache().getEntity(AbstractPdu.class, id);
            if (o == null)
            {
                try
                {
                    // With no attribute list the new object runs its own query through the
                    // two-argument constructor. With one, the four-argument constructor reads the
                    // attributes from the caller's current row, which avoids a second query for
                    // each row.
                    if (attributes == null)
                    {
                        Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class});
                        o = (IISignalIPdu) c.newInstance(new Object[] {tresosDB, id});
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
                        o = (IISignalIPdu) c.newInstance(new Object[] {tresosDB, id, result, attributes});
                    }
                    // The entity is registered right after it is built, so later rows or loaders
                    // that carry the same ID reuse it instead of building a duplicate.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception e)
                {
                    // Reflection problems, such as a missing constructor or an exception thrown
                    // inside it, are turned into an unchecked IllegalStateException with the cause
                    // attached. They are not queued like SQL errors.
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
    

    // -------------------------------------------------------------------------
    /** Loads the single attributes of this object from the database. To load the
     * referenced elements call dbLoadReferenced().
     * @return  true on success, false if the object could not be loaded from the DB
     * @throws TresosDBException 
     */
    public boolean dbLoad()
    throws TresosDBException
    {
        // With no result and no attribute list, dbLoad always issues its own single-row query.
        return dbLoad(null, null);
    }
    

    // -------------------------------------------------------------------------
    /** Loads the single attributes of this object from the given result or, if none
     * is given, from an own query. To load the referenced elements call dbLoadReferenced().
     * @param result 
     * @param attributes 
     * @return  true on success, false if the object could not be loaded from the DB
     * @throws TresosDBException 
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
                    throws TresosDBException
    {
        // A negative ID means the object was never saved or has been deleted, and loading it then
        // is a caller error rather than a queued error.
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The whole read, including the setters it calls, runs under the accessor lock so the
        // shared statement and its result are not reused by another thread meanwhile.
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // If either argument is null, both are replaced, so a result passed without attribute
            // names is ignored and the row is queried again.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("ISignalIPdu_selectClassSingleAttributes");
                // The order of attrs fixes the column layout: the attribute at list index k is
                // read from column k + 3. For example, shortName has index 5 and is read from
                // column 8.
                String[] attrs =  { "length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "unusedBitPattern" };
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("ISignalIPdu_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_Pdu", "ID", "Pdu_Type", attrs) );
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A query that finds no row returns false without queuing an error, so callers
                    // cannot tell it from a bad discriminator unless they check the error queue.
                    if (result == null || ! result.next() )
                    {
                        return false;
                    }
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try
            {
                // The check compares with this class's own discriminator, so a row stored under
                // any other Pdu_Type fails with INVALID_TYPE even if the factory maps it to a
                // related class.
                String discriminator = result.getString(2);
                
                // verify the very basic class type matches
                
                if (! DB_DISCRIMINATOR_VALUE .equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try
            {
                // While m_dbLoop is true, dbSave(TresosDB, int) returns at once. This keeps
                // setters such as setUnusedBitPattern from writing the values straight back while
                // they are being loaded. The finally block resets the flag on every exit from this
                // block.
                m_dbLoop = true;
                
                // Each name must be in the given attribute list. If it is absent, indexOf gives -1
                // and the read falls on column 2, the discriminator.
                int idx = attributes.indexOf("length") + 3;
                // Whether an attribute is absent is decided from the column's SQL type in the
                // result metadata. When that type is Types.NULL the attribute is marked invalid;
                // otherwise the value is read and set.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setLength(result.getLong(idx));
                }
                else
                {
                    setLengthInvalid();
                }
                idx = attributes.indexOf("metaDataLength") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setMetaDataLength(result.getLong(idx));
                }
                else
                {
                    setMetaDataLengthInvalid();
                }
                idx = attributes.indexOf("hasDynamicLength") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setHasDynamicLength(result.getBoolean(idx));
                }
                else
                {
                    setHasDynamicLengthInvalid();
                }
                idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("unusedBitPattern") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setUnusedBitPattern(result.getLong(idx));
                }
                else
                {
                    setUnusedBitPatternInvalid();
                }
                // Only a result opened by this method is closed here. A caller's result stays open
                // because the caller is still iterating it.
                if (ownQuery)
                {
                    result.close();
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }
            // Reached only after every attribute was read without an SQLException. It drops the
            // in-memory custom attributes held in m_customAttributes.
            m_customAttributes = null;
        }
        
        return true;
    }
    

    // -------------------------------------------------------------------------
    /** Loads the unloaded referenced objects. 
     * @throws TresosDBException 
     */
    public void dbLoadReferenced () throws TresosDBException
    {
        // Each child kind is loaded with recurse false, so kinds whose class-wide loaded flag is
        // already set cost no query. The parent package comes first, then the inherited contained
        // props, then this class's own children.
        dbLoadARPackage(false);
        dbLoadContainedIPduProps(false);
        dbLoadPduReplication(false);
        dbLoadIPduTimingSpecification(false);
        dbLoadPduCounter(false);
        dbLoadISignalToPduMapping(false);
    }

    
    // -------------------------------------------------------------------------
    /** Creates or updates a persistent object in the DB.
     * @throws TresosDBException 
     */
    public void dbSave()
    throws TresosDBException
    {
        // Only an object already bound to a database and holding an ID is written here. Because
        // the DB argument passed on is null, the already-persistent early return below does not
        // apply and the row is updated. A new object does nothing until dbSave(TresosDB) is
        // called.
        if (m_tresosDB != null && m_dbId >= 0)
        {
            dbSave(null, DB_SAVE_BOTH);
        }
    }
    

    // -------------------------------------------------------------------------
    /** Creates or updates a persistent object in the DB.
     * @param tresosDB 
     * @throws TresosDBException 
     */
    public void dbSave(TresosDB tresosDB)
    throws TresosDBException
    {
        // Passing a database selects the insert path for a new object. For an object that is
        // already persistent, DB_SAVE_BOTH hits the early return below, so nothing is written.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    

    // -------------------------------------------------------------------------
    /** Creates or updates a persistent object in the DB.
     * All not persistent referenced object are persisted implicitly.
     * All referencd object which are already persistent are persisted only when refs is 2.
     * @param tresosDB 
     * @param refs 
     * @throws TresosDBException 
     */
    public void dbSave(TresosDB tresosDB, int refs)
    throws TresosDBException
    {
        // Suppresses every save while dbLoad is filling attributes, see m_dbLoop.
        if (m_dbLoop)
        {
            return;
        }
        // check persistency
        if (tresosDB != null && m_tresosDB != null)
        {
            // An object that has an ID in one database cannot be saved into another. It must be
            // deleted first, which resets m_dbId to -1.
            if (tresosDB != m_tresosDB && m_dbId >= 0)
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
            }
        }
        
        // check persistency
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            // refs must contain at least one of the bits that make up DB_SAVE_BOTH. A value of 0
            // is rejected rather than ignored.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        
        // only local save was requested but i am already persistent
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            // When a database is given and the object already has an ID, only an associations-only
            // save continues. For example, dbSave(db, DB_SAVE_BOTH) on a saved object returns
            // here, while dbSave() goes on to the update path because its DB argument is null.
            return;
        }
        
        if (tresosDB == null)
        {
            // Binding the object to the database before the parent check makes the check compare
            // the parent against the database this object is being saved into.
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // check tree
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent is the package returned by modelGetParent. A parent that is not yet
        // persistent reports a different database and fails here, so parents must be saved before
        // their children.
        if (parentEntity != null)
        {
            if (parentEntity.dbGetTresosDB() != tresosDB)
            {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }
        

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun only if none is open, so nested saves of children join the
        // caller's transaction. Only the outermost call commits.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (! hasTransaction ) { accessor.beginTransaction(); }
            // Associations mode writes no own columns and only cascades to the children and the
            // package link. It is used on objects that already have a row.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
                    // Should never happen
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveContainedIPduProps(DB_SAVE_ASSOCIATIONS);
                dbSavePduReplication(DB_SAVE_ASSOCIATIONS);
                dbSaveIPduTimingSpecification(DB_SAVE_ASSOCIATIONS);
                dbSavePduCounter(DB_SAVE_ASSOCIATIONS);
                dbSaveISignalToPduMapping(DB_SAVE_ASSOCIATIONS);
            }
            else
            {           
                if (m_dbId < 0)
                {
                    // The insert binds the discriminator as parameter 1 and the seven attributes
                    // as parameters 2 to 8, in the same order as the attrs list in dbLoad.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ISignalIPdu_insertSingleAttributes");
                    try 
                    {
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement("ISignalIPdu_insertSingleAttributes", accessor.createInsertRow("SYS2_Pdu", "Pdu_Type",
                            new String[]{
                                "length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "unusedBitPattern"}));
                        }
                        // insert own attributes 
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isLengthValid())
                        {
                            insertSingleAttributes.setLong(2, getLength());
                        }
                        else
                        {
                            // An invalid attribute is stored as SQL NULL, which dbLoad turns back
                            // into the Invalid state on the next read.
                            insertSingleAttributes.setNull(2, Types.INTEGER);
                        }
                        if (isMetaDataLengthValid())
                        {
                            insertSingleAttributes.setLong(3, getMetaDataLength());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(3, Types.INTEGER);
                        }
                        if (isHasDynamicLengthValid())
                        {
                            insertSingleAttributes.setBoolean(4, getHasDynamicLength());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(4, Types.BOOLEAN);
                        }
                        if (isCategoryValid())
                        {
                            insertSingleAttributes.setString(5, getCategory());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(5, Types.VARCHAR);
                        }
                        if (isUuidValid())
                        {
                            insertSingleAttributes.setString(6, getUuid());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(6, Types.VARCHAR);
                        }
                        if (isShortNameValid())
                        {
                            insertSingleAttributes.setString(7, getShortName());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(7, Types.VARCHAR);
                        }
                        if (isUnusedBitPatternValid())
                        {
                            insertSingleAttributes.setLong(8, getUnusedBitPattern());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(8, Types.INTEGER);
                        }
                        
                        // Anything other than exactly one inserted row counts as a failure. The
                        // early return skips the commit, so the finally block rolls back a
                        // transaction opened here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated ID must be known before custom attributes, the cache entry
                        // and the child foreign keys are written, because all of them use m_dbId.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    
                    // persist custom attributes
                    dbSaveCustomAttributes();
                    
                    // The object is put into the cache before its children are saved, so lookups
                    // by this ID made while the children persist find it. Children are first
                    // written as entities; their associations follow only when refs includes
                    // DB_SAVE_ASSOCIATIONS.
                    accessor.getPersistentEntityCache().addEntity(this);
                    dbSaveContainedIPduProps(DB_SAVE_ENTITY);
                    dbSavePduReplication(DB_SAVE_ENTITY);
                    dbSaveIPduTimingSpecification(DB_SAVE_ENTITY);
                    dbSavePduCounter(DB_SAVE_ENTITY);
                    dbSaveISignalToPduMapping(DB_SAVE_ENTITY);
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        dbSaveContainedIPduProps(DB_SAVE_ASSOCIATIONS);
                        dbSavePduReplication(DB_SAVE_ASSOCIATIONS);
                        dbSaveIPduTimingSpecification(DB_SAVE_ASSOCIATIONS);
                        dbSavePduCounter(DB_SAVE_ASSOCIATIONS);
                        dbSaveISignalToPduMapping(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    // The update writes all seven columns on every save, even if only one changed,
                    // and binds the row ID as parameter 9 for its WHERE clause.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ISignalIPdu_updateSingleAttributes");
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement("ISignalIPdu_updateSingleAttributes", accessor.createUpdateRow("SYS2_Pdu", "ID", "Pdu_Type",
                                                            new String[]{
                                            "length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "unusedBitPattern"}));
                        }
                        
                        // update own attributes 
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isLengthValid())
                        {
                            updateSingleAttributes.setLong(2, getLength());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(2, Types.INTEGER);
                        }
                        if (isMetaDataLengthValid())
                        {
                            updateSingleAttributes.setLong(3, getMetaDataLength());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(3, Types.INTEGER);
                        }
                        if (isHasDynamicLengthValid())
                        {
                            updateSingleAttributes.setBoolean(4, getHasDynamicLength());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(4, Types.BOOLEAN);
                        }
                        if (isCategoryValid())
                        {
                            updateSingleAttributes.setString(5, getCategory());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(5, Types.VARCHAR);
                        }
                        if (isUuidValid())
                        {
                            updateSingleAttributes.setString(6, getUuid());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(6, Types.VARCHAR);
                        }
                        if (isShortNameValid())
                        {
                            updateSingleAttributes.setString(7, getShortName());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(7, Types.VARCHAR);
                        }
                        if (isUnusedBitPatternValid())
                        {
                            updateSingleAttributes.setLong(8, getUnusedBitPattern());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(8, Types.INTEGER);
                        }
                        updateSingleAttributes.setLong(9, m_dbId);
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            // A row count other than one, for example when the row was deleted by
                            // someone else, is queued as FAILED_UPDATE. The transaction opened
                            // here is then rolled back by the finally block.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_Pdu"));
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
            // Reached only when no early return happened. The commit is done only if this call
            // opened the transaction.
            if (! hasTransaction ) { accessor.commitTransaction(); }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // If this call began the transaction and it is still open, because of an early return
            // or an exception, it is rolled back here. An enclosing caller's transaction is left
            // alone.
            if (! hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }
    

    // -------------------------------------------------------------------------
    /** Removes a persistent object from the DB. All references to this object will be removed
     * from the object cache but no cascading deletion of child objects will be done.
     * After the deletion this object is not usable anymore and it will throw exceptions or 
     * return invalid results when it is accessed.
     * @throws TresosDBException 
     */
    public void dbDelete()
    throws TresosDBException
    {
        // Deleting an object that was never saved, or was already deleted, does nothing.
        if (! dbIsPersistent())
        {
            return;
        }
    
        // destruct all ASCaggregated
        unsetAllContainedIPduProps() ;
// All children are detached before the own row is removed, so their foreign keys no longer point
// at it. The parent package is detached last because that step may itself delete this entity.
unsetAllPduReplication() ;
unsetAllIPduTimingSpecification() ;
unsetAllPduCounter() ;
unsetAllISignalToPduMapping() ;
unsetAllARPackage() ;
// Unsetting the parent may already have deleted this entity.
if (! dbIsPersistent())
{
    return;
}


        // Custom attributes are removed before the own row, outside the transaction opened below.
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // own attributes 
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (! hasTransaction ) { accessor.beginTransaction(); }
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ISignalIPdu_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    // The row is deleted by ID alone, without a discriminator condition. The
                    // number of deleted rows is not examined.
                    removeSingleAttributes = accessor.createPreparedStatement("ISignalIPdu_removeSingleAttributes", accessor.deleteRowById("SYS2_Pdu", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (! hasTransaction ) { accessor.commitTransaction(); }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (! hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
        // Runs even after a queued SQL error. Once m_tresosDB is null and m_dbId is -1, dbSave()
        // skips the object and dbLoad throws for it.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    

    public ITresosDBFactory dbGetFactory () {
        // Every instance returns the same factory singleton, whichever database it belongs to.
        return TresosDBFactory.getInstance();
    }
    


    /**
     * Each single-child field stays null until its dbLoad method has run for this type, or until a
     * setter assigns it. Null also means "no child", which the isValid methods report as false.
     */
    private ISignalIPduReplication m_pduReplication = null; // <|[M]|>
    private IIPduTiming m_iPduTimingSpecification = null; // <|[M]|>
    private ISignalIPduCounter m_pduCounter = null; // <|[M]|>
    /**
     * Null until dbLoadISignalToPduMapping runs, which leaves it non-null on normal return. The
     * add, remove and rename methods call that loader first because they dereference the map.
     */
    private LinkedHashMap<String, IISignalToIPduMapping> m_iSignalToPduMappings = null; // <|[M]|>
    /** Sets unused_bit_pattern.
    * # Category: M, Type: c_hex_binary
    * # Getter: null
   * # Setter: public
 */

  public synchronized  void setUnusedBitPattern (long unusedBitPattern)
      throws TresosDBException {
    // The value is stored, bit 0x1 is marked valid, then the whole row is written by dbSave(). For
    // an object that is not yet persistent, or while m_dbLoop is set during a load, nothing
    // reaches the database.
    m_unusedBitPattern = unusedBitPattern;
    m_validMask |= 1L;
    dbSave();
  }

  /** Gets unused_bit_pattern.
    * # Category: M, Type: c_hex_binary
    * @return One instance of type long    * # Getter: public
   * # Setter: null
 */
  public synchronized long getUnusedBitPattern () {
    return m_unusedBitPattern;
  }

  /**
   * Unlike getUnusedBitPattern, this refuses to return the placeholder value of an invalid
   * attribute and throws the query exception instead.
   */
  public synchronized long getValidUnusedBitPattern ()
      throws TresosDBException {
    if (!isUnusedBitPatternValid())
    {
        throw newInvalidQueryException("UnusedBitPattern");
    }
    return getUnusedBitPattern();
  }

  /**
   * @see #setUnusedBitPattern(long)
   */
  public synchronized boolean isUnusedBitPatternValid ()
  {
    // Valid only when bit 0x1 is set. The stored number itself does not count, so a valid pattern
    // may be 0.
    return ((m_validMask & 0x1L) == 0x1L) ;
  }

  /**
   * @see #setUnusedBitPattern(long)
   */
  public synchronized boolean isUnusedBitPatternOptional ()
  {
    // The attribute is mandatory. Its Invalid state only means it has not been set yet, not that
    // it may be left out.
    return false;
  }

  public synchronized void setUnusedBitPatternInvalid ()
      throws TresosDBException {
    // Only the flag is cleared. The old number stays in m_unusedBitPattern, but dbSave now writes
    // NULL for the column.
    m_validMask &= ~0x1L;
    dbSave();
  }

  protected void setPduReplication_ (ISignalIPduReplication pduReplication)
  {
    // A thin delegate kept for containers. Its body can throw the unchecked TresosDBException just
    // like setPduReplication.
    setPduReplication(pduReplication);
  }

  /**
   * This method is normally only used from specialized containers only but
   * not from the general user code.
   * 
   * @return the SignalIPduReplication
   */
  protected SignalIPduReplication getPduReplication_ ()
  {
    // before accessing we have to make sure the member is loaded
    // this has not a very good performance but it does not
    // create a big memory overhead. It would be better to load the
    // all referred members in the dbLoad() method => this is done 
    // in the dbLoadReferenced() DB API method for a specific subtree
    dbLoadPduReplication(false); 
    // Each call goes through the lazy loader first, and the result is cast to the concrete
    // SignalIPduReplication.
    return (SignalIPduReplication) m_pduReplication;
  }

/**
 * The child is loaded first, so the comparison sees the stored child and not a null placeholder.
 * Setting the same child again, or null when there is none, returns at once. Otherwise the link is
 * passed to the child's nonRecursiveSetISignalIPdu; this method does not assign m_pduReplication
 * itself.
 */
public void setPduReplication (ISignalIPduReplication pduReplication )
  throws TresosDBException {

    // before accessing we have to make sure the member is loaded
    dbLoadPduReplication(false);
    if (m_pduReplication == pduReplication)
    {
        return;
    }
    checkSetPduReplication(pduReplication);
    if (pduReplication == null)
    {
        ((SignalIPduReplication)m_pduReplication).nonRecursiveSetISignalIPdu(null);
    }
    else
    {
        ((SignalIPduReplication)pduReplication).nonRecursiveSetISignalIPdu(this);
    }
  }


/**
 * Called with the link already decided. It stores the new child and writes the child's foreign key
 * only when the child is not null. Setting null clears the field but writes nothing to the
 * database from this side.
 */
public void nonRecursiveSetPduReplication (ISignalIPduReplication pduReplication )
  throws TresosDBException {

    // before accessing we have to make sure the member is loaded
    dbLoadPduReplication(false);
    if (m_pduReplication == pduReplication)
    {
        return;
    }
    m_pduReplication = pduReplication;
    if (m_pduReplication != null)
    {
        dbSetPduReplication(m_pduReplication);
    }
    
    // clear all cached shortnames from me to the top
    clearShortNameCache();
  }

  
    
    /** 
     * Checks the preconditions for {@link #setPduReplication(ISignalIPduReplication)}
     * @param pduReplication 
     * @throws TresosDBException Thrown when the preconditions are not met
     */
  private void checkSetPduReplication(ISignalIPduReplication pduReplication) throws TresosDBException {
    // Null is always allowed, since it is how a child is removed.
    if (pduReplication == null)
    {
        return;
    }
    // A child that is already persistent but has no parent counts as a root element and may not be
    // attached. A child from another database is rejected. Identifiable children must also pass
    // the inherited short-name uniqueness check.
    IClassEntity parent = ((IClassEntity) pduReplication).modelGetParent();
    // new element is persistent but has no parent => error
    if (pduReplication.dbGetTresosDB() != null && parent == null)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    // both are persistent but in different databases => error
    if (dbGetTresosDB() != null && pduReplication.dbGetTresosDB() != null && dbGetTresosDB() != pduReplication.dbGetTresosDB())
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    if (pduReplication instanceof IIdentifiableClassEntity)
    {
        checkAddNewShortNameChild((IIdentifiableClassEntity) pduReplication);
    }

  }

  protected void unsetAllPduReplication () 
      throws TresosDBException
  {
    // Goes through the public setter, so the child's parent link and the database state are
    // cleared in the usual way.
    setPduReplication(null);
  }

  /**
* @see #setPduReplication(ISignalIPduReplication)
* @return One instance of type SignalIPduReplication
    * # Getter: public
   * # Setter: public

  */
  public ISignalIPduReplication getPduReplication ()
      throws TresosDBException {

    // before accessing we have to make sure the member is loaded
    dbLoadPduReplication(false);
    return m_pduReplication;
  }

  /**
   * @return One instance of type SignalIPduReplication
   * @see #setPduReplication(ISignalIPduReplication)
   */
  public ISignalIPduReplication getValidPduReplication ()
      throws TresosDBException {
    // Loads the child first through isPduReplicationValid and throws instead of returning null
    // when no child is set.
    if (!isPduReplicationValid())
    {
        throw newInvalidQueryException("PduReplication");
    }
    return getPduReplication();
  }

  /**
   * @see #setPduReplication(ISignalIPduReplication)
   */
  public boolean isPduReplicationValid ()
      throws TresosDBException {

    // before accessing we have to make sure the member is loaded
    dbLoadPduReplication(false);
    // Validity is just "a child is present after loading"; no mask bit is used for child
    // references.
    return m_pduReplication != null ;
  }

  /**
   * @see #setPduReplication(ISignalIPduReplication)
   */
  public boolean isPduReplicationOptional ()
  {
    return true;
  }

    /**
  * Writes the child SignalIPduReplication element into the underlying database.
  * @param pduReplication 
  */
  private void dbSetPduReplication (ISignalIPduReplication pduReplication) 
                  throws TresosDBException
  {
      dbSetPduReplication(pduReplication, DB_SAVE_BOTH);
  }
  

  /**
   * @see #dbSetPduReplication(ISignalIPduReplication)
   * @param ref 
   * @param pduReplication 
   */
  private void dbSetPduReplication (ISignalIPduReplication pduReplication, int ref) 
                  throws TresosDBException
  {
      // A child is written only while this object is persistent. A child that is not yet saved is
      // saved first, so that it has an ID. An already saved child is saved again only in
      // associations mode.
      if (dbIsPersistent())
      {
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          synchronized(accessor)
          {
              if (! pduReplication.dbIsPersistent())
              {
                  ((IPersistentEntity) pduReplication).dbSave(m_tresosDB, ref);
              }
              else if (ref == DB_SAVE_ASSOCIATIONS )
              {
                  // update all referenced objects to ensure the reference data is correct
                  ((IPersistentEntity) pduReplication).dbSave(m_tresosDB, ref);
              }
              
              // sets my ID as reference
              long otherId = pduReplication.dbGetId();
              PreparedStatement query = accessor.getPreparedStatement("ISignalIPdu_dbSetPduReplication");
              try
              {
                  if (query == null)
                  {
                      // The update sets SignalIPduReplication_ISignalIPdu_ID, the column pointing
                      // back at this PDU, in the child row selected by the child's ID. Parameter 1
                      // is this ID and parameter 2 the child's ID.
                      query = accessor.createPreparedStatement("ISignalIPdu_dbSetPduReplication", accessor.createUpdateRow("SYS2_SignalIPduReplication", "ID", null,
                        new String[] {"SignalIPduReplication_ISignalIPdu_ID"}
                      ));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  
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
  

  /** 
   * @param recurse indicates that the referenced elements have to be loaded recursively
   * @see #dbSetPduReplication(ISignalIPduReplication, int)
   */
  @SuppressWarnings("unchecked")
  protected void dbLoadPduReplication (boolean recurse)
  {
      // Loads every replication row of the table in one query and spreads them over all cached
      // ISignalIPdu instances. Loaded flag 6 then marks this child kind as done for the whole
      // type. With recurse true the flag is ignored and the table is read again.
      if (dbIsPersistent())
      {
          final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          final PersistentEntityCache cache = accessor.getPersistentEntityCache();
          synchronized (accessor)
          {
              // The number passed here must match the one given to setLoaded below. Otherwise the
              // loaded flag would guard a different child kind.
              if ( ! recurse && cache.isLoaded(dbGetType(), 6))
              {
                  // already loaded
                  return;
              }
              final List<String> dbLoadAttributesPduReplication = Arrays.asList( new String[]{
                                      
            "pduReplicationVoting"
                                      });

              PreparedStatement query = accessor.getPreparedStatement("ISignalIPdu_dbLoadPduReplication");

              try 
              {
                if (query == null)
                {
                  query = accessor.createPreparedStatement("ISignalIPdu_dbLoadPduReplication", 
                      accessor.createSelectRow("SYS2_SignalIPduReplication", "ID", null, "SignalIPduReplication_ISignalIPdu_ID", 
                          dbLoadAttributesPduReplication.toArray(new String[dbLoadAttributesPduReplication.size()]))
                      );
                  }
                  List<Pair<Long, ISignalIPduReplication>> referencedIds = new ArrayList<Pair<Long, ISignalIPduReplication>>();
                  // referencedIds gets one pair per row: the ID of the PDU the row points at, and
                  // the loaded replication object.
                  SignalIPduReplication.dbClassLoadSignalIPduReplication(m_tresosDB, query, dbLoadAttributesPduReplication, recurse, referencedIds);

                  // as this is 1:1 both are in the database
                  m_pduReplication = null;
                  
                  // This object's field has just been reset to null, so a PDU with no replication
                  // row ends up with no child. If a referenced PDU is not cached, all ISignalIPdu
                  // rows are loaded once; the flag stops a second full load for later misses.
                  boolean isDbClassLoadISignalIPdu = false;
                  for (Pair<Long, ISignalIPduReplication> referencedId : referencedIds)
                  {
                      long id = referencedId.getFirst();
                      IISignalIPdu other = (IISignalIPdu) cache.getEntity(dbGetType(), id);
                      if (other == null && ! isDbClassLoadISignalIPdu )
                      {
                          dbClassLoadISignalIPdu(m_tresosDB, false);
                          isDbClassLoadISignalIPdu = true;
                          other = (IISignalIPdu) cache.getEntity(dbGetType(), id);
                      }
                      // The instanceof test skips IDs that still resolve to nothing, or to a
                      // different type, after the full load. It assigns the field directly, with
                      // no database write.
                      if (other instanceof ISignalIPdu)
                      {
                          ((ISignalIPdu) other).m_pduReplication = referencedId.getLast();
                      }
                  }
                  // Set after the loop, so any later call from any instance of this type returns
                  // at once unless recurse is requested.
                  cache.setLoaded(dbGetType(), 6);
                  // clear all cached shortnames from me to the top
                  clearShortNameCache();
              }
              catch (TresosDBException e)
              {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              }
          }
      }
  }
  
     
  /** @see #dbSetPduReplication(ISignalIPduReplication,int) */
  protected void dbSavePduReplication(int ref) throws TresosDBException
  {
      // Cascades only when both this object and a child exist. The caller's ref decides whether an
      // already saved child is written again.
      if (dbIsPersistent() && m_pduReplication != null)
      {
          dbSetPduReplication(m_pduReplication, ref);
      }
  }
  /**
   * Delegate for containers; see setPduReplication_.
   */
  protected void setIPduTimingSpecification_ (IIPduTiming iPduTimingSpecification)
  {
    setIPduTimingSpecification(iPduTimingSpecification);
  }

  /**
   * This method is normally only used from specialized containers only but
   * not from the general user code.
   * 
   * @return the IPduTiming
   */
  protected IPduTiming getIPduTimingSpecification_ ()
  {
    // before accessing we have to make sure the member is loaded
    // this has not a very good performance but it does not
    // create a big memory overhead. It would be better to load the
    // all referred members in the dbLoad() method => this is done 
    // in the dbLoadReferenced() DB API method for a specific subtree
    dbLoadIPduTimingSpecification(false); 
    // Loads the timing child if needed, then casts it to the concrete IPduTiming class.
    return (IPduTiming) m_iPduTimingSpecification;
  }

  /** Timing specification of a PDU
* # Category: M, Type: ref
* # Getter: public
* # Setter: public
*/

public void setIPduTimingSpecification (IIPduTiming iPduTimingSpecification )
  throws TresosDBException {

    // before accessing we have to make sure the member is loaded
    dbLoadIPduTimingSpecification(false);
    // Same protocol as setPduReplication: load, return on no change, check, then let the child's
    // nonRecursiveSetISignalIPdu create or clear the link.
    if (m_iPduTimingSpecification == iPduTimingSpecification)
    {
        return;
    }
    checkSetIPduTimingSpecification(iPduTimingSpecification);
    if (iPduTimingSpecification == null)
    {
        ((IPduTiming)m_iPduTimingSpecification).nonRecursiveSetISignalIPdu(null);
    }
    else
    {
        ((IPduTiming)iPduTimingSpecification).nonRecursiveSetISignalIPdu(this);
    }
  }


public void nonRecursiveSetIPduTimingSpecification (IIPduTiming iPduTimingSpecification )
  throws TresosDBException {

    // before accessing we have to make sure the member is loaded
    dbLoadIPduTimingSpecification(false);
    if (m_iPduTimingSpecification == iPduTimingSpecification)
    {
        return;
    }
    // Only a non-null child gets its foreign key written from here. Clearing to null only empties
    // the field.
    m_iPduTimingSpecification = iPduTimingSpecification;
    if (m_iPduTimingSpecification != null)
    {
        dbSetIPduTimingSpecification(m_iPduTimingSpecification);
    }
    
    // clear all cached shortnames from me to the top
    clearShortNameCache();
  }

  
    
    /** 
     * Checks the preconditions for {@link #setIPduTimingSpecification(IIPduTiming)}
     * @param iPduTimingSpecification 
     * @throws TresosDBException Thrown when the preconditions are not met
     */
  private void checkSetIPduTimingSpecification(IIPduTiming iPduTimingSpecification) throws TresosDBException {
    if (iPduTimingSpecification == null)
    {
        return;
    }
    // Enforces the same rules as checkSetPduReplication: no persistent root elements, no
    // cross-database children, unique short names for identifiable children.
    IClassEntity parent = ((IClassEntity) iPduTimingSpecification).modelGetParent();
    // new element is persistent but has no parent => error
    if (iPduTimingSpecification.dbGetTresosDB() != null && parent == null)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    // both are persistent but in different databases => error
    if (dbGetTresosDB() != null && iPduTimingSpecification.dbGetTresosDB() != null && dbGetTresosDB() != iPduTimingSpecification.dbGetTresosDB())
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    if (iPduTimingSpecification instanceof IIdentifiableClassEntity)
    {
        checkAddNewShortNameChild((IIdentifiableClassEntity) iPduTimingSpecification);
    }

  }

  protected void unsetAllIPduTimingSpecification () 
      throws TresosDBException
  {
    setIPduTimingSpecification(null);
  }

  /**
* @see #setIPduTimingSpecification(IIPduTiming)
* @return One instance of type IPduTiming
    * # Getter: public
   * # Setter: public

  */
  public IIPduTiming getIPduTimingSpecification ()
      throws TresosDBException {

    // before accessing we have to make sure the member is loaded
    dbLoadIPduTimingSpecification(false);
    return m_iPduTimingSpecification;
  }

  /**
   * @return One instance of type IPduTiming
   * @see #setIPduTimingSpecification(IIPduTiming)
   */
  public IIPduTiming getValidIPduTimingSpecification ()
      throws TresosDBException {
    if (!isIPduTimingSpecificationValid())
    {
        throw newInvalidQueryException("IPduTimingSpecification");
    }
    return getIPduTimingSpecification();
  }

  /**
   * @see #setIPduTimingSpecification(IIPduTiming)
   */
  public boolean isIPduTimingSpecificationValid ()
      throws TresosDBException {

    // before accessing we have to make sure the member is loaded
    dbLoadIPduTimingSpecification(false);
    // True only once a timing child exists after the lazy load.
    return m_iPduTimingSpecification != null ;
  }

  /**
   * @see #setIPduTimingSpecification(IIPduTiming)
   */
  public boolean isIPduTimingSpecificationOptional ()
  {
    return true;
  }

    /**
  * Writes the child IPduTiming element into the underlying database.
  * @param iPduTimingSpecification 
  */
  private void dbSetIPduTimingSpecification (IIPduTiming iPduTimingSpecification) 
                  throws TresosDBException
  {
      dbSetIPduTimingSpecification(iPduTimingSpecification, DB_SAVE_BOTH);
  }
  

  /**
   * @see #dbSetIPduTimingSpecification(IIPduTiming)
   * @param ref 
   * @param iPduTimingSpecification 
   */
  private void dbSetIPduTimingSpecification (IIPduTiming iPduTimingSpecification, int ref) 
                  throws TresosDBException
  {
      if (dbIsPersistent())
      {
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          synchronized(accessor)
          {
              if (! iPduTimingSpecification.dbIsPersistent())
              {
                  ((IPersistentEntity) iPduTimingSpecification).dbSave(m_tresosDB, ref);
              }
              else if (ref == DB_SAVE_ASSOCIATIONS )
              {
                  // update all referenced objects to ensure the reference data is correct
                  ((IPersistentEntity) iPduTimingSpecification).dbSave(m_tresosDB, ref);
              }
              
              // sets my ID as reference
              long otherId = iPduTimingSpecification.dbGetId();
              PreparedStatement query = accessor.getPreparedStatement("ISignalIPdu_dbSetIPduTimingSpecification");
              try
              {
                  if (query == null)
                  {
                      // Sets IPduTiming_ISignalIPdu_ID in the timing row to this object's ID,
                      // keyed by the timing row's ID.
                      query = accessor.createPreparedStatement("ISignalIPdu_dbSetIPduTimingSpecification", accessor.createUpdateRow("SYS2_IPduTiming", "ID", null,
                        new String[] {"IPduTiming_ISignalIPdu_ID"}
                      ));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  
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
  

  /** 
   * @param recurse indicates that the referenced elements have to be loaded recursively
   * @see #dbSetIPduTimingSpecification(IIPduTiming, int)
   */
  @SuppressWarnings("unchecked")
  protected void dbLoadIPduTimingSpecification (boolean recurse)
  {
      // Loads all timing rows at once under loaded flag 7, resets this object's field to null, and
      // assigns each timing row to the PDU it points at. Unknown PDUs trigger at most one full
      // ISignalIPdu load.
      if (dbIsPersistent())
      {
          final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          final PersistentEntityCache cache = accessor.getPersistentEntityCache();
          synchronized (accessor)
          {
              if ( ! recurse && cache.isLoaded(dbGetType(), 7))
              {
                  // already loaded
                  return;
              }
              final List<String> dbLoadAttributesIPduTimingSpecification = Arrays.asList( new String[]{
                                      
            "minimumDelay"
                                      });

              PreparedStatement query = accessor.getPreparedStatement("ISignalIPdu_dbLoadIPduTimingSpecification");

              try 
              {
                if (query == null)
                {
                  query = accessor.createPreparedStatement("ISignalIPdu_dbLoadIPduTimingSpecification", 
                      accessor.createSelectRow("SYS2_IPduTiming", "ID", null, "IPduTiming_ISignalIPdu_ID", 
                          dbLoadAttributesIPduTimingSpecification.toArray(new String[dbLoadAttributesIPduTimingSpecification.size()]))
                      );
                  }
                  List<Pair<Long, IIPduTiming>> referencedIds = new ArrayList<Pair<Long, IIPduTiming>>();
                  IPduTiming.dbClassLoadIPduTiming(m_tresosDB, query, dbLoadAttributesIPduTimingSpecification, recurse, referencedIds);

                  // as this is 1:1 both are in the database
                  m_iPduTimingSpecification = null;
                  
                  boolean isDbClassLoadISignalIPdu = false;
                  for (Pair<Long, IIPduTiming> referencedId : referencedIds)
                  {
                      long id = referencedId.getFirst();
                      IISignalIPdu other = (IISignalIPdu) cache.getEntity(dbGetType(), id);
                      if (other == null && ! isDbClassLoadISignalIPdu )
                      {
                          dbClassLoadISignalIPdu(m_tresosDB, false);
                          isDbClassLoadISignalIPdu = true;
                          other = (IISignalIPdu) cache.getEntity(dbGetType(), id);
                      }
                      if (other instanceof ISignalIPdu)
                      {
                          ((ISignalIPdu) other).m_iPduTimingSpecification = referencedId.getLast();
                      }
                  }
                  // Once flag 7 is set, timing children are assumed loaded for every ISignalIPdu
                  // instance.
                  cache.setLoaded(dbGetType(), 7);
                  // clear all cached shortnames from me to the top
                  clearShortNameCache();
              }
              catch (TresosDBException e)
              {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              }
          }
      }
  }
  
     
  /** @see #dbSetIPduTimingSpecification(IIPduTiming,int) */
  protected void dbSaveIPduTimingSpecification(int ref) throws TresosDBException
  {
      // Does nothing when the object is not persistent or has no timing child.
      if (dbIsPersistent() && m_iPduTimingSpecification != null)
      {
          dbSetIPduTimingSpecification(m_iPduTimingSpecification, ref);
      }
  }
  protected void setPduCounter_ (ISignalIPduCounter pduCounter)
  {
    setPduCounter(pduCounter);
  }

  /**
   * This method is normally only used from specialized containers only but
   * not from the general user code.
   * 
   * @return the SignalIPduCounter
   */
  protected SignalIPduCounter getPduCounter_ ()
  {
    // before accessing we have to make sure the member is loaded
    // this has not a very good performance but it does not
    // create a big memory overhead. It would be better to load the
    // all referred members in the dbLoad() method => this is done 
    // in the dbLoadReferenced() DB API method for a specific subtree
    dbLoadPduCounter(false); 
    return (SignalIPduCounter) m_pduCounter;
  }

public void setPduCounter (ISignalIPduCounter pduCounter )
  throws TresosDBException {

    // before accessing we have to make sure the member is loaded
    dbLoadPduCounter(false);
    // Same protocol as setPduReplication, applied to the counter child.
    if (m_pduCounter == pduCounter)
    {
        return;
    }
    checkSetPduCounter(pduCounter);
    if (pduCounter == null)
    {
        ((SignalIPduCounter)m_pduCounter).nonRecursiveSetISignalIPdu(null);
    }
    else
    {
        ((SignalIPduCounter)pduCounter).nonRecursiveSetISignalIPdu(this);
    }
  }


public void nonRecursiveSetPduCounter (ISignalIPduCounter pduCounter )
  throws TresosDBException {

    // before accessing we have to make sure the member is loaded
    dbLoadPduCounter(false);
    if (m_pduCounter == pduCounter)
    {
        return;
    }
    // Stores the counter child; the foreign key is written only when it is not null.
    m_pduCounter = pduCounter;
    if (m_pduCounter != null)
    {
        dbSetPduCounter(m_pduCounter);
    }
    
    // clear all cached shortnames from me to the top
    clearShortNameCache();
  }

  
    
    /** 
     * Checks the preconditions for {@link #setPduCounter(ISignalIPduCounter)}
     * @param pduCounter 
     * @throws TresosDBException Thrown when the preconditions are not met
     */
  private void checkSetPduCounter(ISignalIPduCounter pduCounter) throws TresosDBException {
    if (pduCounter == null)
    {
        return;
    }
    IClassEntity parent = ((IClassEntity) pduCounter).modelGetParent();
    // new element is persistent but has no parent => error
    if (pduCounter.dbGetTresosDB() != null && parent == null)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    // both are persistent but in different databases => error
    if (dbGetTresosDB() != null && pduCounter.dbGetTresosDB() != null && dbGetTresosDB() != pduCounter.dbGetTresosDB())
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    if (pduCounter instanceof IIdentifiableClassEntity)
    {
        checkAddNewShortNameChild((IIdentifiableClassEntity) pduCounter);
    }

  }

  protected void unsetAllPduCounter () 
      throws TresosDBException
  {
    setPduCounter(null);
  }

  /**
* @see #setPduCounter(ISignalIPduCounter)
* @return One instance of type SignalIPduCounter
    * # Getter: public
   * # Setter: public

  */
  public ISignalIPduCounter getPduCounter ()
      throws TresosDBException {

    // before accessing we have to make sure the member is loaded
    dbLoadPduCounter(false);
    return m_pduCounter;
  }

  /**
   * @return One instance of type SignalIPduCounter
   * @see #setPduCounter(ISignalIPduCounter)
   */
  public ISignalIPduCounter getValidPduCounter ()
      throws TresosDBException {
    if (!isPduCounterValid())
    {
        throw newInvalidQueryException("PduCounter");
    }
    return getPduCounter();
  }

  /**
   * @see #setPduCounter(ISignalIPduCounter)
   */
  public boolean isPduCounterValid ()
      throws TresosDBException {

    // before accessing we have to make sure the member is loaded
    dbLoadPduCounter(false);
    // A counter is valid once present after the lazy load.
    return m_pduCounter != null ;
  }

  /**
   * @see #setPduCounter(ISignalIPduCounter)
   */
  public boolean isPduCounterOptional ()
  {
    return true;
  }

    /**
  * Writes the child SignalIPduCounter element into the underlying database.
  * @param pduCounter 
  */
  private void dbSetPduCounter (ISignalIPduCounter pduCounter) 
                  throws TresosDBException
  {
      dbSetPduCounter(pduCounter, DB_SAVE_BOTH);
  }
  

  /**
   * @see #dbSetPduCounter(ISignalIPduCounter)
   * @param ref 
   * @param pduCounter 
   */
  private void dbSetPduCounter (ISignalIPduCounter pduCounter, int ref) 
                  throws TresosDBException
  {
      if (dbIsPersistent())
      {
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          synchronized(accessor)
          {
              if (! pduCounter.dbIsPersistent())
              {
                  ((IPersistentEntity) pduCounter).dbSave(m_tresosDB, ref);
              }
              else if (ref == DB_SAVE_ASSOCIATIONS )
              {
                  // update all referenced objects to ensure the reference data is correct
                  ((IPersistentEntity) pduCounter).dbSave(m_tresosDB, ref);
              }
              
              // sets my ID as reference
              long otherId = pduCounter.dbGetId();
              PreparedStatement query = accessor.getPreparedStatement("ISignalIPdu_dbSetPduCounter");
              try
              {
                  if (query == null)
                  {
                      // Sets SignalIPduCounter_ISignalIPdu_ID in the counter row to this object's
                      // ID, keyed by the counter row's ID.
                      query = accessor.createPreparedStatement("ISignalIPdu_dbSetPduCounter", accessor.createUpdateRow("SYS2_SignalIPduCounter", "ID", null,
                        new String[] {"SignalIPduCounter_ISignalIPdu_ID"}
                      ));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  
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
  

  /** 
   * @param recurse indicates that the referenced elements have to be loaded recursively
   * @see #dbSetPduCounter(ISignalIPduCounter, int)
   */
  @SuppressWarnings("unchecked")
  protected void dbLoadPduCounter (boolean recurse)
  {
      // Loads the three counter attributes for every counter row under loaded flag 8 and hands
      // each counter to the PDU it points at. This object's field is reset first, so a PDU with no
      // row ends with null.
      if (dbIsPersistent())
      {
          final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          final PersistentEntityCache cache = accessor.getPersistentEntityCache();
          synchronized (accessor)
          {
              if ( ! recurse && cache.isLoaded(dbGetType(), 8))
              {
                  // already loaded
                  return;
              }
              final List<String> dbLoadAttributesPduCounter = Arrays.asList( new String[]{
                                      
            "pduCounterSize", 
        
            "pduCounterStartPosition", 
        
            "pduCounterThreshold"
                                      });

              PreparedStatement query = accessor.getPreparedStatement("ISignalIPdu_dbLoadPduCounter");

              try 
              {
                if (query == null)
                {
                  query = accessor.createPreparedStatement("ISignalIPdu_dbLoadPduCounter", 
                      accessor.createSelectRow("SYS2_SignalIPduCounter", "ID", null, "SignalIPduCounter_ISignalIPdu_ID", 
                          dbLoadAttributesPduCounter.toArray(new String[dbLoadAttributesPduCounter.size()]))
                      );
                  }
                  List<Pair<Long, ISignalIPduCounter>> referencedIds = new ArrayList<Pair<Long, ISignalIPduCounter>>();
                  SignalIPduCounter.dbClassLoadSignalIPduCounter(m_tresosDB, query, dbLoadAttributesPduCounter, recurse, referencedIds);

                  // as this is 1:1 both are in the database
                  m_pduCounter = null;
                  
                  boolean isDbClassLoadISignalIPdu = false;
                  for (Pair<Long, ISignalIPduCounter> referencedId : referencedIds)
                  {
                      long id = referencedId.getFirst();
                      IISignalIPdu other = (IISignalIPdu) cache.getEntity(dbGetType(), id);
                      if (other == null && ! isDbClassLoadISignalIPdu )
                      {
                          dbClassLoadISignalIPdu(m_tresosDB, false);
                          isDbClassLoadISignalIPdu = true;
                          other = (IISignalIPdu) cache.getEntity(dbGetType(), id);
                      }
                      if (other instanceof ISignalIPdu)
                      {
                          ((ISignalIPdu) other).m_pduCounter = referencedId.getLast();
                      }
                  }
                  // Marks counter loading done for the whole type. A later setPduCounter on any
                  // instance will not query again.
                  cache.setLoaded(dbGetType(), 8);
                  // clear all cached shortnames from me to the top
                  clearShortNameCache();
              }
              catch (TresosDBException e)
              {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              }
          }
      }
  }
  
     
  /** @see #dbSetPduCounter(ISignalIPduCounter,int) */
  protected void dbSavePduCounter(int ref) throws TresosDBException
  {
      if (dbIsPersistent() && m_pduCounter != null)
      {
          dbSetPduCounter(m_pduCounter, ref);
      }
  }
  protected void setISignalToPduMappings_ (Map<String, IISignalToIPduMapping> iSignalToPduMappings)
  {
    // Every current mapping is removed through removeISignalToPduMapping, iterating over a copy
    // because each removal changes the live map. The new mappings are then added one by one, keyed
    // by their own short names rather than by the keys of the argument map.
    Map<String, ? extends IISignalToIPduMapping> entities = getISignalToPduMappings();
    if (entities != null)
    {
        for (IISignalToIPduMapping entity : new ArrayList<IISignalToIPduMapping>(entities.values()))
        {
            removeISignalToPduMapping(entity);
        }
    }
    if (iSignalToPduMappings != null)
    {
        for (IISignalToIPduMapping entity : iSignalToPduMappings.values())
        {
            addISignalToPduMapping(entity);
        }
    }
  }

  /**
   * This method is normally only used from specialized containers only but
   * not from the general user code.
   * 
   * @return the {@link java.util.LinkedHashMap LinkedHashMap} of ISignalToIPduMapping elements.
   */
  @SuppressWarnings("unchecked")
  protected LinkedHashMap<String, ISignalToIPduMapping> getISignalToPduMappings_ ()
  {
    // before accessing we have to make sure the member is loaded
    dbLoadISignalToPduMapping(false);
    Object result = m_iSignalToPduMappings;

    // The map is declared with the interface type but is returned cast to the concrete element
    // type. The cast is unchecked and nothing is converted.
    return (LinkedHashMap<String,ISignalToIPduMapping>) result;
  }

    /**
     * Add one child ISignalToIPduMapping. The parent will be my instance
     * @param iSignalToPduMapping The ISignalToIPduMapping to be added
     * @throws TresosDBException  */
public void addISignalToPduMapping (IISignalToIPduMapping iSignalToPduMapping )
  throws TresosDBException {
    // A mapping must be non-null and have a non-empty short name, since that name is its key.
    Assert.assertNotNull("iSignalToPduMapping", iSignalToPduMapping);
    Assert.assertNotEmpty("iSignalToPduMapping.getShortName()", iSignalToPduMapping.getShortName());

    // before accessing we have to make sure the member is loaded
    dbLoadISignalToPduMapping(false);
    // The key is the child's current short name. Adding the same instance again is a no-op.
    // Another instance with the same name, say a second mapping called "S1", fails with
    // CODE_DUPLICATE_ENTRY naming the path of the existing child.
    if (m_iSignalToPduMappings.containsKey(iSignalToPduMapping.getShortName()))
    {
        if (m_iSignalToPduMappings.get(iSignalToPduMapping.getShortName()) == iSignalToPduMapping)
        {
            return;
        }
        IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_iSignalToPduMappings.get(iSignalToPduMapping.getShortName());
        throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + iSignalToPduMapping.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
    }
    // This method does not put the child into the map. After the checks it hands the link to the
    // child's nonRecursiveSetISignalIPdu.
    checkAddISignalToPduMapping(iSignalToPduMapping);
    ((ISignalToIPduMapping)iSignalToPduMapping).nonRecursiveSetISignalIPdu(this);
  }

  /**
   * Add child ISignalToIPduMapping without performing any additional operation (like
   * setting the parent to me. This is for internal use only!
   * @param iSignalToPduMapping The ISignalToIPduMapping to be added
   * @throws TresosDBException  */
  public void nonRecursiveAddISignalToPduMapping (IISignalToIPduMapping iSignalToPduMapping )
  throws TresosDBException {

    // before accessing we have to make sure the member is loaded
    dbLoadISignalToPduMapping(false);
    // Puts the child under its short name, replacing any entry with the same key, and then writes
    // its foreign key.
    m_iSignalToPduMappings.put(iSignalToPduMapping.getShortName(), iSignalToPduMapping);
    dbSetISignalToPduMapping(iSignalToPduMapping);
    
    // clear all cached shortnames from me to the top
    clearShortNameCache();
  }

  
    /** 
     * Checks the preconditions for {@link #addISignalToPduMapping(IISignalToIPduMapping)}
     * @param iSignalToPduMapping 
     * @throws TresosDBException Thrown when the preconditions are not met
     */
  private void checkAddISignalToPduMapping(IISignalToIPduMapping iSignalToPduMapping) throws TresosDBException {
    if (iSignalToPduMapping == null)
    {
        return;
    }
    IClassEntity parent = ((IClassEntity) iSignalToPduMapping).modelGetParent();
    // new element is persistent but has no parent => error
    if (iSignalToPduMapping.dbGetTresosDB() != null && parent == null)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    // both are persistent but in different databases => error
    if (dbGetTresosDB() != null && iSignalToPduMapping.dbGetTresosDB() != null && dbGetTresosDB() != iSignalToPduMapping.dbGetTresosDB())
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    if (iSignalToPduMapping instanceof IIdentifiableClassEntity)
    {
        checkAddNewShortNameChild((IIdentifiableClassEntity) iSignalToPduMapping);
    }

  }

  /**
    * Remove one child ISignalToIPduMapping
    * @param iSignalToPduMapping The ISignalToIPduMapping to be removed
    * @throws TresosDBException  */
  public void removeISignalToPduMapping (IISignalToIPduMapping iSignalToPduMapping)
  throws TresosDBException {
    Assert.assertNotNull("iSignalToPduMapping", iSignalToPduMapping);
    Assert.assertNotEmpty("iSignalToPduMapping.getShortName()", iSignalToPduMapping.getShortName());

    // before accessing we have to make sure the member is loaded
    dbLoadISignalToPduMapping(false);
    // Membership is tested by short name. A name that is not in the map is ignored without an
    // error.
    if (m_iSignalToPduMappings.containsKey(iSignalToPduMapping.getShortName()))
    {
        m_iSignalToPduMappings.remove(iSignalToPduMapping.getShortName());
        // The child's own parent reference is cleared before the foreign key in its row is set to
        // NULL.
        iSignalToPduMapping.setISignalIPdu(null);
        dbUnsetISignalToPduMapping(iSignalToPduMapping);
        // clear all cached shortnames from me to the top
        clearShortNameCache();
    }
  }

  /**
     * Remove one child ISignalToIPduMapping without cascading (do not call setParent(null)). This
     * is for internal use only!
     * @param iSignalToPduMapping The ISignalToIPduMapping to be removed
     * @throws TresosDBException  */
  public void nonRecursiveRemoveISignalToPduMapping (IISignalToIPduMapping iSignalToPduMapping)
  throws TresosDBException {
    Assert.assertNotNull("iSignalToPduMapping", iSignalToPduMapping);
    Assert.assertNotEmpty("iSignalToPduMapping.getShortName()", iSignalToPduMapping.getShortName());

    // before accessing we have to make sure the member is loaded
    dbLoadISignalToPduMapping(false);
    if (m_iSignalToPduMappings.containsKey(iSignalToPduMapping.getShortName()))
    {
        m_iSignalToPduMappings.remove(iSignalToPduMapping.getShortName());
        // Unlike removeISignalToPduMapping, this leaves the child's parent reference alone. It
        // only updates the map and the foreign key.
        dbUnsetISignalToPduMapping(iSignalToPduMapping);
        // clear all cached shortnames from me to the top
        clearShortNameCache();
    }
  }

  /** 
    * Renames a ISignalToIPduMapping without cascading (do not call setParent(null)). This
    * is for internal use only!
    * @param iSignalToPduMapping 
    * @param newShortName New short name for the ISignalToIPduMapping
    * @throws TresosDBException 
    */
    @Deprecated
    @Internal
  public void renameISignalToPduMapping (IISignalToIPduMapping iSignalToPduMapping, String newShortName) throws TresosDBException 
  {
    Assert.assertNotNull("iSignalToPduMapping", iSignalToPduMapping);
    Assert.assertNotEmpty("newShortName", newShortName);

    // before accessing we have to make sure the member is loaded
    dbLoadISignalToPduMapping(false);
    // The child must be stored under its current short name, and the new name must be free. The
    // map is rebuilt so the renamed child keeps its position: renaming B to X in {A, B, C} gives
    // {A, X, C}. The child's own short name and the database are not changed here.
    if (m_iSignalToPduMappings.get(iSignalToPduMapping.getShortName()) != iSignalToPduMapping)
    {
        throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    if (m_iSignalToPduMappings.containsKey(newShortName))
    {
        throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    LinkedHashMap<String, IISignalToIPduMapping> newISignalToPduMappings = new LinkedHashMap<String, IISignalToIPduMapping>(m_iSignalToPduMappings.size());
    for (IISignalToIPduMapping child : m_iSignalToPduMappings.values())
    {
        String shortname = child == iSignalToPduMapping ? newShortName : child.getShortName();
        newISignalToPduMappings.put(shortname, child);
    }
    m_iSignalToPduMappings = newISignalToPduMappings;
    // clear all cached shortnames from me to the top
    clearShortNameCache();
  
  }

  /** Unsets all child elements
  * @throws TresosDBException 
  */
  protected void unsetAllISignalToPduMapping () 
      throws TresosDBException
  {
    // before accessing we have to make sure the member is loaded
    dbLoadISignalToPduMapping(false);
    if (m_iSignalToPduMappings == null) return;

    // we create a copy to iterate
    for (IISignalToIPduMapping iSignalToPduMapping : new ArrayList<IISignalToIPduMapping>(m_iSignalToPduMappings.values()))
    {
        iSignalToPduMapping.setISignalIPdu(null);
        dbUnsetISignalToPduMapping(iSignalToPduMapping);
    }
    m_iSignalToPduMappings.clear();
    // clear all cached shortnames from me to the top
    clearShortNameCache();
  }

  /**
 * @see #addISignalToPduMapping(IISignalToIPduMapping)
 * @return unmodifiable map of the ISignalToIPduMapping children by short name
    * # Getter: public
   * # Setter: public

 */
  public Map<String, ? extends IISignalToIPduMapping> getISignalToPduMappings ()
      throws TresosDBException {

    // before accessing we have to make sure the member is loaded
    dbLoadISignalToPduMapping(false);
    // Returns a read-only view of the live map, so later adds and removes show through it. The
    // view throws on any modification.
    return Collections.unmodifiableMap(m_iSignalToPduMappings);
  }

  /**
   * @return always true
   * @see #addISignalToPduMapping(IISignalToIPduMapping)
   */
  public boolean isISignalToPduMappingOptional ()
  {
    return true;
  }

  /** Writes all child ISignalToIPduMapping elements into the underlying database.
   * @param iSignalToPduMapping 
  */
  private void dbSetISignalToPduMapping (IISignalToIPduMapping iSignalToPduMapping) 
                  throws TresosDBException
  {
    dbSetISignalToPduMapping(iSignalToPduMapping, DB_SAVE_BOTH);
  }
  

  /**
   * Records the children whose foreign key already points at this row, so a repeated
   * dbSetISignalToPduMapping skips the UPDATE. It is filled on load and after a successful write,
   * and emptied by dbUnsetISignalToPduMapping.
   */
  private HashSet<IISignalToIPduMapping>  m_dbIsSetISignalToPduMappings = new HashSet<IISignalToIPduMapping>(4);
    
    /** Writes the child ISignalToIPduMapping element into the underlying database.
    * @param ref 
    * @param iSignalToPduMapping 
    */
  private void dbSetISignalToPduMapping (IISignalToIPduMapping iSignalToPduMapping, int ref) 
                  throws TresosDBException
  {
      if (dbIsPersistent())
      {
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          synchronized(accessor)
          {
              // if the other does not have a DB id => create it
              if (! iSignalToPduMapping.dbIsPersistent())
              {
                  ((IPersistentEntity) iSignalToPduMapping).dbSave(m_tresosDB, ref);
              }
              else if (ref == DB_SAVE_ASSOCIATIONS )
              {
                  // update all referenced objects to ensure the reference data is correct
                  ((IPersistentEntity) iSignalToPduMapping).dbSave(m_tresosDB, ref);
              }
              
              // If the write fails, the child is not recorded, so the next save tries the foreign
              // key update again.
              if (! m_dbIsSetISignalToPduMappings.contains(iSignalToPduMapping))
              {
                  // sets my ID as reference
                  long otherId = iSignalToPduMapping.dbGetId();
                  PreparedStatement query = accessor.getPreparedStatement("ISignalIPdu_dbSetISignalToPduMapping");
                  try
                  {
                      if (query == null)
                      {
                          // Writes this ID into ISignalIPdu_ISignalToPduMapping_ID of the mapping
                          // row identified by the mapping's ID.
                          query = accessor.createPreparedStatement("ISignalIPdu_dbSetISignalToPduMapping", accessor.createUpdateRow("SYS2_ISignalToIPduMapping", "ID", null,
                            new String[] {"ISignalIPdu_ISignalToPduMapping_ID"}
                          ));
                      }
                      query.setLong(1, m_dbId);
                      query.setLong(2, otherId);
                      
                      dbExecuteUpdate(query);
                      m_dbIsSetISignalToPduMappings.add(iSignalToPduMapping);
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
  

  /** 
   * @param iSignalToPduMapping 
   */
  private void dbUnsetISignalToPduMapping (IISignalToIPduMapping iSignalToPduMapping) 
  {
      // The link is cleared only if both sides are persistent and the link is recorded as written.
      // The same named statement is reused, with NULL bound in place of this ID.
      if (dbIsPersistent() && iSignalToPduMapping.dbIsPersistent())
      {
          if (m_dbIsSetISignalToPduMappings.contains(iSignalToPduMapping))
          {
              DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
              synchronized(accessor)
              {
                  long otherId = iSignalToPduMapping.dbGetId();
                  PreparedStatement query = accessor.getPreparedStatement("ISignalIPdu_dbSetISignalToPduMapping");
                  try
                  {
                      if (query == null)
                      {
                          query = accessor.createPreparedStatement("ISignalIPdu_dbSetISignalToPduMapping", accessor.createUpdateRow("SYS2_ISignalToIPduMapping", "ID", null,
                            new String[] {"ISignalIPdu_ISignalToPduMapping_ID"}
                          ));
                      }
                      query.setNull(1, Types.INTEGER);
                      query.setLong(2, otherId);
                      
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
      // Runs in every case, so the child is forgotten even when no database write was made.
      m_dbIsSetISignalToPduMappings.remove(iSignalToPduMapping);
  }
  /** Loads all child ISignalToIPduMapping elements.
   * @param recurse indicates that the referenced elements have to be loaded recursively
   * @see #dbSetISignalToPduMapping(IISignalToIPduMapping)
   */
  @SuppressWarnings("unchecked")
  protected void dbLoadISignalToPduMapping (boolean recurse)
  {
      // Handles loaded flag 9. If it is set and recurse is false, it only makes sure the map
      // exists. If it is set and recurse is true, the map is dropped and every mapping row is read
      // again.
      if (dbIsPersistent())
      {
          final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          final PersistentEntityCache cache = accessor.getPersistentEntityCache();
          synchronized (accessor)
          {
              // we should only do this if we are not yet loaded
              if (cache.isLoaded(dbGetType(), 9))
              {
                  if ( ! recurse)
                  {
                      if (m_iSignalToPduMappings == null)
                      {
                          // this may be the case when a child element was loaded but the 
                          // class table was not yet loaded => the container field is null
                          m_iSignalToPduMappings = new LinkedHashMap<String, IISignalToIPduMapping>();
                      }
                      return;
                  }
                  // we should reload the objects (only when recurse == true)
                  m_iSignalToPduMappings = null;
              }
              final List<String> dbLoadAttributesISignalToPduMapping = Arrays.asList( new String[]{
                                      
            "category", 
        
            "uuid", 
        
            "shortName", 
        
            "updateIndicationBitPosition", 
        
            "packingByteOrder", 
        
            "startPosition", 
        
            "transferProperty"
                                      });
              PreparedStatement query = accessor.getPreparedStatement("ISignalIPdu_dbLoadISignalToPduMapping");

              try 
              {
                if (query == null)
                {
                  query = accessor.createPreparedStatement("ISignalIPdu_dbLoadISignalToPduMapping", 
                          accessor.createSelectRow("SYS2_ISignalToIPduMapping", "ID", null,
                               "ISignalIPdu_ISignalToPduMapping_ID", dbLoadAttributesISignalToPduMapping.
                                  toArray(new String[dbLoadAttributesISignalToPduMapping.size()]))
                                  );
                  }
                  List<Pair<Long, IISignalToIPduMapping>> referencedIds = new ArrayList<Pair<Long, IISignalToIPduMapping>>();
                  // Each row pairs the PDU ID it points at with the mapping object. Rows that
                  // share a short name all still appear in referencedIds.
                  ISignalToIPduMapping.dbClassLoadIdentifiableISignalToIPduMapping(m_tresosDB, 
                              query, dbLoadAttributesISignalToPduMapping, recurse, referencedIds);

                  boolean isDbClassLoadISignalIPdu = false;
                  for (Pair<Long, IISignalToIPduMapping> entry : referencedIds)
                  {
                      long id = entry.getFirst();
                      // Mappings that belong to this object go straight into its map and are
                      // recorded as written. The others are handed to their own PDUs in the same
                      // way. Unknown PDUs trigger at most one full load.
                      if (id == m_dbId)
                      {
                          if (m_iSignalToPduMappings == null)
                          {
                              m_iSignalToPduMappings = new LinkedHashMap<String, IISignalToIPduMapping>();
                          }
                          m_iSignalToPduMappings.put(entry.getLast().getShortName(), entry.getLast());
                          // flag it as already set in the DB to avoid initial dbSet and cascaded upDate()
                          m_dbIsSetISignalToPduMappings.add(entry.getLast());
                          continue;
                      }
                      IISignalIPdu other = (IISignalIPdu) cache.getEntity(dbGetType(), id);
                      if (other == null && ! isDbClassLoadISignalIPdu )
                      {
                          dbClassLoadISignalIPdu(m_tresosDB, false);
                          isDbClassLoadISignalIPdu = true;
                          other = (IISignalIPdu) cache.getEntity(dbGetType(), id);
                      }
                      if (other instanceof ISignalIPdu)
                      {
                          if (((ISignalIPdu) other).m_iSignalToPduMappings == null)
                          {
                              ((ISignalIPdu) other).m_iSignalToPduMappings = new LinkedHashMap<String, IISignalToIPduMapping>();
                          }
                          ((ISignalIPdu) other).m_iSignalToPduMappings.put(entry.getLast().getShortName(), entry.getLast());
                          // flag it as already set in the DB to avoid initial dbSet and cascaded upDate()
                          ((ISignalIPdu) other).m_dbIsSetISignalToPduMappings.add(entry.getLast());
                      }
                  }
                  // From now on no instance of this type queries mappings unless recurse is
                  // requested.
                  cache.setLoaded(dbGetType(), 9);
                  // clear all cached shortnames from me to the top
                  clearShortNameCache();
              }
              catch (TresosDBException e)
              {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              }
          }
      }
      //synchronized the container with all containing objects to ensure it is never null
      synchronized(this)
      {
          // Runs even for objects that are not persistent, so a new in-memory PDU gets an empty
          // map. On normal return, add, remove and containsKey never see null.
          if (m_iSignalToPduMappings == null)
          {
              m_iSignalToPduMappings = new LinkedHashMap<String, IISignalToIPduMapping>();
          }
      }
  }
  
  
  /** @see #dbSetISignalToPduMapping(IISignalToIPduMapping) */
  protected void dbSaveISignalToPduMapping(int ref) throws TresosDBException
  {
      // Cascades to every mapping. Mappings already recorded as written only get their own save
      // when ref requires it, not a second foreign key update.
      if (dbIsPersistent())
      {
          if (m_iSignalToPduMappings != null )
          {
              for (IISignalToIPduMapping o : m_iSignalToPduMappings.values())
              {
                  dbSetISignalToPduMapping(o, ref);
              }
          }
          else
          {
              // should never happen as dbLoad() must have been called - however it may happen when the
              // parent class had deferred loading (dbLoad) and the dbSave is called
              m_iSignalToPduMappings = new LinkedHashMap<String, IISignalToIPduMapping>();
          }
      }
  }
  



  public static List<Class<? extends IEntity>> getParentTypes() {
            // Declares the package and AUTOSAR types as allowed parents, although modelGetParent
            // only looks at the package reference.
            return Arrays.asList(new Class[]{
                    IARPackage.class,
IAUTOSAR.class,

                });

    }

    public IClassEntity modelGetParent()
    {
        // Reads the inherited package reference, which may trigger loading. A PDU outside any
        // package has no model parent.
        IClassEntity parent = (IClassEntity) getARPackage();
              if (parent != null) return parent;
        return null;
    }


    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }


    public IClassEntity newInstance() {
        // Uses the protected constructor, so the copy gets a new random UUID and is not bound to
        // any database.
        return new ISignalIPdu();
    }


    public String modelGetName(IClassEntity entity)
    {
        // Children are matched by identity with the current child of each kind, loading them if
        // needed. Mappings are matched by their parent reference instead of by map membership. An
        // unrelated entity gives null.
        if (entity instanceof IContainedIPduProps && getContainedIPduProps() == entity)
        {
            return "containedIPduProps";
        }
        if (entity instanceof ISignalIPduReplication && getPduReplication() == entity)
        {
            return "pduReplication";
        }
        if (entity instanceof IIPduTiming && getIPduTimingSpecification() == entity)
        {
            return "iPduTimingSpecification";
        }
        if (entity instanceof ISignalIPduCounter && getPduCounter() == entity)
        {
            return "pduCounter";
        }
        if (entity instanceof IISignalToIPduMapping && entity.modelGetParent() == this)
        {
            return "iSignalToPduMapping";
        }

        return null;

    }


    public boolean modelAcceptsChilds() {
        return true;
    }


    private static List<String> s_modelChildNames = null;
    public List<String> modelGetChildNames()
    {
        // Built on first use. Two threads racing here both produce equal unmodifiable lists, so
        // either result is fine.
        if (s_modelChildNames == null)
        {
            final List<String> modelChildNames = Arrays.asList(new String[] { "containedIPduProps", "pduReplication", "iPduTimingSpecification", "pduCounter", "iSignalToPduMapping"  });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }


    /**
     * Children are returned in the fixed order contained props, replication, timing, counter, then
     * mappings in map order. Absent single children are left out.
     */
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        IClassEntity containedIPduProps = (IClassEntity) getContainedIPduProps();
        if (containedIPduProps != null)
        {
            results.add(containedIPduProps);
        }
    IClassEntity pduReplication = (IClassEntity) getPduReplication();
        if (pduReplication != null)
        {
            results.add(pduReplication);
        }
    IClassEntity iPduTimingSpecification = (IClassEntity) getIPduTimingSpecification();
        if (iPduTimingSpecification != null)
        {
            results.add(iPduTimingSpecification);
        }
    IClassEntity pduCounter = (IClassEntity) getPduCounter();
        if (pduCounter != null)
        {
            results.add(pduCounter);
        }
    results.addAll(getISignalToPduMappings_().values());
 

        return results;

    }


    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A null name makes the string switch throw NullPointerException. Unknown names throw
        // TresosDBException with CODE_INVALID_TYPE.
        switch (name){
            case "containedIPduProps": {
                IClassEntity containedIPduProps = (IClassEntity) getContainedIPduProps();
                if (containedIPduProps !=null ) {
                    results.add(containedIPduProps);
                }
                break;
            }

            case "pduReplication": {
                IClassEntity pduReplication = (IClassEntity) getPduReplication();
                if (pduReplication !=null ) {
                    results.add(pduReplication);
                }
                break;
            }

            case "iPduTimingSpecification": {
                IClassEntity iPduTimingSpecification = (IClassEntity) getIPduTimingSpecification();
                if (iPduTimingSpecification !=null ) {
                    results.add(iPduTimingSpecification);
                }
                break;
            }

            case "pduCounter": {
                IClassEntity pduCounter = (IClassEntity) getPduCounter();
                if (pduCounter !=null ) {
                    results.add(pduCounter);
                }
                break;
            }

            case "iSignalToPduMapping": {
                results.addAll(getISignalToPduMappings_().values());
                break;
            }

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

        return results;

    }


    public void modelAddChild(String name, IClassEntity child)
    {
        // Each case checks the child's type and then delegates to the matching setter or add
        // method. For single-valued kinds the new child replaces the current one.
        switch (name){
            case "containedIPduProps": {
                if ((! (child instanceof IContainedIPduProps))) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IContainedIPduProps.class.getSimpleName());
                }
                setContainedIPduProps((IContainedIPduProps) child);
                break;
            }

            case "pduReplication": {
                if ((! (child instanceof ISignalIPduReplication))) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISignalIPduReplication.class.getSimpleName());
                }
                setPduReplication((ISignalIPduReplication) child);
                break;
            }

            case "iPduTimingSpecification": {
                if ((! (child instanceof IIPduTiming))) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIPduTiming.class.getSimpleName());
                }
                setIPduTimingSpecification((IIPduTiming) child);
                break;
            }

            case "pduCounter": {
                if ((! (child instanceof ISignalIPduCounter))) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISignalIPduCounter.class.getSimpleName());
                }
                setPduCounter((ISignalIPduCounter) child);
                break;
            }

            case "iSignalToPduMapping": {
                if ((! (child instanceof IISignalToIPduMapping))) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IISignalToIPduMapping.class.getSimpleName());
                }
                addISignalToPduMapping((IISignalToIPduMapping) child);
                break;
            }

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }


    public void modelRemoveChild(String name, IClassEntity child)
    {
        // For single-valued kinds the given child is only type-checked, and whatever child is
        // present is cleared. For mappings the given child is removed by its short name.
        switch (name){
            case "containedIPduProps": {
                if ((! (child instanceof IContainedIPduProps))) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IContainedIPduProps.class.getSimpleName());
                }
                setContainedIPduProps(null);
                break;
            }

            case "pduReplication": {
                if ((! (child instanceof ISignalIPduReplication))) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISignalIPduReplication.class.getSimpleName());
                }
                setPduReplication(null);
                break;
            }

            case "iPduTimingSpecification": {
                if ((! (child instanceof IIPduTiming))) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIPduTiming.class.getSimpleName());
                }
                setIPduTimingSpecification(null);
                break;
            }

            case "pduCounter": {
                if ((! (child instanceof ISignalIPduCounter))) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISignalIPduCounter.class.getSimpleName());
                }
                setPduCounter(null);
                break;
            }

            case "iSignalToPduMapping": {
                if ((! (child instanceof IISignalToIPduMapping))) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IISignalToIPduMapping.class.getSimpleName());
                }
                removeISignalToPduMapping((IISignalToIPduMapping) child);
                break;
            }

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }


    public boolean modelIsSingleValueChild(String name)
    {
        // Only the mapping kind can hold several children; the other four hold at most one.
        switch (name){
            case "containedIPduProps": {
                return true;
            }

            case "pduReplication": {
                return true;
            }

            case "iPduTimingSpecification": {
                return true;
            }

            case "pduCounter": {
                return true;
            }

            case "iSignalToPduMapping": {
                return false;
            }

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }


    public boolean modelIsChildAtpSplitable(String name)
    {
        // None of the child kinds is marked splitable.
        switch (name){
            case "containedIPduProps": {
                return false;
            }

            case "pduReplication": {
                return false;
            }

            case "iPduTimingSpecification": {
                return false;
            }

            case "pduCounter": {
                return false;
            }

            case "iSignalToPduMapping": {
                return false;
            }

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }


    public boolean modelIsChildOrdered(String name)
    {
        // Every kind reports unordered, even though the mapping map keeps insertion order.
        switch (name){
            case "containedIPduProps": {
                return false;
            }

            case "pduReplication": {
                return false;
            }

            case "iPduTimingSpecification": {
                return false;
            }

            case "pduCounter": {
                return false;
            }

            case "iSignalToPduMapping": {
                return false;
            }

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }


    public Class<?> modelGetChildType(String name)
    {
        // Returns the interface type each kind accepts, matching the instanceof checks in
        // modelAddChild.
        switch (name){
            case "containedIPduProps": {
                return IContainedIPduProps.class;
            }

            case "pduReplication": {
                return ISignalIPduReplication.class;
            }

            case "iPduTimingSpecification": {
                return IIPduTiming.class;
            }

            case "pduCounter": {
                return ISignalIPduCounter.class;
            }

            case "iSignalToPduMapping": {
                return IISignalToIPduMapping.class;
            }

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }


    public List<String> modelGetReferenceNames()
    {
        // The element has no association references, so the name list is empty and every by-name
        // reference method below throws.
        return Collections.emptyList();
    }


    public List<IClassEntity> modelGetReferences()
    {
        // A new empty list is returned on each call, so callers may change it freely.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;

    }


    public List<IClassEntity> modelGetReferences(String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }


    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name){
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

    }


    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name){
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

    }


    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name){
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

    }


    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name){
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }

    }


    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name){
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }

    }


    public boolean modelIsSingleValueReference(String name)
    {
        switch (name){
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }

    }


    public Class<?> modelGetReferenceType(String name)
    {
        switch (name){
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }

    }


    private static List<String> s_modelAttributeNames = null;

    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            // The same seven names, in the same order, as the column layout in dbLoad and dbSave.
            final List<String> modelAttributeNames = Arrays.asList(new String[]{ "length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "unusedBitPattern" });
            
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }



    public List<Object> modelGetAttribute(String name)
    {
        // Returns an empty list for an invalid attribute and a one-element list otherwise. An
        // unknown name throws.
        List<Object> results = new LinkedList<Object>();

        switch (name){
            case "length": {
                if (isLengthValid()) {
                    results.add(getLength());
                }
                break;
            }

            case "metaDataLength": {
                if (isMetaDataLengthValid()) {
                    results.add(getMetaDataLength());
                }
                break;
            }

            case "hasDynamicLength": {
                if (isHasDynamicLengthValid()) {
                    results.add(getHasDynamicLength());
                }
                break;
            }

            case "category": {
                if (isCategoryValid()) {
                    results.add(getCategory());
                }
                break;
            }

            case "uuid": {
                if (isUuidValid()) {
                    results.add(getUuid());
                }
                break;
            }

            case "shortName": {
                if (isShortNameValid()) {
                    results.add(getShortName());
                }
                break;
            }

            case "unusedBitPattern": {
                if (isUnusedBitPatternValid()) {
                    results.add(getUnusedBitPattern());
                }
                break;
            }

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }


    public List<Object> modelGetAttributes()
    {
        // Only values are returned, with invalid ones left out, so positions shift. For example,
        // if length is invalid, the first element is metaDataLength.
        List<Object> results = new LinkedList<Object>();

        if (isLengthValid()) {
            results.add(getLength());
        }
        if (isMetaDataLengthValid()) {
            results.add(getMetaDataLength());
        }
        if (isHasDynamicLengthValid()) {
            results.add(getHasDynamicLength());
        }
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        if (isUnusedBitPatternValid()) {
            results.add(getUnusedBitPattern());
        }
        return results;
    }


    public void modelAddAttribute(String name, Object value)
    {
        // The value is cast to the attribute's type. A wrong type gives ClassCastException, and
        // null for a long or boolean attribute gives NullPointerException when it is unboxed.
        switch (name){
            case "length": {
                setLength((long) value);
                break;
            }

            case "metaDataLength": {
                setMetaDataLength((long) value);
                break;
            }

            case "hasDynamicLength": {
                setHasDynamicLength((boolean) value);
                break;
            }

            case "category": {
                setCategory((String) value);
                break;
            }

            case "uuid": {
                setUuid((String) value);
                break;
            }

            case "shortName": {
                setShortName((String) value);
                break;
            }

            case "unusedBitPattern": {
                setUnusedBitPattern((long) value);
                break;
            }

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

    }


    public void modelRemoveAttribute(String name, Object value)
    {
        // The value argument is ignored; the named attribute is simply marked invalid.
        switch (name){
            case "length": {
                setLengthInvalid();
                break;
            }

            case "metaDataLength": {
                setMetaDataLengthInvalid();
                break;
            }

            case "hasDynamicLength": {
                setHasDynamicLengthInvalid();
                break;
            }

            case "category": {
                setCategoryInvalid();
                break;
            }

            case "uuid": {
                setUuidInvalid();
                break;
            }

            case "shortName": {
                setShortNameInvalid();
                break;
            }

            case "unusedBitPattern": {
                setUnusedBitPatternInvalid();
                break;
            }

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

    }


    public boolean modelIsSingleValueAttribute(String name)
    {
        // Every attribute of this class holds at most one value.
        switch (name){
            case "length": {
                return true;
            }

            case "metaDataLength": {
                return true;
            }

            case "hasDynamicLength": {
                return true;
            }

            case "category": {
                return true;
            }

            case "uuid": {
                return true;
            }

            case "shortName": {
                return true;
            }

            case "unusedBitPattern": {
                return true;
            }

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

    }


    public Class<?> modelGetAttributeType(String name)
    {
        // Primitive classes are returned for the numeric and boolean attributes, matching the
        // unboxing casts in modelAddAttribute.
        switch (name){
            case "length": {
                return long.class;
            }

            case "metaDataLength": {
                return long.class;
            }

            case "hasDynamicLength": {
                return boolean.class;
            }

            case "category": {
                return String.class;
            }

            case "uuid": {
                return String.class;
            }

            case "shortName": {
                return String.class;
            }

            case "unusedBitPattern": {
                return long.class;
            }

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

    }


    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier can check this element. The inherited checks run first, then
        // the checks for this class, then, if recursive, the replication, timing and counter
        // children and each mapping, each itself recursively.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyISignalIPdu(this, status);
            if (recursive) {
            
                                
                                if (getPduReplication() != null) {
                                    getPduReplication().verify(verifier, true, status);
                                }
                            
                                                
                                if (getIPduTimingSpecification() != null) {
                                    getIPduTimingSpecification().verify(verifier, true, status);
                                }
                            
                                                
                                if (getPduCounter() != null) {
                                    getPduCounter().verify(verifier, true, status);
                                }
                            
                                

            
                            for (IISignalToIPduMapping child : getISignalToPduMappings_().values()) {
                                child.verify(verifier, true, status);
                            }
                        

            
            }
        }
        
        else if (verifier == null) {
            // A null verifier or one of another type is reported through status, when status is
            // given, instead of by throwing.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu"));
            }
        }
    }

    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // "ISignalIPdu".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"ISignalIPdu");
    }

    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"ISignalIPdu",attributeName);    
    }
 
}
