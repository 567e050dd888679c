/*
 * Maps a diagnostic test identifier entity, holding two long attributes named id and uasId, onto
 * one row of the DIA2_DiagnosticTestIdentifier table, and exposes it through the generic
 * class-model interface. Static dbClassLoad methods turn query rows into entities through the
 * accessor's PersistentEntityCache, so one row id maps to one cached instance, and each instance
 * fills its fields in dbLoad. The attribute setters record validity in a bit mask and then call
 * dbSave, which updates the row of an entity that is already stored. dbSave with a TresosDB
 * argument inserts a new row, inside a transaction it opens only when none is active. The optional
 * link to a DiagnosticTestResult serves as the parent; it is loaded lazily for all identifiers at
 * once, kept consistent on both sides, and clearing it deletes this entity's row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictestresult;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestResult;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * This is the default implementation of the interface IDiagnosticTestIdentifier
 */
public class DiagnosticTestIdentifier extends AbstractARObject implements IPersistentEntity, IDiagnosticTestIdentifier, IConstants, IModelElementNames {

  // bit 0: id valid, bit 1: uasId valid
  private long m_validMask = 0L;
  
  /**
   * Raw attribute value; it counts only while bit 0 of m_validMask is set, so a stale number may
   * remain here after setIdInvalid.
   */
  protected long m_id;
  
  /**
   * Raw attribute value; it counts only while bit 1 of m_validMask is set.
   */
  protected long m_uasId;
  
  public DiagnosticTestIdentifier() {
    //empty default constructor for model use
  }
  
  @Override
  public Class<? extends IEntity> getClassType() {
    // Public interface type of the entity, unlike dbGetType, which returns the concrete class used
    // as the cache key.
    return IDiagnosticTestIdentifier.class;
  }
  
  @Override
  public Class<?> dbGetType() {
    // Concrete class used as the PersistentEntityCache key and as the loaded-flag key in
    // dbLoadDiagnosticTestResult.
    return DiagnosticTestIdentifier.class;
  }
  
  @Deprecated
  public DiagnosticTestIdentifier(TresosDB tresosDB, long id) {
    // Binds the entity to the database and row id before dbLoad, because dbLoad refuses to run
    // while either one is unset.
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Passing no row makes dbLoad run its own single-row query; the class loader takes this path
    // when it has no attribute list.
    dbLoad();
  }
  
  @Deprecated
  public DiagnosticTestIdentifier(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // Used when the caller's ResultSet is already positioned on this entity's row; attributes
    // gives the column order for dbLoad.
    m_tresosDB = tresosDB;
    m_dbId = id;    
    dbLoad(result, attributes);
  }
  
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Same database already set: nothing to do, which also lets a detach with null return at once
    // when m_tresosDB is already null.
    if (m_tresosDB == tresosDB) {
      return;
    }
    
    super.dbSetTresosDB(tresosDB);
  }
  
  public static LinkedHashSet<IDiagnosticTestIdentifier> dbClassLoadDiagnosticTestIdentifier(TresosDB tresosDB, boolean recurse)
  throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is cached in the accessor under this name and is built only on first use; it
    // selects the ID of every row of the table.
    PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticTestIdentifier_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("DiagnosticTestIdentifier_selectIds",(accessor.createSelectIds("DIA2_DiagnosticTestIdentifier", "ID", null, null)));
    }
    // Null attributes make each entity that is not yet cached load itself in its constructor with
    // a separate query.
    return dbClassLoadDiagnosticTestIdentifier(tresosDB, selectIds,  null, recurse);
  }
  
  public static IDiagnosticTestIdentifier dbClassLoadDiagnosticTestIdentifier(TresosDB tresosDB, long id, boolean recurse)
  throws TresosDBException {
    // Single class load
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Builds the by-id statement under its name on each call; the id is bound to parameter 1
    // below.
    PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticTestIdentifier_selectClassById",(accessor.createSelectRowById("DIA2_DiagnosticTestIdentifier", "ID", null, null)));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      // A binding failure is queued on the database rather than thrown, and the caller receives
      // null.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IDiagnosticTestIdentifier> loadedClasses = dbClassLoadDiagnosticTestIdentifier(tresosDB, selectClassById,  null, recurse);
    // Gives the first entity of the set, or null when no row matched or loading queued an error.
    return (loadedClasses != null && loadedClasses.size() > 0) ? 
            loadedClasses.iterator().next() : null;
  }
  
  public static LinkedHashSet<IDiagnosticTestIdentifier> dbClassLoadDiagnosticTestIdentifier(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    // Convenience overload that collects no referring-id pairs.
    return dbClassLoadDiagnosticTestIdentifier(tresosDB, statement, attributes, recurse, null);
  }
  
  public static LinkedHashSet<IDiagnosticTestIdentifier> dbClassLoadDiagnosticTestIdentifier(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticTestIdentifier>> referingIds)
  {
    // LinkedHashSet keeps the result-set order and collapses duplicate rows, because the cache
    // returns the same instance for a repeated id.
    LinkedHashSet<IDiagnosticTestIdentifier> classes = new LinkedHashSet<IDiagnosticTestIdentifier>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // Holds the accessor lock for the whole query and row loop, so no other thread uses the
      // shared accessor while this result set is open.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // A failed query queues an error and gives an empty set; callers see no exception.
          return classes;
        }
        if (result == null) {
          return classes;
        }
        
        // The column count is read only when referring ids are wanted; the last column then
        // supplies the first half of each pair, so a row with four columns adds (getLong(4),
        // entity).
        int columns = (referingIds != null) ?  result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IDiagnosticTestIdentifier o = dbClassLoadCreateClassDiagnosticTestIdentifier(tresosDB, result, attributes);
          if (o == null) {
            // Null means creating this row's entity queued an error; the row is skipped and the
            // loop goes on.
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IDiagnosticTestIdentifier>(new Long(result.getLong(columns)), o));
          }
        }
        // The result set is closed while the lock is still held, before any other thread can use
        // the accessor.
        result.close();
      }
      // Referenced objects are loaded only after the lock is released, one dbLoadReferenced call
      // per entity in set order.
      if (recurse) {
        for (IDiagnosticTestIdentifier o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      
    } catch (SQLException e) {
      // An SQL error partway through queues an error and returns the entities collected so far.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  
  private static IDiagnosticTestIdentifier dbClassLoadCreateClassDiagnosticTestIdentifier(TresosDB tresosDB, ResultSet result, List<String> attributes)  throws TresosDBException {
    try {
      // Column 1 of every row is the table's ID column, which gives the row id of the entity.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Looks up the cache first, so an entity already in memory is reused and its fields are not
      // overwritten by this row.
      IDiagnosticTestIdentifier o = (IDiagnosticTestIdentifier) accessor.getPersistentEntityCache().getEntity(DiagnosticTestIdentifier.class, id);
      if (o == null) {
        if (attributes == null) {
          o = new DiagnosticTestIdentifier(tresosDB, id);
        }
        else {
          o = new DiagnosticTestIdentifier(tresosDB, id, result, attributes);
        }
        // The new entity enters the cache only after it has loaded, so later rows or queries with
        // the same id reuse it.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    // Reached only after an SQL error has been queued; the caller skips null.
    return null;
  }
  
  @Override
  public boolean dbLoad() throws TresosDBException {
    // Runs a fresh single-row query for this entity.
    return dbLoad(null, null);
  }
  
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // A negative id marks an entity that has never been stored or has been deleted; such an entity
    // has no row to read.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      boolean ownQuery = false; 
      // If either the row or the column list is missing, the method queries its own row, so the
      // two arguments are used only together.
      if (result == null || attributes == null) {
        ownQuery = true;
        // load all attributes
        
        PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticTestIdentifier_selectClassSingleAttributes");
        // The column order is fixed here and reused below to find each value's position in the
        // result.
        String[] attrs = new String[] {
          "id_",
          "uasId"
        };
        
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("DiagnosticTestIdentifier_selectClassSingleAttributes",accessor.createSelectRowById("DIA2_DiagnosticTestIdentifier", "ID", null, 
              attrs));
          }
          // The parameter is rebound to the local names so that the column lookup below works the
          // same for both paths.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // next() moves onto the only row; a missing row returns false and leaves the fields
          // unchanged.
          if (result == null || !result.next()) {
            // no object to load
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
        // While this flag is set, dbSave returns at once, so the setters called below change the
        // fields without writing the row back.
        m_dbLoop = true;
        
        // Column 1 is the ID, so an attribute at list index i sits in column i + 2; with the local
        // list, id_ at index 0 is read from column 2 and uasId from column 3.
        int idx = attributes.indexOf("id_") + 2;
        // The column's metadata type is compared with Types.NULL; a column typed NULL marks the
        // attribute invalid instead of storing a value.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setId(result.getLong(idx));
        }
        else {
          setIdInvalid();
        }
        
        idx = attributes.indexOf("uasId") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setUasId(result.getLong(idx));
        }
        else {
          setUasIdInvalid();
        }
        
        
        // clean up
        if (ownQuery) {
          // Only a result set this method opened is closed, because a caller's result set is still
          // being iterated by the caller's loop.
          result.close();
        }
        
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        // Cleared in finally, so a failed load still leaves later saves enabled.
        m_dbLoop = false;
      }
      
      // Cached custom attributes are dropped after each successful load.
      m_customAttributes = null; //reset custom attributes
      
      return true;
    }
  }
  
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // The only referenced data is the parent link; false keeps the per-class loaded flag in
    // effect.
    dbLoadDiagnosticTestResult(false);
  }

  @Override
  public void dbSave() throws TresosDBException {
    // Without a database or row id there is nothing to update, so attribute setters on a detached
    // entity change memory only.
    if (m_tresosDB ==  null || m_dbId < 0) {
      // It is not necessary to save an unassigned object or it is already deleted
      return;
    }
    // A null database lets the persistent entity reach the update branch, whereas a non-null one
    // would stop at the check below.
    dbSave(null, DB_SAVE_BOTH);
  }
  
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // protect against endless loop
    if (m_dbLoop) {
      return;
    }
    
    // An entity that is already stored may not be moved into a different database.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    
    // refs must share at least one bit with DB_SAVE_BOTH.
    if ((refs & DB_SAVE_BOTH) == 0){
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    
    // For example, dbSave(db) on a stored entity ends here, while dbSave() passes null and
    // continues to the update branch.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      // already persistent: only a references-only save continues
      return;
    }

    // A null argument keeps the current database; otherwise the entity adopts the argument, and
    // later error reporting goes to it.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    
    // The parent comes from the DiagnosticTestResult link and is loaded on demand; a parent held
    // in another database or in none is rejected.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened, committed and rolled back here only when the caller has none, so a
    // surrounding transaction stays under the caller's control.
    boolean hasTransaction = accessor.hasTransaction();
    try {
    
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      
      // refs == DB_SAVE_ASSOCIATIONS means references only: the row must already exist, and no attribute is written.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveDiagnosticTestResult(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0) {
        //save
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticTestIdentifier_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            // Insert columns are bound in this order: parameter 1 is id_ and parameter 2 is uasId.
            insertSingleAttributes = accessor.createPreparedStatement("DiagnosticTestIdentifier_insertSingleAttributes", accessor.createInsertRow(
              "DIA2_DiagnosticTestIdentifier", 
              null, 
              new String[] {
                "id_",
                "uasId"
              }));
          }

          // An invalid attribute is stored as SQL NULL, so an entity with only uasId set inserts
          // (NULL, uasId).
          if (isIdValid()) {
            insertSingleAttributes.setLong(1, getId());
          } else {
            insertSingleAttributes.setNull(1, Types.INTEGER);
          }
          if (isUasIdValid()) {
            insertSingleAttributes.setLong(2, getUasId());
          } else {
            insertSingleAttributes.setNull(2, Types.INTEGER);
          }
          
          // Any count other than one row queues an error and returns; the open local transaction
          // is then rolled back in finally.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }
          // The generated row id is read right after the insert and makes the entity persistent
          // for all later calls.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        } 
        
        // add custom attributes
        dbSaveCustomAttributes();
        
        // first add object to prevent endless loop
        accessor.getPersistentEntityCache().addEntity(this);
        
        // add containment references
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          // This ends in dbSetDiagnosticTestResult, which writes nothing on this side.
          dbSaveDiagnosticTestResult(DB_SAVE_ASSOCIATIONS);
        }
        
      } else {
        //update
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticTestIdentifier_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            // The update statement binds id_ as parameter 1, uasId as parameter 2 and the row ID
            // as parameter 3.
            updateSingleAttributes = accessor.createPreparedStatement("DiagnosticTestIdentifier_updateSingleAttributes", accessor.createUpdateRow(
              "DIA2_DiagnosticTestIdentifier", 
              "ID",
              null, 
              new String[] {
                "id_",
                "uasId"
              }));
          }

          if (isIdValid()) {
            updateSingleAttributes.setLong(1, getId());
          } else {
            updateSingleAttributes.setNull(1, Types.INTEGER);
          }
          if (isUasIdValid()) {
            updateSingleAttributes.setLong(2, getUasId());
          } else {
            updateSingleAttributes.setNull(2, Types.INTEGER);
          }
          // Parameter 3 selects the row by its table ID.
          updateSingleAttributes.setLong(3, m_dbId);
          // The update must touch exactly one row; otherwise an error is queued and the local
          // transaction is rolled back in finally.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticTestIdentifier"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        
      }
      
      // The commit happens only on the full path; every early return leaves the transaction open
      // for the rollback below.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction) {
        if (accessor.hasTransaction()) {
          // Still open here means that no commit happened, either because of an early return or an
          // exception, so the local transaction is undone.
          accessor.rollbackTransaction();
        }
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException {
    // An entity that is not stored has no row to remove.
    if (!dbIsPersistent()) {
      return;
    }
    
    // delete references (cleanup non-containment references)
    unsetAllDiagnosticTestResult();
    
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // delete custom attributes
    dbDeleteCustomAttributes();
    
    // The accessor is captured before m_tresosDB is cleared at the end, which the cache removal
    // needs.
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      
      // remove row
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticTestIdentifier_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("DiagnosticTestIdentifier_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticTestIdentifier", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The number of rows removed is not checked; only an exception queues an error.
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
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
      if (!hasTransaction) {
        if (accessor.hasTransaction()) {
          accessor.rollbackTransaction();
        }
      }
    }
    
    // After removal from the cache and the resets, dbSave skips the entity because m_dbId is below
    // zero.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  @Override
  public ITresosDBFactory dbGetFactory() {
    // Shared factory instance, also used to select the model type for custom attribute
    // definitions.
    return TresosDBFactory.getInstance();
  }
  
  
  /**
   * Cached parent link; dbLoadDiagnosticTestResult fills it for every cached identifier in one
   * pass.
   */
  private IDiagnosticTestResult m_diagnosticTestResult = null;
  
  /** {@inheritDoc} */
  @Override
  public synchronized void setId(long id) throws TresosDBException {
    // Setting bit 0 in a mask of 0b10 gives 0b11, so both attributes then count as valid.
    m_id = id;
    m_validMask |= (1L << 0); 
    // Writes at once when the entity is stored; on a detached entity this has no effect.
    dbSave();
    
  }
  
  /** {@inheritDoc} */
  @Override
  public synchronized long getId() {
    return m_id;
  }
  
  /** {@inheritDoc} */
  @Override
  public synchronized long getValidId() throws TresosDBException {
    if (!isIdValid()) {
      // The raw value may be stale, so callers needing a real value use this method, which throws
      // while the bit is clear.
      throw newInvalidQueryException("Id");
    }
    return getId();
  }
  
  /** {@inheritDoc} */
  @Override
  public synchronized boolean isIdValid() {
    // Tests bit 0 only; bit 1 belongs to uasId.
    return (m_validMask & (1L << 0)) == (1L << 0);
  }
  
  /** {@inheritDoc} */
  @Override
  public synchronized boolean isIdOptional() {
    return false;
  }
  
  /** {@inheritDoc} */
  @Override
  public synchronized void setIdInvalid() throws TresosDBException {
    // Clears bit 0 only, so a mask of 0b11 becomes 0b10; m_id keeps its number but no longer
    // counts.
    m_validMask &= ~(1L << 0);
    dbSave();
  }
  
  /** {@inheritDoc} */
  @Override
  public synchronized void setUasId(long uasId) throws TresosDBException {
    m_uasId = uasId;
    // Setting bit 1 in a mask of 0b01 gives 0b11.
    m_validMask |= (1L << 1); 
    dbSave();
    
  }
  
  /** {@inheritDoc} */
  @Override
  public synchronized long getUasId() {
    return m_uasId;
  }
  
  /** {@inheritDoc} */
  @Override
  public synchronized long getValidUasId() throws TresosDBException {
    if (!isUasIdValid()) {
      // Throws while bit 1 is clear, whatever number m_uasId holds.
      throw newInvalidQueryException("UasId");
    }
    return getUasId();
  }
  
  /** {@inheritDoc} */
  @Override
  public synchronized boolean isUasIdValid() {
    return (m_validMask & (1L << 1)) == (1L << 1);
  }
  
  /** {@inheritDoc} */
  @Override
  public synchronized boolean isUasIdOptional() {
    return false;
  }
  
  /** {@inheritDoc} */
  @Override
  public synchronized void setUasIdInvalid() throws TresosDBException {
    // Clears bit 1 only, so a mask of 0b11 becomes 0b01.
    m_validMask &= ~(1L << 1);
    dbSave();
  }
  
  protected void setDiagnosticTestResult_(IDiagnosticTestResult diagnosticTestResult) {
    // Goes through the public setter, so the equality check and validation still apply.
    setDiagnosticTestResult(diagnosticTestResult);
  }
  
  protected DiagnosticTestResult getDiagnosticTestResult_() {
    dbLoadDiagnosticTestResult(false);
    // The cast requires that the link holds the concrete DiagnosticTestResult class or null.
    return (DiagnosticTestResult) m_diagnosticTestResult;
  }
  
  /** {@inheritDoc} */
  @Override
  public void setDiagnosticTestResult(IDiagnosticTestResult diagnosticTestResult) throws TresosDBException {
    // Loads the stored link first, so the equality check compares against the database state and
    // not an unloaded null.
    dbLoadDiagnosticTestResult(false);
    if (m_diagnosticTestResult == diagnosticTestResult) {
      return;
    }

    // Validation runs before any change, so a rejected value leaves both sides untouched.
    checkSetDiagnosticTestResult(diagnosticTestResult);
    nonRecursiveSetDiagnosticTestResult(diagnosticTestResult);
  }
  
  /**
   * Set association diagnosticTestResult without executing on the referenced objects 
   * in the case of optional-to-optional associations and compositions
   * 
   * @param diagnosticTestResult the new value
   * @throws TresosDBException if the new parent could not be set
   */
  public void nonRecursiveSetDiagnosticTestResult(IDiagnosticTestResult diagnosticTestResult) throws TresosDBException {
    // Loads again because this method may be called directly by the opposite side.
    dbLoadDiagnosticTestResult(false);
    if (m_diagnosticTestResult == diagnosticTestResult) {
      return;
    }
    
    // Kept so that its back-reference can be cleared and so it can be passed to the unset step.
    IDiagnosticTestResult old =  m_diagnosticTestResult;
    // unset old parent
    if (old != null) {
      // Only the concrete class exposes the non-recursive setter; any other implementation keeps
      // its own back-reference.
      if (old instanceof DiagnosticTestResult) {
        ((DiagnosticTestResult) old).nonRecursiveSetTestIdentifier(null);
      }
    }
    
    // Clearing the field before dbUnsetDiagnosticTestResult makes the nested dbDelete's own unset
    // step return at once, because the link already equals null; the detach call after it then
    // returns early, since dbDelete has cleared m_tresosDB.
    if (diagnosticTestResult == null) {
      m_diagnosticTestResult = null;
      //serialize
      dbUnsetDiagnosticTestResult(old);
      
      // clean up
      dbSetTresosDB(null);
    }
    
    //set new parent
    m_diagnosticTestResult = diagnosticTestResult;
      
    //serialize
    if (m_diagnosticTestResult != null) {
      // A result already linked to another concrete identifier has that identifier detached first;
      // detaching removes that identifier's row, so each result keeps at most one identifier.
      if (m_diagnosticTestResult.getTestIdentifier() instanceof DiagnosticTestIdentifier) {
        ((DiagnosticTestIdentifier) (m_diagnosticTestResult.getTestIdentifier())).nonRecursiveSetDiagnosticTestResult(null);
      }
      // Writes the back-reference on the result side without calling back into this method.
      if (m_diagnosticTestResult instanceof DiagnosticTestResult) {
        ((DiagnosticTestResult) m_diagnosticTestResult).nonRecursiveSetTestIdentifier(this);
      }
      
      // The entity joins the parent's database, as dbSetTresosDB in the superclass handles it.
      dbSetTresosDB(m_diagnosticTestResult.dbGetTresosDB());
    
      // The call leads to an empty method, so nothing is written on this side.
      dbSetDiagnosticTestResult(m_diagnosticTestResult);
    }
  }
  
  private void checkSetDiagnosticTestResult(IDiagnosticTestResult diagnosticTestResult) throws TresosDBException {
    // Null means detach and is accepted in every state.
    if (diagnosticTestResult == null) {
      //always allow unset
      return;
    }
    
    // A stored entity without a parent counts as a root and may not be given one; modelHasParent
    // loads the link for this check.
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    // Both sides must be in the same database whenever both are attached.
    if (dbGetTresosDB() != null && diagnosticTestResult.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticTestResult.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Unset the association diagnosticTestResult
   * 
   * @throws TresosDBException if the association cannot be unset
   */
  protected void unsetAllDiagnosticTestResult() throws TresosDBException {
    // Unsetting goes through the full setter, so it also deletes this entity's row if a link
    // existed.
    setDiagnosticTestResult(null);
  }
  
  @Override
  public IDiagnosticTestResult getDiagnosticTestResult() throws TresosDBException {
    dbLoadDiagnosticTestResult(false);
    return m_diagnosticTestResult;
  }
  
  @Override
  public IDiagnosticTestResult getValidDiagnosticTestResult() throws TresosDBException {
    // The validity check loads the link first, so an unloaded but stored link counts as valid.
    if (!isDiagnosticTestResultValid()) {
      throw newInvalidQueryException("DiagnosticTestResult");
    }
    return getDiagnosticTestResult();
  }
  
  /** {@inheritDoc} */
  @Override
  public boolean isDiagnosticTestResultValid() throws TresosDBException {
    // Valid means that a parent object is linked after loading.
    dbLoadDiagnosticTestResult(false);
    return m_diagnosticTestResult != null;
  }
  
  /** {@inheritDoc} */
  @Override
  public boolean isDiagnosticTestResultOptional() {
    return true;
  }
  
  /**
   * Overload that saves with DB_SAVE_BOTH.
   */
  private void dbSetDiagnosticTestResult(IDiagnosticTestResult diagnosticTestResult) throws TresosDBException {
    dbSetDiagnosticTestResult(diagnosticTestResult, DB_SAVE_BOTH);
  }
  
  // this is a non-containment from the referenced classes side, therefore we do not need to save anything at this side
  private void dbSetDiagnosticTestResult(IDiagnosticTestResult diagnosticTestResult, int ref) throws TresosDBException {
  }
  
  private void dbUnsetDiagnosticTestResult(IDiagnosticTestResult diagnosticTestResult) {
    // Removing the parent link deletes this entity, so an identifier does not outlive its
    // DiagnosticTestResult; the argument is unused.
    dbDelete();  
  }

  protected void dbLoadDiagnosticTestResult(boolean recurse) throws TresosDBException {
    // Detached or deleted entities keep their in-memory link and skip the query.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // Loaded flag slot 0 of this class: one query fills the link for all cached identifiers,
        // and later calls skip it unless recurse is set.
        if (recurse || !cache.isLoaded(dbGetType(), 0)) {
          // Columns requested for each DiagnosticTestResult row; the class loader reads them by
          // their index in this list.
          List<String> dbLoadAttributesDiagnosticTestResult = java.util.Arrays.asList(new String[] {
             "category",
             "uuid",
             "shortName",
             "updateKind"
          });
          PreparedStatement query = accessor.getPreparedStatement("DiagnosticTestIdentifier_dbLoadDiagnosticTestResult");
          
          try {
            if (query == null) {
              // Built once under its name from the DIA2_DiagnosticCommonElement and
              // DIA2_DiagnosticTestIdentifier tables, using the ID columns and the
              // DiagnosticTestIdentifier_DiagnosticTestResult_ID column.
              query = accessor.createPreparedStatement("DiagnosticTestIdentifier_dbLoadDiagnosticTestResult",(accessor.createSelectIdsFromJoin(
                  "DIA2_DiagnosticCommonElement",
                  "ID",
                  "DiagnosticCommonElement_Type",
                  "DIA2_DiagnosticTestIdentifier",
                  "ID",
                  "DiagnosticTestIdentifier_DiagnosticTestResult_ID",
                  dbLoadAttributesDiagnosticTestResult.toArray(new String[dbLoadAttributesDiagnosticTestResult.size()]))));
            }
            // Each pair holds an identifier row id first and its DiagnosticTestResult second,
            // taken from the last column of each joined row.
            List<Pair<Long, IDiagnosticTestResult>> referencedIds = new java.util.ArrayList<Pair<Long, IDiagnosticTestResult>>();
            DiagnosticTestResult.dbClassLoadDiagnosticTestResult(m_tresosDB, query, dbLoadAttributesDiagnosticTestResult, recurse, referencedIds);
            // Reset before the loop, so an identifier that appears in no pair ends with no parent.
            m_diagnosticTestResult = null;
            // register entities in cache and load
            // the loaded entities
            boolean identifiersLoaded = false;
            for(Pair<Long, IDiagnosticTestResult> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              // get opposite side type
              IDiagnosticTestIdentifier other = (IDiagnosticTestIdentifier) cache.getEntity(dbGetType(), id);
              // An identifier missing from the cache triggers one bulk load of all identifiers;
              // identifiersLoaded caps that at one load per call.
              if (other == null && !identifiersLoaded) {
                // load child cache
                dbClassLoadDiagnosticTestIdentifier(m_tresosDB, false);
                identifiersLoaded = true;
                other = (IDiagnosticTestIdentifier) cache.getEntity(dbGetType(), id);
              }
              // Each pair writes the field of the matching cached instance, which may be this one
              // or another one. For example, pairs (7, R1) and (9, R2) link identifier 7 to R1 and
              // identifier 9 to R2.
              if (other instanceof DiagnosticTestIdentifier) {
                // copy referenced values from other to this
                ((DiagnosticTestIdentifier) other).m_diagnosticTestResult =  referencedId.getLast();
              }
            }
            // Set only after success; a queued failure leaves the flag clear, so the next call
            // retries the query.
            cache.setLoaded(dbGetType(), 0);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          
          // Returns while still inside the lock after the one load attempt.
          return;
        }
      }
    }
   
  }
  
  protected void dbSaveDiagnosticTestResult(int ref) throws TresosDBException {
    // Only a stored entity with a linked parent reaches the save helper.
    if (dbIsPersistent() && m_diagnosticTestResult != null) {
      // only re-save the reference
      dbSetDiagnosticTestResult(m_diagnosticTestResult, ref);
    }
  }
  
  /*  Model */
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Model types that may act as this entity's parent.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, IDiagnosticTestResult.class);
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
   */
  @Override
  public IClassEntity modelGetParent() {
    // The parent is the linked DiagnosticTestResult, loaded from the database on demand; without
    // one the method returns null.
    IClassEntity parent = (IClassEntity) getDiagnosticTestResult();
    if (parent != null) {
      return parent;
    }
    
    return null;
  }
  
  public boolean modelHasParent() {
    // Loads the link as a side effect, because it goes through modelGetParent.
    return modelGetParent() != null;
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
   */
  @Override
  public IClassEntity newInstance() {
    // Returns a new instance that is not attached to any database.
    return new DiagnosticTestIdentifier();
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @Override
  public String modelGetName(IClassEntity entity) {
    // The entity has no name attribute, so the method returns null for every argument.
    return null;
  }
  
  /*  Model Childs */
  public boolean modelAcceptsChilds() {
    // The entity has no child features, so all child queries below return empty lists or throw.
    return false;
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames()
   */
  @Override
  public List<String> modelGetChildNames() {
    // Returns a new empty list on each call.
    return Collections.<String>emptyList();
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds()
   */
  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
    
    return results;
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds(java.lang.String)
   */
  @Override
  @SuppressWarnings("unused")
  public List<IClassEntity> modelGetChilds(String name) {
    return new java.util.LinkedList<IClassEntity>();
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @SuppressWarnings("unused")
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // The switch has no cases, so every name, known or not, throws.
    switch (name) {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @SuppressWarnings("unused")
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueChild(java.lang.String)
   */
  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildAtpSplitable(java.lang.String)
   */
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildOrdered(java.lang.String)
   */
  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildType(java.lang.String)
   */
  public Class<?> modelGetChildType(String name) {
    switch (name) {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /*  Model References */
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceNames()
   */
  @Override
  public List<String> modelGetReferenceNames() {
    // The entity has no association references; the reference methods below return empty results
    // or throw for every name.
    return Collections.<String>emptyList();
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences()
   */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
    
    return results;
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences(java.lang.String)
   */
  @Override
  @SuppressWarnings("unused")
  public List<IClassEntity> modelGetReferences(String name) {
    // Throws for every name because no reference exists.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAtpSplitable(java.lang.String)
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAutosarOrig(java.lang.String)
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceOrdered(java.lang.String)
   */
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @SuppressWarnings("unused")
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @SuppressWarnings("unused")
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueReference(java.lang.String)
   */
  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceType(java.lang.String)
   */
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  private static List<String> s_modelAttributeNames = null;
  
  /*  Model Attribute */
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeNames()
   */
  @Override
  public List<String> modelGetAttributeNames() {
    // Built on first call and then shared by all instances as an unmodifiable list in the order
    // id, uasId.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(
        "id",
        "uasId"
      );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttribute(java.lang.String)
   */
  @Override
  public List<Object> modelGetAttribute(String name) {
    // A known attribute that is currently invalid gives an empty list, and a valid one gives a
    // single Long.
    List<Object> results = new java.util.LinkedList<Object>();
    
    
    switch (name) {
      // Model names drop the trailing underscore that the table column id_ carries.
      case "id":
      if (isIdValid()) {
        results.add(Long.valueOf(getId()));
      }
      break;
      case "uasId":
      if (isUasIdValid()) {
        results.add(Long.valueOf(getUasId()));
      }
      break;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    
    return results;
  }

  /**
   * The values follow the order id, uasId with invalid ones left out, so with only uasId valid the
   * list holds just that one value.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new java.util.LinkedList<Object>();
    
    if (isIdValid()) {
      results.add(Long.valueOf(getId()));
    }
    if (isUasIdValid()) {
      results.add(Long.valueOf(getUasId()));
    }
    
    return results;
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddAttribute(java.lang.String, java.lang.Object)
   */
  @Override
  public void modelAddAttribute(String name, Object value) {
    // The value must be a Long; it is unboxed for the setter, which marks the attribute valid and
    // saves.
    switch (name) {
      case "id":
      setId((Long) value);
      break;
      case "uasId":
      setUasId((Long) value);
      break;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveAttribute(java.lang.String, java.lang.Object)
   */
  @SuppressWarnings("unused")
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    // The value argument is ignored; removal clears the validity bit and saves.
    switch (name) {
      case "id":
      setIdInvalid();
      break;
      case "uasId":
      setUasIdInvalid();
      break;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueAttribute(java.lang.String)
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    // Both attributes hold a single value; other names throw.
    switch (name) {
      case "id":
      return true;
      case "uasId":
      return true;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    
  }
  
  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeType(java.lang.String)
   */
  public Class<?> modelGetAttributeType(String name) {
    // Both attributes report the primitive long type.
    switch (name) {
      case "id":
      return Long.TYPE;
      case "uasId":
      return Long.TYPE;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    
  }
  
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only AbstractVerifier knows how to check this entity; the call passes the entity and the
    // status object, and the recursive flag is not used.
    if (verifier instanceof AbstractVerifier) {
      ((AbstractVerifier) verifier).verifyDiagnosticTestIdentifier(this, status);
    }
    else if (verifier == null) {
      // A null status drops the problem silently; otherwise the missing verifier is recorded.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DiagnosticTestIdentifier.class.getName()));
      }
    }
    else  {
      if (status != null) {
        // Any other verifier type is reported as incompatible, naming both classes.
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), DiagnosticTestIdentifier.class.getName()));
      }
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the entity name
    // DiagnosticTestIdentifier.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticTestIdentifier");
  }
  
  /* Attribute Extensions */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Looks up a single definition with the same two keys plus the attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticTestIdentifier", attributeName);
  }
}
