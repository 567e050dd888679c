/*
 * Stores one long value named "relative" as a row of the shared SYS_TimeRangeTypeTolerance table
 * and exposes it through a generic name-based model API. Each row carries a type column whose
 * value must equal this class's discriminator. The static loaders run a select, resolve each row's
 * discriminator to a class, and either reuse a cached instance or build one by reflection, which
 * then loads its own columns. Once an entity is persistent, the setters write through immediately
 * via dbSave, which inserts or updates the row inside a transaction. dbDelete detaches the parent
 * time range, removes the row, and resets the id.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.IRelativeTolerance;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.IRequestControlledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeFalseTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class RelativeTolerance extends AbstractTimeRangeTypeTolerance implements IPersistentEntity, IRelativeTolerance,
        IConstants, IModelElementNames {
    /**
     * Bit 0x1 records whether m_relative holds a value. When the bit is clear, saving writes SQL
     * NULL and the model getters return an empty list.
     */
    private long m_validMask = 0;

    /**
     * Creates a detached instance that is not loaded from any database; newInstance uses this
     * form.
     */
    public RelativeTolerance() {
        super();
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        return IRelativeTolerance.class;
    }

    /**
     * Type string obtained from the factory for this class. Saves write it into the type column,
     * and dbLoad compares it with column 2 of the row it reads.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(RelativeTolerance.class);
    /**
     * Raw value, meaningful only while bit 0x1 of m_validMask is set.
     */
    protected long m_relative;

    /**
     * The loader calls this form by reflection when it has no attribute list. It loads the row at
     * once, so dbLoad throws if id is negative or tresosDB is null.
     */
    @Deprecated
    public RelativeTolerance(TresosDB tresosDB, long id) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reflective form used when the caller already has a result row positioned on this entity;
     * dbLoad reads the columns from that row instead of querying again.
     */
    @Deprecated
    public RelativeTolerance(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Rebinding to the database the entity already uses returns early and skips the superclass
     * work.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Load all instances
     * 
     * @param tresosDB TresosDB
     * @return list of objects or empty list
     * @throws TresosDBException
     */
    public static LinkedHashSet<IRelativeTolerance> dbClassLoadRelativeTolerance(TresosDB tresosDB, boolean recurse)
            throws TresosDBException {
        // The prepared statement is cached in the accessor under its name and created only on
        // first use. Because attributes is passed as null, each row found is built through the
        // (TresosDB, long) constructor, which runs its own select.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("RelativeTolerance_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("RelativeTolerance_selectIds", accessor.createSelectIds(
                    "SYS_TimeRangeTypeTolerance", "ID", "TimeRangeTypeTolerance_Type", null));
        }
        return dbClassLoadRelativeTolerance(tresosDB, selectIds, null, recurse);
    }

    /**
     * Load a single instance by id
     * 
     * @param tresosDB TresosDB
     * @param id Object to load
     * @return loaded object or null
     * @throws TresosDBException
     */
    public static IRelativeTolerance dbClassLoadRelativeTolerance(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the all-instances loader, this creates the statement on every call instead of
        // looking it up with getPreparedStatement first.
        PreparedStatement selectClassById = accessor.createPreparedStatement("RelativeTolerance_selectClassById",
                accessor.createSelectRowById("SYS_TimeRangeTypeTolerance", "ID",
                        "TimeRangeTypeTolerance_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IRelativeTolerance> loadedClasses = dbClassLoadRelativeTolerance(tresosDB, selectClassById, null,
                recurse);
        // Returns the first instance in the result set, or null when the query failed or matched
        // no row.
        return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IRelativeTolerance> dbClassLoadRelativeTolerance(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadRelativeTolerance(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashSet<IRelativeTolerance> dbClassLoadRelativeTolerance(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IRelativeTolerance>> referingIds) {
        // The LinkedHashSet keeps query order and holds a cached instance only once, even if the
        // query returns it more than once.
        LinkedHashSet<IRelativeTolerance> classes = new LinkedHashSet<IRelativeTolerance>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holds the accessor's lock while the shared statement is executed and its result is
            // iterated, so other users of the same statement cannot reset it mid-read.
            synchronized (accessor) {
                // use synchronized because we are accessing the PStmnt directly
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
                // When referingIds is supplied, the referring id is read from the last column:
                // with 4 columns, getLong(4) is paired with the instance built from that row.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IRelativeTolerance o = dbClassLoadCreateClassRelativeTolerance(tresosDB,
                            result, attributes);
                    // A row whose discriminator does not map to a class implementing
                    // IRelativeTolerance yields null and is skipped.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IRelativeTolerance>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Associations are loaded only after the result is closed and the lock is released,
            // because dbLoadReferenced may run further queries.
            if (recurse) {
                for (IRelativeTolerance o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    private static IRelativeTolerance dbClassLoadCreateClassRelativeTolerance(TresosDB tresosDB, ResultSet result,
            List<String> attributes) throws TresosDBException {
        try {
            // The row layout puts the id in column 1 and the discriminator in column 2; dbLoad
            // relies on the same layout.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // The discriminator may name a subclass, so the concrete type comes from the factory
            // rather than being fixed to this class.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if ((type == null) || (!IRelativeTolerance.class.isAssignableFrom(type))) {
                return null;
            }
            // The cache is keyed by AbstractTimeRangeTypeTolerance and id, so an id already loaded
            // returns the existing object and keeps one instance per row.
            IRelativeTolerance o = (IRelativeTolerance) accessor.getPersistentEntityCache()
                    .getEntity(AbstractTimeRangeTypeTolerance.class, id);
            if (o != null) {
                return o;
            }
            // The reflected constructors must exist with exactly these parameter lists, which is
            // why the public (TresosDB, long) and (TresosDB, long, ResultSet, List) constructors
            // are kept.
            try {
                Constructor<?> c = null;
                if (attributes == null) {
                    c = type.getConstructor(TresosDB.class, Long.TYPE);
                    o = (IRelativeTolerance) c.newInstance(tresosDB, id);
                } else {
                    c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                    o = (IRelativeTolerance) c.newInstance(tresosDB, id, result, attributes);
                }
                // Registering the new object lets later loads of the same id reuse it through the
                // cache lookup above.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            } catch (Exception e) {
                // Reflection failures, including a TresosDBException thrown inside the
                // constructor, surface as an unchecked IllegalStateException naming the type.
                throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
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
     * Fills m_relative and its valid bit from the database and returns false on any failure, with
     * the error queued on the database. Both m_dbId and m_tresosDB must be set first.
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
            // use synchronized because we use shared statements
            boolean ownQuery = false;
            // If either the result or the attribute list is missing, a private select for only
            // "relative" is run by this entity's id and its result is used instead.
            if ((result == null) || (attributes == null)) {
                ownQuery = true;
                PreparedStatement stmnt = accessor
                        .getPreparedStatement("RelativeTolerance_selectClassSingleAttributes");
                String[] attrs = new String[] {"relative"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("RelativeTolerance_selectClassSingleAttributes",
                                accessor.createSelectRowById("SYS_TimeRangeTypeTolerance", "ID",
                                        "TimeRangeTypeTolerance_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // An absent row returns false and leaves the fields unchanged.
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
                // A row of another tolerance subtype has a different discriminator; it is rejected
                // with INVALID_TYPE instead of being read into this object.
                String discriminator = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // Setting m_dbLoop makes the dbSave inside setRelative return at once, so loading
                // does not write the row back.
                m_dbLoop = true;
                // load of relative
                int idx = attributes.indexOf("relative") + 3;
                // If the column's reported type is Types.NULL, the attribute is marked invalid;
                // otherwise its long value is read.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setRelative(result.getLong(idx));
                } else {
                    setRelativeInvalid();
                }
                // Only a result opened here is closed; a result supplied by the caller stays open
                // so the caller can keep iterating.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // The flag is reset even when reading fails, otherwise later setters would never
                // save.
                m_dbLoop = false;
            }
            // After a successful load, m_customAttributes is reset to null.
            m_customAttributes = null;
        }
        return true;
    }

    /**
     * The only association is the parent time range; loading it sets what modelGetParent returns.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // load associations for m_tresosDB && m_dbId
        dbLoadTimeRangeType(false);
    }

    /**
     * Entities with no database or no id are not saved, so setters on a detached object change
     * only memory.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if ((m_tresosDB == null) || (m_dbId < 0)) {
            // we have currently no tresosdb set or are not saved
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * refs is a bit mask. DB_SAVE_ASSOCIATIONS alone saves only associations; any other set bit
     * within DB_SAVE_BOTH writes the row, and the association bit adds associations after an
     * insert.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Writes are suppressed while dbLoad is filling fields.
        if (m_dbLoop) {
            return;
        }
        // An entity that is already saved cannot be moved to a different database.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // If an explicit database is given for an entity that is already persistent, only the
        // associations-only mode continues; anything else is a no-op.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument means the current database; otherwise the entity is bound to the one
        // given.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // A parent that is set must live in the same database, or the save is refused.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null) {
            if (parentEntity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened and committed here only when none is active, so inside a
        // caller's transaction the changes commit or roll back with the caller's.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // Saving associations alone needs an existing row for them to point at.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveTimeRangeType(DB_SAVE_ASSOCIATIONS);
            } else {
                // Insert path: parameter 1 is the discriminator and parameter 2 is the value or
                // NULL. The new id comes from queryId after exactly one row is inserted; then
                // custom attributes and the cache entry are added.
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor
                            .getPreparedStatement("RelativeTolerance_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement(
                                    "RelativeTolerance_insertSingleAttributes", accessor.createInsertRow(
                                            "SYS_TimeRangeTypeTolerance",
                                            "TimeRangeTypeTolerance_Type", new String[] {"relative"}));
                        }
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isRelativeValid()) {
                            insertSingleAttributes.setLong(2, getRelative());
                        } else {
                            // A cleared value is stored as SQL NULL, which dbLoad reads back as
                            // invalid.
                            insertSingleAttributes.setNull(2, Types.INTEGER);
                        }
                        // On failure this returns without committing, and the finally block rolls
                        // back the transaction this method opened.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus
                                    .FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveTimeRangeType(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // Update path: parameter 3 is the id and only the scalar column is rewritten;
                    // associations are not touched in this branch.
                    PreparedStatement updateSingleAttributes = accessor
                            .getPreparedStatement("RelativeTolerance_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement(
                                    "RelativeTolerance_updateSingleAttributes",
                                    accessor.createUpdateRow("SYS_TimeRangeTypeTolerance", "ID",
                                            "TimeRangeTypeTolerance_Type", new String[] {"relative"}));
                        }
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isRelativeValid()) {
                            updateSingleAttributes.setLong(2, getRelative());
                        } else {
                            updateSingleAttributes.setNull(2, Types.INTEGER);
                        }
                        updateSingleAttributes.setLong(3, m_dbId);
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus
                                    .FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_TimeRangeTypeTolerance"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // If this method opened the transaction and it is still open because of an early
            // return or an exception, it is rolled back. After a commit nothing is open, so
            // nothing happens.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Removes the row and detaches this object. Database errors are queued, not thrown, and the
     * object is always dropped from the cache and given id -1 afterwards.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        // The parent link is cleared before the row is removed.
        unsetAllTimeRangeType();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are deleted before the row that owns them.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("RelativeTolerance_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "RelativeTolerance_removeSingleAttributes",
                            accessor.deleteRowById("SYS_TimeRangeTypeTolerance", "ID"));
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
        // Cache removal and reset happen whatever the delete outcome, so the object afterwards
        // reports that it is not persistent.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Sets the valid bit and then writes through via dbSave. This does nothing for a detached
     * entity and is suppressed during dbLoad.
     */
    @Override
    public synchronized void setRelative(long relative) throws TresosDBException {
        m_relative = relative;
        m_validMask |= 0x1;
        dbSave();
    }

    @Override
    public synchronized long getRelative() {
        return m_relative;
    }

    @Override
    public synchronized boolean isRelativeValid() {
        return (m_validMask & 0x1) == 0x1;
    }

    /**
     * Always false, so the attribute counts as required.
     */
    @Override
    public synchronized boolean isRelativeOptional() {
        return false;
    }

    /**
     * Only the valid bit is cleared; the old number stays in m_relative but is ignored and saved
     * as NULL.
     */
    @Override
    public synchronized void setRelativeInvalid() throws TresosDBException {
        m_validMask &= ~0x1;
        dbSave();
    }

    /**
     * Element types that may appear above this entity in the model.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, ICyclicTiming.class,
                IEventControlledTiming.class, IIPduTiming.class, IIPduTriggering.class, IISignalTriggering.class,
                IPhysicalChannel.class, IRequestControlledTiming.class, ISignalIPdu.class, ITimeRangeType.class,
                ITransmissionModeDeclaration.class, ITransmissionModeFalseTiming.class);
    }

    /**
     * The parent is only the TimeRangeType association; it is null when unset or not yet loaded.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        parent = (IClassEntity) getTimeRangeType();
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
        return new RelativeTolerance();
    }

    /**
     * This entity has no name, so null is returned for any argument.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    public boolean modelAcceptsChilds() {
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    /**
     * This type has no children, so every child operation below rejects every name.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * There are no references either; the reference lists are empty and every name-based reference
     * query throws.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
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

    // --------------- Meta model attributes -----------------------------

    private static List<String> s_modelAttributeNames = null;

    /**
     * Built lazily and shared by all instances as an unmodifiable list with the single entry
     * "relative".
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] {"relative"});
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns a list with one element when the value is set and an empty list when it is invalid.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
        case "relative":
            if (isRelativeValid()) {
                results.add(getRelative());
            }
            return results;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Same rule as modelGetAttribute, applied to the only attribute.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (isRelativeValid()) {
            results.add(getRelative());
        }
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "relative":
            // The value must be a Long: null fails on unboxing with a NullPointerException, and
            // other types fail the cast.
            setRelative((Long) value);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "relative":
            // The value argument is ignored; removal simply marks the attribute invalid and saves.
            setRelativeInvalid();
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "relative":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Reports the primitive long type, matching setRelative and getRelative.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "relative":
            return long.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * No checks run; when a status is given, it only records that verification is not supported
     * for this class.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
                    "lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.RelativeTolerance"));
        }
    }

    /**
     * Custom attribute definitions are looked up by the factory's model type and the fixed entity
     * name "RelativeTolerance".
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                "RelativeTolerance");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RelativeTolerance",
                attributeName);
    }
}
