/*
 * Persists and links a LIN error response entity: one long attribute, responseErrorPosition, kept
 * in table SYS_LinErrorResponse, plus a reference to a LIN frame triggering and a parent link to a
 * LIN slave. The static dbClassLoad methods run queries under the database accessor's lock and map
 * each row id to a single cached instance, while dbLoad fills the attribute and dbSave inserts or
 * updates the row inside a transaction it opens only when none is active. References are read
 * lazily: the first getter or setter call runs one join query that assigns the reference of every
 * cached LinErrorResponse and then marks that reference as loaded for the whole type in the entity
 * cache. Setters write changes straight to the database when the entity is stored, and clearing
 * the slave parent deletes the entity. The model methods expose the same attribute and reference
 * by string name for generic tree access.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlave;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The code treats m_dbId below zero as not yet saved, checks it before every write, and sets it
 * back to -1 when the entity is deleted.
 */
public class LinErrorResponse extends lorlara.tresos.tresosdb.api.internal.model.AbstractARObject
  implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse, lorlara.tresos.tresosdb.api.model.v1.internal.IConstants, lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames
{
  /**
   * getClassType returns the public interface type, while dbGetType returns this implementation
   * class, which is the key used for entity cache lookups and for the per-type loaded flags.
   */
  @Override
  public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType() {
    return ILinErrorResponse.class;
   }
  @Override
  public Class<?> dbGetType() {
    return LinErrorResponse.class;
  }

  /**
   * Creates an entity for an existing database row and loads its attributes.
   * @param tresosDB The TresosDB the entity is stored in.
   * @param id The database id of the entity.
   */
  @Deprecated
  public LinErrorResponse(final TresosDB tresosDB, final long id) {
    // Both fields must be set before dbLoad, which throws if either is missing; with no result set
    // passed, dbLoad runs its own single-row query for this id.
    this.m_tresosDB = tresosDB;
    this.m_dbId = id;
    this.dbLoad();
  }

  @Deprecated
  public LinErrorResponse(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
    // Reads the attribute from the caller's current row instead of querying; attributes names the
    // columns that follow the ID column, and the result set is left open for the caller's further
    // rows.
    this.m_tresosDB = tresosDB;
    this.m_dbId = id;
    this.dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returning early when the database is unchanged spares the superclass work in the common case
    // where nonRecursiveSetLinSlave passes the database the entity already has.
    if (this.m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads all LinErrorResponse objects from the database of the given TresosDB.
   * @param tresosDB The TresosDB to load from.
   * @param recurse Use true to load the full tree.
   * @return All loaded entities.
   */
  public static LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse> dbClassLoadLinErrorResponse(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The id-only select is prepared once per accessor under a fixed name and reused by later
    // calls.
    PreparedStatement selectIds = accessor.getPreparedStatement("LinErrorResponse_selectIds");
    if (null == selectIds) {
      selectIds = accessor.createPreparedStatement("LinErrorResponse_selectIds", accessor.createSelectIds("SYS_LinErrorResponse", "ID", null, null));
    }
    // Passing null attributes makes each newly created entity load its own attribute through
    // dbLoad, so there is one extra query per row that is not yet cached.
    return LinErrorResponse.dbClassLoadLinErrorResponse(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads a LinErrorResponse objects from the database of the given TresosDB.
   * @param tresosDB The TresosDB to load from.
   * @param recurse Use true to load the full tree.
   * @return The loaded entity.
   */
  public static ILinErrorResponse dbClassLoadLinErrorResponse(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the id-list query, this statement is created on every call under the same name rather
    // than looked up first.
    PreparedStatement selectClassById = accessor.createPreparedStatement("LinErrorResponse_selectClassById",
      accessor.createSelectRowById("SYS_LinErrorResponse", "ID", null, null));
    try {
      // Parameter 1 is the ID in the WHERE clause; a failure to bind it is queued as FAILED_SELECT
      // and the method yields null.
      selectClassById.setLong(1, id);
    }catch (final SQLException e) {
      tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<ILinErrorResponse> loadedClasses = LinErrorResponse.dbClassLoadLinErrorResponse(tresosDB, selectClassById, null, recurse);
    // The query matches at most one id, so the first set element is the entity; an empty set, from
    // an unknown id or a queued failure, gives null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<ILinErrorResponse> dbClassLoadLinErrorResponse(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    // Delegates with no referring-id list, so the extra last column of the query is not read.
    return LinErrorResponse.dbClassLoadLinErrorResponse(tresosDB, statement, attributes, recurse, null);
  }

  @SuppressWarnings("resource")
  public static LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse> dbClassLoadLinErrorResponse(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, ILinErrorResponse>> referingIds) {
    // SQL and query failures are queued on the TresosDB rather than thrown, and the entities
    // gathered so far are returned, which may be an empty set.
    LinkedHashSet<ILinErrorResponse> classes = new LinkedHashSet<>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor lock keeps the shared prepared statement and its result set from being used
      // by another thread while the rows are read.
      synchronized(accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if (null == result) {
          return classes;
        }

        // When referring ids are collected, the query carries them in its last column; with 3
        // columns, getLong(3) below reads the referring id of each row.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        while(result.next()) {
          // Rows whose entity cannot be created are skipped; repeated ids resolve to the same
          // cached instance, and the LinkedHashSet keeps one copy of each in query order.
          ILinErrorResponse entity = dbClassLoadCreateClassLinErrorResponse(tresosDB, result, attributes);
          if (null == entity) {
            continue;
          }
          classes.add(entity);

          if (referingIds != null) {
            // Pairs the referring id with the entity so that a caller loading a reference to
            // LinErrorResponse can assign each entity to the object whose row points at it.
            referingIds.add(new Pair<>(new Long(result.getLong(columns)), entity));
          }
        }

        result.close();
      }

      // Reference loading happens only after the result set is closed, so the nested queries of
      // dbLoadReferenced never run while this query is still open.
      if (recurse) {
        for (ILinErrorResponse entity : classes) {
          ((IPersistentEntity)entity).dbLoadReferenced();
        }
      }

      return classes;
    } catch (final java.sql.SQLException e) {
      tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  private static ILinErrorResponse dbClassLoadCreateClassLinErrorResponse(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
    try {
      // Column 1 always holds the ID; the cache lookup keeps one object per id, so entities
      // already in memory keep their current state and are not reloaded.
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      ILinErrorResponse entity = (ILinErrorResponse)accessor.getPersistentEntityCache().getEntity(LinErrorResponse.class, id);
      if (null == entity) {
        // Without attribute names the new entity queries its own row; with them it reads from the
        // current row of result.
        if (null == attributes) {
          entity = new LinErrorResponse(tresosDB, id);
        } else {
          entity = new LinErrorResponse(tresosDB, id, result, attributes);
        }
        // Caching right after construction lets later lookups for the same id, including those
        // made by the reference loaders, find this very instance.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)entity);
      }
      return entity;
    }catch (final SQLException e) {
      tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  @Override
  public boolean dbLoad() throws TresosDBException {
    // Passing nulls makes the two-argument dbLoad run its own query for this id.
    return this.dbLoad(null, null);
  }

  @SuppressWarnings("resource")
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both checks throw instead of queueing an error, because without an id or a database there is
    // nothing to query.
    if(m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if(m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      boolean ownQuery = false;
      // The caller's row is used only when both the result set and the column names are given;
      // otherwise the method selects just responseErrorPosition by id and owns the result set.
      if(result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("LinErrorResponse_selectClassSingleAttributes");
        String[] attrs = new String[] { "responseErrorPosition" };
        try {
          if(null == stmnt){
            stmnt = accessor.createPreparedStatement("LinErrorResponse_selectClassSingleAttributes",
              accessor.createSelectRowById("SYS_LinErrorResponse", "ID", null, attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, this.m_dbId);
          result = accessor.executeQuery(stmnt);
          // next() moves to the single row; no row means the id no longer exists, and false is
          // returned with nothing changed.
          if (null == result || !result.next()) {
            return false;
          }
        } catch (SQLException ex) {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
          return false;
        } catch (TresosDBException ex) {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
          return false;
        }
      }

      try{
        // m_dbLoop makes the setter's implicit dbSave return at once, so loading a value never
        // writes it back to the table.
        m_dbLoop = true;
        // Column 1 holds the ID, so attribute i of the list sits in column i + 2; for the list
        // ["responseErrorPosition"] index 0 maps to column 2.
        int dbIndex = attributes.indexOf("responseErrorPosition") + 2;
        // A column whose reported SQL type is NULL marks the attribute invalid; any other type is
        // read as a long.
        if(result.getMetaData().getColumnType(dbIndex) != java.sql.Types.NULL){
          this.setResponseErrorPosition(result.getLong(dbIndex));
        } else {
          this.setResponseErrorPositionInvalid();
        }

        // Only a result set opened here is closed; a caller's set stays open for its next rows.
        if(ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        // Cleared in finally so that a failed read does not leave later saves switched off.
        m_dbLoop = false;
      }

      m_customAttributes = null;
    }
    return true;
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Both loaders run non-recursively and do nothing once their type-wide loaded flag is set.
    dbLoadFrameTriggering(false);
    dbLoadLinSlave(false);
  }

  @Override
  public void dbSave() throws TresosDBException {
    // Saves only an entity that is bound to a database and already has a row; dbSave(null,
    // DB_SAVE_BOTH) then takes the update path, so each setter call on a stored entity rewrites
    // its row at once.
    if(m_tresosDB != null && m_dbId >= 0){
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Entry point for a first save into the given database; when a database is given and the
    // entity is already stored, the check further down returns without writing.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @SuppressWarnings("resource")
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Set while dbLoad copies values in, so saves triggered by the setters are ignored then.
    if(m_dbLoop){
      return;
    }

    // An entity stored in one TresosDB cannot be saved into a different one.
    if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }

    // refs must share at least one bit with DB_SAVE_BOTH; a value such as 0 is rejected.
    if((refs & DB_SAVE_BOTH) == 0){
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // With an explicit database and an existing row, only an associations-only save goes on; any
    // other refs value returns without writing.
    if(tresosDB != null && m_dbId >= 0) {
      if(refs != DB_SAVE_ASSOCIATIONS) {
        return;
      }
    }

    // A null argument means the current database; a non-null one binds the entity to it before the
    // parent check.
    if(tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    // The parent is the LIN slave, loaded lazily; it must already belong to the same database, so
    // a parent has to be saved before its child.
    IEntity parentEntity = (IEntity)this.modelGetParent();
    if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only when none is active, so a caller's surrounding transaction also
    // covers this save and is committed by that caller.
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }

      // Associations-only save: it requires an existing row and writes the frameTriggering column
      // if needed, without touching the attribute.
      if(refs == DB_SAVE_ASSOCIATIONS) {
        if(m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

        dbSaveFrameTriggering(DB_SAVE_ASSOCIATIONS);
        dbSaveLinSlave(DB_SAVE_ASSOCIATIONS);
     } else if(m_dbId < 0) {
        // Insert path for a new entity: the row is created with the attribute value, then the id
        // the accessor reports for the insert is taken.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("LinErrorResponse_insertSingleAttributes");
        try {
          if(null == insertSingleAttributes) {
            insertSingleAttributes = accessor.createPreparedStatement("LinErrorResponse_insertSingleAttributes",
              accessor.createInsertRow("SYS_LinErrorResponse", null, new String[] { "responseErrorPosition" }));
          }

          // An invalid attribute is stored as SQL NULL; the valid bit, not the value, decides
          // this.
          if(isResponseErrorPositionValid()){
            insertSingleAttributes.setLong(1, getResponseErrorPosition());
          } else {
            insertSingleAttributes.setNull(1, java.sql.Types.INTEGER);
          }

          // Anything but exactly one inserted row is queued as FAILED_UPDATE; the return leaves
          // the transaction open, and the finally block rolls it back if this method began it.
          if(accessor.executeUpdate(insertSingleAttributes) != 1){
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }

          // From here m_dbId holds the new row's id, which the custom attribute save and the
          // reference writes below depend on.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // Custom attributes can only be saved once m_dbId exists.
        this.dbSaveCustomAttributes();

        accessor.getPersistentEntityCache().addEntity(this);

        // Reference columns are written after the row exists, because dbSetFrameTriggering updates
        // this row by m_dbId.
        if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveFrameTriggering(DB_SAVE_ASSOCIATIONS);
          dbSaveLinSlave(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        // Update path for a stored entity: parameter 1 is the attribute and parameter 2 the ID in
        // the WHERE clause.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("LinErrorResponse_updateSingleAttributes");
        try {
          if(null == updateSingleAttributes) {
            updateSingleAttributes = accessor.createPreparedStatement("LinErrorResponse_updateSingleAttributes",
              accessor.createUpdateRow("SYS_LinErrorResponse", "ID", null, new String[] { "responseErrorPosition" }));
          }

          if(isResponseErrorPositionValid()){
            updateSingleAttributes.setLong(1, getResponseErrorPosition());
          } else {
            updateSingleAttributes.setNull(1, java.sql.Types.INTEGER);
          }
          updateSingleAttributes.setLong(2, m_dbId);
          // Zero updated rows means the id is gone; the failure is queued, and the open
          // transaction is rolled back in finally when this method began it.
          if(accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_LinErrorResponse"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }

      if(!hasTransaction) {
        accessor.commitTransaction();
      }
    }catch(SQLException e) {
      m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }finally{
      // If this method began the transaction and it is still open, an early return or an error
      // skipped the commit, so the work is rolled back.
      if(!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  @SuppressWarnings("resource")
  @Override
  public void dbDelete() throws TresosDBException {
    // Deleting an entity that was never saved does nothing.
    if(!dbIsPersistent()) {
      return;
    }

    //unset references
    this.unsetAllFrameTriggering();
    // When a LIN slave is set, clearing it goes through nonRecursiveSetLinSlave, whose
    // dbUnsetLinSlave calls dbDelete again; that inner call finds no parent left and finishes the
    // deletion, which is why persistence is checked once more below.
    this.unsetAllLinSlave();

    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent()) {
      return;
    }
    //delete custom attributes
    this.dbDeleteCustomAttributes();

    // As in dbSave, a transaction is started only when the caller has none.
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();

    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("LinErrorResponse_removeSingleAttributes");
        if(null == removeSingleAttributes) {
          removeSingleAttributes = accessor.createPreparedStatement("LinErrorResponse_removeSingleAttributes", accessor.deleteRowById("SYS_LinErrorResponse", "ID"));
        }

        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if(!hasTransaction) {
        accessor.commitTransaction();
      }

    }catch(SQLException e) {
      m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }finally{
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }

    // Removing the entity from the cache and resetting m_dbId to -1 and m_tresosDB to null turn it
    // back into an unsaved object; a later dbSave(TresosDB) would insert a new row.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory() {
    // Supplies the shared factory whose model type keys the custom attribute definitions looked up
    // at the end of the class.
    return lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory.getInstance();
  }

// default constructor

  public LinErrorResponse() {
  }

  // attributes
  private long m_validMask = 0;
  /**
   * Meaningful only while bit 0 of m_validMask is set; the getter returns it regardless of that
   * bit.
   */
  protected long m_responseErrorPosition;
  // references
  private lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering m_frameTriggering = null;
  /**
   * The parent link: null until dbLoadLinSlave fills it, and set together with the slave's own
   * back-reference by nonRecursiveSetLinSlave.
   */
  private lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave m_linSlave = null;

  // getter and setter implementations of attributes

  @Override
  public synchronized void setResponseErrorPosition(long responseErrorPosition) throws TresosDBException {
    m_responseErrorPosition = responseErrorPosition;
    // Bit 0 of m_validMask flags the attribute as set; for example, mask 0 becomes 1 here and goes
    // back to 0 in setResponseErrorPositionInvalid.
    m_validMask |= 1;
    // Saving at once keeps the stored row in step with each change; while dbLoad is filling the
    // value, m_dbLoop turns this save into a no-op.
    dbSave();
  }

  @Override
  synchronized public long getResponseErrorPosition() {
    return m_responseErrorPosition;
  }

  @Override
  synchronized public boolean isResponseErrorPositionValid() {
    // Masking with 0x1 keeps any other bits from affecting the result.
    return (m_validMask & 0x1) == 1;
  }

  @Override
  synchronized public boolean isResponseErrorPositionOptional() {
    return true;
  }

  @Override
  synchronized public void setResponseErrorPositionInvalid() throws TresosDBException{
    // Clears only bit 0; the old value stays in the field but is saved as NULL.
    m_validMask &= ~1;
    dbSave();
  }

  // getter and setter implementations of references

  protected void setFrameTriggering_(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering frameTriggering) {
    setFrameTriggering(frameTriggering);
  }

  protected lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinFrameTriggering getFrameTriggering_() {
     // Unlike the public getter, this returns the implementation type; the cast expects the
     // reference to be a LinFrameTriggering or null.
     this.dbLoadFrameTriggering(false);

    this.checkFrameTriggering();

    return ( lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinFrameTriggering)m_frameTriggering;
  }

  @Override
  public void setFrameTriggering(final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering frameTriggering) throws TresosDBException {
    // The lazy load comes first so the equality test compares against the stored reference and not
    // a still-unloaded null.
    this.dbLoadFrameTriggering(false);

    if (m_frameTriggering == frameTriggering) {
      return;
    }

    // Validation runs before the old reference is cleared, so a rejected target leaves the current
    // link untouched.
    this.checkSetFrameTriggering(frameTriggering);

    // Clearing the column first also resets m_dbIsSetFrameTriggering, which lets
    // dbSetFrameTriggering write the new id instead of skipping it.
    if ( null != m_frameTriggering ) {
      dbUnsetFrameTriggering(m_frameTriggering);
    }

    m_frameTriggering = frameTriggering;

    // For an entity not yet saved nothing is written; dbSave later stores the reference through
    // dbSaveFrameTriggering.
    if (null != m_frameTriggering) {
      dbSetFrameTriggering(m_frameTriggering);
    }
  }

  private void checkSetFrameTriggering(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering frameTriggering) throws TresosDBException{
    // Null is always allowed, since it clears the reference.
    if (null == frameTriggering) {
      return;
    }

    // Only two bound entities in different databases are rejected; an unbound side on either end
    // is accepted.
    if ((null != this.dbGetTresosDB()) &&
        (null != frameTriggering.dbGetTresosDB()) &&
        (this.dbGetTresosDB() != frameTriggering.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                                 "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllFrameTriggering() throws TresosDBException {
    setFrameTriggering(null);
  }

  @Override
  public ILinFrameTriggering getFrameTriggering() throws TresosDBException {
    this.dbLoadFrameTriggering(false);
    // checkFrameTriggering may clear a reference to a target that is no longer persistent before
    // it is returned, but only while this entity is itself stored.
    this.checkFrameTriggering();
    return m_frameTriggering;
  }

  @Override
  public boolean isFrameTriggeringValid() throws TresosDBException {
    this.dbLoadFrameTriggering(false);
    this.checkFrameTriggering();
    return m_frameTriggering != null;
  }

  @Override
  public boolean isFrameTriggeringOptional() {
    return true;
  }

  private void checkFrameTriggering() throws TresosDBException{
    // A stored entity pointing at a target that is no longer persistent drops the reference
    // through the setter, which also sets the column to NULL.
    if ((this.dbIsPersistent()) &&
        (null != m_frameTriggering) &&
        (!this.m_frameTriggering.dbIsPersistent())) {
      this.setFrameTriggering(null);
    }
  }

  private void dbSetFrameTriggering(final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering frameTriggering) throws TresosDBException {
    dbSetFrameTriggering(frameTriggering, DB_SAVE_BOTH);
  }

  /**
   * Tracks whether this row's reference column currently holds the referenced id; it lets repeated
   * saves skip the update, is set by loading or writing, and is cleared by dbUnsetFrameTriggering.
   */
  private boolean m_dbIsSetFrameTriggering = false;

  @SuppressWarnings("resource")
  private void dbSetFrameTriggering(final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering frameTriggering, final int ref) throws TresosDBException {
    // Only a stored entity writes the column; the ref argument is not read here.
    if (this.dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // The target must itself be stored, since its id goes into the column; otherwise a
        // CODE_STATE exception naming this entity's path is thrown.
        if (false == frameTriggering.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("LinErrorResponse", "frameTriggering", this.getNearestIdentifiableAsPath(), "ILinFrameTriggering"));
        }

        // Skipped when the column already holds the reference, for example on a second dbSave with
        // an unchanged frame triggering.
        if (!m_dbIsSetFrameTriggering) {
          final long otherId = frameTriggering.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("LinErrorResponse_dbSetFrameTriggering");
          try { 
            if(null == query) {
              query = accessor.createPreparedStatement("LinErrorResponse_dbSetFrameTriggering", accessor.createUpdateRow("SYS_LinErrorResponse", "ID", null, new String[] { "LinErrorResponse_FrameTriggering_ID" }));
            }
            // Parameter 1 is the target's id for the reference column, parameter 2 this row's ID.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            // Set only after the update succeeded; a queued failure leaves it false, so a later
            // save tries again.
            m_dbIsSetFrameTriggering = true;
          }catch (final SQLException e) {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }catch (TresosDBException e) {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  @SuppressWarnings("resource")
  private void dbUnsetFrameTriggering(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering frameTriggering) {
    if (this.dbIsPersistent()) {
      // The NULL update runs only when the column is known to be set; the flag is reset below in
      // every case, even for an unsaved entity.
      if (m_dbIsSetFrameTriggering) {
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          PreparedStatement query = accessor.getPreparedStatement("LinErrorResponse_dbSetFrameTriggering");
          try{
            if(null == query) {
              query = accessor.createPreparedStatement("LinErrorResponse_dbSetFrameTriggering", accessor.createUpdateRow("SYS_LinErrorResponse", "ID", null, new String[] { "LinErrorResponse_FrameTriggering_ID" }));
            }
            // Reuses the setter's prepared statement and binds SQL NULL to the reference column.
            query.setNull(1, java.sql.Types.INTEGER);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
          }catch (SQLException e) {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }catch (TresosDBException e) {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    m_dbIsSetFrameTriggering = false;
  }

  @SuppressWarnings("resource")
  protected void dbLoadFrameTriggering(boolean recurse) {
    // Loads the frameTriggering reference of all cached LinErrorResponse objects at once, not just
    // of this one.
    if (this.dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Slot 0 of the cache's loaded flags for this type marks the frameTriggering reference as
        // read; once it is set, later calls skip the query unless recurse forces it.
        if (recurse || !cache.isLoaded(this.dbGetType(), 0)) {
          // These frame triggering columns are selected alongside the ids and handed to the loader
          // together with the query.
          final List<String> dbLoadAttributesFrameTriggering= Arrays.asList( new String[] { "category",
            "shortName",
            "uuid",
            "identifier",
            "checksumType",
           });
          PreparedStatement query = accessor.getPreparedStatement("LinErrorResponse_dbLoadFrameTriggering");
          try {
            if(null == query) {
              // Joins SYS_FrameTriggering to SYS_LinErrorResponse through the
              // LinErrorResponse_FrameTriggering_ID column, so each row pairs a referenced frame
              // triggering with the id of the LinErrorResponse that points at it.
              query = accessor.createPreparedStatement("LinErrorResponse_dbLoadFrameTriggering", accessor.createSelectIdsFromJoin("SYS_FrameTriggering", "ID", "FrameTriggering_Type", "SYS_LinErrorResponse", "ID", "LinErrorResponse_FrameTriggering_ID", dbLoadAttributesFrameTriggering.toArray(new String[dbLoadAttributesFrameTriggering.size()])));
            }

            List<Pair<Long, ILinFrameTriggering>> referencedIds = new ArrayList<>();
            LinFrameTriggering.dbClassLoadLinFrameTriggering(m_tresosDB, query, dbLoadAttributesFrameTriggering, recurse, referencedIds);
            // Reset first so this entity ends with null when no row names it; the objects named in
            // the pairs are set below.
            m_frameTriggering = null;
            // Limits the fallback full load to once per call, however many ids are missing from
            // the cache.
            boolean isDbClassLoadLinErrorResponse = false;
            for (Pair<Long, ILinFrameTriggering> referencedId : referencedIds) {
              long id = referencedId.getFirst().longValue();
              ILinErrorResponse other = (ILinErrorResponse)cache.getEntity(this.dbGetType(), id);
              // A referring id whose object is not in memory triggers one load of every
              // LinErrorResponse id, after which the lookup is retried; if it still misses, that
              // pair is skipped.
              if (null == other && !isDbClassLoadLinErrorResponse) {
                LinErrorResponse.dbClassLoadLinErrorResponse(m_tresosDB, false);
                isDbClassLoadLinErrorResponse = true;
                other = (ILinErrorResponse)cache.getEntity(this.dbGetType(), id);
              }

              // The flag is set as well, because the column already holds this id and a later
              // dbSetFrameTriggering need not rewrite it.
              if (other instanceof LinErrorResponse) {
                ((LinErrorResponse)other).m_frameTriggering = referencedId.getLast();
                ((LinErrorResponse)other).m_dbIsSetFrameTriggering = true;
              }
            }

            // Marked loaded only when no query error was thrown; after a queued error the next
            // access queries again.
            cache.setLoaded(this.dbGetType(), 0);

          }catch (TresosDBException e) {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveFrameTriggering(int ref) throws TresosDBException {
    if ((this.dbIsPersistent()) &&
        (null != m_frameTriggering)) {
      // Used by dbSave to write a reference that was set while the entity was unsaved; nothing
      // happens when no reference is held.
      dbSetFrameTriggering(m_frameTriggering, ref);
    }
  }
  protected void setLinSlave_(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave linSlave) {
    setLinSlave(linSlave);
  }

  protected lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlave getLinSlave_() {
    this.dbLoadLinSlave(false);
    // The cast expects the parent to be a LinSlave implementation or null.
    return ( lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlave)m_linSlave;
  }

  @Override
  public void setLinSlave(final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave linSlave) throws TresosDBException {
    // The lazy load first makes sure the comparison sees the stored parent.
    this.dbLoadLinSlave(false);

    if (m_linSlave == linSlave) {
      return;
    }

    // Validation happens only here; nonRecursiveSetLinSlave, which is also public, performs no
    // checks.
    this.checkSetLinSlave(linSlave);

    this.nonRecursiveSetLinSlave(linSlave);
  }

  public void nonRecursiveSetLinSlave(final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave linSlave) throws TresosDBException {
    // Called from both sides of the slave link; the equality test stops the call when the link is
    // already in place.
    this.dbLoadLinSlave(false);

    if (m_linSlave == linSlave) {
      return;
    }

    ILinSlave old = m_linSlave;
    // The old slave forgets this entity before the new link is made, so it cannot keep pointing at
    // it.
    if ( old instanceof LinSlave){
      ((LinSlave)old).nonRecursiveSetLinErrorResponse(null);
    }

    // Removing the parent deletes the entity: m_linSlave is cleared first so the nested dbDelete
    // sees no parent to unset, and the database binding is dropped afterwards.
    if (linSlave == null) {
      m_linSlave = null;
      dbUnsetLinSlave(old);
      this.dbSetTresosDB(null);
    }
    m_linSlave = linSlave;

    if (null != m_linSlave) {
      // A slave holds one error response: another LinErrorResponse already attached to it is
      // detached, and losing its parent deletes that one from the database.
      if (m_linSlave.getLinErrorResponse() instanceof LinErrorResponse){
        ((LinErrorResponse)m_linSlave.getLinErrorResponse()).nonRecursiveSetLinSlave(null);
      }
      // The back-reference is set through the slave's non-recursive method, not through a setter
      // that would call back into this one.
      if (m_linSlave instanceof LinSlave){
        ((LinSlave)m_linSlave).nonRecursiveSetLinErrorResponse(this);
      }
      // The child adopts its parent's database; dbSetLinSlave writes nothing, since the link is
      // stored on the parent's side.
      this.dbSetTresosDB(m_linSlave.dbGetTresosDB());
      this.dbSetLinSlave(m_linSlave);
    }
  }

  private void checkSetLinSlave(final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave linSlave) throws TresosDBException{
    // Clearing the parent is always allowed.
    if (null == linSlave) {
      return;
    }

    // A bound entity without a parent is a root and may not gain one.
    if ((null != this.dbGetTresosDB()) &&
        (false == this.modelHasParent())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Cannot set parent of root entity");

    }

    // Same cross-database rule as for frameTriggering.
    if ((null != this.dbGetTresosDB()) &&
        (null != linSlave.dbGetTresosDB()) &&
        (this.dbGetTresosDB() != linSlave.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                                 "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllLinSlave() throws TresosDBException {
    // Used by dbDelete; it reaches the check-free null path of nonRecursiveSetLinSlave.
    this.setLinSlave(null);
  }

  @Override
  public ILinSlave getLinSlave() throws TresosDBException {
    this.dbLoadLinSlave(false);

    return m_linSlave;
  }

  @Override
  public boolean isLinSlaveValid() throws TresosDBException {
    this.dbLoadLinSlave(false);

    return m_linSlave != null;
  }

  @Override
  public boolean isLinSlaveOptional() {
    return true;
  }

  private void dbSetLinSlave(final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave linSlave) throws TresosDBException {
    this.dbSetLinSlave(linSlave, DB_SAVE_BOTH);
  }

  // the parent link is stored on the parent's side, nothing to write here
  private void dbSetLinSlave(final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave linSlave, final int ref) throws TresosDBException {
  }

  // losing the parent removes this entity from the database
  private void dbUnsetLinSlave(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave linSlave) {
    // Any TresosDBException from dbDelete propagates to the caller of the setter.
    this.dbDelete();
  }

  @SuppressWarnings("resource")
  protected void dbLoadLinSlave(boolean recurse) throws TresosDBException {
    if (this.dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // Slot 1 of the loaded flags covers the linSlave reference, separate from slot 0 for
        // frameTriggering, so each reference is read once per type.
        if (recurse || !cache.isLoaded(this.dbGetType(), 1)) {
          final List<String> dbLoadAttributesLinSlave = Arrays.asList( new String[] { "wakeUpByControllerSupported",
            "category",
            "shortName",
            "uuid",
            "protocolVersion",
            "configuredNad",
           });
          PreparedStatement query = accessor.getPreparedStatement("LinErrorResponse_dbLoadLinSlave");
          try {
            if(null == query) {
              // Slaves are rows of SYS_CommunicationController joined through the
              // LinErrorResponse_LinSlave_ID column of SYS_LinErrorResponse.
              query = accessor.createPreparedStatement("LinErrorResponse_dbLoadLinSlave", accessor.createSelectIdsFromJoin("SYS_CommunicationController", "ID", "CommunicationController_Type", "SYS_LinErrorResponse", "ID", "LinErrorResponse_LinSlave_ID", dbLoadAttributesLinSlave.toArray(new String[dbLoadAttributesLinSlave.size()])));
            }

            List<Pair<Long, ILinSlave>> referencedIds = new ArrayList<>();
            LinSlave.dbClassLoadLinSlave(m_tresosDB, query, dbLoadAttributesLinSlave, recurse, referencedIds);
            // As for frameTriggering, this entity is reset and every referring cached object is
            // assigned from the pairs; no column flag is kept for the parent link.
            m_linSlave = null;
            boolean isDbClassLoadLinErrorResponse = false;
            for (Pair<Long, ILinSlave> referencedId : referencedIds) {
              long id = referencedId.getFirst().longValue();
              ILinErrorResponse other = (ILinErrorResponse)cache.getEntity(this.dbGetType(), id);
              if (null == other && !isDbClassLoadLinErrorResponse) {
                dbClassLoadLinErrorResponse(m_tresosDB, false);
                isDbClassLoadLinErrorResponse = true;
                other = (ILinErrorResponse)cache.getEntity(this.dbGetType(), id);
              }

              if (other instanceof LinErrorResponse) {
                ((LinErrorResponse)other).m_linSlave = referencedId.getLast();
              }
            }

            cache.setLoaded(this.dbGetType(), 1);

          }catch (TresosDBException e) {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveLinSlave(int ref) throws TresosDBException {
    if ((this.dbIsPersistent()) &&
        (null != m_linSlave)) {
      // dbSave calls this for associations; with the empty dbSetLinSlave it writes nothing.
      dbSetLinSlave(m_linSlave, ref);
    }
  }

  // returns all possible parent types of this entity

  public static java.util.List<java.lang.Class<? extends IEntity>> getParentTypes(){
    // Lists four possible parent types, while modelGetParent below checks only the LIN slave.
    return java.util.Arrays.asList(
        lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage.class,
        lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class,
        lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance.class,
        lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave.class
    );
  }

  @Override
  public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {
    lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent;
    // getLinSlave loads the parent lazily; when none is set the entity has no parent, which
    // checkSetLinSlave treats as a root.
    if((parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)this.getLinSlave()) != null) return parent;

    return null;
  }

  public boolean modelHasParent() {
    // Used by checkSetLinSlave; through modelGetParent it also triggers the lazy slave load.
    return this.modelGetParent() != null;
  }

  @Override
  public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
    // A bare instance with no database and no id; its fields keep their defaults.
    return new LinErrorResponse();
  }

  //
  // model methods
  //

  @Override
  public String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity) {
      // No name is derived, whatever entity is given.
      return null;
  }


  //
  // childs
  //

  public boolean modelAcceptsChilds(){
    // The entity has no containment children: the child lists are empty, and each name-based child
    // method below throws CODE_INVALID_TYPE for any name.
    return false;
  }

  @Override
  public java.util.List<String> modelGetChildNames(){
    return java.util.Collections.emptyList();
  }

  @Override
  public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(){
    final java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<>();

    return results;
  }

  @Override
  public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(String name) {
    return new java.util.LinkedList<>();
  }

  @Override
  public void modelAddChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
    // Every name reaches the default branch; a null name throws NullPointerException from the
    // string switch instead.
    switch(name){
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  @Override
  public void modelRemoveChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
    switch(name){
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name){
    switch(name){
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }


  @Override
  public boolean modelIsChildAtpSplitable(String name){
    switch(name){
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name){
    switch(name){
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  public void modelSortOrderedChilds(String name, java.util.Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator){
    switch(name){
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * Filled lazily by modelGetReferenceNames and shared by all instances.
   */
  private static java.util.List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name){
    switch(name){
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }
  //
  // references
  //

  @Override
  public java.util.List<String> modelGetReferenceNames(){
    // Built on first use and wrapped as unmodifiable, so callers cannot alter the shared list.
    if(s_modelReferenceNames == null){
      List<String> modelReferenceNames = Arrays.asList(new String[]{
          "frameTriggering"
      });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(){
    final java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<>();
    // Each getFrameTriggering call repeats the lazy load and the check for a target that is no
    // longer persistent.
    if (null != this.getFrameTriggering()){
      results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)this.getFrameTriggering());
    }

    return results;
  }

  @Override
  public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(String name) {
    final java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<>();

    // Only "frameTriggering" is a reference name, and the list holds at most one element.
    switch(name) {
      case "frameTriggering": {
        if (null != this.getFrameTriggering()){
          results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)this.getFrameTriggering());
        }
        return results;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name){
    switch(name){
      case "frameTriggering": return false;
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch(name){
      case "frameTriggering": return true;
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name){
    switch(name){
      case "frameTriggering": return false;
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }

  public void modelSortOrderedReferences(String name, java.util.Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator){
    switch(name){
      // A single-valued reference has no order to sort, so even its own name throws.
      case "frameTriggering": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }

  @Override
  public void modelAddReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref){
    switch(name){
      case "frameTriggering":  {
        // The type check runs before the setter, whose own checks then apply.
        if(!(ref instanceof lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering)){
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering.class.getSimpleName());
        }
        this.setFrameTriggering((lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering)ref);
      } break;
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }

  @Override
  public void modelRemoveReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref){
    switch(name){
      case "frameTriggering":  {
        // The given ref is only type-checked; whatever frame triggering is held is cleared, even
        // if it is not ref.
        if(!(ref instanceof lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering)){
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering.class.getSimpleName());
        }
        this.setFrameTriggering((lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering)null);
      } break;
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name){
    switch(name){
      case "frameTriggering": return true;
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }

  /**
   * Filled lazily by modelGetAttributeNames, like s_modelReferenceNames.
   */
  private static java.util.List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name){
    switch(name){
      case "frameTriggering":{
        return ILinFrameTriggering.class;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }

  //
  // attributes
  //
  @Override
  public java.util.List<String> modelGetAttributeNames(){
    if(s_modelAttributeNames == null){
      List<String> modelAttributeNames = Arrays.asList(new String[]{
          "responseErrorPosition"
      });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public java.util.List<Object> modelGetAttribute(String name){
    final java.util.List<Object> results = new java.util.LinkedList<>();
    switch(name) {
      case "responseErrorPosition": {
        // An invalid attribute yields an empty list instead of the field's leftover value.
        if(isResponseErrorPositionValid()) {
          results.add(getResponseErrorPosition());
        }
        return results;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }

  /**
   * Returns the same content as modelGetAttribute("responseErrorPosition").
   */
  public java.util.List<Object> modelGetAttributes(){
    final java.util.List<Object> results = new java.util.LinkedList<>();
    if(isResponseErrorPositionValid()) {
      results.add(getResponseErrorPosition());
    }
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch(name) {
      case "responseErrorPosition": {
        // The cast from Object to long needs a Long: an Integer throws ClassCastException and null
        // throws NullPointerException before the setter runs.
        this.setResponseErrorPosition((long)value);
      }
      break;
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value){
    switch(name) {
      case "responseErrorPosition": {
        // The value is ignored; removal just clears the valid bit and saves.
        this.setResponseErrorPositionInvalid();
      }
      break;
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name){
    switch(name) {
      case "responseErrorPosition": {
        return true;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch(name){
      case "responseErrorPosition": {
        // Primitive long, matching the cast in modelAddAttribute.
        return long.class;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }

  //
  // verify
  //

  @Override
  public void verify(lorlara.tresos.tresosdb.api.model.IVerifier verifier, boolean recursive, lorlara.tresos.lib2.api.log.APIOperationStatus status) {
    // Only AbstractVerifier subclasses can check this type; a null or other verifier adds a status
    // entry, when status is given, instead of verifying, and recursive is not read.
    if (verifier instanceof lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier) {
      ((lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier)verifier).verifyLinErrorResponse(this, status);
    } else if (verifier == null) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinErrorResponse"));
    } else {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinErrorResponse"));
    }  
 }
  //
  // Custom Attribute Definitions
  //
  @Override
  public java.util.Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed entity name, so every
    // instance shares the same set.
    return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "LinErrorResponse");
  }

  @Override
  public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Returns the registry's definition for a single attribute name under the same two keys.
    return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "LinErrorResponse", attributeName);
  }
}
