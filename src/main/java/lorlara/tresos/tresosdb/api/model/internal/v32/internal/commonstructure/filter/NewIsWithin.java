/*
 * Maps a range filter onto one row of the CMN_DataFilter table, whose DataFilter_Type column holds
 * a discriminator value. The filter has a long max and a long min, each with its own validity
 * flag. Static loaders run a select and turn each row into an instance, either from the entity
 * cache or through a reflected constructor, and can then load the referenced entities. dbLoad
 * copies the columns into the fields, and the setters update a field and then save. A new instance
 * stays in memory until dbSave is called with a database, which inserts it. The model-access
 * methods expose max and min as the only attributes and report no children or references.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.INewIsWithin;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalPort;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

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
 * The database id and TresosDB live in the inherited fields m_dbId and m_tresosDB. An id below
 * zero means the entity has no row yet, and dbDelete sets it back to -1.
 */
public class NewIsWithin extends AbstractDataFilter implements IPersistentEntity, INewIsWithin, IConstants, IModelElementNames {
    
    /**
     * Holds the validity bits: value 1 marks max as set and value 2 marks min. Setting both gives
     * 3, and setMaxInvalid then leaves 2. It starts at 0, so a new instance has neither value set.
     */
    private long m_validMask = 0L;

    /**
     * Creates an unsaved instance with both values invalid; newInstance uses it.
     */
    public NewIsWithin() {}

    /**
     * Binds the instance to a row and loads max and min at once through its own select. dbLoad
     * throws when id is negative or tresosDB is null, so this constructor throws in those cases
     * too.
     */
    @Deprecated
    public NewIsWithin(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * The reflective loader uses this constructor when it already holds the positioned row.
     * attributes gives the order of the attribute columns, which follow the id and discriminator
     * columns.
     */
    @Deprecated
    public NewIsWithin(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    /**
     * Skips the superclass call when the same database instance is set again.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
    }
    
    @Override
    public Class<? extends IEntity> getClassType() {
        return INewIsWithin.class;
    }
    
    /**
     * Discriminator written into DataFilter_Type on insert and update. dbLoad compares it with the
     * row's value to reject rows that belong to other filter types.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(NewIsWithin.class);
    
    /**
     * Meaningful only while bit 1 of m_validMask is set. setMaxInvalid keeps the old number here,
     * but saves then write NULL for max.
     */
    protected long m_max;
    
    /**
     * Meaningful only while bit 2 of m_validMask is set. setMinInvalid keeps the old number, and
     * saves then write NULL for min.
     */
    protected long m_min;
    
    /**
     * Loads every row picked by the id select. The statement is built on first use and later
     * fetched from the accessor by name. Rows whose discriminator maps to a class that does not
     * fit INewIsWithin are dropped by the row helper.
     */
    public static LinkedHashSet<INewIsWithin> dbClassLoadNewIsWithin(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("NewIsWithin_selectIds");
        if (selectIds == null)
            selectIds = accessor.createPreparedStatement("NewIsWithin_selectIds", accessor.createSelectIds("CMN_DataFilter", "ID", "DataFilter_Type", null));
   
        return dbClassLoadNewIsWithin(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * Loads one row by id. Returns null when the row is missing or its type does not fit, or when
     * binding the id fails, in which case the error is queued. A statement is created under the
     * same name on every call.
     */
    public static INewIsWithin dbClassLoadNewIsWithin(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("NewIsWithin_selectClassById", accessor.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        LinkedHashSet<INewIsWithin> loadedClasses = dbClassLoadNewIsWithin(tresosDB, selectClassById, null, recurse);
        // Returns the first element in query order, or null for an empty or null set.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Same as the five-argument form, without collecting referring ids.
     */
    public static LinkedHashSet<INewIsWithin> dbClassLoadNewIsWithin(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadNewIsWithin(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the statement under the accessor lock and returns one instance per accepted row, in
     * result order. Query and SQL errors are queued, not thrown, and the rows loaded so far are
     * returned. When referingIds is given, each instance is paired with the long value of the
     * row's last column.
     */
    public static LinkedHashSet<INewIsWithin> dbClassLoadNewIsWithin(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, INewIsWithin>> referingIds) {
        LinkedHashSet<INewIsWithin> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // dbLoad locks the same accessor, and constructors called per row reach it. Java
            // monitors are reentrant, so those nested loads re-enter here rather than block.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) return classes;
                // The column count is needed only to address the last column. The value -1 is
                // never read when referingIds is null.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    INewIsWithin o = dbClassLoadCreateClassNewIsWithin(tresosDB, result, attributes);
                    // Null means the row's type does not match or reading it failed; such rows are
                    // skipped.
                    if (o == null) continue;
                    
                    classes.add(o);
                    if (referingIds != null) referingIds.add(new Pair<>(result.getLong(columns), o));
                }
                result.close();
            }
            // Referenced entities are loaded only after the lock is released and this cursor is
            // closed, so their own queries run separately.
            if (recurse) {
                for (INewIsWithin o : classes)
                    ((IPersistentEntity)o).dbLoadReferenced();
            }
            return classes;

        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }
    
    /**
     * Column 1 of the row is the id and column 2 the discriminator. The factory maps the
     * discriminator to a class, which may be a subtype. An instance already cached for this id is
     * returned unchanged, so a row maps to one object.
     */
    private static INewIsWithin dbClassLoadCreateClassNewIsWithin(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !INewIsWithin.class.isAssignableFrom(type)) return null;
            
            // The cache is looked up by the base class AbstractDataFilter together with the id.
            INewIsWithin o = (INewIsWithin)accessor.getPersistentEntityCache().getEntity(AbstractDataFilter.class, id);
            if (o == null) {
                try {
                    // Without an attribute list, the two-argument constructor runs its own select.
                    // With one, the four-argument constructor reads the row that is already
                    // positioned.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (INewIsWithin)c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (INewIsWithin)c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Registered after construction so that later loads of the same id reuse this
                    // object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e1) {
                    // Reflection failures are wrapped as unchecked, including exceptions thrown
                    // inside the constructor, which arrive wrapped by newInstance.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e1.getMessage(), e1);
                }
            }
            
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }
    
    /**
     * Copies max and min from a row into the fields and returns true, or queues an error and
     * returns false. When both arguments are given, the caller's row is read and left open.
     * Otherwise it runs its own select by m_dbId, moves to the first row and closes it afterwards.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            
            boolean ownQuery = false;
            // One null argument is enough: the other one is then ignored and this method runs its
            // own select.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("NewIsWithin_selectClassSingleAttributes");
                // Attributes for this method's own select; their order fixes their column
                // positions.
                String[] attrs = new String[] {"max","min"};
                try {
                    if (stmnt == null)
                        stmnt = accessor.createPreparedStatement("NewIsWithin_selectClassSingleAttributes", accessor.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", attrs));
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queueing any error.
                    if (result == null || !result.next()) return false;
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
                // Rejects a row of another filter type instead of loading it into this class.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            
            try {
                // While this flag is set, dbSave returns at once, so the setters below do not
                // write the loaded values back.
                m_dbLoop = true;
                // Attribute columns follow the id and discriminator, hence the offset 3. For the
                // list max, min this gives column 3 for max and column 4 for min.
                int idx = attributes.indexOf("max") + 3;
                // The column's metadata type decides whether max is set. The else branch clears
                // bit 1 of the validity mask.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setMax(result.getLong(idx));
                else
                    setMaxInvalid();
                idx = attributes.indexOf("min") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setMin(result.getLong(idx));
                else
                    setMinInvalid();
                // A result set passed in by the caller stays open because the caller's loop is
                // still reading it.
                if (ownQuery) result.close();
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Reset in finally so that an SQL failure cannot leave saving disabled.
                m_dbLoop = false;
            }
            
            // Reset only after a successful load.
            m_customAttributes = null;
            return true;
        }
    }
    
    /**
     * Loads the three referenced entities, passing false to each. The static loaders call this
     * when recurse is true.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadReceiverComSpec(false);
        dbLoadSignalPort(false);
        dbLoadTransmissionModeCondition(false);
    }
    
    /**
     * Re-saves only an entity that already has an id and a database. For a new instance it does
     * nothing, which is why setters on unsaved objects change only memory.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB == null || m_dbId < 0) return;
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    };
    
    /**
     * Saves into tresosDB, or into the current database when tresosDB is null. A new entity gets a
     * row insert and an id, and a stored one gets a row update. refs == DB_SAVE_ASSOCIATIONS saves
     * only the three associations of a stored entity. Errors are queued, and a transaction opened
     * here is rolled back.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) return; // avoid cyclic calls to dbSave because of changed references
        // An entity already stored in one database cannot be saved into another.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        // refs must share at least one bit with DB_SAVE_BOTH; zero is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        // The object is already stored in this database. A repeated save with refs 1 or 3 is a
        // no-op, and only refs == DB_SAVE_ASSOCIATIONS goes on to write references.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return; // object is already in TresosDB
        
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;
        // The parent, if any, must belong to the same database before this entity can be written.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Opens, commits or rolls back a transaction only when none is running; otherwise the
        // outer caller owns it.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();
            
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Associations are saved for an existing row, so this branch requires a stored
                // entity.
                if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
                dbSaveSignalPort(DB_SAVE_ASSOCIATIONS);
                dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("NewIsWithin_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null)
                        insertSingleAttributes = accessor.createPreparedStatement("NewIsWithin_insertSingleAttributes", accessor.createInsertRow("CMN_DataFilter", "DataFilter_Type", new String[] {"max","min"}));
                    // Parameters follow the insert built above: 1 is the discriminator, 2 is max
                    // and 3 is min. An invalid value is written as SQL NULL, and the second
                    // argument of setNull is its SQL type code.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isMaxValid())
                        insertSingleAttributes.setLong(2, getMax());
                    else 
                        insertSingleAttributes.setNull(2, 4);
                    if (isMinValid())
                        insertSingleAttributes.setLong(3, getMin());
                    else 
                        insertSingleAttributes.setNull(3, 4);
                    // Any count other than one row is a failure. Returning here skips the commit,
                    // so the finally block rolls back a transaction opened by this call.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // Fetches the generated id right after the insert. From here on m_dbId >= 0,
                    // so later setter calls update this row.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Runs after queryId has set m_dbId, and the cache entry below is keyed by that
                // id.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                // A new entity also saves its associations when refs contains the associations
                // bit.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
                    dbSaveSignalPort(DB_SAVE_ASSOCIATIONS);
                    dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("NewIsWithin_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null)
                        updateSingleAttributes = accessor.createPreparedStatement("NewIsWithin_updateSingleAttributes", accessor.createUpdateRow("CMN_DataFilter", "ID", "DataFilter_Type", new String[] {"max","min"}));
                    // Same parameters as the insert, plus the row id in parameter 4 to pick the
                    // row to update.
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isMaxValid())
                        updateSingleAttributes.setLong(2, getMax());
                    else 
                        updateSingleAttributes.setNull(2, 4);
                    if (isMinValid())
                        updateSingleAttributes.setLong(3, getMin());
                    else 
                        updateSingleAttributes.setNull(3, 4);
                    updateSingleAttributes.setLong(4, m_dbId);
                    // When the count is not one, the error is queued and the method returns, so
                    // the finally block rolls back a transaction opened here.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_DataFilter"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            if (!hasTransaction)
                accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // The transaction is still open here only if the commit was not reached, through an
            // early return or a caught SQLException.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }
    
    /**
     * Does nothing when the entity is not persistent. Otherwise it clears the outgoing references,
     * then deletes the custom attributes and the row, removes the entity from the cache and
     * unbinds it.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) return;
        // reset outgoing references first
        unsetAllReceiverComSpec();
        unsetAllSignalPort();
        unsetAllTransmissionModeCondition();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // now delete attributes
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("NewIsWithin_removeSingleAttributes");
                if (removeSingleAttributes == null)
                    removeSingleAttributes = accessor.createPreparedStatement("NewIsWithin_removeSingleAttributes", accessor.deleteRowById("CMN_DataFilter", "ID"));
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            
            if (!hasTransaction)
                accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
        
        // Runs whether or not the row delete succeeded, since its errors are only queued. After it
        // the object has no database and an id of -1.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    /**
     * Used to obtain the model type for the custom attribute lookups below.
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Stores the value, sets bit 1 and saves. The save writes only for a stored entity and is
     * skipped while dbLoad runs.
     */
    @Override
    public synchronized void setMax(long max) throws TresosDBException {
        m_max = max;
        m_validMask |= 1L;
        dbSave();
    }
    
    @Override
    public synchronized long getMax() {
        return m_max;
    }
    
    /**
     * True while bit 1 is set: a mask of 1 or 3 gives true, and 0 or 2 gives false.
     */
    @Override
    public synchronized boolean isMaxValid() {
        return (m_validMask & 1L) == 1L;
    }
    
    @Override
    public synchronized boolean isMaxOptional() {
        return false;
    }
    
    /**
     * Clears bit 1 only; the next write of this entity stores NULL for max.
     */
    @Override
    public synchronized void setMaxInvalid() throws TresosDBException {
        m_validMask &= ~1L;
        dbSave();
    }
    
    /**
     * Stores the value, sets bit 2 and saves under the same conditions as setMax.
     */
    @Override
    public synchronized void setMin(long min) throws TresosDBException {
        m_min = min;
        m_validMask |= 2L;
        dbSave();
    }
    
    @Override
    public synchronized long getMin() {
        return m_min;
    }
    
    /**
     * True for masks 2 and 3.
     */
    @Override
    public synchronized boolean isMinValid() {
        return (m_validMask & 2L) == 2L;
    }
    
    @Override
    public synchronized boolean isMinOptional() {
        return false;
    }
    
    /**
     * Clears bit 2 only, so a set max stays valid: mask 3 becomes 1.
     */
    @Override
    public synchronized void setMinInvalid() throws TresosDBException {
        m_validMask &= ~2L;
        dbSave();
    }
    
    /**
     * Builds a new fixed-size list on each call, so callers cannot add to it.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class,
                             IAUTOSAR.class,
                             ICommunicationCluster.class,
                             ICommunicationConnector.class,
                             IComponentType.class,
                             IEcuInstance.class,
                             IIPduTiming.class,
                             IIPduTriggering.class,
                             IPhysicalChannel.class,
                             IRPortPrototype.class,
                             IReceiverComSpec.class,
                             ISignalIPdu.class,
                             ISignalPort.class,
                             ITransmissionModeCondition.class,
                             ITransmissionModeDeclaration.class);
    }
    
    /**
     * Returns the first non-null of the receiver com spec, the signal port and the transmission
     * mode condition, checked in that order, or null when none is set. dbSave uses it to require
     * that the parent is in the same database.
     */
    @Override
    public IClassEntity modelGetParent() {
        
        IClassEntity parent;
        parent = (IClassEntity)getReceiverComSpec();
        if (parent != null) return parent;
        
        parent = (IClassEntity)getSignalPort();
        if (parent != null) return parent;
        
        parent = (IClassEntity)getTransmissionModeCondition();
        if (parent != null) return parent;
        
        return null;
    }
    
    @Override
    public boolean modelHasParent() {
        return (modelGetParent() != null);
    }

    /**
     * Creates a fresh, unsaved instance with no values set.
     */
    @Override
    public IClassEntity newInstance() {
        return new NewIsWithin();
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

    /**
     * Returns a new empty list on each call, unlike the shared empty list from modelGetChildNames.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<>();
    }
    
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<>();
    }
    
    /**
     * No child types exist, so every name reaches the default case and throws; the child and
     * reference queries below work the same way. A null name makes the string switch throw
     * NullPointerException.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    public Class<?> modelGetChildType(String name) {
        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<>();
    }
    
    /**
     * Throws for any name because this entity has no association references.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }
    
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * Built on first use and then shared by all instances as an unmodifiable list.
     */
    private static List<String> s_modelAttributeNames = null;

    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList("max",
                    "min");
    s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list for an unset value and a one-element list holding the boxed long for a
     * set one. Unknown names throw.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<>();
        switch (name) {
        case "max": 
            if (isMaxValid())
                results.add(Long.valueOf(getMax()));
            break;
        case "min": 
            if (isMinValid())
                results.add(Long.valueOf(getMin()));
            break;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Lists the valid values in the order max, then min. With only min set, the list holds min
     * alone, so a position does not identify the attribute.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<>();
        if (isMaxValid())
            results.add(Long.valueOf(getMax()));
        if (isMinValid())
            results.add(Long.valueOf(getMin()));
        return results;
    }

    /**
     * The value must be a Long: any other type fails the cast with ClassCastException, and null
     * fails on longValue with NullPointerException. Each call replaces the single value instead of
     * adding one.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "max": 
            setMax(((Long)value).longValue());
            break;
        case "min": 
            setMin(((Long)value).longValue());
            break;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Ignores the value argument and marks the named attribute invalid.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "max": 
            setMaxInvalid();
            break;
        case "min": 
            setMinInvalid();
            break;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Both attributes hold at most one value.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "max": 
            return true;
        case "min": 
            return true;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Reports the primitive long class, while values pass through the add and get methods boxed as
     * Long.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "max": 
            return long.class;
        case "min": 
            return long.class;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Performs no checks. When a status is given, it records that verification is not supported
     * for this class.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (status != null) status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter.NewIsWithin"));
    }
    
    /**
     * Definitions are looked up by the factory's model type and the entity name NewIsWithin.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NewIsWithin");
    }
    
    /**
     * Same lookup as above, narrowed to a single attribute name.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NewIsWithin", attributeName);
    }
    
}
