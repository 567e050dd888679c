/*
 * Maps one binary-manifest provide-resource entity to rows of the SYS2_BinaryManifestResource
 * table, where a discriminator column separates it from other row types, and exposes it through
 * the generic model-navigation interface. The static dbClassLoad methods run a query while holding
 * the accessor's lock. They turn each row into an instance through the persistent-entity cache or
 * reflective construction, and can load referenced entities afterwards. Instance setters record a
 * value and a validity bit, then call dbSave at once; dbSave inserts or updates the row inside a
 * transaction that it opens itself only when none is open. The m_dbLoop flag is set while dbLoad
 * copies column values in, which keeps those setters from writing back, and the parent descriptor
 * link is loaded lazily for all provide resources in one batch.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestProvideResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestResourceDefinition;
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
 * @see IBinaryManifestProvideResource
 *
 */
public class BinaryManifestProvideResource
    extends AbstractBinaryManifestResource
    implements IPersistentEntity,
               IIdentifiableClassEntity,
               IBinaryManifestProvideResource,
               IConstants,
               IModelElementNames
{
    /**
     * Validity bits for the two attributes declared here: 0x1 for numberOfNotifierSets and 0x2 for
     * supportsMultipleNotifierSets. Clearing a bit keeps the old value in its field but makes the
     * getValid method throw and makes the next save store SQL NULL.
     */
    private long m_validMask = 0L;

    /**
     * Used by newInstance; gives the entity a fresh random UUID and no short name.
     */
    protected BinaryManifestProvideResource()
    {
        super();
        setUuid(UUID.randomUUID().toString());
    }
    /**
     * Rejects an empty short name through Assert before anything is set. The short name is set
     * before the random UUID; with no parent linked yet, setShortName goes straight to the
     * superclass.
     */
    public BinaryManifestProvideResource(String shortName)
    {
        super();
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
    /**
     * Reports the public interface rather than this implementation class, so type comparisons see
     * IBinaryManifestProvideResource.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IBinaryManifestProvideResource.class;
    }
    /**
     * Discriminator string for this class. It is bound as parameter 1 on insert and update and
     * compared with column 2 of every row dbLoad reads, so rows stored for another type are
     * rejected.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BinaryManifestProvideResource.class);
    /**
     * Creates a new BinaryManifestProvideResource.
     * @param tresosDB the container to load from.
     * @param id the persistent id of this object
     * @throws TresosDBException if loading failed
     */
    @Deprecated
    public BinaryManifestProvideResource(TresosDB tresosDB, long id)
    {
        // Loading constructor that dbClassLoadCreateClass calls by reflection when no attribute
        // list is supplied; dbLoad then issues its own single-row query. No random UUID is
        // assigned here, because the uuid comes from the row.
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    /**
     * Creates a new BinaryManifestProvideResource.
     *
     * @param tresosDB The container to load from.
     * @param id       The persistent id of this object.
     * @param result   The ResultSet to retrieve the values from.
     * @param attributes The list of loaded attributes.
     * @throws TresosDBException If loading failed.
     */
    @Deprecated
    public BinaryManifestProvideResource(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Loading constructor used by reflection when the caller already holds a positioned
        // ResultSet and the list of selected attribute names; dbLoad reads the current row without
        // moving the cursor and leaves the set open for the caller.
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returns early when the entity is already attached to that database, so only a real
        // change reaches the superclass; nonRecursiveSetCpSoftwareClusterBinaryManifestDescriptor
        // calls this on every parent change.
        if(m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads BinaryManifestProvideResource classes from the database.
     * @param tresosDB the container to load from.
     * @param recurse load recursive.
     * @return a set of all BinaryManifestProvideResource objects in this container.
     */
    public static LinkedHashSet<IBinaryManifestProvideResource> dbClassLoadBinaryManifestProvideResource(TresosDB tresosDB, boolean recurse)
        throws TresosDBException
    {
        // Selects id and discriminator of every row in the table; the statement is prepared once
        // and kept in the accessor under its name. Because no attribute names are passed, each
        // matching row is built through the two-argument constructor, which runs its own dbLoad
        // query, and rows of other discriminator types are dropped in dbClassLoadCreateClass.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("BinaryManifestProvideResource_selectIds");
        if(null == selectIds)
        {
            selectIds = accessor.createPreparedStatement("BinaryManifestProvideResource_selectIds", accessor.createSelectIds("SYS2_BinaryManifestResource", "ID", "BinaryManifestResource_Type", null));
        }
        return dbClassLoadBinaryManifestProvideResource(tresosDB, selectIds, null, recurse);
    }
    /**
     * Loads a BinaryManifestProvideResource from the database.
     * @param tresosDB the container to load from.
     * @param id the persistent id of the object.
     * @param recurse load recursive.
     * @return the BinaryManifestProvideResource object.
     */
    public static IBinaryManifestProvideResource dbClassLoadBinaryManifestProvideResource(TresosDB tresosDB, long id, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This statement is created anew on each call instead of being looked up by name first.
        PreparedStatement selectClassById = accessor.createPreparedStatement("BinaryManifestProvideResource_selectClassById", accessor.createSelectRowById("SYS2_BinaryManifestResource", "ID", "BinaryManifestResource_Type", null));
        try
        {
            // Binds the id as the only parameter; a binding failure is queued as FAILED_SELECT and
            // yields null rather than an exception.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
            return null;
        }
        // Returns the first loaded object; an empty set, for example when the row carries another
        // discriminator type, gives null.
        LinkedHashSet<IBinaryManifestProvideResource> loadedClasses = dbClassLoadBinaryManifestProvideResource(tresosDB, selectClassById, null, recurse);
        return (loadedClasses != null && loadedClasses.size() > 0) ? (loadedClasses.iterator().next()) : null;
    }
    /**
     * Loads BinaryManifestProvideResource classes from the database.
     *
     * @param tresosDB   The container to load from.
     * @param statement  The prepared statement to use for the database query.
     * @param attributes The name list of loaded attributes.
     * @param recurse    Load recursive.
     * @return A set of BinaryManifestProvideResource objects.
     */
    public static LinkedHashSet<IBinaryManifestProvideResource> dbClassLoadBinaryManifestProvideResource(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Same as the five-argument form, with no id pairs collected.
        return dbClassLoadBinaryManifestProvideResource(tresosDB, statement, attributes, recurse, null);
    }
    /**
     * Loads BinaryManifestProvideResource classes from the database.
     *
     * @param tresosDB        The container to load from.
     * @param statement       The prepared statement to use for the database query.
     * @param attributes      The name list of loaded attributes.
     * @param recurse         Load recursive.
     * @param referingIds     Pairs of source id and loaded class.
     * @return A set of BinaryManifestProvideResource objects.
     */
    public static LinkedHashSet<IBinaryManifestProvideResource> dbClassLoadBinaryManifestProvideResource(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IBinaryManifestProvideResource>> referingIds)
    {
        // Keeps the row order of the result; if the cache returns the same instance for two rows,
        // it appears once.
        LinkedHashSet<IBinaryManifestProvideResource> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Locking the accessor serialises use of its shared prepared statements and result
            // sets with the other loaders here, with dbLoad and with the lazy descriptor load,
            // which all lock the same object.
            synchronized (accessor) {
                ResultSet result = null;
                try
                {
                    // A TresosDBException from the query is queued as FAILED_SELECT and an empty
                    // set is returned; nothing is thrown to the caller.
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
                    return classes;
                }
                if(null == result) return classes;
                // When id pairs are requested, the last column of each row is taken as the
                // referring id. For example, with five selected columns result.getLong(5) is
                // paired with the built object. Without pairs the value is not read.
                final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // Null means the row's discriminator maps to no class, or to a type that is
                    // not a provide resource, or the row could not be read; such rows are skipped.
                    IBinaryManifestProvideResource o = dbClassLoadCreateClassBinaryManifestProvideResource(tresosDB, result, attributes);
                    if(null == o) {
                        continue;
                    }
                    classes.add(o);
                    if(null != referingIds) referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                }
                // Only the result set opened in this method is closed; an SQLException thrown
                // before this point skips the close and is reported by the outer catch.
                result.close();
            }
            // Referenced entities are loaded only after every row has been read and the lock
            // released; each object runs its own dbLoadReferenced.
            if(recurse) {
                for (IBinaryManifestProvideResource o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e) {
            // SQL failures while reading rows are queued, and the objects built before the failure
            // are still returned.
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
            return classes;
        }
    }
    /**
     * Loads BinaryManifestProvideResource classes from the database.
     * @param tresosDB the container to load from.
     * @param statement the prepared statement to use for the database query.
     * @param recurse load recursive.
     * @return a map of all BinaryManifestProvideResource objects in this container, mapped by their name.
     */
    public static LinkedHashMap<String,IBinaryManifestProvideResource> dbClassLoadIdentifiableBinaryManifestProvideResource(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Same as the five-argument form, with no id pairs collected.
        return dbClassLoadIdentifiableBinaryManifestProvideResource(tresosDB, statement, attributes, recurse, null);
    }
    /**
     * Loads BinaryManifestProvideResource classes from the database.
     *
     * @param tresosDB        The container to load from.
     * @param statement       The prepared statement to use for the database query.
     * @param attributes      The name list of loaded attributes.
     * @param recurse         Load recursive.
     * @param referingIds     Pairs of source id and loaded class.
     * @return A map of all BinaryManifestProvideResource objects in this container, mapped by their name.
     */
    public static LinkedHashMap<String,IBinaryManifestProvideResource> dbClassLoadIdentifiableBinaryManifestProvideResource(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IBinaryManifestProvideResource>> referingIds)
    {
        // Keyed by short name in row order. When two rows share a short name, the later object
        // replaces the earlier one but the key keeps its first position. An object whose
        // getShortName returns null is stored under a null key.
        LinkedHashMap<String,IBinaryManifestProvideResource> classes = new LinkedHashMap<>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Same locking, error handling and referring-id rule as the set-returning loader; only
            // the collection differs.
            synchronized (accessor)
            {
                ResultSet result = null;
				try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
                    return classes;
                }
                if(null == result) return classes;
                final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IBinaryManifestProvideResource o = dbClassLoadCreateClassBinaryManifestProvideResource(tresosDB, result, attributes);
                    if(null == o) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (null != referingIds) referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            // Iterates the map values, so an object replaced under a duplicate short name gets no
            // dbLoadReferenced call.
            if(recurse)
            {
                for (IBinaryManifestProvideResource o : classes.values())
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
            return classes;
        }
    }
    /**
     * Column 1 is the id and column 2 the discriminator, which the factory maps to a class. The
     * cache is keyed by AbstractBinaryManifestResource and the id, so a row that any loader has
     * already turned into an object returns that same object unchanged and is not read again.
     */
    private static IBinaryManifestProvideResource dbClassLoadCreateClassBinaryManifestProvideResource(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            final long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            final String discriminator = result.getString(2);
            final Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // Rows whose discriminator is unknown to the factory, or names a class that does not
            // implement IBinaryManifestProvideResource, give null, and callers skip them.
            if (null == type || !(IBinaryManifestProvideResource.class.isAssignableFrom(type)))
            {
                return null;
            }
            IBinaryManifestProvideResource o = (IBinaryManifestProvideResource)(accessor.getPersistentEntityCache().getEntity(AbstractBinaryManifestResource.class, id));
            if (null == o)
            {
                try
                {
                    // Without an attribute list, the two-argument constructor loads the object
                    // through its own query; with a list, the four-argument constructor reads the
                    // row already positioned. The mapped class must declare the matching public
                    // constructor, or getConstructor fails.
                    if(null == attributes)
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IBinaryManifestProvideResource)(c.newInstance(tresosDB, id));
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IBinaryManifestProvideResource)(c.newInstance(tresosDB, id, result, attributes));
                    }
                    // The new object is cached right after construction, so later rows and
                    // reference loads with the same id reuse it instead of building a second
                    // instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception e)
                {
                    // Any reflective failure, including an exception thrown inside the
                    // constructor, is wrapped in an unchecked IllegalStateException naming the
                    // class; unlike SQL errors, it is not queued.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch (SQLException e) {
            // An SQLException while reading id or discriminator is queued, and the row yields
            // null, which callers skip.
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
            return null;
        }
    }
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Passing two nulls makes dbLoad run its own single-row query.
        return dbLoad(null, null);
    }
    /**
     * Loads all values of this BinaryManifestProvideResource object from the database.
     * @param result the result set to retrieve the values from.
     * @param attributes the list of loaded attributes.
     * @throws TresosDBException if loading failed
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Both an id and a database are required. A negative id, as after dbDelete, or a missing
        // database raises an exception instead of queuing an error.
        if(m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if(m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // Either argument being null triggers the own query, so a result set passed without
            // its attribute list is ignored.
            if (null == result || null == attributes)
            {
                ownQuery = true;
                // Prepared once per accessor under this name and reused. It selects id,
                // discriminator and the seven attributes in the order of attrs, so the attribute
                // at index i sits in column i + 3.
                PreparedStatement stmnt = accessor.getPreparedStatement("BinaryManifestProvideResource_selectClassSingleAttributes");
                String[] attrs = new String[]{"globalResourceId", "resourceGuardValue", "category", "uuid", "shortName", "numberOfNotifierSets", "supportsMultipleNotifierSets"};
                try
                {
                    if(null == stmnt)
                    {
                        stmnt = accessor.createPreparedStatement("BinaryManifestProvideResource_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_BinaryManifestResource", "ID", "BinaryManifestResource_Type", attrs));
                    }
                    // Replacing attributes with attrs keeps the column arithmetic below in step
                    // with the statement just built.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No result or no row for the id returns false without queuing an error, and
                    // the entity keeps its previous values.
                    if (null == result || !result.next()) {
                        return false;
                    }
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
                    return false;
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
                    return false;
                }
            }
            try
            {
                // Column 2 holds the discriminator on both paths. A row stored for another type
                // queues INVALID_TYPE with the class name and id and returns false, leaving every
                // field untouched.
                final String discriminator = result.getString(2);
                if(!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch(SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try
            {
                // While m_dbLoop is true, the setters' dbSave calls return at once and
                // setShortName skips the parent rename, so loading never writes back. The finally
                // block clears the flag even after an SQL error.
                m_dbLoop = true;
                // Columns 1 and 2 are id and discriminator, so attribute index 0 maps to column 3.
                // For example, shortName at index 4 of the own attribute list is read from column
                // 7.
                int idx = attributes.indexOf("globalResourceId") + 3;
                // A column whose metadata reports Types.NULL clears the attribute's validity
                // instead of storing a value.
                if(result.getMetaData().getColumnType(idx) != Types.NULL) {
                	setGlobalResourceId(result.getLong(idx));
                } else {
                    setGlobalResourceIdInvalid();
                }
                idx = attributes.indexOf("resourceGuardValue") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL) {
                	setResourceGuardValue(result.getString(idx));
                } else {
                    setResourceGuardValueInvalid();
                }
                idx = attributes.indexOf("category") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL) {
                	setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL) {
                	setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL) {
                	setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("numberOfNotifierSets") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL) {
                	setNumberOfNotifierSets(result.getLong(idx));
                } else {
                    setNumberOfNotifierSetsInvalid();
                }
                idx = attributes.indexOf("supportsMultipleNotifierSets") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL) {
                	setSupportsMultipleNotifierSets(result.getBoolean(idx));
                } else {
                    setSupportsMultipleNotifierSetsInvalid();
                }
                // Only a result set this method opened is closed; a caller's set stays open for
                // further rows.
                if(ownQuery) result.close();
            }
            catch(SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }
            // Drops any custom attributes held in memory, so values from before the load do not
            // survive it.
            m_customAttributes = null;
            return true;
        }
    }
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Each relation loader is called with recurse false; for the descriptor link, that means
        // the batch query is skipped once it has run.
        dbLoadResource(false);
        dbLoadItem(false);
        dbLoadResourceDefinition(false);
        dbLoadCpSoftwareClusterBinaryManifestDescriptor(false);
    }
    @Override
    public void dbSave() throws TresosDBException
    {
        // Does nothing for an entity without a database or a valid id, so setters on a fresh
        // object only change memory. Otherwise it saves with DB_SAVE_BOTH into the current
        // database.
        if(m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // For a transient entity this inserts it into the given database. For one already
        // persistent in that database, the early return below makes it a no-op, and for one in
        // another database an exception is raised.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Returns while dbLoad is filling fields, so setter calls made during loading are not
        // written back.
        if(m_dbLoop)
        {
            return;
        }
        // Moving a persistent entity to a different database is refused; a transient entity, with
        // a negative id, may be saved into any database.
        if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must include at least one of the bits in DB_SAVE_BOTH.
        if((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An entity that is already persistent and is saved into an explicitly given database is
        // left alone, unless only its references are requested (refs == DB_SAVE_ASSOCIATIONS).
        if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }
        // From here on, tresosDB is the target: null means the entity's current database, and an
        // explicit database is adopted by the entity.
        if(tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The parent descriptor must be in the same database, so a child cannot be saved while its
        // parent is attached to no database or to another one.
        IEntity parentEntity = (IEntity)modelGetParent();
        if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only a transaction opened here is committed or rolled back here; when the caller already
        // has one, every statement joins it and the caller decides.
        final boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if(!hasTransaction) {
            	accessor.beginTransaction();
            }
            // Association-only save: it needs an existing row and saves the four relations without
            // touching the attribute row.
            if(refs == DB_SAVE_ASSOCIATIONS)
            {
                if(m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveResource(DB_SAVE_ASSOCIATIONS);
                dbSaveItem(DB_SAVE_ASSOCIATIONS);
                dbSaveResourceDefinition(DB_SAVE_ASSOCIATIONS);
                dbSaveCpSoftwareClusterBinaryManifestDescriptor(DB_SAVE_ASSOCIATIONS);
            }
            else if(m_dbId < 0)
            {
                // The first save inserts the row. Parameter 1 is the discriminator, and parameters
                // 2 to 8 follow the order of the attribute array; each is set to SQL NULL of a
                // matching type when its attribute is invalid.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BinaryManifestProvideResource_insertSingleAttributes");
	            try
                {
                    if(null == insertSingleAttributes)
                    {
                        insertSingleAttributes = accessor.createPreparedStatement("BinaryManifestProvideResource_insertSingleAttributes", accessor.createInsertRow("SYS2_BinaryManifestResource", "BinaryManifestResource_Type", new String[]{"globalResourceId", "resourceGuardValue", "category", "uuid", "shortName", "numberOfNotifierSets", "supportsMultipleNotifierSets"}));
                    }
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if(isGlobalResourceIdValid()) {
                    	insertSingleAttributes.setLong(2, getGlobalResourceId());
                    } else {
                    	insertSingleAttributes.setNull(2, Types.INTEGER);
                    }
                    if(isResourceGuardValueValid()) {
                    	insertSingleAttributes.setString(3, getResourceGuardValue());
                    } else {
                    	insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if(isCategoryValid()) {
                    	insertSingleAttributes.setString(4, getCategory());
                    } else {
                    	insertSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    if(isUuidValid()) {
                    	insertSingleAttributes.setString(5, getUuid());
                    } else {
                    	insertSingleAttributes.setNull(5, Types.VARCHAR);
                    }
                    if(isShortNameValid()) {
                    	insertSingleAttributes.setString(6, getShortName());
                    } else {
                    	insertSingleAttributes.setNull(6, Types.VARCHAR);
                    }
                    if(isNumberOfNotifierSetsValid()) {
                    	insertSingleAttributes.setLong(7, getNumberOfNotifierSets());
                    } else {
                    	insertSingleAttributes.setNull(7, Types.INTEGER);
                    }
                    if(isSupportsMultipleNotifierSetsValid()) {
                    	insertSingleAttributes.setBoolean(8, getSupportsMultipleNotifierSets());
                    } else {
                    	insertSingleAttributes.setNull(8, Types.BOOLEAN);
                    }
                    // Exactly one inserted row is expected, after which the new id is read from
                    // the accessor. Any other count queues FAILED_UPDATE and returns with the id
                    // still negative, and the finally block rolls back an own transaction.
                    if(accessor.executeUpdate(insertSingleAttributes) == 1)
                    {
                        m_dbId = accessor.queryId();
                    }
                    else
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database") );
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                    return;
                }
                // These steps follow the insert, so the new id is already set; the cache entry
                // lets later loads of the same id return this object.
                dbSaveCustomAttributes();

                accessor.getPersistentEntityCache().addEntity(this);

                // Child items are saved as entities on every insert, even when refs asks for no
                // associations.
                dbSaveItem(DB_SAVE_ENTITY);
                if((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    dbSaveResource(DB_SAVE_ASSOCIATIONS);
                    dbSaveItem(DB_SAVE_ASSOCIATIONS);
                    dbSaveResourceDefinition(DB_SAVE_ASSOCIATIONS);
                    dbSaveCpSoftwareClusterBinaryManifestDescriptor(DB_SAVE_ASSOCIATIONS);
                }
            }
            else
            {
                // An existing row is rewritten in full with the same eight parameters as the
                // insert, plus the id as parameter 9 to select the row. Any count other than one
                // updated row queues FAILED_UPDATE and returns, which rolls back an own
                // transaction.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BinaryManifestProvideResource_updateSingleAttributes");
                try
                {
                    if(null == updateSingleAttributes)
                    {
                        updateSingleAttributes = accessor.createPreparedStatement("BinaryManifestProvideResource_updateSingleAttributes", accessor.createUpdateRow("SYS2_BinaryManifestResource", "ID", "BinaryManifestResource_Type", new String[]{"globalResourceId", "resourceGuardValue", "category", "uuid", "shortName", "numberOfNotifierSets", "supportsMultipleNotifierSets"}));
                    }
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if(isGlobalResourceIdValid()) {
                    	updateSingleAttributes.setLong(2, getGlobalResourceId());
                    } else {
                    	updateSingleAttributes.setNull(2, Types.INTEGER);
                    }
                    if(isResourceGuardValueValid()) {
                    	updateSingleAttributes.setString(3, getResourceGuardValue());
                    } else {
                    	updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if(isCategoryValid()) {
                    	updateSingleAttributes.setString(4, getCategory());
                    } else {
                    	updateSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    if(isUuidValid()) {
                    	updateSingleAttributes.setString(5, getUuid());
                    } else {
                    	updateSingleAttributes.setNull(5, Types.VARCHAR);
                    }
                    if(isShortNameValid()) {
                    	updateSingleAttributes.setString(6, getShortName());
                    } else {
                    	updateSingleAttributes.setNull(6, Types.VARCHAR);
                    }
                    if(isNumberOfNotifierSetsValid()) {
                    	updateSingleAttributes.setLong(7, getNumberOfNotifierSets());
                    } else {
                    	updateSingleAttributes.setNull(7, Types.INTEGER);
                    }
                    if(isSupportsMultipleNotifierSetsValid()) {
                    	updateSingleAttributes.setBoolean(8, getSupportsMultipleNotifierSets());
                    } else {
                    	updateSingleAttributes.setNull(8, Types.BOOLEAN);
                    }
                    updateSingleAttributes.setLong(9, m_dbId);
                    if(accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_BinaryManifestResource") );
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                    return;
                }
            }
            // Reached only when no branch returned early; each early return above leaves an own
            // transaction uncommitted for the finally block to roll back.
            if(!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
        }
        finally
        {
            // A transaction still open after an own one was started means the commit was not
            // reached, through an early return or an exception, so it is rolled back.
            if(!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }
    @Override
    public void dbDelete() throws TresosDBException
    {
        // Deleting a transient entity does nothing.
        if(!dbIsPersistent())
        {
            return;
        }
        // Relations are cleared before the row is removed.
        unsetAllItem();
      	unsetAllResource();
      	unsetAllResourceDefinition();
        // With a descriptor linked, this goes through
        // nonRecursiveSetCpSoftwareClusterBinaryManifestDescriptor, whose dbUnset step calls
        // dbDelete again. That inner call finds the link already null, removes the row and resets
        // the id.
        unsetAllCpSoftwareClusterBinaryManifestDescriptor();
        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent())
        {
            return;
        }
        // Custom attributes are removed before the row and outside the transaction opened below.
        dbDeleteCustomAttributes();
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if(!hasTransaction) {
            	accessor.beginTransaction();
            }
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BinaryManifestProvideResource_removeSingleAttributes");
                if(null == removeSingleAttributes)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("BinaryManifestProvideResource_removeSingleAttributes", accessor.deleteRowById("SYS2_BinaryManifestResource", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // A TresosDBException from the delete is queued, and the own transaction is still
                // committed afterwards.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
            }
            if(!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
        }
        finally
        {
            if(!hasTransaction && accessor.hasTransaction())
            {
               	accessor.rollbackTransaction();
            }
        }
    	// The entity is detached even when the delete failed: it leaves the cache, loses its
    	// database and gets id -1, so a later dbSave with a database inserts it as a new row.
    	accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1L;
    }
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Always the shared factory singleton, whatever database the entity is attached to.
        return TresosDBFactory.getInstance();
    }
    /**
     * Back link to the owning descriptor. It is filled lazily by
     * dbLoadCpSoftwareClusterBinaryManifestDescriptor, which may also set it directly on other
     * cached instances, and is changed through
     * nonRecursiveSetCpSoftwareClusterBinaryManifestDescriptor.
     */
    private ICpSoftwareClusterBinaryManifestDescriptor m_cpSoftwareClusterBinaryManifestDescriptor = null;

    /**
     * Raw values; whether they count is kept in m_validMask, so 0 or false here may mean unset.
     */
    protected long m_numberOfNotifierSets;
    protected boolean m_supportsMultipleNotifierSets;

    /**
     * {@inheritDoc }
     */
    @Override
    synchronized public void setNumberOfNotifierSets( long numberOfNotifierSets) throws TresosDBException
    {
        // Stores the value, sets bit 0x1 and saves at once when the entity is attached; during
        // dbLoad the save returns immediately.
        m_numberOfNotifierSets = numberOfNotifierSets;
        m_validMask |= 0x1L;
        dbSave();
    }
    /**
     * {@inheritDoc }
     */
    @Override
    synchronized public long getNumberOfNotifierSets() {
        return m_numberOfNotifierSets;
    }
    /**
     * {@inheritDoc }
     */
    @Override
    synchronized public long getValidNumberOfNotifierSets() throws TresosDBException
    {
        // Throws for an unset value instead of returning the default 0.
        if(!isNumberOfNotifierSetsValid())
            throw newInvalidQueryException("NumberOfNotifierSets");
        return getNumberOfNotifierSets();
    }
    /**
     * {@inheritDoc }
     */
    @Override
    synchronized public boolean isNumberOfNotifierSetsValid() {
        return (m_validMask & 0x1L)==0x1L;
    }
    /**
     * {@inheritDoc }
     */
    @Override
    synchronized public boolean isNumberOfNotifierSetsOptional() {
        return true;
    }
    /**
     * {@inheritDoc }
     */
    @Override
    synchronized public void setNumberOfNotifierSetsInvalid() throws TresosDBException {
        // Clears only the validity bit; the old number stays in the field, and the next save
        // writes SQL NULL.
        m_validMask &= ~0x1L;
        dbSave();
    }
    /**
     * {@inheritDoc }
     */
    @Override
    synchronized public void setSupportsMultipleNotifierSets( boolean supportsMultipleNotifierSets) throws TresosDBException
    {
        // Stores the flag, sets bit 0x2 and saves at once when the entity is attached.
        m_supportsMultipleNotifierSets = supportsMultipleNotifierSets;
        m_validMask |= 0x2L;
        dbSave();
    }
    /**
     * {@inheritDoc }
     */
    @Override
    synchronized public boolean getSupportsMultipleNotifierSets() {
        return m_supportsMultipleNotifierSets;
    }
    /**
     * {@inheritDoc }
     */
    @Override
    synchronized public boolean getValidSupportsMultipleNotifierSets() throws TresosDBException
    {
        // Throws for an unset flag instead of returning the default false.
        if(!isSupportsMultipleNotifierSetsValid())
            throw newInvalidQueryException("SupportsMultipleNotifierSets");
        return getSupportsMultipleNotifierSets();
    }
    /**
     * {@inheritDoc }
     */
    @Override
    synchronized public boolean isSupportsMultipleNotifierSetsValid() {
        return (m_validMask & 0x2L)==0x2L;
    }
    /**
     * {@inheritDoc }
     */
    @Override
    synchronized public boolean isSupportsMultipleNotifierSetsOptional() {
        return true;
    }
    /**
     * {@inheritDoc }
     */
    @Override
    synchronized public void setSupportsMultipleNotifierSetsInvalid() throws TresosDBException {
        // Clears only bit 0x2; the field keeps its value, and the next save writes SQL NULL.
        m_validMask &= ~0x2L;
        dbSave();
    }
    
    // 1:n reverse navigation
    
    protected void setCpSoftwareClusterBinaryManifestDescriptor_(ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor)
    {
    	// Entry point for the parent side; it goes through the checking setter, not the
    	// non-recursive one.
    	setCpSoftwareClusterBinaryManifestDescriptor(cpSoftwareClusterBinaryManifestDescriptor); 
    }

    protected CpSoftwareClusterBinaryManifestDescriptor getCpSoftwareClusterBinaryManifestDescriptor_()
    {
        // Makes sure the batch load of parent links has run before the field is read; the cast
        // needs the concrete descriptor class.
        dbLoadCpSoftwareClusterBinaryManifestDescriptor(false);
        return (CpSoftwareClusterBinaryManifestDescriptor)m_cpSoftwareClusterBinaryManifestDescriptor;
    }
        
    // 1:n navigation
    
    /**
     * {@inheritDoc }
     */
    @Override
    public void setCpSoftwareClusterBinaryManifestDescriptor(ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor) throws TresosDBException
    {
        // Loads the stored link first, so the identity comparison sees the stored parent rather
        // than an unloaded null.
        dbLoadCpSoftwareClusterBinaryManifestDescriptor(false);
        if(m_cpSoftwareClusterBinaryManifestDescriptor == cpSoftwareClusterBinaryManifestDescriptor)
            return;

        // The checks run only after the no-change test; the link is then updated without calling
        // back into this setter.
        checkSetCpSoftwareClusterBinaryManifestDescriptor(cpSoftwareClusterBinaryManifestDescriptor);
        nonRecursiveSetCpSoftwareClusterBinaryManifestDescriptor(cpSoftwareClusterBinaryManifestDescriptor);
    }
    /**
     * {@inheritDoc}
     */
    public void nonRecursiveSetCpSoftwareClusterBinaryManifestDescriptor(ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor) throws TresosDBException
    {
        dbLoadCpSoftwareClusterBinaryManifestDescriptor(false);
        if(m_cpSoftwareClusterBinaryManifestDescriptor == cpSoftwareClusterBinaryManifestDescriptor)
            return;

        // The old parent drops this entity from its list through its non-recursive remove, so it
        // does not call back here.
        final ICpSoftwareClusterBinaryManifestDescriptor old = m_cpSoftwareClusterBinaryManifestDescriptor;
        if(old instanceof CpSoftwareClusterBinaryManifestDescriptor)
        {
            ((CpSoftwareClusterBinaryManifestDescriptor)old).nonRecursiveRemoveProvideResource(this);
        }

        // Setting null detaches the entity: dbUnset deletes its row, relations and cache entry
        // through dbDelete, and then the database reference is cleared.
        if (cpSoftwareClusterBinaryManifestDescriptor == null ) {
            m_cpSoftwareClusterBinaryManifestDescriptor = null;
            dbUnsetCpSoftwareClusterBinaryManifestDescriptor(old);
            dbSetTresosDB(null);
        }
        m_cpSoftwareClusterBinaryManifestDescriptor = cpSoftwareClusterBinaryManifestDescriptor;
        // A new parent of the concrete descriptor class adds this entity to its list
        // non-recursively, and the entity takes over the parent's database.
        if (m_cpSoftwareClusterBinaryManifestDescriptor != null) {
            if(m_cpSoftwareClusterBinaryManifestDescriptor instanceof CpSoftwareClusterBinaryManifestDescriptor)
            {
                ((CpSoftwareClusterBinaryManifestDescriptor)m_cpSoftwareClusterBinaryManifestDescriptor).nonRecursiveAddProvideResource(this);
            }
            dbSetTresosDB(m_cpSoftwareClusterBinaryManifestDescriptor.dbGetTresosDB());
            dbSetCpSoftwareClusterBinaryManifestDescriptor(m_cpSoftwareClusterBinaryManifestDescriptor);
        }
    }
    private void checkSetCpSoftwareClusterBinaryManifestDescriptor(ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor ) throws TresosDBException
    {
        // Null is accepted here; detaching is handled in
        // nonRecursiveSetCpSoftwareClusterBinaryManifestDescriptor.
        if(cpSoftwareClusterBinaryManifestDescriptor == null)
            return;
        // An entity already in a database but without a parent counts as a root and cannot be
        // given a parent.
        if(dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // Linking across two different databases is refused; if either side has no database yet,
        // the link is allowed.
        if(dbGetTresosDB() != null && cpSoftwareClusterBinaryManifestDescriptor.dbGetTresosDB() != null && dbGetTresosDB() != cpSoftwareClusterBinaryManifestDescriptor.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    protected void unsetAllCpSoftwareClusterBinaryManifestDescriptor() throws TresosDBException
    {
        // When a parent was linked, clearing it also deletes this entity from the database through
        // nonRecursiveSetCpSoftwareClusterBinaryManifestDescriptor.
        setCpSoftwareClusterBinaryManifestDescriptor(null);
    }
    
    /**
     * {@inheritDoc }
     */
    @Override
    public ICpSoftwareClusterBinaryManifestDescriptor getCpSoftwareClusterBinaryManifestDescriptor() throws TresosDBException
    {
        dbLoadCpSoftwareClusterBinaryManifestDescriptor(false);
        return m_cpSoftwareClusterBinaryManifestDescriptor;
    }
    /**
     * {@inheritDoc }
     */
    @Override
    public ICpSoftwareClusterBinaryManifestDescriptor getValidCpSoftwareClusterBinaryManifestDescriptor() throws TresosDBException
    {
        // Throws when no parent is linked after the lazy load.
        if(!isCpSoftwareClusterBinaryManifestDescriptorValid()) {
            throw newInvalidQueryException("CpSoftwareClusterBinaryManifestDescriptor");
        }
        return getCpSoftwareClusterBinaryManifestDescriptor();
    }
    /**
     * {@inheritDoc }
     */
    @Override
    public boolean isCpSoftwareClusterBinaryManifestDescriptorValid() throws TresosDBException
    {
        // Valid means a parent is linked; the call may trigger the lazy batch load.
        return getCpSoftwareClusterBinaryManifestDescriptor() != null;
    }
    /**
     * {@inheritDoc }
     */
    @Override
    public boolean isCpSoftwareClusterBinaryManifestDescriptorOptional() {
        return true;
    }
    private void dbSetCpSoftwareClusterBinaryManifestDescriptor(ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor) throws TresosDBException {
        dbSetCpSoftwareClusterBinaryManifestDescriptor(cpSoftwareClusterBinaryManifestDescriptor, DB_SAVE_BOTH);
    }
    private void dbSetCpSoftwareClusterBinaryManifestDescriptor(ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor, int ref) throws TresosDBException {
    }
    private void dbUnsetCpSoftwareClusterBinaryManifestDescriptor(ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor) {
        // Losing its parent deletes this entity from the database.
        dbDelete();
    }

    protected void dbLoadCpSoftwareClusterBinaryManifestDescriptor(boolean recurse)
    {
        // A transient entity has no stored link, so nothing is loaded and the field keeps its
        // value in memory.
        if(dbIsPersistent())
        {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
                // The cache's loaded flag for this type makes the join run once for all provide
                // resources, and recurse forces it to run again.
                if (recurse || !cache.isLoaded(dbGetType(), 0))
                {
                    // Descriptor attributes selected by the join; the descriptor loader builds the
                    // objects from them and reports each referring id in referencedIds.
                    final List<String> dbLoadAttributesCpSoftwareClusterBinaryManifestDescriptor = Arrays.asList("category", "uuid", "shortName", "softwareClusterId");
                    PreparedStatement query = accessor.getPreparedStatement("BinaryManifestProvideResource_dbLoadCpSoftwareClusterBinaryManifestDescriptor");
                    try
                    {
                        if(null == query)
                        {
                            // Joins descriptor rows to provide-resource rows through the
                            // CpSoftwareClusterBinaryManifestDescriptor_ProvideResource_ID column;
                            // each resulting pair holds a provide-resource id and its descriptor.
                            query = accessor.createPreparedStatement("BinaryManifestProvideResource_dbLoadCpSoftwareClusterBinaryManifestDescriptor", accessor.createSelectIdsFromJoin("SYS2_CpSoftwareClusterBinaryManifestDescriptor", "ID", null, "SYS2_BinaryManifestResource", "ID", "CpSoftwareClusterBinaryManifestDescriptor_ProvideResource_ID", dbLoadAttributesCpSoftwareClusterBinaryManifestDescriptor.toArray(new String[dbLoadAttributesCpSoftwareClusterBinaryManifestDescriptor.size()])));
                        }
                        final List<Pair<Long,ICpSoftwareClusterBinaryManifestDescriptor>> referencedIds = new ArrayList<>();
                        CpSoftwareClusterBinaryManifestDescriptor.dbClassLoadCpSoftwareClusterBinaryManifestDescriptor(m_tresosDB, query, dbLoadAttributesCpSoftwareClusterBinaryManifestDescriptor, recurse, referencedIds);
                        // This instance's link is reset first, so it ends as null when no pair
                        // names it.
                        m_cpSoftwareClusterBinaryManifestDescriptor = null;
                        boolean isDbClassLoadBinaryManifestProvideResource = false;
                        for(Pair<Long,ICpSoftwareClusterBinaryManifestDescriptor> referencedId : referencedIds)
                        {
                            final long id = referencedId.getFirst();
                            IBinaryManifestProvideResource other = (IBinaryManifestProvideResource)(cache.getEntity(dbGetType(), id));
                            // The first referring id missing from the cache triggers one full load
                            // of all provide resources; later misses are not retried, and ids
                            // still not found are skipped.
                            if (other == null && !isDbClassLoadBinaryManifestProvideResource)
                            {
                                dbClassLoadBinaryManifestProvideResource(m_tresosDB, false);
                                isDbClassLoadBinaryManifestProvideResource = true;
                                other = (IBinaryManifestProvideResource)(cache.getEntity(dbGetType(), id));
                            }
                            // The field is assigned directly, bypassing the setter, so no checks,
                            // list updates, deletes or saves run during loading.
                            if(other instanceof BinaryManifestProvideResource)
                            {
                                ((BinaryManifestProvideResource)other).m_cpSoftwareClusterBinaryManifestDescriptor = referencedId.getLast(); 
                            }
                        }
                        // Marks the batch as done, so later non-recursive calls skip the query,
                        // then calls clearShortNameCache.
                        cache.setLoaded(dbGetType(), 0);
                        clearShortNameCache();
                    }
                    catch (TresosDBException e)
                    {
                        // A failed query is queued and the loaded flag stays unset, so the next
                        // call runs the query again.
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                    }
                }
            }
        }
    }
    protected void dbSaveCpSoftwareClusterBinaryManifestDescriptor(int ref) throws TresosDBException
    {
        // Acts only for a persistent entity that has a parent link.
        if(dbIsPersistent() && m_cpSoftwareClusterBinaryManifestDescriptor != null)
        {
            dbSetCpSoftwareClusterBinaryManifestDescriptor(m_cpSoftwareClusterBinaryManifestDescriptor, ref);
        }
    }     
    
    /* IClassEntity implementation */
    
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Types under which this class may be placed in the model; modelGetParent itself consults
        // only the descriptor link.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICpSoftwareClusterBinaryManifestDescriptor.class);
    }
    /**
     * {@inheritDoc }
     */
    @Override
    public IClassEntity modelGetParent()
    {
        // May trigger the lazy batch load of parent links; without a descriptor, the result is
        // null.
        IClassEntity parent = (IClassEntity)getCpSoftwareClusterBinaryManifestDescriptor();
        if (null != parent) return parent;
        return null;
    }
    /**
     * {@inheritDoc }
     */
    @Override
    public boolean modelHasParent()
    {
        // checkSetCpSoftwareClusterBinaryManifestDescriptor relies on this: an entity in a
        // database with no descriptor counts as a root.
        return modelGetParent() != null;
    }
    /**
     * {@inheritDoc }
     */
    @Override
    public IClassEntity newInstance()
    {
        // A fresh empty instance with a new random UUID, attached to no database.
        return new BinaryManifestProvideResource();
    }
    /**
     * {@inheritDoc }
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        // Only an item whose parent is this entity is named "item"; anything else, including an
        // item under another parent, gives null.
        if (entity instanceof IBinaryManifestItem && entity.modelGetParent() == this) {
            return "item";
        }
        return null;
    }
    public boolean modelAcceptsChilds() {
        // Items can always be added, through modelAddChild.
        return true;
    }
    private static List<String> s_modelChildNames = null;
    /**
     * {@inheritDoc }
     */
    @Override
    public List<String> modelGetChildNames()
    {
        // Built lazily on first use and then shared read-only; threads racing on the first call
        // each build an equal list, and the last assignment is kept.
        if (null == s_modelChildNames) {
            final List<String> modelChildNames = Arrays.asList(new String[]
                {
                    "item"
                }
            );
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
    /**
     * {@inheritDoc }
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        final List<IClassEntity> results = new LinkedList<>();
        // Items are the only children; getItems_ supplies them in its map's value order.
        results.addAll(getItems_().values()); // items
        return results;
    }
    /**
     * {@inheritDoc }
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        final List<IClassEntity> results = new LinkedList<>();
        // An unknown name throws TresosDBException, as in every name switch below; a null name
        // throws NullPointerException from the switch itself.
        switch (name) {
            case "item":
                results.addAll(getItems_().values());
                return results;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    /**
     * {@inheritDoc }
     */
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name) {
            case "item":
                // A child of the wrong type is rejected before addItem is reached.
                if (!(child instanceof IBinaryManifestItem)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBinaryManifestItem.class.getSimpleName());
                }
                addItem((IBinaryManifestItem)child);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    /**
     * {@inheritDoc }
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name) {
            case "item":
                if (!(child instanceof IBinaryManifestItem)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBinaryManifestItem.class.getSimpleName());
                }
                removeItem((IBinaryManifestItem)child);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    /**
     * {@inheritDoc }
     */
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        // Items form a list, not a single value.
        switch (name) {
            case "item":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    /**
     * {@inheritDoc }
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name) {
            case "item":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    /**
     * {@inheritDoc }
     */
    @Override
    public boolean modelIsChildOrdered(final String name)
    {
        switch (name) {
            case "item":
                // The order of items is significant and kept.
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    private static List<String> s_modelReferenceNames = null;
    /**
     * {@inheritDoc }
     */
    public Class<?> modelGetChildType(String name)
    {
        switch (name) {
            case "item":
                return IBinaryManifestItem.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    /**
     * {@inheritDoc }
     */
    @Override
    public List<String> modelGetReferenceNames()
    {
        // Built lazily once, like the child names, and returned as an unmodifiable list.
        if (null == s_modelReferenceNames) {
            final List<String> modelReferenceNames = Arrays.asList(new String[]
                {
                    "resource", "resourceDefinition"
                }
            );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
    /**
     * {@inheritDoc }
     */
    public List<IClassEntity> modelGetReferences() {
        final List<IClassEntity> results = new LinkedList<>();
        // Each reference appears at most once and only when it is set.
        if(getResource() != null) results.add((IClassEntity)getResource()); // resource
        if(getResourceDefinition() != null) results.add((IClassEntity)getResourceDefinition()); // resourceDefinition
        return results;
    }
    /**
     * {@inheritDoc }
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        // Returns an empty list for an unset reference and a one-element list otherwise.
        final List<IClassEntity> results = new LinkedList<>();
        switch (name) {
            case "resource":
                if(getResource() != null) results.add((IClassEntity)getResource());
                break;
            case "resourceDefinition":
                if(getResourceDefinition() != null) results.add((IClassEntity)getResourceDefinition());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }
    /**
     * {@inheritDoc }
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name) {
            case "resource":
                return false;
            case "resourceDefinition":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    /**
     * {@inheritDoc }
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name) {
            case "resource":
                return true;
            case "resourceDefinition":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    /**
     * {@inheritDoc }
     */
    @Override
    public boolean modelIsReferenceOrdered(final String name)
    {
        switch (name) {
            case "resource":
                return false;
            case "resourceDefinition":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    /**
     * {@inheritDoc }
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name) {
            case "resource":
                // Both references are single-valued, so adding one replaces any earlier target.
                if (!(ref instanceof ICpSoftwareClusterResource)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareClusterResource.class.getSimpleName());
                }
                setResource((ICpSoftwareClusterResource)ref);
                break;
            case "resourceDefinition":
                if (!(ref instanceof IBinaryManifestResourceDefinition)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBinaryManifestResourceDefinition.class.getSimpleName());
                }
                setResourceDefinition((IBinaryManifestResourceDefinition)ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    /**
     * {@inheritDoc }
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name) {
            case "resource":
                // Only the type of ref is checked; the reference is cleared whatever it currently
                // points to, so passing a different resource still removes the current one.
                if (!(ref instanceof ICpSoftwareClusterResource)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareClusterResource.class.getSimpleName());
                }
                setResource(null);
                break;
            case "resourceDefinition":
                if (!(ref instanceof IBinaryManifestResourceDefinition)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBinaryManifestResourceDefinition.class.getSimpleName());
                }
                setResourceDefinition(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name) {
            case "resource":
                return true;
            case "resourceDefinition":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    private static List<String> s_modelAttributeNames = null;
    /**
     * {@inheritDoc }
     */
    public Class<?> modelGetReferenceType(String name)
    {
        // Declared target types, matching the instanceof checks in modelAddReference.
        switch (name) {
            case "resource":
                return ICpSoftwareClusterResource.class;
            case "resourceDefinition":
                return IBinaryManifestResourceDefinition.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    /**
     * {@inheritDoc }
     */
    @Override
    public List<String> modelGetAttributeNames()
    {
        // Same seven names, in the same order, as the database columns in dbLoad and dbSave.
        if (null == s_modelAttributeNames) {
            final List<String> modelAttributeNames = Arrays.asList(new String[]
                {
                    "globalResourceId", "resourceGuardValue", "category", "uuid", "shortName", "numberOfNotifierSets", "supportsMultipleNotifierSets"
                }
            );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    /**
     * {@inheritDoc }
     */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // Empty list for an invalid attribute, one boxed value otherwise.
        final List<Object> results = new LinkedList<>();
        switch (name) {
            case "globalResourceId":
                if (isGlobalResourceIdValid()) results.add(getGlobalResourceId());
                break;
            case "resourceGuardValue":
                if (isResourceGuardValueValid()) results.add(getResourceGuardValue());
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
            case "numberOfNotifierSets":
                if (isNumberOfNotifierSetsValid()) results.add(getNumberOfNotifierSets());
                break;
            case "supportsMultipleNotifierSets":
                if (isSupportsMultipleNotifierSetsValid()) results.add(getSupportsMultipleNotifierSets());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }
    /**
     * {@inheritDoc }
     */
    public List<Object> modelGetAttributes() {
        // Only valid attributes are added, so positions shift: with every attribute valid except
        // category, uuid comes third instead of fourth.
        final List<Object> results = new LinkedList<>();
        if(isGlobalResourceIdValid()) results.add(getGlobalResourceId()); // globalResourceId
        if(isResourceGuardValueValid()) results.add(getResourceGuardValue()); // resourceGuardValue
        if(isCategoryValid()) results.add(getCategory()); // category
        if(isUuidValid()) results.add(getUuid()); // uuid
        if(isShortNameValid()) results.add(getShortName()); // shortName
        if(isNumberOfNotifierSetsValid()) results.add(getNumberOfNotifierSets()); // numberOfNotifierSets
        if(isSupportsMultipleNotifierSetsValid()) results.add(getSupportsMultipleNotifierSets()); // supportsMultipleNotifierSets
        return results;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        // value must already have the attribute's boxed type: Long for the two numbers, Boolean
        // for the flag and String otherwise. A wrong type throws ClassCastException, and a null
        // Long or Boolean throws NullPointerException on unboxing.
        switch (name) {
            case "globalResourceId":
                setGlobalResourceId((Long)value);
                break;
            case "resourceGuardValue":
                setResourceGuardValue((String)value);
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
            case "numberOfNotifierSets":
                setNumberOfNotifierSets((Long)value);
                break;
            case "supportsMultipleNotifierSets":
                setSupportsMultipleNotifierSets((Boolean)value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    /**
     * {@inheritDoc }
     */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // The value argument is ignored; removing clears the attribute's validity, and for the two
        // attributes declared here that also triggers a save.
        switch (name) {
            case "globalResourceId":
                setGlobalResourceIdInvalid();
                break;
            case "resourceGuardValue":
                setResourceGuardValueInvalid();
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
            case "numberOfNotifierSets":
                setNumberOfNotifierSetsInvalid();
                break;
            case "supportsMultipleNotifierSets":
                setSupportsMultipleNotifierSetsInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    /**
     * {@inheritDoc }
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        // All seven attributes are single-valued.
        switch (name) {
            case "globalResourceId":
                return true;
            case "resourceGuardValue":
                return true;
            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;
            case "numberOfNotifierSets":
                return true;
            case "supportsMultipleNotifierSets":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    /**
     * {@inheritDoc }
     */
    public Class<?> modelGetAttributeType(String name)
    {
        // Numbers and the flag are reported as primitive types, while modelAddAttribute expects
        // their boxed forms.
        switch (name) {
            case "globalResourceId":
                return Long.TYPE;
            case "resourceGuardValue":
                return String.class;
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "shortName":
                return String.class;
            case "numberOfNotifierSets":
                return Long.TYPE;
            case "supportsMultipleNotifierSets":
                return Boolean.TYPE;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /* IEntity implementation */
    
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only AbstractVerifier subclasses can check this entity: the inherited checks run first,
        // then the check specific to this class. Any other verifier, or none, only adds a status
        // entry, and nothing is recorded when status is null.
        if(verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyBinaryManifestProvideResource(this, status);
        }
        else if(verifier == null)
        {
            if(status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestProvideResource"));
            }
        }
        else
        {
            if(status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestProvideResource"));
            }
        }
    }
    /** 
     * {@inheritDoc}
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
    	// Looked up on each call by the factory's model type and the fixed entity name.
    	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
    			dbGetFactory().getModelType(), "BinaryManifestProvideResource");
    }

    /**
     * {@inheritDoc}
     */
    @Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) 
    {
    	// Same key as getCustomAttributeDefinitions, narrowed to one attribute name.
    	return AttributeDefinitionRegistry.getAttributeDefinition(
    			dbGetFactory().getModelType(), "BinaryManifestProvideResource", attributeName);
	}

    @Override
    public void setShortName(String shortName) throws TresosDBException
    {
        // No-op when the name is unchanged, including both null, so the parent is not asked to
        // rename.
        if(m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
        {
            return;
        }
        // While dbLoad runs, the parent is not consulted and the name is set directly.
        if(!m_dbLoop)
        {
            // May trigger the lazy parent load for a persistent entity.
            final IEntity parent = getCpSoftwareClusterBinaryManifestDescriptor();
            if(parent != null)
            {
                // Renaming under a parent needs the concrete descriptor class; any other parent
                // implementation is rejected before anything changes.
                if(!(parent instanceof CpSoftwareClusterBinaryManifestDescriptor))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + CpSoftwareClusterBinaryManifestDescriptor.class.getSimpleName());
                }
                // The parent's rename and this name change happen while holding the parent's lock,
                // so other code synchronizing on the parent sees both together.
                synchronized(parent)
                {
                    ((CpSoftwareClusterBinaryManifestDescriptor)parent).renameProvideResource(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        // Without a parent, or while dbLoad runs, only the superclass setter runs.
        super.setShortName(shortName);
    }
}
