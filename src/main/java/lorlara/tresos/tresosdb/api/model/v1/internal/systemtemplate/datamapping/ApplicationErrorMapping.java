/*
 * Persists application-error mapping entities in the SYS_ApplicationErrorMapping table and exposes
 * them through a generic model interface. Each entity holds two single references: a system signal
 * and the client/server-to-signal-group mapping that serves as its parent. Static class loaders
 * run a select, reuse instances from the accessor's persistent entity cache, and can then load
 * each entity's references. References are loaded lazily: the first access runs one join query
 * that fills the field on every cached instance and marks the class as loaded, so getters and
 * setters call the load step before reading the field. Saving inserts a row and then writes the
 * signal foreign key, and clearing the parent deletes the entity from the database.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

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
 * Database identity lives in m_tresosDB and m_dbId, which come from the superclass chain; an id of
 * -1 marks an entity that has no row.
 */
public class ApplicationErrorMapping
extends AbstractARObject
implements IPersistentEntity,
IApplicationErrorMapping,
IConstants,
IModelElementNames {

  /**
   * Creates an entity bound to no database; newInstance uses this constructor.
   */
  public ApplicationErrorMapping() {
  }
  
  @Override
  public Class<? extends IEntity> getClassType() {
    // getClassType returns the public interface, while dbGetType returns the implementation class,
    // which is the key for cache lookups and the per-class loaded flags below.
    return IApplicationErrorMapping.class;
  }
  
  @Override
  public Class<?> dbGetType() {
    return ApplicationErrorMapping.class;
  }

  /**
   * Binds the new object to an existing row by id and runs dbLoad, which throws if either value is
   * unset.
   */
  @Deprecated
  public ApplicationErrorMapping(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Same as the id constructor; in this class dbLoad ignores the row and the attribute list.
   */
  @Deprecated
  public ApplicationErrorMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // nonRecursiveSetClientServerToSignalGroupMapping rebinds to the parent's database on every
    // parent change, so passing the current database returns here without calling the superclass.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * Loads every row of the table. The select-all-ids statement is cached in the accessor under a
   * fixed name and built only on the first call. Entities come back in query order.
   */
  public static LinkedHashSet<IApplicationErrorMapping> dbClassLoadApplicationErrorMapping(final TresosDB tresosDB, boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("ApplicationErrorMapping_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("ApplicationErrorMapping_selectIds", accessor.createSelectIds("SYS_ApplicationErrorMapping", "ID", null, null));
    }
    return dbClassLoadApplicationErrorMapping(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads one entity by id and builds the select-by-id statement on every call. Returns null when
   * binding the id fails (the error is queued) or when no row matches; otherwise the first entity
   * of the result.
   */
  public static IApplicationErrorMapping dbClassLoadApplicationErrorMapping(final TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectClassById = accessor.createPreparedStatement("ApplicationErrorMapping_selectClassById", accessor.createSelectRowById("SYS_ApplicationErrorMapping" , "ID", null, null));

    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IApplicationErrorMapping> loadedClasses = dbClassLoadApplicationErrorMapping(tresosDB, selectClassById, null, recurse);
    // An empty set means no row had this id, so the caller gets null rather than an exception.
    return loadedClasses == null || loadedClasses.size() <= 0 ? null : loadedClasses.iterator().next();
  }

  /**
   * Overload for callers that do not need the referring ids paired with each entity.
   */
  public static LinkedHashSet<IApplicationErrorMapping> dbClassLoadApplicationErrorMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadApplicationErrorMapping(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Core loader shared by the overloads. It runs the query while holding the accessor lock and
   * turns each row into an entity. When referingIds is given, the last column of each row is read
   * as the id of the referring entity, the same pairing that the join loads below read back from
   * other classes. A failed query queues an error and returns an empty set; an SQLException queues
   * an error and returns the entities collected so far.
   */
  public static LinkedHashSet<IApplicationErrorMapping> dbClassLoadApplicationErrorMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IApplicationErrorMapping>> referingIds) {
    LinkedHashSet<IApplicationErrorMapping> classes = new LinkedHashSet<>();

    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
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
        // The column count is fetched only when pairs are needed; -1 is never read otherwise. For
        // a row with three columns, the referring id is read from column 3.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
  
        while (result.next()) {
          IApplicationErrorMapping o = dbClassLoadCreateClassApplicationErrorMapping(tresosDB, result, attributes);
          // Rows whose entity could not be built (an SQLException was queued) are skipped instead
          // of ending the loop.
          if (o == null) continue;
          classes.add(o);
          if (referingIds != null) referingIds.add(new Pair<>(result.getLong(columns), o));
        }
        result.close();
      }
  
      // References are loaded after the lock block has ended, one dbLoadReferenced call per
      // entity.
      if (recurse) {
        for (IApplicationErrorMapping o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Reads the ID from column 1 and returns the cached instance if one exists, so each row maps to
   * at most one object per cache. Otherwise it constructs a new entity, loading it fully when
   * attributes is null or from the current row when it is not, and registers it in the cache.
   * Errors are queued and null is returned.
   */
  private static IApplicationErrorMapping dbClassLoadCreateClassApplicationErrorMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IApplicationErrorMapping o = (IApplicationErrorMapping) accessor.getPersistentEntityCache().getEntity(ApplicationErrorMapping.class, id);
      if (o == null) {
        /* create object */
        if (attributes == null) {
          o = new ApplicationErrorMapping(tresosDB, id);
        } else {
          o = new ApplicationErrorMapping(tresosDB, id, result, attributes);
        }
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }
  
  /**
   * Preconditions: the id must be non-negative and a database must be bound, otherwise an
   * invalid-parameter exception is thrown. The only state reset here is the custom attribute map;
   * reference columns are read lazily by dbLoadSystemSignal and
   * dbLoadClientServerToSignalGroupMapping.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
  
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      m_customAttributes = null;
    }
    
    return true;
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadSystemSignal(false);
    dbLoadClientServerToSignalGroupMapping(false);
  }

  @Override
  public void dbSave() throws TresosDBException {
    // Only an entity already bound to a database and holding an id reaches the save path, with
    // m_tresosDB used because the argument is null.
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    if (m_dbLoop) return;

    // An entity already persisted in one database cannot be saved into a second one.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId  >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

    // Rejects refs that contain none of the DB_SAVE_BOTH bits.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    
    /* if already saved in corresponding TresosDB, no need to save again */
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }

    // A null argument falls back to the bound database; a non-null argument rebinds the entity to
    // it.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;

    // The parent is the client/server-to-signal-group mapping, so that mapping must live in the
    // same database.
    IEntity parentEntity = (IEntity)modelGetParent();
    /*
     * Objects may be loaded at arbitrary time when creating the model data structure,
     * but saved only to one TresosDB.
     * The parent element must hence be part of that one TresosDB.
     */
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is begun and committed here only when the caller has none, so an outer
    // transaction stays in control. The finally block rolls back a transaction opened here if the
    // commit was not reached, including the early returns after a failed insert.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
  
      // An associations-only save writes foreign keys and therefore needs an existing row.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
        dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
      } else {
        if (m_dbId < 0) {
          // Inserts a row with no explicit columns and requires exactly one affected row;
          // otherwise an error is queued and the method returns without an id.
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ApplicationErrorMapping_insertSingleAttributes");
          try {
            if (insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement("ApplicationErrorMapping_insertSingleAttributes", accessor.createInsertRow("SYS_ApplicationErrorMapping", null, new String[]{}));
            }
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
              return;
            }
            // The generated id is fetched right after the insert, before any other statement runs
            // on the accessor.
            m_dbId = accessor.queryId();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
  
          // Custom attributes need the new id. Cache registration then lets later loads reuse this
          // instance.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
    
          // With refs == DB_SAVE_BOTH the reference columns are written right after the new row exists.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
            dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
          }
        }
      }
  
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException {
    // Deleting an entity that has no row does nothing.
    if (!dbIsPersistent()) {
      return;
    }
    
    // Clearing the parent calls nonRecursiveSetClientServerToSignalGroupMapping(null), which calls
    // dbDelete again. That inner call finds the parent field already null, deletes the row and
    // resets the id, so this outer call stops at the check below. Without a parent, the unset
    // returns at once and deletion continues here.
    unsetAllSystemSignal();
    unsetAllClientServerToSignalGroupMapping();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed before the row they belong to.
    dbDeleteCustomAttributes();

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
  
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ApplicationErrorMapping_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("ApplicationErrorMapping_removeSingleAttributes", accessor.deleteRowById("SYS_ApplicationErrorMapping", "ID"));
        }
        // A failed delete statement only queues an error; the transaction is still committed and
        // the cache and id are reset afterwards.
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }

    // After removal from the cache the entity is unbound and its id returns to -1, the value
    // dbLoad rejects.
    accessor.getPersistentEntityCache().removeEntity(this);
    
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  @Override
  public ITresosDBFactory dbGetFactory() {
    // Every entity of this class reports the same factory singleton.
    return TresosDBFactory.getInstance();
  }
  



  /**
   * Cached signal reference. For a persistent entity it holds the stored value only after
   * dbLoadSystemSignal has run, because that loader overwrites the field.
   */
  private ISystemSignal m_systemSignal      = null;
  /**
   * Parent reference, filled for persistent entities by dbLoadClientServerToSignalGroupMapping.
   */
  private IClientServerToSignalGroupMapping  m_clientServerToSignalGroupMapping = null;
  
  /**
   * Protected wrapper that delegates to the public setter.
   */
  protected void setSystemSignal_(ISystemSignal systemSignal) {
    setSystemSignal(systemSignal);
  }
  
  
  /**
   * The cast assumes the implementation class SystemSignal; another ISystemSignal implementation
   * would raise a ClassCastException.
   */
  protected SystemSignal getSystemSignal_() {
    dbLoadSystemSignal(false);
    checkSystemSignal();
    return (SystemSignal) m_systemSignal;
  }
  

  @Override
  public void setSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
    dbLoadSystemSignal(false);
    if (m_systemSignal == systemSignal) {
      return;
    }
    checkSetSystemSignal(systemSignal);
    if (m_systemSignal != null) {
      dbUnsetSystemSignal(m_systemSignal);
    }

    m_systemSignal = systemSignal;

    if (m_systemSignal != null) {
      dbSetSystemSignal(m_systemSignal);
    }
  }

  /**
   * Null is always accepted. A reference is refused only when both entities are bound to different
   * databases; an unbound side passes.
   */
  private void checkSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
    if (systemSignal == null) {
      return;
    }

    /* check for same database ? */
    if (dbGetTresosDB() != null && 
        systemSignal.dbGetTresosDB() != null && 
        dbGetTresosDB() != systemSignal.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Called by dbDelete to clear the signal foreign key before the row goes away.
   */
  protected void unsetAllSystemSignal() throws TresosDBException {
    setSystemSignal(null);
  }

  
  @Override
  public ISystemSignal getSystemSignal() throws TresosDBException {
    // checkSystemSignal drops a reference to a signal that is no longer persistent, so callers
    // never receive one while this entity is persistent.
    dbLoadSystemSignal(false);
    checkSystemSignal();
    return m_systemSignal;
  }
  
  
  @Override
  public boolean isSystemSignalValid() throws TresosDBException {
    dbLoadSystemSignal(false);
    checkSystemSignal();
    return (m_systemSignal != null);
  }

  @Override
  public boolean isSystemSignalOptional() {
    return true;
  }
  
  /**
   * Clearing goes through setSystemSignal, so the foreign key column is nulled as well.
   */
  private void checkSystemSignal() throws TresosDBException {
    if (dbIsPersistent() && m_systemSignal != null && !m_systemSignal.dbIsPersistent()) {
      setSystemSignal(null);
    }
  }

  private void dbSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
    dbSetSystemSignal(systemSignal, DB_SAVE_BOTH);
  }
  
  /**
   * True while the foreign key column is known to hold the current signal id. dbSetSystemSignal
   * and the bulk loader set it, and dbUnsetSystemSignal clears it.
   */
  private boolean m_dbIsSetSystemSignal = false;

  /**
   * Writes the foreign key only for a persistent entity; for a transient one dbSave writes it
   * later through dbSaveSystemSignal. The referenced signal must already be persistent, otherwise
   * a state exception is thrown. Parameter 1 is the signal id and parameter 2 this row's id. The
   * write is skipped when the flag shows the column is already set.
   */
  private void dbSetSystemSignal(ISystemSignal systemSignal, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!systemSignal.dbIsPersistent()) {
          throw new TresosDBException(
              TresosDBException.CODE_STATE, 
              TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ApplicationErrorMapping", "systemSignal", getNearestIdentifiableAsPath(), "ISystemSignal"));
        }
        if (!m_dbIsSetSystemSignal) {
          long otherId = systemSignal.dbGetId();
  
          PreparedStatement query = accessor.getPreparedStatement("ApplicationErrorMapping_dbSetSystemSignal");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("ApplicationErrorMapping_dbSetSystemSignal", accessor.createUpdateRow("SYS_ApplicationErrorMapping", "ID", null, new String[] { "ApplicationErrorMapping_SystemSignal_ID"} ));
            }
            query.setLong(1,otherId);
            query.setLong(2,m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetSystemSignal = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Stores SQL NULL in the same column, reusing the statement named for the setter. The flag is
   * cleared even for a transient entity so a later set writes again.
   */
  private void dbUnsetSystemSignal(ISystemSignal systemSignal) {
    if (dbIsPersistent() && m_dbIsSetSystemSignal) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("ApplicationErrorMapping_dbSetSystemSignal");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ApplicationErrorMapping_dbSetSystemSignal", accessor.createUpdateRow("SYS_ApplicationErrorMapping", "ID", null, new String[] { "ApplicationErrorMapping_SystemSignal_ID"} ));
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2,m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetSystemSignal = false;
  }
  
  /**
   * Loads the signal reference for every instance of this class with one join query, guarded by
   * cache flag 0 of this type. The signal loader returns pairs of (referring mapping id, signal).
   * Each referring entity is looked up in the cache; on the first miss all mappings are
   * class-loaded once, and later misses are not retried. Example: rows (5, S1) and (7, S2) set the
   * fields of mappings 5 and 7; a mapping with no row keeps the null assigned to this instance
   * before the loop.
   */
  protected void dbLoadSystemSignal(boolean recurse) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (recurse || !cache.isLoaded(dbGetType(), 0)) {
          // Signal columns selected in the same join, so each signal is built from its row without
          // a separate query.
          List<String> dbLoadAttributesSystemSignal = Arrays.asList(new String[] {"category","shortName","uuid","length"});

          PreparedStatement query = accessor.getPreparedStatement("ApplicationErrorMapping_dbLoadSystemSignal");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("ApplicationErrorMapping_dbLoadSystemSignal",
                  accessor.createSelectIdsFromJoin("SYS_AbstractSignal", "ID",
                                                   "AbstractSignal_Type",
                                                   "SYS_ApplicationErrorMapping", "ID", "ApplicationErrorMapping_SystemSignal_ID", dbLoadAttributesSystemSignal.toArray(new String[dbLoadAttributesSystemSignal.size()])));
            }
  
            List<Pair<Long, ISystemSignal>> referencedIds = new ArrayList<>();
            SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query, dbLoadAttributesSystemSignal, recurse, referencedIds);
  
            m_systemSignal = null;
            
            boolean isDbClassLoadApplicationErrorMapping = false;
            for (Pair<Long, ISystemSignal> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IApplicationErrorMapping other = (IApplicationErrorMapping) cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadApplicationErrorMapping) {
                /* object not found in cache, but in database; load all instances */
                dbClassLoadApplicationErrorMapping(m_tresosDB, false);
                isDbClassLoadApplicationErrorMapping = true;
                other = (IApplicationErrorMapping) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof ApplicationErrorMapping) {
                ((ApplicationErrorMapping) other).m_systemSignal = referencedId.getLast();
                ((ApplicationErrorMapping) other).m_dbIsSetSystemSignal = true;
              }
            }
            // Marks the class as loaded so later non-recursive calls skip the query.
            cache.setLoaded(dbGetType(), 0);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Used by dbSave after the insert; a null reference leaves the column untouched.
   */
  protected void dbSaveSystemSignal(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_systemSignal != null) {
      dbSetSystemSignal(m_systemSignal, ref);
    }
  }

  
  

  
  /**
   * Protected wrapper that delegates to the public setter.
   */
  protected void setClientServerToSignalGroupMapping_(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) {
    setClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
  }
  
  
  /**
   * Unlike the signal getter, this returns the loaded value without checking that the parent is
   * still persistent.
   */
  protected ClientServerToSignalGroupMapping getClientServerToSignalGroupMapping_() {
    dbLoadClientServerToSignalGroupMapping(false);
    return (ClientServerToSignalGroupMapping) m_clientServerToSignalGroupMapping;
  }
  

  @Override
  public void setClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
    dbLoadClientServerToSignalGroupMapping(false);
    if (m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping) {
      return;
    }
    
    // check new value
    checkSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
    nonRecursiveSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
  }

  /**
   * Updates both sides of the parent link: this entity is removed from the old parent's
   * application-error list and added to the new parent's list. Passing null deletes this entity
   * from the database and unbinds it. A new parent binds this entity to the parent's database.
   */
  public void nonRecursiveSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
    dbLoadClientServerToSignalGroupMapping(false);
    if (m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping) {
      return;
    }
    IClientServerToSignalGroupMapping old = m_clientServerToSignalGroupMapping;
      
    // reset current
    if (old instanceof ClientServerToSignalGroupMapping) {
      ((ClientServerToSignalGroupMapping) old).nonRecursiveRemoveApplicationError(this);
    }
    
    // remove from Persistent DB
    if (clientServerToSignalGroupMapping == null) {
      // The field is cleared before dbUnsetClientServerToSignalGroupMapping, so the dbDelete it
      // triggers finds no parent and does not recurse again.
      m_clientServerToSignalGroupMapping = null;
      dbUnsetClientServerToSignalGroupMapping(old);
      dbSetTresosDB(null);
    }
      
    m_clientServerToSignalGroupMapping = clientServerToSignalGroupMapping;
    
    if (m_clientServerToSignalGroupMapping != null) {
      // set new
      if (m_clientServerToSignalGroupMapping instanceof ClientServerToSignalGroupMapping) {
        ((ClientServerToSignalGroupMapping) m_clientServerToSignalGroupMapping).nonRecursiveAddApplicationError(this);
      }
  
      // store to Persistent DB
      dbSetTresosDB(m_clientServerToSignalGroupMapping.dbGetTresosDB());
      dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping);
    }
  }

  /**
   * Null is always accepted. A bound entity without a parent counts as a root and cannot be given
   * one. Both sides bound to different databases are refused.
   */
  private void checkSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
    if (clientServerToSignalGroupMapping == null) {
      return;
    }

    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }

    /* check for same database ? */
    if (dbGetTresosDB() != null && 
        clientServerToSignalGroupMapping.dbGetTresosDB() != null && 
        dbGetTresosDB() != clientServerToSignalGroupMapping.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  protected void unsetAllClientServerToSignalGroupMapping() throws TresosDBException {
    setClientServerToSignalGroupMapping(null);
  }

  @Override
  public IClientServerToSignalGroupMapping getClientServerToSignalGroupMapping() throws TresosDBException {
    dbLoadClientServerToSignalGroupMapping(false);
    return m_clientServerToSignalGroupMapping;
  }
  
  @Override
  public boolean isClientServerToSignalGroupMappingValid() throws TresosDBException {
    return (getClientServerToSignalGroupMapping() != null);
  }
    
  @Override
  public boolean isClientServerToSignalGroupMappingOptional() {
    return true;
  }

  private void dbSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
    dbSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping, DB_SAVE_BOTH);
  }
  
  private void dbSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, int ref) throws TresosDBException {
  }
  
  // losing the parent removes this entity from the database
  private void dbUnsetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
    // dbDelete reaches unsetAllClientServerToSignalGroupMapping, which returns at once because the
    // caller already cleared the field.
    dbDelete();
  }
    
  /**
   * Parent counterpart of dbLoadSystemSignal, guarded by cache flag 1. It joins SYS_DataMapping
   * with this table through the parent foreign key and selects no extra attributes. For each pair
   * only the parent field is set, because no per-entity flag is kept for this link.
   */
  protected void dbLoadClientServerToSignalGroupMapping(boolean recurse) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (recurse || !cache.isLoaded(dbGetType(), 1)) {
          List<String> dbLoadAttributesClientServerToSignalGroupMapping = Arrays.asList(new String[] { });
  
          PreparedStatement query = accessor.getPreparedStatement("ApplicationErrorMapping_dbLoadClientServerToSignalGroupMapping");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("ApplicationErrorMapping_dbLoadClientServerToSignalGroupMapping",
                  accessor.createSelectIdsFromJoin("SYS_DataMapping", "ID",
                                                   "DataMapping_Type",
                                                   "SYS_ApplicationErrorMapping", "ID", "ApplicationErrorMapping_ClientServerToSignalGroupMapping_ID", dbLoadAttributesClientServerToSignalGroupMapping.toArray(new String[dbLoadAttributesClientServerToSignalGroupMapping.size()])));
            }
  
            List<Pair<Long, IClientServerToSignalGroupMapping>> referencedIds = new ArrayList<>();
            ClientServerToSignalGroupMapping.dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, query, dbLoadAttributesClientServerToSignalGroupMapping, recurse, referencedIds);
  
            m_clientServerToSignalGroupMapping = null;
            
            boolean isDbClassLoadApplicationErrorMapping = false;
            
            for (Pair<Long, IClientServerToSignalGroupMapping> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IApplicationErrorMapping other = (IApplicationErrorMapping) cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadApplicationErrorMapping) {
                /* object not found in cache, but in database; load all instances */
                dbClassLoadApplicationErrorMapping(m_tresosDB, false);
                isDbClassLoadApplicationErrorMapping = true;
                other = (IApplicationErrorMapping) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof ApplicationErrorMapping) {
                ((ApplicationErrorMapping) other).m_clientServerToSignalGroupMapping = referencedId.getLast();
              }
            }
            cache.setLoaded(dbGetType(), 1);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Delegates only when a parent is set and this entity has a row.
   */
  protected void dbSaveClientServerToSignalGroupMapping(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_clientServerToSignalGroupMapping != null) {
      dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping, ref);
    }
  }

  
  

  /**
   * Returns the entity types listed as possible parents of this class.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(IARPackage.class,IAUTOSAR.class,IClientServerToSignalGroupMapping.class,ISystem.class,ISystemMapping.class);
  }
    
  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent;

    // The client/server mapping is the only parent consulted; reading it may trigger the lazy
    // load.
    parent = (IClassEntity)getClientServerToSignalGroupMapping();
    if (parent != null) {
      return parent;
    }
    return null;
  }

  /**
   * Used by checkSetClientServerToSignalGroupMapping to detect root entities.
   */
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
    return new ApplicationErrorMapping();
  }
    
  
  @Override
  public String modelGetName(IClassEntity entity) {
     // No name is derived for any entity.
     return null;
  }
  
  
  /**
   * This entity never has children, so the child lists below are always empty.
   */
  public boolean modelAcceptsChilds() {
    return false;
  }

  @Override
  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }
  
  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<>();
    
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<>();
    
    return results;
  }
  
  @Override
  public void modelAddChild(String assoc_name, IClassEntity ref) {
    String name = assoc_name;
    switch (name) {
    }
    // With no cases in the switch, every association name ends in this exception; a null name
    // already fails at the switch with a NullPointerException.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + assoc_name);
  }
  
  @Override
  public void modelRemoveChild(String assoc_name, IClassEntity ref) {
    String name = assoc_name;
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + assoc_name);
  }
  
  @Override
  public boolean modelIsSingleValueChild(String assoc_name) {
    String name = assoc_name;
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + assoc_name);
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(String assoc_name) {
    String name = assoc_name;
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + assoc_name);
  }
  
  @Override
  public boolean modelIsChildOrdered(String assoc_name) {
    String name = assoc_name;
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + assoc_name);
  }
  
  public void modelSortOrderedChilds(String assoc_name, Comparator<IClassEntity> c) {
    String name = assoc_name;
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + assoc_name);
  }
  
  // cached, unmodifiable list of reference names
  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String assoc_name) {
    String name = assoc_name;
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + assoc_name);
  }
  
  @Override
  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      // systemSignal is the only reference name.
      List<String> modelReferenceNames = Arrays.asList(new String[] {"systemSignal"});
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    
    return s_modelReferenceNames;
  }
  
  /**
   * Each getSystemSignal call repeats the cheap lazy-load check, which skips the query once the
   * loaded flag is set.
   */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<>();
    if (getSystemSignal() != null) {
      results.add((IClassEntity) getSystemSignal());
    }
    return results;
  }
  
  /**
   * Only "systemSignal" is known; any other name throws invalid-type.
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<>();
    switch (name) {
      case "systemSignal":
        if (getSystemSignal() != null) {
          results.add((IClassEntity) getSystemSignal());
        }
        return results;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      case "systemSignal":
        return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      case "systemSignal":
        return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      case "systemSignal":
        return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
      case "systemSignal":
        // The single-valued reference has no order, so sorting it throws instead of doing nothing.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  
  /**
   * A single-valued reference, so adding replaces any current signal after the type check.
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      case "systemSignal":
        if (ref instanceof ISystemSignal) {
          setSystemSignal((ISystemSignal) ref);
        } else {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
        }
        return;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  
  /**
   * The argument only has to be an ISystemSignal; whichever one is passed, the current reference
   * is cleared.
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      case "systemSignal":
        if (ref instanceof ISystemSignal) {
          setSystemSignal(null);  // now associate with null
        } else {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
        }
        return;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  
  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      case "systemSignal":
        return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      case "systemSignal":
        return ISystemSignal.class;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  
  /**
   * This entity has no model attributes; the lookups below throw for every name.
   */
  @Override
  public List<String> modelGetAttributeNames() {
    return Collections.emptyList();
  }
  
  @Override
  public List<Object> modelGetAttribute(String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }
  
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
 
    return results;
  }
  
  @Override
  public void modelAddAttribute(String assoc_name, Object ref) {
    String name = assoc_name;
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + assoc_name);
  }
  
  @Override
  public void modelRemoveAttribute(String assoc_name, Object ref) {
    String name = assoc_name;
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + assoc_name);
  }
  
  @Override
  public boolean modelIsSingleValueAttribute(String assoc_name) {
    String name = assoc_name;
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + assoc_name);
  }
  
  public Class<?> modelGetAttributeType(String assoc_name) {
    String name = assoc_name;
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + assoc_name);
  }
  
  /**
   * Dispatches to the verifier's entity-specific method. A null verifier or one of another type is
   * only reported through status, and nothing is recorded when status is null.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {                                   
      ((AbstractVerifier)verifier).verifyApplicationErrorMapping(this, status);                           
    } else if (verifier == null) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.ApplicationErrorMapping"));
    } else {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.ApplicationErrorMapping"));
    }
  }

  
  // for AttributeDefinitionRegistry
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the entity name
    // "ApplicationErrorMapping".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ApplicationErrorMapping");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ApplicationErrorMapping", attributeName);
  }
}
