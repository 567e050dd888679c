/*
 * Maps one record element and an optional system signal for sender-receiver data, stored as one
 * row of SYS_SenderRecRecordElementMapping. The entity holds four links: a required record element
 * reference, an optional signal reference, an optional single composite-type-mapping child, and a
 * required parent record type mapping. The static class loaders run prepared queries and return
 * one cached instance per row id. Each link is read lazily by its dbLoad method, which fills the
 * field on every cached instance in one join query and then marks a per-class cache slot (0 to 3)
 * as loaded. Setters check the new value, update the field and, once the row exists, write the
 * foreign-key column; dbSave inserts the row and then writes the links, while dbDelete clears the
 * links, removes the row and detaches the entity.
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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.RecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Model class implementation for the model element SenderRecRecordElementMapping
 */
public class SenderRecRecordElementMapping extends AbstractARObject implements IPersistentEntity, ISenderRecRecordElementMapping, IConstants, IModelElementNames {

  /**
   * Builds a transient entity with no database, an id left to the superclass, and all four links
   * null; newInstance uses it, and nothing is written until dbSave is called.
   */
  public SenderRecRecordElementMapping() {
  }

  /**
   * Returns the public interface type, while dbGetType below returns the implementation class used
   * as the cache key.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return ISenderRecRecordElementMapping.class;
  }

  /**
   * Every entity-cache lookup and every isLoaded/setLoaded slot in this class is keyed by this
   * class, so the loaded flags are shared by all instances rather than kept per object.
   */
  @Override
  public Class<?> dbGetType() {
    return SenderRecRecordElementMapping.class;
  }

  /**
   * Only for load operations
   */
  @Deprecated
  public SenderRecRecordElementMapping(TresosDB tresosDB, long id) {
    // The database and id are assigned before dbLoad, which throws CODE_INVALID_PARAMETER if
    // either is missing. The links themselves are not read here; the lazy dbLoad methods read them
    // on first access.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Only for load operations
   */
  @Deprecated
  public SenderRecRecordElementMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // Chosen by the class loader when it was given an attribute list; the open ResultSet row and
    // the list are handed on to dbLoad, and the caller still owns and closes the result.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returning when the database is unchanged stops the propagation below from running again for
    // an entity that is already attached.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
    // The contained composite mapping follows its container into the same database, or out of it
    // when null is passed, so a container and its child are not left in different databases.
    if (m_complexTypeMapping != null) {
      ((AbstractARObject) m_complexTypeMapping).dbSetTresosDB(tresosDB);
    }
  }

  /* ********************************************* class load/save ****************************************************/

  /**
   * Load all persistent object of this class
   */
  public static LinkedHashSet<ISenderRecRecordElementMapping> dbClassLoadSenderRecRecordElementMapping(
      TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // The select-all-ids statement is cached on the accessor under a fixed name; it is created
    // only on the first call, when the lookup returns null, and reused after that.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor
        .getPreparedStatement("SenderRecRecordElementMapping_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("SenderRecRecordElementMapping_selectIds",
          accessor.createSelectIds("SYS_SenderRecRecordElementMapping", "ID", null, null));
    }
    // A null attribute list makes each row become an entity through the id-only constructor, which
    // calls dbLoad(), instead of one built from the row.
    return dbClassLoadSenderRecRecordElementMapping(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads a single mapping by its row id; it returns the cached instance if one exists, null if no
   * row matched, and null with an error queued if binding the id fails.
   */
  public static ISenderRecRecordElementMapping dbClassLoadSenderRecRecordElementMapping(
      TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This statement is built with createPreparedStatement on each call rather than looked up
    // first like the all-ids statement.
    PreparedStatement selectClassById = accessor.createPreparedStatement(
        "SenderRecRecordElementMapping_selectClassById",
        accessor.createSelectRowById("SYS_SenderRecRecordElementMapping", "ID", null, null));
    try {
      // A failure while binding the id is not thrown; the error is queued on the database and null
      // is returned.
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<ISenderRecRecordElementMapping> loadedClasses = dbClassLoadSenderRecRecordElementMapping(tresosDB, selectClassById, null, recurse);
    // The loader returns a set; only the first element is used, and an empty or null set gives
    // null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<ISenderRecRecordElementMapping> dbClassLoadSenderRecRecordElementMapping(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Delegates with no list of referring ids, so the last-column read in the full overload is
    // skipped.
    return dbClassLoadSenderRecRecordElementMapping(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashSet<ISenderRecRecordElementMapping> dbClassLoadSenderRecRecordElementMapping(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, ISenderRecRecordElementMapping>> referingIds) {
    // Shared by every loader path: each row becomes a cached entity, the optional referingIds list
    // receives one pair per row, and recurse loads all links of each result afterwards.
    LinkedHashSet<ISenderRecRecordElementMapping> classes = new LinkedHashSet<ISenderRecRecordElementMapping>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Query execution and result iteration hold the accessor lock, as every database step in
      // this class does, so other users of the same accessor cannot run statements in between.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          // A failed query is reported only through the queued error; the caller gets an empty
          // set, not an exception.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // Counted only when referingIds is requested: the last column of each row is read as the
        // id that is paired with the loaded entity, and -1 marks the value as unused.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          ISenderRecRecordElementMapping o = dbClassLoadCreateClassSenderRecRecordElementMapping(tresosDB, result, attributes);
          // A null entity means building it failed with a queued SQL error; that row is skipped
          // and the rest still load.
          if (o == null) {
            continue;
          }
          // The LinkedHashSet keeps query order and stores the same cached instance only once,
          // while referingIds still gets a pair for every row, duplicates included.
          classes.add(o);
          // The pair pairs the id from the last column with this entity; the dbLoad link methods
          // use these pairs to find which mapping refers to which target.
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ISenderRecRecordElementMapping>(
                new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Links are loaded only after the lock block ends and the result is closed; each
      // dbLoadReferenced call then runs its own queries.
      if (recurse) {
        for (ISenderRecRecordElementMapping o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      // SQL errors from metadata or iteration are queued as FAILED_SELECT, and the entities
      // collected so far are still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
    return classes;
  }

  private static ISenderRecRecordElementMapping dbClassLoadCreateClassSenderRecRecordElementMapping(
      TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      // Column 1 of every select used with this loader is the mapping row id.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The cache guarantees one instance per id for this accessor; an instance already cached is
      // returned as it is and is not refreshed from this row.
      ISenderRecRecordElementMapping o =
          (ISenderRecRecordElementMapping) accessor.getPersistentEntityCache().getEntity(SenderRecRecordElementMapping.class, id);
      if (o == null) {
        // With no attribute list the id-only constructor is used; otherwise the row-aware
        // constructor receives the current row.
        if (attributes == null) {
          o = new SenderRecRecordElementMapping(tresosDB, id);
        } else {
          o = new SenderRecRecordElementMapping(tresosDB, id, result, attributes);
        }
        // Registering the new instance lets later rows, and the link loaders' cache lookups, reuse
        // it instead of building a duplicate.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      return o;
    } catch (SQLException e) {
      // The entity for this row is reported as null so the calling loop skips it.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /* *********************************************** object operation **************************************************/

  @Override
  public boolean dbLoad() throws TresosDBException {
    // Reloads with no row data; only the id and database checks and the custom-attribute reset
    // run.
    return dbLoad(null, null);
  }

  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // A negative id marks a row that does not exist; dbDelete sets the id to -1 after removing the
    // row.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // The only state reset here is the custom-attribute cache, cleared under the accessor lock;
    // the link fields are left alone and are refreshed by their own lazy loaders.
    synchronized (accessor) {
      // data
      m_customAttributes = null;
    }
    return true;
  }

  /**
   * Loads all four links with recurse false, so each loader returns at once if its per-class slot
   * is already marked loaded; the first call fills that link on every cached instance.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // own attributes
    dbLoadRecordElement(false);
    dbLoadComplexTypeMapping(false);
    dbLoadSignal(false);
    // refering attributes (only for one sided relations)
    dbLoadSenderRecRecordTypeMapping(false);
  }

  @Override
  public void dbSave() throws TresosDBException {
    // Acts only for an entity that is already attached and has a row; passing null keeps the
    // current database as the target.
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Saves to the given database with both the entity and association passes requested.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    if (m_dbLoop) {
      // object is already save/save_referenced higher in save stack
      return;
    }
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
        && m_dbId >= 0) {
      // object already exists in another database
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Object is already saved to another TresosDB");
    }
    // refs must contain at least one bit of DB_SAVE_BOTH; a value of 0 is rejected before any
    // database work.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "refs is not set");
    }
    // An entity that already has an id and is asked for anything but the reference-only pass (refs
    // 2) has nothing more to write, e.g. on a second dbSave(db, DB_SAVE_BOTH).
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      // object allready exists
      return;
    }
    // A null argument keeps the current database, and a non-null one becomes this entity's
    // database, so the later null checks refer to the resolved target.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    // The parent must already be in the target database; for example, saving a mapping whose
    // parent record type mapping has no database throws CODE_DATABASE and writes nothing.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE,
          "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Only the outermost caller opens and commits a transaction; nested saves, such as the child
    // save started from dbSetComplexTypeMapping, join the transaction that is already open.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // own attributes
      if (refs == DB_SAVE_ASSOCIATIONS) {
        // The association pass updates foreign-key columns keyed by m_dbId, so it needs an
        // existing row.
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
              "Entity is not persistent");
        }
        // This pass only rewrites links: the record element and signal columns in this row, the
        // child's column in its own table, and the parent link.
        dbSaveRecordElement(DB_SAVE_ASSOCIATIONS);
        dbSaveComplexTypeMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveSignal(DB_SAVE_ASSOCIATIONS);
        dbSaveSenderRecRecordTypeMapping(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        // data
        PreparedStatement insertSingleAttributes = accessor
            .getPreparedStatement("SenderRecRecordElementMapping_insertSingleAttributes");
        // The insert names no attribute columns, so the new row gets only its id; every link
        // column is filled by separate updates afterwards.
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor
                .createPreparedStatement("SenderRecRecordElementMapping_insertSingleAttributes",
                    accessor.createInsertRow("SYS_SenderRecRecordElementMapping", null, new String[] {
                      }));
          }

          // Exactly one inserted row is expected; otherwise the error is queued and the method
          // returns before committing, so the finally block rolls back any transaction this call
          // opened.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus
                .FAILED_UPDATE(
                    "Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }
          // The id is read from the accessor right after the insert; from here on the link writers
          // bind m_dbId as the row key.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // The entity joins the cache before its links are written, so a class load started during
        // the link writes finds this instance instead of building a second one for the same id.
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);
        // The child is saved with DB_SAVE_ENTITY, and its foreign-key column receives this row's
        // id; if associations are requested, the child is saved again below with
        // DB_SAVE_ASSOCIATIONS.
        dbSaveComplexTypeMapping(DB_SAVE_ENTITY);
        // containment
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveRecordElement(DB_SAVE_ASSOCIATIONS);
          dbSaveComplexTypeMapping(DB_SAVE_ASSOCIATIONS);
          dbSaveSignal(DB_SAVE_ASSOCIATIONS);
          dbSaveSenderRecRecordTypeMapping(DB_SAVE_ASSOCIATIONS);
        }
      }
      // Committed only by the call that opened the transaction; nested calls leave the commit to
      // the outer caller.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } finally {
      // A transaction still open here, after an early return or an exception in a call that opened
      // it, is rolled back.
      if (!hasTransaction) {
        if (accessor.hasTransaction()) {
          accessor.rollbackTransaction();
        }
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException {
    // A transient entity has no row, so there is nothing to delete.
    if (!dbIsPersistent()) {
      return;
    }
    // Links are cleared first: the child, then the two references with their columns set to NULL,
    // and then the parent; clearing the parent runs dbDelete again through
    // dbUnsetSenderRecRecordTypeMapping.
    unsetAllComplexTypeMapping();
    unsetAllRecordElement();
    unsetAllSignal();
    unsetAllSenderRecRecordTypeMapping();
    // unsetting a set parent already deleted and detached this entity
    if (!dbIsPersistent()) {
      return;
    }
    // unregister custom attributes
    dbDeleteCustomAttributes();
    // The remaining steps mirror dbSave: a transaction opens only if none is open, and it is
    // committed or rolled back only by this call.
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // data
      try {
        // The delete-by-id statement is created on first use, cached on the accessor, and bound to
        // this row id.
        PreparedStatement removeSingleAttributes = accessor
            .getPreparedStatement("SenderRecRecordElementMapping_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor
              .createPreparedStatement("SenderRecRecordElementMapping_removeSingleAttributes",
                  accessor.deleteRowById("SYS_SenderRecRecordElementMapping", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);

        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        // A failed delete is queued as an error, and the commit below still runs for the steps
        // that did succeed.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction) {
        if (accessor.hasTransaction()) {
          accessor.rollbackTransaction();
        }
      }
    }

    // After removal the entity leaves the cache and is detached with id -1, so a later dbSave(db)
    // takes the insert path and creates a new row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    // Entities of this model share a single factory instance.
    return TresosDBFactory.getInstance();
  }

  /**
   * recordElement: required reference (single value)
  */
  private IRecordElement m_recordElement = null;

  /**
   * Internal entry point that routes through the public setter, so the same checks and column
   * writes apply.
   */
  protected void setRecordElement_(IRecordElement recordElement) {
    // internal accessor used by the API implementation
    setRecordElement(recordElement);
  }

  /**
   * Returns the implementation type and applies the same lazy load and stale-reference check as
   * getRecordElement; the result is null when no record element is set.
   */
  protected RecordElement getRecordElement_() {
    // internal accessor used by the API implementation
    dbLoadRecordElement(false);
    checkRecordElement();
    return (RecordElement)m_recordElement;
  }

  @Override
  public void setRecordElement(IRecordElement recordElement) throws TresosDBException {
    // The link is loaded first so the comparison below uses the stored value. An instance just
    // taken from the cache holds null until its loader runs, and setting the same target would
    // otherwise count as a change.
    dbLoadRecordElement(false);
    if (m_recordElement == recordElement) {
      return;
    }
    // Validation runs before any state changes, so a rejected value leaves both the field and the
    // column as they were.
    checkSetRecordElement(recordElement);
    if (m_recordElement != null) {
      // The old column value is cleared first, and dbUnsetRecordElement resets
      // m_dbIsSetRecordElement, so the dbSetRecordElement call below does not skip writing the new
      // id.
      dbUnsetRecordElement(m_recordElement);
    }
    m_recordElement = recordElement;
    if (m_recordElement != null) {
      dbSetRecordElement(m_recordElement);
    }
  }
  
  private void checkSetRecordElement(IRecordElement recordElement) throws TresosDBException {
    // Clearing the reference with null is accepted without checks.
    if (recordElement == null) {
      return;
    }
    // check assignement to elements of another database
    if (dbGetTresosDB() != null && recordElement.dbGetTresosDB() != null 
        && dbGetTresosDB() != recordElement.dbGetTresosDB()) {
      // Only thrown when both sides already belong to a database and those differ; an unsaved side
      // on either end passes.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add reference to entity in another TresosDB");
    }
    
  }

  protected void unsetAllRecordElement() throws TresosDBException {
    // Goes through the public setter so the foreign-key column is set to NULL as well as the
    // field.
    setRecordElement(null);
  }

  @Override
  public IRecordElement getRecordElement() throws TresosDBException {
    // Loads the link lazily, then drops it if the target has been deleted, so a deleted record
    // element is returned as null.
    dbLoadRecordElement(false);
    checkRecordElement();
    return m_recordElement;
  }

  @Override
  public boolean isRecordElementValid() throws TresosDBException {
    dbLoadRecordElement(false);
    checkRecordElement();
    // Reports whether a record element is set; the reference is required, but this only checks for
    // null and does not throw.
    return m_recordElement != null;
  }

  @Override
  public boolean isRecordElementOptional() {
    // The record element reference is required, unlike the signal and the composite child.
    return false;
  }

  /**
   * A target that is no longer persistent is dropped through setRecordElement(null), which also
   * sets the column to NULL. For example, after the referenced record element is deleted, the next
   * getRecordElement returns null.
   */
  private void checkRecordElement() throws TresosDBException {
    // this implements lazy checking of referenced entities
    if (dbIsPersistent() 
        && m_recordElement != null 
        && !m_recordElement.dbIsPersistent()) {
      // the referenced entity is no longer persistent
      setRecordElement(null);
    }
  }
  
  private void dbSetRecordElement(IRecordElement recordElement) throws TresosDBException {
    // Writes the link with DB_SAVE_BOTH; the setter uses this path right after assigning the
    // field.
    dbSetRecordElement(recordElement, DB_SAVE_BOTH);
  }

  /**
   * True while the record element column in this row holds the current m_recordElement: set after
   * a successful write or when the loader reads the value, and cleared by dbUnsetRecordElement.
   */
  private boolean m_dbIsSetRecordElement = false;

  private void dbSetRecordElement(IRecordElement recordElement, int ref) throws TresosDBException {
    // For a transient entity only the field holds the link; dbSave writes it later through
    // dbSaveRecordElement.
    if (!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // Record elements are referenced, not contained, so they are not saved here; an unsaved
      // target throws CODE_STATE with this entity's nearest identifiable path in the message.
      if (!recordElement.dbIsPersistent()) {
        throw new TresosDBException(TresosDBException.CODE_STATE, 
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                "SenderRecRecordElementMapping", "recordElement",
                getNearestIdentifiableAsPath(), "IRecordElement"));
      }
      // The column already holds this value, so no second update is issued on later save passes.
      if (m_dbIsSetRecordElement) {
        return;
      }
      long otherId = recordElement.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement(
          "SenderRecRecordElementMapping_dbSetRecordElement");
      try {
        if (query == null) {
          query = accessor
              .createPreparedStatement("SenderRecRecordElementMapping_dbSetRecordElement",
                  accessor
                      .createUpdateRow("SYS_SenderRecRecordElementMapping", "ID",
                          null, 
                          new String[] {"SenderRecRecordElementMapping_RecordElement_ID"}
                ));
        }
        // Parameter 1 is the new column value and parameter 2 the row key; for example, record
        // element id 42 on mapping 7 sets the column to 42 in the row whose ID is 7.
        query.setLong(1, otherId);
        query.setLong(2, m_dbId);
        dbExecuteUpdate(query);
        // The flag is set only when the update did not throw; after a queued error the next set or
        // save tries the write again.
        m_dbIsSetRecordElement = true;
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  private void dbUnsetRecordElement(IRecordElement recordElement) {
    // The column is cleared only if this entity wrote it or loaded it from the database; otherwise
    // there is nothing to reset.
    if (dbIsPersistent() && m_dbIsSetRecordElement) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement(
            "SenderRecRecordElementMapping_dbSetRecordElement");
        try {
          if (query == null) {
            query = accessor
                .createPreparedStatement("SenderRecRecordElementMapping_dbSetRecordElement",
                    accessor
                        .createUpdateRow("SYS_SenderRecRecordElementMapping", "ID",
                            null, 
                            new String[] {"SenderRecRecordElementMapping_RecordElement_ID"}
                  ));
          }
          // Binds SQL NULL with INTEGER type to the same update statement that sets the link,
          // which clears the column.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The flag is reset even for a transient entity, so the next dbSetRecordElement writes the new
    // target.
    m_dbIsSetRecordElement = false;
  }

  /**
   * Fills the record element of every cached mapping in one join query, not just this one, and
   * then marks class slot 0 as loaded.
   */
  protected void dbLoadRecordElement(boolean recurse) {
    // fast exit for unsaved entities
    if (!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    // Slots 0 to 3 stand for record element, composite child, signal and parent. Unless recurse is
    // requested, a loaded slot means all cached instances already have this link assigned.
    synchronized (accessor) {
      // check if entity was loaded with its deep references
      if (!recurse && cache.isLoaded(dbGetType(), 0)) {
        return;
      }
      // load entity
      List<String> dbLoadAttributesRecordElement = Arrays.asList("shortName", "category", "uuid"
      );
      // The join reads the record element's shortName, category and uuid, and the RecordElement
      // loader uses those attributes to build each target.
      PreparedStatement query = accessor
          .getPreparedStatement("SenderRecRecordElementMapping_dbLoadRecordElement");
      try {
        if (query == null) {
          query = accessor
              .createPreparedStatement("SenderRecRecordElementMapping_dbLoadRecordElement", accessor
                  .createSelectIdsFromJoin("SWC_RecordElement", "ID", null,
                      "SYS_SenderRecRecordElementMapping", "ID",
                      "SenderRecRecordElementMapping_RecordElement_ID",
                      dbLoadAttributesRecordElement
                          .toArray(new String[dbLoadAttributesRecordElement.size()])
            ));
        }
        // Each pair holds the mapping id read from the last column and the record element that the
        // mapping row points to.
        List<Pair<Long, IRecordElement>> referencedIds = new ArrayList<>();
        RecordElement.dbClassLoadRecordElement(m_tresosDB, query,
            dbLoadAttributesRecordElement, recurse, referencedIds);
        // This instance's field is cleared before the pass; if no row pairs it with a record
        // element, it stays null.
        m_recordElement = null;
        boolean isDbClassLoadSenderRecRecordElementMapping = false;
        for (Pair<Long, IRecordElement> referencedId : referencedIds) {
          long id = (Long) referencedId.getFirst();
          ISenderRecRecordElementMapping other =
              (ISenderRecRecordElementMapping) cache.getEntity(dbGetType(), id);
          // An id missing from the cache triggers one full class load of all mappings, done at
          // most once per pass thanks to the flag, and then the lookup is retried; an id still
          // missing is skipped.
          if (other == null && !isDbClassLoadSenderRecRecordElementMapping) {
            dbClassLoadSenderRecRecordElementMapping(m_tresosDB, false);
            isDbClassLoadSenderRecRecordElementMapping = true;
            other = (ISenderRecRecordElementMapping) cache.getEntity(dbGetType(), id);
          }
          // The instanceof check also rejects null, so unmatched ids assign nothing.
          if (other instanceof SenderRecRecordElementMapping) {
            ((SenderRecRecordElementMapping) other).m_recordElement =
                (IRecordElement) referencedId.getLast();
            ((SenderRecRecordElementMapping) other).m_dbIsSetRecordElement = true;
          }
        }
        // The slot is marked loaded only when the pass finishes without a TresosDBException; after
        // a queued error the next access runs the query again.
        cache.setLoaded(dbGetType(), 0);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }

  protected void dbSaveRecordElement(int ref) throws TresosDBException {
    // Called by dbSave for each pass; it writes the current target only if one is set and the row
    // exists.
    if (!dbIsPersistent()) {
      return;
    }
    if (m_recordElement != null) {
      dbSetRecordElement(m_recordElement, ref);
    }
  }
  
  /**
   * complexTypeMapping: optional containment (single value, not atpSplitable)
  */
  private ISenderRecCompositeTypeMapping m_complexTypeMapping = null;

  /**
   * Internal entry point that routes through the public setter and its checks.
   */
  protected void setComplexTypeMapping_(ISenderRecCompositeTypeMapping complexTypeMapping) {
    // internal accessor used by the API implementation
    setComplexTypeMapping(complexTypeMapping);
  }

  /**
   * Returns the implementation type of the child after the lazy load; the result is null when
   * there is no child.
   */
  protected AbstractSenderRecCompositeTypeMapping getComplexTypeMapping_() {
    // internal accessor used by the API implementation
    dbLoadComplexTypeMapping(false);
    return (AbstractSenderRecCompositeTypeMapping)m_complexTypeMapping;
  }

  @Override
  public void setComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping) throws TresosDBException {
    // Loads the current child so the equality test compares against the stored link.
    dbLoadComplexTypeMapping(false);
    if (m_complexTypeMapping == complexTypeMapping) {
      return;
    }
    checkSetComplexTypeMapping(complexTypeMapping);
    // The field is not assigned here. When clearing, the current child is detached through its
    // nonRecursiveSetSenderRecRecordElementMapping(null); otherwise the new child is pointed at
    // this entity.
    if (complexTypeMapping == null) {
      ((AbstractSenderRecCompositeTypeMapping)m_complexTypeMapping).nonRecursiveSetSenderRecRecordElementMapping(null);
    } else {
      ((AbstractSenderRecCompositeTypeMapping)complexTypeMapping).nonRecursiveSetSenderRecRecordElementMapping(this);
    }
  }
  
  /**
   * Updates only this side of the containment; writes happen only for a non-null child, so
   * clearing changes the field and not the database.
   */
  public void nonRecursiveSetComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping) throws TresosDBException {
    dbLoadComplexTypeMapping(false);
    if (m_complexTypeMapping == complexTypeMapping) {
      return;
    }
    m_complexTypeMapping = complexTypeMapping;
    if (m_complexTypeMapping != null) {
      // dbSetComplexTypeMapping saves an unsaved child first and then writes this entity's id into
      // the child's row.
      dbSetComplexTypeMapping(m_complexTypeMapping);
    }
  }
  
  private void checkSetComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping) throws TresosDBException {
    // Clearing the child is accepted without checks.
    if (complexTypeMapping == null) {
      return;
    }
    // check setting root elements as child elements
    IClassEntity parent = ((IClassEntity) complexTypeMapping).modelGetParent();
    if (complexTypeMapping.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add root entity as child");
    }
    // check assignement to elements of another database
    if (dbGetTresosDB() != null && complexTypeMapping.dbGetTresosDB() != null 
        && dbGetTresosDB() != complexTypeMapping.dbGetTresosDB()) {
      // Containment across two different databases is rejected when both sides already belong to a
      // database.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add reference to entity in another TresosDB");
    }
    
  }

  protected void unsetAllComplexTypeMapping() throws TresosDBException {
    // Goes through the public setter, so the child is detached through its own side of the link.
    setComplexTypeMapping(null);
  }

  @Override
  public ISenderRecCompositeTypeMapping getComplexTypeMapping() throws TresosDBException {
    dbLoadComplexTypeMapping(false);
    // Returns the lazily loaded child, or null when there is none.
    return m_complexTypeMapping;
  }

  @Override
  public boolean isComplexTypeMappingValid() throws TresosDBException {
    dbLoadComplexTypeMapping(false);
    return m_complexTypeMapping != null;
  }

  @Override
  public boolean isComplexTypeMappingOptional() {
    // The composite child is optional, so an unset child is allowed.
    return true;
  }

  private void dbSetComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping) throws TresosDBException {
    // Uses DB_SAVE_BOTH, so an unsaved child gets both its row and its own links in a single save.
    dbSetComplexTypeMapping(complexTypeMapping, DB_SAVE_BOTH);
  }

  private void dbSetComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping, int ref) throws TresosDBException {
    // A transient container writes nothing; the child is saved when the container itself is saved.
    if (!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // An unsaved child is saved with the given pass; an already saved child is saved again only
      // on the association pass, and otherwise only its foreign key is rewritten.
      if (!complexTypeMapping.dbIsPersistent()) {
        ((IPersistentEntity)complexTypeMapping).dbSave(m_tresosDB, ref);
      } else if (ref == DB_SAVE_ASSOCIATIONS) {
        ((IPersistentEntity)complexTypeMapping).dbSave(m_tresosDB, ref);
      }
      // The id is read after the save so that a child saved just now contributes its new id.
      long otherId = complexTypeMapping.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement(
          "SenderRecRecordElementMapping_dbSetComplexTypeMapping");
      try {
        if (query == null) {
          query = accessor
              .createPreparedStatement("SenderRecRecordElementMapping_dbSetComplexTypeMapping",
                  accessor
                      .createUpdateRow("SYS_SenderRecCompositeTypeMapping", "ID",
                          null, 
                          new String[] {"SenderRecCompositeTypeMapping_SenderRecRecordElementMapping_ID"}
                ));
        }
        // The link lives in the child's table: parameter 1 is this mapping's id and parameter 2 is
        // the child row. For example, container 7 and child 15 set the column to 7 in row 15.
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
   * Fills the composite child of every cached mapping from the child table, using its type column
   * to pick each subtype, and marks slot 1 as loaded.
   */
  protected void dbLoadComplexTypeMapping(boolean recurse) {
    // fast exit for unsaved entities
    if (!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      // check if entity was loaded with its deep references
      if (!recurse && cache.isLoaded(dbGetType(), 1)) {
        return;
      }
      // load entity
      List<String> dbLoadAttributesComplexTypeMapping = Arrays.asList(
      );
      // No extra attributes are requested, so the select returns the child id, its type and the
      // mapping id the child belongs to.
      PreparedStatement query = accessor
          .getPreparedStatement("SenderRecRecordElementMapping_dbLoadComplexTypeMapping");
      try {
        if (query == null) {
          query = accessor
              .createPreparedStatement("SenderRecRecordElementMapping_dbLoadComplexTypeMapping", accessor
                  .createSelectRow("SYS_SenderRecCompositeTypeMapping", "ID",
                      "SenderRecCompositeTypeMapping_Type",
                      "SenderRecCompositeTypeMapping_SenderRecRecordElementMapping_ID",
                      dbLoadAttributesComplexTypeMapping
                          .toArray(new String[dbLoadAttributesComplexTypeMapping.size()])
            ));
        }
        List<Pair<Long, ISenderRecCompositeTypeMapping>> referencedIds = new ArrayList<>();
        // The abstract loader is used because the child may be any composite mapping subtype, told
        // apart by the type column.
        AbstractSenderRecCompositeTypeMapping.dbClassLoadAbstractSenderRecCompositeTypeMapping(m_tresosDB, query,
            dbLoadAttributesComplexTypeMapping, recurse, referencedIds);
        // Cleared first, so a mapping that no child row points to ends with no child.
        m_complexTypeMapping = null;
        boolean isDbClassLoadSenderRecRecordElementMapping = false;
        for (Pair<Long, ISenderRecCompositeTypeMapping> referencedId : referencedIds) {
          long id = (Long) referencedId.getFirst();
          ISenderRecRecordElementMapping other =
              (ISenderRecRecordElementMapping) cache.getEntity(dbGetType(), id);
          // An unknown mapping id triggers at most one full class load per pass, after which the
          // cache is searched again.
          if (other == null && !isDbClassLoadSenderRecRecordElementMapping) {
            dbClassLoadSenderRecRecordElementMapping(m_tresosDB, false);
            isDbClassLoadSenderRecRecordElementMapping = true;
            other = (ISenderRecRecordElementMapping) cache.getEntity(dbGetType(), id);
          }
          if (other instanceof SenderRecRecordElementMapping) {
            ((SenderRecRecordElementMapping) other).m_complexTypeMapping =
                (ISenderRecCompositeTypeMapping) referencedId.getLast();
          }
        }
        // Marked loaded only after a pass without errors, so a failed load is retried on the next
        // access.
        cache.setLoaded(dbGetType(), 1);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  protected void dbSaveComplexTypeMapping(int ref) throws TresosDBException {
    // Like the other save helpers, it writes nothing for a transient entity and nothing when the
    // link is null.
    if (!dbIsPersistent()) {
      return;
    }
    if (m_complexTypeMapping != null) {
      dbSetComplexTypeMapping(m_complexTypeMapping, ref);
    }
  }
  
  /**
   * signal: optional reference (single value)
  */
  private ISystemSignal m_signal = null;

  /**
   * Internal entry point that routes through the public signal setter.
   */
  protected void setSignal_(ISystemSignal signal) {
    // internal accessor used by the API implementation
    setSignal(signal);
  }

  /**
   * Returns the implementation signal type after the lazy load and the stale check; the result is
   * null when no signal is set.
   */
  protected SystemSignal getSignal_() {
    // internal accessor used by the API implementation
    dbLoadSignal(false);
    checkSignal();
    return (SystemSignal)m_signal;
  }

  @Override
  public void setSignal(ISystemSignal signal) throws TresosDBException {
    // Loads first so that setting the signal that is already stored does nothing.
    dbLoadSignal(false);
    if (m_signal == signal) {
      return;
    }
    // The old column is cleared before the new one is written; the reset of m_dbIsSetSignal inside
    // dbUnsetSignal lets the following dbSetSignal write.
    checkSetSignal(signal);
    if (m_signal != null) {
      dbUnsetSignal(m_signal);
    }
    m_signal = signal;
    if (m_signal != null) {
      dbSetSignal(m_signal);
    }
  }
  
  private void checkSetSignal(ISystemSignal signal) throws TresosDBException {
    // null clears the optional signal and skips validation.
    if (signal == null) {
      return;
    }
    // check assignement to elements of another database
    if (dbGetTresosDB() != null && signal.dbGetTresosDB() != null 
        && dbGetTresosDB() != signal.dbGetTresosDB()) {
      // Signals from a different database than this entity's are rejected once both sides belong
      // to a database.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add reference to entity in another TresosDB");
    }
    
  }

  protected void unsetAllSignal() throws TresosDBException {
    // Clears both the field and, for a persistent entity, the signal column.
    setSignal(null);
  }

  @Override
  public ISystemSignal getSignal() throws TresosDBException {
    // Loads lazily and drops a signal that is no longer persistent before returning it.
    dbLoadSignal(false);
    checkSignal();
    return m_signal;
  }

  @Override
  public boolean isSignalValid() throws TresosDBException {
    dbLoadSignal(false);
    checkSignal();
    return m_signal != null;
  }

  @Override
  public boolean isSignalOptional() {
    // The signal reference is optional, so an unset signal is allowed.
    return true;
  }

  /**
   * A deleted signal is removed through setSignal(null), which also sets the column to NULL on the
   * next access.
   */
  private void checkSignal() throws TresosDBException {
    // this implements lazy checking of referenced entities
    if (dbIsPersistent() 
        && m_signal != null 
        && !m_signal.dbIsPersistent()) {
      // the referenced entity is no longer persistent
      setSignal(null);
    }
  }
  
  private void dbSetSignal(ISystemSignal signal) throws TresosDBException {
    // Writes the signal link with DB_SAVE_BOTH right after the setter assigns the field.
    dbSetSignal(signal, DB_SAVE_BOTH);
  }

  /**
   * True while the signal column in this row holds m_signal; it stops repeated writes and tells
   * dbUnsetSignal whether a column value must be cleared.
   */
  private boolean m_dbIsSetSignal = false;

  private void dbSetSignal(ISystemSignal signal, int ref) throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // A signal is referenced, not contained, so it must already be persistent; an unsaved one
      // throws CODE_STATE with this entity's nearest identifiable path in the message.
      if (!signal.dbIsPersistent()) {
        throw new TresosDBException(TresosDBException.CODE_STATE, 
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                "SenderRecRecordElementMapping", "signal",
                getNearestIdentifiableAsPath(), "ISystemSignal"));
      }
      if (m_dbIsSetSignal) {
        return;
      }
      long otherId = signal.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement(
          "SenderRecRecordElementMapping_dbSetSignal");
      try {
        if (query == null) {
          query = accessor
              .createPreparedStatement("SenderRecRecordElementMapping_dbSetSignal",
                  accessor
                      .createUpdateRow("SYS_SenderRecRecordElementMapping", "ID",
                          null, 
                          new String[] {"SenderRecRecordElementMapping_Signal_ID"}
                ));
        }
        // Binds the signal id as the new value and this mapping's id as the key; for example,
        // signal 9 on mapping 7 sets the column to 9 in row 7.
        query.setLong(1, otherId);
        query.setLong(2, m_dbId);
        dbExecuteUpdate(query);
        // Set only after an update that did not throw, so after a queued failure the write is
        // tried again later.
        m_dbIsSetSignal = true;
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  private void dbUnsetSignal(ISystemSignal signal) {
    // The column is cleared only if this entity wrote it or loaded it from the database.
    if (dbIsPersistent() && m_dbIsSetSignal) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement(
            "SenderRecRecordElementMapping_dbSetSignal");
        try {
          if (query == null) {
            query = accessor
                .createPreparedStatement("SenderRecRecordElementMapping_dbSetSignal",
                    accessor
                        .createUpdateRow("SYS_SenderRecRecordElementMapping", "ID",
                            null, 
                            new String[] {"SenderRecRecordElementMapping_Signal_ID"}
                  ));
          }
          // SQL NULL of INTEGER type clears the signal column through the shared update statement.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Reset for every call, persistent or not, so the next assignment is written.
    m_dbIsSetSignal = false;
  }

  /**
   * Fills the signal of every cached mapping in one join against the signal table, whose type
   * column identifies the subtype, and marks slot 2 as loaded.
   */
  protected void dbLoadSignal(boolean recurse) {
    // fast exit for unsaved entities
    if (!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      // check if entity was loaded with its deep references
      if (!recurse && cache.isLoaded(dbGetType(), 2)) {
        return;
      }
      // load entity
      List<String> dbLoadAttributesSignal = Arrays.asList("shortName", "category", "uuid", "length"
      );
      // The join also reads each signal's length besides shortName, category and uuid, and
      // SystemSignal's loader builds the targets from these.
      PreparedStatement query = accessor
          .getPreparedStatement("SenderRecRecordElementMapping_dbLoadSignal");
      try {
        if (query == null) {
          query = accessor
              .createPreparedStatement("SenderRecRecordElementMapping_dbLoadSignal", accessor
                  .createSelectIdsFromJoin("SYS_AbstractSignal", "ID",
                      "AbstractSignal_Type", "SYS_SenderRecRecordElementMapping", "ID",
                      "SenderRecRecordElementMapping_Signal_ID",
                      dbLoadAttributesSignal
                          .toArray(new String[dbLoadAttributesSignal.size()])
            ));
        }
        List<Pair<Long, ISystemSignal>> referencedIds = new ArrayList<>();
        SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query,
            dbLoadAttributesSignal, recurse, referencedIds);
        // Cleared before the pass so a mapping with no signal row ends with null.
        m_signal = null;
        boolean isDbClassLoadSenderRecRecordElementMapping = false;
        for (Pair<Long, ISystemSignal> referencedId : referencedIds) {
          long id = (Long) referencedId.getFirst();
          ISenderRecRecordElementMapping other =
              (ISenderRecRecordElementMapping) cache.getEntity(dbGetType(), id);
          // A mapping id not found in the cache causes one full class load per pass before the
          // lookup is retried.
          if (other == null && !isDbClassLoadSenderRecRecordElementMapping) {
            dbClassLoadSenderRecRecordElementMapping(m_tresosDB, false);
            isDbClassLoadSenderRecRecordElementMapping = true;
            other = (ISenderRecRecordElementMapping) cache.getEntity(dbGetType(), id);
          }
          // Also marks the column as written, so saving the same signal again issues no update.
          if (other instanceof SenderRecRecordElementMapping) {
            ((SenderRecRecordElementMapping) other).m_signal =
                (ISystemSignal) referencedId.getLast();
            ((SenderRecRecordElementMapping) other).m_dbIsSetSignal = true;
          }
        }
        // Marked loaded only when no TresosDBException occurred during the pass.
        cache.setLoaded(dbGetType(), 2);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }

  protected void dbSaveSignal(int ref) throws TresosDBException {
    // Called by dbSave; it writes nothing for a transient entity or an unset signal.
    if (!dbIsPersistent()) {
      return;
    }
    if (m_signal != null) {
      dbSetSignal(m_signal, ref);
    }
  }
  
  /**
   * senderRecRecordTypeMapping: required parent (single value)
  */
  private ISenderRecRecordTypeMapping m_senderRecRecordTypeMapping = null;

  /**
   * Internal entry point that routes through the public parent setter and its checks.
   */
  protected void setSenderRecRecordTypeMapping_(ISenderRecRecordTypeMapping senderRecRecordTypeMapping) {
    // internal accessor used by the API implementation
    setSenderRecRecordTypeMapping(senderRecRecordTypeMapping);
  }

  /**
   * Returns the implementation type of the parent after the lazy load; the result is null for an
   * entity without a parent.
   */
  protected SenderRecRecordTypeMapping getSenderRecRecordTypeMapping_() {
    // internal accessor used by the API implementation
    dbLoadSenderRecRecordTypeMapping(false);
    return (SenderRecRecordTypeMapping)m_senderRecRecordTypeMapping;
  }

  @Override
  public void setSenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping) throws TresosDBException {
    // Loading first ensures the equality test uses the stored parent, which also lets the nested
    // call from dbDelete see a cleared parent.
    dbLoadSenderRecRecordTypeMapping(false);
    if (m_senderRecRecordTypeMapping == senderRecRecordTypeMapping) {
      return;
    }
    // Validation runs before either side of the parent-child link is touched.
    checkSetSenderRecRecordTypeMapping(senderRecRecordTypeMapping);
    nonRecursiveSetSenderRecRecordTypeMapping(senderRecRecordTypeMapping);
  }
  
  public void nonRecursiveSetSenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping) throws TresosDBException {
    // Updates this entity and the parents' element lists, but does not validate; the public setter
    // checks first.
    dbLoadSenderRecRecordTypeMapping(false);
    if (m_senderRecRecordTypeMapping == senderRecRecordTypeMapping) {
      return;
    }
    ISenderRecRecordTypeMapping old = m_senderRecRecordTypeMapping;
    
    // The old parent drops this entity from its element list before anything else changes.
    if (old instanceof SenderRecRecordTypeMapping) {
      ((SenderRecRecordTypeMapping) old).nonRecursiveRemoveRecordElementMapping(this);
    }

    // The field is cleared before dbUnsetSenderRecRecordTypeMapping runs dbDelete, so the
    // unsetAllSenderRecRecordTypeMapping call inside dbDelete finds no parent and returns instead
    // of recursing, because this link was already loaded at the start of this method.
    if (senderRecRecordTypeMapping == null) {
      m_senderRecRecordTypeMapping = null;
      dbUnsetSenderRecRecordTypeMapping(old);
      // Detaches this entity, and through the dbSetTresosDB override also its child, when it still
      // refers to a database.
      dbSetTresosDB(null);
    }
    // For null this keeps the cleared field; for a new parent, the entity joins that parent's
    // element list and then takes on its database.
    m_senderRecRecordTypeMapping = senderRecRecordTypeMapping;
    if (m_senderRecRecordTypeMapping != null) {
      if (m_senderRecRecordTypeMapping instanceof SenderRecRecordTypeMapping) {
        ((SenderRecRecordTypeMapping) m_senderRecRecordTypeMapping).nonRecursiveAddRecordElementMapping(this);
      }
      // Adopting the parent's database makes this entity and its contained child belong to it;
      // dbSetTresosDB returns at once if the database is the same.
      dbSetTresosDB(m_senderRecRecordTypeMapping.dbGetTresosDB());
      dbSetSenderRecRecordTypeMapping(m_senderRecRecordTypeMapping);
    }
  }
  
  /**
   * Runs only for a non-null parent; removing the parent is always allowed here.
   */
  private void checkSetSenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping) throws TresosDBException {
    if (senderRecRecordTypeMapping == null) {
      return;
    }
    // check changing parent for root elements
    if (dbGetTresosDB() != null && !modelHasParent()) {
      // An attached entity that has no parent is a root, and a root cannot be given a parent.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot set parent of root entity");
    }
    // check assignement to elements of another database
    if (dbGetTresosDB() != null && senderRecRecordTypeMapping.dbGetTresosDB() != null 
        && dbGetTresosDB() != senderRecRecordTypeMapping.dbGetTresosDB()) {
      // Rejects a parent from a different database when both sides already belong to a database.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add reference to entity in another TresosDB");
    }
    
  }

  protected void unsetAllSenderRecRecordTypeMapping() throws TresosDBException {
    // Clearing the parent deletes the row of a persistent entity, through
    // nonRecursiveSetSenderRecRecordTypeMapping and dbDelete.
    setSenderRecRecordTypeMapping(null);
  }

  @Override
  public ISenderRecRecordTypeMapping getSenderRecRecordTypeMapping() throws TresosDBException {
    dbLoadSenderRecRecordTypeMapping(false);
    return m_senderRecRecordTypeMapping;
  }

  @Override
  public boolean isSenderRecRecordTypeMappingValid() throws TresosDBException {
    // Loads the parent lazily and reports only whether one is set.
    return getSenderRecRecordTypeMapping() != null;
  }

  @Override
  public boolean isSenderRecRecordTypeMappingOptional() {
    // The parent is required, so this entity is not meant to stand alone.
    return false;
  }

  private void dbSetSenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping) throws TresosDBException {
    dbSetSenderRecRecordTypeMapping(senderRecRecordTypeMapping, DB_SAVE_BOTH);
  }

  private void dbSetSenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping, int ref) throws TresosDBException {
    // Stops at the persistence check; the parent link writes nothing to the database in this
    // class.
    if (!dbIsPersistent()) {
      return;
    }
  }

  private void dbUnsetSenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping) throws TresosDBException {
    // removing the parent deletes this entity
    dbDelete();
  }
  
  /**
   * Fills the parent of every cached mapping through the SenderRecRecordTypeMapping_ID column of
   * this table and marks slot 3 as loaded.
   */
  protected void dbLoadSenderRecRecordTypeMapping(boolean recurse) {
    // fast exit for unsaved entities
    if (!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      // check if entity was loaded with its deep references
      if (!recurse && cache.isLoaded(dbGetType(), 3)) {
        return;
      }
      // load entity
      List<String> dbLoadAttributesSenderRecRecordTypeMapping = Arrays.asList(
      );
      // The join starts from the composite mapping table, reading its type column, and requests no
      // extra attributes.
      PreparedStatement query = accessor
          .getPreparedStatement("SenderRecRecordElementMapping_dbLoadSenderRecRecordTypeMapping");
      try {
        if (query == null) {
          query = accessor
              .createPreparedStatement("SenderRecRecordElementMapping_dbLoadSenderRecRecordTypeMapping", accessor
                  .createSelectIdsFromJoin("SYS_SenderRecCompositeTypeMapping", "ID",
                      "SenderRecCompositeTypeMapping_Type",
                      "SYS_SenderRecRecordElementMapping", "ID",
                      "SenderRecRecordElementMapping_SenderRecRecordTypeMapping_ID",
                      dbLoadAttributesSenderRecRecordTypeMapping
                          .toArray(new String[dbLoadAttributesSenderRecRecordTypeMapping.size()])
            ));
        }
        List<Pair<Long, ISenderRecRecordTypeMapping>> referencedIds = new ArrayList<>();
        SenderRecRecordTypeMapping.dbClassLoadSenderRecRecordTypeMapping(m_tresosDB, query,
            dbLoadAttributesSenderRecRecordTypeMapping, recurse, referencedIds);
        // Cleared first, so a mapping whose column is empty ends up with no parent.
        m_senderRecRecordTypeMapping = null;
        boolean isDbClassLoadSenderRecRecordElementMapping = false;
        for (Pair<Long, ISenderRecRecordTypeMapping> referencedId : referencedIds) {
          long id = (Long) referencedId.getFirst();
          ISenderRecRecordElementMapping other =
              (ISenderRecRecordElementMapping) cache.getEntity(dbGetType(), id);
          // A mapping id not yet in the cache triggers one full class load per pass before the
          // lookup is retried.
          if (other == null && !isDbClassLoadSenderRecRecordElementMapping) {
            dbClassLoadSenderRecRecordElementMapping(m_tresosDB, false);
            isDbClassLoadSenderRecRecordElementMapping = true;
            other = (ISenderRecRecordElementMapping) cache.getEntity(dbGetType(), id);
          }
          if (other instanceof SenderRecRecordElementMapping) {
            ((SenderRecRecordElementMapping) other).m_senderRecRecordTypeMapping =
                (ISenderRecRecordTypeMapping) referencedId.getLast();
          }
        }
        // Marked loaded only after a pass that finished without a TresosDBException.
        cache.setLoaded(dbGetType(), 3);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  protected void dbSaveSenderRecRecordTypeMapping(int ref) throws TresosDBException {
    // Called by dbSave; with no parent set, or for a transient entity, it does nothing.
    if (!dbIsPersistent()) {
      return;
    }
    if (m_senderRecRecordTypeMapping != null) {
      dbSetSenderRecRecordTypeMapping(m_senderRecRecordTypeMapping, ref);
    }
  }

  /* ********************************************* model element interface *********************************************/

  public static List<Class<? extends IEntity>> getParentTypes() {
    // Returns a fresh fixed-size list on each call; the nine parent types are listed by interface
    // class.
    return Arrays.asList(
        IARPackage.class,
        IAUTOSAR.class,
        ISenderRecArrayElementMapping.class,
        ISenderRecArrayTypeMapping.class,
        ISenderRecRecordElementMapping.class,
        ISenderRecRecordTypeMapping.class,
        ISenderReceiverToSignalGroupMapping.class,
        ISystem.class,
        ISystemMapping.class
          );
  }

  @Override
  public IClassEntity modelGetParent() { 
    // The parent is the loaded record type mapping, so this may query the database; the result is
    // null when no parent is set.
    IClassEntity parent = (IClassEntity)getSenderRecRecordTypeMapping();
    if (parent != null) { 
      return parent;
    }
    return null;
  }

  public boolean modelHasParent() {
    // Used by checkSetSenderRecRecordTypeMapping to tell a root entity from a contained one.
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
    // The new instance is transient, has no links and is not cached.
    return new SenderRecRecordElementMapping();
  }

  @Override
  public String modelGetName(IClassEntity entity) {
    // The role name is found by identity: only the current composite child gives
    // "complexTypeMapping", and any other entity gives null.
    if (entity instanceof ISenderRecCompositeTypeMapping
        && getComplexTypeMapping() == entity) {        
      return "complexTypeMapping";
    }
    return null;
  }

  public boolean modelAcceptsChilds() {
    // Accepts children, but only under the single role "complexTypeMapping".
    return true;
  }

  /**
   * Built on first use and then shared by all instances; the list is wrapped as unmodifiable so
   * callers cannot change it.
   */
  private static List<String> s_modelChildNames = null;
  
  @Override
  public List<String> modelGetChildNames() {
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(
        "complexTypeMapping");
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    // Contains at most one entry, the composite child, in a new list for each call.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    IClassEntity complexTypeMapping = (IClassEntity)getComplexTypeMapping();
    if (complexTypeMapping != null) {
      results.add(complexTypeMapping);
    }
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // A switch on a String throws NullPointerException for a null name; any name other than
    // "complexTypeMapping" throws CODE_INVALID_TYPE.
    switch (name) {
    case "complexTypeMapping":
      {
        IClassEntity complexTypeMapping = (IClassEntity)getComplexTypeMapping();
        if (complexTypeMapping != null) {
          results.add(complexTypeMapping);
        }
        return results;
      }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
    case "complexTypeMapping":
      {
        // The type is checked before the setter is called, so a wrong child class throws instead
        // of failing on a cast.
        if (!(child instanceof ISenderRecCompositeTypeMapping)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "child is not derived from " + ISenderRecCompositeTypeMapping.class.getSimpleName());
        }
        // A single-value role, so adding replaces any current child.
        setComplexTypeMapping((ISenderRecCompositeTypeMapping)child);
        return;
      }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
    case "complexTypeMapping":
      {
        // The argument is only type-checked; whichever child is currently set is the one that gets
        // cleared.
        if (!(child instanceof ISenderRecCompositeTypeMapping)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "child is not derived from " + ISenderRecCompositeTypeMapping.class.getSimpleName());
        }
        setComplexTypeMapping(null);
        return;
      }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
    case "complexTypeMapping":
      {
        // The composite child role holds a single value.
        return true;
      }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
    case "complexTypeMapping":
      {
        // The composite child role is not atpSplitable.
        return false;
      }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
    case "complexTypeMapping":
      {
        // The child role is unordered, so sorting it is rejected below.
        return false;
      }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
    case "complexTypeMapping":
      {
        // Sorting an unordered role always throws, even for a valid role name.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Containment reference " + name + " is not ordered");
      }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  /**
   * Built on first use by modelGetReferenceNames and then shared, unmodifiable, by all instances.
   */
  private static List<String> s_modelReferenceNames = null;
  
  public Class<?> modelGetChildType(String name) {
    switch (name) {
    case "complexTypeMapping":
      {
        // Callers can use this type to check a child before passing it to modelAddChild.
        return ISenderRecCompositeTypeMapping.class;
      }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames() {
    // The two reference names are "recordElement" and "signal"; the composite child is listed
    // separately as a child.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(
        "recordElement",
        "signal");
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Each getter is called twice, and each call runs the lazy load and stale check; after the
    // first load both calls return the cached field.
    if (getRecordElement() != null) {
      results.add((IClassEntity)getRecordElement());
    }
    if (getSignal() != null) {
      results.add((IClassEntity)getSignal());
    }
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Unknown names throw CODE_INVALID_TYPE; a known name with no target set gives an empty list.
    switch (name) {
    case "recordElement":
      {
        if (getRecordElement() != null) {
          results.add((IClassEntity)getRecordElement());
        }
        break;
      }
    case "signal":
      {
        if (getSignal() != null) {
          results.add((IClassEntity)getSignal());
        }
        break;
      }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name);
    }
    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    case "recordElement":
      {
        // Neither reference role is atpSplitable.
        return false;
      }
    case "signal":
      {
        return false;
      }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    case "recordElement":
      {
        // Both reference roles return true here.
        return true;
      }
    case "signal":
      {
        return true;
      }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    case "recordElement":
      {
        // Neither reference role is ordered, so sorting them is rejected below.
        return false;
      }
    case "signal":
      {
        return false;
      }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name);
    }
  }

  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
    case "recordElement":
      {
        // Both reference names throw here because neither is ordered; only unknown names get the
        // "Unknown reference type" message.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Containment reference " + name + " is not ordered");
      }
    case "signal":
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Containment reference " + name + " is not ordered");
      }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    case "recordElement":
      {
        // Type-checked first, so an entity of the wrong class throws CODE_INVALID_TYPE instead of
        // a ClassCastException.
        if (!(ref instanceof IRecordElement)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + IRecordElement.class.getSimpleName());
        }
        // The reference holds a single value, so adding replaces the current record element.
        setRecordElement((IRecordElement)ref);
        break;
      }
    case "signal":
      {
        if (!(ref instanceof ISystemSignal)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + ISystemSignal.class.getSimpleName());
        }
        setSignal((ISystemSignal)ref);
        break;
      }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    case "recordElement":
      {
        // Only the type of the given entity is checked; the current record element is cleared
        // whether or not it equals the given one.
        if (!(ref instanceof IRecordElement)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + IRecordElement.class.getSimpleName());
        }
        setRecordElement(null);
        break;
      }
    case "signal":
      {
        if (!(ref instanceof ISystemSignal)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "ref is not derived from " + ISystemSignal.class.getSimpleName());
        }
        // Clears whichever signal is currently set, the same way the record element case does.
        setSignal(null);
        break;
      }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    case "recordElement":
      {
        // Both reference roles hold a single value.
        return true;
      }
    case "signal":
      {
        return true;
      }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown association " + name);
    }
  }

  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    case "recordElement":
      {
        // Callers can use this type to check an entity before passing it to modelAddReference.
        return IRecordElement.class;
      }
    case "signal":
      {
        return ISystemSignal.class;
      }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames() {
    // This entity has no plain attributes; its data is carried only by its links and custom
    // attributes.
    return Collections.emptyList();
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    // Every name is rejected, because the attribute list is empty.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        name + " is not an attribute");
  }

  public List<Object> modelGetAttributes() {
    // A new, mutable and empty list is returned on each call.
    return new LinkedList<Object>();
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    // A switch with only a default branch: every attribute name throws CODE_INVALID_TYPE.
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    // No attribute exists, so every name is reported as unknown.
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // No checks are run; a non-null status only receives a not-supported entry naming this class,
    // and a null status makes the method do nothing.
    if(status != null) {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(SenderRecRecordElementMapping.class.getName()));
    }
  }
  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Custom attribute definitions are looked up by the factory's model type together with this
    // class's simple name.
    return AttributeDefinitionRegistry
        .getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
            SenderRecRecordElementMapping.class.getSimpleName());
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Looks up one definition under the same model type and class name; what comes back for an
    // unknown attribute name is decided by the registry.
    return AttributeDefinitionRegistry
        .getAttributeDefinition(dbGetFactory().getModelType(),
            SenderRecRecordElementMapping.class.getSimpleName(), attributeName);
  }

}
