package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.filter.DataFilter;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleInvalidEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.CommunicationDirectionType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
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
 * Model class corresponding to entity ISignalPort.
 */
public class ISignalPort
    extends AbstractCommConnectorPort
    implements IPersistentEntity, IIdentifiableClassEntity, IISignalPort, IConstants, IModelElementNames
{
    /**
     * Validity bits for the two double attributes, which cannot hold null: value 1 for timeout and
     * value 2 for firstTimeout. handleInvalid uses null for this instead and has no bit.
     */
    private long m_validMask = 0L;
    
    /**
     * Implementation of model interface method.
     */
    public Class<? extends IEntity> getClassType()
    {
        // The interface type is returned, not this implementation class.
        return IISignalPort.class;
    }
    
    /** Discriminator value, used by database layer for class loading. */
    public static final String DB_DISCRIMINATOR_VALUE =
        TresosDBFactory.getInstance().getType(ISignalPort.class);
    
    // attributes
    /** Attribute attr:Timeout. */
    protected double m_timeout;
    /** Attribute attr:FirstTimeout. */
    protected double m_firstTimeout;
    /** Attribute attr:HandleInvalid. */
    protected lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleInvalidEnum m_handleInvalid;
    
    /**
     * Creates a new array of this class loaded from the database.
     * 
     * @param tresosDB
     *            The TresosDB.
     * @param id
     *            The database id.
     * @throws TresosDBException
     *             When an sql error occured.
     */
    @Deprecated
    public ISignalPort(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // dbLoad reports SQL problems by queueing errors and returning false, so construction can
        // finish with no attribute values loaded.
        dbLoad();
    }

    /**
     * Creates a new instance of this class and loads its attributes from the given result set.
     * 
     * @param tresosDB
     *            The TresosDB.
     * @param id
     *            The database id.
     * @param resultSet
     *            The result set to load attributes from.
     * @param columns
     *            The column names of this class.
     * @throws TresosDBException
     */
    @Deprecated
    public ISignalPort(TresosDB tresosDB, long id, ResultSet resultSet, List<String> columns)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(resultSet, columns);
    }
    
    /** Implementation of model interface method. */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // early exit for non-persistent Entities
        if (m_tresosDB == tresosDB)
        {
            // Same database, so there is nothing to store or pass on to the data filter.
            return;
        }
        
        // save new TresosDB value to attribute
        super.dbSetTresosDB(tresosDB);
        
        // propagate the change to childs:
        if (m_dataFilter != null) ((AbstractARObject) m_dataFilter).dbSetTresosDB(tresosDB);
    }

    /**
     * Creates a set with all classes of the table.
     * 
     * @param tresosDB
     *            The TresosDB.
     * @param recurse
     *            Whether complex referenced objects should be loaded recursively; this is typically
     *            unnecessary
     * @return a set with all classes
     */
    @SuppressWarnings("unchecked")
    public static LinkedHashSet<IISignalPort> dbClassLoadISignalPort(
        TresosDB tresosDB,
        boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement select =
            accessor.getPreparedStatement("ISignalPort_selectIds"); //$NON-NLS-1$
        // Prepared statements are cached by name in the accessor, so the SQL is built only on
        // first use.
        if (select == null)
        {
            // load only ids
            PreparedStatement sql = accessor.createSelectIds("SYS2_CommConnectorPort", "ID", "CommConnectorPort_Type", null); //$NON-NLS-1$ //$NON-NLS-2$
            select = accessor.createPreparedStatement("ISignalPort_selectIds", sql);//$NON-NLS-1$
        }
        
        // Without columns, each entity loads its own attributes by ID, which costs one extra query
        // per row.
        return dbClassLoadISignalPort(tresosDB, select, null, recurse);
    }

    /**
     * Creates an array from a ResultSet.
     * 
     * @param tresosDB
     *            The TresosDB.
     * @param id
     *            The database id.
     * @param recurse
     *            Whether complex referenced objects should be loaded recursively; this is typically
     *            unnecessary
     * @return the singleton which has been loaded (can be null, if the database id is unknown)
     * @throws TresosDBException
     */
    public static IISignalPort dbClassLoadISignalPort(
        TresosDB tresosDB,
        long id,
        boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // statement that loads only information about class (ISignalPort_selectClassById)
        PreparedStatement sql = accessor.createSelectRowById("SYS2_CommConnectorPort", "ID", "CommConnectorPort_Type", null); //$NON-NLS-1$ //$NON-NLS-2$
        // Unlike the other statements, this one is created on every call instead of being looked
        // up by name.
        PreparedStatement select =
            accessor.createPreparedStatement("ISignalPort_selectClassById", sql); //$NON-NLS-1$
        try
        {
            // Parameter 1 is the row ID.
            select.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IISignalPort> loadedClasses = dbClassLoadISignalPort(tresosDB, select, null, recurse);
        // An ID matches at most one row. Null is returned when nothing matched, when the row
        // belongs to another port type, or when the query failed.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Creates an array from a ResultSet.
     * <p>
     * The state of the objects are set up with the values from the result set if in the result set.
     * 
     * @param TresosDB
     *            The TresosDB.
     * @param statement
     *            the PreparedStatement the ResultSet comes from
     * @param attributes
     *            A list of all column names. <b>Has to be in correct order.</b> May be null, then
     *            each object loads its attributes by itself.
     * @param recurse
     *            Whether complex referenced objects should be loaded recursively; this is typically
     *            unnecessary
     * @return list with the objects loaded
     * @throws TresosDBException
     */
    public static LinkedHashSet<IISignalPort> dbClassLoadISignalPort(
        TresosDB tresosDB,
        PreparedStatement statement,
        List<String> attributes, boolean recurse)
    {
        return dbClassLoadISignalPort(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Creates an array from a ResultSet.
     * <p>
     * The state of the objects are set up with the values from the result set if in the result set.
     * 
     * @param TresosDB
     *            The TresosDB.
     * @param statement
     *            the PreparedStatement the ResultSet comes from
     * @param columns
     *            A list of all column names. <b>Has to be in correct order.</b> May be null, then
     *            each object loads its attributes by itself.
     * @param recurse
     *            Whether complex referenced objects should be loaded recursively; this is typically
     *            unnecessary
     * @param referingIds
     *            an empty list that will be filled with pairs of the id in the last result column
     *            and the loaded object.
     * @return list with the objects loaded
     * @throws TresosDBException
     */
    public static LinkedHashSet<IISignalPort> dbClassLoadISignalPort(
        TresosDB tresosDB,
        PreparedStatement statement,
        List<String> columns, boolean recurse,
        List<Pair<Long,IISignalPort>> referingIds)
    {
        LinkedHashSet<IISignalPort> classes = new LinkedHashSet<IISignalPort>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            int columnReferingIdsIndex = -1;
            // The accessor lock is held while the shared prepared statement runs and its result
            // set is read, so other code locking the accessor cannot run that statement in the
            // meantime.
            synchronized (accessor)
            {
                ResultSet resultSet = null;
                try
                {
                    resultSet = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                // no result set no data
                if (resultSet == null) return classes;

                if (referingIds != null)
                {
                    // The owner ID is expected in the last result column, whose 1-based index
                    // equals the column count. With 9 columns it is read from column 9.
                    columnReferingIdsIndex = resultSet.getMetaData().getColumnCount();
                }

                // loop over all result set rows
                while (resultSet.next())
                {
                    IISignalPort classEntity = dbClassLoadCreateClassISignalPort(tresosDB, resultSet, columns);
                    // Rows of other port subclasses in the shared table come back as null and are
                    // skipped.
                    if (classEntity == null) continue; // invalid class type
                    // The set keeps row order. The same cached instance returned by two rows is
                    // kept once.
                    classes.add(classEntity);

                    // add the pair of the id in the last column and the loaded object
                    if (referingIds != null)
                    {
                        Pair<Long,IISignalPort> refToMap = new Pair<Long,IISignalPort>(
                                                                       new Long(resultSet.getLong(columnReferingIdsIndex)), classEntity);
                        referingIds.add(refToMap);
                    }
                }

                // close result set
                resultSet.close();
            }

            // do recursive loading of referenced objects
            if (recurse)
            {
                // Referenced objects are loaded only after all rows are read and the lock is
                // released.
                for (IISignalPort classEntity : classes)
                {
                    ((IPersistentEntity) classEntity).dbLoadReferenced();
                }
            }
            
            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Creates an array from a ResultSet.
     * 
     * @param TresosDB
     *            The TresosDB.
     * @param statement
     *            the PreparedStatement
     * @param columns
     *            a list of the columns to load into the objects
     * @param recurse
     *            Whether complex referenced objects should be loaded recursively; this is typically
     *            unnecessary
     * @return a map with the shortname as key and the array as value.
     */
    @SuppressWarnings("unchecked")
    public static LinkedHashMap<String, IISignalPort> dbClassLoadIdentifiableISignalPort(
        TresosDB tresosDB,
        PreparedStatement statement,
        List<String> attributes,
        boolean recurse)
    {
        return dbClassLoadIdentifiableISignalPort(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Creates an array from a ResultSet.
     * 
     * @param TresosDB
     *            The TresosDB.
     * @param statement
     *            the PreparedStatement
     * @param columns
     *            a list of the columns to load into the objects
     * @param recurse
     *            Whether complex referenced objects should be loaded recursively; this is typically
     *            unnecessary
     * @param referingIds
     *            an empty list that will be filled with pairs of the id in the last result column
     *            and the loaded object.
     * @return a map with the shortname as key and the array as value.
     */
    public static LinkedHashMap<String, IISignalPort> dbClassLoadIdentifiableISignalPort(
        TresosDB tresosDB,
        PreparedStatement statement,
        List<String> columns,
        boolean recurse,
        List<Pair<Long,IISignalPort>> referingIds)
    {
        LinkedHashMap<String, IISignalPort> classes = new LinkedHashMap<String, IISignalPort>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            int columnReferingIdsIndex = -1;
            synchronized (accessor)
            {
                ResultSet resultSet = null;
                try
                {
                    resultSet = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                // no result set no data
                if (resultSet == null) return classes;

                if (referingIds != null)
                {
                    columnReferingIdsIndex = resultSet.getMetaData().getColumnCount();
                }

                // loop over all result set rows
                while (resultSet.next())
                {
                    IISignalPort classEntity = dbClassLoadCreateClassISignalPort(tresosDB, resultSet, columns);
                    if (classEntity == null) continue; // invalid class type
                    // The map is keyed by shortName. When two rows share a short name, only the
                    // later entity is kept, at the position of the first. A null short name is
                    // used as a key as well.
                    classes.put(classEntity.getShortName(), classEntity);

                    // add the pair of the id in the last column and the loaded object
                    if (referingIds != null)
                    {
                        Pair<Long,IISignalPort> refToMap = new Pair<Long,IISignalPort>(
                                                                       new Long(resultSet.getLong(columnReferingIdsIndex)), classEntity);
                        referingIds.add(refToMap);
                    }
                }

                // close result set
                resultSet.close();
            }

            // do recursive loading of referenced objects
            if (recurse)
            {
                // Uses the map's values, so an entity displaced by a duplicate short name is not
                // loaded recursively.
                for (IISignalPort classEntity : classes.values())
                {
                    ((IPersistentEntity) classEntity).dbLoadReferenced();
                }
            }
            
            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * This method creates a class entity based on the result set provided.
     * 
     * @param tresosDB The TresosDB.
     * @param resultSet The result set to load from.
     * @param columns The columns to load.
     * @return the loaded entity
     * @throws TresosDBException thrown if something was wrong while loading.
     */
    @SuppressWarnings("unchecked")
    private static IISignalPort dbClassLoadCreateClassISignalPort(TresosDB tresosDB , ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            // Every query used with these loaders returns the ID in column 1 and the discriminator
            // in column 2.
            long id = result.getLong(1);
            
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // check if object has discriminator
            String discriminator = result.getString(2);
            // The factory maps the discriminator to a class. Null or a class not implementing
            // IISignalPort makes this row be skipped.
            Class<?> clazz = tresosDB.getFactory().getClass(discriminator);
            
            // discriminator points to invalid class
            if (clazz == null || !IISignalPort.class.isAssignableFrom(clazz)) return null;
            
            // try to get object from cache
            IISignalPort o = (IISignalPort)accessor.getPersistentEntityCache()
            .getEntity(AbstractCommConnectorPort.class, id);
            // The cache key is AbstractCommConnectorPort because all port subclasses share one
            // table and one ID space. A cached instance is returned as it is, without reading this
            // row's attributes.
            if (o == null)
            {
                try
                {
                    // The constructor is looked up on the row's actual class. Any subclass stored
                    // in this table therefore needs both constructor signatures.
                    if (attributes == null)
                    {
                        Constructor<?> constructor = clazz.getConstructor(new Class[]{TresosDB.class, long.class});
                        o = (IISignalPort) constructor.newInstance(new Object[]{tresosDB, new Long(id)});
                    }
                    else
                    {    
                        Constructor<?> constructor = clazz.getConstructor(
                            new Class[]{TresosDB.class, long.class, ResultSet.class,  List.class});
                        o = (IISignalPort) constructor.newInstance(
                            new Object[]{tresosDB, new Long(id), result, attributes});
                    }
                    // Caching here makes later loads of the same ID return this instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception e)
                {
                    
                    // Reflection failures are thrown as unchecked exceptions instead of being
                    // queued like SQL errors.
                    throw new IllegalStateException("Cannot access class " + clazz.getName() + ": " + e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
            
            return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /** Implementation of model interface method. */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }
    
    /**
     * Load class and base class data saved in SYS2_CommConnectorPort.
     * 
     * @param resultSet
     *            the result set to load from
     * @param columns
     *            the column list
     * @return true if class was loaded
     * @throws TresosDBException
     */
    @SuppressWarnings("unchecked")
    public boolean dbLoad(ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        // A negative m_dbId marks an unpersistent entity. Loading needs both an ID and a TresosDB.
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
        }
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            // freeResources becomes true only when this method runs its own query, because the
            // caller supplied no result set or no columns.
            boolean freeResources = false;
            // query other attributes
            if (result == null || attributes == null)
            {
                freeResources = true;
                
                // statement that loads only attributes of this class
                PreparedStatement statement =
                    accessor.getPreparedStatement("ISignalPort_selectClassSingleAttributes"); //$NON-NLS-1$

                String[] attrs = new String[] {
"communicationDirection", //$NON-NLS-1$//$NON-NLS-1$//$NON-NLS-1$
"category", //$NON-NLS-1$//$NON-NLS-1$//$NON-NLS-1$
"uuid", //$NON-NLS-1$//$NON-NLS-1$//$NON-NLS-1$
"shortName", //$NON-NLS-1$//$NON-NLS-1$//$NON-NLS-1$
"timeout", //$NON-NLS-1$//$NON-NLS-1$//$NON-NLS-1$
"firstTimeout", //$NON-NLS-1$//$NON-NLS-1$//$NON-NLS-1$
"handleInvalid", //$NON-NLS-1$//$NON-NLS-1$//$NON-NLS-1$
                    };
                    
                try
                {
                    if (statement == null)
                    {
                        PreparedStatement sql = 
                            accessor.createSelectRowById("SYS2_CommConnectorPort", //$NON-NLS-1$
                                "ID", "CommConnectorPort_Type", attrs); //$NON-NLS-1$ //$NON-NLS-2$

                        statement = accessor.createPreparedStatement(
                            "ISignalPort_selectClassSingleAttributes", sql); //$NON-NLS-1$
                    }
                    
                    // columns is replaced by attrs so the +3 mapping below reads in the same order
                    // as the select just built.
                    attributes = Arrays.asList(attrs);

                    statement.setLong(1, m_dbId);                    

                    result = accessor.executeQuery(statement);
                    // A missing row returns false without queuing an error.
                    if (result == null || !result.next()) return false;
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            // load class data from the result set
            try
            {
                // check if object has correct discriminator
                String discriminator = result.getString(2);
                // All port subclasses share the SYS2_CommConnectorPort table. A row with another
                // discriminator is refused with INVALID_TYPE instead of being read into this
                // class.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            // Every setter called below runs dbSave(). m_dbLoop makes dbSave return at once, so
            // loading does not write each attribute back. The finally block clears the flag even
            // when a read fails.
            try
            {
                // suppress saving from the setters while loading
                m_dbLoop = true;

                // dbLoadAttributes:
                int idx;
                // The column index is the 0-based position in columns plus 3, because column 1
                // holds the ID and column 2 the discriminator. With the default list,
                // "communicationDirection" at position 0 is read from column 3 and "handleInvalid"
                // at position 6 from column 9. The columns list must therefore follow the select's
                // column order exactly.
                idx = attributes.indexOf("communicationDirection") + 3; //$NON-NLS-1$//$NON-NLS-1$
                // Whether an attribute is set or marked invalid depends on the column's type in
                // the result-set metadata, not on the value in the current row.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    // valueOf accepts only the exact name of a CommunicationDirectionType
                    // constant. Any other stored text throws IllegalArgumentException, which the
                    // SQLException handler below does not catch.
                    setCommunicationDirection(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.CommunicationDirectionType.valueOf(result.getString(idx)));
                }
                else
                {
                    setCommunicationDirectionInvalid();
                }
                idx = attributes.indexOf("category") + 3; //$NON-NLS-1$//$NON-NLS-1$
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 3; //$NON-NLS-1$//$NON-NLS-1$
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 3; //$NON-NLS-1$//$NON-NLS-1$
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("timeout") + 3; //$NON-NLS-1$//$NON-NLS-1$
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setTimeout(result.getDouble(idx));
                }
                else
                {
                    setTimeoutInvalid();
                }
                idx = attributes.indexOf("firstTimeout") + 3; //$NON-NLS-1$//$NON-NLS-1$
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setFirstTimeout(result.getDouble(idx));
                }
                else
                {
                    setFirstTimeoutInvalid();
                }
                idx = attributes.indexOf("handleInvalid") + 3; //$NON-NLS-1$//$NON-NLS-1$
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    // As with communicationDirection, the stored text must be the exact name of a
                    // HandleInvalidEnum constant, or valueOf throws.
                    setHandleInvalid(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleInvalidEnum.valueOf(result.getString(idx)));
                }
                else
                {
                    setHandleInvalidInvalid();
                }

                // Only a result set opened by this method is closed. A result set passed in by the
                // class loaders is still being iterated by their loop, and closing it would end
                // that loop.
                if (freeResources) result.close();
                // dbLoadAttributes end
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                // clean up before leaving dbLoad()
                m_dbLoop = false;
            }
            // After a successful load the in-memory custom attributes are dropped. Every failure
            // path returns before this line and leaves them as they were.
            m_customAttributes = null;
            return true;
        }
    }
    
    /** Implementation of model interface method. */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadCommunicationConnector(false);
        dbLoadDataFilter(false);
    }
    
    /** Implementation of model interface method. */
    @Override
    public void dbSave() throws TresosDBException
    {
        // early exit for unpersitent objects
        if ((m_tresosDB == null) || (m_dbId < 0)) return;
        // Uses refs 3 and does nothing for an unpersistent entity. For that reason setters on a
        // new entity never touch the database.
        dbSave(null, DB_SAVE_BOTH);
    }

    /** Implementation of model interface method. */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Saves with both flags. A null tresosDB means the entity's current one.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * refs is a flag set. Value 1 saves the row's own attributes and composite children, value 2
     * saves references, and 3 does both. refs 2 on its own only re-saves the references of an
     * already persistent entity.
     */
    @SuppressWarnings("unchecked") //$NON-NLS-1$
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // do nothing if in loop of dbLoadAttributes
        if (m_dbLoop)
        {
            return;
        }
        
        // check consistency of input parameters
        if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            // dbDelete resets m_tresosDB and m_dbId, after which an entity may be saved into
            // another TresosDB.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
        }
        
        // no referencing flags are set
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            // Any refs value without bit 1 or bit 2, such as 0 or 4, is rejected.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
        }
        
        // With an explicit TresosDB, an already persistent entity is not written again unless only
        // references are requested. dbSave(db, DB_SAVE_BOTH) on a persistent entity therefore returns here.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) 
        {
        	return;
        }
        
        // set correct TresosDB instance
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        
        // check if parent belongs to same tresos DB
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent must already belong to the same TresosDB, so a parent has to be saved before
        // its children.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");        	
        }
        
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun and committed here only when none is open. Inside an outer
        // transaction, the caller decides about commit or rollback.
        boolean hasTransaction = accessor.hasTransaction();
        
        try {
	        if(!hasTransaction) accessor.beginTransaction();

        // save references only, insert a new row or update the existing row of SYS2_CommConnectorPort
        if (refs == DB_SAVE_ASSOCIATIONS)
        {
            // Saving references alone needs an existing row, because the link columns store this
            // entity's ID.
            if (m_dbId< 0)
            {
                throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
            }
            dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
            dbSaveDataFilter(DB_SAVE_ASSOCIATIONS);
        }
        else
        {
            if (m_dbId < 0)
            {            
                // insert if entity does not exist
                PreparedStatement statement = accessor.getPreparedStatement("ISignalPort_insertSingleAttributes"); //$NON-NLS-1$
    
                try
                {
                    if (statement == null)
                    {
                        PreparedStatement sql = accessor.createInsertRow("SYS2_CommConnectorPort", "CommConnectorPort_Type",
                            new String[] {
"communicationDirection", //$NON-NLS-1$
"category", //$NON-NLS-1$
"uuid", //$NON-NLS-1$
"shortName", //$NON-NLS-1$
"timeout", //$NON-NLS-1$
"firstTimeout", //$NON-NLS-1$
"handleInvalid", //$NON-NLS-1$
                                        });

                        // every first run of a class
                        // create the statement for the class
                        statement = accessor.createPreparedStatement("ISignalPort_insertSingleAttributes", sql); //$NON-NLS-1$
                    }

                    // Parameter 1 is the discriminator. Parameters 2 to 8 follow the attribute
                    // array used to build the statement, so reordering either side mixes up the
                    // columns.
                    statement.setString(1, DB_DISCRIMINATOR_VALUE);

                    if (isCommunicationDirectionValid())
                    {
                        statement.setString(2, getCommunicationDirection().toString());
                    }
                    else
                    {
                        statement.setNull(2, Types.VARCHAR);
                    }
                    if (isCategoryValid())
                    {
                        statement.setString(3, getCategory());
                    }
                    else
                    {
                        statement.setNull(3, Types.VARCHAR);
                    }
                    if (isUuidValid())
                    {
                        statement.setString(4, getUuid());
                    }
                    else
                    {
                        statement.setNull(4, Types.VARCHAR);
                    }
                    if (isShortNameValid())
                    {
                        statement.setString(5, getShortName());
                    }
                    else
                    {
                        statement.setNull(5, Types.VARCHAR);
                    }
                    if (isTimeoutValid())
                    {
                        statement.setDouble(6, getTimeout());
                    }
                    else
                    {
                        statement.setNull(6, Types.DOUBLE);
                    }
                    if (isFirstTimeoutValid())
                    {
                        statement.setDouble(7, getFirstTimeout());
                    }
                    else
                    {
                        statement.setNull(7, Types.DOUBLE);
                    }
                    if (isHandleInvalidValid())
                    {
                        statement.setString(8, getHandleInvalid().toString());
                    }
                    else
                    {
                        statement.setNull(8, Types.VARCHAR);
                    }
                    // Exactly one inserted row is expected. Otherwise the error is queued and the
                    // method returns before queryId, so m_dbId stays negative.
                    if (accessor.executeUpdate(statement) != 1)
                    {
                        m_tresosDB.queueError(
                            lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(
                            "Failed to add " + getClass().getSimpleName() + " to database")); //$NON-NLS-1$ //$NON-NLS-2$
                        return;
                    }
                    // queryId reads the ID generated by this insert. It must run before the custom
                    // attributes, the cache and the child, because all of them need m_dbId.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                
                // save owned attributes insert also new entry in custom attributes table
                dbSaveCustomAttributes();

                // add entity to cache
                accessor.getPersistentEntityCache().addEntity(this);
                
                // Save to-one composite child entities                
                
                dbSaveDataFilter(DB_SAVE_ENTITY);
                

                // The composite DataFilter was linked with refs 1 just above, once this row had an
                // ID. References are added only when bit 2 is also set.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
                    dbSaveDataFilter(DB_SAVE_ASSOCIATIONS);
                }
            }
            else
            {
                PreparedStatement statement = accessor.getPreparedStatement("ISignalPort_updateSingleAttributes"); //$NON-NLS-1$
        
                try
                {
                    if (statement == null)
                    {
                        PreparedStatement sql =
                            accessor.createUpdateRow("SYS2_CommConnectorPort", "ID", "CommConnectorPort_Type",
                            new String[] {
"communicationDirection", //$NON-NLS-1$
"category", //$NON-NLS-1$
"uuid", //$NON-NLS-1$
"shortName", //$NON-NLS-1$
"timeout", //$NON-NLS-1$
"firstTimeout", //$NON-NLS-1$
"handleInvalid", //$NON-NLS-1$
                                    });

                        statement = accessor.createPreparedStatement("ISignalPort_updateSingleAttributes", sql); //$NON-NLS-1$
                    }
        
                    statement.setString(1, DB_DISCRIMINATOR_VALUE);

                    if (isCommunicationDirectionValid())
                    {
                        statement.setString(2, getCommunicationDirection().toString());
                    }
                    else
                    {
                        statement.setNull(2, Types.VARCHAR);
                    }
                    if (isCategoryValid())
                    {
                        statement.setString(3, getCategory());
                    }
                    else
                    {
                        statement.setNull(3, Types.VARCHAR);
                    }
                    if (isUuidValid())
                    {
                        statement.setString(4, getUuid());
                    }
                    else
                    {
                        statement.setNull(4, Types.VARCHAR);
                    }
                    if (isShortNameValid())
                    {
                        statement.setString(5, getShortName());
                    }
                    else
                    {
                        statement.setNull(5, Types.VARCHAR);
                    }
                    if (isTimeoutValid())
                    {
                        statement.setDouble(6, getTimeout());
                    }
                    else
                    {
                        statement.setNull(6, Types.DOUBLE);
                    }
                    if (isFirstTimeoutValid())
                    {
                        statement.setDouble(7, getFirstTimeout());
                    }
                    else
                    {
                        statement.setNull(7, Types.DOUBLE);
                    }
                    if (isHandleInvalidValid())
                    {
                        statement.setString(8, getHandleInvalid().toString());
                    }
                    else
                    {
                        statement.setNull(8, Types.VARCHAR);
                    }
                    // Parameter 9 is the row ID for the WHERE clause, after the discriminator and
                    // the seven attributes.
                    statement.setLong(9, m_dbId);
        
                    // An update touching no row, for example after the row was deleted elsewhere,
                    // is queued as an error. The method then returns, so the transaction is rolled
                    // back.
                    if (accessor.executeUpdate(statement) != 1)
                    {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CommConnectorPort")); //$NON-NLS-1$ //$NON-NLS-2$
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                
            }
        }
        
        if(!hasTransaction) accessor.commitTransaction();
        
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // Any return between begin and commit, such as a failed insert or update, leaves the
            // transaction begun by this call open; it is rolled back here. A caller's transaction
            // is left to the caller.
            if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
    }

    /** Implementation of model interface method. */
    @Override
    public void dbDelete() throws TresosDBException 
    {
        // early exit for unpersitent objects
        if (!dbIsPersistent()) return;

        // Delete from to-one composite child entities            
        unsetAllDataFilter();

        // Removes this node and all its dependent childs from association CommunicationConnector
        unsetAllCommunicationConnector();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        
        // The data filter and the connector association are unset before the row is deleted, so
        // the child's link is cleared while the row it refers to still exists.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        
        try {
	        if(!hasTransaction) accessor.beginTransaction();
        
        	try
            {
	        	PreparedStatement statement = accessor.getPreparedStatement("ISignalPort_removeSingleAttributes"); //$NON-NLS-1$
                
                if (statement == null) {
                    PreparedStatement sql = accessor.deleteRowById("SYS2_CommConnectorPort", "ID"); //$NON-NLS-1$
                    statement = accessor.createPreparedStatement("ISignalPort_removeSingleAttributes", sql); //$NON-NLS-1$
                }
                statement.setLong(1, m_dbId);
                // The affected row count is not checked, so deleting a row that no longer exists
                // is not reported.
                accessor.executeUpdate(statement);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        	
	        // A failed delete statement is only queued. The transaction begun here is still
	        // committed.
	        if(!hasTransaction) accessor.commitTransaction();
        	
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }

        // This runs after errors as well. The entity always ends up removed from the cache and
        // unpersistent, even if its row could not be deleted.
        accessor.getPersistentEntityCache().removeEntity(this);
        // set object to unpersistent
        m_tresosDB = null;
        m_dbId = -1;
    }

    /** Implementation of model interface method. */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }
    
    /**
     * Constructor of the class entity.
     */
    protected ISignalPort()
    {
        // generate new uuid
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * Constructor of the class entity.
     */
    public ISignalPort(String shortName)
    {
        // A null or empty short name is rejected. The setters below run while m_tresosDB is null,
        // so nothing is saved yet.
        Assert.assertNotEmpty("shortName", shortName); //$NON-NLS-1$
        
        setShortName(shortName);
        
        // generate new uuid
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public synchronized void setTimeout(double timeout)
        throws TresosDBException
    {
        m_timeout = timeout;
        // The value and its validity bit are set before dbSave(). When the entity is persistent,
        // that call rewrites the whole row, so each setter call costs one full-row update.
        m_validMask |= 1L;
        dbSave();
    }

    /** Implementation of model interface method. */
    @Override
    public synchronized double getTimeout()
    {
        // The stored number is returned even when timeout is invalid. An entity that never had a
        // timeout returns 0.0 here, while getValidTimeout throws.
        return m_timeout;
    }

    /** Implementation of model interface method. */
    @Override
    public synchronized double getValidTimeout() throws TresosDBException
    {
        if (!isTimeoutValid())
        {
            throw newInvalidQueryException("Timeout"); //$NON-NLS-1$
        }
        return getTimeout();
    }

    /** Implementation of model interface method. */
    @Override
    public synchronized boolean isTimeoutValid()
    {
        return (m_validMask & 1L) == 1L;
    }

    /** Implementation of model interface method. */
    public synchronized boolean isTimeoutOptional()
    {
        return true;
    }

    /** Implementation of model interface method. */
    @Override
    public synchronized void setTimeoutInvalid() throws TresosDBException
    {
        // Only the bit is cleared. m_timeout keeps its last number, and getTimeout still returns
        // it.
        m_validMask &= ~1L;
        dbSave();
    }

    @Override
    public synchronized void setFirstTimeout(double firstTimeout)
        throws TresosDBException
    {
        m_firstTimeout = firstTimeout;
        // Bit value 2 marks firstTimeout as valid, independently of timeout's bit.
        m_validMask |= 2L;
        dbSave();
    }

    /** Implementation of model interface method. */
    @Override
    public synchronized double getFirstTimeout()
    {
        return m_firstTimeout;
    }

    /** Implementation of model interface method. */
    @Override
    public synchronized double getValidFirstTimeout() throws TresosDBException
    {
        if (!isFirstTimeoutValid())
        {
            throw newInvalidQueryException("FirstTimeout"); //$NON-NLS-1$
        }
        return getFirstTimeout();
    }

    /** Implementation of model interface method. */
    @Override
    public synchronized boolean isFirstTimeoutValid()
    {
        return (m_validMask & 2L) == 2L;
    }

    /** Implementation of model interface method. */
    public synchronized boolean isFirstTimeoutOptional()
    {
        return true;
    }

    /** Implementation of model interface method. */
    @Override
    public synchronized void setFirstTimeoutInvalid() throws TresosDBException
    {
        // Only the bit is cleared. getFirstTimeout keeps returning the old number.
        m_validMask &= ~2L;
        dbSave();
    }

    @Override
    public synchronized void setHandleInvalid(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleInvalidEnum handleInvalid)
        throws TresosDBException
    {
        // Passing null has the same effect as setHandleInvalidInvalid, because validity is tested
        // as non-null.
        m_handleInvalid = handleInvalid;
        dbSave();
    }

    /** Implementation of model interface method. */
    @Override
    public synchronized lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleInvalidEnum getHandleInvalid()
    {
        return m_handleInvalid;
    }

    /** Implementation of model interface method. */
    @Override
    public synchronized lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleInvalidEnum getValidHandleInvalid() throws TresosDBException
    {
        if (!isHandleInvalidValid())
        {
            throw newInvalidQueryException("HandleInvalid"); //$NON-NLS-1$
        }
        return getHandleInvalid();
    }

    /** Implementation of model interface method. */
    @Override
    public synchronized boolean isHandleInvalidValid()
    {
        return m_handleInvalid != null;
    }

    /** Implementation of model interface method. */
    public synchronized boolean isHandleInvalidOptional()
    {
        return true;
    }

    /** Implementation of model interface method. */
    @Override
    public synchronized void setHandleInvalidInvalid() throws TresosDBException
    {
        m_handleInvalid = null;
        dbSave();
    }


    private IDataFilter m_dataFilter = null;

    /**
     * Sets the DataFilter child; delegates to {@link #setDataFilter(IDataFilter)}.
     */
    protected void setDataFilter_(IDataFilter dataFilter)
    {
        setDataFilter(dataFilter);
    }

    /** Implementation of model interface method. */
    protected DataFilter getDataFilter_()
    {
        dbLoadDataFilter(false);
        // The cast requires the child to be the concrete DataFilter class.
        return (DataFilter) m_dataFilter;
    }

    /** Implementation of model interface method. */
    @Override
    public void setDataFilter(IDataFilter dataFilter) throws TresosDBException
    {
        // pre-conditions:
        // load to prevent reading old data from db
        dbLoadDataFilter(false);
        
        // no change
        if (m_dataFilter == dataFilter) {
            // This also returns when clearing with no filter set, so in the null branch below
            // m_dataFilter is always the current, non-null filter being detached.
            return;
        }

        // error check TresosDB mismatch etc.
        checkSetDataFilter(dataFilter);

        // the reverse side calls nonRecursiveSetDataFilter on this entity
        if (dataFilter == null)
        {
            // delete old reference
            ((DataFilter) m_dataFilter).nonRecursiveSetISignalPort(null);
        }
        else
        {
           // set new reference
           ((DataFilter) dataFilter).nonRecursiveSetISignalPort(this);
        }
    }

    /** Implementation of model interface method. */
    public void nonRecursiveSetDataFilter(IDataFilter dataFilter) throws TresosDBException
    {
        // pre-conditions:
        // load to prevent reading old data from db
        dbLoadDataFilter(false);
        
        // no change
        if (m_dataFilter == dataFilter)
        {
            return;
        }

        // set reference to new value
        m_dataFilter = dataFilter;
        // Only a new filter is written to the database from this side. Setting null clears just
        // the field.
        if (m_dataFilter != null) dbSetDataFilter(m_dataFilter);
        
        // notify ShortName cache
        clearShortNameCache();
    }
    
    // Helper methods for DataFilter _____________________________________________________________

    /**
     * Error checks when setting the DataFilter child.
     * 
     * @param dataFilter The new DataFilter.
     * @throws TresosDBException thrown when checks fail.
     */
    private void checkSetDataFilter(IDataFilter dataFilter)
        throws TresosDBException
    {
        // Clearing with null passes all checks.
        if (dataFilter == null) return;
        
        IClassEntity parent = ((IClassEntity) dataFilter).modelGetParent();
        // A filter that is in a database but has no parent is a root entity, and it cannot become
        // a child.
        if (dataFilter.dbGetTresosDB() != null && parent == null)
        {
            // DataFilter belongs to a root entity as child
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); //$NON-NLS-1$
        }
        
        // The check applies only when both sides are already in a database. An unpersistent side
        // joins this port's TresosDB when saved.
        if (dbGetTresosDB() != null && dataFilter.dbGetTresosDB() != null
            && dbGetTresosDB() != dataFilter.dbGetTresosDB())
        {
            // ISignalPort and DataFilter do not belong to the same TresosDB
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
        }

        if (dataFilter instanceof IIdentifiableClassEntity)
        {
            // An identifiable filter must not clash with the short names of this entity's existing
            // children.
            checkAddNewShortNameChild((IIdentifiableClassEntity) dataFilter);
        }
    }

    /*
     * Removes the DataFilter child.
     */
    protected void unsetAllDataFilter() throws TresosDBException
    {
        // load the object from the database and unset also the one-to-one
        // referenced object on the other side of the association
        setDataFilter(null);        
    }

    /* Implements the GetterSetter method */
    public IDataFilter getDataFilter()
        throws TresosDBException
    {    
        dbLoadDataFilter(false);
        return m_dataFilter;
    }

    /* Implements the GetterSetter method */
    public IDataFilter getValidDataFilter()
        throws TresosDBException
    {
       if (!isDataFilterValid())
        {
            throw newInvalidQueryException("DataFilter"); //$NON-NLS-1$
        } 
        return getDataFilter();
    }

    /* Implements the GetterSetter method */
    public boolean isDataFilterValid()
        throws TresosDBException
    {    
        dbLoadDataFilter(false);
        return m_dataFilter != null;
    }

    /* Implements the GetterSetter method */
    public boolean isDataFilterOptional()
    {
        return true;
    }
    
    /**
     * Method for saving DataFilter to TresosDB.
     * @param dataFilter
     * @throws TresosDBException
     */
    private void dbSetDataFilter(IDataFilter dataFilter)
        throws TresosDBException
    {
        // Defaults to both save flags.
        dbSetDataFilter(dataFilter, DB_SAVE_BOTH);
    }
    
    /**
     * Method for saving DataFilter to TresosDB.
     * @param dataFilter
     * @param ref Save flags: Determines what is currently saved.
     * @throws TresosDBException
     */    
    private void dbSetDataFilter(IDataFilter dataFilter, int ref)
        throws TresosDBException
    {
        // While this port is unpersistent nothing is written. dbSave links the filter later
        // through dbSaveDataFilter.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // add if persistent DataFilter is unpersistent
                if (!dataFilter.dbIsPersistent())
                {
                    ((IPersistentEntity) dataFilter).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity) dataFilter).dbSave(m_tresosDB, ref);
                }
                
                // An unpersistent filter was saved just above so it has an ID here. A persistent
                // one is saved again only when refs is 2.
                long otherId = dataFilter.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ISignalPort_dbSetDataFilter"); //$NON-NLS-1$
        
                try
                {
                    if (query == null)
                    {
                        PreparedStatement sql = accessor.createUpdateRow("CMN2"+"_DataFilter", "ID", null, new String[] {
                            "DataFilter_ISignalPort_ID"}); //$NON-NLS-1$//$NON-NLS-2$
        
                        query = accessor.createPreparedStatement("ISignalPort_dbSetDataFilter", sql); //$NON-NLS-1$
                    }
        
                    // Parameter 1 is the new DataFilter_ISignalPort_ID value, which is this port's
                    // ID. Parameter 2 selects the DataFilter row to update.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
        
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Loads the one-to-one referenced DataFilter of all ISignalPort entities. Skipped if already
     * loaded, unless recurse is set.
     * 
     * @param recurse Load recursive all referenced objects are loaded too.
     */
    @SuppressWarnings({"unchecked","rawtypes"})
    protected void dbLoadDataFilter(boolean recurse)
    {
        // An unpersistent entity never queries the database and keeps the filter held in memory.
        if (!dbIsPersistent()) {
            return;
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            // The DataFilters of all ISignalPort entities are loaded in one query. Slot 0 of this
            // type's loaded flags records that this was done, and recurse forces a reload.
            if(recurse || !cache.isLoaded(dbGetType(), 0))
            {
                
                // query the DataFilter
                List<String> dbLoadAttributesDataFilter =
                    Arrays.asList(new String[] {
"dataFilterType", //$NON-NLS-1$
"mask", //$NON-NLS-1$
"min", //$NON-NLS-1$
"period", //$NON-NLS-1$
"x", //$NON-NLS-1$
"offset", //$NON-NLS-1$
"max", //$NON-NLS-1$
                });
                PreparedStatement query = accessor.getPreparedStatement("ISignalPort_dbLoadDataFilter"); //$NON-NLS-1$
                
                try
                {
                    if (query == null)
                    {
                        PreparedStatement sql = accessor.createSelectRow("CMN2"+"_DataFilter", "ID", null, "DataFilter_ISignalPort_ID", dbLoadAttributesDataFilter.toArray(new String[dbLoadAttributesDataFilter.size()])); //$NON-NLS-1$ //$NON-NLS-2$
                        
                        query = accessor.createPreparedStatement("ISignalPort_dbLoadDataFilter" , sql); //$NON-NLS-1$
                    }
                    
                    List<Pair<Long,IDataFilter>> referencedIds = new ArrayList<Pair<Long,IDataFilter>>();
                    // Each pair in referencedIds holds a loaded DataFilter and the owning port's
                    // ID, read from the last result column.
                    DataFilter.dbClassLoadDataFilter(m_tresosDB, query, dbLoadAttributesDataFilter, recurse, referencedIds);

                    IISignalPort other; 
                    // This port's filter is cleared first, so it ends with no filter when no row
                    // refers to it.
                    m_dataFilter = null;

                    boolean isDbClassLoadISignalPort = false;
                    for (Pair<Long,IDataFilter> referencedId : referencedIds) 
                    {
                        long id = referencedId.getFirst();
                        other = (IISignalPort) cache.getEntity(dbGetType(), id);
                        // An owner missing from the cache triggers one non-recursive load of all
                        // ISignalPort entities. The flag limits that to once per call, however
                        // many owners are missing.
                        if (other == null && !isDbClassLoadISignalPort) 
                        {
                            ISignalPort.dbClassLoadISignalPort(m_tresosDB, false);
                            isDbClassLoadISignalPort = true;
                            other = (IISignalPort) cache.getEntity(dbGetType(), id);
                        }
                        
                        // m_dataFilter is part of ISignalPort
                        if (other instanceof ISignalPort)
                        {
                            ((ISignalPort) other).m_dataFilter = referencedId.getLast();
                        }
                    }

                    // do not load this list again
                    cache.setLoaded(dbGetType(), 0);
                    // notify ShortName cache
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }    

    /**
     * Method for saving DataFilter to TresosDB.
     * 
     * @param ref Save flags: Determines what is currently saved.
     * @throws TresosDBException
     */
    protected void dbSaveDataFilter(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_dataFilter != null)
        {
            dbSetDataFilter(m_dataFilter, ref);
        }
    }    
    
    
    // COMPOSITE CHILDS *****************************************************************

    /**
     * This method returns all valid parent types of the current entity.
     * @return All valid parent types of the current entity.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(
                             IARPackage.class,
                             IAUTOSAR.class,
                             ICommunicationConnector.class,
                             IEcuInstance.class);
    }

    /**  @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent() */
    @Override
    public IClassEntity modelGetParent()
    {
        // We know that all child elements are of type IClassEntity, so we can do just a simple
        // check.
        // In case we have more possible roots for our element this code has to be adapted.
        IClassEntity parent = (IClassEntity) getCommunicationConnector();
        // Only the communication connector is consulted, although getParentTypes lists four types.
        // A port without a connector has no parent here.
        if (parent != null) return parent;

        return null;
    }
        
    /** @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent() */
    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /** Implements IClassEntity::newInstance() */
    @Override
    public IClassEntity newInstance()
    {
        // The protected constructor gives each new instance a fresh random uuid.
        return new ISignalPort();
    }

    /** Implementation of model interface method. */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        // Returns null for any entity other than the current filter.
        if (entity instanceof IDataFilter && getDataFilter() == entity)
        {
            return "dataFilter"; //$NON-NLS-1$
        }
        return null;
    }

    /** Implementation of model interface method. */
    public boolean modelAcceptsChilds()
    {
        return true;
    }

    private static List<String> s_modelChildNames = null;
    
    /** Implementation of model interface method. */
    @Override
    public List<String> modelGetChildNames()
    {
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList(new String[] {
                "dataFilter"}); //$NON-NLS-1$
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /** Implementation of model interface method. */
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        IClassEntity child;
        
        // unique elements
        child = (IClassEntity) getDataFilter();
        if (child != null) results.add(child);
        
        return results;
    }
    
    /** Implementation of model interface method. */
    @SuppressWarnings("unchecked")
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity child;

        switch (name)
        {
            case "dataFilter": //$NON-NLS-1$
                // unique elements
                child = (IClassEntity) getDataFilter();
                if (child != null) results.add(child);
                break;
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name); //$NON-NLS-1$
        }
        return results;
    }
    
    /** Implementation of model interface method. */
    @SuppressWarnings("unchecked")
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
            case "dataFilter": //$NON-NLS-1$
                if (!(child instanceof IDataFilter))
                {
                    throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IDataFilter.class.getSimpleName()); //$NON-NLS-1$
                }
                setDataFilter((IDataFilter) child);
                break;
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name); //$NON-NLS-1$
        }
    }

    /** Implementation of model interface method. */
    @SuppressWarnings("unchecked")
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {      
            case "dataFilter": //$NON-NLS-1$
                if (!(child instanceof IDataFilter))
                {
                    throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IDataFilter.class.getSimpleName()); //$NON-NLS-1$
                }
                // The given child is only type-checked. Whatever filter is current is removed.
                setDataFilter((IDataFilter) null);
                break;
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name); //$NON-NLS-1$
        }
    }
                          
    /** Implementation of model interface method. */
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
            case "dataFilter": //$NON-NLS-1$
                return true;
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name); //$NON-NLS-1$
        }
    }

    /** Implementation of model interface method. */
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
            case "dataFilter": return false; //$NON-NLS-1$
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name); //$NON-NLS-1$
        }
    }

    /** Implementation of model interface method. */
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
            case "dataFilter": return false; //$NON-NLS-1$
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name); //$NON-NLS-1$
        }
    }

    /** Implementation of model interface method. */
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            case "dataFilter": //$NON-NLS-1$
                return IDataFilter.class;
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name); //$NON-NLS-1$
        }
    }

    // ASCModelElement interface ======================================================

    /** Implementation of model interface method. */
    @Override
    public List<String> modelGetReferenceNames()
    {
        return Collections.emptyList(); //$NON-NLS-1$
    }

    /** Implementation of model interface method. */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        return results;
    }
    
    /** Implementation of model interface method. */
    @SuppressWarnings("unchecked")
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        // This class has no association references, so every reference name is rejected.
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            name +" is not an association reference"); //$NON-NLS-1$
    }
    
    /** Implementation of model interface method. */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
            default:
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown reference type " + name); //$NON-NLS-1$
        }
    }

    /** Implementation of model interface method. */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
            default:
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown reference type " + name); //$NON-NLS-1$
        }
    }

    /** Implementation of model interface method. */
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
            default:
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown reference type " + name); //$NON-NLS-1$
        }
    }

    /** Implementation of model interface method. */
    @SuppressWarnings("unchecked")
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            default: throw new TresosDBException(
               TresosDBException.CODE_INVALID_TYPE,
               "Unknown association " + name); //$NON-NLS-1$
        }
    }

    /** Implementation of model interface method. */
    @SuppressWarnings("unchecked")
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            default: throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                "Unknown association " + name); //$NON-NLS-1$
        }
    }

    /** Implementation of model interface method. */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
            default: throw new TresosDBException(
              TresosDBException.CODE_INVALID_TYPE,
              "Unknown association " + name); //$NON-NLS-1$
        }
    }

    /** Implementation of model interface method. */
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            default: throw new TresosDBException(
             TresosDBException.CODE_INVALID_TYPE,
             "Unknown association " + name); //$NON-NLS-1$
        }
    }

    // ASCModelElement interface ======================================================

    private static List<String> s_modelAttributeNames = null;

    /** Implementation of model interface method. */
    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                    "communicationDirection", //$NON-NLS-1$
                    "category", //$NON-NLS-1$
                    "uuid", //$NON-NLS-1$
                    "shortName", //$NON-NLS-1$
                    "timeout", //$NON-NLS-1$
                    "firstTimeout", //$NON-NLS-1$
                    "handleInvalid"}); //$NON-NLS-1$
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /** Implementation of model interface method. */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();

        // An invalid attribute yields an empty list, and a valid one a single element. Double
        // values are boxed.
        switch (name)
        {
            case "communicationDirection": //$NON-NLS-1$
            {
                // unique elements
                if (isCommunicationDirectionValid()) results.add(getCommunicationDirection());
                break;
            }
            case "category": //$NON-NLS-1$
            {
                // unique elements
                if (isCategoryValid()) results.add(getCategory());
                break;
            }
            case "uuid": //$NON-NLS-1$
            {
                // unique elements
                if (isUuidValid()) results.add(getUuid());
                break;
            }
            case "shortName": //$NON-NLS-1$
            {
                // unique elements
                if (isShortNameValid()) results.add(getShortName());
                break;
            }
            case "timeout": //$NON-NLS-1$
            {
                // unique elements
                if (isTimeoutValid()) results.add(getTimeout());
                break;
            }
            case "firstTimeout": //$NON-NLS-1$
            {
                // unique elements
                if (isFirstTimeoutValid()) results.add(getFirstTimeout());
                break;
            }
            case "handleInvalid": //$NON-NLS-1$
            {
                // unique elements
                if (isHandleInvalidValid()) results.add(getHandleInvalid());
                break;
            }
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name); //$NON-NLS-1$
        }
        
        return results;
    }
    
    /** Implementation of model interface method. */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
        
        //communicationDirection
        if (isCommunicationDirectionValid())
        {
            results.add(getCommunicationDirection());
        }
        //category
        if (isCategoryValid())
        {
            results.add(getCategory());
        }
        //uuid
        if (isUuidValid())
        {
            results.add(getUuid());
        }
        //shortName
        if (isShortNameValid())
        {
            results.add(getShortName());
        }
        //timeout
        if (isTimeoutValid())
        {
            results.add(getTimeout());
        }
        //firstTimeout
        if (isFirstTimeoutValid())
        {
            results.add(getFirstTimeout());
        }
        //handleInvalid
        if (isHandleInvalidValid())
        {
            results.add(getHandleInvalid());
        }
       
        return results;
    }

    /** Implementation of model interface method. */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
            case "communicationDirection": //$NON-NLS-1$
                setCommunicationDirection((CommunicationDirectionType)value);
                break;
            case "category": //$NON-NLS-1$
                setCategory((String)value);
                break;
            case "uuid": //$NON-NLS-1$
                setUuid((String)value);
                break;
            case "shortName": //$NON-NLS-1$
                setShortName((String)value);
                break;
            case "timeout": //$NON-NLS-1$
                // A null value fails when unboxed. modelRemoveAttribute is the way to clear this
                // attribute.
                setTimeout((Double)value);
                break;
            case "firstTimeout": //$NON-NLS-1$
                setFirstTimeout((Double)value);
                break;
            case "handleInvalid": //$NON-NLS-1$
                setHandleInvalid((HandleInvalidEnum)value);
                break;
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name); //$NON-NLS-1$
        }
    }
    
    /** Implementation of model interface method. */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
            case "communicationDirection": //$NON-NLS-1$
                setCommunicationDirectionInvalid();
                break;
            case "category": //$NON-NLS-1$
                setCategoryInvalid();
                break;
            case "uuid": //$NON-NLS-1$
                setUuidInvalid();
                break;
            case "shortName": //$NON-NLS-1$
                setShortNameInvalid();
                break;
            case "timeout": //$NON-NLS-1$
                setTimeoutInvalid();
                break;
            case "firstTimeout": //$NON-NLS-1$
                setFirstTimeoutInvalid();
                break;
            case "handleInvalid": //$NON-NLS-1$
                setHandleInvalidInvalid();
                break;
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name); //$NON-NLS-1$
        }
    }

    /** Implementation of model interface method. */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
            case "communicationDirection": return true; //$NON-NLS-1$
            case "category": return true; //$NON-NLS-1$
            case "uuid": return true; //$NON-NLS-1$
            case "shortName": return true; //$NON-NLS-1$
            case "timeout": return true; //$NON-NLS-1$
            case "firstTimeout": return true; //$NON-NLS-1$
            case "handleInvalid": return true; //$NON-NLS-1$
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name); //$NON-NLS-1$
        }
    }

    /** Implementation of model interface method. */
    @SuppressWarnings("unchecked")
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
            case "communicationDirection": //$NON-NLS-1$
                return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.CommunicationDirectionType.class;
            case "category": //$NON-NLS-1$
                return String.class;
            case "uuid": //$NON-NLS-1$
                return String.class;
            case "shortName": //$NON-NLS-1$
                return String.class;
            case "timeout": //$NON-NLS-1$
                return double.class;
            case "firstTimeout": //$NON-NLS-1$
                return double.class;
            case "handleInvalid": //$NON-NLS-1$
                return lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleInvalidEnum.class;
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name); //$NON-NLS-1$
        }
    }

    // COMMON ENTITY METHODS *****************************************************

    /**
     * This method verifies the class against a ISignalPort. First the base
     * classes are verified then the subclass.
     *
     * @param verifier
     *            the verifier to use
     * @param recursive
     *            whether or not referencing classes should be verified as well
     * @param status
     *            operation status to report to, or null if slave function
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only AbstractVerifier subclasses perform verification. Any other verifier, null
        // included, only adds a status entry, and nothing is added when status is null.
        if (verifier instanceof AbstractVerifier)
        {
            // verify base classes
            super.verify(verifier, recursive, status);
            // verify this class
            ((AbstractVerifier) verifier).verifyISignalPort(this, status);
            // The data filter is always verified with recursive set, whatever the caller's depth.
            if (recursive && this.getDataFilter() != null)
            {
                this.getDataFilter().verify(verifier, true, status);
            }

            
        }
        else
        {
            // verifier is wrong
            if (verifier == null)
            {
                if (status != null)
                {
                    status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.MISSING_VERIFIER(
                                     "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalPort")); //$NON-NLS-1$
                }
            }
            else
            {
                if (status != null)
                {
                    status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                                     verifier.getClass().getName(),
                                     "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalPort")); //$NON-NLS-1$
                }
            }
        }
    }

    /**
     * Returns the map of custom attribute definitions belonging to the entity.
     * 
     * @return The map of custom attribute definitions.
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up under the fixed entity name "ISignalPort" for the factory's
        // model type.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ISignalPort"); //$NON-NLS-1$
    }
    
    /**
     * Returns the custom attribute definition with the given name.
     * 
     * @param attributeName
     *            The shortname of the attribute definition to get.
     * @return The attribute definition given by the short name.
     */
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ISignalPort", attributeName); //$NON-NLS-1$
    }
}
