/*
 * Persists one mapping entity that ties an RTE event instance ref (an owned child) to an OS task
 * proxy (a plain reference) under a SystemMapping parent, with a long offset beside the inherited
 * category, uuid and shortName. Attribute setters write through dbSave, which inserts or updates a
 * row in SYS2_RteEventInSystemToOsTaskProxyMapping inside a transaction it opens only when none is
 * active. Each association is loaded lazily by a class-wide query whose results are spread over
 * the cached instances, guarded by per-type loaded flags 0, 1 and 2 in the shared
 * PersistentEntityCache. The static dbClassLoad methods turn result rows into instances, reusing
 * cached ones by database id. The model* methods give name-based generic access to the same child,
 * reference and attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.instancerefs.RteEventInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IOsTaskProxy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.instancerefs.IRteEventInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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
 * Holds the mapping's state whether detached or stored; once m_tresosDB is set and m_dbId is
 * non-negative, the attribute setters write to the database at once through dbSave().
 */
public class RteEventInSystemToOsTaskProxyMapping extends AbstractIdentifiable implements IPersistentEntity,
        IIdentifiableClassEntity, IRteEventInSystemToOsTaskProxyMapping, IConstants, IModelElementNames {
    /**
     * Bit 0 (value 1) records whether m_offset holds a value; no other bit is used in this class.
     * Example: 0 after construction, 1 after setOffset(5), back to 0 after setOffsetInvalid().
     */
    private long m_validMask = 0;

    /**
     * Meaningful only while bit 0 of m_validMask is set; when the bit is clear the last number
     * stays here, but isOffsetValid and the save path treat the offset as absent.
     */
    protected long m_offset;

    /**
     * Used by newInstance for generic creation; the short name stays unset, but the entity gets a
     * fresh random UUID, so two new instances differ in uuid.
     */
    protected RteEventInSystemToOsTaskProxyMapping() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * A null or empty short name is rejected by Assert before anything is stored. No SystemMapping
     * is attached yet, so setShortName skips the parent rename and goes straight to the
     * superclass.
     */
    public RteEventInSystemToOsTaskProxyMapping(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Reports the public interface as the entity's type, while dbGetType below returns the
     * implementation class, which keys the entity cache lookups and the loaded flags used by the
     * association loaders.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IRteEventInSystemToOsTaskProxyMapping.class;
    }

    @Override
    public Class<?> dbGetType() {
        return RteEventInSystemToOsTaskProxyMapping.class;
    }

    /**
     * Binds to an existing row and reads its attributes with dbLoad's own query; dbLoad throws if
     * id is negative or tresosDB is null.
     */
    @Deprecated
    public RteEventInSystemToOsTaskProxyMapping(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reads attributes from the current row of an already positioned result instead of querying;
     * attributes must name the selected columns in order, with the id in column 1.
     */
    @Deprecated
    public RteEventInSystemToOsTaskProxyMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Moves this entity and its owned rteEvent child to another database handle; the identity
     * check ends the call early when nothing changes. The osTaskProxy target is a reference, not a
     * child, so it keeps its own handle.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        if (m_rteEvent != null) {
            ((AbstractARObject) m_rteEvent).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Loads every row of the table. The selectIds statement is created once under its name and
     * fetched from the accessor afterwards, then handed to the statement-based loader with null
     * attributes, so each instance not yet cached runs its own dbLoad query.
     */
    public static LinkedHashSet<IRteEventInSystemToOsTaskProxyMapping> dbClassLoadRteEventInSystemToOsTaskProxyMapping(
            TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("RteEventInSystemToOsTaskProxyMapping_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("RteEventInSystemToOsTaskProxyMapping_selectIds",
                    accessor.createSelectIds("SYS2_RteEventInSystemToOsTaskProxyMapping", "ID", null, null));
        }
        return dbClassLoadRteEventInSystemToOsTaskProxyMapping(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one entity by id. The row statement goes through createPreparedStatement on each call,
     * is bound to the id and run by the set-based loader; the first element is returned, or null
     * when the row is missing, binding fails or loading queued an error.
     */
    public static IRteEventInSystemToOsTaskProxyMapping dbClassLoadRteEventInSystemToOsTaskProxyMapping(
            TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                "RteEventInSystemToOsTaskProxyMapping_selectClassById",
                accessor.createSelectRowById("SYS2_RteEventInSystemToOsTaskProxyMapping", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IRteEventInSystemToOsTaskProxyMapping> loadedClasses = dbClassLoadRteEventInSystemToOsTaskProxyMapping(
                tresosDB, selectClassById, null, recurse);
        // The set holds at most one entity here, since the statement selects a single ID.
        return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Overload that does not collect referring ids.
     */
    public static LinkedHashSet<IRteEventInSystemToOsTaskProxyMapping> dbClassLoadRteEventInSystemToOsTaskProxyMapping(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadRteEventInSystemToOsTaskProxyMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core row-to-entity loader. Holding the accessor lock, it runs the statement, turns each row
     * into a cached or new instance and closes the result; only after that does recurse load each
     * instance's associations. Query and SQL failures are queued on tresosDB, and whatever was
     * collected so far is returned, possibly an empty set.
     */
    public static LinkedHashSet<IRteEventInSystemToOsTaskProxyMapping> dbClassLoadRteEventInSystemToOsTaskProxyMapping(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IRteEventInSystemToOsTaskProxyMapping>> referingIds) {
        LinkedHashSet<IRteEventInSystemToOsTaskProxyMapping> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The lock on the shared accessor keeps other threads from running statements on it
            // while this result is read.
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
                // When referingIds is requested, the last column of each row is paired with the
                // instance built from that row; -1 marks the value as unused. Example: with 6
                // result columns, result.getLong(6) is stored with the entity.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IRteEventInSystemToOsTaskProxyMapping o = dbClassLoadCreateClassRteEventInSystemToOsTaskProxyMapping(
                            tresosDB, result, attributes);
                    // The row factory returns null only when reading the id column failed; that
                    // error is already queued, and the row is skipped.
                    if (o == null) {
                        continue;
                    }
                    // LinkedHashSet keeps row order; two rows with the same id yield the same
                    // cached instance, which is kept once.
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<>(
                                new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Runs after the result set is closed; each instance then loads its three associations
            // with their own queries.
            if (recurse) {
                for (IRteEventInSystemToOsTaskProxyMapping o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    public static LinkedHashMap<String, IRteEventInSystemToOsTaskProxyMapping> dbClassLoadIdentifiableRteEventInSystemToOsTaskProxyMapping(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableRteEventInSystemToOsTaskProxyMapping(tresosDB, statement, attributes, recurse,
                null);
    }

    /**
     * Same as the set variant but keyed by short name. With duplicate short names a later row
     * replaces the earlier entry's value while the key keeps its first position, so the map can
     * hold fewer entities than rows were read.
     */
    public static LinkedHashMap<String, IRteEventInSystemToOsTaskProxyMapping> dbClassLoadIdentifiableRteEventInSystemToOsTaskProxyMapping(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IRteEventInSystemToOsTaskProxyMapping>> referingIds) {
        LinkedHashMap<String, IRteEventInSystemToOsTaskProxyMapping> classes = new LinkedHashMap<>();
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
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IRteEventInSystemToOsTaskProxyMapping o = dbClassLoadCreateClassRteEventInSystemToOsTaskProxyMapping(
                            tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<>(
                                new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IRteEventInSystemToOsTaskProxyMapping o : classes.values()) {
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
     * Maps one row to an entity. The id comes from column 1, and an id already in the persistent
     * entity cache yields the cached object instead of a new one. A new instance either runs its
     * own load query (attributes null) or reads this row, and is then registered in the cache.
     */
    private static IRteEventInSystemToOsTaskProxyMapping dbClassLoadCreateClassRteEventInSystemToOsTaskProxyMapping(
            TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IRteEventInSystemToOsTaskProxyMapping o = (IRteEventInSystemToOsTaskProxyMapping) accessor
                    .getPersistentEntityCache().getEntity(RteEventInSystemToOsTaskProxyMapping.class, id);
            if (o == null) {
                // A null attribute list means the row carries no attribute columns, so the
                // constructor queries them itself.
                if (attributes == null) {
                    o = new RteEventInSystemToOsTaskProxyMapping(tresosDB, id);
                } else {
                    o = new RteEventInSystemToOsTaskProxyMapping(tresosDB, id, result, attributes);
                }
                // Registering here lets later rows and association loaders with the same id find
                // this instance.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Reloads the four single attributes with a dedicated query for m_dbId.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Fills category, uuid, shortName and offset from a row. Without both result and attributes it
     * builds and runs its own query for m_dbId, returning false if no row exists. m_dbLoop is
     * raised while the setters run so their dbSave calls return at once instead of writing the
     * values straight back; finally lowers it even on failure.
     */
    @SuppressWarnings("resource")
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Missing id or database is a caller error and is thrown, not queued like query failures.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // Either missing argument forces the own query; a passed result is then not read.
            if ((result == null) || (attributes == null)) {
                ownQuery = true;
                PreparedStatement stmnt = accessor
                        .getPreparedStatement("RteEventInSystemToOsTaskProxyMapping_selectClassSingleAttributes");
                // The order of this array fixes the column positions read below and in the
                // prepared statement.
                String[] attrs = new String[] { "category", "uuid", "shortName", "offset" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement(
                                "RteEventInSystemToOsTaskProxyMapping_selectClassSingleAttributes",
                                accessor.createSelectRowById("SYS2_RteEventInSystemToOsTaskProxyMapping", "ID", null,
                                        attrs));
                    }
                    // From here attributes describes the columns of the own query, so the index
                    // arithmetic below works for both sources.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // result.next() moves to the single row; with no row, false is returned and
                    // the fields stay unchanged.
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
            try {
                m_dbLoop = true;
                int idx;
                // Column 1 holds the id, so attribute position p lives in JDBC column p + 2.
                // Example: category at position 0 reads column 2, offset at position 3 reads
                // column 5. A name missing from attributes gives -1 + 2 = 1, the id column.
                idx = attributes.indexOf("category") + 2;
                // A column whose metadata type is NULL marks the attribute invalid instead of
                // reading a value.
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
                idx = attributes.indexOf("offset") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // setOffset also sets bit 0 of m_validMask; its dbSave call returns early
                    // because m_dbLoop is true.
                    setOffset(result.getLong(idx));
                } else {
                    setOffsetInvalid();
                }
                // Only a result opened here is closed; a caller's result stays open so it can move
                // to its next row.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // m_customAttributes is reset only after a successful read; the error paths return
            // before this line.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Loads the three associations without forcing; each call returns without querying once its
     * class-wide loaded flag is set in the cache.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadOsTaskProxy(false);
        dbLoadRteEvent(false);
        dbLoadSystemMapping(false);
    }

    /**
     * Setter entry point: writes attributes and associations only when the entity is bound to a
     * database and has a row; a detached entity keeps changes in memory.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if ((m_tresosDB != null) && (m_dbId >= 0)) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Writes this entity. refs is a bit mask checked against DB_SAVE_BOTH, where
     * DB_SAVE_ASSOCIATIONS alone rewrites only the links of an existing row. A negative m_dbId
     * inserts a new row, otherwise the row is updated. Statement errors are queued and end the
     * call, and the finally block rolls back a transaction this call opened but did not commit.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Ignores saves set off by setters while dbLoad fills the fields.
        if (m_dbLoop) {
            return;
        }
        // An entity that already has a row in one database cannot be saved into another.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // A mask with none of the DB_SAVE_BOTH bits would write nothing, so it is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Saving an already persistent entity into a given database returns here unless only
        // associations are requested. Example: dbSave(db) on a loaded entity stops here,
        // dbSave(db, DB_SAVE_ASSOCIATIONS) goes on, and dbSave() passes null and reaches the
        // update branch.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }
        // A null argument reuses the bound database; a non-null one binds the entity to it.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The parent SystemMapping must sit in the same database handle; a parent with a different
        // handle, including none while tresosDB is set, is rejected.
        IEntity parentEntity = (IEntity) modelGetParent();
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        PreparedStatement insertSingleAttributes;
        PreparedStatement updateSingleAttributes;
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Reuses a caller's transaction when one is open; only a transaction begun here is
        // committed or rolled back by this call.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // refs == DB_SAVE_ASSOCIATIONS writes only the links of an existing row. The row itself must already
            // exist.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // All three links are rewritten: dbSetRteEvent re-saves the child with the same
                // refs, and the system mapping writes nothing.
                dbSaveOsTaskProxy(DB_SAVE_ASSOCIATIONS);
                dbSaveRteEvent(DB_SAVE_ASSOCIATIONS);
                dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
            } else {
                // Insert path: the single attributes are written first, so the new id exists
                // before any association refers to it.
                if (m_dbId < 0) {
                    insertSingleAttributes = accessor
                            .getPreparedStatement("RteEventInSystemToOsTaskProxyMapping_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement(
                                    "RteEventInSystemToOsTaskProxyMapping_insertSingleAttributes",
                                    accessor.createInsertRow("SYS2_RteEventInSystemToOsTaskProxyMapping", null,
                                            new String[] { "category", "uuid", "shortName", "offset" }));
                        }
                        // Invalid attributes are stored as SQL NULL, which dbLoad reads back as
                        // invalid; parameters 1 to 4 follow the column list category, uuid,
                        // shortName, offset.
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
                        if (isOffsetValid()) {
                            insertSingleAttributes.setLong(4, getOffset());
                        } else {
                            // The unset offset is written as an INTEGER NULL, matching how setLong
                            // fills the same column when valid.
                            insertSingleAttributes.setNull(4, Types.INTEGER);
                        }
                        // Exactly one inserted row is expected; any other count queues an error
                        // and returns, and the finally block then rolls back a transaction opened
                        // here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus
                                    .FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        } else {
                            // queryId supplies the id of the row just inserted; the cache and the
                            // association writers below use it.
                            m_dbId = accessor.queryId();
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Once the id exists, custom attributes are saved, the entity is registered in
                    // the cache so loaders find this instance, and the rteEvent child is saved as
                    // an entity so it has its own row before links are written.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    dbSaveRteEvent(DB_SAVE_ENTITY);
                    // Links are written only when refs includes the DB_SAVE_ASSOCIATIONS bit;
                    // DB_SAVE_ENTITY alone stops after the row and child.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveOsTaskProxy(DB_SAVE_ASSOCIATIONS);
                        dbSaveRteEvent(DB_SAVE_ASSOCIATIONS);
                        dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // Update path: only the four single attributes are rewritten here; links
                    // change through their own setters, which write as soon as a target changes.
                    updateSingleAttributes = accessor
                            .getPreparedStatement("RteEventInSystemToOsTaskProxyMapping_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement(
                                    "RteEventInSystemToOsTaskProxyMapping_updateSingleAttributes",
                                    accessor.createUpdateRow("SYS2_RteEventInSystemToOsTaskProxyMapping", "ID", null,
                                            new String[] { "category", "uuid", "shortName", "offset" }));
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
                        if (isOffsetValid()) {
                            updateSingleAttributes.setLong(4, getOffset());
                        } else {
                            updateSingleAttributes.setNull(4, Types.INTEGER);
                        }
                        // Parameter 5 is the ID of the WHERE part, after the four SET columns.
                        updateSingleAttributes.setLong(5, m_dbId);
                        // A count other than one, for example when the row was removed, queues an
                        // error and returns without committing.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                    "Failed to update row " + m_dbId + " of SYS2_RteEventInSystemToOsTaskProxyMapping"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // Commits only a transaction begun here; an outer caller commits its own.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // Runs after every exit, including the early returns above; a transaction begun here
            // that is still open at this point is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Removes the entity: the child, reference and parent links are cleared, then custom
     * attributes and the row are deleted, and finally the entity leaves the cache and is detached
     * with id -1. Statement errors are queued, and the detaching still happens.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        unsetAllRteEvent();
        unsetAllOsTaskProxy();
        // Clearing the parent runs nonRecursiveSetSystemMapping and dbUnsetSystemMapping, which
        // calls dbDelete again; that inner call sees the parent already null, deletes the row and
        // detaches the entity, which the check below detects.
        unsetAllSystemMapping();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // As in dbSave, a transaction is opened only if none is active.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // remove single attributes
            try {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("RteEventInSystemToOsTaskProxyMapping_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "RteEventInSystemToOsTaskProxyMapping_removeSingleAttributes",
                            accessor.deleteRowById("SYS2_RteEventInSystemToOsTaskProxyMapping", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The row count is not inspected; a row that is already gone leaves nothing to
                // delete and the call goes on.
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
        // Cache entry and binding are cleared whatever happened above, so a later dbSave(db)
        // inserts the object as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Association targets: m_osTaskProxy is a plain reference, m_rteEvent the owned child and
     * m_systemMapping the parent. Each is filled lazily by its dbLoad method, which resets the
     * field on the calling instance before distributing results.
     */
    private IOsTaskProxy m_osTaskProxy = null;
    private IRteEventInSystemInstanceRef m_rteEvent = null;
    private ISystemMapping m_systemMapping = null;

    /**
     * Sets bit 0 of m_validMask and writes through dbSave, which does nothing for a detached
     * entity. Synchronized like the other offset accessors so the value and mask change together.
     */
    @Override
    public synchronized void setOffset(long offset) throws TresosDBException {
        m_offset = offset;
        m_validMask = m_validMask | 1L;
        dbSave();
    }

    @Override
    public synchronized long getOffset() {
        return m_offset;
    }

    /**
     * Unlike getOffset, which returns the stored number even when unset, this throws when bit 0 is
     * clear.
     */
    @Override
    public synchronized long getValidOffset() throws TresosDBException {
        if (!isOffsetValid()) {
            throw newInvalidQueryException("Offset");
        }
        return getOffset();
    }

    @Override
    public synchronized boolean isOffsetValid() {
        // Example: mask 1 gives 1 & 1 = 1, valid; mask 0 gives 0, invalid.
        return ((m_validMask & 1L) == 1L);
    }

    @Override
    public synchronized boolean isOffsetOptional() {
        return true;
    }

    /**
     * Clears only bit 0 and keeps m_offset; the following save stores SQL NULL for the offset.
     */
    @Override
    public synchronized void setOffsetInvalid() throws TresosDBException {
        m_validMask = m_validMask & ~1L;
        dbSave();
    }

    protected void setOsTaskProxy_(IOsTaskProxy osTaskProxy) {
        setOsTaskProxy(osTaskProxy);
    }

    /**
     * Loads and checks the reference like getOsTaskProxy, then casts it to the implementation
     * class OsTaskProxy.
     */
    protected OsTaskProxy getOsTaskProxy_() {
        dbLoadOsTaskProxy(false);
        checkOsTaskProxy();
        return (OsTaskProxy) m_osTaskProxy;
    }

    /**
     * Loads the current reference first so the old target can be unlinked. The database column is
     * set to NULL for the old target and then written with the new target's id; a null argument
     * only unlinks.
     */
    @Override
    public void setOsTaskProxy(IOsTaskProxy osTaskProxy) throws TresosDBException {
        dbLoadOsTaskProxy(false);
        if (m_osTaskProxy == osTaskProxy) {
            return;
        }
        // Rejects a target bound to another database; either side being detached is allowed.
        checkSetOsTaskProxy(osTaskProxy);
        // Unset old element
        if (m_osTaskProxy != null) {
            dbUnsetOsTaskProxy(m_osTaskProxy);
        }
        m_osTaskProxy = osTaskProxy;
        // Set new element
        if (m_osTaskProxy != null) {
            dbSetOsTaskProxy(m_osTaskProxy);
        }
    }

    private void checkSetOsTaskProxy(IOsTaskProxy osTaskProxy) throws TresosDBException {
        if (osTaskProxy == null) {
            return;
        }
        // The check passes when either handle is null or both are the same object.
        if (!((dbGetTresosDB() == null) || (osTaskProxy.dbGetTresosDB() == null)
                || (dbGetTresosDB() == osTaskProxy.dbGetTresosDB()))) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllOsTaskProxy() throws TresosDBException {
        setOsTaskProxy(null);
    }

    @Override
    public IOsTaskProxy getOsTaskProxy() throws TresosDBException {
        dbLoadOsTaskProxy(false);
        checkOsTaskProxy();
        return m_osTaskProxy;
    }

    @Override
    public IOsTaskProxy getValidOsTaskProxy() throws TresosDBException {
        if (!isOsTaskProxyValid()) {
            throw newInvalidQueryException("OsTaskProxy");
        }
        return getOsTaskProxy();
    }

    @Override
    public boolean isOsTaskProxyValid() throws TresosDBException {
        dbLoadOsTaskProxy(false);
        checkOsTaskProxy();
        return m_osTaskProxy != null;
    }

    @Override
    public boolean isOsTaskProxyOptional() {
        return true;
    }

    /**
     * While this entity is persistent, a target that has lost its row is dropped from the
     * reference, so getters return null for it instead of a stale object.
     */
    private void checkOsTaskProxy() throws TresosDBException {
        if (dbIsPersistent() && (m_osTaskProxy != null) && !m_osTaskProxy.dbIsPersistent()) {
            setOsTaskProxy(null);
        }
    }

    private void dbSetOsTaskProxy(IOsTaskProxy osTaskProxy) throws TresosDBException {
        dbSetOsTaskProxy(osTaskProxy, DB_SAVE_BOTH);
    }

    /**
     * True while the foreign key column in this entity's row is known to hold the target's id; it
     * lets repeated saves skip the UPDATE and lets unsetting skip writing NULL when nothing was
     * written.
     */
    private boolean m_dbIsSetOsTaskProxy = false;

    /**
     * Writes the target id into this entity's own row. Nothing happens for a detached entity, and
     * the target must already have a row, otherwise a TresosDBException naming this entity's path
     * is thrown.
     */
    private void dbSetOsTaskProxy(IOsTaskProxy osTaskProxy, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!osTaskProxy.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                    "RteEventInSystemToOsTaskProxyMapping", "osTaskProxy",
                                    this.getNearestIdentifiableAsPath(), "IOsTaskProxy"));
                }
                // Skips the write when the column already holds the id, for example after
                // dbLoadOsTaskProxy set the flag.
                if (!m_dbIsSetOsTaskProxy) {
                    long otherId = osTaskProxy.dbGetId();
                    PreparedStatement query = accessor
                            .getPreparedStatement("RteEventInSystemToOsTaskProxyMapping_dbSetOsTaskProxy");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "RteEventInSystemToOsTaskProxyMapping_dbSetOsTaskProxy",
                                    accessor.createUpdateRow("SYS2_RteEventInSystemToOsTaskProxyMapping", "ID", null,
                                            new String[] { "RteEventInSystemToOsTaskProxyMapping_OsTaskProxy_ID" }));
                        }
                        // Parameter 1 is the new column value, parameter 2 the row ID.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetOsTaskProxy = true;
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
     * Writes NULL into the foreign key column only if an id was written before; the flag is
     * cleared in every case, so the next dbSetOsTaskProxy writes again.
     */
    private void dbUnsetOsTaskProxy(IOsTaskProxy osTaskProxy) {
        if (dbIsPersistent() && m_dbIsSetOsTaskProxy) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                        .getPreparedStatement("RteEventInSystemToOsTaskProxyMapping_dbSetOsTaskProxy");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "RteEventInSystemToOsTaskProxyMapping_dbSetOsTaskProxy",
                                accessor.createUpdateRow("SYS2_RteEventInSystemToOsTaskProxyMapping", "ID", null,
                                        new String[] { "RteEventInSystemToOsTaskProxyMapping_OsTaskProxy_ID" }));
                    }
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
        m_dbIsSetOsTaskProxy = false;
    }

    /**
     * Loads the osTaskProxy links of all mappings of this class in one join query. Each returned
     * proxy is paired with the id of the mapping that refers to it, and that cached mapping's
     * field is set. Cache flag 0 for this type then stops later calls from querying again unless
     * recurse is true.
     */
    protected void dbLoadOsTaskProxy(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || (!cache.isLoaded(dbGetType(), 0))) {
                    // These names are passed both to the join query and to the OsTaskProxy loader,
                    // so they fix which proxy attributes each joined row carries.
                    List<String> dbLoadAttributesOsTaskProxy = Arrays.asList("category", "uuid", "shortName",
                            "priority", "preemptability", "period");
                    PreparedStatement query = accessor
                            .getPreparedStatement("RteEventInSystemToOsTaskProxyMapping_dbLoadOsTaskProxy");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "RteEventInSystemToOsTaskProxyMapping_dbLoadOsTaskProxy", accessor
                                            .createSelectIdsFromJoin("SYS2_OsTaskProxy", "ID", null,
                                                    "SYS2_RteEventInSystemToOsTaskProxyMapping", "ID",
                                                    "RteEventInSystemToOsTaskProxyMapping_OsTaskProxy_ID",
                                                    dbLoadAttributesOsTaskProxy
                                                            .toArray(new String[dbLoadAttributesOsTaskProxy.size()])));
                        }
                        List<Pair<Long, IOsTaskProxy>> referencedIds = new ArrayList<>();
                        OsTaskProxy.dbClassLoadOsTaskProxy(m_tresosDB, query, dbLoadAttributesOsTaskProxy, recurse,
                                referencedIds);
                        // This instance is reset before distributing, so a mapping without a proxy
                        // row ends up with null; other cached mappings keep their earlier value
                        // unless the result names them.
                        m_osTaskProxy = null;
                        boolean isDbClassLoadRteEventInSystemToOsTaskProxyMapping = false;
                        for (Pair<Long, IOsTaskProxy> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IRteEventInSystemToOsTaskProxyMapping other = (IRteEventInSystemToOsTaskProxyMapping) cache
                                    .getEntity(dbGetType(), id);
                            // A referring mapping missing from the cache triggers one full class
                            // load, at most once per call, which puts every row's instance into
                            // the cache before the lookup is retried.
                            if ((other == null) && (!isDbClassLoadRteEventInSystemToOsTaskProxyMapping)) {
                                dbClassLoadRteEventInSystemToOsTaskProxyMapping(m_tresosDB, false);
                                isDbClassLoadRteEventInSystemToOsTaskProxyMapping = true;
                                other = (IRteEventInSystemToOsTaskProxyMapping) cache.getEntity(dbGetType(), id);
                            }
                            // A mapping id that is still not found is skipped. Setting
                            // m_dbIsSetOsTaskProxy records that the database column already holds
                            // this proxy's id.
                            if (other instanceof RteEventInSystemToOsTaskProxyMapping) {
                                ((RteEventInSystemToOsTaskProxyMapping) other).m_osTaskProxy = referencedId.getLast();
                                ((RteEventInSystemToOsTaskProxyMapping) other).m_dbIsSetOsTaskProxy = true;
                            }
                        }
                        // Set even when no links were found, so an empty table is not queried
                        // again.
                        cache.setLoaded(dbGetType(), 0);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Rewrites the link only when a target is held and this entity is persistent; because of
     * m_dbIsSetOsTaskProxy, a link already written is not written a second time.
     */
    protected void dbSaveOsTaskProxy(int ref) throws TresosDBException {
        if (dbIsPersistent() && (m_osTaskProxy != null)) {
            dbSetOsTaskProxy(m_osTaskProxy, ref);
        }
    }

    protected void setRteEvent_(IRteEventInSystemInstanceRef rteEvent) {
        setRteEvent(rteEvent);
    }

    protected RteEventInSystemInstanceRef getRteEvent_() {
        dbLoadRteEvent(false);
        return (RteEventInSystemInstanceRef) m_rteEvent;
    }

    /**
     * The link is changed from the child's side: the instance ref's
     * nonRecursiveSetRteEventInSystemToOsTaskProxyMapping is called, and m_rteEvent itself is
     * assigned only in nonRecursiveSetRteEvent.
     */
    @Override
    public void setRteEvent(IRteEventInSystemInstanceRef rteEvent) throws TresosDBException {
        dbLoadRteEvent(false);
        if (m_rteEvent == rteEvent) {
            return;
        }
        checkSetRteEvent(rteEvent);
        // On clearing, m_rteEvent is non-null here, because equal values returned above.
        if (rteEvent == null) {
            ((RteEventInSystemInstanceRef) m_rteEvent).nonRecursiveSetRteEventInSystemToOsTaskProxyMapping(null);
        } else {
            ((RteEventInSystemInstanceRef) rteEvent).nonRecursiveSetRteEventInSystemToOsTaskProxyMapping(this);
        }
    }

    /**
     * Assigns the child without calling back into it. A non-null child gets this entity's id
     * written into its row; clearing writes nothing here. The short name cache is cleared because
     * the named children changed.
     */
    public void nonRecursiveSetRteEvent(IRteEventInSystemInstanceRef rteEvent) throws TresosDBException {
        dbLoadRteEvent(false);
        if (m_rteEvent == rteEvent) {
            return;
        }
        m_rteEvent = rteEvent;
        // Set new element
        if (m_rteEvent != null) {
            dbSetRteEvent(m_rteEvent);
        }
        // Clean up short name cache
        clearShortNameCache();
    }

    /**
     * Validates a new child: one that belongs to a database but has no parent is a root and is
     * rejected, one in another database is rejected, and an identifiable child is checked for a
     * short name clash with existing children.
     */
    private void checkSetRteEvent(IRteEventInSystemInstanceRef rteEvent) throws TresosDBException {
        if (rteEvent == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) rteEvent).modelGetParent();
        if ((rteEvent.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (!((dbGetTresosDB() == null) || (rteEvent.dbGetTresosDB() == null)
                || (dbGetTresosDB() == rteEvent.dbGetTresosDB()))) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (rteEvent instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) rteEvent);
        }
    }

    protected void unsetAllRteEvent() throws TresosDBException {
        setRteEvent(null);
    }

    @Override
    public IRteEventInSystemInstanceRef getRteEvent() throws TresosDBException {
        dbLoadRteEvent(false);
        return m_rteEvent;
    }

    @Override
    public IRteEventInSystemInstanceRef getValidRteEvent() throws TresosDBException {
        if (!isRteEventValid()) {
            throw newInvalidQueryException("RteEvent");
        }
        return getRteEvent();
    }

    @Override
    public boolean isRteEventValid() throws TresosDBException {
        dbLoadRteEvent(false);
        return (m_rteEvent != null);
    }

    @Override
    public boolean isRteEventOptional() {
        return true;
    }

    private void dbSetRteEvent(IRteEventInSystemInstanceRef rteEvent) throws TresosDBException {
        dbSetRteEvent(rteEvent, DB_SAVE_BOTH);
    }

    /**
     * Acts only for a persistent entity, since the child's foreign key must receive m_dbId.
     */
    private void dbSetRteEvent(IRteEventInSystemInstanceRef rteEvent, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A child that has no row yet is saved first, so it has an ID for the update
                // below. With ref == DB_SAVE_ASSOCIATIONS, an already persistent child also writes its own references
                // again.
                if (!rteEvent.dbIsPersistent()) {
                    ((IPersistentEntity) rteEvent).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) rteEvent).dbSave(m_tresosDB, ref);
                }
                // The link lives in the child's table: its column pointing to a mapping receives
                // this entity's id.
                long otherId = rteEvent.dbGetId();
                PreparedStatement query = accessor
                        .getPreparedStatement("RteEventInSystemToOsTaskProxyMapping_dbSetRteEvent");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "RteEventInSystemToOsTaskProxyMapping_dbSetRteEvent",
                                accessor.createUpdateRow("SYS2_RteEventInSystemInstanceRef", "ID", null,
                                        new String[] { "RteEventInSystemInstanceRef_RteEventInSystemToOsTaskProxyMapping_ID" }));
                    }
                    // Parameter 1 is this mapping's id (the value written), parameter 2 the
                    // child's row ID.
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
     * Class-wide child load: selects instance ref rows by their column that points to a mapping,
     * passes an empty attribute list to the instance ref loader and marks flag 1 once done.
     * Failures are queued as update errors.
     */
    protected void dbLoadRteEvent(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || (!cache.isLoaded(dbGetType(), 1))) {
                    List<String> dbLoadAttributesRteEvent = Arrays.asList();
                    PreparedStatement query = accessor
                            .getPreparedStatement("RteEventInSystemToOsTaskProxyMapping_dbLoadRteEvent");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "RteEventInSystemToOsTaskProxyMapping_dbLoadRteEvent",
                                    accessor.createSelectRow("SYS2_RteEventInSystemInstanceRef", "ID", null,
                                            "RteEventInSystemInstanceRef_RteEventInSystemToOsTaskProxyMapping_ID",
                                            dbLoadAttributesRteEvent
                                                    .toArray(new String[dbLoadAttributesRteEvent.size()])));
                        }
                        List<Pair<Long, IRteEventInSystemInstanceRef>> referencedIds = new ArrayList<>();
                        RteEventInSystemInstanceRef.dbClassLoadRteEventInSystemInstanceRef(m_tresosDB, query,
                                dbLoadAttributesRteEvent, recurse, referencedIds);
                        // The owner id paired with each child decides which cached mapping gets
                        // it; this instance is reset first, so a mapping without a child stays
                        // null.
                        m_rteEvent = null;
                        boolean isDbClassLoadRteEventInSystemToOsTaskProxyMapping = false;
                        for (Pair<Long, IRteEventInSystemInstanceRef> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IRteEventInSystemToOsTaskProxyMapping other = (IRteEventInSystemToOsTaskProxyMapping) cache
                                    .getEntity(dbGetType(), id);
                            if ((other == null) && (!isDbClassLoadRteEventInSystemToOsTaskProxyMapping)) {
                                dbClassLoadRteEventInSystemToOsTaskProxyMapping(m_tresosDB, false);
                                isDbClassLoadRteEventInSystemToOsTaskProxyMapping = true;
                                other = (IRteEventInSystemToOsTaskProxyMapping) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof RteEventInSystemToOsTaskProxyMapping) {
                                ((RteEventInSystemToOsTaskProxyMapping) other).m_rteEvent = referencedId.getLast();
                            }
                        }
                        cache.setLoaded(dbGetType(), 1);
                        // Clean up short name cache
                        clearShortNameCache();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Called from dbSave with the requested ref, which decides whether an already persistent child
     * re-saves its own links.
     */
    protected void dbSaveRteEvent(int ref) throws TresosDBException {
        if (dbIsPersistent() && (m_rteEvent != null)) {
            dbSetRteEvent(m_rteEvent, ref);
        }
    }

    protected void setSystemMapping_(ISystemMapping systemMapping) {
        setSystemMapping(systemMapping);
    }

    /**
     * Loads the parent and casts it to the implementation class SystemMapping.
     */
    protected SystemMapping getSystemMapping_() {
        dbLoadSystemMapping(false);
        return (SystemMapping) m_systemMapping;
    }

    /**
     * Parent changes are validated here and carried out by nonRecursiveSetSystemMapping, which
     * also updates the parents' collections.
     */
    @Override
    public void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
        dbLoadSystemMapping(false);
        if (m_systemMapping == systemMapping) {
            return;
        }
        checkSetSystemMapping(systemMapping);
        nonRecursiveSetSystemMapping(systemMapping);
    }

    /**
     * Removes this mapping from the old SystemMapping's collection, then either attaches it to the
     * new one and takes over that parent's database handle, or, for null, deletes this entity's
     * row and detaches it. The parent link itself is read back only through the join in
     * dbLoadSystemMapping.
     */
    public void nonRecursiveSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
        dbLoadSystemMapping(false);
        if (m_systemMapping == systemMapping) {
            return;
        }
        ISystemMapping old = m_systemMapping;
        if (old instanceof SystemMapping) {
            ((SystemMapping) old).nonRecursiveRemoveRteEventToOsTaskProxyMapping(this);
        }
        // m_systemMapping is cleared before dbUnsetSystemMapping so the dbDelete it runs finds no
        // parent to clear and completes the deletion.
        if (systemMapping == null) {
            m_systemMapping = null;
            dbUnsetSystemMapping(old);
            dbSetTresosDB(null);
        }
        m_systemMapping = systemMapping;
        if (m_systemMapping != null) {
            if (m_systemMapping instanceof SystemMapping) {
                ((SystemMapping) m_systemMapping).nonRecursiveAddRteEventToOsTaskProxyMapping(this);
            }
            // The mapping and its rteEvent child take the parent's database handle; dbSetTresosDB
            // returns early if it is the same one.
            dbSetTresosDB(m_systemMapping.dbGetTresosDB());
            dbSetSystemMapping(m_systemMapping);
        }
    }

    /**
     * A persistent entity with no parent is a root and cannot be given one; a parent in another
     * database is rejected as well.
     */
    private void checkSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
        if (systemMapping == null) {
            return;
        }
        if ((dbGetTresosDB() != null) && (!modelHasParent())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (!((dbGetTresosDB() == null) || (systemMapping.dbGetTresosDB() == null)
                || (dbGetTresosDB() == systemMapping.dbGetTresosDB()))) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllSystemMapping() throws TresosDBException {
        setSystemMapping(null);
    }

    @Override
    public ISystemMapping getSystemMapping() throws TresosDBException {
        dbLoadSystemMapping(false);
        return m_systemMapping;
    }

    @Override
    public ISystemMapping getValidSystemMapping() throws TresosDBException {
        if (!isSystemMappingValid()) {
            throw newInvalidQueryException("SystemMapping");
        }
        return getSystemMapping();
    }

    /**
     * Goes through getSystemMapping, so the lazy load runs first.
     */
    @Override
    public boolean isSystemMappingValid() throws TresosDBException {
        return getSystemMapping() != null;
    }

    @Override
    public boolean isSystemMappingOptional() {
        return true;
    }

    private void dbSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
        dbSetSystemMapping(systemMapping, DB_SAVE_BOTH);
    }

    private void dbSetSystemMapping(ISystemMapping systemMapping, int ref) throws TresosDBException {
        // nothing is stored for this association
    }

    /**
     * Detaching from the parent means deleting: this mapping's links and row are removed and it is
     * detached from the database.
     */
    private void dbUnsetSystemMapping(ISystemMapping systemMapping) {
        this.dbDelete();
    }

    /**
     * Class-wide parent load, like the other two loaders: joins SYS2_SystemMapping with this table
     * over SystemMapping_RteEventToOsTaskProxyMapping_ID, sets each named cached mapping's parent
     * and marks flag 2. recurse forces the query even when the flag is set.
     */
    protected void dbLoadSystemMapping(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || (!cache.isLoaded(dbGetType(), 2))) {
                    List<String> dbLoadAttributesSystemMapping = Arrays.asList("category", "uuid", "shortName");
                    PreparedStatement query = accessor
                            .getPreparedStatement("RteEventInSystemToOsTaskProxyMapping_dbLoadSystemMapping");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "RteEventInSystemToOsTaskProxyMapping_dbLoadSystemMapping", accessor
                                            .createSelectIdsFromJoin("SYS2_SystemMapping", "ID", null,
                                                    "SYS2_RteEventInSystemToOsTaskProxyMapping", "ID",
                                                    "SystemMapping_RteEventToOsTaskProxyMapping_ID",
                                                    dbLoadAttributesSystemMapping
                                                            .toArray(new String[dbLoadAttributesSystemMapping.size()])));
                        }
                        List<Pair<Long, ISystemMapping>> referencedIds = new ArrayList<>();
                        SystemMapping.dbClassLoadSystemMapping(m_tresosDB, query, dbLoadAttributesSystemMapping,
                                recurse, referencedIds);
                        m_systemMapping = null;
                        boolean isDbClassLoadRteEventInSystemToOsTaskProxyMapping = false;
                        for (Pair<Long, ISystemMapping> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IRteEventInSystemToOsTaskProxyMapping other = (IRteEventInSystemToOsTaskProxyMapping) cache
                                    .getEntity(dbGetType(), id);
                            if ((other == null) && (!isDbClassLoadRteEventInSystemToOsTaskProxyMapping)) {
                                dbClassLoadRteEventInSystemToOsTaskProxyMapping(m_tresosDB, false);
                                isDbClassLoadRteEventInSystemToOsTaskProxyMapping = true;
                                other = (IRteEventInSystemToOsTaskProxyMapping) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof RteEventInSystemToOsTaskProxyMapping) {
                                ((RteEventInSystemToOsTaskProxyMapping) other).m_systemMapping = referencedId
                                        .getLast();
                            }
                        }
                        cache.setLoaded(dbGetType(), 2);
                        // Clean up short name cache
                        clearShortNameCache();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * dbSetSystemMapping stores nothing, so this call has no database effect.
     */
    protected void dbSaveSystemMapping(int ref) throws TresosDBException {
        if (dbIsPersistent() && (m_systemMapping != null)) {
            dbSetSystemMapping(m_systemMapping, ref);
        }
    }

    /**
     * Lists the types accepted as ancestors of this entity kind; modelGetParent itself returns
     * only the SystemMapping or null.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class);
    }

    /**
     * The SystemMapping is the only parent looked at; reading it may run the lazy load.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) getSystemMapping();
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
        return new RteEventInSystemToOsTaskProxyMapping();
    }

    /**
     * Returns the role name rteEvent only for the object currently held as child, compared by
     * identity; any other entity gives null.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        if (entity instanceof IRteEventInSystemInstanceRef) {
            if (getRteEvent() == entity) {
                return "rteEvent";
            }
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Built on first use and shared by all instances as an unmodifiable list.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList("rteEvent");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * At most one element, the rteEvent child when set.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<>();
        IClassEntity rteEvent = (IClassEntity) getRteEvent();
        if (rteEvent != null) {
            results.add(rteEvent);
        }
        return results;
    }

    /**
     * Unknown names throw TresosDBException with CODE_INVALID_TYPE, as in every name-based model
     * method below.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<>();
        switch (name) {
        case "rteEvent": {
            IClassEntity rteEvent = (IClassEntity) getRteEvent();
            if (rteEvent != null) {
                results.add(rteEvent);
            }
            break;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    /**
     * Type-checks the child and delegates to setRteEvent, so the same validation and ownership
     * handling apply.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        case "rteEvent":
            if (!(child instanceof IRteEventInSystemInstanceRef)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IRteEventInSystemInstanceRef.class.getSimpleName());
            }
            setRteEvent((IRteEventInSystemInstanceRef) child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Only one rteEvent child exists, so after the type check the held child is cleared whichever
     * instance is passed.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        case "rteEvent":
            if (!(child instanceof IRteEventInSystemInstanceRef)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IRteEventInSystemInstanceRef.class.getSimpleName());
            }
            setRteEvent(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        case "rteEvent":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        case "rteEvent":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        case "rteEvent":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        switch (name) {
        case "rteEvent":
            return IRteEventInSystemInstanceRef.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList("osTaskProxy");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Lists the single osTaskProxy reference when set; each getOsTaskProxy call may drop a target
     * that lost its row.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<>();
        if (getOsTaskProxy() != null) {
            results.add((IClassEntity) getOsTaskProxy());
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<>();
        switch (name) {
        case "osTaskProxy": {
            if (getOsTaskProxy() != null) {
                results.add((IClassEntity) getOsTaskProxy());
            }
            break;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        case "osTaskProxy":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        case "osTaskProxy":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        case "osTaskProxy":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Delegates to setOsTaskProxy after the type check, so targets in another database are still
     * rejected.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "osTaskProxy":
            if (!(ref instanceof IOsTaskProxy)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IOsTaskProxy.class.getSimpleName());
            }
            setOsTaskProxy((IOsTaskProxy) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Clears the reference whatever instance is passed, after the type check.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "osTaskProxy":
            if (!(ref instanceof IOsTaskProxy)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IOsTaskProxy.class.getSimpleName());
            }
            setOsTaskProxy(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        case "osTaskProxy":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        case "osTaskProxy":
            return IOsTaskProxy.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName", "offset" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list for an unset attribute, otherwise a one-element list; offset comes
     * back boxed as Long.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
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
        case "offset":
            if (isOffsetValid()) {
                results.add(getOffset());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Concatenates the valid attributes in the order category, uuid, shortName, offset with no
     * placeholders, so positions shift. Example: with category unset and the rest set, element 0
     * is the uuid.
     */
    public List<Object> modelGetAttributes() {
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
        if (isOffsetValid()) {
            results.add(getOffset());
        }
        return results;
    }

    /**
     * Values are cast to the attribute type; offset needs a Long, and a null Long fails on
     * unboxing with NullPointerException. Each setter then saves as usual.
     */
    @Override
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
        case "offset":
            setOffset((Long) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The value argument is not read; naming an attribute marks it invalid.
     */
    @Override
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
        case "offset":
            setOffsetInvalid();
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
        case "offset":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * offset reports the primitive long.class, while modelGetAttribute returns boxed Long values.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "shortName":
            return String.class;
        case "offset":
            return long.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Only an AbstractVerifier runs checks: the inherited ones, then this type's, then, when
     * recursive, the rteEvent child's. A null or other verifier only adds a status entry, and only
     * when status is non-null.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyRteEventInSystemToOsTaskProxyMapping(this, status);
            if (recursive && this.getRteEvent() != null) {
                this.getRteEvent().verify(verifier, true, status);
            }
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.RteEventInSystemToOsTaskProxyMapping"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.RteEventInSystemToOsTaskProxyMapping"));
            }
        }
    }

    /**
     * Definitions are looked up by the factory's model type and this entity's name.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(),
                "RteEventInSystemToOsTaskProxyMapping");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(),
                "RteEventInSystemToOsTaskProxyMapping", attributeName);
    }

    /**
     * Equal names, including both null, return early. Outside dbLoad, a SystemMapping parent is
     * told through renameRteEventToOsTaskProxyMapping and the field changes while the parent's
     * lock is held; any other parent type throws. During load or with no parent, the superclass
     * sets the name directly.
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        if ((m_shortName == shortName) || ((m_shortName != null) && (m_shortName.equals(shortName)))) {
            return;
        }
        if (!m_dbLoop) {
            IEntity parent = getSystemMapping();
            if (parent != null) {
                if (!(parent instanceof SystemMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "parent is not derived from " + SystemMapping.class.getSimpleName());
                }
                synchronized (parent) {
                    ((SystemMapping) parent).renameRteEventToOsTaskProxyMapping(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        super.setShortName(shortName);
    }
}
