package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedIPdu;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class UserDefinedIPdu extends AbstractIPdu implements IPersistentEntity,IIdentifiableClassEntity,IUserDefinedIPdu,IConstants,IModelElementNames
{
    /**
     * Default constructor which has not any arguments so that the ModelLoader can create instances via reflection.
     */
    protected UserDefinedIPdu()
    {
        super();
        // Every new instance gets a fresh random UUID. Loading from the database later overwrites
        // it with the stored uuid column, or marks it invalid when that column is NULL.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Creates a new instance. For identifiable objects the given parameters are not allowed to be null.
     *
     * @param shortName     the shortName of the idenfifiable, not null or empty.
     */
    public UserDefinedIPdu(String shortName)
    {
        super();
        // The check runs before any field is set, so a null or empty short name never reaches
        // setShortName.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IUserDefinedIPdu.class;
    }

    /**
     * This is computed once at class initialisation from the factory's type name for this class.
     * It is written into Pdu_Type on insert and update. dbLoad also requires an exact match with
     * it.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(UserDefinedIPdu.class);
    /**
    * Constructor called in order to initialize this single element instance by loading it from the database.
    * It is invoked via reflection while loading classes.
    *
    * @param tresosDB     the TresosDB object for which this single entity is created
    * @param id      the ID of the entity that is to be created
    * This constructor does not have any side-effects like adding to any cache etc, since those actions are done by the caller.
    */
    @Deprecated
    public UserDefinedIPdu(TresosDB tresosDB, long id)
    {
        // The entity loads itself immediately. The boolean result of dbLoad is ignored, so after a
        // failed load the object still exists with this id, and the errors are only queued on
        // tresosDB.
        m_tresosDB       = tresosDB;
        m_dbId           = id;
        dbLoad();
    }

    /**
     * Constructor to directly initialize the instance with a result based DB field selected from database. @see
     * #dbLoad(ResultSet, List)
     *
     * @param tresosDB The Tresosdb object for which this entity is created
     * @param id The ID of the entity that is to be created
     * @param resultSet the resultSet that's head to the row to be loaded
     * @param attributes A list containing all the attribute names selected in the query (must match the columns of resultSet)
     *
     * @throws TresosDBException Thrown if the id or the TresosDB is not set
     */
    @Deprecated
    public UserDefinedIPdu(TresosDB tresosDB, long id, ResultSet resultSet, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(resultSet, attributes);
    }

    /**
     * Set the tresosDB Object for this entity. Does nothing if the given TresosDB is already set.
     *
     * @param tresosDB the TresosDBImpl Object of the tresosDB to set as this entity's tresosDB
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // This is an identity comparison. Passing the TresosDB that is already bound skips the
        // superclass work entirely.
        if (m_tresosDB == tresosDB)
        {
            return;
        }

        super.dbSetTresosDB(tresosDB);
    }



    /**
     * Load a set of classes from database. If PersistentEntity cache already contains the requested class, then this
     * instance is not newly loaded.
     *
     * @param tresosDB
     *            the TresosDB object for which this single entity is created
     * @param recurse
     *            if true all navigatable referenced entities are loaded too.
     * @return the loaded classes as a LinkedHashSet ordered by the search order
     */
    public static LinkedHashSet<IUserDefinedIPdu> dbClassLoadUserDefinedIPdu(TresosDB tresosDB,boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor    = tresosDB.getDatabaseAccessor();
        PreparedStatement ps  = accessor.getPreparedStatement("UserDefinedIPdu_selectIds");

        if (ps == null)
        {
            // The statement is cached under its name, so it is built once per DatabaseAccessor and
            // reused by later calls.
            ps = accessor.createPreparedStatement("UserDefinedIPdu_selectIds",
                                            accessor.createSelectIds("SYS_Pdu", "ID", "Pdu_Type",null));
        }

        // With attributes null, each entity found is built through the (TresosDB, long)
        // constructor, which runs its own single-row query.
        return dbClassLoadUserDefinedIPdu(tresosDB,ps, null,recurse);
    }




   /**
    * Loads the entity with the given id.
    * Tries to retieve the requested entity from persistent cache or calls
    * the constructor in this case and updates cache.
    *
    * @param tresosDB            the TresosDB object for which this single entity is created
    * @param id                  the ID of the entity that is to be created
    * @param recurse             if true all navigatable referenced entities are loaded too.
    * @return             the loaded entity, null if not found or failed
    */
    public static IUserDefinedIPdu dbClassLoadUserDefinedIPdu(TresosDB tresosDB, long id,boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement ps = accessor.createPreparedStatement("UserDefinedIPdu_selectClassById", accessor.createSelectRowById("SYS_Pdu", "ID", "Pdu_Type", null));

        try
        {
            ps.setLong(1, id);
        }
        catch (SQLException ex)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
            return null;
        }

        // A failure in the shared loader leaves the set empty rather than null. That case and a
        // missing id both end in null here.
        LinkedHashSet<IUserDefinedIPdu> ts = dbClassLoadUserDefinedIPdu(tresosDB, ps, null,recurse);

        return ts != null && ts.size() > 0 ? ts.iterator().next() : null;
    }


        /**
     * Load a set of classes from database. If PersistentEntity cache already contains the requested class, then this
     * instance is not newly loaded.
     *
     * @param tresosDB
     *            the TresosDB object for which this single entity is created
     * @param statement
     *            the sql statement to use for selecting the classes, this must contain the ID in the first column, the
     *            TYPE in the second and after that if attributes is not null the respective attributes to select
     *            prepare statement to select instances
     * @param attributes
     *            the attribute names within the columns (starting with column 3)
     * @param recurse
     *            if true all navigatable referenced entities are loaded too.
     * @return the loaded classes as a LinkedHashSet ordered by the search order
     */
    public static LinkedHashSet<IUserDefinedIPdu> dbClassLoadUserDefinedIPdu(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse)
    {
       return dbClassLoadUserDefinedIPdu(tresosDB,statement,attributes,recurse,null);
    }



    /**
     * Load a set of classes from database. If PersistentEntity cache already contains the requested class, then this
     * instance is not newly loaded.
     *
     * @param tresosDB
     *            the TresosDB object for which this single entity is created
     * @param ps
     *            the sql statement to use for selecting the classes, this must contain the ID in the first column, the
     *            TYPE in the second and after that if attributes is not null the respective attributes to select
     *            prepare statement to select instances
     * @param attributes
     *            the attribute names within the columns (starting with column 3)
    * @param recurse if true all navigatable referenced entities are loaded too.
     * @param ids if not null, a list of ids and the classes they refer to is put here. The id is read from the
     *      last column of the result set.
     *
     * @return the loaded classes as a LinkedHashSet ordered by the search order
     */
    public static LinkedHashSet<IUserDefinedIPdu> dbClassLoadUserDefinedIPdu(TresosDB       tresosDB,
                                                                final PreparedStatement ps,
                                                                final List<String>      attributes,
                                                                final boolean           recurse,
                                                                final List<Pair<Long, IUserDefinedIPdu>> ids)
    {
        // Insertion order follows the result set. The entity cache hands back the same instance
        // for an id already loaded, so repeated ids collapse into one element.
        final LinkedHashSet<IUserDefinedIPdu> ts = new LinkedHashSet<IUserDefinedIPdu>();
        ResultSet rs         = null;

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // Cached prepared statements and their result sets are shared per DatabaseAccessor.
            // Executing and iterating under its lock keeps another thread from rebinding or
            // re-running the same statement mid-read.
            synchronized(accessor)
            {
                try
                {
                    rs = accessor.executeQuery(ps);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query is only queued. The caller gets an empty set, which looks the
                    // same as a query with no rows.
                    return ts;
                }

                if (rs == null)
                {
                    return ts;
                }

                // The extra id is taken from the last column of the row. For example, with ID,
                // type and two attributes plus an id column, this is column 5. The column count is
                // only looked up when ids are requested.
                int idColumn = ids != null ? rs.getMetaData().getColumnCount() : -1;

                while (rs.next())
                {
                    IUserDefinedIPdu t = dbClassLoadCreateClassUserDefinedIPdu(tresosDB, rs, attributes);

                    if (t == null)
                    {
                        // Rows whose discriminator does not resolve to an IUserDefinedIPdu type
                        // are skipped, not reported.
                        continue;
                    }

                    ts.add(t);

                    if (ids != null)
                    {
                        // The id is read before the next rs.next() call, so it belongs to the same
                        // row as t.
                        ids.add(new Pair<Long, IUserDefinedIPdu>(new Long(rs.getLong(idColumn)), t));
                    }
                }

                rs.close();
            }

            // Referenced entities are loaded only after the result set is closed and the accessor
            // lock is released, so these nested loads run their own queries outside this block.
            if (recurse)
            {
                for (IUserDefinedIPdu t : ts)
                {
                    ((IPersistentEntity) t).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return ts;
        }

        return ts;
    }



    /**
     * Load a set of classes from database. If PersistentEntity cache already contains the requested class, then this
     * instance is not newly loaded.
     *
     * @param tresosDB
     *            the TresosDB object for which this single entity is created
     * @param statement
     *            the sql statement to use for selecting the classes, this must contain the ID in the first column, the
     *            TYPE in the second and after that if attributes is not null the respective attributes to select
     *            prepare statement to select instances
     * @param attributes
     *            the attribute names within the columns (starting with column 3)
     * @param recurse
     *            if true all navigatable referenced entities are loaded too.
     * @return the loaded classes as a LinkedHashMap keyed by short name, ordered by the search order
     */
    public static LinkedHashMap<String,IUserDefinedIPdu> dbClassLoadIdentifiableUserDefinedIPdu(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse)
    {
       return dbClassLoadIdentifiableUserDefinedIPdu(tresosDB,statement,attributes,recurse,null);
    }



    /**
     * Load a set of classes from database. If PersistentEntity cache already contains the requested class, then this
     * instance is not newly loaded.
     *
     * @param tresosDB
     *            the TresosDB object for which this single entity is created
     * @param ps
     *            the sql statement to use for selecting the classes, this must contain the ID in the first column, the
     *            TYPE in the second and after that if attributes is not null the respective attributes to select
     *            prepare statement to select instances
     * @param attributes
     *            the attribute names within the columns (starting with column 3)
     * @param recurse
     *            if true all navigatable referenced entities are loaded too.
     * @param ids if not null, a list of ids and the classes they refer to is put here. The id is read from the
     *      last column of the result set.
     *
     * @return the loaded classes as a LinkedHashMap keyed by short name, ordered by the search order
     */
    public static LinkedHashMap<String,IUserDefinedIPdu> dbClassLoadIdentifiableUserDefinedIPdu(TresosDB       tresosDB,
                                                                final PreparedStatement ps,
                                                                final List<String>      attributes,
                                                                final boolean           recurse,
                                                                final List<Pair<Long, IUserDefinedIPdu>> ids)
    {
        // Keys are short names. When two rows share a short name, the later entity replaces the
        // earlier value and keeps the first key's position. The ids list still receives both
        // pairs.
        final LinkedHashMap<String,IUserDefinedIPdu> ts = new LinkedHashMap<String,IUserDefinedIPdu>();
        ResultSet rs         = null;

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            synchronized(accessor)
            {
                try
                {
                    rs = accessor.executeQuery(ps);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return ts;
                }

                if (rs == null)
                {
                    return ts;
                }

                int idColumn = ids != null ? rs.getMetaData().getColumnCount() : -1;

                while (rs.next())
                {
                    IUserDefinedIPdu t = dbClassLoadCreateClassUserDefinedIPdu(tresosDB, rs, attributes);

                    if (t == null)
                    {
                        continue;
                    }

                    // An entity whose short name is invalid goes in under whatever getShortName
                    // returns. LinkedHashMap accepts a null key.
                    ts.put(t.getShortName(),t);

                    if (ids != null)
                    {
                        ids.add(new Pair<Long, IUserDefinedIPdu>(new Long(rs.getLong(idColumn)), t));
                    }
                }

                rs.close();
            }

            if (recurse)
            {
                for (IUserDefinedIPdu t : ts.values())
                {
                    ((IPersistentEntity) t).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return ts;
        }

        return ts;
    }

    /**
     * This builds or fetches the entity for the current row. Column 1 holds the id and column 2
     * the discriminator. It returns null for rows of unrelated types, and null after a queued SQL
     * error.
     */
    private static IUserDefinedIPdu dbClassLoadCreateClassUserDefinedIPdu(TresosDB                    tresosDB,
                                                                                            final ResultSet                   result,
                                                                                            final List<String>                attributes
                                                                                            ) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            final String discriminatorString = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminatorString);

            // The discriminator must name a class implementing IUserDefinedIPdu. Subtypes are
            // accepted and built through their own class below.
            if (type == null || !IUserDefinedIPdu.class.isAssignableFrom(type))
            {
                return null;
            }

            //The used superclass name has to be specified as base class for which the cache (interface) is looked up
            IUserDefinedIPdu t = (IUserDefinedIPdu) accessor.getPersistentEntityCache().getEntity(AbstractPdu.class, id);

            if (t == null)
            {
                try
                {
                    // The constructor is chosen by whether attribute columns were selected. Any
                    // loadable type must therefore declare both public constructors with exactly
                    // these parameter types, because getConstructor finds only public ones.
                    if (attributes == null)
                    {
                        final Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class);
                        t = (IUserDefinedIPdu) constructor.newInstance(tresosDB, id);
                    }
                    else
                    {
                        final Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class, ResultSet.class,List.class);
                        t = (IUserDefinedIPdu) constructor.newInstance(tresosDB, id, result, attributes);
                    }

                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)t);
                }
                catch (Exception ex)
                {
                    // Reflection failures, including exceptions thrown inside the constructor, are
                    // not queued. They leave the loader as an unchecked exception.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + ex.getMessage(), ex);
                }
            }
             return t;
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
        return dbLoad(null,null);
    }

    /*
     * Loads the single attributes of this entity. If no result set or no attribute list is given,
     * the row is queried from the database by the id of this entity.
     */
        public boolean dbLoad(final ResultSet result, List<String> attributes) throws TresosDBException
    {
        // A negative id marks an entity that has never been stored. dbDelete resets the id to -1
        // for this reason.
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }

        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized(accessor)
        {
            ResultSet rs = result;
            boolean ownQuery = false;

            // A supplied result set is used only together with its attribute list. If either is
            // null, the row is queried again by id. A supplied result set must already be
            // positioned on the row.
            if (rs == null || attributes == null )
            {
                ownQuery = true;

                PreparedStatement ps = accessor.getPreparedStatement("UserDefinedIPdu_selectClassSingleAttributes");

                String[] attrs = new String[] {"length", "unusedBitPattern", "shortName", "category", "uuid", "cddType"};

                try
                {
                    if (ps == null)
                    {
                        ps = accessor.createPreparedStatement("UserDefinedIPdu_selectClassSingleAttributes",
                                                 accessor.createSelectRowById("SYS_Pdu", "ID", "Pdu_Type", attrs));
                    }

                    // The attribute order is replaced with the column order of this query, so the
                    // position lookups below match the selected columns.
                    attributes = Arrays.asList(attrs);

                    ps.setLong(1, m_dbId);
                    rs = accessor.executeQuery(ps);

                    // A missing row returns false without queuing an error.
                    if (rs == null || !rs.next())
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

            //make sure this is the correct type
            try
            {
                String discriminatorString = rs.getString(2);

                // Only an exact match with this class's own discriminator is accepted. Any other
                // value queues INVALID_TYPE and leaves the fields unchanged.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminatorString))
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
                // Every setter below calls dbSave(). While m_dbLoop is true, dbSave returns at
                // once, so loading never writes the values back. The finally block clears the flag
                // on every path.
                m_dbLoop = true;
                // attribute columns start at column 3, after ID and type

                
int pos_length        = attributes.indexOf("length") + 3;
                // When the column's reported SQL type is NULL, the attribute is marked invalid
                // instead of being read.
                if (rs.getMetaData().getColumnType(pos_length) != java.sql.Types.NULL)
                {
                    setLength(rs.getLong(pos_length));
                }
                else
                {
                    setLengthInvalid();
                }
                
int pos_unusedBitPattern        = attributes.indexOf("unusedBitPattern") + 3;
                if (rs.getMetaData().getColumnType(pos_unusedBitPattern) != java.sql.Types.NULL)
                {
                    setUnusedBitPattern(rs.getLong(pos_unusedBitPattern));
                }
                else
                {
                    setUnusedBitPatternInvalid();
                }
                
int pos_shortName       = attributes.indexOf("shortName") + 3;
                if (rs.getMetaData().getColumnType(pos_shortName) != java.sql.Types.NULL)
                {
                    setShortName(rs.getString(pos_shortName));
                }
                else
                {
                    setShortNameInvalid();
                }
                
int pos_category    = attributes.indexOf("category") + 3;
                if (rs.getMetaData().getColumnType(pos_category) != java.sql.Types.NULL)
                {
                    setCategory(rs.getString(pos_category));
                }
                else
                {
                    setCategoryInvalid();
                }
                
int pos_uuid       = attributes.indexOf("uuid") + 3;
                if (rs.getMetaData().getColumnType(pos_uuid) != java.sql.Types.NULL)
                {
                    setUuid(rs.getString(pos_uuid));
                }
                else
                {
                    setUuidInvalid();
                }
                
int pos_cddType       = attributes.indexOf("cddType") + 3;
                if (rs.getMetaData().getColumnType(pos_cddType) != java.sql.Types.NULL)
                {
                    setCddType(rs.getString(pos_cddType));
                }
                else
                {
                    setCddTypeInvalid();
                }

                // Only a result set opened by this method is closed. A caller's result set stays
                // open so the caller can advance it.
                if (ownQuery)
                {
                    rs.close();
                    rs = null;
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

            // This is cleared only after a successful load. Every failure return above leaves it
            // unchanged.
            m_customAttributes = null;
            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        
        // ARPackage is the only reference this class loads.
        dbLoadARPackage(false);
        }

    /**
    * Saves this entity to its TresosDB, but only if it is already bound to a TresosDB and persistent.
    */
    @Override
    public void dbSave() throws TresosDBException
    {
        // Setters call this after every change. For an entity that is unbound or not yet stored,
        // the change stays in memory only.
        if (this.m_tresosDB != null && m_dbId >= 0)
        {
            dbSave(null,DB_SAVE_BOTH);
        }
    }

    /**
    * Saves this entity including its relations to the given TresosDB.
    */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB,DB_SAVE_BOTH);
    }

    /**
    * Saves this entity to the given TresosDB; refs selects what is saved.
    */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // This re-entry guard stops setter calls made during dbLoad from triggering saves.
        if (m_dbLoop)
        {
            return;
        }

        // A stored entity cannot be moved to a different TresosDB. A null argument always means
        // "the bound one".
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs is a bit set. Bit 1 requests the row and bit 2 requests the ARPackage relation. For
        // example, a value of 4 has neither bit and is rejected.
        if ( (refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // Saving a stored entity into an explicitly given TresosDB with refs other than 2 writes
        // nothing. Attribute updates travel through dbSave(), which passes null here and reaches
        // the update branch.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            // already stored and attributes are already up-to-date
            return;
        }

        // A non-null argument binds the entity to that TresosDB before the parent check. The
        // binding remains if that check throws.
        if  (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // the parent element must be part of the same TresosDB
        final IEntity ce = (IEntity)modelGetParent();
        // An entity without a parent passes. A parent bound to any other TresosDB, including none,
        // is rejected.
        if (ce != null && ce.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened and committed here only if none is active, so saves made inside
        // an outer transaction join it.
        boolean hasTransaction = accessor.hasTransaction();

        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            // refs equal to 2 updates only the ARPackage relation, and it requires an existing
            // row.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            }
            //Store new entity
            else if (m_dbId < 0)
            {
                PreparedStatement prep = accessor.getPreparedStatement("UserDefinedIPdu_insertSingleAttributes");

                try
                {
                    //prep statement to insert a new row into SYS_Pdu
                    if (prep == null)
                    {
                        prep = accessor.createPreparedStatement("UserDefinedIPdu_insertSingleAttributes", 
                            accessor.createInsertRow("SYS_Pdu", "Pdu_Type", new String[] {"length", "unusedBitPattern", "shortName", "category", "uuid", "cddType"}));
                    }
                    // Parameter 1 is the discriminator. Parameters 2 to 7 follow the order of the
                    // column array above and must stay aligned with it.
                    prep.setString(1, DB_DISCRIMINATOR_VALUE);


                    
    if (this.isLengthValid())
    {
        prep.setLong(2, this.getLength());
    }
    else
    {
        // An invalid attribute is stored as SQL NULL, which dbLoad turns back into the invalid
        // state.
        prep.setNull(2, java.sql.Types.INTEGER);
    }
                    
    if (this.isUnusedBitPatternValid())
    {
        prep.setLong(3, this.getUnusedBitPattern());
    }
    else
    {
        prep.setNull(3, java.sql.Types.INTEGER);
    }
                    
    if (this.isShortNameValid())
    {
        prep.setString(4, this.getShortName());
    }
    else
    {
        prep.setNull(4, java.sql.Types.VARCHAR);
    }
                    
    if (this.isCategoryValid())
    {
        prep.setString(5, this.getCategory());
    }
    else
    {
        prep.setNull(5, java.sql.Types.VARCHAR);
    }
                    
    if (this.isUuidValid())
    {
        prep.setString(6, this.getUuid());
    }
    else
    {
        prep.setNull(6, java.sql.Types.VARCHAR);
    }
                    
    if (this.isCddTypeValid())
    {
        prep.setString(7, this.getCddType());
    }
    else
    {
        prep.setNull(7, java.sql.Types.VARCHAR);
    }
                    // Anything other than exactly one inserted row queues an error and returns.
                    // The finally block then rolls back a transaction opened here.
                    if (accessor.executeUpdate(prep) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }

                    // The generated id is fetched right after the insert on the same accessor,
                    // inside the same transaction.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Custom attributes and the cache entry both need the id, so they follow the
                // insert.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);

                // The relation is saved only when bit 2 of refs is set. Each attribute setter's
                // dbSave() passes 3, which includes it.
                if ( (refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                }
            }
            else
            {
                PreparedStatement prep = accessor.getPreparedStatement("UserDefinedIPdu_updateSingleAttributes");

                try
                {
                    if (prep == null)
                    {
                        prep = accessor.createPreparedStatement("UserDefinedIPdu_updateSingleAttributes",
                                                          accessor.createUpdateRow("SYS_Pdu",
                                                                              "ID",
                                                                              "Pdu_Type",
                                                                              new String[] {"length", "unusedBitPattern", "shortName", "category", "uuid", "cddType"}));
                    }


                    // The parameter layout matches the insert. Parameter 8 below is the row id
                    // used to select the row.
                    prep.setString(1, DB_DISCRIMINATOR_VALUE);

                    
    if (this.isLengthValid())
    {
        prep.setLong(2, this.getLength());
    }
    else
    {
        prep.setNull(2, java.sql.Types.INTEGER);
    }
                    
    if (this.isUnusedBitPatternValid())
    {
        prep.setLong(3, this.getUnusedBitPattern());
    }
    else
    {
        prep.setNull(3, java.sql.Types.INTEGER);
    }
                    
    if (this.isShortNameValid())
    {
        prep.setString(4, this.getShortName());
    }
    else
    {
        prep.setNull(4, java.sql.Types.VARCHAR);
    }
                    
    if (this.isCategoryValid())
    {
        prep.setString(5, this.getCategory());
    }
    else
    {
        prep.setNull(5, java.sql.Types.VARCHAR);
    }
                    
    if (this.isUuidValid())
    {
        prep.setString(6, this.getUuid());
    }
    else
    {
        prep.setNull(6, java.sql.Types.VARCHAR);
    }
                    
    if (this.isCddTypeValid())
    {
        prep.setString(7, this.getCddType());
    }
    else
    {
        prep.setNull(7, java.sql.Types.VARCHAR);
    }
                    prep.setLong(8, m_dbId);
                    // An update that affects anything other than exactly one row, including a row
                    // that no longer exists, is reported and then rolled back by the finally
                    // block.
                    if (accessor.executeUpdate(prep) != 1)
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
            // The commit is reached only on success. Every early return above leaves its own
            // transaction open for the rollback below.
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally
        {
            // Only a transaction this call opened and did not commit is rolled back. An outer
            // caller's transaction is never touched.
            if ( !hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deletes this entity from its TresosDB, if it is persistent.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        // Entities that were never stored are left unchanged, including their ARPackage relation.
        if (!dbIsPersistent())
        {
            return;
        }

        //unset, so all relations in other objects are also updated.
        unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        //delete the custom attributes
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction();

        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            try
            {
                PreparedStatement prep = accessor.getPreparedStatement("UserDefinedIPdu_removeSingleAttributes");

                if (prep == null)
                {
                    prep = accessor.createPreparedStatement("UserDefinedIPdu_removeSingleAttributes", accessor.deleteRowById("SYS_Pdu", "ID"));
                }

                prep.setLong(1, m_dbId);

                accessor.executeUpdate(prep);

            }
            catch (TresosDBException e)
            {
                // A failed delete is only queued. The code below still commits and still detaches
                // the entity.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }


            if (! hasTransaction)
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
            if ( !hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }

        // Cache removal and detaching happen whatever the outcome of the delete above.
        accessor.getPersistentEntityCache().removeEntity(this);

        //reset tresosdb attribuet (no corresponding Tresosdb)
        m_tresosDB = null;
        // Resetting the id to -1 makes dbIsPersistent false and sends a later save down the insert
        // branch.
        m_dbId = -1;
    }

    /**
     * Returns the factory of this data model version.
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    protected String m_cddType;


    /**
    * Sets a value to cddType. Will call dbSave() on this entity if saved already.
    *
    * @param value new value to set
    * @throws TresosDBException
    */
    @Override
    public synchronized void setCddType(String value) throws TresosDBException
    {

        // The new value is written through at once when the entity is bound and stored. During
        // dbLoad the save is suppressed.
        m_cddType = value;
        dbSave();
    }

    /**
    * @return m_cddType
    */
    @Override
    public synchronized String getCddType() 
    {
        return m_cddType;
    }

    /**
    * Check if the cddType attribute value is valid
    * (e.g. initialized after loading from database)
    *
    * @return true if m_cddType is valid
    */
    @Override
    public synchronized boolean isCddTypeValid()
    {
        // Null is the only invalid state, so setCddType(null) has the same effect as
        // setCddTypeInvalid().
        return m_cddType != null;
    }

    /**
    * Check if the cddType attribute is optional
    *
    * @return true if cddType is optional
    */
    @Override
    public synchronized boolean isCddTypeOptional()
    {
        return true;
    }

    /**
    * Sets the cddType attribute to invalid. Implicitely also
    * dbSave is called on this entity if saved already.
    */
    @Override
    public synchronized void setCddTypeInvalid() throws TresosDBException
    {

        m_cddType = null;

        dbSave();
    }


    /**
     * IAUTOSAR is listed as a parent type, but modelGetParent only ever returns the ARPackage.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(IARPackage.class,IAUTOSAR.class);
    }

    @Override
    public IClassEntity modelGetParent()
    {
        // The parent is the ARPackage alone. The method returns null when none is set.
        IClassEntity parent = (IClassEntity)getARPackage(); if (parent != null) return parent;

        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        return (modelGetParent()!=null);
    }

    @Override
    public IClassEntity newInstance()
    {
        return new UserDefinedIPdu();
    }

    /**
    * Get the name of clazz in a generic format. Used to access ModelEntityCache. This class provides no name.
    * @param entity class whose name is returned
    * @return always null
    */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        return null;
    }

    /**
    * Used to determine, if a type accepts childs (maybe zero).
    * If this method returns false, the modelXYZChilds methods are not supported for this class type.
    *
    *
    * @return true, if class type accepts childs, default = false
    */
    public boolean modelAcceptsChilds()
    {
        return false;
    }

    @Override
    /**
    * Returns the names of the aggregated child types.
    *
    * @return the list of child names as strings, empty for this class
    */
    public List<String> modelGetChildNames()
    {
        return Collections.emptyList();
        }

    /**
    *
    * @return a list of all available object childs of this class entity
    */
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        return new LinkedList<IClassEntity>();
    }
    /**
    *
    * @param the type for which a list of childs is returned
    * @return a list of all available object childs of this class entity for a specific type
    */
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    /**
    *
    * @param the type of the child
    * @param the child that will be added to this class entity
    */
    @Override
    public void modelAddChild(String name,IClassEntity child) {
        // This class has no child types. Every name, valid or not, throws TresosDBException with
        // code 2.
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
    *
    * @param the type of the child
    * @param the child that will be removed from this class entity
    */
    @Override
    public void modelRemoveChild(String name,IClassEntity child) {
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    /**
    * If a child type is aggregated, then its cardinality is either one or zero or more.
    *
    * @param name childdType  name of child type to return cardinality for
    * @return true if childs are unique (max one)
    */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
    * If a child type is atpSplitable then is can be splitted among streams
    *
    * @param name childType name of child type to return atpSplitable for
    * @return true if childs are atpSplitable
    */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
    * If a child type is ordered
    *
    * @param name childType  name of child type to return ordered for
    * @return true if childs are ordered
    */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
    * sorts childs
    */
    public void modelSortOrderedChilds(String name,Comparator<IClassEntity> comparator) {
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name) {
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }


    /**
    * Same purpose as getChildNames, but for references. Only used container class of metamodel 'assocref_mult* role'.
    *
    * @return the list of reference names as strings
    */
    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    /**
    * Used to retrieve objects referenced by this class entity.
    *
    * @return the list of objects referenced by this class entity
    */
    public List<IClassEntity> modelGetReferences() {

        return new LinkedList<IClassEntity>();
    }

    /**
    * Used to retrieve objects referenced by this class entity for a specific reference type.
    *
    * @param the specific reference type to get the object from
    * @return the list of objects referenced by this class entity for the specific type
    */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // No name is accepted as an association reference here, so every call throws.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    /**
    * If a reference type is ATP_splitable
    *
    * @param name referenceType  name of reference type to return ATP_splitable for
    * @return true if references are ATP_splitable
    */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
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

    /**
    * If a reference type is ordered
    *
    * @param name  referenceType name of reference type to return ordered for
    * @return true if references are ordered
    */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
    * sorts references
    */
    public void modelSortOrderedReferences(String name,Comparator<IClassEntity> comparator) {
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
    * Only used if container class is also of metamodel type 'assocref_mult* role'
    * @param the specific association type to set as current
    * @param the reference in respect to the association type
    */
    @Override
    public void modelAddReference(String name,IClassEntity ref) {
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
    * Only used if container class is also of metamodel type 'assocref_mult* role'
    * @param the specific association type to set as current
    * @param the reference in respect to the association type
    */
    @Override
    public void modelRemoveReference(String name,IClassEntity ref) {
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
    *  Only used if referenced class is also of metamodel type 'assocref_mult* role'.
    *
    * @param name associationType - name of association type to return cardinality for
    * @return true if associations are unique (max one)
    */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
    * Cached list of the attribute names of this class, created on first use.
    **/
    private static List<String> s_modelAttributeNames = null;


    /**
    * Returns the modelled class type of an association.
    *
    *
    * @return the Class type of the specified association name, default implementation throws exception
    */
    public Class<?> modelGetReferenceType(String name) {
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
    * Return all attribute (may be multiple) names as modelled by this object.
    *
    * @return list with among of all attribute names
    */
    @Override
    public List<String> modelGetAttributeNames()
    {
        // The list is built lazily without locking. Threads that race here each build an equal
        // unmodifiable list, and the last assignment wins.
        if(s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(
            "length","unusedBitPattern","shortName","category","uuid","cddType"
            );
            // The list is wrapped so callers cannot change the shared cached list.
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        // A known attribute that is currently invalid gives an empty list. Only an unknown name
        // throws.
        switch(name) {

            case "length":
            if(isLengthValid()) { results.add(Long.valueOf(getLength())); }
            break;
            case "unusedBitPattern":
            if(isUnusedBitPatternValid()) { results.add(Long.valueOf(getUnusedBitPattern())); }
            break;
            case "shortName":
            if(isShortNameValid()) { results.add(getShortName()); }
            break;
            case "category":
            if(isCategoryValid()) { results.add(getCategory()); }
            break;
            case "uuid":
            if(isUuidValid()) { results.add(getUuid()); }
            break;
            case "cddType":
            if(isCddTypeValid()) { results.add(getCddType()); }
            break;


            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Invalid attributes are skipped, so positions in this list are not fixed. For example, with
     * length invalid, unusedBitPattern comes first.
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<>();
        if(isLengthValid()) { results.add(Long.valueOf(getLength())); }
        if(isUnusedBitPatternValid()) { results.add(Long.valueOf(getUnusedBitPattern())); }
        if(isShortNameValid()) { results.add(getShortName()); }
        if(isCategoryValid()) { results.add(getCategory()); }
        if(isUuidValid()) { results.add(getUuid()); }
        if(isCddTypeValid()) { results.add(getCddType()); }
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch(name) {
            case "length":
                // The value must be a Long. A null value fails on unboxing and any other type
                // fails the cast, both before anything is stored.
                setLength((Long)value);
                break;
            case "unusedBitPattern":
                setUnusedBitPattern((Long)value);
                break;
            case "shortName":
                setShortName((String)value);
                break;
            case "category":
                setCategory((String)value);
                break;
            case "uuid":
                setUuid((String)value);
                break;
            case "cddType":
                setCddType((String)value);
                break;

            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value is ignored. The named attribute is made invalid whatever value is passed.
        switch(name) {

            case "length":
                setLengthInvalid();
                break;
            case "unusedBitPattern":
                setUnusedBitPatternInvalid();
                break;
            case "shortName":
                setShortNameInvalid();
                break;
            case "category":
                setCategoryInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            case "cddType":
                setCddTypeInvalid();
                break;

            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
    * If a attribute is single-valued (multiplicity zero or one).
    *
    * @return true if attribute is multiplicity zero or one.
    */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch(name) {
            case "length":
                return true;
            case "unusedBitPattern":
                return true;
            case "shortName":
                return true;
            case "category":
                return true;
            case "uuid":
                return true;
            case "cddType":
                return true;


            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
    * Returns the modelled class type of an attribute.
    *
    *
    * @return the Class type of the specified attribute name, default implementation throws exception
    */
    public Class<?> modelGetAttributeType(String name) {
        switch(name)
        {
            case "length":
                // This reports the primitive type, but modelAddAttribute expects a boxed Long
                // value.
                return long.class;
            case "unusedBitPattern":
                return long.class;
            case "shortName":
                return String.class;
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "cddType":
                return String.class;


            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /*
    * Verification is not supported for this class; this is reported on the given status.
    */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        if(status != null)
        {
            // Nothing is checked. With a null status the call has no effect at all.
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.UserDefinedIPdu"));
        }
    }

    /**
    * Retrieves all CustomAttributeDefinitions for this UserDefinedIPdu
    *
    * @return Map of combined attribute definitions for this UserDefinedIPdu
    */


    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by this factory's model type and the literal class name, not
        // by getClass(), so subclasses get this class's definitions.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "UserDefinedIPdu");
    }
    /**
    * Retrieves a CustomAttributeDefinition for the specified Attribute Definition
    * of this UserDefinedIPdu
    *
    * @param attributeName short name of the Attribute Definition
    * @return Attribute Definition of specified Attribute Definition short name.
    */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "UserDefinedIPdu",attributeName);
    }
}
