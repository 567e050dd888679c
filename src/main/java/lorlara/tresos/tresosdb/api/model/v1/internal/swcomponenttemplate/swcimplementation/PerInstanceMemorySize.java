/*
 * Maps rows of the SWC_PerInstanceMemorySize table to objects with two long attributes, size and
 * alignment, a reference to one PerInstanceMemory and an optional owning SwcImplementation, and
 * exposes them through a generic, name-keyed model interface. The static dbClassLoad methods turn
 * query rows into instances, reusing any already held in the accessor's PersistentEntityCache, and
 * dbLoad fills the attribute fields. Each attribute setter ends in dbSave, so a persistent
 * instance writes every change straight to its row, while an unsaved one changes only in memory.
 * References are loaded lazily for all instances of the class at once, guarded by per-type flags
 * in the cache, and loading and reference writes synchronize on the shared DatabaseAccessor.
 * Setting the owner to null deletes a persisted row and unbinds the instance from its TresosDB.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcimplementation;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.perinstancememory.PerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Holds one row's state in memory: the inherited m_dbId and m_tresosDB tie the object to a row,
 * and the fields below mirror its columns. An instance whose m_dbId is below zero counts as
 * unsaved: the parameterless dbSave skips it and dbLoad refuses it with an exception.
 * TresosDBException is unchecked, as several methods here throw it without declaring it.
 */
public class PerInstanceMemorySize extends AbstractARObject
        implements IPersistentEntity, IPerInstanceMemorySize,
        IConstants , IModelElementNames {
    /**
     * Bit set of which attributes hold a value: 0x1 for size, 0x2 for alignment. A set bit means
     * the matching field is saved as a number and reported by the model getters; a clear bit means
     * NULL in the row and an empty list from modelGetAttribute. For example, setSize(8) on a fresh
     * object gives mask 0x1, so isSizeValid is true and isAlignmentValid is false.
     */
    private long m_validMask = 0;

    /**
     * Raw values; read each only together with its bit in m_validMask, since the set-invalid
     * methods clear the bit but leave the old number in place.
     */
    protected long m_size;
    protected long m_alignment;

    /**
     * newInstance returns objects made this way; no TresosDB or ID is set here, so setters only
     * change memory until the object is saved into a database.
     */
    public PerInstanceMemorySize() {
    }

    /**
     * The interface type is what the model API reports, while dbGetType gives the implementation
     * class that keys the PersistentEntityCache and its per-type loaded flags.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IPerInstanceMemorySize.class;
    }

    @Override
    public Class<?> dbGetType() {
        return PerInstanceMemorySize.class;
    }

    /**
     * Binds to an existing row and loads it at once through dbLoad(), which runs its own
     * single-row query. A missing TresosDB or negative ID is thrown out of the constructor; a
     * failed query is only queued as an error and leaves the fields at their defaults.
     */
    @Deprecated
    public PerInstanceMemorySize(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reads the attributes from the current row of an already positioned ResultSet, using
     * attributes to find each column, so no extra query runs when both are non-null.
     */
    @Deprecated
    public PerInstanceMemorySize( TresosDB tresosDB, long id,
            ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returning early when the database is unchanged keeps the superclass call from running
        // again for the same TresosDB, which nonRecursiveSetSwcImplementation asks for every time
        // it adopts a parent's database.
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every PerInstanceMemorySize in the database. The ID-only select is built once and kept
     * in the accessor under PerInstanceMemorySize_selectIds, so later calls reuse it. Because
     * attributes is null, each new object runs its own dbLoad query, while objects already in the
     * cache are returned as they are.
     */
    public static LinkedHashSet<IPerInstanceMemorySize>
                                    dbClassLoadPerInstanceMemorySize(
                                        TresosDB tresosDB, boolean recurse)
                                    throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds
            = accessor.getPreparedStatement("PerInstanceMemorySize_selectIds");

        // Prepared statements are kept by name in the accessor; null means this one has not been
        // built yet.
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement(
                "PerInstanceMemorySize_selectIds",
                accessor.createSelectIds("SWC_PerInstanceMemorySize", 
                                         "ID", null, null));
        }

        return dbClassLoadPerInstanceMemorySize(tresosDB, selectIds, null,
                                                                    recurse);
    }

    /**
     * Returns the instance for one ID, or null when no row matches, binding the ID fails or the
     * query fails; every failure is queued on tresosDB rather than thrown. Unlike the other
     * loaders, the statement is created on each call instead of being looked up by name first.
     */
    public static IPerInstanceMemorySize
                                    dbClassLoadPerInstanceMemorySize(
                                        TresosDB tresosDB, long id,
                                        boolean recurse)
                                    throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectClassById
            = accessor.createPreparedStatement(
                "PerInstanceMemorySize_selectClassById",
                accessor.createSelectRowById("SWC_PerInstanceMemorySize",
                    "ID", null, null));

        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(
                TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

            return null;
        }

        LinkedHashSet<IPerInstanceMemorySize> loadedClasses
            = dbClassLoadPerInstanceMemorySize(tresosDB, selectClassById,
                                               null, recurse);

        // The set keeps insertion order, so for a query by ID its first element is the requested
        // instance.
        return loadedClasses != null && loadedClasses.size() > 0
                       ?
                               loadedClasses.iterator().next()
                       : null;
    }

    /**
     * Overload that collects no referring IDs.
     */
    public static LinkedHashSet<IPerInstanceMemorySize>
                                    dbClassLoadPerInstanceMemorySize(
                                        TresosDB tresosDB,
                                        PreparedStatement statement,
                                        List<String> attributes,
                                        boolean recurse) {
        return PerInstanceMemorySize.dbClassLoadPerInstanceMemorySize(
                                tresosDB, statement, attributes, recurse,
                                null);
    }

    /**
     * Core loader behind all overloads: runs statement, turns each row into an instance and
     * returns them in row order without duplicates. When referingIds is given, the value in each
     * row's last column is paired with the instance built from that row, so a caller can tell
     * which referring element each loaded instance belongs to. Errors are queued on tresosDB and
     * the instances gathered so far are returned, so the result may be partial but is never null.
     */
    public static LinkedHashSet<IPerInstanceMemorySize>
                                    dbClassLoadPerInstanceMemorySize(
                                        TresosDB tresosDB,
                                        PreparedStatement statement,
                                        List<String> attributes,
                                        boolean recurse,
                                        List<Pair<Long, IPerInstanceMemorySize>>
                                                                referingIds) {
        LinkedHashSet<IPerInstanceMemorySize> classes
                                = new LinkedHashSet<IPerInstanceMemorySize>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock keeps running the query and walking its rows from interleaving
            // with other code that synchronizes on the same accessor, as every loader in this
            // class does.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(
                        TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

                    return classes;
                }

                if (result == null) {
                    return classes;
                }

                // The column count is needed only to find the referring ID in the last column; -1
                // is a placeholder when no pairs are collected. For example, with four columns the
                // referring ID is read by getLong(4).
                int columns = referingIds != null
                        ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    IPerInstanceMemorySize o = dbClassLoadCreateClassPerInstanceMemorySize(tresosDB, result, attributes);

                    // A null instance means reading its ID failed and the error is already queued,
                    // so the row is skipped.
                    if (o == null) {
                        continue;
                    }

                    // The set ignores an instance already added, so a second row for the same ID
                    // adds no second entry, though it still adds its pair below.
                    classes.add(o);

                    if (referingIds != null) {
                        referingIds.add(
                            new Pair<Long, IPerInstanceMemorySize>(
                                new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            // Referenced elements are loaded only after the lock is released and the result
            // closed; each dbLoadReferenced call may run further queries of its own.
            if (recurse) {
                for (IPerInstanceMemorySize o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(
                TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

            return classes;
        }

        return classes;
    }

    /**
     * Reads the ID from column 1 and returns the cached instance for it if there is one, without
     * re-reading the row, so one ID maps to one object per accessor. Otherwise a new instance is
     * built, loading itself by its own query when attributes is null or from this row when given,
     * and is added to the cache before it is returned. An SQLException is queued and null
     * returned.
     */
    private static IPerInstanceMemorySize
                                    dbClassLoadCreateClassPerInstanceMemorySize (
                                        TresosDB tresosDB,
                                        ResultSet result,
                                        List<String> attributes)
                                throws TresosDBException {
        try {
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            IPerInstanceMemorySize o = (IPerInstanceMemorySize) accessor
                                    .getPersistentEntityCache().getEntity(
                                        PerInstanceMemorySize.class, id);

            if (o == null) {
                if (attributes == null) {
                    o = new PerInstanceMemorySize(tresosDB, id);
                } else {
                    o = new PerInstanceMemorySize(tresosDB, id, result,
                                                            attributes);
                }

                accessor.getPersistentEntityCache().addEntity(
                                                    (IPersistentEntity) o);
            }

            return o;
        } catch (SQLException e) {
            tresosDB.queueError(
                TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return null;
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes dbLoad run its own query for this row.
        return dbLoad(null, null);
    }

    /**
     * Fills size and alignment from a row. With a caller-supplied result and attributes it reads
     * the current row directly; if either is null it runs its own single-row query by m_dbId.
     * Returns false when the row is missing or a query fails, with the error queued, and true once
     * both fields are set. A negative ID or a missing TresosDB is thrown rather than queued.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "id is not set");
        }

        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // A caller-supplied cursor must already sit on the row; only the own-query path calls
            // next() itself and only that path closes the result afterwards.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement(
                    "PerInstanceMemorySize_selectClassSingleAttributes");

                // This order fixes both the selected columns and the attributes list, which the
                // index lookups below depend on.
                String[] attrs = {
                    "size",
                    "alignment",
                };

                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement(
                            "PerInstanceMemorySize_selectClassSingleAttributes",
                            accessor.createSelectRowById("SWC_PerInstanceMemorySize",
                                "ID", null, attrs));
                    }

                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);

                    // A query that returns no row, such as for an ID whose row was deleted, gives
                    // false and leaves the fields unchanged.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (SQLException e) {
                    m_tresosDB.queueError(
                        TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
                        TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

                    return false;
                }
            }

            try {
                // Setters call dbSave, which returns at once while m_dbLoop is true, so copying
                // values in from the database does not write them straight back; finally clears
                // the flag even when reading fails.
                m_dbLoop = true;

                // Column 1 holds the row ID, so attribute position 0 maps to column 2: with the
                // list [size, alignment], size is read from column 2 and alignment from column 3.
                int idx = attributes.indexOf("size") + 2;

                // When the column's metadata type is Types.NULL the attribute is marked invalid
                // instead of a number being read.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setSize(result.getLong(idx));
                } else {
                    setSizeInvalid();
                }

                idx = attributes.indexOf("alignment") + 2;

                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setAlignment(result.getLong(idx));
                } else {
                    setAlignmentInvalid();
                }

                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus
                                                        .FAILED_SELECT(
                                                            e.getMessage()));

                return false;
            } finally {
                m_dbLoop = false;
            }

            m_customAttributes = null;

            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Both loaders run without recursion; each returns at once when its per-type flag is
        // already set in the cache.
        dbLoadPerInstanceMemory(false);

        dbLoadSwcImplementation(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // Saves only into the bound database; an object with no TresosDB or a negative ID is left
        // alone, which is why setters on an unsaved object change only memory.
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }

        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Inserts a new object into tresosDB with attributes and references; by the rule inside
        // the three-argument form, repeating this on an object that already has a row writes
        // nothing.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Central save routine: inserts a row for a new object, updates the row of a saved one, or,
     * when refs equals DB_SAVE_ASSOCIATIONS, only rewrites the reference columns. It opens a
     * transaction only when none is active and commits only that one, so it can run inside a
     * caller's transaction. Write failures are queued and the method returns early; finally then
     * rolls back its own transaction, since commit was not reached.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // m_dbLoop is set while dbLoad copies values in; returning here stops those setter calls
        // from saving.
        if (m_dbLoop) {
            return;
        }

        // An object already stored in one TresosDB cannot be saved into another.
        if (tresosDB != null && m_tresosDB != null
                && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Object is already saved to another TresosDB");
        }

        // refs must share at least one bit with DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "refs is not set");
        }

        // When a target database is given and the entity already has a row, only a references-only
        // save (refs == DB_SAVE_ASSOCIATIONS) proceeds. The parameterless dbSave passes null here and so reaches the
        // update path.
        if (tresosDB != null && m_dbId >= 0
                && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        // A null argument means the bound database; a non-null one becomes the bound database from
        // here on, before the parent check and before any error is queued on m_tresosDB.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        IEntity parentEntity = ((IEntity) modelGetParent());
        // The owner, if any, must belong to the same database; reading it goes through
        // getSwcImplementation and may load that reference first.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Remembers whether a transaction was already open, so this call neither commits nor rolls
        // back one it did not start.
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // References only: this needs an existing row and rewrites the reference columns, not
            // size or alignment.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                } else {
                    dbSavePerInstanceMemory(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwcImplementation(DB_SAVE_ASSOCIATIONS);
                }
            }
            else if (m_dbId < 0) {
                PreparedStatement insertSingleAttributes
                    = accessor.getPreparedStatement(
                        "PerInstanceMemorySize_insertSingleAttributes");

                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes
                            = accessor.createPreparedStatement(
                            "PerInstanceMemorySize_insertSingleAttributes",
                            accessor.createInsertRow("SWC_PerInstanceMemorySize",
                                null, new String[] {"size", "alignment"}));
                    }

                    // Invalid attributes are stored as SQL NULL, matching the clear bit in
                    // m_validMask; the parameter order follows the column list size, alignment.
                    if (isSizeValid()) {
                        insertSingleAttributes.setLong(1, getSize());
                    } else {
                        insertSingleAttributes.setNull(1, Types.INTEGER);
                    }
                    if (isAlignmentValid()) {
                        insertSingleAttributes.setLong(2, getAlignment());
                    } else {
                        insertSingleAttributes.setNull(2, Types.INTEGER);
                    }

                    // Exactly one inserted row is expected; any other count queues an error and
                    // returns, leaving the transaction to the rollback in finally when this call
                    // opened it.
                    if (accessor.executeUpdate(insertSingleAttributes)
                                                                     != 1) {
                        m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to add " + getClass().getSimpleName()
                                        + " to database"));

                        return;
                    }

                    // From here m_dbId holds the ID the accessor reports, so custom attributes,
                    // the cache entry and the reference writes below all run with it.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
                        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

                    return;
                }

                dbSaveCustomAttributes();

                // Registering in the cache lets the class loaders return this same object for its
                // ID instead of building a second one.
                accessor.getPersistentEntityCache().addEntity(this);

                // References are written only when refs includes the associations bit; a save of a
                // new object without that bit leaves the reference columns unset.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSavePerInstanceMemory(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwcImplementation(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // Update path for a saved object: rewrites both attribute columns of the row, with
                // m_dbId bound as the third parameter after the two values.
                PreparedStatement updateSingleAttributes
                    = accessor.getPreparedStatement(
                        "PerInstanceMemorySize_updateSingleAttributes");

                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes
                            = accessor.createPreparedStatement(
                                "PerInstanceMemorySize_updateSingleAttributes",
                                accessor.createUpdateRow(
                                    "SWC_PerInstanceMemorySize", "ID",
                                    null, new String[] {"size", "alignment"}));
                    }

                    if (isSizeValid()) {
                        updateSingleAttributes.setLong(1, getSize());
                    } else {
                        updateSingleAttributes.setNull(1, Types.INTEGER);
                    }
                    if (isAlignmentValid()) {
                        updateSingleAttributes.setLong(2, getAlignment());
                    } else {
                        updateSingleAttributes.setNull(2, Types.INTEGER);
                    }

                    updateSingleAttributes.setLong(3, m_dbId);
                    // Exactly one row must change; zero means the row for m_dbId no longer exists,
                    // which is queued as an error.
                    if (accessor.executeUpdate(updateSingleAttributes)
                                                                   != 1) {
                        m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to update row " + m_dbId
                                    + " of SWC_PerInstanceMemorySize"));

                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(e
                                    .getMessage()));

                    return;
                }
            }

            // Commits only a transaction this call opened; an enclosing caller commits its own.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(
                TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

        } finally {
            // A transaction still open here was opened by this call and not committed because of
            // an early return or exception, so its writes are discarded.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Removes the object from the database: clears both references, deletes its custom attributes
     * and its row, drops it from the cache and unbinds it by setting m_tresosDB to null and m_dbId
     * to -1. A call on a non-persistent object does nothing.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        unsetAllPerInstanceMemory();

        // With an owner set, this goes through nonRecursiveSetSwcImplementation(null), whose
        // dbUnsetSwcImplementation calls dbDelete again; that nested call finds the owner already
        // cleared, performs the whole deletion and unbinds the object.
        unsetAllSwcImplementation();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row they belong to.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes
                                = accessor.getPreparedStatement(
                                        "PerInstanceMemorySize_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes
                        = accessor.createPreparedStatement(
                            "PerInstanceMemorySize_removeSingleAttributes",
                            accessor.deleteRowById(
                                "SWC_PerInstanceMemorySize", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus
                                                        .FAILED_UPDATE(
                                                            e.getMessage()));
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus
                                                    .FAILED_UPDATE(
                                                        e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // Cache removal and unbinding run even when the delete statement only queued an error, so
        // afterwards the object is detached either way.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Loaded target of the perInstanceMemory reference; dbLoadPerInstanceMemory fills it for all
     * instances at once, so read it only through methods that call that loader first.
     */
    private IPerInstanceMemory m_perInstanceMemory = null;

    /**
     * Loaded owner, filled by dbLoadSwcImplementation and kept in step with the owner's child list
     * by nonRecursiveSetSwcImplementation.
     */
    private ISwcImplementation m_swcImplementation = null;

    /** Set "int64 size".
     *
     * @param size
     *            The new value.
     * @throws TresosDBException
     *             on error.
     */
    @Override
    public synchronized void setSize(long size) throws TresosDBException {
        m_size = size;
        // The bit is set before dbSave so the save writes the number rather than NULL.
        m_validMask |= 0x1;

        // On a persistent object this updates the row at once; while dbLoad runs, m_dbLoop makes
        // it return without writing.
        dbSave();
    }

    /** Get value of "int64 size".
     *
     * @return The value.
     */
    @Override public synchronized long getSize() {
        return m_size;
    }

    /** Checks if "int64 size" is valid.
     *
     * @return true if it is valid, false otherwise.
     */
    @Override public synchronized boolean isSizeValid() {
        return (m_validMask & 0x1) == 0x1;
    }

    /** Checks if "int64 size" is optional.
     *
     * @return true if it is optional, false otherwise.
     */
    @Override public synchronized boolean isSizeOptional() {
        return false;
    }

    /** Set "int64 size" invalid.
     *
     * @throws TresosDBException
     *             on error.
     */
    @Override
    public synchronized void setSizeInvalid() throws TresosDBException {
        // ~0x1 keeps every bit but the size bit, so mask 0x3 becomes 0x2; m_size keeps its old
        // value but is no longer reported or saved.
        m_validMask &= ~0x1;

        dbSave();
    }

    /** Set "int64 alignment".
     *
     * @param alignment
     *            The new value.
     * @throws TresosDBException
     *             on error.
     */
    @Override
    public synchronized void setAlignment(long alignment)
                                    throws TresosDBException {
        m_alignment = alignment;
        // Bit 0x2 marks alignment as valid, independent of the size bit.
        m_validMask |= 0x2;

        dbSave();
    }

    /** Get value of "int64 alignment".
     *
     * @return The value.
     */
    @Override public synchronized long getAlignment() {
        return m_alignment;
    }

    /** Checks if "int64 alignment" is valid.
     *
     * @return true if it is valid, false otherwise.
     */
    @Override public synchronized boolean isAlignmentValid() {
        return (m_validMask & 0x2) == 0x2;
    }

    /** Checks if "int64 alignment" is optional.
     *
     * @return true if it is optional, false otherwise.
     */
    @Override public synchronized boolean isAlignmentOptional() {
        return false;
    }

    /** Set "int64 alignment" invalid.
     *
     * @throws TresosDBException
     *             on error.
     */
    @Override
    public synchronized void setAlignmentInvalid() throws TresosDBException {
        // ~0x2 clears only the alignment bit: 0x3 becomes 0x1.
        m_validMask &= ~0x2;

        dbSave();
    }

    /** Internal setter for UML containment association perInstanceMemory of
     * class PerInstanceMemorySize
     *
     * @param perInstanceMemory
     *            The reference to set.
     */
    protected void setPerInstanceMemory_(
                            IPerInstanceMemory perInstanceMemory) {
        // Delegates fully, so loading, the database check and the column writes of
        // setPerInstanceMemory all apply.
        setPerInstanceMemory(perInstanceMemory);
    }

    /** Internal getter for UML containment association perInstanceMemory of
     * class PerInstanceMemorySize
     *
     * @return The reference.
     */
    protected PerInstanceMemory getPerInstanceMemory_() {
        // Loads the reference and drops a deleted target first, like getPerInstanceMemory; the
        // cast needs the target to be the PerInstanceMemory class, and any other implementation
        // throws ClassCastException.
        dbLoadPerInstanceMemory(false);

        checkPerInstanceMemory();

        return (PerInstanceMemory) m_perInstanceMemory;
    }

    /** UML containment association perInstanceMemory of class
     * PerInstanceMemorySize
     *
     * @param perInstanceMemory
     *            The reference to set.
     * @throws TresosDBException
     *             on error.
     */
    @Override
    public void setPerInstanceMemory(IPerInstanceMemory perInstanceMemory)
                throws TresosDBException {
        // Loading first makes the comparison use the stored reference rather than an unloaded
        // null, so setting the current target again writes nothing.
        dbLoadPerInstanceMemory(false);

        if (m_perInstanceMemory == perInstanceMemory) {
            return;
        }

        checkSetPerInstanceMemory(perInstanceMemory);

        // The old link is cleared before the new one is written; dbUnsetPerInstanceMemory resets
        // m_dbIsSetPerInstanceMemory, which lets dbSetPerInstanceMemory write the new ID instead
        // of returning early.
        if (m_perInstanceMemory != null) {
            dbUnsetPerInstanceMemory(m_perInstanceMemory);
        }

        m_perInstanceMemory = perInstanceMemory;

        if (m_perInstanceMemory != null) {
            dbSetPerInstanceMemory(m_perInstanceMemory);
        }
    }

    /**
     * Null always passes; otherwise both objects must share a TresosDB when both have one, and an
     * object with no database on either side passes.
     */
    private void checkSetPerInstanceMemory(
                            IPerInstanceMemory perInstanceMemory)
                        throws TresosDBException {
        if (perInstanceMemory == null) {
            return;
        }

        if (dbGetTresosDB() != null && perInstanceMemory.dbGetTresosDB() != null
                && dbGetTresosDB() != perInstanceMemory.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete to clear the reference column before the row is removed.
     */
    protected void unsetAllPerInstanceMemory() throws TresosDBException {
        setPerInstanceMemory(null);
    }

    /**
     * @brief UML containment association perInstanceMemory of class
     * PerInstanceMemorySize
     *
     * @return The reference.
     */
    @Override
    public IPerInstanceMemory getPerInstanceMemory()
                                throws TresosDBException {
        // May write NULL to this row as a side effect, since a target deleted from the database
        // meanwhile is dropped before returning.
        dbLoadPerInstanceMemory(false);

        checkPerInstanceMemory();

        return m_perInstanceMemory;
    }

    /**
     * @brief Checks if perInstanceMemory is valid.
     *
     * @return true if it is valid, false otherwise.
     */
    @Override
    public boolean isPerInstanceMemoryValid() throws TresosDBException {
        dbLoadPerInstanceMemory(false);

        checkPerInstanceMemory();

        // Valid means a persistent target is still referenced after the same load and check as the
        // getter.
        return m_perInstanceMemory != null;
    }

    /**
     * @brief Checks if perInstanceMemory is optional.
     *
     * @return true if it is optional, false otherwise.
     */
    @Override
    public boolean isPerInstanceMemoryOptional() {
        return false;
    }

    /**
     * When this object is persistent but its target is not, for example after the target was
     * deleted, the reference is cleared through setPerInstanceMemory, which also writes NULL to
     * the column.
     */
    private void checkPerInstanceMemory() throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_perInstanceMemory != null && !m_perInstanceMemory.dbIsPersistent()) {
                setPerInstanceMemory(null);
            }
        }
    }

    private void dbSetPerInstanceMemory(
                            IPerInstanceMemory perInstanceMemory)
                        throws TresosDBException {
        dbSetPerInstanceMemory(perInstanceMemory,
                DB_SAVE_BOTH);
    }

    /**
     * True once this row's reference column holds the current target's ID, either written here or
     * read in by dbLoadPerInstanceMemory; it stops repeated writes of the same link and gates the
     * NULL write in dbUnsetPerInstanceMemory.
     */
    private boolean m_dbIsSetPerInstanceMemory = false;

    /**
     * Writes the target's ID into this row's PerInstanceMemorySize_PerInstanceMemory_ID column.
     * For a non-persistent object nothing happens here; dbSave writes the link later through
     * dbSavePerInstanceMemory. A non-persistent target throws, as it has no ID to store.
     */
    private void dbSetPerInstanceMemory(IPerInstanceMemory perInstanceMemory, int ref)
                                    throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                if (!perInstanceMemory.dbIsPersistent()) {
                    throw new TresosDBException(
                        TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "PerInstanceMemorySize", "perInstanceMemory",
                            getNearestIdentifiableAsPath(),
                            "IPerInstanceMemory"));
                }

                if (m_dbIsSetPerInstanceMemory) {
                    return;
                }

                // otherId is bound first as the new column value and m_dbId second to select the
                // row, matching the single-column update built below.
                long otherId = perInstanceMemory.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement(
                    "PerInstanceMemorySize_dbSetPerInstanceMemory");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                            "PerInstanceMemorySize_dbSetPerInstanceMemory",
                            accessor.createUpdateRow("SWC_PerInstanceMemorySize", "ID",
                                    null,
                                    new String[] {"PerInstanceMemorySize_PerInstanceMemory_ID"}));
                    }

                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);

                    dbExecuteUpdate(query);
                    // Set only after the update ran, so when it fails the flag stays false and the
                    // next save writes the link again.
                    m_dbIsSetPerInstanceMemory = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(
                        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
                        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Writes NULL to the reference column only when this row is persistent and the link is
     * recorded as written; the flag is cleared in every case so a later set writes again.
     */
    private void dbUnsetPerInstanceMemory(IPerInstanceMemory perInstanceMemory) {
        if (dbIsPersistent() && m_dbIsSetPerInstanceMemory) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                // Shares the cached update statement of dbSetPerInstanceMemory, binding NULL
                // instead of an ID.
                PreparedStatement query = accessor.getPreparedStatement(
                    "PerInstanceMemorySize_dbSetPerInstanceMemory");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                            "PerInstanceMemorySize_dbSetPerInstanceMemory",
                            accessor.createUpdateRow("SWC_PerInstanceMemorySize", "ID",
                                    null,
                                    new String[] {"PerInstanceMemorySize_PerInstanceMemory_ID"}));
                    }

                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);

                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(
                        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
                        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        m_dbIsSetPerInstanceMemory = false;
    }

    /**
     * Loads the perInstanceMemory link of every PerInstanceMemorySize in one join query, not just
     * this one, and records that in flag slot 0 of the cache for this type, so later calls return
     * at once unless recurse is true. Each pair names a referring PerInstanceMemorySize ID and the
     * PerInstanceMemory loaded for it, and the loop wires them up. A TresosDBException is queued
     * and leaves the flag unset, so the next call tries again.
     */
    protected void dbLoadPerInstanceMemory(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {
            // The flag belongs to the class in the shared cache, so one instance's load covers
            // every other instance too.
            if (!recurse &&  cache.isLoaded(dbGetType(), 0)) {
                return;
            }

            // The same list serves as the selected columns of the join and as the attribute list
            // handed to the PerInstanceMemory loader.
            List<String> dbLoadAttributesPerInstanceMemory = Arrays.asList(
                    "category", "shortName", "uuid", "typeDefinition", "type");

            PreparedStatement query = accessor.getPreparedStatement(
                "PerInstanceMemorySize_dbLoadPerInstanceMemory");

            try {
                if (query == null) {
                    query = accessor.createPreparedStatement(
                        "PerInstanceMemorySize_dbLoadPerInstanceMemory",
                        accessor.createSelectIdsFromJoin(
                            "SWC_PerInstanceMemory", "ID", null,
                            "SWC_PerInstanceMemorySize",
                            "ID",
                            "PerInstanceMemorySize_PerInstanceMemory_ID",
                            dbLoadAttributesPerInstanceMemory
                                .toArray(
                                    new String[dbLoadAttributesPerInstanceMemory
                                                                       .size()])));
                }

                List<Pair<Long, IPerInstanceMemory>> referencedIds
                        = new ArrayList<Pair<Long, IPerInstanceMemory>>();

                PerInstanceMemory.dbClassLoadPerInstanceMemory(m_tresosDB,
                        query, dbLoadAttributesPerInstanceMemory,
                                                            recurse,
                                                            referencedIds);

                // Cleared first so that this object ends up without a target when no row refers to
                // it, instead of keeping an old value.
                m_perInstanceMemory = null;

                boolean isDbClassLoadPerInstanceMemorySize = false;

                for (Pair<Long, IPerInstanceMemory> referencedId
                                                        : referencedIds) {
                    long id = referencedId.getFirst();

                    IPerInstanceMemorySize other
                            = (IPerInstanceMemorySize) cache
                                                    .getEntity(
                                                        dbGetType(), id);

                    // A referring ID missing from the cache triggers one full load of all
                    // PerInstanceMemorySize objects; the flag stops that from repeating for
                    // further unknown IDs in the same call.
                    if (other == null
                            && !isDbClassLoadPerInstanceMemorySize) {
                        dbClassLoadPerInstanceMemorySize(m_tresosDB,
                                                            false);

                        isDbClassLoadPerInstanceMemorySize = true;

                        other = (IPerInstanceMemorySize) cache.getEntity(dbGetType(), id);
                    }

                    // instanceof also filters out a null lookup, so a referring ID that still has
                    // no object is skipped. The link flag is set because the column already holds
                    // this target's ID.
                    if (other instanceof PerInstanceMemorySize) {
                        ((PerInstanceMemorySize) other).m_perInstanceMemory
                                = referencedId.getLast();

                        ((PerInstanceMemorySize) other).m_dbIsSetPerInstanceMemory = true;
                    }
                }

                cache.setLoaded(dbGetType(), 0);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(
                    TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    /**
     * Rewrites the stored link during dbSave; skipped for an unsaved object or a null target.
     */
    protected void dbSavePerInstanceMemory(int ref)
        throws TresosDBException
    {
        if (dbIsPersistent() && m_perInstanceMemory != null) {
             dbSetPerInstanceMemory(m_perInstanceMemory, ref);
        }
    }

    /** Internal setter for UML containment association swcImplementation of
     * class PerInstanceMemorySize
     *
     * @param swcImplementation
     *            The reference to set.
     */
    protected void setSwcImplementation_(
                            ISwcImplementation swcImplementation) {
        // Delegates fully, including the checks and the owner's child-list bookkeeping.
        setSwcImplementation(swcImplementation);
    }

    /** Internal getter for UML containment association swcImplementation of
     * class PerInstanceMemorySize
     *
     * @return The reference.
     */
    protected SwcImplementation getSwcImplementation_() {
        // Unlike the perInstanceMemory getter, no check for a deleted owner runs here; the cast
        // needs the SwcImplementation class.
        dbLoadSwcImplementation(false);

        return (SwcImplementation) m_swcImplementation;
    }

    /** UML containment association swcImplementation of class
     * PerInstanceMemorySize
     *
     * @param swcImplementation
     *            The reference to set.
     * @throws TresosDBException
     *             on error.
     */
    @Override
    public void setSwcImplementation(ISwcImplementation swcImplementation)
                throws TresosDBException {
        // Checks the change and hands it to nonRecursiveSetSwcImplementation; setting null on an
        // object that has an owner ends in dbDelete.
        dbLoadSwcImplementation(false);

        if (m_swcImplementation == swcImplementation) {
            return;
        }

        checkSetSwcImplementation(swcImplementation);

        nonRecursiveSetSwcImplementation(swcImplementation);
    }

    /**
     * Changes the owner and updates the owners' child lists through their non-recursive methods,
     * so neither side calls back into the other. Moving from owner A to owner B removes this from
     * A, adds it to B, adopts B's TresosDB and records the link. Setting null instead removes it
     * from A, deletes this object's row through dbUnsetSwcImplementation and unbinds it from its
     * database.
     */
    public void nonRecursiveSetSwcImplementation(
                            ISwcImplementation swcImplementation)
                        throws TresosDBException {
        dbLoadSwcImplementation(false);

        if (m_swcImplementation == swcImplementation) {
            return;
        }

        ISwcImplementation old = m_swcImplementation;

        // Only the SwcImplementation class offers the non-recursive child-list methods; an owner
        // of any other implementation is not told of the removal.
        if (old instanceof SwcImplementation) {
            ((SwcImplementation) old)
                .nonRecursiveRemovePerInstanceMemorySize(
                    this);
        }

        if (swcImplementation == null) {
            // Cleared before dbUnsetSwcImplementation so the dbDelete it triggers sees no owner
            // and does not re-enter this method.
            m_swcImplementation = null;

            dbUnsetSwcImplementation(old);

            // Unbinding follows the delete, so the object ends with neither an owner nor a
            // database.
            dbSetTresosDB(null);
        }

        m_swcImplementation = swcImplementation;

        if (m_swcImplementation != null) {
            if (m_swcImplementation instanceof SwcImplementation) {
                ((SwcImplementation) m_swcImplementation)
                    .nonRecursiveAddPerInstanceMemorySize(this);
            }

            // The child takes its owner's TresosDB, which may be null when the owner is not saved.
            dbSetTresosDB(m_swcImplementation.dbGetTresosDB());

            dbSetSwcImplementation(m_swcImplementation);
        }
    }

    /**
     * A non-null owner is refused for an object that is already in a database but has no owner,
     * since such an object counts as a root; an owner from another TresosDB is refused too. Null
     * always passes, and moving between owners in one database passes because modelHasParent is
     * then true.
     */
    private void checkSetSwcImplementation(
                            ISwcImplementation swcImplementation)
                        throws TresosDBException {
        if (swcImplementation == null) {
            return;
        }

        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot set parent of root entity");
        }

        if (dbGetTresosDB() != null && swcImplementation.dbGetTresosDB() != null
                && dbGetTresosDB() != swcImplementation.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Called by dbDelete; for an object with an owner this path itself deletes the row.
     */
    protected void unsetAllSwcImplementation() throws TresosDBException {
        setSwcImplementation(null);
    }

    /**
     * @brief UML containment association swcImplementation of class
     * PerInstanceMemorySize
     *
     * @return The reference.
     */
    @Override
    public ISwcImplementation getSwcImplementation()
                                throws TresosDBException {
        // Loads the owner links of all instances first, then returns this object's loaded owner.
        dbLoadSwcImplementation(false);

        return m_swcImplementation;
    }

    /**
     * @brief Checks if swcImplementation is valid.
     *
     * @return true if it is valid, false otherwise.
     */
    @Override
    public boolean isSwcImplementationValid() throws TresosDBException {
        // Valid means an owner is set after loading; unlike perInstanceMemory this reference is
        // optional.
        return getSwcImplementation() != null;
    }

    /**
     * @brief Checks if swcImplementation is optional.
     *
     * @return true if it is optional, false otherwise.
     */
    @Override
    public boolean isSwcImplementationOptional() {
        return true;
    }

    private void dbSetSwcImplementation(
                            ISwcImplementation swcImplementation)
                        throws TresosDBException {
        dbSetSwcImplementation(swcImplementation,
                DB_SAVE_BOTH);
    }

    private void dbSetSwcImplementation(ISwcImplementation swcImplementation, int ref)
                                    throws TresosDBException {
    }

    private void dbUnsetSwcImplementation(
                            ISwcImplementation swcImplementation)
            throws TresosDBException {
        // Unlinking from the owner removes this object's row and custom attributes through
        // dbDelete.
        dbDelete();
    }

    /**
     * Same scheme as dbLoadPerInstanceMemory with flag slot 1: one join loads the owner of every
     * PerInstanceMemorySize, and each pair sets m_swcImplementation on the referring object. No
     * link flag is kept for this reference, and a TresosDBException is queued and leaves the flag
     * unset.
     */
    protected void dbLoadSwcImplementation(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {
            if (!recurse &&  cache.isLoaded(dbGetType(), 1)) {
                return;
            }

            List<String> dbLoadAttributesSwcImplementation
                                       = Arrays.asList(
                                                "codeGenerator",
                                                "programmingLanguage",
                                                "swMajorVersion",
                                                "swMinorVersion",
                                                "swPatchVersion",
                                                "vendorId",
                                                "category",
                                                "shortName",
                                                "uuid",
                                                "requiredRTEVendor");

            PreparedStatement query = accessor.getPreparedStatement(
                "PerInstanceMemorySize_dbLoadSwcImplementation");

            try {
                // The join reads CMN_Implementation rows, passing Implementation_Type where the
                // perInstanceMemory join passes null, and links them through
                // PerInstanceMemorySize_SwcImplementation_ID.
                if (query == null) {
                    query = accessor.createPreparedStatement(
                        "PerInstanceMemorySize_dbLoadSwcImplementation",
                        accessor.createSelectIdsFromJoin(
                            "CMN_Implementation", "ID",
                            "Implementation_Type",
                            "SWC_PerInstanceMemorySize", "ID",
                            "PerInstanceMemorySize_SwcImplementation_ID",
                            dbLoadAttributesSwcImplementation
                                .toArray(
                                    new String[dbLoadAttributesSwcImplementation
                                                                       .size()])));
                }

                List<Pair<Long, ISwcImplementation>> referencedIds
                        = new ArrayList<Pair<Long, ISwcImplementation>>();

                SwcImplementation.dbClassLoadSwcImplementation(m_tresosDB,
                        query, dbLoadAttributesSwcImplementation, recurse,
                                                            referencedIds);

                // Reset so that an object no row refers to ends with a null owner.
                m_swcImplementation = null;

                boolean isDbClassLoadPerInstanceMemorySize = false;

                for (Pair<Long, ISwcImplementation> referencedId
                                                        : referencedIds) {
                    long id = referencedId.getFirst();

                    IPerInstanceMemorySize other
                            = (IPerInstanceMemorySize) cache
                                                    .getEntity(
                                                        dbGetType(), id);

                    // As in the perInstanceMemory loader, at most one full class load runs per
                    // call for referring IDs missing from the cache.
                    if (other == null
                            && !isDbClassLoadPerInstanceMemorySize) {
                        dbClassLoadPerInstanceMemorySize(m_tresosDB,
                                                            false);

                        isDbClassLoadPerInstanceMemorySize = true;

                        other = (IPerInstanceMemorySize) cache.getEntity(dbGetType(), id);
                    }

                    if (other instanceof PerInstanceMemorySize) {
                        ((PerInstanceMemorySize) other).m_swcImplementation
                                = referencedId.getLast();
                    }
                }

                cache.setLoaded(dbGetType(), 1);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(
                    TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    protected void dbSaveSwcImplementation(int ref)
        throws TresosDBException
    {
        // Called from dbSave for the references step; skipped when the object is unsaved or has no
        // owner.
        if (dbIsPersistent() && m_swcImplementation != null) {
             dbSetSwcImplementation(m_swcImplementation, ref);
        }
    }

    /**
     * @brief Returns model types of all possible parent nodes.
     *
     * @return list of class of possible classes.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists the parent types reported to the model layer; modelGetParent itself returns only
        // the SwcImplementation owner.
        return Arrays.asList(
            IARPackage.class,IAUTOSAR.class,ISwcImplementation.class
        );
    }

    @Override
    public IClassEntity modelGetParent() {

        // Reading the owner loads that reference if needed, so this call may query the database.
        IClassEntity parent = (IClassEntity) getSwcImplementation();



        if (parent != null) {
            return parent;
        }

        return null;
    }

    public boolean modelHasParent() {
        // True only when an owner is set; checkSetSwcImplementation uses this to recognise root
        // objects.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // Returns an unbound instance; the caller sets its attributes and saves it.
        return new PerInstanceMemorySize();

    }

    @Override
    public String modelGetName( IClassEntity entity) {
        // No name is derived for this element; every entity argument yields null.
        return null;

    }



    /**
     * @brief Returns false as this class doesn't accept children.
     *
     * @return false
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    /**
     * @brief Returns empty list because this class has no childs.
     *
     * @return empty list
     */
    @Override
    public List<String> modelGetChildNames() {
        // The shared empty list cannot be modified, unlike the fresh lists from modelGetChilds.
        return Collections.<String>emptyList();
    }

    /**
     * @brief Returns list of all children, but since this class has no
     * children returned list will always be empty.
     *
     * @return All childs of this class.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        // A new mutable list on each call, so a caller may add to it without affecting this
        // object.
        return new LinkedList<IClassEntity>();
    }

    /**
     * @brief Returns list of children of a given role name, but since this
     * class has no children at all this results will always be an empty list.
     *
     * @param name
     * @return the children of the given name.
     */
    @Override
    public List<IClassEntity> modelGetChilds( String name) {
        return new LinkedList<IClassEntity>();
    }

    /**
     * @brief Always throws as this class has no children.
     *
     * @param name
     * @param child
     */
    @Override
    public void modelAddChild( String name, IClassEntity child) {
        // The switch has only a default branch, so every name throws, and a null name throws
        // NullPointerException from the string switch.
        switch (name) {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);

        }
    }

    /**
     * @brief Always throws as this class has no children.
     *
     * @param name
     * @param child
     */
    @Override
    public void modelRemoveChild( String name, IClassEntity child) {
        switch (name) {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }


    /**
     * @brief Always throws as this class has no children.
     *
     * @param name
     */
    @Override
    public boolean modelIsSingleValueChild( String name) {
        switch (name) {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);

        }
    }





    /**
     * @brief Always throws as this class has no children.
     *
     * @param name
     */
    @Override public boolean modelIsChildAtpSplitable( String name) {
        switch (name) {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);

        }
    }


    /**
     * @brief Always throws as this class has no children.
     *
     * @param name
     */
    @Override
    public boolean modelIsChildOrdered( String name) {
        switch (name) {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);

        }
    }

    /**
     * @brief Always throws as this class has no children.
     *
     * @param name
     * @param comparator
     */
    public void modelSortOrderedChilds( String name,
            Comparator<IClassEntity> comparator) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);

        }
    }

    /**
     * Built on the first call to modelGetReferenceNames and shared by every instance afterwards.
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * @brief Always throws as this class has no children.
     *
     * @param name
     */
    public Class<?> modelGetChildType( String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);

        }
    }

    /**
     * @brief Return list with all reference names.
     *
     * @return list of all reference names.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        // Without synchronization two threads may both build the list; either list holds the same
        // single name, and the last assignment is kept.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(
                    "perInstanceMemory"
            );
            // Wrapping keeps callers from changing the shared list.
            s_modelReferenceNames
                = Collections.<String>unmodifiableList(
                    modelReferenceNames);
        }

        return s_modelReferenceNames;
    }

    /**
     * @brief Returns list of all set values for this element.
     *
     * @return All reference of this entity.
     */
    public List<IClassEntity> modelGetReferences() {
        // The list holds at most one element, the perInstanceMemory target; the owner is not
        // reported as a reference here.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getPerInstanceMemory() != null) {
            results.add((IClassEntity) getPerInstanceMemory());
        }

        return results;
    }


    /**
     * Returns list of all reference.
     *
     * @param name
     *            name of reference
     * @return list Reference value.
     */
    @Override
    public List<IClassEntity> modelGetReferences( String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // perInstanceMemory is the only reference name; any other name throws, and a null name
        // throws NullPointerException.
        switch (name) {
            case "perInstanceMemory":
                if (getPerInstanceMemory() != null) {
                    results.add((IClassEntity) getPerInstanceMemory());
                }

                return results;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);

        }
    }

    /**
     * @brief Returns false as perInstanceMemory is not ATP splitable.
     *
     * @param name
     * @return false
     */
    @Override
    public boolean modelIsReferenceAtpSplitable( String name) {
        switch (name) {
            case "perInstanceMemory":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);

        }
    }

    /**
     * @brief Returns true for perInstanceMemory.
     *
     * @param name
     * @return true
     */
    @Override
    public boolean modelIsReferenceAutosarOrig( String name) {
        switch (name) {
            case "perInstanceMemory":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);

        }
    }

    /**
     * @brief Returns false as perInstanceMemory is not ordered.
     *
     * @param name
     * @return false
     */
    @Override
    public boolean modelIsReferenceOrdered( String name) {
        switch (name) {
            case "perInstanceMemory":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);

        }
    }




    /**
     * @brief ordered list not supported.
     *
     * @param name
     * @param comparator
     */
    public void modelSortOrderedReferences( String name,
            Comparator<IClassEntity> comparator) {
        // Even the known reference throws, since a single-valued reference has no order to sort.
        switch (name) {

            case "perInstanceMemory":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered");

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);

        }
    }

    /**
     * @brief Adds new reference to the given instance.
     *
     * @param name
     * @param ref
     * @throws TresosDBException if given ref doesn't fits.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {

        // The type is checked before the cast; a valid target replaces any existing one, because
        // the reference holds a single value.
        switch (name) {
            case "perInstanceMemory":
                if (!(ref instanceof IPerInstanceMemory)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IPerInstanceMemory.class.getSimpleName());
                }

                setPerInstanceMemory((IPerInstanceMemory) ref);

                return;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);

        }
    }

    /**
     * @brief Remove given instance from the internal list.
     *
     * @param name
     * @param ref
     * @throws TresosDBException if the given ref doesn't fits.
     */
    @Override
    public void modelRemoveReference( String name, IClassEntity ref) {
        // Clears the reference whichever object ref is, after checking only its type.
        switch (name) {
            case "perInstanceMemory":
                if (!(ref instanceof IPerInstanceMemory)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IPerInstanceMemory.class.getSimpleName());
                }

                setPerInstanceMemory(null);

                return;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);

        }
    }


    /**
     * @brief Checks of instance is a single valued reference.
     *
     * @param name
     * @return true if single valued reference, false if multivalued reference.
     * @throws  TresosDBException if the association cannot be found.
     */
    @Override
    public boolean modelIsSingleValueReference( String name) {
        switch (name) {
            case "perInstanceMemory":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);

        }
    }

    /**
     * Built on the first call to modelGetAttributeNames and shared by every instance, like the
     * reference names.
     */
    private static List<String> s_modelAttributeNames = null;


    /**
     * @brief Returns type of given reference.
     *
     * @param name
     * @return the type.
     * @throws TresosDBException if name is unknown.
     */
    public Class<?> modelGetReferenceType( String name) {
        switch (name) {
            case "perInstanceMemory":
                return IPerInstanceMemory.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);


        }
    }

    /**
     * @brief Returns list with all attribute names.
     *
     * @return All names of attributes in brief.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(
                    "size",
                    "alignment"
            );
            s_modelAttributeNames
                = Collections.<String>unmodifiableList(
                    modelAttributeNames);
        }

        return s_modelAttributeNames;
    }


    @Override
    public List<Object> modelGetAttribute( String name) {
        List<Object> results = new LinkedList<Object>();

        // An invalid attribute gives an empty list and a valid one a single boxed Long; after only
        // setSize(16), size gives [16] and alignment gives an empty list.
        switch (name) {
            case "size":
                if (isSizeValid()) {
                    results.add((Object) getSize());
                }

                return results;

            case "alignment":
                if (isAlignmentValid()) {
                    results.add((Object) getAlignment());
                }

                return results;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);

        }
    }


    /**
     * Holds the valid values in the order size, alignment, so with only alignment set its first
     * element is the alignment.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();

        if (isSizeValid()) {
            results.add((Object) getSize());
        }
        if (isAlignmentValid()) {
            results.add((Object) getAlignment());
        }

        return results;
    }


    /**
     * @brief Adds given value the set of attributes.
     *
     * @param name
     * @param value
     * @throws TresosDBException if unable to set value.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {

        // value must be a Long: another type throws ClassCastException and null throws
        // NullPointerException on unboxing. The setter also saves a persistent object.
        switch (name) {
            case "size":
                setSize((Long) value);

                return;

            case "alignment":
                setAlignment((Long) value);

                return;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);

        }
    }


    /**
     * @brief Resets the given value from the internal list.
     *
     * @param name
     * @param value not used in this method.
     * @throws  TresosDBException if unable to unset value.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {

        // The attribute is marked invalid and a persistent row gets NULL, whatever value is
        // passed.
        switch (name) {
            case "size":
                setSizeInvalid();

                return;

            case "alignment":
                setAlignmentInvalid();

                return;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    /**
     * Checks if the given attribute is single valued.
     *
     * @param name The name of given attribute.
     * @return true if the attribute is single valued.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "size":
                return true;

            case "alignment":
                return true;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);

        }
    }

    /**
     * @brief Returns type of given attribute.
     *
     * @param name
     * @return the type.
     * @throws TresosDBException if name is unknown.
     */
    public Class<?> modelGetAttributeType(String name) {
        // Reports the primitive long type, while modelGetAttribute returns boxed Long values.
        switch (name) {
            case "size":
                return long.class;
            case "alignment":
                return long.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);

        }
    }

    @Override public void verify(IVerifier verifier, boolean recursive,
                        APIOperationStatus status) {
        // Only AbstractVerifier subclasses can check this element; a null or other verifier adds a
        // status entry instead, and nothing is recorded when status is null.
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyPerInstanceMemorySize(this,
                                                                status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(
                    TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcimplementation.PerInstanceMemorySize"));
            }
        } else {
            if (status != null) {
                status.addStatus(
                    TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                        verifier.getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcimplementation.PerInstanceMemorySize"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Looks up the definitions by the factory's model type and the fixed entity name
        // PerInstanceMemorySize.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                dbGetFactory().getModelType(),
                "PerInstanceMemorySize"
        );
    }
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(
                                  String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(
                dbGetFactory().getModelType(),
                "PerInstanceMemorySize",
                attributeName
        );
    }
}
