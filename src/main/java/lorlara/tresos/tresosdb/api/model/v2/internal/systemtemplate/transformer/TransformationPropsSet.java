/*
 * Maps a transformation-properties set between its in-memory model form and the
 * SYS2_TransformationPropsSet table, and keeps its children and its owning ARPackage linked in
 * both memory and the database. Static dbClassLoad methods run a query, reuse any instance already
 * in the PersistentEntityCache or build one whose constructor reads the row, and can then resolve
 * references in a second pass. Children and parent are loaded lazily: the first access on any
 * instance runs one bulk query and hands the rows out to every cached set, then marks the type as
 * loaded in the cache so later calls skip the query. Saving and deleting run inside the accessor's
 * current transaction, or open, commit and roll back their own. The generic model methods expose
 * exactly one child role, "transformationProps", no references and three string attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Entity with three single-valued string attributes (category, uuid, shortName), a
 * short-name-keyed map of ITransformationProps children and one ARPackage parent. An instance is
 * persistent once it has both a TresosDB and a non-negative m_dbId; until then the association
 * methods only change memory.
 */
public class TransformationPropsSet extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ITransformationPropsSet, IConstants, IModelElementNames {
    /**
     * No-argument constructor used by newInstance; it only gives the object a fresh random UUID,
     * so its short name starts unset.
     */
    protected TransformationPropsSet() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * constructor with parameters
     */
    public TransformationPropsSet(String shortName) {
        // mandatory fields
        Assert.assertNotEmpty("shortName", shortName);

        // set fields
        setShortName(shortName);

        // set management fields
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Reports the public interface as the model type, while dbGetType reports this class, which is
     * the key used for cache lookups and loaded flags.
     */
    public Class<? extends IEntity> getClassType() {
        return ITransformationPropsSet.class;
    }

    /**
     * Used as the key in the PersistentEntityCache, both for entity lookups and for the per-type
     * loaded flags 0 (children) and 1 (parent package).
     */
    public Class<?> dbGetType() {
        return TransformationPropsSet.class;
    }

    /**
     * Binds the object to a database row and loads its attributes at once with its own single-row
     * query; dbLoad throws if id is negative.
     */
    @Deprecated
    public TransformationPropsSet(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Binds the object to a row and reads its attributes from the row the caller's ResultSet is
     * positioned on, using attributes to find the columns; no query of its own is run.
     */
    @Deprecated
    public TransformationPropsSet(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    // PERSISTENCE API
    public void dbSetTresosDB(TresosDB tresosDB) {
        // An unchanged database returns at once, so repeated calls are cheap and the walk down to
        // children ends. Otherwise the new database is passed on to each child already in the map;
        // children not yet loaded are not touched.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        if (m_transformationPropss != null) {
            for (ITransformationProps child : m_transformationPropss.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Loads every row of SYS2_TransformationPropsSet. The id query is looked up by name in the
     * accessor and built only the first time, and instances already in the cache are returned as
     * they are rather than reloaded.
     */
    public static LinkedHashSet<ITransformationPropsSet> dbClassLoadTransformationPropsSet(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("TransformationPropsSet_selectIds");
        if (selectIds == null) {
            // @formatter:off
            selectIds = accessor.createPreparedStatement("TransformationPropsSet_selectIds",
                accessor.createSelectIds(
                    "SYS2_TransformationPropsSet",
                    "ID",
                    null,
                    null
                )
            );
            // @formatter:on
        }

        // A null attribute list makes each new instance run its own single-row query in its
        // constructor, because the id query returns only the ID column.
        return dbClassLoadTransformationPropsSet(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the one row with the given id, or returns null if there is no such row or binding the
     * id fails; the failure goes to the database's error queue rather than being thrown.
     */
    public static ITransformationPropsSet dbClassLoadTransformationPropsSet(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // @formatter:off
        PreparedStatement selectClassById = accessor.createPreparedStatement("TransformationPropsSet_selectClassById",
            accessor.createSelectRowById(
                "SYS2_TransformationPropsSet",
                "ID",
                null,
                null
            )
        );
        // @formatter:on

        try {
            // The generated select-by-id statement has the id as its only parameter.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<ITransformationPropsSet> loadedClasses = dbClassLoadTransformationPropsSet(tresosDB, selectClassById, null, recurse);
        // The query filters on the primary key, so at most one entity comes back and the first
        // element of the set is the answer.
        return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience form of the loader below that does not collect referring ids.
     */
    public static LinkedHashSet<ITransformationPropsSet> dbClassLoadTransformationPropsSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadTransformationPropsSet(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs statement, turns each row into a cached or newly built instance and returns them in row
     * order; the set drops repeats of the same instance. When referingIds is given, the last
     * column of each row is taken as the id of the referring entity and paired with the instance.
     * Errors are queued on tresosDB and whatever was collected so far is returned, never null.
     */
    public static LinkedHashSet<ITransformationPropsSet> dbClassLoadTransformationPropsSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITransformationPropsSet>> referingIds) {
        LinkedHashSet<ITransformationPropsSet> classes = new LinkedHashSet<ITransformationPropsSet>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor's lock for the whole read keeps other threads from reusing the
            // shared prepared statement or connection while this ResultSet is open.
            synchronized(accessor) {
                // execute query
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

                // The column count is the index of the last column, where joined queries put the
                // referring id. Example: ID, three attributes and the parent id give 5 columns, so
                // getLong(5) reads the parent id. When no ids are collected it stays -1 and is
                // never read.
                int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1 );
                while (result.next()) {
                    ITransformationPropsSet o = dbClassLoadCreateClassTransformationPropsSet(tresosDB, result, attributes);
                    // A row whose instance could not be built has already queued an error and is
                    // skipped, so the rest of the result is still read.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ITransformationPropsSet>(new Long(result.getLong(columns)), o));
                    }
                }

                // The result is closed here, inside the lock, before any recursive loading can run
                // further queries on the same accessor.
                result.close();
            }

            // load reference fields in 2. step
            if (recurse) {
                // References are resolved only after the lock is released and every row is read,
                // so loading a referenced entity can run its own queries and may find the
                // instances of this batch already in the cache.
                for (ITransformationPropsSet o : classes) {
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
     * Convenience form of the short-name-keyed loader below that does not collect referring ids.
     */
    public static LinkedHashMap<String, ITransformationPropsSet> dbClassLoadIdentifiableTransformationPropsSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableTransformationPropsSet(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same flow as dbClassLoadTransformationPropsSet, but the result is keyed by short name in row
     * order. Two rows with the same short name keep only the later instance in the map, although
     * both are still added to referingIds.
     */
    public static LinkedHashMap<String, ITransformationPropsSet> dbClassLoadIdentifiableTransformationPropsSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITransformationPropsSet>> referingIds) {
        LinkedHashMap<String, ITransformationPropsSet> classes = new LinkedHashMap<String, ITransformationPropsSet>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // execute query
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

                int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1 );
                while (result.next()) {
                    ITransformationPropsSet o = dbClassLoadCreateClassTransformationPropsSet(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // put replaces an earlier entry with the same short name while keeping that
                    // key's first position in the map.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ITransformationPropsSet>(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            // load reference fields in 2. step
            if (recurse) {
                for (ITransformationPropsSet o : classes.values()) {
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
     * Returns the cached instance for the ID in column 1, or builds and caches one, so each
     * database row maps to one Java object per accessor. With a null attribute list the
     * constructor queries the row again itself; otherwise it reads the columns of the current row.
     * A failing column read queues an error and yields null.
     */
    private static ITransformationPropsSet dbClassLoadCreateClassTransformationPropsSet(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            ITransformationPropsSet o = (ITransformationPropsSet) accessor.getPersistentEntityCache().getEntity(TransformationPropsSet.class, id);
            if (o == null) {
                if (attributes == null) {
                    o = new TransformationPropsSet(tresosDB, id);
                } else {
                    o = new TransformationPropsSet(tresosDB, id, result, attributes);
                }
                // The instance goes into the cache only after its constructor has loaded the
                // attributes, so later lookups by the same id return this object instead of
                // building a second one.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * load object from database
     *
     * @return true if object was loaded successfully
     */
    public boolean dbLoad() throws TresosDBException {
        // Runs its own query for the row with m_dbId and copies the three attributes.
        return dbLoad(null, null);
    }

    /**
     * Copies category, uuid and shortName from a result row into this object. If the caller gives
     * no row or no attribute list, a cached single-row query is run first. Returns false when the
     * row is missing or SQL fails, the failure being queued on the database; a negative id or
     * missing database throws instead.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // Both a row and the list naming its columns are needed to read the caller's result,
            // so if either is missing the method falls back to its own query.
            if ((result == null) || (attributes == null)) {
                ownQuery = true;
                // use prepared statement for single line select
                PreparedStatement stmnt = accessor.getPreparedStatement("TransformationPropsSet_selectClassSingleAttributes");
                // @formatter:off
                String[] attrs = {
                    "category",
                    "uuid",
                    "shortName",
                };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("TransformationPropsSet_selectClassSingleAttributes",
                            accessor.createSelectRowById(
                                "SYS2_TransformationPropsSet",
                                "ID",
                                null,
                                attrs
                            )
                        );
                    }
                    // The list is swapped for the query's own column order so the index arithmetic
                    // below matches the statement just built.
                    attributes = Arrays.asList(attrs);
                    // @formatter:on
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next() moves to the only row; no row means no entity has this id, which is
                    // reported as false and not as an error.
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
                // While set, setShortName skips keeping the parent's short-name map in step and
                // dbSave returns at once, so copying loaded values does not write back or rename
                // in the parent.
                m_dbLoop = true;

                // read single attributes
                int idx = attributes.indexOf("category") + 2;
                // Column 1 is always ID, so an attribute's column is its list position plus 2.
                // Example: with the list category, uuid, shortName, category is column 2, uuid 3
                // and shortName 4. The list must contain every name, since a missing one gives -1
                // + 2 = 1. A column typed NULL leaves the attribute marked invalid instead of
                // storing a value.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }

                // A result passed in by the caller belongs to the caller's loop, so it is closed
                // only when this method opened it.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Cleared in finally so that a failed read does not leave later setters and saves
                // turned off.
                m_dbLoop = false;
            }

            // Dropping the custom attribute values makes them load again on next access, matching
            // the row just read.
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * Resolves the lazily loaded associations, children and then parent package, without forcing a
     * reload; the dbClassLoad methods call it in their second pass when recurse is set.
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadTransformationProps(false);
        dbLoadARPackage(false);
    }

    /**
     * Writes changes of an object that is already persistent to its own database, together with
     * its associations; for a transient object nothing happens.
     */
    public void dbSave() throws TresosDBException {
        if ((m_tresosDB == null) || (m_dbId < 0)) {
            return;
        }

        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves into the given database, or into the current one when tresosDB is null, with both
     * entity and associations.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * refs is a bit mask: DB_SAVE_ASSOCIATIONS alone re-saves only children and parent links of an
     * already persistent object; any other value inserts the row or updates it. When a new row is
     * inserted and refs includes the associations bit, the links are saved too. Failures are
     * queued on the database and the method returns early; a transaction opened here is then
     * rolled back in finally.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // A save reached while this object is loading its own row is dropped, so setters fired by
        // dbLoad do not write the half-read state back.
        if (m_dbLoop) {
            return;
        }
        // A persistent object cannot be moved: passing a different database than the one it
        // already lives in throws.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // A mask with neither the entity bit nor the associations bit set would save nothing, so
        // it is refused.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // A persistent object saved with an explicit database and a mask other than associations
        // alone has nothing to insert, so the call ends here without updating the row.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            // already persistent - not allowed to save to another database
            // instance
            return;
        }

        // A null argument means the current database; a non-null one binds this object to it from
        // here on.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // check parent
        IEntity parentEntity = (IEntity) modelGetParent();
        // A parent bound to another database, or to none, would leave this row pointing at an
        // entity outside tresosDB, so the save is refused. A missing parent is allowed.
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // An outer transaction is reused and left for its owner to commit; only a transaction
        // begun here is committed or rolled back here.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // save referenced aggregations
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Saving only associations needs the row id of this object as the foreign key, so
                // it must already be persistent.
                if (m_dbId < 0) {
                    // this object must be saved too
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveTransformationProps(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // entity is not yet persistent - create table line
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TransformationPropsSet_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        // @formatter:off
                        insertSingleAttributes = accessor.createPreparedStatement("TransformationPropsSet_insertSingleAttributes",
                            accessor.createInsertRow(
                                "SYS2_TransformationPropsSet",
                                null,
                                new String[] {
                                    "category",
                                    "uuid",
                                    "shortName"
                                }
                            )
                        );
                        // @formatter:on
                    }
                    // The three setters follow the column order category, uuid, shortName of the
                    // insert statement; an invalid attribute is written as a SQL NULL.
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(1, getCategory());
                    } else {
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(2, getUuid());
                    } else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(3, getShortName());
                    } else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }

                    // Exactly one new row is expected; any other count is queued as an error and
                    // the return skips the commit, so the finally block rolls back a transaction
                    // opened here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        // Returning leaves m_dbId negative, so the object still counts as not
                        // persistent.
                        return;
                    }
                    // query id and set
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // save custom attributes
                dbSaveCustomAttributes();

                // add to cache
                accessor.getPersistentEntityCache().addEntity(this);

                // save self
                dbSaveTransformationProps(DB_SAVE_ENTITY);

                // Children are saved as entities first, so each has a row id before the
                // association pass writes this object's id into them.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    // save referenced aggregations
                    dbSaveTransformationProps(DB_SAVE_ASSOCIATIONS);
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // entity is already persistent - update table line
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TransformationPropsSet_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        // @formatter:off
                        updateSingleAttributes = accessor.createPreparedStatement("TransformationPropsSet_updateSingleAttributes",
                            accessor.createUpdateRow(
                                "SYS2_TransformationPropsSet",
                                "ID",
                                null,
                                new String[] {
                                    "category",
                                    "uuid",
                                    "shortName"
                                }
                            )
                        );
                        // @formatter:on
                    }
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(1, getCategory());
                    } else {
                        updateSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(2, getUuid());
                    } else {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(3, getShortName());
                    } else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    // Parameter 4 is the WHERE ID value, after the three attribute columns in the
                    // same order as the insert.
                    updateSingleAttributes.setLong(4, m_dbId);

                    // An update count other than 1 means no row exists for m_dbId; this is queued
                    // and the return skips the commit.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_TransformationPropsSet"));
                        return;
                    }

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            // Committing only when this method opened the transaction keeps an outer caller's work
            // in one unit.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Still holding an open transaction here means the commit was not reached, through an
            // early return or an SQLException, so everything since beginTransaction is undone.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Removes this object from its database: first the child links and the parent link are
     * cleared, then the custom attributes and the row itself, then the cache entry, and finally
     * the object is made transient again. A transient object is left alone.
     */
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        // delete referenced aggregations
        unsetAllTransformationProps();
        // Detaching from a package goes through nonRecursiveSetARPackage, whose dbUnsetARPackage
        // calls dbDelete again. That inner call finds the parent already null, so its own
        // setARPackage(null) returns early, deletes the row and resets m_tresosDB and m_dbId; the
        // check after this call then ends the outer run. Without a parent, setARPackage(null)
        // returns at once and deletion goes on here.
        unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // delete custom attributes
        dbDeleteCustomAttributes();

        // delete entity itself
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Same transaction rule as dbSave: a transaction begun here is committed here or rolled
        // back in finally.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TransformationPropsSet_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    // @formatter:off
                    removeSingleAttributes = accessor.createPreparedStatement("TransformationPropsSet_removeSingleAttributes",
                        accessor.deleteRowById(
                            "SYS2_TransformationPropsSet",
                            "ID"
                        )
                    );
                    // @formatter:on
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected row count is not checked, so deleting a row that is already gone
                // raises no error.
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

        // remove from cache
        accessor.getPersistentEntityCache().removeEntity(this);

        // reset attributes
        m_tresosDB = null;
        // With no database and a negative id, dbIsPersistent turns false, and later saves need an
        // explicit database to insert a new row.
        m_dbId = -1;
    }

    /**
     * All model entities of this type are made through one shared factory, whose model type also
     * selects the custom attribute definitions below.
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    // ASSOCIATIONS

    private LinkedHashMap<String, ITransformationProps> m_transformationPropss = null;

    /**
     * Replaces all children: each current child is removed with removeTransformationProps, then
     * each entry of the given map is added with addTransformationProps. A null map only clears.
     * The children map field is null until dbLoadTransformationProps has run and non-null after
     * it.
     */
    protected void setTransformationPropss_(Map<String, ITransformationProps> transformationPropss) {
        Map<String, ? extends ITransformationProps> entities = getTransformationPropss();
        if (entities != null) {
            // The removal loop runs over a copy because removeTransformationProps deletes entries
            // from the map being read.
            for (ITransformationProps entity : new ArrayList<ITransformationProps>(entities.values())) {
                removeTransformationProps(entity);
            }
        }
        if (transformationPropss != null) {
            for (ITransformationProps entity : transformationPropss.values()) {
                addTransformationProps(entity);
            }
        }
    }

    /**
     * Raw cast of the children map for internal callers; the values are assumed to be
     * AbstractTransformationProps, and the map returned is the live one, not a copy.
     */
    protected LinkedHashMap<String, AbstractTransformationProps> getTransformationPropss_() {
        dbLoadTransformationProps(false);
        @SuppressWarnings({ "unchecked", "rawtypes" })
        Object result = (LinkedHashMap) m_transformationPropss;
        return (LinkedHashMap<String, AbstractTransformationProps>) result;
    }

    /**
     * Adds a child after checks: a null child or empty short name fails the asserts, the same
     * instance already present is a no-op, and a different child with the same short name throws
     * CODE_DUPLICATE_ENTRY. The method itself only sets the child's back reference to this set and
     * does not put the child into this map.
     */
    public void addTransformationProps(ITransformationProps transformationProps) throws TresosDBException {
        Assert.assertNotNull("transformationProps", transformationProps);
        Assert.assertNotEmpty("transformationProps.getShortName()", transformationProps.getShortName());
        dbLoadTransformationProps(false);

        // Children are keyed by short name, so two different children may never share one.
        if (m_transformationPropss.containsKey(transformationProps.getShortName())) {
            if (m_transformationPropss.get(transformationProps.getShortName()) == transformationProps) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_transformationPropss.get(transformationProps.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + transformationProps.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        checkAddTransformationProps(transformationProps);

        ((AbstractTransformationProps)transformationProps).nonRecursiveSetTransformationPropsSet(this);
    } // addTransformationProps

    /**
     * Puts the child into the map without touching its back reference, links its database row to
     * this set when this set is persistent, and drops the short-name cache. An entry with the same
     * short name is overwritten without a check.
     */
    public void nonRecursiveAddTransformationProps(ITransformationProps transformationProps) throws TresosDBException {
        dbLoadTransformationProps(false);
        m_transformationPropss.put(transformationProps.getShortName(), transformationProps);

        dbSetTransformationProps(transformationProps);
        clearShortNameCache();
    } // nonRecursiveAddTransformationProps

    /**
     * Rejects a child that belongs to a database but has no parent, since that marks it as a root
     * entity, and a child from a different database. checkAddNewShortNameChild then runs the
     * short-name check for identifiable children.
     */
    private void checkAddTransformationProps(ITransformationProps transformationProps) throws TresosDBException {
        if (transformationProps == null) {
            return;
        }

        // conflict - root entity added as child
        IClassEntity parent = ((IClassEntity) transformationProps).modelGetParent();
        if ((transformationProps.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        // conflict - reference to entity in another database
        if ((dbGetTresosDB() != null) && (transformationProps.dbGetTresosDB() != null) && (dbGetTresosDB() != transformationProps.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (transformationProps instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) transformationProps);
        }
    } // checkAddTransformationProps

    /**
     * Removes a child by its short name, clears the child's back reference and sets its parent
     * column to NULL. A child whose short name is not in the map is ignored.
     */
    public void removeTransformationProps(ITransformationProps transformationProps) throws TresosDBException {
        Assert.assertNotNull("transformationProps", transformationProps);
        Assert.assertNotEmpty("transformationProps.getShortName()", transformationProps.getShortName());
        dbLoadTransformationProps(false);

        if (m_transformationPropss.containsKey(transformationProps.getShortName())) {
            m_transformationPropss.remove(transformationProps.getShortName());
            // Clearing the child's back reference here is what sets this method apart from
            // nonRecursiveRemoveTransformationProps.
            transformationProps.setTransformationPropsSet(null);

            dbUnsetTransformationProps(transformationProps);

            clearShortNameCache();
        }
    } // removeTransformationProps

    /**
     * Same as removeTransformationProps, but the child's back reference is left as it is.
     */
    public void nonRecursiveRemoveTransformationProps(ITransformationProps transformationProps) throws TresosDBException {
        Assert.assertNotNull("transformationProps", transformationProps);
        Assert.assertNotEmpty("transformationProps.getShortName()", transformationProps.getShortName());
        dbLoadTransformationProps(false);

        if (m_transformationPropss.containsKey(transformationProps.getShortName())) {
            m_transformationPropss.remove(transformationProps.getShortName());

            dbUnsetTransformationProps(transformationProps);

            clearShortNameCache();
        }
    } // nonRecursiveRemoveTransformationProps

    /**
     * Moves a child to a new key in the map and keeps its position; the child's own short name is
     * not changed here. The child must be the one stored under its current short name, and the new
     * name must be free, or CODE_MODEL or CODE_DUPLICATE_ENTRY is thrown.
     */
    @Deprecated
    @Internal
    public void renameTransformationProps(ITransformationProps transformationProps, String newShortName) throws TresosDBException {
        Assert.assertNotNull("transformationProps", transformationProps);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadTransformationProps(false);

        if (m_transformationPropss.get(transformationProps.getShortName()) != transformationProps) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_transformationPropss.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }

        // Rebuilding the map keeps insertion order. Example: keys A, B, C with B renamed to X give
        // A, X, C, where remove and put would give A, C, X.
        LinkedHashMap<String, ITransformationProps> newTransformationPropss = new LinkedHashMap<String, ITransformationProps>(m_transformationPropss.size());
        for (ITransformationProps child : m_transformationPropss.values()) {
            String shortname = (child == transformationProps) ? newShortName : child.getShortName();
            newTransformationPropss.put(shortname, child);
        }
        m_transformationPropss = newTransformationPropss;

        clearShortNameCache();
    } // renameTransformationProps

    /**
     * Detaches every child: clears its back reference and sets its parent column to NULL, then
     * empties the map. The children themselves stay in the database.
     */
    protected void unsetAllTransformationProps() throws TresosDBException {
        dbLoadTransformationProps(false);
        if (m_transformationPropss == null) {
            return;
        }

        // The loop runs over a copy so the map can still be read safely even if the calls below
        // change it.
        for (ITransformationProps transformationProps : new ArrayList<ITransformationProps>(m_transformationPropss.values())) {
            transformationProps.setTransformationPropsSet(null);
            dbUnsetTransformationProps(transformationProps);
        }
        m_transformationPropss.clear();

        clearShortNameCache();
    }

    /**
     * Read-only view of the live map: it shows later changes, and any write through it throws
     * UnsupportedOperationException.
     */
    public Map<String, ? extends ITransformationProps> getTransformationPropss() throws TresosDBException {
        dbLoadTransformationProps(false);
        return Collections.unmodifiableMap(m_transformationPropss);
    }

    /**
     * An empty set of children is allowed.
     */
    public boolean isTransformationPropsOptional() {
        return true;
    }

    /**
     * Links a child in the database with both save bits, as done when a child is added.
     */
    private void dbSetTransformationProps(ITransformationProps transformationProps) throws TresosDBException {
        dbSetTransformationProps(transformationProps, DB_SAVE_BOTH);
    }

    /**
     * Children whose database row already points at this set; it lets dbSetTransformationProps
     * skip a repeated update and dbUnsetTransformationProps skip an update for a child never
     * linked.
     */
    private HashSet<ITransformationProps> m_dbIsSetTransformationPropss = new HashSet<ITransformationProps>(4);

    /**
     * Does nothing while this set is transient. Otherwise it saves the child first, since a child
     * without an id cannot be linked, or saves it again when only associations are being saved. It
     * then writes m_dbId into the child's TransformationPropsSet_TransformationProps_ID column
     * once per child. SQL failures are queued, and the child is then not marked as linked, so a
     * later call retries.
     */
    private void dbSetTransformationProps(ITransformationProps transformationProps, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!transformationProps.dbIsPersistent()) {
                    ((IPersistentEntity) transformationProps).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) transformationProps).dbSave(m_tresosDB, ref);
                }

                // Example: a child linked once is in the set, so a second save of this set writes
                // no further UPDATE for it.
                if (!m_dbIsSetTransformationPropss.contains(transformationProps)) {
                    long otherId = transformationProps.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("TransformationPropsSet_dbSetTransformationProps");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("TransformationPropsSet_dbSetTransformationProps", accessor.createUpdateRow("SYS2_TransformationProps", "ID", null, new String[] { "TransformationPropsSet_TransformationProps_ID" }));
                        }
                        // Parameter 1 is the new parent id and parameter 2 the child's row id in
                        // the WHERE clause.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetTransformationPropss.add(transformationProps);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes NULL into the child's parent column, but only when both sides are persistent and the
     * child is known to be linked. The child is removed from the tracking set in every case, so a
     * later add links it again.
     */
    private void dbUnsetTransformationProps(ITransformationProps transformationProps) {
        if (dbIsPersistent() && transformationProps.dbIsPersistent() && m_dbIsSetTransformationPropss.contains(transformationProps)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = transformationProps.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("TransformationPropsSet_dbSetTransformationProps");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("TransformationPropsSet_dbSetTransformationProps", accessor.createUpdateRow("SYS2_TransformationProps", "ID", null, new String[] { "TransformationPropsSet_TransformationProps_ID" }));
                    }
                    // The same update statement as for linking is reused with a SQL NULL as the
                    // parent id.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetTransformationPropss.remove(transformationProps);
    }

    /**
     * Fills the children map of this set and of all other cached sets with a single query. When
     * the type is already marked loaded (flag 0) and recurse is false, it only makes sure the map
     * exists. With recurse, this instance's map is reset and the query runs again. Rows are split
     * by the parent id in their last column. For a transient set it only creates an empty map.
     */
    protected void dbLoadTransformationProps(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 0)) {
                    if (!recurse) {
                        if (m_transformationPropss == null) {
                            m_transformationPropss = new LinkedHashMap<String, ITransformationProps>();
                        }
                        return;
                    }

                    // Only this instance's map is dropped before the reload; maps of other sets
                    // keep their entries and get the reloaded children put in again by short name.
                    m_transformationPropss = null;
                }
                List<String> dbLoadAttributesTransformationProps = Arrays.asList(new String[] { "category", "uuid", "shortName", "sizeOfStructLengthField", "sizeOfUnionLengthField", "alignment", "sizeOfArrayLengthField", "sizeOfStringLengthField", });
                PreparedStatement query = accessor.getPreparedStatement("TransformationPropsSet_dbLoadTransformationProps");
                try {
                    if (query == null) {
                        // The statement selects the children's ID, their type column, the eight
                        // listed attributes and the parent id column, whose value comes last in
                        // each row and is read as the referring id.
                        query = accessor.createPreparedStatement("TransformationPropsSet_dbLoadTransformationProps", accessor.createSelectRow("SYS2_TransformationProps", "ID", "TransformationProps_Type", "TransformationPropsSet_TransformationProps_ID", dbLoadAttributesTransformationProps.toArray(new String[dbLoadAttributesTransformationProps.size()])));
                    }
                    List<Pair<Long, ITransformationProps>> referencedIds = new ArrayList<Pair<Long, ITransformationProps>>();
                    AbstractTransformationProps.dbClassLoadIdentifiableAbstractTransformationProps(m_tresosDB, query, dbLoadAttributesTransformationProps, recurse, referencedIds);
                    boolean isDbClassLoadTransformationPropsSet = false;
                    for (Pair<Long, ITransformationProps> entry : referencedIds) {
                        long id = entry.getFirst();
                        // A row naming this set as parent goes into this map and is marked as
                        // already linked, so a later save does not write the same link again.
                        if (id == m_dbId) {
                            if (m_transformationPropss == null) {
                                m_transformationPropss = new LinkedHashMap<String, ITransformationProps>();
                            }
                            m_transformationPropss.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetTransformationPropss.add(entry.getLast());
                        } else {
                            // A row for another set is given to that instance when it is in the
                            // cache; if it is not, all sets are loaded once (at most once per
                            // call, tracked by the flag) and the cache is asked again. Rows whose
                            // parent still cannot be found are skipped.
                            ITransformationPropsSet other = (ITransformationPropsSet) cache.getEntity(dbGetType(), id);
                            if ((other == null) && !isDbClassLoadTransformationPropsSet) {
                                dbClassLoadTransformationPropsSet(m_tresosDB, false);
                                isDbClassLoadTransformationPropsSet = true;
                                other = (ITransformationPropsSet) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof TransformationPropsSet) {
                                if (((TransformationPropsSet) other).m_transformationPropss == null) {
                                    ((TransformationPropsSet) other).m_transformationPropss = new LinkedHashMap<String, ITransformationProps>();
                                }
                                ((TransformationPropsSet) other).m_transformationPropss.put(entry.getLast().getShortName(), entry.getLast());
                                ((TransformationPropsSet) other).m_dbIsSetTransformationPropss.add(entry.getLast());
                            }
                        }
                    }
                    // The flag is set for the whole type, so later calls on any instance of this
                    // accessor take the quick path above.
                    cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // The final null check ensures every caller finds a map, also when the object is transient
        // or the query failed.
        synchronized (this) {
            if (m_transformationPropss == null) {
                m_transformationPropss = new LinkedHashMap<String, ITransformationProps>();
            }
        }
    }

    /**
     * Saves every child association with the given mask when this set is persistent; a null map is
     * replaced by an empty one instead of being loaded.
     */
    protected void dbSaveTransformationProps(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_transformationPropss != null) {
                for (ITransformationProps o : m_transformationPropss.values()) {
                    dbSetTransformationProps(o, ref);
                }
            } else {
                m_transformationPropss = new LinkedHashMap<String, ITransformationProps>();
            }
        }
    } // dbSaveTransformationProps

    /**
     * The owning package, loaded lazily by dbLoadARPackage; null means the set has no parent.
     */
    private IARPackage m_aRPackage = null;

    /**
     * Internal setter that goes the same way as setARPackage, checks included.
     */
    protected void setARPackage_(IARPackage aRPackage) {
        setARPackage(aRPackage);
    }

    /**
     * Internal getter with the parent cast to the ARPackage implementation class.
     */
    protected ARPackage getARPackage_() {
        dbLoadARPackage(false);
        @SuppressWarnings({ "unchecked", "rawtypes" })
        Object result = (ARPackage) m_aRPackage;
        return (ARPackage) result;
    }

    /**
     * Loads the current parent, does nothing if it is the same object, checks the new one with
     * checkSetARPackage and then moves this set over with nonRecursiveSetARPackage.
     */
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) {
            return;
        }
        checkSetARPackage(aRPackage);

        nonRecursiveSetARPackage(aRPackage);
    } // setARPackage

    /**
     * Moves this set to another package without checks: it leaves the old ARPackage's children,
     * joins the new one's and takes the new package's database. Passing null detaches it, which
     * deletes this entity from the database through dbUnsetARPackage.
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) {
            return;
        }
        IARPackage old = m_aRPackage;

        // The old parent's child map is updated only when it is an ARPackage; other IARPackage
        // types keep their own entries.
        if (old instanceof ARPackage) {
            ((ARPackage) old).nonRecursiveRemoveTransformationPropsSet(this);
        }

        // Detaching clears the field first, so the dbDelete reached through dbUnsetARPackage sees
        // no parent and does not try to detach again.
        if (aRPackage == null) {
            m_aRPackage = null;

            // unset attribute (as persistent entity)
            dbUnsetARPackage(old);

            // After detaching, the set and its loaded children are unbound from any database; when
            // dbDelete has already cleared m_tresosDB this call returns at once.
            dbSetTresosDB(null);
        }

        m_aRPackage = aRPackage;

        if (m_aRPackage != null) {
            if (m_aRPackage instanceof ARPackage) {
                ((ARPackage) m_aRPackage).nonRecursiveAddTransformationPropsSet(this);

            }

            // A set moved under a package takes on that package's database, and dbSetTresosDB
            // passes it on to the loaded children as well.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());

            // set attribute (as persistent entity)
            dbSetARPackage(m_aRPackage);
        }
    } // nonRecursiveSetARPackage

    /**
     * Refuses to give a parent to a root entity, meaning one that has a database but no parent,
     * and refuses a package from another database; null is always accepted.
     */
    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
        if (aRPackage == null) {
            return;
        }
        // conflict - parent for root entity
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // conflict - reference to entity in another database
        if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    } // checkSetARPackage

    /**
     * Detaching the parent means setARPackage(null), which for a persistent set deletes its row.
     */
    protected void unsetAllARPackage() throws TresosDBException {
        setARPackage(null);
    }

    /**
     * Parent package, loaded from the database on first access.
     */
    public IARPackage getARPackage() throws TresosDBException {
        dbLoadARPackage(false);
        return m_aRPackage;
    }

    /**
     * Same as getARPackage, but throws the exception made by newInvalidQueryException when no
     * parent is set.
     */
    public IARPackage getValidARPackage() throws TresosDBException {
        if (!isARPackageValid()) {
            throw newInvalidQueryException("ARPackage");
        }
        return getARPackage();
    }

    /**
     * A parent counts as valid exactly when one is set.
     */
    public boolean isARPackageValid() throws TresosDBException {
        return getARPackage() != null;
    }

    /**
     * The parent is optional for this type.
     */
    public boolean isARPackageOptional() {
        return true;
    }

    /**
     * Parent link with both save bits; it forwards to the form with a mask, whose body is empty.
     */
    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
    }

    /**
     * Unsetting the parent removes this entity from the database through dbDelete; the package
     * argument is not used.
     */
    private void dbUnsetARPackage(IARPackage aRPackage) {
      dbDelete();
    }

    /**
     * Fills the parent field of this set and of every other cached set with a single join query,
     * then sets loaded flag 1 for the type. recurse forces the query even when the flag is already
     * set. Each returned pair holds a set's id and its package, and a set missing from the cache
     * triggers one full load of all sets.
     */
    protected void dbLoadARPackage(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                    List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] { "category", "uuid", "shortName", });
                    PreparedStatement query = accessor.getPreparedStatement("TransformationPropsSet_dbLoadARPackage");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("TransformationPropsSet_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_TransformationPropsSet", "ID", "ARPackage_TransformationPropsSet_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                        }
                        List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
                        ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
                        // This instance's parent is cleared before the results are applied, so a
                        // set with no row in the join ends up without a parent.
                        m_aRPackage = null;
                        boolean isDbClassLoadTransformationPropsSet = false;
                        for (Pair<Long, IARPackage> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            ITransformationPropsSet other = (ITransformationPropsSet) cache.getEntity(dbGetType(), id);
                            if ((other == null) && !isDbClassLoadTransformationPropsSet) {
                                dbClassLoadTransformationPropsSet(m_tresosDB, false);
                                isDbClassLoadTransformationPropsSet = true;
                                other = (ITransformationPropsSet) cache.getEntity(dbGetType(), id);
                            }
                            // Only sets found in the cache get their parent field written; the
                            // field is set directly, with no back link and no database write.
                            if (other instanceof TransformationPropsSet) {
                                ((TransformationPropsSet) other).m_aRPackage = referencedId.getLast();
                            }
                        }
                        // Once set, later calls without recurse skip the query for every instance
                        // of this type.
                        cache.setLoaded(dbGetType(), 1);
                        clearShortNameCache();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }

                }
            }
        }

    }

    /**
     * Saves the parent link only when this set is persistent and has a parent.
     */
    protected void dbSaveARPackage(int ref) throws TresosDBException {
        if (dbIsPersistent() && (m_aRPackage != null)) {
            dbSetARPackage(m_aRPackage, ref);
        }
    } // dbSaveARPackage

    // PARENT ACCESS
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
    }

    /**
     * The parent is the owning package, loaded on demand, or null when there is none.
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * A set without a package counts as a root entity in the checks of checkSetARPackage and
     * checkAddTransformationProps.
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Makes a blank instance with a fresh UUID and no short name, for generic model code that
     * creates entities by type.
     */
    public IClassEntity newInstance() {
        return new TransformationPropsSet();
    }

    /**
     * Gives the role name of a direct child of this set; any other entity gives null.
     */
    public String modelGetName(IClassEntity entity) {
        if ((entity instanceof ITransformationProps) && (entity.modelGetParent() == this)) {
            return "transformationProps";
        }
        return null;
    }

    /**
     * Children can be added, under the single role "transformationProps".
     */
    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Child role names, built once on first call and shared by all instances as an unmodifiable
     * list.
     */
    private static List<String> s_modelChildNames = null;

    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] { "transformationProps", });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Lists all children in map order, loading them first if needed; the returned list is a new
     * one the caller may change.
     */
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getTransformationPropss_().values());
        return results;
    }

    /**
     * Children of a named role; the only known role is "transformationProps" and any other name
     * throws CODE_INVALID_TYPE.
     */
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "transformationProps":
            results.addAll(getTransformationPropss_().values());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    /**
     * Generic add for the "transformationProps" role, with the same checks as
     * addTransformationProps; a child of the wrong type or an unknown role throws
     * CODE_INVALID_TYPE.
     */
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        case "transformationProps":
            if (child instanceof ITransformationProps) {
                addTransformationProps((ITransformationProps) child);
            } else {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITransformationProps.class.getSimpleName());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Generic remove for the "transformationProps" role, through removeTransformationProps, so the
     * child's back reference is cleared too.
     */
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        case "transformationProps":
            if (child instanceof ITransformationProps) {
                removeTransformationProps((ITransformationProps) child);
            } else {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITransformationProps.class.getSimpleName());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * The "transformationProps" role holds many values.
     */
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        case "transformationProps":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * The "transformationProps" role is reported as not splittable.
     */
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        case "transformationProps":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * The "transformationProps" role is reported as unordered, although the map keeps insertion
     * order.
     */
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        case "transformationProps":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Element type of the "transformationProps" role.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
        case "transformationProps":
            return ITransformationProps.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * This type has no association references, so every reference method below reports nothing or
     * throws for any name.
     */
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    /**
     * Returns a new empty list on each call.
     */
    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    /**
     * Any name is refused, since no reference role exists.
     */
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    /**
     * With no cases, every name reaches the default and throws.
     */
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * No reference can be added, since every name is unknown.
     */
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Every name is unknown and throws CODE_INVALID_TYPE.
     */
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Attribute names, built once on first call and shared by all instances, in the same order as
     * the database columns.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Gives category, uuid and shortName, the order used by modelGetAttributes and the SQL
     * statements.
     */
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName", });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Gives a one-element list for a valid attribute and an empty list for an invalid one; an
     * unknown name throws.
     */
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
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
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Values of all valid attributes in category, uuid, shortName order; invalid ones are left
     * out, so positions shift. Example: with no category set, the list is uuid, shortName.
     */
    public List<Object> modelGetAttributes() {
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
        return results;
    }

    /**
     * Sets an attribute from a generic value, which must be a String or the cast throws
     * ClassCastException. A shortName set this way also renames the entry in the parent's map.
     */
    public void modelAddAttribute(String name, Object value) {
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
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Marks the attribute invalid; the value argument is not used, since each attribute holds one
     * value.
     */
    public void modelRemoveAttribute(String name, Object value) {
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
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * All three attributes hold one value.
     */
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "category":
            return true;
        case "uuid":
            return true;
        case "shortName":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * All three attributes are strings.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "shortName":
            return String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Only an AbstractVerifier can check this type: inherited checks first, then the type-specific
     * check, then each child when recursive. A null or other verifier adds a status entry to
     * status, when one is given, and checks nothing.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyTransformationPropsSet(this, status);
            if (recursive) {
                for (ITransformationProps child : getTransformationPropss_().values()) {
                    child.verify(verifier, true, status);
                }
            }
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.TransformationPropsSet"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.TransformationPropsSet"));
            }
        }
    }

    /**
     * Custom attribute definitions registered for this entity name under the factory's model type.
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TransformationPropsSet");
    }

    /**
     * One custom attribute definition by name, from the same registry and key as above.
     */
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TransformationPropsSet", attributeName);
    }

    /**
     * Keeps the parent's short-name map in step before renaming, so the child can still be found
     * under its new key.
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // Setting the current value again, null included, is a no-op. Example: "A" to "A" returns
        // here, while null to "A" goes on.
        if ((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName))) {
            return;
        }

        // keep the parent's short name map in sync
        if (!m_dbLoop) {
            // Skipped while loading from the database; the parent is not renamed then, because the
            // map is being filled from stored rows.
            IEntity parent = getARPackage();
            if (parent != null) {
                // Only an ARPackage parent can rename its entry, so any other parent type throws
                // before anything is changed.
                if (!(parent instanceof ARPackage)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
                }
                // Holding the parent's lock makes the map rename and the attribute change one step
                // for threads locking the same parent.
                synchronized (parent) {
                    ((ARPackage) parent).renameTransformationPropsSet(this, shortName);

                    // set attribute
                    super.setShortName(shortName);
                }

                return;
            }
        }

        // set attribute
        super.setShortName(shortName);
    }

}
