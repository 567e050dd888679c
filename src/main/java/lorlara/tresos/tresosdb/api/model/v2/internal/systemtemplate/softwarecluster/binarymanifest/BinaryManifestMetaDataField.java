/*
 * Stores a binary-manifest metadata field with a size and a value, next to the inherited address,
 * symbol, category, uuid and shortName attributes, as one row of the shared
 * SYS2_BinaryManifestAddressableObject table tagged by a type discriminator. The static
 * dbClassLoad methods run a query under the accessor lock, then build or reuse cached instances
 * through reflection, and can also collect referring ids. dbLoad fills fields from a row while
 * m_dbLoop blocks saving, and the size and value setters write through dbSave once the entity is
 * persistent. The link to one owning CpSoftwareClusterBinaryManifestDescriptor is loaded lazily
 * for the whole type, and clearing that link deletes the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestMetaDataField;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.ICpSoftwareClusterBinaryManifestDescriptor;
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
 * Entity class that combines database binding (IPersistentEntity), the generic model view (the
 * model* methods that look up attributes and children by name) and the typed
 * IBinaryManifestMetaDataField accessors. Most model* lookups for children and references throw,
 * because this entity has no children or references of its own. Its only link is the owning
 * descriptor, held in m_cpSoftwareClusterBinaryManifestDescriptor.
 */
public class BinaryManifestMetaDataField extends AbstractBinaryManifestAddressableObject implements IPersistentEntity, IIdentifiableClassEntity, IBinaryManifestMetaDataField, IConstants, IModelElementNames
{

    /**
     * Returns the public interface and not this class, so callers see the entity by its model
     * type.
     */
    public Class<? extends IEntity> getClassType()
    {
        return IBinaryManifestMetaDataField.class;
    }


    /**
     * Bit 1 marks size as valid, because a primitive long has no null. For example, after
     * setSize(0) the mask is 1 and a size of 0 counts as valid; after setSizeInvalid the mask is 1
     * & ~1 = 0 and m_size keeps its old value. Value does not use the mask: a null m_value means
     * invalid.
     */
    private long m_validMask = 0; // &1=Size

    //------------------------------------------------
    // constructors
    //------------------------------------------------

    /** 
     * Constructor for inherited classes.
     */
    protected BinaryManifestMetaDataField()
    {
        // Used by newInstance(). The entity gets a random UUID at once, so even an unnamed,
        // detached instance has a uuid to save.
        setUuid(UUID.randomUUID().toString());
    }

    /** 
     * Constructor for IBinaryManifestMetaDataField instances.
     *
     * @param shortName shortName 
     */
    public BinaryManifestMetaDataField(String shortName)
    {
        // The shortName must not be empty, and it is checked before anything is stored; no
        // database is attached yet, so setShortName takes its plain path.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        // The random UUID is assigned after the name; it is replaced later only if a loaded row or
        // an explicit setUuid supplies another.
        setUuid(UUID.randomUUID().toString());
    }

    //------------------------------------------------
    // Fields (DB)
    //------------------------------------------------


    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BinaryManifestMetaDataField.class);

    //------------------------------------------------
    // Attributes
    //------------------------------------------------

    protected long m_size;
    /**
     * A null m_value means the value is invalid; isValueValid and the insert and update statements
     * read it that way.
     */
    protected String  m_value;
    //------------------------------------------------
    // constructors
    //------------------------------------------------

    /**
     * Instantiates a new instance from the database.
     * 
     * @param tresosDB the database connection
     * @param id the element's id in the database
     */
    @Deprecated
    public BinaryManifestMetaDataField(TresosDB tresosDB, long id)
    {
        // The reflective loader calls this constructor through its (TresosDB, long) signature when
        // it has no attribute list. Both fields must be set before dbLoad(), which throws if the
        // id is negative or the database is null and otherwise runs its own single-row query.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Instantiates a new instance from the database.
     * 
     * @param tresosDB the database connection
     * @param id the element's id in the database
     * @param result the query result to initialize this instance from
     * @param attributes the result set's attribute names
     */
    @Deprecated
    public BinaryManifestMetaDataField(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // The reflective loader uses this signature when the caller already has a result set
        // positioned on this entity's row. dbLoad reads the columns from that row and does not
        // close the result, so the caller can keep iterating.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    //------------------------------------------------
    // databinding
    //------------------------------------------------

    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Re-attaching to the same database is skipped, so the superclass work runs only when the
        // database actually changes; nonRecursiveSet relies on this when the descriptor shares
        // this entity's database.
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
    }

    public static LinkedHashSet<IBinaryManifestMetaDataField> dbClassLoadBinaryManifestMetaDataField(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        // Selects the id and discriminator of every row in the shared table; rows of other
        // subtypes are dropped later by the discriminator check. The statement is cached in the
        // accessor under its name, so it is built only on the first call.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("BinaryManifestMetaDataField_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("BinaryManifestMetaDataField_selectIds",
                                                         accessor.createSelectIds("SYS2_BinaryManifestAddressableObject",
                                                                                  "ID",
                                                                                  "BinaryManifestAddressableObject_Type",
                                                                                  null));
        }
        // A null attribute list makes every newly created instance run its own dbLoad query;
        // instances already in the cache are returned as they are.
        return dbClassLoadBinaryManifestMetaDataField(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads a single element by its id from the database.
     * 
     * @param tresosDB the database to load this element from
     * 
     * @return the loaded element, or null if the given ID doesn't exist in the
     *         database, points to an element of another type or the query failed.
     * 
     * @see TresosDB
     */
    public static IBinaryManifestMetaDataField dbClassLoadBinaryManifestMetaDataField(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        // Unlike the all-rows loader, this overload asks the accessor to create the statement on
        // every call and does not look it up first.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("BinaryManifestMetaDataField_selectClassById",
                                                                             accessor.createSelectRowById("SYS2_BinaryManifestAddressableObject",
                                                                                                          "ID",
                                                                                                          "BinaryManifestAddressableObject_Type",
                                                                                                          null));
        try
        {
            // If the id cannot be bound, the error is queued and null is returned; no exception
            // reaches the caller.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IBinaryManifestMetaDataField> loadedClasses = dbClassLoadBinaryManifestMetaDataField(tresosDB, selectClassById, null, recurse);
        // The set holds at most the one matching row, so this returns that element. An id whose
        // row has another discriminator yields an empty set and therefore null.
        return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IBinaryManifestMetaDataField> dbClassLoadBinaryManifestMetaDataField(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Same as the five-argument overload without collecting referring ids.
        return dbClassLoadBinaryManifestMetaDataField(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashSet<IBinaryManifestMetaDataField> dbClassLoadBinaryManifestMetaDataField(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBinaryManifestMetaDataField>> referingIds)
    {
        // A LinkedHashSet keeps row order, and an instance that comes back from the cache for two
        // rows appears only once.
        LinkedHashSet<IBinaryManifestMetaDataField> classes = new LinkedHashSet<IBinaryManifestMetaDataField>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Running the query, iterating over it and filling the cache all happen under the
            // accessor's monitor, so other code that locks the same accessor cannot interleave its
            // own statements with this result set.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    // A failed query is reported through queueError, and the method returns the
                    // empty set rather than throwing.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) return classes;
                // The column count is needed only for referring ids, which the join statements
                // place in the last column. Example: id, type, four attributes and the referring
                // id give 7 columns, so getLong(7) is read.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IBinaryManifestMetaDataField o = dbClassLoadCreateClassBinaryManifestMetaDataField(tresosDB, result, attributes);
                    // A null comes back for rows whose discriminator does not resolve to this
                    // interface; those rows are skipped.
                    if (o == null) continue;
                    classes.add(o);
                    if (referingIds != null)
                    {
                        // Each pair holds the referring row's id and the instance built from the
                        // current row; dbLoadCpSoftwareClusterBinaryManifestDescriptor uses these
                        // pairs to join the two sides.
                        referingIds.add(new Pair<Long, IBinaryManifestMetaDataField>(new Long(result.getLong(columns)), o));
                    }
                }
                // The result is closed only on the normal path; if an SQLException escapes the
                // loop, the catch below queues the error without closing it.
                result.close();
            }
            // References are loaded after the lock is released and after every row has been turned
            // into an instance, so each dbLoadReferenced call can run its own queries.
            if (recurse)
            {
                for (IBinaryManifestMetaDataField o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e)
        {
            // error parsing tresos.db -> abort
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    public static LinkedHashMap<String, IBinaryManifestMetaDataField> dbClassLoadIdentifiableBinaryManifestMetaDataField(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableBinaryManifestMetaDataField(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashMap<String, IBinaryManifestMetaDataField> dbClassLoadIdentifiableBinaryManifestMetaDataField(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBinaryManifestMetaDataField>> referingIds)
    {
        // This is the same algorithm as the set loader, but the results are keyed by shortName.
        LinkedHashMap<String, IBinaryManifestMetaDataField> classes = new LinkedHashMap<String, IBinaryManifestMetaDataField>();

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
                if (result == null) return classes;
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IBinaryManifestMetaDataField o = dbClassLoadCreateClassBinaryManifestMetaDataField(tresosDB, result, attributes);
                    if (o == null) continue;
                    // If two rows share a short name, the later instance replaces the earlier one
                    // in the map but keeps the first key's position, while referingIds still gets
                    // a pair for both rows.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IBinaryManifestMetaDataField>(new Long(result.getLong(columns)), o));
                    }
                }
                // As in the set loader, the result is closed only when iteration completes without
                // an SQLException.
                result.close();
            }
            if (recurse)
            {
                // dbLoadReferenced runs only for the instances kept in the map, so one dropped by
                // a duplicate short name gets no call here.
                for (IBinaryManifestMetaDataField o : classes.values())
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e)
        {
            // error parsing tresos.db -> abort
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Every statement passed to the loaders must return the id in column 1 and the discriminator
     * in column 2, since this method reads them by position.
     */
    @SuppressWarnings("unchecked")
    private static IBinaryManifestMetaDataField dbClassLoadCreateClassBinaryManifestMetaDataField(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            // The id is read first, so it is available for the cache lookup and the constructor.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // A discriminator that the factory does not know, or that maps to a class outside this
            // interface, returns null and the row is skipped.
            if ((type == null) || !IBinaryManifestMetaDataField.class.isAssignableFrom(type))
            {
                return null;
            }
            // The cache is keyed by the shared base class, so an instance already loaded through
            // any addressable-object path is reused, and this row's values are not applied to it
            // again.
            IBinaryManifestMetaDataField o = (IBinaryManifestMetaDataField) accessor.getPersistentEntityCache()
                                              .getEntity(AbstractBinaryManifestAddressableObject.class, id);
            if (o == null)
            {
                try
                {
                    // With no attribute list, the two-argument constructor runs its own query.
                    // Otherwise the four-argument one reads the caller's current row.
                    if (attributes == null)
                    {
                        Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class});
                        o = (IBinaryManifestMetaDataField) c.newInstance(new Object[] {tresosDB, id});
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class});
                        o = (IBinaryManifestMetaDataField) c.newInstance(new Object[] {tresosDB, id, result, attributes});
                    }
                    // The new instance goes into the cache at once, so later rows or loads with
                    // the same id return this object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception e)
                {
                    // Any reflective failure, including an exception thrown by the constructor's
                    // dbLoad, is wrapped in an IllegalStateException with the class name.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch (SQLException e)
        {
            // error parsing tresos.db -> abort
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    public boolean dbLoad() throws TresosDBException
    {
        // Passing nulls makes the two-argument dbLoad run its own single-row query.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Both preconditions throw instead of queueing, since without an id or a database no query
        // can be formed.
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // If either the result or the attribute list is missing, the method ignores what was
            // passed and builds its own query with a fixed attribute list.
            if ((result == null) || (attributes == null))
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("BinaryManifestMetaDataField_selectClassSingleAttributes");
                // The order here sets the column order: address at column 3 through value at
                // column 9, after the id and the discriminator.
                final String[] attrs = new String[]{"address", "symbol", "category", "uuid", "shortName", "size", "value"};
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("BinaryManifestMetaDataField_selectClassSingleAttributes",
                                                                 accessor.createSelectRowById(
                                                                          "SYS2_BinaryManifestAddressableObject",
                                                                          "ID",
                                                                          "BinaryManifestAddressableObject_Type",
                                                                          attrs));
                    }
                    // The attribute list is replaced with the fixed names, so the indexOf
                    // arithmetic below matches the query built here.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // If no row exists for the id, the method returns false without queueing an
                    // error.
                    if ((result == null) || !result.next()) return false;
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
                // The row's discriminator must equal this class's own value exactly; a mismatch is
                // queued as INVALID_TYPE and nothing is loaded.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),
                                                                               Long.toString(m_dbId)));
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
                // While m_dbLoop is true, each setter's dbSave returns at once and setShortName
                // skips renaming in the parent, so loading writes nothing back to the database.
                m_dbLoop = true;

                // Each attribute's column is its list position plus 3: columns are 1-based and
                // columns 1 and 2 hold the id and the discriminator. Example: "address" at index 0
                // is read from column 3, and "value" at index 6 from column 9.
                int idx = attributes.indexOf("address") + 3;
                // A column whose reported type is Types.NULL marks the attribute invalid;
                // otherwise its value is read.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setAddress(result.getString(idx));
                }
                else
                {
                    // The matching Invalid setter is called so that an earlier value on a reused
                    // instance does not survive.
                    setAddressInvalid();
                }

                idx = attributes.indexOf("symbol") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setSymbol(result.getString(idx));
                }
                else
                {
                    setSymbolInvalid();
                }

                idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }

                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }

                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }

                // setSize also sets bit 1 of m_validMask, and setSizeInvalid clears it, so the
                // mask follows the column.
                idx = attributes.indexOf("size") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setSize(result.getLong(idx));
                }
                else
                {
                    setSizeInvalid();
                }

                // For value, validity comes only from whether m_value is null.
                idx = attributes.indexOf("value") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setValue(result.getString(idx));
                }
                else
                {
                    setValueInvalid();
                }

                // Only a result this method opened is closed; a result passed in by the caller
                // stays open for its next rows.
                if (ownQuery) result.close();
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                // This runs even after an SQLException, so later setters save normally again.
                m_dbLoop = false;
            }

            // Clearing the custom attributes makes them reload on next access instead of keeping
            // values from before the load.
            m_customAttributes = null; // custom attributes are lazy loaded

            return true;
        }
    }

    public void dbLoadReferenced() throws TresosDBException
    {
        // Only the descriptor link is loaded, and never recursively.
        dbLoadCpSoftwareClusterBinaryManifestDescriptor(false);
    }

    public void dbSave() throws TresosDBException
    {
        // This returns quietly when the entity is detached or not yet inserted, so the setters on
        // a new entity change only memory until dbSave(TresosDB) inserts it.
        if ((m_tresosDB == null) || (m_dbId < 0)) return;
        dbSave(null, DB_SAVE_BOTH);
    }

    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // The explicit-database form saves both the attributes and the associations.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // nothing is saved while loading from the database
        if (m_dbLoop) return;
        // An entity that already has a row in one database cannot be saved into a different one.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must contain at least one bit of DB_SAVE_BOTH; zero is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        // When a database is given and the row already exists, only an associations-only save goes
        // on. Example: a second dbSave(db) returns here without issuing an UPDATE.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) return;

        // After this step, tresosDB and m_tresosDB name the same database for the rest of the
        // save.
        if (tresosDB == null) tresosDB = m_tresosDB;
        else m_tresosDB = tresosDB;

        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent is the owning descriptor; it must already belong to the same database, so a
        // field cannot be saved under a detached descriptor.
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The method commits or rolls back only a transaction it began itself; inside a caller's
        // transaction it leaves the outcome to the caller.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction) accessor.beginTransaction();
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // An associations-only save needs an existing row; a new entity must be saved with
                // attributes first.
                if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

                // This path ends in dbSetCpSoftwareClusterBinaryManifestDescriptor, which writes
                // nothing for this link.
                dbSaveCpSoftwareClusterBinaryManifestDescriptor(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0)
            {
                // Insert path: the entity has no id yet.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BinaryManifestMetaDataField_insertSingleAttributes");
                try
                {
                    if (insertSingleAttributes == null)
                    {
                        insertSingleAttributes = accessor.createPreparedStatement("BinaryManifestMetaDataField_insertSingleAttributes",
                                                                                  accessor.createInsertRow("SYS2_BinaryManifestAddressableObject",
                                                                                                           "BinaryManifestAddressableObject_Type",
                                                                                                           new String[] {"address", "symbol", "category", "uuid", "shortName", "size", "value"}));
                    }
                    // Parameter 1 is the discriminator, and parameters 2 to 8 are the seven
                    // attributes in the order given above. Each invalid attribute is bound as SQL
                    // NULL, which dbLoad reads back as invalid.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isAddressValid()) insertSingleAttributes.setString(2, getAddress());
                    else insertSingleAttributes.setNull(2, Types.VARCHAR);
                    if (isSymbolValid()) insertSingleAttributes.setString(3, getSymbol());
                    else insertSingleAttributes.setNull(3, Types.VARCHAR);
                    if (isCategoryValid()) insertSingleAttributes.setString(4, getCategory());
                    else insertSingleAttributes.setNull(4, Types.VARCHAR);
                    if (isUuidValid()) insertSingleAttributes.setString(5, getUuid());
                    else insertSingleAttributes.setNull(5, Types.VARCHAR);
                    if (isShortNameValid()) insertSingleAttributes.setString(6, getShortName());
                    else insertSingleAttributes.setNull(6, Types.VARCHAR);
                    // Size uses the mask bit instead of a null check, and an invalid size is bound
                    // as an INTEGER-typed NULL.
                    if (isSizeValid()) insertSingleAttributes.setLong(7, getSize());
                    else insertSingleAttributes.setNull(7, Types.INTEGER);
                    if (isValueValid()) insertSingleAttributes.setString(8, getValue());
                    else insertSingleAttributes.setNull(8, Types.VARCHAR);

                    // The insert must affect exactly one row. If it does not, the error is queued
                    // and the method returns before the commit, so the finally block rolls back a
                    // transaction this method began.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // From this point the entity counts as persistent, and the single-field
                    // setters write through dbSave().
                    m_dbId = accessor.queryId(); // got id from database
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes are saved only after the row has an id, and then the entity is
                // cached so the loaders reuse this instance.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    dbSaveCpSoftwareClusterBinaryManifestDescriptor(DB_SAVE_ASSOCIATIONS);
                }
            }
            else // m_dbId >= 0
            {
                // Update path: the row exists, and all seven attributes are rewritten.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BinaryManifestMetaDataField_updateSingleAttributes");
                try
                {
                    if (updateSingleAttributes == null)
                    {
                        updateSingleAttributes = accessor.createPreparedStatement("BinaryManifestMetaDataField_updateSingleAttributes",
                                                                                  accessor.createUpdateRow("SYS2_BinaryManifestAddressableObject",
                                                                                                           "ID",
                                                                                                           "BinaryManifestAddressableObject_Type",
                                                                                                           new String[] {"address", "symbol", "category", "uuid", "shortName", "size", "value"
                                                                                                            ,
                                                                                                           }));
                    }
                    // The layout matches the insert, with the row id bound last as parameter 9.
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isAddressValid()) updateSingleAttributes.setString(2, getAddress());
                    else updateSingleAttributes.setNull(2, Types.VARCHAR);
                    if (isSymbolValid()) updateSingleAttributes.setString(3, getSymbol());
                    else updateSingleAttributes.setNull(3, Types.VARCHAR);
                    if (isCategoryValid()) updateSingleAttributes.setString(4, getCategory());
                    else updateSingleAttributes.setNull(4, Types.VARCHAR);
                    if (isUuidValid()) updateSingleAttributes.setString(5, getUuid());
                    else updateSingleAttributes.setNull(5, Types.VARCHAR);
                    if (isShortNameValid()) updateSingleAttributes.setString(6, getShortName());
                    else updateSingleAttributes.setNull(6, Types.VARCHAR);
                    if (isSizeValid()) updateSingleAttributes.setLong(7, getSize());
                    else updateSingleAttributes.setNull(7, Types.INTEGER);
                    if (isValueValid()) updateSingleAttributes.setString(8, getValue());
                    else updateSingleAttributes.setNull(8, Types.VARCHAR);

                    updateSingleAttributes.setLong(9, m_dbId);
                    // Any count other than one, such as 0 when the row was deleted elsewhere, is
                    // queued as a failed update, and an owned transaction is rolled back.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_BinaryManifestAddressableObject"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // This commit is reached only when no step returned early.
            if (!hasTransaction) accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // If this method opened the transaction and it is still open (after an early return,
            // an SQLException or any runtime exception), it is rolled back here.
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
    }

    public void dbDelete() throws TresosDBException
    {
        // An entity that was never saved has nothing to delete.
        if (!dbIsPersistent()) return;

        // Clearing the descriptor goes through nonRecursiveSet with null, which calls
        // dbUnsetCpSoftwareClusterBinaryManifestDescriptor, which calls dbDelete again. That inner
        // call finds the link already null, deletes the row and detaches the entity, so the check
        // that follows ends this outer call.
        unsetAllCpSoftwareClusterBinaryManifestDescriptor();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // Custom attributes are removed before the row itself.
        dbDeleteCustomAttributes();
        
        // first update database and rollback on error
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction) accessor.beginTransaction();
            // delete single attribute columns
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BinaryManifestMetaDataField_removeSingleAttributes");
                
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("BinaryManifestMetaDataField_removeSingleAttributes",
                                                                              accessor.deleteRowById("SYS2_BinaryManifestAddressableObject", "ID"));
                }
                
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected row count is not checked, and a failure of this statement is queued
                // while the transaction is still committed.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }

        // The entity is removed from the cache after the transaction, and its database and id are
        // cleared, so dbSave() afterwards returns at its first check.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    public ITresosDBFactory dbGetFactory()
    {
        // The factory is the shared singleton, not one taken from the attached database.
        return TresosDBFactory.getInstance();
    }

    /**
     * Filled lazily by dbLoadCpSoftwareClusterBinaryManifestDescriptor, which can also set it on
     * other instances; read it only after that load.
     */
    private ICpSoftwareClusterBinaryManifestDescriptor m_cpSoftwareClusterBinaryManifestDescriptor = null;

     //long
     
    public synchronized void setSize(long size) throws TresosDBException
    {
        // The value is stored and the mask bit set before dbSave, so an UPDATE writes the new size
        // and not NULL.
        m_size = size;
        m_validMask |= 1;
        dbSave();
    }

    public synchronized long getSize()
    {
        // Returns m_size even when the size is invalid, which means 0 for a new entity or the last
        // value after setSizeInvalid; getValidSize throws in that case.
        return m_size;
    }
    
    public synchronized long getValidSize() throws TresosDBException
    {
        // newInvalidQueryException builds the exception thrown for an unset size.
        if (!isSizeValid())
        {
           throw newInvalidQueryException("Size");
        }
        return getSize();
    }
    
    public synchronized boolean isSizeValid()
    {
        return (m_validMask & 1) == 1;
    }
    
    public synchronized boolean isSizeOptional()
    {
        // Size is always optional, so an entity without it still counts as complete.
        return true; 
    }
    
    public synchronized void setSizeInvalid() throws TresosDBException
    {
        // Only the bit is cleared, and m_size keeps its value for a later setSize to overwrite.
        m_validMask &= ~1;
        dbSave();
    }

    //String
    public synchronized void setValue(String value) throws TresosDBException
    {
        // Setting null here has the same effect as setValueInvalid, because validity is only a
        // null check.
        m_value = value;
        dbSave();
    }

    public synchronized String getValue()
    {
        return m_value;
    }
    
    public synchronized String getValidValue() throws TresosDBException
    {
        // getValidValue throws when m_value is null, while getValue would return null.
        if (!isValueValid())
        {
           throw newInvalidQueryException("Value");
        }
        return getValue();
    }
    
    public synchronized boolean isValueValid()
    {
        return m_value != null;
    }
    
    public synchronized boolean isValueOptional()
    {
        return true; 
    }
    
    public synchronized void setValueInvalid() throws TresosDBException
    {
        // The saved row then gets NULL in the value column.
        m_value = null;
        dbSave();
    }

    protected void setCpSoftwareClusterBinaryManifestDescriptor_(ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor)
    {
        // This protected form goes through the same load, checks and reverse-link update as the
        // public setter.
        setCpSoftwareClusterBinaryManifestDescriptor(cpSoftwareClusterBinaryManifestDescriptor);
    }

    protected CpSoftwareClusterBinaryManifestDescriptor getCpSoftwareClusterBinaryManifestDescriptor_()
    {
        // The stored link is loaded first and then cast to the concrete class, which throws
        // ClassCastException for any other implementation.
        dbLoadCpSoftwareClusterBinaryManifestDescriptor(false);
        return (CpSoftwareClusterBinaryManifestDescriptor)m_cpSoftwareClusterBinaryManifestDescriptor;
    }

    public void setCpSoftwareClusterBinaryManifestDescriptor(ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor) throws TresosDBException
    {
        // The stored link is loaded before the comparison, so setting the link it already has
        // returns without a check or a save.
        dbLoadCpSoftwareClusterBinaryManifestDescriptor(false);
        if (m_cpSoftwareClusterBinaryManifestDescriptor == cpSoftwareClusterBinaryManifestDescriptor) return;
        
        // The check runs before any state changes, so a rejected parent leaves both sides as they
        // were.
        checkSetCpSoftwareClusterBinaryManifestDescriptor(cpSoftwareClusterBinaryManifestDescriptor);
        nonRecursiveSetCpSoftwareClusterBinaryManifestDescriptor(cpSoftwareClusterBinaryManifestDescriptor);
    }
    
    public void nonRecursiveSetCpSoftwareClusterBinaryManifestDescriptor(ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor) throws TresosDBException
    {
        dbLoadCpSoftwareClusterBinaryManifestDescriptor(false);
        // Both the load and the equality check are repeated, because callers can enter here
        // directly without going through the checks in
        // setCpSoftwareClusterBinaryManifestDescriptor.
        if (m_cpSoftwareClusterBinaryManifestDescriptor == cpSoftwareClusterBinaryManifestDescriptor) return;

        ICpSoftwareClusterBinaryManifestDescriptor old = m_cpSoftwareClusterBinaryManifestDescriptor;
        // The reverse link is removed only from a concrete descriptor; other implementations are
        // not told.
        if (old instanceof CpSoftwareClusterBinaryManifestDescriptor)
        {
            ((CpSoftwareClusterBinaryManifestDescriptor)old).nonRecursiveRemoveMetaDataField(this); // remove from previously referenced object
        }

        // Detaching deletes this entity's row through dbUnset and then clears its database, so a
        // field without a descriptor exists only in memory.
        if (cpSoftwareClusterBinaryManifestDescriptor == null)
        {
            m_cpSoftwareClusterBinaryManifestDescriptor = null;
            dbUnsetCpSoftwareClusterBinaryManifestDescriptor(old);
            dbSetTresosDB(null);
        }

        // For null this assignment repeats the null set above; for a non-null descriptor it is the
        // new link.
        m_cpSoftwareClusterBinaryManifestDescriptor = cpSoftwareClusterBinaryManifestDescriptor;
        if (m_cpSoftwareClusterBinaryManifestDescriptor != null)
        {
            // Adds this field to the new descriptor's collection without calling back into this
            // setter, which avoids recursion.
            if (m_cpSoftwareClusterBinaryManifestDescriptor instanceof CpSoftwareClusterBinaryManifestDescriptor)
            {
                ((CpSoftwareClusterBinaryManifestDescriptor)m_cpSoftwareClusterBinaryManifestDescriptor).nonRecursiveAddMetaDataField(this); // add to referenced object
            }

            // The field adopts the descriptor's database, or none if the descriptor is detached;
            // dbSetTresosDB skips the call when the database is already the same.
            dbSetTresosDB(m_cpSoftwareClusterBinaryManifestDescriptor.dbGetTresosDB());
            dbSetCpSoftwareClusterBinaryManifestDescriptor(m_cpSoftwareClusterBinaryManifestDescriptor);
        }

    }

    private void checkSetCpSoftwareClusterBinaryManifestDescriptor(ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor) throws TresosDBException
    {
        // Clearing the link is always allowed.
        if (cpSoftwareClusterBinaryManifestDescriptor == null) return;

        // An attached entity with no parent is a root, and a root cannot be given a parent.
        if ((dbGetTresosDB() != null) && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        // When both sides are attached, they must be attached to the same database.
        if ((dbGetTresosDB() != null) && (cpSoftwareClusterBinaryManifestDescriptor.dbGetTresosDB() != null) && (dbGetTresosDB() != cpSoftwareClusterBinaryManifestDescriptor.dbGetTresosDB()))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllCpSoftwareClusterBinaryManifestDescriptor() throws TresosDBException
    {
        // With only one possible parent link, unsetting all of them means setting it to null.
        setCpSoftwareClusterBinaryManifestDescriptor(null);
    }

    public ICpSoftwareClusterBinaryManifestDescriptor getCpSoftwareClusterBinaryManifestDescriptor() throws TresosDBException
    {
        // Loading first means a persistent entity reports its stored owner even before any setter
        // has run.
        dbLoadCpSoftwareClusterBinaryManifestDescriptor(false);
        return m_cpSoftwareClusterBinaryManifestDescriptor;
    }
    
    public ICpSoftwareClusterBinaryManifestDescriptor getValidCpSoftwareClusterBinaryManifestDescriptor() throws TresosDBException
    {
        if (!isCpSoftwareClusterBinaryManifestDescriptorValid())
        {
            // The exception names the link, so callers can tell which mandatory part is missing.
            throw newInvalidQueryException("CpSoftwareClusterBinaryManifestDescriptor");
        }
        return getCpSoftwareClusterBinaryManifestDescriptor();
    }
    
    public boolean isCpSoftwareClusterBinaryManifestDescriptorValid() throws TresosDBException
    {
        // Valid means the link is non-null after the lazy load.
        return getCpSoftwareClusterBinaryManifestDescriptor() != null;
    }
    
    public boolean isCpSoftwareClusterBinaryManifestDescriptorOptional()
    {
        // The link is optional: a field with no descriptor is allowed as a model value.
        return true;
    }

    private void dbSetCpSoftwareClusterBinaryManifestDescriptor(ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor) throws TresosDBException
    {
        // DB_SAVE_BOTH is passed to the two-argument form, which has no body.
        dbSetCpSoftwareClusterBinaryManifestDescriptor(cpSoftwareClusterBinaryManifestDescriptor, DB_SAVE_BOTH);
    }

    /**
     * There is no column to write on this side, so this method has no effect for any ref value.
     */
    private void dbSetCpSoftwareClusterBinaryManifestDescriptor(ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor, int ref) throws TresosDBException
    {
        // externalized CpSoftwareClusterBinaryManifestDescriptor_MetaDataField: always got persistent from outside
        // so no need to set in database
    }

    private void dbUnsetCpSoftwareClusterBinaryManifestDescriptor(ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor)
    {
        // Losing the owner deletes this entity's row; see dbDelete for how this call re-enters it.
        dbDelete();
    }

    protected void dbLoadCpSoftwareClusterBinaryManifestDescriptor(boolean recurse)
    {
        // Nothing is loaded for an entity without a row; its link is kept only in memory.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // The cache keeps one loaded flag per type under key 5. Once it is set, calls on
                // any instance of this type skip the query unless recurse is true, so the join
                // normally runs once per cache.
                if (recurse || !cache.isLoaded(dbGetType(), 5))
                {
                    // These descriptor columns are read from the joined rows when the descriptor
                    // instances are built.
                    List<String> dbLoadAttributesCpSoftwareClusterBinaryManifestDescriptor = Arrays.asList(new String []{"category", "uuid", "shortName", "softwareClusterId"});

                    PreparedStatement query = accessor.getPreparedStatement("BinaryManifestMetaDataField_dbLoadCpSoftwareClusterBinaryManifestDescriptor");
                    try
                    {
                        if (query == null)
                        {
                            // Joins the descriptor table with this table on the descriptor's id,
                            // so each row yields a descriptor plus, in the last column, the id of
                            // the metadata field that refers to it.
                            query = accessor.createPreparedStatement("BinaryManifestMetaDataField_dbLoadCpSoftwareClusterBinaryManifestDescriptor",
                                                                     accessor.createSelectIdsFromJoin(
                                                                              "SYS2_CpSoftwareClusterBinaryManifestDescriptor", "ID", null,
                                                                              "SYS2_BinaryManifestAddressableObject",
                                                                              "ID",
                                                                              "CpSoftwareClusterBinaryManifestDescriptor_MetaDataField_ID",
                                                                              dbLoadAttributesCpSoftwareClusterBinaryManifestDescriptor.toArray(new String [dbLoadAttributesCpSoftwareClusterBinaryManifestDescriptor.size()])));
                        }

                        List<Pair<Long, ICpSoftwareClusterBinaryManifestDescriptor>> referencedIds = new ArrayList<Pair<Long, ICpSoftwareClusterBinaryManifestDescriptor>>();
                        // After this call, each pair holds a metadata field id and its descriptor;
                        // the returned set itself is not needed.
                        CpSoftwareClusterBinaryManifestDescriptor.dbClassLoadCpSoftwareClusterBinaryManifestDescriptor(m_tresosDB, query, dbLoadAttributesCpSoftwareClusterBinaryManifestDescriptor, recurse, referencedIds);

                        // The link is cleared first, so an entity that appears in no joined row
                        // ends up with no descriptor.
                        m_cpSoftwareClusterBinaryManifestDescriptor = null;

                        // The first cache miss triggers one bulk load of all metadata fields into
                        // the cache, and the flag prevents it from running again for later misses.
                        boolean isDbClassLoadBinaryManifestMetaDataField = false;
                        for (Pair<Long, ICpSoftwareClusterBinaryManifestDescriptor> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst();

                            IBinaryManifestMetaDataField other = (IBinaryManifestMetaDataField)cache.getEntity(dbGetType(), id);
                            if ((other == null) && !isDbClassLoadBinaryManifestMetaDataField)
                            {
                                dbClassLoadBinaryManifestMetaDataField(m_tresosDB, false); // only preload in cache
                                isDbClassLoadBinaryManifestMetaDataField = true;
                                other = (IBinaryManifestMetaDataField)cache.getEntity(dbGetType(), id);
                            }
                            // The link is written straight into the field, bypassing the setters,
                            // so loading makes no save and no reverse-link update.
                            if (other instanceof BinaryManifestMetaDataField)
                            {
                                ((BinaryManifestMetaDataField)other).m_cpSoftwareClusterBinaryManifestDescriptor = referencedId.getLast(); // only one
                            }
                        }
                        // The flag is set only after every pair has been assigned;
                        // clearShortNameCache then drops cached name lookups that may depend on
                        // the old links.
                        cache.setLoaded(dbGetType(), 5);
                        clearShortNameCache();
                    }
                    catch (TresosDBException e)
                    {
                        // A failure here is queued as FAILED_UPDATE, and the loaded flag stays
                        // unset, so the next call tries again.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveCpSoftwareClusterBinaryManifestDescriptor(int ref) throws TresosDBException
    {
        // Nothing is done for a non-persistent entity or a missing link.
        if (dbIsPersistent() && (m_cpSoftwareClusterBinaryManifestDescriptor != null))
        {
            dbSetCpSoftwareClusterBinaryManifestDescriptor(m_cpSoftwareClusterBinaryManifestDescriptor, ref);
        }
    }
    
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists three possible owner types, in this order.
        return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, ICpSoftwareClusterBinaryManifestDescriptor.class);
    }
    
    public IClassEntity modelGetParent()
    {
        // Only the descriptor link is read here, and reading it triggers the lazy load.
        IClassEntity parent = null;
        parent = (IClassEntity)getCpSoftwareClusterBinaryManifestDescriptor();
        if (parent != null)
        {
            return parent;
        }
        return null;
    }
    
    public boolean modelHasParent()
    {
        // True exactly when the descriptor link is non-null.
        return modelGetParent() != null;
    }
    
    public IClassEntity newInstance()
    {
        // Goes through the protected constructor: a fresh UUID, no short name and no database.
        return new BinaryManifestMetaDataField();
    }
    
    public String modelGetName(IClassEntity entity)
    {
        // Returns null for every entity argument.
        return null;
    }
    
    public boolean modelAcceptsChilds()
    {
        // This entity never takes children, which matches the empty child-name list.
        return false;
    }
    
    public List<String> modelGetChildNames()
    {
        // no aggregations defined -> thus empty list
        return Collections.<String>emptyList();
    }
    
    public List<IClassEntity> modelGetChilds()
    {
        // Always returns a new empty mutable list, so callers can add to it without affecting this
        // entity.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        
        
        return results;
    }
    
    public List<IClassEntity> modelGetChilds(String name)
    {
        // no aggregation defined -> always empty list
        
        return new LinkedList<IClassEntity>(); // model element constraint -> nothing to be done
    }
    
    public void modelAddChild(String name, IClassEntity child)
    {
        // The switch has only a default branch, so every child name, known or not, throws
        // CODE_INVALID_TYPE.
        switch (name)
        {
            // always know the right model -> enable code detecting errors
            // instead of certain granularity of debugging

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
            // always know the right model -> enable code detecting errors
            // instead of certain granularity of debugging

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
            // always know the right model -> enable code detecting errors
            // instead of certain granularity of debugging

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    public boolean modelIsChildAtpSplitable(String name)
    {
	switch (name)
        {
            // always know the right model -> enable code detecting errors
            // instead of certain granularity of debugging

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    public boolean modelIsChildOrdered(String name)
    {
	switch (name)
        {
            // always know the right model -> enable code detecting errors
            // instead of certain granularity of debugging

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            // always know the right model -> enable code detecting errors
            // instead of certain granularity of debugging

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    public List<String> modelGetReferenceNames()
    {
        // No association references are defined, and the descriptor link does not appear here.
        return Collections.<String>emptyList();
    }

    public List<IClassEntity> modelGetReferences()
    {
        // Returns a fresh empty list on each call.
        return new LinkedList<IClassEntity>();
    }
    
    public List<IClassEntity> modelGetReferences(String name)
    {
        // Every name is rejected, because no association reference exists.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // As with children, every reference name falls to the default branch and throws.
        switch (name)
        {
            // always know the right model -> enable code detecting errors
            // instead of certain granularity of debugging

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
            // always know the right model -> enable code detecting errors
            // instead of certain granularity of debugging

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
            // always know the right model -> enable code detecting errors
            // instead of certain granularity of debugging

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            // always know the right model -> enable code detecting errors
            // instead of certain granularity of debugging

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            // always know the right model -> enable code detecting errors
            // instead of certain granularity of debugging

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
            // always know the right model -> enable code detecting errors
            // instead of certain granularity of debugging

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /** attribute name cache for modelGetAttributeNames() */
    private static List<String> s_modelAttributeNames = null;
    
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            // always know the right model -> enable code detecting errors
            // instead of certain granularity of debugging

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public List<String> modelGetAttributeNames()
    {
        // The list is built once and cached in a static field; its order matches the column order
        // used by dbLoad and dbSave.
        if (s_modelAttributeNames == null)
        {
            // The three names address, symbol and category come before the identity attributes
            // uuid and shortName, followed by this class's own size and value.
            List<String> modelAttributeNames = Arrays.<String>asList(new String[] {"address", "symbol", "category", "uuid", "shortName", "size", "value", }); // append super + own attribute names
            s_modelAttributeNames = Collections.<String>unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    public List<Object> modelGetAttribute(String name)
    {
        // The result has one element for a valid attribute and none for an invalid one, so an
        // empty list means unset, not an empty value.
        List<Object> results = new LinkedList<Object>();
        switch (name)
        {
            case "address":
            if (isAddressValid()) results.add(getAddress());
            break;
            case "symbol":
            if (isSymbolValid()) results.add(getSymbol());
            break;
            case "category":
            if (isCategoryValid()) results.add(getCategory());
            break;
            case "uuid":
            if (isUuidValid()) results.add(getUuid());
            break;
            case "shortName":
            if (isShortNameValid()) results.add(getShortName());
            break;
            case "size":
            // The long is boxed to Long when it is added.
            if (isSizeValid()) results.add(getSize());
            break;
            case "value":
            if (isValueValid()) results.add(getValue());
            break;
            default:
                // Unknown names throw instead of returning an empty list, so a misspelled name
                // cannot pass for an unset attribute.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
        }
        return results;
    }    
    
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
        // Invalid attributes are skipped, so list positions stop matching the names once one is
        // missing. Example: with symbol invalid, index 1 holds the category.
        if (isAddressValid()) results.add(getAddress());
        if (isSymbolValid()) results.add(getSymbol());
        if (isCategoryValid()) results.add(getCategory());
        if (isUuidValid()) results.add(getUuid());
        if (isShortNameValid()) results.add(getShortName());
        if (isSizeValid()) results.add(getSize());
        if (isValueValid()) results.add(getValue());
        return results;
    }
    
    public void modelAddAttribute(String name, Object value) 
    {
        // Adding a single-valued attribute replaces it, and each setter decides on its own whether
        // to save.
        switch (name)
        {
            case "address":
            setAddress((String)value);
            break;
            case "symbol":
            setSymbol((String)value);
            break;
            case "category":
            setCategory((String)value);
            break;
            case "uuid":
            setUuid((String)value);
            break;
            case "shortName":
            setShortName((String)value);
            break;
            case "size":
            // value must be a Long: a null fails when it is unboxed, and an Integer fails the
            // cast.
            setSize((Long)value);
            break;
            case "value":
            setValue((String)value);
            break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
        }
    }

    public void modelRemoveAttribute(String name, Object value) 
    {
        // The value argument is ignored; the attribute is simply made invalid.
        switch (name)
        {
            case "address":
            setAddressInvalid();
            break;
            case "symbol":
            setSymbolInvalid();
            break;
            case "category":
            setCategoryInvalid();
            break;
            case "uuid":
            setUuidInvalid();
            break;
            case "shortName":
            setShortNameInvalid();
            break;
            case "size":
            setSizeInvalid();
            break;
            case "value":
            setValueInvalid();
            break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
        }
    }

    public boolean modelIsSingleValueAttribute(String name)
    {
        // Every known attribute is single-valued, and unknown names throw.
        switch (name)
        {
            case "address":
            return true;
            case "symbol":
            return true;
            case "category":
            return true;
            case "uuid":
            return true;
            case "shortName":
            return true;
            case "size":
            return true;
            case "value":
            return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
            case "address":
            return String.class;
            case "symbol":
            return String.class;
            case "category":
            return String.class;
            case "uuid":
            return String.class;
            case "shortName":
            return String.class;
            case "size":
            // Long.TYPE is the primitive long class, while modelAddAttribute expects a boxed Long.
            return Long.TYPE;
            case "value":
            return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
        }
    }
    
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier checks the inherited rules and then the rules for this type;
        // any other verifier is reported on the status and nothing is checked.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyBinaryManifestMetaDataField(this, status);
        }
        else if (verifier == null)
        {
            // A null verifier only adds MISSING_VERIFIER, and nothing at all happens if status is
            // null as well.
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestMetaDataField"));
        }
        else 
        {
            // The status names the unusable verifier's class next to this entity's class.
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestMetaDataField"));
        }
    }
    
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and this entity's name, so they
        // are shared by every instance.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BinaryManifestMetaDataField");
    }

    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Returns the single definition for attributeName from the same registry and key.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BinaryManifestMetaDataField", attributeName);
    }

    public void setShortName(String shortName) throws TresosDBException
    {
        // An unchanged name, including null replaced by null, returns before any rename in the
        // parent.
        if ((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName))) return;
        // During dbLoad the parent is not told, because the name comes from the stored row.
        if (!m_dbLoop)
        {
            IEntity parent = getCpSoftwareClusterBinaryManifestDescriptor();
            if (parent != null)
            {
                // A renamed child needs the concrete descriptor so that the descriptor's name
                // index can be updated.
                if (!(parent instanceof CpSoftwareClusterBinaryManifestDescriptor))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + CpSoftwareClusterBinaryManifestDescriptor.class.getSimpleName());
                }
                // The parent's rename and this entity's own update happen under the parent's
                // monitor, so code that locks the same descriptor sees both or neither.
                synchronized (parent)
                {
                    ((CpSoftwareClusterBinaryManifestDescriptor)parent).renameMetaDataField(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        // With no parent, or while loading, only the superclass update runs.
        super.setShortName(shortName);
    }
}
