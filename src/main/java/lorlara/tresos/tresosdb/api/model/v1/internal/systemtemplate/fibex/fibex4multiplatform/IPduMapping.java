/*
 * Persists and navigates one IPduMapping model element stored in table SYS_IPduMapping. It links
 * down to at most one source and one target IPdu reference child, and up to an optional gateway
 * parent. The static dbClassLoad methods turn query rows into instances through the shared
 * persistent entity cache, so each database id maps to one object. Each link is loaded lazily for
 * the whole class: the first access runs one query, fills the link of every mapping named in the
 * rows and sets a per-class loaded flag. Setters check that both ends share a tresosDB, change the
 * in-memory link, and write it once this mapping is persistent.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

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

/**
 * The class keeps three link fields and relies on AbstractARObject for the tresosDB and id state
 * (m_tresosDB, m_dbId) it reads and writes here. The model* methods expose the two children under
 * the names "sourceIPdu" and "targetIPdu" and report no association references and no attributes.
 * TresosDBException is unchecked, since several methods here throw it without declaring it.
 */
public class IPduMapping extends AbstractARObject 
implements IPersistentEntity,
    IIPduMapping, IConstants, IModelElementNames {

    /** Default constructor */
    public IPduMapping() {
        super();
    }
    
    /**
     * Returns the public interface type. dbGetType instead returns the implementation class, and
     * that class is the key used for the entity cache and for the per-class loaded flags.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IIPduMapping.class;
    }
    
    @Override
    public Class<?> dbGetType() {
        return IPduMapping.class;
    }

    /**
     * Deprecated constructor that binds the instance to a database id and loads it at once. Both
     * fields must be set before dbLoad runs, because dbLoad throws when the id is negative or the
     * tresosDB is null. dbClassLoadCreateClassIPduMapping uses it when the select returned no
     * extra attribute columns.
     */
    @SuppressWarnings("deprecation")
    @Deprecated
    public IPduMapping(TresosDB tresosDB, long id) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Variant for a select that already returned attribute columns; the current row and the
     * attribute names are handed on to dbLoad(ResultSet, List).
     */
    @Deprecated
    public IPduMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    /**
     * Rebinds this mapping and its existing children to another tresosDB.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // A call with the tresosDB already held returns at once, so repeated calls do nothing.
        if( m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
        // Only children that are present are rebound; the gateway field is not touched here.
        if( m_sourceIPdu != null) {
            ((AbstractARObject)m_sourceIPdu).dbSetTresosDB(tresosDB);
        }
        if( m_targetIPdu != null) {
            ((AbstractARObject)m_targetIPdu).dbSetTresosDB(tresosDB);
        }
    }
            
    /**
     * Load all IPduMapping instances of a database
     * 
     * @param tresosDB Database
     * @param recurse Whether to load referenced objects
     * @return Collection of IIPduMapping objects
     */
    public static LinkedHashSet<IIPduMapping> dbClassLoadIPduMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // The select of all ids is built once, stored in the accessor under a fixed name and
        // reused on later calls; instances come back in row order, or as an empty set on failure.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("IPduMapping_selectIds");
        if( selectIds == null) {
            selectIds = accessor.createPreparedStatement("IPduMapping_selectIds", 
                    accessor.createSelectIds("SYS_IPduMapping", "ID", null, null));            
        }
        
        return dbClassLoadIPduMapping(tresosDB, selectIds, null, recurse);
    }

    /**
     * Load a specific IPduMapping instances with a specified id
     * 
     * @param tresosDB Database
     * @param id Id of entity
     * @param recurse Whether to load referenced objects
     * @return IIPduMapping object, or null
     */
    public static IIPduMapping dbClassLoadIPduMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        // Builds the select-by-id statement and binds the id as parameter 1. A failure while
        // binding is queued as FAILED_SELECT and gives null instead of an exception.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                "IPduMapping_selectClassById", 
                accessor.createSelectRowById("SYS_IPduMapping", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IIPduMapping> loadedClasses = dbClassLoadIPduMapping(tresosDB, selectClassById, null, recurse);
        // A null or empty set means no row had this id, so null is returned; otherwise the first
        // and only expected instance.
        return ( (loadedClasses != null) && (loadedClasses.size() > 0) ) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Load IPduMapping instances by a precompiled select statement
     * 
     * @param tresosDB Database
     * @param statement PreparedStatement that selects the id (and optionally some attributes)
     * @param attributes Additional attributes loaded
     * @param recurse Whether to load referenced objects
     * @return Collection of IIPduMapping objects
     */
    public static LinkedHashSet<IIPduMapping> dbClassLoadIPduMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Shorthand that asks for no referring ids, so the result column count is never read.
        return dbClassLoadIPduMapping(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Load IPduMapping instances by a precompiled select statement
     * 
     * @param tresosDB Database
     * @param statement PreparedStatement that selects the id (and optionally some attributes)
     * @param attributes Additional attributes loaded
     * @param recurse Whether to load referenced objects
     * @param referingIds List of ids referencing this entity
     * @return Collection of IIPduMapping objects
     */
    public static LinkedHashSet<IIPduMapping> dbClassLoadIPduMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IIPduMapping>> referingIds) {
        // LinkedHashSet keeps row order and drops repeats; because instances come from the entity
        // cache, two rows with the same id add one element.
        LinkedHashSet<IIPduMapping> classes = new LinkedHashSet<IIPduMapping>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Query execution and row iteration hold the accessor lock, the same lock taken by the
            // link loaders and link writers, so other code locking the accessor waits until the
            // rows are read.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failing query is queued as FAILED_SELECT and yields an empty set rather
                    // than an exception.
                    return classes;
                }
                if (result == null ) {
                    return classes;
                }
                // When referring ids are wanted, the last column of each row is read as the id of
                // the entity that refers to the loaded one; with three columns, getLong(3) becomes
                // the first element of the pair. The value -1 marks the case where no pairs are
                // collected.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IIPduMapping o = dbClassLoadCreateClassIPduMapping(tresosDB, result, attributes);
                    // Creation returns null after a queued error; such rows are skipped, so the
                    // set never holds null.
                    if( o == null)
                        continue;
                    classes.add(o);
                    if( referingIds != null) {
                        referingIds.add(new Pair<Long, IIPduMapping>(Long.valueOf(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced links are loaded only after the result is closed and the lock released;
            // each dbLoadReferenced call takes the lock again inside the link loaders.
            if( recurse) {
                for (IIPduMapping o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            // Any SQLException, including one from reading metadata or a row, queues
            // FAILED_SELECT, and the instances collected up to that point are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    
    /**
     * Column 1 of each row is the id. A cached instance for that id is returned unchanged, so an
     * object already in memory keeps its state and the row's attribute columns are not applied to
     * it. Otherwise a new instance is built, loaded by its constructor and registered in the
     * cache.
     */
    private static IIPduMapping dbClassLoadCreateClassIPduMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IIPduMapping o = (IIPduMapping)accessor.getPersistentEntityCache().getEntity(IPduMapping.class, id);
            if( o != null) {
                return o;
            }
            if( attributes == null) {
                o = new IPduMapping(tresosDB, id);
            } else {
                o = new IPduMapping(tresosDB, id, result, attributes);
            }
            // Registering right after construction makes later rows and lookups with the same id
            // reuse this object.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    /**
     * Loads without a prepared row or attribute list.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }
    
    @SuppressWarnings("deprecation")
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if( m_dbId < 0L) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if( m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Under the accessor lock only the cached custom attributes are dropped; the mapping
        // defines no model attributes of its own, and its links are read on demand by the dbLoad*
        // link methods.
        synchronized (accessor) {
            
            m_customAttributes = null;
        }
        return true;
    }

    /**
     * Fills the three links without forcing a reload. Each loader runs its class-wide query only
     * while its loaded flag is unset, so after the first mapping, calls on other mappings cost
     * only cache lookups.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadSourceIPdu(false);
        dbLoadTargetIPdu(false);
        dbLoadGateway(false);
    }

    /**
     * An entity not bound to a tresosDB or without an id is left alone. Traced for a persistent
     * mapping: refs is DB_SAVE_BOTH and the argument is null, so the early checks pass, neither
     * branch below writes, and the call only opens and commits a transaction when none was
     * running.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if( m_tresosDB == null || m_dbId < 0L)
            return;
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Saves into the given tresosDB, or into the current one when the argument is null, with
        // the full DB_SAVE_BOTH flags.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Do not save loop
        if( m_dbLoop)
            return;
        // A mapping that already has an id in one tresosDB cannot be saved into a different one.
        if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs is tested as a bit set against DB_SAVE_BOTH; a value sharing no bit with it is
        // rejected before anything is written.
        if( (refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An explicit save of an entity that is already persistent does nothing unless only
        // references are requested (refs == DB_SAVE_ASSOCIATIONS).
        if( tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS)
            return;
        // A null argument means the current tresosDB; a non-null one is adopted before the parent
        // check below.
        if( tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;
        // The parent, which is the gateway, must belong to the same tresosDB; otherwise the save
        // is refused before any transaction starts.
        IEntity parentEntity = (IEntity)modelGetParent();
        if( parentEntity != null) {
            TresosDB parentDB = parentEntity.dbGetTresosDB();
            if( parentDB != tresosDB)
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when the caller has none, so a save called inside a running
        // transaction leaves commit and rollback to that transaction's owner.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if( !hasTransaction)
                accessor.beginTransaction();
            // refs == DB_SAVE_ASSOCIATIONS rewrites only the link columns of the children and needs an existing id.
            if( refs == DB_SAVE_ASSOCIATIONS) {
                // save all referenced object first
                if( m_dbId < 0L) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // Links are rewritten in the fixed order source, target, gateway.
                dbSaveSourceIPdu(DB_SAVE_ASSOCIATIONS);
                dbSaveTargetIPdu(DB_SAVE_ASSOCIATIONS);
                dbSaveGateway(DB_SAVE_ASSOCIATIONS);
            } else {
                if( m_dbId < 0L) {
                    // save object
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("IPduMapping_insertSingleAttributes");
                    try {
                        if( insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement(
                                    "IPduMapping_insertSingleAttributes", 
                                    accessor.createInsertRow(
                                            "SYS_IPduMapping", 
                                            null, 
                                            new String[] {
                                            }));
                        }
                        // Any update count other than 1 is treated as failure and queued as
                        // FAILED_UPDATE.
                        if( accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            // Returning here skips the commit, so the finally block below rolls
                            // back the transaction this call opened.
                            return;
                        }
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    
                    // Custom attributes need the new id, so they are saved after queryId;
                    // registering in the cache afterwards lets lookups by this id find this
                    // object.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                
                    // Children are saved as entities first, which also writes their link column to
                    // the new id; association saves follow only when refs includes
                    // DB_SAVE_ASSOCIATIONS.
                    dbSaveSourceIPdu(DB_SAVE_ENTITY);
                    dbSaveTargetIPdu(DB_SAVE_ENTITY);
                            
                    if( (refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveSourceIPdu(DB_SAVE_ASSOCIATIONS);
                        dbSaveTargetIPdu(DB_SAVE_ASSOCIATIONS);
                        dbSaveGateway(DB_SAVE_ASSOCIATIONS);
                    }
                }
            }
            
            if( !hasTransaction)
                accessor.commitTransaction();
        } finally {
            // If the commit was not reached, because of an exception or an early return, the
            // transaction this call opened is still active and is rolled back here.
            if( !hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        if( !dbIsPersistent())
            return;
        
        // Children are unlinked through setSourceIPdu(null) and setTargetIPdu(null). The gateway
        // is unlinked last: nonRecursiveSetGateway(null) calls dbUnsetGateway, which re-enters
        // dbDelete; that inner call finds no gateway left, deletes the row and resets the id,
        // which the check below detects.
        unsetAllSourceIPdu();
        unsetAllTargetIPdu();
        unsetAllGateway();
        
        // Unsetting the parent may already have deleted this entity.
        if( !dbIsPersistent())
            return;
        // Custom attributes are removed before the row itself.
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if( !hasTransaction)
                accessor.beginTransaction();
            
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("IPduMapping_removeSingleAttributes");
                if( removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "IPduMapping_removeSingleAttributes", 
                            accessor.deleteRowById(
                                "SYS_IPduMapping", 
                                "ID"));
                }
                // The delete statement is keyed by ID, bound as parameter 1.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed delete is queued as an error; the cache removal and the reset of
                // tresosDB and id below still run.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if( !hasTransaction)
                accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if( !hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
        
        // Runs after the transaction has ended, whether it committed or rolled back, and clears
        // the binding that dbIsPersistent checks at the top.
        accessor.getPersistentEntityCache().removeEntity(this);
                
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // All mappings share the one factory instance.
        return TresosDBFactory.getInstance();
  }
  /**
   * Cached link ends. The source and target references are owned children whose link is stored in
   * the child's own table row, with null meaning no link or not yet loaded. Every getter calls its
   * dbLoad method first, so a persistent mapping reads them from the database before use.
   */
  private ISourceIPduRef m_sourceIPdu = null;
  private ITargetIPduRef m_targetIPdu = null;
  /**
   * The parent gateway; modelGetParent derives the parent from this field alone.
   */
  private IGateway m_gateway = null;

    /**
     * Declared without throws although setSourceIPdu can throw; this compiles because
     * TresosDBException is unchecked.
     */
    protected void setSourceIPdu_( ISourceIPduRef sourceIPdu) {
        setSourceIPdu(sourceIPdu);
    }

    /**
     * Loads the link, then casts to the implementation class; a different ISourceIPduRef
     * implementation would raise ClassCastException.
     */
    protected SourceIPduRef getSourceIPdu_( ) {

        dbLoadSourceIPdu(false);            
            return (SourceIPduRef)m_sourceIPdu;
    }

    @Override
    public void setSourceIPdu( ISourceIPduRef sourceIPdu) throws TresosDBException {

        // The current link is loaded first so the identity test compares against the stored value,
        // not an unloaded null.
        dbLoadSourceIPdu(false);

        if( m_sourceIPdu == sourceIPdu) {
            return;
        } else {
            // The change is made from the child's side. When clearing, the old child is reached;
            // it is non-null here because it differs from the null argument. This method never
            // assigns m_sourceIPdu; in this class the field changes only in
            // nonRecursiveSetSourceIPdu and in the link loaders.
            checkSetSourceIPdu(sourceIPdu);
            if( sourceIPdu == null) {
                ((SourceIPduRef)m_sourceIPdu)
                    .nonRecursiveSetIPduMapping(null);
            } else {
                ((SourceIPduRef)sourceIPdu)
                    .nonRecursiveSetIPduMapping(this);
            }
        }
    }
    
    /**
     * Assigns the field without calling back into any child, then writes the link column for a
     * non-null child. Clearing to null writes nothing to the database here.
     */
    public void nonRecursiveSetSourceIPdu( ISourceIPduRef sourceIPdu) throws TresosDBException {

        dbLoadSourceIPdu(false);

        if( m_sourceIPdu == sourceIPdu) {
            return;
        } else {
            m_sourceIPdu = sourceIPdu;
            if( m_sourceIPdu != null) {
                dbSetSourceIPdu(m_sourceIPdu);
            }
        }
    
    }
 
    /**
     * Null passes, since clearing needs no check. A child that is in a tresosDB but has no parent
     * counts as a root entity and is rejected, as is a child from a different tresosDB. Entities
     * that have no tresosDB yet pass both tests.
     */
    private void checkSetSourceIPdu( ISourceIPduRef sourceIPdu)
    throws TresosDBException {
        if( sourceIPdu == null)
            return;
        IClassEntity parent = ((IClassEntity)sourceIPdu).modelGetParent();
        if( sourceIPdu.dbGetTresosDB() != null && parent == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        if( dbGetTresosDB() != null && sourceIPdu.dbGetTresosDB() != null && dbGetTresosDB() != sourceIPdu.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllSourceIPdu() throws TresosDBException {
        setSourceIPdu( null);
    }

    @Override
    public ISourceIPduRef getSourceIPdu() throws TresosDBException {

        dbLoadSourceIPdu(false);            
        return m_sourceIPdu;
    }

    @Override
    public boolean isSourceIPduValid() throws TresosDBException {
        // Valid only means that a link exists after loading; the child itself is not examined.
        dbLoadSourceIPdu(false);            
        return ( m_sourceIPdu != null );
    }
    @Override
    public boolean isSourceIPduOptional() { return true; }

    private void dbSetSourceIPdu(ISourceIPduRef sourceIPdu) throws TresosDBException {
        dbSetSourceIPdu(sourceIPdu, DB_SAVE_BOTH);
    }
    
    /**
     * Writes nothing until this mapping is persistent; dbSave later writes the link through
     * dbSaveSourceIPdu. An unsaved child is saved first with the same ref so it gets an id. A
     * saved child is saved again only for DB_SAVE_ASSOCIATIONS. The update binds this mapping's id
     * first and the child's id second; for mapping 7 and child 12, row 12 of SYS_SourceIPduRef
     * gets SourceIPduRef_IPduMapping_ID 7.
     */
    private void dbSetSourceIPdu(ISourceIPduRef sourceIPdu, int ref) throws TresosDBException {
        if( dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if( !sourceIPdu.dbIsPersistent()) {
                    ((IPersistentEntity)sourceIPdu).dbSave(m_tresosDB, ref);
                } else if( ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)sourceIPdu).dbSave(m_tresosDB, ref);
                }
                long otherId = sourceIPdu.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("IPduMapping_dbSetSourceIPdu");
                try {
                    if( query == null) {
                        query = accessor.createPreparedStatement("IPduMapping_dbSetSourceIPdu", 
                                accessor.createUpdateRow(
                                        "SYS_SourceIPduRef", 
                                        "ID", 
                                        null, 
                                        new String[] {"SourceIPduRef_IPduMapping_ID"}));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        
    }

    /**
     * Reads the child rows with the id of the mapping each belongs to, unless recurse is false and
     * flag 0 of this class is already set. Each pair holds the referring mapping id and the child;
     * the mapping is looked up in the cache and its field is set directly. Rows linking child A to
     * mapping 3 and child B to mapping 5 set both fields in this one pass, so getters on mapping 5
     * need no further query.
     */
    protected void dbLoadSourceIPdu(boolean recurse) {
        if( !dbIsPersistent())
            return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if( recurse || !cache.isLoaded(dbGetType(), 0)) {        
                // No extra attribute columns are selected for the children, so they are built from
                // their id alone.
                List<String> dbLoadAttributesSourceIPdu = Arrays.asList(new String[] {});
                PreparedStatement query = accessor.getPreparedStatement("IPduMapping_dbLoadSourceIPdu");
                try {
                    if( query == null) {
                        query = accessor.createPreparedStatement("IPduMapping_dbLoadSourceIPdu", 
                            accessor.createSelectRow(
                                "SYS_SourceIPduRef", 
                                "ID", 
                                null, 
                                "SourceIPduRef_IPduMapping_ID", 
                                dbLoadAttributesSourceIPdu.toArray( new String[dbLoadAttributesSourceIPdu.size()])));            
                    }
                    List<Pair<Long, ISourceIPduRef>> referencedIds = new ArrayList<Pair<Long, ISourceIPduRef>>();
                    SourceIPduRef.dbClassLoadSourceIPduRef(m_tresosDB, query, dbLoadAttributesSourceIPdu, recurse, referencedIds);
                    // now set the references
                    m_sourceIPdu = null;
                    // The flag limits the full load to one per pass: after it, an id still missing
                    // from the cache is skipped, and later misses do not trigger another load.
                    boolean isDbClassLoadIPduMapping = false;
                       for (Pair<Long, ISourceIPduRef> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IIPduMapping other = (IIPduMapping)cache.getEntity(dbGetType(), id);
                        if( other == null && !isDbClassLoadIPduMapping) {
                            // referring mapping not cached yet: load all mappings once
                            dbClassLoadIPduMapping(m_tresosDB, false);
                            isDbClassLoadIPduMapping = true;
                               other = (IIPduMapping)cache.getEntity(dbGetType(), id);
                        }
                        // A null from the cache fails the instanceof test, so that pair is
                        // dropped.
                        if( other instanceof IPduMapping) {
                            ((IPduMapping)other).m_sourceIPdu = referencedId.getLast(); 
                        }
                    }                

                    // The flag is set only after success; a TresosDBException leaves it unset, so
                    // the next access tries again.
                    cache.setLoaded(dbGetType(), 0);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Rewrites the link only when this mapping is persistent and a child is present; an absent
     * child writes nothing.
     */
    protected void dbSaveSourceIPdu(int ref) throws TresosDBException {
        if( dbIsPersistent()) {
            if( m_sourceIPdu != null) {
                dbSetSourceIPdu(m_sourceIPdu, ref);
            }
        }
    }


    /**
     * Same unchecked-exception pattern as setSourceIPdu_.
     */
    protected void setTargetIPdu_( ITargetIPduRef targetIPdu) {
        setTargetIPdu(targetIPdu);
    }

    /**
     * Loads the target link and casts to the implementation class TargetIPduRef.
     */
    protected TargetIPduRef getTargetIPdu_( ) {

        dbLoadTargetIPdu(false);            
            return (TargetIPduRef)m_targetIPdu;
    }

    /**
     * Mirrors setSourceIPdu: after a load and an identity shortcut, the new target child is
     * checked and told to take this mapping, or the old one is told to drop it.
     */
    @Override
    public void setTargetIPdu( ITargetIPduRef targetIPdu) throws TresosDBException {

        dbLoadTargetIPdu(false);

        if( m_targetIPdu == targetIPdu) {
            return;
        } else {
            checkSetTargetIPdu(targetIPdu);
            if( targetIPdu == null) {
                ((TargetIPduRef)m_targetIPdu)
                    .nonRecursiveSetIPduMapping(null);
            } else {
                ((TargetIPduRef)targetIPdu)
                    .nonRecursiveSetIPduMapping(this);
            }
        }
    }
    
    /**
     * Assigns the field and writes the link column for a non-null target; clearing to null changes
     * only memory here.
     */
    public void nonRecursiveSetTargetIPdu( ITargetIPduRef targetIPdu) throws TresosDBException {

        dbLoadTargetIPdu(false);

        if( m_targetIPdu == targetIPdu) {
            return;
        } else {
            m_targetIPdu = targetIPdu;
            if( m_targetIPdu != null) {
                dbSetTargetIPdu(m_targetIPdu);
            }
        }
    
    }
 
    /**
     * Same rules as for the source: null passes, a parentless child already in a tresosDB is
     * rejected as a root, and a child from another tresosDB is rejected.
     */
    private void checkSetTargetIPdu( ITargetIPduRef targetIPdu)
    throws TresosDBException {
        if( targetIPdu == null)
            return;
        IClassEntity parent = ((IClassEntity)targetIPdu).modelGetParent();
        if( targetIPdu.dbGetTresosDB() != null && parent == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        if( dbGetTresosDB() != null && targetIPdu.dbGetTresosDB() != null && dbGetTresosDB() != targetIPdu.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllTargetIPdu() throws TresosDBException {
        setTargetIPdu( null);
    }

    @Override
    public ITargetIPduRef getTargetIPdu() throws TresosDBException {

        dbLoadTargetIPdu(false);            
        return m_targetIPdu;
    }

    @Override
    public boolean isTargetIPduValid() throws TresosDBException {
        dbLoadTargetIPdu(false);            
        return ( m_targetIPdu != null );
    }
    @Override
    public boolean isTargetIPduOptional() { return true; }

    private void dbSetTargetIPdu(ITargetIPduRef targetIPdu) throws TresosDBException {
        dbSetTargetIPdu(targetIPdu, DB_SAVE_BOTH);
    }
    
    /**
     * Same write path as the source link, against SYS_TargetIPduRef and its
     * TargetIPduRef_IPduMapping_ID column; for mapping 4 and target 9, row 9 gets 4.
     */
    private void dbSetTargetIPdu(ITargetIPduRef targetIPdu, int ref) throws TresosDBException {
        if( dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if( !targetIPdu.dbIsPersistent()) {
                    ((IPersistentEntity)targetIPdu).dbSave(m_tresosDB, ref);
                } else if( ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)targetIPdu).dbSave(m_tresosDB, ref);
                }
                long otherId = targetIPdu.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("IPduMapping_dbSetTargetIPdu");
                try {
                    if( query == null) {
                        query = accessor.createPreparedStatement("IPduMapping_dbSetTargetIPdu", 
                                accessor.createUpdateRow(
                                        "SYS_TargetIPduRef", 
                                        "ID", 
                                        null, 
                                        new String[] {"TargetIPduRef_IPduMapping_ID"}));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        
    }

    /**
     * Uses loaded-flag slot 1, so loading targets neither depends on nor sets the source flag in
     * slot 0.
     */
    protected void dbLoadTargetIPdu(boolean recurse) {
        if( !dbIsPersistent())
            return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if( recurse || !cache.isLoaded(dbGetType(), 1)) {        
                List<String> dbLoadAttributesTargetIPdu = Arrays.asList(new String[] {});
                PreparedStatement query = accessor.getPreparedStatement("IPduMapping_dbLoadTargetIPdu");
                try {
                    if( query == null) {
                        query = accessor.createPreparedStatement("IPduMapping_dbLoadTargetIPdu", 
                            accessor.createSelectRow(
                                "SYS_TargetIPduRef", 
                                "ID", 
                                null, 
                                "TargetIPduRef_IPduMapping_ID", 
                                dbLoadAttributesTargetIPdu.toArray( new String[dbLoadAttributesTargetIPdu.size()])));            
                    }
                    List<Pair<Long, ITargetIPduRef>> referencedIds = new ArrayList<Pair<Long, ITargetIPduRef>>();
                    TargetIPduRef.dbClassLoadTargetIPduRef(m_tresosDB, query, dbLoadAttributesTargetIPdu, recurse, referencedIds);
                    // now set the references
                    m_targetIPdu = null;
                    boolean isDbClassLoadIPduMapping = false;
                       for (Pair<Long, ITargetIPduRef> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IIPduMapping other = (IIPduMapping)cache.getEntity(dbGetType(), id);
                        if( other == null && !isDbClassLoadIPduMapping) {
                            // referring mapping not cached yet: load all mappings once
                            dbClassLoadIPduMapping(m_tresosDB, false);
                            isDbClassLoadIPduMapping = true;
                               other = (IIPduMapping)cache.getEntity(dbGetType(), id);
                        }
                        if( other instanceof IPduMapping) {
                            ((IPduMapping)other).m_targetIPdu = referencedId.getLast(); 
                        }
                    }                

                    // Set only after the pass completes without a TresosDBException.
                    cache.setLoaded(dbGetType(), 1);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Writes the target link only when both ends exist and this mapping is persistent.
     */
    protected void dbSaveTargetIPdu(int ref) throws TresosDBException {
        if( dbIsPersistent()) {
            if( m_targetIPdu != null) {
                dbSetTargetIPdu(m_targetIPdu, ref);
            }
        }
    }


    /**
     * Same unchecked-exception pattern as the child setters.
     */
    protected void setGateway_( IGateway gateway) {
        setGateway(gateway);
    }

    protected Gateway getGateway_( ) {

        dbLoadGateway(false);            
            return (Gateway)m_gateway;
    }

    /**
     * Unlike the child links, the parent link is changed from this side: after the identity
     * shortcut and checks, control goes straight to nonRecursiveSetGateway, which also updates the
     * gateways' lists.
     */
    @Override
    public void setGateway( IGateway gateway) throws TresosDBException {

        dbLoadGateway(false);

        if( m_gateway == gateway) {
            return;
        } else {
            checkSetGateway(gateway);
            nonRecursiveSetGateway(gateway);
        }
    
    }
    
    /**
     * Order matters. First this mapping leaves the old gateway's list. For null it then clears the
     * field, deletes itself from the database through dbUnsetGateway and clears its tresosDB. For
     * a gateway it joins the new list, adopts that gateway's tresosDB, which dbSetTresosDB passes
     * on to both children, and records the link. So setGateway(null) on a saved mapping ends with
     * its id reset to -1.
     */
    public void nonRecursiveSetGateway(IGateway gateway)
    throws TresosDBException {
  
        dbLoadGateway(false);

        if( m_gateway == gateway)
            return;
        
        IGateway old = m_gateway;

        // Only the implementation class Gateway offers list maintenance; other IGateway objects
        // are not told about the change.
        if( old instanceof Gateway) {
            ((Gateway)old)
                .nonRecursiveRemoveIPduMapping(this);
        }

        if(gateway == null) {
            m_gateway = null;
            dbUnsetGateway(old);
            dbSetTresosDB(null);
        }

        // In the null case this assigns null again and the block below is skipped.
        m_gateway = gateway;
        if(m_gateway != null) {
            if(m_gateway instanceof Gateway) {
                ((Gateway)m_gateway)
                    .nonRecursiveAddIPduMapping(this);
            }
            dbSetTresosDB(m_gateway.dbGetTresosDB());
            dbSetGateway(m_gateway);
        }
    }

    /**
     * Clearing needs no check. A mapping already in a tresosDB without a parent counts as a root
     * and cannot be given one; otherwise both ends must share a tresosDB whenever both have one.
     */
    private void checkSetGateway( IGateway gateway) throws TresosDBException {
        if(gateway == null) {
            return;
        }
        if( dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if( dbGetTresosDB() != null && gateway.dbGetTresosDB() != null && dbGetTresosDB() != gateway.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllGateway() throws TresosDBException {
        setGateway( null);
    }

    @Override
    public IGateway getGateway() throws TresosDBException {
        dbLoadGateway(false);
        return m_gateway;
    }

    @Override
    public boolean isGatewayValid() throws TresosDBException {
        // Goes through getGateway, so the gateway link is loaded first.
        return getGateway() != null;
    }
    @Override
    public boolean isGatewayOptional() { return true; }

    private void dbSetGateway(IGateway gateway) throws TresosDBException {
        dbSetGateway(gateway, DB_SAVE_BOTH);
    }
    
    private void dbSetGateway(IGateway gateway, int ref) throws TresosDBException {
    }

    /**
     * Dropping the parent removes this mapping from the database entirely, through dbDelete.
     */
    private void dbUnsetGateway(IGateway gateway) throws TresosDBException {
        dbDelete();
    }

    /**
     * Uses loaded-flag slot 2. The statement joins SYS_Gateway to SYS_IPduMapping over
     * IPduMapping_Gateway_ID, so each pair carries the mapping id and its gateway, applied to the
     * cached mappings as for the child links.
     */
    protected void dbLoadGateway(boolean recurse) {
        if( !dbIsPersistent())
            return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if( recurse || !cache.isLoaded(dbGetType(), 2)) {        
                // The same list names the selected gateway columns and is passed to
                // Gateway.dbClassLoadGateway along with the statement.
                List<String> dbLoadAttributesGateway = Arrays.asList(new String[] {"category", "shortName", "uuid"});
                PreparedStatement query = accessor.getPreparedStatement("IPduMapping_dbLoadGateway");
                try {
                    if( query == null) {
                        query = accessor.createPreparedStatement("IPduMapping_dbLoadGateway", 
                            accessor.createSelectIdsFromJoin(
                                "SYS_Gateway", 
                                "ID", 
                                null, 
                                "SYS_IPduMapping", 
                                "ID", 
                                "IPduMapping_Gateway_ID", 
                                dbLoadAttributesGateway.toArray( new String[dbLoadAttributesGateway.size()])));            
                    }
                    List<Pair<Long, IGateway>> referencedIds = new ArrayList<Pair<Long, IGateway>>();
                    Gateway.dbClassLoadGateway(m_tresosDB, query, dbLoadAttributesGateway, recurse, referencedIds);
                    // now set the references
                    m_gateway = null;
                    boolean isDbClassLoadIPduMapping = false;
                       for (Pair<Long, IGateway> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IIPduMapping other = (IIPduMapping)cache.getEntity(dbGetType(), id);
                        if( other == null && !isDbClassLoadIPduMapping) {
                            // referring mapping not cached yet: load all mappings once
                            dbClassLoadIPduMapping(m_tresosDB, false);
                            isDbClassLoadIPduMapping = true;
                               other = (IIPduMapping)cache.getEntity(dbGetType(), id);
                        }
                        if( other instanceof IPduMapping) {
                            ((IPduMapping)other).m_gateway = referencedId.getLast(); 
                        }
                    }                

                    // Set only when the pass completes without a TresosDBException.
                    cache.setLoaded(dbGetType(), 2);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveGateway(int ref) throws TresosDBException {
        if( dbIsPersistent()) {
            if( m_gateway != null) {
                dbSetGateway(m_gateway, ref);
            }
        }
    }

    /**
     * Lists the three types that may contain a mapping; Arrays.asList returns a fixed-size list.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(
            new Class[] {
                IARPackage.class,
                IAUTOSAR.class,
                IGateway.class,
                });
    }
    
    /**
     * The parent is derived only from the gateway link, loaded on demand; a mapping without a
     * gateway reports no parent, which dbSave and checkSetGateway rely on.
     */
    @Override
    public IClassEntity modelGetParent() {
            IClassEntity parent = (IClassEntity)getGateway();
            if( parent != null)
                return parent;
        return null;
    }

    /**
     * Loads the gateway link through modelGetParent.
     */
    public boolean modelHasParent() {
        return (modelGetParent() != null);
    }

    @Override
    public IClassEntity newInstance() {
        // Returns a fresh unbound instance with no tresosDB and no id.
        return new IPduMapping();
    }

        /**
         * Compares by identity against the current children, loading them as needed; any other
         * entity gives null.
         */
        @Override
    public String modelGetName( IClassEntity entity) {
        if( entity instanceof ISourceIPduRef
        && getSourceIPdu() == entity)
            return "sourceIPdu";
        if( entity instanceof ITargetIPduRef
        && getTargetIPdu() == entity)
            return "targetIPdu";
        return null;
    }

    
    /**
     * Children are accepted under the two names handled by modelAddChild.
     */
    public boolean modelAcceptsChilds() { return true; }

    /**
     * Built on first use and shared by all instances; the wrapper is unmodifiable, so callers
     * cannot change it.
     */
    private static List<String> s_modelChildNames = null;
    
    @Override
    public List<String> modelGetChildNames() {
        if( s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(
                    "sourceIPdu",
                    "targetIPdu"
            );        
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
    
    /**
     * Source comes before target and absent ones are skipped, so the list holds zero, one or two
     * elements.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        {
            IClassEntity sourceIPdu = (IClassEntity)getSourceIPdu();
            if( sourceIPdu != null)
                results.add(sourceIPdu);
        }
        {
            IClassEntity targetIPdu = (IClassEntity)getTargetIPdu();
            if( targetIPdu != null)
                results.add(targetIPdu);
        }
        return results;
    }
    
    /**
     * A switch on a null String throws NullPointerException; an unknown name throws
     * TresosDBException with CODE_INVALID_TYPE. The other name switches below behave the same way.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch( name) {
            case "sourceIPdu": {
                    IClassEntity sourceIPdu = (IClassEntity)getSourceIPdu();
                    if( sourceIPdu != null)
                        results.add(sourceIPdu);
                }
                break;
            case "targetIPdu": {
                    IClassEntity targetIPdu = (IClassEntity)getTargetIPdu();
                    if( targetIPdu != null)
                        results.add(targetIPdu);
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
        return results;
    }

    /**
     * The type is checked before the setter runs, so a child of the wrong type gives
     * CODE_INVALID_TYPE rather than a ClassCastException.
     */
    @Override
    public void modelAddChild( String name, IClassEntity child) {
        switch( name) {
            case "sourceIPdu":
                if( !(child instanceof ISourceIPduRef))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                        "child is not derived from " + ISourceIPduRef.class.getSimpleName());
                setSourceIPdu( (ISourceIPduRef)child);
                break;
            case "targetIPdu":
                if( !(child instanceof ITargetIPduRef))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                        "child is not derived from " + ITargetIPduRef.class.getSimpleName());
                setTargetIPdu( (ITargetIPduRef)child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }

    /**
     * Only the child's type is checked; the slot is cleared whatever instance of that type is
     * passed.
     */
    @Override
    public void modelRemoveChild( String name, IClassEntity child) {
        switch( name) {
            case "sourceIPdu":
                if( !(child instanceof ISourceIPduRef))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                        "child is not derived from " + ISourceIPduRef.class.getSimpleName());
                setSourceIPdu( null);
                break;
            case "targetIPdu":
                if( !(child instanceof ITargetIPduRef))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                        "child is not derived from " + ITargetIPduRef.class.getSimpleName());
                setTargetIPdu( null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }

    /**
     * Each child name holds at most one entity.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch( name) {
            case "sourceIPdu":
                return true;
            case "targetIPdu":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }

    /**
     * Neither child can be split.
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch( name) {
            case "sourceIPdu":
                return false;
            case "targetIPdu":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }

    /**
     * Neither child is ordered, which is why modelSortOrderedChilds throws for both names.
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch( name) {
            case "sourceIPdu":
                return false;
            case "targetIPdu":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }

    /**
     * Throws for every name: known children are unordered and other names are unknown.
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch( name) {
            case "sourceIPdu":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Containment reference " + name + " is not ordered");
            case "targetIPdu":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }

    /**
     * Returns the interface type a child must implement for modelAddChild to accept it.
     */
    public Class<?> modelGetChildType(String name) {
        switch( name) {
            case "sourceIPdu":
                return ISourceIPduRef.class;
            case "targetIPdu":
                return ITargetIPduRef.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }
    
    /**
     * The mapping has no association references: the name list is empty, the reference list is a
     * new empty list, and every name-based reference method below throws.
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
        // Every name is rejected, since no references exist.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown reference type " + name);
        }
    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch( name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch( name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch( name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch( name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name) {
        switch( name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown association " + name);
        }
    }

    /**
     * The mapping has no model attributes: the name list is empty, the attribute list is a new
     * empty list, and every name-based attribute method below throws.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        return Collections.emptyList();
    }

    @Override
    public List<Object> modelGetAttribute(String name) { 
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            name + " is not an attribute");
    }

    public List<Object> modelGetAttributes() {
        return new LinkedList<Object>();
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch( name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch( name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch( name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch( name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                "Unknown attribute " + name);
        }
    }
    
    /**
     * Verifies this mapping with an AbstractVerifier and, when recursive, each present child; the
     * getters may load the links first. A null verifier or one of another class only adds a status
     * entry, and only when status is non-null, so nothing is verified in those cases.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if( verifier instanceof AbstractVerifier) {
            
            ((AbstractVerifier)verifier).verifyIPduMapping(this, status);

            if( recursive) {
                if( getSourceIPdu() != null)
                    getSourceIPdu().verify(verifier, true, status);
                if( getTargetIPdu() != null)
                    getTargetIPdu().verify(verifier, true, status);
            }
            
        } else if( verifier == null) {
            if( status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping"));
            }
        } else {
            if( status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), 
                    "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions come from the registry, keyed by the factory's model type
        // and the fixed entity name "IPduMapping".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IPduMapping");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Looks up one definition by name under the same model type and entity name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "IPduMapping", attributeName);
    }
    
}
