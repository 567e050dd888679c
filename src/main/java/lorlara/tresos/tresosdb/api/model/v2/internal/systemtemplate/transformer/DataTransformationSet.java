/*
 * Persists a DataTransformationSet as one row of SYS2_DataTransformationSet and keeps its two
 * child collections and its ARPackage parent in step with the database. Static dbClassLoad methods
 * query under the DatabaseAccessor lock and map each row through the PersistentEntityCache, so one
 * ID yields one object. dbLoad, dbSave and dbDelete handle the row's three string attributes.
 * Children are linked by foreign keys in their own tables and tracked in the m_dbIsSet sets. Every
 * getter and mutator first calls its association's dbLoad method, which fills all cached instances
 * at once and marks the association loaded for the type. The model methods give access to children
 * and attributes by name.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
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
 * Besides the three stored attributes category, uuid and shortName, an instance holds two lazily
 * loaded child maps keyed by short name, their foreign-key tracking sets and the single ARPackage
 * parent link. The persistence state m_tresosDB, m_dbId, m_dbLoop and m_customAttributes is
 * inherited, and the methods below assign it directly.
 */
public class DataTransformationSet extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IDataTransformationSet, IConstants, IModelElementNames {
    /**
     * This constructor is used by newInstance; it sets no short name, only a random UUID.
     */
    protected DataTransformationSet() {
        // Only the UUID is filled. Category and short name keep their inherited initial state
        // until set, and the object is not attached to any database.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * constructor with parameters
     */
    public DataTransformationSet(String shortName) {
        // mandatory fields
        Assert.assertNotEmpty("shortName", shortName);

        // set fields
        setShortName(shortName);

        // set management fields
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * getClassType reports the public interface, while dbGetType below reports the implementation
     * class. The implementation class is the key for the entity cache lookups and the per-type
     * loaded flags that the association loaders use.
     */
    public Class<? extends IEntity> getClassType() {
        return IDataTransformationSet.class;
    }

    public Class<?> dbGetType() {
        return DataTransformationSet.class;
    }

    @Deprecated
    public DataTransformationSet(TresosDB tresosDB, long id) {
        // These constructors read the row immediately; the ID must be non-negative and the
        // database non-null.
        m_tresosDB = tresosDB;
        // Both fields are set before dbLoad runs, because dbLoad throws a TresosDBException when
        // the ID is negative or the database is null.
        m_dbId = id;
        // The boolean result is ignored, so for an ID without a row the object is still built and
        // keeps its initial field values. A missing row queues no error either, so nothing tells
        // the caller.
        dbLoad();
    }

    @Deprecated
    public DataTransformationSet(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Reads from the row the ResultSet is currently positioned on, so the caller must already
        // have called next(). With a null attribute list, dbLoad runs its own query instead.
        dbLoad(result, attributes);
    }

    // PERSISTENCE API
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Attaching to the same database is a no-op. Otherwise, only children already in the map
        // follow.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        if (m_dataTransformations != null) {
            // Each child is cast to AbstractARObject. A child of another implementation fails here
            // with ClassCastException after this object has already switched databases.
            for (IDataTransformation child : m_dataTransformations.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_transformationTechnologys != null) {
            for (ITransformationTechnology child : m_transformationTechnologys.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Selects IDs from SYS2_DataTransformationSet with no parameters bound and a null attribute
     * list. Every instance missing from the cache is therefore built by the single-row
     * constructor, which runs its own select for the attributes. The association loaders call this
     * with recurse false to bring missing owners into the cache.
     */
    public static LinkedHashSet<IDataTransformationSet> dbClassLoadDataTransformationSet(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Statements are cached in the accessor by name and created on first use.
        PreparedStatement selectIds = accessor.getPreparedStatement("DataTransformationSet_selectIds");
        if (selectIds == null) {
            // @formatter:off
            selectIds = accessor.createPreparedStatement("DataTransformationSet_selectIds",
                accessor.createSelectIds(
                    "SYS2_DataTransformationSet",
                    "ID",
                    null,
                    null
                )
            );
            // @formatter:on
        }

        return dbClassLoadDataTransformationSet(tresosDB, selectIds, null, recurse);
    }

    /**
     * Returns the instance for one ID, reusing the cached object when there is one. With recurse
     * true, its associations are loaded as well.
     */
    public static IDataTransformationSet dbClassLoadDataTransformationSet(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        // This statement is created on every call rather than looked up by name.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // @formatter:off
        PreparedStatement selectClassById = accessor.createPreparedStatement("DataTransformationSet_selectClassById",
            accessor.createSelectRowById(
                "SYS2_DataTransformationSet",
                "ID",
                null,
                null
            )
        );
        // @formatter:on

        try {
            // Parameter 1 is the ID in the WHERE clause. A failure to bind it queues FAILED_SELECT
            // and returns null, the same result as an ID without a row.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        // No attribute list is passed, so a cache miss builds the object with the single-row
        // constructor, and its row is read a second time by dbLoad.
        LinkedHashSet<IDataTransformationSet> loadedClasses = dbClassLoadDataTransformationSet(tresosDB, selectClassById, null, recurse);
        // The first loaded object is returned, or null when the ID has no row or the query failed.
        return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Same as the five-argument loader, but without collecting owner IDs.
     */
    public static LinkedHashSet<IDataTransformationSet> dbClassLoadDataTransformationSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadDataTransformationSet(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashSet<IDataTransformationSet> dbClassLoadDataTransformationSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataTransformationSet>> referingIds) {
        // A LinkedHashSet keeps the row order. A second row that resolves to the same cached
        // instance adds nothing.
        LinkedHashSet<IDataTransformationSet> classes = new LinkedHashSet<IDataTransformationSet>();
        // Only SQLException is caught at this level. A TresosDBException from building an object
        // or from loading references passes through to the caller.
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The shared prepared statement and its ResultSet are used only while the accessor is
            // locked.
            synchronized(accessor) {
                // execute query
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query returns an empty set and queues the error, so "no rows" and
                    // "failure" differ only in the queued errors.
                    return classes;
                }
                // A null ResultSet is treated as no rows and queues no error.
                if (result == null) {
                    return classes;
                }

                // The owner ID is taken from the last column, whose index is read once. The value
                // -1 is never used, because the column is read only when referingIds is given.
                int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1 );
                while (result.next()) {
                    // Builds the instance from the current row, or returns the cached one for the
                    // same ID.
                    IDataTransformationSet o = dbClassLoadCreateClassDataTransformationSet(tresosDB, result, attributes);
                    // Rows whose ID cannot be read are skipped; the error is already queued.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // Each pair links the owner ID read from this row's last column to the
                        // instance just built. The association loaders use these pairs to put each
                        // child into its owner's map.
                        referingIds.add(new Pair<Long, IDataTransformationSet>(new Long(result.getLong(columns)), o));
                    }
                }

                // The result is closed while the lock is still held, before the second step below
                // runs its own queries.
                result.close();
            }

            // load reference fields in 2. step
            if (recurse) {
                // References are loaded only after every row has been read and the result closed,
                // so the nested queries never share the open ResultSet. After the first load each
                // association is marked loaded for the whole type, so later iterations usually
                // skip their queries.
                for (IDataTransformationSet o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            // Any SQLException from the metadata, the row reads or the close is queued. The
            // objects collected up to that row are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Like the set loader, but keyed by short name and without collecting owner IDs.
     */
    public static LinkedHashMap<String, IDataTransformationSet> dbClassLoadIdentifiableDataTransformationSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableDataTransformationSet(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashMap<String, IDataTransformationSet> dbClassLoadIdentifiableDataTransformationSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataTransformationSet>> referingIds) {
        // Insertion order is row order, so iterating the map follows the query's order.
        LinkedHashMap<String, IDataTransformationSet> classes = new LinkedHashMap<String, IDataTransformationSet>();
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
                    IDataTransformationSet o = dbClassLoadCreateClassDataTransformationSet(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // The map is keyed by short name. A later row with the same short name
                    // replaces the earlier object, but both pairs still go into referingIds.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDataTransformationSet>(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            // load reference fields in 2. step
            if (recurse) {
                // As in the set variant, the second step covers only the objects left in the map.
                // An object replaced by a later row with the same short name therefore gets no
                // reference loading.
                for (IDataTransformationSet o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    private static IDataTransformationSet dbClassLoadCreateClassDataTransformationSet(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // The ID comes from column 1 of every row, whichever attribute list is given.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache keeps one instance per ID. A cached instance is returned as it is, without
            // reading the row's attributes again.
            IDataTransformationSet o = (IDataTransformationSet) accessor.getPersistentEntityCache().getEntity(DataTransformationSet.class, id);
            if (o == null) {
                if (attributes == null) {
                    // Without an attribute list, the constructor runs its own single-row query.
                    o = new DataTransformationSet(tresosDB, id);
                } else {
                    // Reads the attributes from the current row. Each column is found from the
                    // attribute's position in the list plus 2.
                    o = new DataTransformationSet(tresosDB, id, result, attributes);
                }
                // The new object enters the cache only after its row has been read. A constructor
                // that throws therefore leaves nothing in the cache.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            // A null result makes both loaders skip this row.
            return null;
        }
    }

    /**
     * load object from database
     *
     * @return true if object was loaded successfully
     */
    public boolean dbLoad() throws TresosDBException {
        // Passing null for both arguments makes the two-argument form run its own single-row
        // select by m_dbId.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative ID means the object has no row to load.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        // The accessor lock is held for the whole read, including the setters. Other code that
        // locks the accessor waits until all fields are set.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // Records whether the ResultSet was opened here, which decides at the end whether to
            // close it.
            boolean ownQuery = false;
            // A caller's row is used only when both the ResultSet and the attribute list are
            // given. Otherwise this object runs its own single-row select by m_dbId and owns that
            // ResultSet.
            if ((result == null) || (attributes == null)) {
                ownQuery = true;
                // use prepared statement for single line select
                PreparedStatement stmnt = accessor.getPreparedStatement("DataTransformationSet_selectClassSingleAttributes");
                // @formatter:off
                String[] attrs = {
                    "category",
                    "uuid",
                    "shortName",
                };
                try {
                    // The statement is built on first use and later found by name. The attrs array
                    // fixes its column order.
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("DataTransformationSet_selectClassSingleAttributes",
                            accessor.createSelectRowById(
                                "SYS2_DataTransformationSet",
                                "ID",
                                null,
                                attrs
                            )
                        );
                    }
                    // The attribute list is replaced by the own query's order, so the column
                    // lookups below work the same on both paths. For example, category is at index
                    // 0 and is read from column 2.
                    attributes = Arrays.asList(attrs);
                    // @formatter:on
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // When no row exists for the ID, false is returned and the fields are left
                    // unchanged.
                    if ((result == null) || !result.next()) {
                        return false;
                    }
                } catch (SQLException e) {
                    // A failed bind or query queues FAILED_SELECT and reports false without
                    // touching the fields.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try {
                // While m_dbLoop is true, dbSave returns at once and setShortName skips the
                // parent's short-name map. This keeps the setters below from writing back to the
                // database or renaming in the parent while values are being read. The finally
                // block resets the flag even when a read fails.
                m_dbLoop = true;

                // read single attributes
                int idx = attributes.indexOf("category") + 2;
                // Column 1 of every row is the ID, and the attributes follow from column 2 in list
                // order. That is why the column is the 0-based list index plus 2; for example,
                // "uuid" at index 1 is read from column 3. A column reported as Types.NULL marks
                // the attribute invalid instead of setting it.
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
                // With the own query's list, shortName is at index 2 and is read from column 4. A
                // caller's list may order the attributes differently, which is why each index is
                // looked up rather than fixed.
                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }

                // Only a ResultSet this method opened itself is closed. A caller's ResultSet is
                // still being walked by the caller's loop and must stay open.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                // A read failure returns false, possibly after some attributes were already set
                // from the row.
                return false;
            } finally {
                m_dbLoop = false;
            }

            // Custom attributes cached in the inherited field are dropped after every successful
            // load. A failed read returns before this point and keeps them.
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * Loads the two child associations and then the parent link, each without recursion. Each call
     * skips its query when its association is already marked loaded for the type.
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadDataTransformation(false);
        dbLoadTransformationTechnology(false);
        // The parent link is loaded last, after both child maps.
        dbLoadARPackage(false);
    }

    public void dbSave() throws TresosDBException {
        // dbSave() does nothing for an object that is not attached or not yet persistent, so it
        // only ever updates an existing row.
        if ((m_tresosDB == null) || (m_dbId < 0)) {
            return;
        }

        // With a null target, the three-argument form uses m_tresosDB. Because m_dbId is
        // non-negative here, it takes the update branch, which writes only this row's three
        // attributes and does not visit the children.
        dbSave(null, DB_SAVE_BOTH);
    }

    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Attaches the object to tresosDB and saves it with DB_SAVE_BOTH. For an object that is
        // already persistent, the call returns without writing, as the check in the three-argument
        // form shows.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) {
            return;
        }
        // Once the object is persistent in one database, it cannot be saved into another.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // Bit 1 of refs writes this row and bit 2 writes the aggregations; the usual value 3 does
        // both. A value with neither bit set is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // When a target database is given and the row already exists, only refs 2 proceeds. So
        // dbSave(db) never updates an existing row's own columns; updates happen only through
        // dbSave() and dbSave(null, refs).
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            // already persistent - not allowed to save to another database
            // instance
            return;
        }

        // A null target means the database the object is already attached to. A non-null target
        // attaches the object to that database.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            // Attaching happens before the parent check. A save that then fails that check leaves
            // the object pointing at the new database.
            m_tresosDB = tresosDB;
        }

        // check parent
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent must live in the same database, otherwise the stored parent link would point
        // outside it.
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun, committed or rolled back here only if none was open on entry.
        // Nested saves of children therefore join the caller's transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // save referenced aggregations
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Refs 2 writes only aggregations and needs an existing row for their foreign
                // keys.
                if (m_dbId < 0) {
                    // this object must be saved too
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // Children are saved with DB_SAVE_ASSOCIATIONS. Each one is saved again, and any
                // child whose foreign key is not yet recorded is linked.
                dbSaveDataTransformation(DB_SAVE_ASSOCIATIONS);
                dbSaveTransformationTechnology(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // entity is not yet persistent - create table line
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataTransformationSet_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        // @formatter:off
                        insertSingleAttributes = accessor.createPreparedStatement("DataTransformationSet_insertSingleAttributes",
                            accessor.createInsertRow(
                                "SYS2_DataTransformationSet",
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
                    // An invalid attribute is stored as NULL. dbLoad maps a NULL column back to
                    // invalid.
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

                    // Exactly one inserted row is expected. On any other count the error is queued
                    // and the early return leaves the transaction open, so the finally block rolls
                    // it back.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        // Returning here skips queryId, so m_dbId stays negative and a later save
                        // tries the insert again.
                        return;
                    }
                    // query id and set
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    // As with a wrong count, the object stays non-persistent and the finally block
                    // rolls back a transaction opened by this call.
                    return;
                }

                // save custom attributes
                dbSaveCustomAttributes();

                // add to cache
                accessor.getPersistentEntityCache().addEntity(this);

                // save self
                dbSaveDataTransformation(DB_SAVE_ENTITY);
                // Children are linked only after queryId has given this object its ID and the
                // cache holds it. dbSetDataTransformation and dbSetTransformationTechnology write
                // m_dbId as the foreign key and do nothing while the object is not persistent.
                dbSaveTransformationTechnology(DB_SAVE_ENTITY);

                // With refs 3, the aggregations' own contents are saved as well.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    // save referenced aggregations
                    dbSaveDataTransformation(DB_SAVE_ASSOCIATIONS);
                    // With DB_SAVE_BOTH, the children linked above are visited again with
                    // DB_SAVE_ASSOCIATIONS, so each is saved once more to write its own
                    // aggregations.
                    dbSaveTransformationTechnology(DB_SAVE_ASSOCIATIONS);
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // entity is already persistent - update table line
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DataTransformationSet_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        // @formatter:off
                        updateSingleAttributes = accessor.createPreparedStatement("DataTransformationSet_updateSingleAttributes",
                            accessor.createUpdateRow(
                                "SYS2_DataTransformationSet",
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
                    // Parameter 4 is the ID in the WHERE clause, after the three attribute values.
                    updateSingleAttributes.setLong(4, m_dbId);

                    // A count other than 1, such as 0 when no row has this ID, is queued as a
                    // failure and rolled back.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_DataTransformationSet"));
                        return;
                    }

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            if (!hasTransaction) {
                // The commit happens only for a transaction opened by this call. Inside an outer
                // transaction, the caller commits.
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            // SQLException is queued rather than thrown. A TresosDBException raised inside the
            // try, such as the persistence check or one from a child save, is not caught and
            // reaches the caller after the finally block has run.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // The transaction is still open here only if commit was not reached, through an early
            // return or an exception, and only one opened by this call is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deletes in this order: children are detached, then the parent link, then the custom
     * attributes, then this row. Foreign keys in the child tables are therefore nulled while this
     * row still exists.
     */
    public void dbDelete() throws TresosDBException {
        // An object that is not persistent has no row, so there is nothing to delete.
        if (!dbIsPersistent()) {
            return;
        }

        // delete referenced aggregations
        unsetAllDataTransformation();
        unsetAllTransformationTechnology();
        // With a parent set, setARPackage(null) reaches dbUnsetARPackage, which calls dbDelete
        // again. That inner call removes the row and clears m_tresosDB and m_dbId, which the check
        // below then sees.
        unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // delete custom attributes
        dbDeleteCustomAttributes();

        // delete entity itself
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Same transaction rule as dbSave: begin, commit and roll back only when no transaction
        // was open on entry.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DataTransformationSet_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    // @formatter:off
                    removeSingleAttributes = accessor.createPreparedStatement("DataTransformationSet_removeSingleAttributes",
                        accessor.deleteRowById(
                            "SYS2_DataTransformationSet",
                            "ID"
                        )
                    );
                    // @formatter:on
                }
                // The only parameter is this row's ID.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed delete statement is queued, and the transaction is still committed.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            // Failures to begin or commit are queued. The cache entry and the fields below are
            // reset anyway.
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
        // An ID of -1 marks the object as not persistent, so a later save inserts a new row.
        m_dbId = -1;
    }

    /**
     * All instances share the factory singleton, which also supplies the model type used for
     * custom attribute definitions.
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    // ASSOCIATIONS

    private LinkedHashMap<String, IDataTransformation> m_dataTransformations = null;

    /**
     * Replaces all children. Every current child is removed through removeDataTransformation, and
     * each new one is added with the full checks. A null map only clears. The current values are
     * copied first because getDataTransformations returns a view of the live map, and removal
     * changes that map.
     */
    protected void setDataTransformations_(Map<String, IDataTransformation> dataTransformations) {
        Map<String, ? extends IDataTransformation> entities = getDataTransformations();
        if (entities != null) {
            for (IDataTransformation entity : new ArrayList<IDataTransformation>(entities.values())) {
                removeDataTransformation(entity);
            }
        }
        if (dataTransformations != null) {
            for (IDataTransformation entity : dataTransformations.values()) {
                // A duplicate or rejected child throws after the old children have already been
                // removed.
                addDataTransformation(entity);
            }
        }
    }

    /**
     * The cast assumes every child in the map is a DataTransformation.
     */
    protected LinkedHashMap<String, DataTransformation> getDataTransformations_() {
        // Returns the live map itself, not the read-only view. Changes made by the caller skip the
        // add and remove checks and the foreign-key updates.
        dbLoadDataTransformation(false);
        @SuppressWarnings({ "unchecked", "rawtypes" })
        Object result = (LinkedHashMap) m_dataTransformations;
        return (LinkedHashMap<String, DataTransformation>) result;
    }

    public void addDataTransformation(IDataTransformation dataTransformation) throws TresosDBException {
        Assert.assertNotNull("dataTransformation", dataTransformation);
        Assert.assertNotEmpty("dataTransformation.getShortName()", dataTransformation.getShortName());
        // The load guarantees that m_dataTransformations is non-null before the containsKey call
        // below.
        dbLoadDataTransformation(false);

        // Adding the same instance again does nothing. A different child with the same short name
        // is rejected, and the message names the path of the existing child.
        if (m_dataTransformations.containsKey(dataTransformation.getShortName())) {
            if (m_dataTransformations.get(dataTransformation.getShortName()) == dataTransformation) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_dataTransformations.get(dataTransformation.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + dataTransformation.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        // This method never writes the map entry itself. Only nonRecursiveAddDataTransformation
        // puts into m_dataTransformations.
        checkAddDataTransformation(dataTransformation);

        ((DataTransformation)dataTransformation).nonRecursiveSetDataTransformationSet(this);
    } // addDataTransformation

    /**
     * No checks are made here: an existing child under the same short name is replaced. When this
     * object is persistent, the child's foreign key is written as well.
     */
    public void nonRecursiveAddDataTransformation(IDataTransformation dataTransformation) throws TresosDBException {
        // Loading first makes the map non-null. For a persistent object it also brings in the
        // existing children, so the put joins them.
        dbLoadDataTransformation(false);
        // The key is the child's short name at the time of the call.
        m_dataTransformations.put(dataTransformation.getShortName(), dataTransformation);

        // Does nothing for a non-persistent object. The link is then written later by dbSave
        // through dbSaveDataTransformation.
        dbSetDataTransformation(dataTransformation);
        // Any change to the set of children clears the inherited short-name cache.
        clearShortNameCache();
    } // nonRecursiveAddDataTransformation

    private void checkAddDataTransformation(IDataTransformation dataTransformation) throws TresosDBException {
        if (dataTransformation == null) {
            // A null child passes the check; addDataTransformation has already asserted non-null.
            return;
        }

        // conflict - root entity added as child
        IClassEntity parent = ((IClassEntity) dataTransformation).modelGetParent();
        // A child that is already stored in a database but has no parent is a root and cannot be
        // nested.
        if ((dataTransformation.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        // conflict - reference to entity in another database
        if ((dbGetTresosDB() != null) && (dataTransformation.dbGetTresosDB() != null) && (dbGetTresosDB() != dataTransformation.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (dataTransformation instanceof IIdentifiableClassEntity) {
            // Short-name rules for a new child are left to the inherited
            // checkAddNewShortNameChild.
            checkAddNewShortNameChild((IIdentifiableClassEntity) dataTransformation);
        }
    } // checkAddDataTransformation

    public void removeDataTransformation(IDataTransformation dataTransformation) throws TresosDBException {
        Assert.assertNotNull("dataTransformation", dataTransformation);
        Assert.assertNotEmpty("dataTransformation.getShortName()", dataTransformation.getShortName());
        dbLoadDataTransformation(false);

        // Nothing happens when no child is registered under the given short name.
        if (m_dataTransformations.containsKey(dataTransformation.getShortName())) {
            // The entry is removed before the child is told. A call back into
            // nonRecursiveRemoveDataTransformation then finds no key and does nothing.
            m_dataTransformations.remove(dataTransformation.getShortName());
            // The child is told it has no parent, and then its foreign key column is nulled if the
            // link was recorded as written.
            dataTransformation.setDataTransformationSet(null);

            dbUnsetDataTransformation(dataTransformation);

            clearShortNameCache();
        }
    } // removeDataTransformation

    /**
     * Unlike removeDataTransformation, this does not tell the child. Only the map, the foreign key
     * and the short-name cache change.
     */
    public void nonRecursiveRemoveDataTransformation(IDataTransformation dataTransformation) throws TresosDBException {
        Assert.assertNotNull("dataTransformation", dataTransformation);
        Assert.assertNotEmpty("dataTransformation.getShortName()", dataTransformation.getShortName());
        dbLoadDataTransformation(false);

        if (m_dataTransformations.containsKey(dataTransformation.getShortName())) {
            m_dataTransformations.remove(dataTransformation.getShortName());

            dbUnsetDataTransformation(dataTransformation);

            clearShortNameCache();
        }
    } // nonRecursiveRemoveDataTransformation

    @Deprecated
    @Internal
    public void renameDataTransformation(IDataTransformation dataTransformation, String newShortName) throws TresosDBException {
        Assert.assertNotNull("dataTransformation", dataTransformation);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadDataTransformation(false);

        // The child must be registered under its current short name. So this has to run before the
        // child's own name changes.
        if (m_dataTransformations.get(dataTransformation.getShortName()) != dataTransformation) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        // Renaming a child to its current name also fails here, because that key is present.
        if (m_dataTransformations.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }

        // A LinkedHashMap key cannot be renamed in place, so the map is rebuilt to keep the order.
        // For example, renaming B to X in {A, B, C} gives {A, X, C}.
        LinkedHashMap<String, IDataTransformation> newDataTransformations = new LinkedHashMap<String, IDataTransformation>(m_dataTransformations.size());
        for (IDataTransformation child : m_dataTransformations.values()) {
            String shortname = (child == dataTransformation) ? newShortName : child.getShortName();
            newDataTransformations.put(shortname, child);
        }
        // The tracking set holds child objects, not names, so the rename leaves it unchanged, and
        // no database row is written by the rename itself.
        m_dataTransformations = newDataTransformations;

        clearShortNameCache();
    } // renameDataTransformation

    /**
     * Detaches every child and is used by dbDelete before the row is removed. The map is cleared
     * at the end even if the child callbacks removed nothing.
     */
    protected void unsetAllDataTransformation() throws TresosDBException {
        dbLoadDataTransformation(false);
        if (m_dataTransformations == null) {
            return;
        }

        // The loop runs over a copy, so removals from m_dataTransformations made during it do not
        // disturb the iteration.
        for (IDataTransformation dataTransformation : new ArrayList<IDataTransformation>(m_dataTransformations.values())) {
            dataTransformation.setDataTransformationSet(null);
            dbUnsetDataTransformation(dataTransformation);
        }
        m_dataTransformations.clear();

        clearShortNameCache();
    }

    public Map<String, ? extends IDataTransformation> getDataTransformations() throws TresosDBException {
        dbLoadDataTransformation(false);
        // The read-only view still reflects later adds and removes.
        return Collections.unmodifiableMap(m_dataTransformations);
    }

    /**
     * Children of this kind may be absent, so having zero children is valid.
     */
    public boolean isDataTransformationOptional() {
        return true;
    }

    /**
     * New links use DB_SAVE_BOTH. A child that is not yet persistent is saved with its own row and
     * aggregations before its foreign key is set.
     */
    private void dbSetDataTransformation(IDataTransformation dataTransformation) throws TresosDBException {
        dbSetDataTransformation(dataTransformation, DB_SAVE_BOTH);
    }

    /**
     * This set holds the children whose foreign key column in SYS2_DataTransformation is known to
     * point at this row. It is filled by the load and after a successful update, and it decides
     * whether an update or a nulling is needed.
     */
    private HashSet<IDataTransformation> m_dbIsSetDataTransformations = new HashSet<IDataTransformation>(4);

    private void dbSetDataTransformation(IDataTransformation dataTransformation, int ref) throws TresosDBException {
        // Nothing is written for a non-persistent owner; until dbSave, only the map entry records
        // the child.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // An unsaved child is saved first so that it has the ID used as the WHERE value.
                // With ref 2, an already-persistent child is saved again so that its own
                // aggregations are written too.
                if (!dataTransformation.dbIsPersistent()) {
                    ((IPersistentEntity) dataTransformation).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) dataTransformation).dbSave(m_tresosDB, ref);
                }

                // The foreign key is written only once per child. The child is recorded only after
                // the update succeeds; a failure is only queued, so the next call retries it.
                if (!m_dbIsSetDataTransformations.contains(dataTransformation)) {
                    // The child's ID is read after the save above, so a child inserted just now
                    // contributes its new ID.
                    long otherId = dataTransformation.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("DataTransformationSet_dbSetDataTransformation");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("DataTransformationSet_dbSetDataTransformation", accessor.createUpdateRow("SYS2_DataTransformation", "ID", null, new String[] { "DataTransformationSet_DataTransformation_ID" }));
                        }
                        // Parameter 1 is the new foreign key value, which is this row's ID.
                        // Parameter 2 is the child's ID in the WHERE clause.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetDataTransformations.add(dataTransformation);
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
     * The NULL is written only when both sides are persistent and the link was recorded as
     * written. A child never linked in the database causes no update.
     */
    private void dbUnsetDataTransformation(IDataTransformation dataTransformation) {
        if (dbIsPersistent() && dataTransformation.dbIsPersistent() && m_dbIsSetDataTransformations.contains(dataTransformation)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = dataTransformation.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("DataTransformationSet_dbSetDataTransformation");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DataTransformationSet_dbSetDataTransformation", accessor.createUpdateRow("SYS2_DataTransformation", "ID", null, new String[] { "DataTransformationSet_DataTransformation_ID" }));
                    }
                    // The same update statement is reused with a NULL foreign key to detach the
                    // child row.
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
        // The child is dropped from the tracking set in every case, even when this object or the
        // child is not persistent.
        m_dbIsSetDataTransformations.remove(dataTransformation);
    }

    protected void dbLoadDataTransformation(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 0 of the cache's loaded flags belongs to this association for the whole
                // type, not for this instance. Once any instance has loaded it, all instances skip
                // the query. The map then only needs to exist: an instance with no children gets
                // an empty map.
                if (cache.isLoaded(dbGetType(), 0)) {
                    if (!recurse) {
                        if (m_dataTransformations == null) {
                            m_dataTransformations = new LinkedHashMap<String, IDataTransformation>();
                        }
                        return;
                    }

                    // A recursive load always discards the map and runs the query again, even when
                    // the association is already marked loaded.
                    m_dataTransformations = null;
                }
                // The same five names are the select's columns and the attribute list handed to
                // the child loader, so the two stay in the same order.
                List<String> dbLoadAttributesDataTransformation = Arrays.asList(new String[] { "category", "uuid", "shortName", "executeDespiteDataUnavailability", "dataTransformationKind",  });
                PreparedStatement query = accessor.getPreparedStatement("DataTransformationSet_dbLoadDataTransformation");
                try {
                    if (query == null) {
                        // The select names DataTransformationSet_DataTransformation_ID, the column
                        // that dbSetDataTransformation fills with the owner's ID.
                        query = accessor.createPreparedStatement("DataTransformationSet_dbLoadDataTransformation", accessor.createSelectRow("SYS2_DataTransformation", "ID", null, "DataTransformationSet_DataTransformation_ID", dbLoadAttributesDataTransformation.toArray(new String[dbLoadAttributesDataTransformation.size()])));
                    }
                    List<Pair<Long, IDataTransformation>> referencedIds = new ArrayList<Pair<Long, IDataTransformation>>();
                    // A single query loads the children of every DataTransformationSet row. Each
                    // pair holds the owner's ID, taken from the last column, and the child. The
                    // loop below hands each child to its owner.
                    DataTransformation.dbClassLoadIdentifiableDataTransformation(m_tresosDB, query, dbLoadAttributesDataTransformation, recurse, referencedIds);
                    boolean isDbClassLoadDataTransformationSet = false;
                    for (Pair<Long, IDataTransformation> entry : referencedIds) {
                        long id = entry.getFirst();
                        // Example: with this object at ID 5 and rows owned by 5, 5 and 8, the
                        // first two children go into this map and the third goes into the map of
                        // cached instance 8.
                        if (id == m_dbId) {
                            if (m_dataTransformations == null) {
                                m_dataTransformations = new LinkedHashMap<String, IDataTransformation>();
                            }
                            m_dataTransformations.put(entry.getLast().getShortName(), entry.getLast());
                            // Loaded children are marked as already linked, so a later
                            // dbSetDataTransformation sends no redundant update for them.
                            m_dbIsSetDataTransformations.add(entry.getLast());
                        } else {
                            IDataTransformationSet other = (IDataTransformationSet) cache.getEntity(dbGetType(), id);
                            if ((other == null) && !isDbClassLoadDataTransformationSet) {
                                // Owners missing from the cache cause at most one class-wide load
                                // per call. After that, a still-missing owner is skipped through
                                // the instanceof test, which is also false for null.
                                dbClassLoadDataTransformationSet(m_tresosDB, false);
                                isDbClassLoadDataTransformationSet = true;
                                // After the class-wide load, the lookup for this ID is tried once
                                // more.
                                other = (IDataTransformationSet) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof DataTransformationSet) {
                                if (((DataTransformationSet) other).m_dataTransformations == null) {
                                    ((DataTransformationSet) other).m_dataTransformations = new LinkedHashMap<String, IDataTransformation>();
                                }
                                ((DataTransformationSet) other).m_dataTransformations.put(entry.getLast().getShortName(), entry.getLast());
                                ((DataTransformationSet) other).m_dbIsSetDataTransformations.add(entry.getLast());
                            }
                        }
                    }
                    // The association is marked loaded only after every child has been
                    // distributed. A failed query leaves it unmarked, so the next access tries
                    // again.
                    cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Non-persistent objects, and objects that own no children, end up with an empty map
        // instead of null.
        synchronized (this) {
            // This block locks this object, not the accessor, while creating the fallback map.
            if (m_dataTransformations == null) {
                m_dataTransformations = new LinkedHashMap<String, IDataTransformation>();
            }
        }
    }

    /**
     * When this object is persistent, the map is made non-null even if nothing has been loaded, so
     * later code can use it directly.
     */
    protected void dbSaveDataTransformation(int ref) throws TresosDBException {
        // Walks the children in map order and links each with the given ref; an empty map writes
        // nothing.
        if (dbIsPersistent()) {
            if (m_dataTransformations != null) {
                for (IDataTransformation o : m_dataTransformations.values()) {
                    dbSetDataTransformation(o, ref);
                }
            } else {
                m_dataTransformations = new LinkedHashMap<String, IDataTransformation>();
            }
        }
    } // dbSaveDataTransformation

    /**
     * Transformation technology children keyed by short name. The map stays null until the first
     * load or save creates it.
     */
    private LinkedHashMap<String, ITransformationTechnology> m_transformationTechnologys = null;

    /**
     * Same replace-all behaviour as setDataTransformations_: the current technologies are removed
     * one by one over a copy, then the new ones are added with full checks. A null map only
     * clears.
     */
    protected void setTransformationTechnologys_(Map<String, ITransformationTechnology> transformationTechnologys) {
        Map<String, ? extends ITransformationTechnology> entities = getTransformationTechnologys();
        if (entities != null) {
            for (ITransformationTechnology entity : new ArrayList<ITransformationTechnology>(entities.values())) {
                removeTransformationTechnology(entity);
            }
        }
        if (transformationTechnologys != null) {
            for (ITransformationTechnology entity : transformationTechnologys.values()) {
                addTransformationTechnology(entity);
            }
        }
    }

    /**
     * The cast assumes every child in the map is a TransformationTechnology.
     */
    protected LinkedHashMap<String, TransformationTechnology> getTransformationTechnologys_() {
        // Returns the live map, not a copy, after making sure it is loaded.
        dbLoadTransformationTechnology(false);
        @SuppressWarnings({ "unchecked", "rawtypes" })
        Object result = (LinkedHashMap) m_transformationTechnologys;
        return (LinkedHashMap<String, TransformationTechnology>) result;
    }

    public void addTransformationTechnology(ITransformationTechnology transformationTechnology) throws TresosDBException {
        Assert.assertNotNull("transformationTechnology", transformationTechnology);
        Assert.assertNotEmpty("transformationTechnology.getShortName()", transformationTechnology.getShortName());
        // After this load, m_transformationTechnologys is non-null, which the containsKey call
        // depends on.
        dbLoadTransformationTechnology(false);

        // Adding the same instance again does nothing. A different child with the same short name
        // is rejected, and the message names the path of the existing child.
        if (m_transformationTechnologys.containsKey(transformationTechnology.getShortName())) {
            if (m_transformationTechnologys.get(transformationTechnology.getShortName()) == transformationTechnology) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_transformationTechnologys.get(transformationTechnology.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + transformationTechnology.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        // This method never writes the map entry itself. Only nonRecursiveAddTransformationTechnology
        // puts into m_transformationTechnologys.
        checkAddTransformationTechnology(transformationTechnology);

        ((TransformationTechnology)transformationTechnology).nonRecursiveSetDataTransformationSet(this);
    } // addTransformationTechnology

    /**
     * No checks are made here: an existing child under the same short name is replaced. When this
     * object is persistent, the child's foreign key is written as well.
     */
    public void nonRecursiveAddTransformationTechnology(ITransformationTechnology transformationTechnology) throws TresosDBException {
        dbLoadTransformationTechnology(false);
        m_transformationTechnologys.put(transformationTechnology.getShortName(), transformationTechnology);

        // For a persistent owner, this saves a new child first and then writes its foreign key.
        // Otherwise the link waits for dbSave.
        dbSetTransformationTechnology(transformationTechnology);
        clearShortNameCache();
    } // nonRecursiveAddTransformationTechnology

    private void checkAddTransformationTechnology(ITransformationTechnology transformationTechnology) throws TresosDBException {
        if (transformationTechnology == null) {
            return;
        }

        // conflict - root entity added as child
        IClassEntity parent = ((IClassEntity) transformationTechnology).modelGetParent();
        // A child that is already stored in a database but has no parent is a root and cannot be
        // nested.
        if ((transformationTechnology.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        // conflict - reference to entity in another database
        if ((dbGetTresosDB() != null) && (transformationTechnology.dbGetTresosDB() != null) && (dbGetTresosDB() != transformationTechnology.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (transformationTechnology instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) transformationTechnology);
        }
    } // checkAddTransformationTechnology

    public void removeTransformationTechnology(ITransformationTechnology transformationTechnology) throws TresosDBException {
        Assert.assertNotNull("transformationTechnology", transformationTechnology);
        Assert.assertNotEmpty("transformationTechnology.getShortName()", transformationTechnology.getShortName());
        dbLoadTransformationTechnology(false);

        // The test looks only at the short name; when no entry has that name, nothing changes.
        if (m_transformationTechnologys.containsKey(transformationTechnology.getShortName())) {
            // The entry is removed before the child is told. A call back into
            // nonRecursiveRemoveTransformationTechnology then finds no key and does nothing.
            m_transformationTechnologys.remove(transformationTechnology.getShortName());
            transformationTechnology.setDataTransformationSet(null);

            dbUnsetTransformationTechnology(transformationTechnology);

            clearShortNameCache();
        }
    } // removeTransformationTechnology

    /**
     * Removes the map entry and nulls the foreign key without calling back into the child.
     */
    public void nonRecursiveRemoveTransformationTechnology(ITransformationTechnology transformationTechnology) throws TresosDBException {
        Assert.assertNotNull("transformationTechnology", transformationTechnology);
        Assert.assertNotEmpty("transformationTechnology.getShortName()", transformationTechnology.getShortName());
        dbLoadTransformationTechnology(false);

        if (m_transformationTechnologys.containsKey(transformationTechnology.getShortName())) {
            m_transformationTechnologys.remove(transformationTechnology.getShortName());

            dbUnsetTransformationTechnology(transformationTechnology);

            clearShortNameCache();
        }
    } // nonRecursiveRemoveTransformationTechnology

    @Deprecated
    @Internal
    public void renameTransformationTechnology(ITransformationTechnology transformationTechnology, String newShortName) throws TresosDBException {
        Assert.assertNotNull("transformationTechnology", transformationTechnology);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadTransformationTechnology(false);

        // The child must be registered under its current short name. So this has to run before the
        // child's own name changes.
        if (m_transformationTechnologys.get(transformationTechnology.getShortName()) != transformationTechnology) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        // Renaming to the same name also throws, because the current key is present.
        if (m_transformationTechnologys.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }

        // A LinkedHashMap key cannot be renamed in place, so the map is rebuilt to keep the order.
        // For example, renaming B to X in {A, B, C} gives {A, X, C}.
        LinkedHashMap<String, ITransformationTechnology> newTransformationTechnologys = new LinkedHashMap<String, ITransformationTechnology>(m_transformationTechnologys.size());
        for (ITransformationTechnology child : m_transformationTechnologys.values()) {
            String shortname = (child == transformationTechnology) ? newShortName : child.getShortName();
            newTransformationTechnologys.put(shortname, child);
        }
        m_transformationTechnologys = newTransformationTechnologys;

        clearShortNameCache();
    } // renameTransformationTechnology

    /**
     * Used by dbDelete: every technology is detached and its foreign key nulled, then the map is
     * emptied.
     */
    protected void unsetAllTransformationTechnology() throws TresosDBException {
        dbLoadTransformationTechnology(false);
        if (m_transformationTechnologys == null) {
            return;
        }

        // The loop runs over a copy, so removals from m_transformationTechnologys made during it do not
        // disturb the iteration.
        for (ITransformationTechnology transformationTechnology : new ArrayList<ITransformationTechnology>(m_transformationTechnologys.values())) {
            transformationTechnology.setDataTransformationSet(null);
            dbUnsetTransformationTechnology(transformationTechnology);
        }
        m_transformationTechnologys.clear();

        clearShortNameCache();
    }

    public Map<String, ? extends ITransformationTechnology> getTransformationTechnologys() throws TresosDBException {
        dbLoadTransformationTechnology(false);
        // The read-only view still reflects later adds and removes.
        return Collections.unmodifiableMap(m_transformationTechnologys);
    }

    public boolean isTransformationTechnologyOptional() {
        return true;
    }

    private void dbSetTransformationTechnology(ITransformationTechnology transformationTechnology) throws TresosDBException {
        dbSetTransformationTechnology(transformationTechnology, DB_SAVE_BOTH);
    }

    /**
     * This set holds the children whose foreign key column in SYS2_TransformationTechnology is known to
     * point at this row. It is filled by the load and after a successful update, and it decides
     * whether an update or a nulling is needed.
     */
    private HashSet<ITransformationTechnology> m_dbIsSetTransformationTechnologys = new HashSet<ITransformationTechnology>(4);

    /**
     * Same linking steps as dbSetDataTransformation, writing
     * DataTransformationSet_TransformationTechnology_ID in SYS2_TransformationTechnology.
     */
    private void dbSetTransformationTechnology(ITransformationTechnology transformationTechnology, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // An unsaved child is saved first so that it has the ID used as the WHERE value.
                // With ref 2, an already-persistent child is saved again so that its own
                // aggregations are written too.
                if (!transformationTechnology.dbIsPersistent()) {
                    ((IPersistentEntity) transformationTechnology).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) transformationTechnology).dbSave(m_tresosDB, ref);
                }

                // The foreign key is written only once per child. The child is recorded only after
                // the update succeeds; a failure is only queued, so the next call retries it.
                if (!m_dbIsSetTransformationTechnologys.contains(transformationTechnology)) {
                    // Read after the possible save above, so the child's newly assigned ID is
                    // used.
                    long otherId = transformationTechnology.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("DataTransformationSet_dbSetTransformationTechnology");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("DataTransformationSet_dbSetTransformationTechnology", accessor.createUpdateRow("SYS2_TransformationTechnology", "ID", null, new String[] { "DataTransformationSet_TransformationTechnology_ID" }));
                        }
                        // Parameter 1 is the new foreign key value, which is this row's ID.
                        // Parameter 2 is the child's ID in the WHERE clause.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetTransformationTechnologys.add(transformationTechnology);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetTransformationTechnology(ITransformationTechnology transformationTechnology) {
        // All three conditions must hold for the NULL write; otherwise only the tracking entry is
        // dropped.
        if (dbIsPersistent() && transformationTechnology.dbIsPersistent() && m_dbIsSetTransformationTechnologys.contains(transformationTechnology)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = transformationTechnology.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("DataTransformationSet_dbSetTransformationTechnology");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DataTransformationSet_dbSetTransformationTechnology", accessor.createUpdateRow("SYS2_TransformationTechnology", "ID", null, new String[] { "DataTransformationSet_TransformationTechnology_ID" }));
                    }
                    // The same update statement is reused with a NULL foreign key to detach the
                    // child row.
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
        // The child is dropped from the tracking set in every case, even when this object or the
        // child is not persistent.
        m_dbIsSetTransformationTechnologys.remove(transformationTechnology);
    }

    /**
     * Mirrors dbLoadDataTransformation for slot 1, reading SYS2_TransformationTechnology rows by
     * the column that dbSetTransformationTechnology fills with the owner's ID.
     */
    protected void dbLoadTransformationTechnology(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 1 of the cache's loaded flags belongs to this association for the whole
                // type, not for this instance. Once any instance has loaded it, all instances skip
                // the query. The map then only needs to exist: an instance with no children gets
                // an empty map.
                if (cache.isLoaded(dbGetType(), 1)) {
                    if (!recurse) {
                        if (m_transformationTechnologys == null) {
                            m_transformationTechnologys = new LinkedHashMap<String, ITransformationTechnology>();
                        }
                        return;
                    }

                    // A recursive load always discards the map and runs the query again, even when
                    // the association is already marked loaded.
                    m_transformationTechnologys = null;
                }
                // The same eight names serve as the select's columns and as the child loader's
                // list, so their order matches on both sides.
                List<String> dbLoadAttributesTransformationTechnology = Arrays.asList(new String[] { "category", "uuid", "shortName", "needsOriginalData", "protocol", "version", "transformerClass", "hasInternalState",  });
                PreparedStatement query = accessor.getPreparedStatement("DataTransformationSet_dbLoadTransformationTechnology");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DataTransformationSet_dbLoadTransformationTechnology", accessor.createSelectRow("SYS2_TransformationTechnology", "ID", null, "DataTransformationSet_TransformationTechnology_ID", dbLoadAttributesTransformationTechnology.toArray(new String[dbLoadAttributesTransformationTechnology.size()])));
                    }
                    List<Pair<Long, ITransformationTechnology>> referencedIds = new ArrayList<Pair<Long, ITransformationTechnology>>();
                    // A single query loads the children of every DataTransformationSet row. Each
                    // pair holds the owner's ID, taken from the last column, and the child. The
                    // loop below hands each child to its owner.
                    TransformationTechnology.dbClassLoadIdentifiableTransformationTechnology(m_tresosDB, query, dbLoadAttributesTransformationTechnology, recurse, referencedIds);
                    boolean isDbClassLoadDataTransformationSet = false;
                    for (Pair<Long, ITransformationTechnology> entry : referencedIds) {
                        long id = entry.getFirst();
                        // Example: with owner IDs 5, 7 and 5 and this object at ID 5, the first
                        // and third technologies land here and the second goes to instance 7 if it
                        // is found in the cache.
                        if (id == m_dbId) {
                            if (m_transformationTechnologys == null) {
                                m_transformationTechnologys = new LinkedHashMap<String, ITransformationTechnology>();
                            }
                            m_transformationTechnologys.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetTransformationTechnologys.add(entry.getLast());
                        } else {
                            // Owners are looked up by ID in the same cache that
                            // dbClassLoadDataTransformationSet fills.
                            IDataTransformationSet other = (IDataTransformationSet) cache.getEntity(dbGetType(), id);
                            if ((other == null) && !isDbClassLoadDataTransformationSet) {
                                // Owners missing from the cache cause at most one class-wide load
                                // per call. After that, a still-missing owner is skipped through
                                // the instanceof test, which is also false for null.
                                dbClassLoadDataTransformationSet(m_tresosDB, false);
                                isDbClassLoadDataTransformationSet = true;
                                other = (IDataTransformationSet) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof DataTransformationSet) {
                                if (((DataTransformationSet) other).m_transformationTechnologys == null) {
                                    ((DataTransformationSet) other).m_transformationTechnologys = new LinkedHashMap<String, ITransformationTechnology>();
                                }
                                ((DataTransformationSet) other).m_transformationTechnologys.put(entry.getLast().getShortName(), entry.getLast());
                                ((DataTransformationSet) other).m_dbIsSetTransformationTechnologys.add(entry.getLast());
                            }
                        }
                    }
                    // The association is marked loaded only after every child has been
                    // distributed. A failed query leaves it unmarked, so the next access tries
                    // again.
                    cache.setLoaded(dbGetType(), 1);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Non-persistent objects, and objects that own no children, end up with an empty map
        // instead of null.
        synchronized (this) {
            if (m_transformationTechnologys == null) {
                m_transformationTechnologys = new LinkedHashMap<String, ITransformationTechnology>();
            }
        }
    }

    /**
     * When this object is persistent, the map is made non-null even if nothing has been loaded, so
     * later code can use it directly.
     */
    protected void dbSaveTransformationTechnology(int ref) throws TresosDBException {
        // Only a persistent owner links its technologies, each with the given ref and in map
        // order.
        if (dbIsPersistent()) {
            if (m_transformationTechnologys != null) {
                for (ITransformationTechnology o : m_transformationTechnologys.values()) {
                    dbSetTransformationTechnology(o, ref);
                }
            } else {
                m_transformationTechnologys = new LinkedHashMap<String, ITransformationTechnology>();
            }
        }
    } // dbSaveTransformationTechnology

    /**
     * The single parent link. Null means no parent; for a persistent object, dbLoadARPackage fills
     * it.
     */
    private IARPackage m_aRPackage = null;

    protected void setARPackage_(IARPackage aRPackage) {
        // Goes through the checking setter, so the same-object shortcut and the root and database
        // checks apply.
        setARPackage(aRPackage);
    }

    protected ARPackage getARPackage_() {
        dbLoadARPackage(false);
        @SuppressWarnings({ "unchecked", "rawtypes" })
        Object result = (ARPackage) m_aRPackage;
        // The cast fails with ClassCastException when the parent is some other IARPackage
        // implementation.
        return (ARPackage) result;
    }

    public void setARPackage(IARPackage aRPackage) throws TresosDBException {
        // Loading first makes the comparison below use the stored parent rather than a
        // not-yet-loaded null.
        dbLoadARPackage(false);
        // Setting the same package again does nothing.
        if (m_aRPackage == aRPackage) {
            return;
        }
        // The root and cross-database checks run only here; nonRecursiveSetARPackage skips them.
        checkSetARPackage(aRPackage);

        nonRecursiveSetARPackage(aRPackage);
    } // setARPackage

    /**
     * Moves this object to a new parent. It is removed from the old package's child map, then
     * either detached or added to the new package and given that package's database. When the new
     * parent is null, dbUnsetARPackage runs dbDelete, which removes the row of a persistent
     * object, and dbSetTresosDB(null) then runs.
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) {
            return;
        }
        IARPackage old = m_aRPackage;

        // The object is detached from the old package's child map before the new one is set.
        if (old instanceof ARPackage) {
            ((ARPackage) old).nonRecursiveRemoveDataTransformationSet(this);
        }

        if (aRPackage == null) {
            // The field is cleared before dbUnsetARPackage, so setARPackage(null) inside the
            // dbDelete it calls sees no parent and returns at once.
            m_aRPackage = null;

            // unset attribute (as persistent entity)
            dbUnsetARPackage(old);

            dbSetTresosDB(null);
        }

        m_aRPackage = aRPackage;

        if (m_aRPackage != null) {
            // The new package adds this object to its own child map before the database is
            // adopted.
            if (m_aRPackage instanceof ARPackage) {
                ((ARPackage) m_aRPackage).nonRecursiveAddDataTransformationSet(this);

            }

            // The object adopts the package's database, and dbSetTresosDB carries it down to the
            // loaded children.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());

            // set attribute (as persistent entity)
            dbSetARPackage(m_aRPackage);
        }
    } // nonRecursiveSetARPackage

    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
        if (aRPackage == null) {
            // Clearing the parent needs no checks.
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

    protected void unsetAllARPackage() throws TresosDBException {
        // Called by dbDelete; when a parent is present, this goes through
        // nonRecursiveSetARPackage(null).
        setARPackage(null);
    }

    public IARPackage getARPackage() throws TresosDBException {
        dbLoadARPackage(false);
        return m_aRPackage;
    }

    public IARPackage getValidARPackage() throws TresosDBException {
        if (!isARPackageValid()) {
            // A missing parent is reported through the inherited newInvalidQueryException, named
            // ARPackage.
            throw newInvalidQueryException("ARPackage");
        }
        return getARPackage();
    }

    public boolean isARPackageValid() throws TresosDBException {
        // Valid simply means a parent is set; reading it may first load it.
        return getARPackage() != null;
    }

    public boolean isARPackageOptional() {
        return true;
    }

    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
    }

    /**
     * Called when the parent is cleared. The whole entity is removed from the database by
     * dbDelete, and the argument is not used.
     */
    private void dbUnsetARPackage(IARPackage aRPackage) {
      dbDelete();
    }

    protected void dbLoadARPackage(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 2 is this type's ARPackage association. As with slots 0 and 1, one load
                // covers all cached instances unless recurse forces a reload.
                if (recurse || !cache.isLoaded(dbGetType(), 2)) {
                    // Three package attributes, shared by the join select and ARPackage's loader,
                    // so columns and names line up.
                    List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] { "category", "uuid", "shortName", });
                    PreparedStatement query = accessor.getPreparedStatement("DataTransformationSet_dbLoadARPackage");
                    try {
                        if (query == null) {
                            // The select joins CMN2_ARPackage with SYS2_DataTransformationSet
                            // through ARPackage_DataTransformationSet_ID. Each result pair couples
                            // a DataTransformationSet ID with its package.
                            query = accessor.createPreparedStatement("DataTransformationSet_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_DataTransformationSet", "ID", "ARPackage_DataTransformationSet_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                        }
                        List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
                        ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
                        // The package is cleared first, so if the query finds no package for this
                        // row, it stays null.
                        m_aRPackage = null;
                        boolean isDbClassLoadDataTransformationSet = false;
                        for (Pair<Long, IARPackage> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            // Here the first element of each pair is the DataTransformationSet
                            // ID, and the package is assigned to that instance.
                            IDataTransformationSet other = (IDataTransformationSet) cache.getEntity(dbGetType(), id);
                            // Owners not yet cached trigger one class-wide load for this call, as
                            // in the child loaders.
                            if ((other == null) && !isDbClassLoadDataTransformationSet) {
                                dbClassLoadDataTransformationSet(m_tresosDB, false);
                                isDbClassLoadDataTransformationSet = true;
                                other = (IDataTransformationSet) cache.getEntity(dbGetType(), id);
                            }
                            // Example: with cached instances A (this one), B and C and pairs only
                            // for B, A stays null, B gets its package, and C keeps whatever it
                            // held before.
                            if (other instanceof DataTransformationSet) {
                                ((DataTransformationSet) other).m_aRPackage = referencedId.getLast();
                            }
                        }
                        cache.setLoaded(dbGetType(), 2);
                        clearShortNameCache();
                    } catch (TresosDBException e) {
                        // On a failed query, the association stays unmarked and m_aRPackage is not
                        // cleared, because the exception comes before that step.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }

                }
            }
        }

    }

    protected void dbSaveARPackage(int ref) throws TresosDBException {
        // Only a persistent object with a parent passes that parent on to dbSetARPackage.
        if (dbIsPersistent() && (m_aRPackage != null)) {
            dbSetARPackage(m_aRPackage, ref);
        }
    } // dbSaveARPackage

    // PARENT ACCESS
    public static List<Class<? extends IEntity>> getParentTypes() {
        // A new list is built on every call.
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
    }

    public IClassEntity modelGetParent() {
        // The parent is always the ARPackage, or null when there is none.
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    public IClassEntity newInstance() {
        // The new instance has a fresh UUID, no short name and no database.
        return new DataTransformationSet();
    }

    public String modelGetName(IClassEntity entity) {
        // A name is given only for a child whose parent is this object; anything else gets null.
        if ((entity instanceof IDataTransformation) && (entity.modelGetParent() == this)) {
            return "dataTransformation";
        }
        if ((entity instanceof ITransformationTechnology) && (entity.modelGetParent() == this)) {
            return "transformationTechnology";
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        // Children can be added through modelAddChild under the names from modelGetChildNames.
        return true;
    }

    /**
     * Built on the first modelGetChildNames call and then shared by every instance.
     */
    private static List<String> s_modelChildNames = null;

    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            // The order of these names matches the order in which modelGetChilds appends the two
            // kinds.
            List<String> modelChildNames = Arrays.asList(new String[] { "dataTransformation", "transformationTechnology", });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A new list is returned, so changes made by the caller do not reach the child maps.
        results.addAll(getDataTransformations_().values());
        results.addAll(getTransformationTechnologys_().values());
        return results;
    }

    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A null name makes the String switch throw NullPointerException; an unknown name throws
        // INVALID_TYPE.
        switch (name) {
        case "dataTransformation":
            results.addAll(getDataTransformations_().values());
            break;
        case "transformationTechnology":
            results.addAll(getTransformationTechnologys_().values());
            break;
        default:
            // TresosDBException is thrown here from a method that does not declare it, so it is an
            // unchecked exception.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        case "dataTransformation":
            if (child instanceof IDataTransformation) {
                // Goes through addDataTransformation, so the duplicate, root and database checks
                // apply just as for a direct call.
                addDataTransformation((IDataTransformation) child);
            } else {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataTransformation.class.getSimpleName());
            }
            break;
        case "transformationTechnology":
            if (child instanceof ITransformationTechnology) {
                addTransformationTechnology((ITransformationTechnology) child);
            } else {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITransformationTechnology.class.getSimpleName());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        case "dataTransformation":
            if (child instanceof IDataTransformation) {
                // Removal runs through removeDataTransformation, so the child is told and its
                // foreign key is cleared.
                removeDataTransformation((IDataTransformation) child);
            } else {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataTransformation.class.getSimpleName());
            }
            break;
        case "transformationTechnology":
            if (child instanceof ITransformationTechnology) {
                removeTransformationTechnology((ITransformationTechnology) child);
            } else {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITransformationTechnology.class.getSimpleName());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        case "dataTransformation":
            // Both kinds hold any number of children, keyed by short name.
            return false;
        case "transformationTechnology":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        case "dataTransformation":
            return false;
        case "transformationTechnology":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        case "dataTransformation":
            // Reported as unordered, even though the maps iterate in insertion order.
            return false;
        case "transformationTechnology":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name) {
        switch (name) {
        case "dataTransformation":
            // The interface type is returned, matching the instanceof tests in modelAddChild.
            return IDataTransformation.class;
        case "transformationTechnology":
            return ITransformationTechnology.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public List<String> modelGetReferenceNames() {
        // This type has no reference associations, so the list is always empty.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        // A new empty list is returned on each call, so a caller may add to it without affecting
        // anything here.
        return new LinkedList<IClassEntity>();
    }

    /**
     * This type has no reference associations, so every reference name is rejected.
     */
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    public boolean modelIsReferenceAtpSplitable(String name) {
        // With only a default branch, every name is rejected: INVALID_TYPE for a non-null name,
        // NullPointerException for null.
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
     * Shared, lazily built list of the three stored attribute names, in the same order as the
     * row's columns.
     */
    private static List<String> s_modelAttributeNames = null;

    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName", });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * An invalid attribute yields an empty list rather than null.
     */
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        // A null name throws NullPointerException from the switch.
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
     * Collects the valid attribute values in the order category, uuid, shortName. Invalid ones are
     * skipped, so positions shift. Example: with category invalid, the list has two entries and
     * uuid comes first.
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
     * A value that is not a String fails with ClassCastException.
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
            // shortName goes through the overridden setShortName, so a parent ARPackage is renamed
            // too.
            setShortName((String) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The value is ignored; the attribute is simply marked invalid.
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
     * With an AbstractVerifier, the inherited checks run first, then the checks for this type,
     * then each child with recursion always on.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier is applied. A missing or foreign verifier is reported through
        // status, and only when status is non-null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyDataTransformationSet(this, status);
            if (recursive) {
                for (IDataTransformation child : getDataTransformations_().values()) {
                    child.verify(verifier, true, status);
                }
                for (ITransformationTechnology child : getTransformationTechnologys_().values()) {
                    child.verify(verifier, true, status);
                }
            }
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataTransformationSet"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataTransformationSet"));
            }
        }
    }

    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the entity name
        // DataTransformationSet. The single-name lookup below uses the same key plus the attribute
        // name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DataTransformationSet");
    }

    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DataTransformationSet", attributeName);
    }

    /**
     * Renames in the parent first and then locally, so after a successful call the parent's
     * short-name map and this field agree.
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // An equal name, including null to null, changes nothing and does not touch the parent.
        if ((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName))) {
            return;
        }

        // keep the parent's short name map in sync
        if (!m_dbLoop) {
            // Reading the parent may trigger the ARPackage database load.
            IEntity parent = getARPackage();
            if (parent != null) {
                // Renaming in the parent's short-name map is possible only on the ARPackage
                // implementation.
                if (!(parent instanceof ARPackage)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
                }
                // The parent's map and this name change under one lock. If the parent's rename
                // throws, this name is unchanged, because super.setShortName has not run yet.
                synchronized (parent) {
                    ((ARPackage) parent).renameDataTransformationSet(this, shortName);

                    // set attribute
                    super.setShortName(shortName);
                }

                // Returns here because the name was already set inside the lock. Without a parent,
                // or while m_dbLoop is set, the call falls through to the plain setter.
                return;
            }
        }

        // set attribute
        super.setShortName(shortName);
    }

}
