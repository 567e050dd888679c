/*
 * Persists a generic Ethernet frame as one row of the SYS2_Frame table, whose Frame_Type column
 * holds a discriminator telling this frame kind apart from others stored in the same table. The
 * static loaders run a prepared statement under the accessor's lock, turn each row into an
 * instance that is either reused from the persistent-entity cache or built by reflection, and can
 * then load referenced entities. dbLoad fills four single-valued attributes from a row, dbSave
 * inserts or updates that row inside a transaction it opens only when none is active, and dbDelete
 * unsets associations before removing the row. The model methods expose the same data by name: one
 * child kind, pduToFrameMapping, no association references, and the attributes frameLength,
 * category, uuid and shortName.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IGenericEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Declares no fields; the database handle, row id, load flag and attribute values it reads and
 * writes are all inherited state, and a row id below zero means the entity has not been saved yet.
 */
public class GenericEthernetFrame extends AbstractEthernetFrame implements IPersistentEntity, IIdentifiableClassEntity, IGenericEthernetFrame, IConstants, IModelElementNames {
    /**
     * Used by newInstance; the blank entity gets a fresh random UUID but no short name.
     */
    protected GenericEthernetFrame() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * The short name is checked with Assert.assertNotEmpty before anything is stored, and every
     * entity built this way also gets its own random UUID.
     */
    public GenericEthernetFrame(final String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        return IGenericEthernetFrame.class;
    }

    /**
     * Computed once from the factory's type name for this class; dbLoad compares it with column 2
     * of a row, and every insert and update writes it as parameter 1.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(GenericEthernetFrame.class);

    /**
     * The reflective loader calls this constructor when it has no attribute list. It loads
     * straight away through dbLoad, which runs its own query for this id.
     */
    @Deprecated
    public GenericEthernetFrame(final TresosDB tresosDB, final long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * The reflective loader calls this constructor when it has an attribute list. It fills the
     * instance from the current row of a result set the caller has already advanced, so no second
     * query runs.
     */
    @Deprecated
    public GenericEthernetFrame(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(final TresosDB tresosDB) {
        // Rebinding to the database the entity already uses is a no-op, so the superclass work
        // runs only on a real change.
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * The named statement is reused from the accessor and built from SYS2_Frame's ID and
     * Frame_Type columns only on first use. No attribute list is passed on, so each instance
     * created queries its own attributes through the two-argument constructor.
     */
    public static LinkedHashSet<IGenericEthernetFrame> dbClassLoadGenericEthernetFrame(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
        PreparedStatement selectIds;
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        selectIds = accessor.getPreparedStatement("GenericEthernetFrame_selectIds");
        if (null == selectIds) {
            selectIds = accessor.createPreparedStatement("GenericEthernetFrame_selectIds", accessor.createSelectIds("SYS2_Frame", "ID", "Frame_Type", null));
        }
        return dbClassLoadGenericEthernetFrame(tresosDB, selectIds, null, recurse);
    }

    /**
     * Unlike the all-rows loader, this builds a fresh prepared statement under its name on every
     * call rather than looking up a cached one.
     */
    public static IGenericEthernetFrame dbClassLoadGenericEthernetFrame(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
        PreparedStatement selectClassById;
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        selectClassById = accessor.createPreparedStatement("GenericEthernetFrame_selectClassById", accessor.createSelectRowById("SYS2_Frame", "ID", "Frame_Type", null));
        try {
            // The id fills the statement's only placeholder. An SQL error here is queued on the
            // database and reported as null rather than thrown.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IGenericEthernetFrame> result;
        result = dbClassLoadGenericEthernetFrame(tresosDB, selectClassById, null, recurse);
        // An empty set, because no row has this id or the row's type is not a generic Ethernet
        // frame, gives null.
        return ((result != null) && (result.size() > 0)) ? result.iterator().next() : null;
    }

    public static LinkedHashSet<IGenericEthernetFrame> dbClassLoadGenericEthernetFrame(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
        return dbClassLoadGenericEthernetFrame(tresosDB, statement, attributes, recurse, null);
    }
    /**
     * Iterates the result while holding the accessor's monitor, so rows are read without other
     * threads using the same accessor, and recursive loading runs only after the lock is released.
     * Query and SQL errors are queued on the database and the frames collected so far are
     * returned, so a normal return never gives null. A LinkedHashSet keeps row order and drops a
     * cached instance that comes back twice.
     */
    public static LinkedHashSet<IGenericEthernetFrame> dbClassLoadGenericEthernetFrame(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IGenericEthernetFrame>> referingIds) {
        LinkedHashSet<IGenericEthernetFrame> classes = new LinkedHashSet<IGenericEthernetFrame>();
        try {
            int columns;
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) return classes;
                // With referring ids requested, the last column of each row is read as the
                // referring entity's id. For example, a row of ID, Frame_Type and an owner column
                // has three columns, so getLong(3) is used. A value of -1 marks the case where
                // nothing is collected.
                columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IGenericEthernetFrame o = dbClassLoadCreateClassGenericEthernetFrame(tresosDB, result, attributes);
                    // Rows whose discriminator resolves to a class that is not a generic Ethernet
                    // frame come back null and are skipped without an error.
                    if (o == null) continue;
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IGenericEthernetFrame>(Long.valueOf(result.getLong(columns)), o));
                    }
                }
                result.close();
                result = null;
            }
            // Referenced entities are loaded only after every row has been read and the result set
            // closed, so their own queries do not interleave with this iteration.
            if (recurse) {
                for (IGenericEthernetFrame o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    public static LinkedHashMap<String, IGenericEthernetFrame> dbClassLoadIdentifiableGenericEthernetFrame(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
        return dbClassLoadIdentifiableGenericEthernetFrame(tresosDB, statement, attributes, recurse, null);
    }
    /**
     * Same loading path as the set variant, but keyed by short name in insertion order. A later
     * row with the same short name replaces the earlier map entry, while its referring-id pair is
     * still appended to the list.
     */
    public static LinkedHashMap<String, IGenericEthernetFrame> dbClassLoadIdentifiableGenericEthernetFrame(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IGenericEthernetFrame>> referingIds) {
        LinkedHashMap<String, IGenericEthernetFrame> classes = new LinkedHashMap<String, IGenericEthernetFrame>();
        try {
            int columns;
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) return classes;
                // The last column holds the referring id, exactly as in the set variant.
                columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IGenericEthernetFrame o = dbClassLoadCreateClassGenericEthernetFrame(tresosDB, result, attributes);
                    if (o == null) continue;
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IGenericEthernetFrame>(Long.valueOf(result.getLong(columns)), o));
                    }
                }
                result.close();
                result = null;
            }
            // Referenced entities are loaded once per distinct short name, after the lock is
            // released.
            if (recurse) {
                for (IGenericEthernetFrame o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Reads column 1 as the row id and column 2 as the discriminator. It returns null for a type
     * mismatch or an SQL error, and throws IllegalStateException when reflection fails.
     */
    private static IGenericEthernetFrame dbClassLoadCreateClassGenericEthernetFrame(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
        try {
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // The factory maps the discriminator string to a class. This may be a subclass, which
            // is then instantiated instead of this class.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if ((type == null) || !IGenericEthernetFrame.class.isAssignableFrom(type)) return null;
            // The cache is keyed by AbstractFrame and the id, so a row already loaded under any
            // frame type yields the same shared instance instead of a duplicate.
            IGenericEthernetFrame o  = (IGenericEthernetFrame) accessor.getPersistentEntityCache().getEntity(AbstractFrame.class, id);
            if (o == null) {
                try {
                    // Without attributes the subclass constructor queries its own row. With
                    // attributes it reads from the current row, so the result set must still be
                    // positioned there.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IGenericEthernetFrame) c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IGenericEthernetFrame) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Newly built instances are cached right away so later loads of the same id
                    // reuse them.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    // Any reflection failure, such as a missing constructor or an exception thrown
                    // inside it, becomes an unchecked IllegalStateException naming the class.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }
    /**
     * Returns false after queueing an error for SQL failures or a type mismatch, and returns false
     * without an error when no row matches. It throws only when the id or database is unset.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both checks run before anything is touched, so an entity that was never saved or was
        // detached cannot be loaded.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either argument is missing, both are replaced: this method runs its own query and
            // uses its own attribute order.
            if ((result == null) || (attributes == null)) {
                ownQuery = true;
                PreparedStatement stmnt;
                stmnt = accessor.getPreparedStatement("GenericEthernetFrame_selectClassSingleAttributes");
                // This order fixes the column layout after ID and Frame_Type: frameLength is
                // column 3, category 4, uuid 5 and shortName 6.
                String attrs[] = {"frameLength", "category", "uuid", "shortName"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("GenericEthernetFrame_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_Frame", "ID", "Frame_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // The query's result is advanced to its first row here. A caller-supplied
                    // result is expected to be positioned already.
                    if ((result == null) || !result.next()) return false;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                String discriminator = result.getString(2);
                // Guards against a row that belongs to another frame type, for example one whose
                // id was passed to the wrong class.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // Set while the setters run, so any dbSave reached during loading returns at once
                // without writing the values back. The finally block clears it again.
                m_dbLoop = true;
                int idx;
                // Attribute positions are offset by three because columns start at 1 and columns 1
                // and 2 are ID and Frame_Type. For example, uuid at list index 2 maps to column 5.
                idx = attributes.indexOf("frameLength") + 3;
                // When the column's reported SQL type is NULL, the attribute is marked invalid
                // instead of being set.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setFrameLength(result.getLong(idx));
                } else {
                    setFrameLengthInvalid();
                }

                idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }

                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }

                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }


                // Only a result set this method opened itself is closed. A caller's result set
                // stays open for its own iteration.
                if (ownQuery) {
                    result.close();
                    result = null;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            // Reached only after every attribute was applied without an SQL error.
            m_customAttributes = null;
        }
        return true;
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads the PDU-to-frame mappings and the owning package, passing false to each.
        dbLoadPduToFrameMapping(false);
        dbLoadARPackage(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // Does nothing for an entity that is not attached to a database or has never been saved;
        // saving a new entity needs the overload that names a database.
        if ((m_tresosDB != null) && (m_dbId >= 0)) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }
    @Override
    public void dbSave(final TresosDB tresosDB) throws TresosDBException {
        // Saves the row and its associations together.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    @Override
    public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
        // Any save that happens while dbLoad is applying column values is ignored.
        if (m_dbLoop) return;
        // A persistent entity cannot be moved to a different database through save.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        // refs must contain at least one bit of DB_SAVE_BOTH, either entity or associations.
        if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        // A persistent entity passed a database is treated as already saved unless only
        // associations were requested.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) return;
        // A null argument falls back to the bound database, and a non-null one binds the entity to
        // it for the steps below.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        }
        else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent package must live in the same database, otherwise the saved row would be
        // attached to an element the database does not hold.
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != m_tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Begins and commits a transaction only when none is active, so a caller's enclosing
        // transaction controls the commit.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // Association-only saves need an existing row id, because associations refer to it.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                dbSavePduToFrameMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                PreparedStatement insertSingleAttributes;
                insertSingleAttributes = accessor.getPreparedStatement("GenericEthernetFrame_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("GenericEthernetFrame_insertSingleAttributes", accessor.createInsertRow("SYS2_Frame", "Frame_Type",new String[]{"frameLength", "category", "uuid", "shortName"}));
                    }
                    // Parameter 1 is the discriminator and parameters 2 to 5 follow the attribute
                    // order. An invalid attribute is written as SQL NULL, with INTEGER as the type
                    // for frameLength and VARCHAR for the strings.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isFrameLengthValid()) {
                        insertSingleAttributes.setLong(1+1, getFrameLength());
                    } else {
                        insertSingleAttributes.setNull(1+1, java.sql.Types.INTEGER);
                    }
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(1+2, getCategory());
                    } else {
                        insertSingleAttributes.setNull(1+2, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(1+3, getUuid());
                    } else {
                        insertSingleAttributes.setNull(1+3, java.sql.Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(1+4, getShortName());
                    } else {
                        insertSingleAttributes.setNull(1+4, java.sql.Types.VARCHAR);
                    }
                    // Any update count other than one queues an error and returns. The finally
                    // block then rolls back a transaction this call opened.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated id is read back from the accessor and marks the entity as
                    // persistent from here on.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // These steps need the new id, so they run only after it is assigned: custom
                // attributes, the cache entry, and the mapping entities themselves, and then their
                // associations when refs asks for them.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                dbSavePduToFrameMapping(DB_SAVE_ENTITY);
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSavePduToFrameMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                }
            } else {  // m_dbId >= 0
                // The row already exists, so its columns are overwritten in place using the same
                // parameter layout as the insert.
                PreparedStatement updateSingleAttributes;
                updateSingleAttributes = accessor.getPreparedStatement("GenericEthernetFrame_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("GenericEthernetFrame_updateSingleAttributes", accessor.createUpdateRow("SYS2_Frame", "ID","Frame_Type",  new String[]{"frameLength", "category", "uuid", "shortName"}));
                    }
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isFrameLengthValid()) {
                        updateSingleAttributes.setLong(1+1, getFrameLength());
                    } else {
                        updateSingleAttributes.setNull(1+1, java.sql.Types.INTEGER);
                    }
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(1+2, getCategory());
                    } else {
                        updateSingleAttributes.setNull(1+2, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(1+3, getUuid());
                    } else {
                        updateSingleAttributes.setNull(1+3, java.sql.Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(1+4, getShortName());
                    } else {
                        updateSingleAttributes.setNull(1+4, java.sql.Types.VARCHAR);
                    }
                    // Parameter 6 is the row id that selects the row to update.
                    updateSingleAttributes.setLong(1+5, m_dbId);

                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_Frame"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // The commit is reached only when no step returned early.
            if (!hasTransaction){
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // If this call opened the transaction and it is still open, an early return or an SQL
            // error left it uncommitted, so it is rolled back.
            if ((!hasTransaction) && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }
    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting an entity that was never saved does nothing.
        if (!dbIsPersistent()) return;
        // Associations are unset before the row is removed.
        unsetAllPduToFrameMapping();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // Custom attributes are deleted before the frame row and outside the transaction opened
        // below.
        dbDeleteCustomAttributes();
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes;
                removeSingleAttributes = accessor.getPreparedStatement("GenericEthernetFrame_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("GenericEthernetFrame_removeSingleAttributes", accessor.deleteRowById("SYS2_Frame", "ID"));
                }
                // The row id is the only parameter of the delete statement.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            // As in dbSave, only a transaction opened here is committed, and the finally block
            // rolls it back if an SQL error left it open.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if ((!hasTransaction) && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // These steps run after the transaction whatever its outcome. They leave the entity
        // detached with id -1, the state dbSave treats as needing an insert.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1L;
    }
    @Override
    public ITresosDBFactory dbGetFactory() {
        // Always the shared factory singleton, independent of the bound database.
        return TresosDBFactory.getInstance();
    }

    /**
     * Lists the parent kinds this entity type is declared to accept.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class );
    }
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        parent = (IClassEntity) getARPackage();
        if (parent != null) return parent;
        return null;
    }
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }
    @Override
    public IClassEntity newInstance() {
        // A blank entity from the protected constructor, with a new UUID and no database binding.
        return new GenericEthernetFrame();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Names a mapping child only when that mapping's parent is this frame. Any other entity
        // yields null.
        if ((entity instanceof IPduToFrameMapping) && (entity.modelGetParent() == this))
            return "pduToFrameMapping";
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Built on first use and then shared as an unmodifiable list.
     */
    private static List<String> s_modelChildNames = null;
    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList("pduToFrameMapping");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // A new list is returned on every call, so callers may change it without affecting the
        // mappings.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getPduToFrameMappings_().values());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(final String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "pduToFrameMapping":
                results.addAll(getPduToFrameMappings_().values());
                return results;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelAddChild(final String name, final IClassEntity child) {
        switch (name) {
            case "pduToFrameMapping":
                if (child instanceof IPduToFrameMapping)
                    addPduToFrameMapping((IPduToFrameMapping)child);
                else
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPduToFrameMapping.class.getSimpleName());
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(final String name, final IClassEntity child) {
        switch (name) {
            case "pduToFrameMapping":
                if (child instanceof IPduToFrameMapping)
                    removePduToFrameMapping((IPduToFrameMapping)child);
                else
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPduToFrameMapping.class.getSimpleName());
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(final String name) {
        switch (name) {
            case "pduToFrameMapping":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(final String name) {
        switch (name) {
            case "pduToFrameMapping":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(final String name) {
        switch (name) {
            case "pduToFrameMapping":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        
    }

    /**
     * Gives the interface type, not this package's implementation class.
     */
    public Class<?> modelGetChildType(final String name) {
        switch (name) {
            case "pduToFrameMapping":
                return IPduToFrameMapping.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }
    /**
     * Always a new empty list.
     */
    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }
    @Override
    public List<IClassEntity> modelGetReferences(final String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }
    @Override
    public boolean modelIsReferenceAtpSplitable(final String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "  + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(final String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "   + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(final String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "   + name);
        }
    }
    @Override
    public void modelAddReference(final String name, final IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
        
    }
    @Override
    public void modelRemoveReference(final String name, final IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(final String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
        
    }

    /**
     * Built lazily like the child names and used only by modelGetAttributeNames.
     */
    private static List<String> s_modelAttributeNames = null;
    public Class<?> modelGetReferenceType(final String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        // The order matches the columns read by dbLoad and written by dbSave.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList("frameLength", "category", "uuid", "shortName" );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(final String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "frameLength":
                if (isFrameLengthValid()) results.add(Long.valueOf(getFrameLength()));
                break;
            case "category":
                if (isCategoryValid()) results.add(getCategory());
                break;
            case "uuid":
                if (isUuidValid()) results.add(getUuid());
                break;
            case "shortName":
                if (isShortNameValid()) results.add(getShortName());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Positional list that leaves out invalid attributes, so positions shift. For example, with
     * only category invalid, the result is frameLength, uuid, shortName.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (isFrameLengthValid()) results.add(Long.valueOf(getFrameLength()));
        if (isCategoryValid()) results.add(getCategory());
        if (isUuidValid()) results.add(getUuid());
        if (isShortNameValid()) results.add(getShortName());
        return results;
    }


    @Override
    public void modelAddAttribute(final String name, final Object value) {
        switch (name) {
            case "frameLength":
                setFrameLength(((Long)value));
                break;
            case "category":
                setCategory(((String)value));
                break;
            case "uuid":
                setUuid(((String)value));
                break;
            case "shortName":
                setShortName(((String)value));
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        } 
    }

    @Override
    public void modelRemoveAttribute(final String name, final Object value) {
        switch (name) {
            case "frameLength":
                setFrameLengthInvalid();
                break;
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

    @Override
    public boolean modelIsSingleValueAttribute(final String name) {
        switch (name) {
            case "frameLength":
                return true;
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
     * frameLength is reported as primitive long, although modelGetAttribute and modelAddAttribute
     * handle it boxed as a Long.
     */
    public Class<?> modelGetAttributeType(final String name) {
        switch (name) {
            case "frameLength":
                return long.class;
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

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyGenericEthernetFrame(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.GenericEthernetFrame"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.GenericEthernetFrame"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "GenericEthernetFrame");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "GenericEthernetFrame", attributeName);
    }
}
