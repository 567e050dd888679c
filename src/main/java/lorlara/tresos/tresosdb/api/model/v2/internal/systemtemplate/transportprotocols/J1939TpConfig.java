package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols;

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
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Implementation of the element j1939TpConfig.
 */
public class J1939TpConfig
    extends AbstractTpConfig
        implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity,
            lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity,
        IJ1939TpConfig, IConstants, IModelElementNames {

    /**
     * Creates a new empty object for internal use only.
     */
    protected J1939TpConfig()
    {
        // Used by newInstance. The object gets no short name but a fresh random UUID, which dbLoad
        // later replaces with the stored one.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Create a new empty object with given short name.
     * @param shortName the new short name
     */
    public J1939TpConfig(String shortName)
    {
        // The short name must be non-empty, and it is checked before any field is set.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IJ1939TpConfig.class;
    }

    //
    // Constructor for database objects
    //
    /**
     * The value of the database discriminator column used to identify objects of this class.
     */
    public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(J1939TpConfig.class);

    /**
     * Constructor.
     * Create object with given id and attach it to tresosDB
     */
    @Deprecated
    public J1939TpConfig (TresosDB tresosDB, long id)
    {
        // The fields are set before dbLoad, which refuses to run without an id and a database. The
        // row is read with its own query.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Constructor.
     * Create object with given id and attach it to tresosDB
     * @param tresosDB the database the object belongs to
     * @param id the id of the loaded object
     * @param result the result query
     * @param attributes the attributes returned from the database
     */
    @Deprecated
    public J1939TpConfig (TresosDB tresosDB, long id, java.sql.ResultSet result, List<String> attributes )
    {
        // The row is read from the caller's result set, whose cursor must already be on the row
        // for id. The result set is not closed here.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Replaces TresosDB of an object without saving it or loading its persistent state.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Nothing is done when the database is unchanged. This also keeps the loops below from
        // walking the children a second time.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);

        // Only children already loaded are moved to the new database. A null collection means
        // never loaded and is left as it is.
        if (m_tpNodes != null)
        {
            for (IJ1939TpNode child : m_tpNodes.values())
            {
                ((lorlara.tresos.tresosdb.api.internal.model.AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }

        if (m_tpAddresss != null)
        {
            for (ITpAddress child : m_tpAddresss.values())
            {
                ((lorlara.tresos.tresosdb.api.internal.model.AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }

        if (m_tpConnections != null)
        {
            for (IJ1939TpConnection child : m_tpConnections)
            {
                ((lorlara.tresos.tresosdb.api.internal.model.AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }

    }

    /**
     * Load all instances of this class from the database.
     * @param tresosDB the tresos db
     * @param recurse set to true to enable recursive loading of referenced objects
     * @return the created objects
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    public static LinkedHashSet<IJ1939TpConfig> dbClassLoadJ1939TpConfig (TresosDB tresosDB, boolean recurse)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // The select-ids statement is cached on the accessor by name and built only on first use.
        // Returned rows of types outside IJ1939TpConfig are dropped while the objects are created.
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("J1939TpConfig_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("J1939TpConfig_selectIds", accessor.createSelectIds("SYS2_TpConfig", "ID", "TpConfig_Type", null));
        }
        return dbClassLoadJ1939TpConfig(tresosDB, selectIds, null, recurse);
    }

    /**
     * Load a specific j1939TpConfig instance by its database id.
     * @param tresosDB the tresos db
     * @param id the database id the object should be loaded for
     * @param recurse set to true to enable recursive loading of referenced objects
     * @return the created object or null if no object with the specified id has been found.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    public static IJ1939TpConfig dbClassLoadJ1939TpConfig (TresosDB tresosDB, long id, boolean recurse)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This statement is built anew on each call rather than taken from the accessor's
        // statement cache.
        final PreparedStatement selectClassById = accessor.createPreparedStatement("J1939TpConfig_selectClassById", accessor.createSelectRowById("SYS2_TpConfig", "ID", "TpConfig_Type", null));
        try {
            // A failure to bind the id is queued, and null is returned just as for a missing row.
            selectClassById.setLong(1, id);
        } catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        final LinkedHashSet<IJ1939TpConfig> loadedClasses = dbClassLoadJ1939TpConfig(tresosDB, selectClassById, null, recurse);
        // At most the first loaded object is returned. Null covers both a missing row and a row of
        // another type.
        return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
    }

    /**
     * Load the instances of this class from a given result set.
     * @param tresosDB the tresos db
     * @param statement the query to be used for reading from the database
     * @param attributes the list of attribute names that will be set
     * @param recurse set to true to enable recursive loading of referenced objects
     * @return the created objects
     */
    static public LinkedHashSet<IJ1939TpConfig> dbClassLoadJ1939TpConfig (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // This is the five-argument form without collecting referring ids.
        return dbClassLoadJ1939TpConfig(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load the instances of this class from a given result set.
     * During the loading the database id of the loaded objects will be added to
     * the list referingIds.
     * @param tresosDB the tresos db
     * @param statement the query to be used for reading from the database
     * @param attributes the list of attribute names that will be set
     * @param recurse set to true to enable recursive loading of referenced objects
     * @param referingIds list to add database ids during loading
     * @return the created objects
     */
    static public LinkedHashSet<IJ1939TpConfig> dbClassLoadJ1939TpConfig (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IJ1939TpConfig>> referingIds)
    {
        // Errors are queued on tresosDB instead of being thrown, and whatever was collected so far
        // is returned. An empty set can therefore mean either no rows or a failed query.
        final LinkedHashSet<IJ1939TpConfig> classes = new LinkedHashSet<IJ1939TpConfig>();

        try
        {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The query and the reading of all its rows happen while holding the accessor lock, so
            // other code locking the same accessor cannot use it between execute and close.
            synchronized (accessor)
            {
                java.sql.ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null) {
                    return classes;
                }

                // The referring id is read from the last column of each row. The column count is
                // fetched only when ids are wanted. For a row of 6 columns, the id comes from
                // getLong(6).
                final int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);

                while (result.next())
                {
                    final IJ1939TpConfig o = dbClassLoadCreateClassJ1939TpConfig(tresosDB, result, attributes);
                    // Rows of another type, or rows whose read failed, come back as null and are
                    // skipped without error.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IJ1939TpConfig>(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            // References are loaded one object at a time, after the lock is released and the
            // result set closed. They may run their own queries through the same accessor.
            if (recurse)
            {
                for (IJ1939TpConfig o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }

        } catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Load the instances of this class from a given statement, keyed by short name.
     * @param tresosDB the tresos db
     * @param statement the query to be used for reading from the database
     * @param attributes the list of attribute names that will be set
     * @param recurse set to true to enable recursive loading of referenced objects
     * @return the created objects
     */
    static public LinkedHashMap<String, IJ1939TpConfig> dbClassLoadIdentifiableJ1939TpConfig (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableJ1939TpConfig(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load the instances of this class from a given statement, keyed by short name.
     * During the loading the database id of the loaded objects will be added to
     * the list referingIds.
     * @param tresosDB the tresos db
     * @param statement the query to be used for reading from the database
     * @param attributes the list of attribute names that will be set
     * @param recurse set to true to enable recursive loading of referenced objects
     * @param referingIds list to add database ids during loading
     * @return the created objects
     */
    static public LinkedHashMap<String, IJ1939TpConfig> dbClassLoadIdentifiableJ1939TpConfig (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IJ1939TpConfig>> referingIds)
    {
        // This works like the set version, but keys the objects by short name. Errors are queued
        // and the map built so far is returned.
        final LinkedHashMap<String, IJ1939TpConfig> classes = new LinkedHashMap<String, IJ1939TpConfig>();

        try
        {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                java.sql.ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null) {
                    return classes;
                }

                final int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);

                while (result.next())
                {
                    final IJ1939TpConfig o = dbClassLoadCreateClassJ1939TpConfig(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // A second row with the same short name replaces the value under that key, and
                    // the entry keeps the position of the first one.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IJ1939TpConfig>(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            if (recurse)
            {
                for (IJ1939TpConfig o : classes.values())
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }

        } catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }


    private static IJ1939TpConfig dbClassLoadCreateClassJ1939TpConfig (TresosDB tresosDB, java.sql.ResultSet result, List<String> attributes)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        try {
            // Every select used with this loader has the id in column 1 and the discriminator in
            // column 2.
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            final String discriminator = result.getString(2);
            // The discriminator selects the concrete class through the factory. An unknown name or
            // a type outside IJ1939TpConfig yields null, and the caller skips the row.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IJ1939TpConfig.class.isAssignableFrom(type)) {
                 return null;
            }
            // The cache key is AbstractTpConfig for the whole TpConfig table. An object already
            // loaded with this id is reused, and its fields are not read again from this row.
            IJ1939TpConfig o = (IJ1939TpConfig) accessor.getPersistentEntityCache().getEntity(lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.AbstractTpConfig.class, id);
            if (o == null) {
                try {
                    // Without an attribute list, the (TresosDB, long) constructor runs and issues
                    // its own query. With a list, the four-argument constructor reads from the
                    // current row.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
                        o = (IJ1939TpConfig) c.newInstance(tresosDB, id);
                    }
                    else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, java.sql.ResultSet.class, List.class);
                        o = (IJ1939TpConfig) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // The new object is cached right away, so later lookups for this id return the
                    // same instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    // Reflection failures, such as a missing constructor or one that throws,
                    // become an unchecked exception instead of a queued error.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    /**
     * Load this object from database.
     * @return true if object is read successfully.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    @Override
    public boolean dbLoad () throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Load this object from a resultset from the database.
     * @param result the result set to read from
     * @param attributes the attributes to load
     * @return true if object is read successfully.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    public boolean dbLoad(java.sql.ResultSet result, List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Both checks throw rather than queue. Loading needs a stored id and an attached database.
        if (m_dbId < 0)
        {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }

        if (m_tresosDB == null)
        {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // A caller's row is reused only when both the result set and the attribute list are
            // given. If either is missing, dbLoad runs its own query for m_dbId.
            if (result == null || attributes == null)
            {
                // static final attributes: CATEGORY UUID SHORTNAME
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("J1939TpConfig_selectClassSingleAttributes");
                String[] attrs = new String[] { "category",  "uuid",  "shortName" };

                try {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("J1939TpConfig_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_TpConfig", "ID", "TpConfig_Type", attrs));
                    }

                    // attributes is replaced by the list the select was just built from, so the
                    // column arithmetic below matches the query that actually ran.
                    attributes = java.util.Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queuing an error, unlike the SQL and
                    // database failures below.
                    if (result == null || !result.next())
                    {
                        return false;
                    }
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try {
                String discriminator = result.getString(2);
                // The row must carry exactly this class's discriminator. A row of any other type
                // is reported as INVALID_TYPE and no attribute is set.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (java.sql.SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try
            {
                // While m_dbLoop is set, dbSave returns at once, so the setters below do not write
                // the values they receive back to the database. The finally block clears the flag
                // on every path, including an SQLException.
                m_dbLoop = true;

                // category
                int idx = attributes.indexOf("category") + 3;
                // Attribute columns start at 3, after the id in column 1 and the discriminator in
                // column 2. indexOf is 0-based, hence the +3. With the list category, uuid,
                // shortName, category is read from column 3. A column whose metadata type is NULL
                // marks the attribute invalid instead of setting it.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                     setCategoryInvalid();
                }
                // UUID
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                     setUuidInvalid();
                }
                // SHORT-NAME
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                     setShortNameInvalid();
                }

                // Only a result set opened by this call is closed. A caller's result set stays
                // open so the caller can go on to its next rows.
                if (ownQuery)
                {
                    result.close();
                }

            } catch (java.sql.SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }
            // Custom attributes are reset to null only after a successful load. The failing return
            // paths above keep them.
            m_customAttributes = null;
            return true;
        }
    }

//      Load all the referenced objects from database.
//       @throws lorlara.tresos.tresosdb.api.log.TresosDBException 
    @Override
    public void dbLoadReferenced () throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        //
        // Load references
        //
        dbLoadCommunicationCluster(false);
        dbLoadARPackage(false);
        dbLoadTpNode(false);
        dbLoadTpAddress(false);
        dbLoadTpConnection(false);
    }


//      Save this object to database.
//       @throws lorlara.tresos.tresosdb.api.log.TresosDBException 
    @Override
    public void dbSave () throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Detached or non-persistent objects are skipped here. Storing a new object needs one of
        // the overloads that take a database.
        if (m_tresosDB == null || m_dbId < 0)
        {
            // Objects that are not persistent will not be stored to database
            return;
        }

        // Passing null keeps the current database and skips the early exit for persistent objects.
        // This path therefore rewrites the single attributes of the existing row.
        dbSave(null, DB_SAVE_BOTH);
    }

//      Save this object to database.
//      If the object is not yet persistent, a new ID is created and a new row is added to database.
//       @param tresosDB the db this object belongs to
//       @throws lorlara.tresos.tresosdb.api.log.TresosDBException 
    @Override
    public void dbSave (TresosDB tresosDB) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // refs 3 asks for children and references. For an object that is already persistent, the
        // explicit database makes dbSave return without writing anything.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

//      Save this object to database.
//      The behaviour depends on the parameter refs:
//      The value 2 only stores the references of an already persistent object.
//      For a new object the children are stored, and the references too if bit 2 is set.
//       @param tresosDB the db this object belongs to
//       @param refs controls depending entities that should be stored
//       @throws lorlara.tresos.tresosdb.api.log.TresosDBException 
    @Override
    public void dbSave (TresosDB tresosDB, int refs) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if (m_dbLoop)
        {
            // nothing is saved while the object is being loaded
            return;
        }

        // An object stored in one database cannot be saved into another. A non-persistent object
        // may still be moved to a different database.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs is a bit mask. Bit 1 stores the children of a new row, and bit 2 stores references.
        // A value with neither bit set is rejected. Examples: 1 inserts the row and its children;
        // 3 inserts the row, its children and its references; 2 only writes the references of an
        // existing row.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            // nothing to do, as obj is already persistent and we do not save references
            return;
        }
        // A null argument means the current database. A given database is adopted before anything
        // is written.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        final IEntity parentEntity = (IEntity) modelGetParent();
        // The parent, if there is one, must already belong to the target database. A row is never
        // written under a parent that is attached elsewhere or detached.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when none is active. An outer transaction is left for its
        // owner to commit or roll back.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // only save references
                if (m_dbId < 0)
                {
                    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveTpNode(DB_SAVE_ASSOCIATIONS);
                dbSaveTpAddress(DB_SAVE_ASSOCIATIONS);
                dbSaveTpConnection(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0)
            {
                //
                // new object
                //
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("J1939TpConfig_insertSingleAttributes");
                try
                {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("J1939TpConfig_insertSingleAttributes", accessor.createInsertRow("SYS2_TpConfig", "TpConfig_Type", new String[] { "category" ,  "uuid" ,  "shortName" }));
                    }

                    // Parameter 1 is the discriminator. Parameters 2 to 4 are category, uuid and
                    // shortName, in the order given to createInsertRow. Invalid attributes are
                    // stored as SQL NULL.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                    // CATEGORY
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(2, getCategory());
                    } else {
                        insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    // UUID
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(3, getUuid());
                    } else {
                        insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    // SHORT-NAME
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(4, getShortName());
                    } else {
                        insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    }

                    // Any count other than one inserted row is queued as a failure. The early
                    // return leaves the transaction open, so the finally block rolls it back when
                    // this call began it.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The new id must be set before the children are saved, because their rows are
                    // linked with m_dbId.
                    m_dbId = accessor.queryId();
                    
                    
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                
                dbSaveCustomAttributes();

                // The object is cached only once it has an id, under the id just assigned.
                accessor.getPersistentEntityCache().addEntity(this);

                //
                // Store children
                //
                dbSaveTpNode(DB_SAVE_ENTITY);
                // Children are first stored with ref 1, so every child row exists before any
                // reference pass below.
                dbSaveTpAddress(DB_SAVE_ENTITY);
                dbSaveTpConnection(DB_SAVE_ENTITY);

                // With bit 2 set, a second pass writes the references, including those of the
                // children just stored.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    //
                    // Store references if required
                    //
                    dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    dbSaveTpNode(DB_SAVE_ASSOCIATIONS);
                    dbSaveTpAddress(DB_SAVE_ASSOCIATIONS);
                    dbSaveTpConnection(DB_SAVE_ASSOCIATIONS);
                }
            }
            else
            {
                //
                // update single attributes
                //
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("J1939TpConfig_updateSingleAttributes");
                try
                {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("J1939TpConfig_updateSingleAttributes", accessor.createUpdateRow("SYS2_TpConfig", "ID", "TpConfig_Type", new String[] { "category" ,  "uuid" ,  "shortName" }));
                    }

                    // The update uses the same parameter order as the insert, with the row id
                    // bound last as parameter 5.
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                    // CATEGORY
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(2, getCategory());
                    } else {
                        updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    // UUID
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(3, getUuid());
                    } else {
                        updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    // SHORT-NAME
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(4, getShortName());
                    } else {
                        updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    }

                    updateSingleAttributes.setLong(5, m_dbId);

                    // A count other than one, for example 0 when the row no longer exists, is
                    // queued. The open transaction is then rolled back in the finally block.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_TpConfig"));
                        return;
                    }

                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            // Only a transaction begun by this call is committed here.
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // This is reached after any early return or SQLException before the commit. The
            // transaction this call began is still active and is rolled back. A caller's
            // transaction is never committed or rolled back here.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

//      Delete this object from database.
//       @throws lorlara.tresos.tresosdb.api.log.TresosDBException 
    @Override
    public void dbDelete () throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // A non-persistent object is left alone. Otherwise children and references are unlinked
        // first, then custom attributes and the row are deleted, and finally the object is
        // detached.
        if (!dbIsPersistent())
        {
            return;
        }

        //
        // Delete children
        //
        unsetAllTpNode();
        unsetAllTpAddress();
        unsetAllTpConnection();

        //
        // Delete references
        //
        unsetAllCommunicationCluster();
        unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        dbDeleteCustomAttributes();

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("J1939TpConfig_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("J1939TpConfig_removeSingleAttributes", accessor.deleteRowById("SYS2_TpConfig", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);

                accessor.executeUpdate(removeSingleAttributes);
            } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }

        // Even after a queued delete failure, the object is dropped from the cache and detached.
        // With no database and id -1, dbSave() skips it afterwards.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    //
    // Children
    //
    /**
     * Database implementation of the getter/setter of tpNode.
     */

    private LinkedHashMap<String, IJ1939TpNode> m_tpNodes = null;

    /**
     * Replaces all children. Every current child is removed first, then each given one is added. A
     * null map only removes.
     */
    protected void setTpNodes_(java.util.Map<java.lang.String, IJ1939TpNode > tpNodes)
    {
        final java.util.Map<java.lang.String, ? extends IJ1939TpNode > entities = getTpNodes();
        if(entities != null)
        {
            for (IJ1939TpNode entity :new ArrayList<IJ1939TpNode>(entities.values()) )
            {
                removeTpNode(entity);
            }
        }
        if(tpNodes != null)
        {
            for (IJ1939TpNode entity :tpNodes.values() )
            {
                addTpNode(entity);
            }
        }
    }

    /**
     * Returns the map of the J1939TpNode of this object.
     * TpNode_ID
     * @return the map of the J1939TpNode of this object
     */
    protected LinkedHashMap<String, J1939TpNode> getTpNodes_()
    {
        // This is an unchecked cast of the stored map. Callers rely on it holding only J1939TpNode
        // instances.
        dbLoadTpNode(false);
        Object result = m_tpNodes;

        return (LinkedHashMap<String, J1939TpNode>) result;
    }

    /**
     * Adds the given J1939TpNode.
     * TpNode_ID
     * @param tpNode the J1939TpNode to be added
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    @Override
    public void addTpNode(IJ1939TpNode tpNode) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // The short name must be non-empty because it is the key in m_tpNodes.
        Assert.assertNotNull("tpNode", tpNode);
        Assert.assertNotEmpty("tpNode.getShortName()", tpNode.getShortName());

        dbLoadTpNode(false);
        // Adding the same object again does nothing. A different object with an existing short
        // name is rejected, and the message names the path of the one already there.
        if (m_tpNodes.containsKey(tpNode.getShortName()))
        {
            if (m_tpNodes.get(tpNode.getShortName()) == (Object)tpNode)
            {
                // do nothing if set to same object
                return;
            }
            else
            {
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + tpNode.getShortName() + " already exists in " + ((IIdentifiableClassEntity)m_tpNodes.get(tpNode.getShortName())).modelGetAsPath());
            }
        }

        // The checks run before any change. This method does not put the child into m_tpNodes
        // itself; it only passes this config to the child.
        checkAddTpNode(tpNode);
        ((J1939TpNode)tpNode).nonRecursiveSetJ1939TpConfig(this);
    }

    public void nonRecursiveAddTpNode(IJ1939TpNode tpNode) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Adds without any check and without touching the child's link to its parent, then writes
        // the database link. An entry with the same short name is overwritten.
        dbLoadTpNode(false);
        m_tpNodes.put(tpNode.getShortName(), tpNode);
        dbSetTpNode(tpNode);

        // Cleared after every change to a child collection.
        clearShortNameCache();
    }

    /**
     * Checks preconditions for the adding of a new child. Throws exception when problem is detected (like parent is set)
     * @param tpNode entity to test.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    private void checkAddTpNode(IJ1939TpNode tpNode) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // A null child passes quietly here, because callers assert non-null beforehand.
        if (tpNode == null)
        {
            return;
        }
        lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = ((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)tpNode).modelGetParent();
        // A child that is already in a database but has no parent is a root element and cannot be
        // attached.
        if (tpNode.dbGetTresosDB() != null && parent == null)
        {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        // When both sides are attached they must share one database. An unattached side is
        // allowed.
        if (dbGetTresosDB() != null && tpNode.dbGetTresosDB() != null && dbGetTresosDB() != tpNode.dbGetTresosDB())
        {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (tpNode instanceof lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity)tpNode);
        }

    }

    /**
     * Removes the given J1939TpNode.
     * TpNode_ID
     * @param tpNode the J1939TpNode to be removed
     */
    @Override
    public void removeTpNode(IJ1939TpNode tpNode)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // The lookup is by short name, and an unknown name does nothing. The child's own link is
        // cleared before the database link.
        Assert.assertNotNull("tpNode", tpNode);
        Assert.assertNotEmpty("tpNode.getShortName()", tpNode.getShortName());

        dbLoadTpNode(false);
        if (m_tpNodes.containsKey(tpNode.getShortName()))
        {
            m_tpNodes.remove(tpNode.getShortName());
            (tpNode).setJ1939TpConfig(null);
            dbUnsetTpNode(tpNode);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveTpNode(IJ1939TpNode tpNode)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Unlike removeTpNode, this leaves the child's link to this config untouched. Only the map
        // entry and the database link are removed.
        Assert.assertNotNull("tpNode", tpNode);
        Assert.assertNotEmpty("tpNode.getShortName()", tpNode.getShortName());

        dbLoadTpNode(false);
        if (m_tpNodes.containsKey(tpNode.getShortName()))
        {
            m_tpNodes.remove(tpNode.getShortName());
                                dbUnsetTpNode(tpNode);
            clearShortNameCache();
        }

    }

    /**
     * Renames the J1939TpNode with the given shortName.
     * TpNode_ID
     * @param tpNode the J1939TpNode to be renamed
     * @param newShortName the new shortname of the child
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     * @deprecated
     */
    @Deprecated
    @Internal
    public void renameTpNode(IJ1939TpNode tpNode, String newShortName)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        Assert.assertNotNull("tpNode", tpNode);
        Assert.assertNotEmpty("newShortName", newShortName);

        // The child must be the object stored under its current short name, and the new name must
        // be free.
        dbLoadTpNode(false);
        if (m_tpNodes.get(tpNode.getShortName()) != tpNode)
        {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_tpNodes.containsKey(newShortName))
        {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        // rename
        LinkedHashMap<String, IJ1939TpNode> newTpNodes = new LinkedHashMap<String, IJ1939TpNode>(m_tpNodes.size());
        // The map is rebuilt so the renamed child keeps its position. Only the map key changes:
        // the child object is not renamed here and no row is written.
        for (IJ1939TpNode child : m_tpNodes.values())
        {
            String shortname = (child == tpNode ? newShortName : child.getShortName());
            newTpNodes.put(shortname, child);
        }
        m_tpNodes = newTpNodes;

        clearShortNameCache();
    }

    /**
     * Unsets all the J1939TpNode of this object.
     * TpNode_ID
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    protected void unsetAllTpNode()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Loads first, so children that exist only in the database are also unlinked.
        dbLoadTpNode(false);

        if (m_tpNodes == null)
        {
            return;
        }

        // The loop runs over a copy, so calls made inside it cannot invalidate the iteration of
        // m_tpNodes.
        for (IJ1939TpNode tpNode : new ArrayList<IJ1939TpNode>(m_tpNodes.values()))
        {
            (tpNode).setJ1939TpConfig(null);
            dbUnsetTpNode(tpNode);
        }
        m_tpNodes.clear();

        clearShortNameCache();
    }


    /**
     * Returns the map of the J1939TpNode of this object, keyed by short name.
     * TpNode_ID
     * @return the map of the J1939TpNode
     */
    @Override
    public Map<String, ? extends IJ1939TpNode> getTpNodes()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbLoadTpNode(false);
        // This is a read-only view of the live map, so later adds and removes show through it.
        return Collections.unmodifiableMap(m_tpNodes);
    }


    /**
     * Checks is the <code>tpNode</code> is optional
     * @return true if it is optional <code>tpNode</code>.
     */
    @Override
    public boolean isTpNodeOptional()
    {
        return false;
    }

    /**
     * Creates the entity in the database (if not yet exists) and creates the
     * references.
     * TpNode_ID
     *      Not dbload safe
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    private void dbSetTpNode(IJ1939TpNode tpNode)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // The default ref 3 saves a new child together with its children and references.
        dbSetTpNode(tpNode, DB_SAVE_BOTH);
    }

    /**
     * Holds the children whose foreign key column already points to this config. dbSetTpNode
     * writes only for children missing from the set, and dbUnsetTpNode clears only for children
     * present in it.
     */
    private HashSet<IJ1939TpNode> m_dbIsSetTpNodes = new HashSet<IJ1939TpNode>(4);

    /**
     * Creates the entity in the database (if not yet exists) and creates the
     * references.
     * TpNode_ID
     *      Not dbload safe
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    private void dbSetTpNode(IJ1939TpNode tpNode, int ref)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Nothing is written while this config is not persistent. For a new config, the links are
        // made by dbSaveTpNode once the row has an id.
        if (dbIsPersistent())
        {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // A new child is saved first so that it has an id for the update. With ref 2, an
                // existing child is saved again to write its references.
                if (!tpNode.dbIsPersistent())
                {
                    ((IPersistentEntity)tpNode).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity)tpNode).dbSave(m_tresosDB, ref);
                }

                if (!m_dbIsSetTpNodes.contains(tpNode))
                {
                    final long otherId = tpNode.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("J1939TpConfig_dbSetTpNode");

                    try {
                        if (query == null) {
                            // The statement sets J1939TpConfig_TpNode_ID in the child's row.
                            // Parameter 1 is this config's id and parameter 2 the child's row id.
                            query = accessor.createPreparedStatement("J1939TpConfig_dbSetTpNode", accessor.createUpdateRow("SYS2_J1939TpNode", "ID", null, new String[] { "J1939TpConfig_TpNode_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);

                        // A child is marked only after a successful update, so a failed write is
                        // attempted again on the next call.
                        m_dbIsSetTpNodes.add(tpNode);
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }


    /**
     * Removes the references from an entity in the database.
     * TpNode_ID
     */
    private void dbUnsetTpNode(IJ1939TpNode tpNode)
    {
        // The column is cleared only when both sides are persistent and the link is known to be
        // written. Otherwise only the mark is dropped.
        if (dbIsPersistent() && tpNode.dbIsPersistent())
        {
            if (m_dbIsSetTpNodes.contains(tpNode))
            {
                final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor)
                {
                    final long otherId = tpNode.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("J1939TpConfig_dbSetTpNode");
                    try
                    {
                        if (query == null) {
                            query = accessor.createPreparedStatement("J1939TpConfig_dbSetTpNode", accessor.createUpdateRow("SYS2_J1939TpNode", "ID", null, new String[] { "J1939TpConfig_TpNode_ID" }));
                        }
                        // This is the same statement as in dbSetTpNode, with parameter 1 set to
                        // NULL so the child row no longer points to this config.
                        query.setNull(1, java.sql.Types.INTEGER);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }

        // The mark is removed in every case, also after a failed update.
        m_dbIsSetTpNodes.remove(tpNode);
    }

    /**
     * Load J1939TpNode from database.
     * TpNode_ID
     * @param recurse indicates that the entities referenced by the J1939TpNode should be loaded
     */
    protected void dbLoadTpNode(boolean recurse)
    {
        // One query loads the nodes of all configs of this type at once. Each node is handed to
        // its owner by the referring id, and a per-type flag in the cache records that this was
        // done. After that, calls on any instance only make sure a map exists.
        if (dbIsPersistent())
        {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // The loaded flag is kept per type, not per object. Once it is set, an instance
                // whose nodes were never assigned gets an empty map rather than a query.
                if (cache.isLoaded(dbGetType(), 13))
                {
                    if (!recurse)
                    {
                        if (m_tpNodes == null)
                        {
                            m_tpNodes = new LinkedHashMap<String, IJ1939TpNode>();
                        }
                        return;
                    }
                    else
                    {
                        // Set to NULL to clear reference set.
                        // Recurse calls will set instances again.
                        m_tpNodes = null;
                    }
                }

                // The same list must be passed to the loader as was used to build the query,
                // because loaders locate attribute columns by their index in it.
                final java.util.List<String> dbLoadAttributesTpNode = java.util.Arrays.asList(new String[] { "category" ,  "uuid" ,  "shortName" });
                PreparedStatement query = accessor.getPreparedStatement("J1939TpConfig_dbLoadTpNode");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("J1939TpConfig_dbLoadTpNode", accessor.createSelectRow("SYS2_J1939TpNode", "ID", null, "J1939TpConfig_TpNode_ID", dbLoadAttributesTpNode.toArray(new String[dbLoadAttributesTpNode.size()])));
                    }

                    final java.util.List<Pair<Long, IJ1939TpNode>> referencedIds = new java.util.ArrayList<Pair<Long,IJ1939TpNode>>();
                    // Referring ids are collected so that each loaded node can be given to its
                    // owner below.
                    J1939TpNode.dbClassLoadIdentifiableJ1939TpNode(m_tresosDB, query, dbLoadAttributesTpNode, recurse, referencedIds);

                    boolean isDbClassLoadJ1939TpConfig = false;
                    for (Pair<Long, IJ1939TpNode> entry : referencedIds)
                    {
                        final long id = entry.getFirst();
                        // Nodes owned by this object go straight into its map and are marked as
                        // already linked in the database.
                        if (id == m_dbId)
                        {
                            if (m_tpNodes == null)
                            {
                                m_tpNodes = new LinkedHashMap<String, IJ1939TpNode>();
                            }
                            m_tpNodes.put((entry.getLast()).getShortName(), entry.getLast());
                            m_dbIsSetTpNodes.add(entry.getLast());
                        }
                        else
                        {
                            // For other owners the cache is tried first. On a miss, all configs of
                            // this class are loaded once, without recursion, and the lookup is
                            // retried. An owner still missing, or of another class, leaves the
                            // node unassigned.
                            IJ1939TpConfig other = (IJ1939TpConfig) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadJ1939TpConfig)
                            {
                                dbClassLoadJ1939TpConfig(m_tresosDB, false);
                                isDbClassLoadJ1939TpConfig = true;
                                other = (IJ1939TpConfig) cache.getEntity(dbGetType(), id);
                            }

                            if (other instanceof J1939TpConfig)
                            {
                                if (((J1939TpConfig)other).m_tpNodes == null)
                                {
                                    ((J1939TpConfig)other).m_tpNodes = new LinkedHashMap<String, IJ1939TpNode>();
                                }
                                ((J1939TpConfig)other).m_tpNodes.put((entry.getLast()).getShortName(), entry.getLast());
                                ((J1939TpConfig)other).m_dbIsSetTpNodes.add(entry.getLast());
                            }
                        }
                    }

                    // The flag is set even if some nodes found no owner.
                    cache.setLoaded(dbGetType(), 13);

                    clearShortNameCache();
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    // On failure the error is queued and the flag stays unset, so the next call
                    // queries again.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE((e.getMessage())));
                }
            }
        }

        // This guarantees a non-null map, also for objects that are not persistent, so callers can
        // use m_tpNodes without a null check.
        synchronized (this)
        {
            if (m_tpNodes == null)
            {
                m_tpNodes = new LinkedHashMap<String, IJ1939TpNode>();
            }
        }
    }

    /**
     * Links every loaded child with the given ref. A null map means the children were never
     * loaded, so an empty map is set and nothing is written.
     */
    protected void dbSaveTpNode(int ref)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_tpNodes != null)
            {
                for (IJ1939TpNode o : m_tpNodes.values())
                {
                    dbSetTpNode(o, ref);
                }
            }
            else
            {
                m_tpNodes = new LinkedHashMap<String, IJ1939TpNode>();
            }
        }
    }

    /**
     * Database implementation of the getter/setter of tpAddress.
     */

    private LinkedHashMap<String, ITpAddress> m_tpAddresss = null;

    /**
     * Replaces all addresses the same way setTpNodes_ replaces nodes. A null map only removes.
     */
    protected void setTpAddresss_(java.util.Map<java.lang.String, ITpAddress > tpAddresss)
    {
        final java.util.Map<java.lang.String, ? extends ITpAddress > entities = getTpAddresss();
        if(entities != null)
        {
            for (ITpAddress entity :new ArrayList<ITpAddress>(entities.values()) )
            {
                removeTpAddress(entity);
            }
        }
        if(tpAddresss != null)
        {
            for (ITpAddress entity :tpAddresss.values() )
            {
                addTpAddress(entity);
            }
        }
    }

    /**
     * Returns the map of the TpAddress of this object.
     * TpAddress_ID
     * @return the map of the TpAddress of this object
     */
    protected LinkedHashMap<String, TpAddress> getTpAddresss_()
    {
        dbLoadTpAddress(false);
        Object result = m_tpAddresss;

        return (LinkedHashMap<String, TpAddress>) result;
    }

    /**
     * Adds the given TpAddress.
     * TpAddress_ID
     * @param tpAddress the TpAddress to be added
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    @Override
    public void addTpAddress(ITpAddress tpAddress) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        Assert.assertNotNull("tpAddress", tpAddress);
        Assert.assertNotEmpty("tpAddress.getShortName()", tpAddress.getShortName());

        dbLoadTpAddress(false);
        // Adding the same object again does nothing. A different address with an existing short
        // name is rejected.
        if (m_tpAddresss.containsKey(tpAddress.getShortName()))
        {
            if (m_tpAddresss.get(tpAddress.getShortName()) == (Object)tpAddress)
            {
                // do nothing if set to same object
                return;
            }
            else
            {
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + tpAddress.getShortName() + " already exists in " + ((IIdentifiableClassEntity)m_tpAddresss.get(tpAddress.getShortName())).modelGetAsPath());
            }
        }

        // The checks run before any change. The address is only given this config here, not put
        // into m_tpAddresss.
        checkAddTpAddress(tpAddress);
        ((TpAddress)tpAddress).nonRecursiveSetJ1939TpConfig(this);
    }

    public void nonRecursiveAddTpAddress(ITpAddress tpAddress) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // Adds without checks and without touching the address's link to its parent. An entry with
        // the same short name is overwritten.
        dbLoadTpAddress(false);
        m_tpAddresss.put(tpAddress.getShortName(), tpAddress);
        dbSetTpAddress(tpAddress);

        clearShortNameCache();
    }

    /**
     * Checks preconditions for the adding of a new child. Throws exception when problem is detected (like parent is set)
     * @param tpAddress entity to test.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    private void checkAddTpAddress(ITpAddress tpAddress) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if (tpAddress == null)
        {
            return;
        }
        lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = ((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)tpAddress).modelGetParent();
        // An address that is already in a database but has no parent is a root element and cannot
        // be attached.
        if (tpAddress.dbGetTresosDB() != null && parent == null)
        {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && tpAddress.dbGetTresosDB() != null && dbGetTresosDB() != tpAddress.dbGetTresosDB())
        {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (tpAddress instanceof lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity)tpAddress);
        }

    }

    /**
     * Removes the given TpAddress.
     * TpAddress_ID
     * @param tpAddress the TpAddress to be removed
     */
    @Override
    public void removeTpAddress(ITpAddress tpAddress)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        Assert.assertNotNull("tpAddress", tpAddress);
        Assert.assertNotEmpty("tpAddress.getShortName()", tpAddress.getShortName());

        dbLoadTpAddress(false);
        // The lookup is by short name, and an unknown name does nothing.
        if (m_tpAddresss.containsKey(tpAddress.getShortName()))
        {
            m_tpAddresss.remove(tpAddress.getShortName());
            (tpAddress).setJ1939TpConfig(null);
            dbUnsetTpAddress(tpAddress);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveTpAddress(ITpAddress tpAddress)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        Assert.assertNotNull("tpAddress", tpAddress);
        Assert.assertNotEmpty("tpAddress.getShortName()", tpAddress.getShortName());

        dbLoadTpAddress(false);
        if (m_tpAddresss.containsKey(tpAddress.getShortName()))
        {
            m_tpAddresss.remove(tpAddress.getShortName());
                                dbUnsetTpAddress(tpAddress);
            clearShortNameCache();
        }

    }

    /**
     * Renames the TpAddress with the given shortName.
     * TpAddress_ID
     * @param tpAddress the TpAddress to be renamed
     * @param newShortName the new shortname of the child
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     * @deprecated
     */
    @Deprecated
    @Internal
    public void renameTpAddress(ITpAddress tpAddress, String newShortName)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        Assert.assertNotNull("tpAddress", tpAddress);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadTpAddress(false);
        if (m_tpAddresss.get(tpAddress.getShortName()) != tpAddress)
        {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_tpAddresss.containsKey(newShortName))
        {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        // rename
        LinkedHashMap<String, ITpAddress> newTpAddresss = new LinkedHashMap<String, ITpAddress>(m_tpAddresss.size());
        // The map is rebuilt to keep positions. Only the key changes, and no row is written.
        for (ITpAddress child : m_tpAddresss.values())
        {
            String shortname = (child == tpAddress ? newShortName : child.getShortName());
            newTpAddresss.put(shortname, child);
        }
        m_tpAddresss = newTpAddresss;

        clearShortNameCache();
    }

    /**
     * Unsets all the TpAddress of this object.
     * TpAddress_ID
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    protected void unsetAllTpAddress()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbLoadTpAddress(false);

        if (m_tpAddresss == null)
        {
            return;
        }

        // The loop runs over a copy, so calls made inside it cannot invalidate the iteration of
        // m_tpAddresss.
        for (ITpAddress tpAddress : new ArrayList<ITpAddress>(m_tpAddresss.values()))
        {
            (tpAddress).setJ1939TpConfig(null);
            dbUnsetTpAddress(tpAddress);
        }
        m_tpAddresss.clear();

        clearShortNameCache();
    }


    /**
     * Returns the map of the TpAddress of this object, keyed by short name.
     * TpAddress_ID
     * @return the map of the TpAddress
     */
    @Override
    public Map<String, ? extends ITpAddress> getTpAddresss()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbLoadTpAddress(false);
        return Collections.unmodifiableMap(m_tpAddresss);
    }


    /**
     * Checks is the <code>tpAddress</code> is optional
     * @return true if it is optional <code>tpAddress</code>.
     */
    @Override
    public boolean isTpAddressOptional()
    {
        return false;
    }

    /**
     * Creates the entity in the database (if not yet exists) and creates the
     * references.
     * TpAddress_ID
     *      Not dbload safe
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    private void dbSetTpAddress(ITpAddress tpAddress)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbSetTpAddress(tpAddress, DB_SAVE_BOTH);
    }

    private HashSet<ITpAddress> m_dbIsSetTpAddresss = new HashSet<ITpAddress>(4);

    /**
     * Creates the entity in the database (if not yet exists) and creates the
     * references.
     * TpAddress_ID
     *      Not dbload safe
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    private void dbSetTpAddress(ITpAddress tpAddress, int ref)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if (dbIsPersistent())
        {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // A new address is saved first so that it has an id. With ref 2, an existing
                // address is saved again to write its references.
                if (!tpAddress.dbIsPersistent())
                {
                    ((IPersistentEntity)tpAddress).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity)tpAddress).dbSave(m_tresosDB, ref);
                }

                if (!m_dbIsSetTpAddresss.contains(tpAddress))
                {
                    final long otherId = tpAddress.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("J1939TpConfig_dbSetTpAddress");

                    try {
                        if (query == null) {
                            // The link column for addresses is J1939TpConfig_TpAddress_ID in
                            // SYS2_TpAddress.
                            query = accessor.createPreparedStatement("J1939TpConfig_dbSetTpAddress", accessor.createUpdateRow("SYS2_TpAddress", "ID", null, new String[] { "J1939TpConfig_TpAddress_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);

                        // An address is marked only after a successful update.
                        m_dbIsSetTpAddresss.add(tpAddress);
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }


    /**
     * Removes the references from an entity in the database.
     * TpAddress_ID
     */
    private void dbUnsetTpAddress(ITpAddress tpAddress)
    {
        if (dbIsPersistent() && tpAddress.dbIsPersistent())
        {
            if (m_dbIsSetTpAddresss.contains(tpAddress))
            {
                final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor)
                {
                    final long otherId = tpAddress.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("J1939TpConfig_dbSetTpAddress");
                    try
                    {
                        if (query == null) {
                            query = accessor.createPreparedStatement("J1939TpConfig_dbSetTpAddress", accessor.createUpdateRow("SYS2_TpAddress", "ID", null, new String[] { "J1939TpConfig_TpAddress_ID" }));
                        }
                        // Parameter 1 is set to NULL to detach the address row.
                        query.setNull(1, java.sql.Types.INTEGER);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }

        // The mark is removed in every case, also after a failed update.
        m_dbIsSetTpAddresss.remove(tpAddress);
    }

    /**
     * Load TpAddress from database.
     * TpAddress_ID
     * @param recurse indicates that the entities referenced by the TpAddress should be loaded
     */
    protected void dbLoadTpAddress(boolean recurse)
    {
        if (dbIsPersistent())
        {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (cache.isLoaded(dbGetType(), 14))
                {
                    if (!recurse)
                    {
                        if (m_tpAddresss == null)
                        {
                            m_tpAddresss = new LinkedHashMap<String, ITpAddress>();
                        }
                        return;
                    }
                    else
                    {
                        // Set to NULL to clear reference set.
                        // Recurse calls will set instances again.
                        m_tpAddresss = null;
                    }
                }

                // Besides the three common attributes, the address query reads tpAddress. The
                // loader's list must match the query column for column.
                final java.util.List<String> dbLoadAttributesTpAddress = java.util.Arrays.asList(new String[] { "category" ,  "uuid" ,  "shortName" ,  "tpAddress" });
                PreparedStatement query = accessor.getPreparedStatement("J1939TpConfig_dbLoadTpAddress");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("J1939TpConfig_dbLoadTpAddress", accessor.createSelectRow("SYS2_TpAddress", "ID", null, "J1939TpConfig_TpAddress_ID", dbLoadAttributesTpAddress.toArray(new String[dbLoadAttributesTpAddress.size()])));
                    }

                    final java.util.List<Pair<Long, ITpAddress>> referencedIds = new java.util.ArrayList<Pair<Long,ITpAddress>>();
                    TpAddress.dbClassLoadIdentifiableTpAddress(m_tresosDB, query, dbLoadAttributesTpAddress, recurse, referencedIds);

                    boolean isDbClassLoadJ1939TpConfig = false;
                    for (Pair<Long, ITpAddress> entry : referencedIds)
                    {
                        final long id = entry.getFirst();
                        if (id == m_dbId)
                        {
                            if (m_tpAddresss == null)
                            {
                                m_tpAddresss = new LinkedHashMap<String, ITpAddress>();
                            }
                            m_tpAddresss.put((entry.getLast()).getShortName(), entry.getLast());
                            m_dbIsSetTpAddresss.add(entry.getLast());
                        }
                        else
                        {
                            // For other owners the cache is tried first. On a miss, all configs
                            // are loaded once without recursion and the lookup is retried.
                            IJ1939TpConfig other = (IJ1939TpConfig) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadJ1939TpConfig)
                            {
                                dbClassLoadJ1939TpConfig(m_tresosDB, false);
                                isDbClassLoadJ1939TpConfig = true;
                                other = (IJ1939TpConfig) cache.getEntity(dbGetType(), id);
                            }

                            if (other instanceof J1939TpConfig)
                            {
                                if (((J1939TpConfig)other).m_tpAddresss == null)
                                {
                                    ((J1939TpConfig)other).m_tpAddresss = new LinkedHashMap<String, ITpAddress>();
                                }
                                ((J1939TpConfig)other).m_tpAddresss.put((entry.getLast()).getShortName(), entry.getLast());
                                ((J1939TpConfig)other).m_dbIsSetTpAddresss.add(entry.getLast());
                            }
                        }
                    }

                    // Set even if some addresses found no owner. On failure it stays unset and the
                    // next call queries again.
                    cache.setLoaded(dbGetType(), 14);

                    clearShortNameCache();
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE((e.getMessage())));
                }
            }
        }

        // This guarantees a non-null map, also for objects that are not persistent.
        synchronized (this)
        {
            if (m_tpAddresss == null)
            {
                m_tpAddresss = new LinkedHashMap<String, ITpAddress>();
            }
        }
    }

    protected void dbSaveTpAddress(int ref)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // A null map means the addresses were never loaded, so nothing is linked.
        if (dbIsPersistent())
        {
            if (m_tpAddresss != null)
            {
                for (ITpAddress o : m_tpAddresss.values())
                {
                    dbSetTpAddress(o, ref);
                }
            }
            else
            {
                m_tpAddresss = new LinkedHashMap<String, ITpAddress>();
            }
        }
    }

    /**
     * Database implementation of the getter/setter of tpConnection.
     */

    private LinkedHashSet<IJ1939TpConnection> m_tpConnections = null;

    protected void setTpConnections_(java.util.Set<IJ1939TpConnection> tpConnections)
    {
        final java.util.Set<? extends IJ1939TpConnection> entities = getTpConnections();
        if(entities != null)
        {
            for (IJ1939TpConnection entity :new ArrayList<IJ1939TpConnection>(entities) )
            {
                removeTpConnection(entity);
            }
        }
        if(tpConnections != null)
        {
            for (IJ1939TpConnection entity :tpConnections )
            {
                addTpConnection(entity);
            }
        }
    }

    /**
     * Returns the set of the J1939TpConnection of this object.
     * TpConnection_Type
     * @return the set of the J1939TpConnection of this object
     */
    protected LinkedHashSet<J1939TpConnection> getTpConnections_()
    {
        dbLoadTpConnection(false);
        Object result = m_tpConnections;

        return (LinkedHashSet<J1939TpConnection>) result;
    }

    /**
     * Adds the given J1939TpConnection.
     * TpConnection_Type
     * @param tpConnection the J1939TpConnection to be added
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    @Override
    public void addTpConnection(IJ1939TpConnection tpConnection) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        Assert.assertNotNull("tpConnection", tpConnection);

        dbLoadTpConnection(false);
        // Connections have no short name. Membership is decided by set equality, and adding a
        // present connection again does nothing.
        if (m_tpConnections.contains(tpConnection))
        {
            // do nothing if set to same object
            return;
        }

        // The checks run before any change. The connection is only given this config here, not put
        // into m_tpConnections.
        checkAddTpConnection(tpConnection);
        ((J1939TpConnection)tpConnection).nonRecursiveSetJ1939TpConfig(this);
    }

    public void nonRecursiveAddTpConnection(IJ1939TpConnection tpConnection) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbLoadTpConnection(false);
        // Adds without checks and without touching the connection's link to its parent.
        m_tpConnections.add(tpConnection);
        dbSetTpConnection(tpConnection);

        clearShortNameCache();
    }

    /**
     * Checks preconditions for the adding of a new child. Throws exception when problem is detected (like parent is set)
     * @param tpConnection entity to test.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    private void checkAddTpConnection(IJ1939TpConnection tpConnection) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if (tpConnection == null)
        {
            return;
        }
        lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = ((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)tpConnection).modelGetParent();
        if (tpConnection.dbGetTresosDB() != null && parent == null)
        {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && tpConnection.dbGetTresosDB() != null && dbGetTresosDB() != tpConnection.dbGetTresosDB())
        {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (tpConnection instanceof lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity)tpConnection);
        }

    }

    /**
     * Removes the given J1939TpConnection.
     * TpConnection_Type
     * @param tpConnection the J1939TpConnection to be removed
     */
    @Override
    public void removeTpConnection(IJ1939TpConnection tpConnection)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        Assert.assertNotNull("tpConnection", tpConnection);

        dbLoadTpConnection(false);
        // Removal is decided by set equality. An absent connection is ignored.
        if (m_tpConnections.contains(tpConnection))
        {
            m_tpConnections.remove(tpConnection);
            (tpConnection).setJ1939TpConfig(null);
            dbUnsetTpConnection(tpConnection);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveTpConnection(IJ1939TpConnection tpConnection)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        Assert.assertNotNull("tpConnection", tpConnection);

        dbLoadTpConnection(false);
        if (m_tpConnections.contains(tpConnection))
        {
            m_tpConnections.remove(tpConnection);
                                dbUnsetTpConnection(tpConnection);
            clearShortNameCache();
        }

    }

    /**
     * Unsets all the J1939TpConnection of this object.
     * TpConnection_Type
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    protected void unsetAllTpConnection()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbLoadTpConnection(false);

        if (m_tpConnections == null)
        {
            return;
        }

        // The loop runs over a copy, so calls made inside it cannot invalidate the iteration of
        // m_tpConnections.
        for (IJ1939TpConnection tpConnection : new ArrayList<IJ1939TpConnection>(m_tpConnections))
        {
            (tpConnection).setJ1939TpConfig(null);
            dbUnsetTpConnection(tpConnection);
        }
        m_tpConnections.clear();

        clearShortNameCache();
    }


    /**
     * Returns the set of the J1939TpConnection.
     * TpConnection_Type
     * @return the set of the J1939TpConnection.
     */
    @Override
    public Set<? extends IJ1939TpConnection> getTpConnections()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbLoadTpConnection(false);
        // This is a read-only view of the live set.
        return Collections.unmodifiableSet(m_tpConnections);
    }


    /**
     * Checks is the <code>tpConnection</code> is optional
     * @return true if it is optional <code>tpConnection</code>.
     */
    @Override
    public boolean isTpConnectionOptional()
    {
        return false;
    }

    /**
     * Creates the entity in the database (if not yet exists) and creates the
     * references.
     * TpConnection_Type
     *      Not dbload safe
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    private void dbSetTpConnection(IJ1939TpConnection tpConnection)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbSetTpConnection(tpConnection, DB_SAVE_BOTH);
    }

    private HashSet<IJ1939TpConnection> m_dbIsSetTpConnections = new HashSet<IJ1939TpConnection>(4);

    /**
     * Creates the entity in the database (if not yet exists) and creates the
     * references.
     * TpConnection_Type
     *      Not dbload safe
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    private void dbSetTpConnection(IJ1939TpConnection tpConnection, int ref)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if (dbIsPersistent())
        {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // A new connection is saved first so that it has an id. With ref 2, an existing
                // one is saved again to write its references.
                if (!tpConnection.dbIsPersistent())
                {
                    ((IPersistentEntity)tpConnection).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity)tpConnection).dbSave(m_tresosDB, ref);
                }

                if (!m_dbIsSetTpConnections.contains(tpConnection))
                {
                    final long otherId = tpConnection.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("J1939TpConfig_dbSetTpConnection");

                    try {
                        if (query == null) {
                            // The link column for connections is
                            // J1939TpConnection_J1939TpConfig_ID in SYS2_TpConnection. Parameter 1
                            // is this config's id and parameter 2 the connection's row id.
                            query = accessor.createPreparedStatement("J1939TpConfig_dbSetTpConnection", accessor.createUpdateRow("SYS2_TpConnection", "ID", null, new String[] { "J1939TpConnection_J1939TpConfig_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);

                        m_dbIsSetTpConnections.add(tpConnection);
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }


    /**
     * Removes the references from an entity in the database.
     * TpConnection_Type
     */
    private void dbUnsetTpConnection(IJ1939TpConnection tpConnection)
    {
        if (dbIsPersistent() && tpConnection.dbIsPersistent())
        {
            if (m_dbIsSetTpConnections.contains(tpConnection))
            {
                final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor)
                {
                    final long otherId = tpConnection.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("J1939TpConfig_dbSetTpConnection");
                    try
                    {
                        if (query == null) {
                            query = accessor.createPreparedStatement("J1939TpConfig_dbSetTpConnection", accessor.createUpdateRow("SYS2_TpConnection", "ID", null, new String[] { "J1939TpConnection_J1939TpConfig_ID" }));
                        }
                        // Parameter 1 is set to NULL to detach the connection row from this
                        // config.
                        query.setNull(1, java.sql.Types.INTEGER);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }

        // The mark is removed in every case, also after a failed update.
        m_dbIsSetTpConnections.remove(tpConnection);
    }

    /**
     * Load J1939TpConnection from database.
     * TpConnection_Type
     * @param recurse indicates that the entities referenced by the J1939TpConnection should be loaded
     */
    protected void dbLoadTpConnection(boolean recurse)
    {
        if (dbIsPersistent())
        {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // The flag works as for the nodes. After one load per type, later calls only make
                // sure a set exists.
                if (cache.isLoaded(dbGetType(), 15))
                {
                    if (!recurse)
                    {
                        if (m_tpConnections == null)
                        {
                            m_tpConnections = new LinkedHashSet<IJ1939TpConnection>();
                        }
                        return;
                    }
                    else
                    {
                        // Set to NULL to clear reference set.
                        // Recurse calls will set instances again.
                        m_tpConnections = null;
                    }
                }

                // The connection query reads seven attributes and the TpConnection_Type
                // discriminator. The list handed to the loader must match it column for column.
                final java.util.List<String> dbLoadAttributesTpConnection = java.util.Arrays.asList(new String[] { "broadcast" ,  "retry" ,  "cancellation" ,  "dynamicBs" ,  "bufferRatio" ,  "maxBs" ,  "maxExpBs" });
                PreparedStatement query = accessor.getPreparedStatement("J1939TpConfig_dbLoadTpConnection");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("J1939TpConfig_dbLoadTpConnection", accessor.createSelectRow("SYS2_TpConnection", "ID", "TpConnection_Type", "J1939TpConnection_J1939TpConfig_ID", dbLoadAttributesTpConnection.toArray(new String[dbLoadAttributesTpConnection.size()])));
                    }

                    final java.util.List<Pair<Long, IJ1939TpConnection>> referencedIds = new java.util.ArrayList<Pair<Long,IJ1939TpConnection>>();
                    J1939TpConnection.dbClassLoadJ1939TpConnection(m_tresosDB, query, dbLoadAttributesTpConnection, recurse, referencedIds);

                    boolean isDbClassLoadJ1939TpConfig = false;
                    for (Pair<Long, IJ1939TpConnection> entry : referencedIds)
                    {
                        // Unlike the node and address loaders, there is no shortcut for this
                        // object's own id. Every owner, this one included, is looked up through
                        // the cache.
                        final long id = entry.getFirst();
                        {
                            IJ1939TpConfig other = (IJ1939TpConfig) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadJ1939TpConfig)
                            {
                                dbClassLoadJ1939TpConfig(m_tresosDB, false);
                                isDbClassLoadJ1939TpConfig = true;
                                other = (IJ1939TpConfig) cache.getEntity(dbGetType(), id);
                            }

                            if (other instanceof J1939TpConfig)
                            {
                                if (((J1939TpConfig)other).m_tpConnections == null)
                                {
                                    ((J1939TpConfig)other).m_tpConnections = new LinkedHashSet<IJ1939TpConnection>();
                                }
                                ((J1939TpConfig)other).m_tpConnections.add(entry.getLast());
                                ((J1939TpConfig)other).m_dbIsSetTpConnections.add(entry.getLast());
                            }
                        }
                    }

                    cache.setLoaded(dbGetType(), 15);

                    clearShortNameCache();
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE((e.getMessage())));
                }
            }
        }

        // This guarantees a non-null set, also for objects that are not persistent.
        synchronized (this)
        {
            if (m_tpConnections == null)
            {
                m_tpConnections = new LinkedHashSet<IJ1939TpConnection>();
            }
        }
    }

    protected void dbSaveTpConnection(int ref)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if (dbIsPersistent())
        {
            // A null set means the connections were never loaded, so nothing is linked.
            if (m_tpConnections != null)
            {
                for (IJ1939TpConnection o : m_tpConnections)
                {
                    dbSetTpConnection(o, ref);
                }
            }
            else
            {
                m_tpConnections = new LinkedHashSet<IJ1939TpConnection>();
            }
        }
    }


    //
    // Model interface methods
    //
    /**
     * Returns a list containing the types of the parent as defined in the schema.
     *
     * @return a list of java.lang.Class objects specifying the possible parent types.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // A new fixed-size list is built on every call.
        return Arrays.asList(new Class[] {
            lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class,
            lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class
        });
    }

    /**
     * Returns parent entity of this entity.
     * @return parent entity if given, otherwise null.
     */
    @Override
    public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent()
    {
        lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent;
        // Only the package link is consulted. Without a package the result is null.
        parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getARPackage();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * Returns true if modelGetParent() returns a value != null.
     * @return true or false
     */
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Returns a new instance of this entity.
     * @return new instance
     */
    @Override
    public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
        // The copy has no short name, a fresh UUID and no database.
        return new J1939TpConfig();
    }

    @Override
    public String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity) {
        // Names are given only for direct children of this object. Anything else yields null.
        if (entity instanceof IJ1939TpNode && entity.modelGetParent() == this) {
            return "tpNode";
        }
        if (entity instanceof ITpAddress && entity.modelGetParent() == this) {
            return "tpAddress";
        }
        if (entity instanceof IJ1939TpConnection && entity.modelGetParent() == this) {
            return "tpConnection";
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }


    private static List<String> s_modelChildNames = null;

    /**
     * Returns the names of the child kinds of this entity.
     * @return the list of the child names
     */
    @Override
    public List<String> modelGetChildNames() {
        // Built lazily on first call and shared by all instances. The list cannot be modified.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(
                "tpNode" ,
                "tpAddress" ,
                "tpConnection");

            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }

        return s_modelChildNames;
    }

    /**
     * Returns the childs 
     * @return List of the childs
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        // Children are listed as nodes, then addresses, then connections. Each getter loads its
        // collection first.
        final List<IClassEntity> results = new LinkedList<IClassEntity>();

        results.addAll(getTpNodes_().values());
        results.addAll(getTpAddresss_().values());
        results.addAll(getTpConnections_());

        return results;
    }

    /**
     * Returns the childs with the given name.
     * @param name the name of the child
     * @return List of the childs with the given name
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch (name)
        {
            case "tpNode":
            {
                results.addAll(getTpNodes_().values());
                break;
            }

            case "tpAddress":
            {
                results.addAll(getTpAddresss_().values());
                break;
            }

            case "tpConnection":
            {
                results.addAll(getTpConnections_());
                break;
            }

            default:
            {
                // An unknown child name throws TresosDBException, as in the other name switches
                // below.
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }

        return results;
    }

    /**
     * Adds given entity to childs with the given name.
     * @param name the name of the child
     * @param child the child to add
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name)
        {
            case "tpNode":
            {
                if(!(child instanceof IJ1939TpNode))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IJ1939TpNode.class.getSimpleName());
                }
                // Goes through addTpNode, so all of its checks apply.
                addTpNode((IJ1939TpNode) child);
                break;
            }

            case "tpAddress":
            {
                if(!(child instanceof ITpAddress))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITpAddress.class.getSimpleName());
                }
                addTpAddress((ITpAddress) child);
                break;
            }

            case "tpConnection":
            {
                if(!(child instanceof IJ1939TpConnection))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IJ1939TpConnection.class.getSimpleName());
                }
                addTpConnection((IJ1939TpConnection) child);
                break;
            }

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    /**
     * Remove child with the given name and the given value.
     * @param name the name of the child
     * @param child the child to be removed
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name)
        {
            case "tpNode":
            {
                if(!(child instanceof IJ1939TpNode))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IJ1939TpNode.class.getSimpleName());
                }
                // Goes through removeTpNode, so the lookup is by short name.
                removeTpNode((IJ1939TpNode) child);
                break;
            }

            case "tpAddress":
            {
                if(!(child instanceof ITpAddress))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITpAddress.class.getSimpleName());
                }
                removeTpAddress((ITpAddress) child);
                break;
            }

            case "tpConnection":
            {
                if(!(child instanceof IJ1939TpConnection))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IJ1939TpConnection.class.getSimpleName());
                }
                removeTpConnection((IJ1939TpConnection) child);
                break;
            }

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    /**
     * Can the child store more than one object
     * @param name the name of the child
     * @return true if it can, false if not
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        // All three child kinds hold many values, are not splitable and have no position.
        switch (name)
        {
            case "tpNode":
            {
                return false;
            }

            case "tpAddress":
            {
                return false;
            }

            case "tpConnection":
            {
                return false;
            }

            default:
            {
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    /**
     * Returns true if the child can be used in an EcucAtpType splitable entity
     * @param name the name of the child
     * @return true/false
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name)
        {
            case "tpNode":
            {
                return false;
            }

            case "tpAddress":
            {
                return false;
            }

            case "tpConnection":
            {
                return false;
            }

            default:
            {
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    /**
     * Returns true if the child can have a position
     * @param name the name of the child
     * @return true if it has a position, false if not
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name)
        {
            case "tpNode":
            {
                return false;
            }

            case "tpAddress":
            {
                return false;
            }

            case "tpConnection":
            {
                return false;
            }

            default:
            {
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        switch (name)
        {
            case "tpNode":
            {
                return IJ1939TpNode.class;
            }

            case "tpAddress":
            {
                return ITpAddress.class;
            }

            case "tpConnection":
            {
                return IJ1939TpConnection.class;
            }
            default: {
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }

        }
    }

    /**
     * Returns a list of names of reference or association associated with this entity.
     * @return the list of the reference names
     */
    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(
                "communicationCluster");

            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }

        return s_modelReferenceNames;
    }

    /**
     * Returns the references  
     * @return List of the references 
     */
    public List<IClassEntity> modelGetReferences() {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();

        // The list is empty when no cluster is set.
        if (getCommunicationCluster() != null) {
            results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getCommunicationCluster());
        }
        return results;
    }

    /**
     * Returns the reference with the given name.
     * @param name the name of the reference 
     * @return List of the reference with the given name
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch (name)
        {
            case "communicationCluster":
            {
                if (getCommunicationCluster() != null) {
                    results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getCommunicationCluster());
                }
                break;
            }

            default:
            {
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }

        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name)
        {
            case "communicationCluster":
            {
                return false;
            }

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }

    /**
     * Returns true if the reference value is the same as the value found in the original autosar model.
     * 
     * @param name the name of the reference
     * @return true if it is the original reference
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name)
        {
            case "communicationCluster":
            {
                return true;
            }

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }

    /**
     * Returns true if the reference has an order in AUTOSAR ECU configuration.
     * Returns false if reference has no order in AUTOSAR ECU configuration.
     * @param name the name of the reference
     * @return true or false
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name)
        {
            case "communicationCluster":
            {
                return false;
            }

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }

    /**
     * Adds the given reference for the given name.
     * @param name the name of the association 
     * @param ref the reference to add 
    */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name)
        {
            case "communicationCluster":
            {

                if (!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
                }

                // The reference is single-valued, so setting it replaces any previous cluster.
                setCommunicationCluster((lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster)ref);

                return;
            }

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    /**
     * Removes the specified reference from the target.
     * @param name the name of the association
     * @param ref the reference to remove
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name)
        {
            case "communicationCluster":
            {
                if (!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
                }
                // ref only has to be a cluster. Whatever cluster is set is cleared, even if it is
                // a different one.
                setCommunicationCluster(null);

                return;
            }

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }


    /**
     * Checks if a reference can have only one value
     * @param  name the name of the association
     * @return true if it can have only one value
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name)
        {
            case "communicationCluster":
            {
                return true;
            }

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name)
        {
            case "communicationCluster":
            {
                return ICommunicationCluster.class;
            } 
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }

        }
    }

    /**
     * Returns a list of the attribute names this entity contains.
     * @return the list of the attribute names
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(
                "category" ,
                "uuid" ,
                "shortName");

            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    /**
     * Returns the values set on the attribute with the given name, or an empty list if the attribute has not been set.
     * @param name the name of the attribute
     * @return the list of values
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        // An invalid attribute gives an empty list rather than a null entry.
        final List<Object> results = new LinkedList<Object>();

        switch (name)
        {
            case "category":
            {
                if (isCategoryValid()) {
                    results.add(getCategory());
                }
                break;
            }

            case "uuid":
            {
                if (isUuidValid()) {
                    results.add(getUuid());
                }
                break;
            }

            case "shortName":
            {
                if (isShortNameValid()) {
                    results.add(getShortName());
                }
                break;
            }

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }

        return results;
    }

    /**
     * Returns all attribute values.
     * @return the list of all attributes
     */
    public List<Object> modelGetAttributes() {
        // Values come in the order category, uuid, shortName. Invalid ones are left out, so
        // positions shift.
        final List<Object> results = new LinkedList<Object>();

        if (isCategoryValid()) {
            results.add(getCategory());
        }

        if (isUuidValid()) {
            results.add(getUuid());
        }

        if (isShortNameValid()) {
            results.add(getShortName());
        }


        return results;
    }

    /**
     * Sets the value of the attribute with the given name.
     * @param name the name of the attribute
     * @param value the value to set
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name)
        {
            case "category":
            {
                // The value is cast to String, so another type throws ClassCastException.
                setCategory((String) value);
                break;
            }

            case "uuid":
            {
                setUuid((String) value);
                break;
            }

            case "shortName":
            {
                setShortName((String) value);
                break;
            }

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    /**
     * Invalidates the attribute with the given name; the value is not used.
     * @param name the name of the attribute
     * @param value the value of the attribute
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name)
        {
            case "category":
            {
                // The value argument is ignored for every attribute.
                setCategoryInvalid();
                break;
            }

            case "uuid":
            {
                setUuidInvalid();
                break;
            }

            case "shortName":
            {
                setShortNameInvalid();
                break;
            }

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    /**
     * Checks if this attribute can occur only once for an instance of the entity.
     * @return true if it can occur only once
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name)
        {
            case "category":
            {
                return true;
            }

            case "uuid":
            {
                return true;
            }

            case "shortName":
            {
                return true;
            }

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
            case "category":
            {
                return java.lang.String.class;
            }

            case "uuid":
            {
                return java.lang.String.class;
            }

            case "shortName":
            {
                return java.lang.String.class;
            }

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    /**
     * Called by the runtime to verify the entity.
     *
     * @param verifier Verifier to be used
     * @param recursive Recursive call of verify for all child elements
     * @param status The status to be filled with the verification results
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only AbstractVerifier subtypes can check this element. Superclass checks run first, then
        // the type-specific check, then with recursion each child in the order nodes, addresses,
        // connections.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyJ1939TpConfig(this, status);
            if (recursive)
            {
                for (IJ1939TpNode child : getTpNodes_().values())
                {
                    child.verify(verifier, true, status);
                }
                for (ITpAddress child : getTpAddresss_().values())
                {
                    child.verify(verifier, true, status);
                }
                for (IJ1939TpConnection child : getTpConnections_())
                {
                    child.verify(verifier, true, status);
                }
            }
        } else {
            // Without a usable verifier nothing is checked. The problem is reported through
            // status, or dropped when status is null.
            if (verifier == null)
            {
                if (status != null)
                {
                    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.J1939TpConfig"));
                }
            }
            else
            {
                if (status != null)
                {
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.J1939TpConfig"));
                }
            }
        }
    }

    /**
     * Returns the custom attribute definitions for this element.
     *
     * @return the custom attribute definitions
     */
    @Override
    public Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and this class's simple name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), J1939TpConfig.class.getSimpleName());
    }

    /**
     * Returns the custom attribute definition for this element and given attribute name. If no custom attribute with given attribute name exist, null is returned.
     *
     * @param attributeName the name of the attribute
     * @return the custom attribute definition or null if it doesnt exist
     */
    @Override
    public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), J1939TpConfig.class.getSimpleName(), attributeName);
    }

}
