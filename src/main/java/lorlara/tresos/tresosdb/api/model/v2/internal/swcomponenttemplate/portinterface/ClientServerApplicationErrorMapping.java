/*
 * Stores one mapping between two application errors of a client-server interface mapping in the
 * table SWC2_ClientServerApplicationErrorMapping, whose own row carries only an ID, and exposes it
 * through the generic model API. The static dbClassLoad methods turn query rows into instances and
 * reuse any already held in the PersistentEntityCache. Each of the three links (first error,
 * second error, parent interface mapping) is loaded lazily by one join query. That query fills the
 * field on every cached instance at once and marks the relation, by index 0, 1 or 2, as loaded for
 * the whole class. Setters write a change straight to the foreign-key column when the entity is
 * persistent; otherwise the value waits in memory until dbSave inserts the row and writes
 * associations. Clearing the parent link deletes the row, and dbDelete in turn clears every link
 * before removing it.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Apart from its ID the entity's state is the three link fields declared further down, so nearly
 * all persistence work here is about foreign-key columns and the join queries that read them back.
 */
public class ClientServerApplicationErrorMapping extends AbstractARObject implements IPersistentEntity,
                                                                               IClientServerApplicationErrorMapping,
                                                                               IConstants, IModelElementNames {
  /**
   * Creates a detached instance with no database binding and no id assigned here; newInstance
   * returns this form.
   */
  public  ClientServerApplicationErrorMapping() {
    super();
  }
  @Override
  public Class<? extends IEntity> getClassType() {
    return IClientServerApplicationErrorMapping.class;
  }
  @Override
  public Class<?> dbGetType() {
    return ClientServerApplicationErrorMapping.class;
  }
  /**
   * Do not use!
   */
  @Deprecated
  public ClientServerApplicationErrorMapping(TresosDB tresosDB, long id) {
    // Used by dbClassLoadCreateClass when no attribute list is given: binds id and database
    // directly and then runs dbLoad, which throws if the id is negative or the database is null.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  /**
   * Do not use!
   */
  @Deprecated
  public ClientServerApplicationErrorMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // Row-based variant for loads that pass an attribute list; dbLoad does not read the row or the
    // list, because the insert in dbSave writes no attribute columns.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returns early when the same database is passed again, so the superclass is only called on a
    // real change, such as adopting a new parent's database or setting null after the parent link
    // is cleared.
    if(m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
}
  /**
   * Returns every stored mapping in query order, each one shared through the entity cache; with
   * recurse set, all three links of each are loaded afterwards.
   */
  public static LinkedHashSet<IClientServerApplicationErrorMapping> dbClassLoadClientServerApplicationErrorMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("ClientServerApplicationErrorMapping_selectIds");
    // The first call builds the ID-only select and registers it under a fixed name; later calls
    // find it by name and reuse it.
    if(selectIds == null) {
      selectIds = accessor.createPreparedStatement("ClientServerApplicationErrorMapping_selectIds", accessor.createSelectIds("SWC2_ClientServerApplicationErrorMapping", "ID", null, null));
    }
    return dbClassLoadClientServerApplicationErrorMapping(tresosDB, selectIds, null, recurse);
  }
  /**
   * Builds a select-by-ID and binds the id to its single parameter; a bind failure is queued on
   * the database and yields null instead of an exception.
   */
  public static IClientServerApplicationErrorMapping dbClassLoadClientServerApplicationErrorMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("ClientServerApplicationErrorMapping_selectClassById", accessor.createSelectRowById("SWC2_ClientServerApplicationErrorMapping", "ID", null, null));
    try {
      selectClassById.setLong(1, id);
    }
    catch(SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IClientServerApplicationErrorMapping> loadedClasses = dbClassLoadClientServerApplicationErrorMapping(tresosDB, selectClassById, null, recurse);
    // The set holds at most the rows matching one ID; its first element is returned, or null when
    // nothing matched or the load failed.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }
  public static LinkedHashSet<IClientServerApplicationErrorMapping> dbClassLoadClientServerApplicationErrorMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadClientServerApplicationErrorMapping(tresosDB, statement, attributes, recurse, null);
  }
  /**
   * Core loader shared by all queries. When referingIds is given, the last column of each row is
   * read as the id of the entity that refers to that row, and the created instance is paired with
   * it so a join loader can attach it there.
   */
  public static LinkedHashSet<IClientServerApplicationErrorMapping> dbClassLoadClientServerApplicationErrorMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IClientServerApplicationErrorMapping>> referingIds) {
      LinkedHashSet<IClientServerApplicationErrorMapping> classes = new LinkedHashSet<IClientServerApplicationErrorMapping>();
      try {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Same lock as the other database methods in this class, held while the shared statement
        // runs and its rows are read.
        synchronized(accessor) {
          ResultSet result = null;
          try {
            result = accessor.executeQuery(statement);
          }
          catch(TresosDBException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            // A failed query is reported through the database's error queue, not thrown; the
            // caller gets an empty set.
            return classes;
          }
          if(result == null) {
            return classes;
          }
          // Example: a row with 4 columns gives getLong(4) as the referring id; without
          // referingIds the column count is never fetched and -1 stays unused.
          int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
          while(result.next()) {
            IClientServerApplicationErrorMapping o = dbClassLoadCreateClassClientServerApplicationErrorMapping(tresosDB, result, attributes);
            // Null means the row's ID could not be read; that error is already queued, so the row
            // is skipped.
            if(o == null) {
              continue;
            }
            classes.add(o);
            if(referingIds != null) {
              referingIds.add(new Pair<Long, IClientServerApplicationErrorMapping>(new Long(result.getLong(columns)), o));
            }
          }
          result.close();
        }
        // Links are loaded only after the result is closed and the lock released; dbLoadReferenced
        // loads the first error, second error and parent in turn.
        if(recurse) {
          for(IClientServerApplicationErrorMapping o : classes) {
            ((IPersistentEntity) o).dbLoadReferenced();
          }
        }
      }
      catch(SQLException e) {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        // An SQL failure while reading rows ends the loop, but the instances gathered so far are
        // still returned.
        return classes;
      }
    return classes;
  }
  /**
   * Column 1 must hold the ID. An instance already cached for that ID is returned as is, so each
   * ID maps to one shared object; otherwise a new one is built and registered.
   */
  private static IClientServerApplicationErrorMapping dbClassLoadCreateClassClientServerApplicationErrorMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IClientServerApplicationErrorMapping o = (IClientServerApplicationErrorMapping)accessor.getPersistentEntityCache().getEntity(ClientServerApplicationErrorMapping.class, id);
      if(o == null) {
        // Without an attribute list the id-only constructor is used, which runs dbLoad without a
        // row.
        if(attributes == null) {
          o = new ClientServerApplicationErrorMapping(tresosDB, id);
        }
        else {
          o = new ClientServerApplicationErrorMapping(tresosDB, id, result, attributes);
        }
        // Registering here makes the next load of the same ID, from any query, return this object.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      return o;
    }
    catch(SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }
  /**
   * Only validates that id and database are set and clears the cached custom attributes; no
   * columns are read, so result and attributes are not used.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // A negative id means the entity has no row.
    if(m_dbId < 0L) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if(m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      m_customAttributes = null;
    }
    return true;
  }
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Each call returns at once when its relation is already marked loaded in the cache, so after
    // the first entity of the class has run this it costs no queries.
    dbLoadFirstApplicationError(false);
    dbLoadSecondApplicationError(false);
    dbLoadClientServerInterfaceMapping(false);
}
  @Override
  public void dbSave() throws TresosDBException {
    // Only an entity bound to a database and holding an id gets past these guards. It then
    // delegates with a null database, which in the overload takes the else branch where the insert
    // is skipped because the id is set; nothing is written beyond beginning and committing a
    // transaction.
    if(m_tresosDB == null) {
      return;
    }
    if(m_dbId < 0L) {
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Delegates with both flags set; for a new entity this inserts the row and then writes both
    // error references.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    if(m_dbLoop) {
      return;
    }
    // Rebinding a stored entity to a different database is rejected; a detached entity, or one not
    // yet bound, may be saved into the given one.
    if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must contain at least one bit of DB_SAVE_BOTH; 0 is rejected.
    if((refs&DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // With an explicit database and an existing row, only refs == DB_SAVE_ASSOCIATIONS has anything left to do. For
    // refs 1 or 3 the entity is already saved.
    if(tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }
    // A null argument means the entity's own database. A non-null one is adopted before the parent
    // check, so the parent must already belong to that database.
    if(tresosDB == null) {
      tresosDB = m_tresosDB;
    }
    else {
      m_tresosDB = tresosDB;
    }
    IEntity parentEntity = (IEntity) modelGetParent();
    // Example: saving a mapping whose interface mapping is still detached fails here, because the
    // parent's dbGetTresosDB is null while tresosDB is not.
    if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is begun only if none is open and committed only by the call that began it; a
    // caller's enclosing transaction is left for that caller to finish.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }
      // Associations only: the row must already exist, and each error column is written if its
      // field is non-null and its written flag is still false.
      if(refs == DB_SAVE_ASSOCIATIONS) {
        if(m_dbId < 0L) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveFirstApplicationError(DB_SAVE_ASSOCIATIONS);
        dbSaveSecondApplicationError(DB_SAVE_ASSOCIATIONS);
        dbSaveClientServerInterfaceMapping(DB_SAVE_ASSOCIATIONS);
      }
      else {
        // A new entity: insert an ID-only row, read back the id, store custom attributes, register
        // in the cache, then write associations when refs contains DB_SAVE_ASSOCIATIONS.
        if(m_dbId < 0L) {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ClientServerApplicationErrorMapping_insertSingleAttributes");
          try {
            if(insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement("ClientServerApplicationErrorMapping_insertSingleAttributes", accessor.createInsertRow("SWC2_ClientServerApplicationErrorMapping", null, new String[] {}));
            }
            // Exactly one inserted row is expected; otherwise the error is queued and the method
            // returns without committing, so the finally block rolls back the transaction this
            // call began.
            if(accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            // From here m_dbId is non-negative; it is the cache key and the WHERE parameter of
            // every later update and of the delete.
            m_dbId = accessor.queryId();
          }
          catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          dbSaveCustomAttributes();
          // Cache registration makes later loads by this id return this same object.
          accessor.getPersistentEntityCache().addEntity(this);
          // With refs equal to DB_SAVE_BOTH this bit is set, so a first save also writes both
          // error columns.
          if((refs&DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveFirstApplicationError(DB_SAVE_ASSOCIATIONS);
            dbSaveSecondApplicationError(DB_SAVE_ASSOCIATIONS);
            dbSaveClientServerInterfaceMapping(DB_SAVE_ASSOCIATIONS);
          }
        }
      }
      if(!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    finally {
      // Rolls back only a transaction this call began and that is still open, which covers the
      // early returns and any exception thrown before commit.
      if(!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }
  @Override
  public void dbDelete() throws TresosDBException {
    // Deletes in order: clear both error references, writing NULL to their columns; clear the
    // parent link; then remove custom attributes and the row, and detach from cache and database.
    if(!dbIsPersistent()) {
      return;
    }
    unsetAllFirstApplicationError();
    unsetAllSecondApplicationError();
    // Clearing a set parent goes through dbUnsetClientServerInterfaceMapping, which itself calls
    // dbDelete; that nested call finds the parent field already null, deletes the row and resets
    // the id.
    unsetAllClientServerInterfaceMapping();
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent()) {
      return;
    }
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ClientServerApplicationErrorMapping_removeSingleAttributes");
        if(removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("ClientServerApplicationErrorMapping_removeSingleAttributes", accessor.deleteRowById("SWC2_ClientServerApplicationErrorMapping", "ID"));
        }
        // The single parameter is this row's ID.
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch(TresosDBException e) {
        // A failed delete is only queued; the cache entry and id are still cleared below, so the
        // object ends up detached either way.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if(!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch(SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if(!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    accessor.getPersistentEntityCache().removeEntity(this);
    // Null database and id -1 are the state that the guards in dbSave and dbLoad test for.
    m_tresosDB = null;
    m_dbId = -1L;
  }
  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }
  /**
   * In-memory error references. For a persistent entity the join loads overwrite these fields, so
   * their values are only current after the matching dbLoad method has run.
   */
  private IApplicationError m_firstApplicationError = null;
  private IApplicationError m_secondApplicationError = null;
  /**
   * Parent link; setting it to null deletes this entity.
   */
  private IClientServerInterfaceMapping m_clientServerInterfaceMapping = null;

  /**
   * Protected wrappers for internal callers; the getter variant casts to the ApplicationError
   * implementation class.
   */
  protected void setFirstApplicationError_(IApplicationError firstApplicationError) {
    setFirstApplicationError(firstApplicationError);
  }
  /**
   * The cast throws ClassCastException if some other IApplicationError implementation was set.
   */
  protected ApplicationError getFirstApplicationError_() {
    dbLoadFirstApplicationError(false);
    checkFirstApplicationError();
    return (ApplicationError) m_firstApplicationError;
  }
  @Override
  public void setFirstApplicationError(IApplicationError firstApplicationError) throws TresosDBException {
    // Loading first makes the identity check compare against the stored value. The old column is
    // cleared before the field changes because dbUnset resets m_dbIsSetFirstApplicationError; if
    // the flag stayed true, dbSet would skip writing the new id.
    dbLoadFirstApplicationError(false);
    if(m_firstApplicationError == firstApplicationError) {
      return;
    }
    checkSetFirstApplicationError(firstApplicationError);
    if(m_firstApplicationError != null) {
      dbUnsetFirstApplicationError(m_firstApplicationError);
    }
    m_firstApplicationError = firstApplicationError;
    if(m_firstApplicationError != null) {
      dbSetFirstApplicationError(m_firstApplicationError);
    }
  }
  /**
   * A null reference and a mapping not bound to a database pass unchecked; otherwise the error
   * must be detached or in the same database.
   */
  private void checkSetFirstApplicationError(IApplicationError firstApplicationError) throws TresosDBException {
    if(firstApplicationError == null) {
      return; 
    }
    if(dbGetTresosDB() != null) {
      if((firstApplicationError.dbGetTresosDB() != null && dbGetTresosDB() != firstApplicationError.dbGetTresosDB())) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }
  /**
   * Called by dbDelete; for a persistent mapping this writes NULL into the foreign-key column.
   */
  protected void unsetAllFirstApplicationError() throws TresosDBException {
    setFirstApplicationError(null);
  }
  @Override
  public IApplicationError getFirstApplicationError() throws TresosDBException {
    dbLoadFirstApplicationError(false);                                                                                                        
    checkFirstApplicationError();
    return m_firstApplicationError;
  }
  @Override
  public IApplicationError getValidFirstApplicationError() throws TresosDBException {
    // Throws instead of returning null when no error is referenced; the reference is optional, so
    // null is a legal state.
    if(isFirstApplicationErrorValid() == false) {
      throw newInvalidQueryException("FirstApplicationError");
    }
    return getFirstApplicationError();
  }
  @Override
  public boolean isFirstApplicationErrorValid() throws TresosDBException {
    dbLoadFirstApplicationError(false);
    checkFirstApplicationError();
    return m_firstApplicationError != null;
  }
  @Override
  public boolean isFirstApplicationErrorOptional() {
    return true;
  }
  /**
   * A referenced error that is no longer persistent is dropped through the setter, which also
   * writes NULL to the column, so a persistent mapping never returns such an error.
   */
  private void checkFirstApplicationError() throws TresosDBException {
    if(dbIsPersistent() && m_firstApplicationError != null) {
      if(!m_firstApplicationError.dbIsPersistent()) {
        setFirstApplicationError(null);                                                          
      }
    }
  }
  /**
   * Fixed to DB_SAVE_BOTH; the overload does not read its ref argument.
   */
  private void dbSetFirstApplicationError(IApplicationError firstApplicationError) throws TresosDBException {
    dbSetFirstApplicationError(firstApplicationError, DB_SAVE_BOTH);
  }
  /**
   * True once the column holds the current m_firstApplicationError, after an UPDATE here or after
   * the join load found it; dbSet skips its UPDATE while this is set.
   */
  private boolean m_dbIsSetFirstApplicationError = false;
  private void dbSetFirstApplicationError(IApplicationError firstApplicationError, int ref) throws TresosDBException {
    // A detached mapping only keeps the value in memory; dbSaveFirstApplicationError writes it
    // once the row exists.
    if(!dbIsPersistent()) {
      return;
    }              
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      // The column stores the error's id, so an error without a row cannot be referenced; this
      // check throws even when the column is already written.
      if(!firstApplicationError.dbIsPersistent()) {
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerApplicationErrorMapping", "firstApplicationError", getNearestIdentifiableAsPath(), "IApplicationError"));
      }
      if(!m_dbIsSetFirstApplicationError) {
        long otherId = firstApplicationError.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ClientServerApplicationErrorMapping_dbSetFirstApplicationError");
        try {
          if(query == null) {
             query = accessor.createPreparedStatement("ClientServerApplicationErrorMapping_dbSetFirstApplicationError", accessor.createUpdateRow("SWC2_ClientServerApplicationErrorMapping", "ID", null, new String[] {"ClientServerApplicationErrorMapping_FirstApplicationError_ID"}));
          }
          // Parameter 1 is the referenced error's id, parameter 2 this row's ID.
          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
          m_dbIsSetFirstApplicationError = true;
        }
        catch(SQLException e) {
          // On failure the flag stays false, so a later save tries the write again.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
    }
  }
  /**
   * The argument is not read; the UPDATE sets this row's column to NULL, reusing the statement
   * registered under the set name.
   */
  private void dbUnsetFirstApplicationError(IApplicationError firstApplicationError) {
    if(dbIsPersistent() && m_dbIsSetFirstApplicationError) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement("ClientServerApplicationErrorMapping_dbSetFirstApplicationError");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("ClientServerApplicationErrorMapping_dbSetFirstApplicationError", accessor.createUpdateRow("SWC2_ClientServerApplicationErrorMapping", "ID", null, new String[] {"ClientServerApplicationErrorMapping_FirstApplicationError_ID"}));
          }
          // Types.INTEGER is the declared SQL type of the NULL value.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        }
        catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Reset even when nothing was written, so the next dbSet always issues its UPDATE.
    m_dbIsSetFirstApplicationError = false;
  }
  @SuppressWarnings("unchecked")
  protected void dbLoadFirstApplicationError(boolean recurse) {
    // Loads the first-error link for every cached mapping with one join query; each result pair
    // holds the ID of a mapping row and the error its column points to.
    if(!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();                                                                                     
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor) {
      // Index 0 marks this relation loaded for the whole class, not per instance, so every other
      // instance returns here afterwards; recurse forces a new query.
      if(!recurse && cache.isLoaded(dbGetType(), 0)) {
        return;
      }
      // Columns of SWC2_ApplicationError that the join selects and hands to the error loader as
      // its attribute list.
      List<String> dbLoadAttributesFirstApplicationError = Arrays.asList(new String[]{"category", "uuid", 
                                                                           "shortName", "errorCode"});
      PreparedStatement query = accessor.getPreparedStatement("ClientServerApplicationErrorMapping_dbLoadFirstApplicationError");
      try {
        if(query == null) {
          query = accessor.createPreparedStatement("ClientServerApplicationErrorMapping_dbLoadFirstApplicationError", accessor.createSelectIdsFromJoin("SWC2_ApplicationError", "ID", null, "SWC2_ClientServerApplicationErrorMapping", "ID", "ClientServerApplicationErrorMapping_FirstApplicationError_ID", dbLoadAttributesFirstApplicationError.toArray(new String[dbLoadAttributesFirstApplicationError.size()])));
        }
        List<Pair<Long, IApplicationError>> referencedIds = new ArrayList<Pair<Long, IApplicationError>>();
        ApplicationError.dbClassLoadApplicationError(m_tresosDB, query, dbLoadAttributesFirstApplicationError, recurse, referencedIds);
        // Cleared before the pairs are applied: when this row's column is NULL no pair names it,
        // and the field stays null.
        m_firstApplicationError = null;
        boolean isDbClassLoadClientServerApplicationErrorMapping = false;
        for(Pair<Long, IApplicationError> referencedId : referencedIds) {
          long id = referencedId.getFirst().longValue();
          IClientServerApplicationErrorMapping other = (IClientServerApplicationErrorMapping)cache.getEntity(dbGetType(), id);
          // A referring mapping missing from the cache triggers one full load of this class; the
          // flag limits that to once per call, and ids still missing afterwards are skipped.
          if(other == null && !isDbClassLoadClientServerApplicationErrorMapping) {
            dbClassLoadClientServerApplicationErrorMapping(m_tresosDB, false);
            isDbClassLoadClientServerApplicationErrorMapping = true;
            other = (IClientServerApplicationErrorMapping)cache.getEntity(dbGetType(), id);                                  
          }
          // Fields of other instances are set directly and their written flag turned on, since the
          // column already holds this value.
          if(other instanceof ClientServerApplicationErrorMapping) {
            ((ClientServerApplicationErrorMapping)other).m_firstApplicationError = referencedId.getLast();
            ((ClientServerApplicationErrorMapping)other).m_dbIsSetFirstApplicationError = true;
          }
        }
        // Reached only when no exception occurred, so after a failure the next call queries again.
        cache.setLoaded(dbGetType(), 0);
      }
      catch(TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
}
  /**
   * Writes the reference held in memory, as dbSave does after inserting the row; nothing happens
   * for a null field or a non-persistent mapping.
   */
  protected void dbSaveFirstApplicationError(int ref) throws TresosDBException {
    if(!dbIsPersistent()) {
      return;
    }
    if(m_firstApplicationError != null) {
      dbSetFirstApplicationError(m_firstApplicationError, ref);
    }
}
  protected void setSecondApplicationError_(IApplicationError secondApplicationError) {
    setSecondApplicationError(secondApplicationError);
  }
  protected ApplicationError getSecondApplicationError_() {
    dbLoadSecondApplicationError(false);
    checkSecondApplicationError();
    return (ApplicationError) m_secondApplicationError;
  }
  @Override
  public void setSecondApplicationError(IApplicationError secondApplicationError) throws TresosDBException {
    // Same sequence as the first error, on the second column: load, compare, check database, clear
    // old value and flag, assign, write.
    dbLoadSecondApplicationError(false);
    if(m_secondApplicationError == secondApplicationError) {
      return;
    }
    checkSetSecondApplicationError(secondApplicationError);
    if(m_secondApplicationError != null) {
      dbUnsetSecondApplicationError(m_secondApplicationError);
    }
    m_secondApplicationError = secondApplicationError;
    if(m_secondApplicationError != null) {
      dbSetSecondApplicationError(m_secondApplicationError);
    }
  }
  private void checkSetSecondApplicationError(IApplicationError secondApplicationError) throws TresosDBException {
    if(secondApplicationError == null) {
      return; 
    }
    if(dbGetTresosDB() != null) {
      if((secondApplicationError.dbGetTresosDB() != null && dbGetTresosDB() != secondApplicationError.dbGetTresosDB())) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }
  protected void unsetAllSecondApplicationError() throws TresosDBException {
    setSecondApplicationError(null);
  }
  @Override
  public IApplicationError getSecondApplicationError() throws TresosDBException {
    dbLoadSecondApplicationError(false);                                                                                                        
    checkSecondApplicationError();
    return m_secondApplicationError;
  }
  @Override
  public IApplicationError getValidSecondApplicationError() throws TresosDBException {
    if(isSecondApplicationErrorValid() == false) {
      throw newInvalidQueryException("SecondApplicationError");
    }
    return getSecondApplicationError();
  }
  @Override
  public boolean isSecondApplicationErrorValid() throws TresosDBException {
    dbLoadSecondApplicationError(false);
    checkSecondApplicationError();
    return m_secondApplicationError != null;
  }
  @Override
  public boolean isSecondApplicationErrorOptional() {
    return true;
  }
  /**
   * Drops a second error that is no longer persistent, writing NULL as for the first error.
   */
  private void checkSecondApplicationError() throws TresosDBException {
    if(dbIsPersistent() && m_secondApplicationError != null) {
      if(!m_secondApplicationError.dbIsPersistent()) {
        setSecondApplicationError(null);                                                          
      }
    }
  }
  private void dbSetSecondApplicationError(IApplicationError secondApplicationError) throws TresosDBException {
    dbSetSecondApplicationError(secondApplicationError, DB_SAVE_BOTH);
  }
  /**
   * Written-state flag for the second column: set by dbSet and by the join load, cleared by
   * dbUnset.
   */
  private boolean m_dbIsSetSecondApplicationError = false;
  private void dbSetSecondApplicationError(IApplicationError secondApplicationError, int ref) throws TresosDBException {
    if(!dbIsPersistent()) {
      return;
    }              
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      if(!secondApplicationError.dbIsPersistent()) {
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerApplicationErrorMapping", "secondApplicationError", getNearestIdentifiableAsPath(), "IApplicationError"));
      }
      if(!m_dbIsSetSecondApplicationError) {
        long otherId = secondApplicationError.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ClientServerApplicationErrorMapping_dbSetSecondApplicationError");
        try {
          if(query == null) {
             query = accessor.createPreparedStatement("ClientServerApplicationErrorMapping_dbSetSecondApplicationError", accessor.createUpdateRow("SWC2_ClientServerApplicationErrorMapping", "ID", null, new String[] {"ClientServerApplicationErrorMapping_SecondApplicationError_ID"}));
          }
          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
          m_dbIsSetSecondApplicationError = true;
        }
        catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
    }
  }
  /**
   * The argument is not read; only this row's second column is set to NULL.
   */
  private void dbUnsetSecondApplicationError(IApplicationError secondApplicationError) {
    if(dbIsPersistent() && m_dbIsSetSecondApplicationError) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = accessor.getPreparedStatement("ClientServerApplicationErrorMapping_dbSetSecondApplicationError");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("ClientServerApplicationErrorMapping_dbSetSecondApplicationError", accessor.createUpdateRow("SWC2_ClientServerApplicationErrorMapping", "ID", null, new String[] {"ClientServerApplicationErrorMapping_SecondApplicationError_ID"}));
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        }
        catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetSecondApplicationError = false;
  }
  @SuppressWarnings("unchecked")
  protected void dbLoadSecondApplicationError(boolean recurse) {
    if(!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();                                                                                     
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor) {
      // Relation index 1 in the class-wide loaded flags; index 0 belongs to the first error.
      if(!recurse && cache.isLoaded(dbGetType(), 1)) {
        return;
      }
      List<String> dbLoadAttributesSecondApplicationError = Arrays.asList(new String[]{"category", "uuid", 
                                                                           "shortName", "errorCode"});
      PreparedStatement query = accessor.getPreparedStatement("ClientServerApplicationErrorMapping_dbLoadSecondApplicationError");
      try {
        if(query == null) {
          query = accessor.createPreparedStatement("ClientServerApplicationErrorMapping_dbLoadSecondApplicationError", accessor.createSelectIdsFromJoin("SWC2_ApplicationError", "ID", null, "SWC2_ClientServerApplicationErrorMapping", "ID", "ClientServerApplicationErrorMapping_SecondApplicationError_ID", dbLoadAttributesSecondApplicationError.toArray(new String[dbLoadAttributesSecondApplicationError.size()])));
        }
        List<Pair<Long, IApplicationError>> referencedIds = new ArrayList<Pair<Long, IApplicationError>>();
        ApplicationError.dbClassLoadApplicationError(m_tresosDB, query, dbLoadAttributesSecondApplicationError, recurse, referencedIds);
        // Reset so that a mapping whose second column is NULL keeps null.
        m_secondApplicationError = null;
        boolean isDbClassLoadClientServerApplicationErrorMapping = false;
        for(Pair<Long, IApplicationError> referencedId : referencedIds) {
          long id = referencedId.getFirst().longValue();
          IClientServerApplicationErrorMapping other = (IClientServerApplicationErrorMapping)cache.getEntity(dbGetType(), id);
          if(other == null && !isDbClassLoadClientServerApplicationErrorMapping) {
            dbClassLoadClientServerApplicationErrorMapping(m_tresosDB, false);
            isDbClassLoadClientServerApplicationErrorMapping = true;
            other = (IClientServerApplicationErrorMapping)cache.getEntity(dbGetType(), id);                                  
          }
          if(other instanceof ClientServerApplicationErrorMapping) {
            ((ClientServerApplicationErrorMapping)other).m_secondApplicationError = referencedId.getLast();
            ((ClientServerApplicationErrorMapping)other).m_dbIsSetSecondApplicationError = true;
          }
        }
        // Marks the relation loaded only after a run without exception.
        cache.setLoaded(dbGetType(), 1);
      }
      catch(TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
}
  protected void dbSaveSecondApplicationError(int ref) throws TresosDBException {
    if(!dbIsPersistent()) {
      return;
    }
    if(m_secondApplicationError != null) {
      dbSetSecondApplicationError(m_secondApplicationError, ref);
    }
}
  /**
   * Protected wrappers; the getter does not drop a non-persistent parent as the error getters do,
   * and its cast requires the ClientServerInterfaceMapping implementation.
   */
  protected void setClientServerInterfaceMapping_(IClientServerInterfaceMapping clientServerInterfaceMapping) {
    setClientServerInterfaceMapping(clientServerInterfaceMapping);
  }
  protected ClientServerInterfaceMapping getClientServerInterfaceMapping_() {
    dbLoadClientServerInterfaceMapping(false);
    return (ClientServerInterfaceMapping) m_clientServerInterfaceMapping;
  }
  @Override
  public void setClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping) throws TresosDBException {
    // Validates, then delegates; nonRecursiveSet repeats the load and identity check because it is
    // public and may be called on its own, without the validation.
    dbLoadClientServerInterfaceMapping(false);
    if(m_clientServerInterfaceMapping == clientServerInterfaceMapping) {
      return;
    }
    checkSetClientServerInterfaceMapping(clientServerInterfaceMapping);
    nonRecursiveSetClientServerInterfaceMapping(clientServerInterfaceMapping);
  }
  /**
   * Moves this mapping between parents by updating each parent's own list through its
   * non-recursive methods, so neither side calls back into the other.
   */
  public void nonRecursiveSetClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping) throws TresosDBException {
    dbLoadClientServerInterfaceMapping(false);
    if(m_clientServerInterfaceMapping == clientServerInterfaceMapping) {
      return;
    }
    IClientServerInterfaceMapping old = m_clientServerInterfaceMapping;
    if(old instanceof ClientServerInterfaceMapping) {
      ((ClientServerInterfaceMapping)old).nonRecursiveRemoveErrorMapping(this);
    }
    // The field is nulled before dbUnset so the dbDelete it triggers sees no parent and stops at
    // the identity check instead of re-entering here; the row is then deleted and the database
    // binding cleared.
    if(clientServerInterfaceMapping == null) {
      m_clientServerInterfaceMapping = null;                                                                                                        
      dbUnsetClientServerInterfaceMapping(old);
      dbSetTresosDB(null);
    }
    m_clientServerInterfaceMapping = clientServerInterfaceMapping;
    if(m_clientServerInterfaceMapping != null) {
      if(m_clientServerInterfaceMapping instanceof ClientServerInterfaceMapping) {
        ((ClientServerInterfaceMapping)m_clientServerInterfaceMapping).nonRecursiveAddErrorMapping(this);
      }
      // The mapping adopts its parent's database; a detached parent passes null.
      dbSetTresosDB(m_clientServerInterfaceMapping.dbGetTresosDB());
      dbSetClientServerInterfaceMapping(m_clientServerInterfaceMapping);
    }
  }
  /**
   * Example: a mapping bound to a database but without a parent counts as a root, and assigning a
   * parent to it throws; a detached mapping can be given any parent.
   */
  private void checkSetClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping) throws TresosDBException {
    if(clientServerInterfaceMapping == null) {
      return; 
    }
    if(dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if(dbGetTresosDB() != null) {
      if((clientServerInterfaceMapping.dbGetTresosDB() != null && dbGetTresosDB() != clientServerInterfaceMapping.dbGetTresosDB())) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }
  /**
   * When a parent is set, this call deletes the row through the nested dbDelete; when none is set
   * it returns at the identity check and dbDelete continues on its own.
   */
  protected void unsetAllClientServerInterfaceMapping() throws TresosDBException {
    setClientServerInterfaceMapping(null);
  }
  @Override
  public IClientServerInterfaceMapping getClientServerInterfaceMapping() throws TresosDBException {
    dbLoadClientServerInterfaceMapping(false);                                                                                                        
    return m_clientServerInterfaceMapping;
  }
  @Override
  public IClientServerInterfaceMapping getValidClientServerInterfaceMapping() throws TresosDBException {
    if(isClientServerInterfaceMappingValid() == false) {
      throw newInvalidQueryException("ClientServerInterfaceMapping");
    }
    return getClientServerInterfaceMapping();
  }
  @Override
  public boolean isClientServerInterfaceMappingValid() throws TresosDBException {
    // Goes through the loading getter, so the answer reflects the stored link.
    return (getClientServerInterfaceMapping() != null);
  }
  @Override
  public boolean isClientServerInterfaceMappingOptional() {
    return true;
  }
  /**
   * Delegates with DB_SAVE_BOTH to the overload below, whose body is empty, so assigning a parent
   * issues no UPDATE from this class.
   */
  private void dbSetClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping) throws TresosDBException {
    dbSetClientServerInterfaceMapping(clientServerInterfaceMapping, DB_SAVE_BOTH);
  }
  private void dbSetClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping, int ref) throws TresosDBException {
  }
  /**
   * The argument is not read: losing the parent deletes this mapping, with its references and row.
   */
  private void dbUnsetClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping) throws TresosDBException {
    dbDelete();
  }
  @SuppressWarnings("unchecked")
  protected void dbLoadClientServerInterfaceMapping(boolean recurse) {
    // Same class-wide join load as for the errors, relation index 2, against
    // SWC2_PortInterfaceMapping with PortInterfaceMapping_Type as type column; this link has no
    // written flag.
    if(!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();                                                                                     
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor) {
      if(!recurse && cache.isLoaded(dbGetType(), 2)) {
        return;
      }
      List<String> dbLoadAttributesClientServerInterfaceMapping = Arrays.asList(new String[]{"category", "uuid", 
                                                                           "shortName"});
      PreparedStatement query = accessor.getPreparedStatement("ClientServerApplicationErrorMapping_dbLoadClientServerInterfaceMapping");
      try {
        if(query == null) {
          query = accessor.createPreparedStatement("ClientServerApplicationErrorMapping_dbLoadClientServerInterfaceMapping", accessor.createSelectIdsFromJoin("SWC2_PortInterfaceMapping", "ID", "PortInterfaceMapping_Type", "SWC2_ClientServerApplicationErrorMapping", "ID", "ClientServerApplicationErrorMapping_ClientServerInterfaceMapping_ID", dbLoadAttributesClientServerInterfaceMapping.toArray(new String[dbLoadAttributesClientServerInterfaceMapping.size()])));
        }
        List<Pair<Long, IClientServerInterfaceMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerInterfaceMapping>>();
        ClientServerInterfaceMapping.dbClassLoadClientServerInterfaceMapping(m_tresosDB, query, dbLoadAttributesClientServerInterfaceMapping, recurse, referencedIds);
        m_clientServerInterfaceMapping = null;
        boolean isDbClassLoadClientServerApplicationErrorMapping = false;
        for(Pair<Long, IClientServerInterfaceMapping> referencedId : referencedIds) {
          long id = referencedId.getFirst().longValue();
          IClientServerApplicationErrorMapping other = (IClientServerApplicationErrorMapping)cache.getEntity(dbGetType(), id);
          if(other == null && !isDbClassLoadClientServerApplicationErrorMapping) {
            dbClassLoadClientServerApplicationErrorMapping(m_tresosDB, false);
            isDbClassLoadClientServerApplicationErrorMapping = true;
            other = (IClientServerApplicationErrorMapping)cache.getEntity(dbGetType(), id);                                  
          }
          // Only the field is set, since no written flag is kept for the parent link.
          if(other instanceof ClientServerApplicationErrorMapping) {
            ((ClientServerApplicationErrorMapping)other).m_clientServerInterfaceMapping = referencedId.getLast();
          }
        }
        cache.setLoaded(dbGetType(), 2);
      }
      catch(TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
}
  /**
   * Calls the empty overload, so dbSave writes nothing for the parent link.
   */
  protected void dbSaveClientServerInterfaceMapping(int ref) throws TresosDBException {
    if(!dbIsPersistent()) {
      return;
    }
    if(m_clientServerInterfaceMapping != null) {
      dbSetClientServerInterfaceMapping(m_clientServerInterfaceMapping, ref);
    }
}
  /**
   * Lists four parent types; modelGetParent below consults only the interface mapping link.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(
                         IARPackage.class,
                         IAUTOSAR.class,
                         IClientServerInterfaceMapping.class,
                         IPortInterfaceMappingSet.class);
  }
  @Override
  public IClassEntity modelGetParent() {
    // The parent is the interface mapping link, loaded on demand; null means no parent, which
    // checkSetClientServerInterfaceMapping treats as a root.
    IClassEntity parent = null;
    {
      parent = (IClassEntity) getClientServerInterfaceMapping();
      if(parent != null) {
        return parent;
      }
    }
    return null;
  }
  /**
   * Loads the parent link, so the first call can run a query.
   */
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  @Override
  public IClassEntity newInstance() {
    return new ClientServerApplicationErrorMapping();
  }
  @Override
  public String modelGetName(IClassEntity entity) {
    // Returns null whatever entity is passed.
    return null;
  }
  /**
   * No children: modelGetChilds with or without a name returns an empty list, while add, remove
   * and the per-name child queries throw CODE_INVALID_TYPE for any name.
   */
  public boolean modelAcceptsChilds() {
    return false;
  }
  @Override
  public List<String> modelGetChildNames() {
    // Collections.EMPTY_LIST is a shared immutable list, so callers cannot add to it.
    return Collections.EMPTY_LIST;
  }
  @Override
  public List<IClassEntity> modelGetChilds() {
    return new LinkedList<IClassEntity>();
  }
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // The switch has only a default branch, so any name throws.
    switch (name) {
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
    default :
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  /**
   * Shared by all instances; modelGetReferenceNames fills it on its first call and returns it
   * afterwards.
   */
  private static List<String> s_modelReferenceNames = null;
  public Class<?> modelGetChildType(String name) {
    switch (name) {
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  @Override
  public List<String> modelGetReferenceNames() {
    // Wraps the two reference names in an unmodifiable list, so callers cannot change the shared
    // value.
    if(s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames = Arrays.asList(new String[] { "firstApplicationError", 
                                                                      "secondApplicationError"});
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  public List<IClassEntity> modelGetReferences() {
    // Each getter may run the join load and drops a non-persistent error before returning it;
    // unset slots are left out, so the list has zero to two entries.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if(getFirstApplicationError() != null)
    {
      results.add((IClassEntity) getFirstApplicationError());
    }
    if(getSecondApplicationError() != null)
    {
      results.add((IClassEntity) getSecondApplicationError());
    }
    return results;
  }
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Same per name; an unknown name throws rather than returning an empty list.
    switch(name) {
      case "firstApplicationError":
        if(getFirstApplicationError() != null)
        {
          results.add((IClassEntity) getFirstApplicationError());
        }
        break;
      case "secondApplicationError":
        if(getSecondApplicationError() != null)
        {
          results.add((IClassEntity) getSecondApplicationError());
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
  switch (name) {
    case "firstApplicationError":
      return false;
    case "secondApplicationError":
      return false;
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  }
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
  switch (name) {
    case "firstApplicationError":
      return true;
    case "secondApplicationError":
      return true;
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  }
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    case "firstApplicationError":
      return false;
    case "secondApplicationError":
      return false;
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    // Type-checks the argument and goes through the setter, so the single slot is replaced rather
    // than added to, and written to the database when the mapping is persistent.
    switch(name) {
      case "firstApplicationError":
        if(!(ref instanceof IApplicationError)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationError.class.getSimpleName());
        }
        setFirstApplicationError((IApplicationError)ref);
        break;
      case "secondApplicationError":
        if(!(ref instanceof IApplicationError)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationError.class.getSimpleName());
        }
        setSecondApplicationError((IApplicationError)ref);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    // Only the type is checked: the slot is cleared whatever error is passed, even one that is not
    // the current value.
    switch(name) {
      case "firstApplicationError":
        if(!(ref instanceof IApplicationError)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationError.class.getSimpleName());
        }
        setFirstApplicationError(null);
        break;
      case "secondApplicationError":
        if(!(ref instanceof IApplicationError)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationError.class.getSimpleName());
        }
        setSecondApplicationError(null);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  @Override
  public boolean modelIsSingleValueReference(String name) {
    // Unknown names fall out of the switch to the throw below.
    switch(name) {
      case "firstApplicationError":
        return true;
      case "secondApplicationError":
        return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  /**
   * Both reference names map to IApplicationError, the type modelAddReference checks against.
   */
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    case "firstApplicationError":
      return IApplicationError.class;
    case "secondApplicationError":
      return IApplicationError.class;
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  /**
   * No attributes: the name list is empty, modelGetAttributes returns an empty list, and
   * modelGetAttribute and every per-name attribute method throw CODE_INVALID_TYPE.
   */
  @Override
  public List<String> modelGetAttributeNames() {
    return Collections.EMPTY_LIST;
  }
  @Override
  public List<Object> modelGetAttribute(String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }
  public List<Object> modelGetAttributes() {
    return new LinkedList<Object>();
  }
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    default :
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
    default :
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Dispatches to the verifier's method for this type; a null verifier, or one not derived from
    // AbstractVerifier, only adds a status entry, and nothing is recorded when status is null.
    if(verifier instanceof AbstractVerifier) {
      ((AbstractVerifier)verifier).verifyClientServerApplicationErrorMapping(this, status);
    }
    else if(verifier == null) {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerApplicationErrorMapping"));
      }
    }
    else {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerApplicationErrorMapping"));
      }
    }
  }
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type together with this entity's name, so
    // every instance of the class gets the same map.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ClientServerApplicationErrorMapping");
  }
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ClientServerApplicationErrorMapping", attributeName);
  }
}
