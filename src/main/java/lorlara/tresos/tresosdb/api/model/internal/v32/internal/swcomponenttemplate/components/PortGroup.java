/*
 * Persistent model element for a port group: it stores a short name, category and UUID in a row of
 * SWC_PortGroup, contains a set of inner-group children, references a set of port prototypes and
 * has one component type as its container. The static dbClassLoad methods run a query and map each
 * row to one cached instance through PersistentEntityCache; they can also report each row's
 * referring foreign key to callers that distribute relations. Each relation is loaded lazily for
 * all port groups at once, guarded by a loaded flag on the class in slots 0, 1 and 2. The dbSet
 * and dbUnset helpers write each link to the database and remember which links are already
 * written. dbSave inserts or updates the row inside a transaction it opens only when none is
 * active, and the generic model methods expose the same children, references and attributes by
 * string name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components._instanceref.PortGroup_innerGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components._instanceref.IPortGroup_innerGroup;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * PortGroup implementation class
 */

public class PortGroup extends AbstractIdentifiable implements IPersistentEntity, lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity,
        IPortGroup,
        IConstants, IModelElementNames {
    
    /**
     * Constructor
     */
    protected PortGroup() {
        // Used through newInstance; gives the entity a fresh random UUID but leaves the short name
        // unset.
        setUuid(java.util.UUID.randomUUID().toString()); // set uuid
    }
    
    /**
     * Constructor
     * 
     * @param shortName short name
     */
    
    public PortGroup(String shortName) {
        // An empty or null short name is rejected before any state is touched. The short name is
        // then set before the UUID; with no container yet, getComponentType returns null, so
        // setShortName falls through to the base setter.
        Assert.assertNotEmpty("shortName", shortName);
        
        setShortName(shortName);
        setUuid(java.util.UUID.randomUUID().toString()); // set uuid
    }
    
    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface as the model type, whereas dbGetType reports this
        // implementation class, which is the key used for the entity cache and for the per-class
        // loaded flags.
        return IPortGroup.class;
    }
    
    @Override
    public Class<?> dbGetType() {
        return PortGroup.class;
    }
    
    @Deprecated
    public PortGroup(TresosDB tresosDB, long id) {
        // Binds the entity to an existing row and loads its attributes at once through its own
        // query; dbLoad throws if the id is negative or tresosDB is null.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    @Deprecated
    public PortGroup(TresosDB tresosDB, long id, java.sql.ResultSet result, java.util.List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Reads the attributes from the current row of a result that a class-level query has
        // already positioned; attributes names the columns that follow the ID column.
        dbLoad(result, attributes);
    }
    
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // The identity check makes a repeated call cheap and ends the propagation when the same
        // database is passed again.
        if (m_tresosDB == tresosDB) {
            return;
        }
        
        super.dbSetTresosDB(tresosDB);
        
        // Only the contained inner groups follow the database switch, and only if they were
        // loaded; a null set is not loaded here, and outer ports, being references, are left
        // alone.
        if (m_innerGroups != null) {
            for (IPortGroup_innerGroup child : m_innerGroups) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }
    
    public static LinkedHashSet<IPortGroup> dbClassLoadPortGroup(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is cached in the accessor under a fixed name and built by createSelectIds
        // over SWC_PortGroup on first use only; later calls reuse it.
        PreparedStatement selectIds = accessor.getPreparedStatement("PortGroup_selectIds");
        if (selectIds == null) { // create select statement
            selectIds = accessor.createPreparedStatement("PortGroup_selectIds", accessor.createSelectIds("SWC_PortGroup", "ID", null, null));
        }
        
        // Passing null attributes makes dbClassLoadCreateClassPortGroup use the constructor that
        // runs its own dbLoad for each row that is not already cached.
        return dbClassLoadPortGroup(tresosDB, selectIds, null, recurse);
    }
    
    public static IPortGroup dbClassLoadPortGroup(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the all-rows variant, this statement is created through createPreparedStatement
        // on every call instead of being fetched by name first.
        PreparedStatement selectClassById = accessor.createPreparedStatement("PortGroup_selectClassById",
                accessor.createSelectRowById("SWC_PortGroup", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (java.sql.SQLException e) {
            // A failure while binding the id is queued as a select error and yields null rather
            // than an exception.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        LinkedHashSet<IPortGroup> loadedClasses = dbClassLoadPortGroup(tresosDB, selectClassById, null, recurse);
        // One id is expected to give at most one element; a null or empty result gives null,
        // otherwise the first element in query order is returned.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }
    
    public static LinkedHashSet<IPortGroup> dbClassLoadPortGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse) {
        return dbClassLoadPortGroup(tresosDB, statement, attributes, recurse, null);
    }
    
    public static LinkedHashSet<IPortGroup> dbClassLoadPortGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse, List<Pair<Long, IPortGroup>> referingIds) {
        
        // A LinkedHashSet keeps rows in query order, and because rows resolve to cached instances,
        // a second row that maps to an instance already added is dropped.
        LinkedHashSet<IPortGroup> classes = new LinkedHashSet<IPortGroup>();
        
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Executing the statement and reading rows happen under the accessor's lock, the same
            // lock that the load and link methods of this class take, which serializes their use
            // of statements shared by name.
            synchronized (accessor) {
                // execute query
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    // An execution failure is queued and the still empty set is returned, so
                    // callers see an empty result instead of an exception.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                
                if (result == null) {
                    return classes;
                }
                
                // When referring ids are wanted, the owner's foreign key is read from the last
                // column of each row; for example, with ID, shortName, category, uuid and the key
                // the count is 5, so getLong(5) gives the owner id. Otherwise -1 is never read.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                
                // create model element from result
                while (result.next()) {
                    // A null comes back only when reading the row's ID failed; that row is skipped
                    // after its error was queued.
                    IPortGroup o = dbClassLoadCreateClassPortGroup(tresosDB, result, attributes);
                    
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    
                    if (referingIds != null) {
                        // A pair is recorded for each row, even when the instance was already in
                        // the set, so each link row reaches the caller's distribution loop.
                        referingIds.add(new Pair<Long, IPortGroup>(new Long(result.getLong(columns)), o));
                    }
                }
                
                result.close();
            }
            
            // Recursion into relations runs after the lock block; each dbLoadReferenced call takes
            // the accessor lock again while it loads inner groups, outer ports and container.
            if (recurse) {
                for (IPortGroup o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced(); // recursion
                }
            }
        } catch (java.sql.SQLException e) {
            // An SQLException from the metadata, cursor movement or closing is queued, and
            // whatever was collected so far is still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return classes;
    }
    
    public static LinkedHashMap<String, IPortGroup> dbClassLoadIdentifiablePortGroup(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiablePortGroup(tresosDB, statement, attributes, recurse, null);
    }
    
    public static LinkedHashMap<String, IPortGroup> dbClassLoadIdentifiablePortGroup(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long, IPortGroup>> referingIds) {
        
        // Same flow as dbClassLoadPortGroup, but keyed by short name; a later row with an equal
        // short name replaces the earlier value while keeping that key's first position.
        LinkedHashMap<String, IPortGroup> classes = new LinkedHashMap<String, IPortGroup>();
        
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // execute query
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
                
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                
                // create model element from result
                while (result.next()) {
                    IPortGroup o = dbClassLoadCreateClassPortGroup(tresosDB, result, attributes);
                    
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IPortGroup>(new Long(result.getLong(columns)), o));
                    }
                }
                
                result.close();
            }
            
            if (recurse) {
                for (IPortGroup o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced(); // recursion
                }
            }
        } catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return classes;
    }
    
    private static IPortGroup dbClassLoadCreateClassPortGroup(TresosDB tresosDB, ResultSet result, java.util.List<String> attributes)
            throws TresosDBException {
        
        try {
            // Column 1 is read as the row ID; the cache lookup keeps one in-memory instance per
            // row, so loading a group twice yields the same object.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IPortGroup o = (IPortGroup) accessor.getPersistentEntityCache().getEntity(PortGroup.class, id);
            if (o == null) {
                // Without an attribute list the constructor queries its row itself; with one, it
                // reads from the current row of result, which must already be positioned by
                // result.next().
                if (attributes == null) {
                    o = new PortGroup(tresosDB, id);
                } else {
                    o = new PortGroup(tresosDB, id, result, attributes);
                }
                // The instance is registered only after its attributes are loaded; later lookups
                // by the same id then find it instead of creating another.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            
            return o;
        } catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }
    
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Null arguments make dbLoad run its own single-row query for shortName, category and
        // uuid.
        return dbLoad(null, null);
    }
    
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            
            boolean ownQuery = false;
            // Either missing argument triggers the self-query, so a result passed without an
            // attribute list is ignored and a new one is fetched by m_dbId.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("PortGroup_selectClassSingleAttributes");
                String[] attrs = new String[] { "shortName", "category", "uuid" };
                try {
                    if (stmnt == null) { // create select statement
                        stmnt = accessor.createPreparedStatement("PortGroup_selectClassSingleAttributes",
                                accessor.createSelectRowById("SWC_PortGroup", "ID", null, attrs));
                    }
                    
                    // attributes now describes the columns of the statement just built: ID first,
                    // then the three names in this order.
                    attributes = java.util.Arrays.asList(attrs);
                    
                    stmnt.setLong(1, m_dbId);
                    
                    // execute query
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without touching any field; result.next() also
                    // positions the cursor on the single row that the reads below expect.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                
            }
            
            // set single attributes
            try {
                // m_dbLoop marks a load in progress: setShortName then skips the rename through
                // the container and dbSave returns at once, so the setters below only copy
                // database values into fields. The finally block clears it on every exit.
                m_dbLoop = true;
                
                // The column index is the position in attributes plus 2, because JDBC columns
                // start at 1 and column 1 holds the ID; for the self-query list shortName,
                // category, uuid this gives 2, 3 and 4.
                int idx = attributes.indexOf("shortName") + 2;
                // The choice between the value and the invalid marker follows the column type that
                // the result metadata reports.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                
                idx = attributes.indexOf("category") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                
                // Only a result created here is closed; a result passed in still belongs to the
                // class-level loop that iterates it.
                if (ownQuery) {
                    result.close();
                }
            } catch (java.sql.SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            
            // Dropping the in-memory custom attributes makes the next access read them again for
            // the freshly loaded row.
            m_customAttributes = null; // custom attributes will be loaded in demand
            return true;
        }
    }
    
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Each relation is loaded with recurse false, so a relation whose class-wide loaded flag
        // is already set costs no query; the order is inner groups, outer ports, then container.
        dbLoadInnerGroup(false);
        dbLoadOuterPort(false);
        dbLoadComponentType(false);
    }
    
    @Override
    public void dbSave() throws TresosDBException {
        // An entity that was never saved, or has no database, is left untouched because no target
        // database is known; otherwise the null argument lets dbSave reuse m_tresosDB and take the
        // update branch.
        if (m_tresosDB == null || m_dbId < 0) {
            return; // do nothing
        }
        
        dbSave(null, DB_SAVE_BOTH);
    }
    
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // With an explicit database and both flags, an already persistent entity returns at the
        // early exit in dbSave, so this call only inserts new entities.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        
        // A save issued while dbLoad is writing fields is ignored, so loading does not write back
        // to the database.
        if (m_dbLoop) {
            return;
        }
        
        // An entity already stored in one database cannot be saved into another; an unsaved entity
        // may take the passed database.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must carry at least one bit of DB_SAVE_BOTH; comparisons with DB_SAVE_ASSOCIATIONS
        // below pick the association-only pass.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        
        // An explicit database on a persistent entity means nothing to insert, unless only
        // associations are requested; dbSave() reaches the update branch instead by passing null.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return; // do nothing
        }
        
        // From here on, tresosDB and m_tresosDB refer to the same database.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        
        // The container must live in the same database, so a port group cannot be saved ahead of
        // its component type; a group without a parent skips this check.
        IEntity parentEntity = (IEntity) (this.modelGetParent());
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The transaction is opened and committed here only when the caller has none; inside an
        // outer transaction, commit and rollback are left to the caller.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            
            // Association-only pass: the row must already exist, because the link writes bind
            // m_dbId.
            if (refs == DB_SAVE_ASSOCIATIONS) { // set reference
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            "Entity is not persistent");
                }
                
                dbSaveInnerGroup(DB_SAVE_ASSOCIATIONS);
                dbSaveOuterPort(DB_SAVE_ASSOCIATIONS);
                dbSaveComponentType(DB_SAVE_ASSOCIATIONS);
                
            } else {
                
                if (m_dbId < 0) { // save element
                    // Insert branch: the insert statement is built once under a fixed name, and
                    // parameters 1 to 3 take shortName, category and uuid, with SQL NULL for any
                    // attribute marked invalid.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PortGroup_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) { // create query
                            insertSingleAttributes = accessor.createPreparedStatement("PortGroup_insertSingleAttributes", accessor
                                    .createInsertRow("SWC_PortGroup", null, new String[] { "shortName", "category", "uuid" }));
                        }
                        
                        if (this.isShortNameValid()) {
                            insertSingleAttributes.setString(1, this.getShortName());
                        } else {
                            insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                        }
                        
                        if (this.isCategoryValid()) {
                            insertSingleAttributes.setString(2, this.getCategory());
                        } else {
                            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        
                        if (this.isUuidValid()) {
                            insertSingleAttributes.setString(3, this.getUuid());
                        } else {
                            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        
                        // Exactly one inserted row is expected; anything else queues an error and
                        // returns before commit, so the finally block rolls back a transaction
                        // opened here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus
                                    .FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        
                        // m_dbId takes the key reported by queryId; the cache entry and the link
                        // writes below use it as this group's id.
                        m_dbId = accessor.queryId();
                        
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    
                    // Custom attributes and the cache entry need the new id, which is why they
                    // follow the insert; the cache entry lets later queries resolve this id to
                    // this instance.
                    dbSaveCustomAttributes(); // insert custom attributes
                    accessor.getPersistentEntityCache().addEntity(this);
                    
                    // save children
                    dbSaveInnerGroup(DB_SAVE_ENTITY);
                    // The association pass runs only when refs carries the DB_SAVE_ASSOCIATIONS
                    // bit; outer ports must be persistent by then, or dbSetOuterPort throws.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveInnerGroup(DB_SAVE_ASSOCIATIONS);
                        dbSaveOuterPort(DB_SAVE_ASSOCIATIONS);
                        dbSaveComponentType(DB_SAVE_ASSOCIATIONS);
                    }
                    
                } else { // update element
                    // Update branch: only the three columns of this row are rewritten, with
                    // parameter 4 binding the row ID; children and links are not touched on this
                    // branch.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("PortGroup_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("PortGroup_updateSingleAttributes", accessor
                                    .createUpdateRow("SWC_PortGroup", "ID", null, new String[] { "shortName", "category", "uuid" }));
                        }
                        
                        if (this.isShortNameValid()) {
                            updateSingleAttributes.setString(1, this.getShortName());
                        } else {
                            updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                        }
                        
                        if (this.isCategoryValid()) {
                            updateSingleAttributes.setString(2, this.getCategory());
                        } else {
                            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        
                        if (this.isUuidValid()) {
                            updateSingleAttributes.setString(3, this.getUuid());
                        } else {
                            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        
                        updateSingleAttributes.setLong(4, m_dbId);
                        
                        // A row count other than one queues an error and leaves before commit, so
                        // the finally block rolls back a transaction opened here.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_PortGroup"));
                            return;
                        }
                        
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            
            // Reached only when no step returned early or threw.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
            
        } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // If this call opened the transaction and it is still open, commit was not reached, so
            // it is rolled back; an outer transaction is left to its owner.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction(); // rollback if something is wrong
            }
        }
    }
    
    @Override
    public void dbDelete() throws TresosDBException {
        // Only persistent entities are deleted; the steps run in this order: references, custom
        // attributes, own row, cache entry, then the database fields.
        if (!dbIsPersistent()) {
            return; // nothing to do
        }
        
        // delete references
        unsetAllInnerGroup();
        unsetAllOuterPort();
        unsetAllComponentType();
        // Detaching from the component type may already have deleted this element.
        if (m_tresosDB == null) {
            return;
        }
        
        // delete custom attributes
        dbDeleteCustomAttributes();
        
        // delete element
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("PortGroup_removeSingleAttributes");
                if (removeSingleAttributes == null) { // create query
                    removeSingleAttributes = accessor.createPreparedStatement("PortGroup_removeSingleAttributes",
                            accessor.deleteRowById("SWC_PortGroup", "ID"));
                }
                
                removeSingleAttributes.setLong(1, m_dbId);
                
                // A TresosDBException from the delete is queued and caught inside, so the
                // transaction below is still committed.
                accessor.executeUpdate(removeSingleAttributes);
                
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
            
        } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction(); // rollback if something is wrong
            }
        }
        
        // Once the cache entry is removed, a later lookup by this id no longer returns this
        // instance.
        accessor.getPersistentEntityCache().removeEntity(this); // remove from cache
        
        // After this the entity behaves as new: dbSave() returns at once, and saving into a
        // database inserts a fresh row because the id is negative.
        m_tresosDB = null; // database data is deleted
        m_dbId = -1; // not persistent
    }
    
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
    
    /**
     * List of inner groups.
     *
     */
    private LinkedHashSet<IPortGroup_innerGroup> m_innerGroups = null;
    
    /**
     * Replaces the whole child set: each current child is removed through removeInnerGroup, then
     * each new one is added through addInnerGroup with its checks. A copy is iterated because
     * removal changes the set behind the read-only view; a null argument just empties the set.
     */
    protected void setInnerGroups_(Set<IPortGroup_innerGroup> innerGroups) {
        Set<? extends IPortGroup_innerGroup> entities = getInnerGroups();
        if (entities != null) {
            for (IPortGroup_innerGroup entity : new ArrayList<IPortGroup_innerGroup>(entities)) {
                removeInnerGroup(entity);
            }
        }
        
        if (innerGroups != null) {
            for (IPortGroup_innerGroup entity : innerGroups) {
                addInnerGroup(entity);
            }
        }
    }
    
    /**
     * Returns the internal set itself rather than the read-only view of getInnerGroups, cast
     * through Object to the implementation element type; modelGetChilds copies from it.
     */
    protected LinkedHashSet<PortGroup_innerGroup> getInnerGroups_() {
        dbLoadInnerGroup(false);
        Object result = m_innerGroups;
        return (LinkedHashSet) result;
    }
    
    @Override
    public void addInnerGroup(IPortGroup_innerGroup innerGroup) throws TresosDBException {
        Assert.assertNotNull("innerGroup", innerGroup);
        dbLoadInnerGroup(false);
        
        // A child already in the set returns before the checks, so adding it again does nothing.
        if (m_innerGroups.contains(innerGroup)) {
            return;
        }
        
        // After the checks, the child's nonRecursiveSetPortGroup0 carries out the link; this
        // method does not add to m_innerGroups itself.
        checkAddInnerGroup(innerGroup);
        ((PortGroup_innerGroup) innerGroup).nonRecursiveSetPortGroup0(this);
    }
    
    /**
     * Adds without the checks of addInnerGroup and without setting the child's back pointer; the
     * database link is written at once when this group is persistent.
     */
    public void nonRecursiveAddInnerGroup(IPortGroup_innerGroup innerGroup) throws TresosDBException {
        dbLoadInnerGroup(false);
        
        m_innerGroups.add(innerGroup);
        // If the child has no row yet, dbSetInnerGroup saves it before writing its foreign key.
        dbSetInnerGroup(innerGroup);
        
        clearShortNameCache();
    }
    
    @SuppressWarnings("deprecation")
    private void checkAddInnerGroup(IPortGroup_innerGroup innerGroup) throws TresosDBException {
        if (innerGroup == null) {
            return;
        }
        
        // root entity have no parent
        IClassEntity parent = ((IClassEntity) innerGroup).modelGetParent();
        
        // A persistent child without a parent counts as a root entity and cannot be nested.
        if (innerGroup.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");
        }
        
        // Cross-database links are rejected only when both sides already have a database.
        if (this.dbGetTresosDB() != null && innerGroup.dbGetTresosDB() != null && this.dbGetTresosDB() != innerGroup.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
        
        // Short-name uniqueness among children is checked by the base class, and only for
        // identifiable children.
        if (innerGroup instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) innerGroup);
        }
        
    }
    
    @Override
    public void removeInnerGroup(IPortGroup_innerGroup innerGroup) throws TresosDBException {
        Assert.assertNotNull("innerGroup", innerGroup);
        dbLoadInnerGroup(false);
        
        if (!m_innerGroups.contains(innerGroup)) {
            return;
        }
        
        // The set is updated before the child's back pointer is cleared, so any call back into
        // this group from setPortGroup0 finds the child already removed.
        m_innerGroups.remove(innerGroup);
        innerGroup.setPortGroup0(null);
        dbUnsetInnerGroup(innerGroup);
        
        clearShortNameCache();
    }
    
    /**
     * For calls coming from the child side: removes membership and the database link but leaves
     * the child's back pointer alone.
     */
    public void nonRecursiveRemoveInnerGroup(IPortGroup_innerGroup innerGroup) throws TresosDBException {
        Assert.assertNotNull("innerGroup", innerGroup);
        dbLoadInnerGroup(false);
        
        if (!m_innerGroups.contains(innerGroup)) {
            return;
        }
        
        m_innerGroups.remove(innerGroup);
        dbUnsetInnerGroup(innerGroup);
        
        clearShortNameCache();
    }
    
    protected void unsetAllInnerGroup() throws TresosDBException {
        dbLoadInnerGroup(false);
        if (m_innerGroups == null) {
            return;
        }
        
        // A copy is iterated so the set can be cleared in one step afterwards; each child loses
        // its back pointer and has its foreign key set to NULL.
        for (IPortGroup_innerGroup innerGroup : new ArrayList<IPortGroup_innerGroup>(m_innerGroups)) {
            innerGroup.setPortGroup0(null);
            dbUnsetInnerGroup(innerGroup);
        }
        m_innerGroups.clear();
        
        clearShortNameCache();
    }
    
    @Override
    public Set<? extends IPortGroup_innerGroup> getInnerGroups() throws TresosDBException {
        dbLoadInnerGroup(false);
        // The read-only view is backed by the live set, so later changes to the group show through
        // it.
        return Collections.unmodifiableSet(m_innerGroups);
    }
    
    @Override
    public boolean isInnerGroupOptional() {
        return true;
    }
    
    @SuppressWarnings("javadoc")
    private void dbSetInnerGroup(IPortGroup_innerGroup innerGroup) throws TresosDBException {
        dbSetInnerGroup(innerGroup, DB_SAVE_BOTH);
    }
    
    /**
     * Children whose foreign key is known to point at this group, either written by
     * dbSetInnerGroup or read by dbLoadInnerGroup; it keeps the update from being issued twice and
     * lets dbUnsetInnerGroup skip children that were never linked.
     */
    private HashSet<IPortGroup_innerGroup> m_dbIsSetInnerGroups = new HashSet<IPortGroup_innerGroup>(4);
    
    @SuppressWarnings("javadoc")
    private void dbSetInnerGroup(IPortGroup_innerGroup innerGroup, int ref) throws TresosDBException {
        
        // Nothing is written while this group has no row; dbSave calls dbSaveInnerGroup after the
        // insert to write the pending links.
        if (!dbIsPersistent()) {
            return;
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            
            // An unsaved child is saved into this database with the same flags; a saved child is
            // saved again only for an association pass, so its own links get written too.
            if (!innerGroup.dbIsPersistent()) {
                ((IPersistentEntity) innerGroup).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
                ((IPersistentEntity) innerGroup).dbSave(m_tresosDB, ref);
            }
            
            // For a tracked child the link update is skipped, but the save above has still run.
            if (m_dbIsSetInnerGroups.contains(innerGroup)) {
                return;
            }
            
            long otherId = innerGroup.dbGetId();
            
            PreparedStatement query = accessor.getPreparedStatement("PortGroup_dbSetInnerGroup");
            try {
                if (query == null) { // create query
                    // The link is an UPDATE of the child's row in SWC_PortGroup_innerGroup:
                    // parameter 1 sets PortGroup_innerGroup_PortGroup0_ID to this group's id, and
                    // parameter 2 selects the child row by ID.
                    query = accessor.createPreparedStatement("PortGroup_dbSetInnerGroup", accessor.createUpdateRow("SWC_PortGroup_innerGroup",
                            "ID", null, new String[] { "PortGroup_innerGroup_PortGroup0_ID" }));
                }
                
                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                
                dbExecuteUpdate(query);
                
                // Tracking is added only after the update succeeds; a failure is queued and leaves
                // the child untracked, so a later save tries again.
                m_dbIsSetInnerGroups.add(innerGroup);
            } catch (java.sql.SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
    
    @SuppressWarnings("javadoc")
    private void dbUnsetInnerGroup(IPortGroup_innerGroup innerGroup) {
        
        if (dbIsPersistent()) {
            // The column is cleared only when both sides are persistent and the link was recorded;
            // the tracking entry is removed in any case.
            if (innerGroup.dbIsPersistent() && m_dbIsSetInnerGroups.contains(innerGroup)) {
                
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    long otherId = innerGroup.dbGetId();
                    
                    // Reuses the statement name and shape of dbSetInnerGroup, but binds SQL NULL
                    // instead of this group's id to detach the child row.
                    PreparedStatement query = accessor.getPreparedStatement("PortGroup_dbSetInnerGroup");
                    try {
                        if (query == null) { // create query
                            query = accessor.createPreparedStatement("PortGroup_dbSetInnerGroup", accessor.createUpdateRow(
                                    "SWC_PortGroup_innerGroup", "ID", null, new String[] { "PortGroup_innerGroup_PortGroup0_ID" }));
                        }
                        
                        query.setNull(1, java.sql.Types.INTEGER);
                        query.setLong(2, otherId);
                        
                        dbExecuteUpdate(query);
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        
        m_dbIsSetInnerGroups.remove(innerGroup);
    }
    
    @SuppressWarnings("javadoc")
    protected void dbLoadInnerGroup(boolean recurse) {
        // Relation loading is class-wide: flag slot 0 on the PortGroup class means the inner
        // groups of all loaded groups were already distributed, so later calls on any instance
        // only make sure their set exists.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor) {
                if (cache.isLoaded(this.dbGetType(), 0)) {
                    if (!recurse) {
                        if (m_innerGroups == null) {
                            m_innerGroups = new LinkedHashSet<IPortGroup_innerGroup>();
                        }
                        return;
                    }
                    
                    // With recurse, the flag is ignored and this instance's set is dropped, so the
                    // query below rebuilds it.
                    m_innerGroups = null;
                }
                
                // No attribute columns are requested, so each row carries only the child ID and
                // the referring foreign key, in columns 1 and 2.
                List<String> dbLoadAttributesInnerGroup = java.util.Arrays.asList(new String[] {});
                
                PreparedStatement query = accessor.getPreparedStatement("PortGroup_dbLoadInnerGroup");
                try {
                    if (query == null) { // create query
                        query = accessor.createPreparedStatement("PortGroup_dbLoadInnerGroup", accessor.createSelectRow(
                                "SWC_PortGroup_innerGroup", "ID", null, "PortGroup_innerGroup_PortGroup0_ID",
                                dbLoadAttributesInnerGroup.toArray(new String[dbLoadAttributesInnerGroup.size()])));
                    }
                    List<Pair<Long, IPortGroup_innerGroup>> referencedIds = new ArrayList<Pair<Long, IPortGroup_innerGroup>>();
                    // Loads every inner-group row that has a group foreign key and collects, for
                    // each one, the pair of foreign key and child instance.
                    PortGroup_innerGroup.dbClassLoadPortGroup_innerGroup(m_tresosDB, query, dbLoadAttributesInnerGroup, recurse, referencedIds);
                    
                    boolean isDbClassLoadPortGroup = false;
                    for (Pair<Long, IPortGroup_innerGroup> referencedId : referencedIds) {
                        
                        long id = referencedId.getFirst().longValue();
                        IPortGroup other = (IPortGroup) cache.getEntity(dbGetType(), id);
                        // The owner may not be cached yet: the first miss loads all port groups
                        // once and looks again, later misses are not retried, and a link whose
                        // owner is still missing fails the instanceof check and is skipped.
                        if (other == null && !isDbClassLoadPortGroup) { // search throw whole db
                            dbClassLoadPortGroup(m_tresosDB, false);
                            isDbClassLoadPortGroup = true;
                            other = (IPortGroup) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof PortGroup) {
                            // Each owner's set and tracking are filled directly, including groups
                            // other than this one, so their next call finds the flag set and runs
                            // no query.
                            if (((PortGroup) other).m_innerGroups == null) {
                                ((PortGroup) other).m_innerGroups = new LinkedHashSet<IPortGroup_innerGroup>();
                            }
                            ((PortGroup) other).m_innerGroups.add(referencedId.getLast());
                            ((PortGroup) other).m_dbIsSetInnerGroups.add(referencedId.getLast());
                        }
                    }
                    
                    // The flag is set only after distribution succeeds; a TresosDBException skips
                    // it and is queued, so the next call loads again.
                    cache.setLoaded(this.dbGetType(), 0); // innerGroup is now loaded
                    
                    clearShortNameCache();
                    
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        
        // Outside any database, or after a failed load, the set is still made non-null so callers
        // can use it without a null check.
        synchronized (this) {
            if (m_innerGroups == null) {
                m_innerGroups = new LinkedHashSet<IPortGroup_innerGroup>();
            }
        }
    }
    
    @SuppressWarnings("javadoc")
    protected void dbSaveInnerGroup(int ref) throws TresosDBException {
        // Writes a link for each loaded child; a group whose children were never loaded gets an
        // empty set and writes nothing.
        if (dbIsPersistent()) {
            if (m_innerGroups != null) {
                for (IPortGroup_innerGroup o : m_innerGroups) {
                    dbSetInnerGroup(o, ref);
                }
            } else {
                m_innerGroups = new LinkedHashSet<IPortGroup_innerGroup>();
            }
        }
    }
    
    /**
     * List of  outer ports.
     *
     */
    private LinkedHashSet<IPortPrototype> m_outerPorts = null;
    
    /**
     * Replaces all references: current ports are removed one at a time through removeOuterPort,
     * then each new one goes through addOuterPort; iterating a copy keeps removal from changing
     * the collection being walked.
     */
    protected void setOuterPorts_(Set<IPortPrototype> outerPorts) {
        Set<? extends IPortPrototype> entities = getOuterPorts();
        if (entities != null) {
            for (IPortPrototype entity : new ArrayList<IPortPrototype>(entities)) {
                removeOuterPort(entity);
            }
        }
        
        if (outerPorts != null) {
            for (IPortPrototype entity : outerPorts) {
                addOuterPort(entity);
            }
        }
    }
    
    /**
     * Loads the relation and prunes dangling ports, then returns the internal set itself rather
     * than a read-only view.
     */
    protected LinkedHashSet<AbstractPortPrototype> getOuterPorts_() {
        dbLoadOuterPort(false);
        checkOuterPort();
        
        Object result = m_outerPorts;
        return (LinkedHashSet) result;
    }
    
    @Override
    public void addOuterPort(IPortPrototype outerPort) throws TresosDBException {
        Assert.assertNotNull("outerPort", outerPort);
        dbLoadOuterPort(false);
     
        if (m_outerPorts.contains(outerPort)) {
            return;
        }
        
        // The cross-database check runs before the port enters the set; a persistent group then
        // writes the link row at once, which throws if the port has no row yet.
        checkAddOuterPort(outerPort);
        m_outerPorts.add(outerPort);
        dbSetOuterPort(outerPort);
    }
    
    private void checkAddOuterPort(IPortPrototype outerPort) throws TresosDBException {
        // A port from another database is rejected only when both sides have one.
        if (this.dbGetTresosDB() != null && outerPort.dbGetTresosDB() != null && this.dbGetTresosDB() != outerPort.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }
    
    @Override
    public void removeOuterPort(IPortPrototype outerPort) throws TresosDBException {
        Assert.assertNotNull("outerPort", outerPort);
        dbLoadOuterPort(false);
    
        if (!m_outerPorts.contains(outerPort)) {
            return;
        }
        
        m_outerPorts.remove(outerPort);
        dbUnsetOuterPort(outerPort);
    }
    
    protected void unsetAllOuterPort() throws TresosDBException {
        // m_outerPorts is set to null rather than cleared; one statement then deletes all link
        // rows of this group and their tracking is forgotten, and a later access rebuilds the set
        // through dbLoadOuterPort.
        Set<? extends IPortPrototype> outerPorts = m_outerPorts;
        m_outerPorts = null;
        dbUnsetOuterPort(outerPorts);
    }
    
    @Override
    public Set<? extends IPortPrototype> getOuterPorts() throws TresosDBException {
        dbLoadOuterPort(false);
        // Each read first prunes ports that lost their persistence, so a persistent group does not
        // return a deleted port.
        checkOuterPort();
        
        return Collections.unmodifiableSet(m_outerPorts);
    }
    
    private void checkOuterPort() throws TresosDBException {
        // Pruning applies only to a persistent group; an unsaved group keeps unsaved ports, which
        // must be saved before its links are written.
        if (dbIsPersistent()) {
            Set<IPortPrototype> dangling = null;
            for (IPortPrototype outerPort : m_outerPorts) {
                if (!outerPort.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<IPortPrototype>();
                    }
                    dangling.add(outerPort);
                }
            }
            // Ports are collected first and removed afterwards, since removing from a
            // LinkedHashSet while iterating it would throw ConcurrentModificationException.
            if (dangling != null) {
                m_outerPorts.removeAll(dangling);
                dbUnsetOuterPorts_Dangling(dangling);
            }
        }
    }
    
    @Override
    public boolean isOuterPortOptional() {
        return true;
    }
    
    @SuppressWarnings("javadoc")
    private void dbSetOuterPort(IPortPrototype outerPort) throws TresosDBException {
        dbSetOuterPort(outerPort, DB_SAVE_BOTH);
    }
    
    /**
     * Ports whose link row in REF_PortGroup_outerPort is known to exist for this group, recorded
     * by dbSetOuterPort or dbLoadOuterPort.
     */
    private HashSet<IPortPrototype> m_dbIsSetOuterPorts = new HashSet<IPortPrototype>(4);
    
    @SuppressWarnings("javadoc")
    private void dbSetOuterPort(IPortPrototype outerPort, int ref) throws TresosDBException {
        
        // Nothing is written for an unsaved group; the association pass of dbSave later calls this
        // again for each port.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                
                // Unlike inner groups, a referenced port is not saved on the group's behalf: an
                // unsaved port raises CODE_STATE, thrown outside the catch blocks so it reaches
                // the caller.
                if (!outerPort.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PortGroup", "outerPort",
                                    this.getNearestIdentifiableAsPath(), "IPortPrototype"));
                }
                
                if (m_dbIsSetOuterPorts.contains(outerPort)) {
                    return;
                }
                
                long otherId = outerPort.dbGetId();
                
                PreparedStatement query = accessor.getPreparedStatement("PortGroup_dbSetOuterPort");
                try {
                    if (query == null) { // create query
                        // The link is a new row in REF_PortGroup_outerPort, with this group's id
                        // as ID and the port's id as PortGroup_OuterPort_ID.
                        query = accessor.createPreparedStatement(
                                "PortGroup_dbSetOuterPort", accessor.createInsertRow("REF_PortGroup_outerPort", null,
                                        new String[] { "ID", "PortGroup_OuterPort_ID" }));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    
                    dbExecuteUpdate(query);
                    
                    m_dbIsSetOuterPorts.add(outerPort);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                
            }
        }
    }
    
    @SuppressWarnings("javadoc")
    private void dbUnsetOuterPort(IPortPrototype outerPort) {
        
        if (dbIsPersistent()) {
            // The link row is deleted only when both sides are persistent and the link was
            // tracked; the tracking entry is dropped in any case.
            if (outerPort.dbIsPersistent() && m_dbIsSetOuterPorts.contains(outerPort)) {
                
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    
                    PreparedStatement query = accessor.getPreparedStatement("PortGroup_dbUnSetOuterPort");
                    try {
                        if (query == null) { // create query
                            // Deletes the single link row matched on both the group id and the
                            // port id.
                            query = accessor.createPreparedStatement(
                                    "PortGroup_dbUnSetOuterPort", accessor.deleteRowById2("REF_PortGroup_outerPort", "ID",
                                            "PortGroup_OuterPort_ID"));
                        }
                        
                        query.setLong(1, m_dbId);
                        query.setLong(2, outerPort.dbGetId());
                        
                        dbExecuteUpdate(query);
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    
                }
            }
        }
        
        m_dbIsSetOuterPorts.remove(outerPort);
    }
    
    @SuppressWarnings("javadoc")
    private void dbUnsetOuterPorts_Dangling(Set<IPortPrototype> dangling) {
        
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                
                PreparedStatement query = accessor.getPreparedStatement("PortGroup_dbUnSetOuterPorts_Dangling");
                try {
                    if (query == null) { // create query
                        query = accessor.createPreparedStatement(
                                "PortGroup_dbUnSetOuterPorts_Dangling", accessor.deleteRowByExclusionSelect("REF_PortGroup_outerPort", "ID",
                                        "PortGroup_OuterPort_ID", "SWC_PortPrototype", "ID"));
                    }
                    
                    // The statement built by deleteRowByExclusionSelect over
                    // REF_PortGroup_outerPort and SWC_PortPrototype is bound to this group's id
                    // alone, so the dangling links go in one update rather than one per port.
                    query.setLong(1, m_dbId);
                    
                    dbExecuteUpdate(query);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                
            }
        }
        
        // Tracking for the pruned ports is dropped even when the group is not persistent or the
        // delete failed.
        m_dbIsSetOuterPorts.removeAll(dangling);
    }
    
    @SuppressWarnings("javadoc")
    private void dbUnsetOuterPort(Set<? extends IPortPrototype> outerPorts) {
        
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                
                PreparedStatement query = accessor.getPreparedStatement("PortGroup_dbUnSetAllOuterPort");
                try {
                    if (query == null) { // create query
                        // Deletes each link row whose ID is this group's id, serving
                        // unsetAllOuterPort.
                        query = accessor.createPreparedStatement("PortGroup_dbUnSetAllOuterPort", accessor.deleteRowById("REF_PortGroup_outerPort",
                                "ID"));
                    }
                    
                    query.setLong(1, m_dbId);
                    
                    dbExecuteUpdate(query);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                
            }
        }
        
        // A null set, as on a second call, skips the tracking cleanup.
        if (outerPorts != null) {
            for (IPortPrototype outerPort : outerPorts) {
                m_dbIsSetOuterPorts.remove(outerPort);
            }
        }
    }
    
    @SuppressWarnings("javadoc")
    protected void dbLoadOuterPort(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor) {
                // Same class-wide scheme as for inner groups, using flag slot 1; with recurse, the
                // flag is ignored and this instance's set is dropped before reloading.
                if (cache.isLoaded(this.dbGetType(), 1)) {
                    if (!recurse) {
                        if (m_outerPorts == null) {
                            m_outerPorts = new LinkedHashSet<IPortPrototype>();
                        }
                        return;
                    }
                    
                    m_outerPorts = null;
                }
                
                // The join returns port rows with these three attribute columns followed by the
                // group id from the link table, which the referring-id pairs read from the last
                // column.
                List<String> dbLoadAttributesOuterPort = java.util.Arrays
                        .asList(new String[] { "shortName", "category", "uuid" });
                
                PreparedStatement query = accessor.getPreparedStatement("PortGroup_dbLoadOuterPort");
                try {
                    if (query == null) { // create query
                        query = accessor.createPreparedStatement("PortGroup_dbLoadOuterPort", accessor.createSelectIdsFromJoin(
                                "SWC_PortPrototype", "ID", "PortPrototype_Type", "REF_PortGroup_outerPort", "ID", "PortGroup_OuterPort_ID",
                                dbLoadAttributesOuterPort.toArray(new String[dbLoadAttributesOuterPort.size()])));
                    }
                    List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
                    AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesOuterPort, recurse, referencedIds);
                    
                    boolean isDbClassLoadPortGroup = false;
                    for (Pair<Long, IPortPrototype> referencedId : referencedIds) {
                        
                        long id = referencedId.getFirst().longValue();
                        IPortGroup other = (IPortGroup) cache.getEntity(dbGetType(), id);
                        // Same single retry as for inner groups: the first unknown owner id loads
                        // all port groups once.
                        if (other == null && !isDbClassLoadPortGroup) { // search throw whole db
                            dbClassLoadPortGroup(m_tresosDB, false);
                            isDbClassLoadPortGroup = true;
                            other = (IPortGroup) cache.getEntity(dbGetType(), id);
                        }
                        // A link whose owner is still unknown is skipped; a found owner gets the
                        // port added to both its set and its tracking.
                        if (other != null) {
                            if (((PortGroup) other).m_outerPorts == null) {
                                ((PortGroup) other).m_outerPorts = new LinkedHashSet<IPortPrototype>();
                            }
                            ((PortGroup) other).m_outerPorts.add(referencedId.getLast());
                            ((PortGroup) other).m_dbIsSetOuterPorts.add(referencedId.getLast());
                        }
                    }
                    
                    cache.setLoaded(this.dbGetType(), 1); // outerPort is now loaded
                    
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        
        if (m_outerPorts == null) {
            m_outerPorts = new LinkedHashSet<IPortPrototype>();
        }
    }
    
    @SuppressWarnings("javadoc")
    protected void dbSaveOuterPort(int ref) throws TresosDBException {
        // A link row is written for each port not yet tracked; an unsaved port makes
        // dbSetOuterPort throw, which ends the loop and, through the finally block of dbSave,
        // rolls back a transaction opened there.
        if (dbIsPersistent()) {
            if (m_outerPorts != null) {
                for (IPortPrototype o : m_outerPorts) {
                    dbSetOuterPort(o, ref);
                }
            } else {
                m_outerPorts = new LinkedHashSet<IPortPrototype>();
            }
        }
    }
    
    /**
     * componentType.
     *
     */
    private IComponentType m_componentType = null;
    
    protected void setComponentType_(IComponentType componentType) {
        setComponentType(componentType);
    }
    
    /**
     * The container is cast to AbstractComponentType through Object, so a component type of
     * another implementation raises ClassCastException here.
     */
    protected AbstractComponentType getComponentType_() {
        dbLoadComponentType(false);
        // casting to the container type
        Object result = m_componentType;
        return (AbstractComponentType) result;
    }
    
    @Override
    public void setComponentType(IComponentType componentType) throws TresosDBException {
        dbLoadComponentType(false);
        // Loading first makes the identity check compare against the stored container; setting the
        // same one again does nothing.
        if (m_componentType == componentType) {
            return;
        }
        
        checkSetComponentType(componentType);
        nonRecursiveSetComponentType(componentType);
    }
    
    /**
     * Switches container and keeps both sides in step: the old container drops this group and the
     * new one adds it through their nonRecursive methods, and the group takes the new container's
     * database.
     */
    public void nonRecursiveSetComponentType(IComponentType componentType) throws TresosDBException {
        dbLoadComponentType(false);
        if (m_componentType == componentType) {
            return;
        }
        
        IComponentType old = m_componentType;
        
        if (old instanceof AbstractComponentType) {
            ((AbstractComponentType) old).nonRecursiveRemovePortGroup(this);
        }
        // Clearing the container passes through dbUnsetComponentType, which deletes a persistent
        // group from the database, and then drops the group's database reference.
        if (componentType == null) {
            m_componentType = null;
            dbUnsetComponentType(old);
            this.dbSetTresosDB(null);
        }
        
        m_componentType = componentType;
        if (m_componentType != null) {
            if (m_componentType instanceof AbstractComponentType) {
                ((AbstractComponentType) m_componentType).nonRecursiveAddPortGroup(this);
            }
            // Joining a container moves the group, and its loaded inner groups, into the
            // container's database; dbSetComponentType writes nothing.
            this.dbSetTresosDB(m_componentType.dbGetTresosDB());
            dbSetComponentType(m_componentType);
        }
    }
    
    private void checkSetComponentType(IComponentType componentType) throws TresosDBException {
        if (componentType == null) {
            return;
        }
        
        // A group that is in a database but has no parent is a root entity, and cannot be given
        // one.
        if (this.dbGetTresosDB() != null && !this.modelHasParent()) { // has no parent
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }
        
        if (this.dbGetTresosDB() != null && componentType.dbGetTresosDB() != null
                && this.dbGetTresosDB() != componentType.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllComponentType() throws TresosDBException {
        // Used by dbDelete; when a container is set, this path deletes the row through
        // dbUnsetComponentType.
        setComponentType(null);
    }
    
    @Override
    public IComponentType getComponentType() throws TresosDBException {
        dbLoadComponentType(false);
        return m_componentType;
    }
    
    @Override
    public boolean isComponentTypeValid() throws TresosDBException {
        return getComponentType() != null;
    }
    
    @Override
    public boolean isComponentTypeOptional() {
        // The container is reported as mandatory, while isComponentTypeValid only checks that one
        // is currently set.
        return false;
    }
    
    @SuppressWarnings("javadoc")
    private void dbSetComponentType(IComponentType componentType) throws TresosDBException {
        dbSetComponentType(componentType, DB_SAVE_BOTH);
    }
    
    @SuppressWarnings("javadoc")
    private void dbSetComponentType(IComponentType componentType, int ref) throws TresosDBException {
        // nothing to do
    }
    
    @SuppressWarnings("javadoc")
    private void dbUnsetComponentType(IComponentType componentType) {
        dbDelete(); // deletes element from database
    }
    
    @SuppressWarnings("javadoc")
    protected void dbLoadComponentType(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor) {
                // Flag slot 2; a recursive load always queries again.
                if (!recurse && cache.isLoaded(this.dbGetType(), 2)) {
                    return;
                }
                
                List<String> dbLoadAttributesComponentType = java.util.Arrays.asList(new String[] { "shortName", "category", "uuid" });
                
                PreparedStatement query = accessor.getPreparedStatement("PortGroup_dbLoadComponentType");
                try {
                    if (query == null) { // create query
                        // The join links SWC_ComponentType rows to SWC_PortGroup through
                        // ComponentType_PortGroup_ID, and the referring id of each pair is the
                        // port group's ID.
                        query = accessor.createPreparedStatement("PortGroup_dbLoadComponentType", accessor.createSelectIdsFromJoin(
                                "SWC_ComponentType", "ID", "ComponentType_Type", "SWC_PortGroup", "ID", "ComponentType_PortGroup_ID",
                                dbLoadAttributesComponentType.toArray(new String[dbLoadAttributesComponentType.size()])));
                    }
                    List<Pair<Long, IComponentType>> referencedIds = new ArrayList<Pair<Long, IComponentType>>();
                    AbstractComponentType.dbClassLoadAbstractComponentType(m_tresosDB, query, dbLoadAttributesComponentType, recurse, referencedIds);
                    // This group's container is cleared before distribution, so if no row names it
                    // as owner it ends with none.
                    m_componentType = null;
                    boolean isDbClassLoadPortGroup = false;
                    for (Pair<Long, IComponentType> referencedId : referencedIds) {
                        
                        long id = referencedId.getFirst().longValue();
                        IPortGroup other = (IPortGroup) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadPortGroup) { // search throw whole db
                            dbClassLoadPortGroup(m_tresosDB, false);
                            isDbClassLoadPortGroup = true;
                            other = (IPortGroup) cache.getEntity(dbGetType(), id);
                        }
                        // Each owning group, including groups other than this one, receives its
                        // container directly, without setComponentType and its side effects.
                        if (other instanceof PortGroup) {
                            ((PortGroup) other).m_componentType = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(this.dbGetType(), 2);// componentType is now loaded
                    
                    clearShortNameCache();
                    
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        
    }
    
    @SuppressWarnings("javadoc")
    protected void dbSaveComponentType(int ref) throws TresosDBException {
        // Runs only for a persistent group with a container; dbSetComponentType writes nothing, so
        // no link data is saved here.
        if (dbIsPersistent() && m_componentType != null) {
            dbSetComponentType(m_componentType, ref);
        }
    }
    
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists IARPackage, IAUTOSAR and IComponentType as parent types, while modelGetParent only
        // returns the component type.
        return java.util.Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IComponentType.class });
    }
    
    @Override
    public IClassEntity modelGetParent() {
        // getComponentType may trigger the class-wide container load, so asking for the parent can
        // run a query.
        IClassEntity parent = (IClassEntity) this.getComponentType();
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
        // The new instance has a random UUID and no database, container or short name.
        return new PortGroup();
    }
    
    @Override
    public String modelGetName(IClassEntity entity) {
        // Names a child only when it is an inner group whose parent is this group; any other
        // entity gives null.
        if (entity instanceof IPortGroup_innerGroup) {
            if (entity.modelGetParent() == this) {
                return "innerGroup";
            }
        }
        
        return null;
    }
    
    public boolean modelAcceptsChilds() {
        return true;
    }
    
    private static List<String> s_modelChildNames = null;
    
    @Override
    public List<String> modelGetChildNames() {
        // Lazy initialization without a lock: two threads arriving together each build an equal
        // read-only list, and either may be kept.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = java.util.Arrays.asList(new String[] { "innerGroup" });
            
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        
        return s_modelChildNames;
    }
    
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
        
        // The type argument only fixes the element type of the raw-cast set from getInnerGroups_;
        // the list receives a copy, so later changes to the group do not show in it.
        results.addAll(this.<PortGroup_innerGroup> getInnerGroups_());
        
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
        
        // innerGroup is the only child name; any other name throws CODE_INVALID_TYPE, and a null
        // name makes the string switch throw NullPointerException.
        switch (name) {
        
        case "innerGroup": {
            results.addAll(this.<PortGroup_innerGroup> getInnerGroups_());
            break;
        }
        default: { // model is invalid
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        }
        
        return results;
    }
    
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        
        case "innerGroup": {
            // The child is type-checked before delegating, so a wrong type gives CODE_INVALID_TYPE
            // instead of a ClassCastException.
            if (!(child instanceof IPortGroup_innerGroup)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IPortGroup_innerGroup.class.getSimpleName());
            }
            addInnerGroup((IPortGroup_innerGroup) child);
            break;
        }
        default: { // model is invalid
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        }
    }
    
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        
        case "innerGroup": {
            if (!(child instanceof IPortGroup_innerGroup)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IPortGroup_innerGroup.class.getSimpleName());
            }
            // Goes through removeInnerGroup, so the child's back pointer and database link are
            // cleared as well.
            removeInnerGroup((IPortGroup_innerGroup) child);
            break;
        }
        default: { // model is invalid
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        }
    }
    
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        
        case "innerGroup": {
            return false;
        }
        default: { // model is invalid
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        }
    }
    
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        
        case "innerGroup": {
            return false;
        }
        default: { // model is invalid
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        }
    }
    
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        
        case "innerGroup": {
            // innerGroup is unordered, which is why modelSortOrderedChilds rejects it.
            return false;
        }
        default: { // model is invalid
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        }
    }
    
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
        
        case "innerGroup": {
            // Sorting cannot succeed here: the only child name is unordered and any other name is
            // unknown.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered");
        }
        default: { // model is invalid
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        }
    }
    
    private static List<String> s_modelReferenceNames = null;
    
    public Class<?> modelGetChildType(String name) {
        switch (name) {
        
        case "innerGroup": {
            return IPortGroup_innerGroup.class;
        }
        default: { // model is invalid
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        }
    }
    
    @Override
    public List<String> modelGetReferenceNames() {
        // Same lazy, unlocked initialization as the child-name list.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = java.util.Arrays.asList(new String[] { "outerPort" });
            
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        
        return s_modelReferenceNames;
    }
    
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
        
        // The double cast through a raw Collection turns the port set into IClassEntity elements
        // without a runtime check; getOuterPorts prunes dangling ports first.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getOuterPorts());
        
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
        
        switch (name) {
        
        case "outerPort": {
            results.addAll((Collection<? extends IClassEntity>) (Collection) getOuterPorts());
            break;
        }
        default: { // model is invalid
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        }
        
        return results;
    }
    
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        
        case "outerPort": {
            return false;
        }
        default: { // model is invalid
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        }
    }
    
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        
        case "outerPort": {
            return true;
        }
        default: { // model is invalid
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        }
    }
    
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        
        case "outerPort": {
            return false;
        }
        default: { // model is invalid
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        }
    }
    
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
        
        case "outerPort": {
            // Sorting references cannot succeed: outerPort is unordered and any other name is
            // unknown.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered");
        }
        default: { // model is invalid
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        }
    }
    
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        
        case "outerPort": {
            // The type check gives CODE_INVALID_TYPE for a wrong type before addOuterPort applies
            // its own checks.
            if (!(ref instanceof IPortPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IPortPrototype.class.getSimpleName());
            }
            addOuterPort((IPortPrototype) ref);
            break;
        }
        default: { // model is invalid
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
        }
    }
    
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        
        case "outerPort": {
            if (!(ref instanceof IPortPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IPortPrototype.class.getSimpleName());
            }
            removeOuterPort((IPortPrototype) ref);
            break;
        }
        default: { // model is invalid
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
        }
    }
    
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        
        case "outerPort": {
            return false;
        }
        default: { // model is invalid
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
        }
    }
    
    /**
     * Attribute-name list, built on the first call of modelGetAttributeNames in the order
     * shortName, category, uuid.
     */
    private static List<String> s_modelAttributeNames = null;
    
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        
        case "outerPort": {
            return IPortPrototype.class;
        }
        default: { // model is invalid
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
        }
    }
    
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = java.util.Arrays.asList(new String[] { "shortName", "category", "uuid" });
            
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        
        return s_modelAttributeNames;
    }
    
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new java.util.LinkedList<Object>();
        
        switch (name) {
        
        case "shortName": {
            // Each attribute yields a list of zero or one value, empty when the attribute is
            // marked invalid.
            if (this.isShortNameValid()) {
                results.add(this.getShortName());
            }
            break;
        }
        case "category": {
            if (this.isCategoryValid()) {
                results.add(this.getCategory());
            }
            break;
        }
        case "uuid": {
            if (this.isUuidValid()) {
                results.add(this.getUuid());
            }
            break;
        }
        default: { // model is invalid
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        }
        
        return results;
    }
    
    /**
     * Invalid attributes are left out, so list positions do not identify attributes: with only a
     * category set, the list holds just that one string.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new java.util.LinkedList<Object>();
        
        if (this.isShortNameValid()) {
            results.add(this.getShortName());
        }
        if (this.isCategoryValid()) {
            results.add(this.getCategory());
        }
        if (this.isUuidValid()) {
            results.add(this.getUuid());
        }
        
        return results;
    }
    
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        
        case "shortName": {
            // Values are cast to String, so any other type throws ClassCastException; each
            // attribute holds a single value, which adding replaces, and shortName goes through
            // the container rename in setShortName.
            this.setShortName((String) value);
            break;
        }
        case "category": {
            this.setCategory((String) value);
            break;
        }
        case "uuid": {
            this.setUuid((String) value);
            break;
        }
        default: { // model is invalid
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        }
    }
    
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value is not compared: removing marks the attribute invalid whatever value is
        // passed.
        switch (name) {
        
        case "shortName": {
            this.setShortNameInvalid();
            break;
        }
        case "category": {
            this.setCategoryInvalid();
            break;
        }
        case "uuid": {
            this.setUuidInvalid();
            break;
        }
        default: { // model is invalid
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        }
    }
    
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        
        case "shortName": {
            return true;
        }
        case "category": {
            return true;
        }
        case "uuid": {
            return true;
        }
        default: { // model is invalid
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        }
    }
    
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        
        case "shortName": {
            return String.class;
        }
        case "category": {
            return String.class;
        }
        case "uuid": {
            return String.class;
        }
        default: { // model is invalid
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        }
    }
    
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (status != null) {
            // No verification is done; a non-null status only receives a not-supported entry
            // naming this class.
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32." +
                    "internal.swcomponenttemplate.components.PortGroup"));
        }
    }
    
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up by the factory's model type and the fixed
        // entity name PortGroup.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PortGroup");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PortGroup", attributeName);
    }
    
    @SuppressWarnings("javadoc")
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        
        // Equal or identical names, two nulls included, return at once, so no rename reaches the
        // container.
        if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
            return;
        }
        
        // During dbLoad the value is copied straight to the field; otherwise a group with a
        // container must be renamed through it.
        if (!m_dbLoop) {
            // getComponentType may load the container relation first.
            IEntity parent = getComponentType();
            if (parent != null) {
                if (!(parent instanceof AbstractComponentType)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "parent is not derived from " + AbstractComponentType.class.getSimpleName());
                }
                
                // The container's rename and the field update happen under the container's lock,
                // so another rename on the same container cannot run in between; renamePortGroup
                // runs first, so an exception from it leaves the field unchanged.
                synchronized (parent) { // container is responsible for that attribute
                    ((AbstractComponentType) parent).renamePortGroup(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        
        // Groups without a container, or those being loaded, set the field directly.
        super.setShortName(shortName);
    }
    
}
