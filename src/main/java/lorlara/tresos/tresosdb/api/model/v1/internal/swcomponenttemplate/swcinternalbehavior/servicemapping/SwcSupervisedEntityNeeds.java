package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcSupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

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
import java.util.Set;
import java.util.UUID;

/**
 * Persistent service-needs entity stored as a row of CMN_ServiceNeeds and told apart from the
 * other types in that table by ServiceNeeds_Type. It owns the serviceCallPort children, linked
 * through a foreign key column in the child table SWC_RoleBasedRPortAssignment.
 */
public class SwcSupervisedEntityNeeds extends lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.SupervisedEntityNeeds implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity, IIdentifiableClassEntity, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcSupervisedEntityNeeds, lorlara.tresos.tresosdb.api.model.v1.internal.IConstants, lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames
{
    /* **************************************************************************************************
     * Constructor
     ************************************************************************************************* */

    /**
     * Constructor
     */
    protected SwcSupervisedEntityNeeds()
    {
        super();
        // Each new entity gets a random UUID. A loaded entity's uuid is replaced by the stored
        // value in dbLoad.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Constructor
     * @param shortName shortName (not null)
     */
    public SwcSupervisedEntityNeeds(final String shortName)
    {
        super();
        // The short name must not be empty.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /* **************************************************************************************************
     * IEntity interface
     ************************************************************************************************* */

    /**
     * Returns this types class type.
     * @return this types class type
     */
	@Override
    public Class<? extends IEntity> getClassType()
    {
        return ISwcSupervisedEntityNeeds.class;
    }

    /* **************************************************************************************************
     * IClassEntity interface
     ************************************************************************************************* */

    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SwcSupervisedEntityNeeds.class);

    /* **************************************************************************************************
     * Constructor
     ************************************************************************************************* */

    /**
     * Constructor
     * Loads object from database
     * @param tresosDB database object
     * @param id database id
     */
    @Deprecated
    public SwcSupervisedEntityNeeds(final TresosDB tresosDB, final long id)
    {
        super();
        // Both fields are set before dbLoad, which throws unless the id is non-negative and a
        // database is bound.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Constructor
     * Loads object from database by sql result set
     * Don't use.
     * @param tresosDB database object
     * @param id database id
     */
    @Deprecated
    public SwcSupervisedEntityNeeds(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes)
    {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        // result must stand at this entity's row, and attributes must list the nine names in
        // column order.
        dbLoad(result, attributes);
    }

    /**
     * Binds this entity and its serviceCallPort children to the given database.
     */
    @Override
    public void dbSetTresosDB(final TresosDB tresosDB)
    {
        // The identity check stops the propagation when this database is already set.
        if (m_tresosDB == tresosDB) return;

        super.dbSetTresosDB(tresosDB);

        // Children not loaded yet, with the list still null, are not touched.
        if (m_serviceCallPorts != null)
        {
            for (final lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment child : m_serviceCallPorts)
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /* **************************************************************************************************
     * IPersistentEntity interface
     ************************************************************************************************* */

    /**
     * Load all entities of this class in the database.
     *
     * @param tresosDB
     * Database to be used.
     *
     * @param recurse
     * If set to true, all references are loaded too.
     *
     * @return Returns a list of all entities of this class existing in the database.
     *
     * @throws TresosDBException
     * If any error occurs.
     */
    public static LinkedHashSet<ISwcSupervisedEntityNeeds> dbClassLoadSwcSupervisedEntityNeeds(final TresosDB tresosDB, final boolean recurse) throws TresosDBException
    {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Prepared statements are cached on the accessor by name, so this select is built once per
        // accessor and then reused.
        PreparedStatement selectIds = accessor.getPreparedStatement("SwcSupervisedEntityNeeds_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("SwcSupervisedEntityNeeds_selectIds",
                                                         accessor.createSelectIds("CMN_ServiceNeeds", // table name
                                                                                  "ID", // id column
                                                                                  "ServiceNeeds_Type", // discriminator column
                                                                                  null)); // name of denominator
            // column
        }

        // With no attribute list, each entity not yet cached loads itself with one more query per
        // row.
        return dbClassLoadSwcSupervisedEntityNeeds(tresosDB, selectIds, null, recurse);
    }
    /**
     * Load a single entity of this class from the database.
     *
     * @param tresosDB
     * Database to be used.
     *
     * @param id
     * The ID of the element to load
     *
     * @param recurse
     * If set to true, all references are loaded too.
     *
     * @return Returns the loaded entity, or null if none was found.
     *
     * @throws TresosDBException
     * If any error occurs.
     */
    public static ISwcSupervisedEntityNeeds dbClassLoadSwcSupervisedEntityNeeds(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException
    {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Its single parameter is the id to select.
        final PreparedStatement selectClassById = accessor.createPreparedStatement("SwcSupervisedEntityNeeds_selectClassById",
                                                                                   accessor.createSelectRowById("CMN_ServiceNeeds", // table name
                                                                                                                "ID", // id column
                                                                                                                "ServiceNeeds_Type", // discriminator column
                                                                                                                null)); // name of denominator column

        try
        {
            selectClassById.setLong(1, id);
        }
        catch (final SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        final LinkedHashSet<ISwcSupervisedEntityNeeds> loadedClasses = dbClassLoadSwcSupervisedEntityNeeds(tresosDB, selectClassById, null, recurse);
        // The first loaded entity is returned, or null when the id is missing, belongs to another
        // type, or the query failed.
        return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Loads a list of entities of type SwcSupervisedEntityNeeds. This is a callback method. The SQL statement is created, SQL query is qready to be performed, and only the 'where' part is missing that describes which entities have to be loaded.
     *
     * @param tresosDB Database to be used.
     * @param statement The SQL prepared statement to use, but without the 'where' part of the query.
     * @param attributes The requested attributes. If this is null, all attributes are used.
     * @param recurse If set to true, all references are loaded too.
     *
     * @return Returns a list of the created entities.
     */
    public static LinkedHashSet<ISwcSupervisedEntityNeeds> dbClassLoadSwcSupervisedEntityNeeds(final TresosDB tresosDB, final java.sql.PreparedStatement statement, final List<String> attributes, final boolean recurse)
    {
        return dbClassLoadSwcSupervisedEntityNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads a list of entities of type SwcSupervisedEntityNeeds. This is a callback method. The SQL statement is created, SQL query is qready to be performed, and only the 'where' part is missing that describes which entities have to be loaded.
     *
     * @param tresosDB Database to be used.
     * @param statement The SQL prepared statement to use, but without the 'where' part of the query.
     * @param attributes The requested attributes. If this is null, all attributes are used.
     * @param recurse If set to true, all references are loaded too.
     * @param referingIds If this isn't null, a list of Pair elements is returned where getFirst() returns the link entity id and getLast() the loaded entity.
     *
     * @return Returns a list of the created entities.
     */
    public static LinkedHashSet<ISwcSupervisedEntityNeeds> dbClassLoadSwcSupervisedEntityNeeds(final TresosDB tresosDB, final java.sql.PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, ISwcSupervisedEntityNeeds>> referingIds)
    {
        // The set keeps the row order of the query. Errors are queued on tresosDB and whatever was
        // collected so far is returned, never null.
        final LinkedHashSet<ISwcSupervisedEntityNeeds> classes = new LinkedHashSet<ISwcSupervisedEntityNeeds>();

        try
        {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock serializes query execution and row reading. The reflective
            // constructors call dbLoad, which takes the same lock again; Java monitors are
            // reentrant, so this nests.
            synchronized (accessor)
            {
                // execute query
                java.sql.ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e)
                {
                    tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null)
                {
                    // problem in query, error already set
                    return classes;
                }

                // With referingIds, the last column of each row is taken as the id of the
                // referring entity. The column count is read only in that case.
                final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                // load all entities
                while (result.next())
                {
                    final ISwcSupervisedEntityNeeds o = dbClassLoadCreateClassSwcSupervisedEntityNeeds(tresosDB, result, attributes);
                    if (o != null)
                    {
                        // The cache hands out one instance per id, so a row repeated in the result
                        // adds nothing.
                        classes.add(o);

                        if (referingIds != null)
                        {
                            referingIds.add(new Pair<Long, ISwcSupervisedEntityNeeds>(new Long(result.getLong(columns)), o));
                        }
                    }
                }
                result.close();
            }

            // load references
            if (recurse)
            {
                // References are loaded after the lock is released and the result closed, so each
                // dbLoadReferenced can run its own queries.
                for (final ISwcSupervisedEntityNeeds o : classes)
                {
                    // have to make sure, is is exported as API so we have access to the API method only
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        }
        catch (final java.sql.SQLException e)
        {
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Loads a list of entities of type SwcSupervisedEntityNeeds. This is a callback method. Used by derived classes of persistent entities to get existing entities with the same type. The SQL statement is created, SQL query is qready to be performed, and only the 'where' part is missing that describes which entities have to be loaded.
     *
     * @param tresosDB Database to be used.
     * @param statement The SQL prepared statement to use, but without the 'where' part of the query.
     * @param attributes The requested attributes. If this is null, all attributes are used.
     * @param recurse If set to true, all references are loaded too.
     *
     * @return Returns a list of the created entities.
     */
    public static LinkedHashMap<String, ISwcSupervisedEntityNeeds> dbClassLoadIdentifiableSwcSupervisedEntityNeeds(final TresosDB tresosDB, final java.sql.PreparedStatement statement, final List<String> attributes, final boolean recurse)
    {
        return dbClassLoadIdentifiableSwcSupervisedEntityNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads a list of entities of type SwcSupervisedEntityNeeds. This is a callback method. Used by derived classes of persistent entities to get existing entities with the same type. The SQL statement is created, SQL query is qready to be performed, and only the 'where' part is missing that describes which entities have to be loaded.
     *
     * @param tresosDB Database to be used.
     * @param statement The SQL prepared statement to use, but without the 'where' part of the query.
     * @param attributes The requested attributes. If this is null, all attributes are used.
     * @param recurse If set to true, all references are loaded too.
     * @param referingIds If this isn't null, a list of Pair elements is returned where getFirst() returns the link entity id and getLast() the loaded entity.
     *
     * @return Returns a list of the created entities.
     */
    public static LinkedHashMap<String, ISwcSupervisedEntityNeeds> dbClassLoadIdentifiableSwcSupervisedEntityNeeds(final TresosDB tresosDB, final java.sql.PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, ISwcSupervisedEntityNeeds>> referingIds)
    {
        // Same flow as the set variant, with the same rule: errors are queued and a map, possibly
        // empty, is returned.
        final LinkedHashMap<String, ISwcSupervisedEntityNeeds> classes = new LinkedHashMap<String, ISwcSupervisedEntityNeeds>();

        try
        {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // execute query
                java.sql.ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e)
                {
                    tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null)
                {
                    // problem in query, error already set
                    return classes;
                }

                final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                // load all entities
                while (result.next())
                {
                    final ISwcSupervisedEntityNeeds o = dbClassLoadCreateClassSwcSupervisedEntityNeeds(tresosDB, result, attributes);
                    if (o != null)
                    {
                        // Entries are keyed by short name. A later row with the same name replaces
                        // the earlier entity but keeps the first entry's position in the map.
                        classes.put(o.getShortName(), o);

                        if (referingIds != null)
                        {
                            referingIds.add(new Pair<Long, ISwcSupervisedEntityNeeds>(new Long(result.getLong(columns)), o));
                        }
                    }
                }
                result.close();
            }

            // load references
            if (recurse)
            {
                for (final ISwcSupervisedEntityNeeds o : classes.values())
                {
                    // have to make sure, is is exported as API so we have access to the API method only
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        }
        catch (final java.sql.SQLException e)
        {
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Create a instance of SwcSupervisedEntityNeeds from the current row in a result set.
     *
     * @param tresosDB The database.
     * @param result The result set.
     * @param attributes The loaded attributes. If this is null, all attributes are loaded.
     *
     * @return Returns the created instance or null.
     * @throws TresosDBException
     */
    private static ISwcSupervisedEntityNeeds dbClassLoadCreateClassSwcSupervisedEntityNeeds(final TresosDB tresosDB, final java.sql.ResultSet result, final List<String> attributes) throws TresosDBException
    {
        // get entity database id
        try
        {
            // In every statement passed here, column 1 is the row id and column 2 the type
            // discriminator.
            final long id = result.getLong(1);

            // get this entity from persistent cache
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            final String discriminator = result.getString(2);
            final Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // The table holds several service-needs types. A row whose discriminator maps to no
            // class, or to a class outside this type's hierarchy, yields null and is skipped by
            // the callers.
            if ((type == null) || !ISwcSupervisedEntityNeeds.class.isAssignableFrom(type))
            {
                return null;
            }

            // The cache is keyed by ServiceNeeds.class, so all types stored in the shared table
            // share one id space there. An entity already cached is returned as is, without
            // reading the current row.
            ISwcSupervisedEntityNeeds o = (ISwcSupervisedEntityNeeds) accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
            if (o == null)
            {
                // create entity, not found in cache
                try
                {
                    // Without an attribute list, the (TresosDB, long) constructor runs its own
                    // query for the row. With one, the four-argument constructor parses the
                    // current row. Every concrete class reached through a discriminator needs
                    // public constructors with exactly these signatures.
                    if (attributes == null)
                    {
                        final java.lang.reflect.Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
                        o = (ISwcSupervisedEntityNeeds) c.newInstance(new Object[] { tresosDB, id });
                    }
                    else
                    {
                        final java.lang.reflect.Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, java.util.List.class });
                        o = (ISwcSupervisedEntityNeeds) c.newInstance(new Object[] { tresosDB, id, result, attributes });
                    }
                    // Cached right after creation, so later lookups by id return this same
                    // instance.
                    accessor.getPersistentEntityCache().addEntity((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) o);
                }
                catch (final Exception e)
                {
                    // Reflection failures, including exceptions thrown by dbLoad inside the
                    // constructor, surface as IllegalStateException rather than as a queued error.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch (final java.sql.SQLException e)
        {
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    /**
     * Loads attributes of this entity.
     * Note: If the entity was loaded with all attributes from the database, calling dbLoad() gives you no performance
     * improvements. If the attributes have been loaded partially, calling dbLoad() will load all attributes from the database.
     *
     * @throws TresosDBException if any error occures.
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Loads attributes of this entity.
     *
     * @param result sql query result. Pass null to load data from database. Must be at row of this object.
     * @param attributes requested attributes. Pass null to load all attributes.
     *
     * @throws TresosDBException if any error occures.
     */
    @Override
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Only stored rows have a non-negative id; it is -1 after delete.
        if (m_dbId < 0)
        {
            // entity is not persistent
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null)
        {
            // entity isn't bound to a database
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor)
        {
            // load single attributes and other class type relevant data
            boolean ownQuery = false;
            // A caller's row is used only when both the result set and the attribute list are
            // given. If either is null, the passed result is ignored and a fresh single-row query
            // by m_dbId runs instead.
            if ((result == null) || (attributes == null))
            {
                ownQuery = true;

                // load data from database
                PreparedStatement stmnt = accessor.getPreparedStatement("SwcSupervisedEntityNeeds_selectClassSingleAttributes");

                final String[] attrs = new String[] { "activateAtStart", "enableDeactivation", "expectedAliveCycle", "minAliveCycle", "maxAliveCycle", "toleratedFailedCycles", "category", "shortName", "uuid" };

                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("SwcSupervisedEntityNeeds_selectClassSingleAttributes",
                                                                 accessor.createSelectRowById("CMN_ServiceNeeds", // table name
                                                                                              "ID", // id column
                                                                                              "ServiceNeeds_Type", // discriminator column
                                                                                              attrs)); // attribute names
                    }

                    // build attribute filter
                    attributes = Arrays.asList(attrs);

                    // execute query
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A null result and an id with no matching row both end the load with false.
                    // The entity keeps the attribute values it had before.
                    if ((result == null) || !result.next())
                    {
                        // problem in query, error already set
                        return false;
                    }
                }
                catch (final SQLException e)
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

            // check discriminator
            try
            {
                final String discriminator = result.getString(2);
                // The stored type must equal this class's discriminator exactly. A row of any
                // other type in the shared table, a subtype included, is rejected with
                // INVALID_TYPE and nothing is parsed.
                if (!SwcSupervisedEntityNeeds.DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch (final SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            // parse data
            try
            {
                // While m_dbLoop is set, dbSave returns at once, so setters called during parsing
                // cannot write the half-loaded state back. The finally block clears the flag on
                // every path, including SQL errors.
                m_dbLoop = true;

                int idx;

                // activateAtStart
                idx = attributes.indexOf("activateAtStart") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setActivateAtStart(result.getBoolean(idx));
                }
                else
                {
                    setActivateAtStartInvalid();
                }

                // enableDeactivation
                idx = attributes.indexOf("enableDeactivation") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setEnableDeactivation(result.getBoolean(idx));
                }
                else
                {
                    setEnableDeactivationInvalid();
                }

                // expectedAliveCycle
                idx = attributes.indexOf("expectedAliveCycle") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setExpectedAliveCycle(result.getDouble(idx));
                }
                else
                {
                    setExpectedAliveCycleInvalid();
                }

                // minAliveCycle
                idx = attributes.indexOf("minAliveCycle") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setMinAliveCycle(result.getDouble(idx));
                }
                else
                {
                    setMinAliveCycleInvalid();
                }

                // maxAliveCycle
                idx = attributes.indexOf("maxAliveCycle") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setMaxAliveCycle(result.getDouble(idx));
                }
                else
                {
                    setMaxAliveCycleInvalid();
                }

                // toleratedFailedCycles
                idx = attributes.indexOf("toleratedFailedCycles") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setToleratedFailedCycles(result.getLong(idx));
                }
                else
                {
                    setToleratedFailedCyclesInvalid();
                }

                // category
                idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }

                // shortName
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }

                // uuid
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }

                // Only a result set opened here is closed. A caller-supplied one stays open so the
                // caller can move on to its next row.
                if (ownQuery)
                {
                    result.close();
                }
            }
            catch (final SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }

            // Reset only after a successful load; every failure path returns before this point.
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * Loads referenced entities of this type.
     */
	@Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadInternalBehavior(false);
        dbLoadServiceCallPort(false);
    }

    @Override
    public void dbSave() throws TresosDBException
    {
        // An entity that was deleted or never bound is skipped.
        if (m_tresosDB == null)
        {
            // has been deleted
            return;
        }

        // An entity never stored is not inserted from here; that takes dbSave(TresosDB).
        if (m_dbId < 0)
        {
            return;
        }

        // A null database keeps the current binding and, with a valid id, reaches the update
        // branch.
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException
    {
        // Set by dbLoad while it fills attributes, so a load never triggers a write of itself.
        if (m_dbLoop) return;
        // An entity already stored in one database cannot be saved into another. An unbound or
        // unsaved entity may be attached to any database.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs is a bit set. Bit 1 writes the entity's own row and its children, bit 2 writes the
        // reference links. The default 3 requests both; a value with neither bit, such as 0 or 4,
        // is rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // A stored entity given an explicit database with refs other than 2 is left untouched, so
        // only dbSave() without a database reaches the update branch. Example: dbSave(db) on an
        // entity with id 42 does nothing, while dbSave() rewrites row 42.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
        {
            return;
        }

        // A given database rebinds this entity; a null one falls back to the current binding.
        if (tresosDB == null) tresosDB = m_tresosDB;
        else m_tresosDB = tresosDB;

        final IEntity parentEntity = (IEntity) modelGetParent();
        // The parent must already be bound to the same database, so a parent has to be saved
        // before its children.
        if (parentEntity != null)
        {
            if (parentEntity.dbGetTresosDB() != tresosDB)
            {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }

        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Remembered so that only a transaction opened here is committed or rolled back here.
        // Inside a caller's transaction, the caller decides.
        boolean hasTransaction = accessor.hasTransaction();

        try
        {
            // Nur wenn wir vom Hauptobjekt used werden, benötigt man ein eigenes Commit.
            if (!hasTransaction) accessor.beginTransaction();

            // refs of exactly 2 only rewrites the links to the internal behavior and the children,
            // and requires the row to exist already.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
                dbSaveServiceCallPort(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0)
            {
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcSupervisedEntityNeeds_insertSingleAttributes");

                try
                {
                    if (insertSingleAttributes == null)
                    {
                        insertSingleAttributes = accessor.createPreparedStatement("SwcSupervisedEntityNeeds_insertSingleAttributes",
                                                                                  accessor.createInsertRow("CMN_ServiceNeeds", // table name
                                                                                                           "ServiceNeeds_Type", // name of denominator
                                                                                                           // column,
                                                                                                           new String[] { "activateAtStart", "enableDeactivation", "expectedAliveCycle", "minAliveCycle", "maxAliveCycle", "toleratedFailedCycles", "category", "shortName", "uuid" }));
                    }

                    // Parameter 1 is the discriminator. Parameters 2 to 10 follow the order of the
                    // attribute array, and an invalid attribute is stored as SQL NULL.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                    // activateAtStart
                    if (isActivateAtStartValid()) insertSingleAttributes.setBoolean(2, getActivateAtStart());
                    else insertSingleAttributes.setNull(2, Types.BOOLEAN);

                    // enableDeactivation
                    if (isEnableDeactivationValid()) insertSingleAttributes.setBoolean(3, getEnableDeactivation());
                    else insertSingleAttributes.setNull(3, Types.BOOLEAN);

                    // expectedAliveCycle
                    if (isExpectedAliveCycleValid()) insertSingleAttributes.setDouble(4, getExpectedAliveCycle());
                    else insertSingleAttributes.setNull(4, Types.DOUBLE);

                    // minAliveCycle
                    if (isMinAliveCycleValid()) insertSingleAttributes.setDouble(5, getMinAliveCycle());
                    else insertSingleAttributes.setNull(5, Types.DOUBLE);

                    // maxAliveCycle
                    if (isMaxAliveCycleValid()) insertSingleAttributes.setDouble(6, getMaxAliveCycle());
                    else insertSingleAttributes.setNull(6, Types.DOUBLE);

                    // toleratedFailedCycles
                    if (isToleratedFailedCyclesValid()) insertSingleAttributes.setLong(7, getToleratedFailedCycles());
                    else insertSingleAttributes.setNull(7, Types.INTEGER);

                    // category
                    if (isCategoryValid()) insertSingleAttributes.setString(8, getCategory());
                    else insertSingleAttributes.setNull(8, Types.VARCHAR);

                    // shortName
                    if (isShortNameValid()) insertSingleAttributes.setString(9, getShortName());
                    else insertSingleAttributes.setNull(9, Types.VARCHAR);

                    // uuid
                    if (isUuidValid()) insertSingleAttributes.setString(10, getUuid());
                    else insertSingleAttributes.setNull(10, Types.VARCHAR);

                    final long rows = accessor.executeUpdate(insertSingleAttributes);
                    // Anything other than exactly one inserted row aborts. The return skips the
                    // commit, so a transaction opened here is rolled back.
                    if (rows != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }

                    // The generated id must be known before the cache entry and the child links
                    // below, which store it.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                dbSaveCustomAttributes();

                accessor.getPersistentEntityCache().addEntity(this);

                // Children are saved with ref 1 only after this row exists, since each child's
                // link column is set to m_dbId.
                dbSaveServiceCallPort(DB_SAVE_ENTITY);

                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
                    dbSaveServiceCallPort(DB_SAVE_ASSOCIATIONS);
                }
            }
            else
            {
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcSupervisedEntityNeeds_updateSingleAttributes");
                try
                {
                    if (updateSingleAttributes == null)
                    {
                        updateSingleAttributes = accessor.createPreparedStatement("SwcSupervisedEntityNeeds_updateSingleAttributes",
                                                                                  accessor.createUpdateRow("CMN_ServiceNeeds", // table name
                                                                                                           "ID", // id column
                                                                                                           "ServiceNeeds_Type", // name of denominator
                                                                                                           // column
                                                                                                           new String[] { "activateAtStart", "enableDeactivation", "expectedAliveCycle", "minAliveCycle", "maxAliveCycle", "toleratedFailedCycles", "category", "shortName", "uuid" }));
                    }

                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                    // activateAtStart
                    if (isActivateAtStartValid()) updateSingleAttributes.setBoolean(2, getActivateAtStart());
                    else updateSingleAttributes.setNull(2, Types.BOOLEAN);

                    // enableDeactivation
                    if (isEnableDeactivationValid()) updateSingleAttributes.setBoolean(3, getEnableDeactivation());
                    else updateSingleAttributes.setNull(3, Types.BOOLEAN);

                    // expectedAliveCycle
                    if (isExpectedAliveCycleValid()) updateSingleAttributes.setDouble(4, getExpectedAliveCycle());
                    else updateSingleAttributes.setNull(4, Types.DOUBLE);

                    // minAliveCycle
                    if (isMinAliveCycleValid()) updateSingleAttributes.setDouble(5, getMinAliveCycle());
                    else updateSingleAttributes.setNull(5, Types.DOUBLE);

                    // maxAliveCycle
                    if (isMaxAliveCycleValid()) updateSingleAttributes.setDouble(6, getMaxAliveCycle());
                    else updateSingleAttributes.setNull(6, Types.DOUBLE);

                    // toleratedFailedCycles
                    if (isToleratedFailedCyclesValid()) updateSingleAttributes.setLong(7, getToleratedFailedCycles());
                    else updateSingleAttributes.setNull(7, Types.INTEGER);

                    // category
                    if (isCategoryValid()) updateSingleAttributes.setString(8, getCategory());
                    else updateSingleAttributes.setNull(8, Types.VARCHAR);

                    // shortName
                    if (isShortNameValid()) updateSingleAttributes.setString(9, getShortName());
                    else updateSingleAttributes.setNull(9, Types.VARCHAR);

                    // uuid
                    if (isUuidValid()) updateSingleAttributes.setString(10, getUuid());
                    else updateSingleAttributes.setNull(10, Types.VARCHAR);

                    // Parameter 11 is the id in the WHERE clause. Parameters 1 to 10 use the same
                    // layout as the insert.
                    updateSingleAttributes.setLong(11, m_dbId);

                    final long rows = accessor.executeUpdate(updateSingleAttributes);
                    // Zero rows means no row has this id any more. The return skips the commit, as
                    // on the insert path.
                    if (rows != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ServiceNeeds"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            // The commit is reached only when no step returned early. Every early return above
            // leaves a transaction opened here to the rollback in the finally block.
            if (!hasTransaction) accessor.commitTransaction();
        }
        catch (final java.sql.SQLException e)
        {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // Rollback durchführen
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
    }

    @Override
    public void dbDelete() throws TresosDBException
    {
        // An entity never stored is left alone, children included. Otherwise the children are
        // detached, the internal behavior link cleared and custom attributes removed before the
        // row itself is deleted, so no child row keeps pointing at the deleted id.
        if (!dbIsPersistent()) return;

         // delete recursively
        unsetAllServiceCallPort();

        unsetAllInternalBehavior();

        dbDeleteCustomAttributes();

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        final boolean hasTransaction = accessor.hasTransaction();

        try

        {
            if (!hasTransaction) accessor.beginTransaction();

            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcSupervisedEntityNeeds_removeSingleAttributes");

                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("SwcSupervisedEntityNeeds_removeSingleAttributes",
                                                                              accessor.deleteRowById("CMN_ServiceNeeds", // table name
                                                                                                     "ID")); // id column
                }

                removeSingleAttributes.setLong(1, m_dbId);

                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (final TresosDBException e)
            {
                m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) accessor.commitTransaction();
        }
        catch (final java.sql.SQLException e)
        {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }

        // The entity leaves the cache and is unbound even when the delete statement only queued an
        // error. With id -1 it counts as not persistent, so dbSave() afterwards returns without
        // writing.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Gets the factory for this entity.
     *
     * @return factory
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    private LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment> m_serviceCallPorts = null;
    
    /**
     * Don't use me.
     */
    protected void setServiceCallPorts_(final Set<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment> serviceCallPorts)
    {
        // Replaces all children: the current ones are removed first, then each given one is added.
        // Passing null just clears the relation.
        final Set<? extends lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment> entities = getServiceCallPorts();
        if (entities != null)
        {
            for (lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment entity : new ArrayList<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment>(entities))
            {
                removeServiceCallPort(entity);
            }
        }
        if (serviceCallPorts != null)
        {
            for (lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment entity : serviceCallPorts)
            {
                addServiceCallPort(entity);
            }
        }
    }

    /**
    * Don't use me.
    */
    protected java.util.LinkedHashSet<RoleBasedRPortAssignment> getServiceCallPorts_()
    {
        dbLoadServiceCallPort(false);
        Object result = this.m_serviceCallPorts;
        // Returns the live set, not a copy. The cast assumes every child is a
        // RoleBasedRPortAssignment.
        return (java.util.LinkedHashSet<RoleBasedRPortAssignment>)result;
    }

    /**
     * Add a new element to the list of serviceCallPort childs.
     * In addition to setting the parent of the serviceCallPort to this, this also sets
     * the relation back to the parent.
     * @param serviceCallPort Object that have to be inserted.
     */
	@Override
    public void addServiceCallPort(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment serviceCallPort) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        lorlara.tresos.lib2.api.internal.Assert.assertNotNull("serviceCallPort", serviceCallPort);

        dbLoadServiceCallPort(false);
        // Adding a child that is already present does nothing.
        if (m_serviceCallPorts.contains(serviceCallPort)) return;

        // This method never adds to m_serviceCallPorts itself. Once the checks pass, the child is
        // linked through its nonRecursiveSetSwcSupervisedEntityNeeds.
        checkAddServiceCallPort(serviceCallPort);
        ((RoleBasedRPortAssignment) serviceCallPort).nonRecursiveSetSwcSupervisedEntityNeeds(this);
    }

    /**
     * This won't fix backreferences. Don't use this method if you know, what you do.
     */
    public void nonRecursiveAddServiceCallPort(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment serviceCallPort) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbLoadServiceCallPort(false);
        // Adds without touching the child's back reference and writes the link column if this
        // entity is persistent. The short name cache is cleared because the set of child names
        // changed.
        m_serviceCallPorts.add(serviceCallPort);
        dbSetServiceCallPort(serviceCallPort);
        clearShortNameCache();
    }

    private void checkAddServiceCallPort(final lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException
    {
        if (serviceCallPort == null) return;

        final IClassEntity parent = ((IClassEntity) serviceCallPort).modelGetParent();
        // A stored entity without a parent is a root element and cannot become a child.
        if ((serviceCallPort.dbGetTresosDB() != null) && (parent == null))
        {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        // When both sides are bound they must be bound to the same database. An unbound side on
        // either end is accepted.
        if ((dbGetTresosDB() != null) && ((serviceCallPort.dbGetTresosDB() != null) && (dbGetTresosDB() != serviceCallPort.dbGetTresosDB())))
        {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        if (serviceCallPort instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity) serviceCallPort);
        }
    }

    /**
     * Removes an element from the list of serviceCallPort childs.
     * @param serviceCallPort Object that have to be removed.
     */
	@Override
    public void removeServiceCallPort(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment serviceCallPort) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        lorlara.tresos.lib2.api.internal.Assert.assertNotNull("serviceCallPort", serviceCallPort);

        dbLoadServiceCallPort(false);
        if (m_serviceCallPorts.contains(serviceCallPort))
        {
            // The child leaves the set before its back reference is cleared, so a call back into
            // this method finds it absent and stops.
            m_serviceCallPorts.remove(serviceCallPort);
            serviceCallPort.setSwcSupervisedEntityNeeds(null);
            dbUnsetServiceCallPort(serviceCallPort);
            clearShortNameCache();
        }
    }

    /**
     * This won't fix backreferences. Don't use this method if you know, what you do.
     */
    public void nonRecursiveRemoveServiceCallPort(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment serviceCallPort) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        lorlara.tresos.lib2.api.internal.Assert.assertNotNull("serviceCallPort", serviceCallPort);

        dbLoadServiceCallPort(false);
        if (m_serviceCallPorts.contains(serviceCallPort))
        {
            m_serviceCallPorts.remove(serviceCallPort);
            dbUnsetServiceCallPort(serviceCallPort);
            clearShortNameCache();
        }
    }

    /**
     * Remove all elements from the list of serviceCallPort childs.
     */
    protected void unsetAllServiceCallPort() throws TresosDBException
    {
        dbLoadServiceCallPort(false);
        if (m_serviceCallPorts == null) return;
        // Iterates over a copy because clearing each child's back reference may change
        // m_serviceCallPorts during the loop.
        for (lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment serviceCallPort : new ArrayList<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment>(m_serviceCallPorts))
        {
            serviceCallPort.setSwcSupervisedEntityNeeds(null);
            dbUnsetServiceCallPort(serviceCallPort);
        }
        m_serviceCallPorts.clear();
        clearShortNameCache();
    }

    /**
     * Gets the list of serviceCallPort childs.
     * @return The current list of serviceCallPort childs. This list may not modifiable.
     */
	@Override
    public Set<? extends lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment> getServiceCallPorts() throws TresosDBException
    {
        dbLoadServiceCallPort(false);
        // The view is unmodifiable but reflects later additions and removals.
        return Collections.<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment> unmodifiableSet(m_serviceCallPorts);
    }

    /**
     * Checks whether the serviceCallPort list is optional. If this returns true, the
     * missing serviceCallPort isn't throwing a verify error.
     */
	@Override
    public boolean isServiceCallPortOptional()
	{
        // An empty serviceCallPort list passes verification.
        return true;	
	}
	
    private void dbSetServiceCallPort(final lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException
    {
        dbSetServiceCallPort(serviceCallPort, DB_SAVE_BOTH);
    }

    private HashSet<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment> m_dbIsSetServiceCallPorts = new HashSet<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment>(4);

    /**
     * The link lives in the child's table, in the column
     * RoleBasedRPortAssignment_SwcSupervisedEntityNeeds_ID. Nothing is written while this entity
     * is not persistent; dbSaveServiceCallPort writes the pending links once it is.
     */
    private void dbSetServiceCallPort(final lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment serviceCallPort, final int ref) throws TresosDBException
    {
        // diese Relation wird in der Klasse RoleBasedRPortAssignment dargestellt
        if (dbIsPersistent())
        {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            // A child not yet stored is saved first so it has an id for the update below. With ref
            // 2 an existing child is saved again to write its own links.
            synchronized (accessor)
            {
                // den gespeicherten zustand herstellen, wenn es noch kein Element war
                if (!serviceCallPort.dbIsPersistent())
                {
                    ((IPersistentEntity) serviceCallPort).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    // serviceCallPort existiert schon
                    ((IPersistentEntity) serviceCallPort).dbSave(m_tresosDB, ref);
                }

                // m_dbIsSetServiceCallPorts holds the children whose link column already points to
                // this row, so the update runs at most once per child until it is unset.
                if (!m_dbIsSetServiceCallPorts.contains(serviceCallPort))
                {
                    final long otherId = serviceCallPort.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("SwcSupervisedEntityNeeds_dbSetServiceCallPort");

                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("SwcSupervisedEntityNeeds_dbSetServiceCallPort",
                                                                     accessor.createUpdateRow("SWC_RoleBasedRPortAssignment",
                                                                                              "ID",
                                                                                              null,
                                                                                              new String[] { "RoleBasedRPortAssignment_SwcSupervisedEntityNeeds_ID" }));
                        }

                        // Parameter 1 is the new column value, parameter 2 the child's id.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);

                        // Recorded only after the update ran without error, so a failed write is
                        // tried again on the next call.
                        m_dbIsSetServiceCallPorts.add(serviceCallPort);
                    }
                    catch (final java.sql.SQLException e)
                    {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                        catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e)
                        {
                            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                }
            }
        }
    }


    private void dbUnsetServiceCallPort(final lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment serviceCallPort)
    {
        // Only a link written or loaded earlier is cleared in the database.
        if (dbIsPersistent() && serviceCallPort.dbIsPersistent() && m_dbIsSetServiceCallPorts.contains(serviceCallPort))
        {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                final long otherId = serviceCallPort.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("SwcSupervisedEntityNeeds_dbSetServiceCallPort");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SwcSupervisedEntityNeeds_dbSetServiceCallPort",
                                                                 accessor.createUpdateRow("SWC_RoleBasedRPortAssignment",
                                                                                          "ID",
                                                                                          null,
                                                                                          new String[] { "RoleBasedRPortAssignment_SwcSupervisedEntityNeeds_ID" }));
                    }

                    // Same statement as for setting the link, with NULL as the new value.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);

                    dbExecuteUpdate(query);
                }
                catch (final java.sql.SQLException e)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                    catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e)
                    {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
            }
        }

        // Tracking is dropped in every case, so a later add writes the link again.
        m_dbIsSetServiceCallPorts.remove(serviceCallPort);
    }


    @SuppressWarnings("unused")
    protected void dbLoadServiceCallPort(final boolean recurse)
    {
        // One query reads every serviceCallPort row of the child table and hands each child to its
        // parent, so all entities of this type get their lists in a single pass.
        if (dbIsPersistent())
        {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor)
            {
                // Flag 17 marks the serviceCallPort relation of this type as loaded in the cache.
                // Once set, a non-recursive call only ensures a non-null list, while a recursive
                // call discards this entity's list and reloads.
                if (cache.isLoaded(dbGetType(), 17)) 
                {
                    if (!recurse)
                    {
                        if (m_serviceCallPorts == null) m_serviceCallPorts = new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment>();
                        return;
                    }
                    m_serviceCallPorts = null;
                }

                final List<String> dbLoadAttributesServiceCallPort = Arrays.asList(new String[] { "role" });

                java.sql.PreparedStatement query = accessor.getPreparedStatement("SwcSupervisedEntityNeeds_dbLoadServiceCallPort");

                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SwcSupervisedEntityNeeds_dbLoadServiceCallPort",
                                                             accessor.createSelectRow("SWC_RoleBasedRPortAssignment",
                                                                                      "ID",
                                                                                      null,
                                                                                      "RoleBasedRPortAssignment_SwcSupervisedEntityNeeds_ID",
                                                                                      dbLoadAttributesServiceCallPort.toArray(new String[dbLoadAttributesServiceCallPort.size()])));
                    }

                    final List<Pair<Long, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment>> referencedIds = new ArrayList<Pair<Long, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment>>();
                    
                    // The referring parent id arrives as the last column and is paired with each
                    // loaded child in referencedIds.
                    RoleBasedRPortAssignment.dbClassLoadRoleBasedRPortAssignment(m_tresosDB, query, dbLoadAttributesServiceCallPort, recurse, referencedIds);
                    
                    // Makes sure the full load of this class runs at most once per call, however
                    // many parents are missing from the cache.
                    boolean isDbClassLoadSwcSupervisedEntityNeeds = false;
                    for (final Pair<Long, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment> referencedId : referencedIds)
                    {
                        final long id = referencedId.getFirst();

                        ISwcSupervisedEntityNeeds other = (ISwcSupervisedEntityNeeds) cache.getEntity(dbGetType(), id);
                        if ((other == null) && !isDbClassLoadSwcSupervisedEntityNeeds)
                        {
                            dbClassLoadSwcSupervisedEntityNeeds(m_tresosDB, false);
                            isDbClassLoadSwcSupervisedEntityNeeds = true;
                            other = (ISwcSupervisedEntityNeeds) cache.getEntity(dbGetType(), id);
                        }

                        // Children whose parent id does not resolve to a SwcSupervisedEntityNeeds
                        // are dropped. Both sets ignore repeats, so a reload adds nothing twice.
                        // Entering the child in m_dbIsSetServiceCallPorts marks its link as
                        // already stored, so dbSetServiceCallPort writes no update for it.
                        if (other instanceof SwcSupervisedEntityNeeds)
                        {
                            if (((SwcSupervisedEntityNeeds) other).m_serviceCallPorts == null) ((SwcSupervisedEntityNeeds) other).m_serviceCallPorts = new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment>();
                            ((SwcSupervisedEntityNeeds) other).m_serviceCallPorts.add(referencedId.getLast());
                            ((SwcSupervisedEntityNeeds) other).m_dbIsSetServiceCallPorts.add(referencedId.getLast());
                        }
                    }
                    // Set only after the loop, so an error leaves the relation unmarked and the
                    // next call queries again.
                    cache.setLoaded(dbGetType(), 17);
                    clearShortNameCache();
                }
                catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Runs for non-persistent entities too. After this method m_serviceCallPorts is never
        // null, which the add, remove and get methods rely on.
        synchronized (this)
        {
            if (m_serviceCallPorts == null) m_serviceCallPorts = new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment>();
        }
    }


    /**
     * A list never loaded is replaced by an empty set instead of being read, and no links are
     * written for it.
     */
    protected void dbSaveServiceCallPort(final int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_serviceCallPorts != null)
            {
                for (final lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment o : m_serviceCallPorts)
                {
                    dbSetServiceCallPort(o, ref);
                }
            }
            else
            {
                m_serviceCallPorts = new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment>();
            }
        }
    }


    /**
     * Get a list of all possible parent types of this object.
     * If this object is derived from AbtractARObject, it belongs to exactely one tree.
     *
     * @return List of IClassEntity classes.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(new Class[] {
                                          lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage.class,
                                          lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class,
                                          lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior.class
        });
    }

    /* **************************************************************************************************
     * IDynamicClassEntity interface
     ************************************************************************************************* */

    /**
     * Gets the parent element of the current element.
     *
     * @return parent
     */
    @Override
    @SuppressWarnings("unchecked")
    public IClassEntity modelGetParent()
    {
        IClassEntity parent = null;
        // Only the internal behavior counts as parent here; without one the entity is treated as a
        // root.
        if ((parent = (IClassEntity) getInternalBehavior()) != null) return parent;
        return null;
    }

    /**
     * Check, if the current element has a parent that can be obtained by calling modelGetParent()
     *
     * @return true, if a parent node can be found
     */
    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /**
     * Creates an new instance of the current element type.
     */
    @Override
    public IClassEntity newInstance()
    {
        // Uses the protected constructor, so the copy gets a fresh UUID and no short name.
        return new SwcSupervisedEntityNeeds();
    }

    /**
     * Gets the name of the containment reference of the current element. This name can be used to identify the child in the modelGetChilds(String) method.
     *
     * @param entity IClassEntity
     *
     * @return name of containment reference or null
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        // The name is returned only for children actually owned by this entity.
        if ((entity instanceof lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment) && (entity.modelGetParent() == this)) return "serviceCallPort";
        return null;
    }

    /**
     * Check, if this element accepts childs. If you implement a class directly if IClassEntity, you should return false there and true here. Otherwise return true in IClassEntity and false in IDynamicClassEntity.
     *
     * @return true, if childs can be added.
     *
     * @see IClassEntity
     */
    @Override
    public boolean modelAcceptsChilds()
    {
        return true;
    }

    /**
     * Cached result of modelGetChildNames()
     */
    private static List<String> s_modelChildNames = null;

    /**
     * Gets all name of all child types. The result include all types were modelGetChilds(String) returns a nonempty list for any name.
     *
     * @return list of child names
     */
    @Override
    public List<String> modelGetChildNames()
    {
        // Built lazily and shared by all instances. A concurrent first call may build it twice,
        // with the same content both times.
        if (s_modelChildNames == null)
        {
            final List<String> modelChildNames = Arrays.asList(new String[] { "serviceCallPort" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Gets a list of all children of the current element.
     *
     * @return list of children. The list may be modified.
     */
	@Override
    public List<IClassEntity> modelGetChilds()
    {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A fresh list, so changes to it do not reach m_serviceCallPorts.
        results.addAll(getServiceCallPorts_());
        return results;
    }

    /**
     * Gets the children with the given name.
     *
     * @param name name of the containment reference of the children.
     *
     * @return list of children. The list may be modified.
     */
	@Override
    public List<IClassEntity> modelGetChilds(final String name)
    {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A null name throws NullPointerException from the string switch before the default branch
        // is reached. The same holds for every name switch below.
        switch (name)
        {
            case "serviceCallPort":
            {
                results.addAll(getServiceCallPorts_());
                return results;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    /**
     * Add a child to the current element.
     *
     * @param name name of the containment reference
     * @param child child to be added
     */
	@Override
    public void modelAddChild(final String name, final IClassEntity child)
    {
        switch (name)
        {
            case "serviceCallPort":
            {
                // A null child fails this instanceof test and throws here. A child of the right
                // type then goes through the duplicate check and the checks of addServiceCallPort.
                if (!(child instanceof lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName());
                {
                    addServiceCallPort((lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment) child);
                    return;
                }
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    /**
     * Removes a child from the current element.
     *
     * @param name name of the containment reference
     * @param child child to be removed
     */
	@Override
    public void modelRemoveChild(final String name, final IClassEntity child)
    {
        switch (name)
        {
            case "serviceCallPort":
            {
                if (!(child instanceof lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName());
                {
                    removeServiceCallPort((lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment) child);
                    return;
                }
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    /**
     * Check if the containment reference is a single value reference.
     *
     * @return true, if reference is single valued.
     */
	@Override
    public boolean modelIsSingleValueChild(final String name)
    {
        switch (name)
        {
            case "serviceCallPort":
            {
                return false;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    /**
     * Check if the containment reference is part of a tresos tools splitable container.
     *
     * @return true, if it's part of tresos tools splitable container.
     */
	@Override
    public boolean modelIsChildAtpSplitable(final String name)
    {
        switch (name)
        {
            case "serviceCallPort":
            {
                return false;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    /**
     * Check if the containment reference is ordered.
     *
     * @return true, if the reference is ordered.
     */
	@Override
    public boolean modelIsChildOrdered(final String name)
    {
        switch (name)
        {
            case "serviceCallPort":
            {
                return false;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    /**
     * Sort all childs of the ordered containment reference. Unordered containment references cause an exception.
     *
     * @param name name of the containment reference
     * @param comparator compare function for sorting
     */
	@Override
    public void modelSortOrderedChilds(final String name, final java.util.Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
            // The only child relation is unordered, so sorting it always throws.
            case "serviceCallPort":
            {
                // not ordered
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    /**
     * Get the interface class of the children.
     *
     * @param name name of the child.
     */
	@Override
    public Class<?> modelGetChildType(final String name)
    {
        switch (name)
        {
            case "serviceCallPort":
            {
                return lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment.class;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    /**
     * Gets all names of all reference types of the current element. The result must include all references that have to be linked if the current element will be removed from it's tree.
     *
     * @return list of reference names
     */
	@Override
    public List<String> modelGetReferenceNames()
    {
        // This type has no association references. Every reference method below throws for any
        // name, and modelGetReferences returns a new empty list.
        return Collections.<String> emptyList();
    }

    /**
     * Gets a list of all references of the current element.
     *
     * @return list of references. The list may be modified.
     */
	@Override
    public List<IClassEntity> modelGetReferences()
    {
        return new LinkedList<IClassEntity>();
    }

    /**
     * Gets the reference with the given name.
     *
     * @param name name of the reference.
     *
     * @return list of references. The list may be modified.
     */
	@Override
    public List<IClassEntity> modelGetReferences(final String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    /**
     * Check if the association reference is part of a tresos tools splitable container.
     *
     * @return true, if it's part of tresos tools splitable container.
     */
	@Override
    public boolean modelIsReferenceAtpSplitable(final String name)
    {
        switch (name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }

    /**
     * Check if the association reference is a link created by Autosar Editors.
     *
     * @return true, if the reference was created by Autosar Editors.
     */
	@Override
    public boolean modelIsReferenceAutosarOrig(final String name)
    {
        switch (name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }

    /**
     * Check if the association reference is ordered.
     *
     * @return true, if the reference is ordered.
     */
	@Override
    public boolean modelIsReferenceOrdered(final String name)
    {
        switch (name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }

    /**
     * Sort all references of the associated ordered reference.
     *
     * @param name name of the reference
     * @param comparator compare function for sorting
     */
	@Override
    public void modelSortOrderedReferences(final String name, final java.util.Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }

    /**
     * Adds an element to the list of references. If the current model element has single value references, and already has one, the old value will be overwritten.
     *
     * @param name name of the association
     * @param ref reference to be added
     */
	@Override
    public void modelAddReference(final String name, final IClassEntity ref)
    {
        switch (name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    /**
     * Removes an element from the list of references.
     *
     * @param name name of the association
     * @param ref reference to be removed
     */
	@Override
    public void modelRemoveReference(final String name, final IClassEntity ref)
    {
        switch (name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    /**
     * Check if the association reference is a single value reference.
     *
     * @return true, if reference is single valued.
     */
	@Override
    public boolean modelIsSingleValueReference(final String name)
    {
        switch (name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    /**
     * Get the interface class of the link.
     *
     * @param name name of the reference.
     */
	@Override
    public Class<?> modelGetReferenceType(final String name)
    {
        switch (name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    /**
     * Cached result of modelGetAttributeNames()
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Gets a list of all mandantory attributes.
     *
     * @return list of attributes
     */
	@Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            final List<String> modelAttributeNames = Arrays.asList(new String[] { "activateAtStart", "enableDeactivation", "expectedAliveCycle", "minAliveCycle", "maxAliveCycle", "toleratedFailedCycles", "category", "shortName", "uuid" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Gets the value of a mandantory attribute.
     *
     * @return list of attribute values.
     */
	@Override
    public List<Object> modelGetAttribute(final String name)
    {
        // An invalid attribute yields an empty list rather than null.
        final List<Object> results = new LinkedList<Object>();
        switch (name)
        {
            case "activateAtStart":
            {
                if (isActivateAtStartValid()) results.add(getActivateAtStart());
                break;
            }
            case "enableDeactivation":
            {
                if (isEnableDeactivationValid()) results.add(getEnableDeactivation());
                break;
            }
            case "expectedAliveCycle":
            {
                if (isExpectedAliveCycleValid()) results.add(getExpectedAliveCycle());
                break;
            }
            case "minAliveCycle":
            {
                if (isMinAliveCycleValid()) results.add(getMinAliveCycle());
                break;
            }
            case "maxAliveCycle":
            {
                if (isMaxAliveCycleValid()) results.add(getMaxAliveCycle());
                break;
            }
            case "toleratedFailedCycles":
            {
                if (isToleratedFailedCyclesValid()) results.add(getToleratedFailedCycles());
                break;
            }
            case "category":
            {
                if (isCategoryValid()) results.add(getCategory());
                break;
            }
            case "shortName":
            {
                if (isShortNameValid()) results.add(getShortName());
                break;
            }
            case "uuid":
            {
                if (isUuidValid()) results.add(getUuid());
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
     * Gets the values of all valid attributes.
     *
     * @return list of attribute values.
     */
	@Override
    public List<Object> modelGetAttributes()
    {
        // Invalid attributes are skipped, so list positions do not map to fixed names. With
        // category invalid, shortName moves from index 7 to index 6.
        final List<Object> results = new LinkedList<Object>();
        if (isActivateAtStartValid()) results.add(getActivateAtStart());
        if (isEnableDeactivationValid()) results.add(getEnableDeactivation());
        if (isExpectedAliveCycleValid()) results.add(getExpectedAliveCycle());
        if (isMinAliveCycleValid()) results.add(getMinAliveCycle());
        if (isMaxAliveCycleValid()) results.add(getMaxAliveCycle());
        if (isToleratedFailedCyclesValid()) results.add(getToleratedFailedCycles());
        if (isCategoryValid()) results.add(getCategory());
        if (isShortNameValid()) results.add(getShortName());
        if (isUuidValid()) results.add(getUuid());
        return results;
    }

    /**
     * Adds a value to an attribute. If the attribute contains scalar values, the old value will be overwritten.
     *
     * @param name name of the attribute.
     * @param value to be added
     */
	@Override
    public void modelAddAttribute(final String name, final Object value)
    {
        // The casts unbox. A null value throws NullPointerException, and a boxed value of another
        // type throws ClassCastException: an Integer for toleratedFailedCycles fails, because only
        // a Long is accepted there.
        switch (name)
        {
            case "activateAtStart":
            {
                setActivateAtStart((boolean) value);
                break;
            }
            case "enableDeactivation":
            {
                setEnableDeactivation((boolean) value);
                break;
            }
            case "expectedAliveCycle":
            {
                setExpectedAliveCycle((double) value);
                break;
            }
            case "minAliveCycle":
            {
                setMinAliveCycle((double) value);
                break;
            }
            case "maxAliveCycle":
            {
                setMaxAliveCycle((double) value);
                break;
            }
            case "toleratedFailedCycles":
            {
                setToleratedFailedCycles((long) value);
                break;
            }
            case "category":
            {
                setCategory((String) value);
                break;
            }
            case "shortName":
            {
                setShortName((String) value);
                break;
            }
            case "uuid":
            {
                setUuid((String) value);
                break;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    /**
     * Removes a value from an attribute.
     *
     * @param name name of the attribute.
     * @param value to be removed
     */
	@Override
    public void modelRemoveAttribute(final String name, final Object value)
    {
        // The value argument is ignored; the attribute is marked invalid whatever is passed.
        switch (name)
        {
            case "activateAtStart":
            {
                setActivateAtStartInvalid();
                break;
            }
            case "enableDeactivation":
            {
                setEnableDeactivationInvalid();
                break;
            }
            case "expectedAliveCycle":
            {
                setExpectedAliveCycleInvalid();
                break;
            }
            case "minAliveCycle":
            {
                setMinAliveCycleInvalid();
                break;
            }
            case "maxAliveCycle":
            {
                setMaxAliveCycleInvalid();
                break;
            }
            case "toleratedFailedCycles":
            {
                setToleratedFailedCyclesInvalid();
                break;
            }
            case "category":
            {
                setCategoryInvalid();
                break;
            }
            case "shortName":
            {
                setShortNameInvalid();
                break;
            }
            case "uuid":
            {
                setUuidInvalid();
                break;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    /**
     * Check if the attribute is a single value attribute.
     *
     * @return true, if attribute is single valued.
     */
	@Override
    public boolean modelIsSingleValueAttribute(final String name)
    {
        switch (name)
        {
            case "activateAtStart":
            {
                return true;
            }
            case "enableDeactivation":
            {
                return true;
            }
            case "expectedAliveCycle":
            {
                return true;
            }
            case "minAliveCycle":
            {
                return true;
            }
            case "maxAliveCycle":
            {
                return true;
            }
            case "toleratedFailedCycles":
            {
                return true;
            }
            case "category":
            {
                return true;
            }
            case "shortName":
            {
                return true;
            }
            case "uuid":
            {
                return true;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    /**
     * Get the type of an attribute.
     *
     * @return type of the attribute.
     */
	@Override
    public Class<?> modelGetAttributeType(final String name)
    {
        switch (name)
        {
            case "activateAtStart":
            {
                return boolean.class;
            }
            case "enableDeactivation":
            {
                return boolean.class;
            }
            case "expectedAliveCycle":
            {
                return double.class;
            }
            case "minAliveCycle":
            {
                return double.class;
            }
            case "maxAliveCycle":
            {
                return double.class;
            }
            case "toleratedFailedCycles":
            {
                return long.class;
            }
            case "category":
            {
                return String.class;
            }
            case "shortName":
            {
                return String.class;
            }
            case "uuid":
            {
                return String.class;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    /* **************************************************************************************************
     * IVerifiable interface
     ************************************************************************************************* */

    /**
     * Verifies this element.
     *
     * @param verifier the verifier that should be used
     * @param recursive true, if all elements should be verified
     * @param status
     *               operation status
     */
	@Override
    public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status)
    {
        // super.verify runs first, then the checks for this type, then each child when recursive
        // is set.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifySwcSupervisedEntityNeeds(this, status);
            if (recursive)
            {
                for (final lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment child : getServiceCallPorts_())
                {
                    child.verify(verifier, true, status);
                }
            }
        }
        else if (verifier == null)
        {
            // status may be null here; then the missing verifier is not reported anywhere.
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcSupervisedEntityNeeds")); //$NON-NLS-1$
        }
        else
        {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcSupervisedEntityNeeds")); //$NON-NLS-1$
        }
    }

    /* **************************************************************************************************
     * IAttributable interface
     ************************************************************************************************* */

	@Override
    public java.util.Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the fixed entity name.
        return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
            this.dbGetFactory().getModelType(),
            "SwcSupervisedEntityNeeds");
    }

	@Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
    {
        return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(
            this.dbGetFactory().getModelType(),
            "SwcSupervisedEntityNeeds",
            attributeName);
    }

}
