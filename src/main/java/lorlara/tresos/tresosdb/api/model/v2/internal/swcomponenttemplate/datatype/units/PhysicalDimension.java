/*
 * Maps rows of table SWC2_PhysicalDimension to entities holding category, uuid, shortName and
 * seven optional Numerical values, each a child of an ARPackage. Static loaders run their selects
 * under the DatabaseAccessor lock and go through the PersistentEntityCache, so each id yields one
 * object. dbLoad fills fields from a row, dbSave inserts or updates that row inside a transaction,
 * and dbDelete removes it. Every attribute setter writes through dbSave at once, except while
 * m_dbLoop marks a load in progress. The parent link is fetched lazily for all cached instances in
 * one join, and most failures are queued on the TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units;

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
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimension;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * The row identity is the inherited pair m_tresosDB and m_dbId, and a negative m_dbId means no row
 * exists yet. The same ten attribute names, in the same order, appear in dbLoad's select, in the
 * insert and update column arrays and in the model... name lookups. Adding or reordering an
 * attribute therefore means changing all of those lists together, because the bound parameter
 * numbers and the read column numbers depend on that order.
 */
public class PhysicalDimension
         extends
            AbstractIdentifiable
         implements
            IPersistentEntity,
            IIdentifiableClassEntity,
            IPhysicalDimension,
            IConstants,
            IModelElementNames
{

    /** variables of corresponding db row */
    protected Numerical m_currentExp;

    /**
     * Like m_currentExp, each of these Numerical fields means invalid when it is null: is...Valid
     * only tests for null, and dbSave binds SQL NULL for it. In dbLoad's own select, currentExp is
     * column 5 through timeExp at column 11. In the insert and update statements they are
     * parameters 4 to 10.
     */
    protected Numerical m_lengthExp;

    protected Numerical m_luminousIntensityExp;

    protected Numerical m_massExp;

    protected Numerical m_molarAmountExp;

    protected Numerical m_temperatureExp;

    protected Numerical m_timeExp;

    /**
     * newInstance uses this constructor to make a blank entity. Only a fresh random uuid is
     * assigned; no shortName is set, unlike the public constructor, which demands one.
     */
    protected PhysicalDimension()
    {
        // DO NOT MODIFY
        setUuid(UUID.randomUUID().toString());
    }

    public PhysicalDimension(String shortName )
    {
        super();
        Assert.assertNotEmpty("shortName", shortName);
        // m_aRPackage is still null and the object has no row yet, so setShortName finds no parent
        // and goes straight to the superclass setter without any rename in a package.
        setShortName(shortName);
        // The uuid is assigned after the name, as a random UUID string, so two instances built
        // with the same shortName still differ by uuid.
        setUuid(UUID.randomUUID().toString()); //DO NOT CHANGE
    }

    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Callers of the model API see the public interface type. The cache and its loaded flags
        // use dbGetType below instead.
        return IPhysicalDimension.class;
    }

    @Override
    public Class<?> dbGetType()
    {
        // This implementation class is the key under which the PersistentEntityCache stores
        // instances and keeps the class-wide loaded flag read by dbLoadARPackage.
        return PhysicalDimension.class;
    }

    /**
     * @deprecated This constructor should never used be used, because it can
     *             load references! Use the dbLoad method instead.
     *             <p>
     *             Constructor which is used for loading data from database
     *             directly into object
     *             </p>
     * @param tresosDB
     *            loaded from
     * @param id
     *            identifier in database
     */
    @Deprecated
    public PhysicalDimension(TresosDB tresosDB, long id)
    {
        // dbLoad throws a TresosDBException out of this constructor when id is negative or
        // tresosDB is null. When no row matches, dbLoad returns false and the fields stay unset
        // while m_dbId still holds the id.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * @deprecated This constructor should not be used, because it can load
     *             references.
     *             <p>
     *             Constructor which is used for loading data from result of a
     *             database query
     *             </p>
     * @param tresosDB
     *            loaded from
     * @param id
     *            identifier in database
     * @param result
     *            select
     * @param attributes
     *            loaded by particular select
     */
    @Deprecated
    public PhysicalDimension(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Values are read from the current row of result, which the caller has already positioned.
        // attributes names the selected columns that follow the ID column. If either argument is
        // null, dbLoad ignores them and runs its own select by id.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * <p>
     * sets tresosDB for current object and all objects in their tree if this
     * object references them; do not alter this method!
     * </p>
     * @param tresosDB
     *            that shall be set for this object
     */
    @Override
    public void dbSetTresosDB( TresosDB tresosDB )
    {
        // Returning when the database is already the same one stops repeated propagation when the
        // call comes back through the model.
        if (m_tresosDB == tresosDB) { return; }
        super.dbSetTresosDB(tresosDB);
        // do not reference containing or associated objects
    }
    // database helper functions

    /**
     * @param tresosDB
     *            database to load from
     * @return loaded objects
     */
    public static LinkedHashSet<IPhysicalDimension> dbClassLoadPhysicalDimension(TresosDB tresosDB,
                                                                                 boolean recurse )
                                                                                                 throws TresosDBException
    {
        // create select statemnt
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Statements are cached in the accessor under a string key. The select of all IDs is built
        // on the first call and reused on later ones.
        PreparedStatement statement = accessor.getPreparedStatement("PhysicalDimension_selectIds");
        if (statement == null) {
            statement = accessor.createPreparedStatement("PhysicalDimension_selectIds",
                                                         accessor.createSelectIds(                                                                                   //$NON-NLS-1$
                                                                                   "SWC2_PhysicalDimension",
                                                                                   "ID",
                                                                                   null,
                                                                                   null));
        }

        // query and create objects
        return dbClassLoadPhysicalDimension(tresosDB, statement, null, recurse);
    }

    /**
     * @param tresosDB
     *            database to load from
     * @return loaded object with the given id or null
     */
    public static IPhysicalDimension dbClassLoadPhysicalDimension(TresosDB tresosDB,
                                                                  long id,
                                                                  boolean recurse )
                                                                                   throws TresosDBException
    {
        // create select statemnt

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This by-id select is stored under its own key and is created on each call; its parameter
        // 1 is the id.
        PreparedStatement statement = accessor.createPreparedStatement("PhysicalDimension_selectClassById",
                                                                       accessor.createSelectRowById(                                                                                   //$NON-NLS-1$
                                                                                                     "SWC2_PhysicalDimension",
                                                                                                     "ID",
                                                                                                     null,
                                                                                                     null));
        try {
            statement.setLong(1, id);
        }
        catch (SQLException e) {
            // A failure to bind the id is queued rather than thrown, and the caller gets null,
            // which is the same result as an id that has no row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        // query and create objects
        LinkedHashSet<IPhysicalDimension> loadedClasses = dbClassLoadPhysicalDimension(
                                                                                        tresosDB,
                                                                                        statement,
                                                                                        null,
                                                                                        recurse);
        // The query matches at most one row. An empty set, from no row or from a queued failure,
        // gives null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next()
                : null;
    }

    /**
     * loads persistent objects from database using prepared statements
     * (optimized for multiple loads)
     * @see #dbClassLoadPhysicalDimension(TresosDB, boolean)
     * @param tresosDB
     *            database
     * @param statement
     *            select statement
     * @return Table data
     */
    public static LinkedHashSet<IPhysicalDimension> dbClassLoadPhysicalDimension(TresosDB tresosDB,
                                                                                 PreparedStatement statement,
                                                                                 List<String> attributes,
                                                                                 boolean recurse )
    {
        // Delegates with no referingIds list, so no id pairs are collected.
        return dbClassLoadPhysicalDimension(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * loads persistent objects from database using prepared statements
     * (optimized for multiple loads)
     * @see #dbClassLoadPhysicalDimension(TresosDB, boolean)
     * @param tresosDB
     *            database
     * @param statement
     *            select statement
     * @return Table data
     */
    public static LinkedHashSet<IPhysicalDimension> dbClassLoadPhysicalDimension(TresosDB tresosDB,
                                                                                 PreparedStatement statement,
                                                                                 List<String> attributes,
                                                                                 boolean recurse,
                                                                                 List<Pair<Long, IPhysicalDimension>> referingIds )
    {
        // query and create objects
        LinkedHashSet<IPhysicalDimension> classes = new LinkedHashSet<IPhysicalDimension>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The query, the row loop and the close run while holding the accessor's monitor,
            // which is the same monitor dbLoad and dbLoadARPackage take. Java monitors are
            // reentrant, so the nested dbLoad in each new object's constructor does not block on
            // it.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    // A query failure is queued and an empty set is returned. Apart from the
                    // queued status, this looks the same as an empty table.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) { return classes; }
                // The referring id is read from the last column, so the column count is needed
                // only when pairs are collected; otherwise -1 is never used. Example: a query
                // returning ID, three attributes and one referring column has five columns, so
                // result.getLong(5) gives the referring id.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IPhysicalDimension o = dbClassLoadCreateClassPhysicalDimension(
                                                                                    tresosDB,
                                                                                    result,
                                                                                    attributes);
                    // A null object means the row's id could not be read. The row is skipped and
                    // no pair is recorded for it.
                    if (o == null) {
                        continue;
                    }
                    // The LinkedHashSet keeps row order. If two rows yield the same cached object
                    // it is stored once, but referingIds still gets one pair per row.
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IPhysicalDimension>(
                                                                           result.getLong(columns),
                                                                           o));
                    }
                }
                // The result set is closed before the monitor is released.
                result.close();
            } // synchronized(accessor)
            // References are loaded only after the synchronized block is left, with one
            // dbLoadReferenced call per loaded object.
            if (recurse) {
                for (IPhysicalDimension o : classes) {
                    ((IPersistentEntity)o)
                                          .dbLoadReferenced();
                }
            }
        }
        catch (SQLException e) {
            // An SQLException partway through keeps the objects built so far. They are returned
            // along with a queued FAILED_SELECT status.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * loads persistent objects from database using prepared statements
     * (optimized for multiple loads), key is shortname
     * @see #dbClassLoadPhysicalDimension(TresosDB, boolean)
     * @param tresosDB
     *            database
     * @param statement
     *            select statement
     * @return Table data
     */
    public static LinkedHashMap<String, IPhysicalDimension> dbClassLoadIdentifiablePhysicalDimension(TresosDB tresosDB,
                                                                                                     PreparedStatement statement,
                                                                                                     List<String> attributes,
                                                                                                     boolean recurse )
    {
        // Delegates without a referingIds list.
        return dbClassLoadIdentifiablePhysicalDimension(tresosDB,
                                                        statement,
                                                        attributes,
                                                        recurse,
                                                        null);
    }

    /**
     * loads persistent objects from database using prepared statements
     * (optimized for multiple loads), key is shortname
     * @see #dbClassLoadPhysicalDimension(TresosDB, boolean)
     * @param tresosDB
     *            database
     * @param statement
     *            select statement
     * @return Table data
     */
    public static LinkedHashMap<String, IPhysicalDimension> dbClassLoadIdentifiablePhysicalDimension(TresosDB tresosDB,
                                                                                                     PreparedStatement statement,
                                                                                                     List<String> attributes,
                                                                                                     boolean recurse,
                                                                                                     List<Pair<Long, IPhysicalDimension>> referingIds )
    {
        // query and create objects
        LinkedHashMap<String, IPhysicalDimension> classes = new LinkedHashMap<String, IPhysicalDimension>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) { return classes; }
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IPhysicalDimension o = dbClassLoadCreateClassPhysicalDimension(
                                                                                    tresosDB,
                                                                                    result,
                                                                                    attributes);
                    if (o == null) {
                        continue;
                    }
                    // Objects are keyed by shortName. If two rows share a name, the later object
                    // replaces the earlier value but keeps the original insertion position, and
                    // both rows still add a pair to referingIds.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IPhysicalDimension>(
                                                                           result.getLong(columns),
                                                                           o));
                    }
                }
                result.close();
            } // synchronized(accessor)
            if (recurse) {
                // Only objects still present in the map after name collisions get their references
                // loaded.
                for (IPhysicalDimension o : classes.values()) {
                    ((IPersistentEntity)o)
                                          .dbLoadReferenced();
                }
            }
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    private static IPhysicalDimension dbClassLoadCreateClassPhysicalDimension(TresosDB tresosDB,
                                                                              ResultSet result,
                                                                              List<String> attributes )
                                                                                                       throws TresosDBException
    {
        // create object, do not load references!!!
        try {
            // The ID is read from column 1. dbLoad's offset of 2 assumes the same layout, with
            // attribute columns following the ID.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Looking in the cache first keeps one object per id. A row for an instance that is
            // already loaded returns that instance without rereading its columns, so its in-memory
            // values take precedence over the row.
            IPhysicalDimension o = (IPhysicalDimension)accessor.getPersistentEntityCache()
                                                               .getEntity(
                                                                           PhysicalDimension.class,
                                                                           id);
            if (o == null) {
                // Without attribute names, the deprecated constructor runs dbLoad's own query by
                // id. With them, it reads the current row in place and avoids a second query.
                if (attributes == null) {
                    o = new PhysicalDimension(tresosDB, id);
                }
                else {
                    o = new PhysicalDimension(tresosDB, id, result, attributes);
                }
                // Adding the object to the cache right after construction lets later rows and
                // dbLoadARPackage find it by id.
                accessor.getPersistentEntityCache().addEntity(
                                                               (IPersistentEntity)o);
            }
            return o;
        }
        catch (SQLException e) {
            // A read failure is queued and null is returned; both loaders skip null.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    @Override
    public boolean dbLoad()
                           throws TresosDBException
    {
        // Passing nulls makes dbLoad run its own select by m_dbId.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes)
                                                                    throws TresosDBException
    {
        // These preconditions are thrown, unlike the query failures below, which are queued and
        // reported as false.
        if (m_dbId < 0) { throw new TresosDBException(
                                                       TresosDBException.CODE_INVALID_PARAMETER,
                                                       "id is not set"); }//$NON-NLS-1$
        if (m_tresosDB == null) { throw new TresosDBException(
                                                               TresosDBException.CODE_INVALID_PARAMETER,
                                                               "TresosDB is not set"); }//$NON-NLS-1$
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The lock is shared with the class loaders that call this method while they iterate their
        // own result set.
        synchronized (accessor) {
            // load attributes if not passed through constructor or method
            // argument
            boolean ownQuery = false;
            // A result and its attribute names are used only as a complete pair. If either is
            // missing, the row is selected again by m_dbId and whatever was passed is discarded.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor
                                                  .getPreparedStatement("PhysicalDimension_selectClassSingleAttributes");//$NON-NLS-1$
                // These names are both the selected columns and the list the index arithmetic
                // below searches, so their order fixes column positions 2 to 11.
                String[] attrs = new String[]
                    {"category",//$NON-NLS-1$
                        "uuid",//$NON-NLS-1$
                        "shortName",//$NON-NLS-1$
                        "currentExp",//$NON-NLS-1$
                        "lengthExp",//$NON-NLS-1$
                        "luminousIntensityExp",//$NON-NLS-1$
                        "massExp",//$NON-NLS-1$
                        "molarAmountExp",//$NON-NLS-1$
                        "temperatureExp",//$NON-NLS-1$
                        "timeExp",//$NON-NLS-1$
                    };
                try {
                    // The single-row select is built on the first use and then reused from the
                    // accessor's cache.
                    if (stmnt == null) {
                        stmnt = accessor
                                         .createPreparedStatement("PhysicalDimension_selectClassSingleAttributes",//$NON-NLS-1
                                                                  accessor.createSelectRowById(
                                                                                                "SWC2_PhysicalDimension",//$NON-NLS-1
                                                                                                "ID",//$NON-NLS-1
                                                                                                null,
                                                                                                attrs));
                    }

                    // use the selected attribute names
                    attributes = Arrays.asList(attrs);
                    // load row
                    stmnt.setLong(1, m_dbId);
                    // The id is bound as parameter 1 just before execution, so the cached
                    // statement can be reused for any instance.
                    result = accessor.executeQuery(stmnt);
                    // When no row exists for m_dbId, the method returns false without touching any
                    // field.
                    if (result == null || !result.next()) { return false; }
                }
                catch (SQLException e) {
                    m_tresosDB
                               .queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e) {
                    m_tresosDB
                               .queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            // set simple attributes and arrays
            try {
                // While m_dbLoop is true, each setter's dbSave returns at once and setShortName
                // skips the package rename. Loading therefore fills fields without writing the row
                // back or changing the parent.
                m_dbLoop = true;
                // A column number is the name's position in attributes plus 2, because column 1
                // holds the ID. For example, category at index 0 reads column 2 and timeExp at
                // index 9 reads column 11.
                int idx = attributes.indexOf("category") + 2;
                // When the column's reported SQL type is NULL, the attribute is marked invalid
                // instead of a value being read.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setCategory(result.getString(idx));
                }
                else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setUuid(result.getString(idx));
                }
                else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortName(result.getString(idx));
                }
                else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("currentExp") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    // Numerical values are stored as text. dbSave writes toString() and this line
                    // reads the value back through Numerical.valueOf.
                    setCurrentExp(Numerical.valueOf(result.getString(idx)));
                }
                else {
                    setCurrentExpInvalid();
                }
                idx = attributes.indexOf("lengthExp") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setLengthExp(Numerical.valueOf(result.getString(idx)));
                }
                else {
                    setLengthExpInvalid();
                }
                idx = attributes.indexOf("luminousIntensityExp") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setLuminousIntensityExp(Numerical.valueOf(result.getString(idx)));
                }
                else {
                    setLuminousIntensityExpInvalid();
                }
                idx = attributes.indexOf("massExp") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setMassExp(Numerical.valueOf(result.getString(idx)));
                }
                else {
                    setMassExpInvalid();
                }
                idx = attributes.indexOf("molarAmountExp") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setMolarAmountExp(Numerical.valueOf(result.getString(idx)));
                }
                else {
                    setMolarAmountExpInvalid();
                }
                idx = attributes.indexOf("temperatureExp") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setTemperatureExp(Numerical.valueOf(result.getString(idx)));
                }
                else {
                    setTemperatureExpInvalid();
                }
                idx = attributes.indexOf("timeExp") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setTimeExp(Numerical.valueOf(result.getString(idx)));
                }
                else {
                    setTimeExpInvalid();
                }
                // A result passed in belongs to the loader, which closes it after its loop. Only
                // the result of the statement run here is closed here.
                if (ownQuery) {
                    result.close();
                }
            }
            catch (SQLException e) {
                m_tresosDB
                           .queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally {
                // The flag is reset in finally so that a failed read does not leave later setters
                // silently skipping their saves.
                m_dbLoop = false;
            }
            // set attribute flag to force reload of custom attributes
            m_customAttributes = null;
        } // synchronized accessor
        return true;
    }

    @Override
    public void dbLoadReferenced()
                                  throws TresosDBException
    {
        // The parent package is the only reference this entity has, and it is loaded without
        // recursion.
        dbLoadARPackage(false);
    }

    @Override
    public void dbSave()
                        throws TresosDBException
    {
        // An object without a database or without a row is not written. Setters on a transient
        // object only change fields until an explicit save gives it a row.
        if (m_tresosDB == null || m_dbId < 0) { return; }
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB)
                                          throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs)
                                                   throws TresosDBException
    {
        // Writes are suppressed while dbLoad fills fields, because every setter it calls ends in
        // dbSave.
        if (m_dbLoop) { return; }
        // An object that has a row in one database cannot be saved into another. A different
        // target is accepted only while m_dbId is negative.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) { throw new TresosDBException(
                                                                                                                           TresosDBException.CODE_INVALID_PARAMETER,
                                                                                                                           "Object is already saved to another TresosDB"); }//$NON-NLS-1$
        // refs must share at least one bit with DB_SAVE_BOTH, so a value such as 0 is rejected
        // before any database work.
        if ((refs & DB_SAVE_BOTH) == 0) { throw new TresosDBException(
                                                             TresosDBException.CODE_INVALID_PARAMETER,
                                                             "refs is not set"); }//$NON-NLS-1$
        // When a target database is passed and the object already has a row, only refs == DB_SAVE_ASSOCIATIONS
        // continues. So dbSave(tresosDB) on a persistent object writes nothing. Rewriting the own
        // row happens only through the no-argument dbSave, which passes null here.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) { return; }

        // From here on tresosDB is the target. Null means the object's own database, and a
        // non-null value binds this object to it, which is how a first save attaches a transient
        // object.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        }
        else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent must already be in the same database, so saving a child before its package is
        // rejected. An object with no parent passes this check.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) { throw new TresosDBException(
                                                                                                             TresosDBException.CODE_DATABASE,
                                                                                                             "Parent element is not part of the database"); }//$NON-NLS-1$
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only a transaction begun here is committed or rolled back here. Inside a caller's
        // transaction, this save becomes part of that transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // refs == DB_SAVE_ASSOCIATIONS saves only the associations, so the row must already exist.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // This TresosDBException is not caught by the SQLException handler below. It
                // reaches the caller after finally has rolled back any transaction begun here.
                if (m_dbId < 0) { throw new TresosDBException(
                                                               TresosDBException.CODE_STATE,
                                                               "Entity is not persistent"); }//$NON-NLS-1$ //
                // save references
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0) {
                // The insert statement is built on first use and then reused from the accessor
                // under this key.
                PreparedStatement insertSingleAttributes =
                                                         accessor.getPreparedStatement("PhysicalDimension_insertSingleAttributes");//$NON-NLS-1$
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor
                                                         .createPreparedStatement("PhysicalDimension_insertSingleAttributes",//$NON-NLS-1
                                                                                  accessor.createInsertRow(
                                                                                                            "SWC2_PhysicalDimension",//$NON-NLS-1
                                                                                                            null,
                                                                                                            new String[]
                                                                                                                {"category",//$NON-NLS-1 , // 
                                                                                                                    "uuid",//$NON-NLS-1 , // 
                                                                                                                    "shortName",//$NON-NLS-1 , // 
                                                                                                                    "currentExp",//$NON-NLS-1 , // 
                                                                                                                    "lengthExp",//$NON-NLS-1 , // 
                                                                                                                    "luminousIntensityExp",//$NON-NLS-1 , // 
                                                                                                                    "massExp",//$NON-NLS-1 , // 
                                                                                                                    "molarAmountExp",//$NON-NLS-1 , // 
                                                                                                                    "temperatureExp",//$NON-NLS-1 , // 
                                                                                                                    "timeExp",//$NON-NLS-1 // 
                                                                                                            }));
                    }
                    // Parameters 1 to 10 follow the column array above. An invalid attribute is
                    // bound as SQL NULL of type VARCHAR, and a Numerical value is bound as its
                    // toString() text.
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(
                                                          1,
                                                          getCategory());
                    }
                    else {
                        insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(
                                                          2,
                                                          getUuid());
                    }
                    else {
                        insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(
                                                          3,
                                                          getShortName());
                    }
                    else {
                        insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    if (isCurrentExpValid()) {
                        insertSingleAttributes.setString(
                                                          4,
                                                          getCurrentExp().toString());
                    }
                    else {
                        insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    }
                    if (isLengthExpValid()) {
                        insertSingleAttributes.setString(
                                                          5,
                                                          getLengthExp().toString());
                    }
                    else {
                        insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                    }
                    if (isLuminousIntensityExpValid()) {
                        insertSingleAttributes.setString(
                                                          6,
                                                          getLuminousIntensityExp().toString());
                    }
                    else {
                        insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                    }
                    if (isMassExpValid()) {
                        insertSingleAttributes.setString(
                                                          7,
                                                          getMassExp().toString());
                    }
                    else {
                        insertSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
                    }
                    if (isMolarAmountExpValid()) {
                        insertSingleAttributes.setString(
                                                          8,
                                                          getMolarAmountExp().toString());
                    }
                    else {
                        insertSingleAttributes.setNull(8, java.sql.Types.VARCHAR);
                    }
                    if (isTemperatureExpValid()) {
                        insertSingleAttributes.setString(
                                                          9,
                                                          getTemperatureExp().toString());
                    }
                    else {
                        insertSingleAttributes.setNull(9, java.sql.Types.VARCHAR);
                    }
                    if (isTimeExpValid()) {
                        insertSingleAttributes.setString(
                                                          10,
                                                          getTimeExp().toString());
                    }
                    else {
                        insertSingleAttributes.setNull(10, java.sql.Types.VARCHAR);
                    }
                    // Exactly one inserted row is expected. Otherwise the failure is queued and
                    // the return skips the commit, so finally rolls back a transaction begun here
                    // and m_dbId stays negative.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "//$NON-NLS-1$
                                                                                    + this.getClass().getSimpleName()
                                                                                    + " to database"));//$NON-NLS-1$
                        return;
                    }
                    // queryId supplies the id of the new row. Once m_dbId is set, later setters
                    // write through and the steps below can refer to the row.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // save custom attributes
                dbSaveCustomAttributes();
                // The cache entry means that later class loads and dbLoadARPackage return this
                // same object for its id instead of building a second one.
                accessor.getPersistentEntityCache().addEntity(this);
                // and associations
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    // Associations are saved only when refs includes DB_SAVE_ASSOCIATIONS.
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                }
            }
            else {
                // update existing entity
                PreparedStatement updateSingleAttributes = accessor
                                                                   .getPreparedStatement("PhysicalDimension_updateSingleAttributes");//$NON-NLS-1$
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor
                                                         .createPreparedStatement("PhysicalDimension_updateSingleAttributes",//$NON-NLS-1
                                                                                  accessor.createUpdateRow(
                                                                                                            "SWC2_PhysicalDimension",//$NON-NLS-1
                                                                                                            "ID",//$NON-NLS-1
                                                                                                            null,
                                                                                                            new String[]
                                                                                                                {"category",//$NON-NLS-1 , // 
                                                                                                                    "uuid",//$NON-NLS-1 , // 
                                                                                                                    "shortName",//$NON-NLS-1 , // 
                                                                                                                    "currentExp",//$NON-NLS-1 , // 
                                                                                                                    "lengthExp",//$NON-NLS-1 , // 
                                                                                                                    "luminousIntensityExp",//$NON-NLS-1 , // 
                                                                                                                    "massExp",//$NON-NLS-1 , // 
                                                                                                                    "molarAmountExp",//$NON-NLS-1 , // 
                                                                                                                    "temperatureExp",//$NON-NLS-1 , // 
                                                                                                                    "timeExp",//$NON-NLS-1 // 
                                                                                                            }));
                    }
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(
                                                          1,
                                                          getCategory());
                    }
                    else {
                        updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(
                                                          2,
                                                          getUuid());
                    }
                    else {
                        updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(
                                                          3,
                                                          getShortName());
                    }
                    else {
                        updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    if (isCurrentExpValid()) {
                        updateSingleAttributes.setString(
                                                          4,
                                                          getCurrentExp().toString());
                    }
                    else {
                        updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    }
                    if (isLengthExpValid()) {
                        updateSingleAttributes.setString(
                                                          5,
                                                          getLengthExp().toString());
                    }
                    else {
                        updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                    }
                    if (isLuminousIntensityExpValid()) {
                        updateSingleAttributes.setString(
                                                          6,
                                                          getLuminousIntensityExp().toString());
                    }
                    else {
                        updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                    }
                    if (isMassExpValid()) {
                        updateSingleAttributes.setString(
                                                          7,
                                                          getMassExp().toString());
                    }
                    else {
                        updateSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
                    }
                    if (isMolarAmountExpValid()) {
                        updateSingleAttributes.setString(
                                                          8,
                                                          getMolarAmountExp().toString());
                    }
                    else {
                        updateSingleAttributes.setNull(8, java.sql.Types.VARCHAR);
                    }
                    if (isTemperatureExpValid()) {
                        updateSingleAttributes.setString(
                                                          9,
                                                          getTemperatureExp().toString());
                    }
                    else {
                        updateSingleAttributes.setNull(9, java.sql.Types.VARCHAR);
                    }
                    if (isTimeExpValid()) {
                        updateSingleAttributes.setString(
                                                          10,
                                                          getTimeExp().toString());
                    }
                    else {
                        updateSingleAttributes.setNull(10, java.sql.Types.VARCHAR);
                    }
                    // The ID fills parameter 11, after the ten SET values, to match the update
                    // built with ID as its key column.
                    updateSingleAttributes.setLong(
                                                    11,
                                                    m_dbId);
                    // A count other than one is queued, for example 0 when no row with m_dbId
                    // exists. Returning skips the commit, so finally rolls back a transaction
                    // begun here.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "//$NON-NLS-1$
                                                                                    + m_dbId
                                                                                    + " of SWC2_PhysicalDimension"));//$NON-NLS-1$
                        return;
                    }
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            // make changes persistent
            if (!hasTransaction) {
                // The commit happens only when this call opened the transaction; otherwise the
                // caller commits.
                accessor.commitTransaction();
            }
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            // This runs on every exit. A transaction begun here that is still open means an early
            // return or an exception happened, so its work is discarded.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete()
                          throws TresosDBException
    {
        // An entity that is not persistent has nothing to delete.
        if (!dbIsPersistent()) { return; }

        // detach from ARPackage
        unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) { return; }
        // delete custom attributes
        dbDeleteCustomAttributes();

        // delete object

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The transaction handling follows the same pattern as dbSave: begin, commit and roll back
        // only when no transaction was already open.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor
                                                                   .getPreparedStatement("PhysicalDimension_removeSingleAttributes");//$NON-NLS-1$
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("PhysicalDimension_removeSingleAttributes",//$NON-NLS-1
                                                                              accessor.deleteRowById(                                                                                                       //$NON-NLS-1
                                                                                                      "SWC2_PhysicalDimension",
                                                                                                      "ID"));
                }
                removeSingleAttributes.setLong(
                                                1,
                                                m_dbId);
                // The affected row count is not examined. A TresosDBException from the delete is
                // queued at the catch below, and the commit still runs.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            // make deletion permanent
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // The cache entry is removed and m_tresosDB and m_dbId are reset even when the delete
        // failed with a queued error. Afterwards the object is transient and the no-argument
        // dbSave ignores it.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.IEntity#dbGetFactory()
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    // references
    private IARPackage m_aRPackage = null;

    /** CurrentExp */

    @Override
    public synchronized void setCurrentExp(Numerical currentExp )
                                                                 throws TresosDBException
    {
        // The setter assigns the value and then saves at once through the no-argument dbSave,
        // which does nothing for a transient object or during dbLoad. If dbSave throws, the field
        // keeps the new value. Passing null makes the attribute invalid.
        m_currentExp = currentExp;
        dbSave();
    }

    @Override
    public synchronized Numerical getCurrentExp()
    {
        return m_currentExp;
    }

    @Override
    public synchronized Numerical getValidCurrentExp()
                                                      throws TresosDBException
    {
        // The getValid... variant throws through newInvalidQueryException when the value is null,
        // while the plain getter returns null.
        if (!isCurrentExpValid()) { throw newInvalidQueryException("CurrentExp"); }
        return getCurrentExp();
    }

    @Override
    public synchronized boolean isCurrentExpValid()
    {
        return m_currentExp != null;
    }

    @Override
    public synchronized boolean isCurrentExpOptional()
    {
        // All seven Numerical attributes report themselves as optional, so null is an accepted
        // state for each.
        return true;
    }

    @Override
    public synchronized void setCurrentExpInvalid()
                                                      throws TresosDBException
    {
        // For a persistent object, clearing the value writes NULL into parameter 4 of the update
        // immediately.
        m_currentExp = null;
        dbSave();
    }

    /** LengthExp */

    @Override
    public synchronized void setLengthExp(Numerical lengthExp )
                                                               throws TresosDBException
    {
        // lengthExp is parameter 5 in insert and update and column 6 of dbLoad's own select.
        m_lengthExp = lengthExp;
        dbSave();
    }

    @Override
    public synchronized Numerical getLengthExp()
    {
        return m_lengthExp;
    }

    @Override
    public synchronized Numerical getValidLengthExp()
                                                     throws TresosDBException
    {
        // Throws when m_lengthExp is null instead of returning null.
        if (!isLengthExpValid()) { throw newInvalidQueryException("LengthExp"); }
        return getLengthExp();
    }

    @Override
    public synchronized boolean isLengthExpValid()
    {
        return m_lengthExp != null;
    }

    @Override
    public synchronized boolean isLengthExpOptional()
    {
        return true;
    }

    @Override
    public synchronized void setLengthExpInvalid()
                                                     throws TresosDBException
    {
        // Clearing stores null, which becomes SQL NULL on the immediate save.
        m_lengthExp = null;
        dbSave();
    }

    /** LuminousIntensityExp */

    @Override
    public synchronized void setLuminousIntensityExp(Numerical luminousIntensityExp )
                                                                                     throws TresosDBException
    {
        // luminousIntensityExp is parameter 6 in insert and update and column 7 of dbLoad's own
        // select.
        m_luminousIntensityExp = luminousIntensityExp;
        dbSave();
    }

    @Override
    public synchronized Numerical getLuminousIntensityExp()
    {
        return m_luminousIntensityExp;
    }

    @Override
    public synchronized Numerical getValidLuminousIntensityExp()
                                                                throws TresosDBException
    {
        // Throws when m_luminousIntensityExp is null.
        if (!isLuminousIntensityExpValid()) { throw newInvalidQueryException("LuminousIntensityExp"); }
        return getLuminousIntensityExp();
    }

    @Override
    public synchronized boolean isLuminousIntensityExpValid()
    {
        return m_luminousIntensityExp != null;
    }

    @Override
    public synchronized boolean isLuminousIntensityExpOptional()
    {
        return true;
    }

    @Override
    public synchronized void setLuminousIntensityExpInvalid()
                                                                throws TresosDBException
    {
        // Clearing stores null and saves at once when the object is persistent.
        m_luminousIntensityExp = null;
        dbSave();
    }

    /** MassExp */

    @Override
    public synchronized void setMassExp(Numerical massExp )
                                                           throws TresosDBException
    {
        // massExp is parameter 7 in insert and update and column 8 of dbLoad's own select.
        m_massExp = massExp;
        dbSave();
    }

    @Override
    public synchronized Numerical getMassExp()
    {
        return m_massExp;
    }

    @Override
    public synchronized Numerical getValidMassExp()
                                                   throws TresosDBException
    {
        // Throws when m_massExp is null.
        if (!isMassExpValid()) { throw newInvalidQueryException("MassExp"); }
        return getMassExp();
    }

    @Override
    public synchronized boolean isMassExpValid()
    {
        return m_massExp != null;
    }

    @Override
    public synchronized boolean isMassExpOptional()
    {
        return true;
    }

    @Override
    public synchronized void setMassExpInvalid()
                                                   throws TresosDBException
    {
        // Clearing stores null and saves at once when the object is persistent.
        m_massExp = null;
        dbSave();
    }

    /** MolarAmountExp */

    @Override
    public synchronized void setMolarAmountExp(Numerical molarAmountExp )
                                                                         throws TresosDBException
    {
        // molarAmountExp is parameter 8 in insert and update and column 9 of dbLoad's own select.
        m_molarAmountExp = molarAmountExp;
        dbSave();
    }

    @Override
    public synchronized Numerical getMolarAmountExp()
    {
        return m_molarAmountExp;
    }

    @Override
    public synchronized Numerical getValidMolarAmountExp()
                                                          throws TresosDBException
    {
        // Throws when m_molarAmountExp is null.
        if (!isMolarAmountExpValid()) { throw newInvalidQueryException("MolarAmountExp"); }
        return getMolarAmountExp();
    }

    @Override
    public synchronized boolean isMolarAmountExpValid()
    {
        return m_molarAmountExp != null;
    }

    @Override
    public synchronized boolean isMolarAmountExpOptional()
    {
        return true;
    }

    @Override
    public synchronized void setMolarAmountExpInvalid()
                                                          throws TresosDBException
    {
        // Clearing stores null and saves at once when the object is persistent.
        m_molarAmountExp = null;
        dbSave();
    }

    /** TemperatureExp */

    @Override
    public synchronized void setTemperatureExp(Numerical temperatureExp )
                                                                         throws TresosDBException
    {
        // temperatureExp is parameter 9 in insert and update and column 10 of dbLoad's own select.
        m_temperatureExp = temperatureExp;
        dbSave();
    }

    @Override
    public synchronized Numerical getTemperatureExp()
    {
        return m_temperatureExp;
    }

    @Override
    public synchronized Numerical getValidTemperatureExp()
                                                          throws TresosDBException
    {
        // Throws when m_temperatureExp is null.
        if (!isTemperatureExpValid()) { throw newInvalidQueryException("TemperatureExp"); }
        return getTemperatureExp();
    }

    @Override
    public synchronized boolean isTemperatureExpValid()
    {
        return m_temperatureExp != null;
    }

    @Override
    public synchronized boolean isTemperatureExpOptional()
    {
        return true;
    }

    @Override
    public synchronized void setTemperatureExpInvalid()
                                                          throws TresosDBException
    {
        // Clearing stores null and saves at once when the object is persistent.
        m_temperatureExp = null;
        dbSave();
    }

    /** TimeExp */

    @Override
    public synchronized void setTimeExp(Numerical timeExp )
                                                           throws TresosDBException
    {
        // timeExp is parameter 10 in insert and update and column 11 of dbLoad's own select, which
        // is the last attribute column.
        m_timeExp = timeExp;
        dbSave();
    }

    @Override
    public synchronized Numerical getTimeExp()
    {
        return m_timeExp;
    }

    @Override
    public synchronized Numerical getValidTimeExp()
                                                   throws TresosDBException
    {
        // Throws when m_timeExp is null.
        if (!isTimeExpValid()) { throw newInvalidQueryException("TimeExp"); }
        return getTimeExp();
    }

    @Override
    public synchronized boolean isTimeExpValid()
    {
        return m_timeExp != null;
    }

    @Override
    public synchronized boolean isTimeExpOptional()
    {
        return true;
    }

    @Override
    public synchronized void setTimeExpInvalid()
                                                   throws TresosDBException
    {
        // Clearing stores null and saves at once when the object is persistent.
        m_timeExp = null;
        dbSave();
    }

    /** getter and setter functions for associations */

    /* ** ARPackage ** */

    protected void setARPackage_(IARPackage aRPackage )
    {
        setARPackage(aRPackage);
    }

    protected ARPackage getARPackage_()
    {
        // The parent is loaded first. The cast requires the stored package to be the concrete
        // ARPackage.
        dbLoadARPackage(false);
        return (ARPackage)m_aRPackage;
    }

    @Override
    public void setARPackage(IARPackage aRPackage )
                                                   throws TresosDBException
    {
        // The current parent must be loaded before comparing. Otherwise a link not yet read would
        // look like null, and a call that clears the parent would return early without deleting
        // anything.
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) { return; }
        // Checks run only when the package actually changes, so re-setting the same package never
        // throws.
        checkSetARPackage(aRPackage);
        nonRecursiveSetARPackage(aRPackage);
    }

    public void nonRecursiveSetARPackage(IARPackage aRPackage )
                                                               throws TresosDBException
    {
        // The link is loaded again because this method is also called directly, without going
        // through setARPackage.
        dbLoadARPackage(false);

        if (m_aRPackage == aRPackage) { return; }
        // The old package is kept so this object can be removed from its child list and so it can
        // be passed to dbUnsetARPackage.
        IARPackage old = m_aRPackage;
        // disconnect from old reference
        if (old instanceof ARPackage) {
            ((ARPackage)old).nonRecursiveRemovePhysicalDimension(this);
        }
        // remove
        if (aRPackage == null) {
            // The link is nulled first, so the dbDelete reached through dbUnsetARPackage finds it
            // already cleared when it unsets the parent. The row is then deleted and
            // dbSetTresosDB(null) detaches the object from any database.
            m_aRPackage = null;
            dbUnsetARPackage(old);
            dbSetTresosDB(null);
        }
        // set to new
        m_aRPackage = aRPackage;
        // A non-null package gets this object added to its child list if it is the concrete
        // ARPackage. The object then takes on the package's database, which may be null for a
        // transient package.
        if (m_aRPackage != null) {
            if (m_aRPackage instanceof ARPackage) {
                ((ARPackage)m_aRPackage).nonRecursiveAddPhysicalDimension(this);
            }
            // The database is adopted before dbSetARPackage, so the object and its new package
            // share one TresosDB from this point on.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }

    private void checkSetARPackage(IARPackage aRPackage )
                                                         throws TresosDBException
    {
        // Clearing is always allowed here; only a non-null new package is checked.
        if (aRPackage == null) { return; }
        // An object that is in a database but has no parent is rejected as a root. A transient
        // object may receive its first package.
        if ((dbGetTresosDB() != null) && !(modelHasParent())) { throw new TresosDBException(
                                                                                             TresosDBException.CODE_INVALID_PARAMETER,
                                                                                             "Cannot set parent of root entity"); }//$NON-NLS-1$
        // When both sides are in databases they must be in the same one. A side without a database
        // passes.
        if ((dbGetTresosDB() != null) && (aRPackage.dbGetTresosDB() != null)
            && (dbGetTresosDB() != aRPackage.dbGetTresosDB())) { throw new TresosDBException(
                                                                                              TresosDBException.CODE_INVALID_PARAMETER,
                                                                                              "Cannot add reference to entity in another TresosDB"); }//$NON-NLS-1$
    }

    protected void unsetAllARPackage()
                                      throws TresosDBException
    {
        // Clearing the parent also deletes this entity's row, through the path in
        // nonRecursiveSetARPackage.
        setARPackage(null);
    }

    @Override
    public IARPackage getARPackage()
                                    throws TresosDBException
    {
        dbLoadARPackage(false);
        // The value can change during this call, because the lazy load rewrites m_aRPackage from
        // the join.
        return m_aRPackage;
    }

    @Override
    public IARPackage getValidARPackage()
                                         throws TresosDBException
    {
        // The validity check goes through getARPackage, so it may trigger the lazy parent load.
        if (!isARPackageValid()) { throw newInvalidQueryException("ARPackage"); }
        return getARPackage();
    }

    @Override
    public boolean isARPackageValid()
                                     throws TresosDBException
    {
        // Valid means a non-null parent after loading.
        return getARPackage() != null;
    }

    @Override
    public boolean isARPackageOptional()
    {
        return true;
    }

    private void dbSetARPackage(IARPackage aRPackage )
                                                      throws TresosDBException
    {
        // Uses DB_SAVE_BOTH as the default refs value.
        dbSetARPackage(
                        aRPackage,
                        DB_SAVE_BOTH);
    }

    private void dbSetARPackage(IARPackage aRPackage, int ref )
                                                               throws TresosDBException
    {
    }

    /**
     * Removing the containing package deletes this entity's own row; the argument is not used.
     */
    private void dbUnsetARPackage(IARPackage aRPackage )
    {
        // we have a reference from a contained object to its containing object
        dbDelete();
    }

    protected void dbLoadARPackage(boolean recurse )
    {
        // A transient object keeps whatever m_aRPackage holds in memory. Only persistent objects
        // read the link from the database.
        if (!dbIsPersistent()) { // not in database, return saved holders
            return;
        }
        // is it in database
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // The class-wide loaded flag, keyed by dbGetType() and 0, means the first call
            // restores the parent links of all instances at once. Later calls skip the query
            // unless recurse forces it.
            if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                // ARPackage objects created by this join are filled from these three columns only.
                List<String> dbLoadAttributesARPackage =
                                                       Arrays.asList("category", "uuid", "shortName"); //$NON-NLS-1$
                PreparedStatement query = accessor
                                                  .getPreparedStatement("PhysicalDimension_dbLoadARPackage");//$NON-NLS-1$
                try {
                    if (query == null) {
                        // The statement is built once from CMN2_ARPackage joined to
                        // SWC2_PhysicalDimension through ARPackage_PhysicalDimension_ID. The
                        // ARPackage loader pairs each package with the value in the query's last
                        // column.
                        query = accessor
                                         .createPreparedStatement("PhysicalDimension_dbLoadARPackage",//$NON-NLS-1$
                                                                  accessor.createSelectIdsFromJoin(
                                                                                                    "CMN2_ARPackage",//$NON-NLS-1$
                                                                                                    "ID",//$NON-NLS-1$
                                                                                                    null,
                                                                                                    "SWC2_PhysicalDimension",//$NON-NLS-1$
                                                                                                    "ID",//$NON-NLS-1$
                                                                                                    "ARPackage_PhysicalDimension_ID",//$NON-NLS-1$
                                                                                                    dbLoadAttributesARPackage
                                                                                                                             .toArray(new String[dbLoadAttributesARPackage
                                                                                                                                                                          .size()])));
                    }
                    // Each pair holds a PhysicalDimension id and its package. This object's own
                    // link is cleared just after the query, so if no pair names it, it ends up
                    // with no parent.
                    List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
                    ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage,
                                                    recurse,
                                                    referencedIds);
                    // assign referenced objects to this ones
                    m_aRPackage = null;
                    // This flag ensures the full class load below runs at most once per call,
                    // however many ids are missing from the cache.
                    boolean isDbClassLoadPhysicalDimension = false;
                    for (Pair<Long, IARPackage> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        // Each referring id is looked up among cached PhysicalDimension instances,
                        // not only this one, so every instance gets its link.
                        IPhysicalDimension other = (IPhysicalDimension)cache
                                                                            .getEntity(
                                                                                        dbGetType(),
                                                                                        id);
                        if (other == null) {
                            // in case no objects of this class have been
                            // loaded before, load them now
                            if (!isDbClassLoadPhysicalDimension) {
                                // Every PhysicalDimension row is loaded without references so the
                                // ids appear in the cache. Example: with pairs for ids 4 and 7
                                // both uncached, id 4 triggers the full load and id 7 is then
                                // found by the first lookup. An id still missing is skipped.
                                dbClassLoadPhysicalDimension(m_tresosDB, false);
                                isDbClassLoadPhysicalDimension = true;
                                other = (IPhysicalDimension)cache.getEntity(
                                                                             dbGetType(),
                                                                             id);
                            }
                        }
                        // The field is set directly, bypassing setARPackage, so no save, delete or
                        // child-list update happens while links are restored.
                        if (other instanceof PhysicalDimension) {
                            ((PhysicalDimension)other).m_aRPackage =
                                                                   referencedId.getLast();
                        }
                    }
                    // The class is marked as loaded only after all links are assigned.
                    cache.setLoaded(
                                     dbGetType(),
                                     0);
                    clearShortNameCache();
                }
                catch (TresosDBException e) {
                    // A failure from the join is queued and the loaded flag stays unset, so a
                    // later call tries again.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        } // synchronized(accessor)
    }

    protected void dbSaveARPackage(int ref )
                                            throws TresosDBException
    {
        // There is nothing to store for a transient object or one without a package.
        if (dbIsPersistent()
            && (m_aRPackage != null)) {
            dbSetARPackage(
                            m_aRPackage,
                            ref);
        }
    }

    /* ** ARPackage ** END */

    /** return possible parents */

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Both IARPackage and IAUTOSAR are listed as parent types. The list from Arrays.asList is
        // fixed in size.
        List<Class<? extends IEntity>> parentTypes = Arrays
                                                           .asList(
                                                                    IARPackage.class, IAUTOSAR.class);
        return parentTypes;
    }

    /** model information for incremental access */

    @Override
    public IClassEntity modelGetParent()
    {
        // The parent comes only from the ARPackage link, so this call may run the lazy parent
        // load. It returns null when there is no package.
        IClassEntity parent = (IClassEntity)getARPackage();
        if (parent != null) {
            return parent;
        }
        else {
            return null;
        }
    }

    @Override
    public boolean modelHasParent()
    {
        // checkSetARPackage uses this to decide whether a persistent object is a root.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance()
    {
        // Uses the protected constructor, so the new instance has a random uuid and no name.
        return new PhysicalDimension();
    }

    @Override
    public String modelGetName( IClassEntity entity )
    {
        // Returns null for any entity.
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        return false;
    }

    @Override
    public List<String> modelGetChildNames()
    {
        // No child roles exist: the name list is empty, the child lists are empty and newly
        // created on each call, and each name-based child query below throws CODE_INVALID_TYPE.
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds( String name )
    {
        return new LinkedList<IClassEntity>();
    }

    /**
     * @see IClassEntity
     */
    @Override
    public void modelAddChild( String name, IClassEntity child )
    {
        final String childName = name;
        // The switch has only a default branch, so any child name throws.
        switch (childName) {
            default:
                throw new TresosDBException(
                                             TresosDBException.CODE_INVALID_TYPE,
                                             "Unknown child type " + name);
        }
    }

    /**
     * @see IClassEntity
     */
    @Override
    public void modelRemoveChild( String name, IClassEntity child )
    {
        switch (name) {
            default:
                throw new TresosDBException(
                                             TresosDBException.CODE_INVALID_TYPE,
                                             "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild( String name )
    {
        switch (name) {
            default:
                throw new TresosDBException(
                                             TresosDBException.CODE_INVALID_TYPE,
                                             "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable( String name )
    {
        switch (name) {
            default:
                throw new TresosDBException(
                                             TresosDBException.CODE_INVALID_TYPE,
                                             "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered( String name )
    {
        switch (name) {
            default:
                throw new TresosDBException(
                                             TresosDBException.CODE_INVALID_TYPE,
                                             "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType( String name )
    {
        switch (name) {
            default:
                throw new TresosDBException(
                                             TresosDBException.CODE_INVALID_TYPE,
                                             "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
        // No association references are exposed, and the name-based reference queries below throw
        // for every name.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences()
    {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences( String name )
    {
        // Throws for any name, including null.
        throw new TresosDBException(
                                     TresosDBException.CODE_INVALID_TYPE,
                                     name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable( String name )
    {
        switch (name) {
            default:
                throw new TresosDBException(
                                             TresosDBException.CODE_INVALID_TYPE,
                                             "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig( String name )
    {
        switch (name) {
            default:
                throw new TresosDBException(
                                             TresosDBException.CODE_INVALID_TYPE,
                                             "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered( String name )
    {
        switch (name) {
            default:
                throw new TresosDBException(
                                             TresosDBException.CODE_INVALID_TYPE,
                                             "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference( String name, IClassEntity ref )
    {
        switch (name) {
            default:
                throw new TresosDBException(
                                             TresosDBException.CODE_INVALID_TYPE,
                                             "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference( String name, IClassEntity ref )
    {
        switch (name) {
            default:
                throw new TresosDBException(
                                             TresosDBException.CODE_INVALID_TYPE,
                                             "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference( String name )
    {
        switch (name) {
            default:
                throw new TresosDBException(
                                             TresosDBException.CODE_INVALID_TYPE,
                                             "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType( String name )
    {
        switch (name) {
            default:
                throw new TresosDBException(
                                             TresosDBException.CODE_INVALID_TYPE,
                                             "Unknown association " + name);
        }
    }

    /**
     * This list is shared by all instances and filled on the first call.
     */
    private static List<String> s_modelAttributeNames = null;

    @Override
    public List<String> modelGetAttributeNames()
    {
        // The list is built lazily and wrapped as unmodifiable. Its order matches dbLoad's select
        // and the insert and update columns.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(
                                                             "category",
                                                             "uuid",
                                                             "shortName",
                                                             "currentExp",
                                                             "lengthExp",
                                                             "luminousIntensityExp",
                                                             "massExp",
                                                             "molarAmountExp",
                                                             "temperatureExp",
                                                             "timeExp"); //$NON-NLS-1$
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute( String name )
    {
        final String attributeName = name;
        // A fresh list is returned with zero or one element: empty when the attribute's is...Valid
        // check fails, otherwise holding its value. An unknown name throws before any list is
        // returned.
        List<Object> results = new LinkedList<Object>();
        switch (attributeName) {
            case "category" :
                //$NON-NLS-1$
                if (isCategoryValid()) {
                    results.add(getCategory());
                }
                break;
            case "uuid" :
                //$NON-NLS-1$
                if (isUuidValid()) {
                    results.add(getUuid());
                }
                break;
            case "shortName" :
                //$NON-NLS-1$
                if (isShortNameValid()) {
                    results.add(getShortName());
                }
                break;
            case "currentExp" :
                //$NON-NLS-1$
                if (isCurrentExpValid()) {
                    results.add(getCurrentExp());
                }
                break;
            case "lengthExp" :
                //$NON-NLS-1$
                if (isLengthExpValid()) {
                    results.add(getLengthExp());
                }
                break;
            case "luminousIntensityExp" :
                //$NON-NLS-1$
                if (isLuminousIntensityExpValid()) {
                    results.add(getLuminousIntensityExp());
                }
                break;
            case "massExp" :
                //$NON-NLS-1$
                if (isMassExpValid()) {
                    results.add(getMassExp());
                }
                break;
            case "molarAmountExp" :
                //$NON-NLS-1$
                if (isMolarAmountExpValid()) {
                    results.add(getMolarAmountExp());
                }
                break;
            case "temperatureExp" :
                //$NON-NLS-1$
                if (isTemperatureExpValid()) {
                    results.add(getTemperatureExp());
                }
                break;
            case "timeExp" :
                //$NON-NLS-1$
                if (isTimeExpValid()) {
                    results.add(getTimeExp());
                }
                break;
            default:
                throw new TresosDBException(
                                             TresosDBException.CODE_INVALID_TYPE,
                                             "Unknown attribute " + name);
        }
        return results;
    }

    public List<Object> modelGetAttributes()
    {
        // All valid values are flattened into one list and invalid ones are skipped, so positions
        // do not map to names. For example, with only shortName and massExp valid, the list has
        // two elements, with shortName first.
        List<Object> results = new LinkedList<Object>();
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        if (isCurrentExpValid()) {
            results.add(getCurrentExp());
        }
        if (isLengthExpValid()) {
            results.add(getLengthExp());
        }
        if (isLuminousIntensityExpValid()) {
            results.add(getLuminousIntensityExp());
        }
        if (isMassExpValid()) {
            results.add(getMassExp());
        }
        if (isMolarAmountExpValid()) {
            results.add(getMolarAmountExp());
        }
        if (isTemperatureExpValid()) {
            results.add(getTemperatureExp());
        }
        if (isTimeExpValid()) {
            results.add(getTimeExp());
        }
        return results;
    }

    @Override
    public void modelAddAttribute( String name, Object value )
    {
        final String attributeName = name;
        // value is cast to the type given by modelGetAttributeType, and another type throws
        // ClassCastException. Each setter persists at once, and for a Numerical attribute a null
        // value leaves it invalid, as modelRemoveAttribute does.
        switch (attributeName) {
            case "category" :
                //$NON-NLS-1$
                setCategory((String)value);
                break;
            case "uuid" :
                //$NON-NLS-1$
                setUuid((String)value);
                break;
            case "shortName" :
                //$NON-NLS-1$
                setShortName((String)value);
                break;
            case "currentExp" :
                //$NON-NLS-1$
                setCurrentExp((Numerical)value);
                break;
            case "lengthExp" :
                //$NON-NLS-1$
                setLengthExp((Numerical)value);
                break;
            case "luminousIntensityExp" :
                //$NON-NLS-1$
                setLuminousIntensityExp((Numerical)value);
                break;
            case "massExp" :
                //$NON-NLS-1$
                setMassExp((Numerical)value);
                break;
            case "molarAmountExp" :
                //$NON-NLS-1$
                setMolarAmountExp((Numerical)value);
                break;
            case "temperatureExp" :
                //$NON-NLS-1$
                setTemperatureExp((Numerical)value);
                break;
            case "timeExp" :
                //$NON-NLS-1$
                setTimeExp((Numerical)value);
                break;
            default:
                throw new TresosDBException(
                                             TresosDBException.CODE_INVALID_TYPE,
                                             "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute( String name, Object value )
    {
        final String attributeName = name;
        // value is ignored and the named attribute is made invalid. For the Numerical attributes
        // this sets the field to null and saves at once.
        switch (attributeName) {
            case "category" :
                //$NON-NLS-1$
                setCategoryInvalid();
                break;
            case "uuid" :
                //$NON-NLS-1$
                setUuidInvalid();
                break;
            case "shortName" :
                //$NON-NLS-1$
                setShortNameInvalid();
                break;
            case "currentExp" :
                //$NON-NLS-1$
                setCurrentExpInvalid();
                break;
            case "lengthExp" :
                //$NON-NLS-1$
                setLengthExpInvalid();
                break;
            case "luminousIntensityExp" :
                //$NON-NLS-1$
                setLuminousIntensityExpInvalid();
                break;
            case "massExp" :
                //$NON-NLS-1$
                setMassExpInvalid();
                break;
            case "molarAmountExp" :
                //$NON-NLS-1$
                setMolarAmountExpInvalid();
                break;
            case "temperatureExp" :
                //$NON-NLS-1$
                setTemperatureExpInvalid();
                break;
            case "timeExp" :
                //$NON-NLS-1$
                setTimeExpInvalid();
                break;
            default:
                throw new TresosDBException(
                                             TresosDBException.CODE_INVALID_TYPE,
                                             "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute( String name )
    {
        final String attributeName = name;
        // Every known attribute holds a single value; an unknown name throws.
        switch (attributeName) {
            case "category" :
                //$NON-NLS-1$
                return true;
            case "uuid" :
                //$NON-NLS-1$
                return true;
            case "shortName" :
                //$NON-NLS-1$
                return true;
            case "currentExp" :
                //$NON-NLS-1$
                return true;
            case "lengthExp" :
                //$NON-NLS-1$
                return true;
            case "luminousIntensityExp" :
                //$NON-NLS-1$
                return true;
            case "massExp" :
                //$NON-NLS-1$
                return true;
            case "molarAmountExp" :
                //$NON-NLS-1$
                return true;
            case "temperatureExp" :
                //$NON-NLS-1$
                return true;
            case "timeExp" :
                //$NON-NLS-1$
                return true;
            default:
                throw new TresosDBException(
                                             TresosDBException.CODE_INVALID_TYPE,
                                             "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType( String name )
    {
        // Three attributes are String and seven are Numerical. This matches the casts in
        // modelAddAttribute.
        switch (name) {
            case "category" :
                //$NON-NLS-1$
                return String.class;
            case "uuid" :
                //$NON-NLS-1$
                return String.class;
            case "shortName" :
                //$NON-NLS-1$
                return String.class;
            case "currentExp" :
                //$NON-NLS-1$
                return Numerical.class;
            case "lengthExp" :
                //$NON-NLS-1$
                return Numerical.class;
            case "luminousIntensityExp" :
                //$NON-NLS-1$
                return Numerical.class;
            case "massExp" :
                //$NON-NLS-1$
                return Numerical.class;
            case "molarAmountExp" :
                //$NON-NLS-1$
                return Numerical.class;
            case "temperatureExp" :
                //$NON-NLS-1$
                return Numerical.class;
            case "timeExp" :
                //$NON-NLS-1$
                return Numerical.class;
            default:
                throw new TresosDBException(
                                             TresosDBException.CODE_INVALID_TYPE,
                                             "Unknown attribute " + name);
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.IVerifyable#verify(lorlara.tresos.tresosdb.api.model.IVerifier, boolean, lorlara.tresos.lib2.api.log.APIOperationStatus)
     */
    @Override
    public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
    {
        // Only an AbstractVerifier is used: it runs the superclass checks and then
        // verifyPhysicalDimension. A null verifier adds MISSING_VERIFIER and any other verifier
        // adds INCOMPATIBLE_VERIFIER, both only when status is non-null, and no checks run in
        // those cases.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyPhysicalDimension(this, status);
        }
        else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                                                           .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.PhysicalDimension"));
            }
        }
        else {
            if (status != null) {
                status
                       .addStatus(TresosDBAPIOperationStatus
                                                            .INCOMPATIBLE_VERIFIER(
                                                                                    verifier
                                                                                            .getClass()
                                                                                            .getName(),
                                                                                    "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.PhysicalDimension"));
            }
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.IEntity#getCustomAttributeDefinitions()
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the entity name
        // PhysicalDimension, the same key used for the single lookup below.
        return AttributeDefinitionRegistry
                                          .getAttributeDefinitionsOfEntity(
                                                                            dbGetFactory()
                                                                                         .getModelType(),
                                                                            "PhysicalDimension");
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.IEntity#getCustomAttributeDefinition(java.lang.String)
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
    {
        return AttributeDefinitionRegistry
                                          .getAttributeDefinition(
                                                                   dbGetFactory().getModelType(),
                                                                   "PhysicalDimension",
                                                                   attributeName);
    }

    @Override
    public void setShortName(String shortName) throws TresosDBException {
		// The names are compared by reference first and then with equals, so an unchanged name
		// returns without work: the same instance, both null, or equal strings. Changing a name to
		// null proceeds, because equals(null) is false.
		if (m_shortName != shortName
				&& (m_shortName == null || m_shortName.equals(shortName) == false)) {			
			// During dbLoad the parent is not consulted, so loading cannot trigger a rename in the
			// package.
			if (!m_dbLoop) {
				// Fetching the parent may run the lazy parent load.
				IEntity parent = getARPackage();
				if (parent != null) {
					// The rename needs the concrete ARPackage. Any other IARPackage implementation
					// is rejected with CODE_INVALID_TYPE before the name changes.
					if (!(parent instanceof ARPackage)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
								"parent is not derived from " + ARPackage.class.getSimpleName());
					}
					// Holding the package's monitor makes the package rename and this name change
					// happen together for other threads that also lock the package.
					synchronized (parent) {
						((ARPackage)parent).renamePhysicalDimension(this, shortName);						
						
						super.setShortName(shortName);
					}
					// Returns so the superclass setter is not called a second time.
					return;
				}
			}
			// With no parent, or while a load is in progress, only the superclass setter runs.
			super.setShortName(shortName);
		}
	}
    
}
