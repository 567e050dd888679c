package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INever;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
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
 * A data filter with no attributes, children or references of its own. It is stored as a row of
 * CMN_DataFilter that holds only its DataFilter_Type discriminator. Its parent is either a
 * receiver com spec or a transmission mode condition.
 */
public class Never
    extends AbstractDataFilter
    implements IPersistentEntity, INever, IConstants, IModelElementNames
{
    /**
     * Creates new empty entity without database connection.
     */
    public Never() {
    }
    
    @Override
    public Class<? extends IEntity> getClassType() {
        // Returns the model interface, not this implementation class.
        return INever.class;
    }

    
    /**
     * Discriminator value for the CMN_DataFilter table.
     */
    public static final String DB_DISCRIMINATOR_VALUE
        = TresosDBFactory.getInstance().getType(Never.class);


    /**
     * Helper to enable usage of Class.getConstructor() in a public way.
     * @param tresosDB  TresosDB that contains the object.
     * @param id ID of the database row that stores the object data or -1.
     */
    @Deprecated
    public Never(TresosDB tresosDB, long id) {
        // Public so the reflective loader can find it. dbLoad throws for a negative id, so this
        // form needs the id of a stored row.
        m_tresosDB = tresosDB;
        m_dbId     = id;
        dbLoad();
    }

    /**
     * Helper to enable usage of Class.getConstructor() in a public way.
     * @param tresosDB  TresosDB that contains the object.
     * @param id ID of the database row that stores the object data or -1.
     * @param result Resultset pointing to the row of the object.
     * @param attributes Additionally required columns.
     */
    @Deprecated
    public Never(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId     = id;
        // dbLoad in this class ignores both result and attributes; only the cached custom
        // attributes are reset.
        dbLoad(result, attributes);
    }
    
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returns early when the database is unchanged, so the superclass switch logic runs only
        // on a real change.
        if (m_tresosDB == tresosDB) {
            return;
        }
        
        Super: {
            super.dbSetTresosDB(tresosDB);
        }
    }

    
    /**
     * Loads all entities of this model class from the database.
     * @param tresosDB TresosDB where the entities are stored.
     * @param recurse If true all referenced objects will be loaded as well.
     * @return List of all entities of this type.
     * @exception TresosDBException if failed to load from database.
     */
    public static LinkedHashSet<INever> dbClassLoadNever(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is cached in the accessor under this name and built only on first use.
        PreparedStatement statement = accessor.getPreparedStatement("Never_selectIds");
        if (statement == null) {
            statement = accessor.createPreparedStatement("Never_selectIds",
                accessor.createSelectIds("CMN_DataFilter", "ID", "DataFilter_Type", null));
        }
        // Passing null attributes makes the loader use the two-argument constructor for new
        // instances.
        return dbClassLoadNever(tresosDB, statement, null, recurse);
    }
    
    /**
     * Loads an entity of this model class from the database.
     * @param tresosDB TresosDB where the entity is stored.
     * @param id DB id of the entity to load from the database.
     * @param recurse If true all referenced objects will be loaded as well.
     * @return Instance of entity or null if not found.
     * @exception TresosDBException if failed to load from database.
     */
    public static INever dbClassLoadNever(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // No cached statement is looked up first; a statement is created on every call.
        PreparedStatement statement = accessor.createPreparedStatement("Never_selectClassById",
            accessor.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", null));
        try {
            statement.setLong(1, id);
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            // A failed bind is queued as an error and reported as "not found".
            return null;
        }
        LinkedHashSet<INever> loadedClasses = dbClassLoadNever(tresosDB, statement, null, recurse);
        // Returns the first loaded entity, or null when the query matched nothing or failed.
        return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }
    
    /**
     * Loads entities and child objects of this model class from the database.
     * The prepared statement shall select all table columns of class Never. 
     * @param tresosDB TresosDB where the entities are stored.
     * @param statement SQL statement to load entities from the database.
     * @param attributes List of required attributes not covered by the default entity attributes.
     * @param recurse If true all referenced objects will be loaded as well.
     * @return List of loaded entities, empty if failed to load from database.
     */
    public static LinkedHashSet<INever> dbClassLoadNever(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadNever(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads entities and child objects of this model class from the database.
     * The prepared statement shall select all table columns of class Never. 
     * @param tresosDB TresosDB where the entities are stored.
     * @param statement SQL statement to load entities from the database.
     * @param attributes List of required attributes not covered by the default entity attributes.
     * @param recurse If true all referenced objects will be loaded as well.
     * @param referingIds List to be filled with Long - INever pairs of
     *        the given element and its ID. Pass \c null to skip this step.
     * @return List of loaded entities, empty if failed to load from database.
     */
    public static LinkedHashSet<INever> dbClassLoadNever(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, INever>> referingIds) {
        // The set keeps query order and stores a cached instance only once. It is returned empty,
        // or partly filled, on failure instead of throwing.
        LinkedHashSet<INever> classes = new LinkedHashSet<INever>();
        
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            // The query and the row walk hold the accessor lock, so concurrent loads cannot
            // interleave on the shared statement and entity cache.
            synchronized(accessor) {
                // Prepare generic entities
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
                
                // Create downcasted entities
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                // When referring IDs are requested, the last selected column must hold the
                // referring ID. For example, with four columns, column 4 is paired with the
                // entity.
                while (result.next()) {
                    INever o = dbClassLoadCreateClassNever(tresosDB, result, attributes);
                    // The statement may select every CMN_DataFilter row. Rows whose discriminator
                    // maps to another filter type are skipped here.
                    if (o == null) { // No INever in this row
                        continue;
                    }
                    
                    classes.add(o);

                    // Remember referring IDs if requested.
                    if (referingIds != null) {
                        // The same entity can be paired with several referring IDs if it appears
                        // in several rows.
                        referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                    }
                }
                
                result.close();
            }

            // Load related classes, without synchronization stuff.
            if (recurse) {
                // Referenced objects load after the lock is released, so nested loads do not run
                // under this class's lock.
                for (INever o: classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e) {
            // Entities collected before the failure are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Creates or looks up the entity for the current row of the resultset.
     * @param tresosDB TresosDB to be used.
     * @param result Resultset pointing to one Never row.
     * @param attributes Additionally required columns or null if just the default
     *        columns are required.
     * @return Loaded entity or null, if failed to load from database.
     */
    private static INever dbClassLoadCreateClassNever(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            // Column 1 must be the ID and column 2 the discriminator; every select used by this
            // loader must keep that order.
            String discriminator = result.getString(2);
            // An unknown discriminator yields null here, and the row is skipped the same way as a
            // row of another type.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if ((type == null) || (!INever.class.isAssignableFrom(type))) {
                // This is no instance of a INever, its sub classes or a class produced by the user
                return null;
            }
            

            // The cache key is AbstractDataFilter plus the ID, so all data filter subclasses share
            // one ID space. A cached instance is returned as is, and the given attributes are not
            // read into it.
            INever o = (INever) accessor.getPersistentEntityCache().getEntity(AbstractDataFilter.class, id);
            if (o == null) {
                // Create object
                try {
                    Constructor<?> c;
                    // Subclasses must declare both public constructors, because the one chosen
                    // depends only on whether attributes are given.
                    if (attributes == null) {
                        c = type.getConstructor(new Class[] { TresosDB.class, long.class });
                        o = (INever) c.newInstance(new Object[] { tresosDB, new Long(id) });
                    }
                    else {
                        c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
                        o = (INever) c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
                    }
                    // Cached right after construction, so later rows or loads with the same ID
                    // reuse this instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception e) {
                    // Any reflection failure is thrown as an unchecked exception rather than
                    // queued like SQL errors.
                    throw new java.lang.IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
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
        return dbLoad(null, null);
    }
    
    /**
     * Loads single attributes of the object from the database. This method is
     * called when the entity gets a database connection. This class has no
     * single attributes, only the cached custom attributes are reset.
     * @param result Resultset of the CMN_DataFilter entity or \c null.
     * @param attributes (Custom) attributes to be read from the database.
     * @return Always true.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both the ID and the database must be set. A detached or unsaved entity cannot be loaded.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            // Clearing under the accessor lock keeps the reset from racing with loaders that hold
            // the same lock.
            m_customAttributes = null;
        }
        return true;
    }
    
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        {
            dbLoadReceiverComSpec(false);
        }
        {
            dbLoadTransmissionModeCondition(false);
        }
    }

    @Override
    public void dbSave() throws TresosDBException {
        // Does nothing for an entity that is detached or not yet stored.
        if ((m_tresosDB == null) || (m_dbId < 0)) {
            return;
        }
        // Mask value 3 saves both the attributes (bit value 1) and the references (bit value 2).
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves this object into another database.
     * @param tresosDB TresosDB to save this object to.
     * @param refs Bit mask that specifies which linked objects are stored to the database.
     * @exception TresosDBException TresosDB specific exceptions.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // While m_dbLoop is set, the save returns at once without touching the database.
        if (m_dbLoop) {
            return;
        }
        // An entity already stored in one database cannot be saved into a different one.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        boolean hasTransaction; // true, if save is already enclosed in a transaction

        // At least one of the two low bits must be set. For example, refs 4 throws here, while
        // refs 5 behaves like 1.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // With an explicit database, an already stored entity is saved only for a references-only
        // request. dbSave(tresosDB) on a stored entity therefore does nothing.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }
            
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        }
        else {
            // The entity is hooked to the given database before the parent check runs.
            m_tresosDB = tresosDB; // Hook to database
        }
        
        // Parent must be part of the same database
        IEntity parentEntity = (IEntity)modelGetParent();
        // A parent that is detached, or that belongs to another database, makes the save fail.
        if (parentEntity != null) {
            TresosDB parentTresosDB = parentEntity.dbGetTresosDB();
            if (parentTresosDB != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A new transaction is opened and committed only when none is open. Nested saves join the
        // caller's transaction, and the caller decides the commit.
        hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    // A references-only save needs the row to exist already.
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                // Save references
                dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
                dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
            }
            // Insert or update attributes
            else {
                if (m_dbId < 0) {
                    PreparedStatement statement = accessor.getPreparedStatement("Never_insertSingleAttributes");
                    try {
                        if (statement == null) {
                            statement = accessor.createPreparedStatement("Never_insertSingleAttributes",
                                accessor.createInsertRow("CMN_DataFilter", "DataFilter_Type", new String[0]));
                        }
                        
                        // The discriminator is the only column written, because this class has no
                        // single attributes.
                        statement.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (accessor.executeUpdate(statement) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            // Returning without a commit lets the finally block roll back a
                            // transaction opened here.
                            return;
                        }
                        // The new ID is set before the custom attributes, the cache entry and the
                        // references are saved, so those steps see it.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Save attributes
                    dbSaveCustomAttributes();

                    // Add to cache
                    accessor.getPersistentEntityCache().addEntity(this);
                    
                    // Store references if requested
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {

                        // Save parent and referenced objects.
                        dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
                        // The references are saved only after the row exists and the entity is
                        // cached.
                        dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
                    }
                }
                
                // or update values
                else {
                    PreparedStatement statement = accessor.getPreparedStatement("Never_updateSingleAttributes");
                    try {
                        if (statement == null) {
                            statement = accessor.createPreparedStatement("Never_updateSingleAttributes",
                                accessor.createUpdateRow("CMN_DataFilter", "ID", "DataFilter_Type", new String[0]));
                        }
                        
                        statement.setString(1, DB_DISCRIMINATOR_VALUE);
                        // Parameter 1 is the discriminator being set and parameter 2 is the row ID
                        // in the WHERE clause.
                        statement.setLong(2, m_dbId);
                        // Exactly one row must change. Zero means no row with this ID exists.
                        if (accessor.executeUpdate(statement) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_DataFilter"));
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
            // Rolls back only a transaction this call opened that is still open, i.e. after an
            // early return or an exception.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting an entity that is not stored does nothing.
        if (!dbIsPersistent()) {
            return;
        }
        
        // Delete references and object compositions and clear the object cache
        {
            // References are unset and the custom attributes removed before the row itself is
            // deleted.
            unsetAllReceiverComSpec();
        }
        {
            unsetAllTransmissionModeCondition();
        }

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Remove attributes
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        // Remove the object
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement statement = accessor.getPreparedStatement("Never_removeSingleAttributes");

                if (statement == null) {
                    statement = accessor.createPreparedStatement("Never_removeSingleAttributes",
                        accessor.deleteRowById("CMN_DataFilter", "ID"));
                }

                statement.setLong(1, m_dbId);
                // The number of affected rows is not checked. A missing row is not reported.
                accessor.executeUpdate(statement);
            }
            catch (TresosDBException e) {
                // The failure is queued, and the transaction opened here is still committed
                // afterwards.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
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
        
        // Remove from cache
        accessor.getPersistentEntityCache().removeEntity(this);

        // Detach from database
        m_tresosDB = null;
        // Cache removal and detaching run whatever the delete outcome was. -1 marks the entity as
        // not stored for the m_dbId < 0 checks.
        m_dbId = -1;
    }
    
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    //------------------------------------- Model element model -------------------

    /**
     * Returns the names of possible parents, as list of Class.
     * @return List of names of all classes/interfaces that provide a parent/child relationship.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
        return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class,
            ICommunicationCluster.class,
            IComponentType.class,
            IIPduTiming.class,
            IIPduTriggering.class,
            IPhysicalChannel.class,
            IRPortPrototype.class,
            IReceiverComSpec.class,
            ISignalIPdu.class,
            ITransmissionModeCondition.class,
            ITransmissionModeDeclaration.class
        );
    }

    /**
     * Returns the parent of this entity.
     * @return Parent or null, if no parent available.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        // When both parents are set, the receiver com spec takes precedence.
        parent = (IClassEntity)getReceiverComSpec();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity)getTransmissionModeCondition();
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
     * Creates a new instance of this entity.
     * @return Instance of this entity without database connection.
     */
    @Override
    public IClassEntity newInstance() {
        return new Never();
    }

    /**
     * Returns the name of the given element.
     * @param entity Element to get the name of.
     * @return Always null, this class has no element name.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    /**
     * Returns if this entity can contain childs.
     * @return True if class can contain childs.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    /**
     * Returns the names of all contents.
     * @return List of names of all compositions and references.
     */
    @Override
    public List<String> modelGetChildNames() {
        // The returned list is immutable.
        return Collections.emptyList();
    }

    /**
     * Returns a copy of the list or set of child elements.
     * @return List of all childs.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        // A new mutable list is returned on each call, so callers may change it.
        return new LinkedList<IClassEntity>();
    }

    /**
     * Returns a copy of the list of child elements.
     * @param name Name of the child elements to get.
     * @return List of childs.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    /**
     * Helper method to add a single childs.
     * @param name Name of the composition to get an object for.
     * @param child Object to add.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // No child names exist, so every name throws. A null name throws NullPointerException from
        // the switch instead.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Helper method to explicitly remove a single childs.
     * @param name Name of the composition to remove the child from.
     * @param child Object to remove.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Helper method to check, if a single childs. 
     * @param name Name of the composition to check.
     * @return True if a single value is available.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns if a contained attribute can contain more than one child.
     * @param name Name of the attribute to check.
     * @return True if the attribute can contain many childs.
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns if the content of an attribute is ordered or not.
     * @param name Name of the attribute to check.
     * @return True if the child of the composition is ordered.
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Sorts an ordered attribute.
     * @param name Name of the attribute to sort.
     * @param comparator Comparator to use or null if the orders should
     *         be sorted by their name.
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns the type of the contained objects of a composition.
     * @param name Name of the composition to check.
     * @return Exact type, if a single object is part of the composition.
     *         When list or set is return, the generic type is returned.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns the names of all contents.
     * @return List of names of all compositions and references.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    /**
     * Returns a copy of all references.
     * @return List of all childs.
     */
    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    /**
     * Returns a copy of all references.
     * @param name Name of the reference to get.
     * @return List of all childs.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // This class has no association references, so every name throws.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    /**
     * Returns if a child can be referenced multiple times.
     * @param name Name of the reference to check.
     * @return True if the entry can be referenced more than one time.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        // No reference names exist, so every name throws. A null name throws NullPointerException
        // from the switch.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Returns if the reference originates from the autosar standard.
     * @param name Name of the reference to check.
     * @return True if this reference is from the autosar standard.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Returns if the content of a reference is ordered or not.
     * @param name Name of the reference to check.
     * @return True if the child of the reference is ordered.
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Sorts an ordered reference.
     * @param name Name of the reference to sort.
     * @param comparator Comparator to use or null if the orders should
     *         be sorted by their name.
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Adds a entity to the reference.
     * @param name Name of the reference.
     * @param ref IClassEntity to get references for by the reference.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Removes a entity from the reference.
     * @param name Name of the reference.
     * @param ref IClassEntity to remove from the reference.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Helper method to check, if a reference has a single value. 
     * @param name Name of the reference to check.
     * @return True if the reference knows only a single entity.
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Returns the type of the contained objects of a reference.
     * @param name Name of the reference to check.
     * @return Exact type, if a single object is referenced.
     *         When list or set is return, generic type is returned.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Returns the names of all contents.
     * @return List of names of all compositions and references.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        // The returned list is immutable.
        return Collections.emptyList();
    }

    /**
     * Returns a copy of all attributes.
     * @param name Name of the attribute to get.
     * @return List of all attributes.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    /**
     * Returns a copy of all attributes.
     * @return List of all attributes.
     */
    public List<Object> modelGetAttributes() {
        return new LinkedList<Object>();
    }

    /**
     * Adds an attribute to the entity.
     * @param name Name of the attribute.
     * @param value Value to add.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        // No attribute names exist, so every name throws. A null name throws NullPointerException
        // from the switch.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Removes an attribute from the entity.
     * @param name Name of the attribute.
     * @param value Value to remove.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Helper method to check, if a attribute has a single value. 
     * @param name Name of the attribute to check.
     * @return True if the attribute references a single value.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Returns the type of the contained objects of an attribute.
     * @param name Name of the reference to check.
     * @return Exact type, if a single object is referenced.
     *         When list or set is return, generic type is returned.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Runs all verifications on the entity.
     * @param verifier Verifier to run.
     * @param recursive If recursive verification shall be run.
     * @param status Returns verification status.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only AbstractVerifier subclasses can run. The inherited checks run first, then the
        // checks for this class.
        if (verifier instanceof AbstractVerifier) {
            Super: {
                super.verify(verifier, recursive, status);
            }
            ((AbstractVerifier)verifier).verifyNever(this, status);
        }
        else if (verifier == null) {
            // A missing or foreign verifier is only reported, and only when a status object is
            // given.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(Never.class.getName()));
            }
        }
        else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), Never.class.getName()));
            }
        }
    }
    
    /**
     * Returns all custom attribute definitions available for this class.
     * @return List of custom attribute definitions that are accepted by 
     *         the custom attribute set methods.
     */
    @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // The lookup uses the literal entity name, so it must match the name the definitions are
        // registered under.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "Never");
    }
    
    /**
     * Returns the attribute definition that defines the attribute with the 
     * given name for this class.
     * @param attributeName to define
     * @return AttributeDefinition that is accepted by the custom attribute 
     *         set and get methods.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Uses the same entity name as the full lookup above; null comes back only if the registry
        // returns null.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "Never", attributeName);
    }
}
