/*
 * Maps one calibration-parameter prototype element between an in-memory object graph and database
 * tables. Its three string attributes (category, shortName, uuid) live in a
 * SWC_CalprmElementPrototype row, and its five associations live in foreign-key columns. Static
 * dbClassLoad methods turn query rows into instances and reuse any instance already in the
 * PersistentEntityCache. Each per-association dbLoad method fetches one association for the whole
 * class in one query and hands the results to every cached instance. Setters run check,
 * opposite-side and database-write steps in that order; removing the containing parent deletes the
 * entity's row. Database errors are mostly queued on the TresosDB instead of thrown, and a generic
 * model API exposes the one child, one reference and three attributes by name.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic;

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
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.AbstractDatatype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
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
 * Implementation of {@link ICalprmElementPrototype}.
 * The content can be found in {@link ICalprmElementPrototype}.
 * 
 * The following model elements reference this element:
 *  - {@link ICalprmInterface}.calprmElement (containment reference)
 *  - {@link IInternalBehavior}.perInstanceCalprm (containment reference)
 *  - {@link IInternalBehavior}.sharedCalprm (containment reference)
 */
@SuppressWarnings("PMD.ExcessiveClassLength")
public class CalprmElementPrototype extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ICalprmElementPrototype, IConstants, IModelElementNames {

    /* (non JavaDoc)
     * Use only when loading the entity from the db or an external file.
     */
    protected CalprmElementPrototype() {
        // Gives a fresh random UUID so the object is never without one. When the object is then
        // filled from a row, dbLoad replaces it with the stored uuid, or marks uuid invalid if
        // that column's type is Types.NULL.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Constructor with mandatory arguments.
     *
     * @param shortName The string argument for the {@code shortName} to initialize the object.
     */
    public CalprmElementPrototype(String shortName) {
        // check arguments
        Assert.assertNotEmpty("shortName", shortName);

        // mandatory arguments
        setShortName(shortName);
        // Assert.assertNotEmpty stops construction before any field is set, so an empty shortName
        // never reaches setShortName. The random UUID stays in memory only until dbSave inserts
        // the row.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * getClassType returns the public interface, while dbGetType returns the implementation class.
     * dbGetType is the key for PersistentEntityCache entity lookups and for the per-association
     * loaded flags in this class, so the two must not be swapped.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return ICalprmElementPrototype.class;
    }

    @Override
    public Class<?> dbGetType() {
        return CalprmElementPrototype.class;
    }

    /**
     * Constructor loading the entity with the given database id.
     * 
     * @param tresosDB The {@link TresosDB}
     * @param id The database id
     */
    @Deprecated
    public CalprmElementPrototype(TresosDB tresosDB, long id) {
        // Database and id are set before dbLoad because dbLoad throws when either is missing. With
        // no result set given, dbLoad runs its own by-id query for the three attributes.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Constructor loading the entity with the given database id from a result set.
     * 
     * @param tresosDB The {@link TresosDB}
     * @param id The database id
     * @param result The result set holding the attribute values
     * @param attributes The names of the attributes in the result set
     */
    @Deprecated
    public CalprmElementPrototype(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Reads the attributes from the current row of a result set that the caller has already
        // positioned and will keep iterating. The attributes list gives each value's column as its
        // list index plus 2.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Propagates a database change to the one containment child, swDataDefProps. The identity
     * check returns before super is called, so setting the same database again does no work and
     * nothing is propagated.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        if (m_swDataDefProps != null) {
            ((AbstractARObject)m_swDataDefProps).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Loads every row of SWC_CalprmElementPrototype. The select statement asks only for ids and
     * attributes is null, so each row's instance, if not yet cached, runs its own by-id query
     * through the deprecated constructor.
     */
    public static LinkedHashSet<ICalprmElementPrototype> dbClassLoadCalprmElementPrototype(
            TresosDB tresosDB,
            boolean recurse) throws TresosDBException {
        // get prepared statement
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Prepared statements are kept in the accessor under fixed names. The first call builds
        // and registers the statement, and later calls reuse it, so the name must always map to
        // the same SQL.
        PreparedStatement query = accessor.getPreparedStatement("CalprmElementPrototype_selectIds");
        if (query == null) {
            query = accessor.createPreparedStatement(
                    "CalprmElementPrototype_selectIds",
                    accessor.createSelectIds("SWC_CalprmElementPrototype", "ID", null, null));
        }

        // load
        return dbClassLoadCalprmElementPrototype(tresosDB, query, null, recurse);
    }

    /**
     * Loads one entity by database id. It returns null when the id cannot be bound (the error is
     * queued) or when no row matches, and otherwise the first element of the loaded set.
     */
    public static ICalprmElementPrototype dbClassLoadCalprmElementPrototype(
            TresosDB tresosDB,
            long id,
            boolean recurse) throws TresosDBException {
        // get prepared statement
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement query = accessor.createPreparedStatement(
                "CalprmElementPrototype_selectClassById",
                accessor.createSelectRowById("SWC_CalprmElementPrototype", "ID", null, null));

        // get by id
        try {
            query.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<ICalprmElementPrototype> loadedClasses = dbClassLoadCalprmElementPrototype(tresosDB, query, null, recurse);
        return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Same as the five-argument loader with referingIds null, so no referring-id pairs are
     * collected and the last column is never read.
     */
    public static LinkedHashSet<ICalprmElementPrototype> dbClassLoadCalprmElementPrototype(
            TresosDB tresosDB,
            PreparedStatement statement,
            List<String> attributes,
            boolean recurse) {
        return dbClassLoadCalprmElementPrototype(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core row loader, also called with referingIds by the association loaders of this and other
     * classes. It runs the query, turns each row into a cached or new instance, and collects them
     * in a LinkedHashSet. The set keeps row order and lists a cached instance seen twice only
     * once. Failures are queued on tresosDB, and whatever was collected so far is returned; the
     * result is never null.
     */
    @SuppressWarnings("PMD.CyclomaticComplexity")
    public static LinkedHashSet<ICalprmElementPrototype> dbClassLoadCalprmElementPrototype(
            TresosDB tresosDB,
            PreparedStatement query,
            List<String> attributes,
            boolean recurse,
            List<Pair<Long, ICalprmElementPrototype>> referingIds) {
        // result set
        LinkedHashSet<ICalprmElementPrototype> classes = new LinkedHashSet<ICalprmElementPrototype>();

        // execute query and read elements from result set
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor's monitor is held while the statement runs and its rows are read.
            // dbLoad and the per-association loaders take the same monitor around their own
            // statement use.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(query);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // When referingIds is wanted, the last column of each row holds the id of the
                // entity on the other side of the join. For example, with four columns,
                // result.getLong(4) is paired with the instance built from that row. The -1 is
                // only used when referingIds is null and is never read.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ICalprmElementPrototype o = dbClassLoadCreateClassCalprmElementPrototype(tresosDB, result, attributes);
                    // A row whose id could not be read yields null and is skipped, so one bad row
                    // does not end the loop.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ICalprmElementPrototype>(Long.valueOf(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced associations are loaded only after the synchronized block has ended, so
            // dbLoadReferenced starts without this method holding the accessor monitor. Each
            // association loader then takes the monitor again.
            if (recurse) {
                for (ICalprmElementPrototype o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Short-name-keyed variant without referring-id collection; it behaves as if referingIds were
     * null.
     */
    public static LinkedHashMap<String, ICalprmElementPrototype> dbClassLoadIdentifiableCalprmElementPrototype(
            TresosDB tresosDB,
            PreparedStatement statement,
            List<String> attributes,
            boolean recurse) {
        return dbClassLoadIdentifiableCalprmElementPrototype(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same flow as the set-based loader, but the result is keyed by short name in a LinkedHashMap.
     * If two rows share a short name, the later instance replaces the earlier value while the key
     * keeps its first position, so the map can hold fewer entries than there were rows.
     */
    @SuppressWarnings("PMD.CyclomaticComplexity")
    public static LinkedHashMap<String, ICalprmElementPrototype> dbClassLoadIdentifiableCalprmElementPrototype(
            TresosDB tresosDB,
            PreparedStatement query,
            List<String> attributes,
            boolean recurse,
            List<Pair<Long, ICalprmElementPrototype>> referingIds) {
        // result set
        LinkedHashMap<String, ICalprmElementPrototype> classes = new LinkedHashMap<String, ICalprmElementPrototype>();

        // execute query and read elements from result set
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(query);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ICalprmElementPrototype o = dbClassLoadCreateClassCalprmElementPrototype(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ICalprmElementPrototype>(Long.valueOf(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (ICalprmElementPrototype o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Resolves one row to an instance, with column 1 holding the id. A cached instance for that id
     * is returned without re-reading the row, so unsaved in-memory changes survive a reload.
     * Otherwise the instance is built, from its own by-id query when attributes is null or from
     * this row otherwise, and added to the cache so later lookups get the same object.
     */
    private static ICalprmElementPrototype dbClassLoadCreateClassCalprmElementPrototype(
            TresosDB tresosDB,
            ResultSet result,
            List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            ICalprmElementPrototype o = (ICalprmElementPrototype)accessor.getPersistentEntityCache().getEntity(CalprmElementPrototype.class, id);
            if (o == null) {
                if (attributes == null) {
                    o = new CalprmElementPrototype(tresosDB, id);
                } else {
                    o = new CalprmElementPrototype(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        } catch (SQLException e) {
            // A failed id read is queued and answered with null, which both callers treat as a
            // skipped row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Passing two nulls makes dbLoad run its own by-id query for all three attributes.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Fills category, shortName and uuid from the database. It requires m_dbId >= 0 and m_tresosDB
     * set, and otherwise throws TresosDBException. It returns false when the row is missing or an
     * SQL error occurs (the error is queued), and true after a full read.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        // atomic op
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // ownQuery records that the result set was opened here, so only that one is closed. A
            // caller's result set stays open for its own loop over further rows.
            boolean ownQuery = false;

            // get prepared statement
            if (result == null || attributes == null) {
                ownQuery = true;

                // get prepared statement
                PreparedStatement single = accessor.getPreparedStatement("CalprmElementPrototype_selectClassSingleAttributes");
                // attrs fixes the column order of the own query, and the index arithmetic below
                // relies on this same list being assigned to attributes.
                String[] attrs = new String[] { "category", "shortName", "uuid" };

                try {
                    if (single == null) {
                        single = accessor.createPreparedStatement(
                                "CalprmElementPrototype_selectClassSingleAttributes",
                                accessor.createSelectRowById("SWC_CalprmElementPrototype", "ID", null, attrs));
                    }

                    // get all attributes
                    attributes = java.util.Arrays.asList(attrs);

                    // get by id
                    single.setLong(1, m_dbId);
                    result = accessor.executeQuery(single);
                    // Returns false when no row has m_dbId; the in-memory attributes keep their
                    // previous values.
                    if ((result == null) || !result.next()) {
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
                // While m_dbLoop is true, setShortName skips the rename inside the parent and
                // dbSave returns at once. Values coming from the database are therefore not pushed
                // back out. The finally block resets the flag on both success and error.
                m_dbLoop = true;

                // load data
                int idx = attributes.indexOf("category") + 2;
                // The branch depends on the column's metadata type, not on the row value: a column
                // typed Types.NULL marks the attribute invalid instead of storing a null string.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }

                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }

                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }

                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            // set to default
            m_customAttributes = null;

            // done
            return true;
        }
    }

    /**
     * Loads all five associations without recursion. Each loader checks a class-wide loaded flag,
     * so after the first instance in a database these calls normally run no query.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadSwDataDefProps(false);
        dbLoadType(false);
        dbLoadCalprmInterface(false);
        dbLoadInternalBehaviorOfPerInstanceCalprm(false);
        dbLoadInternalBehaviorOfSharedCalprm(false);
    }

    /**
     * Returns silently for an entity that was never saved or has no database. A first save must go
     * through dbSave(tresosDB) to choose the target database.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if ((m_tresosDB == null) || (m_dbId < 0)) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves to tresosDB, or to the current database when tresosDB is null. DB_SAVE_ASSOCIATIONS
     * alone rewrites the association links of an already persistent entity. Otherwise the row is
     * inserted on first save or updated later; after an insert, the associations are also written
     * when refs contains the associations bit. The work runs in a transaction opened here unless
     * the caller already has one.
     */
    @SuppressWarnings("PMD.CyclomaticComplexity")
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Calls made while dbLoad is filling attributes are ignored, so loaded values are not
        // written back.
        if (m_dbLoop) {
            return;
        }
        // An entity belongs to only one database, so saving it into a different one after it has
        // an id is rejected.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH, otherwise nothing would be selected
        // for writing.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // When a database is passed and the entity already has an id, only an association-only
        // save proceeds. An already persistent child reached through dbSave(db, ref) with entity
        // bits, as dbSetSwDataDefProps does, is therefore not rewritten.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            // nothing more to do
            return;
        }

        // Adopts the given database for later calls, or falls back to the stored one when none is
        // given.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // The parent must already be in this same database, so parents are saved before their
        // children. A parent reporting any other database fails here before anything is written.
        IEntity parentEntity = (IEntity)modelGetParent();
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        // atomic op
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // hasTransaction records whether a caller already opened a transaction. Only when it did
        // not does this method begin, commit and roll back, so nested saves join the outer
        // transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // add all references
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // already saved?
                if (m_dbId < 0) {
                    // Association links refer to this entity's id, so an association-only save
                    // needs the entity to have been inserted first.
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                dbSaveType(DB_SAVE_ASSOCIATIONS);
                dbSaveCalprmInterface(DB_SAVE_ASSOCIATIONS);
                dbSaveInternalBehaviorOfPerInstanceCalprm(DB_SAVE_ASSOCIATIONS);
                dbSaveInternalBehaviorOfSharedCalprm(DB_SAVE_ASSOCIATIONS);
            } else {
                // get prepared statement
                if (m_dbId < 0) {
                    // Insert path: parameters 1 to 3 follow the column array order category,
                    // shortName, uuid, and an invalid attribute is written as SQL NULL.
                    PreparedStatement single = accessor.getPreparedStatement("CalprmElementPrototype_insertSingleAttributes");

                    // insert
                    try {
                        if (single == null) {
                            single = accessor.createPreparedStatement(
                                    "CalprmElementPrototype_insertSingleAttributes",
                                    accessor.createInsertRow("SWC_CalprmElementPrototype", null, new String[] { "category", "shortName", "uuid" }));
                        }

                        // save single attributes
                        if (isCategoryValid()) {
                            single.setString(1, getCategory());
                        } else {
                            single.setNull(1, Types.VARCHAR);
                        }

                        if (isShortNameValid()) {
                            single.setString(2, getShortName());
                        } else {
                            single.setNull(2, Types.VARCHAR);
                        }

                        if (isUuidValid()) {
                            single.setString(3, getUuid());
                        } else {
                            single.setNull(3, Types.VARCHAR);
                        }

                        // insert
                        if (accessor.executeUpdate(single) != 1) {
                            // Anything other than exactly one inserted row queues an error and
                            // returns without an id. The finally block then rolls back the
                            // transaction if it was opened here and is still open.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }

                        // current id
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Custom attributes are saved only after the new id is known. The entity then
                    // enters the cache, so loads by this id return this object.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);

                    // The contained swDataDefProps child, when set, is saved with the entity bits
                    // after every insert regardless of refs. The other associations are written
                    // only if refs asks for them.
                    dbSaveSwDataDefProps(DB_SAVE_ENTITY);

                    // save references
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                        dbSaveType(DB_SAVE_ASSOCIATIONS);
                        dbSaveCalprmInterface(DB_SAVE_ASSOCIATIONS);
                        dbSaveInternalBehaviorOfPerInstanceCalprm(DB_SAVE_ASSOCIATIONS);
                        dbSaveInternalBehaviorOfSharedCalprm(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // Update path: the same three parameters, plus the row id as parameter 4 for
                    // the WHERE clause. Associations are not touched on update.
                    PreparedStatement single = accessor.getPreparedStatement("CalprmElementPrototype_updateSingleAttributes");

                    try {
                        if (single == null) {
                            single = accessor.createPreparedStatement(
                                    "CalprmElementPrototype_updateSingleAttributes",
                                    accessor.createUpdateRow("SWC_CalprmElementPrototype", "ID", null, new String[] { "category", "shortName", "uuid" }));
                        }

                        // save single attributes
                        if (isCategoryValid()) {
                            single.setString(1, getCategory());
                        } else {
                            single.setNull(1, Types.VARCHAR);
                        }

                        if (isShortNameValid()) {
                            single.setString(2, getShortName());
                        } else {
                            single.setNull(2, Types.VARCHAR);
                        }

                        if (isUuidValid()) {
                            single.setString(3, getUuid());
                        } else {
                            single.setNull(3, Types.VARCHAR);
                        }

                        // where clause
                        single.setLong(4, m_dbId);

                        // update
                        if (accessor.executeUpdate(single) != 1) {
                            // Zero or several updated rows count as a failure; the error is queued
                            // and the finally block may roll back.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_CalprmElementPrototype"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }

            // commit transaction
            if (!hasTransaction) {
                // Commits only a transaction that this call opened; an outer transaction is left
                // for its owner to commit.
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // Runs on every exit. If this call opened the transaction and it is still open because
            // an early return or exception skipped the commit, it is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deletes this entity. Every association is cleared first, then custom attributes and the row
     * are removed. Finally the instance leaves the cache and drops its database and id.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        // Clearing a containing parent runs nonRecursiveSet...(null), whose dbUnset... method
        // calls dbDelete again. That inner call already removes the row, so the outer call has to
        // re-check persistence before touching the database.
        unsetAllSwDataDefProps();
        unsetAllType();
        unsetAllCalprmInterface();
        unsetAllInternalBehaviorOfPerInstanceCalprm();
        unsetAllInternalBehaviorOfSharedCalprm();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // delete custom attributes
        dbDeleteCustomAttributes();

        // atomic op
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // delete class row
            try {
                // get prepared statement
                PreparedStatement single = accessor.getPreparedStatement("CalprmElementPrototype_removeSingleAttributes");
                if (single == null) {
                    single = accessor.createPreparedStatement(
                            "CalprmElementPrototype_removeSingleAttributes",
                            accessor.deleteRowById("SWC_CalprmElementPrototype", "ID"));
                }

                // update
                single.setLong(1, m_dbId);
                // A TresosDBException from the DELETE is queued, and execution continues to the
                // commit and cache removal.
                accessor.executeUpdate(single);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            // commit transaction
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

        // free memory
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        // -1 is the not-saved marker that dbLoad and dbSave test with m_dbId < 0.
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Every instance returns the same factory singleton, and its model type selects the custom
        // attribute definitions below.
        return TresosDBFactory.getInstance();
    }

    /* (non Javadoc)
     * Cached child elements.
     */
    private ISwDataDefProps        m_swDataDefProps = null;
    /**
     * Cached association ends, filled lazily by the dbLoad... methods for persistent entities.
     * m_type is a plain reference whose target id sits in this entity's own row. The three parent
     * fields each hold the container for one containment role, and modelGetParent takes the first
     * one that is non-null.
     */
    private IDatatype              m_type = null;
    private ICalprmInterface       m_calprmInterface = null;
    private IInternalBehavior      m_internalBehaviorOfPerInstanceCalprm = null;
    private IInternalBehavior      m_internalBehaviorOfSharedCalprm = null;

    /* (non Javadoc)
     * Child elements.
     */

    /* (non Javadoc)
     * Collection 'CalprmElementPrototype.swDataDefProps'
     */

    protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps) {
        // The wrappers declare no exceptions while the public setters declare TresosDBException,
        // so that exception type is unchecked. Any failure simply passes through.
        setSwDataDefProps(swDataDefProps);
    }

    /**
     * Casts to the implementation class, so a foreign ISwDataDefProps implementation would raise
     * ClassCastException here.
     */
    protected SwDataDefProps getSwDataDefProps_() {
        dbLoadSwDataDefProps(false);
        return (SwDataDefProps)m_swDataDefProps;
    }

    /**
     * Sets or clears the child without assigning m_swDataDefProps here; the change goes through
     * the child's nonRecursiveSetCalprmElementPrototype. On clear, null is sent to the old child,
     * which is non-null because equal values return early above. On set, this is sent to the new
     * child.
     */
    @Override
    public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
        dbLoadSwDataDefProps(false);
        if (m_swDataDefProps == swDataDefProps) {
            return;
        }
        // The checks run before either side changes, so a rejected child leaves both objects
        // untouched.
        checkSetSwDataDefProps(swDataDefProps);
        if (swDataDefProps == null) {
            ((SwDataDefProps)m_swDataDefProps).nonRecursiveSetCalprmElementPrototype(null);
        } else {
            ((SwDataDefProps)swDataDefProps).nonRecursiveSetCalprmElementPrototype(this);
        }
    }

    /* (non JavaDoc)
     * This method doesn't manage the opposite role of the association.
     */
    public void nonRecursiveSetSwDataDefProps(
            ISwDataDefProps swDataDefProps) throws TresosDBException {
        // One-sided update: assigns the field and, when non-null, links the child row in the
        // database. It clears the short-name cache because the child set changed. It does not
        // notify the old child and writes nothing on null.
        dbLoadSwDataDefProps(false);
        if (m_swDataDefProps == swDataDefProps) {
            return;
        }
        m_swDataDefProps = swDataDefProps;
        if (m_swDataDefProps != null) {
            dbSetSwDataDefProps(m_swDataDefProps);
        }
        // short name cache needs to be renewed
        clearShortNameCache();
    }

    /**
     * Rejects a child that is already in a database but has no parent (a persisted root), a child
     * in another database, and an identifiable child whose short name collides, the last being
     * checked by checkAddNewShortNameChild.
     */
    private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
        if (swDataDefProps == null) {
            return;
        }

        // check for root element
        IClassEntity parent = ((IClassEntity)swDataDefProps).modelGetParent();
        if ((swDataDefProps.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        // check for same database
        if ((dbGetTresosDB() != null) && (swDataDefProps.dbGetTresosDB() != null) && (dbGetTresosDB() != swDataDefProps.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        // check for name collision
        if (swDataDefProps instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)swDataDefProps);
        }
    }

    /**
     * dbDelete calls this, and so the old child is detached through the same path as an explicit
     * clear.
     */
    protected void unsetAllSwDataDefProps() throws TresosDBException {
        setSwDataDefProps(null);
    }

    @Override
    public ISwDataDefProps getSwDataDefProps() throws TresosDBException {
        dbLoadSwDataDefProps(false);
        return m_swDataDefProps;
    }

    /**
     * Valid means a child is present; isSwDataDefPropsOptional returning true allows it to be
     * absent.
     */
    @Override
    public boolean isSwDataDefPropsValid() throws TresosDBException {
        dbLoadSwDataDefProps(false);
        return (m_swDataDefProps != null);
    }

    @Override
    public boolean isSwDataDefPropsOptional() {
        return true;
    }

    private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
        dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
    }

    /**
     * Writes the link from the child side: the SwDataDefProps_CalprmElementPrototype_ID column of
     * the CMN_SwDataDefProps row gets this entity's id. The child is saved first when it has no id
     * yet, or re-saved when only associations are requested, because the UPDATE needs the child's
     * id.
     */
    private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        // atomic op
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            if (!swDataDefProps.dbIsPersistent()) {
                ((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
                ((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);
            }

            long otherId = swDataDefProps.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("CalprmElementPrototype_dbSetSwDataDefProps");

            try {
                if (query == null) {
                    query = accessor.createPreparedStatement(
                            "CalprmElementPrototype_dbSetSwDataDefProps",
                            accessor.createUpdateRow("CMN_SwDataDefProps", "ID", null, new String[] { "SwDataDefProps_CalprmElementPrototype_ID" }));
                }

                // update
                query.setLong(1, m_dbId);
                // Parameter 1 is the new foreign-key value (this entity's id), and parameter 2
                // selects the child row to update.
                query.setLong(2, otherId);
                dbExecuteUpdate(query);
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Loads the swDataDefProps link for all instances in one query. CMN_SwDataDefProps rows are
     * selected through their foreign key, and each child is paired with its owner's id. Each owner
     * found in the cache gets its field set. Cache flag 0 marks the association as loaded for the
     * whole class, so later calls skip the query unless recurse is true.
     */
    protected void dbLoadSwDataDefProps(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        // atomic op
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // already loaded?
            if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                // collect all db attributes
                List<String> dbLoadAttributesSwDataDefProps = java.util.Arrays.asList(new String[] { "swCalibrationAccess", "swImplPolicy", "swVariableAccessImplPolicy" });
                PreparedStatement query = accessor.getPreparedStatement("CalprmElementPrototype_dbLoadSwDataDefProps");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "CalprmElementPrototype_dbLoadSwDataDefProps",
                                accessor.createSelectRow(
                                        "CMN_SwDataDefProps", "ID", null, "SwDataDefProps_CalprmElementPrototype_ID",
                                        dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));
                    }

                    // load
                    List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long, ISwDataDefProps>>();
                    SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);
                    // Reset before distributing, so an entity with no child row keeps null,
                    // matching the database.
                    m_swDataDefProps = null;
                    boolean isDbClassLoadCalprmElementPrototype = false;
                    for (Pair<Long, ISwDataDefProps> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        ICalprmElementPrototype other = (ICalprmElementPrototype)cache.getEntity(dbGetType(), id);

                        // without recurse certain objects need to be loaded additionally
                        if ((other == null) && !isDbClassLoadCalprmElementPrototype) {
                            dbClassLoadCalprmElementPrototype(m_tresosDB, false);
                            isDbClassLoadCalprmElementPrototype = true;
                            other = (ICalprmElementPrototype)cache.getEntity(dbGetType(), id);
                        }

                        // Assigns the field directly on the other instance and bypasses the
                        // setters, so loading causes no database writes and no opposite-side
                        // updates.
                        if (other instanceof CalprmElementPrototype) {
                            ((CalprmElementPrototype)other).m_swDataDefProps = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 0);
                    // short name cache needs to be renewed
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Rewrites the child link with the requested ref bits. Nothing happens for a non-persistent
     * entity or an absent child.
     */
    protected void dbSaveSwDataDefProps(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_swDataDefProps != null) {
            dbSetSwDataDefProps(m_swDataDefProps, ref);
        }
    }

    /* (non Javadoc)
     * Collection 'CalprmElementPrototype.type'
     */

    protected void setType_(IDatatype type) {
        setType(type);
    }

    /**
     * checkType may clear a reference to an unsaved datatype before the cast, so null can be
     * returned.
     */
    protected AbstractDatatype getType_() {
        dbLoadType(false);
        checkType();
        return (AbstractDatatype)m_type;
    }

    /**
     * Replaces the type reference. The old link column is set to NULL through dbUnsetType before
     * the field changes, then the new id is written. This is a plain reference, so there is no
     * opposite side to update.
     */
    @Override
    public void setType(IDatatype type) throws TresosDBException {
        dbLoadType(false);
        if (m_type == type) {
            return;
        }
        checkSetType(type);
        if (m_type != null) {
            dbUnsetType(m_type);
        }
        m_type = type;
        if (m_type != null) {
            dbSetType(m_type);
        }
    }

    /**
     * Only the database check applies here. A datatype outside any database passes, but dbSetType
     * then throws if this entity is persistent.
     */
    private void checkSetType(IDatatype type) throws TresosDBException {
        if (type == null) {
            return;
        }

        if ((dbGetTresosDB() != null) && (type.dbGetTresosDB() != null) && (dbGetTresosDB() != type.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllType() throws TresosDBException {
        setType(null);
    }

    @Override
    public IDatatype getType() throws TresosDBException {
        dbLoadType(false);
        checkType();
        return m_type;
    }

    @Override
    public boolean isTypeValid() throws TresosDBException {
        dbLoadType(false);
        checkType();
        return (m_type != null);
    }

    @Override
    public boolean isTypeOptional() {
        return false;
    }

    /**
     * Drops a reference to a datatype that has no id while this entity has one. setType(null) also
     * writes NULL to the link column if it was stored.
     */
    private void checkType() throws TresosDBException {
        // check if it is persistent and set correctly.
        // Otherwise turn off the reference
        if (dbIsPersistent() && (m_type != null) && !m_type.dbIsPersistent()) {
            setType(null);
        }
    }

    private void dbSetType(IDatatype type) throws TresosDBException {
        dbSetType(type, DB_SAVE_BOTH);
    }

    /**
     * True while the CalprmElementPrototype_Type_ID column is known to hold the current type's id,
     * either written by dbSetType or read by dbLoadType. dbSetType skips its UPDATE while the flag
     * is true, and dbUnsetType writes NULL only when it is true.
     */
    @SuppressWarnings("PMD.AvoidUsingShortType")
    private boolean m_dbIsSetType = false;

    /**
     * The CODE_STATE error for an unsaved datatype is thrown outside the try, so it reaches the
     * caller instead of being queued. SQL and update failures inside the try are queued.
     */
    @SuppressWarnings("PMD.AvoidUsingShortType")
    private void dbSetType(IDatatype type, int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        // atomic op
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            if (!type.dbIsPersistent()) {
                throw new TresosDBException(
                        TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                "CalprmElementPrototype",
                                "type",
                                getNearestIdentifiableAsPath(),
                                "IDatatype"));
            } else {
                if (!m_dbIsSetType) {
                    long otherId = type.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("CalprmElementPrototype_dbSetType");

                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "CalprmElementPrototype_dbSetType",
                                    accessor.createUpdateRow("SWC_CalprmElementPrototype", "ID", null, new String[] { "CalprmElementPrototype_Type_ID" }));
                        }

                        // update
                        query.setLong(1, otherId);
                        // Here parameter 1 is the column value (the datatype id) and parameter 2
                        // the WHERE id; the foreign key is on this entity's own row.
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // Set only after the update returns. If an error is queued instead, the
                        // flag stays false and a later save writes again.
                        m_dbIsSetType = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    @SuppressWarnings("PMD.AvoidUsingShortType")
    private void dbUnsetType(IDatatype type) {
        if (dbIsPersistent() && m_dbIsSetType) {
            // atomic op
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("CalprmElementPrototype_dbSetType");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "CalprmElementPrototype_dbSetType",
                                accessor.createUpdateRow("SWC_CalprmElementPrototype", "ID", null, new String[] { "CalprmElementPrototype_Type_ID" }));
                    }

                    // update
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetType = false;
    }

    /**
     * Loads the type reference for all instances by joining SWC_Datatype with this table on
     * CalprmElementPrototype_Type_ID. Each datatype is read by AbstractDatatype with the given
     * attribute names and paired with the referring prototype's id. That prototype gets the
     * datatype and m_dbIsSetType = true, because the column is known to hold it. Cache flag 1
     * marks this association as loaded.
     */
    protected void dbLoadType(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        // atomic op
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // already loaded?
            if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                // collect all db attributes
                List<String> dbLoadAttributesType = java.util.Arrays.asList(new String[] { "category", "shortName", "uuid", "numberOfBits", "encoding", "maxNumberOfChars", "allowNaN", "encoding", "encoding" });

                PreparedStatement query = accessor.getPreparedStatement("CalprmElementPrototype_dbLoadType");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "CalprmElementPrototype_dbLoadType",
                                accessor.createSelectIdsFromJoin(
                                        "SWC_Datatype", "ID", "Datatype_Type", "SWC_CalprmElementPrototype", "ID", "CalprmElementPrototype_Type_ID",
                                        dbLoadAttributesType.toArray(new String[dbLoadAttributesType.size()])));
                    }

                    // load
                    List<Pair<Long, IDatatype>> referencedIds = new ArrayList<Pair<Long, IDatatype>>();
                    AbstractDatatype.dbClassLoadAbstractDatatype(m_tresosDB, query, dbLoadAttributesType, recurse, referencedIds);
                    m_type = null;
                    boolean isDbClassLoadCalprmElementPrototype = false;
                    for (Pair<Long, IDatatype> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        ICalprmElementPrototype other = (ICalprmElementPrototype)cache.getEntity(dbGetType(), id);

                        // without recurse certain objects need to be loaded additionally
                        if ((other == null) && !isDbClassLoadCalprmElementPrototype) {
                            dbClassLoadCalprmElementPrototype(m_tresosDB, false);
                            isDbClassLoadCalprmElementPrototype = true;
                            other = (ICalprmElementPrototype)cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof CalprmElementPrototype) {
                            ((CalprmElementPrototype)other).m_type = referencedId.getLast();
                            ((CalprmElementPrototype)other).m_dbIsSetType = true;
                        }
                    }
                    cache.setLoaded(dbGetType(), 1);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * Writes through dbSetType, which issues an UPDATE only while m_dbIsSetType is false. An
     * already stored link is not written again.
     */
    protected void dbSaveType(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_type != null) {
            dbSetType(m_type, ref);
        }
    }

    /* (non Javadoc)
     * Collection 'CalprmElementPrototype.calprmInterface'
     */

    protected void setCalprmInterface_(ICalprmInterface calprmInterface) {
        setCalprmInterface(calprmInterface);
    }

    /**
     * Casts to the implementation class; a foreign ICalprmInterface implementation raises
     * ClassCastException.
     */
    protected CalprmInterface getCalprmInterface_() {
        dbLoadCalprmInterface(false);
        return (CalprmInterface)m_calprmInterface;
    }

    /**
     * Runs the parent checks, then lets nonRecursiveSetCalprmInterface do the move. The early
     * return for the same parent avoids removing and re-adding this element.
     */
    @Override
    public void setCalprmInterface(ICalprmInterface calprmInterface) throws TresosDBException {
        dbLoadCalprmInterface(false);
        if (m_calprmInterface == calprmInterface) {
            return;
        }
        checkSetCalprmInterface(calprmInterface);
        nonRecursiveSetCalprmInterface(calprmInterface);
    }

    /* (non JavaDoc)
     * This method manages the opposite role of the association.
     */
    public void nonRecursiveSetCalprmInterface(ICalprmInterface calprmInterface) throws TresosDBException {
        // Moves this element between containing interfaces. It always leaves the old parent's
        // element list. On clear, the row is deleted through dbUnsetCalprmInterface and dbDelete,
        // and the database reference is dropped. On set, it joins the new parent's list and adopts
        // that parent's database.
        dbLoadCalprmInterface(false);
        if (m_calprmInterface == calprmInterface) {
            return;
        }

        // Management of opposites
        ICalprmInterface old = m_calprmInterface;
        // The old parent is notified even when the new value is non-null. A move from interface A
        // to interface B therefore removes the element from A before adding it to B, without
        // deleting its row.
        if (old instanceof CalprmInterface) {
            ((CalprmInterface)old).nonRecursiveRemoveCalprmElement(this);
        }
        if (calprmInterface == null) {
            // The field is cleared before dbDelete, so the unsetAllCalprmInterface step inside
            // dbDelete finds no parent and does not recurse again.
            m_calprmInterface = null;
            dbUnsetCalprmInterface(old);
            dbSetTresosDB(null); // release memory
        }
        m_calprmInterface = calprmInterface;
        if (m_calprmInterface != null) {
            if (m_calprmInterface instanceof CalprmInterface) {
                ((CalprmInterface)m_calprmInterface).nonRecursiveAddCalprmElement(this);
            }
            // Taking the parent's database also reaches the swDataDefProps child through
            // dbSetTresosDB. The following containment write does nothing from this side.
            dbSetTresosDB(m_calprmInterface.dbGetTresosDB());
            dbSetCalprmInterface(m_calprmInterface);
        }
    }

    /**
     * A persistent entity without any parent counts as a root and may not be given one. A parent
     * in another database is also rejected. Clearing with null skips both checks.
     */
    private void checkSetCalprmInterface(ICalprmInterface calprmInterface) throws TresosDBException {
        if (calprmInterface == null) {
            return;
        }

        if ((dbGetTresosDB() != null) && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if ((dbGetTresosDB() != null) && (calprmInterface.dbGetTresosDB() != null) && (dbGetTresosDB() != calprmInterface.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllCalprmInterface() throws TresosDBException {
        setCalprmInterface(null);
    }

    @Override
    public ICalprmInterface getCalprmInterface() throws TresosDBException {
        dbLoadCalprmInterface(false);
        return m_calprmInterface;
    }

    @Override
    public boolean isCalprmInterfaceValid() throws TresosDBException {
        // Goes through the getter, so asking for validity may load the association first.
        return getCalprmInterface() != null;
    }

    @Override
    public boolean isCalprmInterfaceOptional() {
        return true;
    }

    private void dbSetCalprmInterface(ICalprmInterface calprmInterface) throws TresosDBException {
        dbSetCalprmInterface(calprmInterface, DB_SAVE_BOTH);
    }

    private void dbSetCalprmInterface(ICalprmInterface calprmInterface, int ref) throws TresosDBException {
        // containment relationship
    }

    /**
     * Losing the containing interface removes the entity itself; the argument is not needed for
     * that.
     */
    private void dbUnsetCalprmInterface(ICalprmInterface calprmInterface) {
        dbDelete();
    }

    /**
     * Loads the containing interface for all instances. SWC_PortInterface rows joined on
     * CalprmInterface_CalprmElement_ID are read as CalprmInterface objects and set on each
     * referring prototype. Cache flag 2 marks this association as loaded.
     */
    protected void dbLoadCalprmInterface(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        // atomic op
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // already loaded?
            if (recurse || !cache.isLoaded(dbGetType(), 2)) {
                // collect all db attributes
                List<String> dbLoadAttributesCalprmInterface = java.util.Arrays.asList(new String[] { "isService", "category", "shortName", "uuid" });

                PreparedStatement query = accessor.getPreparedStatement("CalprmElementPrototype_dbLoadCalprmInterface");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "CalprmElementPrototype_dbLoadCalprmInterface",
                                accessor.createSelectIdsFromJoin(
                                        "SWC_PortInterface", "ID", "PortInterface_Type", "SWC_CalprmElementPrototype", "ID", "CalprmInterface_CalprmElement_ID",
                                        dbLoadAttributesCalprmInterface.toArray(new String[dbLoadAttributesCalprmInterface.size()])));
                    }

                    // load
                    List<Pair<Long, ICalprmInterface>> referencedIds = new ArrayList<Pair<Long, ICalprmInterface>>();
                    CalprmInterface.dbClassLoadCalprmInterface(m_tresosDB, query, dbLoadAttributesCalprmInterface, recurse, referencedIds);
                    m_calprmInterface = null;
                    boolean isDbClassLoadCalprmElementPrototype = false;
                    for (Pair<Long, ICalprmInterface> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        ICalprmElementPrototype other = (ICalprmElementPrototype)cache.getEntity(dbGetType(), id);

                        // without recurse certain objects need to be loaded additionally
                        if ((other == null) && !isDbClassLoadCalprmElementPrototype) {
                            dbClassLoadCalprmElementPrototype(m_tresosDB, false);
                            isDbClassLoadCalprmElementPrototype = true;
                            other = (ICalprmElementPrototype)cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof CalprmElementPrototype) {
                            ((CalprmElementPrototype)other).m_calprmInterface = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 2);
                    // short name cache needs to be renewed
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Has no database effect, because dbSetCalprmInterface writes nothing from this side; the
     * checks only guard the call.
     */
    protected void dbSaveCalprmInterface(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_calprmInterface == null) {
            return;
        }

        dbSetCalprmInterface(m_calprmInterface, ref);
    }

    /* (non Javadoc)
     * Collection 'CalprmElementPrototype.internalBehaviorOfPerInstanceCalprm'
     */

    protected void setInternalBehaviorOfPerInstanceCalprm_(IInternalBehavior internalBehaviorOfPerInstanceCalprm) {
        setInternalBehaviorOfPerInstanceCalprm(internalBehaviorOfPerInstanceCalprm);
    }

    protected InternalBehavior getInternalBehaviorOfPerInstanceCalprm_() {
        dbLoadInternalBehaviorOfPerInstanceCalprm(false);
        return (InternalBehavior)m_internalBehaviorOfPerInstanceCalprm;
    }

    /**
     * Same flow as setCalprmInterface, but for the per-instance role of an InternalBehavior. The
     * three parent roles are separate fields, so setting this one leaves the others as they are.
     */
    @Override
    public void setInternalBehaviorOfPerInstanceCalprm(IInternalBehavior internalBehaviorOfPerInstanceCalprm) throws TresosDBException {
        dbLoadInternalBehaviorOfPerInstanceCalprm(false);
        if (m_internalBehaviorOfPerInstanceCalprm == internalBehaviorOfPerInstanceCalprm) {
            return;
        }
        checkSetInternalBehaviorOfPerInstanceCalprm(internalBehaviorOfPerInstanceCalprm);
        nonRecursiveSetInternalBehaviorOfPerInstanceCalprm(internalBehaviorOfPerInstanceCalprm);
    }

    /* (non JavaDoc)
     * This method manages the opposite role of the association.
     */
    public void nonRecursiveSetInternalBehaviorOfPerInstanceCalprm(IInternalBehavior internalBehaviorOfPerInstanceCalprm) throws TresosDBException {
        // Mirrors nonRecursiveSetCalprmInterface: the element leaves the old behavior's
        // per-instance list, and its row is deleted on clear. On set, it joins the new behavior's
        // list and takes that behavior's database.
        dbLoadInternalBehaviorOfPerInstanceCalprm(false);
        if (m_internalBehaviorOfPerInstanceCalprm == internalBehaviorOfPerInstanceCalprm) {
            return;
        }

        // Management of opposites
        IInternalBehavior old = m_internalBehaviorOfPerInstanceCalprm;
        if (old instanceof InternalBehavior) {
            ((InternalBehavior)old).nonRecursiveRemovePerInstanceCalprm(this);
        }
        if (internalBehaviorOfPerInstanceCalprm == null) {
            // Cleared before dbDelete so the nested unsetAll step for this role returns early.
            m_internalBehaviorOfPerInstanceCalprm = null;
            dbUnsetInternalBehaviorOfPerInstanceCalprm(old);
            dbSetTresosDB(null); // release memory
        }
        m_internalBehaviorOfPerInstanceCalprm = internalBehaviorOfPerInstanceCalprm;
        if (m_internalBehaviorOfPerInstanceCalprm != null) {
            if (m_internalBehaviorOfPerInstanceCalprm instanceof InternalBehavior) {
                ((InternalBehavior)m_internalBehaviorOfPerInstanceCalprm).nonRecursiveAddPerInstanceCalprm(this);
            }
            dbSetTresosDB(m_internalBehaviorOfPerInstanceCalprm.dbGetTresosDB());
            dbSetInternalBehaviorOfPerInstanceCalprm(m_internalBehaviorOfPerInstanceCalprm);
        }
    }

    /**
     * Same rules as for the interface parent: no new parent for a persisted root, and no parent
     * from another database.
     */
    private void checkSetInternalBehaviorOfPerInstanceCalprm(IInternalBehavior internalBehaviorOfPerInstanceCalprm) throws TresosDBException {
        if (internalBehaviorOfPerInstanceCalprm == null) {
            return;
        }

        if ((dbGetTresosDB() != null) && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if ((dbGetTresosDB() != null) && (internalBehaviorOfPerInstanceCalprm.dbGetTresosDB() != null) && (dbGetTresosDB() != internalBehaviorOfPerInstanceCalprm.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllInternalBehaviorOfPerInstanceCalprm() throws TresosDBException {
        setInternalBehaviorOfPerInstanceCalprm(null);
    }

    @Override
    public IInternalBehavior getInternalBehaviorOfPerInstanceCalprm() throws TresosDBException {
        dbLoadInternalBehaviorOfPerInstanceCalprm(false);
        return m_internalBehaviorOfPerInstanceCalprm;
    }

    @Override
    public boolean isInternalBehaviorOfPerInstanceCalprmValid() throws TresosDBException {
        // Goes through the getter, so the per-instance association may be loaded first.
        return getInternalBehaviorOfPerInstanceCalprm() != null;
    }

    @Override
    public boolean isInternalBehaviorOfPerInstanceCalprmOptional() {
        return true;
    }

    private void dbSetInternalBehaviorOfPerInstanceCalprm(IInternalBehavior internalBehaviorOfPerInstanceCalprm) throws TresosDBException {
        dbSetInternalBehaviorOfPerInstanceCalprm(internalBehaviorOfPerInstanceCalprm, DB_SAVE_BOTH);
    }

    private void dbSetInternalBehaviorOfPerInstanceCalprm(IInternalBehavior internalBehaviorOfPerInstanceCalprm, int ref) throws TresosDBException {
        // containment relationship
    }

    private void dbUnsetInternalBehaviorOfPerInstanceCalprm(IInternalBehavior internalBehaviorOfPerInstanceCalprm) {
        // Losing the per-instance container deletes this entity, the same as for the interface
        // role.
        dbDelete();
    }

    /**
     * Loads the per-instance container for all instances. SWC_InternalBehavior rows are joined on
     * InternalBehavior_PerInstanceCalprm_ID, with null where the interface and datatype loads pass
     * a ..._Type column name. Cache flag 3 marks this association as loaded.
     */
    protected void dbLoadInternalBehaviorOfPerInstanceCalprm(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        // atomic op
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // already loaded?
            if (recurse || !cache.isLoaded(dbGetType(), 3)) {
                // collect all db attributes
                List<String> dbLoadAttributesInternalBehaviorOfPerInstanceCalprm = java.util.Arrays.asList(new String[] { "category", "shortName", "uuid", "supportsMultipleInstantiation" });

                PreparedStatement query = accessor.getPreparedStatement("CalprmElementPrototype_dbLoadInternalBehaviorOfPerInstanceCalprm");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "CalprmElementPrototype_dbLoadInternalBehaviorOfPerInstanceCalprm",
                                accessor.createSelectIdsFromJoin(
                                        "SWC_InternalBehavior", "ID", null, "SWC_CalprmElementPrototype", "ID", "InternalBehavior_PerInstanceCalprm_ID",
                                        dbLoadAttributesInternalBehaviorOfPerInstanceCalprm.toArray(new String[dbLoadAttributesInternalBehaviorOfPerInstanceCalprm.size()])));
                    }

                    // load
                    List<Pair<Long, IInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IInternalBehavior>>();
                    InternalBehavior.dbClassLoadInternalBehavior(m_tresosDB, query, dbLoadAttributesInternalBehaviorOfPerInstanceCalprm, recurse, referencedIds);
                    m_internalBehaviorOfPerInstanceCalprm = null;
                    boolean isDbClassLoadCalprmElementPrototype = false;
                    for (Pair<Long, IInternalBehavior> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        ICalprmElementPrototype other = (ICalprmElementPrototype)cache.getEntity(dbGetType(), id);

                        // without recurse certain objects need to be loaded additionally
                        if ((other == null) && !isDbClassLoadCalprmElementPrototype) {
                            dbClassLoadCalprmElementPrototype(m_tresosDB, false);
                            isDbClassLoadCalprmElementPrototype = true;
                            other = (ICalprmElementPrototype)cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof CalprmElementPrototype) {
                            ((CalprmElementPrototype)other).m_internalBehaviorOfPerInstanceCalprm = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 3);
                    // short name cache needs to be renewed
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Writes nothing, because dbSetInternalBehaviorOfPerInstanceCalprm is empty for this
     * containment role.
     */
    protected void dbSaveInternalBehaviorOfPerInstanceCalprm(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_internalBehaviorOfPerInstanceCalprm == null) {
            return;
        }

        dbSetInternalBehaviorOfPerInstanceCalprm(m_internalBehaviorOfPerInstanceCalprm, ref);
    }

    /* (non Javadoc)
     * Collection 'CalprmElementPrototype.internalBehaviorOfSharedCalprm'
     */

    protected void setInternalBehaviorOfSharedCalprm_(IInternalBehavior internalBehaviorOfSharedCalprm) {
        setInternalBehaviorOfSharedCalprm(internalBehaviorOfSharedCalprm);
    }

    protected InternalBehavior getInternalBehaviorOfSharedCalprm_() {
        dbLoadInternalBehaviorOfSharedCalprm(false);
        return (InternalBehavior)m_internalBehaviorOfSharedCalprm;
    }

    /**
     * Same flow as the per-instance role, using the shared-calprm list of an InternalBehavior and
     * its own field.
     */
    @Override
    public void setInternalBehaviorOfSharedCalprm(IInternalBehavior internalBehaviorOfSharedCalprm) throws TresosDBException {
        dbLoadInternalBehaviorOfSharedCalprm(false);
        if (m_internalBehaviorOfSharedCalprm == internalBehaviorOfSharedCalprm) {
            return;
        }
        checkSetInternalBehaviorOfSharedCalprm(internalBehaviorOfSharedCalprm);
        nonRecursiveSetInternalBehaviorOfSharedCalprm(internalBehaviorOfSharedCalprm);
    }

    /* (non JavaDoc)
     * This method manages the opposite role of the association.
     */
    public void nonRecursiveSetInternalBehaviorOfSharedCalprm(IInternalBehavior internalBehaviorOfSharedCalprm) throws TresosDBException {
        // Leaves the old behavior's shared list, deletes the row on clear, or joins the new
        // behavior's shared list and takes its database.
        dbLoadInternalBehaviorOfSharedCalprm(false);
        if (m_internalBehaviorOfSharedCalprm == internalBehaviorOfSharedCalprm) {
            return;
        }

        // Management of opposites
        IInternalBehavior old = m_internalBehaviorOfSharedCalprm;
        if (old instanceof InternalBehavior) {
            ((InternalBehavior)old).nonRecursiveRemoveSharedCalprm(this);
        }
        if (internalBehaviorOfSharedCalprm == null) {
            // Cleared before dbDelete so the nested unsetAllInternalBehaviorOfSharedCalprm call
            // returns early.
            m_internalBehaviorOfSharedCalprm = null;
            dbUnsetInternalBehaviorOfSharedCalprm(old);
            dbSetTresosDB(null); // release memory
        }
        m_internalBehaviorOfSharedCalprm = internalBehaviorOfSharedCalprm;
        if (m_internalBehaviorOfSharedCalprm != null) {
            if (m_internalBehaviorOfSharedCalprm instanceof InternalBehavior) {
                ((InternalBehavior)m_internalBehaviorOfSharedCalprm).nonRecursiveAddSharedCalprm(this);
            }
            dbSetTresosDB(m_internalBehaviorOfSharedCalprm.dbGetTresosDB());
            dbSetInternalBehaviorOfSharedCalprm(m_internalBehaviorOfSharedCalprm);
        }
    }

    /**
     * Same parent rules as the other two containment roles.
     */
    private void checkSetInternalBehaviorOfSharedCalprm(IInternalBehavior internalBehaviorOfSharedCalprm) throws TresosDBException {
        if (internalBehaviorOfSharedCalprm == null) {
            return;
        }

        if ((dbGetTresosDB() != null) && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if ((dbGetTresosDB() != null) && (internalBehaviorOfSharedCalprm.dbGetTresosDB() != null) && (dbGetTresosDB() != internalBehaviorOfSharedCalprm.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllInternalBehaviorOfSharedCalprm() throws TresosDBException {
        setInternalBehaviorOfSharedCalprm(null);
    }

    @Override
    public IInternalBehavior getInternalBehaviorOfSharedCalprm() throws TresosDBException {
        dbLoadInternalBehaviorOfSharedCalprm(false);
        return m_internalBehaviorOfSharedCalprm;
    }

    @Override
    public boolean isInternalBehaviorOfSharedCalprmValid() throws TresosDBException {
        return getInternalBehaviorOfSharedCalprm() != null;
    }

    @Override
    public boolean isInternalBehaviorOfSharedCalprmOptional() {
        return true;
    }

    private void dbSetInternalBehaviorOfSharedCalprm(IInternalBehavior internalBehaviorOfSharedCalprm) throws TresosDBException {
        dbSetInternalBehaviorOfSharedCalprm(internalBehaviorOfSharedCalprm, DB_SAVE_BOTH);
    }

    private void dbSetInternalBehaviorOfSharedCalprm(IInternalBehavior internalBehaviorOfSharedCalprm, int ref) throws TresosDBException {
        // containment relationship
    }

    private void dbUnsetInternalBehaviorOfSharedCalprm(IInternalBehavior internalBehaviorOfSharedCalprm) {
        // Losing the shared container deletes this entity.
        dbDelete();
    }

    /**
     * Loads the shared container for all instances through a join on
     * InternalBehavior_SharedCalprm_ID, using the same attribute list as the per-instance load.
     * Cache flag 4 marks this association as loaded.
     */
    protected void dbLoadInternalBehaviorOfSharedCalprm(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        // atomic op
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // already loaded?
            if (recurse || !cache.isLoaded(dbGetType(), 4)) {
                // collect all db attributes
                List<String> dbLoadAttributesInternalBehaviorOfSharedCalprm = java.util.Arrays.asList(new String[] { "category", "shortName", "uuid", "supportsMultipleInstantiation" });

                PreparedStatement query = accessor.getPreparedStatement("CalprmElementPrototype_dbLoadInternalBehaviorOfSharedCalprm");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "CalprmElementPrototype_dbLoadInternalBehaviorOfSharedCalprm",
                                accessor.createSelectIdsFromJoin(
                                        "SWC_InternalBehavior", "ID", null, "SWC_CalprmElementPrototype", "ID", "InternalBehavior_SharedCalprm_ID",
                                        dbLoadAttributesInternalBehaviorOfSharedCalprm.toArray(new String[dbLoadAttributesInternalBehaviorOfSharedCalprm.size()])));
                    }

                    // load
                    List<Pair<Long, IInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IInternalBehavior>>();
                    InternalBehavior.dbClassLoadInternalBehavior(m_tresosDB, query, dbLoadAttributesInternalBehaviorOfSharedCalprm, recurse, referencedIds);
                    m_internalBehaviorOfSharedCalprm = null;
                    boolean isDbClassLoadCalprmElementPrototype = false;
                    for (Pair<Long, IInternalBehavior> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        ICalprmElementPrototype other = (ICalprmElementPrototype)cache.getEntity(dbGetType(), id);

                        // without recurse certain objects need to be loaded additionally
                        if ((other == null) && !isDbClassLoadCalprmElementPrototype) {
                            dbClassLoadCalprmElementPrototype(m_tresosDB, false);
                            isDbClassLoadCalprmElementPrototype = true;
                            other = (ICalprmElementPrototype)cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof CalprmElementPrototype) {
                            ((CalprmElementPrototype)other).m_internalBehaviorOfSharedCalprm = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 4);
                    // short name cache needs to be renewed
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Writes nothing, because the shared containment link is not stored from this side.
     */
    protected void dbSaveInternalBehaviorOfSharedCalprm(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_internalBehaviorOfSharedCalprm == null) {
            return;
        }

        dbSetInternalBehaviorOfSharedCalprm(m_internalBehaviorOfSharedCalprm, ref);
    }

    /* (non Javadoc)
     * End - Child elements.
     */

    /* (non Javadoc)
     * Model entity functionality
     */

    public static List<Class<? extends IEntity>> getParentTypes() {
        // A fixed list of four parent types, independent of any instance's current parent.
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ICalprmInterface.class, IInternalBehavior.class });
    }

    @Override
    public IClassEntity modelGetParent() {
        // Checks the three containment roles in a fixed order: interface, then per-instance
        // behavior, then shared behavior. The first non-null one is returned, and each getter may
        // load its association from the database first.
        IClassEntity parent;
        parent = (IClassEntity)getCalprmInterface();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity)getInternalBehaviorOfPerInstanceCalprm();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity)getInternalBehaviorOfSharedCalprm();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent() {
        // Uses modelGetParent, so it triggers the same association loads.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // Uses the loading constructor: no shortName check, a random uuid and no database.
        return new CalprmElementPrototype();
    }

    /* (non Javadoc)
     * Model elements
     */

    @Override
    public String modelGetName(IClassEntity entity) {
        // Returns the role name only for the current child; any other entity, including a
        // different ISwDataDefProps, gives null.
        if (entity instanceof ISwDataDefProps) {
            if (getSwDataDefProps() == entity) {
                return "swDataDefProps";
            }
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Built lazily on first use, made unmodifiable and shared by all instances; the same pattern
     * holds for the reference and attribute name lists.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] { "swDataDefProps" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // Holds zero or one element, since swDataDefProps is the only child role.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
        if (swDataDefProps != null) {
            results.add(swDataDefProps);
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        // Unknown names throw CODE_INVALID_TYPE instead of returning an empty list.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "swDataDefProps":
                IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
                if (swDataDefProps != null) {
                    results.add(swDataDefProps);
                }
            break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
        return results;
    }

    /**
     * The type is checked before setSwDataDefProps runs, which replaces any existing child because
     * the role is single-valued.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "swDataDefProps":
                if (!(child instanceof ISwDataDefProps)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
                }
                setSwDataDefProps((ISwDataDefProps)child);
            break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    /**
     * The passed child is only type-checked; whichever child is current gets cleared, even if it
     * is not the one passed.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "swDataDefProps":
                if (!(child instanceof ISwDataDefProps)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
                }
                setSwDataDefProps((ISwDataDefProps)null);
            break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "swDataDefProps":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "swDataDefProps":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "swDataDefProps":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    /**
     * Always throws, because the only child role is unordered and so there is nothing to sort.
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            case "swDataDefProps":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "swDataDefProps":
                return ISwDataDefProps.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] { "type" });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences() {
        // getType may drop a reference to an unsaved datatype through checkType, so an empty list
        // can result even after a type was set.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getType() != null) {
            results.add((IClassEntity)getType());
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "type":
                if (getType() != null) {
                    results.add((IClassEntity)getType());
                }
            break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "type":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "type":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "type":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    /**
     * Always throws for "type", the only reference name, because it is not ordered.
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            case "type":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    /**
     * The type is checked before setType replaces any current datatype.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "type":
                if (!(ref instanceof IDatatype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
                }
                setType((IDatatype)ref);
            break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    /**
     * The passed value is only type-checked; the current type is cleared whatever it is.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            case "type":
                if (!(ref instanceof IDatatype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
                }
                setType((IDatatype)null);
            break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "type":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "type":
                return IDatatype.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "shortName", "uuid" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // The list has one string when the attribute is valid and is empty otherwise.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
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
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
        return results;
    }

    /**
     * Positions are not fixed. With category invalid the result is [shortName, uuid], so index 0
     * then holds the short name.
     */
    public List<Object> modelGetAttributes() {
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
        return results;
    }

    /**
     * Casts the value to String, so other types raise ClassCastException. "shortName" goes through
     * the overridden setShortName and is therefore renamed inside the parent too.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "category":
                setCategory((String)value);
            break;
            case "shortName":
                setShortName((String)value);
            break;
            case "uuid":
                setUuid((String)value);
            break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    /**
     * The value is ignored, and the named attribute is marked invalid.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case "category":
                setCategoryInvalid();
            break;
            case "shortName":
                setShortNameInvalid();
            break;
            case "uuid":
                setUuidInvalid();
            break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "category":
                return true;
            case "shortName":
                return true;
            case "uuid":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "category":
                return String.class;
            case "shortName":
                return String.class;
            case "uuid":
                return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    /* (non Javadoc)
     * End - Model elements
     */

    @Override
    public void verify(
            IVerifier verifier,
            boolean recursive,
            APIOperationStatus status) {
        // check verifier and forward to specific method
        if (verifier instanceof AbstractVerifier) {
            // Only an AbstractVerifier runs checks: first the inherited ones, then
            // verifyCalprmElementPrototype, and, when recursive, the swDataDefProps child. A null
            // or other verifier only adds a status entry, and only when status is non-null.
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyCalprmElementPrototype(this, status);
            if (recursive) {
                if (getSwDataDefProps() != null) {
                    getSwDataDefProps().verify(verifier, true, status);
                }
            }
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype"));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype"));
        }
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.IEntity#getCustomAttributeDefinitions()
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions come from a registry keyed by the factory's model type and the literal
        // entity name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CalprmElementPrototype");
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.IEntity#getCustomAttributeDefinition(java.lang.String)
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CalprmElementPrototype", attributeName);
    }

    /**
     * Returns early when the name is unchanged, including the case where both are null. Outside
     * dbLoad, the first parent found, in modelGetParent's order, renames this element while its
     * monitor is held. The name here changes only after that rename call, so the parent sees the
     * old name during its rename.
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // check for update
        if ((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName))) {
            return;
        }

        // During dbLoad the parent getters are skipped entirely, so reading a row never loads
        // associations or renames inside a parent.
        if (!m_dbLoop) {
            // is parented?
            IEntity parent;
            parent = (IEntity)getCalprmInterface();
            if (parent != null) {
                if (!(parent instanceof CalprmInterface)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + CalprmInterface.class.getSimpleName());
                }
                synchronized (parent) {
                    ((CalprmInterface)parent).renameCalprmElement(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
            parent = (IEntity)getInternalBehaviorOfPerInstanceCalprm();
            if (parent != null) {
                if (!(parent instanceof InternalBehavior)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + InternalBehavior.class.getSimpleName());
                }
                synchronized (parent) {
                    ((InternalBehavior)parent).renamePerInstanceCalprm(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
            parent = (IEntity)getInternalBehaviorOfSharedCalprm();
            if (parent != null) {
                if (!(parent instanceof InternalBehavior)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + InternalBehavior.class.getSimpleName());
                }
                synchronized (parent) {
                    ((InternalBehavior)parent).renameSharedCalprm(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        // Reached for unparented entities and during dbLoad, where only the inherited field update
        // is needed.
        super.setShortName(shortName);
    }
}
