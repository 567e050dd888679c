/*
 * Maps one global-time Ethernet master entity to a row of SYS2_GlobalTimeMaster, where a type
 * column separates this subtype from other master types stored in the same table. The entity is
 * also exposed through a generic model interface of named attributes, children and references.
 * Static loaders run a query, turn each matching row into an instance through reflection and the
 * shared entity cache, and can then pull in referenced objects. dbLoad fills the eight scalar
 * attributes of one row, dbSave inserts or updates that row, and dbDelete detaches the entity and
 * removes its row. The single sub-TLV config child lives in SYS2_EthTSynSubTlvConfig and points
 * back through a foreign-key column; it is loaded lazily for all masters at once and written by
 * updating that column. Setters persist at once through dbSave, and the m_dbLoop flag stops those
 * writes while dbLoad itself is calling the setters.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.eth;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.AbstractGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.GlobalTimeCrcSupportEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.GlobalTimeIcvSupportEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthTSynSubTlvConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthMaster;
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
 * Besides its own crcSecured field and sub-TLV child, the class reads and writes seven scalar
 * attributes whose fields and setters are not declared here. The select, insert and update column
 * arrays and the model attribute lists must therefore stay in step with those accessors and with
 * each other.
 */
public class GlobalTimeEthMaster extends AbstractGlobalTimeMaster
        implements IPersistentEntity, IIdentifiableClassEntity, IGlobalTimeEthMaster, IConstants, IModelElementNames {




    /**
     * Used by newInstance to make a blank master. It only gets a fresh random UUID; the short name
     * and all other attributes stay unset.
     */
    protected GlobalTimeEthMaster() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Assert rejects an empty short name before anything is stored. The UUID is random for every
     * new object, so two masters built with the same short name still differ by UUID.
     */
    public GlobalTimeEthMaster(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
   
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Reports the public interface rather than this implementation class, so type comparisons made
     * by callers see IGlobalTimeEthMaster.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IGlobalTimeEthMaster.class;
    }

    /**
     * Type string that the factory holds for this class. It is written into the
     * GlobalTimeMaster_Type column on every insert and update, and dbLoad rejects a row whose
     * second column holds any other value.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
            .getType(GlobalTimeEthMaster.class);

    /**
     * @see IGlobalTimeEthMaster#setCrcSecured(GlobalTimeCrcSupportEnum)
     */
    protected GlobalTimeCrcSupportEnum m_crcSecured;

    /**
     * Loads itself immediately through dbLoad(), which runs its own single-row query by id. The
     * reflective loader picks this form when no attribute list is supplied.
     */
    @Deprecated
    public GlobalTimeEthMaster(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Fills the fields from the row the result set is already positioned on, using attributes to
     * locate the columns. The reflective loader picks this form so that a bulk query needs no
     * second query per row.
     */
    @Deprecated
    public GlobalTimeEthMaster(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returning early when the database is unchanged avoids repeating the work. Otherwise the
        // change is passed on to the sub-TLV child so the child follows its owner into the new
        // database.
        if (m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
        if (m_subTlvConfig != null)
            ((AbstractARObject) m_subTlvConfig).dbSetTresosDB(tresosDB);
    }

    /**
     * Loads all entity of type IGlobalTimeEthMaster.
     * @param tresosDB
     * @param recurse If true all referenced objects are also loaded.
     */
    public static LinkedHashSet<IGlobalTimeEthMaster> dbClassLoadGlobalTimeEthMaster(TresosDB tresosDB, boolean recurse)
            throws TresosDBException {
        // The statement is kept in the accessor under a fixed name, so it is built on the first
        // call and reused afterwards. Rows of other master types are dropped later, in the per-row
        // factory step.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("GlobalTimeEthMaster_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("GlobalTimeEthMaster_selectIds",
                    accessor.createSelectIds("SYS2_GlobalTimeMaster", "ID", "GlobalTimeMaster_Type", null));
        }
        // Passing null attributes makes every uncached row be built by the two-argument
        // constructor, which issues a separate query for that row.
        return dbClassLoadGlobalTimeEthMaster(tresosDB, selectIds, null, recurse);
    }

    public static IGlobalTimeEthMaster dbClassLoadGlobalTimeEthMaster(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other loaders, this one builds a new statement on each call instead of first
        // looking one up by name. The result is the first loaded entity, or null when the id has
        // no row, the row belongs to another master type, or binding the id fails.
        PreparedStatement selectClassById = accessor.createPreparedStatement("GlobalTimeEthMaster_selectClassById",
                accessor.createSelectRowById("SYS2_GlobalTimeMaster", "ID", "GlobalTimeMaster_Type", null));
        try {
            // A binding failure is queued on the database as a failed select, and the caller gets
            // null instead of an exception.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IGlobalTimeEthMaster> loadedClasses = dbClassLoadGlobalTimeEthMaster(tresosDB, selectClassById,
                null, recurse);
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Loads all entity of type IGlobalTimeEthMaster using the given statement.
     */
    public static LinkedHashSet<IGlobalTimeEthMaster> dbClassLoadGlobalTimeEthMaster(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Delegates with no referring-id list, so the last column of each row is not read.
        return dbClassLoadGlobalTimeEthMaster(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the statement under the accessor lock and turns each row into an entity; rows of
     * another type, or rows that cannot be built, are skipped. When referingIds is given, each
     * entity is paired with the value in the last column of its row. Callers that select through a
     * foreign key use this to learn which owner each row belongs to. Query errors are queued and
     * the set gathered so far is returned, but exceptions from building an entity propagate.
     */
    public static LinkedHashSet<IGlobalTimeEthMaster> dbClassLoadGlobalTimeEthMaster(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IGlobalTimeEthMaster>> referingIds) {
        LinkedHashSet<IGlobalTimeEthMaster> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // The column count is read only when referring ids are wanted, and -1 is never
                // used as an index. For example, with five selected columns the owner id is read
                // from column 5.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IGlobalTimeEthMaster o = dbClassLoadCreateClassGlobalTimeEthMaster(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced objects are loaded only after the lock block has ended and the result set
            // is closed. Each entity's own loaders then take the accessor lock again for their
            // queries.
            if (recurse) {
                for (IGlobalTimeEthMaster o : classes)
                    ((IPersistentEntity) o).dbLoadReferenced();
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    public static LinkedHashMap<String, IGlobalTimeEthMaster> dbClassLoadIdentifiableGlobalTimeEthMaster(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Delegates with no referring-id list, so the last column of each row is not read.
        return dbClassLoadIdentifiableGlobalTimeEthMaster(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Works like the set loader, but keys the result by short name. The same rules apply for
     * skipped rows, referring ids, recursion and queued errors.
     */
    public static LinkedHashMap<String, IGlobalTimeEthMaster> dbClassLoadIdentifiableGlobalTimeEthMaster(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IGlobalTimeEthMaster>> referingIds) {
        LinkedHashMap<String, IGlobalTimeEthMaster> classes = new LinkedHashMap<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IGlobalTimeEthMaster o = dbClassLoadCreateClassGlobalTimeEthMaster(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    // When two rows share a short name, the later entity replaces the earlier
                    // value, and the key keeps its first position in the LinkedHashMap. Recursion
                    // below therefore visits only the entities that remain in the map.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IGlobalTimeEthMaster o : classes.values())
                    ((IPersistentEntity) o).dbLoadReferenced();
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Reads the id from column 1 and the type string from column 2, so every statement passed to
     * the loaders must start with those two columns. A type the factory does not know, or one that
     * is not an IGlobalTimeEthMaster, yields null, which callers treat as a row to skip. An entity
     * already in the cache is returned as it is, so each id maps to one shared instance and is not
     * reloaded.
     */
    private static IGlobalTimeEthMaster dbClassLoadCreateClassGlobalTimeEthMaster(TresosDB tresosDB, ResultSet result,
            List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IGlobalTimeEthMaster.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache is keyed by AbstractGlobalTimeMaster, so this lookup finds a master of any
            // subtype stored under the same id.
            IGlobalTimeEthMaster o = (IGlobalTimeEthMaster) accessor.getPersistentEntityCache()
                    .getEntity(AbstractGlobalTimeMaster.class, id);
            if (o == null) {
                try {
                    // Without an attribute list the two-argument constructor loads the row by its
                    // own query; with a list the four-argument constructor reads the current row
                    // directly.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IGlobalTimeEthMaster) c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class,
                                List.class);
                        o = (IGlobalTimeEthMaster) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // The new instance enters the cache right after construction, so later lookups
                    // and loads for this id return this same object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflection problem, including an exception thrown inside the
                    // constructor, is rethrown as an unchecked IllegalStateException naming the
                    // class.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls forces dbLoad to run its own query by id.
        return dbLoad(null, null);
    }

    /**
     * Requires both an id and an attached database, and throws TresosDBException if either is
     * missing. When result or attributes is null, it queries by id with the eight attributes in a
     * fixed order and ignores whatever result was passed. It returns false if there is no row, a
     * query fails, or the row's type column names another class. Every field is set through its
     * setter, and unset columns go through the matching set...Invalid method.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("GlobalTimeEthMaster_selectClassSingleAttributes");
                String[] attrs = new String[] { "isSystemWideGlobalTimeMaster",
                        "syncPeriod",
                        "immediateResumeTime",
                        "icvSecured",
                        "category",
                        "uuid",
                        "shortName",
                        "crcSecured" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("GlobalTimeEthMaster_selectClassSingleAttributes",
                                accessor.createSelectRowById("SYS2_GlobalTimeMaster", "ID", "GlobalTimeMaster_Type",
                                        attrs));
                    }
                    // The list comes from the same array used to build the select, which keeps the
                    // column arithmetic below in line with that statement.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next() moves to the single row for this id; false means the row does not
                    // exist, and the method reports that by returning false without queuing an
                    // error.
                    if (result == null || !result.next()) {
                        /* Object not found */
                        return false;
                    }
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                String discriminator = result.getString(2);
                // A row written for another master type is refused with INVALID_TYPE rather than
                // being loaded into this class.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // While m_dbLoop is set, dbSave returns at once, so the setters below, each of
                // which calls dbSave, write nothing back while the row is being read. The finally
                // block clears the flag even when a read fails.
                m_dbLoop = true;
                // Columns 1 and 2 hold the id and the type, so the attribute at list index i sits
                // in column i + 3. With the method's own list, isSystemWideGlobalTimeMaster (index
                // 0) is column 3 and crcSecured (index 7) is column 10. A column whose metadata
                // type is Types.NULL is treated as unset.
                int idx = attributes.indexOf("isSystemWideGlobalTimeMaster") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setIsSystemWideGlobalTimeMaster(result.getBoolean(idx));
                else
                    setIsSystemWideGlobalTimeMasterInvalid();
                idx = attributes.indexOf("syncPeriod") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setSyncPeriod(result.getDouble(idx));
                else
                    setSyncPeriodInvalid();
                idx = attributes.indexOf("immediateResumeTime") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setImmediateResumeTime(result.getDouble(idx));
                else
                    setImmediateResumeTimeInvalid();
                idx = attributes.indexOf("icvSecured") + 3;
                // The stored text is turned back into the enum with valueOf, so it must match a
                // constant name exactly. Any other text makes valueOf throw
                // IllegalArgumentException, which the SQLException handler does not catch.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setIcvSecured(GlobalTimeIcvSupportEnum.valueOf(result.getString(idx)));
                else
                    setIcvSecuredInvalid();
                idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setCategory(result.getString(idx));
                else
                    setCategoryInvalid();
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setUuid(result.getString(idx));
                else
                    setUuidInvalid();
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setShortName(result.getString(idx));
                else
                    setShortNameInvalid();
                idx = attributes.indexOf("crcSecured") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setCrcSecured(GlobalTimeCrcSupportEnum.valueOf(result.getString(idx)));
                else
                    setCrcSecuredInvalid();
                // Only a result set opened by this method is closed; a set passed in by a caller
                // stays open for the caller's own row loop.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // m_customAttributes is cleared only after a successful load; every early false return
            // leaves it unchanged.
            m_customAttributes = null;
            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Each loader is called with recurse false. For the sub-TLV loader this means its bulk
        // query runs only if it has not yet run for this type.
        dbLoadCommunicationConnector(false);
        dbLoadGlobalTimeDomainOfGlobalTimeMaster(false);
        dbLoadGlobalTimeDomainOfMaster(false);
        dbLoadSubTlvConfig(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // Does nothing unless the object is attached and already has a row. Setters on an unsaved
        // object therefore change only memory, and the first save needs dbSave(TresosDB).
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * refs must share at least one bit with DB_SAVE_BOTH. An already persistent object given an
     * explicit database returns without writing unless refs is exactly DB_SAVE_ASSOCIATIONS; the
     * no-argument dbSave reaches the update path because it passes null. If the object has a
     * parent, that parent must already belong to the target database.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Set during dbLoad, so setter-triggered saves are skipped while fields are being filled
        // from a row.
        if (m_dbLoop)
            return;
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // From here on, the target database is fixed: a null argument keeps the current database,
        // and any other value binds the object to the given one.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // An open transaction is joined and left for its owner to finish. A transaction started
        // here is committed here, and the finally block rolls it back if the commit is not
        // reached, for example after an early return on a failed insert.
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // An associations-only save needs an existing row. It rewrites the connector
            // reference, both domain links and the child's foreign key, but not the scalar
            // columns.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

                /* subelements */

                dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
                dbSaveGlobalTimeDomainOfGlobalTimeMaster(DB_SAVE_ASSOCIATIONS);
                dbSaveGlobalTimeDomainOfMaster(DB_SAVE_ASSOCIATIONS);

                dbSaveSubTlvConfig(DB_SAVE_ASSOCIATIONS);
            } else {
                // A negative id means there is no row yet, so a new row is inserted and the
                // generated id is read back afterwards.
                if (m_dbId < 0) {

                    PreparedStatement insertSingleAttributes = accessor
                            .getPreparedStatement("GlobalTimeEthMaster_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement(
                                    "GlobalTimeEthMaster_insertSingleAttributes",
                                    accessor.createInsertRow("SYS2_GlobalTimeMaster", "GlobalTimeMaster_Type",
                                            new String[] {
                                                    "isSystemWideGlobalTimeMaster",
                                                    "syncPeriod",
                                                    "immediateResumeTime",
                                                    "icvSecured",
                                                    "category",
                                                    "uuid",
                                                    "shortName",
                                                    "crcSecured" }));
                        }
                        // Parameter 1 is the type column, and parameters 2 to 9 follow the order
                        // of the attribute array; crcSecured, for example, is the eighth name and
                        // goes to parameter 9. Unset attributes are written as SQL NULL of the
                        // matching type.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                        if (isIsSystemWideGlobalTimeMasterValid()) {
                                insertSingleAttributes.setBoolean(2, getIsSystemWideGlobalTimeMaster());
                        } else {
                            insertSingleAttributes.setNull(2, Types.BOOLEAN);
                        }

                        if (isSyncPeriodValid()) {
                                insertSingleAttributes.setDouble(3, getSyncPeriod());
                        } else {
                            insertSingleAttributes.setNull(3, Types.DOUBLE);
                        }

                        if (isImmediateResumeTimeValid()) {
                                insertSingleAttributes.setDouble(4, getImmediateResumeTime());
                        } else {
                            insertSingleAttributes.setNull(4, Types.DOUBLE);
                        }

                        if (isIcvSecuredValid()) {
                                insertSingleAttributes.setString(5, getIcvSecured().toString());
                        } else {
                            insertSingleAttributes.setNull(5, Types.VARCHAR);
                        }

                        if (isCategoryValid()) {
                                insertSingleAttributes.setString(6, getCategory());
                        } else {
                            insertSingleAttributes.setNull(6, Types.VARCHAR);
                        }

                        if (isUuidValid()) {
                                insertSingleAttributes.setString(7, getUuid());
                        } else {
                            insertSingleAttributes.setNull(7, Types.VARCHAR);
                        }

                        if (isShortNameValid()) {
                                insertSingleAttributes.setString(8, getShortName());
                        } else {
                            insertSingleAttributes.setNull(8, Types.VARCHAR);
                        }

                        if (isCrcSecuredValid()) {
                                insertSingleAttributes.setString(9, getCrcSecured().toString());
                        } else {
                            insertSingleAttributes.setNull(9, Types.VARCHAR);
                        }

                        // Exactly one inserted row counts as success. Otherwise the error is
                        // queued and the method returns, m_dbId stays negative, and a transaction
                        // begun here is rolled back by the finally block.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus
                                    .FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }

                        /* get id */
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Custom attributes and the cache entry need the new id, so they come after
                    // the id is read back. The cache entry lets later loads of this id return this
                    // same instance.
                    dbSaveCustomAttributes();

                    accessor.getPersistentEntityCache().addEntity(this);

                    /* subelements */
                    dbSaveSubTlvConfig(DB_SAVE_ENTITY);

                    // The child, if present, is saved as an entity first so that it has its own
                    // row. The foreign keys and references are written only when refs includes the
                    // associations bit.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {

                        dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
                        dbSaveGlobalTimeDomainOfGlobalTimeMaster(DB_SAVE_ASSOCIATIONS);
                        dbSaveGlobalTimeDomainOfMaster(DB_SAVE_ASSOCIATIONS);

                        dbSaveSubTlvConfig(DB_SAVE_ASSOCIATIONS);
                    }

                } else {

                    /* update single attributes */
                    PreparedStatement updateSingleAttributes = accessor
                            .getPreparedStatement("GlobalTimeEthMaster_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement(
                                    "GlobalTimeEthMaster_updateSingleAttributes",
                                    accessor.createUpdateRow("SYS2_GlobalTimeMaster", "ID", "GlobalTimeMaster_Type",
                                            new String[] {
                                                    "isSystemWideGlobalTimeMaster",
                                                    "syncPeriod",
                                                    "immediateResumeTime",
                                                    "icvSecured",
                                                    "category",
                                                    "uuid",
                                                    "shortName",
                                                    "crcSecured" }));
                        }
                        // Uses the same parameter layout as the insert, with the row id bound as
                        // parameter 10 against the ID column. Any update count other than one is
                        // queued as a failure and ends the method before the commit.
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                        if (isIsSystemWideGlobalTimeMasterValid()) {
                                updateSingleAttributes.setBoolean(2, getIsSystemWideGlobalTimeMaster());
                        } else {
                            updateSingleAttributes.setNull(2, Types.BOOLEAN);
                        }

                        if (isSyncPeriodValid()) {
                                updateSingleAttributes.setDouble(3, getSyncPeriod());
                        } else {
                            updateSingleAttributes.setNull(3, Types.DOUBLE);
                        }

                        if (isImmediateResumeTimeValid()) {
                                updateSingleAttributes.setDouble(4, getImmediateResumeTime());
                        } else {
                            updateSingleAttributes.setNull(4, Types.DOUBLE);
                        }

                        if (isIcvSecuredValid()) {
                                updateSingleAttributes.setString(5, getIcvSecured().toString());
                        } else {
                            updateSingleAttributes.setNull(5, Types.VARCHAR);
                        }

                        if (isCategoryValid()) {
                                updateSingleAttributes.setString(6, getCategory());
                        } else {
                            updateSingleAttributes.setNull(6, Types.VARCHAR);
                        }

                        if (isUuidValid()) {
                                updateSingleAttributes.setString(7, getUuid());
                        } else {
                            updateSingleAttributes.setNull(7, Types.VARCHAR);
                        }

                        if (isShortNameValid()) {
                                updateSingleAttributes.setString(8, getShortName());
                        } else {
                            updateSingleAttributes.setNull(8, Types.VARCHAR);
                        }

                        if (isCrcSecuredValid()) {
                                updateSingleAttributes.setString(9, getCrcSecured().toString());
                        } else {
                            updateSingleAttributes.setNull(9, Types.VARCHAR);
                        }

                        updateSingleAttributes.setLong(10, m_dbId);
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            // this is an error
                            m_tresosDB.queueError(TresosDBOperationStatus
                                    .FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_GlobalTimeMaster"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }

            }
            // The commit is reached only when every step above succeeded; each early return leaves
            // the rollback to the finally block.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }

        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction) {
                if (accessor.hasTransaction())
                    accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Returns quietly for an object without a row. After the row is removed, the object leaves the
     * cache and loses both its database and its id, so a later dbSave(TresosDB) would insert it as
     * a new row. A failed delete statement is queued, but the object is still detached.
     */
    @Override
    public void dbDelete() throws TresosDBException {

        if (!dbIsPersistent()) {
            return;
        }

        // Children and references are released before the row is touched, through the same setters
        // that normal edits use.
        unsetAllSubTlvConfig();
        unsetAllCommunicationConnector();
        unsetAllGlobalTimeDomainOfGlobalTimeMaster();
        unsetAllGlobalTimeDomainOfMaster();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are deleted before the main row, while m_dbId still identifies it.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("GlobalTimeEthMaster_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "GlobalTimeEthMaster_removeSingleAttributes",
                            accessor.deleteRowById("SYS2_GlobalTimeMaster", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The update count is not checked here, so a missing row is not reported as an
                // error.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction) {
                if (accessor.hasTransaction())
                    accessor.rollbackTransaction();
            }
        }
        // Cache removal and the reset run even if the delete failed. The id -1 is what the save
        // path reads as "no row yet", because it tests m_dbId < 0.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * @see IGlobalTimeEthMaster#setSubTlvConfig(IEthTSynSubTlvConfig)
     */
    private IEthTSynSubTlvConfig m_subTlvConfig = null;

    /**
     * Stores the value and persists it at once through dbSave(), which writes only for an
     * attached, saved object and not during dbLoad. Passing null clears the attribute, exactly
     * like setCrcSecuredInvalid.
     */
    @Override
    public synchronized void setCrcSecured(GlobalTimeCrcSupportEnum crcSecured) throws TresosDBException {
        m_crcSecured = crcSecured;
        dbSave();
    }

    @Override
    public synchronized GlobalTimeCrcSupportEnum getCrcSecured() {
        return m_crcSecured;
    }

    /**
     * Throws the standard invalid-query exception when the attribute is unset, instead of
     * returning null as getCrcSecured does.
     */
    @Override
    public synchronized GlobalTimeCrcSupportEnum getValidCrcSecured() throws TresosDBException {
        if (!isCrcSecuredValid()) {
            throw newInvalidQueryException("CrcSecured");
        }
        return getCrcSecured();
    }

    @Override
    public synchronized boolean isCrcSecuredValid() {
        // null is the only unset marker for this attribute, so validity is simply a null check.
        return m_crcSecured != null;
    }

    @Override
    public synchronized boolean isCrcSecuredOptional() {
        return true;
    }

    @Override
    public synchronized void setCrcSecuredInvalid() throws TresosDBException {
        m_crcSecured = null;
        dbSave();
    }

    /**
     * Protected wrapper that goes through the public setter, so all of its checks and back-link
     * handling apply.
     */
    protected void setSubTlvConfig_(IEthTSynSubTlvConfig subTlvConfig) {
        setSubTlvConfig(subTlvConfig);
    }

    /**
     * Triggers the lazy child load and returns the child cast to the concrete EthTSynSubTlvConfig
     * class.
     */
    protected EthTSynSubTlvConfig getSubTlvConfig_() {
        dbLoadSubTlvConfig(false);
        return (EthTSynSubTlvConfig) m_subTlvConfig;
    }

    /**
     * Loading first marks the child as fetched, so a later lazy load will not replace the new
     * value with the stored one. After the checks, this side does not assign the field itself. The
     * config's nonRecursiveSetGlobalTimeEthMaster is given this master, or null when the current
     * config is to be released.
     */
    @Override
    public void setSubTlvConfig(IEthTSynSubTlvConfig subTlvConfig) throws TresosDBException {
        dbLoadSubTlvConfig(false);
        // The same instance, or null when none is set, returns here. The null branch below
        // therefore always has a current config to cast.
        if (m_subTlvConfig == subTlvConfig)
            return;
        checkSetSubTlvConfig(subTlvConfig);
        if (subTlvConfig == null) {
            ((EthTSynSubTlvConfig) m_subTlvConfig).nonRecursiveSetGlobalTimeEthMaster(null);
        } else {
            ((EthTSynSubTlvConfig) subTlvConfig).nonRecursiveSetGlobalTimeEthMaster(this);
        }
    }

    /**
     * Assigns the field directly and never calls the config back, unlike setSubTlvConfig. A new
     * non-null config is written to the database through its foreign key; setting null here
     * changes memory only. The short-name cache is cleared because the set of named children has
     * changed.
     */
    public void nonRecursiveSetSubTlvConfig(IEthTSynSubTlvConfig subTlvConfig) throws TresosDBException {
        dbLoadSubTlvConfig(false);
        if (m_subTlvConfig == subTlvConfig)
            return;
        m_subTlvConfig = subTlvConfig;
        if (m_subTlvConfig != null) {
            dbSetSubTlvConfig(m_subTlvConfig);
        }
        clearShortNameCache();
    }

    /**
     * null always passes. A config that is in a database but has no parent counts as a root and is
     * refused. A config in a different database from this master is refused. An identifiable
     * config must also pass the short-name check for new children.
     */
    private void checkSetSubTlvConfig(IEthTSynSubTlvConfig subTlvConfig) throws TresosDBException {
        if (subTlvConfig == null)
            return;
        IClassEntity parent = ((IClassEntity) subTlvConfig).modelGetParent();
        if (subTlvConfig.dbGetTresosDB() != null && parent == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        if (dbGetTresosDB() != null && subTlvConfig.dbGetTresosDB() != null
                && dbGetTresosDB() != subTlvConfig.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        if (subTlvConfig instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) subTlvConfig);
        }
    }

    /**
     * dbDelete uses this to release the child through the normal setter path.
     */
    protected void unsetAllSubTlvConfig() throws TresosDBException {
        setSubTlvConfig(null);
    }

    @Override
    public IEthTSynSubTlvConfig getSubTlvConfig() throws TresosDBException {
        dbLoadSubTlvConfig(false);
        return m_subTlvConfig;
    }

    @Override
    public IEthTSynSubTlvConfig getValidSubTlvConfig() throws TresosDBException {
        // Throws the standard invalid-query exception when no child is set; isSubTlvConfigValid
        // triggers the lazy load first.
        if (!isSubTlvConfigValid()) {
            throw newInvalidQueryException("SubTlvConfig");
        }
        return getSubTlvConfig();
    }

    @Override
    public boolean isSubTlvConfigValid() throws TresosDBException {
        dbLoadSubTlvConfig(false);
        return m_subTlvConfig != null;
    }

    @Override
    public boolean isSubTlvConfigOptional() {
        return true;
    }

    /**
     * Writes the whole link by default: the child is saved with DB_SAVE_BOTH if it has no row yet.
     */
    private void dbSetSubTlvConfig(IEthTSynSubTlvConfig subTlvConfig) throws TresosDBException {
        dbSetSubTlvConfig(subTlvConfig, DB_SAVE_BOTH);
    }

    /**
     * Does nothing unless this master has a row. A child without a row is saved first so that it
     * has an id to update; an existing child is saved again only when ref is exactly
     * DB_SAVE_ASSOCIATIONS. The child's row then receives this master's id in its foreign-key
     * column: parameter 1 is that key value and parameter 2 is the child's id.
     */
    private void dbSetSubTlvConfig(IEthTSynSubTlvConfig subTlvConfig, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!subTlvConfig.dbIsPersistent())
                    ((IPersistentEntity) subTlvConfig).dbSave(m_tresosDB, ref);
                else if (ref == DB_SAVE_ASSOCIATIONS)
                    ((IPersistentEntity) subTlvConfig).dbSave(m_tresosDB, ref);
                long otherId = subTlvConfig.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("GlobalTimeEthMaster_dbSetSubTlvConfig");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("GlobalTimeEthMaster_dbSetSubTlvConfig",
                                accessor.createUpdateRow("SYS2_EthTSynSubTlvConfig", "ID", null,
                                        new String[] { "EthTSynSubTlvConfig_GlobalTimeEthMaster_ID" }));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Fills the child field lazily, and for every master at once rather than one at a time.
     * Nothing happens for an unsaved master. Errors from the query are queued, and the type is
     * then not marked as loaded, so the next call tries again.
     */
    protected void dbLoadSubTlvConfig(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Without recurse, the query runs only until cache.setLoaded records it for this
                // type with the same second argument. After that the in-memory fields are used as
                // they are.
                if (recurse || !cache.isLoaded(this.dbGetType(), 3)) {
                    List<String> dbLoadAttributesSubTlvConfig = Arrays.asList(new String[] { "ofsSubTlv",
                            "statusSubTlv",
                            "timeSubTlv",
                            "userDataSubTlv" });
                    PreparedStatement query = accessor.getPreparedStatement("GlobalTimeEthMaster_dbLoadSubTlvConfig");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("GlobalTimeEthMaster_dbLoadSubTlvConfig",
                                    accessor.createSelectRow("SYS2_EthTSynSubTlvConfig", "ID", null,
                                            "EthTSynSubTlvConfig_GlobalTimeEthMaster_ID",
                                            dbLoadAttributesSubTlvConfig
                                                    .toArray(new String[dbLoadAttributesSubTlvConfig.size()])));
                        }
                        List<Pair<Long, IEthTSynSubTlvConfig>> referencedIds = new ArrayList<>();
                        // One query fetches every config that has an owning master. Each config is
                        // paired with the owner id read from the last selected column, so one pass
                        // can give every master its child.
                        EthTSynSubTlvConfig.dbClassLoadEthTSynSubTlvConfig(m_tresosDB, query,
                                dbLoadAttributesSubTlvConfig, recurse, referencedIds);
                        // This master's field is cleared first, so it ends null if no fetched row
                        // names it as owner.
                        m_subTlvConfig = null;
                        boolean isDbClassLoadGlobalTimeEthMaster = false;
                        for (Pair<Long, IEthTSynSubTlvConfig> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IGlobalTimeEthMaster other = (IGlobalTimeEthMaster) cache.getEntity(this.dbGetType(), id);
                            // If an owner is not cached, every master is loaded once, and the flag
                            // stops that full load from repeating for later missing owners. An
                            // owner still missing after that, or of another class, is skipped.
                            if (other == null && !isDbClassLoadGlobalTimeEthMaster) {
                                dbClassLoadGlobalTimeEthMaster(m_tresosDB, false);
                                isDbClassLoadGlobalTimeEthMaster = true;
                                other = (IGlobalTimeEthMaster) cache.getEntity(this.dbGetType(), id);
                            }
                            if (other instanceof GlobalTimeEthMaster) {
                                ((GlobalTimeEthMaster) other).m_subTlvConfig = referencedId.getLast();
                            }
                        }
                        cache.setLoaded(this.dbGetType(), 3);
                        clearShortNameCache();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * For a master with a row, writes the child's foreign key again and saves the child according
     * to ref. The insert path calls it with DB_SAVE_ENTITY, and association saves call it with
     * DB_SAVE_ASSOCIATIONS.
     */
    protected void dbSaveSubTlvConfig(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_subTlvConfig != null)
                dbSetSubTlvConfig(m_subTlvConfig, ref);
        }
    }

    /**
     * Static list of the three container types that may hold a master; it does not depend on any
     * instance.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IGlobalTimeDomain.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        // The domain found through getGlobalTimeDomainOfGlobalTimeMaster takes precedence over the
        // one found through getGlobalTimeDomainOfMaster. With neither set there is no parent, and
        // dbSave then skips its parent-database check.
        IClassEntity parent = (IClassEntity) getGlobalTimeDomainOfGlobalTimeMaster();
        if (parent != null)
            return parent;
        parent = (IClassEntity) getGlobalTimeDomainOfMaster();
        if (parent != null)
            return parent;
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // Returns an unsaved blank master with a new random UUID, not a copy of this master's
        // attributes.
        return new GlobalTimeEthMaster();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Names an entity only when it is the current sub-TLV config. Any other entity gets null,
        // and the check may trigger the lazy child load.
        if (entity instanceof IEthTSynSubTlvConfig && getSubTlvConfig() == entity)
            return "subTlvConfig";
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Built on the first call to modelGetChildNames and then shared, unmodifiable, by all
     * instances.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] { "subTlvConfig" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // Holds at most one element, because the only child slot is single-valued.
        List<IClassEntity> results = new LinkedList<>();
        IClassEntity subTlvConfig = (IClassEntity) getSubTlvConfig();
        if (subTlvConfig != null)
            results.add(subTlvConfig);
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<>();
        // An unknown name throws TresosDBException with CODE_INVALID_TYPE; the other name-switched
        // methods below follow the same rule.
        switch (name) {
            case "subTlvConfig": {
                IClassEntity subTlvConfig = (IClassEntity) getSubTlvConfig();
                if (subTlvConfig != null)
                    results.add(subTlvConfig);
                return results;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // Adding goes through setSubTlvConfig, so the type, root, database and short-name checks
        // all apply, and any existing child is replaced.
        switch (name) {
            case "subTlvConfig": {
                if (!(child instanceof IEthTSynSubTlvConfig)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IEthTSynSubTlvConfig.class.getSimpleName());
                }
                setSubTlvConfig((IEthTSynSubTlvConfig) child);
                return;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        // Only the type of the given child is checked. Whatever config is currently set is then
        // released.
        switch (name) {
            case "subTlvConfig": {
                if (!(child instanceof IEthTSynSubTlvConfig)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IEthTSynSubTlvConfig.class.getSimpleName());
                }
                setSubTlvConfig(null);
                return;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        // The child slot holds one value; the following switches report it as neither split across
        // packages nor ordered.
        switch (name) {
            case "subTlvConfig":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "subTlvConfig":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "subTlvConfig":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Reference-name list, built on first use by modelGetReferenceNames and then shared across
     * instances.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "subTlvConfig":
                return IEthTSynSubTlvConfig.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        // The communication connector is the only reference this class reports in its own model
        // view.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] { "communicationConnector" });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Returns the connector if one is set, otherwise an empty list. The getter is called twice,
     * once to test and once to add.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<>();
        if (getCommunicationConnector() != null)
            results.add((IClassEntity) getCommunicationConnector());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<>();
        switch (name) {
            case "communicationConnector": {
                if (getCommunicationConnector() != null)
                    results.add((IClassEntity) getCommunicationConnector());
                return results;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "communicationConnector":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "communicationConnector":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "communicationConnector":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        // The connector is set through its setter after the type check; a connector that is
        // already set is replaced.
        switch (name) {
            case "communicationConnector": {
                if (!(ref instanceof ICommunicationConnector)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
                }
                setCommunicationConnector((ICommunicationConnector) ref);
                return;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        // As with the child, only the type of ref is checked, and the current connector is cleared
        // in every case.
        switch (name) {
            case "communicationConnector": {
                if (!(ref instanceof ICommunicationConnector)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
                }
                setCommunicationConnector(null);
                return;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "communicationConnector":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Attribute-name list, built on first use by modelGetAttributeNames and then shared across
     * instances.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "communicationConnector":
                return ICommunicationConnector.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        // The order here matches the select, insert and update column arrays and the order of
        // values in modelGetAttributes.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] { "isSystemWideGlobalTimeMaster",
                    "syncPeriod",
                    "immediateResumeTime",
                    "icvSecured",
                    "category",
                    "uuid",
                    "shortName",
                    "crcSecured" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // Returns an empty list for an unset attribute and a one-element list for a set one.
        List<Object> results = new LinkedList<>();
        switch (name) {
            case "isSystemWideGlobalTimeMaster": {
                if (isIsSystemWideGlobalTimeMasterValid())
                    results.add(getIsSystemWideGlobalTimeMaster());
                break;
            }
            case "syncPeriod": {
                if (isSyncPeriodValid())
                    results.add(getSyncPeriod());
                break;
            }
            case "immediateResumeTime": {
                if (isImmediateResumeTimeValid())
                    results.add(getImmediateResumeTime());
                break;
            }
            case "icvSecured": {
                if (isIcvSecuredValid())
                    results.add(getIcvSecured());
                break;
            }
            case "category": {
                if (isCategoryValid())
                    results.add(getCategory());
                break;
            }
            case "uuid": {
                if (isUuidValid())
                    results.add(getUuid());
                break;
            }
            case "shortName": {
                if (isShortNameValid())
                    results.add(getShortName());
                break;
            }
            case "crcSecured": {
                if (isCrcSecuredValid())
                    results.add(getCrcSecured());
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Values are added in attribute-name order, but unset ones are left out. A position therefore
     * matches a name only when every earlier attribute is set; with syncPeriod unset, for example,
     * the second element is immediateResumeTime.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<>();
        if (isIsSystemWideGlobalTimeMasterValid())
            results.add(getIsSystemWideGlobalTimeMaster());
        if (isSyncPeriodValid())
            results.add(getSyncPeriod());
        if (isImmediateResumeTimeValid())
            results.add(getImmediateResumeTime());
        if (isIcvSecuredValid())
            results.add(getIcvSecured());
        if (isCategoryValid())
            results.add(getCategory());
        if (isUuidValid())
            results.add(getUuid());
        if (isShortNameValid())
            results.add(getShortName());
        if (isCrcSecuredValid())
            results.add(getCrcSecured());
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        // Casts the value to the attribute's type: a wrong type throws ClassCastException, and a
        // null value for the boolean or double attributes throws NullPointerException on unboxing.
        // Each setter then persists the value wherever dbSave allows.
        switch (name) {
            case "isSystemWideGlobalTimeMaster":
                setIsSystemWideGlobalTimeMaster((boolean) value);
                break;
            case "syncPeriod":
                setSyncPeriod((double) value);
                break;
            case "immediateResumeTime":
                setImmediateResumeTime((double) value);
                break;
            case "icvSecured":
                setIcvSecured((GlobalTimeIcvSupportEnum) value);
                break;
            case "category":
                setCategory((String) value);
                break;
            case "uuid":
                setUuid((String) value);
                break;
            case "shortName":
                setShortName((String) value);
                break;
            case "crcSecured":
                setCrcSecured((GlobalTimeCrcSupportEnum) value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value argument is ignored; the named attribute is reset to unset whatever value was
        // given.
        switch (name) {
            case "isSystemWideGlobalTimeMaster":
                setIsSystemWideGlobalTimeMasterInvalid();
                break;
            case "syncPeriod":
                setSyncPeriodInvalid();
                break;
            case "immediateResumeTime":
                setImmediateResumeTimeInvalid();
                break;
            case "icvSecured":
                setIcvSecuredInvalid();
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
            case "crcSecured":
                setCrcSecuredInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // Every attribute holds at most one value.
        switch (name) {
            case "isSystemWideGlobalTimeMaster":
                return true;
            case "syncPeriod":
                return true;
            case "immediateResumeTime":
                return true;
            case "icvSecured":
                return true;
            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;
            case "crcSecured":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "isSystemWideGlobalTimeMaster":
                // The boolean and double attributes report primitive types, which matches the
                // primitive casts in modelAddAttribute.
                return Boolean.TYPE;
            case "syncPeriod":
                return Double.TYPE;
            case "immediateResumeTime":
                return Double.TYPE;
            case "icvSecured":
                return GlobalTimeIcvSupportEnum.class;
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "shortName":
                return String.class;
            case "crcSecured":
                return GlobalTimeCrcSupportEnum.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier can check this class. It runs the inherited checks, then the
        // master-specific check, then descends into the child when recursive is set. Any other
        // verifier, or none, only adds a status entry naming this class, and only when a status
        // object is given.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyGlobalTimeEthMaster(this, status);
            if (recursive && getSubTlvConfig() != null) {
                getSubTlvConfig().verify(verifier, true, status);
            }
        } else {
            if (verifier == null) {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus
                            .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.eth.GlobalTimeEthMaster"));
                }
            } else {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                            "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.eth.GlobalTimeEthMaster"));
                }
            }
        }
    }
    
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up by the factory's model type and the fixed
        // entity name GlobalTimeEthMaster.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
            "GlobalTimeEthMaster");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Looks up a single custom attribute definition by name, under the same model type and
        // entity name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "GlobalTimeEthMaster",
            attributeName);
    }

}
