/*
 * Maps an Ethernet global-time slave onto one row of the SYS2_GlobalTimeSlave table, where a type
 * column written from DB_DISCRIMINATOR_VALUE tells its rows apart from those of other slave kinds.
 * The static dbClassLoad methods run a select and turn each row into an entity, taking it from the
 * accessor's entity cache or building it by reflection, and can then load its references. dbLoad
 * copies ten single-valued attributes from a row while m_dbLoop is set, which blocks the saves its
 * setters would otherwise trigger. Every setter writes through dbSave, which inserts or updates
 * the row inside a transaction it opens only when none is active. The model methods give a
 * name-keyed view of those attributes and of one reference, communicationConnector, and refuse
 * every child name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.eth;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.AbstractGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.GlobalTimeCrcValidationEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.GlobalTimeIcvVerificationEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthSlave;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A persistent entity whose ten stored attributes are the eight it inherits plus
 * timeHardwareCorrectionThreshold and crcValidated; the first of the two is tracked as valid by a
 * bit in m_validMask, the second by being non-null.
 */
public class GlobalTimeEthSlave extends AbstractGlobalTimeSlave implements IPersistentEntity, IIdentifiableClassEntity, IGlobalTimeEthSlave, IConstants, IModelElementNames {

    /**
     * Builds a detached instance with a fresh random UUID, no short name and no database;
     * newInstance uses it.
     */
    protected GlobalTimeEthSlave() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Rejects an empty short name through Assert before storing it, then gives the entity a fresh
     * random UUID; the entity has no database until dbSave is called with one.
     */
    public GlobalTimeEthSlave(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Reports the public interface rather than this implementation class as the entity's type.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IGlobalTimeEthSlave.class;
    }

    /**
     * Type tag this class writes into the discriminator column on insert and compares against
     * column 2 in dbLoad; it is resolved once from the factory when the class is initialised.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(GlobalTimeEthSlave.class);

    /**
     * Holds a value only while bit 1 of m_validMask is set; until the first set it reads as 0.0.
     */
    protected double m_timeHardwareCorrectionThreshold;
    /**
     * Null means the attribute is unset, so isCrcValidatedValid needs no mask bit.
     */
    protected GlobalTimeCrcValidationEnum m_crcValidated;

    /**
     * Binds the entity to an existing row and reads it at once with its own query;
     * dbClassLoadCreateClassGlobalTimeEthSlave reaches this constructor by reflection when no
     * attribute list is given.
     */
    @Deprecated
    public GlobalTimeEthSlave(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reflective counterpart used when the caller already holds the row: dbLoad reads the current
     * row of result by the names in attributes and does not advance the cursor.
     */
    @Deprecated
    public GlobalTimeEthSlave(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Returns early when the entity is already bound to this same TresosDB, so the superclass only
     * runs on a real change.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /** Load all GlobalTimeEthSlave from database. */
    public static LinkedHashSet<IGlobalTimeEthSlave> dbClassLoadGlobalTimeEthSlave(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // The id-only select is created once under the name GlobalTimeEthSlave_selectIds and
        // reused from the accessor on later calls.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("GlobalTimeEthSlave_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("GlobalTimeEthSlave_selectIds", accessor.createSelectIds("SYS2_GlobalTimeSlave", "ID", "GlobalTimeSlave_Type", null));
        }
        // Passing null attributes makes each new entity load itself through the two-argument
        // constructor, which runs a second query per row.
        return dbClassLoadGlobalTimeEthSlave(tresosDB, selectIds, null, recurse);
    }

    /** Load the GlobalTimeEthSlave with the given id. */
    public static IGlobalTimeEthSlave dbClassLoadGlobalTimeEthSlave(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This statement is created anew on each call under the same name rather than looked up
        // first.
        PreparedStatement selectClassById = accessor.createPreparedStatement("GlobalTimeEthSlave_selectClassById", accessor.createSelectRowById("SYS2_GlobalTimeSlave", "ID", "GlobalTimeSlave_Type", null));

        try {
            // Binds the id to the first statement parameter; a failure here is queued as a select
            // error and the method gives null instead of throwing.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IGlobalTimeEthSlave> loadedClasses = dbClassLoadGlobalTimeEthSlave(tresosDB, selectClassById, null, recurse);
        // The select matches at most one row for an id, so the first element is the result; an
        // empty set, or a row whose type is not an Ethernet slave, gives null.
        return (loadedClasses == null || loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next();
    }

    /** Load into memory from database using the specified query, store it in tresosDB, and return a reference to each entity stored in memory. */
    public static LinkedHashSet<IGlobalTimeEthSlave> dbClassLoadGlobalTimeEthSlave(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse) {
        return dbClassLoadGlobalTimeEthSlave(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load into memory from database using the specified query, store it in tresosDB, and return a reference to each entity stored in memory. Last column of
     * result has to contain id of referencing element if referingIds is set.
     */
    public static LinkedHashSet<IGlobalTimeEthSlave> dbClassLoadGlobalTimeEthSlave(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse, List<Pair<Long, IGlobalTimeEthSlave>> referingIds) {
        // Insertion order follows the row order of the query; because the cache yields one object
        // per id, a repeated row adds nothing new.
        LinkedHashSet<IGlobalTimeEthSlave> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor's lock keeps other threads off the shared statement and its
            // result set until the result has been read and closed.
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

                // When referingIds is wanted the referencing id sits in the last column, so the
                // column count found once here is that column's index; otherwise -1 marks it
                // unused.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // Gives null for a row whose type is not an IGlobalTimeEthSlave, so such rows
                    // are skipped and do not reach referingIds.
                    IGlobalTimeEthSlave o = dbClassLoadCreateClassGlobalTimeEthSlave(tresosDB, result, attributes);
                    if (null == o) {
                        continue;
                    }
                    classes.add(o);

                    if (referingIds != null) {
                        // Pairs the referencing id from the last column with the entity, one pair
                        // for each accepted row, duplicates included.
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }
                // Closing the result happens before recursion, so loading references does not run
                // while this result set is open.
                result.close();
            }

            // References are loaded after the lock is released; each dbLoadReferenced call may run
            // its own queries through the same accessor.
            if (recurse) {
                for (IGlobalTimeEthSlave o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            // An SQL failure is queued on tresosDB rather than thrown, and the caller gets
            // whatever entities were gathered before it.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /** Load into memory from database using the specified query, store it in tresosDB, and return a reference to each entity stored in memory. */
    public static LinkedHashMap<String, IGlobalTimeEthSlave> dbClassLoadIdentifiableGlobalTimeEthSlave(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableGlobalTimeEthSlave(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load into memory from database using the specified query, store it in tresosDB, and return a reference to each entity stored in memory. Last column of
     * result has to contain id of referencing element if referingIds is set.
     */
    public static LinkedHashMap<String, IGlobalTimeEthSlave> dbClassLoadIdentifiableGlobalTimeEthSlave(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long, IGlobalTimeEthSlave>> referingIds) {
        // Keyed by short name: two rows with the same short name leave only the later entity in
        // the map, kept at the key's first position.
        LinkedHashMap<String, IGlobalTimeEthSlave> classes = new LinkedHashMap<>();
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
                // Same layout rule as the set variant: the referencing id is read from the last
                // column of each row.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IGlobalTimeEthSlave o = dbClassLoadCreateClassGlobalTimeEthSlave(tresosDB, result, attributes);
                    if (null == o) {
                        continue;
                    }
                    // An entity whose short name is unset is stored under whatever getShortName
                    // returns for it.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            if (recurse) {
                // Recursion walks the map values, so an entity displaced by a duplicate short name
                // does not get its references loaded here.
                for (IGlobalTimeEthSlave o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /** Create a class according to the result */
    private static IGlobalTimeEthSlave dbClassLoadCreateClassGlobalTimeEthSlave(TresosDB tresosDB, ResultSet result, List<String> attributes)
            throws TresosDBException {
        try {
            // Every select used here returns the row id in column 1 and the type tag in column 2;
            // attribute columns start at 3.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // The factory maps the stored type tag back to a class; an unknown tag or a class that
            // is not an Ethernet slave makes this row yield null.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if ((type == null) || (!IGlobalTimeEthSlave.class.isAssignableFrom(type))) {
                return null;
            }
            // The cache is keyed by the shared base class and id, so every slave kind stored in
            // this table shares one identity space and a cached object is returned without
            // rereading the row.
            IGlobalTimeEthSlave o = (IGlobalTimeEthSlave) accessor.getPersistentEntityCache().getEntity(AbstractGlobalTimeSlave.class, id);
            if (o == null) {
                try {
                    // With no attribute list the entity runs its own select; with one, it reads
                    // the current row of result, which must therefore contain every listed column.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IGlobalTimeEthSlave) c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IGlobalTimeEthSlave) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Registering the new instance makes later lookups for the same id return this
                    // object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflective failure, including an exception thrown while the constructor
                    // loads the row, is wrapped in IllegalStateException with the class name.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }

            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    /** read entity state from database. @return true if entity found in database */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /** read entity state from database. @return true if entity found in database */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both the id and the database must be bound before loading; a negative id means the
        // entity has never been saved.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // Either argument missing means the caller's row cannot be used, so this method runs
            // its own query and later closes the result it opened.
            if ((result == null) || (attributes == null)) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("GlobalTimeEthSlave_selectClassSingleAttributes");
                // The order of these names fixes the column order of the select; this list also
                // becomes attributes, so indexOf finds each column.
                String[] attrs = { "followUpTimeoutValue", "timeLeapFutureThreshold", "timeLeapHealingCounter", "timeLeapPastThreshold", "icvVerification", "category", "uuid", "shortName", "timeHardwareCorrectionThreshold", "crcValidated" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("GlobalTimeEthSlave_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_GlobalTimeSlave", "ID", "GlobalTimeSlave_Type", attrs));
                    }
                    // attributes is replaced by the fixed list so the index lookups below match
                    // the columns of this query.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // Calling next moves onto the single row for this id; no row means nothing is
                    // loaded and false is returned with no error queued.
                    if ((result == null) || (!result.next())) {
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

            // check my type
            try {
                String discriminator = result.getString(2);
                // A row written by another slave kind fails this check; an INVALID_TYPE error
                // naming this class and the id is queued and nothing is loaded.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // disable writes to database while loading from database
                m_dbLoop = true;

                // load my attributes
                int idx;

                // loaded from single attributes
                // attribute followUpTimeoutValue
                idx = attributes.indexOf("followUpTimeoutValue") + 3;
                // Position in attributes plus 3 gives the column, since columns 1 and 2 hold id
                // and type: followUpTimeoutValue at index 0 is column 3, crcValidated at index 9
                // is column 12. A caller's list must contain each name, because a missing one
                // gives -1 and points at column 2. A column whose type is Types.NULL marks the
                // attribute invalid instead of reading it.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setFollowUpTimeoutValue(result.getDouble(idx));
                } else {
                    setFollowUpTimeoutValueInvalid();
                }

                // attribute timeLeapFutureThreshold
                idx = attributes.indexOf("timeLeapFutureThreshold") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setTimeLeapFutureThreshold(result.getDouble(idx));
                } else {
                    setTimeLeapFutureThresholdInvalid();
                }

                // attribute timeLeapHealingCounter
                idx = attributes.indexOf("timeLeapHealingCounter") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // The healing counter is the only whole-number attribute and is read with
                    // getLong; the thresholds and the timeout are read as doubles.
                    setTimeLeapHealingCounter(result.getLong(idx));
                } else {
                    setTimeLeapHealingCounterInvalid();
                }

                // attribute timeLeapPastThreshold
                idx = attributes.indexOf("timeLeapPastThreshold") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setTimeLeapPastThreshold(result.getDouble(idx));
                } else {
                    setTimeLeapPastThresholdInvalid();
                }

                // attribute icvVerification
                idx = attributes.indexOf("icvVerification") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // The stored text must equal an enum constant name exactly, since valueOf
                    // throws IllegalArgumentException for anything else.
                    setIcvVerification(GlobalTimeIcvVerificationEnum.valueOf(result.getString(idx)));
                } else {
                    setIcvVerificationInvalid();
                }

                // attribute category
                idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }

                // attribute uuid
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // Loading replaces the random UUID given at construction with the stored one.
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }

                // attribute shortName
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }

                // attribute timeHardwareCorrectionThreshold
                idx = attributes.indexOf("timeHardwareCorrectionThreshold") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setTimeHardwareCorrectionThreshold(result.getDouble(idx));
                } else {
                    setTimeHardwareCorrectionThresholdInvalid();
                }

                // attribute crcValidated
                idx = attributes.indexOf("crcValidated") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // Setting a non-null enum also makes crcValidated valid, because its validity
                    // is only a null check.
                    setCrcValidated(GlobalTimeCrcValidationEnum.valueOf(result.getString(idx)));
                } else {
                    setCrcValidatedInvalid();
                }

                // A caller-supplied result stays open so the caller can keep iterating its rows.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                // On an SQL error while reading attributes, the ones already set keep their new
                // values, false is returned, and m_customAttributes is left as it was.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // enable writes to database
                m_dbLoop = false;
            }
            // Runs only after every attribute was read without error.
            m_customAttributes = null;
            return true;
        }
    }

    /** load my references. */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // load reference communicationConnector
        dbLoadCommunicationConnector(false);

        // load reference globalTimeDomain
        dbLoadGlobalTimeDomain(false);
    }

    /** write unsaved changes to database */
    @Override
    public void dbSave() throws TresosDBException {
        // Does nothing for an entity that has no database or no id, so setters on a detached
        // entity only change memory.
        if ((m_tresosDB != null) && (m_dbId >= 0)) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /** write unsaved changes to database */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Saves the entity and its references into tresosDB; if the entity is already persistent
        // the early-return rule below makes this a no-op.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * write unsaved changes to database. If refs is 2, only the referenced entities of an already persistent entity are saved.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // True only while dbLoad copies a row into this object; returning here stops each setter
        // call from writing the row back mid-load.
        if (m_dbLoop) {
            return;
        }
        // assignable to no other TresosDB
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            // Once an entity has an id in one database it cannot be saved into another; the entity
            // stays bound to its first database.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH; a value with none of those bits is
        // rejected before any database work.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            // if tresosDB in parameter is given then object is already persistent
            return;
        }

        // A null argument means reuse the bound database; a given one becomes the bound database
        // from now on, even if the insert then fails.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // parent must be persistent
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent is the global time domain; if one is set it has to belong to the same
        // database or the save is refused.
        if (parentEntity != null) {
            if (parentEntity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Remembered so that this method commits or rolls back only a transaction it began itself
        // and leaves a caller's transaction alone.
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // only the references are wanted
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Saving references alone needs an id, because the reference rows point at this
                // entity's row.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                // save referenced entities
                dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
                dbSaveGlobalTimeDomain(DB_SAVE_ASSOCIATIONS);
            } else {
                // insert or update object
                if (m_dbId < 0) {
                    // Parameter 1 is the type tag and parameters 2 to 11 follow the order of the
                    // name array, matching the list in dbLoad and modelGetAttributeNames.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("GlobalTimeEthSlave_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement(
                                    "GlobalTimeEthSlave_insertSingleAttributes",
                                    accessor.createInsertRow(
                                            "SYS2_GlobalTimeSlave",
                                            "GlobalTimeSlave_Type",
                                            new String[] { "followUpTimeoutValue", "timeLeapFutureThreshold", "timeLeapHealingCounter", "timeLeapPastThreshold", "icvVerification", "category", "uuid", "shortName", "timeHardwareCorrectionThreshold", "crcValidated" }));
                        }
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                        // write single attributes to database
                        // save attribute FollowUpTimeoutValue
                        if (isFollowUpTimeoutValueValid()) {
                            insertSingleAttributes.setDouble(2, getFollowUpTimeoutValue());
                        } else {
                            // Each invalid attribute is written as SQL NULL of the matching column
                            // type; the long healing counter uses Types.INTEGER for its null.
                            insertSingleAttributes.setNull(2, Types.DOUBLE);
                        }
                        // save attribute TimeLeapFutureThreshold
                        if (isTimeLeapFutureThresholdValid()) {
                            insertSingleAttributes.setDouble(3, getTimeLeapFutureThreshold());
                        } else {
                            insertSingleAttributes.setNull(3, Types.DOUBLE);
                        }
                        // save attribute TimeLeapHealingCounter
                        if (isTimeLeapHealingCounterValid()) {
                            insertSingleAttributes.setLong(4, getTimeLeapHealingCounter());
                        } else {
                            insertSingleAttributes.setNull(4, Types.INTEGER);
                        }
                        // save attribute TimeLeapPastThreshold
                        if (isTimeLeapPastThresholdValid()) {
                            insertSingleAttributes.setDouble(5, getTimeLeapPastThreshold());
                        } else {
                            insertSingleAttributes.setNull(5, Types.DOUBLE);
                        }
                        // save attribute IcvVerification
                        if (isIcvVerificationValid()) {
                            insertSingleAttributes.setString(6, getIcvVerification().toString());
                        } else {
                            insertSingleAttributes.setNull(6, Types.VARCHAR);
                        }
                        // save attribute Category
                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(7, getCategory());
                        } else {
                            insertSingleAttributes.setNull(7, Types.VARCHAR);
                        }
                        // save attribute Uuid
                        if (isUuidValid()) {
                            insertSingleAttributes.setString(8, getUuid());
                        } else {
                            insertSingleAttributes.setNull(8, Types.VARCHAR);
                        }
                        // save attribute ShortName
                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(9, getShortName());
                        } else {
                            insertSingleAttributes.setNull(9, Types.VARCHAR);
                        }
                        // save attribute TimeHardwareCorrectionThreshold
                        if (isTimeHardwareCorrectionThresholdValid()) {
                            insertSingleAttributes.setDouble(10, getTimeHardwareCorrectionThreshold());
                        } else {
                            insertSingleAttributes.setNull(10, Types.DOUBLE);
                        }
                        // save attribute CrcValidated
                        if (isCrcValidatedValid()) {
                            insertSingleAttributes.setString(11, getCrcValidated().toString());
                        } else {
                            insertSingleAttributes.setNull(11, Types.VARCHAR);
                        }

                        // Exactly one inserted row counts as success; anything else queues an
                        // error and returns before commit, so the finally block rolls back a
                        // transaction begun here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The new id is read from the accessor right after the insert, and custom
                        // attributes and references are saved only after it exists, since they are
                        // stored against it.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // save custom attributes
                    dbSaveCustomAttributes();

                    // Caching the entity after the insert makes loaders for this id return this
                    // same object.
                    accessor.getPersistentEntityCache().addEntity(this);

                    // With refs set to DB_SAVE_BOTH the references follow the new row; with the
                    // other bit alone the row is written and the references are not.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        // save referenced entities
                        dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
                        dbSaveGlobalTimeDomain(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else {
                    // The update writes all ten attributes whether or not they changed, so one
                    // setter call rewrites the whole row.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("GlobalTimeEthSlave_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement(
                                    "GlobalTimeEthSlave_updateSingleAttributes",
                                    accessor.createUpdateRow(
                                            "SYS2_GlobalTimeSlave",
                                            "ID",
                                            "GlobalTimeSlave_Type",
                                            new String[] { "followUpTimeoutValue", "timeLeapFutureThreshold", "timeLeapHealingCounter", "timeLeapPastThreshold", "icvVerification", "category", "uuid", "shortName", "timeHardwareCorrectionThreshold", "crcValidated" }));
                        }
                        // Parameter 1 rewrites the type tag so a row saved through this class
                        // always carries this class's tag.
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                        // write single attributes to database
                        // save attribute FollowUpTimeoutValue
                        if (isFollowUpTimeoutValueValid()) {
                            updateSingleAttributes.setDouble(2, getFollowUpTimeoutValue());
                        } else {
                            updateSingleAttributes.setNull(2, Types.DOUBLE);
                        }
                        // save attribute TimeLeapFutureThreshold
                        if (isTimeLeapFutureThresholdValid()) {
                            updateSingleAttributes.setDouble(3, getTimeLeapFutureThreshold());
                        } else {
                            updateSingleAttributes.setNull(3, Types.DOUBLE);
                        }
                        // save attribute TimeLeapHealingCounter
                        if (isTimeLeapHealingCounterValid()) {
                            updateSingleAttributes.setLong(4, getTimeLeapHealingCounter());
                        } else {
                            updateSingleAttributes.setNull(4, Types.INTEGER);
                        }
                        // save attribute TimeLeapPastThreshold
                        if (isTimeLeapPastThresholdValid()) {
                            updateSingleAttributes.setDouble(5, getTimeLeapPastThreshold());
                        } else {
                            updateSingleAttributes.setNull(5, Types.DOUBLE);
                        }
                        // save attribute IcvVerification
                        if (isIcvVerificationValid()) {
                            updateSingleAttributes.setString(6, getIcvVerification().toString());
                        } else {
                            updateSingleAttributes.setNull(6, Types.VARCHAR);
                        }
                        // save attribute Category
                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(7, getCategory());
                        } else {
                            updateSingleAttributes.setNull(7, Types.VARCHAR);
                        }
                        // save attribute Uuid
                        if (isUuidValid()) {
                            updateSingleAttributes.setString(8, getUuid());
                        } else {
                            updateSingleAttributes.setNull(8, Types.VARCHAR);
                        }
                        // save attribute ShortName
                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(9, getShortName());
                        } else {
                            updateSingleAttributes.setNull(9, Types.VARCHAR);
                        }
                        // save attribute TimeHardwareCorrectionThreshold
                        if (isTimeHardwareCorrectionThresholdValid()) {
                            updateSingleAttributes.setDouble(10, getTimeHardwareCorrectionThreshold());
                        } else {
                            updateSingleAttributes.setNull(10, Types.DOUBLE);
                        }
                        // save attribute CrcValidated
                        if (isCrcValidatedValid()) {
                            updateSingleAttributes.setString(11, getCrcValidated().toString());
                        } else {
                            updateSingleAttributes.setNull(11, Types.VARCHAR);
                        }

                        // The row id is the last parameter, after the type tag and the ten
                        // attribute values: 1 + 10 + 1 = 12.
                        updateSingleAttributes.setLong(12, m_dbId);
                        // No matching row, for example after the row was removed elsewhere, gives
                        // a count other than 1, queues a FAILED_UPDATE error and skips the commit.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_GlobalTimeSlave"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }

            // Committed only when this call began the transaction; a caller's transaction is
            // committed by that caller.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // After a commit no transaction is active, so this rollback fires only after an early
            // return or an SQL error within a transaction this call began.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /** delete this entity from the database. */
    @Override
    public void dbDelete() throws TresosDBException {
        // A detached entity has no row, so deleting it has no effect.
        if (!dbIsPersistent()) {
            return;
        }

        // unlink all references
        unsetAllCommunicationConnector();
        // Clearing the global time domain also clears the parent, which can remove this entity, as
        // the check below handles.
        unsetAllGlobalTimeDomain();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }

        // Custom attribute rows go before the main row, outside the transaction opened below.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // remove single attributes from SYS2_GlobalTimeSlave
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("GlobalTimeEthSlave_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    // The delete statement is created once under its name and reused; it removes
                    // the row by id regardless of its type tag.
                    removeSingleAttributes = accessor.createPreparedStatement("GlobalTimeEthSlave_removeSingleAttributes", accessor.deleteRowById("SYS2_GlobalTimeSlave", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // Runs whatever the outcome of the delete above, so the object is dropped from the cache
        // and detached even when an error was queued.
        accessor.getPersistentEntityCache().removeEntity(this);
        // reset id and TresosDB
        m_tresosDB = null;
        // -1 puts the entity back in the never-saved state that dbLoad and dbSave check against.
        m_dbId = -1;

    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Always the shared factory instance, which also supplies the model type used for custom
        // attribute definitions.
        return TresosDBFactory.getInstance();
    }

    /**
     * Only bit 1 is used in this class, for timeHardwareCorrectionThreshold; the inherited
     * attributes keep their own validity checks.
     */
    private long m_validMask = 0;

    /** set TimeHardwareCorrectionThreshold. */
    @Override
    public synchronized void setTimeHardwareCorrectionThreshold(double timeHardwareCorrectionThreshold) throws TresosDBException {
        m_timeHardwareCorrectionThreshold = timeHardwareCorrectionThreshold;
        // Setting the value also marks it valid, and the row is then written at once if the entity
        // is persistent and not being loaded.
        m_validMask |= 1;
        dbSave();
    }

    /** get TimeHardwareCorrectionThreshold. */
    @Override
    public synchronized double getTimeHardwareCorrectionThreshold() {
        return m_timeHardwareCorrectionThreshold;
    }

    /** get TimeHardwareCorrectionThreshold, throws if it is not valid. */
    @Override
    public synchronized double getValidTimeHardwareCorrectionThreshold() throws TresosDBException {
        // Unlike the plain getter, which returns the stale or 0.0 value, this one throws when the
        // attribute is unset.
        if (!isTimeHardwareCorrectionThresholdValid()) {
            throw newInvalidQueryException("TimeHardwareCorrectionThreshold");
        }
        return getTimeHardwareCorrectionThreshold();
    }

    /** check TimeHardwareCorrectionThreshold. */
    @Override
    public synchronized boolean isTimeHardwareCorrectionThresholdValid() {
        // Masks bit 1: a mask of 0 gives false, 1 gives true.
        return (m_validMask & 1) == 1;
    }

    /** returns true if it is allowed to invalidate TimeHardwareCorrectionThreshold. */
    @Override
    public synchronized boolean isTimeHardwareCorrectionThresholdOptional() {
        // The attribute may always be unset, so setTimeHardwareCorrectionThresholdInvalid is
        // permitted.
        return true;
    }

    /** unset TimeHardwareCorrectionThreshold. */
    @Override
    public synchronized void setTimeHardwareCorrectionThresholdInvalid() throws TresosDBException {
        // Clears bit 1 but keeps the old number in the field; the save then writes SQL NULL
        // because validity is false.
        m_validMask &= ~1;
        dbSave();
    }

    /** set CrcValidated. */
    @Override
    public synchronized void setCrcValidated(GlobalTimeCrcValidationEnum crcValidated) throws TresosDBException {
        // Passing null here has the same effect as setCrcValidatedInvalid, since validity is
        // derived from null.
        m_crcValidated = crcValidated;
        dbSave();
    }

    /** get CrcValidated. */
    @Override
    public synchronized GlobalTimeCrcValidationEnum getCrcValidated() {
        return m_crcValidated;
    }

    /** get CrcValidated, throws if it is not valid. */
    @Override
    public synchronized GlobalTimeCrcValidationEnum getValidCrcValidated() throws TresosDBException {
        // Throws through newInvalidQueryException when the value is null; otherwise returns the
        // enum.
        if (!isCrcValidatedValid()) {
            throw newInvalidQueryException("CrcValidated");
        }
        return getCrcValidated();
    }

    /** check CrcValidated. */
    @Override
    public synchronized boolean isCrcValidatedValid() {
        return m_crcValidated != null;
    }

    /** returns true if it is allowed to invalidate CrcValidated. */
    @Override
    public synchronized boolean isCrcValidatedOptional() {
        return true;
    }

    /** unset CrcValidated. */
    @Override
    public synchronized void setCrcValidatedInvalid() throws TresosDBException {
        // Clearing the field is the whole of invalidation; the save then writes SQL NULL for the
        // column.
        m_crcValidated = null;
        dbSave();
    }

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Three container types are listed here, while modelGetParent only returns the global time
        // domain.
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IGlobalTimeDomain.class });
    }

    @Override
    public IClassEntity modelGetParent() {
        // only one parent possible
        IClassEntity parent = (IClassEntity) getGlobalTimeDomain();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // The new instance is detached and has its own random UUID; nothing is copied from this
        // entity.
        return new GlobalTimeEthSlave();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // there are no names to be set
        return null;
    }

    /**
     * No child may be added, which agrees with the empty child lists and the child switches below.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        // An immutable empty list here, while the two child getters below return a new mutable
        // empty list on each call.
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // The switch has no cases, so every child name, known or not, ends in a TresosDBException.
        switch (name) {
            // no work here
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            // no work here
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            // no work here
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            // no work here
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            // no work here
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Built lazily on first use and then shared by all instances as an unmodifiable list.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        switch (name) {
            // no work here
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            // Only communicationConnector is exposed as a reference; the global time domain is
            // reached through modelGetParent instead.
            List<String> modelReferenceNames = Arrays.asList(new String[] { "communicationConnector" });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Gives zero or one element, depending on whether a communication connector is set.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<>();
        if (getCommunicationConnector() != null) {
            results.add((IClassEntity) getCommunicationConnector());
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // For communicationConnector the list holds the connector or is empty; any other name
        // throws, even one that exists as an attribute.
        List<IClassEntity> results = new LinkedList<>();
        switch (name) {
        case "communicationConnector":
            if (getCommunicationConnector() != null) {
                results.add((IClassEntity) getCommunicationConnector());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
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
        switch (name) {
        case "communicationConnector":
            // The argument is checked against ICommunicationConnector before it replaces the
            // current connector, since the reference is single-valued.
            if (!(ref instanceof ICommunicationConnector)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
            }
            setCommunicationConnector((ICommunicationConnector) ref);
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "communicationConnector":
            if (!(ref instanceof ICommunicationConnector)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
            }
            // Clears the connector whichever connector was passed in, as long as it has the right
            // type.
            setCommunicationConnector(null);
            break;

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

    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        case "communicationConnector":
            // The interface type is returned so callers can check a candidate with isInstance
            // before modelAddReference.
            return ICommunicationConnector.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            // Same order as the database columns and as modelGetAttributes.
            List<String> modelAttributeNames = Arrays.asList(new String[] { "followUpTimeoutValue", "timeLeapFutureThreshold", "timeLeapHealingCounter", "timeLeapPastThreshold", "icvVerification", "category", "uuid", "shortName", "timeHardwareCorrectionThreshold", "crcValidated" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // The list holds one value when the attribute is valid and is empty when it is unset;
        // primitives are boxed.
        List<Object> results = new LinkedList<>();
        switch (name) {
        case "followUpTimeoutValue":
            if (isFollowUpTimeoutValueValid()) {
                results.add(getFollowUpTimeoutValue());
            }
            break;

        case "timeLeapFutureThreshold": {
            if (isTimeLeapFutureThresholdValid()) {
                results.add(getTimeLeapFutureThreshold());
            }
        }
            break;

        case "timeLeapHealingCounter": {
            if (isTimeLeapHealingCounterValid()) {
                results.add(getTimeLeapHealingCounter());
            }
        }
            break;

        case "timeLeapPastThreshold": {
            if (isTimeLeapPastThresholdValid()) {
                results.add(getTimeLeapPastThreshold());
            }
        }
            break;

        case "icvVerification":
            if (isIcvVerificationValid()) {
                results.add(getIcvVerification());
            }
            break;

        case "category": {
            if (isCategoryValid()) {
                results.add(getCategory());
            }
        }
            break;

        case "uuid": {
            if (isUuidValid()) {
                results.add(getUuid());
            }
        }
            break;

        case "shortName": {
            if (isShortNameValid()) {
                results.add(getShortName());
            }
        }
            break;

        case "timeHardwareCorrectionThreshold": {
            if (isTimeHardwareCorrectionThresholdValid()) {
                results.add(getTimeHardwareCorrectionThreshold());
            }
        }
            break;

        case "crcValidated": {
            if (isCrcValidatedValid()) {
                results.add(getCrcValidated());
            }
        }
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Unset attributes are left out rather than given as null, so the position of a value in this
     * list does not say which attribute it belongs to.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<>();
        if (isFollowUpTimeoutValueValid()) {
            results.add(getFollowUpTimeoutValue());
        }

        if (isTimeLeapFutureThresholdValid()) {
            results.add(getTimeLeapFutureThreshold());
        }

        if (isTimeLeapHealingCounterValid()) {
            results.add(getTimeLeapHealingCounter());
        }

        if (isTimeLeapPastThresholdValid()) {
            results.add(getTimeLeapPastThreshold());
        }

        if (isIcvVerificationValid()) {
            results.add(getIcvVerification());
        }

        if (isCategoryValid()) {
            results.add(getCategory());
        }

        if (isUuidValid()) {
            results.add(getUuid());
        }

        if (isShortNameValid()) {
            results.add(getShortName());
        }

        if (isTimeHardwareCorrectionThresholdValid()) {
            results.add(getTimeHardwareCorrectionThreshold());
        }

        if (isCrcValidatedValid()) {
            results.add(getCrcValidated());
        }

        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "followUpTimeoutValue":

            // The cast needs a Double: a null value throws NullPointerException on unboxing and an
            // Integer throws ClassCastException.
            setFollowUpTimeoutValue((double) value);
            break;

        case "timeLeapFutureThreshold": {

            setTimeLeapFutureThreshold((double) value);
        }
            break;

        case "timeLeapHealingCounter": {

            // Needs a Long; an Integer such as 5 is rejected by the cast rather than widened.
            setTimeLeapHealingCounter((long) value);
        }
            break;

        case "timeLeapPastThreshold": {

            setTimeLeapPastThreshold((double) value);
        }
            break;

        case "icvVerification":

            // A null passes this cast and goes to setIcvVerification unchanged.
            setIcvVerification((GlobalTimeIcvVerificationEnum) value);
            break;

        case "category": {

            setCategory((String) value);
        }
            break;

        case "uuid": {

            setUuid((String) value);
        }
            break;

        case "shortName": {

            setShortName((String) value);
        }
            break;

        case "timeHardwareCorrectionThreshold": {

            setTimeHardwareCorrectionThreshold((double) value);
        }
            break;

        case "crcValidated": {

            // A null passes the cast and unsets crcValidated, just as modelRemoveAttribute would.
            setCrcValidated((GlobalTimeCrcValidationEnum) value);
        }
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The value is ignored: each name simply unsets its single-valued attribute.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "followUpTimeoutValue":

            setFollowUpTimeoutValueInvalid();
            break;

        case "timeLeapFutureThreshold": {

            setTimeLeapFutureThresholdInvalid();
        }
            break;

        case "timeLeapHealingCounter": {

            setTimeLeapHealingCounterInvalid();
        }
            break;

        case "timeLeapPastThreshold": {

            setTimeLeapPastThresholdInvalid();
        }
            break;

        case "icvVerification":

            setIcvVerificationInvalid();
            break;

        case "category": {

            setCategoryInvalid();
        }
            break;

        case "uuid": {

            setUuidInvalid();
        }
            break;

        case "shortName": {

            setShortNameInvalid();
        }
            break;

        case "timeHardwareCorrectionThreshold": {

            setTimeHardwareCorrectionThresholdInvalid();
        }
            break;

        case "crcValidated": {

            setCrcValidatedInvalid();
        }
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // All ten attributes hold one value each; any other name throws.
        switch (name) {
        case "followUpTimeoutValue":
            return true;
        case "timeLeapFutureThreshold":
            return true;
        case "timeLeapHealingCounter":
            return true;
        case "timeLeapPastThreshold":
            return true;
        case "icvVerification":
            return true;
        case "category":
            return true;
        case "uuid":
            return true;
        case "shortName":
            return true;
        case "timeHardwareCorrectionThreshold":
            return true;
        case "crcValidated":
            return true;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Numeric attributes report primitive classes while modelGetAttribute returns boxed values.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "followUpTimeoutValue":
            return double.class;
        case "timeLeapFutureThreshold":
            return double.class;
        case "timeLeapHealingCounter":
            return long.class;
        case "timeLeapPastThreshold":
            return double.class;
        case "icvVerification":
            return GlobalTimeIcvVerificationEnum.class;
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "shortName":
            return String.class;
        case "timeHardwareCorrectionThreshold":
            return double.class;
        case "crcValidated":
            return GlobalTimeCrcValidationEnum.class;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier can check this type: it runs the inherited checks first and
        // then the ones specific to this class, both into status.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyGlobalTimeEthSlave(this, status);
        } else if (verifier == null) {
            // A missing or incompatible verifier is reported into status with this class name, and
            // nothing happens when status is null.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.eth.GlobalTimeEthSlave"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.eth.GlobalTimeEthSlave"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and this entity's type name, so
        // every instance of this class shares them.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "GlobalTimeEthSlave");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "GlobalTimeEthSlave", attributeName);
    }
}
