/*
 * Stores one FlexRay transport-protocol ECU in the SYS_FlexrayIsoTpEcu table: three scalar
 * attributes, plus links to an ECU instance and to a FlexRay physical channel. It also exposes
 * that record through a generic model API that works by name. Static dbClassLoad methods run a
 * query, map each row to one cached instance through the persistent entity cache, and can then
 * load references, while dbLoad reads the attribute columns and uses m_dbLoop to stop the setters
 * from writing back. Each setter saves at once through dbSave, which inserts when there is no row
 * and updates otherwise, opening a transaction only when none is active. References load lazily
 * for every instance of the class in one join and are marked loaded in the cache, and detaching
 * the channel deletes the row.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexrayIsoTpEcu;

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
 * Mirrors one row of SYS_FlexrayIsoTpEcu; m_dbId and m_tresosDB from the superclass bind the
 * object to that row, and a negative m_dbId means no row exists yet, which dbSave treats as
 * "insert" and dbLoad rejects.
 */
public class FlexrayIsoTpEcu extends AbstractARObject implements IPersistentEntity, IFlexrayIsoTpEcu, IConstants, IModelElementNames {	
  // one bit per attribute, set while the attribute holds a valid value
  private long		m_validMask			= 0; 
  /**
   * Meaningful only while bit 0 of m_validMask is set; bit 1 guards m_fullDuplexEnabled and bit 2
   * m_transmitCancellation, so a mask of 5 (binary 101) means cycle time and transmit cancellation
   * are set while full duplex is not.
   */
  protected double	m_cycleTimeMainFunction;
  protected boolean	m_fullDuplexEnabled;
  protected boolean	m_transmitCancellation;
  
  /**
   * Reports the public interface type, whereas dbGetType returns the implementation class that
   * serves as the key in the persistent entity cache and in the per-type loaded-relation flags.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexrayIsoTpEcu.class;
  }
  
  @Override
  public Class<?> dbGetType() {
    return lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols.FlexrayIsoTpEcu.class;
  }
  
  /**
   * Leaves the entity unattached to any database; dbSave(TresosDB) inserts its row later.
   */
  public FlexrayIsoTpEcu() {
  }
  
  /**
   * Binds the object to an existing row and reads its attributes at once through a query of its
   * own.
   */
  @Deprecated
  public FlexrayIsoTpEcu(final TresosDB tresosDB, final long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Reads the attributes from the caller's current result row instead of querying, using the
   * attribute list to locate each column.
   */
  @Deprecated
  public FlexrayIsoTpEcu(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  
  /**
   * Returns early when the database is already this one, so the superclass only runs on a real
   * change.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * Loads every row of the table; the ID-only select is prepared once and kept in the accessor
   * under its name, and entities already in the cache are reused rather than rebuilt.
   */
  public static LinkedHashSet<IFlexrayIsoTpEcu> dbClassLoadFlexrayIsoTpEcu(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayIsoTpEcu_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("FlexrayIsoTpEcu_selectIds", accessor.createSelectIds("SYS_FlexrayIsoTpEcu", "ID", null, null));
    }
    return dbClassLoadFlexrayIsoTpEcu(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Loads one row by ID and returns null when the parameter cannot be bound or no row matches,
   * because the result set is then empty.
   */
  public static IFlexrayIsoTpEcu dbClassLoadFlexrayIsoTpEcu(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is created under its name on each call rather than fetched from the accessor
    // first.
    final PreparedStatement selectClassById = accessor.createPreparedStatement("FlexrayIsoTpEcu_selectClassById",
        accessor.createSelectRowById("SYS_FlexrayIsoTpEcu", "ID", null, null));
    try {
      selectClassById.setLong(1, id);
    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    final LinkedHashSet<IFlexrayIsoTpEcu> loadedClasses = dbClassLoadFlexrayIsoTpEcu(tresosDB,selectClassById,null,recurse);
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }
  
  public static LinkedHashSet<IFlexrayIsoTpEcu> dbClassLoadFlexrayIsoTpEcu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadFlexrayIsoTpEcu(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Turns each result row into a cached entity; errors are queued on the TresosDB and the entities
   * gathered so far are returned, so each return path hands back the set, possibly empty.
   */
  public static LinkedHashSet<IFlexrayIsoTpEcu> dbClassLoadFlexrayIsoTpEcu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, IFlexrayIsoTpEcu>> referingIds) {    
    final LinkedHashSet<IFlexrayIsoTpEcu> classes = new LinkedHashSet<IFlexrayIsoTpEcu>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holding the accessor's monitor serializes this scan with the other loaders and savers in
      // this class that lock the same accessor.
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
        // When referingIds is given, the query's last column holds the ID of the referring row;
        // the column count is read once so that column can be fetched per row, and -1 marks that
        // nothing is collected.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IFlexrayIsoTpEcu o = dbClassLoadCreateClassFlexrayIsoTpEcu(tresosDB, result, attributes);
          // A row that fails to map is skipped so the remaining rows are still loaded.
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            // Pairs the referring row's ID with the loaded entity; dbLoadEcuInstance and
            // dbLoadFlexrayPhysicalChannel use these pairs to hand each target to its owner.
            referingIds.add(new Pair<Long, IFlexrayIsoTpEcu>(new Long(result.getLong(columns)), o));
          }
        }        
        result.close();
      }
      // Referenced entities are loaded after the lock block has closed, one entity at a time.
      if (recurse) {
        for (IFlexrayIsoTpEcu o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }    
  }
  
  /**
   * Looks up the row's ID from column 1 in the cache first, so each ID maps to one object per
   * accessor; a cached object is returned as is, without reading the current row. A new one either
   * runs its own query (attributes null) or reads this row, and is then added to the cache.
   */
  private static IFlexrayIsoTpEcu dbClassLoadCreateClassFlexrayIsoTpEcu(final TresosDB tresosDB, final ResultSet result, final List<String> attributes)
      throws TresosDBException {
    try {
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IFlexrayIsoTpEcu o = (IFlexrayIsoTpEcu) accessor.getPersistentEntityCache().getEntity(lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols.FlexrayIsoTpEcu.class, id);
      if (o == null) {
        if (attributes == null) {
          o = new FlexrayIsoTpEcu(tresosDB, id);
        } else {
          o = new FlexrayIsoTpEcu(tresosDB, id, result, attributes);
        }
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      return o;
    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }
  
  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }
  
  /**
   * Requires a non-negative m_dbId and a set m_tresosDB, else it throws. Without a supplied row it
   * builds its own select for the three attributes and reads the first row; a missing row or a
   * query failure returns false after queuing the error.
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
      boolean ownQuery = false;
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayIsoTpEcu_selectClassSingleAttributes");
        final String[] attrs = new String[] { "cycleTimeMainFunction", "fullDuplexEnabled", "transmitCancellation" };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("FlexrayIsoTpEcu_selectClassSingleAttributes", accessor.createSelectRowById("SYS_FlexrayIsoTpEcu", "ID", null, attrs));
          }
          // The fixed list keeps the column lookups below aligned with the select just built.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          if (result == null || !result.next()) {
            return false;
          }
        } catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try {
        // While m_dbLoop is true dbSave returns at once, so the setters called below do not write
        // the values just read back to the row; finally clears it even when reading fails.
        m_dbLoop = true;
        int idx;
        // Column 1 holds the ID and JDBC columns start at 1, so attribute i sits in column i + 2:
        // cycleTimeMainFunction at index 0 is read from column 2 and transmitCancellation at index
        // 2 from column 4.
        idx = attributes.indexOf("cycleTimeMainFunction") + 2;
        // A NULL column type marks the attribute invalid instead of storing a default value in the
        // field.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setCycleTimeMainFunction(result.getDouble(idx));
        } else {
          setCycleTimeMainFunctionInvalid();
        }
        idx = attributes.indexOf("fullDuplexEnabled") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setFullDuplexEnabled(result.getBoolean(idx));
        } else {
          setFullDuplexEnabledInvalid();
        }
        idx = attributes.indexOf("transmitCancellation") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setTransmitCancellation(result.getBoolean(idx));
        } else {
          setTransmitCancellationInvalid();
        }
        // Only a result set opened here is closed; a caller's result stays open for its next rows.
        if (ownQuery) {
          result.close();
        }
      } catch (final SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      // Drops any custom attributes held in memory once the load has succeeded.
      m_customAttributes = null;
      return true;
    }
  }
  
  /**
   * Loads both references, each for all instances of the class at once unless the cache already
   * marks it loaded.
   */
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadEcuInstance(false);
    dbLoadFlexrayPhysicalChannel(false);
  }
  
  /**
   * Every setter lands here: an entity without a database or row is left alone, so changes to a
   * transient entity stay in memory until it is saved with a TresosDB.
   */
  public void dbSave() throws TresosDBException {
    if (m_tresosDB == null || m_dbId < 0) {
      return;
    }
    dbSave(null,DB_SAVE_BOTH);
  }
  
  public void dbSave(final TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * Checks run in order: nothing while loading; a second database is refused; refs must share a
   * bit with DB_SAVE_BOTH; and saving again into a database when a row already exists only goes on
   * for association saves.
   */
  public void dbSave(final TresosDB tresosDB, final int refs) throws TresosDBException {
    if (m_dbLoop) {
      return;
    }
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }
    // A null argument means the current database, and the chosen one is recorded on the entity
    // before the parent check runs.
    final TresosDB db = tresosDB == null ? m_tresosDB : tresosDB;
    m_tresosDB = db;
    // The parent is the physical channel, which must already belong to the same database.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != db) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    final DatabaseAccessor accessor = db.getDatabaseAccessor();
    // A transaction is opened only when none is active, so this save joins an outer one; only a
    // transaction opened here is committed, and the finally block rolls it back if a path left it
    // open, such as the early return after a failed insert.
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // An association-only save writes the reference columns and requires an existing row.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
        dbSaveFlexrayPhysicalChannel(DB_SAVE_ASSOCIATIONS);
      } else {
        // No row yet: insert the three attributes, writing SQL NULL for each invalid one, then
        // take the generated ID.
        if (m_dbId < 0) {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexrayIsoTpEcu_insertSingleAttributes");
          try {
            if (insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement("FlexrayIsoTpEcu_insertSingleAttributes",
                accessor.createInsertRow("SYS_FlexrayIsoTpEcu", null, new String[] { "cycleTimeMainFunction", "fullDuplexEnabled", "transmitCancellation" }));
            }
            if (isCycleTimeMainFunctionValid()) {
              insertSingleAttributes.setDouble(1, getCycleTimeMainFunction());
            } else {
              // Types.DOUBLE and Types.BOOLEAN give the driver the SQL type of each NULL
              // parameter.
              insertSingleAttributes.setNull(1, Types.DOUBLE);
            }
            if (isFullDuplexEnabledValid()) {
              insertSingleAttributes.setBoolean(2, getFullDuplexEnabled());
            } else {
              insertSingleAttributes.setNull(2, Types.BOOLEAN);
            }
            if (isTransmitCancellationValid()) {
              insertSingleAttributes.setBoolean(3, getTransmitCancellation());
            } else {
              insertSingleAttributes.setNull(3, Types.BOOLEAN);
            }
            // Exactly one inserted row is expected; any other count queues an error and returns,
            // and the open local transaction is then rolled back.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
              return;
            }
            // From here the entity is persistent, which the custom attribute save, the cache entry
            // and the association writes below rely on.
            m_dbId = accessor.queryId();
          } catch (final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
            dbSaveFlexrayPhysicalChannel(DB_SAVE_ASSOCIATIONS);
          }
        } else {
          // Existing row: the same three columns are overwritten, with the ID bound as the fourth
          // parameter after the attribute values.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexrayIsoTpEcu_updateSingleAttributes");
          try {
            if (updateSingleAttributes == null) {
              updateSingleAttributes = accessor.createPreparedStatement("FlexrayIsoTpEcu_updateSingleAttributes",
                  accessor.createUpdateRow("SYS_FlexrayIsoTpEcu", "ID", null, new String[] { "cycleTimeMainFunction", "fullDuplexEnabled", "transmitCancellation" }));
            }
            if (isCycleTimeMainFunctionValid()) {
              updateSingleAttributes.setDouble(1, getCycleTimeMainFunction());
            } else {
              updateSingleAttributes.setNull(1, Types.DOUBLE);
            }
            if (isFullDuplexEnabledValid()) {
              updateSingleAttributes.setBoolean(2, getFullDuplexEnabled());
            } else {
              updateSingleAttributes.setNull(2, Types.BOOLEAN);
            }
            if (isTransmitCancellationValid()) {
              updateSingleAttributes.setBoolean(3, getTransmitCancellation());
            } else {
              updateSingleAttributes.setNull(3, Types.BOOLEAN);
            }
            updateSingleAttributes.setLong(4, m_dbId);
            // A count other than one queues an error and returns, leaving a locally opened
            // transaction to the rollback in finally.
            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS_FlexrayIsoTpEcu")); 
              return;
            }
          } catch (final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (final SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }
  
  /**
   * Removes the references first, then the custom attributes, then the row, and finally detaches
   * the object from cache and database so it reads as non-persistent.
   */
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
    unsetAllEcuInstance();
    // Removing the channel runs dbUnsetFlexrayPhysicalChannel, which calls dbDelete again; that
    // inner call deletes the row and resets m_dbId, so the check below stops this outer call.
    unsetAllFlexrayPhysicalChannel();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    dbDeleteCustomAttributes();
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexrayIsoTpEcu_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("FlexrayIsoTpEcu_removeSingleAttributes",
              accessor.deleteRowById("SYS_FlexrayIsoTpEcu", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (final TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (final SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // Detachment from cache and database happens even when the delete queued an error.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }
  
  /**
   * Filled lazily for all instances by dbLoadEcuInstance; read it through getEcuInstance, which
   * triggers that load, rather than directly.
   */
  private IEcuInstance                 m_ecuInstance                 = null;
  
  /**
   * The owning channel and also the model parent; loaded lazily in the same way as m_ecuInstance.
   */
  private IFlexrayPhysicalChannel      m_flexrayPhysicalChannel      = null;
  
  /**
   * The setters synchronize on this object and hold that lock through the database write in
   * dbSave; on a transient entity, or during dbLoad, that write does nothing.
   */
  public synchronized void setCycleTimeMainFunction(final double cycleTimeMainFunction) throws TresosDBException {
    m_cycleTimeMainFunction = cycleTimeMainFunction;
    m_validMask |= (1L << 0);
    dbSave();
  }
  
  public synchronized double getCycleTimeMainFunction() {
    return m_cycleTimeMainFunction;
  }
  
  public synchronized boolean isCycleTimeMainFunctionValid() {
    // Masks with bit 0: a mask of 3 gives 1, so the value is reported valid, while a mask of 6
    // gives 0.
    return ((m_validMask & (1L << 0)) == (1L << 0));
  }
  
  /**
   * Constant flags for the model layer: cycle time and transmit cancellation are optional, full
   * duplex is not.
   */
  public synchronized boolean isCycleTimeMainFunctionOptional() {
    return true;
  }
  
  /**
   * Only clears the bit; the old value stays in the field but is no longer reported, and the save
   * writes NULL to its column.
   */
  public synchronized void setCycleTimeMainFunctionInvalid() throws TresosDBException {
    m_validMask &= ~(1L << 0);
    dbSave();
  }
  
  public synchronized void setFullDuplexEnabled(final boolean fullDuplexEnabled) throws TresosDBException {
    m_fullDuplexEnabled = fullDuplexEnabled;
    m_validMask |= (1L << 1);
    dbSave();
  }
  
  public synchronized boolean getFullDuplexEnabled() {
    return m_fullDuplexEnabled;
  }
  
  public synchronized boolean isFullDuplexEnabledValid() {
    return ((m_validMask & (1L << 1)) == (1L << 1));
  }
  
  public synchronized boolean isFullDuplexEnabledOptional() {
    return false;
  }
  
  public synchronized void setFullDuplexEnabledInvalid() throws TresosDBException {
    m_validMask &= ~(1L << 1);
    dbSave();
  }
  
  public synchronized void setTransmitCancellation(final boolean transmitCancellation) throws TresosDBException {
    m_transmitCancellation = transmitCancellation;
    m_validMask |= (1L << 2);
    dbSave();
  }
  
  public synchronized boolean getTransmitCancellation() {
    return m_transmitCancellation;
  }
  
  public synchronized boolean isTransmitCancellationValid() {
    return ((m_validMask & (1L << 2)) == (1L << 2));
  }
  
  public synchronized boolean isTransmitCancellationOptional() {
    return true;
  }
  
  public synchronized void setTransmitCancellationInvalid() throws TresosDBException {
    m_validMask &= ~(1L << 2);
    dbSave();
  }
  
  // ----- ecuInstance
  protected void setEcuInstance_(final IEcuInstance ecuInstance) {
    setEcuInstance(ecuInstance);
  }
  
  /**
   * Returns the implementation type and, like getEcuInstance, first drops a reference to an entity
   * that is no longer persistent.
   */
  protected EcuInstance getEcuInstance_() {
    dbLoadEcuInstance(false);
    checkEcuInstance();
    return (EcuInstance) m_ecuInstance;
  }
  
  /**
   * Loads the stored reference before comparing, so setting the same value changes nothing.
   * Otherwise the old foreign key is cleared first, which resets m_dbIsSetEcuInstance so that
   * dbSetEcuInstance does not skip writing the new one.
   */
  public void setEcuInstance(final IEcuInstance ecuInstance) throws TresosDBException {
    dbLoadEcuInstance(false);
    if (m_ecuInstance == ecuInstance) {
      return;
    }
    checkSetEcuInstance(ecuInstance);
    if (m_ecuInstance != null) {
      dbUnsetEcuInstance(m_ecuInstance);
    }
    m_ecuInstance = ecuInstance;
    if (m_ecuInstance != null) {
      dbSetEcuInstance(m_ecuInstance);
    }
  }
  
  /**
   * Null is always allowed; a database mismatch is rejected only when both sides already belong to
   * a database.
   */
  private void checkSetEcuInstance(final IEcuInstance ecuInstance) throws TresosDBException {
    if (ecuInstance == null) {
      return;
    }
    if (dbGetTresosDB() != null && ecuInstance.dbGetTresosDB() != null && dbGetTresosDB() != ecuInstance.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  protected void unsetAllEcuInstance() throws TresosDBException {
    // Clearing through setEcuInstance also nulls the stored foreign key of a persistent entity.
    setEcuInstance(null);
  }
  
  public IEcuInstance getEcuInstance() throws TresosDBException {
    dbLoadEcuInstance(false);
    checkEcuInstance();
    return m_ecuInstance;
  }
  
  public boolean isEcuInstanceValid() throws TresosDBException {
    dbLoadEcuInstance(false);
    checkEcuInstance();
    return m_ecuInstance != null;
  }
  
  public boolean isEcuInstanceOptional() {
    return false;
  }
  
  /**
   * Stops a persistent entity from pointing at an ECU instance that is not persistent by clearing
   * the reference, which also nulls the foreign key column.
   */
  private void checkEcuInstance() throws TresosDBException {
    if (dbIsPersistent() && m_ecuInstance != null && !m_ecuInstance.dbIsPersistent()) {
      setEcuInstance(null);
    }
  }
  
  private void dbSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
    dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
  }
  
  /**
   * True while the foreign key column is known to hold the current reference; dbSetEcuInstance
   * writes only when it is false, dbUnsetEcuInstance resets it, and dbLoadEcuInstance sets it for
   * loaded owners.
   */
  private boolean m_dbIsSetEcuInstance = false;
  
  /**
   * Does nothing for a transient entity, whose column is written later by dbSave through
   * dbSaveEcuInstance; a persistent entity may only reference a persistent ECU instance, otherwise
   * it throws.
   */
  private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      if (!ecuInstance.dbIsPersistent()) {
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexrayIsoTpEcu",
            "ecuInstance",
            getNearestIdentifiableAsPath(),
            "IEcuInstance"));
      }
      if (!m_dbIsSetEcuInstance) {
        long otherId = ecuInstance.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpEcu_dbSetEcuInstance");
        try {
          if (query == null) {
            // Parameter 1 is the foreign key value and parameter 2 the row ID, following the
            // statement that createUpdateRow builds with ID as the key column.
            query = accessor.createPreparedStatement("FlexrayIsoTpEcu_dbSetEcuInstance", accessor.createUpdateRow("SYS_FlexrayIsoTpEcu", "ID", null, new String[] { "FlexrayIsoTpEcu_EcuInstance_ID" }));
          }
          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
          m_dbIsSetEcuInstance = true;
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  
  /**
   * Clears the column only when this object wrote or loaded a value, but resets the flag in every
   * case, also for a transient entity.
   */
  private void dbUnsetEcuInstance(IEcuInstance ecuInstance) {
    if (dbIsPersistent() && m_dbIsSetEcuInstance) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpEcu_dbSetEcuInstance");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("FlexrayIsoTpEcu_dbSetEcuInstance", accessor.createUpdateRow("SYS_FlexrayIsoTpEcu", "ID", null, new String[] { "FlexrayIsoTpEcu_EcuInstance_ID" }));
          }
          // Shares the prepared statement with dbSetEcuInstance and binds SQL NULL as the foreign
          // key.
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
    m_dbIsSetEcuInstance = false;
  }
  
  /**
   * Loads the relation for every FlexrayIsoTpEcu in one join query; slot 0 of the per-type loaded
   * flags records that it ran, so later calls return at once unless recurse forces a reload.
   */
  protected void dbLoadEcuInstance(boolean recurse) {
    if (!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      if (!recurse && cache.isLoaded(dbGetType(), 0)) {
        return;
      }    
      // These columns come with each ECU instance in the join row, so the targets are built from
      // it without queries of their own.
      final List<String> dbLoadAttributesEcuInstance = Arrays.asList(new String[] { "shortName", "category", "uuid", "comConfigurationId", "comProcessingPeriodGw", "comProcessingPeriod", "comProcessingPeriodRx", "diagnosticAddress", "pduRConfigurationId", "sleepModeSupported", "wakeUpOverBusSupported" });
      PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpEcu_dbLoadEcuInstance"); 
      try {             
        if (query == null) {
          query = accessor.createPreparedStatement("FlexrayIsoTpEcu_dbLoadEcuInstance", 
          accessor.createSelectIdsFromJoin("SYS_EcuInstance", "ID", null, "SYS_FlexrayIsoTpEcu", "ID", "FlexrayIsoTpEcu_EcuInstance_ID", dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])));
        }
        List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<>();
        EcuInstance.dbClassLoadEcuInstance(m_tresosDB,query,dbLoadAttributesEcuInstance,recurse,referencedIds);
        // Cleared first so this object ends with null when no row refers to it; each owner found
        // below gets its reference set directly in its field.
        m_ecuInstance = null;
        boolean isDbClassLoadFlexrayIsoTpEcu = false;
        for (Pair<Long, IEcuInstance> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          IFlexrayIsoTpEcu other = (IFlexrayIsoTpEcu)cache.getEntity(dbGetType(),id);
          // An owner missing from the cache triggers one load of the whole table; the flag stops
          // further full loads in the same pass, so an ID still missing afterwards gets no
          // reference.
          if (other == null && !isDbClassLoadFlexrayIsoTpEcu) {
            dbClassLoadFlexrayIsoTpEcu(m_tresosDB, false);
            isDbClassLoadFlexrayIsoTpEcu = true;
            other = (IFlexrayIsoTpEcu)cache.getEntity(dbGetType(),id);
          }
          if (other instanceof FlexrayIsoTpEcu) {
            ((FlexrayIsoTpEcu)other).m_ecuInstance = referencedId.getLast();
            ((FlexrayIsoTpEcu)other).m_dbIsSetEcuInstance = true;
          }
        }
        cache.setLoaded(dbGetType(), 0);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }
  
  /**
   * Writes the foreign key during dbSave only when a target is set; a null reference leaves the
   * column as it is.
   */
  protected void dbSaveEcuInstance(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_ecuInstance != null) {
      dbSetEcuInstance(m_ecuInstance,ref);
    }
  }
  
  // ----- flexrayPhysicalChannel
  protected void setFlexrayPhysicalChannel_(final IFlexrayPhysicalChannel flexrayPhysicalChannel) {
    setFlexrayPhysicalChannel(flexrayPhysicalChannel);
  }
  
  /**
   * Unlike getEcuInstance_, no persistence check is made on the channel before it is returned.
   */
  protected FlexrayPhysicalChannel getFlexrayPhysicalChannel_() {
    dbLoadFlexrayPhysicalChannel(false);
    return (FlexrayPhysicalChannel) m_flexrayPhysicalChannel;
  }
  
  /**
   * Validates first, then delegates to the non-recursive form, which keeps both sides of the link
   * in step.
   */
  public void setFlexrayPhysicalChannel(final IFlexrayPhysicalChannel flexrayPhysicalChannel) throws TresosDBException {
    dbLoadFlexrayPhysicalChannel(false);
    if (m_flexrayPhysicalChannel == flexrayPhysicalChannel) {
      return;
    }
    checkSetFlexrayPhysicalChannel(flexrayPhysicalChannel);
    nonRecursiveSetFlexrayPhysicalChannel(flexrayPhysicalChannel);
  }
  
  /**
   * Updates this side and the channel's tp ECU list without the channel calling back here.
   * Detaching (null) removes the row through dbUnsetFlexrayPhysicalChannel and drops the database;
   * attaching adopts the channel's database, so an entity added to a stored channel joins that
   * database.
   */
  public void nonRecursiveSetFlexrayPhysicalChannel(final IFlexrayPhysicalChannel flexrayPhysicalChannel) throws TresosDBException {
    dbLoadFlexrayPhysicalChannel(false);
    if (m_flexrayPhysicalChannel == flexrayPhysicalChannel) {
      return;
    }
    final IFlexrayPhysicalChannel old = m_flexrayPhysicalChannel;
    // Removes this object from the old channel first, so the old channel no longer lists it once
    // the new one does.
    if (old instanceof FlexrayPhysicalChannel) {
      ((FlexrayPhysicalChannel) old).nonRecursiveRemoveTpEcus(this);
    }
    if (flexrayPhysicalChannel == null) {
      m_flexrayPhysicalChannel = null;
      dbUnsetFlexrayPhysicalChannel(old);
      dbSetTresosDB(null);
    }
    m_flexrayPhysicalChannel = flexrayPhysicalChannel;
    if (m_flexrayPhysicalChannel != null) {
      if (m_flexrayPhysicalChannel instanceof FlexrayPhysicalChannel) {
        ((FlexrayPhysicalChannel) m_flexrayPhysicalChannel).nonRecursiveAddTpEcus(this);
      }
      dbSetTresosDB(m_flexrayPhysicalChannel.dbGetTresosDB());
      dbSetFlexrayPhysicalChannel(m_flexrayPhysicalChannel);
    }
  }
  
  /**
   * A database-bound entity without a channel counts as a root, since modelGetParent only returns
   * the channel, so it cannot be given one; such an entity may only move from one channel to
   * another. Null always passes.
   */
  private void checkSetFlexrayPhysicalChannel(final IFlexrayPhysicalChannel flexrayPhysicalChannel) throws TresosDBException {
    if (flexrayPhysicalChannel == null) {
      return;
    }
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && flexrayPhysicalChannel.dbGetTresosDB() != null && dbGetTresosDB() != flexrayPhysicalChannel.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * For a persistent entity this deletes its row, through nonRecursiveSetFlexrayPhysicalChannel
   * and dbUnsetFlexrayPhysicalChannel.
   */
  protected void unsetAllFlexrayPhysicalChannel() throws TresosDBException {
    setFlexrayPhysicalChannel(null);
  }
  
  /**
   * The channel doubles as the model parent, so modelGetParent and modelHasParent go through this
   * lazy load.
   */
  public IFlexrayPhysicalChannel getFlexrayPhysicalChannel() throws TresosDBException {
    dbLoadFlexrayPhysicalChannel(false);
    return m_flexrayPhysicalChannel;
  }
  
  public boolean isFlexrayPhysicalChannelValid() throws TresosDBException {
    return getFlexrayPhysicalChannel() != null;
  }
  
  public boolean isFlexrayPhysicalChannelOptional() {
    return false;
  }
  
  private void dbSetFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel) throws TresosDBException {
    dbSetFlexrayPhysicalChannel(flexrayPhysicalChannel,DB_SAVE_BOTH);
  }
  
  private void dbSetFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel, int ref) throws TresosDBException {
    
  }
  
  /**
   * Losing the channel deletes this entity's row and detaches it from the database entirely.
   */
  private void dbUnsetFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel) throws TresosDBException {
    dbDelete();
  }
  
  /**
   * Follows the same pattern as dbLoadEcuInstance, using slot 1 of the loaded flags and also
   * passing PhysicalChannel_Type to the join for the channel table.
   */
  protected void dbLoadFlexrayPhysicalChannel(boolean recurse) {
    if (!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      if (!recurse && cache.isLoaded(dbGetType(), 1)) {
        return;
      }    
      final List<String> dbLoadAttributesFlexrayPhysicalChannel = Arrays.asList(new String[] { "shortName", "category", "uuid", "channelName" });
      PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpEcu_dbLoadFlexrayPhysicalChannel"); 
      try {             
        if (query == null) {
          query = accessor.createPreparedStatement("FlexrayIsoTpEcu_dbLoadFlexrayPhysicalChannel", 
          accessor.createSelectIdsFromJoin("SYS_PhysicalChannel", "ID", "PhysicalChannel_Type", "SYS_FlexrayIsoTpEcu", "ID", "FlexrayIsoTpEcu_FlexrayPhysicalChannel_ID", dbLoadAttributesFlexrayPhysicalChannel.toArray(new String[dbLoadAttributesFlexrayPhysicalChannel.size()])));
        }
        List<Pair<Long, IFlexrayPhysicalChannel>> referencedIds = new ArrayList<>();
        FlexrayPhysicalChannel.dbClassLoadFlexrayPhysicalChannel(m_tresosDB,query,dbLoadAttributesFlexrayPhysicalChannel,recurse,referencedIds);
        m_flexrayPhysicalChannel = null;
        boolean isDbClassLoadFlexrayIsoTpEcu = false;
        for (Pair<Long, IFlexrayPhysicalChannel> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          IFlexrayIsoTpEcu other = (IFlexrayIsoTpEcu)cache.getEntity(dbGetType(),id);
          if (other == null && !isDbClassLoadFlexrayIsoTpEcu) {
            dbClassLoadFlexrayIsoTpEcu(m_tresosDB, false);
            isDbClassLoadFlexrayIsoTpEcu = true;
            other = (IFlexrayIsoTpEcu)cache.getEntity(dbGetType(),id);
          }
          if (other instanceof FlexrayIsoTpEcu) {
            ((FlexrayIsoTpEcu)other).m_flexrayPhysicalChannel = referencedId.getLast();
          }
        }
        cache.setLoaded(dbGetType(), 1);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
  
  /**
   * Called from dbSave only when a channel is set; a null channel skips the call.
   */
  protected void dbSaveFlexrayPhysicalChannel(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_flexrayPhysicalChannel != null) {
      dbSetFlexrayPhysicalChannel(m_flexrayPhysicalChannel,ref);
    }
  }
  
  /**
   * Lists the four types that may own this entity; modelGetParent itself consults only the
   * physical channel.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(
      IARPackage.class,
      IAUTOSAR.class,
      ICommunicationCluster.class,
      IFlexrayPhysicalChannel.class
    );
  }
  
  public IClassEntity modelGetParent() {
    IClassEntity parent = (IClassEntity) getFlexrayPhysicalChannel();
    if (parent != null) {
      return parent;
    }
    return null;
  }
  
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  
  public IClassEntity newInstance() {
    return new FlexrayIsoTpEcu();
  }
  
  public String modelGetName(final IClassEntity entity) {
    return null;
  }
  
  /**
   * This entity has no children: the child lists come back empty and each per-name child method
   * throws.
   */
  public boolean modelAcceptsChilds() {
    return false;
  }
  
  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }
  
  public List<IClassEntity> modelGetChilds() {
    return new LinkedList<IClassEntity>();
  }
  
  public List<IClassEntity> modelGetChilds(final String name) {
    return new LinkedList<IClassEntity>();
  }
  
  public void modelAddChild(final String name, final IClassEntity child) {
    // Any name falls to default and throws; a null name already fails at the switch with a
    // NullPointerException.
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }
  
  public void modelRemoveChild(final String name, final IClassEntity child) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }
  
  public boolean modelIsSingleValueChild(final String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }
  
  public boolean modelIsChildAtpSplitable(final String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }
  
  public boolean modelIsChildOrdered(final String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }
  
  public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }
  
  public Class<?> modelGetChildType(final String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }
  
  /**
   * Built on the first call and then shared, unmodifiable, by all instances.
   */
  private static List<String> s_modelReferenceNames = null;
  
  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(new String[] { "ecuInstance" });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  
  /**
   * Holds the ECU instance if one is set; the getter's lazy load and persistence check run before
   * the result is taken.
   */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getEcuInstance() != null) {
      results.add((IClassEntity) getEcuInstance());
    }
    return results;
  }
  
  public List<IClassEntity> modelGetReferences(final String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
    case "ecuInstance":
      if (getEcuInstance() != null) {
        results.add((IClassEntity) getEcuInstance());
      }
      return results;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }
  
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    case "ecuInstance":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }
  
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    case "ecuInstance":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }
  
  public boolean modelIsReferenceOrdered(final String name) {
    switch (name) {
    case "ecuInstance":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }
  
  /**
   * ecuInstance holds at most one target, so a sort request is refused with an exception.
   */
  public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator) {
    switch (name) {
    case "ecuInstance":
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }
  
  /**
   * Rejects a value of the wrong type before setEcuInstance, which would replace the current
   * reference.
   */
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    case "ecuInstance":
      if (!(ref instanceof IEcuInstance)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IEcuInstance.class.getSimpleName());
      }
      setEcuInstance((IEcuInstance)ref);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }
  
  /**
   * The given ref is only type-checked; whatever instance is set is cleared, even if it differs
   * from ref.
   */
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    case "ecuInstance":
      if (!(ref instanceof IEcuInstance)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IEcuInstance.class.getSimpleName());
      }
      setEcuInstance(null);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }
  
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    case "ecuInstance":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }
  
  /**
   * Cached like s_modelReferenceNames; its order matches the column order used in the load and
   * save statements.
   */
  private static List<String> s_modelAttributeNames = null;
  
  public Class<?> modelGetReferenceType(final String name) {
    switch (name) {
    case "ecuInstance":
      return IEcuInstance.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }
  
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[] { "cycleTimeMainFunction", "fullDuplexEnabled", "transmitCancellation" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  /**
   * Returns an empty list for an invalid attribute and a one-element list otherwise; for example,
   * a valid cycle time of 0.005 yields [0.005].
   */
  public List<Object> modelGetAttribute(final String name) {
    List<Object> results = new LinkedList<Object>();
    switch (name) {
    case "cycleTimeMainFunction":
      if (isCycleTimeMainFunctionValid()) {
        results.add(getCycleTimeMainFunction());
      }
      break;
    case "fullDuplexEnabled":
      if (isFullDuplexEnabledValid()) {
        results.add(getFullDuplexEnabled());
      }
      break;
    case "transmitCancellation":
      if (isTransmitCancellationValid()) {
        results.add(getTransmitCancellation());
      }
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
    return results;
  }
  
  /**
   * Collects only valid values in attribute order, so the list holds zero to three entries and
   * positions shift when one is invalid; modelGetAttribute tells them apart by name.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    if (isCycleTimeMainFunctionValid()) {
      results.add(getCycleTimeMainFunction());
    }
    if (isFullDuplexEnabledValid()) {
      results.add(getFullDuplexEnabled());
    }
    if (isTransmitCancellationValid()) {
      results.add(getTransmitCancellation());
    }
    return results;
  }
  
  /**
   * The value is cast and unboxed, so a wrong type throws ClassCastException and null throws
   * NullPointerException; an accepted value is saved at once by the setter.
   */
  public void modelAddAttribute(final String name, Object value) {
    switch (name) {
    case "cycleTimeMainFunction":
      setCycleTimeMainFunction((Double) value);
      break;
    case "fullDuplexEnabled":
      setFullDuplexEnabled((Boolean) value);
      break;
    case "transmitCancellation":
      setTransmitCancellation((Boolean) value);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }
  
  /**
   * The value is ignored; the attribute is marked invalid and NULL is saved for it.
   */
  public void modelRemoveAttribute(final String name, Object value) {
    switch (name) {
    case "cycleTimeMainFunction":
      setCycleTimeMainFunctionInvalid();
      break;
    case "fullDuplexEnabled":
      setFullDuplexEnabledInvalid();
      break;
    case "transmitCancellation":
      setTransmitCancellationInvalid();
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }
  
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    case "cycleTimeMainFunction":
      return true;
    case "fullDuplexEnabled":
      return true;
    case "transmitCancellation":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }
  
  /**
   * Primitive classes are reported, matching the setter parameters, while modelAddAttribute
   * receives boxed values.
   */
  public Class<?> modelGetAttributeType(final String name) {
    switch (name) {
    case "cycleTimeMainFunction":
      return double.class;
    case "fullDuplexEnabled":
      return boolean.class;
    case "transmitCancellation":
      return boolean.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }
  
  /**
   * Makes no checks; with a non-null status it adds a not-supported entry, and with null it does
   * nothing.
   */
  public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
    if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols.FlexrayIsoTpEcu"));
    }
  }
  
  /**
   * Looks up custom attribute definitions by the factory's model type and the fixed entity name
   * FlexrayIsoTpEcu.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FlexrayIsoTpEcu");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FlexrayIsoTpEcu", attributeName);
  }
  
}
