/*
 * Maps one LIN error response entity onto a row of the SYS_LinErrorResponse table and exposes it
 * through the generic model API. Static dbClassLoad methods run queries, reuse instances from the
 * persistent entity cache or build and register new ones, and dbLoad copies the
 * responseErrorPosition column into the object. The attribute setters write straight back through
 * dbSave, which inserts a row on first save and updates it afterwards, inside a transaction it
 * opens only when none is active. The frameTriggering reference is a foreign-key column on this
 * row, while the LinSlave and LinSlaveConfig links act as parents kept two-way with the other
 * side, and setting either of them to null deletes this entity's row. Each reference is loaded
 * once for all rows together, tracked by cache flags 0, 1 and 2.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlave;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlaveConfig;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology.ILinMaster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfig;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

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
 * Persistent implementation of ILinErrorResponse.
 *
 */
public class LinErrorResponse extends AbstractARObject implements IPersistentEntity, ILinErrorResponse, IConstants, IModelElementNames {

  /**
   * Bit 0 records whether m_responseErrorPosition holds a real value; 0 means unset, so a freshly
   * built entity reports the attribute as invalid.
   */
  private long m_validMask = 0;

  /**
   * Builds an entity with no database attached; newInstance returns instances made this way.
   */
  public LinErrorResponse() {
  }

  /**
   * Reports the public model interface, whereas dbGetType below reports this implementation class.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return ILinErrorResponse.class;
  }

  /**
   * The entity cache and its loaded flags are keyed by this class, both in lookups and in the
   * dbLoad reference methods.
   */
  @Override
  public Class<?> dbGetType() {
    return LinErrorResponse.class;
  }

  /**
  * Creates the entity with the given id and loads it from the database.
  *
  */
  @Deprecated
  public LinErrorResponse(final TresosDB tresosDB, final long id) {
    // Database and id are set before dbLoad because dbLoad throws when either is missing; with no
    // result given it runs its own single-row query.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
  * Creates the entity with the given id and loads its attributes from the given result.
  *
  */
  @Deprecated
  public LinErrorResponse(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
    // Fills the attribute from the caller's current result row without a new query; the caller
    // must already have moved the cursor onto the row for this id.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(final TresosDB tresosDB) {
    // Returns early when the database is unchanged, so the superclass logic runs only on a real
    // change; the nonRecursiveSet methods call this on every link.
    if (m_tresosDB == tresosDB) {
      return;
    }

    super.dbSetTresosDB(tresosDB);
  }

  /**
  * Loads all objects from the database it they aren't already.
  *
  */
  public static LinkedHashSet<ILinErrorResponse> dbClassLoadLinErrorResponse(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
    // Loads every row of the table; the prepared statement is built once and afterwards found by
    // its name.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectIds = accessor.getPreparedStatement("LinErrorResponse_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("LinErrorResponse_selectIds",
          accessor.createSelectIds(
            "SYS_LinErrorResponse",
            "ID",
            null,
            null
          )
      );
    }

    // attributes is null here, so each newly created entity runs its own dbLoad query instead of
    // reading from this result.
    return LinErrorResponse.dbClassLoadLinErrorResponse(tresosDB, selectIds, null, recurse);
  }

  /**
  * Loads object with id from the database if it isn't already.
  *
  */
  public static ILinErrorResponse dbClassLoadLinErrorResponse(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // Selects the single row with this id, which becomes parameter 1 of the statement.
    PreparedStatement selectClassById = accessor.createPreparedStatement("LinErrorResponse_selectClassById",
      accessor.createSelectRowById(
          "SYS_LinErrorResponse",
          "ID",
          null,
          null
      )
    );

    try {
      // Set position
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    // Reuses the set-based loader and returns its first element, or null when no row has that id
    // or the query failed.
    final LinkedHashSet<ILinErrorResponse> loadedClasses = LinErrorResponse.dbClassLoadLinErrorResponse(tresosDB, selectClassById, null, recurse);
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  /**
  * Loads objects from the database it they aren't already.
  *
  */
  public static LinkedHashSet<ILinErrorResponse> dbClassLoadLinErrorResponse(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    return LinErrorResponse.dbClassLoadLinErrorResponse(tresosDB, statement, attributes, recurse, null);
  }

  /**
  * Loads objects from the database it they aren't already.
  *
  */
  public static LinkedHashSet<ILinErrorResponse> dbClassLoadLinErrorResponse(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, ILinErrorResponse>> referingIds) {
    // Entities are returned in result order without duplicates; on any failure the error is queued
    // and the set gathered so far is returned, never null.
    LinkedHashSet<ILinErrorResponse> classes = new LinkedHashSet<ILinErrorResponse>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Other code that locks the same accessor waits until this result set has been read and
      // closed.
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

        // When the caller wants referring ids, the join query puts the owning row's id in its last
        // column; e.g. with 3 columns, result.getLong(3) is paired with each entity. -1 marks that
        // no such column is read.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

        while (result.next()) {
          ILinErrorResponse o = LinErrorResponse.dbClassLoadCreateClassLinErrorResponse(tresosDB, result, attributes);
          // Null means the row's id could not be read; the error is already queued, so the row is
          // skipped.
          if (o == null) {
            continue;
          }

          classes.add(o);
          if (referingIds != null) { 
            referingIds.add(new Pair<Long, ILinErrorResponse>(result.getLong(columns), o));
          }
        }

        result.close();
      }

      // Referenced entities are loaded only after the result is closed and the lock released, so
      // these nested queries never run against the open result set.
      if (recurse) {
        for (final ILinErrorResponse o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /**
   * Reads the id from column 1 and looks it up in the entity cache so each id maps to one object;
   * a miss creates the entity, loading it by its own query when attributes is null or from this
   * row otherwise, and registers it.
   */
  private static ILinErrorResponse dbClassLoadCreateClassLinErrorResponse(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
    try {
      final long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      ILinErrorResponse o = (ILinErrorResponse)accessor.getPersistentEntityCache().getEntity(LinErrorResponse.class, id);
      if (o == null) {
        if (attributes == null) {
          o = new LinErrorResponse(tresosDB, id);
        } else {
          o = new LinErrorResponse(tresosDB, id, result, attributes);
        }
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  @Override
  public boolean dbLoad() throws TresosDBException {
    // Null arguments make dbLoad run its own query for this id.
    return dbLoad(null, null);
  }

  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both the id and the owning database must be set; a negative id marks an entity that has no
    // row.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) { 
      boolean ownQuery = false;

      // Without a complete caller-supplied row, a query for this id selects only
      // responseErrorPosition, and attributes is replaced to match that column list.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("LinErrorResponse_selectClassSingleAttributes");
        final String[] attrs = {
          
          "responseErrorPosition", 
        };

        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("LinErrorResponse_selectClassSingleAttributes", 
                accessor.createSelectRowById(
                      "SYS_LinErrorResponse",
                      "ID",
                      null,
                      attrs));
          }

          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // No row for this id, or a null result, leaves the fields untouched and returns false.
          if (result == null || !result.next()) {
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
        // While this is set, dbSave returns at once, so the setters below change the fields
        // without writing the value just read back to the database.
        m_dbLoop = true;

        
        // Column 1 holds the ID, as dbClassLoadCreateClassLinErrorResponse reads it, and JDBC
        // columns start at 1, so the attribute at list index i sits in column i + 2; e.g. index 0
        // gives column 2.
        int idx = attributes.indexOf("responseErrorPosition") + 2;
        // A column whose reported SQL type is NULL clears the valid bit instead of reading a
        // value.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          this.setResponseErrorPosition(result.getLong(idx));
        } else {
          this.setResponseErrorPositionInvalid();
        }

        // Only a result opened here is closed; a caller's result stays open for its own loop.
        if (ownQuery) {
            result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        // Reset in finally so a failed read never leaves dbSave disabled.
        m_dbLoop = false;
      }

      m_customAttributes = null;
    }

    return true;
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    
    // Loads all three links with recurse false, so each one is skipped when its cache flag is
    // already set.
    this.dbLoadFrameTriggering(false);
    this.dbLoadLinSlave(false);
    this.dbLoadLinSlaveConfig(false);
  }
  
  @Override
  public void dbSave() throws TresosDBException {
    // A transient entity has nowhere to save to, so this no-argument form does nothing until a
    // database has been attached through dbSave(TresosDB).
    if (m_tresosDB == null || m_dbId < 0) {
      return;
    }

    // A null target makes the three-argument form reuse the current database.
    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(final TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Set during dbLoad; returning here keeps the setters from writing back values that were just
    // read.
    if (m_dbLoop) {
      return;
    }

    // An entity that already has a row may only be saved to the database that holds it.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must share at least one bit with DB_SAVE_BOTH.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // Saving again to a named database does nothing for an entity that already has a row, unless
    // only associations are being written.
    if (tresosDB != null && m_dbId >= 0 && (refs != DB_SAVE_ASSOCIATIONS)) {
      return;
    }

    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    IEntity parentEntity = (IEntity) modelGetParent();
    // The parent, found through LinSlave first and then LinSlaveConfig, must belong to the same
    // database, so this entity cannot be saved ahead of its parent.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened and committed here only when the caller has none; nested saves join
    // the outer one.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // Associations-only mode rewrites the reference columns of an existing row, so it needs a
      // valid id.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        
        dbSaveFrameTriggering(DB_SAVE_ASSOCIATIONS);
        dbSaveLinSlave(DB_SAVE_ASSOCIATIONS);
        dbSaveLinSlaveConfig(DB_SAVE_ASSOCIATIONS);
      } else {
        if (m_dbId < 0) {
          // First save: insert the attribute, or NULL when its valid bit is clear, then read back
          // the generated id.
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("LinErrorResponse_insertSingleAttributes");
          try {
            if(insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement("LinErrorResponse_insertSingleAttributes", 
                  accessor.createInsertRow(
                        "SYS_LinErrorResponse",
                        null,
                        new String[] {"responseErrorPosition"}));
            }
  
            if (isResponseErrorPositionValid()) {
              insertSingleAttributes.setLong(1, this.getResponseErrorPosition());
            } else {
              insertSingleAttributes.setNull(1, java.sql.Types.INTEGER);
            }
  
            // Anything other than exactly one inserted row queues an error; returning skips the
            // commit, so the finally block rolls back a transaction opened here.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
              return;
            }
  
            // With the id assigned, the entity can be cached by id and the reference writes below
            // pass their persistence checks.
            m_dbId = accessor.queryId();
                  } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                  }
                  
                  dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
                  
          // When the association bit is set, references assigned before the first save, such as
          // frameTriggering, are written now.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            
        dbSaveFrameTriggering(DB_SAVE_ASSOCIATIONS);
        dbSaveLinSlave(DB_SAVE_ASSOCIATIONS);
        dbSaveLinSlaveConfig(DB_SAVE_ASSOCIATIONS);
          }
        } else {
          // Existing row: rewrite the attribute by id, with the ID as statement parameter 2.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("LinErrorResponse_updateSingleAttributes");
          try {
            if (updateSingleAttributes == null) {
              updateSingleAttributes = accessor.createPreparedStatement("LinErrorResponse_updateSingleAttributes", 
                  accessor.createUpdateRow(
                        "SYS_LinErrorResponse",
                        "ID",
                        null,
                        new String[] {"responseErrorPosition"}));
            }
  
            if (isResponseErrorPositionValid()) {
              updateSingleAttributes.setLong(1, this.getResponseErrorPosition());
            } else {
              updateSingleAttributes.setNull(1, java.sql.Types.INTEGER);
            }
  
            updateSingleAttributes.setLong(2, m_dbId);
            // Exactly one row must change; otherwise the error is queued and a transaction opened
            // here is rolled back.
            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_LinErrorResponse"));
              return;
            }
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
  
        }
      }

      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // Rolls back only a transaction this call opened and did not commit, e.g. after an early
      // return or an SQLException.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException {
    // A transient entity has no row to remove.
    if (!dbIsPersistent()) {
      return;
    }
    
    // Clearing frameTriggering writes NULL to its column while the row still exists.
    this.unsetAllFrameTriggering();
    this.unsetAllLinSlave();
    this.unsetAllLinSlaveConfig();
  
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    this.dbDeleteCustomAttributes();
  
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
  
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("LinErrorResponse_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("LinErrorResponse_removeSingleAttributes", 
              accessor.deleteRowById(
                    "SYS_LinErrorResponse",
                    "ID"));
        }
  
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
    
    // After this the object is detached: no database, id -1, and the cache no longer returns it.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;  
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  
  // content
  protected long m_responseErrorPosition;
  
  
    /**
     * Targets of the three single-valued links; each is filled for every loaded LinErrorResponse
     * at once by its dbLoad method, so read them through the getters.
     */
    private ILinFrameTriggering m_frameTriggering = null;
    private ILinSlave m_linSlave = null;
    private ILinSlaveConfig m_linSlaveConfig = null;

  
  /**
   * Stores the value, sets valid bit 0 (a mask of 0 becomes 1) and saves at once; for a transient
   * entity the save returns without writing.
   */
  @Override
  public synchronized void setResponseErrorPosition(long responseErrorPosition) throws TresosDBException {
    m_responseErrorPosition = responseErrorPosition;

    m_validMask |= 1;
    this.dbSave(); 
  }
  
  @Override
  public synchronized long getResponseErrorPosition() {
    return m_responseErrorPosition;
  }
  
  @Override
  public synchronized boolean isResponseErrorPositionValid() {
    return (m_validMask & 1) == 1;
  }
  
  /**
   * The attribute is mandatory, whereas linSlave and linSlaveConfig report themselves optional.
   */
  @Override
  public synchronized boolean isResponseErrorPositionOptional() {
    return false;
  }
  
  
  /**
   * Clears only bit 0 and keeps the old number in the field; the save that follows stores NULL in
   * the column.
   */
  @Override
  public synchronized void setResponseErrorPositionInvalid() throws TresosDBException {
    m_validMask &= ~1;

    this.dbSave(); 
  }
  
  
  /**
   * Internal method to set reference to frameTriggering.
   *
   * @param frameTriggering frameTriggering to set.
   */
  protected void setFrameTriggering_(ILinFrameTriggering frameTriggering) {
    setFrameTriggering(frameTriggering);
  }
  
  /**
   * Internal method to get reference frameTriggering.
   *
   * @return frameTriggering The frameTriggering object or null.
   */
  protected LinFrameTriggering getFrameTriggering_() {
    // Loading and checking before the cast drops a link to a target that no longer has a row
    // before it is returned.
    this.dbLoadFrameTriggering(false);
    this.checkFrameTriggering();
  
    return (LinFrameTriggering)m_frameTriggering;
  }
  
  @Override
  /**
   * Sets reference frameTriggering.
   *
   * @param frameTriggering The frameTriggering object to set.
   */
  public void setFrameTriggering(ILinFrameTriggering frameTriggering) throws TresosDBException {
    // Loads first so the comparison sees the stored link and not a field that was never loaded.
    this.dbLoadFrameTriggering(false);
  
    if (m_frameTriggering == frameTriggering) {
      return;
    }
  
    // Validation runs before any change, so a rejected target leaves the old link in place.
    this.checkSetFrameTriggering(frameTriggering);
  
    // The old column value is cleared before the new one is written, which also resets the
    // write-once flag.
    if (m_frameTriggering != null) {
      
      this.dbUnsetFrameTriggering(m_frameTriggering);
    }
  
    m_frameTriggering = frameTriggering;
  
    if (m_frameTriggering != null) {
      
      this.dbSetFrameTriggering(m_frameTriggering);
    }
  }
  
  /**
   * A null target is always allowed; otherwise the two databases may differ only when one side has
   * none yet.
   */
  private void checkSetFrameTriggering(ILinFrameTriggering frameTriggering) throws TresosDBException {
    if (frameTriggering == null) {
      return;
    }
  
    if (this.dbGetTresosDB() != null && frameTriggering.dbGetTresosDB() != null && this.dbGetTresosDB() != frameTriggering.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /** Unsets frameTriggering */
  protected void unsetAllFrameTriggering() throws TresosDBException {
    this.setFrameTriggering(null);
  }
  
  @Override
  public ILinFrameTriggering getFrameTriggering() throws TresosDBException {
    this.dbLoadFrameTriggering(false);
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
    return false;
  }
  
  private void checkFrameTriggering() throws TresosDBException {
    // A persistent entity drops a link to a target that has no row anymore, e.g. after the
    // target's dbDelete; going through the setter clears the column as well.
    if (this.dbIsPersistent() && m_frameTriggering != null && !m_frameTriggering.dbIsPersistent()) {
      this.setFrameTriggering(null);
    }
  }
  
  private void dbSetFrameTriggering(ILinFrameTriggering frameTriggering) throws TresosDBException {
    dbSetFrameTriggering(frameTriggering, DB_SAVE_BOTH);
  }
  
  /**
   * True once the foreign-key column holds the current target, so further dbSet calls skip the
   * update until dbUnset clears it.
   */
  private boolean m_dbIsSetFrameTriggering = false;
  
  @SuppressWarnings("unchecked")
  private void dbSetFrameTriggering(ILinFrameTriggering frameTriggering, int ref) throws TresosDBException {
    // A transient entity writes nothing here; the link is stored later by dbSaveFrameTriggering
    // during the first save.
    if (this.dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
  
      synchronized (accessor) {
        // A persistent entity may only point at a persistent target, because the column needs the
        // target's id.
        if (!frameTriggering.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("LinErrorResponse", "frameTriggering", this.getNearestIdentifiableAsPath(), "ILinFrameTriggering"));
        }
  
        if (!m_dbIsSetFrameTriggering) {
          long otherId = frameTriggering.dbGetId();
  
          PreparedStatement query = accessor.getPreparedStatement("LinErrorResponse_dbSetFrameTriggering");
  
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("LinErrorResponse_dbSetFrameTriggering",
                accessor.createUpdateRow(
                  "SYS_LinErrorResponse",
                  "ID",
                  null, 
                  new String[] {"LinErrorResponse_FrameTriggering_ID"}
                )
              );
            }
  
            // Parameter 1 is the foreign-key column, parameter 2 the row's own ID.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
  
            this.dbExecuteUpdate(query);
  
            m_dbIsSetFrameTriggering = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  private void dbUnsetFrameTriggering(ILinFrameTriggering frameTriggering) {
    // Writes NULL only when the flag says the column was set; the flag is cleared in every case.
    if (this.dbIsPersistent() && m_dbIsSetFrameTriggering) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
  
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("LinErrorResponse_dbSetFrameTriggering");
  
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("LinErrorResponse_dbSetFrameTriggering",
              accessor.createUpdateRow(
                "SYS_LinErrorResponse",
                "ID",
                null, 
                new String[] {"LinErrorResponse_FrameTriggering_ID"}
              )
            );
          }
  
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, m_dbId);
  
          this.dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  
    m_dbIsSetFrameTriggering = false;
  }
  
  /**
   * Loads the frameTriggering link for every LinErrorResponse in one joined query, not just this
   * one, and sets cache flag 0 so later calls skip the query unless recurse is true. Each result
   * pairs a frame triggering with the id of the row that points to it.
   */
  @SuppressWarnings("unchecked")
  protected void dbLoadFrameTriggering(boolean recurse) {
    if (this.dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
  
      synchronized (accessor) {
        if (recurse || !cache.isLoaded(this.dbGetType(), 0)) {
          // Target columns read from the join; they are passed on so LinFrameTriggering fills new
          // entities from this result.
          List<String> dbLoadAttributesFrameTriggering = Arrays.asList(new String[] {"shortName", "category", "uuid", "checksumType", "identifier"});
  
          PreparedStatement query = accessor.getPreparedStatement("LinErrorResponse_dbLoadFrameTriggering");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("LinErrorResponse_dbLoadFrameTriggering",
                accessor.createSelectIdsFromJoin(
                  "SYS_FrameTriggering",
                  "ID",
                  "FrameTriggering_Type",
                  "SYS_LinErrorResponse",
                  "ID",
                  "LinErrorResponse_FrameTriggering_ID",
                  dbLoadAttributesFrameTriggering.toArray(new String[dbLoadAttributesFrameTriggering.size()])
                )
              );
            }
  
            List<Pair<Long, ILinFrameTriggering>> referencedIds = new ArrayList<Pair<Long, ILinFrameTriggering>>();
            LinFrameTriggering.dbClassLoadLinFrameTriggering(m_tresosDB, query, dbLoadAttributesFrameTriggering, recurse, referencedIds);
  
            
            // Reset before the links are handed out, so this entity ends with null when no row
            // refers to a target through its column.
            m_frameTriggering = null;
            boolean isDbClassLoadLinErrorResponse = false;
            for (Pair<Long, ILinFrameTriggering> referencedId : referencedIds) {
              long id = referencedId.getFirst().longValue();
              ILinErrorResponse other = (ILinErrorResponse)cache.getEntity(this.dbGetType(), id);
              // A referring row that is not cached triggers one load of all LinErrorResponse rows,
              // at most once per call; e.g. ids 5 and 7 both missing cost one class load, not two.
              if (other == null && !isDbClassLoadLinErrorResponse) {
                LinErrorResponse.dbClassLoadLinErrorResponse(m_tresosDB, false);
                isDbClassLoadLinErrorResponse = true;
                
                other= (ILinErrorResponse)cache.getEntity(this.dbGetType(), id);
              }
              // The write-once flag is set too, because the column is already known to hold this
              // target.
              if (other instanceof LinErrorResponse) {
                 ((LinErrorResponse)other).m_frameTriggering = referencedId.getLast();
                 ((LinErrorResponse)other).m_dbIsSetFrameTriggering = true;
              }
              
            }
            // Marked loaded even when the join returned no rows, so an empty result is not queried
            // again.
            cache.setLoaded(this.dbGetType(), 0);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }
  
  protected void dbSaveFrameTriggering(int ref) throws TresosDBException {
    // Writes the link only for a persistent entity that has a target; with the write-once flag
    // already set the write is skipped.
    if (this.dbIsPersistent() && m_frameTriggering != null) {
      this.dbSetFrameTriggering(m_frameTriggering, ref);
    }
  }
  
  /**
   * Internal method to set reference to linSlave.
   *
   * @param linSlave linSlave to set.
   */
  protected void setLinSlave_(ILinSlave linSlave) {
    setLinSlave(linSlave);
  }
  
  /**
   * Internal method to get optional reference linSlave.
   *
   * @return linSlave The linSlave object or null.
   */
  protected LinSlave getLinSlave_() {
    this.dbLoadLinSlave(false);
  
    return (LinSlave)m_linSlave;
  }
  
  @Override
  /**
   * Sets optional reference linSlave.
   *
   * @param linSlave The linSlave object to set.
   */
  public void setLinSlave(ILinSlave linSlave) throws TresosDBException {
    this.dbLoadLinSlave(false);
  
    if (m_linSlave == linSlave) {
      return;
    }
  
    this.checkSetLinSlave(linSlave);
  
    nonRecursiveSetLinSlave(linSlave);
  }
  
  /**
   * Keeps the one-to-one link consistent on both sides without setLinSlave's checks: the old slave
   * forgets this response, the new slave drops its previous response and points here, and this
   * entity takes the slave's database.
   */
  public void nonRecursiveSetLinSlave(ILinSlave linSlave) throws TresosDBException {
    this.dbLoadLinSlave(false);
  
    if (m_linSlave == linSlave) {
      return;
    }
    ILinSlave old = m_linSlave;
    if (old instanceof LinSlave) {
      ((LinSlave)old).nonRecursiveSetLinErrorResponse(null);
    }
  
    // Clearing the parent deletes this entity's row through dbUnsetLinSlave and detaches it from
    // its database; m_linSlave is nulled first so the unset inside dbDelete finds no parent left
    // to clear.
    if (linSlave == null) {
      
      m_linSlave = null;
  
      this.dbUnsetLinSlave(old);
      this.dbSetTresosDB(null);
    }
  
    m_linSlave = linSlave;
  
    if (m_linSlave != null) {
      
      // The new slave's previous response is detached first, so a slave holds at most one error
      // response.
      if (m_linSlave.getLinErrorResponse() instanceof LinErrorResponse) {
        ((LinErrorResponse)m_linSlave.getLinErrorResponse()).nonRecursiveSetLinSlave(null);
      }
      if (m_linSlave instanceof LinSlave) {
        ((LinSlave)m_linSlave).nonRecursiveSetLinErrorResponse(this);
      }
  
      // Adopts the slave's database before the link is written.
      this.dbSetTresosDB(m_linSlave.dbGetTresosDB());
      this.dbSetLinSlave(m_linSlave);
    }
  }
  
  /**
   * A persistent entity without a parent counts as a root and may not be given one; two different
   * non-null databases are also rejected.
   */
  private void checkSetLinSlave(ILinSlave linSlave) throws TresosDBException {
    if (linSlave == null) {
      return;
    }
  
    if (this.dbGetTresosDB() != null && !this.modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
  
    if (this.dbGetTresosDB() != null && linSlave.dbGetTresosDB() != null && this.dbGetTresosDB() != linSlave.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /** Unsets linSlave */
  protected void unsetAllLinSlave() throws TresosDBException {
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
  
  private void dbSetLinSlave(ILinSlave linSlave) throws TresosDBException {
    dbSetLinSlave(linSlave, DB_SAVE_BOTH);
  }
  
  private void dbSetLinSlave(ILinSlave linSlave, int ref) throws TresosDBException {
  }
  
  /**
   * Ignores its argument and deletes this entity, so losing the LinSlave parent removes it from
   * the database.
   */
  private void dbUnsetLinSlave(ILinSlave linSlave) {
    dbDelete();
  }
  
  /**
   * Same once-for-all-rows scheme as dbLoadFrameTriggering, with cache flag 1 and a join on
   * LinErrorResponse_LinSlave_ID; this loader sets no write-once flag.
   */
  @SuppressWarnings("unchecked")
  protected void dbLoadLinSlave(boolean recurse) throws TresosDBException {
    if (this.dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
  
      synchronized (accessor) {
        if (recurse || !cache.isLoaded(this.dbGetType(), 1)) {
          List<String> dbLoadAttributesLinSlave = Arrays.asList(new String[] {"wakeUpByControllerSupported", "shortName", "category", "uuid", "configuredNad", "protocolVersion"});
  
          PreparedStatement query = accessor.getPreparedStatement("LinErrorResponse_dbLoadLinSlave");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("LinErrorResponse_dbLoadLinSlave",
                accessor.createSelectIdsFromJoin(
                  "SYS_CommunicationController",
                  "ID",
                  "CommunicationController_Type",
                  "SYS_LinErrorResponse",
                  "ID",
                  "LinErrorResponse_LinSlave_ID",
                  dbLoadAttributesLinSlave.toArray(new String[dbLoadAttributesLinSlave.size()])
                )
              );
            }
  
            List<Pair<Long, ILinSlave>> referencedIds = new ArrayList<Pair<Long, ILinSlave>>();
            LinSlave.dbClassLoadLinSlave(m_tresosDB, query, dbLoadAttributesLinSlave, recurse, referencedIds);
  
            
            m_linSlave = null;
            boolean isDbClassLoadLinErrorResponse = false;
            for (Pair<Long, ILinSlave> referencedId : referencedIds) {
              long id = referencedId.getFirst().longValue();
              ILinErrorResponse other = (ILinErrorResponse)cache.getEntity(this.dbGetType(), id);
              if (other == null && !isDbClassLoadLinErrorResponse) {
                LinErrorResponse.dbClassLoadLinErrorResponse(m_tresosDB, false);
                isDbClassLoadLinErrorResponse = true;
                
                other= (ILinErrorResponse)cache.getEntity(this.dbGetType(), id);
              }
              if (other instanceof LinErrorResponse) {
                 ((LinErrorResponse)other).m_linSlave = referencedId.getLast();
              }
              
            }
            cache.setLoaded(this.dbGetType(), 1);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  protected void dbSaveLinSlave(int ref) throws TresosDBException {
    if (this.dbIsPersistent() && m_linSlave != null) {
      this.dbSetLinSlave(m_linSlave, ref);
    }
  }
  
  /**
   * Internal method to set reference to linSlaveConfig.
   *
   * @param linSlaveConfig linSlaveConfig to set.
   */
  protected void setLinSlaveConfig_(ILinSlaveConfig linSlaveConfig) {
    setLinSlaveConfig(linSlaveConfig);
  }
  
  /**
   * Internal method to get optional reference linSlaveConfig.
   *
   * @return linSlaveConfig The linSlaveConfig object or null.
   */
  protected LinSlaveConfig getLinSlaveConfig_() {
    this.dbLoadLinSlaveConfig(false);
  
    return (LinSlaveConfig)m_linSlaveConfig;
  }
  
  @Override
  /**
   * Sets optional reference linSlaveConfig.
   *
   * @param linSlaveConfig The linSlaveConfig object to set.
   */
  public void setLinSlaveConfig(ILinSlaveConfig linSlaveConfig) throws TresosDBException {
    this.dbLoadLinSlaveConfig(false);
  
    if (m_linSlaveConfig == linSlaveConfig) {
      return;
    }
  
    this.checkSetLinSlaveConfig(linSlaveConfig);
  
    nonRecursiveSetLinSlaveConfig(linSlaveConfig);
  }
  
  /**
   * Counterpart of nonRecursiveSetLinSlave for the LinSlaveConfig parent: clearing deletes the
   * row, setting rewires both sides and adopts the config's database.
   */
  public void nonRecursiveSetLinSlaveConfig(ILinSlaveConfig linSlaveConfig) throws TresosDBException {
    this.dbLoadLinSlaveConfig(false);
  
    if (m_linSlaveConfig == linSlaveConfig) {
      return;
    }
    ILinSlaveConfig old = m_linSlaveConfig;
    if (old instanceof LinSlaveConfig) {
      ((LinSlaveConfig)old).nonRecursiveSetLinErrorResponse(null);
    }
  
    if (linSlaveConfig == null) {
      
      m_linSlaveConfig = null;
  
      this.dbUnsetLinSlaveConfig(old);
      this.dbSetTresosDB(null);
    }
  
    m_linSlaveConfig = linSlaveConfig;
  
    if (m_linSlaveConfig != null) {
      
      if (m_linSlaveConfig.getLinErrorResponse() instanceof LinErrorResponse) {
        ((LinErrorResponse)m_linSlaveConfig.getLinErrorResponse()).nonRecursiveSetLinSlaveConfig(null);
      }
      if (m_linSlaveConfig instanceof LinSlaveConfig) {
        ((LinSlaveConfig)m_linSlaveConfig).nonRecursiveSetLinErrorResponse(this);
      }
  
      this.dbSetTresosDB(m_linSlaveConfig.dbGetTresosDB());
      this.dbSetLinSlaveConfig(m_linSlaveConfig);
    }
  }
  
  /**
   * Same rules as checkSetLinSlave: no parent for a persistent root, and no link across two
   * different databases.
   */
  private void checkSetLinSlaveConfig(ILinSlaveConfig linSlaveConfig) throws TresosDBException {
    if (linSlaveConfig == null) {
      return;
    }
  
    if (this.dbGetTresosDB() != null && !this.modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
  
    if (this.dbGetTresosDB() != null && linSlaveConfig.dbGetTresosDB() != null && this.dbGetTresosDB() != linSlaveConfig.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /** Unsets linSlaveConfig */
  protected void unsetAllLinSlaveConfig() throws TresosDBException {
    this.setLinSlaveConfig(null);
  }
  
  @Override
  public ILinSlaveConfig getLinSlaveConfig() throws TresosDBException {
    this.dbLoadLinSlaveConfig(false);
  
    return m_linSlaveConfig;
  }
  
  @Override
  public boolean isLinSlaveConfigValid() throws TresosDBException {
    this.dbLoadLinSlaveConfig(false);
  
    return m_linSlaveConfig != null;
  }
  
  @Override
  public boolean isLinSlaveConfigOptional() {
    return true;
  }
  
  private void dbSetLinSlaveConfig(ILinSlaveConfig linSlaveConfig) throws TresosDBException {
    dbSetLinSlaveConfig(linSlaveConfig, DB_SAVE_BOTH);
  }
  
  private void dbSetLinSlaveConfig(ILinSlaveConfig linSlaveConfig, int ref) throws TresosDBException {
  }
  
  /**
   * Like dbUnsetLinSlave, deletes this entity whatever the argument.
   */
  private void dbUnsetLinSlaveConfig(ILinSlaveConfig linSlaveConfig) {
    dbDelete();
  }
  
  /**
   * Cache flag 2 marks LinSlaveConfig links as loaded for all rows; this join passes no type
   * column, unlike the other two.
   */
  @SuppressWarnings("unchecked")
  protected void dbLoadLinSlaveConfig(boolean recurse) throws TresosDBException {
    if (this.dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
  
      synchronized (accessor) {
        if (recurse || !cache.isLoaded(this.dbGetType(), 2)) {
          List<String> dbLoadAttributesLinSlaveConfig = Arrays.asList(new String[] {"configuredNad", "protocolVersion"});
  
          PreparedStatement query = accessor.getPreparedStatement("LinErrorResponse_dbLoadLinSlaveConfig");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("LinErrorResponse_dbLoadLinSlaveConfig",
                accessor.createSelectIdsFromJoin(
                  "SYS_LinSlaveConfig",
                  "ID",
                  null,
                  "SYS_LinErrorResponse",
                  "ID",
                  "LinErrorResponse_LinSlaveConfig_ID",
                  dbLoadAttributesLinSlaveConfig.toArray(new String[dbLoadAttributesLinSlaveConfig.size()])
                )
              );
            }
  
            List<Pair<Long, ILinSlaveConfig>> referencedIds = new ArrayList<Pair<Long, ILinSlaveConfig>>();
            LinSlaveConfig.dbClassLoadLinSlaveConfig(m_tresosDB, query, dbLoadAttributesLinSlaveConfig, recurse, referencedIds);
  
            
            m_linSlaveConfig = null;
            boolean isDbClassLoadLinErrorResponse = false;
            for (Pair<Long, ILinSlaveConfig> referencedId : referencedIds) {
              long id = referencedId.getFirst().longValue();
              ILinErrorResponse other = (ILinErrorResponse)cache.getEntity(this.dbGetType(), id);
              if (other == null && !isDbClassLoadLinErrorResponse) {
                LinErrorResponse.dbClassLoadLinErrorResponse(m_tresosDB, false);
                isDbClassLoadLinErrorResponse = true;
                
                other= (ILinErrorResponse)cache.getEntity(this.dbGetType(), id);
              }
              if (other instanceof LinErrorResponse) {
                 ((LinErrorResponse)other).m_linSlaveConfig = referencedId.getLast();
              }
              
            }
            cache.setLoaded(this.dbGetType(), 2);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  protected void dbSaveLinSlaveConfig(int ref) throws TresosDBException {
    if (this.dbIsPersistent() && m_linSlaveConfig != null) {
      this.dbSetLinSlaveConfig(m_linSlaveConfig, ref);
    }
  }
  

  /**
   * Lists the types that may own this entity; modelGetParent itself only follows the LinSlave and
   * LinSlaveConfig links.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList( // NOPMD
      IARPackage.class,
      IAUTOSAR.class,
      IEcuInstance.class,
      ILinMaster.class,
      ILinSlave.class,
      ILinSlaveConfig.class
    );
  }

  @Override
  public IClassEntity modelGetParent() {
    // LinSlave wins when both links are set; a null result means no parent, which the checkSet
    // methods treat as a root.
    IClassEntity parent = null;
    parent = (IClassEntity)this.getLinSlave();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity)this.getLinSlaveConfig();
    if (parent != null) {
      return parent;
    }
    
    return null;
  }

  public boolean modelHasParent() {
    return this.modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
    return new LinErrorResponse();
  }

  @Override
  public String modelGetName(IClassEntity entity) {
    return null;
  }

  /**
   * No containment children: the switch-based child methods below throw for any name.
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
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    

    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }

  @SuppressWarnings("unchecked")
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
      

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
      

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
      

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
      

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
      

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
      

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name) {
    switch (name) {
      

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames() {
    // Built on first use and then shared by all instances as an unmodifiable list.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(
        
        "frameTriggering"
      );
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }

    return s_modelReferenceNames;
  }

  /**
   * Only frameTriggering counts as a plain reference; the LinSlave and LinSlaveConfig links are
   * reported as parents instead.
   */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    if (this.getFrameTriggering() != null) {
      results.add((IClassEntity)this.getFrameTriggering());
    }

    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    switch(name) {
      
      case "frameTriggering":
        if (this.getFrameTriggering() != null) {
          results.add((IClassEntity)this.getFrameTriggering());
        }
        return results;
    
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      case "frameTriggering":
        return false;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      case "frameTriggering":
        return true;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      case "frameTriggering":
        return false;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
      case "frameTriggering":
        // A single-valued reference has no order, so sorting it is rejected.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      
      case "frameTriggering":
        // Validate parameter
        if (!(ref instanceof ILinFrameTriggering)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinFrameTriggering.class.getSimpleName());
        }
        // Replaces any current target, because the reference holds one value.
        this.setFrameTriggering((ILinFrameTriggering)ref);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      
      case "frameTriggering":
        // Validate parameter
        if (!(ref instanceof ILinFrameTriggering)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinFrameTriggering.class.getSimpleName());
        }
        // ref is only type-checked; the link is cleared whichever target it names.
        this.setFrameTriggering(null);
        return;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      case "frameTriggering":
        return true;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      
      case "frameTriggering":
        return ILinFrameTriggering.class;
  
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(
        
        "responseErrorPosition"
      );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }

    return s_modelAttributeNames;
  }

  @Override 
  public List<Object> modelGetAttribute(String name) {
    // Empty when the valid bit is clear, otherwise one boxed Long.
    List<Object> results = new LinkedList<Object>();

    switch(name) {
      
      case "responseErrorPosition":
        if (this.isResponseErrorPositionValid()) {
          results.add(Long.valueOf(this.getResponseErrorPosition()));
        }
        return results;
    
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Gives the same values as modelGetAttribute for the single attribute named in
   * modelGetAttributeNames.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    
    if (this.isResponseErrorPositionValid()) {
      results.add(Long.valueOf(this.getResponseErrorPosition()));
    }

    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch(name) {
      
      case "responseErrorPosition":
            // Expects a Long, which is unboxed for the setter and saved at once.
            this.setResponseErrorPosition((Long) value);
        return;
    
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch(name) {
      
      case "responseErrorPosition":
        // value is ignored; removal only clears the valid bit.
        this.setResponseErrorPositionInvalid();
        return;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      
      case "responseErrorPosition":
        return true;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      
      case "responseErrorPosition":
        // Reports the primitive type, while modelGetAttribute returns boxed Long values.
        return long.class; 

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override 
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Checks nothing; a non-null status only receives a not-supported entry naming this class.
    if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinErrorResponse"));
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Custom attribute definitions are looked up by the factory's model type and the entity name
    // LinErrorResponse.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "LinErrorResponse");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "LinErrorResponse", attributeName);
  }
}
