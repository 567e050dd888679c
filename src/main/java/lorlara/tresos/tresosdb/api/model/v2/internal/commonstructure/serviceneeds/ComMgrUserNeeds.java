/*
 * Stores a service-needs entity with one enum attribute, maxCommMode, plus category, uuid and
 * shortName, as a row of the shared table CMN2_ServiceNeeds, with a discriminator column naming
 * its type. It also exposes the entity through a generic, name-based model interface. The static
 * class loaders run a prepared statement and reuse a cached object or build one by reflection,
 * whose constructor calls dbLoad to copy the columns into fields; with recurse set, they then load
 * the parent links. Setters call dbSave, which inserts the row on the first save and updates it
 * after that, while dbDelete unlinks the parents, removes the row and detaches the object. The
 * state shared across these paths is m_tresosDB, m_dbId (negative while no row exists) and
 * m_dbLoop, which stops saves while dbLoad pushes stored values through the setters.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.MaxCommModeEnum;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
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
 * Plays two roles: a persistent row read and written through the DatabaseAccessor of its TresosDB,
 * and a model element whose attributes are reached by name. It has no child elements or
 * references, and its parent is one of three dependency links.
 */
public class ComMgrUserNeeds extends AbstractServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity,
        IComMgrUserNeeds, IConstants, IModelElementNames {

    /** Constructor for the database */
    protected ComMgrUserNeeds() {
        // Used by newInstance. It only gives the object a random uuid, so shortName stays unset
        // here and dbLoad replaces the uuid with the stored one when the row holds a value.
        setUuid(UUID.randomUUID().toString());
    }

    /** Additional Constructor with mandatory attributes */
    public ComMgrUserNeeds(String shortName) {
        // assertNotEmpty checks shortName before any field is written, so a rejected name leaves
        // no partly built object behind.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Returns the java object type of this object.
     * 
     * @return IComMgrUserNeeds java object type
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        // Returns the public interface type, not ComMgrUserNeeds itself.
        return IComMgrUserNeeds.class;
    }

    /** The database discriminator value. */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
            .getType(ComMgrUserNeeds.class);

    /**
     * A null value means unset: isMaxCommModeValid tests for null, both save paths write SQL NULL
     * for it, and dbLoad calls setMaxCommModeInvalid when the column is treated as NULL.
     */
    protected MaxCommModeEnum m_maxCommMode;

    /**
     * The class loader finds this constructor by reflection through its (TresosDB, long) signature
     * when no attribute list is given, so changing the parameter types breaks that lookup.
     */
    @Deprecated
    public ComMgrUserNeeds(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // The boolean from dbLoad is not checked, so a row that is absent or has another
        // discriminator still yields an object, just without loaded values.
        dbLoad();
    }

    /**
     * Used when the caller's query already carries the attribute columns: the row under the cursor
     * is read in place using the given attribute order, and no second query runs.
     */
    @Deprecated
    public ComMgrUserNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // The identity check skips the superclass handling when the same database is set again;
        // any other value, including null, is passed on.
        if (m_tresosDB == tresosDB) {
            // Already set
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    // **************** Classloader *************************************

    public static LinkedHashSet<IComMgrUserNeeds> dbClassLoadComMgrUserNeeds(TresosDB tresosDB,
            boolean recurse) throws TresosDBException {
        // The statement is looked up by name and created only on first use, then stays cached in
        // the accessor for later calls.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("ComMgrUserNeeds_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("ComMgrUserNeeds_selectIds",
                    accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
        }
        // The attribute list is null, so each new object runs its own dbLoad query. The loader
        // drops rows whose discriminator does not map to IComMgrUserNeeds or a subtype of it.
        return dbClassLoadComMgrUserNeeds(tresosDB, selectIds, null, recurse);
    }

    public static IComMgrUserNeeds dbClassLoadComMgrUserNeeds(TresosDB tresosDB, long id,
            boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other loaders, a new statement is created on every call instead of being
        // looked up by name first.
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                "ComMgrUserNeeds_selectClassById",
                accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type",
                        null));
        try {
            // The id binds the statement's single parameter. A failure is queued on the database
            // and reported as null instead of being thrown.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IComMgrUserNeeds> loadedClasses = dbClassLoadComMgrUserNeeds(tresosDB,
                selectClassById, null, recurse);
        // Gives the first loaded object, or null when the row is absent, has another type or could
        // not be read.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator()
                .next() : null;
    }

    public static LinkedHashSet<IComMgrUserNeeds> dbClassLoadComMgrUserNeeds(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        // redirect without refering ids
        return dbClassLoadComMgrUserNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Turns each result row into an object and returns them in row order without duplicates,
     * reusing cached objects. When referingIds is given, each object is also paired with the long
     * in the last column, so a five-column result pairs it with column 5. SQL failures are queued
     * and the objects gathered so far are returned, while a failure to build an object throws
     * IllegalStateException.
     */
    public static LinkedHashSet<IComMgrUserNeeds> dbClassLoadComMgrUserNeeds(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IComMgrUserNeeds>> referingIds) {
        LinkedHashSet<IComMgrUserNeeds> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The constructors reached from the row loop call dbLoad, which also synchronizes on
            // this database's accessor. Java monitors are re-entrant, so that nested lock does not
            // block this thread.
            synchronized (accessor) // block concurrent database access
            {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                // A null result counts as an empty answer, not as an error.
                if (result == null) {
                    return classes;
                }

                // The column count is only read when refering ids are wanted; -1 marks it as
                // unused.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    IComMgrUserNeeds o = dbClassLoadCreateClassComMgrUserNeeds(tresosDB, result,
                            attributes);
                    // Null marks a row of another type or an unknown discriminator, and such rows
                    // are skipped.
                    if (o == null) {
                        continue;
                    }

                    // The set keeps first-seen order, and a cached object returned for two rows is
                    // stored once.
                    classes.add(o);
                    if (referingIds != null) {
                        // the refering id is in the last column
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // Parent links are loaded after the synchronized block ends and the result is closed,
            // one object at a time.
            if (recurse) {
                for (IComMgrUserNeeds o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    public static LinkedHashMap<String, IComMgrUserNeeds> dbClassLoadIdentifiableComMgrUserNeeds(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse) {
        // redirect without refering ids
        return dbClassLoadIdentifiableComMgrUserNeeds(tresosDB, statement, attributes, recurse,
                null);
    }

    /**
     * Follows the same steps as the set loader but keys each object by shortName. If two rows
     * share a shortName, the map keeps only the later object, while referingIds still receives
     * both pairs.
     */
    public static LinkedHashMap<String, IComMgrUserNeeds> dbClassLoadIdentifiableComMgrUserNeeds(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse, List<Pair<Long, IComMgrUserNeeds>> referingIds) {
        LinkedHashMap<String, IComMgrUserNeeds> classes = new LinkedHashMap<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) // block concurrent database access
            {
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
                    IComMgrUserNeeds o = dbClassLoadCreateClassComMgrUserNeeds(tresosDB, result,
                            attributes);
                    if (o == null) {
                        continue;
                    }

                    // put keeps the first key's position but replaces its value, so the later of
                    // two equal shortNames wins.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        // the refering id is in the last column
                        referingIds.add(new Pair<>(new Long(result.getLong((columns))), o));
                    }
                }
                result.close();
            }

            if (recurse) {
                for (IComMgrUserNeeds o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Column 1 holds the id and column 2 the discriminator, which the factory maps to a class, so
     * a subtype row yields a subtype object. The cache is keyed on AbstractServiceNeeds and the
     * id, so one id space covers the whole service-needs table.
     */
    private static IComMgrUserNeeds dbClassLoadCreateClassComMgrUserNeeds(TresosDB tresosDB,
            ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // Unknown discriminators and types outside IComMgrUserNeeds give null, which both
            // loaders skip.
            if (type == null || !IComMgrUserNeeds.class.isAssignableFrom(type)) {
                return null;
            }

            // A cached instance is returned as it is, without re-reading the row, so repeated
            // loads keep one object per id along with its in-memory state.
            IComMgrUserNeeds o = (IComMgrUserNeeds) accessor.getPersistentEntityCache().getEntity(
                    AbstractServiceNeeds.class, id);
            if (o == null) {

                try {
                    // A null attribute list picks the (TresosDB, long) constructor, which queries
                    // the row again; otherwise the four-argument constructor reads the current row
                    // of this result.
                    if (attributes == null) {
                        // load all basic attributes with an own query
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IComMgrUserNeeds) c.newInstance(tresosDB, id);
                    } else {
                        // load the attributes in result directly
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class,
                                ResultSet.class, List.class);
                        o = (IComMgrUserNeeds) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Adding the object to the cache makes later loads of the same id return this
                    // object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflection failure, including an exception raised inside the
                    // constructor, is rethrown unchecked together with the class name.
                    throw new IllegalStateException(
                            "Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    // **************** Database Interface *******************************

    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Copies the four attributes from a row. With no result or no attribute list, it runs its own
     * select for m_dbId; otherwise it reads the caller's current row. It returns false when the
     * row is absent, the discriminator differs or reading fails, queuing an error in the last two
     * cases, and throws when the id or the database is unset.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative id means no row exists yet, so there is nothing to load.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) // block concurrent database access
        {
            boolean ownQuery = false;
            // If either argument is null, both are replaced, because the own query needs its own
            // fixed column order.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor
                        .getPreparedStatement("ComMgrUserNeeds_selectClassSingleAttributes");
                // Column order of the own query. The attribute list is set to this array so that
                // the index lookups below match it.
                String[] attrs = {"category", "uuid", "shortName", "maxCommMode" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement(
                                "ComMgrUserNeeds_selectClassSingleAttributes",
                                accessor.createSelectRowById("CMN2_ServiceNeeds", "ID",
                                        "ServiceNeeds_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    // m_dbId fills the single id parameter of the select.
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next moves onto the row. With no row the method returns false without
                    // queuing an error.
                    if (result == null || !result.next()) {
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

            // Check if discriminator value in database is correct.
            try {
                // Column 2 must equal this class's DB_DISCRIMINATOR_VALUE exactly; any other value
                // queues INVALID_TYPE and returns false before any field changes.
                String discriminator = result.getString(2);
                // if this fails we have an internal model mismatch
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
                            this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {

                // While m_dbLoop is set, the saves triggered by the setters below return at once,
                // so loading does not write the values back. The finally block clears the flag
                // even when reading fails.
                m_dbLoop = true;
                // columns 1-2 hold id and discriminator, attribute values follow

                //attribute name='category' 
                int idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                //attribute name='uuid' 
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                //attribute name='shortName' 
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                //attribute name='maxCommMode' datatype='MaxCommModeEnum' xsi:type='EnumAttribute' 
                idx = attributes.indexOf("maxCommMode") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // The column holds the toString text that dbSave wrote. valueOf must find a
                    // constant with that exact name or it throws IllegalArgumentException, which
                    // leaves dbLoad uncaught.
                    setMaxCommMode(MaxCommModeEnum.valueOf(result.getString(idx)));
                } else {
                    setMaxCommModeInvalid();
                }

                // Only a result opened here is closed; a caller's result stays open so its row
                // loop can go on.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Every failure path returns before this point, so m_customAttributes is cleared only
            // after all four attributes were read.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Loads the links for each of the three parent kinds that modelGetParent checks.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // SwcServiceDependency
        dbLoadSwcServiceDependency(false);
        // BswModuleDependency
        dbLoadBswModuleDependency(false);
        // BswServiceDependency
        dbLoadBswServiceDependency(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // Does nothing until the entity has a database and an id, so setters on an unsaved object
        // only change memory.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /** Saves the entity to the database; refs controls whether associations are saved. */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // m_dbLoop is set during dbLoad, so saves triggered by setters while loading end here.
        if (m_dbLoop) {
            return; // circular saving
        }

        // An entity that already has an id cannot be saved into a different TresosDB.
        if ((tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB)
                && m_dbId >= 0) {
            // object is already saved to another model
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }

        // refs must contain at least one bit of DB_SAVE_BOTH; the later steps test
        // DB_SAVE_ASSOCIATIONS to choose what to write.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // When a database is named and the entity already has an id, nothing happens unless only
        // associations were asked for. dbSave() passes null, so the updates made by setters get
        // past this check.
        if (tresosDB != null && m_dbId >= 0
                && refs != DB_SAVE_ASSOCIATIONS) {
            // already saved
            return;
        }

        // Null means the current database; otherwise the given database is adopted before the
        // parent check.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // The parent returned by modelGetParent must already belong to the same database, so a
        // parent has to be saved before its child.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun and committed here only if none is open; otherwise this call
        // joins the caller's transaction and leaves it to the caller to finish.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // Save associations only
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Associations need an existing row, so an entity that was never inserted is
                // refused with CODE_STATE.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            "Entity is not persistent");
                }

                // SwcServiceDependency
                dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
                // BswModuleDependency
                dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                // BswServiceDependency
                dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);

            } else if (m_dbId < 0) {
                // Add to database
                PreparedStatement insertSingleAttributes = accessor
                        .getPreparedStatement("ComMgrUserNeeds_insertSingleAttributes");
                try {
                    // The insert statement is built once and then cached by name in the accessor.
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement(
                                "ComMgrUserNeeds_insertSingleAttributes",
                                accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type",
                                        new String[] {"category", "uuid", "shortName",
                                        "maxCommMode" }));
                    }

                    // must be first attribute in query
                    insertSingleAttributes.setString(1,
                            DB_DISCRIMINATOR_VALUE);
                    //attribute name='category' 
                    if (isCategoryValid()) {
                        // Parameters 2 to 5 follow the array order category, uuid, shortName,
                        // maxCommMode, and each unset attribute is written as SQL NULL.
                        insertSingleAttributes.setString(2, getCategory());
                    } else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    //attribute name='uuid' 
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(3, getUuid());
                    } else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    //attribute name='shortName' 
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(4, getShortName());
                    } else {
                        insertSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    //attribute name='maxCommMode' datatype='MaxCommModeEnum' xsi:type='EnumAttribute' 
                    if (isMaxCommModeValid()) {
                        // The enum is stored as its toString text, which dbLoad turns back into a
                        // constant with valueOf.
                        insertSingleAttributes.setString(5,
                                getMaxCommMode().toString());
                    } else {
                        insertSingleAttributes.setNull(5, Types.VARCHAR);
                    }

                    // Exactly one inserted row is expected; otherwise the error is queued and
                    // m_dbId stays negative.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to add " + this.getClass().getSimpleName()
                                        + " to database"));
                        // Returning here skips the commit, so the finally block rolls back a
                        // transaction that this call began.
                        return;
                    }
                    // The new id comes from queryId on the same accessor right after the insert.
                    // From here on, the entity counts as persistent.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // save identifiable custom attributes
                dbSaveCustomAttributes();

                // The entity is cached only after it has an id, because cache lookups use the id.
                accessor.getPersistentEntityCache().addEntity(this);

                // update associations if necessary
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    // SwcServiceDependency
                    dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
                    // BswModuleDependency
                    dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                    // BswServiceDependency
                    dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
                }

            } else {
                // Update database
                PreparedStatement updateSingleAttributes = accessor
                        .getPreparedStatement("ComMgrUserNeeds_updateSingleAttributes");
                try {
                    // The update mirrors the insert: parameters 1 to 5 are the discriminator and
                    // the four attributes, and parameter 6 selects the row by m_dbId.
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement(
                                "ComMgrUserNeeds_updateSingleAttributes",
                                accessor.createUpdateRow("CMN2_ServiceNeeds", "ID",
                                        "ServiceNeeds_Type", new String[] {"category", "uuid",
                                        "shortName", "maxCommMode" }));
                    }

                    // must be first attribute in query
                    updateSingleAttributes.setString(1,
                            DB_DISCRIMINATOR_VALUE);
                    //attribute name='category' 
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(2, getCategory());
                    } else {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    //attribute name='uuid' 
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(3,
                                getUuid());
                    } else {
                        updateSingleAttributes.setNull(3,
                                Types.VARCHAR);
                    }
                    //attribute name='shortName' 
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(4, getShortName());
                    } else {
                        updateSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    //attribute name='maxCommMode' datatype='MaxCommModeEnum' xsi:type='EnumAttribute' 
                    if (isMaxCommModeValid()) {
                        updateSingleAttributes.setString(5,
                                getMaxCommMode().toString());
                    } else {
                        updateSingleAttributes.setNull(5, Types.VARCHAR);
                    }
                    updateSingleAttributes.setLong(6, m_dbId);

                    // Any count other than one, such as 0 for a row that no longer exists, queues
                    // FAILED_UPDATE, and finally rolls back a transaction begun here.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            // Commits only when this call opened the transaction.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // If the transaction begun by this call is still open, the commit was not reached
            // because of an early return or an exception, so the work is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    // ////////////////////////// Delete methods /////////////////////////////

    @Override
    public void dbDelete() throws TresosDBException {
        // Nothing to delete for an entity without a row.
        if (!dbIsPersistent()) {
            // not persistent
            return;
        }
        // SwcServiceDependency
        unsetAllSwcServiceDependency();
        // BswModuleDependency
        unsetAllBswModuleDependency();
        // BswServiceDependency
        unsetAllBswServiceDependency();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // delete identifiable custom attributes
        dbDeleteCustomAttributes();

        // m_tresosDB is read here, before it is cleared at the end of the method.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                // delete attributes
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("ComMgrUserNeeds_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "ComMgrUserNeeds_removeSingleAttributes",
                            accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);
                // The affected-row count is not checked. A TresosDBException is queued, and the
                // transaction still goes on to commit.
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
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // Removal from the cache and the reset of database and id happen even when the delete
        // failed, leaving the object detached with m_dbId -1, the not-persistent marker.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Every instance reports the same factory singleton.
        return TresosDBFactory.getInstance();
    }

    // **************** Accessors ***************************************

    // attribute name='maxCommMode' datatype='MaxCommModeEnum' xsi:type='EnumAttribute' 
    @Override
    public synchronized void setMaxCommMode(MaxCommModeEnum maxCommMode) throws TresosDBException {
        // The field is set first, and dbSave then writes the row at once if the entity is
        // persistent; the in-memory value is not reverted if that save fails.
        m_maxCommMode = maxCommMode;
        dbSave();
    }

    @Override
    public synchronized MaxCommModeEnum getMaxCommMode() {
        return m_maxCommMode;
    }

    @Override
    public synchronized MaxCommModeEnum getValidMaxCommMode() throws TresosDBException {
        // Unlike getMaxCommMode, which returns null when unset, this throws the exception built by
        // newInvalidQueryException.
        if (!isMaxCommModeValid()) {
            throw newInvalidQueryException("MaxCommMode");
        }
        return getMaxCommMode();
    }

    @Override
    public synchronized boolean isMaxCommModeValid() {
        // Validity depends only on the field being non-null.
        return m_maxCommMode != null;
    }

    /**
     * The column may hold NULL, so the attribute is reported as optional in every case.
     */
    @Override
    public synchronized boolean isMaxCommModeOptional() {
        // This attribute might be unset in TresosDB
        return true;
    }

    @Override
    public synchronized void setMaxCommModeInvalid() throws TresosDBException {
        // Null is the unset state; a persistent entity saves it as SQL NULL right away.
        m_maxCommMode = null;
        dbSave();
    }

    // *********************** operations ****************************

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists nine accepted parent types, while modelGetParent itself looks at three links only.
        return Arrays.<Class<? extends IEntity>> asList(IARPackage.class, IAUTOSAR.class,
                IAtomicSwComponentType.class, IBswInternalBehavior.class,
                IBswModuleDependency.class, IBswModuleDescription.class,
                IBswServiceDependency.class, ISwcInternalBehavior.class,
                ISwcServiceDependency.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        // The links are checked in a fixed order: SwcServiceDependency, then BswModuleDependency,
        // then BswServiceDependency. The first non-null one is the parent, and null means none is
        // set.
        IClassEntity parent = (IClassEntity) getSwcServiceDependency();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getBswModuleDependency();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getBswServiceDependency();
        if (parent != null) {
            return parent;
        }

        return null;
    }

    @Override
    public boolean modelHasParent() {
        // True as soon as any of the three parent links is set.
        return modelGetParent() != null;
    }

    // ************************ Model methods  *********************************

    @Override
    public IClassEntity newInstance() {
        // Built with the database constructor, so the new object has a fresh random uuid and no
        // shortName, and it is not in any database.
        return new ComMgrUserNeeds();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // No name is derived for any entity passed in; the result is null.
        return null;
    }

    public boolean modelAcceptsChilds() {
        // False, in line with the empty child name list.
        return false;
    }

    // **** ChildElement operations ****
    @Override
    public List<String> modelGetChildNames() {
        // An empty list that cannot be changed, so no child name is ever valid here.
        return Collections.emptyList();
    }

    // This entity has no child elements.
    @SuppressWarnings("squid:S1854")
    @Override
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        // Returns an empty, modifiable list for any name, while the name-checking child methods
        // below throw for every name.
        return new LinkedList<>();
    }

    // This entity has no child elements, so every name is unknown.
    @SuppressWarnings({ "squid:S3353", "squid:S3358", "squid:S2589", "unused" })
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // A switch on a null String throws NullPointerException before reaching the default
        // branch; any other name gives CODE_INVALID_TYPE.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    @SuppressWarnings({ "squid:S3353", "squid:S3358", "squid:S2589", "unused" })
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    @SuppressWarnings({ "squid:S3353", "squid:S3358", "squid:S2589", "unused" })
    @Override
    public boolean modelIsSingleValueChild(String name) {
        // Any name gives CODE_INVALID_TYPE, since no child kind exists to answer for.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    @SuppressWarnings({ "squid:S3353", "squid:S3358", "squid:S2589", "unused" })
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    @SuppressWarnings({ "squid:S3353", "squid:S3358", "squid:S2589", "unused" })
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    @SuppressWarnings({ "squid:S3353", "squid:S3358", "squid:S2589", "unused" })
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    // **** Reference operations ****
    @Override
    public List<String> modelGetReferenceNames() {
        // Empty, which fits the reference methods below that throw for every name.
        return Collections.emptyList();
    }

    // This entity has no references.
    @SuppressWarnings("squid:S1854")
    public List<IClassEntity> modelGetReferences() {
        // Returns a new empty list on each call.
        return new LinkedList<>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Throws for every name, unlike modelGetChilds(String), which returns an empty list.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                name + " is not an association reference");
    }

    // This entity has no references, so every name is unknown.
    @SuppressWarnings({ "squid:S3353", "squid:S3358", "squid:S2589", "unused" })
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    @SuppressWarnings({ "squid:S3353", "squid:S3358", "squid:S2589", "unused" })
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    @SuppressWarnings({ "squid:S3353", "squid:S3358", "squid:S2589", "unused" })
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    @SuppressWarnings({ "squid:S3353", "squid:S3358", "squid:S2589", "unused" })
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        // Adding a reference by any name fails with CODE_INVALID_TYPE, and the entity stays
        // unchanged.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    @SuppressWarnings({ "squid:S3353", "squid:S3358", "squid:S2589", "unused" })
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    @SuppressWarnings({ "squid:S3353", "squid:S3358", "squid:S2589", "unused" })
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    @SuppressWarnings({ "squid:S3353", "squid:S3358", "squid:S2589", "unused" })
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    // ************************ Attribute methods  *********************************

    // Unmodifiable attribute list, use modelGetAttributeNames()
    private static List<String> s_modelAttributeNames = null;

    @Override
    public List<String> modelGetAttributeNames() {
        // Built lazily on the first call. Without synchronization, two threads may each build an
        // equal list, and either one ends up stored.
        if (s_modelAttributeNames == null) {
            // fixed order of attributes
            List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName",
                    "maxCommMode");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @SuppressWarnings("squid:MethodCyclomaticComplexity") // inherent for such methods
    @Override
    public List<Object> modelGetAttribute(String name) {
        // Each attribute holds a single value, so the list has one element when it is set and none
        // when it is unset; a null maxCommMode gives an empty list.
        List<Object> results = new LinkedList<>();
        switch (name) {
            case "category":
                if (isCategoryValid()) {
                    results.add(getCategory());
                }
                break;
            case "uuid":
                if (isUuidValid()) {
                    results.add(getUuid());
                }
                break;
            case "shortName":
                if (isShortNameValid()) {
                    results.add(getShortName());
                }
                break;
            case "maxCommMode":
                if (isMaxCommModeValid()) {
                    results.add(getMaxCommMode());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
        return results;
    }

    @SuppressWarnings("squid:MethodCyclomaticComplexity") // inherent for such methods
    public List<Object> modelGetAttributes() {
        // Unset attributes are left out, so positions do not map to names: with only uuid and
        // shortName set, the list has two entries, uuid first.
        List<Object> results = new LinkedList<>();
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        if (isMaxCommModeValid()) {
            results.add(getMaxCommMode());
        }
        return results;
    }

    @SuppressWarnings("squid:MethodCyclomaticComplexity") // inherent for such methods
    @Override
    public void modelAddAttribute(String name, Object value) {
        // The value is cast to the type that modelGetAttributeType reports, so a wrong type throws
        // ClassCastException. setMaxCommMode also saves at once for a persistent entity.
        switch (name) {
            case "category":
                setCategory((String) value);
                break;
            case "uuid":
                setUuid((String) value);
                break;
            case "shortName":
                setShortName((String) value);
                break;
            case "maxCommMode":
                setMaxCommMode((MaxCommModeEnum) value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    @SuppressWarnings("squid:MethodCyclomaticComplexity") // inherent for such methods
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value argument is ignored: removal clears the attribute whatever value is passed.
        switch (name) {
            case "category":
                setCategoryInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            case "shortName":
                setShortNameInvalid();
                break;
            case "maxCommMode":
                setMaxCommModeInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    @SuppressWarnings("squid:MethodCyclomaticComplexity") // inherent for such methods
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // Each of the four attributes holds one value; any other name throws.
        switch (name) {
            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;
            case "maxCommMode":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    @SuppressWarnings("squid:MethodCyclomaticComplexity") // inherent for such methods
    public Class<?> modelGetAttributeType(String name) {
        // maxCommMode is the only attribute whose type is not String.
        switch (name) {
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "shortName":
                return String.class;
            case "maxCommMode":
                return MaxCommModeEnum.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    // ************************ Verify methods  *********************************

    /**
     * Verifiying entity.
     * 
     * @param verifier
     *            The AbstractVerifier to use.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier can check this entity: the superclass checks run first, then
        // the class-specific check. A null or a foreign verifier adds a status instead, and in
        // those two cases nothing is recorded when status is null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyComMgrUserNeeds(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                        .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.ComMgrUserNeeds"));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass()
                    .getName(),
                    "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.ComMgrUserNeeds"));
        }
    }

    // *********************** AttributDefinitions  ****************************************************
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // "ComMgrUserNeeds", so renaming the class does not change the key.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                dbGetFactory().getModelType(), "ComMgrUserNeeds");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Single-definition lookup with the same model type and entity-name key as the map
        // version.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                "ComMgrUserNeeds", attributeName);
    }

}
