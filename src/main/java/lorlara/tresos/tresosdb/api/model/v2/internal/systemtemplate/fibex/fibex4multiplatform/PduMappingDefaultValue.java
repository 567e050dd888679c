/*
 * Stores a PDU mapping default value in the database as one row of SYS2_PduMappingDefaultValue
 * with no single attributes of its own. It has a set of DefaultValueElement children, linked
 * through the DefaultValueElement_PduMappingDefaultValue_ID column of SYS2_DefaultValueElement,
 * and one TargetIPduRef that serves as its model parent. The static dbClassLoad methods turn query
 * rows into instances and reuse the PersistentEntityCache, so that each id maps to one object.
 * Both relations are read on demand by dbLoadDefaultValueElement and dbLoadTargetIPduRef, which
 * fill the fields of every cached owner at once and then mark the type as loaded in the cache
 * under index 0 or 1. dbSave inserts the row and then saves and links the children; dbDelete
 * unlinks the children, drops the target and removes the row, and clearing the target itself calls
 * dbDelete. The model methods expose defaultValueElement as the only child name, and the
 * name-taking reference and attribute methods throw for any name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class  PduMappingDefaultValue
    extends AbstractARObject
    implements IPersistentEntity, IPduMappingDefaultValue, IConstants, IModelElementNames
{

    //
    // Constructors
    //

    /**
     * Default constructor. Creates an empty, non persistent entity.
     */
    public PduMappingDefaultValue()
    {
    }
    
    /**
     * getClassType reports the public interface, while dbGetType below returns this implementation
     * class, which is the key used for cache lookups and for the per-type loaded flags.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IPduMappingDefaultValue.class;
    }
    
    /**
     * Returns the persistent type.
     */
    @Override
    public Class<?> dbGetType()
    {
        return PduMappingDefaultValue.class;
    }
    
    /**
     * Constructor for loading a persistent entity.
     */
    @Deprecated
    public PduMappingDefaultValue(TresosDB tresosDB, long id)
    {
        // The id and TresosDB are assigned before dbLoad because dbLoad throws when the id is
        // below 0 or the TresosDB is null.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * Constructor for multiple loading approach.
     *
     * @see dbClassLoadPduMappingDefaultValue
     */
    @Deprecated
    public PduMappingDefaultValue(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Same as above, but the caller's ResultSet and attribute list are handed to dbLoad
        // instead of nulls; dbClassLoadCreateClassPduMappingDefaultValue uses this constructor
        // when an attribute list is given.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    /**
     * Sets the TresosDB instance.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Nothing is done when the instance is unchanged; nonRecursiveSetTargetIPduRef relies on
        // this when dbDelete has already reset m_tresosDB to null before dbSetTresosDB(null) is
        // called.
        if (m_tresosDB == tresosDB) {
            return;
        }
        
        super.dbSetTresosDB(tresosDB);
        
        // m_defaultValueElements is only loaded on demand,
        // but adapt the TresosDB instance if it has been loaded.
        if (m_defaultValueElements != null) {
            // Only children already in memory are moved to the new TresosDB; a set that was never
            // loaded stays null and is not read here.
            for (IDefaultValueElement child : m_defaultValueElements) {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
    }
    
    //
    // Class Loading
    //
    
    /**
     * Creates a new instance for each entry in the database and populates its values.
     *
     * @param tresosDB The TresosDB instance.
     * @return The list the created instances.
     */
    public static LinkedHashSet<IPduMappingDefaultValue> dbClassLoadPduMappingDefaultValue(
        TresosDB tresosDB, boolean recurse)
        throws TresosDBException
    {
        // The prepared statement cached under PduMappingDefaultValue_selectIds is reused and is
        // created on first use. It selects the ID of every row, and the null attribute list passed
        // below makes each new instance load itself through dbLoad().
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("PduMappingDefaultValue_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("PduMappingDefaultValue_selectIds",
                accessor.createSelectIds("SYS2_PduMappingDefaultValue", "ID", null, null));
        }
        return dbClassLoadPduMappingDefaultValue(tresosDB, selectIds, null, recurse);
    }

    /**
     * Retrieves the class with the given id and populates its values.
     *
     * @param tresosDB The TresosDB instance.
     * @param id The id of the entry.
     * @return The instance of the loaded class.
     */
    public static IPduMappingDefaultValue dbClassLoadPduMappingDefaultValue(
        TresosDB tresosDB, long id, boolean recurse)
        throws TresosDBException
    {
        // The id is bound as the only parameter. A bind failure is queued and yields null, and so
        // does an id with no row, because the empty set then fails the size check below.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement(
            "PduMappingDefaultValue_selectClassById",
                accessor.createSelectRowById("SYS2_PduMappingDefaultValue", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IPduMappingDefaultValue> loadedClasses =
            dbClassLoadPduMappingDefaultValue(tresosDB, selectClassById, null, recurse);
        return loadedClasses != null && loadedClasses.size() > 0 ?
            loadedClasses.iterator().next() : null;
    }

    /**
     * Retrieves the classes from the database with the given statement and returns a list of those classes.
     */
    public static LinkedHashSet<IPduMappingDefaultValue> dbClassLoadPduMappingDefaultValue(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // No referingIds list is passed, so the owner column is never read.
        return dbClassLoadPduMappingDefaultValue(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Retrieves the class with the given ids and populates its values.
     */
    public static LinkedHashSet<IPduMappingDefaultValue> dbClassLoadPduMappingDefaultValue(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
        List<Pair<Long, IPduMappingDefaultValue>> referingIds)
    {
        // The set keeps rows in query order and holds each instance once, since a repeated id
        // gives back the same cached object.
        LinkedHashSet<IPduMappingDefaultValue> classes = new LinkedHashSet<IPduMappingDefaultValue>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Query execution and cursor iteration run while holding the accessor's lock, the same
            // lock the per-instance load and save methods take, so they do not interleave with
            // other blocks synchronized on that accessor.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch(TresosDBException e) {
                    // A failed query is queued as an error and gives an empty set rather than an
                    // exception.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // if a list for referencing ids has been supplied, the
                // referring id is in the last column
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                // Rows whose instance could not be built (null after a queued SQL error) are
                // skipped. With referingIds, each kept instance is paired with the owner id read
                // from the last column: a row (ID 12, ..., owner 7) adds the pair (7, instance
                // 12), even when that instance came from the cache.
                while (result.next()) {
                    IPduMappingDefaultValue o =
                        dbClassLoadCreateClassPduMappingDefaultValue(
                            tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IPduMappingDefaultValue>(
                            new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // References are loaded only when recurse is true, and only after the lock is released
            // and the cursor is closed; dbLoadReferenced may run queries of its own.
            if (recurse) {
                // Load the references of all loaded entities.
                for (IPduMappingDefaultValue o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            
            return classes;
        } catch(SQLException e) {
            // An SQL error partway through is queued, and the instances collected so far are
            // returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }
    
    /**
     * Creates a single class instance for the database entry the result set is dereferenced at.
     */
    private static IPduMappingDefaultValue dbClassLoadCreateClassPduMappingDefaultValue(
        TresosDB tresosDB, ResultSet result, List<String> attributes)
    throws TresosDBException
    { 
        try {
            // Column 1 is read as the ID, so every statement passed to these loaders must select
            // the ID first.
            long id = result.getLong(1);
            
            // check in the cache if the object has already been created
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IPduMappingDefaultValue o = (IPduMappingDefaultValue)accessor.getPersistentEntityCache().getEntity(
                PduMappingDefaultValue.class, id);
            // A cached instance is returned as it is, without rereading its row, so loading an id
            // that is already in memory gives back the same object with its current state.
            if (o == null) {
                if (attributes == null) {
                    o = new PduMappingDefaultValue(tresosDB, id);
                } else {
                    o = new PduMappingDefaultValue(tresosDB, id, result, attributes);
                }
                // The new instance is cached right after creation, so later rows and the relation
                // loaders that look up the same id find it.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        }
        catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }    
    //
    // IPersistentEntity Implementation
    //
    
    /**
     * Loads all single fields from the database.
     */
    @Override
    public boolean dbLoad()
        throws TresosDBException
    {
        // Passing nulls is enough here, as dbLoad(ResultSet, List) reads no columns for this type.
        return dbLoad(null, null);
    }
    
    /**
     * Loads the simple attributes, either with a provided prepared statement
     * or with its own one.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // The checks come first; a negative id means the entity was never inserted or has been
        // deleted, since dbDelete resets it to -1.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        // This type has no single attributes (modelGetAttributeNames is empty), so after the
        // checks loading only resets m_customAttributes to null, under the accessor lock; the
        // result set and attribute list are not read.
        synchronized (accessor) {
            m_customAttributes = null;
        }
        
        return true;
    }
    
    /**
     * Loads all references.
     */
    @Override
    public void dbLoadReferenced()
        throws TresosDBException
    {
        // Load References
        
        dbLoadDefaultValueElement(false);
        // Both relations are loaded without recursion. Each loader returns early once the type's
        // loaded flag is set, so calling this for many instances costs at most one query per
        // relation, plus a single load of all instances when an owner is not yet in the cache.
        dbLoadTargetIPduRef(false);
    }
    
    /**
     * Adds this instance to the database. This retrieves IDs for this and all dependant data.
     */
    @Override
    public void dbSave()
        throws TresosDBException
    {
        // Only an entity that already has an id and a TresosDB is handled here; a new one needs
        // dbSave(TresosDB). The call below passes a null TresosDB, which passes the early return
        // further down, but the insert branch does nothing because the id is already set.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }
    
    /**
     * Adds this instance to the database. This retrieves IDs for this and all dependant data.
     */
    @Override
    public void dbSave(TresosDB tresosDB) 
        throws TresosDBException
    {
        // Saves both the entity and its associations into the given TresosDB.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Adds this instance to the database. This retrieves IDs for this and all dependant data.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) 
        throws TresosDBException
    {
        //
        // Cycle detection.
        //
        
        if (m_dbLoop) {
            // While m_dbLoop is set, the call returns at once, which stops entities that save each
            // other from looping.
            return;
        }
        
        
        // An entity that has an id in one TresosDB cannot be saved into another; a non-persistent
        // entity may adopt a new TresosDB.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Object is already saved to another TresosDB");        
        }
        
        // refs must share at least one bit with DB_SAVE_BOTH, so a value such as 0 is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "refs is not set");
        }
        
        // An entity that is already persistent and saved with an explicit TresosDB does nothing,
        // unless only dependants (refs == DB_SAVE_ASSOCIATIONS) are asked for. dbSave() passes null and so continues.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        
        //
        // If no TresosDB has been set, make sure that the parents are stored also
        // to the same TresosDB.
        //
        
        if (tresosDB == null) {
            // A null argument means the current TresosDB, while an explicit one replaces
            // m_tresosDB; for a persistent entity the check above has already made sure it is the
            // same instance. If both are null, the accessor lookup below throws a
            // NullPointerException.
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // The parent is the target reference. An entity attached to a target in another TresosDB,
        // or in none, cannot be saved, while an entity without a target passes this check.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null &&
            parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                "Parent element is not part of the database");
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // A transaction is opened only when none is running, so a save nested inside a larger save
        // joins the outer transaction, and only the call that opened it commits.
        boolean hasTransaction = accessor.hasTransaction();
        
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            
            // Store only dependant objects.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // DB_SAVE_ASSOCIATIONS on its own needs an existing id, because it only saves and
                // links dependants.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                        "Entity is not persistent");
                }
                
                dbSaveDefaultValueElement(DB_SAVE_ASSOCIATIONS);
                dbSaveTargetIPduRef(DB_SAVE_ASSOCIATIONS);
            } else {
                // Store the entire object.
                if (m_dbId < 0) {
                    // Insert Object
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
                        "PduMappingDefaultValue_insertSingleAttributes");
                    try {
                        // The insert names no columns (empty column array), so the row holds only
                        // its generated ID, which queryId reads back right after. Exactly one
                        // updated row counts as success.
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes =
                                accessor.createPreparedStatement("PduMappingDefaultValue_insertSingleAttributes",
                                accessor.createInsertRow("SYS2_PduMappingDefaultValue", null, new String[]{}));
                        }
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                + this.getClass().getSimpleName() + " to database"));
                            // Both early returns leave a transaction opened by this call
                            // uncommitted, so the finally block rolls it back, and the id stays
                            // negative.
                            return;    
                        }
                        m_dbId = accessor.queryId();
                    } catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    
                    // Save Custom Attributes
                    dbSaveCustomAttributes();
        
                    // Set cache
                    accessor.getPersistentEntityCache().addEntity(this);
        
                    // Save the dependant part
                    dbSaveDefaultValueElement(DB_SAVE_ENTITY);
                
                    // The children were first saved as entities and linked to the new id. With the
                    // associations bit set, a second pass saves them again for their associations,
                    // but does not repeat the link UPDATE because m_dbIsSetDefaultValueElements
                    // already holds each linked child. The target reference is not written, as
                    // dbSetTargetIPduRef does no database work.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveDefaultValueElement(DB_SAVE_ASSOCIATIONS);
                        dbSaveTargetIPduRef(DB_SAVE_ASSOCIATIONS);
                    }
                }
            }
    
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } finally {
            // Only a transaction this call opened and did not commit is rolled back, for example
            // after an early return or an exception; an outer transaction is left to its owner.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }
    
    /**
     * Delete this instance from the database.
     */
    @Override
    public void dbDelete()
        throws TresosDBException
    {
        // Deletion runs in a fixed order: the children are unlinked, then the target is dropped,
        // then the custom attributes and the row are removed, and finally the cache entry and the
        // ids are cleared.
        if (!dbIsPersistent()) {
            // Object is not part of the database.
            return;
        }
        
        //
        // Delete all values
        //
        
        unsetAllDefaultValueElement();
        // Clearing a set target goes through nonRecursiveSetTargetIPduRef, whose
        // dbUnsetTargetIPduRef re-enters dbDelete. In that inner call m_targetIPduRef is already
        // null, so this line returns at once, the row is removed and the id becomes -1; back here,
        // the check below sees a non-persistent entity and stops.
        unsetAllTargetIPduRef();
        
        //
        // Remove Custom Attributes
        //
        
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row, and before the transaction opened below.
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
                    "PduMappingDefaultValue_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes =
                        accessor.createPreparedStatement("PduMappingDefaultValue_removeSingleAttributes",
                        accessor.deleteRowById("SYS2_PduMappingDefaultValue", "ID"));
                }
                // The statement deletes by ID, bound as parameter 1. setLong can throw
                // SQLException, which the outer catch queues.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch(TresosDBException e) {
                // A failed delete is queued, and the transaction is still committed afterwards.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        
        } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        
        // Remove from cache.
        accessor.getPersistentEntityCache().removeEntity(this);
        
        // Errors above are only queued, so the cache entry is dropped and the entity goes back to
        // a non-persistent state (no TresosDB, id -1) in every case.
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    /**
     * Returns the factory.
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
    
    
    
    /**
     * Null means the children have not been loaded yet; dbLoadDefaultValueElement and
     * dbSaveDefaultValueElement replace null with an empty set. The LinkedHashSet keeps insertion
     * order.
     */
    private LinkedHashSet<IDefaultValueElement>    m_defaultValueElements = null;
    
    /**
     * The target reference, which modelGetParent returns as this entity's parent; it is null when
     * unset or not yet loaded.
     */
    private ITargetIPduRef m_targetIPduRef   = null;
    
    
    
    //
    // Dependencies
    //
    
    /**
     * Replaces the elements with the given ones. The old elements
     * are removed.
     *
     * Note, the parent of the added child element is updated as well.
     */
    protected void setDefaultValueElements_(Set<IDefaultValueElement> defaultValueElements)
    {
        // A copy is iterated because removeDefaultValueElement changes m_defaultValueElements,
        // which backs the unmodifiable view returned by getDefaultValueElements.
        Set<? extends IDefaultValueElement> entities = getDefaultValueElements();
        if (entities != null) {
            for (IDefaultValueElement entity: new ArrayList<IDefaultValueElement>(entities)) {
                removeDefaultValueElement(entity);
            }
        }
        // A null argument just removes all children.
        if (defaultValueElements != null) {
            for (IDefaultValueElement entity: defaultValueElements) {
                addDefaultValueElement(entity);
            }
        }
    }
    
    /**
     * Non-recursive access. Only for internal use.
     */
    protected LinkedHashSet<DefaultValueElement> getDefaultValueElements_()
    {
        // Returns the field itself, not a copy or a view, so callers see and can change the live
        // set. The cast goes through Object because the field is declared with
        // IDefaultValueElement, and the elements are not checked.
        dbLoadDefaultValueElement(false);
        Object result = m_defaultValueElements;
        return (LinkedHashSet<DefaultValueElement>) result;
    }

    
    /**
     * Adds the given object.
     */
    @Override
    public void addDefaultValueElement(IDefaultValueElement defaultValueElement)
        throws TresosDBException
    {
        // Elements already in the set are ignored. This method does not add to
        // m_defaultValueElements itself; instead the element is told through its own non-recursive
        // setter to take this entity as its owner. Elements that are not DefaultValueElement
        // instances make the cast below throw ClassCastException.
        Assert.assertNotNull("defaultValueElement", defaultValueElement);
        dbLoadDefaultValueElement(false);
        if (m_defaultValueElements.contains(defaultValueElement)) {
            return;
        }
        checkAddDefaultValueElement(defaultValueElement);
        
        ((DefaultValueElement)defaultValueElement).nonRecursiveSetPduMappingDefaultValue(this);
    }
    
    /**
     * Non-recursive add. Only for internal use!
     */
    public void nonRecursiveAddDefaultValueElement(IDefaultValueElement defaultValueElement)
        throws TresosDBException
    {
        // Adds without checks and without setting the element's owner, and writes the database
        // link when this entity is persistent. Adding the same element twice changes nothing, as
        // both the set and m_dbIsSetDefaultValueElements already hold it.
        dbLoadDefaultValueElement(false);
        m_defaultValueElements.add(defaultValueElement);
        dbSetDefaultValueElement(defaultValueElement);
    }

    private void checkAddDefaultValueElement(IDefaultValueElement defaultValueElement)
        throws TresosDBException
    {
        // Check if an object may be added.
    
        if (defaultValueElement == null) {
            return;
        }
    
        // A child that has a TresosDB but no parent is a root and cannot be added, and a child
        // from another TresosDB is refused. A child with no TresosDB passes both checks.
        IClassEntity parent = ((IClassEntity)defaultValueElement).modelGetParent();
        if (defaultValueElement.dbGetTresosDB() != null &&
            parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add root entity as child");        
        }
            
        if (dbGetTresosDB() != null &&
            defaultValueElement.dbGetTresosDB() != null &&
            dbGetTresosDB() != defaultValueElement.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");        
        }
    }
    
    /**
     * Removes the given object.
     */
    @Override
    public void removeDefaultValueElement(IDefaultValueElement defaultValueElement)
        throws TresosDBException
    {
        Assert.assertNotNull("defaultValueElement", defaultValueElement);
        dbLoadDefaultValueElement(false);
        // Unknown elements are ignored. The element leaves the set before its own setter is called
        // with null, so a call that reaches this entity again finds nothing to remove; the foreign
        // key is then set to NULL in the database.
        if (m_defaultValueElements.contains(defaultValueElement)) {
            m_defaultValueElements.remove(defaultValueElement);
            defaultValueElement.setPduMappingDefaultValue(null);
            dbUnsetDefaultValueElement(defaultValueElement);
        }
    }
    
    /**
     * Non-recursive remove. Only for internal use!
     */
    public void nonRecursiveRemoveDefaultValueElement(IDefaultValueElement defaultValueElement)
        throws TresosDBException
    {
        // Same as removeDefaultValueElement, but the element's owner field is left alone.
        Assert.assertNotNull("defaultValueElement", defaultValueElement);
        dbLoadDefaultValueElement(false);
        if (m_defaultValueElements.contains(defaultValueElement)) {
            m_defaultValueElements.remove(defaultValueElement);
            dbUnsetDefaultValueElement(defaultValueElement);
        }
    }    
    
    /**
     * Removes all child elements from this element.
     * Removes the parent of the deleted child elements.
     */
    protected void unsetAllDefaultValueElement()
        throws TresosDBException
    {
        // Loading first makes sure that children held only in the database are unlinked too. A
        // copy is iterated so the loop stays valid even if the element setters change
        // m_defaultValueElements, and the set is cleared at the end in any case.
        dbLoadDefaultValueElement(false);
        if (m_defaultValueElements == null) {
            return;
        }
        for(IDefaultValueElement defaultValueElement: new ArrayList<IDefaultValueElement>(m_defaultValueElements)) {
            defaultValueElement.setPduMappingDefaultValue(null);
            dbUnsetDefaultValueElement(defaultValueElement);
        }
        m_defaultValueElements.clear();
    }
    
    /**
     * Returns the list of all referenced elements.
     */
    @Override
    
    public Set<? extends IDefaultValueElement> getDefaultValueElements()
        throws TresosDBException
    {
        dbLoadDefaultValueElement(false);
        // The view is unmodifiable but live, so later adds and removes show through it.
        return Collections.unmodifiableSet(m_defaultValueElements);
    }
    
    @Override
    public boolean isDefaultValueElementOptional()
    {
    
        // The children are reported as not optional, while isTargetIPduRefOptional reports true.
        return false;
    
    }
    
    private void dbSetDefaultValueElement(IDefaultValueElement defaultValueElement)
        throws TresosDBException
    {
        dbSetDefaultValueElement(defaultValueElement, DB_SAVE_BOTH);
    }
    
    /**
     * Holds the elements whose row is known to point at this entity, either written by
     * dbSetDefaultValueElement or found by dbLoadDefaultValueElement. It keeps the link UPDATE
     * from running twice, and limits dbUnsetDefaultValueElement to elements that are actually
     * linked.
     */
    private HashSet<IDefaultValueElement> m_dbIsSetDefaultValueElements = new HashSet<IDefaultValueElement>(4);
    
    /**
     * Does nothing until this entity has an id, since the link column must hold that id. Children
     * added earlier are linked by dbSaveDefaultValueElement once dbSave has inserted the row.
     */
    private void dbSetDefaultValueElement(IDefaultValueElement defaultValueElement, int ref)
        throws TresosDBException
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // The child is saved first so that it has an id for the UPDATE. With ref == DB_SAVE_ASSOCIATIONS, a
                // child that is already persistent also has its dependants saved.
                if (!defaultValueElement.dbIsPersistent()) {
                    // First save the element.
                    ((IPersistentEntity)defaultValueElement).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    // The dependant reference needs to be updated.
                    ((IPersistentEntity)defaultValueElement).dbSave(m_tresosDB, ref);
                }
    
                // Link Element to This
                
                if (!m_dbIsSetDefaultValueElements.contains(defaultValueElement)) {
                    long otherId = defaultValueElement.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement(
                        "PduMappingDefaultValue_dbSetDefaultValueElement");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("PduMappingDefaultValue_dbSetDefaultValueElement",
                                accessor.createUpdateRow("SYS2_DefaultValueElement",
                                "ID", null, new String[]{"DefaultValueElement_PduMappingDefaultValue_ID"}));
                        }
                        
                        // Parameter 1 is the new value of
                        // DefaultValueElement_PduMappingDefaultValue_ID and parameter 2 is the
                        // child's ID; for this entity 7 and child 12, row 12 gets its owner column
                        // set to 7.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        
                        // The link is recorded only after a successful update, so a failed link is
                        // tried again on the next call.
                        m_dbIsSetDefaultValueElements.add(defaultValueElement);
                    } catch(SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    private void dbUnsetDefaultValueElement(IDefaultValueElement defaultValueElement)
    {
        // The UPDATE runs only when both sides are persistent and the link was recorded. The
        // element is dropped from the record in every case, so a later set writes the link again.
        if (dbIsPersistent() && defaultValueElement.dbIsPersistent() &&
            m_dbIsSetDefaultValueElements.contains(defaultValueElement)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Unlink Element from This
                
                long otherId = defaultValueElement.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement(
                    "PduMappingDefaultValue_dbSetDefaultValueElement");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("PduMappingDefaultValue_dbSetDefaultValueElement",
                            accessor.createUpdateRow("SYS2_DefaultValueElement", "ID",
                            null, new String[]{"DefaultValueElement_PduMappingDefaultValue_ID"}));
                    }
                    
                    // Uses the same statement as dbSetDefaultValueElement, but binds NULL as the
                    // owner column instead of this id.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetDefaultValueElements.remove(defaultValueElement);
       
    }
    
    /**
     * Loads the children of all instances of this type at once and marks the type loaded under
     * index 0, so later calls on any instance skip the query. With recurse true the flag is
     * ignored: this instance's set is dropped and the children are loaded again, together with
     * their own references.
     */
    protected void dbLoadDefaultValueElement(boolean recurse)
    {
        if (dbIsPersistent()) {
            
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 0)) {
                    if (!recurse) {
                        // A loaded flag with a null set means the load handed no rows to this
                        // instance, so an empty set is the right result.
                        if (m_defaultValueElements == null) {
                            // Still create an empty list.
                            m_defaultValueElements =
                                new LinkedHashSet<IDefaultValueElement>();
                        }
                        return;
                    } else {
                        m_defaultValueElements = null;
                    }
                }
    
                // Child rows are read with their elementByteValue and elementPosition columns. No
                // parameter is bound here, and the owner id of each row comes back in its last
                // column.
                List<String> dbLoadAttributesDefaultValueElement = Arrays.asList("elementByteValue",
                        "elementPosition");
                PreparedStatement query =
                    accessor.getPreparedStatement("PduMappingDefaultValue_dbLoadDefaultValueElement");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("PduMappingDefaultValue_dbLoadDefaultValueElement",
                        accessor.createSelectRow("SYS2_DefaultValueElement",
                            "ID", null, "DefaultValueElement_PduMappingDefaultValue_ID",
                            dbLoadAttributesDefaultValueElement.toArray(
                                new String[dbLoadAttributesDefaultValueElement.size()])));
                    }
                    
                    List<Pair<Long, IDefaultValueElement>> referencedIds =
                        new ArrayList<Pair<Long, IDefaultValueElement>>();
                    DefaultValueElement.dbClassLoadDefaultValueElement(
                        m_tresosDB, query, dbLoadAttributesDefaultValueElement,
                        recurse, referencedIds);
                    
                    // When an owner id is not in the cache, all instances are loaded once, guarded
                    // by this flag, and the lookup is retried; owners still not found are skipped.
                    // For example, rows owned by 7 and 9 with only 7 cached trigger one full load,
                    // after which 9 gets its element.
                    boolean isDbClassLoadPduMappingDefaultValue = false;
                    for (Pair<Long, IDefaultValueElement> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IPduMappingDefaultValue other = (IPduMappingDefaultValue)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadPduMappingDefaultValue) {
                            dbClassLoadPduMappingDefaultValue(m_tresosDB, false);
                            isDbClassLoadPduMappingDefaultValue = true;
                            other = (IPduMappingDefaultValue)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof PduMappingDefaultValue) {
                            // The element goes into the owner's set and is recorded as already
                            // linked, so saving that owner does not rewrite the foreign key.
                            if (((PduMappingDefaultValue)other).m_defaultValueElements == null) {
                                ((PduMappingDefaultValue)other).m_defaultValueElements =
                                    new LinkedHashSet<IDefaultValueElement>();
                            }
                            ((PduMappingDefaultValue)other).m_defaultValueElements.add(
                                referencedId.getLast());
                            ((PduMappingDefaultValue)other).m_dbIsSetDefaultValueElements.add(
                                referencedId.getLast());
                        }
                    }
    
                    // The flag is set only after all rows have been handed out; after a queued
                    // error it stays clear, and the next call queries again.
                    cache.setLoaded(dbGetType(), 0);
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Makes sure the set is never null afterwards, also for non-persistent entities that never
        // query the database.
        synchronized(this) {
            if (m_defaultValueElements == null) {
                m_defaultValueElements =
                    new LinkedHashSet<IDefaultValueElement>();
            }
        }
    }
        
    protected void dbSaveDefaultValueElement(int ref)
        throws TresosDBException
    {
        if (dbIsPersistent()) {
            // Only loaded children are saved and linked. A set that was never loaded is replaced
            // by an empty one without a query, so children held only in the database are left as
            // they are.
            if (m_defaultValueElements != null) {
                for (IDefaultValueElement o : m_defaultValueElements) {
                    dbSetDefaultValueElement(o, ref);
                }
            } else {
                m_defaultValueElements = new LinkedHashSet<IDefaultValueElement>();
            }
        }
    }
        
    
    
    /**
     * Sets the given object. If there's already an object, then the old object
     * is removed.
     */
    protected void setTargetIPduRef_(ITargetIPduRef targetIPduRef)
    {
        setTargetIPduRef(targetIPduRef);
    }
    
    /**
     * Non-recursive access. Only for internal use.
     */
    protected TargetIPduRef getTargetIPduRef_()
    {
        dbLoadTargetIPduRef(false);
        // The cast requires the stored reference to be a TargetIPduRef or null; any other
        // implementation makes it throw ClassCastException.
        return (TargetIPduRef)m_targetIPduRef;
    }

    
    /**
     * Sets the given object.
     */
    @Override
    public void setTargetIPduRef(ITargetIPduRef targetIPduRef)
        throws TresosDBException
    {
        // The current value is loaded first, so the equality check and the detaching of the old
        // target see the stored state.
        dbLoadTargetIPduRef(false);
        if (m_targetIPduRef == targetIPduRef) {
            return;
        }
        checkSetTargetIPduRef(targetIPduRef);
        
        nonRecursiveSetTargetIPduRef(targetIPduRef);
    }
    
    /**
     * Non-recursive set. Only for internal use!
     */
    public void nonRecursiveSetTargetIPduRef(ITargetIPduRef targetIPduRef)
        throws TresosDBException
    {
        dbLoadTargetIPduRef(false);
        if (m_targetIPduRef == targetIPduRef) {
            return;
        }
        
        ITargetIPduRef old = m_targetIPduRef;
        
        // The old target drops its back link to this entity first.
        if (old instanceof TargetIPduRef) {
            ((TargetIPduRef)old).nonRecursiveSetDefaultValue(null);
        }
        // Clearing the target deletes this entity. m_targetIPduRef is nulled before
        // dbUnsetTargetIPduRef, so that the re-entrant dbDelete sees no target and does not come
        // back here; the TresosDB is released afterwards.
        if (targetIPduRef == null) {
            m_targetIPduRef = null;
            dbUnsetTargetIPduRef(old);
            dbSetTresosDB(null);
        }
        
        // Set owner.
        m_targetIPduRef = targetIPduRef;
        if (m_targetIPduRef != null) {
            // A target holds one default value: if it already has another PduMappingDefaultValue,
            // that one is detached first, which through its own dbUnsetTargetIPduRef deletes it
            // from the database when it is persistent. This happens before the target's back link
            // is pointed at this entity.
            if (m_targetIPduRef.getDefaultValue() instanceof PduMappingDefaultValue) {
                ((PduMappingDefaultValue)m_targetIPduRef.getDefaultValue()).nonRecursiveSetTargetIPduRef(null);
            }
            if (m_targetIPduRef instanceof TargetIPduRef) {
                ((TargetIPduRef)m_targetIPduRef).nonRecursiveSetDefaultValue(this);
            }
            // This entity joins the target's TresosDB, and dbSetTresosDB passes it on to loaded
            // children. dbSetTargetIPduRef writes nothing, so the link is not stored from this
            // side.
            dbSetTresosDB(m_targetIPduRef.dbGetTresosDB());
            dbSetTargetIPduRef(m_targetIPduRef);
        }
    }

    private void checkSetTargetIPduRef(ITargetIPduRef targetIPduRef)
        throws TresosDBException
    {
        // Clearing is always allowed. With a TresosDB, modelHasParent asks for the current target,
        // so an entity that has a TresosDB but no target cannot get one here, while one without a
        // TresosDB can; a target from another TresosDB is refused.
        if (targetIPduRef == null) {
            return;
        }
        
        // The object must have a parent, unless we have a root object.
        if (dbGetTresosDB() != null &&
            !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");        
        }
        
        if (dbGetTresosDB() != null &&
            targetIPduRef.dbGetTresosDB() != null &&
            dbGetTresosDB() != targetIPduRef.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");        
        }
    }
    
    
    /**
     * Removes the reference to the parent element.
     */
    protected void unsetAllTargetIPduRef()
        throws TresosDBException
    {
        // Goes through setTargetIPduRef, so when a target is set this ends in dbDelete by way of
        // nonRecursiveSetTargetIPduRef.
        setTargetIPduRef(null);
    }
    
    /**
     * Returns the reference to the parent element.
     */
    @Override
    
    
    
    public ITargetIPduRef getTargetIPduRef()
        throws TresosDBException
    {
        
        dbLoadTargetIPduRef(false);
        
        return m_targetIPduRef;
        
    }

    
    
    @Override
    
    
    
    public ITargetIPduRef getValidTargetIPduRef()
        throws TresosDBException
    {
        
        
        // Throws the exception built by newInvalidQueryException instead of returning null when no
        // target is set.
        if (!isTargetIPduRefValid()) {
            throw newInvalidQueryException("TargetIPduRef");
        }
        
        return getTargetIPduRef();
    }
    
    @Override
    public boolean isTargetIPduRefValid()
        throws TresosDBException
    {
        // Loads first, so a persistent entity reports the stored target even before any getter has
        // run.
        dbLoadTargetIPduRef(false);
        
        return m_targetIPduRef != null;
    }
    
    @Override
    public boolean isTargetIPduRefOptional()
    {
    
        return true;
    
    }
    
    private void dbSetTargetIPduRef(ITargetIPduRef targetIPduRef)
        throws TresosDBException
    {
        dbSetTargetIPduRef(targetIPduRef, DB_SAVE_BOTH);
    }
    
    /**
     * Writes nothing to the database; dbSaveTargetIPduRef and nonRecursiveSetTargetIPduRef call it
     * without effect.
     */
    private void dbSetTargetIPduRef(ITargetIPduRef targetIPduRef, int ref)
        throws TresosDBException
    {
        // Nothing to do.
    }
    
    /**
     * Losing the target deletes this entity from the database, including the unlinking of children
     * that dbDelete performs.
     */
    private void dbUnsetTargetIPduRef(ITargetIPduRef targetIPduRef)
    {
        
        // Delete this entity
        dbDelete();
       
    }
    
    /**
     * Like dbLoadDefaultValueElement, one join of SYS2_TargetIPduRef and
     * SYS2_PduMappingDefaultValue over PduMappingDefaultValue_TargetIPduRef_ID fills
     * m_targetIPduRef of every cached owner and marks index 1 loaded. recurse true forces a reload
     * and is passed on to the TargetIPduRef loader.
     */
    protected void dbLoadTargetIPduRef(boolean recurse)
        throws TresosDBException
    {
        if (dbIsPersistent()) {
            
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Unlike the children loader, a set flag returns without touching m_targetIPduRef,
                // since null is a valid value for a single reference.
                if (!recurse && cache.isLoaded(dbGetType(), 1)) {
                    return;
                }
    
                // No extra columns are selected. The loop below reads each pair as the owner id
                // first and the reference second.
                List<String> dbLoadAttributesTargetIPduRef = Arrays.asList();
                PreparedStatement query =
                    accessor.getPreparedStatement("PduMappingDefaultValue_dbLoadTargetIPduRef");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("PduMappingDefaultValue_dbLoadTargetIPduRef",
                        accessor.createSelectIdsFromJoin("SYS2_TargetIPduRef",
                            "ID", null, "SYS2_PduMappingDefaultValue",
                            "ID",
                            "PduMappingDefaultValue_TargetIPduRef_ID",
                            dbLoadAttributesTargetIPduRef.toArray(new String[dbLoadAttributesTargetIPduRef.size()])));
                    }
                    
                    List<Pair<Long, ITargetIPduRef>> referencedIds = new ArrayList<Pair<Long, ITargetIPduRef>>();
                    TargetIPduRef.dbClassLoadTargetIPduRef(
                        m_tresosDB, query, dbLoadAttributesTargetIPduRef,
                        recurse, referencedIds);
                    
                    // Only this instance is reset before the rows are applied, so it ends with
                    // null when no row names it as owner; other instances keep their value unless
                    // a row sets it.
                    m_targetIPduRef = null;
                    
                    boolean isDbClassLoadPduMappingDefaultValue = false;
                    for (Pair<Long, ITargetIPduRef> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IPduMappingDefaultValue other = (IPduMappingDefaultValue)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadPduMappingDefaultValue) {
                            dbClassLoadPduMappingDefaultValue(m_tresosDB, false);
                            isDbClassLoadPduMappingDefaultValue = true;
                            other = (IPduMappingDefaultValue)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof PduMappingDefaultValue) {
                            ((PduMappingDefaultValue)other).m_targetIPduRef = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 1);
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
        
    protected void dbSaveTargetIPduRef(int ref)
        throws TresosDBException
    {
        if (dbIsPersistent() && m_targetIPduRef != null) {
            // Reached only for a persistent entity with a target, and it calls the method above
            // that writes nothing.
            dbSetTargetIPduRef(m_targetIPduRef, ref);
        }
    }
        
    
    //
    // IClassEntity Implementation
    //

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Five parent types are listed, but modelGetParent looks only at the target reference.
        return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class,
            IGateway.class,
            IIPduMapping.class,
            ITargetIPduRef.class);
    }
    
    /**
     * Returns the parent element.
     */
    @Override
    public IClassEntity modelGetParent()
    {
    
        IClassEntity parent;
        
        // getTargetIPduRef loads on demand, so asking a persistent entity for its parent may query
        // the database; null means no target is set.
        parent = (IClassEntity)getTargetIPduRef();    
        if (parent != null) {
            return parent;
        }
        
    
        return null;
    }
    
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }
    
    @Override
    public IClassEntity newInstance()
    {
        // Uses the default constructor, so the new instance is empty and nothing is loaded.
        return new PduMappingDefaultValue();
    }
    
    @Override
    public String modelGetName(IClassEntity entity)
    {
        // Only children whose parent is this entity get a name; any other entity, including an
        // element of another owner, gets null.
        if (entity instanceof IDefaultValueElement &&
            entity.modelGetParent() == this) {
            return "defaultValueElement"; //$NON-NLS-1$
        }
        
        return null;
    }
    
    public boolean modelAcceptsChilds()
    {
        return true;
    }
    
    private static List<String> s_modelChildNames = null;
    @Override
    public List<String> modelGetChildNames()
    {
        // The list is built once, on first use, and shared by all instances; it is unmodifiable,
        // so callers cannot change it.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(
                "defaultValueElement" //$NON-NLS-1$
            );
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
            
    
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // A new list is returned, so callers may change it without touching
        // m_defaultValueElements; reading it loads the children on demand.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
    
        results.addAll(getDefaultValueElements_());
        
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        // A switch on a String throws NullPointerException for a null name. Any other unknown name
        // gets a TresosDBException, which must be unchecked since this method declares no throws.
        switch (name) {
    
        case "defaultValueElement": //$NON-NLS-1$
            results.addAll(getDefaultValueElements_());
            return results;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type " + name);
        
        }
    }
    
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name) {
    
        case "defaultValueElement": //$NON-NLS-1$
            // The type is checked first, so a wrong child fails with a TresosDBException rather
            // than a ClassCastException in addDefaultValueElement.
            if (!(child instanceof IDefaultValueElement)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "child is not derived from " + IDefaultValueElement.class.getSimpleName());
            }
            
            addDefaultValueElement((IDefaultValueElement)child);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type " + name);
        
        }
    }
    
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name) {
    
        case "defaultValueElement": //$NON-NLS-1$
            if (!(child instanceof IDefaultValueElement)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "child is not derived from " + IDefaultValueElement.class.getSimpleName());
            }
            
            // Goes through removeDefaultValueElement, so the element's owner is cleared and its
            // database link is set to NULL.
            removeDefaultValueElement((IDefaultValueElement)child);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type " + name);
        
        }
    }
    
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name) {
    
        case "defaultValueElement": //$NON-NLS-1$
            
            // The child relation holds many values.
            return false;
            
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type " + name);
        
        }
    }
    
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name) {
    
        case "defaultValueElement": //$NON-NLS-1$
            
            // This element is not ATP splitable.
            return false;
        
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type " + name);
        
        }
    }
    
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name) {
    
        case "defaultValueElement": //$NON-NLS-1$
            
            // Not reported as ordered, although the LinkedHashSet keeps insertion order.
            return false;
            
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type " + name);
        
        }
    }
    
    public Class<?> modelGetChildType(String name)
    {
        switch (name) {
    
        case "defaultValueElement": //$NON-NLS-1$
            
            return IDefaultValueElement.class;
            
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type " + name);
        
        }
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
        // This entity has no association references, so the list is empty and each name-taking
        // reference method below throws.
        return Collections.emptyList();
    }
    
    public List<IClassEntity> modelGetReferences()
    {
        // Returns a new empty list on each call.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
    
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        // Throws for every name, as there are no reference relations.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name) {
        
            // The switch has only a default branch, so any non-null name throws, and the same
            // holds for the reference and attribute methods below.
            default:     
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown reference type " + name);
        
        }
    }
    
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name) {
        
            default:     
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown reference type " + name);
        
        }
    }
    
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name) {
        
            default:     
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown reference type " + name);
        
        }
    }
    
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name) {
        
            default:     
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown association " + name);
        
        }
    }
    
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name) {
        
            default:     
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown association " + name);
        
        }
    }
    
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name) {
        
            default:     
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown association " + name);
        
        }
    }
    
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name) {
        
            default:     
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown association " + name);
        
        }
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        // There are no attributes of this entity's own; custom attributes are described through
        // the registry lookups at the end.
        return Collections.emptyList();
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            name + " is not an attribute");
    }
    
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
    
        return results;
    }
    
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name) {
        
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown attribute " + name);
        
        }
    }
    
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name) {
        
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown attribute " + name);
        
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name) {
        
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown attribute " + name);
        
        }
    }
    
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name) {
        
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown attribute " + name);
        
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // With an AbstractVerifier, this entity is checked first and then, if recursive, each
        // child in set order, loading the children on demand; status is passed on unchanged, even
        // when null.
        if (verifier instanceof AbstractVerifier)
        {
            ((AbstractVerifier)verifier).verifyPduMappingDefaultValue(this, status);
            if (recursive)
            {
                for (IDefaultValueElement child : getDefaultValueElements_()) 
                {
                    child.verify(verifier, true, status);				
                }
            }				
        }
        else if (verifier == null)
        {
            // A null verifier only adds MISSING_VERIFIER, and only when a status is given; any
            // other verifier type gets INCOMPATIBLE_VERIFIER with its class name.
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.PduMappingDefaultValue"));
            }
        }
        else if (status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), 
                "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.PduMappingDefaultValue"));
        }
    }
    

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() 
    {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // PduMappingDefaultValue, the same pair that keys the single-attribute lookup below.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
            dbGetFactory().getModelType(), "PduMappingDefaultValue");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(
            dbGetFactory().getModelType(), "PduMappingDefaultValue", attributeName);
    }
}
