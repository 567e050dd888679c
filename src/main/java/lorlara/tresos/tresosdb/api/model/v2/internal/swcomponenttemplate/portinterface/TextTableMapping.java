/*
 * Keeps one text-table mapping entity in step with its row in the SWC2_TextTableMapping table. The
 * entity has four optional scalar attributes, a set of owned text-table value pairs and eight
 * single-valued links to possible parents. Static dbClassLoad methods turn query rows into
 * instances through the accessor's PersistentEntityCache, and each association is loaded lazily in
 * one bulk query for all cached mappings, guarded by per-class loaded flags 0 to 8. Setters change
 * a field and then call dbSave(), which inserts or updates the row inside a transaction it opens
 * only when none is active, while m_dbLoop silences those writes during loading. Clearing a parent
 * link that is set deletes the entity, and dbDelete clears every link before removing the row; the
 * model* methods expose the same data by child and attribute name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.MappingDirectionEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverCompositeElementToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the public ITextTableMapping interface together with IPersistentEntity; the database
 * row is identified by the inherited m_dbId and the cache entry by the class returned from
 * dbGetType().
 */
public class TextTableMapping extends AbstractARObject implements IPersistentEntity, ITextTableMapping, IConstants,
        IModelElementNames {

    /**
     * Validity bits for the primitive attributes: bit 0 for identicalMapping, bit 1 for
     * bitfieldTextTableMaskFirst, bit 2 for bitfieldTextTableMaskSecond. mappingDirection is not
     * tracked here because null already marks it invalid. For example, after setting only the
     * second mask the value is 0b100 = 4, so only isBitfieldTextTableMaskSecondValid returns true.
     */
    private long m_validMask;

    /**
     * A fresh instance starts with every bit-tracked attribute invalid and mappingDirection null,
     * and has no database row until it is saved.
     */
    public TextTableMapping() {
        m_validMask = 0;
    }

    /**
     * Reports the public interface type to callers, while dbGetType below reports the
     * implementation class used for cache keys.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return ITextTableMapping.class;
    }

    /**
     * Used as the class key for PersistentEntityCache getEntity, isLoaded and setLoaded calls, so
     * all instances of this class share one set of association loaded flags.
     */
    @Override
    public Class<?> dbGetType() {
        return TextTableMapping.class;
    }

    /**
     * Binds the object to an existing row and reads it at once through dbLoad(), which runs its
     * own single-row query and throws when id is negative or tresosDB is null.
     */
    @Deprecated
    public TextTableMapping(TresosDB tresosDB, long id) {
        m_validMask = 0;
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad();
    }

    /**
     * Builds the object from a row the caller has already positioned with next(); attributes names
     * the columns that follow the ID column, so no further query is needed.
     */
    @Deprecated
    public TextTableMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_validMask = 0;
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad(result, attributes);
    }

    /**
     * Moves this mapping and every loaded value pair to another TresosDB, or detaches them all
     * when given null; the early return makes repeated calls with the same database do nothing.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);

        // Value pairs that were never loaded are left alone, since m_valuePairs stays null until
        // dbLoadValuePair or an add creates it.
        if (m_valuePairs != null) {
            for (ITextTableValuePair child : m_valuePairs) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Loads every row of the table. With the ID-only select, each mapping comes either from the
     * cache or from the loading constructor, which runs a separate attribute query for each new
     * ID.
     */
    public static LinkedHashSet<ITextTableMapping> dbClassLoadTextTableMapping(TresosDB tresosDB,
                                                                                        boolean recurse)
        throws TresosDBException {

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is looked up by name and built only when the lookup returns null, so later
        // calls reuse the same statement object.
        PreparedStatement selectIds = accessor.getPreparedStatement("TextTableMapping_selectIds");

        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("TextTableMapping_selectIds", accessor.createSelectIds("SWC2_TextTableMapping", "ID", null,
                                                                                                                null));
        }
        // Null attributes and no owner list: rows carry only IDs and no owner column is read.
        return dbClassLoadTextTableMapping(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one mapping by ID and returns the cached instance if one exists; null means no such
     * row or an SQL error that was queued on the TresosDB.
     */
    public static ITextTableMapping dbClassLoadTextTableMapping(TresosDB tresosDB, long id,
                                                                            boolean recurse)
        throws TresosDBException {

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Unlike the other loaders, this statement is created on every call instead of being
        // looked up by name first.
        PreparedStatement selectClassById = accessor.createPreparedStatement("TextTableMapping_selectClassById", accessor.createSelectRowById(
                                                                                 "SWC2_TextTableMapping", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // A binding failure is queued rather than thrown, and the caller sees null as for a
            // missing row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<ITextTableMapping> loadedClasses = dbClassLoadTextTableMapping(tresosDB, selectClassById, null,
                                                                                     recurse);
        // The set keeps query order, so the single row selected by ID is its first element; an
        // empty or null set gives null.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Same as the full overload without collecting owner IDs.
     */
    public static LinkedHashSet<ITextTableMapping> dbClassLoadTextTableMapping(TresosDB tresosDB, PreparedStatement statement,
                                                                                           List<String> attributes, boolean recurse) {

        return dbClassLoadTextTableMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs statement and turns each row into a cached or newly built mapping. When referingIds is
     * given, it records for each mapping the owner ID read from the row's last column, which
     * association loaders use to attach children to owners. SQL errors are queued on the TresosDB
     * and the mappings gathered so far are still returned.
     */
    public static LinkedHashSet<ITextTableMapping> dbClassLoadTextTableMapping(TresosDB tresosDB, PreparedStatement statement,
                                                                                           List<String> attributes, boolean recurse,
                                                                                           List<Pair<Long, ITextTableMapping>> referingIds) {

        LinkedHashSet<ITextTableMapping> classes = new LinkedHashSet<ITextTableMapping>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Serialises this query with every other block locked on the same accessor, so the
            // shared statement and its result set are not driven by two threads at once.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query yields an empty set, never null.
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // The owner ID is read from the last column, so the column count is needed only
                // when owner IDs are collected; -1 marks it unused. For example, with four result
                // columns the owner ID comes from column 4.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ITextTableMapping o = dbClassLoadCreateClassTextTableMapping(tresosDB, result, attributes);
                    // A null comes from an SQL error already queued for that row; the row is
                    // skipped and the loop continues with the next one.
                    if (o == null) {
                        continue;
                    }

                    // A LinkedHashSet keeps query order and ignores a second occurrence of the
                    // same cached instance.
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                    }
                }
                // The result is closed before the lock is left, and before any referenced
                // association is loaded.
                result.close();
            }

            // Referenced associations are loaded outside the accessor lock and only for the
            // mappings collected here; each loader may run its own queries.
            if (recurse) {
                for (ITextTableMapping o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Column 1 always holds the ID. A mapping already in the cache is returned unchanged, so the
     * row's values do not overwrite its in-memory state.
     */
    private static ITextTableMapping dbClassLoadCreateClassTextTableMapping(TresosDB tresosDB, ResultSet result,
                                                                            List<String> attributes)
        throws TresosDBException {

        try {
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            ITextTableMapping o = (ITextTableMapping) accessor.getPersistentEntityCache().getEntity(TextTableMapping.class, id);

            if (o == null) {
                // Without an attribute list the constructor runs its own single-row query; with
                // one it reads the result's current row.
                if (attributes == null) {
                    o = new TextTableMapping(tresosDB, id);
                } else {
                    o = new TextTableMapping(tresosDB, id, result, attributes);
                }
                // Registering the new instance before returning means later rows or loaders with
                // the same ID receive this same object.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }

            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad()
        throws TresosDBException {
        // Passing nulls makes dbLoad run its own query for all four attributes.
        return dbLoad(null, null);
    }

    /**
     * Reads the four scalar attributes from the caller's current row or from its own single-row
     * query. It returns false when the row is missing or an SQL error was queued, and throws when
     * the object has no ID or no database.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
        throws TresosDBException {

        if (m_dbId < 0) {
            // The object is not persistent
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            // The object is not part of a tresos db
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {

            boolean ownQuery = false;
            // Either argument missing forces the own query, because a row can only be read
            // together with the list naming its columns.
            if ((result == null) || (attributes == null)) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("TextTableMapping_selectClassSingleAttributes");

                // This order fixes the SELECT column order as well as the indexOf lookups below.
                String[] attrs = { "identicalMapping", "mappingDirection", "bitfieldTextTableMaskFirst",
                        "bitfieldTextTableMaskSecond" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("TextTableMapping_selectClassSingleAttributes", accessor.createSelectRowById(
                                                                     "SWC2_TextTableMapping", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next() moves to the single row; no row means the ID is no longer in the
                    // table and false is returned.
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
                int idx;
                // While m_dbLoop is true, dbSave returns at once, so the setters below change
                // fields without writing each value back; the finally block clears it again even
                // after an error.
                m_dbLoop = true;

                // Column 1 holds the ID and JDBC columns start at 1, so the attribute at list
                // index i is in column i + 2. With the own query, identicalMapping (index 0) is
                // read from column 2 and bitfieldTextTableMaskSecond (index 3) from column 5.
                // attributes must contain all four names, since a missing one gives indexOf -1 and
                // column 1, the ID.
                idx = attributes.indexOf("identicalMapping") + 2;
                // When the metadata reports a column type other than NULL the value goes through
                // the setter, which also marks it valid; otherwise the attribute is marked
                // invalid.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setIdenticalMapping(result.getBoolean(idx));
                } else {
                    setIdenticalMappingInvalid();
                }

                idx = attributes.indexOf("mappingDirection") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // The stored text is turned back with valueOf, which needs an exact constant
                    // name; saving writes toString(), so both must agree for every constant to
                    // round-trip.
                    setMappingDirection(MappingDirectionEnum.valueOf(result.getString(idx)));
                } else {
                    setMappingDirectionInvalid();
                }

                idx = attributes.indexOf("bitfieldTextTableMaskFirst") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setBitfieldTextTableMaskFirst(result.getLong(idx));
                } else {
                    setBitfieldTextTableMaskFirstInvalid();
                }

                idx = attributes.indexOf("bitfieldTextTableMaskSecond") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setBitfieldTextTableMaskSecond(result.getLong(idx));
                } else {
                    setBitfieldTextTableMaskSecondInvalid();
                }

                // Only a result set opened here is closed; a caller's result set stays open for
                // its remaining rows.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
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
     * Runs each association loader once with recurse false; each returns at once when its loaded
     * flag for this class is already set.
     */
    @Override
    public void dbLoadReferenced()
        throws TresosDBException {
        // load all reference obects which has this class as foreign key
        dbLoadValuePair(false);
        dbLoadDataPrototypeMapping(false);
        dbLoadSubElementMapping(false);
        dbLoadSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping(false);
        dbLoadSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping(false);
        dbLoadSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping(false);
        dbLoadSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping(false);
        dbLoadSenderRecRecordElementMappingOfSenderToSignalTextTableMapping(false);
        dbLoadSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping(false);
    }

    @Override
    public void dbSave()
        throws TresosDBException {
        // An object without a database or ID has nothing to update, so this call does not insert
        // it.
        if ((m_tresosDB == null) || (m_dbId < 0)) {
            // Not part of TresosDB --> ignore call!
            return;
        }
        // Passing null keeps the current database and avoids the early return for persistent
        // objects, so this path performs the UPDATE.
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB)
        throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Inserts a new row, updates the existing one, or saves only associations, depending on refs
     * and m_dbId. Errors from SQL or the accessor are queued, and a transaction opened by this
     * call is rolled back unless the commit was reached.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs)
        throws TresosDBException {
        // Set during dbLoad, so saves triggered by setters while loading do nothing.
        if (m_dbLoop) {
            return;
        }
        // A persistent object may be saved again only to the database it already belongs to.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must contain at least one of the bits in DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // An explicit database on an already persistent object counts as already saved unless only
        // associations are requested; updates of persistent objects go through dbSave() with a
        // null database.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }

        // A null argument means the object's own database; otherwise the object adopts the one
        // given.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // modelGetParent loads every parent link. A parent that belongs to another database or to
        // none is rejected before any SQL runs.
        IEntity parentEntity = (IEntity) modelGetParent();
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only a transaction started here is committed or rolled back here; an outer transaction
        // stays under its owner's control.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // Associations-only saving needs an existing row, because the children's foreign keys
            // point at m_dbId.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveValuePair(DB_SAVE_ASSOCIATIONS);
                dbSaveDataPrototypeMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveSubElementMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveSenderRecRecordElementMappingOfSenderToSignalTextTableMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    /* insert the entity to the database */
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TextTableMapping_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            // Columns 1 to 4 follow the attribute order given here, which the
                            // binds below must match.
                            insertSingleAttributes = accessor.createPreparedStatement("TextTableMapping_insertSingleAttributes", accessor.createInsertRow(
                                                                                          "SWC2_TextTableMapping", null, new String[] { "identicalMapping", "mappingDirection", "bitfieldTextTableMaskFirst", "bitfieldTextTableMaskSecond" }));
                        }
                        // Each invalid attribute is bound as SQL NULL of a matching type instead
                        // of its stale field value.
                        if (isIdenticalMappingValid()) {
                            insertSingleAttributes.setBoolean(1, getIdenticalMapping());
                        } else {
                            insertSingleAttributes.setNull(1, Types.BOOLEAN);
                        }
                        if (isMappingDirectionValid()) {
                            insertSingleAttributes.setString(2, getMappingDirection().toString());
                        } else {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isBitfieldTextTableMaskFirstValid()) {
                            insertSingleAttributes.setLong(3, getBitfieldTextTableMaskFirst());
                        } else {
                            insertSingleAttributes.setNull(3, Types.INTEGER);
                        }
                        if (isBitfieldTextTableMaskSecondValid()) {
                            insertSingleAttributes.setLong(4, getBitfieldTextTableMaskSecond());
                        } else {
                            insertSingleAttributes.setNull(4, Types.INTEGER);
                        }

                        // Exactly one row must be inserted; otherwise an error is queued and the
                        // return skips the commit, so the finally block rolls back a transaction
                        // started here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() +
                                                                                        " to database"));
                            return;
                        }
                        // The new row's ID becomes m_dbId, after which the saves below treat the
                        // object as persistent.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Custom attributes and the cache entry depend on the new ID, so they come
                    // after queryId.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);

                    // Child value pairs are saved and their foreign keys pointed at the new ID
                    // even when refs asks for the entity alone.
                    dbSaveValuePair(DB_SAVE_ENTITY);

                    // The association pass runs only when refs has the DB_SAVE_ASSOCIATIONS bit.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveValuePair(DB_SAVE_ASSOCIATIONS);
                        dbSaveDataPrototypeMapping(DB_SAVE_ASSOCIATIONS);
                        dbSaveSubElementMapping(DB_SAVE_ASSOCIATIONS);
                        dbSaveSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping(DB_SAVE_ASSOCIATIONS);
                        dbSaveSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping(DB_SAVE_ASSOCIATIONS);
                        dbSaveSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping(DB_SAVE_ASSOCIATIONS);
                        dbSaveSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping(DB_SAVE_ASSOCIATIONS);
                        dbSaveSenderRecRecordElementMappingOfSenderToSignalTextTableMapping(DB_SAVE_ASSOCIATIONS);
                        dbSaveSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // An existing row gets all four attributes rewritten, valid or not.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TextTableMapping_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("TextTableMapping_updateSingleAttributes", accessor.createUpdateRow(
                                                                                          "SWC2_TextTableMapping", "ID", null, new String[] { "identicalMapping", "mappingDirection", "bitfieldTextTableMaskFirst", "bitfieldTextTableMaskSecond" }));
                        }
                        if (isIdenticalMappingValid()) {
                            updateSingleAttributes.setBoolean(1, getIdenticalMapping());
                        } else {
                            updateSingleAttributes.setNull(1, Types.BOOLEAN);
                        }
                        if (isMappingDirectionValid()) {
                            updateSingleAttributes.setString(2, getMappingDirection().toString());
                        } else {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isBitfieldTextTableMaskFirstValid()) {
                            updateSingleAttributes.setLong(3, getBitfieldTextTableMaskFirst());
                        } else {
                            updateSingleAttributes.setNull(3, Types.INTEGER);
                        }
                        if (isBitfieldTextTableMaskSecondValid()) {
                            updateSingleAttributes.setLong(4, getBitfieldTextTableMaskSecond());
                        } else {
                            updateSingleAttributes.setNull(4, Types.INTEGER);
                        }

                        // Parameter 5 is the ID in the WHERE clause, after the four SET columns.
                        updateSingleAttributes.setLong(5, m_dbId);
                        // A count other than one, for example 0 when no row has this ID, queues an
                        // error and leaves a transaction started here to be rolled back.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " +
                                                                                        "SWC2_TextTableMapping"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }

            // Reached only without an early return, so a transaction opened here is committed only
            // after a complete save.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // If this call opened the transaction and it is still open, the commit was never
            // reached and the work is undone.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Clears every link first, then removes the custom attributes, the row and the cache entry,
     * and leaves the object detached with m_dbId -1.
     */
    @Override
    public void dbDelete()
        throws TresosDBException {

        // A non-persistent object has no row to remove.
        if (!dbIsPersistent()) {
            return;
        }

        // Each value pair is detached through its own setter and its foreign key written as NULL.
        unsetAllValuePair();
        // Clearing a parent link that is set calls dbUnset, which calls dbDelete again; that
        // nested call removes the row and resets m_dbId, so the check below ends the outer call.
        // For example, with a data prototype mapping as parent, this first unset performs the
        // whole deletion.
        unsetAllDataPrototypeMapping();
        unsetAllSubElementMapping();
        unsetAllSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping();
        unsetAllSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping();
        unsetAllSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping();
        unsetAllSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping();
        unsetAllSenderRecRecordElementMappingOfSenderToSignalTextTableMapping();
        unsetAllSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Reached only when no parent link was set, so no nested delete has run.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TextTableMapping_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("TextTableMapping_removeSingleAttributes", accessor.deleteRowById(
                                                                                  "SWC2_TextTableMapping", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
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

        // The object leaves the cache and is detached after the transaction block, whatever was
        // queued inside it.
        accessor.getPersistentEntityCache().removeEntity(this);

        // m_dbId -1 matches the negative-ID checks that dbLoad and dbSave use for objects without
        // a row.
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Always the shared factory instance, also used to pick the model type for custom
        // attribute definitions.
        return TresosDBFactory.getInstance();
    }

    /**
     * Owned value pairs; null means not yet loaded or created. Every accessor calls
     * dbLoadValuePair first, which replaces null with an empty set.
     */
    private LinkedHashSet<ITextTableValuePair> m_valuePairs = null;

    /**
     * Each parent field below holds at most one object; modelGetParent checks them in this
     * declaration order and returns the first one set.
     */
    private IDataPrototypeMapping m_dataPrototypeMapping = null;

    private ISubElementMapping m_subElementMapping = null;

    /**
     * Sender-to-signal and signal-to-receiver links are separate foreign key columns in
     * SWC2_TextTableMapping, each with its own loaded-flag index.
     */
    private ISenderRecArrayTypeMapping m_senderRecArrayTypeMappingOfSenderToSignalTextTableMapping = null;

    private ISenderRecArrayTypeMapping m_senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping = null;

    private ISenderReceiverToSignalMapping m_senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping = null;

    private ISenderReceiverToSignalMapping m_senderReceiverToSignalMappingOfSenderToSignalTextTableMapping = null;

    private ISenderRecRecordElementMapping m_senderRecRecordElementMappingOfSenderToSignalTextTableMapping = null;

    private ISenderRecRecordElementMapping m_senderRecRecordElementMappingOfSignalToReceiverTextTableMapping = null;

    /**
     * Meaningful only while bit 0 of m_validMask is set; the value stays in the field after being
     * marked invalid.
     */
    protected boolean m_identicalMapping;

    @Override
    public synchronized void setIdenticalMapping(boolean identicalMapping)
        throws TresosDBException {

        // The field and its valid bit are both set before dbSave, so the save writes the new value
        // as valid.
        m_identicalMapping = identicalMapping;
        m_validMask |= (1 << 0);
        // Outside loading this writes the whole row; during dbLoad m_dbLoop turns it into a no-op.
        this.dbSave();
    }

    @Override
    public synchronized boolean getIdenticalMapping() {

        return m_identicalMapping;
    }

    /**
     * Throws when bit 0 is clear, whereas getIdenticalMapping returns whatever the field holds.
     */
    @Override
    public synchronized boolean getValidIdenticalMapping()
        throws TresosDBException {

        if (!isIdenticalMappingValid()) {
            throw newInvalidQueryException("IdenticalMapping");
        }
        return getIdenticalMapping();
    }

    /**
     * For example, m_validMask 5 (0b101) has bit 0 set, so this returns true.
     */
    @Override
    public synchronized boolean isIdenticalMappingValid() {

        return ((m_validMask & (1 << 0)) == (1 << 0));
    }

    @Override
    public synchronized boolean isIdenticalMappingOptional() {

        return true;
    }

    @Override
    public synchronized void setIdenticalMappingInvalid()
        throws TresosDBException {

        // Clearing bit 0 leaves m_identicalMapping unchanged; the next save writes SQL NULL for
        // it.
        m_validMask &= ~(1 << 0);
        this.dbSave();
    }

    /**
     * null doubles as the invalid marker, so no bit of m_validMask is spent on this attribute.
     */
    protected MappingDirectionEnum m_mappingDirection;

    @Override
    public synchronized void setMappingDirection(MappingDirectionEnum mappingDirection)
        throws TresosDBException {

        // Passing null has the same effect as setMappingDirectionInvalid.
        m_mappingDirection = mappingDirection;
        this.dbSave();
    }

    @Override
    public synchronized MappingDirectionEnum getMappingDirection() {

        return m_mappingDirection;
    }

    /**
     * Throws for a null direction instead of returning null as getMappingDirection does.
     */
    @Override
    public synchronized MappingDirectionEnum getValidMappingDirection()
        throws TresosDBException {

        if (!isMappingDirectionValid()) {
            throw newInvalidQueryException("MappingDirection");
        }
        return getMappingDirection();
    }

    @Override
    public synchronized boolean isMappingDirectionValid() {

        return m_mappingDirection != null;
    }

    @Override
    public synchronized boolean isMappingDirectionOptional() {

        return true;
    }

    @Override
    public synchronized void setMappingDirectionInvalid()
        throws TresosDBException {

        m_mappingDirection = null;
        this.dbSave();
    }

    /**
     * Valid while bit 1 of m_validMask is set; saved with setLong and read back with getLong.
     */
    protected long m_bitfieldTextTableMaskFirst;

    @Override
    public synchronized void setBitfieldTextTableMaskFirst(long bitfieldTextTableMaskFirst)
        throws TresosDBException {

        m_bitfieldTextTableMaskFirst = bitfieldTextTableMaskFirst;
        // 1 << 1 is 2, so with identicalMapping already valid the mask goes from 1 to 3.
        m_validMask |= (1 << 1);
        this.dbSave();
    }

    @Override
    public synchronized long getBitfieldTextTableMaskFirst() {

        return m_bitfieldTextTableMaskFirst;
    }

    @Override
    public synchronized long getValidBitfieldTextTableMaskFirst()
        throws TresosDBException {

        if (!isBitfieldTextTableMaskFirstValid()) {
            throw newInvalidQueryException("BitfieldTextTableMaskFirst");
        }
        return getBitfieldTextTableMaskFirst();
    }

    @Override
    public synchronized boolean isBitfieldTextTableMaskFirstValid() {

        // For example, a mask of 6 (0b110) has bit 1 set, so this returns true.
        return ((m_validMask & (1 << 1)) == (1 << 1));
    }

    @Override
    public synchronized boolean isBitfieldTextTableMaskFirstOptional() {

        return true;
    }

    @Override
    public synchronized void setBitfieldTextTableMaskFirstInvalid()
        throws TresosDBException {

        // ~(1 << 1) clears only bit 1; for example a mask of 7 becomes 5.
        m_validMask &= ~(1 << 1);
        this.dbSave();
    }

    /**
     * Valid while bit 2 of m_validMask is set.
     */
    protected long m_bitfieldTextTableMaskSecond;

    @Override
    public synchronized void setBitfieldTextTableMaskSecond(long bitfieldTextTableMaskSecond)
        throws TresosDBException {

        m_bitfieldTextTableMaskSecond = bitfieldTextTableMaskSecond;
        // 1 << 2 is 4, so a mask of 0 becomes 4.
        m_validMask |= (1 << 2);
        this.dbSave();
    }

    @Override
    public synchronized long getBitfieldTextTableMaskSecond() {

        return m_bitfieldTextTableMaskSecond;
    }

    @Override
    public synchronized long getValidBitfieldTextTableMaskSecond()
        throws TresosDBException {

        if (!isBitfieldTextTableMaskSecondValid()) {
            throw newInvalidQueryException("BitfieldTextTableMaskSecond");
        }
        return getBitfieldTextTableMaskSecond();
    }

    @Override
    public synchronized boolean isBitfieldTextTableMaskSecondValid() {

        // For example, a mask of 3 has bit 2 clear, so this returns false.
        return ((m_validMask & (1 << 2)) == (1 << 2));
    }

    @Override
    public synchronized boolean isBitfieldTextTableMaskSecondOptional() {

        return true;
    }

    @Override
    public synchronized void setBitfieldTextTableMaskSecondInvalid()
        throws TresosDBException {

        // Clears only bit 2; for example 7 becomes 3.
        m_validMask &= ~(1 << 2);
        this.dbSave();
    }

    /**
     * Replaces the whole set of pairs: every current pair is removed through removeValuePair, then
     * each given pair goes through addValuePair with its checks.
     */
    protected void setValuePairs_(Set<ITextTableValuePair> valuePairs) {
        // Remove all old elements, then add the new ones
        Set<? extends ITextTableValuePair> entities = this.getValuePairs();
        if (entities != null) {
            // A copy is iterated because removeValuePair shrinks the live set that backs the
            // unmodifiable view.
            for (ITextTableValuePair entity : new ArrayList<ITextTableValuePair>(entities)) {
                removeValuePair(entity);
            }
        }
        // A null argument leaves the mapping with no pairs.
        if (valuePairs != null) {
            for (ITextTableValuePair entity : valuePairs) {
                addValuePair(entity);
            }
        }
    }

    /**
     * Returns the live set rather than a view or copy, so changes made through it skip the
     * foreign-key writes done by add and remove.
     */
    protected LinkedHashSet<TextTableValuePair> getValuePairs_() {
        dbLoadValuePair(false);
        Object result = m_valuePairs;
        return (LinkedHashSet<TextTableValuePair>) result;
    }

    /**
     * Ignores a pair already present. Otherwise the checks run and the pair is linked through its
     * nonRecursiveSetTextTableMapping; this method does not add to m_valuePairs itself.
     */
    @Override
    public void addValuePair(ITextTableValuePair valuePair)
        throws TresosDBException {
        Assert.assertNotNull("valuePair", valuePair);
        dbLoadValuePair(false);

        if (m_valuePairs.contains(valuePair)) {
            return;
        }
        checkAddValuePair(valuePair);

        ((TextTableValuePair) valuePair).nonRecursiveSetTextTableMapping(this);
    }

    /**
     * Adds the pair and writes its foreign key without touching the pair's own reference to this
     * mapping.
     */
    public void nonRecursiveAddValuePair(ITextTableValuePair valuePair)
        throws TresosDBException {
        dbLoadValuePair(false);

        m_valuePairs.add(valuePair);
        dbSetValuePair(valuePair);
    }

    private void checkAddValuePair(ITextTableValuePair valuePair)
        throws TresosDBException {
        if (valuePair == null) {
            return;
        }
        // A pair already in a database but without a parent is a root entity and cannot become a
        // child.
        IClassEntity parent = ((IClassEntity) valuePair).modelGetParent();
        if ((valuePair.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        // A pair from another database is refused; either side without a database is accepted.
        if (this.dbGetTresosDB() != null) {
            if (valuePair.dbGetTresosDB() != null && this.dbGetTresosDB() != valuePair.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    @Override
    public void removeValuePair(ITextTableValuePair valuePair)
        throws TresosDBException {
        Assert.assertNotNull("valuePair", valuePair);

        dbLoadValuePair(false);

        if (!m_valuePairs.contains(valuePair)) {
            return;
        }

        // Removing before clearing the pair's link means a call back into
        // nonRecursiveRemoveValuePair finds the pair gone and returns.
        m_valuePairs.remove(valuePair);
        valuePair.setTextTableMapping(null);

        dbUnsetValuePair(valuePair);
    }

    /**
     * Removes the pair and resets its foreign key without touching the pair's own reference to
     * this mapping.
     */
    public void nonRecursiveRemoveValuePair(ITextTableValuePair valuePair)
        throws TresosDBException {
        Assert.assertNotNull("valuePair", valuePair);

        dbLoadValuePair(false);

        if (!m_valuePairs.contains(valuePair)) {
            return;
        }

        m_valuePairs.remove(valuePair);

        dbUnsetValuePair(valuePair);
    }

    /**
     * Used by dbDelete to detach every pair through its setter and write each foreign key as NULL.
     */
    protected void unsetAllValuePair()
        throws TresosDBException {

        dbLoadValuePair(false);
        if (m_valuePairs == null) {
            return;
        }

        // A copy is iterated so the pair setters may change m_valuePairs meanwhile; clear() then
        // empties whatever remains.
        for (ITextTableValuePair valuePair : new ArrayList<ITextTableValuePair>(m_valuePairs)) {
            valuePair.setTextTableMapping(null);
            dbUnsetValuePair(valuePair);
        }
        m_valuePairs.clear();
    }

    /**
     * A read-only view of the live set: later additions show through it, but callers cannot change
     * it.
     */
    @Override
    public Set<? extends ITextTableValuePair> getValuePairs()
        throws TresosDBException {

        dbLoadValuePair(false);

        return Collections.unmodifiableSet(m_valuePairs);
    }

    @Override
    public boolean isValuePairOptional() {

        return true;
    }

    private void dbSetValuePair(ITextTableValuePair valuePair)
        throws TresosDBException {
        dbSetValuePair(valuePair, DB_SAVE_BOTH);
    }

    // Marked reference from ValuePair to TextTableMapping
    private HashSet<ITextTableValuePair> m_dbIsSetValuePairs = new HashSet<ITextTableValuePair>(4);

    /**
     * Gives the pair a row first when it has none, or saves its associations when ref asks for
     * them, then points its foreign key at m_dbId. Nothing happens while this mapping is not
     * persistent.
     */
    @SuppressWarnings("unchecked")
    private void dbSetValuePair(ITextTableValuePair valuePair, int ref)
        throws TresosDBException {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!valuePair.dbIsPersistent()) {
                    ((IPersistentEntity) valuePair).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) valuePair).dbSave(m_tresosDB, ref);
                }

                // m_dbIsSetValuePairs lists pairs whose foreign key already holds this mapping's
                // ID, so a repeated save does not run the UPDATE again.
                if (!m_dbIsSetValuePairs.contains(valuePair)) {
                    long otherId = valuePair.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("TextTableMapping_dbSetValuePair");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("TextTableMapping_dbSetValuePair", accessor.createUpdateRow("SWC2_TextTableValuePair",
                                                                                                                                "ID", null, new String[] { "TextTableValuePair_TextTableMapping_ID" }));
                        }

                        // Parameter 1 is the foreign key value and parameter 2 the pair's ID;
                        // dbUnsetValuePair reuses the statement of the same name with NULL.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after the UPDATE ran, so a failed write is tried again on
                        // the next save.
                        m_dbIsSetValuePairs.add(valuePair);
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
     * Writes NULL into the pair's foreign key only when both sides have rows and the link was
     * recorded as written; the record is dropped in every case.
     */
    private void dbUnsetValuePair(ITextTableValuePair valuePair) {
        if (dbIsPersistent() && valuePair.dbIsPersistent()) {
            if (m_dbIsSetValuePairs.contains(valuePair)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    long otherId = valuePair.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("TextTableMapping_dbSetValuePair");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("TextTableMapping_dbSetValuePair", accessor.createUpdateRow("SWC2_TextTableValuePair",
                                                                                                                                "ID", null, new String[] { "TextTableValuePair_TextTableMapping_ID" }));
                        }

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
        }
        // Update cache
        m_dbIsSetValuePairs.remove(valuePair);
    }

    /**
     * Loads the value pairs of every mapping in one query, not only this one's, and adds each pair
     * to its owner found in the cache; flag 0 for this class then marks the work done. With
     * recurse true, this mapping's set is dropped and the query runs again even when the flag is
     * set.
     */
    @SuppressWarnings("unchecked")
    protected void dbLoadValuePair(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                // Once any mapping has run the query, the others skip it and just get an empty set
                // if no pairs were attached to them.
                if (cache.isLoaded(this.dbGetType(), 0)) {
                    if (!recurse) {
                        if (m_valuePairs == null) {
                            m_valuePairs = new LinkedHashSet<ITextTableValuePair>();
                        }
                        return;
                    }
                    // Only this mapping's set is reset before reloading; other owners get the same
                    // pairs added again, which their sets ignore as duplicates.
                    m_valuePairs = null;
                }

                // The pair columns selected with the ID and passed to the pair loader as its
                // column list.
                List<String> dbLoadAttributesValuePair = Arrays.asList(new String[] { "firstValue", "secondValue" });

                PreparedStatement query = accessor.getPreparedStatement("TextTableMapping_dbLoadValuePair");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("TextTableMapping_dbLoadValuePair", accessor.createSelectRow("SWC2_TextTableValuePair",
                                                                                                                              "ID", null, "TextTableValuePair_TextTableMapping_ID", dbLoadAttributesValuePair.toArray(new String[dbLoadAttributesValuePair.size()])));
                    }

                    List<Pair<Long, ITextTableValuePair>> referencedIds = new ArrayList<Pair<Long, ITextTableValuePair>>();
                    TextTableValuePair.dbClassLoadTextTableValuePair(m_tresosDB, query, dbLoadAttributesValuePair, recurse, referencedIds);

                    boolean isDbClassLoadTextTableMapping = false;
                    for (Pair<Long, ITextTableValuePair> referencedId : referencedIds) {
                        long id = referencedId.getFirst();

                        // The owner is looked up by the ID paired with each loaded pair.
                        ITextTableMapping other = (ITextTableMapping) cache.getEntity(this.dbGetType(), id);

                        // Load all mappings once if the owner is not cached yet
                        if ((other == null) && (isDbClassLoadTextTableMapping == false)) {
                            // For example, three pairs whose owners are not cached trigger one
                            // full table load, not three; an owner still missing afterwards fails
                            // the instanceof test and its pair is skipped.
                            TextTableMapping.dbClassLoadTextTableMapping(m_tresosDB, false);
                            isDbClassLoadTextTableMapping = true;
                            other = (ITextTableMapping) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other instanceof TextTableMapping) {
                            // Owners that never loaded their own pairs get a set created here so
                            // the pair can be added.
                            if (((TextTableMapping) other).m_valuePairs == null) {
                                ((TextTableMapping) other).m_valuePairs = new LinkedHashSet<ITextTableValuePair>();
                            }
                            ((TextTableMapping) other).m_valuePairs.add(referencedId.getLast());

                            // Create caching
                            ((TextTableMapping) other).m_dbIsSetValuePairs.add(referencedId.getLast());
                        }
                    }

                    // The flag is kept per class, so one pass serves every mapping of this class
                    // in the cache.
                    cache.setLoaded(this.dbGetType(), 0);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Runs whether or not the object is persistent, so a new unsaved mapping also gets an
        // empty set to add to.
        synchronized (this) {
            if (m_valuePairs == null) {
                m_valuePairs = new LinkedHashSet<ITextTableValuePair>();
            }
        }
    }

    /**
     * Re-saves every in-memory pair link with the given ref; when nothing was loaded it only
     * creates the empty set.
     */
    protected void dbSaveValuePair(int ref)
        throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_valuePairs != null) {
                for (ITextTableValuePair o : m_valuePairs) {
                    dbSetValuePair(o, ref);
                }
            } else {
                m_valuePairs = new LinkedHashSet<ITextTableValuePair>();
            }
        }
    }

    /**
     * Delegates to the public setter so its checks still apply; TresosDBException must be
     * unchecked, since this method declares no throws.
     */
    protected void setDataPrototypeMapping_(IDataPrototypeMapping dataPrototypeMapping) {
        this.setDataPrototypeMapping(dataPrototypeMapping);
    }

    /**
     * Returns the loaded parent cast to the implementation class.
     */
    protected DataPrototypeMapping getDataPrototypeMapping_() {
        dbLoadDataPrototypeMapping(false);
        Object result = m_dataPrototypeMapping;
        return (DataPrototypeMapping) result;
    }

    /**
     * Does nothing when the same parent is set again; otherwise validates and applies the change
     * through nonRecursiveSetDataPrototypeMapping.
     */
    @Override
    public void setDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping)
        throws TresosDBException {
        dbLoadDataPrototypeMapping(false);

        if (m_dataPrototypeMapping == dataPrototypeMapping) {
            return;
        }

        checkSetDataPrototypeMapping(dataPrototypeMapping);
        this.nonRecursiveSetDataPrototypeMapping(dataPrototypeMapping);
    }

    /**
     * Updates both sides: the old parent drops this mapping and the new one adds it through its
     * own non-recursive method, so neither side calls back into a full setter. Setting null while
     * a parent is present deletes this mapping and detaches it from its TresosDB.
     */
    public void nonRecursiveSetDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping)
        throws TresosDBException {

        dbLoadDataPrototypeMapping(false);
        if (m_dataPrototypeMapping == dataPrototypeMapping) {
            return;
        }

        IDataPrototypeMapping old = m_dataPrototypeMapping;
        // Only implementation instances are told; another IDataPrototypeMapping class is not
        // updated.
        if (old instanceof DataPrototypeMapping) {
            ((DataPrototypeMapping) old).nonRecursiveRemoveTextTableMapping(this);
        }
        if (dataPrototypeMapping == null) {
            m_dataPrototypeMapping = null;
            // dbUnsetDataPrototypeMapping runs dbDelete, whose unsetAll calls
            // setDataPrototypeMapping(null) again; clearing the field first makes that nested call
            // see null and return instead of recursing.
            dbUnsetDataPrototypeMapping(old);
            // After the delete, this mapping and its loaded value pairs drop their database
            // reference.
            this.dbSetTresosDB(null);
        }

        // For null this repeats the clear above, and the block below is skipped.
        m_dataPrototypeMapping = dataPrototypeMapping;

        if (m_dataPrototypeMapping != null) {
            if (m_dataPrototypeMapping instanceof DataPrototypeMapping) {
                ((DataPrototypeMapping) m_dataPrototypeMapping).nonRecursiveAddTextTableMapping(this);
            }
            // Adopting the parent's database also moves loaded value pairs with it through
            // dbSetTresosDB.
            this.dbSetTresosDB(m_dataPrototypeMapping.dbGetTresosDB());
            dbSetDataPrototypeMapping(m_dataPrototypeMapping);
        }
    }

    /**
     * A persistent mapping with no parent counts as a root and cannot be given one; a parent from
     * another database is refused, while either side lacking a database passes. modelHasParent
     * loads all eight parent links.
     */
    private void checkSetDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping)
        throws TresosDBException {
        if (dataPrototypeMapping == null) {
            return;
        }
        if (this.dbGetTresosDB() != null && (!modelHasParent())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (this.dbGetTresosDB() != null) {
            if (dataPrototypeMapping.dbGetTresosDB() != null && this.dbGetTresosDB() != dataPrototypeMapping.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    /**
     * Used by dbDelete; when a parent is set this starts the nested deletion.
     */
    protected void unsetAllDataPrototypeMapping()
        throws TresosDBException {

        setDataPrototypeMapping(null);
    }

    @Override
    public IDataPrototypeMapping getDataPrototypeMapping()
        throws TresosDBException {

        dbLoadDataPrototypeMapping(false);

        return m_dataPrototypeMapping;
    }

    @Override
    public IDataPrototypeMapping getValidDataPrototypeMapping()
        throws TresosDBException {

        if (!isDataPrototypeMappingValid()) {
            throw newInvalidQueryException("DataPrototypeMapping");
        }
        return getDataPrototypeMapping();
    }

    /**
     * Goes through the getter, so it may run the lazy load query.
     */
    @Override
    public boolean isDataPrototypeMappingValid()
        throws TresosDBException {

        return (getDataPrototypeMapping() != null);
    }

    @Override
    public boolean isDataPrototypeMappingOptional() {

        return true;
    }

    private void dbSetDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping)
        throws TresosDBException {
        dbSetDataPrototypeMapping(dataPrototypeMapping, DB_SAVE_BOTH);
    }

    @SuppressWarnings("unchecked")
    private void dbSetDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping, int ref)
        throws TresosDBException {

    }

    /**
     * Ignores its argument and deletes this mapping, so losing this parent removes the entity's
     * row.
     */
    @SuppressWarnings("unchecked")
    private void dbUnsetDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping)
        throws TresosDBException {

        this.dbDelete();

    }

    /**
     * Joins SWC2_DataPrototypeMapping to SWC2_TextTableMapping on
     * TextTableMapping_DataPrototypeMapping_ID, loads the parent links of all mappings at once and
     * stores each parent in its owner's field. Flag 1 then skips later calls unless recurse is
     * true; non-persistent mappings keep their in-memory field.
     */
    protected void dbLoadDataPrototypeMapping(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {

                if (!recurse && cache.isLoaded(this.dbGetType(), 1)) {
                    // The association to DataPrototypeMapping is loaded,
                    // the variable m_dataPrototypeMapping contains the selected object already
                    return;
                }
                // No extra columns: only IDs are selected for the parents.
                List<String> dbLoadAttributesDataPrototypeMapping = Arrays.asList(new String[] {});

                PreparedStatement query = accessor.getPreparedStatement("TextTableMapping_dbLoadDataPrototypeMapping");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("TextTableMapping_dbLoadDataPrototypeMapping", accessor.createSelectIdsFromJoin(
                                                                     "SWC2_DataPrototypeMapping", "ID", null, "SWC2_TextTableMapping", "ID", "TextTableMapping_DataPrototypeMapping_ID",
                                                                     dbLoadAttributesDataPrototypeMapping.toArray(new String[dbLoadAttributesDataPrototypeMapping.size()])));
                    }
                    List<Pair<Long, IDataPrototypeMapping>> referencedIds = new ArrayList<Pair<Long, IDataPrototypeMapping>>();
                    DataPrototypeMapping.dbClassLoadDataPrototypeMapping(m_tresosDB, query, dbLoadAttributesDataPrototypeMapping, recurse, referencedIds);

                    // Cleared before the loop so this mapping ends with null when no row names it.
                    m_dataPrototypeMapping = null;

                    boolean isDbClassLoadTextTableMapping = false;
                    for (Pair<Long, IDataPrototypeMapping> referencedId : referencedIds) {
                        long id = referencedId.getFirst();

                        ITextTableMapping other = (ITextTableMapping) cache.getEntity(this.dbGetType(), id);

                        // Load all mappings once if the owner is not cached yet
                        if ((other == null) && (isDbClassLoadTextTableMapping == false)) {
                            TextTableMapping.dbClassLoadTextTableMapping(m_tresosDB, false);
                            isDbClassLoadTextTableMapping = true;
                            other = (ITextTableMapping) cache.getEntity(this.dbGetType(), id);
                        }
                        // Owners still missing after the full load are skipped.
                        if (other instanceof TextTableMapping) {
                            ((TextTableMapping) other).m_dataPrototypeMapping = referencedId.getLast();
                        }
                    }

                    // Index 1 marks this link as loaded for the whole class.
                    cache.setLoaded(this.dbGetType(), 1);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveDataPrototypeMapping(int ref)
        throws TresosDBException {

        if (dbIsPersistent() && m_dataPrototypeMapping != null) {
            dbSetDataPrototypeMapping(m_dataPrototypeMapping, ref);
        }
    }

    protected void setSubElementMapping_(ISubElementMapping subElementMapping) {
        this.setSubElementMapping(subElementMapping);
    }

    /**
     * Returns the loaded sub element mapping parent cast to the implementation class.
     */
    protected SubElementMapping getSubElementMapping_() {
        dbLoadSubElementMapping(false);
        Object result = m_subElementMapping;
        return (SubElementMapping) result;
    }

    /**
     * Same flow as setDataPrototypeMapping: nothing happens for the current value, otherwise the
     * checks run before the non-recursive update.
     */
    @Override
    public void setSubElementMapping(ISubElementMapping subElementMapping)
        throws TresosDBException {
        dbLoadSubElementMapping(false);

        if (m_subElementMapping == subElementMapping) {
            return;
        }

        checkSetSubElementMapping(subElementMapping);
        this.nonRecursiveSetSubElementMapping(subElementMapping);
    }

    /**
     * Same two-sided update as for the data prototype mapping: the old SubElementMapping drops
     * this mapping and the new one adds it; clearing a set parent deletes this mapping.
     */
    public void nonRecursiveSetSubElementMapping(ISubElementMapping subElementMapping)
        throws TresosDBException {

        dbLoadSubElementMapping(false);
        if (m_subElementMapping == subElementMapping) {
            return;
        }

        ISubElementMapping old = m_subElementMapping;
        if (old instanceof SubElementMapping) {
            ((SubElementMapping) old).nonRecursiveRemoveTextTableMapping(this);
        }
        if (subElementMapping == null) {
            m_subElementMapping = null;
            // The field is already null here, so the nested dbDelete's setSubElementMapping(null)
            // returns at once.
            dbUnsetSubElementMapping(old);
            this.dbSetTresosDB(null);
        }

        m_subElementMapping = subElementMapping;

        if (m_subElementMapping != null) {
            if (m_subElementMapping instanceof SubElementMapping) {
                ((SubElementMapping) m_subElementMapping).nonRecursiveAddTextTableMapping(this);
            }
            this.dbSetTresosDB(m_subElementMapping.dbGetTresosDB());
            dbSetSubElementMapping(m_subElementMapping);
        }
    }

    /**
     * Same rules as checkSetDataPrototypeMapping: no parent for a persistent root, and no parent
     * from another database.
     */
    private void checkSetSubElementMapping(ISubElementMapping subElementMapping)
        throws TresosDBException {
        if (subElementMapping == null) {
            return;
        }
        if (this.dbGetTresosDB() != null && (!modelHasParent())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (this.dbGetTresosDB() != null) {
            if (subElementMapping.dbGetTresosDB() != null && this.dbGetTresosDB() != subElementMapping.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    /**
     * Used by dbDelete; a set sub element mapping starts the nested deletion.
     */
    protected void unsetAllSubElementMapping()
        throws TresosDBException {

        setSubElementMapping(null);
    }

    @Override
    public ISubElementMapping getSubElementMapping()
        throws TresosDBException {

        dbLoadSubElementMapping(false);

        return m_subElementMapping;
    }

    @Override
    public ISubElementMapping getValidSubElementMapping()
        throws TresosDBException {

        if (!isSubElementMappingValid()) {
            throw newInvalidQueryException("SubElementMapping");
        }
        return getSubElementMapping();
    }

    @Override
    public boolean isSubElementMappingValid()
        throws TresosDBException {

        return (getSubElementMapping() != null);
    }

    @Override
    public boolean isSubElementMappingOptional() {

        return true;
    }

    private void dbSetSubElementMapping(ISubElementMapping subElementMapping)
        throws TresosDBException {
        dbSetSubElementMapping(subElementMapping, DB_SAVE_BOTH);
    }

    @SuppressWarnings("unchecked")
    private void dbSetSubElementMapping(ISubElementMapping subElementMapping, int ref)
        throws TresosDBException {

    }

    /**
     * Ignores its argument and deletes this mapping when the sub element mapping parent is
     * cleared.
     */
    @SuppressWarnings("unchecked")
    private void dbUnsetSubElementMapping(ISubElementMapping subElementMapping)
        throws TresosDBException {

        this.dbDelete();

    }

    /**
     * Joins SWC2_SubElementMapping on TextTableMapping_SubElementMapping_ID and fills the field of
     * every cached owner at once; flag 2 marks the class as loaded.
     */
    protected void dbLoadSubElementMapping(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {

                if (!recurse && cache.isLoaded(this.dbGetType(), 2)) {
                    // The association to SubElementMapping is loaded,
                    // the variable m_subElementMapping contains the selected object already
                    return;
                }
                List<String> dbLoadAttributesSubElementMapping = Arrays.asList(new String[] {});

                PreparedStatement query = accessor.getPreparedStatement("TextTableMapping_dbLoadSubElementMapping");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("TextTableMapping_dbLoadSubElementMapping", accessor.createSelectIdsFromJoin(
                                                                     "SWC2_SubElementMapping", "ID", null, "SWC2_TextTableMapping", "ID", "TextTableMapping_SubElementMapping_ID",
                                                                     dbLoadAttributesSubElementMapping.toArray(new String[dbLoadAttributesSubElementMapping.size()])));
                    }
                    List<Pair<Long, ISubElementMapping>> referencedIds = new ArrayList<Pair<Long, ISubElementMapping>>();
                    SubElementMapping.dbClassLoadSubElementMapping(m_tresosDB, query, dbLoadAttributesSubElementMapping, recurse, referencedIds);

                    // Cleared first so this mapping ends with null when no row names it.
                    m_subElementMapping = null;

                    boolean isDbClassLoadTextTableMapping = false;
                    for (Pair<Long, ISubElementMapping> referencedId : referencedIds) {
                        long id = referencedId.getFirst();

                        ITextTableMapping other = (ITextTableMapping) cache.getEntity(this.dbGetType(), id);

                        // Load all mappings once if the owner is not cached yet
                        if ((other == null) && (isDbClassLoadTextTableMapping == false)) {
                            TextTableMapping.dbClassLoadTextTableMapping(m_tresosDB, false);
                            isDbClassLoadTextTableMapping = true;
                            other = (ITextTableMapping) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other instanceof TextTableMapping) {
                            ((TextTableMapping) other).m_subElementMapping = referencedId.getLast();
                        }
                    }

                    // Index 2 belongs to the sub element mapping link.
                    cache.setLoaded(this.dbGetType(), 2);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSubElementMapping(int ref)
        throws TresosDBException {

        if (dbIsPersistent() && m_subElementMapping != null) {
            dbSetSubElementMapping(m_subElementMapping, ref);
        }
    }

    protected void setSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping_(ISenderRecArrayTypeMapping senderRecArrayTypeMappingOfSenderToSignalTextTableMapping) {
        this.setSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping(senderRecArrayTypeMappingOfSenderToSignalTextTableMapping);
    }

    /**
     * Returns the loaded parent cast to the implementation class.
     */
    protected SenderRecArrayTypeMapping getSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping_() {
        dbLoadSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping(false);
        Object result = m_senderRecArrayTypeMappingOfSenderToSignalTextTableMapping;
        return (SenderRecArrayTypeMapping) result;
    }

    /**
     * No-op for the current value; otherwise the checks run before the non-recursive update.
     */
    @Override
    public void setSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMappingOfSenderToSignalTextTableMapping)
        throws TresosDBException {
        dbLoadSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping(false);

        if (m_senderRecArrayTypeMappingOfSenderToSignalTextTableMapping == senderRecArrayTypeMappingOfSenderToSignalTextTableMapping) {
            return;
        }

        checkSetSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping(senderRecArrayTypeMappingOfSenderToSignalTextTableMapping);
        this.nonRecursiveSetSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping(senderRecArrayTypeMappingOfSenderToSignalTextTableMapping);
    }

    /**
     * A one-to-one link: the old parent's sender-to-signal mapping is set to null, any mapping
     * already held by the new parent is detached, and then the new parent is pointed at this one.
     * Setting null with a parent present deletes this mapping.
     */
    public void nonRecursiveSetSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMappingOfSenderToSignalTextTableMapping)
        throws TresosDBException {

        dbLoadSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping(false);
        if (m_senderRecArrayTypeMappingOfSenderToSignalTextTableMapping == senderRecArrayTypeMappingOfSenderToSignalTextTableMapping) {
            return;
        }

        ISenderRecArrayTypeMapping old = m_senderRecArrayTypeMappingOfSenderToSignalTextTableMapping;
        if (old instanceof SenderRecArrayTypeMapping) {
            ((SenderRecArrayTypeMapping) old).nonRecursiveSetSenderToSignalTextTableMapping(null);
        }
        if (senderRecArrayTypeMappingOfSenderToSignalTextTableMapping == null) {
            m_senderRecArrayTypeMappingOfSenderToSignalTextTableMapping = null;
            // The field is cleared before the delete so the nested setter call during dbDelete
            // returns at once.
            dbUnsetSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping(old);
            this.dbSetTresosDB(null);
        }

        m_senderRecArrayTypeMappingOfSenderToSignalTextTableMapping = senderRecArrayTypeMappingOfSenderToSignalTextTableMapping;

        if (m_senderRecArrayTypeMappingOfSenderToSignalTextTableMapping != null) {
            // For example, if the new parent already holds mapping B, B's non-recursive setter
            // with null clears B's link and calls B's dbUnset, so B is deleted when persistent
            // before this mapping takes its place.
            if (m_senderRecArrayTypeMappingOfSenderToSignalTextTableMapping.getSenderToSignalTextTableMapping() instanceof TextTableMapping) {
                ((TextTableMapping) m_senderRecArrayTypeMappingOfSenderToSignalTextTableMapping.getSenderToSignalTextTableMapping()).nonRecursiveSetSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping(null);
            }
            if (m_senderRecArrayTypeMappingOfSenderToSignalTextTableMapping instanceof SenderRecArrayTypeMapping) {
                ((SenderRecArrayTypeMapping) m_senderRecArrayTypeMappingOfSenderToSignalTextTableMapping).nonRecursiveSetSenderToSignalTextTableMapping(this);
            }
            this.dbSetTresosDB(m_senderRecArrayTypeMappingOfSenderToSignalTextTableMapping.dbGetTresosDB());
            dbSetSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping(m_senderRecArrayTypeMappingOfSenderToSignalTextTableMapping);
        }
    }

    /**
     * Same rules as the other parent checks: a persistent root cannot get a parent, and the parent
     * must share the database.
     */
    private void checkSetSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMappingOfSenderToSignalTextTableMapping)
        throws TresosDBException {
        if (senderRecArrayTypeMappingOfSenderToSignalTextTableMapping == null) {
            return;
        }
        if (this.dbGetTresosDB() != null && (!modelHasParent())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (this.dbGetTresosDB() != null) {
            if (senderRecArrayTypeMappingOfSenderToSignalTextTableMapping.dbGetTresosDB() != null && this.dbGetTresosDB() != senderRecArrayTypeMappingOfSenderToSignalTextTableMapping.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    /**
     * Used by dbDelete; a set parent here starts the nested deletion.
     */
    protected void unsetAllSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping()
        throws TresosDBException {

        setSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping(null);
    }

    @Override
    public ISenderRecArrayTypeMapping getSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping()
        throws TresosDBException {

        dbLoadSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping(false);

        return m_senderRecArrayTypeMappingOfSenderToSignalTextTableMapping;
    }

    @Override
    public ISenderRecArrayTypeMapping getValidSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping()
        throws TresosDBException {

        if (!isSenderRecArrayTypeMappingOfSenderToSignalTextTableMappingValid()) {
            throw newInvalidQueryException("SenderRecArrayTypeMappingOfSenderToSignalTextTableMapping");
        }
        return getSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping();
    }

    /**
     * Triggers the lazy load before testing the field.
     */
    @Override
    public boolean isSenderRecArrayTypeMappingOfSenderToSignalTextTableMappingValid()
        throws TresosDBException {

        dbLoadSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping(false);

        return (m_senderRecArrayTypeMappingOfSenderToSignalTextTableMapping != null);
    }

    @Override
    public boolean isSenderRecArrayTypeMappingOfSenderToSignalTextTableMappingOptional() {

        return true;
    }

    private void dbSetSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMappingOfSenderToSignalTextTableMapping)
        throws TresosDBException {
        dbSetSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping(senderRecArrayTypeMappingOfSenderToSignalTextTableMapping,
                                                                       DB_SAVE_BOTH);
    }

    @SuppressWarnings("unchecked")
    private void dbSetSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMappingOfSenderToSignalTextTableMapping,
                                                                                int ref)
        throws TresosDBException {

    }

    /**
     * Ignores its argument and deletes this mapping when the link is cleared.
     */
    @SuppressWarnings("unchecked")
    private void dbUnsetSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMappingOfSenderToSignalTextTableMapping) {

        this.dbDelete();

    }

    /**
     * Loads the sender-to-signal array type links of all mappings at once through
     * TextTableMapping_SenderRecArrayTypeMappingOfSenderToSignalTextTableMapping_ID; flag 3 then
     * marks the class as loaded unless recurse forces a reload.
     */
    protected void dbLoadSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping(boolean recurse)
        throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {

                if (!recurse && cache.isLoaded(this.dbGetType(), 3)) {
                    // The association to SenderRecArrayTypeMappingOfSenderToSignalTextTableMapping is loaded,
                    // the variable m_senderRecArrayTypeMappingOfSenderToSignalTextTableMapping contains the selected object already
                    return;
                }
                List<String> dbLoadAttributesSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping = Arrays.asList(new String[] {});

                PreparedStatement query = accessor.getPreparedStatement("TextTableMapping_dbLoadSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping");

                try {
                    if (query == null) {
                        // The parent rows are in SYS2_SenderRecCompositeTypeMapping, whose type
                        // column name is also passed to the join builder.
                        query = accessor.createPreparedStatement("TextTableMapping_dbLoadSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping", accessor.createSelectIdsFromJoin(
                                                                     "SYS2_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_Type", "SWC2_TextTableMapping", "ID",
                                                                     "TextTableMapping_SenderRecArrayTypeMappingOfSenderToSignalTextTableMapping_ID", dbLoadAttributesSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping.toArray(new String[dbLoadAttributesSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping.size()])));
                    }
                    List<Pair<Long, ISenderRecArrayTypeMapping>> referencedIds = new ArrayList<Pair<Long, ISenderRecArrayTypeMapping>>();
                    SenderRecArrayTypeMapping.dbClassLoadSenderRecArrayTypeMapping(m_tresosDB, query, dbLoadAttributesSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping, recurse, referencedIds);

                    // Cleared first so this mapping ends with null when no row names it.
                    m_senderRecArrayTypeMappingOfSenderToSignalTextTableMapping = null;

                    boolean isDbClassLoadTextTableMapping = false;
                    for (Pair<Long, ISenderRecArrayTypeMapping> referencedId : referencedIds) {
                        long id = referencedId.getFirst();

                        ITextTableMapping other = (ITextTableMapping) cache.getEntity(this.dbGetType(), id);

                        // Load all mappings once if the owner is not cached yet
                        if ((other == null) && (isDbClassLoadTextTableMapping == false)) {
                            TextTableMapping.dbClassLoadTextTableMapping(m_tresosDB, false);
                            isDbClassLoadTextTableMapping = true;
                            other = (ITextTableMapping) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other instanceof TextTableMapping) {
                            ((TextTableMapping) other).m_senderRecArrayTypeMappingOfSenderToSignalTextTableMapping = referencedId.getLast();
                        }
                    }

                    // Index 3 belongs to this link.
                    cache.setLoaded(this.dbGetType(), 3);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping(int ref)
        throws TresosDBException {

        if (dbIsPersistent() && m_senderRecArrayTypeMappingOfSenderToSignalTextTableMapping != null) {
            dbSetSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping(m_senderRecArrayTypeMappingOfSenderToSignalTextTableMapping, ref);
        }
    }

    protected void setSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping_(ISenderRecArrayTypeMapping senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping) {
        this.setSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping(senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping);
    }

    /**
     * Returns the loaded parent cast to the implementation class.
     */
    protected SenderRecArrayTypeMapping getSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping_() {
        dbLoadSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping(false);
        Object result = m_senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping;
        return (SenderRecArrayTypeMapping) result;
    }

    /**
     * No-op for the current value; otherwise the checks run before the non-recursive update.
     */
    @Override
    public void setSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping)
        throws TresosDBException {
        dbLoadSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping(false);

        if (m_senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping == senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping) {
            return;
        }

        checkSetSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping(senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping);
        this.nonRecursiveSetSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping(senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping);
    }

    /**
     * Same one-to-one handling as the sender-to-signal array link, using the parent's
     * signal-to-receiver side instead.
     */
    public void nonRecursiveSetSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping)
        throws TresosDBException {

        dbLoadSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping(false);
        if (m_senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping == senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping) {
            return;
        }

        ISenderRecArrayTypeMapping old = m_senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping;
        if (old instanceof SenderRecArrayTypeMapping) {
            ((SenderRecArrayTypeMapping) old).nonRecursiveSetSignalToReceiverTextTableMapping(null);
        }
        if (senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping == null) {
            m_senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping = null;
            // The field is already null here, so the nested setter call inside dbDelete returns at
            // once.
            dbUnsetSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping(old);
            this.dbSetTresosDB(null);
        }

        m_senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping = senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping;

        if (m_senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping != null) {
            // A mapping already held by the new parent on this side is detached and, when
            // persistent, deleted through its own null set.
            if (m_senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping.getSignalToReceiverTextTableMapping() instanceof TextTableMapping) {
                ((TextTableMapping) m_senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping.getSignalToReceiverTextTableMapping()).nonRecursiveSetSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping(null);
            }
            if (m_senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping instanceof SenderRecArrayTypeMapping) {
                ((SenderRecArrayTypeMapping) m_senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping).nonRecursiveSetSignalToReceiverTextTableMapping(this);
            }
            this.dbSetTresosDB(m_senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping.dbGetTresosDB());
            dbSetSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping(m_senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping);
        }
    }

    /**
     * Same rules as the other parent checks.
     */
    private void checkSetSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping)
        throws TresosDBException {
        if (senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping == null) {
            return;
        }
        if (this.dbGetTresosDB() != null && (!modelHasParent())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (this.dbGetTresosDB() != null) {
            if (senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping.dbGetTresosDB() != null && this.dbGetTresosDB() != senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    /**
     * Used by dbDelete; a set parent here starts the nested deletion.
     */
    protected void unsetAllSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping()
        throws TresosDBException {

        setSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping(null);
    }

    @Override
    public ISenderRecArrayTypeMapping getSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping()
        throws TresosDBException {

        dbLoadSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping(false);

        return m_senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping;
    }

    @Override
    public ISenderRecArrayTypeMapping getValidSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping()
        throws TresosDBException {

        if (!isSenderRecArrayTypeMappingOfSignalToReceiverTextTableMappingValid()) {
            throw newInvalidQueryException("SenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping");
        }
        return getSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping();
    }

    /**
     * Triggers the lazy load before testing the field.
     */
    @Override
    public boolean isSenderRecArrayTypeMappingOfSignalToReceiverTextTableMappingValid()
        throws TresosDBException {

        dbLoadSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping(false);

        return (m_senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping != null);
    }

    @Override
    public boolean isSenderRecArrayTypeMappingOfSignalToReceiverTextTableMappingOptional() {

        return true;
    }

    private void dbSetSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping)
        throws TresosDBException {
        dbSetSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping(senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping,
                                                                         DB_SAVE_BOTH);
    }

    @SuppressWarnings("unchecked")
    private void dbSetSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping,
                                                                                  int ref)
        throws TresosDBException {

    }

    /**
     * Ignores its argument and deletes this mapping when the link is cleared.
     */
    @SuppressWarnings("unchecked")
    private void dbUnsetSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping) {

        this.dbDelete();

    }

    /**
     * Loads the signal-to-receiver array type links of all mappings at once from
     * SYS2_SenderRecCompositeTypeMapping; flag 4 marks the class as loaded.
     */
    protected void dbLoadSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping(boolean recurse)
        throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {

                if (!recurse && cache.isLoaded(this.dbGetType(), 4)) {
                    // The association to SenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping is loaded,
                    // the variable m_senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping contains the selected object already
                    return;
                }
                List<String> dbLoadAttributesSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping = Arrays.asList(new String[] {});

                PreparedStatement query = accessor.getPreparedStatement("TextTableMapping_dbLoadSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("TextTableMapping_dbLoadSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping", accessor.createSelectIdsFromJoin(
                                                                     "SYS2_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_Type", "SWC2_TextTableMapping", "ID",
                                                                     "TextTableMapping_SenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping_ID", dbLoadAttributesSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping.toArray(new String[dbLoadAttributesSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping.size()])));
                    }
                    List<Pair<Long, ISenderRecArrayTypeMapping>> referencedIds = new ArrayList<Pair<Long, ISenderRecArrayTypeMapping>>();
                    SenderRecArrayTypeMapping.dbClassLoadSenderRecArrayTypeMapping(m_tresosDB, query, dbLoadAttributesSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping, recurse, referencedIds);

                    // Cleared first so this mapping ends with null when no row names it.
                    m_senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping = null;

                    boolean isDbClassLoadTextTableMapping = false;
                    for (Pair<Long, ISenderRecArrayTypeMapping> referencedId : referencedIds) {
                        long id = referencedId.getFirst();

                        ITextTableMapping other = (ITextTableMapping) cache.getEntity(this.dbGetType(), id);

                        // Load all mappings once if the owner is not cached yet
                        if ((other == null) && (isDbClassLoadTextTableMapping == false)) {
                            TextTableMapping.dbClassLoadTextTableMapping(m_tresosDB, false);
                            isDbClassLoadTextTableMapping = true;
                            other = (ITextTableMapping) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other instanceof TextTableMapping) {
                            ((TextTableMapping) other).m_senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping = referencedId.getLast();
                        }
                    }

                    // Index 4 belongs to this link.
                    cache.setLoaded(this.dbGetType(), 4);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping(int ref)
        throws TresosDBException {

        if (dbIsPersistent() && m_senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping != null) {
            dbSetSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping(m_senderRecArrayTypeMappingOfSignalToReceiverTextTableMapping, ref);
        }
    }

    protected void setSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping_(ISenderReceiverToSignalMapping senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping) {
        this.setSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping(senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping);
    }

    /**
     * Returns the loaded parent cast to the implementation class.
     */
    protected SenderReceiverToSignalMapping getSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping_() {
        dbLoadSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping(false);
        Object result = m_senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping;
        return (SenderReceiverToSignalMapping) result;
    }

    /**
     * No-op for the current value; otherwise the checks run before the non-recursive update.
     */
    @Override
    public void setSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping)
        throws TresosDBException {
        dbLoadSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping(false);

        if (m_senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping == senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping) {
            return;
        }

        checkSetSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping(senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping);
        this.nonRecursiveSetSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping(senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping);
    }

    /**
     * One-to-one link to the signal-to-receiver side of a sender/receiver-to-signal mapping,
     * handled like the array type links: old parent cleared, new parent's current occupant
     * detached, then both sides pointed at each other.
     */
    public void nonRecursiveSetSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping)
        throws TresosDBException {

        dbLoadSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping(false);
        if (m_senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping == senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping) {
            return;
        }

        ISenderReceiverToSignalMapping old = m_senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping;
        if (old instanceof SenderReceiverToSignalMapping) {
            ((SenderReceiverToSignalMapping) old).nonRecursiveSetSignalToReceiverTextTableMapping(null);
        }
        if (senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping == null) {
            m_senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping = null;
            // The field is already null, so the nested setter call inside dbDelete returns at
            // once.
            dbUnsetSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping(old);
            this.dbSetTresosDB(null);
        }

        m_senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping = senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping;

        if (m_senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping != null) {
            // A mapping already held by the new parent on this side is detached and, when
            // persistent, deleted through its own null set.
            if (m_senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping.getSignalToReceiverTextTableMapping() instanceof TextTableMapping) {
                ((TextTableMapping) m_senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping.getSignalToReceiverTextTableMapping()).nonRecursiveSetSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping(null);
            }
            if (m_senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping instanceof SenderReceiverToSignalMapping) {
                ((SenderReceiverToSignalMapping) m_senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping).nonRecursiveSetSignalToReceiverTextTableMapping(this);
            }
            this.dbSetTresosDB(m_senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping.dbGetTresosDB());
            dbSetSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping(m_senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping);
        }
    }

    /**
     * Same rules as the other parent checks.
     */
    private void checkSetSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping)
        throws TresosDBException {
        if (senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping == null) {
            return;
        }
        if (this.dbGetTresosDB() != null && (!modelHasParent())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (this.dbGetTresosDB() != null) {
            if (senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping.dbGetTresosDB() != null && this.dbGetTresosDB() != senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    /**
     * Used by dbDelete; a set parent here starts the nested deletion.
     */
    protected void unsetAllSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping()
        throws TresosDBException {

        setSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping(null);
    }

    @Override
    public ISenderReceiverToSignalMapping getSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping()
        throws TresosDBException {

        dbLoadSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping(false);

        return m_senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping;
    }

    @Override
    public ISenderReceiverToSignalMapping getValidSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping()
        throws TresosDBException {

        if (!isSenderReceiverToSignalMappingOfSignalToReceiverTextTableMappingValid()) {
            throw newInvalidQueryException("SenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping");
        }
        return getSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping();
    }

    /**
     * Triggers the lazy load before testing the field.
     */
    @Override
    public boolean isSenderReceiverToSignalMappingOfSignalToReceiverTextTableMappingValid()
        throws TresosDBException {

        dbLoadSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping(false);

        return (m_senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping != null);
    }

    @Override
    public boolean isSenderReceiverToSignalMappingOfSignalToReceiverTextTableMappingOptional() {

        return true;
    }

    private void dbSetSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping)
        throws TresosDBException {
        dbSetSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping(senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping,
                                                                             DB_SAVE_BOTH);
    }

    @SuppressWarnings("unchecked")
    private void dbSetSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping,
                                                                                      int ref)
        throws TresosDBException {

    }

    /**
     * Ignores its argument and deletes this mapping when the link is cleared.
     */
    @SuppressWarnings("unchecked")
    private void dbUnsetSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping) {

        this.dbDelete();

    }

    /**
     * Loads these links for all mappings at once from SYS2_DataMapping, whose type column is
     * passed to the join builder; flag 5 marks the class as loaded.
     */
    protected void dbLoadSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping(boolean recurse)
        throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {

                if (!recurse && cache.isLoaded(this.dbGetType(), 5)) {
                    // The association to SenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping is loaded,
                    // the variable m_senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping contains the selected object already
                    return;
                }
                // communicationDirection is selected so parent mappings can be built from the
                // joined rows together with their IDs.
                List<String> dbLoadAttributesSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping = Arrays.asList(new String[] { "communicationDirection" });

                PreparedStatement query = accessor.getPreparedStatement("TextTableMapping_dbLoadSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("TextTableMapping_dbLoadSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping", accessor.createSelectIdsFromJoin(
                                                                     "SYS2_DataMapping", "ID", "DataMapping_Type", "SWC2_TextTableMapping", "ID",
                                                                     "TextTableMapping_SenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping_ID", dbLoadAttributesSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping.toArray(new String[dbLoadAttributesSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping.size()])));
                    }
                    List<Pair<Long, ISenderReceiverToSignalMapping>> referencedIds = new ArrayList<Pair<Long, ISenderReceiverToSignalMapping>>();
                    SenderReceiverToSignalMapping.dbClassLoadSenderReceiverToSignalMapping(m_tresosDB, query, dbLoadAttributesSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping, recurse, referencedIds);

                    // Cleared first so this mapping ends with null when no row names it.
                    m_senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping = null;

                    boolean isDbClassLoadTextTableMapping = false;
                    for (Pair<Long, ISenderReceiverToSignalMapping> referencedId : referencedIds) {
                        long id = referencedId.getFirst();

                        ITextTableMapping other = (ITextTableMapping) cache.getEntity(this.dbGetType(), id);

                        // Load all mappings once if the owner is not cached yet
                        if ((other == null) && (isDbClassLoadTextTableMapping == false)) {
                            TextTableMapping.dbClassLoadTextTableMapping(m_tresosDB, false);
                            isDbClassLoadTextTableMapping = true;
                            other = (ITextTableMapping) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other instanceof TextTableMapping) {
                            ((TextTableMapping) other).m_senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping = referencedId.getLast();
                        }
                    }

                    // Index 5 belongs to this link.
                    cache.setLoaded(this.dbGetType(), 5);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping(int ref)
        throws TresosDBException {

        if (dbIsPersistent() && m_senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping != null) {
            dbSetSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping(m_senderReceiverToSignalMappingOfSignalToReceiverTextTableMapping, ref);
        }
    }

    protected void setSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping_(ISenderReceiverToSignalMapping senderReceiverToSignalMappingOfSenderToSignalTextTableMapping) {
        this.setSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping(senderReceiverToSignalMappingOfSenderToSignalTextTableMapping);
    }

    /**
     * Returns the loaded parent cast to the implementation class.
     */
    protected SenderReceiverToSignalMapping getSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping_() {
        dbLoadSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping(false);
        Object result = m_senderReceiverToSignalMappingOfSenderToSignalTextTableMapping;
        return (SenderReceiverToSignalMapping) result;
    }

    /**
     * No-op for the current value; otherwise the checks run before the non-recursive update.
     */
    @Override
    public void setSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMappingOfSenderToSignalTextTableMapping)
        throws TresosDBException {
        dbLoadSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping(false);

        if (m_senderReceiverToSignalMappingOfSenderToSignalTextTableMapping == senderReceiverToSignalMappingOfSenderToSignalTextTableMapping) {
            return;
        }

        checkSetSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping(senderReceiverToSignalMappingOfSenderToSignalTextTableMapping);
        this.nonRecursiveSetSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping(senderReceiverToSignalMappingOfSenderToSignalTextTableMapping);
    }

    /**
     * One-to-one link to the sender-to-signal side of a sender/receiver-to-signal mapping, with
     * the same old-parent, occupant and delete handling as the other one-to-one links.
     */
    public void nonRecursiveSetSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMappingOfSenderToSignalTextTableMapping)
        throws TresosDBException {

        dbLoadSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping(false);
        if (m_senderReceiverToSignalMappingOfSenderToSignalTextTableMapping == senderReceiverToSignalMappingOfSenderToSignalTextTableMapping) {
            return;
        }

        ISenderReceiverToSignalMapping old = m_senderReceiverToSignalMappingOfSenderToSignalTextTableMapping;
        if (old instanceof SenderReceiverToSignalMapping) {
            ((SenderReceiverToSignalMapping) old).nonRecursiveSetSenderToSignalTextTableMapping(null);
        }
        if (senderReceiverToSignalMappingOfSenderToSignalTextTableMapping == null) {
            m_senderReceiverToSignalMappingOfSenderToSignalTextTableMapping = null;
            // The field is already null, so the nested setter call inside dbDelete returns at
            // once.
            dbUnsetSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping(old);
            this.dbSetTresosDB(null);
        }

        m_senderReceiverToSignalMappingOfSenderToSignalTextTableMapping = senderReceiverToSignalMappingOfSenderToSignalTextTableMapping;

        if (m_senderReceiverToSignalMappingOfSenderToSignalTextTableMapping != null) {
            // A mapping already held by the new parent on this side is detached and, when
            // persistent, deleted through its own null set.
            if (m_senderReceiverToSignalMappingOfSenderToSignalTextTableMapping.getSenderToSignalTextTableMapping() instanceof TextTableMapping) {
                ((TextTableMapping) m_senderReceiverToSignalMappingOfSenderToSignalTextTableMapping.getSenderToSignalTextTableMapping()).nonRecursiveSetSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping(null);
            }
            if (m_senderReceiverToSignalMappingOfSenderToSignalTextTableMapping instanceof SenderReceiverToSignalMapping) {
                ((SenderReceiverToSignalMapping) m_senderReceiverToSignalMappingOfSenderToSignalTextTableMapping).nonRecursiveSetSenderToSignalTextTableMapping(this);
            }
            this.dbSetTresosDB(m_senderReceiverToSignalMappingOfSenderToSignalTextTableMapping.dbGetTresosDB());
            dbSetSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping(m_senderReceiverToSignalMappingOfSenderToSignalTextTableMapping);
        }
    }

    /**
     * Same rules as the other parent checks.
     */
    private void checkSetSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMappingOfSenderToSignalTextTableMapping)
        throws TresosDBException {
        if (senderReceiverToSignalMappingOfSenderToSignalTextTableMapping == null) {
            return;
        }
        if (this.dbGetTresosDB() != null && (!modelHasParent())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (this.dbGetTresosDB() != null) {
            if (senderReceiverToSignalMappingOfSenderToSignalTextTableMapping.dbGetTresosDB() != null && this.dbGetTresosDB() != senderReceiverToSignalMappingOfSenderToSignalTextTableMapping.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    /**
     * Used by dbDelete; a set parent here starts the nested deletion.
     */
    protected void unsetAllSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping()
        throws TresosDBException {

        setSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping(null);
    }

    @Override
    public ISenderReceiverToSignalMapping getSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping()
        throws TresosDBException {

        dbLoadSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping(false);

        return m_senderReceiverToSignalMappingOfSenderToSignalTextTableMapping;
    }

    @Override
    public ISenderReceiverToSignalMapping getValidSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping()
        throws TresosDBException {

        if (!isSenderReceiverToSignalMappingOfSenderToSignalTextTableMappingValid()) {
            throw newInvalidQueryException("SenderReceiverToSignalMappingOfSenderToSignalTextTableMapping");
        }
        return getSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping();
    }

    /**
     * Triggers the lazy load before testing the field.
     */
    @Override
    public boolean isSenderReceiverToSignalMappingOfSenderToSignalTextTableMappingValid()
        throws TresosDBException {

        dbLoadSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping(false);

        return (m_senderReceiverToSignalMappingOfSenderToSignalTextTableMapping != null);
    }

    @Override
    public boolean isSenderReceiverToSignalMappingOfSenderToSignalTextTableMappingOptional() {

        return true;
    }

    private void dbSetSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMappingOfSenderToSignalTextTableMapping)
        throws TresosDBException {
        dbSetSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping(senderReceiverToSignalMappingOfSenderToSignalTextTableMapping,
                                                                           DB_SAVE_BOTH);
    }

    @SuppressWarnings("unchecked")
    private void dbSetSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMappingOfSenderToSignalTextTableMapping,
                                                                                    int ref)
        throws TresosDBException {

    }

    /**
     * Ignores its argument and deletes this mapping when the link is cleared.
     */
    @SuppressWarnings("unchecked")
    private void dbUnsetSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMappingOfSenderToSignalTextTableMapping) {

        this.dbDelete();

    }

    /**
     * Loads these links for all mappings at once from SYS2_DataMapping; flag 6 marks the class as
     * loaded.
     */
    protected void dbLoadSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping(boolean recurse)
        throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {

                if (!recurse && cache.isLoaded(this.dbGetType(), 6)) {
                    // The association to SenderReceiverToSignalMappingOfSenderToSignalTextTableMapping is loaded,
                    // the variable m_senderReceiverToSignalMappingOfSenderToSignalTextTableMapping contains the selected object already
                    return;
                }
                // As for the other data mapping link, communicationDirection is selected along
                // with the IDs.
                List<String> dbLoadAttributesSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping = Arrays.asList(new String[] { "communicationDirection" });

                PreparedStatement query = accessor.getPreparedStatement("TextTableMapping_dbLoadSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("TextTableMapping_dbLoadSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping", accessor.createSelectIdsFromJoin(
                                                                     "SYS2_DataMapping", "ID", "DataMapping_Type", "SWC2_TextTableMapping", "ID",
                                                                     "TextTableMapping_SenderReceiverToSignalMappingOfSenderToSignalTextTableMapping_ID", dbLoadAttributesSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping.toArray(new String[dbLoadAttributesSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping.size()])));
                    }
                    List<Pair<Long, ISenderReceiverToSignalMapping>> referencedIds = new ArrayList<Pair<Long, ISenderReceiverToSignalMapping>>();
                    SenderReceiverToSignalMapping.dbClassLoadSenderReceiverToSignalMapping(m_tresosDB, query, dbLoadAttributesSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping, recurse, referencedIds);

                    // Cleared first so this mapping ends with null when no row names it.
                    m_senderReceiverToSignalMappingOfSenderToSignalTextTableMapping = null;

                    boolean isDbClassLoadTextTableMapping = false;
                    for (Pair<Long, ISenderReceiverToSignalMapping> referencedId : referencedIds) {
                        long id = referencedId.getFirst();

                        ITextTableMapping other = (ITextTableMapping) cache.getEntity(this.dbGetType(), id);

                        // Load all mappings once if the owner is not cached yet
                        if ((other == null) && (isDbClassLoadTextTableMapping == false)) {
                            TextTableMapping.dbClassLoadTextTableMapping(m_tresosDB, false);
                            isDbClassLoadTextTableMapping = true;
                            other = (ITextTableMapping) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other instanceof TextTableMapping) {
                            ((TextTableMapping) other).m_senderReceiverToSignalMappingOfSenderToSignalTextTableMapping = referencedId.getLast();
                        }
                    }

                    // Index 6 belongs to this link.
                    cache.setLoaded(this.dbGetType(), 6);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping(int ref)
        throws TresosDBException {

        if (dbIsPersistent() && m_senderReceiverToSignalMappingOfSenderToSignalTextTableMapping != null) {
            dbSetSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping(m_senderReceiverToSignalMappingOfSenderToSignalTextTableMapping, ref);
        }
    }

    protected void setSenderRecRecordElementMappingOfSenderToSignalTextTableMapping_(ISenderRecRecordElementMapping senderRecRecordElementMappingOfSenderToSignalTextTableMapping) {
        this.setSenderRecRecordElementMappingOfSenderToSignalTextTableMapping(senderRecRecordElementMappingOfSenderToSignalTextTableMapping);
    }

    /**
     * Returns the loaded parent cast to the implementation class.
     */
    protected SenderRecRecordElementMapping getSenderRecRecordElementMappingOfSenderToSignalTextTableMapping_() {
        dbLoadSenderRecRecordElementMappingOfSenderToSignalTextTableMapping(false);
        Object result = m_senderRecRecordElementMappingOfSenderToSignalTextTableMapping;
        return (SenderRecRecordElementMapping) result;
    }

    /**
     * No-op for the current value; otherwise the checks run before the non-recursive update.
     */
    @Override
    public void setSenderRecRecordElementMappingOfSenderToSignalTextTableMapping(ISenderRecRecordElementMapping senderRecRecordElementMappingOfSenderToSignalTextTableMapping)
        throws TresosDBException {
        dbLoadSenderRecRecordElementMappingOfSenderToSignalTextTableMapping(false);

        if (m_senderRecRecordElementMappingOfSenderToSignalTextTableMapping == senderRecRecordElementMappingOfSenderToSignalTextTableMapping) {
            return;
        }

        checkSetSenderRecRecordElementMappingOfSenderToSignalTextTableMapping(senderRecRecordElementMappingOfSenderToSignalTextTableMapping);
        this.nonRecursiveSetSenderRecRecordElementMappingOfSenderToSignalTextTableMapping(senderRecRecordElementMappingOfSenderToSignalTextTableMapping);
    }

    /**
     * One-to-one link to the sender-to-signal side of a record element mapping, with the same
     * old-parent, occupant and delete handling as the other one-to-one links.
     */
    public void nonRecursiveSetSenderRecRecordElementMappingOfSenderToSignalTextTableMapping(ISenderRecRecordElementMapping senderRecRecordElementMappingOfSenderToSignalTextTableMapping)
        throws TresosDBException {

        dbLoadSenderRecRecordElementMappingOfSenderToSignalTextTableMapping(false);
        if (m_senderRecRecordElementMappingOfSenderToSignalTextTableMapping == senderRecRecordElementMappingOfSenderToSignalTextTableMapping) {
            return;
        }

        ISenderRecRecordElementMapping old = m_senderRecRecordElementMappingOfSenderToSignalTextTableMapping;
        if (old instanceof SenderRecRecordElementMapping) {
            ((SenderRecRecordElementMapping) old).nonRecursiveSetSenderToSignalTextTableMapping(null);
        }
        if (senderRecRecordElementMappingOfSenderToSignalTextTableMapping == null) {
            m_senderRecRecordElementMappingOfSenderToSignalTextTableMapping = null;
            // The field is already null, so the nested setter call inside dbDelete returns at
            // once.
            dbUnsetSenderRecRecordElementMappingOfSenderToSignalTextTableMapping(old);
            this.dbSetTresosDB(null);
        }

        m_senderRecRecordElementMappingOfSenderToSignalTextTableMapping = senderRecRecordElementMappingOfSenderToSignalTextTableMapping;

        if (m_senderRecRecordElementMappingOfSenderToSignalTextTableMapping != null) {
            // A mapping already held by the new parent on this side is detached and, when
            // persistent, deleted through its own null set.
            if (m_senderRecRecordElementMappingOfSenderToSignalTextTableMapping.getSenderToSignalTextTableMapping() instanceof TextTableMapping) {
                ((TextTableMapping) m_senderRecRecordElementMappingOfSenderToSignalTextTableMapping.getSenderToSignalTextTableMapping()).nonRecursiveSetSenderRecRecordElementMappingOfSenderToSignalTextTableMapping(null);
            }
            if (m_senderRecRecordElementMappingOfSenderToSignalTextTableMapping instanceof SenderRecRecordElementMapping) {
                ((SenderRecRecordElementMapping) m_senderRecRecordElementMappingOfSenderToSignalTextTableMapping).nonRecursiveSetSenderToSignalTextTableMapping(this);
            }
            this.dbSetTresosDB(m_senderRecRecordElementMappingOfSenderToSignalTextTableMapping.dbGetTresosDB());
            dbSetSenderRecRecordElementMappingOfSenderToSignalTextTableMapping(m_senderRecRecordElementMappingOfSenderToSignalTextTableMapping);
        }
    }

    /**
     * Same rules as the other parent checks.
     */
    private void checkSetSenderRecRecordElementMappingOfSenderToSignalTextTableMapping(ISenderRecRecordElementMapping senderRecRecordElementMappingOfSenderToSignalTextTableMapping)
        throws TresosDBException {
        if (senderRecRecordElementMappingOfSenderToSignalTextTableMapping == null) {
            return;
        }
        if (this.dbGetTresosDB() != null && (!modelHasParent())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (this.dbGetTresosDB() != null) {
            if (senderRecRecordElementMappingOfSenderToSignalTextTableMapping.dbGetTresosDB() != null && this.dbGetTresosDB() != senderRecRecordElementMappingOfSenderToSignalTextTableMapping.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    /**
     * Used by dbDelete; a set parent here starts the nested deletion.
     */
    protected void unsetAllSenderRecRecordElementMappingOfSenderToSignalTextTableMapping()
        throws TresosDBException {

        setSenderRecRecordElementMappingOfSenderToSignalTextTableMapping(null);
    }

    @Override
    public ISenderRecRecordElementMapping getSenderRecRecordElementMappingOfSenderToSignalTextTableMapping()
        throws TresosDBException {

        dbLoadSenderRecRecordElementMappingOfSenderToSignalTextTableMapping(false);

        return m_senderRecRecordElementMappingOfSenderToSignalTextTableMapping;
    }

    @Override
    public ISenderRecRecordElementMapping getValidSenderRecRecordElementMappingOfSenderToSignalTextTableMapping()
        throws TresosDBException {

        if (!isSenderRecRecordElementMappingOfSenderToSignalTextTableMappingValid()) {
            throw newInvalidQueryException("SenderRecRecordElementMappingOfSenderToSignalTextTableMapping");
        }
        return getSenderRecRecordElementMappingOfSenderToSignalTextTableMapping();
    }

    /**
     * Triggers the lazy load before testing the field.
     */
    @Override
    public boolean isSenderRecRecordElementMappingOfSenderToSignalTextTableMappingValid()
        throws TresosDBException {

        dbLoadSenderRecRecordElementMappingOfSenderToSignalTextTableMapping(false);

        return (m_senderRecRecordElementMappingOfSenderToSignalTextTableMapping != null);
    }

    @Override
    public boolean isSenderRecRecordElementMappingOfSenderToSignalTextTableMappingOptional() {

        return true;
    }

    private void dbSetSenderRecRecordElementMappingOfSenderToSignalTextTableMapping(ISenderRecRecordElementMapping senderRecRecordElementMappingOfSenderToSignalTextTableMapping)
        throws TresosDBException {
        dbSetSenderRecRecordElementMappingOfSenderToSignalTextTableMapping(senderRecRecordElementMappingOfSenderToSignalTextTableMapping,
                                                                           DB_SAVE_BOTH);
    }

    @SuppressWarnings("unchecked")
    private void dbSetSenderRecRecordElementMappingOfSenderToSignalTextTableMapping(ISenderRecRecordElementMapping senderRecRecordElementMappingOfSenderToSignalTextTableMapping,
                                                                                    int ref)
        throws TresosDBException {

    }

    /**
     * Ignores its argument and deletes this mapping when the link is cleared.
     */
    @SuppressWarnings("unchecked")
    private void dbUnsetSenderRecRecordElementMappingOfSenderToSignalTextTableMapping(ISenderRecRecordElementMapping senderRecRecordElementMappingOfSenderToSignalTextTableMapping) {

        this.dbDelete();

    }

    /**
     * Loads these links for all mappings at once from SYS2_SenderRecRecordElementMapping, with no
     * type column; flag 7 marks the class as loaded.
     */
    protected void dbLoadSenderRecRecordElementMappingOfSenderToSignalTextTableMapping(boolean recurse)
        throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {

                if (!recurse && cache.isLoaded(this.dbGetType(), 7)) {
                    // The association to SenderRecRecordElementMappingOfSenderToSignalTextTableMapping is loaded,
                    // the variable m_senderRecRecordElementMappingOfSenderToSignalTextTableMapping contains the selected object already
                    return;
                }
                List<String> dbLoadAttributesSenderRecRecordElementMappingOfSenderToSignalTextTableMapping = Arrays.asList(new String[] {});

                PreparedStatement query = accessor.getPreparedStatement("TextTableMapping_dbLoadSenderRecRecordElementMappingOfSenderToSignalTextTableMapping");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("TextTableMapping_dbLoadSenderRecRecordElementMappingOfSenderToSignalTextTableMapping", accessor.createSelectIdsFromJoin(
                                                                     "SYS2_SenderRecRecordElementMapping", "ID", null, "SWC2_TextTableMapping", "ID", "TextTableMapping_SenderRecRecordElementMappingOfSenderToSignalTextTableMapping_ID", dbLoadAttributesSenderRecRecordElementMappingOfSenderToSignalTextTableMapping.toArray(new String[dbLoadAttributesSenderRecRecordElementMappingOfSenderToSignalTextTableMapping.size()])));
                    }
                    List<Pair<Long, ISenderRecRecordElementMapping>> referencedIds = new ArrayList<Pair<Long, ISenderRecRecordElementMapping>>();
                    SenderRecRecordElementMapping.dbClassLoadSenderRecRecordElementMapping(m_tresosDB, query, dbLoadAttributesSenderRecRecordElementMappingOfSenderToSignalTextTableMapping, recurse, referencedIds);

                    // Cleared first so this mapping ends with null when no row names it.
                    m_senderRecRecordElementMappingOfSenderToSignalTextTableMapping = null;

                    boolean isDbClassLoadTextTableMapping = false;
                    for (Pair<Long, ISenderRecRecordElementMapping> referencedId : referencedIds) {
                        long id = referencedId.getFirst();

                        ITextTableMapping other = (ITextTableMapping) cache.getEntity(this.dbGetType(), id);

                        // Load all mappings once if the owner is not cached yet
                        if ((other == null) && (isDbClassLoadTextTableMapping == false)) {
                            TextTableMapping.dbClassLoadTextTableMapping(m_tresosDB, false);
                            isDbClassLoadTextTableMapping = true;
                            other = (ITextTableMapping) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other instanceof TextTableMapping) {
                            ((TextTableMapping) other).m_senderRecRecordElementMappingOfSenderToSignalTextTableMapping = referencedId.getLast();
                        }
                    }

                    // Index 7 belongs to this link.
                    cache.setLoaded(this.dbGetType(), 7);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSenderRecRecordElementMappingOfSenderToSignalTextTableMapping(int ref)
        throws TresosDBException {

        if (dbIsPersistent() && m_senderRecRecordElementMappingOfSenderToSignalTextTableMapping != null) {
            dbSetSenderRecRecordElementMappingOfSenderToSignalTextTableMapping(m_senderRecRecordElementMappingOfSenderToSignalTextTableMapping, ref);
        }
    }

    protected void setSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping_(ISenderRecRecordElementMapping senderRecRecordElementMappingOfSignalToReceiverTextTableMapping) {
        this.setSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping(senderRecRecordElementMappingOfSignalToReceiverTextTableMapping);
    }

    /**
     * Returns the loaded parent cast to the implementation class.
     */
    protected SenderRecRecordElementMapping getSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping_() {
        dbLoadSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping(false);
        Object result = m_senderRecRecordElementMappingOfSignalToReceiverTextTableMapping;
        return (SenderRecRecordElementMapping) result;
    }

    /**
     * No-op for the current value; otherwise the checks run before the non-recursive update.
     */
    @Override
    public void setSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping(ISenderRecRecordElementMapping senderRecRecordElementMappingOfSignalToReceiverTextTableMapping)
        throws TresosDBException {
        dbLoadSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping(false);

        if (m_senderRecRecordElementMappingOfSignalToReceiverTextTableMapping == senderRecRecordElementMappingOfSignalToReceiverTextTableMapping) {
            return;
        }

        checkSetSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping(senderRecRecordElementMappingOfSignalToReceiverTextTableMapping);
        this.nonRecursiveSetSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping(senderRecRecordElementMappingOfSignalToReceiverTextTableMapping);
    }

    /**
     * One-to-one link to the signal-to-receiver side of a record element mapping, handled like its
     * sender-to-signal counterpart.
     */
    public void nonRecursiveSetSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping(ISenderRecRecordElementMapping senderRecRecordElementMappingOfSignalToReceiverTextTableMapping)
        throws TresosDBException {

        dbLoadSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping(false);
        if (m_senderRecRecordElementMappingOfSignalToReceiverTextTableMapping == senderRecRecordElementMappingOfSignalToReceiverTextTableMapping) {
            return;
        }

        ISenderRecRecordElementMapping old = m_senderRecRecordElementMappingOfSignalToReceiverTextTableMapping;
        if (old instanceof SenderRecRecordElementMapping) {
            ((SenderRecRecordElementMapping) old).nonRecursiveSetSignalToReceiverTextTableMapping(null);
        }
        if (senderRecRecordElementMappingOfSignalToReceiverTextTableMapping == null) {
            m_senderRecRecordElementMappingOfSignalToReceiverTextTableMapping = null;
            // The field is already null, so the nested setter call inside dbDelete returns at
            // once.
            dbUnsetSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping(old);
            this.dbSetTresosDB(null);
        }

        m_senderRecRecordElementMappingOfSignalToReceiverTextTableMapping = senderRecRecordElementMappingOfSignalToReceiverTextTableMapping;

        if (m_senderRecRecordElementMappingOfSignalToReceiverTextTableMapping != null) {
            // A mapping already held by the new parent on this side is detached and, when
            // persistent, deleted through its own null set.
            if (m_senderRecRecordElementMappingOfSignalToReceiverTextTableMapping.getSignalToReceiverTextTableMapping() instanceof TextTableMapping) {
                ((TextTableMapping) m_senderRecRecordElementMappingOfSignalToReceiverTextTableMapping.getSignalToReceiverTextTableMapping()).nonRecursiveSetSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping(null);
            }
            if (m_senderRecRecordElementMappingOfSignalToReceiverTextTableMapping instanceof SenderRecRecordElementMapping) {
                ((SenderRecRecordElementMapping) m_senderRecRecordElementMappingOfSignalToReceiverTextTableMapping).nonRecursiveSetSignalToReceiverTextTableMapping(this);
            }
            this.dbSetTresosDB(m_senderRecRecordElementMappingOfSignalToReceiverTextTableMapping.dbGetTresosDB());
            dbSetSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping(m_senderRecRecordElementMappingOfSignalToReceiverTextTableMapping);
        }
    }

    /**
     * Same rules as the other parent checks.
     */
    private void checkSetSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping(ISenderRecRecordElementMapping senderRecRecordElementMappingOfSignalToReceiverTextTableMapping)
        throws TresosDBException {
        if (senderRecRecordElementMappingOfSignalToReceiverTextTableMapping == null) {
            return;
        }
        if (this.dbGetTresosDB() != null && (!modelHasParent())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (this.dbGetTresosDB() != null) {
            if (senderRecRecordElementMappingOfSignalToReceiverTextTableMapping.dbGetTresosDB() != null && this.dbGetTresosDB() != senderRecRecordElementMappingOfSignalToReceiverTextTableMapping.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    /**
     * Used by dbDelete; a set parent here starts the nested deletion.
     */
    protected void unsetAllSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping()
        throws TresosDBException {

        setSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping(null);
    }

    @Override
    public ISenderRecRecordElementMapping getSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping()
        throws TresosDBException {

        dbLoadSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping(false);

        return m_senderRecRecordElementMappingOfSignalToReceiverTextTableMapping;
    }

    @Override
    public ISenderRecRecordElementMapping getValidSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping()
        throws TresosDBException {

        if (!isSenderRecRecordElementMappingOfSignalToReceiverTextTableMappingValid()) {
            throw newInvalidQueryException("SenderRecRecordElementMappingOfSignalToReceiverTextTableMapping");
        }
        return getSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping();
    }

    /**
     * Triggers the lazy load before testing the field.
     */
    @Override
    public boolean isSenderRecRecordElementMappingOfSignalToReceiverTextTableMappingValid()
        throws TresosDBException {

        dbLoadSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping(false);

        return (m_senderRecRecordElementMappingOfSignalToReceiverTextTableMapping != null);
    }

    @Override
    public boolean isSenderRecRecordElementMappingOfSignalToReceiverTextTableMappingOptional() {

        return true;
    }

    private void dbSetSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping(ISenderRecRecordElementMapping senderRecRecordElementMappingOfSignalToReceiverTextTableMapping)
        throws TresosDBException {
        dbSetSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping(senderRecRecordElementMappingOfSignalToReceiverTextTableMapping,
                                                                             DB_SAVE_BOTH);
    }

    @SuppressWarnings("unchecked")
    private void dbSetSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping(ISenderRecRecordElementMapping senderRecRecordElementMappingOfSignalToReceiverTextTableMapping,
                                                                                      int ref)
        throws TresosDBException {

    }

    /**
     * Ignores its argument and deletes this mapping when the link is cleared.
     */
    @SuppressWarnings("unchecked")
    private void dbUnsetSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping(ISenderRecRecordElementMapping senderRecRecordElementMappingOfSignalToReceiverTextTableMapping) {

        this.dbDelete();

    }

    /**
     * Loads these links for all mappings at once from SYS2_SenderRecRecordElementMapping; flag 8,
     * the last index, marks the class as loaded.
     */
    protected void dbLoadSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping(boolean recurse)
        throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {

                if (!recurse && cache.isLoaded(this.dbGetType(), 8)) {
                    // The association to SenderRecRecordElementMappingOfSignalToReceiverTextTableMapping is loaded,
                    // the variable m_senderRecRecordElementMappingOfSignalToReceiverTextTableMapping contains the selected object already
                    return;
                }
                List<String> dbLoadAttributesSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping = Arrays.asList(new String[] {});

                PreparedStatement query = accessor.getPreparedStatement("TextTableMapping_dbLoadSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("TextTableMapping_dbLoadSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping", accessor.createSelectIdsFromJoin(
                                                                     "SYS2_SenderRecRecordElementMapping", "ID", null, "SWC2_TextTableMapping", "ID", "TextTableMapping_SenderRecRecordElementMappingOfSignalToReceiverTextTableMapping_ID", dbLoadAttributesSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping.toArray(new String[dbLoadAttributesSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping.size()])));
                    }
                    List<Pair<Long, ISenderRecRecordElementMapping>> referencedIds = new ArrayList<Pair<Long, ISenderRecRecordElementMapping>>();
                    SenderRecRecordElementMapping.dbClassLoadSenderRecRecordElementMapping(m_tresosDB, query, dbLoadAttributesSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping, recurse, referencedIds);

                    // Cleared first so this mapping ends with null when no row names it.
                    m_senderRecRecordElementMappingOfSignalToReceiverTextTableMapping = null;

                    boolean isDbClassLoadTextTableMapping = false;
                    for (Pair<Long, ISenderRecRecordElementMapping> referencedId : referencedIds) {
                        long id = referencedId.getFirst();

                        ITextTableMapping other = (ITextTableMapping) cache.getEntity(this.dbGetType(), id);

                        // Load all mappings once if the owner is not cached yet
                        if ((other == null) && (isDbClassLoadTextTableMapping == false)) {
                            TextTableMapping.dbClassLoadTextTableMapping(m_tresosDB, false);
                            isDbClassLoadTextTableMapping = true;
                            other = (ITextTableMapping) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other instanceof TextTableMapping) {
                            ((TextTableMapping) other).m_senderRecRecordElementMappingOfSignalToReceiverTextTableMapping = referencedId.getLast();
                        }
                    }

                    // Index 8 belongs to this link.
                    cache.setLoaded(this.dbGetType(), 8);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping(int ref)
        throws TresosDBException {

        if (dbIsPersistent() && m_senderRecRecordElementMappingOfSignalToReceiverTextTableMapping != null) {
            dbSetSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping(m_senderRecRecordElementMappingOfSignalToReceiverTextTableMapping, ref);
        }
    }

    /**
     * Lists 17 parent interface types, a wider set than the eight links modelGetParent checks.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IClientServerInterfaceMapping.class, IClientServerOperationMapping.class, IDataPrototypeMapping.class, IPortInterfaceMappingSet.class, ISenderRecArrayElementMapping.class, ISenderRecArrayTypeMapping.class, ISenderRecRecordElementMapping.class, ISenderRecRecordTypeMapping.class, ISenderReceiverCompositeElementToSignalMapping.class, ISenderReceiverToSignalGroupMapping.class, ISenderReceiverToSignalMapping.class, ISubElementMapping.class, ISystem.class, ISystemMapping.class, IVariableAndParameterInterfaceMapping.class);
    }

    /**
     * Returns the first set link in a fixed order, data prototype mapping first and
     * signal-to-receiver record element mapping last; each getter may run its lazy load, so a
     * first call can query the database up to eight times.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        parent = (IClassEntity) getDataPrototypeMapping();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getSubElementMapping();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getSenderRecRecordElementMappingOfSenderToSignalTextTableMapping();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * Loads every parent link through modelGetParent; the parent checks use it to recognise a
     * persistent root.
     */
    public boolean modelHasParent() {
        return (modelGetParent() != null);
    }

    /**
     * Returns an empty, non-persistent mapping that shares nothing with this one.
     */
    @Override
    public IClassEntity newInstance() {
        return new TextTableMapping();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Only a value pair whose parent is this mapping gets the name valuePair; any other entity
        // gives null.
        if (entity instanceof ITextTableValuePair) {
            if (entity.modelGetParent() == this) {
                return "valuePair";
            }
        }
        return null;
    }

    /**
     * Children are accepted under the single name valuePair.
     */
    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        // Built on first use and then reused; the returned list cannot be changed.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] { "valuePair" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // Copies the pairs into a new list, so callers may change the result without touching the
        // mapping.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getValuePairs_());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A switch on a String throws NullPointerException for a null name; any name other than
        // valuePair reaches the exception below.
        switch (name) {
            case "valuePair": {
            results.addAll(getValuePairs_());
            return results;
        }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "valuePair": {
            // The type is checked before the cast so a wrong child gives a TresosDBException
            // rather than a ClassCastException.
            if (!(child instanceof ITextTableValuePair)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITextTableValuePair.class.getSimpleName());
            }
            // Goes through addValuePair, so a pair already present is ignored and the database
            // checks apply.
            addValuePair((ITextTableValuePair) child);
            return;
        }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "valuePair": {
            if (!(child instanceof ITextTableValuePair)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITextTableValuePair.class.getSimpleName());
            }
            // Goes through removeValuePair, which also clears the pair's link and foreign key.
            removeValuePair((ITextTableValuePair) child);
            return;
        }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "valuePair": {
            // valuePair holds many children.
            return false;
        }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "valuePair": {
            // The valuePair children are never reported as splittable.
            return false;
        }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "valuePair": {
            // Reported as unordered, even though the backing LinkedHashSet keeps insertion order.
            return false;
        }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "valuePair": {
            // The declared child type is the interface, matching the check in modelAddChild.
            return ITextTableValuePair.class;
        }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    public List<String> modelGetReferenceNames() {
        // This entity has no association references, only the valuePair children.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Every name throws, as no reference exists.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        // The empty switch sends every name to the exception.
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    @Override
    public List<String> modelGetAttributeNames() {
        // Built on first use and then reused; the order matches the save and load column order.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] { "identicalMapping", "mappingDirection", "bitfieldTextTableMaskFirst", "bitfieldTextTableMaskSecond" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list for an invalid attribute and a one-element list for a valid one;
     * unknown names throw.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "identicalMapping": {
                if (isIdenticalMappingValid()) {
                    results.add(getIdenticalMapping());
                }
                break;
            }
            case "mappingDirection": {
                if (isMappingDirectionValid()) {
                    results.add(getMappingDirection());
                }
                break;
            }
            case "bitfieldTextTableMaskFirst": {
                if (isBitfieldTextTableMaskFirstValid()) {
                    results.add(getBitfieldTextTableMaskFirst());
                }
                break;
            }
            case "bitfieldTextTableMaskSecond": {
                if (isBitfieldTextTableMaskSecondValid()) {
                    results.add(getBitfieldTextTableMaskSecond());
                }
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Skips invalid attributes, so a position in the list does not identify an attribute; for
     * example, with only the two masks valid the list holds two longs at positions 0 and 1.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (isIdenticalMappingValid()) {
            results.add(getIdenticalMapping());
        }
        if (isMappingDirectionValid()) {
            results.add(getMappingDirection());
        }
        if (isBitfieldTextTableMaskFirstValid()) {
            results.add(getBitfieldTextTableMaskFirst());
        }
        if (isBitfieldTextTableMaskSecondValid()) {
            results.add(getBitfieldTextTableMaskSecond());
        }
        return results;
    }

    /**
     * value must match the declared type: a null Boolean or Long fails on unboxing, and a wrong
     * type fails the cast; a null direction makes mappingDirection invalid.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "identicalMapping": {
            setIdenticalMapping((Boolean) value);
            break;
        }
            case "mappingDirection": {
            setMappingDirection((MappingDirectionEnum) value);
            break;
        }
            case "bitfieldTextTableMaskFirst": {
            setBitfieldTextTableMaskFirst((Long) value);
            break;
        }
            case "bitfieldTextTableMaskSecond": {
            setBitfieldTextTableMaskSecond((Long) value);
            break;
        }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value argument is ignored; each case marks its attribute invalid and saves.
        switch (name) {
            case "identicalMapping": {
            setIdenticalMappingInvalid();
            return;
        }
            case "mappingDirection": {
            setMappingDirectionInvalid();
            return;
        }
            case "bitfieldTextTableMaskFirst": {
            setBitfieldTextTableMaskFirstInvalid();
            return;
        }
            case "bitfieldTextTableMaskSecond": {
            setBitfieldTextTableMaskSecondInvalid();
            return;
        }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // All four attributes hold a single value.
        switch (name) {
            case "identicalMapping": {
            return true;
        }
            case "mappingDirection": {
            return true;
        }
            case "bitfieldTextTableMaskFirst": {
            return true;
        }
            case "bitfieldTextTableMaskSecond": {
            return true;
        }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    /**
     * The two masks and identicalMapping report primitive types, mappingDirection its enum class.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "identicalMapping": {
            return Boolean.TYPE;
        }
            case "mappingDirection": {
            return MappingDirectionEnum.class;
        }
            case "bitfieldTextTableMaskFirst": {
            return Long.TYPE;
        }
            case "bitfieldTextTableMaskSecond": {
            return Long.TYPE;
        }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    /**
     * Only an AbstractVerifier can check this entity, and recursion goes into the value pairs; any
     * other verifier, or null, only adds a status entry.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyTextTableMapping(this, status);
            if (recursive) {
                for (ITextTableValuePair child : getValuePairs_()) {
                    child.verify(verifier, true, status);
                }
            }
        } else {
            // A null status means the missing or incompatible verifier is not reported anywhere.
            if (verifier == null) {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.TextTableMapping"));
                }
            } else {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.TextTableMapping"));
                }
            }
        }
    }

    /**
     * Custom attribute definitions come from the registry under the factory's model type and the
     * entity name TextTableMapping.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "TextTableMapping");
    }

    /**
     * Looks up one custom attribute definition by name under the same model type and entity name.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return (AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                                                                   "TextTableMapping", attributeName));
    }
}
