/*
 * Maps OBD control service needs onto rows of the CMN_ServiceNeeds table, which it shares with
 * other service-needs kinds through the ServiceNeeds_Type column. Static loaders run a select,
 * turn each matching row into an instance through the persistent entity cache or a reflective
 * constructor, and can then load each instance's referenced entities. An instance reads and writes
 * four columns (shortName, category, uuid, testId): dbLoad fills fields under the m_dbLoop guard,
 * dbSave inserts or updates inside a transaction it opens only when none is running, and dbDelete
 * unsets both parent links before removing the row. The generic model accessors expose only those
 * four attributes and report no children or references.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ObdControlServiceNeeds extends ServiceNeeds
        implements
        IPersistentEntity,
        IIdentifiableClassEntity,
        IObdControlServiceNeeds,
        IConstants,
        IModelElementNames
{
    /**
     * Leaves the instance detached from any database and without a shortName; only a random UUID
     * is assigned, so a later save writes a row whose shortName is whatever has been set by then.
     */
    protected ObdControlServiceNeeds()
    {
        // used by newInstance
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * The shortName is checked by Assert.assertNotEmpty before any field is assigned. The instance
     * starts detached with a random UUID and reaches the database only through dbSave(TresosDB).
     */
    public ObdControlServiceNeeds(String shortName)
    {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IObdControlServiceNeeds.class;
    }

    /**
     * Computed once, when the class initialises, from the factory's type mapping. Insert and
     * update write this value into ServiceNeeds_Type, and dbLoad rejects any row whose type column
     * is not exactly equal to it.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ObdControlServiceNeeds.class);
    /**
     * Null means the testId is unset: isTestIdValid tests for null, and save writes SQL NULL in
     * that case.
     */
    protected Long m_testId;

    /**
     * Reached reflectively from dbClassLoadCreateClassObdControlServiceNeeds when no attribute
     * list is given. The fields are set first because dbLoad throws if the id is negative or no
     * database is bound, and dbLoad then runs its own single-row query.
     */
    @Deprecated
    public ObdControlServiceNeeds(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Variant used when the caller already holds a row: the result must be positioned on that row,
     * and attributes names the columns that follow ID and type, in order.
     */
    @Deprecated
    public ObdControlServiceNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Returns early when already bound to the same database, so the superclass logic runs only
     * when the binding actually changes.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * The select-all statement is cached in the accessor under a fixed name and built only on the
     * first call. Passing null attributes makes each new instance run its own attribute query.
     */
    public static LinkedHashSet<IObdControlServiceNeeds> dbClassLoadObdControlServiceNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("ObdControlServiceNeeds_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("ObdControlServiceNeeds_selectIds",
                    accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
        }
        return dbClassLoadObdControlServiceNeeds(tresosDB, selectIds, null, recurse);
    }

    /**
     * Any SQLException while binding the id is queued and turned into a null result, so callers
     * get null both for a missing row and for a failed query.
     */
    public static IObdControlServiceNeeds dbClassLoadObdControlServiceNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("ObdControlServiceNeeds_selectClassById",
                accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IObdControlServiceNeeds> loadedClasses = ObdControlServiceNeeds.dbClassLoadObdControlServiceNeeds(tresosDB, selectClassById, null, recurse);
        // The set holds at most one element for a single id; an empty set, for example when the
        // row's type is not an OBD control kind, yields null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IObdControlServiceNeeds> dbClassLoadObdControlServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse)
    {
        return dbClassLoadObdControlServiceNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the statement and reads the result while holding the accessor's lock, so other users of
     * the same accessor cannot interleave queries. Errors are queued on the database and end the
     * method with the instances collected so far, not an exception. When referingIds is given, the
     * last column of each row is read as the referring row's id and paired with the instance. A
     * row repeated for several referrers yields one set entry, because the cache returns the same
     * instance, but one pair per row.
     */
    public static LinkedHashSet<IObdControlServiceNeeds> dbClassLoadObdControlServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse, List<Pair<Long, IObdControlServiceNeeds>> referingIds)
    {
        LinkedHashSet<IObdControlServiceNeeds> classes = new LinkedHashSet<IObdControlServiceNeeds>();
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
                if (result == null)
                {
                    return classes;
                }
                // load all type attributes
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IObdControlServiceNeeds o = ObdControlServiceNeeds.dbClassLoadCreateClassObdControlServiceNeeds(tresosDB, result, attributes);
                    // Null means the row's type did not map to an IObdControlServiceNeeds class,
                    // or reading the row failed; such rows are skipped and the loop goes on.
                    if (o == null)
                    {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IObdControlServiceNeeds>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // load referenced entities
            if (recurse)
            {
                // References load only after the loop ends, the result set is closed and the lock
                // is released, so the nested queries issued by dbLoadReferenced never run while
                // this result set is still being iterated.
                for (IObdControlServiceNeeds o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    public static LinkedHashMap<String, IObdControlServiceNeeds> dbClassLoadIdentifiableObdControlServiceNeeds(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableObdControlServiceNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same as the set-based loader, but keyed by shortName. If two rows share a shortName, the
     * later instance replaces the earlier value and keeps the key's first position. The replaced
     * instance then gets no dbLoadReferenced call, although its pair stays in referingIds.
     */
    public static LinkedHashMap<String, IObdControlServiceNeeds> dbClassLoadIdentifiableObdControlServiceNeeds(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long, IObdControlServiceNeeds>> referingIds)
    {
        LinkedHashMap<String, IObdControlServiceNeeds> classes = new LinkedHashMap<String, IObdControlServiceNeeds>();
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
                if (result == null)
                {
                    return classes;
                }
                // load all type attributes
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IObdControlServiceNeeds o = ObdControlServiceNeeds.dbClassLoadCreateClassObdControlServiceNeeds(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IObdControlServiceNeeds>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // load referenced entities
            if (recurse)
            {
                for (IObdControlServiceNeeds o : classes.values())
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Expects column 1 to hold the row id and column 2 the type discriminator. The factory maps
     * the discriminator to a class, which may be any type assignable to IObdControlServiceNeeds. A
     * null or unrelated class makes the method return null so the caller skips the row.
     */
    private static IObdControlServiceNeeds dbClassLoadCreateClassObdControlServiceNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes)
            throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IObdControlServiceNeeds.class.isAssignableFrom(type))
            {
                return null;
            }
            // The cache is keyed by ServiceNeeds.class rather than this class, so an instance
            // cached by a load through the base type is reused here instead of being built a
            // second time.
            IObdControlServiceNeeds o = (IObdControlServiceNeeds) accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
            if (o == null)
            {
                try
                {
                    if (attributes == null)
                    {
                        // Relies on the public (TresosDB, long) constructor, which loads its own
                        // attributes; the (TresosDB, long, ResultSet, List) variant below instead
                        // reuses the current row.
                        Constructor<?> c = type.getConstructor(TresosDB.class, (long.class));
                        o = (IObdControlServiceNeeds) c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, (long.class), ResultSet.class, List.class);
                        o = (IObdControlServiceNeeds) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Caches only after construction has finished loading, so a failed load never
                    // leaves a half-built entry in the cache.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception e)
                {
                    // Any failure, including a TresosDBException thrown by dbLoad inside the
                    // constructor and wrapped by reflection, becomes an unchecked
                    // IllegalStateException that the loaders above do not catch.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Passing null for both arguments forces the branch that builds and runs this entity's own
        // single-row query.
        return dbLoad(null, null);
    }

    /**
     * Throws on a negative id or a missing database before touching the accessor. When either
     * argument is null the method queries the four attributes itself and replaces attributes with
     * that fixed list, so the column indexes below always match. It returns false, after queuing
     * an error, if the row is missing, the query fails or the discriminator differs.
     */
    @Override
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            // build prepared statement
            boolean ownQuery = false;
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("ObdControlServiceNeeds_selectClassSingleAttributes");

                // The order of these names fixes the column order of the select, and the index
                // arithmetic below depends on it.
                String[] attrs = new String[] { "shortName", "category", "uuid", "testId" };
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("ObdControlServiceNeeds_selectClassSingleAttributes",
                                accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    if (result == null || !result.next())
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
            try
            {
                String discriminator = result.getString(2);
                // Compared with exact equality: a row stored under any other discriminator is
                // rejected with INVALID_TYPE, even if its class would be assignable.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            // load all type attributes
            try
            {
                // Setters such as setTestId call dbSave, and dbSave returns at once while m_dbLoop
                // is set, so filling fields from the row does not write them straight back; the
                // finally block clears the flag on every exit.
                m_dbLoop = true;
                // attribute columns follow the ID and type columns
                int idx = attributes.indexOf("shortName") + 3;
                // The check reads the column's type from the result metadata; when that type is
                // NULL the attribute is marked invalid instead of being read.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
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
                idx = attributes.indexOf("testId") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    // testId is stored as text and parsed back with Long.valueOf; text that is not
                    // a decimal long throws NumberFormatException, which this catch does not
                    // handle.
                    setTestId(Long.valueOf(result.getString(idx)));
                }
                else
                {
                    setTestIdInvalid();
                }
                // Only a result set opened here is closed; a caller's result set stays open so the
                // caller can move on to its next row.
                if (ownQuery)
                {
                    result.close();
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
            // Reached only after every column has loaded without error; failed loads return before
            // m_customAttributes is reset.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Resolves the two links that modelGetParent checks, InternalBehavior and BswModuleDependency,
     * so that the parent is known after a recursive class load.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // load referenced IDS //
        dbLoadInternalBehavior(false);
        dbLoadBswModuleDependency(false);
    }

    /**
     * Does nothing for an entity that is not yet bound or not yet persistent, so setters on a
     * detached instance change only memory. Otherwise it writes attributes and associations to the
     * bound database.
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        if (m_tresosDB == null || m_dbId < 0)
        {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * The checks run in a fixed order: a save during dbLoad is ignored, moving to another database
     * throws, and refs must contain a DB_SAVE_BOTH bit. An explicit database on an
     * already-persistent entity returns early unless refs is exactly DB_SAVE_ASSOCIATIONS. So
     * dbSave(db) on a stored entity writes nothing, while dbSave() takes the update path. The save
     * then runs in the caller's transaction if one is open, or in one it starts itself.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        if (m_dbLoop)
        {
            return;
        }
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        // The parent, resolved from the InternalBehavior or BswModuleDependency link, must belong
        // to the same database; an entity with no parent passes this check.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Recorded so that only a transaction begun here is committed or rolled back; inside a
        // caller's transaction the caller decides the outcome.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            // save references only?
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // check whether we are in the database already
                if (m_dbId < 0)
                {
                    // An associations-only save needs an existing row id, so a never-saved entity
                    // is rejected here rather than inserted.
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // update references
                dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
                dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                if (m_dbId < 0)
                {
                    // Parameter 1 is the discriminator and parameters 2 to 5 follow the attribute
                    // list order; an invalid attribute is bound as SQL NULL, and testId is bound
                    // as its decimal string.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ObdControlServiceNeeds_insertSingleAttributes");
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement("ObdControlServiceNeeds_insertSingleAttributes",
                                    accessor.createInsertRow("CMN_ServiceNeeds", "ServiceNeeds_Type",
                                            new String[] { "shortName", "category", "uuid", "testId" }));
                        }
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isShortNameValid())
                        {
                            insertSingleAttributes.setString(2, getShortName());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isCategoryValid())
                        {
                            insertSingleAttributes.setString(3, getCategory());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (isUuidValid())
                        {
                            insertSingleAttributes.setString(4, getUuid());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        if (isTestIdValid())
                        {
                            insertSingleAttributes.setString(5, getTestId().toString());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(5, Types.VARCHAR);
                        }
                        // Exactly one inserted row counts as success. The early return skips the
                        // commit, so the finally block rolls back a transaction begun here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(
                                    TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated id is read before the entity is cached and before custom
                        // attributes and associations are saved, so those steps see a persistent
                        // entity.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();

                    accessor.getPersistentEntityCache().addEntity(this);
                    // update references
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        // Associations are written for a new row only when refs includes the
                        // DB_SAVE_ASSOCIATIONS bit; an attributes-only insert leaves them for a
                        // later save.
                        dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
                        dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    // The update binds the same five parameters as the insert, plus the row id as
                    // parameter 6. This branch writes neither associations nor custom attributes.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ObdControlServiceNeeds_updateSingleAttributes");
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement("ObdControlServiceNeeds_updateSingleAttributes",
                                    accessor.createUpdateRow("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type",
                                            new String[] { "shortName", "category", "uuid", "testId" }));
                        }
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isShortNameValid())
                        {
                            updateSingleAttributes.setString(2, getShortName());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isCategoryValid())
                        {
                            updateSingleAttributes.setString(3, getCategory());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (isUuidValid())
                        {
                            updateSingleAttributes.setString(4, getUuid());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        if (isTestIdValid())
                        {
                            updateSingleAttributes.setString(5, getTestId().toString());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(5, Types.VARCHAR);
                        }
                        updateSingleAttributes.setLong(6, m_dbId);
                        // Any count other than one, including zero for a row deleted elsewhere,
                        // queues FAILED_UPDATE and returns without committing.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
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
            }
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
            // Covers every exit that skipped the commit, including the early returns on failed
            // writes and the SQLException path, by rolling back a transaction this call began.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * A no-op for a non-persistent entity. The parent links are unset before anything else,
     * because that may already delete this entity, which the second persistence check detects.
     * Custom attributes are deleted before the transaction below is begun. A failed delete is
     * queued, not thrown, and the affected row count is not checked.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent())
        {
            return;
        }
        // delete all references to this instance
        unsetAllInternalBehavior();
        unsetAllBswModuleDependency();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                // Begins a transaction only when the caller has none; the finally block below
                // rolls it back if the commit was never reached.
                accessor.beginTransaction();
            }
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ObdControlServiceNeeds_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("ObdControlServiceNeeds_removeSingleAttributes",
                            accessor.deleteRowById("CMN_ServiceNeeds", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction)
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
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
        // Runs whatever the delete's outcome, so afterwards the entity is always uncached and
        // detached, and m_dbId of -1 makes dbIsPersistent and dbSave treat it as new.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1L;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    /**
     * Writes through at once via dbSave(), which stores only when the entity is bound and
     * persistent. Passing null has the same effect as setTestIdInvalid.
     */
    @Override
    public synchronized void setTestId(Long testId) throws TresosDBException
    {
        m_testId = testId;
        dbSave();
    }

    @Override
    public synchronized Long getTestId()
    {
        return m_testId;
    }

    @Override
    public synchronized boolean isTestIdValid()
    {
        return m_testId != null;
    }

    /**
     * Reported as not optional, but a null testId is still accepted and stored as SQL NULL.
     */
    @Override
    public synchronized boolean isTestIdOptional()
    {
        return false;
    }

    @Override
    public synchronized void setTestIdInvalid() throws TresosDBException
    {
        m_testId = null;
        dbSave();
    }

    /**
     * Returns a fixed-size list of five container types, while modelGetParent itself resolves only
     * the InternalBehavior and BswModuleDependency links.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IBswModuleDependency.class, IBswModuleDescription.class, IInternalBehavior.class);
    }

    /**
     * The links are checked in priority order: when both are set, the InternalBehavior wins. The
     * result is what dbSave compares against the target database.
     */
    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent;
        // check InternalBehavior
        parent = (IClassEntity) getInternalBehavior();
        if (parent != null)
        {
            return parent;
        }
        // check BswModuleDependency
        parent = (IClassEntity) getBswModuleDependency();
        if (parent != null)
        {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /**
     * The new instance is detached and has a random UUID but no shortName.
     */
    @Override
    public IClassEntity newInstance()
    {
        return new ObdControlServiceNeeds();
    }

    /**
     * Always returns null; this type assigns no names to child entities.
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        return null;
    }

    @Override
    public boolean modelAcceptsChilds()
    {
        return false;
    }

    @Override
    public List<String> modelGetChildNames()
    {
        return Collections.emptyList();
    }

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
     * The switch has no case, so every name throws; a null name throws NullPointerException from
     * the switch on a String instead.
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

    @Override
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetReferences()
    {
        return new LinkedList<IClassEntity>();
    }

    /**
     * Unlike the no-argument modelGetReferences, which returns an empty list, this lookup throws
     * for every name.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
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

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Shared by all instances and built on first use by modelGetAttributeNames.
     */
    private static List<String> s_modelAttributeNames = null;

    @Override
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        // The check is unsynchronised; threads that race on the first call each build a list, and
        // every such list holds the same names.
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList("shortName", "category", "uuid", "testId");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list for an invalid attribute and a one-element list otherwise; an unknown
     * name throws.
     */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();
        switch (name)
        {
            case "shortName":
                if (isShortNameValid())
                {
                    results.add(getShortName());
                }
                break;
            case "category":
                if (isCategoryValid())
                {
                    results.add(getCategory());
                }
                break;
            case "uuid":
                if (isUuidValid())
                {
                    results.add(getUuid());
                }
                break;
            case "testId":
                if (isTestIdValid())
                {
                    results.add(getTestId());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Values come in the fixed order shortName, category, uuid, testId, with invalid ones left
     * out, so positions shift: with category invalid the list is [shortName, uuid, testId].
     */
    @Override
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
        if (isShortNameValid())
        {
            results.add(getShortName());
        }
        if (isCategoryValid())
        {
            results.add(getCategory());
        }
        if (isUuidValid())
        {
            results.add(getUuid());
        }
        if (isTestIdValid())
        {
            results.add(getTestId());
        }
        return results;
    }

    /**
     * Replaces the single value instead of adding one. The cast fails with ClassCastException for
     * a wrong type; testId needs a Long, so an Integer is rejected.
     */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
            case "shortName":
                setShortName((String) value);
                break;
            case "category":
                setCategory((String) value);
                break;
            case "uuid":
                setUuid((String) value);
                break;
            case "testId":
                setTestId((Long) value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The value argument is ignored: any call with a known name marks that attribute invalid.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
            case "shortName":
                setShortNameInvalid();
                break;
            case "category":
                setCategoryInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            case "testId":
                setTestIdInvalid();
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
            case "category":
                return true;
            case "uuid":
                return true;
            case "testId":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
            case "shortName":
                return String.class;
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "testId":
                return Long.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Performs no checks and ignores verifier and recursive; when a status is given, it only adds
     * VERIFICATION_NOT_SUPPORTED.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        if (status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ObdControlServiceNeeds"));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type together with the fixed entity
        // name "ObdControlServiceNeeds".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ObdControlServiceNeeds");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ObdControlServiceNeeds", attributeName);
    }

}
