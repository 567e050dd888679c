/*
 * Maps a direct call point model element onto rows of table BSW2_BswModuleCallPoint. Other call
 * point kinds share that table and are told apart by the discriminator column
 * BswModuleCallPoint_Type. The static dbClassLoad methods run a select and turn each row into an
 * instance, taking it from the PersistentEntityCache or building it with a reflective constructor,
 * and they can then load its references. On an instance, dbLoad reads the shortName column, dbSave
 * inserts or updates the row inside a transaction it opens only when none is active, and dbDelete
 * clears references before removing the row. The two single-valued references, calledEntry and
 * calledFromWithinExclusiveArea, live in foreign-key columns of the same row; they are loaded
 * lazily and in bulk under per-type loaded flags, and written under per-instance flags, all while
 * synchronized on the shared DatabaseAccessor.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDirectCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.ExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent direct call point. This class adds the calledEntry and calledFromWithinExclusiveArea
 * references and the persistence of the call point row. m_tresosDB, m_dbId, the short name and the
 * contextLimitation and bswModuleEntity references are inherited and only driven from here.
 */
public class BswDirectCallPoint extends AbstractBswModuleCallPoint implements
        IPersistentEntity, IIdentifiableClassEntity, IBswDirectCallPoint,
        IConstants, IModelElementNames
{
    /**
     * Used by newInstance to produce an empty element that has no database and no ID yet.
     */
    protected BswDirectCallPoint()
    {
    }

    /**
     * Creates an element that exists only in memory. Assert.assertNotEmpty rejects a null or empty
     * name before setShortName runs. The element gets a row only when dbSave(TresosDB) inserts it.
     */
    public BswDirectCallPoint(String shortName)
    {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
    }

    /**
     * Reports the model interface rather than this implementation class, so code keyed on the
     * class type sees the element by its interface.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IBswDirectCallPoint.class;
    }

    /**
     * Possible database values for field BswModuleCallPoint_Type
     */
    public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory
            .getInstance().getType(BswDirectCallPoint.class);

    /**
     * Constructor for internal use.
     * @param tresosDB TresosDB
     * @param id long
     */
    @Deprecated
    public BswDirectCallPoint(TresosDB tresosDB, long id)
    {
        // Both fields must be set before dbLoad runs, because dbLoad throws when the ID is
        // negative or the database is missing.
        m_tresosDB = tresosDB;
        m_dbId = id;

        // Runs dbLoad's own single-row query and discards its boolean result. If the row is
        // missing or has another discriminator, the object keeps only its ID and database, and any
        // error is queued on tresosDB. createClass calls this constructor reflectively when no
        // attribute list is given.
        dbLoad();
    }

    /**
     * Constructor for internal use.
     * @param tresosDB TresosDB
     * @param id long
     * @param result ResultSet
     * @param attributes List<String>
     */
    @Deprecated
    public BswDirectCallPoint(TresosDB tresosDB, long id, ResultSet result,
            List<String> attributes)
    {
        // createClass calls this constructor reflectively while it iterates a result set. dbLoad
        // reads the caller's current row and leaves that result set open, because the caller still
        // owns it.
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad(result, attributes);
    }
    // Database Operations

    /**
     * {@inheritDoc }
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returns early when the entity already belongs to this database; any real switch is left
        // to the superclass.
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads all entities of this class. Refer to
     * {@link #dbClassLoadBswDirectCallPoint(TresosDB, long, boolean) dbClassLoadBswDirectCallPoint} for more details.
     * @param tresosDB TresosDB
     * @param recurse boolean
     * @return LinkedHashSet<IBswDirectCallPoint>
     * @throws TresosDBException TresosDBException
     */
    public static LinkedHashSet<IBswDirectCallPoint> dbClassLoadBswDirectCallPoint(
            TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // The select-ids statement is built on first use and kept in the accessor under this name,
        // so later calls reuse it.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor
                .getPreparedStatement("BswDirectCallPoint_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement(
                    "BswDirectCallPoint_selectIds", accessor
                            .createSelectIds("BSW2_BswModuleCallPoint", "ID",
                                    "BswModuleCallPoint_Type", null));
        }
        // No attribute list is passed, so each row that is not yet cached is built by the
        // two-argument constructor, which loads its own short name with a separate query. Rows
        // already in the cache are returned as they are.
        return dbClassLoadBswDirectCallPoint(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads all entities of this class (which match the given id).
     * If recurse is set, the referenced entities are loaded as well.
     * 
     * @param tresosDB TresosDB
     * @param id the id of the BswDirectCallPoint-object to load
     * @param recurse boolean
     * @return IBswDirectCallPoint
     * @throws TresosDBException TresosDBException
     */
    public static IBswDirectCallPoint dbClassLoadBswDirectCallPoint(
            TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the all-rows variant, this statement is created on every call and is not first
        // looked up by name.
        PreparedStatement selectClassById = accessor
                .createPreparedStatement(
                        "BswDirectCallPoint_selectClassById",
                        accessor.createSelectRowById("BSW2_BswModuleCallPoint",
                                "ID", "BswModuleCallPoint_Type",
                                null));

        try {
            // The only parameter is the row ID. A failure to bind it is queued and gives null, the
            // same result as a missing row.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                    .getMessage()));
            return null;
        }
        LinkedHashSet<IBswDirectCallPoint> loadedClasses = dbClassLoadBswDirectCallPoint(
                tresosDB, selectClassById, null, recurse);

        // An empty set gives null. That covers an ID with no row and a row whose discriminator
        // maps to a class that is not a direct call point.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses
                .iterator().next() : null;
    }

    /**
     * @param tresosDB TresosDB
     * @param statement PreparedStatement
     * @param attributes List<String>
     * @param recurse boolean
     * @return LinkedHashSet<IBswDirectCallPoint>
     */
    public static LinkedHashSet<IBswDirectCallPoint> dbClassLoadBswDirectCallPoint(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse)
    {
        // Same as the five-argument variant with no list of referring IDs.
        return dbClassLoadBswDirectCallPoint(tresosDB, statement, attributes,
                recurse, null);
    }

    /**
     * Runs statement and turns each row into an entity. When referingIds is non-null, each entity
     * is also paired with the value in the row's last column. The set keeps query order, and SQL
     * failures are queued rather than thrown.
     */
    public static LinkedHashSet<IBswDirectCallPoint> dbClassLoadBswDirectCallPoint(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse,
            List<Pair<Long, IBswDirectCallPoint>> referingIds) {
        LinkedHashSet<IBswDirectCallPoint> classes = new LinkedHashSet<IBswDirectCallPoint>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor's monitor keeps other threads from running statements on this
            // accessor while the result set is open. The recursive load further down runs after
            // the block has released it.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                            .getMessage()));
                    // A failed query is queued and gives an empty set. Callers can tell this apart
                    // from a query with no rows only through the queued errors.
                    return classes;
                }
                if (result == null) {
                    return classes;
                }

                // The paired value is read from the last column, so the column count is needed
                // only when referingIds is given. Otherwise -1 fills the variable and is never
                // read.
                int columns = (referingIds != null) ? result.getMetaData()
                            .getColumnCount() : -1;

                while (result.next()) {
                    IBswDirectCallPoint o = dbClassLoadCreateClassBswDirectCallPoint(
                                tresosDB, result, attributes);
                    // createClass returns null for rows whose discriminator maps to no class, or
                    // to a class that does not implement IBswDirectCallPoint. Those rows are
                    // skipped.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // Pairs the value in the row's last column with the entity. The join
                        // loaders in this file, such as dbLoadCalledEntry, read the first element
                        // of such a pair as the ID of the referring call point row.
                        referingIds.add(new Pair<Long, IBswDirectCallPoint>(
                                    new Long(result.getLong(columns)), o));
                    }
                }
                // The result set is closed only on the normal path. An SQLException thrown while
                // iterating goes straight to the outer handler.
                result.close();
            }
            if (recurse) {
                // References are loaded only after every row has been read, so the queries of
                // dbLoadReferenced never run while this result set is still open.
                for (IBswDirectCallPoint o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                    .getMessage()));
            // Entities created before the failure stay in the returned set, so the caller gets a
            // partial result next to the queued error.
            return classes;
        }
    }

    /**
     * Loads the entities of this class selected by the given statement,
     * keyed by their short name.
     * @param tresosDB TresosDB
     * @param statement PreparedStatement
     * @param attributes List<String>
     * @param recurse boolean
     * @return LinkedHashMap<String,IBswDirectCallPoint>
     */
    public static LinkedHashMap<String,IBswDirectCallPoint> dbClassLoadIdentifiableBswDirectCallPoint(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse)
    {
        // Same as the five-argument variant with no list of referring IDs.
        return dbClassLoadIdentifiableBswDirectCallPoint(tresosDB, statement,
                attributes, recurse, null);
    }


    /**
     * Works like the set-returning loader but keys each entity by its short name.
     */
    public static LinkedHashMap<String,IBswDirectCallPoint> dbClassLoadIdentifiableBswDirectCallPoint(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse, List<Pair<Long, IBswDirectCallPoint>> referingIds) {
        // Two rows with the same short name: put replaces the earlier entity and keeps its first
        // insertion position, so only the later entity is returned, though both were created and
        // cached.
        LinkedHashMap<String,IBswDirectCallPoint> classes = new LinkedHashMap<String,IBswDirectCallPoint>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                            .getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }

                int columns = (referingIds != null) ? result.getMetaData()
                            .getColumnCount() : -1;

                while (result.next()) {
                    IBswDirectCallPoint o = dbClassLoadCreateClassBswDirectCallPoint(
                                tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IBswDirectCallPoint>(
                                    new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IBswDirectCallPoint o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                    .getMessage()));
            return classes;
        }
    }

    /**
     * @param tresosDB TresosDB
     * @param result ResultSet
     * @param attributes List<String>
     * @return IBswDirectCallPoint
     */
    private static IBswDirectCallPoint dbClassLoadCreateClassBswDirectCallPoint(
            TresosDB tresosDB, ResultSet result, List<String> attributes)
            throws TresosDBException
    {
        try {
            // The code needs column 1 to be the row ID and column 2 the discriminator. dbLoad
            // likewise reads attribute columns from column 3 onward.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);

            // The factory maps the stored discriminator back to an implementation class, which may
            // be a subclass. Null, or a class that is not a direct call point, means the row
            // belongs to another kind of call point in the shared table.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IBswDirectCallPoint.class.isAssignableFrom(type))
            {
                    return null;
            }
            // The cache is keyed by AbstractBswModuleCallPoint.class and the ID. An instance that
            // is already loaded is returned unchanged and is not refreshed from this row.
            IBswDirectCallPoint o = (IBswDirectCallPoint) accessor
                        .getPersistentEntityCache().getEntity(AbstractBswModuleCallPoint.class, id);
            if (o == null) {
                try {
                    // With no attribute list the (TresosDB, long) constructor runs and issues its
                    // own query. With a list, the four-argument constructor reads the current row
                    // of result. Every class that the discriminator can map to must offer the
                    // constructor chosen here, or the reflective lookup fails.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(new Class[] {
                                    TresosDB.class, long.class });
                        o = (IBswDirectCallPoint) c.newInstance(new Object[] {
                                    tresosDB, new Long(id) });
                    } else {
                        Constructor<?> c = type.getConstructor(new Class[] {
                                    TresosDB.class, long.class, ResultSet.class,
                                    List.class });
                        o = (IBswDirectCallPoint) c.newInstance(new Object[] {
                                    tresosDB, new Long(id), result, attributes });
                    }
                    // Caching right after construction means later rows or joins with the same ID
                    // get this same instance.
                    accessor.getPersistentEntityCache().addEntity(
                                (IPersistentEntity) o);
                } catch (Exception e) {
                    // Reflection failures, including a missing constructor and an exception thrown
                    // inside the constructor, are rethrown unchecked with the class name instead
                    // of being queued.
                    throw new IllegalStateException("Cannot access class "
                                + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                    .getMessage()));
            return null;
        }
    }

    /**
     * Loads or reloads all attributes of the entity from the database.
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Passing nulls makes dbLoad build and run its own query for this ID.
        return dbLoad(null, null);
    }

    /**
     * Loads the short name either from a row the caller supplies or from its own query, after
     * checking that the row's discriminator matches this class. It returns false on every failure
     * and true after a complete load.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
            throws TresosDBException {
        // Both checks throw instead of queueing, because without an ID and a database no query can
        // be formed.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }

        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The lock is held for the whole load, including the own query, so the row is read as one
        // step with respect to other users of the accessor.
        synchronized (accessor) {

            boolean ownQuery = false;
            // A caller that supplies only one of result and attributes is treated as if it
            // supplied neither, because the column index of each attribute comes from the
            // attributes list.
            if (result == null || attributes == null) {
                ownQuery = true;

                // The statement is built on first use and cached under this name. Its single
                // parameter is the ID.
                PreparedStatement stmnt = accessor.getPreparedStatement("BswDirectCallPoint_selectClassSingleAttributes");
                String[] attrs;
                {
                    attrs = new String[] {"shortName"};
                }

                try {
                    if (stmnt == null) {
                        stmnt = accessor
                                .createPreparedStatement(
                                        "BswDirectCallPoint_selectClassSingleAttributes",
                                        accessor
                                                .createSelectRowById(
                                                        "BSW2_BswModuleCallPoint",
                                                        "ID",
                                                        "BswModuleCallPoint_Type",
                                                        attrs));
                    }

                    // attributes is replaced by the list the query was built from, so the index
                    // calculation below matches the columns just selected.
                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // When no row exists for the ID, the method returns false without queueing an
                    // error, and the object keeps its current field values.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            // check if the discriminator matches the expected value
            try {

                String discriminator = result.getString(2);

                // Exact comparison with this class's discriminator. A row holding any other value
                // is rejected with INVALID_TYPE and false, and no field is touched.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .INVALID_TYPE(getClass().getSimpleName(), Long
                                    .toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                        .getMessage()));
                return false;
            }

            try {
                // dbSave in this class returns at once while this flag is set, so writes are
                // suppressed during the load. The finally block clears the flag even when reading
                // fails.
                m_dbLoop = true;

                int idx;

                // Attribute columns start at column 3, after ID and discriminator, so the column
                // is the list position plus 3. With the own query's list {"shortName"}: indexOf
                // gives 0, and 0 + 3 = 3.
                idx = attributes.indexOf("shortName") + 3;

                // The test reads the column type from the result metadata, not the value in this
                // row. A NULL-typed column marks the short name invalid instead of storing a
                // value.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                            setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }

                // Only a result set opened here is closed. A caller's result set is still being
                // iterated by the class loader.
                if(ownQuery){
                    result.close();
                }

            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                        .getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }


            // Custom attributes are reset after every successful load.
            m_customAttributes = null;

        }
        return true;
    }

    /**
     * Loads the four references one after another. Each load is non-recursive, so the references
     * of the referenced entities are not followed.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // The two loaders in this class, for calledEntry and calledFromWithinExclusiveArea, also
        // fill the same reference on every other cached call point found in their join.
        dbLoadContextLimitation(false);

        dbLoadBswModuleEntity(false);

        dbLoadCalledEntry(false);

        dbLoadCalledFromWithinExclusiveArea(false);

        
        
    }

    /**
     * Saves all modified attributes of this object to the database. Only
     * entities which are persistent can be saved.
     * @see #dbIsPersistent()

     */
    @Override
    public void dbSave() throws TresosDBException
    {
        // An object with no database or no ID is skipped silently, so this overload only updates
        // existing rows. Creating a row needs dbSave(TresosDB).
        if (m_tresosDB == null || m_dbId < 0) {
            // no error
            return;
        }

        // A null target makes the main overload use the object's own database.
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves this object to the given tresosDB. For the attributes see
     * {@link #dbSave() dbSave}
     * @param tresosDB TresosDB
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Saves attributes and associations. For an object that is already persistent and given a
        // non-null database, the early return in the main overload applies.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves this object to the given tresosDB, or to its own TresosDB if
     * <code>tresosDB</code> is <code>null</code>. A new row is created for
     * entities which are not yet persistent.
     * <code>refs</code> determines how the referenced entities are treated.
     * @param tresosDB TresosDB
     * @param refs int
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Calls made while dbLoad is running, with m_dbLoop set, do nothing.
        if (m_dbLoop) {
            return;
        }

        // A persistent object cannot move to another database. Pass null or the object's own
        // database instead.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
                && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }

        // refs must include at least one of the bits in DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // not modified
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            // An entity that is already persistent is left as it is when a target database is
            // given, unless only references are being saved (refs == DB_SAVE_ASSOCIATIONS).
            return;
        }

        // A database passed in becomes the object's own, so a new object is attached to it before
        // its row exists.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // check containment
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent, which modelGetParent finds through bswModuleEntity, must report the target
        // database from dbGetTresosDB. Any other answer stops the save with error 6 before
        // anything is written.
        if (parentEntity != null
                && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(6 /* ERROR_CONTAINMENT */,
                    "Parent element is not part of the database");
        }


        // store the modified attributes
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when none is active, so a save nested in a caller's
        // transaction joins it. Only the call that opened the transaction commits it or rolls it
        // back.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            // refs == DB_SAVE_ASSOCIATIONS writes only the reference columns, and it requires a row to exist already.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); // ERROR_NON_PERSISTENT
                }

                // Each reference writer in this class skips the write when its m_dbIsSet flag is
                // already true, so only references not yet stored reach the database.
                dbSaveContextLimitation(DB_SAVE_ASSOCIATIONS);

                dbSaveBswModuleEntity(DB_SAVE_ASSOCIATIONS);

                dbSaveCalledEntry(DB_SAVE_ASSOCIATIONS);

                dbSaveCalledFromWithinExclusiveArea(DB_SAVE_ASSOCIATIONS);

            } else
            {
                // A negative ID means no row exists yet, so this branch inserts one and then takes
                // its generated ID.
                if (m_dbId < 0)
                {
                    // create new entity
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
                                "BswDirectCallPoint_insertSingleAttributes");
                    try
                    {
                        // The insert statement is built on first use and cached by name.
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor
                                        .createPreparedStatement(
                                                    "BswDirectCallPoint_insertSingleAttributes",
                                                                 accessor.createInsertRow(
                                                                                       "BSW2_BswModuleCallPoint",
                                                                                       "BswModuleCallPoint_Type",
                                                                                       new String[] {
                                                                                            "shortName"}));
                        }

                        // discriminating attribute
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                        // save attributes
                        if (isShortNameValid())
                        {
                            // Parameter 1 holds the discriminator and parameter 2 the short name.
                            // An invalid short name is written as SQL NULL.
                            insertSingleAttributes.setString(2,
                                                              getShortName());
                        }
                        else {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }

                        // Any count other than exactly one inserted row is a failure. The error is
                        // queued and the method returns, the finally block rolls back a
                        // transaction opened here, and m_dbId stays negative.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB
                                    .queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                            + getClass().getSimpleName()
                                            + " to database"));
                            return;
                        }

                        // generate ID
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        // An accessor failure is queued rather than thrown. The early return
                        // leaves the rollback to the finally block.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                .getMessage()));
                        return;
                    }

                    // Custom attributes and the cache entry both need the ID assigned just above,
                    // so they must come after the insert.
                    dbSaveCustomAttributes();

                    accessor.getPersistentEntityCache().addEntity(this);
                    // save referenced entities
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        // References are written only after the row exists. The writers in this
                        // class update this row by ID and do nothing unless it is persistent. A
                        // target that is itself not persistent makes them throw CODE_STATE.
                        dbSaveContextLimitation(DB_SAVE_ASSOCIATIONS);

                        dbSaveBswModuleEntity(DB_SAVE_ASSOCIATIONS);

                        dbSaveCalledEntry(DB_SAVE_ASSOCIATIONS);

                        dbSaveCalledFromWithinExclusiveArea(DB_SAVE_ASSOCIATIONS);
                    }
                } else
                {
                    // update existing entity
                    PreparedStatement updateSingleAttributes = accessor
                            .getPreparedStatement("BswDirectCallPoint_updateSingleAttributes");
                    // The update branch writes only the discriminator and the short name.
                    // References of an existing row are written by their setters as they change,
                    // or by a call with DB_SAVE_ASSOCIATIONS.
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor
                                        .createPreparedStatement(
                                                    "BswDirectCallPoint_updateSingleAttributes",
                                                                 accessor.createUpdateRow(
                                                                                       "BSW2_BswModuleCallPoint",
                                                                                       "ID",
                                                                                       "BswModuleCallPoint_Type",
                                                                                       new String[] {
                                                                                            "shortName"}));
                        }

                        // Parameter 1 is the discriminator, 2 the short name or NULL, and 3 the ID
                        // in the where clause. The discriminator is written again on every update.
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                        if (isShortNameValid())
                        {
                            updateSingleAttributes.setString(2,
                                                              getShortName());
                        }
                        else {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }

                        // update where
                        updateSingleAttributes.setLong(3, m_dbId);

                        // A count other than one, for example 0 when no row with this ID remains,
                        // queues an error and returns without committing.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                        "Failed to update row " + m_dbId
                                        + " of "
                                        + "BSW2_BswModuleCallPoint"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                .getMessage()));
                        return;
                    }
                }

            }

            // Commits only a transaction this call opened. A caller's transaction is left for the
            // caller to commit.
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            // SQL failures are queued, not thrown. Because no commit happened, the finally block
            // rolls back a transaction opened here.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                    .getMessage()));
        } finally
        {
            // A transaction still open at this point was opened by this call and not committed,
            // after an early return or an exception. Rolling it back discards its partial writes.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Removes the persistent entity from the TresosDB. All relations are
     * removed as well.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        // An object that is not persistent has no row, so there is nothing to delete.
        if (!dbIsPersistent()) {
            return;
        }

        // Delete the indirect references
        unsetAllContextLimitation();

        // setCalledEntry(null) clears the foreign-key column while the row still exists and resets
        // m_dbIsSetCalledEntry.
        unsetAllCalledEntry();

        unsetAllCalledFromWithinExclusiveArea();

        unsetAllBswModuleEntity();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // delete the custom attributes
        dbDeleteCustomAttributes();

        // Same transaction rule as dbSave: open a transaction only when none is active, and commit
        // or roll back only one opened here.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("BswDirectCallPoint_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor
                            .createPreparedStatement(
                                    "BswDirectCallPoint_removeSingleAttributes",
                                    accessor.deleteRowById(
                                            "BSW2_BswModuleCallPoint", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failure to delete the row is queued. The method still commits and then
                // detaches the object as if the row were gone.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                        .getMessage()));
            }


            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                    .getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // The object leaves the cache and loses its database, and its ID becomes -1. The m_dbId <
        // 0 checks in dbSave then treat it as new, so a later dbSave(TresosDB) inserts a fresh
        // row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Returns the factory singleton, whichever database the object belongs to.
        return TresosDBFactory.getInstance();
    }

    /**
     * In-memory value of calledEntry. It is null both when the reference is unset and before the
     * lazy load, which is why the public accessors call dbLoadCalledEntry first.
     */
    private IBswModuleEntry m_calledEntry = null;
    /**
     * In-memory value of calledFromWithinExclusiveArea. Like m_calledEntry, it holds null until
     * dbLoadCalledFromWithinExclusiveArea has run.
     */
    private IExclusiveAreaNestingOrder m_calledFromWithinExclusiveArea = null;

    /**
     * Forwards to the public setter, with its loading, database checks and column writes.
     */
    protected void setCalledEntry_(IBswModuleEntry calledEntry)
    {
        setCalledEntry(calledEntry);
    }

    /**
     * Like getCalledEntry but typed as the implementation class. The cast throws
     * ClassCastException when the reference holds another IBswModuleEntry implementation.
     */
    protected BswModuleEntry getCalledEntry_()
    {
        dbLoadCalledEntry(false);
        checkCalledEntry();
        return (BswModuleEntry) m_calledEntry;
    }

    /**
     * Property <code>calledEntry</code>.
     */
    @Override
    public void setCalledEntry(IBswModuleEntry calledEntry)
            throws TresosDBException
    {
        // Loading first makes m_calledEntry reflect the stored row. The equality test and the
        // unset below then see the stored reference, not a null that was never loaded.
        dbLoadCalledEntry(false);
        // Identity comparison: setting the same object again does nothing and writes nothing.
        if (m_calledEntry == calledEntry) {
            return;
        }
        // The database check runs before any state changes, so a rejected value leaves the old
        // reference in place.
        checkSetCalledEntry(calledEntry);
        if (m_calledEntry != null) {
            // Clearing the old column first resets m_dbIsSetCalledEntry. Without that reset,
            // dbSetCalledEntry would skip writing the new ID.
            dbUnsetCalledEntry(m_calledEntry);
        }
        m_calledEntry = calledEntry;
        // For an object that is not persistent, the field is set only in memory. dbSave writes it
        // after the insert through dbSaveCalledEntry.
        if (m_calledEntry != null) {
            dbSetCalledEntry(m_calledEntry);
        }
    }

    private void checkSetCalledEntry(IBswModuleEntry calledEntry)
            throws TresosDBException {
        if (calledEntry == null) {
            return;
        }
        // An entity with no database on either side is accepted. Only two different non-null
        // databases are rejected.
        if (dbGetTresosDB() != null
                && calledEntry.dbGetTresosDB() != null
                && dbGetTresosDB() != calledEntry.dbGetTresosDB()) {
            throw new TresosDBException(
                        TresosDBException.CODE_INVALID_PARAMETER,
                        "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllCalledEntry() throws TresosDBException
    {
        // Used by dbDelete to clear the column before the row is removed.
        setCalledEntry(null);
    }

    /**
     * Property <code>calledEntry</code>.
     * @return IBswModuleEntry
     */
    @Override
    public IBswModuleEntry getCalledEntry() throws TresosDBException
    {
        dbLoadCalledEntry(false);
        checkCalledEntry();
        return m_calledEntry;
    }

    /**
     * Property <code>calledEntry</code>.
     * @return IBswModuleEntry
     */
    @Override
    public IBswModuleEntry getValidCalledEntry() throws TresosDBException
    {
        // Throws the superclass's invalid-query exception when no reference is set, so callers
        // that need a value need not test for null.
        if (!isCalledEntryValid()) {
            throw newInvalidQueryException("CalledEntry");
        }
        return getCalledEntry();
    }

    /**
     * Property <code>calledEntry</code>.
     */
    @Override
    public boolean isCalledEntryValid() throws TresosDBException
    {
        dbLoadCalledEntry(false);
        checkCalledEntry();
        return m_calledEntry != null;
    }

    /**
     * Property <code>calledEntry</code>.
     */
    @Override
    public boolean isCalledEntryOptional()
    {
        // The reference may be left unset. The same holds for calledFromWithinExclusiveArea.
        return true;
    }

    private void checkCalledEntry() throws TresosDBException
    {
        // A reference whose target is no longer persistent, for example because it was deleted, is
        // dropped through setCalledEntry(null). That also clears the column when it was written.
        // The check runs only while this object is persistent.
        if (dbIsPersistent() && m_calledEntry != null
                && !m_calledEntry.dbIsPersistent()) {
            setCalledEntry(null);
        }
    }

    private void dbSetCalledEntry(IBswModuleEntry calledEntry)
            throws TresosDBException {
        dbSetCalledEntry(calledEntry, DB_SAVE_BOTH);
    }
    /**
     * True once this row's CalledEntry_ID column holds the current reference, whether written by
     * dbSetCalledEntry or read by dbLoadCalledEntry. It stops repeated writes and tells
     * dbUnsetCalledEntry whether there is a value to clear.
     */
    private boolean m_dbIsSetCalledEntry = false;

    private void dbSetCalledEntry(IBswModuleEntry calledEntry, int ref)
            throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // check ref
                if (!calledEntry.dbIsPersistent()) {
                    // Only a target that has a row has an ID to store. Otherwise a CODE_STATE
                    // exception names this element's path and the property, and it reaches the
                    // setter's caller.
                    throw new TresosDBException(
                                TresosDBException.CODE_STATE,
                                TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                            "BswDirectCallPoint",
                                            "calledEntry",
                                            getNearestIdentifiableAsPath(),
                                            "IBswModuleEntry"));
                }
                // set reference
                if (!m_dbIsSetCalledEntry) {
                    // The statement is shared with dbUnsetCalledEntry under the same cached name.
                    // Parameter 1 is the target's ID and parameter 2 this row's ID.
                    long otherId = calledEntry.dbGetId();
                    PreparedStatement query = accessor
                            .getPreparedStatement("BswDirectCallPoint_dbSetCalledEntry");
                    try {
                        if (query == null) {
                            query = accessor
                                    .createPreparedStatement(
                                            "BswDirectCallPoint_dbSetCalledEntry",
                                            accessor.createUpdateRow(
                                                    "BSW2_BswModuleCallPoint",
                                                    "ID",
                                                    null,
                                                    new String[] {
                                                        "BswDirectCallPoint_CalledEntry_ID"}));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // The flag is set only after the update succeeds. After a failure the
                        // error is queued and the next call tries again.
                        m_dbIsSetCalledEntry = true;
                    } catch (SQLException e) {
                        m_tresosDB
                                .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                        .getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB
                                .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                        .getMessage()));
                    }
                }
            }
        }
        
    }

    /**
     * The argument is not read; the column is cleared by this row's ID. The flag is reset even for
     * an object that is not persistent, so a later save writes the new reference.
     */
    private void dbUnsetCalledEntry(IBswModuleEntry calledEntry) {
        if (dbIsPersistent() && m_dbIsSetCalledEntry) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                        .getPreparedStatement("BswDirectCallPoint_dbSetCalledEntry");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "BswDirectCallPoint_dbSetCalledEntry",
                                        accessor.createUpdateRow(
                                                "BSW2_BswModuleCallPoint",
                                                "ID",
                                                null,
                                                new String[] {
                                                    "BswDirectCallPoint_CalledEntry_ID"}));
                    }
                    // NULL typed as INTEGER clears the foreign-key column.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB
                            .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                    .getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB
                            .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                    .getMessage()));
                }
            }
        }
        // Reset outside the persistence test, so it holds false after every call, including ones
        // that wrote nothing.
        m_dbIsSetCalledEntry = false;
    }

    protected void dbLoadCalledEntry(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // The per-type flag at index 4 of the cache lets the join run once for all call
                // points of this type. recurse forces another run.
                if (recurse || !cache.isLoaded(dbGetType(), 4)) {
                    // The same list gives both the columns selected from BSW2_BswModuleEntry and
                    // the attribute list handed to its loader, so the two stay aligned by
                    // position.
                    List<String> dbLoadAttributesCalledEntry = Arrays.asList(new String[] {
                        "category",
                        "uuid",
                        "shortName",
                        "serviceId",
                        "isSynchronous",
                        "role",
                        "executionContext",
                        "callType",
                        "isReentrant",
                        "swServiceImplPolicy",
                        "bswEntryKind",
                        "functionPrototypeEmitter"});
                    PreparedStatement query = accessor.getPreparedStatement("BswDirectCallPoint_dbLoadCalledEntry");
                    try {
                        if (query == null) {
                            // The join selects BswModuleEntry rows that call point rows refer to
                            // through BswDirectCallPoint_CalledEntry_ID. Each loaded entry comes
                            // back paired with the referring call point's ID.
                            query = accessor.createPreparedStatement("BswDirectCallPoint_dbLoadCalledEntry", accessor.createSelectIdsFromJoin("BSW2_BswModuleEntry", "ID", null, "BSW2_BswModuleCallPoint", "ID", "BswDirectCallPoint_CalledEntry_ID", dbLoadAttributesCalledEntry.toArray(new String[dbLoadAttributesCalledEntry.size()])));
                        }
                        List<Pair<Long, IBswModuleEntry>> referencedIds = new ArrayList<Pair<Long, IBswModuleEntry>>();
                        BswModuleEntry.dbClassLoadBswModuleEntry(m_tresosDB, query, dbLoadAttributesCalledEntry, recurse, referencedIds);
                        // This object's reference is cleared before the pairs are applied. It ends
                        // null when no row refers from it, and otherwise the loop sets it like any
                        // other call point.
                        m_calledEntry = null;
                        boolean isDbClassLoadBswDirectCallPoint = false;
                        for (Pair<Long, IBswModuleEntry> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IBswDirectCallPoint other = (IBswDirectCallPoint) cache.getEntity(dbGetType(), id);
                            // A referring call point missing from the cache triggers one load of
                            // all direct call points. The boolean limits that full load to once
                            // per call even when several IDs are missing. An ID that is still
                            // missing afterwards is skipped.
                            if (other == null && !isDbClassLoadBswDirectCallPoint) {
                                dbClassLoadBswDirectCallPoint(m_tresosDB, false);
                                isDbClassLoadBswDirectCallPoint = true;
                                other = (IBswDirectCallPoint) cache.getEntity(dbGetType(), id);
                            }
                            // instanceof is false for null, so skipped IDs assign nothing. Fields
                            // are written directly on the other instance, bypassing its setter, so
                            // nothing is written back to the database.
                            if (other instanceof BswDirectCallPoint) {
                                ((BswDirectCallPoint) other).m_calledEntry = (IBswModuleEntry) referencedId.getLast();
                                ((BswDirectCallPoint) other).m_dbIsSetCalledEntry = true;
                            }
                        }
                        // The type is marked loaded only after a pass without TresosDBException. A
                        // failed pass is queued and retried on the next access.
                        cache.setLoaded(dbGetType(), 4);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes the in-memory reference, if any, passing ref through. A null reference writes nothing
     * and leaves any stored column value as it is.
     */
    protected void dbSaveCalledEntry(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_calledEntry != null) {
            dbSetCalledEntry(m_calledEntry, ref);
        }
    }

    /**
     * Forwards to the public setter, with its loading, database checks and column writes.
     */
    protected void setCalledFromWithinExclusiveArea_(
            IExclusiveAreaNestingOrder calledFromWithinExclusiveArea)
    {
        setCalledFromWithinExclusiveArea(calledFromWithinExclusiveArea);
    }

    /**
     * Like getCalledFromWithinExclusiveArea but cast to the implementation class. Another
     * implementation of the interface throws ClassCastException.
     */
    protected ExclusiveAreaNestingOrder getCalledFromWithinExclusiveArea_()
    {
        dbLoadCalledFromWithinExclusiveArea(false);
        checkCalledFromWithinExclusiveArea();
        return (ExclusiveAreaNestingOrder) m_calledFromWithinExclusiveArea;
    }

    /**
     * Property <code>calledFromWithinExclusiveArea</code>.
     */
    @Override
    public void setCalledFromWithinExclusiveArea(
            IExclusiveAreaNestingOrder calledFromWithinExclusiveArea)
            throws TresosDBException {
        // Loads the stored value first so the identity test and the unset below act on what the
        // row holds.
        dbLoadCalledFromWithinExclusiveArea(false);
        if (m_calledFromWithinExclusiveArea == calledFromWithinExclusiveArea) {
            return;
        }
        // Rejects a target in a different database before any field or column changes.
        checkSetCalledFromWithinExclusiveArea(calledFromWithinExclusiveArea);
        if (m_calledFromWithinExclusiveArea != null) {
            // The unset resets m_dbIsSetCalledFromWithinExclusiveArea, which
            // dbSetCalledFromWithinExclusiveArea needs in order to write the new ID.
            dbUnsetCalledFromWithinExclusiveArea(m_calledFromWithinExclusiveArea);
        }
        m_calledFromWithinExclusiveArea = calledFromWithinExclusiveArea;
        if (m_calledFromWithinExclusiveArea != null) {
            dbSetCalledFromWithinExclusiveArea(m_calledFromWithinExclusiveArea);
        }
    }

    private void checkSetCalledFromWithinExclusiveArea(
            IExclusiveAreaNestingOrder calledFromWithinExclusiveArea)
            throws TresosDBException {
        if (calledFromWithinExclusiveArea == null) {
            return;
        }
        // Only two different non-null databases are rejected. A side with no database passes.
        if (dbGetTresosDB() != null
                && calledFromWithinExclusiveArea.dbGetTresosDB() != null
                && dbGetTresosDB() != calledFromWithinExclusiveArea
                        .dbGetTresosDB()) {
            throw new TresosDBException(
                        TresosDBException.CODE_INVALID_PARAMETER,
                        "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllCalledFromWithinExclusiveArea()
            throws TresosDBException
    {
        // Used by dbDelete to clear the column while the row still exists.
        setCalledFromWithinExclusiveArea(null);
    }

    /**
     * Property <code>calledFromWithinExclusiveArea</code>.
     * @return IExclusiveAreaNestingOrder
     */
    @Override
    public IExclusiveAreaNestingOrder getCalledFromWithinExclusiveArea()
            throws TresosDBException
    {
        dbLoadCalledFromWithinExclusiveArea(false);
        checkCalledFromWithinExclusiveArea();
        return m_calledFromWithinExclusiveArea;
    }

    /**
     * Property <code>calledFromWithinExclusiveArea</code>.
     * @return IExclusiveAreaNestingOrder
     */
    @Override
    public IExclusiveAreaNestingOrder getValidCalledFromWithinExclusiveArea()
            throws TresosDBException
    {
        // Turns an unset reference into the superclass's invalid-query exception instead of
        // returning null.
        if (!isCalledFromWithinExclusiveAreaValid()) {
            throw newInvalidQueryException("CalledFromWithinExclusiveArea");
        }
        return getCalledFromWithinExclusiveArea();
    }

    /**
     * Property <code>calledFromWithinExclusiveArea</code>.
     */
    @Override
    public boolean isCalledFromWithinExclusiveAreaValid()
            throws TresosDBException
    {
        dbLoadCalledFromWithinExclusiveArea(false);
        checkCalledFromWithinExclusiveArea();
        return m_calledFromWithinExclusiveArea != null;
    }

    /**
     * Property <code>calledFromWithinExclusiveArea</code>.
     */
    @Override
    public boolean isCalledFromWithinExclusiveAreaOptional()
    {
        return true;
    }

    private void checkCalledFromWithinExclusiveArea() throws TresosDBException
    {
        // A target that stopped being persistent is dropped through the setter, which also clears
        // the stored column when one was written.
        if (dbIsPersistent() && m_calledFromWithinExclusiveArea != null
                && !m_calledFromWithinExclusiveArea.dbIsPersistent()) {
            setCalledFromWithinExclusiveArea(null);
        }
    }

    private void dbSetCalledFromWithinExclusiveArea(
            IExclusiveAreaNestingOrder calledFromWithinExclusiveArea)
            throws TresosDBException {
        dbSetCalledFromWithinExclusiveArea(calledFromWithinExclusiveArea,
                DB_SAVE_BOTH);
    }
    /**
     * True while column BswDirectCallPoint_CalledFromWithinExclusiveArea_ID holds the current
     * reference, whether written here or read by the bulk loader. It prevents duplicate writes and
     * gates the unset.
     */
    private boolean m_dbIsSetCalledFromWithinExclusiveArea = false;

    private void dbSetCalledFromWithinExclusiveArea(
            IExclusiveAreaNestingOrder calledFromWithinExclusiveArea, int ref)
            throws TresosDBException {
        // An object that is not persistent writes nothing. dbSave stores the reference after
        // inserting the row.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // check ref
                if (!calledFromWithinExclusiveArea.dbIsPersistent()) {
                    // A target without a row has no ID to store, so this throws CODE_STATE with
                    // this element's path, and the exception reaches the caller.
                    throw new TresosDBException(
                                TresosDBException.CODE_STATE,
                                TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                            "BswDirectCallPoint",
                                            "calledFromWithinExclusiveArea",
                                            getNearestIdentifiableAsPath(),
                                            "IExclusiveAreaNestingOrder"));
                }
                // set reference
                if (!m_dbIsSetCalledFromWithinExclusiveArea) {
                    // Parameter 1 is the target's ID and parameter 2 this row's ID. The cached
                    // statement is also used by the unset method.
                    long otherId = calledFromWithinExclusiveArea
                            .dbGetId();
                    PreparedStatement query = accessor
                            .getPreparedStatement("BswDirectCallPoint_dbSetCalledFromWithinExclusiveArea");
                    try {
                        if (query == null) {
                            query = accessor
                                    .createPreparedStatement(
                                            "BswDirectCallPoint_dbSetCalledFromWithinExclusiveArea",
                                            accessor.createUpdateRow(
                                                    "BSW2_BswModuleCallPoint",
                                                    "ID",
                                                    null,
                                                    new String[] {
                                                        "BswDirectCallPoint_CalledFromWithinExclusiveArea_ID"}));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // The flag is set only after a successful update, so a queued failure lets
                        // the next call try again.
                        m_dbIsSetCalledFromWithinExclusiveArea = true;
                    } catch (SQLException e) {
                        m_tresosDB
                                .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                        .getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB
                                .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                        .getMessage()));
                    }
                }
            }
        }
        
    }

    private void dbUnsetCalledFromWithinExclusiveArea(
            IExclusiveAreaNestingOrder calledFromWithinExclusiveArea) {
        // The argument is not read; the column is cleared by this row's ID, and only when a value
        // was recorded as written.
        if (dbIsPersistent() && m_dbIsSetCalledFromWithinExclusiveArea) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                        .getPreparedStatement("BswDirectCallPoint_dbSetCalledFromWithinExclusiveArea");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "BswDirectCallPoint_dbSetCalledFromWithinExclusiveArea",
                                        accessor.createUpdateRow(
                                                "BSW2_BswModuleCallPoint",
                                                "ID",
                                                null,
                                                new String[] {
                                                    "BswDirectCallPoint_CalledFromWithinExclusiveArea_ID"}));
                    }
                    // Writing NULL removes the foreign key, so the target row is no longer
                    // referred to.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB
                            .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                    .getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB
                            .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                    .getMessage()));
                }
            }
        }
        // Reset even for an object that is not persistent, so the next save writes the reference.
        m_dbIsSetCalledFromWithinExclusiveArea = false;
    }

    protected void dbLoadCalledFromWithinExclusiveArea(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // The cache flag at index 5 makes this join run once per type. recurse forces
                // another run.
                if (recurse
                        || !cache.isLoaded(dbGetType(), 5)) {
                    // Only the short name is selected for the exclusive area nesting order, and
                    // the same list drives the loader so the columns stay aligned.
                    List<String> dbLoadAttributesCalledFromWithinExclusiveArea = Arrays.asList(new String[] {
                        "shortName"});
                    PreparedStatement query = accessor
                            .getPreparedStatement("BswDirectCallPoint_dbLoadCalledFromWithinExclusiveArea");
                    try {
                        if (query == null) {
                            // The join selects CMN2_ExclusiveAreaNestingOrder rows that call point
                            // rows refer to through
                            // BswDirectCallPoint_CalledFromWithinExclusiveArea_ID.
                            query = accessor
                                    .createPreparedStatement(
                                            "BswDirectCallPoint_dbLoadCalledFromWithinExclusiveArea",
                                            accessor.createSelectIdsFromJoin(
                                                    "CMN2_ExclusiveAreaNestingOrder",
                                                    "ID",
                                                    null,
                                                    "BSW2_BswModuleCallPoint",
                                                    "ID",
                                                    "BswDirectCallPoint_CalledFromWithinExclusiveArea_ID",
                                                    dbLoadAttributesCalledFromWithinExclusiveArea.toArray(new String[dbLoadAttributesCalledFromWithinExclusiveArea
                                                            .size()])));
                        }
                        List<Pair<Long, IExclusiveAreaNestingOrder>> referencedIds = new ArrayList<Pair<Long, IExclusiveAreaNestingOrder>>();
                        ExclusiveAreaNestingOrder.dbClassLoadExclusiveAreaNestingOrder(
                                    m_tresosDB, query,
                                    dbLoadAttributesCalledFromWithinExclusiveArea,
                                    recurse, referencedIds);
                        // Cleared first, so this object ends null when no row refers from it.
                        m_calledFromWithinExclusiveArea = null;
                        boolean isDbClassLoadBswDirectCallPoint = false;
                        for (Pair<Long, IExclusiveAreaNestingOrder> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            IBswDirectCallPoint other = (IBswDirectCallPoint) cache
                                    .getEntity(dbGetType(), id);
                            // At most one full load of direct call points per pass covers IDs
                            // missing from the cache. An ID still absent after that load is
                            // skipped.
                            if (other == null
                                    && !isDbClassLoadBswDirectCallPoint) {
                                dbClassLoadBswDirectCallPoint(m_tresosDB, false);
                                isDbClassLoadBswDirectCallPoint = true;
                                other = (IBswDirectCallPoint) cache
                                        .getEntity(dbGetType(), id);
                            }
                            // Fields are assigned directly on the cached instance, so the stored
                            // value is not written back.
                            if (other instanceof BswDirectCallPoint) {
                                ((BswDirectCallPoint) other).m_calledFromWithinExclusiveArea = referencedId
                                        .getLast();
                                ((BswDirectCallPoint) other).m_dbIsSetCalledFromWithinExclusiveArea = true;
                            }
                        }
                        // Reached only when no TresosDBException occurred, so a failed pass is
                        // retried on the next access.
                        cache.setLoaded(dbGetType(),
                                                     5);
                    } catch (TresosDBException e) {
                        m_tresosDB
                                .queueError(TresosDBOperationStatus.FAILED_SELECT(e
                                        .getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveCalledFromWithinExclusiveArea(int ref)
            throws TresosDBException {
        // Writes only a non-null reference. A null in memory leaves the column untouched.
        if (dbIsPersistent() && m_calledFromWithinExclusiveArea != null) {
            dbSetCalledFromWithinExclusiveArea(m_calledFromWithinExclusiveArea,
                    ref);
        }
    }



    /**
     * Static list of the types that may contain a direct call point; modelGetParent resolves the
     * parent only through bswModuleEntity. Arrays.asList gives a fixed-size list built anew on
     * each call.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays
                .asList((new Class[] { IARPackage.class, IAUTOSAR.class,
                        IBswInternalBehavior.class,
                        IBswModuleDescription.class,
                IBswModuleEntity.class}));
    }

    /**
     * Gets the parent
     * @return IClassEntity
     */
    @Override
    public IClassEntity modelGetParent()
    {
        // The parent is the referenced BswModuleEntity. With none set the element counts as having
        // no parent, and dbSave then skips its containment check.
        IClassEntity parent;

        // derived classes
        parent = (IClassEntity) getBswModuleEntity();
        if (parent != null) {
            return parent;
        }

        // no parent
        return null;
    }

    /**
     * Gets if the object has a parent
     * @return boolean
     */
    @Override
    public boolean modelHasParent() {
        // Worked out through modelGetParent on every call, never stored.
        return modelGetParent() != null;
    }

    /**
     * Creates empty instance of this class
     * @return IClassEntity
     */
    @Override
    public IClassEntity newInstance() {
        // Returns a fresh instance through the protected constructor, with no database and no ID,
        // not a copy of this object.
        return new BswDirectCallPoint();
    }

    /**
     * Returns the model name
     * @param entity IClassEntity - the entity the name is queried for, can be also inline element
     * @return String - the name or <code>null</code> if name is not set
     */
    @Override
    public  String modelGetName(IClassEntity entity)
    {
        // Returns null for any entity passed in, inline or not.
        return null;
    }

    /**
     * Returns <code>true</code> if entity accepts childs
     * @return boolean
     */
      public  boolean modelAcceptsChilds()    {
        // The element has no child roles, which is why every child query below either returns
        // nothing or throws.
        return false;
     }


     /**
      * Gets the names of all children
      * @return List<String>
      */
     @Override
      public List<String> modelGetChildNames()    {
        // Collections.emptyList is immutable, so callers must not add to it.
        return Collections.emptyList();
    }

    /**
     * Gets the children
     * @return List<IClassEntity>
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        // A new, empty, mutable list on each call, unlike the shared list from modelGetChildNames.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    /**
     * Gets the children with the given name
     * @param name String
     * @return List<IClassEntity>
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    /**
     * Adds a child
     * @param name the name of the child
     * @param child the child to add, must be of matching type
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // No child name is known, so every call throws TresosDBException with code 2.
        switch (name) {
            default:
                throw new TresosDBException(2 /*ILLEGAL_ARGUMENT*/,
                                         "Unknown child type " + name);
        }

    }

    /**
     * Removes a child
     * @param name the name of the child
     * @param child the child to remove
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        // As in modelAddChild, every name is rejected with code 2.
        switch (name) {
            default:
                throw new TresosDBException(2 /*ILLEGAL_ARGUMENT*/,
                                         "Unknown child type " + name);
        }

    }

    /**
     * Returns <code>true</code> if child is a single-value child
     * @param name String
     * @return boolean
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        // No child name exists, so this throws instead of answering true or false.
        switch (name) {
            default:
                throw new TresosDBException(2 /*ILLEGAL_ARGUMENT*/,
                                         "Unknown child type " + name);
        }

    }

    /**
     * Returns <code>true</code> if child is ATP splitable
     * @param name String
     * @return boolean
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        // Every name throws code 2, since there are no children to be splitable.
        switch (name) {
            default:
                throw new TresosDBException(2 /*ILLEGAL_ARGUMENT*/,
                                         "Unknown child type " + name);
        }

    }

    /**
     * Returns <code>true</code> if child is an ordered child
     * @param name String
     * @return boolean
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        // Every name throws code 2, since there are no ordered children.
        switch (name) {
            default:
                throw new TresosDBException(2 /*ILLEGAL_ARGUMENT*/,
                                         "Unknown child type " + name);
        }

    }

    /**
     * Returns the type of the child
     * @param name the name of the child
     * @return the type of the child
     */
     public Class<?> modelGetChildType(String name)    {
        // No child types exist, so every name throws code 2.
        switch (name) {
            default:
                throw new TresosDBException(2 /*ILLEGAL_ARGUMENT*/,
                                             "Unknown child type " + name);
        }

    }

    /**
     * Internal lazy initialization holder
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * Gets the names of all references
     * @return List<String>
     */
    @Override
    public List<String> modelGetReferenceNames()    {
        // Built on first call and shared by all instances. Wrapping it unmodifiable keeps callers
        // from changing the shared list.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames;
            modelReferenceNames  =Arrays.asList(new String[] {
                "contextLimitation",
                "calledEntry",
                "calledFromWithinExclusiveArea"});

            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Gets the references
     * @return List<IClassEntity>
     */
    public List<IClassEntity> modelGetReferences() {
        // The order is context limitations first, then calledEntry, then
        // calledFromWithinExclusiveArea. Unset single references are left out, not added as null.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // The raw Collection cast gets past the generic type without checking elements. It relies
        // on every context limitation also being an IClassEntity.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getContextLimitations());
        // Each getter runs twice, once for the null test and once for the add, and both runs
        // perform the lazy load and stale-target check.
        if (getCalledEntry() != null) results.add( (IClassEntity)(getCalledEntry()));
        if (getCalledFromWithinExclusiveArea() != null) results.add( (IClassEntity)(getCalledFromWithinExclusiveArea()));

        return results;
    }

    /**
     * Gets the references of the given name
     * @param name String
     * @return List<IClassEntity>
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Names must match modelGetReferenceNames exactly; any other name throws code 2.
        switch (name) {
            case "contextLimitation":

                results.addAll((Collection<? extends IClassEntity>) (Collection) getContextLimitations());
                break;
            case "calledEntry":

                if (getCalledEntry() != null) results.add( (IClassEntity)(getCalledEntry()));
                break;
            case "calledFromWithinExclusiveArea":

                if (getCalledFromWithinExclusiveArea() != null) results.add( (IClassEntity)(getCalledFromWithinExclusiveArea()));
                break;
            default:
                throw new TresosDBException(2 /*ILLEGAL_ARGUMENT*/,
                                         "Unknown reference type " + name);
        }

        return results;
    }

    /**
     * Returns <code>true</code> if reference <code>name</code> uses ATP splitable
     * @param name the name of the reference
     * @return <code>true</code> if reference <code>name</code> uses ATP splitable
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        // None of the three references is splitable; unknown names throw code 2.
        switch (name) {
            case "contextLimitation":
                return false;
            case "calledEntry":
                return false;
            case "calledFromWithinExclusiveArea":
                return false;
            default:
                throw new TresosDBException(2 /*ILLEGAL_ARGUMENT*/,
                                         "Unknown reference type " + name);
        }

    }

    /**
     * Returns <code>true</code> if reference <code>name</code> uses AUTOSAR Original splitable
     * @param name the name of the reference
     * @return <code>true</code> if reference <code>name</code> uses AUTOSAR Original splitable
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        // All three references answer true here; unknown names throw code 2.
        switch (name) {
            case "contextLimitation":
                return true;
            case "calledEntry":
                return true;
            case "calledFromWithinExclusiveArea":
                return true;
            default:
                throw new TresosDBException(2 /*ILLEGAL_ARGUMENT*/,
                                         "Unknown reference type " + name);
        }

    }

    /**
     * @param name String
     * @return boolean
     * Returns <code>true</code> if reference is an ordered reference
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        // None of the three references is ordered, including the multi-valued contextLimitation.
        switch (name) {
            case "contextLimitation":
                return false;
            case "calledEntry":
                return false;
            case "calledFromWithinExclusiveArea":
                return false;
            default:
                throw new TresosDBException(2 /*ILLEGAL_ARGUMENT*/, "Unknown reference type " + name);
        }

    }

    /**
     * Adds a reference to the given element.
     * @param name the name of the reference
     * @param ref the element to insert into the reference
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "contextLimitation":

                // The type is checked before delegating, so a wrong-type ref gives
                // TresosDBException code 2 rather than a ClassCastException.
                if (!(ref instanceof IBswDistinguishedPartition)) throw new TresosDBException(2 /*ILLEGAL_ARGUMENT*/,
                    "ref is not derived from " + IBswDistinguishedPartition.class.getSimpleName());
                addContextLimitation((IBswDistinguishedPartition)ref);
                break;
            case "calledEntry":

                if (!(ref instanceof IBswModuleEntry)) throw new TresosDBException(2 /*ILLEGAL_ARGUMENT*/,
                    "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
                // For a single-valued reference, adding replaces the current target and goes
                // through setCalledEntry's database checks.
                setCalledEntry((IBswModuleEntry)ref);
                break;
            case "calledFromWithinExclusiveArea":

                if (!(ref instanceof IExclusiveAreaNestingOrder)) throw new TresosDBException(2 /*ILLEGAL_ARGUMENT*/,
                    "ref is not derived from " + IExclusiveAreaNestingOrder.class.getSimpleName());
                setCalledFromWithinExclusiveArea((IExclusiveAreaNestingOrder)ref);
                break;
            default:
                throw new TresosDBException(2 /*ILLEGAL_ARGUMENT*/,
                                         "Unknown association " + name);
        }

    }

    /**
     * Removes a reference to the given element.
     * @param name the name of the reference
     * @param ref the element to remove from the reference
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            case "contextLimitation":

                if (!(ref instanceof IBswDistinguishedPartition)) throw new TresosDBException(2 /*ILLEGAL_ARGUMENT*/,
                    "ref is not derived from " + IBswDistinguishedPartition.class.getSimpleName());
                removeContextLimitation((IBswDistinguishedPartition)ref);
                break;
            case "calledEntry":

                if (!(ref instanceof IBswModuleEntry)) throw new TresosDBException(2 /*ILLEGAL_ARGUMENT*/,
                    "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
                // Removal does not look at which entity ref is. The reference is cleared whenever
                // ref has the right type, even when it is not the current target.
                setCalledEntry(null);
                break;
            case "calledFromWithinExclusiveArea":

                if (!(ref instanceof IExclusiveAreaNestingOrder)) throw new TresosDBException(2 /*ILLEGAL_ARGUMENT*/,
                    "ref is not derived from " + IExclusiveAreaNestingOrder.class.getSimpleName());
                // Like calledEntry: any IExclusiveAreaNestingOrder clears the reference, whatever
                // the current target is.
                setCalledFromWithinExclusiveArea(null);
                break;
            default:
                throw new TresosDBException(2 /*ILLEGAL_ARGUMENT*/,
                                         "Unknown association " + name);
        }

    }

    /**
     * Returns <code>true</code> if reference is a single-value reference
     * @param name String
     * @return boolean
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        // contextLimitation holds many targets; the other two hold at most one each.
        switch (name) {
            case "contextLimitation":
                return false;
            case "calledEntry":
                return true;
            case "calledFromWithinExclusiveArea":
                return true;
            default:
                throw new TresosDBException(2 /*ILLEGAL_ARGUMENT*/,
                                         "Unknown association " + name);
        }

    }

    /**
     * Returns the type of the reference
     * @param name String
     * @return Class<?>
     */
    public Class<?> modelGetReferenceType(String name) {
        // Gives the interface each reference accepts; modelAddReference checks the same types.
        switch (name) {
            case "contextLimitation":
                return IBswDistinguishedPartition.class;
            case "calledEntry":
                return IBswModuleEntry.class;
            case "calledFromWithinExclusiveArea":
                return IExclusiveAreaNestingOrder.class;
            default:
                throw new TresosDBException(2 /*ILLEGAL_ARGUMENT*/,
                                         "Unknown association " + name);
        }

    }

    /**
     * Internal lazy initialization holder
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Get the names of the attributes
     * @return List<String>
     */
    @Override
    public List<String> modelGetAttributeNames(){
        // Built once and shared, like the reference names; it contains only shortName.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames;
            modelAttributeNames = Arrays.asList(new String[]{
                                                                    "shortName"});
            s_modelAttributeNames = Collections.unmodifiableList(
                        modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Gets the value of the attribute <code>name</code>
     * @param name the name of the attribute
     * @return List<Object>
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "shortName":
                // An invalid short name gives an empty list rather than a list holding null.
                if (isShortNameValid())
                    {
                        results.add(getShortName());
                    }

                return results;
            default:
                throw new TresosDBException(2 /*ILLEGAL_ARGUMENT*/,
                                         "Unknown attribute " + name);
        }

    }

    /**
     * Gets the value of all attributes in a List
     * @return List<Object>
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        // Same content as modelGetAttribute("shortName"): one element, or none when the name is
        // invalid.
        if (isShortNameValid())
        {
                        results.add(getShortName());
                    }

        return results;
    }

    /**
     * Adds an attribute with the given value
     * @param name the name of the attribute
     * @param value the value
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "shortName":
                // value must be a String, since the cast throws ClassCastException otherwise.
                // Adding replaces any existing short name.
                setShortName((String)value);
                return;
            default:
                throw new TresosDBException(2 /*ILLEGAL_ARGUMENT*/,
                                         "Unknown attribute " + name);
        }

    }

    /**
     * Removes an attribute with the given value
     * @param name the name of the attribute
     * @param value the value
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case "shortName":

                // value is ignored; the short name is marked invalid whatever it was.
                setShortNameInvalid();
                return;
            default:
                throw new TresosDBException(2 /*ILLEGAL_ARGUMENT*/,
                                         "Unknown attribute " + name);
        }

    }

    /**
     * Returns <code>true</code> if attribute is a single-value attribute
     * @param name String
     * @return boolean
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "shortName":
                // shortName is single-valued, so adding replaces the value and removing clears it.
                return true;
            default:
                throw new TresosDBException(2 /*ILLEGAL_ARGUMENT*/,
                                         "Unknown attribute " + name);
        }

    }

    /**
     * Returns the type of the attribute
     * @param name String
     * @return Class<?>
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "shortName":
                // The only attribute type is String, which matches the cast in modelAddAttribute.
                return String.class;
            default:
                throw new TresosDBException(2 /*ILLEGAL_ARGUMENT*/,
                                         "Unknown attribute " + name);
        }

    }

    /**
     * Runs the checks only with an AbstractVerifier. A missing or foreign verifier adds a status
     * entry and no checks run.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        if(verifier instanceof AbstractVerifier)
        {
            // The superclass checks run before the call-point-specific ones, and both report into
            // the same status object.
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyBswDirectCallPoint(this, status);
        }
        else if(verifier == null)
        {
            // With a null status, a missing or incompatible verifier is not reported at all.
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswDirectCallPoint"));
            }
        }
        else
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswDirectCallPoint"));
            }
        }
    }

 
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions come from the registry, keyed by the factory's model type and the entity
        // name "BswDirectCallPoint".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswDirectCallPoint");
    } 

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Same registry key as the method above, plus the attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswDirectCallPoint", attributeName);
    } 
}
