/*
 * Stores a network-management PDU model object in the SYS_Pdu table, which several Pdu types share
 * and tell apart by the Pdu_Type discriminator. It also links the object's signal-mapping
 * children, whose rows in SYS_ISignalToIPduMapping carry an owner column. Static loaders run a
 * select and build or reuse cached instances by reflection, and can load relations afterwards.
 * dbLoad fills a single instance from its own query or from a row the caller provides. Setters
 * change a field and a validity bit and then call dbSave at once, which writes only after the
 * object has a database id. Children are loaded lazily into a map keyed by short name, and a
 * separate set records which child rows already point at this PDU; the model* methods expose the
 * same attributes and the single child role generically by name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Specifies an PDU transported via Nm.
 *
 */
public class NmPdu extends AbstractPdu implements IPersistentEntity, IIdentifiableClassEntity, INmPdu, IConstants, IModelElementNames
{
    /**
     * Validity bits for the four long attributes declared here: 0x01 nmCbvPosition, 0x02
     * nmNidPosition, 0x04 nmUserDataLength, 0x08 length. A set bit means the value counts as
     * present, although the getters return the field either way. For example, after
     * setNmCbvPosition and setLength the mask is 0x09, so isNmNidPositionValid computes 0x09 &
     * 0x02 = 0 and reports false.
     */
    private long m_validMask = 0L;

    // used by newInstance()
    protected NmPdu()
    {
        // Used by newInstance for reflective creation. No short name is set, only a fresh random
        // uuid, and the object stays non-persistent until dbSave is handed a database.
        super();
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Constructs an empty, non persistent NmPdu with the given short name.
     *
     * @throws IllegalArgumentException if shortName is null or empty
     */
    public NmPdu(String shortName)
    {
        super();
        // The name is checked before anything is stored, so a rejected name leaves no state
        // behind. Each object built here also gets its own random uuid.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.classmodel.IClassEntity#getClassType()
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Reports the model interface rather than this implementation class, so type-based lookups
        // see INmPdu.
        return INmPdu.class;
    }

    /**
     * The factory's type string for this class. It is written to the Pdu_Type column on insert and
     * update and compared on load, which lets several Pdu types share one table. Because it is
     * static, it is computed when the class initializes, so the factory must already be usable
     * then.
     */
    public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(NmPdu.class);
    /**
     * Raw values of the four long attributes. Whether a value counts as present is decided by its
     * bit in m_validMask, not by the number itself, so zero is an ordinary value.
     */
    protected long m_nmCbvPosition;
    protected long m_nmNidPosition;
    protected long m_nmUserDataLength;
    protected long m_length;

    /** Constructor for persistent objects; loads the state from the database. Do not use! */
    @Deprecated
    public NmPdu(TresosDB tresosDB, long id)
    {
        // Called reflectively by dbClassLoadCreateClassNmPdu when no attribute list comes with the
        // row. dbLoad then runs its own query by id, which costs one query per object.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /** Constructor for persistent objects; loads the state from the given result set. Do not use! */
    @Deprecated
    public NmPdu(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Reflective variant that copies attributes from the caller's current row instead of
        // querying again. The result set must already be positioned on this object's row.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /** Internal method do not use! */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returning when the database is unchanged avoids walking the children again on repeated
        // calls.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        
        super.dbSetTresosDB(tresosDB);
        
        // forward change of TresosDB to all relationships

        if (m_iSignalToIPduMappings != null)
        {
            // Only children already loaded into the map are updated. When the map is still null,
            // nothing is read from the database here.
            for (IISignalToIPduMapping child : m_iSignalToIPduMappings.values())
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Returns all NmPdu objects stored in tresosDB. All objects are simply loaded. To load sub-items
     * <code>dbLoadReferenced()</code> must be called.
     *
     * @param tresosDB   database to fetch the objects from
     * @param recurse       load relations of all objects immediately
     * @return              all NmPdu objects stored in data base
     */
    public static LinkedHashSet<INmPdu> dbClassLoadNmPdu(TresosDB tresosDB, boolean recurse)
        throws TresosDBException
    {
        // The select statement is created on first use under the name "NmPdu_selectIds" and is
        // found by that name afterwards. The attribute list passed on is null, so each newly built
        // object loads itself with its own query. Rows of other Pdu types are dropped by
        // dbClassLoadCreateClassNmPdu.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement("NmPdu_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement(
                "NmPdu_selectIds",
                accessor.createSelectIds("SYS_Pdu", "ID", "Pdu_Type", null));
        }

        return dbClassLoadNmPdu(tresosDB, selectIds, null, recurse);
    }

    /**
     * Returns a NmPdu object stored in tresosDB. For multiple objects
     * consider using <code>dbClassLoadNmPdu(TresosDB tresosDB, boolean recurse)</code> which is more efficient.
     *
     * @param tresosDB   database to fetch the objects from
     * @param id            the unique id of the object
     * @param recurse       load relations of all objects immediately
     * @return              the requested object or null if an error (e.g. id is unknown) happened
     */
    public static INmPdu dbClassLoadNmPdu(TresosDB tresosDB, long id, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Builds the by-id select and binds the id as its only parameter. A SQL failure while
        // binding is queued as an error and yields null rather than an exception.
        PreparedStatement selectClassById = accessor.createPreparedStatement("NmPdu_selectClassById",
            accessor.createSelectRowById("SYS_Pdu", "ID", "Pdu_Type", null));
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<INmPdu> loadedClasses = dbClassLoadNmPdu(tresosDB, selectClassById, null, recurse);
        // An unknown id, a row of another Pdu type and a failed query all produce an empty set, so
        // each of them ends as null here.
        return (((loadedClasses == null) || (loadedClasses.size() <= 0))
            ? null : loadedClasses.iterator().next());
    }

    /**
     * Internal method, do not use!
     * <p>
     * Implementation helper method that loads all selected NmPdu
     * objects.
     *
     * @param tresosDB               database to get the objects from
     * @param statement                 a SELECT statement to execute
     * @param attributes                the attributes loaded in the SELECT statement
     * @param recurse                   load relations of all objects immediately?
     * @return all selected NmPdu objects
     */
    public static LinkedHashSet<INmPdu> dbClassLoadNmPdu(TresosDB tresosDB, PreparedStatement statement,
        List<String> attributes, boolean recurse)
    {
        // Same as the five-argument form, with no referring-key output.
        return dbClassLoadNmPdu(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Internal method, do not use!
     * <p>
     * Implementation helper method that loads all selected NmPdu
     * objects.
     *
     * @param tresosDB               database to get the objects from
     * @param statement                 a SELECT statement to execute
     * @param attributes                the attributes loaded in the SELECT statement
     * @param recurse                   load relations of all objects immediately?
     * @param referingIds               return the referring keys in this parameter. If this parameter is null nothing is added.
     *                                  This parameter can be used if the same object is selected in different contexts (like different children).
     *                                  This prevents the otherwise needed second query.
     * @return all selected NmPdu objects
     */
    public static LinkedHashSet<INmPdu> dbClassLoadNmPdu(TresosDB tresosDB, PreparedStatement statement,
        List<String> attributes, boolean recurse, List<Pair<Long, INmPdu>> referingIds)
    {
        // The set keeps row order. If the cache returns the same instance for two rows, that
        // instance appears only once.
        LinkedHashSet<INmPdu> classes = new LinkedHashSet<INmPdu>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The query and the full pass over its rows run while holding the accessor's lock, the
            // same lock that dbLoad and the relation helpers in this class take. Relations are
            // loaded only after the lock is released.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    // A failed query is queued as an error and answered with the empty set instead
                    // of being thrown.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null)
                {
                    return classes;
                }

                // When referring keys are requested, each key is read from the last column of its
                // row; with five columns, for example, the key is result.getLong(5). The column
                // count is fetched once, and is left at -1 when no keys are wanted.
                int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);

                while (result.next())
                {
                    // A null result means the row's discriminator is not an NmPdu type, or a SQL
                    // error was queued. Such rows are skipped and add no referring key.
                    INmPdu o = dbClassLoadCreateClassNmPdu(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, INmPdu>(
                            Long.valueOf(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // Relations are loaded only after every row has been read, so each dbLoadReferenced
            // call can run its own queries without sharing the open result.
            if (recurse)
            {
                for (INmPdu o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e)
        {
            // A SQL error part-way through still returns the objects collected so far, with the
            // error queued.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Internal method, do not use!
     * <p>
     * Implementation helper method that loads all selected NmPdu
     * objects.
     *
     * @param tresosDB               database to get the objects from
     * @param statement                 a SELECT statement to execute
     * @param attributes                the attributes loaded in the SELECT statement
     * @param recurse                   load relations of all objects immediately?
     * @return a map of all selected NmPdu objects indexed by their short names
     */
    public static LinkedHashMap<String, INmPdu> dbClassLoadIdentifiableNmPdu(TresosDB tresosDB,
        PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableNmPdu(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Internal method, do not use!
     * <p>
     * Implementation helper method that loads all selected NmPdu
     * objects.
     *
     * @param tresosDB               database to get the objects from
     * @param statement                 a SELECT statement to execute
     * @param attributes                the attributes loaded in the SELECT statement
     * @param recurse                   load relations of all objects immediately?
     * @param referingIds               return the referring keys in this parameter. If this parameter is null nothing is added.
     *                                  This parameter can be used if the same object is selected in different contexts (like different children).
     *                                  This prevents the otherwise needed second query.
     * @return a map of all selected NmPdu objects indexed by their short names
     */
    public static LinkedHashMap<String, INmPdu> dbClassLoadIdentifiableNmPdu(TresosDB tresosDB,
        PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, INmPdu>> referingIds)
    {
        // Follows the same flow as dbClassLoadNmPdu but keys objects by short name. If two rows
        // share a short name, only the later object stays in the map, while both rows still add a
        // referring-key pair.
        LinkedHashMap<String, INmPdu> classes = new LinkedHashMap<String, INmPdu>();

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

                int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
                
                while (result.next())
                {
                    INmPdu o = dbClassLoadCreateClassNmPdu(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, INmPdu>(
                            Long.valueOf(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            if (recurse)
            {
                for (INmPdu o : classes.values())
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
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
     * Internal helper function to read result set and create the concrete class (maybe a subclass).
     */
    private static INmPdu dbClassLoadCreateClassNmPdu(TresosDB tresosDB, ResultSet result,
            List<String> attributes) throws TresosDBException
    {
        try
        {
            // Column 1 holds the row ID and column 2 the discriminator. This is the same layout
            // dbLoad reads column 2 from.
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            String discriminator = result.getString(2);
            // The factory maps the stored discriminator to a class. An unknown value, or a class
            // that does not implement INmPdu, makes the row be skipped with null.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if ((type == null) || !(INmPdu.class.isAssignableFrom(type)))
            {
                return null;
            }

            // The cache is keyed by AbstractPdu rather than NmPdu. Any Pdu object already cached
            // under this id is therefore returned as the same instance, and no new object is
            // built.
            INmPdu o = (INmPdu) accessor.getPersistentEntityCache().getEntity(AbstractPdu.class, id);
            if (o == null)
            {
                // object is not yet in cache -> create new object
                try
                {
                    // Without an attribute list, the two-argument constructor runs its own query.
                    // With a list, the four-argument constructor copies values from the current
                    // row. Both are the deprecated public constructors of the class found above,
                    // which may be a subclass.
                    if (attributes == null)
                    {
                        Constructor<?> c = type.getConstructor(
                            TresosDB.class, long.class);
                        o = (INmPdu) c.newInstance(
                            tresosDB, id);
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(
                            TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (INmPdu) c.newInstance(
                            tresosDB, id, result, attributes);
                    }
                    // The new object is registered so that later loads of the same id reuse it.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception e)
                {
                    // Any reflection failure, including an exception thrown by the constructor's
                    // own load, is rethrown unchecked together with the class name.
                    throw new IllegalStateException(
                        "Cannot access class " + type.getName() + ": " + e.getMessage(), e);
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

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Passing nulls makes dbLoad issue its own single-row query.
        return dbLoad(null, null);
    }

    /** Internal method do not use! */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Both the id and the database must be set before loading; a negative id marks an object
        // that was never saved.
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // A missing row or a missing attribute list triggers the method's own query. A
            // caller-supplied row is used only when its attribute list comes with it.
            if ((result == null) || (attributes == null))
            {
                ownQuery = true;
                // The statement is cached by name, so it is built only on the first own-query
                // load.
                PreparedStatement stmnt = accessor.getPreparedStatement("NmPdu_selectClassSingleAttributes");
                String[] attrs = new String[] {"shortName", "category", "uuid", "nmCbvPosition", "nmNidPosition", "nmUserDataLength", "length"};
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement(
                            "NmPdu_selectClassSingleAttributes",
                            accessor.createSelectRowById("SYS_Pdu", "ID", "Pdu_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // If no row exists for this id, the method returns false without queuing an
                    // error.
                    if ((result == null) || !result.next())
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
                String discriminator = result.getString(2);
                // Requires an exact match, so a row stored under any other Pdu_Type value is
                // rejected with an INVALID_TYPE error and the fields stay unchanged.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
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
                // While m_dbLoop is set, the dbSave calls made by the setters return at once, so
                // filling fields from the row does not write them straight back.
                m_dbLoop = true;

                // Tracing the own query's attribute order, indexOf("nmCbvPosition") is 3, so that
                // value is read from column 6, and length, at index 6, from column 9. When a
                // column's reported SQL type is NULL, the attribute is marked invalid instead of
                // being read.
                int idx = attributes.indexOf("shortName") + 3; // offset 3: ID, DISCRIMINATOR and CUSTOMDATA
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }

                idx = attributes.indexOf("category") + 3; // offset 3: ID, DISCRIMINATOR and CUSTOMDATA
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }

                idx = attributes.indexOf("uuid") + 3; // offset 3: ID, DISCRIMINATOR and CUSTOMDATA
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }

                idx = attributes.indexOf("nmCbvPosition") + 3; // offset 3: ID, DISCRIMINATOR and CUSTOMDATA
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setNmCbvPosition(result.getLong(idx));
                }
                else
                {
                    setNmCbvPositionInvalid();
                }

                idx = attributes.indexOf("nmNidPosition") + 3; // offset 3: ID, DISCRIMINATOR and CUSTOMDATA
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setNmNidPosition(result.getLong(idx));
                }
                else
                {
                    setNmNidPositionInvalid();
                }

                idx = attributes.indexOf("nmUserDataLength") + 3; // offset 3: ID, DISCRIMINATOR and CUSTOMDATA
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setNmUserDataLength(result.getLong(idx));
                }
                else
                {
                    setNmUserDataLengthInvalid();
                }

                idx = attributes.indexOf("length") + 3; // offset 3: ID, DISCRIMINATOR and CUSTOMDATA
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setLength(result.getLong(idx));
                }
                else
                {
                    setLengthInvalid();
                }


                // A caller's result set stays open so the caller can keep iterating over it; only
                // the result of the own query is closed here.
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
                // The flag is cleared in finally, so a SQL error cannot leave later setter calls
                // unable to save.
                m_dbLoop = false;
            }
            // cleanup temp objects after successful load
            m_customAttributes = null;

            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Loads the parent package link first, then the child mappings. Both calls pass false, so
        // data that is already loaded is not read again.
        dbLoadARPackage(false);

        dbLoadISignalToIPduMapping(false);
    }

    @Override
    public void dbSave() throws TresosDBException
    {
        // only objects that are already persistent are saved here
        if ((m_tresosDB != null) && (m_dbId >= 0))
        {
            // A new object that has never been saved is not written here; it waits for an explicit
            // dbSave with a database. Every attribute setter goes through this method.
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Saving into a given database covers both the row and its associations.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // The flag is set during dbLoad, so saves triggered by setters while loading do nothing.
        if (m_dbLoop)
        {
            return;
        }

        // An object already stored in one database cannot be saved into another. Handing a
        // database to an object that has never been saved is allowed.
        if ((tresosDB != null) && (m_tresosDB != null)
             && (tresosDB != m_tresosDB) && (m_dbId >= 0))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs must share at least one bit with DB_SAVE_BOTH; a zero value or unrelated flags are
        // rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // An object that is already persistent and is handed a database is treated as already
        // saved. Only refs == DB_SAVE_ASSOCIATIONS goes on to write relationships.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
        {
            // object is may be saved already
            return;
        }

        // After this step the parameter and the field refer to the same database. A null argument
        // means the stored one is used, and that one must then be set, because the accessor is
        // taken from it.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // A parent, if present, must already belong to the target database. An object without a
        // parent may be saved on its own.
        IEntity parentEntity = (IEntity) modelGetParent();
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened and committed here only when the caller has none, so nested
        // saves join the outer transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // Saving associations alone needs an existing row. This step writes the package
                // link and saves each child's associations again, without touching this object's
                // own row.
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

                dbSaveISignalToIPduMapping(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                // save state of all cached non-static attributes

                if (m_dbId < 0)
                {
                    // New-row path. Parameter 1 is the discriminator and parameters 2 to 8 are the
                    // seven attributes in list order, each written as SQL NULL when its validity
                    // check is false.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("NmPdu_insertSingleAttributes");
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement(
                                "NmPdu_insertSingleAttributes",
                                accessor.createInsertRow("SYS_Pdu", "Pdu_Type", new String[] {"shortName", "category", "uuid", "nmCbvPosition", "nmNidPosition", "nmUserDataLength", "length"}));
                        }
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                        // set value of shortName
                        if (isShortNameValid())
                        {
                            insertSingleAttributes.setString(2, getShortName());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }

                        // set value of category
                        if (isCategoryValid())
                        {
                            insertSingleAttributes.setString(3, getCategory());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }

                        // set value of uuid
                        if (isUuidValid())
                        {
                            insertSingleAttributes.setString(4, getUuid());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(4, Types.VARCHAR);
                        }

                        // set value of nmCbvPosition
                        if (isNmCbvPositionValid())
                        {
                            insertSingleAttributes.setLong(5, getNmCbvPosition());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(5, Types.INTEGER);
                        }

                        // set value of nmNidPosition
                        if (isNmNidPositionValid())
                        {
                            insertSingleAttributes.setLong(6, getNmNidPosition());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(6, Types.INTEGER);
                        }

                        // set value of nmUserDataLength
                        if (isNmUserDataLengthValid())
                        {
                            insertSingleAttributes.setLong(7, getNmUserDataLength());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(7, Types.INTEGER);
                        }

                        // set value of length
                        if (isLengthValid())
                        {
                            insertSingleAttributes.setLong(8, getLength());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(8, Types.INTEGER);
                        }

                        // Exactly one inserted row is expected. Any other count queues an error
                        // and returns; because the transaction is still open, the finally block
                        // rolls back one that was begun here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated key becomes this object's id, which makes it persistent
                        // before custom attributes and children are saved; those writes use
                        // m_dbId.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Must also store custom attributes
                    dbSaveCustomAttributes();

                    // Registering the object once its id is known lets loaders that meet this id
                    // reuse this instance.
                    accessor.getPersistentEntityCache().addEntity(this);

                    //save all relationships that must exist
                    dbSaveISignalToIPduMapping(DB_SAVE_ENTITY);

                    // Associations are written only when refs asks for them, after every child row
                    // exists.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

                        dbSaveISignalToIPduMapping(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {

                    // Existing-row path. Only this row's columns are rewritten; children and their
                    // links are left as they are.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("NmPdu_updateSingleAttributes");
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement(
                                "NmPdu_updateSingleAttributes",
                                accessor.createUpdateRow("SYS_Pdu", "ID", "Pdu_Type", new String[] {"shortName", "category", "uuid", "nmCbvPosition", "nmNidPosition", "nmUserDataLength", "length"}));
                        }

                        // Parameters are numbered in order through idx: 1 is the discriminator, 2
                        // to 8 are the seven attributes, and 9 is the row id. Adding an attribute
                        // means extending both the column list and this sequence.
                        int idx = 1;
                        updateSingleAttributes.setString(idx++, DB_DISCRIMINATOR_VALUE);
                        // set value of shortName
                        if (isShortNameValid())
                        {
                            updateSingleAttributes.setString(idx++, getShortName());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(idx++, Types.VARCHAR);
                        }
                        // set value of category
                        if (isCategoryValid())
                        {
                            updateSingleAttributes.setString(idx++, getCategory());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(idx++, Types.VARCHAR);
                        }
                        // set value of uuid
                        if (isUuidValid())
                        {
                            updateSingleAttributes.setString(idx++, getUuid());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(idx++, Types.VARCHAR);
                        }
                        // set value of nmCbvPosition
                        if (isNmCbvPositionValid())
                        {
                            updateSingleAttributes.setLong(idx++, getNmCbvPosition());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(idx++, Types.INTEGER);
                        }
                        // set value of nmNidPosition
                        if (isNmNidPositionValid())
                        {
                            updateSingleAttributes.setLong(idx++, getNmNidPosition());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(idx++, Types.INTEGER);
                        }
                        // set value of nmUserDataLength
                        if (isNmUserDataLengthValid())
                        {
                            updateSingleAttributes.setLong(idx++, getNmUserDataLength());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(idx++, Types.INTEGER);
                        }
                        // set value of length
                        if (isLengthValid())
                        {
                            updateSingleAttributes.setLong(idx++, getLength());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(idx++, Types.INTEGER);
                        }

                        updateSingleAttributes.setLong(idx++, m_dbId);
                        // A count other than one, such as zero for a row that was already deleted,
                        // queues an error, and a transaction begun here is rolled back.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_Pdu"));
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
            // If the transaction is still open here, commit was not reached because of an early
            // return or an exception, so this call's work is undone. An outer transaction is left
            // to its owner.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException
    {
        // There is nothing to remove for an object that was never saved.
        if (!dbIsPersistent())
        {
            // its not really a persistent object
            return;
        }

        // remove relations

        // unset all bidirectional forward references
        unsetAllISignalToIPduMapping();

        // unset all bidirectional back references
        unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        // Must delete custom attributes first
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                // As in dbSave, a transaction is opened here only when none is active.
                accessor.beginTransaction();
            }

            PreparedStatement removeSingleAttributes;

            try
            {
                removeSingleAttributes = accessor.getPreparedStatement("NmPdu_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement(
                        "NmPdu_removeSingleAttributes",
                        accessor.deleteRowById("SYS_Pdu", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);

            }
            catch (TresosDBException e)
            {
                // A failed delete is queued as an error. The object is still removed from the
                // cache and made non-persistent below.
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
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
        // These steps run whether or not the delete succeeded. They leave the object detached with
        // id -1, the same state as an object that was never saved.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // This is the same factory singleton that supplies the discriminator.
        return TresosDBFactory.getInstance();
    }

    // iSignalToIPduMapping


    private LinkedHashMap<String, IISignalToIPduMapping> m_iSignalToIPduMappings = null;

    // Attributes

    /**
     * NmCbvPosition
     * Specifies the control bit vector start bit in the PDU. The CBV shall occupy a sequence of Bits in ascending order with maximum byte border crossing. The Bit order within every byte for a multi byte CBV is "big endian", the byte order "little endian".
     */
    @Override
    public synchronized void setNmCbvPosition(long nmCbvPosition) throws TresosDBException
    {
        // The setters and getters lock this object, so a value and its validity bit change
        // together for callers using these methods. Setting a value also marks it valid and then
        // saves. For an object that was never saved, the save does nothing, so values build up in
        // memory until the first full save.
        m_nmCbvPosition = nmCbvPosition;
        m_validMask |= 0x01;

        dbSave();
    }

    @Override
    public synchronized long getNmCbvPosition()
    {
        return m_nmCbvPosition;
    }

    @Override
    public synchronized boolean isNmCbvPositionValid()
    {
        // Only the bit is tested here; the getter returns the stored number even when this check
        // is false.
        return (m_validMask & 0x01) == 0x01;
    }

    @Override
    public synchronized boolean isNmCbvPositionOptional()
    {
        // An optional attribute may stay invalid. Length, by contrast, reports false for this
        // check.
        return true;
    }

    @Override
    public synchronized void setNmCbvPositionInvalid() throws TresosDBException
    {
        // Clearing the bit keeps the old number in the field, but later saves write SQL NULL for
        // it.
        m_validMask &= ~0x01;

        dbSave();
    }

    /**
     * NmNidPosition
     * Specifies the node identifier start bit in the PDU. The NID shall occupy a single byte.
     */
    @Override
    public synchronized void setNmNidPosition(long nmNidPosition) throws TresosDBException
    {
        // Follows the same pattern as setNmCbvPosition, using bit 0x02.
        m_nmNidPosition = nmNidPosition;
        m_validMask |= 0x02;

        dbSave();
    }

    @Override
    public synchronized long getNmNidPosition()
    {
        return m_nmNidPosition;
    }

    @Override
    public synchronized boolean isNmNidPositionValid()
    {
        return (m_validMask & 0x02) == 0x02;
    }

    @Override
    public synchronized boolean isNmNidPositionOptional()
    {
        return true;
    }

    @Override
    public synchronized void setNmNidPositionInvalid() throws TresosDBException
    {
        m_validMask &= ~0x02;

        dbSave();
    }

    /**
     * NmUserDataLength
     * Specifies the user data size in the NM PDU. A value greater 0 switches the Partial Network mode on.
     */
    @Override
    public synchronized void setNmUserDataLength(long nmUserDataLength) throws TresosDBException
    {
        // Follows the same pattern, using bit 0x04.
        m_nmUserDataLength = nmUserDataLength;
        m_validMask |= 0x04;

        dbSave();
    }

    @Override
    public synchronized long getNmUserDataLength()
    {
        return m_nmUserDataLength;
    }

    @Override
    public synchronized boolean isNmUserDataLengthValid()
    {
        return (m_validMask & 0x04) == 0x04;
    }

    @Override
    public synchronized boolean isNmUserDataLengthOptional()
    {
        return true;
    }

    @Override
    public synchronized void setNmUserDataLengthInvalid() throws TresosDBException
    {
        m_validMask &= ~0x04;

        dbSave();
    }

    /**
     * Length
     * This specifies the length in byte of the Pdu.
     */
    @Override
    public synchronized void setLength(long length) throws TresosDBException
    {
        // Follows the same pattern, using bit 0x08.
        m_length = length;
        m_validMask |= 0x08;

        dbSave();
    }

    @Override
    public synchronized long getLength()
    {
        return m_length;
    }

    @Override
    public synchronized boolean isLengthValid()
    {
        return (m_validMask & 0x08) == 0x08;
    }

    @Override
    public synchronized boolean isLengthOptional()
    {
        // Length is the only attribute here reported as mandatory.
        return false;
    }

    @Override
    public synchronized void setLengthInvalid() throws TresosDBException
    {
        m_validMask &= ~0x08;

        dbSave();
    }

    // iSignalToIPduMapping

    /** Internal do not use directly! */
    protected void setISignalToIPduMappings_(Map<String, IISignalToIPduMapping> iSignalToIPduMappings)
    {
        // Existing children are removed one at a time through removeISignalToIPduMapping, which
        // also clears their back references and database links. The values are copied first
        // because each removal changes the map being iterated. Then every entry of the given map
        // is added, and a null map means no children.
        Map<String, ? extends IISignalToIPduMapping> entities = getISignalToIPduMappings();
        if (entities != null)
        {
            for (IISignalToIPduMapping entity : new ArrayList<IISignalToIPduMapping>(entities.values()))
            {
                removeISignalToIPduMapping(entity);
            }
        }

        if (iSignalToIPduMappings != null)
        {
            for (IISignalToIPduMapping entity : iSignalToIPduMappings.values())
            {
                addISignalToIPduMapping(entity);
            }
        }
    }

    /** Internal do not use directly! */
    protected LinkedHashMap<String, ISignalToIPduMapping> getISignalToIPduMappings_()
    {
        // Returns the live internal map after loading, not a copy. Changes made through it skip
        // the database link helpers. The cast only changes the value type that callers see.
        dbLoadISignalToIPduMapping(false);
        @SuppressWarnings("unchecked")
        LinkedHashMap<String, ISignalToIPduMapping> result =
            (LinkedHashMap<String, ISignalToIPduMapping>) (LinkedHashMap<?, ?>) m_iSignalToIPduMappings;
        return result;
    }

    @Override
    public void addISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping)
        throws TresosDBException
    {
        // Both the mapping and its short name are required, because the short name is the map key.
        Assert.assertNotNull("iSignalToIPduMapping", iSignalToIPduMapping);
        Assert.assertNotEmpty("iSignalToIPduMapping.getShortName()", iSignalToIPduMapping.getShortName());

        dbLoadISignalToIPduMapping(false);
        // Adding the same instance twice does nothing, while a different object with an equal
        // short name is a duplicate.
        if (m_iSignalToIPduMappings.containsKey(iSignalToIPduMapping.getShortName()))
        {
            if (m_iSignalToIPduMappings.get(iSignalToIPduMapping.getShortName()) == iSignalToIPduMapping)
            {
                return;
            }
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        // Validation runs before the child is told about its new owner. The map entry itself is
        // written by nonRecursiveAddISignalToIPduMapping, not by this method.
        checkAddISignalToIPduMapping(iSignalToIPduMapping);
        ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalToIPduMapping) iSignalToIPduMapping).nonRecursiveSetNmPdu(this);
    }

    /** Internal do not use directly! */
    public void nonRecursiveAddISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping) throws TresosDBException
    {
        // Loads first so that the put goes into the complete map, then links the row in the
        // database and drops cached short-name lookups.
        dbLoadISignalToIPduMapping(false);
        // An existing entry with the same short name is replaced here without a check.
        m_iSignalToIPduMappings.put(iSignalToIPduMapping.getShortName(), iSignalToIPduMapping);
        dbSetISignalToIPduMapping(iSignalToIPduMapping);
        clearShortNameCache();
    }

    private void checkAddISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping)
        throws TresosDBException
    {
        if (iSignalToIPduMapping == null)
        {
            return;
        }

        // A child that is already in a database must have a parent there, so a stored root entity
        // cannot be moved under this PDU.
        IClassEntity parent = ((IClassEntity) iSignalToIPduMapping).modelGetParent();

        if (iSignalToIPduMapping.dbGetTresosDB() != null)
        {
            if (parent == null)
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
            }
        }
        // When both sides belong to databases they must be the same one; either side may still be
        // non-persistent.
        if ((dbGetTresosDB() != null) &&
            (iSignalToIPduMapping.dbGetTresosDB() != null) &&
            dbGetTresosDB() != iSignalToIPduMapping.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (iSignalToIPduMapping instanceof IIdentifiableClassEntity)
        {
            // Identifiable children also go through the short-name check from the class hierarchy.
            checkAddNewShortNameChild((IIdentifiableClassEntity) iSignalToIPduMapping);
        }
    }

    @Override
    public void removeISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping)
        throws TresosDBException
    {
        Assert.assertNotNull("iSignalToIPduMapping", iSignalToIPduMapping);
        Assert.assertNotEmpty("iSignalToIPduMapping.getShortName()", iSignalToIPduMapping.getShortName());

        dbLoadISignalToIPduMapping(false);
        // The lookup is by short name, so removing a mapping whose name is not a key does nothing.
        if (m_iSignalToIPduMappings.containsKey(iSignalToIPduMapping.getShortName()))
        {
            m_iSignalToIPduMappings.remove(iSignalToIPduMapping.getShortName());
            // The child's back reference is cleared after the map entry is gone, and before the
            // database link is set to NULL.
            iSignalToIPduMapping.setNmPdu(null);
            dbUnsetISignalToIPduMapping(iSignalToIPduMapping);
            clearShortNameCache();
        }
    }

    /** Internal do not use directly! */
    public void nonRecursiveRemoveISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping) throws TresosDBException
    {
        // Used for removals coming from the child side. The child's back reference is not touched
        // here, only the map, the database link and the short-name cache.
        Assert.assertNotNull("iSignalToIPduMapping", iSignalToIPduMapping);
        Assert.assertNotEmpty("iSignalToIPduMapping.getShortName()", iSignalToIPduMapping.getShortName());

        dbLoadISignalToIPduMapping(false);
        if (m_iSignalToIPduMappings.containsKey(iSignalToIPduMapping.getShortName()))
        {
            m_iSignalToIPduMappings.remove(iSignalToIPduMapping.getShortName());
            dbUnsetISignalToIPduMapping(iSignalToIPduMapping);
            clearShortNameCache();
        }
    }
    /** Do not use. This operation does not update indexes, read and other attributes depending on the shortName! Internal do not use directly */
    @Deprecated
    @Internal
    public void renameISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping, String newShortName)
        throws TresosDBException
    {
        Assert.assertNotNull("iSignalToIPduMapping", iSignalToIPduMapping);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadISignalToIPduMapping(false);
        // The child must be stored under its current short name, and the new name must not be
        // taken yet.
        if (m_iSignalToIPduMappings.get(iSignalToIPduMapping.getShortName()) != iSignalToIPduMapping)
        {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_iSignalToIPduMappings.containsKey(newShortName))
        {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        // A LinkedHashMap key cannot be changed in place, so the map is rebuilt in the same order
        // with only the renamed child's key changed. For example, renaming b to x in {a, b, c}
        // gives {a, x, c}. The child's own short name is not changed here.
        LinkedHashMap<String, IISignalToIPduMapping> newISignalToIPduMappings = new LinkedHashMap<String, IISignalToIPduMapping>(m_iSignalToIPduMappings.size());
        for (IISignalToIPduMapping child : m_iSignalToIPduMappings.values())
        {
            String shortname = (child == iSignalToIPduMapping) ? newShortName : child.getShortName();
            newISignalToIPduMappings.put(shortname, child);
        }
        m_iSignalToIPduMappings = newISignalToIPduMappings;
        clearShortNameCache();
    }


    /** Internal do not use directly! */
    protected void unsetAllISignalToIPduMapping() throws TresosDBException
    {
        dbLoadISignalToIPduMapping(false);
        if (m_iSignalToIPduMappings == null)
        {
            return;
        }

        // The loop runs over a copy, so the map may change during the calls without breaking the
        // iteration.
        for (IISignalToIPduMapping iSignalToIPduMapping :
            new ArrayList<IISignalToIPduMapping>(m_iSignalToIPduMappings.values()))
        {
            iSignalToIPduMapping.setNmPdu(null);
            dbUnsetISignalToIPduMapping(iSignalToIPduMapping);
        }
        // The map is cleared afterwards in any case, and cached short-name lookups are dropped.
        m_iSignalToIPduMappings.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IISignalToIPduMapping> getISignalToIPduMappings() throws TresosDBException
    {
        // Callers get a read-only view after loading. The view reflects later changes to the
        // internal map only while that map object is not replaced, and renameISignalToIPduMapping
        // and a recursive load both replace it.
        dbLoadISignalToIPduMapping(false);
        @SuppressWarnings("unchecked")
        Map<String, ? extends IISignalToIPduMapping> result =
            Collections.unmodifiableMap(
                (LinkedHashMap<String, ISignalToIPduMapping>) (LinkedHashMap<?, ?>) m_iSignalToIPduMappings
            );

        return result;
    }

    @Override
    public boolean isISignalToIPduMappingOptional(){
        return true;
    }

    private void dbSetISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping) throws TresosDBException
    {
        // The default ref saves both the child row and its associations when the child is new.
        dbSetISignalToIPduMapping(iSignalToIPduMapping, DB_SAVE_BOTH);
    }

    /**
     * Holds the children whose owner column is known to hold this PDU's id. It is filled by
     * successful link updates and by loading, so repeated links skip the UPDATE and unlinking
     * writes NULL only for rows that were set before.
     */
    private HashSet<IISignalToIPduMapping> m_dbIsSetISignalToIPduMappings = new HashSet<IISignalToIPduMapping>(4);

    private void dbSetISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping, int ref) throws TresosDBException
    {
        // Nothing is written while this PDU has no row. Its children are linked later by
        // dbSaveISignalToIPduMapping, once dbSave has given it an id.
        if (dbIsPersistent()) // only persistent objects can have children
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // A new child is saved first so it has an id for the link. An existing child is
                // saved again only when associations are requested.
                if (!iSignalToIPduMapping.dbIsPersistent())
                {
                    // if iSignalToIPduMapping is not persistent we must save it, otherwise it will be lost in the next reload
                    ((IPersistentEntity) iSignalToIPduMapping).dbSave(m_tresosDB, ref);
                }
                else
                {
                    if (ref == DB_SAVE_ASSOCIATIONS)
                    {
                        ((IPersistentEntity) iSignalToIPduMapping).dbSave(m_tresosDB, ref);
                    }
                }
                if (!m_dbIsSetISignalToIPduMappings.contains(iSignalToIPduMapping))
                {
                    // The update sets the owner column of the child's row, with parameter 1 as
                    // this PDU's id and parameter 2 as the child's ID. The child is recorded only
                    // after the update has run, so a failed update is tried again on the next
                    // link.
                    long otherId = iSignalToIPduMapping.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("NmPdu_dbSetISignalToIPduMapping");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("NmPdu_dbSetISignalToIPduMapping",
                                accessor.createUpdateRow("SYS_ISignalToIPduMapping",
                                    "ID", null, new String[] {"NmPdu_ISignalToIPduMapping_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);
                        m_dbIsSetISignalToIPduMappings.add(iSignalToIPduMapping);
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

    private void dbUnsetISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping)
    {
        // A link is cleared in the database only when it is known to have been written. In every
        // case the child is then dropped from the set, so a later link writes again.
        if (dbIsPersistent() && iSignalToIPduMapping.dbIsPersistent() && m_dbIsSetISignalToIPduMappings.contains(iSignalToIPduMapping))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                long otherId = iSignalToIPduMapping.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("NmPdu_dbSetISignalToIPduMapping");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("NmPdu_dbSetISignalToIPduMapping",
                            accessor.createUpdateRow("SYS_ISignalToIPduMapping",
                                "ID", null, new String[] {"NmPdu_ISignalToIPduMapping_ID"}));
                    }
                    // Uses the same cached statement as linking, with NULL as the owner id.
                    query.setNull(1, java.sql.Types.INTEGER);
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
        m_dbIsSetISignalToIPduMappings.remove(iSignalToIPduMapping);
    }

    protected void dbLoadISignalToIPduMapping(boolean recurse)
    {
        // A PDU that was never saved just gets an empty map if it has none.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // The cache flag kept for this type under key 5 shows that all mapping rows were
                // already handed to their owners once. Without recurse, the call then only makes
                // sure the map exists; with recurse, the map is dropped and everything is read
                // again.
                if (cache.isLoaded(dbGetType(), 5))
                {
                    if (recurse == false)
                    {
                        if (m_iSignalToIPduMappings == null)
                        {
                            m_iSignalToIPduMappings = new LinkedHashMap<String, IISignalToIPduMapping>();
                        }
                        return;
                    }
                    else
                    {
                        m_iSignalToIPduMappings = null;
                    }
                }
                // This attribute list fixes the columns fetched for each mapping, and it is also
                // passed to the mapping loader together with the statement.
                List<String> dbLoadAttributesISignalToIPduMapping =
                    Arrays.asList(new String[] {"shortName", "category", "uuid","packingByteOrder","startPosition","transferProperty","updateIndicationBitPosition"});

                PreparedStatement query = accessor.getPreparedStatement("NmPdu_dbLoadISignalToIPduMapping");

                try
                {
                    if (query == null)
                    {
                        // No parameter is bound, so one pass reads every mapping row along with
                        // its owner column, NmPdu_ISignalToIPduMapping_ID. referencedIds receives
                        // each mapping paired with that owner id.
                        query = accessor.createPreparedStatement("NmPdu_dbLoadISignalToIPduMapping",
                            accessor.createSelectRow("SYS_ISignalToIPduMapping",
                                "ID", null, "NmPdu_ISignalToIPduMapping_ID", dbLoadAttributesISignalToIPduMapping.toArray(
                                    new String[dbLoadAttributesISignalToIPduMapping.size()])));
                    }
                    List<Pair<Long, IISignalToIPduMapping>> referencedIds = new ArrayList<Pair<Long, IISignalToIPduMapping>>();

                    lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalToIPduMapping.dbClassLoadIdentifiableISignalToIPduMapping(m_tresosDB, query,
                        dbLoadAttributesISignalToIPduMapping, recurse, referencedIds);

                    boolean isDbClassLoadNmPdu=false;
                    // Each mapping goes to the PDU named by its owner id. It goes into this map
                    // when the id matches, otherwise into the other NmPdu's map. For example, with
                    // this id 12, a row owned by 17 is registered on PDU 17.
                    for (Pair<Long, IISignalToIPduMapping> entry : referencedIds)
                    {
                        long id = entry.getFirst().longValue();
                        if (id == m_dbId)
                        {
                            if (m_iSignalToIPduMappings == null)
                            {
                                m_iSignalToIPduMappings = new LinkedHashMap<String, IISignalToIPduMapping>();
                            }
                            m_iSignalToIPduMappings.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetISignalToIPduMappings.add(entry.getLast());
                        }
                        else
                        {
                            INmPdu other = (INmPdu) cache.getEntity(dbGetType(), id);
                            
                            // A missing owner triggers one bulk load of all NmPdu objects, at most
                            // once per call, and the cache is checked again. An owner that is
                            // still not found is skipped.
                            if (other == null && isDbClassLoadNmPdu == false)
                            {
                                dbClassLoadNmPdu(m_tresosDB, false);
                                isDbClassLoadNmPdu = true;
                                other = (INmPdu) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof NmPdu)
                            {
                                // the child belongs to another NmPdu: register it there
                                if (((NmPdu) other).m_iSignalToIPduMappings == null)
                                {
                                    ((NmPdu) other).m_iSignalToIPduMappings = new LinkedHashMap<String, IISignalToIPduMapping>();
                                }
                                ((NmPdu) other).m_iSignalToIPduMappings.put(entry.getLast().getShortName(), entry.getLast());
                                ((NmPdu) other).m_dbIsSetISignalToIPduMappings.add(entry.getLast());
                            }
                        }
                    }
                    // Marking the type as loaded makes later calls on any NmPdu sharing this cache
                    // skip the query, since their children were already placed above.
                    cache.setLoaded(dbGetType(), 5);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The map is non-null after this method in every case, including when the PDU is not
        // persistent or an error was queued.
        synchronized (this)
        {
            if (m_iSignalToIPduMappings == null)
            {
                m_iSignalToIPduMappings = new LinkedHashMap<String, IISignalToIPduMapping>();
            }
        }
    }

    protected void dbSaveISignalToIPduMapping(int ref) throws TresosDBException
    {
        // Links every loaded child again with the given ref. A map that was never loaded is only
        // replaced by an empty one, so its children are not written.
        if (dbIsPersistent())
        {
            if (m_iSignalToIPduMappings != null)
            {
                for (IISignalToIPduMapping o : m_iSignalToIPduMappings.values())
                {
                    dbSetISignalToIPduMapping(o, ref);
                }
            }
            else
            {
                m_iSignalToIPduMappings = new LinkedHashMap<String, IISignalToIPduMapping>();
            }
        }
    }

    // reflection methods

    /** Internal no not use directly! */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // The declared parent types include IAUTOSAR, but modelGetParent looks only at the
        // ARPackage.
        return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class);
    }

    @Override
    public IClassEntity modelGetParent()
    {
        // Null when no package is set. That makes this object a root for modelHasParent and for
        // dbSave's parent check.
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null)
        {
            return parent;
        }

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
        // Returns a fresh object with a new random uuid and no short name, not a copy of this one.
        return new NmPdu();
    }


    @Override
    public String modelGetName(IClassEntity entity)
    {
        // Returns the child role name only for a mapping whose parent is this PDU. Anything else,
        // including mappings of other PDUs, yields null.
        if ((entity instanceof IISignalToIPduMapping) && (entity.modelGetParent() == this))
        {
            return "iSignalToIPduMapping";
        }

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
        // Built on first use and then reused. The unmodifiable wrapper keeps callers from changing
        // the shared list.
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList(new String[] {
                "iSignalToIPduMapping"
            });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        
        // Uses the internal accessor, which loads the children before they are copied into a new
        // list.
        results.addAll(getISignalToIPduMappings_().values());
        
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // The role switches here accept only "iSignalToIPduMapping", and any other name throws
        // CODE_INVALID_TYPE. A null name throws NullPointerException, as any switch on a String
        // does.
        switch (name)
        {
            case "iSignalToIPduMapping":
            {
                results.addAll(getISignalToIPduMappings_().values());
                break;
            }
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
            case "iSignalToIPduMapping":
            {
                // The type is checked first, so a wrong child type gives a model error instead of
                // a ClassCastException. Adding then goes through the duplicate and database checks
                // of addISignalToIPduMapping.
                if (!(child instanceof IISignalToIPduMapping))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IISignalToIPduMapping.class.getSimpleName());
                }
                addISignalToIPduMapping((IISignalToIPduMapping) child);
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
            case "iSignalToIPduMapping":
            {
                if (!(child instanceof IISignalToIPduMapping))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IISignalToIPduMapping.class.getSimpleName());
                }
                // Removal uses the variant that also clears the child's back reference.
                removeISignalToIPduMapping((IISignalToIPduMapping) child);
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
            case "iSignalToIPduMapping":
                // The role holds any number of children.
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
            case "iSignalToIPduMapping":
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
            case "iSignalToIPduMapping":
                // The role is not ordered, which is why modelSortOrderedChilds refuses to sort it.
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
            case "iSignalToIPduMapping":
            {
                // Sorting is rejected even for the known role, because children are kept only in
                // short-name map order.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            case "iSignalToIPduMapping":
                // Reports the interface type, which is what modelAddChild checks against.
                return IISignalToIPduMapping.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
        // This type has no association references, so every reference method below that takes a
        // name throws for any name.
        return Collections.<String>emptyList();
    }

    public List<IClassEntity> modelGetReferences()
    {
        // Returns a new empty list on each call.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            // Uses the same order as dbLoad's own query and the insert and update column lists.
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                "shortName",
                "category",
                "uuid",
                "nmCbvPosition",
                "nmNidPosition",
                "nmUserDataLength",
                "length"
            });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // An invalid attribute yields an empty list, and a valid one yields a single element, with
        // long values boxed.
        List<Object> results = new LinkedList<Object>();

        switch (name)
        {
            case "shortName":
                if (isShortNameValid())
                {
                    results.add(getShortName());
                }
                break;
            case "category":
                if (isCategoryValid())
                {
                    results.add(getCategory());
                }
                break;
            case "uuid":
                if (isUuidValid())
                {
                    results.add(getUuid());
                }
                break;
            case "nmCbvPosition":
                if (isNmCbvPositionValid())
                {
                    results.add(Long.valueOf(getNmCbvPosition()));
                }
                break;
            case "nmNidPosition":
                if (isNmNidPositionValid())
                {
                    results.add(Long.valueOf(getNmNidPosition()));
                }
                break;
            case "nmUserDataLength":
                if (isNmUserDataLengthValid())
                {
                    results.add(Long.valueOf(getNmUserDataLength()));
                }
                break;
            case "length":
                if (isLengthValid())
                {
                    results.add(Long.valueOf(getLength()));
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    public List<Object> modelGetAttributes()
    {
        // Collects the values of valid attributes only, in attribute-name order, so positions
        // shift when one is missing. With category invalid, for example, uuid becomes the second
        // element.
        List<Object> results = new LinkedList<Object>();
        
        if (isShortNameValid())
        {
            results.add(getShortName());
        }
        if (isCategoryValid())
        {
            results.add(getCategory());
        }
        if (isUuidValid())
        {
            results.add(getUuid());
        }
        if (isNmCbvPositionValid())
        {
            results.add(Long.valueOf(getNmCbvPosition()));
        }
        if (isNmNidPositionValid())
        {
            results.add(Long.valueOf(getNmNidPosition()));
        }
        if (isNmUserDataLengthValid())
        {
            results.add(Long.valueOf(getNmUserDataLength()));
        }
        if (isLengthValid())
        {
            results.add(Long.valueOf(getLength()));
        }
        
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
            case "shortName":
                // The value is cast to the attribute's type, so a wrong type throws
                // ClassCastException. For the long attributes a null value throws
                // NullPointerException on unboxing. Each setter also triggers dbSave.
                setShortName((String) value);
                break;
            case "category":
                setCategory((String) value);
                break;
            case "uuid":
                setUuid((String) value);
                break;
            case "nmCbvPosition":
                setNmCbvPosition((Long) value);
                break;
            case "nmNidPosition":
                setNmNidPosition((Long) value);
                break;
            case "nmUserDataLength":
                setNmUserDataLength((Long) value);
                break;
            case "length":
                setLength((Long) value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // The value argument is ignored. Removing an attribute simply marks it invalid, and a
        // later save writes it as NULL.
        switch (name)
        {
            case "shortName":
                setShortNameInvalid();
                break;
            case "category":
                setCategoryInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            case "nmCbvPosition":
                setNmCbvPositionInvalid();
                break;
            case "nmNidPosition":
                setNmNidPositionInvalid();
                break;
            case "nmUserDataLength":
                setNmUserDataLengthInvalid();
                break;
            case "length":
                setLengthInvalid();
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
            case "shortName":
                // Every attribute of this type is single-valued.
                return true;
            case "category":
                return true;
            case "uuid":
                return true;
            case "nmCbvPosition":
                return true;
            case "nmNidPosition":
                return true;
            case "nmUserDataLength":
                return true;
            case "length":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
            case "shortName":
                return String.class;
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "nmCbvPosition":
                // The long attributes report the primitive type, while modelGetAttribute returns
                // boxed Long values and modelAddAttribute expects them.
                return long.class;
            case "nmNidPosition":
                return long.class;
            case "nmUserDataLength":
                return long.class;
            case "length":
                return long.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Verification is not implemented for this type. Only the status is used, to report that
        // fact, and a null status means nothing happens; verifier and recursive are ignored.
        if (status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(NmPdu.class.getName()));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up using the factory's model type and the fixed entity name
        // "NmPdu".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NmPdu");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Uses the same model type and entity name as getCustomAttributeDefinitions, narrowed to
        // one attribute.
        return AttributeDefinitionRegistry.getAttributeDefinition(
                dbGetFactory().getModelType(), "NmPdu", attributeName);
    }
}
