/*
 * Maps a LIN timing entry with delay, positionInTable and newNad attributes onto rows of the
 * shared SYS_RelativelyScheduledTiming table, where the RelativelyScheduledTiming_Type
 * discriminator column tells it apart from sibling types. The static dbClassLoad methods run a
 * query while holding the accessor lock and keep only rows whose discriminator maps to an
 * IAssignNadTiming type. They build or reuse instances through the accessor's entity cache, and
 * each instance's dbLoad fills its attributes from column 3 onward. setNewNad and setNewNadInvalid
 * call dbSave, which inserts or updates the row and opens a transaction only when none is open;
 * m_dbLoop makes those saves do nothing while loading. dbDelete detaches references, removes the
 * row and drops the database link, and the model* methods expose the same data generically.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication;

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
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IAssignNadTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Represents the class AssignNadTiming
 */
public class AssignNadTiming
    extends AbstractAssignmentTimingType
    implements IPersistentEntity, IAssignNadTiming, IConstants, IModelElementNames {

	/**
	 * Reports the public interface as the entity's type, not this implementation class, so callers
	 * comparing types see IAssignNadTiming.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IAssignNadTiming.class;
	}

   /**
     * Default Constructor
     */
    public AssignNadTiming() {
        // empty
    }
    /**
     * Type string the factory assigns to this class, computed once when the class is initialized.
     * Every insert and update writes it into the discriminator column, and dbLoad compares it with
     * column 2, rejecting a row whose string differs.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(AssignNadTiming.class);

    /**
     * Bit flags for which attributes hold a value; only bit value 1 is used here, for newNad. For
     * example, the mask is 0 after construction, 1 after setNewNad(5), and 0 again after
     * setNewNadInvalid, while m_newNad still holds 5.
     */
    private long m_validMask = 0;
    /**
      * Holds the value for the new NAD
      */
    protected long m_newNad;


    /**
      * Creates the entity with the given database id and loads its attributes.
      */
    @Deprecated
    public AssignNadTiming(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id) {
        // Database and id are assigned before dbLoad, because dbLoad throws when the id is
        // negative or the database is null.
        super();
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        // With no result set, dbLoad runs its own single-row query; a missing row or a
        // discriminator mismatch makes it return false, leaving the id set but newNad invalid.
        dbLoad();
    }

    /**
      * Constructor, called during loading to create classes from an existing result set
      */
    @Deprecated public AssignNadTiming(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        super();
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        // Reads attributes from the row the caller's result set currently points at; dbLoad does
        // not close that result set, so the caller's loop can move on to the next row.
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returning for the same database instance means the superclass is only called when the
        // database actually changes.
        if (this.m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
      * Load class AssignNadTiming from the database
      */
    public static LinkedHashSet<IAssignNadTiming> dbClassLoadAssignNadTiming(lorlara.tresos.tresosdb.api.model.TresosDB arTresosDB, boolean recurse) throws TresosDBException {
        TresosDB tresosDB = arTresosDB;
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is cached on the accessor under a fixed name and built only on the first
        // call. Any returned row whose discriminator maps to a type outside IAssignNadTiming is
        // dropped by the row helper's type check.
        PreparedStatement selectIds = accessor.getPreparedStatement("AssignNadTiming_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("AssignNadTiming_selectIds", accessor.createSelectIds("SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", null));
        }
        // Null attributes make each newly created instance load itself through the two-argument
        // constructor.
        return dbClassLoadAssignNadTiming(tresosDB, selectIds, null, recurse);
    }

    /**
      * Load class AssignNadTiming from the database
      */
    public static IAssignNadTiming dbClassLoadAssignNadTiming(lorlara.tresos.tresosdb.api.model.TresosDB arTresosDB, long id, boolean recurse) throws TresosDBException {
        TresosDB tresosDB = arTresosDB;
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This overload creates a statement on every call and binds the wanted id to parameter 1.
        PreparedStatement selectClassById = accessor.createPreparedStatement("AssignNadTiming_selectClassById", accessor.createSelectRowById("SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", null));
        try {
            selectClassById.setLong(1, id);
        }   catch (SQLException e) {
            // A binding failure is queued on the database and reported as null instead of being
            // thrown.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IAssignNadTiming> loadedClasses = dbClassLoadAssignNadTiming(tresosDB, selectClassById, null, recurse);
        // Null covers no row, a row of another type and a failed query alike; otherwise the first
        // loaded entity is returned.
        return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
    }

    /**
      * Instantiate classes, and optionally read in all attributes if attributes is not null.
      */
    public static LinkedHashSet<IAssignNadTiming> dbClassLoadAssignNadTiming(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Delegates without collecting referring ids.
        return dbClassLoadAssignNadTiming(tresosDB, statement, attributes, recurse, null);
    }

    /**
      * Instantiate classes, and optionally read in all attributes if attributes is not null.
      * Additionally, return all referencing ids collected in referingIds.
      */
    public static LinkedHashSet<IAssignNadTiming> dbClassLoadAssignNadTiming(lorlara.tresos.tresosdb.api.model.TresosDB arTresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IAssignNadTiming>> referingIds) {
        TresosDB tresosDB = arTresosDB;
        // Insertion-ordered, so results keep the query's row order, and the same cached instance
        // reached twice is held once.
        LinkedHashSet<IAssignNadTiming> classes = new LinkedHashSet<IAssignNadTiming>();
       try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Query execution and all row reading happen under the accessor's monitor.
            // Constructors called from the row helper run dbLoad, which locks the same monitor;
            // Java monitors are reentrant, so the same thread enters it again.
            synchronized (accessor) {
                ResultSet result = null;
                 try {
                     result = accessor.executeQuery(statement);
                 } catch (TresosDBException e) {
                     // Query failures are queued, not thrown; the caller receives an empty set.
                     tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                     return classes;
                 }
                 if (result == null) {
                     return classes;
                }
                // When referring ids are wanted, the last column of the result is read as the
                // referring entity's id; with 6 columns, column 6 goes into each pair. -1 marks
                // that no such column is read.
                int ci = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    IAssignNadTiming o = dbClassLoadCreateClassAssignNadTiming(tresosDB, result, attributes);
                    // Null means the row belongs to another type or could not be read, so it
                    // contributes nothing.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IAssignNadTiming>(result.getLong(ci), o));
                    }
                }
                result.close();
            }

            // References are resolved only after every row has been read, the result set closed
            // and the lock released.
            if (recurse) {
                for (IAssignNadTiming o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
      * Helper function to speed up loading
      */
    static private IAssignNadTiming dbClassLoadCreateClassAssignNadTiming(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Expects column 1 to hold the row id and column 2 the discriminator, the same layout
            // dbLoad reads.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // An unknown discriminator, or a type sharing this table but outside the
            // IAssignNadTiming hierarchy, yields null and the row is skipped.
            if ((type == null) || !IAssignNadTiming.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache is keyed by RelativelyScheduledTiming.class and the id, so an entity
            // already cached for this row is returned as is, without reloading its attributes from
            // this row.
            IAssignNadTiming o = (IAssignNadTiming) accessor.getPersistentEntityCache().getEntity(RelativelyScheduledTiming.class,id);
            if (o == null) {
                try {
                    // The constructor is looked up on the concrete type named by the
                    // discriminator, which may be a subtype. Without an attribute list the
                    // two-argument constructor runs its own query; with one, the four-argument
                    // constructor reads the current row.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IAssignNadTiming) c.newInstance(tresosDB, id);
                    }
                    else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IAssignNadTiming) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Cached right after construction, so later rows or loads with the same id
                    // reuse this instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception e) {
                    // Any reflection problem, such as a missing constructor or an exception thrown
                    // while the constructor loads, surfaces as an unchecked exception rather than
                    // a queued error.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }




    /**
     * Reloads the attributes through dbLoad's own query.
     */
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    @SuppressWarnings("boxing")
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

        // An id and a database are both preconditions; a detached entity cannot be loaded.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // A missing result set or attribute list makes the method query the row itself;
            // ownQuery then tells it to close that result set at the end.
            if ((result == null) || (attributes == null)) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("AssignNadTiming_selectClassSingleAttributes");
                String[] attrs = new String[] {"delay","positionInTable","newNad", };
                try {
                    if (stmnt == null) {

                        stmnt = accessor.createPreparedStatement("AssignNadTiming_selectClassSingleAttributes", accessor.createSelectRowById("SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", attrs));
                    }
                    // The list fixes each attribute's column: its position in attrs plus 3.
                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);

                    // No row for this id returns false without queuing an error.
                    if ((result == null) || !result.next()) {
                        return false;
                    }
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                String discriminator = result.getString(2);
                // Only an exact discriminator match is loaded; a row of another type is reported
                // as INVALID_TYPE and none of its attributes are read.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // While m_dbLoop is set, the dbSave calls made by the setters return at once, so
                // loaded values are not written back; the finally block clears the flag on every
                // path.
                m_dbLoop = true;
                // Columns 1 and 2 hold id and discriminator, so list index i maps to 1-based
                // column i + 3: delay at index 0 reads column 3, newNad at index 2 reads column 5.
                int idx = attributes.indexOf("delay") + 3;
                // When the result metadata reports the column type as SQL NULL, the attribute is
                // marked invalid instead of read.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setDelay(result.getDouble(idx));
                } else {
                    setDelayInvalid();
                }
                idx = attributes.indexOf("positionInTable") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setPositionInTable(result.getLong(idx));
                } else {
                    setPositionInTableInvalid();
                }
                idx = attributes.indexOf("newNad") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setNewNad(result.getLong(idx));
                } else {
                    setNewNadInvalid();
                }
                // A result set supplied by the caller stays open for the caller's own loop.
                if (ownQuery) {
                    result.close();
                }
            }
            catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Runs only after a successful load.
            m_customAttributes = null;
            return true;
        }
    }

    /**
      * Load referenced Objects
      */
    public void dbLoadReferenced() throws TresosDBException {
        // Called by dbClassLoad for each loaded entity when recurse is set; each of the three
        // single-valued links is loaded with false passed through.
        dbLoadScheduleTable(false);
        dbLoadLinFrameTriggering(false);
        dbLoadAssignedController(false);
    }

    /**
      * Persist data
      */
    public void dbSave() throws TresosDBException {
        // A detached or deleted entity returns here, so setter calls on it change only the
        // in-memory values.
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        this.dbSave(null, DB_SAVE_BOTH);
    }

    public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB arTresosDB) throws TresosDBException {
        TresosDB tresosDB = arTresosDB;
        this.dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
      * Persist data with options
      */
    public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB arTresosDB, int refs) throws TresosDBException {
        TresosDB tresosDB = arTresosDB;

        // Saves triggered while dbLoad fills attributes are ignored.
        if (m_dbLoop) {
            return;
        }
        // An entity already persisted in one database cannot be saved into another.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must carry at least one bit of DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // When a database is passed and the entity is already persistent, only refs == DB_SAVE_ASSOCIATIONS goes on.
        // dbSave() passes null instead, so it reaches the update branch.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }
        // A null argument means the current database; a given database becomes the entity's
        // database from here on, before the parent check and the error queuing below use it.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent, which modelGetParent takes from the frame triggering, must belong to the
        // same database; an entity without a parent passes.
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // An outer transaction is joined as it is; otherwise this call opens one and is the only
        // one that commits or rolls it back.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // refs == DB_SAVE_ASSOCIATIONS saves only the references. It needs the row to exist already.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveScheduleTable(DB_SAVE_ASSOCIATIONS);
                dbSaveLinFrameTriggering(DB_SAVE_ASSOCIATIONS);
                dbSaveAssignedController(DB_SAVE_ASSOCIATIONS);
            }
            else {
                // A negative id means no row exists yet, so the row is inserted; otherwise it is
                // updated.
                if (m_dbId < 0) {

                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("AssignNadTiming_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {

                            insertSingleAttributes = accessor.createPreparedStatement("AssignNadTiming_insertSingleAttributes", accessor.createInsertRow("SYS_RelativelyScheduledTiming", "RelativelyScheduledTiming_Type", new String[] {"delay","positionInTable","newNad", }));
                        }
                        // Parameters follow the insert column list: 1 is the discriminator, then
                        // delay, positionInTable and newNad in attrs order. An invalid attribute
                        // is written as SQL NULL; with newNad invalid, parameter 4 is set to NULL
                        // of type INTEGER.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isDelayValid()) {
                            insertSingleAttributes.setDouble(2, getDelay());
                        } else {
                            insertSingleAttributes.setNull(2, java.sql.Types.DOUBLE);
                        }
                        if (isPositionInTableValid()) {
                            insertSingleAttributes.setLong(3, getPositionInTable());
                        } else {
                            insertSingleAttributes.setNull(3, java.sql.Types.INTEGER);
                        }
                        if (isNewNadValid()) {
                            insertSingleAttributes.setLong(4, getNewNad());
                        } else {
                            insertSingleAttributes.setNull(4, java.sql.Types.INTEGER);
                        }
                        // Anything other than exactly one inserted row is queued as a failure and
                        // returns; since no commit happened, the finally block rolls back a
                        // transaction this call opened.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated id becomes the entity's id, so later saves take the update
                        // branch.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // add before saving associated objects
                    this.dbSaveCustomAttributes();
                    // Once cached, loaders asking for this id receive this instance instead of a
                    // new one.
                    accessor.getPersistentEntityCache().addEntity(this);




                    // Associations are saved only when refs has the DB_SAVE_ASSOCIATIONS bit;
                    // otherwise the new row holds attributes only.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        // the cascade mask is set
                        dbSaveScheduleTable(DB_SAVE_ASSOCIATIONS);
                        dbSaveLinFrameTriggering(DB_SAVE_ASSOCIATIONS);
                        dbSaveAssignedController(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // The update branch writes only the attribute columns; associations are not
                    // saved here.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("AssignNadTiming_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {

                            updateSingleAttributes = accessor.createPreparedStatement("AssignNadTiming_updateSingleAttributes", accessor.createUpdateRow("SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", new String[] {"delay","positionInTable","newNad", }));
                        }
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isDelayValid()) {
                            updateSingleAttributes.setDouble(2, getDelay());
                        } else {
                            updateSingleAttributes.setNull(2, java.sql.Types.DOUBLE);
                        }
                        if (isPositionInTableValid()) {
                            updateSingleAttributes.setLong(3, getPositionInTable());
                        } else {
                            updateSingleAttributes.setNull(3, java.sql.Types.INTEGER);
                        }
                        if (isNewNadValid()) {
                            updateSingleAttributes.setLong(4, getNewNad());
                        } else {
                            updateSingleAttributes.setNull(4, java.sql.Types.INTEGER);
                        }
                        // After the four values bound as in the insert, parameter 5 binds m_dbId
                        // to the ID column.
                        updateSingleAttributes.setLong(5, m_dbId);
                        // Zero rows or more than one changed counts as a failure and ends the save
                        // before any commit.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_RelativelyScheduledTiming"));
                            return;
                        }
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }

            // Commits only a transaction this call opened; a caller's transaction is left for the
            // caller to finish.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // A transaction still open here means the commit was skipped by an early return or an
            // exception, so the one this call opened is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    public void dbDelete() throws TresosDBException {
        // Deleting an entity that is not persistent does nothing.
        if (!dbIsPersistent()) {
            return;
        }

        /* detach all references */


        this.unsetAllScheduleTable();

        // References are detached before the row is removed, and the frame triggering, which is
        // the parent, is unset last.
        this.unsetAllAssignedController();
        this.unsetAllLinFrameTriggering();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }


        // delete all current custom attribute values
        this.dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Same transaction pattern as dbSave: open one only when none exists, commit or roll back
        // only that one.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            /* delete single attributes, too */
            try {

                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AssignNadTiming_removeSingleAttributes");
                if (removeSingleAttributes == null) {

                    removeSingleAttributes = accessor.createPreparedStatement("AssignNadTiming_removeSingleAttributes", accessor.deleteRowById("SYS_RelativelyScheduledTiming", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // Errors from the delete are queued and do not stop the detaching steps below.
                accessor.executeUpdate(removeSingleAttributes);
            }   catch (TresosDBException e) {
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
        // Runs whether or not the delete succeeded: the entity leaves the cache and loses its
        // database and id, so later setter calls only change memory.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1L;
    }


    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
      * Setter for the <code>newNad</code> attribute
      * @param value the new value for the new Nad
      */
    public synchronized void setNewNad(long value) throws TresosDBException {
        // Value and valid bit are set before saving, so dbSave writes the new number; during
        // dbLoad the save returns at once.
        this.m_newNad = value;
        this.m_validMask |= 1;
        this.dbSave();
    }

    /**
      * Getter for the <code>newNad</code> attribute
      * @return long value
      */
    public synchronized long getNewNad() {

        return this.m_newNad;
    }

    /**
      * Validates if class AssignNadTiming has  value set for attribute newNad
      * @return true is attribute is valid<br/>
      * false if attribute is not valid
      */
    public synchronized boolean isNewNadValid() {
        // A newNad of 0 is a real value when this bit is set; the bit, not the number, tells
        // whether newNad exists.
        return (m_validMask & 1) == 1;
    }

    /**
      * Is the attribute optional.
      */
    public synchronized boolean isNewNadOptional() {
        return true;
    }

    /**
      * Invalidate attribute
      */
    public synchronized void setNewNadInvalid() throws TresosDBException {
        // Clears only the valid bit: saving and modelGetAttribute check the bit, so the stored
        // column becomes NULL, while getNewNad still returns the old number.
        this.m_validMask &= ~1;
        this.dbSave();
    }


    public static List<Class<? extends IEntity>> getParentTypes() {
        // Fixed list of five types; modelGetParent looks only at the frame triggering.
        return Arrays.asList(new Class[] {
            IARPackage.class,
            IAUTOSAR.class,
            ICommunicationCluster.class,
            ILinFrameTriggering.class,
            IPhysicalChannel.class,
        });
    }

    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
         // The frame triggering is the only link consulted for a parent; without one,
         // modelGetParent returns null and modelHasParent returns false.
         parent = (IClassEntity) getLinFrameTriggering();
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
     * @see lorlara.tresos.tresosdb.api.model.IEntity#newInstance()
     */
    @Override
    public IClassEntity newInstance() {
        // Returns a blank instance with no database link set.
        return new AssignNadTiming();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        return null; // no explicit method to get the name for this class
    }

    @Override
    public boolean modelAcceptsChilds() {
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // A new empty list on every call, unlike the shared immutable list from
        // modelGetChildNames.
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
    // Only a default case exists, so every child name is rejected; the other child queries below
    // behave the same way.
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
    public boolean modelIsChildOrdered(String name){
    switch (name) {
       default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    }

    @Override
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
       default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    }

    /**
     * Built on the first modelGetReferenceNames call and shared by all instances.
     */
    static private List<String> s_modelReferenceNames = null;

    @Override
    public Class<?> modelGetChildType(String name) {
    switch (name) {
       default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
          // linFrameTriggering is not listed; only the two plain references are exposed through
          // the reference methods, while the frame triggering serves as the parent.
          List<String> modelReferenceNames = Arrays.asList(new String[] {"scheduleTable","assignedController",});
           s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    @Override
    public List<IClassEntity> modelGetReferences() {
       // Order is scheduleTable then assignedController, with unset ones left out, so the list
       // holds 0 to 2 entries.
       List<IClassEntity> results = new LinkedList<IClassEntity>();
       if (getScheduleTable() != null) {
           results.add((IClassEntity) getScheduleTable());
       }
       if (getAssignedController() != null) {
           results.add((IClassEntity) getAssignedController());
       }
       return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A known name without a target gives an empty list; an unknown name throws.
        switch(name) {
           case "scheduleTable":
           if (getScheduleTable() != null) {
               results.add((IClassEntity) getScheduleTable());
           }
           break;
           case "assignedController":
           if (getAssignedController() != null) {
               results.add((IClassEntity) getAssignedController());
           }
           break;
           default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
           case "scheduleTable":
           return false;
           case "assignedController":
           return false;
           default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name){
        switch(name) {
           case "scheduleTable":
           return true;
           case "assignedController":
           return true;
           default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
            case "scheduleTable":
            return false;
            case "assignedController":
            return false;
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        // Always throws: neither reference is ordered, so no name can be sorted.
        switch(name) {
          case "scheduleTable":
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
          case "assignedController":
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
          default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
       }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {

            switch(name) {
              case "scheduleTable":
              // The type is checked before the setter, which replaces any existing target because
              // each reference holds a single value.
              if (!(ref instanceof ILinScheduleTable)) {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinScheduleTable.class.getSimpleName());
              }
              setScheduleTable((ILinScheduleTable)ref);
              break;
              case "assignedController":
              if (!(ref instanceof ILinCommunicationController)) {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinCommunicationController.class.getSimpleName());
              }
              setAssignedController((ILinCommunicationController)ref);
              break;
              default:
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }

    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
            switch(name) {
              case "scheduleTable":
              if (!(ref instanceof ILinScheduleTable)) {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinScheduleTable.class.getSimpleName());
              }
              // Clears the reference without comparing ref to the current target; ref only has to
              // pass the type check.
              setScheduleTable(null);
              break;
              case "assignedController":
              if (!(ref instanceof ILinCommunicationController)) {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinCommunicationController.class.getSimpleName());
              }
              setAssignedController(null);
              break;
              default:
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {

            switch(name) {
              case "scheduleTable":
              return true;
              case "assignedController":
              return true;
              default:
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }

    }

    /**
     * Built on the first modelGetAttributeNames call and shared by all instances.
     */
    static private List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch(name) {
            case "scheduleTable":
            return ILinScheduleTable.class;
            case "assignedController":
            return ILinCommunicationController.class;
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    /**
     * @see lorlara.tresos.tresosdb.api.model.IEntity#modelGetAttributeNames()
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
          // Same order as the attribute columns in dbLoad and dbSave: delay, positionInTable,
          // newNad.
          List<String> modelAttributeNames = Arrays.asList(new String[] {"delay","positionInTable","newNad",});
           s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
      * @see lorlara.tresos.tresosdb.api.model.IEntity#modelGetAttribute(String)
      */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        // An invalid attribute yields an empty list, a valid one a single boxed value.
        switch (name) {
            case "delay":
              if (this.isDelayValid()) {
                  results.add(getDelay());
              }
             break;
            case "positionInTable":
              if (this.isPositionInTableValid()) {
                  results.add(getPositionInTable());
              }
             break;
            case "newNad":
              if (this.isNewNadValid()) {
                  results.add(getNewNad());
              }
             break;
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.IEntity#modelGetAttributes()
     */
    @Override
    public List<Object> modelGetAttributes() {
        // Invalid attributes are omitted, so positions are not fixed: with delay invalid, element
        // 0 is positionInTable.
        List<Object> results = new LinkedList<Object>();
              if (this.isDelayValid()) {
                  results.add(getDelay());
              }
              if (this.isPositionInTableValid()) {
                  results.add(getPositionInTable());
              }
              if (this.isNewNadValid()) {
                  results.add(getNewNad());
              }
        return results;
    }

    /**
      * @see lorlara.tresos.tresosdb.api.model.IEntity#modelAddAttribute(String, Object)
      */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "delay":
            // The casts expect exactly Double or Long; another boxed type throws
            // ClassCastException, and null throws NullPointerException when unboxed for the
            // setter.
            setDelay((java.lang.Double) value);
            break;
            case "positionInTable":
            setPositionInTable((java.lang.Long) value);
            break;
            case "newNad":
            setNewNad((java.lang.Long) value);
            break;
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
      * @see lorlara.tresos.tresosdb.api.model.IEntity#modelRemoveAttribute(String, Object)
      */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value argument is ignored; removing an attribute only invalidates it.
        switch (name) {
            case "delay":
            setDelayInvalid();
            break;
            case "positionInTable":
            setPositionInTableInvalid();
            break;
            case "newNad":
            setNewNadInvalid();
            break;
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    /**
     * @see lorlara.tresos.tresosdb.api.model.IEntity#modelIsSingleValueAttribute(String)
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "delay":
              return true;
            case "positionInTable":
              return true;
            case "newNad":
              return true;
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    /**
     * @see lorlara.tresos.tresosdb.api.model.IEntity#modelGetAttributeType(String)
     */
    @Override
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "delay":
              // Primitive types are returned, matching the unboxed setter parameters.
              return java.lang.Double.TYPE;
            case "positionInTable":
              return java.lang.Long.TYPE;
            case "newNad":
              return java.lang.Long.TYPE;
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier can check this type: the superclass checks run first, then the
        // type-specific ones.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyAssignNadTiming(this, status);
        } else {
          // Without a usable verifier nothing is checked, and the problem is recorded only when a
          // status object is given.
          if (verifier == null) {
              if (status != null) {
                  status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignNadTiming"));
              }
          } else {
              if (status != null) {
                  status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignNadTiming"));
              }
          }
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.IEntity#getCustomAttributeDefinitions()
     */
    @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up under the fixed entity name "AssignNadTiming", not the runtime
        // class name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "AssignNadTiming");
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.IEntity#getCustomAttributeDefinition(java.lang.String)
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "AssignNadTiming", attributeName);
    }
}
