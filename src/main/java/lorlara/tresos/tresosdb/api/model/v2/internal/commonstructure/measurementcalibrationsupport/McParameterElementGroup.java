/*
 * Persists one measurement-calibration parameter element group: an optional short label, two
 * optional references (ROM location to a parameter data prototype, RAM location to a variable data
 * prototype) and a parent link to an emulation method support entity. Static class loaders run
 * prepared statements against the CMN2_McParameterElementGroup table and map each row to a single
 * cached instance through the persistent entity cache. Each association is loaded lazily and, on
 * first use, for every cached group at once from a join query, after which a per-class cache slot
 * marks it loaded. Setters write through to the database only while the object is persistent;
 * m_dbLoop stops write-back during a load. dbSave inserts or updates the row inside a transaction
 * it opens only when none is active, and dbDelete clears associations before removing the row. The
 * model-schema methods give name-based access to the one attribute and two references and report
 * no child roles.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcParameterElementGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSwEmulationMethodSupport;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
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

// CHECKSTYLE:ALL
@SuppressWarnings("deprecation")
public class McParameterElementGroup extends AbstractARObject
        implements IPersistentEntity, IMcParameterElementGroup, IConstants, IModelElementNames {
    /**
     * Holds the short label; null means unset, which isShortLabelValid reports as invalid and
     * which is stored as SQL NULL on save.
     */
    protected String m_shortLabel;

    /**
     * Creates a detached instance with no database; used by newInstance, and it only gets a row
     * once dbSave is called with a database.
     */
    public McParameterElementGroup() {
        super();
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface, whereas dbGetType returns the concrete class that keys the
        // entity cache and its per-association loaded slots.
        return IMcParameterElementGroup.class;
    }

    @Override
    public Class<?> dbGetType() {
        return McParameterElementGroup.class;
    }

    /**
     * Binds to an existing row by id and loads the short label at once with its own query; dbLoad
     * throws TresosDBException when id is negative or tresosDB is null, so both must be valid.
     */
    @Deprecated
    public McParameterElementGroup(TresosDB tresosDB, long id) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        this.dbLoad();
    }

    /**
     * Binds to an existing row and reads the short label from the current row of result; the row
     * must hold the ID in column 1 and each listed attribute at its list position plus two.
     */
    @Deprecated
    public McParameterElementGroup(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        this.dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returns early when the database is unchanged, so the base-class call only runs on a real
        // change; nonRecursiveSetMcSwEmulationMethodSupport passes either the parent's database or
        // null through here.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    // Class operations
    public static LinkedHashSet<IMcParameterElementGroup> dbClassLoadMcParameterElementGroup(TresosDB tresosDB,
            boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // The statement is looked up by name in the accessor and created on first use, then
        // reused; it selects every ID of the table.
        PreparedStatement selectIds = accessor.getPreparedStatement("McParameterElementGroup_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("McParameterElementGroup_selectIds",
                    accessor.createSelectIds("CMN2_McParameterElementGroup", "ID", null, null));
        }

        // No attribute list is passed, so each instance not yet cached runs its own single-row
        // load; with recurse true each group also loads its ROM, RAM and parent links.
        return dbClassLoadMcParameterElementGroup(tresosDB, selectIds, null, recurse);
    }

    public static IMcParameterElementGroup dbClassLoadMcParameterElementGroup(TresosDB tresosDB, long id,
            boolean recurse) throws TresosDBException {

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Builds the by-id statement through createPreparedStatement on every call; the id is
        // bound as its only parameter.
        PreparedStatement selectClassById =
                accessor.createPreparedStatement("McParameterElementGroup_selectClassById",
                        accessor.createSelectRowById("CMN2_McParameterElementGroup", "ID", null, null));

        try {
            selectClassById.setLong(1, id);

        }
        catch (SQLException e) {
            // A failure binding the id is queued on the TresosDB error list rather than thrown,
            // and the caller gets null.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IMcParameterElementGroup> loadedClasses =
                dbClassLoadMcParameterElementGroup(tresosDB, selectClassById, null, recurse);

        // Returns the first loaded element; an empty set, from no matching row or a queued error,
        // yields null.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses
                .iterator().next() : null;
    }

    public static LinkedHashSet<IMcParameterElementGroup> dbClassLoadMcParameterElementGroup(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Delegates with no referring-id list, so the last-column read below is skipped.
        return dbClassLoadMcParameterElementGroup(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashSet<IMcParameterElementGroup> dbClassLoadMcParameterElementGroup(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IMcParameterElementGroup>> referingIds) {

        // Keeps row order and drops duplicate instances; because errors are queued rather than
        // thrown, the set may hold only the rows read before a failure.
        LinkedHashSet<IMcParameterElementGroup> classes = new LinkedHashSet<IMcParameterElementGroup>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // The query and the walk over its rows run while holding the accessor lock, which
            // every loader in this class also takes, so they cannot interleave on the same
            // accessor; the recurse step runs after this block.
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

                // With a referring-id list the statement must carry the referring group's id in
                // its last column; columns is that index, taken from the column count, so getLong
                // reads the last column whatever the attribute count.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {

                    // Each row maps to the cached instance for its ID when one exists, so repeated
                    // loads return the same objects.
                    IMcParameterElementGroup o =
                            dbClassLoadCreateClassMcParameterElementGroup(tresosDB, result, attributes);

                    // A null only comes back after an SQL error was queued while reading the ID;
                    // that row is skipped.
                    if (o == null) {
                        continue;
                    }

                    classes.add(o);

                    if (referingIds == null) {
                        continue;
                    }

                    // When one target is referenced by several groups, the set keeps it once but
                    // this list gets one (group id, target) pair per row, so every referring group
                    // can be wired up.
                    referingIds.add(new Pair<Long, IMcParameterElementGroup>((result.getLong(columns)), o));

                }
                result.close();
            }

            // Association loads run after the result set is closed and outside the lock block, so
            // each can issue its own queries.
            if (recurse) {
                for (IMcParameterElementGroup o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }

        return classes;
    }

    private static IMcParameterElementGroup dbClassLoadCreateClassMcParameterElementGroup(TresosDB tresosDB,
            ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Column 1 of every statement passed here holds the entity ID.
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            IMcParameterElementGroup o = (IMcParameterElementGroup) accessor
                    .getPersistentEntityCache().getEntity(McParameterElementGroup.class, id);

            // On a cache miss the instance reads its label from the current row when attributes
            // are given, otherwise by a separate single-row query, and is then cached so later
            // lookups by this ID return it.
            if (o == null) {
                if (attributes == null) {
                    o = new McParameterElementGroup(tresosDB, id);
                }
                else {
                    o = new McParameterElementGroup(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }

            return o;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }


    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls forces the single-row query for this id.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

        // These two preconditions throw, unlike the SQL failures below, which are queued and
        // answered with false.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }

        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor) {
            boolean ownQuery = false;

            // Either missing argument makes the method run its own query for this id; any result
            // the caller passed is then not read.
            if (result == null || attributes == null) {
                ownQuery = true;

                // The statement is kept in the accessor under a fixed name and created on first
                // use; its only parameter is the row id.
                PreparedStatement stmnt =
                        accessor.getPreparedStatement("McParameterElementGroup_selectClassSingleAttributes");
                String[] attrs = new String[] { "shortLabel" };
                try {
                    if (stmnt == null) {

                        stmnt =
                                accessor.createPreparedStatement("McParameterElementGroup_selectClassSingleAttributes",
                                        accessor.createSelectRowById("CMN2_McParameterElementGroup", "ID", null, attrs));
                    }

                    // attributes is rebuilt to match the columns just selected, so the index
                    // arithmetic below lines up with this query.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);

                    // No row for this id, or a null result, leaves the object unchanged and
                    // returns false.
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
                // While m_dbLoop is true dbSave returns at once, so the setter below only updates
                // the field and does not write the value just read back; finally clears the flag
                // on every path.
                m_dbLoop = true;

                // Columns are 1-based with ID in column 1, so an attribute at list index i is in
                // column i + 2; shortLabel at index 0 is read from column 2.
                int idx;

                // ShortLabel
                idx = attributes.indexOf("shortLabel") + 2;
                // Only a column whose reported SQL type is NULL marks the label invalid; otherwise
                // the string is taken as read.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    this.setShortLabel(result.getString(idx));
                }
                else {
                    this.setShortLabelInvalid();
                }

                // A caller-supplied result set is left open because the class loader is still
                // iterating it; only the query opened here is closed.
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

            m_customAttributes = null;

            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads all three associations; with recurse false each call does nothing once the cache
        // marks that association loaded for this class.
        dbLoadRomLocation(false);
        dbLoadRamLocation(false);
        dbLoadMcSwEmulationMethodSupport(false);

    }

    @Override
    public void dbSave() throws TresosDBException {
        // A transient or detached object is not saved here, so on such objects setShortLabel and
        // setShortLabelInvalid only change the field; for a persistent object the call goes on to
        // update the row.
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Set only while dbLoad copies row values into fields, so loaded values are not echoed
        // back.
        if (m_dbLoop) {
            return;
        }

        // An object already stored in one database may not be saved into another; passing its own
        // database, or null, is allowed.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs is a bit mask and must contain at least one of the bits in DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // For example dbSave(db) on a stored object passes DB_SAVE_BOTH and returns here, while
        // dbSave() passes null and goes on to update the row.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            // object is in db and subobjects are not updated -> nothing to do
            return;
        }

        // A given database replaces m_tresosDB; with null the current database is used.
        if (tresosDB != null) {
            m_tresosDB = tresosDB;
        }
        else {
            tresosDB = m_tresosDB;
        }

        // The parent, when present, must belong to this same database; otherwise CODE_DATABASE is
        // thrown before any SQL runs.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // A transaction is opened and committed here only when none is active; inside an outer
        // transaction the caller decides when to commit.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // DB_SAVE_ASSOCIATIONS alone rewrites only the association columns of an existing row,
            // so a transient object gets a CODE_STATE error.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveRomLocation(DB_SAVE_ASSOCIATIONS);
                dbSaveRamLocation(DB_SAVE_ASSOCIATIONS);
                dbSaveMcSwEmulationMethodSupport(DB_SAVE_ASSOCIATIONS);
            }
            else {
                // A negative id means no row exists yet: insert it, read back the new id, then
                // cache the object; otherwise the label column of row m_dbId is updated.
                if (m_dbId < 0) {
                    // add row
                    PreparedStatement insertSingleAttributes =
                            accessor.getPreparedStatement("McParameterElementGroup_insertSingleAttributes");

                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes =
                                    accessor.createPreparedStatement("McParameterElementGroup_insertSingleAttributes",
                                            accessor.createInsertRow("CMN2_McParameterElementGroup", null,
                                                    new String[] { "shortLabel" }));
                        }

                        // ShortLabel
                        if (this.isShortLabelValid()) {
                            insertSingleAttributes.setString(1, this.getShortLabel());
                        }
                        else {
                            // An unset label is written as SQL NULL of type VARCHAR.
                            insertSingleAttributes.setNull(1, Types.VARCHAR);
                        }

                        // insert the row
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB
                                    .queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                            + this.getClass().getSimpleName() + " to database"));
                            // Returning inside the try leaves the transaction open, so the finally
                            // block rolls it back when this method opened it.
                            return;
                        }

                        // get the id of the inserted row
                        m_dbId = accessor.queryId();

                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Runs only after m_dbId holds the id of the inserted row.
                    dbSaveCustomAttributes();

                    // add object to cache
                    accessor.getPersistentEntityCache().addEntity(this);

                    // When refs includes the association bit, references assigned while the object
                    // was transient are written now, because the setters skipped the database
                    // then.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveRomLocation(DB_SAVE_ASSOCIATIONS);
                        dbSaveRamLocation(DB_SAVE_ASSOCIATIONS);
                        dbSaveMcSwEmulationMethodSupport(DB_SAVE_ASSOCIATIONS);
                    }

                }
                else {
                    // update row
                    PreparedStatement updateSingleAttributes =
                            accessor.getPreparedStatement("McParameterElementGroup_updateSingleAttributes");

                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement(
                                    "McParameterElementGroup_updateSingleAttributes",
                                    accessor.createUpdateRow("CMN2_McParameterElementGroup", "ID", null,
                                            new String[] { "shortLabel" }));
                        }

                        // ShortLabel
                        if (this.isShortLabelValid()) {
                            updateSingleAttributes.setString(1, this.getShortLabel());
                        }
                        else {
                            updateSingleAttributes.setNull(1, Types.VARCHAR);
                        }

                        // Parameter 1 is the label, parameter 2 the id in the WHERE clause.
                        updateSingleAttributes.setLong(2, m_dbId);

                        // update the row
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            // Zero or several affected rows both count as failure; the error is
                            // queued and the method returns before the commit.
                            m_tresosDB.queueError(TresosDBOperationStatus
                                    .FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_McParameterElementGroup"));
                            return;
                        }

                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            // A transaction still open here was opened by this method and not committed, after an
            // early return or an SQLException, so it is rolled back; an outer transaction is left
            // alone.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

    }

    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting a transient or already deleted object does nothing.
        if (!dbIsPersistent()) {
            return;
        }

        // Clearing the parent link goes through nonRecursiveSetMcSwEmulationMethodSupport(null),
        // which calls dbDelete again; that nested call completes the deletion and detaches the
        // object, which the next check detects.
        unsetAllRomLocation();
        unsetAllRamLocation();
        unsetAllMcSwEmulationMethodSupport();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // remove custom attributes
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // Same transaction rule as dbSave: opened and committed here only when no outer
        // transaction exists.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // delete single value attributes
            try {
                PreparedStatement removeSingleAttributes =
                        accessor.getPreparedStatement("McParameterElementGroup_removeSingleAttributes");

                if (removeSingleAttributes == null) {
                    removeSingleAttributes =
                            accessor.createPreparedStatement("McParameterElementGroup_removeSingleAttributes",
                                    accessor.deleteRowById("CMN2_McParameterElementGroup", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);

                // The affected-row count is not checked; the cache removal and detach below run
                // either way.
                accessor.executeUpdate(removeSingleAttributes);

            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                // ignore exception but continue with deletion of class
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // The cache entry is removed and the object detached with id -1 whatever the SQL outcome,
        // so later calls treat it as transient.
        accessor.getPersistentEntityCache().removeEntity(this);

        // change state
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    // Associations

    private IParameterDataPrototype m_romLocation = null;
    /**
     * Like the ROM reference above, an in-memory copy of a foreign-key column of this group's row,
     * filled for all cached groups by the bulk loader and kept in step with the column by the
     * setter.
     */
    private IVariableDataPrototype m_ramLocation = null;


    /**
     * Parent link; modelGetParent returns it, so it decides whether the group has a parent.
     */
    private IMcSwEmulationMethodSupport m_mcSwEmulationMethodSupport = null;


    // Attributes
    @Override
    public synchronized void setShortLabel(String shortLabel) throws TresosDBException {
        m_shortLabel = shortLabel;
        // Writes through only for a persistent object, via dbSave(); during dbLoad the m_dbLoop
        // flag keeps this from writing.
        this.dbSave();
    }

    @Override
    public synchronized String getShortLabel() {
        return m_shortLabel;
    }

    @Override
    public synchronized String getValidShortLabel() throws TresosDBException {
        if (!isShortLabelValid()) {
            // Throws for an unset label instead of returning null.
            throw newInvalidQueryException("ShortLabel");
        }

        return getShortLabel();
    }

    @Override
    public synchronized boolean isShortLabelValid() {
        return m_shortLabel != null;
    }

    @Override
    public synchronized boolean isShortLabelOptional() {
        return true;
    }

    @Override
    public synchronized void setShortLabelInvalid() throws TresosDBException {
        // Setting null makes isShortLabelValid false and is saved as SQL NULL.
        m_shortLabel = null;
        this.dbSave();
    }

    // Associations

    // ROM-Location
    protected void setRomLocation_(IParameterDataPrototype romLocation) {
        // TresosDBException is unchecked, as the missing throws clause here shows.
        this.setRomLocation(romLocation);
    }

    protected ParameterDataPrototype getRomLocation_() {
        // Returns the concrete class; the cast throws ClassCastException if the reference is
        // another IParameterDataPrototype implementation.
        dbLoadRomLocation(false);
        checkRomLocation();
        return (ParameterDataPrototype) m_romLocation;
    }

    @Override
    public void setRomLocation(IParameterDataPrototype romLocation) throws TresosDBException {
        // Loads the stored reference first so the identity check compares against the database
        // state, not an unloaded null; setting the same object again writes nothing.
        dbLoadRomLocation(false);
        if (m_romLocation == romLocation) {
            return;
        }
        checkSetRomLocation(romLocation);

        // Clearing the old column value first resets m_dbIsSetRomLocation, so the following
        // dbSetRomLocation issues its update instead of skipping it.
        if (m_romLocation != null) {
            dbUnsetRomLocation(m_romLocation);
        }
        m_romLocation = romLocation;
        // A null argument stops after the clear, leaving the column NULL.
        if (m_romLocation != null) {
            dbSetRomLocation(m_romLocation);
        }
    }

    private void checkSetRomLocation(IParameterDataPrototype romLocation) throws TresosDBException {
        if (romLocation == null) {
            // always allow remove relation
            return;
        }

        // Cross-database references are refused only when both sides already belong to a database;
        // a transient side passes.
        if (dbGetTresosDB() != null && romLocation.dbGetTresosDB() != null
                && dbGetTresosDB() != romLocation.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllRomLocation() throws TresosDBException {
        this.setRomLocation(null);
    }

    @Override
    public IParameterDataPrototype getRomLocation() throws TresosDBException {
        dbLoadRomLocation(false);
        // May drop a reference to a target that has left the database before returning it.
        checkRomLocation();
        return m_romLocation;
    }

    @Override
    public IParameterDataPrototype getValidRomLocation() throws TresosDBException {
        if (!isRomLocationValid()) {
            throw newInvalidQueryException("RomLocation");
        }

        return this.getRomLocation();
    }

    @Override
    public boolean isRomLocationValid() throws TresosDBException {
        dbLoadRomLocation(false);
        checkRomLocation();
        return m_romLocation != null;
    }

    @Override
    public boolean isRomLocationOptional() {
        return true;
    }

    private void checkRomLocation() throws TresosDBException {
        // A target that is no longer persistent is dropped, which also writes NULL to the column;
        // this only happens while this group is persistent.
        if (this.dbIsPersistent() && m_romLocation != null && !m_romLocation.dbIsPersistent()) {
            this.setRomLocation(null);
        }
    }

    private void dbSetRomLocation(IParameterDataPrototype romLocation) throws TresosDBException {
        dbSetRomLocation(romLocation, DB_SAVE_BOTH);
    }

    /**
     * True when the ROM column of this row is known to hold m_romLocation's id, after
     * dbSetRomLocation wrote it or the bulk loader read it; repeated set calls then skip the
     * update, and unset calls skip writing NULL when nothing was stored.
     */
    private boolean m_dbIsSetRomLocation = false;

    private void dbSetRomLocation(IParameterDataPrototype romLocation, int ref) throws TresosDBException {
        // A transient group keeps the reference in memory only; dbSaveRomLocation writes it after
        // the insert.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                // The column holds the target's row id, so a persistent group may reference only a
                // persistent target; otherwise CODE_STATE is thrown.
                if (!romLocation.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("McParameterElementGroup",
                                    "romLocation", this.getNearestIdentifiableAsPath(),
                                    "IParameterDataPrototype"));
                }
                if (!m_dbIsSetRomLocation) {
                    long otherId = romLocation.dbGetId();

                    PreparedStatement query = null;

                    query = accessor.getPreparedStatement("McParameterElementGroup_dbSetRomLocation");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "McParameterElementGroup_dbSetRomLocation",
                                    accessor.createUpdateRow("CMN2_McParameterElementGroup", "ID", null,
                                            new String[] { "McParameterElementGroup_RomLocation_ID" }));
                        }

                        // Parameter 1 is the target id for the reference column, parameter 2 the
                        // id of this group's row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);

                        dbExecuteUpdate(query);

                        // Set only after the update ran without exception; a queued failure leaves
                        // it false so a later save tries again.
                        m_dbIsSetRomLocation = true;
                    }
                    catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetRomLocation(IParameterDataPrototype romLocation) {
        // Writes NULL only when a value is known to be stored; the flag is cleared in every case.
        if (dbIsPersistent() && m_dbIsSetRomLocation) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                PreparedStatement query = null;

                query = accessor.getPreparedStatement("McParameterElementGroup_dbSetRomLocation");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "McParameterElementGroup_dbSetRomLocation",
                                accessor.createUpdateRow("CMN2_McParameterElementGroup", "ID", null,
                                        new String[] { "McParameterElementGroup_RomLocation_ID" }));
                    }

                    // Reuses the named statement of the set path with SQL NULL as the new column
                    // value.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);

                    dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetRomLocation = false;
    }

    protected void dbLoadRomLocation(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                // Cache slot 0 marks the ROM association as loaded for the whole class, so without
                // recurse the join runs once per cache rather than once per group.
                if (recurse || !cache.isLoaded(dbGetType(), 0)) {

                    // Hardcoded attributes here to load only what is necessary
                    List<String> dbLoadAttributesRomLocation = Arrays.asList(new String[] { "category", "uuid", "shortName" });

                    PreparedStatement query = null;

                    query = accessor.getPreparedStatement("McParameterElementGroup_dbLoadRomLocation");
                    try {
                        if (query == null) {
                            // The join selects each data prototype referenced through a group's
                            // ROM column with category, uuid and shortName, together with the id
                            // of the referring group.
                            query = accessor
                                    .createPreparedStatement(
                                            "McParameterElementGroup_dbLoadRomLocation",
                                            accessor.createSelectIdsFromJoin(
                                                    "SWC2_AutosarDataPrototype", "ID",
                                                    "AutosarDataPrototype_Type",
                                                    "CMN2_McParameterElementGroup",
                                                    "ID",
                                                    "McParameterElementGroup_RomLocation_ID",
                                                    dbLoadAttributesRomLocation
                                                            .toArray(new String[dbLoadAttributesRomLocation.size()])));
                        }

                        List<Pair<Long, IParameterDataPrototype>> referencedIds =
                                new ArrayList<Pair<Long, IParameterDataPrototype>>();

                        // Loads or reuses each target through the data prototype class loader;
                        // referencedIds receives one (group id, target) pair per row.
                        ParameterDataPrototype.dbClassLoadParameterDataPrototype(
                                m_tresosDB,
                                query,
                                dbLoadAttributesRomLocation,
                                recurse,
                                referencedIds);

                        // Clearing this group first means it ends up null when no row references a
                        // target from it.
                        m_romLocation = null;

                        boolean isDbClassLoadMcParameterElementGroup = false;
                        for (Pair<Long, IParameterDataPrototype> referencedId : referencedIds) {
                            long id = referencedId.getFirst();

                            IMcParameterElementGroup other =
                                    (IMcParameterElementGroup) cache
                                            .getEntity(dbGetType(), id);

                            // A referring group missing from the cache triggers one load of all
                            // groups and a second lookup; the flag allows at most one such bulk
                            // load per pass, however many groups are missing.
                            if (other == null && !isDbClassLoadMcParameterElementGroup) {
                                dbClassLoadMcParameterElementGroup(m_tresosDB, false);

                                isDbClassLoadMcParameterElementGroup = true;

                                other =
                                        (IMcParameterElementGroup) cache
                                                .getEntity(dbGetType(), id);
                            }

                            // Fills the field and the stored flag on each referring group, this
                            // one included when present, so their later getters skip the query.
                            if (other instanceof McParameterElementGroup) {
                                ((McParameterElementGroup) other).m_romLocation = referencedId
                                        .getLast();
                                ((McParameterElementGroup) other).m_dbIsSetRomLocation = true;
                            }

                        }

                        cache.setLoaded(dbGetType(), 0);
                    }
                    catch (TresosDBException e) {
                        // A failure is queued and slot 0 stays unmarked, so the next call tries
                        // again.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                        return;
                    }
                }
            }
        }
    }

    protected void dbSaveRomLocation(int ref) throws TresosDBException {
        // Writes only for a persistent group with a reference; a reference already stored is
        // skipped inside dbSetRomLocation through its flag.
        if (this.dbIsPersistent() && m_romLocation != null) {
            this.dbSetRomLocation(m_romLocation, ref);

        }
    }

    // RAM-Location
    protected void setRamLocation_(IVariableDataPrototype ramLocation) {
        this.setRamLocation(ramLocation);
    }

    protected VariableDataPrototype getRamLocation_() {
        dbLoadRamLocation(false);
        checkRamLocation();
        return (VariableDataPrototype) m_ramLocation;
    }

    @Override
    public void setRamLocation(IVariableDataPrototype ramLocation) throws TresosDBException {
        // Same sequence as setRomLocation: load, compare, check, clear the old column, then write
        // the new one.
        dbLoadRamLocation(false);
        if (m_ramLocation == ramLocation) {
            return;
        }
        checkSetRamLocation(ramLocation);

        if (m_ramLocation != null) {
            dbUnsetRamLocation(m_ramLocation);
        }
        m_ramLocation = ramLocation;
        if (m_ramLocation != null) {
            dbSetRamLocation(m_ramLocation);
        }
    }

    private void checkSetRamLocation(IVariableDataPrototype ramLocation) throws TresosDBException {
        if (ramLocation == null) {
            // always allow remove relation
            return;
        }

        if (dbGetTresosDB() != null && ramLocation.dbGetTresosDB() != null
                && dbGetTresosDB() != ramLocation.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllRamLocation() throws TresosDBException {
        this.setRamLocation(null);
    }

    @Override
    public IVariableDataPrototype getRamLocation() throws TresosDBException {
        dbLoadRamLocation(false);
        checkRamLocation();
        return m_ramLocation;
    }

    @Override
    public IVariableDataPrototype getValidRamLocation() throws TresosDBException {
        if (!isRamLocationValid()) {
            throw newInvalidQueryException("RamLocation");
        }

        return this.getRamLocation();
    }

    @Override
    public boolean isRamLocationValid() throws TresosDBException {
        dbLoadRamLocation(false);
        checkRamLocation();
        return m_ramLocation != null;
    }

    @Override
    public boolean isRamLocationOptional() {
        return true;
    }

    private void checkRamLocation() throws TresosDBException {
        if (this.dbIsPersistent() && m_ramLocation != null && !m_ramLocation.dbIsPersistent()) {
            // A target that is no longer persistent is dropped, also writing NULL to the RAM
            // column.
            this.setRamLocation(null);
        }
    }

    private void dbSetRamLocation(IVariableDataPrototype ramLocation) throws TresosDBException {
        dbSetRamLocation(ramLocation, DB_SAVE_BOTH);
    }

    /**
     * True when the RAM column is known to hold m_ramLocation's id; it plays the same role for set
     * and unset as the ROM flag.
     */
    private boolean m_dbIsSetRamLocation = false;

    private void dbSetRamLocation(IVariableDataPrototype ramLocation, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                if (!ramLocation.dbIsPersistent()) {
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                    "McParameterElementGroup",
                                    "ramLocation",
                                    this.getNearestIdentifiableAsPath(),
                                    "IVariableDataPrototype"));
                }
                // A stored reference skips the update; the flag is set only after an update that
                // threw nothing.
                if (!m_dbIsSetRamLocation) {
                    long otherId = ramLocation.dbGetId();

                    PreparedStatement query = null;

                    query = accessor.getPreparedStatement("McParameterElementGroup_dbSetRamLocation");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "McParameterElementGroup_dbSetRamLocation",
                                    accessor.createUpdateRow("CMN2_McParameterElementGroup", "ID", null,
                                            new String[] { "McParameterElementGroup_RamLocation_ID" }));
                        }

                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);

                        dbExecuteUpdate(query);

                        m_dbIsSetRamLocation = true;
                    }
                    catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetRamLocation(IVariableDataPrototype ramLocation) {
        if (dbIsPersistent() && m_dbIsSetRamLocation) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                PreparedStatement query = null;

                query = accessor.getPreparedStatement("McParameterElementGroup_dbSetRamLocation");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "McParameterElementGroup_dbSetRamLocation",
                                accessor.createUpdateRow("CMN2_McParameterElementGroup", "ID", null,
                                        new String[] { "McParameterElementGroup_RamLocation_ID" }));
                    }

                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);

                    dbExecuteUpdate(query);

                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Cleared in every case, so the next dbSetRamLocation writes its value.
        m_dbIsSetRamLocation = false;
    }

    protected void dbLoadRamLocation(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                // Slot 1 marks the RAM association loaded for the whole class.
                if (recurse || !cache.isLoaded(dbGetType(), 1)) {

                    // Hardcoded attributes here to load only what is necessary
                    List<String> dbLoadAttributesRamLocation = Arrays.asList(new String[] { "category", "uuid", "shortName" });

                    PreparedStatement query = null;

                    query = accessor.getPreparedStatement("McParameterElementGroup_dbLoadRamLocation");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "McParameterElementGroup_dbLoadRamLocation",
                                    accessor.createSelectIdsFromJoin(
                                            "SWC2_AutosarDataPrototype", "ID",
                                            "AutosarDataPrototype_Type",
                                            "CMN2_McParameterElementGroup", "ID",
                                            "McParameterElementGroup_RamLocation_ID",
                                            dbLoadAttributesRamLocation.toArray(
                                                    new String[dbLoadAttributesRamLocation.size()])));
                        }

                        List<Pair<Long, IVariableDataPrototype>> referencedIds =
                                new ArrayList<Pair<Long, IVariableDataPrototype>>();

                        VariableDataPrototype.dbClassLoadVariableDataPrototype(
                                m_tresosDB,
                                query,
                                dbLoadAttributesRamLocation,
                                recurse,
                                referencedIds);

                        // Left null when no row references a variable prototype from this group.
                        m_ramLocation = null;

                        boolean isDbClassLoadMcParameterElementGroup = false;
                        for (Pair<Long, IVariableDataPrototype> referencedId : referencedIds) {
                            long id = referencedId.getFirst();

                            IMcParameterElementGroup other =
                                    (IMcParameterElementGroup) cache
                                            .getEntity(dbGetType(), id);

                            // At most one bulk load of all groups per pass, then the lookup is
                            // retried.
                            if (other == null && !isDbClassLoadMcParameterElementGroup) {
                                dbClassLoadMcParameterElementGroup(m_tresosDB, false);

                                isDbClassLoadMcParameterElementGroup = true;

                                other =
                                        (IMcParameterElementGroup) cache
                                                .getEntity(dbGetType(), id);
                            }

                            // Fills the field and stored flag on every referring group found in
                            // the cache.
                            if (other instanceof McParameterElementGroup) {
                                ((McParameterElementGroup) other).m_ramLocation = referencedId
                                        .getLast();
                                ((McParameterElementGroup) other).m_dbIsSetRamLocation = true;
                            }

                        }

                        cache.setLoaded(dbGetType(), 1);
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                        return;
                    }
                }
            }
        }
    }

    protected void dbSaveRamLocation(int ref) throws TresosDBException {
        // Writes the RAM column only for a persistent group with a reference.
        if (this.dbIsPersistent() && m_ramLocation != null) {
            this.dbSetRamLocation(m_ramLocation, ref);

        }
    }


    // MC-Software-Emulation-Method-Support
    protected void setMcSwEmulationMethodSupport_(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport) {
        this.setMcSwEmulationMethodSupport(mcSwEmulationMethodSupport);
    }

    protected McSwEmulationMethodSupport getMcSwEmulationMethodSupport_() {
        dbLoadMcSwEmulationMethodSupport(false);
        // Unlike the ROM and RAM getters there is no check that the target is still persistent.
        return (McSwEmulationMethodSupport) m_mcSwEmulationMethodSupport;
    }

    @Override
    public void setMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport)
            throws TresosDBException {
        // Loads the current parent before comparing, then validates and delegates; the delegate
        // repeats the load and comparison because it may also be called directly.
        dbLoadMcSwEmulationMethodSupport(false);
        if (m_mcSwEmulationMethodSupport == mcSwEmulationMethodSupport) {
            return;
        }
        checkSetMcSwEmulationMethodSupport(mcSwEmulationMethodSupport);

        nonRecursiveSetMcSwEmulationMethodSupport(mcSwEmulationMethodSupport);
    }

    /**
     * Changes the parent link and keeps the parent's element-group list in step through
     * McSwEmulationMethodSupport.nonRecursiveRemoveElementGroup and nonRecursiveAddElementGroup.
     */
    public void nonRecursiveSetMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport)
            throws TresosDBException {
        dbLoadMcSwEmulationMethodSupport(false);
        if (m_mcSwEmulationMethodSupport == mcSwEmulationMethodSupport) {
            return;
        }

        IMcSwEmulationMethodSupport old = m_mcSwEmulationMethodSupport;
        // Only the concrete parent class is told about the removal; other implementations of the
        // interface are just unlinked here.
        if (old instanceof McSwEmulationMethodSupport) {
            ((McSwEmulationMethodSupport) old).nonRecursiveRemoveElementGroup(this);
        }

        // Clearing the parent deletes this group from the database, because
        // dbUnsetMcSwEmulationMethodSupport calls dbDelete, and then detaches it, so a group
        // without a parent does not stay stored.
        if (mcSwEmulationMethodSupport == null) {
            m_mcSwEmulationMethodSupport = null;
            dbUnsetMcSwEmulationMethodSupport(old);

            this.dbSetTresosDB(null);
        }

        // Also reached for null, where it repeats the clear; a new parent adds the group to its
        // list and passes its database to this group.
        m_mcSwEmulationMethodSupport = mcSwEmulationMethodSupport;
        if (m_mcSwEmulationMethodSupport != null) {
            if (m_mcSwEmulationMethodSupport instanceof McSwEmulationMethodSupport) {
                ((McSwEmulationMethodSupport) m_mcSwEmulationMethodSupport).nonRecursiveAddElementGroup(this);
            }
            this.dbSetTresosDB(m_mcSwEmulationMethodSupport.dbGetTresosDB());
            dbSetMcSwEmulationMethodSupport(m_mcSwEmulationMethodSupport);

        }
    }

    private void checkSetMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport)
            throws TresosDBException {
        if (mcSwEmulationMethodSupport == null) {
            // always allow remove relation
            return;
        }

        // A group already in a database but without a parent may not be given one; this raises
        // CODE_INVALID_PARAMETER.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        // Cross-database parents are refused only when both sides already belong to a database.
        if (dbGetTresosDB() != null && mcSwEmulationMethodSupport.dbGetTresosDB() != null
                && dbGetTresosDB() != mcSwEmulationMethodSupport.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllMcSwEmulationMethodSupport() throws TresosDBException {
        // Called by dbDelete; clearing the parent can itself finish the deletion.
        this.setMcSwEmulationMethodSupport(null);
    }

    @Override
    public IMcSwEmulationMethodSupport getMcSwEmulationMethodSupport() throws TresosDBException {
        dbLoadMcSwEmulationMethodSupport(false);

        return m_mcSwEmulationMethodSupport;
    }

    @Override
    public IMcSwEmulationMethodSupport getValidMcSwEmulationMethodSupport() throws TresosDBException {

        if (!isMcSwEmulationMethodSupportValid()) {
            throw newInvalidQueryException("McSwEmulationMethodSupport");
        }

        return this.getMcSwEmulationMethodSupport();
    }

    @Override
    public boolean isMcSwEmulationMethodSupportValid() throws TresosDBException {
        // Triggers the parent load when needed.
        return getMcSwEmulationMethodSupport() != null;
    }

    @Override
    public boolean isMcSwEmulationMethodSupportOptional() {
        return true;
    }

    private void dbSetMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport)
            throws TresosDBException {
        dbSetMcSwEmulationMethodSupport(mcSwEmulationMethodSupport, DB_SAVE_BOTH);
    }

    private void dbSetMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport, int ref)
            throws TresosDBException {

    }

    @SuppressWarnings("unused")
    private void dbUnsetMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport)
            throws TresosDBException {
        // Losing the parent removes the row, the cache entry and the database binding through
        // dbDelete; the argument is not used.
        this.dbDelete();
    }

    protected void dbLoadMcSwEmulationMethodSupport(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                // Slot 2 marks the parent link loaded for the whole class.
                if (recurse || !cache.isLoaded(dbGetType(), 2)) {

                    // Hardcoded attributes here to load only what is necessary
                    List<String> dbLoadAttributesMcSwEmulationMethodSupport = Arrays.asList(new String[] { "category", "shortLabel" });

                    PreparedStatement query = null;

                    query = accessor.getPreparedStatement("McParameterElementGroup_dbLoadMcSwEmulationMethodSupport");
                    try {
                        if (query == null) {
                            // The join reads category and shortLabel of each parent referenced
                            // through a group's parent column.
                            query = accessor.createPreparedStatement(
                                    "McParameterElementGroup_dbLoadMcSwEmulationMethodSupport",
                                    accessor.createSelectIdsFromJoin(
                                            "CMN2_McSwEmulationMethodSupport", "ID",
                                            null,
                                            "CMN2_McParameterElementGroup", "ID",
                                            "McParameterElementGroup_McSwEmulationMethodSupport_ID",
                                            dbLoadAttributesMcSwEmulationMethodSupport.toArray(
                                                    new String[dbLoadAttributesMcSwEmulationMethodSupport.size()])));
                        }

                        List<Pair<Long, IMcSwEmulationMethodSupport>> referencedIds =
                                new ArrayList<Pair<Long, IMcSwEmulationMethodSupport>>();

                        McSwEmulationMethodSupport
                                .dbClassLoadMcSwEmulationMethodSupport(
                                        m_tresosDB,
                                        query,
                                        dbLoadAttributesMcSwEmulationMethodSupport,
                                        recurse,
                                        referencedIds);

                        // Left null when no row names a parent for this group.
                        m_mcSwEmulationMethodSupport = null;

                        boolean isDbClassLoadMcParameterElementGroup = false;
                        for (Pair<Long, IMcSwEmulationMethodSupport> referencedId : referencedIds) {
                            long id = referencedId.getFirst();

                            IMcParameterElementGroup other =
                                    (IMcParameterElementGroup) cache
                                            .getEntity(dbGetType(), id);

                            if (other == null && !isDbClassLoadMcParameterElementGroup) {
                                dbClassLoadMcParameterElementGroup(m_tresosDB, false);

                                isDbClassLoadMcParameterElementGroup = true;

                                other =
                                        (IMcParameterElementGroup) cache
                                                .getEntity(dbGetType(), id);
                            }

                            // Only the parent field is set; there is no stored flag for this link.
                            if (other instanceof McParameterElementGroup) {
                                ((McParameterElementGroup) other).m_mcSwEmulationMethodSupport = referencedId
                                        .getLast();
                            }

                        }

                        cache.setLoaded(dbGetType(), 2);
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
        }
    }

    protected void dbSaveMcSwEmulationMethodSupport(int ref) throws TresosDBException {
        // Writes only for a persistent group that has a parent.
        if (this.dbIsPersistent() && m_mcSwEmulationMethodSupport != null) {
            this.dbSetMcSwEmulationMethodSupport(m_mcSwEmulationMethodSupport, ref);
        }
    }

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Builds a new list on each call naming the types accepted as parents in the schema;
        // modelGetParent itself reads only the emulation method support link.
        return Arrays.asList(new Class[] {
                IARPackage.class,
                IAUTOSAR.class,
                IImplementation.class,
                IMcSupportData.class,
                IMcSwEmulationMethodSupport.class,
        });
    }

    /*******************************************************************************************************************
     */
    /* MODEL SCHEMA METHODS ...
     */
    /*******************************************************************************************************************
     */

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        // Parent comes only from the emulation method support link, loaded from the database when
        // needed; null means a root or detached group.
        parent = (IClassEntity) getMcSwEmulationMethodSupport();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    public boolean modelHasParent() {
        // Triggers the parent load, so the first call may run a query.
        return modelGetParent() != null;
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
     */
    @Override
    public IClassEntity newInstance() {
        // Returns a detached instance with no database and no field values.
        return new McParameterElementGroup();
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName(lorlara.tresos.datamodel2.data.node
     * .classmodel.IClassEntity)
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        // this class does not support named child elements
        return null;
    }

    public boolean modelAcceptsChilds() {
        // Group has no child roles; the child methods below agree with this.
        return false;
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames()
     */
    @Override
    public List<String> modelGetChildNames() {
        // An immutable empty list, whereas modelGetChilds returns a new mutable empty list on each
        // call.
        return Collections.emptyList();
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds()
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds(java.lang.String)
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {



        return new LinkedList<IClassEntity>();
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild(java.lang.String,
     * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // With no child roles every name reaches the default and throws CODE_INVALID_TYPE;
        // TresosDBException is unchecked, as the missing throws clause shows, and a null name
        // throws NullPointerException from the String switch.
        switch (name) {



        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);

        }
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild(java.lang.String,
     * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        // Same as modelAddChild: any name throws CODE_INVALID_TYPE.
        switch (name) {



        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);

        }
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueChild(java.lang.String)
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {



        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);

        }
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildAtpSplitable(java.lang.String)
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {



        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);

        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {



        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);

        }
    }

    /**
     * Built lazily by modelGetReferenceNames and then shared by every instance as an unmodifiable
     * list.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        // Any name throws, as for the other child queries.
        switch (name) {



        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);

        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        // Built on the first call and reused; the list cannot be modified by callers.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] {
                    "romLocation",
                    "ramLocation"
            });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }

        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // ROM first, then RAM, each only when set; each getter may trigger the bulk association
        // load and the dangling-target check.
        if (getRomLocation() != null) {
            results.add((IClassEntity) getRomLocation());
        }
        if (getRamLocation() != null) {
            results.add((IClassEntity) getRamLocation());
        }

        return results;
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences(java.lang.String)
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // Returns a new list with zero or one element for a known name; unknown names throw
        // CODE_INVALID_TYPE.
        switch (name) {
        case "romLocation":
        {
            if (getRomLocation() != null) {
                results.add((IClassEntity) getRomLocation());
            }
            break;
        }
        case "ramLocation":
        {
            if (getRamLocation() != null) {
                results.add((IClassEntity) getRamLocation());
            }
            break;
        }

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);

        }

        return results;
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAtpSplitable(java.lang.String)
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {

        // Both references are reported as not splittable; unknown names throw.
        switch (name) {
        case "romLocation":
        {
            return false;
        }
        case "ramLocation":
        {
            return false;
        }

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);

        }
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAutosarOrig(java.lang.String)
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {

        switch (name) {
        case "romLocation":
        {
            return true;
        }
        case "ramLocation":
        {
            return true;
        }

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);

        }
    }

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceOrdered(java.lang.String)
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {

        // Both references are single-valued, so neither is ordered.
        switch (name) {
        case "romLocation":
        {
            return false;
        }
        case "ramLocation":
        {
            return false;
        }

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);

        }
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddReference(java.lang.String,
     * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    @Override
    @SuppressWarnings("deprecation")
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "romLocation":
        {
            // The type check runs before setRomLocation, so a wrong kind of ref throws
            // CODE_INVALID_TYPE and leaves the reference unchanged; null also fails instanceof and
            // throws, so clearing goes through modelRemoveReference.
            if (!(ref instanceof IParameterDataPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IParameterDataPrototype.class.getSimpleName());
            }

            this.setRomLocation((IParameterDataPrototype) ref);
            break;
        }
        case "ramLocation":
        {
            // Same rule for the RAM reference, checked against IVariableDataPrototype.
            if (!(ref instanceof IVariableDataPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
            }

            this.setRamLocation((IVariableDataPrototype) ref);
            break;
        }

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);

        }
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveReference(java.lang.String,
     * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    @Override
    @SuppressWarnings("deprecation")
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "romLocation":
        {
            // Only the type of ref is checked; the stored reference is cleared whether or not it
            // is ref.
            if (!(ref instanceof IParameterDataPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IParameterDataPrototype.class.getSimpleName());
            }

            this.setRomLocation(null);
            break;
        }
        case "ramLocation":
        {
            if (!(ref instanceof IVariableDataPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
            }

            this.setRamLocation(null);
            break;
        }

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);

        }
    }

    /*
     * (non-Javadoc)
     * @see
     * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueReference(java.lang.String)
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        // Each reference holds at most one target.
        switch (name) {
        case "romLocation":
        {
            return true;
        }
        case "ramLocation":
        {
            return true;
        }

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);

        }
    }

    /**
     * Built lazily by modelGetAttributeNames and shared by every instance as an unmodifiable list.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        // Returns the interface type a reference must implement; modelAddReference tests ref
        // against the same types.
        switch (name) {
        case "romLocation":
        {
            return IParameterDataPrototype.class;
        }
        case "ramLocation":
        {
            return IVariableDataPrototype.class;
        }

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);

        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        // Built on the first call and reused.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                    "shortLabel"
            });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttribute(java.lang.String)
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();

        switch (name) {
        case "shortLabel":
        {
            // An unset label gives an empty list, a set one a single-element list.
            if (isShortLabelValid()) {
                results.add(getShortLabel());
            }
            return results;
        }

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);

        }

    }

    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();


        // Only the short label exists, so this list has zero or one element.
        if (isShortLabelValid()) {
            results.add(getShortLabel());
        }

        return results;
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddAttribute(java.lang.String,
     * java.lang.Object)
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "shortLabel":
        {
            // value must be a String or null; null clears the label like setShortLabelInvalid, and
            // any other type throws ClassCastException.
            setShortLabel((String) value);
            return;
        }

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);

        }

    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveAttribute(java.lang.String,
     * java.lang.Object)
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "shortLabel":
        {
            // The value argument is not read; the label is cleared whatever it holds.
            this.setShortLabelInvalid();
            return;
        }

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);

        }
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueAttribute(java.lang.String)
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "shortLabel":
        {
            return true;
        }

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);

        }

    }

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "shortLabel":
        {
            // The label is exposed as a plain String.
            return String.class;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);

        }
    }

    /*******************************************************************************************************************
     * META DATA
     ******************************************************************************************************************/

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#verify(lorlara.tresos.datamodel2.data.node
     * .classmodel.IVerifier, boolean, lorlara.tresos.lib2.api.log.APIOperationStatus)
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Dispatches to the type-specific method only for AbstractVerifier subclasses; a null or
        // other verifier adds a status entry naming this class instead, and nothing is recorded
        // when status is null.
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyMcParameterElementGroup(this, status);
        }
        else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                        .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal." +
                                "commonstructure.measurementcalibrationsupport.McParameterElementGroup"));
            }
        }
        else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                        .INCOMPATIBLE_VERIFIER(
                                verifier.getClass().getName(),
                                "lorlara.tresos.tresosdb.api.model.v2.internal."
                                        + "commonstructure.measurementcalibrationsupport.McParameterElementGroup"));
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see
     * lorlara.tresos.tresosdb.api.model.attributeDefinitions.IEntityDefinitions#getCustomAttributeDefinitions()
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up by the factory's model type and the fixed
        // entity name McParameterElementGroup.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                dbGetFactory().getModelType(), "McParameterElementGroup");
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.attributeDefinitions.IEntityDefinitions#getCustomAttributeDefinition(
     * java.lang.String)
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Same lookup keyed additionally by the attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                "McParameterElementGroup", attributeName);
    }

}
