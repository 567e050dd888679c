/*
 * Stores one LIN schedule table entry that assigns a new node address as a row of the shared
 * SYS2_ScheduleTableEntry table, told apart from other entry types by a discriminator column. The
 * static dbClassLoadAssignNad loaders run a query and turn each row into an object by reflection
 * on the class the factory gives for the row's discriminator, reusing entities already held in the
 * persistent entity cache. An instance's dbLoad reads the delay, positionInTable and newNad
 * columns while m_dbLoop is set, so the dbSave that setNewNad triggers does not write back during
 * loading. dbSave inserts or updates the row, opening its own transaction only when none is
 * active. dbDelete first clears the references, then removes the row and the cache entry. The
 * model* methods describe the entity generically: no children, two single-valued references and
 * three single-valued attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignNad;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfigIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class AssignNad extends AbstractLinConfigurationEntry implements IPersistentEntity, IAssignNad, IConstants, IModelElementNames {

    /**
     * Bit 0x1 records whether m_newNad holds a value; a cleared bit makes newNad invalid, stores
     * it as SQL NULL and leaves it out of modelGetAttribute. Only bit 0x1 is used in this class.
     */
    private long m_validMask = 0;

    /**
     * Creates an entity bound to no database; newInstance uses it, and until a database is given
     * dbSave() returns without writing.
     */
    public AssignNad()
    {
    }

   @Override
    public Class<? extends IEntity> getClassType() {
       // Reports the interface rather than this implementation class as the entity's type.
       return IAssignNad.class;
    }

   /**
     * The discriminator value for items derived from this class in the database.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(AssignNad.class);

    /**
     * Raw stored value; it carries meaning only while bit 0x1 of m_validMask is set, and
     * getValidNewNad throws otherwise.
     */
    protected long m_newNad;

    /**
     * The reflective loader looks up exactly this (TresosDB, long) signature when it is given no
     * attribute list.
     */
    @Deprecated
    public AssignNad(TresosDB tresosDB, long id)
    {
        super();
        // Both fields must be set before dbLoad, which throws when the id is negative or the
        // database is missing.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Chosen by the reflective loader when an attribute list is supplied, so the object reads the
     * caller's current row instead of issuing its own query.
     */
    @Deprecated
    public AssignNad(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returns on the same database instance so the superclass handling runs only for an actual
        // change.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }


    /**
     * Loads all AssignNad objects from the database.
     *
     * @param tresosDB TresosDB connection to use
     * @param recurse if true load all referenced objects too
     *
     * @return set of all found AssignNad objects
     *
     * @exception TresosDBException
     */
    public static LinkedHashSet<IAssignNad> dbClassLoadAssignNad(TresosDB tresosDB, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is built only when none is registered under this name, so later calls
        // reuse it; it selects rows of every schedule table entry type, and rows of other types
        // are dropped later by dbClassLoadCreateClassAssignNad.
        PreparedStatement selectIds = accessor.getPreparedStatement("AssignNad_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("AssignNad_selectIds",
                    accessor.createSelectIds("SYS2_ScheduleTableEntry", "ID",
                        "ScheduleTableEntry_Type", null));
        }
        // A null attribute list makes each new object load its own attributes through the
        // (TresosDB, long) constructor.
        return dbClassLoadAssignNad(tresosDB, selectIds, null, recurse);
    }

    /**
     * @exception TresosDBException
     */
    public static IAssignNad dbClassLoadAssignNad(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other loaders, this builds the statement on every call without first looking
        // for a registered one.
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                "AssignNad_selectClassById",
                accessor.createSelectRowById("SYS2_ScheduleTableEntry", "ID",
                    "ScheduleTableEntry_Type", null));
        try {
            // The id is the only parameter; if binding fails the error is queued and null is
            // returned instead of an exception.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IAssignNad> loadedClasses = dbClassLoadAssignNad(tresosDB,
                selectClassById, null, recurse);
        // Returns the first object, or null when no row matched or the row's discriminator belongs
        // to another entry type.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator()
                .next() : null;
    }

    /**
     * Loads all AssignNad objects from the database using only the specified prepared statement.
     *
     * @param tresosDB TresosDB connection to use
     * @param statement statement to use
     *
     * @return set of all found AssignNad objects
     *
     * @exception TresosDBException
     */
    public static LinkedHashSet<IAssignNad> dbClassLoadAssignNad(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // A null referingIds list makes the overload below skip reading the extra trailing column.
        return dbClassLoadAssignNad(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads all AssignNad objects from the database using only the specified prepared statement.
     * If referingIds is given, the value of the last column is collected together with each loaded object.
     *
     * @param tresosDB TresosDB connection to use
     * @param statement statement to use
     *
     * @return set of all found AssignNad objects
     *
     * @exception TresosDBException
     */
    public static LinkedHashSet<IAssignNad> dbClassLoadAssignNad(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IAssignNad>> referingIds) {
        // Failures never throw SQLException out of here; the error goes to the database's queue
        // and the set collected so far, possibly empty, is returned.
        LinkedHashSet<IAssignNad> classes = new LinkedHashSet<IAssignNad>();
        ResultSet result = null;
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor's monitor keeps query, row iteration and close from
            // interleaving with other code that synchronizes on the same accessor; the
            // constructor's dbLoad enters this monitor again, which Java allows for the same
            // thread.
            synchronized (accessor) {
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }

                // The last column holds the referring id; with four columns, for example, column 4
                // is read for each row. It is computed only when pairs are wanted.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    IAssignNad o = dbClassLoadCreateClassAssignNad(tresosDB, result, attributes);
                    // Null means the row belongs to another type or could not be read, so the row
                    // is skipped rather than ending the loop.
                    if (o == null) {
                        continue;
                    }

                    // The cache can return the same instance for a repeated id; the set then holds
                    // it once while referingIds still gets one pair per row.
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IAssignNad>(result.getLong(columns), o));
                    }
                }
                result.close();
            }
            // References are loaded after the monitor is released, for every returned object,
            // including those that came from the cache.
            if (recurse) {
                for (IAssignNad o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Loads the AssignNad object of the current row of the result set.
     *
     * @return loaded object, or null if the row is of another type
     *
     * @exception TresosDBException
     */
    private static IAssignNad dbClassLoadCreateClassAssignNad(TresosDB tresosDB, ResultSet result, List<String> attributes)
            throws TresosDBException {
        try {
            // Column 1 is the id and column 2 the discriminator, the same layout dbLoad relies on
            // when it reads attributes from column 3 on.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);

            // Any class assignable to IAssignNad is accepted, so a row with a subtype's
            // discriminator yields an instance of that subtype.
            if (type == null || !IAssignNad.class.isAssignableFrom(type)) {
                return null;
            }

            // The cache is keyed by the AbstractScheduleTableEntry class and the id, so an entry
            // already loaded under that id is returned instead of a second object.
            IAssignNad o = (IAssignNad) accessor.getPersistentEntityCache().getEntity(
                    AbstractScheduleTableEntry.class,
                    id);
            if (o == null) {
                try {
                    // Null attributes select the constructor that runs its own query; otherwise
                    // the constructor reads the current row of this result set.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
                        o = (IAssignNad) c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                        o = (IAssignNad) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Registering the new object makes later loads of the same id return this
                    // instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Missing constructors and exceptions thrown inside a constructor, which
                    // arrive wrapped by reflection, all become an unchecked IllegalStateException
                    // instead of a queued error.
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
     * @exception TresosDBException
     */
    @Override
    public boolean dbLoad()
            throws TresosDBException
    {
        // Passing null for both makes dbLoad run its own single-row query.
        return dbLoad(null, null);
    }


    /**
     * Loads the attributes from the specified result set.
     * If no result set is specified the attributes are loaded from the database row with the id of the object itself.
     *
     * @param result result set to use
     * @param attributes attributes to load
     *
     * @exception TresosDBException
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
            throws TresosDBException {
        // These preconditions throw, whereas query failures further down are queued and reported
        // as false.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;

            // If either argument is null both are replaced, so a caller's result set is ignored
            // when it comes without an attribute list.
            if (result == null || attributes == null) {
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("AssignNad_selectClassSingleAttributes");
                // The order fixes the column positions: delay is column 3, positionInTable 4 and
                // newNad 5.
                String[] attrs = {"delay", "positionInTable", "newNad",};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("AssignNad_selectClassSingleAttributes",
                                accessor.createSelectRowById("SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queuing an error.
                    if (result == null || !result.next()) {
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
                String discriminator = result.getString(2);
                // Exact equality is required, so a row carrying any other discriminator, including
                // another entry type sharing this table, queues INVALID_TYPE and returns false.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // While set, dbSave returns at once, so setNewNad and the other setters called
                // below do not write the values back to the row; the finally block clears it even
                // after a failure.
                m_dbLoop = true;

                // attribute columns follow after the id and discriminator columns
                int idx = attributes.indexOf("delay") + 3;
                // The column type in the metadata decides between storing the value and marking
                // the attribute invalid.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setDelay(result.getDouble(idx));
                } else {
                    setDelayInvalid();
                }
                idx = attributes.indexOf("positionInTable") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setPositionInTable(result.getLong(idx));
                } else {
                    setPositionInTableInvalid();
                }
                // With the query's own list, newNad has index 2, so idx is 2 + 3 = 5.
                idx = attributes.indexOf("newNad") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNewNad(result.getLong(idx));
                } else {
                    setNewNadInvalid();
                }
                // Only a result set this method opened is closed; a caller's result set stays open
                // so its loop can continue.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            // Reset after every successful load, after the attribute columns have been applied.
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * Loads all referenced elements.
     *
     * @exception TresosDBException
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads the schedule table link and both references, passing false to each.
        dbLoadLinScheduleTable(false);
        dbLoadAssignedController(false);
        dbLoadAssignedLinSlaveConfig(false);
    }

    /**
     * @exception TresosDBException
     */
    @Override
    public void dbSave()
            throws TresosDBException
    {
        // An entity not bound to a database or without an id returns here, so setters on it change
        // only memory.
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        // Passing null is what lets an already persisted entity reach the update branch, since an
        // explicit database with a valid id returns early below.
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * @param tresosDB to save in
     * @exception TresosDBException
     */
    @Override
    public void dbSave(TresosDB tresosDB)
            throws TresosDBException
    {
        // For a new entity this binds it to the given database and inserts it.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * @param tresosDB TresosDB to save in
     * @param refs 3 to save the entity and its references, 2 to save only the references
     *
     * @exception TresosDBException
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs)
            throws TresosDBException
    {
        // Suppresses writes while dbLoad is applying loaded values through the setters.
        if (m_dbLoop) {
            return;
        }

        // An entity that already has an id in one database cannot be saved into a different one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH; 0 throws here.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // When an explicit database is given and the entity is already persisted, only refs == DB_SAVE_ASSOCIATIONS
        // does any work. Attribute changes reach the row only through dbSave() with no argument,
        // which passes null here.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            // do nothing if already saved
            return;
        }

        // A null argument means the current database; a non-null one rebinds the entity, which
        // only happens for new entities or association saves.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // check that parent is persisted in the db
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent is the schedule table from modelGetParent; when none is set the check passes.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The transaction is begun, committed or rolled back only by the call that found none
        // open, so a caller's transaction encloses this whole save.
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
               // The associations-only path writes no attributes and needs an existing id.
               if (refs == DB_SAVE_ASSOCIATIONS) {
                   if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                   }
                   dbSaveLinScheduleTable(DB_SAVE_ASSOCIATIONS);
                   dbSaveAssignedController(DB_SAVE_ASSOCIATIONS);
                   dbSaveAssignedLinSlaveConfig(DB_SAVE_ASSOCIATIONS);
               } else {
                   // A negative id means no row exists yet, so a row is inserted and the new id is
                   // read back.
                   if (m_dbId < 0) {
                    // not persisted yet in the db
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("AssignNad_insertSingleAttributes");
                try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement(
                                            "AssignNad_insertSingleAttributes",
                                            accessor.createInsertRow("SYS2_ScheduleTableEntry",
                                                    "ScheduleTableEntry_Type",
                                                    new String[] { "delay",
                                                            "positionInTable",
                                                            "newNad", }));
                        }

                        // Parameter 1 is the discriminator and 2 to 4 are the attributes in the
                        // order given to createInsertRow; an invalid attribute is bound as SQL
                        // NULL.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isDelayValid()) {
                        insertSingleAttributes.setDouble(2, getDelay());
                        } else {
                        insertSingleAttributes.setNull(2, Types.DOUBLE);
                    }
                        if (isPositionInTableValid()) {
                        insertSingleAttributes.setLong(3, getPositionInTable());
                        } else {
                        insertSingleAttributes.setNull(3, Types.INTEGER);
                    }
                        if (isNewNadValid()) {
                        insertSingleAttributes.setLong(4, getNewNad());
                        } else {
                        insertSingleAttributes.setNull(4, Types.INTEGER);
                    }

                        // Exactly one row must be inserted; otherwise the error is queued and the
                        // return leads to the finally block, which rolls back a transaction this
                        // call began.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                        // Once the id is set the entity counts as saved, so later dbSave() calls
                        // from setters take the update branch.
                        m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                    // Custom attributes are written only after the row and its id exist.
                    dbSaveCustomAttributes();

                    accessor.getPersistentEntityCache().addEntity(this);

                    // References are saved only when refs includes the association bit.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveLinScheduleTable(DB_SAVE_ASSOCIATIONS);
                        dbSaveAssignedController(DB_SAVE_ASSOCIATIONS);
                        dbSaveAssignedLinSlaveConfig(DB_SAVE_ASSOCIATIONS);
                    }
            } else {
                    // Reached for a persisted entity through dbSave() with no argument, which
                    // passes null as the database.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("AssignNad_updateSingleAttributes");
                try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement(
                                            "AssignNad_updateSingleAttributes",
                                            accessor.createUpdateRow("SYS2_ScheduleTableEntry",
                                                    "ID", "ScheduleTableEntry_Type",
                                                    new String[] { "delay",
                                                            "positionInTable",
                                                            "newNad", }));
                        }

                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isDelayValid()) {
                        updateSingleAttributes.setDouble(2, getDelay());
                        } else {
                        updateSingleAttributes.setNull(2, Types.DOUBLE);
                    }
                        if (isPositionInTableValid()) {
                        updateSingleAttributes.setLong(3, getPositionInTable());
                        } else {
                        updateSingleAttributes.setNull(3, Types.INTEGER);
                    }
                        if (isNewNadValid()) {
                        updateSingleAttributes.setLong(4, getNewNad());
                        } else {
                        updateSingleAttributes.setNull(4, Types.INTEGER);
                    }
                        // Parameter 5 is the id that selects the row to update.
                        updateSingleAttributes.setLong(5, m_dbId);

                        // Any count other than one, for example when the row no longer exists,
                        // queues an error and returns, and the finally block rolls back a
                        // transaction this call began.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                                "Failed to update row " + m_dbId + " of SYS2_ScheduleTableEntry"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                }
            }
            // The finally block rolls back only if a transaction this call began is still open, as
            // after an early return or an SQLException.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            // SQL failures are queued instead of thrown, so callers such as setNewNad see no
            // exception.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * @exception TresosDBException
     */
    @Override
    public void dbDelete()
            throws TresosDBException
    {
        // Deleting an entity that has no row does nothing.
        if (!dbIsPersistent()) {
            return;
        }

        // References are cleared before the row is removed, with the schedule table link, which is
        // the parent, cleared last.
        unsetAllAssignedController();
        unsetAllAssignedLinSlaveConfig();
        unsetAllLinScheduleTable();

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
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AssignNad_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                                    "AssignNad_removeSingleAttributes",
                                    accessor.deleteRowById("SYS2_ScheduleTableEntry", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The update count is not checked, so deleting an already missing row raises no
                // error.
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

        // Runs whatever the outcome of the transaction; afterwards the null database makes
        // dbSave() return early and dbLoad throw.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Each entity of this type reports the single factory instance.
        return TresosDBFactory.getInstance();
    }

    @Override
    public synchronized void setNewNad(long newNad)
            throws TresosDBException {
        // The value is stored and marked valid before saving; dbSave does nothing for an
        // unattached entity or during dbLoad.
        m_newNad = newNad;
        m_validMask |= 0x1;
        dbSave();
    }

    @Override
    public synchronized long getNewNad() {
        return m_newNad;
    }

    @Override
    public synchronized long getValidNewNad()
            throws TresosDBException {
        // Throws rather than return a value that was never set or has been marked invalid;
        // getNewNad returns the raw field either way.
        if (!isNewNadValid()) {
            throw newInvalidQueryException("NewNad");
        } else {
            return getNewNad();
        }
    }

    @Override
    public synchronized boolean isNewNadValid() {
        // With mask 0x1 the result is true; after setNewNadInvalid the mask is 0x0 and the result
        // is false.
        return (m_validMask & 0x1) == 0x1;
    }

    @Override
    public synchronized boolean isNewNadOptional() {
        // Always false, so newNad is never reported as optional.
        return false;
    }

    @Override
    public synchronized void setNewNadInvalid()
            throws TresosDBException {
         // Only the flag is cleared and m_newNad keeps its old value, but the save that follows
         // writes SQL NULL for it.
         m_validMask &= ~0x1;
         dbSave();
    }

    /**
     * Returns the types that may contain this entity.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
    // The types listed as able to contain this entity, from package level down to the schedule
    // table.
    return Arrays.<Class<? extends IEntity>>asList(
        IARPackage.class,
        IAUTOSAR.class,
        ICommunicationCluster.class,
        ILinPhysicalChannel.class,
        ILinScheduleTable.class
        );
    }

    /**
     * Returns the schedule table containing this entry, or null.
     */
    @Override
    public IClassEntity modelGetParent() {
        {
            // The parent is the linked schedule table; without one the entity has no parent.
            IClassEntity parent = (IClassEntity) this.getLinScheduleTable();
            if (parent != null) return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Construct a new instance of the class
     */
    @Override
    public IClassEntity newInstance() {
        // Returns a fresh unattached entity, not a copy of this one.
        return new AssignNad();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Entities of this type have no name, so null is returned for any argument.
        return null;
    }

    public boolean modelAcceptsChilds() {
        // This entity accepts no children, which is why every child query below throws or returns
        // an empty list.
        return false;
    }

    /**
     * Returns the names of the child types; this entity has none.
     */
    @Override
    public List<String> modelGetChildNames() {
        // Returns an empty list for every call.
        return Collections.emptyList();
    }

    /**
     * Returns all child objects; this entity has none.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        // Each call returns a new empty list that callers may modify.
        return new LinkedList<>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        // The name is ignored; the result is always a new empty list.
        return new LinkedList<>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // With no child types, every name reaches the default branch and throws.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        // Every name throws, as for modelAddChild.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        // No child names exist, so every name throws.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        // No child names exist, so every name throws.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        // No child names exist, so every name throws.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Filled on the first call to modelGetReferenceNames and shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        // No child types exist, so every name throws.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns the names of all references of this entity.
     */
    @Override
    public List<String> modelGetReferenceNames() {
    // Built on first use; the contents are fixed, so building it twice yields an equal list.
    if (s_modelReferenceNames == null) {
        // The schedule table link is not listed; it is exposed as the parent through
        // modelGetParent.
        List<String> modelReferenceNames = Arrays.asList(
            "assignedController",
            "assignedLinSlaveConfig"
            );
        s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
    }

    /**
     * Returns all associations to other objects.
     */
    public List<IClassEntity> modelGetReferences() {
        // Holds at most two elements, controller first, with unset references left out.
        List<IClassEntity> results = new LinkedList<>();
        if (getAssignedController() != null) results.add((IClassEntity) getAssignedController());
        if (getAssignedLinSlaveConfig() != null) results.add((IClassEntity) getAssignedLinSlaveConfig());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<>();
        // Returns an empty list for a known but unset reference and throws only for an unknown
        // name.
        switch (name) {
        case "assignedController":
            if (getAssignedController() != null) results.add((IClassEntity) getAssignedController());
            break;
        case "assignedLinSlaveConfig":
            if (getAssignedLinSlaveConfig() != null) results.add((IClassEntity) getAssignedLinSlaveConfig());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        // Neither reference can be split, and any other name throws.
        case "assignedController":
            return false;
        case "assignedLinSlaveConfig":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        // Both references return true, and any other name throws.
        case "assignedController":
            return true;
        case "assignedLinSlaveConfig":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * @return true if the reference is ordered
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        // Neither reference is ordered, and any other name throws.
        case "assignedController":
            return false;
        case "assignedLinSlaveConfig":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Adds an association to another object.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "assignedController":
            // Both references are single-valued, so adding one replaces the current target after
            // its type is checked.
            if (ref instanceof ILinSlave) {
                setAssignedController((ILinSlave) ref);
            } else
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + ILinSlave.class.getSimpleName());
            break;
        case "assignedLinSlaveConfig":
            if (ref instanceof ILinSlaveConfigIdent) {
                setAssignedLinSlaveConfig((ILinSlaveConfigIdent) ref);
            } else
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + ILinSlaveConfigIdent.class.getSimpleName());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Removes an association to another object.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "assignedController":
            if (ref instanceof ILinSlave) {
                // The specific object is not compared: any ILinSlave clears whatever controller is
                // currently set.
                setAssignedController(null);
            } else
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + ILinSlave.class.getSimpleName());
            break;
        case "assignedLinSlaveConfig":
            if (ref instanceof ILinSlaveConfigIdent) {
                // As above, any ILinSlaveConfigIdent clears the current slave configuration.
                setAssignedLinSlaveConfig(null);
            } else
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + ILinSlaveConfigIdent.class.getSimpleName());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        // Both references hold one target each, and any other name throws.
        case "assignedController":
            return true;
        case "assignedLinSlaveConfig":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Filled on the first call to modelGetAttributeNames and shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        // The interface types here match the instanceof checks in modelAddReference.
        case "assignedController":
            return ILinSlave.class;
        case "assignedLinSlaveConfig":
            return ILinSlaveConfigIdent.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Returns the names of all attributes of this entity.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        // Built on first use with fixed contents, so building it twice yields an equal list.
        if (s_modelAttributeNames == null) {
        List<String> modelAttributeNames = Arrays.asList(
            "delay",
            "positionInTable",
            "newNad"
            );
        s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
    return s_modelAttributeNames;
    }

    /**
     * Returns the value of an attribute
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        // The list is empty when the attribute is invalid and holds one boxed value otherwise.
        List<Object> results = new LinkedList<>();
        switch (name) {
        case "delay":
            if (isDelayValid()) results.add(getDelay());
            break;
        case "positionInTable":
            if (isPositionInTableValid()) results.add(getPositionInTable());
            break;
        case "newNad":
            if (isNewNadValid()) results.add(getNewNad());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Returns all attributes
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<>();
        // Invalid attributes are skipped, so positions do not identify attributes; with delay
        // invalid the list is [positionInTable, newNad].
        if (isDelayValid()) results.add(getDelay());
        if (isPositionInTableValid()) results.add(getPositionInTable());
        if (isNewNadValid()) results.add(getNewNad());
        return results;
        }

    /**
     * Adds an attribute to this object.
     * If the attribute is not ordered values are replaced if they are already existing.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "delay":
            // The value must be a boxed Double or Long; an Integer throws ClassCastException and
            // null throws NullPointerException on unboxing.
            setDelay((Double) value);
            break;
        case "positionInTable":
            setPositionInTable((Long) value);
            break;
        case "newNad":
            setNewNad((Long) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Removes an attribute from this object.
     * If the attribute is not ordered values are deleted independently of the specified value.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "delay":
            // The value argument is ignored; the attribute is just marked invalid.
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

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        // All three attributes hold one value each, and any other name throws.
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

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "delay":
            // Primitive classes are returned, matching the setter parameters rather than the boxed
            // values that modelGetAttribute returns.
            return double.class;
        case "positionInTable":
            return long.class;
        case "newNad":
            return long.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }


    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // An AbstractVerifier runs the inherited checks first, then the checks specific to this
        // class; a null or other verifier only adds a status entry, and only when status is not
        // null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);

            ((AbstractVerifier) verifier).verifyAssignNad(this, status);
        } else if(verifier == null) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignNad"));
        } else {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignNad"));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // "AssignNad".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "AssignNad");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Looks up one definition by the same model type and entity name, plus the attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "AssignNad", attributeName);
    }

}
