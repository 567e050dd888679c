/*
 * Stores a signal mapping as one row of a relational table and exposes it through the generic
 * model API. It holds two required references to signal triggerings (source and target) and an
 * optional parent gateway. Each of the three links is loaded lazily: one join query without a row
 * filter fills that link for every cached mapping, and a per-class flag in the shared
 * PersistentEntityCache then stops the query from running again. Saving inserts a row, takes its
 * generated id, registers the instance in the cache and then writes the reference columns.
 * Clearing the gateway deletes the mapping from the database, and most SQL failures are queued on
 * the TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IISignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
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
 * The entity has no attributes or children of its own, so its persistent state is the row id plus
 * the source and target foreign-key columns, and the gateway link read back through a join.
 */
public class ISignalMapping extends AbstractARObject implements IPersistentEntity, IISignalMapping, IConstants, IModelElementNames {

  /**
   * Creates a detached mapping; it joins a database through dbSave(TresosDB) or when a gateway is
   * set, since nonRecursiveSetGateway adopts the gateway's TresosDB.
   */
  public ISignalMapping() {
  }

  /**
   * Reports the public interface type, while dbGetType reports the implementation class; the
   * latter is the key used for cache lookups and for the per-reference loaded flags.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return IISignalMapping.class;
  }

  @Override
  public Class<?> dbGetType() {
    return ISignalMapping.class;
  }

  /**
   * Loads at once, so dbLoad throws if id is negative or tresosDB is null.
   */
  @Deprecated
  public ISignalMapping(TresosDB tresosDB,long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Variant used when a query already returned the row; result and attributes are handed on to
   * dbLoad.
   */
  @Deprecated
  public ISignalMapping(TresosDB tresosDB,long id,ResultSet result,List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result,attributes);
  }

  /**
   * Returns early when the database is unchanged, so reattaching to the same TresosDB does not
   * re-run the base class logic.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    if(m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every row of the table; the id query is built once and then reused from the accessor
   * under the name "ISignalMapping_selectIds".
   */
  static public LinkedHashSet<IISignalMapping> dbClassLoadISignalMapping(TresosDB tresosDB,boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("ISignalMapping_selectIds");
    if(selectIds == null)
      selectIds = accessor.createPreparedStatement("ISignalMapping_selectIds",accessor.createSelectIds("SYS2_ISignalMapping","ID",null,null));
    return dbClassLoadISignalMapping(tresosDB,selectIds,null,recurse);
  }

  /**
   * This single-row variant builds a fresh statement on each call and binds id as parameter 1; a
   * bind failure is queued and yields null.
   */
  static public IISignalMapping dbClassLoadISignalMapping(TresosDB tresosDB,long id,boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("ISignalMapping_selectClassById",accessor.createSelectRowById("SYS2_ISignalMapping","ID",null,null));
    try {
      selectClassById.setLong(1,id);
    }
    catch(SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IISignalMapping> loadedClasses = dbClassLoadISignalMapping(tresosDB,selectClassById,null,recurse);
    // Returns the first loaded entity, or null when no row matched or the load failed.
    return loadedClasses!=null&&loadedClasses.size()>0?loadedClasses.iterator().next():null;
  }

  static public LinkedHashSet<IISignalMapping> dbClassLoadISignalMapping(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse) {
    return dbClassLoadISignalMapping(tresosDB,statement,attributes,recurse,null);
  }

  /**
   * When referingIds is non-null, each created entity is paired with the value in the result's
   * last column, which the join queries in this class use to carry the id of the row that refers
   * to it.
   */
  static public LinkedHashSet<IISignalMapping> dbClassLoadISignalMapping(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse,List<Pair<Long,IISignalMapping>> referingIds) {
    LinkedHashSet<IISignalMapping> classes = new LinkedHashSet<>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The query and the row loop run while holding the accessor lock, the same monitor that the
      // reference loaders and setters use.
      synchronized(accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch(TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return	classes;
        }
        if(result == null)
          return classes;
        // -1 marks that no referring id is read; otherwise it is the index of the last column, for
        // example 4 for a result of id plus three attribute columns.
        int columns = referingIds != null?result.getMetaData().getColumnCount():-1;
        while(result.next()){
          IISignalMapping o = dbClassLoadCreateClassISignalMapping(tresosDB,result,attributes);
          // Rows whose entity could not be created were already reported through the error queue,
          // so they are skipped rather than ending the loop.
          if(o == null)
            continue;
          classes.add(o);
          if(referingIds != null)
            referingIds.add(new Pair<>(new Long(result.getLong(columns)),o));
        }
        result.close();
      }
      // References are resolved only after the lock is released and every row has been turned into
      // an entity.
      if(recurse) {
        for(IISignalMapping o : classes)
          ((IPersistentEntity)o).dbLoadReferenced();
      }
    }
    catch(SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
    return classes;
  }

  /**
   * Maps a result row to an entity, reusing the cached instance for the id in column 1 so that
   * each database id has only one object.
   */
  static private IISignalMapping dbClassLoadCreateClassISignalMapping(TresosDB tresosDB,ResultSet result,List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IISignalMapping o = (IISignalMapping)accessor.getPersistentEntityCache().getEntity(ISignalMapping.class,id);
      if(o == null) {
        // Without an attribute list the entity is loaded by id; with one, it is built from the
        // current row. The new object is then cached so later lookups for the same id return it.
        if(attributes == null)
          o = new ISignalMapping(tresosDB,id);
        else
          o = new ISignalMapping(tresosDB,id,result,attributes);
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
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
    return dbLoad(null,null);
  }

  /**
   * The id and database must be set first. The mapping has no attribute columns, so nothing is
   * read from result; loading only drops the cached custom attributes under the accessor lock.
   */
  public boolean dbLoad(ResultSet result,List<String> attributes) throws TresosDBException {
    if(m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
    if(m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      m_customAttributes = null;
    }
    return true;
  }

  /**
   * Fills the three links in the fixed order source, target, gateway; each call is a no-op once
   * its class-wide loaded flag is set.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadSourceSignal(false);
    dbLoadTargetSignal(false);
    dbLoadGateway(false);
  }

  @Override
  public void dbSave() throws TresosDBException {
    // Only an entity that already has a row and a database is saved, and it is saved into its own
    // database because null is passed.
    if(m_tresosDB != null && m_dbId >= 0)
      dbSave(null,DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB,DB_SAVE_BOTH);
  }

  /**
   * refs is a bit set: bit 1 inserts the row, bit 2 writes the references, 3 does both. refs == DB_SAVE_ASSOCIATIONS
   * writes references only and requires an existing row. Passing a database for an entity that
   * already has a row is a no-op unless refs == 2.
   */
  @Override
  public void dbSave(TresosDB tresosDB,int refs) throws TresosDBException {
    // m_dbLoop makes the call a no-op while it is set, which stops re-entrant saves.
    if(m_dbLoop)
      return;
    // A persisted entity cannot be moved: passing a different database while m_dbId is
    // non-negative throws.
    if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
    if((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
    if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        return;
    // From here tresosDB is the target database, and a passed database becomes the entity's own
    // before any checks on the parent.
    if(tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
    // The parent gateway must already be in the same database, so a gateway has to be saved before
    // its mappings.
    IEntity parentEntity = (IEntity)modelGetParent();
    if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only when none is active; nested in an outer transaction, this save
    // commits nothing and leaves the outcome to the caller.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction)
        accessor.beginTransaction();
      // A references-only save needs an existing row; it rewrites the source, target and gateway
      // links without touching the row itself.
      if(refs == DB_SAVE_ASSOCIATIONS) {
        if(m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
        dbSaveSourceSignal(DB_SAVE_ASSOCIATIONS);
        dbSaveTargetSignal(DB_SAVE_ASSOCIATIONS);
        dbSaveGateway(DB_SAVE_ASSOCIATIONS);
      }
      else if(m_dbId < 0) {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ISignalMapping_insertSingleAttributes");
        try {
          if(insertSingleAttributes == null)
            insertSingleAttributes = accessor.createPreparedStatement("ISignalMapping_insertSingleAttributes",accessor.createInsertRow("SYS2_ISignalMapping",null,new String[0]));
          // Any update count other than 1 is queued as a failure. The early return skips the
          // commit, so the finally block rolls back a transaction this call opened.
          if(accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
            return;
          }
          // The generated key becomes m_dbId, which makes dbIsPersistent true; that is needed
          // before the reference writers, which do nothing on a non-persistent entity.
          m_dbId = accessor.queryId();
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        dbSaveCustomAttributes();
        // Caching the entity only after it has an id keeps the cache key valid for later id
        // lookups.
        accessor.getPersistentEntityCache().addEntity(this);
        // With refs DB_SAVE_BOTH (bits 1 and 2) the references are written right after the insert;
        // with bit 1 alone only the row is created.
        if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveSourceSignal(DB_SAVE_ASSOCIATIONS);
          dbSaveTargetSignal(DB_SAVE_ASSOCIATIONS);
          dbSaveGateway(DB_SAVE_ASSOCIATIONS);
        }
      }
      if(!hasTransaction)
        accessor.commitTransaction();
    }
    finally {
      // Still holding a transaction this call began means the commit was never reached, through an
      // exception or an early return, so it is rolled back.
      if((!hasTransaction)&&(accessor.hasTransaction()))
        accessor.rollbackTransaction();
    }
  }

  @Override
  public void dbDelete() throws TresosDBException {
    // Deleting an entity without a row does nothing.
    if(!dbIsPersistent())
      return;
    // Clearing the references first writes NULL into their columns and resets the written flags.
    // Clearing the gateway calls nonRecursiveSetGateway(null), which calls dbDelete again, and
    // that nested call deletes the row.
    unsetAllSourceSignal();
    unsetAllTargetSignal();
    unsetAllGateway();
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent())
      return;
    // Custom attributes are removed before the row and outside the transaction opened below.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction)
        accessor.beginTransaction();
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ISignalMapping_removeSingleAttributes");
        if(removeSingleAttributes == null)
          removeSingleAttributes = accessor.createPreparedStatement("ISignalMapping_removeSingleAttributes",accessor.deleteRowById("SYS2_ISignalMapping","ID"));
        // The delete statement takes the row id as its only parameter; a failure is queued and the
        // commit still runs.
        removeSingleAttributes.setLong(1,m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch(TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if(!hasTransaction)
        accessor.commitTransaction();
    }
    catch(SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if((!hasTransaction)&&(accessor.hasTransaction()))
        accessor.rollbackTransaction();
    }
    // After the row is gone the entity leaves the cache and is detached with id -1, so it counts
    // as not persistent and a later dbSave inserts a fresh row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  // sourceSignal

  private IISignalTriggering m_sourceSignal = null;

  /**
   * Same as setSourceSignal but without a checked-exception clause, for internal callers.
   */
  protected void setSourceSignal_(IISignalTriggering sourceSignal) {
    setSourceSignal(sourceSignal);
  }

  /**
   * Returns the implementation type and drops the reference first if its target is no longer
   * persistent.
   */
  protected ISignalTriggering getSourceSignal_() {
    dbLoadSourceSignal(false);
    checkSourceSignal();
    return (ISignalTriggering)m_sourceSignal;
  }

  @Override
  public void setSourceSignal(IISignalTriggering sourceSignal) throws TresosDBException {
    // Loading first keeps the comparison and the unset below working against the stored value
    // instead of an unloaded null.
    dbLoadSourceSignal(false);
    if(m_sourceSignal == sourceSignal)
      return;
    // Validation runs before any change, so a rejected reference leaves the old value and column
    // untouched.
    checkSetSourceSignal(sourceSignal);
    // The old column is nulled and its written flag cleared before the new value is stored, so
    // dbSetSourceSignal then writes the new id.
    if(m_sourceSignal != null)
      dbUnsetSourceSignal(m_sourceSignal);
    m_sourceSignal = sourceSignal;
    if(m_sourceSignal != null)
      dbSetSourceSignal(m_sourceSignal);
  }

  /**
   * Null is always accepted; a non-null reference may only be refused when both sides are attached
   * to different databases.
   */
  private void checkSetSourceSignal(IISignalTriggering sourceSignal) throws TresosDBException {
    if(sourceSignal == null)
      return;
    if(dbGetTresosDB() != null && sourceSignal.dbGetTresosDB() != null)
      if(dbGetTresosDB() != sourceSignal.dbGetTresosDB())
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
  }

  /**
   * Used by dbDelete to null the source column before the row is removed.
   */
  protected void unsetAllSourceSignal() throws TresosDBException {
    setSourceSignal(null);
  }

  @Override
  public IISignalTriggering getSourceSignal() throws TresosDBException {
    dbLoadSourceSignal(false);
    checkSourceSignal();
    return m_sourceSignal;
  }

  /**
   * Throws through newInvalidQueryException when no source signal is set.
   */
  @Override
  public IISignalTriggering getValidSourceSignal() throws TresosDBException {
    if(!isSourceSignalValid())
      throw newInvalidQueryException("SourceSignal");
    return getSourceSignal();
  }

  @Override
  public boolean isSourceSignalValid() throws TresosDBException {
    dbLoadSourceSignal(false);
    checkSourceSignal();
    return m_sourceSignal != null;
  }

  /**
   * The source reference is required by the model, unlike the gateway.
   */
  @Override
  public boolean isSourceSignalOptional() {
    return false;
  }

  /**
   * A referenced triggering that has been deleted is dropped on read, which also nulls the stored
   * column through setSourceSignal.
   */
  private void checkSourceSignal() throws TresosDBException {
    if(dbIsPersistent())
      if(m_sourceSignal != null && !m_sourceSignal.dbIsPersistent())
        setSourceSignal(null);
  }

  private void dbSetSourceSignal(IISignalTriggering sourceSignal) throws TresosDBException {
    dbSetSourceSignal(sourceSignal,DB_SAVE_BOTH);
  }

  /**
   * True while the source column is known to hold the current reference; it lets repeated saves
   * skip the update and tells dbUnsetSourceSignal whether there is anything to null.
   */
  private boolean m_dbIsSetSourceSignal = false;

  /**
   * Writes the foreign key only for a persistent mapping; a detached mapping keeps the reference
   * in memory until dbSave writes it through dbSaveSourceSignal.
   */
  private void dbSetSourceSignal(IISignalTriggering sourceSignal,int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // A reference to an unsaved triggering throws, because it has no id to store in the
        // column.
        if(!sourceSignal.dbIsPersistent())
          throw new TresosDBException(TresosDBException.CODE_STATE,TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ISignalMapping","sourceSignal",getNearestIdentifiableAsPath(),"IISignalTriggering"));
        if(!m_dbIsSetSourceSignal) {
          long otherId = sourceSignal.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ISignalMapping_dbSetSourceSignal");
          try {
            if(query == null)
              query = accessor.createPreparedStatement("ISignalMapping_dbSetSourceSignal",accessor.createUpdateRow("SYS2_ISignalMapping","ID",null,new String[] {"ISignalMapping_SourceSignal_ID"}));
            // Parameter 1 is the referenced triggering's id written to
            // ISignalMapping_SourceSignal_ID; parameter 2 selects this mapping's row by ID.
            query.setLong(1,otherId);
            query.setLong(2,m_dbId);
            dbExecuteUpdate(query);
            // The flag is set only after a successful update, so a failed write is retried on the
            // next save.
            m_dbIsSetSourceSignal = true;
          }
          catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Reuses the same named update statement as the setter, binding SQL NULL as the column value.
   */
  private void dbUnsetSourceSignal(IISignalTriggering sourceSignal) {
    if(dbIsPersistent()) {
      if(m_dbIsSetSourceSignal) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
          PreparedStatement query = accessor.getPreparedStatement("ISignalMapping_dbSetSourceSignal");
          try {
            if(query == null)
              query = accessor.createPreparedStatement("ISignalMapping_dbSetSourceSignal",accessor.createUpdateRow("SYS2_ISignalMapping","ID",null,new String[] {"ISignalMapping_SourceSignal_ID"}));
            query.setNull(1,Types.INTEGER);
            query.setLong(2,m_dbId);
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
    }
    // The flag is cleared even for a detached entity, so a later save writes the column again.
    m_dbIsSetSourceSignal = false;
  }

  /**
   * One call fills the source link of every cached mapping, not only this one; recurse forces a
   * reload even when loaded-flag slot 0 is already set.
   */
  protected void dbLoadSourceSignal(boolean recurse) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if(recurse||!cache.isLoaded(dbGetType(),0)) {
          // These triggering attributes are read with the join so that the referenced entities can
          // be built from the same rows.
          List<String> dbLoadAttributesSourceSignal = Arrays.asList(new String[] {"category","uuid","shortName"});
          PreparedStatement query = accessor.getPreparedStatement("ISignalMapping_dbLoadSourceSignal");
          try {
            if(query == null)
              query = accessor.createPreparedStatement("ISignalMapping_dbLoadSourceSignal",accessor.createSelectIdsFromJoin("SYS2_ISignalTriggering","ID",null,"SYS2_ISignalMapping","ID","ISignalMapping_SourceSignal_ID",dbLoadAttributesSourceSignal.toArray(new String[dbLoadAttributesSourceSignal.size()])));
            List<Pair<Long,IISignalTriggering>> referencedIds = new ArrayList<>();
            ISignalTriggering.dbClassLoadISignalTriggering(m_tresosDB,query,dbLoadAttributesSourceSignal,recurse,referencedIds);
            // Cleared before the loop so that, if no row refers to this mapping, it ends up with
            // no source signal rather than a stale one.
            m_sourceSignal = null;
            boolean isDbClassLoadISignalMapping = false;
            for(Pair<Long,IISignalTriggering> referencedId : referencedIds){
              long id = referencedId.getFirst().longValue();
              // Each pair carries the referring mapping's id (the result's last column) and the
              // loaded triggering.
              IISignalMapping other = (IISignalMapping)cache.getEntity(dbGetType(),id);
              if(other == null) {
                // A mapping missing from the cache causes one full load of all mappings per call;
                // the flag stops that load from repeating for later misses.
                if(!isDbClassLoadISignalMapping) {
                  dbClassLoadISignalMapping(m_tresosDB,false);
                  isDbClassLoadISignalMapping = true;
                  other = (IISignalMapping)cache.getEntity(dbGetType(),id);
                }
              }
              // The field and written flag are set directly, without calling the setter, because
              // the value is being read from the column and must not be written back.
              if(other instanceof ISignalMapping) {
                ((ISignalMapping)other).m_sourceSignal =referencedId.getLast();
                ((ISignalMapping)other).m_dbIsSetSourceSignal = true;
              }
            }
            // Slot 0 is this link's loaded flag; the target and gateway loaders use slots 1 and 2.
            cache.setLoaded(dbGetType(),0);
          }
          catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * ref is only passed through; the column is written only when a source signal is set and not
   * already written.
   */
  protected void dbSaveSourceSignal(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_sourceSignal != null)
        dbSetSourceSignal(m_sourceSignal,ref);
    }
  }

  // targetSignal

  private IISignalTriggering m_targetSignal = null;

  protected void setTargetSignal_(IISignalTriggering targetSignal) {
    setTargetSignal(targetSignal);
  }

  protected ISignalTriggering getTargetSignal_() {
    dbLoadTargetSignal(false);
    checkTargetSignal();
    return (ISignalTriggering)m_targetSignal;
  }

  /**
   * Mirrors setSourceSignal for the target column: load, compare, validate, null the old column,
   * then write the new id.
   */
  @Override
  public void setTargetSignal(IISignalTriggering targetSignal) throws TresosDBException {
    dbLoadTargetSignal(false);
    if(m_targetSignal == targetSignal)
      return;
    checkSetTargetSignal(targetSignal);
    if(m_targetSignal != null)
      dbUnsetTargetSignal(m_targetSignal);
    m_targetSignal = targetSignal;
    if(m_targetSignal != null)
      dbSetTargetSignal(m_targetSignal);
  }

  private void checkSetTargetSignal(IISignalTriggering targetSignal) throws TresosDBException {
    if(targetSignal == null)
      return;
    if(dbGetTresosDB() != null && targetSignal.dbGetTresosDB() != null)
      if(dbGetTresosDB() != targetSignal.dbGetTresosDB())
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllTargetSignal() throws TresosDBException {
    setTargetSignal(null);
  }

  @Override
  public IISignalTriggering getTargetSignal() throws TresosDBException {
    dbLoadTargetSignal(false);
    checkTargetSignal();
    return m_targetSignal;
  }

  @Override
  public IISignalTriggering getValidTargetSignal() throws TresosDBException {
    if(!isTargetSignalValid())
      throw newInvalidQueryException("TargetSignal");
    return getTargetSignal();
  }

  @Override
  public boolean isTargetSignalValid() throws TresosDBException {
    dbLoadTargetSignal(false);
    checkTargetSignal();
    return m_targetSignal != null;
  }

  /**
   * The target reference is required by the model.
   */
  @Override
  public boolean isTargetSignalOptional() {
    return false;
  }

  /**
   * Drops a target triggering that is no longer persistent, which nulls its column as well.
   */
  private void checkTargetSignal() throws TresosDBException {
    if(dbIsPersistent())
      if(m_targetSignal != null && !m_targetSignal.dbIsPersistent())
        setTargetSignal(null);
  }

  private void dbSetTargetSignal(IISignalTriggering targetSignal) throws TresosDBException {
    dbSetTargetSignal(targetSignal,DB_SAVE_BOTH);
  }

  /**
   * Same role as m_dbIsSetSourceSignal, for ISignalMapping_TargetSignal_ID.
   */
  private boolean m_dbIsSetTargetSignal = false;

  private void dbSetTargetSignal(IISignalTriggering targetSignal,int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        if(!targetSignal.dbIsPersistent())
          throw new TresosDBException(TresosDBException.CODE_STATE,TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ISignalMapping","targetSignal",getNearestIdentifiableAsPath(),"IISignalTriggering"));
        if(!m_dbIsSetTargetSignal) {
          long otherId = targetSignal.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ISignalMapping_dbSetTargetSignal");
          try {
            if(query == null)
              query = accessor.createPreparedStatement("ISignalMapping_dbSetTargetSignal",accessor.createUpdateRow("SYS2_ISignalMapping","ID",null,new String[] {"ISignalMapping_TargetSignal_ID"}));
            query.setLong(1,otherId);
            query.setLong(2,m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetTargetSignal = true;
          }
          catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetTargetSignal(IISignalTriggering targetSignal) {
    if(dbIsPersistent()) {
      if(m_dbIsSetTargetSignal) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
          PreparedStatement query = accessor.getPreparedStatement("ISignalMapping_dbSetTargetSignal");
          try {
            if(query == null)
              query = accessor.createPreparedStatement("ISignalMapping_dbSetTargetSignal",accessor.createUpdateRow("SYS2_ISignalMapping","ID",null,new String[] {"ISignalMapping_TargetSignal_ID"}));
            query.setNull(1,Types.INTEGER);
            query.setLong(2,m_dbId);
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
    }
    m_dbIsSetTargetSignal = false;
  }

  /**
   * Loads the target link for every cached mapping, using loaded-flag slot 1 and the
   * ISignalMapping_TargetSignal_ID join column.
   */
  protected void dbLoadTargetSignal(boolean recurse) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if(recurse||!cache.isLoaded(dbGetType(),1)) {
          List<String> dbLoadAttributesTargetSignal = Arrays.asList(new String[] {"category","uuid","shortName"});
          PreparedStatement query = accessor.getPreparedStatement("ISignalMapping_dbLoadTargetSignal");
          try {
            if(query == null)
              query = accessor.createPreparedStatement("ISignalMapping_dbLoadTargetSignal",accessor.createSelectIdsFromJoin("SYS2_ISignalTriggering","ID",null,"SYS2_ISignalMapping","ID","ISignalMapping_TargetSignal_ID",dbLoadAttributesTargetSignal.toArray(new String[dbLoadAttributesTargetSignal.size()])));
            List<Pair<Long,IISignalTriggering>> referencedIds = new ArrayList<>();
            ISignalTriggering.dbClassLoadISignalTriggering(m_tresosDB,query,dbLoadAttributesTargetSignal,recurse,referencedIds);
            // Cleared first so a mapping with no target row in the join reads back null.
            m_targetSignal = null;
            boolean isDbClassLoadISignalMapping = false;
            for(Pair<Long,IISignalTriggering> referencedId : referencedIds){
              long id = referencedId.getFirst().longValue();
              IISignalMapping other = (IISignalMapping)cache.getEntity(dbGetType(),id);
              if(other == null) {
                if(!isDbClassLoadISignalMapping) {
                  dbClassLoadISignalMapping(m_tresosDB,false);
                  isDbClassLoadISignalMapping = true;
                  other = (IISignalMapping)cache.getEntity(dbGetType(),id);
                }
              }
              if(other instanceof ISignalMapping) {
                ((ISignalMapping)other).m_targetSignal =referencedId.getLast();
                ((ISignalMapping)other).m_dbIsSetTargetSignal = true;
              }
            }
            cache.setLoaded(dbGetType(),1);
          }
          catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveTargetSignal(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_targetSignal != null)
        dbSetTargetSignal(m_targetSignal,ref);
    }
  }

  // gateway

  private IGateway m_gateway = null;

  protected void setGateway_(IGateway gateway) {
    setGateway(gateway);
  }

  /**
   * Unlike the signal getters, it does no persistence check before returning the gateway.
   */
  protected Gateway getGateway_() {
    dbLoadGateway(false);
    return (Gateway)m_gateway;
  }

  /**
   * The parent check runs before the change, then nonRecursiveSetGateway does the work.
   */
  @Override
  public void setGateway(IGateway gateway) throws TresosDBException {
    dbLoadGateway(false);
    if(m_gateway == gateway)
      return;
    checkSetGateway(gateway);
    nonRecursiveSetGateway(gateway);
  }

  /**
   * Updates both sides of the parent link. It uses the gateway's non-recursive add and remove so
   * the gateway does not call back into this setter.
   */
  public void nonRecursiveSetGateway(IGateway gateway) throws TresosDBException {
    dbLoadGateway(false);
    if(m_gateway == gateway)
      return;
    IGateway old = m_gateway;
    // The mapping is taken out of the old gateway's collection before anything is deleted or
    // reattached.
    if(old instanceof Gateway)
      ((Gateway)old).nonRecursiveRemoveSignalMapping(this);
    // Setting no gateway deletes the mapping: dbUnsetGateway calls dbDelete, which removes the row
    // and detaches the entity. m_gateway is nulled first, so the nested unsetAllGateway returns at
    // once.
    if(gateway == null) {
      m_gateway = null;
      dbUnsetGateway(old);
      dbSetTresosDB(null);
    }
    // For a non-null gateway the mapping joins that gateway's collection and adopts its database,
    // so a saved gateway makes the mapping's later saves go to the same TresosDB.
    m_gateway = gateway;
    if(m_gateway != null) {
      if(m_gateway instanceof Gateway)
        ((Gateway)m_gateway).nonRecursiveAddSignalMapping(this);
      dbSetTresosDB(m_gateway.dbGetTresosDB());
      dbSetGateway(m_gateway);
    }
  }

  /**
   * An entity already in a database but with no parent is treated as a root and cannot be given a
   * gateway; the database check matches the one for the signal references.
   */
  private void checkSetGateway(IGateway gateway) throws TresosDBException {
    if(gateway == null)
      return;
    if(dbGetTresosDB() != null && !modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
    if(dbGetTresosDB() != null && gateway.dbGetTresosDB() != null)
      if(dbGetTresosDB() != gateway.dbGetTresosDB())
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
  }

  /**
   * Called from dbDelete, so clearing the gateway there leads to the nested delete described in
   * nonRecursiveSetGateway.
   */
  protected void unsetAllGateway() throws TresosDBException {
    setGateway(null);
  }

  @Override
  public IGateway getGateway() throws TresosDBException {
    dbLoadGateway(false);
    return m_gateway;
  }

  @Override
  public IGateway getValidGateway() throws TresosDBException {
    if(!isGatewayValid())
      throw newInvalidQueryException("Gateway");
    return getGateway();
  }

  /**
   * Goes through getGateway, so the gateway is loaded before the check.
   */
  @Override
  public boolean isGatewayValid() throws TresosDBException {
    return getGateway() != null;
  }

  /**
   * The gateway is optional in the model, but clearing it removes the mapping from the database.
   */
  @Override
  public boolean isGatewayOptional() {
    return true;
  }

  private void dbSetGateway(IGateway gateway) throws TresosDBException {
    dbSetGateway(gateway,DB_SAVE_BOTH);
  }

  private void dbSetGateway(IGateway gateway,int ref) throws TresosDBException {
  }

  /**
   * Unsetting the parent link deletes the entity; the gateway argument is not used.
   */
  private void dbUnsetGateway(IGateway gateway) throws TresosDBException {
    dbDelete();
  }

  /**
   * Loads the parent link for every cached mapping through the ISignalMapping_Gateway_ID join,
   * using loaded-flag slot 2; a failure is queued as an update error.
   */
  protected void dbLoadGateway(boolean recurse) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if(recurse||!cache.isLoaded(dbGetType(),2)) {
          List<String> dbLoadAttributesGateway = Arrays.asList(new String[] {"category","uuid","shortName"});
          PreparedStatement query = accessor.getPreparedStatement("ISignalMapping_dbLoadGateway");
          try {
            if(query == null)
              query = accessor.createPreparedStatement("ISignalMapping_dbLoadGateway",accessor.createSelectIdsFromJoin("SYS2_Gateway","ID",null,"SYS2_ISignalMapping","ID","ISignalMapping_Gateway_ID",dbLoadAttributesGateway.toArray(new String[dbLoadAttributesGateway.size()])));
            List<Pair<Long,IGateway>> referencedIds = new ArrayList<>();
            Gateway.dbClassLoadGateway(m_tresosDB,query,dbLoadAttributesGateway,recurse,referencedIds);
            // Reset before the loop so a mapping with no gateway row reads back null.
            m_gateway = null;
            boolean isDbClassLoadISignalMapping = false;
            for(Pair<Long,IGateway> referencedId : referencedIds){
              long id = referencedId.getFirst().longValue();
              IISignalMapping other = (IISignalMapping)cache.getEntity(dbGetType(),id);
              if(other == null) {
                if(!isDbClassLoadISignalMapping) {
                  dbClassLoadISignalMapping(m_tresosDB,false);
                  isDbClassLoadISignalMapping = true;
                  other = (IISignalMapping)cache.getEntity(dbGetType(),id);
                }
              }
              // Only the gateway field is set; this link has no written flag.
              if(other instanceof ISignalMapping) {
                ((ISignalMapping)other).m_gateway =referencedId.getLast();
              }
            }
            cache.setLoaded(dbGetType(),2);
          }
          catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * ref is passed through to dbSetGateway, and only when a gateway is set.
   */
  protected void dbSaveGateway(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_gateway != null)
        dbSetGateway(m_gateway,ref);
    }
  }

  // parent

  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists three parent types, while modelGetParent only consults the gateway.
    return Arrays.asList(new Class[] {IARPackage.class,IAUTOSAR.class,IGateway.class});
  }

  @Override
  public IClassEntity modelGetParent() {
    // A mapping without a gateway therefore reports no parent, which checkSetGateway treats as a
    // root entity.
    IClassEntity parent = (IClassEntity)getGateway();
    if(parent != null)
      return parent;
    return null;
  }

  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  // newInstance

  @Override
  public IClassEntity newInstance() {
    // Returns a detached instance with no database or references.
    return new ISignalMapping();
  }

  // childs

  @Override
  public String modelGetName(IClassEntity entity) {
    return null;
  }

  /**
   * Mappings have no children, so the child queries return empty lists and every named child
   * operation below throws.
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
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public void modelAddChild(String name,IClassEntity child) {
    // No child names exist, so every name reaches the default branch and throws.
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }

  @Override
  public void modelRemoveChild(String name,IClassEntity child) {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }

  // references

  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name) {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames() {
    // Built lazily once and shared by all instances; the gateway is not listed because it is the
    // parent, not a reference.
    if(s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(new String[] {"sourceSignal","targetSignal"});
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * Collects the set references in source-then-target order; each getter may load the links first
   * and drop a deleted target.
   */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if(getSourceSignal() != null)
      results.add((IClassEntity)getSourceSignal());
    if(getTargetSignal() != null)
      results.add((IClassEntity)getTargetSignal());
    return results;
  }

  /**
   * Returns at most one element because both references are single-valued; an unknown name throws
   * instead of returning empty.
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name) {
    case "sourceSignal":
      if(getSourceSignal() != null)
        results.add((IClassEntity)getSourceSignal());
      break;
    case "targetSignal":
      if(getTargetSignal() != null)
        results.add((IClassEntity)getTargetSignal());
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
    }
    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch(name) {
    case "sourceSignal": return false;
    case "targetSignal": return false;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch(name) {
    case "sourceSignal": return true;
    case "targetSignal": return true;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch(name) {
    case "sourceSignal": return false;
    case "targetSignal": return false;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
    }
  }

  /**
   * Checks the type of ref before delegating to the setter, which replaces any existing value
   * since both references are single-valued.
   */
  @Override
  public void modelAddReference(String name,IClassEntity ref) {
    switch(name) {
    case "sourceSignal":
      if(!(ref instanceof IISignalTriggering))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IISignalTriggering.class.getSimpleName());
      setSourceSignal((IISignalTriggering)ref);
      break;
    case "targetSignal":
      if(!(ref instanceof IISignalTriggering))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IISignalTriggering.class.getSimpleName());
      setTargetSignal((IISignalTriggering)ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
    }
  }

  /**
   * After the type check the reference is cleared whatever ref is; it is not compared with the
   * stored value.
   */
  @Override
  public void modelRemoveReference(String name,IClassEntity ref) {
    switch(name) {
    case "sourceSignal":
      if(!(ref instanceof IISignalTriggering))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IISignalTriggering.class.getSimpleName());
      setSourceSignal(null);
      break;
    case "targetSignal":
      if(!(ref instanceof IISignalTriggering))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IISignalTriggering.class.getSimpleName());
      setTargetSignal(null);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
    }
  }

  /**
   * Both references hold at most one triggering.
   */
  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch(name) {
    case "sourceSignal": return true;
    case "targetSignal": return true;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
    }
  }

  public Class<?> modelGetReferenceType(String name) {
    switch(name) {
    case "sourceSignal": return IISignalTriggering.class;
    case "targetSignal": return IISignalTriggering.class;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
    }
  }

  // attributes

  @Override
  public List<String> modelGetAttributeNames() {
    // The mapping has no attributes, so every named attribute operation below throws.
    return Collections.emptyList();
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    // Every name throws, since the attribute name list is empty.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an attribute");
  }

  public List<Object> modelGetAttributes() {
    return new LinkedList<Object>();
  }

  @Override
  public void modelAddAttribute(String name,Object value) {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name,Object value) {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
    }
  }

  /**
   * Only an AbstractVerifier can check a mapping; a null or other verifier adds a status entry
   * when status is non-null. recursive is not used because the mapping has no children.
   */
  @Override
  public void verify(IVerifier verifier,boolean recursive,APIOperationStatus status) {
    if(verifier instanceof AbstractVerifier)
      ((AbstractVerifier)verifier).verifyISignalMapping(this,status);
    else if(verifier == null) {
      if(status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.ISignalMapping"));
    }
    else {
      if(status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.ISignalMapping"));
    }
  }

  @Override
  public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the entity name "ISignalMapping",
    // so they are the same for every instance.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ISignalMapping");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ISignalMapping", attributeName);
  }
}
