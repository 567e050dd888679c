/*
 * Maps diagnostic data transfer entities onto rows of the shared DIA2_DiagnosticCommonElement
 * table and exposes them to a generic model API. Static dbClassLoad methods run a query, pick or
 * build one instance per row through the PersistentEntityCache and reflective constructors, and
 * dbLoad then copies category, uuid and shortName from the row. dbSave inserts or updates those
 * columns inside a transaction it opens only when none is active, and then writes the
 * associations. The dataTransferClass reference is a foreign-key column that is loaded lazily and
 * in bulk for all instances at once, with m_dbIsSetDataTransferClass tracking whether the column
 * already holds the value. The model* methods give name-based access to the three attributes and
 * the two references, and verify hands the object to a verifier.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticDataTransfer;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticDataTransferClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Members such as setCategory, getARPackage, getAccessPermission and dbLoadAccessPermission are
 * called here but declared elsewhere in the type hierarchy; this class adds the dataTransferClass
 * reference and the row mapping for this type.
 */
public class DiagnosticDataTransfer
    extends AbstractDiagnosticMemoryByAddress
    implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticDataTransfer, IConstants, IModelElementNames
{
    /**
     * Constructor for internal TresosDB use.
     */
    protected DiagnosticDataTransfer()
    {
        // Every instance made through this constructor, including those from newInstance, gets a
        // fresh random uuid but no shortName and no database binding.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Constructor.
     */
    public DiagnosticDataTransfer(String shortName)
    {
        // The shortName is checked by Assert.assertNotEmpty before it is stored, and a random uuid
        // is assigned, so the object is fully named in memory but has no database id until it is
        // first saved.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /** {@inheritDoc} */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Reports the interface type, not this concrete class, so code keyed on getClassType
        // treats all implementations of IDiagnosticDataTransfer alike.
        return IDiagnosticDataTransfer.class;
    }

    // ===================================================================
    // DATABASE
    // ===================================================================

    /** Discriminator value to use for TresosDB */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticDataTransfer.class); 

    /**
     * Constructor to use when loading object from TresosDB.
     *
     * @param tresosDB
     * @param id
     * @deprecated Use {@link #dbClassLoadDiagnosticDataTransfer(TresosDB,boolean)} or {@link #dbClassLoadDiagnosticDataTransfer(TresosDB,long,boolean)} instead.
     */
    @Deprecated
    public DiagnosticDataTransfer(TresosDB tresosDB, long id)
    {
        // Reflective loader path used when no attribute list is available: id and database are set
        // first because dbLoad checks both. TresosDBException must be unchecked, since this
        // constructor declares nothing yet calls dbLoad, so a load failure leaves the constructor
        // as an exception.
        m_tresosDB  = tresosDB;
        m_dbId      = id;

        /* Load simple attributes. */
        dbLoad();
    }

    /**
     * Constructor to use when loading object from TresosDB.
     *
     * @param tresosDB
     * @param id
     * @param result
     * @param attributes Attributes of the result set. This is <code>null</code> if all attributes are set.
     * @deprecated Use {@link #dbClassLoadDiagnosticDataTransfer(TresosDB,boolean)} or {@link #dbClassLoadDiagnosticDataTransfer(TresosDB,long,boolean)} instead.
     */
    @Deprecated
    public DiagnosticDataTransfer(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Reflective loader path used when an attribute list is given. The passed result set is
        // still positioned on this object's row, so dbLoad can read the columns directly; it runs
        // its own query only if result or attributes is null.
        m_tresosDB  = tresosDB;
        m_dbId      = id;

        /* Load attributes from result set (if available). */
        dbLoad(result, attributes);
    }

    /** {@inheritDoc} */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Same database: nothing to do, so the superclass is not called again for a repeated
        // binding.
        if (m_tresosDB == tresosDB)
            return;

        super.dbSetTresosDB(tresosDB);
    }

   /**
     * Loads all instances of IDiagnosticDataTransfer from TresosDB.
     * 
     * @param tresosDB
     * @param recurse
     *            Load instances recursively or not.
     * @throws TresosDBException
     * @return List of instances.
     */
    public static LinkedHashSet<IDiagnosticDataTransfer> dbClassLoadDiagnosticDataTransfer(TresosDB tresosDB,
                                                                                                     boolean recurse)
        throws TresosDBException
    {
        // The statement is cached in the accessor under a fixed name and built only on the first
        // call; later calls reuse it.
        DatabaseAccessor    accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement   query = accessor.getPreparedStatement("DiagnosticDataTransfer_selectIds");

        if (query == null)
        {
            // The query yields the ID column first and the discriminator second, which is the
            // layout dbClassLoadCreateClassDiagnosticDataTransfer reads; rows whose discriminator
            // does not map to an IDiagnosticDataTransfer type are skipped there, row by row.
            query = accessor.createPreparedStatement("DiagnosticDataTransfer_selectIds",
                                                     accessor.createSelectIds
                                                     (
                                                      "DIA2_DiagnosticCommonElement",
                                                      "ID",
                                                      "DiagnosticCommonElement_Type",
                                                      null // all attributes
                                                     )
                                                    );
        }

        // A null attribute list makes each newly created instance use the two-argument
        // constructor, which issues its own dbLoad query per row.
        return dbClassLoadDiagnosticDataTransfer(tresosDB, query, null/*attributes*/, recurse);
    }

    /**
     * Load a single instance of IDiagnosticDataTransfer from TresosDB.
     * 
     * @param tresosDB
     * @param id
     * @param recurse
     *            Load instances recursively or not.
     * @throws TresosDBException
     * @return Loaded instance or <code>null</code> if not exists.
     */
    public static IDiagnosticDataTransfer dbClassLoadDiagnosticDataTransfer(TresosDB tresosDB, long id,
                                                                                     boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor    accessor = tresosDB.getDatabaseAccessor();
        // Here the statement is built with createPreparedStatement on every call instead of being
        // fetched from the accessor first.
        PreparedStatement   query = accessor.createPreparedStatement
                                    (
                                     "DiagnosticDataTransfer_selectClassById",
                                     accessor.createSelectRowById
                                     (
                                      "DIA2_DiagnosticCommonElement",
                                      "ID",
                                      "DiagnosticCommonElement_Type",
                                      null // all attributes
                                     )
                                    );

        try
        {
            // The id fills the single parameter. If binding fails, an error is queued and null is
            // returned, which to the caller looks the same as a missing row.
            query.setLong(1, id);
        }
        catch (SQLException ex)
        {
            tresosDB.queueError
            (
                TresosDBOperationStatus.FAILED_SELECT(ex.getMessage())
            );
            // Returns without running the query; the queued error is the only sign of failure.
            return null;
        }

        // Load instances.
        LinkedHashSet<IDiagnosticDataTransfer>  classes =
                                                                    dbClassLoadDiagnosticDataTransfer(tresosDB, query,
                                                                                                               null/*attributes*/,
                                                                                                               recurse);
        // Yields the first instance or null. The set is empty when no row has this id, when the
        // row's type is not an IDiagnosticDataTransfer, or when the query failed (errors are then
        // queued).
        return (classes != null && classes.size()>0) ? classes.iterator().next() : null;
    }

    /**
     * Loads instances of IDiagnosticDataTransfer based on the given query.
     * 
     * @param tresosDB
     * @param statement
     * @param recurse
     *            Load instances recursively or not.
     * @return List of instances.
     */
    public static LinkedHashSet<IDiagnosticDataTransfer> dbClassLoadDiagnosticDataTransfer(TresosDB tresosDB,
                                                                                                     PreparedStatement statement,
                                                                                                     List<String> attributes,
                                                                                                     boolean recurse)
    {
        // With referingIds null, no referring-id column is read, so any select statement with ID
        // and discriminator as its first two columns works.
        return dbClassLoadDiagnosticDataTransfer(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads instances of IDiagnosticDataTransfer based on the given query.
     * 
     * @param tresosDB
     * @param query
     * @param recurse
     *            Load instances recursively or not.
     * @return List of instances.
     */
    public static LinkedHashSet<IDiagnosticDataTransfer> dbClassLoadDiagnosticDataTransfer(TresosDB tresosDB,
                                                                                                     PreparedStatement query,
                                                                                                     List<String> attributes,
                                                                                                     boolean recurse,
                                                                                                     List<Pair<Long,IDiagnosticDataTransfer>> referingIds)
    {
        // LinkedHashSet keeps row order; because the cache returns the same instance for an id
        // already seen, a repeated id adds no second entry.
        LinkedHashSet<IDiagnosticDataTransfer>      classes = new LinkedHashSet<IDiagnosticDataTransfer>();

        try
        {
            int                         columns = -1;
            DatabaseAccessor            accessor = tresosDB.getDatabaseAccessor();

            // The lock on the shared accessor covers executing the query and walking the result
            // set, so other users of the same accessor cannot interleave. The recursive reference
            // loading further down runs after the lock is released.
            synchronized (accessor)
            {
                ResultSet               result = null;

                try
                {
                    result = accessor.executeQuery(query);
                }
                catch (TresosDBException ex)
                {
                    tresosDB.queueError
                    (
                        TresosDBOperationStatus.FAILED_SELECT(ex.getMessage())
                    );
                    // A failed query queues an error and returns the empty set, so callers can
                    // tell failure from no rows only through the error queue.
                    return classes;
                }

                if (result == null)
                {
                    return classes;
                }
                
                // The referring id is taken from the last column, counted once from the metadata.
                // Example: ID, discriminator, four attributes and the referring id give seven
                // columns, so getLong(7) is read for every row.
                if (referingIds != null)
                {
                    // Assume the 'referingColumn' is the last column in the query
                    columns = result.getMetaData().getColumnCount();
                }

                while (result.next())
                {
                    // Null means the row was skipped (unknown or foreign type, or a read error
                    // already queued); such a row adds nothing to the set or the pairs.
                    IDiagnosticDataTransfer o = dbClassLoadCreateClassDiagnosticDataTransfer(tresosDB, result, attributes);
                    if (o == null) continue;

                    classes.add(o);
                    
                    if (referingIds != null)
                    {
                        // Each pair holds the referring row's id and the loaded instance;
                        // dbLoadDataTransferClass uses these pairs to attach targets to their
                        // referring objects.
                        referingIds.add(new Pair<Long,IDiagnosticDataTransfer>(new Long(result.getLong(columns)),o));
                    }
                }

                // release other resources
                result.close();
            }

            // recurse makes every collected instance load its associations, including instances
            // that were already in the cache before this call.
            if (recurse)
            {
                for (IDiagnosticDataTransfer o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException ex)
        {
            // An SQL error while stepping through rows returns the instances gathered so far, so
            // the set can be partial; the error is queued.
            tresosDB.queueError
            (
                TresosDBOperationStatus.FAILED_SELECT(ex.getMessage())
            );
            return classes;
        }

        return classes;
    }

    /**
     * Loads instances of IDiagnosticDataTransfer based on the given query.
     * 
     * @param tresosDB
     * @param statement
     * @param recurse
     *            Load instances recursively or not.
     * @return Map of instances with short name as key.
     */
    public static LinkedHashMap<String,IDiagnosticDataTransfer> dbClassLoadIdentifiableDiagnosticDataTransfer(TresosDB tresosDB,
                                                                                                     PreparedStatement statement,
                                                                                                     List<String> attributes,
                                                                                                     boolean recurse)
    {
        // Same as the set-based loader but keyed by shortName; referingIds is null, so the
        // referring-column logic is skipped.
        return dbClassLoadIdentifiableDiagnosticDataTransfer(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads instances of IDiagnosticDataTransfer based on the given query.
     * 
     * @param tresosDB
     * @param query
     * @param recurse
     *            Load instances recursively or not.
     * @return Map of instances with short name as key.
     */
    public static LinkedHashMap<String,IDiagnosticDataTransfer> dbClassLoadIdentifiableDiagnosticDataTransfer(TresosDB tresosDB,
                                                                                                     PreparedStatement query,
                                                                                                     List<String> attributes,
                                                                                                     boolean recurse,
                                                                                                     List<Pair<Long,IDiagnosticDataTransfer>> referingIds)
    {
        // Insertion-ordered map. Two rows with the same shortName keep only the later instance
        // under that key, so the map can hold fewer entries than there were rows.
        LinkedHashMap<String,IDiagnosticDataTransfer>      classes = new LinkedHashMap<String,IDiagnosticDataTransfer>();

        try
        {
            int                         columns = -1;
            DatabaseAccessor            accessor = tresosDB.getDatabaseAccessor();

            // Same locking rule as in the set-based loader: query execution and row iteration
            // happen under the accessor lock, and recursion happens after it is released.
            synchronized (accessor)
            {
                ResultSet               result = null;

                try
                {
                    result = accessor.executeQuery(query);
                }
                catch (TresosDBException ex)
                {
                    tresosDB.queueError
                    (
                        TresosDBOperationStatus.FAILED_SELECT(ex.getMessage())
                    );
                    // Query failure gives an empty map and a queued error.
                    return classes;
                }

                if (result == null)
                {
                    return classes;
                }
                
                // As in the set variant, the referring id is read from the final column.
                if (referingIds != null)
                {
                    // Assume the 'referingColumn' is the last column in the query
                    columns = result.getMetaData().getColumnCount();
                }

                while (result.next())
                {
                    IDiagnosticDataTransfer o = dbClassLoadCreateClassDiagnosticDataTransfer(tresosDB, result, attributes);
                    if (o == null) continue;

                    // put replaces any earlier instance with an equal shortName; a null shortName
                    // is allowed as a key by LinkedHashMap. The pair below is added even when an
                    // earlier entry is replaced.
                    classes.put(o.getShortName(), o);
                    
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long,IDiagnosticDataTransfer>(new Long(result.getLong(columns)),o));
                    }
                }

                // release other resources
                result.close();
            }

            if (recurse)
            {
                // Only the instances still in the map after replacement have their associations
                // loaded.
                for (IDiagnosticDataTransfer o : classes.values())
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException ex)
        {
            tresosDB.queueError
            (
                TresosDBOperationStatus.FAILED_SELECT(ex.getMessage())
            );
            // Partial result on SQL error, as in the set variant.
            return classes;
        }

        return classes;
    }

    /**
     * Create appropriate instance of DiagnosticDataTransfer based on the current result. 
     * @param tresosDB
     * @param result
     * @return Instance of DiagnosticDataTransfer or <code>null</code> if the discriminator could not
     * be evaluated.
     * @throws TresosDBException
     */
    private static IDiagnosticDataTransfer dbClassLoadCreateClassDiagnosticDataTransfer(TresosDB tresosDB,
                                                                                                   ResultSet result,
                                                                                                   List<String> attributes)
        throws TresosDBException
    {
        try
        {
            // Expected row layout: column 1 is the ID, column 2 the discriminator, and attribute
            // columns start at 3, matching the offset dbLoad uses.
            long                    id = result.getLong(1); // ID
            DatabaseAccessor        accessor = tresosDB.getDatabaseAccessor();

            // first check if object is already loaded
            String discriminator = result.getString(2); // Discriminator
            // The factory turns the discriminator into a class. Subtypes are accepted, so a row of
            // a subclass comes back as an instance of that subclass; an unknown value or an
            // unrelated type gives null, and the row is skipped.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if ((type == null) || !IDiagnosticDataTransfer.class.isAssignableFrom(type))
            {
                // skip object
                return null;
            }
            
            // The cache is looked up under AbstractDiagnosticCommonElement.class. A cached object
            // is returned as it is, and the current row's values are not copied into it.
            IDiagnosticDataTransfer o = (IDiagnosticDataTransfer)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
            if (o == null)
            {
                // instantiate the correct type of object
                try
                {
                    // Both constructors are found with getConstructor, so the concrete type must
                    // declare them public, as the deprecated ones here do. The choice follows the
                    // attribute list: no list means the object re-queries itself, a list means it
                    // reads the current row.
                    if (attributes == null)
                    {
                        Constructor<?>      c = type.getConstructor(TresosDB.class, long.class);
                        o = (IDiagnosticDataTransfer)c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        Constructor<?>      c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IDiagnosticDataTransfer)c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Registering the new object makes later lookups for the same id return this
                    // instance instead of building another.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception ex)
                {
                    // Any reflective failure, including a TresosDBException thrown by dbLoad
                    // inside the constructor (wrapped by newInstance), becomes an unchecked
                    // IllegalStateException that leaves the loading loop and is not turned into a
                    // queued error.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + ex.getMessage(), ex);
                }
            }

            return o;
        }
        catch (SQLException ex)
        {
            tresosDB.queueError
            (
                TresosDBOperationStatus.FAILED_SELECT(ex.getMessage())
            );
            // A column read failure queues an error and returns null, so the caller skips this
            // row.
            return null;
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean dbLoad()
        throws TresosDBException
    {
        // No result set and no attribute list, so dbLoad always runs its own single-row query.
        return dbLoad(null, null);
    }

    /**
     * Load element from Database either based on an own query or from the result set.
     * @param result Result set containing just the row of the object to load or <code>null</code>.
     * @param attributes Attributes of the result set. This is <code>null</code> if either <code>result</code>
     * is <code>null</code> or all attributes are set.
     * @return <code>true</code> if the element was loaded.
     * @throws TresosDBException
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        // Preconditions: a non-negative id and a bound database. Both failures are thrown, not
        // queued.
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        
        DatabaseAccessor        accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor)
        {
            // load own query result if necessary
            boolean ownQuery = false;
            // If either argument is null the object queries its own row, so a result set passed
            // without an attribute list is ignored.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement       stmnt = accessor.getPreparedStatement("DiagnosticDataTransfer_selectClassSingleAttributes");
                // The order of this array fixes the column positions: category at 3, uuid at 4,
                // shortName at 5.
                String[] attrs = { "category", "uuid", "shortName" };

                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("DiagnosticDataTransfer_selectClassSingleAttributes",
                                                                 accessor.createSelectRowById
                                                                 (
                                                                  "DIA2_DiagnosticCommonElement",
                                                                  "ID",
                                                                  "DiagnosticCommonElement_Type",
                                                                  attrs
                                                                 )
                                                                );
                    }
                    
                    // The attribute list is replaced by the same names used to build the query, so
                    // the indexOf lookups below find the right columns.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
    
                    result = accessor.executeQuery(stmnt);
                    // No matching row returns false without queuing an error.
                    if ((result == null) || !result.next())
                    {
                        return false;
                    }
                }
                catch (SQLException ex)
                {
                    m_tresosDB.queueError
                    (
                        TresosDBOperationStatus.FAILED_SELECT(ex.getMessage())
                    );
                    return false;
                }
                catch (TresosDBException ex)
                {
                    m_tresosDB.queueError
                    (
                        TresosDBOperationStatus.FAILED_SELECT(ex.getMessage())
                    );
                    // Both kinds of query failure are queued the same way and end the load with
                    // false.
                    return false;
                }
            }
    
            // Check if type matches
            try
            {
                // An exact match with DB_DISCRIMINATOR_VALUE is required here, whereas the bulk
                // loader also accepts subtypes; a mismatch queues INVALID_TYPE with the class name
                // and id.
                String discriminator = result.getString(2);
    
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch (SQLException ex)
            {
                m_tresosDB.queueError
                (
                    TresosDBOperationStatus.FAILED_SELECT(ex.getMessage())
                );
                return false;
            }
    
            try
            {
                // While the flag is set, any dbSave reached during the setter calls returns at
                // once; finally clears the flag on every path, including the SQL error path.
                m_dbLoop = true;
    
                // Column = position in the attribute list + 3. Example: with the list category,
                // uuid, shortName, uuid has index 1 and is read from column 4. All three names
                // must be in the list, since indexOf gives -1 for a missing name.
                int offset = 3; // offset for discriminator and id fields
                int idx;
    
                // category
                idx = attributes.indexOf("category") + offset;
                // The test reads the column's SQL type from the result metadata, not whether this
                // row's value is SQL NULL; when that type is Types.NULL the attribute is marked
                // invalid instead of being set.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }
    
                // uuid
                idx = attributes.indexOf("uuid") + offset;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }
    
                // shortName
                idx = attributes.indexOf("shortName") + offset;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }

                // release resources
                if (ownQuery)
                {
                    // Only a result set opened here is closed; a caller's result set stays open
                    // because the caller is still walking its rows.
                    result.close();
                }
            }
            catch (SQLException ex)
            {
                m_tresosDB.queueError
                (
                    TresosDBOperationStatus.FAILED_SELECT(ex.getMessage())
                );
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }

            // initialize all custom attributes: this will be done on demand
            m_customAttributes = null;
        }

        // Reached only after the type check and all three columns were read.
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public void dbLoadReferenced()
        throws TresosDBException
    {
        // ARPackage
        dbLoadARPackage(false);
                
        // accessPermission
        dbLoadAccessPermission(false);
                
        // dataTransferClass
        dbLoadDataTransferClass(false);
                
    }

    /** {@inheritDoc} */
    @Override
    public void dbSave()
        throws TresosDBException
    {
        // Only already persistent objects are saved here; a new object is left untouched. Passing
        // null keeps the current database and leads to the update branch.
        if((m_tresosDB != null) && (m_dbId >= 0))
        {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void dbSave(TresosDB tresosDB)
        throws TresosDBException
    {
        // Saves both the row and its associations; for an object already in the database the early
        // return in the full overload makes this a no-op.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /** {@inheritDoc} */
    @Override
    public void dbSave(TresosDB tresosDB, int refs)
        throws TresosDBException
    {
        // Suppresses saves triggered while dbLoad is copying values into this object.
        if (m_dbLoop)
        {
            return;
        }

        // An object with an id in one database cannot be written into a different one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Object is already saved to another TresosDB");
        }

        // At least one bit of DB_SAVE_BOTH must be set; refs of 0 is rejected.
        if ((refs & DB_SAVE_BOTH) == 0x00)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // check if element is in database
        if (tresosDB != null && m_dbId >= 0
            && refs != DB_SAVE_ASSOCIATIONS)
        {
            // Example: dbSave(db, DB_SAVE_BOTH) on an object with id 5 returns here, while
            // dbSave() passes null and reaches the update branch. Only the associations-only mode
            // continues for a persistent object when a database is named.
            return;
        }

        if (tresosDB == null)
        {
            // Null means keep the database the object is already bound to.
            tresosDB = m_tresosDB;
        }
        else
        {
            // Binding happens before the parent check and the insert, because those read the
            // database through this object.
            m_tresosDB = tresosDB; // set TresosDB (necessary for newly created
            // elements)
        }

        // The parent is the ARPackage; it must already belong to the same database, so a parent
        // must be saved before its child. A parent with no database at all also fails this check.
        IEntity parentEntity = (IEntity)modelGetParent();
        if(parentEntity != null 
                && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                                        "Parent element is not part of the database");
        }

        DatabaseAccessor            accessor = tresosDB.getDatabaseAccessor();

        // A transaction is opened and committed only if none was active. The finally block rolls
        // back whenever this call opened one and it is still open, which covers every early return
        // and exception below.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                // begin transaction
                accessor.beginTransaction();
            }

            // check if element exists in database
            if(refs == DB_SAVE_ASSOCIATIONS)
            {
                // Writing associations needs a row id, so the associations-only mode requires a
                // persistent object.
                if(m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                // ARPackage
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    
                // accessPermission
                dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
                    
                // dataTransferClass
                dbSaveDataTransferClass(DB_SAVE_ASSOCIATIONS);
                    
            }
            else if (m_dbId < 0)
            {
                // Insert branch for objects without an id; the statement is built once and then
                // reused from the accessor.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticDataTransfer_insertSingleAttributes");

                try
                {
                    if(insertSingleAttributes == null)
                    {
                        insertSingleAttributes =
                            accessor.createPreparedStatement("DiagnosticDataTransfer_insertSingleAttributes",
                                                             accessor.createInsertRow
                                                             (
                                                              "DIA2_DiagnosticCommonElement",
                                                              "DiagnosticCommonElement_Type",
                                                              new String[] { "category", "uuid", "shortName" }
                                                             )
                                                            );
                    }

                    // Parameters are bound in the order discriminator, category, uuid, shortName,
                    // which must match the column order given to createInsertRow.
                    int                                     idxArg = 1;
    
                    // Discriminator
                    insertSingleAttributes.setString(idxArg++, DB_DISCRIMINATOR_VALUE);
    
                    // category
                    if(isCategoryValid())
                    {
                        insertSingleAttributes.setString(idxArg++, getCategory());
                    }
                    else
                    {
                        // An invalid attribute is stored as SQL NULL of type VARCHAR, and dbLoad
                        // turns it back into an invalid attribute.
                        insertSingleAttributes.setNull(idxArg++, java.sql.Types.VARCHAR);
                    }                    
                    
                    // uuid
                    if(isUuidValid())
                    {
                        insertSingleAttributes.setString(idxArg++, getUuid());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(idxArg++, java.sql.Types.VARCHAR);
                    }                    
                    
                    // shortName
                    if(isShortNameValid())
                    {
                        insertSingleAttributes.setString(idxArg++, getShortName());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(idxArg++, java.sql.Types.VARCHAR);
                    }                    
                    
                    // Execute query
                    if(accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError
                        (
                            TresosDBOperationStatus.FAILED_UPDATE
                            (
                                "Failed to add " + getClass().getSimpleName() + " to database"
                            )
                        );
                        return;
                    }
                    // The id must be set before cache registration and the association writes,
                    // because dbSetDataTransferClass binds m_dbId as the row key.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException ex)
                {
                    m_tresosDB.queueError
                    (
                        TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage())
                    );
                    // The id is still unset on this path, so the object stays non-persistent.
                    return;
                }

                // save custom attributes
                dbSaveCustomAttributes();

                // Add itself to PersistentEntityCache
                accessor.getPersistentEntityCache().addEntity(this);

                // Associations are written only if refs includes the association bit, as
                // DB_SAVE_BOTH does.
                if((refs & DB_SAVE_ASSOCIATIONS) != 0x0)
                {
                    // ARPackage
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    
                    // accessPermission
                    dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
                    
                    // dataTransferClass
                    dbSaveDataTransferClass(DB_SAVE_ASSOCIATIONS);
                    
                }
            }
            else
            {
                // Update branch: only the discriminator and the three scalar columns are
                // rewritten; references are not touched here.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticDataTransfer_updateSingleAttributes");

                try
                {
                    if(updateSingleAttributes == null)
                    {
                        updateSingleAttributes =
                            accessor.createPreparedStatement("DiagnosticDataTransfer_updateSingleAttributes",
                                                             accessor.createUpdateRow
                                                             (
                                                              "DIA2_DiagnosticCommonElement",
                                                              "ID",
                                                              "DiagnosticCommonElement_Type",
                                                              new String[] { "category", "uuid", "shortName" }
                                                             )
                                                            );
                    }

                    // Discriminator first, then the three attributes, then the row id bound last
                    // for the WHERE clause.
                    int                                     idxArg = 1;
    
                    // Discriminator
                    updateSingleAttributes.setString(idxArg++, DB_DISCRIMINATOR_VALUE);
    
                    // Attributes
                    // category
                    if(isCategoryValid())
                    {
                        updateSingleAttributes.setString(idxArg++, getCategory());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(idxArg++, java.sql.Types.VARCHAR);
                    }                    
                    
                    // uuid
                    if(isUuidValid())
                    {
                        updateSingleAttributes.setString(idxArg++, getUuid());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(idxArg++, java.sql.Types.VARCHAR);
                    }                    
                    
                    // shortName
                    if(isShortNameValid())
                    {
                        updateSingleAttributes.setString(idxArg++, getShortName());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(idxArg++, java.sql.Types.VARCHAR);
                    }                    
                    
                    // Id (field)
                    updateSingleAttributes.setLong(idxArg, m_dbId);
    
                    // A count other than one (for example, the row was removed meanwhile) queues
                    // an error and returns, so the finally block rolls back.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError
                        (
                            TresosDBOperationStatus.FAILED_UPDATE
                            (
                                "Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"
                            )
                        );
                        return;
                    }
                }
                catch (TresosDBException ex)
                {
                    m_tresosDB.queueError
                    (
                        TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage())
                    );
                    return;
                }
            }

            // Commit only a transaction this call opened; an outer transaction stays under its
            // owner's control.
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException ex)
        {
            // SQL errors from binding are queued, not thrown; the finally block then rolls back an
            // own transaction.
            m_tresosDB.queueError
            (
                TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage())
            );
            return;
        }
        finally
        {
            // After a successful commit hasTransaction is false, so nothing is rolled back.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public void dbDelete()
        throws TresosDBException
    {
        /* if not in DB, then we are done. */
        if(!dbIsPersistent())
        {
            // An object never saved or already deleted needs no database work.
            return;
        }
        
        // References are cleared before the row is deleted, so their foreign-key column is set to
        // NULL while the row still exists.
        unsetAllAccessPermission();
        unsetAllDataTransferClass();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent())
        {
            return;
        }

        // Custom attributes are removed before the row itself.
        dbDeleteCustomAttributes();
       
        DatabaseAccessor        accessor = m_tresosDB.getDatabaseAccessor();

        // Same transaction ownership rule as in dbSave: begin and commit only when no transaction
        // was active.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            try
            {
                PreparedStatement       removeSingleAttributes = accessor.getPreparedStatement("DiagnosticDataTransfer_removeSingleAttributes");

                if(removeSingleAttributes == null)
                {
                    removeSingleAttributes =
                        accessor.createPreparedStatement("DiagnosticDataTransfer_removeSingleAttributes",
                                                         accessor.deleteRowById
                                                         (
                                                          "DIA2_DiagnosticCommonElement",
                                                          "ID"
                                                         )
                                                        );
                }

                removeSingleAttributes.setLong(1, m_dbId);

                // The number of deleted rows is not checked.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException ex)
            {
                // A failed delete is queued, but execution continues and the transaction is still
                // committed.
                m_tresosDB.queueError
                (
                    TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage())
                );
            }
            
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException ex)
        {
            m_tresosDB.queueError
            (
                TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage())
            );
        }
        finally
        {
            // Rolls back only an own transaction left open by an SQL error.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
        
        // remove itself from PersistentEntityCache
        accessor.getPersistentEntityCache().removeEntity(this);
        
        // With no database and id -1 the object counts as non-persistent; a later dbSave(db) would
        // insert it as a new row with a new id.
        m_tresosDB = null;
        m_dbId  = -1;
    }
    
    /** {@inheritDoc} */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Every instance shares the singleton factory.
        return TresosDBFactory.getInstance();
    }

    // MEMBERS
    private IDiagnosticDataTransferClass m_dataTransferClass = null;

    // ===================================================================
    // Association DataTransferClass

    /**
     * setter for association ( called during setter of association
     * DataTransferClass).
     */
    protected void setDataTransferClass_(IDiagnosticDataTransferClass dataTransferClass)
    {
        // Plain delegate, so the same loading, checks and database writes apply as for the public
        // setter.
        setDataTransferClass(dataTransferClass);
    }

    /** Internal getter for association DataTransferClass */
    protected DiagnosticDataTransferClass getDataTransferClass_()
    {
        // Loads and checks like the public getter, then casts to the concrete class, so a
        // different implementation of the interface would cause a ClassCastException.
        dbLoadDataTransferClass(false/*recurse*/);
        
        checkDataTransferClass();

        return (DiagnosticDataTransferClass) m_dataTransferClass;
    }

    /** setter for association DataTransferClass uses accessor name */
    @Override
    public void setDataTransferClass(IDiagnosticDataTransferClass dataTransferClass) throws TresosDBException
    {
        // The association is loaded first so the comparison sees the stored value; setting the
        // same reference again does nothing.
        dbLoadDataTransferClass(false/*recurse*/);
        
        if (m_dataTransferClass == dataTransferClass)
            return;

        // The check runs before any state changes, so a rejected target leaves the old reference
        // intact.
        checkSetDataTransferClass(dataTransferClass);

        if (m_dataTransferClass != null)
        {
            // The old foreign key is cleared first, which also resets m_dbIsSetDataTransferClass
            // so the write below is not skipped.
            dbUnsetDataTransferClass(m_dataTransferClass);
        }

        m_dataTransferClass = dataTransferClass;

        if (m_dataTransferClass != null)
        {
            // Example: changing A to B writes NULL to the column, then B's id, and leaves the flag
            // set.
            dbSetDataTransferClass(m_dataTransferClass);
        }
    }

    /**
     * Null is always accepted. A target is rejected only when both objects are bound and their
     * databases differ; if either is unbound, the reference is allowed.
     */
    private void checkSetDataTransferClass(IDiagnosticDataTransferClass dataTransferClass) throws TresosDBException
    {
        if(dataTransferClass == null)
        {
            return;
        }

        if (dbGetTresosDB() != null && dataTransferClass.dbGetTresosDB() != null
            && dbGetTresosDB() != dataTransferClass.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllDataTransferClass() throws TresosDBException
    {
        // Goes through the setter, so the column is written as NULL when the object is persistent.
        setDataTransferClass(null);
    }

    /** Getter for association DataTransferClass */
    @Override
    public IDiagnosticDataTransferClass getDataTransferClass() throws TresosDBException
    {
        dbLoadDataTransferClass(false/*recurse*/);
        
        checkDataTransferClass();
        // May be null, because the reference is optional.
        return m_dataTransferClass;
    }

    /** Returns the DataTransferClass value if it is valid */
    @Override
    public IDiagnosticDataTransferClass getValidDataTransferClass() throws TresosDBException
    {
        // An unset reference becomes an exception from newInvalidQueryException instead of a null
        // result.
        if (!isDataTransferClassValid())
            throw newInvalidQueryException("DataTransferClass");
        return getDataTransferClass();
    }

    /** Returns true if DataTransferClass is valid */
    @Override
    public boolean isDataTransferClassValid() throws TresosDBException
    {
        dbLoadDataTransferClass(false/*recurse*/);
        
        checkDataTransferClass();
        // Valid means non-null after loading and after dropping a target that is no longer
        // persistent.
        return m_dataTransferClass != null;
    }

    /** Returns true if DataTransferClass is optional */
    @Override
    public boolean isDataTransferClassOptional()
    {
        // Always optional, so null is a legal state for this reference.
        return true;
    }

    /**
     * Refresh internal association info in order to get rid of non persistent
     * data
     */
    private void checkDataTransferClass() throws TresosDBException
    {
        // If this object is stored but its target is no longer persistent (for example, it was
        // deleted), the reference is dropped through the setter, which also writes NULL to this
        // row.
        if (dbIsPersistent() && m_dataTransferClass != null && !m_dataTransferClass.dbIsPersistent())
        {
            /*
             * associated entity is not persistent release connection to invalid
             * entity
             */
            setDataTransferClass(null);
        }
    }

    /**
     * dbSetDataTransferClass for association DataTransferClass
     */
    private void dbSetDataTransferClass(IDiagnosticDataTransferClass dataTransferClass) throws TresosDBException
    {
        // Writes the reference with DB_SAVE_BOTH when the setter assigns a new target.
        dbSetDataTransferClass(dataTransferClass, DB_SAVE_BOTH);
    }

    /**
     * True once the foreign-key column is known to hold the current target, either after a write
     * or after the bulk load; it prevents repeated writes and is cleared by
     * dbUnsetDataTransferClass.
     */
    private boolean         m_dbIsSetDataTransferClass = false;

    /**
     * dbSetDataTransferClass for association DataTransferClass
     */
    private void dbSetDataTransferClass(IDiagnosticDataTransferClass dataTransferClass, int ref) throws TresosDBException
    {
        // For a non-persistent object nothing is written and the flag stays false;
        // dbSaveDataTransferClass writes the reference after the insert.
        if (dbIsPersistent())
        {
            DatabaseAccessor        accessor = m_tresosDB.getDatabaseAccessor();
            
            synchronized (accessor)
            {
                // A stored object may only point to a stored target, since the column holds the
                // target's id.
                if(!dataTransferClass.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                                                TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY
                                                (
                                                    "DiagnosticDataTransfer",
                                                    "dataTransferClass",
                                                    getNearestIdentifiableAsPath(),
                                                    "IDiagnosticDataTransferClass"
                                                )
                                               );
                }
                
                // An already written reference is not written again; after
                // dbUnsetDataTransferClass the flag is false, so a new target is written.
                if(!m_dbIsSetDataTransferClass)
                {
                    long                    otherId = dataTransferClass.dbGetId();

                    PreparedStatement       query = accessor.getPreparedStatement("DiagnosticDataTransfer_dbSetDataTransferClass");
    
                    try
                    {
                        if (query == null)
                        {
                            // Two parameters are bound: the foreign-key value first, then the row
                            // id.
                            query = accessor.createPreparedStatement
                                    (
                                     "DiagnosticDataTransfer_dbSetDataTransferClass",
                                     accessor.createUpdateRow
                                     (
                                      "DIA2_DiagnosticCommonElement",
                                      "ID",
                                      null,
                                      new String[] { "DiagnosticDataTransfer_DataTransferClass_ID" }
                                     )
                                    );
                        }

                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
        
                        dbExecuteUpdate(query);
                        
                        // The flag is set only after a successful write, so a failed write is
                        // retried by a later save.
                        m_dbIsSetDataTransferClass = true;
                    }
                    catch (SQLException ex)
                    {
                        // Write errors are queued, not thrown; the in-memory reference keeps the
                        // new target even though the column was not updated.
                        m_tresosDB.queueError
                        (
                            TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage())
                        );
                    }
                    catch (TresosDBException ex)
                    {
                        m_tresosDB.queueError
                        (
                            TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage())
                        );
                    }
                }
            }
        }
    }

    /**
     * dbUnsetDataTransferClass for association DataTransferClass
     */
    private void dbUnsetDataTransferClass(IDiagnosticDataTransferClass dataTransferClass)
    {
        // Writes NULL only if the column was known to be set. The flag is cleared at the end in
        // every case, whether or not a write took place or succeeded.
        if (dbIsPersistent() && m_dbIsSetDataTransferClass)
        {
            DatabaseAccessor        accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                // Shares the statement name used by dbSetDataTransferClass, so whichever method
                // runs first builds it and both must produce the same SQL.
                PreparedStatement       query = accessor.getPreparedStatement("DiagnosticDataTransfer_dbSetDataTransferClass");

                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement
                                (
                                 "DiagnosticDataTransfer_dbSetDataTransferClass",
                                 accessor.createUpdateRow
                                 (
                                  "DIA2_DiagnosticCommonElement",
                                  "ID",
                                  null,
                                  new String[] { "DiagnosticDataTransfer_DataTransferClass_ID" }
                                 )
                                );
                    }

                    // NULL clears the reference; the row id goes into the second parameter as
                    // before.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);

                    dbExecuteUpdate(query);
                }
                catch (SQLException ex)
                {
                    m_tresosDB.queueError
                    (
                        TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage())
                    );
                }
                catch (TresosDBException ex)
                {
                    m_tresosDB.queueError
                    (
                        TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage())
                    );
                }
            }
        }
        m_dbIsSetDataTransferClass = false;
    }

    /**
     * dbLoadDataTransferClass for association DataTransferClass
     */
    protected void dbLoadDataTransferClass(boolean recurse)
    {
        // The first call for this entity type loads the reference for every stored
        // DiagnosticDataTransfer with one join query and marks the type as loaded in the cache, so
        // later calls return at once.
        if (dbIsPersistent())
        {
            DatabaseAccessor                    accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache               cache = accessor.getPersistentEntityCache();

            synchronized (accessor)
            {
                // recurse forces a reload; otherwise the load runs only if the cache flag for this
                // type and the number 69 is not yet set, the same pair that setLoaded uses below.
                if (recurse || !cache.isLoaded(dbGetType(), 69))
                {
                    // These are the target's attributes in column order; the same list goes to the
                    // query builder and to the target loader so its dbLoad index lookups match the
                    // columns.
                    List<String>                dbLoadAttributesDataTransferClass = 
                                                                        Arrays.asList("accessPermissionValidity",
                                                                                      "category",
                                                                                      "uuid",
                                                                                      "shortName");
                    
                    PreparedStatement   query = accessor.getPreparedStatement("DiagnosticDataTransfer_dbLoadDataTransferClass");

                    // evaluate query and set flag to avoid multiple calls
                    try
                    {
                        if (query == null)
                        {
                            // Joins target rows to the referring rows on the foreign-key column;
                            // the referring id comes last, as the target loader's referingIds
                            // handling expects.
                            query = accessor.createPreparedStatement
                                    (
                                     "DiagnosticDataTransfer_dbLoadDataTransferClass",
                                     accessor.createSelectIdsFromJoin
                                     (
                                      "DIA2_DiagnosticCommonElement",
                                      "ID",
                                      "DiagnosticCommonElement_Type",
                                      "DIA2_DiagnosticCommonElement",
                                      "ID",
                                      "DiagnosticDataTransfer_DataTransferClass_ID",
                                      dbLoadAttributesDataTransferClass.toArray(new String[dbLoadAttributesDataTransferClass.size()])
                                     )
                                    );
                        }

                        // Filled with pairs of referring-row id and loaded target.
                        List<Pair<Long,IDiagnosticDataTransferClass>> referencedIds = new ArrayList<Pair<Long,IDiagnosticDataTransferClass>>();
                        DiagnosticDataTransferClass.dbClassLoadDiagnosticDataTransferClass
                        (
                            m_tresosDB,
                            query,
                            dbLoadAttributesDataTransferClass,
                            recurse,
                            referencedIds
                        );

                        // Cleared first, so if no pair names this object its reference ends up
                        // null.
                        m_dataTransferClass = null;
                        boolean isDbClassLoadDiagnosticDataTransfer = false;
                        for (Pair<Long,IDiagnosticDataTransferClass> referencedId : referencedIds)
                        {
                            long                    id = referencedId.getFirst();
    
                            // Each referring object is looked up in the cache; if one is missing,
                            // all DiagnosticDataTransfer rows are loaded at most once per bulk
                            // load and the lookup is retried. Example: three pairs with two
                            // uncached referrers trigger only one full load.
                            IDiagnosticDataTransfer      other = (IDiagnosticDataTransfer)cache.getEntity(dbGetType(), id);
                            if(other == null)
                            {
                                if (!isDbClassLoadDiagnosticDataTransfer)
                                {
                                    DiagnosticDataTransfer.dbClassLoadDiagnosticDataTransfer(m_tresosDB, false/*recurse*/);
                                    isDbClassLoadDiagnosticDataTransfer = true;
                                    other = (IDiagnosticDataTransfer)cache.getEntity(dbGetType(), id);
                                }
                            }
                            // The fields are set directly instead of through the setter, so no
                            // database write follows, and the flag records that the column already
                            // holds this target.
                            if(other instanceof DiagnosticDataTransfer)
                            {
	                            ((DiagnosticDataTransfer)other).m_dataTransferClass = referencedId.getLast();
	                            ((DiagnosticDataTransfer)other).m_dbIsSetDataTransferClass = true;
                            }
                        }
                        
                        // Only reached after the pairs are applied; after a TresosDBException the
                        // type is not marked, so the next access retries the load.
                        cache.setLoaded(dbGetType(), 69);
                    }
                    catch (TresosDBException ex)
                    {
                        m_tresosDB.queueError
                        (
                            TresosDBOperationStatus.FAILED_SELECT(ex.getMessage())
                        );
                    }
    
    
                    // The load ran, so the method ends here.
                    return;
                }
            }
        }
    }

    /**
     * dbSaveDataTransferClass for association DataTransferClass
     */
    protected void dbSaveDataTransferClass(int ref) throws TresosDBException
    {
        // Only a stored object with a target is written. If the column is already marked as set,
        // dbSetDataTransferClass skips the write.
        if (dbIsPersistent())
        {
            if(m_dataTransferClass != null)
            {
                dbSetDataTransferClass(m_dataTransferClass, ref);
            }
        }
    }

    // ===================================================================
    // Model
    // ===================================================================

    /** {@inheritDoc} */
    public static java.util.List<Class<? extends IEntity>> getParentTypes()
    {
        // Two parent types are listed, while modelGetParent looks only at the ARPackage.
        return java.util.Arrays.asList
                           (
                               IARPackage.class,
                               IAUTOSAR.class
                            );
    }

    /** {@inheritDoc} */
    @Override
    public IClassEntity modelGetParent()
    {
        // The parent is the ARPackage; without one, the object has no model parent.
        IClassEntity        parent = (IClassEntity)getARPackage();

        if(parent != null)
        {
            return parent;
        }
        
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public boolean modelHasParent()
    {
        // This also loads the ARPackage, through getARPackage.
        return modelGetParent() != null;
    }

    /** {@inheritDoc} */
    @Override
    public IClassEntity newInstance()
    {
        // A blank instance with a random uuid, no shortName and no database binding.
        return new DiagnosticDataTransfer();
    }


    /** {@inheritDoc} */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        // Returns null for every entity passed in.
        return null;
    }

    /** {@inheritDoc} */
    public boolean modelAcceptsChilds()
    {
        // This type has no children; the child accessors return empty lists and every name-based
        // child method throws.
        return false;
    }
    
    /** {@inheritDoc} */
    @Override
    public java.util.List<String> modelGetChildNames()
    {
        // The empty list is shared and immutable.
        return java.util.Collections.emptyList();
    }
    
    /** {@inheritDoc} */
    @Override
    public java.util.List<IClassEntity> modelGetChilds()
    {
        // A new mutable, always empty list is returned on each call.
        java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();

        return results;
    }

    /** {@inheritDoc} */
    @Override
    public java.util.List<IClassEntity> modelGetChilds(String name)
    {
        final java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();

        return results;
    }

    /** {@inheritDoc} */
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        // Only a default branch exists, so every name throws; a null name raises
        // NullPointerException from the String switch before that.
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown child type " + name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown child type " + name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown child type " + name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown child type " + name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown child type " + name);
        }
    }
    
    /**
     * Built on the first call of modelGetReferenceNames and then shared by all instances.
     */
    private static java.util.List<String>           s_modelReferenceNames = null;
    
    /** {@inheritDoc} */
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown child type " + name);
        }
    }
            
    /** {@inheritDoc} */
    @Override
    public java.util.List<String> modelGetReferenceNames()
    {
        // The list is built lazily once and afterwards the same object is returned.
        if(s_modelReferenceNames  == null)    
        {
            java.util.List<String>  modelReferenceNames = java.util.Arrays.asList
            (
                "accessPermission",
                "dataTransferClass"
            );
            // Wrapped unmodifiable so callers cannot change the shared list.
            s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
        }
        
        return s_modelReferenceNames;
    }
    
    /** {@inheritDoc} */
    public java.util.List<IClassEntity> modelGetReferences()
    {   
        java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();

        // Order follows the reference names: accessPermission first, then dataTransferClass. Each
        // getter may trigger a lazy load; unset references are left out.
        if(getAccessPermission() != null)
        {
            results.add((IClassEntity)getAccessPermission());
        }

        if(getDataTransferClass() != null)
        {
            results.add((IClassEntity)getDataTransferClass());
        }

        return results;
    }

    /** {@inheritDoc} */
    @Override
    public java.util.List<IClassEntity> modelGetReferences(String name)
    {
        // Returns zero or one entry because both references are single-valued.
        final java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();

        switch (name)
        {
        case "accessPermission":
                if(getAccessPermission() != null)
                {
                    results.add((IClassEntity)getAccessPermission());
                }
                break;
        case "dataTransferClass":
                if(getDataTransferClass() != null)
                {
                    results.add((IClassEntity)getDataTransferClass());
                }
                break;
        default:
            // Names outside the two references throw instead of returning an empty list.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown reference type " + name);
        }
        return results;
    }

    /** {@inheritDoc} */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {   
        // Neither reference is splittable.
        switch (name)
        {
        case "accessPermission":
                return false;
        case "dataTransferClass":
                return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown reference type " + name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {   
        // Both references report true here.
        switch (name)
        {
        case "accessPermission":
            return true;
        case "dataTransferClass":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown reference type " + name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {   
        // Single-valued references have no order.
        switch (name)
        {
        case "accessPermission":
            return false;
        case "dataTransferClass":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown reference type " + name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {   
        // A null ref fails the instanceof test and throws, so clearing must go through
        // modelRemoveReference.
        switch (name)
        {
        case "accessPermission":
            if(!(ref instanceof IDiagnosticAccessPermission))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
            }
            setAccessPermission((IDiagnosticAccessPermission)ref);
             break;
        case "dataTransferClass":
            if(!(ref instanceof IDiagnosticDataTransferClass))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "ref is not derived from " + IDiagnosticDataTransferClass.class.getSimpleName());
            }
            setDataTransferClass((IDiagnosticDataTransferClass)ref);
             break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown association " + name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {   
        // The passed ref is only type-checked; the reference is cleared even if it points to a
        // different target.
        switch (name)
        {
        case "accessPermission":
            if(!(ref instanceof IDiagnosticAccessPermission))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
            }
            setAccessPermission(null);
             break;
        case "dataTransferClass":
            if(!(ref instanceof IDiagnosticDataTransferClass))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "ref is not derived from " + IDiagnosticDataTransferClass.class.getSimpleName());
            }
            setDataTransferClass(null);
             break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown association " + name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {   
        // Both references hold at most one target.
        switch (name)
        {
        case "accessPermission":
            return true;
        case "dataTransferClass":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown association " + name);
        }
    }
    
    /**
     * Built on first call of modelGetAttributeNames and shared by all instances.
     */
    private static java.util.List<String>           s_modelAttributeNames = null;
    
    /** {@inheritDoc} */
    public Class<?> modelGetReferenceType(String name)
    {   
        // The declared types are the interfaces the add and remove checks use.
        switch (name)
        {
        case "accessPermission":
                return IDiagnosticAccessPermission.class;
        case "dataTransferClass":
                return IDiagnosticDataTransferClass.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown association " + name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public java.util.List<String> modelGetAttributeNames()
    {
        // Same lazy, shared initialisation as the reference names.
        if(s_modelAttributeNames  == null)    
        {
            java.util.List<String>  modelAttributeNames = java.util.Arrays.asList
            (
                "category",
                "uuid",
                "shortName"
            );
            s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
        }
        
        return s_modelAttributeNames;
    }

    /** {@inheritDoc} */
    @Override
    public java.util.List<Object> modelGetAttribute(String name)
    {
        // Zero or one value; an invalid attribute yields an empty list instead of null.
        final java.util.List<Object> results = new java.util.LinkedList<Object>();

        switch (name)
        {
       case "category":
            if(isCategoryValid())
            {
                results.add(getCategory());
            }
            break;
       case "uuid":
            if(isUuidValid())
            {
                results.add(getUuid());
            }
            break;
       case "shortName":
            if(isShortNameValid())
            {
                results.add(getShortName());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown attribute " + name);
        }
        return results;
    }

    /** {@inheritDoc} */
    public java.util.List<Object> modelGetAttributes()
    {
        // Invalid attributes are left out, so positions shift. Example: with category invalid the
        // list is uuid, shortName, and index 0 no longer means category.
        final java.util.List<Object> results = new java.util.LinkedList<Object>();

        if(isCategoryValid())
        {
            results.add(getCategory());
        }
        if(isUuidValid())
        {
            results.add(getUuid());
        }
        if(isShortNameValid())
        {
            results.add(getShortName());
        }
        return results;
    }

    /** {@inheritDoc} */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
        case "category":
            // A non-String value throws ClassCastException at the cast.
            setCategory((String)value);
            break;
        case "uuid":
            setUuid((String)value);
            break;
        case "shortName":
            setShortName((String)value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown attribute " + name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // value is ignored; the attribute is marked invalid whatever was passed.
        switch (name)
        {
        case "category":
            setCategoryInvalid();
            break;
        case "uuid":
            setUuidInvalid();
            break;
        case "shortName":
            setShortNameInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown attribute " + name);
        }
    }
       
    /** {@inheritDoc} */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        // All three attributes are single-valued.
        switch (name)
        {
       case "category":
            return true;
       case "uuid":
            return true;
       case "shortName":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown attribute " + name);
        }
    }

    /** {@inheritDoc} */
    public Class<?> modelGetAttributeType(String name)
    {
        // All three attributes are strings.
        switch (name)
        {
       case "category":
           return String.class;
       case "uuid":
           return String.class;
       case "shortName":
           return String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown attribute " + name);
        }
    }

    // ===================================================================
    // Verifier
    // ===================================================================

    /* {@inheritDoc} */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier runs checks: first the superclass checks with the recursive
        // flag, then the type-specific one. A null or foreign verifier only adds a status, and
        // nothing is reported when status is null.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyDiagnosticDataTransfer(this, status);
        }
        else if (verifier == null)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticDataTransfer"));
            }
        }
        else
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                                                                   "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticDataTransfer"));
            }
        }
    }

    // ===================================================================
    // Custom Attributes
    // ===================================================================

    /* {@inheritDoc} */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type together with the entity name
        // DiagnosticDataTransfer.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticDataTransfer");
    }

    /* {@inheritDoc} */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Single-definition lookup using the same model type and entity name as the full map.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticDataTransfer",
                                                                  attributeName);
    }
}
