/*
 * Stores and loads an unassign-frame-id timing entity as rows of the shared
 * SYS_RelativelyScheduledTiming table, where a discriminator column tells this type apart from
 * other row types in that table. Static loaders run a query, turn each row into an instance
 * through reflection and the per-accessor entity cache, and can then load each instance's
 * references. dbLoad reads positionInTable and delay, dbSave inserts or updates them inside a
 * transaction it opens only when none is active, and dbDelete clears references before removing
 * the row. The unassignedFrameTriggering reference lives in a foreign-id column and is loaded
 * lazily for every instance of the type in one query, guarded by a per-type loaded flag in the
 * cache. The model* methods describe the entity generically: no children, three single-valued
 * references and two single-valued attributes.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.IUnassignFrameIdTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class UnassignFrameIdTiming extends AbstractAssignmentTimingType implements IPersistentEntity, IUnassignFrameIdTiming, IConstants, IModelElementNames
{
    /**
     * Creates an unsaved instance with no database or id; newInstance uses it, and the object only
     * becomes persistent through dbSave.
     */
    public UnassignFrameIdTiming() {
    }
    
    @Override
    public Class<? extends IEntity> getClassType() {
        return IUnassignFrameIdTiming.class;
    }
    
    /**
     * Type string from the factory that is written into the discriminator column on insert and
     * update and compared against on load, so rows of sibling types in the same table are
     * rejected.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(UnassignFrameIdTiming.class);
    
    /**
     * Binds the object to an existing row and reads it at once; dbLoad throws if id is negative or
     * tresosDB is null, so the id must already exist in the table.
     */
    @Deprecated
    public UnassignFrameIdTiming(final TresosDB tresosDB, final long id) {
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        this.dbLoad();
    }
    
    /**
     * Reads from a result set that the caller has already moved onto this object's row; attributes
     * must list the column names in query order, because dbLoad finds each column by its index in
     * that list.
     */
    @Deprecated
    public UnassignFrameIdTiming(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        this.dbLoad(result, attributes);
    }
    
    @Override
    public void dbSetTresosDB(final TresosDB tresosDB) {
        // Rebinding to the database already held is a no-op, so the base-class logic runs only
        // when the database actually changes.
        if (this.m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }
    
    /**
     * Loads every row of the shared table whose discriminator maps to this type or a subtype; the
     * select statement is built once and then reused from the accessor under its name.
     */
    public static LinkedHashSet<IUnassignFrameIdTiming> dbClassLoadUnassignFrameIdTiming(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("UnassignFrameIdTiming_selectIds");
        if (selectIds == null) {
            // The null attribute list means only the id and discriminator columns are selected, so
            // each instance is then built through the two-argument constructor, which runs its own
            // dbLoad query.
            selectIds = accessor.createPreparedStatement("UnassignFrameIdTiming_selectIds", accessor.createSelectIds("SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", (String)null));
        }
        return dbClassLoadUnassignFrameIdTiming(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * Unlike the bulk loader, this builds a new statement on each call instead of looking it up by
     * name; the single parameter is the row id.
     */
    public static IUnassignFrameIdTiming dbClassLoadUnassignFrameIdTiming(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        final PreparedStatement selectClassById = accessor.createPreparedStatement("UnassignFrameIdTiming_selectClassById", accessor.createSelectRowById("SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", (String[])null));
        try {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e) {
            // A failure to bind the id is queued on the database's error list and reported to the
            // caller as null, not thrown.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        final LinkedHashSet<IUnassignFrameIdTiming> loadedClasses = dbClassLoadUnassignFrameIdTiming(tresosDB, selectClassById, null, recurse);
        // Returns the only instance loaded, or null when the id has no row or the row's
        // discriminator belongs to an unrelated type.
        return ((loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null);
    }
    
    public static LinkedHashSet<IUnassignFrameIdTiming> dbClassLoadUnassignFrameIdTiming(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
        // Convenience overload for callers that do not need the referring ids collected.
        return dbClassLoadUnassignFrameIdTiming(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Runs the statement and turns each row into an instance, keeping query order in the returned
     * set. When referingIds is given, each instance is paired with the id in the last column of
     * its row, which dbLoadUnassignedFrameTriggering treats as the id of the referring
     * UnassignFrameIdTiming.
     */
    public static LinkedHashSet<IUnassignFrameIdTiming> dbClassLoadUnassignFrameIdTiming(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IUnassignFrameIdTiming>> referingIds) {
        final LinkedHashSet<IUnassignFrameIdTiming> classes = new LinkedHashSet<IUnassignFrameIdTiming>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock is held while the statement runs and its rows are read, so other
            // users of the same shared prepared statements cannot interleave.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    // A failed query yields an empty set and a queued error; callers cannot tell
                    // this apart from a query with no rows except through the error queue.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // The column count is read only when referring ids are wanted, since that last
                // column is the only one needed from the metadata; -1 marks it unused.
                final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    final IUnassignFrameIdTiming o = dbClassLoadCreateClassUnassignFrameIdTiming(tresosDB, result, attributes);
                    // Rows whose discriminator does not map to this type are skipped instead of
                    // ending the loop.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds == null) {
                        continue;
                    }
                    // Example: for a row with five columns, the referring id is read from column 5
                    // and paired with the instance just built.
                    referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            // References are loaded after the lock block, so each instance's dbLoadReferenced runs
            // its own queries with the result set of this query already closed.
            if (recurse) {
                for (final IUnassignFrameIdTiming o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e2) {
            // On an SQL error the instances gathered up to that point are still returned,
            // alongside a queued error.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e2.getMessage()));
            return classes;
        }
    }
    
    /**
     * Builds or reuses one instance for the current row: column 1 is the id and column 2 the
     * discriminator.
     */
    private static IUnassignFrameIdTiming dbClassLoadCreateClassUnassignFrameIdTiming(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
        try {
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            final String discriminator = result.getString(2);
            final Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // The factory maps the discriminator to a class; an unknown value or a class not
            // implementing IUnassignFrameIdTiming makes the row count as not of this type.
            if (type == null || !IUnassignFrameIdTiming.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache is keyed by the RelativelyScheduledTiming base class, so a row already
            // loaded through any type in this table yields the same object and is not read again.
            IUnassignFrameIdTiming o = (IUnassignFrameIdTiming)accessor.getPersistentEntityCache().getEntity(RelativelyScheduledTiming.class, id);
            if (o == null) {
                try {
                    // Without an attribute list the two-argument constructor queries the row
                    // itself; with one, the four-argument constructor reads the columns straight
                    // from the current row.
                    if (attributes == null) {
                        final Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
                        o = (IUnassignFrameIdTiming)c.newInstance(tresosDB, id);
                    }
                    else {
                        final Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                        o = (IUnassignFrameIdTiming)c.newInstance(tresosDB, id, result, attributes);
                    }
                    // The new instance is cached right after construction so later lookups by id,
                    // including those in dbLoadUnassignedFrameTriggering, find it.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception e) {
                    // Reflection failures are rethrown unchecked and so escape the SQLException
                    // handler below and all callers' error queues.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch (SQLException e2) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e2.getMessage()));
            return null;
        }
    }
    
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes dbLoad issue its own single-row query.
        return this.dbLoad(null, null);
    }
    
    @Override
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative id marks an object that has never been saved, so there is no row to read.
        if (this.m_dbId < 0L) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (this.m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either argument is missing, the row is fetched here with a fixed attribute list
            // and this method closes the result itself.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("UnassignFrameIdTiming_selectClassSingleAttributes");
                final String[] attrs = { "positionInTable", "delay" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("UnassignFrameIdTiming_selectClassSingleAttributes", accessor.createSelectRowById("SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", attrs));
                    }
                    // The list is replaced to match the columns this statement selects, so the
                    // index arithmetic below lines up with it.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, this.m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No matching row yields false without any queued error.
                    if (result == null || !result.next()) {
                        return false;
                    }
                }
                catch (SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e2) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e2.getMessage()));
                    return false;
                }
            }
            try {
                final String discriminator = result.getString(2);
                // A row whose discriminator names another type is refused with an INVALID_TYPE
                // error, so an id from a sibling type cannot be loaded into this class.
                if (!UnassignFrameIdTiming.DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(this.m_dbId)));
                    return false;
                }
            }
            catch (SQLException e3) {
                this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e3.getMessage()));
                return false;
            }
            try {
                // While m_dbLoop is true, dbSave on this object returns at once; finally clears
                // the flag even when reading a column fails.
                this.m_dbLoop = true;
                // the first two columns hold the id and the discriminator
                int idx = attributes.indexOf("positionInTable") + 3;
                // When the metadata reports the SQL NULL type for the column, the attribute is
                // marked invalid instead of being read as 0.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    this.setPositionInTable(result.getLong(idx));
                }
                else {
                    this.setPositionInTableInvalid();
                }
                idx = attributes.indexOf("delay") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    this.setDelay(result.getDouble(idx));
                }
                else {
                    this.setDelayInvalid();
                }
                // A result passed in by the caller belongs to the caller's loop, so only the
                // result opened here is closed.
                if (ownQuery) {
                    result.close();
                }
            }
            catch (SQLException e3) {
                this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e3.getMessage()));
                return false;
            }
            finally {
                this.m_dbLoop = false;
            }
            // Only reached after a successful read; every failure path returns earlier and leaves
            // m_customAttributes as it was.
            this.m_customAttributes = null;
            return true;
        }
    }
    
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Each loader is called with recurse false, so it returns at once when its reference kind
        // is already marked loaded for this type.
        this.dbLoadScheduleTable(false);
        this.dbLoadLinFrameTriggering(false);
        this.dbLoadAssignedController(false);
        this.dbLoadUnassignedFrameTriggering(false);
    }
    
    @Override
    public void dbSave() throws TresosDBException {
        // Does nothing for an object that has no database or has never been saved; first-time
        // saving needs the overload that takes a database.
        if (this.m_tresosDB != null && this.m_dbId >= 0L) {
            this.dbSave(null, DB_SAVE_BOTH);
        }
    }
    
    @Override
    public void dbSave(final TresosDB tresosDB) throws TresosDBException {
        this.dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    @Override
    public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
        // Skips saving while dbLoad is filling fields, so values just read are not written back.
        if (this.m_dbLoop) {
            return;
        }
        // A persistent object may not be saved into a second database.
        if (tresosDB != null && this.m_tresosDB != null && tresosDB != this.m_tresosDB && this.m_dbId >= 0L) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH; otherwise there is nothing to save.
        if ((refs & DB_SAVE_BOTH) == 0x0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Saving again into a database with an explicit target is a no-op for an already
        // persistent object unless only associations are requested.
        if (tresosDB != null && this.m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument means the database already held; a non-null one is adopted here, before
        // the insert below needs it.
        if (tresosDB == null) {
            tresosDB = this.m_tresosDB;
        }
        else {
            this.m_tresosDB = tresosDB;
        }
        final IEntity parentEntity = (IEntity)this.modelGetParent();
        // The parent, taken from modelGetParent, must already belong to the same database, so
        // parents have to be saved before this object.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun and committed here only when none is active; an enclosing
        // transaction stays under its caller's control.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // Association-only saving needs an existing row, because each association is written
            // as an update on that row.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (this.m_dbId < 0L) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                this.dbSaveScheduleTable(DB_SAVE_ASSOCIATIONS);
                this.dbSaveLinFrameTriggering(DB_SAVE_ASSOCIATIONS);
                this.dbSaveAssignedController(DB_SAVE_ASSOCIATIONS);
                this.dbSaveUnassignedFrameTriggering(DB_SAVE_ASSOCIATIONS);
            }
            else if (this.m_dbId < 0L) {
                // Insert path for an object with no id yet; statement parameters are the
                // discriminator, positionInTable and delay in that order.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("UnassignFrameIdTiming_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("UnassignFrameIdTiming_insertSingleAttributes", accessor.createInsertRow("SYS_RelativelyScheduledTiming", "RelativelyScheduledTiming_Type", new String[] { "positionInTable", "delay" }));
                    }
                    insertSingleAttributes.setString(1, UnassignFrameIdTiming.DB_DISCRIMINATOR_VALUE);
                    if (this.isPositionInTableValid()) {
                        insertSingleAttributes.setLong(2, this.getPositionInTable());
                    }
                    else {
                        // An invalid attribute is stored as SQL NULL using the JDBC type code for
                        // INTEGER; dbLoad turns such a column back into the invalid state.
                        insertSingleAttributes.setNull(2, 4);
                    }
                    if (this.isDelayValid()) {
                        insertSingleAttributes.setDouble(3, this.getDelay());
                    }
                    else {
                        // Same for delay, using the JDBC type code for DOUBLE.
                        insertSingleAttributes.setNull(3, 8);
                    }
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        // Returning here skips the commit, so the finally block rolls back the
                        // transaction this method began.
                        return;
                    }
                    // The generated id is fetched right after the insert; from here on the object
                    // counts as persistent for the association writers.
                    this.m_dbId = accessor.queryId();
                }
                catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                this.dbSaveCustomAttributes();
                // The object is cached after it has an id, so loaders querying this row get this
                // same instance.
                accessor.getPersistentEntityCache().addEntity(this);
                // Associations are written only after the row exists, because each one updates
                // this row's foreign-id column by m_dbId.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0x0) {
                    this.dbSaveScheduleTable(DB_SAVE_ASSOCIATIONS);
                    this.dbSaveLinFrameTriggering(DB_SAVE_ASSOCIATIONS);
                    this.dbSaveAssignedController(DB_SAVE_ASSOCIATIONS);
                    this.dbSaveUnassignedFrameTriggering(DB_SAVE_ASSOCIATIONS);
                }
            }
            else {
                // Update path for an existing row; parameter 4 is the row id in the WHERE clause.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("UnassignFrameIdTiming_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("UnassignFrameIdTiming_updateSingleAttributes", accessor.createUpdateRow("SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", new String[] { "positionInTable", "delay" }));
                    }
                    updateSingleAttributes.setString(1, UnassignFrameIdTiming.DB_DISCRIMINATOR_VALUE);
                    if (this.isPositionInTableValid()) {
                        updateSingleAttributes.setLong(2, this.getPositionInTable());
                    }
                    else {
                        updateSingleAttributes.setNull(2, 4);
                    }
                    if (this.isDelayValid()) {
                        updateSingleAttributes.setDouble(3, this.getDelay());
                    }
                    else {
                        updateSingleAttributes.setNull(3, 8);
                    }
                    updateSingleAttributes.setLong(4, this.m_dbId);
                    // Anything other than exactly one changed row counts as failure and the own
                    // transaction is rolled back.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + this.m_dbId + " of SYS_RelativelyScheduledTiming"));
                        return;
                    }
                }
                catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e2) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
        }
        finally {
            // Runs on every exit, so a transaction begun here is rolled back if it was not
            // committed because of an early return or an exception.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }
    
    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting an object that was never saved or was already deleted does nothing.
        if (!this.dbIsPersistent()) {
            return;
        }
        // References are cleared first so their foreign-id columns and related state are updated
        // while this row and id still exist.
        this.unsetAllScheduleTable();
        this.unsetAllAssignedController();
        this.unsetAllUnassignedFrameTriggering();
        this.unsetAllLinFrameTriggering();
        // Unsetting the parent may already have deleted this entity.
        if (!this.dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row itself and outside the transaction opened
        // below.
        this.dbDeleteCustomAttributes();
        final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("UnassignFrameIdTiming_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("UnassignFrameIdTiming_removeSingleAttributes", accessor.deleteRowById("SYS_RelativelyScheduledTiming", "ID"));
                }
                removeSingleAttributes.setLong(1, this.m_dbId);
                // Zero affected rows is not checked here; only an exception from the statement is
                // reported.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e) {
                this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e2) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
        }
        finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // After deletion the object leaves the cache and takes the unsaved state, m_dbId -1 and no
        // database, which the save path checks with m_dbId < 0.
        accessor.getPersistentEntityCache().removeEntity(this);
        this.m_tresosDB = null;
        this.m_dbId = -1L;
    }
    
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
    
    /**
     * Target of the unassignedFrameTriggering reference; kept in sync with the foreign-id column
     * by the dbSet and dbUnset helpers and filled for all instances at once by
     * dbLoadUnassignedFrameTriggering.
     */
    private ILinFrameTriggering m_unassignedFrameTriggering;
    
    /**
     * Protected alias of the public setter; it performs the same loading and database update.
     */
    protected void setUnassignedFrameTriggering_(final ILinFrameTriggering unassignedFrameTriggering) {
        this.setUnassignedFrameTriggering(unassignedFrameTriggering);
    }
    
    /**
     * Same as the public getter but returns the concrete class; the cast fails if the stored
     * reference is some other ILinFrameTriggering implementation.
     */
    protected LinFrameTriggering getUnassignedFrameTriggering_() {
        this.dbLoadUnassignedFrameTriggering(false);
        this.checkUnassignedFrameTriggering();
        return (LinFrameTriggering)this.m_unassignedFrameTriggering;
    }
    
    @Override
    public void setUnassignedFrameTriggering(final ILinFrameTriggering unassignedFrameTriggering) throws TresosDBException {
        // Loads first so the comparison below sees the stored reference, not a field that has
        // never been filled.
        this.dbLoadUnassignedFrameTriggering(false);
        // Setting the current value again writes nothing.
        if (this.m_unassignedFrameTriggering == unassignedFrameTriggering) {
            return;
        }
        this.checkSetUnassignedFrameTriggering(unassignedFrameTriggering);
        if (this.m_unassignedFrameTriggering != null) {
            // The old column value is cleared before the new one is written; this also resets the
            // set-flag so dbSet does not skip the write.
            this.dbUnsetUnassignedFrameTriggering(this.m_unassignedFrameTriggering);
        }
        this.m_unassignedFrameTriggering = unassignedFrameTriggering;
        if (this.m_unassignedFrameTriggering != null) {
            this.dbSetUnassignedFrameTriggering(this.m_unassignedFrameTriggering);
        }
    }
    
    /**
     * Null is always accepted and means clearing the reference.
     */
    private void checkSetUnassignedFrameTriggering(final ILinFrameTriggering unassignedFrameTriggering) throws TresosDBException {
        if (unassignedFrameTriggering == null) {
            return;
        }
        // Objects from two different databases cannot refer to each other; an unsaved side is
        // allowed and is checked again when written.
        if (this.dbGetTresosDB() != null && unassignedFrameTriggering.dbGetTresosDB() != null && this.dbGetTresosDB() != unassignedFrameTriggering.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllUnassignedFrameTriggering() throws TresosDBException {
        // Used by dbDelete to clear this reference and its column before the row goes away.
        this.setUnassignedFrameTriggering(null);
    }
    
    @Override
    public ILinFrameTriggering getUnassignedFrameTriggering() throws TresosDBException {
        this.dbLoadUnassignedFrameTriggering(false);
        // A reference to an object that is no longer persistent is dropped before it is returned.
        this.checkUnassignedFrameTriggering();
        return this.m_unassignedFrameTriggering;
    }
    
    @Override
    public boolean isUnassignedFrameTriggeringValid() throws TresosDBException {
        this.dbLoadUnassignedFrameTriggering(false);
        this.checkUnassignedFrameTriggering();
        return this.m_unassignedFrameTriggering != null;
    }
    
    @Override
    public boolean isUnassignedFrameTriggeringOptional() {
        // The reference is reported as mandatory.
        return false;
    }
    
    /**
     * Only a persistent owner drops dangling references, and it does so through the setter, so the
     * column is cleared in the database as well.
     */
    private void checkUnassignedFrameTriggering() throws TresosDBException {
        if (this.dbIsPersistent() && this.m_unassignedFrameTriggering != null && !this.m_unassignedFrameTriggering.dbIsPersistent()) {
            this.setUnassignedFrameTriggering(null);
        }
    }
    
    /**
     * Writes the association with DB_SAVE_BOTH; the ref value is not otherwise used in the writer.
     */
    private void dbSetUnassignedFrameTriggering(final ILinFrameTriggering unassignedFrameTriggering) throws TresosDBException {
        this.dbSetUnassignedFrameTriggering(unassignedFrameTriggering, DB_SAVE_BOTH);
    }
    
    /**
     * True when the foreign-id column is known to hold the current target; it lets repeated saves
     * skip the update and tells dbUnset whether a clear is needed.
     */
    private boolean m_dbIsSetUnassignedFrameTriggering = false;
    
    private void dbSetUnassignedFrameTriggering(final ILinFrameTriggering unassignedFrameTriggering, final int ref) throws TresosDBException {
        // An unsaved owner keeps the reference in memory only; dbSave writes it after the insert
        // through dbSaveUnassignedFrameTriggering.
        if (!this.dbIsPersistent()) {
            return;
        }
        final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // The target needs a database id before it can be stored, so a reference to an unsaved
            // object is refused with a state error naming this object's path.
            if (!unassignedFrameTriggering.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("UnassignFrameIdTiming", "unassignedFrameTriggering", this.getNearestIdentifiableAsPath(), "ILinFrameTriggering"));
            }
            // Already written, for example after a bulk load or an earlier save, so nothing is
            // updated.
            if (this.m_dbIsSetUnassignedFrameTriggering) {
                return;
            }
            final long otherId = unassignedFrameTriggering.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("UnassignFrameIdTiming_dbSetUnassignedFrameTriggering");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("UnassignFrameIdTiming_dbSetUnassignedFrameTriggering", accessor.createUpdateRow("SYS_RelativelyScheduledTiming", "ID", (String)null, new String[] { "UnassignFrameIdTiming_UnassignedFrameTriggering_ID" }));
                }
                // Parameter 1 is the target id for the foreign-id column and parameter 2 the id of
                // this row.
                query.setLong(1, otherId);
                query.setLong(2, this.m_dbId);
                this.dbExecuteUpdate(query);
                // The flag is set only after the update succeeds; on failure it stays false so a
                // later save tries again.
                this.m_dbIsSetUnassignedFrameTriggering = true;
            }
            catch (SQLException e) {
                this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e2) {
                this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
            }
        }
    }
    
    private void dbUnsetUnassignedFrameTriggering(final ILinFrameTriggering unassignedFrameTriggering) {
        // The column is cleared only if it is known to be set; the flag is reset in every case so
        // a following set always writes.
        if (this.dbIsPersistent() && this.m_dbIsSetUnassignedFrameTriggering) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("UnassignFrameIdTiming_dbSetUnassignedFrameTriggering");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("UnassignFrameIdTiming_dbSetUnassignedFrameTriggering", accessor.createUpdateRow("SYS_RelativelyScheduledTiming", "ID", (String)null, new String[] { "UnassignFrameIdTiming_UnassignedFrameTriggering_ID" }));
                    }
                    // The same update statement as for setting is reused with the column set to
                    // SQL NULL, using the JDBC type code for INTEGER.
                    query.setNull(1, 4);
                    query.setLong(2, this.m_dbId);
                    this.dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e2) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
                }
            }
        }
        this.m_dbIsSetUnassignedFrameTriggering = false;
    }
    
    /**
     * Loads this reference for every persistent instance of the type in one join query, then marks
     * the reference kind loaded for the type in the cache so later calls return at once unless
     * recurse is true.
     */
    protected void dbLoadUnassignedFrameTriggering(final boolean recurse) {
        if (!this.dbIsPersistent()) {
            return;
        }
        final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // The key 5 must match the one passed to setLoaded below.
            if (!recurse && cache.isLoaded(this.dbGetType(), 5)) {
                return;
            }
            // Target columns read with each loaded frame triggering; they are passed both to the
            // query builder and to the loader so the column indexes agree.
            final List<String> dbLoadAttributesUnassignedFrameTriggering = Arrays.asList("shortName", "category", "uuid", "checksumType", "identifier");
            PreparedStatement query = accessor.getPreparedStatement("UnassignFrameIdTiming_dbLoadUnassignedFrameTriggering");
            try {
                if (query == null) {
                    // Joins the frame triggering table with this table on the foreign-id column;
                    // the loader then reads the referring row's id from the last column.
                    query = accessor.createPreparedStatement("UnassignFrameIdTiming_dbLoadUnassignedFrameTriggering", accessor.createSelectIdsFromJoin("SYS_FrameTriggering", "ID", "FrameTriggering_Type", "SYS_RelativelyScheduledTiming", "ID", "UnassignFrameIdTiming_UnassignedFrameTriggering_ID", dbLoadAttributesUnassignedFrameTriggering.toArray(new String[dbLoadAttributesUnassignedFrameTriggering.size()])));
                }
                final List<Pair<Long, ILinFrameTriggering>> referencedIds = new ArrayList<Pair<Long, ILinFrameTriggering>>();
                // Loads or reuses the target objects and fills referencedIds with pairs of
                // referring id and target.
                LinFrameTriggering.dbClassLoadLinFrameTriggering(this.m_tresosDB, query, dbLoadAttributesUnassignedFrameTriggering, recurse, referencedIds);
                // This object is reset first, so it ends with no reference when no pair names its
                // id.
                this.m_unassignedFrameTriggering = null;
                boolean isDbClassLoadUnassignFrameIdTiming = false;
                for (final Pair<Long, ILinFrameTriggering> referencedId : referencedIds) {
                    final long id = (long)referencedId.getFirst();
                    // The referring object is looked up in the cache under this object's type.
                    IUnassignFrameIdTiming other = (IUnassignFrameIdTiming)cache.getEntity((Class<? extends IEntity>)this.dbGetType(), id);
                    // If it is missing, every instance of the type is loaded once, without
                    // recursion, and the lookup is repeated; the flag keeps this to one bulk load
                    // per call.
                    if (other == null && !isDbClassLoadUnassignFrameIdTiming) {
                        dbClassLoadUnassignFrameIdTiming(this.m_tresosDB, false);
                        isDbClassLoadUnassignFrameIdTiming = true;
                        other = (IUnassignFrameIdTiming)cache.getEntity((Class<? extends IEntity>)this.dbGetType(), id);
                    }
                    if (!(other instanceof UnassignFrameIdTiming)) {
                        continue;
                    }
                    ((UnassignFrameIdTiming)other).m_unassignedFrameTriggering = referencedId.getLast();
                    ((UnassignFrameIdTiming)other).m_dbIsSetUnassignedFrameTriggering = true;
                }
                // Marked loaded only when no exception was raised; after a failure the next call
                // queries again.
                cache.setLoaded((Class<? extends IEntity>)this.dbGetType(), 5);
            }
            catch (TresosDBException e) {
                this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }
    
    /**
     * Called from dbSave; the set-flag inside the writer makes this a no-op when the column
     * already holds the target.
     */
    protected void dbSaveUnassignedFrameTriggering(final int ref) throws TresosDBException {
        if (this.dbIsPersistent() && this.m_unassignedFrameTriggering != null) {
            this.dbSetUnassignedFrameTriggering(this.m_unassignedFrameTriggering, ref);
        }
    }
    
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists five types for this entity to sit under, while modelGetParent below only returns
        // the frame triggering.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, ILinFrameTriggering.class, IPhysicalChannel.class);
    }
    
    @Override
    public IClassEntity modelGetParent() {
        // The parent is what getLinFrameTriggering returns; with none this returns null and
        // modelHasParent is false.
        IClassEntity parent = (IClassEntity)this.getLinFrameTriggering();
        if (parent != null) {
            return parent;
        }
        return null;
    }
    
    @Override
    public boolean modelHasParent() {
        return this.modelGetParent() != null;
    }
    
    @Override
    public IClassEntity newInstance() {
        return new UnassignFrameIdTiming();
    }
    
    @Override
    public String modelGetName(final IClassEntity entity) {
        // This entity has no name of its own; null is returned for any entity argument.
        return (String)null;
    }
    
    @Override
    public boolean modelAcceptsChilds() {
        // This entity holds no children, so the child queries below return empty lists and the
        // name-based ones throw for every name.
        return false;
    }
    
    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }
    
    @Override
    public List<IClassEntity> modelGetChilds() {
        // A new mutable list is returned on each call.
        return new LinkedList<IClassEntity>();
    }
    
    @Override
    public List<IClassEntity> modelGetChilds(final String name) {
        return new LinkedList<IClassEntity>();
    }
    
    @Override
    public void modelAddChild(final String name, final IClassEntity child) {
        // No child kinds exist, so every name, valid or not, ends in the default case and throws.
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }
    
    @Override
    public void modelRemoveChild(final String name, final IClassEntity child) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }
    
    @Override
    public boolean modelIsSingleValueChild(final String name) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }
    
    @Override
    public boolean modelIsChildAtpSplitable(final String name) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }
    
    @Override
    public boolean modelIsChildOrdered(final String name) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }
    
    @Override
    public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }
    
    @Override
    public Class<?> modelGetChildType(final String name) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }
    
    private static List<String> s_modelReferenceNames;
    
    @Override
    public List<String> modelGetReferenceNames() {
        // The names are built on first use and shared by all instances as an unmodifiable list;
        // linFrameTriggering, which serves as the parent, is not among them.
        if (UnassignFrameIdTiming.s_modelReferenceNames == null) {
            final List<String> modelReferenceNames = Arrays.asList("scheduleTable", "assignedController", "unassignedFrameTriggering");
            UnassignFrameIdTiming.s_modelReferenceNames = Collections.unmodifiableList((List<? extends String>)modelReferenceNames);
        }
        return UnassignFrameIdTiming.s_modelReferenceNames;
    }
    
    @Override
    public List<IClassEntity> modelGetReferences() {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Each getter may run its lazy loader, and is called twice per reference here, once for
        // the check and once for the value.
        if (this.getScheduleTable() != null) {
            results.add((IClassEntity)this.getScheduleTable());
        }
        if (this.getAssignedController() != null) {
            results.add((IClassEntity)this.getAssignedController());
        }
        if (this.getUnassignedFrameTriggering() != null) {
            results.add((IClassEntity)this.getUnassignedFrameTriggering());
        }
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetReferences(final String name) {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A known name gives a list of zero or one element, depending on whether that reference is
        // set.
        switch (name) {
            case "scheduleTable": {
                if (this.getScheduleTable() != null) {
                    results.add((IClassEntity)this.getScheduleTable());
                    break;
                }
                break;
            }
            case "assignedController": {
                if (this.getAssignedController() != null) {
                    results.add((IClassEntity)this.getAssignedController());
                    break;
                }
                break;
            }
            case "unassignedFrameTriggering": {
                if (this.getUnassignedFrameTriggering() != null) {
                    results.add((IClassEntity)this.getUnassignedFrameTriggering());
                    break;
                }
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
        return results;
    }
    
    @Override
    public boolean modelIsReferenceAtpSplitable(final String name) {
        switch (name) {
            case "scheduleTable": {
                return false;
            }
            case "assignedController": {
                return false;
            }
            case "unassignedFrameTriggering": {
                return false;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }
    
    @Override
    public boolean modelIsReferenceAutosarOrig(final String name) {
        switch (name) {
            case "scheduleTable": {
                return true;
            }
            case "assignedController": {
                return true;
            }
            case "unassignedFrameTriggering": {
                return true;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }
    
    @Override
    public boolean modelIsReferenceOrdered(final String name) {
        switch (name) {
            case "scheduleTable": {
                return false;
            }
            case "assignedController": {
                return false;
            }
            case "unassignedFrameTriggering": {
                return false;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }
    
    @Override
    public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator) {
        switch (name) {
            case "scheduleTable": {
                // None of the references is ordered, so sorting throws even for known names.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            }
            case "assignedController": {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            }
            case "unassignedFrameTriggering": {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }
    
    @Override
    public void modelAddReference(final String name, final IClassEntity ref) {
        switch (name) {
            case "scheduleTable": {
                // The value is type-checked before the setter runs; since each reference holds one
                // value, adding replaces whatever was set before.
                if (!(ref instanceof ILinScheduleTable)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinScheduleTable.class.getSimpleName());
                }
                this.setScheduleTable((ILinScheduleTable)ref);
                break;
            }
            case "assignedController": {
                if (!(ref instanceof ILinCommunicationController)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinCommunicationController.class.getSimpleName());
                }
                this.setAssignedController((ILinCommunicationController)ref);
                break;
            }
            case "unassignedFrameTriggering": {
                if (!(ref instanceof ILinFrameTriggering)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinFrameTriggering.class.getSimpleName());
                }
                this.setUnassignedFrameTriggering((ILinFrameTriggering)ref);
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }
    
    @Override
    public void modelRemoveReference(final String name, final IClassEntity ref) {
        switch (name) {
            case "scheduleTable": {
                // ref is only type-checked; the reference is cleared whatever value it held
                // before.
                if (!(ref instanceof ILinScheduleTable)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinScheduleTable.class.getSimpleName());
                }
                this.setScheduleTable((ILinScheduleTable)null);
                break;
            }
            case "assignedController": {
                if (!(ref instanceof ILinCommunicationController)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinCommunicationController.class.getSimpleName());
                }
                this.setAssignedController((ILinCommunicationController)null);
                break;
            }
            case "unassignedFrameTriggering": {
                if (!(ref instanceof ILinFrameTriggering)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinFrameTriggering.class.getSimpleName());
                }
                this.setUnassignedFrameTriggering((ILinFrameTriggering)null);
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }
    
    @Override
    public boolean modelIsSingleValueReference(final String name) {
        switch (name) {
            case "scheduleTable": {
                return true;
            }
            case "assignedController": {
                return true;
            }
            case "unassignedFrameTriggering": {
                return true;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }
    
    /**
     * Shared lazily built list of attribute names, filled by modelGetAttributeNames.
     */
    private static List<String> s_modelAttributeNames;
    
    @Override
    public Class<?> modelGetReferenceType(final String name) {
        switch (name) {
            case "scheduleTable": {
                return ILinScheduleTable.class;
            }
            case "assignedController": {
                return ILinCommunicationController.class;
            }
            case "unassignedFrameTriggering": {
                return ILinFrameTriggering.class;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }
    
    @Override
    public List<String> modelGetAttributeNames() {
        if (UnassignFrameIdTiming.s_modelAttributeNames == null) {
            final List<String> modelAttributeNames = Arrays.asList("positionInTable", "delay");
            UnassignFrameIdTiming.s_modelAttributeNames = Collections.unmodifiableList((List<? extends String>)modelAttributeNames);
        }
        return UnassignFrameIdTiming.s_modelAttributeNames;
    }
    
    @Override
    public List<Object> modelGetAttribute(final String name) {
        final List<Object> results = new LinkedList<Object>();
        switch (name) {
            // An invalid attribute gives an empty list instead of a default value.
            case "positionInTable": {
                if (this.isPositionInTableValid()) {
                    results.add(this.getPositionInTable());
                    break;
                }
                break;
            }
            case "delay": {
                if (this.isDelayValid()) {
                    results.add(this.getDelay());
                    break;
                }
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
        return results;
    }
    
    @Override
    public List<Object> modelGetAttributes() {
        // Values are added in name order, positionInTable then delay, and invalid ones are left
        // out, so positions in the result are not fixed.
        final List<Object> results = new LinkedList<Object>();
        if (this.isPositionInTableValid()) {
            results.add(this.getPositionInTable());
        }
        if (this.isDelayValid()) {
            results.add(this.getDelay());
        }
        return results;
    }
    
    @Override
    public void modelAddAttribute(final String name, final Object value) {
        switch (name) {
            case "positionInTable": {
                // The cast unboxes a Long; a value boxed as another type, such as an Integer,
                // raises ClassCastException.
                this.setPositionInTable((long)value);
                break;
            }
            case "delay": {
                // Likewise delay must arrive as a Double.
                this.setDelay((double)value);
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }
    
    @Override
    public void modelRemoveAttribute(final String name, final Object value) {
        switch (name) {
            case "positionInTable": {
                // The value argument is ignored; removing makes the attribute invalid, which
                // dbSave then writes as SQL NULL.
                this.setPositionInTableInvalid();
                break;
            }
            case "delay": {
                this.setDelayInvalid();
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }
    
    @Override
    public boolean modelIsSingleValueAttribute(final String name) {
        switch (name) {
            case "positionInTable": {
                return true;
            }
            case "delay": {
                return true;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }
    
    @Override
    public Class<?> modelGetAttributeType(final String name) {
        switch (name) {
            case "positionInTable": {
                // Reported as primitive types, matching the primitive values the setters take.
                return Long.TYPE;
            }
            case "delay": {
                return Double.TYPE;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }
    
    @Override
    public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
        // Verification is not implemented for this type; when a status is given it gets a
        // not-supported entry and nothing else is checked.
        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.UnassignFrameIdTiming"));
        }
    }
    
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and this entity's name, so all
        // instances share the same set.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "UnassignFrameIdTiming");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
        // Returns the single definition for attributeName under the same model type and entity
        // name.
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "UnassignFrameIdTiming", attributeName);
    }
    
}
