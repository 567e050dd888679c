/*
 * Maps one Code model element to a row of the CMN2_Code table and keeps its three links in step
 * between memory and database: an optional owning Implementation, owned artifact-descriptor
 * engineering objects, and callback-header references to service needs kept in the
 * REF2_Code_callbackHeader link table. The static dbClassLoad methods turn query rows into Code
 * objects through the accessor's persistent-entity cache, so a database ID maps to one object.
 * Associations are loaded lazily and per class: the first access runs one query for every Code,
 * spreads the results over the cached objects and marks a numbered slot in the cache as loaded.
 * dbSave inserts or updates the row inside a transaction it opens only when none is running, and
 * the m_dbIsSetArtifactDescriptors and m_dbIsSetCallbackHeaders sets record which links are
 * already written. The model* methods expose children, references and attributes by role name for
 * generic traversal.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.engineeringobject.IAutosarEngineeringObject;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.AbstractServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.engineeringobject.AutosarEngineeringObject;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Persistent implementation of the Code entity.
 */
public class Code
        extends AbstractIdentifiable
        implements IPersistentEntity, IIdentifiableClassEntity, ICode, IConstants, IModelElementNames {

    /**
     * Used by newInstance; the entity gets a fresh random UUID but its short name stays unset.
     */
    protected Code() {
        this.setUuid(UUID.randomUUID().toString());
    }

    /**
     * Creates a {@link ICode} object and sets the required values.
     * A random UUID is generated and set automatically.
     *
     * @param shortName the value for {@link ICode#getShortName()}.
     */
    public Code(String shortName) {
        // An empty short name is rejected by Assert before any field is set, so a Code built this
        // way starts with a name and a random UUID.
        Assert.assertNotEmpty("shortName", shortName);
        this.setShortName(shortName);
        this.setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface as the model type, while dbGetType below reports the
        // implementation class; callers comparing model types see ICode.
        return ICode.class;
    }

    @Override
    public Class<?> dbGetType() {
        // The implementation class is the key under which the persistent-entity cache stores Code
        // objects and records which association slots are loaded, so every getEntity, isLoaded and
        // setLoaded call in this class passes it.
        return Code.class;
    }

    /**
     * Loads the entity with the given id from the TresosDB.
     */
    @Deprecated
    public Code(TresosDB tresosDB, long id) {
        // The database and ID are bound before loading because dbLoad throws when either is
        // missing; the row is then read through dbLoad's own query.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Loads the entity with the given id from an already executed query.
     */
    @Deprecated
    public Code(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Reads attributes from a row the caller has already positioned; the result set stays open
        // and belongs to the caller, since dbLoad closes only results it queried itself.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returning on the same database avoids walking the whole child tree again each time a
        // parent re-announces its database.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        // Owned artifact descriptors follow their parent into the new database, or to null;
        // callback headers are references and are not moved. Only a set that is already loaded is
        // walked, so no lazy load is triggered here.
        if (m_artifactDescriptors != null) {
            for (IAutosarEngineeringObject child : m_artifactDescriptors) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Loads all database objects.
     */
    @SuppressWarnings("unchecked")
    public static LinkedHashSet<ICode> dbClassLoadCode(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("Code_selectIds");
        // Looks up the select-all-IDs statement cached under Code_selectIds and builds and
        // registers it only on the first call, so later loads reuse one prepared statement.
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("Code_selectIds", accessor.createSelectIds("CMN2_Code", "ID", null, null));
        }
        // No attribute list is passed, so each row not yet in the cache is built by the
        // Code(TresosDB, long) constructor, which runs its own attribute query per row.
        return dbClassLoadCode(tresosDB, selectIds, null, recurse);
    }

    public static ICode dbClassLoadCode(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Builds and registers the by-ID statement on every call instead of first looking up a
        // cached one; its single parameter is the row ID.
        PreparedStatement selectClassById = accessor.createPreparedStatement("Code_selectClassById",
            accessor.createSelectRowById("CMN2_Code", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // A failure to bind the ID is queued as an error on the database rather than thrown,
            // and the caller gets null, the same as when no row matches.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ICode> loadedClasses = dbClassLoadCode(tresosDB, selectClassById, null, recurse);
        // A row-ID query yields at most one Code; an empty or null set gives null.
        return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<ICode> dbClassLoadCode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse) {
        // Delegates without a referring-ID list, so no extra column is read per row.
        return dbClassLoadCode(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashSet<ICode> dbClassLoadCode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse, List<Pair<Long, ICode>> referingIds) {
        // Runs the statement, turns each row into a cached Code and, when a list is given, pairs
        // each Code with the ID in the row's last column, which join queries use to tell which
        // owner a row belongs to. Errors are queued on the TresosDB and never thrown, so a failed
        // query yields an empty or partial set.
        LinkedHashSet<ICode> classes = new LinkedHashSet<ICode>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor is held for the whole result-set walk, so other code that synchronizes
            // on the same accessor waits until all rows are read and the result is closed.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    // A failed query is queued and an empty set returned; apart from the queued
                    // error the caller sees the same result as for no rows.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // The referring ID is read from the last column: for example a row with the ID,
                // three Code attributes and one referring column has 5 columns and getLong(5) is
                // read. -1 marks that no pairs are wanted.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ICode o = dbClassLoadCreateClassCode(tresosDB, result, attributes);
                    // A null means the row could not be read; it is skipped so one bad row does
                    // not end the loop.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ICode>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Associations are loaded only after the result set is closed and the lock released;
            // dbLoadReferenced issues further queries on the same accessor.
            if (recurse) {
                for (ICode o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    public static LinkedHashMap<String, ICode> dbClassLoadIdentifiableCode(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableCode(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashMap<String, ICode> dbClassLoadIdentifiableCode(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long, ICode>> referingIds) {
        // Same as dbClassLoadCode but keyed by short name in row order; when two rows share a
        // short name the later object replaces the earlier one as value while the key keeps its
        // first position.
        LinkedHashMap<String, ICode> classes = new LinkedHashMap<String, ICode>();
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
                    ICode o = dbClassLoadCreateClassCode(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ICode>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (ICode o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Column 1 carries the row ID. The cache is consulted first, so a row already loaded returns
     * the existing object as it is, without rereading its attributes; only a cache miss builds a
     * new Code and registers it.
     */
    private static ICode dbClassLoadCreateClassCode(TresosDB tresosDB, ResultSet result, List<String> attributes)
            throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            ICode o = (ICode) accessor.getPersistentEntityCache().getEntity(Code.class, id);
            if (o == null) {
                // Without an attribute list the row cannot be mapped to fields, so the constructor
                // issues its own query; with one, the current row is read directly.
                if (attributes == null) {
                    o = new Code(tresosDB, id);
                } else {
                    o = new Code(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (java.sql.SQLException e) {
            // SQL errors are queued and null is returned, which both callers treat as a row to
            // skip.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes the two-argument form run its own single-row query.
        return dbLoad(null, null);
    }

    /**
     * Loads the single attributes, either from the given result or by an own query.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // check id and tresos db
        if (m_dbId < 0) {
            // A negative ID means the entity has no row: it was never stored, or dbDelete reset
            // the ID to -1.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        // lock the database accessor
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {

            // load all attributes
            boolean ownQuery = false;
            // Either missing argument falls back to querying; a result without its attribute list
            // cannot be decoded, because column positions are taken from the list.
            if ((result == null) || (attributes == null)) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("Code_selectClassSingleAttributes");
                // This order fixes the column positions both for the query and for the indexOf
                // lookups below.
                String[] attrs = new String[] {
                        "category",
                        "uuid",
                        "shortName",
                };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("Code_selectClassSingleAttributes",
                            accessor.createSelectRowById("CMN2_Code", "ID", null, attrs));
                    }
                    attributes = java.util.Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No row means the ID no longer exists; false is returned and no field
                    // changes.
                    if ((result == null) || !result.next()) {
                        return false;
                    }
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            // load all values into members
            try {
                // m_dbLoop is set while the setters run so setShortName skips renaming through the
                // parent and dbSave returns at once; the finally block resets it even when a read
                // fails.
                m_dbLoop = true;
                // Column 1 is the row ID and JDBC columns count from 1, so list position p is
                // column p + 2: category at 0 reads column 2, uuid column 3, shortName column 4. A
                // name missing from the list gives indexOf -1 and so column 1.
                int idx = attributes.indexOf("category") + 2;
                // When the column's reported SQL type is NULL the attribute is marked invalid
                // rather than set, so a later save writes SQL NULL for it again.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    this.setCategory(result.getString(idx));
                } else {
                    this.setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    this.setUuid(result.getString(idx));
                } else {
                    this.setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    this.setShortName(result.getString(idx));
                } else {
                    this.setShortNameInvalid();
                }
                // Only a result queried here is closed; a caller's result stays open for the
                // caller's loop over further rows.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            // Custom attributes held in memory are discarded once the row has been reread.
            m_customAttributes = null;
            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads the three associations without recursion; the parent loader does nothing when slot
        // 0 is marked loaded, while the other two still make sure their sets exist.
        this.dbLoadImplementation(false);
        this.dbLoadArtifactDescriptor(false);
        this.dbLoadCallbackHeader(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // Without a database or ID there is neither a row to update nor a target for an insert, so
        // the call does nothing; dbSave(TresosDB) stores a new entity.
        if ((m_tresosDB == null) || (m_dbId < 0)) {
            // nor linked to a tresos db nor loaded from a tresos db, cannot save
            return;
        }
        // Passing null keeps m_tresosDB, and with the ID set this takes the update path, which
        // rewrites only the three single attributes.
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // For a new entity this inserts the row and then writes its associations; an entity
        // already stored in that database returns early.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // avoid save loop
        if (m_dbLoop) {
            return;
        }

        // check db options
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            // A Code stored in one database cannot be written into another; a Code with no row may
            // switch to the given database.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        if ((refs & DB_SAVE_BOTH) == 0) {
            // refs is a bit set and at least one bit of DB_SAVE_BOTH must be present.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // already saved?
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            // Already stored and not asked for associations only: nothing to do. The argument-free
            // dbSave passes null and so goes past this to the update path.
            return;
        }

        // check parent
        if (tresosDB == null) {
            // With no database given the one already bound is used; otherwise the entity adopts
            // the given one before the parent check.
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity) modelGetParent();
        // A parent Implementation must live in the same database, so a child is not stored apart
        // from its owner; a Code without a parent passes.
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        // application level lock
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A running transaction is joined rather than nested: this call begins and commits only
        // one it opened itself, so a caller's save can wrap many entities in one commit.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // references
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // An associations-only save needs the row ID, since child rows and link rows refer
                // to it.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                } else {
                    dbSaveImplementation(DB_SAVE_ASSOCIATIONS);
                    dbSaveArtifactDescriptor(DB_SAVE_ASSOCIATIONS);
                    dbSaveCallbackHeader(DB_SAVE_ASSOCIATIONS);
                }
            } else // insert row?
            if (m_dbId < 0) {

                // single attributes
                PreparedStatement insertSingleAttributes =
                    accessor.getPreparedStatement("Code_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("Code_insertSingleAttributes",
                            accessor.createInsertRow("CMN2_Code", null,
                                new String[] {
                                        "category",
                                        "uuid",
                                        "shortName",
                                }));
                    }

                    // Parameter positions 1 to 3 follow the column array above; an invalid
                    // attribute is written as SQL NULL.
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(1, getCategory());
                    } else {
                        insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(2, getUuid());
                    } else {
                        insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(3, getShortName());
                    } else {
                        insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    // Exactly one inserted row is expected; anything else is queued as an error,
                    // and the return lets the finally block roll back a transaction opened here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +
                            ((Object) this).getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated ID is read right after the insert so it can be written into
                    // child rows and link rows.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Custom attributes are saved once the row has an ID.
                dbSaveCustomAttributes();
                // The cache entry is added only now, since the cache looks entities up by class
                // and ID.
                accessor.getPersistentEntityCache().addEntity(this);

                // referenced entities
                dbSaveArtifactDescriptor(DB_SAVE_ENTITY);
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveImplementation(DB_SAVE_ASSOCIATIONS);
                    // This second pass over the artifact descriptors saves the children's own
                    // associations; links already written are skipped through
                    // m_dbIsSetArtifactDescriptors.
                    dbSaveArtifactDescriptor(DB_SAVE_ASSOCIATIONS);
                    dbSaveCallbackHeader(DB_SAVE_ASSOCIATIONS);
                }

            } else // update row?
            {

                // single attributes
                PreparedStatement updateSingleAttributes =
                    accessor.getPreparedStatement("Code_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("Code_updateSingleAttributes",
                            accessor.createUpdateRow("CMN2_Code", "ID", null,
                                new String[] {
                                        "category",
                                        "uuid",
                                        "shortName",
                                }));
                    }
                    // The update binds the same three attributes in the insert's order, with the
                    // row ID last as parameter 4, matching the ID column given to createUpdateRow.
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(1, getCategory());
                    } else {
                        updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(2, getUuid());
                    } else {
                        updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(3, getShortName());
                    } else {
                        updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    updateSingleAttributes.setLong(4, m_dbId);
                    // No updated row means the row is gone; the error is queued and the finally
                    // block rolls back a transaction opened here.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId +
                            " of CMN2_Code"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

            }
            // application level commit
            if (!hasTransaction) {
                // Reached only when every step succeeded; any earlier return or exception skips
                // the commit.
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // If this call opened a transaction that is still open, a return or exception skipped
            // the commit, so the partial writes are rolled back. A transaction owned by a caller
            // is left to that caller.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {

        // return if not persistent
        if (!dbIsPersistent()) {
            // A Code that was never stored or is already deleted has nothing to remove.
            return;
        }

        // Each owned child is detached and its row's Code column cleared, and all callback link
        // rows are deleted, before this row itself goes.
        unsetAllArtifactDescriptor();
        unsetAllCallbackHeader();
        // For a Code with a parent this re-enters dbDelete: nonRecursiveSetImplementation clears
        // m_implementation, then dbUnsetImplementation calls dbDelete, whose own
        // unsetAllImplementation finds no parent, deletes the row and resets the ID to -1. The
        // check below then ends the outer call.
        unsetAllImplementation();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // custom attributes
        dbDeleteCustomAttributes();

        // application level lock
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                // Only the Code row is deleted here; child and link rows were handled by the unset
                // calls above.
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("Code_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("Code_removeSingleAttributes",
                        accessor.deleteRowById("CMN2_Code", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed delete is queued, not thrown; the method goes on, so the entity is
                // still dropped from the cache and unbound below.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            // application level commit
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

        // cache
        accessor.getPersistentEntityCache().removeEntity(this);

        // unset reference to tresos db
        m_tresosDB = null;
        // An ID of -1 marks the entity as having no row again, which dbLoad and the argument-free
        // dbSave test for.
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Every Code uses the singleton factory, whose model type selects the custom attribute
        // definitions below.
        return TresosDBFactory.getInstance();
    }

    /**
     * Parent implementation [0..1].
     */
    private IImplementation m_implementation = null;

    /**
     * ArtifactDescriptors [0..*], owned as children.
     */
    private LinkedHashSet<IAutosarEngineeringObject> m_artifactDescriptors = null;

    /**
     * CallbackHeaders [0..*], referenced only.
     */
    private LinkedHashSet<IServiceNeeds> m_callbackHeaders = null;

    /**
     * Internal setter that delegates to the public one, so the same parent checks and database
     * updates apply.
     */
    protected void setImplementation_(IImplementation implementation) {
        setImplementation(implementation);
    }

    /**
     * Returns the parent as the implementation class after the lazy load; a parent of another
     * IImplementation type would fail the cast.
     */
    protected AbstractImplementation getImplementation_() {
        dbLoadImplementation(false);
        return (AbstractImplementation) m_implementation;
    }

    @Override
    public void setImplementation(IImplementation implementation) throws TresosDBException {
        // Loading first makes the identity check compare against the stored parent rather than a
        // not-yet-loaded null.
        dbLoadImplementation(false);

        // same object, do nothing
        if (m_implementation == implementation) {
            return;
        }

        // check parent tresosdb
        checkSetImplementation(implementation);

        // non-recursively set
        nonRecursiveSetImplementation(implementation);
    }

    /**
     * Sets the specified object to the specified value.
     * <p>This is an internal implementation method. Do not use unless you know what you are doing.
     *
     * @param implementation the value.
     * @throws TresosDBException if the database layer throws an exception.
     */
    public void nonRecursiveSetImplementation(IImplementation implementation) throws TresosDBException {
        // Talks to parents only through their nonRecursive methods, so a call that starts on the
        // parent side does not bounce back into public setters.
        dbLoadImplementation(false);

        // same object, do nothing
        if (m_implementation == implementation) {
            return;
        }

        // old value
        IImplementation old = m_implementation;

        // leave old parent
        if (old instanceof AbstractImplementation) {
            ((AbstractImplementation) old).nonRecursiveRemoveCodeDescriptor(this);
        }

        // set literal to null
        if (implementation == null) {
            // m_implementation is cleared before dbUnsetImplementation so the
            // unsetAllImplementation inside dbDelete finds no parent and returns; dbDelete runs
            // while m_tresosDB is still bound, and only then is the Code unbound. Losing the owner
            // thus deletes the Code's row.
            m_implementation = null;
            // delete from db
            dbUnsetImplementation(old);
            dbSetTresosDB(null);
        }

        // set literal
        m_implementation = implementation;

        // Joining the new parent adds this Code to its descriptor set; the Code then takes over
        // the parent's database, which also moves the owned artifact descriptors.
        if (m_implementation != null) {

            // join new parent
            if (m_implementation instanceof AbstractImplementation) {
                ((AbstractImplementation) m_implementation).nonRecursiveAddCodeDescriptor(this);
            }

            // save to db
            dbSetTresosDB(m_implementation.dbGetTresosDB());
            dbSetImplementation(m_implementation);
        }
    }

    /**
     * Clearing the parent needs no checks. A Code already stored without a parent is a root and
     * may not be given one; a parent in another database is refused, while either side not yet
     * stored passes.
     */
    private void checkSetImplementation(IImplementation implementation) throws TresosDBException {
        if (implementation == null) {
            return;
        }
        if ((dbGetTresosDB() != null) && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if ((dbGetTresosDB() != null) && (implementation.dbGetTresosDB() != null) &&
            (dbGetTresosDB() != implementation.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllImplementation() throws TresosDBException {
        // Delegates to setImplementation, so for a Code with a parent this also deletes its row.
        setImplementation(null);
    }

    @Override
    public IImplementation getImplementation() throws TresosDBException {
        dbLoadImplementation(false);
        return m_implementation;
    }

    @Override
    public IImplementation getValidImplementation() throws TresosDBException {
        if (!isImplementationValid()) {
            // Turns a missing parent into an exception for callers that need one; the lazy load
            // runs inside isImplementationValid.
            throw newInvalidQueryException("Implementation");
        }
        return getImplementation();
    }

    @Override
    public boolean isImplementationValid() throws TresosDBException {
        // Validity is only presence: the lazy load runs and a null parent counts as invalid.
        return getImplementation() != null;
    }

    @Override
    public boolean isImplementationOptional() {
        return true;
    }

    private void dbSetImplementation(IImplementation implementation) throws TresosDBException {
        dbSetImplementation(implementation, DB_SAVE_BOTH);
    }

    private void dbSetImplementation(IImplementation implementation, int ref) throws TresosDBException {
    }

    private void dbUnsetImplementation(IImplementation implementation) {
        // Deleting the row is the database side of losing the owner; the argument is not used.
        dbDelete();
    }

    protected void dbLoadImplementation(boolean recurse) {
        // Nothing is read for an entity not yet stored; m_implementation then keeps its in-memory
        // value.
        if (dbIsPersistent()) {

            // lock the database accessor for the load operation
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            // Slot 0 is checked and set under the accessor lock, so callers locking the same
            // accessor do not both run the class-wide parent query; with slot 0 set and recurse
            // false the block is skipped.
            synchronized (accessor) {

                // already loaded?
                if (recurse || !cache.isLoaded(dbGetType(), 0)) {

                    // load referenced objects
                    List<String> dbLoadAttributesImplementation =
                        Arrays.asList(new String[] {
                                "category",
                                "uuid",
                                "shortName",
                                "programmingLanguage",
                                "vendorId",
                                "usedCodeGenerator",
                                "swVersion",
                                "requiredRTEVendor",
                                "arReleaseVersion",
                                "vendorApiInfix"
                        });
                    // The join finds each Implementation owning a Code and returns the owning
                    // Code's ID as the last column; the listed Implementation attributes let the
                    // subtype loader build parents straight from the rows.
                    PreparedStatement query = accessor.getPreparedStatement("Code_dbLoadImplementation");
                    try {
                        if (query == null) {
                            query =
                                    accessor.createPreparedStatement("Code_dbLoadImplementation",
                                        accessor.createSelectIdsFromJoin("CMN2_Implementation",
                                            "ID",
                                            "Implementation_Type",
                                            "CMN2_Code",
                                            "ID",
                                            "Implementation_CodeDescriptor_ID",
                                            dbLoadAttributesImplementation.toArray(new String[dbLoadAttributesImplementation
                                                    .size()])));
                        }
                        // Each pair holds a Code ID and the Implementation owning it; results are
                        // spread over every cached Code, not only this one.
                        List<Pair<Long, IImplementation>> referencedIds = new ArrayList<Pair<Long, IImplementation>>();
                        AbstractImplementation.dbClassLoadAbstractImplementation(m_tresosDB,
                            query,
                            dbLoadAttributesImplementation,
                            recurse,
                            referencedIds);
                        // This Code's parent is cleared first, so if no pair names it, it ends up
                        // without a parent.
                        m_implementation = null;
                        // get referenced objects from cache
                        boolean isDbClassLoadCode = false;
                        for (Pair<Long, IImplementation> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            ICode other = (ICode) cache.getEntity(dbGetType(), id);
                            // not found in cache? try to load
                            if ((other == null) && !isDbClassLoadCode) {
                                // A Code missing from the cache triggers one load of every Code
                                // row; the flag keeps that to once per pass, and an ID still
                                // missing afterwards is skipped.
                                dbClassLoadCode(m_tresosDB, false);
                                isDbClassLoadCode = true;
                                // now it should be there, try again
                                other = (ICode) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof Code) {
                                ((Code) other).m_implementation = referencedId.getLast();
                            }
                        }
                        // Marking slot 0 makes later calls skip the query; the short name cache is
                        // cleared because parent links changed.
                        cache.setLoaded(dbGetType(), 0);
                        clearShortNameCache();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    return;
                }
            }
        }
    }

    protected void dbSaveImplementation(int ref) throws TresosDBException {
        // Only a stored Code that has a parent is passed on to dbSetImplementation.
        if (dbIsPersistent()) {
            // is the object already initialized?
            if (m_implementation != null) {
                dbSetImplementation(m_implementation, ref);
            }
        }
    }

    protected void setArtifactDescriptors_(Set<IAutosarEngineeringObject> artifactDescriptors) {
        // The current set is copied before removing, because getArtifactDescriptors returns a live
        // view that removeArtifactDescriptor changes; iterating the view directly would throw
        // ConcurrentModificationException.
        Set<? extends IAutosarEngineeringObject> entities = getArtifactDescriptors();
        if (entities != null) {
            for (IAutosarEngineeringObject entity : new ArrayList<IAutosarEngineeringObject>(entities)) {
                this.removeArtifactDescriptor(entity);
            }
        }
        // A null argument just leaves the Code without artifact descriptors.
        if (artifactDescriptors != null) {
            for (IAutosarEngineeringObject entity : artifactDescriptors) {
                this.addArtifactDescriptor(entity);
            }
        }
    }

    protected LinkedHashSet<AutosarEngineeringObject> getArtifactDescriptors_() {
        dbLoadArtifactDescriptor(false);
        @SuppressWarnings("unchecked")
        LinkedHashSet<AutosarEngineeringObject> result = (LinkedHashSet<AutosarEngineeringObject>) ((Object) m_artifactDescriptors);
        return result;
    }

    @Override
    public void addArtifactDescriptor(IAutosarEngineeringObject artifactDescriptor) throws TresosDBException {
        // A null child is rejected; the lazy load runs before the contains check, so a child
        // already linked in the database counts as present.
        Assert.assertNotNull("artifactDescriptor", artifactDescriptor);
        // After the checks the set is not touched here: the link is handed to the child's
        // nonRecursiveSetCode, which requires a child of the AutosarEngineeringObject class
        // because of the cast.
        dbLoadArtifactDescriptor(false);

        // check set contains object
        if (m_artifactDescriptors.contains(artifactDescriptor)) {
            return;
        }

        // check parent tresosdb
        checkAddArtifactDescriptor(artifactDescriptor);

        // non-recursively add
        ((AutosarEngineeringObject) artifactDescriptor).nonRecursiveSetCode(this);
    }

    /**
     * Adds the child to the set of children.
     * <p>This is an internal implementation method. Do not use unless you know what you are doing.
     *
     * @param artifactDescriptor the child to add.
     * @throws TresosDBException if the database layer throws an exception.
     */
    public void nonRecursiveAddArtifactDescriptor(IAutosarEngineeringObject artifactDescriptor) throws TresosDBException {
        // Called from the child side; it adds to the set, writes this Code's ID into the child's
        // row when this Code is stored, and clears the short name cache since the child names
        // changed.
        dbLoadArtifactDescriptor(false);
        m_artifactDescriptors.add(artifactDescriptor);
        dbSetArtifactDescriptor(artifactDescriptor);
        clearShortNameCache();
    }

    private void checkAddArtifactDescriptor(IAutosarEngineeringObject artifactDescriptor) throws TresosDBException {
        if (artifactDescriptor == null) {
            return;
        }
        // A child already stored but without a parent is a root and cannot be adopted; a child in
        // another database is refused, and identifiable children also go through
        // checkAddNewShortNameChild.
        IClassEntity parent = ((IClassEntity) artifactDescriptor).modelGetParent();
        if ((artifactDescriptor.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if ((dbGetTresosDB() != null) && (artifactDescriptor.dbGetTresosDB() != null) &&
            (dbGetTresosDB() != artifactDescriptor.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
        if (artifactDescriptor instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) artifactDescriptor);
        }
    }

    @Override
    public void removeArtifactDescriptor(IAutosarEngineeringObject artifactDescriptor) throws TresosDBException {
        Assert.assertNotNull("artifactDescriptor", artifactDescriptor);
        dbLoadArtifactDescriptor(false);

        // check set contains object
        if (m_artifactDescriptors.contains(artifactDescriptor)) {
            // The child leaves the set before its setCode(null), so any call back into
            // nonRecursiveRemoveArtifactDescriptor finds it gone; its row's Code column is then
            // cleared.
            m_artifactDescriptors.remove(artifactDescriptor);
            artifactDescriptor.setCode(null);
            dbUnsetArtifactDescriptor(artifactDescriptor);
            clearShortNameCache();
        }
    }

    /**
     * Removes the child from the set of children.
     * <p>This is an internal implementation method. Do not use unless you know what you are doing.
     *
     * @param artifactDescriptor the child to remove.
     * @throws TresosDBException if the database layer throws an exception.
     */
    public void nonRecursiveRemoveArtifactDescriptor(IAutosarEngineeringObject artifactDescriptor)
            throws TresosDBException {
        // Unlike removeArtifactDescriptor this leaves the child's own Code pointer alone, for
        // calls that come from the child.
        Assert.assertNotNull("artifactDescriptor", artifactDescriptor);
        dbLoadArtifactDescriptor(false);
        if (m_artifactDescriptors.contains(artifactDescriptor)) {
            m_artifactDescriptors.remove(artifactDescriptor);
            dbUnsetArtifactDescriptor(artifactDescriptor);
            clearShortNameCache();
        }
    }

    protected void unsetAllArtifactDescriptor() throws TresosDBException {
        // Loads first so children stored in the database but not yet in memory are detached too.
        dbLoadArtifactDescriptor(false);
        if (m_artifactDescriptors == null) {
            return;
        }
        // Iterates a copy because setCode(null) on a child may remove it from
        // m_artifactDescriptors.
        for (IAutosarEngineeringObject artifactDescriptor : new ArrayList<IAutosarEngineeringObject>(m_artifactDescriptors)) {
            artifactDescriptor.setCode(null);
            dbUnsetArtifactDescriptor(artifactDescriptor);
        }
        m_artifactDescriptors.clear();
        clearShortNameCache();
    }

    @Override
    public Set<? extends IAutosarEngineeringObject> getArtifactDescriptors() throws TresosDBException {
        dbLoadArtifactDescriptor(false);
        // The returned view is read-only but live: later adds and removes on this Code show
        // through it.
        return Collections.unmodifiableSet(m_artifactDescriptors);
    }

    @Override
    public boolean isArtifactDescriptorOptional() {
        return true;
    }

    private void dbSetArtifactDescriptor(IAutosarEngineeringObject artifactDescriptor) throws TresosDBException {
        // DB_SAVE_BOTH stores a new child together with its associations.
        dbSetArtifactDescriptor(artifactDescriptor, DB_SAVE_BOTH);
    }

    // remembers which link has already been set when saving to the database
    private HashSet<IAutosarEngineeringObject> m_dbIsSetArtifactDescriptors =
        new HashSet<IAutosarEngineeringObject>(4);

    private void dbSetArtifactDescriptor(IAutosarEngineeringObject artifactDescriptor, int ref)
            throws TresosDBException {

        // if not persistent, do nothing for now
        // saving will be done if this object is saved
        if (dbIsPersistent()) {

            // lock the database accessor for the update operations
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // The child save and the link update run under the accessor lock so code synchronizing
            // on it sees them together.
            synchronized (accessor) {

                // An unsaved child is saved first because the link is written into the child's own
                // row, which needs its ID; a stored child is saved again only for an
                // associations-only request.
                if (!artifactDescriptor.dbIsPersistent()) {
                    // save the child first
                    ((IPersistentEntity) artifactDescriptor).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    // save the child's references
                    ((IPersistentEntity) artifactDescriptor).dbSave(m_tresosDB, ref);
                }
                // check whether referenced object is already set
                if (!m_dbIsSetArtifactDescriptors.contains(artifactDescriptor)) {

                    // set the child's code pointer
                    long otherId = artifactDescriptor.dbGetId();
                    // The update sets AutosarEngineeringObject_Code_ID on the child's
                    // CMN2_EngineeringObject row: parameter 1 is this Code's ID, parameter 2 the
                    // child's row ID.
                    PreparedStatement query = accessor.getPreparedStatement("Code_dbSetArtifactDescriptor");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("Code_dbSetArtifactDescriptor",
                                accessor.createUpdateRow("CMN2_EngineeringObject",
                                    "ID",
                                    null,
                                    new String[] {
                                            "AutosarEngineeringObject_Code_ID"
                                    }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);

                        // remember this link has been set
                        m_dbIsSetArtifactDescriptors.add(artifactDescriptor);
                    } catch (SQLException e) {
                        // A failure is queued and the link not recorded, so a later save tries it
                        // again.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
        }
    }

    private void dbUnsetArtifactDescriptor(IAutosarEngineeringObject artifactDescriptor) {
        // Only a link recorded as written is cleared in the database; in every case the child
        // leaves the tracking set at the end.
        if (dbIsPersistent() && // this is persistent?
                (artifactDescriptor.dbIsPersistent()) && // artifactDescriptor is persistent?
                m_dbIsSetArtifactDescriptors.contains(artifactDescriptor)) { // artifactDescriptor is linked to this?

            // lock the database accessor for the update operations
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                long otherId = artifactDescriptor.dbGetId();

                // remove this id from the child
                PreparedStatement query = accessor.getPreparedStatement("Code_dbSetArtifactDescriptor");
                try {
                    if (query == null) {
                        // Reuses the statement registered under the set key, since clearing is the
                        // same update with SQL NULL in parameter 1.
                        query = accessor.createPreparedStatement("Code_dbSetArtifactDescriptor",
                            accessor.createUpdateRow("CMN2_EngineeringObject",
                                "ID",
                                null,
                                new String[] {
                                        "AutosarEngineeringObject_Code_ID"
                                }));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // remember this link has been unset
        m_dbIsSetArtifactDescriptors.remove(artifactDescriptor);
    }

    protected void dbLoadArtifactDescriptor(boolean recurse) {

        // Loads the children of every cached Code in one query and marks cache slot 1 as loaded;
        // with recurse, this Code's set is discarded and rebuilt from the rows.
        if (dbIsPersistent()) {

            // lock the database accessor for the load operation
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {

                // already loaded?
                if (cache.isLoaded(dbGetType(), 1)) {
                    // Already loaded and no recursion: the in-memory set is taken as it is, and
                    // only an empty one is created if none exists.
                    if (!recurse) {
                        if (m_artifactDescriptors == null) {
                            m_artifactDescriptors = new LinkedHashSet<IAutosarEngineeringObject>();
                        }
                        return;
                    } else {
                        m_artifactDescriptors = null;
                    }
                }

                // load referenced objects
                List<String> dbLoadAttributesArtifactDescriptor = Arrays.asList(new String[] {
                                 "category", "domain", "shortLabel"
                });
                // The select returns every engineering object row with its Code ID column last;
                // the three attributes let the subtype loader build children from the rows.
                PreparedStatement query = accessor.getPreparedStatement("Code_dbLoadArtifactDescriptor");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("Code_dbLoadArtifactDescriptor",
                            accessor.createSelectRow("CMN2_EngineeringObject",
                                "ID",
                                "EngineeringObject_Type",
                                "AutosarEngineeringObject_Code_ID",
                                dbLoadAttributesArtifactDescriptor.toArray(new String[dbLoadAttributesArtifactDescriptor
                                        .size()])));
                    }
                    List<Pair<Long, IAutosarEngineeringObject>> referencedIds =
                        new ArrayList<Pair<Long, IAutosarEngineeringObject>>();
                    AutosarEngineeringObject.dbClassLoadAutosarEngineeringObject(m_tresosDB,
                        query,
                        dbLoadAttributesArtifactDescriptor,
                        recurse,
                        referencedIds);

                    // get referenced objects from cache
                    boolean isDbClassLoadCode = false;
                    // Each pair names the owning Code ID; children go into whichever cached Code
                    // owns them and are marked as already linked, so saving does not rewrite those
                    // links.
                    for (Pair<Long, IAutosarEngineeringObject> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        ICode other = (ICode) cache.getEntity(dbGetType(), id);
                        // not found in cache? try to load
                        if ((other == null) && !isDbClassLoadCode) {
                            // Same single fallback load of all Codes as for the parent
                            // association.
                            dbClassLoadCode(m_tresosDB, false);
                            isDbClassLoadCode = true;
                            // now it should be there, try again
                            other = (ICode) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof Code) {
                            if (((Code) other).m_artifactDescriptors == null) {
                                ((Code) other).m_artifactDescriptors = new LinkedHashSet<IAutosarEngineeringObject>();
                            }
                            ((Code) other).m_artifactDescriptors.add(referencedId.getLast());
                            ((Code) other).m_dbIsSetArtifactDescriptors.add(referencedId.getLast());
                        }
                    }
                    // The short name cache is cleared because the child sets, and with them the
                    // child names, changed.
                    cache.setLoaded(dbGetType(), 1);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Whether or not anything was loaded, the set ends non-null, so addArtifactDescriptor and
        // the other users can skip a null check; this also covers a Code never stored.
        synchronized (this) {
            if (m_artifactDescriptors == null) {
                m_artifactDescriptors = new LinkedHashSet<IAutosarEngineeringObject>();
            }
        }
    }

    /**
     * Writes the link for each child, saving unsaved children first; a missing set is replaced by
     * an empty one.
     */
    protected void dbSaveArtifactDescriptor(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // is the object already initialized?
            if (m_artifactDescriptors != null) {
                for (IAutosarEngineeringObject o : m_artifactDescriptors) {
                    dbSetArtifactDescriptor(o, ref);
                }
            } else {
                m_artifactDescriptors = new LinkedHashSet<IAutosarEngineeringObject>();
            }
        }
    }

    protected void setCallbackHeaders_(Set<IServiceNeeds> callbackHeaders) {
        // Copied before removing, as for the artifact descriptors, since the returned view is
        // backed by m_callbackHeaders.
        Set<? extends IServiceNeeds> entities = getCallbackHeaders();
        if (entities != null) {
            for (IServiceNeeds entity : new ArrayList<IServiceNeeds>(entities)) {
                this.removeCallbackHeader(entity);
            }
        }
        if (callbackHeaders != null) {
            for (IServiceNeeds entity : callbackHeaders) {
                this.addCallbackHeader(entity);
            }
        }
    }

    protected LinkedHashSet<AbstractServiceNeeds> getCallbackHeaders_() {
        dbLoadCallbackHeader(false);
        // checkCallbackHeader prunes references whose target is no longer stored before the live
        // internal set is returned.
        checkCallbackHeader();
        @SuppressWarnings("unchecked")
        LinkedHashSet<AbstractServiceNeeds> result = (LinkedHashSet<AbstractServiceNeeds>) ((Object) m_callbackHeaders);
        return result;
    }

    @Override
    public void addCallbackHeader(IServiceNeeds callbackHeader) throws TresosDBException {
        Assert.assertNotNull("callbackHeader", callbackHeader);
        // Callback headers are references, not children: no parent changes and no short-name check
        // runs.
        dbLoadCallbackHeader(false);
        // check set contains object
        if (m_callbackHeaders.contains(callbackHeader)) {
            return;
        }
        // check parent tresosdb
        checkAddCallbackHeader(callbackHeader);
        // The set is updated first; for a stored Code, dbSetCallbackHeader then requires a stored
        // target and inserts one link row.
        m_callbackHeaders.add(callbackHeader);
        dbSetCallbackHeader(callbackHeader);
    }

    private void checkAddCallbackHeader(IServiceNeeds callbackHeader) throws TresosDBException {
        // Only the database is compared; either side not yet stored passes.
        if ((dbGetTresosDB() != null) && (callbackHeader.dbGetTresosDB() != null) &&
            (dbGetTresosDB() != callbackHeader.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeCallbackHeader(IServiceNeeds callbackHeader) throws TresosDBException {
        Assert.assertNotNull("callbackHeader", callbackHeader);
        dbLoadCallbackHeader(false);

        // check set contains object
        if (!m_callbackHeaders.contains(callbackHeader)) {
            return;
        }
        // The link row is deleted only when it was written and both sides are stored.
        m_callbackHeaders.remove(callbackHeader);
        dbUnsetCallbackHeader(callbackHeader);
    }

    protected void unsetAllCallbackHeader() throws TresosDBException {
        // null the set before unsetting
        Set<? extends IServiceNeeds> callbackHeaders = m_callbackHeaders;
        // The field is nulled before the database delete; the next access through
        // dbLoadCallbackHeader creates a fresh set. The old set is kept only to clear its tracking
        // entries.
        m_callbackHeaders = null;
        dbUnsetCallbackHeader(callbackHeaders);
    }

    @Override
    public Set<? extends IServiceNeeds> getCallbackHeaders() throws TresosDBException {
        dbLoadCallbackHeader(false);
        // For a stored Code, reading the references prunes those whose target is no longer stored,
        // so the caller does not see them.
        checkCallbackHeader();
        return Collections.unmodifiableSet(m_callbackHeaders);
    }

    private void checkCallbackHeader() throws TresosDBException {
        // Only a stored Code is pruned. Targets no longer stored are collected first and removed
        // after the loop, since removing during iteration would fail; their link rows are then
        // deleted.
        if (dbIsPersistent()) {
            Set<IServiceNeeds> dangling = null;
            for (IServiceNeeds callbackHeader : m_callbackHeaders) {
                if (!callbackHeader.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<IServiceNeeds>();
                    }
                    dangling.add(callbackHeader);
                }
            }
            if (dangling != null) {
                m_callbackHeaders.removeAll(dangling);
                dbUnsetCallbackHeaders_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isCallbackHeaderOptional() {
        return true;
    }

    private void dbSetCallbackHeader(IServiceNeeds callbackHeader) throws TresosDBException {
        dbSetCallbackHeader(callbackHeader, DB_SAVE_BOTH);
    }

    // remembers which link has already been set when saving to the database
    private HashSet<IServiceNeeds> m_dbIsSetCallbackHeaders = new HashSet<IServiceNeeds>(4);

    private void dbSetCallbackHeader(IServiceNeeds callbackHeader, int ref) throws TresosDBException {

        // if not persistent, do nothing for now
        // saving will be done if this object is saved
        if (dbIsPersistent()) {

            // lock the database accessor for the update operations
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                // referenced entity must already be saved
                if (!callbackHeader.dbIsPersistent()) {
                    // A stored Code cannot link to an unsaved target, because the link row needs
                    // the target's ID; the message names this Code's nearest identifiable path.
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("Code",
                            "callbackHeader",
                            getNearestIdentifiableAsPath(),
                            "IServiceNeeds"));
                }
                // check whether referenced object is already set
                if (m_dbIsSetCallbackHeaders.contains(callbackHeader)) {
                    // Targets already linked are skipped, so repeated saves insert no duplicate
                    // link rows.
                    return;
                }

                // insert into reference table
                long otherId = callbackHeader.dbGetId();
                // Inserts the pair of this Code's ID and the target ID into
                // REF2_Code_callbackHeader.
                PreparedStatement query = accessor.getPreparedStatement("Code_dbSetCallbackHeader");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("Code_dbSetCallbackHeader",
                            accessor.createInsertRow("REF2_Code_callbackHeader",
                                null,
                                new String[] {
                                        "ID",
                                        "Code_CallbackHeader_ID"
                                }));
                    }

                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);

                    // remember this link has been set
                    m_dbIsSetCallbackHeaders.add(callbackHeader);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
        }
    }

    private void dbUnsetCallbackHeader(IServiceNeeds callbackHeader) {
        // Deletes the one link row matching both IDs; the target leaves the tracking set even when
        // nothing was written.
        if (dbIsPersistent() && // this is persistent?
                callbackHeader.dbIsPersistent() && // callbackHeader is persistent?
                m_dbIsSetCallbackHeaders.contains(callbackHeader)) { // callbackHeader is linked to this?

            // lock the database accessor for the update operations
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                PreparedStatement query = accessor.getPreparedStatement("Code_dbUnSetCallbackHeader");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("Code_dbUnSetCallbackHeader",
                            accessor.deleteRowById2("REF2_Code_callbackHeader", "ID", "Code_CallbackHeader_ID"));
                    }

                    query.setLong(1, m_dbId);
                    query.setLong(2, callbackHeader.dbGetId());
                    dbExecuteUpdate(query);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // remember this link has been unset
        m_dbIsSetCallbackHeaders.remove(callbackHeader);
    }

    /**
     * Only this Code's ID is bound; which link rows go is decided by the statement's check against
     * CMN2_ServiceNeeds, and the passed set only updates the tracking set.
     */
    private void dbUnsetCallbackHeaders_Dangling(Set<IServiceNeeds> dangling) {
        if (dbIsPersistent()) { // this is persistent?

            // lock the database accessor for the update operations
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                // remove links from this to any entity that is no longer persistent
                PreparedStatement query = accessor.getPreparedStatement("Code_dbUnSetCallbackHeaders_Dangling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("Code_dbUnSetCallbackHeaders_Dangling",
                            accessor.deleteRowByExclusionSelect("REF2_Code_callbackHeader",
                                "ID",
                                "Code_CallbackHeader_ID",
                                "CMN2_ServiceNeeds",
                                "ID"));
                    }

                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // remember these links have been unset
        m_dbIsSetCallbackHeaders.removeAll(dangling);
    }

    /**
     * Deletes every link row of this Code at once; a null set is allowed and leaves the tracking
     * set unchanged.
     */
    private void dbUnsetCallbackHeader(Set<? extends IServiceNeeds> callbackHeaders) {

        if (dbIsPersistent()) { // this is persistent?

            // lock the database accessor for the update operations
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                PreparedStatement query = accessor.getPreparedStatement("Code_dbUnSetAllCallbackHeader");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("Code_dbUnSetAllCallbackHeader",
                            accessor.deleteRowById("REF2_Code_callbackHeader", "ID"));
                    }

                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // remember these links have been unset
        if (callbackHeaders != null) {
            for (IServiceNeeds callbackHeader : callbackHeaders) {
                m_dbIsSetCallbackHeaders.remove(callbackHeader);
            }
        }
    }

    /**
     * Same class-wide lazy load as for artifact descriptors, using cache slot 2 and the link table
     * instead of a column on the target row.
     */
    protected void dbLoadCallbackHeader(boolean recurse) {

        if (dbIsPersistent()) {

            // lock the database accessor for the load operation
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {

                // already loaded?
                if (cache.isLoaded(dbGetType(), 2)) {
                    if (!recurse) {
                        if (m_callbackHeaders == null) {
                            m_callbackHeaders = new LinkedHashSet<IServiceNeeds>();
                        }
                        return;
                    } else {
                        m_callbackHeaders = null;
                    }
                }

                // load referenced objects
                List<String> dbLoadAttributesCallbackHeader =
                    Arrays.asList(new String[] {
                            "category",
                            "uuid",
                            "shortName",
                            "maxCommMode",
                            "diagRequirement",
                            "securityAccessLevel",
                            "dtcKind",
                            "dtcNumber",
                            "considerPtoStatus",
                            "obdDtcNumber",
                            "udsDtcNumber",
                            "reportBehavior",
                            "prestoredFreezeframeStoredInNvm",
                            "usesMonitorData",
                            "reliability",
                            "writingPriority",
                            "writingFrequency",
                            "NDataSets",
                            "readonly",
                            "resistantToChangedSw",
                            "restoreAtStart",
                            "writeOnlyOnce",
                            "storeAtShutdown",
                            "calcRamBlockCrc",
                            "checkStaticBlockId",
                            "writeVerification",
                            "NRomBlocks",
                            "ramBlockStatusControl",
                            "cyclicWritingPeriod",
                            "storeCyclic",
                            "storeEmergency",
                            "storeImmediate",
                            "useAutoValidationAtShutDown",
                            "useCRCCompMechanism",
                            "selectBlockForFirstInitAll",
                            "storeOnChange",
                            "testId",
                            "infoType",
                            "dataLength",
                            "testId",
                            "unitAndScalingId",
                            "onBoardMonitorId",
                            "updateKind",
                            "parameterId",
                            "dataLength",
                            "standard",
                            "iumprGroup",
                            "connectionType",
                            "denominatorGroup",
                            "activateAtStart",
                            "enableDeactivation",
                            "expectedAliveCycle",
                            "minAliveCycle",
                            "maxAliveCycle",
                            "toleratedFailedCycles",
                            "maximumKeyLength",
                            "cryptoKeyDescription",
                            "algorithmFamily",
                            "algorithmMode",
                            "serviceRequestCallbackType",
                            "didNumber",
                            "freezeCurrentStateSupported",
                            "shortTermAdjustmentSupported",
                            "resetToDefaultSupported",
                            "diagRoutineType",
                            "ridNumber",
                            "didNumber",
                            "dataLength",
                            "diagnosticValueAccess",
                            "fixedLength",
                            "processingStyle",
                            "initialStatus",
                            "dtcKind",
                            "dtcNumber",
                            "obdDtcNumber",
                            "udsDtcNumber",
                            "operationCycle",
                            "operationCycleAutomaticEnd",
                            "operationCycleAutostart",
                            "initialStatus",
                            "dataLengthRequest",
                            "dataLengthResponse",
                            "routingActivationType",
                            "dataLengthRequest",
                            "dataLengthResponse",
                            "routingActivationType",
                            "dtcFormatType",
                            "notificationTime",
                            "verificationStatusIndicationMode",
                            "type",
                            "denominatorCondition",
                            "useSmartSensorApi",
                    });
                // The attribute list covers columns of the service needs subtypes so the loader
                // can build any of them from the joined rows; the join goes through
                // REF2_Code_callbackHeader and returns the owning Code ID last.
                PreparedStatement query = accessor.getPreparedStatement("Code_dbLoadCallbackHeader");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("Code_dbLoadCallbackHeader",
                            accessor.createSelectIdsFromJoin("CMN2_ServiceNeeds",
                                "ID",
                                "ServiceNeeds_Type",
                                "REF2_Code_callbackHeader",
                                "ID",
                                "Code_CallbackHeader_ID",
                                dbLoadAttributesCallbackHeader.toArray(new String[dbLoadAttributesCallbackHeader.size()])));
                    }
                    List<Pair<Long, IServiceNeeds>> referencedIds = new ArrayList<Pair<Long, IServiceNeeds>>();
                    AbstractServiceNeeds.dbClassLoadAbstractServiceNeeds(m_tresosDB,
                        query,
                        dbLoadAttributesCallbackHeader,
                        recurse,
                        referencedIds);

                    // get referenced objects from cache
                    boolean isDbClassLoadCode = false;
                    // Each target is added to its owning cached Code and recorded as linked, so a
                    // later save does not insert the link row again.
                    for (Pair<Long, IServiceNeeds> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        ICode other = (ICode) cache.getEntity(dbGetType(), id);
                        // not found in cache? try to load
                        if ((other == null) && !isDbClassLoadCode) {
                            dbClassLoadCode(m_tresosDB, false);
                            isDbClassLoadCode = true;
                            // now it should be there, try again
                            other = (ICode) cache.getEntity(dbGetType(), id);
                        }
                        // found?
                        if (other != null) {
                            if (((Code) other).m_callbackHeaders == null) {
                                ((Code) other).m_callbackHeaders = new LinkedHashSet<IServiceNeeds>();
                            }
                            ((Code) other).m_callbackHeaders.add(referencedId.getLast());
                            ((Code) other).m_dbIsSetCallbackHeaders.add(referencedId.getLast());
                        }
                    }
                    // Marks slot 2 as loaded for all Codes, so later calls skip the query.
                    cache.setLoaded(dbGetType(), 2);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Ensures a non-null set in every case, including a Code never stored.
        if (m_callbackHeaders == null) {
            m_callbackHeaders = new LinkedHashSet<IServiceNeeds>();
        }
    }

    /**
     * Inserts the link rows not yet written; each target must already be stored or
     * dbSetCallbackHeader throws.
     */
    protected void dbSaveCallbackHeader(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // is the object already initialized?
            if (m_callbackHeaders != null) {
                for (IServiceNeeds o : m_callbackHeaders) {
                    dbSetCallbackHeader(o, ref);
                }
            } else {
                m_callbackHeaders = new LinkedHashSet<IServiceNeeds>();
            }
        }
    }

    /**
     * Returns all possible parent types of this class in the model structure.
     *
     * @return a (possibly empty) list of classes of parents.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists the three model types a Code may sit under, while modelGetParent here resolves
        // only an Implementation parent.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IImplementation.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        // Going through getImplementation triggers the lazy parent load; only the Implementation
        // link counts, and without it null is returned.
        IClassEntity parent = (IClassEntity) getImplementation();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent() {
        // Feeds the root checks: a stored Code without a parent counts as a root.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // Uses the protected constructor, so the new instance has a fresh random UUID and no short
        // name.
        return new Code();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Only an engineering object whose parent is this Code gets the role name; anything else
        // gives null.
        if ((entity instanceof IAutosarEngineeringObject) && (entity.modelGetParent() == this)) {
            return "artifactDescriptor";
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        // Built on the first call and then shared as an unmodifiable static list by all Code
        // instances.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = java.util.Arrays.asList(new String[] {
                     "artifactDescriptor"
            });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // Returns a fresh list of the children after the lazy load; changing it does not change
        // this Code.
        results.addAll(getArtifactDescriptors_());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A string switch on a null name throws NullPointerException; an unknown name throws
        // TresosDBException with CODE_INVALID_TYPE.
        switch (name) {
        case "artifactDescriptor":
            results.addAll(getArtifactDescriptors_());
            return results;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        case "artifactDescriptor":
            // The type check turns a wrong child into a TresosDBException naming the expected type
            // rather than a ClassCastException.
            if (!(child instanceof IAutosarEngineeringObject)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +
                    IAutosarEngineeringObject.class.getSimpleName());
            }
            addArtifactDescriptor((IAutosarEngineeringObject) child);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        case "artifactDescriptor":
            if (!(child instanceof IAutosarEngineeringObject)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +
                    IAutosarEngineeringObject.class.getSimpleName());
            }
            removeArtifactDescriptor((IAutosarEngineeringObject) child);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        case "artifactDescriptor":
            // Artifact descriptors are many-valued, not splitable and unordered; these three
            // queries answer only for that role.
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }


    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        case "artifactDescriptor":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        case "artifactDescriptor":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }


    private static List<String> s_modelReferenceNames = null;

    /**
     * Maps the role name to the interface a child must implement.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
        case "artifactDescriptor":
            return IAutosarEngineeringObject.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        // Built on the first call and shared like the child names.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = java.util.Arrays.asList(new String[] {
                     "callbackHeader"
            });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // The double raw cast lets the IServiceNeeds set be added as IClassEntity;
        // getCallbackHeaders first prunes links to targets no longer stored.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getCallbackHeaders());
        return results;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "callbackHeader":
            results.addAll((Collection<? extends IClassEntity>) (Collection) getCallbackHeaders());
            return results;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        case "callbackHeader":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        case "callbackHeader":
            // callbackHeader is the only reference name and answers true here.
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        case "callbackHeader":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "callbackHeader":
            if (!(ref instanceof IServiceNeeds)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
                    IServiceNeeds.class.getSimpleName());
            }
            // Adding through the model checks the type and then follows addCallbackHeader, so a
            // stored Code still needs a stored target.
            addCallbackHeader((IServiceNeeds) ref);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "callbackHeader":
            if (!(ref instanceof IServiceNeeds)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
                    IServiceNeeds.class.getSimpleName());
            }
            removeCallbackHeader((IServiceNeeds) ref);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        case "callbackHeader":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }


    private static List<String> s_modelAttributeNames = null;

    /**
     * Maps the reference name to the interface its targets implement.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        case "callbackHeader":
            return IServiceNeeds.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = java.util.Arrays.asList(new String[] {
                     "category",
                     "uuid",
                     "shortName"
            });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // An invalid attribute yields an empty list, a valid one a single element.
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

    public List<Object> modelGetAttributes() {
        // Values appear in the order category, uuid, shortName with invalid ones left out, so
        // positions shift: with no category, the UUID is at index 0.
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

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "category":
            // Values are cast to String; any other type raises ClassCastException.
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

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "category":
            // The value is ignored: removing marks the attribute invalid, which a save writes as
            // SQL NULL.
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

    @Override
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
     * Verifies the entity using the specified verifier and, if recursive is true,
     * its artifact descriptors as well.
     *
     * @param verifier the verifier; must be an {@link AbstractVerifier}.
     * @param recursive if true, the child entities are verified too.
     * @param status the status of the verification.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier runs the Code checks: the inherited checks first, then
        // verifyCode, then each artifact descriptor when recursive. A missing or other verifier
        // only adds a status entry, and only when a status is given.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyCode(this, status);
            if (recursive) {
                for (IAutosarEngineeringObject child : getArtifactDescriptors_()) {
                    child.verify(verifier, true, status);
                }
            }
        } else
        if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation.Code"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                    "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation.Code"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name Code.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "Code");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "Code", attributeName);
    }


    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // Reference equality first, then equals, so setting the same name, null to null included,
        // does nothing.
        if (m_shortName != shortName &&
            (m_shortName == null || !m_shortName.equals(shortName))) {
            // During dbLoad m_dbLoop is set, so the loaded name is stored directly without asking
            // the parent or triggering the lazy parent load.
            if (!m_dbLoop) {
                IEntity parent = this.getImplementation();
                if (parent != null) {
                    if (parent instanceof AbstractImplementation) {
                        // The parent is locked while it renames its entry for this Code and the
                        // field changes, so for code that also locks the parent both changes
                        // happen together.
                        synchronized (parent) {
                            ((AbstractImplementation) parent).renameCodeDescriptor(this, shortName);
                            super.setShortName(shortName);
                        }
                        return;
                    } else {
                        // A parent of another IImplementation type cannot rename its child, so the
                        // change is refused.
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " +
                            AbstractImplementation.class.getSimpleName());
                    }
                }
            }
            // A Code without a parent, or one being loaded, just stores the name.
            super.setShortName(shortName);
        }
    }


}
