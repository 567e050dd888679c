/*
 * Maps a FlexRay cycle-counter element onto one row of the SYS_CommunicationCycle table, where the
 * CommunicationCycle_Type column tells the row types apart and the single value column is
 * cycleCounter. The static dbClassLoadCycleCounter overloads run a select, then turn each matching
 * row into an object: an instance already in the accessor's persistent-entity cache is reused,
 * otherwise one is built reflectively. Each instance loads its own column through dbLoad and
 * writes itself back through dbSave, which inserts when m_dbId is negative and updates otherwise;
 * dbDelete removes the row and detaches the object. The setters record presence in m_validMask and
 * call dbSave straight away, so changes to an attached, persistent entity are written through at
 * once, while m_dbLoop stops those writes during a load. The model-access methods expose the one
 * attribute and no children or references.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.ICycleCounter;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraycommunication.IAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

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

public class CycleCounter extends AbstractCommunicationCycle implements IPersistentEntity, ICycleCounter,
        IConstants, IModelElementNames {

    /**
     * Bit 0 records whether cycleCounter holds a value; with the bit cleared the attribute counts
     * as absent, modelGetAttribute returns an empty list for it, and saves write SQL NULL into its
     * column.
     */
    private long m_validMask = 0;

    public CycleCounter() {
    }

    @Override
    public Class<? extends IEntity> getClassType() { return ICycleCounter.class; }

    /**
     * Type string that the factory returns for this class; inserts and updates write it into the
     * discriminator column, and dbLoad rejects a row whose discriminator differs from it.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CycleCounter.class);

    /**
     * Only meaningful while bit 0 of m_validMask is set; clearing that bit leaves the old number
     * here.
     */
    protected long m_cycleCounter;

    /** @deprecated */
    @Deprecated
    public CycleCounter(TresosDB tresosDB, long id) {
        // The static loader calls this constructor reflectively when it has no attribute list, so
        // the object runs its own single-row query; dbLoad throws if the id is negative or the
        // database is null.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /** @deprecated */
    @Deprecated
    public CycleCounter(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // The static loader calls this constructor reflectively when it has an attribute list, so
        // the object reads its value from the row the caller is currently on instead of querying
        // again.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Reassigning the database the entity already has returns here and never reaches the
        // superclass method.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads all instances of this class from database
     *
     * @param tresosDB - database
     * @param recurse - load persistent context or not
     * @return empty set on error
     */
    public static LinkedHashSet<ICycleCounter> dbClassLoadCycleCounter(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Prepared statements are kept on the accessor under a name; the statement is built only
        // when the lookup finds none, and is reused after that.
        PreparedStatement selectIds = accessor.getPreparedStatement("CycleCounter_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("CycleCounter_selectIds",
                    accessor.createSelectIds("SYS_CommunicationCycle", "ID",
                        "CommunicationCycle_Type", null));
        }
        // Passing null attributes makes every new object load itself through the two-argument
        // constructor and its own query.
        return dbClassLoadCycleCounter(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads a specific instance of this class from database.
     *
     * @param tresosDB - database
     * @param id - the id of the object to load
     * @param recurse - load persistent context or not
     * @return null on error
     */
    public static ICycleCounter dbClassLoadCycleCounter(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This overload calls createPreparedStatement directly, without first asking
        // getPreparedStatement for a statement under this name.
        PreparedStatement selectClassById =
                accessor.createPreparedStatement("CycleCounter_selectClassById",
                        accessor.createSelectRowById("SYS_CommunicationCycle", "ID",
                            "CommunicationCycle_Type", null));
        try {
            // Placeholder 1 is the ID; if it cannot be bound, the error is queued and null
            // returned without running the query.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ICycleCounter> loadedClasses = dbClassLoadCycleCounter(tresosDB, selectClassById, null, recurse);
        // Returns the first loaded object, or null when no row matched the id or the matching row
        // was of a type that is not a cycle counter.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Loads the instances of this class selected by the given statement from database
     *
     * @param tresosDB - database
     * @param statement an sql select statement for instances of the class
     * @param attributes list of attributes used in statement
     * @param recurse - load persistent context or not
     * @return empty set on error
     */
    public static LinkedHashSet<ICycleCounter> dbClassLoadCycleCounter(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadCycleCounter(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader used by the other overloads. When referingIds is non-null, each loaded object is
     * paired with the long read from the last column of its row, so the caller can match objects
     * to the ids in that column.
     */
    static public LinkedHashSet<ICycleCounter> dbClassLoadCycleCounter(
        TresosDB tresosDB,
        PreparedStatement statement,
        List<String> attributes,
        boolean recurse,
        List<Pair<Long, ICycleCounter>> referingIds) {

        LinkedHashSet<ICycleCounter> classes = new LinkedHashSet<ICycleCounter>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holds the accessor's monitor while the result set is read; dbLoad, which the
            // constructors call inside this loop, locks the same accessor, and Java monitors are
            // reentrant, so the nested lock on this thread does not block.
            synchronized (accessor) {
            ResultSet result = null;
            try {
                result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e) {
                tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return classes;
            }
            if (result == null) {
                return classes;
            }

            // The column count is read only when referring ids are collected, and the last column
            // is used; with five columns, for example, the referring id comes from column 5.
            // Otherwise -1 is kept and never used.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
                ICycleCounter o = dbClassLoadCreateClassCycleCounter(tresosDB, result, attributes);
                if (o == null) {
                    // not a CycleCounter or row could not be read
                    continue;
                }
                classes.add(o);

                if (referingIds != null) {
                    referingIds.add(new Pair<Long,ICycleCounter>(result.getLong(columns), o));
                }
            }

            // Closing happens here on the normal path, after every row has been turned into an
            // object.
            result.close();
            }

            // Referenced entities are loaded only after the lock is released and the result set
            // closed, one object at a time.
            if (recurse) {
                for (ICycleCounter o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        }
        catch (SQLException e) {
            // An SQL error is queued and the set is returned holding whatever objects were built
            // before the failure.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Expected row layout: column 1 is the ID, column 2 the discriminator, and selected attribute
     * values start at column 3, the same offset dbLoad uses.
     */
    private static ICycleCounter dbClassLoadCreateClassCycleCounter(TresosDB tresosDB, ResultSet result, List<String> attributes)
    throws TresosDBException {
        try {
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // The factory maps the discriminator to a class; any class implementing ICycleCounter
            // passes, so rows of subtypes are accepted too, while rows of other
            // communication-cycle types are skipped.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !ICycleCounter.class.isAssignableFrom(type)) {
                // Skip element which is not a ICycleCounter.
                return null;
            }

            // The cache key is the AbstractCommunicationCycle class plus the id, so the same
            // object is returned for an id already loaded, and no second instance of a row is
            // created.
            ICycleCounter o = (ICycleCounter)accessor.getPersistentEntityCache().getEntity(AbstractCommunicationCycle.class, id);
            if (o == null) {
                try {
                    if (attributes == null) {
                        // getConstructor finds only public constructors, so the type must declare
                        // a public (TresosDB, long) or (TresosDB, long, ResultSet, List)
                        // constructor; any reflective or load failure becomes an
                        // IllegalStateException rather than a queued error.
                        Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, java.lang.Long.TYPE});
                        o = (ICycleCounter)c.newInstance(new Object[] {tresosDB, Long.valueOf(id)});
                    }
                    else {
                        Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, java.lang.Long.TYPE, ResultSet.class, List.class});
                        o = (ICycleCounter)c.newInstance(new Object[] {tresosDB, Long.valueOf(id), result, attributes});
                    }

                    // Caching the new object means the next load of this id returns it instead of
                    // building another.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception e) {
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Loads this object from database
     *
     * @return - true on success, false on error
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Null arguments make dbLoad run its own query for this id.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both the id and the database must be set before anything is read; either missing throws
        // instead of queueing an error.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Same accessor lock as the static loader, so a load started from the loader's loop nests
        // under the lock that thread already holds.
        synchronized (accessor) {
        boolean ownQuery = false;
        // If either argument is null, both are replaced by an own query whose attribute list is
        // just cycleCounter, so the value lands in column 3.
        if (result == null || attributes == null) {
            ownQuery = true;

            // get data row
            PreparedStatement stmnt = accessor.getPreparedStatement("CycleCounter_selectClassSingleAttributes");
            String[] attrs = {"cycleCounter"};
            try {
                if (stmnt == null) {
                    stmnt =
                        accessor.createPreparedStatement(
                            "CycleCounter_selectClassSingleAttributes",
                            accessor.createSelectRowById(
                                "SYS_CommunicationCycle",
                                "ID", "CommunicationCycle_Type",
                                attrs));
                }
                attributes = Arrays.asList(attrs);
                stmnt.setLong(1, m_dbId);
                result = accessor.executeQuery(stmnt);
                // False when the query produced no result or no row has this id; nothing on the
                // object changes in that case.
                if (result == null || !result.next()) {
                    return false;
                }
            }
            catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
        }

        try {
            // The discriminator must equal this class's value exactly; any other type is reported
            // as INVALID_TYPE with the class name and id, and the load fails.
            String discriminator = result.getString(2);
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                return false;
            }
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
        }

        try {
            // While m_dbLoop is true, the setter's dbSave returns at once, so loading a value
            // never writes it back; finally resets the flag even when reading fails.
            m_dbLoop = true;

            // Column index is the attribute's position plus 3; with the own-query list
            // ["cycleCounter"], indexOf gives 0 and the value is read from column 3.
            int idx = attributes.indexOf("cycleCounter") + 3;
            // Uses the column's metadata type: Types.NULL marks the attribute invalid, any other
            // type sets the value read as a long.
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                setCycleCounter(result.getLong(idx));
            }
            else {
                setCycleCounterInvalid();
            }

            // Only a result set this method opened is closed; a caller's result set stays open so
            // the static loader can go on to its next row.
            if (ownQuery) {
                result.close();
            }
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
        }
        finally {
            m_dbLoop = false;
        }

        // After a successful load m_customAttributes is cleared to null.
        m_customAttributes = null;
        return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // The absolutely scheduled timing is the only related element loaded here.
        dbLoadAbsolutelyScheduledTiming(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // The setters call this, so only entities attached to a database and already holding an id
        // write through; a new entity with no id changes only in memory.
        if (m_tresosDB != null && m_dbId >= 0) {
            // refs 3 sets both bits: the attribute row plus relations. Bit 2 alone (refs == DB_SAVE_ASSOCIATIONS)
            // saves relations only.
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Set during dbLoad, so values applied while loading are not saved again.
        if (m_dbLoop) {
            // skip saving while loading
            return;
        }
        // An entity that already has an id in one TresosDB cannot be saved into another one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // At least one of the bits in DB_SAVE_BOTH must be set, or the call is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // With an explicit database and an existing id, only the associations-only request goes
        // on; dbSave(tresosDB) on a persistent entity therefore returns here, while dbSave()
        // passes null and reaches the update.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument means the attached database; a non-null one attaches the entity to it
        // before saving.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        }
        else {
            m_tresosDB = tresosDB;
        }
        // The parent is the absolutely scheduled timing, and it must belong to the same database
        // the entity is being saved into.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun and committed only when none is active, so a save run inside a
        // caller's transaction joins it and leaves committing to the caller.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // refs == DB_SAVE_ASSOCIATIONS: save relations only
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Relations need the row's id, so an associations-only save of an entity with no
                // id fails.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveAbsolutelyScheduledTiming(DB_SAVE_ASSOCIATIONS);
            }
            else {
                // No id yet, so a new row is inserted and its generated id taken over.
                if (m_dbId < 0) {
                    // insert values
                    PreparedStatement insertSingleAttributes =
                        accessor.getPreparedStatement("CycleCounter_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor
                                    .createPreparedStatement(
                                        "CycleCounter_insertSingleAttributes",
                                        accessor.createInsertRow(
                                            "SYS_CommunicationCycle",
                                            "CommunicationCycle_Type",
                                            new String[] { "cycleCounter" }));
                        }

                        // Parameter 1 is the discriminator and parameter 2 the cycleCounter
                        // column, bound as NULL when the attribute is invalid.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isCycleCounterValid()) {
                            insertSingleAttributes.setLong(2, getCycleCounter());
                        }
                        else {
                            insertSingleAttributes.setNull(2, Types.INTEGER);
                        }

                        // Anything but exactly one inserted row queues an error and returns; the
                        // finally block then rolls back a transaction this call began.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }

                        // Taking the generated id makes the entity persistent, which the later
                        // custom-attribute save and cache entry depend on.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Custom attributes and the cache entry are written only after the id exists.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);

                    // With both bits set, relations are saved after the row so they can refer to
                    // its id.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveAbsolutelyScheduledTiming(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else {
                    // update values
                    PreparedStatement updateSingleAttributes =
                        accessor.getPreparedStatement("CycleCounter_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes =
                                accessor.createPreparedStatement(
                                    "CycleCounter_updateSingleAttributes",
                                    accessor.createUpdateRow(
                                        "SYS_CommunicationCycle",
                                        "ID", "CommunicationCycle_Type",
                                        new String[] {"cycleCounter"}));
                        }

                        // Same parameter order as the insert, plus the row id as parameter 3 for
                        // the WHERE clause.
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isCycleCounterValid()) {
                            updateSingleAttributes.setLong(2, getCycleCounter());
                        }
                        else {
                            updateSingleAttributes.setNull(2, Types.INTEGER);
                        }
                        updateSingleAttributes.setLong(3, m_dbId);

                        // The update must touch exactly one row; otherwise the row id is reported
                        // and the method returns, leading to rollback below.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(
                                TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_CommunicationCycle"));
                            return;
                        }
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }

            // Reached only when every step succeeded; commits just the transaction this call
            // began.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            // A transaction still open here was begun by this call and not committed, due to an
            // early return or an exception, so it is rolled back; a caller's transaction is left
            // alone.
            if (!hasTransaction) {
                if (accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // An entity that was never saved has no row, so there is nothing to remove.
        if (!dbIsPersistent()) {
            return;
        }

        // Relations are cleared before the row goes; the existing comment below notes this can
        // already delete the entity.
        unsetAllAbsolutelyScheduledTiming();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row itself.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CycleCounter_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("CycleCounter_removeSingleAttributes",
                            accessor.deleteRowById("SYS_CommunicationCycle", "ID"));
                }

                // Parameter 1 is the row id; the row is removed inside the same own-or-caller
                // transaction scheme as dbSave.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            // Commits only a transaction begun here; a failure before this leaves it to the
            // rollback in finally.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            if (!hasTransaction) {
                if (accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }

        // remove from cache
        accessor.getPersistentEntityCache().removeEntity(this);

        // Clearing the database and id makes dbIsPersistent report false, so a second dbDelete
        // returns at once and later setter calls no longer write through.
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() { return TresosDBFactory.getInstance(); }

    @Override
    public synchronized void setCycleCounter(long cycleCounter) throws TresosDBException {
        // Sets bit 0 and then saves; synchronized on this object, so the value and the mask change
        // together relative to the other accessors.
        m_cycleCounter = cycleCounter;
        m_validMask |= 0x01;
        dbSave();
    }

    @Override
    public synchronized long getCycleCounter() {
        return m_cycleCounter;
    }

    @Override
    public synchronized boolean isCycleCounterValid() {
        // Tests bit 0 only; a mask of 1 means valid, a mask of 0 means the attribute is absent.
        return (m_validMask&1) == 1;
    }

    @Override
    public synchronized boolean isCycleCounterOptional() {
        // Optional, so an invalid value is stored as SQL NULL rather than being an error.
        return true;
    }

    @Override
    public synchronized void setCycleCounterInvalid() throws TresosDBException {
        // Clears bit 0 only; m_cycleCounter keeps its old number, so readers must check
        // isCycleCounterValid before using getCycleCounter.
        m_validMask &= ~0x01;
        dbSave();
    }

    /*-------------------------------------------- MODEL ACCESS --------------------------------------------*/

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Returns a new fixed list of six element types each time it is called.
        return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IAbsolutelyScheduledTiming.class,
                ICommunicationCluster.class, IFlexrayFrameTriggering.class, IPhysicalChannel.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        // The parent comes solely from the absolutely scheduled timing association; when that is
        // unset there is no parent and dbSave skips its parent check.
        parent = (IClassEntity)getAbsolutelyScheduledTiming();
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
    public IClassEntity newInstance() { return new CycleCounter(); }

    @Override
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    /**
     * The element takes no children; every name-based child method below throws for any name,
     * since each switch has only a default branch.
     */
    public boolean modelAcceptsChilds() { return false; }

    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // A new empty list on each call, so callers may change it without effect on the entity.
        return new LinkedList<IClassEntity>();
    }

    /**
     * Get all elements in the given association.
     *
     * @param name name of association
     * @return new list which contains all elements
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // No child association exists, so every name is rejected with CODE_INVALID_TYPE.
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

    @Override
    public List<String> modelGetReferenceNames() {
        // No reference associations, so the list of names is empty and the name-based reference
        // methods below throw for every name.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // No name is a valid reference, so this throws unconditionally.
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

    /**
     * Built once, on the first call to modelGetAttributeNames, and then shared by all instances as
     * an unmodifiable list.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] {"cycleCounter"});
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
        case "cycleCounter":
            // An empty list stands for an absent value; a valid one is returned boxed as a single
            // Long.
            if (isCycleCounterValid()) {
                results.add(Long.valueOf(getCycleCounter()));
            }
            return results;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (isCycleCounterValid()) {
            results.add(Long.valueOf(getCycleCounter()));
        }
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "cycleCounter":
            // The value must be a Long: another type raises ClassCastException and null a
            // NullPointerException; the setter then saves when the entity is persistent.
            setCycleCounter(((Long)value).longValue());
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "cycleCounter":
            // The passed value is ignored; removing cycleCounter always marks it invalid and
            // saves.
            setCycleCounterInvalid();
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        // cycleCounter holds at most one value, matching the single-element lists above.
        case "cycleCounter": return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "cycleCounter":
            // Reported as primitive long, while modelGetAttribute hands it out boxed as Long.
            return Long.TYPE;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        
        // AbstractVerifier gets the superclass checks followed by the cycle-counter check; a null
        // verifier records MISSING_VERIFIER and any other verifier INCOMPATIBLE_VERIFIER, and both
        // records are skipped when status is null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyCycleCounter(this,status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.CycleCounter"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.CycleCounter"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the literal entity name
        // CycleCounter; the single-name lookup below uses the same pair.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CycleCounter");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CycleCounter", attributeName);
    }

}
