/*
 * Stores a request/response delay in the SYS2_RequestResponseDelay table and links it one-to-one
 * to up to five configuration objects that act as its owner. The delay is a pair of double bounds,
 * maxValue and minValue, each with its own validity bit. Static class-load methods turn query rows
 * into instances through the shared PersistentEntityCache, so one id always yields one object.
 * dbLoad fills the two doubles, and dbSave inserts or updates the row, opening a transaction only
 * when the caller has none. Each association field is filled lazily by its dbLoad method, guarded
 * by a per-class cache flag, and its setters keep both sides of the link in step; removing the
 * owner deletes the delay and unbinds it from the database.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdClientEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdServerEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdServerServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The persistence state used throughout (m_tresosDB, m_dbId, m_dbLoop, m_customAttributes) is
 * inherited, not declared here; this class adds the two bounds, their validity mask and five
 * association fields.
 */
public class RequestResponseDelay extends AbstractARObject
  implements IPersistentEntity, IRequestResponseDelay, IConstants,
  IModelElementNames
{
  /**
   * Validity bits: 1L marks maxValue as set and 2L marks minValue as set. A mask of 3 means both
   * are valid, and setMaxValueInvalid turns 3 into 3 & ~1 = 2. The mask starts at 0, so a fresh
   * object has neither bound valid even though both doubles read 0.0.
   */
  private long m_validMask = 0L;
  
  /**
   * Raw bound values. They mean something only while the matching bit in m_validMask is set;
   * clearing the bit leaves the old number in the field.
   */
  protected double m_maxValue;
  protected double m_minValue;
  
  /**
   * Returns the public interface type, while dbGetType returns the concrete class that keys both
   * the entity cache and the per-association loaded flags.
   */
  public Class<? extends IEntity> getClassType() {
    return IRequestResponseDelay.class;
  }
  
  public Class<?> dbGetType() {
    return RequestResponseDelay.class;
  }
  
  /**
   * Binds to an existing row and reads it at once through dbLoad's own single-row query; a
   * negative id or a null TresosDB makes dbLoad throw.
   */
  @Deprecated
  public RequestResponseDelay(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Builds the entity from a row the caller has already positioned. attributes gives the column
   * order after the ID column, so dbLoad reads from result without issuing its own query and
   * without closing the result set.
   */
  @Deprecated
  public RequestResponseDelay(TresosDB tresosDB, long id, ResultSet result,
    List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  
  /**
   * Creates an instance bound to no TresosDB; newInstance uses it, and it gets a row only when
   * saved with a database.
   */
  public RequestResponseDelay() {
  }
  
  /**
   * Skips the superclass work when the same database is set again. The nonRecursiveSet methods
   * call this on each link change, so binding again to the current database has no effect.
   */
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }
  
  
  
  //classLoadXxx bound to TresosDB
  public static LinkedHashSet<IRequestResponseDelay>
     dbClassLoadRequestResponseDelay(
      TresosDB tresosDB, boolean recurse)
       throws TresosDBException {
    // Loads every row of SYS2_RequestResponseDelay by id alone. The select is cached under its
    // statement name and built on first use. Because attributes is passed as null, each entity not
    // already cached runs its own dbLoad query for the two values.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds= accessor.getPreparedStatement("RequestResponseDelay_selectIds");
    if (selectIds == null) {
    	selectIds= accessor.createPreparedStatement("RequestResponseDelay_selectIds",
          accessor.createSelectIds(
            "SYS2_RequestResponseDelay", "ID", null, null));
    }
    return dbClassLoadRequestResponseDelay(tresosDB, selectIds, null, recurse);
  }
  
  
  public static IRequestResponseDelay dbClassLoadRequestResponseDelay(
      TresosDB tresosDB, long id, boolean recurse)
      throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This overload creates the select-by-id statement on each call instead of first asking the
    // accessor for a cached one.
    PreparedStatement selectClassById =
      accessor.createPreparedStatement("RequestResponseDelay_selectClassById",
        accessor.createSelectRowById(
          "SYS2_RequestResponseDelay", "ID", null, null));
    try {
      // A failure to bind the id is queued on the TresosDB and reported as null, not thrown.
      selectClassById.setLong(1, id);
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IRequestResponseDelay> loadedClasses =
      dbClassLoadRequestResponseDelay(tresosDB, selectClassById, null, recurse);
    // A single-id query gives at most one entity. An empty set, which the loader also returns
    // after a query or SQL failure, maps to null.
    return loadedClasses != null && loadedClasses.size() > 0 ?
      loadedClasses.iterator().next() : null;
  }
  
  public static LinkedHashSet<IRequestResponseDelay> dbClassLoadRequestResponseDelay(
      TresosDB tresosDB, PreparedStatement statement,
      List<String> attributes, boolean recurse) {
    // Convenience form that does not collect referring ids.
    return dbClassLoadRequestResponseDelay(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Core row-to-entity loop shared by all loaders. When referingIds is given, the last column of
   * each row is read as the id of the referring entity and paired with the entity built from that
   * row; the association load methods in this class pass such a list to the loaders of the
   * associated types and read the pairs back. Rows that yield no entity are skipped. Errors are
   * queued on the TresosDB, and whatever was collected up to that point is returned.
   */
  public static LinkedHashSet<IRequestResponseDelay> dbClassLoadRequestResponseDelay(
      TresosDB tresosDB, PreparedStatement statement,
      List<String> attributes, boolean recurse, List<Pair<Long, IRequestResponseDelay>> referingIds) {
    LinkedHashSet<IRequestResponseDelay> classes =
      new LinkedHashSet<IRequestResponseDelay>();
    try {
      DatabaseAccessor accessor =  tresosDB.getDatabaseAccessor();
      // Serializes the execute, read and close of the shared prepared statement with every other
      // block that locks the same accessor.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(
            TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;
        // The column count is needed only to find the last column; the value -1 is not used when
        // referingIds is null.
        int columns = -1;
        if (referingIds != null) {
          columns = result.getMetaData().getColumnCount();
        }
        while (result.next()) {
          // Reuses the cached instance for the row's id when one exists, so loading the same id
          // twice yields the same object.
          IRequestResponseDelay o =
            dbClassLoadCreateClassRequestResponseDelay(tresosDB, result, attributes);
          if (o == null)
            continue;
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IRequestResponseDelay>(new Long(result.getLong(columns)), o));
          }
        }
        // The result set is closed inside the lock; if next() or a column read throws an
        // SQLException, the close is skipped and the outer catch queues the error.
        result.close();
      }
      
      // Referenced associations are loaded only after the lock is released and the result set is
      // closed, so their own queries do not run inside this row loop.
      if (recurse) {
        for (IRequestResponseDelay o: classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  
  /**
   * Maps the current row to an entity. Column 1 holds the id, which is looked up in the entity
   * cache under the concrete class. On a miss, a new instance is built and registered in the
   * cache: it runs its own query when attributes is null, and otherwise it reads this row. Returns
   * null only after queuing an SQL error.
   */
  private static IRequestResponseDelay dbClassLoadCreateClassRequestResponseDelay(
      TresosDB tresosDB, ResultSet result,
      List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Safe cast because entity cache only contains RequestResponseDelay for key RequestResponseDelay.class
      IRequestResponseDelay o = (IRequestResponseDelay)accessor.getPersistentEntityCache().getEntity(RequestResponseDelay.class, id);
      if (o == null) {
        // With no attribute list, there is no column map for this row, so the constructor queries
        // the two values itself.
        if (attributes == null) {
          o = new RequestResponseDelay(tresosDB, id);
        }
        else {
          o = new RequestResponseDelay(tresosDB, id, result, attributes);
        }
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }
  
 
  //dbLoad implementation
  public boolean dbLoad()
    throws TresosDBException {
    // Same as the two-argument form with nothing supplied, which forces dbLoad's own query by
    // m_dbId.
    return dbLoad(null, null);
  }
    
  /**
   * Fills maxValue and minValue from the database. When both result and attributes are supplied,
   * it reads the current row and leaves the cursor where it is. Otherwise it runs a cached
   * single-row select by m_dbId and closes that result set itself. Returns false when no row
   * exists or a query fails (the error is queued), and true after both values are applied.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException {
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      boolean ownQuery = false;
      // A caller's row can be read only when both arguments are present. If either is missing, the
      // method falls back to its own query, which also replaces attributes with the local name
      // list.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("RequestResponseDelay_selectClassSingleAttributes");
        // The attribute array is needed for naming the selected columns
        String[] attrs = new String[] {
          "maxValue",
          "minValue",
        };
        try {
          if (stmnt == null)
            stmnt = accessor.createPreparedStatement(
              "RequestResponseDelay_selectClassSingleAttributes",
              accessor.createSelectRowById("SYS2_RequestResponseDelay",
                "ID", null, attrs));
          // Points attributes at the same names used to build the select, so the index arithmetic
          // below matches the select's columns.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // Moves to the single row; having no row means the id is not in the table.
          if (result == null || ! result.next())
            return false;
        }
        catch (SQLException e) {
          m_tresosDB.queueError(
            TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(
            TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      
      try {
        // Set while values are copied in. The setters below each call dbSave, and dbSave returns
        // at once while m_dbLoop is true, so loading does not write the values it just read back
        // to the table.
        m_dbLoop = true;
        // MaxValue
        int idx = attributes.indexOf("maxValue") + 2; // +2 because JDBC columns start w/ 1 and the first column is the ID
        // When the result set metadata reports the column's SQL type as NULL, the bound is marked
        // invalid instead of being read as a double.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setMaxValue(result.getDouble(idx));
        }
        else {
          setMaxValueInvalid();
        } 
        // MinValue
        idx = attributes.indexOf("minValue") + 2; // +2 because JDBC columns start w/ 1 and the first column is the ID
        // Same test for minValue, at column 3 in the default list.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setMinValue(result.getDouble(idx));
        }
        else {
          setMinValueInvalid();
        } 
        
        // Only a result set opened here is closed; a caller's result set stays open for that
        // caller's own next() loop.
        if (ownQuery)
          result.close();
      }
      catch (SQLException e) {
        m_tresosDB.queueError(
          TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally {
        // Reset in finally, so a failed read does not leave later saves suppressed.
        m_dbLoop = false;
      }
      // Drops the inherited custom-attribute state after a successful load only; a failed load
      // returns before this point.
      m_customAttributes = null;
      return true;
    }
  }
  
  
  /**
   * Loads all five associations without forcing. Each call returns early when its slot is already
   * marked loaded for this class, or when this delay is transient.
   */
  public void dbLoadReferenced()
      throws TresosDBException {
  
    dbLoadSomeipSdClientEventGroupTimingConfig(false);
    dbLoadSomeipSdServerEventGroupTimingConfig(false);
    dbLoadSomeipSdServerServiceInstanceConfig(false);
    dbLoadSdClientConfig(false);
    dbLoadSdServerConfig(false);
  }
  
  /**
   * Acts only on a persistent entity, one bound to a TresosDB with a non-negative id. On a
   * transient entity it does nothing, which lets the attribute setters run before the first save.
   */
  public void dbSave()
    throws TresosDBException {
    if (m_tresosDB == null || m_dbId < 0)
      return;
    dbSave(null, DB_SAVE_BOTH);
  }
 /**
   * Saves object to TresosDB.
   * Sets m_tresosDB or if paramater tresos db is set checks that 
   * it is the same as m_tresosDB.
   * 
   * @param tresosDB TresosDB to save object in. May be null if object already
   *                 bound to a TresosDB.
   * @exception TresosDBException thrown on error  
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
  	// Passes DB_SAVE_BOTH, so both the row and the associations are saved.
  	dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * Saves object to a TresosDB w/ mode for saving referenced objects.
   * Sets m_tresosDB or if paramater tresos db is set checks that 
   * it is the same as m_tresosDB
   * 
   * This operation is only valid when the object is persistent w/ the
   * same TresosDB or transient. If the parent is set it must be part of
   * the same TresosDB.
   * 
   * @param tresosDB TresosDB to save object in. If null the associated
   *                 TresosDB of the object is used.
   * @param refs bit mask of how to save referenced objects; 2 only saves
   *   the contained objects of a persistent entity
   * @exception TresosDBException thrown on error  
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Returns while dbLoad copies values in, so the setters it calls do not write back.
    if (m_dbLoop)
      return;
    // An object that already has a row in one TresosDB cannot be saved into another; an object
    // with a negative id may be bound to a new one.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must carry at least one bit of DB_SAVE_BOTH; a value of 0 is rejected.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // Check if operation has no effect (this is no transient)
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      // As a result, dbSave(db) on an entity that is already persistent writes nothing. Updates go
      // through dbSave() with a null database, which is what the attribute setters use.
      return;
    }
    // With no database passed, the bound one is used (the update path); otherwise the entity is
    // bound to the database it was given.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else 
      m_tresosDB = tresosDB;
    // modelGetParent returns the first linked config. A parent bound to a different TresosDB than
    // the target aborts the save with an exception.
    IEntity parentEntity  = (IEntity)modelGetParent();
    if (parentEntity != null) {
      if (parentEntity.dbGetTresosDB() != tresosDB)
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // If a caller already opened a transaction, this method neither begins, commits nor rolls
    // back, so its statements become part of the caller's transaction.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (! hasTransaction)
        accessor.beginTransaction();
      // refs == DB_SAVE_ASSOCIATIONS writes no row of its own. It only passes the save on to the aggregated
      // relations, so the object must already have an id.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        // no sql operation on aggregated objects
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE,
              "Entity is not persistent");
        // These forward to the per-association save methods; each one returns unless this entity
        // is persistent and that association is set.
        dbSaveSomeipSdClientEventGroupTimingConfig(DB_SAVE_ASSOCIATIONS);
        dbSaveSomeipSdServerEventGroupTimingConfig(DB_SAVE_ASSOCIATIONS);
        dbSaveSomeipSdServerServiceInstanceConfig(DB_SAVE_ASSOCIATIONS);
        dbSaveSdClientConfig(DB_SAVE_ASSOCIATIONS);
        dbSaveSdServerConfig(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0) {
        // first save single attributes to get id for update
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RequestResponseDelay_insertSingleAttributes");
        try {
          // The insert statement is cached under its name. Parameter 1 is maxValue and parameter 2
          // is minValue, in the order of the column list given to createInsertRow.
          if (insertSingleAttributes == null)
            insertSingleAttributes = accessor.createPreparedStatement(
            "RequestResponseDelay_insertSingleAttributes", 
              accessor.createInsertRow("SYS2_RequestResponseDelay",
                null,
                new String[] {
                  "maxValue",
                  "minValue",
                }));
          // requestResponseDelay single attributes
          if (isMaxValueValid()) {
            insertSingleAttributes.setDouble(1, getMaxValue());
          }
          else {
            // A cleared validity bit is written as SQL NULL rather than as the old double left in
            // the field.
            insertSingleAttributes.setNull(1, java.sql.Types.DOUBLE); 
          } 
          // requestResponseDelay single attributes
          if (isMinValueValid()) {
            insertSingleAttributes.setDouble(2, getMinValue());
          }
          else {
            insertSingleAttributes.setNull(2, java.sql.Types.DOUBLE); 
          } 
          // Any count other than exactly one inserted row queues an error and returns; the finally
          // block then rolls back a transaction this method opened.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
            "Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The generated id makes the entity persistent; from here on, dbSave() and the setters
          // update this row.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        // Custom attributes are saved only once the id exists. The entity is then cached, so class
        // loaders return this instance for the new id.
        dbSaveCustomAttributes();  
        accessor.getPersistentEntityCache().addEntity(this);
        
        // Save other referenced but aggregated objects
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          // Runs only when refs carries the DB_SAVE_ASSOCIATIONS bit, and passes the save on to
          // each association.
          dbSaveSomeipSdClientEventGroupTimingConfig(DB_SAVE_ASSOCIATIONS);
          dbSaveSomeipSdServerEventGroupTimingConfig(DB_SAVE_ASSOCIATIONS);
          dbSaveSomeipSdServerServiceInstanceConfig(DB_SAVE_ASSOCIATIONS);
          dbSaveSdClientConfig(DB_SAVE_ASSOCIATIONS);
          dbSaveSdServerConfig(DB_SAVE_ASSOCIATIONS);
        }
      }
      else {
        // do the update
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RequestResponseDelay_updateSingleAttributes");
        try {
          // The update statement is cached under its name. Parameters 1 and 2 hold the two bounds,
          // and parameter 3 binds m_dbId to the ID column.
          if (updateSingleAttributes == null)
            updateSingleAttributes = accessor.createPreparedStatement(
            "RequestResponseDelay_updateSingleAttributes", 
              accessor.createUpdateRow("SYS2_RequestResponseDelay", "ID",
                null,
                new String[] {
                  "maxValue",
                  "minValue",
                }));
          // requestResponseDelay single attributes
          if (isMaxValueValid()) {
            updateSingleAttributes.setDouble(1, getMaxValue());
          }
          else {
            // As with the insert, an invalid bound is written as NULL.
            updateSingleAttributes.setNull(1, java.sql.Types.DOUBLE); 
          } 
          // requestResponseDelay single attributes
          if (isMinValueValid()) {
            updateSingleAttributes.setDouble(2, getMinValue());
          }
          else {
            updateSingleAttributes.setNull(2, java.sql.Types.DOUBLE); 
          } 
          updateSingleAttributes.setLong(3, m_dbId);
          // A count other than one, for example zero when no row has this id, queues an error and
          // returns; the finally block rolls back a transaction opened here.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus
              .FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_RequestResponseDelay"));
            return;
          }
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
     
      // Commits only a transaction this method began.
      if (! hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      // The transaction is still open here only if this method began it and did not reach the
      // commit, for example after an early return or an SQLException; it is then rolled back.
      if (! hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }
  
  
  
  
  /**
   * Removes the row and detaches the entity; a transient entity is left untouched.
   */
  public void dbDelete()
      throws TresosDBException {
    if (! dbIsPersistent())
      return;
    // Aggregated single values do not have many values
    unsetAllSomeipSdClientEventGroupTimingConfig();
    unsetAllSomeipSdServerEventGroupTimingConfig();
    unsetAllSomeipSdServerServiceInstanceConfig();
    unsetAllSdClientConfig();
    unsetAllSdServerConfig();
    // No splitable attribute with multiple values
    
    // Unsetting the parent may already have deleted this entity.
    if (! dbIsPersistent())
      return;
    // Remove custom attributes
    dbDeleteCustomAttributes();
    // Roll own transaction!
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Same transaction pattern as dbSave: it begins and commits only when no transaction is
    // already open.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (! hasTransaction)
        accessor.beginTransaction();
      // Remove row of class
      try {
        // Deletes by m_dbId, using a statement cached under its name.
        PreparedStatement removeSingleAttributes =
          accessor.getPreparedStatement("RequestResponseDelay_removeSingleAttributes");
        if (removeSingleAttributes == null)
          removeSingleAttributes = accessor.createPreparedStatement(
            "RequestResponseDelay_removeSingleAttributes", 
            accessor.deleteRowById("SYS2_RequestResponseDelay", "ID"));
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e) {
        // A failed delete is queued, and the commit below still runs.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
     
     if (! hasTransaction)
       accessor.commitTransaction();
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (! hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
    // Runs whatever the outcome of the delete. The entity leaves the cache and becomes transient,
    // with no database and an id of -1, so a later dbSave(db) would insert it as a new row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  /**
   * Returns the shared factory instance; the custom-attribute lookups below take the model type
   * from it.
   */
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }
  
  
  
  
  // One to one associations

  private ISomeipSdClientEventGroupTimingConfig m_someipSdClientEventGroupTimingConfig = null;
  
  /**
   * Together with the client event-group field above, these one-to-one fields are filled lazily by
   * the dbLoad methods below, and possibly by another delay's load of the same association; null
   * means not linked.
   */
  private ISomeipSdServerEventGroupTimingConfig m_someipSdServerEventGroupTimingConfig = null;
  
  private ISomeipSdServerServiceInstanceConfig m_someipSdServerServiceInstanceConfig = null;
  
  private ISdClientConfig m_sdClientConfig = null;
  
  private ISdServerConfig m_sdServerConfig = null;
  
  
    // Implementation for attribute MaxValue
  
  public synchronized void setMaxValue(double maxValue) throws TresosDBException {
    // Stores the value, sets bit 1L and saves. On a transient entity the save does nothing, so the
    // value lives only in memory until the first dbSave(db).
    m_maxValue = maxValue;
    m_validMask |= 1L;
    dbSave(); 
  }
  
  /**
   * Returns the raw field even when the bit is clear, which is 0.0 on a fresh object;
   * getValidMaxValue checks the bit first.
   */
  public synchronized double getMaxValue() {
    return m_maxValue;
  }
  
  /**
   * Throws the inherited invalid-query exception when maxValue is not set, instead of returning a
   * stale number.
   */
  public synchronized double getValidMaxValue() throws TresosDBException {
    if (! isMaxValueValid()) {
      throw newInvalidQueryException("MaxValue");
    }
    return getMaxValue();
  }
  
  public synchronized boolean isMaxValueValid() {
    // Masks bit 1L: a mask of 2 gives 2 & 1 = 0, which means invalid, and a mask of 3 gives 1,
    // which means valid.
    return (m_validMask & 1L) == 1L;
  }
  
  /**
   * Reports false: maxValue is not an optional attribute.
   */
  public synchronized boolean isMaxValueOptional() {
    return false;
  }
  
  public synchronized void setMaxValueInvalid() throws TresosDBException {
    // Clears only bit 1L and leaves m_maxValue unchanged; the save then writes NULL for this
    // bound.
    m_validMask &= ~1L;
    dbSave(); 
  }
    
  
  
    // Implementation for attribute MinValue
  
  public synchronized void setMinValue(double minValue) throws TresosDBException {
    // Sets bit 2L. If maxValue is already valid, the mask becomes 1 | 2 = 3.
    m_minValue = minValue;
    m_validMask |= 2L;
    dbSave(); 
  }
  
  public synchronized double getMinValue() {
    return m_minValue;
  }
  
  public synchronized double getValidMinValue() throws TresosDBException {
    if (! isMinValueValid()) {
      throw newInvalidQueryException("MinValue");
    }
    return getMinValue();
  }
  
  public synchronized boolean isMinValueValid() {
    // A mask of 1 gives 1 & 2 = 0, which means invalid; a mask of 3 gives 2, which means valid.
    return (m_validMask & 2L) == 2L;
  }
  
  /**
   * Reports false, like maxValue: minValue is not optional either.
   */
  public synchronized boolean isMinValueOptional() {
    return false;
  }
  
  public synchronized void setMinValueInvalid() throws TresosDBException {
    // Clears bit 2L, so a mask of 3 becomes 1, and leaves m_minValue as it was.
    m_validMask &= ~2L;
    dbSave(); 
  }
    
  
  
    
  //
  // SD Event Group Timings
  //
    // setSomeipSdClientEventGroupTimingConfig
  protected void setSomeipSdClientEventGroupTimingConfig_(
    ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig) {
    // Protected wrapper around the public setter, with the same loading, checks and relinking.
    // TresosDBException passes through without a throws clause, so the compiler treats it as
    // unchecked.
    setSomeipSdClientEventGroupTimingConfig(someipSdClientEventGroupTimingConfig);
  }
  
  /**
   * Loads the link if needed and casts it to the concrete class; a linked object of any other
   * implementation would raise ClassCastException.
   */
  protected SomeipSdClientEventGroupTimingConfig getSomeipSdClientEventGroupTimingConfig_() {
    dbLoadSomeipSdClientEventGroupTimingConfig(false);
    return (SomeipSdClientEventGroupTimingConfig)m_someipSdClientEventGroupTimingConfig;
  }
  
  /**
   * Public entry point. It first loads the current link, so the identity test compares against the
   * database state, and returns when nothing changes. It then validates the new value and rewires
   * both sides. Passing null deletes this delay.
   */
  public void setSomeipSdClientEventGroupTimingConfig(
    ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig)
    throws TresosDBException {
    // We do not know if ISomeipSdClientEventGroupTimingConfig is loaded so load it silently
    dbLoadSomeipSdClientEventGroupTimingConfig(false);
    // set null on null does not hurt
    if (m_someipSdClientEventGroupTimingConfig == someipSdClientEventGroupTimingConfig) {
      return;
    }
    // Validation runs only in this method and not in nonRecursiveSet, which the other side of the
    // link calls directly.
    checkSetSomeipSdClientEventGroupTimingConfig(someipSdClientEventGroupTimingConfig);
    nonRecursiveSetSomeipSdClientEventGroupTimingConfig(someipSdClientEventGroupTimingConfig);
  }
  
  /**
   * Rewires the link without validation. It detaches the old config from this delay, then either
   * clears the link or attaches the new config. Clearing (null) deletes this delay and unbinds it
   * from the database. Attaching first takes the config away from any other delay that held it,
   * then points its back-reference at this object and adopts its TresosDB.
   */
  public void nonRecursiveSetSomeipSdClientEventGroupTimingConfig(
    ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig)
      throws TresosDBException
  {
    // We do not know if ISomeipSdClientEventGroupTimingConfig is loaded so load it silently
    dbLoadSomeipSdClientEventGroupTimingConfig(false);
    // set null on null does not hurt
    if (m_someipSdClientEventGroupTimingConfig == someipSdClientEventGroupTimingConfig) {
      return;
    }
    // Kept so that both the back-reference reset and the dbUnset step can reach the previous
    // config.
    ISomeipSdClientEventGroupTimingConfig old = m_someipSdClientEventGroupTimingConfig;
    // break both sides of reference if some was set
    if (old instanceof SomeipSdClientEventGroupTimingConfig) {
      ((SomeipSdClientEventGroupTimingConfig)old).nonRecursiveSetRequestResponseDelay(null);
    }
    // Null means the owner goes away: this delay's row is deleted and its database binding is
    // dropped.
    if (someipSdClientEventGroupTimingConfig == null) {
      m_someipSdClientEventGroupTimingConfig = null;
      dbUnsetSomeipSdClientEventGroupTimingConfig(old);
      // One to one (i.e. this is a composite side)
      dbSetTresosDB(null);
    }
    // Stores the new link; when the argument is null, this stores the same null as the branch
    // above.
    m_someipSdClientEventGroupTimingConfig = someipSdClientEventGroupTimingConfig;
    if (m_someipSdClientEventGroupTimingConfig != null) {
      // A config can belong to one delay only, so the delay it currently points to, if any, drops
      // its own link to it.
      if (m_someipSdClientEventGroupTimingConfig.getRequestResponseDelay() instanceof RequestResponseDelay) {
        ((RequestResponseDelay)m_someipSdClientEventGroupTimingConfig.getRequestResponseDelay())
          .nonRecursiveSetSomeipSdClientEventGroupTimingConfig(null);
      }
      // Set both sides of relation
      if (m_someipSdClientEventGroupTimingConfig instanceof SomeipSdClientEventGroupTimingConfig) {
        ((SomeipSdClientEventGroupTimingConfig)m_someipSdClientEventGroupTimingConfig)
          .nonRecursiveSetRequestResponseDelay(this);
      }
      // The delay follows the database of the config it is attached to; dbSetTresosDB does nothing
      // when the database is already the same.
      dbSetTresosDB(m_someipSdClientEventGroupTimingConfig.dbGetTresosDB());
      dbSetSomeipSdClientEventGroupTimingConfig(m_someipSdClientEventGroupTimingConfig);
    }
  }
  
  /**
   * Accepts null. It rejects linking a delay that is in a TresosDB but has no parent, and linking
   * two entities bound to different TresosDB instances. An entity not bound to any database passes
   * both checks.
   */
  private void checkSetSomeipSdClientEventGroupTimingConfig(ISomeipSdClientEventGroupTimingConfig
    someipSdClientEventGroupTimingConfig) throws TresosDBException {
    if (someipSdClientEventGroupTimingConfig == null)
      return;
    if (dbGetTresosDB() != null && ! modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && someipSdClientEventGroupTimingConfig.dbGetTresosDB() != null
        && dbGetTresosDB() != someipSdClientEventGroupTimingConfig.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Used by dbDelete. On a linked delay this runs the owner-removal path, which calls dbDelete
   * again.
   */
  protected void unsetAllSomeipSdClientEventGroupTimingConfig()
    throws TresosDBException {
    setSomeipSdClientEventGroupTimingConfig(null);
  }
  
   /**
    * Loads the link lazily, then returns the field; this is null for a transient delay that was
    * never linked.
    */
   public ISomeipSdClientEventGroupTimingConfig getSomeipSdClientEventGroupTimingConfig()
    throws TresosDBException {
    dbLoadSomeipSdClientEventGroupTimingConfig(false);
    return m_someipSdClientEventGroupTimingConfig;
  }
  
  /**
   * Throws when no config is linked.
   */
  public ISomeipSdClientEventGroupTimingConfig getValidSomeipSdClientEventGroupTimingConfig() throws TresosDBException {
    if (! isSomeipSdClientEventGroupTimingConfigValid()) {
      throw newInvalidQueryException("SomeipSdClientEventGroupTimingConfig");
    }
    return getSomeipSdClientEventGroupTimingConfig();
  }
  
  /**
   * Valid here means linked; the load call makes the answer reflect the database for a persistent
   * delay.
   */
  public boolean isSomeipSdClientEventGroupTimingConfigValid()
    throws TresosDBException {
    // We do not know if ISomeipSdClientEventGroupTimingConfig is loaded so load it silently 
    dbLoadSomeipSdClientEventGroupTimingConfig(false);
    return m_someipSdClientEventGroupTimingConfig != null;
  }
  
  /**
   * Reports true: the link may be absent.
   */
  public boolean isSomeipSdClientEventGroupTimingConfigOptional() {
    return true;
  }
  
  // One to one association
  private void dbSetSomeipSdClientEventGroupTimingConfig(ISomeipSdClientEventGroupTimingConfig
    someipSdClientEventGroupTimingConfig) throws TresosDBException {
      dbSetSomeipSdClientEventGroupTimingConfig(someipSdClientEventGroupTimingConfig, DB_SAVE_BOTH);
  }
  
  private void dbSetSomeipSdClientEventGroupTimingConfig(ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig, int ref)
    throws TresosDBException {
  }
  
  // Unsetting the owner deletes this aggregated entity
  private void dbUnsetSomeipSdClientEventGroupTimingConfig(ISomeipSdClientEventGroupTimingConfig
    someipSdClientEventGroupTimingConfig)  {
    // dbDelete runs the unset calls for the other associations, then removes this row and its
    // cache entry.
    dbDelete();
  }
  
  
  /**
   * Resolves this association in one query for the delays it returns, not just for this one. The
   * joined select returns client event-group timing config rows together with the id of the delay
   * that refers to each of them, through the column
   * RequestResponseDelay_SomeipSdClientEventGroupTimingConfig_ID. The loop writes each config into
   * its delay's field. Transient delays return at once.
   */
  protected void dbLoadSomeipSdClientEventGroupTimingConfig(boolean recurse)
      throws TresosDBException  {
    if (! dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor) {
      // Slots 0 to 4 stand for the five associations of this class. The flag is held per class and
      // not per instance, so once any delay has loaded slot 0, later calls skip the query unless
      // recurse is true.
      if (recurse || ! cache.isLoaded(dbGetType(), 0)) { 
        // These column names are passed both to the select and to the loader, which reads them
        // into each config, so both uses stay in step.
        List<String> dbLoadAttributesSomeipSdClientEventGroupTimingConfig = Arrays.asList(
          "category",
          "uuid",
          "shortName",
          "timeToLive",
          "subscribeEventgroupRetryDelay",
          "subscribeEventgroupRetryMax");
        // Force load
        PreparedStatement query = accessor.getPreparedStatement(
          "RequestResponseDelay_dbLoadSomeipSdClientEventGroupTimingConfig");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RequestResponseDelay_dbLoadSomeipSdClientEventGroupTimingConfig", 
              accessor.createSelectIdsFromJoin("SYS2_SomeipSdClientEventGroupTimingConfig",
                "ID", null, "SYS2_RequestResponseDelay", "ID",
                "RequestResponseDelay_SomeipSdClientEventGroupTimingConfig_ID",
                dbLoadAttributesSomeipSdClientEventGroupTimingConfig.toArray(
                  new String[dbLoadAttributesSomeipSdClientEventGroupTimingConfig.size()])));
          }
          
          List<Pair<Long, ISomeipSdClientEventGroupTimingConfig>> referencedIds =
            new ArrayList<Pair<Long, ISomeipSdClientEventGroupTimingConfig>>();
          SomeipSdClientEventGroupTimingConfig.dbClassLoadSomeipSdClientEventGroupTimingConfig(m_tresosDB, query,
             dbLoadAttributesSomeipSdClientEventGroupTimingConfig, recurse, referencedIds);
          // Cleared before the loop, so this delay ends up null when no row refers to it.
          m_someipSdClientEventGroupTimingConfig = null;
          boolean isDbClassLoadRequestResponseDelay = false;
          for (Pair<Long, ISomeipSdClientEventGroupTimingConfig> referencedId: referencedIds) {
            long id = referencedId.getFirst();
            // Looks up the referring delay in the cache by the id paired with each config. Fields
            // are written directly, bypassing the setters, so no save or back-reference update
            // happens.
            IRequestResponseDelay other = (IRequestResponseDelay)cache.getEntity(dbGetType(), id);
            // One of the entities may be loaded w/o the relation
            if (other == null && ! isDbClassLoadRequestResponseDelay) {
              // On the first cache miss, all delays are class-loaded once (the flag prevents
              // repeats) and the lookup is retried; an id that is still missing is skipped.
              dbClassLoadRequestResponseDelay(m_tresosDB, false);
              isDbClassLoadRequestResponseDelay = true;
              other = (IRequestResponseDelay)cache.getEntity(dbGetType(), id);
            }
            
            // Casting is safe because same dbGetType()
            if (other instanceof RequestResponseDelay) {
              ((RequestResponseDelay)other).m_someipSdClientEventGroupTimingConfig = referencedId.getLast();
            }
          }
          // The slot is marked loaded only after the loop completes. After a TresosDBException the
          // flag stays clear, so the next call queries again.
          cache.setLoaded(dbGetType(), 0);
        }
        catch (TresosDBException e) {
          // The error is queued rather than rethrown, so getters then see the link as null instead
          // of getting an exception.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }  
  
  /**
   * Forwards the current link with the caller's ref mask, but only when this delay is persistent
   * and linked.
   */
  protected void dbSaveSomeipSdClientEventGroupTimingConfig(int ref)
     throws TresosDBException {
    if (!dbIsPersistent())
      return;
    if (m_someipSdClientEventGroupTimingConfig != null) {
      dbSetSomeipSdClientEventGroupTimingConfig(m_someipSdClientEventGroupTimingConfig, ref);
    }
  }
    // setSomeipSdServerEventGroupTimingConfig
  protected void setSomeipSdServerEventGroupTimingConfig_(
    ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig) {
    // Protected wrapper for the server event-group link, with the same path as the public setter.
    setSomeipSdServerEventGroupTimingConfig(someipSdServerEventGroupTimingConfig);
  }
  
  /**
   * Casts the lazily loaded link to the concrete server event-group class.
   */
  protected SomeipSdServerEventGroupTimingConfig getSomeipSdServerEventGroupTimingConfig_() {
    dbLoadSomeipSdServerEventGroupTimingConfig(false);
    return (SomeipSdServerEventGroupTimingConfig)m_someipSdServerEventGroupTimingConfig;
  }
  
  /**
   * Loads the current link, returns when nothing changes, validates, then relinks. Passing null
   * deletes this delay.
   */
  public void setSomeipSdServerEventGroupTimingConfig(
    ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig)
    throws TresosDBException {
    // We do not know if ISomeipSdServerEventGroupTimingConfig is loaded so load it silently
    dbLoadSomeipSdServerEventGroupTimingConfig(false);
    // set null on null does not hurt
    if (m_someipSdServerEventGroupTimingConfig == someipSdServerEventGroupTimingConfig) {
      return;
    }
    checkSetSomeipSdServerEventGroupTimingConfig(someipSdServerEventGroupTimingConfig);
    nonRecursiveSetSomeipSdServerEventGroupTimingConfig(someipSdServerEventGroupTimingConfig);
  }
  
  /**
   * Same rewiring as for the client event-group link: detach the old config, then either delete
   * and unbind this delay or steal the new config from its current delay and set its
   * back-reference to this object.
   */
  public void nonRecursiveSetSomeipSdServerEventGroupTimingConfig(
    ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig)
      throws TresosDBException
  {
    // We do not know if ISomeipSdServerEventGroupTimingConfig is loaded so load it silently
    dbLoadSomeipSdServerEventGroupTimingConfig(false);
    // set null on null does not hurt
    if (m_someipSdServerEventGroupTimingConfig == someipSdServerEventGroupTimingConfig) {
      return;
    }
    ISomeipSdServerEventGroupTimingConfig old = m_someipSdServerEventGroupTimingConfig;
    // break both sides of reference if some was set
    if (old instanceof SomeipSdServerEventGroupTimingConfig) {
      ((SomeipSdServerEventGroupTimingConfig)old).nonRecursiveSetRequestResponseDelay(null);
    }
    // Losing the server event-group owner also deletes this delay's row.
    if (someipSdServerEventGroupTimingConfig == null) {
      m_someipSdServerEventGroupTimingConfig = null;
      dbUnsetSomeipSdServerEventGroupTimingConfig(old);
      // One to one (i.e. this is a composite side)
      dbSetTresosDB(null);
    }
    m_someipSdServerEventGroupTimingConfig = someipSdServerEventGroupTimingConfig;
    if (m_someipSdServerEventGroupTimingConfig != null) {
      // Another delay holding this server config gives it up before the link is set here.
      if (m_someipSdServerEventGroupTimingConfig.getRequestResponseDelay() instanceof RequestResponseDelay) {
        ((RequestResponseDelay)m_someipSdServerEventGroupTimingConfig.getRequestResponseDelay())
          .nonRecursiveSetSomeipSdServerEventGroupTimingConfig(null);
      }
      // Set both sides of relation
      if (m_someipSdServerEventGroupTimingConfig instanceof SomeipSdServerEventGroupTimingConfig) {
        ((SomeipSdServerEventGroupTimingConfig)m_someipSdServerEventGroupTimingConfig)
          .nonRecursiveSetRequestResponseDelay(this);
      }
      // Adopts the server config's database binding.
      dbSetTresosDB(m_someipSdServerEventGroupTimingConfig.dbGetTresosDB());
      dbSetSomeipSdServerEventGroupTimingConfig(m_someipSdServerEventGroupTimingConfig);
    }
  }
  
  /**
   * Same two rules as for the client link: no link onto a parentless delay that is already in a
   * database, and no link across two TresosDB instances.
   */
  private void checkSetSomeipSdServerEventGroupTimingConfig(ISomeipSdServerEventGroupTimingConfig
    someipSdServerEventGroupTimingConfig) throws TresosDBException {
    if (someipSdServerEventGroupTimingConfig == null)
      return;
    if (dbGetTresosDB() != null && ! modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && someipSdServerEventGroupTimingConfig.dbGetTresosDB() != null
        && dbGetTresosDB() != someipSdServerEventGroupTimingConfig.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Called from dbDelete; a set link triggers deletion of this delay.
   */
  protected void unsetAllSomeipSdServerEventGroupTimingConfig()
    throws TresosDBException {
    setSomeipSdServerEventGroupTimingConfig(null);
  }
  
   /**
    * Lazily loads slot 1, then returns the field.
    */
   public ISomeipSdServerEventGroupTimingConfig getSomeipSdServerEventGroupTimingConfig()
    throws TresosDBException {
    dbLoadSomeipSdServerEventGroupTimingConfig(false);
    return m_someipSdServerEventGroupTimingConfig;
  }
  
  /**
   * Throws when no server event-group config is linked.
   */
  public ISomeipSdServerEventGroupTimingConfig getValidSomeipSdServerEventGroupTimingConfig() throws TresosDBException {
    if (! isSomeipSdServerEventGroupTimingConfigValid()) {
      throw newInvalidQueryException("SomeipSdServerEventGroupTimingConfig");
    }
    return getSomeipSdServerEventGroupTimingConfig();
  }
  
  /**
   * True only if a server event-group config is linked after loading.
   */
  public boolean isSomeipSdServerEventGroupTimingConfigValid()
    throws TresosDBException {
    // We do not know if ISomeipSdServerEventGroupTimingConfig is loaded so load it silently 
    dbLoadSomeipSdServerEventGroupTimingConfig(false);
    return m_someipSdServerEventGroupTimingConfig != null;
  }
  
  /**
   * Reports true: the link may be absent.
   */
  public boolean isSomeipSdServerEventGroupTimingConfigOptional() {
    return true;
  }
  
  // One to one association
  private void dbSetSomeipSdServerEventGroupTimingConfig(ISomeipSdServerEventGroupTimingConfig
    someipSdServerEventGroupTimingConfig) throws TresosDBException {
      dbSetSomeipSdServerEventGroupTimingConfig(someipSdServerEventGroupTimingConfig, DB_SAVE_BOTH);
  }
  
  private void dbSetSomeipSdServerEventGroupTimingConfig(ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig, int ref)
    throws TresosDBException {
  }
  
  // Unsetting the owner deletes this aggregated entity
  private void dbUnsetSomeipSdServerEventGroupTimingConfig(ISomeipSdServerEventGroupTimingConfig
    someipSdServerEventGroupTimingConfig)  {
    // Removes this delay when its server event-group owner is cleared.
    dbDelete();
  }
  
  
  /**
   * Joined load for slot 1: server event-group timing config rows paired with the id of their
   * referring delay, written into each delay's field.
   */
  protected void dbLoadSomeipSdServerEventGroupTimingConfig(boolean recurse)
      throws TresosDBException  {
    if (! dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor) {
      // Skipped once slot 1 is marked for this class, unless recurse is true.
      if (recurse || ! cache.isLoaded(dbGetType(), 1)) { 
        // Three columns are read for each server event-group config.
        List<String> dbLoadAttributesSomeipSdServerEventGroupTimingConfig = Arrays.asList(
          "category",
          "uuid",
          "shortName");
        // Force load
        PreparedStatement query = accessor.getPreparedStatement(
          "RequestResponseDelay_dbLoadSomeipSdServerEventGroupTimingConfig");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RequestResponseDelay_dbLoadSomeipSdServerEventGroupTimingConfig", 
              accessor.createSelectIdsFromJoin("SYS2_SomeipSdServerEventGroupTimingConfig",
                "ID", null, "SYS2_RequestResponseDelay", "ID",
                "RequestResponseDelay_SomeipSdServerEventGroupTimingConfig_ID",
                dbLoadAttributesSomeipSdServerEventGroupTimingConfig.toArray(
                  new String[dbLoadAttributesSomeipSdServerEventGroupTimingConfig.size()])));
          }
          
          List<Pair<Long, ISomeipSdServerEventGroupTimingConfig>> referencedIds =
            new ArrayList<Pair<Long, ISomeipSdServerEventGroupTimingConfig>>();
          SomeipSdServerEventGroupTimingConfig.dbClassLoadSomeipSdServerEventGroupTimingConfig(m_tresosDB, query,
             dbLoadAttributesSomeipSdServerEventGroupTimingConfig, recurse, referencedIds);
          // Reset so this delay reads as unlinked when no row names it.
          m_someipSdServerEventGroupTimingConfig = null;
          boolean isDbClassLoadRequestResponseDelay = false;
          for (Pair<Long, ISomeipSdServerEventGroupTimingConfig> referencedId: referencedIds) {
            long id = referencedId.getFirst();
            // Cache lookup of the referring delay; the match is assigned without a save.
            IRequestResponseDelay other = (IRequestResponseDelay)cache.getEntity(dbGetType(), id);
            // One of the entities may be loaded w/o the relation
            if (other == null && ! isDbClassLoadRequestResponseDelay) {
              // Class-loads all delays at most once per call when an id is not yet cached.
              dbClassLoadRequestResponseDelay(m_tresosDB, false);
              isDbClassLoadRequestResponseDelay = true;
              other = (IRequestResponseDelay)cache.getEntity(dbGetType(), id);
            }
            
            // Casting is safe because same dbGetType()
            if (other instanceof RequestResponseDelay) {
              ((RequestResponseDelay)other).m_someipSdServerEventGroupTimingConfig = referencedId.getLast();
            }
          }
          // Marked only after the whole loop has run without a TresosDBException.
          cache.setLoaded(dbGetType(), 1);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }  
  
  /**
   * Forwards with the caller's ref mask only when this delay is persistent and linked.
   */
  protected void dbSaveSomeipSdServerEventGroupTimingConfig(int ref)
     throws TresosDBException {
    if (!dbIsPersistent())
      return;
    if (m_someipSdServerEventGroupTimingConfig != null) {
      dbSetSomeipSdServerEventGroupTimingConfig(m_someipSdServerEventGroupTimingConfig, ref);
    }
  }
  //
  // SD Server Service Timings
  //
    // setSomeipSdServerServiceInstanceConfig
  protected void setSomeipSdServerServiceInstanceConfig_(
    ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig) {
    // Protected wrapper for the server service instance link.
    setSomeipSdServerServiceInstanceConfig(someipSdServerServiceInstanceConfig);
  }
  
  /**
   * Casts the lazily loaded link to the concrete server service instance class.
   */
  protected SomeipSdServerServiceInstanceConfig getSomeipSdServerServiceInstanceConfig_() {
    dbLoadSomeipSdServerServiceInstanceConfig(false);
    return (SomeipSdServerServiceInstanceConfig)m_someipSdServerServiceInstanceConfig;
  }
  
  /**
   * Loads slot 2, returns when nothing changes, validates, then relinks; null deletes this delay.
   */
  public void setSomeipSdServerServiceInstanceConfig(
    ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig)
    throws TresosDBException {
    // We do not know if ISomeipSdServerServiceInstanceConfig is loaded so load it silently
    dbLoadSomeipSdServerServiceInstanceConfig(false);
    // set null on null does not hurt
    if (m_someipSdServerServiceInstanceConfig == someipSdServerServiceInstanceConfig) {
      return;
    }
    checkSetSomeipSdServerServiceInstanceConfig(someipSdServerServiceInstanceConfig);
    nonRecursiveSetSomeipSdServerServiceInstanceConfig(someipSdServerServiceInstanceConfig);
  }
  
  /**
   * Detaches the old server service instance config, then either deletes and unbinds this delay or
   * takes the new config from its current delay and points it back here.
   */
  public void nonRecursiveSetSomeipSdServerServiceInstanceConfig(
    ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig)
      throws TresosDBException
  {
    // We do not know if ISomeipSdServerServiceInstanceConfig is loaded so load it silently
    dbLoadSomeipSdServerServiceInstanceConfig(false);
    // set null on null does not hurt
    if (m_someipSdServerServiceInstanceConfig == someipSdServerServiceInstanceConfig) {
      return;
    }
    // The previous link, needed for the back-reference reset and for dbUnset.
    ISomeipSdServerServiceInstanceConfig old = m_someipSdServerServiceInstanceConfig;
    // break both sides of reference if some was set
    if (old instanceof SomeipSdServerServiceInstanceConfig) {
      ((SomeipSdServerServiceInstanceConfig)old).nonRecursiveSetRequestResponseDelay(null);
    }
    // Clearing this owner deletes the delay and drops its database binding.
    if (someipSdServerServiceInstanceConfig == null) {
      m_someipSdServerServiceInstanceConfig = null;
      dbUnsetSomeipSdServerServiceInstanceConfig(old);
      // One to one (i.e. this is a composite side)
      dbSetTresosDB(null);
    }
    m_someipSdServerServiceInstanceConfig = someipSdServerServiceInstanceConfig;
    if (m_someipSdServerServiceInstanceConfig != null) {
      // Takes the config away from any other delay that currently holds it.
      if (m_someipSdServerServiceInstanceConfig.getRequestResponseDelay() instanceof RequestResponseDelay) {
        ((RequestResponseDelay)m_someipSdServerServiceInstanceConfig.getRequestResponseDelay())
          .nonRecursiveSetSomeipSdServerServiceInstanceConfig(null);
      }
      // Set both sides of relation
      if (m_someipSdServerServiceInstanceConfig instanceof SomeipSdServerServiceInstanceConfig) {
        ((SomeipSdServerServiceInstanceConfig)m_someipSdServerServiceInstanceConfig)
          .nonRecursiveSetRequestResponseDelay(this);
      }
      // The delay moves into the config's TresosDB.
      dbSetTresosDB(m_someipSdServerServiceInstanceConfig.dbGetTresosDB());
      dbSetSomeipSdServerServiceInstanceConfig(m_someipSdServerServiceInstanceConfig);
    }
  }
  
  /**
   * Rejects linking a parentless delay that is already bound, and linking across two TresosDB
   * instances; null passes.
   */
  private void checkSetSomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig
    someipSdServerServiceInstanceConfig) throws TresosDBException {
    if (someipSdServerServiceInstanceConfig == null)
      return;
    if (dbGetTresosDB() != null && ! modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && someipSdServerServiceInstanceConfig.dbGetTresosDB() != null
        && dbGetTresosDB() != someipSdServerServiceInstanceConfig.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Part of dbDelete's unlinking sequence.
   */
  protected void unsetAllSomeipSdServerServiceInstanceConfig()
    throws TresosDBException {
    setSomeipSdServerServiceInstanceConfig(null);
  }
  
   /**
    * Loads slot 2 if needed, then returns the field.
    */
   public ISomeipSdServerServiceInstanceConfig getSomeipSdServerServiceInstanceConfig()
    throws TresosDBException {
    dbLoadSomeipSdServerServiceInstanceConfig(false);
    return m_someipSdServerServiceInstanceConfig;
  }
  
  /**
   * Throws when no server service instance config is linked.
   */
  public ISomeipSdServerServiceInstanceConfig getValidSomeipSdServerServiceInstanceConfig() throws TresosDBException {
    if (! isSomeipSdServerServiceInstanceConfigValid()) {
      throw newInvalidQueryException("SomeipSdServerServiceInstanceConfig");
    }
    return getSomeipSdServerServiceInstanceConfig();
  }
  
  /**
   * Linked-or-not check, after the lazy load.
   */
  public boolean isSomeipSdServerServiceInstanceConfigValid()
    throws TresosDBException {
    // We do not know if ISomeipSdServerServiceInstanceConfig is loaded so load it silently 
    dbLoadSomeipSdServerServiceInstanceConfig(false);
    return m_someipSdServerServiceInstanceConfig != null;
  }
  
  /**
   * Reports true: the link may be absent.
   */
  public boolean isSomeipSdServerServiceInstanceConfigOptional() {
    return true;
  }
  
  // One to one association
  private void dbSetSomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig
    someipSdServerServiceInstanceConfig) throws TresosDBException {
      dbSetSomeipSdServerServiceInstanceConfig(someipSdServerServiceInstanceConfig, DB_SAVE_BOTH);
  }
  
  private void dbSetSomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig, int ref)
    throws TresosDBException {
  }
  
  // Unsetting the owner deletes this aggregated entity
  private void dbUnsetSomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig
    someipSdServerServiceInstanceConfig)  {
    // Clearing this owner removes the delay through dbDelete.
    dbDelete();
  }
  
  
  /**
   * Joined load for slot 2: server service instance config rows with the id of the referring
   * delay, written straight into each delay's field.
   */
  protected void dbLoadSomeipSdServerServiceInstanceConfig(boolean recurse)
      throws TresosDBException  {
    if (! dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor) {
      // Slot 2 flag: one query per class unless recurse is true.
      if (recurse || ! cache.isLoaded(dbGetType(), 2)) { 
        // Six columns are read for each server service instance config.
        List<String> dbLoadAttributesSomeipSdServerServiceInstanceConfig = Arrays.asList(
          "category",
          "uuid",
          "shortName",
          "offerCyclicDelay",
          "serviceOfferTimeToLive",
          "priority");
        // Force load
        PreparedStatement query = accessor.getPreparedStatement(
          "RequestResponseDelay_dbLoadSomeipSdServerServiceInstanceConfig");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RequestResponseDelay_dbLoadSomeipSdServerServiceInstanceConfig", 
              accessor.createSelectIdsFromJoin("SYS2_SomeipSdServerServiceInstanceConfig",
                "ID", null, "SYS2_RequestResponseDelay", "ID",
                "RequestResponseDelay_SomeipSdServerServiceInstanceConfig_ID",
                dbLoadAttributesSomeipSdServerServiceInstanceConfig.toArray(
                  new String[dbLoadAttributesSomeipSdServerServiceInstanceConfig.size()])));
          }
          
          List<Pair<Long, ISomeipSdServerServiceInstanceConfig>> referencedIds =
            new ArrayList<Pair<Long, ISomeipSdServerServiceInstanceConfig>>();
          SomeipSdServerServiceInstanceConfig.dbClassLoadSomeipSdServerServiceInstanceConfig(m_tresosDB, query,
             dbLoadAttributesSomeipSdServerServiceInstanceConfig, recurse, referencedIds);
          // Unlinked unless a returned row names this delay.
          m_someipSdServerServiceInstanceConfig = null;
          boolean isDbClassLoadRequestResponseDelay = false;
          for (Pair<Long, ISomeipSdServerServiceInstanceConfig> referencedId: referencedIds) {
            long id = referencedId.getFirst();
            IRequestResponseDelay other = (IRequestResponseDelay)cache.getEntity(dbGetType(), id);
            // One of the entities may be loaded w/o the relation
            if (other == null && ! isDbClassLoadRequestResponseDelay) {
              // Loads all delays once when a referring id is not yet cached, then looks it up
              // again.
              dbClassLoadRequestResponseDelay(m_tresosDB, false);
              isDbClassLoadRequestResponseDelay = true;
              other = (IRequestResponseDelay)cache.getEntity(dbGetType(), id);
            }
            
            // Casting is safe because same dbGetType()
            if (other instanceof RequestResponseDelay) {
              ((RequestResponseDelay)other).m_someipSdServerServiceInstanceConfig = referencedId.getLast();
            }
          }
          // Set only when the load finished without a TresosDBException.
          cache.setLoaded(dbGetType(), 2);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }  
  
  /**
   * Forwards with the caller's ref mask only when this delay is persistent and linked.
   */
  protected void dbSaveSomeipSdServerServiceInstanceConfig(int ref)
     throws TresosDBException {
    if (!dbIsPersistent())
      return;
    if (m_someipSdServerServiceInstanceConfig != null) {
      dbSetSomeipSdServerServiceInstanceConfig(m_someipSdServerServiceInstanceConfig, ref);
    }
  }
  
  
    // setSdClientConfig
  protected void setSdClientConfig_(
    ISdClientConfig sdClientConfig) {
    // Protected wrapper for the SD client config link.
    setSdClientConfig(sdClientConfig);
  }
  
  /**
   * Casts the lazily loaded link to SdClientConfig.
   */
  protected SdClientConfig getSdClientConfig_() {
    dbLoadSdClientConfig(false);
    return (SdClientConfig)m_sdClientConfig;
  }
  
  /**
   * Loads slot 3, returns when nothing changes, validates, then relinks; null deletes this delay.
   */
  public void setSdClientConfig(
    ISdClientConfig sdClientConfig)
    throws TresosDBException {
    // We do not know if ISdClientConfig is loaded so load it silently
    dbLoadSdClientConfig(false);
    // set null on null does not hurt
    if (m_sdClientConfig == sdClientConfig) {
      return;
    }
    checkSetSdClientConfig(sdClientConfig);
    nonRecursiveSetSdClientConfig(sdClientConfig);
  }
  
  /**
   * Detaches the old SD client config, then either deletes and unbinds this delay or takes the new
   * config from its current delay and sets its back-reference to this object.
   */
  public void nonRecursiveSetSdClientConfig(
    ISdClientConfig sdClientConfig)
      throws TresosDBException
  {
    // We do not know if ISdClientConfig is loaded so load it silently
    dbLoadSdClientConfig(false);
    // set null on null does not hurt
    if (m_sdClientConfig == sdClientConfig) {
      return;
    }
    ISdClientConfig old = m_sdClientConfig;
    // break both sides of reference if some was set
    if (old instanceof SdClientConfig) {
      ((SdClientConfig)old).nonRecursiveSetRequestResponseDelay(null);
    }
    // Clearing the SD client owner deletes this delay's row.
    if (sdClientConfig == null) {
      m_sdClientConfig = null;
      dbUnsetSdClientConfig(old);
      // One to one (i.e. this is a composite side)
      dbSetTresosDB(null);
    }
    m_sdClientConfig = sdClientConfig;
    if (m_sdClientConfig != null) {
      // An SD client config held by another delay is released from that delay first.
      if (m_sdClientConfig.getRequestResponseDelay() instanceof RequestResponseDelay) {
        ((RequestResponseDelay)m_sdClientConfig.getRequestResponseDelay())
          .nonRecursiveSetSdClientConfig(null);
      }
      // Set both sides of relation
      if (m_sdClientConfig instanceof SdClientConfig) {
        ((SdClientConfig)m_sdClientConfig)
          .nonRecursiveSetRequestResponseDelay(this);
      }
      // Adopts the SD client config's database.
      dbSetTresosDB(m_sdClientConfig.dbGetTresosDB());
      dbSetSdClientConfig(m_sdClientConfig);
    }
  }
  
  /**
   * Null passes; a parentless delay that is already bound, or a link across two TresosDB
   * instances, is rejected.
   */
  private void checkSetSdClientConfig(ISdClientConfig
    sdClientConfig) throws TresosDBException {
    if (sdClientConfig == null)
      return;
    if (dbGetTresosDB() != null && ! modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && sdClientConfig.dbGetTresosDB() != null
        && dbGetTresosDB() != sdClientConfig.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Part of dbDelete's unlinking sequence.
   */
  protected void unsetAllSdClientConfig()
    throws TresosDBException {
    setSdClientConfig(null);
  }
  
   /**
    * Loads slot 3 if needed, then returns the field.
    */
   public ISdClientConfig getSdClientConfig()
    throws TresosDBException {
    dbLoadSdClientConfig(false);
    return m_sdClientConfig;
  }
  
  /**
   * Throws when no SD client config is linked.
   */
  public ISdClientConfig getValidSdClientConfig() throws TresosDBException {
    if (! isSdClientConfigValid()) {
      throw newInvalidQueryException("SdClientConfig");
    }
    return getSdClientConfig();
  }
  
  /**
   * Reports whether an SD client config is linked once slot 3 is loaded.
   */
  public boolean isSdClientConfigValid()
    throws TresosDBException {
    // We do not know if ISdClientConfig is loaded so load it silently 
    dbLoadSdClientConfig(false);
    return m_sdClientConfig != null;
  }
  
  /**
   * Reports true: the link may be absent.
   */
  public boolean isSdClientConfigOptional() {
    return true;
  }
  
  // One to one association
  private void dbSetSdClientConfig(ISdClientConfig
    sdClientConfig) throws TresosDBException {
      dbSetSdClientConfig(sdClientConfig, DB_SAVE_BOTH);
  }
  
  private void dbSetSdClientConfig(ISdClientConfig sdClientConfig, int ref)
    throws TresosDBException {
  }
  
  // Unsetting the owner deletes this aggregated entity
  private void dbUnsetSdClientConfig(ISdClientConfig
    sdClientConfig)  {
    // Removes this delay once its SD client owner is cleared.
    dbDelete();
  }
  
  
  /**
   * Joined load for slot 3: SD client config rows paired with their referring delay's id.
   */
  protected void dbLoadSdClientConfig(boolean recurse)
      throws TresosDBException  {
    if (! dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor) {
      // Slot 3 is queried once per class unless recurse is true.
      if (recurse || ! cache.isLoaded(dbGetType(), 3)) { 
        // Three columns are read for each SD client config.
        List<String> dbLoadAttributesSdClientConfig = Arrays.asList(
          "clientServiceMajorVersion",
          "clientServiceMinorVersion",
          "ttl");
        // Force load
        PreparedStatement query = accessor.getPreparedStatement(
          "RequestResponseDelay_dbLoadSdClientConfig");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RequestResponseDelay_dbLoadSdClientConfig", 
              accessor.createSelectIdsFromJoin("SYS2_SdClientConfig",
                "ID", null, "SYS2_RequestResponseDelay", "ID",
                "RequestResponseDelay_SdClientConfig_ID",
                dbLoadAttributesSdClientConfig.toArray(
                  new String[dbLoadAttributesSdClientConfig.size()])));
          }
          
          List<Pair<Long, ISdClientConfig>> referencedIds =
            new ArrayList<Pair<Long, ISdClientConfig>>();
          SdClientConfig.dbClassLoadSdClientConfig(m_tresosDB, query,
             dbLoadAttributesSdClientConfig, recurse, referencedIds);
          // Reset so this delay reads as unlinked when no row names it.
          m_sdClientConfig = null;
          boolean isDbClassLoadRequestResponseDelay = false;
          for (Pair<Long, ISdClientConfig> referencedId: referencedIds) {
            long id = referencedId.getFirst();
            IRequestResponseDelay other = (IRequestResponseDelay)cache.getEntity(dbGetType(), id);
            // One of the entities may be loaded w/o the relation
            if (other == null && ! isDbClassLoadRequestResponseDelay) {
              // At most one class load of all delays per call when an id is not yet cached.
              dbClassLoadRequestResponseDelay(m_tresosDB, false);
              isDbClassLoadRequestResponseDelay = true;
              other = (IRequestResponseDelay)cache.getEntity(dbGetType(), id);
            }
            
            // Casting is safe because same dbGetType()
            if (other instanceof RequestResponseDelay) {
              ((RequestResponseDelay)other).m_sdClientConfig = referencedId.getLast();
            }
          }
          // Marked only after the whole loop has run.
          cache.setLoaded(dbGetType(), 3);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }  
  
  /**
   * Forwards with the caller's ref mask only when this delay is persistent and linked.
   */
  protected void dbSaveSdClientConfig(int ref)
     throws TresosDBException {
    if (!dbIsPersistent())
      return;
    if (m_sdClientConfig != null) {
      dbSetSdClientConfig(m_sdClientConfig, ref);
    }
  }
    // setSdServerConfig
  protected void setSdServerConfig_(
    ISdServerConfig sdServerConfig) {
    // Protected wrapper for the SD server config link.
    setSdServerConfig(sdServerConfig);
  }
  
  /**
   * Casts the lazily loaded link to SdServerConfig.
   */
  protected SdServerConfig getSdServerConfig_() {
    dbLoadSdServerConfig(false);
    return (SdServerConfig)m_sdServerConfig;
  }
  
  /**
   * Loads slot 4, returns when nothing changes, validates, then relinks; null deletes this delay.
   */
  public void setSdServerConfig(
    ISdServerConfig sdServerConfig)
    throws TresosDBException {
    // We do not know if ISdServerConfig is loaded so load it silently
    dbLoadSdServerConfig(false);
    // set null on null does not hurt
    if (m_sdServerConfig == sdServerConfig) {
      return;
    }
    checkSetSdServerConfig(sdServerConfig);
    nonRecursiveSetSdServerConfig(sdServerConfig);
  }
  
  /**
   * Detaches the old SD server config, then either deletes and unbinds this delay or takes the new
   * config from its current delay and points it back here.
   */
  public void nonRecursiveSetSdServerConfig(
    ISdServerConfig sdServerConfig)
      throws TresosDBException
  {
    // We do not know if ISdServerConfig is loaded so load it silently
    dbLoadSdServerConfig(false);
    // set null on null does not hurt
    if (m_sdServerConfig == sdServerConfig) {
      return;
    }
    ISdServerConfig old = m_sdServerConfig;
    // break both sides of reference if some was set
    if (old instanceof SdServerConfig) {
      ((SdServerConfig)old).nonRecursiveSetRequestResponseDelay(null);
    }
    // Clearing the SD server owner deletes this delay's row.
    if (sdServerConfig == null) {
      m_sdServerConfig = null;
      dbUnsetSdServerConfig(old);
      // One to one (i.e. this is a composite side)
      dbSetTresosDB(null);
    }
    m_sdServerConfig = sdServerConfig;
    if (m_sdServerConfig != null) {
      // An SD server config held by another delay is released from that delay first.
      if (m_sdServerConfig.getRequestResponseDelay() instanceof RequestResponseDelay) {
        ((RequestResponseDelay)m_sdServerConfig.getRequestResponseDelay())
          .nonRecursiveSetSdServerConfig(null);
      }
      // Set both sides of relation
      if (m_sdServerConfig instanceof SdServerConfig) {
        ((SdServerConfig)m_sdServerConfig)
          .nonRecursiveSetRequestResponseDelay(this);
      }
      // Adopts the SD server config's database.
      dbSetTresosDB(m_sdServerConfig.dbGetTresosDB());
      dbSetSdServerConfig(m_sdServerConfig);
    }
  }
  
  /**
   * Null passes; a parentless delay that is already bound, or a link across two TresosDB
   * instances, is rejected.
   */
  private void checkSetSdServerConfig(ISdServerConfig
    sdServerConfig) throws TresosDBException {
    if (sdServerConfig == null)
      return;
    if (dbGetTresosDB() != null && ! modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && sdServerConfig.dbGetTresosDB() != null
        && dbGetTresosDB() != sdServerConfig.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * The last of the five unlinking calls made by dbDelete.
   */
  protected void unsetAllSdServerConfig()
    throws TresosDBException {
    setSdServerConfig(null);
  }
  
   /**
    * Loads slot 4 if needed, then returns the field.
    */
   public ISdServerConfig getSdServerConfig()
    throws TresosDBException {
    dbLoadSdServerConfig(false);
    return m_sdServerConfig;
  }
  
  /**
   * Throws when no SD server config is linked.
   */
  public ISdServerConfig getValidSdServerConfig() throws TresosDBException {
    if (! isSdServerConfigValid()) {
      throw newInvalidQueryException("SdServerConfig");
    }
    return getSdServerConfig();
  }
  
  /**
   * Reports whether an SD server config is linked once slot 4 is loaded.
   */
  public boolean isSdServerConfigValid()
    throws TresosDBException {
    // We do not know if ISdServerConfig is loaded so load it silently 
    dbLoadSdServerConfig(false);
    return m_sdServerConfig != null;
  }
  
  /**
   * Reports true: the link may be absent.
   */
  public boolean isSdServerConfigOptional() {
    return true;
  }
  
  // One to one association
  private void dbSetSdServerConfig(ISdServerConfig
    sdServerConfig) throws TresosDBException {
      dbSetSdServerConfig(sdServerConfig, DB_SAVE_BOTH);
  }
  
  private void dbSetSdServerConfig(ISdServerConfig sdServerConfig, int ref)
    throws TresosDBException {
  }
  
  // Unsetting the owner deletes this aggregated entity
  private void dbUnsetSdServerConfig(ISdServerConfig
    sdServerConfig)  {
    // Removes this delay once its SD server owner is cleared.
    dbDelete();
  }
  
  
  /**
   * Joined load for slot 4: SD server config rows paired with their referring delay's id.
   */
  protected void dbLoadSdServerConfig(boolean recurse)
      throws TresosDBException  {
    if (! dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor) {
      // Slot 4 is queried once per class unless recurse is true.
      if (recurse || ! cache.isLoaded(dbGetType(), 4)) { 
        // Four columns are read for each SD server config.
        List<String> dbLoadAttributesSdServerConfig = Arrays.asList(
          "offerCyclicDelay",
          "ttl",
          "serverServiceMinorVersion",
          "serverServiceMajorVersion");
        // Force load
        PreparedStatement query = accessor.getPreparedStatement(
          "RequestResponseDelay_dbLoadSdServerConfig");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RequestResponseDelay_dbLoadSdServerConfig", 
              accessor.createSelectIdsFromJoin("SYS2_SdServerConfig",
                "ID", null, "SYS2_RequestResponseDelay", "ID",
                "RequestResponseDelay_SdServerConfig_ID",
                dbLoadAttributesSdServerConfig.toArray(
                  new String[dbLoadAttributesSdServerConfig.size()])));
          }
          
          List<Pair<Long, ISdServerConfig>> referencedIds =
            new ArrayList<Pair<Long, ISdServerConfig>>();
          SdServerConfig.dbClassLoadSdServerConfig(m_tresosDB, query,
             dbLoadAttributesSdServerConfig, recurse, referencedIds);
          // Reset so this delay reads as unlinked when no row names it.
          m_sdServerConfig = null;
          boolean isDbClassLoadRequestResponseDelay = false;
          for (Pair<Long, ISdServerConfig> referencedId: referencedIds) {
            long id = referencedId.getFirst();
            IRequestResponseDelay other = (IRequestResponseDelay)cache.getEntity(dbGetType(), id);
            // One of the entities may be loaded w/o the relation
            if (other == null && ! isDbClassLoadRequestResponseDelay) {
              // At most one class load of all delays per call when an id is not yet cached.
              dbClassLoadRequestResponseDelay(m_tresosDB, false);
              isDbClassLoadRequestResponseDelay = true;
              other = (IRequestResponseDelay)cache.getEntity(dbGetType(), id);
            }
            
            // Casting is safe because same dbGetType()
            if (other instanceof RequestResponseDelay) {
              ((RequestResponseDelay)other).m_sdServerConfig = referencedId.getLast();
            }
          }
          // Marked only after the whole loop has run.
          cache.setLoaded(dbGetType(), 4);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }  
  
  /**
   * Forwards with the caller's ref mask only when this delay is persistent and linked.
   */
  protected void dbSaveSdServerConfig(int ref)
     throws TresosDBException {
    if (!dbIsPersistent())
      return;
    if (m_sdServerConfig != null) {
      dbSetSdServerConfig(m_sdServerConfig, ref);
    }
  }
  
  
  
  
  
  /**
   * Static list of interface types built from a raw Class array. It is wider than modelGetParent,
   * which looks only at the five directly linked configs.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(new Class[] {
      IARPackage.class,
      IAUTOSAR.class,
      IApplicationEndpoint.class,
      ICommunicationCluster.class,
      IConsumedEventGroup.class,
      IConsumedServiceInstance.class,
      IEthernetPhysicalChannel.class,
      IEventHandler.class,
      IProvidedServiceInstance.class,
      ISdClientConfig.class,
      ISdServerConfig.class,
      IServiceInstanceCollectionSet.class,
      ISoAdConfig.class,
      ISocketAddress.class,
      ISomeipSdClientEventGroupTimingConfig.class, 
      ISomeipSdServerEventGroupTimingConfig.class, 
      ISomeipSdServerServiceInstanceConfig.class, 
    });
  }
  
  /**
   * Returns the first linked config in a fixed order: client event-group timing, server
   * event-group timing, server service instance, SD client, then SD server. Returns null when none
   * is linked. Each getter may first run its association's load.
   */
  public IClassEntity modelGetParent() {
    IClassEntity parent = (IClassEntity)getSomeipSdClientEventGroupTimingConfig();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity)getSomeipSdServerEventGroupTimingConfig();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity)getSomeipSdServerServiceInstanceConfig();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity)getSdClientConfig();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity)getSdServerConfig();
    if (parent != null) {
      return parent;
    }
    return null;
  }
  
  public boolean modelHasParent() {
    // Goes through modelGetParent and so may load associations; the check methods use this to
    // refuse linking a parentless delay that is already in a database.
    return modelGetParent() != null;
  }
  
  public IClassEntity newInstance() {
    // Fresh instance, not bound to any database, for generic model code.
    return new RequestResponseDelay();
  }
  
  public String modelGetName(IClassEntity entity) {
    // Returns null whatever entity is passed.
    return null; // do not know how to return the name
  }
  
  /**
   * Tests if entity accepts childs
   * @return true if childs are accepted, i.e. modelAddChild can be called
   */
  public boolean modelAcceptsChilds() {
    // This type has no aggregations: the child lists below are empty, and every child operation
    // that takes a name throws.
    return false;
  }
  
  /**
   * Get all child types of the element. 
   * @return list of child element names
   */
  public List<String> modelGetChildNames()
  {
    // Shared immutable empty list.
    return Collections.emptyList();
  }
  
  /**
   * Get all children of the element as IClassEntities
   * @return list of children
   */
  public List<IClassEntity> modelGetChilds() {
    // A new, empty, mutable list on each call.
    return new LinkedList<IClassEntity>();
  }
  
  /**
   * Get all children of the element with the given name
   * @param name name of the associations
   * @return list of children
   */
  public List<IClassEntity> modelGetChilds(String name) {
    // The name is ignored; the result is always an empty new list.
    return new LinkedList<IClassEntity>();
  }
  
  /**
   * Adds a new child to an element. If the childType does not
   * identify an aggregation this operation fails.
   */
  public void modelAddChild(String name, IClassEntity child) {
    // The switch has only a default branch, so any name throws INVALID_TYPE; a null name instead
    // throws NullPointerException from the string switch.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +name );
    }
  }
  
  /**
   * Removes a child from this element. If the name does not
   * identify an aggregation this operation fails.
   */
  public void modelRemoveChild(String name, IClassEntity child) {
    // Any name throws, as for adding a child.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +name );
    }
  }
  
  
  /**
   * Tests if the child is single valued
   * @param name the name of the association
   * @return true if the child is single valued
   */
  public boolean modelIsSingleValueChild(String name) {
    // No child is known, so any name throws.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +name );
    }
  }
  /**
   * Tests if the child is atp splitable
   * @return true if the child is atp splitable
   */
  public boolean modelIsChildAtpSplitable(String name) {
    // Same single default branch: any name throws.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +name );
    }
  }
  
  /**
   * Tests if the child is ordered
   * @return true if the child is ordered
   */
  public boolean modelIsChildOrdered(String name) {
    // Any name throws, since there are no children to be ordered.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +name );
    }
  }
  
  /**
   * Returns the type of the child element
   * @param name the name of the association
   * @return the type of the child element
   */
  public Class<?> modelGetChildType(String name) {
    // No child type can be reported; any name throws.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +name );
    }
  }
  
  /**
   * Get all reference types of the element
   * @return list of reference element names
   */
  public List<String> modelGetReferenceNames()
  {
    // This type has no references either.
    return Collections.emptyList();
  }
  
  
  /**
   * Get all references of the element as IClassEntities
   * @return list of references
   */
  public List<IClassEntity> modelGetReferences() {
    // A new, empty, mutable list on each call.
    return new LinkedList<IClassEntity>();
  }
  
  /**
   * Get all references of the element with the given name
   * @param name name of the association
   * @return list of references
   */
  public List<IClassEntity> modelGetReferences(String name) {
    // Throws for every name, since the delay has no association references.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" );
  }
  
  /**
   * Tests if the reference is atp splitable
   * @param name the name of the reference
   * @return true if reference may be set several times in XML
   */
  public boolean modelIsReferenceAtpSplitable(String name) {
    // Any name throws INVALID_TYPE.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " +name );
    }
  }
  
  /**
   * Tests if an association reference is marked as origin="AUTOSAR" in the ARXML
   * @param name the name of the reference
   * @return true if reference is AUTOSAR
   */
  public boolean modelIsReferenceAutosarOrig(String name) {
    // Any name throws, as for the other reference queries.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " +name );
    }
  }
  
  /**
   * Tests if an association reference is ordered.
   * @param name the name of the reference
   * @return true if reference is ordered
   */
  public boolean modelIsReferenceOrdered(String name) {
    // Any name throws.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " +name );
    }
  }
  
  /**
   * Adds a new reference to an element. If the reference name does not
   * identify an association this operation fails.
   */
  public void modelAddReference(String name, IClassEntity ref) {
    // No association accepts a reference; any name throws.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " +name );
    }
  }
  
  /**
   * Removes the association to a reference from this element. If the
   * reference name does not identify an association this operation fails.
   */
  public void modelRemoveReference(String name, IClassEntity ref) {
    // Any name throws, since nothing can have been added.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " +name );
    }
  }
  
  /**
   * Returns true if the association corresponding to name is single valued
   * @param name the name of the association
   * @return true if the association corresponding to name is single valued
   */
  public boolean modelIsSingleValueReference(String name) {
    // Any name throws.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " +name );
    }
  }

  /**
   * Built lazily by modelGetAttributeNames and then shared by all instances as an unmodifiable
   * list.
   */
  private static List<String> s_modelAttributeNames = null;
  
  /**
   * Returns the type of the reference to references
   * @param name the name of the association
   * @return the type of the reference to references
   */
  public Class<?> modelGetReferenceType(String name) {
    // Any name throws INVALID_TYPE.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " +name );
    }
  }

  
  /**
   * Get all attributes of the element
   * @return list of attribute names
   */
  public List<String> modelGetAttributeNames()
  {
    // The first call builds the two-name list; later calls return the same object.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(
        "maxValue",
        "minValue");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  /**
   * Get all values of an attribute as a list (single values attribute return
   * single valued lists).
   * @param name name of the attribute
   * @return list of values of the attribute
   */
  public List<Object> modelGetAttribute(String name) {
    // Returns a one-element list holding the boxed double when the bound is valid, and an empty
    // list when its bit is clear, so an unset bound can be told apart from 0.0.
    List<Object> results = new LinkedList<Object>();
    switch (name) {
      case "maxValue":
        if (isMaxValueValid()) {
          results.add(getMaxValue());
        }
        break;
      case "minValue":
        if (isMinValueValid()) {
          results.add(getMinValue());
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +name );
    }
    return results;
  }
  
  
  /**
   * Get all valid attribute values of an element as a list of objects.
   * @return list of values of the attributes
   */
  public List<Object> modelGetAttributes() {
    // The order is maxValue, then minValue. With only minValue valid, the list has a single
    // element, and its position no longer shows which bound it is.
    List<Object> results = new LinkedList<Object>();
    if (isMaxValueValid()) {
      results.add(getMaxValue());
    }
    if (isMinValueValid()) {
      results.add(getMinValue());
    }
    return results;
  }
  
  /**
   * Add an attribute value to an element.
   * @param name name of the attribute
   * @param value value of the attribute
   */
  public void modelAddAttribute(String name, Object value) {
    // value must be a Double: any other type raises ClassCastException, and null raises
    // NullPointerException on unboxing. The setter then marks the bound valid and saves when the
    // entity is persistent.
    switch (name) {
      case "maxValue":
        setMaxValue((Double)value);
        break;
      case "minValue":
        setMinValue((Double)value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +name );
    }
  }
  
  /**
   * Removes all attribute values of an class entity.
   * @param name name of the attribute
   */
  public void modelRemoveAttribute(String name, Object value) {
    // value is ignored. The named bound is marked invalid and saved, and its number stays in the
    // field.
    switch (name) {
      case "maxValue":
        setMaxValueInvalid();
        break;
      case "minValue":
        setMinValueInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +name );
    }
  }
  
  /**
   * Returns true if the attribute is single valued
   * @param name name of the attribute
   * @return true if the attribue is single valued
   */
  public boolean modelIsSingleValueAttribute(String name) {
    // Both known attributes are single-valued; any other name throws.
    switch (name) {
      case "maxValue":
        return true;
      case "minValue":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +name );
    }
  }
  
  /**
   * Returns the type of the attribute of the element
   * @param name the name of the attribute
   * @return the type of the attribute
   */
  public Class<?> modelGetAttributeType(String name) {
    // Reports primitive double, matching the setters' parameter type, while modelGetAttribute
    // returns boxed values.
    switch (name) {
      case "maxValue":
        return double.class;
      case "minValue":
        return double.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +name );
    }
  }
  
  
  
  /**
   * Calls the verifier's RequestResponseDelay check when the verifier extends AbstractVerifier. A
   * null verifier adds a MISSING_VERIFIER status and any other verifier adds
   * INCOMPATIBLE_VERIFIER; with a null status, nothing is recorded.
   */
  public void verify(IVerifier verifier, boolean recursive,
    APIOperationStatus status)
  {
    if (verifier instanceof AbstractVerifier) {
      ((AbstractVerifier)verifier).verifyRequestResponseDelay(this, status);
    }
    else if (verifier == null) {
      if (status != null)
        status.addStatus(
        TresosDBAPIOperationStatus.MISSING_VERIFIER(
          "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.RequestResponseDelay"));
    }
    else {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
          verifier.getClass().getName(),
          "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.RequestResponseDelay"));
    }
  }
  
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Looks up the definitions in the registry under the factory's model type and the entity name
    // RequestResponseDelay.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
      dbGetFactory().getModelType(), "RequestResponseDelay");
  }
  
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Single-definition lookup with the same two keys plus the attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(
      dbGetFactory().getModelType(), "RequestResponseDelay", attributeName);
  }
    
}
