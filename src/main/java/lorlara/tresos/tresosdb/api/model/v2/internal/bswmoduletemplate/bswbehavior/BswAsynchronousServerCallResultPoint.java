/*
 * Maps one kind of BSW module call point, told apart by a type value in the shared
 * BSW2_BswModuleCallPoint table, between database rows and in-memory objects, and exposes it
 * through a generic name-based model API. Static loaders run a prepared query and turn each row
 * into a cached instance through reflection. They can also return the id of the referring row, so
 * reference loaders can attach each result to its owner. Instances read their shortName with
 * dbLoad, write it with dbSave and remove their row with dbDelete, each under the accessor's lock
 * or inside a transaction that is opened and committed only when none is already open. The single
 * optional asynchronousServerCallPoint reference is loaded lazily, in one query for every
 * instance, and kept in a column of this entity's row. A flag tracks it, so the column is written
 * and cleared only when needed.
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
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
 * The contextLimitation and bswModuleEntity references are handled by inherited methods that this
 * class calls from its load, save and delete paths; it adds only the asynchronousServerCallPoint
 * reference and the shortName attribute mapping.
 */
public class BswAsynchronousServerCallResultPoint
    extends AbstractBswModuleCallPoint
    implements IPersistentEntity
             , IIdentifiableClassEntity
             , IBswAsynchronousServerCallResultPoint
             , IConstants
             , IModelElementNames
{
    /**
     * Sets no state; newInstance uses it to create a blank entity that is not attached to any
     * database.
     */
    protected BswAsynchronousServerCallResultPoint()
    {
        /* Do nothing */
    }

    /**
     * Creates a transient entity that gets a database row only when dbSave(TresosDB) is called;
     * the name is checked by Assert.assertNotEmpty before it is stored.
     */
    public BswAsynchronousServerCallResultPoint(String shortName)
    {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
    }

    /**
     * Reports the public interface rather than this implementation class, so type comparisons by
     * callers see IBswAsynchronousServerCallResultPoint.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IBswAsynchronousServerCallResultPoint.class;
    }

    /**
     * Type key written to column 2 of every row this class inserts or updates, and compared with
     * column 2 in dbLoad; it comes from the factory's type mapping for this class and is evaluated
     * once, when the class is initialised.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BswAsynchronousServerCallResultPoint.class);

    /**
     * Must stay public: dbClassLoadCreateClass finds it with Class.getConstructor, which sees only
     * public constructors, and uses it when no attribute list was selected.
     */
    @Deprecated
    public BswAsynchronousServerCallResultPoint(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Loads at once through dbLoad's own single-row query, so a negative id or a null tresosDB
        // makes construction throw a CODE_INVALID_PARAMETER exception.
        dbLoad();
    }

    /**
     * Reflective counterpart used when the caller's query already selected the attributes; dbLoad
     * reads the current row of result without advancing it, so the caller must already have called
     * next().
     */
    @Deprecated
    public BswAsynchronousServerCallResultPoint(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Skips the superclass work when the database is unchanged, so assigning the same TresosDB
     * again never reaches super.dbSetTresosDB.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        if (m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Reads every row of BSW2_BswModuleCallPoint; rows of other call-point kinds are dropped later
     * by the type check in dbClassLoadCreateClass. With recurse set, each loaded entity also loads
     * its references.
     */
    public static LinkedHashSet<IBswAsynchronousServerCallResultPoint> dbClassLoadBswAsynchronousServerCallResultPoint(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("BswAsynchronousServerCallResultPoint_selectIds");
        // Built once, then reused from the accessor under this fixed name on later calls.
        if (null == selectIds)
        {
            selectIds = accessor.createPreparedStatement("BswAsynchronousServerCallResultPoint_selectIds",
                    accessor.createSelectIds("BSW2_BswModuleCallPoint", "ID", "BswModuleCallPoint_Type", null));
        }
        return dbClassLoadBswAsynchronousServerCallResultPoint(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one entity by row id. Returns null when no row matches, when the row's type maps to an
     * unrelated class, or when the id cannot be bound. Unlike the other statements, this one is
     * created on each call instead of being looked up first.
     */
    public static IBswAsynchronousServerCallResultPoint dbClassLoadBswAsynchronousServerCallResultPoint(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                "BswAsynchronousServerCallResultPoint_selectClassById",
                accessor.createSelectRowById("BSW2_BswModuleCallPoint", "ID", "BswModuleCallPoint_Type", null));
        try
        {
            selectClassById.setLong(1, id);
        } catch (SQLException e)
        {
            // A bind failure is queued as a select error and reported to the caller only as null.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IBswAsynchronousServerCallResultPoint> loadedClasses = dbClassLoadBswAsynchronousServerCallResultPoint(tresosDB, selectClassById, null, recurse);
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Same as the full form, but without collecting referring ids.
     */
    public static LinkedHashSet<IBswAsynchronousServerCallResultPoint> dbClassLoadBswAsynchronousServerCallResultPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadBswAsynchronousServerCallResultPoint(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs statement and turns each row into a cached entity, keeping query order in the returned
     * set. Failures are queued on tresosDB, and whatever was built so far is returned, so an empty
     * set means either no rows or an error. When referingIds is given, the last column of each row
     * is read as the id of the row that refers to the entity and is paired with it; this is how
     * reference loaders map results back to their owners.
     */
    public static LinkedHashSet<IBswAsynchronousServerCallResultPoint> dbClassLoadBswAsynchronousServerCallResultPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBswAsynchronousServerCallResultPoint>> referingIds)
    {
        LinkedHashSet<IBswAsynchronousServerCallResultPoint> classes = new LinkedHashSet<IBswAsynchronousServerCallResultPoint>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor's lock for the whole query and row loop keeps other code that
            // synchronizes on the same accessor from running its statements in between.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e1)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
                    return classes;
                }
                // A null result is treated like an empty one.
                if (null == result)
                    return classes;

                // Computed only when referring ids are wanted. The last column index comes from
                // the metadata: for example, a result with id, type, shortName and a referring id
                // has 4 columns, so getLong(4) is read for each row.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                while (result.next())
                {
                    // Rows whose type maps to an unrelated class come back as null and are
                    // skipped. A TresosDBException from creation is not caught here and leaves
                    // this method, and so does the IllegalStateException from a failed reflective
                    // constructor.
                    IBswAsynchronousServerCallResultPoint o = dbClassLoadCreateClassBswAsynchronousServerCallResultPoint(tresosDB, result, attributes);
                    if (o == null)
                        continue;

                    // If two rows yield the same cached object, the set keeps it once, while
                    // referingIds still gets one pair per row.
                    classes.add(o);

                    if (referingIds != null)
                        referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                }
                // Closed inside the lock, before the recursive loading, which runs queries of its
                // own.
                result.close();
            }

            // References are loaded after the lock is released; dbLoadAsynchronousServerCallPoint
            // takes the lock again for its own query.
            if (recurse)
            {
                for (IBswAsynchronousServerCallResultPoint o : classes)
                    ((IPersistentEntity) o).dbLoadReferenced();
            }
            return classes;
        } catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Same as the set loader but keyed by short name; no referring ids are collected.
     */
    public static LinkedHashMap<String, IBswAsynchronousServerCallResultPoint> dbClassLoadIdentifiableBswAsynchronousServerCallResultPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableBswAsynchronousServerCallResultPoint(tresosDB, statement, attributes, recurse, null);
    }


    /**
     * Keyed by getShortName(). When two rows share a short name, the later entity replaces the
     * earlier one under that key, while LinkedHashMap keeps the key at its first insertion
     * position. Example: rows id 5 "x" and id 7 "x" leave one entry, "x" -> entity 7, but
     * referingIds still gets both pairs.
     */
    public static LinkedHashMap<String, IBswAsynchronousServerCallResultPoint> dbClassLoadIdentifiableBswAsynchronousServerCallResultPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBswAsynchronousServerCallResultPoint>> referingIds)
    {
        LinkedHashMap<String, IBswAsynchronousServerCallResultPoint> classes = new LinkedHashMap<String, IBswAsynchronousServerCallResultPoint>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e1)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
                    return classes;
                }
                if (null == result)
                    return classes;

                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                while (result.next())
                {
                    IBswAsynchronousServerCallResultPoint o = dbClassLoadCreateClassBswAsynchronousServerCallResultPoint(tresosDB, result, attributes);
                    if (o == null)
                        continue;

                    classes.put(o.getShortName(), o);

                    if (referingIds != null)
                        referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                }
                result.close();
            }

            if (recurse)
            {
                for (IBswAsynchronousServerCallResultPoint o : classes.values())
                    ((IPersistentEntity) o).dbLoadReferenced();
            }
            return classes;
        } catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Builds or reuses the entity for the current row, with column 1 as the id and column 2 as the
     * type value. The cache, keyed by AbstractBswModuleCallPoint.class and the id, is checked
     * first so each row id maps to one object. Otherwise a new object is built with the
     * constructor that matches whether attributes were pre-selected, and is then registered.
     */
    private static IBswAsynchronousServerCallResultPoint dbClassLoadCreateClassBswAsynchronousServerCallResultPoint(
            TresosDB tresosDB,
            ResultSet result,
            List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);

            // The factory maps the type value to a class. Subclasses of this type pass the
            // isAssignableFrom test and are built through their own constructors, so a row can
            // yield a subtype instance.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IBswAsynchronousServerCallResultPoint.class.isAssignableFrom(type))
                return null;

            IBswAsynchronousServerCallResultPoint o = (IBswAsynchronousServerCallResultPoint) accessor.getPersistentEntityCache().getEntity(AbstractBswModuleCallPoint.class, id);

            if (o == null)
            {

                try
                {
                    // Without a column list the new object loads itself through dbLoad's own
                    // query; with one it reads its values from this row.
                    if (attributes == null)
                    {
                        Constructor<?> c;
                        c = type.getConstructor(TresosDB.class, long.class);
                        o = (IBswAsynchronousServerCallResultPoint) c.newInstance(tresosDB, id);
                    } else
                    {
                        Constructor<?> c;
                        c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IBswAsynchronousServerCallResultPoint) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Registered once the constructor returns, so later rows and reference loaders
                    // with the same id get this object instead of a second copy.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e)
                {
                    // Any reflective failure, including an exception thrown by the constructor
                    // itself, becomes an unchecked IllegalStateException, which the loaders in
                    // this class do not catch.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;

        } catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Loads shortName either from the caller's current row, when result and attributes are both
     * set, or from a fresh single-row query. Returns false when the row is missing, of another
     * type or unreadable, and queues an error in every such case except a missing row. It throws
     * only when the id or the database is unset.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // If only one of result and attributes is given, both are replaced by the own query
            // and its attribute list.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("BswAsynchronousServerCallResultPoint_selectClassSingleAttributes");
                // The list passed to createSelectRowById also fixes the column order read below,
                // with shortName landing in column 3.
                String[] attrs =
                        { "shortName" };
                try
                {
                    if (stmnt == null)
                        stmnt = accessor.createPreparedStatement("BswAsynchronousServerCallResultPoint_selectClassSingleAttributes", accessor.createSelectRowById("BSW2_BswModuleCallPoint", "ID", "BswModuleCallPoint_Type", attrs));
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // The own query has to be moved onto its row; when there is no row, false is
                    // returned without queuing an error.
                    if (null == result || !result.next())
                        return false;
                } catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try
            {
                String discriminator = result.getString(2);
                // Rejects a row whose type column differs from this class's type value and queues
                // INVALID_TYPE with the class name and the id.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try
            {
                // While set, dbSave returns at once, so setters called during loading cannot write
                // half-loaded state back; the finally block clears it on every path.
                m_dbLoop = true;

                 // Attribute columns start after id and type: index 0 in attributes maps to column
                 // 3, so for the list [shortName] idx is 0 + 3 = 3.
                 int idx = attributes.indexOf("shortName") + 3;
                // Decides by the column's metadata type, not by the cell value; a Types.NULL
                // column marks the short name invalid instead of setting it.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setShortName(result.getString(idx));
                else
                    setShortNameInvalid();

                 // Only the own query's result is closed; a caller's result set stays open for its
                 // row loop.
                 if (ownQuery)
                    result.close();
            } catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally
            {
                m_dbLoop = false;
            }
            // Reached only after a successful load; every failure path returns before this line.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Loads all three references without forcing a reload; dbLoadAsynchronousServerCallPoint
     * returns early when this entity is not persistent or its type's reference is already marked
     * loaded.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadContextLimitation(false);
        dbLoadBswModuleEntity(false);
        dbLoadAsynchronousServerCallPoint(false);
    }

    /**
     * Re-saves only entities that are already stored; a transient or detached entity is left
     * alone.
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        if (m_tresosDB != null && m_dbId >= 0)
            dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves into tresosDB, which becomes this entity's database when the branch below runs.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * refs must share a bit with DB_SAVE_BOTH. The value DB_SAVE_ASSOCIATIONS on its own writes
     * only references. Any other accepted value writes the row by insert or update, and an insert
     * also writes references when their bit is set.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Ignored while dbLoad is filling this object, so loading never triggers a write.
        if (m_dbLoop)
            return;
        // Moving a persistent entity into a different database is refused; a transient entity may
        // be saved into any database.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

        // This branch runs only when no database is given, when the entity is not yet persistent,
        // or when only references are saved (refs == DB_SAVE_ASSOCIATIONS). A call such as dbSave(sameDb, DB_SAVE_BOTH) on a
        // persistent entity therefore writes nothing. dbSave() passes null to force the update.
        if (tresosDB == null || m_dbId < 0 || refs == DB_SAVE_ASSOCIATIONS)
        {
            // A null argument means the entity's current database; a given database is adopted
            // before anything is written.
            if (tresosDB == null)
                tresosDB = m_tresosDB;
            else
                m_tresosDB = tresosDB;

            // Any parent must already belong to the target database, so parents have to be saved
            // before their children.
            IEntity parentEntity = (IEntity) modelGetParent();
            if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Transactions belong to whoever opens them. This method begins and commits one only
            // when none is open, and its finally block rolls back that transaction whenever an
            // early return or exception skipped the commit. Inside a caller's transaction,
            // failures are only queued, and the caller decides the outcome.
            boolean hasTransaction = accessor.hasTransaction();
            try
            {
                if(!hasTransaction)
                    accessor.beginTransaction();
                if (refs == DB_SAVE_ASSOCIATIONS)
                {
                    // Reference writes address this entity's row by id, so a reference-only save
                    // needs the row to exist.
                    if (m_dbId < 0)
                        throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

                    dbSaveContextLimitation(DB_SAVE_ASSOCIATIONS);
                    dbSaveBswModuleEntity(DB_SAVE_ASSOCIATIONS);
                    dbSaveAsynchronousServerCallPoint(DB_SAVE_ASSOCIATIONS);
                } else if (m_dbId < 0)
                {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswAsynchronousServerCallResultPoint_insertSingleAttributes");
                    try
                    {
                        if (null == insertSingleAttributes)
                            insertSingleAttributes = accessor.createPreparedStatement("BswAsynchronousServerCallResultPoint_insertSingleAttributes",
                                    accessor.createInsertRow("BSW2_BswModuleCallPoint", "BswModuleCallPoint_Type", new String[] { "shortName" }));

                        // Parameter 1 is the type column and parameter 2 the short name; an
                        // invalid short name is stored as SQL NULL.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                        if (isShortNameValid())
                            insertSingleAttributes.setString(2, getShortName());
                        else
                            insertSingleAttributes.setNull(2, Types.VARCHAR);

                        // Exactly one inserted row is expected. Otherwise an error is queued, and
                        // the return leaves any transaction opened here to the rollback in the
                        // finally block.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }

                        // The id read back after the insert becomes m_dbId; the custom-attribute
                        // save, the cache registration and the reference writes below depend on
                        // it.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();
                    // Cached under the new id so that loaders return this object instead of
                    // building a second one for the same row.
                    accessor.getPersistentEntityCache().addEntity(this);
                    // References can only be written once the row and its id exist. With refs == DB_SAVE_ENTITY
                    // they are left for a later dbSave(..., DB_SAVE_ASSOCIATIONS).
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                      dbSaveContextLimitation(DB_SAVE_ASSOCIATIONS);
                      dbSaveBswModuleEntity(DB_SAVE_ASSOCIATIONS);
                      dbSaveAsynchronousServerCallPoint(DB_SAVE_ASSOCIATIONS);
                    }
                } else
                {
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswAsynchronousServerCallResultPoint_updateSingleAttributes");
                    try
                    {
                        if (updateSingleAttributes == null)
                            updateSingleAttributes = accessor.createPreparedStatement(
                                    "BswAsynchronousServerCallResultPoint_updateSingleAttributes",
                                    accessor.createUpdateRow("BSW2_BswModuleCallPoint", "ID", "BswModuleCallPoint_Type", new String[] { "shortName" }));

                        // Same parameter layout as the insert, with the row id as parameter 3 for
                        // the WHERE clause; the type column is rewritten as well.
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                        if (isShortNameValid())
                            updateSingleAttributes.setString(2, getShortName());
                        else
                            updateSingleAttributes.setNull(2, Types.VARCHAR);

                        updateSingleAttributes.setLong(3, m_dbId);
                        // A count other than one, for example 0 when no row has this id any more,
                        // queues an error and returns before the commit.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of BSW2_BswModuleCallPoint"));
                            return;
                        }
                    } catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
                if (!hasTransaction)
                    accessor.commitTransaction();
            } catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } finally
            {
                if (!hasTransaction && accessor.hasTransaction())
                    accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Removes the entity's references, custom attributes and row, then detaches it. Afterwards it
     * is out of the cache, has no database, and m_dbId is -1, the negative-id state that dbLoad
     * rejects and dbSave treats as not yet stored. Non-persistent entities are ignored.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent())
            return;

        // References are cleared while the entity still has its id to address them; the
        // asynchronousServerCallPoint one also nulls its column in this row.
        unsetAllContextLimitation();
        unsetAllAsynchronousServerCallPoint();
        unsetAllBswModuleEntity();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if(!hasTransaction)
                accessor.beginTransaction();
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswAsynchronousServerCallResultPoint_removeSingleAttributes");
                if (null == removeSingleAttributes)
                    removeSingleAttributes = accessor.createPreparedStatement("BswAsynchronousServerCallResultPoint_removeSingleAttributes",
                            accessor.deleteRowById("BSW2_BswModuleCallPoint", "ID"));
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction)
                accessor.commitTransaction();
        } catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally
        {
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
        // Runs on every path past the early returns, including after a delete error was queued.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Always the shared factory singleton, whichever database the entity belongs to.
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }
    /**
     * Single optional reference, held in memory and mirrored in this row's
     * BswAsynchronousServerCallResultPoint_AsynchronousServerCallPoint_ID column; null means
     * unset. Read it through the getters so that the lazy load runs first.
     */
    private IBswAsynchronousServerCallPoint m_asynchronousServerCallPoint = null;

    /**
     * Protected alias that goes through the public setter, with its loading and database checks.
     */
    protected void setAsynchronousServerCallPoint_(IBswAsynchronousServerCallPoint asynchronousServerCallPoint)
    {
        setAsynchronousServerCallPoint(asynchronousServerCallPoint);
    }

    /**
     * The cast assumes the held reference is this package's BswAsynchronousServerCallPoint; any
     * other IBswAsynchronousServerCallPoint implementation would raise ClassCastException.
     */
    protected BswAsynchronousServerCallPoint getAsynchronousServerCallPoint_()
    {
        dbLoadAsynchronousServerCallPoint(false);
        checkAsynchronousServerCallPoint();
        return (BswAsynchronousServerCallPoint)m_asynchronousServerCallPoint;
    }

    /**
     * Loads the stored reference first, so the comparison and the unset act on the database state.
     * Setting the value already held does nothing; otherwise the old column value is cleared
     * before the new one is written, and null only clears. For a transient entity only the field
     * changes, and dbSave writes it later.
     */
    @Override
    public void setAsynchronousServerCallPoint(IBswAsynchronousServerCallPoint asynchronousServerCallPoint) throws TresosDBException
    {
        dbLoadAsynchronousServerCallPoint(false);
        if (m_asynchronousServerCallPoint == asynchronousServerCallPoint)
            return;
        checkSetAsynchronousServerCallPoint(asynchronousServerCallPoint);
        if (m_asynchronousServerCallPoint != null)
            dbUnsetAsynchronousServerCallPoint(m_asynchronousServerCallPoint);
        m_asynchronousServerCallPoint = asynchronousServerCallPoint;
        if (m_asynchronousServerCallPoint != null)
            dbSetAsynchronousServerCallPoint(m_asynchronousServerCallPoint);
    }

    /**
     * Rejects a target from another database. Null targets, and cases where either side has no
     * database, pass, so the check applies only when both sides are attached.
     */
    private void checkSetAsynchronousServerCallPoint(IBswAsynchronousServerCallPoint asynchronousServerCallPoint) throws TresosDBException
    {
        if (asynchronousServerCallPoint == null)
            return;
        if (dbGetTresosDB() != null && asynchronousServerCallPoint.dbGetTresosDB() != null && dbGetTresosDB() != asynchronousServerCallPoint.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Used by dbDelete to clear the column before the row is removed.
     */
    protected void unsetAllAsynchronousServerCallPoint() throws TresosDBException
    {
        setAsynchronousServerCallPoint(null);
    }

    /**
     * After loading, checkAsynchronousServerCallPoint may drop a reference to an entity that is no
     * longer persistent, so this can return null where a stale object was held.
     */
    @Override
    public IBswAsynchronousServerCallPoint getAsynchronousServerCallPoint() throws TresosDBException
    {
        dbLoadAsynchronousServerCallPoint(false);
        checkAsynchronousServerCallPoint();
        return m_asynchronousServerCallPoint;
    }

    /**
     * Throws the invalid-query exception instead of returning null when no reference is set.
     */
    @Override
    public IBswAsynchronousServerCallPoint getValidAsynchronousServerCallPoint() throws TresosDBException
    {
        if (!isAsynchronousServerCallPointValid())
            throw newInvalidQueryException("AsynchronousServerCallPoint");

        return getAsynchronousServerCallPoint();
    }

    @Override
    public boolean isAsynchronousServerCallPointValid() throws TresosDBException
    {
        dbLoadAsynchronousServerCallPoint(false);
        checkAsynchronousServerCallPoint();
        return m_asynchronousServerCallPoint != null;
    }

    @Override
    public boolean isAsynchronousServerCallPointOptional()
    {
        return true;
    }

    /**
     * A persistent entity must not point at a non-persistent one, so such a reference is cleared
     * through the setter, which also nulls the column. An example is a call point deleted after it
     * was referenced.
     */
    private void checkAsynchronousServerCallPoint() throws TresosDBException
    {
        if (dbIsPersistent() && m_asynchronousServerCallPoint != null && !m_asynchronousServerCallPoint.dbIsPersistent())
            setAsynchronousServerCallPoint(null);
    }

    private void dbSetAsynchronousServerCallPoint(IBswAsynchronousServerCallPoint asynchronousServerCallPoint) throws TresosDBException
    {
        dbSetAsynchronousServerCallPoint(asynchronousServerCallPoint, DB_SAVE_BOTH);
    }
    /**
     * True while the database column is known to hold the current reference. It stops repeated
     * writes and lets dbUnsetAsynchronousServerCallPoint skip a column that was never written. A
     * successful write or the bulk reference loader sets it, and every unset resets it.
     */
    private boolean m_dbIsSetAsynchronousServerCallPoint = false;

    /**
     * Does nothing for a transient entity. A persistent entity may point only at a persistent
     * target; otherwise a CODE_STATE exception carrying this entity's path is thrown. The column
     * is written only when the flag shows it has not been written yet.
     */
    private void dbSetAsynchronousServerCallPoint(IBswAsynchronousServerCallPoint asynchronousServerCallPoint, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!asynchronousServerCallPoint.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswAsynchronousServerCallResultPoint", "asynchronousServerCallPoint", getNearestIdentifiableAsPath(), "IBswAsynchronousServerCallPoint"));
                }
                if (!m_dbIsSetAsynchronousServerCallPoint)
                {
                    long otherId = asynchronousServerCallPoint.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("BswAsynchronousServerCallResultPoint_dbSetAsynchronousServerCallPoint");
                    try
                    {
                        if (null == query)
                            query = accessor.createPreparedStatement("BswAsynchronousServerCallResultPoint_dbSetAsynchronousServerCallPoint",
                                    accessor.createUpdateRow("BSW2_BswModuleCallPoint", "ID", null, new String[] { "BswAsynchronousServerCallResultPoint_AsynchronousServerCallPoint_ID" }));
                        // An update row built without a type column binds the new value first and
                        // the row id second.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // Set only after the update ran; a failure leaves it false, so the next
                        // set or reference save tries the write again.
                        m_dbIsSetAsynchronousServerCallPoint = true;
                    } catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Clears the column to SQL NULL only when it was written. The flag is reset in every case,
     * including for a transient entity and after a failed update.
     */
    private void dbUnsetAsynchronousServerCallPoint(IBswAsynchronousServerCallPoint asynchronousServerCallPoint)
    {
        if (dbIsPersistent() && m_dbIsSetAsynchronousServerCallPoint)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("BswAsynchronousServerCallResultPoint_dbSetAsynchronousServerCallPoint");
                try
                {
                    if (null == query)
                        query = accessor.createPreparedStatement("BswAsynchronousServerCallResultPoint_dbSetAsynchronousServerCallPoint",
                                accessor.createUpdateRow("BSW2_BswModuleCallPoint", "ID", null, new String[] { "BswAsynchronousServerCallResultPoint_AsynchronousServerCallPoint_ID" }));
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetAsynchronousServerCallPoint = false;
    }

    /**
     * Loads the reference for every entity of this type with one join query. Each referenced call
     * point is then handed to its owning result point, found through the referring id in the last
     * column. Runs once per type until the cache's loaded mark is set, unless recurse forces a
     * reload; transient entities skip it.
     */
    protected void dbLoadAsynchronousServerCallPoint(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (recurse || !cache.isLoaded(dbGetType(), 3))
                {
                    // Columns selected for the referenced call points; the call-point loader uses
                    // the same list to find shortName in each row.
                    List<String> dbLoadAttributesAsynchronousServerCallPoint = Arrays.asList( "shortName" );
                    PreparedStatement query = accessor.getPreparedStatement("BswAsynchronousServerCallResultPoint_dbLoadAsynchronousServerCallPoint");
                    try
                    {
                        if (null == query)
                            query = accessor.createPreparedStatement("BswAsynchronousServerCallResultPoint_dbLoadAsynchronousServerCallPoint",
                                    accessor.createSelectIdsFromJoin("BSW2_BswModuleCallPoint", "ID", "BswModuleCallPoint_Type", "BSW2_BswModuleCallPoint", "ID", "BswAsynchronousServerCallResultPoint_AsynchronousServerCallPoint_ID", dbLoadAttributesAsynchronousServerCallPoint.toArray(new String[dbLoadAttributesAsynchronousServerCallPoint.size()])));

                        List<Pair<Long, IBswAsynchronousServerCallPoint>> referencedIds = new ArrayList<Pair<Long, IBswAsynchronousServerCallPoint>>();
                        lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswAsynchronousServerCallPoint.dbClassLoadBswAsynchronousServerCallPoint(m_tresosDB, query, dbLoadAttributesAsynchronousServerCallPoint, recurse, referencedIds);
                        // Cleared before distribution, so an entity with no row in the join ends
                        // up with no reference.
                        m_asynchronousServerCallPoint = null;
                        boolean isDbClassLoadBswAsynchronousServerCallResultPoint = false;
                        for (Pair<Long, IBswAsynchronousServerCallPoint> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst();
                            IBswAsynchronousServerCallResultPoint other = (IBswAsynchronousServerCallResultPoint)cache.getEntity(dbGetType(), id);
                            // The first time an owner is missing from the cache, all result points
                            // are loaded once so later lookups find them; the flag keeps this from
                            // repeating within one pass, and an owner still missing is skipped.
                            if (other == null && !isDbClassLoadBswAsynchronousServerCallResultPoint)
                            {
                                // Make sure that each referenced Entity is created
                                dbClassLoadBswAsynchronousServerCallResultPoint(m_tresosDB, false);
                                isDbClassLoadBswAsynchronousServerCallResultPoint = true;
                                other = (IBswAsynchronousServerCallResultPoint)cache.getEntity(dbGetType(), id);
                            }
                            // Fields are set directly, bypassing the setter, because the value
                            // already comes from the database; setting the flag records that the
                            // column holds it.
                            if (other instanceof BswAsynchronousServerCallResultPoint)
                            {
                                ((BswAsynchronousServerCallResultPoint)other).m_asynchronousServerCallPoint = referencedId.getLast();
                                ((BswAsynchronousServerCallResultPoint)other).m_dbIsSetAsynchronousServerCallPoint = true;
                            }
                        }
                        // Marked loaded only when no TresosDBException occurred; after a failure
                        // the next access queries again.
                        cache.setLoaded(dbGetType(), 3);
                    } catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Called by dbSave after an insert or for a reference-only save; an unset reference writes
     * nothing, and the column keeps whatever it holds.
     */
    protected void dbSaveAsynchronousServerCallPoint(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_asynchronousServerCallPoint != null)
            dbSetAsynchronousServerCallPoint(m_asynchronousServerCallPoint, ref);
    }

    /**
     * Types under which this entity may appear in the model; modelGetParent itself follows only
     * the module-entity reference.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.<Class<? extends IEntity>> asList( IARPackage.class, IAUTOSAR.class, IBswInternalBehavior.class, IBswModuleDescription.class, IBswModuleEntity.class);
    }

    /**
     * The parent is the bswModuleEntity reference, or null when that is unset.
     */
    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent;
        parent = (IClassEntity) getBswModuleEntity();
        if (parent != null)
            return parent;
        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /**
     * Blank instance from the protected constructor, not attached to any database.
     */
    @Override
    public IClassEntity newInstance()
    {
        return new BswAsynchronousServerCallResultPoint();
    }

    /**
     * There are no child entities, so there is no child name to report.
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        return null;
    }

    /**
     * This entity holds no child entities. The child list methods return empty lists, and each
     * name-based child method below throws CODE_INVALID_TYPE for every name.
     */
    public boolean modelAcceptsChilds()
    {
        return false;
    }

    @Override
    public List<String> modelGetChildNames()
    {
        return Collections.<String>emptyList();
    }

    /**
     * A fresh mutable list is returned on each call, so callers may add to it without affecting
     * the entity.
     */
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }

    /**
     * The switch has only its default branch, so every name is rejected.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Built lazily by modelGetReferenceNames and shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Lists the two reference names in the order modelGetReferences uses; the returned list is
     * unmodifiable.
     */
    @Override
    public List<String> modelGetReferenceNames()
    {
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList( "contextLimitation", "asynchronousServerCallPoint" );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Context limitations come first, then the call point if one is set. Each
     * getAsynchronousServerCallPoint call may run the lazy load and the stale-reference check. The
     * raw Collection cast only changes the static element type.
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll((Collection<? extends IClassEntity>) (Collection) getContextLimitations());
        if (getAsynchronousServerCallPoint() != null)
            results.add((IClassEntity) getAsynchronousServerCallPoint());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name)
        {
            case "contextLimitation":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getContextLimitations());
                break;
            case "asynchronousServerCallPoint":
                if (getAsynchronousServerCallPoint() != null)
                    results.add((IClassEntity) getAsynchronousServerCallPoint());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
            case "contextLimitation":
                return false;
            case "asynchronousServerCallPoint":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
            case "contextLimitation":
                return true;
            case "asynchronousServerCallPoint":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
            case "contextLimitation":
                return false;
            case "asynchronousServerCallPoint":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * contextLimitation adds to a multi-valued reference, while asynchronousServerCallPoint
     * replaces the single value; a ref of the wrong type is rejected before anything changes.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case "contextLimitation":
                if (!(ref instanceof IBswDistinguishedPartition))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswDistinguishedPartition.class.getSimpleName());
                addContextLimitation((IBswDistinguishedPartition) ref);
                break;
            case "asynchronousServerCallPoint":
                if (!(ref instanceof IBswAsynchronousServerCallPoint))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswAsynchronousServerCallPoint.class.getSimpleName());
                setAsynchronousServerCallPoint((IBswAsynchronousServerCallPoint) ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * For asynchronousServerCallPoint the given ref is only type-checked; the held reference is
     * cleared whatever object is passed.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case "contextLimitation":
                if (!(ref instanceof IBswDistinguishedPartition))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswDistinguishedPartition.class.getSimpleName());
                removeContextLimitation((IBswDistinguishedPartition) ref);
                break;
            case "asynchronousServerCallPoint":
                if (!(ref instanceof IBswAsynchronousServerCallPoint))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswAsynchronousServerCallPoint.class.getSimpleName());
                setAsynchronousServerCallPoint(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Matches the add and set split above: only asynchronousServerCallPoint holds a single value.
     */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
            case "contextLimitation":
                return false;
            case "asynchronousServerCallPoint":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Built lazily by modelGetAttributeNames and shared by all instances.
     */
    private static List<String> s_modelAttributeNames =  null;

    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            case "contextLimitation":
                return IBswDistinguishedPartition.class;
            case "asynchronousServerCallPoint":
                return IBswAsynchronousServerCallPoint.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * shortName is the only attribute this entity maps to a column; the returned list is
     * unmodifiable.
     */
    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList( "shortName" );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * An invalid short name yields an empty list rather than a list holding null.
     */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();
        switch (name)
        {
            case "shortName":
                if (isShortNameValid())
                    results.add(getShortName());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Has the same content as modelGetAttribute("shortName"), since shortName is the only
     * attribute.
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
        if (isShortNameValid())
            results.add(getShortName());
        return results;
    }

    /**
     * value must be a String; any other type fails the cast with ClassCastException.
     */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
            case "shortName":
                setShortName((String) value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The value is ignored. Removing marks the short name invalid, which the next insert or update
     * stores as SQL NULL.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
            case "shortName":
                setShortNameInvalid();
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
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Only an AbstractVerifier runs checks, first the inherited ones and then the type-specific
     * method. A null or different verifier only adds a status entry naming this class, and nothing
     * is recorded when status is null.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyBswAsynchronousServerCallResultPoint(this, status);
        }
        else if (verifier == null)
        {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswAsynchronousServerCallResultPoint"));
        }
        else
        {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswAsynchronousServerCallResultPoint"));
        }
    }

    /**
     * Definitions are looked up by the factory's model type and this entity's name, so every
     * instance gets the same result.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswAsynchronousServerCallResultPoint");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"BswAsynchronousServerCallResultPoint",attributeName);
    }

}
