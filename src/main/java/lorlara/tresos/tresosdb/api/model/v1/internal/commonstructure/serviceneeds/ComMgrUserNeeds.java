/*
 * Maps an entity with one enum attribute, maxCommMode, onto rows of the CMN_ServiceNeeds table,
 * where column 1 is the row id, column 2 a type discriminator and the attribute columns follow.
 * The static dbClassLoad methods run a query and turn each row into an entity, either through the
 * accessor's entity cache or through a reflective constructor call, and when asked they then
 * follow the entity's references. The instance methods dbLoad, dbSave and dbDelete read, insert or
 * update, and remove the row; they share the inherited fields m_tresosDB and m_dbId, which
 * together mark the entity as persistent. setMaxCommMode writes through to the database only once
 * the entity is persistent, and the m_dbLoop flag suppresses such writes while dbLoad fills the
 * fields. The model methods expose the four attributes by name and report no children and no
 * references.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.MaxCommModeEnum;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Extends ServiceNeeds, from which it inherits the fields m_tresosDB, m_dbId, m_dbLoop and
 * m_customAttributes and the category, shortName and uuid accessors; the only attribute this class
 * adds is maxCommMode.
 */
public class ComMgrUserNeeds extends ServiceNeeds
        implements IPersistentEntity, IIdentifiableClassEntity, IComMgrUserNeeds, IConstants, IModelElementNames {

    // constructors

    protected ComMgrUserNeeds() {
        // The no-argument form sets only a fresh random UUID and leaves the short name unset;
        // newInstance hands out this blank instance for the model layer to fill.
        setUuid(UUID.randomUUID().toString());
    }

    public ComMgrUserNeeds(String shortName) {
        // The name is checked by Assert.assertNotEmpty before it is stored, and the UUID is
        // generated per instance, so two entities built from the same name still get different
        // UUIDs.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    //\cond FALSE

    @Override
    public Class<? extends IEntity> getClassType() {
        // The public interface, not this implementation class, is reported as the entity's type.
        return IComMgrUserNeeds.class;
    }

    //\endcond


    // db factories

    public static final String DB_DISCRIMINATOR_VALUE =
            TresosDBFactory.getInstance().getType(ComMgrUserNeeds.class);


    // attributes

    protected MaxCommModeEnum m_maxCommMode;


    // db constructor

    //\cond FALSE

    @Deprecated
    public ComMgrUserNeeds(final TresosDB tresosDB, final long id) {
        // The id and the database must be set before dbLoad, which throws if either is missing and
        // then runs its own single-row query. dbClassLoadCreateClassComMgrUserNeeds reaches this
        // constructor reflectively when no attribute list is given.
        m_tresosDB = tresosDB;
        m_dbId     = id;
        dbLoad();
    }

    @Deprecated
    public ComMgrUserNeeds(
            final TresosDB tresosDB, final long id,
            final ResultSet result, final List<String> attributes
    ) {
        // This variant reads the attribute values from the caller's current ResultSet row instead
        // of querying again. The column positions follow the attributes list, offset by 3.
        m_tresosDB = tresosDB;
        m_dbId     = id;
        dbLoad(result, attributes);
    }

    //\endcond


    // db object handling

    @Override
    public void dbSetTresosDB(final TresosDB tresosDB) {
        // The superclass call is skipped when the entity is already bound to this very database
        // instance; the comparison is by identity, not by equality.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }


    // class load

    public static LinkedHashSet<IComMgrUserNeeds> dbClassLoadComMgrUserNeeds(
            final TresosDB tresosDB, final boolean recurse
    ) throws TresosDBException {
        // Selects the id and the type column of every CMN_ServiceNeeds row. The statement is built
        // once and then reused from the accessor under the tag. Rows whose type does not map to
        // IComMgrUserNeeds are dropped later, in dbClassLoadCreateClassComMgrUserNeeds.
        final DatabaseAccessor      accessor      = tresosDB.getDatabaseAccessor();
        final String                tag           = "ComMgrUserNeeds_selectIds";
        PreparedStatement statement = accessor.getPreparedStatement(tag);
        if (statement == null) {
            final PreparedStatement query = accessor.createSelectIds(
                    "CMN_ServiceNeeds",
                    "ID",
                    "ServiceNeeds_Type",
                    null
            );
            statement = accessor.createPreparedStatement(tag, query);
        }
        // With a null attribute list, each new entity is built through the (TresosDB, long)
        // constructor, so every entity not yet cached runs its own dbLoad query.
        return dbClassLoadComMgrUserNeeds(tresosDB, statement, null, recurse);
    }

    public static IComMgrUserNeeds dbClassLoadComMgrUserNeeds(
            final TresosDB tresosDB, final long id, final boolean recurse
    ) throws TresosDBException {
        final DatabaseAccessor      accessor      = tresosDB.getDatabaseAccessor();
        final String                tag           = "ComMgrUserNeeds_selectClassById";
        // Unlike the load-all variant, this one does not look the tag up first; it creates the
        // prepared statement on every call.
        final PreparedStatement                query         = accessor.createSelectRowById(
                "CMN_ServiceNeeds",
                "ID",
                "ServiceNeeds_Type",
                null
        );
        final PreparedStatement statement =
                accessor.createPreparedStatement(tag, query);
        try {
            // The single parameter is the row id. A bind failure is queued as a FAILED_SELECT
            // error and yields null rather than an exception.
            statement.setLong(1, id);
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        final LinkedHashSet<IComMgrUserNeeds> loadedClasses = dbClassLoadComMgrUserNeeds(
                tresosDB, statement, null, recurse
        );
        // Returns the first loaded entity. It returns null when no row matched or when the row's
        // type is not a ComMgrUserNeeds.
        return loadedClasses != null && loadedClasses.size() > 0
                ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IComMgrUserNeeds> dbClassLoadComMgrUserNeeds(
            final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
            final boolean recurse
    ) {
        // This overload collects no refering ids.
        return dbClassLoadComMgrUserNeeds(
                tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashSet<IComMgrUserNeeds> dbClassLoadComMgrUserNeeds(
            final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
            final boolean recurse, final List<Pair<Long, IComMgrUserNeeds>> referingIds
    ) {
        // Rows are collected in query order. Because a cached entity is reused for an id already
        // loaded, the same instance arriving twice is kept once in the set.
        final LinkedHashSet<IComMgrUserNeeds> classes = new LinkedHashSet<IComMgrUserNeeds>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The read happens under the accessor's monitor. A constructor's dbLoad synchronizes
            // on the accessor as well, which Java lets the thread that holds the lock re-enter.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (final TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // When refering ids are wanted, they are read from the last column of each row,
                // for example column 4 in a four-column result. Otherwise the count is never
                // fetched and -1 is never used.
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IComMgrUserNeeds o = dbClassLoadCreateClassComMgrUserNeeds(tresosDB, result, attributes);
                    // A null entity means the row's type is not a ComMgrUserNeeds, or reading the
                    // row failed, so the row is skipped.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // Pairs the last column's value with the entity, in row order; skipped
                        // rows add no pair.
                        referingIds.add(new Pair<Long, IComMgrUserNeeds>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced data is loaded only after the lock is released and the result set is
            // closed. This covers every entity in the set, including ones taken from the cache.
            if (recurse) {
                for (IComMgrUserNeeds o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Does the same load as the set-returning overload, but returns the entities keyed by short
     * name.
     */
    public static LinkedHashMap<String, IComMgrUserNeeds> dbClassLoadIdentifiableComMgrUserNeeds(
            final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
            final boolean recurse
    ) {
        return dbClassLoadIdentifiableComMgrUserNeeds(
                tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashMap<String, IComMgrUserNeeds> dbClassLoadIdentifiableComMgrUserNeeds(
            final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
            final boolean recurse, final List<Pair<Long, IComMgrUserNeeds>> referingIds
    ) {
        final LinkedHashMap<String, IComMgrUserNeeds> classes = new LinkedHashMap<String, IComMgrUserNeeds>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (final TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IComMgrUserNeeds o = dbClassLoadCreateClassComMgrUserNeeds(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // A later row with the same short name replaces the earlier entity while
                    // keeping that key's position in the map. The replaced entity is then not
                    // passed to dbLoadReferenced.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IComMgrUserNeeds>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IComMgrUserNeeds o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }


    // create class

    private static IComMgrUserNeeds dbClassLoadCreateClassComMgrUserNeeds(
            final TresosDB tresosDB, final ResultSet result, final List<String> attributes
    ) throws TresosDBException {
        try {
            // Column 1 must hold the row id and column 2 the discriminator. The factory maps the
            // discriminator to an implementation class.
            long id = result.getLong(1);
            final DatabaseAccessor accessor      = tresosDB.getDatabaseAccessor();
            String                 discriminator = result.getString(2);
            Class<?>               type          = tresosDB.getFactory().getClass(
                    discriminator
            );
            // A discriminator the factory does not know, or one that maps to a type outside
            // IComMgrUserNeeds, yields null, so the caller skips the row.
            if (type == null || !IComMgrUserNeeds.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache is keyed by the base class ServiceNeeds and the id. An entity already
            // loaded under that key is returned as it is, without its columns being read again.
            IComMgrUserNeeds o = (IComMgrUserNeeds)accessor.getPersistentEntityCache()
                    .getEntity(ServiceNeeds.class, id);
            if (o == null) {
                final Constructor<?> c;
                try {
                    // Without an attribute list, the (TresosDB, long) constructor reloads the row
                    // itself. With a list, the four-argument constructor reads the current row of
                    // this result set, which therefore must not have been advanced.
                    if (attributes == null) {
                        c   = type.getConstructor(TresosDB.class, long.class);
                        o = (IComMgrUserNeeds)c.newInstance(tresosDB, id);
                    } else {
                        c   = type.getConstructor(
                                TresosDB.class, long.class, ResultSet.class,
                                List.class
                        );
                        o = (IComMgrUserNeeds)c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Only newly constructed entities are added to the cache.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (final Exception e) {
                    // Any reflective failure surfaces as an unchecked IllegalStateException rather
                    // than a queued error. This includes an exception thrown inside the
                    // constructor's dbLoad.
                    throw new IllegalStateException(
                            "Cannot access class " + type.getName()
                            + ": " + e.getMessage(), e
                    );
                }
            }
            return o;
        } catch (final SQLException e) {
            // Only SQL errors from reading columns 1 and 2 are queued here.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }


    // db lifecycle

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing two nulls makes dbLoad run its own query for this entity's id.
        return dbLoad(null, null);
    }

    @Override
    public boolean dbLoad(
            ResultSet result, List<String> attributes
    ) throws TresosDBException {
        // Both checks come first. An m_dbId below zero means the entity has no row. A missing id
        // or database is reported by exception, whereas the query failures further down are queued
        // and return false.
        if (m_dbId < 0) {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "id is not set"
            );
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "TresosDB is not set"
            );
        }
        DatabaseAccessor     accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either the row or the attribute list is missing, both are replaced: the cached
            // single-row query selects the four attribute columns for m_dbId and moves to its
            // first row. A row supplied by the caller is used at its current position.
            if (result == null || attributes == null) {
                ownQuery = true;
                String                                  tag       = "ComMgrUserNeeds_selectClassSingleAttributes";
                PreparedStatement stmnt     = accessor.getPreparedStatement(tag);
                String[]                                attrs =
                        {"category", "shortName", "uuid", "maxCommMode"};
                try {
                    if (stmnt == null) {
                        PreparedStatement query = accessor.createSelectRowById(
                                "CMN_ServiceNeeds",
                                "ID",
                                "ServiceNeeds_Type",
                                attrs
                        );
                        stmnt  = accessor.createPreparedStatement(tag, query);
                    }
                    // The attribute list must keep the order of attrs, because the column
                    // positions below are derived from it.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // If there is no row for this id, nothing is changed and false is returned.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (final SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                String discriminator = result.getString(2);
                // The row's discriminator must equal this class's own value. A row of any other
                // type is rejected with an INVALID_TYPE error before any field is touched.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
                            getClass().getSimpleName(), Long.toString(m_dbId)
                    ));
                    return false;
                }
            } catch (final SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // While m_dbLoop is set, dbSave(TresosDB, int) returns at once, so the setters
                // called below change the fields without writing the row back. The finally block
                // clears the flag on every exit.
                m_dbLoop = true;
                int idx;
                // Columns 1 and 2 hold the id and the discriminator, so the attribute at list
                // index i sits in column i + 3. With the default list, category is column 3 and
                // maxCommMode is column 6.
                idx = attributes.indexOf("category") + 3;
                // The check uses the column's type from the result metadata, not the value. The
                // unset marker is applied when that type is SQL NULL.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("maxCommMode") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    // valueOf requires the exact name of a MaxCommModeEnum constant and throws
                    // IllegalArgumentException otherwise; this method does not catch that
                    // exception.
                    setMaxCommMode(MaxCommModeEnum.valueOf(result.getString(idx)));
                } else {
                    setMaxCommModeInvalid();
                }
                // Only a result set opened here is closed; a caller's result set stays open so
                // that its loop can go on.
                if (ownQuery) {
                    result.close();
                }
            } catch (final SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Every failure above returns before this point, so m_customAttributes is reset only
            // after a complete load.
            m_customAttributes = null;
            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // The class loaders call this when recurse is set; the only link it follows is the
        // internal behavior.
        dbLoadInternalBehavior(false);
    }

    //\cond FALSE

    @Override
    public void dbSave() throws TresosDBException {
        // An entity that is not yet bound to a database, or has no row, is left alone, so setters
        // on a new entity change only memory. Otherwise the attributes and the associations are
        // both written to the current database.
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    //\endcond

    @Override
    public void dbSave(final TresosDB tresosDB) throws TresosDBException {
        // For an entity that is already persistent, this save into an explicit database returns
        // early in the overload below.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
        // The flag is set while dbLoad fills the fields, so writes triggered by setters during a
        // load are dropped.
        if (m_dbLoop) {
            return;
        }
        // An entity that has a row in one database cannot be saved into another one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB"
            );
        }
        // refs must contain at least one bit of DB_SAVE_BOTH; zero is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "refs is not set"
            );
        }
        // An entity that is already persistent and saved explicitly into a database is not
        // rewritten, except for a links-only save (refs == DB_SAVE_ASSOCIATIONS).
        if (tresosDB != null && m_dbId >= 0 && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }
        // A null argument means the database the entity already belongs to. A newly given database
        // is adopted here, before the parent check.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent is the internal behavior, and it must already belong to the same database, so
        // a parent has to be saved before its child.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(
                    TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database"
            );
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun only when none is open, and it is committed only in that case, so
        // nested saves join the caller's transaction.
        boolean      hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // refs == DB_SAVE_ASSOCIATIONS saves only the internal behavior link and needs an existing row. Other
            // values insert a new row or update the attribute columns.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    // Writing only the links needs a row id, so a non-persistent entity is
                    // refused.
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE,
                            "Entity is not persistent"
                    );
                }
                dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // There is no row yet, so one is inserted. Parameter 1 is the discriminator, and
                // parameters 2 to 5 are category, shortName, uuid and maxCommMode in the order of
                // the column array. Unset values become SQL NULL.
                String tag = "ComMgrUserNeeds_insertSingleAttributes";
                PreparedStatement insertSingleAttributes =
                        accessor.getPreparedStatement(tag);
                try {
                    if (insertSingleAttributes == null) {
                        PreparedStatement query;
                        query                = accessor.createInsertRow(
                                "CMN_ServiceNeeds", "ServiceNeeds_Type",
                                new String[]{
                                        "category",
                                        "shortName",
                                        "uuid",
                                        "maxCommMode"
                                }
                        );
                        insertSingleAttributes = accessor.createPreparedStatement(
                                tag, query
                        );
                    }
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(2, getCategory());
                    } else {
                        insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(3, getShortName());
                    } else {
                        insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(4, getUuid());
                    } else {
                        insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    }
                    if (isMaxCommModeValid()) {
                        insertSingleAttributes.setString(5, getMaxCommMode().toString());
                    } else {
                        insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                    }
                    // Exactly one inserted row is expected. Otherwise the error is queued and the
                    // commit is skipped, and the finally block rolls back a transaction opened
                    // here if it is still open.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to add " + getClass().getSimpleName() + " to database"
                        ));
                        return;
                    }
                    // The new id is read back from the accessor right after the insert; from here
                    // on, m_dbId marks the entity as persistent.
                    m_dbId = accessor.queryId();
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes, the cache entry and the links are written only once the id
                // exists, because the cache is keyed by that id.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                // On insert, the links are saved only when refs includes the DB_SAVE_ASSOCIATIONS
                // bit.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // For an existing row, the discriminator and all four columns are rewritten, and
                // the row id is bound as parameter 6. The links are not touched on this path.
                String tag = "ComMgrUserNeeds_updateSingleAttributes";
                PreparedStatement updateSingleAttributes =
                        accessor.getPreparedStatement(tag);
                try {
                    if (updateSingleAttributes == null) {
                        PreparedStatement query;
                        query                = accessor.createUpdateRow(
                                "CMN_ServiceNeeds", "ID", "ServiceNeeds_Type",
                                new String[]{
                                        "category",
                                        "shortName",
                                        "uuid",
                                        "maxCommMode"
                                }
                        );
                        updateSingleAttributes = accessor.createPreparedStatement(
                                tag, query
                        );
                    }
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(2, getCategory());
                    } else {
                        updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(3, getShortName());
                    } else {
                        updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(4, getUuid());
                    } else {
                        updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    }
                    if (isMaxCommModeValid()) {
                        updateSingleAttributes.setString(5, getMaxCommMode().toString());
                    } else {
                        updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                    }
                    updateSingleAttributes.setLong(6, m_dbId);
                    // A count other than one, for example zero when no row has this id, is queued
                    // as a failed update, and the commit is skipped.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to update row " + m_dbId + " of CMN_ServiceNeeds"
                        ));
                        return;
                    }
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Rolls back only a transaction this call opened, and only if it is still open, which
            // happens when an early return or an exception skipped the commit.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // Entities that are not persistent are ignored.
        if (!dbIsPersistent()) {
            return;
        }
        // The links to the internal behavior are removed first.
        unsetAllInternalBehavior();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row itself, and before the transaction below is
        // opened.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean      hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                String tag = "ComMgrUserNeeds_removeSingleAttributes";
                PreparedStatement removeSingleAttributes =
                        accessor.getPreparedStatement(tag);
                if (removeSingleAttributes == null) {
                    PreparedStatement query = accessor.deleteRowById(
                            "CMN_ServiceNeeds", "ID"
                    );
                    removeSingleAttributes = accessor.createPreparedStatement(
                            tag, query
                    );
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected-row count is not checked, so deleting a row that is already missing
                // queues no error.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (final TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // The entity is detached even when the delete queued an error: it leaves the cache and its
        // id and database are reset, so a later dbSave would insert it as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId     = -1;
    }


    // db factory

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Returns the shared factory instance, whatever database the entity belongs to.
        return TresosDBFactory.getInstance();
    }


    // getters and setters

    @Override
    public synchronized void setMaxCommMode(final MaxCommModeEnum maxCommMode) throws TresosDBException {
        // The field is set first, and dbSave() then writes the whole row if the entity is
        // persistent. The method synchronizes on this entity's own monitor.
        m_maxCommMode = maxCommMode;
        dbSave();
    }

    @Override
    public synchronized MaxCommModeEnum getMaxCommMode() {
        return m_maxCommMode;
    }

    @Override
    public synchronized boolean isMaxCommModeValid() {
        // A null value stands for unset; there is no separate flag.
        return m_maxCommMode != null;
    }

    @Override
    public synchronized boolean isMaxCommModeOptional() {
        // The attribute may be absent, and the load and save paths map an absent value to SQL
        // NULL.
        return true;
    }

    @Override
    public synchronized void setMaxCommModeInvalid() throws TresosDBException {
        // Clears the value, then saves it the same way the setter does, so the column is written
        // as NULL.
        m_maxCommMode = null;
        dbSave();
    }


    /// \cond FALSE

    // MODEL

    // child references

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Three container types are listed, but modelGetParent only consults the internal
        // behavior, so it returns null for any other container.
        return Arrays.asList(
                IARPackage.class,
                IAUTOSAR.class,
                IInternalBehavior.class
        );
    }

    @Override
    public IClassEntity modelGetParent() {
        // The cast relies on the internal behavior also being an IClassEntity.
        IClassEntity parent = (IClassEntity)getInternalBehavior();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent()!= null;
    }

    @Override
    public IClassEntity newInstance() {
        // Returns a blank instance with only a random UUID, for the model layer to fill through
        // modelAddAttribute.
        return new ComMgrUserNeeds();
    }

    @Override
    public String modelGetName(final IClassEntity entity) {
        // No name is derived for any entity.
        return null;
    }

    @Override
    public boolean modelAcceptsChilds() {
        // This entity holds no children: the lists are empty, and every name-based child query
        // below throws CODE_INVALID_TYPE whatever the name.
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // A fresh mutable list is returned on each call, so callers may add to it without
        // affecting the entity.
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(final String name) {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(final String name, final IClassEntity child) {
        // The switch has only a default branch, so every name is rejected.
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(final String name, final IClassEntity child) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(final String name) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                         "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(final String name) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                         "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(final String name) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    @Override
    public void modelSortOrderedChilds(final String name,
            final Comparator<IClassEntity> comparator) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    @Override
    public Class<?> modelGetChildType(final String name) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                         "Unknown child type " + name);
        }
    }

    // references

    @Override
    public List<String> modelGetReferenceNames() {
        // References follow the same pattern: none are declared.
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(final String name) {
        // The no-argument form returns an empty list, whereas asking for any named reference
        // throws.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
             name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(final String name) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                       "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(final String name) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                       "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(final String name) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                       "Unknown reference type " + name);
        }
    }

    @Override
    public void modelSortOrderedReferences(final String name,
            final Comparator<IClassEntity> comparator) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                       "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(final String name, final IClassEntity ref) {
        // Adding or removing a reference fails for any name.
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(final String name, final IClassEntity ref) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(final String name) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                         "Unknown association " + name);
        }
    }

    @Override
    public Class<?> modelGetReferenceType(final String name) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                         "Unknown association " + name);
        }
    }

    // attributes

    private static List<String> s_modelAttributeNames = null;

    @Override
    public List<String> modelGetAttributeNames() {
        // The list is built on first use and shared by all instances. Its order matches the
        // columns that dbLoad reads and dbSave writes.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                    "category",
                    "shortName",
                    "uuid",
                    "maxCommMode"
            });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(final String name) {
        // Each single-valued attribute yields a list of zero or one element, so an unset value
        // gives an empty list rather than null.
        List<Object>     results        = new LinkedList<Object>();
        switch(name) {
            case "category":
                if (isCategoryValid()) {
                    results.add(getCategory());
                }
                break;
            case "shortName":
                if (isShortNameValid()) {
                    results.add(getShortName());
                }
                break;
            case "uuid":
                if (isUuidValid()) {
                    results.add(getUuid());
                }
                break;
            case "maxCommMode":
                if (isMaxCommModeValid()) {
                    // The enum constant itself is returned, not its stored text.
                    results.add(getMaxCommMode());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
        return results;
    }

    @Override
    public List<Object> modelGetAttributes() {
        // The values come without names and unset ones are skipped, so positions shift: with
        // category unset, the list is shortName, uuid, maxCommMode.
        List<Object> results = new LinkedList<Object>();
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        if (isMaxCommModeValid()) {
            results.add(getMaxCommMode());
        }
        return results;
    }

    @Override
    public void modelAddAttribute(final String name, final Object value) {
        // The value is cast to the attribute's type, String or MaxCommModeEnum, so a value of the
        // wrong type throws ClassCastException. A null value sets the field to null, which for
        // maxCommMode counts as unset.
        switch(name) {
            case "category":
                setCategory((String)value);
                break;
            case "shortName":
                setShortName((String)value);
                break;
            case "uuid":
                setUuid((String)value);
                break;
            case "maxCommMode":
                setMaxCommMode((MaxCommModeEnum)value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(final String name, final Object value) {
        // The value argument is ignored; the named attribute is cleared whatever was passed.
        switch(name) {
            case "category":
                setCategoryInvalid();
                break;
            case "shortName":
                setShortNameInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            case "maxCommMode":
                setMaxCommModeInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(final String name) {
        // Every known attribute is single-valued, and unknown names throw.
        switch(name) {
            case "category":
                return true;
            case "shortName":
                return true;
            case "uuid":
                return true;
            case "maxCommMode":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    @Override
    public Class<?> modelGetAttributeType(final String name) {
        // These types match the casts in modelAddAttribute.
        switch(name) {
            case "category":
                return String.class;
            case "shortName":
                return String.class;
            case "uuid":
                return String.class;
            case "maxCommMode":
                return MaxCommModeEnum.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    // VERIFY

    @Override
    public void verify(
            final IVerifier verifier,
            final boolean recursive,
            final APIOperationStatus status
    ) {
        // Only an AbstractVerifier can check this type: the inherited checks run first, then the
        // check specific to this type.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyComMgrUserNeeds(
                    this, status
            );
        } else if (verifier == null) {
            // A missing or incompatible verifier is reported through status when one is given, and
            // is ignored without a report otherwise.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        "lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ComMgrUserNeeds"
                ));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                    verifier.getClass().getName(),
                    "lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ComMgrUserNeeds"
            ));
        }
    }

    // CUSTOM ATTRIBUTES

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and a fixed entity name, so all
        // instances of this type share them.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                dbGetFactory().getModelType(),
                "ComMgrUserNeeds"
        );
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
        // Does the same lookup for a single attribute name, under the same model type and entity
        // name.
        return AttributeDefinitionRegistry.getAttributeDefinition(
                dbGetFactory().getModelType(),
                "ComMgrUserNeeds",
                attributeName
        );
    }

    /// \endcond

}
