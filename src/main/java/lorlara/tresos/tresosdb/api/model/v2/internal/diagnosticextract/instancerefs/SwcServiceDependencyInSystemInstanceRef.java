package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.instancerefs;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticFimFunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEnableConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.DiagnosticFimFunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.DiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.RootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Entity with no plain attribute columns of its own: its whole state is the ten association fields
 * below, each paired with load, set, unset and save helpers that keep the field and the database
 * row consistent.
 */
public class SwcServiceDependencyInSystemInstanceRef extends AbstractARObject implements IPersistentEntity, ISwcServiceDependencyInSystemInstanceRef, IConstants, IModelElementNames { 

  /**
   * Leaves m_tresosDB null and the id at its default, so the object starts transient; newInstance
   * uses this, and a later dbSave(TresosDB) inserts the row and assigns m_dbId.
   */
  public SwcServiceDependencyInSystemInstanceRef() { }
  
  /**
   * Reports the public interface as the entity type, whereas dbGetType reports the concrete class
   * that the cache uses as its key.
   */
  public Class<? extends IEntity> getClassType() {
    return ISwcServiceDependencyInSystemInstanceRef.class;
  }
  
  /**
   * The concrete class is the key under which the PersistentEntityCache stores instances by id and
   * records the per-association loaded slots used by the dbLoad helpers.
   */
  public Class<?> dbGetType() {
    return SwcServiceDependencyInSystemInstanceRef.class;
  } 
  
  /**
   * @deprecated Used internally when an entity is loaded from the database.
   */  
  @Deprecated  
  public SwcServiceDependencyInSystemInstanceRef(TresosDB tresosDB, long id) {
    // The database and id must be assigned before dbLoad, because dbLoad throws when either is
    // missing; no association is fetched here, they are loaded lazily on first access.
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Only validates the binding and drops cached custom attributes; the row holds no scalar
    // columns for this type, so there is nothing else to read.
    dbLoad();
  }
  
  /**
   * @deprecated Used internally when an entity is loaded from the database.
   */  
  @Deprecated  
  public SwcServiceDependencyInSystemInstanceRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes){
    // Same binding as the id-only constructor; this variant is chosen by the class loader when an
    // attribute list accompanies the result set.
    m_tresosDB = tresosDB;
    m_dbId = id;
    // The result row and attribute names are passed on, but dbLoad(ResultSet, List) reads neither,
    // so the outcome matches the id-only constructor.
    dbLoad(result, attributes);
    
  }   
  
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Returning on an unchanged database skips the superclass call; the owner setters call this
    // with the owner's database every time an owner is attached.
    if ( m_tresosDB == tresosDB )
      return;
    
    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * Loads every instance of this class: the select-ids statement is cached by the accessor under a
   * fixed name and built only on first use, then handed to the generic loader without an attribute
   * list.
   */
  public static LinkedHashSet<ISwcServiceDependencyInSystemInstanceRef> dbClassLoadSwcServiceDependencyInSystemInstanceRef(TresosDB tresosDB, boolean recurse) throws TresosDBException
  { 
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
  
    PreparedStatement selectIds = accessor.getPreparedStatement("SwcServiceDependencyInSystemInstanceRef_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement(
        "SwcServiceDependencyInSystemInstanceRef_selectIds",
        accessor.createSelectIds(
          "DIA2_SwcServiceDependencyInSystemInstanceRef", 
          "ID", null, null));
    }    
  
    // Null attributes make each new instance go through the id-only constructor; instances already
    // in the cache are reused as they are.
    return dbClassLoadSwcServiceDependencyInSystemInstanceRef(tresosDB, selectIds, null, recurse);
  }  
  
  /**
   * Loads a single instance by id, returning null if the id cannot be bound, no row matches, or
   * loading failed with a queued error.
   */
  public static ISwcServiceDependencyInSystemInstanceRef dbClassLoadSwcServiceDependencyInSystemInstanceRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
  
  
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the other statements in this class, this one is created directly instead of first
    // being looked up with getPreparedStatement.
    PreparedStatement selectClassById = accessor.createPreparedStatement("SwcServiceDependencyInSystemInstanceRef_selectClassById",
    accessor.createSelectRowById("DIA2_SwcServiceDependencyInSystemInstanceRef", "ID", null, null));
    
    try
    {
      // A failure while binding the id is queued on the database's error list rather than thrown,
      // and the caller receives null.
      selectClassById.setLong(1, id);
    }
    catch ( SQLException e ) 
    { 
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    
    LinkedHashSet<ISwcServiceDependencyInSystemInstanceRef> loadedClasses = dbClassLoadSwcServiceDependencyInSystemInstanceRef(tresosDB, selectClassById, null, recurse);
    // The loader returns a set in query order; for a lookup by id it holds at most the one
    // matching entity, so the first element is the result.
    return ( loadedClasses != null && loadedClasses.size() > 0 ) ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Convenience overload for callers that do not need the referring ids collected.
   */
  public static LinkedHashSet<ISwcServiceDependencyInSystemInstanceRef> dbClassLoadSwcServiceDependencyInSystemInstanceRef(TresosDB tresosDB, 
    PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadSwcServiceDependencyInSystemInstanceRef(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Core loader: runs the statement, maps each row to the single cached instance for its id, and,
   * when referingIds is given, records a (referrer id, entity) pair per row for the association
   * loaders to distribute.
   */
  public static LinkedHashSet<ISwcServiceDependencyInSystemInstanceRef> dbClassLoadSwcServiceDependencyInSystemInstanceRef(TresosDB tresosDB, 
    PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcServiceDependencyInSystemInstanceRef>> referingIds) { 
    LinkedHashSet<ISwcServiceDependencyInSystemInstanceRef> classes = new LinkedHashSet<ISwcServiceDependencyInSystemInstanceRef>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Every database access in this class synchronises on the accessor object, so queries and
      // updates on one database run one at a time.
      synchronized( accessor )
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // A failed query is reported through the queued error and yields an empty set rather
          // than an exception.
          return classes;
        }
        if (result == null) {
          return classes;
        }
        
        // The referring id is read from the last column of each row; for example with five result
        // columns the pair is built from result.getLong(5), while column 1 is always the entity's
        // own id.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        while(result.next()) {
          // A null result means the row could not be read and the error is already queued, so the
          // row is skipped and the loop continues.
          ISwcServiceDependencyInSystemInstanceRef o = dbClassLoadCreateClassSwcServiceDependencyInSystemInstanceRef(tresosDB, result, attributes);
          if(o == null) 
            continue;
          
          // The LinkedHashSet keeps query order and silently drops a repeated entity, but the pair
          // below is still recorded, so one entity can be paired with several referrers.
          classes.add(o);    
          
          // Pairs are added only when the caller asked for them; columns is -1 otherwise and is
          // never read.
          if (referingIds != null)
            referingIds.add(new Pair<Long, ISwcServiceDependencyInSystemInstanceRef>(new Long(result.getLong(columns)), o));
        }
        
        // The result set is closed inside the lock, before any referenced associations are loaded
        // below.
        result.close();
      }
      
      // With recurse set, each loaded entity pulls all ten associations after the lock is
      // released; each of those loads returns early if its slot is already marked.
      if ( recurse )
      {
        for ( ISwcServiceDependencyInSystemInstanceRef o : classes )
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      
    } catch (SQLException e) {
      // An SQL error while reading rows returns whatever entities were built before the failure,
      // with the error queued.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }  
  
    return classes;
  }
  
  /**
   * Guarantees one Java object per row: a cached instance for the id is returned as is, otherwise
   * a new instance is built and registered.
   */
  private static ISwcServiceDependencyInSystemInstanceRef dbClassLoadCreateClassSwcServiceDependencyInSystemInstanceRef(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      // Column 1 of every select used with this loader holds the entity's own id.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      ISwcServiceDependencyInSystemInstanceRef o = (ISwcServiceDependencyInSystemInstanceRef) accessor.getPersistentEntityCache().getEntity(SwcServiceDependencyInSystemInstanceRef.class, id);
      if(o == null) {
        
        // Without an attribute list the id-only constructor is used; with one the result row is
        // passed along, which still ends in the same dbLoad.
        if(attributes == null) {
          o = new SwcServiceDependencyInSystemInstanceRef(tresosDB, id);
        } else {
          o = new SwcServiceDependencyInSystemInstanceRef(tresosDB, id, result, attributes);
        }    
        
        // Registering before returning lets later cache lookups for this id, including those
        // inside the association loaders, find this same object.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
  
      return o;
  
    } catch (SQLException e) {
      // Read errors are queued and turned into a null result that the caller skips.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }            
  }  
  
  /**
   * {@inheritDoc}
   */
   
  public boolean dbLoad() throws TresosDBException {
    // Delegates with nulls; the two-argument form ignores both, so the result is the same.
    return dbLoad(null, null);
  }  
  
  /**
   * Checks the database binding and resets the cached custom attributes.
   */
  
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // A negative m_dbId marks a transient entity; dbDelete sets it back to -1, so a deleted object
    // cannot be reloaded this way.
    if(m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
      "id is not set");
    }
    
    if(m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
      "TresosDB is not set");
    }
      
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized( accessor )
    {
      // Clearing under the accessor lock drops the cached custom attributes so they are fetched
      // again from the database when next needed.
      m_customAttributes = null;
    }
       
    // Always returns true; both failure cases above are reported by exception.
    return true;
  }
  
  /**
   * Forces all ten associations to be present in memory; each call passes recurse false, so any
   * association whose slot is already loaded costs no query.
   */
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadBase(false);
    dbLoadTargetSwcServiceDependency(false);
    dbLoadContextSwComponentPrototype(false);
    dbLoadContextRootSwComposition(false);
    dbLoadDiagnosticEnableConditionPortMapping(false);
    dbLoadDiagnosticEventPortMapping(false);
    dbLoadDiagnosticOperationCyclePortMapping(false);
    dbLoadDiagnosticStorageConditionPortMapping(false);
    dbLoadDiagnosticFimFunctionMapping(false);
    dbLoadDiagnosticServiceSwMapping(false);
  }
  
  /**
   * {@inheritDoc}
   */  
  
  public void dbSave() throws TresosDBException {
    // Saves only when the entity is already bound and has a row; with DB_SAVE_BOTH and an existing
    // row, dbSave(null, ...) runs its transaction without an INSERT, because rows are inserted
    // only while m_dbId is negative.
    if ( m_tresosDB != null && m_dbId >= 0 )
      dbSave(null, DB_SAVE_BOTH);
  }
  
  /**
   * Saves into the given database, inserting the row and writing all associations in one pass.
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Saves the row and, depending on refs, the association links: DB_SAVE_ASSOCIATIONS alone
   * rewrites links of an existing row, while a transient entity gets its row inserted and, if refs
   * includes associations, its links written in the same transaction.
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // When m_dbLoop is set the call does nothing at all.
    if(m_dbLoop)
      return;
    // An entity that already has a row in one database may not be saved into a different one.
    if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
      "Object is already saved to another TresosDB");
    }
    // refs must share at least one bit with DB_SAVE_BOTH; a value of zero is rejected before
    // anything is written.
    if((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
      "refs is not set");
    }
    // Passing an explicit database for an entity that already has a row is a no-op unless only
    // associations are requested.
    if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }
    // A null argument keeps the current binding; otherwise the entity is bound to the given
    // database before anything is written.
    if(tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    // The parent is the first non-null owning mapping; it must already belong to the same
    // database, so an owner has to be saved before this entity.
    IEntity parentEntity = (IEntity) modelGetParent();
    if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB ) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, 
      "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only if none is active, so a save nested in a caller's transaction
    // joins it and only the outermost level commits or rolls back.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }
      // The association-only pass needs an existing row to update, so a transient entity is
      // rejected with a state error.
      if(refs == DB_SAVE_ASSOCIATIONS) {
        if(m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, 
          "Entity is not persistent");
        }
    
        // The six owner-side calls end in methods with no body, so in this pass only the base,
        // target, context prototype and root composition links issue SQL.
        dbSaveBase(DB_SAVE_ASSOCIATIONS);
        dbSaveTargetSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
        dbSaveContextSwComponentPrototype(DB_SAVE_ASSOCIATIONS);
        dbSaveContextRootSwComposition(DB_SAVE_ASSOCIATIONS);
        dbSaveDiagnosticEnableConditionPortMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveDiagnosticEventPortMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveDiagnosticOperationCyclePortMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveDiagnosticStorageConditionPortMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveDiagnosticFimFunctionMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveDiagnosticServiceSwMapping(DB_SAVE_ASSOCIATIONS);
      } else {
        if(m_dbId < 0) {
          // A transient entity gets a new row with no attribute columns; the insert statement is
          // cached by the accessor after its first creation.
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcServiceDependencyInSystemInstanceRef_insertSingleAttributes");
          try {
            if(insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement("SwcServiceDependencyInSystemInstanceRef_insertSingleAttributes", 
              accessor.createInsertRow("DIA2_SwcServiceDependencyInSystemInstanceRef", null, new String[0]));
            }
            // Exactly one inserted row is expected; otherwise the error is queued and the method
            // returns with m_dbId still negative, and the finally block rolls back the transaction
            // this call opened.
            if(accessor.executeUpdate(insertSingleAttributes) == 1) {
              // From here the entity counts as persistent, so the association helpers called below
              // start issuing SQL against this id.
              m_dbId = accessor.queryId();
            } else {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
              return;
            }
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          // Custom attributes can only be stored once the row id is known.
          dbSaveCustomAttributes();
          // Registering in the cache lets the lazy association loaders find this instance by its
          // new id.
          accessor.getPersistentEntityCache().addEntity(this);
          // With DB_SAVE_BOTH, links set in memory while the entity was transient are now written
          // in the same transaction as the insert.
          if((refs & DB_SAVE_ASSOCIATIONS) != 0) {  
            dbSaveBase(DB_SAVE_ASSOCIATIONS);
            dbSaveTargetSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
            dbSaveContextSwComponentPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveContextRootSwComposition(DB_SAVE_ASSOCIATIONS);
            dbSaveDiagnosticEnableConditionPortMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveDiagnosticEventPortMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveDiagnosticOperationCyclePortMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveDiagnosticStorageConditionPortMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveDiagnosticFimFunctionMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveDiagnosticServiceSwMapping(DB_SAVE_ASSOCIATIONS);
          }
          
        } 
      } 
        
      // Only the level that opened the transaction commits it.
      if(!hasTransaction) {
        accessor.commitTransaction();
      }
    } finally {
      // If an exception or an early return left this call's own transaction open, it is rolled
      // back; after a successful commit hasTransaction is false and nothing happens.
      if(!hasTransaction && accessor.hasTransaction()) {   
        accessor.rollbackTransaction();
      }    
    }
  }  
  
  /**
   * {@inheritDoc}
   */ 
  
  public void dbDelete() throws TresosDBException {
    // A transient entity has no row, so deleting it does nothing.
    if(!dbIsPersistent()) {
      return;
    }
    // Clearing the single references writes NULL into their columns, clearing the context
    // prototypes deletes all their link rows in one statement, and clearing any owner re-enters
    // dbDelete through the owner's unset path.
    unsetAllBase();
    unsetAllTargetSwcServiceDependency();
    unsetAllContextSwComponentPrototype();
    unsetAllContextRootSwComposition();
    unsetAllDiagnosticEnableConditionPortMapping();
    unsetAllDiagnosticEventPortMapping();
    unsetAllDiagnosticOperationCyclePortMapping();
    unsetAllDiagnosticStorageConditionPortMapping();
    unsetAllDiagnosticFimFunctionMapping();
    unsetAllDiagnosticServiceSwMapping();
  
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed before the row they belong to.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        // The delete-by-id statement is built once and then reused from the accessor's cache.
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcServiceDependencyInSystemInstanceRef_removeSingleAttributes");
        if(removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("SwcServiceDependencyInSystemInstanceRef_removeSingleAttributes", 
            accessor.deleteRowById("DIA2_SwcServiceDependencyInSystemInstanceRef", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // A failed delete is queued but the transaction is still committed.
        accessor.executeUpdate(removeSingleAttributes);
      } catch(TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if(!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch(SQLException e) {
      // SQL errors from binding or committing are queued, and the finally block rolls back a
      // transaction this call opened.
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if(!hasTransaction && accessor.hasTransaction()) {   
        accessor.rollbackTransaction();
      }   
    } 
    // Removing the entity from the cache and resetting the id and database makes the object
    // transient again, so every later dbIsPersistent-guarded helper skips SQL.
    accessor.getPersistentEntityCache().removeEntity(this);
  
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  public ITresosDBFactory dbGetFactory() {
    // The factory's model type selects which custom attribute definitions apply to this entity.
    return TresosDBFactory.getInstance();
  }
  
  //***** lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInSystemInstanceRef *****
  
  //***** srReference: base *****
  
  private lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem m_base = null;
  
  /**
   * Protected alias of setBase with the same checks and database writes.
   */
  protected void setBase_(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem base) {
    setBase(base);
  }
  
  /**
   * Same lazy load and dangling check as getBase, but cast to the concrete System class; an
   * ISystem from another implementation would fail the cast.
   */
  protected lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.System getBase_() {
    dbLoadBase(false);
    checkBase();
    return (lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.System) m_base;
  }
    
  /**
   * Loads first so the comparison sees the stored value; when the reference changes, for example
   * from system A to system B, the column is first set to NULL and then updated to B's id.
   */
  public void setBase(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem base) throws TresosDBException {
    dbLoadBase(false);
    if(m_base == base) {
      return;
    }
    // Cross-database references are rejected before either the field or the column is touched.
    checkSetBase(base);
    // Unsetting first clears m_dbIsSetBase, which dbSetBase needs to be false before it will write
    // the new id.
    if(m_base != null) {
      dbUnsetBase(m_base);
    }
    m_base = base;
    if(m_base != null) {
      dbSetBase(m_base);
    }
  }
  
  /**
   * Null is always accepted; a target is rejected only when both sides are bound and to different
   * databases, so a transient target passes this check.
   */
  private void checkSetBase(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem base) throws TresosDBException {
    if(base == null)
      return;
    if(dbGetTresosDB() != null && base.dbGetTresosDB() != null && dbGetTresosDB() != base.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
      "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Called by dbDelete to clear the column before the row is removed.
   */
  protected void unsetAllBase() throws TresosDBException {
    setBase(null);
  }
  
  /**
   * Loads lazily and drops the reference if its target has since stopped being persistent, so a
   * deleted system is reported as null.
   */
  public lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem getBase() throws TresosDBException {
    dbLoadBase(false);
    checkBase();
    return m_base;
  }
  
  /**
   * Throws the query exception when no base is set, instead of returning null.
   */
  public lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem getValidBase() throws TresosDBException {
    if(!isBaseValid()) {
      throw newInvalidQueryException("Base");
    }
    return getBase();
  }
  
  /**
   * Applies the same load and dangling-target cleanup as getBase before testing for null.
   */
  public boolean isBaseValid() throws TresosDBException {
    dbLoadBase(false);
    checkBase();
    return m_base != null;
  }
  
  public boolean isBaseOptional() { return true; }
  
  /**
   * Only a persistent entity clears a non-persistent target; the clear goes through setBase, so
   * the column is also set to NULL.
   */
  private void checkBase() throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_base != null && !m_base.dbIsPersistent()) {
        setBase(null);
      }
    }
  }
  
  /**
   * DB_SAVE_BOTH is passed for the ref argument, which dbSetBase does not read.
   */
  private void dbSetBase(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem base) throws TresosDBException {
    dbSetBase(base, DB_SAVE_BOTH);
  }
  
  /**
   * True once the column is known to hold the current target's id: set after a successful update
   * or by the loader, cleared by dbUnsetBase, and used to skip redundant updates.
   */
  private boolean m_dbIsSetBase = false;
  private void dbSetBase(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem base, int ref) throws TresosDBException {
    // While the entity is transient only the field changes; the column is written by dbSaveBase
    // during the entity's save.
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // A persistent entity may not point at a transient system, because the column needs the
        // target's id; this throws instead of queueing.
        if(!base.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, 
          TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcServiceDependencyInSystemInstanceRef", "base", getNearestIdentifiableAsPath(), "ISystem"));
        }
        // Skips the UPDATE when the column already holds the reference, for example when
        // dbSaveBase runs after a load.
        if(!m_dbIsSetBase) {
          long otherId = base.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbSetBase");
          try {
            if(query == null) {
              query = accessor.createPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbSetBase",
              accessor.createUpdateRow("DIA2_SwcServiceDependencyInSystemInstanceRef", "ID", 
                null, new String[]{"SwcServiceDependencyInSystemInstanceRef_Base_ID"}));
            }
            // The first parameter is the new column value and the second the row id in the WHERE
            // clause.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            // The flag is set only after the update succeeds; on a queued error it stays false so
            // the next save tries again.
            m_dbIsSetBase = true;
          } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } 
        }
      }
    }
  }
  
  private void dbUnsetBase(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem base) {
    // Issues the NULL update only when the column was actually written; the flag is cleared in
    // every case.
    if(dbIsPersistent() && m_dbIsSetBase) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbSetBase");
        try {       
          if(query == null) {
            query = accessor.createPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbSetBase",
            accessor.createUpdateRow("DIA2_SwcServiceDependencyInSystemInstanceRef", "ID",
                                    null, new String[]{"SwcServiceDependencyInSystemInstanceRef_Base_ID"}));
          }
          // Column value is set to SQL NULL, using the integer type for the id column.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }   
      }
    }
    m_dbIsSetBase = false;
  }  
  
  /**
   * One join query fetches the base of every entity of this class at once and assigns each to its
   * referrer in the cache; slot 0 then marks the association loaded for all instances, so the next
   * call on any of them returns immediately.
   */
  protected void dbLoadBase(boolean recurse) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // recurse forces the query even when slot 0 is already marked.
        if((!recurse) && cache.isLoaded(this.dbGetType(), 0)) {
          return;
        }
        // These System columns are fetched with the join so that the systems can be built without
        // a second query.
        List<String> dbLoadAttributesBase = Arrays.asList("category", 
                                              "uuid", 
                                              "shortName", 
                                              "systemVersion", 
                                              "ecuExtractVersion", 
                                              "pncVectorOffset", 
                                              "pncVectorLength", 
                                              "containerIPduHeaderByteOrder");
        PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbLoadBase");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbLoadBase",
              accessor.createSelectIdsFromJoin(
                "SYS2_System", 
                "ID", null,
                "DIA2_SwcServiceDependencyInSystemInstanceRef", 
                "ID",
                "SwcServiceDependencyInSystemInstanceRef_Base_ID", dbLoadAttributesBase.toArray(new String[dbLoadAttributesBase.size()])));
          }
          List<Pair<Long, ISystem>> referencedIds = new ArrayList<Pair<Long, ISystem>>();
          lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.System.dbClassLoadSystem(m_tresosDB, query, dbLoadAttributesBase, recurse, referencedIds);
          // This instance's field is cleared first, so it stays null when no row refers to it.
          m_base = null;
          // Allows at most one full load of this class per call; for example three uncached
          // referrer ids cause one dbClassLoad, after which the second and third are found in the
          // cache directly.
          boolean isDbClassLoadSwcServiceDependencyInSystemInstanceRef = false;
          for(Pair<Long, ISystem> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ISwcServiceDependencyInSystemInstanceRef other = (ISwcServiceDependencyInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            // An uncached referrer is created by loading all instances of this class once and then
            // looking it up again.
            if((other == null) && !isDbClassLoadSwcServiceDependencyInSystemInstanceRef) {
              dbClassLoadSwcServiceDependencyInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadSwcServiceDependencyInSystemInstanceRef = true;
              other = (ISwcServiceDependencyInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            }
            // The instanceof test also filters out a referrer that still could not be found.
            if(other instanceof SwcServiceDependencyInSystemInstanceRef) {
              ((SwcServiceDependencyInSystemInstanceRef) other).m_base = referencedId.getLast();
              ((SwcServiceDependencyInSystemInstanceRef) other).m_dbIsSetBase = true;
            }
          }
          // Slot 0 is marked even when no rows came back, so an empty result is not queried again.
          cache.setLoaded(dbGetType(), 0);
        } catch(TresosDBException e) {
          // On failure the error is queued and the slot stays unmarked, so the next access retries
          // the query.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));   
        }   
      }
    }
  }
  
  /**
   * Called by dbSave; writes the column only when a base is set, and dbSetBase skips the write if
   * the flag shows it is already stored.
   */
  protected void dbSaveBase(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_base != null) 
        dbSetBase(m_base, ref);
    }
  }  
  
  //***** srReference: targetSwcServiceDependency *****
  
  private ISwcServiceDependency m_targetSwcServiceDependency = null;
  
  /**
   * Protected alias of setTargetSwcServiceDependency with the same checks and writes.
   */
  protected void setTargetSwcServiceDependency_(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency targetSwcServiceDependency) {
    setTargetSwcServiceDependency(targetSwcServiceDependency);
  }
  
  /**
   * Same as the public getter, but cast to the concrete SwcServiceDependency class.
   */
  protected lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcServiceDependency getTargetSwcServiceDependency_() {
    dbLoadTargetSwcServiceDependency(false);
    checkTargetSwcServiceDependency();
    return (lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcServiceDependency) m_targetSwcServiceDependency;
  }
    
  /**
   * Loads first so an unchanged target returns at once; a changed target nulls the old column
   * value before writing the new id.
   */
  public void setTargetSwcServiceDependency(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency targetSwcServiceDependency) throws TresosDBException {
    dbLoadTargetSwcServiceDependency(false);
    if(m_targetSwcServiceDependency == targetSwcServiceDependency) {
      return;
    }
    checkSetTargetSwcServiceDependency(targetSwcServiceDependency);
    // Clearing the old link first resets the written flag, so dbSetTargetSwcServiceDependency will
    // store the new id.
    if(m_targetSwcServiceDependency != null) {
      dbUnsetTargetSwcServiceDependency(m_targetSwcServiceDependency);
    }
    m_targetSwcServiceDependency = targetSwcServiceDependency;
    if(m_targetSwcServiceDependency != null) {
      dbSetTargetSwcServiceDependency(m_targetSwcServiceDependency);
    }
  }
  
  /**
   * Accepts null and transient targets; rejects only a target bound to another database while this
   * entity is bound too.
   */
  private void checkSetTargetSwcServiceDependency(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency targetSwcServiceDependency) throws TresosDBException {
    if(targetSwcServiceDependency == null)
      return;
    if(dbGetTresosDB() != null && targetSwcServiceDependency.dbGetTresosDB() != null && dbGetTresosDB() != targetSwcServiceDependency.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
      "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Used by dbDelete to null the target column before the row is removed.
   */
  protected void unsetAllTargetSwcServiceDependency() throws TresosDBException {
    setTargetSwcServiceDependency(null);
  }
  
  /**
   * Returns null both when nothing is set and when the target has stopped being persistent,
   * because the check below clears such references.
   */
  public lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency getTargetSwcServiceDependency() throws TresosDBException {
    dbLoadTargetSwcServiceDependency(false);
    checkTargetSwcServiceDependency();
    return m_targetSwcServiceDependency;
  }
  
  /**
   * Throws the query exception instead of returning null when no target is set.
   */
  public lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency getValidTargetSwcServiceDependency() throws TresosDBException {
    if(!isTargetSwcServiceDependencyValid()) {
      throw newInvalidQueryException("TargetSwcServiceDependency");
    }
    return getTargetSwcServiceDependency();
  }
  
  /**
   * Runs the same load and cleanup as the getter before testing for null.
   */
  public boolean isTargetSwcServiceDependencyValid() throws TresosDBException {
    dbLoadTargetSwcServiceDependency(false);
    checkTargetSwcServiceDependency();
    return m_targetSwcServiceDependency != null;
  }
  
  public boolean isTargetSwcServiceDependencyOptional() { return true; }
  
  /**
   * For a persistent entity, a target that is no longer persistent is dropped through the setter,
   * which also writes NULL to the column.
   */
  private void checkTargetSwcServiceDependency() throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_targetSwcServiceDependency != null && !m_targetSwcServiceDependency.dbIsPersistent()) {
        setTargetSwcServiceDependency(null);
      }
    }
  }
  
  /**
   * Forwards with DB_SAVE_BOTH; the ref argument is not read by the overload.
   */
  private void dbSetTargetSwcServiceDependency(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency targetSwcServiceDependency) throws TresosDBException {
    dbSetTargetSwcServiceDependency(targetSwcServiceDependency, DB_SAVE_BOTH);
  }
  
  /**
   * Tracks whether the target column already holds the current target's id; set on write and by
   * the loader, cleared on unset.
   */
  private boolean m_dbIsSetTargetSwcServiceDependency = false;
  /**
   * Writes the target's id into this entity's row, only when this entity is persistent and the
   * column is not already known to hold it.
   */
  private void dbSetTargetSwcServiceDependency(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency targetSwcServiceDependency, int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // The target must have a row of its own so that its id can be stored; otherwise a state
        // error is thrown.
        if(!targetSwcServiceDependency.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, 
          TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcServiceDependencyInSystemInstanceRef", "targetSwcServiceDependency", getNearestIdentifiableAsPath(), "ISwcServiceDependency"));
        }
        if(!m_dbIsSetTargetSwcServiceDependency) {
          long otherId = targetSwcServiceDependency.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbSetTargetSwcServiceDependency");
          try {
            if(query == null) {
              query = accessor.createPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbSetTargetSwcServiceDependency",
              accessor.createUpdateRow("DIA2_SwcServiceDependencyInSystemInstanceRef", "ID", 
                null, new String[]{"SwcServiceDependencyInSystemInstanceRef_TargetSwcServiceDependency_ID"}));
            }
            // Parameter 1 is the target id value and parameter 2 this entity's id in the WHERE
            // clause.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            // Marked written only after success, so a queued failure lets a later save retry.
            m_dbIsSetTargetSwcServiceDependency = true;
          } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } 
        }
      }
    }
  }
  
  private void dbUnsetTargetSwcServiceDependency(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency targetSwcServiceDependency) {
    // Nothing is sent unless the column was written earlier; the flag is reset either way.
    if(dbIsPersistent() && m_dbIsSetTargetSwcServiceDependency) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbSetTargetSwcServiceDependency");
        try {       
          if(query == null) {
            query = accessor.createPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbSetTargetSwcServiceDependency",
            accessor.createUpdateRow("DIA2_SwcServiceDependencyInSystemInstanceRef", "ID",
                                    null, new String[]{"SwcServiceDependencyInSystemInstanceRef_TargetSwcServiceDependency_ID"}));
          }
          // Stores SQL NULL in the target column of this entity's row.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }   
      }
    }
    m_dbIsSetTargetSwcServiceDependency = false;
  }  
  
  /**
   * Loads the target of every instance of this class with one join against
   * SWC2_SwcServiceDependency and marks slot 1, so later calls on any instance skip the query
   * unless recurse is true.
   */
  protected void dbLoadTargetSwcServiceDependency(boolean recurse) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // Slot 1 belongs to this association; the other associations use slots 0 and 2 to 9.
        if((!recurse) && cache.isLoaded(this.dbGetType(), 1)) {
          return;
        }
        // Columns of the service dependency fetched with the join so its instances can be built
        // directly from these rows.
        List<String> dbLoadAttributesTargetSwcServiceDependency = Arrays.asList("category", 
                                              "uuid", 
                                              "shortName", 
                                              "diagnosticRelevance");
        PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbLoadTargetSwcServiceDependency");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbLoadTargetSwcServiceDependency",
              accessor.createSelectIdsFromJoin(
                "SWC2_SwcServiceDependency", 
                "ID", null,
                "DIA2_SwcServiceDependencyInSystemInstanceRef", 
                "ID",
                "SwcServiceDependencyInSystemInstanceRef_TargetSwcServiceDependency_ID", dbLoadAttributesTargetSwcServiceDependency.toArray(new String[dbLoadAttributesTargetSwcServiceDependency.size()])));
          }
          List<Pair<Long, ISwcServiceDependency>> referencedIds = new ArrayList<Pair<Long, ISwcServiceDependency>>();
          SwcServiceDependency.dbClassLoadSwcServiceDependency(m_tresosDB, query, dbLoadAttributesTargetSwcServiceDependency, recurse, referencedIds);
          // Reset before distribution, so an instance with no row in the result keeps a null
          // target.
          m_targetSwcServiceDependency = null;
          // Limits the fallback full class load to once per call, however many referrers are
          // missing from the cache.
          boolean isDbClassLoadSwcServiceDependencyInSystemInstanceRef = false;
          for(Pair<Long, ISwcServiceDependency> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ISwcServiceDependencyInSystemInstanceRef other = (ISwcServiceDependencyInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            // A referrer not yet in the cache is created by loading the whole class, then looked
            // up again.
            if((other == null) && !isDbClassLoadSwcServiceDependencyInSystemInstanceRef) {
              dbClassLoadSwcServiceDependencyInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadSwcServiceDependencyInSystemInstanceRef = true;
              other = (ISwcServiceDependencyInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            }
            // Each matched referrer gets its target and a written flag, because the value came
            // from the stored column.
            if(other instanceof SwcServiceDependencyInSystemInstanceRef) {
              ((SwcServiceDependencyInSystemInstanceRef) other).m_targetSwcServiceDependency = referencedId.getLast();
              ((SwcServiceDependencyInSystemInstanceRef) other).m_dbIsSetTargetSwcServiceDependency = true;
            }
          }
          // The slot is marked even for an empty result; it is left unmarked only when the query
          // failed.
          cache.setLoaded(dbGetType(), 1);
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));   
        }   
      }
    }
  }
  
  /**
   * Called during dbSave; writes only when a target is set and not already marked as stored.
   */
  protected void dbSaveTargetSwcServiceDependency(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_targetSwcServiceDependency != null) 
        dbSetTargetSwcServiceDependency(m_targetSwcServiceDependency, ref);
    }
  }  
  
  //***** srReference: contextSwComponentPrototype *****
  
  private LinkedHashSet<ISwComponentPrototype> m_contextSwComponentPrototypes = null;
  
  /**
   * Replaces the whole set: each current element is removed, deleting its link row, then each new
   * element is added, inserting one; a null argument simply clears the set.
   */
  protected void setContextSwComponentPrototypes_(Set<lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype> contextSwComponentPrototypes) {
    Set<? extends ISwComponentPrototype> entities = getContextSwComponentPrototypes();
    if ( entities != null )
    {
      // Iterates over a copy because each removal changes the underlying set that the unmodifiable
      // view reflects.
      for ( ISwComponentPrototype entity : new ArrayList<ISwComponentPrototype>(entities) )
        removeContextSwComponentPrototype(entity);
    }
    if ( contextSwComponentPrototypes != null )
    {
      for ( ISwComponentPrototype entity : contextSwComponentPrototypes )
        addContextSwComponentPrototype(entity);
    }
  }
  
  /**
   * Returns the live internal set cast to the concrete prototype type rather than a copy, so
   * changes made through it do not write link rows.
   */
  protected java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype> getContextSwComponentPrototypes_() {
    dbLoadContextSwComponentPrototype(false);
    checkContextSwComponentPrototype();
    @SuppressWarnings("unchecked")
    java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype> result = (java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype>) (java.lang.Object)m_contextSwComponentPrototypes;
    return  result;
  }
      
  /**
   * Adds one context prototype: null is rejected, a prototype already present is ignored, and
   * otherwise the set is updated before the link row is inserted.
   */
  public void addContextSwComponentPrototype(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype contextSwComponentPrototype) throws TresosDBException {
    Assert.assertNotNull("contextSwComponentPrototype", contextSwComponentPrototype);
    dbLoadContextSwComponentPrototype(false);
    if(m_contextSwComponentPrototypes.contains(contextSwComponentPrototype)) {
      return;
    }
    // Cross-database check; prototypes that are not bound to any database pass.
    checkAddContextSwComponentPrototype(contextSwComponentPrototype);
    m_contextSwComponentPrototypes.add(contextSwComponentPrototype);
    dbSetContextSwComponentPrototype(contextSwComponentPrototype);
  }
  
  private void checkAddContextSwComponentPrototype(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype contextSwComponentPrototype) throws TresosDBException {
    if(dbGetTresosDB() != null && contextSwComponentPrototype.dbGetTresosDB() != null && dbGetTresosDB() != contextSwComponentPrototype.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
      "Cannot add reference to entity in another TresosDB");
    }
  }
      
  /**
   * Removes one prototype from the set and deletes its link row; an absent prototype is ignored.
   */
  public void removeContextSwComponentPrototype(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype contextSwComponentPrototype) throws TresosDBException {
    Assert.assertNotNull("contextSwComponentPrototype", contextSwComponentPrototype);
    dbLoadContextSwComponentPrototype(false);
    if(!m_contextSwComponentPrototypes.contains(contextSwComponentPrototype)) {
      return;
    }
    m_contextSwComponentPrototypes.remove(contextSwComponentPrototype);
    dbUnsetContextSwComponentPrototype(contextSwComponentPrototype);
  }
  
  /**
   * The field is nulled and all link rows for this id are deleted in one statement; the next
   * dbLoad call finds slot 2 marked and starts over from an empty set.
   */
  protected void unsetAllContextSwComponentPrototype() throws TresosDBException {
    Set<? extends ISwComponentPrototype> contextSwComponentPrototypes = m_contextSwComponentPrototypes;
    m_contextSwComponentPrototypes = null;
    dbUnsetContextSwComponentPrototype(contextSwComponentPrototypes);
  }
  
  /**
   * Returns a read-only view after loading and after pruning prototypes that are no longer
   * persistent.
   */
  public Set<? extends lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype> getContextSwComponentPrototypes() throws TresosDBException {
    dbLoadContextSwComponentPrototype(false);
    checkContextSwComponentPrototype();
    return Collections.unmodifiableSet(m_contextSwComponentPrototypes);
  }  
  
  /**
   * Non-persistent prototypes are first gathered into a separate set, because removing them while
   * iterating the same set would fail; then they are removed and their link rows deleted together.
   */
  private void checkContextSwComponentPrototype() throws TresosDBException {
    if(dbIsPersistent()) {
      Set<ISwComponentPrototype> dangling = null;
      for(ISwComponentPrototype contextSwComponentPrototype : m_contextSwComponentPrototypes) {
        if(!contextSwComponentPrototype.dbIsPersistent()) {
          if ( dangling == null )
            dangling = new HashSet<ISwComponentPrototype>();
          dangling.add(contextSwComponentPrototype);
        }
      }
      if ( dangling != null )
      {
        m_contextSwComponentPrototypes.removeAll(dangling);
        // A single statement bound only to this entity's id, built from the link table and
        // SWC2_SwComponentPrototype, handles all dangling entries at once instead of one delete
        // per prototype.
        dbUnsetContextSwComponentPrototypes_Dangling(dangling);
      }
    }
  }
  
  public boolean isContextSwComponentPrototypeOptional() { return true; }
  
  private void dbSetContextSwComponentPrototype(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype contextSwComponentPrototype) throws TresosDBException {
    dbSetContextSwComponentPrototype(contextSwComponentPrototype, DB_SAVE_BOTH);
  }
  
  /**
   * Prototypes whose link row is known to exist for this entity; it guards against duplicate
   * inserts and against deletes of rows that were never written.
   */
  private HashSet<ISwComponentPrototype> m_dbIsSetContextSwComponentPrototypes = new HashSet<ISwComponentPrototype>(4);
  /**
   * Inserts one link row holding this entity's id and the prototype's id; for example adding
   * prototype 42 to entity 7 inserts the pair (7, 42), once only.
   */
  private void dbSetContextSwComponentPrototype(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype contextSwComponentPrototype, int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // The prototype must already be persistent so that its id can be stored in the link row.
        if(!contextSwComponentPrototype.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, 
          TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcServiceDependencyInSystemInstanceRef", "contextSwComponentPrototype", getNearestIdentifiableAsPath(), "ISwComponentPrototype"));
        }
        if(!m_dbIsSetContextSwComponentPrototypes.contains(contextSwComponentPrototype)) {
          long otherId = contextSwComponentPrototype.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbSetContextSwComponentPrototype");
          try {
            if(query == null) {
              query = accessor.createPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbSetContextSwComponentPrototype", 
              accessor.createInsertRow(
                "REF2_SwcServiceDependencyInSystemInstanceRef_contextSwComponentPrototype", null, 
                new String[]{"ID", "SwcServiceDependencyInSystemInstanceRef_ContextSwComponentPrototype_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Tracked only after a successful insert, so a queued failure leaves it eligible for
            // the next save.
            m_dbIsSetContextSwComponentPrototypes.add(contextSwComponentPrototype);
          } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } 
        }
      }
    }
  }
  
  private void dbUnsetContextSwComponentPrototype(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype contextSwComponentPrototype) {
    // Deletes the single link row matching both ids, only when both sides are persistent and the
    // row was written.
    if(dbIsPersistent() && contextSwComponentPrototype.dbIsPersistent() && m_dbIsSetContextSwComponentPrototypes.contains(contextSwComponentPrototype)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbUnSetContextSwComponentPrototype");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbUnSetContextSwComponentPrototype",
            accessor.deleteRowById2("REF2_SwcServiceDependencyInSystemInstanceRef_contextSwComponentPrototype", "ID",
                            "SwcServiceDependencyInSystemInstanceRef_ContextSwComponentPrototype_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, contextSwComponentPrototype.dbGetId());
          dbExecuteUpdate(query);
        } catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }   
      }
    }
    // The prototype is untracked even when no delete was issued.
    m_dbIsSetContextSwComponentPrototypes.remove(contextSwComponentPrototype);
  }  
  
  /**
   * Deletes this entity's link rows whose prototypes are dangling and then untracks exactly the
   * given dangling set.
   */
  private void dbUnsetContextSwComponentPrototypes_Dangling(Set<ISwComponentPrototype> dangling) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbUnSetContextSwComponentPrototypes_Dangling");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbUnSetContextSwComponentPrototypes_Dangling",
            accessor.deleteRowByExclusionSelect("REF2_SwcServiceDependencyInSystemInstanceRef_contextSwComponentPrototype", "ID",
                            "SwcServiceDependencyInSystemInstanceRef_ContextSwComponentPrototype_ID", "SWC2_SwComponentPrototype", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }   
      }
    }
    m_dbIsSetContextSwComponentPrototypes.removeAll(dangling);
  }  
  
  /**
   * Deletes every link row for this id in one statement, even when the passed set is null because
   * the association was never loaded, and then untracks each former member.
   */
  private void dbUnsetContextSwComponentPrototype(Set<? extends ISwComponentPrototype> contextSwComponentPrototypes) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbUnSetAllContextSwComponentPrototype");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbUnSetAllContextSwComponentPrototype",
            accessor.deleteRowById("REF2_SwcServiceDependencyInSystemInstanceRef_contextSwComponentPrototype", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }   
      }
    }
    if(contextSwComponentPrototypes != null) {
      for(ISwComponentPrototype contextSwComponentPrototype : contextSwComponentPrototypes) {
        m_dbIsSetContextSwComponentPrototypes.remove(contextSwComponentPrototype);
      }
    }
  }  
  
  /**
   * Unlike the single-valued loaders, a marked slot 2 without recurse only makes sure the set
   * exists; with recurse this instance's set is discarded and rebuilt from the link table.
   */
  protected void dbLoadContextSwComponentPrototype(boolean recurse) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if(cache.isLoaded(this.dbGetType(), 2)) {
          if(!recurse) {
            if(m_contextSwComponentPrototypes == null)
              m_contextSwComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
            return;
          }
          m_contextSwComponentPrototypes = null;
        }
        // Prototype columns fetched with the join so the prototype instances can be created from
        // the same rows.
        List<String> dbLoadAttributesContextSwComponentPrototype = Arrays.asList("category", 
                                              "uuid", 
                                              "shortName");
        PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbLoadContextSwComponentPrototype");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbLoadContextSwComponentPrototype",
              accessor.createSelectIdsFromJoin(
                "SWC2_SwComponentPrototype", 
                "ID", null,
                "REF2_SwcServiceDependencyInSystemInstanceRef_contextSwComponentPrototype", 
                "ID",
                "SwcServiceDependencyInSystemInstanceRef_ContextSwComponentPrototype_ID", dbLoadAttributesContextSwComponentPrototype.toArray(new String[dbLoadAttributesContextSwComponentPrototype.size()])));
          }
          List<Pair<Long, ISwComponentPrototype>> referencedIds = new ArrayList<Pair<Long, ISwComponentPrototype>>();
          SwComponentPrototype.dbClassLoadSwComponentPrototype(m_tresosDB, query, dbLoadAttributesContextSwComponentPrototype, recurse, referencedIds);
          boolean isDbClassLoadSwcServiceDependencyInSystemInstanceRef = false;
          // One pair arrives per link row; a referrer with three link rows receives three pairs
          // and ends up with three prototypes in join order.
          for(Pair<Long, ISwComponentPrototype> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ISwcServiceDependencyInSystemInstanceRef other = (ISwcServiceDependencyInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            // Missing referrers trigger at most one full load of this class, after which the
            // lookup is repeated.
            if((other == null) && !isDbClassLoadSwcServiceDependencyInSystemInstanceRef) {
              dbClassLoadSwcServiceDependencyInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadSwcServiceDependencyInSystemInstanceRef = true;
              other = (ISwcServiceDependencyInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            }
            // The set is created on first use and each prototype is also tracked as written, since
            // it came from a stored link row.
            if(other != null) {
              if(((SwcServiceDependencyInSystemInstanceRef) other).m_contextSwComponentPrototypes == null)
                ((SwcServiceDependencyInSystemInstanceRef) other).m_contextSwComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
              ((SwcServiceDependencyInSystemInstanceRef) other).m_contextSwComponentPrototypes.add(referencedId.getLast());
              ((SwcServiceDependencyInSystemInstanceRef) other).m_dbIsSetContextSwComponentPrototypes.add(referencedId.getLast());
            }
          }
          // Marks slot 2 for every instance, including those that received no pairs.
          cache.setLoaded(dbGetType(), 2);   
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } 
      }
    }
    // Guarantees a non-null set after every call, even for a transient entity or after a failed
    // query, so callers can iterate without null checks.
    if(m_contextSwComponentPrototypes == null)
      m_contextSwComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
  }
  
  /**
   * During dbSave, inserts a link row for each prototype not yet tracked; a set that was never
   * created is replaced by an empty one.
   */
  protected void dbSaveContextSwComponentPrototype(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_contextSwComponentPrototypes != null) {
        for(ISwComponentPrototype o : m_contextSwComponentPrototypes) {
          dbSetContextSwComponentPrototype(o, ref);
        }
      } else {
        m_contextSwComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
      }
    }
  }  
  
  //***** srReference: contextRootSwComposition *****
  
  private IRootSwCompositionPrototype m_contextRootSwComposition = null;
  
  /**
   * Protected alias of setContextRootSwComposition with identical behaviour.
   */
  protected void setContextRootSwComposition_(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype contextRootSwComposition) {
    setContextRootSwComposition(contextRootSwComposition);
  }
  
  /**
   * Same lazy load and dangling cleanup as the public getter, cast to the concrete
   * RootSwCompositionPrototype class.
   */
  protected lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.RootSwCompositionPrototype getContextRootSwComposition_() {
    dbLoadContextRootSwComposition(false);
    checkContextRootSwComposition();
    return (lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.RootSwCompositionPrototype) m_contextRootSwComposition;
  }
    
  /**
   * Loads first, returns on an unchanged value, validates, then nulls the old column value before
   * writing the new composition's id.
   */
  public void setContextRootSwComposition(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype contextRootSwComposition) throws TresosDBException {
    dbLoadContextRootSwComposition(false);
    if(m_contextRootSwComposition == contextRootSwComposition) {
      return;
    }
    checkSetContextRootSwComposition(contextRootSwComposition);
    // Clearing the old link resets the written flag so the following write is not skipped.
    if(m_contextRootSwComposition != null) {
      dbUnsetContextRootSwComposition(m_contextRootSwComposition);
    }
    m_contextRootSwComposition = contextRootSwComposition;
    if(m_contextRootSwComposition != null) {
      dbSetContextRootSwComposition(m_contextRootSwComposition);
    }
  }
  
  /**
   * Null and transient compositions pass; only a composition in a different bound database is
   * rejected.
   */
  private void checkSetContextRootSwComposition(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype contextRootSwComposition) throws TresosDBException {
    if(contextRootSwComposition == null)
      return;
    if(dbGetTresosDB() != null && contextRootSwComposition.dbGetTresosDB() != null && dbGetTresosDB() != contextRootSwComposition.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
      "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Part of dbDelete's teardown, nulling the column before the row goes away.
   */
  protected void unsetAllContextRootSwComposition() throws TresosDBException {
    setContextRootSwComposition(null);
  }
  
  /**
   * A composition that has stopped being persistent is cleared by the check and reported as null.
   */
  public lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype getContextRootSwComposition() throws TresosDBException {
    dbLoadContextRootSwComposition(false);
    checkContextRootSwComposition();
    return m_contextRootSwComposition;
  }
  
  /**
   * Throws the query exception when no root composition is set.
   */
  public lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype getValidContextRootSwComposition() throws TresosDBException {
    if(!isContextRootSwCompositionValid()) {
      throw newInvalidQueryException("ContextRootSwComposition");
    }
    return getContextRootSwComposition();
  }
  
  /**
   * Loads and prunes like the getter before testing for null.
   */
  public boolean isContextRootSwCompositionValid() throws TresosDBException {
    dbLoadContextRootSwComposition(false);
    checkContextRootSwComposition();
    return m_contextRootSwComposition != null;
  }
  
  public boolean isContextRootSwCompositionOptional() { return true; }
  
  /**
   * Only a persistent entity drops a non-persistent composition, writing NULL through the setter.
   */
  private void checkContextRootSwComposition() throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_contextRootSwComposition != null && !m_contextRootSwComposition.dbIsPersistent()) {
        setContextRootSwComposition(null);
      }
    }
  }
  
  /**
   * Forwards with DB_SAVE_BOTH, which the overload does not read.
   */
  private void dbSetContextRootSwComposition(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype contextRootSwComposition) throws TresosDBException {
    dbSetContextRootSwComposition(contextRootSwComposition, DB_SAVE_BOTH);
  }
  
  /**
   * Whether the composition column already holds the current id; controls both skipping of
   * redundant writes and whether an unset needs an UPDATE.
   */
  private boolean m_dbIsSetContextRootSwComposition = false;
  /**
   * Stores the composition's id in this entity's row when this entity is persistent and the flag
   * is false.
   */
  private void dbSetContextRootSwComposition(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype contextRootSwComposition, int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // A persistent entity cannot refer to a transient composition; this throws a state error
        // naming the reference.
        if(!contextRootSwComposition.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, 
          TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcServiceDependencyInSystemInstanceRef", "contextRootSwComposition", getNearestIdentifiableAsPath(), "IRootSwCompositionPrototype"));
        }
        if(!m_dbIsSetContextRootSwComposition) {
          long otherId = contextRootSwComposition.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbSetContextRootSwComposition");
          try {
            if(query == null) {
              query = accessor.createPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbSetContextRootSwComposition",
              accessor.createUpdateRow("DIA2_SwcServiceDependencyInSystemInstanceRef", "ID", 
                null, new String[]{"SwcServiceDependencyInSystemInstanceRef_ContextRootSwComposition_ID"}));
            }
            // Parameter 1 is the composition id, parameter 2 the row id.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            // Set only on success; a queued failure leaves the flag false for a retry on save.
            m_dbIsSetContextRootSwComposition = true;
          } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } 
        }
      }
    }
  }
  
  private void dbUnsetContextRootSwComposition(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype contextRootSwComposition) {
    // Sends the NULL update only for a column that was written; the flag is cleared regardless.
    if(dbIsPersistent() && m_dbIsSetContextRootSwComposition) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbSetContextRootSwComposition");
        try {       
          if(query == null) {
            query = accessor.createPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbSetContextRootSwComposition",
            accessor.createUpdateRow("DIA2_SwcServiceDependencyInSystemInstanceRef", "ID",
                                    null, new String[]{"SwcServiceDependencyInSystemInstanceRef_ContextRootSwComposition_ID"}));
          }
          // SQL NULL removes the stored composition id.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }   
      }
    }
    m_dbIsSetContextRootSwComposition = false;
  }  
  
  /**
   * Same batch scheme as the base loader, against SYS2_RootSwCompositionPrototype, marking slot 3
   * for all instances of this class.
   */
  protected void dbLoadContextRootSwComposition(boolean recurse) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // Slot 3 already marked and no forced reload means the field already holds the stored
        // value.
        if((!recurse) && cache.isLoaded(this.dbGetType(), 3)) {
          return;
        }
        // Columns of the composition fetched with the join.
        List<String> dbLoadAttributesContextRootSwComposition = Arrays.asList("category", 
                                              "uuid", 
                                              "shortName");
        PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbLoadContextRootSwComposition");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbLoadContextRootSwComposition",
              accessor.createSelectIdsFromJoin(
                "SYS2_RootSwCompositionPrototype", 
                "ID", null,
                "DIA2_SwcServiceDependencyInSystemInstanceRef", 
                "ID",
                "SwcServiceDependencyInSystemInstanceRef_ContextRootSwComposition_ID", dbLoadAttributesContextRootSwComposition.toArray(new String[dbLoadAttributesContextRootSwComposition.size()])));
          }
          List<Pair<Long, IRootSwCompositionPrototype>> referencedIds = new ArrayList<Pair<Long, IRootSwCompositionPrototype>>();
          RootSwCompositionPrototype.dbClassLoadRootSwCompositionPrototype(m_tresosDB, query, dbLoadAttributesContextRootSwComposition, recurse, referencedIds);
          // Reset first so an instance without a row in the result keeps null.
          m_contextRootSwComposition = null;
          boolean isDbClassLoadSwcServiceDependencyInSystemInstanceRef = false;
          for(Pair<Long, IRootSwCompositionPrototype> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ISwcServiceDependencyInSystemInstanceRef other = (ISwcServiceDependencyInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            // At most one full class load per call for referrers missing from the cache.
            if((other == null) && !isDbClassLoadSwcServiceDependencyInSystemInstanceRef) {
              dbClassLoadSwcServiceDependencyInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadSwcServiceDependencyInSystemInstanceRef = true;
              other = (ISwcServiceDependencyInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            }
            // Assigns the composition and marks it written, since it came from the stored column.
            if(other instanceof SwcServiceDependencyInSystemInstanceRef) {
              ((SwcServiceDependencyInSystemInstanceRef) other).m_contextRootSwComposition = referencedId.getLast();
              ((SwcServiceDependencyInSystemInstanceRef) other).m_dbIsSetContextRootSwComposition = true;
            }
          }
          // Marked even for an empty result; not marked when the query failed, so it is retried.
          cache.setLoaded(dbGetType(), 3);
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));   
        }   
      }
    }
  }
  
  /**
   * Writes the composition column during dbSave when a composition is set and not yet stored.
   */
  protected void dbSaveContextRootSwComposition(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_contextRootSwComposition != null) 
        dbSetContextRootSwComposition(m_contextRootSwComposition, ref);
    }
  }  
  
  //***** srAggregation: diagnosticEnableConditionPortMapping *****
  
  private IDiagnosticEnableConditionPortMapping m_diagnosticEnableConditionPortMapping = null;
  
  /**
   * Protected alias of the owner setter.
   */
  protected void setDiagnosticEnableConditionPortMapping_(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping diagnosticEnableConditionPortMapping) {
    setDiagnosticEnableConditionPortMapping(diagnosticEnableConditionPortMapping);
  }
  
  /**
   * Loads the owner and casts it to the concrete DiagnosticEnableConditionPortMapping class.
   */
  protected DiagnosticEnableConditionPortMapping getDiagnosticEnableConditionPortMapping_() {
    dbLoadDiagnosticEnableConditionPortMapping(false);
    return (DiagnosticEnableConditionPortMapping) m_diagnosticEnableConditionPortMapping;
  }
    
  /**
   * Public owner setter: loads first, returns on an unchanged owner, validates, then does the
   * two-sided update without calling back into the owner's setter.
   */
  public void setDiagnosticEnableConditionPortMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping diagnosticEnableConditionPortMapping) throws TresosDBException {
    dbLoadDiagnosticEnableConditionPortMapping(false);
    if(this.m_diagnosticEnableConditionPortMapping == diagnosticEnableConditionPortMapping) 
      return;
    // Validation runs before any side is modified.
    checkSetDiagnosticEnableConditionPortMapping(diagnosticEnableConditionPortMapping);
    nonRecursiveSetDiagnosticEnableConditionPortMapping(diagnosticEnableConditionPortMapping);
  }
  
  /**
   * Moves this entity to a new owner: the old owner drops its back pointer, a null owner deletes
   * this entity, and a new owner is detached from whatever entity it held before taking this one.
   */
  public void nonRecursiveSetDiagnosticEnableConditionPortMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping diagnosticEnableConditionPortMapping) throws TresosDBException {
    dbLoadDiagnosticEnableConditionPortMapping(false);
    if(m_diagnosticEnableConditionPortMapping == diagnosticEnableConditionPortMapping) 
      return;
    IDiagnosticEnableConditionPortMapping old = m_diagnosticEnableConditionPortMapping;
    
    // The old owner is updated with its own non-recursive setter so it does not call back into
    // this method.
    if(old instanceof DiagnosticEnableConditionPortMapping) {
      ((DiagnosticEnableConditionPortMapping) old).nonRecursiveSetSwcServiceDependencyInSystem(null); 
    }
    // The field is nulled before the delete, so the unsetAll call inside dbDelete sees no change
    // and returns instead of recursing.
    if(diagnosticEnableConditionPortMapping == null) {
      m_diagnosticEnableConditionPortMapping = null;
      dbUnsetDiagnosticEnableConditionPortMapping(old);
      // For a transient entity dbDelete returns early, so this is what clears the binding; for a
      // persistent one dbDelete has already nulled it and the call returns at the equality check.
      dbSetTresosDB(null);    
    }
    
    // For the null case this repeats the assignment above; otherwise it installs the new owner.
    m_diagnosticEnableConditionPortMapping = diagnosticEnableConditionPortMapping;
    if(m_diagnosticEnableConditionPortMapping != null) {
      // The new owner may already hold another instance reference; that one is told to drop its
      // owner and, through the null branch, is deleted, so an owner ends up with only this entity.
      if (m_diagnosticEnableConditionPortMapping.getSwcServiceDependencyInSystem() instanceof SwcServiceDependencyInSystemInstanceRef)
      {
        ((SwcServiceDependencyInSystemInstanceRef) m_diagnosticEnableConditionPortMapping.getSwcServiceDependencyInSystem()).nonRecursiveSetDiagnosticEnableConditionPortMapping(null); 
      }
      
      // The owner's back pointer is set non-recursively, completing the two-way link.
      if(m_diagnosticEnableConditionPortMapping instanceof DiagnosticEnableConditionPortMapping) {
        ((DiagnosticEnableConditionPortMapping) m_diagnosticEnableConditionPortMapping).nonRecursiveSetSwcServiceDependencyInSystem(this);
      }
      // The entity takes its owner's database, so attaching to a persistent owner binds it to that
      // database.
      dbSetTresosDB(m_diagnosticEnableConditionPortMapping.dbGetTresosDB());
      // The overload reached here has no body, so no SQL is issued for the owner link from this
      // side.
      dbSetDiagnosticEnableConditionPortMapping(m_diagnosticEnableConditionPortMapping);
    }
  }
  
  /**
   * Null is accepted; a bound entity without any owner is treated as a root and cannot be given
   * one, and cross-database owners are rejected.
   */
  private void checkSetDiagnosticEnableConditionPortMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping diagnosticEnableConditionPortMapping) throws TresosDBException {
    if(diagnosticEnableConditionPortMapping == null) 
      return;
    if(dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
      "Cannot set parent of root entity");
    }
    if(dbGetTresosDB() != null && diagnosticEnableConditionPortMapping.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticEnableConditionPortMapping.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
      "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Part of dbDelete's teardown; with a non-null owner this path itself calls dbDelete again.
   */
  protected void unsetAllDiagnosticEnableConditionPortMapping() throws TresosDBException {
    setDiagnosticEnableConditionPortMapping(null);
  }
  
  /**
   * Returns the owner after lazy loading; unlike the references there is no persistence check on
   * the owner.
   */
  public lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping getDiagnosticEnableConditionPortMapping() throws TresosDBException {
    dbLoadDiagnosticEnableConditionPortMapping(false);
    return m_diagnosticEnableConditionPortMapping;
  }
  
  /**
   * Throws the query exception when no owner of this kind is set.
   */
  public lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping getValidDiagnosticEnableConditionPortMapping() throws TresosDBException {
    if(!isDiagnosticEnableConditionPortMappingValid()) {
      throw newInvalidQueryException("DiagnosticEnableConditionPortMapping");
    }
    return getDiagnosticEnableConditionPortMapping();
  }
  
  /**
   * Only loads and tests for null; no dangling-owner cleanup is applied.
   */
  public boolean isDiagnosticEnableConditionPortMappingValid() throws TresosDBException {
    dbLoadDiagnosticEnableConditionPortMapping(false);
    return m_diagnosticEnableConditionPortMapping != null;
  }
  
  public boolean isDiagnosticEnableConditionPortMappingOptional() { return true; }
  
  /**
   * Forwards to the empty overload below.
   */
  private void dbSetDiagnosticEnableConditionPortMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping diagnosticEnableConditionPortMapping) throws TresosDBException {
    dbSetDiagnosticEnableConditionPortMapping(diagnosticEnableConditionPortMapping, DB_SAVE_BOTH);
  }
    
  /**
   * Empty body: the owner link is never written from this entity's side.
   */
  private void dbSetDiagnosticEnableConditionPortMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping diagnosticEnableConditionPortMapping, int ref) throws TresosDBException {
  }
  
  // Losing the owning mapping deletes this entity.
  private void dbUnsetDiagnosticEnableConditionPortMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping diagnosticEnableConditionPortMapping) {
    // dbDelete returns at once for a transient entity, so detaching the owner of an unsaved entity
    // only changes the fields.
    dbDelete();
  }  
  
  /**
   * Loads the owner of every instance with one join against DIA2_DiagnosticCommonElement and marks
   * slot 4; unlike the references, no written flag is tracked.
   */
  protected void dbLoadDiagnosticEnableConditionPortMapping(boolean recurse) throws TresosDBException {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if((!recurse) && cache.isLoaded(this.dbGetType(), 4)) {
          return;
        }
        List<String> dbLoadAttributesDiagnosticEnableConditionPortMapping = Arrays.asList("category", 
                                              "uuid", 
                                              "shortName");
        PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbLoadDiagnosticEnableConditionPortMapping");
        try {
          // The join also passes the type column of DIA2_DiagnosticCommonElement, the table shared
          // by the diagnostic mapping kinds loaded in this class.
          if(query == null) {
            query = accessor.createPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbLoadDiagnosticEnableConditionPortMapping",
            accessor.createSelectIdsFromJoin(
              "DIA2_DiagnosticCommonElement", 
              "ID", "DiagnosticCommonElement_Type",  
              "DIA2_SwcServiceDependencyInSystemInstanceRef","ID", 
              "SwcServiceDependencyInSystemInstanceRef_DiagnosticEnableConditionPortMapping_ID",
              dbLoadAttributesDiagnosticEnableConditionPortMapping.toArray(new String[dbLoadAttributesDiagnosticEnableConditionPortMapping.size()])));   
          }
          List<Pair<Long, IDiagnosticEnableConditionPortMapping>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEnableConditionPortMapping>>();
          DiagnosticEnableConditionPortMapping.dbClassLoadDiagnosticEnableConditionPortMapping(m_tresosDB, query, dbLoadAttributesDiagnosticEnableConditionPortMapping, recurse, referencedIds); 
          // Reset before distribution so an instance without an owner of this kind stays null.
          m_diagnosticEnableConditionPortMapping = null;
          boolean isDbClassLoadSwcServiceDependencyInSystemInstanceRef = false;
          for(Pair<Long, IDiagnosticEnableConditionPortMapping> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ISwcServiceDependencyInSystemInstanceRef other = (ISwcServiceDependencyInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            // At most one full class load per call for missing referrers.
            if((other == null) && !isDbClassLoadSwcServiceDependencyInSystemInstanceRef) {
              dbClassLoadSwcServiceDependencyInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadSwcServiceDependencyInSystemInstanceRef = true;
              other = (ISwcServiceDependencyInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            }
            // Only the owner field is assigned; owner links have no written flag.
            if(other instanceof SwcServiceDependencyInSystemInstanceRef) {
              ((SwcServiceDependencyInSystemInstanceRef) other).m_diagnosticEnableConditionPortMapping = referencedId.getLast();
            }    
          }
          // Marks slot 4; a failed query is queued and leaves the slot unmarked.
          cache.setLoaded(dbGetType(), 4);
        }catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }  
    }
  }
  
  /**
   * Reaches the empty dbSet overload, so it issues no SQL.
   */
  protected void dbSaveDiagnosticEnableConditionPortMapping(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_diagnosticEnableConditionPortMapping != null)
        dbSetDiagnosticEnableConditionPortMapping(m_diagnosticEnableConditionPortMapping, ref);
    }
  }    
  
  //***** srAggregation: diagnosticEventPortMapping *****
  
  private IDiagnosticEventPortMapping m_diagnosticEventPortMapping = null;
  
  /**
   * Protected alias of the event port mapping owner setter.
   */
  protected void setDiagnosticEventPortMapping_(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping diagnosticEventPortMapping) {
    setDiagnosticEventPortMapping(diagnosticEventPortMapping);
  }
  
  /**
   * Loads the owner and casts it to the concrete DiagnosticEventPortMapping class.
   */
  protected DiagnosticEventPortMapping getDiagnosticEventPortMapping_() {
    dbLoadDiagnosticEventPortMapping(false);
    return (DiagnosticEventPortMapping) m_diagnosticEventPortMapping;
  }
    
  /**
   * Loads, skips an unchanged owner, validates, then relinks both sides through the non-recursive
   * setter.
   */
  public void setDiagnosticEventPortMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping diagnosticEventPortMapping) throws TresosDBException {
    dbLoadDiagnosticEventPortMapping(false);
    if(this.m_diagnosticEventPortMapping == diagnosticEventPortMapping) 
      return;
    checkSetDiagnosticEventPortMapping(diagnosticEventPortMapping);
    nonRecursiveSetDiagnosticEventPortMapping(diagnosticEventPortMapping);
  }
  
  /**
   * Same relinking sequence as the enable condition owner: the old owner is released, a null owner
   * deletes this entity, and a new owner gives up its previous instance reference before adopting
   * this one.
   */
  public void nonRecursiveSetDiagnosticEventPortMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping diagnosticEventPortMapping) throws TresosDBException {
    dbLoadDiagnosticEventPortMapping(false);
    if(m_diagnosticEventPortMapping == diagnosticEventPortMapping) 
      return;
    IDiagnosticEventPortMapping old = m_diagnosticEventPortMapping;
    
    // Non-recursive call on the old owner so it does not come back here.
    if(old instanceof DiagnosticEventPortMapping) {
      ((DiagnosticEventPortMapping) old).nonRecursiveSetSwcServiceDependencyInSystem(null); 
    }
    // Nulling the field first makes the unset inside dbDelete a no-op for this association.
    if(diagnosticEventPortMapping == null) {
      m_diagnosticEventPortMapping = null;
      dbUnsetDiagnosticEventPortMapping(old);
      // Clears the binding for a transient entity; a persistent one was already unbound by
      // dbDelete.
      dbSetTresosDB(null);    
    }
    
    m_diagnosticEventPortMapping = diagnosticEventPortMapping;
    if(m_diagnosticEventPortMapping != null) {
      // Any instance reference that the new owner held before is detached and, through its null
      // branch, deleted.
      if (m_diagnosticEventPortMapping.getSwcServiceDependencyInSystem() instanceof SwcServiceDependencyInSystemInstanceRef)
      {
        ((SwcServiceDependencyInSystemInstanceRef) m_diagnosticEventPortMapping.getSwcServiceDependencyInSystem()).nonRecursiveSetDiagnosticEventPortMapping(null); 
      }
      
      if(m_diagnosticEventPortMapping instanceof DiagnosticEventPortMapping) {
        ((DiagnosticEventPortMapping) m_diagnosticEventPortMapping).nonRecursiveSetSwcServiceDependencyInSystem(this);
      }
      // The entity joins the owner's database.
      dbSetTresosDB(m_diagnosticEventPortMapping.dbGetTresosDB());
      dbSetDiagnosticEventPortMapping(m_diagnosticEventPortMapping);
    }
  }
  
  /**
   * Null passes; an owner cannot be given to an entity that is bound but has no owner, nor one
   * from another database.
   */
  private void checkSetDiagnosticEventPortMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping diagnosticEventPortMapping) throws TresosDBException {
    if(diagnosticEventPortMapping == null) 
      return;
    if(dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
      "Cannot set parent of root entity");
    }
    if(dbGetTresosDB() != null && diagnosticEventPortMapping.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticEventPortMapping.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
      "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Called from dbDelete; a non-null owner makes this re-enter dbDelete.
   */
  protected void unsetAllDiagnosticEventPortMapping() throws TresosDBException {
    setDiagnosticEventPortMapping(null);
  }
  
  /**
   * Lazily loaded owner with no persistence cleanup.
   */
  public lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping getDiagnosticEventPortMapping() throws TresosDBException {
    dbLoadDiagnosticEventPortMapping(false);
    return m_diagnosticEventPortMapping;
  }
  
  /**
   * Throws when this entity has no event port mapping owner.
   */
  public lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping getValidDiagnosticEventPortMapping() throws TresosDBException {
    if(!isDiagnosticEventPortMappingValid()) {
      throw newInvalidQueryException("DiagnosticEventPortMapping");
    }
    return getDiagnosticEventPortMapping();
  }
  
  /**
   * Loads and tests the owner for null.
   */
  public boolean isDiagnosticEventPortMappingValid() throws TresosDBException {
    dbLoadDiagnosticEventPortMapping(false);
    return m_diagnosticEventPortMapping != null;
  }
  
  public boolean isDiagnosticEventPortMappingOptional() { return true; }
  
  private void dbSetDiagnosticEventPortMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping diagnosticEventPortMapping) throws TresosDBException {
    dbSetDiagnosticEventPortMapping(diagnosticEventPortMapping, DB_SAVE_BOTH);
  }
    
  /**
   * Empty body: owner links are not written from this side.
   */
  private void dbSetDiagnosticEventPortMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping diagnosticEventPortMapping, int ref) throws TresosDBException {
  }
  
  private void dbUnsetDiagnosticEventPortMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping diagnosticEventPortMapping) {
    // A transient entity returns from dbDelete immediately, so only the fields change.
    dbDelete();
  }  
  
  /**
   * Batch-loads the event port mapping owner of every instance and marks slot 5.
   */
  protected void dbLoadDiagnosticEventPortMapping(boolean recurse) throws TresosDBException {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // Slot 5 already marked and no forced reload: nothing to query.
        if((!recurse) && cache.isLoaded(this.dbGetType(), 5)) {
          return;
        }
        List<String> dbLoadAttributesDiagnosticEventPortMapping = Arrays.asList("category", 
                                              "uuid", 
                                              "shortName");
        PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbLoadDiagnosticEventPortMapping");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbLoadDiagnosticEventPortMapping",
            accessor.createSelectIdsFromJoin(
              "DIA2_DiagnosticCommonElement", 
              "ID", "DiagnosticCommonElement_Type",  
              "DIA2_SwcServiceDependencyInSystemInstanceRef","ID", 
              "SwcServiceDependencyInSystemInstanceRef_DiagnosticEventPortMapping_ID",
              dbLoadAttributesDiagnosticEventPortMapping.toArray(new String[dbLoadAttributesDiagnosticEventPortMapping.size()])));   
          }
          List<Pair<Long, IDiagnosticEventPortMapping>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEventPortMapping>>();
          DiagnosticEventPortMapping.dbClassLoadDiagnosticEventPortMapping(m_tresosDB, query, dbLoadAttributesDiagnosticEventPortMapping, recurse, referencedIds); 
          // Reset so an instance without this owner keeps null.
          m_diagnosticEventPortMapping = null;
          boolean isDbClassLoadSwcServiceDependencyInSystemInstanceRef = false;
          for(Pair<Long, IDiagnosticEventPortMapping> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ISwcServiceDependencyInSystemInstanceRef other = (ISwcServiceDependencyInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            // One full class load at most for referrers missing from the cache.
            if((other == null) && !isDbClassLoadSwcServiceDependencyInSystemInstanceRef) {
              dbClassLoadSwcServiceDependencyInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadSwcServiceDependencyInSystemInstanceRef = true;
              other = (ISwcServiceDependencyInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            }
            if(other instanceof SwcServiceDependencyInSystemInstanceRef) {
              ((SwcServiceDependencyInSystemInstanceRef) other).m_diagnosticEventPortMapping = referencedId.getLast();
            }    
          }
          // Marks slot 5; a failed query is queued and leaves it unmarked.
          cache.setLoaded(dbGetType(), 5);
        }catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }  
    }
  }
  
  /**
   * Ends in the empty dbSet overload, so no SQL is issued.
   */
  protected void dbSaveDiagnosticEventPortMapping(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_diagnosticEventPortMapping != null)
        dbSetDiagnosticEventPortMapping(m_diagnosticEventPortMapping, ref);
    }
  }    
  
  //***** srAggregation: diagnosticOperationCyclePortMapping *****
  
  private IDiagnosticOperationCyclePortMapping m_diagnosticOperationCyclePortMapping = null;
  
  /**
   * Protected alias of the operation cycle owner setter.
   */
  protected void setDiagnosticOperationCyclePortMapping_(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping diagnosticOperationCyclePortMapping) {
    setDiagnosticOperationCyclePortMapping(diagnosticOperationCyclePortMapping);
  }
  
  /**
   * Loads and casts the owner to the concrete DiagnosticOperationCyclePortMapping class.
   */
  protected DiagnosticOperationCyclePortMapping getDiagnosticOperationCyclePortMapping_() {
    dbLoadDiagnosticOperationCyclePortMapping(false);
    return (DiagnosticOperationCyclePortMapping) m_diagnosticOperationCyclePortMapping;
  }
    
  /**
   * Loads, returns on an unchanged owner, validates, then relinks non-recursively.
   */
  public void setDiagnosticOperationCyclePortMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping diagnosticOperationCyclePortMapping) throws TresosDBException {
    dbLoadDiagnosticOperationCyclePortMapping(false);
    if(this.m_diagnosticOperationCyclePortMapping == diagnosticOperationCyclePortMapping) 
      return;
    checkSetDiagnosticOperationCyclePortMapping(diagnosticOperationCyclePortMapping);
    nonRecursiveSetDiagnosticOperationCyclePortMapping(diagnosticOperationCyclePortMapping);
  }
  
  /**
   * Releases the old owner, deletes this entity when the owner becomes null, and otherwise
   * detaches the new owner's previous instance reference before linking to it.
   */
  public void nonRecursiveSetDiagnosticOperationCyclePortMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping diagnosticOperationCyclePortMapping) throws TresosDBException {
    dbLoadDiagnosticOperationCyclePortMapping(false);
    if(m_diagnosticOperationCyclePortMapping == diagnosticOperationCyclePortMapping) 
      return;
    IDiagnosticOperationCyclePortMapping old = m_diagnosticOperationCyclePortMapping;
    
    // Old owner updated without calling back into this entity.
    if(old instanceof DiagnosticOperationCyclePortMapping) {
      ((DiagnosticOperationCyclePortMapping) old).nonRecursiveSetSwcServiceDependencyInSystem(null); 
    }
    // Field nulled before deletion so dbDelete's own unset step sees no change.
    if(diagnosticOperationCyclePortMapping == null) {
      m_diagnosticOperationCyclePortMapping = null;
      dbUnsetDiagnosticOperationCyclePortMapping(old);
      dbSetTresosDB(null);    
    }
    
    m_diagnosticOperationCyclePortMapping = diagnosticOperationCyclePortMapping;
    if(m_diagnosticOperationCyclePortMapping != null) {
      // An instance reference previously held by the new owner loses the owner and is deleted.
      if (m_diagnosticOperationCyclePortMapping.getSwcServiceDependencyInSystem() instanceof SwcServiceDependencyInSystemInstanceRef)
      {
        ((SwcServiceDependencyInSystemInstanceRef) m_diagnosticOperationCyclePortMapping.getSwcServiceDependencyInSystem()).nonRecursiveSetDiagnosticOperationCyclePortMapping(null); 
      }
      
      if(m_diagnosticOperationCyclePortMapping instanceof DiagnosticOperationCyclePortMapping) {
        ((DiagnosticOperationCyclePortMapping) m_diagnosticOperationCyclePortMapping).nonRecursiveSetSwcServiceDependencyInSystem(this);
      }
      // The entity adopts the owner's database binding.
      dbSetTresosDB(m_diagnosticOperationCyclePortMapping.dbGetTresosDB());
      dbSetDiagnosticOperationCyclePortMapping(m_diagnosticOperationCyclePortMapping);
    }
  }
  
  /**
   * Rejects giving an owner to a bound entity that has none yet, and owners in another database;
   * null passes.
   */
  private void checkSetDiagnosticOperationCyclePortMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping diagnosticOperationCyclePortMapping) throws TresosDBException {
    if(diagnosticOperationCyclePortMapping == null) 
      return;
    if(dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
      "Cannot set parent of root entity");
    }
    if(dbGetTresosDB() != null && diagnosticOperationCyclePortMapping.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticOperationCyclePortMapping.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
      "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Called from dbDelete; with an owner set this path calls dbDelete again.
   */
  protected void unsetAllDiagnosticOperationCyclePortMapping() throws TresosDBException {
    setDiagnosticOperationCyclePortMapping(null);
  }
  
  /**
   * Returns the lazily loaded owner as stored.
   */
  public lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping getDiagnosticOperationCyclePortMapping() throws TresosDBException {
    dbLoadDiagnosticOperationCyclePortMapping(false);
    return m_diagnosticOperationCyclePortMapping;
  }
  
  /**
   * Throws the query exception when this owner is absent.
   */
  public lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping getValidDiagnosticOperationCyclePortMapping() throws TresosDBException {
    if(!isDiagnosticOperationCyclePortMappingValid()) {
      throw newInvalidQueryException("DiagnosticOperationCyclePortMapping");
    }
    return getDiagnosticOperationCyclePortMapping();
  }
  
  /**
   * Load and null test only.
   */
  public boolean isDiagnosticOperationCyclePortMappingValid() throws TresosDBException {
    dbLoadDiagnosticOperationCyclePortMapping(false);
    return m_diagnosticOperationCyclePortMapping != null;
  }
  
  public boolean isDiagnosticOperationCyclePortMappingOptional() { return true; }
  
  private void dbSetDiagnosticOperationCyclePortMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping diagnosticOperationCyclePortMapping) throws TresosDBException {
    dbSetDiagnosticOperationCyclePortMapping(diagnosticOperationCyclePortMapping, DB_SAVE_BOTH);
  }
    
  /**
   * Empty body, so saving issues no SQL for this owner link.
   */
  private void dbSetDiagnosticOperationCyclePortMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping diagnosticOperationCyclePortMapping, int ref) throws TresosDBException {
  }
  
  private void dbUnsetDiagnosticOperationCyclePortMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping diagnosticOperationCyclePortMapping) {
    // Has no effect on the database for an entity that was never saved.
    dbDelete();
  }  
  
  /**
   * Batch-loads this owner for all instances via DIA2_DiagnosticCommonElement and marks slot 6.
   */
  protected void dbLoadDiagnosticOperationCyclePortMapping(boolean recurse) throws TresosDBException {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // Returns early once slot 6 is marked, unless recurse forces a reload.
        if((!recurse) && cache.isLoaded(this.dbGetType(), 6)) {
          return;
        }
        List<String> dbLoadAttributesDiagnosticOperationCyclePortMapping = Arrays.asList("category", 
                                              "uuid", 
                                              "shortName");
        PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbLoadDiagnosticOperationCyclePortMapping");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbLoadDiagnosticOperationCyclePortMapping",
            accessor.createSelectIdsFromJoin(
              "DIA2_DiagnosticCommonElement", 
              "ID", "DiagnosticCommonElement_Type",  
              "DIA2_SwcServiceDependencyInSystemInstanceRef","ID", 
              "SwcServiceDependencyInSystemInstanceRef_DiagnosticOperationCyclePortMapping_ID",
              dbLoadAttributesDiagnosticOperationCyclePortMapping.toArray(new String[dbLoadAttributesDiagnosticOperationCyclePortMapping.size()])));   
          }
          List<Pair<Long, IDiagnosticOperationCyclePortMapping>> referencedIds = new ArrayList<Pair<Long, IDiagnosticOperationCyclePortMapping>>();
          DiagnosticOperationCyclePortMapping.dbClassLoadDiagnosticOperationCyclePortMapping(m_tresosDB, query, dbLoadAttributesDiagnosticOperationCyclePortMapping, recurse, referencedIds); 
          // Reset so instances without this owner keep null.
          m_diagnosticOperationCyclePortMapping = null;
          boolean isDbClassLoadSwcServiceDependencyInSystemInstanceRef = false;
          for(Pair<Long, IDiagnosticOperationCyclePortMapping> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ISwcServiceDependencyInSystemInstanceRef other = (ISwcServiceDependencyInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            // Missing referrers cause one full class load per call at most.
            if((other == null) && !isDbClassLoadSwcServiceDependencyInSystemInstanceRef) {
              dbClassLoadSwcServiceDependencyInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadSwcServiceDependencyInSystemInstanceRef = true;
              other = (ISwcServiceDependencyInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            }
            if(other instanceof SwcServiceDependencyInSystemInstanceRef) {
              ((SwcServiceDependencyInSystemInstanceRef) other).m_diagnosticOperationCyclePortMapping = referencedId.getLast();
            }    
          }
          // Marks slot 6; a queued query error leaves it unmarked.
          cache.setLoaded(dbGetType(), 6);
        }catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }  
    }
  }
  
  /**
   * No SQL is issued, because the dbSet overload has no body.
   */
  protected void dbSaveDiagnosticOperationCyclePortMapping(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_diagnosticOperationCyclePortMapping != null)
        dbSetDiagnosticOperationCyclePortMapping(m_diagnosticOperationCyclePortMapping, ref);
    }
  }    
  
  //***** srAggregation: diagnosticStorageConditionPortMapping *****
  
  private IDiagnosticStorageConditionPortMapping m_diagnosticStorageConditionPortMapping = null;
  
  /**
   * Protected alias of the storage condition owner setter.
   */
  protected void setDiagnosticStorageConditionPortMapping_(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping diagnosticStorageConditionPortMapping) {
    setDiagnosticStorageConditionPortMapping(diagnosticStorageConditionPortMapping);
  }
  
  /**
   * Loads and casts the owner to the concrete DiagnosticStorageConditionPortMapping class.
   */
  protected DiagnosticStorageConditionPortMapping getDiagnosticStorageConditionPortMapping_() {
    dbLoadDiagnosticStorageConditionPortMapping(false);
    return (DiagnosticStorageConditionPortMapping) m_diagnosticStorageConditionPortMapping;
  }
    
  /**
   * Loads, ignores an unchanged owner, validates, then relinks both sides.
   */
  public void setDiagnosticStorageConditionPortMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping diagnosticStorageConditionPortMapping) throws TresosDBException {
    dbLoadDiagnosticStorageConditionPortMapping(false);
    if(this.m_diagnosticStorageConditionPortMapping == diagnosticStorageConditionPortMapping) 
      return;
    checkSetDiagnosticStorageConditionPortMapping(diagnosticStorageConditionPortMapping);
    nonRecursiveSetDiagnosticStorageConditionPortMapping(diagnosticStorageConditionPortMapping);
  }
  
  /**
   * Relinks to a new storage condition owner, or deletes this entity when the owner is cleared;
   * the new owner's earlier instance reference is detached first.
   */
  public void nonRecursiveSetDiagnosticStorageConditionPortMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping diagnosticStorageConditionPortMapping) throws TresosDBException {
    dbLoadDiagnosticStorageConditionPortMapping(false);
    if(m_diagnosticStorageConditionPortMapping == diagnosticStorageConditionPortMapping) 
      return;
    IDiagnosticStorageConditionPortMapping old = m_diagnosticStorageConditionPortMapping;
    
    // The old owner's back pointer is cleared non-recursively.
    if(old instanceof DiagnosticStorageConditionPortMapping) {
      ((DiagnosticStorageConditionPortMapping) old).nonRecursiveSetSwcServiceDependencyInSystem(null); 
    }
    // The field is nulled before the delete so that the delete's own unset of this association
    // does nothing.
    if(diagnosticStorageConditionPortMapping == null) {
      m_diagnosticStorageConditionPortMapping = null;
      dbUnsetDiagnosticStorageConditionPortMapping(old);
      dbSetTresosDB(null);    
    }
    
    m_diagnosticStorageConditionPortMapping = diagnosticStorageConditionPortMapping;
    if(m_diagnosticStorageConditionPortMapping != null) {
      // The new owner's previous instance reference is released, which deletes it.
      if (m_diagnosticStorageConditionPortMapping.getSwcServiceDependencyInSystem() instanceof SwcServiceDependencyInSystemInstanceRef)
      {
        ((SwcServiceDependencyInSystemInstanceRef) m_diagnosticStorageConditionPortMapping.getSwcServiceDependencyInSystem()).nonRecursiveSetDiagnosticStorageConditionPortMapping(null); 
      }
      
      if(m_diagnosticStorageConditionPortMapping instanceof DiagnosticStorageConditionPortMapping) {
        ((DiagnosticStorageConditionPortMapping) m_diagnosticStorageConditionPortMapping).nonRecursiveSetSwcServiceDependencyInSystem(this);
      }
      // The entity becomes bound to its owner's database.
      dbSetTresosDB(m_diagnosticStorageConditionPortMapping.dbGetTresosDB());
      dbSetDiagnosticStorageConditionPortMapping(m_diagnosticStorageConditionPortMapping);
    }
  }
  
  /**
   * Null passes; a bound entity without an owner and an owner from another database are rejected.
   */
  private void checkSetDiagnosticStorageConditionPortMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping diagnosticStorageConditionPortMapping) throws TresosDBException {
    if(diagnosticStorageConditionPortMapping == null) 
      return;
    if(dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
      "Cannot set parent of root entity");
    }
    if(dbGetTresosDB() != null && diagnosticStorageConditionPortMapping.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticStorageConditionPortMapping.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
      "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Called from dbDelete; a set owner makes this re-enter dbDelete.
   */
  protected void unsetAllDiagnosticStorageConditionPortMapping() throws TresosDBException {
    setDiagnosticStorageConditionPortMapping(null);
  }
  
  /**
   * Returns the lazily loaded owner unchanged.
   */
  public lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping getDiagnosticStorageConditionPortMapping() throws TresosDBException {
    dbLoadDiagnosticStorageConditionPortMapping(false);
    return m_diagnosticStorageConditionPortMapping;
  }
  
  /**
   * Throws when no storage condition owner is set.
   */
  public lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping getValidDiagnosticStorageConditionPortMapping() throws TresosDBException {
    if(!isDiagnosticStorageConditionPortMappingValid()) {
      throw newInvalidQueryException("DiagnosticStorageConditionPortMapping");
    }
    return getDiagnosticStorageConditionPortMapping();
  }
  
  /**
   * Load and null test only.
   */
  public boolean isDiagnosticStorageConditionPortMappingValid() throws TresosDBException {
    dbLoadDiagnosticStorageConditionPortMapping(false);
    return m_diagnosticStorageConditionPortMapping != null;
  }
  
  public boolean isDiagnosticStorageConditionPortMappingOptional() { return true; }
  
  private void dbSetDiagnosticStorageConditionPortMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping diagnosticStorageConditionPortMapping) throws TresosDBException {
    dbSetDiagnosticStorageConditionPortMapping(diagnosticStorageConditionPortMapping, DB_SAVE_BOTH);
  }
    
  /**
   * Empty body; owner links are not stored from this side.
   */
  private void dbSetDiagnosticStorageConditionPortMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping diagnosticStorageConditionPortMapping, int ref) throws TresosDBException {
  }
  
  private void dbUnsetDiagnosticStorageConditionPortMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping diagnosticStorageConditionPortMapping) {
    // dbDelete does nothing for a transient entity.
    dbDelete();
  }  
  
  /**
   * Loads this owner for every instance in one join and marks slot 7.
   */
  protected void dbLoadDiagnosticStorageConditionPortMapping(boolean recurse) throws TresosDBException {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // Skipped once slot 7 is marked, unless recurse is true.
        if((!recurse) && cache.isLoaded(this.dbGetType(), 7)) {
          return;
        }
        List<String> dbLoadAttributesDiagnosticStorageConditionPortMapping = Arrays.asList("category", 
                                              "uuid", 
                                              "shortName");
        PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbLoadDiagnosticStorageConditionPortMapping");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbLoadDiagnosticStorageConditionPortMapping",
            accessor.createSelectIdsFromJoin(
              "DIA2_DiagnosticCommonElement", 
              "ID", "DiagnosticCommonElement_Type",  
              "DIA2_SwcServiceDependencyInSystemInstanceRef","ID", 
              "SwcServiceDependencyInSystemInstanceRef_DiagnosticStorageConditionPortMapping_ID",
              dbLoadAttributesDiagnosticStorageConditionPortMapping.toArray(new String[dbLoadAttributesDiagnosticStorageConditionPortMapping.size()])));   
          }
          List<Pair<Long, IDiagnosticStorageConditionPortMapping>> referencedIds = new ArrayList<Pair<Long, IDiagnosticStorageConditionPortMapping>>();
          DiagnosticStorageConditionPortMapping.dbClassLoadDiagnosticStorageConditionPortMapping(m_tresosDB, query, dbLoadAttributesDiagnosticStorageConditionPortMapping, recurse, referencedIds); 
          // Reset before distribution.
          m_diagnosticStorageConditionPortMapping = null;
          boolean isDbClassLoadSwcServiceDependencyInSystemInstanceRef = false;
          for(Pair<Long, IDiagnosticStorageConditionPortMapping> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ISwcServiceDependencyInSystemInstanceRef other = (ISwcServiceDependencyInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            // One full class load at most for referrers not yet cached.
            if((other == null) && !isDbClassLoadSwcServiceDependencyInSystemInstanceRef) {
              dbClassLoadSwcServiceDependencyInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadSwcServiceDependencyInSystemInstanceRef = true;
              other = (ISwcServiceDependencyInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            }
            if(other instanceof SwcServiceDependencyInSystemInstanceRef) {
              ((SwcServiceDependencyInSystemInstanceRef) other).m_diagnosticStorageConditionPortMapping = referencedId.getLast();
            }    
          }
          // Marks slot 7; a failed query is queued and leaves it unmarked.
          cache.setLoaded(dbGetType(), 7);
        }catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }  
    }
  }
  
  /**
   * Ends in the empty dbSet overload.
   */
  protected void dbSaveDiagnosticStorageConditionPortMapping(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_diagnosticStorageConditionPortMapping != null)
        dbSetDiagnosticStorageConditionPortMapping(m_diagnosticStorageConditionPortMapping, ref);
    }
  }    
  
  //***** srAggregation: diagnosticFimFunctionMapping *****
  
  private IDiagnosticFimFunctionMapping m_diagnosticFimFunctionMapping = null;
  
  /**
   * Protected alias of the function mapping owner setter.
   */
  protected void setDiagnosticFimFunctionMapping_(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticFimFunctionMapping diagnosticFimFunctionMapping) {
    setDiagnosticFimFunctionMapping(diagnosticFimFunctionMapping);
  }
  
  /**
   * Loads and casts the owner to the concrete DiagnosticFimFunctionMapping class.
   */
  protected DiagnosticFimFunctionMapping getDiagnosticFimFunctionMapping_() {
    dbLoadDiagnosticFimFunctionMapping(false);
    return (DiagnosticFimFunctionMapping) m_diagnosticFimFunctionMapping;
  }
    
  /**
   * Loads, skips an unchanged owner, validates, and relinks without recursion.
   */
  public void setDiagnosticFimFunctionMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticFimFunctionMapping diagnosticFimFunctionMapping) throws TresosDBException {
    dbLoadDiagnosticFimFunctionMapping(false);
    if(this.m_diagnosticFimFunctionMapping == diagnosticFimFunctionMapping) 
      return;
    checkSetDiagnosticFimFunctionMapping(diagnosticFimFunctionMapping);
    nonRecursiveSetDiagnosticFimFunctionMapping(diagnosticFimFunctionMapping);
  }
  
  /**
   * Same relinking as the other owners, but the back pointer on this mapping is its mapped service
   * dependency, set through nonRecursiveSetMappedSwcServiceDependency.
   */
  public void nonRecursiveSetDiagnosticFimFunctionMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticFimFunctionMapping diagnosticFimFunctionMapping) throws TresosDBException {
    dbLoadDiagnosticFimFunctionMapping(false);
    if(m_diagnosticFimFunctionMapping == diagnosticFimFunctionMapping) 
      return;
    IDiagnosticFimFunctionMapping old = m_diagnosticFimFunctionMapping;
    
    // The old owner's mapped service dependency is cleared without calling back here.
    if(old instanceof DiagnosticFimFunctionMapping) {
      ((DiagnosticFimFunctionMapping) old).nonRecursiveSetMappedSwcServiceDependency(null); 
    }
    // Field nulled first, then this entity is deleted and unbound.
    if(diagnosticFimFunctionMapping == null) {
      m_diagnosticFimFunctionMapping = null;
      dbUnsetDiagnosticFimFunctionMapping(old);
      dbSetTresosDB(null);    
    }
    
    m_diagnosticFimFunctionMapping = diagnosticFimFunctionMapping;
    if(m_diagnosticFimFunctionMapping != null) {
      // If the new owner already maps another instance reference, that one is released and
      // deleted.
      if (m_diagnosticFimFunctionMapping.getMappedSwcServiceDependency() instanceof SwcServiceDependencyInSystemInstanceRef)
      {
        ((SwcServiceDependencyInSystemInstanceRef) m_diagnosticFimFunctionMapping.getMappedSwcServiceDependency()).nonRecursiveSetDiagnosticFimFunctionMapping(null); 
      }
      
      if(m_diagnosticFimFunctionMapping instanceof DiagnosticFimFunctionMapping) {
        ((DiagnosticFimFunctionMapping) m_diagnosticFimFunctionMapping).nonRecursiveSetMappedSwcServiceDependency(this);
      }
      // The entity takes the owner's database.
      dbSetTresosDB(m_diagnosticFimFunctionMapping.dbGetTresosDB());
      dbSetDiagnosticFimFunctionMapping(m_diagnosticFimFunctionMapping);
    }
  }
  
  /**
   * Null passes; rejects an owner for a bound entity that has none, and owners from another
   * database.
   */
  private void checkSetDiagnosticFimFunctionMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticFimFunctionMapping diagnosticFimFunctionMapping) throws TresosDBException {
    if(diagnosticFimFunctionMapping == null) 
      return;
    if(dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
      "Cannot set parent of root entity");
    }
    if(dbGetTresosDB() != null && diagnosticFimFunctionMapping.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticFimFunctionMapping.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
      "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Called from dbDelete; re-enters dbDelete when an owner is set.
   */
  protected void unsetAllDiagnosticFimFunctionMapping() throws TresosDBException {
    setDiagnosticFimFunctionMapping(null);
  }
  
  /**
   * Returns the lazily loaded function mapping owner.
   */
  public lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticFimFunctionMapping getDiagnosticFimFunctionMapping() throws TresosDBException {
    dbLoadDiagnosticFimFunctionMapping(false);
    return m_diagnosticFimFunctionMapping;
  }
  
  /**
   * Throws when this entity has no function mapping owner.
   */
  public lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticFimFunctionMapping getValidDiagnosticFimFunctionMapping() throws TresosDBException {
    if(!isDiagnosticFimFunctionMappingValid()) {
      throw newInvalidQueryException("DiagnosticFimFunctionMapping");
    }
    return getDiagnosticFimFunctionMapping();
  }
  
  /**
   * Load and null test.
   */
  public boolean isDiagnosticFimFunctionMappingValid() throws TresosDBException {
    dbLoadDiagnosticFimFunctionMapping(false);
    return m_diagnosticFimFunctionMapping != null;
  }
  
  public boolean isDiagnosticFimFunctionMappingOptional() { return true; }
  
  private void dbSetDiagnosticFimFunctionMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticFimFunctionMapping diagnosticFimFunctionMapping) throws TresosDBException {
    dbSetDiagnosticFimFunctionMapping(diagnosticFimFunctionMapping, DB_SAVE_BOTH);
  }
    
  /**
   * Empty body: the owner link is not persisted from this side.
   */
  private void dbSetDiagnosticFimFunctionMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticFimFunctionMapping diagnosticFimFunctionMapping, int ref) throws TresosDBException {
  }
  
  private void dbUnsetDiagnosticFimFunctionMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticFimFunctionMapping diagnosticFimFunctionMapping) {
    // No database effect for a transient entity.
    dbDelete();
  }  
  
  /**
   * Loads this owner for every instance in one join and marks slot 8.
   */
  protected void dbLoadDiagnosticFimFunctionMapping(boolean recurse) throws TresosDBException {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // Returns early when slot 8 is marked and no reload is forced.
        if((!recurse) && cache.isLoaded(this.dbGetType(), 8)) {
          return;
        }
        List<String> dbLoadAttributesDiagnosticFimFunctionMapping = Arrays.asList("category", 
                                              "uuid", 
                                              "shortName");
        PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbLoadDiagnosticFimFunctionMapping");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbLoadDiagnosticFimFunctionMapping",
            accessor.createSelectIdsFromJoin(
              "DIA2_DiagnosticCommonElement", 
              "ID", "DiagnosticCommonElement_Type",  
              "DIA2_SwcServiceDependencyInSystemInstanceRef","ID", 
              "SwcServiceDependencyInSystemInstanceRef_DiagnosticFimFunctionMapping_ID",
              dbLoadAttributesDiagnosticFimFunctionMapping.toArray(new String[dbLoadAttributesDiagnosticFimFunctionMapping.size()])));   
          }
          List<Pair<Long, IDiagnosticFimFunctionMapping>> referencedIds = new ArrayList<Pair<Long, IDiagnosticFimFunctionMapping>>();
          DiagnosticFimFunctionMapping.dbClassLoadDiagnosticFimFunctionMapping(m_tresosDB, query, dbLoadAttributesDiagnosticFimFunctionMapping, recurse, referencedIds); 
          // Reset so instances without this owner keep null.
          m_diagnosticFimFunctionMapping = null;
          boolean isDbClassLoadSwcServiceDependencyInSystemInstanceRef = false;
          for(Pair<Long, IDiagnosticFimFunctionMapping> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ISwcServiceDependencyInSystemInstanceRef other = (ISwcServiceDependencyInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            // At most one full class load per call.
            if((other == null) && !isDbClassLoadSwcServiceDependencyInSystemInstanceRef) {
              dbClassLoadSwcServiceDependencyInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadSwcServiceDependencyInSystemInstanceRef = true;
              other = (ISwcServiceDependencyInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            }
            if(other instanceof SwcServiceDependencyInSystemInstanceRef) {
              ((SwcServiceDependencyInSystemInstanceRef) other).m_diagnosticFimFunctionMapping = referencedId.getLast();
            }    
          }
          // Marks slot 8; on a queued error the slot stays unmarked.
          cache.setLoaded(dbGetType(), 8);
        }catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }  
    }
  }
  
  /**
   * No SQL results, because the overload it calls has no body.
   */
  protected void dbSaveDiagnosticFimFunctionMapping(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_diagnosticFimFunctionMapping != null)
        dbSetDiagnosticFimFunctionMapping(m_diagnosticFimFunctionMapping, ref);
    }
  }    
  
  //***** srAggregation: diagnosticServiceSwMapping *****
  
  private IDiagnosticServiceSwMapping m_diagnosticServiceSwMapping = null;
  
  /**
   * Protected alias of the service mapping owner setter.
   */
  protected void setDiagnosticServiceSwMapping_(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping diagnosticServiceSwMapping) {
    setDiagnosticServiceSwMapping(diagnosticServiceSwMapping);
  }
  
  /**
   * Loads and casts the owner to the concrete DiagnosticServiceSwMapping class.
   */
  protected DiagnosticServiceSwMapping getDiagnosticServiceSwMapping_() {
    dbLoadDiagnosticServiceSwMapping(false);
    return (DiagnosticServiceSwMapping) m_diagnosticServiceSwMapping;
  }
    
  /**
   * Loads, returns on an unchanged owner, validates, then relinks non-recursively.
   */
  public void setDiagnosticServiceSwMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping diagnosticServiceSwMapping) throws TresosDBException {
    dbLoadDiagnosticServiceSwMapping(false);
    if(this.m_diagnosticServiceSwMapping == diagnosticServiceSwMapping) 
      return;
    checkSetDiagnosticServiceSwMapping(diagnosticServiceSwMapping);
    nonRecursiveSetDiagnosticServiceSwMapping(diagnosticServiceSwMapping);
  }
  
  /**
   * Relinking for the service mapping owner, whose back pointer is set with
   * nonRecursiveSetMappedSwcServiceDependencyInSystem; clearing the owner deletes this entity.
   */
  public void nonRecursiveSetDiagnosticServiceSwMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping diagnosticServiceSwMapping) throws TresosDBException {
    dbLoadDiagnosticServiceSwMapping(false);
    if(m_diagnosticServiceSwMapping == diagnosticServiceSwMapping) 
      return;
    IDiagnosticServiceSwMapping old = m_diagnosticServiceSwMapping;
    
    // Old owner's back pointer cleared without recursion.
    if(old instanceof DiagnosticServiceSwMapping) {
      ((DiagnosticServiceSwMapping) old).nonRecursiveSetMappedSwcServiceDependencyInSystem(null); 
    }
    // Field nulled before the delete so dbDelete's own unset of this owner is a no-op.
    if(diagnosticServiceSwMapping == null) {
      m_diagnosticServiceSwMapping = null;
      dbUnsetDiagnosticServiceSwMapping(old);
      dbSetTresosDB(null);    
    }
    
    m_diagnosticServiceSwMapping = diagnosticServiceSwMapping;
    if(m_diagnosticServiceSwMapping != null) {
      // An instance reference the new owner already held is released and therefore deleted.
      if (m_diagnosticServiceSwMapping.getMappedSwcServiceDependencyInSystem() instanceof SwcServiceDependencyInSystemInstanceRef)
      {
        ((SwcServiceDependencyInSystemInstanceRef) m_diagnosticServiceSwMapping.getMappedSwcServiceDependencyInSystem()).nonRecursiveSetDiagnosticServiceSwMapping(null); 
      }
      
      if(m_diagnosticServiceSwMapping instanceof DiagnosticServiceSwMapping) {
        ((DiagnosticServiceSwMapping) m_diagnosticServiceSwMapping).nonRecursiveSetMappedSwcServiceDependencyInSystem(this);
      }
      // The entity adopts the owner's database.
      dbSetTresosDB(m_diagnosticServiceSwMapping.dbGetTresosDB());
      dbSetDiagnosticServiceSwMapping(m_diagnosticServiceSwMapping);
    }
  }
  
  /**
   * Null passes; a bound entity without an owner cannot gain one, nor can an owner from another
   * database be set.
   */
  private void checkSetDiagnosticServiceSwMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping diagnosticServiceSwMapping) throws TresosDBException {
    if(diagnosticServiceSwMapping == null) 
      return;
    if(dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
      "Cannot set parent of root entity");
    }
    if(dbGetTresosDB() != null && diagnosticServiceSwMapping.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticServiceSwMapping.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
      "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Called from dbDelete; re-enters dbDelete when an owner is present.
   */
  protected void unsetAllDiagnosticServiceSwMapping() throws TresosDBException {
    setDiagnosticServiceSwMapping(null);
  }
  
  /**
   * Returns the lazily loaded service mapping owner.
   */
  public lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping getDiagnosticServiceSwMapping() throws TresosDBException {
    dbLoadDiagnosticServiceSwMapping(false);
    return m_diagnosticServiceSwMapping;
  }
  
  /**
   * Throws when no service mapping owner is set.
   */
  public lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping getValidDiagnosticServiceSwMapping() throws TresosDBException {
    if(!isDiagnosticServiceSwMappingValid()) {
      throw newInvalidQueryException("DiagnosticServiceSwMapping");
    }
    return getDiagnosticServiceSwMapping();
  }
  
  /**
   * Load and null test only.
   */
  public boolean isDiagnosticServiceSwMappingValid() throws TresosDBException {
    dbLoadDiagnosticServiceSwMapping(false);
    return m_diagnosticServiceSwMapping != null;
  }
  
  public boolean isDiagnosticServiceSwMappingOptional() { return true; }
  
  private void dbSetDiagnosticServiceSwMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping diagnosticServiceSwMapping) throws TresosDBException {
    dbSetDiagnosticServiceSwMapping(diagnosticServiceSwMapping, DB_SAVE_BOTH);
  }
    
  /**
   * Empty body: the service mapping owner link is not written from this side.
   */
  private void dbSetDiagnosticServiceSwMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping diagnosticServiceSwMapping, int ref) throws TresosDBException {
  }
  
  private void dbUnsetDiagnosticServiceSwMapping(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping diagnosticServiceSwMapping) {
    // A transient entity is left untouched by dbDelete.
    dbDelete();
  }  
  
  /**
   * Batch-loads this owner for all instances and marks slot 9, the last of the ten association
   * slots.
   */
  protected void dbLoadDiagnosticServiceSwMapping(boolean recurse) throws TresosDBException {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // Skipped once slot 9 is marked, unless recurse is set.
        if((!recurse) && cache.isLoaded(this.dbGetType(), 9)) {
          return;
        }
        List<String> dbLoadAttributesDiagnosticServiceSwMapping = Arrays.asList("category", 
                                              "uuid", 
                                              "shortName");
        PreparedStatement query = accessor.getPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbLoadDiagnosticServiceSwMapping");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("SwcServiceDependencyInSystemInstanceRef_dbLoadDiagnosticServiceSwMapping",
            accessor.createSelectIdsFromJoin(
              "DIA2_DiagnosticCommonElement", 
              "ID", "DiagnosticCommonElement_Type",  
              "DIA2_SwcServiceDependencyInSystemInstanceRef","ID", 
              "SwcServiceDependencyInSystemInstanceRef_DiagnosticServiceSwMapping_ID",
              dbLoadAttributesDiagnosticServiceSwMapping.toArray(new String[dbLoadAttributesDiagnosticServiceSwMapping.size()])));   
          }
          List<Pair<Long, IDiagnosticServiceSwMapping>> referencedIds = new ArrayList<Pair<Long, IDiagnosticServiceSwMapping>>();
          DiagnosticServiceSwMapping.dbClassLoadDiagnosticServiceSwMapping(m_tresosDB, query, dbLoadAttributesDiagnosticServiceSwMapping, recurse, referencedIds); 
          // Reset so instances without this owner keep null.
          m_diagnosticServiceSwMapping = null;
          boolean isDbClassLoadSwcServiceDependencyInSystemInstanceRef = false;
          for(Pair<Long, IDiagnosticServiceSwMapping> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            ISwcServiceDependencyInSystemInstanceRef other = (ISwcServiceDependencyInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            // One full class load at most for uncached referrers.
            if((other == null) && !isDbClassLoadSwcServiceDependencyInSystemInstanceRef) {
              dbClassLoadSwcServiceDependencyInSystemInstanceRef(m_tresosDB, false);
              isDbClassLoadSwcServiceDependencyInSystemInstanceRef = true;
              other = (ISwcServiceDependencyInSystemInstanceRef) cache.getEntity(dbGetType(), id);
            }
            if(other instanceof SwcServiceDependencyInSystemInstanceRef) {
              ((SwcServiceDependencyInSystemInstanceRef) other).m_diagnosticServiceSwMapping = referencedId.getLast();
            }    
          }
          // Marks slot 9; a failed query leaves it unmarked for a retry.
          cache.setLoaded(dbGetType(), 9);
        }catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }  
    }
  }
  
  /**
   * Ends in the empty dbSet overload, so nothing is written.
   */
  protected void dbSaveDiagnosticServiceSwMapping(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_diagnosticServiceSwMapping != null)
        dbSetDiagnosticServiceSwMapping(m_diagnosticServiceSwMapping, ref);
    }
  }    
  
  /**
   * Lists eight possible parent types, including IARPackage and IAUTOSAR, while modelGetParent
   * below checks only the six diagnostic mapping owners.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, IDiagnosticEnableConditionPortMapping.class, IDiagnosticEventPortMapping.class, IDiagnosticFimFunctionMapping.class, IDiagnosticOperationCyclePortMapping.class, IDiagnosticServiceSwMapping.class, IDiagnosticStorageConditionPortMapping.class);
  } 
  
  /**
   * The first non-null owner wins in a fixed order, so if two owners are set the enable condition
   * mapping is reported; each getter may lazily load its association.
   */
  public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {
    lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getDiagnosticEnableConditionPortMapping();
    if(parent != null) {
      return parent;
    }
    parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getDiagnosticEventPortMapping();
    if(parent != null) {
      return parent;
    }
    parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getDiagnosticOperationCyclePortMapping();
    if(parent != null) {
      return parent;
    }
    parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getDiagnosticStorageConditionPortMapping();
    if(parent != null) {
      return parent;
    }
    parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getDiagnosticFimFunctionMapping();
    if(parent != null) {
      return parent;
    }
    parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getDiagnosticServiceSwMapping();
    if(parent != null) {
      return parent;
    }
    return null;
  }
  
  public boolean modelHasParent() {
    // May lazily load up to six owner associations, stopping at the first non-null one.
    return modelGetParent() != null;
  }
  
  public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
    // Creates a transient instance with no database binding.
    return new SwcServiceDependencyInSystemInstanceRef();
  } 
  
  public String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity) {
    // No name is derived for this entity type.
    return null;
  }
  
  public boolean modelAcceptsChilds() {
    // This type has no child elements, so every name-based child method below throws.
    return false;
  }
  
  public List<String> modelGetChildNames() {
    // Always an empty list, matching modelAcceptsChilds.
    return Collections.emptyList();
  }
  
  public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds() {
    // A fresh mutable empty list on every call.
    List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
    return results;
  } 
  
  public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(String name) {
    // Returns an empty list for any name, without validating the name.
    return new LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
  }
  
  public void modelAddChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
    // The switch has only a default branch, so every child name is rejected as unknown.
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
      "Unknown child type " + name);
    }
  }
  
  public void modelRemoveChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
    // No child names exist, so every call throws.
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
      "Unknown child type " + name);
    }
  }
  
  public boolean modelIsSingleValueChild(String name) {
    // Throws for every name, since there are no children.
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
      "Unknown child type " + name);
    }
  }
  
  public boolean modelIsChildAtpSplitable(String name) {
    // Throws for every name.
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
      "Unknown child type " + name);
    }
  }
  
  public boolean modelIsChildOrdered(String name) {
    // Throws for every name.
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
      "Unknown child type " + name);
    }
  }
  
  /**
   * Read-only list of the four reference names, built lazily on first use and shared by all
   * instances.
   */
  private static List<String> s_modelReferenceNames = null;
  
  public Class<?> modelGetChildType(String name) {
    // Throws for every name, since there are no children.
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
      "Unknown child type " + name);
    }
  } 
  
  public List<String> modelGetReferenceNames() {
    // The lazy initialisation is not synchronised; concurrent first calls would each build an
    // equal list and one of them is kept.
    if(s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(
        new String[]{
          "base",
          "targetSwcServiceDependency",
          "contextSwComponentPrototype",
          "contextRootSwComposition"});
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;  
  } 
  
  /**
   * Collects the current targets in a fixed order: base, target dependency, context prototypes in
   * set order, then root composition; for example a base, no target, two prototypes and a root
   * give four entries.
   */
  public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences() {
    List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
    if(getBase() != null)
      results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getBase());
    if(getTargetSwcServiceDependency() != null)
      results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getTargetSwcServiceDependency());
    // The cast relies on the prototypes also implementing IClassEntity.
    results.addAll((Collection<? extends lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>)getContextSwComponentPrototypes());
    if(getContextRootSwComposition() != null)
      results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getContextRootSwComposition());
    return results;
  }
  
  /**
   * Returns the targets of one named reference, with zero or one entry for the single-valued
   * references and the whole set for the context prototypes.
   */
  public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(String name) {
    List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
    switch(name) {
    case "base":
      if(getBase() != null)
        results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getBase());
      break;
    case "targetSwcServiceDependency":
      if(getTargetSwcServiceDependency() != null)
        results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getTargetSwcServiceDependency());
      break;
    case "contextSwComponentPrototype":
      results.addAll((Collection<? extends lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>)getContextSwComponentPrototypes());
      break;
    case "contextRootSwComposition":
      if(getContextRootSwComposition() != null)
        results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getContextRootSwComposition());
      break;
    default:
      // Names other than the four reference names throw.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
      "Unknown reference type " + name);
    }
    return results;
  }
  
  public boolean modelIsReferenceAtpSplitable(String name) {
    // None of the four references is splitable.
    switch(name) {
    case "base":
      return false;
    case "targetSwcServiceDependency":
      return false;
    case "contextSwComponentPrototype":
      return false;
    case "contextRootSwComposition":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
      "Unknown reference type " + name);
    }
  }
  
  public boolean modelIsReferenceAutosarOrig(String name) {
    // Each of the four references reports true.
    switch(name) {
    case "base":
      return true;
    case "targetSwcServiceDependency":
      return true;
    case "contextSwComponentPrototype":
      return true;
    case "contextRootSwComposition":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
      "Unknown reference type " + name);
    }
  }
  
  public boolean modelIsReferenceOrdered(String name) {
    // Only the context prototypes are ordered, matching the insertion order kept by their
    // LinkedHashSet.
    switch(name) {
    case "base":
      return false;
    case "targetSwcServiceDependency":
      return false;
    case "contextSwComponentPrototype":
      return true;
    case "contextRootSwComposition":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
      "Unknown reference type " + name);
    }
  }
  
  public void modelAddReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
    // Type-checks ref against the reference's declared type and then sets or adds it; for
    // single-valued references this replaces any current target.
    switch(name) {
    case "base":
      if(!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        "ref is not derived from " + lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem.class.getSimpleName());
      }
      setBase((lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem)ref);
      break;
    case "targetSwcServiceDependency":
      if(!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        "ref is not derived from " + lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency.class.getSimpleName());
      }
      setTargetSwcServiceDependency((lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency)ref);
      break;
    case "contextSwComponentPrototype":
      if(!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        "ref is not derived from " + lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype.class.getSimpleName());
      }
      addContextSwComponentPrototype((lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype)ref);
      break;
    case "contextRootSwComposition":
      if(!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        "ref is not derived from " + lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype.class.getSimpleName());
      }
      setContextRootSwComposition((lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype)ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
      "Unknown association " + name);
    }
  }
  
  public void modelRemoveReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
    // For the single-valued references ref is only type-checked and whatever target is stored is
    // cleared, even a different object; only the context prototype case removes ref itself.
    switch(name) {
    case "base":
      if(!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        "ref is not derived from " + lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem.class.getSimpleName());
      }
      setBase(null);
      break;
    case "targetSwcServiceDependency":
      if(!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        "ref is not derived from " + lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency.class.getSimpleName());
      }
      setTargetSwcServiceDependency(null);
      break;
    case "contextSwComponentPrototype":
      if(!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        "ref is not derived from " + lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype.class.getSimpleName());
      }
      removeContextSwComponentPrototype((lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype)ref);
      break;
    case "contextRootSwComposition":
      if(!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        "ref is not derived from " + lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype.class.getSimpleName());
      }
      setContextRootSwComposition(null);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
      "Unknown association " + name);
    }
  }
  
  public boolean modelIsSingleValueReference(String name) {
    // Only contextSwComponentPrototype is many-valued.
    switch(name) {
    case "base":
      return true;
    case "targetSwcServiceDependency":
      return true;
    case "contextSwComponentPrototype":
      return false;
    case "contextRootSwComposition":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
      "Unknown association " + name);
    }
  }
  
  public Class<?> modelGetReferenceType(String name) {
    // Declared target interface for each reference name.
    switch(name) {
    case "base":
      return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem.class;
    case "targetSwcServiceDependency":
      return lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency.class;
    case "contextSwComponentPrototype":
      return lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype.class;
    case "contextRootSwComposition":
      return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
      "Unknown association " + name);
    }
  }    
  
  public List<String> modelGetAttributeNames() {
    // This entity has no scalar attributes.
    return Collections.emptyList(); 
  }
  
  public List<Object> modelGetAttribute(String name) {
    // Any name is rejected, since there are no attributes.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
    name + " is not an attribute");
  }
  
  public List<Object> modelGetAttributes() {
    // A fresh empty list on every call.
    return new LinkedList<Object>();
  } 
  
  public void modelAddAttribute(String name, Object value) {
    // Every name is rejected as unknown.
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
      "Unknown attribute " + name);
    }
  }
  
  public void modelRemoveAttribute(String name, Object value) {
    // Every name is rejected as unknown.
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
      "Unknown attribute " + name);
    }
  }  
  
  public boolean modelIsSingleValueAttribute(String name) {
    // Throws for every name.
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
      "Unknown attribute " + name);
    }
  }
  
  public Class<?> modelGetAttributeType(String name) {
    // Throws for every name.
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
      "Unknown attribute " + name);
    }
  } 
  
  /**
   * {@inheritDoc}
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Dispatches only to AbstractVerifier implementations; the recursive flag is not read, and a
    // null or incompatible verifier is reported on status only when status is non-null.
    if(verifier instanceof AbstractVerifier) {
      ((AbstractVerifier)verifier).verifySwcServiceDependencyInSystemInstanceRef(this, status);
    } else if(verifier == null) {
      if ( status != null )
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SwcServiceDependencyInSystemInstanceRef.class.getName()));
    } else { 
      if ( status != null  )
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), SwcServiceDependencyInSystemInstanceRef.class.getName()));
    }
  }  
  
  /**
   * {@inheritDoc}
   */  
  
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up in the registry by the factory's model type and this entity's type
    // name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwcServiceDependencyInSystemInstanceRef");
  }
  
  /**
   * {@inheritDoc}
   */  
    
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Single definition lookup with the same keys plus the attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwcServiceDependencyInSystemInstanceRef", attributeName);
  }  
}
