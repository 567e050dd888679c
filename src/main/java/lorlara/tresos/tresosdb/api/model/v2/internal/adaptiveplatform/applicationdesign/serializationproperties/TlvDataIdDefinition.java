/*
 * Maps one entity type onto the SYS2_TlvDataIdDefinition table. A row holds an optional long id_
 * and five links: three plain references (an application record element, an argument prototype, an
 * implementation data type element) and two parent links (a TlvDataIdDefinitionSet or a SOMEIP
 * transformation props entity). The static dbClassLoad methods turn query rows into instances, and
 * the accessor's PersistentEntityCache keeps one instance per row ID. Each link loads lazily by
 * one join query that fills that link on every cached instance the join returns, guarded by a
 * per-link loaded flag in the same cache. Setters change memory first and write through to the row
 * only while the entity is persistent. dbSave inserts or updates the row inside a transaction it
 * opens only when none is active, and clearing a parent link deletes the entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.adaptiveplatform.applicationdesign.serializationproperties;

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
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.SOMEIPTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Holds the id value with its validity bit and one field per link. The model* methods expose id as
 * the only attribute, the three plain links as named references and no children at all, so generic
 * model code can read and edit the entity by name. TresosDBException is unchecked here, because
 * several methods throw it without declaring it.
 */
public class TlvDataIdDefinition extends AbstractARObject implements IPersistentEntity, ITlvDataIdDefinition, IConstants,
        IModelElementNames {
    /**
     * Validity bits for the attributes. Only bit 0 is used, and it tells whether m_id holds a real
     * value.
     */
    private long m_validMask = 0;

    /**
     * setIdInvalid only clears the mask bit, so m_id keeps its last number. Only the mask decides
     * whether that number counts.
     */
    protected long m_id; /*
                          * id is either set or unset -> bit 0 of m_validMask
                          * shows if id is valid
                          */

    public TlvDataIdDefinition() {

    }

    /**
     * Returns the public interface type. dbGetType below returns the concrete class, and that
     * concrete class is the key used for the entity cache and for the per-link loaded flags.
     */
    @Override
    public Class<? extends IEntity> getClassType() {

        return ITlvDataIdDefinition.class;
    }

    /**
     * Used as the cache key in getEntity, isLoaded and setLoaded throughout this class, so lookups
     * made with TlvDataIdDefinition.class find entities added through addEntity(this).
     */
    @Override
    public Class<?> dbGetType() {
        return TlvDataIdDefinition.class;
    }

    /**
     * Reads its own row right away through dbLoad(). dbLoad throws when dbId is negative or
     * tresosDB is null, so the constructor fails on either.
     */
    @Deprecated
    public TlvDataIdDefinition(final TresosDB tresosDB, final long dbId) {
        this.m_tresosDB = tresosDB;
        this.m_dbId = dbId;
        dbLoad();
    }

    /**
     * Takes its attribute values from the row the caller has already moved the ResultSet to.
     * attributeNames must list the selected columns after the leading ID column, because dbLoad
     * finds id_ by its position in that list.
     */
    @Deprecated
    public TlvDataIdDefinition(final TresosDB tresosDB, final long dbId, final ResultSet rset,
            final List<String> attributeNames) {
        this.m_tresosDB = tresosDB;
        this.m_dbId = dbId;
        dbLoad(rset, attributeNames);
    }

    /**
     * Skips the superclass work when the database does not change. nonRecursiveSet* calls this
     * with the parent's database and with null, and the database is often already the same.
     */
    @Override
    public void dbSetTresosDB(final TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of the table. The first call builds the ID-only select and stores it under
     * its name in the accessor, and later calls reuse it. attributeNames is passed as null, so
     * each new instance runs its own attribute query. Example: with 3 rows and none cached, this
     * makes one ID query plus 3 single-row queries.
     */
    public static LinkedHashSet<ITlvDataIdDefinition> dbClassLoadTlvDataIdDefinition(final TresosDB tresosDB,
            final boolean recurse) throws TresosDBException {
        final DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
        PreparedStatement preparedStatementSelectIds = databaseAccessor.getPreparedStatement("TlvDataIdDefinition_selectIds");

        if (preparedStatementSelectIds == null) {
            preparedStatementSelectIds = databaseAccessor.createPreparedStatement("TlvDataIdDefinition_selectIds",
                    databaseAccessor.createSelectIds("SYS2_TlvDataIdDefinition", "ID", null, null));
        }

        return dbClassLoadTlvDataIdDefinition(tresosDB, preparedStatementSelectIds, null, recurse);
    }

    /**
     * Loads one row by its database ID. It returns the cached instance when one exists and null
     * when no row matches or a select fails, with the error queued on tresosDB.
     */
    public static ITlvDataIdDefinition dbClassLoadTlvDataIdDefinition(final TresosDB tresosDB, final long id,
            final boolean recurse) throws TresosDBException {
        final DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
        final PreparedStatement preparedStatementSelectClassById = databaseAccessor
                .createPreparedStatement("TlvDataIdDefinition_selectClassById",

                        databaseAccessor.createSelectRowById("SYS2_TlvDataIdDefinition", "ID", null, null));

        // Binds the requested ID to the only parameter of the by-ID select. A binding failure is
        // queued, not thrown, so callers see it only as a null result.
        try {
            preparedStatementSelectClassById.setLong(1, id);
        } catch (final SQLException e) {

            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        final LinkedHashSet<ITlvDataIdDefinition> loadedClasses = dbClassLoadTlvDataIdDefinition(tresosDB,
                preparedStatementSelectClassById, null, recurse);

        // The set holds at most one instance for a by-ID query, so the first element is that
        // instance. An empty set, or a null one, gives null.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Same as the five-argument form without collecting referring IDs. The statement's first
     * column must be the row ID, and a null attributeNames makes each new instance query its own
     * attributes.
     */
    public static LinkedHashSet<ITlvDataIdDefinition> dbClassLoadTlvDataIdDefinition(final TresosDB tresosDB,
            final PreparedStatement preparedStatement, /*
                                                        * must include ID as
                                                        * first attribute
                                                        */
            final List<String> attributeNames, /* may be null to select all */
            final boolean recursive) {
        return dbClassLoadTlvDataIdDefinition(tresosDB, preparedStatement, attributeNames, recursive, null);
    }

    /**
     * Core loader used by the other overloads and by join queries in other classes. Rows are read
     * under the accessor lock. Each ID resolves through the cache to one instance, and the set
     * keeps first-seen order without duplicates. When referingIds is given, every row also adds a
     * pair of the row's last column and the instance, which the dbLoad* link loaders use to find
     * the entity that refers to it.
     */
    public static LinkedHashSet<ITlvDataIdDefinition> dbClassLoadTlvDataIdDefinition(final TresosDB tresosDB,
            final PreparedStatement preparedStatement, /*
                                                        * must include ID as
                                                        * first attribute
                                                        */
            final List<String> attributeNames, /* may be null to select all */
            final boolean recursive, final List<Pair<Long, ITlvDataIdDefinition>> referingIds) {
        final LinkedHashSet<ITlvDataIdDefinition> classes = new LinkedHashSet<ITlvDataIdDefinition>();

        try {
            final DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
            // Prepared statements and the entity cache are shared through the accessor, so the
            // query, the row loop and cache registration all run under its lock.
            synchronized (databaseAccessor) {

                ResultSet rset = null;

                try {

                    rset = databaseAccessor.executeQuery(preparedStatement);

                } catch (final TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                // A null result set means there was nothing to read. The empty set is returned
                // without queueing an error.
                if (rset == null) {

                    return classes;
                }

                // The column count is needed only to reach the last column for referringIds, so -1
                // marks it as unused otherwise.
                final int columns = (referingIds != null) ? rset.getMetaData().getColumnCount() : -1;

                // A row whose instance could not be built is skipped, and it adds no pair to
                // referingIds either.
                while (rset.next()) {

                    final ITlvDataIdDefinition o = dbClassLoadCreateClassTlvDataIdDefinition(tresosDB, rset,
                            attributeNames);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // The join queries put the referring entity's ID in the last selected
                        // column. Example: with attributes category, uuid, shortName, isOptional
                        // after ID, the count is 6 and column 6 is read.
                        referingIds.add(new Pair<Long, ITlvDataIdDefinition>(Long.valueOf(rset.getLong(columns)), o));
                    }
                }
                // Only reached when every row was read. An SQLException in the loop jumps to the
                // catch below, and the result set is left open.
                rset.close();

            }

            // Runs after the lock is released and only over the instances gathered. Each call
            // loads that instance's links, and the links are shared flags, so later instances
            // mostly return at once.
            if (recursive) {
                for (final ITlvDataIdDefinition o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (final SQLException e) {

            // The instances collected before the failure are still returned, so a partial result
            // is possible.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Turns the current row into an instance, reusing the cached instance for that row ID when
     * there is one. A new instance is registered in the cache, so later rows or queries with the
     * same ID get the same object. Returns null only when reading the row fails.
     */
    private static ITlvDataIdDefinition dbClassLoadCreateClassTlvDataIdDefinition(final TresosDB tresosDB,
            final ResultSet rset, /*
                                   * must include ID as first attribute
                                   */
            final List<String> attributeNames /* may be null to select all */
    ) throws TresosDBException {
        try {
            // Column 1 is always the row ID, as the callers' statements require.
            final long dbId = rset.getLong(1);

            final DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();

            // A cached instance is returned as it is. Its fields are not refreshed from this row.
            ITlvDataIdDefinition o = (ITlvDataIdDefinition) databaseAccessor.getPersistentEntityCache()
                    .getEntity(TlvDataIdDefinition.class, dbId);
            if (o == null) {
                // A null attributeNames means the row carries no attribute columns, so the
                // instance runs its own single-row select instead.
                if (attributeNames == null) {
                    o = new TlvDataIdDefinition(tresosDB, dbId);
                } else {
                    o = new TlvDataIdDefinition(tresosDB, dbId, rset, attributeNames);
                }

                // register in data cache
                databaseAccessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    /**
     * Reloads id_ by running its own single-row select.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);

    }

    /**
     * Reads id_ either from a caller's row that is already positioned or from its own select. It
     * returns false when its own select finds no row or when a select or read fails, with the
     * error queued. It returns true once id is set or invalidated from the row.
     */
    public boolean dbLoad(ResultSet rset, List<String> attributeNames) throws TresosDBException {
        // Both checks come before the lock is taken and before any query. An entity that was never
        // saved, or was deleted (m_dbId -1), cannot be loaded.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }

        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
        synchronized (databaseAccessor) {

            boolean own_query = false;

            // Either argument missing means the caller gave no usable row, so the method builds
            // the statement on first use, binds m_dbId and moves to the single row.
            if ((rset == null) || (attributeNames == null)) {
                own_query = true;
                PreparedStatement stmnt = databaseAccessor.getPreparedStatement("TlvDataIdDefinition_selectClassSingleAttributes");

                final String[] attributes = new String[] { "id_" };
                try {
                    if (stmnt == null) {
                        stmnt = databaseAccessor.createPreparedStatement(
                                "TlvDataIdDefinition_selectClassSingleAttributes",
                                databaseAccessor.createSelectRowById("SYS2_TlvDataIdDefinition", "ID", null, attributes));
                    }

                    // Replaces the caller's list so the index lookup below matches the columns of
                    // the own select: ID, then id_.
                    attributeNames = Arrays.asList(attributes);

                    stmnt.setLong(1, m_dbId);
                    rset = databaseAccessor.executeQuery(stmnt);

                    // next() both checks that the row exists and positions the cursor on it for
                    // the reads below.
                    if ((rset == null) || !rset.next()) {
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
                // setId and setIdInvalid both call dbSave. While this flag is set, dbSave returns
                // at once, so loading does not write the value it just read back to the row. The
                // finally block clears the flag on every path.
                m_dbLoop = true;
                // Example: the own select has names [id_], indexOf gives 0 and idx is 2. With a
                // caller's list [category, id_], idx is 3.
                final int idx = attributeNames.indexOf("id_") + 2; // +2
                                                                   // ->
                                                                   // +1
                                                                   // for
                                                                   // ID
                                                                   // +1
                                                                   // for
                                                                   // sql
                                                                   // indexing
                if (rset.getMetaData().getColumnType(idx) != Types.NULL) {
                    // Taken when the result metadata reports the column type as something other
                    // than SQL NULL. The value is stored through setId, which also sets validity
                    // bit 0.
                    setId(rset.getLong(idx));
                } else {
                    setIdInvalid();
                }

                // A caller's result set belongs to the caller's row loop and must stay open, so
                // only the own result set is closed.
                if (own_query) {
                    rset.close();
                }

            } catch (final SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            m_customAttributes = null;

            return true;
        }
    }

    /**
     * Loads all five links in a fixed order without forcing a reload. Each loader returns at once
     * when its flag in the cache is already set.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadTlvRecordElement(false);
        dbLoadTlvArgument(false);
        dbLoadTlvDataIdDefinitionSet(false);
        dbLoadSOMEIPTransformationISignalProps(false);
        dbLoadTlvImplementationDataTypeElement(false);

    }

    /**
     * Does nothing for an entity without a database or a row. This is why setId on an unsaved
     * entity changes only memory, and the value is written later by the insert in dbSave(TresosDB,
     * int).
     */
    @Override
    public void dbSave() throws TresosDBException {
        if ((m_tresosDB == null) || (m_dbId < 0)) {
            return;
        }

        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves into the given database with both attributes and references, inserting the row when
     * the entity has none.
     */
    @Override
    public void dbSave(final TresosDB tresosDB) throws TresosDBException {

        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Writes the row. It inserts when the entity has no row, updates id_ when it has one, or
     * rewrites only references for DB_SAVE_ASSOCIATIONS. It opens and commits a transaction only
     * when none is active, and any early return after that point rolls the transaction back in the
     * finally block.
     */
    @Override
    public void dbSave(TresosDB tresosDB, /* may be null */
            int refs) throws TresosDBException {
        // Set while dbLoad is reading values, so the setters it calls do not write to the row.
        if (m_dbLoop) {
            return;
        }

        // An entity that has a row in one database cannot be saved into a different one.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs is a bit set and 0 has neither bit, so it is rejected. refs == DB_SAVE_ASSOCIATIONS alone takes the
        // reference-only branch below. Any other value writes the row's attribute, and after an
        // insert bit 2 also writes the reference columns.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // Saving into an explicitly given TresosDB does nothing for an entity that already has a
        // row, unless only references are requested (refs == DB_SAVE_ASSOCIATIONS).
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }

        // A null argument means the entity's own database. A given database is adopted, so the
        // entity belongs to it from here on.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // The entity must live in the same database as its parent. The parent is taken from the
        // set link first, then from the SOMEIP props link.
        final IEntity parentEntity = (IEntity) modelGetParent();
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }

        final DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
        // Records whether a transaction was already running, so this method only commits or rolls
        // back the one it opened itself.
        final boolean hasTransaction = databaseAccessor.hasTransaction();
        try {
            if (!hasTransaction) {
                databaseAccessor.beginTransaction();
            }

            // refs == DB_SAVE_ASSOCIATIONS rewrites only the reference columns and leaves the attribute column as is.
            // A row must already exist.
            if (refs == DB_SAVE_ASSOCIATIONS) {

                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                // update references
                dbSaveTlvRecordElement(DB_SAVE_ASSOCIATIONS);

                dbSaveTlvArgument(DB_SAVE_ASSOCIATIONS);

                dbSaveTlvDataIdDefinitionSet(DB_SAVE_ASSOCIATIONS);

                dbSaveSOMEIPTransformationISignalProps(DB_SAVE_ASSOCIATIONS);

                dbSaveTlvImplementationDataTypeElement(DB_SAVE_ASSOCIATIONS);

            } else if (m_dbId < 0) {
                // insert
                PreparedStatement insertSingleAttributes = databaseAccessor.getPreparedStatement("TlvDataIdDefinition_insertSingleAttributes");

                // Builds the insert once and keeps it under its name. Its single parameter is id_,
                // and the database assigns the row ID.
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = databaseAccessor.createPreparedStatement(
                                "TlvDataIdDefinition_insertSingleAttributes",
                                databaseAccessor.createInsertRow("SYS2_TlvDataIdDefinition", null,
                                        new String[] { "id_" }));
                    }

                    // An invalid id is stored as SQL NULL, which dbLoad later turns back into
                    // setIdInvalid.
                    if (isIdValid()) {
                        insertSingleAttributes.setLong(1, getId());
                    } else {
                        insertSingleAttributes.setNull(1, Types.INTEGER);
                    }

                    // Exactly one inserted row is expected. On any other count the error is
                    // queued, and the return skips the commit, so the finally block rolls back.
                    if (databaseAccessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }

                    // Reads back the generated row ID. From here dbIsPersistent-based checks in
                    // the link setters treat the entity as stored.
                    m_dbId = databaseAccessor.queryId();
                } catch (final TresosDBException e) {

                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // insert custom attributes
                dbSaveCustomAttributes();

                // Registered only after m_dbId is known, because the cache keys entities by type
                // and row ID.
                databaseAccessor.getPersistentEntityCache().addEntity(this);

                // References are written only after the row exists, because each one is an UPDATE
                // of this row. Example: setTlvArgument on an unsaved entity only sets the field
                // and leaves the written flag false, so dbSaveTlvArgument here writes the
                // argument's ID.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {

                    dbSaveTlvRecordElement(DB_SAVE_ASSOCIATIONS);

                    dbSaveTlvArgument(DB_SAVE_ASSOCIATIONS);

                    dbSaveTlvDataIdDefinitionSet(DB_SAVE_ASSOCIATIONS);

                    dbSaveSOMEIPTransformationISignalProps(DB_SAVE_ASSOCIATIONS);

                    dbSaveTlvImplementationDataTypeElement(DB_SAVE_ASSOCIATIONS);
                }
            } else {

                // update
                PreparedStatement updateSingleAttributes = databaseAccessor.getPreparedStatement("TlvDataIdDefinition_updateSingleAttributes");

                // Builds the update once. Parameter 1 is id_ and parameter 2 selects the row by
                // ID.
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = databaseAccessor.createPreparedStatement(
                                "TlvDataIdDefinition_updateSingleAttributes",
                                databaseAccessor.createUpdateRow("SYS2_TlvDataIdDefinition", "ID", null,
                                        new String[] { "id_" }));
                    }

                    if (isIdValid()) {
                        updateSingleAttributes.setLong(1, getId());
                    } else {
                        updateSingleAttributes.setNull(1, Types.INTEGER);
                    }

                    // The row is chosen by the entity's own database ID.
                    updateSingleAttributes.setLong(2, m_dbId);
                    // An update count other than 1 means the row was missing or not matched. The
                    // return skips the commit, and the finally block rolls back.
                    if (databaseAccessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to update row " + m_dbId + " of SYS2_TlvDataIdDefinition"));
                        return;
                    }

                } catch (final TresosDBException e) {

                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

            }

            // Only a transaction opened by this call is committed, so a caller's outer transaction
            // stays open.
            if (!hasTransaction) {
                databaseAccessor.commitTransaction();
            }
        } catch (final SQLException e) {

            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Rolls back only a transaction this call opened and that is still active, that is
            // after an exception or an early return.
            if (!hasTransaction && databaseAccessor.hasTransaction()) {
                databaseAccessor.rollbackTransaction();
            }
        }

    }

    /**
     * Clears every link and then removes the row, the custom attributes and the cache entry, and
     * finally detaches the entity. Does nothing for an entity without a row.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        // Plain references go first, so their columns are set to NULL while the row still exists.
        // The parent links come after them because unsetting a parent calls dbDelete again, and
        // that nested call removes the row itself.
        unsetAllTlvRecordElement();
        unsetAllTlvArgument();
        unsetAllTlvImplementationDataTypeElement();
        unsetAllTlvDataIdDefinitionSet();
        unsetAllSOMEIPTransformationISignalProps();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // delete custom attributes
        dbDeleteCustomAttributes();

        // The row delete runs in its own transaction unless the caller already has one.
        final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();

        final boolean hasTransaction = databaseAccessor.hasTransaction();
        try {
            if (!hasTransaction) {
                databaseAccessor.beginTransaction();
            }

            try {

                PreparedStatement removeSingleAttributes = databaseAccessor.getPreparedStatement("TlvDataIdDefinition_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = databaseAccessor.createPreparedStatement(
                            "TlvDataIdDefinition_removeSingleAttributes",
                            databaseAccessor.deleteRowById("SYS2_TlvDataIdDefinition", "ID"));
                }
                // Binds the row ID of the entity being removed.
                removeSingleAttributes.setLong(1, m_dbId);

                databaseAccessor.executeUpdate(removeSingleAttributes);

            } catch (final TresosDBException e) {

                // A failed delete is queued as an error. The transaction below is still committed,
                // and the entity is detached afterwards.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) {
                databaseAccessor.commitTransaction();
            }
        } catch (final SQLException e) {

            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && databaseAccessor.hasTransaction()) {
                databaseAccessor.rollbackTransaction();
            }
        }

        // After this the entity has no database and m_dbId is -1, which matches the m_dbId < 0
        // checks in dbSave and dbLoad, so a later dbSave(TresosDB) inserts a new row.
        databaseAccessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * The plain record element reference. It is written to the
     * TlvDataIdDefinition_TlvRecordElement_ID column and loaded with link flag 0.
     */
    private IApplicationRecordElement m_tlvRecordElement = null;

    /**
     * The plain argument reference. It is written to the TlvDataIdDefinition_TlvArgument_ID column
     * and loaded with link flag 1.
     */
    private IArgumentDataPrototype m_tlvArgument = null;

    /**
     * The first parent link, loaded with flag 2. modelGetParent prefers it over the SOMEIP props
     * link.
     */
    private ITlvDataIdDefinitionSet m_tlvDataIdDefinitionSet = null;

    /**
     * The second parent link, loaded with flag 3. Clearing it deletes this entity, just as
     * clearing the set link does.
     */
    private ISOMEIPTransformationISignalProps m_sOMEIPTransformationISignalProps = null;

    /**
     * The plain implementation data type element reference. It is written to its own column and
     * loaded with link flag 4.
     */
    private IImplementationDataTypeElement m_tlvImplementationDataTypeElement = null;

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Stores the value, sets validity bit 0 and writes it at once through dbSave(). That write
     * does nothing while the entity is unsaved or while dbLoad is running.
     */
    @Override
    public synchronized void setId(final long id) throws TresosDBException {

        m_id = id;
        m_validMask |= 0x00000001L;
        dbSave();

    }

    @Override
    public synchronized long getId() {

        return m_id;
    }

    /**
     * Like getId, but throws when no id is set instead of returning a stale or default value.
     */
    @Override
    public synchronized long getValidId() throws TresosDBException {
        if (!isIdValid()) {
            throw newInvalidQueryException("Id");
        }
        return getId();
    }

    /**
     * Tests bit 0 of the mask. Example: a mask of 0 gives false, and after setId it is 1, which
     * gives true.
     */
    @Override
    public synchronized boolean isIdValid() {
        return (m_validMask & 0x00000001L) == 0x00000001L;
    }

    /**
     * Always false, so the model treats id as required even though the column can hold NULL.
     */
    @Override
    public synchronized boolean isIdOptional() {

        return false;
    }

    /**
     * Clears only bit 0 and leaves m_id unchanged, then saves so the row's id_ becomes NULL.
     */
    @Override
    public synchronized void setIdInvalid() throws TresosDBException {

        m_validMask &= ~0x00000001L;
        dbSave();

    }

    /**
     * Protected wrapper with no throws clause. Any TresosDBException from the setter passes
     * through unchecked.
     */
    protected void setTlvRecordElement_(final IApplicationRecordElement tlvRecordElement) {
        setTlvRecordElement(tlvRecordElement);
    }

    /**
     * Same as getTlvRecordElement but cast to the concrete class. Another implementation of the
     * interface would fail the cast with ClassCastException.
     */
    protected ApplicationRecordElement getTlvRecordElement_() {

        dbLoadTlvRecordElement(false);
        checkTlvRecordElement();
        return (ApplicationRecordElement) m_tlvRecordElement;
    }

    /**
     * Loads the link first, so the comparison and the unset see the stored reference and not a
     * stale null. Setting the same object again does nothing. Otherwise the old column value is
     * cleared and the new one written, both only when the entity is persistent.
     */
    @Override
    public void setTlvRecordElement(final IApplicationRecordElement tlvRecordElement) throws TresosDBException {
        dbLoadTlvRecordElement(false);
        if (m_tlvRecordElement == tlvRecordElement) {
            return;
        }

        // Runs before any change, so a reference into another database leaves both the field and
        // the row as they were.
        checkSetTlvRecordElement(tlvRecordElement);

        // remove referenced element from old map if not null
        if (m_tlvRecordElement != null) {
            dbUnsetTlvRecordElement(m_tlvRecordElement);
        }

        m_tlvRecordElement = tlvRecordElement;
        // add new referenced element to map if not null
        if (m_tlvRecordElement != null) {
            dbSetTlvRecordElement(m_tlvRecordElement);
        }

    }

    /**
     * A null value always passes. Otherwise the link is refused only when both entities have a
     * database and those databases differ. An entity without a database can be linked and is
     * checked again when saved.
     */
    private void checkSetTlvRecordElement(final IApplicationRecordElement tlvRecordElement) throws TresosDBException {
        if (tlvRecordElement == null) {
            return;
        }
        if ((dbGetTresosDB() != null) && (tlvRecordElement.dbGetTresosDB() != null)
                && (dbGetTresosDB() != tlvRecordElement.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

    }

    /**
     * Used by dbDelete to clear the column before the row goes away.
     */
    protected void unsetAllTlvRecordElement() throws TresosDBException {
        setTlvRecordElement(null);
    }

    /**
     * Loads the link if needed and drops it when the referenced entity has lost its row, so the
     * result is either null or a persistent entity while this one is persistent.
     */
    @Override
    public IApplicationRecordElement getTlvRecordElement() throws TresosDBException {
        dbLoadTlvRecordElement(false);
        checkTlvRecordElement();
        return m_tlvRecordElement;
    }

    /**
     * Throws instead of returning null, for callers that need the link to be present.
     */
    @Override
    public IApplicationRecordElement getValidTlvRecordElement() throws TresosDBException {
        if (!isTlvRecordElementValid()) {
            throw newInvalidQueryException("TlvRecordElement");
        }
        return getTlvRecordElement();
    }

    /**
     * Goes through the same load and check as the getter, so a reference to a deleted entity
     * counts as not valid.
     */
    @Override
    public boolean isTlvRecordElementValid() throws TresosDBException {
        dbLoadTlvRecordElement(false);
        checkTlvRecordElement();
        return m_tlvRecordElement != null;
    }

    @Override
    public boolean isTlvRecordElementOptional() {
        return true;
    }

    /**
     * A referenced entity deleted after the link was loaded would leave a dangling column value.
     * Clearing it here goes through setTlvRecordElement, which writes NULL to the row.
     */
    private void checkTlvRecordElement() throws TresosDBException {

        // check whether object has been reloaded while reference is invalid
        if (dbIsPersistent() && (m_tlvRecordElement != null) && !m_tlvRecordElement.dbIsPersistent()) {
            setTlvRecordElement(null);
        }
    }

    /**
     * All write-through calls use DB_SAVE_BOTH. The ref argument is not read by the two-argument
     * form.
     */
    private void dbSetTlvRecordElement(final IApplicationRecordElement tlvRecordElement) throws TresosDBException {
        dbSetTlvRecordElement(tlvRecordElement, DB_SAVE_BOTH);
    }

    /**
     * True once the column is known to hold the current reference, either written here or read by
     * dbLoadTlvRecordElement. It keeps dbSet from writing again and dbUnset from writing when
     * nothing was stored.
     */
    private boolean m_dbIsSetTlvRecordElement = false;

    /**
     * Writes the referenced entity's ID into this row, but only when this entity is persistent and
     * the column is not already marked written. Failures are queued, and the flag then stays
     * false, so a later save tries again.
     */
    private void dbSetTlvRecordElement(final IApplicationRecordElement tlvRecordElement, final int ref)
            throws TresosDBException {

        if (dbIsPersistent()) {

            final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();

            synchronized (databaseAccessor) {

                // A persistent entity may only point at another persistent entity, because the
                // column stores the other row's ID.
                if (!tlvRecordElement.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "TlvDataIdDefinition", "tlvRecordElement", getNearestIdentifiableAsPath(),
                            "IApplicationRecordElement"));
                }

                // Example: after loading a stored reference the flag is true, so
                // dbSaveTlvRecordElement during a DB_SAVE_ASSOCIATIONS save writes nothing.
                if (!m_dbIsSetTlvRecordElement) {

                    final long otherId = tlvRecordElement.dbGetId();

                    PreparedStatement query = databaseAccessor.getPreparedStatement("TlvDataIdDefinition_dbSetTlvRecordElement");
                    try {
                        if (query == null) {
                            query = databaseAccessor.createPreparedStatement("TlvDataIdDefinition_dbSetTlvRecordElement",
                                    databaseAccessor.createUpdateRow("SYS2_TlvDataIdDefinition", "ID",
                                            null, new String[] { "TlvDataIdDefinition_TlvRecordElement_ID" }));
                        }
                        // Parameter 1 is the referenced ID and parameter 2 selects this row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);

                        m_dbIsSetTlvRecordElement = true;
                    } catch (final SQLException e) {

                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (final TresosDBException e) {

                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }

        }

    }

    /**
     * Sets the column to NULL, but only when this entity is persistent and the column was marked
     * written. The argument is not read, since one row has one column for this link.
     */
    private void dbUnsetTlvRecordElement(final IApplicationRecordElement tlvRecordElement) {

        if (dbIsPersistent() && m_dbIsSetTlvRecordElement) {

            final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();

            synchronized (databaseAccessor) {

                PreparedStatement query = databaseAccessor.getPreparedStatement("TlvDataIdDefinition_dbSetTlvRecordElement");
                try {

                    if (query == null) {
                        query = databaseAccessor.createPreparedStatement("TlvDataIdDefinition_dbSetTlvRecordElement",
                                databaseAccessor.createUpdateRow("SYS2_TlvDataIdDefinition", "ID",
                                        null, new String[] { "TlvDataIdDefinition_TlvRecordElement_ID" }));
                    }
                    // The same named update as dbSet, with the referenced ID bound as NULL.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);

                } catch (final SQLException e) {

                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (final TresosDBException e) {

                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Cleared on every path, including a failed update or a detached entity, so the next dbSet
        // always writes.
        m_dbIsSetTlvRecordElement = false;
    }

    /**
     * Loads this link for every TlvDataIdDefinition at once. The join returns one row per
     * referring entity, ArgumentDataPrototype-style loaders build the targets, and each pair puts
     * its target into the referring instance. Flag 0 on the concrete class marks the work as done
     * until a recursive call repeats it.
     */
    protected void dbLoadTlvRecordElement(final boolean recurse) {

        if (dbIsPersistent()) {

            final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();

            synchronized (databaseAccessor) {

                // A recursive call always reloads. A normal call returns once any instance has
                // loaded this link.
                if (recurse ? false : cache.isLoaded(this.dbGetType(), 0)) {
                    return;
                }

                // These columns are selected after ID and passed to the target loader, so new
                // record elements are built straight from the join rows.
                final List<String> attributeNames = Arrays.asList(new String[] { "category", "uuid",
                        "shortName", "isOptional" });

                PreparedStatement query = databaseAccessor.getPreparedStatement("TlvDataIdDefinition_dbLoadTlvRecordElement");

                try {

                    if (query == null) {

                        // Joins the data prototype table with this table over
                        // TlvDataIdDefinition_TlvRecordElement_ID, using the prototype type
                        // column, so the last column of each row is the referring
                        // TlvDataIdDefinition ID.
                        query = databaseAccessor.createPreparedStatement("TlvDataIdDefinition_dbLoadTlvRecordElement",

                                databaseAccessor.createSelectIdsFromJoin("SWC2_ApplicationCompositeElementDataPrototype", "ID",
                                        "ApplicationCompositeElementDataPrototype_Type", "SYS2_TlvDataIdDefinition", "ID",
                                        "TlvDataIdDefinition_TlvRecordElement_ID", attributeNames.toArray(new String[attributeNames.size()])));
                    }

                    final List<Pair<Long, IApplicationRecordElement>> referencedIds = new ArrayList<Pair<Long, IApplicationRecordElement>>();

                    // Fills referencedIds with pairs of the referring ID and the loaded record
                    // element, and registers the record elements in the cache.
                    ApplicationRecordElement.dbClassLoadApplicationRecordElement(m_tresosDB, query, attributeNames,
                            recurse, referencedIds);

                    // Reset first, so this entity ends with null when no join row refers from it.
                    // Other instances keep their fields unless the join names them.
                    m_tlvRecordElement = null;
                    boolean isDbClassLoadTlvDataIdDefinition = false;
                    for (Pair<Long, IApplicationRecordElement> referencedId : referencedIds) {

                        final long id = referencedId.getFirst().longValue();
                        ITlvDataIdDefinition other = (ITlvDataIdDefinition) cache.getEntity(this.dbGetType(), id);

                        // A referring entity missing from the cache triggers one full load of all
                        // TlvDataIdDefinition rows, and the lookup is tried again. Example: with 5
                        // missing IDs, the table is loaded once, not five times.
                        if ((other == null) && !isDbClassLoadTlvDataIdDefinition) {
                            dbClassLoadTlvDataIdDefinition(m_tresosDB, false);
                            isDbClassLoadTlvDataIdDefinition = true;

                            other = (ITlvDataIdDefinition) cache.getEntity(this.dbGetType(), id);
                        }

                        // The instanceof test also skips IDs still not found. The written flag is
                        // set because the value came from the stored column.
                        if (other instanceof TlvDataIdDefinition) {
                            ((TlvDataIdDefinition) other).m_tlvRecordElement = referencedId.getLast();
                            ((TlvDataIdDefinition) other).m_dbIsSetTlvRecordElement = true;
                        }
                    }

                    // Set even when no rows matched, so later getters do not repeat the join.
                    cache.setLoaded(this.dbGetType(), 0);

                } catch (final TresosDBException e) {

                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }

    }

    /**
     * Writes the current reference when there is one. A null reference leaves the column as it is,
     * and dbSet skips the write when the flag says it is already stored.
     */
    protected void dbSaveTlvRecordElement(final int ref) throws TresosDBException {
        if (dbIsPersistent() && (m_tlvRecordElement != null)) {

            dbSetTlvRecordElement(m_tlvRecordElement, ref);

        }
    }

    protected void setTlvArgument_(final IArgumentDataPrototype tlvArgument) {
        setTlvArgument(tlvArgument);
    }

    /**
     * Concrete-class view of the argument link after loading and checking it, with the same cast
     * rule as getTlvRecordElement_.
     */
    protected ArgumentDataPrototype getTlvArgument_() {

        dbLoadTlvArgument(false);
        checkTlvArgument();
        return (ArgumentDataPrototype) m_tlvArgument;
    }

    /**
     * Same write-through pattern as setTlvRecordElement, using the
     * TlvDataIdDefinition_TlvArgument_ID column and link flag 1.
     */
    @Override
    public void setTlvArgument(final IArgumentDataPrototype tlvArgument) throws TresosDBException {
        dbLoadTlvArgument(false);
        if (m_tlvArgument == tlvArgument) {
            return;
        }

        checkSetTlvArgument(tlvArgument);

        // remove referenced element from old map if not null
        if (m_tlvArgument != null) {
            dbUnsetTlvArgument(m_tlvArgument);
        }

        m_tlvArgument = tlvArgument;
        // add new referenced element to map if not null
        if (m_tlvArgument != null) {
            dbSetTlvArgument(m_tlvArgument);
        }

    }

    /**
     * A null argument passes. Two different non-null databases are refused before any state
     * changes.
     */
    private void checkSetTlvArgument(final IArgumentDataPrototype tlvArgument) throws TresosDBException {
        if (tlvArgument == null) {
            return;
        }
        if ((dbGetTresosDB() != null) && (tlvArgument.dbGetTresosDB() != null)
                && (dbGetTresosDB() != tlvArgument.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

    }

    /**
     * Clears the argument column during dbDelete.
     */
    protected void unsetAllTlvArgument() throws TresosDBException {
        setTlvArgument(null);
    }

    /**
     * Returns null or an argument that is still persistent, because checkTlvArgument drops a link
     * to a deleted entity.
     */
    @Override
    public IArgumentDataPrototype getTlvArgument() throws TresosDBException {
        dbLoadTlvArgument(false);
        checkTlvArgument();
        return m_tlvArgument;
    }

    @Override
    public IArgumentDataPrototype getValidTlvArgument() throws TresosDBException {
        if (!isTlvArgumentValid()) {
            throw newInvalidQueryException("TlvArgument");
        }
        return getTlvArgument();
    }

    /**
     * Counts a link to a deleted argument as absent, because the check clears it first.
     */
    @Override
    public boolean isTlvArgumentValid() throws TresosDBException {
        dbLoadTlvArgument(false);
        checkTlvArgument();
        return m_tlvArgument != null;
    }

    @Override
    public boolean isTlvArgumentOptional() {
        return true;
    }

    /**
     * When the argument has lost its row, setTlvArgument(null) clears both the field and this
     * row's column.
     */
    private void checkTlvArgument() throws TresosDBException {

        // check whether object has been reloaded while reference is invalid
        if (dbIsPersistent() && (m_tlvArgument != null) && !m_tlvArgument.dbIsPersistent()) {
            setTlvArgument(null);
        }
    }

    private void dbSetTlvArgument(final IArgumentDataPrototype tlvArgument) throws TresosDBException {
        dbSetTlvArgument(tlvArgument, DB_SAVE_BOTH);
    }

    /**
     * True while the argument column is known to hold m_tlvArgument. It is set by a successful
     * write or by dbLoadTlvArgument and cleared by dbUnsetTlvArgument.
     */
    private boolean m_dbIsSetTlvArgument = false;

    /**
     * Same rules as dbSetTlvRecordElement: this entity must be persistent for anything to happen,
     * a non-persistent target throws, and the write is skipped when the flag is already set.
     */
    private void dbSetTlvArgument(final IArgumentDataPrototype tlvArgument, final int ref) throws TresosDBException {

        if (dbIsPersistent()) {

            final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();

            synchronized (databaseAccessor) {

                if (!tlvArgument.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "TlvDataIdDefinition", "tlvArgument", getNearestIdentifiableAsPath(),
                            "IArgumentDataPrototype"));
                }

                if (!m_dbIsSetTlvArgument) {

                    final long otherId = tlvArgument.dbGetId();

                    PreparedStatement query = databaseAccessor.getPreparedStatement("TlvDataIdDefinition_dbSetTlvArgument");
                    try {
                        if (query == null) {
                            query = databaseAccessor.createPreparedStatement("TlvDataIdDefinition_dbSetTlvArgument",
                                    databaseAccessor.createUpdateRow("SYS2_TlvDataIdDefinition", "ID",
                                            null, new String[] { "TlvDataIdDefinition_TlvArgument_ID" }));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);

                        m_dbIsSetTlvArgument = true;
                    } catch (final SQLException e) {

                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (final TresosDBException e) {

                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }

        }

    }

    /**
     * Writes NULL only when a stored value is known to exist, then clears the flag whatever the
     * outcome.
     */
    private void dbUnsetTlvArgument(final IArgumentDataPrototype tlvArgument) {

        if (dbIsPersistent() && m_dbIsSetTlvArgument) {

            final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();

            synchronized (databaseAccessor) {

                PreparedStatement query = databaseAccessor.getPreparedStatement("TlvDataIdDefinition_dbSetTlvArgument");
                try {

                    if (query == null) {
                        query = databaseAccessor.createPreparedStatement("TlvDataIdDefinition_dbSetTlvArgument",
                                databaseAccessor.createUpdateRow("SYS2_TlvDataIdDefinition", "ID",
                                        null, new String[] { "TlvDataIdDefinition_TlvArgument_ID" }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);

                } catch (final SQLException e) {

                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (final TresosDBException e) {

                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetTlvArgument = false;
    }

    /**
     * Loads the argument link for every instance the join returns, with flag 1. The target loader
     * builds the arguments from the selected columns.
     */
    protected void dbLoadTlvArgument(final boolean recurse) {

        if (dbIsPersistent()) {

            final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();

            synchronized (databaseAccessor) {

                // A recursive call bypasses the flag and always reloads. Otherwise the first load
                // is reused.
                if (recurse ? false : cache.isLoaded(this.dbGetType(), 1)) {
                    return;
                }

                // Argument attribute columns selected after ID. The list is the one
                // ArgumentDataPrototype reads the rows with.
                final List<String> attributeNames = Arrays.asList(new String[] { "category", "uuid",
                        "shortName", "direction", "serverArgumentImplPolicy" });

                PreparedStatement query = databaseAccessor.getPreparedStatement("TlvDataIdDefinition_dbLoadTlvArgument");

                try {

                    if (query == null) {

                        // Joins the data prototype table with this table over
                        // TlvDataIdDefinition_TlvArgument_ID, using the prototype type column.
                        query = databaseAccessor.createPreparedStatement("TlvDataIdDefinition_dbLoadTlvArgument",

                                databaseAccessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID",
                                        "AutosarDataPrototype_Type", "SYS2_TlvDataIdDefinition", "ID",
                                        "TlvDataIdDefinition_TlvArgument_ID", attributeNames.toArray(new String[attributeNames.size()])));
                    }

                    final List<Pair<Long, IArgumentDataPrototype>> referencedIds = new ArrayList<Pair<Long, IArgumentDataPrototype>>();

                    ArgumentDataPrototype.dbClassLoadArgumentDataPrototype(m_tresosDB, query, attributeNames,
                            recurse, referencedIds);

                    // Cleared before the loop, so an entity with no argument row ends with null.
                    m_tlvArgument = null;
                    boolean isDbClassLoadTlvDataIdDefinition = false;
                    for (Pair<Long, IArgumentDataPrototype> referencedId : referencedIds) {

                        final long id = referencedId.getFirst().longValue();
                        ITlvDataIdDefinition other = (ITlvDataIdDefinition) cache.getEntity(this.dbGetType(), id);

                        // Loads the whole TlvDataIdDefinition table at most once per call when a
                        // referring entity is not yet cached, then tries the lookup again.
                        if ((other == null) && !isDbClassLoadTlvDataIdDefinition) {
                            dbClassLoadTlvDataIdDefinition(m_tresosDB, false);
                            isDbClassLoadTlvDataIdDefinition = true;

                            other = (ITlvDataIdDefinition) cache.getEntity(this.dbGetType(), id);
                        }

                        if (other instanceof TlvDataIdDefinition) {
                            ((TlvDataIdDefinition) other).m_tlvArgument = referencedId.getLast();
                            ((TlvDataIdDefinition) other).m_dbIsSetTlvArgument = true;
                        }
                    }

                    // Marks the argument link as loaded for the concrete class, not per instance.
                    cache.setLoaded(this.dbGetType(), 1);

                } catch (final TresosDBException e) {

                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }

    }

    /**
     * Used by dbSave to write the argument column after an insert, or when only associations are
     * saved.
     */
    protected void dbSaveTlvArgument(final int ref) throws TresosDBException {
        if (dbIsPersistent() && (m_tlvArgument != null)) {

            dbSetTlvArgument(m_tlvArgument, ref);

        }
    }

    /**
     * Protected unchecked wrapper around the parent-link setter.
     */
    protected void setTlvDataIdDefinitionSet_(final ITlvDataIdDefinitionSet tlvDataIdDefinitionSet) {
        setTlvDataIdDefinitionSet(tlvDataIdDefinitionSet);
    }

    /**
     * Unlike the plain references there is no persistence check here, so the stored parent is
     * returned as loaded.
     */
    protected TlvDataIdDefinitionSet getTlvDataIdDefinitionSet_() {

        dbLoadTlvDataIdDefinitionSet(false);
        return (TlvDataIdDefinitionSet) m_tlvDataIdDefinitionSet;
    }

    /**
     * Sets or clears the parent set. Clearing deletes this entity from the database, and setting
     * moves it into the new parent's database.
     */
    @Override
    public void setTlvDataIdDefinitionSet(final ITlvDataIdDefinitionSet tlvDataIdDefinitionSet)
            throws TresosDBException {
        dbLoadTlvDataIdDefinitionSet(false);
        if (m_tlvDataIdDefinitionSet == tlvDataIdDefinitionSet) {
            return;
        }

        // Runs the root and cross-database checks. nonRecursiveSetTlvDataIdDefinitionSet runs
        // neither of them.
        checkSetTlvDataIdDefinitionSet(tlvDataIdDefinitionSet);

        nonRecursiveSetTlvDataIdDefinitionSet(tlvDataIdDefinitionSet);
    }

    /**
     * Keeps both sides of the parent link in step. It removes this entity from the old set's
     * collection and adds it to the new one's, calling the non-recursive variants so the set does
     * not call back here. It runs no checkSet checks.
     */
    public void nonRecursiveSetTlvDataIdDefinitionSet(final ITlvDataIdDefinitionSet tlvDataIdDefinitionSet)
            throws TresosDBException {
        dbLoadTlvDataIdDefinitionSet(false);
        if (m_tlvDataIdDefinitionSet == tlvDataIdDefinitionSet) {
            return;
        }

        // Kept because the field is reassigned below, while the old set still has to drop this
        // entity and be passed to dbUnset.
        final ITlvDataIdDefinitionSet old = m_tlvDataIdDefinitionSet;

        // Only the concrete set class keeps a child collection that can be updated here.
        if (old instanceof TlvDataIdDefinitionSet) {
            ((TlvDataIdDefinitionSet) old).nonRecursiveRemoveTlvDataIdDefinition(this);
        }

        // The field is cleared before dbUnset, which calls dbDelete. dbDelete's
        // unsetAllTlvDataIdDefinitionSet then sees null and returns at once instead of recursing,
        // because the link was already loaded.
        if (tlvDataIdDefinitionSet == null) {
            m_tlvDataIdDefinitionSet = null;
            // With this entity persistent, this deletes its row, custom attributes and cache
            // entry. Clearing the parent therefore removes the entity for good.
            dbUnsetTlvDataIdDefinitionSet(old);
            // old element is not used anymore
            dbSetTresosDB(null);
        }

        // Also the step taken for a non-null value. For null it only repeats the reset done above.
        m_tlvDataIdDefinitionSet = tlvDataIdDefinitionSet;

        // Adding to the new set's collection happens before taking over its database, so the set
        // lists this entity even when it has no database yet.
        if (m_tlvDataIdDefinitionSet != null) {
            if (m_tlvDataIdDefinitionSet instanceof TlvDataIdDefinitionSet) {
                ((TlvDataIdDefinitionSet) m_tlvDataIdDefinitionSet).nonRecursiveAddTlvDataIdDefinition(this);
            }
            // The entity adopts the parent's database. A null there detaches it, and dbSetTresosDB
            // does nothing when the database is unchanged.
            dbSetTresosDB(m_tlvDataIdDefinitionSet.dbGetTresosDB());
            dbSetTlvDataIdDefinitionSet(m_tlvDataIdDefinitionSet);
        }
    }

    /**
     * A null parent passes. A persistent entity without a parent counts as a root and cannot be
     * given one. Then the usual rule applies: when both sides have a database, they must be the
     * same one.
     */
    private void checkSetTlvDataIdDefinitionSet(final ITlvDataIdDefinitionSet tlvDataIdDefinitionSet)
            throws TresosDBException {
        if (tlvDataIdDefinitionSet == null) {
            return;
        }
        // modelHasParent looks at both parent links, so an entity that already has a SOMEIP props
        // parent passes this test.
        if ((dbGetTresosDB() != null) && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if ((dbGetTresosDB() != null) && (tlvDataIdDefinitionSet.dbGetTresosDB() != null)
                && (dbGetTresosDB() != tlvDataIdDefinitionSet.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

    }

    /**
     * Called by dbDelete. For an entity with this parent it deletes the entity, after which
     * dbDelete finds it no longer persistent and stops.
     */
    protected void unsetAllTlvDataIdDefinitionSet() throws TresosDBException {
        setTlvDataIdDefinitionSet(null);
    }

    /**
     * Loads the parent link with flag 2 and returns it without checking whether the set is still
     * persistent.
     */
    @Override
    public ITlvDataIdDefinitionSet getTlvDataIdDefinitionSet() throws TresosDBException {
        dbLoadTlvDataIdDefinitionSet(false);
        return m_tlvDataIdDefinitionSet;
    }

    @Override
    public ITlvDataIdDefinitionSet getValidTlvDataIdDefinitionSet() throws TresosDBException {
        if (!isTlvDataIdDefinitionSetValid()) {
            throw newInvalidQueryException("TlvDataIdDefinitionSet");
        }
        return getTlvDataIdDefinitionSet();
    }

    /**
     * True when a parent set is loaded or was assigned.
     */
    @Override
    public boolean isTlvDataIdDefinitionSetValid() throws TresosDBException {
        return getTlvDataIdDefinitionSet() != null;
    }

    @Override
    public boolean isTlvDataIdDefinitionSetOptional() {
        return true;
    }

    private void dbSetTlvDataIdDefinitionSet(final ITlvDataIdDefinitionSet tlvDataIdDefinitionSet)
            throws TresosDBException {
        dbSetTlvDataIdDefinitionSet(tlvDataIdDefinitionSet, DB_SAVE_BOTH);
    }

    private void dbSetTlvDataIdDefinitionSet(final ITlvDataIdDefinitionSet tlvDataIdDefinitionSet, final int ref)
            throws TresosDBException {

    }

    /**
     * Deletes this entity whenever it is persistent, whatever set is passed in. It is reached only
     * when the parent set link is cleared.
     */
    private void dbUnsetTlvDataIdDefinitionSet(final ITlvDataIdDefinitionSet tlvDataIdDefinitionSet)
            throws TresosDBException {

        if (dbIsPersistent()) {
            // no orphaned elements
            dbDelete();

        }
    }

    /**
     * Loads the parent set link for every instance the join returns, with flag 2, and no written
     * flag is tracked for it.
     */
    protected void dbLoadTlvDataIdDefinitionSet(final boolean recurse) {

        if (dbIsPersistent()) {

            final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();

            synchronized (databaseAccessor) {

                // A recursive call reloads. Otherwise a load already done by any instance is
                // reused.
                if (recurse ? false : cache.isLoaded(this.dbGetType(), 2)) {
                    return;
                }

                // The set's columns selected after ID, which TlvDataIdDefinitionSet builds
                // instances from.
                final List<String> attributeNames = Arrays.asList(new String[] { "category", "uuid",
                        "shortName" });

                PreparedStatement query = databaseAccessor
                        .getPreparedStatement("TlvDataIdDefinition_dbLoadTlvDataIdDefinitionSet");

                try {

                    if (query == null) {

                        // Joins the set table with this table over
                        // TlvDataIdDefinition_TlvDataIdDefinitionSet_ID. No type column is passed
                        // for this table.
                        query = databaseAccessor.createPreparedStatement(
                                "TlvDataIdDefinition_dbLoadTlvDataIdDefinitionSet",

                                databaseAccessor.createSelectIdsFromJoin("SYS2_TlvDataIdDefinitionSet", "ID",
                                        null,
                                        "SYS2_TlvDataIdDefinition", "ID",
                                        "TlvDataIdDefinition_TlvDataIdDefinitionSet_ID",
                                        attributeNames.toArray(new String[attributeNames.size()])));

                    }

                    final List<Pair<Long, ITlvDataIdDefinitionSet>> referencedIds = new ArrayList<Pair<Long, ITlvDataIdDefinitionSet>>();

                    TlvDataIdDefinitionSet.dbClassLoadTlvDataIdDefinitionSet(m_tresosDB, query, attributeNames,
                            recurse, referencedIds);

                    // Reset first, so this entity ends without a parent when no join row names it.
                    m_tlvDataIdDefinitionSet = null;
                    boolean isDbClassLoadTlvDataIdDefinition = false;
                    for (Pair<Long, ITlvDataIdDefinitionSet> referencedId : referencedIds) {

                        final long id = referencedId.getFirst().longValue();
                        ITlvDataIdDefinition other = (ITlvDataIdDefinition) cache.getEntity(this.dbGetType(), id);

                        if ((other == null) && !isDbClassLoadTlvDataIdDefinition) {
                            dbClassLoadTlvDataIdDefinition(m_tresosDB, false);
                            isDbClassLoadTlvDataIdDefinition = true;

                            other = (ITlvDataIdDefinition) cache.getEntity(this.dbGetType(), id);
                        }

                        // Only the field is assigned. The set's own child collection is not
                        // touched here.
                        if (other instanceof TlvDataIdDefinition) {
                            ((TlvDataIdDefinition) other).m_tlvDataIdDefinitionSet = referencedId.getLast();
                        }
                    }

                    cache.setLoaded(this.dbGetType(), 2);

                } catch (final TresosDBException e) {

                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

    }

    /**
     * Called by dbSave with DB_SAVE_ASSOCIATIONS for a loaded or assigned parent.
     */
    protected void dbSaveTlvDataIdDefinitionSet(final int ref) throws TresosDBException {
        if (dbIsPersistent() && (m_tlvDataIdDefinitionSet != null)) {

            dbSetTlvDataIdDefinitionSet(m_tlvDataIdDefinitionSet, ref);

        }
    }

    /**
     * Protected unchecked wrapper around the SOMEIP props parent setter.
     */
    protected void setSOMEIPTransformationISignalProps_(
            final ISOMEIPTransformationISignalProps sOMEIPTransformationISignalProps) {
        setSOMEIPTransformationISignalProps(sOMEIPTransformationISignalProps);
    }

    /**
     * Returns the loaded parent cast to the concrete class, without a persistence check.
     */
    protected SOMEIPTransformationISignalProps getSOMEIPTransformationISignalProps_() {

        dbLoadSOMEIPTransformationISignalProps(false);
        return (SOMEIPTransformationISignalProps) m_sOMEIPTransformationISignalProps;
    }

    /**
     * Sets or clears the SOMEIP props parent. Clearing deletes this entity, and setting adopts the
     * new parent's database.
     */
    @Override
    public void setSOMEIPTransformationISignalProps(
            final ISOMEIPTransformationISignalProps sOMEIPTransformationISignalProps) throws TresosDBException {
        dbLoadSOMEIPTransformationISignalProps(false);
        if (m_sOMEIPTransformationISignalProps == sOMEIPTransformationISignalProps) {
            return;
        }

        checkSetSOMEIPTransformationISignalProps(sOMEIPTransformationISignalProps);

        nonRecursiveSetSOMEIPTransformationISignalProps(sOMEIPTransformationISignalProps);
    }

    /**
     * Same two-sided update as the set parent. The old props drop this entity through
     * nonRecursiveRemoveTlvDataId and the new props gain it through nonRecursiveAddTlvDataId. It
     * runs no checks.
     */
    public void nonRecursiveSetSOMEIPTransformationISignalProps(
            final ISOMEIPTransformationISignalProps sOMEIPTransformationISignalProps) throws TresosDBException {
        dbLoadSOMEIPTransformationISignalProps(false);
        if (m_sOMEIPTransformationISignalProps == sOMEIPTransformationISignalProps) {
            return;
        }

        final ISOMEIPTransformationISignalProps old = m_sOMEIPTransformationISignalProps;

        // Only the concrete props class keeps the list that this entity is removed from.
        if (old instanceof SOMEIPTransformationISignalProps) {
            ((SOMEIPTransformationISignalProps) old).nonRecursiveRemoveTlvDataId(this);
        }

        // The field is cleared first, so the dbDelete reached through dbUnset finds the link
        // already empty and does not start a second unset.
        if (sOMEIPTransformationISignalProps == null) {
            m_sOMEIPTransformationISignalProps = null;
            dbUnsetSOMEIPTransformationISignalProps(old);
            // old element is not used anymore
            dbSetTresosDB(null);
        }

        m_sOMEIPTransformationISignalProps = sOMEIPTransformationISignalProps;

        if (m_sOMEIPTransformationISignalProps != null) {
            if (m_sOMEIPTransformationISignalProps instanceof SOMEIPTransformationISignalProps) {
                ((SOMEIPTransformationISignalProps) m_sOMEIPTransformationISignalProps).nonRecursiveAddTlvDataId(this);
            }
            // The entity moves to the parent's database before the link is written, matching the
            // order used for the set parent.
            dbSetTresosDB(m_sOMEIPTransformationISignalProps.dbGetTresosDB());
            dbSetSOMEIPTransformationISignalProps(m_sOMEIPTransformationISignalProps);
        }
    }

    /**
     * Same rules as the set parent check: null passes, a persistent root cannot gain a parent, and
     * two different non-null databases are refused.
     */
    private void checkSetSOMEIPTransformationISignalProps(
            final ISOMEIPTransformationISignalProps sOMEIPTransformationISignalProps) throws TresosDBException {
        if (sOMEIPTransformationISignalProps == null) {
            return;
        }
        if ((dbGetTresosDB() != null) && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if ((dbGetTresosDB() != null) && (sOMEIPTransformationISignalProps.dbGetTresosDB() != null)
                && (dbGetTresosDB() != sOMEIPTransformationISignalProps.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

    }

    /**
     * Called by dbDelete after the set link is cleared. When this link is set, the entity is
     * deleted here instead.
     */
    protected void unsetAllSOMEIPTransformationISignalProps() throws TresosDBException {
        setSOMEIPTransformationISignalProps(null);
    }

    @Override
    public ISOMEIPTransformationISignalProps getSOMEIPTransformationISignalProps() throws TresosDBException {
        dbLoadSOMEIPTransformationISignalProps(false);
        return m_sOMEIPTransformationISignalProps;
    }

    @Override
    public ISOMEIPTransformationISignalProps getValidSOMEIPTransformationISignalProps() throws TresosDBException {
        if (!isSOMEIPTransformationISignalPropsValid()) {
            throw newInvalidQueryException("SOMEIPTransformationISignalProps");
        }
        return getSOMEIPTransformationISignalProps();
    }

    /**
     * True when the props link is loaded or was assigned.
     */
    @Override
    public boolean isSOMEIPTransformationISignalPropsValid() throws TresosDBException {
        return getSOMEIPTransformationISignalProps() != null;
    }

    @Override
    public boolean isSOMEIPTransformationISignalPropsOptional() {
        return true;
    }

    private void dbSetSOMEIPTransformationISignalProps(
            final ISOMEIPTransformationISignalProps sOMEIPTransformationISignalProps) throws TresosDBException {
        dbSetSOMEIPTransformationISignalProps(sOMEIPTransformationISignalProps, DB_SAVE_BOTH);
    }

    private void dbSetSOMEIPTransformationISignalProps(
            final ISOMEIPTransformationISignalProps sOMEIPTransformationISignalProps, final int ref)
            throws TresosDBException {

    }

    /**
     * Deletes this entity when it is persistent. Reached only when the props parent is cleared.
     */
    private void dbUnsetSOMEIPTransformationISignalProps(
            final ISOMEIPTransformationISignalProps sOMEIPTransformationISignalProps) throws TresosDBException {

        if (dbIsPersistent()) {
            // no orphaned elements
            dbDelete();

        }
    }

    /**
     * Loads the props parent link for every instance the join returns, with flag 3.
     */
    protected void dbLoadSOMEIPTransformationISignalProps(final boolean recurse) {

        if (dbIsPersistent()) {

            final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();

            synchronized (databaseAccessor) {

                // Skipped once loaded, unless the call is recursive.
                if (recurse ? false
                        : cache.isLoaded(this.dbGetType(), 3)) {
                    return;
                }

                // These are the props columns that SOMEIPTransformationISignalProps builds its
                // instances from.
                final List<String> attributeNames = Arrays.asList(new String[] { "csErrorReaction",
                        "interfaceVersion", "messageType", "sessionHandlingSR",
                        "sizeOfArrayLengthFields", "sizeOfStructLengthFields",
                        "sizeOfUnionLengthFields", "implementsSOMEIPStringHandling",
                        "isDynamicLengthFieldSize", "implementsLegacyStringSerialization",
                        "sizeOfStringLengthFields" });

                PreparedStatement query = databaseAccessor
                        .getPreparedStatement("TlvDataIdDefinition_dbLoadSOMEIPTransformationISignalProps");

                try {

                    if (query == null) {

                        // Joins the transformation props table with this table over
                        // TlvDataIdDefinition_SOMEIPTransformationISignalProps_ID, using that
                        // table's type column.
                        query = databaseAccessor.createPreparedStatement(
                                "TlvDataIdDefinition_dbLoadSOMEIPTransformationISignalProps",

                                databaseAccessor.createSelectIdsFromJoin("SYS2_TransformationISignalProps", "ID",
                                        "TransformationISignalProps_Type", "SYS2_TlvDataIdDefinition", "ID",
                                        "TlvDataIdDefinition_SOMEIPTransformationISignalProps_ID",
                                        attributeNames.toArray(new String[attributeNames.size()])));
                    }

                    final List<Pair<Long, ISOMEIPTransformationISignalProps>> referencedIds = new ArrayList<Pair<Long, ISOMEIPTransformationISignalProps>>();

                    SOMEIPTransformationISignalProps.dbClassLoadSOMEIPTransformationISignalProps(m_tresosDB, query,
                            attributeNames, recurse, referencedIds);

                    // Reset before the loop, so this entity keeps no props parent when no row
                    // names it.
                    m_sOMEIPTransformationISignalProps = null;
                    boolean isDbClassLoadTlvDataIdDefinition = false;
                    for (Pair<Long, ISOMEIPTransformationISignalProps> referencedId : referencedIds) {

                        final long id = referencedId.getFirst().longValue();
                        ITlvDataIdDefinition other = (ITlvDataIdDefinition) cache.getEntity(this.dbGetType(), id);

                        if ((other == null) && !isDbClassLoadTlvDataIdDefinition) {
                            dbClassLoadTlvDataIdDefinition(m_tresosDB, false);
                            isDbClassLoadTlvDataIdDefinition = true;

                            other = (ITlvDataIdDefinition) cache.getEntity(this.dbGetType(), id);
                        }

                        if (other instanceof TlvDataIdDefinition) {
                            ((TlvDataIdDefinition) other).m_sOMEIPTransformationISignalProps = referencedId.getLast();
                        }
                    }

                    // Flag 3 marks the props link as loaded for the whole class.
                    cache.setLoaded(this.dbGetType(), 3);

                } catch (final TresosDBException e) {

                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

    }

    /**
     * Called by dbSave when references are saved, only for an assigned parent.
     */
    protected void dbSaveSOMEIPTransformationISignalProps(final int ref) throws TresosDBException {
        if (dbIsPersistent() && (m_sOMEIPTransformationISignalProps != null)) {

            dbSetSOMEIPTransformationISignalProps(m_sOMEIPTransformationISignalProps, ref);

        }
    }

    protected void setTlvImplementationDataTypeElement_(
            final IImplementationDataTypeElement tlvImplementationDataTypeElement) {
        setTlvImplementationDataTypeElement(tlvImplementationDataTypeElement);
    }

    /**
     * Concrete-class view of the element link after the load and the dangling-link check.
     */
    protected ImplementationDataTypeElement getTlvImplementationDataTypeElement_() {

        dbLoadTlvImplementationDataTypeElement(false);
        checkTlvImplementationDataTypeElement();
        return (ImplementationDataTypeElement) m_tlvImplementationDataTypeElement;
    }

    /**
     * Same write-through pattern as the other plain references, using the
     * TlvDataIdDefinition_TlvImplementationDataTypeElement_ID column and link flag 4.
     */
    @Override
    public void setTlvImplementationDataTypeElement(
            final IImplementationDataTypeElement tlvImplementationDataTypeElement) throws TresosDBException {
        dbLoadTlvImplementationDataTypeElement(false);
        if (m_tlvImplementationDataTypeElement == tlvImplementationDataTypeElement) {
            return;
        }

        checkSetTlvImplementationDataTypeElement(tlvImplementationDataTypeElement);

        // remove referenced element from old map if not null
        if (m_tlvImplementationDataTypeElement != null) {
            dbUnsetTlvImplementationDataTypeElement(m_tlvImplementationDataTypeElement);
        }

        m_tlvImplementationDataTypeElement = tlvImplementationDataTypeElement;
        // add new referenced element to map if not null
        if (m_tlvImplementationDataTypeElement != null) {
            dbSetTlvImplementationDataTypeElement(m_tlvImplementationDataTypeElement);
        }

    }

    /**
     * A null element passes. Two different non-null databases are refused before the field
     * changes.
     */
    private void checkSetTlvImplementationDataTypeElement(
            final IImplementationDataTypeElement tlvImplementationDataTypeElement) throws TresosDBException {
        if (tlvImplementationDataTypeElement == null) {
            return;
        }
        if ((dbGetTresosDB() != null) && (tlvImplementationDataTypeElement.dbGetTresosDB() != null)
                && (dbGetTresosDB() != tlvImplementationDataTypeElement.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

    }

    /**
     * Clears the element column during dbDelete while the row still exists.
     */
    protected void unsetAllTlvImplementationDataTypeElement() throws TresosDBException {
        setTlvImplementationDataTypeElement(null);
    }

    /**
     * Returns null or an element that still has a row while this entity is persistent.
     */
    @Override
    public IImplementationDataTypeElement getTlvImplementationDataTypeElement() throws TresosDBException {
        dbLoadTlvImplementationDataTypeElement(false);
        checkTlvImplementationDataTypeElement();
        return m_tlvImplementationDataTypeElement;
    }

    @Override
    public IImplementationDataTypeElement getValidTlvImplementationDataTypeElement() throws TresosDBException {
        if (!isTlvImplementationDataTypeElementValid()) {
            throw newInvalidQueryException("TlvImplementationDataTypeElement");
        }
        return getTlvImplementationDataTypeElement();
    }

    /**
     * Counts a link to a deleted element as absent.
     */
    @Override
    public boolean isTlvImplementationDataTypeElementValid() throws TresosDBException {
        dbLoadTlvImplementationDataTypeElement(false);
        checkTlvImplementationDataTypeElement();
        return m_tlvImplementationDataTypeElement != null;
    }

    @Override
    public boolean isTlvImplementationDataTypeElementOptional() {
        return true;
    }

    /**
     * Drops the link through the setter, so the column is set to NULL too, when the element has
     * lost its row.
     */
    private void checkTlvImplementationDataTypeElement() throws TresosDBException {

        // check whether object has been reloaded while reference is invalid
        if (dbIsPersistent() && (m_tlvImplementationDataTypeElement != null)
                && !m_tlvImplementationDataTypeElement.dbIsPersistent()) {
            setTlvImplementationDataTypeElement(null);
        }
    }

    private void dbSetTlvImplementationDataTypeElement(
            final IImplementationDataTypeElement tlvImplementationDataTypeElement) throws TresosDBException {
        dbSetTlvImplementationDataTypeElement(tlvImplementationDataTypeElement, DB_SAVE_BOTH);
    }

    /**
     * True while the element column is known to match the field. It is set by a write or by the
     * loader and cleared by dbUnset.
     */
    private boolean m_dbIsSetTlvImplementationDataTypeElement = false;

    /**
     * Writes the element's ID into this row when this entity is persistent and the column is not
     * yet marked. A non-persistent element throws CODE_STATE.
     */
    private void dbSetTlvImplementationDataTypeElement(
            final IImplementationDataTypeElement tlvImplementationDataTypeElement, final int ref)
            throws TresosDBException {

        if (dbIsPersistent()) {

            final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();

            synchronized (databaseAccessor) {

                if (!tlvImplementationDataTypeElement.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "TlvDataIdDefinition", "tlvImplementationDataTypeElement",
                            getNearestIdentifiableAsPath(), "IImplementationDataTypeElement"));
                }

                // An already stored value is not written again. Example: the first save after an
                // insert writes it, and later association saves skip it.
                if (!m_dbIsSetTlvImplementationDataTypeElement) {

                    final long otherId = tlvImplementationDataTypeElement.dbGetId();

                    PreparedStatement query = databaseAccessor
                            .getPreparedStatement("TlvDataIdDefinition_dbSetTlvImplementationDataTypeElement");
                    try {
                        if (query == null) {
                            query = databaseAccessor.createPreparedStatement(
                                    "TlvDataIdDefinition_dbSetTlvImplementationDataTypeElement",
                                    databaseAccessor.createUpdateRow("SYS2_TlvDataIdDefinition", "ID",
                                            null,
                                            new String[] { "TlvDataIdDefinition_TlvImplementationDataTypeElement_ID" }));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);

                        m_dbIsSetTlvImplementationDataTypeElement = true;
                    } catch (final SQLException e) {

                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (final TresosDBException e) {

                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }

        }

    }

    /**
     * Sets the column to NULL when a stored value is known, then clears the flag in every case.
     */
    private void dbUnsetTlvImplementationDataTypeElement(
            final IImplementationDataTypeElement tlvImplementationDataTypeElement) {

        if (dbIsPersistent() && m_dbIsSetTlvImplementationDataTypeElement) {

            final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();

            synchronized (databaseAccessor) {

                PreparedStatement query = databaseAccessor
                        .getPreparedStatement("TlvDataIdDefinition_dbSetTlvImplementationDataTypeElement");
                try {

                    if (query == null) {
                        query = databaseAccessor.createPreparedStatement(
                                "TlvDataIdDefinition_dbSetTlvImplementationDataTypeElement",
                                databaseAccessor.createUpdateRow("SYS2_TlvDataIdDefinition", "ID",
                                        null, new String[] { "TlvDataIdDefinition_TlvImplementationDataTypeElement_ID" }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);

                } catch (final SQLException e) {

                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (final TresosDBException e) {

                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetTlvImplementationDataTypeElement = false;
    }

    /**
     * Loads the element link for every instance the join returns, with flag 4, and marks each
     * loaded link as written.
     */
    protected void dbLoadTlvImplementationDataTypeElement(final boolean recurse) {

        if (dbIsPersistent()) {

            final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();

            synchronized (databaseAccessor) {

                if (recurse ? false : cache.isLoaded(this.dbGetType(), 4)) {
                    return;
                }

                // Element columns selected after ID. ImplementationDataTypeElement reads its new
                // instances from them.
                final List<String> attributeNames = Arrays.asList(new String[] { "category", "uuid",
                        "shortName", "arraySize", "arraySizeSemantics", "arraySizeHandling",
                        "isOptional", "arrayImplPolicy" });

                PreparedStatement query = databaseAccessor
                        .getPreparedStatement("TlvDataIdDefinition_dbLoadTlvImplementationDataTypeElement");

                try {

                    if (query == null) {

                        // Joins the element table with this table over
                        // TlvDataIdDefinition_TlvImplementationDataTypeElement_ID. No type column
                        // is passed for this table.
                        query = databaseAccessor.createPreparedStatement(
                                "TlvDataIdDefinition_dbLoadTlvImplementationDataTypeElement",

                                databaseAccessor.createSelectIdsFromJoin("CMN2_ImplementationDataTypeElement", "ID",
                                        null, "SYS2_TlvDataIdDefinition", "ID",
                                        "TlvDataIdDefinition_TlvImplementationDataTypeElement_ID",
                                        attributeNames.toArray(new String[attributeNames.size()])));
                    }

                    final List<Pair<Long, IImplementationDataTypeElement>> referencedIds = new ArrayList<Pair<Long, IImplementationDataTypeElement>>();

                    ImplementationDataTypeElement.dbClassLoadImplementationDataTypeElement(m_tresosDB, query,
                            attributeNames, recurse, referencedIds);

                    // Reset first, so this entity gets null when the join has no row for it.
                    m_tlvImplementationDataTypeElement = null;
                    boolean isDbClassLoadTlvDataIdDefinition = false;
                    for (Pair<Long, IImplementationDataTypeElement> referencedId : referencedIds) {

                        final long id = referencedId.getFirst().longValue();
                        ITlvDataIdDefinition other = (ITlvDataIdDefinition) cache.getEntity(this.dbGetType(), id);

                        if ((other == null) && !isDbClassLoadTlvDataIdDefinition) {
                            dbClassLoadTlvDataIdDefinition(m_tresosDB, false);
                            isDbClassLoadTlvDataIdDefinition = true;

                            other = (ITlvDataIdDefinition) cache.getEntity(this.dbGetType(), id);
                        }

                        // The written flag is set because the value came from the stored column,
                        // so a later save does not rewrite it.
                        if (other instanceof TlvDataIdDefinition) {
                            ((TlvDataIdDefinition) other).m_tlvImplementationDataTypeElement = referencedId.getLast();
                            ((TlvDataIdDefinition) other).m_dbIsSetTlvImplementationDataTypeElement = true;
                        }
                    }

                    cache.setLoaded(this.dbGetType(), 4);

                } catch (final TresosDBException e) {

                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }

    }

    /**
     * Writes the element column from dbSave when an element is assigned.
     */
    protected void dbSaveTlvImplementationDataTypeElement(final int ref) throws TresosDBException {
        if (dbIsPersistent() && (m_tlvImplementationDataTypeElement != null)) {

            dbSetTlvImplementationDataTypeElement(m_tlvImplementationDataTypeElement, ref);

        }
    }

    /**
     * Static list of the six types this entity may sit under in the model. modelGetParent reads
     * only the two parent links held in this class.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IISignal.class, IISignalGroup.class,
                ISOMEIPTransformationISignalProps.class, ITlvDataIdDefinitionSet.class });
    }

    /**
     * Tries the set link first, then the SOMEIP props link. When both are set, the set wins, and
     * null means the entity is a root. Both getters may load their link first.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        parent = (IClassEntity) getTlvDataIdDefinitionSet();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getSOMEIPTransformationISignalProps();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * only the model itself has no parent
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * A blank, unsaved instance that the generic model can fill through the model* setters.
     */
    @Override
    public IClassEntity newInstance() {
        return new TlvDataIdDefinition();

    }

    /**
     * This entity has no name for any child, so null is always returned.
     */
    @Override
    public String modelGetName(final IClassEntity entity) {
        return null;
    }

    /**
     * No child kinds exist, and every child name handled in the switches below throws.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    /**
     * Immutable empty list, since the entity has no child kinds.
     */
    @Override
    public List<String> modelGetChildNames() {

        return Collections.emptyList();
    }

    /**
     * A new, empty, mutable list on each call, so callers may add to it without touching the
     * entity.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {

        final List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;

    }

    @Override
    public List<IClassEntity> modelGetChilds(final String name) {
        return new LinkedList<IClassEntity>();
    }

    /**
     * Each child method switches on the name with only a default branch, so any name, including a
     * valid-looking one, throws CODE_INVALID_TYPE.
     */
    @Override
    public void modelAddChild(final String name, final IClassEntity child) {
        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(final String name, final IClassEntity child) {

        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(final String name) {
        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(final String name) {
        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(final String name) {
        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Built lazily on the first modelGetReferenceNames call and shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(final String name) {
        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Lists only the three plain links. The two parent links are reached through modelGetParent
     * and are not offered as references.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            final List<String> modelReferenceNames = Arrays.asList(new String[] { "tlvRecordElement",
                    "tlvArgument", "tlvImplementationDataTypeElement" });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Each getter runs twice per link, once for the test and once for the value. It may load the
     * link and clear a dangling one first.
     */
    public List<IClassEntity> modelGetReferences() {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();

        if (getTlvRecordElement() != null) {
            results.add((IClassEntity) getTlvRecordElement());
        }
        if (getTlvArgument() != null) {
            results.add((IClassEntity) getTlvArgument());
        }
        if (getTlvImplementationDataTypeElement() != null) {
            results.add((IClassEntity) getTlvImplementationDataTypeElement());
        }
        return results;

    }

    /**
     * Returns an empty list or a one-element list for a known name. An unknown name throws rather
     * than returning empty.
     */
    @Override
    public List<IClassEntity> modelGetReferences(final String name) {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "tlvRecordElement":
            if (getTlvRecordElement() != null) {
                results.add((IClassEntity) getTlvRecordElement());
            }
            break;
        case "tlvArgument":
            if (getTlvArgument() != null) {
                results.add((IClassEntity) getTlvArgument());
            }
            break;
        case "tlvImplementationDataTypeElement":
            if (getTlvImplementationDataTypeElement() != null) {
                results.add((IClassEntity) getTlvImplementationDataTypeElement());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    /**
     * None of the three references can be split.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(final String name) {
        switch (name) {
        case "tlvRecordElement":
            return false;
        case "tlvArgument":
            return false;
        case "tlvImplementationDataTypeElement":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * All three references report true for every known name.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(final String name) {
        switch (name) {
        case "tlvRecordElement":
            return true;
        case "tlvArgument":
            return true;
        case "tlvImplementationDataTypeElement":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * All three are single-valued, so none is ordered.
     */
    @Override
    public boolean modelIsReferenceOrdered(final String name) {
        switch (name) {
        case "tlvRecordElement":
            return false;
        case "tlvArgument":
            return false;
        case "tlvImplementationDataTypeElement":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * A null ref fails every instanceof test and throws, so references can only be cleared through
     * modelRemoveReference.
     */
    @Override
    public void modelAddReference(final String name, final IClassEntity ref) {
        switch (name) {

        case "tlvRecordElement":
            if (!(ref instanceof IApplicationRecordElement)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IApplicationRecordElement.class.getSimpleName());
            }
            setTlvRecordElement((IApplicationRecordElement) ref);
            break;
        case "tlvArgument":
            if (!(ref instanceof IArgumentDataPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IArgumentDataPrototype.class.getSimpleName());
            }
            setTlvArgument((IArgumentDataPrototype) ref);
            break;
        case "tlvImplementationDataTypeElement":
            if (!(ref instanceof IImplementationDataTypeElement)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IImplementationDataTypeElement.class.getSimpleName());
            }
            setTlvImplementationDataTypeElement((IImplementationDataTypeElement) ref);
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * The ref argument is only type-checked. The link is cleared whatever object is passed, even
     * one that is not the current target, and a null ref throws.
     */
    @Override
    public void modelRemoveReference(final String name, final IClassEntity ref) {
        switch (name) {

        case "tlvRecordElement":
            if (!(ref instanceof IApplicationRecordElement)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IApplicationRecordElement.class.getSimpleName());
            }
            setTlvRecordElement(null);
            break;
        case "tlvArgument":
            if (!(ref instanceof IArgumentDataPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IArgumentDataPrototype.class.getSimpleName());
            }
            setTlvArgument(null);
            break;
        case "tlvImplementationDataTypeElement":
            if (!(ref instanceof IImplementationDataTypeElement)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IImplementationDataTypeElement.class.getSimpleName());
            }
            setTlvImplementationDataTypeElement(null);
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Each known reference holds at most one entity.
     */
    @Override
    public boolean modelIsSingleValueReference(final String name) {
        switch (name) {
        case "tlvRecordElement":
            return true;
        case "tlvArgument":
            return true;
        case "tlvImplementationDataTypeElement":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Built lazily on the first modelGetAttributeNames call and shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Types follow the setters each name maps to in modelAddReference.
     */
    public Class<?> modelGetReferenceType(final String name) {
        switch (name) {

        case "tlvRecordElement":
            return IApplicationRecordElement.class;
        case "tlvArgument":
            return IArgumentDataPrototype.class;
        case "tlvImplementationDataTypeElement":
            return IImplementationDataTypeElement.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * The model name is id, while the database column is id_.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            final List<String> modelAttributeNames = Arrays.asList(new String[] { "id" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * An invalid id gives an empty list, not a list holding the stale m_id.
     */
    @Override
    public List<Object> modelGetAttribute(final String name) {
        final List<Object> results = new LinkedList<Object>();
        switch (name) {
        case "id":
            if (isIdValid()) {
                results.add(Long.valueOf(getId()));
            }
            return results;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Same as modelGetAttribute("id"): either empty or one Long.
     */
    public List<Object> modelGetAttributes() {
        final List<Object> results = new LinkedList<Object>();

        if (isIdValid()) {
            results.add(Long.valueOf(getId()));
        }

        return results;
    }

    /**
     * value must be a Long. Another type fails with ClassCastException, and null with
     * NullPointerException when unboxed.
     */
    @Override
    public void modelAddAttribute(final String name, final Object value) {
        switch (name) {

        case "id":
            setId(((Long) value).longValue());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * value is ignored. Removing always marks id invalid and saves the change.
     */
    @Override
    public void modelRemoveAttribute(final String name, final Object value) {
        switch (name) {

        case "id":
            setIdInvalid();
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(final String name) {
        switch (name) {

        case "id":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The primitive type matches setId's parameter. modelAddAttribute still expects the boxed
     * Long.
     */
    public Class<?> modelGetAttributeType(final String name) {
        switch (name) {

        case "id":
            return long.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Delegates to verifyTlvDataIdDefinition only for AbstractVerifier subclasses, and recursive
     * is not used. A null or foreign verifier only adds a status entry, and nothing happens when
     * status is null.
     */
    @Override
    public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyTlvDataIdDefinition(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                        .MISSING_VERIFIER(TlvDataIdDefinition.class.getName()));

            }
        } else {
            if (status != null) {
                status.addStatus(
                        TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                TlvDataIdDefinition.class.getName()));

            }

        }

    }

    /**
     * Custom attribute definitions are looked up by the factory's model type and the fixed entity
     * name, so every instance shares them.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry
                .getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TlvDataIdDefinition");
    }

    /**
     * Returns the definition for one custom attribute name under the same model type and entity
     * name.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                "TlvDataIdDefinition", attributeName);
    }

}
