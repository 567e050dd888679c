/*
 * Maps a model entity to one row of table SWC_NvBlockDataPrototype holding shortName, category and
 * uuid, and keeps three links: a contained SwDataDefProps whose own row stores this entity's ID, a
 * datatype reference stored in a column of this row, and a descriptor that serves as parent.
 * Static loaders turn query rows into instances and reuse those already in the accessor's entity
 * cache. On first access, one query loads a link for every cached owner, and the cache then flags
 * that link as loaded. Saving writes the row, then the links. Database work holds the accessor's
 * lock, and errors raised by statements are queued on the TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.nvblockcomponent;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.AbstractDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDataPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;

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
 * The no-argument and shortName constructors set no TresosDB or ID here, and an instance gains
 * both when dbSave inserts its row. The deprecated constructors instead bind to an existing row
 * and read it at once.
 */
public class NvBlockDataPrototype extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, INvBlockDataPrototype, IConstants, IModelElementNames {

    /**
     * Used by newInstance; the entity gets a fresh random UUID string but no shortName.
     */
    protected NvBlockDataPrototype() {
        super();
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * An empty shortName is rejected through Assert before it is stored; a random UUID is then
     * assigned, as in the no-argument constructor.
     */
    public NvBlockDataPrototype(final String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Reports the public interface type, whereas dbGetType returns the implementation class, which
     * keys the entity cache and its per-link loaded flags.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return INvBlockDataPrototype.class;
    }

    @Override
    public Class< ? > dbGetType() {
        return NvBlockDataPrototype.class;
    }

    /**
     * Binds to row id of the given database and reads its three attributes with a query of its
     * own; dbLoad throws if the id is negative or tresosDB is null.
     */
    @Deprecated
    public NvBlockDataPrototype(final TresosDB tresosDB, final long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Fills the attributes from the current row of a result set that the caller has already
     * positioned; attributes must list the column names in the order in which they follow the ID
     * column.
     */
    @Deprecated
    public NvBlockDataPrototype(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Moving this entity to another database also moves its contained SwDataDefProps; the early
     * return skips that propagation when the database is unchanged.
     */
    @Override
    public void dbSetTresosDB(final TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
        if (m_swDataDefProps != null) ((AbstractARObject)m_swDataDefProps).dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of the table. The select is kept by the accessor under a fixed name, so it
     * is created only on the first call and reused afterwards.
     */
    public static LinkedHashSet<INvBlockDataPrototype> dbClassLoadNvBlockDataPrototype(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {

        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("NvBlockDataPrototype_selectIds");

        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("NvBlockDataPrototype_selectIds",
                    accessor.createSelectIds("SWC_NvBlockDataPrototype", "ID", null, null));
        }

        return dbClassLoadNvBlockDataPrototype(tresosDB, selectIds, null, recurse);

    }

    /**
     * Binds id to a freshly created single-row select and returns the first entity found. It
     * returns null when the row is missing or when binding failed, in which case the failure is
     * queued as a select error.
     */
    public static INvBlockDataPrototype dbClassLoadNvBlockDataPrototype(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {

        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        final PreparedStatement selectClassById = accessor.createPreparedStatement("NvBlockDataPrototype_selectClassById",
                accessor.createSelectRowById("SWC_NvBlockDataPrototype", "ID", null, null));

        try {
            selectClassById.setLong(1, id);
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }


        final LinkedHashSet<INvBlockDataPrototype> loadedClasses = dbClassLoadNvBlockDataPrototype(tresosDB, selectClassById, null, recurse);
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;

    }

    public static LinkedHashSet<INvBlockDataPrototype> dbClassLoadNvBlockDataPrototype(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
        return dbClassLoadNvBlockDataPrototype(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs statement and turns each row into an entity, keeping row order in the returned set.
     * When referingIds is given, the value of the last result column is paired with each entity;
     * the link loaders in this file read that value as the ID of the entity that refers to the
     * row. Errors are queued and whatever was loaded so far is returned, so an empty set can also
     * mean failure.
     */
    public static LinkedHashSet<INvBlockDataPrototype> dbClassLoadNvBlockDataPrototype(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, INvBlockDataPrototype>> referingIds) {

        final LinkedHashSet<INvBlockDataPrototype> classes = new LinkedHashSet<>();

        try {

            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Statement execution and result reading happen while holding the accessor's lock, the
            // same lock the other database methods of this class take.
            synchronized(accessor) {

                ResultSet result = null;

                try {
                    result = accessor.executeQuery(statement);
                } catch (final TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null) return classes;

                // The column count is read only when pairs are wanted. For example, a result of
                // five columns gives columns = 5, so getLong(5) reads the last column of each row.
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {

                    final INvBlockDataPrototype o = dbClassLoadCreateClassNvBlockDataPrototype(tresosDB, result, attributes);
                    // Rows whose creation failed, with the error already queued, are skipped
                    // rather than ending the loop.
                    if (o == null) continue;

                    classes.add(o);

                    if (referingIds != null) referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));

                }

                result.close();

            }

            // Referenced links are loaded after the locked block ends, one entity at a time, and
            // each loader takes the lock again itself.
            if (recurse) {
                for (final INvBlockDataPrototype o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }

            return classes;

        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }

    }

    public static LinkedHashMap<String, INvBlockDataPrototype> dbClassLoadIdentifiableNvBlockDataPrototype(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
        return dbClassLoadIdentifiableNvBlockDataPrototype(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Works like the set-returning loader but keys entities by shortName. When two rows share a
     * shortName, the map keeps one entry: the later entity replaces the value while the entry
     * keeps its first position. Both entities are still added to referingIds.
     */
    public static LinkedHashMap<String, INvBlockDataPrototype> dbClassLoadIdentifiableNvBlockDataPrototype(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, INvBlockDataPrototype>> referingIds) {

        final LinkedHashMap<String, INvBlockDataPrototype> classes = new LinkedHashMap<>();

        try {

            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor) {

                ResultSet result = null;

                try {
                    result = accessor.executeQuery(statement);
                } catch (final TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null) return classes;

                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {

                    final INvBlockDataPrototype o = dbClassLoadCreateClassNvBlockDataPrototype(tresosDB, result, attributes);
                    if (o == null) continue;

                    classes.put(o.getShortName(), o);

                    if (referingIds != null) referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));

                }

                result.close();

            }

            if (recurse) {
                for (final INvBlockDataPrototype o : classes.values()) {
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
     * Column 1 of each row is the entity ID. An instance already in the cache is returned as it
     * is, without refreshing its fields from this row. Otherwise a new one is built and added to
     * the cache; it reads the given row when attributes is present, or issues its own query when
     * attributes is null.
     */
    private static INvBlockDataPrototype dbClassLoadCreateClassNvBlockDataPrototype(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {

        try {

            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            INvBlockDataPrototype o = (INvBlockDataPrototype)accessor.getPersistentEntityCache().getEntity(NvBlockDataPrototype.class, id);

            if (o == null) {
                if (attributes == null) {
                    o = new NvBlockDataPrototype(tresosDB, id);
                } else {
                    o = new NvBlockDataPrototype(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }

            return o;

        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

    }

    /**
     * Passing two nulls makes dbLoad run its own single-row query.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Reads shortName, category and uuid into this instance, either from result or from its own
     * single-row query when result or attributes is null. Returns false when the row does not
     * exist or a SQL error was queued, and throws when the ID or the database is missing.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {

            boolean ownQuery = false;

            // A null in either argument discards both caller values, so a caller-supplied result
            // is ignored when attributes is null.
            if (result == null || attributes == null) {

                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("NvBlockDataPrototype_selectClassSingleAttributes");
                final String[] attrs = new String[] {
                        "shortName",
                        "category",
                        "uuid",
                };

                try {

                    if (stmnt == null)
                        stmnt = accessor.createPreparedStatement("NvBlockDataPrototype_selectClassSingleAttributes",
                                accessor.createSelectRowById("SWC_NvBlockDataPrototype", "ID", null, attrs));

                    // attributes is replaced by the list matching this query's columns, so the
                    // index arithmetic below works on both paths.
                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);

                    // Here result.next() moves onto the single row; a caller-supplied result must
                    // already sit on its row.
                    if (result == null || !result.next())
                        return false;

                } catch (final SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }

            }

            try {

                // While m_dbLoop is true, dbSave returns at once, so any save reached from the
                // setters below during loading writes nothing back.
                m_dbLoop = true;

                int idx = 0;

                // Column 1 holds the ID, so attribute i of the list is column i + 2. With the
                // default list, shortName is column 2, category column 3 and uuid column 4. The
                // list must contain each of these three names.
                idx = attributes.indexOf("shortName") + 2;
                // A column whose metadata type is NULL marks the attribute invalid instead of
                // storing a value.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("category") + 2;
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

                // Only a result opened here is closed; a caller-supplied result stays open for the
                // caller's loop.
                if (ownQuery) result.close();

            } catch (final SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // The flag is cleared in finally, so a failed read cannot leave saving disabled.
                m_dbLoop = false;
            }

            m_customAttributes = null;

            return true;

        }

    }

    /**
     * Each loader runs its class-wide query only while the cache has not flagged that link as
     * loaded for this class, so after the first call, calls on other instances do no query.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {

        dbLoadSwDataDefProps(false);
        dbLoadType(false);

        dbLoadNvBlockDescriptor(false);

    }

    /**
     * Only an attached, persistent entity is saved. Passing a null database leads dbSave to update
     * the existing row and leave the links untouched.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB != null && m_dbId >= 0) dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * A detached entity is inserted into tresosDB together with its links. An already persistent
     * entity returns at the check for a given database, because DB_SAVE_BOTH is not
     * associations-only.
     */
    @Override
    public void dbSave(final TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * With refs equal to DB_SAVE_ASSOCIATIONS, only the links of an already persistent row are
     * rewritten. With any other value that shares a bit with DB_SAVE_BOTH, a new entity has its
     * row inserted, plus its links when the associations bit is set; an existing entity only has
     * its three columns updated.
     */
    @Override
    public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {

        // Saves reached while dbLoad is filling fields are ignored.
        if (m_dbLoop) return;

        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

        // Saving an already persistent entity into a named database does nothing unless only its
        // links are requested.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            return;

        // A null argument means the database the entity already belongs to; a non-null one adopts
        // the entity into it before any row exists.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // A parent, when present, must already belong to the same database, so the descriptor has
        // to be saved before this entity.
        final IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // A transaction is opened only when none is running. Nested saves therefore join the
        // caller's transaction and leave commit or rollback to the caller.
        final boolean hasTransaction = accessor.hasTransaction();

        try {

            if (!hasTransaction) accessor.beginTransaction();

            if (refs == DB_SAVE_ASSOCIATIONS) {

                if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

                dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                dbSaveType(DB_SAVE_ASSOCIATIONS);

                dbSaveNvBlockDescriptor(DB_SAVE_ASSOCIATIONS);

            } else {

                if (m_dbId < 0) {

                    PreparedStatement insertSingleAttributes = accessor
                            .getPreparedStatement("NvBlockDataPrototype_insertSingleAttributes");

                    try {

                        if (insertSingleAttributes == null)
                            insertSingleAttributes = accessor.createPreparedStatement("NvBlockDataPrototype_insertSingleAttributes",
                                    accessor.createInsertRow("SWC_NvBlockDataPrototype", null,
                                            new String[] { "shortName", "category", "uuid" }));

                        // Invalid attributes are written as SQL NULL of type VARCHAR; parameter
                        // positions 1 to 3 follow the column array above.
                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(1, getShortName());
                        } else {
                            insertSingleAttributes.setNull(1, Types.VARCHAR);
                        }

                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(2, getCategory());
                        } else {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }

                        if (isUuidValid()) {
                            insertSingleAttributes.setString(3, getUuid());
                        } else {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }

                        // Any result other than exactly one inserted row queues an error and
                        // returns before commit, so a transaction opened here is rolled back in
                        // finally.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }

                        // m_dbId takes the ID the accessor reports for this insert; the link
                        // savers below check persistence and need this ID.
                        m_dbId = accessor.queryId();

                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Custom attributes and the cache entry are added only once the row has its
                    // ID.
                    dbSaveCustomAttributes();

                    accessor.getPersistentEntityCache().addEntity(this);

                    // The contained SwDataDefProps is saved as an entity and its row is pointed at
                    // this ID even without the associations bit. When the bit is set, the child is
                    // visited again below so that its own links are written as well.
                    dbSaveSwDataDefProps(DB_SAVE_ENTITY);

                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {

                        dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                        dbSaveType(DB_SAVE_ASSOCIATIONS);

                        dbSaveNvBlockDescriptor(DB_SAVE_ASSOCIATIONS);

                    }

                } else {

                    PreparedStatement updateSingleAttributes = accessor
                            .getPreparedStatement("NvBlockDataPrototype_updateSingleAttributes");

                    try {

                        // Parameters 1 to 3 carry the attributes and parameter 4 carries the ID of
                        // the row to update; this branch leaves the links untouched.
                        if (updateSingleAttributes == null)
                            updateSingleAttributes = accessor.createPreparedStatement("NvBlockDataPrototype_updateSingleAttributes",
                                    accessor.createUpdateRow("SWC_NvBlockDataPrototype", "ID", null,
                                            new String[] { "shortName", "category", "uuid" }));

                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(1, getShortName());
                        } else {
                            updateSingleAttributes.setNull(1, Types.VARCHAR);
                        }

                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(2, getCategory());
                        } else {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }

                        if (isUuidValid()) {
                            updateSingleAttributes.setString(3, getUuid());
                        } else {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }

                        updateSingleAttributes.setLong(4, m_dbId);

                        // An update count other than one, such as zero when the row no longer
                        // exists, queues an error and returns before commit.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_NvBlockDataPrototype"));
                            return;
                        }

                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                }

            }

            if (!hasTransaction) accessor.commitTransaction();

        } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // Rolls back only a transaction that this call opened and that is still open, which is
            // the path taken by each early return or exception between begin and commit.
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }

    }

    /**
     * Clears all three links, then deletes the custom attributes and the row, and finally removes
     * the entity from the cache and detaches it by nulling its database and setting m_dbId to -1.
     * Statement failures are queued, not thrown.
     */
    @Override
    public void dbDelete() throws TresosDBException {

        if (!dbIsPersistent()) return;

        // unsetAllType writes NULL into this row's type column before the row goes, and
        // unsetAllSwDataDefProps hands the detaching of the child to the child object.
        unsetAllSwDataDefProps();
        unsetAllType();
        unsetAllNvBlockDescriptor();
        // Clearing a descriptor already deletes this entity through dbUnsetNvBlockDescriptor.
        if (!dbIsPersistent()) return;

        dbDeleteCustomAttributes();

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final boolean hasTransaction = accessor.hasTransaction();

        try {

            if (!hasTransaction) accessor.beginTransaction();

            try {

                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("NvBlockDataPrototype_removeSingleAttributes");

                if (removeSingleAttributes == null)
                    removeSingleAttributes = accessor.createPreparedStatement("NvBlockDataPrototype_removeSingleAttributes",
                            accessor.deleteRowById("SWC_NvBlockDataPrototype", "ID"));

                removeSingleAttributes.setLong(1, m_dbId);

                // The update count is not checked here, so a missing row raises no error at this
                // step.
                accessor.executeUpdate(removeSingleAttributes);

            } catch (final TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) accessor.commitTransaction();

        } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }

        // Cache removal and detaching run regardless of the outcome of the delete statement.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;

    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Contained child; its row in CMN_SwDataDefProps stores this entity's ID in column
     * SwDataDefProps_NvBlockDataPrototype_ID.
     */
    private ISwDataDefProps m_swDataDefProps = null;
    /**
     * Referenced datatype, stored in this row's NvBlockDataPrototype_Type_ID column.
     */
    private IDatatype m_type = null;
    /**
     * Parent descriptor, returned by modelGetParent; clearing it deletes this entity's row.
     */
    private INvBlockDescriptor m_nvBlockDescriptor = null;

    /**
     * The underscore variants forward to the public setter, or load the link and return it cast to
     * the implementation class.
     */
    protected void setSwDataDefProps_(final ISwDataDefProps swDataDefProps) {
        setSwDataDefProps(swDataDefProps);
    }

    protected SwDataDefProps getSwDataDefProps_() {
        dbLoadSwDataDefProps(false);
        return (SwDataDefProps)m_swDataDefProps;
    }

    /**
     * The current child is loaded first so that the identity check compares against the stored
     * link. This method never assigns m_swDataDefProps itself: it hands the link to the child
     * side, telling the new child its owner or telling the old child it has none. Within this
     * class, the field is written only by nonRecursiveSetSwDataDefProps and the loader.
     */
    @Override
    public void setSwDataDefProps(final ISwDataDefProps swDataDefProps) throws TresosDBException {
        dbLoadSwDataDefProps(false);
        if (m_swDataDefProps == swDataDefProps) return;
        checkSetSwDataDefProps(swDataDefProps);
        if (swDataDefProps == null) {
            ((SwDataDefProps)m_swDataDefProps).nonRecursiveSetNvBlockDataPrototype(null);
        } else {
            ((SwDataDefProps)swDataDefProps).nonRecursiveSetNvBlockDataPrototype(this);
        }
    }

    /**
     * Changes only this side of the link. Setting a child writes this ID into the child's row,
     * saving the child first if it is not yet persistent. Setting null changes only the field, and
     * the short-name cache is cleared in both cases.
     */
    public void nonRecursiveSetSwDataDefProps(final ISwDataDefProps swDataDefProps) throws TresosDBException {
        dbLoadSwDataDefProps(false);
        if (m_swDataDefProps == swDataDefProps) return;
        m_swDataDefProps = swDataDefProps;
        if (m_swDataDefProps != null) {
            dbSetSwDataDefProps(m_swDataDefProps);
        }
        clearShortNameCache();
    }

    /**
     * Rules for a new child: null passes. A child that is in a database but has no parent counts
     * as a root and is refused. A child in a different database from this entity is refused. An
     * identifiable child also goes through the inherited short-name check.
     */
    private void checkSetSwDataDefProps(final ISwDataDefProps swDataDefProps) throws TresosDBException {

        if (swDataDefProps == null) return;

        final IClassEntity parent = ((IClassEntity)swDataDefProps).modelGetParent();

        if (swDataDefProps.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        if (dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null && dbGetTresosDB() != swDataDefProps.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        if (swDataDefProps instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)swDataDefProps);
        }

    }

    /**
     * Used by dbDelete to drop the child link through the normal setter.
     */
    protected void unsetAllSwDataDefProps() throws TresosDBException {
        setSwDataDefProps(null);
    }

    /**
     * Each getter and validity check loads the link first, so the first call on any instance may
     * run the class-wide query.
     */
    @Override
    public ISwDataDefProps getSwDataDefProps() throws TresosDBException {
        dbLoadSwDataDefProps(false);
        return m_swDataDefProps;
    }

    @Override
    public boolean isSwDataDefPropsValid() throws TresosDBException {
        dbLoadSwDataDefProps(false);
        return m_swDataDefProps != null;
    }

    @Override
    public boolean isSwDataDefPropsOptional() {
        return true;
    }


    private void dbSetSwDataDefProps(final ISwDataDefProps swDataDefProps) throws TresosDBException {
        dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
    }

    /**
     * Does nothing for a detached entity. Otherwise the child is saved first when it is not
     * persistent, or saved again when only links are being written, since its ID is needed. The
     * child's row then receives this entity's ID: parameter 1 is the value written and parameter 2
     * is the child ID that selects the row. Errors are queued.
     */
    private void dbSetSwDataDefProps(final ISwDataDefProps swDataDefProps, final int ref) throws TresosDBException {

        if (dbIsPersistent()) {

            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {

                if (!swDataDefProps.dbIsPersistent()) {
                    ((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);
                }

                final long otherId = swDataDefProps.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("NvBlockDataPrototype_dbSetSwDataDefProps");

                try {

                    if (query == null)
                        query = accessor.createPreparedStatement("NvBlockDataPrototype_dbSetSwDataDefProps",
                                accessor.createUpdateRow("CMN_SwDataDefProps", "ID", null,
                                        new String[] { "SwDataDefProps_NvBlockDataPrototype_ID" }));

                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);

                    dbExecuteUpdate(query);

                } catch (final SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }

        }

    }

    /**
     * Runs only while cache slot 0 is unflagged for this class, or when recurse is true. One query
     * with no bound parameter reads SwDataDefProps rows together with their owner IDs, and each
     * cached owner gets its field set. The flag is set afterwards, so later calls on any instance
     * return at once.
     */
    protected void dbLoadSwDataDefProps(final boolean recurse) {

        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 0)) {

                final List<String> dbLoadAttributesSwDataDefProps = Arrays.asList(new String[] {
                    "swCalibrationAccess",
                    "swImplPolicy",
                    "displayFormat",
                });

                PreparedStatement query = accessor.getPreparedStatement("NvBlockDataPrototype_dbLoadSwDataDefProps");

                try {

                    if (query == null)
                        query = accessor.createPreparedStatement("NvBlockDataPrototype_dbLoadSwDataDefProps",
                                accessor.createSelectRow("CMN_SwDataDefProps", "ID", null,
                                        "SwDataDefProps_NvBlockDataPrototype_ID", dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));

                    final List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<>();
                    SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);

                    // This instance starts at null and keeps no child when no row refers to it;
                    // other owners are only assigned, never reset.
                    m_swDataDefProps = null;
                    boolean isDbClassLoadNvBlockDataPrototype = false;

                    for (final Pair<Long, ISwDataDefProps> referencedId : referencedIds) {

                        final long id = referencedId.getFirst();
                        INvBlockDataPrototype other = (INvBlockDataPrototype)cache.getEntity(dbGetType(), id);

                        // An owner missing from the cache triggers at most one load of all
                        // prototypes per pass. For example, with three pairs whose owners are all
                        // uncached, the first pair loads the class and the other two only repeat
                        // the cache lookup.
                        if (other == null && !isDbClassLoadNvBlockDataPrototype) {
                            dbClassLoadNvBlockDataPrototype(m_tresosDB, false);
                            isDbClassLoadNvBlockDataPrototype = true;
                            other = (INvBlockDataPrototype)cache.getEntity(dbGetType(), id);
                        }

                        // Owners still unknown after that load fail the instanceof test and are
                        // skipped.
                        if (other instanceof NvBlockDataPrototype) {
                            ((NvBlockDataPrototype)other).m_swDataDefProps = referencedId.getLast();
                        }

                    }
                    cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                return;
                }
            }
        }

    }

    /**
     * Called by dbSave; when the entity is persistent, it passes the stored child and the refs
     * mode to dbSetSwDataDefProps.
     */
    protected void dbSaveSwDataDefProps(final int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swDataDefProps != null)
            dbSetSwDataDefProps(m_swDataDefProps, ref);
    }


    protected void setType_(final IDatatype type) {
        setType(type);
    }

    /**
     * Runs checkType, so a reference to a datatype that is no longer persistent is dropped before
     * the value is returned.
     */
    protected AbstractDatatype getType_() {
        dbLoadType(false);
        checkType();
        return (AbstractDatatype)m_type;
    }

    /**
     * The old type column is cleared through dbUnsetType before the new value is written, which
     * resets the guard flag so that dbSetType writes again. For example, setType(A) followed by
     * setType(B) writes NULL and then B's ID into the column, while setType(null) writes only
     * NULL.
     */
    @Override
    public void setType(final IDatatype type) throws TresosDBException {
        dbLoadType(false);
        if (m_type == type) return;
        checkSetType(type);
        if (m_type != null) dbUnsetType(m_type);
        m_type = type;
        if (m_type != null) dbSetType(m_type);
    }

    /**
     * Only the database rule applies here; there is no root or short-name check, unlike for the
     * child.
     */
    private void checkSetType(final IDatatype type) throws TresosDBException {

        if (type == null) return;

        if (dbGetTresosDB() != null && type.dbGetTresosDB() != null && dbGetTresosDB() != type.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

    }

    protected void unsetAllType() throws TresosDBException {
        setType(null);
    }

    /**
     * Reading can change state, because checkType may clear a reference whose target is no longer
     * persistent.
     */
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
        return m_type != null;
    }

    /**
     * Declared mandatory, yet setType does not enforce this and accepts null.
     */
    @Override
    public boolean isTypeOptional() {
        return false;
    }

    /**
     * When this entity is persistent but its datatype is not, the reference is cleared through
     * setType(null), which also writes NULL to the column if it was set.
     */
    private void checkType() throws TresosDBException {
        if (dbIsPersistent() && m_type != null && !m_type.dbIsPersistent()) {
            setType(null);
        }
    }

    private void dbSetType(final IDatatype type) throws TresosDBException {
        dbSetType(type, DB_SAVE_BOTH);
    }

    /**
     * True while this row's type column is known to hold the ID of m_type. It is set by dbSetType
     * and the class-wide loader and cleared by dbUnsetType.
     */
    private boolean m_dbIsSetType = false;

    /**
     * The referenced datatype must already be persistent; otherwise a CODE_STATE exception is
     * thrown rather than queued. When the column is already known to be set, the update is
     * skipped, so repeated dbSaveType calls do no work. Parameter 1 is the datatype ID and
     * parameter 2 is this row's ID.
     */
    private void dbSetType(final IDatatype type, final int ref) throws TresosDBException {

        if (dbIsPersistent()) {

            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {

                if (!type.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("NvBlockDataPrototype", "type", getNearestIdentifiableAsPath(), "IDatatype"));
                }

                if (!m_dbIsSetType) {

                    final long otherId = type.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("NvBlockDataPrototype_dbSetType");

                    try {

                        if (query == null)
                            query = accessor.createPreparedStatement("NvBlockDataPrototype_dbSetType",
                                    accessor.createUpdateRow("SWC_NvBlockDataPrototype", "ID", null,
                                            new String[] { "NvBlockDataPrototype_Type_ID" }));

                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);

                        dbExecuteUpdate(query);
                        m_dbIsSetType = true;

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
     * Reuses the statement stored under the setter's name and binds NULL to the column. The guard
     * flag is cleared even for a detached entity, where no update runs.
     */
    private void dbUnsetType(final IDatatype type) {

        if (dbIsPersistent() && m_dbIsSetType) {

            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {

                PreparedStatement query = accessor.getPreparedStatement("NvBlockDataPrototype_dbSetType");

                try {

                    if (query == null)
                        query = accessor.createPreparedStatement("NvBlockDataPrototype_dbSetType",
                                accessor.createUpdateRow("SWC_NvBlockDataPrototype", "ID", null,
                                        new String[] { "NvBlockDataPrototype_Type_ID" }));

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

        m_dbIsSetType = false;

    }

    /**
     * Same class-wide scheme as the child loader, using cache slot 1. A join selects the datatypes
     * that prototype rows refer to, together with the referring IDs. Each cached owner gets m_type
     * set and its guard flag raised, since the column already holds that ID.
     */
    protected void dbLoadType(final boolean recurse) {

        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 1)) {

                final List<String> dbLoadAttributesType = Arrays.asList(new String[] {
                        "shortName",
                        "category",
                        "uuid",
                        "numberOfBits",
                        "encoding_String",
                        "maxNumberOfChars",
                        "allowNaN",
                        "encoding_Enum",
                        "encoding_String"
                });

                PreparedStatement query = accessor.getPreparedStatement("NvBlockDataPrototype_dbLoadType");

                try {

                    if (query == null)
                        query = accessor.createPreparedStatement("NvBlockDataPrototype_dbLoadType",
                                accessor.createSelectIdsFromJoin("SWC_Datatype", "ID",
                                        "Datatype_Type", "SWC_NvBlockDataPrototype", "ID",
                                        "NvBlockDataPrototype_Type_ID", dbLoadAttributesType.toArray(new String[dbLoadAttributesType.size()])));

                    final List<Pair<Long, IDatatype>> referencedIds = new ArrayList<>();
                    AbstractDatatype.dbClassLoadAbstractDatatype(m_tresosDB, query, dbLoadAttributesType, recurse, referencedIds);

                    m_type = null;
                    boolean isDbClassLoadNvBlockDataPrototype = false;

                    for (final Pair<Long, IDatatype> referencedId : referencedIds) {

                        final long id = referencedId.getFirst();
                        INvBlockDataPrototype other = (INvBlockDataPrototype)cache.getEntity(dbGetType(), id);

                        if (other == null && !isDbClassLoadNvBlockDataPrototype) {
                            dbClassLoadNvBlockDataPrototype(m_tresosDB, false);
                            isDbClassLoadNvBlockDataPrototype = true;
                            other = (INvBlockDataPrototype)cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof NvBlockDataPrototype) {
                            ((NvBlockDataPrototype)other).m_type = referencedId.getLast();
                            ((NvBlockDataPrototype)other).m_dbIsSetType = true;
                        }

                    }
                    cache.setLoaded(dbGetType(), 1);
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
                return;
                }
            }
        }

    }

    /**
     * Writes the stored reference when the entity is persistent; because of the guard flag, this
     * reaches the database only when the column is not yet known to be set.
     */
    protected void dbSaveType(final int ref) throws TresosDBException {
        if (dbIsPersistent() && m_type != null)
            dbSetType(m_type, ref);
    }


    protected void setNvBlockDescriptor_(final INvBlockDescriptor nvBlockDescriptor) {
        setNvBlockDescriptor(nvBlockDescriptor);
    }

    protected NvBlockDescriptor getNvBlockDescriptor_() {
        dbLoadNvBlockDescriptor(false);
        return (NvBlockDescriptor)m_nvBlockDescriptor;
    }

    /**
     * Runs the checks, then links both sides through nonRecursiveSetNvBlockDescriptor.
     */
    @Override
    public void setNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
        dbLoadNvBlockDescriptor(false);
        if (m_nvBlockDescriptor == nvBlockDescriptor) return;
        checkSetNvBlockDescriptor(nvBlockDescriptor);
        nonRecursiveSetNvBlockDescriptor(nvBlockDescriptor);
    }

    /**
     * Keeps the descriptor's ram block and this parent link in step. The old descriptor first
     * loses its ram block. Passing null deletes this entity from the database and detaches it
     * along with its child. Passing a descriptor takes it from any other prototype that was its
     * ram block, makes this entity the ram block, and moves this entity into the descriptor's
     * database.
     */
    public void nonRecursiveSetNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
        dbLoadNvBlockDescriptor(false);
        if (m_nvBlockDescriptor == nvBlockDescriptor) return;
        final INvBlockDescriptor old = m_nvBlockDescriptor;
        if (old instanceof NvBlockDescriptor) {
            ((NvBlockDescriptor)old).nonRecursiveSetRamBlock(null);
        }
        // The field is cleared before dbUnsetNvBlockDescriptor runs, so that when dbDelete clears
        // the links again, its setNvBlockDescriptor(null) finds no descriptor and returns.
        if (nvBlockDescriptor == null) {
            m_nvBlockDescriptor = null;
            dbUnsetNvBlockDescriptor(old);
            dbSetTresosDB(null);
        }
        m_nvBlockDescriptor = nvBlockDescriptor;
        if (m_nvBlockDescriptor != null) {
            // A prototype that is currently the descriptor's ram block has its own link cleared;
            // if it still had a descriptor, the null path above also deletes it from the database.
            if (m_nvBlockDescriptor.getRamBlock() instanceof NvBlockDataPrototype) {
                ((NvBlockDataPrototype)m_nvBlockDescriptor.getRamBlock()).nonRecursiveSetNvBlockDescriptor(null);
            }
            if (m_nvBlockDescriptor instanceof NvBlockDescriptor) {
                ((NvBlockDescriptor)m_nvBlockDescriptor).nonRecursiveSetRamBlock(this);
            }
            // The entity joins the descriptor's database before the link is written, and
            // dbSetTresosDB carries the child along.
            dbSetTresosDB(m_nvBlockDescriptor.dbGetTresosDB());
            dbSetNvBlockDescriptor(m_nvBlockDescriptor);
        }
    }

    /**
     * Null passes without checks. A persistent entity without a parent counts as a root and cannot
     * be placed under a descriptor, and a descriptor in another database is refused.
     */
    private void checkSetNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {

        if (nvBlockDescriptor == null) return;

        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if (dbGetTresosDB() != null && nvBlockDescriptor.dbGetTresosDB() != null && dbGetTresosDB() != nvBlockDescriptor.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

    }

    protected void unsetAllNvBlockDescriptor() throws TresosDBException {
        setNvBlockDescriptor(null);
    }

    @Override
    public INvBlockDescriptor getNvBlockDescriptor() throws TresosDBException {
        dbLoadNvBlockDescriptor(false);
        return m_nvBlockDescriptor;
    }

    @Override
    public boolean isNvBlockDescriptorValid() throws TresosDBException {
        dbLoadNvBlockDescriptor(false);
        return m_nvBlockDescriptor != null;
    }

    @Override
    public boolean isNvBlockDescriptorOptional() {
        return false;
    }

    private void dbSetNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
        dbSetNvBlockDescriptor(nvBlockDescriptor, DB_SAVE_BOTH);
    }

    private void dbSetNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor, final int ref) throws TresosDBException {

    }

    private void dbUnsetNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor) {
        dbDelete();
    }

    /**
     * Same class-wide scheme, using cache slot 2. A join from descriptor rows to prototype rows
     * through NvBlockDataPrototype_NvBlockDescriptor_ID returns each descriptor with the ID of its
     * prototype. Each cached prototype gets its parent field set without calling the ram block
     * setters.
     */
    protected void dbLoadNvBlockDescriptor(final boolean recurse) throws TresosDBException {

        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 2)) {

                final List<String> dbLoadAttributesNvBlockDescriptor = Arrays.asList(new String[] {
                        "shortName",
                        "category",
                        "uuid"
                });

                PreparedStatement query = accessor.getPreparedStatement("NvBlockDataPrototype_dbLoadNvBlockDescriptor");

                try {

                    if (query == null)
                        query = accessor.createPreparedStatement("NvBlockDataPrototype_dbLoadNvBlockDescriptor",
                                accessor.createSelectIdsFromJoin("SWC_NvBlockDescriptor", "ID", null,
                                        "SWC_NvBlockDataPrototype", "ID", "NvBlockDataPrototype_NvBlockDescriptor_ID", dbLoadAttributesNvBlockDescriptor.toArray(new String[dbLoadAttributesNvBlockDescriptor.size()])));

                    final List<Pair<Long, INvBlockDescriptor>> referencedIds = new ArrayList<>();
                    NvBlockDescriptor.dbClassLoadNvBlockDescriptor(m_tresosDB, query, dbLoadAttributesNvBlockDescriptor, recurse, referencedIds);

                    m_nvBlockDescriptor = null;
                    boolean isDbClassLoadNvBlockDataPrototype = false;

                    for (final Pair<Long, INvBlockDescriptor> referencedId : referencedIds) {

                        final long id = referencedId.getFirst();
                        INvBlockDataPrototype other = (INvBlockDataPrototype)cache.getEntity(dbGetType(), id);

                        if (other == null && !isDbClassLoadNvBlockDataPrototype) {
                            dbClassLoadNvBlockDataPrototype(m_tresosDB, false);
                            isDbClassLoadNvBlockDataPrototype = true;
                            other = (INvBlockDataPrototype)cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof NvBlockDataPrototype) {
                            ((NvBlockDataPrototype)other).m_nvBlockDescriptor = referencedId.getLast();
                        }

                    }
                    cache.setLoaded(dbGetType(), 2);
                    clearShortNameCache();
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                return;
                }
            }
        }

    }

    protected void dbSaveNvBlockDescriptor(final int ref) throws TresosDBException {
        if (dbIsPersistent() && m_nvBlockDescriptor != null)
            dbSetNvBlockDescriptor(m_nvBlockDescriptor, ref);
    }


    /**
     * Returns the four parent interface types declared for this entity, as a new list built on
     * each call.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] {
                IARPackage.class,
                IAUTOSAR.class,
                INvBlockDescriptor.class,
                INvBlockSwComponentType.class
        });
    }

    /**
     * Only the descriptor is consulted, so an entity without one reports no parent. This result
     * also decides root status in checkSetNvBlockDescriptor and the parent database rule in
     * dbSave.
     */
    @Override
    public IClassEntity modelGetParent() {

        IClassEntity parent = (IClassEntity)getNvBlockDescriptor();

        if (parent != null) {
            return parent;
        }

        return null;

    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Returns a new detached instance with only a random UUID set.
     */
    @Override
    public IClassEntity newInstance() {
        return new NvBlockDataPrototype();
    }

    /**
     * Names the slot holding entity: "swDataDefProps" only when it is the current child, compared
     * by identity; otherwise null.
     */
    @Override
    public String modelGetName(final IClassEntity entity) {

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
     * Built lazily on first use and then shared by all instances as an unmodifiable list.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {

        if (s_modelChildNames == null) {

            final List<String> modelChildNames = Arrays.asList(new String[] {
                "swDataDefProps",
            });

            s_modelChildNames = Collections.unmodifiableList(modelChildNames);

        }

        return s_modelChildNames;

    }

    /**
     * Returns a new list holding the child when one is set; getSwDataDefProps may first load the
     * link from the database.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {

        final List<IClassEntity> results = new LinkedList<>();

        final IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
        if (swDataDefProps != null) results.add(swDataDefProps);

        return results;

    }

    /**
     * Every name-based model method switches on the string. swDataDefProps is the only child name,
     * any other name throws CODE_INVALID_TYPE, and a null name throws NullPointerException from
     * the switch itself.
     */
    @Override
    public List<IClassEntity> modelGetChilds(final String name) {

        final List<IClassEntity> results = new LinkedList<>();

        switch (name) {

        case "swDataDefProps":

            final IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
            if (swDataDefProps != null) results.add(swDataDefProps);

            return results;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    /**
     * The child's type is checked before setSwDataDefProps runs, so a wrong type throws without
     * changing anything.
     */
    @Override
    public void modelAddChild(final String name, final IClassEntity child) {

        switch (name) {

        case "swDataDefProps":
            if (!(child instanceof ISwDataDefProps)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
            setSwDataDefProps((ISwDataDefProps)child);
            return;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    /**
     * Clears the child slot after the type check without comparing child with the stored one, so
     * any SwDataDefProps argument removes the current child.
     */
    @Override
    public void modelRemoveChild(final String name, final IClassEntity child) {

        switch (name) {

        case "swDataDefProps":
            if (!(child instanceof ISwDataDefProps)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
            setSwDataDefProps(null);
            return;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    @Override
    public boolean modelIsSingleValueChild(final String name) {

        switch (name) {

        case "swDataDefProps":
            return true;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    @Override
    public boolean modelIsChildAtpSplitable(final String name) {

        switch (name) {

        case "swDataDefProps":
            return false;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    @Override
    public boolean modelIsChildOrdered(final String name) {

        switch (name) {

        case "swDataDefProps":
            return false;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    /**
     * Always throws: the only child slot is unordered, and any other name is unknown.
     */
    public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator) {

        switch (name) {

        case "swDataDefProps":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }


    /**
     * Reference names list, built lazily by modelGetReferenceNames.
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * Maps the child name to its interface type; as in the other switches, unknown names throw.
     */
    public Class<?> modelGetChildType(final String name) {

        switch (name) {

        case "swDataDefProps":
            return ISwDataDefProps.class;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    /**
     * type is the only reference name; the list is created once and then reused.
     */
    @Override
    public List<String> modelGetReferenceNames() {

        if (s_modelReferenceNames == null) {

            final List<String> modelReferenceNames = Arrays.asList(new String[] {
                "type",
            });

            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);

        }

        return s_modelReferenceNames;

    }

    /**
     * getType is called twice here, and each call runs checkType, which may clear a reference
     * whose datatype is no longer persistent.
     */
    public List<IClassEntity> modelGetReferences() {

        final List<IClassEntity> results = new LinkedList<>();

        if (getType() != null) results.add((IClassEntity)getType());

        return results;

    }

    @Override
    public List<IClassEntity> modelGetReferences(final String name) {

        final List<IClassEntity> results = new LinkedList<>();

        switch (name) {

        case "type":
            if (getType() != null) results.add((IClassEntity)getType());
            return results;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

    }

    @Override
    public boolean modelIsReferenceAtpSplitable(final String name) {

        switch (name) {

        case "type":
            return false;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

    }

    @Override
    public boolean modelIsReferenceAutosarOrig(final String name) {

        switch (name) {

        case "type":
            return true;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

    }

    @Override
    public boolean modelIsReferenceOrdered(final String name) {

        switch (name) {

        case "type":
            return false;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

    }

    /**
     * Always throws: for type because that reference is unordered, and for any other name because
     * it is unknown.
     */
    public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator) {

        switch (name) {

        case "type":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

    }

    /**
     * The type check comes before setType, so an argument that is not a datatype throws and leaves
     * the reference unchanged.
     */
    @Override
    public void modelAddReference(final String name, final IClassEntity ref) {

        switch (name) {

        case "type":
            if (!(ref instanceof IDatatype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
            setType((IDatatype)ref);
            return;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }

    }

    /**
     * ref is only type-checked; the stored reference is cleared even when ref is a different
     * datatype.
     */
    @Override
    public void modelRemoveReference(final String name, final IClassEntity ref) {

        switch (name) {

        case "type":
            if (!(ref instanceof IDatatype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
            setType(null);
            return;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }

    }

    @Override
    public boolean modelIsSingleValueReference(final String name) {

        switch (name) {

        case "type":
            return true;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }

    }


    /**
     * Attribute names list, built lazily by modelGetAttributeNames in the order shortName,
     * category, uuid.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Returns IDatatype for type; other names throw.
     */
    public Class<?> modelGetReferenceType(final String name) {

        switch (name) {

        case "type":
            return IDatatype.class;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }

    }

    @Override
    public List<String> modelGetAttributeNames() {

        if (s_modelAttributeNames == null) {

            final List<String> modelAttributeNames = Arrays.asList(new String[] {

                "shortName",

                "category",

                "uuid",

            });

            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);

        }

        return s_modelAttributeNames;

    }

    /**
     * Returns an empty list for an invalid attribute and a one-element list otherwise.
     */
    @Override
    public List<Object> modelGetAttribute(final String name) {

        final List<Object> results = new LinkedList<>();

        switch (name) {

        case "shortName":

            if (isShortNameValid()) results.add(getShortName());
            break;

        case "category":

            if (isCategoryValid()) results.add(getCategory());
            break;

        case "uuid":

            if (isUuidValid()) results.add(getUuid());
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;

    }

    /**
     * Values follow the order shortName, category, uuid, but invalid ones are left out, so
     * positions shift. For example, with category invalid the list is [shortName, uuid].
     */
    public List<Object> modelGetAttributes() {

        final List<Object> results = new LinkedList<>();

        if (isShortNameValid()) results.add(getShortName());

        if (isCategoryValid()) results.add(getCategory());

        if (isUuidValid()) results.add(getUuid());

        return results;

    }

    /**
     * value is cast to String, so any other type throws ClassCastException; names other than the
     * three attributes throw CODE_INVALID_TYPE.
     */
    @Override
    public void modelAddAttribute(final String name, final Object value) {

        switch (name) {

        case "shortName":
            setShortName((String)value);
            break;

        case "category":
            setCategory((String)value);
            break;

        case "uuid":
            setUuid((String)value);
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return;

    }

    /**
     * value is ignored: the named attribute is marked invalid whatever was passed.
     */
    @Override
    public void modelRemoveAttribute(final String name, final Object value) {

        switch (name) {

        case "shortName":
            setShortNameInvalid();
            break;

        case "category":
            setCategoryInvalid();
            break;

        case "uuid":
            setUuidInvalid();
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return;

    }

    @Override
    public boolean modelIsSingleValueAttribute(final String name) {

        switch (name) {

        case "shortName":
            return true;

        case "category":
            return true;

        case "uuid":
            return true;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

    }

    /**
     * All three attributes are strings; other names throw.
     */
    public Class<?> modelGetAttributeType(final String name) {

        switch (name) {

        case "shortName":
            return String.class;

        case "category":
            return String.class;

        case "uuid":
            return String.class;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

    }


    /**
     * No checks run. A not-supported status is added when status is non-null, and verifier and
     * recursive are not used.
     */
    @Override
    public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {

        if (status != null) status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(NvBlockDataPrototype.class.getCanonicalName()));

    }

    /**
     * Looks up custom attribute definitions in the registry by the factory's model type and the
     * fixed entity name NvBlockDataPrototype.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NvBlockDataPrototype");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NvBlockDataPrototype", attributeName);
    }

}
