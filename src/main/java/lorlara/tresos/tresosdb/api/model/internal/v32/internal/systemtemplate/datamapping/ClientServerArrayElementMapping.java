/*
 * Stores and navigates one client/server array element mapping: a row in
 * SYS_ClientServerArrayElementMapping with an owning array type mapping, two contained children (a
 * composite type mapping and an indexed array element) and one referenced system signal. The
 * static dbClassLoad methods run a query under the accessor's lock and map each row to a single
 * cached instance per id, loading references when asked. Each relation loads lazily and for every
 * instance of the class at once, and a per-class loaded flag in the entity cache (slots 0 to 3)
 * lets later getters skip the query. Setters check database and parent rules, keep both sides of a
 * link in step, and write foreign keys only while this entity is stored. dbSave inserts the row,
 * then the contained children, then the associations, inside a transaction it opens only when none
 * is active; the generic model* methods expose the same relations by name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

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
 * Database identity comes from the inherited m_tresosDB and m_dbId; a negative id means the entity
 * has not been stored yet, as the checks in dbLoad, dbSave and dbDelete show.
 */
public class ClientServerArrayElementMapping
  extends AbstractARObject
  implements IPersistentEntity, IClientServerArrayElementMapping, IConstants, IModelElementNames
{
  /**
   * Creates an entity with no database handle; it gets one only through dbSave or by being
   * attached to an owning array type mapping.
   */
  public ClientServerArrayElementMapping()
  {
  }
  
  @Override
  public Class<? extends IEntity> getClassType()
  {
    // The interface is the model-facing type, while dbGetType returns the concrete class that keys
    // the entity cache and its per-class loaded flags.
    return IClientServerArrayElementMapping.class;
  }
  
  @Override
  public Class<?> dbGetType()
  {
    return ClientServerArrayElementMapping.class;
  }
  
  /**
   * Binds the instance to a stored row and loads it at once; dbLoad throws if the id is negative
   * or tresosDB is null.
   */
  @Deprecated
  public ClientServerArrayElementMapping(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Same as the other loading constructor, but hands the current result row and the requested
   * attribute names on to dbLoad.
   */
  @Deprecated
  public ClientServerArrayElementMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if (m_tresosDB == tresosDB) { return; }
    super.dbSetTresosDB(tresosDB);
    
    // Only the contained children follow the move to the new handle; the signal is a plain
    // reference and keeps its own handle.
    if (m_complexTypeMapping != null) ((AbstractARObject)m_complexTypeMapping).dbSetTresosDB(tresosDB);
    if (m_indexedArrayElement != null) ((AbstractARObject)m_indexedArrayElement).dbSetTresosDB(tresosDB);
  }
  
  /**
   * Loads every stored element mapping, returned in row order.
   */
  public static LinkedHashSet<IClientServerArrayElementMapping> dbClassLoadClientServerArrayElementMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Prepared statements are cached in the accessor under a fixed name and built only on first
    // use; the same pattern recurs throughout this class.
    PreparedStatement selectIds = accessor.getPreparedStatement("ClientServerArrayElementMapping_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("ClientServerArrayElementMapping_selectIds", accessor.createSelectIds("SYS_ClientServerArrayElementMapping", "ID", null, null));
    }
    return dbClassLoadClientServerArrayElementMapping(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Loads one element mapping by id; errors are queued on tresosDB instead of thrown, and the
   * result is null when the id cannot be bound or no row matches.
   */
  public static IClientServerArrayElementMapping dbClassLoadClientServerArrayElementMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("ClientServerArrayElementMapping_selectClassById", accessor.createSelectRowById("SYS_ClientServerArrayElementMapping", "ID", null, null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IClientServerArrayElementMapping> loadedClasses = dbClassLoadClientServerArrayElementMapping(tresosDB, selectClassById, null, recurse);
    // Takes the first loaded entity; an empty set, as for an unknown id, gives null.
    return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Convenience form that does not collect referring ids.
   */
  public static LinkedHashSet<IClientServerArrayElementMapping> dbClassLoadClientServerArrayElementMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadClientServerArrayElementMapping(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Runs the statement, turns each row into a cached entity and returns them in row order. When
   * referingIds is given, the last column of each row is read as the id of the entity that refers
   * to the loaded one and is paired with it; the relation loaders use these pairs to attach
   * results to their owners. Errors are queued on tresosDB, and an empty or partial set is
   * returned.
   */
  public static LinkedHashSet<IClientServerArrayElementMapping> dbClassLoadClientServerArrayElementMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IClientServerArrayElementMapping>> referingIds)
  {
    LinkedHashSet<IClientServerArrayElementMapping> classes = new LinkedHashSet<IClientServerArrayElementMapping>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The query and the row iteration hold the accessor lock, which every database step in this
      // class also takes.
      synchronized (accessor) {
        ResultSet result = null;
        
        try
        {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // A failed query gives an empty set, not an exception.
          return classes;
        }
        
        if (result == null) {
          return classes;
        }
        // The column count is read only when referring ids are wanted, and -1 marks it as unused.
        // Example: a row with 4 columns makes getLong(4) read the referring id.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        
        while (result.next()) {
          IClientServerArrayElementMapping o = dbClassLoadCreateClassClientServerArrayElementMapping(tresosDB, result, attributes);
          // Rows whose entity could not be built, after an SQL error that has already been queued,
          // are skipped.
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      
      // References are loaded after the lock block has ended, one entity at a time.
      if (recurse) {
        for (IClientServerArrayElementMapping o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  

  /**
   * Reads the id from the first column and returns the cached instance for it when one exists, so
   * each stored id maps to a single object; otherwise it builds and caches a new one.
   */
  private static IClientServerArrayElementMapping dbClassLoadCreateClassClientServerArrayElementMapping(TresosDB tresosDB, ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IClientServerArrayElementMapping o = (IClientServerArrayElementMapping)accessor.getPersistentEntityCache().getEntity(ClientServerArrayElementMapping.class, id);
      if (o == null) {
        // Without an attribute list the plain loading constructor is used; with one, the current
        // row is passed along as well.
        if (attributes == null) {
          o = new ClientServerArrayElementMapping(tresosDB, id);
        } else {
          o = new ClientServerArrayElementMapping(tresosDB, id, result, attributes);
        }
        // Registering the new object here lets later rows or lookups with the same id reuse it.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  @Override
  public boolean dbLoad()
    throws TresosDBException
  {
    // Loads without a row, which here only runs the precondition checks and drops cached custom
    // attributes.
    return dbLoad(null, null);
  }
  
  /**
   * This entity has no attribute columns of its own, so loading only validates the identity and
   * clears the cached custom attributes; the row and attributes arguments are not read.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if (m_dbId < 0L) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      m_customAttributes = null;
    }
    return true;
  }
  
  /**
   * Loads all four relations without forcing a reload; each loader fills the field for every
   * instance of the class, so for later entities these calls stop at the loaded-flag check.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadComplexTypeMapping(false);
    dbLoadSignal(false);
    dbLoadIndexedArrayElement(false);
    dbLoadClientServerArrayTypeMapping(false);
  }
  
  @Override
  public void dbSave() throws TresosDBException
  {
    // An entity with no handle or no id is skipped without error.
    if ((m_tresosDB == null) || (m_dbId < 0L)) { return;
    }
    // A null handle means the current database is kept.
    dbSave(null, DB_SAVE_BOTH);
  }
  
  @Override
  public void dbSave(TresosDB tresosDB)
    throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * Saves in two passes chosen by the refs bits. The entity pass inserts the row and the contained
   * children; the association pass writes the links. Passing only DB_SAVE_ASSOCIATIONS requires
   * the row to exist already.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // When m_dbLoop is set the call does nothing at all.
    if (m_dbLoop) { return;
    }
    // An entity that already has an id in one database cannot be saved into another one.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0L)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must contain at least one of the bits in DB_SAVE_BOTH.
    if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // Saving a stored entity into a given database does nothing unless only associations are asked
    // for. Example: dbSave(db, DB_SAVE_BOTH) on a stored entity returns here, while dbSave(db,
    // DB_SAVE_ASSOCIATIONS) goes on.
    if ((tresosDB != null) && (m_dbId >= 0L) && (refs != DB_SAVE_ASSOCIATIONS)) return;
    // From here on tresosDB is the target, and m_tresosDB is switched to it when one was passed.
    if (tresosDB == null) tresosDB = m_tresosDB; else
      m_tresosDB = tresosDB;
    // The model parent must belong to the same database handle, or the save is refused.
    IEntity parentEntity = (IEntity)modelGetParent();
    if ((parentEntity != null) && 
      (parentEntity.dbGetTresosDB() != tresosDB)) { throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only if the caller has none, so nested saves join the outer
    // transaction and only the call that opened it commits.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) accessor.beginTransaction();
      // Association-only pass, which rewrites the links of an existing row.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0L) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveComplexTypeMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveSignal(DB_SAVE_ASSOCIATIONS);
        dbSaveIndexedArrayElement(DB_SAVE_ASSOCIATIONS);
        dbSaveClientServerArrayTypeMapping(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0L) {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ClientServerArrayElementMapping_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            // No attribute columns are given, so the insert creates a row that holds no attribute
            // values.
            insertSingleAttributes = accessor.createPreparedStatement("ClientServerArrayElementMapping_insertSingleAttributes", accessor.createInsertRow("SYS_ClientServerArrayElementMapping", null, new String[0]));
          }
          // Anything other than exactly one inserted row counts as a failure; returning leaves the
          // transaction open, so the finally block rolls it back if this call began it.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The id assigned by the database now makes m_dbId non-negative, which the persistence
          // checks in the helpers below rely on.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        
        dbSaveCustomAttributes();
        // Caching before the children are saved lets lookups by this id, such as those in the
        // relation loaders, find this object.
        accessor.getPersistentEntityCache().addEntity(this);
        // Contained children are saved here and linked by updating their own rows; the signal
        // waits for the association pass, where dbSetSignal throws unless the signal is already
        // stored.
        dbSaveComplexTypeMapping(DB_SAVE_ENTITY);
        dbSaveIndexedArrayElement(DB_SAVE_ENTITY);
        // With DB_SAVE_BOTH, both passes run in the same call.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveComplexTypeMapping(DB_SAVE_ASSOCIATIONS);
          dbSaveSignal(DB_SAVE_ASSOCIATIONS);
          dbSaveIndexedArrayElement(DB_SAVE_ASSOCIATIONS);
          dbSaveClientServerArrayTypeMapping(DB_SAVE_ASSOCIATIONS);
        }
      }
      // Commits only a transaction this call began.
      if (!hasTransaction) accessor.commitTransaction();
    } finally {
      // If the commit was not reached, through an exception or an early return, a transaction
      // begun here is still open and is rolled back.
      if ((!hasTransaction) && (accessor.hasTransaction())) { accessor.rollbackTransaction();
      
      }
    }
  }
  
  @Override
  public void dbDelete() throws TresosDBException
  {
    // Deleting an entity that is not stored does nothing.
    if (!dbIsPersistent()) return;
    // The links to the children, the signal and the owner are cleared before the row is removed.
    unsetAllComplexTypeMapping();
    unsetAllIndexedArrayElement();
    unsetAllSignal();
    unsetAllClientServerArrayTypeMapping();
    // Clearing the owner goes through dbUnsetClientServerArrayTypeMapping, which calls dbDelete
    // again; that nested call removes the row and resets the id, so this check ends the outer
    // call. Without an owner, the outer call deletes the row itself.
    if (!dbIsPersistent()) return;
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction) accessor.beginTransaction();
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ClientServerArrayElementMapping_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("ClientServerArrayElementMapping_removeSingleAttributes", accessor.deleteRowById("SYS_ClientServerArrayElementMapping", "ID"));
        }
        // The row is deleted by id; a TresosDBException is queued and the commit below still runs.
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if ((!hasTransaction) && (accessor.hasTransaction())) { accessor.rollbackTransaction();
      }
    }
    // Even after a queued failure, the entity is removed from the cache, its handle is cleared and
    // its id is reset to -1.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1L;
  }
  
  @Override
  public ITresosDBFactory dbGetFactory() {
    // Returns the shared factory instance, whose model type keys the custom attribute lookups
    // below.
    return TresosDBFactory.getInstance();
  }
  

  /**
   * Contained composite type mapping, null when absent; the getters run the class-wide lazy load
   * before reading it.
   */
  private IClientServerCompositeTypeMapping m_complexTypeMapping = null;
  
  /**
   * The underscore variants are protected wrappers; this one forwards to the public setter.
   */
  protected void setComplexTypeMapping_(IClientServerCompositeTypeMapping complexTypeMapping)
  {
    setComplexTypeMapping(complexTypeMapping);
  }
  
  /**
   * Returns the field after the lazy load, cast to AbstractClientServerCompositeTypeMapping, so
   * any other implementation would raise ClassCastException.
   */
  protected AbstractClientServerCompositeTypeMapping getComplexTypeMapping_()
  {
    dbLoadComplexTypeMapping(false);
    return (AbstractClientServerCompositeTypeMapping)m_complexTypeMapping;
  }
  
  /**
   * Links are two-sided: this setter validates the new value, then lets the composite mapping
   * update its back-reference through its non-recursive setter. In this class m_complexTypeMapping
   * is written only by nonRecursiveSetComplexTypeMapping and the loader, so the field here changes
   * only if the other side calls back.
   */
  @Override
  public void setComplexTypeMapping(IClientServerCompositeTypeMapping complexTypeMapping)
    throws TresosDBException
  {
    dbLoadComplexTypeMapping(false);
    // Setting the current value again returns before any check runs.
    if (m_complexTypeMapping == complexTypeMapping) return;
    checkSetComplexTypeMapping(complexTypeMapping);
    // Clearing goes through the current child and detaches it from this mapping; setting goes
    // through the new child and points it at this mapping.
    if (complexTypeMapping == null) {
      ((AbstractClientServerCompositeTypeMapping)m_complexTypeMapping).nonRecursiveSetClientServerArrayElementMapping(null);
    } else {
      ((AbstractClientServerCompositeTypeMapping)complexTypeMapping).nonRecursiveSetClientServerArrayElementMapping(this);
    }
  }
  
  /**
   * Updates only this side of the link and, for a non-null value, writes the link to the database
   * without notifying the child; clearing changes only the field.
   */
  public void nonRecursiveSetComplexTypeMapping(IClientServerCompositeTypeMapping complexTypeMapping) throws TresosDBException {
    dbLoadComplexTypeMapping(false);
    if (m_complexTypeMapping == complexTypeMapping) return;
    m_complexTypeMapping = complexTypeMapping;
    if (m_complexTypeMapping != null) dbSetComplexTypeMapping(m_complexTypeMapping);
  }
  
  /**
   * Rejects a child that already has a database but no parent, which is a root entity, and a child
   * from a different database; entities without a database pass both checks.
   */
  private void checkSetComplexTypeMapping(IClientServerCompositeTypeMapping complexTypeMapping) throws TresosDBException
  {
    if (complexTypeMapping == null) return;
    IClassEntity parent = ((IClassEntity)complexTypeMapping).modelGetParent();
    if ((complexTypeMapping.dbGetTresosDB() != null) && (parent == null)) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    if ((dbGetTresosDB() != null) && (complexTypeMapping.dbGetTresosDB() != null) && (dbGetTresosDB() != complexTypeMapping.dbGetTresosDB())) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
  
  /**
   * Used by dbDelete to drop the contained composite mapping.
   */
  protected void unsetAllComplexTypeMapping() throws TresosDBException
  {
    setComplexTypeMapping(null);
  }
  
  @Override
  public IClientServerCompositeTypeMapping getComplexTypeMapping() throws TresosDBException
  {
    dbLoadComplexTypeMapping(false);
    return m_complexTypeMapping;
  }
  
  /**
   * True when a composite mapping is attached; the role is optional, so false is an allowed state.
   */
  @Override
  public boolean isComplexTypeMappingValid() throws TresosDBException {
    dbLoadComplexTypeMapping(false);
    return m_complexTypeMapping != null;
  }
  
  /**
   * Optional role, unlike indexedArrayElement and the owning array type mapping.
   */
  @Override
  public boolean isComplexTypeMappingOptional()
  {
    return true;
  }
  
  /**
   * Writes the link with both save passes requested.
   */
  private void dbSetComplexTypeMapping(IClientServerCompositeTypeMapping complexTypeMapping) throws TresosDBException {
    dbSetComplexTypeMapping(complexTypeMapping, DB_SAVE_BOTH);
  }
  
  /**
   * The foreign key sits on the composite mapping's row, so this updates
   * SYS_ClientServerCompositeTypeMapping: parameter 1 takes this entity's id as the new value, and
   * parameter 2 takes the child's id as the row key. A child not yet stored is saved first so that
   * it has an id; a stored child is saved again only for the association pass. Failures are
   * queued, not thrown, and nothing happens while this entity is not stored.
   */
  private void dbSetComplexTypeMapping(IClientServerCompositeTypeMapping complexTypeMapping, int ref) throws TresosDBException {
    if (!dbIsPersistent()) { return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      if (!complexTypeMapping.dbIsPersistent()) {
        ((IPersistentEntity)complexTypeMapping).dbSave(m_tresosDB, ref);
      } else {
        if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)complexTypeMapping).dbSave(m_tresosDB, ref);
        }
      }
      long otherId = complexTypeMapping.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayElementMapping_dbSetComplexTypeMapping");
      try {
        if (query == null) query = accessor.createPreparedStatement("ClientServerArrayElementMapping_dbSetComplexTypeMapping", accessor.createUpdateRow("SYS_ClientServerCompositeTypeMapping", "ID", null, new String[] { "ClientServerCompositeTypeMapping_ClientServerArrayElementMapping_ID" }));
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
  
  /**
   * Loads the composite mapping link for every element mapping in one query, then marks relation
   * slot 0 as loaded for the whole class. Without recurse, a set flag returns at once; recurse
   * forces a fresh load and also loads the children's references.
   */
  protected void dbLoadComplexTypeMapping(boolean recurse)
  {
    if (!dbIsPersistent()) { return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      // The loaded flag is kept per class, not per instance.
      if ((!recurse) && (cache.isLoaded(dbGetType(), 0)))
        return;
      // No extra attribute columns are selected for the composite mappings.
      List<String> dbLoadAttributesComplexTypeMapping = Arrays.asList(new String[0]);
      PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayElementMapping_dbLoadComplexTypeMapping");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("ClientServerArrayElementMapping_dbLoadComplexTypeMapping", accessor.createSelectRow("SYS_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Type", "ClientServerCompositeTypeMapping_ClientServerArrayElementMapping_ID", dbLoadAttributesComplexTypeMapping.toArray(new String[dbLoadAttributesComplexTypeMapping.size()])));
        }
        List<Pair<Long, IClientServerCompositeTypeMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerCompositeTypeMapping>>();
        // Loads every composite mapping that has a referring element id and collects pairs of
        // referring element id and loaded mapping.
        AbstractClientServerCompositeTypeMapping.dbClassLoadAbstractClientServerCompositeTypeMapping(m_tresosDB, query, dbLoadAttributesComplexTypeMapping, recurse, referencedIds);
        // Cleared first, so this instance ends up null when no composite mapping refers to it.
        m_complexTypeMapping = null;
        boolean isDbClassLoadClientServerArrayElementMapping = false;
        for (Pair<Long, IClientServerCompositeTypeMapping> referencedId : referencedIds) {
          long id = ((Long)referencedId.getFirst()).longValue();
          IClientServerArrayElementMapping other = (IClientServerArrayElementMapping)cache.getEntity(dbGetType(), id);
          // An owner missing from the cache triggers a single full load of element mappings per
          // call, guarded by the flag; owners still missing after that are skipped. Example: three
          // pairs with uncached owners cause one full load, followed by plain cache lookups.
          if ((other == null) && (!isDbClassLoadClientServerArrayElementMapping)) {
            dbClassLoadClientServerArrayElementMapping(m_tresosDB, false);
            isDbClassLoadClientServerArrayElementMapping = true;
            other = (IClientServerArrayElementMapping)cache.getEntity(dbGetType(), id);
          }
          // The field is set on whichever owner the id resolves to, which may be this instance or
          // any other.
          if ((other instanceof ClientServerArrayElementMapping))
          {
            ((ClientServerArrayElementMapping)other).m_complexTypeMapping = ((IClientServerCompositeTypeMapping)referencedId.getLast());
          }
        }
        
        // Reached only when no load error occurs, so a failed load is tried again on the next
        // access.
        cache.setLoaded(dbGetType(), 0);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
  
  /**
   * Save-pass helper; there is nothing to write when no child is attached.
   */
  protected void dbSaveComplexTypeMapping(int ref) throws TresosDBException {
    if ((!dbIsPersistent()) || (m_complexTypeMapping == null)) { return;
    }
    dbSetComplexTypeMapping(m_complexTypeMapping, ref);
  }
  
  /**
   * Referenced system signal, stored as a foreign key in this entity's own row, unlike the
   * contained children.
   */
  private ISystemSignal m_signal = null;
  
  protected void setSignal_(ISystemSignal signal)
  {
    setSignal(signal);
  }
  
  /**
   * Same as getSignal, but cast to the concrete SystemSignal.
   */
  protected SystemSignal getSignal_()
  {
    dbLoadSignal(false);
    checkSignal();
    return (SystemSignal)m_signal;
  }
  
  /**
   * This reference is one-sided: the old value's column is nulled first, then the new id is
   * written, and the signal itself is not told. Example: switching from A to B runs
   * dbUnsetSignal(A), which writes NULL and clears m_dbIsSetSignal, so dbSetSignal(B) then writes
   * B's id.
   */
  @Override
  public void setSignal(ISystemSignal signal)
    throws TresosDBException
  {
    dbLoadSignal(false);
    if (m_signal == signal) return;
    checkSetSignal(signal);
    if (m_signal != null) dbUnsetSignal(m_signal);
    m_signal = signal;
    if (m_signal != null) dbSetSignal(m_signal);
  }
  
  /**
   * Only a signal from a different database is rejected; a signal without a database is accepted.
   */
  private void checkSetSignal(ISystemSignal signal) throws TresosDBException
  {
    if (signal == null) return;
    if ((dbGetTresosDB() != null) && (signal.dbGetTresosDB() != null) && (dbGetTresosDB() != signal.dbGetTresosDB())) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
  
  /**
   * Used by dbDelete to drop the signal reference.
   */
  protected void unsetAllSignal() throws TresosDBException
  {
    setSignal(null);
  }
  
  /**
   * Loads lazily and drops a signal that is no longer stored before returning it.
   */
  @Override
  public ISystemSignal getSignal()
    throws TresosDBException
  {
    dbLoadSignal(false);
    checkSignal();
    return m_signal;
  }
  
  @Override
  public boolean isSignalValid() throws TresosDBException
  {
    dbLoadSignal(false);
    checkSignal();
    return m_signal != null;
  }
  
  @Override
  public boolean isSignalOptional()
  {
    return true;
  }
  
  /**
   * If this entity is stored but its signal is not, the reference is cleared through
   * setSignal(null), which also nulls the column; an entity that is not stored keeps whatever
   * signal it holds.
   */
  private void checkSignal() throws TresosDBException
  {
    if ((!dbIsPersistent()) || (m_signal == null) || (m_signal.dbIsPersistent())) { return;
    }
    setSignal(null);
  }
  
  private void dbSetSignal(ISystemSignal signal) throws TresosDBException
  {
    dbSetSignal(signal, DB_SAVE_BOTH);
  }
  
  /**
   * True while the signal column of this row is known to hold the current signal's id. dbSetSignal
   * and the loader set it and dbUnsetSignal clears it, so repeated saves can skip the update.
   */
  private boolean m_dbIsSetSignal = false;
  
  /**
   * Writes the signal id into this row, with the signal id as parameter 1 and this row's id as
   * parameter 2; a signal that is not stored raises a TresosDBException instead of being saved.
   */
  private void dbSetSignal(ISystemSignal signal, int ref)
    throws TresosDBException
  {
    if (!dbIsPersistent()) { return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      if (!signal.dbIsPersistent()) {
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerArrayElementMapping", "signal", getNearestIdentifiableAsPath(), "ISystemSignal"));
      }
      // Skips the write when the column already holds the id; the flag is set only after a
      // successful update.
      if (!m_dbIsSetSignal) {
        long otherId = signal.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayElementMapping_dbSetSignal");
        try {
          if (query == null) query = accessor.createPreparedStatement("ClientServerArrayElementMapping_dbSetSignal", accessor.createUpdateRow("SYS_ClientServerArrayElementMapping", "ID", null, new String[] { "ClientServerArrayElementMapping_Signal_ID" }));
          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
          m_dbIsSetSignal = true;
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  
  /**
   * Nulls the signal column of this row when a value was written before; the flag is reset in
   * every case, including for an entity that is not stored and after a failed update.
   */
  private void dbUnsetSignal(ISystemSignal signal) {
    if ((dbIsPersistent()) && 
      (m_dbIsSetSignal)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // Shares the prepared statement of dbSetSignal but binds SQL NULL instead of an id.
        PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayElementMapping_dbSetSignal");
        try {
          if (query == null) query = accessor.createPreparedStatement("ClientServerArrayElementMapping_dbSetSignal", accessor.createUpdateRow("SYS_ClientServerArrayElementMapping", "ID", null, new String[] { "ClientServerArrayElementMapping_Signal_ID" }));
          query.setNull(1, 4);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetSignal = false;
  }
  
  /**
   * Joins signals to element mappings through this table's signal column and loads each element
   * mapping's signal, with shortName, category, uuid and length, in one query; slot 1 of the
   * class's loaded flags records completion.
   */
  protected void dbLoadSignal(boolean recurse) {
    if (!dbIsPersistent()) { return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      if ((!recurse) && (cache.isLoaded(dbGetType(), 1)))
        return;
      List<String> dbLoadAttributesSignal = Arrays.asList(new String[] { "shortName", "category", "uuid", "length" });
      PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayElementMapping_dbLoadSignal");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("ClientServerArrayElementMapping_dbLoadSignal", accessor.createSelectIdsFromJoin("SYS_AbstractSignal", "ID", "AbstractSignal_Type", "SYS_ClientServerArrayElementMapping", "ID", "ClientServerArrayElementMapping_Signal_ID", dbLoadAttributesSignal.toArray(new String[dbLoadAttributesSignal.size()])));
        }
        
        List<Pair<Long, ISystemSignal>> referencedIds = new ArrayList<Pair<Long, ISystemSignal>>();
        SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query, dbLoadAttributesSignal, recurse, referencedIds);
        m_signal = null;
        boolean isDbClassLoadClientServerArrayElementMapping = false;
        for (Pair<Long, ISystemSignal> referencedId : referencedIds) {
          long id = ((Long)referencedId.getFirst()).longValue();
          IClientServerArrayElementMapping other = (IClientServerArrayElementMapping)cache.getEntity(dbGetType(), id);
          if ((other == null) && (!isDbClassLoadClientServerArrayElementMapping)) {
            dbClassLoadClientServerArrayElementMapping(m_tresosDB, false);
            isDbClassLoadClientServerArrayElementMapping = true;
            other = (IClientServerArrayElementMapping)cache.getEntity(dbGetType(), id);
          }
          // The owner also records that its column already holds this signal, so a later save does
          // not write it again.
          if ((other instanceof ClientServerArrayElementMapping))
          {
            ((ClientServerArrayElementMapping)other).m_signal = ((ISystemSignal)referencedId.getLast());
            ((ClientServerArrayElementMapping)other).m_dbIsSetSignal = true;
          }
        }
        
        cache.setLoaded(dbGetType(), 1);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }
  
  /**
   * Writes the signal link during a save; with no signal nothing happens, and a signal that is not
   * stored makes dbSetSignal throw.
   */
  protected void dbSaveSignal(int ref) throws TresosDBException {
    if ((!dbIsPersistent()) || (m_signal == null)) { return;
    }
    dbSetSignal(m_signal, ref);
  }
  
  /**
   * Contained indexed array element; a required role, since isIndexedArrayElementOptional returns
   * false, though the setters still allow clearing it.
   */
  private IIndexedArrayElement m_indexedArrayElement = null;
  
  protected void setIndexedArrayElement_(IIndexedArrayElement indexedArrayElement)
  {
    setIndexedArrayElement(indexedArrayElement);
  }
  
  /**
   * Returns the field after the lazy load, cast to the concrete IndexedArrayElement.
   */
  protected IndexedArrayElement getIndexedArrayElement_()
  {
    dbLoadIndexedArrayElement(false);
    return (IndexedArrayElement)m_indexedArrayElement;
  }
  
  /**
   * Same two-sided scheme as setComplexTypeMapping: the element's non-recursive setter updates its
   * back-reference, and the field here changes only if that call reaches
   * nonRecursiveSetIndexedArrayElement.
   */
  @Override
  public void setIndexedArrayElement(IIndexedArrayElement indexedArrayElement)
    throws TresosDBException
  {
    dbLoadIndexedArrayElement(false);
    if (m_indexedArrayElement == indexedArrayElement) return;
    checkSetIndexedArrayElement(indexedArrayElement);
    if (indexedArrayElement == null) {
      ((IndexedArrayElement)m_indexedArrayElement).nonRecursiveSetClientServerArrayElementMapping(null);
    } else {
      ((IndexedArrayElement)indexedArrayElement).nonRecursiveSetClientServerArrayElementMapping(this);
    }
  }
  
  /**
   * Updates only this side and writes the link for a non-null value; clearing changes just the
   * field.
   */
  public void nonRecursiveSetIndexedArrayElement(IIndexedArrayElement indexedArrayElement) throws TresosDBException {
    dbLoadIndexedArrayElement(false);
    if (m_indexedArrayElement == indexedArrayElement) return;
    m_indexedArrayElement = indexedArrayElement;
    if (m_indexedArrayElement != null) dbSetIndexedArrayElement(m_indexedArrayElement);
  }
  
  /**
   * Same rules as for the composite mapping: no stored root entity and no entity from another
   * database.
   */
  private void checkSetIndexedArrayElement(IIndexedArrayElement indexedArrayElement) throws TresosDBException
  {
    if (indexedArrayElement == null) return;
    IClassEntity parent = ((IClassEntity)indexedArrayElement).modelGetParent();
    if ((indexedArrayElement.dbGetTresosDB() != null) && (parent == null)) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    if ((dbGetTresosDB() != null) && (indexedArrayElement.dbGetTresosDB() != null) && (dbGetTresosDB() != indexedArrayElement.dbGetTresosDB())) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
  
  protected void unsetAllIndexedArrayElement() throws TresosDBException
  {
    setIndexedArrayElement(null);
  }
  
  @Override
  public IIndexedArrayElement getIndexedArrayElement() throws TresosDBException
  {
    dbLoadIndexedArrayElement(false);
    return m_indexedArrayElement;
  }
  
  @Override
  public boolean isIndexedArrayElementValid() throws TresosDBException {
    dbLoadIndexedArrayElement(false);
    return m_indexedArrayElement != null;
  }
  
  @Override
  public boolean isIndexedArrayElementOptional()
  {
    return false;
  }
  
  private void dbSetIndexedArrayElement(IIndexedArrayElement indexedArrayElement) throws TresosDBException {
    dbSetIndexedArrayElement(indexedArrayElement, DB_SAVE_BOTH);
  }
  
  /**
   * The link lives in SYS_IndexedArrayElement: the element's row, keyed by its id in parameter 2,
   * receives this entity's id in parameter 1. An element that is not stored is saved first; a
   * stored one is saved again only in the association pass.
   */
  private void dbSetIndexedArrayElement(IIndexedArrayElement indexedArrayElement, int ref) throws TresosDBException {
    if (!dbIsPersistent()) { return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      if (!indexedArrayElement.dbIsPersistent()) {
        ((IPersistentEntity)indexedArrayElement).dbSave(m_tresosDB, ref);
      } else {
        if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)indexedArrayElement).dbSave(m_tresosDB, ref);
        }
      }
      long otherId = indexedArrayElement.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayElementMapping_dbSetIndexedArrayElement");
      try {
        if (query == null) query = accessor.createPreparedStatement("ClientServerArrayElementMapping_dbSetIndexedArrayElement", accessor.createUpdateRow("SYS_IndexedArrayElement", "ID", null, new String[] { "IndexedArrayElement_ClientServerArrayElementMapping_ID" }));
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
  
  /**
   * Class-wide load of the indexed elements that refer to element mappings, including their INDEX_
   * attribute, recorded in slot 2 of the loaded flags.
   */
  protected void dbLoadIndexedArrayElement(boolean recurse)
  {
    if (!dbIsPersistent()) { return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      if ((!recurse) && (cache.isLoaded(dbGetType(), 2)))
        return;
      List<String> dbLoadAttributesIndexedArrayElement = Arrays.asList(new String[] { "INDEX_" });
      PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayElementMapping_dbLoadIndexedArrayElement");
      try {
        if (query == null) query = accessor.createPreparedStatement("ClientServerArrayElementMapping_dbLoadIndexedArrayElement", accessor.createSelectRow("SYS_IndexedArrayElement", "ID", null, "IndexedArrayElement_ClientServerArrayElementMapping_ID", dbLoadAttributesIndexedArrayElement.toArray(new String[dbLoadAttributesIndexedArrayElement.size()])));
        List<Pair<Long, IIndexedArrayElement>> referencedIds = new ArrayList<Pair<Long, IIndexedArrayElement>>();
        IndexedArrayElement.dbClassLoadIndexedArrayElement(m_tresosDB, query, dbLoadAttributesIndexedArrayElement, recurse, referencedIds);
        m_indexedArrayElement = null;
        boolean isDbClassLoadClientServerArrayElementMapping = false;
        for (Pair<Long, IIndexedArrayElement> referencedId : referencedIds) {
          long id = ((Long)referencedId.getFirst()).longValue();
          IClientServerArrayElementMapping other = (IClientServerArrayElementMapping)cache.getEntity(dbGetType(), id);
          if ((other == null) && (!isDbClassLoadClientServerArrayElementMapping)) {
            dbClassLoadClientServerArrayElementMapping(m_tresosDB, false);
            isDbClassLoadClientServerArrayElementMapping = true;
            other = (IClientServerArrayElementMapping)cache.getEntity(dbGetType(), id);
          }
          // Owners are resolved as in the other loaders: the cache first, then one full load of
          // element mappings.
          if ((other instanceof ClientServerArrayElementMapping))
          {
            ((ClientServerArrayElementMapping)other).m_indexedArrayElement = ((IIndexedArrayElement)referencedId.getLast());
          }
        }
        
        cache.setLoaded(dbGetType(), 2);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
  
  /**
   * Save-pass helper for the contained indexed element.
   */
  protected void dbSaveIndexedArrayElement(int ref) throws TresosDBException {
    if ((!dbIsPersistent()) || (m_indexedArrayElement == null)) { return;
    }
    dbSetIndexedArrayElement(m_indexedArrayElement, ref);
  }
  
  /**
   * Owning array type mapping; this is the value modelGetParent returns.
   */
  private IClientServerArrayTypeMapping m_clientServerArrayTypeMapping = null;
  
  protected void setClientServerArrayTypeMapping_(IClientServerArrayTypeMapping clientServerArrayTypeMapping)
  {
    setClientServerArrayTypeMapping(clientServerArrayTypeMapping);
  }
  
  /**
   * Returns the field after the lazy load, cast to the concrete ClientServerArrayTypeMapping.
   */
  protected ClientServerArrayTypeMapping getClientServerArrayTypeMapping_()
  {
    dbLoadClientServerArrayTypeMapping(false);
    return (ClientServerArrayTypeMapping)m_clientServerArrayTypeMapping;
  }
  
  /**
   * Validates, then makes the whole change from this side, since the non-recursive variant also
   * updates the owners' lists.
   */
  @Override
  public void setClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping)
    throws TresosDBException
  {
    dbLoadClientServerArrayTypeMapping(false);
    if (m_clientServerArrayTypeMapping == clientServerArrayTypeMapping) { return;
    }
    checkSetClientServerArrayTypeMapping(clientServerArrayTypeMapping);
    nonRecursiveSetClientServerArrayTypeMapping(clientServerArrayTypeMapping);
  }
  
  /**
   * Moves this entity between owners: it leaves the old owner's list, then is either deleted (null
   * owner) or joins the new owner's list and takes its database handle. Both list updates run only
   * for the concrete ClientServerArrayTypeMapping type.
   */
  public void nonRecursiveSetClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping) throws TresosDBException
  {
    dbLoadClientServerArrayTypeMapping(false);
    if (m_clientServerArrayTypeMapping == clientServerArrayTypeMapping) { return;
    }
    IClientServerArrayTypeMapping old = m_clientServerArrayTypeMapping;
    // The old owner drops this entity without calling back into it.
    if ((old instanceof ClientServerArrayTypeMapping)) {
      ((ClientServerArrayTypeMapping)old).nonRecursiveRemoveArrayElementMapping(this);
    }
    // Detaching from the owning type mapping deletes this entity from the database
    if (clientServerArrayTypeMapping == null) {
      // The field is cleared before dbUnsetClientServerArrayTypeMapping runs dbDelete, so the
      // unsetAllClientServerArrayTypeMapping call inside dbDelete finds no owner and returns
      // instead of recursing.
      m_clientServerArrayTypeMapping = null;
      dbUnsetClientServerArrayTypeMapping(old);
      // A stored entity already had its handle cleared by dbDelete; this call also detaches an
      // entity that was never stored.
      dbSetTresosDB(null);
    }
    m_clientServerArrayTypeMapping = clientServerArrayTypeMapping;
    if (m_clientServerArrayTypeMapping != null) {
      if ((m_clientServerArrayTypeMapping instanceof ClientServerArrayTypeMapping)) {
        ((ClientServerArrayTypeMapping)m_clientServerArrayTypeMapping).nonRecursiveAddArrayElementMapping(this);
      }
      // The entity and its contained children take the new owner's database handle.
      dbSetTresosDB(m_clientServerArrayTypeMapping.dbGetTresosDB());
      dbSetClientServerArrayTypeMapping(m_clientServerArrayTypeMapping);
    }
  }
  
  /**
   * A stored entity without an owner counts as a root and cannot be given one, and an owner from
   * another database is rejected; clearing with null skips every check.
   */
  private void checkSetClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping) throws TresosDBException
  {
    if (clientServerArrayTypeMapping == null) return;
    if (dbGetTresosDB() != null) {
      if (!modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if ((dbGetTresosDB() != null) && (clientServerArrayTypeMapping.dbGetTresosDB() != null) && (dbGetTresosDB() != clientServerArrayTypeMapping.dbGetTresosDB())) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
  
  /**
   * Used by dbDelete; when an owner is present, this path removes the entity as described in
   * nonRecursiveSetClientServerArrayTypeMapping.
   */
  protected void unsetAllClientServerArrayTypeMapping() throws TresosDBException
  {
    setClientServerArrayTypeMapping(null);
  }
  
  @Override
  public IClientServerArrayTypeMapping getClientServerArrayTypeMapping() throws TresosDBException
  {
    dbLoadClientServerArrayTypeMapping(false);
    return m_clientServerArrayTypeMapping;
  }
  
  /**
   * Delegates to the getter, which includes the lazy load.
   */
  @Override
  public boolean isClientServerArrayTypeMappingValid() throws TresosDBException
  {
    return getClientServerArrayTypeMapping() != null;
  }
  
  @Override
  public boolean isClientServerArrayTypeMappingOptional()
  {
    return false;
  }
  
  private void dbSetClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping) throws TresosDBException {
    dbSetClientServerArrayTypeMapping(clientServerArrayTypeMapping, DB_SAVE_BOTH);
  }
  
  private void dbSetClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping, int ref) throws TresosDBException
  {
    return;
  }
  
  /**
   * Removing the owner link removes the entity: the row is deleted instead of a column being
   * cleared.
   */
  private void dbUnsetClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping)
    throws TresosDBException
  {
    dbDelete();
  }
  
  /**
   * Loads the owners of all element mappings by joining through this table's
   * ClientServerArrayElementMapping_ClientServerArrayTypeMapping_ID column and records slot 3.
   * Fields are set directly, so the owners' lists are not touched here.
   */
  protected void dbLoadClientServerArrayTypeMapping(boolean recurse)
  {
    if (!dbIsPersistent()) { return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      if ((!recurse) && (cache.isLoaded(dbGetType(), 3)))
        return;
      List<String> dbLoadAttributesClientServerArrayTypeMapping = Arrays.asList(new String[0]);
      PreparedStatement query = accessor.getPreparedStatement("ClientServerArrayElementMapping_dbLoadClientServerArrayTypeMapping");
      try {
        if (query == null) query = accessor.createPreparedStatement("ClientServerArrayElementMapping_dbLoadClientServerArrayTypeMapping", accessor.createSelectIdsFromJoin("SYS_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Type", "SYS_ClientServerArrayElementMapping", "ID", "ClientServerArrayElementMapping_ClientServerArrayTypeMapping_ID", dbLoadAttributesClientServerArrayTypeMapping.toArray(new String[dbLoadAttributesClientServerArrayTypeMapping.size()])));
        List<Pair<Long, IClientServerArrayTypeMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerArrayTypeMapping>>();
        ClientServerArrayTypeMapping.dbClassLoadClientServerArrayTypeMapping(m_tresosDB, query, dbLoadAttributesClientServerArrayTypeMapping, recurse, referencedIds);
        m_clientServerArrayTypeMapping = null;
        boolean isDbClassLoadClientServerArrayElementMapping = false;
        for (Pair<Long, IClientServerArrayTypeMapping> referencedId : referencedIds) {
          long id = ((Long)referencedId.getFirst()).longValue();
          IClientServerArrayElementMapping other = (IClientServerArrayElementMapping)cache.getEntity(dbGetType(), id);
          if ((other == null) && (!isDbClassLoadClientServerArrayElementMapping)) {
            dbClassLoadClientServerArrayElementMapping(m_tresosDB, false);
            isDbClassLoadClientServerArrayElementMapping = true;
            other = (IClientServerArrayElementMapping)cache.getEntity(dbGetType(), id);
          }
          if ((other instanceof ClientServerArrayElementMapping))
          {
            ((ClientServerArrayElementMapping)other).m_clientServerArrayTypeMapping = ((IClientServerArrayTypeMapping)referencedId.getLast());
          }
        }
        
        cache.setLoaded(dbGetType(), 3);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
  
  /**
   * Association-pass helper for the owner link.
   */
  protected void dbSaveClientServerArrayTypeMapping(int ref) throws TresosDBException {
    if ((!dbIsPersistent()) || (m_clientServerArrayTypeMapping == null)) { return;
    }
    dbSetClientServerArrayTypeMapping(m_clientServerArrayTypeMapping, ref);
  }
  

  /**
   * Static list of the model types given as possible parents of this entity.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IClientServerArrayElementMapping.class, IClientServerArrayTypeMapping.class, IClientServerRecordElementMapping.class, IClientServerRecordTypeMapping.class, IClientServerToSignalGroupMapping.class, ISystem.class, ISystemMapping.class });
  }
  

  /**
   * The lookup goes through the getter, so it can trigger the lazy owner load; null when no owner
   * is set.
   */
  public IClassEntity modelGetParent()
  {
    IClassEntity parent;
    if ((parent = (IClassEntity)getClientServerArrayTypeMapping()) != null) return parent;
    return null;
  }
  


  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }
  


  /**
   * New instance with no database handle, for generic model code; no data is copied.
   */
  public IClassEntity newInstance()
  {
    return new ClientServerArrayElementMapping();
  }
  


  /**
   * Returns a child's role name by identity comparison; the signal and any other entity give null.
   */
  public String modelGetName(IClassEntity entity)
  {
    if (((entity instanceof IClientServerCompositeTypeMapping)) && 
      (getComplexTypeMapping() == entity)) { return "complexTypeMapping";
    }
    
    if (((entity instanceof IIndexedArrayElement)) && 
      (getIndexedArrayElement() == entity)) { return "indexedArrayElement";
    }
    
    return null;
  }
  
  public boolean modelAcceptsChilds()
  {
    return true;
  }
  


  /**
   * Built on the first call and then returned as the same unmodifiable list.
   */
  private static List<String> s_modelChildNames = null;
  

  public List<String> modelGetChildNames()
  {
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(new String[] { "complexTypeMapping", "indexedArrayElement" });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }
  

  /**
   * Contained children in a fixed order, composite mapping first and indexed element second;
   * absent ones are left out, so the list holds zero to two entries.
   */
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    IClassEntity complexTypeMapping = (IClassEntity)getComplexTypeMapping();
    if (complexTypeMapping != null) {
      results.add(complexTypeMapping);
    }
    IClassEntity indexedArrayElement = (IClassEntity)getIndexedArrayElement();
    if (indexedArrayElement != null) {
      results.add(indexedArrayElement);
    }
    return results;
  }
  

  /**
   * Role-filtered variant. A null name throws NullPointerException from the String switch, and an
   * unknown name throws a TresosDBException, which is unchecked since no throws clause is
   * declared.
   */
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name)
    {
    case "complexTypeMapping": 
      IClassEntity complexTypeMapping = (IClassEntity)getComplexTypeMapping();
      if (complexTypeMapping != null) {
        results.add(complexTypeMapping);
      }
      break;
    case "indexedArrayElement": 
      IClassEntity indexedArrayElement = (IClassEntity)getIndexedArrayElement();
      if (indexedArrayElement != null) {
        results.add(indexedArrayElement);
      }
      break;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    
    return results;
  }
  


  /**
   * Both roles hold one value, so adding replaces the current child through the setter; a child of
   * the wrong type is rejected before anything changes.
   */
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
    {
    case "complexTypeMapping": 
      if (!(child instanceof IClientServerCompositeTypeMapping)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IClientServerCompositeTypeMapping.class.getSimpleName());
      setComplexTypeMapping((IClientServerCompositeTypeMapping)child);
      break;
    case "indexedArrayElement": 
      if (!(child instanceof IIndexedArrayElement)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIndexedArrayElement.class.getSimpleName());
      setIndexedArrayElement((IIndexedArrayElement)child);
      break;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    
  }
  

  /**
   * Only the child's type is checked; the role is cleared whatever instance is passed, even one
   * that is not the current child.
   */
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
    case "complexTypeMapping": 
      if (!(child instanceof IClientServerCompositeTypeMapping)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IClientServerCompositeTypeMapping.class.getSimpleName());
      setComplexTypeMapping(null);
      break;
    case "indexedArrayElement": 
      if (!(child instanceof IIndexedArrayElement)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIndexedArrayElement.class.getSimpleName());
      setIndexedArrayElement(null);
      break;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    
  }
  

  /**
   * Both child roles hold a single value; any other name throws.
   */
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
    case "complexTypeMapping": 
      return true;
    case "indexedArrayElement": 
      return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
    case "complexTypeMapping": 
      return false;
    case "indexedArrayElement": 
      return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  

  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
    case "complexTypeMapping": 
      return false;
    case "indexedArrayElement": 
      return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  

  /**
   * Neither child role is ordered, so sorting always throws, with a separate message for unknown
   * names.
   */
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
    case "complexTypeMapping": 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    case "indexedArrayElement": 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  


  /**
   * Declared type of each child role, matching the instanceof checks in modelAddChild.
   */
  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
    case "complexTypeMapping": 
      return IClientServerCompositeTypeMapping.class;
    case "indexedArrayElement": 
      return IIndexedArrayElement.class;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  


  /**
   * Built on first use like s_modelChildNames; signal is the only reference role.
   */
  private static List<String> s_modelReferenceNames = null;
  

  public List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(new String[] { "signal" });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  
  /**
   * Holds the signal when one is set and is empty otherwise; getSignal runs the lazy load and
   * checkSignal.
   */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getSignal() != null) results.add((IClassEntity)getSignal());
    return results;
  }
  


  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name)
    {
    case "signal": 
      if (getSignal() != null) results.add((IClassEntity)getSignal());
      return results;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  


  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
    case "signal": 
      return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  


  /**
   * Reports true for the signal reference; any other name throws.
   */
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
    case "signal": 
      return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  


  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
    case "signal": 
      return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  


  /**
   * The signal reference is not ordered, so this always throws.
   */
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
    case "signal": 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  

  /**
   * Type-checks ref and replaces the signal through setSignal, which clears the old column value
   * first.
   */
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
    case "signal": 
      if (!(ref instanceof ISystemSignal)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
      setSignal((ISystemSignal)ref);
      return;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  



  /**
   * As with children, only the type is checked; the signal is cleared regardless of which signal
   * was passed.
   */
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
    case "signal": 
      if (!(ref instanceof ISystemSignal)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
      setSignal(null);
      return;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  


  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
    case "signal": 
      return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  

  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
    case "signal": 
      return ISystemSignal.class;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  

  /**
   * No plain attributes are modelled for this entity, so each attribute method below returns an
   * empty result or throws for any name.
   */
  public List<String> modelGetAttributeNames()
  {
    return Collections.emptyList();
  }
  

  public List<Object> modelGetAttribute(String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }
  

  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    
    return results;
  }
  

  /**
   * The empty switch matches nothing, so every name reaches the throw.
   */
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }
  


  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }
  

  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }
  


  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }
  



  /**
   * No checks run; when a status object is given, a not-supported entry naming this class is
   * added, and without one nothing happens.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if (status != null) { status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.ClientServerArrayElementMapping"));
    }
  }
  
  /**
   * Definitions are looked up by the factory's model type and the fixed entity name
   * ClientServerArrayElementMapping.
   */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ClientServerArrayElementMapping");
  }
  
  /**
   * Looks up one definition by name under the same registry key.
   */
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ClientServerArrayElementMapping", attributeName);
  }
}
